/*
 * Runs a background thread that wakes every timeOutChekTime milliseconds and asks the given
 * UnitMonitoringRunner, through checkTimeOut, whether it is done. The thread ends once that call
 * returns true or stop is called. The volatile blinker field is the shared stop signal: start and
 * stop write it, and run loops only while it still refers to the running thread. The interval is
 * read once from configuration at construction.
 */
package jp.co.elbelio.rsd.snm.common;

/**
 * 運用監視スレッドのリターンがない場合の画面更新を行う
 * スレッドの制御管理をするクラスです。
 */
public class UnitMonitoringTimeOutRunner implements Runnable {

    /** ログ出力用クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** チェック間隔 */
    private long timeOutChekTime;
	
	/** スレッド */
	private volatile Thread blinker;
	
	/** 監視スレッド */
	private UnitMonitoringRunner errMonitor;
	
	/**
     * コンストラクタ
     * @param manager 監視スレッド
     */
	public UnitMonitoringTimeOutRunner(UnitMonitoringRunner manager){
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[] { manager },
                SNMMgrLogger.DEBUG);
		this.errMonitor = manager;
		initData();
	}

	/**
     * オブジェクトを初期化します。
     */
	private void initData(){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "initData", null);
		try {
			// プロパティファイルから情報を取得する
			String timeOut = SNMPropertyManager.getInstance().getSnmConfinfo().getProperty("errmonitor.timeoutcheck");
			// If the value does not parse as an integer, the catch falls back to 60000 ms. A
			// parsed value of 0 makes wait block until stop notifies.
			timeOutChekTime = Integer.parseInt(timeOut);
		} catch (NumberFormatException ex){
			// 数値チェックエラーの場合、60000を設定する
			SNMMgrLogger.printErrorLog(this.getClass().getName(), "initData", ex);
			timeOutChekTime = Integer.parseInt("60000");
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "initData", void.class);
	}

    /**
     * 監視スレッドを開始します。
     */
    public void start(){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "start", null);
        blinker = new Thread(this);
        blinker.start();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "start", void.class);
    }

	/** 
	 * {@inheritDoc}
	 */
	public void run() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "run", null);
        Thread thisThread = Thread.currentThread();
		// スレッドが終了していない場合は、ループ
		while (blinker == thisThread) {
			try {
				synchronized (this) {
				   // wait releases the monitor, so stop can enter its synchronized block and call
				   // notify to end the sleep early.
				   this.wait(timeOutChekTime);
                }
				// This check runs again after waking, because stop may have cleared blinker during
				// the wait.
				if (blinker == thisThread) {
					synchronized (this) {
						if (errMonitor.checkTimeOut()) {
							// Clearing blinker here ends the loop once checkTimeOut reports true.
							blinker = null;
						}
					}
				} else {
					break;
				}
			} catch (InterruptedException ex) {
				// An interrupt is only logged; the loop goes on while blinker still points to this
				// thread.
				SNMMgrLogger.printErrorLog(this.getClass().getName(), "run", ex);
				ex.printStackTrace();
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "run", void.class);
	}
	
	/**
	 * 監視スレッドを停止します。
	 */
	public void stop() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "stop", null);
		synchronized (this) {
			// blinker is cleared before notify and under the same lock, so the woken thread sees
			// null and breaks out without calling checkTimeOut.
			blinker = null;
            this.notify();
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "stop", void.class);
	}
}

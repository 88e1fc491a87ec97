/*
 * Runs a background loop that sleeps for a configured interval, then calls
 * AsyncTaskController.taskTimeOut and continues only while that returns true. The interval is read
 * once, in the constructor, from the task.timeoutcheck setting and passed to Thread.sleep, so it
 * is in milliseconds. It falls back to 10000 when the setting is not a number.
 */
package jp.co.elbelio.rsd.snm.common;

import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;

/**
 * <p>自動タスクのタイムアウト判定用クラス<br></p>
 * <p>処理内容 自動タスクのタイムアウト判定を行う<br></p>
 */
public class TaskTimeOutRunner implements Runnable {
    //==================================================
    //<Variable>
    //==================================================
    /**
     * タイムアウト判定コントローラー
     */
    private AsyncTaskController asyncTaskCtl;

    /**
     * タイムアウトチェック時間
     */
    private int timeOutChekTime;

    /**
     * スレッド実行フラグ
     */
    private boolean runThread;

    //==================================================
    //<Constructor>
    //==================================================
    /**
     * <p>コンストラクタ<br></p>
     *
     * @param asyncTaskCtl タイムアウト判定コントローラー
     */
    public TaskTimeOutRunner(AsyncTaskController asyncTaskCtl) {
        SNMMgrLogger.printObjectCreateLog(this.getClass().getName(), new Object[]{asyncTaskCtl}, SNMMgrLogger.DEBUG);
        this.asyncTaskCtl = asyncTaskCtl;
        runThread = false;
        initData();
    }
    //==================================================
    //<Method>
    //==================================================
    /**
     * <p>初期化処理<br></p>
     * <p>処理内容 設定ファイルからタイムアウトチェック間隔を取得する<br></p>
     */
    private void initData() {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "initData", null);

        try{
            // Integer.parseInt also throws NumberFormatException for a null value, so an absent
            // setting takes the 10000 default as well.
            timeOutChekTime = Integer.parseInt(SNMPropertyManager.getInstance().getSnmConfinfo().getProperty("task.timeoutcheck"));
        } catch (NumberFormatException e){
            SNMMgrLogger.printErrorLog(getClass().getName(), "initData", e);
            //デフォルト値10000(10秒)
            timeOutChekTime = Integer.parseInt("10000");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "initData", void.class);
    }


    /**
     * スレッド実行
     */
    public void run() {
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "run", null);
        //スレッド実行フラグ
        runThread = true;
        while (runThread) {
            try {
                // The check runs only after a full sleep, so the first timeout check happens one
                // interval after run starts.
                Thread.sleep(timeOutChekTime);
                runThread = asyncTaskCtl.taskTimeOut();
            } catch (InterruptedException e) {
                SNMMgrLogger.printErrorLog(getClass().getName(), "run", e);
                e.printStackTrace();
            }
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "run", void.class);
    }
}

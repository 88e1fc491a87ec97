package jp.co.elbelio.str.diskarray;

/**
 * 
 * 
 * API 呼び出しを別スレッドで実行するための基底クラス<br>
 * callAPI を実装し、結果は setObjectArray で渡す。startCall は呼び出しが終わるまで待ち、
 * callAPI が送出した DiskArrayException を呼び出し元のスレッドで送出し直す。
 *
 */
public abstract class APICallerRunner implements Runnable {

    /** API の実行結果 */
    private Object[] objectArray = null;

    /** callAPI が送出した例外 */
    private DiskArrayException exception = null;

    /**
     * API実行
     * 
     * @throws DiskArrayException API実行時に例外が発生した場合に送出
     */
    public abstract void callAPI() throws DiskArrayException;

    /**
     * 実行結果を設定する
     * 
     * @param objectArray 実行結果
     */
    public void setObjectArray(Object[] objectArray) {
        this.objectArray = objectArray;
    }

    /**
     * 実行結果を取得する
     * 
     * @return setObjectArray で設定された実行結果(未設定なら null)
     */
    public Object[] getObjectArray() {
        return this.objectArray;
    }

    /**
     * callAPI を実行し、送出された DiskArrayException を保持する
     */
    public void run() {
        try {
            callAPI();
        } catch (DiskArrayException e) {
            this.exception = e;
        }
    }

    /**
     * runner の API 呼び出しを別スレッドで実行し、終了まで待つ
     * 
     * @param runner 実行する API 呼び出し
     * @throws DiskArrayException callAPI が送出した例外
     */
    public static void startCall(APICallerRunner runner) throws DiskArrayException {
        runner.exception = null;
        Thread thread = new Thread(runner);
        thread.start();

        // Waits for the call to end even if this thread is interrupted, then restores the
        // interrupt flag, so the result is always complete when this method returns.
        boolean interrupted = false;
        while (thread.isAlive()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }

        if (null != runner.exception) {
            throw runner.exception;
        }
    }
}

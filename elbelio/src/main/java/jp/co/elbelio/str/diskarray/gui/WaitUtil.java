package jp.co.elbelio.str.diskarray.gui;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ProcessRunner;

/**
* ・機器に対する長い処理を実行する場合に使うユーティリティです。
* ・途中経過パネルの表示、待ち時間、コマンド実行、エラーダイアログの表示等を行います。
*/
public class WaitUtil {

    /** 待ち表示を行う親ウィンドウ。 */
    private Window parent;

    /** API を実行する APIRunnerオブジェクト。 */
    private APIRunner runner;

    /** 途中経過パネルに表示するメッセージ文字列。 */
    private String message;

    /** API実行でエラーが発生したかどうかを示すフラグ。*/
    private volatile boolean errorFlag;

    /**
    * 途中経過を表示する親ウィンドウを指定して、WaitUtil オブジェクトを生成します。
    * @param parent 親ウィンドウ
    */
    public WaitUtil(Window parent) {
        this.parent = parent;
    }

    /**
    * APIRunner で指定された API を実行します。
    * エラーが発生した場合は、false を返します。
    * @param runner API を実行する処理を実装したオブジェクト。
    * @return API を正常に実行できれば true、エラーが発生すれば false
    */
    public boolean callAPI(APIRunner runner) {
        return callAPI(runner, DiskArrayUtility.getLabelStr("WAIT"));
    }

    /**
    * APIRunner で指定された API を実行します。
    * エラーが発生した場合は、false を返します。
    * @param runner API を実行する処理を実装したオブジェクト
    * @param message 処理中を示す途中経過パネルに表示する文字列
    * @return API を正常に実行できれば true、エラーが発生すれば false
    */
    public boolean callAPI(APIRunner runner, String message) {
        this.runner = runner;
        this.message = message;
        // run() reads the runner and message from fields, so both are stored first. Each call
        // replaces whatever a previous call on this object left there.
        return run();
    }

    /**
    * ProcessRunner で指定されたプロセスを実行します。
    * @param runner プロセスを実行する処理を実装したオブジェクト。
    * @param message 処理中を示す途中経過パネルに表示する文字列。null の場合は、
    * DiskArrayUtility.getLabelStr("WAIT") で取得できる文字列
    * @return プロセスのステータス
    */
    public int callProcess(ProcessRunner runner, String message) {
        // A null message falls back to the same "WAIT" label that callAPI(runner) uses.
        this.message = null == message ? DiskArrayUtility.getLabelStr("WAIT") : message;
        MessageDialog waitDialog = MessageDialog.waitStart2(parent, this.message);

        // The wait dialog is shown before the pause. An interrupted sleep is ignored and the
        // process still runs.
        try {
            // 待ち表示の開始後、少し待ってから処理を始める
            Thread.sleep(200);
        } catch (Exception e) {
        }

        int status = runner.runProcess();
        waitDialog.waitStop();
        return status;
    }

    /**
     * Stores the inverse, so true means success. If this is called with false while runAPI is
     * running, run() returns false even though no exception was thrown, because the flag is only
     * reset at the start of run().
     */
    public void setAPIStatus(boolean status) {
        this.errorFlag = !status;
    }

    /**
    * 待ち表示を出して API を実行します。
    * エラーが発生した場合は、false を返します。
    */
    private boolean run() {
        // API実行中にエラーが発生したかどうかを示すフラグを初期化
        errorFlag = false;

        // The wait dialog is opened on the calling thread and stays up until runAPI returns or
        // throws.
        MessageDialog waitDialog = MessageDialog.waitStart2(parent, message);

        try {
            // 待ち表示の開始後、少し待ってから処理を始める
            Thread.sleep(200);
        } catch (Exception e) {
        }
        try {
            // API の駆動
            runner.runAPI();
            // The wait dialog is stopped in both branches before any error dialog, so the error
            // message never opens behind the wait display.
            waitDialog.waitStop();
        } catch (DiskArrayException e) {
            errorFlag = true; // エラーが発生したことをフラグに覚えておく
            waitDialog.waitStop();
            DiskArrayUtility.putAppLog("error: " + e.getCode());
            MessageDialog.display(parent, e);
        }
        // Returns false if runAPI threw, or if setAPIStatus(false) was called during the run.
        return !errorFlag;
    }

    private boolean run2() {
        System.out.println("" + Thread.currentThread().getName());
        MessageDialog waitDialog = MessageDialog.waitStart2(parent, message);
        errorFlag = false;
        try {
            // API の駆動
            runner.runAPI();
            waitDialog.waitStop();
        } catch (DiskArrayException e) {
            errorFlag = true; // エラーが発生したことをフラグに覚えておく
            waitDialog.waitStop();
            DiskArrayUtility.putAppLog("error: " + e.getCode());
            MessageDialog.display(parent, e);
        }
        System.out.println("waitStart: notify");
        synchronized (this) {
            notify();
        }
        System.out.println("waitStart: notify end");
        System.out.println("" + Thread.currentThread().getName());
        return !errorFlag;
    }
}

package jp.co.elbelio.rsd.snm.view.common.form;

/**
 * <p>
 * 非同期タスク用フォームクラス.<br>
 * <br>
 * 親クラス : {@link ProcedureForm}
 * </p>
 */
public abstract class AsyncTaskForm extends ProcedureForm {

    /**
     * <pre>
     * [ 取消しフラグ ]
     * </pre>
     *
     * 非同期タスクの実処理を中断させるフラグ.
     *
     */
    private boolean stopFlg = false;


    /**
     * <pre>
     * [ タスクID ]
     * </pre>
     *
     */
    private String taskID;


    /**
     * stopFlg属性値を取得します.
     *
     * @return stopFlg値
     */
    public boolean isStopFlg() {
        return stopFlg;
    }


    /**
     * stopFlg属性に値を設定.
     *
     * @param stopFlg 設定値
     */
    public void setStopFlg(boolean stopFlg) {
        // Nothing here interrupts the task. Setting true only records the request, and the flag
        // stays true until it is set back to false.
        this.stopFlg = stopFlg;
    }


    /**
     * taskID属性値を取得します
     *
     * @return taskID
     */
    public String getTaskID() {
        return taskID;
    }


    /**
     * taskID属性に値を設定
     *
     * @param taskID 設定値
     */
    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }
}

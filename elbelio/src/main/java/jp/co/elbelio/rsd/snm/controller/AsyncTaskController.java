/*
 * Runs named task classes asynchronously and tracks them in a table keyed by task ID until they
 * are removed. requestTaskAction creates the task by reflection and checks it against a configured
 * limit on table size and against the exclusion rules of running tasks. It then stores the task
 * under its hash code, starts it on its own thread, and makes sure a timeout monitor thread is
 * alive. Clients poll getTaskStatus, which refreshes the task's timeout check time, and may call
 * stopTask, which only sets a stop flag. The monitor calls taskTimeOut to drop timed-out tasks in
 * an end status, and removeTask drops a task outright. All table access in these methods runs
 * under syncObj.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.BeginTaskRunner;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.TaskTimeOutRunner;
import jp.co.elbelio.rsd.snm.task.AddLUTask;
import jp.co.elbelio.rsd.snm.task.BaseTask;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.task.CreateMapLUTask;
import jp.co.elbelio.rsd.snm.task.CreateMapLUTask2;
import jp.co.elbelio.rsd.snm.task.DeleteAccountTask;
import jp.co.elbelio.rsd.snm.task.DeleteLUTask;
import jp.co.elbelio.rsd.snm.task.DownloadMicroprogramTask;
import jp.co.elbelio.rsd.snm.task.ForcedLogoutTask;
import jp.co.elbelio.rsd.snm.task.InstallTrayTask;
import jp.co.elbelio.rsd.snm.task.MonitoringAccountTestTask;
import jp.co.elbelio.rsd.snm.task.RebootTask;
import jp.co.elbelio.rsd.snm.task.RefreshTask;
import jp.co.elbelio.rsd.snm.task.ReplaceMicroprogramTask;
import jp.co.elbelio.rsd.snm.task.SearchArrayTask;
import jp.co.elbelio.rsd.snm.task.SimpleDRTask;

/**
 * 非同期タスク処理の管理を行うタスクコントローラ。<br>
 * <br>
 */
public class AsyncTaskController {

    // メンバー変数 ---------------------------------------------------------

    /** 実行中タスク情報を格納するHashTable */
    private Hashtable taskTable = new Hashtable();

    // 定数 -----------------------------------------------------------------
    public static final int EXCLUSIONTYPE_ALL_TASK_OK = 0;  // 排他対象外
    /**
     * These exclusion types come from a running task's getExclusionType. checkExclusionTask uses
     * them to decide whether a new task may join; type 0 or any other value adds no restriction.
     */
    public static final int EXCLUSIONTYPE_OTHER_TASK_NG = 1;  // 他タスクの登録不可
    public static final int EXCLUSIONTYPE_SAME_TASK_NG = 2; // 同一タスクの登録不可
    public static final int EXCLUSIONTYPE_ALL_TASK_NG = 3; // 全タスクの登録不可

    //タスクID定数
    public static final String TASKID_REFRESH = RefreshTask.class.getName();
    /**
     * Task IDs here are fully qualified class names, the form that createTask passes to
     * Class.forName.
     */
    public static final String TASKID_REBOOT = RebootTask.class.getName();
    public static final String TASKID_SEARCHARRAY = SearchArrayTask.class.getName();
    public static final String TASKID_DOWNLOADMICROPROGRAM =
                                                    DownloadMicroprogramTask.class.getName();
    public static final String TASKID_REPLACEMICROPROGRAM =
                                                    ReplaceMicroprogramTask.class.getName();
    public static final String TASKID_MONITORINGACCOUNTTEST =
                                                    MonitoringAccountTestTask.class.getName();
    public static final String TASKID_DELETE_LU = DeleteLUTask.class.getName();
    public static final String TASKID_INSTALLTRAY = InstallTrayTask.class.getName();
    public static final String TASKID_SIMPLE_DR = SimpleDRTask.class.getName();
    public static final String TASKID_CREATEMAPLU = CreateMapLUTask.class.getName();
    public static final String TASKID_CREATEMAPLUFC = CreateMapLUTask2.class.getName();
    public static final String TASKID_FORCE_LOGOUT = ForcedLogoutTask.class.getName();
    public static final String TASKID_DELETE_ACCOUNT = DeleteAccountTask.class.getName();
    public static final String TASKID_ADD_LU = AddLUTask.class.getName();

    /** タイムアウト監視スレッド */
    private Thread timeOutThread = null;

    /** 新規タスクリクエスト、状態確認要求、タスクストップ要求、タイムアウト処理の排他制御 */
    private Object syncObj = new Object();

    // メソッド -------------------------------------------------------------

    /**
     * コンストラクタ.<br>
     * <br>
     * 本クラスを構築する。
     */
    public AsyncTaskController() {
        SNMMgrLogger.printObjectCreateLog(this.getClass().getName(), null, SNMMgrLogger.DEBUG);
    }

    /**
     * 非同期タスクの登録.<br>
     * <br>
     * <ol>
     * <li>タスクの作成</li>
     * <li>同時実行タスクの上限チェック</li>
     * <li>実行中タスクとの排他チェック</li>
     * <li>タスクの実行</li>
     * </ol>
     * <br>
     * @param   _className                  実行対象タスクのクラス名
     * @param   _hssoToken                  トークン
     * @param   _unitName                   実行対象アレイ名
     * @param   _param                      Task関連パラメータ
     * @param   _locale                     ロケール
     * @return  String (Taskを特定するTaskID)
     * @throws  SNMException                タスクの登録に失敗した場合
     */
    public String requestTaskAction(String _className, String _hssoToken,
                    String _unitName, Object _param, Locale _locale) throws SNMException {

        // The token is masked as asterisks in the start log, and the locale and parameter are left
        // out.
        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.getClass().getName(), "requestTaskAction",
                        new Object[]{_className, "********", _unitName});

        BaseTask task = null;
        String tmp;
        // Every step from creation to thread start runs under syncObj. The limit and exclusion
        // checks therefore see the same table the new task joins, and no sweep or removal runs in
        // between.
        synchronized (syncObj) {
            // タスクオペレーションを作成
            task = this.createTask(_className, _hssoToken, _unitName, _locale, _param);

            // 同時実行タスクのチェック
            if (this.isMaxTask(this.taskTable.size())) {
                // エラーメッセージを設定し例外スロー
                task = null;
                // The size counts every task still in the table, including ended ones not yet
                // removed. The already created task is dropped without being started.
                throw new SNMException("DMEG000003");
            }

            // タスクの再実行のチェック
            if (!this.checkExclusionTask(task)) {
                // 再実行エラーメッセージIDが設定されていない場合のデフォルト
                String strMsgID = task.getExclusionErrorMessageID();
                // A task class may supply its own refusal message ID. DMEG000010 is used when it
                // returns null.
                if (strMsgID == null) {
                    strMsgID = "DMEG000010";
                }
                // エラーメッセージを設定し例外スロー
                task = null;
                throw new SNMException(strMsgID);
            }

            // タスクID
            tmp = String.valueOf(task.hashCode());

            // タスクをタスクテーブルに追加
            this.taskTable.put(tmp, task);
            // The ID is the task's hash code as a decimal string. The task receives its ID after
            // it is put in the table and before doTask starts its thread.
            task.setTaskID(tmp);

            // タスクの実行
            this.doTask(task);

            // タイムアウト機能が起動していなければ起動
            if ((timeOutThread == null) || (timeOutThread.isAlive() == false)) {
                // タイムアウト監視スレッドの実行開始(TaskControllerを渡す）
                TaskTimeOutRunner runner = new TaskTimeOutRunner(this);
                // Only one monitor thread is kept. A new one is started when none has been created
                // yet or the earlier one is no longer alive.
                timeOutThread = new Thread(runner);
                timeOutThread.start();
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "requestTaskAction", tmp);

        return tmp;
    }

    /**
     * 同時実行タスクの上限チェック.<br>
     * <br>
     * 同時実行タスクの上限チェックを行う。<br>
     * <ul>
     * <li>上限数：SnmConfinfoの"task.taskmaxnum"</li>
     * </ul>
     * <br>
     * @param   _taskNum        タスクテーブル上のタスク数
     * @return  boolean         true if 上限に達している, false if 上限に達していない
     */
    private boolean isMaxTask(int _taskNum) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.getClass().getName(), "isMaxTask", new Object[]{new Integer(_taskNum)});

        // プロパティファイルから読み込む
        int taskNum = 0;
        try {
            // The limit is read from the configuration on every check. A missing property reaches
            // parseInt as null, which also throws NumberFormatException.
            taskNum = Integer.parseInt(SNMPropertyManager.getInstance()
                .getSnmConfinfo().getProperty("task.taskmaxnum"));
        } catch (NumberFormatException e) {
            // After the error is logged, the limit falls back to 12.
            SNMMgrLogger.printErrorLog(this.getClass().getName(), "initData", e);
            // 同時実行タスク数の既定の最大数
            taskNum = Integer.parseInt("12");
        }

        // 上限に達した場合はエラーとする
        boolean boolMaxNum;
        // The table is full when its size reaches the limit. With a limit of 12, 11 tasks allow
        // one more and 12 refuse the next.
        if (taskNum <= _taskNum) {
            boolMaxNum = true;
        } else {
            boolMaxNum = false;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "isMaxTask", new Boolean(boolMaxNum));

        return boolMaxNum;
    }

    /**
     * タスクの作成.<br>
     * <br>
     * 指定されたタスククラスのインスタンスを生成し、以下を設定する。<br>
     * <ul>
     * <li>トークン</li>
     * <li>アレイ名</li>
     * <li>ロケール</li>
     * <li>パラメーター</li>
     * </ul>
     * <br>
     * @param  _className                      実行対象タスククラス
     * @param  _hssoToken                      トークン
     * @param  _unitName                       実行対象アレイ名
     * @param  _locale                         ロケール
     * @param  _param                          Task関連パラメータ
     * @return タスク
     * @throws SNMException                    タスクのインスタンス生成に失敗した場合
     */
    private BaseTask createTask(String _className, String _hssoToken,
            String _unitName, Locale _locale, Object _param) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
                                                   "createTask",
                                                   new Object[]{_className, _unitName, _locale});
        BaseTask tmp = null;

        // The class needs an accessible no-argument constructor. Lookup and instantiation failures
        // are logged and wrapped. A class that is not a BaseTask fails the cast with
        // ClassCastException, which is not caught here.
        try {
            // リフレクションでタスククラスのインスタンスを作成
            tmp = (BaseTask)Class.forName(_className).newInstance();

            // Token, array name, locale and parameter are all set before the task is returned, so
            // they are in place before doTask starts it.
            tmp.setHssoToken(_hssoToken);

            // アレイ名の設定
            tmp.setUnitName(_unitName);
            // ロケールの設定
            tmp.setLocale(_locale);
            // パラメーターの設定
            tmp.setParam(_param);

        } catch (ClassNotFoundException e) {
            SNMMgrLogger.printErrorLog(this.getClass().getName(), "createTask", e);
            throw new SNMException(e);
        } catch (InstantiationException e) {
            SNMMgrLogger.printErrorLog(this.getClass().getName(), "createTask", e);
            throw new SNMException(e);
        } catch (IllegalAccessException e) {
            SNMMgrLogger.printErrorLog(this.getClass().getName(), "createTask", e);
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "createTask", tmp);
        return tmp;
    }

    /**
     * タスクの再実行チェック.<br>
     * <br>
     * タスクの再実行チェックを実行する。<br>
     * <br>
     * @param   _task                   登録対象のタスク
     * @return  boolean true if 再実行可能, false if 再実行不可
     * @throws  SNMException            タスクからTaskStatusの取得に失敗した場合
     */
    private boolean checkExclusionTask(BaseTask _task) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.getClass().getName(), "checkExclusionTask", new Object[]{_task});

        // true: 再実行OK, false: 再実行NG
        boolean retExecuteFlg = true;
        // true: 判定確定(以降の同一タスク判定を行わない)
        boolean exclusionDynamicTaskFlg = false;
        // true: 同一タスクの実行有無の判定が必要
        boolean exclusionStaticTaskFlg = false;

        // 実行中タスクのステータス
        int status;
        // Scans the table in enumeration order. The first running task of type 1 or 3 settles the
        // answer and stops the loop, while type 2 only marks that a same-class check is still
        // needed.
        BaseTaskStatus ts = null;
        Enumeration after = this.taskTable.elements();
        while (after.hasMoreElements()) {
            BaseTask after_task = (BaseTask)after.nextElement();
            ts = after_task.getStatus();
            status = ts.getRunStatus();
            // 終了状態のタスクは判定対象外
            if (status == 300
                    || status == 200
                    || status == 210
                    || status == 220) {
                // Tasks in these four statuses are treated as ended and impose no exclusion,
                // though they still count toward the task limit.
                continue;
            }

            // 再実行の為のチェックが必要な場合
            if (after_task.getExclusionType()
                    == AsyncTaskController.EXCLUSIONTYPE_OTHER_TASK_NG) {
                // A running type 1 task admits only tasks of its own class. The same class settles
                // true at once, and any other class settles false.
                if (after_task.getClass().equals(_task.getClass())) {
                    // 同一タスクの場合は再実行可
                    exclusionDynamicTaskFlg = true;
                    break;
                } else {
                    // 再実行チェック(他タスク実行中)
                    retExecuteFlg = false;
                    exclusionDynamicTaskFlg = true;
                    break;
                }
            } else if (after_task.getExclusionType()
                    == AsyncTaskController.EXCLUSIONTYPE_ALL_TASK_NG) {
                // 再実行チェック(他タスク実行中)
                retExecuteFlg = false;
                // A running type 3 task refuses every new task, including one of its own class.
                exclusionDynamicTaskFlg = true;
                break;
            } else if (after_task.getExclusionType()
                    == AsyncTaskController.EXCLUSIONTYPE_SAME_TASK_NG) {
                    // 同一タスクの実行有無の判定へ遷移
                    if (after_task.getClass().equals(_task.getClass())) {
                        // Only records the match. The decision waits until the loop ends, so that
                        // a later type 1 or 3 task can still settle it.
                        exclusionStaticTaskFlg = true;
                    }
            } else {
                //処理登録可
            }
        }

        //判定が確定している場合は、これ以上の判定を行う必要は無い。
        //同一タスクの再実行可否の判断の場合
        if (!exclusionDynamicTaskFlg && exclusionStaticTaskFlg) {
            // This is reached only when no type-1 or type-3 task is running and a running type-2
            // task has the same class as the new task, which is then refused.
            retExecuteFlg = !this.equalsProcTask(_task);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "checkExclusionTask", new Boolean(retExecuteFlg));

        return retExecuteFlg;
    }

    /**
     * 実行中タスクに同一タスクがあるか.<br>
     * <br>
     * 実行中タスクに同一タスクがあるか判断する。<br>
     * <br>
     * @param   _task           判定対象のタスク
     * @return  boolean true if 同一タスクが存在, false if 同一タスクが存在しない
     */
    private boolean equalsProcTask(BaseTask _task) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.getClass().getName(), "equalsProcTask", new Object[]{_task});

        boolean retEqualsFlg = false;

        Enumeration after = this.taskTable.elements();
        while (after.hasMoreElements()) {
            // 実行中タスクがtaskと一致する場合
            if (((BaseTask)after.nextElement()).getClass().equals(_task.getClass())) {
               // Compares by exact runtime class across all entries, including ended ones, so a
               // finished same-class task still in the table also counts as a match.
               retEqualsFlg = true;
               break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "equalsProcTask", new Boolean(retEqualsFlg));

        return retEqualsFlg;
    }



    /**
     * タスクの実行.<br>
     * <br>
     * 本メソッドの受け付けたタスクを実行する。<br>
     * タスクの実行はBeginTaskRunnerを起動し、本メソッドはスレッド起動後、リターンする。<br>
     * <br>
     * @param   _task                           実行対象の{@link BaseTask}
     */
    private void doTask(BaseTask _task) {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "doTask",
                                                   new Object[]{_task});

        // タスク実行スレッドの実行開始
        BeginTaskRunner runner = new BeginTaskRunner(_task);
        // The task runs on a new thread, and this method returns as soon as the thread is started.
        new Thread(runner).start();
        // The timeout check time is first set here, right after start, and each getTaskStatus poll
        // refreshes it later.
        _task.setTimeOutCheckTime();

        SNMMgrLogger.printTraceLog(this.getClass().getName(), "doTask",
                "Task Start :TaskID=" + _task.getTaskID() , SNMMgrLogger.MSG);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doTask", void.class);
    }

    /**
     * タスクの状態取得.<br>
     * <br>
     * タスクのポーリング処理要求を受けるメソッド。<br>
     * 指定されたタスクのステータスを返し、タイムアウトチェックタイムを更新する。<br>
     * <br>
     * @param   _taskId            TaskID
     * @return  BaseTaskStatusクラス。タスクが存在しない場合は{@code null}
     * @throws  SNMException       タスクからTaskStatusの取得に失敗した場合
     */
    public BaseTaskStatus getTaskStatus(String _taskId) throws SNMException {

        BaseTaskStatus ts = null;

        synchronized (syncObj) {
            // An unknown or already removed ID returns null rather than throwing.
            BaseTask task = (BaseTask)this.taskTable.get(_taskId);
            if (task == null) {
                return ts;
            }

            // The status is fetched before the check time is refreshed. A getStatus failure
            // therefore propagates and leaves the time unchanged.
            ts = task.getStatus();
            //タイムアウトチェックタイムの更新
            task.setTimeOutCheckTime();
        }
        return ts;
    }

    /**
     * タスクの停止要求.<br>
     * <br>
     * タスクの停止要求を受けるメソッド。<br>
     * タスクの停止を直接行うのではなく、タスクに停止フラグを設定する。<br>
     * <br>
     * @param  _taskId              TaskID
     * @throws SNMException         停止要求に失敗した場合
     */
    public void stopTask(String _taskId) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "stopTask",
                                                   new Object[]{_taskId});

        synchronized (syncObj) {
            BaseTask task = (BaseTask)this.taskTable.get(_taskId);

            // A missing ID is only traced and the method returns normally, so stopping an already
            // removed task raises no error.
            if (task == null) {
                SNMMgrLogger.printTraceLog(this.getClass().getName(), "stopTask",
                        "Already Stopped task :TaskID=" + _taskId ,
                        SNMMgrLogger.MSG);
                return;
            }

            // Only the flag is set. The task is neither removed from the table nor interrupted
            // here.
            task.setStopFlg(true);
        }

        SNMMgrLogger.printTraceLog(this.getClass().getName(), "stopTask",
                "Task Stop :TaskID=" + _taskId, SNMMgrLogger.MSG);
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "stopTask", void.class);
    }

    /**
     * タスクの削除.<br>
     * <br>
     * 指定されたタスクをタスクテーブルから削除する。<br>
     * <br>
     * @param  _taskId    TaskID
     */
    public void removeTask(String _taskId) {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "removeTask",
                                                   new Object[]{_taskId});
        synchronized (syncObj) {
            SNMMgrLogger.printTraceLog(this.getClass().getName(), "taskTimeOut",
                "Task End :TaskID=" + _taskId, SNMMgrLogger.MSG);
            // Removes the entry whatever the task's status. An unknown ID leaves the table
            // unchanged.
            this.taskTable.remove(_taskId);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "removeTask", void.class);
    }

    /**
     * タスクのタイムアウトの処理.<br>
     * <br>
     * タイムアウト監視スレッドから呼び出され、タイムアウトした終了済みのタスクを削除する。<br>
     * <br>
     * @return boolean        タイムアウトの監視を継続か、監視終了かの判断のための値を返す。
     *                        true : 監視継続(タスクが存在)
     *                        false: 監視終了(タスクが存在しない)
     */
    public boolean taskTimeOut() {

        boolean retFlg = true;

        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "taskTimeOut", null);

        // The whole sweep runs under syncObj, so no registration, poll or removal changes the
        // table while it is scanned.
        synchronized (syncObj) {
            Enumeration after = taskTable.elements();
            while (after.hasMoreElements()) {
                BaseTask task = (BaseTask)after.nextElement();
                BaseTaskStatus ts = null;
                // A task whose status cannot be read is logged and kept, and it is examined again
                // on the next sweep.
                try {
                    ts = task.getStatus();
                } catch (SNMException e) {
                    e.printStackTrace();
                    SNMMgrLogger.printErrorLog(this.getClass().getName(), "taskTimeOut", e);
                    continue;
                }

                // Removal needs both conditions: isTimeOut must be true and the status must be an
                // end status. A timed-out task that is still running stays in the table.
                if (task.isTimeOut()) {
                    // タイムアウト
                    // 終了済みのタスクのみ削除する
                    int wkStatus = ts.getRunStatus();
                    if ((wkStatus == 300)
                        || (wkStatus == 200)
                        || (wkStatus == 210)
                        || (wkStatus == 220)) {
                        SNMMgrLogger.printTraceLog(this.getClass().getName(),
                                                   "taskTimeOut",
                                                   "Task Time Out :TaskID=" + task.getTaskID(),
                                                   SNMMgrLogger.ALERT);

                        // タスクテーブル登録のタスクを削除
                        taskTable.remove(task.getTaskID());
                        task = null;
                    }
                }

            } // while (after.hasMoreElements
            // The monitor is told to continue while any task remains, ended or not, and an empty
            // table returns false.
            if (taskTable.size() == 0) {
                retFlg = false;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "taskTimeOut",
                                                 new Boolean(retFlg));
        return retFlg;
    }
}

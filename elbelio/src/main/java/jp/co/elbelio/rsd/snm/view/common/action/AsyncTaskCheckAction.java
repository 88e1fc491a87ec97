package jp.co.elbelio.rsd.snm.view.common.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <br>
 * The abstract class for the asynchronous processing<br>
 * <br>
 */
public abstract class AsyncTaskCheckAction extends ProcedureAction {

    /** Key name for the storing of ID of the asynchronous processing */
    private static final String KEY_TASK_ID = "taskID";

    /**
     * <br>
     * Check the status of the asynchronous task and forward according to it.<br>
     * <br>
     * <br>
     * 
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param loc Locale
     * @return ActionForward ActionForward
     * @throws SNMException Notification of exception
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
            BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale loc)
            throws SNMException {
        // Runs once per poll. It optionally requests a stop, reads the task status and dispatches
        // on it. Tasks in status 0 or 100 stay queued for the next poll, while 200, 210, 220 and
        // 300 remove them.
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(),
                "doAction",
                new Object[] { mapping, form, request, response, loc });

        AsyncTaskForm taskForm = (AsyncTaskForm) form;

        // Get ID of an asynchronous task.
        String taskID = taskForm.getTaskID();

        // Get an information of the asynchronous task.
        String unitName = getCtlUnitName(taskForm);

        AsyncTaskController contller = null;
        CommonModel commMod =
                CommonController.getInstance().getCommonModel();
        // Must match the controller choice in AsyncTaskAction, or the task ID would be looked up
        // in a different queue.
        if (unitName == null) {
            contller = commMod.getAsyncTaskController();
        } else {
            contller = commMod.getSubsystemparamModel(unitName)
                                .getAsyncTaskController();
        }

        // The web UI stops the asynchronous task if the canceled flag is switched.
        if (taskForm.isStopFlg() == true) {
            // This only sends the stop request. The status is still read and dispatched in this
            // same call.
            contller.stopTask(taskID);
        }

        BaseTaskStatus statusBean = contller.getTaskStatus(taskID);
        if (statusBean == null) {
            // When the controller has no status for this ID, the poll ends with this message code
            // instead of a forward.
            throw new SNMException("DMEG800007");
        }

        ActionForward forward = null;

        int status = statusBean.getRunStatus();
        switch (status) {

        // The initial status of the asynchronous task.
        case 0:
            forward = doTaskInitial(mapping, request, taskForm, statusBean);
            break;

        // Being executed process.
        case 100:
            forward = doTaskRunning(mapping, request, taskForm, statusBean);
            // Keeps the ID in the request so the running page can poll again. doTaskInitial sets
            // it itself.
            request.setAttribute(KEY_TASK_ID, ((AsyncTaskForm)form).getTaskID());

            break;

        // Termination has been normally completed.
        case 200:
            // The task is removed only after this handler returns a forward.
            forward =
                    doTaskNormalFinish(mapping, request, taskForm, statusBean);

            // Remove an asynchronous task from the queue.
            contller.removeTask(taskID);

            break;

        // The warning process (normal process) Termination has been completed.
        case 210:
            forward =
                    doTaskWarningFinish(mapping, request, taskForm, statusBean);

            // Remove an asynchronous task from the queue.
            contller.removeTask(taskID);

            break;

        // The halted by the user process-it has been completed
        case 220:
            forward = doTaskCancel(mapping, request, taskForm, statusBean);

            // Remove an asynchronous task from the queue.
            contller.removeTask(taskID);

            break;

        // In the case of abnormal termination process-Exception has occurred
        case 300:
            // The task is removed whether the handler returns or throws. On a throw, the task's
            // own exception ex is rethrown rather than the handler's.
            SNMException ex = statusBean.getTaskException();
            try {
                forward = doTaskException(mapping, request, taskForm,
                        ex, statusBean);
            } catch (SNMException subEx) {
                contller.removeTask(taskID);
                throw ex;
            }
            contller.removeTask(taskID);

            break;
        default:
            // Unknown status codes leave forward null.
            break;
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(),
                "doAction", forward);

        return forward;
    }

    /**
     * <br>
     * The processing at the time of normal termination of the asynchronous task.<br>
     * <br>
     * <br>
     * 
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     * @param form AsyncTaskForm
     * @param statusBean BaseTaskStatus
     * @return ActionForward
     * @throws SNMException Notification of exception
     */
    protected abstract ActionForward doTaskNormalFinish(ActionMapping mapping,
            HttpServletRequest request, AsyncTaskForm form,
            BaseTaskStatus statusBean) throws SNMException;

    /**
     * Get the controller unit name from AsyncTaskForm.<br>
     * <br>
     * <br>
     * 
     * @param form AsyncTaskForm
     * @return String Name of controller unit.
     * @throws SNMException Notification of exception
     */
    protected String getCtlUnitName(AsyncTaskForm form)
            throws SNMException {
        // Same rule as in AsyncTaskAction: a null name selects the common controller.
        return form.getUnitName();
    }

    /**
     * <br>
     * The processing at the time of abnormal termination of the asynchronous task.<br>
     * <br>
     * <br>
     * 
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     * @param form AsyncTaskForm
     * @param ex SNMException
     * @param statusBean BaseTaskStatus
     * @return ActionForward
     * @throws SNMException Notification of exception
     */
    protected ActionForward doTaskException(ActionMapping mapping,
            HttpServletRequest request, AsyncTaskForm form,
            SNMException ex, BaseTaskStatus statusBean) throws SNMException {

        // The exception generated in the asynchronous task is thrown.
        throw ex;
    }

    /**
     * <br>
     * The processing at the time of initial.<br>
     * <br>
     * <br>
     * 
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     * @param form AsyncTaskForm
     * @param statusBean BaseTaskStatus
     * @return ActionForward
     * @throws SNMException Notification of exception
     */
    protected ActionForward doTaskInitial(ActionMapping mapping,
            HttpServletRequest request, AsyncTaskForm form,
            BaseTaskStatus statusBean) throws SNMException {

        // Get a forward destination destination currently running.
        ActionForward fwd =
                doTaskRunning(mapping, request, form, statusBean);

        // Forcibly set TaskID when you exit from a status of the initial.
        request.setAttribute(KEY_TASK_ID, form.getTaskID());

        // The initial status shows the running page. The ID is set here because doAction sets it
        // only for status 100.
        return fwd;
    }

    /**
     * <br>
     * The processing at the time of currently running.<br>
     * <br>
     * <br>
     * 
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     * @param form AsyncTaskForm
     * @param statusBean BaseTaskStatus
     * @return ActionForward
     * @throws SNMException Notification of exception
     */
    protected abstract ActionForward doTaskRunning(ActionMapping mapping,
            HttpServletRequest request, AsyncTaskForm form,
            BaseTaskStatus statusBean) throws SNMException;

    /**
     * <br>
     * The processing at the time of canceling the task.<br>
     * <br>
     * <br>
     * 
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     * @param form AsyncTaskForm
     * @param statusBean BaseTaskStatus
     * @return ActionForward
     * @throws SNMException Notification of exception
     */
    protected ActionForward doTaskCancel(ActionMapping mapping,
            HttpServletRequest request, AsyncTaskForm form,
            BaseTaskStatus statusBean) throws SNMException {

        // The process destination at the time of cancel is the same as when it terminates normally.
        return doTaskNormalFinish(mapping, request, form, statusBean);

    }

    /**
     * <br>
     * The processing at the time of warning termination of the asynchronous task.<br>
     * <br>
     * <br>
     * 
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     * @param form AsyncTaskForm
     * @param statusBean BaseTaskStatus
     * @return ActionForward
     * @throws SNMException Notification of exception
     */
    protected ActionForward doTaskWarningFinish(ActionMapping mapping,
            HttpServletRequest request, AsyncTaskForm form,
            BaseTaskStatus statusBean) throws SNMException {

        // The termination destination at the time of the warning process is the same as when it terminates normally.
        return doTaskNormalFinish(mapping, request, form, statusBean);
    }

}

package jp.co.elbelio.rsd.snm.view.common.action;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

/**
 * <br>
 * The abstract class for the asynchronous processing<br>
 * <br>
 */
public abstract class AsyncTaskAction extends ProcedureAction {

    /** Key name for the storing of ID of the asynchronous processing */
    private static final String KEY_TASK_ID = "taskID";

    /**
     * <br>
     * Asynchronous task process of a request process<br>
     * <br>
     * 
     * @param request HttpServletRequest
     * @param form AsyncTaskForm
     * @param taskID task passed to the asynchronous controller
     * @param param parameter of the task
     * @throws SNMException Notification of exception
     */
    protected void requestTaskAction(HttpServletRequest request,
            AsyncTaskForm form, String taskID, Object param)
            throws SNMException {

        // Queues the task on the controller chosen by unit name. The ID the controller returns is
        // exposed under "taskID", the same key AsyncTaskCheckAction uses.
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                "requestTaskAction", new Object[] {request, form, taskID});

        // Get the name of the controller unit
        String unitName = getCtlUnitName(form);

        // Get the asynchronous controller.
        AsyncTaskController contller = null;
        CommonModel commMod =
                CommonController.getInstance().getCommonModel();
        // A null unit name selects the common controller; otherwise the subsystem's own controller
        // is used. AsyncTaskCheckAction chooses the same way, which is what lets a later status
        // check find the task.
        if (unitName == null) {
            contller = commMod.getAsyncTaskController();
        } else {
            contller = commMod.getSubsystemparamModel(unitName)
                                .getAsyncTaskController();
        }

        // Add the asynchronous task to the queue.
        taskID = contller.requestTaskAction(taskID,
                form.getHssoToken(), unitName, param, getLocale(request));

        // The ID returned by the controller replaces the one passed in, so the page polls with the
        // ID that was actually queued.
        request.setAttribute(KEY_TASK_ID, taskID);

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
                "requestTaskAction", void.class);
    }

    /**
     * <br>
     * Get the name of the controller unit from AsyncTaskForm.<br>
     * <br>
     * 
     * @param form AsyncTaskForm
     * @return String Name of the controller unit
     * @throws SNMException Notification of exception
     */
    protected String getCtlUnitName(AsyncTaskForm form)
            throws SNMException {
        // Subclasses may override where the unit name comes from. A null result means the common
        // controller is used.
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                "getCtlUnitName", null);

        String ret = form.getUnitName();

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
                "getCtlUnitName", ret);

        return ret;
    }

}

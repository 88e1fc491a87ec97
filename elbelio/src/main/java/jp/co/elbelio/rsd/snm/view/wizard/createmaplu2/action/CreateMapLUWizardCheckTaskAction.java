/*
 * Reports the result of the asynchronous create/map LU task to the wizard. The overrides for a
 * finished, a running and a failed task each set request attributes for the page and return a
 * Struts forward: "success" for a finished or failed task, and "redraw" while it runs. The finish
 * and failure paths cast the form and task to the wizard's own form and status types and set the
 * form's step number to 8. The parameter and permission checks are empty, so every request reaches
 * these handlers unchecked.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.task.CreateMapLUTaskStatus2;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Checks the state of the create/map LU task started by the wizard.
 */
public class CreateMapLUWizardCheckTaskAction extends AsyncTaskCheckAction {

    /** Class name used for logging */
    private final String CLASS_NM = this.getClass().getName();

    /** Title key. */
    private static final String KEY_TITLE = 
                              "wizard.CreateMapLUWizard2.toparea.title"; 
    /** Logo title key. */
    private static final String KEY_LOGO_TITLE = 
                                 "wizard.CreateMapLUWizard2.toparea.logoarea.title"; 
    
    /** Step number of the finish page. */
    private static final int STEP_NO_FINISH = 8;

    /** Forward key of the error page. */
    private static final String FORWARD_PAGE_ERROR = "createMapLUErr";

    /**
     * No parameters to check.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm task) throws SNMException{
    }

    /**
     * No permission to check.
     *
     * @param task BaseForm
     * @throws SNMException
     */
    @Override
    protected void checkPermission(BaseForm task) throws SNMException{
    }

    /**
    * Returns the page title.
    *
    * @param form BaseForm
    * @param locale locale
    * @return String title
    * @throws SNMException 
    */
    @Override
    protected String getTitle(BaseForm form,
                               Locale locale) throws SNMException{

        // The title label is looked up for the given locale, so the page heading follows the
        // request's language.
        return SNMMessageUtil.getLabel(KEY_TITLE, locale);
    }

    /**
    * Returns whether this is the main window.
    *
    * @return boolean always false
    */
    @Override
    protected boolean isMainWindowFlg(){
        return false;
    }
    
    /**
    * Returns the logo title.
    * 
    * @param form BaseForm
    * @param locale locale
    * @return logo title
    * @throws SNMException 
    */
    @Override
    protected String getLogoTitle(BaseForm form,
                                  Locale locale) throws SNMException{

        return SNMMessageUtil.getLabel(KEY_LOGO_TITLE, locale);
    }

    /**
     * Returns the forward key used on errors.
     */
    @Override
    protected String getErrorForwardKey(){
        return FORWARD_PAGE_ERROR;
    }

    /**
     * Shows the finish page after the task ended normally.
     */
    @Override
    protected ActionForward doTaskNormalFinish(ActionMapping mapping, HttpServletRequest request,
                         AsyncTaskForm form,BaseTaskStatus task) throws SNMException{

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                                         "doTaskNormalFinish()",new Object[]{mapping,request,
                                                                             form,task});

        String iconPath = null;
        String msg      = null;

        boolean errFlg  = false;
        // These casts expect the wizard's form and its task status type; any other type throws
        // ClassCastException here.
        CreateMapLUWizardForm createForm = (CreateMapLUWizardForm)form;
        CreateMapLUTaskStatus2  createTask  = (CreateMapLUTaskStatus2 )task;

        // The step number is set before the outcome is known, so the finish step is shown whether
        // or not the refresh completed.
        createForm.setStepNo(STEP_NO_FINISH);

        // The task counts as failed when the refresh did not complete
        if(createTask.isCompRefresh()){
            // Only a completed refresh gives the info icon and the success message.
            iconPath = SNMUrlResolver.getInstance().getImagePath()
                     + "/" + "icn_info32.gif";
            msg      = SNMMessageUtil.getMessage("MSG556000",this.getLocale(request));
        }else{
            // A task that ended normally but whose refresh did not complete still reaches the
            // finish page, with the error icon, an error message and errFlg set to true.
            iconPath = SNMUrlResolver.getInstance().getImagePath()
                     + "/" + "icn_err32.gif";
            msg      = SNMMessageUtil.getMessage("MSG554006",this.getLocale(request));
            errFlg   = true;
        }

        // The finish page reads these four attributes. The description is empty because this path
        // has no extra detail to show.
        request.setAttribute("iconPath",iconPath);
        request.setAttribute("msg"     ,msg);
        request.setAttribute("descMsg" ,"");
        request.setAttribute("errFlg"  ,new Boolean(errFlg));

        // Success and refresh failure share the "success" forward; the attributes above tell them
        // apart.
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,"doTaskNormalFinish()",forward);

        return forward;
    }
    
    /**
     * Redraws the progress page while the task is running.
     */
    @Override
    protected ActionForward doTaskRunning(ActionMapping mapping, HttpServletRequest request,
            AsyncTaskForm form, BaseTaskStatus task) throws SNMException {
        
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                                         "doTaskRunning()",new Object[]{mapping,request,
                                                                          form,task});

        // The processing message is resolved again on each check, and the description is cleared
        // so no leftover text is shown.
        request.setAttribute("processingMsg",SNMMessageUtil.getMessage("MSG555000",
                                             this.getLocale(request)));
        request.setAttribute("descMsg","");

        // The "redraw" forward shows the progress page again while the task is still running.
        ActionForward forward = mapping.findForward("redraw");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,"doTaskRunning()",forward);

        return forward;        
    }    

    /**
     * Shows the finish page with an error message chosen by the task status.
     */
    @Override
    protected ActionForward doTaskException(ActionMapping mapping, HttpServletRequest request,
                        AsyncTaskForm form, SNMException e, BaseTaskStatus task) throws SNMException{

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                                         "doTaskException()",new Object[]{mapping,request,
                                                                          form,e,task});

        // As in the normal finish, the task and form must be the wizard's own types for these
        // casts to succeed.
        CreateMapLUTaskStatus2 createTask = (CreateMapLUTaskStatus2)task;

        CreateMapLUWizardForm createForm = (CreateMapLUWizardForm)form;

        createForm.setStepNo(STEP_NO_FINISH);

        Locale locale      = this.getLocale(request);

        // These defaults stay in place unless status 20 reports created LUs: no description and a
        // null table.
        String descMsg  = "";
        String execMsg  = "";
        TableContext tableCtx = null; 

        // Each known status picks its own message key, then adds a newline and the exception's
        // localized message. For example, status 40 gives the text of MSG554003, a line break,
        // then the exception text.
        switch(createTask.getStatus()){
        case 10:
            execMsg = SNMMessageUtil.getMessage("MSG554000",locale);

            execMsg += "\n" + e.getMessage(locale);
            break;
        case 20:

            // LUs created before the failure
            List complist = createTask.getCompLUs();

            execMsg     = SNMMessageUtil.getMessage("MSG554001",locale);

            execMsg += "\n" + e.getMessage(locale);
            
            // The description and the table of created LUs are built only when at least one LU was
            // created; an empty list leaves descMsg empty and tableCtx null.
            if(complist.size() != 0){

                descMsg  = SNMMessageUtil.getMessage("MSG554007",locale);

                // The table context for the finish page's LU list is keyed by luNumber. Its row
                // count is set to the list size, and the list itself goes to the request as
                // ListLUBean.
                tableCtx = TableUtility.getTableContext(
                            null,
                            "CreateMapLUWizardFinishLUList",
                            "luNumber");

                tableCtx.setNumberOfAllRows(complist.size());
                request.setAttribute("ListLUBean",complist);
            }

            break;
        case 30:
            execMsg  = SNMMessageUtil.getMessage("MSG554002",locale);
            
            execMsg += "\n" + e.getMessage(locale);
            break;

        case 40:
            execMsg     = SNMMessageUtil.getMessage("MSG554003",locale);
            execMsg    += "\n" + e.getMessage(locale);
            break;

        case 45:
            execMsg     = SNMMessageUtil.getMessage("MSG544001",locale);
            execMsg    += "\n" + e.getMessage(locale);
            break;

        case 50:
            execMsg     = SNMMessageUtil.getMessage("MSG554004",locale);
            execMsg    += "\n" + e.getMessage(locale);
            break;

        case 55:
            execMsg     = SNMMessageUtil.getMessage("MSG554009",locale);
            execMsg    += "\n" + e.getMessage(locale);
            break;            

        case 60:
        
            execMsg     = SNMMessageUtil.getMessage("MSG554005",locale);
            execMsg    += "\n" + e.getMessage(locale);            
            break;
        default:
            // Any other status rethrows the original exception, so no finish attributes are set,
            // even though the step number has already been changed.
            throw e;
        }

        // This check does not depend on the status. A failed task whose refresh also did not
        // complete shows the status message followed by MSG554008 on a new line.
        if(!createTask.isCompRefresh()){
            execMsg += "\n" + SNMMessageUtil.getMessage("MSG554008",locale);
        }

        // A failure always uses the error icon, whatever the status.
        String iconPath =  SNMUrlResolver.getInstance().getImagePath()
                         + "/" +  "icn_err32.gif";

        request.setAttribute("iconPath"      ,iconPath);
        request.setAttribute("msg"           ,execMsg);
        request.setAttribute("descMsg"       ,descMsg);
        // This attribute is null unless status 20 listed created LUs, so the finish page has to
        // handle a missing table.
        request.setAttribute("createdLUListTable",tableCtx);
        // The error flag is always true on this path, unlike the normal finish, where it depends
        // on the refresh.
        request.setAttribute("errFlg"        ,new Boolean(true));

        // Failures reuse the "success" forward, so the same finish page shows both outcomes.
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,"doTaskException()",forward);

        return forward;
    }
}

/*
 * Handles the request that separates every member LU from a unified LU and prepares the result
 * dialog. checkParam parses the unified LUN from the form, gets the LU-expansion controller from
 * the subsystem model for the form's token and unit name, and throws when the LU has no child LUs.
 * doAction gets the controller the same way and calls separateAllLU. It stores the icon, message
 * and LUN string as request attributes and forwards to "success". getTitle puts the LUN into the
 * localized title pattern.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.text.MessageFormat;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.LUNExpansionController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSeparateAllLUsConfirmDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Separates all LUs of a unified LU and shows the result dialog.
 */
public class SeparateAllLUsResultDialogAction extends ProcedureAction {
    /**
     * Runtime class name, passed as the class label in every start and end log entry; because it
     * comes from getClass(), a subclass would log under its own name.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** Label ID of the dialog title. **/
    protected static final String TITLE_ID = "SeparateAllLUsConfirmDialog.title";
    
    public SeparateAllLUsResultDialogAction() {
        super();
    }

    @Override
    protected void checkParam( HttpServletRequest request, BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog( CLASS_NM, "checkParam()", new Object[] {request, form});

        // The cast assumes this action is bound to ShowSeparateAllLUsConfirmDialogForm; any other
        // form type fails here with ClassCastException.
        ShowSeparateAllLUsConfirmDialogForm dialogForm = (ShowSeparateAllLUsConfirmDialogForm)form;

        // The form holds the LUN as a string; it is converted to an int only to query the
        // controller for child LUNs.
        int unifiedLUN = StringTools.convertStringToUIntValue(dialogForm.getUnifiedLUN());

        Locale locale = this.getLocale(request);
        String unitName = dialogForm.getUnitName();
        SubsystemController subsystemController = SubsystemController.getInstance();
        // The controller is looked up on each call from the subsystem model chosen by the session
        // token and unit name; doAction repeats the same lookup.
        LUNExpansionController lunexController = subsystemController.getSubsystemModel( form.getHssoToken(), unitName, locale)
                .getLUNExpansionController(locale);
        int[] childLUNs = lunexController.getLUExChildLUNs(unifiedLUN);

        // Only a unified LU (one that has child LUs) can be separated.
        if ( childLUNs == null || childLUNs.length == 0 ) {
            // Unlike a separation failure in doAction, this exception is not caught here, so it
            // leaves checkParam instead of becoming the result-dialog message.
            throw new SNMException( "DMEG912114" );
        }

        SNMMgrLogger.printMethodEndDebugLevelLog( CLASS_NM, "checkParam()", void.class);
    }

    @Override
    protected void checkPermission( BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog( CLASS_NM, "checkPermission()", new Object[] {form});
        // Only logs entry and exit, so this action adds no permission check of its own.
        SNMMgrLogger.printMethodEndDebugLevelLog( CLASS_NM, "checkPermission()", void.class);
    }

    @Override
    protected ActionForward doAction( ActionMapping mapping, BaseForm form, HttpServletRequest request,
        HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog( CLASS_NM, "doAction()", new Object[] {mapping, form, request, response, locale});

        ActionForward forward = null;
        // success resultIcon path.
        String imageBase = SNMUrlResolver.getInstance().getImagePath();
        // The success icon and message are set first and are replaced in the catch block only when
        // the separation throws an SNMException.
        String resultIcon = imageBase + "/" + "icn_info32.gif";
        String resultMsg = SNMMessageUtil.getMessage( "MSG912104", getLocale(request));
        
        // Separate all LUs of the unified LU; on failure show the error instead.
        SubsystemController subsystemController = SubsystemController.getInstance();
        LUNExpansionController lunexController = subsystemController.getSubsystemModel( form.getHssoToken(), form.getUnitName(), getLocale(request))
                .getLUNExpansionController( locale);
        String unifiedLUN = ( (ShowSeparateAllLUsConfirmDialogForm)form).getUnifiedLUN();
        try{
            // Only SNMException is caught; any other exception from the conversion or the
            // controller propagates out of doAction.
            lunexController.separateAllLU( StringTools.convertStringToUIntValue( unifiedLUN));
        } catch( SNMException e ) {
            // On failure the icon file name comes from the exception, joined to the same image
            // base path as the success icon.
            resultIcon = imageBase + "/" + e.getMsgIcon();
            resultMsg = e.getMessage( getLocale(request));
        }

		request.setAttribute( "resultMsg", resultMsg);
		request.setAttribute( "resultIcon", resultIcon);
		// The LUN is stored as the original form string, not the parsed int, so the dialog shows
		// it as it was entered.
		request.setAttribute( "unifiedLUN", unifiedLUN);
		// The same "success" forward is used whether the separation worked or not; only the icon
		// and message attributes tell the two cases apart.
		forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog( CLASS_NM, "doAction()", forward);
        return forward;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog( CLASS_NM, "getTitle()", new Object[] {form, locale});

        ShowSeparateAllLUsConfirmDialogForm dialogForm = (ShowSeparateAllLUsConfirmDialogForm)form;
        
        // The title label takes the unified LUN as its parameter.
        String title = SNMMessageUtil.getLabel( TITLE_ID, locale);
        MessageFormat mf = new MessageFormat(title);
        Object param[] = { dialogForm.getUnifiedLUN()};
        // The LUN is passed as a String, so MessageFormat inserts it unchanged. For a pattern "LU
        // {0}" and LUN "1000" the title is "LU 1000" with no digit grouping.
        title = mf.format(param);

        SNMMgrLogger.printMethodEndDebugLevelLog( CLASS_NM, "getTitle()", title);
        return title;
    }
    
    @Override
    protected boolean isMainWindowFlg(){
        SNMMgrLogger.printMethodStartDebugLevelLog( CLASS_NM, "isMainWindowFlg()", null);
        // Always false: this dialog reports itself as not being the main window.
        boolean flg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog( CLASS_NM, "isMainWindowFlg()", new Boolean( flg));
        return flg;
    }

}

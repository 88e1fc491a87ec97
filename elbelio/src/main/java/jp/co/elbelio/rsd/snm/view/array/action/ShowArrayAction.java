/*
 * Prepares the request for the array summary page of one unit and forwards to it. doAction
 * resolves a SubsystemModel from the form's token and unit name. It then pulls the array summary,
 * unit information, current unit condition and option licenses from that model and turns them into
 * request attributes: fixed page identifiers, the summary JSP (IPv6 or plain), common task icon
 * names, device and license flags, and a web portal URL that is set only in some cases. The other
 * ProcedureAction overrides supply a fixed title key, a main-window flag of true, and parameter
 * and permission checks that only log.
 */
package jp.co.elbelio.rsd.snm.view.array.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ArraySummaryBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.datatype.DTCommonTasks;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.array.form.ShowArrayForm;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Webƒ|[ƒ^ƒ‹‚Ìƒƒjƒ…[’ë€‚ðˆµ‚¤"Array‚ÌŠÇ—"‚ÌƒAƒNƒVƒ‡ƒ“ƒNƒ‰ƒX.
 */
public class ShowArrayAction extends ProcedureAction {

    /**
     * ƒNƒ‰ƒX–¼
     */
    private final String CLASS_NAME = getClass().getName();
    
    /** ƒTƒu–Ê‚Å•\Ž¦‚·‚éƒ^ƒCƒgƒ‹ */
    private static final String TITLE_KEY = "Array.Unreachable.title";
    /** ŒÄ‚Ño‚µ‰æ–Ê‚ªßÝÉ³â³ÄÞ(“ï)‚©¾³Ý(•^)‚©‚ğŽw’è‚·‚é’è” */
    private static final boolean MAIN_WINDOW = true;

    /** ƒŠƒNƒGƒXƒg‘®«–¼"arraySumBean" */
    private static final String BEAN_ARRAY_SUMMARY = "arraySumBean";

    /** JSP‚É’Ê’m‚·‚é"ShowArray" */
    private static final String VIEW_ID = "ShowArray";
    /** JSP‚É’Ê’m‚·‚é"Arrays" */
    private static final String GROUP_ID = "Arrays" ;
    /** JSP‚É’Ê’m‚·‚é"/showArray.do" */
    private static final String ACTION_URL = "/showArray.do";
    /** JSP‚É’Ê’m‚·‚é"SNM2_array" */
    private static final String HELP_ID = "SNM2_array";

    /** JSP‚É’Ê’m‚·‚é"/jsp/array/summary/ArraySummary.jsp" */
    private static final String SUMMARY_URL = "/jsp/array/summary/ArraySummary.jsp";

    /** JSP‚É’Ê’m‚·‚é"/jsp/array/summary/ArraySummary_ipv6.jsp" */
    private static final String SUMMARY_URL_IPV6 = "/jsp/array/summary/ArraySummary_ipv6.jsp";

    /** JSP‚É’Ê’m‚·‚é"/jsp/array/list/CommonArrayTaskList.jsp" */
    private static final String REPORT_URL = "/jsp/array/list/CommonArrayTaskList.jsp";
    /** ƒŠƒNƒGƒXƒg‘®«–¼ "localeInformation" */
    private static final String LOCALE = "localeInformation";

    /** ƒŠƒNƒGƒXƒg‘®«–¼"deviceType" */
    private static final String KEY_DEVICETYPE = "deviceType";

    /** ƒŠƒNƒGƒXƒg‘®«–¼"webportalArrayRegisterURL" */
    protected static final String KEY_WEBPORTAL_ARRAYREGISTER = "webportalArrayRegisterURL";

    /** ƒvƒƒpƒeƒBƒL[£webportal‚Ì”FØÏŽØ°Ìß¸ÞÁª°Ù .url */
    public static final String KEY_WEBPORTAL_ARRAYREGISTER_LAUNCH_URL_JA = "webportal.arrayregister.url.ja";

    /** Refresh class passed to the JSP */
    private static final String REFRESH_CLASS = "RefreshArray";

    /** ‘g‚İ—§‚Ä‚ğŽÀs‚µ‚½‚¢ƒAƒCƒRƒ“"‘g‚İ—§‚Î³"‚ÌƒŠƒNƒGƒXƒg–¼ */
    protected static final String ICON_SETUP_ARRAY = "iconSetup";
    /** ‘g‚İ—§‚Ä‚ğŽÀs‚µ‚½‚¢ƒAƒCƒRƒ“"HG‚Ìì¬"‚ÌƒŠƒNƒGƒXƒg–¼ */
    protected static final String ICON_CREATE_HG = "iconCreateHg";
    /** ‘g‚İ—§‚Ä‚ğŽÀs‚µ‚½‚¢ƒAƒCƒRƒ“"LU‚Ìì¬"‚ÌƒŠƒNƒGƒXƒg–¼ */
    protected static final String ICON_CREATE_LU = "iconCreateLu";
    /** ‘g‚İ—§‚Ä‚ğŽÀs‚µ‚½‚¢ƒAƒCƒRƒ“"Licence‚Ì“o˜^"‚ÌƒŠƒNƒGƒXƒg–¼ */
    protected static final String ICON_INSTALL_LICENSE = "iconInstallLicense";
    /** ‘g‚İ—§‚Ä‚ğŽÀs‚µ‚½‚¢ƒAƒCƒRƒ“"ƒ{ƒŠƒ…[ƒ€‚Ìƒoƒbƒtƒ@ˆ—"‚ÌƒŠƒNƒGƒXƒg–¼ */
    protected static final String ICON_BACKUP_VOLUME = "iconBackupVolume";
    /** ‘g‚İ—§‚Ä‚ğŽÀs‚µ‚½‚¢ƒAƒCƒRƒ“"Ü²Á½ƒvƒƒOƒ‰ƒ€‚ÌXV"‚ÌƒŠƒNƒGƒXƒg–¼ */
    protected static final String ICON_UPDATE_MICRO = "iconUpdateMicro";
    /** ‘g‚İ—§‚Ä‚ğŽÀs‚µ‚½‚¢ƒAƒCƒRƒ“"ƒTƒuƒVƒXƒeƒ€‚Ì”FŽ¯"‚ÌƒŠƒNƒGƒXƒg–¼ */
    protected static final String ICON_LOOK_SUBSYSTEMS = "iconLookSubsystems";
    /** ‘g‚İ—§‚Ä‚ğŽÀs‚µ‚½‚¢ƒAƒCƒRƒ“"ƒGƒ‰[ÊÞÀÝÄ"‚ÌƒŠƒNƒGƒXƒg–¼ */
    protected static final String ICON_CHECK_ERRORS = "iconCheckForErrors";
    /** ‘g‚İ—§‚Ä‚ğŽÀs‚µ‚½‚¢ƒAƒCƒRƒ“"ƒAƒŒƒC‚Ì“o˜^"‚ÌƒŠƒNƒGƒXƒg–¼ */
    protected static final String ICON_CHECK_REGISTERARRAY = "iconRegisterArray";
    /** Request attribute name of the Simple DR icon */
    protected static final String ICON_SIMPLE_DR = "iconSimpleDR";

    /**
     * Checks the request parameters; this screen has none to check.
     *
     * @param request ƒŠƒNƒGƒXƒg‚ÌHttpServletRequest
     * @param form the form of the request
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {
        // Only entry and exit are logged; nothing is validated, so every form and request pass
        // this step.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[]{form, request});
      
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /**
     * Checks the permission; no check is needed for this screen.
     *
     * @param form the form of the request
     */
    @Override
    protected void checkPermission(BaseForm form) {
        // No permission rule is applied here; the method only logs entry and exit and never
        // throws.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[]{form});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

    /**
     * ActionMapping‚©‚çˆø”‚Ìmapping‚ðæ“¾‚³‚êAˆ—“à—e‚ğŽÀÛs‚·‚é.
     *
     * @param mapping the ActionMapping
     * @param form the ShowArrayForm
     * @param request ƒŠƒNƒGƒXƒg‚ÌHttpServletRequest
     * @param response ƒŒƒXƒ|[ƒX‚ÌHttpServletResponse
     * @param locale ƒ†[ƒU[‚Ì–{Ê½EÇŠ
     * @return ActionForward ‘JˆÚæî•ñ
     * @exception SNMException on failure
     */
    @Override
    protected ActionForward doAction(final ActionMapping mapping,
                                     final BaseForm form,
                                     final HttpServletRequest request,
                                     final HttpServletResponse response,
                                     final Locale locale)throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NAME, "doAction",
                new Object[]{mapping, form, request, response, locale});
        
        // The cast requires the mapping to bind a ShowArrayForm; any other BaseForm subclass fails
        // here with a ClassCastException before any attribute is set.
        ShowArrayForm showArrayForm= (ShowArrayForm)form;
        String unitName = showArrayForm.getUnitName();
        SubsystemController subsystemController = SubsystemController.getInstance();
        // Every value placed on the request below comes from this one model, chosen by the form's
        // token and unit name, so those two form fields drive the whole page.
        SubsystemModel subsystemModel
            = subsystemController.getSubsystemModel(
                    showArrayForm.getHssoToken(), unitName, locale);

        // The summary bean is later set on the request unchanged under arraySumBean.
        ArraySummaryBean arraySummaryBean = subsystemModel.getArraySummary(locale);
        
        // Request‚ÉLocale‚ðÝ’è‚·‚é
        request.setAttribute(LOCALE, locale);
        
        // Get the unit information and the current unit condition
        UnitInformationController unitInfoController 
            = subsystemModel.getUnitInformationController(locale);
        // Unit information supplies the device kind flags, while the current condition supplies
        // the iSCSI and IPv6 state used below.
        UnitInformationBean unitInfoBean 
            = unitInfoController.getUnitInformation();
        UnitConditionBean conditionBean = 
            unitInfoController.getCurrentUnitCondition(); 
        // isSA is used twice: as the deviceType attribute and, further down, as one of the two
        // conditions for exposing the web portal URL.
        boolean isSA = unitInfoBean.isSA();
        // JSP‚ÉDeviceType‚ğÝ’è
        request.setAttribute(KEY_DEVICETYPE, new Boolean(isSA));
        
        // SA‚©iSCSIÚ‘±ó‘Ô‚üÛ°ÝÉ·ÄÏ¶¬LUì¬î»’è
        boolean SALuWiz
                = unitInfoBean.isSA800() && conditionBean.isISCSIConnected();
        // saLuWiz is true only when the unit reports isSA800 and the condition is iSCSI connected;
        // for example, an SA800 without an iSCSI connection gives false. The && stops after a
        // false isSA800, so isISCSIConnected is not evaluated then.
        request.setAttribute("saLuWiz", new Boolean(SALuWiz));
        // Summary JSP
        String summaryUrl = SUMMARY_URL;
        boolean isSupportIPv6 = conditionBean.isSupportIPv6_DF800();
        // IPv6‚ªÝ’è‚³‚ê‚Ä‚¢‚ç‚±‚Ìí‡‚ÍIPv6‚É‘Î‰‚µ‚½JSP
        if (isSupportIPv6) {
            // When isSupportIPv6_DF800 is true, the IPv6 variant replaces ArraySummary.jsp. The
            // same flag is also exposed as the supportIPv6 attribute.
            summaryUrl = SUMMARY_URL_IPV6;
        }

        // These SNM attributes carry fixed page identifiers, the action and help IDs, the report
        // JSP and the refresh class, plus the summary JSP chosen above.
        request.setAttribute("SNMViewID", VIEW_ID);
        request.setAttribute("SNMGroupID", GROUP_ID);

        request.setAttribute("SNMActionURL", ACTION_URL);
        request.setAttribute("SNMHelpID", HELP_ID);
        
        request.setAttribute("SNMSummaryURL", summaryUrl);
        request.setAttribute("SNMReportURL", REPORT_URL);
        request.setAttribute("SNMRefreshClass", REFRESH_CLASS);
        
        // Whether IPv6 is supported
        request.setAttribute("supportIPv6", isSupportIPv6);
        
                
        // Array summary for the JSP
        request.setAttribute(BEAN_ARRAY_SUMMARY, arraySummaryBean);
        
        // Common task icon names
        request.setAttribute(ICON_SETUP_ARRAY, DTCommonTasks.getCmnSetupIconName());
        // Each icon attribute takes its icon name from DTCommonTasks. The keys are the protected
        // ICON_ constants, so subclasses can refer to the same names.
        request.setAttribute(ICON_CREATE_HG, DTCommonTasks.getCmnHgIconName());
        request.setAttribute(ICON_INSTALL_LICENSE, DTCommonTasks.getCmnLicenseIconName());
        request.setAttribute(ICON_CREATE_LU, DTCommonTasks.getCmnLuIconName());
        request.setAttribute(ICON_UPDATE_MICRO, DTCommonTasks.getCmnMicroIconName());
        request.setAttribute(ICON_BACKUP_VOLUME, DTCommonTasks.getCmnBackupIconName());
        request.setAttribute(ICON_CHECK_ERRORS, DTCommonTasks.getCmnCheckForErrorsIconName());
        request.setAttribute(ICON_LOOK_SUBSYSTEMS, DTCommonTasks.getCmnSubsysIconName());
        request.setAttribute(ICON_CHECK_REGISTERARRAY, DTCommonTasks.getCmnRegisterArrayIconName());
        request.setAttribute(ICON_SIMPLE_DR, DTCommonTasks.getCmnSimpleDRIconName());
        
        // ”ñ“¯ŠúƒRƒs[‚ªƒTƒ|[ƒg‚³‚ê‚Ä‚¢‚é‚©ƒVƒ“ƒvƒ‹“ñd‰»‚ªƒTƒ|[ƒg‚³‚ê‚Ä‚¢‚é‚©H
        boolean simpleDRSupport = false;
        // Both flags start false and stay false unless the license checks below switch them on.
        boolean asyncCopySupport = false;
        OptionLicenseController optionLicenseController = 
            subsystemModel.getOptionLicenseController(locale);
        // The checks are nested, so simpleDRSupport can only be true when asyncCopySupport is.
        // With TCE-or-SDR and SimpleDR both enabled, both flags are true. With only TCE-or-SDR,
        // the result is true and false. With SimpleDR alone, or with neither, both stay false.
        if (optionLicenseController.isEnableTCEorSDR()) {
            asyncCopySupport = true;
            if (optionLicenseController.isEnableSimpleDR()) {
                simpleDRSupport = true;
            }
        }
        // The flags are wrapped as Boolean objects because a request attribute value is an Object.
        request.setAttribute("asyncCopySupport", new Boolean(asyncCopySupport));
        request.setAttribute("simpleDRSupport", new Boolean(simpleDRSupport));
        
        // Array registration URL of the web portal
        final String webportalArrayRegisterURL 
            = SNMPropertyManager.getInstance().getWebportalConfinfo().getProperty(
                KEY_WEBPORTAL_ARRAYREGISTER_LAUNCH_URL_JA);
        // The URL is read from the web portal properties on every call, but it is set as an
        // attribute only when the unit is SA or DF user maintenance is enabled; otherwise the
        // attribute is absent and reads as null. Because of ||, the function control setting is
        // not consulted when isSA is true.
        if (isSA || 
            SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnableDFUserMainte()) {
            // Only for SA, or when DF user maintenance is enabled
            request.setAttribute(KEY_WEBPORTAL_ARRAYREGISTER, webportalArrayRegisterURL);
        }
        
        // The mapping must define a success forward for this action; no other outcome is chosen
        // here.
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NAME, "doAction", forward);
        
        return forward;
    }

    /**
     * ‰æ–Ê‚Ìƒ^ƒCƒgƒ‹‚ğæ“¾‚µA•Ô‚·.
     * @param form the form of the request
     * @param locale ƒ†[ƒU[‚Ì–{Ê½EÇŠ
     * @return String ‰æ–Ê¸²ÄÙ
     * @exception SNMException on failure
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale)
        throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[]{form, locale});

        // The title is the localized label for Array.Unreachable.title in the given locale,
        // independent of the form passed in.
        String title  = SNMMessageUtil.getLabel(
                TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);

        return title;
    }

    /**
     * ŒÄ‚Ño‚µ‰æ–Ê‚ªßÝÉ³â³ÄÞ(“ï)‚©¾³Ý(•^)‚©‚ğ‚æÀĞÙ·‚é.
     * @return boolean true:ßÝÉ³â³ÄŞA false:¾³Ý
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[0]);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", Boolean.toString(MAIN_WINDOW));
        
        // Always true, from MAIN_WINDOW, which marks this page as a main window rather than a
        // dialog; the value is logged as text before it is returned.
        return MAIN_WINDOW;
    }

}

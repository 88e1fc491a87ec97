/*
 * Shows the property dialog for one management-LAN controller. The form's target string is
 * converted to an int with StringTools.convertStringToUIntValue. That number selects the
 * controller bean placed on the request and also suffixes the dialog title. doAction and getTitle
 * repeat the conversion independently. The IPv6 flag is stored beside the bean, and the action
 * reports itself as not a main window.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.LANActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowManagementLANPropertyDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 管理LANプロパティダイアログ情報表示Actionクラスです。
 */
public class ShowManagementLANPropertyDialogAction extends ProcedureAction {

    /**
     * Runtime class name that tags every log line; a subclass would log under its own name.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** Performタイトル(管理LANプロパティダイアログ情報表示) */
    private final String TITLE_KEY =
        "Settings.dialog.ShowManagementLANPropertyDialog.property.dialog."
            + "title";

    /** 管理LAN一覧のキー */
    protected static final String BEAN_MANAGEMENT_LAN = "managementLANBean";

    /** 管理LANのIPv6を活性化するかの可否 */
    protected static final String ENABLE_IPV6 = "isEnableIPv6";

    /** {@inheritDoc} */
    protected void checkParam(
        final HttpServletRequest request,
        final BaseForm basefrm)
                throws SNMException {

        // The target controller string is not validated here; it is converted directly in doAction
        // and getTitle.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam",
                new Object[] {request, basefrm });

        // 処理なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam",
                null);
    }

    /** {@inheritDoc} */
    protected void checkPermission(
        final BaseForm basefrm)
                throws SNMException {

        // No permission restriction; only start and end are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission",
                new Object[] {basefrm });

        // 処理なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission",
                null);
    }

    /** {@inheritDoc} */
    protected ActionForward doAction(
            final ActionMapping mapping,
            final BaseForm basefrm,
            final HttpServletRequest request,
            final HttpServletResponse response,
            final Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
                new Object[] {mapping, basefrm, request, response, locale});

        // The form is cast to the management dialog form, its target controller is converted, and
        // the number is passed to getLANInformationCtlBean. For example, target "0" passes 0. The
        // result is stored under "managementLANBean", the key the LAN screen uses for its
        // management list.
        request.setAttribute(BEAN_MANAGEMENT_LAN,
                LANActionUtility.getLANInformationCtlBean(basefrm,
                StringTools.convertStringToUIntValue(
                ((ShowManagementLANPropertyDialogForm) basefrm)
                .getTargetCtl()), locale));

        // The IPv6 flag shares the "isEnableIPv6" key with the LAN screen and the maintenance
        // dialog.
        request.setAttribute(ENABLE_IPV6,
                LANActionUtility.isEnableIPv6(basefrm, locale));

        // The mapping must declare a "success" forward; otherwise findForward returns null.
        ActionForward ret = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", ret);

        return ret;
    }

    /** {@inheritDoc} */
    protected String getTitle(
            final BaseForm basefrm,
            final Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle",
                new Object[] {basefrm, locale });

        // Same conversion as in doAction, so the title and the stored bean refer to the same
        // controller number.
        int targetCtl = StringTools.convertStringToUIntValue(
                ((ShowManagementLANPropertyDialogForm) basefrm)
                .getTargetCtl());

        // The label and the number are joined directly: label "X" with target 3 gives "X3".
        String ret = SNMMessageUtil.getLabel(TITLE_KEY, locale) + targetCtl;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", ret);

        return ret;
    }

    /** {@inheritDoc} */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "isMainWindowFlg()", null);

        // false identifies this action as a dialog, in contrast to the LAN screen action, which
        // returns true.
        boolean ret = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "isMainWindowFlg()", new Boolean(ret));

        return ret;
    }
}

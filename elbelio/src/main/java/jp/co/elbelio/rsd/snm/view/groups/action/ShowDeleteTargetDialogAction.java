/*
 * Builds the confirmation dialog for deleting iSCSI targets. Target keys come from the form's
 * targetTg field, or from the clicked rows of the target table when that field is null.
 * ISCSIActionUtility.getTgValue splits each key into controller, port and target numbers, which
 * are wrapped in a TargetBean. checkCommon rejects an empty selection, negative numbers and any
 * attempt to delete target 0; with its isDelTg flag false it instead allows only target 0, for
 * initialization. doAction puts three confirmation message labels and a result path into the
 * request, then doConfirm stores the bean list and forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowDeleteTargetDialogForm;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInfo;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowDeleteTargetDialogAction extends AbstractISCSIAction {

    private final String CLASS_NM = this.getClass().getName();


	/**
	 * TITLE_INITTG is used only by checkCommon when isDelTg is false; getTitle always uses
	 * TITLE_DELTG.
	 */
	protected static final String TITLE_DELTG =
        "DeleteTargetDialog.Title";
    protected static final String TITLE_INITTG =
        "InitTargetDialog.Title";

    /**
     * Label keys resolved by doAction in the request locale and stored under the matching MES*_ID
     * attribute names.
     */
    private static final String MES1_DELTG = "DeleteTargetDialog.Confirm.Message";
    private static final String MES2_DELTG = "DeleteTargetDialog.Confirm.Message2";
    private static final String MES3_DELTG = "DeleteTargetDialog.Confirm.Message3";

    /**
     * Path placed in the request under RESULT_ID for the dialog page to use.
     */
    private static final String RESULT_URL_DEL =
        "/groups/deleteTargetResultDialog.do";

    protected static final String MES1_ID = "confirmMes";
    protected static final String MES2_ID = "confirmMes2";
    protected static final String MES3_ID = "confirmMes3";

    protected static final String RESULT_ID = "ResultURL";

    /**
     * List id of the target table; with COLUMN_PORTNAME_ID it locates the clicked row keys when
     * the form's targetTg is null.
     */
    public static String LIST_TARGETS_TG = "TargetsTargetsList";
    private static final String COLUMN_PORTNAME_ID = "portName";

    /**
     * Request attribute under which doConfirm stores the TargetBean list.
     */
    private static final String SEL_TG = "selTgList";

    /**
     * Constructor
     */
    public ShowDeleteTargetDialogAction() {
        super();
    }

    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

        // Commonly check target
        checkCommon(request, form, true);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);

    }


    /**
     * Method checking check process
     *
     * @param request -
     * @param form -
     * @param isDelTg true when deleting targets, false when initializing
     * @throws SNMException Exception thrown to the browser in the event of an
     *              error
     */
    protected void checkCommon(HttpServletRequest request, BaseForm form, boolean isDelTg) throws SNMException {

        // Logs under the name "checkParam()", so these lines cannot be told apart from
        // checkParam's own in the log.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form, String.valueOf(isDelTg)});

        TargetBean tgBean = null;
        int type = 0;
        ShowDeleteTargetDialogForm myForm = (ShowDeleteTargetDialogForm) form;

        // The LUN manager check runs only in delete mode, before any target is examined.
        if (isDelTg) {
            chkLunManager(form);
        }

        //Get the selected targets.
        String[] target = getTarget(myForm);

        // The title key is picked before validation so that the first two error paths can set a
        // title matching the mode; the two mode-specific target-number errors throw without
        // setting a title.
        String title = "";
        // Select the title key.
        if (isDelTg) {
            title = ShowDeleteTargetDialogAction.TITLE_DELTG;
        }else{
            title = ShowDeleteTargetDialogAction.TITLE_INITTG;
        }
        if (target == null || target.length == 0) {
            form.setTitle(SNMMessageUtil.getLabel(
                        title, getLocale(request)));
            // At least one target must be selected.
            throw new SNMException("DMEG330002");
        }

        // The first offending key rejects the whole selection. For example, a key decoding to
        // controller 0, port 1, target 0 passes the sign check, but in delete mode it throws
        // DMEG330001. A key with target 2 in initialization mode throws DMEG330013.
        for (int i = 0; i < target.length; i++) {
            tgBean = getTgBean(form, target[i]);
            // getTgBean here always returns a bean, so the only failure detected per key is a
            // negative controller, port or target number.
            if (tgBean.getCtlNo() < 0 || tgBean.getPortNo() < 0 ||
                tgBean.getTgNumber() < 0) {
                form.setTitle(SNMMessageUtil.getLabel(
                      title, getLocale(request)));
              // An internal error has occured.
              throw new SNMException("DMEG000008");
            }
            // Additional Check
            type = tgBean.getTgNumber();
            if (isDelTg) {
                if (type == 0) {
                    // Target number 0 may not be deleted.
                    throw new SNMException("DMEG330001");
                }
            } else {
                if (type > 0) {
                    // Only target number 0 can be initialized.
                    throw new SNMException("DMEG330013");
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }


    protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

        // Set the display screen message
        request.setAttribute(ShowDeleteTargetDialogAction.MES1_ID,
                SNMMessageUtil.getLabel(ShowDeleteTargetDialogAction.MES1_DELTG, locale));
        // All three labels are set unconditionally, whatever was selected; the target list itself
        // is added afterwards by doConfirm.
        request.setAttribute(ShowDeleteTargetDialogAction.MES2_ID,
                SNMMessageUtil.getLabel(ShowDeleteTargetDialogAction.MES2_DELTG, locale));
        request.setAttribute(ShowDeleteTargetDialogAction.MES3_ID,
                SNMMessageUtil.getLabel(ShowDeleteTargetDialogAction.MES3_DELTG, locale));

        request.setAttribute(ShowDeleteTargetDialogAction.RESULT_ID,
                ShowDeleteTargetDialogAction.RESULT_URL_DEL);

        // Do confirm logic
        ActionForward forward = doConfirm(mapping, form, request, response, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     *
     * @param mapping -
     * @param form -
     * @param request -
     * @param response -
     * @param locale -
     * @return -
     * @throws SNMException
     */
    protected ActionForward doConfirm(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doConfirm()", new Object[]{mapping, form, request, response, locale});
        ShowDeleteTargetDialogForm myForm = (ShowDeleteTargetDialogForm) form;
        TargetBean tgBean = null;

        // Get the selected targets by the row key
        String[] target = getTarget(myForm);

        // getTgBean as defined here always returns a new bean, so the null check skips nothing and
        // the list keeps one bean per key, in key order.
        List beanList = null;
        beanList = new ArrayList();

        // set the information of a port and a TG into TargetBean
        for (int i = 0; i < target.length; i++) {
            tgBean = getTgBean(form, target[i]);
            if (tgBean != null) {
                beanList.add(tgBean);
            }
        }

        request.setAttribute(ShowDeleteTargetDialogAction.SEL_TG, beanList);

        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doConfirm()", forward);
        return forward;
    }

    /**
     * Method getting target
     * @param form -
     * @param key -
     * @return TargetBean
     */
    protected TargetBean getTgBean(BaseForm form, String key) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTgBean()", new Object[]{form, key});
        // Indexes 0, 1 and 2 of the decoded array are taken as controller number, port number and
        // target number.
        int[] keys = ISCSIActionUtility.getTgValue(key);
        int ctlNo = keys[0];
        int portNo = keys[1];
        int tgNum = keys[2];
        // The bean gets a newly constructed DFiSCSITargetInfo, so only the three numbers decoded
        // from the key describe the target.
        TargetBean tgBean = new TargetBean(ctlNo, portNo, tgNum,
                                               new DFiSCSITargetInfo(), getLocale(form.getRequest()));
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTgBean()", tgBean);
        return tgBean;

    }

    /**
     * Get the selected targets
     *
     * @param form -
     * @return  Target keys
     */
    protected String[] getTarget(ShowDeleteTargetDialogForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTarget()", new Object[]{form});
        String[] tgs = form.getTargetTg();
        // A non-null targetTg wins even when it is empty; the table's clicked rows are read only
        // when the field is null.
        if (tgs == null) {
            tgs = TableUtility.getTableContext(form.getTgTableContext(),
                        ShowDeleteTargetDialogAction.LIST_TARGETS_TG,
                        ShowDeleteTargetDialogAction.COLUMN_PORTNAME_ID).
                        getCheckCondition().getClickedRowKeys();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTarget()", tgs);
        return tgs;
    }

    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});
        // Uses the delete-title label and appends the selected targets through getTargetTitle.
        String title = getTargetTitle(form, SNMMessageUtil.getLabel(
                    ShowDeleteTargetDialogAction.TITLE_DELTG, locale));
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * Append the selected targets to the title
     *
     * @param form -
     * @param title -
     *
     * @return Title
     */
    protected String getTargetTitle(BaseForm form, String title){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetTitle()", new Object[]{form, title});
        String[] target = getTarget((ShowDeleteTargetDialogForm) form);

        // Keys are sorted before formatting, so the title lists targets in the same order whatever
        // the click order was.
        target = sortTargetData(target);
        String port = getTargetTitlePort(target, form);

        // With no port text the bare label is returned; otherwise the text follows " - ".
        if (!port.equals("")) {
            title = title + " - " + port;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetTitle()", title);
        return title;
    }

    /**
     * Marks this action's page as a dialog rather than the main window.
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        boolean isMainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }

}

package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LANInformationBean;
import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.bean.ViewNegotiationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AutoMigrationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTArrayMigration;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.action.RebootDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSwitchArrayDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <P>
 * This class displays lan configuration before and after the dialog displays.
 * </p>
 */

public class ShowSwitchArrayDialogAction extends RebootDialogAction {

    /** Class name */
    private final String CLASS_NM = getClass().getName();

    /** Title key */
    private static final String TITLE_SWITCH = "SwitchArrayDialog.Title";

    /** Help id key */
    private static final String HELP = "SwitchArrayHelpID";

    /** Help id */
    private static final String HELP_ID = "SNM2_switch_array";

    /** Unit name */
    protected static final String KEY_UNIT_NAME = "rebootUnitName";

    //Old Settings

    /** Old current controller dhcp id */
    protected static final String DHCP_CURRENT_ID = "oldCurrentDHCP";

    /** Old other controller dhcp id */
    protected static final String DHCP_OTHER_ID = "oldOtherDHCP";

    /** Old current controller ip id */
    protected static final String IP_CURRENT_ID = "oldCurrentIP";

    /** Old other controller ip id */
    protected static final String IP_OTHER_ID = "oldOtherIP";

    /** Old current controller subnet id */
    protected static final String SUB_CURRENT_ID = "oldCurrentSub";

    /** Old other controller subnet id */
    protected static final String SUB_OTHER_ID = "oldOtherSub";

    /** Old current controller gateway id */
    protected static final String GW_CURRENT_ID = "oldCurrentGW";

    /** Old other controller gateway id */
    protected static final String GW_OTHER_ID = "oldOtherGW";

    /** Old current controller negotiation id */
    private static final String NEGO_CURRENT_ID = "negoList";

    /** Old other controller negotiation id */
    protected static final String NEGO_OTHER_ID = "oldOtherNego";

    // New Settings

    /** New current controller dhcp id */
    protected static final String NEW_DHCP_CURRENT_ID = "newCurrentDHCP";

    /** New other controller dhcp id */
    protected static final String NEW_DHCP_OTHER_ID = "newOtherDHCP";

    /** New current controller ip id */
    protected static final String NEW_IP_CURRENT_ID = "newCurrentIP";

    /** New other controller ip id */
    protected static final String NEW_IP_OTHER_ID = "newOtherIP";

    /** New current controller subnet id */
    protected static final String NEW_SUB_CURRENT_ID = "newCurrentSub";

    /** New other controller subnet id */
    protected static final String NEW_SUB_OTHER_ID = "newOtherSub";

    /** New current controller gateway id */
    protected static final String NEW_GW_CURRENT_ID = "newCurrentGW";

    /** New other controller gateway id */
    protected static final String NEW_GW_OTHER_ID = "newOtherGW";

    /** New current controller negotiation id */
    private static final String NEW_NEGO_CURRENT_ID = "newNegoList";

    /** New other controller negotiation id */
    protected static final String NEW_NEGO_OTHER_ID = "newOtherNego";

    /** Max length ip address id */
    private static final String IPMAXLEN_ID = "ipMaxLen";
    /** Max length ip address */
    private static final int IPMAXLEN = 15;

    /** DHCP is on */
    protected static final String DHCP_TRUE = "true";

    /** Single Unit id */
    protected static final String SINGLE_ID = "single";

    /** Single Unit id */
    protected static final String SINGLE_TRUE = "true";

    /** Input Array for DF800 */
    protected static final String NEW_ARRAY_INPUT_ID = "newInput";

    /** Input Array for DF800 */
    protected static final String NEW_ARRAY_INPUT_TRUE = "true";

    /** Single to dual */
    protected static final String SINGLE_DUAL_ID = "singleDual";

    /** Single to dual */
    protected static final String SINGLE_DUAL_TRUE = "true";

    /** Row number in show_switch_array */
    protected static final String ROWNO_ID = "rowNo";

    /** Disable inputs for DF800 */
    protected static final String OLD_DISABLE_ID = "oldDisable";

    /** Disable inputs for DF800 */
    protected static final String OLD_DISABLE_TRUE = "true";

    /** Skip key. */
    protected static final String SKIP_TRUE = "true";

    /** Tab ID key */
    protected static final String TABID_CTL0 = "CTL0";

    /** Tab ID key */
    protected static final String TABID_CTL1 = "CTL1";

    /** Forward for auto migration 2 */
    protected static final String FORWARD_AM2 = "input";

    /** Default ip address */
    private static final String DEFAULT_IP = "";

    /** Auto migration 2 flag */
    protected static final String AM2_TRUE = "true";

    /**
     * チェックします。
     *
     * @param request
     *            request
     * @param form
     *            form
     *
     * @throws SNMException
     *             システム例外
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {
        final String METHOD_NM = "checkParam()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{request, form});

        chkTypeSA(form);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
    }

    /**
     * Check SA condition
     *
     * @param form
     *            form
     *
     * @throws SNMException
     *             SNMException
     */
    protected void chkTypeSA(BaseForm form) throws SNMException {
        final String METHOD_NM = "chkTypeSA()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{form});

        // The model is looked up with the request's locale, not with the locale passed to
        // doAction.
        String unitName = form.getUnitName();
        SubsystemModel ss =
                SubsystemController.getInstance().getSubsystemModel
                (form.getHssoToken(), unitName, getLocale(form
                        .getRequest()));

        // Only a unit whose information reports SA may open this dialog. Any other unit raises
        // DMEG000008.
        if (!ss.getUnitInformationController(getLocale(form
                .getRequest())).getUnitInformation().isSA()) {
            // チェックエラー
            SNMException exception =
                    new SNMException("DMEG000008");
            throw exception;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
    }

    /**
     * 権限のチェックを行います。
     *
     * @param form
     *            form
     */
    @Override
    protected void checkPermission(BaseForm form) {
        final String METHOD_NM = "checkPermission()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
    }

    /**
     * アクション実行時に呼び出されます。
     *
     * @param mapping
     *            action mapping
     *
     * @param form
     *            Form Beans
     *
     * @param request
     *            HTTP Request
     *
     * @param response
     *            HTTP Response
     *
     * @param locale
     *            ロケール情報
     *
     * @return アクション転送先
     *
     * @throws SNMException
     *             システム例外
     *
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {
        final String METHOD_NM = "doAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{mapping, form, request, response, locale});

        // get bean
        ViewAutoMigrationBean bean =
                ReplaceArrayActionUtility.getMigBean(form, locale);

        // This first lookup is always replaced in one of the two branches below, so it only sets
        // the type of the variable.
        ActionForward forward = mapping.findForward("success");
        // Auto migration 2 runs a separate page setup and forwards to "input" instead of
        // "success".
        if (bean.isAutoMigration2()) {
            doMainAM2(bean, mapping, form, request, response, locale);
            forward = mapping.findForward(FORWARD_AM2);
        } else {
            doMain(bean, mapping, form, request, response, locale);
            forward = mapping.findForward("success");
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, forward);
        return forward;
    }

    /**
     * display lan condition before and after display.
     *
     * @param bean
     *            bean
     * @param mapping
     *            mapping
     * @param baseForm
     *            form
     * @param request
     *            request
     * @param response
     *            response
     * @param locale
     *            locale
     *
     * @throws SNMException
     *             システム例外
     */
    protected void doMain(ViewAutoMigrationBean bean, ActionMapping mapping, BaseForm baseForm,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        final String METHOD_NM = "doMain()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{bean, mapping, baseForm, request, response, locale});

        // The dialog is refused before any request attributes are set or any subsystem model is
        // read.
        boolean disabled  = ReplaceArrayActionUtility.isSwitchDisabled(bean);
        if (disabled) {
            throw new SNMException("DMEG473000");
        }

        ShowSwitchArrayDialogForm form =
                (ShowSwitchArrayDialogForm) baseForm;

        // set equipment name
        request.setAttribute(KEY_UNIT_NAME, baseForm.getUnitName());

        // skip input when the migration status is 7
        boolean skip = bean.getMigrationStatus() == 7;
        // Status 7 returns before the subsystem model is read or the form arrays are filled, so
        // the page gets only the unit name and the skip flag.
        if (skip) {
            form.setSkipInput(SKIP_TRUE);
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
            return;
        }
        // This clears a skip flag the form may still hold from an earlier request, so the page
        // does not skip input by mistake.
        form.setSkipInput("");

        // get model
        String unitName = baseForm.getUnitName();
        SubsystemModel ss =
                SubsystemController.getInstance().getSubsystemModel(baseForm
                        .getHssoToken(), unitName, locale);

        // get lan model
        LANInformationBean lan =
                ss.getLANInformationController(locale).getLANInformation();

        // Index 0 and index 1 name the two controllers in every two-element form array. This pair
        // is swapped below when the CTL1 tab is shown.
        int cur = 0;

        int oth = 1;

        boolean newInput =
                ss.getUnitInformationController(locale)
                .getCurrentUnitCondition().isSupportSimpleUpgrade_DF800();

        boolean singleDual = false;
        // The single-to-dual flag is only read when the unit supports the simple upgrade.
        // Otherwise it stays false.
        if (newInput) {
            singleDual = bean.isSingleToDual();
        }

        boolean single = ss.isSingle();
        if (newInput) {
            request.setAttribute(NEW_ARRAY_INPUT_ID, NEW_ARRAY_INPUT_TRUE);

        }

        if (singleDual) {
            request.setAttribute(SINGLE_DUAL_ID, SINGLE_DUAL_TRUE);
        }

        // A single unit that is not being moved to dual is forced onto the CTL0 tab. The check
        // below then always takes the CTL0 branch for it.
        if (single && !singleDual) {
            form.setSwitchArrayTabID(TABID_CTL0);
            request.setAttribute(SINGLE_ID, SINGLE_TRUE);
        }

        // A null or unknown tab id falls through to CTL0, so the page always gets a valid tab.
        if (form.getSwitchArrayTabID() != null
                && form.getSwitchArrayTabID().equals(TABID_CTL1)) {
            cur = 1;
            oth = 0;
            // In single-to-dual mode, only the CTL1 tab marks the old settings as disabled.
            if (singleDual) {
                request.setAttribute(OLD_DISABLE_ID, OLD_DISABLE_TRUE);
            }

        } else {
            form.setSwitchArrayTabID(TABID_CTL0);
        }


        // initialize form
        initOldSALan(lan, form);
        // Both overloads fill only fields that are null or not two elements long. One leaves
        // DHCP-on and single-unit slots empty. The other fills DHCP-on slots with the locale's N/A
        // text.
        if (newInput) {
            initNewSALan(lan, form, single);
        } else {
            initNewSALan(lan, form, locale);
        }

        // This must run after the init calls above. The setters index the arrays with cur and oth
        // and rely on each array holding exactly two elements.
        setOldSALan(cur, oth, form, request, locale);
        setNewSALan(cur, oth, form, request, locale);

        // help id
        request.setAttribute(HELP, HELP_ID);

        // Max Length
        request.setAttribute(IPMAXLEN_ID, String.valueOf(IPMAXLEN));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
    }

    /**
     * display lan condition before and after display. input Array
     *
     * @param bean
     *            bean
     * @param mapping
     *            mapping
     * @param baseForm
     *            form
     * @param request
     *            request
     * @param response
     *            response
     * @param locale
     *            locale
     *
     * @throws SNMException
     *             システム例外
     */
    public void doMainAM2(ViewAutoMigrationBean bean, ActionMapping mapping, BaseForm baseForm,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        final String METHOD_NM = "doMain()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{bean, mapping, baseForm, request, response, locale});

        ShowSwitchArrayDialogForm form =
                (ShowSwitchArrayDialogForm) baseForm;

        // get model
        String unitName = baseForm.getUnitName();
        SubsystemModel ss =
                SubsystemController.getInstance().getSubsystemModel(baseForm
                        .getHssoToken(), unitName, locale);

        // Init Lan forms
        if (!AM2_TRUE.equals(form.getAm2Flg())) {
            // The four IP fields are cleared unless the form already carries the AM2 flag "true".
            // A redisplay with the flag set keeps what the user typed.
            form.setIp0A(DEFAULT_IP);
            form.setIp0B(DEFAULT_IP);
            form.setIp1A(DEFAULT_IP);
            form.setIp1B(DEFAULT_IP);
        }

        // The row count tells the page how many controller rows to draw: 1 for a single unit, 2
        // otherwise.
        if (ss.isSingle()) {
            request.setAttribute(SINGLE_ID, SINGLE_TRUE);
            request.setAttribute(ROWNO_ID, 1);
        } else {
            request.setAttribute(ROWNO_ID, 2);
        }

        // help id
        request.setAttribute(HELP, HELP_ID);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
    }

    /**
     *
     * AutoMigrationController
     *
     * @param form
     *            form
     *
     * @return autoMigrationController
     *
     * @throws SNMException
     *             システム例外
     *
     */
    protected AutoMigrationController getMigCtl(BaseForm form)
            throws SNMException {
        final String METHOD_NM = "getMigCtl()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{form});

        String unitName = form.getUnitName();
        SubsystemModel ss =
                SubsystemController.getInstance().getSubsystemModel
                (form.getHssoToken(), unitName, getLocale(form
                        .getRequest()));

        // A fresh subsystem model lookup runs on every call. The controller is not cached in this
        // action.
        AutoMigrationController autoMigrationController =
                ss.getAutoMigrationController(getLocale(form.getRequest()));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                autoMigrationController);
        return autoMigrationController;
    }

    /**
     *
     * set Lan new Settings
     *
     * @param cur
     *            index of the current controller
     * @param oth
     *            index of the other controller
     * @param form
     *            form
     * @param request
     *            request
     * @param locale
     *            locale
     *
     * @throws SNMException
     *             システム例外
     *
     */
    private void setNewSALan(int cur, int oth, ShowSwitchArrayDialogForm form,
            HttpServletRequest request, Locale locale) throws SNMException {
        final String METHOD_NM = "setNewSALan()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{String.valueOf(cur), String.valueOf(oth),
                form, request, locale});

        request
                .setAttribute(NEW_DHCP_CURRENT_ID, form.getNewDHCP()[cur]);
        request
                .setAttribute(NEW_DHCP_OTHER_ID, form.getNewDHCP()[oth]);

        request.setAttribute(NEW_IP_CURRENT_ID, form.getNewIP()[cur]);
        request.setAttribute(NEW_IP_OTHER_ID, form.getNewIP()[oth]);

        request.setAttribute(NEW_SUB_CURRENT_ID, form.getNewSub()[cur]);
        request
                .setAttribute(NEW_SUB_OTHER_ID, form.getNewSub()[oth]);

        request.setAttribute(NEW_GW_CURRENT_ID, form.getNewGW()[cur]);
        request.setAttribute(NEW_GW_OTHER_ID, form.getNewGW()[oth]);


        // Get Negotiation Pulldown options.
        List<ViewNegotiationBean> list = DTArrayMigration.getNegoPullDownList(locale);
        ViewNegotiationBean bean = null;
        // Only the current controller's negotiation becomes a selected pulldown entry. The other
        // controller's raw value is passed through as it is.
        int param = ReplaceArrayActionUtility.getNegotiationValue(form
                .getNewNego()[cur]);

        // set index
        int i = 0;
        // The first option whose label value equals the parsed value is marked selected, and the
        // loop stops. When no option matches, i ends equal to the list size.
        for (; list.size() > i; i++) {

            bean = list.get(i);

            // index equal param, set selected
            if (param == bean.getLabelValue()) {
                bean.setParam(true);
                list.set(i, bean);
                break;
            }
        }
        // set first index
        if (0 < list.size() && list.size() <= i) {
            // When nothing matched, the first option is selected, so a non-empty list always has
            // one selected entry. An empty list is passed on with no selection.
            bean = list.get(0);
            bean.setParam(true);
            list.set(0, bean);
        }

        request.setAttribute(NEW_NEGO_CURRENT_ID, list);
        request.setAttribute(NEW_NEGO_OTHER_ID, form.getNewNego()[oth]);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
    }
    /**
     *
     * set Lan old Settings
     *
     * @param cur
     *            index of the current controller
     * @param oth
     *            index of the other controller
     * @param form
     *            form
     * @param request
     *            request
     * @param locale
     *            locale
     *
     * @throws SNMException
     *             システム例外
     *
     */
    private void setOldSALan(int cur, int oth, ShowSwitchArrayDialogForm form,
            HttpServletRequest request, Locale locale) throws SNMException {
        final String METHOD_NM = "setOldSALan()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{String.valueOf(cur), String.valueOf(oth),
                form, request, locale});

        request
                .setAttribute(DHCP_CURRENT_ID, form.getOldDHCP()[cur]);
        request
                .setAttribute(DHCP_OTHER_ID, form.getOldDHCP()[oth]);

        request.setAttribute(IP_CURRENT_ID, form.getOldIP()[cur]);
        request.setAttribute(IP_OTHER_ID, form.getOldIP()[oth]);

        request.setAttribute(SUB_CURRENT_ID, form.getOldSub()[cur]);
        request
                .setAttribute(SUB_OTHER_ID, form.getOldSub()[oth]);

        request.setAttribute(GW_CURRENT_ID, form.getOldGW()[cur]);
        request.setAttribute(GW_OTHER_ID, form.getOldGW()[oth]);

        // set Negotiation
        int param = ReplaceArrayActionUtility.getNegotiationValue(form
                .getOldNego()[cur]);

        // Get Negotiation Pulldown options.
        List<ViewNegotiationBean> list = DTArrayMigration.getNegoPullDownList(locale);
        // Same matching rule as for the new settings. First match wins, and the first option is
        // the fallback when nothing matches.
        ViewNegotiationBean bean = null;

        // set index
        int i = 0;
        for (; list.size() > i; i++) {

            bean = list.get(i);

            // index equal param, set selected
            if (param == bean.getLabelValue()) {
                bean.setParam(true);
                list.set(i, bean);
                break;
            }
        }
        // set first index
        if (0 < list.size() && list.size() <= i) {
            bean = list.get(0);
            bean.setParam(true);
            list.set(0, bean);
        }

        request.setAttribute(NEGO_CURRENT_ID, list);
        request.setAttribute(NEGO_OTHER_ID, form.getOldNego()[oth]);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
    }

    /**
     * initialize new Settings
     *
     * @param lan
     *            lan information bean
     * @param form
     *            form
     * @param single
     *            true if the unit is single, false otherwise
     *
     * @throws SNMException
     *             システム例外
     *
     */
    private void initNewSALan(LANInformationBean lan, ShowSwitchArrayDialogForm form,
            boolean single) throws SNMException {
        final String METHOD_NM = "setNewSALan()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{form});

        String[] cur = new String[2];
        cur[0] = "";
        cur[1] = "";

        boolean[] dhcp = new boolean[2];
        dhcp[0] = lan.isDhcpON(0);
        dhcp[1] = lan.isDhcpON(1);

        // A field is filled from the LAN bean only when it is null or not two elements long.
        // Values already held by the form, for example after a tab switch, are kept.
        if (form.getNewDHCP() == null || form.getNewDHCP().length != 2) {
            if (dhcp[0]) {
                cur[0] = DHCP_TRUE;
            }
            // For a single unit the second slot is never marked DHCP, whatever the LAN bean
            // reports for controller 1.
            if (!single && dhcp[1]) {
                cur[1] = DHCP_TRUE;
            }
            // The array cur is reused by every block below. Without clone, the DHCP, IP, subnet
            // and gateway fields would hold the same array and be changed by each later block.
            form.setNewDHCP(cur.clone());
        }

        if (form.getNewIP() == null || form.getNewIP().length != 2) {
            if (dhcp[0]) {
                cur[0] = DEFAULT_IP;
            } else {
                cur[0] = lan.getIpaddress(0);
            }
            // The second slot takes controller 1's address only when the unit is dual and DHCP is
            // off. Otherwise it is left empty.
            if (!single && !dhcp[1]) {
                cur[1] = lan.getIpaddress(1);
            } else {
                cur[1] = DEFAULT_IP;
            }
            form.setNewIP(cur.clone());
        }

        if (form.getNewSub() == null || form.getNewSub().length != 2) {
            if (dhcp[0]) {
                cur[0] = DEFAULT_IP;
            } else {
                cur[0] = lan.getSubnet(0);
            }
            if (!single && !dhcp[1]) {
                cur[1] = lan.getSubnet(1);
            } else {
                cur[1] = DEFAULT_IP;
            }
            form.setNewSub(cur.clone());
        }

        if (form.getNewGW() == null || form.getNewGW().length != 2) {
            if (dhcp[0]) {
                cur[0] = DEFAULT_IP;
            } else {
                cur[0] = lan.getGateway(0);
            }
            if (!single && !dhcp[1]) {
                cur[1] = lan.getGateway(1);
            } else {
                cur[1] = DEFAULT_IP;
            }
            form.setNewGW(cur.clone());
        }


        // Set Negotiation
        if (form.getNewNego() == null || form.getNewNego().length != 2) {
            // A single unit gets "0" for the second controller instead of a value read from the
            // LAN bean.
            cur[0] = String.valueOf(lan.getLinkspeedDuplexValue(0));

            if (single) {
                cur[1] = String.valueOf(0);
            } else {
                cur[1] = String.valueOf(lan.getLinkspeedDuplexValue(1));
            }

            form.setNewNego(cur.clone());
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
    }
    /**
     * initialize new Settings
     *
     * @param lan
     *            lan information bean
     * @param form
     *            form
     * @param locale
     *            locale
     * @throws SNMException
     *             システム例外
     *
     */
    private void initNewSALan(LANInformationBean lan, ShowSwitchArrayDialogForm form,
            Locale locale) throws SNMException {
        final String METHOD_NM = "initNewSALan()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{lan, form, locale});

        String[] cur = new String[2];
        cur[0] = "";
        cur[1] = "";

        boolean[] dhcp = new boolean[2];
        dhcp[0] = lan.isDhcpON(0);
        dhcp[1] = lan.isDhcpON(1);

        // set dhcp condition
        if (form.getNewDHCP() == null || form.getNewDHCP().length != 2) {
            // Unlike the single-aware overload, both slots are taken from the LAN bean whether or
            // not the unit is single.
            if (dhcp[0]) {
                cur[0] = DHCP_TRUE;
            }
            if (dhcp[1]) {
                cur[1] = DHCP_TRUE;
            }
            form.setNewDHCP(cur.clone());
        }

        // set ip address condition
        if (form.getNewIP() == null || form.getNewIP().length != 2) {
            // With DHCP on, the address slot shows the locale's N/A text instead of an empty
            // string.
            if (dhcp[0]) {
                cur[0] = DTArrayMigration.getNA(locale);
            } else {
                cur[0] = lan.getIpaddress(0);
            }
            if (dhcp[1]) {
                cur[1] = DTArrayMigration.getNA(locale);
            } else {
                cur[1] = lan.getIpaddress(1);
            }
            form.setNewIP(cur.clone());
        }

        // set subnet condition
        if (form.getNewSub() == null || form.getNewSub().length != 2) {
            if (dhcp[0]) {
                cur[0] = DTArrayMigration.getNA(locale);
            } else {
                cur[0] = lan.getSubnet(0);
            }
            if (dhcp[1]) {
                cur[1] = DTArrayMigration.getNA(locale);
            } else {
                cur[1] = lan.getSubnet(1);
            }
            form.setNewSub(cur.clone());
        }

        // set gateway
        if (form.getNewGW() == null || form.getNewGW().length != 2) {
            if (dhcp[0]) {
                cur[0] = DTArrayMigration.getNA(locale);
            } else {
                cur[0] = lan.getGateway(0);
            }
            if (dhcp[1]) {
                cur[1] = DTArrayMigration.getNA(locale);
            } else {
                cur[1] = lan.getGateway(1);
            }
            // The clone keeps each form field separate from cur, which the next block overwrites.
            form.setNewGW(cur.clone());
        }


        // set negotiation duplex
        if (form.getNewNego() == null || form.getNewNego().length != 2) {

            cur[0] = String.valueOf(lan.getLinkspeedDuplexValue(0));
            cur[1] = String.valueOf(lan.getLinkspeedDuplexValue(1));

            form.setNewNego(cur.clone());
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
    }
    /**
     * initialize old Settings
     *
     * @param lan
     *            lan information bean
     * @param form
     *            form
     *
     * @throws SNMException
     *             システム例外
     *
     */
    private void initOldSALan(LANInformationBean lan, ShowSwitchArrayDialogForm form)
            throws SNMException {
        final String METHOD_NM = "setOldCurrentSALan()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{lan, form});

        String[] cur = new String[2];

        // set dhcp condition
        if (form.getOldDHCP() == null || form.getOldDHCP().length != 2) {
            // The old DHCP flags come from the LAN bean. The old IP, subnet and gateway start
            // empty rather than holding the current addresses.
            cur[0] = "";
            cur[1] = "";

            if (lan.isDhcpON(0)) {
                cur[0] = DHCP_TRUE;
            }
            if (lan.isDhcpON(1)) {
                cur[1] = DHCP_TRUE;
            }
            form.setOldDHCP(cur);
        }

        // one empty array is shared by ip address, subnet and gateway
        String[] empty = new String[2];
        empty[0] = "";
        empty[1] = "";
        // set ip address condition
        if (form.getOldIP() == null || form.getOldIP().length != 2) {
            // After this, the IP, subnet and gateway fields may refer to one array object. An
            // element written through one of them is then seen through the others.
            form.setOldIP(empty);
        }


        // set subnet condition
        if (form.getOldSub() == null || form.getOldSub().length != 2) {
            form.setOldSub(empty);
        }

        // set gateway
        if (form.getOldGW() == null || form.getOldGW().length != 2) {
            form.setOldGW(empty);
        }

        // Both old negotiation slots default to "0". Parsing happens later in setOldSALan.
        if (form.getOldNego() == null || form.getOldNego().length != 2) {

            String[] nego = new String[2];
            nego[0] = String.valueOf(0);
            nego[1] = String.valueOf(0);

            form.setOldNego(nego);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
    }


    /**
     * Get right top Title.
     *
     * @param form
     *            form
     * @param locale
     *            locale
     *
     * @return Parse message file label of TITLE_XXX
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        final String METHOD_NM = "getTitle()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                new Object[]{form, locale});

        String title = SNMMessageUtil.getLabel(TITLE_SWITCH, locale);

        // html title (window title)
        String unitName = "";
        // If the unit name cannot be read, the exception is dropped and the bare title is used.
        try {
            unitName = form.getUnitName();
        } catch (SNMException e) {
            // title without unit name
        }
        // A null or empty unit name leaves the title without a suffix. Otherwise the result reads
        // "<title> - <unit name>".
        if (unitName != null && !unitName.equals("")) {
            title += " - " + unitName;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, title);
        return title;
    }

    /**
     * Check whether the windows mode.
     *
     * @return If is the main window, True is return.
     */
    @Override
    protected boolean isMainWindowFlg() {
        final String METHOD_NM = "isMainWindowFlg()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                null);

        // This action always reports false, so it is never treated as the main window.
        boolean mainWindowFlg = false;


        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                new Boolean(mainWindowFlg));
        return mainWindowFlg;
    }
}

/*
 * Builds the request attributes for the wizard's management port confirmation screen. On Next
 * (host port kind 5), doAction fills the screen through showConfirmManagementPortAction, which
 * picks the IPv4 or IPv6 builder by the form's IP version. Any other kind steps back to the
 * previous confirmation page kind and returns whatever forward showConfirmActionForHostPortKind
 * gives. Both builders look up the subsystem model and set the address, address-type and link
 * speed attributes for CTL0, and for CTL1 on a dual-controller unit. They also choose a top
 * message that differs when account authentication is enabled.
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 管理ポート設定の確認画面を表示するアクション。
 */
public class SetupArrayWizardConfirmManagementPortAction extends AbstractSetupArrayWizardAction {

    /** CLASS_NM */
    private final String CLASS_NM = this.getClass().getName();

    /** DHCPを使用する場合の表示ラベルのキー名 */
    protected static final String RESOURCE_KEY_USE_DHCP
            = "wizard.SetupArrayWizardConfirmManagementPort.middlearea.contentsarea.property"
              + ".column.useDHCP.Yes";

    /** DHCPを使用しない場合の表示ラベルのキー名 */
    protected static final String RESOURCE_KEY_UNUSE_DHCP
        = "wizard.SetupArrayWizardConfirmManagementPort.middlearea.contentsarea.property"
          + ".column.useDHCP.No";

    /** トップエリア表示用メッセージのキー名 */
    protected static final String KEY_TOP_MSG
        = "wizard.SetupArrayWizardConfirmManagementPort.toparea.msgarea";

    /** トップエリア表示用メッセージのキー名（ログアウトが発生する場合） */
    protected static final String KEY_TOP_MSG_LOGOUT
        = "wizard.SetupArrayWizardConfirmManagementPort.toparea.msgarea.logout";

    /**
     * Unlike the host port action, no kind is rejected here: every value other than 5 takes the
     * Return path, and the forward it returns is passed back as is.
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest req, HttpServletResponse res, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[] {
                mapping, form, req, res, locale });

        ShowSetupArrayWizardForm setupWizardForm = (ShowSetupArrayWizardForm) form;

        ActionForward ret = null;

        if (setupWizardForm.getHostPortKind() == 5) {
            // Next の場合
            showConfirmManagementPortAction(setupWizardForm, req, locale);
            ret = mapping.findForward("success");
        } else {
            // Return の場合
            setupWizardForm.setHostPortKind(getBackConfPageKind(setupWizardForm, locale));
            // HostPortの設定情報Confirm画面を再表示
            ret = showConfirmActionForHostPortKind(mapping, setupWizardForm, req, locale);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", ret);

        return ret;
    }

    /**************************************
     * 管理ポート
     **************************************/

    /**
     * IPバージョンに応じて管理ポート設定の確認画面の表示情報を設定する
     * @param form
     * @param req
     * @param locale
     * @throws SNMException
     */
    protected void showConfirmManagementPortAction(BaseForm form,
                                                   HttpServletRequest req,
                                                   Locale locale)
                                                   throws SNMException {

        // Any IP version other than the IPv4 constant, including an unset one, is shown with the
        // IPv6 builder.
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM,
                "showConfirmManagementPortAction",
                new Object[] { form, req, locale });

        ShowSetupArrayWizardForm setupForm = (ShowSetupArrayWizardForm) form;

        if (setupForm.getIpversion() == ShowSetupArrayWizardForm.MANAGE_LAN_PROTOCOL_IPV4) {
            showConfirmManagementPortIPv4Action(form, req, locale);
        } else {
            showConfirmManagementPortIPv6Action(form, req, locale);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showConfirmManagementPortAction", void.class);
    }

    /**
     * 管理ポートのIPv4設定の確認画面の表示情報を設定する
     * @param form
     * @param req
     * @param locale
     * @throws SNMException
     */
    protected void showConfirmManagementPortIPv4Action(BaseForm form,
                          HttpServletRequest req,
                          Locale locale)
                          throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showConfirmManagementPortIPv4Action", new Object[] {
                form, req, locale });

        ShowSetupArrayWizardForm setupForm = (ShowSetupArrayWizardForm) form;

        // The step number is set to 7 before anything else is read, so it changes even if the
        // subsystem lookup below throws.
        setupForm.setStepNo(7);

        // サブシステムを取得
        SubsystemController subsystemController = SubsystemController.getInstance();
        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(
                form.getHssoToken(), form.getUnitName(), locale);

        // シングル構成かどうかのフラグの取得
        boolean isSingle = subsystemModel.isSingle();

        // CTL0
        // DHCPを使用するかどうか
        if (Boolean.valueOf(setupForm.getUseDHCPCtl0())) {
            // DHCPを使用する場合
            // IPアドレス、サブネットマスク、デフォルトゲートウェイの表記を設定
            String naString = SNMMessageUtil.getLabel("wizard.SetupArrayWizardConfirm.middlearea.contentsarea.NA", locale);
            // Reached only when the form's DHCP string is "true" in any letter case, since
            // Boolean.valueOf maps null and other text to false. With DHCP on, the static address
            // fields are shown as the N/A label.
            req.setAttribute("IPAddressCtl0", naString);
            req.setAttribute("subnetMaskCtl0", naString);
            req.setAttribute("defaultGatewayCtl0", naString);
        } else {
            // DHCPを使用しない場合
            req.setAttribute("IPAddressCtl0", setupForm.getManagementIPAddressCtl0());
            req.setAttribute("subnetMaskCtl0", setupForm.getManagementSubnetMaskCtl0());
            req.setAttribute("defaultGatewayCtl0", setupForm.getManagementDefaultGatewayCtl0());
        }
        // DHCP設定、リンクスピードの設定
        req.setAttribute("useDHCPStrCtl0",
                         DTLANInformation.getAddressTypeIPv4(Boolean.valueOf(setupForm.getUseDHCPCtl0()), locale));
        // The form's negotiation index selects an entry of the inherited NEGOTIATION_LIST, which
        // is then turned into link speed text; an index outside that array throws.
        req.setAttribute("negotiationCtl0",
                         DTLANInformation.getLinkSpeedString(NEGOTIATION_LIST[setupForm.getNegotiationIndexCtl0()], locale));

        // 2Controller構成の場合
        if (!isSingle) {
            // CTL1
            // DHCPを使用するかどうか
            if (Boolean.valueOf(setupForm.getUseDHCPCtl1())) {
                // DHCPを使用する場合
                // IPアドレス、サブネットマスク、デフォルトゲートウェイの表記を設定
                String naString = SNMMessageUtil.getLabel("wizard.SetupArrayWizardConfirm.middlearea.contentsarea.NA", locale);
                req.setAttribute("IPAddressCtl1", naString);
                req.setAttribute("subnetMaskCtl1", naString);
                req.setAttribute("defaultGatewayCtl1", naString);
            } else {
                // DHCPを使用しない場合
                req.setAttribute("IPAddressCtl1", setupForm.getManagementIPAddressCtl1());
                req.setAttribute("subnetMaskCtl1", setupForm.getManagementSubnetMaskCtl1());
                req.setAttribute("defaultGatewayCtl1", setupForm.getManagementDefaultGatewayCtl1());
            }
            // DHCP設定、リンクスピードの設定
            req.setAttribute("useDHCPStrCtl1",
                             DTLANInformation.getAddressTypeIPv4(Boolean.valueOf(setupForm.getUseDHCPCtl1()), locale));
            req.setAttribute("negotiationCtl1",
                             DTLANInformation.getLinkSpeedString(NEGOTIATION_LIST[setupForm.getNegotiationIndexCtl1()], locale));
        }

        // rowSize doubles from 5 to 10 when CTL1 is present.
        req.setAttribute("rowSize", isSingle ? 5 : 10);

        req.setAttribute("isSingle", isSingle);

        // The variable named unitInfoCtl holds the option license controller. When account
        // authentication is enabled, the logout variant of the top message is used.
        OptionLicenseController unitInfoCtl = subsystemModel.getOptionLicenseController(locale);

        String topMsgKey;

        if (unitInfoCtl.isEnableAccountAuthetication()) {
            topMsgKey = KEY_TOP_MSG_LOGOUT;
        } else {
            topMsgKey = KEY_TOP_MSG;
        }

        String topMsg = SNMMessageUtil.getLabel(topMsgKey, locale);
        // The page label is fixed at page2 here, instead of being built from the form's
        // confirmation step as in the host port screens.
        String pageNoText = SNMMessageUtil.getLabel("wizard.SetupArrayWizardConfirm.toparea.msgarea.page2", locale);
        topMsg = replacePageNo(topMsg, pageNoText, setupForm, locale);

        // toperMsgはreq.setAttributeに直接入れる。
        req.setAttribute("topMsg",topMsg);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showConfirmManagementPortIPv4Action", void.class);
    }

    /**
     * 管理ポートのIPv6設定の確認画面の表示情報を設定する
     * @param form
     * @param req
     * @param locale
     * @throws SNMException
     */
    protected void showConfirmManagementPortIPv6Action(BaseForm form, HttpServletRequest req,
            Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showConfirmManagementPortIPv6Action", new Object[] {
                form, req, locale });

        ShowSetupArrayWizardForm setupForm = (ShowSetupArrayWizardForm) form;

        // The same step number as the IPv4 builder, set before the lookup for the same reason.
        setupForm.setStepNo(7);

        // サブシステムを取得
        SubsystemController subsystemController = SubsystemController.getInstance();
        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(
                form.getHssoToken(), form.getUnitName(), locale);

        // シングル構成かどうかのフラグの取得
        boolean isSingle = subsystemModel.isSingle();

        // CTL0
        // 自動設定を使用するかどうか
        if (setupForm.getIpv6AutoCtl0() != 0) {
            // 自動設定を使用する場合
            // IPアドレス、サブネットマスク、デフォルトゲートウェイの表記を設定
            String naString = SNMMessageUtil.getLabel("wizard.SetupArrayWizardConfirm.middlearea.contentsarea.NA", locale);
            // Any nonzero auto setting counts as automatic and shows the N/A label; zero shows the
            // typed IPv6 address, subnet prefix and gateway.
            req.setAttribute("IPAddressCtl0", naString);
            req.setAttribute("subnetMaskCtl0", naString);
            req.setAttribute("defaultGatewayCtl0", naString);
        } else {
            // 自動設定を使用しない場合
            req.setAttribute("IPAddressCtl0", setupForm.getIpaddressIPV6Ctl0());
            // The subnet prefix goes under the subnetMask name and the IPv6 address type under the
            // useDHCPStr name, so both builders fill one set of attribute keys.
            req.setAttribute("subnetMaskCtl0", setupForm.getSubnetPrefixCtl0());
            req.setAttribute("defaultGatewayCtl0", setupForm.getGatewayIPV6Ctl0());
        }
        // 自動設定、リンクスピードの設定
        req.setAttribute("useDHCPStrCtl0",
                DTLANInformation.getAddressTypeIPv6(setupForm.getIpv6AutoCtl0(), locale));
        // Link speed works as in IPv4, through NEGOTIATION_LIST and the form's per-controller
        // index.
        req.setAttribute("negotiationCtl0",
                DTLANInformation.getLinkSpeedString(NEGOTIATION_LIST[setupForm.getNegotiationIndexCtl0()], locale));

        // 2Controller構成の場合
        if (!isSingle) {
            // CTL1
            // 自動設定を使用するかどうか
            if (setupForm.getIpv6AutoCtl1() != 0) {
                // 自動設定を使用する場合
                // IPアドレス、サブネットマスク、デフォルトゲートウェイの表記を設定
                String naString = SNMMessageUtil.getLabel("wizard.SetupArrayWizardConfirm.middlearea.contentsarea.NA", locale);
                req.setAttribute("IPAddressCtl1", naString);
                req.setAttribute("subnetMaskCtl1", naString);
                req.setAttribute("defaultGatewayCtl1", naString);
            } else {
                // 自動設定を使用しない場合
                req.setAttribute("IPAddressCtl1", setupForm.getIpaddressIPV6Ctl1());
                req.setAttribute("subnetMaskCtl1", setupForm.getSubnetPrefixCtl1());
                req.setAttribute("defaultGatewayCtl1", setupForm.getGatewayIPV6Ctl1());
            }
            // 自動設定、リンクスピードの設定
            req.setAttribute("useDHCPStrCtl1",
                    DTLANInformation.getAddressTypeIPv6(setupForm.getIpv6AutoCtl1(), locale));
            req.setAttribute("negotiationCtl1",
                    DTLANInformation.getLinkSpeedString(NEGOTIATION_LIST[setupForm.getNegotiationIndexCtl1()], locale));
        }

        // Row count, single flag and top message are set exactly as in the IPv4 builder, including
        // the fixed page2 label.
        req.setAttribute("rowSize", isSingle ? 5 : 10);

        req.setAttribute("isSingle", isSingle);

        OptionLicenseController unitInfoCtl = subsystemModel.getOptionLicenseController(locale);

        String topMsgKey;

        if (unitInfoCtl.isEnableAccountAuthetication()) {
            topMsgKey = KEY_TOP_MSG_LOGOUT;
        } else {
            topMsgKey = KEY_TOP_MSG;
        }

        String topMsg = SNMMessageUtil.getLabel(topMsgKey, locale);
        String pageNoText = SNMMessageUtil.getLabel("wizard.SetupArrayWizardConfirm.toparea.msgarea.page2", locale);
        topMsg = replacePageNo(topMsg, pageNoText, setupForm, locale);

        // toperMsgはreq.setAttributeに直接入れる。
        req.setAttribute("topMsg",topMsg);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showConfirmManagementPortIPv6Action", void.class);
    }

}

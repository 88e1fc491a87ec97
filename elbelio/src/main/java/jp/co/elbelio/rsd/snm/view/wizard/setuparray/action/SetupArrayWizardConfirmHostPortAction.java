/*
 * Builds the request attributes for the wizard's host port confirmation screen, for Fibre Channel
 * and iSCSI ports. doAction moves the form's host port kind forward or back with the inherited
 * page-kind helpers, then hands off to showConfirmActionForHostPortKind and always forwards to
 * "success". The two show methods follow one pattern. Each looks up the subsystem model by the
 * form's token and unit name and works out which of the eight port slots to show and which are
 * actually mounted. It then calls the matching display-list method for CTL0, and again for CTL1 on
 * a dual-controller unit, and stores the filled lists as request attributes. Both also set the top
 * message, using the page label picked by the form's confirmation step.
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.datatype.DTFibreInformation;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ホストポート設定の確認画面を表示するアクション。
 */
public class SetupArrayWizardConfirmHostPortAction extends AbstractSetupArrayWizardAction {

    /** CLASS_NM */
    private final String CLASS_NM = this.getClass().getName();

    /** トップエリアのメッセージキー */
    protected static final String KEY_TOP_MSG = "wizard.SetupArrayWizardConfirmHostPort.toparea.msgarea";

    /**
     * Only host port kinds 5 and 10 are accepted. The form's kind is overwritten with the next or
     * previous confirmation page kind before the screen is rebuilt, so the show step sees the new
     * page rather than the button value. Any other value raises SNMException with code DMEG800009,
     * and nothing is set on the request.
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
            setupWizardForm.setHostPortKind(getNextConfPageKind(setupWizardForm, locale));
        } else if (setupWizardForm.getHostPortKind() == 10) {
            // Return の場合
            setupWizardForm.setHostPortKind(getBackConfPageKind(setupWizardForm, locale));
        } else {
            throw new SNMException("DMEG800009");
        }

        // HostPortの設定情報Confirm画面を再表示
        showConfirmActionForHostPortKind(mapping, setupWizardForm, req, locale);
        // The forward returned by showConfirmActionForHostPortKind is not used; this action
        // answers with the "success" mapping whatever page kind was chosen.
        ret = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", ret);

        return ret;
    }


    /**************************************
     * ホストポート共通
     **************************************/

    /**
     * FCポート設定の確認画面の表示情報を設定する
     * @param form
     * @param req
     * @param locale
     * @throws SNMException
     */
    protected void showConfirmFCPortAction(ShowSetupArrayWizardForm form,
                                           HttpServletRequest req,
                                           Locale locale)
             throws SNMException {

        // The form must already hold the token, unit name, host port kind and confirmation step
        // number, since each is read below.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showConfirmFCPortAction", new Object[] {
                form, req, locale });

        // サブシステムを取得
        SubsystemController subsystemController = SubsystemController.getInstance();
        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(
                form.getHssoToken(), form.getUnitName(), locale);

        // ユニット情報を取得
        UnitInformationController unitInfoCtl = subsystemModel.getUnitInformationController(locale);
        int deviceType = unitInfoCtl.getUnitInformation().getDeviceType();

        // The per-controller port count comes from the device type. CTL1's size is published as 0
        // on a single-controller unit, where no CTL1 lists are set below.
        int maxPortSizePerControl = getPortNumPerFCIFBoard(deviceType);
        req.setAttribute("displayPortSizeCtl0", maxPortSizePerControl);
        req.setAttribute("displayPortSizeCtl1", subsystemModel.isSingle() ? 0 : maxPortSizePerControl);

        // The FC screen starts the displayed range at 1. The end comes from the board number that
        // getIFBoardNo derives from the current host port kind, and getPortsDisplayStatus turns
        // the range into one flag per port slot.
        int displayStartIndex = 1;
        int displayEndIndex = getIFBoardNo(form.getHostPortKind());

        // ポートアドレス、Transfer、Topology、● を表示する必要のあるポートを取得
        boolean[] displayPortsForCtl = getPortsDisplayStatus(displayStartIndex, displayEndIndex, deviceType);

        // ユニットの現在の状態を取得
        UnitConditionBean condition = unitInfoCtl.getCurrentUnitCondition();

        // CTL0のFCポートの実搭載状況を取得
        boolean[] mountStatusCtl0 = getFCPortsMountStatus(0, condition);

        // Four parallel lists are filled in step, so entry n of each describes the nth displayed
        // port. The list named topology receives the port addresses, the one named speed the
        // transfer speed text and the one named port-number-name the topology text. Under the
        // attribute names used below, each list sits under the name that matches what it holds.
        List<String> mountPortTopologyListCtl0 = new ArrayList<String>();
        List<String> mountPortSpeedListCtl0    = new ArrayList<String>();
        List<String> mountPortPortNoNameCtl0   = new ArrayList<String>();
        List<String> displayPortSpeedList = new ArrayList<String>();

        getConfirmFCPortDisplayList(0,
                                    displayPortsForCtl,
                                    mountStatusCtl0,
                                    form.getFCPortAddressCtl0(),
                                    form.getFCTransferIndexCtl0(),
                                    form.getFCTopologyIndexCtl0(),
                                    mountPortTopologyListCtl0,
                                    mountPortSpeedListCtl0,
                                    mountPortPortNoNameCtl0,
                                    displayPortSpeedList,
                                    locale);

        req.setAttribute("portAddressCtl0", mountPortTopologyListCtl0);
        req.setAttribute("transferCtl0", mountPortSpeedListCtl0);
        req.setAttribute("topologyCtl0", mountPortPortNoNameCtl0);
        req.setAttribute("displayPortCtl0",displayPortSpeedList);

        // 2ctl構成の場合
        if (!subsystemModel.isSingle()) {
            // CTL1のFCポートの実搭載状況を取得
            boolean[] mountStatusCtl1 = getFCPortsMountStatus(1, condition);

            // The same display flags as CTL0 are reused, so both controllers show the same slots;
            // only the mount status and the form values differ.
            List<String> mountPortTopologyListCtl1 = new ArrayList<String>();
            List<String> mountPortSpeedListCtl1    = new ArrayList<String>();
            List<String> mountPortPortNoNameCtl1   = new ArrayList<String>();
            List<String> displayPortSpeedListCtl1  = new ArrayList<String>();

            getConfirmFCPortDisplayList(1,
                                        displayPortsForCtl,
                                        mountStatusCtl1,
                                        form.getFCPortAddressCtl1(),
                                        form.getFCTransferIndexCtl1(),
                                        form.getFCTopologyIndexCtl1(),
                                        mountPortTopologyListCtl1,
                                        mountPortSpeedListCtl1,
                                        mountPortPortNoNameCtl1,
                                        displayPortSpeedListCtl1,
                                        locale);

            req.setAttribute("portAddressCtl1",  mountPortTopologyListCtl1);
            req.setAttribute("transferCtl1",     mountPortSpeedListCtl1);
            req.setAttribute("topologyCtl1",     mountPortPortNoNameCtl1);
            req.setAttribute("displayPortCtl1",   displayPortSpeedListCtl1);
        }

        // The page label key is the fixed prefix plus the form's confirmation step number, for
        // example step 3 looks up the key ending in page3. replacePageNo then puts that text into
        // the top message.
        String pageNoText = SNMMessageUtil.getLabel(
                "wizard.SetupArrayWizardConfirm.toparea.msgarea.page" + form.getConfStepNo(), locale);
        String topMsg = SNMMessageUtil.getLabel(KEY_TOP_MSG, locale);
        topMsg = replacePageNo(topMsg, pageNoText, form, locale);

        // toperMsgはreq.setAttributeに直接入れる。
        req.setAttribute("topMsg",topMsg);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showConfirmFCPortAction", void.class);
    }

    /**
     * Confirm画面に表示する各種一覧情報を設定する。
     *
     * @param ctlNo コントローラ番号(0 or 1)
     * @param displayPorts 表示対象のポートかどうかを格納した配列
     * @param mountStatus ポートの実搭載状況を格納した配列
     * @param portTopology 搭載ポートごとのポートアドレス
     * @param portSpeed 搭載ポートごとの転送速度のインデックス
     * @param portPortNoName 搭載ポートごとのトポロジのインデックス
     * @param mountPortTopologyListCtl ポートアドレスを格納するリスト
     * @param mountPortSpeedListCtl 転送速度を格納するリスト
     * @param mountPortPortNoNameCtl トポロジを格納するリスト
     * @param displayPortSpeedList ポート名を格納するリスト
     * @param locale ロケール
     * @throws SNMException
     */
    protected void getConfirmFCPortDisplayList(int ctlNo,
                                               boolean[] displayPorts,
                                               boolean[] mountStatus,
                                               String[] portTopology,
                                               int[] portSpeed,
                                               int[] portPortNoName,
                                               List<String> mountPortTopologyListCtl,
                                               List<String> mountPortSpeedListCtl,
                                               List<String> mountPortPortNoNameCtl,
                                               List<String> displayPortSpeedList,
                                               Locale locale) throws SNMException {

        // Fills the four output lists in place instead of returning them; entries are appended in
        // slot order 0 to 7, so callers pass empty lists.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getConfirmFCPortDisplayList", new Object[] {
                locale });

        // mountCount indexes the form arrays, which hold one entry per mounted port rather than
        // one per slot. Example: with mount status true, false, true and all three slots shown,
        // slot 0 reads index 0, slot 1 shows N/A and reads nothing, and slot 2 reads index 1.
        int mountCount = 0;
        String naString = SNMMessageUtil.getLabel(
                "wizard.SetupArrayWizardConfirm.middlearea.contentsarea.NA", locale);

        // Eight slots per controller are scanned. displayPorts and mountStatus therefore need at
        // least eight entries, and the form arrays at least as many as there are mounted ports, or
        // an ArrayIndexOutOfBoundsException escapes.
        for( int i = 0; i < 8; i++ ) {
            if( mountStatus[i] ) {
                if (displayPorts[i]) {
                    mountPortTopologyListCtl.add(portTopology[mountCount]);
                    // portSpeed and portPortNoName hold positions in the inherited TRANSFER_LIST
                    // and TOPOLOGY_LIST arrays; the value found there is then turned into locale
                    // text.
                    mountPortSpeedListCtl.add(DTFibreInformation.getSpeedString(TRANSFER_LIST[portSpeed[mountCount]], locale));
                    mountPortPortNoNameCtl.add(DTFibreInformation.getTopologyString(
                        TOPOLOGY_LIST[portPortNoName[mountCount]], locale));
                    displayPortSpeedList.add(DTFibreInformation.getPortNoName(ctlNo, i, locale));
                }
                // Counted even when the slot is hidden, so later mounted slots still line up with
                // their form entries.
                mountCount++;
            } else {
                if (displayPorts[i]) {
                    // An unmounted slot that is shown gets the localized N/A label in every value
                    // column but still a real port name, keeping the four lists the same length.
                    mountPortTopologyListCtl.add(naString);
                    mountPortSpeedListCtl.add(naString);
                    mountPortPortNoNameCtl.add(naString);
                    displayPortSpeedList.add(DTFibreInformation.getPortNoName(ctlNo, i, locale));
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getConfirmFCPortDisplayList", void.class);
    }

    /**
     * iSCSIポート設定の確認画面の表示情報を設定する
     * @param form
     * @param req
     * @param locale
     * @throws SNMException
     */
    protected void showConfirmISCSIHostPortAction(ShowSetupArrayWizardForm form,
                                                  HttpServletRequest req,
                                                  Locale locale)
             throws SNMException {

        // Same flow as the FC method, but with the iSCSI port count, the iSCSI mount status and
        // the form's IP address, subnet mask and default gateway arrays.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showConfirmISCSIHostPortAction", new Object[] {
                form, req, locale });

        // サブシステムを取得
        SubsystemController subsystemController = SubsystemController.getInstance();
        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(
                form.getHssoToken(), form.getUnitName(), locale);

        // ユニット情報を取得
        UnitInformationController unitInfoCtl = subsystemModel.getUnitInformationController(locale);
        int deviceType = unitInfoCtl.getUnitInformation().getDeviceType();

        int maxPortSizePerControl = getPortNumPerISCSIIFBoard(deviceType);
        req.setAttribute("displayPortSizeCtl0", maxPortSizePerControl);
        req.setAttribute("displayPortSizeCtl1", subsystemModel.isSingle() ? 0 : maxPortSizePerControl);

        // Unlike the FC screen, the displayed range starts at 3; the end again comes from the
        // current host port kind.
        int displayStartIndex = 3;
        int displayEndIndex = getIFBoardNo(form.getHostPortKind());

        // IPアドレス、サブネットマスク、デフォルトゲートウェイを表示する必要のあるポートを取得
        boolean[] displayPortsForCtl = getPortsDisplayStatus(displayStartIndex, displayEndIndex, deviceType);

        // ユニットの現在の状態を取得
        UnitConditionBean condition = unitInfoCtl.getCurrentUnitCondition();

        // CTL0のiSCSIポートの実搭載状況を取得
        boolean[] mountStatusCtl0 = getISCSIPortsMountStatus(0, condition);

        // Entry n of each list belongs to the nth displayed port of CTL0; the lists are stored
        // below under the IPAddress, subnetMask, defaultGateway and displayPort CTL0 names.
        List<String> mountPortIPAddressList   = new ArrayList<String>();
        List<String> mountPortSubnetMaskList  = new ArrayList<String>();
        List<String> mountPortDefGatewayList  = new ArrayList<String>();
        List<String> displayPortPortNoNameList = new ArrayList<String>();

        getConfirmISCSIPortDisplayList(0,
                                       displayPortsForCtl,
                                       mountStatusCtl0,
                                       form.getISCSIIPAddressCtl0(),
                                       form.getISCSISubnetMaskCtl0(),
                                       form.getISCSIDefaultGatewayCtl0(),
                                       mountPortIPAddressList,
                                       mountPortSubnetMaskList,
                                       mountPortDefGatewayList,
                                       displayPortPortNoNameList,
                                       locale);

        req.setAttribute("IPAddressCtl0", mountPortIPAddressList);
        req.setAttribute("subnetMaskCtl0", mountPortSubnetMaskList);
        req.setAttribute("defaultGatewayCtl0", mountPortDefGatewayList);
        req.setAttribute("displayPortCtl0", displayPortPortNoNameList);

        // 2ctl構成の場合
        if (!subsystemModel.isSingle()) {
            // CTL1のiSCSIポートの実搭載状況を取得
            boolean[] mountStatusCtl1 = getISCSIPortsMountStatus(1, condition);

            // CTL1 attributes are set only in this branch, so on a single-controller unit the
            // request carries no CTL1 lists at all.
            List<String> mountPortIPAddressListCtl1  = new ArrayList<String>();
            List<String> mountPortSubnetMaskListCtl1 = new ArrayList<String>();
            List<String> mountPortDefGatewayListCtl1 = new ArrayList<String>();
            List<String> displayPortPortNoNameListCtl1 = new ArrayList<String>();

            getConfirmISCSIPortDisplayList(1,
                                           displayPortsForCtl,
                                           mountStatusCtl1,
                                           form.getISCSIIPAddressCtl1(),
                                           form.getISCSISubnetMaskCtl1(),
                                           form.getISCSIDefaultGatewayCtl1(),
                                           mountPortIPAddressListCtl1,
                                           mountPortSubnetMaskListCtl1,
                                           mountPortDefGatewayListCtl1,
                                           displayPortPortNoNameListCtl1,
                                           locale);

            req.setAttribute("IPAddressCtl1",  mountPortIPAddressListCtl1);
            req.setAttribute("subnetMaskCtl1", mountPortSubnetMaskListCtl1);
            req.setAttribute("defaultGatewayCtl1", mountPortDefGatewayListCtl1);
            req.setAttribute("displayPortCtl1",    displayPortPortNoNameListCtl1);
        }

        // Same page label scheme as the FC screen, keyed by the form's confirmation step.
        String pageNoText = SNMMessageUtil.getLabel(
                "wizard.SetupArrayWizardConfirm.toparea.msgarea.page" + form.getConfStepNo(), locale);
        String topMsg = SNMMessageUtil.getLabel(KEY_TOP_MSG, locale);
        topMsg = replacePageNo(topMsg, pageNoText, form, locale);

        // toperMsgはreq.setAttributeに直接入れる。
        req.setAttribute("topMsg",topMsg);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showConfirmISCSIHostPortAction", void.class);
    }

    /**
     * Confirm画面に表示する各種一覧情報を設定する。
     *
     * @param ctlNo コントローラ番号(0 or 1)
     * @param displayPorts 表示対象のポートかどうかを格納した配列
     * @param mountStatus ポートの実搭載状況を格納した配列
     * @param ipAddress 搭載ポートごとのIPアドレス
     * @param subnetMask 搭載ポートごとのサブネットマスク
     * @param defGateway 搭載ポートごとのデフォルトゲートウェイ
     * @param mountPortIPAddressListCtl IPアドレスを格納するリスト
     * @param mountPortSubnetMaskListCtl サブネットマスクを格納するリスト
     * @param mountPortDefGatewayListCtl デフォルトゲートウェイを格納するリスト
     * @param displayPortPortNoNameList ポート名を格納するリスト
     * @param locale ロケール
     * @throws SNMException
     */
    protected void getConfirmISCSIPortDisplayList(int ctlNo,
                                                  boolean[] displayPorts,
                                                  boolean[] mountStatus,
                                                  String[] ipAddress,
                                                  String[] subnetMask,
                                                  String[] defGateway,
                                                  List<String> mountPortIPAddressListCtl,
                                                  List<String> mountPortSubnetMaskListCtl,
                                                  List<String> mountPortDefGatewayListCtl,
                                                  List<String> displayPortPortNoNameList,
                                                  Locale locale) throws SNMException {

        // Works like the FC list builder, but copies the address strings straight from the form
        // arrays with no index lookup or locale conversion.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getConfirmISCSIPortDisplayList", new Object[] {
                locale });

        // mountCount advances once per mounted slot, shown or not, so the compact form arrays stay
        // aligned with the slots.
        int mountCount = 0;
        String naString = SNMMessageUtil.getLabel(
                "wizard.SetupArrayWizardConfirm.middlearea.contentsarea.NA", locale);

        // Eight slots are scanned, so the same array length rules as the FC version apply here.
        for( int i = 0; i < 8; i++ ) {
            if( mountStatus[i] ) {
                if (displayPorts[i]) {
                    mountPortIPAddressListCtl.add(ipAddress[mountCount]);
                    mountPortSubnetMaskListCtl.add(subnetMask[mountCount]);
                    mountPortDefGatewayListCtl.add(defGateway[mountCount]);
                    displayPortPortNoNameList.add(DTFibreInformation.getPortNoName(ctlNo, i, locale));
                }
                mountCount++;
            } else {
                if (displayPorts[i]) {
                    // A shown but unmounted slot gets the N/A label in each address column and
                    // still its real port name, so all four lists grow together.
                    mountPortIPAddressListCtl.add(naString);
                    mountPortSubnetMaskListCtl.add(naString);
                    mountPortDefGatewayListCtl.add(naString);
                    displayPortPortNoNameList.add(DTFibreInformation.getPortNoName(ctlNo, i, locale));
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getConfirmISCSIPortDisplayList", void.class);
    }

}

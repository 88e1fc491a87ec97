/*
 * Builds the request attributes for the dialog that adds logical units to host groups or iSCSI
 * targets. doAction reads the current unit condition to decide between FC, iSCSI or both, and
 * takes a port-security list from the matching getter. It then sets label keys and enable flags,
 * picks the initially selected port, loads that port's host groups or targets, and splits the
 * ports by controller number. When the LUN Manager license is enabled, the port lists come from
 * the controllers' security lists; otherwise they are built from port information with security
 * set to 0. Each helper fetches its own SubsystemModel from the SubsystemController singleton,
 * using the form's token and unit name.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.bean.PortSecurityBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.comparator.PortSecurityComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.AssignLogicalUnitsDialogForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateLogicalUnitsDialogForm;
import jp.co.elbelio.str.diskarray.DFiSCSITargetPortInfo;
import jp.co.elbelio.str.diskarray.WWNHGPortInfo;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * <p>
 *
 * ホストグループ、iSCSIターゲットにLUを追加するダイアログ用ActionClassです。<br>
 *
 */
public class AssignLogicalUnitsDialogAction extends CreateLUResultDialogAction {

    /**
     * Logging name taken from the runtime class, so a subclass logs under its own name; the static
     * constants below are the request attribute names and message keys that the view reads.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** ホストグループリストのキー */
    private static final String ID_HG_LIST = "HostGroups";
    /** iSCSIターゲットリストリストのキー */
    private static final String ID_TG_LIST = "Targets";
    /** 「ホストグループ作成可否」のキー */
    private static final String ID_HG_CREATE = "enableCreateHg";
    /** 「iSCSIターゲット作成可否」のキー */
    private static final String ID_TG_CREATE = "enableCreateTg";
    /** 「現在のRG Number」のキー */
    private static final String ID_RG_DRILL = "drillRgNo";
    /** 「CTL0ホストポート」のキー */
    private static final String ID_CTL0_PORT = "Ctl0Ports";
    /** 「CTL1ホストポート」のキー */
    private static final String ID_CTL1_PORT = "Ctl1Ports";
    /** 「LUNをバインドするorパスのポートを追加するボタン」enableのキー */
    private static final String ID_ASSIGN = "enableAssign";
    /** 「LUNをバインドするorパスのポートを追加するボタン」enableのキー（FC用） */
    private static final String ID_ASSIGN_FC = "enableAssignToFC";
    /** 「LUNをバインドするorパスのポートを追加するボタン」enableのキー（iSCSI用） */
    private static final String ID_ASSIGN_ISCSI = "enableAssignToISCSI";
    /** 選択しているポートのrowIDのキー */
    private static final String ID_SEL_PORT = "selectPort";
    /** 説明文 */
    private static final String ID_LABEL_DESC = "DescLabel";
    /** ポート種別(画面ではPort表示) */
    private static final String ID_LABEL_PORT = "PortLabel";
    /** 説明文 */
    private static final String KEY_LABEL_DESC_FC = "CreateLogicalUnitsResultDialog.label.AddtoHostGroup";
    /**
     * doAction sets one of the three description keys under DescLabel; the AddtoHGTG key is used
     * only when both FC and iSCSI flags are true.
     */
    private static final String KEY_LABEL_DESC_ISCSI = "CreateLogicalUnitsResultDialog.label.AddtoISCSITarget";
    private static final String KEY_LABEL_DESC_FCISCSI = "CreateLogicalUnitsResultDialog.label.AddtoHGTG";
    /** ポート種別(画面ではPort表示) */
    private static final String KEY_LABEL_PORT_FC = "CreateLogicalUnitsResultDialog.label.FCPort";
    /**
     * These port label keys go under PortLabel and are chosen alongside the description key in the
     * same branch, so the two labels always match the same protocol case.
     */
    private static final String KEY_LABEL_PORT_ISCSI = "CreateLogicalUnitsResultDialog.label.ISCSIPort";
    private static final String KEY_LABEL_PORT_FCISCSI = "CreateLogicalUnitsResultDialog.label.FCISCSIPort";

    /**
     * リクエストパラメータをチェックします。
     *
     * チェック処理は行わない
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        // Only logs entry and exit: no request value is checked here, so doAction must cope with
        // whatever the form holds.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkParam()", new Object[] { request, baseForm });

        // 特になし

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkParam()", void.class);
    }

    /**
     * 割り当てダイアログの表示情報を設定します。<br>
     *
     * @param mapping アクションクラスマッピング
     * @param baseForm 汎用フォーム
     * @param request リクエスト
     * @param response レスポンス
     * @param locale 言語
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
        // Every attribute set here is read by the forwarded view, including ID_SEL_PORT, which
        // stays null when there is no port.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "doAction()", new Object[] { mapping, baseForm, request, response, locale });

        // 共通情報の取得

        String unitName = baseForm.getUnitName();
        String hssoToken = baseForm.getHssoToken();
        SubsystemController subController = SubsystemController.getInstance();
        // The model is keyed by the form's token and unit name; the helpers below look it up again
        // the same way instead of receiving this instance.
        SubsystemModel subsystemModel = subController.getSubsystemModel(hssoToken, unitName, getLocale(baseForm.getRequest()));

        // プロトコルの状態

        boolean isOnlyiSCSI = subsystemModel.getUnitInformationController(locale).
                getCurrentUnitCondition().isISCSIConnected() & subsystemModel.getUnitInformationController(locale).
                getCurrentUnitCondition().isSupportiSCSISetting_DF800();
        // isOnlyiSCSI needs the unit to be both iSCSI connected and iSCSI setting capable; the
        // non-short-circuit & evaluates both calls. Both flags can be true together.
        boolean isFC = subsystemModel.getUnitInformationController(locale).
                getCurrentUnitCondition().isFibreConnected();

        List portSec = null;

        // Choice of list: both flags true gives the merged, sorted list; iSCSI alone gives only
        // iSCSI ports; every other case, including no connection, falls to FC.
        if (isOnlyiSCSI && isFC) {
            // FCとiSCSI両方の場合
            portSec = getALLPortSecurityList(baseForm);
            request.setAttribute(ID_LABEL_DESC, KEY_LABEL_DESC_FCISCSI);
            request.setAttribute(ID_LABEL_PORT, KEY_LABEL_PORT_FCISCSI);
        } else if (isOnlyiSCSI) {
            // iSCSIの場合
            portSec = getISCSIPortSecurityList(baseForm);
            request.setAttribute(ID_LABEL_DESC, KEY_LABEL_DESC_ISCSI);
            request.setAttribute(ID_LABEL_PORT, KEY_LABEL_PORT_ISCSI);
        } else {
            // それ以外（FCのみ、未接続はFCとして扱う）
            portSec = getFCPortSecurityList(baseForm);
            request.setAttribute(ID_LABEL_DESC, KEY_LABEL_DESC_FC);
            request.setAttribute(ID_LABEL_PORT, KEY_LABEL_PORT_FC);
        }

        // 作成可能か否かのenableを設定（LUN Managerライセンスと接続種別で判定）

        request.setAttribute(ID_HG_CREATE, isLunManagerEnable(baseForm) & isFC);
        // Creation needs the license and the protocol, e.g. FC connected with the license off
        // gives enableCreateHg false. Each isLunManagerEnable call fetches the model again.
        request.setAttribute(ID_TG_CREATE, isLunManagerEnable(baseForm) & isOnlyiSCSI);

        // 割り当て可能か否かのenableを設定（接続種別ごと）

        request.setAttribute(ID_ASSIGN_FC, isFC);
        // These per-protocol flags are independent of enableAssign below, which depends only on
        // whether any port was found.
        request.setAttribute(ID_ASSIGN_ISCSI, isOnlyiSCSI);

        List allowedHg = new ArrayList();
        List allowedTg = new ArrayList();

        String initSelectedPort = null;
        PortSecurityBean any = null;

        // With no ports, enableAssign is false, drillRgNo is not set, no host group or target list
        // is stored, and the selected port stays null.
        if (portSec == null || portSec.isEmpty()) {
            // ポートが存在しない場合

            request.setAttribute(ID_ASSIGN, false);

        } else {
            // ポートが存在する場合

            request.setAttribute(ID_ASSIGN, true);

            // The form type tells a reopened assign dialog apart from the first launch; only the
            // reopened case tries to keep the previously selected port.
            if (baseForm instanceof AssignLogicalUnitsDialogForm) {
                // 割り当てのダイアログを開いた場合、「選択していたポート」「元画面のRGデータ」は残してあげる。

                AssignLogicalUnitsDialogForm form = (AssignLogicalUnitsDialogForm) baseForm;
                request.setAttribute(ID_RG_DRILL, form.getDrillRgNo());
                any = null;
                for (int i = 0; i < portSec.size(); i++) {
                    any = (PortSecurityBean) portSec.get(i);
                    // Example: rows A, B, C with form port B stops at B; form port X matches
                    // nothing and leaves any at C.
                    if (!form.getPort().equals(any.getRowID())) {
                        continue;
                    }
                    // フォームで選択されていたポートが見つかれば終了（無ければ最後のポート）
                    break;
                }
            } else {
                // 初回起動
                request.setAttribute(ID_RG_DRILL, ((ShowCreateLogicalUnitsDialogForm) baseForm).getDrillRgNo());
                // On first launch the first list entry is selected, which in the mixed case is the
                // first entry after sorting.
                any = (PortSecurityBean) portSec.get(0);
            }

            // This row ID becomes selectPort, so the view highlights the same port whose groups or
            // targets are loaded below.
            initSelectedPort = any.getRowID();

            // ポート種別 1 = iSCSI
            if (any.getPortType() == 1) {

                // Targets are read for the selected port's controller and port number only.
                List rawTgList = subsystemModel.getISCSIController(locale).getTargets(any.getCtlNo(), any.getPortNo());

                // With security valid the full target list is shown; otherwise only the first
                // target is offered.
                if (any.isSecurityValid()) {
                    request.setAttribute(ID_TG_LIST, rawTgList);
                } else {
                    allowedTg.add((TargetBean) rawTgList.get(0));
                    request.setAttribute(ID_TG_LIST, allowedTg);
                }
            } else {
                // Non-iSCSI port types are treated as FC and read host groups for the same
                // controller and port.
                List rawHgList = subsystemModel.getHostGroupController(locale).getHostGroups(any.getCtlNo(), any.getPortNo());

                if (any.isSecurityValid()) {
                    request.setAttribute(ID_HG_LIST, rawHgList);
                } else {
                    // セキュリティ無効時は先頭のホストグループのみ使用
                    allowedHg.add((HostGroupBean) rawHgList.get(0));
                    request.setAttribute(ID_HG_LIST, allowedHg);
                }
            }

        }

        // ポート情報をCTLごとに分離

        List[] portList = separatePortSecurityList(portSec);

        // separatePortSecurityList returns two empty lists for a null portSec, so both controller
        // attributes are always set.
        request.setAttribute(ID_CTL0_PORT, portList[0]);
        request.setAttribute(ID_CTL1_PORT, portList[1]);
        request.setAttribute(ID_SEL_PORT, initSelectedPort);

        // The same "success" forward is used whether or not any port exists.
        ActionForward actionForward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "doAction()", actionForward);

        return actionForward;

    }

    /**
     * 全ポートセキュリティを取得する
     *
     * FCとiSCSIを結合してソートする
     */
    protected List getALLPortSecurityList(BaseForm baseForm) throws SNMException {
        // Concatenates the FC list and then the iSCSI list into a new list and sorts it with
        // PortSecurityComparator, so the sources are not reordered. Each getter checks the license
        // on its own.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFCPortSecurityList()", new Object[] { baseForm });

        // FCとiSCSI合わせて結合
        List dstFibrePs = new ArrayList();
        List srcFibrePs = getFCPortSecurityList(baseForm);
        List fibrePs = getISCSIPortSecurityList(baseForm);

        for (int r = 0; r < srcFibrePs.size(); r++) {
            dstFibrePs.add((PortSecurityBean) srcFibrePs.get(r));
        }

        for (int r = 0; r < fibrePs.size(); r++) {
            dstFibrePs.add((PortSecurityBean) fibrePs.get(r));
        }

        Collections.sort(dstFibrePs, new PortSecurityComparator());

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFCPortSecurityList()", dstFibrePs);

        return dstFibrePs;
    }

    /**
     * ポートセキュリティを分離
     *
     * [0]にCTL0のポート、[1]にそれ以外のポートを返す
     */
    protected List[] separatePortSecurityList(List portSec) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFCPortSecurityList()", new Object[] { portSec });

        // Index 0 gets ports whose controller number is 0; any other number, such as 1 or 2, goes
        // to index 1. Input order is kept within each list.
        List[] resultList = new List[2];
        List ctl0 = new ArrayList();
        List ctl1 = new ArrayList();

        if (portSec != null) {
            for (int r = 0; r < portSec.size(); r++) {
                PortSecurityBean any = (PortSecurityBean) portSec.get(r);
                if (any.getCtlNo() == 0) {
                    ctl0.add(any);
                } else {
                    ctl1.add(any);
                }
            }
        }

        resultList[0] = ctl0;
        resultList[1] = ctl1;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFCPortSecurityList()", resultList);

        return resultList;
    }

    /**
     * 現在のFCポートセキュリティリストを取得します。
     *
     * LUN Manager無効時はFCポート一覧から生成する
     *
     */
    protected List getFCPortSecurityList(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFCPortSecurityList()", new Object[] { baseForm });

        List portSecList = null;

        // The license decides the source: the real host group security list, or ports built from
        // fibre information.
        if (isLunManagerEnable(baseForm)) {
            String unitName = baseForm.getUnitName();
            String hssoToken = baseForm.getHssoToken();
            SubsystemController subController = SubsystemController.getInstance();
            SubsystemModel subsystemModel = subController.getSubsystemModel(hssoToken, unitName, getLocale(baseForm.getRequest()));

            portSecList = subsystemModel.getHostGroupController(getLocale(baseForm.getRequest())).getHostGroupSecurity();
        } else {
            // The fallback list holds one bean per fibre port, so the dialog can still list FC
            // ports without the license.
            portSecList = getFCPortList(baseForm);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFCPortSecurityList()", portSecList);

        return portSecList;
    }

    /**
     * 現在のFCポートリストを取得します。
     *
     * セキュリティ無効のHostGroupSecurityBeanとして作成する。
     */
    protected List getFCPortList(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFCPortList()", new Object[] { baseForm });

        List fcPortList = new ArrayList();

        String unitName = baseForm.getUnitName();
        String hssoToken = baseForm.getHssoToken();
        SubsystemController subController = SubsystemController.getInstance();
        SubsystemModel subsystemModel = subController.getSubsystemModel(hssoToken, unitName, getLocale(baseForm.getRequest()));

        List list = subsystemModel.getFibreInformationController(getLocale(baseForm.getRequest())).getFibreInformation();

        for (int cc = 0; cc < list.size(); cc++) {
            FibreInformationBean fibreInfo = (FibreInformationBean) list.get(cc);
            // Each bean copies only the controller and port number and gets an empty
            // WWNHGPortInfo.
            HostGroupSecurityBean portSec = new HostGroupSecurityBean(fibreInfo.getCtlNo(), fibreInfo.getPortNo(), new WWNHGPortInfo(), getLocale(baseForm.getRequest()));

            // セキュリティ情報は持っていないが、判別の為にSET
            portSec.setSecurity(0);

            fcPortList.add(portSec);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFCPortList()", fcPortList);
        return fcPortList;
    }

    /**
     * 現在のiSCSIポートセキュリティリストを取得します。
     *
     */
    protected List getISCSIPortSecurityList(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getISCSIPortSecurityList()", new Object[] { baseForm });

        List portSecList = null;

        // Same license split as the FC getter, using the iSCSI controller's target security list.
        if (isLunManagerEnable(baseForm)) {
            String unitName = baseForm.getUnitName();
            String hssoToken = baseForm.getHssoToken();
            SubsystemController subController = SubsystemController.getInstance();
            SubsystemModel subsystemModel = subController.getSubsystemModel(hssoToken, unitName, getLocale(baseForm.getRequest()));

            portSecList = subsystemModel.getISCSIController(getLocale(baseForm.getRequest())).getTargetSecurity();
        } else {
            portSecList = getISCSIPortList(baseForm);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getISCSIPortSecurityList()", portSecList);

        return portSecList;
    }

    /**
     * 現在のiSCSIポートリストを取得します。
     *
     * セキュリティ無効のTargetSecurityBeanとして作成する。
     *
     */
    protected List getISCSIPortList(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getISCSIPortList()", new Object[] { baseForm });

        List list = new ArrayList();

        String unitName = baseForm.getUnitName();
        String hssoToken = baseForm.getHssoToken();
        SubsystemController subController = SubsystemController.getInstance();
        SubsystemModel subsystemModel = subController.getSubsystemModel(hssoToken, unitName, getLocale(baseForm.getRequest()));

        // Port numbers 0 to portMax-1 are probed for each of controllers 0 and 1.
        int portMax = subsystemModel.getUnitInformationController(getLocale(baseForm.getRequest()))
                .getUnitInformation().getPortMaxCount();
        UnitConditionBean currentUnitConditionBean = subsystemModel.getUnitInformationController(getLocale(baseForm.getRequest()))
                .getCurrentUnitCondition();
        TargetSecurityBean tgtSecBean;

        // CTL0、CTL1
        for (int ctlNo = 0; ctlNo < 2; ctlNo++) {
            // A null unit condition skips both controllers, so the result is an empty list rather
            // than an exception.
            if (currentUnitConditionBean == null) {
                continue;
            }

            // Example: portMax 4 with iSCSI on ports 2 and 3 of both controllers gives four beans,
            // in the order CTL0/2, CTL0/3, CTL1/2, CTL1/3.
            for (int portNo = 0; portNo < portMax; portNo++) {
                // 存在するポート時のみ作成
                if (currentUnitConditionBean.isISCSI(ctlNo, portNo)) {
                    tgtSecBean = new TargetSecurityBean(ctlNo, portNo, new DFiSCSITargetPortInfo(), getLocale(baseForm.getRequest()));

                    // セキュリティ情報は持っていないが、判別の為にSET
                    tgtSecBean.setSecurity(0);

                    list.add(tgtSecBean);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getISCSIPortList()", list);

        return list;
    }

    /**
     * LUManagerライセンスの取得
     *
     */
    protected boolean isLunManagerEnable(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLunManagerEnable()", new Object[] { baseForm });

        String unitName = baseForm.getUnitName();
        String hssoToken = baseForm.getHssoToken();
        SubsystemController subController = SubsystemController.getInstance();
        SubsystemModel subsystemModel = subController.getSubsystemModel(hssoToken, unitName, getLocale(baseForm.getRequest()));

        // Read from the option license controller on every call; doAction and the getters can call
        // it several times in one request.
        boolean enable = subsystemModel.getOptionLicenseController(getLocale(baseForm.getRequest())).isEnableLUNManager();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLunManagerEnable()", String.valueOf(enable));

        return enable;
    }

}

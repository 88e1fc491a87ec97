/*
 * Builds the wizard's host-group step: it picks the storage port, works out whether a new host
 * group can be created on it, and fills the host-group combo box and the platform and middleware
 * option lists. doAction routes the request, and doParamAction does the work by reading the form,
 * calling the helper methods in a fixed order and writing the results back to the form and to
 * request attributes. The form carries state between requests: the previously selected port, the
 * step number, the init flag and the current combo and option indexes. A changed port is detected
 * by comparing the form's port with the stored one, and a change resets every auto-set value.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.bean.SelectPlatformBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for the host-group variant of the host group / iSCSI target step; the security and
 * LUN-manager checks, the controller lookup and LU numbers come from the abstract parent.
 */
public class CreateMapLUWizardHGAction extends AbstractCreateMapLUWizardHGTGAction {

    /**
     * クラス名
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ホストグループ一覧をリクエストに格納するキー
     */
    protected static final String KEY_HOSTGROUP_LIST = "hostGroupList";

    /**
     * Handles the request in one of two ways. If an input error is present while the form is at
     * step 3, it re-runs the LU step's action and forwards to "redraw" so the previous screen is
     * shown again. Otherwise it prepares this screen, moves the form to step 4, clears the init
     * flag and forwards to "success".
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping,
                                                                                      form,
                                                                                      request,
                                                                                      response,
                                                                                      locale});
        ActionForward forward = null;
        // The cast assumes the Struts mapping always binds this action to the create-map-LU wizard
        // form.
        CreateMapLUWizardForm wizardForm = (CreateMapLUWizardForm)form;

        // 入力エラーが設定されている場合、入力画面を再表示
        if (this.getInputErrorBean(request) != null && wizardForm.getStepNo() == 3) {
            // LUの画面を実行
            new CreateMapLUWizardLUAction().doAction(mapping, form, request, response, locale);

            // forward をセット（再表示）
            forward = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
            // Returns early so the form keeps step 3 and its init flag, and none of this step's
            // data is computed.
            return forward;
        }

        // 画面描画の為の処理
        this.doParamAction(wizardForm, request, locale);

        // formデータセット
        wizardForm.setStepNo(4);
        // 初期処理フラグを初期化
        wizardForm.setInitFlgHGTGStep(false);

        // forward をセット
        forward = mapping.findForward("success");

        // The init flag is cleared after doParamAction, so the next request through this action is
        // treated as a follow-up rather than a first display and keeps the user's port.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * 画面描画時の処理
     *
     * @param form
     *            ActionForm
     * @param request
     *            HttpServletRequest
     * @param locale
     *            ロケール
     * @throws SNMException
     */
    private void doParamAction(BaseForm form, HttpServletRequest request, Locale locale) throws SNMException {
        // Computes the new values in local variables and writes them all to the form at the end.
        // When the port has not changed, these locals keep what the form already held, so the
        // user's earlier choices survive a redraw.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doParamAction()", new Object[]{form, request, locale});

        // FormDataItem
        CreateMapLUWizardForm baseForm = (CreateMapLUWizardForm)form;
        String port = baseForm.getPort();
        // The port stored on the previous render, compared below with the current port to detect a
        // change.
        String selectPortName = baseForm.getSelectPortName();
        String hgtgNumber = baseForm.getHGTGNumber();
        String hgtgName = baseForm.getHGTGName();
        // Mode 0 means create a new host group and 1 means select an existing one, as set in the
        // port-change block below.
        int hgtgMode = baseForm.getHGTGMode();
        boolean isEnableCreateHGTG = baseForm.getIsEnableCreateHGTG();
        boolean isEnableHGTGCmb = baseForm.getIsEnableHGTGCmb();

        /****************************************************************************
         * ポート情報からホストグループ一覧および選択されたホストグループ情報を取得 ホストグループのSecurity情報を取得
         ****************************************************************************/
        List hostGroupList = this.getHostGroupCtl(form).getHostGroupsAll();
        // Set when the screen is first shown or the port differs from the stored one; every
        // auto-set value below depends on it.
        boolean isPortChanged = false;

        // On first display the form's port has not been chosen yet, so the port of the first host
        // group returned by the controller is used instead.
        if (baseForm.isInitFlgHGTGStep()) {
            // ●最初の画面の場合
            //   リストから取得した値は選択状態になっていないので先頭を有効とする
            port = ((HostGroupBean)hostGroupList.get(0)).getPortName();
            isPortChanged = true;
        } else if (selectPortName != null && !port.equals(selectPortName)) {
            // ●選択されたポートが変わった場合
            isPortChanged = true;
        }

        // ポート名からポート値を取得
        int[] portValue = HostGroupActionUtility.getPortValue(port);
        // The controller methods address a port by this pair, element 0 being the controller
        // number and element 1 the port number.
        int ctlNo = portValue[0];
        int portNo = portValue[1];

        // Security情報取得/確認
        List hostGroupSecurityList = this.getHostGroupSecurityList(form);

        // ホストグループ一覧の取得とHostGroup有効チェック
        List hginfo = this.getHostGroupList(form, hostGroupSecurityList, port); // 選択されたポートのHG一覧
        // Stays null unless a free host-group number is found; null later switches the screen to
        // select mode.
        HostGroupBean hostGroupBean = null;

        // ポート変更された場合のみ以下の処理を行う
        if (isPortChanged) {
            // チェック要件を満たすかを判定。
            // OKの場合はポートの変更に従い、オートセットされたHostGroup情報をReturnする
            // NGの場合はオートセットはせず、ボタンをEnableにしない
            isEnableHGTGCmb = true;

            // The combo is enabled only when LUN Manager is enabled and host group security is on
            // for this port; each failed check disables the combo and logs the reason.
            if (this.isLunManagerEnable(form)) {
                // A copy of the list is passed, so the search cannot change the list later used
                // for the combo.
                if (this.isHgsOn(hostGroupSecurityList, port)) {
                    // 未使用のホストグループを取得
                    hostGroupBean = this.getFreeMinimumHostGroup(form, new ArrayList(hginfo), ctlNo, portNo);
                    // hostGroupBean == null の場合は、ホストグループ数が上限の場合のみ該当する。
                    if (hostGroupBean == null) {
                        SNMMgrLogger
                                        .printTraceLog("[LUWZ][Create or select host group/iSCSI target] Host group cannot be created because maximum host groups already exist.",
                                                       SNMMgrLogger.MSG);
                    }
                } else {
                    // HostGroup Security は OFF のため、HostGroup が作成できない。
                    isEnableHGTGCmb = false;
                    SNMMgrLogger
                                    .printTraceLog("[LUWZ][Create or select host group/iSCSI target] Host group cannot be created because host group security is disable."
                                        + "[port:" + port + "]", SNMMgrLogger.MSG);
                }
            } else {
                // LUN Manager は OFF のため、HostGroup が作成できない。
                isEnableHGTGCmb = false;
                SNMMgrLogger
                                .printTraceLog("[LUWZ][Create or select host group/iSCSI target] Host group cannot be created because LUN Manager is disable.",
                                               SNMMgrLogger.MSG);
            }

            // With no free host group, creation is disabled and the number and name fields are
            // blanked. This also happens when the combo was disabled, because hostGroupBean is
            // never set in those branches.
            if (hostGroupBean == null) {
                hgtgMode = 1;
                isEnableCreateHGTG = false;
                hgtgNumber = "";
                hgtgName = "";
            } else {
                // A free number was found, so create mode is chosen and the number label and
                // default name are made from that number for the locale.
                hgtgMode = 0;
                isEnableCreateHGTG = true;
                hgtgNumber = DTHostGroup.getHGNoName(hostGroupBean.getHgNumber(), locale);
                hgtgName = DTHostGroup.getDefaultHGName(hostGroupBean.getHgNumber(), locale);
            }
        }

        // HostGroup Combo Action
        doHostGroupAction(form, request, hginfo, isPortChanged);

        // Option Action
        doOptionAction(form, request, ctlNo, portNo, isPortChanged);

        // Port Radio Button Action
        doPortRadioButtonAction(request, form, port, locale);

        /*****************************************************************************
         * データセット
         ****************************************************************************/
        baseForm.setSelectPortType(0);
        // The selected port type is always reset to 0 here, whatever the previous value was.
        baseForm.setHGTGMode(hgtgMode);
        baseForm.setHGTGNumber(hgtgNumber);
        baseForm.setHGTGName(hgtgName);
        // Storing the resolved port makes it the baseline for the port-change check on the next
        // request.
        baseForm.setSelectPortName(port);
        baseForm.setIsEnableCreateHGTG(isEnableCreateHGTG);
        baseForm.setIsEnableHGTGCmb(isEnableHGTGCmb);

        // Logical Unit Numberをセット
        baseForm.setLuNumbers(this.getLUNumbers(form));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doParamAction()", void.class);
    }

    /**
     * HostGroupコンボ押下の処理
     *
     * @param form
     *            ActionForm
     * @param request
     *            HttpServletRequest
     * @param hostGroupList
     *            コンボに設定するホストグループ情報一覧
     * @param isPortChanged
     *            ポート変更時はtrue 通常はfalse
     * @throws SNMException
     */
    private void doHostGroupAction(BaseForm form, HttpServletRequest request, List hostGroupList, boolean isPortChanged)
                                                                                                                        throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doHostGroupAction()", new Object[]{form,
                                                                                                 request,
                                                                                                 hostGroupList,
                                                                                                 new Boolean(isPortChanged)});

        // Fills the host-group combo from the filtered list and keeps the current selection unless
        // the port changed.
        CreateMapLUWizardForm baseForm = (CreateMapLUWizardForm)form;

        // Combo displayValue ,value格納
        List hostGroupComboList = this.getHostGroupNumNameComboData(hostGroupList);

        // カレントHostGroup
        int hgtgValue = baseForm.getHGTGValue();

        // Port変更時はオートセットである為、 0を設定
        if (isPortChanged) {
            // A new port's list is different, so the old combo value could point at the wrong
            // entry; 0 puts it back to the auto-set choice.
            hgtgValue = 0;
        }

        // リクエストに格納
        baseForm.setHGTGValue(hgtgValue);
        // The view reads the combo entries from this request attribute.
        request.setAttribute(CreateMapLUWizardHGAction.KEY_HOSTGROUP_LIST, hostGroupComboList);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doHostGroupAction()", void.class);
    }

    /**
     * オプション情報格納
     *
     * @param form
     *            ActionForm
     * @param request
     *            HttpServletRequest
     * @param ctlNo
     *            コントローラNo
     * @param portNo
     *            ポートNo
     * @param isPortChanged
     *            ポート変更した場合はtrue
     * @throws SNMException
     */
    private void doOptionAction(BaseForm form, HttpServletRequest request, int ctlNo, int portNo,
                                boolean isPortChanged) throws SNMException {
        // Marks the current platform as selected, loads the middleware options for every platform,
        // and on a port change resets both the platform and the middleware selection.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doOptAction()", new Object[]{form,
                                                                                           request,
                                                                                           new Integer(ctlNo),
                                                                                           new Integer(portNo),
                                                                                           new Boolean(isPortChanged)});

        // Form
        CreateMapLUWizardForm baseForm = (CreateMapLUWizardForm)form;
        // 現在値
        int platformIndex = baseForm.getPlatformValue();
        int middlewareSelectIndex = baseForm.getMiddlewareIndex();
        // The default middleware index is recorded apart from the selected one; both change
        // together here only on a port change.
        int defaultMiddlewareIndex = baseForm.getMiddlewareDefaultIndex();

        // Platform 0 is matched by paramID, not by list position, in the loop below.
        if (isPortChanged) {
            // Port変更時はオートセットの為 0
            platformIndex = 0;
        }

        // Optionセット
        // Option:プラットフォームリスト取得
        List simple_platform_list = this.getPlatformInfo(form, ctlNo, portNo);

        // Middleware Option格納用(1つ出来上がり毎に評価)
        List middlewareList = new ArrayList();

        // Middleware is fetched for every platform, not only the selected one, so the view can
        // switch platform without another request. Because getMiddlewareInfo throws on an empty
        // list, one platform with no middleware fails the whole screen.
        for (int i = 0; i < simple_platform_list.size(); i++) {
            HostGroupSimpleOptionListBean platform = (HostGroupSimpleOptionListBean)simple_platform_list.get(i);
            // More than one entry can be marked if several share the same paramID.
            if (platform.getParamID() == platformIndex) {
                // 現在のIndexを有効化
                platform.setSelected(true);
                simple_platform_list.set(i, platform);
            }

            // Middleware情報取得
            List simple_middleware_list = this.getMiddlewareInfo(form,
                                                                 ctlNo,
                                                                 portNo,
                                                                 platform.getParamID());
            // The middleware selection is recomputed only on a port change, and only for the
            // platform that is selected.
            if (isPortChanged && platform.getParamID() == platformIndex) {
                for (int j = 0; j < simple_middleware_list.size(); j++) {
                    // If several entries have paramID 0, the last one wins because the loop does
                    // not stop. For example, if the entries' paramIDs are 3, 0, 5, then j=1 is
                    // used for both indexes.
                    if (((HostGroupSimpleOptionListBean)simple_middleware_list.get(j)).getParamID() == 0) {
                        // paramIDが0のMiddlewareのIndexを選択値とする
                        defaultMiddlewareIndex = j;
                        middlewareSelectIndex = j;
                    }

                }
            }

            // Each SelectPlatformBean pairs a platform's ID and label with its own middleware
            // options.
            middlewareList.add(new SelectPlatformBean(new Integer(platform.getParamID()),
                                                      platform.getParamIDString(),
                                                      simple_middleware_list));
        }

        // 配置用DataItem
        baseForm.setPlatformValue(platformIndex);
        baseForm.setMiddlewareIndex(middlewareSelectIndex);
        baseForm.setMiddlewareDefaultIndex(defaultMiddlewareIndex);

        // リクエストに格納
        request.setAttribute("platformList", simple_platform_list);
        // The view reads both lists from these request attributes.
        request.setAttribute("middlewareList", middlewareList);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doOptAction()", void.class);
    }

    /**
     * Platform情報取得
     *
     * @param form
     *            ActionForm
     * @param ctlNo
     *            コントローラNo
     * @param portNo
     *            ポートNo
     * @return PlatformList
     * @throws SNMException
     */
    private List getPlatformInfo(BaseForm form, int ctlNo, int portNo) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPlatformInfo()", new Object[]{form,
                                                                                               new Integer(ctlNo),
                                                                                               new Integer(portNo)});

        CreateMapLUWizardForm baseForm = (CreateMapLUWizardForm)form;
        HostGroupController con = this.getHostGroupCtl(form);

        // Platform情報null判定用
        List list = new ArrayList();

        // The empty list made above is replaced at once; its only purpose is to give the variable
        // a value first.
        list = con.getSimpleOptionPlatformList(ctlNo, portNo);
        // A missing or empty platform list stops the screen with an SNMException, after the form's
        // step is set to 4 so the form still records this step when the error is handled.
        if (list == null || list.size() <= 0) {
            baseForm.setStepNo(4);
            SNMMgrLogger
                            .printTraceLog("[LUWZ][Create or select host group/iSCSI target] PlatformList does not exist.",
                                           SNMMgrLogger.MSG);

            throw new SNMException("DMEG800009");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPlatformInfo()", void.class);
        return list;
    }

    /**
     * Middleware情報取得
     *
     * @param form
     *            ActionForm
     * @param ctlNo
     *            コントローラNo
     * @param portNo
     *            ポートNo
     * @param platformNo
     *            Platformに対するNo(プルダウン用)
     * @return MiddlewareList
     * @throws SNMException
     */

    private List getMiddlewareInfo(BaseForm form, int ctlNo, int portNo, int platformNo) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMiddlewareInfo()", new Object[]{form,
                                                                                                 new Integer(ctlNo),
                                                                                                 new Integer(portNo)});

        CreateMapLUWizardForm baseForm = (CreateMapLUWizardForm)form;
        HostGroupController con = this.getHostGroupCtl(form);

        // Middleware情報null判定用
        List list = new ArrayList();
        // Middleware options depend on the controller, port and platform paramID, so each platform
        // needs its own call.
        list = con.getSimpleOptionMiddlewareList(ctlNo, portNo, platformNo);
        // Same rule as the platform list: a null or empty result sets step 4, logs a trace message
        // and throws.
        if (list == null || list.size() <= 0) {
            baseForm.setStepNo(4);
            SNMMgrLogger
                            .printTraceLog("[LUWZ][Create or select host group/iSCSI target] MiddlewareList does not exist.",
                                           SNMMgrLogger.MSG);

            throw new SNMException("DMEG800009");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMiddlewareInfo()", void.class);
        return list;
    }

    /**
     * 選択したポートのホストグループをリストで返す。
     * 
     * @param form
     *            ActionForm
     * @param hostGroupSecurityList
     *            ホストグループセキュリティ一覧
     * @param selectPortName
     *            選択されたポート名
     * @return List (HG)
     * @throws SNMException
     */
    private List getHostGroupList(BaseForm form, List hostGroupSecurityList, String selectPortName)
                                                                                                   throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHostGroupList()", new Object[]{form,
                                                                                                hostGroupSecurityList,
                                                                                                selectPortName});

        // Builds the list of host groups that the combo may offer for the given port.
        HostGroupController con = this.getHostGroupCtl(form);
        List rest_hostGroupList = new ArrayList();

        // 選択したポートのHostGroup一覧を取得
        int[] portValue = HostGroupActionUtility.getPortValue(selectPortName);
        // The port name is turned into its controller and port numbers again, so this method does
        // not depend on the caller's earlier conversion.
        List hostGroupList = con.getHostGroups(portValue[0], portValue[1]);

        // 取得したHostGroup一覧からHostGroupSecurityがOnの場合は全件、Offの場合は先頭のみでリスト作成する
        // LUN Manager is Enable.
        if (this.isLunManagerEnable(form)) {
            // HostGroup情報取得可能？
            if (hostGroupList != null) {
                // HGS:ON
                if (this.isHgsOn(hostGroupSecurityList, selectPortName)) {
                    // With host group security on, every host group on the port is offered.
                    for (int j = 0; j < hostGroupList.size(); j++) {
                        rest_hostGroupList.add((HostGroupBean)hostGroupList.get(j));
                    }
                } else {
                    // With security off, only the first host group is offered.
                    rest_hostGroupList.add((HostGroupBean)hostGroupList.get(0));
                }
            }
            // LUN Manager is Disable.
        } else {
            // 先頭のHostGroupのみ設定
            for (int i = 0; i < 1; i++) {
                // With LUN Manager disabled, only the first host group is added; the loop runs
                // once, and hostGroupList is used without the null check made in the other branch.
                rest_hostGroupList.add((HostGroupBean)hostGroupList.get(0));
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHostGroupList()", rest_hostGroupList);
        // The returned list may be empty when LUN Manager is enabled but the controller returned
        // null.
        return rest_hostGroupList;
    }

    /**
     * 未使用のホスト グループを取得します。 ホスト グループ一覧を参照し、未使用の最小のホスト グループを返します。
     * 
     * @param form
     *            ActionForm
     * @param hostGroupList
     *            hostGroup一覧
     * @param ctlNo
     *            コントローラーNO
     * @param portNo
     *            ポートNo
     * @return 未使用のホストグループ<br>
     *         空きがない場合はnullを返す。
     * @throws SNMException
     */
    private HostGroupBean getFreeMinimumHostGroup(BaseForm form, List hostGroupList, int ctlNo, int portNo)
                                                                                                            throws SNMException {
        // Returns a new bean holding the lowest host-group number from 1 to the maximum that no
        // listed group uses, or null when every number is taken.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFreeMinimumHostGroup()", new Object[]{form,
                                                                                                       hostGroupList,
                                                                                                       new Integer(ctlNo),
                                                                                                       new Integer(portNo)});

        HostGroupBean freeMinimumHostGroupBean = null;

        // HG数取得
        int maxHostGroups = this.getMaxHg(form);
        // freeHg starts at the maximum and is lowered only by a free number, so the maximum itself
        // never becomes a result unless it is free.
        int freeHg = maxHostGroups;
        boolean isHg = false;

        // Numbers are checked in rising order. For example, with a maximum of 4 and used numbers
        // 1, 2 and 4, the number 3 is the only free one and the result is 3. If the maximum is 0
        // or less, the loop does not run and null is returned.
        for (int hgNo = 1; hgNo <= maxHostGroups; hgNo++) {
            // HGNoチェック
            boolean assign = false;
            for (int i = 0; i < hostGroupList.size(); i++) {
                // Each candidate is checked against every listed group, so the cost grows with the
                // maximum times the list size.
                if (hgNo == ((HostGroupBean)hostGroupList.get(i)).getHgNumber()) {
                    // 使用済みのhgNO
                    assign = true;
                    break;
                }
            }
            if (assign == false) {
                isHg = true;
                // Numbers are checked in rising order, so this is first true at the lowest free
                // number, and no later number can be smaller.
                if (freeHg > hgNo) {
                    // 一番小さいhg空きを取得
                    freeHg = hgNo;
                }
            }
        }

        // isHg is true only if at least one number was free; otherwise the bean stays null, which
        // the caller reads as the maximum number of host groups being reached.
        if (isHg) {
            // The bean is not in the controller's list; it only carries the controller number,
            // port number and host-group number for the caller to build the label and default
            // name.
            freeMinimumHostGroupBean = new HostGroupBean(getLocale(form.getRequest()));
            freeMinimumHostGroupBean.setCtlNo(ctlNo);
            freeMinimumHostGroupBean.setPortNo(portNo);
            freeMinimumHostGroupBean.setHgNumber(freeHg);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFreeMinimumHostGroup()", freeMinimumHostGroupBean);
        return freeMinimumHostGroupBean;
    }

    /**
     * ホストグループ番号/名称 Data取得
     * 
     * @param hostGroupList
     *            ホストグループ一覧
     * @return List(ComboBoxBean)
     * @throws SNMException
     */
    private List getHostGroupNumNameComboData(List hostGroupList) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHostGroupNumNameComboData()",
                                                   new Object[]{hostGroupList});

        // Builds one combo entry per host group, in list order, so the combo's order follows the
        // filtered host-group list.
        List numNameList = new ArrayList();

        for (int i = 0; i < hostGroupList.size(); i++) {
            HostGroupBean hostGroupBean = (HostGroupBean)hostGroupList.get(i);

            // ホストグループ番号取得
            int hostGroupNb = hostGroupBean.getHgNumber();
            // ホストグループ名称取得
            String hostGroupName = hostGroupBean.getHgNumName();
            // The combo value is the host-group number and the label is the bean's combined number
            // and name text, so the value stored on the form is a host-group number, not a list
            // position.
            numNameList.add(new ComboBoxBean(new Integer(hostGroupNb), hostGroupName));
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHostGroupNumNameComboData()", numNameList);
        // An empty input gives an empty combo list, never null.
        return numNameList;
    }
}

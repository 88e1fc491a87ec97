/*
 * Shared helpers for host-group screen actions. Most helpers find the subsystem model for the unit
 * named in the form through the SubsystemController singleton, using the form's token and the
 * request locale. They then read limits, licence flags, fibre ports, LUs, WWNs and host groups
 * from the controllers that model hands out. getHgsList chooses between host-group security data
 * and converted fibre-port data depending on the LUN Manager licence, and its list can be passed
 * on to getHostGroupList and getWWNBeanList. chkName and getHostGroupNumber check raw input
 * without touching the model. Each method writes a start debug log and, on a normal return, an end
 * log keyed by CLASS_NM.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.bean.ListItemBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.bean.MappingGuardBean;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupLuBean;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.controller.MappingGuardController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.LUSelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;

/**
 * Subclasses inherit these helpers. getLocale and getTargetTitle are called without qualifier and
 * are not defined here, so they come from ProcedureAction.
 */
public abstract class AbstractHostGroupAction extends ProcedureAction {

    /**
     * 実行時のクラス名を定数として保持します。
     */
    private final String CLASS_NM = this.getClass().getName();

    protected static final String TITLE_TARGET_SEP = " - ";

    /**
     * Message key resolved through SNMMessageUtil.getLabel in getTargetTitlePort and placed in
     * front of each port identifier.
     */
    protected static final String TITLE_TARGET_PORT = "HostGroup.Common.TargetPort";

    /**
     * ニックネームの最長文字数を定義します
     */
    public static final int MAX_NICK = 32;

    /**
     * ホストグループ名の最長文字数を定義します
     */
    public static final int MAX_HGNAME = 32;

    /**
     * WWNの文字数を定義します
     */
    public static final int WWN_LENGTH = 16;

    /**
     * ホストグループ名、ニックネームに使用可能な文字を保持します。
     */
    public static final String AVAILABLE_CHAR =
        "!" + "#$%&'+-.=@^_{}~" + "()[]" + " ";

    /**
     * ホストLUNの最大値を取得します
     */
    protected int getMaxHlun(BaseForm baseForm) throws SNMException {
        final String METHOD_NM = "getMaxHlun()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                baseForm
            });

        // The result is the model's host LUN count minus one, so a reported count of 256 yields
        // 255.
        int localHlunMax = 0;
        // フォームから現在の装置の表示名を取得
        String unitNm = baseForm.getUnitName();

        // 最大ホストLUN数を取得
        localHlunMax = SubsystemController.getInstance()
            .getSubsystemModel(
                baseForm.getHssoToken(),
                unitNm,
                getLocale(baseForm.getRequest()))
            .getUnitInformationController(getLocale(baseForm.getRequest()))
            .getUnitInformation()
            .getHlunMaxCount() - 1;

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, String.valueOf(localHlunMax));

        return localHlunMax;
    }

    /**
     * ホストグループの制限数を取得します
     */
    protected int getMaxHg(BaseForm baseForm) throws SNMException {
        final String METHOD_NM = "getMaxHlun()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                baseForm
            });

        // As in getMaxHlun, the reported count minus one is returned: a count of 128 yields 127,
        // and a count of 0 would yield -1.
        int localHgMax = 0;
        // フォームから現在の装置の表示名を取得
        String unitNm = baseForm.getUnitName();

        // 最大ホストグループ数を取得
        localHgMax = SubsystemController.getInstance()
            .getSubsystemModel(
                baseForm.getHssoToken(),
                unitNm,
                getLocale(baseForm.getRequest()))
            .getUnitInformationController(getLocale(baseForm.getRequest()))
            .getUnitInformation()
            .getHgMaxCount() - 1;

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, String.valueOf(localHgMax));

        return localHgMax;
    }

    /**
     * LunManagerのライセンスがあるか判定を行います
     */
    protected boolean isLunManagerEnable(BaseForm baseForm)
                throws SNMException {
        final String METHOD_NM = "isLunManagerEnable()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                baseForm
            });

        // フォームから現在の装置の表示名を取得
        String unitNm = baseForm.getUnitName();

        // LUN Manager ライセンスの有無を取得
        boolean isEnable =
            SubsystemController.getInstance()
                .getSubsystemModel(
                    baseForm.getHssoToken(),
                    unitNm,
                    getLocale(baseForm.getRequest()))
                .getOptionLicenseController(getLocale(baseForm.getRequest()))
                .isEnableLUNManager();

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, String.valueOf(isEnable));

        // Read again from the option licence controller on every call; nothing in this class
        // caches it, so getWWNBeanList and getHgsList each trigger a fresh lookup.
        return isEnable;
    }

    /**
     * LunManagerのライセンスがない場合にSNMExceptionをスローします
     */
    protected void chkLunManager(BaseForm baseForm) throws SNMException {
        final String METHOD_NM = "chkLunManager()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                baseForm
            });

        // ライセンスチェック
        if (!isLunManagerEnable(baseForm)) {
            // Control leaves here without the end log whenever isLunManagerEnable returns false.
            throw new SNMException("DMEG320007");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);
    }

    /**
     * ホストグループ名又はニックネームが有効かチェックします
     *
     * @param isHgName true:ホストグループ名のチェック false:ニックネームのチェック
     * @return trueの場合は、入力が間違っている場合
     *         NG：使用可能文字以外の文字、trim後に値が無い(ホストグループ名のみ)、trim後に32文字を超える
     */
    protected boolean chkName(String inputName, boolean isHgName) {
        final String METHOD_NM = "chkName()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                inputName, String.valueOf(isHgName)
            });

        boolean isErr = false;
        // Leading and trailing whitespace is removed before every check, so "  HG_01 " is judged
        // as "HG_01"; a null inputName fails here with NullPointerException.
        String hgName = inputName.trim();

        // A host group name must be 1 to 32 characters after trimming, while a nickname only has
        // the upper limit, so an empty or all-blank nickname passes.
        if (isHgName) {
            // チェック（ホストグループ名）
            if (hgName.length() > MAX_HGNAME) {
                isErr = true;
            }
            if (hgName.length() <= 0) {
                isErr = true;
            }
        } else {
            // チェック（ニックネーム）
            if (hgName.length() > MAX_NICK) {
                isErr = true;
            }
        }

        // The character scan runs even after a length error; isErr only moves from false to true.
        // ASCII digits and letters pass directly, and any other character must occur in
        // AVAILABLE_CHAR. For example, "HG*1" stops at '*' and returns true, while "HG 1" passes
        // because a space is listed. Non-ASCII letters fall through to the indexOf test and fail.
        for (int i = 0; i < hgName.length(); i++) {
            char ch = hgName.charAt(i);
            if ('0' <= ch && ch <= '9') {
                continue;
            } else if ('A' <= ch && ch <= 'Z') {
                continue;
            } else if ('a' <= ch && ch <= 'z') {
                continue;
            } else {
                if (AVAILABLE_CHAR.indexOf(ch) < 0) {
                    isErr = true;
                    break;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, String.valueOf(isErr));

        return isErr;
    }

    /**
     * ファイバポートリストを返します
     */
    protected List getFibrePortList(BaseForm baseForm) throws SNMException {
        final String METHOD_NM = "getFibrePortList()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                baseForm
            });

        List fibrePortList = new ArrayList();

        // フォームから現在の装置の表示名を取得
        String unitNm = baseForm.getUnitName();

        // ファイバポート情報を取得
        fibrePortList =
            SubsystemController.getInstance()
                .getSubsystemModel(
                    baseForm.getHssoToken(),
                    unitNm,
                    getLocale(baseForm.getRequest()))
                .getFibreInformationController(getLocale(baseForm.getRequest()))
                .getFibreInformation();

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, fibrePortList);

        return fibrePortList;
    }

    /**
     * ホストグループ番号を数値に変換して返します
     *
     * @throws NumberFormatException 変換に失敗した場合
     */
    protected int getHostGroupNumber(String inputStr)
        throws NumberFormatException {
        final String METHOD_NM = "getHostGroupNumber()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                inputStr
            });

        // Only outer whitespace is tolerated: " 12 " gives 12, "-5" gives -5 with no range check,
        // and "" or "1 2" throw NumberFormatException.
        String trimmedStr = inputStr.trim();
        int hgNumber = 0;
        try {

            hgNumber = Integer.parseInt(trimmedStr);
        } catch (NumberFormatException e) {

            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, e);

            // The same exception object is rethrown after the end log, so callers see the original
            // parse failure.
            throw e;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, String.valueOf(hgNumber));

        return hgNumber;
    }

    /**
     * フォーム情報よりHostGroupControllerを取得します
     *
     * @throws SNMException
     */
    protected HostGroupController getHgCtl(BaseForm baseForm)
            throws SNMException {
        final String METHOD_NM = "getHgCtl()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                baseForm
            });

        // フォームから現在の装置の表示名を取得
        String unitNm = baseForm.getUnitName();
        // getWWNBeanList, getHgsList and getHostGroupList all obtain their controller through this
        // method, so each of their calls resolves the model again.
        HostGroupController hgCtl =
            SubsystemController.getInstance()
                .getSubsystemModel(
                    baseForm.getHssoToken(),
                    unitNm,
                    getLocale(baseForm.getRequest()))
                .getHostGroupController(getLocale(baseForm.getRequest()));

        SNMMgrLogger
            .printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, hgCtl);

        return hgCtl;
    }

    /**
     * マッピング対象の LU のうち、Mapping Guard 情報が存在するものを
     * ViewHostGroupLuBean のリストとして返します
     */
    protected List getLUList(BaseForm baseForm) throws SNMException {
        final String METHOD_NM = "getLUList()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                baseForm
            });

        List localLUList = new ArrayList();

        String unitNm = baseForm.getUnitName();
        // The model is fetched once and shared by the mapping-guard controller and the LU selector
        // below, so both work on the same unit.
        SubsystemModel model =
            SubsystemController.getInstance()
                .getSubsystemModel(
                    baseForm.getHssoToken(),
                    unitNm,
                    getLocale(baseForm.getRequest()));
        MappingGuardController mgCtl =
            model.getMappingGuardController(getLocale(baseForm.getRequest()));

        List mapList =
            LUSelectorForEachFunction
                .getLUListForMapping(model, getLocale(baseForm.getRequest()));
        List mgList = mgCtl.getMappingGuard();

        // LU 番号が一致する Mapping Guard 情報を持つ LU のみを対象とする
        for (int i = 0; i < mapList.size(); i++) {
            LogicalUnitBean luB = (LogicalUnitBean)mapList.get(i);
            for (int j = 0; j < mgList.size(); j++) {
                MappingGuardBean mgB = (MappingGuardBean)mgList.get(j);
                if (luB.getLuNumberValue() == mgB.getLUN()) {
                    // -1 takes the constructor slot that convertMapToHgLu fills with a host LUN.
                    ViewHostGroupLuBean hglB =
                        new ViewHostGroupLuBean(-1, luB, getLocale(baseForm
                            .getRequest()));
                    hglB.setMappingGuard(mgB.isMappingGuard());
                    localLUList.add(hglB);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, localLUList);

        return localLUList;
    }

    /**
     * Host LUN とLUNをマッピングしたListを、JSPに渡す為のビーンクラスListに変換します。
     *
     * @param arrHostLUN マッピングリスト
     * @param baseForm 拡張フォーム
     * @return List (ViewHostGroupLuBean)
     */
    protected List convertMapToHgLu(List arrHostLUN, BaseForm baseForm) {
        final String METHOD_NM = "convertMapToHgLu()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                arrHostLUN
            });

        List arrHgLu = new ArrayList();

        // One bean is built per MappingBean in input order: the host LUN goes to the constructor
        // and the LUN is set afterwards. Empty input gives an empty list, and baseForm is used
        // only for the locale.
        for (int i = 0; i < arrHostLUN.size(); i++) {
            MappingBean mapB = (MappingBean)arrHostLUN.get(i);
            ViewHostGroupLuBean hglB =
                new ViewHostGroupLuBean(mapB.getHlunValue(), getLocale(baseForm
                    .getRequest()));
            hglB.setLun(mapB.getLunValue());
            arrHgLu.add(hglB);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, arrHgLu);

        return arrHgLu;
    }

    /**
     * 現在定義されている全てのWWNのListを返します
     */
    protected List getWWNBeanList(BaseForm baseForm, List hgsList)
                throws SNMException {
        final String METHOD_NM = "getWWNBeanList()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                baseForm
            });

        HostGroupController hgCtl = getHgCtl(baseForm);
        // A caller that already holds a list, such as the output of getHgsList, skips the query.
        // With a null list and no licence, hgsList stays null and an empty list is returned.
        if (hgsList == null && isLunManagerEnable(baseForm)) {
            hgsList = hgCtl.getHostGroupSecurity();
        }

        List wwnList = new ArrayList();

        // 全WWN情報を取得
        if (hgsList != null) {
            int hgsListSize = hgsList.size();
            for (int i = 0; i < hgsListSize; i++) {
                HostGroupSecurityBean hgsB = (HostGroupSecurityBean)hgsList
                    .get(i);
                // Only entries whose security is valid contribute, ports whose WWN query returns
                // null are skipped, and WWNs are copied in port order with no removal of
                // duplicates.
                if (!hgsB.isHgsValid()) {
                    continue;
                }
                // 接続ポートに定義されたWWN情報を全て取得
                List wwnBeanList =
                    hgCtl.getWWNs(hgsB.getCtlNo(), hgsB.getPortNo());
                if (wwnBeanList == null) {
                    continue;
                }
                int wwnBeanListSize = wwnBeanList.size();
                for (int j = 0; j < wwnBeanListSize; j++) {
                    wwnList.add((WWNBean)wwnBeanList.get(j));
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, wwnList);

        return wwnList;
    }

    /**
     * ホストグループセキュリティのリストを返します
     * LunManagerライセンスがない場合はファイバーポートの情報を返します
     */
    protected List getHgsList(BaseForm baseForm) throws SNMException {
        final String METHOD_NM = "getHgsList()";

        // With the licence, the controller's security list is used; when the licence is absent or
        // that list is null, fibre-port data converted by HostGroupActionUtility takes its place,
        // so a null result can only come from that conversion.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                baseForm
            });

        // HostGroupSecurityを取得する
        List hgsList = null;
        // ホストグループ情報を取得する
        HostGroupController hgCtl = getHgCtl(baseForm);
        // 「LUN Manager」ライセンスの有無を判断
        if (isLunManagerEnable(baseForm)) {
            // ライセンスあり
            hgsList = hgCtl.getHostGroupSecurity();
        }
        // ホストグループセキュリティが取得できなかった場合
        if (hgsList == null) {
            // ホストグループセキュリティがない場合はファイバーポートの情報を取得。
            List fibPortList = getFibrePortList(baseForm);
            // ファイバーポートリストをホストグループセキュリティリストに変換
            hgsList =
                HostGroupActionUtility.convertFibreToHgs(fibPortList, getLocale(baseForm.getRequest()));
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, hgsList);

        return hgsList;
    }

    /**
     * 全ホストグループのうち、ホストグループ番号が0のもの、及び
     * セキュリティが有効なポートに属するものを返します
     */
    protected List getHostGroupList(BaseForm baseForm, List hgsList)
                throws SNMException {
        final String METHOD_NM = "getHostGroupList()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                baseForm, hgsList
            });

        // hgsList must be non-null whenever some host group has a non-zero number, or the inner
        // loop throws NullPointerException.
        HostGroupController hgCtl = getHgCtl(baseForm);

        List hgList = new ArrayList();
        List allHgList = hgCtl.getHostGroupsAll();
        if (allHgList != null) {
            for (int i = 0; i < allHgList.size(); i++) {
                HostGroupBean hgB = (HostGroupBean)allHgList.get(i);

                // HGNumberが0のホストグループはそのまま追加
                if (hgB.getHgNumber() != 0) {
                    // 同じポートのセキュリティが有効な場合のみ追加
                    for (int k = 0; k < hgsList.size(); k++) {
                        HostGroupSecurityBean hgsB =
                            (HostGroupSecurityBean)hgsList.get(k);
                        // A host group belongs to a security entry only when both the controller
                        // number and the port number match.
                        if (hgB.getCtlNo() == hgsB.getCtlNo()
                            && hgB.getPortNo() == hgsB.getPortNo()) {

                            if (hgsB.isHgsValid()) {
                                hgList.add(hgB);
                            }
                            // The first entry for the port decides: if it is invalid, the group is
                            // left out even if a later entry for the same port is valid. A group
                            // whose port has no entry at all is also left out.
                            break;
                        }
                    }
                } else {
                    // Host group number 0 is added without consulting hgsList.
                    hgList.add(hgB);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, hgList);

        return hgList;
    }

    /**
     * ポートリストを元にターゲットのタイトル文字列を返します
     */
    protected String getTargetTitlePort(String[] portList, BaseForm baseForm) {
        final String METHOD_NM = "getTargetTitlePort()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                portList
            });

        String[] popUpTitlePort = null;

        // With a null portList, getTargetTitle receives null; otherwise it receives one string per
        // port in the same order.
        if (portList != null) {
            popUpTitlePort = new String[portList.length];

            for (int i = 0; i < portList.length; i++) {
                // Each title is the label text followed directly by the port string; no separator
                // is inserted here.
                StringBuffer portId = new StringBuffer("");
                portId.append(SNMMessageUtil.getLabel(
                    TITLE_TARGET_PORT, getLocale(baseForm.getRequest())));
                portId.append(portList[i]);
                popUpTitlePort[i] = portId.toString();
            }
        }

        String targetTitle = getTargetTitle(popUpTitlePort);

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, targetTitle);

        return targetTitle;
    }

    /**
     * 選択されたリストからTableContextのチェックを入れます
     */
    protected TableContext chkListItem(List inList, TableContext tc) {
        final String METHOD_NM = "chListItem()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, METHOD_NM, new Object[] {
                inList, tc
            });

        // A null table context is returned unchanged and inList is not read.
        if (tc != null) {
            List selR = inList;
            // A null selection is treated as empty, so an empty row-ID list is passed on.
            if (selR == null) {
                selR = new ArrayList();
            }

            List selectedRow = new ArrayList();
            for (int i = 0; i < selR.size(); i++) {
                // Every element must be a ListItemBean or a ClassCastException follows; row IDs
                // are collected in list order.
                selectedRow.add(((ListItemBean)selR.get(i)).getRowID());
            }
            // The context returned by TableUtility replaces the one passed in, and that returned
            // object is what the caller gets.
            tc = TableUtility.updateCheckData(tc, selectedRow);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, tc);

        return tc;
    }

     /**
     * ホストグループオプション (Suppress Mode) がサポートされているかを確認します
     */
    protected boolean isHGOptNopEnable(BaseForm baseForm) throws SNMException {
        final String METHOD_NM = "isHGOptNopEnable()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
        CLASS_NM, METHOD_NM, new Object[] {
            baseForm
        });

        // フォームから現在の装置の表示名を取得
        String unitNm = baseForm.getUnitName();

        // 現在のユニットオプションを取得
        boolean isEnable =
            SubsystemController.getInstance()
            .getSubsystemModel(
            baseForm.getHssoToken(),
            unitNm,
            getLocale(baseForm.getRequest()))
            .getUnitInformationController(
            getLocale(baseForm.getRequest()))
            .getCurrentUnitCondition().
            isSupportHGOptionSuppressMode_DF800();

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, isEnable);

        return isEnable;
    }

    /**
     * ホストグループオプション (NAS Connect Mode) がサポートされているかを確認します
     *
     * @param baseForm フォーム
     * @return boolean true:本オプションが有効 false:本オプションが無効
     * @throws SNMException
     */
    protected boolean isHGOptNasEnable(BaseForm baseForm) throws SNMException {
        final String METHOD_NM = "isHGOptNasEnable()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
        CLASS_NM, METHOD_NM, new Object[] {
            baseForm
        });

        // フォームから現在の装置の表示名を取得
        String unitNm = baseForm.getUnitName();

        // 現在のユニットオプションを取得
        boolean isEnable =
            SubsystemController.getInstance()
            .getSubsystemModel(
            baseForm.getHssoToken(),
            unitNm,
            getLocale(baseForm.getRequest()))
            .getUnitInformationController(
            getLocale(baseForm.getRequest()))
            .getCurrentUnitCondition().
            isSupportHGOptionNASConnectMode_DF800();

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, isEnable);

        return isEnable;
    }
}

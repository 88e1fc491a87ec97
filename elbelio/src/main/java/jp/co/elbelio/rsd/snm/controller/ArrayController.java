/*
 * Manages disk array registrations by wrapping the diskarray utility reached through a
 * CommonModel: adding, changing and deleting arrays by IP, discovering one array or the neighbor
 * nodes, reading and writing per-array mail append information, and listing unit parameters or
 * display beans. Each public operation logs its start and end, checks its required bean, makes one
 * utility call and rethrows any DiskArrayException as SNMException, so callers only ever see
 * SNMException. Add, edit and delete take the model from the CommonController singleton and refuse
 * to run on a unit monitoring server. The other operations use the model passed to the
 * constructor. discoverArrayInformation builds an ArrayInfoBean of the same type that
 * addArrayInformation takes, and addArrayInformation submits that bean's DFUnitParam.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.bean.DiscoverEntryBean;
import jp.co.elbelio.rsd.snm.bean.DiscoverNeighborNodeBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.ClientAccessInfo;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.rsd.snm.model.SubsystemBaseModel;
import jp.co.elbelio.rsd.snm.model.SubsystemParamModel;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiscoverEntry;
import jp.co.elbelio.str.diskarray.DiscoverNeighborNode;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * Array操作に関するコントローラ。<br>
 * <br>
 */
public class ArrayController {


    // メンバ変数 -----------------------------------------------------------
    /** 共通情報モデルクラス */
    protected CommonModel common = null;


    // メソッド -------------------------------------------------------------
    /**
     * コンストラクタ<br>
     * <br>
     * @param  cm        共通情報モデルクラス
     */
    public ArrayController(CommonModel cm) {
        // Logs construction at debug level before storing the model. The stored model serves
        // discovery, mail and listing calls but not add, edit or delete.
        SNMMgrLogger.printObjectCreateLog(this.getClass().getName(), new Object[]{cm}, SNMMgrLogger.DEBUG);

        this.common = cm;
    }

    /**
     * Arrayの追加.<br>
     * <br>
     * 指定された{@link ArrayInfoBean}のArrayを登録する。<br>
     * UnitMonitoringサーバの場合は追加できない。<br>
     * <br>
     * @param  _ai           Arrayの登録情報
     * @throws SNMException  ArrayInfoBeanが{@code null}の時、UnitMonitoringサーバの時。
     *                       または、Arrayの登録に失敗した時。
     */
    public void addArrayInformation(ArrayInfoBean _ai) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "addArrayInformation"
                                                , new Object[]{_ai});

        // A null bean is rejected before the server check or any utility call, so no registration
        // is attempted.
        if (_ai == null) {
            throw new SNMException("DMEGFF0000");
        }

        // Reads the model from the CommonController singleton rather than the common field, so
        // registration uses whatever model the singleton holds at call time.
        CommonModel commonModel
            = CommonController.getInstance().getCommonModel();
        // Registration is refused on a unit monitoring server. The exception carries a second
        // string argument alongside the message ID, as in edit and delete.
        if (commonModel.getUnitMonitoringController().isUnitMonitoringServer()) {
            throw new SNMException("DMEG000017", "icn_warn32.gif");
        }

        DFUnitParam datapara = _ai.getDFUnitParam();

        try {
            // Registers the unit from its IP parameters. A DiskArrayException is wrapped so the
            // caller sees only SNMException, and in that case the end log below is skipped.
            commonModel.getUtility().DF_UnitAddByIP(datapara);
        } catch (DiskArrayException e) {
            //受信した例外は、SNMExceptionに設定し再Throwする
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "addArrayInformation"
                                             , void.class);
    }

    /**
     * Arrayの変更.<br>
     * <br>
     * 指定された{@link ArrayInfoBean}を元に、指定されたArrayの登録情報を変更する。<br>
     * UnitMonitoringサーバの場合は変更できない。<br>
     * <br>
     * @param  _arrayName    変更対象のArray名
     * @param  _ai           Arrayの登録情報
     * @throws SNMException  ArrayInfoBeanが{@code null}の時、UnitMonitoringサーバの時。
     *                       または、Arrayの変更に失敗した時。
     */
    public void editArrayInformation(String _arrayName, ArrayInfoBean _ai) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "editArrayInformation"
                                                , new Object[]{_arrayName, _ai});

        // As in add, a null bean fails before the server check. _arrayName itself is not checked
        // here and goes to the utility as given.
        if (_ai == null) {
            throw new SNMException("DMEGFF0000");
        }

        CommonModel commonModel
            = CommonController.getInstance().getCommonModel();
        // Editing is refused on a unit monitoring server with its own message ID.
        if (commonModel.getUnitMonitoringController().isUnitMonitoringServer()) {
            throw new SNMException("DMEG000018", "icn_warn32.gif");
        }

        DFUnitParam datapara = _ai.getDFUnitParam();

        try {
            // _arrayName picks the existing registration, while every new setting comes from the
            // bean's DFUnitParam.
            commonModel.getUtility().DF_UnitChangeByIP(_arrayName, datapara);
        } catch (DiskArrayException e) {
            //受信した例外は、SNMExceptionに設定し再Throwする
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "editArrayInformation"
                                             , void.class);
    }

    /**
     * Arrayの削除.<br>
     * <br>
     * 指定された{@code _arrayName}のArrayの登録を削除する。<br>
     * UnitMonitoringサーバの場合は削除できない。<br>
     * <br>
     * @param  _arrayName    削除対象のArray名
     * @throws SNMException  UnitMonitoringサーバの時。または、Arrayの削除に失敗した時
     */
    public void deleteArrayInformation(String _arrayName) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
                this.getClass().getName(), "deleteArrayInformation", new Object[]{_arrayName});

        CommonModel commonModel
            = CommonController.getInstance().getCommonModel();

        // Delete has no argument check of its own, so the monitoring-server refusal is its only
        // precondition before the utility call.
        if (commonModel.getUnitMonitoringController().isUnitMonitoringServer()) {
            throw new SNMException("DMEG000019", "icn_warn32.gif");
        }

        try {
            // A failed deletion is wrapped and rethrown, so the end log is written only for a
            // successful delete.
            commonModel.getUtility().DF_UnitDelete(_arrayName);
        } catch (DiskArrayException e) {
            //受信した例外は、SNMExceptionに設定し再Throwする
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "deleteArrayInformation"
                                             , void.class);
    }

    /**
     * Arrayの情報を検出.<br>
     * <br>
     * 本メソッドの実行により、Array登録に使用されるArray情報が提供される。<br>
     * Arrayの検出には{@link DiscoverEntryBean}が使用される。<br>
     * <br>
     * @param  _discoverEntryBean                  Arrayの検出情報
     * @param  _locale                             ロケール
     * @return {@link ArrayInfoBean}               本メソッド実行により提供されるArray登録用の
     *                                             検出情報
     * @throws SNMException                        DiscoverEntryBeanが{@code null}の時。
     *                                             または、Array検出に失敗した時。
     */
    public ArrayInfoBean discoverArrayInformation(DiscoverEntryBean _discoverEntryBean, Locale _locale)
        throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
                this.getClass().getName(), "discoverArrayInformation"
                                         , new Object[]{_discoverEntryBean});

        // Discovery needs a bean, so null is rejected before the utility is contacted.
        if (_discoverEntryBean == null) {
            throw new SNMException("DMEGFF0000");
        }

        // Only the DiscoverEntry inside the bean is handed to the utility.
        DiscoverEntry discoverEntry = _discoverEntryBean.getDiscoverEntry();
        DiscoverUnit unit = null;
        // Uses the constructor's model, not the singleton. On failure the exception is wrapped and
        // thrown, so the bean building below only runs with a discovered unit.
        try {
            // Arrayの検出を実行
            unit = common.getUtility().DF_DiscoverUnitInformation(discoverEntry);
        } catch (DiskArrayException ex) {
            //受信した例外は、SNMExceptionに設定しThrowする
            throw new SNMException(ex);
        }

        // ArrayBeanの作成
        ArrayInfoBean tmp = makeArrayInfoFromDiscoverUnit(unit, _locale);

        // The communication port value is read again from the unit so that the SSL flag can be
        // derived after the bean is built.
        int commPortVal = unit.getCommunicationPort();
        // SSL暗号化通信の場合
        int sslUsedVal = 0;
        // Only bit value 2 is tested and other bits are ignored. For example, 3 gives 3 & 2 = 2
        // and sslUsed 1, while 1 gives 0 and sslUsed stays 0.
        if ((commPortVal & 2) == 2) {
            sslUsedVal = 1;
        }
        // The flag is stored on the bean last, so the caller receives this derived value.
        tmp.setSslUsed(sslUsedVal);

        SNMMgrLogger.printMethodEndMsgLevelLog(
                this.getClass().getName(), "discoverArrayInformation", tmp);

        return tmp;
    }

    /**
     * DiscoverUnitから{@link ArrayInfoBean}を作成する.<br>
     * <br>
     * @param  _unit     DiscoverUnit
     * @param  _locale   ロケール
     * @return ArrayBean
     */
    private ArrayInfoBean makeArrayInfoFromDiscoverUnit(DiscoverUnit _unit, Locale _locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
                                                   "makeArrayInfoFromDiscoverUnit",
                                                   new Object[]{_unit, _locale});
        // The unit describes only the controller it was discovered through. The other controller's
        // addresses therefore stay empty strings and its IPv6 valid flag stays 0.
        String tmpCtl0IPv4Addr = "";
        String tmpCtl1IPv4Addr = "";
        String tmpCtl0IPv6Addr = "";
        String tmpCtl1IPv6Addr = "";
        int tmpCtl0IPv6AddrValidVal = 0;
        int tmpCtl1IPv6AddrValidVal = 0;
        // Controller number 0 fills the Ctl0 slots, and any other number, not just 1, fills the
        // Ctl1 slots. For example, ctlno 1 with device IP a passes an empty Ctl0 IPv4 string and a
        // as Ctl1.
        if (_unit.getCtlno() == 0) {
            tmpCtl0IPv4Addr = _unit.getIp_dev();
            tmpCtl0IPv6Addr = _unit.getIpv6Address();
            tmpCtl0IPv6AddrValidVal = _unit.getIpv6AddressValid();
        } else {
            tmpCtl1IPv4Addr = _unit.getIp_dev();
            tmpCtl1IPv6Addr = _unit.getIpv6Address();
            tmpCtl1IPv6AddrValidVal = _unit.getIpv6AddressValid();
        }

        // DFUnitParamの生成：検出したCTLのアドレスのみ設定する
        DFUnitParam tmp = new DFUnitParam(_unit.getUnitName(),       // Unit名
                            "",
                            _unit.getConnect_type(),                 // 接続タイプ
                            _unit.getDf_type(),                      // DF形名
                            _unit.getDevice_type(),                  // 機種名
                            _unit.getUnit_conf(),                    // 構成情報
                            1,
                            tmpCtl0IPv4Addr,                         // Ctl0のIP Addr(設定)
                            tmpCtl1IPv4Addr);                        // Ctl1のIP Addr(設定)
        // The serial number is not a constructor argument, so it is set separately on the
        // parameter object before the bean wraps it.
        tmp.setSerialNo(_unit.getSerial());                          // シリアル

        // ArrayBeanの生成
        ArrayInfoBean arbean = new ArrayInfoBean(tmp,                // ArrayParam
                                                 _unit.getCommunicationPort(),
                                                 _unit.getLanPortKind(),
                                                 _locale);           // ロケール
        // IPv6アドレス情報の設定
        arbean.setCtl0IPv6AddressValid(tmpCtl0IPv6AddrValidVal);
        // Each controller's IPv6 address and valid flag are set as a pair. This includes the empty
        // address and zero flag of the controller that was not discovered.
        arbean.setCtl0IPv6Address(tmpCtl0IPv6Addr);
        arbean.setCtl1IPv6AddressValid(tmpCtl1IPv6AddrValidVal);
        arbean.setCtl1IPv6Address(tmpCtl1IPv6Addr);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
                                                 "makeArrayInfoFromDiscoverUnit", arbean);
        return arbean;
    }

    /**
     * Arrayの周辺ノード検索.<br>
     * <br>
     * @param  _locale                                 ロケール
     * @return {@link DiscoverNeighborNodeBean}        周辺ノードの情報
     * @throws SNMException                            {@link DiskArrayException}の受信時
     */
    public DiscoverNeighborNodeBean discoverNeighborNode(Locale _locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "discoverNeighborNode",
                                                 new Object[]{_locale});

        DiscoverNeighborNode nNode = null;
        // Neighbor discovery takes no input besides the utility's own state. A failure is wrapped,
        // so the bean below is only built from a returned result.
        try {
            // 周辺ノード情報の取得
            nNode = common.getUtility().DF_DiscoverNeighborNode();
        } catch (DiskArrayException ex) {
            //受信した例外は、SNMExceptionに設定しThrowする
            throw new SNMException(ex);
        }
        // The raw result is wrapped with the caller's locale and returned without further changes.
        DiscoverNeighborNodeBean tmp = new DiscoverNeighborNodeBean(nNode, _locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "discoverNeighborNode",
                                               tmp);
        return tmp;
    }

    /**
     * メール連絡先情報取得.<br>
     * <br>
     * 指定されたArray名に対応するArrayのメール通知先の情報を取得する。<br>
     * <br>
     * @param   _arrayName                     Array名
     * @return  String                         メール通知先情報
     * @throws  SNMException                   メール通知先を取得に失敗した場合
     */
    public String getMailAppendInfo(String _arrayName) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),
                                                 "getMailAppendInfo", new Object[]{_arrayName});

        // On success this is replaced by the utility's result. On failure an exception is thrown
        // instead, so this initial empty value is not what a failed call yields.
        String tmp = "";

        // common.getDFUnit resolves the array name to the unit object first. The second utility
        // argument is passed as null.
        try {
            // メール通知先の情報を取得する
            tmp = common.getUtility().DF_GetMailAppendInfo(common.getDFUnit(_arrayName), null);
        } catch (DiskArrayException ex) {
            //受信した例外は、SNMExceptionに設定しThrowする
            throw new SNMException(ex);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),
                                               "getMailAppendInfo", tmp);
        return tmp;
    }

    /**
     * メール連絡先情報設定.<br>
     * <br>
     * 指定されたArray名に対応するArrayにメール連絡先情報を設定する。<br>
     * <br>
     * @param  _arrayName                      Array名
     * @param _default_mail_Addr               メール通知先に表記される情報
     * @throws SNMException                    メール連絡先の書き込みに失敗した場合
     */
    public void setMailAppendInfo(String _arrayName, String _default_mail_Addr)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),
                                                 "setMailAppendInfo",
                                                 new Object[]{_arrayName, _default_mail_Addr});

        // The name is resolved through common.getDFUnit, and the address text is passed to the
        // utility exactly as given.
        try {
            // メール連絡先情報の設定を行う
            common.getUtility().DF_SetMailAppendInfo(common.getDFUnit(_arrayName),
                                                    _default_mail_Addr);
        } catch (DiskArrayException ex) {
            //受信した例外は、SNMExceptionに設定しThrowする
            throw new SNMException(ex);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),
                                               "setMailAppendInfo", void.class);
    }

    /**
     * メール連絡先情報削除.<br>
     * <br>
     * 指定されたArray名に対応するArrayからメール連絡先情報を削除する。<br>
     * <br>
     * @param  _arrayName                      Array名
     * @throws SNMException                    メール連絡先の削除に失敗した場合
     */
    public void deleteMailAppendInfo(String _arrayName) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),
                                                 "deleteMailAppendInfo",
                                                 new Object[]{_arrayName});


        // Deletion needs only the resolved unit. As with the other mail operations, a
        // DiskArrayException is wrapped and rethrown.
        try {
            // メール連絡先情報の削除を行う
            common.getUtility().DF_DelMailAppendInfo(common.getDFUnit(_arrayName));
        } catch (DiskArrayException ex) {
            //受信した例外は、SNMExceptionに設定しThrowする
            throw new SNMException(ex);
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),
                                               "deleteMailAppendInfo", void.class);
    }

    /**
     * {@link DFUnitParam}の取得.<br>
     * <br>
     * 指定されたArray名に対応する{@link DFUnitParam}を取得する。<br>
     * <br>
     * @param  _arrayName      Array名
     * @return {@link DFUnitParam} 指定された名称に対応するArrayParam。<br>
     *                         取得できなかった場合は{@code null}。<br>
     */
    public DFUnitParam getDFUnitParam(String _arrayName) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getDFUnitParam",
                                                   new Object[]{_arrayName});
        // Stays null unless a registered unit's name exactly equals _arrayName, which gives the
        // documented null result for an unknown name.
        DFUnitParam tmp = null;

        // The whole table is fetched on every call, so each lookup costs one utility call. A
        // failure there propagates as SNMException.
        DFUnitParam[] up = getDFUnitParams();
        // The first match wins. _arrayName is the receiver of equals, so it must be non-null
        // whenever the table has any entry. For a table [A, B] and name B, the loop stops at index
        // 1.
        for (int i = 0; i < up.length; i++) {
            // Array名が等しければArrayParamを返す
            if (_arrayName.equals(up[i].getName())) {
                tmp = up[i];
                break;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getDFUnitParam", tmp);
        return tmp;
    }

    /**
     * {@link DFUnitParam}の配列の取得.<br>
     * <br>
     * 登録されている全Arrayの{@link DFUnitParam}を保持する配列を取得する。<br>
     * <br>
     * @return {@link DFUnitParam}配列
     */
    public DFUnitParam[] getDFUnitParams() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getDFUnitParams",
                                                   null);
        // The utility's table is returned unchanged. getDFUnitParam reads its length, so that
        // method needs a non-null array here.
        DFUnitParam[] tmp = null;

        try {
            // 全Arrayの情報を取得
            tmp = common.getUtility().DF_GetUnitParamTable();
        } catch (DiskArrayException ex) {
            // 受信したDiskArrayExceptionをSNMExceptionに設定しthrow
            throw new SNMException(ex);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getDFUnitParams", tmp);
        return tmp;
    }

    /**
     * {@link ArrayInfoBean}リストの取得.<br>
     * <br>
     * SNM内に登録されている{@link ArrayInfoBean}を返す。<br>
     * <br>
     * @param  clientModel    クライアント情報
     * @param  _locale        言語情報
     * @return {@link ArrayInfoBean}リスト
     * @throws SNMException   認証エラーの場合
     */
    public List<ArrayInfoBean> getArrayInfoBeanList(final ClientModel clientModel, Locale _locale)
        throws SNMException {
        // Delegates with the authentication check on, so any subsystem without client access
        // information makes the whole call fail.
        return getArrayInfoBeanList(clientModel, _locale, true);
    }

    /**
     * {@link ArrayInfoBean}リストの取得.<br>
     * <br>
     * SNM内に登録されている{@link ArrayInfoBean}を返す。<br>
     * <br>
     * @param  clientModel    クライアント情報
     * @param  _locale        言語情報
     * @param  isAuthCheck    アクセス情報が無い場合にエラーとするか
     * @return {@link ArrayInfoBean}リスト
     * @throws SNMException   認証エラーの場合
     */
    public List<ArrayInfoBean> getArrayInfoBeanList(
            final ClientModel clientModel, Locale _locale, boolean isAuthCheck)
        throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "getArrayBeanList",
                                                 new Object[]{_locale});

        // One bean is produced per entry of the subsystem parameter map, in the map's iteration
        // order.
        List<ArrayInfoBean> tmp = new ArrayList<ArrayInfoBean>();
        // The map values are treated as a typed collection. Any value that is not a
        // SubsystemParamModel fails the loop with a ClassCastException.
        for (SubsystemParamModel subsystemModel
                : (Collection<SubsystemParamModel>) common.getSubsystemParamMap().values()) {

            // Access information is looked up in the client model by the subsystem's unit name.
            ClientAccessInfo clientAccessInfo =
                    clientModel.getClientAccessInfo(subsystemModel.getUnitName());

            // 認証エラーの場合
            if (isAuthCheck && clientAccessInfo == null) {
                // With the check on, the first subsystem that lacks access information aborts the
                // call, and no partial list is returned.
                throw new SNMException("DMEG000016");
            }

            // With the check off, the bean is built even when clientAccessInfo is null.
            ArrayInfoBean ainfo = new ArrayInfoBean(subsystemModel, clientAccessInfo, _locale);

            // ArrayInfoBeanに値を再設定
            SubsystemBaseModel base = subsystemModel.getSubsystemBase();
            // A capacity of -1 is shown as "---". Any other value is formatted from blocks by the
            // utility's automatic unit conversion.
            long getAllLUCapacity = base.getAllLUCapacity();
            if (-1L == getAllLUCapacity) {
                ainfo.setAllLUCapacity("---");
            } else {
                ainfo.setAllLUCapacity(
                        common.getUtility().blockToFloatedAutoUnitString(getAllLUCapacity));
            }
            // Unused drive capacity follows the same -1 rule.
            long getUnusedDriveCapacity = base.getUnusedDriveCapacity();
            if (-1L == getUnusedDriveCapacity) {
                ainfo.setUnUsedDriveCapacity("---");
            } else {
                ainfo.setUnUsedDriveCapacity(
                    common.getUtility().blockToFloatedAutoUnitString(getUnusedDriveCapacity));
            }
            // Total drive capacity follows the same -1 rule.
            long getAllDriveCapacity = base.getAllDriveCapacity();
            if (-1L == getAllDriveCapacity) {
                ainfo.setAllDriveCapacity("---");
            } else {
                ainfo.setAllDriveCapacity(
                        common.getUtility().blockToFloatedAutoUnitString(getAllDriveCapacity));
            }
            // The bean is appended only after all three capacity strings are set.
            tmp.add(ainfo);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "getArrayBeanList", tmp);
        return tmp;
    }
}

/*
 * Reads and writes the disk array's LAN settings: the user LAN information, the LAN port numbers,
 * the maintenance LAN information with its list of selectable values, and the maintenance IP
 * address. Each getter reads one object through getArrayAllInfo() and wraps it in a matching bean
 * with the controller's locale. Each setter unwraps its bean and sends the raw object either
 * through getArrayAllInfo() or through the subsystem's utility object with its DFUnit.
 * DiskArrayException is rethrown as SNMException throughout.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.LANInformationBean;
import jp.co.elbelio.rsd.snm.bean.LANPortNumberBean;
import jp.co.elbelio.rsd.snm.bean.MainteIPAddressBean;
import jp.co.elbelio.rsd.snm.bean.MainteLanAvailableListBean;
import jp.co.elbelio.rsd.snm.bean.MainteLanInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DFUserLANInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.LANPortNumber;
import jp.co.elbelio.str.diskarray.MainteIPAddress;
import jp.co.elbelio.str.diskarray.MainteLanAvailableList;
import jp.co.elbelio.str.diskarray.MainteLanInfo;

/**
 * <p>
 * LANInformationコントローラークラス
 */
public class LANInformationController extends BaseController {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();


    /** IPアドレスの長さ(IPv6) */ public static final int IPADDRESS_MAX_LEN      = 39;
    /** EtherAddressの長さ */ public static final int ETHERADDRESS_MAX_LEN  = 17;
    /** IPアドレスの長さ(IPv6) */ public static final int LINK_IPADDRESS_MAX_LEN = 39;
    /** コントローラー最大台数 */ public static final int CTL_MAX_COUNT = 2;


    /**
     * コンストラクタ
     *
     * @param subsystem     SubsystemModel
     * @param data_id       データID
     * @param locale        ロケール
     */
    public LANInformationController(SubsystemModel subsystem, String data_id, Locale locale) {
        super(subsystem, data_id, locale);

        // Logs with getClass().getName() directly, which gives the same string as the CLASS_NM
        // field used by the later methods.
        SNMMgrLogger.printObjectCreateLog(this.getClass().getName(), new Object [] { subsystem, data_id, locale }, SNMMgrLogger.DEBUG);
    }

    /**
     * LAN情報情報取得
     *
     * @return LANInformationBean       LAN情報bean
     * @throws SNMException    例外情報
     */
    public LANInformationBean getLANInformation() throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "getLANInformation", null);

        // Stays null until the read succeeds; a failing read throws before the bean is built.
        DFUserLANInformation dfUserLANInformation = null;

        try {
            dfUserLANInformation = getArrayAllInfo().getDFUserLANInformationEXT();
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        // The bean is built from the returned DFUserLANInformation and the controller's locale.
        LANInformationBean bean = new LANInformationBean(dfUserLANInformation, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "getLANInformation", bean);

        return bean;
    }

    /**
     * LAN情報設定
     *
     * @param bean             LANInformationBean
     * @throws SNMException    例外情報
     */
    public void setLANInformation(LANInformationBean bean) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "setLANInformation", new Object [] { bean });

        // Delegates with useArray=true, so this overload always writes through getArrayAllInfo().
        setLANInformation(bean, true);

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "setLANInformation", void.class);
    }

    /**
     * LAN情報設定
     *
     * @param bean             LANInformationBean
     * @param useArray         true:ArrayAllInfo経由で設定 false:DF_SetDFUserLANInformationで設定
     * @throws SNMException    例外情報
     */
    public void setLANInformation(LANInformationBean bean, boolean useArray) throws SNMException {

        // useArray is logged together with the bean, so the log shows which path was requested.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "setLANInformation",
                new Object [] { bean, new Boolean(useArray) });

        // A null bean is rejected before the DFUserLANInformation is taken from it.
        if (bean == null) {
            // パラメータに null が指定されました。
            throw new SNMException("DMEGFF0000");
        }

        // Fetched outside the try block, so only the send itself is wrapped as SNMException.
        DFUserLANInformation dfUserLANInformation = bean.getDFUserLANInformation();

        try {
            // Both branches send the same DFUserLANInformation object; only the receiver differs.
            if (useArray) {
                getArrayAllInfo().setDFUserLANInformationEXT(dfUserLANInformation);
            } else {
                subsystem.getUtility().DF_SetDFUserLANInformation(subsystem.getDFUnit(), dfUserLANInformation);
            }
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "setLANInformation", void.class);
    }

    /**
     * LANPortNumber取得
     *
     * @return LANPortNumberBean         LANPortNumberBean
     * @throws SNMException    例外情報
     */
    public LANPortNumberBean getLANPortNumber() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getLANPortNumber()", null);

        LANPortNumber lanPortNumber = null;

        try {
            lanPortNumber = getArrayAllInfo().getLANPortNumberEXT();
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }
        // Built from the LANPortNumber as returned, with the controller's locale.
        LANPortNumberBean bean = new LANPortNumberBean(lanPortNumber, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getLANPortNumber()", bean);
        return bean;
    }

    /**
     * LANPortNumber設定
     *
     * @param ctlNo             コントローラ番号
     * @param bean              LANPortNumberBean
     * @param useArray          true:ArrayAllInfo経由で設定 false:DF_SetLANPortNumberで設定
     * @throws SNMException    例外情報
     */
    public void setLANPortNumber(int ctlNo, LANPortNumberBean bean, boolean useArray) throws SNMException {
        // ctlNo is passed unchanged to whichever setter path is chosen, alongside the bean's
        // LANPortNumber; unlike setLANInformation, there is no overload that defaults useArray.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setLANPortNumber()", new Object [] {
                new Integer(ctlNo), bean });

        // The bean's LANPortNumber is taken before the try, so this step is not covered by the
        // DiskArrayException handling.
        LANPortNumber lanPortNumber = bean.getLANPortNumber();

        try {
            if (useArray) {
                getArrayAllInfo().setLANPortNumberEXT(ctlNo, lanPortNumber);
            } else {
                subsystem.getUtility().DF_SetLANPortNumber(subsystem.getDFUnit(), ctlNo, lanPortNumber);
            }
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setLANPortNumber()", void.class);
    }

    /**
     * メインテナンス回線情報取得
     *
     * @return MainteLanInfoBean
     * @throws SNMException    例外情報
     */
    public MainteLanInfoBean getMainteLanInfo() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getMainteLanInfo()", null);

        MainteLanInfo mainteLanInfo = null;

        try {
            // Same read-and-wrap pattern as getLANPortNumber(), applied to the maintenance LAN
            // information.
            mainteLanInfo = getArrayAllInfo().getMainteLanInfoEXT();
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }
        MainteLanInfoBean bean = new MainteLanInfoBean(mainteLanInfo, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getMainteLanInfo()", bean);
        return bean;
    }

    /**
    * メインテナンス回線選択値リスト取得
    *
    * @return MainteLanAvailableListBean         メインテナンス回線選択値リスト
    * @throws SNMException    例外情報
    */
   public MainteLanAvailableListBean getMainteLanAvailableList() throws SNMException {
       SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getMainteLanAvailableList()", null);

       MainteLanAvailableList mainteLanAvailableList = null;

       try {
           // The selectable values for the maintenance LAN are read through getArrayAllInfo() like
           // the other getters, then wrapped in a bean.
           mainteLanAvailableList = getArrayAllInfo().getMainteLanAvailableListEXT();
       } catch(DiskArrayException dae)  {
           throw new SNMException(dae);
       }
       MainteLanAvailableListBean bean = new MainteLanAvailableListBean(mainteLanAvailableList, locale);

       SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getMainteLanAvailableList()", bean);
       return bean;
   }
   /**
    * メインテナンス回線IPアドレス情報設定
    *
    * @param bean MainteIPAddressBean
    * @param useArray          未使用 (常にDF_SetMainteIPAddressで設定)
    * @throws SNMException    例外情報
    */
   public void setMainteIPAddress(MainteIPAddressBean bean, boolean useArray) throws SNMException {

       SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setMainteIPAddress()", new Object [] { bean });

       // A null bean is rejected before getMainteIPAddress() is called on it.
       if (bean == null) {
           // パラメータに null が指定されました。
           throw new SNMException("DMEGFF0000");
       }

       MainteIPAddress mainteIPAddress = bean.getMainteIPAddress();

       try {
           // Unlike the other setters there is no branch here: the value goes to
           // DF_SetMainteIPAddress with the subsystem's DFUnit whatever useArray holds.
           subsystem.getUtility().DF_SetMainteIPAddress(subsystem.getDFUnit(), mainteIPAddress);

       } catch(DiskArrayException dae)  {
           throw new SNMException(dae);
       }
       SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setMainteIPAddress()", void.class);
   }
}

/*
 * Holds one disk-array row for a management list page. The row is built from a DFUnitParam
 * registration record, optionally with a copied SubsystemBaseModel and a ClientAccessInfo, plus
 * caller-supplied capacity display strings and LAN and IPv6 settings. The accessValid flag, set
 * only by the SubsystemParamModel constructor, decides whether isEnableUtilParamInfo and
 * isEnableSubsysBaseInfo consult clientAccess. Display getters return "---" or -1 when the
 * matching information is disabled. The doCompare methods sort disabled rows after enabled ones
 * and delegate the rest to AbstractBean, and the isFilteringMatch methods pass display strings or
 * raw values to the superclass filters.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.datatype.DTArrayInfo;
import jp.co.elbelio.rsd.snm.model.ClientAccessInfo;
import jp.co.elbelio.rsd.snm.model.SubsystemBaseModel;
import jp.co.elbelio.rsd.snm.model.SubsystemParamModel;
import jp.co.elbelio.str.diskarray.DFUnitParam;

/**
 * 管理一覧ページのListBean。
 */
public class ArrayInfoBean extends AbstractBean implements ListItemBean {
    /**
     * Holds the runtime class name, so a subclass shows its own name; only toString reads it.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * True only after the SubsystemParamModel constructor runs. While false, both enable checks
     * return true without looking at clientAccess.
     */
    private boolean accessValid = false;

    // 登録情報。
    private DFUnitParam unitParam;

    // 統合情報。
    private SubsystemBaseModel subsysBase;

    // クライアントから見えるDF情報。
    private ClientAccessInfo clientAccess;

    // 容量の表示用文字列を保持する。
    private String allLUCapacity;
    /**
     * Capacity display strings are never derived here. They stay null until the matching setter is
     * called, and their getters return them only while isEnableSubsysBaseInfo is true.
     */
    private String unUsedDriveCapacity;
    /**
     * Display string for the total drive capacity; the numeric value comes from subsysBase
     * instead.
     */
    private String allDriveCapacity;

    // CommunicationPort
    private int communicationPort;

    // LanPortKind
    private int lanPortKind;
    // IPv6Address 0
    private int ctl0IPv6AddressValid;
    /**
     * The IPv6 fields are set only through their setters or copyForSearchArrayTask. Until then the
     * address is null and the valid flag is 0, which equals DF_IPV6_ADDRESS_INVALID.
     */
    private String ctl0IPv6Address;
    // IPv6Address 1
    private int ctl1IPv6AddressValid;
    /**
     * Controller 1 IPv6 address; it follows the same rules as the controller 0 pair.
     */
    private String ctl1IPv6Address;

    /** DF名の最大文字数。 */
    public static final int UNIT_NAME_MAX = 64;

    /** グループ名の最大文字数。 */
    public static final int GROUP_NAME_MAX = 16;

    /** SNM2サーバー・エージェントへの登録時に入力するSNM2サーバーのホスト名若しくはIPアドレスの最大文字数 */
    public static final int DF_HOST_NAME_MAX_LENGTH = 256;

    /** SerialNoの最大文字数。 */
    public static final int SERIALNO_MAX_LEN = 8;

    /** RS232Cモード。 */
    public static final int RS232C_MODE = 16;

    /** LANモード。 */
    public static final int LAN_MODE = 17;

    /** DF350デバイスタイプ。 */
    public static final int DF_TYPE_DF350 = 0;

    /** DF400デバイスタイプ。 */
    public static final int DF_TYPE_DF400 = 1;

    /** DF500デバイスタイプ。 */
    public static final int DF_TYPE_DF500 = 2;

    /** DF600デバイスタイプ。 */
    public static final int DF_TYPE_DF600 = 3;

    /** DF700デバイスタイプ。 */
    public static final int DF_TYPE_DF700 = 4;

    /** DF800デバイスタイプ。 */
    public static final int DF_TYPE_DF800 = 5;

    /** RK (Rack Mount Type)デバイスタイプ。 */
    public static final int DEVICE_TYPE_RK = 0;

    /** CK (Pedestal Type)デバイスタイプ。 */
    public static final int DEVICE_TYPE_CK = 1;

    /** LRK (Rack Mount Type)デバイスタイプ。 */
    public static final int DEVICE_TYPE_LRK = 2;

    /** DFタイプ・デバイスタイプ定数 : DF500/M */
    public static final int  DEVICE_TYPE_500  = 0;

    /** DFタイプ・デバイスタイプ定数 : DF500/L */
    public static final int  DEVICE_TYPE_500L = 1;

    /** DFタイプ・デバイスタイプ定数 : DF600/M */
    public static final int  DEVICE_TYPE_600  = 0;

    /** DFタイプ・デバイスタイプ定数 : DF600/J */
    public static final int  DEVICE_TYPE_600J = 2;

    /** DFタイプ・デバイスタイプ定数 : DF600/H */
    public static final int  DEVICE_TYPE_600H = 1;

    /** DFタイプ・デバイスタイプ定数 : DF600/AT */
    public static final int  DEVICE_TYPE_600AT = 4;

    /** DFタイプ・デバイスタイプ定数 : DF700/M */
    public static final int  DEVICE_TYPE_700M = 0;

    /** DFタイプ・デバイスタイプ定数 : DF700/S */
    public static final int  DEVICE_TYPE_700S = 2;

    /** DFタイプ・デバイスタイプ定数 : DF700/XS */
    public static final int  DEVICE_TYPE_700XS = 4;

    /** DFタイプ・デバイスタイプ定数 : DF800/M */
    public static final int  DEVICE_TYPE_800M = 0;

    /** DFタイプ・デバイスタイプ定数 : DF800/H */
    public static final int  DEVICE_TYPE_800H = 1;

    /** DFタイプ・デバイスタイプ定数 : DF800/S */
    public static final int  DEVICE_TYPE_800S = 2;

    /** DFタイプ・デバイスタイプ定数 : DF800/SA */
    public static final int  DEVICE_TYPE_800SA = 4;

    /** DFタイプ・デバイスタイプ定数 : DF810/SA */
    public static final int  DEVICE_TYPE_810SA = 8;

    /**
     * DFタイプ・デバイスタイプ定数 : DF800/HX
     */
    public static final int DEVICE_TYPE_800HX = 16;

    /** デバイスタイプ未決定。 */
    public static final int DEVICE_TYPE_UNDECIDED = 0xff;

    /** ユニットコンフィグレーション : SINGLE。 */
    public static final int DF_CONF_SINGLE= 0;

    /** ユニットコンフィグレーション : DUAL。 */
    public static final int  DF_CONF_DUAL = 1;

    /** 監視オフ。 */
    public static final int ALERT_OFF = 0;

    /** 監視オン。 */
    public static final int ALERT_ON = 1;

    /** SSL使用なし。 */
    public static final int DF_SSL_NOT_USED = 0;
    /** SSL使用あり。 */
    public static final int DF_SSL_USED = 1;
    /** SSL自動判断。 */
    public static final int DF_SSL_AUTO = -1;

    /** SSL自動判断を表す外部向けの値。 */
    public static final int DF_SSL_AUTO_SNM2 = 16;

    /** 通信ポート種別値。1：通常のポート。 */
    public static final int  DF_COMMUNICATION_PORT_NORMAL = 1;
    /** 通信ポート種別値。2：SSLのポート。 */
    public static final int  DF_COMMUNICATION_PORT_SSL = 2;

    /** LANの種別値:ユーザー用LAN */
    public static final int  DF_LANPORTKIND_USER = 0;
    /** LANの種別値:保守用LAN */
    public static final int DF_LANPORTKIND_MAINTENANCE = 1;
    /** LANの種別値:無効 */
    public static final int DF_LANPORTKIND_INVALID = -1;

    /** IPv6アドレスの有効/無効の種別値:無効 */
    public static final int  DF_IPV6_ADDRESS_INVALID = 0;
    /** IPv6アドレスの有効/無効の種別値:有効 */
    public static final int  DF_IPV6_ADDRESS_VALID = 1;

    /**
     * 検索タスク用のBeanを作成する。
     *
     * 登録情報、LAN種別、IPv6アドレスをコピーする。
     *
     * @return コピーしたBean
     */
    public ArrayInfoBean copyForSearchArrayTask() {
        // The copy goes through the value-based constructor, so it gets accessValid false, null
        // subsysBase and clientAccess, communicationPort 0 and no capacity strings. Only the
        // registration values and the locale are carried over.
        ArrayInfoBean bean = new ArrayInfoBean(unitParam.getName(),
                unitParam.getGroupName(), unitParam.getConnectionType(), unitParam
                .getDFType(), unitParam.getDevice_type(),
                unitParam.getUnitConfig(), unitParam.getAlertCheck(),
                unitParam.getIPAddress(0),
                unitParam
                        .getIPAddress(1), unitParam
                        .getSSLUsed(), unitParam.getSerialNo(), locale);

        // LanPortKind or IPv6Address
        bean.setLanPortKind(getLanPortKind());
        // LAN kind and IPv6 values are not constructor parameters, so they are copied after
        // construction. The private setLanPortKind is reachable here because both objects are of
        // the same class.
        bean.setCtl0IPv6Address(getCtl0IPv6Address());
        bean.setCtl0IPv6AddressValid(getCtl0IPv6AddressValid());
        bean.setCtl1IPv6Address(getCtl1IPv6Address());
        bean.setCtl1IPv6AddressValid(getCtl1IPv6AddressValid());

        // The returned bean owns a fresh DFUnitParam, so editing it leaves this bean's
        // registration record unchanged.
        return bean;
    }

    /**
     * 引数からArrayInfoBeanを生成するコンストラクタ。
     *
     * @param paramModel DFから取得したパラメタ情報。
     * @param clientAccess DFクライアントからアクセスした結果の情報。
     * @param locale ロケール。
     */
    public ArrayInfoBean(SubsystemParamModel paramModel, ClientAccessInfo clientAccess, Locale locale) {
        // The superclass keeps the locale; every localized display string in this class reads it
        // through this.locale.
        super(locale);

        // Marks this bean as coming from an access to the array, so the enable checks must ask
        // clientAccess.
        accessValid = true;

        // Read from the model once and used only as the source for the copy below.
        DFUnitParam subsysParam = paramModel.getSubsystemParam();

        // 登録情報は新しいインスタンスにコピーする。
        this.unitParam = new DFUnitParam
        (
                subsysParam.getName(),
                subsysParam.getGroupName(),
                subsysParam.getConnectionType(),
                subsysParam.getDFType(),
                subsysParam.getDevice_type(),
                subsysParam.getUnitConfig(),
                subsysParam.getAlertCheck(),
                subsysParam.getIPAddress(0),
                subsysParam.getIPAddress(1)
        );
        // The DFUnitParam constructor does not take the serial number or SSL value, so both are
        // set on the new instance. Later setters on this bean therefore never touch the model's
        // own object.
        this.unitParam.setSerialNo(subsysParam.getSerialNo());
        this.unitParam.setSSLUsed(subsysParam.getSSLUsed());

        // 統合情報はコピーを保持する。
        this.subsysBase = paramModel.getSubsystemBase().copy();
        // Kept as given, not copied. If it is null, both enable checks return false, so most
        // display getters show "---" or -1.
        this.clientAccess = clientAccess;
    }

    /**
     * 各値から登録情報を生成するコンストラクタ
     * @param unitName
     * @param groupName
     * @param connectionType
     * @param dfType
     * @param deviceTypes
     * @param unitConfig
     * @param alertCheck
     * @param ctl0ip
     * @param ctl1ip
     * @param sslUsed
     * @param serialNo
     * @param locale
     */
    public ArrayInfoBean(String unitName, String groupName, int connectionType, int dfType, int deviceTypes,
    			int unitConfig, int alertCheck, String ctl0ip, String ctl1ip, int sslUsed, String serialNo, Locale locale){
        // Registration-only row. accessValid is false, so both enable checks return true even
        // though subsysBase is null.
        super(locale);
        this.accessValid = false;
        // The serial number and SSL value are applied after construction because the DFUnitParam
        // constructor has no parameters for them.
        this.unitParam = new DFUnitParam(unitName,groupName,connectionType,dfType,deviceTypes,unitConfig,alertCheck,ctl0ip,ctl1ip);
        this.unitParam.setSSLUsed(sslUsed);
        this.unitParam.setSerialNo(serialNo);
        // There is no array status or capacity data for this kind of row.
        this.subsysBase = null;
        this.clientAccess = null;
    }

    /**
     * Stores the given DFUnitParam itself rather than a copy, so in-place setters such as
     * setGroupName or setCtl0ip change the caller's object too. The IPv6 fields keep their
     * defaults.
     */
    public ArrayInfoBean(
        DFUnitParam paramModel,
        int communicationPort,
        int lanPortKind,
        Locale locale)
    {
        super(locale);
        this.accessValid = false;
        this.unitParam = paramModel;
        // 渡された登録情報をそのまま保持する。
        this.subsysBase = null;
        this.clientAccess = null;
        // This is the only place communicationPort is set; otherwise it stays 0, which matches
        // neither DF_COMMUNICATION_PORT_NORMAL nor DF_COMMUNICATION_PORT_SSL.
        this.communicationPort = communicationPort;
        this.lanPortKind = lanPortKind;
    }

    /**
     * DF名を設定する。
     *
     * SSL使用値とシリアル番号を引き継いで登録情報を作り直す。
     *
     * @param unitName DF名
     */
    public void setUnitName(String unitName) {
        // The SSL value and serial number are saved first because the replacement DFUnitParam
        // built below cannot receive them through its constructor.
        int sslUsed     = this.unitParam.getSSLUsed();
        String serialNo = this.unitParam.getSerialNo();
        // The name is changed by rebuilding the record, not by mutating it. A bean from the
        // DFUnitParam constructor therefore stops sharing its record with the caller after this
        // call.
        this.unitParam = new DFUnitParam(
                unitName,
                this.unitParam.getGroupName(),
                this.unitParam.getConnectionType(),
                this.unitParam.getDFType(),
                this.unitParam.getDevice_type(),
                this.unitParam.getUnitConfig(),
                this.unitParam.getAlertCheck(),
                this.unitParam.getIPAddress(0),
                this.unitParam.getIPAddress(1));
        this.unitParam.setSSLUsed(sslUsed);
        this.unitParam.setSerialNo(serialNo);
    }

    /**
     * DF名を取得する。
     *
     * @return DF名
     */
    public String getUnitName() {
        // The unit name also serves as the row ID and as the key for name sorting and filtering.
        return unitParam.getName();
    }

    /**
     * Icon名を取得する。
     *
     * @return Icon名
     */
    public String getUnitIconName(){
        // The icon name does not depend on this bean's state; every row gets the same value.
        return DTArrayInfo.getUnitIconName();
    }

    /**
     * グループ名を取得する。
     *
     * @return　グループ名
     */
    public String getGroupName() {
        return unitParam.getGroupName();
    }

    /**
     * グループ名を設定する。
     *
     * @param groupName　グループ名
     */
    public void setGroupName(String groupName) {
        // Mutates unitParam in place, unlike setUnitName, which replaces it.
        unitParam.setGroupName(groupName);
    }

    /**
     * 接続方法の表示用文字列を返す。
     *
     * @return 接続方法の表示用文字列。
     */
    public String getConnectType() {
        // The placeholder "---" is shown when the registration information is disabled, and it is
        // also what the connect-type filter sees in that case.
        if (! isEnableUtilParamInfo()) {
            return "---";
        }

        // Converts the numeric connection type into a localized label.
        return DTArrayInfo.getConnectTypeString(unitParam
                .getConnectionType(), this.locale);
    }

    /**
     * 接続方法を設定する。
     */
    public void setConnectType(int connectType) {
        // No enable check is made; the value is written even when the getter would show "---".
        this.unitParam.setConnectionType(connectType);
    }

    /**
     * DFタイプを取得する。
     *
     * @return　DFTYPE。登録情報が無効な場合は-1。
     */
    public int getDfType() {
        // -1 marks disabled information. None of the DF_TYPE constants is negative, so the marker
        // cannot collide with a real type.
        if (! isEnableUtilParamInfo()) {
            return -1;
        }
        return unitParam.getDFType();
    }

    /**
     * Returns the stored type without the enable check, so it never substitutes -1.
     */
    public int getDFTypePure() {
        return unitParam.getDFType();
    }

    public void setDfType(int df_type) {
        unitParam.setDFType(df_type);
    }

    /**
     * DFタイプ・デバイスタイプ表示用文字列を取得する。
     *
     * @return DFタイプ・デバイスタイプ表示用文字列
     */
    public String getDeviceType() {
        // The label combines DF type and device type because the same device code means different
        // models per type. For example, 2 is DEVICE_TYPE_600J under DF600 but DEVICE_TYPE_700S
        // under DF700.
        if (! isEnableUtilParamInfo()) {
            return "---";
        }

        return DTArrayInfo.getDeviceTypeString(
                unitParam.getDFType(),
                unitParam.getDevice_type(),
                this.locale
        );
    }

    /**
     * デバイスタイプの取得
     *
     */
    public int getDeviceTypeValue() {
        // Returns -1 when the registration information is disabled; otherwise the raw device code
        // is returned.
        if (! isEnableUtilParamInfo()) {
            return -1;
        }
        return unitParam.getDevice_type();
    }

    /**
     * デバイスタイプをセットする。
     *
     */
    public void setDeviceType(int device_type) {
        unitParam.setDevice_type(device_type);
    }

    /**
     * 構成表示用文字列
     *
     * @return 構成の表示用文字列
     */
    public String getUnitConf() {
        // Returns "---" when the registration information is disabled; otherwise the unit
        // configuration is turned into a localized label.
        if (! isEnableUtilParamInfo()) {
            return "---";
        }

        return DTArrayInfo.getUnitConfString(
                unitParam.getUnitConfig(),
                this.locale
        );
    }

    /**
     * 構成の取得
     *
     * @return　構成のVALUE
     */
    public int getUnitConfValue() {
        // Unlike getUnitConf, this skips the enable check and always returns the stored
        // configuration.
        return unitParam.getUnitConfig();
    }

    /**
     * 構成をセットする。
     *
     * @param unitConf　セットする構成
     */
    public void setUnitConf(int unitConf) {
        unitParam.setUnitConfig(unitConf);
    }

    /**
     * 監視可否の取得
     *
     * @return　監視可否のStringの形
     */
    public String getAlert() {
        // The alert label is produced without any enable check, so it shows even for rows whose
        // other fields show "---".
        return DTArrayInfo.getAlertString(
                unitParam.isAlertCheck(),
                this.locale
        );
    }

    /**
     * 監視可否の値の取得
     */
    public int getAlertValue() {
        // Returns the stored numeric value, not the boolean that getAlert passes on.
        return unitParam.getAlertCheck();
    }

    /**
     * 監視可否の設定
     */
    public void setAlert(boolean isAlert) {
        unitParam.setAlertCheck(isAlert);
    }

    /**
     * IPアドレスの表示用文字列の取得
     *
     * @return IPアドレスの表示用文字列
     */
    public String getCtl0ip() {
        // Display form of the controller 0 address. Only the address is passed, while the
        // controller 1 variant also receives the whole record.
        return DTArrayInfo.getAddressCTL0String(
                unitParam.getIPAddress(0)
        );
    }

    /**
     * IPアドレスの値を返す。
     */
    public String getCtl0ipValue() {
        // Raw stored controller 0 address; it can be null or empty, which the comparison methods
        // handle.
        return unitParam.getIPAddress(0);
    }

    /**
     * IPアドレスのセット
     */
    public void setCtl0ip(String ctl0ip) {
        unitParam.setIPAddress(0, ctl0ip);
    }

    /**
     * IPアドレスの取得
     */
    public String getCtl1ipValue() {
        return unitParam.getIPAddress(1);
    }

    /**
     * IPアドレスの表示用文字列の取得
     */
    public String getCtl1ip() {
        // The whole registration record is passed along with the address, so the controller 1
        // label may depend on other settings such as the unit configuration.
        return DTArrayInfo.getAddressCTL1String(
                unitParam.getIPAddress(1),
                unitParam
        );
    }

    /**
     * IPアドレスのセット
     */
    public void setCtl1ip(String ctl1ip) {
        unitParam.setIPAddress(1, ctl1ip);
    }

    /**
     * シリアルナンバーの取得
     */
    public String getSerial() {
        // Returns "---" instead of the stored serial number when the registration information is
        // disabled.
        if (! isEnableUtilParamInfo()) {
            return "---";
        }
        return unitParam.getSerialNo();
    }

    /**
     * シリアルナンバーの値の取得
     *
     * @return　シリアルナンバーの値。
     */
    public String getSerialValue() {
        // Always returns the stored serial number, even when getSerial would show "---".
        return unitParam.getSerialNo();
    }

    /**
     * SSL使用値を取得する。
     */
    public int getSslUsedValue() {
        // Maps the internal auto value to the outward one. For example, a stored -1 becomes 16,
        // while stored 0 or 1 are returned unchanged.
        int val = unitParam.getSSLUsed();
        // -1 の場合
        if (val == DF_SSL_AUTO){
            // 独自定数に変換する。
            val = DF_SSL_AUTO_SNM2;
        }
        return val;
    }

    /**
     * SSL使用の設定値の表示文字列を返す。
     *
     * @return　SSL使用のラベル用文字列
     */
    public String getSslUsed() {
        // The raw stored value, possibly -1, is passed to the label lookup; the 16 mapping is not
        // applied here.
        return DTArrayInfo.getSslUsed(
                this.unitParam.getSSLUsed(),
                this.locale
        );
    }
    /**
     * SSL使用値をセットする。外部向けの値は自動判断に戻す。
     * @param sslUsed
     */
    public void setSslUsed(int sslUsed) {
    	// Inverse of getSslUsedValue. For example, 16 is stored as -1, and 0, 1 or any other value
    	// is stored as given, so a get-then-set round trip leaves the stored value unchanged.
    	int storedSslUsed = 0;
    	if (sslUsed == DF_SSL_AUTO_SNM2){
    		storedSslUsed = DF_SSL_AUTO;
    	}else{
    		storedSslUsed = sslUsed;
    	}
    	unitParam.setSSLUsed(storedSslUsed);
    }

    /**
     * ステータスの取得
     *
     * @return　状態の文字列
     */
    public String getStatus() {
        // Status needs the array's monitoring data, so it is gated by isEnableSubsysBaseInfo
        // rather than by the registration check.
        if (! isEnableSubsysBaseInfo()) {
            return "---";
        }

        // The unit configuration is passed along with the monitoring status, so the same status
        // can produce different labels for SINGLE and DUAL units.
        return DTArrayInfo.getErrMonitorStatus(
                subsysBase.getMonitoringStatus().getStatus(),
                unitParam.getUnitConfig(),
                this.locale
        );
    }

    /**
     * ステータスのアイコン名を返す。
     *
     * @return アイコン名
     */
    public String getStatusIconName() {
        if (! isEnableSubsysBaseInfo()) {
            // When the information is disabled, the fallback icon path is built from the image
            // path that SNMUrlResolver supplies.
            return SNMUrlResolver.getInstance().getImagePath() + "/icons/unknown.gif";
        }

        return DTArrayInfo.getErrMonitorIcon(
                subsysBase.getMonitoringStatus().getStatus(),
                unitParam.getUnitConfig(),
                this.locale
        );
    }

    /**
     * LUの数を返す。
     *
     * @return　LUの数
     */
    public int getLuCount() {
        // Returns -1 when array information is disabled; otherwise the count comes straight from
        // subsysBase.
        if (! isEnableSubsysBaseInfo()) {
            return -1;
        }

        return subsysBase.getLUCount();
    }

    /**
     * LUの総容量の表示用文字列を取得する。
     *
     * @return　LUの総容量
     */
    public String getAllLUCapacity() {
        // Returns whatever setAllLUCapacity stored, which is null if it was never called.
        if (! isEnableSubsysBaseInfo()) {
            return "---";
        }

        return this.allLUCapacity;
    }

    /**
     * LUの総容量の値を取得する。
     *
     * @return LUの総容量。
     */
    public long getAllLUCapacityValue() {
        // The -1 marker tells isFilteringMatchAllLUCapacity that the row must not match.
        if (! isEnableSubsysBaseInfo()) {
            return -1;
        }

        return subsysBase.getAllLUCapacity();
    }

    /**
     * LUの総容量を設定する。
     *
     * @param allLUCapacityAsString LUの総容量の文字列
     */
    public void setAllLUCapacity(String allLUCapacityAsString){
        // Only stores the label; it does not check that the label agrees with subsysBase's numeric
        // capacity.
        this.allLUCapacity = allLUCapacityAsString;
    }

    /**
     * 未使用のドライブ数を取得する。
     *
     * @return　未使用ドライブの数
     */
    public int getUnUsedDriveCount() {
        // Returns -1 when array information is disabled.
        if (! isEnableSubsysBaseInfo()) {
            return -1;
        }

        return subsysBase.getUnusedDriveCount();
    }

    /**
     * 未使用のドライブ容量の表示用文字列を取得する。
     *
     * @return　未使用のドライブ容量。
     */
    public String getUnUsedDriveCapacity() {
        // Returns "---" when disabled; otherwise the caller-supplied label, which may be null.
        if (! isEnableSubsysBaseInfo()) {
            return "---";
        }

        return this.unUsedDriveCapacity;
    }

    /**
     * 未使用のドライブ容量の値を返す。
     *
     * @return 未使用ドライブの総容量。
     */
    public long getUnUsedDriveCapacityValue(){
        // Returns -1 when disabled, which excludes the row from unused-capacity filtering.
        if (! isEnableSubsysBaseInfo()) {
            return -1;
        }

        return subsysBase.getUnusedDriveCapacity();
    }

    /**
     * 未使用のドライブ容量のlabelを設定する。
     *
     * @param unUsedDriveCapacityAsString 該当ラベル
     */
    public void setUnUsedDriveCapacity(String unUsedDriveCapacityAsString){
        // Stores the label as given.
        this.unUsedDriveCapacity = unUsedDriveCapacityAsString;
    }

    /**
     * 全ドライブ数を取得する。
     *
     * @return　全ドライブの数。
     */
    public int getAllDriveCount() {
        // Returns -1 when array information is disabled.
        if (! isEnableSubsysBaseInfo()) {
            return -1;
        }

        return subsysBase.getAllDriveCount();
    }

    /**
     * 全ドライブ容量の表示用文字列を取得する。
     *
     * @return　全ドライブ容量。
     */
    public String getAllDriveCapacity() {
        // Returns "---" when disabled; otherwise the caller-supplied label, which may be null.
        if (! isEnableSubsysBaseInfo()) {
            return "---";
        }

        return this.allDriveCapacity;
    }

    /**
     * 全ドライブ容量の値を返す。
     *
     * @return 全ドライブ容量。
     */
    public long getAllDriveCapacityValue(){
        // Returns -1 when disabled, which excludes the row from total-drive-capacity filtering.
        if (! isEnableSubsysBaseInfo()) {
            return -1;
        }

        return subsysBase.getAllDriveCapacity();
    }

    /**
     * 全ドライブ容量のlabelを設定する。
     *
     * @param allDriveCapacityAsString 該当ラベル
     */
    public void setAllDriveCapacity(String allDriveCapacityAsString){
        // Stores the label as given.
        this.allDriveCapacity = allDriveCapacityAsString;
    }

    /**
     * 登録情報を取得する。
     *
     * @return 登録情報
     */
    public DFUnitParam getDFUnitParam() {
        // Returns the live record, not a copy; changes made through it change this bean.
        return this.unitParam;
    }

    /**
     * JavaAppletを動作可能か否かを取得する。
     *
     * @return Java Appletが動作可能な場合はtrue、動作できない場合はfalseを返却。
     */
    public boolean isAppletLaunch() {
        // Only DF_TYPE_DF800 (5) returns false; every other stored type, including unknown ones,
        // returns true.
        int dfType = unitParam.getDFType();
        if (DF_TYPE_DF800 == dfType) {
            // DF800ではAppletを起動しない。
            return false;
        }

        return true;
    }

    /**
     * 登録情報が有効か否かを取得する。
     *
     * 登録情報をベースに値を表現する場合に使用する。
     *
     * @return 登録情報が有効な場合はtrue、無効な場合はfalseを返す。
     */
    public boolean isEnableUtilParamInfo() {
        // With accessValid false the method always returns true. With accessValid true it returns
        // true only when clientAccess is non-null and reports its registration info as usable.
        if (this.accessValid) {
            // アクセス情報が有効な場合のみ、クライアントから見える情報で判定する。
            if (null == this.clientAccess) {
                return false;
            }

            if (! this.clientAccess.isEnableRegistInfo()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 統合情報が有効か否かを取得する。統合情報をベースに値を表現する場合に使用する。
     *
     * @return 統合情報が有効な場合はtrue、無効な場合はfalseを返す。
     */
    public boolean isEnableSubsysBaseInfo() {
        // Same structure as isEnableUtilParamInfo, but it asks isEnableAllInfo, so a row can show
        // registration fields while status and capacities show "---".
        if (this.accessValid) {
            // アクセス情報が有効な場合のみ、クライアントから見える情報で判定する。
            if (null == this.clientAccess) {
                return false;
            }

            if (! this.clientAccess.isEnableAllInfo()) {
                return false;
            }
        }

        return true;
    }

    /**
     * DF名の比較を行う。
     *
     * @param bean 比較対象のArrayInfoBean。
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareUnitName(ArrayInfoBean bean) {
        // There is no enable check here; the name is compared whichever constructor built the row.
        return super.doCompare(this.getUnitName(), bean.getUnitName());
    }

    /**
     * グループ名の比較を行う。
     *
     * @param bean 比較対象のArrayInfoBean。
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareGroupName(ArrayInfoBean bean) {
        return super.doCompare(this.getGroupName(), bean.getGroupName());
    }

    /**
     * 接続方法の動的比較を行う。
     *
     * @param bean 比較対象のArrayInfoBean。
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareConnectType(ArrayInfoBean bean) {
        // Disabled rows compare greater, so they sort after enabled ones in ascending order. For
        // example, this disabled and bean enabled gives 1, and both disabled gives 0.
        if (! this.isEnableUtilParamInfo()) {
            if (! bean.isEnableUtilParamInfo()) {
                return 0;
            }

            return 1;
        }

        if (! bean.isEnableUtilParamInfo()) {
            return -1;
        }

        // The localized labels are compared, so the order follows the displayed text rather than
        // the numeric connection type.
        return super.doCompare(
                this.getConnectType(),
                bean.getConnectType()
        );
    }

    /**
     * DFタイプの動的比較を行う。
     *
     * @param bean 比較対象のArrayInfoBean。
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareDfType(ArrayInfoBean bean) {
        if (! this.isEnableUtilParamInfo()) {
            if (! bean.isEnableUtilParamInfo()) {
                return 0;
            }
            return 1;
        }

        if (! bean.isEnableUtilParamInfo()) {
            return -1;
        }

        // Both sides are enabled here, so neither value is the -1 marker and the stored type codes
        // are compared numerically.
        return super.doCompare(
                this.getDfType(),
                bean.getDfType()
        );
    }

    /**
     * デバイスタイプの動的比較を行う。
     *
     * @param bean 比較対象のArrayInfoBean。
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareDeviceType(ArrayInfoBean bean) {
        if (! this.isEnableUtilParamInfo()) {
            if (! bean.isEnableUtilParamInfo()) {
                return 0;
            }

            return 1;
        }

        if (! bean.isEnableUtilParamInfo()) {
            return -1;
        }

        // The combined DF-type and device-type labels are compared as text.
        return super.doCompare(
                this.getDeviceType(),
                bean.getDeviceType()
        );
    }

    /**
     * 構成の動的比較を行う。
     *
     * @param bean
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareUnitConf(ArrayInfoBean bean) {
        if (this.isEnableUtilParamInfo() == false) {
            if (bean.isEnableUtilParamInfo() == false) {
                return 0;
            }

            return 1;
        }

        if (bean.isEnableUtilParamInfo() == false) {
            return -1;
        }

        // The localized configuration labels are compared.
        return super.doCompare(this.getUnitConf(), bean.getUnitConf());
    }

    /**
     * 監視の動的比較を行う。
     *
     * @param bean
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareAlert(ArrayInfoBean bean) {
        // No enable handling is needed because getAlert never returns a placeholder.
        return super.doCompare(this.getAlert(), bean.getAlert());
    }

    /**
     * IPアドレスの比較を行う。
     *
     * @param bean
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareCtl0ip(ArrayInfoBean bean) {
        // A null or empty controller 0 address sorts after a present one. For example, "" against
        // a filled address gives 1, and both empty give 0.
        if (null == unitParam.getIPAddress(0) || 0 == unitParam.getIPAddress(0).length()) {
            if (null == bean.unitParam.getIPAddress(0) || 0 == bean.unitParam.getIPAddress(0).length()) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (null == bean.unitParam.getIPAddress(0) || 0 == bean.unitParam.getIPAddress(0).length()) {
                return -1;
            }
        }
        // The display strings are compared with the superclass's IP-address and host-name
        // comparison, not plain text order.
        return super.doCompareIPAddressAndHostName(this.getCtl0ip(), bean.getCtl0ip());
    }

    /**
     * IPアドレスの比較を行う。
     *
     * @param bean
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareCtl1ip(ArrayInfoBean bean) {
        // Same empty-last ordering as doCompareCtl0ip, applied to the controller 1 address.
        if (null == unitParam.getIPAddress(1) || 0 == unitParam.getIPAddress(1).length()) {
            if ((null == bean.unitParam.getIPAddress(1)) || 0 == bean.unitParam.getIPAddress(1).length()) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (null == bean.unitParam.getIPAddress(1) || 0 == bean.unitParam.getIPAddress(1).length()) {
                return -1;
            }
        }
        // Both addresses are present here, so only their display forms are compared.
        return super.doCompareIPAddressAndHostName(this.getCtl1ip(), bean.getCtl1ip());
    }

    /**
     * シリアルナンバーの比較を行う。
     *
     * @param bean
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareSerial(ArrayInfoBean bean) {
        // Disabled rows sort after enabled ones, so the "---" placeholder never takes part in the
        // text comparison.
        if (! this.isEnableUtilParamInfo()) {
            if (! bean.isEnableUtilParamInfo()) {
                return 0;
            }

            return 1;
        } else {
            if (! bean.isEnableUtilParamInfo()) {
                return -1;
            }
        }

        // Serial numbers are compared as strings, so for example "100" sorts before "99".
        return super.doCompare(this.getSerial(), bean.getSerial());
    }

    /**
     * SSL使用の動的比較を行う。
     *
     * @param bean
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareSslUsed(ArrayInfoBean bean) {
        // The localized SSL labels are compared, not the numeric values.
        return doCompare(this.getSslUsed(), bean.getSslUsed());
    }

    /**
     * ステータスの動的比較を行う。
     *
     * @param bean
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareStatus(ArrayInfoBean bean) {
        // Rows without array information sort last; both missing gives 0.
        if (! this.isEnableSubsysBaseInfo()) {
            if (! bean.isEnableSubsysBaseInfo()) {
                return 0;
            }

            return 1;
        } else {
            if (! bean.isEnableSubsysBaseInfo()) {
                return -1;
            }
        }

        // The status labels are compared as localized text.
        return super.doCompare(
                this.getStatus(),
                bean.getStatus()
        );
    }

    /**
     * LUの全容量の比較を行う。
     *
     * @param bean
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareAllLUCapacity(ArrayInfoBean bean) {
        // Rows without array information sort last.
        if (! this.isEnableSubsysBaseInfo()) {
            if (! bean.isEnableSubsysBaseInfo()) {
                return 0;
            }

            return 1;
        } else if (! bean.isEnableSubsysBaseInfo()) {
            return -1;
        }

        // The numeric capacities are compared, so the order does not depend on how the display
        // labels are formatted.
        return super.doCompare(
                this.getAllLUCapacityValue(),
                bean.getAllLUCapacityValue()
        );
    }

    /**
     * UnUsedDriveCapacityの動的比較を行う。
     *
     * @param bean
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareUnUsedDriveCapacity(ArrayInfoBean bean) {
        // Rows without array information sort last.
        if (! this.isEnableSubsysBaseInfo()) {
            if (! bean.isEnableSubsysBaseInfo()) {
                return 0;
            }

            return 1;
        } else if (! bean.isEnableSubsysBaseInfo()) {
            return -1;
        }

        // Compares the numeric unused-drive capacities.
        return super.doCompare(
                this.getUnUsedDriveCapacityValue(),
                bean.getUnUsedDriveCapacityValue()
        );
    }

    /**
     * AllDriveCapacityの比較を行う。
     *
     * @param bean 比較対象のBean
     * @return 比較結果。負の値又は0又は正の値。
     */
    public int doCompareAllDriveCapacity(ArrayInfoBean bean) {
        // Rows without array information sort last.
        if (! this.isEnableSubsysBaseInfo()) {
            if (! bean.isEnableSubsysBaseInfo()) {
                return 0;
            }

            return 1;
        } else if (! bean.isEnableSubsysBaseInfo()) {
            return -1;
        }

        // Compares the numeric total-drive capacities.
        return super.doCompare(
                this.getAllDriveCapacityValue(),
                bean.getAllDriveCapacityValue()
        );
    }

    /**
     * UnitNameのフィルタリングロジック。
     */
    public boolean isFilteringMatchUnitName(
            SearchValue[] searchValues, String condition) {
        // The string filter is applied to the raw unit name.
        return super.isFilteringMatchString(this.getUnitName(),
                searchValues, condition);
    }

    /**
     * GroupNameのフィルタリングロジック。
     */
    public boolean isFilteringMatchGroupName(SearchValue[] searchValues,
            String condition) {
        return super.isFilteringMatchString(this.getGroupName(),
                searchValues, condition);
    }

    /**
     * ConnectTypeのフィルタリングロジック。
     */
    public boolean isFilteringMatchConnectType(SearchValue[] searchValues,
            String condition) {
        // Filters on the display string, so a disabled row is matched against "---".
        return super.isFilteringMatchString(this.getConnectType(),
                searchValues, condition);
    }

    /**
     * DFTypeのフィルタリングロジック。
     */
    public boolean isFilteringMatchDfType(
            SearchValue[] searchValues, String condition) {
        // Integer filter on getDfType, which is -1 for a disabled row.
        return super.isFilteringMatchInteger(this.getDfType(),
                searchValues, condition);
    }

    /**
     * DeviceTypeのフィルタリングロジック。
     */
    public boolean isFilteringMatchDeviceType(SearchValue[] searchValues,
            String condition) {
        // Filters on the combined device-type label, or on "---" when disabled.
        return super.isFilteringMatchString(this.getDeviceType(),
                searchValues, condition);
    }

    /**
     * UnitConfのフィルタリングロジック。
     */
    public boolean isFilteringMatchUnitConf(SearchValue[] searchValues,
            String condition) {
        // Filters on the configuration label, or on "---" when disabled.
        return super.isFilteringMatchString(this.getUnitConf(),
                searchValues, condition);
    }

    /**
     * Alertのフィルタリングロジック。
     */
    public boolean isFilteringMatchAlert(SearchValue[] searchValues,
            String condition) {
        // Filters on the alert label.
        return super.isFilteringMatchString(this.getAlert(),
                searchValues, condition);
    }

    /**
     * Ctl0ipのフィルタリングロジック。
     */
    public boolean isFilteringMatchCtl0ip(SearchValue[] searchValues,
            String condition) {
        // Filters on the controller 0 display string.
        return super.isFilteringMatchString(this.getCtl0ip(),
                searchValues, condition);
    }

    /**
     * ctl1ipのフィルタリングロジック。
     */
    public boolean isFilteringMatchCtl1ip(SearchValue[] searchValues,
            String condition) {
        // Filters on the controller 1 display string.
        return super.isFilteringMatchString(this.getCtl1ip(),
                searchValues, condition);
    }

    /**
     * Serialのフィルタリングロジック。
     */
    public boolean isFilteringMatchSerial(SearchValue[] searchValues,
            String condition) {
        // Filters on the serial shown in the list, which is "---" when disabled.
        return super.isFilteringMatchString(this.getSerial(),
                searchValues, condition);
    }

    /**
     * SslUsedのフィルタリングロジック。
     */
    public boolean isFilteringMatchSslUsed(SearchValue[] searchValues,
            String condition) {
        // Filters on the localized SSL label.
        return super.isFilteringMatchString(this.getSslUsed(),
                searchValues, condition);
    }

    /**
     * Statusのフィルタリングロジック。
     */
    public boolean isFilteringMatchStatus(SearchValue[] searchValues,
            String condition) {
        // Filters on the status label, which is "---" without array information.
        return super.isFilteringMatchString(this.getStatus(),
                searchValues, condition);
    }

    /**
     * AllLUCapacityのフィルタリングロジック。
     */
    public boolean isFilteringMatchAllLUCapacity(SearchValue[] searchValues,
            String condition) {
        // A negative value only arises when array information is disabled, and such rows never
        // match a capacity filter.
        if (this.getAllLUCapacityValue() < 0) {
            return false;
        }
        // Both the numeric value and the display label are passed, so the superclass can match on
        // either.
        return super.isFilteringMatchCapacity(
                this.getAllLUCapacityValue(), this.getAllLUCapacity(),
                searchValues, condition);
    }

    /**
     * UnUsedDriveCapacityのフィルタリングロジック。
     */
    public boolean isFilteringMatchUnUsedDriveCapacity(
            SearchValue[] searchValues, String condition) {
        // Rows without array information never match.
        if (this.getUnUsedDriveCapacityValue() < 0) {
            return false;
        }
        // Passes the numeric unused capacity together with its label.
        return super.isFilteringMatchCapacity(
                this.getUnUsedDriveCapacityValue(),
                this.getUnUsedDriveCapacity(), searchValues, condition);
    }

    /**
     * AllDriveCapacityのフィルタリングロジック。
     */
    public boolean isFilteringMatchAllDriveCapacity(
            SearchValue[] searchValues, String condition) {
        // Rows without array information never match.
        if (this.getAllDriveCapacityValue() < 0) {
            return false;
        }
        // Passes the numeric total drive capacity together with its label.
        return super.isFilteringMatchCapacity(this.getAllDriveCapacityValue(),
                this.getAllDriveCapacity(), searchValues, condition);
    }

    // ////////////////////////////////////////////////////////////////////////////
    //
    // 以下はスーパークラスのメンバメソッドのOverride
    //
    ///////////////////////////////////////////////////////////////////////////////

    /**
     * スーパークラスのtoStringをOverrideする。
     */
    @Override
    public String toString() {
        // The output covers class, superclass, registration, array, access and capacity-label
        // fields plus the communication port. LAN kind and the IPv6 fields are not included.
        StringBuffer result = new StringBuffer();

        // クラス名
        result.append("CLASS_NAME").append(this.CLASS_NM).append(",");

        // 祖先クラスの情報
        result.append(super.toString()).append(",");

        // 登録情報
        result.append("unitParam").append("=").append(this.unitParam)
                .append(",");

        // 統合情報
        result.append("subsysBase").append("=").append(this.subsysBase).append(
                ",");

        // アクセス情報
        result.append("clientAccess").append("=").append(this.clientAccess)
                .append(",");

        // 表示用のAllLUCapacity
        result.append("allLUCapacity").append("=").append(this.allLUCapacity);

        // 表示用のUnUsedDriveCapacity
        result.append(",").append("UnUsedDriveCapacity").append("=")
                .append(this.unUsedDriveCapacity);

        // 表示用のAllDriveCapacity
        result.append(",").append("AllDriveCapacity").append("=").append(
                this.allDriveCapacity);

        // 通信ポート
        result.append(",").append("CommunicationPort").append("=").append(this.communicationPort);

        // Null fields appear as the text "null" through StringBuffer.append.
        return result.toString();
    }

    /**
     * アクセス情報が有効か否か。
     *
     * @return 有効な場合はtrue
     */
    public boolean isAccessValid() {
        // Tells callers whether the enable checks depend on clientAccess.
        return accessValid;
    }

    /**
     * Returns null for beans built by the other two constructors.
     */
    public ClientAccessInfo getClientAccess() {
        return clientAccess;
    }

    /**
     * Returns the copy made at construction, or null when no SubsystemParamModel was given.
     */
    public SubsystemBaseModel getSubsysBase() {
        return subsysBase;
    }

    public String  getRowID(){
        // The row ID is the unit name, so two rows with the same name return the same ID.
        return getUnitName();
    }

    /**
     * 通信ポートの値を取得する。
     * @return　通信ポート種別値。通常のポートまたはSSLのポートの値。
     */
    public int getCommunicationPort() {
        // Returns 0 unless the DFUnitParam constructor set a value.
        return communicationPort;
    }

    public int getLanPortKind() {
        // Returns 0 by default, which equals DF_LANPORTKIND_USER, so rows from the first two
        // constructors report a user LAN unless a value was copied in.
        return this.lanPortKind;
    }

    public boolean isLanPortKindUser() {
        // Compares with DF_LANPORTKIND_USER (0); this is true by default because the field starts
        // at 0.
        return this.lanPortKind == DF_LANPORTKIND_USER;
    }

    public boolean isLanPortKindMaintenance() {
        // True only when DF_LANPORTKIND_MAINTENANCE (1) was stored.
        return this.lanPortKind == DF_LANPORTKIND_MAINTENANCE;
    }

    private void setLanPortKind(int lanPortKind) {
        // Private setter; within this class only copyForSearchArrayTask calls it.
        this.lanPortKind = lanPortKind;
    }

    public String getCtl0IPv6Address() {
        // Returns null until a value is set.
        return this.ctl0IPv6Address;
    }

    public void setCtl0IPv6Address(String ctl0IPv6Address) {
        this.ctl0IPv6Address = ctl0IPv6Address;
    }

    public int getCtl0IPv6AddressValid() {
        // Returns 0, which is DF_IPV6_ADDRESS_INVALID, until a value is set.
        return this.ctl0IPv6AddressValid;
    }

    public void setCtl0IPv6AddressValid(int ctl0IPv6AddressValid) {
        this.ctl0IPv6AddressValid = ctl0IPv6AddressValid;
    }

    public String getCtl1IPv6Address() {
        // Returns null until a value is set.
        return this.ctl1IPv6Address;
    }

    public void setCtl1IPv6Address(String ctl1IPv6Address) {
        this.ctl1IPv6Address = ctl1IPv6Address;
    }

    public int getCtl1IPv6AddressValid() {
        // Returns 0 until a value is set.
        return this.ctl1IPv6AddressValid;
    }

    public void setCtl1IPv6AddressValid(int ctl1IPv6AddressValid) {
        this.ctl1IPv6AddressValid = ctl1IPv6AddressValid;
    }
}

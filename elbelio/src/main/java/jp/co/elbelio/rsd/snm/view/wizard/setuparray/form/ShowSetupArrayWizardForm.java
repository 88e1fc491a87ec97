package jp.co.elbelio.rsd.snm.view.wizard.setuparray.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

/**
 * <p>
 * ST導入ウィザード画面Action用 FormBean
 * </p>
 */
public class ShowSetupArrayWizardForm extends AsyncTaskForm {

    /**
     * The serialized form of this bean is tied to this value. Changing it makes instances
     * serialized under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;



    /** 管理LAN用のプロトコルバージョン */
    // IPv4
    public static int MANAGE_LAN_PROTOCOL_IPV4 = 0;
    // IPv6
    public static int MANAGE_LAN_PROTOCOL_IPV6 = 1;


    // 画面制御用変数

    /** 現在のステップ番号 */
    private int stepNo = 0;

    /** 初回遷移フラグ（Introduction画面） */
    private boolean initFlgIntro = true;


    /** 初回遷移フラグ（通報設定画面） */
    private boolean initFlgEmail = true;

    /** 初回遷移フラグ（管理LAN設定画面） */
    private boolean initFlgManagement = true;

    /** 初回遷移フラグ（FC設定画面） */
    private boolean initFlgFC = true;

    /** 初回遷移フラグ（iSCSI設定画面） */
    private boolean initFlgISCSI = true;

    /** 初回遷移フラグ（スペア設定画面） */
    private boolean initFlgSpare = true;

    /** 初回遷移フラグ（日時設定画面） */
    private boolean initFlgDateTime = true;



    // 画面入力パラメータ

    /** 装置タイプ */
    private String deviceType;

    /** ホストI／F種別 */
    private String hostIFType;


    // 通報設定画面 から入力する内容

    /* Support IPv6 */
    private boolean supportIPv6 = true;

    /** エラーレポート通報 */
    private String errRepFlg;

    /** ドメイン名 */
    private String domainName;

    /** Mailサーバ IPアドレス */
    private String mailServerIPAddress;

    /** Fromアドレス */
    private String fromAddress;

    /** BCC設定有効フラグ */
    private boolean supportEmailBCC = false;

    /** E-mail通知対象メール 送信Index */
    private int[] sendType;

    /** E-mail通知対象メール 送信アドレス Index */
    private String[] sendToAddress;

    /** E-mail通知対象メール 送信返信先 */
    private String replyToAddress;



    // 管理LAN設定画面 から入力する内容

    /** DHCP設定 */
    private String useDHCPCtl0;

    /** IPアドレス */
    private String managementIPAddressCtl0;

    /** サブネットマスク */
    private String managementSubnetMaskCtl0;

    /** デフォルトゲートウェイ */
    private String managementDefaultGatewayCtl0;

    /** 通信速度Index */
    private int negotiationIndexCtl0;

    /** DHCP設定 */
    private String useDHCPCtl1;

    /** IPアドレス */
    private String managementIPAddressCtl1;

    /** サブネットマスク */
    private String managementSubnetMaskCtl1;

    /** デフォルトゲートウェイ */
    private String managementDefaultGatewayCtl1;

    /** 通信速度Index */
    private int negotiationIndexCtl1;

    // IPv6
    /* IP Version */
    private int ipversion = ShowSetupArrayWizardForm.MANAGE_LAN_PROTOCOL_IPV4;

    /** Auto Link Local Config Ctl0 */
    private int ipv6AutoCtl0 = 0;

    /** IP address Ctl0 */
    private String ipaddressIPV6Ctl0;

    /** Subnet prefix Ctl0 */
    private String subnetPrefixCtl0;

    /** Gateway address Ctl0 */
    private String gatewayIPV6Ctl0;

    /** Auto Link Local Config Ctl1 */
    private int ipv6AutoCtl1 = 0;

    /** IP address Ctl1 */
    private String ipaddressIPV6Ctl1;

    /** Subnet prefix Ctl1 */
    private String subnetPrefixCtl1;

    /** Gateway address Ctl1 */
    private String gatewayIPV6Ctl1;

    // FC設定画面 から入力する内容

    /** ホストポート種別Index */
    private int hostPortKind;

    /** FCポートアドレス Index */
    private String[] FCPortAddressCtl0;

    /** FC転送速度Index */
    private int[] FCTransferIndexCtl0;

    /** FCトポロジー設定Index */
    private int[] FCTopologyIndexCtl0;

    /** FCポートアドレス Index_Controller1 */
    private String[] FCPortAddressCtl1;

    /** FC転送速度Index_Controller1 */
    private int[] FCTransferIndexCtl1;

    /** FCトポロジー設定Index_Controller1 */
    private int[] FCTopologyIndexCtl1;

    // iSCSI設定画面 から入力する内容

    /** IPアドレス_iSCSI Ctl0 */
    private String[] iSCSIIPAddressCtl0;

    /** サブネットマスク_iSCSI Ctl0*/
    private String[] iSCSISubnetMaskCtl0;

    /** デフォルトゲートウェイ_iSCSI Ctl0*/
    private String[] iSCSIDefaultGatewayCtl0;

    /** IPアドレス_iSCSI Ctl1 */
    private String[] iSCSIIPAddressCtl1;

    /** サブネットマスク_iSCSI Ctl1 */
    private String[] iSCSISubnetMaskCtl1;

    /** デフォルトゲートウェイ_iSCSI Ctl1 */
    private String[] iSCSIDefaultGatewayCtl1;

    // 自動スペア設定画面 から入力する内容

    /** スペアドライブ設定可能なドライブ有無 */
    private boolean isSpareSettable = true;

    /** スペアドライブ設定可能なドライブ一覧（テーブルコンテキスト名） */
    private String spareSettableDriveTableContext;

    // 日時設定画面 から入力する内容

    /** 日時設定方法Index */
    private int dateTimeSetMode;

    /** 日時 */
    private String[] dateTime;

    /** 確認画面の表示ステップNo */
    private int confStepNo = 2;

    // Getter / Setter

    /**
     * <p>
     * 現在のステップ番号 の Getterです。
     * </p>
     * @return stepNo
     */
    public int getStepNo() {
        // This starts at 0, and the setter accepts any int without a range check, including
        // negatives.
        return stepNo;
    }

    /**
     * <p>
     * 現在のステップ番号 の Setterです。
     * </p>
     * @param stepNo セットする stepNo
     */
    public void setStepNo(int stepNo) {
        this.stepNo = stepNo;
    }

    /**
     * <p>
     * 初回遷移フラグ（Introduction画面） の Getterです。
     * </p>
     * @return initFlgIntro
     */
    public boolean isInitFlgIntro() {
        // Every first-transition flag in this form starts as true. It stays true until a setter
        // stores false, and nothing here sets it back to true on its own.
        return initFlgIntro;
    }

    /**
     * <p>
     * 初回遷移フラグ（Introduction画面） の Setterです。
     * </p>
     * @param initFlgIntro セットする initFlgIntro
     */
    public void setInitFlgIntro(boolean initFlgIntro) {
        this.initFlgIntro = initFlgIntro;
    }

    /**
     * <p>
     * 初回遷移フラグ（通報設定画面） の Getterです。
     * </p>
     * @return initFlgEmail
     */
    public boolean isInitFlgEmail() {
        return initFlgEmail;
    }

    /**
     * <p>
     * 初回遷移フラグ（通報設定画面） の Setterです。
     * </p>
     * @param initFlgEmail セットする initFlgEmail
     */
    public void setInitFlgEmail(boolean initFlgEmail) {
        this.initFlgEmail = initFlgEmail;
    }

    /**
     * <p>
     * 初回遷移フラグ（管理LAN設定画面） の Getterです。
     * </p>
     * @return initFlgManagement
     */
    public boolean isInitFlgManagement() {
        return initFlgManagement;
    }

    /**
     * <p>
     * 初回遷移フラグ（管理LAN設定画面） の Setterです。
     * </p>
     * @param initFlgManagement セットする initFlgManagement
     */
    public void setInitFlgManagement(boolean initFlgManagement) {
        this.initFlgManagement = initFlgManagement;
    }

    /**
     * This getter uses "is" because the field is a primitive boolean, so the bean property is
     * "initFlgFC". It starts as true like the other first-transition flags.
     */
    public boolean isInitFlgFC() {
        return initFlgFC;
    }

    public void setInitFlgFC(boolean initFlgFC) {
        this.initFlgFC = initFlgFC;
    }

    /**
     * The bean property is "initFlgISCSI", taken from this getter name. The setter below must keep
     * the same spelling for the pair to form one property.
     */
    public boolean isInitFlgISCSI() {
        return initFlgISCSI;
    }

    public void setInitFlgISCSI(boolean initFlgISCSI) {
        this.initFlgISCSI = initFlgISCSI;
    }

    /**
     * <p>
     * 初回遷移フラグ（自動スペア設定画面） の Getterです。
     * </p>
     * @return initFlgSpare
     */
    public boolean isInitFlgSpare() {
        return initFlgSpare;
    }

    /**
     * <p>
     * 初回遷移フラグ（自動スペア設定画面） の Setterです。
     * </p>
     * @param initFlgSpare セットする initFlgSpare
     */
    public void setInitFlgSpare(boolean initFlgSpare) {
        this.initFlgSpare = initFlgSpare;
    }

    /**
     * <p>
     * 初回遷移フラグ（日時設定画面） の Getterです。
     * </p>
     * @return initFlgDateTime
     */
    public boolean isInitFlgDateTime() {
        return initFlgDateTime;
    }

    /**
     * <p>
     * 初回遷移フラグ（日時設定画面） の Setterです。
     * </p>
     * @param initFlgDateTime セットする initFlgDateTime
     */
    public void setInitFlgDateTime(boolean initFlgDateTime) {
        this.initFlgDateTime = initFlgDateTime;
    }

    /**
     * <p>
     * 装置タイプ の Getterです。
     * </p>
     * @return deviceType
     */
    public String getDeviceType() {
        // This is a String and is null until set. The setter stores null or empty values
        // unchanged.
        return deviceType;
    }

    /**
     * <p>
     * 装置タイプ の Setterです。
     * </p>
     * @param deviceType セットする deviceType
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * <p>
     * ホストI／F種別 の Getterです。
     * </p>
     * @return hostIFType
     */
    public String getHostIFType() {
        return hostIFType;
    }

    /**
     * <p>
     * ホストI／F種別 の Setterです。
     * </p>
     * @param hostIFType セットする hostIFType
     */
    public void setHostIFType(String hostIFType) {
        this.hostIFType = hostIFType;
    }

    /**
     * <p>
     * エラーレポート通報 の Getterです。
     * </p>
     * @return errRepFlg
     */
    public String getErrRepFlg() {
        return errRepFlg;
    }

    /**
     * <p>
     * エラーレポート通報 の Setterです。
     * </p>
     * @param errRepFlg セットする errRepFlg
     */
    public void setErrRepFlg(String errRepFlg) {
        this.errRepFlg = errRepFlg;
    }

    /**
     * <p>
     * ドメイン名 の Getterです。
     * </p>
     * @return domainName
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * <p>
     * ドメイン名 の Setterです。
     * </p>
     * @param domainName セットする domainName
     */
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * <p>
     * Mailサーバ IPアドレス の Getterです。
     * </p>
     * @return mailServerIPAddress
     */
    public String getMailServerIPAddress() {
        return mailServerIPAddress;
    }

    /**
     * <p>
     * Mailサーバ IPアドレス の Setterです。
     * </p>
     * @param mailServerIPAddress セットする mailServerIPAddress
     */
    public void setMailServerIPAddress(String mailServerIPAddress) {
        this.mailServerIPAddress = mailServerIPAddress;
    }

    /**
     * <p>
     * From アドレス の Getterです。
     * </p>
     * @return fromAddress
     */
    public String getFromAddress() {
        return fromAddress;
    }

    /**
     * <p>
     * From アドレス の Setterです。
     * </p>
     * @param fromAddress セットする fromAddress
     */
    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    /**
     * <p>
     * BCC設定有効フラグ の Getterです。
     * </p>
     * @return supportEmailBCC
     */
    public boolean isSupportEmailBCC() {
        // This defaults to false. BCC stays disabled until the setter is called with true.
        return supportEmailBCC;
    }

    /**
     * <p>
     * BCC設定有効フラグ の Setterです。
     * </p>
     * @param supportEmailBCC セットする supportEmailBCC
     */
    public void setSupportEmailBCC(boolean supportEmailBCC) {
        this.supportEmailBCC = supportEmailBCC;
    }

    /**
     * <p>
     * E-mail通知対象メール 送信Index の Getterです。
     * </p>
     * @return sendType
     */
    public int[] getSendType() {
        // The array held by the form is returned as is, not copied. A caller that changes an
        // element changes this form's state. The array is null until the setter is called, so
        // callers must check before reading its length.
        return sendType;
    }

    /**
     * <p>
     * E-mail通知対象メール 送信Index の Setterです。
     * </p>
     * @param sendType セットする sendType
     */
    public void setSendType(int[] sendType) {
        // The array passed in is kept by reference. Later changes the caller makes to it show up
        // here, and a null or empty array is stored unchanged.
        this.sendType = sendType;
    }

    /**
     * <p>
     * E-mail通知対象メール 送信アドレス Index の Getterです。
     * </p>
     * @return sendToAddress
     */
    public String[] getSendToAddress() {
        return sendToAddress;
    }

    /**
     * <p>
     * E-mail通知対象メール 送信アドレス Index の Setterです。
     * </p>
     * @param sendToAddress セットする sendToAddress
     */
    public void setSendToAddress(String[] sendToAddress) {
        this.sendToAddress = sendToAddress;
    }

    /**
     * <p>
     * E-mail通知対象メール 送信返信先 の Getterです。
     * </p>
     * @return replyToAddress
     */
    public String getReplyToAddress() {
        return replyToAddress;
    }

    /**
     * <p>
     * E-mail通知対象メール 送信返信先 の Setterです。
     * </p>
     * @param replyToAddress セットする replyToAddress
     */
    public void setReplyToAddress(String replyToAddress) {
        this.replyToAddress = replyToAddress;
    }

    /**
     * <p>
     * DHCP設定 (Controller0) の Getterです。
     * </p>
     * @return useDHCPCtl0
     */
    public String getUseDHCPCtl0() {
        // The DHCP choice is held as a String, not a boolean, so it is null until set and no value
        // is checked here. The Controller1 field follows the same rule.
        return useDHCPCtl0;
    }

    /**
     * <p>
     * DHCP設定 (Controller0) の Setterです。
     * </p>
     * @param useDHCPCtl0 セットする useDHCPCtl0
     */
    public void setUseDHCPCtl0(String useDHCPCtl0) {
        this.useDHCPCtl0 = useDHCPCtl0;
    }

    /**
     * <p>
     * IPアドレス(Controller0) の Getterです。
     * </p>
     * @return managementIPAddressCtl0
     */
    public String getManagementIPAddressCtl0() {
        return managementIPAddressCtl0;
    }

    /**
     * <p>
     * IPアドレス(Controller0) の Setterです。
     * </p>
     * @param managementIPAddressCtl0 セットする managementIPAddressCtl0
     */
    public void setManagementIPAddressCtl0(String managementIPAddressCtl0) {
        this.managementIPAddressCtl0 = managementIPAddressCtl0;
    }

    /**
     * <p>
     * サブネットマスク (Controller0) の Getterです。
     * </p>
     * @return managementSubnetMaskCtl0
     */
    public String getManagementSubnetMaskCtl0() {
        return managementSubnetMaskCtl0;
    }

    /**
     * <p>
     * サブネットマスク (Controller0) の Setterです。
     * </p>
     * @param managementSubnetMaskCtl0 セットする managementSubnetMaskCtl0
     */
    public void setManagementSubnetMaskCtl0(String managementSubnetMaskCtl0) {
        this.managementSubnetMaskCtl0 = managementSubnetMaskCtl0;
    }

    /**
     * <p>
     * デフォルトゲートウェイ (Controller0) の Getterです。
     * </p>
     * @return managementDefaultGatewayCtl0
     */
    public String getManagementDefaultGatewayCtl0() {
        return managementDefaultGatewayCtl0;
    }

    /**
     * <p>
     * デフォルトゲートウェイ (Controller0) の Setterです。
     * </p>
     * @param managementDefaultGatewayCtl0 セットする managementDefaultGatewayCtl0
     */
    public void setManagementDefaultGatewayCtl0(String managementDefaultGatewayCtl0) {
        this.managementDefaultGatewayCtl0 = managementDefaultGatewayCtl0;
    }

    /**
     * <p>
     * 通信速度Index (Controller0) の Getterです。
     * </p>
     * @return negotiationIndexCtl0
     */
    public int getNegotiationIndexCtl0() {
        // A primitive int, so an unset form reads 0 rather than null. The same applies to
        // negotiationIndexCtl1, hostPortKind and dateTimeSetMode.
        return negotiationIndexCtl0;
    }

    /**
     * <p>
     * 通信速度Index (Controller0) の Setterです。
     * </p>
     * @param negotiationIndexCtl0 セットする negotiationIndexCtl0
     */
    public void setNegotiationIndexCtl0(int negotiationIndexCtl0) {
        this.negotiationIndexCtl0 = negotiationIndexCtl0;
    }

    /**
     * <p>
     * DHCP設定 (Controller1) の Getterです。
     * </p>
     * @return useDHCPCtl1
     */
    public String getUseDHCPCtl1() {
        return useDHCPCtl1;
    }

    /**
     * <p>
     * DHCP設定 (Controller1) の Setterです。
     * </p>
     * @param useDHCPCtl1 セットする useDHCPCtl1
     */
    public void setUseDHCPCtl1(String useDHCPCtl1) {
        this.useDHCPCtl1 = useDHCPCtl1;
    }

    /**
     * <p>
     * IPアドレス(Controller1) の Getterです。
     * </p>
     * @return managementIPAddressCtl1
     */
    public String getManagementIPAddressCtl1() {
        return managementIPAddressCtl1;
    }

    /**
     * <p>
     * IPアドレス(Controller1) の Setterです。
     * </p>
     * @param managementIPAddressCtl1 セットする managementIPAddressCtl1
     */
    public void setManagementIPAddressCtl1(String managementIPAddressCtl1) {
        this.managementIPAddressCtl1 = managementIPAddressCtl1;
    }

    /**
     * <p>
     * サブネットマスク (Controller1) の Getterです。
     * </p>
     * @return managementSubnetMaskCtl1
     */
    public String getManagementSubnetMaskCtl1() {
        return managementSubnetMaskCtl1;
    }

    /**
     * <p>
     * サブネットマスク (Controller1) の Setterです。
     * </p>
     * @param managementSubnetMaskCtl1 セットする managementSubnetMaskCtl1
     */
    public void setManagementSubnetMaskCtl1(String managementSubnetMaskCtl1) {
        this.managementSubnetMaskCtl1 = managementSubnetMaskCtl1;
    }

    /**
     * <p>
     * デフォルトゲートウェイ (Controller1) の Getterです。
     * </p>
     * @return managementDefaultGatewayCtl1
     */
    public String getManagementDefaultGatewayCtl1() {
        return managementDefaultGatewayCtl1;
    }

    /**
     * <p>
     * デフォルトゲートウェイ (Controller1) の Setterです。
     * </p>
     * @param managementDefaultGatewayCtl1 セットする managementDefaultGatewayCtl1
     */
    public void setManagementDefaultGatewayCtl1(String managementDefaultGatewayCtl1) {
        this.managementDefaultGatewayCtl1 = managementDefaultGatewayCtl1;
    }

    /**
     * <p>
     * 通信速度Index (Controller1) の Getterです。
     * </p>
     * @return negotiationIndexCtl1
     */
    public int getNegotiationIndexCtl1() {
        return negotiationIndexCtl1;
    }

    /**
     * <p>
     * 通信速度Index (Controller1) の Setterです。
     * </p>
     * @param negotiationIndexCtl1 セットする negotiationIndexCtl1
     */
    public void setNegotiationIndexCtl1(int negotiationIndexCtl1) {
        this.negotiationIndexCtl1 = negotiationIndexCtl1;
    }

    /**
     * <p>
     * ホストポート種別Index の Getterです。
     * </p>
     * @return hostPortKind
     */
    public int getHostPortKind() {
        // This starts at 0 and is stored without a range check.
        return hostPortKind;
    }

    /**
     * <p>
     * ホストポート種別Index の Setterです。
     * </p>
     * @param hostPortKind セットする hostPortKind
     */
    public void setHostPortKind(int hostPortKind) {
        this.hostPortKind = hostPortKind;
    }

    /**
     * <p>
     * FCポートアドレス Index (Controller0) の Getterです。
     * </p>
     * @return FCPortAddressCtl0
     */
    public String[] getFCPortAddressCtl0() {
        // The property is exposed as "FCPortAddressCtl0", since a name starting with two capitals
        // is not decapitalized. The same rule applies to every FC and iSCSI accessor pair, so
        // getter and setter must keep identical spelling after "get" and "set".
        return FCPortAddressCtl0;
    }

    /**
     * <p>
     * FCポートアドレス Index (Controller0) の Setterです。
     * </p>
     * @param fcPortAddressCtl0 セットする FCPortAddressCtl0
     */
    public void setFCPortAddressCtl0(String[] fcPortAddressCtl0) {
        // The parameter is lowercase fc... while the field is FC..., so the assignment needs no
        // "this". If the parameter were given the field's exact name, this line would assign the
        // parameter to itself and the field would stay unchanged.
        FCPortAddressCtl0 = fcPortAddressCtl0;
    }

    /**
     * <p>
     * FC転送速度Index (Controller0) の Getterです。
     * </p>
     * @return FCTransferIndexCtl0
     */
    public int[] getFCTransferIndexCtl0() {
        return FCTransferIndexCtl0;
    }

    /**
     * <p>
     * FC転送速度Index (Controller0) の Setterです。
     * </p>
     * @param fcTransferIndexCtl0 セットする FCTransferIndexCtl0
     */
    public void setFCTransferIndexCtl0(int[] fcTransferIndexCtl0) {
        FCTransferIndexCtl0 = fcTransferIndexCtl0;
    }

    /**
     * <p>
     * FCトポロジー設定Index (Controller0) の Getterです。
     * </p>
     * @return FCTopologyIndexCtl0
     */
    public int[] getFCTopologyIndexCtl0() {
        return FCTopologyIndexCtl0;
    }

    /**
     * <p>
     * FCトポロジー設定Index (Controller0) の Setterです。
     * </p>
     * @param fcTopologyIndexCtl0 セットする FCTopologyIndexCtl0
     */
    public void setFCTopologyIndexCtl0(int[] fcTopologyIndexCtl0) {
        FCTopologyIndexCtl0 = fcTopologyIndexCtl0;
    }

    /**
     * <p>
     * FCポートアドレス Index (Controller1) の Getterです。
     * </p>
     * @return FCPortAddressCtl1
     */
    public String[] getFCPortAddressCtl1() {
        return FCPortAddressCtl1;
    }

    /**
     * <p>
     * FCポートアドレス Index (Controller1) の Setterです。
     * </p>
     * @param fcPortAddressCtl1 セットする FCPortAddressCtl1
     */
    public void setFCPortAddressCtl1(String[] fcPortAddressCtl1) {
        FCPortAddressCtl1 = fcPortAddressCtl1;
    }

    /**
     * <p>
     * FC転送速度Index (Controller1) の Getterです。
     * </p>
     * @return FCTransferIndexCtl1
     */
    public int[] getFCTransferIndexCtl1() {
        return FCTransferIndexCtl1;
    }

    /**
     * <p>
     * FC転送速度Index (Controller1) の Setterです。
     * </p>
     * @param fcTransferIndexCtl1 セットする FCTransferIndexCtl1
     */
    public void setFCTransferIndexCtl1(int[] fcTransferIndexCtl1) {
        FCTransferIndexCtl1 = fcTransferIndexCtl1;
    }

    /**
     * <p>
     * FCトポロジー設定Index (Controller1) の Getterです。
     * </p>
     * @return FCTopologyIndexCtl1
     */
    public int[] getFCTopologyIndexCtl1() {
        return FCTopologyIndexCtl1;
    }

    /**
     * <p>
     * FCトポロジー設定Index (Controller1) の Setterです。
     * </p>
     * @param fcTopologyIndexCtl1 セットする FCTopologyIndexCtl1
     */
    public void setFCTopologyIndexCtl1(int[] fcTopologyIndexCtl1) {
        FCTopologyIndexCtl1 = fcTopologyIndexCtl1;
    }

    /**
     * <p>
     * IPアドレス_iSCSI (Controller0) の Getterです。
     * </p>
     * @return iSCSIIPAddressCtl0
     */
    public String[] getISCSIIPAddressCtl0() {
        // The property name comes from the getter, not the field. Because "ISCSIIPAddressCtl0"
        // begins with two capitals, JavaBeans keeps it as "ISCSIIPAddressCtl0", while the field is
        // iSCSIIPAddressCtl0. Bindings must use the getter's spelling, and renaming either
        // accessor alone splits the property.
        return iSCSIIPAddressCtl0;
    }

    /**
     * <p>
     * IPアドレス_iSCSI (Controller0) の Setterです。
     * </p>
     * @param iSCSIIPAddressCtl0 セットする iSCSIIPAddressCtl0
     */
    public void setISCSIIPAddressCtl0(String[] iSCSIIPAddressCtl0) {
        this.iSCSIIPAddressCtl0 = iSCSIIPAddressCtl0;
    }

    /**
     * <p>
     * サブネットマスク_iSCSI (Controller0) の Getterです。
     * </p>
     * @return iSCSISubnetMaskCtl0
     */
    public String[] getISCSISubnetMaskCtl0() {
        return iSCSISubnetMaskCtl0;
    }

    /**
     * <p>
     * サブネットマスク_iSCSI (Controller0) の Setterです。
     * </p>
     * @param iSCSISubnetMaskCtl0 セットする iSCSISubnetMaskCtl0
     */
    public void setISCSISubnetMaskCtl0(String[] iSCSISubnetMaskCtl0) {
        this.iSCSISubnetMaskCtl0 = iSCSISubnetMaskCtl0;
    }

    /**
     * <p>
     * デフォルトゲートウェイ_iSCSI (Controller0) の Getterです。
     * </p>
     * @return iSCSIDefaultGatewayCtl0
     */
    public String[] getISCSIDefaultGatewayCtl0() {
        return iSCSIDefaultGatewayCtl0;
    }

    /**
     * <p>
     * デフォルトゲートウェイ_iSCSI (Controller0) の Setterです。
     * </p>
     * @param iSCSIDefaultGatewayCtl0 セットする iSCSIDefaultGatewayCtl0
     */
    public void setISCSIDefaultGatewayCtl0(String[] iSCSIDefaultGatewayCtl0) {
        this.iSCSIDefaultGatewayCtl0 = iSCSIDefaultGatewayCtl0;
    }

    /**
     * <p>
     * IPアドレス_iSCSI (Controller1) の Getterです。
     * </p>
     * @return iSCSIIPAddressCtl1
     */
    public String[] getISCSIIPAddressCtl1() {
        return iSCSIIPAddressCtl1;
    }

    /**
     * <p>
     * IPアドレス_iSCSI (Controller1) の Setterです。
     * </p>
     * @param iSCSIIPAddressCtl1 セットする iSCSIIPAddressCtl1
     */
    public void setISCSIIPAddressCtl1(String[] iSCSIIPAddressCtl1) {
        this.iSCSIIPAddressCtl1 = iSCSIIPAddressCtl1;
    }

    /**
     * <p>
     * サブネットマスク_iSCSI (Controller1) の Getterです。
     * </p>
     * @return iSCSISubnetMaskCtl1
     */
    public String[] getISCSISubnetMaskCtl1() {
        return iSCSISubnetMaskCtl1;
    }

    /**
     * <p>
     * サブネットマスク_iSCSI (Controller1) の Setterです。
     * </p>
     * @param iSCSISubnetMaskCtl1 セットする iSCSISubnetMaskCtl1
     */
    public void setISCSISubnetMaskCtl1(String[] iSCSISubnetMaskCtl1) {
        this.iSCSISubnetMaskCtl1 = iSCSISubnetMaskCtl1;
    }

    /**
     * <p>
     * デフォルトゲートウェイ_iSCSI (Controller1) の Getterです。
     * </p>
     * @return iSCSIDefaultGatewayCtl1
     */
    public String[] getISCSIDefaultGatewayCtl1() {
        return iSCSIDefaultGatewayCtl1;
    }

    /**
     * <p>
     * デフォルトゲートウェイ_iSCSI (Controller1) の Setterです。
     * </p>
     * @param iSCSIDefaultGatewayCtl1 セットする iSCSIDefaultGatewayCtl1
     */
    public void setISCSIDefaultGatewayCtl1(String[] iSCSIDefaultGatewayCtl1) {
        this.iSCSIDefaultGatewayCtl1 = iSCSIDefaultGatewayCtl1;
    }

    /**
     * <p>
     * スペアドライブ設定可能なドライブ有無 の Getterです。
     * </p>
     * @return isSpareSettable
     */
    public boolean getIsSpareSettable() {
        // This getter is named getIsSpareSettable rather than isSpareSettable, so JavaBeans
        // introspection exposes the property as "isSpareSettable", matching the setter below.
        // Renaming it to isSpareSettable() would change the property to "spareSettable" and break
        // any binding on the current name. The field starts as true, so the form reports settable
        // drives until a caller sets false.
        return isSpareSettable;
    }

    /**
     * <p>
     * スペアドライブ設定可能なドライブ有無 の Setterです。
     * </p>
     * @param isSpareSettable セットする isSpareSettable
     */
    public void setIsSpareSettable(boolean isSpareSettable) {
        this.isSpareSettable = isSpareSettable;
    }

    /**
     * <p>
     * スペアドライブ設定可能なドライブ一覧 の Getterです。
     * </p>
     * @return spareSettableDriveTableContext
     */
    public String getSpareSettableDriveTableContext() {
        // This holds only a name, as a String, not the drive list itself. It is null until set.
        return spareSettableDriveTableContext;
    }

    /**
     * <p>
     * スペアドライブ設定可能なドライブ一覧 の Setterです。
     * </p>
     * @param spareSettableDriveTableContext セットする spareSettableDriveTableContext
     */
    public void setSpareSettableDriveTableContext(String spareSettableDriveTableContext) {
        this.spareSettableDriveTableContext = spareSettableDriveTableContext;
    }

    /**
     * <p>
     * 日時設定方法Index の Getterです。
     * </p>
     * @return dateTimeSetMode
     */
    public int getDateTimeSetMode() {
        // This is an index held as an int and starts at 0. No range is checked here.
        return dateTimeSetMode;
    }

    /**
     * <p>
     * 日時設定方法Index の Setterです。
     * </p>
     * @param dateTimeSetMode セットする dateTimeSetMode
     */
    public void setDateTimeSetMode(int dateTimeSetMode) {
        this.dateTimeSetMode = dateTimeSetMode;
    }

    /**
     * <p>
     * 日時 の Getterです。
     * </p>
     * @return dateTime
     */
    public String[] getDateTime() {
        // This is null until set. A non-null array may have any length, including zero, because
        // the setter stores it without checks.
        return dateTime;
    }

    /**
     * <p>
     * 日時 の Setterです。
     * </p>
     * @param dateTime セットする dateTime
     */
    public void setDateTime(String[] dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * <p>
     * 確認画面の表示ステップNo の Getterです。
     * </p>
     * @return confStepNo
     */
    public int getConfStepNo() {
        // This starts at 2, not 0 like stepNo. A form that never calls the setter reports 2 as the
        // confirmation screen's step.
        return confStepNo;
    }

    /**
     * <p>
     * 確認画面の表示ステップNo の Setterです。
     * </p>
     * @param confStepNo セットする confStepNo
     */
    public void setConfStepNo(int confStepNo) {
        this.confStepNo = confStepNo;
    }

    /**
     * The IPv6 address fields sit beside the IPv4 management fields and are never cleared when
     * ipversion changes. Both sets can hold values at the same time.
     */
    public String getGatewayIPV6Ctl0() {
        return gatewayIPV6Ctl0;
    }

    public void setGatewayIPV6Ctl0(String gatewayIPV6Ctl0) {
        this.gatewayIPV6Ctl0 = gatewayIPV6Ctl0;
    }

    public String getGatewayIPV6Ctl1() {
        return gatewayIPV6Ctl1;
    }

    public void setGatewayIPV6Ctl1(String gatewayIPV6Ctl1) {
        this.gatewayIPV6Ctl1 = gatewayIPV6Ctl1;
    }

    public String getIpaddressIPV6Ctl0() {
        return ipaddressIPV6Ctl0;
    }

    public void setIpaddressIPV6Ctl0(String ipaddressIPV6Ctl0) {
        this.ipaddressIPV6Ctl0 = ipaddressIPV6Ctl0;
    }

    public String getIpaddressIPV6Ctl1() {
        return ipaddressIPV6Ctl1;
    }

    public void setIpaddressIPV6Ctl1(String ipaddressIPV6Ctl1) {
        this.ipaddressIPV6Ctl1 = ipaddressIPV6Ctl1;
    }

    /**
     * This is an int, not a boolean, and starts at 0. The setter stores any int, so the meaning of
     * each value rests with the callers.
     */
    public int getIpv6AutoCtl0() {
        return ipv6AutoCtl0;
    }

    public void setIpv6AutoCtl0(int ipv6AutoCtl0) {
        this.ipv6AutoCtl0 = ipv6AutoCtl0;
    }

    /**
     * This is the Controller1 counterpart of ipv6AutoCtl0, and it also starts at 0. The two
     * controllers are stored separately, so setting one never changes the other.
     */
    public int getIpv6AutoCtl1() {
        return ipv6AutoCtl1;
    }

    public void setIpv6AutoCtl1(int ipv6AutoCtl1) {
        this.ipv6AutoCtl1 = ipv6AutoCtl1;
    }

    /**
     * The value is compared against MANAGE_LAN_PROTOCOL_IPV4 (0) and MANAGE_LAN_PROTOCOL_IPV6 (1).
     * It defaults to the IPv4 constant, so a form whose version was never set reads as IPv4.
     */
    public int getIpversion() {
        return ipversion;
    }

    /**
     * Any int is stored as given, with no check against the two protocol constants. A value such
     * as 2 is kept and handed back by the getter unchanged.
     */
    public void setIpversion(int ipversion) {
        this.ipversion = ipversion;
    }

    /**
     * The prefix is held as a String, not an int, so no numeric range is enforced here. It is null
     * until set.
     */
    public String getSubnetPrefixCtl0() {
        return subnetPrefixCtl0;
    }

    public void setSubnetPrefixCtl0(String subnetPrefixCtl0) {
        this.subnetPrefixCtl0 = subnetPrefixCtl0;
    }

    public String getSubnetPrefixCtl1() {
        return subnetPrefixCtl1;
    }

    public void setSubnetPrefixCtl1(String subnetPrefixCtl1) {
        this.subnetPrefixCtl1 = subnetPrefixCtl1;
    }

    /**
     * This defaults to true, unlike supportEmailBCC, which defaults to false. A form that never
     * calls the setter reports IPv6 as supported.
     */
    public boolean isSupportIPv6() {
        return supportIPv6;
    }

    public void setSupportIPv6(boolean supportIPv6) {
        this.supportIPv6 = supportIPv6;
    }
}

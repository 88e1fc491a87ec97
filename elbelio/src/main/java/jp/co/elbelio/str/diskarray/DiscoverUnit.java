/*
 * Records one unit found by discovery: connection type, address, device types, redundancy,
 * controller number, serial, DF port flags, LAN port kind and IPv6 data. initialize stores ip_dev
 * as the controller 0 or controller 1 address according to ctlno, and setAddr can fill the other
 * slot. The registration-mode state (whether the unit is already registered, its existing
 * parameters, discovery order and whether it may be added) decides which DFUnitParam builder is
 * used. makeDFUnitParamAdd derives a name from type and serial, while makeDFUnitParamModify keeps
 * the existing name, group and alert setting. Both builders take addresses from getAddr, so
 * initialize or setAddr must run first, and makeDFUnitParamModify also needs setExistedUnitParam
 * beforehand.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ディスカバリ情報
 *
 */
public class DiscoverUnit extends ApiData {

  /**
   * 接続タイプ
   */
  private int connect_type;

  /**
   * IPアドレス
   */
  private String ip_dev;
  
  /**
   * LUSEの基本機器種別
   */
  private int df_type;

  /**
   * 機器固有の始動型のDF種別
   */
  private int device_type;

  /**
   * 冗長化の有無
   */
  private int unit_conf;

  /**
   * クラスタ番号（0=common,1/2=CTL1,CTL2）
   */
  private int ctlno;

  /**
   * 装置固有のシリアル番号
   */
  private String serial;

  /**
   * ＤＦポート番号。この上位１バイトにコマンドシステムバージョンナンバー。
   */
  private int communication_port;

  /**
   * LANポート種別(NASのみ)
   */
  private int lan_port_kind;

  /**
   * IPv6の有効／無効状態を表す。
   */
  private int ipv6_address_valid;

	/**
	 * IPv6のIPアドレス
	 */
	private String ipv6_address;


  // 以下アプリ内部で使用するもの
  /**
   * CTL1のDFレスポンス
   */
  private String addr0 = "";

  /**
   * CTL2のDFレスポンス
   */
  private String addr1 = "";

  ////////////////////////////////////////////////////////////////////////////
  //
  // 追加サブシステム登録モード用
  //
  ////////////////////////////////////////////////////////////////////////////

  /**
   * 既登録サブシステム有無
   */
  private boolean doModify = false;

  /**
   * 既登録サブシステムパラメータ情報
   */
  private DFUnitParam existedUnitParam = null;

  /**
   * ディスカバリされた順序
   */
  private int detectedOrder;

  /**
   * サブシステムを新規追加可能
   */
  private boolean validSubsystem;

  /**
   * 接続タイプ：RS232C
   */
  public static final int RS232C_MODE = 16;

  /**
   * 接続タイプ：LAN
   */
  public static final int LAN_MODE = 17;

  /**
   * DFポート：Normal通信
   */
  public static final int DF_COMMUNICATION_PORT_NORMAL = 1;

  /**
   * DFポート：SSL通信
   */
  public static final int DF_COMMUNICATION_PORT_SSL = 2;

  /**
   * LANポート種別：ユーザポート
   */
  public static final int DF_LANPORTKIND_USER = 0;

  /**
   * LANポート種別：保守ポート
   */
  public static final int DF_LANPORTKIND_MAINTENANCE = 1;

  /**
   * LANポート種別：無効
   */
  public static final int DF_LANPORTKIND_INVALID = -1;

  /**
   * IPv6アドレス：無効
   */
  public static final int DF_IPV6_ADDRESS_INVALID = 0;

  /**
   * IPv6アドレス：有効
   */
  public static final int DF_IPV6_ADDRESS_VALID = 1;

  /**
   * コンストラクタ
   */
  public DiscoverUnit() {
    // String fields start empty so the getters, toString and getUnitName do not produce "null";
    // the numeric fields stay 0, so ctlno is 0.
    ip_dev = "";
    serial = "";
    ipv6_address = "";
  }

  /**
   * コンストラクタ
   */
  public DiscoverUnit(String iip_dev) {
    // LAN mode with ctlno 0 means a later initialize stores this address as the controller 0
    // address.
    connect_type = DiscoverEntry.LAN_MODE;
    ip_dev = iip_dev;
    ctlno = 0;
    serial = "";
    ipv6_address = "";
  }

  /**
   * 文字列表現を返す
   *
   * @return DiscoverUnitを表す文字列
   */
  @Override
  public String toString() {
    // Only seven fields appear; ports, IPv6 data and the per-controller addresses are left out.
    String ret = "DiscoverUnit(";
    ret += "connect_type:" + connect_type + ", ";
    ret += "ip_dev:" + ip_dev + ", ";
    ret += "df_type:" + df_type + ", ";
    ret += "device_type:" + device_type + ", ";
    ret += "unit_conf:" + unit_conf + ", ";
    ret += "ctlno:" + ctlno + ", ";
    ret += "serial: " + serial + ")";

    return ret;
  }

  /**
   * 初期化
   *
   * @param iDetectedOrder ディスカバリされた順序
   */
  public void initialize(int iDetectedOrder) {
    // Delegates with validSubsystem set to true.
    initialize(iDetectedOrder, true);
  }

  /**
   * 初期化
   *
   * @param iDetectedOrder ディスカバリされた順序
   * @param iValidSubsystem 新規ユニット追加可能か
   *
   */
  public void initialize(int iDetectedOrder, boolean iValidSubsystem) {
    validSubsystem = iValidSubsystem;
    detectedOrder = iDetectedOrder;
    // Only 0 selects addr0; any other ctlno, including 1 or 2, selects addr1. The other slot is
    // left unchanged and stays empty unless setAddr fills it.
    if (0 == ctlno) {
      addr0 = ip_dev;

    } else {
      addr1 = ip_dev;
    }
  }

  /**
   * ディスカバリされた順序を取得する
   *
   * @return ディスカバリされた順序
   */
  public int getDetectedOrder() {
    // Stays 0 until initialize is called.
    return detectedOrder;
  }

  /**
   * IPアドレスを設定する
   *
   * @param iCtlno クラスタ番号
   * @param iIp_addr IPアドレス文字列
   */
  public void setAddr(int iCtlno, String iIp_addr) {
    // Follows the same rule as initialize: 0 selects addr0 and every other number selects addr1.
    if (0 == iCtlno) {
      addr0 = iIp_addr;

    } else {
      addr1 = iIp_addr;

    }
  }

  /**
   * IPアドレスを取得する
   *
   * @param iCtlno クラスタ番号
   * @return IPアドレス文字列
   */
  public String getAddr(int iCtlno) {
    if (0 == iCtlno) {
      return addr0;

    } else {
      return addr1;

    }
  }

  /**
   * 接続タイプを取得する
   *
   * @return 接続タイプ
   */
  public int getConnect_type() {
    return connect_type;
  }

  /**
   * シリアル番号を取得する
   *
   * @return シリアル番号
   */
  public String getSerial() {
    return serial;
  }

  /**
   * 機器種別を取得する
   *
   * @return 機器種別
   */
  public int getDf_type() {
    return df_type;
  }

  /**
   * 機器種別文字列を取得する
   *
   * @return 機器種別文字列
   */
  public String getTypeString() {
    // Both the base type and the device-specific type are passed, so the text can depend on
    // either.
    return DFUnit.getUnitTypeString(df_type, device_type);
  }

  /**
   * ユニット名取得
   *
   * @return ユニット名
   */
  public String getUnitName() {
    // The type string and serial are joined with an underscore; a type string T and serial 123
    // give "T_123".
    return getTypeString() + "_" + serial;
  }

  /**
   * ユニット負荷分散設定を取得する
   * @return ユニット負荷分散設定
   */
  public int getUnit_conf() {
    return unit_conf;
  }

  /**
   * ユニット負荷分散設定を文字列表現で返す
   *
   * @return ユニット負荷分散設定の文字列表現
   */
  public String getUnitConfString() {
    // Any unit_conf other than 0 or 1 leaves the placeholder "---".
    String ret = "---";

    switch (unit_conf) {

      case 0:
        ret = "Single";
        break;

      case 1:
        ret = "Dual";
        break;

    }

    return ret;
  }

  /**
   * IPアドレスを取得する
   *
   * @return IPアドレス
   */
  public String getIp_dev() {
    return ip_dev;
  }

  /**
   * クラスタ番号を取得する
   *
   * @return クラスタ番号
   */
  public int getCtlno() {
    return ctlno;
  }

  /**
   * 機器固有の始動型のDF種別を取得する
   *
   * @return 機器固有の始動型のDF種別
   */
  public int getDevice_type() {
    return device_type;
  }

  /**
   * サブシステムがすでに登録されているかを返す
   *
   * @return サブシステムがすでに登録されているか
   */
  public boolean isDoModify() {
    return doModify;
  }

  /**
   * サブシステムがすでに登録されているかをセットする
   *
   * @param bool サブシステムがすでに登録済みか
   */
  public void setDoModify(boolean bool) {
    doModify = bool;
  }

  /**
   * 既存登録サブシステムのパラメータを取得する
   *
   * （サブシステムモード設定が変わりうる場合など、登録済みパラメータを知りたい場合に）
   *
   * @return 既存登録サブシステムのパラメータ
   */
  public DFUnitParam getExistedUnitParam() {
    // Null until setExistedUnitParam is called.
    return existedUnitParam;
  }

  /**
   * 既存登録サブシステムのパラメータを設定する
   *
   *
   * @param iExistedUnitParam 既存登録サブシステムのパラメータ
   */
  public void setExistedUnitParam(DFUnitParam iExistedUnitParam) {
    existedUnitParam = iExistedUnitParam;
  }

  /**
   * 新規追加モード用のDFUnitParamを作成する
   *
   * @return 新規追加モード用のDFUnitParam
   */
  public DFUnitParam makeDFUnitParamAdd() {
    // A new registration gets an empty group name, LAN mode, zero for the three fields marked com,
    // par and fict mode, alert check 1, and both controller addresses.
    return new DFUnitParam(getUnitName(),
      "",
      DiscoverEntry.LAN_MODE,
      0, //com
      0, //par
      0, //fict mode
      1, //alert check
      getAddr(0),
      getAddr(1)
    );
  }

  /**
   * サブシステムを新規追加可能かを返す。
   *
   * @return 新規追加可能ならtrue
   */
  public boolean isValidSubsystem() {
    // False until initialize sets it, since the field is never given another starting value.
    return validSubsystem;
  }

  /**
   * ユニットのDFポート番号を取得する。
   * 
   * @return DFポート番号
   *
   */
  public int getCommunicationPort() {
    return communication_port;
  }

  /**
   * ユニットのDFポートがSSL通信であるかどうかを判定する
   * 
   * @return true(SSL)/false(NormalまたはDFポートが0の機器)
   */
  public boolean isCommunicationPortSSL() {
    // Only the SSL bit is tested, so the command-system version in the upper byte does not affect
    // the result. A port value of 3 makes both this and isCommunicationPortNormal true; 0 makes
    // both false.
    return (communication_port & DF_COMMUNICATION_PORT_SSL) == DF_COMMUNICATION_PORT_SSL;
  }
  
  /**
   * ユニットのDFポートがNormal通信であるかどうかを判定する
   * 
   * @return true(Normal)/false(SSLまたはDFポートが0の機器)
   */
  public boolean isCommunicationPortNormal() {
    return (communication_port & DF_COMMUNICATION_PORT_NORMAL) == DF_COMMUNICATION_PORT_NORMAL;
  }
  
  /**
   * 変更モード用のDFUnitParamを作成する
   *
   * @return 変更モード用のDFUnitParam
   */
  public DFUnitParam makeDFUnitParamModify() {
    // Callers must handle null when no existing parameters were set.
    if (null == existedUnitParam) {
      return null;
    }
    // Name, group and alert check come from the stored registration, while the addresses are
    // refreshed from this discovery.
    return new DFUnitParam(existedUnitParam.getName(),
      existedUnitParam.getGroupName(),
      DiscoverEntry.LAN_MODE,
      0, //com
      0, //par
      0, //fict mode,
      existedUnitParam.getAlertCheck(),
      getAddr(0),
      getAddr(1)
    );
  }

  /**
   * ユニットのポート番号を取得
   */
  public int getCommunication_port() {
    // Returns the same value as getCommunicationPort.
    return communication_port;
  }

  /**
   * ユニットのLANポート種別を取得
   * @return LANポート種別
   */
  public int getLanPortKind() {
    return lan_port_kind;
  }

  /**
   * ユニットのLANポートがユーザポート用途かを判定する
   * @return true(ユーザポート)/false(保守ポートまたはLANポート種別が存在しない機器）
   */
  public boolean isLanPortKindUser() {
    // lan_port_kind is never assigned a starting value, so it stays 0 and counts as a user port;
    // only -1 makes both port-kind checks false.
    return lan_port_kind == DF_LANPORTKIND_USER;
  }

  /**
   * ユニットのLANポートが保守ポート用途かを判定する
   * @return true(保守ポート)/false(ユーザポートまたはLANポート種別が存在しない機器）
   */
  public boolean isLanPortKindMaintenance() {
    return lan_port_kind == DF_LANPORTKIND_MAINTENANCE;
  }

  // ダミー生成
  public static DiscoverUnit makeDummy(DiscoverEntry de) {
    // The result has no per-controller addresses and no IPv6 data, because initialize and the IPv6
    // fields are not set here.
    DiscoverUnit du = new DiscoverUnit();
    du.connect_type = DiscoverEntry.LAN_MODE;
    du.ip_dev = de.getIp_dev();
    du.df_type = 4;
    du.device_type = 0x00;
    du.unit_conf = 0x01;
    du.ctlno = 0x00;
    // Takes the text after the last dot; without a dot lastIndexOf gives -1, so the whole string
    // is used.
    String devStr = du.ip_dev.substring(du.ip_dev.lastIndexOf(".") + 1);
    // A non-numeric tail throws NumberFormatException. An ip_dev ending in ".12" gives 12, and the
    // serial becomes "7501" followed by 12 formatted with width 4.
    int i = Integer.parseInt(devStr);
    du.serial = "7501" + StringTools.toNumberString(i, 4);
    return du;
  }

  /**
   * IPv6アドレスを取得する。
   *
   * @return Unitが保持しているIPv6アドレスをString型で返す。
   */
  public String getIpv6Address() {
    return ipv6_address;
  }

  /**
   * ユニットのIPv6有効/無効状態を返す。
   *
   * @return IPv6有効ならDiscoverUnit.DF_IPV6_ADDRESS_VALID,
   * 無効ならDiscoverUnit.DF_IPV6_ADDRESS_INVALIDを返す。
   */
  public int getIpv6AddressValid() {
    // The default 0 equals DF_IPV6_ADDRESS_INVALID.
    return ipv6_address_valid;
  }

}

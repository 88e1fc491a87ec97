package jp.co.elbelio.str.diskarray;

/**
* ディスカバリ対象を指定するためのパラメータ型
 *
 */
public class DiscoverEntry extends ApiData {

  /**
   * 接続タイプ
   */
  private int connect_type;

  /**
   * IPアドレス
   */
  private String ip_dev;

  /**
   * 通信方式（Normalのとき0）
   */
  private int communication_mode;
  /**
   * Connect type codes. They have the same values as DiscoverUnit.RS232C_MODE and LAN_MODE.
   */
  public static final int RS232C_MODE = 16;
  public static final int LAN_MODE = 17;
  
  /**
   * 通信方式：Normal通信
   */
  public static final int COMMUNICATION_MODE_NORMAL = 0;
  /**
   * 通信方式：SSL通信
   */
  public static final int COMMUNICATION_MODE_SSL = 1;
  /**
   * 通信方式：未定義
   */
  public static final int COMMUNICATION_MODE_ALL = -1;

  /**
   * コンストラクタ
   */
  public DiscoverEntry() {
    // connect_type stays 0, matching neither mode. communication_mode stays 0, which is
    // COMMUNICATION_MODE_NORMAL.
    this.ip_dev = "";
  }

  /**
   * コンストラクタ<br>
   *
   * @param iConnect_type RS232C_MODE or LAN_MODE
   * @param iIp_dev IPアドレス
   */
  public DiscoverEntry(int iConnect_type, String iIp_dev) {
    connect_type = iConnect_type;
    ip_dev = iIp_dev;
    // The two-argument form always selects Normal communication.
    communication_mode = COMMUNICATION_MODE_NORMAL;
  }
  
  /**
   * コンストラクタ<br>
   *
   * @param iConnect_type RS232C_MODE or LAN_MODE
   * @param iIp_dev IPアドレス
   * @param iCommunication_mode 通信方式
   */
  public DiscoverEntry(int iConnect_type, String iIp_dev, int iCommunication_mode) {
    connect_type = iConnect_type;
    ip_dev = iIp_dev;
    // The mode is not validated, so COMMUNICATION_MODE_ALL (-1) or any other int is stored.
    communication_mode = iCommunication_mode;
  }

  /**
   * IPアドレスを設定する
   *
   * @param iIp_dev IPアドレスを設定する
   */
  public void setIp_dev(String iIp_dev) {
    // Accepts null, unlike the default constructor, which sets "".
    ip_dev = iIp_dev;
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
   * 接続タイプを設定する
   *
   * @param iConnect_type 接続タイプ
   */
  public void setConnect_type(int iConnect_type) {
    connect_type = iConnect_type;

  }

  /**
   * 通信方式を設定する
   *
   * @param iCommunication_mode 通信方式
   */
  public void setCommunicationMode(int iCommunication_mode) {
    communication_mode = iCommunication_mode;
  }

  /**
   * 通信方式を取得する
   *
   * @return 通信方式
   */
  public int getCommunicationMode() {
    return communication_mode;
  }

}

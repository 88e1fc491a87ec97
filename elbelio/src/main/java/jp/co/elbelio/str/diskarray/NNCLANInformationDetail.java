/*
 * Carries the settings and state of one NNC LAN port: IP address, subnet mask, MTU, negotiation
 * mode and a setting-status code. The two display methods turn the negotiation and status codes
 * into labels through DiskArrayUtility.getLabelStr, and fall back to "---" for any code they don't
 * know. isValidMTU is static and checks a proposed MTU against bounds that depend on the
 * negotiation mode, so it needs no instance. copy yields a separate instance holding the same
 * values.
 */
package jp.co.elbelio.str.diskarray;

public class NNCLANInformationDetail extends ApiData {

    /**
     * Single-bit masks 0x01 to 0x10, one named after each field, so any combination of them fits
     * in one int.
     */
    private static final int NNCLAN_INFO_VALID_IP_ADDRESS = 0x00000001;

    private static final int NNCLAN_INFO_VALID_SUBNET = 0x00000002;

    private static final int NNCLAN_INFO_VALID_MTU = 0x00000004;

    private static final int NNCLAN_INFO_VALID_NEGOTIATION = 0x00000008;

    private static final int NNCLAN_INFO_VALID_SET_STATUS = 0x00000010;

    /** ＮＮＣ　ＬＡＮに設定可能なMTU値（上限） */
    public static final int NNCLAN_INFO_MTU_MAX = 16110;

    /** C2NAS接続向け ＮＮＣ　ＬＡＮに設定可能なMTU値（上限） */
    public static final int NNCLAN_INFO_MTU_MAX_C2NAS = 9216;

    /** ＮＮＣ　ＬＡＮに設定可能なMTU値（下限） */
    public static final int NNCLAN_INFO_MTU_MIN = 1500;

    /** ネゴシエーションモード設定（自動ネゴ） */
    public static final int NNCLAN_INFO_NEGOTIATION_AUTO = 0;

    /** ネゴシエーションモード設定（100M 半二重） */
    public static final int NNCLAN_INFO_NEGOTIATION_100M_HALF = 1;

    /** ネゴシエーションモード設定（100M 全二重） */
    public static final int NNCLAN_INFO_NEGOTIATION_100M_FULL = 2;

    /** ネゴシエーションモード設定（1G 全二重） */
    public static final int NNCLAN_INFO_NEGOTIATION_1000M_FULL = 3;

    /** 設定状態[NNC->NAS]（未設定/設定変更未実行だったことを示す) */
    public static final int NNCLAN_INFO_SETTING_NNC_STATUS_NOT_SETTING = 0x80;

    /**
     * 設定状態[NNC->NAS]（設定変更実行中(DA->NAS OS)実行状態)
     */
    public static final int NNCLAN_INFO_SETTING_NNC_STATUS_EXECUTE = 0x81;

    /**
     * 設定状態[NNC->NAS]（設定変更実行タイムアウト)
     */
    public static final int NNCLAN_INFO_SETTING_NNC_STATUS_TIMEOUT = 0x82;

    /** 設定状態[NAS->NNC]（正常） */
    public static final int NNCLAN_INFO_SETTING_NNC_STATUS_NORMAL = 0x00;

    /** 設定状態[NAS->NNC]（NAS OSアラーム状態 ※当面接続してから引き続き） */
    public static final int NNCLAN_INFO_SETTING_NNC_STATUS_NAS_OS_ALARM = 0x01;

    /** 設定状態[NAS->NNC]（クラスタ状態不正（シングル構成＋インフォメーション以外 ※当面接続してから引き続き）） */
    public static final int NNCLAN_INFO_SETTING_NNC_STATUS_CLUSTER_STATE_INVALID = 0x02;

    /** 設定状態[NAS->NNC]（設定変更タイムアウト ※START SSCコマンドからの指示によって動作） */
    public static final int NNCLAN_INFO_SETTING_NNC_STATUS_SETTING_TIMEOUT = 0x03;

    /** 設定状態[NAS->NNC]（設定変更の多重実行状態 ※ＳＳＣ間隔保護による) */
    public static final int NNCLAN_INFO_SETTING_NNC_STATUS_DOUBLE_SETTING = 0x04;

    /** 設定状態[NAS->NNC]（システムＬＵ退避中状態） */
    public static final int NNCLAN_INFO_SETTING_NNC_STATUS_SYSTEM_LU_SAVING = 0x05;

    /** 設定状態[NAS->NNC]（システムＬＵ復旧中状態） */
    public static final int NNCLAN_INFO_SETTING_NNC_STATUS_SYSTEM_LU_RECOVERING = 0x06;

    /** 有効フラグ情報[NAS->NNC] */
    private int valid_index;

    /** IPアドレス */
    private String ip_address;

    /** サブネットマスク */
    private String subnet;

    /** MTU */
    private int mtu;

    /** ネゴシエーションモード */
    private int negotiation;

    /** 設定状態[NAS->NNC] */
    private int set_status;

    /**
     * コンストラクタ
     */
    public NNCLANInformationDetail() {
    }

    /**
     * コンストラクタ
     */
    public NNCLANInformationDetail(int valid_index, String ip_address, String subnet, int mtu, int negotiation,
            int set_status) {
        // Values are stored unchecked. An MTU outside the range isValidMTU accepts is kept as is,
        // and an unknown negotiation or status code later displays as "---".
        this.valid_index = valid_index;
        this.ip_address = ip_address;
        this.subnet = subnet;
        this.mtu = mtu;
        this.negotiation = negotiation;
        this.set_status = set_status;
    }

    public NNCLANInformationDetail copy() {
        // Strings are immutable, so sharing the references gives a copy that changes
        // independently. A null source string leaves the new field at its default null.
        NNCLANInformationDetail nnc = new NNCLANInformationDetail();
        nnc.valid_index = this.valid_index;
        if (null != this.ip_address) {
            nnc.ip_address = this.ip_address;
        }
        if (null != this.subnet) {
            nnc.subnet = this.subnet;
        }
        nnc.mtu = this.mtu;
        nnc.negotiation = this.negotiation;
        nnc.set_status = this.set_status;

        return nnc;
    }

    /**
     * @return ip_addressを取得します。
     */
    public String getIPAddress() {
        return ip_address;
    }

    /**
     * @param ip_address ip_addressを設定します。
     */
    public void setIPAddress(String ip_address) {
        this.ip_address = ip_address;
    }

    /**
     * @return subnetを取得します。
     */
    public String getSubnet() {
        return subnet;
    }

    /**
     * @param subnet subnetを設定します。
     */
    public void setSubnet(String subnet) {
        this.subnet = subnet;
    }

    /**
     * @return mtuを取得します。
     */
    public int getMTU() {
        return mtu;
    }

    /**
     * @param mtu mtuを設定します。
     */
    public void setMTU(int mtu) {
        // Stores any value; range checking lives only in isValidMTU, which this setter does not
        // call.
        this.mtu = mtu;
    }

    /**
     * @return negotiationを取得します。
     */
    public int getNegotiation() {
        return negotiation;
    }

    /**
     * @param negotiation negotiationを設定します。
     */
    public void setNegotiation(int negotiation) {
        this.negotiation = negotiation;
    }

    /**
     * @return negotiationの表示文字列を取得します。
     */
    public String getNegotiationString() {
        // Starting from "---" lets the default branch do nothing for an unrecognised code.
        String strNeg = "---";
        // Codes 0 to 3 each select a label key. For example, negotiation 2 (100M full duplex)
        // looks up NNC_LAN_MTU_100MF, while 4 or a negative value keeps "---".
        switch (negotiation) {
        case NNCLANInformationDetail.NNCLAN_INFO_NEGOTIATION_AUTO:
            strNeg = DiskArrayUtility.getLabelStr("NNC_LAN_MTU_AUTO");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_NEGOTIATION_100M_HALF:
            strNeg = DiskArrayUtility.getLabelStr("NNC_LAN_MTU_100MH");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_NEGOTIATION_100M_FULL:
            strNeg = DiskArrayUtility.getLabelStr("NNC_LAN_MTU_100MF");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_NEGOTIATION_1000M_FULL:
            strNeg = DiskArrayUtility.getLabelStr("NNC_LAN_MTU_1000M");
            break;
        default:
            break;
        }
        return strNeg;
    }

    /**
     * @return set_statusの表示文字列を取得します。
     */
    public String getStatusString() {
        String strSt = "---";
        // Two ranges are recognised: 0x00 to 0x06, labelled NAS->NNC states, and 0x80 to 0x82,
        // labelled NNC->NAS states. A value such as 0x07 or 0x83 reaches default and keeps "---".
        switch (set_status) {
        case NNCLANInformationDetail.NNCLAN_INFO_SETTING_NNC_STATUS_NORMAL:
            strSt = DiskArrayUtility.getLabelStr("NNC_LAN_STATUS_NORMAL");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_SETTING_NNC_STATUS_NAS_OS_ALARM:
            strSt = DiskArrayUtility.getLabelStr("NNC_LAN_STATUS_NAS_OS_ALARM");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_SETTING_NNC_STATUS_CLUSTER_STATE_INVALID:
            strSt = DiskArrayUtility.getLabelStr("NNC_LAN_STATUS_CLUSTER_STATE_INVALID");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_SETTING_NNC_STATUS_SETTING_TIMEOUT:
            strSt = DiskArrayUtility.getLabelStr("NNC_LAN_STATUS_SETTING_TIMEOUT");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_SETTING_NNC_STATUS_DOUBLE_SETTING:
            strSt = DiskArrayUtility.getLabelStr("NNC_LAN_STATUS_DOUBLE_SETTING");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_SETTING_NNC_STATUS_SYSTEM_LU_SAVING:
            strSt = DiskArrayUtility.getLabelStr("NNC_LAN_STATUS_SYSTEM_LU_SAVING");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_SETTING_NNC_STATUS_SYSTEM_LU_RECOVERING:
            strSt = DiskArrayUtility.getLabelStr("NNC_LAN_STATUS_SYSTEM_LU_RECOVERING");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_SETTING_NNC_STATUS_NOT_SETTING:
            strSt = DiskArrayUtility.getLabelStr("NNC_LAN_STATUS_NOT_SETTING");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_SETTING_NNC_STATUS_EXECUTE:
            strSt = DiskArrayUtility.getLabelStr("NNC_LAN_STATUS_STATUS_EXECUTE");
            break;
        case NNCLANInformationDetail.NNCLAN_INFO_SETTING_NNC_STATUS_TIMEOUT:
            strSt = DiskArrayUtility.getLabelStr("NNC_LAN_STATUS_STATUS_TIMEOUT");
            break;
        default:
            break;
        }
        return strSt;
    }

    /**
     * 指定されたMTUが妥当か否かを返す。
     * 
     * @return true=妥当、falseは不当
     */
    public static boolean isValidMTU(int Mtu, int Negotiation) {
        int max = NNCLANInformationDetail.NNCLAN_INFO_MTU_MAX;
        // Only 1G full duplex (code 3) lowers the ceiling from 16110 to 9216. Every other mode,
        // including unknown codes, keeps 16110.
        if (NNCLANInformationDetail.NNCLAN_INFO_NEGOTIATION_1000M_FULL == Negotiation) {
            max = NNCLANInformationDetail.NNCLAN_INFO_MTU_MAX_C2NAS;
        }
        // Both bounds are inclusive. With negotiation 3, 9216 passes and 9217 fails; with auto
        // (0), 16110 passes; 1499 fails in every mode.
        if (Mtu > max || Mtu < NNCLANInformationDetail.NNCLAN_INFO_MTU_MIN)
            return false;
        return true;
    }
}

/*
 * Wraps one expansion unit's connection record for display. The constructor keeps the result of
 * copy() on the given record, and each getter reads one value from that held object on every call.
 * The shared constants give names to the values that getUnitStatus and getUnitStatusSubcode
 * return, so callers can compare against them instead of bare numbers.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AdditionalUnitInformation;

public class AdditionalUnitBean extends AbstractBean {

    /** 増設ユニット状態 正常*/
    public static final int ADDITIONAL_UNIT_STATUS_NORMAL = 0;
    /** 増設ユニット状態 実行中*/
    public static final int ADDITIONAL_UNIT_STATUS_EXEC   = 1;
    /** 増設ユニット状態 異常*/
    public static final int ADDITIONAL_UNIT_STATUS_ERROR  = 2;

    /** 増設ユニット状態サブコード マイクロ変更*/
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_CHANGE_MICRO     = 0;
    /** 増設ユニット状態サブコード ユニット警告*/
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_UNIT_WARNING     = 1;
    /** 増設ユニット状態サブコード Enc マイクロ変更*/
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_CHANGE_ENC_MICRO = 2;
    /** 増設ユニット状態サブコード バックエンド実行中*/
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_BACKEND_EXEC     = 3;
    /** 増設ユニット状態サブコード ユニット未サポート*/
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_UNIT_UNSUPPORTED = 4;
    /** 増設ユニット状態サブコード ユニット異常*/
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_UNIT_ALARM       = 5;

    /** 接続ユニット CTU */
    public static final int ADDITIONAL_UNIT_CONNECT_CTU = 0xFE;

    /**
     * Assigned once in the constructor and never replaced; every getter reads through it.
     */
    private AdditionalUnitInformation addInfo;

    /**
     * Constructor
     * @param addInfo AdditionalUnitInformation Object
     */
    public AdditionalUnitBean(AdditionalUnitInformation addInfo, Locale locale) {
        super(locale);
        // Calling copy() means a null addInfo fails here with a NullPointerException. The bean
        // keeps what copy() returns, not the caller's object.
        this.addInfo = addInfo.copy();
    }

    /**
     * 増設接続情報表示周期時間情報を取得します。
     *
     * @return
     */
    public int getInquiryTime() {
        return addInfo.getInquiryTime();
    }

    /**
     * 増設接続情報ポーリング時間を取得します。
     *
     * @return
     */
    public int getPollingTime() {
        return addInfo.getPollingTime();
    }

    /**
     * 増設ユニットタイムアウト時間を取得します。
     *
     * @return
     */
    public int getTimeOut() {
        return addInfo.getTimeOut();
    }

    /**
     * 接続ユニット数を取得します。
     *
     * @return
     */
    public int getAddUnitNum() {
        return addInfo.getAddUnitNum();
    }

    /**
     * 接続ユニット号機を取得します。
     *
     * @return
     */
    public int getConnectUnitNum() {
        return addInfo.getConnectUnitNum();
    }

    /**
     * ユニットタイプを取得します。
     *
     * @return
     */
    public int getUnitType() {
        return addInfo.getUnitType();
    }

    /**
     * 増設ユニット状態を取得します。
     *
     * @return
     */
    public int getUnitStatus() {
        // Compare the result with the ADDITIONAL_UNIT_STATUS_* constants: 0 normal, 1 executing, 2
        // error.
        return addInfo.getUnitStatus();
    }

    /**
     * 増設ユニット状態サブコードを取得します。
     *
     * @return
     */
    public int getUnitStatusSubcode() {
        return addInfo.getUnitStatusSubcode();
    }

    /**
     * AdditionalUnitInformationを取得します。
     *
     * @return
     */
    public AdditionalUnitInformation getAdditionalUnitInfo() {
        // Returns the held object itself, not a fresh copy, so a change made through it shows up
        // in later calls to the getters above.
        return addInfo;
    }
}

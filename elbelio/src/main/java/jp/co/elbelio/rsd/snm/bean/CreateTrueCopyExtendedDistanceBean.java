/*
 * Collects the settings for creating a TCE pair into one CreateTCEPairInfo held by the bean. The
 * constructors fill it in one step, the setters change single values afterwards, and getCreateInfo
 * hands the same object to whoever sends the request. The boolean no-copy flag is turned into the
 * int code the pair info expects, while pool numbers, speed and device values pass through
 * unchanged. The seven-argument constructor never sets the pool auto-set value, so it stays at
 * CreateTCEPairInfo's default unless setAutoSet is called.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.CreateTCEPairInfo;

/**
 * <code>CreateTrueCopyExtendedDistanceBean</code> はTce create ペア情報を保持する。
 * 従来のものはそのまま使う為インスタンス化する。
 *
 */
public class CreateTrueCopyExtendedDistanceBean extends AbstractBean {

    /* PVOLデバイス */
    /** ローカルモード */
    public static final int PVOL_DEVICE_LOCAL = 0;
    /** リモートモード */
    public static final int PVOL_DEVICE_REMOTE = 1;

    /* 速度 */
    /** 遅い */
    public static final int COPY_SPEED_SLOW = 129;
    /** 中速 */
    public static final int COPY_SPEED_MIDDEL = 134;
    /** 早い */
    public static final int COPY_SPEED_FAST = 143;

    /* PVOLコピーボリューム */
    /** 同期コピーが行なわれる */
    private static final int PVOL_COPY_ENABLE = 0;

    /** 同期コピーが行なわれない */
    private static final int PVOL_COPY_DISABLE = 1;

    /** リモート装置シリアルの最大長 */
    public static final int REMOTE_SERIALNO_LENGTH = 16;

    /** プール番号指定枠は指定不可 */
    public static final int POOL_NO_AUTO_SET_DISABLE = 0;

    /** プール番号指定枠を指定可能 */
    public static final int POOL_NO_AUTO_SET_ENABLE = 1;

    /* コンストラクタ */
    /**
     * コンストラクタ
     *
     */
    public CreateTrueCopyExtendedDistanceBean(Locale locale) {
        // Leaves every field of tce_info at its default, so use the setters before calling
        // getCreateInfo.
        super(locale);
    }

    /**
     * コンストラクタ
     *
     * @param pvol_device
     * @param remote_serial
     * @param local_pool_no
     * @param remote_pool_no
     * @param copy_speed
     * @param no_copy
     */
    public CreateTrueCopyExtendedDistanceBean(int pvol_device, String remote_serial, int local_pool_no, int remote_pool_no, int copy_speed, boolean no_copy, Locale locale) {
        super(locale);
        // tce_info is non-null here although it is declared further down, because field
        // initializers run right after super(locale) and before the rest of this body.
        tce_info.setPvolLuDevice(pvol_device);
        tce_info.setRemoteSerial(remote_serial);
        tce_info.setLocalPoolNo(local_pool_no);
        tce_info.setRmotePoolNo(remote_pool_no);
        tce_info.setCopySpeed(copy_speed);
        // Example: no_copy true gives PVOL_COPY_DISABLE (1), and false gives PVOL_COPY_ENABLE (0).
        int pvol_copy = no_copy ? PVOL_COPY_DISABLE: PVOL_COPY_ENABLE;
        tce_info.setNoCopy(pvol_copy);
    }

    /**
     * コンストラクタ （プール番号手動／自動）
     *
     * @param pvol_device
     * @param remote_serial
     * @param pool_auto_set
     * @param local_pool_no
     * @param remote_pool_no
     * @param copy_speed
     * @param no_copy
     */
    public CreateTrueCopyExtendedDistanceBean(int pvol_device, String remote_serial, int pool_auto_set, int local_pool_no, int remote_pool_no, int copy_speed, boolean no_copy, Locale locale) {
        super(locale);
        tce_info.setPvolLuDevice(pvol_device);
        tce_info.setRemoteSerial(remote_serial);
        // Expects POOL_NO_AUTO_SET_DISABLE (0) or POOL_NO_AUTO_SET_ENABLE (1), and the value is
        // passed on without a check.
        tce_info.setAutoSet(pool_auto_set);
        tce_info.setLocalPoolNo(local_pool_no);
        tce_info.setRmotePoolNo(remote_pool_no);
        tce_info.setCopySpeed(copy_speed);
        int pvol_copy = no_copy ? PVOL_COPY_DISABLE: PVOL_COPY_ENABLE;
        tce_info.setNoCopy(pvol_copy);
    }

    public void setPvolDevice(int pvol_device) {
        tce_info.setPvolLuDevice(pvol_device);
    }

    public void setRemoteSerial(String remote_serial) {
        tce_info.setRemoteSerial(remote_serial);
    }

    public void setLocalPoolNo(int local_pool_no) {
        tce_info.setLocalPoolNo(local_pool_no);
    }

    public void setRemotePoolNo(int remote_pool_no) {
        tce_info.setRmotePoolNo(remote_pool_no);
    }

    public void setCopySpeed(int copy_speed) {
        tce_info.setCopySpeed(copy_speed);
    }

    /**
     * Uses the same mapping as the constructors, so true stores 1 and false stores 0.
     */
    public void setNoCopy(boolean no_copy) {
        int pvol_copy = no_copy ? PVOL_COPY_DISABLE: PVOL_COPY_ENABLE;
        tce_info.setNoCopy(pvol_copy);
    }

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------
    private CreateTCEPairInfo tce_info = new CreateTCEPairInfo();

    /**
     * Tce用create構造体を返す。
     * @return
     */
    public CreateTCEPairInfo getCreateInfo() {
        // Returns the held object itself, so setters called on this bean later still change what
        // the caller holds.
        return this.tce_info;
    }

    /**
     * 自動設定の有無
     * @param auto_set
     */
    public void setAutoSet(int auto_set){
        tce_info.setAutoSet(auto_set);
    }

}

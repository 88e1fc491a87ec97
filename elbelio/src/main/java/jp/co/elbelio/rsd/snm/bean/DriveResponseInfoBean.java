/*
 * Wraps a DriveResponseDiag that holds drive response monitoring settings and passes every get and
 * set straight to it. setSetMode picks which group of items a set request covers, using the _SET_
 * constants, while getValid gives a flag mask tested with the _VALID bits. The SATA write cache
 * value is stored as a disable flag, so isEnabledSATAWriteCompare inverts it. getSATAWriteCompare
 * combines that result with the check mode to build display text through DTDriveResponse.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTDriveResponse;
import jp.co.elbelio.str.diskarray.DriveResponseDiag;

public class DriveResponseInfoBean extends AbstractBean {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * These bit flags are each a single distinct bit (1, 2, 4), so one int can carry several and
     * each is tested with &; for example, mask 5 has the first and third set.
     */
    public static final int DRIVE_RESPONSE_DIAG_MODE_THRES_VALID = 0x01;

    public static final int DRIVE_RESPONSE_DIAG_SATA_VALID   = 0x02;

    public static final int DRIVE_RESPONSE_DIAG_AUTODIAG_THRESHOLD_VALID = 0x04;


    /** メンテナンス項目 */
    public static final int DRIVE_RESPONSE_DIAG_SET_MAINTE_ITEM = 0;

    /** 管理項目 */
    public static final int DRIVE_RESPONSE_DIAG_SET_MANAGE_ITEM = 1;
    
    /** 管理項目(SATAライトキャッシュ設定項目) */
    public static final int DRIVE_RESPONSE_DIAG_SET_DISABLE_SATA_WC_ITEM = 2;


    /*監視モード*/
    /** drive_status_change_msgoff */
    public static final int DRIVE_RESPONSE_DIAG_MODE_MSGOFF = 0;

    /** drive_status_change_msgon */
    public static final int DRIVE_RESPONSE_DIAG_MODE_MSGON = 1;

    /** drive_status_change_msgon_ds */
    public static final int DRIVE_RESPONSE_DIAG_MODE_MSGON_DS = 2;


    /*判定のための閾値*/
    /** threshold_2times */
    public static final int DRIVE_RESPONSE_DIAG_THRES_2TIMES = 0;

    /** threshold_1_5times */
    public static final int DRIVE_RESPONSE_DIAG_THRES_1_5TIMES = 1;

    /** threshold_4times */
    public static final int DRIVE_RESPONSE_DIAG_THRES_4TIMES = 2;

    /** threshold_8times */
    public static final int DRIVE_RESPONSE_DIAG_THRES_8TIMES = 3;

    /** 装置ドライブ MEDイベント検出閾値設定で指定可能な範囲(min〜max) */
    public static final int DRIVE_RESPONSE_DIAG_AUTODIAG_THRESHOLD_MIN = 1;
    /**
     * This is the inclusive range 1 to 255 for setAutoDiagThreshold, but the setter itself does
     * not enforce it.
     */
    public static final int DRIVE_RESPONSE_DIAG_AUTODIAG_THRESHOLD_MAX = 255;
    
    /** 装置ドライブ監視（SATA）ON */
    public static final int DRIVE_RESPONSE_DIAG_SATA_ON = 1;
    
    /** 装置ドライブ監視（SATA）OFF */
    public static final int DRIVE_RESPONSE_DIAG_SATA_OFF = 0;

    /** SATAライトキャッシュ有効／無効設定ON(無効) */
    public static final int DRIVE_RESPONSE_DIAG_DISABLE_SATA_WC_ON = 1;
    
    /** SATAライトキャッシュ有効／無効設定OFF(有効) */
    public static final int DRIVE_RESPONSE_DIAG_DISABLE_SATA_WC_OFF = 0;

    /** SATAライトキャッシュ有効／無効設定チェックモード最終 */
    public static final int DRIVE_RESPONSE_DIAG_WC_CHECK_MODE_LAST = 0;
    
    /** SATAライトキャッシュ有効／無効設定チェックモードフル */
    public static final int DRIVE_RESPONSE_DIAG_WC_CHECK_MODE_FULL = 1;
    
    /** ドライブ応答診断情報 */
    private DriveResponseDiag driveResponseDiag;


    /**
     * コンストラクタ
     * @param driveResponseDiag
     * @param locale
     */

    public DriveResponseInfoBean(DriveResponseDiag driveResponseDiag, Locale locale) {
        super(locale);
        // Keeps the given object itself, so every setter below changes the caller's
        // DriveResponseDiag.
        this.driveResponseDiag = driveResponseDiag;
    }

    public DriveResponseDiag getDriveResponseDiag() {
        return this.driveResponseDiag;
    }

    public int getValid() {
        return driveResponseDiag.getValid();
    }

    /**
     * Any int is passed through; the meaning of each value comes from the DRIVE_RESPONSE_DIAG_SET_
     * constants.
     */
    public void setSetMode(int setMode){


        driveResponseDiag.setSetMode(setMode);
    }

    public int getMode(){

        return driveResponseDiag.getMode();
    }

    /**
     * Expects one of the DRIVE_RESPONSE_DIAG_MODE_ values, 0 to 2.
     */
    public void setMode(int mode){
        driveResponseDiag.setMode(mode);
    }

    public int getThreshold(){
        return driveResponseDiag.getThreshold();
    }

    /**
     * Takes a DRIVE_RESPONSE_DIAG_THRES_ code from 0 to 3, not the multiplier itself: 8 times is
     * code 3, and 2 times is code 0.
     */
    public void setThreshold(int threshold){
        driveResponseDiag.setThreshold(threshold);
    }


    /**
     * Http通信における装置ドライブ監視（SATA）設定取得機能
     * @return SATA監視設定値
     */
    public int getSATADiag(){
        return driveResponseDiag.getSata_diag();
    }
    
    /**
     * Http通信における装置ドライブ監視（SATA）設定機能
     * @param sata_diag    SATA監視設定値
     */
    public void setSATADiag(int sata_diag){
    
        // Expects DRIVE_RESPONSE_DIAG_SATA_ON (1) or DRIVE_RESPONSE_DIAG_SATA_OFF (0), and the
        // value is not checked here.
        driveResponseDiag.setSata_diag(sata_diag);
    }

    /**
     * Http通信における装置ドライブ MEDイベント検出閾値取得機能
     * @return
     */
    public int getAutoDiagThreshold(){
    
        return driveResponseDiag.getAutodiagThreshold();
    }
    
    /**
     * Http通信における装置ドライブ MEDイベント検出閾値設定機能
     * @param autodiag_threshold    Detection Threshold値
     */
    public void setAutoDiagThreshold(int autodiag_threshold){
    
        driveResponseDiag.setAutodiagThreshold(autodiag_threshold);
    }

    /**
     * SATAライトキャッシュ 有効／無効設定値を取得する
     * @return 設定値の表示文字列
     */
    public String getSATAWriteCompare() {
    
        // Combines the two derived flags below. For example, a stored disable value of 0 with
        // check mode 1 passes (true, true).
        return DTDriveResponse.getSATAWriteCompareString(this.isEnabledSATAWriteCompare(),this.isWcCheckFullMode(),this.locale);
    }

    /**
     * SATAライトキャッシュ 有効／無効設定値を取得する
     * @return 
     */
    public boolean isEnabledSATAWriteCompare() {
        // True only for 0, meaning write caching is not disabled; 1 and any other stored value
        // give false.
        return (this.getDisableSATAWCValue() == DRIVE_RESPONSE_DIAG_DISABLE_SATA_WC_OFF);
    }

    /**
     * SATAライトキャッシュ 有効／無効設定値を数値で取得する
     * @return 
     */
    public int getDisableSATAWCValue() {
        return driveResponseDiag.getDisable_sata_wc();
    }
    
    /**
     * Http通信における SATAライトキャッシュ 有効／無効設定機能
     * @param disableSATAWC     
     */
    public void setDisableSATAWC(int disableSATAWC){
    
        // Stores the disable flag, so 1 turns write caching off and 0 leaves it on, which is how
        // isEnabledSATAWriteCompare reads it.
        driveResponseDiag.setDisable_sata_wc(disableSATAWC);
    }

    /**
     * SATAライトキャッシュ 有効／無効チェックモードが【フル】かどうかを返す
     * @return 
     */
    public boolean isWcCheckFullMode() {
        // True only for DRIVE_RESPONSE_DIAG_WC_CHECK_MODE_FULL (1); 0 and any other value count as
        // not full.
        return (this.getWcCheckModeValue() == DRIVE_RESPONSE_DIAG_WC_CHECK_MODE_FULL);
    }

    /**
     * SATAライトキャッシュ 有効／無効チェックモードを数値で取得する
     * @return 
     */
    public int getWcCheckModeValue() {
        return driveResponseDiag.getWc_check_mode();
    }
    
    /**
     * Http通信における SATAライトキャッシュ 有効／無効チェックモード設定機能
     * @param wcCheckMode     
     */
    public void setWcCheckModeValue(int wcCheckMode){
    
        driveResponseDiag.setWc_check_mode(wcCheckMode);
    }
    
    /**
     * Includes the wrapped object's own toString after the class name and the parent's text.
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("CLASS_NAME").append(this.CLASS_NM).append(",");
        buff.append(super.toString()).append(",");
        buff.append("driveResponseDiag").append("=").append(driveResponseDiag);

        return buff.toString();
    }

}

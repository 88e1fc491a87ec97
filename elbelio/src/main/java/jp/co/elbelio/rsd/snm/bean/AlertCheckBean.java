/*
 * Turns the two alert bit masks of an AlertCheckEx into one boolean per fault kind. Each method
 * reads getAlert() or getAlertSA() again on every call, ANDs it with a single-bit mask and reports
 * whether that bit is set, so no value is cached in this bean. Nineteen checks read getAlert() and
 * cover parts such as drives, power, fans, cache, controllers, loops, enclosures and paths. Six
 * checks read getAlertSA() and cover the server-availability units, repair slots and warning. No
 * method depends on another or on call order.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AlertCheckEx;

/**
 * AlertCheckExをラッピングします。
 *
 */
public class AlertCheckBean extends AbstractBean {

    /** AlertCheckEx */
    protected AlertCheckEx alertChk;

    /** AlertCheckExオブジェクトを生成します。
     * @param alertChk AlertCheckEx
     */
    public AlertCheckBean(AlertCheckEx alertChk, Locale locale) {
        super(locale);
        // Keeps the caller's object as given, with no copy, so a null here only fails later, when
        // an is-method calls getAlert() or getAlertSA().
        this.alertChk = alertChk;
    }

    /** スペアドライブの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertSpareDrive() {
        boolean alert;
        // Tests bit 0x1. Because each mask has a single bit, comparing the AND result with the
        // mask is the same as testing it for nonzero. For example, an alert value of 0x0A (0x8 |
        // 0x2) makes isAlertDrive and isAlertBattery true and this method false.
        if ((alertChk.getAlert() & 0x1) == 0x1) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** ドライブの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertDrive() {
        boolean alert;
        // Tests bit 0x2. With an alert value of 0x03, both this check and isAlertSpareDrive report
        // true: the bits are independent, so several faults can be flagged at once.
        if ((alertChk.getAlert() & 0x2) == 0x2) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** 増設UPSの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertUPS() {
        boolean alert;
        if ((alertChk.getAlert() & 0x4) == 0x4) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** バッテリーの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertBattery() {
        boolean alert;
        if ((alertChk.getAlert() & 0x8) == 0x8) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** PSの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertPS() {
        boolean alert;
        if ((alertChk.getAlert() & 0x10) == 0x10) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** バックアップバッテリの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertBatteryBK() {
        boolean alert;
        // Tests bit 0x40. Bit 0x20 sits between isAlertPS and this check, and no method here tests
        // it, so a value of 0x20 alone makes every getAlert() check return false.
        if ((alertChk.getAlert() & 0x40) == 0x40) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** FANの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertFAN() {
        boolean alert;
        if ((alertChk.getAlert() & 0x80) == 0x80) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** キャッシュの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertCache() {
        boolean alert;
        if ((alertChk.getAlert() & 0x100) == 0x100) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** CTL警告の異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertCTLWarning() {
        boolean alert;
        if ((alertChk.getAlert() & 0x200) == 0x200) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** CTL Detachの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertCTLDetach() {
        boolean alert;
        // Tests bit 0x800. Bit 0x400, between isAlertCTLWarning and this check, is likewise not
        // tested by any method here.
        if ((alertChk.getAlert() & 0x800) == 0x800) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** Loopの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertLoop() {
        boolean alert;
        if ((alertChk.getAlert() & 0x1000) == 0x1000) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** ENCの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertENC() {
        boolean alert;
        if ((alertChk.getAlert() & 0x2000) == 0x2000) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** Pathの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertPath() {
        boolean alert;
        if ((alertChk.getAlert() & 0x4000) == 0x4000) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** SATAスペアドライブの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertSATASpareDrive() {
        boolean alert;
        if ((alertChk.getAlert() & 0x8000) == 0x8000) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** SATAドライブの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertSATADataDrive() {
        boolean alert;
        if ((alertChk.getAlert() & 0x10000) == 0x10000) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** SATAに関連したENCの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertSENC() {
        boolean alert;
        if ((alertChk.getAlert() & 0x20000) == 0x20000) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** コネクタの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertConnector() {
        boolean alert;
        if ((alertChk.getAlert() & 0x40000) == 0x40000) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** NNCの異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertNNC() {
        boolean alert;
        if ((alertChk.getAlert() & 0x80000) == 0x80000) {
            alert = true;
        } else {
            alert = false;
        }
        return alert;
    }

    /** IF Board の異常があるか否かを復帰します。
     *  @return 戻り値はtrue/falseです。
     */
    public boolean isAlertIFBoard() {
       boolean alert;
       // Bit 0x100000 is the highest getAlert() bit tested here; bits above it have no method, so
       // they never change any result of this class.
       if ((alertChk.getAlert() & 0x100000) == 0x100000) {
           alert = true;
       } else {
           alert = false;
       }
       return alert;
    }


    /** サーバアベイラビリティのUnit-0の異常があるか否かを復帰します。
      *  @return 戻り値はtrue/falseです。
      */
    public boolean isAlertSAUnit0() {
        boolean alert;
        // From here on the checks read the separate getAlertSA() mask. A getAlert() value of 0x1
        // does not make this method true; only bit 0x1 of getAlertSA() does.
        if ((alertChk.getAlertSA() & 0x1) == 0x1) {
            alert =  true;
        } else {
            alert = false;
        }
        return alert;
    }


    /** サーバアベイラビリティのUnit-1の異常があるか否かを復帰します。
      *  @return 戻り値はtrue/falseです。
      */
    public boolean isAlertSAUnit1() {
            boolean alert;
            if ((alertChk.getAlertSA() & 0x2) == 0x2) {
                 alert = true;
            } else {
                 alert = false;
            }
            return alert;
    }


    /** サーバアベイラビリティのスロット-1のリペアの状態があるか否かを復帰します。
      *  @return 戻り値はtrue/falseです。
      */
    public boolean isAlertSARepairSlot1() {
            boolean alert;
            if ((alertChk.getAlertSA() & 0x4) == 0x4) {
                alert = true;
            } else {
                alert = false;
            }
            return alert;
    }


    /** サーバアベイラビリティのスロット-2のリペアの状態があるか否かを復帰します。
      *  @return 戻り値はtrue/falseです。
      */
    public boolean isAlertSARepairSlot2() {
            boolean alert;
            if ((alertChk.getAlertSA() & 0x8) == 0x8) {
                alert = true;
            } else {
                alert = false;
            }
            return alert;
    }


    /** サーバアベイラビリティのスロット-3のリペアの状態があるか否かを復帰します。
      *  @return 戻り値はtrue/falseです。
      */
    public boolean isAlertSARepairSlot3() {
            boolean alert;
            // Tests bit 0x20 of getAlertSA(). The slot masks run 0x4, 0x8, then 0x20, while 0x10
            // belongs to isAlertSAWarning below, so a getAlertSA() value of 0x10 flags the warning
            // and no repair slot.
            if ((alertChk.getAlertSA() & 0x20) == 0x20) {
                alert = true;
            } else {
                alert = false;
            }
            return alert;
    }


    /** サーバアベイラビリティの警告の状態があるか否かを復帰します。
      *  @return 戻り値はtrue/falseです。
      */
    public boolean isAlertSAWarning() {
            boolean alert;
            // Tests bit 0x10 of getAlertSA(). For example, a value of 0x13 (0x10 | 0x2 | 0x1)
            // makes this method, isAlertSAUnit0 and isAlertSAUnit1 all true.
            if ((alertChk.getAlertSA() & 0x10) == 0x10) {
                alert = true;
            } else {
                alert = false;
            }
            return alert;
    }

 }

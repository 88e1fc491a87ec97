/*
 * Wraps one LU's prefetch tuning values for display and editing. The LUN and the settingRangeLU
 * flag are kept in the bean. Multistream, sequential count, next-prefetch mode and the
 * growth-basis flag are read from and written to the held PrefetchTuningLURange. The size basis
 * and fixed size go through the held PrefetchLUInfo. Boolean setters turn their argument into the
 * int 1 or 0 before handing it on. Display getters pass the raw values and the inherited locale to
 * DTPrefetchTuning, so they always show the current state of the two held objects.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTPrefetchTuning;
import jp.co.elbelio.str.diskarray.PrefetchLUInfo;
import jp.co.elbelio.str.diskarray.PrefetchTuningLURange;

/**
 * <p>LU情報1件を表す。</p>
 *
 */
public class PrefetchTuningLuInfoBean extends AbstractBean {

    // クラス名
    private final String CLASS_NM = getClass().getName();

    // マルチストリーム（書き込み）可
    private static final int PRE_TUNING_MULTI_WRITE_ENABLE = 1;

    // マルチストリーム（書き込み）不可
    private static final int PRE_TUNING_MULTI_WRITE_DISABLE = 0;

    // 連続部分のプリフェッチモードON
    private static final int PRE_TUNING_NEXT_PRE_MODE_ON = 1;

    // 連続部分のプリフェッチモードOFF
    private static final int PRE_TUNING_NEXT_PRE_MODE_OFF = 0;

    // プリフェッチ成長基準 - 成長に従う
    private static final int PRE_TUNING_PRE_STD_BASIS = 1;

    // プリフェッチ成長基準 - 固定
    private static final int PRE_TUNING_PRE_STD_FIXATION = 0;

    // プリフェッチ連続カウント最小値
    public static final int SEQ_COUNT_MIN = 0;

    // プリフェッチ連続カウント最大値
    public static final int SEQ_COUNT_MAX = 10;

    // プリフェッチサイズ基準
    public static final int PRE_SIZE_MIN = 1;

    // プリフェッチサイズ基準&固定
    public static final int PRE_SIZE_MAX = 65535;

    /**
     * Holds the multistream, sequential count, next-prefetch mode and growth-basis values; every
     * matching getter and setter goes straight to this object.
     */
    private PrefetchTuningLURange range;
    /**
     * Holds the prefetch size basis and fixed size; the size getters and setters read and write it
     * directly.
     */
    private PrefetchLUInfo luInfo;
    private int lun;
    /**
     * Passed to DTPrefetchTuning together with the LUN and with both size values, so it changes
     * how those strings are formatted.
     */
    private boolean settingRangeLU;

    /**
     * <p>コンストラクタ。</p>
     * @param lun
     * @param settingRangeLU
     * @param range
     * @param luInfo
     * @param locale
     */
    public PrefetchTuningLuInfoBean(
            int lun,
            boolean settingRangeLU,
            PrefetchTuningLURange range,
            PrefetchLUInfo luInfo,
            Locale locale){
        // Stores the locale that all the display getters pass to DTPrefetchTuning.
        super(locale);
        this.lun = lun;
        this.settingRangeLU = settingRangeLU;
        // The range and luInfo references are kept as given, with no copy, so every setter here
        // changes the caller's objects too.
        this.range = range;
        this.luInfo = luInfo;
    }

    /**
     * <p>LUN値を取得する。</p>
     * @return
     */
    public int getLunValue() {
        return this.lun;
    }

    /**
     * <p>LUN表示を取得する。</p>
     * @return
     */
    public String getLun() {
        // Formats the LUN from the raw value and the settingRangeLU flag in the bean's locale.
        return DTPrefetchTuning.getPrefetchLUNString(getLunValue(), settingRangeLU, locale);
    }

    /**
     * <p>マルチストリーム（読み出し）有効か。</p>
     * @return
     */
    public boolean isMultiStreamReadEnable() {
        return range.isEnabledMultiStreamRead();
    }

    /**
     * <p>マルチストリーム（書き込み）有効か。</p>
     * @return
     */
    public boolean isMultiStreamWriteEnable() {
        return range.isEnabledMultiStreamWrite();
    }

    /**
     * <p>マルチストリーム（書き込み）を有効にするか設定する。</p>
     * @param isEnableMultiStreamWrite
     */
    public void setMultiStreamWriteEnable(boolean isEnableMultiStreamWrite) {
        // Converts the boolean to the int form that setEnabledMultiStreamWrite takes: true becomes
        // 1 and false becomes 0.
        int multiWriteInt;
        if (isEnableMultiStreamWrite) {
            multiWriteInt = PRE_TUNING_MULTI_WRITE_ENABLE;
        } else {
            multiWriteInt = PRE_TUNING_MULTI_WRITE_DISABLE;
        }
        range.setEnabledMultiStreamWrite(multiWriteInt);
    }

    /**
     * <p>マルチストリーム設定表示を取得する。</p>
     * @return
     */
    public String getMultiStream() {

        // Both flags are read from the range again on each call, so the text follows any setter
        // calls made earlier.
        boolean isEnableMultiStreamRead = isMultiStreamReadEnable();
        boolean isEnableMultiStreamWrite = isMultiStreamWriteEnable();

        return DTPrefetchTuning.getMultiStreamString(isEnableMultiStreamRead,
                isEnableMultiStreamWrite,
                locale);
    }

    /**
     * <p>連続カウントを取得する。</p>
     * @return
     */
    public int getSeqCount() {
        return range.getSeqCount();
    }

    /**
     * <p>連続カウントを設定する。</p>
     * @param count
     */
    public void setSeqCount(int count) {
        // The count is passed through unchecked; the public SEQ_COUNT_MIN and SEQ_COUNT_MAX bounds
        // (0 to 10) are not applied here.
        range.setSeqCount(count);
    }

    /**
     * <p>連続部分プリフェッチモードONか。</p>
     * @return
     */
    public boolean isNextPreModeON() {
        return range.isOnNextPreMode();
    }

    /**
     * <p>連続部分プリフェッチモードの設定を行う。</p>
     * @param isEnableNextPreMode
     */
    public void setNextPreModeON(boolean isEnableNextPreMode) {
        // true maps to PRE_TUNING_NEXT_PRE_MODE_ON (1) and false maps to OFF (0).
        int nextPreModeInt;
        if (isEnableNextPreMode) {
            nextPreModeInt = PRE_TUNING_NEXT_PRE_MODE_ON;
        } else {
            nextPreModeInt = PRE_TUNING_NEXT_PRE_MODE_OFF;
        }
        range.setOnNextPreMode(nextPreModeInt);
    }

    /**
     * <p>連続部分プリフェッチモードON/OFF表示を取得する。</p>
     * @return
     */
    public String getNextPreMode() {
        return DTPrefetchTuning.getNextPreModeString(isNextPreModeON(), locale);
    }


    /**
     * <p>プリフェッチ成長基準か。</p>
     * @return
     */
    public boolean isPreStdBasis() {
        // Returns the range's isFixedPreStd result unchanged, and getPreStd formats that same
        // value.
        return range.isFixedPreStd();
    }

    /**
     * <p>プリフェッチ成長基準かを設定する。</p>
     * @param isPreStdBasis
     */
    public void setPreStdBasis(boolean isPreStdBasis) {
        // true sends PRE_TUNING_PRE_STD_BASIS (1) to setFixedPreStd, and false sends
        // PRE_TUNING_PRE_STD_FIXATION (0).
        int preStdBasisInt;
        if (isPreStdBasis) {
            preStdBasisInt = PRE_TUNING_PRE_STD_BASIS;
        } else {
            preStdBasisInt = PRE_TUNING_PRE_STD_FIXATION;
        }
        range.setFixedPreStd(preStdBasisInt);
    }

    /**
     * <p>プリフェッチ成長基準を表す。</p>
     * @return
     */
    public String getPreStd() {
        return DTPrefetchTuning.getPreStdString(isPreStdBasis(), locale);
    }

    /**
     * <p>プリフェッチサイズ基準値を取得する。</p>
     * @return
     */
    public int getPreSizeBasisValue() {
        return luInfo.getPreSizeBase();
    }

    /**
     * <p>プリフェッチサイズ基準を表す。</p>
     * @return
     */
    public String getPreSizeBasis() {
        // Uses the same formatter as getPreSizeFix, so the basis and fixed sizes look alike for
        // equal numbers.
        return DTPrefetchTuning.getPreSizeString(getPreSizeBasisValue(),
                                                 settingRangeLU,
                                                 locale);
    }

    /**
     * <p>プリフェッチサイズ基準値を設定する。</p>
     * @param preSizeBasis
     */
    public void setPreSizeBasisValue(int preSizeBasis) {
        // Written straight to luInfo; PRE_SIZE_MIN and PRE_SIZE_MAX (1 to 65535) are not checked
        // here.
        luInfo.setPreSizeBase(preSizeBasis);
    }

    /**
     * <p>プリフェッチサイズ固定値を取得する。</p>
     * @return
     */
    public int getPreSizeFixValue() {
        return luInfo.getPreSizeFixed();
    }

    /**
     * <p>プリフェッチサイズ固定を表す。</p>
     * @return
     */
    public String getPreSizeFix() {
        return DTPrefetchTuning.getPreSizeString(getPreSizeFixValue(),
                                                 settingRangeLU,
                                                 locale);
    }

    /**
     * <p>プリフェッチサイズ固定値を設定する。</p>
     * @param preSizeFix
     */
    public void setPreSizeFixValue(int preSizeFix) {
        luInfo.setPreSizeFixed(preSizeFix);
    }

    /**
     * <p>プリフェッチLU情報範囲情報を取得する。</p>
     * @return
     */
    public PrefetchTuningLURange getPrefetchTuningLURange() {
        return range;
    }

    /**
     * <p>プリフェッチLU情報を取得する。</p>
     * @return
     */
    public PrefetchLUInfo getPrefetchLUInfo() {
        return luInfo;
    }

    /**
     * <p>文字列表現を取得する。</p>
     */
    public String toString() {
        // 情報取得
        StringBuffer sb = new StringBuffer();
        // No separator follows the "CLASS_NAME" label, so for LUN 5 the output starts with
        // "CLASS_NAME" followed directly by the class name, then the AbstractBean text, then
        // ",LUN=5".
        sb.append("CLASS_NAME").append(CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("LUN").append("=").append(this.lun);
        return sb.toString();
    }

}

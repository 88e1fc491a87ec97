/*
 * Holds one Pre-Start tuning value, where PRE_START_OFF (0x00FF) means the read is off; duplicate
 * returns a new instance, while copy overwrites this one from another.
 */
package jp.co.elbelio.str.diskarray;

/**
 * LU Tuningを表現するクラスです。
 */
public class LUTuning extends ApiData {
    //
    // フィールド
    //
    private int pre_start;

    /**
     * Pre-Startリード OFFを表す値を示します。
     */
    public static final int PRE_START_OFF = 0x00FF;

    public LUTuning()
    {
    }

 // インスタンスの複製をします。
    public LUTuning duplicate()
    {
        LUTuning t = new LUTuning();
        // pre_start is the only field, so the copy shares no state with this instance.
        t.pre_start = this.pre_start;
        return t;
    }

    // tuningの値をこのインスタンスにコピーします。
    public void copy(LUTuning tuning)
    {
        // A null argument throws NullPointerException here, leaving this instance unchanged.
        this.pre_start = tuning.pre_start;
    }

    /**
     * Pre-Startの値を取得します。
     * @return Pre-Startの値
     */
    public int getPreStart()
    {
        return pre_start;
    }

    /**
     * Pre-Startの値を設定します。
     * @param pre_start Pre-Startの値
     */
    public void setPreStart(int pre_start)
    {
        // The value is stored without a range check, so any int is accepted.
        this.pre_start = pre_start;
    }
}

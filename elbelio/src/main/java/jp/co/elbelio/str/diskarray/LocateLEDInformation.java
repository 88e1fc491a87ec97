package jp.co.elbelio.str.diskarray;

/**
 * LED lighting state for the control unit and for the disk units, 60 by default. valid_index tells
 * which of the two settings apply.
 */
public class LocateLEDInformation extends ApiData
{
    public static final int LOCATE_LED_OFF                 = 0x0;           ///< turn off LED 
    public static final int LOCATE_LED_ON                  = 0x1;           ///< turn on LED 
    /**
     * Same value as LOCATE_LED_ON but with a different meaning: it is bit 0 of valid_index, not an
     * LED state.
     */
    public static final int LOCATE_LED_VALID_IDX_CTU       = 0x1;           ///< CTU contorol on/off validity flag
    public static final int LOCATE_LED_VALID_IDX_UNIT      = (1<<1);        ///< Unit contorol on/off validity flag

    private int valid_index;                   ///< on/off setting data validity flag    
    private int ctu;                           ///< control unit No.: 0=off, 1=on
    private int unit[] = new int[60];          ///< disk unit No.: 0=off, 1=on 

    /**
     * [内部用]<br>
     * on/off setting data validity flag を設定
     * @param idx on/off setting data validity flag
     */
    public void setValidIndex(int idx)
    {
        valid_index = idx;
    }

    /**
     * on/off setting data validity flag を取得
     * @return on/off setting data validity flag
     */
    public int getValidIndex()
    {
        return valid_index;
    }

    public boolean isValidCTU()
    {
        // Tests only the control-unit bit, so a valid_index of 1 or 3 (both flags set) gives true.
        return ((valid_index & LOCATE_LED_VALID_IDX_CTU) != 0) ? true : false;
    }

    /**
     * [内部用]<br>
     * control unit No. を設定
     * @param ctu control unit No.: 0=off, 1=on
     */
    public void setCTU( int ctu)
    {
        this.ctu = ctu;
    }

    /**
     * control unit No. を取得
     * @return control unit No.: 0=off, 1=on
     */
    public int getCTU()
    {
        return ctu;
    }

    /**
     * [内部用]<br>
     * disk unit No. ごとの点灯状態を設定
     * @param unit disk unit No. ごとの点灯状態: 0=off, 1=on
     */
    public void setUnits(int[] unit)
    {
        // Replaces the array, so the allowed index range in setUnit and getUnit becomes the length
        // of the array passed in.
        this.unit = unit;
    }

    
    /**
     * disk unit No. ごとの点灯状態を取得
     * @return disk unit No. ごとの点灯状態: 0=off, 1=on
     */
    public  int[] getUnits()
    {
        // Returns the stored array itself, so writes by the caller change this object.
        return  unit;
    }
    
    
    /**
     * [内部用]<br>
     * 指定されたディスクユニット No. の点灯状態を設定.
     * @param dsk ディスクユニットNo.
     * @param olf ON:点灯, OFF:消灯
     */
    public void setUnit(int dsk, int olf)
    {
        // dsk must be from 0 to the array length minus 1 (59 by default), otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        unit[dsk] = olf;
    }
    
    
    /**
     * 指定されたディスクユニット No. の点灯状態を取得.
     * @param idx ディスクユニットNo.
     * @return ON:点灯, OFF:消灯
     */
    public int getUnit(int idx)
    {
        return unit[idx];
    }
    
    
    /**
     * コピー.
     * @return コピー
     */
    public LocateLEDInformation copy()
    {
        LocateLEDInformation led = new LocateLEDInformation();

        led.valid_index = valid_index;
        led.ctu         = ctu;
        led.unit        = (unit == null) ? null : unit.clone();

        return led;
    }

}

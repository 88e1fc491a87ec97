package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;

/**
 * Class for storing Logical Unit information as parameters to specify the RG for Spin Down Up.
 *
 */ 
public class SpinDownUpRGLUBean implements ListItemBean
{
    /** Resource Key of RG number */
    public static String SPIN_DOWNUP_RGLUBEAN_RGNO  = "rgNumber";
    
    /** Resource Key of LUN number */
    public static String SPIN_DOWNUP_RGLUBEAN_LUNO  = "luNumber";

    /** Resource Key for defined LUN */
    private static final String DEFINED_NO_LU_KEY  =
                    "RGPowerSaving.SpinUpDown.ConfirmDialog.RGLUList1.DefinedNoLu";

    /** SpinDown defined LUN */
    public static int DEFINED_NO_LU = 0x2000;

    /** LDEV number */
    private int luNumberVal;
    
    /** RAID Group number */
    private int rgNumberVal;
    
    /** The locale */
    private Locale locale;

    /**
     * Gets the record number for the list item.
     *
     * @return Record number
     */ 
    public String getRowID()
    {
        // The formatted RG number and the LU display text are joined with an underscore. When the
        // LU value is DEFINED_NO_LU, the second part is localized text, so the ID differs between
        // locales.
        return getRgNumber() + "_" + getLuNumber();
    }

    /**
     * Constructor.
     *
     * @param locale The locale
     * @param rgNumberVal RG number
     * @param luNumberVal LDEV number
     */ 
    public SpinDownUpRGLUBean(Locale locale, int rgNumberVal, int luNumberVal)
    {
        // Values are stored as given, with no range check.
        this.locale = locale;
        this.rgNumberVal = rgNumberVal;
        this.luNumberVal = luNumberVal;
    }

    /**
     * Gets the LDEV number.
     *
     * @return The LDEV number
     */ 
    public String getLuNumber()
    {
        // DEFINED_NO_LU (0x2000) marks a group with no LU defined. It is shown as localized text
        // instead of being formatted as an LU number.
        if (DEFINED_NO_LU==luNumberVal) {
            return (SNMStringResolver.getInstance().
                            getString(DEFINED_NO_LU_KEY, this.locale));
        } else {
            return DTLogicalUnit.getLuNo(this.luNumberVal);
        }
    }
    
    /**
     * Gets the RG number.
     *
     * @return The RG number
     */ 
    public String getRgNumber()
    {
        return DTRAIDGroup.getRgNo(this.rgNumberVal);
    }

    /**
     * Gets the RG number.
     *
     * @return The RG number
     */ 
    public int getRgNumberVal()
    {
        // Raw value for callers that need the number rather than its display text.
        return this.rgNumberVal;
    }

    /**
     * Gets the LDEV number.
     *
     * @return The LDEV number
     */ 
    public int getLuNumberVal()
    {
        // Raw value, which may be the DEFINED_NO_LU marker rather than a real LU number.
        return this.luNumberVal;
    }

}

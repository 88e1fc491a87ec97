package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.datatype.DTPowerSaving;
import jp.co.elbelio.str.diskarray.SpinDownUpLuInfo;

/**
 * Class for storing information about a Spin Down Up Lu.
 * Each instance corresponds to a single SpinDownUpLuInfo data object.
 */
public class SpinDownUpLuInfoBean extends AbstractBean implements ListItemBean
{
    /** Resource Key of LUN Number */
    public static final String SPIN_DOWNUP_LUBEAN_LUNO     = "luNumber";

    /** Resource Key of Spin Up/Down Status */
    public static final String SPIN_DOWNUP_LUBEAN_STATUS     = "luStatus";

    /** Not under Power Saving. */
    public static final int SPIN_DOWNUP_LU_NOT_POWER_SAVING = 0;

    /** Under Power Saving. */
    public static final int SPIN_DOWNUP_LU_POWER_SAVING = 1;

    // Power saving detail values
    /** Spin Up by command. */
    public static final int SPIN_DOWNUP_LU_POWER_SAVING_SPIN_UP = 0x00;

    /** Spin Up by I/O monitoring. */
    public static final int SPIN_DOWNUP_LU_POWER_SAVING_IO_MONITORING = 0x01;

    /** Spin Down by host command(during execution). */
    public static final int SPIN_DOWNUP_LU_POWER_SAVING_SPIN_DOWN_EXEC = 0x02;

    /** Spin Down by host command(completion). */
    public static final int SPIN_DOWNUP_LU_POWER_SAVING_SPIN_DOWN = 0x03;

    /** Spin Up by host command(during execution). */
    public static final int SPIN_DOWNUP_LU_POWER_SAVING_SPIN_UP_EXEC = 0x04;

    /** Waiting for recovery. */
    public static final int SPIN_DOWNUP_LU_POWER_SAVING_WAITING_RECOVERY = 0x05;

    /** Online verification checking. */
    public static final int SPIN_DOWNUP_LU_POWER_SAVING_ONLINE_VERIFY_CHECKING = 0x06;

    /** Spin Down failure. */
    public static final int SPIN_DOWNUP_LU_POWER_SAVING_SPIN_DOWN_FAILURE = 0x07;

    /** Spin Down Up LU information. */
    private SpinDownUpLuInfo spinDownUpLuInfo;

    /**
     * Build a Spin Down Up LU Bean with a SpinDownUpLuInfo Class.
     *
     * @param spinDownUpLuInfo Spin Down Up LU Informations.
     * @param locale The Locale
     */
    public SpinDownUpLuInfoBean(SpinDownUpLuInfo spinDownUpLuInfo, Locale locale)
    {
        super(locale);
        // Stored as given. Every getter reads through this reference, so the values follow any
        // later change to the info object.
        this.spinDownUpLuInfo = spinDownUpLuInfo;
    }

    /**
     * Build a Spin Down Up LU Bean without a SpinDownUpLuInfo Class.
     *
     * @param locale The Locale
     */
    public SpinDownUpLuInfoBean(Locale locale)
    {
        // Leaves spinDownUpLuInfo null. Every getter below dereferences it, so none of them may be
        // called on a bean built this way.
        super(locale);
    }

    /**
     * Returns LUNumber as an int type.
     *
     * @return LUNumber as an int type
     */
    public int getLuNum()
    {
        // This is the raw number, used for numeric filtering in isFilteringMatchLuNum;
        // getLuNumString gives the display form.
        return spinDownUpLuInfo.getLUNo();
    }

    /**
     * Returns LUNumber (as a formatted string for displaying).
     *
     * @return LUNumber (as a formatted string for displaying)
     */
    public String getLuNumString()
    {
        return DTLogicalUnit.getLuNo(spinDownUpLuInfo.getLUNo());
    }

    /**
     * Gets the value of "Power Saving" property(as an int type).
     *
     * @return Value of "Power Saving" property(as an int type)
     */
    public int getLuPowerSaving()
    {
        // The power saving value comes from the command response field of the info object.
        return spinDownUpLuInfo.getCommandResponse();
    }

    /**
     * Gets the value of detail information of "Power Saving".
     *
     * @return Detail information of "Power Saving"
     */
    public int getLuPowerSavingDetail()
    {
        // Raw detail code, returned without conversion to text.
        return spinDownUpLuInfo.getPowerSavingDetail();
    }

    /**
     * Gets the value of "Spin Down/Up Status" property.
     *
     * @return Value of "Spin Down/Up Status" property
     */
    public String getLuPowerSavingString()
    {
        // The displayed and filtered status text depends only on the command response; the detail
        // code has no effect on it.
        return DTPowerSaving.getLuPowerSaving(spinDownUpLuInfo.getCommandResponse(), this.locale);
    }

    /**
     * Gets the LU number.
     *
     * @return LU number(as a String)
     */
    public String getRowID()
    {
        // The row ID is the formatted LU number, so it identifies a row only as far as LU numbers
        // are distinct in the list.
        return getLuNumString();
    }

    /**
     * Returns the path of icon image for LU.
     *
     * @return path of icon image for LU
     */
    public String getLuIconName()
    {
        // The full path is rebuilt on every call from the resolver's image base plus a fixed
        // relative icon path.
        String imagePath = SNMUrlResolver.getInstance().getImagePath();
        return imagePath + "/icons/logicalunit.gif";
    }
                            
    /**
     * Gets whether or not "Spin Down/Up Status" matched the filters condition.
     *
     * @param filters A set of filters(typically created by the UI).
     * @param pattern The pattern(of the filter).
     *
     * @return If the condition is matched to the filter conditions, returns true.
     *  If the condition is not matched to the filter conditions, returns false.
     */
    public boolean isFilteringMatchPowerSavingStatus(SearchValue[] filters, String pattern)
    {
        // Matching is done against the localized text, so the same pattern can match differently
        // under different locales.
        return super.isFilteringMatchString(getLuPowerSavingString(), filters, pattern);
    }

    /**
     * Gets whether or not "LUN Number" matched the filters condition.
     *
     * @param filters A set of filters(typically created by the UI).
     * @param pattern The pattern(of the filter).
     *
     * @return If the condition is matched to the filter conditions, returns true.
     *  If the condition is not matched to the filter conditions, returns false.
     */
    public boolean isFilteringMatchLuNum(SearchValue[] filters, String pattern)
    {
        // Matching is done on the raw LU number, not on its formatted string.
        return super.isFilteringMatchInteger(getLuNum(), filters, pattern);
    }
}

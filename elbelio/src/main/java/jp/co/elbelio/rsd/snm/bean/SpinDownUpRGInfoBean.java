package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTPowerSaving;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;
import jp.co.elbelio.str.diskarray.SpinDownUpRGInfo;

/**
 * Class for storing information about a Spin Down Up RG.
 * Each instance corresponds to a single SpinDownUpRGInfo data object.
 */
public class SpinDownUpRGInfoBean extends AbstractBean implements ListItemBean
{
    /** Resource Key of RAID Group Number */
    public static final String SPIN_DOWNUP_RGBEAN_RGNO     = "rgNumber";

    /** Resource Key of Spin Up/Down Status */
    public static final String SPIN_DOWNUP_RGBEAN_STATUS     = "rgStatus";

    /** Not under Power Saving. */
    public static final int SPIN_DOWNUP_RG_NOT_POWER_SAVING = 0;

    /** Under Power Saving. */
    public static final int SPIN_DOWNUP_RG_POWER_SAVING = 1;

    // Reference getPowerSaving() of SpinDownUpRGInfo
    /** Spin Up by command. */
    public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP = 0x00;

    /** Spin Up by I/O monitoring. */
    public static final int SPIN_DOWNUP_RG_POWER_SAVING_IO_MONITORING = 0x01;

    /** Spin Down by host command(during execution). */
    public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_EXEC = 0x02;

    /** Spin Down by host command(completion). */
    public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN = 0x03;

    /** Spin Up by host command(during execution). */
    public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP_EXEC = 0x04;

    /** Waiting for recovery. */
    public static final int SPIN_DOWNUP_RG_POWER_SAVING_WAITING_RECOVERY = 0x05;

    /** Online verification checking. */
    public static final int SPIN_DOWNUP_RG_POWER_SAVING_ONLINE_VERIFY_CHECKING = 0x06;

    /** Spin Down failure. */
    public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_FAILURE = 0x07;

    // Reference getSpinDownError() of SpinDownUpRGInfo
    /** Spin down error Host I/O. */
    public static final int SPIN_DOWNUP_RG_SPIN_ERROR_HOST_IO = 0x01;

    /** Spin down error Copy I/O. */
    public static final int SPIN_DOWNUP_RG_SPIN_ERROR_COPY_IO = 0x02;

    /** Spin down error Alarm. */
    public static final int SPIN_DOWNUP_RG_SPIN_ERROR_ALARM = 0x04;

    /** Spin Down Up RG information. */
    private SpinDownUpRGInfo spinDownUpRGInfo;

    /**
     * Build a Spin Down Up RG Bean with a SpinDownUpRGInfo Class.
     *
     * @param spinDownUpRGInfo Spin Down Up RG Informations.
     * @param locale The Locale
     */
    public SpinDownUpRGInfoBean(SpinDownUpRGInfo spinDownUpRGInfo, Locale locale)
    {
        super(locale);
        // Stored as given. The getters read through this reference rather than caching any values.
        this.spinDownUpRGInfo = spinDownUpRGInfo;
    }

    /**
     * Build a Spin Down Up RG Bean without a SpinDownUpRGInfo Class.
     *
     * @param locale The Locale
     */
    public SpinDownUpRGInfoBean(Locale locale)
    {
        // Leaves spinDownUpRGInfo null. Every getter below dereferences it, so none of them may be
        // called on a bean built this way.
        super(locale);
    }

    /**
     * Returns RGNumber as an int type.
     *
     * @return RGNumber as an int type
     */
    public int getRgNum()
    {
        // Raw number, used for numeric filtering in isFilteringMatchRgNum.
        return spinDownUpRGInfo.getRGNo();
    }

    /**
     * Returns RAID Group Number (as a formatted string for displaying).
     *
     * @return RAID Group Number (as a formatted string for displaying)
     */
    public String getRgNumString()
    {
        return DTRAIDGroup.getRgNo(spinDownUpRGInfo.getRGNo());
    }

    /**
     * Gets the value of "Power Saving Status" property.
     *
     * @return Value of "Power Saving Status" property
     */
    public int getRgPowerSavingStatus()
    {
        // This is the overall status. getRgPowerSaving gives the finer detail code.
        return spinDownUpRGInfo.getPowerSavingStatus();
    }

    /**
     * Gets the value of "Power Saving" property(as an int type).
     *
     * @return Value of "Power Saving" property(as an int type)
     */
    public int getRgPowerSaving()
    {
        // Detail code, read alongside the SPIN_DOWNUP_RG_POWER_SAVING_* values.
        return spinDownUpRGInfo.getPowerSaving();
    }

    /**
     * Gets the value of "Spin Down/Up Status" property.
     *
     * @return Value of "Spin Down/Up Status" property
     */
    public String getRgPowerSavingString()
    {
        // Unlike the LU bean, the displayed text combines three fields: status, detail code and
        // spin down error. Any one of them changes the text and therefore the status filter
        // result.
        return DTPowerSaving.getRgPowerSaving(
            spinDownUpRGInfo.getPowerSavingStatus(),
            spinDownUpRGInfo.getPowerSaving(),
            spinDownUpRGInfo.getSpinDownError(),
            this.locale);
    }

    /**
     * Gets the value of "Number of Spin Down/Up Count" property(as an int type).
     *
     * @return Number of "Spin Down/Up Count"(as an int type)
     */
    public int getSpinDownCount()
    {
        // Raw count, returned without formatting.
        return spinDownUpRGInfo.getSpinDownCount();
    }

    /**
     * Gets the value of "Error Cause For Spin Down Up Error" property(as an int type).
     *
     * @return Value of "Error Cause For Spin Down Up"(as an int type)
     */
    public int getSpinError()
    {
        // The error constants are distinct bits (0x01, 0x02, 0x04), so a value of 0x05 carries
        // both the host I/O and the alarm bits.
        return spinDownUpRGInfo.getSpinDownError();
    }

    /**
     * Gets the RG number.
     *
     * @return RG number(as a String)
     */
    public String getRowID()
    {
        // The row ID is the formatted RAID Group number.
        return getRgNumString();
    }

    /**
     * Returns the path of icon image for RG.<br>
     * Used to getting Name of Icon for 'RAID Group'.
     *
     * @return path of icon image for RG
     */
    public String getRgIconName()
    {
        // The icon name comes from DTRAIDGroup rather than being built from the URL resolver here.
        return DTRAIDGroup.getRgIconName();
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
        // Matching is done against the combined localized text built by getRgPowerSavingString.
        return super.isFilteringMatchString(getRgPowerSavingString(), filters, pattern);
    }

    /**
     * Gets whether or not "RAID Group Number" matched the filters condition.
     *
     * @param filters A set of filters(typically created by the UI).
     * @param pattern The pattern(of the filter).
     *
     * @return If the condition is matched to the filter conditions, returns true.
     *  If the condition is not matched to the filter conditions, returns false.
     */
    public boolean isFilteringMatchRgNum(SearchValue[] filters, String pattern)
    {
        // Matching is done on the raw RG number, not on its display form.
        return super.isFilteringMatchInteger(getRgNum(), filters, pattern);
    }
}

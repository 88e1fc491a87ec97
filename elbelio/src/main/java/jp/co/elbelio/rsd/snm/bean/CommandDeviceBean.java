/*
 * Presents one command device record (CmdDevInfo) as a list row, offering each value both as a raw
 * int or boolean and as a display string formatted by DTCommandDeviceBean. Setters take int codes
 * and turn them into booleans, where only the ENABLE value 1 counts as true. Sorting compares the
 * display strings, and filtering uses the raw numbers except for RAID manager protection, which
 * matches its localized text. The row ID is the formatted device number.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTCommandDeviceBean;
import jp.co.elbelio.str.diskarray.CmdDevInfo;

public class CommandDeviceBean extends AbstractBean implements ListItemBean {

    private final String CLASS_NM = this.getClass().getName();

    public static final String CDBEAN_CMD_DEV  = "commandDevice";
    public static final String CDBEAN_LUN  = "lun";
    public static final String CDBEAN_RAID_MGR_PROTECTION  = "raidManagerProtection";

    /**
     * Int codes taken by setSetValid and setRmSecurity; any value other than 1 is treated as
     * disabled.
     */
    public final static int CMDDEV_SET_VALID_DISABLE = 0;
    public final static int CMDDEV_SET_VALID_ENABLE  = 1;
    public final static int CMDDEV_RMSEC_DISABLE = 0;
    public final static int CMDDEV_RMSEC_ENABLE  = 1;


    private CmdDevInfo vo;

    /**
     * Keeps a copy of vo, then sets the copy's device number from the source again, so the copy
     * carries it whatever copy() transfers; a null vo fails at the copy call.
     */
    public CommandDeviceBean(CmdDevInfo vo, Locale locale) {

        super(locale);
        this.vo = vo.copy();
        this.vo.setCmdDevNo(vo.getCmdDevNo());
    }

    public String getCmddevNo(){
        return DTCommandDeviceBean.getCmddevNo(vo.getCmdDevNo());
    }

    public int getCmddevNoValue(){
        return vo.getCmdDevNo();
    }

    /**
     * True only when setValue is 1; 0, 2 or any other value gives false.
     */
    public void setSetValid(int setValue){

        vo.setSetValid(CMDDEV_SET_VALID_ENABLE == setValue);
    }

    public void setCmdLU(int cmdLU) {
        vo.setLUNo(cmdLU);
    }

    public String getCmdLU(){
        return DTCommandDeviceBean.getCmdLU(vo.getLUNo());
    }

    public int getCmdLUValue(){
        return vo.getLUNo();
    }

    /**
     * Same mapping as setSetValid: only 1 enables protection.
     */
    public void setRmSecurity(int value){

        vo.setRMSecurity(value == CMDDEV_RMSEC_ENABLE);
    }

    /**
     * Localized text for the protection flag.
     */
    public String getRmSecurity() {
        return DTCommandDeviceBean.getRmSecurity(vo.isRMSecurityEnable(), this.locale );
    }

    public boolean getRmSecurityValue() {
        return vo.isRMSecurityEnable();
    }

    /**
     * Returns the held copy itself, so setter changes are visible through it.
     */
    public CmdDevInfo getCmdDevInfo(){
        return vo;
    }


    /**
     * Compares the formatted device numbers as strings, not the raw ints.
     */
    public int doCompareCommandDevice(CommandDeviceBean comparedTarget) {

        return super.doCompare(
            this.getCmddevNo(),
            comparedTarget.getCmddevNo()
        );
    }

    public int doCompareLun(CommandDeviceBean comparedTarget) {

        return super.doCompare(
            this.getCmdLU(),
            comparedTarget.getCmdLU()
        );
    }

    public int doCompareRAIDMgrProtection(CommandDeviceBean comparedTarget) {

        return super.doCompare(
            this.getRmSecurity(),
            comparedTarget.getRmSecurity()
        );
    }


    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("CLASS_NAME").append(CLASS_NM);
        buffer.append(",").append(super.toString());

        buffer.append(",").append("CmdDevInfo").append("=").append(vo);

        return buffer.toString();
    }

    /**
     * Adds 1 to the stored number before matching, so a stored device number 0 matches a search
     * for 1; the LUN filter below uses its raw value.
     */
    public boolean isFilteringMatchCmdDevNoValue(SearchValue[] searchValues, String criteria) {
      return super.isFilteringMatchInteger(this.getCmddevNoValue() + 1, searchValues, criteria);
    }

    public boolean isFilteringMatchLUNValue(SearchValue[] searchValues, String criteria) {
        return super.isFilteringMatchInteger(this.getCmdLUValue(), searchValues, criteria);
    }

    /**
     * Matches the localized protection text, so the result depends on the locale.
     */
    public boolean isFilteringMatchRAIDMgr(SearchValue[] searchValues, String criteria) {
        return super.isFilteringMatchString(this.getRmSecurity(), searchValues, criteria);
    }

    /**
     * Same formatted string as getCmddevNo.
     */
    public String getRowID(){
        return getCmddevNo();
    }

    public boolean isEnabled(){
        return vo.isCmdDevValid();
    }


    public String getCmdDevIconName(){
        return DTCommandDeviceBean.getCmdDevIconPath();
    }

}

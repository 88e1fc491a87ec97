/*
 * Puts a bean face on a UnitCondition for the array unit, covering port kinds, connection state,
 * serial data, tray and board types, and a long row of feature-support checks. Almost every method
 * forwards straight to the held UnitCondition. isISCSI and isFibre instead compare a port's type
 * code with the PORT_KIND constants. getIfBoardType turns a board number into a port index first.
 * isSupportIPv6_DF800 first consults the global configuration from SNMPropertyManager. Only
 * toString guards against a null UnitCondition; every other method dereferences it directly.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.str.diskarray.UnitCondition;


@SuppressWarnings("serial")
public class UnitConditionBean extends AbstractBean {
    
    /**
     * Set once by the constructor and never replaced. The reference is stored as passed, so later
     * changes to that object show through every getter.
     */
    private UnitCondition unitCondition;
    
    public static final int STATUS_NOTHING = 0;
    public static final int STATUS_NORMAL = 2;
    public static final int STATUS_ALERM = 3;
    public static final int STATUS_PARTS_WARNING = 6;
    public static final int STATUS_PARTS_INVALID = -1;

    public static final int STATUS_WARNING = 4;
    public static final int STATUS_DETACH = 5;
    public static final int STATUS_RECONST = 6;
    
    public static final int UNIT_TYPE_NO_EQUIP = 0;
    public static final int UNIT_TYPE_FC = 1;
    public static final int UNIT_TYPE_SATA = 2;
    public static final int UNIT_TYPE_SAS = 3;
    public static final int UNIT_TYPE_SFF = 4;
    public static final int UNIT_TYPE_DENSE = 5;
    /**
     * UNIT_UNKNOWN is 254 (0xFE), outside the 0 to 5 range of the UNIT_TYPE codes, and
     * UNIT_INVALID is -1.
     */
    public static final int UNIT_UNKNOWN = 0x000000FE;
    public static final int UNIT_INVALID = -1;
    
    public static final int CTL_MAX_COUNT = 2;
    /**
     * getIfBoardType multiplies an interface board number by this value to get the port index it
     * looks up.
     */
    public static final int IFBOARD_PORT_CONV = 4;
    
    public static final int PORT_KIND_NO_EQUIP = 0;
    public static final int PORT_KIND_FIBRE = 1;
    public static final int PORT_KIND_ISCSI = 3;
    public static final int PORT_KIND_INVALID = -1;
    
    
    public UnitConditionBean(UnitCondition unitCondition, Locale locale){
        super(locale);
        this.unitCondition = unitCondition;
    }
    
    /**
     * Name=value pairs follow the class name and AbstractBean's own text. With a null
     * UnitCondition only those first two parts are printed, so this method is usable even when the
     * accessors below would fail.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("bean").append(":").append("UnitConditionBean");
        sb.append(",").append(super.toString());
        if (this.unitCondition != null) {
            sb.append(",").append("serial").append("=")
                    .append(this.unitCondition.getSerial());
            sb.append(",").append("serialID").append("=")
                    .append(this.unitCondition.getSerialID());
            sb.append(",").append("microRev").append("=")
                    .append(this.unitCondition.getMicroRevision());
            sb.append(",").append("deviceType").append("=")
                    .append(this.unitCondition.getDeviceType());
        }
        return sb.toString();
    }
    
    /**
     * A port type of PORT_KIND_NO_EQUIP (0), PORT_KIND_INVALID (-1) or any other code makes both
     * isISCSI and isFibre false. Only 3 gives true here and only 1 gives true in isFibre.
     */
    public boolean isISCSI(int ctlNo, int portNo){
        return this.unitCondition.getPortType(ctlNo, portNo) ==
                PORT_KIND_ISCSI;
    }
    
    public boolean isFibre(int ctlNo, int portNo){
        return this.unitCondition.getPortType(ctlNo, portNo) ==
                PORT_KIND_FIBRE;
    }
    
    /**
     * These connection checks cover the unit as a whole, whereas isISCSI and isFibre look at one
     * port chosen by controller and port number.
     */
    public boolean isFibreConnected() {
    	return this.unitCondition.isFibreConnected();
    }
    
    public boolean isISCSIConnected() {
    	return this.unitCondition.isISCSIConnected();
    }

    public boolean isSupportiSCSISetting_DF800() {
        return unitCondition.isSupportiSCSISetting_DF800();
    }

    public boolean isSupportiSCSIRemotePath_DF800() {
        return unitCondition.isSupportiSCSIRemotePath_DF800();
    }

    public boolean isSupportUpdateMicroprogramReplaceCrosscallTime() {
    	return unitCondition.isSupportUpdateMicroprogramReplaceCrosscallTime();
    }
    

    public boolean isSupportSimpleDR_DF800() {
        return unitCondition.isSupportSimpleDR_DF800();
    }
    
    public boolean isSupportHGOptionNASConnectMode_DF800() {
        return unitCondition.isSupportHGOptionNASConnectMode_DF800();
    }

    public boolean isSupportHGOptionSuppressMode_DF800() {
        return unitCondition.isSupportHGOptionSuppressMode_DF800();
    }

    public boolean isSupportSSL_DF800() {
        return unitCondition.isSupportSSL_DF800();
    }

    public boolean isSupportEmailAlertSendType_DF800() {
        return unitCondition.isSupportEmailAlertSendType_DF800();
    }
    
    /**
     * This name lacks the _DF800 suffix of its neighbours, but it still forwards to the DF800
     * check on UnitCondition.
     */
    public boolean isSupportTrayPowerSaving() {
        return unitCondition.isSupportTrayPowerSaving_DF800();
    }
    public boolean isSupportSARepairAlerts_DF800() {
        return unitCondition.isSupportSARepairAlerts_DF800();
    }

    /**
     * Forwards to the SA-specific isSupportSASimpleUpgrade_DF800, not to a method of the same
     * name.
     */
    public boolean isSupportSimpleUpgrade_DF800() {
        return unitCondition.isSupportSASimpleUpgrade_DF800();
    }
    
    public boolean isSupportLUGrowShrink_DF800() {
        return unitCondition.isSupportLUGrowShrink_DF800();
    }

    /**
     * Two conditions must both hold: the IPv6 switch in the function control configuration and the
     * unit's own support. When the switch is off, the unit is never asked and the result stays
     * false.
     */
    public boolean isSupportIPv6_DF800() {
    	boolean result = false;
    	boolean ipv6Enabled = SNMPropertyManager.getInstance().getFunctionCtlConfinfo().
    			isEnableSupportIPv6();
    	if (ipv6Enabled) {
    		result = this.unitCondition.isSupportIPv6_DF800();
    	}
      return result;
    }


    public boolean isSupportRGGrow_DF800(){
        return unitCondition.isSupportRGGrow_DF800();
    }        

    public boolean isSupportAutoMigration2_DF800(){
        return unitCondition.isSupportAutoMigration2_DF800();
    }        

    public boolean isSupportQuickSplit_DF800(){
        return unitCondition.isSupportQuickSplit_DF800();
    }        
    public boolean isSupportDenseRKA_DF800(){
        return unitCondition.isSupportDenseRKA_DF800();
    }        

    public String getSerial(){
        return this.unitCondition.getSerial();
    }
    
    public String getSerialID(){
        return this.unitCondition.getSerialID();
    }
    
	public int getTrayType(int unitid){
	    return unitCondition.getUnitType(unitid);
	}

	public String getDeviceTypeName() {
	    return this.unitCondition.getDeviceTypeName();
	}
	
	
	public int getMountedPortCount( int ctlNo ){
		return this.unitCondition.getMountedPortCount( ctlNo );
	}
	
	/**
	 * A board number maps to a port index by multiplying it by IFBOARD_PORT_CONV (4), so board 0
	 * reads port 0 and board 2 reads port 8. The result is the same kind of code isISCSI and
	 * isFibre test, such as 1 for Fibre or 3 for iSCSI.
	 */
	public int getIfBoardType(int ctlNo, int ifBoardNo) {
	    return this.unitCondition.getPortType(ctlNo, ifBoardNo * IFBOARD_PORT_CONV);		
	}
	
}

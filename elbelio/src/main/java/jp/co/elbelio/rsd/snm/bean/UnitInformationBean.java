/*
 * Gives read access to a UnitInformation for the array unit. Base information supplies DF type,
 * device type and unit configuration. Logical information supplies limits such as host groups,
 * targets, initiators, host LUs, TCE pairs, remote paths and grow HDUs. Physical information
 * supplies the port and repair slot counts. Each getter walks unitInfo down to the right section
 * on every call, with nothing cached. The model checks always pair the DF type with the device
 * type, because device type codes repeat across families.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.UnitInformation;


@SuppressWarnings("serial")
public class UnitInformationBean extends AbstractBean {
    
    /**
     * Kept by reference as passed to the constructor, so every getter reads its current contents.
     */
    private UnitInformation unitInfo;
    
    /**
     * DF type codes run from 0 to 5, and only DF_TYPE_DF800 (5) is tested by methods of this
     * class.
     */
    public static final int DF_TYPE_DF350 = 0;
    public static final int DF_TYPE_DF400 = 1;
    public static final int DF_TYPE_DF500 = 2;
    public static final int DF_TYPE_DF600 = 3;
    public static final int DF_TYPE_DF700 = 4;
    public static final int DF_TYPE_DF800 = 5;
    
    /**
     * A device type code means something only together with the DF type. For example, 0 stands for
     * DEVICE_TYPE_RK, DEVICE_TYPE_500, DEVICE_TYPE_600, DEVICE_TYPE_700M or DEVICE_TYPE_800M
     * depending on the family.
     */
    public static final int DEVICE_TYPE_RK  = 0;
    public static final int DEVICE_TYPE_CK  = 1;
    public static final int DEVICE_TYPE_LRK = 2;
    public static final int DEVICE_TYPE_400L = 3;
    
    public static final int DEVICE_TYPE_500 = 0;
    public static final int DEVICE_TYPE_500L = 1;
    
    public static final int DEVICE_TYPE_600 = 0;
    /**
     * In this family 600J is 2 and 600H is 1, the reverse of their declaration order.
     */
    public static final int DEVICE_TYPE_600J = 2;
    public static final int DEVICE_TYPE_600H = 1;
    public static final int DEVICE_TYPE_600AT = 4;
    
    public static final int DEVICE_TYPE_700M = 0;
    public static final int DEVICE_TYPE_700H = 1;
    public static final int DEVICE_TYPE_700S = 2;
    public static final int DEVICE_TYPE_700XS = 4;
    
    /**
     * The DF800 codes from 4 upward are single powers of two (4, 8, 16). The model checks compare
     * them with ==, so a device type holding two of these bits at once matches none of them.
     */
    public static final int DEVICE_TYPE_800M = 0;
    public static final int DEVICE_TYPE_800H = 1;
    public static final int DEVICE_TYPE_800S = 2;
    public static final int DEVICE_TYPE_800SA = 4;
    public static final int DEVICE_TYPE_810SA = 8;
    public static final int DEVICE_TYPE_800HX = 16;
    
    public static final int PORT_TYPE_SCSI =		0;
    public static final int PORT_TYPE_FIBRE =	1;
    public static final int PORT_TYPE_NAS =		2;
    public static final int PORT_TYPE_FIBRE_NAS =	3;
    
    public static final int DF_CONF_SINGLE =		0;
    public static final int DF_CONF_DUAL =		1;
    
    /**
     * One bit per RAID level. SUPPORT_RAID_LEVEL_MASK (0xFF) keeps exactly these eight bits; for
     * example, 0x10A masked gives 0x0A, which is levels 1 and 5.
     */
    public static final long SUPPORT_RAID_LEVEL_0 = 0x0001;
    public static final long SUPPORT_RAID_LEVEL_1 = 0x0002;
    public static final long SUPPORT_RAID_LEVEL_3 = 0x0004;
    public static final long SUPPORT_RAID_LEVEL_5 = 0x0008;
    public static final long SUPPORT_RAID_LEVEL_A = 0x0010; 
    public static final long SUPPORT_RAID_LEVEL_B = 0x0020;
    public static final long SUPPORT_RAID_LEVEL_C = 0x0040; 
    public static final long SUPPORT_RAID_LEVEL_6 = 0x0080; 
    public static final long SUPPORT_RAID_LEVEL_MASK = 0x0000000FF;
    
    /**
     * This first set of logical validity bits leaves 0x0010 unassigned, jumping from
     * LOGICAL_EXTBIT_VALID (0x0008) to LOGICAL_REBOOT_TIME_VALID (0x0020).
     */
    public static final int		LOGICAL_RAIDCOUNT_VALID			= 0x0001;
    public static final int		LOGICAL_LUCOUNT_VALID				= 0x0002;
    public static final int		LOGICAL_HOSTPERM_VALID			= 0x0004;
    public static final int		LOGICAL_EXTBIT_VALID				= 0x0008;
    public static final int		LOGICAL_REBOOT_TIME_VALID			= 0x0020;
    public static final int		LOGICAL_REPLACE_TIME_VALID		= 0x0040;
    public static final int		LOGICAL_MAX_REBOOT_TIME_VALID		= 0x0080;
    public static final int		LOGICAL_MAX_REPLACE_TIME_VALID	= 0x0100;
    public static final int		LOGICAL_PARTITIONCOUNT_VALID		= 0x0200;
    public static final int 		LOGICAL_ISCSI_TARGETCOUNT_VALID	= 0x0400;
    public static final int 		LOGICAL_ISCSI_INITIATORCOUNT_VALID		= 0x0800;
    public static final int 		LOGICAL_ISCSI_CHAPUSERCOUNT_VALID	= 0x1000;
    public static final int 		LOGICAL_ISCSI_LOGININICOUNT_VALID 	= 0x2000;
    public static final int 		LOGICAL_LU_MIGRATION_RESERVELUCOUNT_VALID = 0x4000;
    public static final int 		LOGICAL_LU_MIGRATION_PAIRCOUNT_VALID = 0x8000;

    /**
     * A second set of logical validity bits restarts at 0x0001 and runs to 0x100000. Its values
     * collide with the first set, so the two sets can only be told apart when they are held in
     * separate flag words.
     */
    public static final int	LOGICAL_RGLUCOUNT_VALID							= 0x0001;
    public static final int	LOGICAL_CROSSCALL_REPLACE_TIME_VALID				= 0x0002;
    public static final int	LOGICAL_MAX_CROSSCALL_REPLACE_TIME_VALID		= 0x0004;
    public static final int	LOGICAL_SI_PAIRCOUNT_VALID						= 0x0008;
    public static final int	LOGICAL_SI_MIRRORCOUNT_VALID					= 0x0010;
    public static final int	LOGICAL_SS_PAIRCOUNT_VALID						= 0x0020;
    public static final int	LOGICAL_SS_MIRRORCOUNT_VALID					= 0x0040;
    public static final int	LOGICAL_TC_PAIRCOUNT_VALID						= 0x0080;
    public static final int	LOGICAL_TCE_PAIRCOUNT_VALID						= 0x0100;
    public static final int	LOGICAL_SISS_CTGCOUNT_VALID						= 0x0200;
    public static final int	LOGICAL_TC_CTGCOUNT_VALID						= 0x0400;
    public static final int	LOGICAL_TCE_CTGCOUNT_VALID					= 0x0800;
    public static final int	LOGICAL_TCE_CTGPAIRCOUNT_VALID					= 0x1000;
    public static final int	LOGICAL_REMOTE_PATHCOUNT_VALID					= 0x2000;
    public static final int	LOGICAL_POOLCOUNT_VALID							= 0x4000;
    public static final int	LOGICAL_POOLLUCOUNT_VALID						= 0x8000;
    public static final int	LOGICAL_INTEGRATECOUNT_VALID					= 0x10000;
    public static final int	LOGICAL_COMMANDCOUNT_VALID						= 0x20000;
    public static final int	LOGICAL_LUMAPPINGCOUNT_VALID					= 0x40000;
    public static final int	LOGICAL_HOSTLUCOUNT_VALID						= 0x80000;
    public static final int	LOGICAL_GROWHDUCOUNT_VALID						= 0x100000;
    
    
    /**
     * Physical validity bits are single bits from 0x0001 up to 0x800000, with the NNC entries
     * taking 0x20000 through 0x800000.
     */
    public static final int PHYSICAL_CACHECOUNT_VALID		= 0x0001;
    public static final int PHYSICAL_PSCOUNT_VALID			= 0x0002;
    public static final int PHYSICAL_FANCOUNT_VALID			= 0x0004;
    public static final int PHYSICAL_ACCOUNT_VALID			= 0x0008;
    public static final int PHYSICAL_BATTCOUNT_VALID		= 0x0010;
    public static final int PHYSICAL_BATTBKCOUNT_VALID		= 0x0020;
    public static final int PHYSICAL_HDUCOUNT_VALID			= 0x0040;
    public static final int PHYSICAL_UNITCOUNT_VALID		= 0x0080;
    public static final int PHYSICAL_SPARECOUNT_VALID		= 0x0100;
    public static final int PHYSICAL_ENCCOUNT_VALID			= 0x0200;
    public static final int PHYSICAL_LOOPCOUNT_VALID		= 0x0400;
    public static final int PHYSICAL_PORTCOUNT_VALID		= 0x0800;
    public static final int PHYSICAL_UNIT_MAX_VALID			= 0x1000;
    public static final int PHYSICAL_PSUNITCOUNT_VALID		= 0x2000;
    public static final int PHYSICAL_FANUNITCOUNT_VALID		= 0x4000;
    public static final int PHYSICAL_ENCUNITCOUNT_VALID		= 0x8000;
    public static final int PHYSICAL_CONNECTORCOUNT_VALID		= 0x10000;
    
    public static final int PHYSICAL_NNCCOUNT_VALID = 0x20000;
    
    public static final int PHYSICAL_NNC_DIMMCOUNT_VALID = 0x40000;
    
    public static final int PHYSICAL_NNC_PSCOUNT_VALID = 0x80000;
    
    public static final int PHYSICAL_NNC_FANCOUNT_VALID = 0x100000;
    
    public static final int PHYSICAL_NNC_CONNECTORCOUNT_VALID = 0x200000;
    
    public static final int PHYSICAL_NNC_EXTENSIONSLOTCOUNT_VALID = 0x400000;

    public static final int PHYSICAL_NNC_NNCBASECOUNT_VALID = 0x800000;

    /**
     * A further physical set that restarts at 0x0001, so, like the second logical set, it overlaps
     * the values above.
     */
    public static final int PHYSICAL_ADDBATTCOUNT_VALID       = 0x0001;
    public static final int PHYSICAL_BACKENDPATHCOUNT_VALID   = 0x0002;
    public static final int PHYSICAL_SFFCOUNT_VALID           = 0x0004;

    
    public UnitInformationBean(UnitInformation unitInfo, Locale locale){
        super(locale);
        this.unitInfo = unitInfo;
    }
    
    /**
     * Prints DF type, device type and unit configuration after AbstractBean's text. With a null
     * unitInfo it stops after the superclass part, while every other method would throw
     * NullPointerException.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("bean").append(":").append("UnitInformationBean");
        sb.append(",").append(super.toString());
        if (this.unitInfo != null) {
            sb.append(",").append("dfType").append("=")
                    .append(this.getDFType());
            sb.append(",").append("devType").append("=")
                    .append(this.getDeviceType());
            sb.append(",").append("unitConf").append("=")
                    .append(this.unitInfo.getBaseInformation().getUnitConfig());
        }
        return sb.toString();
    }
    
    public int getMaxCommandDeviceCount() {
        return this.unitInfo.getLogicalInformation().getCommandCount();
    }

    public int getRGLUCount() {
        return this.unitInfo.getLogicalInformation().getRGLUCount();
    }

    public int getDFType(){
        return this.unitInfo.getBaseInformation().getDFType();
    }
    public int getDeviceType(){
        return this.unitInfo.getBaseInformation().getDeviceType();
    }

    /**
     * True only for DF type 5 with device type 2 (800S) or 0 (800M). DF type 4 with device type 0
     * is a 700M and gives false. Because && short-circuits, the device type is not read when the
     * DF type differs.
     */
    public boolean isDF800SM(){
        boolean result = false;
        if( DF_TYPE_DF800 == getDFType() && 
            (
                    DEVICE_TYPE_800S == getDeviceType()
                    ||
                    DEVICE_TYPE_800M == getDeviceType()
            )
                ){
            result = true;
        }
        return result;
    }
    /**
     * Accepts DF type 5 with device type 1 only; the 800HX code 16 is not accepted here.
     */
    public boolean isDF800H(){
        boolean result = false;
        if( DF_TYPE_DF800 == getDFType() 
                && DEVICE_TYPE_800H == getDeviceType()){
            result = true;
        }        
        return result;
    }

    /**
     * Accepts either SA code, 4 (800SA) or 8 (810SA), under DF type 5. isSA below tests the same
     * pair.
     */
    public boolean is800SA(){
        boolean result = false;
        if( DF_TYPE_DF800 == getDFType() &&
            (DEVICE_TYPE_800SA == getDeviceType()||
             DEVICE_TYPE_810SA == getDeviceType())){
            result = true;
        }
        return result;        
    }  
    /**
     * isSA800 and isSA810 split that pair, each accepting exactly one of the two codes under DF
     * type 5.
     */
    public boolean isSA800(){
        boolean result = false;
        if(DF_TYPE_DF800 == getDFType() &&
               DEVICE_TYPE_800SA == getDeviceType()) {
            result = true;
        }
        return result;        
    }  
    public boolean isSA810(){
        boolean result = false;
        if(DF_TYPE_DF800 == getDFType() &&
               DEVICE_TYPE_810SA == getDeviceType()) {
            result = true;
        }
        return result;        
    }  
    
    public boolean isSA(){
        boolean result = false;
        if(DF_TYPE_DF800 == getDFType() &&
               (DEVICE_TYPE_800SA == getDeviceType() || 
                DEVICE_TYPE_810SA == getDeviceType())) {
            result = true;
        }
        return result;        
    }  
    
    /**
     * The port count comes from physical information, while the host group, target, initiator and
     * host LU limits that follow come from logical information.
     */
    public int getPortMaxCount() {
        return this.unitInfo.getPhysicalInformation().getPortCount();
    }

    public int getHgMaxCount() {
        return this.unitInfo.getLogicalInformation().getMaxHostGroup();
    }

    public int getTgMaxCount() {
        return this.unitInfo.getLogicalInformation().getMaxTarget();
    }

    public int getIniMaxCount() {
        return this.unitInfo.getLogicalInformation().getMaxInitiator();
    }
    
    public int getHlunMaxCount() {
        return this.unitInfo.getLogicalInformation().getHostLUCount();
    }
    
    public int getTCEPairCount() {
        return this.unitInfo.getLogicalInformation().getTCEPairCount(); 
    }

   
    /**
     * Like getPortMaxCount, this comes from physical information; the remaining counts in this
     * class come from logical information.
     */
    public int getRepairSlotCount() {
        return this.unitInfo.getPhysicalInformation().getRepairSlotCount();
    }

    public int getRemotePathCount() {
        return this.unitInfo.getLogicalInformation().getRemotePathCount();
    }
    
    public int getGrowHduCount(){
        return this.unitInfo.getLogicalInformation().getGrowHduCount();
    }
    
}

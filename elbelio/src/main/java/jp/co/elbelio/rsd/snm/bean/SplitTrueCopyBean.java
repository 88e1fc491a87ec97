package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.SplitTCPairInfo;

/**
 * Split True Copy pair information bean.
 */
public class SplitTrueCopyBean extends AbstractBean
{
    /** Access Restrict: Read Only. */ 
    public static final int ACCESS_RISTRICT_READONLY = 0;

    /** Access Restrict: Read/Write. */
    public static final int ACCESS_RISTRICT_READWRITE = 1;
    
    /** The setting of forced write. Allow. */
    public static final int FORCED_RW_ENABLE = 1;
    
    /** The setting of forced write. Do not allow. */
    public static final int FORCED_RW_DISABLE = 0;

    /** A True Copy Split Pair information. */
    private SplitTCPairInfo tc_info;

    /** 
     * Constructor.
     * 
     * @param accessRestrict AccessRestrict
     * @param forcedRW Forced Read/Write
     * @param locale The locale
     */ 
    public SplitTrueCopyBean(int accessRestrict, int forcedRW, Locale locale) 
    {
        super(locale);
        tc_info = new SplitTCPairInfo();
        // Both values pass through without a range check. Callers are expected to use the
        // ACCESS_RISTRICT_* and FORCED_RW_* constants.
        tc_info.setAccessRestrict(accessRestrict);
        tc_info.setForcedRW(forcedRW);
    }

    /** 
     * Constructor.
     * 
     * @param locale The locale
     */ 
    public SplitTrueCopyBean(Locale locale) 
    {
        super(locale);
        // Access restriction and forced write stay at the info object's defaults until their
        // setters are called.
        tc_info = new SplitTCPairInfo();
    }
    
    /** 
     * Sets Access Restrict.
     * 
     * @param accessRestrict Access Restrict
     */ 
    public void setAccessRestrict(int accessRestrict)
    {
        this.tc_info.setAccessRestrict(accessRestrict);
    }

    /** 
     * Sets Forced Read/Write.
     * 
     * @param forcedRW Forced Read/Write
     */
    public void setForcedRW(int forcedRW)
    {
        this.tc_info.setForcedRW(forcedRW);
    }

    /** 
     * Gets Pair Information.
     * 
     * @return The "True Copy Pair Information"
     */
    public SplitTCPairInfo getSplitInfo() 
    {
        // Returns the same instance, so setter calls made after this still change what the caller
        // holds.
        return this.tc_info;
    }

    /**
     * Sets Remote Serial No.
     * 
     * @param remoteSerial Remote Serial No
     */
    public void setRemoteSerial(String remoteSerial)
    {
        // The remote serial is set only here; neither constructor writes it.
        this.tc_info.setRemoteSerial(remoteSerial);
    }
}

package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.SplitTCEPairInfo;

/**
 * Split True Copy Extended Distance information bean.
 */
public class SplitTrueCopyExtendedDistanceBean extends AbstractBean
{
    /** Access Restrict: Read Only. */ 
    public static final int ACCESS_RISTRICT_READONLY = 0;

    /** Access Restrict: Read/Write. */
    public static final int ACCESS_RISTRICT_READWRITE = 1;
       
    /** Cascade VVOL Split: Enable. */
    public static final int CASCADE_VVOL_SPLIT_ENABLE = 1;
  
    /** Cascade VVOL Split: Disable. */
    public static final int CASCADE_VVOL_SPLIT_DISABLE = 0;   

    /** A True Copy Extended Distance Split Pair information. */
    private SplitTCEPairInfo tce_info;

    /** 
     * Constructor.
     * 
     * @param accessRestrict AccessRestrict
     * @param cascadeVvolSplit CascadeVvolSplit
     * @param locale The locale
     */    
    public SplitTrueCopyExtendedDistanceBean(int accessRestrict, int cascadeVvolSplit, Locale locale) 
    {
        super(locale);
        tce_info = new SplitTCEPairInfo();
        // Both values pass through without a range check. Callers are expected to use the
        // ACCESS_RISTRICT_* and CASCADE_VVOL_SPLIT_* constants.
        tce_info.setAccessRestrict(accessRestrict);
        tce_info.setCascadeVvolSplit(cascadeVvolSplit);
    }

    /** 
     * Constructor.
     * 
     * @param locale the locale
     */    
    public SplitTrueCopyExtendedDistanceBean(Locale locale) 
    {
        super(locale);
        // Access restriction and cascade split stay at the info object's defaults until their
        // setters are called.
        tce_info = new SplitTCEPairInfo();
    }

    /** 
     * Sets Access Restrict.
     * 
     * @param accessRestrict AccessRestrict
     */
    public void setAccessRestrict(int accessRestrict)
    {
        this.tce_info.setAccessRestrict(accessRestrict);
    }
    
    /** 
     * Sets Cascade VVOL split.
     * 
     * @param cascadeVvolSplit Cascade VVOL split
     */
    public void setCascadeVvol(int cascadeVvolSplit)
    {
        // Note that this setter is named setCascadeVvol while the call it makes is
        // setCascadeVvolSplit.
        this.tce_info.setCascadeVvolSplit(cascadeVvolSplit);
    }

    /**
     * Sets Remote Serial No.
     * 
     * @param remoteSerial Remote Serial No
     */
    public void setRemoteSerial(String remoteSerial)
    {
        // The remote serial is set only here; neither constructor writes it.
        this.tce_info.setRemoteSerial(remoteSerial);
    }

    /** 
     * Gets Split True Copy Extended Distance information.
     * 
     * @return The Split True Copy Extended Distance information
     */
    public SplitTCEPairInfo getSplitInfo()
    {
        // Returns the same instance, so setter calls made after this still change what the caller
        // holds.
        return this.tce_info;
    }
}

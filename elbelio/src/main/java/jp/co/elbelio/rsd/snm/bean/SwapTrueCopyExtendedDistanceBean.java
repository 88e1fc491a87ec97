package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.SwapTCEPairInfo;

/**
 * Swap True Copy Extended Distance information bean.
 */
public class SwapTrueCopyExtendedDistanceBean extends AbstractBean
{ 
    /** A True Copy Extended Distance Swap Pair information. */
    private SwapTCEPairInfo tce_info;

    /** 
     * Constructor.
     * 
     * @param locale the locale
     */    
    public SwapTrueCopyExtendedDistanceBean(Locale locale) 
    {
        super(locale);
        // Created eagerly so setRemoteSerial can write through without a null check.
        tce_info = new SwapTCEPairInfo();
    }

    /**
     * Sets Remote Serial No.
     * 
     * @param remoteSerial Remote Serial No
     */
    public void setRemoteSerial(String remoteSerial)
    {
        this.tce_info.setRemoteSerial(remoteSerial);
    }
    
    /** 
     * Gets Swap True Copy Extended Distance information.
     * 
     * @return The Swap True Copy Extended Distance information
     */
    public SwapTCEPairInfo getSwapTCEPairInfo()
    {
        // Returns the same instance, so a later setRemoteSerial still changes it.
        return this.tce_info;
    }
}

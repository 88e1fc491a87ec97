package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.SwapTCPairInfo;

/**
 * Swap True Copy pair information bean.
 */
public class SwapTrueCopyBean extends AbstractBean
{
    /** A True Copy Swap Pair information. */
    private SwapTCPairInfo tc_info;

    /** 
     * Constructor.
     * 
     * @param locale the locale
     */    
    public SwapTrueCopyBean(Locale locale) 
    {
        super(locale);
        // Created eagerly so setRemoteSerial can write through without a null check.
        tc_info = new SwapTCPairInfo();
    }

    /**
     * Sets Remote Serial No.
     * 
     * @param remoteSerial Remote Serial No
     */
    public void setRemoteSerial(String remoteSerial)
    {
        this.tc_info.setRemoteSerial(remoteSerial);
    }

    /** 
     * Gets Swap True Copy Pair information.
     * 
     * @return The Swap True Copy Pair information
     */
    public SwapTCPairInfo getSwapTCPairInfo()
    {
        // Returns the same instance, so a later setRemoteSerial still changes it.
        return this.tc_info;
    }
}

package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.SplitSIPairInfo;

/**
 * Split Shadow Image that receive the parameters.
 *
 */
public class SplitShadowImageBean extends AbstractBean
{  
    /** A shadow image Split Pair information. */
    private SplitSIPairInfo si_info;

    /** Forced split disabled. */
    private static final int FORCED_SPLIT_DISABLE = 0;

    /** Forced split enabled. */
    private static final int FORCED_SPLIT_ENABLE = 1;

    /** A maximum length of a character string. */
    public static final int ADD_MESSAGE_MAX_LEN = 31;

    /** Quick Mode disabled. */
    public static final int QUICK_MODE_DISABLE = 0;

    /** Quick Mode enabled. */
    public static final int QUICK_MODE_ENABLE = 1;

    /** 
     * Constructor.
     *
     * @param forcedSplit Forced Split
     * @param addMessage Additional Message
     * @param locale The locale
     */ 
    public SplitShadowImageBean(boolean forcedSplit, String addMessage, Locale locale) 
    {
        super(locale);
        // Created before any flag is written. getSplitInfo returns this same instance, so setter
        // calls made later still change it.
        this.si_info = new SplitSIPairInfo();

        // The info object takes an int flag, so true maps to FORCED_SPLIT_ENABLE (1) and false to
        // FORCED_SPLIT_DISABLE (0).
        int flag = forcedSplit == true ? FORCED_SPLIT_ENABLE: FORCED_SPLIT_DISABLE;
        si_info.setForcedSplit(flag);
        // Passed through unchecked; ADD_MESSAGE_MAX_LEN (31) is not enforced here.
        si_info.setAddMessage(addMessage);
    }

    /** 
     * Constructor.
     *
     * @param locale The locale
     */ 
    public SplitShadowImageBean(Locale locale) 
    {
        super(locale);
        // Forced split, message and quick mode stay at whatever defaults the info object has.
        this.si_info = new SplitSIPairInfo();
    }

    /** 
     * Sets a "forced split".
     *
     * @param forcedSplit Forced Split
     */ 
    public void setForcedSplit(boolean forcedSplit) 
    {
        int flag = forcedSplit == true ? FORCED_SPLIT_ENABLE: FORCED_SPLIT_DISABLE;
        si_info.setForcedSplit(flag);
    }

    /** 
     * Sets the "additional message".
     *
     * @param description Additional Message
     */ 
    public void setDescription(String description)
    {
        si_info.setAddMessage(description);
    }

    /** 
     * Sets a "QUICK mode".
     *
     * @param quickMode QUICK mode
     */ 
    public void setQuickMode(boolean quickMode)
    {
        // Quick mode is set only through this setter; neither constructor writes it.
        int flag = quickMode == true ? QUICK_MODE_ENABLE : QUICK_MODE_DISABLE;
        this.si_info.setQuickMode(flag);
    }

    /** 
     * Gets the "shadow image pair split setting information".
     * (Argument for the 'split a shadow image pair' request)
     *
     * @return The "shadow image pair split setting information"
     */ 
    public SplitSIPairInfo getSplitInfo()
    {
        return this.si_info;   
    }
}

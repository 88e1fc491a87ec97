package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.SplitSSPairInfo;

/**
 * Split SnapShot Wizard that receive the parameters.
 *
 */
public class SplitSnapshotBean extends AbstractBean
{
    /** The Split SS Pair Information. */
    private SplitSSPairInfo ss_info;

    /** A maximum length of a character string. */
    public static final int ADD_MESSAGE_MAX_LEN = 31;

    /** Constructor.
     * @param addMessage Description
     * @param locale The locale
     */ 
    public SplitSnapshotBean(String addMessage, Locale locale)
    {
        super(locale);
        this.ss_info = new SplitSSPairInfo();
        // Passed through unchecked; ADD_MESSAGE_MAX_LEN (31) is not enforced here.
        this.ss_info.setAddMessage(addMessage);
    }

    /** 
     * Constructor.
     *
     * @param locale The locale
     */
    public SplitSnapshotBean(Locale locale) 
    {
        super(locale);
        // The message stays at the info object's default until setDescription is called.
        this.ss_info = new SplitSSPairInfo();
    }

    /** 
     * Sets the description.
     *
     * @param description Description
     */ 
    public void setDescription(String description) 
    {
        this.ss_info.setAddMessage(description);
    }

    /** 
     * Gets the split SS Pair Information.
     *
     * @return The "split SS Pair Information"
     */ 
    public SplitSSPairInfo getSplitInfo() 
    {
        // Returns the same instance every time, so later setDescription calls still affect it.
        return this.ss_info;
    }
}

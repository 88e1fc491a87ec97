package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.datatype.DTRemoteReplication;

/**
 * Simple DR Wizard 'create pairs' that generates a Bean.
 */
public class SimpleDRCreatePairBean extends AbstractBean
{
    /** Attlibute of Pair. */
    private int attribute;

    /** Local LUN of Pair. */
    private int localLUN;

    /** Remote LUN of Pair. */
    private int remoteLUN;

    /** Remote Array ID of Pair. */
    private String remoteArrayID;

    /**
     * Constructor.
     * 
     * @param localLUN Local LUN
     * @param attribute Attribute
     * @param remoteArrayID Remote Array ID
     * @param remoteLUN Remote LUN
     * @param locale The locale
     */ 
    public SimpleDRCreatePairBean(int localLUN, int attribute, String remoteArrayID, int remoteLUN, Locale locale)
    {
        // The locale goes to the superclass; getAttributeString reads it back as this.locale.
        super(locale);
        this.localLUN = localLUN;
        this.attribute = attribute;
        this.remoteArrayID = remoteArrayID;
        this.remoteLUN = remoteLUN;
    }

    /**
     * Gets the attribute's string.
     * 
     * @return The attribute's string.
     */
    public String getAttributeString()
    {
        // The attribute is stored as a raw int and turned into localized text only on request.
        return DTRemoteReplication.getPairAttr(this.attribute, this.locale);
    }

    /**
     * Gets the "Local LUN" of Pair.
     * 
     * @return The "Local LUN" of Pair
     */
    public String getLocalLUNString()
    {
        // Both LUNs are stored as raw ints and formatted through the same DTLogicalUnit.getLuNo
        // call, so local and remote display the same way.
        return DTLogicalUnit.getLuNo(this.localLUN);
    }

    /**
     * Gets the "Remote Array ID" of Pair.
     * 
     * @return The "Remote Array ID" of Pair
     */
    public String getRemoteArrayID()
    {
        // Returned exactly as passed to the constructor, with no formatting.
        return this.remoteArrayID;
    }

    /**
     * Gets the "Remote LUN" of Pair.
     * 
     * @return The "Remote LUN" of Pair
     */
    public String getRemoteLUNString()
    {
        return DTLogicalUnit.getLuNo(this.remoteLUN);
    }
}

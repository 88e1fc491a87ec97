package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMStringResolver;

/**
 * The Class that has informations of Items in Tree View Table in Left Frame.
 */
public class ShowSetupListItemBean
{
    // Constants for Set Resource Key.
    /** Set Resource Key (Data Pool). */
    public static final String RESOURCE_KEY_DATAPOOL = "TreeView.DataPools.DisplayName";
    /** Set Resource Key (V-VOL). */
    public static final String RESOURCE_KEY_VVOL = "TreeView.LUsforSnapShot.DisplayName";
    /** Set Resource Key (Remote Path). */
    public static final String RESOURCE_KEY_REMOTEPATH = "TreeView.RemotePath.DisplayName";
    /** Set Resource Key (Options). */
    public static final String RESOURCE_KEY_OPTIONS = "TreeView.Options.DisplayName";

    /** Set Resource Key (Data Pool Description).
     *   Resource Name: Setup.column.DataPools.Description */
    public static final String DESC_KEY_DATAPOOL = "Setup.column.DataPools.Description";
    /** Set Resource Key (V-VOL Description).
     *   Resource Name: Setup.column.LUsforSnapShot.Description */
    public static final String DESC_KEY_VVOL = "Setup.column.LUsforSnapShot.Description";
    /** Set Resource Key (Remote Path Description).
     *   Resource Name: Setup.column.RemotePath.Description */
    public static final String DESC_KEY_REMOTEPATH = "Setup.column.RemotePath.Description";
    /** Set Resource Key (Options Description).
     *   Resource Name: Setup.column.Options.Description */
    public static final String DESC_KEY_OPTIONS = "Setup.column.Options.Description";

    /** Set Link Key (Data Pool). */
    public static final String LINK_KEY_DATAPOOL = "objectType=Subsystem,objectId=DataPools";
    /** Set Link Key (V-VOL). */
    public static final String LINK_KEY_VVOL = "objectType=Subsystem,objectId=LUsforSnapshot";
    /** Set Link Key (Remote Path). */
    public static final String LINK_KEY_REMOTEPATH = "objectType=Subsystem,objectId=RemotePath";
    /** Set Link Key (Options). */
    public static final String LINK_KEY_OPTIONS = "objectType=Subsystem,objectId=Options";

    /** The locale. */
    private Locale locale;

    /**
     * Image Path. */
    private String setupsImage;
    /**
     * Setup Item Name. */
    private String setupsItemName;
    /**
     * Setup Item Description. */
    private String setupsItemDescription;
    /**
     * Setup Item Link Key. */
    private String linkKey;

    /**
     * Default Constructor.
     *
     * @param locale The locale
     */
    public ShowSetupListItemBean(Locale locale)
    {
        // Kept so the two resource-key setters can resolve their keys against it each time they
        // are called.
        this.locale = locale;
    }

    /**
     * Sets the image path.
     *
     * @param setupsImage Image Path of Setup Item
     */
    public void setSetupImage(String setupsImage)
    {
        // Stored unchanged; no path resolution is done here.
        this.setupsImage = setupsImage;
    }

    /**
     * Gets the image path.
     *
     * @return Image Path of Setup Item
     */
    public String getSetupImage()
    {
        return this.setupsImage;
    }

    /**
     * Sets the setup item name.
     *
     * @param resourceKey Resource Key of Setup Item name
     */
    public void setSetupItemNameKey(String resourceKey)
    {
        // The key is resolved at once and only the localized text is stored, so getSetupItemName
        // never returns the key itself. Pass one of the RESOURCE_KEY_* constants.
        this.setupsItemName = SNMStringResolver.getInstance().getString(resourceKey, locale);
    }

    /**
     * Gets the setup item name.
     *
     * @return Setup Item Name
     */
    public String getSetupItemName()
    {
        return this.setupsItemName;
    }

    /**
     * Sets the setup item description.
     *
     * @param resourceKey Resource Key of Setup Item Description
     */
    public void setSetupItemDescription(String resourceKey)
    {
        // Despite its name this setter takes a resource key, such as one of the DESC_KEY_*
        // constants, and stores the resolved text rather than the key.
        this.setupsItemDescription = SNMStringResolver.getInstance().getString(resourceKey, locale);
    }

    /**
     * Gets the setup item description.
     *
     * @return Setup Item Description
     */
    public String getSetupItemDescription()
    {
        return this.setupsItemDescription;
    }

    /**
     * Sets the link key.
     *
     * @param linkKey Link Key
     */
    public void setLinkKey(String linkKey)
    {
        // Stored as given, normally one of the LINK_KEY_* constants in the comma-separated
        // "objectType=...,objectId=..." form.
        this.linkKey = linkKey;
    }

    /**
     * Gets the link key.
     *
     * @return Link Key of Setup Item
     */
    public String getLinkKey()
    {
        return this.linkKey;
    }

}

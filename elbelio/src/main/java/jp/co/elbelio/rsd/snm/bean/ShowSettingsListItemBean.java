/*
 * Holds one row of the settings item list: an image string, a name, a description and a link key.
 * The constants define fifteen settings items. Each item has a resource key, a permission key, a
 * description key made of the resource key plus .description, and a link key of the form
 * objectType=Subsystem,objectId=<id>. The name and description setters take keys such as these and
 * resolve them right away with the constructor's locale, so the getters return text.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMStringResolver;

public class ShowSettingsListItemBean {

    // ResouceKey
    public static final String RESOURCE_KEY_SPAREDRIVES = "Settings.item.SpareDrives";
    /**
     * All resource keys share the Settings.item prefix; the matching permission, description and
     * link constants below are grouped by kind rather than by item.
     */
    public static final String RESOURCE_KEY_ISCSISETTINGS = "Settings.item.iSCSISettings";
    public static final String RESOURCE_KEY_FCSETTINGS = "Settings.item.FCSettings";
    public static final String RESOURCE_KEY_REPLACEMENT = "Settings.item.ReplacementOfArray";
    public static final String RESOURCE_KEY_LICENSES = "Settings.item.Licenses";
    public static final String RESOURCE_KEY_COMMANDDEVICES = "Settings.item.CommandDevices";
    public static final String RESOURCE_KEY_PASSWDPROTECT = "Settings.item.PasswdProtect";
    public static final String RESOURCE_KEY_DMLU = "Settings.item.DMLU";
    public static final String RESOURCE_KEY_SNMPAGENT = "Settings.item.SNMPAgent";
    public static final String RESOURCE_KEY_LAN = "Settings.item.LAN";
    public static final String RESOURCE_KEY_SATAWRITECOMPARE = "Settings.item.SATAWriteCompare";
    public static final String RESOURCE_KEY_MICROPROGRAM = "Settings.item.Microprogram";
    public static final String RESOURCE_KEY_EMAILALERT = "Settings.item.EMailAlert";
    public static final String RESOURCE_KEY_CLOCK = "Settings.item.Clock";
    public static final String RESOURCE_KEY_ADVANCEDSETTINGS = "Settings.item.AdvancedSettings";

    /**
     * Every permission key ends in _TREE; the clock item uses RTC rather than a name derived from
     * Clock.
     */
    public static final String PERMISSION_KEY_SPAREDRIVES = "SPARE_DRIVES_TREE";
    public static final String PERMISSION_KEY_ISCSISETTINGS = "ISCSI_SETTINGS_TREE";
    public static final String PERMISSION_KEY_FCSETTINGS = "FC_SETTINGS_TREE";
    public static final String PERMISSION_KEY_REPLACEMENT = "REPLACEMENT_ARRAY_TREE";
    public static final String PERMISSION_KEY_LICENSES = "LICENSES_TREE";
    public static final String PERMISSION_KEY_COMMANDDEVICES = "COMMAND_DEVICES_TREE";
    /**
     * PASSWDPROTECT_TREE is the same value that ShowSecurityListItemBean uses for its password
     * protection item.
     */
    public static final String PERMISSION_KEY_PASSWDPROTECT = "PASSWDPROTECT_TREE";
    public static final String PERMISSION_KEY_DMLU = "DMLU_TREE";
    public static final String PERMISSION_KEY_SNMPAGENT = "SNMP_AGENT_TREE";
    public static final String PERMISSION_KEY_LAN = "LAN_TREE";
    public static final String PERMISSION_KEY_SATAWRITECOMPARE = "SATA_WRITE_COMPARE_TREE";
    public static final String PERMISSION_KEY_MICROPROGRAM = "MICROPROGRAM_TREE";
    public static final String PERMISSION_KEY_EMAILALERT = "EMAIL_ALERT_TREE";
    public static final String PERMISSION_KEY_CLOCK = "RTC_TREE";
    public static final String PERMISSION_KEY_ADVANCEDSETTINGS = "ADVANCED_SETTINGS_TREE";

    /**
     * Each description key is the matching resource key with .description appended; for example,
     * Settings.item.DMLU becomes Settings.item.DMLU.description.
     */
    public static final String DESC_KEY_SPAREDRIVES = "Settings.item.SpareDrives.description";
    public static final String DESC_KEY_ISCSISETTINGS = "Settings.item.iSCSISettings.description";
    public static final String DESC_KEY_FCSETTINGS = "Settings.item.FCSettings.description";
    public static final String DESC_KEY_REPLACEMENT = "Settings.item.ReplacementOfArray.description";
    public static final String DESC_KEY_LICENSES = "Settings.item.Licenses.description";
    public static final String DESC_KEY_COMMANDDEVICES = "Settings.item.CommandDevices.description";
    public static final String DESC_KEY_PASSWDPROTECT = "Settings.item.PasswdProtect.description";
    public static final String DESC_KEY_DMLU = "Settings.item.DMLU.description";
    public static final String DESC_KEY_SNMPAGENT = "Settings.item.SNMPAgent.description";
    public static final String DESC_KEY_LAN = "Settings.item.LAN.description";
    public static final String DESC_KEY_SATAWRITECOMPARE = "Settings.item.SATAWriteCompare.description";
    public static final String DESC_KEY_MICROPROGRAM = "Settings.item.Microprogram.description";
    public static final String DESC_KEY_EMAILALERT = "Settings.item.EMailAlert.description";
    public static final String DESC_KEY_CLOCK = "Settings.item.Clock.description";
    public static final String DESC_KEY_ADVANCEDSETTINGS = "Settings.item.AdvancedSettings.description";

    // LINK_KEY
    public static final String LINK_KEY_SPAREDRIVES = "objectType=Subsystem,objectId=SpareDrives";
    /**
     * Like the spare drives key above, each link key has the form
     * objectType=Subsystem,objectId=<id>. The ids mostly repeat the last part of the resource key,
     * with the exceptions noted below.
     */
    public static final String LINK_KEY_ISCSISETTINGS = "objectType=Subsystem,objectId=iSCSISettings";
    public static final String LINK_KEY_FCSETTINGS = "objectType=Subsystem,objectId=FCSettings";
    public static final String LINK_KEY_REPLACEMENT = "objectType=Subsystem,objectId=ReplacementOfArray";
    public static final String LINK_KEY_LICENSES = "objectType=Subsystem,objectId=Licenses";
    /**
     * The id is PasswordProtection, not PasswdProtect, and it matches the link key of the same
     * item in ShowSecurityListItemBean.
     */
    public static final String LINK_KEY_PASSWDPROTECT = "objectType=Subsystem,objectId=PasswordProtection";
    public static final String LINK_KEY_COMMANDDEVICES = "objectType=Subsystem,objectId=CommandDevices";
    public static final String LINK_KEY_DMLU = "objectType=Subsystem,objectId=DMLU";
    public static final String LINK_KEY_SNMPAGENT = "objectType=Subsystem,objectId=SNMPAgent";
    public static final String LINK_KEY_LAN = "objectType=Subsystem,objectId=LAN";
    public static final String LINK_KEY_SATAWRITECOMPARE = "objectType=Subsystem,objectId=SATAWriteCompare";
    public static final String LINK_KEY_MICROPROGRAM = "objectType=Subsystem,objectId=Microprogram";
    /**
     * The id EmailAlert differs in case from the EMailAlert resource key, so ids cannot be built
     * by copying resource key names.
     */
    public static final String LINK_KEY_EMAILALERT = "objectType=Subsystem,objectId=EmailAlert";
    /**
     * The clock item's id is RTC, matching its permission key rather than its resource key.
     */
    public static final String LINK_KEY_CLOCK = "objectType=Subsystem,objectId=RTC";
    public static final String LINK_KEY_ADVANCEDSETTINGS = "objectType=Subsystem,objectId=AdvancedSettings";

    // text resources
    private Locale locale;

    /**
     * The image and link key are stored as given; the name and description hold resolved text, not
     * keys.
     */
    private String settingsImage;				// Settingsリスト画像
    private String settingsItemName;			// Settingsリスト名称
    private String settingsItemDescription;		// Settingsリスト説明文
    private String linkKey;					// Settingsリスト ic;link用のKey


    /**
     * コンストラクタ
     * @param Locale
     */
    public ShowSettingsListItemBean(Locale locale) {
        // Every later lookup in this bean uses this locale, and there is no setter to change it.
        this.locale = locale;
    }

    /**
     * Settingsリストの画像を設定
     * @param 画像のIMG
     */
    public void setSettingsImage(String settingsImage) {
        this.settingsImage = settingsImage;
    }

    /**
     * Settingsリストの画像を取得
     * @return Settingsリストの画像
     */
    public String getSettingsImage() {
        return this.settingsImage;
    }

    /**
     * Settingsリストの項目名キーを設定
     * @param String キー値
     */
    public void setSettingsItemNameKey(String key) {
        // Resolved once here through SNMStringResolver and the key is not kept, so showing another
        // locale needs a new bean.
        settingsItemName = SNMStringResolver.getInstance().getString(key, locale);
    }

    /**
     * Settingsリストの項目名を取得
     * @return R;esourceファイルから取得した,Settingsリストの項目名
     */
    public String getSettingsItemName() {
        return settingsItemName;
    }

    /**
     * Settingsリストの項目説明文キーを設定
     * @param String キー値
     */
    public void setSettingsItemDescription(String key) {
        // Despite the setter name, the argument is a description key such as DESC_KEY_LAN, and the
        // stored value is its resolved text.
        settingsItemDescription = SNMStringResolver.getInstance().getString(key, locale);
    }
    /**
     * Settingsリストの項目説明文を取得
     * @return R;esourceファイルから取得した,Settingsリストの項目説明文
     */
    public String getSettingsItemDescription() {
        return settingsItemDescription;
    }

    /**
     * Settingsリストのリンク先を設定
     * @param String リンク先
     */
    public void setLinkKey(String linkKey) {
        // Stored as given, with no check that it has the LINK_KEY_ form.
        this.linkKey = linkKey;
    }
    /**
     * Settingsリストの項目を取得
     * @return String リンク先
     */
    public String getLinkKey() {
        return this.linkKey;
    }
}

/*
 * Holds one row of the security item list: an image string, a name, a description and a link key.
 * The constants group keys for four items: secure port setting, audit logging, account
 * authentication and password protection. Each description key is its resource key with
 * .description added, and each link key has the form objectType=Subsystem,objectId=<id>. The name
 * and description setters take keys and store the text resolved for the constructor's locale.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMStringResolver;

public class ShowSecurityListItemBean {

    // ResouceKey
    public static final String PERMISSION_KEY_SECUREPORT_SETTING = "SECUREPORT_SETTING_TREE";
    public static final String RESOURCE_KEY_SECUREPORT_SETTING = "Security.item.SecurePortSetting";
    public static final String DESC_KEY_SECUREPORT_SETTING = "Security.item.SecurePortSetting.description";

    public static final String LINK_KEY_SECUREPORT_SETTING = "objectType=Subsystem,objectId=SecurePortSetting";

    public static final String PERMISSION_KEY_AUDIT_LOGGING = "AUDIT_LOGGING_TREE";
    public static final String RESOURCE_KEY_AUDIT_LOGGING = "Security.item.AuditLogging";
    public static final String DESC_KEY_AUDIT_LOGGING = "Security.item.AuditLogging.description";
    public static final String LINK_KEY_AUDIT_LOGGING = "objectType=Subsystem,objectId=AuditLogging";

    /**
     * The account authentication item defines no permission key, unlike the other three items.
     */
    public static final String RESOURCE_KEY_ACCOUNT = "Security.item.AccountAuthentication";
    public static final String DESC_KEY_ACCOUNT = "Security.item.AccountAuthentication.description";
    public static final String LINK_KEY_ACCOUNT = "objectType=Subsystem,objectId=AccountAuthentication";
    /**
     * The permission value and link id here equal the password protection constants in
     * ShowSettingsListItemBean, while the resource keys differ in their Security and Settings
     * prefixes.
     */
    public static final String PERMISSION_KEY_PASSWDPROTECT = "PASSWDPROTECT_TREE";
    public static final String RESOURCE_KEY_PASSWDPROTECT = "Security.item.PasswdProtect";
    public static final String DESC_KEY_PASSWDPROTECT = "Security.item.PasswdProtect.description";
    /**
     * The link id is PasswordProtection, not the PasswdProtect spelling of the resource key, so it
     * cannot be built from that key.
     */
    public static final String LINK_KEY_PASSWDPROTECT = "objectType=Subsystem,objectId=PasswordProtection";

    // text resources
    private Locale locale;

    private String securityImage;				// Securityリスト画像
    private String securityItemName;			// Securityリスト名称
    private String securityItemDescription;		// Securityリスト説明文
    private String linkKey;					// Securityリスト graph用のKey


    /**
     * コンストラクタ
     * @param Locale
     */
    public ShowSecurityListItemBean(Locale locale) {
        // Fixed here for all later key lookups.
        this.locale = locale;
    }

    /**
     * Securityリストの画像を設定
     * @param 画像のIMG
     */
    public void setSecurityImage(String securityImage) {
        this.securityImage = securityImage;
    }

    /**
     * Securityリストの画像を取得
     * @return Securityリストの画像
     */
    public String getSecurityImage() {
        return this.securityImage;
    }

    /**
     * Securityリストの項目名キーを設定
     * @param String キー値
     */
    public void setSecurityItemNameKey(String key) {
        // Only the resolved text is kept, not the key.
        securityItemName = SNMStringResolver.getInstance().getString(key, locale);
    }

    /**
     * Securityリストの項目名を取得
     * @return R;esourceファイルから取得した,Securityリストの項目名
     */
    public String getSecurityItemName() {
        return securityItemName;
    }

    /**
     * Securityリストの項目説明文キーを設定
     * @param String キー値
     */
    public void setSecurityItemDescription(String key) {
        // Takes a key such as DESC_KEY_AUDIT_LOGGING and keeps only the resolved text.
        securityItemDescription = SNMStringResolver.getInstance().getString(key, locale);
    }
    /**
     * Securityリストの項目説明文を取得
     * @return R;esourceファイルから取得した,Securityリストの項目説明文
     */
    public String getSecurityItemDescription() {
        return securityItemDescription;
    }

    /**
     * Securityリストのリンク先を設定
     * @param String リンク先
     */
    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }
    /**
     * Securityリストの項目を取得
     * @return String リンク先
     */
    public String getLinkKey() {
        return this.linkKey;
    }
}

/*
 * Holds one row of the replication item list: an image string, a name, a description and a link
 * key. The constants give resource, description and link keys for the local, remote and setup
 * items. The resource keys come from the TreeView group and the description keys from the
 * Replication.item group, so neither can be derived from the other; for example, Setup pairs with
 * ReplicationSetup. The name and description setters take keys and keep the text resolved for the
 * constructor's locale.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMStringResolver;

public class ShowReplicationListItemBean {

    // ResouceKey
    public static final String RESOURCE_KEY_LOCALREP = "TreeView.LocalReplication.DisplayName";
    public static final String RESOURCE_KEY_REMOTEREP = "TreeView.RemoteReplication.DisplayName";
    public static final String RESOURCE_KEY_SETUP = "TreeView.Setup.DisplayName";

    // Description
    public static final String DESC_KEY_LOCALREP = "Replication.item.LocalReplication.description";
    public static final String DESC_KEY_REMOTEREP = "Replication.item.RemoteReplication.description";
    public static final String DESC_KEY_SETUP = "Replication.item.ReplicationSetup.description";

    // LinkKey
    public static final String LINK_KEY_LOCALREP = "objectType=Subsystem,objectId=LocalReplication";
    public static final String LINK_KEY_REMOTEREP = "objectType=Subsystem,objectId=RemoteReplication";
    /**
     * The setup item's link id is Setup, which matches its resource key but not its description
     * key.
     */
    public static final String LINK_KEY_SETUP = "objectType=Subsystem,objectId=Setup";

    // text resources
    private Locale locale;

    private String replicationImage;				// Replicationリスト画像
    private String replicationItemName;			// Replicationリスト名称
    private String replicationItemDescription;		// Replicationリスト説明文
    private String linkKey;							// Replicationリスト graph用のKey


    /**
     * コンストラクタ
     * @param Locale
     */
    public ShowReplicationListItemBean(Locale locale) {
        // Used by both key-resolving setters and never changed afterwards.
        this.locale = locale;
    }

    /**
     * Replicationリストの画像を設定
     * @param 画像のIMG
     */
    public void setReplicationImage(String replicationImage) {
        this.replicationImage = replicationImage;
    }

    /**
     * Replicationリストの画像を取得
     * @return Replicationリストの画像
     */
    public String getReplicationImage() {
        return this.replicationImage;
    }

    /**
     * Replicationリストの項目名キーを設定
     * @param String キー値
     */
    public void setReplicationItemNameKey(String key) {
        // Resolved once here, so getReplicationItemName just returns the stored text.
        replicationItemName = SNMStringResolver.getInstance().getString(key, locale);
    }

    /**
     * Replicationリストの項目名を取得
     * @return R;esourceファイルから取得した,Replicationリストの項目名
     */
    public String getReplicationItemName() {
        return replicationItemName;
    }

    /**
     * Replicationリストの項目説明文キーを設定
     * @param String キー値
     */
    public void setReplicationItemDescription(String key) {
        // The argument is a description key such as DESC_KEY_REMOTEREP, and only its resolved text
        // is stored.
        replicationItemDescription = SNMStringResolver.getInstance().getString(key, locale);
    }
    /**
     * Replicationリストの項目説明文を取得
     * @return R;esourceファイルから取得した,Replicationリストの項目説明文
     */
    public String getReplicationItemDescription() {
        return replicationItemDescription;
    }

    /**
     * Replicationリストのリンク先を設定
     * @param String リンク先
     */
    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }
    /**
     * Replicationリストの項目を取得
     * @return String リンク先
     */
    public String getLinkKey() {
        return this.linkKey;
    }
}

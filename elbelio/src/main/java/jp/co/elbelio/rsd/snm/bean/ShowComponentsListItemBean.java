/*
 * Holds one row of the component list: an image string, a display text resolved from a resource
 * key, a link key, and a status summarised from a list of ComponentStatusBean. setStatusIcon
 * reduces the list to its highest status value and records whether the list was null or empty.
 * getStatusImage and getStatusText then read that state, giving the DTComponentStatus icon and
 * text, or no image and the shared empty-list text when the list was empty. All text lookups use
 * the locale given to the constructor, and setStatusIcon should run before the status getters are
 * read.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.datatype.DTComponentStatus;

public class ShowComponentsListItemBean {

    // ResouceKey
    public static final String RESOURCE_KEY_CONTROLLERS = "TreeView.Controllers.DisplayName";
    public static final String RESOURCE_KEY_CACHES = "TreeView.Caches.DisplayName";
    public static final String RESOURCE_KEY_INTERFACEBOARDS = "TreeView.InterfaceBoards.DisplayName";
    public static final String RESOURCE_KEY_HOSTCONNECTORS = "TreeView.HostConnectors.DisplayName";
    public static final String RESOURCE_KEY_BATTERIES = "TreeView.Batteries.DisplayName";
    public static final String RESOURCE_KEY_ADDITIONALMODULES = "TreeView.AdditionalModules.DisplayName";
    public static final String RESOURCE_KEY_UNITS = "TreeView.Units.DisplayName";

    // LinkKey
    public static final String LINK_KEY_CONTROLLERS = "objectType=Subsystem,objectId=Controllers";
    public static final String LINK_KEY_CACHES = "objectType=Subsystem,objectId=Caches";
    public static final String LINK_KEY_INTERFACEBOARDS = "objectType=Subsystem,objectId=InterfaceBoards";
    public static final String LINK_KEY_HOSTCONNECTORS = "objectType=Subsystem,objectId=HostConnectors";
    public static final String LINK_KEY_BATTERIES = "objectType=Subsystem,objectId=Batteries";
    public static final String LINK_KEY_ADDITIONALMODULES = "objectType=Subsystem,objectId=AdditionalModules";
    public static final String LINK_KEY_UNITS = "objectType=Subsystem,objectId=Units";

    private String componentsImage;				// 機器構成リスト 画像(16x16)
    private String componentsText;				// 機器構成リスト 機器の表示文字列
    private String linkKey;					// 機器構成リスト ic;link用のKey
    private Locale locale;
    /**
     * Highest status value found by the last setStatusIcon call; it stays 0 for a null or empty
     * list.
     */
    private int statusIconEnum;					// 通常/障害のENum値
    /**
     * Set only by setStatusIcon; while it is true, both status getters ignore statusIconEnum.
     */
    private boolean noObject;

    // NO Object用文字列
    private static final String KEY_NO_OBJECT = "common.list.ifEmpty";             // 該当なし

    /**
     * コンストラクタ
     */
    public ShowComponentsListItemBean(Locale locale) {
        this.locale = locale;
    }

    /**
     * 機器構成リスト 機器の画像文字列を取得
     * @return 機器の画像文字列(16x16)
     */
    public String getComponentsImage() {
        return this.componentsImage;
    }

    /**
     * 機器構成リスト 機器の表示文字列/状態文字列を設定
     * @param String キー値
     */
    public void setComponentsTextKey(String key) {
        // The key is turned into text right away with the constructor's locale, and only the text
        // is kept.
        componentsText = SNMStringResolver.getInstance().getString(key, locale);
    }

    /**
     * 機器構成リスト 機器の表示文字列を取得
     * @return 機器の表示文字列
     */
    public String getComponentsText() {
        return componentsText;
    }

    /**
     * 機器構成リスト 障害/正常のStatusイメージの取得
     * @return 障害/正常の画像文字列(16x16)
     */
    public String getStatusImage() {
        // Before setStatusIcon has run, noObject is false and statusIconEnum is 0, so this returns
        // the icon for status 0.
        if (noObject) {
            return null; // イメージは表示しない
        } else {
            return DTComponentStatus.getComponentStatusIcon(statusIconEnum);
        }
    }

    /**
     * 機器構成リスト 障害/正常の文字列を取得
     * @return 障害/正常の文字列
     */
    public String getStatusText() {
        // For a null or empty list, the text comes from the common.list.ifEmpty resource rather
        // than from DTComponentStatus.
        if (noObject) {
            return SNMStringResolver.getInstance().getString(KEY_NO_OBJECT, locale);
        } else {
            return DTComponentStatus.getComponentStatusString(statusIconEnum, locale);
        }
    }

    /**
     * 機器構成リスト 障害状態
     * @param 障害/正常のStatusSet
     */
    public void setStatusIcon(List statusList) {
        // 対象データ無しの場合の処理
        this.noObject = (statusList == null || statusList.size() == 0);

        // Reset before the scan so that a higher value from an earlier call cannot carry over.
        this.statusIconEnum = 0;
        // 画面表示対象が有る場合“該当なし”でない
        if (!noObject) {
            // Each element must be a ComponentStatusBean or the cast throws ClassCastException.
            // The largest value wins: statuses 1, 3, 2 leave statusIconEnum at 3, and values of 0
            // or below leave it at 0.
            for (Iterator iterator = statusList.iterator(); iterator.hasNext();) {
                ComponentStatusBean csb = (ComponentStatusBean) iterator.next();
                int currentStatusEnum = csb.getComponentStatus();
                if (currentStatusEnum > this.statusIconEnum) {
                    this.statusIconEnum = currentStatusEnum;
                }
            }
        }
    }

    /**
     * 機器構成リスト ic;linkキーを設定
     * @param 機器構成リスト ic;linkキー
     */
    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }

    /**
     * 機器構成リスト ic;linkキーを取得
     * @return 機器構成リスト ic;linkキー
     */
    public String getLinkKey() {
        return this.linkKey;
    }

    /**
     * 機器構成リスト 機器の画像を設定
     * @param 機器の画像文字列(16x16)
     */
    public void setComponentsImage(String componentsImage) {
        this.componentsImage = componentsImage;
    }

}

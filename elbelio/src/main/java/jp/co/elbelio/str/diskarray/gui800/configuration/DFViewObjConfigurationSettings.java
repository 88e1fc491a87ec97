/*
 * Describes the configuration settings view, with its name and comment read from label resources
 * and its icon base fixed. The constructor sets assoc_kind to 21, where the audit-logging view
 * uses 25.
 */
package jp.co.elbelio.str.diskarray.gui800.configuration;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjConfigurationSettings extends DFViewObj {
    /**
     * ユニットの構成設置の表示クラス
     */
    public DFViewObjConfigurationSettings() {
        assoc_kind=21;
    }
    /**
     * Any non-null DFViewObjConfigurationSettings counts as equal, since no fields are compared.
     * null or an object of another class gives false.
     */
    public boolean equals(DFViewObj obj) {
        if (null==obj) {
            return false;
        }
        if (!(obj instanceof DFViewObjConfigurationSettings)) {
            return false;
        }
        return true;
    }
    public String getIconBaseName() {
        return "functions/ConfigSettings";
    }
    public String getName(DFUnit unit) {
        return DiskArrayUtility.getLabelStr("TREE_VIEW_CONFIGURATION_SETTINGS");
    }
    public String getComment() {
        return DiskArrayUtility.getLabelStr("VIEW_COMMENT_CONFIGURATION_SETTINGS");
    }
}

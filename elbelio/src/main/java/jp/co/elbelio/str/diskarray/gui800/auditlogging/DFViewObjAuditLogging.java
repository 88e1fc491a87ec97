/*
 * Describes the audit-logging view, with its name and comment read from label resources and its
 * icon base fixed. The constructor sets assoc_kind to 25.
 */
package jp.co.elbelio.str.diskarray.gui800.auditlogging;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjAuditLogging extends DFViewObj {
    /**
     * 監査ログの表示クラス
     */
    public DFViewObjAuditLogging() {
        assoc_kind=25;
    }
    /**
     * Any non-null DFViewObjAuditLogging counts as equal, since no fields are compared. null or an
     * object of another class gives false.
     */
    public boolean equals(DFViewObj obj) {
        if (null==obj) {
            return false;
        }
        if (!(obj instanceof DFViewObjAuditLogging)) {
            return false;
        }
        return true;
    }
    public String getIconBaseName() {
        return "functions/AuditLogging";
    }
    public String getName(DFUnit unit) {
        return DiskArrayUtility.getLabelStr("TREE_VIEW_AUDIT_LOGGING");
    }
    public String getComment() {
        return DiskArrayUtility.getLabelStr("VIEW_COMMENT_AUDIT_LOGGING");
    }
}

/*
 * Defines the audit-logging node of the array unit tree. Its label comes from the
 * TREE_VIEW_AUDIT_LOGGING resource and it uses the tree/AuditLogging icon base. Each call to
 * getDFViewObj returns a new DFViewObjAuditLogging.
 */
package jp.co.elbelio.str.diskarray.gui800.auditlogging;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * アレイユニットの監査ログの機能画面
 *
 */
public class DFTreeNodeAuditLogging extends DFTreeNode {
  public DFTreeNodeAuditLogging(DFUnit dfUnit) {
    super(dfUnit);
  }

  public String getName() {
    return DiskArrayUtility.getLabelStr("TREE_VIEW_AUDIT_LOGGING");
  }

  public String getIconBaseName() {
    return "tree/AuditLogging";
  }

  public DFViewObj getDFViewObj(){
    return new DFViewObjAuditLogging();
  }
}

/*
 * Defines the configuration settings node of the array unit tree. Its label comes from the
 * TREE_VIEW_CONFIGURATION_SETTINGS resource and it uses the tree/ConfigSettings icon base. Each
 * call to getDFViewObj returns a new DFViewObjConfigurationSettings.
 */
package jp.co.elbelio.str.diskarray.gui800.configuration;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * ユニットの構成設定機能画面
 *
 */
public class DFTreeNodeConfigurationSettings extends DFTreeNode {
  public DFTreeNodeConfigurationSettings(DFUnit dfUnit) {
    super(dfUnit);
  }

  public String getName() {
    return DiskArrayUtility.getLabelStr("TREE_VIEW_CONFIGURATION_SETTINGS");
  }

  public String getIconBaseName() {
    return "tree/ConfigSettings";
  }

  public DFViewObj getDFViewObj(){
    return new DFViewObjConfigurationSettings();
  }
}

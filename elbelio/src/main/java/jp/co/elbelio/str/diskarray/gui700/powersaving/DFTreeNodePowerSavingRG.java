/*
 * Tree node for a unit's power-saving RAID group view: it supplies the tree icon base name and a
 * localized label, and returns a new, empty DFViewObjPowerSavingRG each time its view object is
 * requested.
 */
package jp.co.elbelio.str.diskarray.gui700.powersaving;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodePowerSavingRG extends DFTreeNode{
    public DFTreeNodePowerSavingRG(DFUnit parent) {
        super(parent);
    }

    public String getIconBaseName() {
        return "tree/POWER_SAVING";
    }
    public String getName() {
        return DiskArrayUtility.getLabelStr("POWER_SAVING_RG_TREE_TITLE");
    }
    public DFViewObj getDFViewObj() {
        return new DFViewObjPowerSavingRG();
    }
}

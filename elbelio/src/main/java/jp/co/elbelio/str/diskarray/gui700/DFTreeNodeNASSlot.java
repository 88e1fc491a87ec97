/*
 * Tree node for a NAS slot identified by NNC and slot numbers, both read from an extension-slot
 * view object. The icon follows the unit's slot warning state, and the label carries the slot
 * number.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeNASSlot extends DFTreeNode {

    private DFViewObjNASExtensionSlot viewObj;
    
    public DFTreeNodeNASSlot(DFUnit dfUnit, DFViewObjNASExtensionSlot viewObj) {
        super(dfUnit);
        this.viewObj = viewObj;
    }

    private boolean isWarning() {
        boolean warning = false;
        if(dfUnit.isNASSlotWarning(viewObj.getNNCNo(), viewObj.getSlotNo())){
            warning = true;
        }
        return warning;
    }

    @Override
    public String getIconBaseName() {
        if (isWarning()){
            return "tree/NAS_SLOT-ALARM";
        }else{
            return "tree/NAS_SLOT-NORMAL";
        }
    }

    @Override
    public String getName() {
        // The slot number is appended with no separator, so slot 2 yields the looked-up label text
        // immediately followed by "2".
        return DiskArrayUtility.getLabelStr("COMPONENT_NAS_SLOT") + viewObj.getSlotNo();
    }

    @Override
    public DFViewObj getDFViewObj() {
        return viewObj;
    }

}

/*
 * Tree node for a NAS extension slot. Its icon reflects the unit's extension-slot warning flag for
 * the view object's NNC number, and its label comes from a fixed label key.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeNASExtensionSlot extends DFTreeNode {

    private DFViewObjNASExtensionSlot viewObj;
    
    public DFTreeNodeNASExtensionSlot(DFUnit dfUnit, DFViewObjNASExtensionSlot viewObj) {
        super(dfUnit);
        this.viewObj = viewObj;
    }

    /**
     * Only the NNC number is passed, unlike in the card and connector nodes, so nodes for
     * extension slots of one NNC all get the same warning result.
     */
    private boolean isWarning() {
        boolean warning = false;
        if(dfUnit.isNASExtensionSlotWarning(viewObj.getNNCNo())){
            warning = true;
        }
        return warning;
    }

    @Override
    public String getIconBaseName() {
        if (isWarning()){
            return "tree/NAS_EXTENSIONSLOT-ALARM";
        }else{
            return "tree/NAS_EXTENSIONSLOT-NORMAL";
        }
    }

    @Override
    public String getName() {
        return DiskArrayUtility.getLabelStr("COMPONENT_NAS_EXTENSION_SLOT");
    }

    @Override
    public DFViewObj getDFViewObj() {
        return viewObj;
    }

}

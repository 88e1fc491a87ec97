/*
 * Tree node for a NAS extension card. It chooses an alarm or normal icon from the unit's warning
 * state for the card at the view object's NNC and slot numbers, and it reads its label by a fixed
 * key.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeNASExtensionCard extends DFTreeNode {

    private DFViewObjNASExtensionCard viewObj;
    
    public DFTreeNodeNASExtensionCard(DFUnit dfUnit, DFViewObjNASExtensionCard viewObj) {
        super(dfUnit);
        this.viewObj = viewObj;
    }

    private boolean isWarning() {
        boolean warning = false;
        if(dfUnit.isNASExtensionCardWarning(viewObj.getNNCNo(), viewObj.getSlotNo())){
            warning = true;
        }
        return warning;
    }

    @Override
    public String getIconBaseName() {
        if (isWarning()){
            return "tree/NAS_EXTENSIONCARD-ALARM";
        }else{
            return "tree/NAS_EXTENSIONCARD-NORMAL";
        }
    }

    @Override
    public String getName() {
        return DiskArrayUtility.getLabelStr("COMPONENT_NAS_EXTENSION_CARD");
    }

    @Override
    public DFViewObj getDFViewObj() {
        return viewObj;
    }

}

/*
 * Tree node for a NAS external connector. The icon switches between alarm and normal variants
 * according to the unit's warning state for the connector identified by NNC number plus slot
 * number. The label is a fixed text looked up by key.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeNASExtConnector extends DFTreeNode {

    private DFViewObjNASExtConnector viewObj;
    
    public DFTreeNodeNASExtConnector(DFUnit dfUnit, DFViewObjNASExtConnector viewObj) {
        super(dfUnit);
        this.viewObj = viewObj;
    }

    /**
     * Both the NNC and slot numbers are passed, so two connectors on the same NNC can show
     * different icons.
     */
    private boolean isWarning() {
        boolean warning = false;
        if(dfUnit.isNASExtConnectorWarning(viewObj.getNNCNo(), viewObj.getSlotNo())){
            warning = true;
        }
        return warning;
    }

    @Override
    public String getIconBaseName() {
        if (isWarning()){
            return "tree/NAS_EXTCONNECTOR-ALARM";
        }else{
            return "tree/NAS_EXTCONNECTOR-NORMAL";
        }
    }

    @Override
    public String getName() {
        return DiskArrayUtility.getLabelStr("COMPONENT_NAS_EXT_CONNECTOR");
    }

    @Override
    public DFViewObj getDFViewObj() {
        return viewObj;
    }

}

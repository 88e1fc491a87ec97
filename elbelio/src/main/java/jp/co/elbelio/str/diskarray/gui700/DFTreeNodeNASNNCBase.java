/*
 * Tree node for the NAS NNC base. It shows an alarm or normal icon according to the unit's
 * NNC-base warning flag for the view object's NNC number, and a fixed label looked up by key.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeNASNNCBase extends DFTreeNode {

    private DFViewObjNASNNCBase viewObj;
    
    public DFTreeNodeNASNNCBase(DFUnit dfUnit, DFViewObjNASNNCBase viewObj) {
        super(dfUnit);
        this.viewObj = viewObj;
    }

    /**
     * The local flag only mirrors the unit's answer; it stays false unless the unit reports a
     * warning for this NNC.
     */
    private boolean isWarning() {
        boolean warning = false;
        if(dfUnit.isNASNNCBaseWarning(viewObj.getNNCNo())){
            warning = true;
        }
        return warning;
    }

    @Override
    public String getIconBaseName() {
        if (isWarning()){
            return "tree/NAS_NNCBASE-ALARM";
        }else{
            return "tree/NAS_NNCBASE-NORMAL";
        }
    }

    @Override
    public String getName() {
        return DiskArrayUtility.getLabelStr("COMPONENT_NAS_NNC_BASE");
    }

    @Override
    public DFViewObj getDFViewObj() {
        return viewObj;
    }

}

/*
 * Tree node for a NAS NNC. A whole-object view gets one plain icon, while a parts view picks a
 * detached, warning or normal icon from the unit's NNC status code. The label is delegated to the
 * view object.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeNASNNC extends DFTreeNode {

    private DFViewObjNASNNC viewObj;
    
    public DFTreeNodeNASNNC(DFUnit dfUnit, DFViewObjNASNNC viewObj) {
        super(dfUnit);
        this.viewObj = viewObj;
    }

    @Override
    public String getIconBaseName() {
        String baseName;
        // The whole view skips the status lookup entirely. Otherwise the status is fetched
        // separately for each comparison, and any code other than the two listed yields the
        // "-NORMAL" suffix.
        if(viewObj.isWholeObject()){
            baseName = "NAS_NNC";
        }else{
            baseName = "NAS_NNCParts";
            // 3: detached, 6: warning
            if(dfUnit.getNASNNCStatus(viewObj.getNNCNo()) == 3){
                baseName += "-DETACHED";
            }else if(dfUnit.getNASNNCStatus(viewObj.getNNCNo()) == 6){
                baseName += "-WARNING";
            }else{
                baseName += "-NORMAL";
            }
        }
        return "tree/"+baseName;
    }

    @Override
    public String getName() {
        return viewObj.getName(dfUnit);
    }

    @Override
    public DFViewObj getDFViewObj() {
        return viewObj;
    }

}

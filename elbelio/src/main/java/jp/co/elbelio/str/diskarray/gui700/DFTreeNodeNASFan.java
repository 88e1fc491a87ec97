/*
 * Tree node for a NAS fan. The icon name is built from the unit's fan warning flag for the view
 * object's NNC number, and the label is fixed text from the label table.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeNASFan extends DFTreeNode {

    private DFViewObjNASFan viewObj;

    public DFTreeNodeNASFan(DFUnit dfUnit, DFViewObjNASFan viewObj) {
        super(dfUnit);
        this.viewObj = viewObj;
    }

    private boolean isWarning() {
        boolean warning = false;
        if (dfUnit.isNASFanWarning(viewObj.getNNCNo())){
            warning = true;
        }
        return warning;
    }

    @Override
    public String getIconBaseName() {
        if (isWarning()){
            return "tree/NAS_FAN-ALARM";
        }else{
            return "tree/NAS_FAN-NORMAL";
        }
    }

    @Override
    public String getName() {
        return DiskArrayUtility.getLabelStr("COMPONENT_NAS_FAN");
    }

    @Override
    public DFViewObj getDFViewObj() {
        return viewObj;
    }

}

/*
 * Tree node for one unit's account-options entry: it takes its name from the same label as the
 * list panel's title, uses the tree/AccountOption icon, and returns a new DFViewObjAccountOption
 * each time its view object is requested.
 */
package jp.co.elbelio.str.diskarray.gui800.accountmanager;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeAccountOption extends DFTreeNode{

    public DFTreeNodeAccountOption(DFUnit dfu) {
        super(dfu);
    }

    @Override
    public String getName() {
        return DiskArrayUtility.getLabelStr("TREE_VIEW_ACCOUNT_OPTION");
    }

    @Override
    public String getIconBaseName() {
        return "tree/AccountOption";
    }

    @Override
    public DFViewObj getDFViewObj() {
        return new DFViewObjAccountOption();
    }

}

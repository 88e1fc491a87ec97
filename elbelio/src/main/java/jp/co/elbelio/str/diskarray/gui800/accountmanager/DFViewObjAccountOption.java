/*
 * View object for the account-options entry; it sits under a new DFViewObjAccountManager as parent
 * and shares its label with the tree node and list title.
 */
package jp.co.elbelio.str.diskarray.gui800.accountmanager;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.DFViewObjAccountManager;

public class DFViewObjAccountOption extends DFViewObj {

    public DFViewObjAccountOption() {
        super();
        assoc_kind = 18;
    }

    @Override
    public boolean equals(DFViewObj dfo) {
        if (null == dfo) {
            return false;
        }
        if (!(dfo instanceof DFViewObjAccountOption)) {
            return false;
        }
        // Any two instances are equal, since every instance sets assoc_kind to the same value and
        // nothing else is compared; a null or any other type is unequal.
        return true;
    }

    @Override
    public String getIconBaseName() {
        return "functions/ACCOUNT_OPTION";
    }

    @Override
    public String getName(DFUnit dfunit) {
        return DiskArrayUtility.getLabelStr("TREE_VIEW_ACCOUNT_OPTION");
    }

    @Override
    public DFViewObj getParentObj() {
        // 親はユーザーアカウントとなる。
        return new DFViewObjAccountManager();
    }

}

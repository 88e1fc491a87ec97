/*
 * Tree node for the account list screen, giving its icon base and localized label. Each
 * getDFViewObj call builds a new DFViewObjAccountManager; because that type's equals holds for any
 * two instances, a new object compares equal to earlier ones.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 *
 * アカウント情報ツリーノードクラス。
 *
 */
public class DFTreeNodeAccountManager extends DFTreeNode {
	/**
	 * コンストラクター。
	 * @param dfUnit ユニット
	 */
	public DFTreeNodeAccountManager(DFUnit dfUnit) {
		super(dfUnit);
	}
	/** {@inheritDoc} */
	public String getIconBaseName() {
		return "tree/ACCOUNT";
	}

	/** {@inheritDoc} */
	public String getName() {
		return DiskArrayUtility.getLabelStr("ARRAY_UNIT_ACCOUNTMANAGER");
	}

	/** {@inheritDoc} */
	public  DFViewObj getDFViewObj() {
		// データ情報はオブジェクトなし
		return new DFViewObjAccountManager();
	}
}

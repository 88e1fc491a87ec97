/*
 * Tree node for the single-account detail screen, giving its icon base and localized label. Its
 * view object is a new DFViewObjAccount with an empty user ID, which the account actions treat as
 * no particular account selected.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * アカウントの詳細画面を表すツリーノードクラス。
 *
 *
 */
public class DFTreeNodeAccount extends DFTreeNode {

	/**
	 * コンストラクタ
	 * @param dfUnit StorageNavigatorUnitオブジェクト
	 */
	public DFTreeNodeAccount(DFUnit dfUnit) {
		super(dfUnit);
	}
	/** {@inheritDoc} */
	public String getIconBaseName() {
		return "tree/ACCOUNT_USER";
	}

	/** {@inheritDoc} */
	public String getName() {
		return DiskArrayUtility.getLabelStr("ARRAY_UNIT_ACCOUNT");
	}

	/** {@inheritDoc} */
	public DFViewObj getDFViewObj() {
		// データ情報はオブジェクトなし
		return new DFViewObjAccount("");
	}
}

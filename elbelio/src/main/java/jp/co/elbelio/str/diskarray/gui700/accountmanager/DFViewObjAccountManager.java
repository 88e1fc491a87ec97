/*
 * View object for the account list screen, giving its icon, localized name and comment text; it
 * carries no account data.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * アカウント情報リスト表示を表すクラス。
 *
 *
 */
public class DFViewObjAccountManager extends DFViewObj {

	/**
	 * コンストラクター。
	 */
	public DFViewObjAccountManager() {
		// Shares assoc_kind 18 with DFViewObjAccount.
		this.assoc_kind = 18;
	}

	/** {@inheritDoc} */
	public boolean equals(DFViewObj obj){
		if( null == obj ) {
			return false;
		}
		if( !( obj instanceof DFViewObjAccountManager ) ) {
			return false;
		}
		// Every DFViewObjAccountManager equals every other, since the object has no state to
		// compare.
		return true;
	}


	/** {@inheritDoc} */
	public String getIconBaseName() {
		return "functions/ACCOUNT";
	}

	/** {@inheritDoc} */
	public String getName(DFUnit dfUnit) {
		return DiskArrayUtility.getLabelStr("ARRAY_UNIT_ACCOUNTMANAGER");
	}

	/** {@inheritDoc} */
	public String getComment() {
		return DiskArrayUtility.getLabelStr("VIEW_COMMENT_ACCOUNT_AUTHENTICATION");
	}
}

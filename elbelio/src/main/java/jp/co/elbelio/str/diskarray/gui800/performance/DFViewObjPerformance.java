/*
 * View object for the performance function, tagged with assoc_kind 23 and described by resource
 * labels for its name and comment. Equality depends on type alone. So the new instance
 * DFTreeNodePerformance builds on each call matches any earlier one.
 */
package jp.co.elbelio.str.diskarray.gui800.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * パフォーマンス情報の表示用クラス。
 */

public class DFViewObjPerformance extends DFViewObj {

	/**
	 * コンストラクタ
	 */
	public DFViewObjPerformance() {
		// 規定定数。
		assoc_kind = 23;
	}

	/**
	 * 同種のオブジェクトかを判定する
	 */
	public boolean equals(DFViewObj o) {
		if(null == o) {
			return false;
		}
		if(!(o instanceof DFViewObjPerformance)) {
			return false;
		}
		return true;
	}

	/**
	 * アイコンファイルのベース名を設定する。
	 * @return アイコンのベース名
	 */
	public String getIconBaseName() {
		return "functions/Performance";
	}


	/**
	 * 管理コンポーネントのタイトル名を取得する。
	 * @return タイトル名
	 */
	public String getName(DFUnit dfunit) {
		return DiskArrayUtility.getLabelStr("TREE_VIEW_PERFORMANCE");
	}

	/**
	 * 説明文
	 */
	public String getComment() {
		return DiskArrayUtility.getLabelStr("VIEW_COMMENT_PERFORMANCE");
	}
}

/*
 * Describes the mapping guard function as a view object with a fixed kind code, icon name, label
 * and comment, and decides equality by class alone.
 */
package jp.co.elbelio.str.diskarray.gui800.mappingguard;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * マッピングガードビューオブジェクトを表すクラス。
 *
 */
public class DFViewObjMappingGuard extends DFViewObj {
	/**
	 * コンストラクタ
	 */
	public DFViewObjMappingGuard() {
		super();
		assoc_kind = 22;
	}

	/**
	 * 引数のオブジェクトと自分自身が等しいかどうかを判定する。
	 *
	 * @param obj	ビューオブジェクト
	 * @return 等しい場合はtrueを、そうでない場合はfalseを返す。
	 */
	public boolean equals(final DFViewObj obj) {
		if (null == obj)
			return false;
		// No field is compared, so any two DFViewObjMappingGuard instances are equal. An instance
		// of a subclass also passes this instanceof test.
		if (!(obj instanceof DFViewObjMappingGuard))
			return false;

		return true;
	}

	/**
	 * アイコン名を返す。
	 *
	 * @return アイコン名
	 */
	public String getIconBaseName() {
		return "functions/MappingGuard";
	}

	/**
	 * このビューオブジェクトが表す機能の文字列を返す。
	 *
	 * @param dfu SPNのオブジェクト
	 * @return このビューオブジェクトが表す機能の文字列
	 */
	public String getName(final DFUnit dfu) {
		return DiskArrayUtility.getLabelStr("TREE_VIEW_MAPPING_GUARD");
	}

	/**
	 * コメントを返す。
	 *
	 * @return コメント内容
	 */
	public String getComment() {
		return DiskArrayUtility.getLabelStr("VIEW_COMMENT_MAPPING_GUARD");
	}
}

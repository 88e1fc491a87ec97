package jp.co.elbelio.rsd.snm.common;

import java.util.Comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;

/**
 * Search完了後のTableのソートに使用するComparatorクラス
 * 
 */
public abstract class AbstractComparator implements Comparator
{

	/**
	 * ソート状態：ASC
	 */
	private static final int SORT_ORDER_ASC = 2;

	/**
	 * ソート条件
	 */
	private SortCondition sortCondition = null;

	/**
	 * コンストラクタ。ソート条件は必須。
	 * 
	 * @param sortCondition
	 *            ソート条件
	 * @throws IllegalArgumentException
	 *             ソート条件またはカラムIDが空の場合
	 */
	public AbstractComparator(SortCondition sortCondition)
		throws IllegalArgumentException
	{

		// The condition and its column ID are checked once here, so getColumnId and isASC need no
		// null checks later.
		if (sortCondition == null)
		{
			throw new IllegalArgumentException("SortCondition is empty");
		}

		if (isEmpty(sortCondition.getColumnId()))
		{
			throw new IllegalArgumentException(
				"ColumnId of SortCondition is empty");
		}

		this.sortCondition = sortCondition;
	}

	/**
	 * コンストラクター
	 */
	private AbstractComparator()
	{
	}

	/**
	 * 2つのObjectの順序を比較する処理
	 * 
	 * @param obj1
	 *            比較対象1
	 * @param obj2
	 *            比較対象2
	 * @return 負:obj1が前 0:等しい 正:obj1が後
	 */
	public abstract int compare(Object obj1, Object obj2);

	/**
	 * ソート条件のカラムIDを取得する。
	 * 
	 * @return getColumnId カラムID
	 */
	protected String getColumnId()
	{
		return sortCondition.getColumnId();
	}

	/**
	 * ソート条件がASCか否かの判定
	 * 
	 * @return ASCに一致するか否か true..等しい false..等しくない
	 */
	protected boolean isASC()
	{
		// Only sort state 2 counts as ascending. Every other state is reported as not ascending.
		return (SORT_ORDER_ASC == this.sortCondition.getSortState());
	}

	/** 空白文字チェック
	 * @param s 文字列
	 * @return true/False true:空の場合 false:空でない場合
	 */
	protected static final boolean isEmpty(String s)
	{
		// Null and "" count as empty. A string of spaces does not.
		return (s == null) || (s.length() <= 0);
	}

	/** 文字列の等値判定
	 * @param target ターゲット文字列
	 * @param text 検索文字列
	 * @return true:等しい場合 false:等しくない場合
	 */
	protected static boolean isEquals(String target, String text)
	{
		// Two nulls are equal, and null never equals a non-null string.
		if (target == null)
		{
			return text == null;
		}
		else
		{
			return target.equals(text);
		}
	}

}

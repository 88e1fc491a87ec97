/*
 * Declares no fields of its own, so a dummy built by makeDummy carries only what ApiData holds.
 */
package jp.co.elbelio.str.diskarray;

/**
 * @brief  編集エリアの障害状態の統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalShuuhen
extends		jp.co.elbelio.str.diskarray.ApiData {

    StatisticalShuuhen()
    {
    }

	/**
	 * @brief    ダミーを作って返します。呼ぶたびに新しいインスタンスを返します。
	 * @return StatisticalShuuhen ダミー。
	 */
    static StatisticalShuuhen makeDummy()
    {
	return new StatisticalShuuhen();
    }
}

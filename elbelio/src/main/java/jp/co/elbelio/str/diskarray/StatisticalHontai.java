package jp.co.elbelio.str.diskarray;

/**
 * @brief  本体の障害状態の統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalHontai
extends		jp.co.elbelio.str.diskarray.ApiData {

    StatisticalHontai()
    {
    }

	/**
	 * @brief    ダミーを作って返します。呼ぶたびに新しいインスタンスを返します。
	 * @return StatisticalHontai ダミー。
	 */
    static StatisticalHontai makeDummy()
    {
	return new StatisticalHontai();
    }
}

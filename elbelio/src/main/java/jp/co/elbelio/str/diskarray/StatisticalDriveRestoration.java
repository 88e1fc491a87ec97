package jp.co.elbelio.str.diskarray;

/**
 * @brief  ドライブリストア回数の統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalDriveRestoration
extends		jp.co.elbelio.str.diskarray.ApiData {

	/**
	 * @brief	インターリーブ(オンライン)リストア回数。
	 */
    private		int				interleave_cnt;

	/**
	 * @brief	バックグラウンドリストア回数。
	 */
    private		int				background_cnt;

	/**
	 * @brief	リストア総回数。
	 */
    private		int				total_cnt;

    StatisticalDriveRestoration()
    {
    }

	/**
	 * @brief   インターリーブリストア回数を取得します。
	 * @return int  インターリーブリストア回数を取得します。
	 */
    public int getInterleaveCount()
    {
	return this.interleave_cnt;
    }

	/**
	 * @brief   バックグラウンドリストア回数を取得します。
	 * @return int  バックグラウンドリストア回数を取得します。
	 */
    public int getBackgroundCount()
    {
	return this.background_cnt;
    }

	/**
	 * @brief   リストア総回数を取得します。
	 * @return int  リストア総回数を取得します。
	 */
    public int getRestorationTotalCount()
    {
	return this.total_cnt;
    }

	/**
	 * @brief    ダミーを作って返します。呼ぶたびに新しいインスタンスを返します。
	 * @return StatisticalDriveRestoration ダミー。
	 */
    static StatisticalDriveRestoration makeDummy()
    {
	StatisticalDriveRestoration dummy = new StatisticalDriveRestoration();
	dummy.interleave_cnt = 3;
	dummy.background_cnt = 5;
	// The total is the sum of the two kinds.
	dummy.total_cnt = dummy.interleave_cnt + dummy.background_cnt;
	return dummy;
    }
}

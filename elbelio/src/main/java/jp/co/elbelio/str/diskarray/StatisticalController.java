package jp.co.elbelio.str.diskarray;

/**
 * @brief  コントローラの稼働状況の統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalController
extends		jp.co.elbelio.str.diskarray.ApiData {

	/**
	 * @brief	コントローラの稼働時間(積算、時間単位)。
	 */
    private		int				active_time;

	/**
	 * @brief	コントローラの電源投入時間(今回の稼働分、時間単位)。
	 */
    private		int				power_on_time;

    StatisticalController()
    {
    }

	/**
	 * @brief   コントローラの稼働時間(積算)を取得します。
	 * @return int  稼働時間(時間)。
	 */
    public int getActiveTime()
    {
	return this.active_time;
    }

	/**
	 * @brief   コントローラの電源投入時間(今回の稼働分)を取得します。
	 * @return int  電源投入時間(時間)。
	 */
    public int getPowerOnTime()
    {
	return this.power_on_time;
    }

	/**
	 * @brief    ダミーを作って返します。呼ぶたびに新しいインスタンスを返します。
	 * @return StatisticalController ダミー。
	 */
    static StatisticalController makeDummy()
    {
	StatisticalController dummy = new StatisticalController();
	// The integrated time is never below the time of the current run.
	dummy.active_time = 8760;
	dummy.power_on_time = 720;
	return dummy;
    }
}

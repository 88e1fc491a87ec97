package jp.co.elbelio.str.diskarray;

/**
 * @brief  ドライブDMAの障害状態の統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalDriveDma
extends		jp.co.elbelio.str.diskarray.ApiData {

	/**
	 * @brief	DMAエラーリトライ回数。
	 */
    private		int				dma_err_retry;

	/**
	 * @brief	DMAエラー回数。
	 */
    private		int				dma_err;

	/**
	 * @brief	バスエラー回数。
	 */
    private		int				bus_err;

	/**
	 * @brief	LAエラー回数。
	 */
    private		int				la_err;

    StatisticalDriveDma()
    {
    }

	/**
	 * @brief   DMAエラーリトライ回数を取得します。
	 * @return int  DMAエラーリトライ回数を取得します。
	 */
    public int getDmaErrorRetryCount()
    {
	return this.dma_err_retry;
    }

	/**
	 * @brief   DMAエラー回数を取得します。
	 * @return int  DMAエラー回数を取得します。
	 */
    public int getDmaErrorCount()
    {
	return this.dma_err;
    }

	/**
	 * @brief   バスエラー回数を取得します。
	 * @return int  バスエラー回数を取得します。
	 */
    public int getBusErrorCount()
    {
	return this.bus_err;
    }

	/**
	 * @brief   LAエラー回数を取得します。
	 * @return int  LAエラー回数を取得します。
	 */
    public int getLaErrorCount()
    {
	return this.la_err;
    }

	/**
	 * @brief    ダミーを作って返します。呼ぶたびに新しいインスタンスを返します。
	 * @return StatisticalDriveDma ダミー。
	 */
    static StatisticalDriveDma makeDummy()
    {
	StatisticalDriveDma dummy = new StatisticalDriveDma();
	dummy.dma_err_retry = 1;
	dummy.bus_err = 1;
	return dummy;
    }
}

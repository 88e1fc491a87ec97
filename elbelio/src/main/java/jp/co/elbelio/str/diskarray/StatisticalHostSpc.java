package jp.co.elbelio.str.diskarray;

/**
 * @brief  ホストSPCの障害状態の統計情報を格納する構造体。<br>
 * 
 * HSPC 毎(最大 HSPC_MAX_COUNT 個)にエラーリトライ回数、エラー総数、エラー閾値を持つ。
 *
 */
public class StatisticalHostSpc
extends		jp.co.elbelio.str.diskarray.ApiData {

	/**
	 * @brief	HSPC の最大個数。
	 */
    public static final int			HSPC_MAX_COUNT		= 4;

	/**
	 * @brief	エラーリトライ回数。添字は HSPC 番号。
	 */
    private		int				err_retry[];

	/**
	 * @brief	エラー総数。添字は HSPC 番号。
	 */
    private		int				err_total[];

	/**
	 * @brief	エラー閾値。添字は HSPC 番号。
	 */
    private		int				err_threshold[];

    StatisticalHostSpc()
    {
		err_retry		= new int[HSPC_MAX_COUNT];
		err_total		= new int[HSPC_MAX_COUNT];
		err_threshold	= new int[HSPC_MAX_COUNT];
    }

	/**
	 * @brief   装置が持つ HSPC の個数を返します。
	 * ホストポート数と同じで、HSPC_MAX_COUNT を超えることはありません。
	 * @param unit 対象装置
	 * @return int  HSPC の個数。
	 */
    public static int getHSPCMaxCount(DFUnit unit)
    {
	return Math.min(unit.getMaxPort(), HSPC_MAX_COUNT);
    }

	/**
	 * @brief   エラーリトライ回数を取得します。
	 * @param index HSPC 番号(0 から HSPC_MAX_COUNT - 1)
	 * @return int  エラーリトライ回数。
	 */
    public int getErrorRetryCount(int index)
    {
	return this.err_retry[index];
    }

	/**
	 * @brief   エラー総数を取得します。
	 * @param index HSPC 番号(0 から HSPC_MAX_COUNT - 1)
	 * @return int  エラー総数。
	 */
    public int getErrorTotalCount(int index)
    {
	return this.err_total[index];
    }

	/**
	 * @brief   エラー閾値を取得します。
	 * @param index HSPC 番号(0 から HSPC_MAX_COUNT - 1)
	 * @return int  エラー閾値。
	 */
    public int getErrorThreshold(int index)
    {
	return this.err_threshold[index];
    }

	/**
	 * @brief    ダミーを作って返します。呼ぶたびに新しいインスタンスを返します。
	 * @return StatisticalHostSpc ダミー。
	 */
    static StatisticalHostSpc makeDummy()
    {
	StatisticalHostSpc dummy = new StatisticalHostSpc();
	for (int i = 0; i < HSPC_MAX_COUNT; i++) {
		dummy.err_retry[i] = i;
		dummy.err_total[i] = i * 2;
		dummy.err_threshold[i] = 16;
	}
	return dummy;
    }
}

package jp.co.elbelio.str.diskarray;

/**
 * @brief  デュアル/シングルインターフェースの障害状態の統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalDual
extends		jp.co.elbelio.str.diskarray.ApiData {

	/**
	 * @brief	他系コントローラの訂正可能エラー回数。
	 */
    private		int				other_correct_err;

	/**
	 * @brief	他系コントローラのデュアルI/Fエラー回数。
	 */
    private		int				other_dual_err;

	/**
	 * @brief	自系コントローラのデュアルI/Fエラー回数。
	 */
    private		int				self_dual_err;

    StatisticalDual()
    {
    }

	/**
	 * @brief   他系コントローラの訂正可能エラー回数を取得します。
	 * @return int  他系コントローラの訂正可能エラー回数を取得します。
	 */
    public int getOtherCorrectableErrorCount()
    {
	return this.other_correct_err;
    }

	/**
	 * @brief   他系コントローラのデュアルI/Fエラー回数を取得します。
	 * @return int  他系コントローラのデュアルI/Fエラー回数を取得します。
	 */
    public int getOtherDualIFErrorCount()
    {
	return this.other_dual_err;
    }

	/**
	 * @brief   自系コントローラのデュアルI/Fエラー回数を取得します。
	 * @return int  自系コントローラのデュアルI/Fエラー回数を取得します。
	 */
    public int getSelfDualIFErrorCount()
    {
	return this.self_dual_err;
    }

	/**
	 * @brief    ダミーを作って返します。呼ぶたびに新しいインスタンスを返します。
	 * @return StatisticalDual ダミー。
	 */
    static StatisticalDual makeDummy()
    {
	StatisticalDual dummy = new StatisticalDual();
	dummy.other_correct_err = 1;
	return dummy;
    }
}

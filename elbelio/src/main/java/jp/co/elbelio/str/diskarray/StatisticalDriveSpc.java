/*
 * Declares no fields of its own, so every instance, each dummy included, carries only what ApiData
 * holds.
 */
package jp.co.elbelio.str.diskarray;

/**
 * @brief  ドライブSPCの障害状態の統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalDriveSpc
extends		jp.co.elbelio.str.diskarray.ApiData {

    StatisticalDriveSpc()
    {
    }

	/**
	 * @brief    ダミーを作って返します。呼ぶたびに新しいインスタンスを返します。
	 * @return StatisticalDriveSpc ダミー。
	 */
    static StatisticalDriveSpc makeDummy()
    {
	return new StatisticalDriveSpc();
    }
}

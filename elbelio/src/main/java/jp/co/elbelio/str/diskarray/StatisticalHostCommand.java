package jp.co.elbelio.str.diskarray;

/**
 * @brief  ホストからのコマンドの受領状況(LU 毎のリード/ライトコマンド回数)を格納する構造体。<br>
 * 
 *
 */
public class StatisticalHostCommand
extends		jp.co.elbelio.str.diskarray.ApiData {

	/**
	 * @brief	LU 毎のリード/ライトコマンド回数。添字は LU 番号。
	 */
    private		StatisticalCommand_Info	lu[];

    StatisticalHostCommand()
    {
		lu = new StatisticalCommand_Info[4096];
    }

    StatisticalHostCommand(DFUnit unit)
    {
		lu = new StatisticalCommand_Info[unit.getMaxLU()];
    }

	/**
	 * @brief   ホストからのリードコマンド回数を取得します。
	 * @param lun LU 番号(配列の範囲内で、値が設定済みであること)
	 * @return int  リードコマンド回数。
	 */
    public int getReadCount(int lun)
    {
	return this.lu[lun].getReadCount();
    }

	/**
	 * @brief   ホストからのライトコマンド回数を取得します。
	 * @param lun LU 番号(配列の範囲内で、値が設定済みであること)
	 * @return int  ライトコマンド回数。
	 */
    public int getWriteCount(int lun)
    {
	return this.lu[lun].getWriteCount();
    }

	/**
	 * @brief    ダミーを作って返します。呼ぶたびに新しいインスタンスを返し、getMaxLU() 個すべてを埋めます。
	 * @param unit ダミーを作るユニット。
	 * @return StatisticalHostCommand ダミー。
	 */
    static StatisticalHostCommand makeDummy(DFUnit unit)
    {
	StatisticalHostCommand dummy = new StatisticalHostCommand(unit);
	for (int i = 0; i < unit.getMaxLU(); i++) {
		dummy.lu[i] = new StatisticalCommand_Info();
	}
	return dummy;
    }
}

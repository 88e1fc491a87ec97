package jp.co.elbelio.str.diskarray;

/**
 * @brief  ドライブの障害状態の統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalDrive
extends		jp.co.elbelio.str.diskarray.ApiData {

	/**
	 * @brief	ドライブ毎のエラー回数。
	 * ドライブの並びは DiskDrive.getIndex と同じ(ユニット順、ユニット内は HDU 順)。
	 */
    private		StatisticalDriveError_Info	drive[];

    StatisticalDrive()
    {
		drive = new StatisticalDriveError_Info[
				StatisticalInformation.DRV_MAX_ROW_COUNT * StatisticalInformation.DRV_MAX_PORT_COUNT];
    }

	/**
	 * @brief   指定ドライブのエラー回数を取得します。
	 * @param hdu  HDU 番号
	 * @param unit ユニット番号
	 * @param dfu  対象装置(ユニット内の HDU 数を得るため)
	 * @return StatisticalDriveError_Info  エラー回数。
	 */
    public StatisticalDriveError_Info getDriveInfo(int hdu, int unit, DFUnit dfu)
    {
	return this.drive[DiskDrive.getIndex(unit, hdu, dfu)];
    }

	/**
	 * @brief    ダミーを作って返します。呼ぶたびに新しいインスタンスを返し、すべてのドライブを埋めます。
	 * @return StatisticalDrive ダミー。
	 */
    static StatisticalDrive makeDummy()
    {
	StatisticalDrive dummy = new StatisticalDrive();
	for (int i = 0; i < dummy.drive.length; i++) {
		dummy.drive[i] = StatisticalDriveError_Info.makeDummy(i);
	}
	return dummy;
    }
}

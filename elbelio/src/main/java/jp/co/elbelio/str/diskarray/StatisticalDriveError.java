package jp.co.elbelio.str.diskarray;

/**
 * @brief  ドライブの閾値管理の障害状態(ドライブ毎のエラー回数)を格納する構造体。<br>
 * 
 * ドライブの並びは DiskDrive.getIndex と同じ(ユニット順、ユニット内は HDU 順)。
 *
 */
public class StatisticalDriveError
extends		jp.co.elbelio.str.diskarray.ApiData {

	/**
	 * @brief	ドライブ毎のエラー回数。
	 */
    private		StatisticalDriveError_Info	drive[];

    StatisticalDriveError()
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
	 * @return StatisticalDriveError ダミー。
	 */
    static StatisticalDriveError makeDummy()
    {
	StatisticalDriveError dummy = new StatisticalDriveError();
	for (int i = 0; i < dummy.drive.length; i++) {
		dummy.drive[i] = StatisticalDriveError_Info.makeDummy(i);
	}
	return dummy;
    }
}

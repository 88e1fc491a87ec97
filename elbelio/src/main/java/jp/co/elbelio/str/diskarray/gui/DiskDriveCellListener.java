package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.MouseEvent;

/**
 * {@link DiskDriveTable}でドライブのセルが押されたことを通知するためのインターフェースです。
 */
public interface DiskDriveCellListener {

	/**
	 * ドライブのセルでマウスが押されたことを通知します。
	 *
	 * @param diskDrive 押されたドライブのボタン
	 * @param me マウスイベント
	 * @param row ユニット番号
	 * @param column HDU番号
	 */
	public void cellSelected(DiskDriveButton diskDrive, MouseEvent me, int row, int column);
}

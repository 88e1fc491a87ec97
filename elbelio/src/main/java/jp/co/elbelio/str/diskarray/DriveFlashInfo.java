/*
 * Holds the three integer parameters for FC/SATA drive-information flush processing: compare mode,
 * flush timer in hours, and the I/O-count threshold that suppresses flushing. copy() builds an
 * independent instance with the same three values. The compare mode is stored as an int but read
 * and written as a boolean. makeDummy() creates one sample instance on first use and returns that
 * same object on every later call.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ドライブフラッシュ情報<br>
 * FC/SATAドライブ情報フラッシュ処理のパラメータを定義。
 */
public class DriveFlashInfo extends ApiData {

	private int  compare_mode;			// 比較実行モード
	private int  drv_flash_time;		// ドライブ情報フラッシュタイマー値(時間)
	private int  drv_flash_io_count;	// ドライブ情報フラッシュ禁止I/O閾値(回)
	
	/** 比較実行モード実行ビット/非実行ビット */
	public static final int SATA_DRV_COMPARE_MODE_EXEC 			= 0x00;
	/**
	 * These two values are exactly what setCompareModeExecute writes: 0 for true and 1 for false.
	 */
	public static final int SATA_DRV_COMPARE_MODE_NOTEXEC		= 0x01;

	

	/**
	 * [インターフェースメソッド] 情報のコピーを行う<br>
	 * 同じ設定を持つインスタンスを新規に作成する。
	 */ 
	public DriveFlashInfo copy() {
		DriveFlashInfo dest = new DriveFlashInfo();

		dest.compare_mode      = this.compare_mode;
		dest.drv_flash_time    = this.drv_flash_time;
		dest.drv_flash_io_count = this.drv_flash_io_count;
		
		return dest;
	}
	
	/**
	 * ドライブ情報フラッシュタイマー値<br>
	 * [取得]<br>
	 * ドライブ情報フラッシュ処理周期(時間)
	 */
	public int getDrvFlashTime() {
		return drv_flash_time;
	}
	
	/**
	 * ドライブ情報フラッシュタイマー値<br>
	 * [設定]<br>
	 * ドライブ情報フラッシュ処理周期(時間)
	 */
	public void setDrvFlashTime( int update ) {
		drv_flash_time = update;
	}
	
	/**
	 * ドライブ情報フラッシュ禁止I/O閾値
	 * [取得]<br>
	 * ドライブ情報フラッシュ禁止I/O閾値(回)
	 */
	public int getDrvFlashIoCount() {
		return drv_flash_io_count;
	}
	
	/**
	 * ドライブ情報フラッシュ禁止I/O閾値
	 * [設定]<br>
	 * ドライブ情報フラッシュ禁止I/O閾値(回)
	 */
	public void setDrvFlashIoCount ( int flash_io_count ) {
		drv_flash_io_count = flash_io_count;
	}

	/**
	 * 実行モードアクセスメソッド<br>
	 * SATA比較実行モード。
	 *
	 * @return <li>true: 実行する</li>
	 *         <li>false:実行しない</li>
	 */
	public boolean isCompareModeExecute() {
		// Any stored value other than 0 reads as false, not only NOTEXEC (1).
		return 0 == compare_mode;
	}

	/**
	 * 実行モードアクセスメソッド<br>
	 * SATA比較実行モード。
	 *
	 */
	public void setCompareModeExecute(boolean exec) {
		compare_mode = exec ? 0 : 1;
	}
	
	/**
	 * Filled on the first makeDummy() call and shared by every caller afterwards, so setters
	 * applied to the returned object change the dummy for all callers.
	 */
	private static DriveFlashInfo dummyDriveFlashInfo = null; 
	/**
	 * ダミーデータ作成
	 * @return DriveFlashInfo ダミーデータ
	 */
	static public DriveFlashInfo makeDummy() {
		if (null == dummyDriveFlashInfo) {
			dummyDriveFlashInfo = new DriveFlashInfo();
			// compare_mode keeps its default of 0, so the dummy reports that compare mode is
			// executed.
			dummyDriveFlashInfo.drv_flash_time  = 20;
			dummyDriveFlashInfo.drv_flash_io_count = 16;
		}
		return dummyDriveFlashInfo;
	}
}

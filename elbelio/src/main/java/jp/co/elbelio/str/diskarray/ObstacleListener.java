package jp.co.elbelio.str.diskarray;

/**
 * Callbacks for fault watching: the start mode, the end of watching, error display, per-unit
 * polling status, and restoring button images after blocking or recovery.
 */
public interface ObstacleListener {
	//--------------------------------------------------//
	//		メソッド												//
	//--------------------------------------------------//
	/**
	 * 障害監視の開始時切り替えモードの設定
	 * @param mode
	 */
	public void setWatchMode(int mode);

	/**
	 * 障害監視の終了時処理
	 */
	public void watchEnd();
	
	/**
	 * エラー表示を行う
	 * @param error エラーを取得する{@link DiskArrayException}オブジェクト
	 */
	public void displayError(DiskArrayException error);

	/**
	 * ポーリング時ステータスを表示する
	 * @param unit ストレージユニット
	 * @param status	DFUStorageUnit.SET_STATUS_NORMAL or DFUStorageUnit.SET_STATUS_CHANGED
	 */
	public void setUnitStatus(DFUnit unit, int status);
	
	/**
	 * 閉塞／復旧完了後、ボタンイメージを元にもどす
	 */
	public void changeButtonImage(int operation);
}

/*
 * Assigns spare drives through SetSpareDriveDialog after two precondition checks on dfu. It then
 * re-reads the drive information, resets the frame and selects the spares just set. isSupport
 * gates the action on permission and a non-normal-mode account only, and does not look at the
 * current selection.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**************************************************************************/
/**
 * 交替ドライブ割り当てアクション
 * <p>
 * 交替ドライブの割り当て、増設を行います<br>
 * <p>
 *
 **************************************************************************/

public class SpareDriveSetAction extends CAction {

  	/** ArrayViewerListener保持 */
	private ArrayViewerListener arrayViewerListener;

  	/** DFUnit保持 */
    private DFUnit dfu;
    
	/**
	 * 交替ドライブ割り当てアクション領域構築
	 * @param arrayViewerListener ArrayViewerListener
	 * @param dfu DFUnit
	 */
	public SpareDriveSetAction(ArrayViewerListener arrayViewerListener,DFUnit dfu){
		this.arrayViewerListener = arrayViewerListener;
    	this.dfu = dfu;

	    /* ボタン領域の初期化を行う。(親クラスのメソッド) */
		initialize();
	}

	/**
	 * メニューキーの取得
	 *
	 * @return メニューキー
	 */
	public String getMenuKey(){
		return "POPUP_MENU_SPARE_SET";
	}

	/**
	 *
	 * アクションを行うことが可能かどうかを返します。<br>
	 *
	 * @param mode 動作モード
	 * @return アクションを行うことができる場合 true, 行うことができない場合 false
	 */
    public boolean isSupport( ConmanMode mode ){
    	/* 権限がないというエラーにさせるためにコール */
    	if(!checkEnablePermission(dfu, getPermissionKey())){
			return false;
		}

		// Unlike the release action, no selection is needed here, so the action is available
		// whenever permission and mode allow it.
		if ( mode.isNormalModeAccount( dfu ) == true ){
			return false;
		}

		return true;
    }

	/**
	 * アクションに対応する権限キーを返します。
	 *
	 * @return アクションに対応する権限キー
	 */
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_SPAREDRIVE_SET;
	}
	
	/**
	 * 交替ドライブ割り当てアクションの動作定義
	 * @param ae ActionEvent
	 */
	public void actionPerformed2(ActionEvent ae) {

		UnitDetailFrameBase frame = arrayViewerListener.getUnitDetailFrame();

		// スペア未使用のNORMALドライブがあるか？
		if (!dfu.isExistNotUsedNormalDrives()) {
			// エラーメッセージを出して交替ドライブが未使用のNORMAL状態のドライブが無いことを通知す。
			MessageDialog.displayError(frame, "SPAREDRV_ERR_NODRIVE");
			return;
		}

		// 交替ドライブMAX数に達していないか？
		// 達していたらエラーメッセージ
		if (dfu.getSpareDriveCount() >= dfu.getMaxSpareDriveCount()) {
			MessageDialog.displayError(frame, "SPAREDRV_SET_ALREADYMAX");
			return;
		}

		SetSpareDriveDialog dialog = new SetSpareDriveDialog(frame, dfu);
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// If the dialog did not end normally, nothing is re-read or refreshed.
		if (!dialog.isNormalEnd()) return;

		// All情報の取得と枠情報の再設定
		MessageDialog ms = MessageDialog.waitStart2(frame);
		try {
			// If re-reading fails, the frame is closed with ERROR_CLOSE_GET and the spare
			// selection below is skipped.
			dfu.getAllInfo().regetDiskDrive();
		} catch (DiskArrayException sndExp) {
			ms.waitStop();
			MessageDialog.display(frame, sndExp);
			frame.errorClose(frame, "ERROR_CLOSE_GET");
			return;
    	}
		ms.waitStop();


    	// 最新情報で画面リフレッシュ
		frame.reset();

		// 交替ドライブが割り当てられたドライブ図を選択状態にして
		// コンテントエリアにセットドライブ情報を出します。
		DriveLocation[] locations = dialog.getSpareDriveLists();
		frame.selectObjectInContentView(new DFViewObjSpareDrive(locations));
	}
}

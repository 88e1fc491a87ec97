/*
 * Releases the spare drives held by the current spare-drive selection, one drive at a time, and
 * reports the result for each drive. isSupport enables the action only for a permitted,
 * non-normal-mode account whose selection is a DFViewObjSpareDrive with at least one location.
 * actionPerformed2 checks the selection again and asks for confirmation. It then releases each
 * location under a wait dialog, shows a result table, re-reads the drive information and resets
 * the frame. Both methods read the selection through arrayViewerListener and send the work to dfu.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**************************************************************************/
/**
 * 交替ドライブ解除アクション
 * <p>
 * 既に割り当ててある交替ドライブを解除します。<br>
 * <p>
 *
 **************************************************************************/

public class SpareDriveReleaseAction extends CAction {

  	/** ArrayViewerListener保持 */
	private ArrayViewerListener arrayViewerListener;

  	/** DFUnit保持 */
  private DFUnit dfu;

	/**
	 * 交替ドライブ解除アクション領域構築
	 * @param arrayViewerListener ArrayViewerListener
	 * @param dfu DFUnit
	 */
	public SpareDriveReleaseAction(ArrayViewerListener arrayViewerListener,DFUnit dfu){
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
		return "POPUP_MENU_SPARE_RELEASE";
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

		// A normal-mode account may not use the action even when it holds the permission.
		if ( mode.isNormalModeAccount( dfu ) == true ){
			return false;
		}

		// 交替ドライブが選択されていなければ操作不可
		DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();
		if( ! ( dfViewObj instanceof DFViewObjSpareDrive ) ){
			return false;
		}
		else{
			// An empty locations array disables the action, so it is offered only when there is at
			// least one drive to release.
			DriveLocation[] locations = ((DFViewObjSpareDrive)dfViewObj).getLocations();
			if(locations.length < 1)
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
		return AccountPermissionCheck.PM_MAIN_CT_BT_SPAREDRIVE_RELEASE;
	}

	/**
	 * 交替ドライブ解除アクションの動作定義
	 * @param ae ActionEvent
	 */
	public void actionPerformed2(ActionEvent ae) {

		UnitDetailFrameBase frame = arrayViewerListener.getUnitDetailFrame();

		// 交替ドライブが選択されていなければ何もしない
		DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();
		// The selection is read again here rather than relying on isSupport, since it may differ
		// by the time the action runs; any other selection is only logged.
		if( ! ( dfViewObj instanceof DFViewObjSpareDrive ) ){
			DiskArrayUtility.putAppLog("Selected object is " + dfViewObj);
			return;
		}

		DriveLocation[] locations = ((DFViewObjSpareDrive)dfViewObj).getLocations();
		int count = locations.length;

		if(count == 0) return;

		// 解除確認
		if (MessageDialog.OK_STATUS != MessageDialog.inquiry(frame, DiskArrayUtility.getConfirmStr("SPAREDRV_RELEASE_CONFIRM")))
			return;

		// 結果のリスト
		String result[] = new String[count];
		// Every row starts as not released, so after a failure the rows for drives that were never
		// tried keep that text. Example: with three drives and a failure on the second, the rows
		// read released, the error message, not released.
		for (int i = 0; i < result.length; i++)
			result[i] = DiskArrayUtility.getConfirmStr("SPAREDRV_RESULT_NOTRELEASE");

		MessageDialog ms = MessageDialog.waitStart2(frame);

		DiskArrayException dae = null;
		for (int i = 0; i < count; i++) {

			int unitNo = locations[i].getUnitNo();
			int hduNo = locations[i].getHDUNo();

			try {
				// The first failure stops the loop; releases done before it are not undone.
				dfu.setSPinformationOnly(1, unitNo, hduNo);
				DiskArrayUtility.putAppLog("Release Spare Drive(unit:" + unitNo +
						   		", hdu:" + hduNo + ") successfully.");

				result[i] = DiskArrayUtility.getConfirmStr("SPAREDRV_RESULT_RELEASE");
			} catch (DiskArrayException e) {
				DiskArrayUtility.putAppLog("Release Spare Drive(unit:" + unitNo +
						   		", hdu:" + hduNo + ") failed.");
				dae = e;
				result[i] = e.getMessage();
				break;
			}
		}

		// The wait dialog is stopped before any other dialog is shown.
		ms.waitStop();

		// 通信エラーがでたとき
		if (dae != null) {
			// The error is shown first, and the result table still follows, so the user sees which
			// drives were released.
			MessageDialog.display(frame, dae);
		}

		// 結果画面の列見出し
		String columnLabel[] = {
			DiskArrayUtility.getLabelStr("SPAREDRV_RESULT_COL1"),
			DiskArrayUtility.getLabelStr("SPAREDRV_RESULT_COL2"),
			DiskArrayUtility.getLabelStr("SPAREDRV_RESULT_COL3"),
		};

		String tableData[][] = new String[count][columnLabel.length];

		for (int i = 0; i < count; i++) {
			// Unit and HDU numbers come from the same locations array, so row i always matches
			// result[i].
			tableData[i][0] = StringTools.toNumberString(locations[i].getUnitNo(), 2);
			tableData[i][1] = StringTools.toNumberString(locations[i].getHDUNo(), 2);
			tableData[i][2] = result[i];
		}

		ShowResultDialogData ssd = new ShowResultDialogData(columnLabel, tableData);

		ShowResultDialog srd = new ShowResultDialog(frame, ssd);
		srd.setLockMode(true);
		srd.setVisible(true);

		// All情報の取得と枠情報の再設定
		ms = MessageDialog.waitStart2(frame);
		try {
			// Drive information is re-read whether or not a release failed. If re-reading fails,
			// the frame is closed with ERROR_CLOSE_GET instead of being reset.
			dfu.getAllInfo().regetDiskDrive();
		} catch (DiskArrayException  sndExp) {
			ms.waitStop();
			MessageDialog.display(frame, sndExp);
			frame.errorClose(frame, "ERROR_CLOSE_GET");
			return;
    	}
		ms.waitStop();

    	// 最新情報で画面リフレッシュ
		frame.reset();
	}
}

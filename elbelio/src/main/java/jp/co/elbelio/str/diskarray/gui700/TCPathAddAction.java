/*
 * Adds a remote path through TCSetPathDialog, after checking that every controller has a fibre
 * port connected. isSupport enables the action for a permitted, non-normal-mode account only while
 * the unit has fewer remotes than its TrueCopy maximum. isPopupSupport applies the same rule. On a
 * normal end, the frame is reset and the new path is selected.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**************************************************************************/
/**
 *
 * リモートパス追加アクション
 * <p>
 */
/**************************************************************************/
public class TCPathAddAction extends CAction{

    /** DFUnit保持 */
    private DFUnit dfu;

    /** ArrayViewerListener保持 */
    private ArrayViewerListener avl;

	/**
	 *
	 * リモートパス追加アクションクラスコンストラクタ
	 *
	 */
	public TCPathAddAction(ArrayViewerListener avl, DFUnit dfu){
		this.avl = avl;
		this.dfu = dfu;

		initialize();
	}

	/**
	 *
	 * アクションを行うことが可能かどうかを返します。<br>
	 *
	 * @param mode 動作モード
	 * @return アクションを行うことができる場合 true, 行うことができない場合 false
	 */
	public boolean isSupport(ConmanMode mode){

	    /* 権限がないというエラーにさせるためにコール */
		if(! checkEnablePermission(dfu, getPermissionKey())){
			return false;
		}

        /* 通常モードでは動作しない */
		if(mode.isNormalModeAccount(dfu)){
			return false;
		}

		RvrfSrcInfo rvrfInfo = dfu.getAllInfo().getRvrfInfo();

		// The comparison is strict, so reaching the maximum disables the action. Example: a
		// maximum of 1 with 1 remote registered returns false.
		if ( dfu.getMaxTrueCopyRemoteCount() > rvrfInfo.getRemoteCount()) {
			return true;
        }
		return false;
	}

	/**
	 * アクションに対応する権限キーを返します。
	 *
	 * @return アクションに対応する権限キー
	 */
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_TRUECOPY_ADD;
	}

	/**
	 * 指定されたモード([通常|情報取得|診断])で動作可能かどうかを返します。<br><br>
	 *
	 * @param mode 動作モード
	 * @return アクションを行うことができる場合 true, 行うことができない場合 false
	 */
	public boolean isPopupSupport( ConmanMode mode ){
		// Delegates, so the popup menu entry follows the same conditions as the action.
		return isSupport( mode );
	}

	/**
	 * ポップアップメニューアイテムに表示するメニューキーを返します。<br>
	 *
	 * @return メニューキー / 常に文字列(TC_ADD_MENUITEM)
	 */
	public String getMenuKey(){
		return "TC_ADD_MENUITEM";
	}

	/**
	 * アクション本体
	 *
	 * @param ae ActionEvent
	 */
	public void actionPerformed2( ActionEvent ae ){

		UnitDetailFrameBase frame = avl.getUnitDetailFrame();

		// ファイバポートが接続されていないコントローラがあればエラー
		for(int i = 0; i < dfu.getMaxController(); i++){
			if(dfu.getUnitCondition().isFibreConnected(i) == false){
				MessageDialog.displayString(frame,
										 DiskArrayUtility.getConfirmStr("TC_SETPATH_NOTHING_FIBREPORT"));
				return;
			}
		}

		// パス一覧設定ダイアログ表示
		TCSetPathDialog dialog = new TCSetPathDialog(frame, dfu, 0, 0);
		dialog.setLockMode(true);
		dialog.setVisible(true);

		if(dialog.isNormalEnd()){
			// リモートパス設定後の処理
			frame.reset();
			// Selection happens after reset, using the number the dialog reports for the added
			// path, so it is made in the refreshed view.
			frame.selectObjectInContentView(new DFViewObjTCPath(dialog.getRemotePassNo()));
		}
	}
}

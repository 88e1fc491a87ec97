/*
 * Changes the remote path settings through TCSetPathDialog and resets the frame when the dialog
 * ends normally. isSupport enables the action for a permitted, non-normal-mode account only while
 * a DFViewObjTCRemote is selected. isPopupSupport applies the same rule to the popup menu entry.
 * Unlike the delete action, this action re-reads nothing itself and relies on reset alone.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**************************************************************************/
/**
 *
 * リモートパス設定アクション
 * <p>
 * 
 */
/**************************************************************************/
public class TCPathModifyAction extends CAction{

    /** DFUnit保持 */
    private DFUnit dfu;

    /** ArrayViewerListener保持 */
    private ArrayViewerListener avl;

	/**
	 *
	 * リモートパス設定アクションクラスコンストラクタ
	 *
	 */
	public TCPathModifyAction(ArrayViewerListener avl, DFUnit dfu){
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

		DFViewObj dfView = avl.getDFViewObj();
		
		/* リモートユニットを選択している時のみ操作可能 */
		if(dfView instanceof DFViewObjTCRemote == false){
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
		return AccountPermissionCheck.PM_MAIN_CT_BT_TRUECOPY_MODIFY;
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
	 * @return メニューキー / 常に文字列(TC_MODIFY_MENUITEM)
	 */
	public String getMenuKey(){
		return "TC_MODIFY_MENUITEM";
	}

	/**
	 * アクション本体
	 *
	 * @param ae ActionEvent
	 */
	public void actionPerformed2( ActionEvent ae ){

		UnitDetailFrameBase frame = avl.getUnitDetailFrame();

		// The third argument is 1 here, while the add action passes 0 to the same dialog.
		TCSetPathDialog dialog = new TCSetPathDialog(
			frame, dfu, 1, 0);
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// Only a normal end resets the frame; any other end leaves the view unchanged.
		if(dialog.isNormalEnd() == true){
			// リモートパス設定後の処理
			frame.reset();
		}

	}

}

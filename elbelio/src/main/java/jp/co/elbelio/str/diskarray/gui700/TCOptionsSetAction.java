/*
 * Opens TCOptionsSetDialog for the unit and refreshes the frame when the dialog ends normally.
 * isSupport enables the action for a permitted, non-normal-mode account only while dfu reports
 * asynchronous TrueCopy as enabled. isPopupSupport applies the same rule to the popup menu entry.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**************************************************************************/
/**
 *
 * リモートオプション設定アクション
 * <p>
 * 
 */
/**************************************************************************/
public class TCOptionsSetAction extends CAction{

    /** DFUnit保持 */
    private DFUnit dfu;

    /** ArrayViewerListener保持 */
    private ArrayViewerListener avl;

	/**
	 *
	 * リモートオプション設定アクションクラスコンストラクタ
	 *
	 */
	public TCOptionsSetAction(ArrayViewerListener avl, DFUnit dfu){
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

		// All three checks must pass; a unit without asynchronous TrueCopy disables the action
		// even for a permitted account.
		if(dfu.isEnableTrueCopyAsync() == true){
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
		return AccountPermissionCheck.PM_MAIN_CT_BT_TCOPTION_SET;
	}

	/**
	 * 指定されたモード([通常|情報取得|診断])で動作可能かどうかを返します。<br><br>
	 *
	 * @param mode 動作モード
	 * @return アクションを行うことができる場合 true, 行うことができない場合 false
	 */
	public boolean isPopupSupport( ConmanMode mode ){
		// Delegates, so the popup menu entry and the action are enabled under the same conditions.
		return isSupport( mode );
	}

	/**
	 * ポップアップメニューアイテムに表示するメニューキーを返します。<br>
	 *
	 * @return メニューキー / 常に文字列(TC_SET_MENUITEM)
	 */
	public String getMenuKey(){
		return "TC_SET_MENUITEM";
	}

	/**
	 * アクション本体
	 *
	 * @param ae ActionEvent
	 */
	public void actionPerformed2( ActionEvent ae ){

		UnitDetailFrameBase frame = avl.getUnitDetailFrame();

		TCOptionsSetDialog dialog = new TCOptionsSetDialog(frame, dfu);
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// Only a normal end refreshes the frame; any other end leaves the view as it was.
		if(dialog.isNormalEnd() == true){
    		frame.reset();
    	}
	}
}

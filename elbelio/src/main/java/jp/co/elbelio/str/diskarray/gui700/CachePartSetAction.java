/*
 * Menu action that opens the cache partition settings dialog for one DF unit and refreshes the
 * unit detail frame when the dialog ends normally. The action is offered, in both the menu and the
 * popup, only when the account holds the permission from getPermissionKey and is not a normal-mode
 * account.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * Cache Partition設定のAction Class
 *
 */
public class CachePartSetAction extends CAction
{
    /** ArrayViewerのリスナ */
	private ArrayViewerListener avl;
	/** アクションを実行するDF装置 */
	private DFUnit dfu;
	
	/**
	 * コンストラクタ
	 * @param avl ArrayViewerのリスナ
	 * @param dfu DF装置 
	 */
	public CachePartSetAction(ArrayViewerListener avl,DFUnit dfu)
	{
		this.avl = avl;
		this.dfu = dfu;
		
		this.initialize();
	}
	
	/**
	 * The permission check runs first; a normal-mode account is refused even if it holds the
	 * permission.
	 */
	public boolean isSupport(ConmanMode conmanMode)
	{
		// 実施権限チェック
		if(this.checkEnablePermission(this.dfu,this.getPermissionKey()) == false) return false;
		
		// 通常モードのアカウントの場合は実施不可
		if(conmanMode.isNormalModeAccount(this.dfu))
			return false;
		else
			return true;
	}

	/**
	 * 実施に必要な権限を設定する
	 */
	public int[][] getPermissionKey()
	{		
		return AccountPermissionCheck.PM_MAIN_CT_BT_CACHEPARTITION_SET;
	}

	/**
	 * ActionをPopupメニューに登録するか否かを設定する
	 */
	public boolean isPopupSupport(ConmanMode conmanMode)
	{
		return this.isSupport(conmanMode);
	}

	/**
	 * メニュー文字列
	 * @return メニュー文字列のキー
	 */
	public String getMenuKey()
	{
		return "CLPR_MENUITEM_SET";
	}

	/**
	 * Cache Partition設定ダイアログを表示する
	 */
	public void actionPerformed2(ActionEvent e)
	{
		//　viewerのフレームを得る
		UnitDetailFrameBase udfb = this.avl.getUnitDetailFrame();
				
		// ダイアログを生成。表示
		CachePartSetDialog dialog = new CachePartSetDialog(udfb,this.dfu);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		// The detail frame is reset only when the dialog reports a normal end; otherwise the frame
		// is left as it was.
		if(dialog.isNormalEnd() == false) return;
				
		// フレームをリセット
		udfb.reset();
	}
	
}

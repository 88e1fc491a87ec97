/*
 * Offers a menu and popup item that opens FlashAccessSetDialog for one unit. The item is available
 * only when the account holds the cache-residency-set permission and isNormalModeAccount is false
 * for the unit. After the dialog returns, the unit detail frame is reset only if the dialog
 * reports a normal end.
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
 * フラッシュアクセス設定のためのＧＵＩアクション。
 */
public class FASetAction extends CAction{


	private ArrayViewerListener avl;
	private DFUnit dfu;


	/**
	 * コンストラクタ。
	 * @param avl ArrayViewerListener
	 * @param dfu DFUnit
	 */
	public FASetAction(ArrayViewerListener avl,DFUnit dfu) {
		this.avl = avl;
		this.dfu = dfu;

		initialize();
	}

	/**
	 * 機種能力判定。
	 * @param mode ConmanMode
	 * @return boolean true可能、false不可能。
	 */
	public boolean isSupport(ConmanMode mode) {

		//権限のチェック
		if ( !checkEnablePermission(dfu, getPermissionKey()) ) return false;

		// The item is hidden for accounts that ConmanMode treats as normal mode on this unit.
		if ( mode.isNormalModeAccount(dfu) ) return false;

		return true;
	}

	/**
	 * 権限の種類を返します。
	 * @return int[][]
	 */
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_CACHERESIDENCY_SET;
	}

	/**
	 * ポップアップメニューでサポートするかどうか判定。
	 * @param mode ConmanMode
	 * @return boolean true可能、false不可能。
	 */
	public boolean isPopupSupport( ConmanMode mode ) {
		// The popup menu uses the same rule as the main menu.
		return isSupport(mode);
	}

	public String getMenuKey() {
		return "FA_SET_MENUITEM";
	}


	/**
	 *ユーザアクションを受け付け。
	 * @param ae ActionEvent
	 */
	public void actionPerformed2(ActionEvent ae) {
		UnitDetailFrameBase udf = avl.getUnitDetailFrame();


		FlashAccessSetDialog copySetDialog = new FlashAccessSetDialog(udf, dfu);
		// Lock mode is set before the dialog is shown.
		copySetDialog.setLockMode(true);
		copySetDialog.setVisible(true);

		// The frame is left unchanged if the dialog did not end normally.
		if (!copySetDialog.isNormalEnd()) return;

		udf.reset();
	}
}

package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;

// ActionListener
/**
 * オプション 取り付け Action。
 */
public class OptionOpenAction extends CAction{

// Class
// Field
	private DFUnit dfUnit;
// Constructor
	/**
	 * Constructor。
	 * @param frame UnitDetailFrame
	 * @param dfUnit DFUnit
	 * @param viewerListener ArrayViewerListener
	 */
	public OptionOpenAction(Frame frame, DFUnit dfUnit, ArrayViewerListener viewerListener){
		this.viewerListener = viewerListener;
		this.dfUnit = dfUnit;
		initialize();
	}
// Method
	/**
	 * 利用可能判定
	 * @param mode ConmanMode
	 * @return true：利用可能
	 */
	public boolean isSupport( ConmanMode mode){
		boolean ret = false;

		/* アカウント制限チェック */
		if (false == checkEnablePermissionOR(dfUnit, getPermissionKey())) return false;

		// Unlike the modify action, no selected row is needed; any account that passes the
		// permission check and is not in normal mode may use it.
		if (!mode.isNormalModeAccount(dfUnit)) {
			ret = true;
		}

		return ret;
	}

	/**
	 * アカウント制限キり取得
	 * @return アカウント制限キー
	 */
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_LICENSEKEY_INSTALL;
	}

	/**
	 * メニューキー取得。
	 * @return メニューキー。
	 */
	public String getMenuKey(){
		return "LICENSE_KEY_MENU_OPEN";
	}

	/**
	 * actionPerformed2。
	 * @param ae ActionEvent
	 */
	public void actionPerformed2(ActionEvent ae){

		// The dialog is modal, so setVisible blocks until it closes, and normalEnd can be read
		// right after.
		OptionOpenDialog dialog = new OptionOpenDialog(viewerListener.getUnitDetailFrame(), true, viewerListener.getDFUnit());
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// The detail frame is refreshed only when an install finished normally; cancel and error
		// paths leave it untouched.
		if(dialog.isNormalEnd()) viewerListener.getUnitDetailFrame().reset();

	}

}

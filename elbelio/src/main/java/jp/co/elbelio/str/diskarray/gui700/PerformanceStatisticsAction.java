/*
 * Menu action for performance statistics settings. It is available only when the account has the
 * matching permission and is not a normal-mode account for the unit. When run, it opens the
 * settings dialog and refreshes the frame only if the dialog ended normally.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * 性能統計情報制御
 * 
 */
public class PerformanceStatisticsAction extends CAction {
	/********************************************************************************
	 * フィールド
	 *******************************************************************************/
	/** uframe */
	private UnitDetailFrameBase uframe;

	private DFUnit dfu;
	/********************************************************************************
	 * コンストラクタ
	 *******************************************************************************/
	/**
	 * コンストラクタ
	 * 
	 * @param uframe ユニット画面
	 */
	public PerformanceStatisticsAction(UnitDetailFrameBase uframe, DFUnit dfu) {
		this.uframe = uframe;
		// The unit is passed in by the caller rather than read from the frame.
		this.dfu = dfu;
		this.initialize();
	}

	/********************************************************************************
	 * メソッド
	 *******************************************************************************/
	public String getMenuKey() {
		return "SETTING";
	}

	@Override
	public void actionPerformed2(ActionEvent ev) {
		PerformanceStatisticsDialog dialog = new PerformanceStatisticsDialog(
				this.uframe, this.dfu);
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// On any other ending, such as a cancel, the frame is left as it was.
		if (dialog.isNormalEnd()) {
			this.uframe.reset();
		}
	}

	@Override
    public boolean isSupport(ConmanMode conmanMode) {
	    // アカウント-ユニット設定可能か
	    if(!this.checkEnablePermission(dfu , getPermissionKey())){
	        return false;
	    }
	    // Normal-mode accounts for this unit are refused even when they hold the permission.
	    if(conmanMode.isNormalModeAccount(dfu)){
		    return false;
		}
	    return true;
	}

	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAINMENU_PERFORM_SET;
	}

	/**
	 * Reported as visible in every mode; whether the action can be used is decided separately in
	 * isSupport.
	 */
	public boolean isVisible(ConmanMode conmanMode) {
		return true;
	}
}

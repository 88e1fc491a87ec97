/*
 * Provides the statistics menu action for a unit detail frame and opens the statistics dialog when
 * the action is used. isSupport gates the action by account permission, operating mode and the
 * unit's formatting state, and isVisible hides it in bundle mode. When triggered on a non-DF700
 * unit, the action first asks through a boot dialog whether to collect now or off. The statistics
 * are then fetched while a wait message is shown. One StatisTabDialog is created on first use and
 * is reset with the fresh data each time.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StatisticalInformation;

/**
 * 統計情報を表示するアクション。
 */

public class StatisTabAction extends CAction {
	private UnitDetailFrameBase uframe;
	private StatisTabDialog statisTab;
	private ConmanMode conmanmode;
	private DFUnit dfu;

	/**
	 * These are the values StatisBootDialog.getSelected returns, and they are passed on unchanged
	 * as the fetch mode.
	 */
	private final static int NOW = 0;
	private final static int OFF = 1;
	/**
	 * コンストラクタ
	 */
	public StatisTabAction(UnitDetailFrameBase uframe) {
		this.uframe = uframe;
		this.dfu = this.uframe.getDFUnit();
		initialize();
	}

	//メニュー名
	public String getMenuKey(){
		return "OBS_INF";
	}

	//ツールチップヘルプ
	public String getTooltipKey(){
		return "OBS_INF";
	}

	//アイコン名
	public String getIconName(){
		return "tools/b03Statistical-up.jpg";
	}
	public String getDisableIconName(){
		return "tools/b03Statistical-x.jpg";
	}
	public boolean isSupport(ConmanMode conmanmode) {
		// The permission check runs before conmanmode is stored, so when access is denied the
		// earlier mode field is left unchanged.
		if (!checkEnablePermission(dfu, getPermissionKey())) {
			return false;
		}
		this.conmanmode = conmanmode;
		// 富士通モードの時はdisableにする
		if (conmanmode.isFujitsuMode()){
			return false;
		}
		// バンドルモードのアカウントはfalseを返す
		if(conmanmode.isBundleModeAccount(dfu)){
			return false;
		}
		// フォーマット処理待ち状態のときは無効化する
		if(uframe.getDFUnit().isFormattingQueue()){
			return false;
		}
		return true;
	}

	public int[][] getPermissionKey()
	{
		int[][] key = AccountPermissionCheck.PM_MAINMENU_STATISTICAL_INFO;
		return key;
	}

	public boolean isVisible(ConmanMode conmanmode) {
		// TYPE:BundleのMainMenuでは、利用できないため非表示にする
		return !conmanmode.isBundleMode();
	}

	public void actionPerformed2(ActionEvent e){
		int nowOff = NOW;
		// DF700 units skip the boot dialog and always fetch with NOW.
		if (uframe.getDFUnit().getDFType() != DFUnit.DF700){
			// 統計再開始ダイアログを表示する
			StatisBootDialog lr = new StatisBootDialog(uframe);
			lr.setVisible(true);
			int rc = lr.getSelected();
			// -1 means the dialog was dismissed; any value other than NOW or OFF also ends the
			// action through the default branch.
			if (rc == -1) {
				return;
			}
			switch (rc) {
			case NOW:
				nowOff = NOW;
				break;
			case OFF:
				nowOff = OFF;
				break;
			default:
				return;
			}
		}
		StatisticalInformation rs = null;
		DFUnit dfu = uframe.getDFUnit();
		// Every path after this point calls waitStop before it returns, so the wait message is
		// closed on failure as well.
		MessageDialog md = MessageDialog.waitStart2(uframe);
		try {
			rs = uframe.getUtility().DF_GetStatisticalInformation(dfu , nowOff);
		}catch(DiskArrayException de)  {
			md.waitStop();
			MessageDialog.display(uframe, de);
			return;
		}

		try{
			// The dialog is created and laid out once and then reused; later calls only reset its
			// content.
			if(statisTab==null){
				statisTab = new StatisTabDialog(uframe, dfu);
				statisTab.layoutInit();
			}
			statisTab.reset(rs, uframe.getConmanMode());
		}catch (Exception e2) {
			md.waitStop();
			DiskArrayUtility.putAppLogException(e2);
			// Any exception while the dialog is built or filled is logged, and the frame then
			// handles it through errorClose.
			uframe.errorClose(uframe, "ERRORCLOSE_DISPLAY");
			return;
		}
		md.waitStop();
		statisTab.setLockMode(true);
		statisTab.setVisible(true);
	}
}

/*
 * Implements the LU information button and popup for the power-saving RAID group list. Visibility
 * and enablement both depend on the current view being a DFViewObjPowerSavingRG with a non-empty
 * group selection, and enablement also requires the account permission and a selection no larger
 * than the unit's maximum group count. When triggered, it opens PowerSavingLUInfoReferDialog for
 * the selected groups.
 */
package jp.co.elbelio.str.diskarray.gui700.powersaving;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * LU情報アクションクラス <br>
 * LIST画面におけるLU情報ボタンの機能を実装するクラスです。ボタンの実装はArrayViewerListenerで行いますが、<br>
 * ボタンの押下による機能の実装はこのクラスで行います。<br>
 * @see jp.co.elbelio.str.diskarray.gui.CAction
 */
public class PowerSavingLUInfoReferAction extends CAction {
	/**
	 * ArrayViewerListenerオブジェクト
	 */
	private ArrayViewerListener avl;
	
	/**
	 * DFUnitオブジェクト
	 */
	private DFUnit dfu;
	
	/**
	 * コンストラクタ
	 * 
	 * 引数として各種パラメータを受け取り、自身のメンバ変数にコピーした後、initializeを呼び出します。<br>
	 * <br>
	 * @param _avl ArrayViewerListener
	 * @param _dfu DFUnit
	 * @see #initialize()
	 */
	public PowerSavingLUInfoReferAction(ArrayViewerListener _avl, DFUnit _dfu) {
		
		avl = _avl;
		dfu = _dfu;
		
		// 前処理
		initialize();
	}
	
	/**
	 * ポップアップを表示すべきか判定します。 <br>
	 * <br>
	 * RAIDグループ一覧でRAIDグループが選択されている場合のみ表示します。<br>
	 * <br>
	 * @see jp.co.elbelio.str.diskarray.gui.CAction#isPopupVisible(jp.co.elbelio.str.diskarray.ConmanMode)
	 * @return 表示する場合はtrue
	 */
	public boolean isPopupVisible(ConmanMode mode) {
		
		// A popup is only offered in the power-saving RG view and only when at least one group is
		// selected; any other view returns false.
		DFViewObj avo = avl.getDFViewObj();
		if (avo instanceof DFViewObjPowerSavingRG) {
			if ((((DFViewObjPowerSavingRG) avo).getRGNos()).length == 0) {
				return false;
			}
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * ボタンを押すことが可能かどうか調べる。<br>
	 * 可能ならtrue、さもなければfalseを返します。<br>
	 * たとえば、ユーザの権限がなければボタンを押す権利そのものが存在しないため、falseを返します。<br>
	 * @return 可能ならtrue、不可能ならfalse
	 */
	public boolean isSupport(ConmanMode mode) {
		
		// 権限Chk
		if (!checkEnablePermission(dfu, getPermissionKey())) {
			// The permission check runs first, so a denied account never reaches the view or unit
			// lookups.
			return false;
		}
		
		DFViewObj avo = avl.getDFViewObj();
		if (avo instanceof DFViewObjPowerSavingRG) {
			
			int[] rgNo = ((DFViewObjPowerSavingRG) avl.getDFViewObj())
					.getRGNos();
			
			// The unit's maximum RAID group count caps the selection. For example, with a maximum
			// of 2, selecting 3 groups disables the button.
			int multiCount = dfu.getAllInfo().getUnitInformation()
					.getLogicalInformation().getMaxRG();
			
			if (rgNo.length > multiCount) {
				return false;
			}
			
			// An empty selection also disables the button, even when permission and the count cap
			// pass.
			if (rgNo.length <= 0) {
				return false;
			}
			else {
				return true;
			}
		}
		
		return false;
		
	}
	
	/**
	 * 【概要】ボタンに対応した権限の定義を返します。<br>
	 * 【詳細】ボタン押下に対応した権限の定義を持つ配列を返します。<br>
	 * <br>
	 * @return ボタンに対応した権限の定義を持つ配列を返す。
	 * @see #isSupport(ConmanMode)
	 */
	public int[][] getPermissionKey() {
		
		return AccountPermissionCheck.PM_MAIN_CT_BT_POWERSAVING_RG_LUINFO;
		
	}
	
	/**
	 * ポップアップメニュー・アクションに対応しているか否かを判定します。 <br>
	 * <br>
	 * @see jp.co.elbelio.str.diskarray.gui.CAction#isPopupSupport(jp.co.elbelio.str.diskarray.ConmanMode)
	 * @return isSupportの判定結果
	 */
	public boolean isPopupSupport(ConmanMode mode) {
		
		// The popup entry is enabled under exactly the same conditions as the button.
		return isSupport(mode);
		
	}
	
	/**
	 * メニューキーを返します。 <br>
	 * @see jp.co.elbelio.str.diskarray.gui.CAction#getMenuKey()
	 * @return メニューキー
	 */
	public String getMenuKey() {
		
		return "POWER_SAVING_RG_BUTTON_LU_INFO";
		
	}
	
	/**
	 * アクションリスナメソッド
	 * 
	 * ＜概要＞ <br>
	 * ・引数のイベントは使わない。<br>
	 * ・選択されているRAIDグループ番号を元に、LU情報参照ダイアログを表示する。<br>
	 * <br>
	 * @see jp.co.elbelio.str.diskarray.gui.CAction#actionPerformed2(java.awt.event.ActionEvent)
	 */
	public void actionPerformed2(ActionEvent ae) {
		
		UnitDetailFrameBase uFrame = avl.getUnitDetailFrame();
		
		// The cast relies on the view being DFViewObjPowerSavingRG, which isSupport checks before
		// the action can be enabled.
		int[] rgNo = ((DFViewObjPowerSavingRG) avl.getDFViewObj()).getRGNos();
		
		PowerSavingLUInfoReferDialog dialog = new PowerSavingLUInfoReferDialog(
				uFrame, dfu, rgNo);
		
		dialog.setLockMode(true);
		
		dialog.setVisible(true);
		
	}
}

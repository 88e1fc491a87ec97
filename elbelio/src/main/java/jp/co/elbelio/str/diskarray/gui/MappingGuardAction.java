/*
 * Menu and button action that opens the mapping guard dialog in lock mode and refreshes the detail
 * frame after a normal end. Availability needs both account permission and array support.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * メニュー及びボタン［マッピングガード］のアクション。<br>
 * マッピングガード設定ダイアログを表示し、設定された場合は詳細画面を更新する。
 */
public class MappingGuardAction extends CAction {

	/** 仕掛りのDFU */
	private DFUnit dfu;
	/**	UNITDetailFrameBase */
	private UnitDetailFrameBase uframe;

	public MappingGuardAction(UnitDetailFrameBase uframe, DFUnit dfu) {
		super();
		this.uframe = uframe;
		this.dfu = dfu;
		this.initialize();
	}

	public String getMenuKey(){
		return "MAPGUARD_MENU";
	}

	/**
	 * 一覧に表示するコメントを返す。
	 * @return コメント
	 */
	public String getComment() {
		return DiskArrayUtility.getLabelStr("MAPPING_GUARD_COMMENT");
	}

	public void actionPerformed2(ActionEvent ae) {
		MappingGuardDialog dialog = new MappingGuardDialog(uframe, dfu);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		// OKで設定された場合のみ、装置情報を画面に反映する
		if (dialog.isNormalEnd()) {
			uframe.reset();
		}
	}

	/**
	 * Empty names mean no icon is given for either state.
	 */
	public String getIconName(){return "";}
	public String getDisableIconName(){return "";}

	/**
	 * 権限チェック情報(オブジェクトキー,操作権限キー)を返す。
	 *
	 * @return 権限チェック情報
	 */
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAINMENU_MAPPING_GUARD;
	}

	public boolean isSupport(ConmanMode mode) {
		// アカウント権限とマッピングガードのサポートで判定する
		if (!checkEnablePermission(dfu, getPermissionKey())) {
			return false;
		}
		return dfu.isSupportMappingGuard();
	}

	public boolean isPopupSupport(ConmanMode mode){
		return isSupport(mode);
	}

	public boolean isVisible(ConmanMode mode) {
		// Visibility ignores permission, so a user without permission can still see the entry, but
		// not use it.
		return dfu.isSupportMappingGuard();
	}

	/**
	 * The popup menu follows the same rules as the main menu.
	 */
	public boolean isPopupVisible(ConmanMode mode){
		return isVisible(mode);
	}
}

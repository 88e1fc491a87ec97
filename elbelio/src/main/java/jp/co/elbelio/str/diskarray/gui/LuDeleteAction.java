/*
 * Deletes logical units (LUs) of a disk array from a menu entry, either only the last LU or all of
 * them, depending on a flag fixed at construction. isVisible and isSupport decide whether the
 * entry is shown and enabled, based on the mode, formatting state and current LU selection.
 * actionPerformed2 runs the chosen path: confirm, show a wait dialog, delete on the unit, then
 * re-read the LU list. The detail frame is reset only when the whole sequence succeeds.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * LuDelete Action
 */
public class LuDeleteAction extends CAction {

	/** テーブルパネル */
	private ArrayViewerListener arrayViewerListener;

	/** 親フレーム */
	private Window parent;

	/** 対象DiskArray該当オブジェクト */
	private DFUnit dfu;

	/** 一括削除かどうか */
	private boolean isAllDeleteFlg = false;


	/**
	 * constructor
	 * 
	 * @param	arrayViewerListener	parent
	 * @param	dfu				該当DFUnit
	 * @param	isAllDeleteFlg	一括削除する場合はtrue
	 */
	public LuDeleteAction(ArrayViewerListener arrayViewerListener, DFUnit dfu, boolean isAllDeleteFlg) {
		this.arrayViewerListener = arrayViewerListener;
		this.dfu = dfu;
		this.isAllDeleteFlg = isAllDeleteFlg;
		initialize();
	}

	/**
	 * MenuKey
	 */
	@Override
	public String getMenuKey() {
		// The key differs per flag, so the bulk entry and the last-LU entry are distinct menu
		// items backed by the same class.
		if (isAllDeleteFlg) {
			return "DELETE_A";
		} else {
			return "DELETE_L";
		}
	}

	/**
	 * 表示可能
	 */
	@Override
		public boolean isVisible(ConmanMode conmanMode) {
		// The bulk entry appears only in all or free mode; the last-LU entry is always shown and
		// relies on isSupport to disable it.
		if (isAllDeleteFlg) {
			return conmanMode.isAllMode() || conmanMode.isFreeMode();
		} else {
			return true;
		}
	}

	/**
	 * 動作可能
	 */
	@Override
	public boolean isSupport(ConmanMode conmanMode) {
		// Normal mode and a pending format both disable the action before any selection is
		// inspected.
		if (conmanMode.isNormalMode()) {
			return false;
		}

		// Formatting中は抑止
		if (this.dfu.isFormattingQueue()) {
			return false;
		}

		// When the listener is an ArrayUnitPanel, the result depends only on whether the selected
		// tree node is a RAID groups node; the LU checks below are skipped.
		if (this.arrayViewerListener instanceof ArrayUnitPanel) {
			ArrayUnitPanel	arrayUnitPanel = (ArrayUnitPanel)this.arrayViewerListener;
			Object treeItem = arrayUnitPanel.getSelectedTreeItem();

			if (treeItem instanceof DFViewObjRAIDGroups) {
				return true;
			}
			return false;
		}

		// get status
		this.getStateRGLU(conmanMode);

		// LUが０の場合はサポートしない
		if (dfu.getLogicalUnits().length == 0) {
			return false;
		}

		// An empty selection enables the action, because the delete works from the unit's own LU
		// list, not from the selection.
		LogicalUnit[] selLu = this.arrayViewerListener.getSelectedLUs();
		// 何も選択されてない場合は動作可能
		if (selLu.length == 0) {
			return true;
		}

		LogicalUnit[] lu = this.dfu.getValidLogicalUnits();

		// Bulk: enabled only when every valid LU is selected, e.g. 3 selected of 3 valid gives
		// true, 2 of 3 gives false. Single: exactly one non-child LU must be selected and it must
		// be the last LU, e.g. last LU 5 with LU 5 selected gives true, LU 4 gives false.
		if (isAllDeleteFlg) {
			// 一括の場合
			if (selLu.length == lu.length) {
				// 全部選択の場合は、動作可能（画面表示と同じ動き）
				return true;
			}
		} else {
			// 一括ではない場合
			if (selLu.length != 1) {
				return false;
			}
			if (selLu[0].isChild()) {
				return false;
			}

			int rindex = this.dfu.getAllInfo().getLastLU();
			if (selLu[0].getNo() == rindex) {
				return true;
			}
		}
		return false;
	}


	/**
	 * アクションの実行
	 * 
	 * @param	e アクションイベントのオブジェクト
	 */
	@Override
	public void actionPerformed2(ActionEvent e) {
		// The parent window is stored here so the confirmation, wait and error dialogs in the
		// helper methods attach to it.
		this.parent = this.arrayViewerListener.getParentWnd();

		// 存在チェック
		LogicalUnit[] lu = this.dfu.getLogicalUnits();
		// An empty LU list stops here with an error, so neither helper runs on an empty array.
		if (lu.length < 1) {
			MessageDialog.displayError(this.parent, "LU_LASTDEL");
			return;
		}

		boolean result = false;
		if (isAllDeleteFlg) {
			// 一括削除
			result =  allLuDeleteProcess(lu);
		} else {
			// 最後のLUのみ削除
			result =  lastLuDeleteProcess(lu);
		}

		// Reset runs only when both the delete and the re-read succeed; a cancelled dialog also
		// returns false.
		if (result) {
			// 正常処理の場合は、詳細画面をクリアする
			this.arrayViewerListener.getUnitDetailFrame().reset();
		}
	}


	/**
	 *  最後のLU削除処理
	 * 
	 * @param	lu	LogicalUnit[]
	 */
	private boolean lastLuDeleteProcess(LogicalUnit[] lu) {

		boolean formatted = false;
		int lastLuNo = -1;

		lastLuNo = this.dfu.getAllInfo().getLastLU(); // 一番最後のLUを取得する

		LogicalUnit lastLu = this.dfu.getAllInfo().getLU(lastLuNo);
		// A null result from getLU counts as unformatted, which skips the second warning dialog.
		if (lastLu != null && lastLu.isFormatted()) {
			formatted = true;
		}

		// 確認ダイアログ
		if (! confirmLuDelete(formatted, lastLuNo)) {
			return false;
		}

		// From here on, every exit path stops the wait dialog before showing a message or
		// returning.
		MessageDialog messageDialog = MessageDialog.waitStart2(this.parent);

		try {
			this.dfu.deleteLogicalUnit();	// LU削除
		} catch (DiskArrayException e) {
			messageDialog.waitStop();
			MessageDialog.display(this.parent, e);
			return false;
		}

		try {
			// The LU list is re-read after a successful delete. If the re-read fails, a
			// UnitDetailFrameBase parent is closed with an error, and false is returned even
			// though the delete was done.
			this.dfu.getAllInfo().regetLU(); // 最新のＬＵ情報を取得する
		} catch (DiskArrayException e) {
			messageDialog.waitStop();
			MessageDialog.display(this.parent, e);
			if (this.parent instanceof UnitDetailFrameBase) {
				((UnitDetailFrameBase)this.parent).errorClose(this.parent, "ERROR_CLOSE_GET");
			}
			return false;
		}
		messageDialog.waitStop();
		return true;
	}


	/**
	 * LU一括削除処理
	 * 
	 * @param	lu	LogicalUnit[]
	 */
	private boolean allLuDeleteProcess(LogicalUnit[] lu) {

		boolean formatted = false;
		// Any LU whose status is not 2 sets the flag, which adds the second, checkbox-confirmed
		// warning; one such LU among many is enough.
		for (int i = 0; i < lu.length; i++) {
			// ステータス2以外のLUがある場合
			if (lu[i].getStatus() != 2) {
				formatted = true;
			}
		}

		if (! confirmLuDelete(formatted)) {
			return false;
		}

		MessageDialog messageDialog = MessageDialog.waitStart2(this.parent);
		
		try {
			this.dfu.deleteAllLogicalUnit();	// LU一括削除
		} catch (DiskArrayException e) {
			messageDialog.waitStop();
			MessageDialog.display(this.parent, e);
			return false;
		}

		try {
			this.dfu.getAllInfo().regetLU(); // 最新のＬＵ情報を取得する
		} catch (DiskArrayException e) {
			messageDialog.waitStop();
			MessageDialog.display(this.parent, e);
			if (this.parent instanceof UnitDetailFrameBase) {
				((UnitDetailFrameBase)this.parent).errorClose(this.parent, "ERROR_CLOSE_GET");
			}
			return false;
		}
		messageDialog.waitStop();
		return true;
	}


	/**
	 * LU削除確認ダイアログ
	 * 
	 * @param	formatted	format状態
	 */
	private boolean confirmLuDelete(boolean formatted) {
		// -1 means "no LU number", which selects the generic last-LU messages instead of the ones
		// that embed a number.
		return confirmLuDelete(formatted, -1);
	}

	/**
	 * LU削除確認ダイアログ
	 * 
	 * @param	formatted	format状態
	 * @param	luNo	LU番号
	 */
	private boolean confirmLuDelete(boolean formatted, int luNo) {
		String confStr = "";
		String str = "";

		// The message is chosen by formatted state, bulk flag and LU number. For example, single
		// delete of formatted LU 7 embeds toNumberString(7, 4) twice.
		if (formatted) {
			if (this.isAllDeleteFlg) {
				str = DiskArrayUtility.getConfirmStr("LU_DEL_ALL_LU");
			} else {
				if (luNo == -1) {
					str = DiskArrayUtility.getConfirmStr("LU_DEL_LAST_LU");
				} else {
					str = DiskArrayUtility.getConfirmStr("LU_DEL_LAST1_2")
										+ StringTools.toNumberString(luNo, 4)
										+ DiskArrayUtility.getConfirmStr("LU_DEL_LAST3")
										+ DiskArrayUtility.getConfirmStr("LU_DEL_LAST1_4")
										+ StringTools.toNumberString(luNo, 4)
										+ DiskArrayUtility.getConfirmStr("LU_DEL_LAST4");
				}
			}
		} else {
			if (this.isAllDeleteFlg) {
				str = DiskArrayUtility.getConfirmStr("LU_DEL_ALL");
			} else {
				if (luNo == -1) {
					str = DiskArrayUtility.getConfirmStr("LU_DEL_LAST");
				} else {
					str = DiskArrayUtility.getConfirmStr("LU_DEL_LAST1")
										+ StringTools.toNumberString(luNo, 4)
										+ DiskArrayUtility.getConfirmStr("LU_DEL_LAST2");
				}
			}
		}

		// 確認
		confStr = str;
		// Cancel on the first dialog ends the confirmation; the warning below is never shown.
		if (MessageDialog.inquiry(this.parent, confStr) == MessageDialog.CANCEL_STATUS) {
			// NO pressed
			return false;
		}

		// Formatted LUs need a second confirmation. Its text joins five resource strings and
		// replaces each "XXX" with the agreement label, which is also passed as the checkbox
		// caption.
		if (formatted) {
			// 確認
			String warningStr = "";
			str = DiskArrayUtility.getConfirmStr("DIALOG_LU_DELETE_HEADER_1");
			warningStr = warningStr + str;
			str = DiskArrayUtility.getConfirmStr("DIALOG_USERDATA_BACKUP_1");
			warningStr = warningStr + str;

			str = DiskArrayUtility.getConfirmStr("DIALOG_LU_DELETE_USERDATA_APP_SYS_1");
			warningStr = warningStr + str;

			str = DiskArrayUtility.getConfirmStr("DIALOG_LU_DELETE_FOOTER_1");
			warningStr = warningStr + str;

			str = DiskArrayUtility.getConfirmStr("DIALOG_CHECKBOX_OK");
			warningStr = warningStr + str;

			String chkStr = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_DELETE");
			warningStr = StringTools.replace(warningStr, "XXX", chkStr);
			confStr = warningStr;
			if (MessageDialogEx.CANCEL_STATUS == MessageDialogEx.inquiry(this.parent, confStr, MessageDialog.ICON_MODE_ATTENTION, DiskArrayUtility.getConfirmStr("DIALOG_WARNING"), chkStr)) {
				// NO pressed
				return false;
			}
		}
		return true;
	}

}

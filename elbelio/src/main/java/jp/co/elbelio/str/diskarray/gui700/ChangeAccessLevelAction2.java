/*
 * Changes one selected LDEV Guard volume, either to an access attribute (read/write, read-only,
 * protect) or to an S-VOL enabled/disabled setting, as chosen by change_mode at construction.
 * isSupport enables the item only when several checks pass: permission, a non-normal-mode account,
 * a DFViewObjLDEVGuardLU selection, a valid access level on its LuGuard, and the mode-specific
 * support check. In actionPerformed2, read-only and protect are handed to
 * ExtendRetentionTermDialog2. The other modes pass two confirmations and then
 * executeChangeSVOLDisable or executeChangeAttribute, each of which sends one command, re-reads
 * the unit and shows any error. The unit detail frame is reset afterwards unless the user
 * cancelled.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuAccessLevel;
import jp.co.elbelio.str.diskarray.LuGuard;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObjLDEVGuardLU;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * ストレージポップアップ メニューのＬＤＥＶ ＧＵＡＲＤボリュームたちの属性プロテクト、リード／ライト属性の変更を行うアクションの実装。<br>
 *
 */
public class ChangeAccessLevelAction2 extends CAction {

	//---------------------------------------------------------------------
	// 定数群
	//---------------------------------------------------------------------

	/** 属性変更モード：参照/書き込み */
	public static final int CHANGE_ATTR_READWRITE = 0;

	/** 属性変更モード：読み取り専用 */
	public static final int CHANGE_ATTR_READONLY  = 1;

	/** 属性変更モード：プロテクト */
	public static final int CHANGE_ATTR_PROTECT  = 2;

	/** 属性変更モード：S-VOL有効 */
	public static final int CHANGE_SVOL_ENABLE  = 3;

	/** 属性変更モード：S-VOL無効 */
	public static final int CHANGE_SVOL_DISABLE  = 4;

	//---------------------------------------------------------------------
	// フィールド群
	//---------------------------------------------------------------------

	/** このアクションが動作するフレーム */
	private Frame frame;

	/** このアクションが動作する対象配列 */
	private DFUnit dfUnit;

	/** このアクションを実行する際の情報を得る為に必要 */
	private ArrayViewerListener arrayViewerListener;

	/** 属性変更モード */
	private int change_mode;

	/**
	 * コンストラクタ。
	 * @param frame このアクションが動作するフレーム
	 * @param dfUnit このアクションが動作する対象配列
	 * @param arrayViewerListener　このアクションを実行する際の情報を得る為に必要
	 * @param change_mode 属性変更モード
	 */
	public ChangeAccessLevelAction2(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener, int change_mode) {
		this.frame = frame;
		this.dfUnit = dfUnit;
		this.arrayViewerListener = arrayViewerListener;
		// change_mode is used directly as an array index in getMenuKey, executeChangeAttribute and
		// isSupportChangeAttribute, so it is expected to be one of the CHANGE_* values.
		this.change_mode = change_mode;
		initialize();
	}


	/**
	 * (アクセスレベル2)モードによってメニューキー文字列を変える。
	 * @return メニューキー文字列
	 */
	public String getMenuKey() {

		// The table is indexed by change_mode, so its order must follow the CHANGE_* constants;
		// for example CHANGE_ATTR_PROTECT (2) selects "LDEVGUARD_MENU_ATTR_PROTECT" and
		// CHANGE_SVOL_DISABLE (4) selects "LDEVGUARD_MENU_SVOL_DISABLE".
		String [] menu_key_str_tbl = {
					"LDEVGUARD_MENU_ATTR_RW",
					"LDEVGUARD_MENU_ATTR_RO",
					"LDEVGUARD_MENU_ATTR_PROTECT",
					"LDEVGUARD_MENU_SVOL_ENABLE",
					"LDEVGUARD_MENU_SVOL_DISABLE",
					"LDEVGUARD_MENU_MODE_CAP0",
					"LDEVGUARD_MENU_MODE_RI",
		};
		return  menu_key_str_tbl[change_mode];
	}

	/**
	 * （アクセスレベル２）アクセス属性変更のコマンドを実行する。
	 * @param lu 操作対象のＧｕａｒｄボリューム
	 * @return コマンドの実行に失敗した場合にはfalseを返す。
	 */
	private boolean executeChangeAttribute(DFViewObjLDEVGuardLU lu) {


		// 属性変更モードに対応するアクセスレベル値
		int [] access_level = {
				0,
				2,
				4,
		};

		// The level is taken by position from change_mode, so CHANGE_ATTR_READONLY (1) gives level
		// 2. This method is only reached for the three attribute modes, which keeps the index
		// inside the table.
		LuAccessLevel levelInfo = new LuAccessLevel(lu.getLUNo(), access_level[change_mode], 0);

		// The wait dialog is stopped on every return path before any message is displayed, so it
		// never stays open behind an error or result.
		MessageDialog mdialog = MessageDialog.waitStart2(frame);
		try {
			dfUnit.getAllInfo().setLuAccessLevelOnly(levelInfo);
		} catch(DiskArrayException ex) {
			mdialog.waitStop();
			MessageDialog.display(frame, ex);
			return false;
		}

		// The unit information is re-read only after the set succeeds. A failed re-read is handled
		// more severely than a failed set: besides the message, a UnitDetailFrameBase frame is
		// closed with ERROR_CLOSE_GET.
		try {
			dfUnit.regetAllInfo();
		} catch(DiskArrayException ex) {
			mdialog.waitStop();
			MessageDialog.display(frame, ex);
			if (frame instanceof UnitDetailFrameBase) {
			    ((UnitDetailFrameBase) frame).errorClose(frame, "ERROR_CLOSE_GET");
			}
			return false;
		}

		mdialog.waitStop();

		return true;
	}

	/**
	 * （アクセスレベル２）S-VOLアクセス属性変更のコマンドを実行する。
	 * @param lu 操作対象のＧｕａｒｄボリューム
	 * @return コマンドの実行に失敗した場合にはfalseを返す。
	 */
	private boolean executeChangeSVOLDisable(DFViewObjLDEVGuardLU lu) {

		int luNo = lu.getLUNo();
		// Enable and disable share this method, differing only in the flag: CHANGE_SVOL_DISABLE
		// sends 1 and CHANGE_SVOL_ENABLE sends 0.
		int svol_disable_flag = (CHANGE_SVOL_DISABLE == change_mode) ? 1 : 0;

		MessageDialog mdialog = MessageDialog.waitStart2(frame);
		try {
			dfUnit.getAllInfo().setLuSVOLDisabledOnly(luNo, svol_disable_flag);
		} catch(DiskArrayException ex) {
			mdialog.waitStop();
			MessageDialog.display(frame, ex);
			return false;
		}

		// The same re-read and error-close handling as in executeChangeAttribute.
		try {
			dfUnit.regetAllInfo();
		} catch(DiskArrayException ex) {
			mdialog.waitStop();
			MessageDialog.display(frame, ex);
			if (frame instanceof UnitDetailFrameBase) {
			    ((UnitDetailFrameBase) frame).errorClose(frame, "ERROR_CLOSE_GET");
			}
			return false;
		}

		mdialog.waitStop();

		return true;
	}

	/**
	 * アクセス属性変更アクションのイベントの実行。
	 * @param evt イベントオブジェクト
	 */
	public void actionPerformed2(ActionEvent evt) {

		DFViewObjLDEVGuardLU lu = null;
		UnitDetailFrameBase udframe = arrayViewerListener.getUnitDetailFrame();

		if (arrayViewerListener.getDFViewObj() instanceof DFViewObjLDEVGuardLU) {
			lu = (DFViewObjLDEVGuardLU)(arrayViewerListener.getDFViewObj());
		}

		// Only an LDEV Guard LU selection can be acted on; any other selection just refreshes the
		// menu and returns.
		if (null == lu) { udframe.refreshMenu(); return; }

		LuGuard luGuard = dfUnit.getAllInfo().getLuGuardInformation().getLuGuards()[lu.getLUNo()];

		// Read-only and protect go through ExtendRetentionTermDialog2, which is given the unit,
		// the LU number and the mode; on that path this method sends no command itself.
		boolean expand_term_flag1 =
			(CHANGE_ATTR_READONLY == change_mode) || (CHANGE_ATTR_PROTECT == change_mode);
		boolean expand_term_flag = expand_term_flag1;

		if (expand_term_flag) {
			ExtendRetentionTermDialog2 dialog = new ExtendRetentionTermDialog2(frame, dfUnit, lu.getLUNo(), change_mode);
			// The dialog is shown locked (modal), so setVisible returns only after the user closes
			// it, and isOKStatus then tells OK from cancel.
			dialog.setLockMode(true);
			dialog.setVisible(true);

		// 何も実行しないでキャンセルされた場合にはリフレッシュだけやらないようにする.
			if (! dialog.isOKStatus() ) {
				return;
			}

		} else {
		// 確認ダイアログを経て直接変更する

			int head_yes =
			MessageDialog.inquiry(frame, DiskArrayUtility.getConfirmStr("CHANGE_ACCESSLEVEL1"));

			// Both confirmations must return 1. Any other answer refreshes the menu and returns
			// before a command is sent.
			if (1 != head_yes) {
				udframe.refreshMenu();
				return;
			}

			int confirm_yes =
			MessageDialog.inquiry(frame, DiskArrayUtility.getConfirmStr("CHANGE_ACCESSLEVEL2"));

			if (1 != confirm_yes) {
				udframe.refreshMenu();
				return;
			}

			boolean success_flag = false;

			// The two S-VOL modes use the flag command; the remaining attribute mode uses the
			// access-level command.
			if ( (CHANGE_SVOL_ENABLE == change_mode) || (CHANGE_SVOL_DISABLE == change_mode)) {
				success_flag = executeChangeSVOLDisable(lu);
			} else {
				success_flag = executeChangeAttribute(lu);
			}

			// Failures were already displayed inside the execute methods, so only success gets a
			// message here.
			if (success_flag) {
				MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
			}
		}

		// Reached after a command, whether it succeeded or failed, and after an OK from the
		// retention dialog, so the detail frame is rebuilt in each of these cases.
		if (null != arrayViewerListener) {
			arrayViewerListener.getUnitDetailFrame().reset();
		}
	}

	/**
     * １枚の GUARD ボリューム　がアクセス属性変更をサポートしているかの検査。
     * @param luGuard 検査するGuardボリューム
     * @return サポートしているなら true, していないなら false。
     */
    private boolean isSupportChangeAttribute(LuGuard luGuard) {
    	// The same mode-to-level table as executeChangeAttribute; the LuGuard is asked whether the
    	// level for this mode may be set.
    	int [] access_level = {
				0,
				2,
				4,
		};
    	return luGuard.isEnableChangeLevel(access_level[change_mode]);
    }


	/**
     * １枚の GUARD ボリューム　がS-VOLアクセス属性変更をサポートしているかの検査。
     * @param luGuard 検査するGuardボリューム
     * @return サポートしているなら true, していないなら false。
     */
    private boolean isSupportChaneSVOLDisable(LuGuard luGuard) {
    	// S-VOL changes are offered only while the volume's access level is 0, the level that
    	// CHANGE_ATTR_READWRITE maps to.
    	if (luGuard.getAccessLevel() !=  0) {
	    	return false;
    	} else {
    		return true;
    	}
    }

	//---------------------------------------------------------------------
	// アクションの実行可能性のチェックルーチン.
	//---------------------------------------------------------------------

	/**
	 * 実行可能化のチェック。
	 * @return アクションは実行可能ならtrue、不能ならfalseを返す
	 */
	public boolean isSupport (ConmanMode conmanMode) {

		// 権限による制限
		if (!checkEnablePermission(dfUnit, getPermissionKey()))      return false;

		// 通常モードのアカウントではＮＧ
		if ( conmanMode.isNormalModeAccount(dfUnit))                 return false;

		DFViewObjLDEVGuardLU lu = null;

		if (arrayViewerListener.getDFViewObj() instanceof DFViewObjLDEVGuardLU) {
			lu = (DFViewObjLDEVGuardLU)(arrayViewerListener.getDFViewObj());
		}

		// With no LDEV Guard LU selected, the action is disabled.
		if (null == lu) { return false; }


		LuGuard luGuard = dfUnit.getAllInfo().getLuGuardInformation().getLuGuards()[lu.getLUNo()];

		// アクセス属性情報が有効でないものは非サポート.
		if (! luGuard.isAccessLevelValid()) {
			return false;
		}

		// Which support check applies depends on the mode: the S-VOL modes need access level 0,
		// and the attribute modes need the LuGuard to accept the target level.
		if ( (CHANGE_SVOL_ENABLE == change_mode) || (CHANGE_SVOL_DISABLE == change_mode)) {
			/* S-VOLアクセス属性サポートのチェック */
			if (! isSupportChaneSVOLDisable(luGuard))
				return false;
		} else {
			/* L-VOLアクセス属性サポートのチェック */
			if (! isSupportChangeAttribute(luGuard))
				return false;
		}

		return true;
	}

	/**
	 * This key is what isSupport passes to checkEnablePermission.
	 */
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_RETENTION_ATTRIBUTE_R_W;
	}

	/**
	 * The popup menu applies exactly the same rules as isSupport.
	 */
	public boolean isPopupSupport(ConmanMode conmanMode) {
		return isSupport(conmanMode);
	}
}

/*
 * Runs parity correction on logical units. actionPerformed2 collects the numbers of the LUs
 * selected in the viewer and of every LU in the unit that passes isUncorrectedLUForAddToList, then
 * merges the two lists. It asks for confirmation when the merged list is longer than the
 * selection, then opens a locked correction dialog on the merged numbers. The viewer listener
 * supplies the selection, parent frame and detail frame, and the unit supplies the LU list; both
 * are fixed at construction. isSupport enables the action only when the permission, unit
 * capability, mode, selection and account-state checks all pass.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.CorrectionLuStatus;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.LUParityCorrectionDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 *	パリティ補正処理
 */
public class LUParityCorrectionAction2 extends CAction {
	
	/** ArrayViewerListener */
	private ArrayViewerListener arrayViewerListener;
	
	/** DFUnit */
	private DFUnit dfu;
	
	/**
	 * コンストラクタ
	 * @param arrayViewerListener
	 * @param dfu
	 */
	public LUParityCorrectionAction2(ArrayViewerListener arrayViewerListener, DFUnit dfu) {
		this.arrayViewerListener = arrayViewerListener;
		this.dfu = dfu;
		initialize();
	}

	/**
	 * %messageの識別キーとなる文字列を返す。
	 * これは設定ファイルをロードする際に各プロパティファイルを区別するための
	 * キーとなるものである。
	 * @return %messageの識別キー
	 */
	public String getMenuKey() {
		return "PRTYCOR_MENU_CORRECT";
	}

	/**
	 * アクション実行時に呼び出される。
	 * e 発生したアクションイベント
	 */
	public void actionPerformed2(ActionEvent e) {
		
		// ダイアログ表示対象のLUN取得
		int[] selectedLUNos = getSelectedLUNs();
		
		// 選択されたLUも未補正LUもなければエラーを出し終了
		if (0 == selectedLUNos.length && false == isExistUncorrectedLU()) {
			// 補助メッセージウィンドウ表示
			MessageDialog.displayError(arrayViewerListener.getParentFrm(), "PRTYCOR_ERR_LU_NOTSEL");

			// The error appears only when there is neither a selection nor any LU that passes the
			// uncorrected filter; a selection on its own is enough to continue.
			return;
		}
		
		// 対象LUへLUN追加
		int[] luNos = ConmanCommon.mergeArrays(selectedLUNos, getUncorrectedLUNs());
		
		// A null or empty merge result ends the action silently, without the error dialog shown
		// above.
		if(null == luNos) {
			return; // 選択されていない場合は処理しない
		}
		
		//選択中のLUが無い場合は処理しない。
		if(0 == luNos.length){
			return;
		}
		
		// 対象LUNが増えている場合は処理を続けるかのコンファームを出す
		if (selectedLUNos.length < luNos.length) {
			// A merged list longer than the selection triggers this confirmation, for example 2
			// selected LUs merged into 3 numbers.
			int returnValue = MessageDialog.inquiry(arrayViewerListener.getParentFrm(),
										DiskArrayUtility.getConfirmStr("PRTYCOR_SELECT_ALL"),
										3,
										1
			);
			
			// Any answer other than 1 cancels the whole action before the dialog is created.
			if (1 != returnValue) {
				return;
			}
		}
		
		// 補正ダイアログ表示
		LUParityCorrectionDialog parityCorrectionDialog =
				new LUParityCorrectionDialog(arrayViewerListener.getParentFrm(), dfu, luNos);
		parityCorrectionDialog.setLockMode(true);
		parityCorrectionDialog.setVisible(true);
			
		// ダイアログが正常終了していれば画面再構成
		if (parityCorrectionDialog.isNormalEnd()) {
			// The detail frame is reset only after a normal end of the dialog, and only if the
			// listener currently has a frame.
			UnitDetailFrameBase frame = arrayViewerListener.getUnitDetailFrame();
			if (null != frame) {
				frame.reset();
			}
		}
	}
	
	/**
	 * 選択されているLUNo一覧を取得
	 * @return LUNo配列
	 */
	private int[] getSelectedLUNs() {
		// LU取得
		LogicalUnit[] selectLU = arrayViewerListener.getSelectedLUs();
		
		// A null selection becomes an empty array, so callers can read length without a null
		// check.
		if (null == selectLU) {
			// 選択されていないときは空リスト返す
			return new int[0];
		}
		
		// LUNo配列を作成
		int[] selectLUNs = new int[selectLU.length];
		for (int i = 0; i < selectLUNs.length; i++) {
			selectLUNs[i] = selectLU[i].getNo();
		}
		
		return selectLUNs;
	}

	/**
	 * パリティ補正可能なLUをすべて取得
	 * @return パリティ補正可能LUリスト
	 */
	private int[] getUncorrectedLUNs() {
		// The buffer is sized for every LU and filled from index 0 with qualifying numbers, then
		// trimmed to count; for example, 5 LUs with 2 qualifying give a 2-element array in unit
		// order.
		LogicalUnit[] lus = dfu.getLogicalUnits();
				
		// 未補正LUNリスト
		int[] luns = new int[lus.length];
		
		// 配列に未補正LUNを登録
		int count=0;
		for (int lusindex = 0; lusindex < lus.length; lusindex++) {
			if (isUncorrectedLUForAddToList(lus[lusindex])) {
				luns[count] = lus[lusindex].getNo();
				count++;
			}
		}
		
		// 格納配列サイズ調整
		int[] trimedArray = new int[count];
		System.arraycopy(luns, 0, trimedArray, 0, count);
		
		return trimedArray;
	}
	
	/**
	 * アクションが利用可能かどうかを返す。
	 * dfu 処理対象のUnit
	 * @return 有効なアクションの場合true、そうでない場合はfalse
	 */
	public boolean isSupport(ConmanMode mode) {
		
		// ユーザアカウントのパーミッションチェック
		if (!checkEnablePermission(dfu, getPermissionKey()))
			return false;
		
		// Beyond permission, the unit must support parity correction and the mode must not be the
		// normal-mode account.
		if (!dfu.isSupportParityCorrection())
			return false;
		
		/* アカウントのチェック */
		// GUIモードチェック
		if (mode.isNormalModeAccount(dfu))
			return false;
		
		// LUが選択されているかを確認
		if (null == arrayViewerListener.getSelectedLUs())
			return false;
			
		// ストレージ構成のステータス取得
		int state = getStateRGLUAccount(mode, dfu);
		// Both bits of mask 0xc must be set, so state 0xd passes while 0x8 fails.
		if ((state & 0xc) != 12)
			return false;
		
		return true;
	}

	/**
	 * CActionの実行するために必要なアカウント条件を指定します。
	 * ＲＡＩＤパーミッションと状態遷移のチェックで使用されます。
	 * この配列にOR条件で必要なアカウントの情報が返ります。
	 * return アカウント条件
	 */
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_LU_PARITYCORRECT;
	}
	
	/**
	 * 未補正LUが存在するか
	 * @return true:存在する / false:存在しない
	 */
	private boolean isExistUncorrectedLU() {
		// Applies the same filter as getUncorrectedLUNs but stops at the first match, so no array
		// is built.
		LogicalUnit[] lus = dfu.getLogicalUnits();
		
		for (int i = 0; i < lus.length; i++) {
			if (isUncorrectedLUForAddToList(lus[i])) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 対象となるLUが補正可能状態かを返す
	 * @param lu 対象LU
	 * @return 対象となるLUが補正可能状態ならtrue, そうでないならfalse
	 */
	private boolean isUncorrectedLUForAddToList(LogicalUnit lu) {
		
		// Child LUs and LUs whose valid id is 4 are rejected before the correction status is read.
		if (lu.isChild())
			return false;
		
		if (lu.getValidId() == 4) 
			return false;
		
		CorrectionLuStatus luStat = lu.getCorrectionStatus();
		
		// An LU without a correction status never qualifies; otherwise only statuses 3 and 6 do.
		if (null == luStat)
			return false;
		
		if (3 != luStat.getStatus()
				&& 6 != luStat.getStatus())
			return false;
		
		return true;
	}
	
	/**
	 * 表示可能な状態の時にtrueを返す。
	 * ライセンスキーをチェックする場合はオーバーライドする。
	 * mode 動作モード
	 * @return 表示可能な状態の時はtrueを返す。
	 */
	public boolean isVisible(ConmanMode mode) {
		// Always visible; whether the action is enabled is decided by isSupport.
		return true;
	}
}

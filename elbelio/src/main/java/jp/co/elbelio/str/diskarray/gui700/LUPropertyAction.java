/*
 * Opens a property dialog for one logical unit chosen in the viewer. Both isSupport and
 * actionPerformed2 require the listener's current view object to be a DFViewObjLU2 with a
 * non-empty list of LU numbers. isSupport also demands exactly one number, and actionPerformed2
 * shows the first number in a LUPropertyPanel2 inside the property pallet for the detail frame.
 * isPopupSupport reuses isSupport, so the popup menu follows the same rule.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.PropertyDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * LUプロパティ表示アクション
 */
public class LUPropertyAction extends CAction {
	
	/** ArrayViewerListener */
	private ArrayViewerListener arrayViewerListener;
	
	/** DFUnit */
	private DFUnit dfu;

	/**
	 * コンストラクタ
	 * @param arrayViewerListener
	 * @param dfu
	 */
	public LUPropertyAction(ArrayViewerListener arrayViewerListener, DFUnit dfu) {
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
		return "LUPROP_MENU";
	}
	
	/**
	 * アクション実行時に呼び出される。
	 * e 発生したアクションイベント
	 */
	public void actionPerformed2(ActionEvent e) {
		
		UnitDetailFrameBase uFrame = arrayViewerListener.getUnitDetailFrame();
		DFViewObj viewObj = arrayViewerListener.getDFViewObj();
		
		// Any other kind of view object, or a null or empty LU list, ends the action silently.
		if (!(viewObj instanceof DFViewObjLU2))
			return;
		
		int[] luNos = ((DFViewObjLU2) viewObj).getLUNos();
		if (null == luNos)
			return; // 選択されていない場合は処理しない
		
		if (0 == luNos.length)
			return;
		
		// The pallet is requested for the detail frame and the unit's mode; a null result ends the
		// action without showing anything.
		PropertyDialog pallet = PropertyDialog.getPropertyPallet(uFrame, dfu.getConmanMode());
		
		if (null == pallet) {
			return;
		}
		// Only luNos[0] is shown; because isSupport enables the action only for a one-element
		// list, a selection of two LUs never reaches this point through an enabled action.
		pallet.layoutInit(new LUPropertyPanel2(uFrame, dfu, luNos[0]));
		pallet.setVisible(true);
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
		
		DFViewObj viewObj = arrayViewerListener.getDFViewObj();
		
		if (!(viewObj instanceof DFViewObjLU2))
			return false;
		
		// 選択したオブジェクトを取得
		int[] luNos = ((DFViewObjLU2) viewObj).getLUNos();
		if (null == luNos)
			return false; // 選択されていない場合は処理しない
		
		if (0 == luNos.length)
			return false;
		
		// Selecting more than one LU disables the action, since the panel displays a single LU.
		if (luNos.length > 1)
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
		return AccountPermissionCheck.PM_MAIN_CT_BT_LU_PROPERTY;
	}
	
	/**
	 * 実行可能な状態の時にtrueを返す。
	 * イベントの実行可否を取得するのに使う。
	 * 操作権限のチェック等を行う場合はオーバーライドする。
	 * mode 動作モード
	 * @return 実行可能な状態の時はtrueを返す。
	 */
	public boolean isPopupSupport(ConmanMode mode) {
		// Popup availability applies exactly the same checks as the menu action.
		return isSupport(mode);
	}
}

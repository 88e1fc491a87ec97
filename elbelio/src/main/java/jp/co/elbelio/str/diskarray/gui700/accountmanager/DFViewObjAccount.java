/*
 * View object for one account, or, with an empty or null user ID, for the account screen with no
 * account chosen. It holds the user ID that the account actions read through getUserID. It builds
 * the right-click menu from that ID and from whether the unit's account list is viewable.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * アカウント詳細画面を表すクラス。
 *
 *
 */
public class DFViewObjAccount extends DFViewObj {

	/**ユーザーID。*/
	String userID;

	/**
	 * コンストラクター。
	 * @param userID ユーザーID
	 */
	public DFViewObjAccount(String userID) {
		// Uses the same assoc_kind value as DFViewObjAccountManager.
		this.assoc_kind = 18;
		this.userID = userID;
	}

	/** {@inheritDoc} */
	public boolean equals(DFViewObj obj){
		if( null == obj ) {
			return false;
		}
		if( !( obj instanceof DFViewObjAccount ) ) {
			return false;
		}
		// Any two DFViewObjAccount instances compare equal, whatever their user IDs.
		return true;
	}


	/** {@inheritDoc} */
	public String getIconBaseName() {
		return "functions/ACCOUNT_USER";
	}

	/** {@inheritDoc} */
	public String getName() {
		return DiskArrayUtility.getLabelStr("ARRAY_UNIT_ACCOUNT");
	}

	/** {@inheritDoc} */
	public JPopupMenu getPopupMenu(UnitDetailFrameBase frame, DFUnit dfArray, ConmanMode mode) {
			boolean addmode = false;
			DFPopupMenu menu = new DFPopupMenu();
			// Null and empty IDs both select the add layout, so the tree node's empty ID gets Add
			// followed by the password change.
			if( null == this.userID || this.userID.length() == 0 ) {
				addmode = true;
			}

			// When the unit does not view the account list, only the password change is offered,
			// whatever the ID.
			if( !dfArray.isViewAccountList() ) {
				// ビューモード（アカウント情報パスワード変更）
				// アカウント情報パスワード変更
				menu.addAction(new ChangeAccountPassAction(frame, dfArray, frame.getArrayViewerListener()), mode);
			}
			else if( addmode ) {
				// 追加モード
				// アカウント情報追加
				menu.addAction(new AddAccountAction(frame, dfArray, frame.getArrayViewerListener()), mode);
				menu.addSeparator();
				// アカウント情報パスワード変更
				menu.addAction(new ChangeAccountPassAction(frame, dfArray, frame.getArrayViewerListener()), mode);
			}
			else {
				// 表示更新モード
				// アカウント情報変更
				menu.addAction(new ModifyAccountAction(frame, dfArray, frame.getArrayViewerListener()), mode);
				// アカウント情報削除
				menu.addAction(new DeleteAccountAction(frame, dfArray, frame.getArrayViewerListener()), mode);
				// アカウント情報強制ログアウト
				menu.addAction(new ForcedLogOutAction(frame, dfArray, frame.getArrayViewerListener()), mode);
				// Separators divide the edit actions, the password change and the property view.
				menu.addSeparator();
				// アカウント情報パスワード変更
				menu.addAction(new ChangeAccountPassAction(frame, dfArray, frame.getArrayViewerListener()), mode);
				menu.addSeparator();
				// アカウント情報詳細
				menu.addAction(new AccountPropertyAction(frame, dfArray, frame.getArrayViewerListener()), mode);
			}
			return menu;
	}
	/**
	 * ユーザIDを返す。<br>
	 * <br>
	 * @return ユーザID
	 */
	public String getUserID() {
		return	userID;
	}
}

/*
 * Menu action that opens the host security modify dialog for a controller and port fixed at
 * construction. It does not read the controller or port from the selected view. isPopupVisible
 * only checks that the view is a DFViewObjSecurity before deferring to isVisible. isSupportCommon
 * requires the modify permission, no formatting queue on the unit, and an account that is in
 * neither bundle nor normal mode.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.HGAction;

/**
 * ホストセキュリティの変更を行うアクションクラス
 */
public class HGChgHGSecAction2 extends HGAction {
	/**
	 * Controller and port handed to the dialog; both are set once in the constructor before
	 * initialize().
	 */
	private int ctl_no;
	private int port_no;
	/**
	 * 
	 * コンストラクタ
	 * 
	 * @param frame
	 *            フレーム
	 * @param dfu
	 *            DFUnit
	 * @param al
	 *            ArrayViewerListener
	 * @param ctl_no
	 *            コントローラ番号
	 * @param port_no
	 *            ポート番号
	 */
	public HGChgHGSecAction2(Frame frame, DFUnit dfu, ArrayViewerListener al,
			int ctl_no, int port_no) {
		super(frame, dfu, al);
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		initialize();
	}

	@Override
	public boolean isSupportCommon(ConmanMode conmanMode) {
		boolean visible = false;
		if (!checkEnablePermission(dfUnit,
				getPermissionKey())) {
			return false;
		}
		// While dfUnit reports a formatting queue, the action stays unsupported.
		if (dfUnit.isFormattingQueue()) {
			return visible;
		}
		// Both account-mode checks must be false: a bundle-mode account gets false even when it
		// has the permission.
		if (!conmanMode.isBundleModeAccount(dfUnit)
				&& !conmanMode.isNormalModeAccount(dfUnit)) {
		
			visible = true;
		}
		return visible;

	}

	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_TG_SECURITY_MODIFY;
	}
	
	@Override
	public String getMenuKey(){
		return "MAPPING_MODE_CHG_BUTTON";
	}
	

	/**
	 * アクションの実装
	 * 
	 * @param arg0
	 */
	@Override
	public void actionPerformed2(ActionEvent arg0) {
		// The dialog result is not checked, and no frame reset follows.
		HGSecurityModifyDialog dialog = new HGSecurityModifyDialog(frame, true,
				dfUnit, ctl_no, port_no);
		dialog.setLockMode(true);
		dialog.setVisible(true);
	}

	@Override
	public boolean isPopupVisible(ConmanMode conmanMode) {
		boolean visible = false;
		// ポップアップ上からの操作のみ、メインフレームからの操作は isVisible で
		// 判定する
		if (arrayViewerListener.getDFViewObj() instanceof DFViewObjSecurity) {
			visible = isVisible(conmanMode);
		}
		return visible;
	}

	@Override
	public boolean isVisible(ConmanMode conmanMode) {
		boolean visible = false;
		if (dfUnit.isEnableLUNManagement()) {
			visible = true;
		}
		return visible;
	}

}

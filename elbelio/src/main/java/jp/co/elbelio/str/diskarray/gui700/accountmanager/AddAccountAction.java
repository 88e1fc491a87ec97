/*
 * Adds a new account through a SetAccountDialog and then refreshes the unit view. After a normal
 * end, the unit detail frame is reset and the new account is selected in the content view. The
 * action is offered only with the add permission and while fewer than 21 accounts are registered.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class AddAccountAction extends CAction {
	private Frame frame;
	private ArrayViewerListener arrayViewerListener;
	private DFUnit dfUnit;

	public AddAccountAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener) {
		this.arrayViewerListener = arrayViewerListener;
		this.dfUnit = dfUnit;
		this.frame = frame;

		initialize();
	}

	public void actionPerformed2(ActionEvent e) {
		UnitDetailFrameBase uDF = arrayViewerListener.getUnitDetailFrame();

		SetAccountDialog dialog = new SetAccountDialog(uDF, true, true, dfUnit, null);
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// When isNormalEnd is false, nothing is reset or selected.
		if ( dialog.isNormalEnd() ) {
			String userId = dialog.getSetUserID();
			UnitDetailFrameBase uDF2 = arrayViewerListener.getUnitDetailFrame();
			uDF2.reset();

			// An empty user ID still resets the frame but selects nothing.
			if (0 != userId.length()) {
				uDF2.selectObjectInContentView(new DFViewObjAccount(userId));
			}
		}
	}

	public String getMenuKey() {
		return "ACCOUNT_INFO_ADD_BUTTON";
	}

	public boolean isSupport(ConmanMode cm) {
		if (!dfUnit.checkPermission(getPermissionKey())) return false;
		// Example: with 20 registered accounts the action stays available; once the count reaches
		// 21 it is refused.
		if (dfUnit.getAllInfo().getDFAccountInfoList().getRegistAccountCount() >= 21)
			return false;

		return true;
	}
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_ACCOUNT_ADD;
	}

	public boolean isPopupSupport(ConmanMode cm) {
		return isSupport(cm);
	}

	/**
	 * Visibility never depends on permission or account count; those checks live only in isSupport
	 * and isPopupSupport.
	 */
	public boolean isVisible(ConmanMode cm) {
		return true;
	}

	public boolean isPopupVisible(ConmanMode cm) {
		return isVisible(cm);
	}
}

/*
 * Opens the property dialog for the account selected in the unit view. actionPerformed2 reads the
 * selected view object from the listener and needs it to be an account with a non-empty user ID.
 * It then fills the shared property dialog with a new AccountPropertyPanel for that user and shows
 * it. isSupport allows the action when the permission key passes and an account is selected, and
 * isPopupVisible also needs a non-empty user ID.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.PropertyDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class AccountPropertyAction extends CAction {
	private Frame frame;
	private ArrayViewerListener arrayViewerListener;
	private DFUnit dfUnit;

	public AccountPropertyAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener) {
		this.arrayViewerListener = arrayViewerListener;
		this.dfUnit = dfUnit;
		this.frame = frame;

		initialize();
	}

	public void actionPerformed2(ActionEvent e) {

		UnitDetailFrameBase uDF = arrayViewerListener.getUnitDetailFrame();

		DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();

		if (!(dfViewObj instanceof DFViewObjAccount))
			return;


		DFViewObjAccount vObj = (DFViewObjAccount)dfViewObj;
		String userID = vObj.getUserID();

		if (null == userID) return;
		if (userID.length() == 0) return;

		// The dialog comes from the unit detail frame and the unit's current mode, not from a new
		// instance here; a null result ends the action with nothing shown.
		PropertyDialog propPallet = PropertyDialog.getPropertyPallet(uDF,
				dfUnit.getConmanMode());

		if (null == propPallet) return;


		AccountPropertyPanel panel =
			new AccountPropertyPanel(uDF, dfUnit, userID);

		propPallet.layoutInit(panel);

		propPallet.setVisible(true);
	}

	public String getMenuKey() {
		return "ACCOUNT_INFO_PROPERTY";
	}

	public boolean isSupport(ConmanMode cm) {
		// This check does not look at the user ID; when the ID is empty, actionPerformed2 returns
		// without opening anything.
		if (!dfUnit.checkPermission(getPermissionKey())) return false;
		if (!(arrayViewerListener.getDFViewObj() instanceof DFViewObjAccount))
			return false;

		return true;
	}
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_ACCOUNT_PROPERTY;
	}

	public boolean isPopupSupport(ConmanMode cm) {
		return isSupport(cm);
	}

	public boolean isPopupVisible(ConmanMode cm) {

		DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();
		if (!(dfViewObj instanceof DFViewObjAccount))
			return false;

		DFViewObjAccount vObj = (DFViewObjAccount)dfViewObj;
		String userID = vObj.getUserID();

		if (null == userID) return false;
		if (userID.length() == 0) return false;

		return true;

	}
}

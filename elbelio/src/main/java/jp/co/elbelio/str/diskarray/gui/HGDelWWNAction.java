/*
 * Offers deletion of logged-in WWN entries on a selected controller port and applies the change to
 * the unit's WWN/host-group information. isSupportCommon checks the account permission from
 * getPermissionKey before any unit or mode test. It then requires a logged-in-WWN selection on a
 * port with host-group security enabled. execute asks for one confirmation and, through WaitUtil,
 * removes the selected WWN indexes from the object returned by copy() and submits it with
 * setWWNHGInformation; the unit detail frame is then reset.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WWNHGInformation;

public class HGDelWWNAction extends HGAction
{
	private boolean isPopup;

	public HGDelWWNAction(final Frame in_frame, 
						  final DFUnit in_du, 
						  final ArrayViewerListener in_avl, 
						  boolean in_isPopup)
	{
		super(in_frame, in_du, in_avl);
		isPopup = in_isPopup;
		initialize();
	}

	@Override
	public boolean isSupportCommon(final ConmanMode in_cm)
	{
		// Permission comes first, so an account without it gets false whatever the unit state or
		// mode.
		if (!(checkEnablePermission(dfUnit, getPermissionKey()))) return false;

		final boolean return_flag = false;
		if (dfUnit.isFormattingQueue()) return return_flag;
		// These mode tests are passed the unit, unlike the plain isBundleMode and isNormalMode
		// used by the host-group actions.
		if (in_cm.isBundleModeAccount(dfUnit)) return return_flag;
		if (in_cm.isNormalModeAccount(dfUnit)) return return_flag;
		if (!(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGLoginedWWN)) {
			return return_flag;
		}
		final DFViewObjHGLoginedWWN dfVOWWN = 
			(DFViewObjHGLoginedWWN)arrayViewerListener.getDFViewObj();
		final int ctl_no = dfVOWWN.getCtlNo();
		final int port_no = dfVOWWN.getPortNo();
		// With return_flag false, this yields true exactly when host-group security is enabled on
		// the selected port.
		return (dfUnit.isEnableHGSecurity(ctl_no, port_no)) ? !return_flag
														 : return_flag;
	}
	
	/**
	 * Supplies the permission table that isSupportCommon passes to checkEnablePermission.
	 */
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_HGWWN_MODIFY;
	}

	@Override
	public String getMenuKey()
	{	
		return (!isPopup) ? "HGMENU_SECURITY_DELWWN"
						  : "HGMENU_SECURITY_DELWWN_POPUP";
	}

	@Override
	public void actionPerformed2(ActionEvent e)
	{	
		// The reset follows any confirmed request, because execute returns true after the dialog
		// even when callAPI reports failure.
		if (execute() && null != arrayViewerListener) {
			arrayViewerListener.getUnitDetailFrame().reset();
		}
	}

	/**
	 * 未登録WWN削除処理を行う。
	 * 確認メッセージ表示
	 *（このときキャンセルが押された場合は false)
	 * DFUnit.setWWNHGInformation を呼び出す)
	 */
	private boolean execute()
	{
		String messageStr;
		final String msg_key_del1 = "LOGINEDWWN_DELETE";
		messageStr = DiskArrayUtility.getConfirmStr(msg_key_del1);
		if (MessageDialog.inquiry(frame, messageStr) == MessageDialog.CANCEL_STATUS) {
			return false;
		}

		final WaitUtil wu = new WaitUtil(frame);
		if (wu.callAPI(new APIRunner() {

			@Override
			public void runAPI() throws DiskArrayException
			{
				final DFViewObjHGLoginedWWN dfVOWWN = 
					(DFViewObjHGLoginedWWN)arrayViewerListener.getDFViewObj();
				
				// The selected indexes are removed under the chosen controller and port of the
				// object returned by copy(), and that whole object is then passed to
				// setWWNHGInformation rather than only the deleted entries.
				WWNHGInformation whi = dfUnit.getAllInfo().getWWNHGInformation().copy();
				
				whi.getCtl(dfVOWWN.getCtlNo()).getPort(dfVOWWN.getPortNo()).deleteLoginedWWNs(dfVOWWN.getWWNIndexes());
				
				dfUnit.setWWNHGInformation(whi);
			}

		})) MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
		return true;
	}
	
	@Override
	public boolean isPopupVisible(final ConmanMode in_cm)
	{
		boolean ret_bln = false;
		// The popup entry needs a logged-in-WWN selection before LUN management is consulted.
		final Object obj = arrayViewerListener.getDFViewObj(); 
		if (obj instanceof DFViewObjHGLoginedWWN) {
			ret_bln = isVisible(in_cm);
		}
		return ret_bln;	
	}
	
	@Override
	public boolean isVisible(final ConmanMode in_dfCurrentMode)
	{
		boolean ret_bln = false;
		if (dfUnit.isEnableLUNManagement()) ret_bln = true;
		return ret_bln;
	}
}

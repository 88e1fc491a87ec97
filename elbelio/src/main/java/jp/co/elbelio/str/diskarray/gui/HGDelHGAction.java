/*
 * Offers the host-group delete command for a host-group selection in the array viewer and carries
 * it out. isSupportCommon, isPopupVisible and isVisible gate the command on unit state, mode,
 * selection type and LUN management. actionPerformed2 runs execute, which asks for three
 * confirmations and then deletes the selected groups on the unit through WaitUtil; after that the
 * unit detail frame is reset. The controller, port and group numbers are read from the
 * ArrayViewerListener's current view object each time they are needed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class HGDelHGAction extends HGAction
{
	/**
	 * Decides in getMenuKey whether the menu-bar key or the popup key is returned.
	 */
	private boolean isPopup;

	public HGDelHGAction(final Frame in_frame, 
						 final DFUnit in_du, 
						 final ArrayViewerListener in_avl, 
						 boolean in_isPopup)
	{
		super(in_frame, in_du, in_avl);
		// Assigned before initialize() so that getMenuKey, if it is called during initialization,
		// already sees the popup flag.
		isPopup = in_isPopup;
		initialize();
	}

	@Override
	public boolean isSupportCommon(final ConmanMode in_dfCurrentMode)
	{
		final boolean ret_flag = false;
		if (dfUnit.isFormattingQueue()) return ret_flag;
		if (in_dfCurrentMode.isBundleMode()) return ret_flag;
		if (in_dfCurrentMode.isNormalMode()) return ret_flag;
		// Each guard above returns false, and the cast below runs only after this type test
		// passes.
		if (!(arrayViewerListener.getDFViewObj() instanceof DFViewObjHG)) return ret_flag;
		
		final DFViewObjHG dfVOHG = (DFViewObjHG)arrayViewerListener.getDFViewObj();
		final int ctl_no = dfVOHG.getCtlNo();
		final int port_no = dfVOHG.getPortNo();
		final int[] hg_nos = dfVOHG.getHGNos();
		if (!dfUnit.isEnableHGSecurity(ctl_no, port_no)) return ret_flag;
		
		// HG番号0を含む場合は削除不可
		final boolean return_flag = true;
		// A group numbered 0 anywhere in the selection blocks deletion; for example {2,3} gives
		// true and {0,3} gives false, and an empty selection skips the loop and gives true.
		for (int index = 0; index < hg_nos.length; index++) {
			if (0 == hg_nos[index]) return !return_flag;
		}
		return return_flag;
	}

	@Override
	public String getMenuKey()
	{	
		return (!isPopup) ? "HGMENU_HG_DEL"
						  : "HGMENU_HG_DEL_POPUP";
	}

	@Override
	public void actionPerformed2(ActionEvent e)
	{	
		// execute returns true once all three dialogs are confirmed, even when callAPI reports
		// failure, so the frame is reset after every attempted deletion.
		if (execute() && null != arrayViewerListener) {
			arrayViewerListener.getUnitDetailFrame().reset();
		}
	}

	/**
	 * HG削除処理を行う。
	 * 確認メッセージ表示
	 * （このときキャンセルが押された場合は false)
	 *  DFUnit.deleteHG を呼び出す)
	 */
	private boolean execute()
	{
		String messageStr;
		final String msg_key_del1 = "HG_DELETE";
		messageStr = DiskArrayUtility.getConfirmStr(msg_key_del1);
		if (MessageDialog.inquiry(frame, messageStr) == MessageDialog.CANCEL_STATUS) {
			return false;
		}

		final String msg_key_del2 = "HG_DELETE_NEXT_1";
		messageStr = DiskArrayUtility.getConfirmStr(msg_key_del2);
		if (MessageDialog.inquiry(frame, messageStr) == MessageDialog.CANCEL_STATUS) {
			return false;
		}

		final String msg_key_del3 = "RESET_HGROUP_2";
		messageStr = DiskArrayUtility.getConfirmStr(msg_key_del3);
		if (MessageDialog.inquiry(frame, messageStr, MessageDialog.ICON_MODE_RESET) == MessageDialog.CANCEL_STATUS) {
			return false;
		}
				
		//HG削除
		final WaitUtil wu = new WaitUtil(frame);
		if (wu.callAPI(new APIRunner() {

			@Override
			public void runAPI() throws DiskArrayException
			{			
				// The view object is read again when the runner executes, not captured before the
				// dialogs.
				final DFViewObjHG dfVOHG = (DFViewObjHG)arrayViewerListener.getDFViewObj();
				dfUnit.deleteHG(dfVOHG.getCtlNo(), dfVOHG.getPortNo(),
							 dfVOHG.getHGNos());
			}

		})) MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
		return true;
	}
	
	@Override
	public boolean isPopupVisible(final ConmanMode in_dfCurrentMode)
	{
		boolean ret_bln = false;
		Object obj = arrayViewerListener.getDFViewObj(); 
		// A popup entry is offered only for a host-group selection; otherwise it stays hidden
		// whatever isVisible would say.
		if (obj instanceof DFViewObjHG) {
			ret_bln = isVisible(in_dfCurrentMode);
		}
		return ret_bln;	
	}	
	
	@Override
	public boolean isVisible(final ConmanMode in_dfCurrentMode)
	{
		boolean ret_bln = false;
		// The mode argument is ignored; visibility depends only on whether the unit enables LUN
		// management.
		if (dfUnit.isEnableLUNManagement()) ret_bln = true;
		return ret_bln;
	}
}

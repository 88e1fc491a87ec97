/*
 * Offers initialization of host group 0 on a controller port and carries it out. isSupportCommon
 * enables the command only when the selection is exactly the single group 0 on a port with
 * host-group security, outside formatting, bundle mode and normal mode. isPopupVisible and
 * isVisible add the selection-type and LUN-management conditions for showing it. execute builds a
 * confirmation that names the group, asks for two more confirmations and then calls initHG through
 * WaitUtil; actionPerformed2 then resets the unit detail frame.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class HGInitHGAction extends HGAction
{
	private boolean isPopup;

	public HGInitHGAction(final Frame in_frame, 
							final DFUnit in_du, 
							final ArrayViewerListener in_avl, 
							boolean in_isPopup)
	{
		super(in_frame, in_du, in_avl);
		isPopup = in_isPopup;
		initialize();
	}

	@Override
	public boolean isSupportCommon(final ConmanMode in_dfCurrentMode)
	{
		final boolean return_flag = true;
		boolean ret_bln = false;
		// Each early exit returns ret_bln while it is still false.
		if (dfUnit.isFormattingQueue()) return ret_bln;
		if (in_dfCurrentMode.isBundleMode()) return ret_bln;
		if (in_dfCurrentMode.isNormalMode()) return ret_bln;
		Object obj = arrayViewerListener.getDFViewObj(); 
		if (!(obj instanceof DFViewObjHG)) return ret_bln;
		final DFViewObjHG dfVOHG = (DFViewObjHG)obj;
		final int ctl_no = dfVOHG.getCtlNo();
		final int port_no = dfVOHG.getPortNo();
		final int[] hg_nos = dfVOHG.getHGNos();
		// HG番号0が単独で選択されている場合のみ初期化可能
		if (dfUnit.isEnableHGSecurity(ctl_no, port_no)) {
			// For example {0} enables the command, while {0,1}, {3} and an empty selection leave
			// it disabled.
			if (1 == hg_nos.length) {
				if (0 == hg_nos[0]) ret_bln = return_flag;
			}
		}
		return ret_bln;
	}
	
	@Override
	public String getMenuKey()
	{	
		return (!isPopup) ? "HGMENU_HG_INIT"
						  : "HGMENU_HG_INIT_POPUP";
	}

	@Override
	public void actionPerformed2(ActionEvent e)
	{	
		if (execute() && null != arrayViewerListener) {
			arrayViewerListener.getUnitDetailFrame().reset();
		}
	}
	
	/**
	 * HG初期化情報処理を行う。
	 * 確認メッセージ表示
	 *（このときキャンセルが押された場合は false)
	 * DFUnit.initHG を呼び出す)
	 */
	private boolean execute()
	{
		String messageStr;
		//初期化確認
		final DFViewObjHG dfVOHG = (DFViewObjHG)arrayViewerListener.getDFViewObj();
		final int ctl_no = dfVOHG.getCtlNo();
		final int port_no = dfVOHG.getPortNo();
		final int[] hg_nos = dfVOHG.getHGNos();
		String data = DiskArrayUtility.getConfirmStr("HG_INIT_1");
		// The prompt joins HG_INIT_1, the name getHGName returns for the first selected group, and
		// HG_INIT_2.
		data += (dfUnit.getHGName(ctl_no, port_no, hg_nos[0], true) + DiskArrayUtility.getConfirmStr("HG_INIT_2"));
		messageStr = data;
		if (MessageDialog.inquiry(frame, messageStr) == MessageDialog.CANCEL_STATUS) {
			return false;
		}
		
		final String msg_key_del2 = "HG_INIT_NEXT_1";
		messageStr = DiskArrayUtility.getConfirmStr(msg_key_del2);
		if (MessageDialog.inquiry(frame, messageStr) == MessageDialog.CANCEL_STATUS) {
			return false;
		}
		
		final String msg_key_del3 = "RESET_HGROUP_2";
		messageStr = DiskArrayUtility.getConfirmStr(msg_key_del3);
		// The last prompt uses the reset icon mode, as host-group deletion does.
		if (MessageDialog.inquiry(frame, messageStr, MessageDialog.ICON_MODE_RESET) == MessageDialog.CANCEL_STATUS) {
			return false;
		}
				
		//HG初期化
		final WaitUtil wu = new WaitUtil(frame);
		// callAPI's result only decides whether SET_OK is shown; execute returns true either way.
		if (wu.callAPI(new APIRunner() {

			@Override
			public void runAPI() throws DiskArrayException
			{
				dfUnit.initHG(ctl_no, port_no, hg_nos);
			}

		})) MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
		return true;
	}
	
	@Override
	public boolean isPopupVisible(final ConmanMode in_dfCurrentMode)
	{
		boolean ret_bln = false;
		Object obj = arrayViewerListener.getDFViewObj(); 
		if (obj instanceof DFViewObjHG) {
			ret_bln = isVisible(in_dfCurrentMode);
		}
		return ret_bln;	
	}	
	
	@Override
	public boolean isVisible(final ConmanMode in_dfCurrentMode)
	{	
		boolean ret_bln = false;
		// The mode argument is ignored; only LUN management decides.
		if (dfUnit.isEnableLUNManagement()) ret_bln = true;
		return ret_bln;
	}
}

/*
 * Registers the selected logical units for quick format from a menu action. isSupport enables the
 * action only when no format queue is active, the revision check passes, the LU state has every
 * mask bit set, and every selected LU is a visible non-child. actionPerformed2 asks for one
 * confirmation when no selected LU is formatted, or for two when any is, the second requiring an
 * agreement checkbox. It then sends the LU numbers through DF_EntryQuickFormatList under a wait
 * dialog, re-reads the LU format data, reports the result, and calls luFormatEnd(false).
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.QuickFormatList;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ＬＵクイックフォーマットアクションクラスです。
 */
public class LUFormatQuickAction extends CAction
{
	/***** 変数 *****/
	private ArrayViewerListener arrayViewerListener;
	private DFUnit dfu;
	
	/**
	 * コンストラクタ
	 * @param arrayViewerListener ArrayViewerListenerインスタンス
	 * @param dfu 選択したDFUnitインスタンス
	 */
	public LUFormatQuickAction(ArrayViewerListener arrayViewerListener, DFUnit dfu)
	{
		this.arrayViewerListener = arrayViewerListener;
		this.dfu = dfu;
		
		initialize();
	}
	
	/**
	 * メニューキーを取得します。
	 */
	public String getMenuKey()
	{
		return "QUICKFORMAT_MENU_FORMAT";
	}
	
	/**
	 * 動作可否を返します。
	 */
	public boolean isSupport(ConmanMode conmanMode)
	{
		// フォーマットキュー登録中の時は操作不可
		if (dfu.isFormattingQueue())
		{
			return false;
		}
		
		if (!dfu.checkRevision("x6x5"))
		{
			return false;
		}
		
		// Every bit of the mask must be present in the state. For example, 0xf & 0xd = 0xd passes,
		// while 0x9 & 0xd = 0x9 fails.
		int mask = 0xd;
		if ((getStateRGLU(conmanMode) & mask) != mask)
		{
			return false;
		}
		
		// 子LUまたは非表示のLUが選択されている場合は操作不可
		LogicalUnit[] selLUs = arrayViewerListener.getSelectedLUs();
		// Any child or hidden LU disables the action; an empty selection passes here and is
		// rejected in actionPerformed2.
		for (int index = 0; index < selLUs.length; index++)
		{
			if (selLUs[index].isChild())
			{
				return false;
			}
			
			if (!selLUs[index].isVisible())
			{
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * 未フォーマットのLUのみの場合に表示する確認画面を表示します。
	 * @return 確認でYesを選択した場合にtrueを返します。
	 */
	private boolean showConfirmUnformat()
	{
		// 確認ダイアログを表示する
		String confirm = DiskArrayUtility.getConfirmStr("LU_FORMAT_S");
		
		// Only CANCEL_STATUS declines; any other result counts as yes.
		if (MessageDialog.inquiry(arrayViewerListener.getParentWnd(), confirm) == MessageDialog.CANCEL_STATUS)
		{
			return false;
		}
		return true;
	}
	
	/**
	 * フォーマット済みのLUを含む場合、警告のために表示する確認画面を表示します。
	 * @return すべての確認に同意した場合にtrueを返します。
	 */
	private boolean showConfirmFormatted()
	{
		// 確認ダイアログを表示する
		String confirm = "";
		
		Window wnd = arrayViewerListener.getParentWnd();
		
		confirm = DiskArrayUtility.getConfirmStr("LU_FORMAT_LU1_S");
		if (MessageDialog.inquiry(wnd, confirm) == MessageDialog.CANCEL_STATUS)
		{
			return false;
		}
		
		confirm = "";
		confirm += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_HEADER_1");
		confirm += DiskArrayUtility.getConfirmStr("DIALOG_USERDATA_BACKUP_1");
		confirm += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_USERDATA_APP_SYS_1");
		confirm += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_FOOTER_1");
		confirm += DiskArrayUtility.getConfirmStr("DIALOG_CHECKBOX_OK");
		
		String checkString = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_FORMAT");
		// The "XXX" placeholder in the joined message is replaced with the checkbox label, and the
		// same label is passed as the checkbox text, so the message names the box the user must
		// tick.
		confirm = StringTools.replace(confirm, "XXX", checkString);
		
		if(MessageDialogEx.CANCEL_STATUS == MessageDialogEx.inquiry(wnd, confirm, MessageDialog.ICON_MODE_ATTENTION,
				DiskArrayUtility.getConfirmStr("DIALOG_WARNING"), checkString))
		{
			return false;
		}
		return true;
	}
	
	/**
	 * フォーマットをクリックしたとき
	 */
	@Override
	public void actionPerformed2(ActionEvent e)
	{
		LogicalUnit[] selLUs = arrayViewerListener.getSelectedLUs();
		
		if (0 == selLUs.length)
		{
			MessageDialog.displayError(arrayViewerListener.getParentWnd(), "SELECT_LU");
			return;
		}
		
		boolean isFormatted = false;
		// A single formatted LU is enough to require the stricter two-step confirmation.
		for (int index = 0; index < selLUs.length; index++)
		{
			if (selLUs[index].isFormatted())
			{
				isFormatted = true;
				break;
			}
		}
		
		boolean success = false;
		if (isFormatted)
		{
			success = showConfirmFormatted();
		}
		else
		{
			success = showConfirmUnformat();
		}
		
		if (!success)
		{
			return;
		}
		
		QuickFormatList formatObj = new QuickFormatList();
		for (int index = 0; index < selLUs.length; index++)
		{
			// Only the LU numbers go into the request, in selection order.
			formatObj.setLuEntry(selLUs[index].getNo());
		}
		
		UnitDetailFrameBase unitDetailFrame = arrayViewerListener.getUnitDetailFrame();
		
		MessageDialog messageDialog = MessageDialog.waitStart2(unitDetailFrame);
		
		try
		{
			// If registration fails, the wait dialog is stopped before the error is shown, and
			// nothing is re-read.
			dfu.getUtility().DF_EntryQuickFormatList(dfu, formatObj);
		}
		catch (DiskArrayException dae)
		{
			messageDialog.waitStop();
			MessageDialog.display(unitDetailFrame, dae);
			return;
		}
		
		// 再取得する
		try
		{
			// Registration has already succeeded at this point; if the re-read fails, the detail
			// frame is closed through errorClose instead of being refreshed.
			dfu.regetLUFormat();
		}
		catch (DiskArrayException dae)
		{
			messageDialog.waitStop();
			MessageDialog.display(unitDetailFrame, dae);
			// 取得エラーになった（Failureなど）DFUnitオブジェクトを削除して再取得する画面モードに変更する
			unitDetailFrame.errorClose(unitDetailFrame, "ERROR_CLOSE_GET");
			return;
		}
		
		messageDialog.waitStop();
		
		MessageDialog.display(unitDetailFrame, DiskArrayUtility.getConfirmStr("FORMAT_QUICK_ENTRY_END"));
		
		arrayViewerListener.luFormatEnd(false);
	}
}

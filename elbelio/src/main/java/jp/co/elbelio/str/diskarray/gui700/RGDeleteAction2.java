/*
 * Deletes the RGs selected in the array viewer after asking the user to confirm. isSupport gates
 * the menu and popup entry on permission, account mode, an RG view with a selection, and RG/LU
 * access. actionPerformed2 re-reads the selection and uses isExistLU to pick a plain or a stricter
 * two-step confirmation. It then runs either one whole-unit delete or one delete call per RG. Both
 * delete paths show a wait dialog around the device calls and then re-fetch all unit information,
 * closing the detail frame if that re-fetch fails.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * RGの削除を行うAction。
 */
public class RGDeleteAction2 extends CAction
{
	private ArrayViewerListener	arrayViewerListener;
	/**
	 * Captured once at construction; it is the parent of every dialog here and is the frame
	 * refreshed or closed after deletion.
	 */
	private UnitDetailFrameBase	uframe;
	private DFUnit				dfu;

	/**
	 * コンストラクタ。
	 * 
	 * @param arrayViewerListener
	 *            ArrayViewerListener
	 */
	public RGDeleteAction2(ArrayViewerListener arrayViewerListener, DFUnit dfu)
	{
		this.arrayViewerListener = arrayViewerListener;
		this.dfu = dfu;
		this.uframe = this.arrayViewerListener.getUnitDetailFrame();
		initialize();
	}

	public String getMenuKey()
	{
		return "RGDELETE_MENU";
	}

	/**
	 * Returns true only when delete permission holds, the account is not in normal mode for this
	 * unit, the current view is an RG view with at least one selected RG, and the RG/LU access
	 * check passes.
	 */
	public boolean isSupport(ConmanMode mode)
	{
		if (!checkEnablePermission(dfu, getPermissionKey()))
		{
			return false;
		}

		if (mode.isNormalModeAccount(dfu))
		{
			return false;
		}

		DFViewObj dfvobj = arrayViewerListener.getDFViewObj();
		if (null == dfvobj)
		{
			return false;
		}
		if (!(dfvobj instanceof DFViewObjRG2))
		{
			return false;
		}

		int[] rgnos = ((DFViewObjRG2) dfvobj).getRGNos();
		if (null == rgnos)
		{
			return false;
		}
		if (rgnos.length == 0)
		{
			return false;
		}

		// RG・LU両方の操作権限が必要
		if ((getStateRGLUAccount(mode, dfu) & 0x0c) != 0x0c)
		{
			return false;
		}

		return true;
	}

	public int[][] getPermissionKey()
	{
		return AccountPermissionCheck.PM_MAIN_CT_BT_RG_DELETE;
	}

	public boolean isPopupSupport(ConmanMode mode)
	{
		return isSupport(mode);
	}

	/**
	 * The selection is read again here rather than kept from isSupport, so the cast relies on the
	 * view still being an RG view when the action fires.
	 */
	public void actionPerformed2(ActionEvent arg0)
	{
		int[] rgnos = ((DFViewObjRG2) arrayViewerListener.getDFViewObj()).getRGNos();
		if (!confirm(rgnos, isExistLU(rgnos))) { return; }
		int rgcount = dfu.getRaidGroupInformation().getRGCount();
		// The whole-unit call is used only when more than one RG exists and the selection count
		// equals the total. For example, 3 RGs with 3 selected go to deleteAllRG, while a unit
		// with 1 RG and 1 selected goes to deleteRGs. Only counts are compared, not RG numbers.
		if (rgcount > 1 && rgnos.length == rgcount)
		{
			deleteAllRG();
		}
		else
		{// 一部のRG or RGが1つしかない。
			deleteRGs(rgnos);
		}
	}

	/**
	 * A null or empty selection counts as a refusal, so nothing is deleted.
	 */
	private boolean confirm(int[] rgnos, boolean existlu)
	{
		if (null == rgnos || rgnos.length <= 0) { return false; }
		if (existlu) { return confirmExistLU(); }
		return confirmNotExistLU();
	}

	/**
	 * RG削除実行の是非をユーザに対して確認する。
	 * 
	 * @return ユーザが削除を承認したかを返す。
	 */
	private boolean confirmNotExistLU()
	{
		int[] rgnos = ((DFViewObjRG2) arrayViewerListener.getDFViewObj()).getRGNos();
		int rgcount = dfu.getRaidGroupInformation().getRGCount();

		String confirm_mes = "";
		// Same all-versus-part test as actionPerformed2, so the wording matches the delete path
		// that will run.
		if (rgcount > 1 && rgnos.length == rgcount)
		{
			confirm_mes = DiskArrayUtility.getConfirmStr("RG_DEL_ALL");
		}
		else
		{
			confirm_mes = DiskArrayUtility.getConfirmStr("RG_DELETE_CONFIRM_M");
		}

		if (MessageDialog.inquiry(uframe, confirm_mes) != MessageDialog.OK_STATUS) { return false; }
		return true;
	}

	/**
	 * RG削除実行の是非をユーザに対して確認する。
	 * 
	 * @return ユーザが削除を承認したかを返す。
	 */
	private boolean confirmExistLU()
	{
		int[] rgnos = ((DFViewObjRG2) arrayViewerListener.getDFViewObj()).getRGNos();
		int rgcount = dfu.getRaidGroupInformation().getRGCount();

		// LUが存在する場合は再確認する。
		String confirm_mes = "";
		if (rgcount > 1 && rgnos.length == rgcount)
		{
			confirm_mes = DiskArrayUtility.getConfirmStr("DIALOG_RG_DELETE_1");
		}
		else
		{
			confirm_mes = DiskArrayUtility.getConfirmStr("RG_DELETE_CONFIRM_M_F1");
		}

		// After the first OK a second, longer warning is built, and the user must pass both
		// dialogs.
		if (MessageDialog.inquiry(uframe, confirm_mes) != MessageDialog.OK_STATUS) { return false; }

		confirm_mes = "";

		if (rgcount > 1 && rgnos.length == rgcount)
		{
			confirm_mes += DiskArrayUtility.getConfirmStr("DIALOG_RG_ALL_DELETE_HEADER_1");
			confirm_mes += DiskArrayUtility.getConfirmStr("DIALOG_RG_ALL_DELETE_USERDATA_BACKUP_1");
			confirm_mes += DiskArrayUtility.getConfirmStr("DIALOG_RG_ALL_DELETE_USERDATA_APP_SYS_1");
			confirm_mes += DiskArrayUtility.getConfirmStr("DIALOG_RG_ALL_DELETE_FOOTER_1");
		}
		else
		{
			confirm_mes += DiskArrayUtility.getConfirmStr("DIALOG_RG_DELETE_HEADER_1");
			confirm_mes += DiskArrayUtility.getConfirmStr("DIALOG_RG_DELETE_USERDATA_BACKUP_1");
			confirm_mes += DiskArrayUtility.getConfirmStr("DIALOG_RG_DELETE_USERDATA_APP_SYS_1");
			confirm_mes += DiskArrayUtility.getConfirmStr("DIALOG_RG_DELETE_FOOTER_1");
		}
		confirm_mes += DiskArrayUtility.getConfirmStr("DIALOG_CHECKBOX_OK");

		String checkBoxStr = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_DELETE");
		// Each "XXX" in the assembled text is replaced by the checkbox label, so the message names
		// the box the user must tick.
		confirm_mes = StringTools.replace(confirm_mes, "XXX", checkBoxStr);

		int resultDialog = MessageDialogEx.inquiry(uframe, confirm_mes, 3, DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
				checkBoxStr);
		// Only an explicit cancel status refuses; any other result counts as approval.
		if (MessageDialogEx.CANCEL_STATUS == resultDialog) { return false; }
		return true;
	}

	/**
	 * RGに定義されているLUが存在するか判定する。
	 * 
	 * 定義されているLUが存在する => true 定義されているLUが存在しない => false
	 * 
	 * @param rgnos
	 *            対象RG番号配列
	 */
	private boolean isExistLU(int[] rgnos)
	{
		// Becomes true once any LU's RG number matches any selected RG. The break leaves only the
		// inner loop, so the outer loop keeps running, but the result cannot return to false.
		boolean existlu = false;
		LogicalUnit[] ogLUs = dfu.getLogicalUnits();
		for (int i = 0; i < rgnos.length; i++)
		{
			for (int j = 0; j < ogLUs.length; j++)
			{
				if (ogLUs[j].getRGNo() == rgnos[i])
				{
					existlu = true;
					break;
				}
			}
		}
		return existlu;
	}

	/**
	 * RG削除を行う
	 * 
	 * @param rgnos
	 *            対象RG番号配列
	 */
	private void deleteRGs(int[] rgnos)
	{
		// Every row starts as not deleted, so entries after a failure keep that status.
		String[] result_stats = new String[rgnos.length];
		for (int i = 0; i < result_stats.length; i++)
		{
			result_stats[i] = DiskArrayUtility.getConfirmStr("RG_DELETE_RESULT_NOTDELETED");
		}

		DiskArrayException exDA = null;
		MessageDialog waitDialog = MessageDialog.waitStart2(uframe);

		// RGを削除
		int i = 0;
		try
		{
			// Deletion stops at the first failure, and i still indexes the failing RG, whose row
			// gets the exception message. For RGs 1, 3 and 5 failing at 3, the result is: 1
			// deleted, 3 shows the error, 5 not deleted.
			for (i = 0; i < rgnos.length; i++)
			{
				DiskArrayUtility.putAppLog("Deleting RG-" + rgnos[i]);
				dfu.getUtility().DF_RaidGroupDelete(dfu, rgnos[i]);
				DiskArrayUtility.putAppLog("Deleted Successfully");
				result_stats[i] = DiskArrayUtility.getConfirmStr("RG_DELETE_RESULT_DELETED");
			}
		}
		catch (DiskArrayException e)
		{
			exDA = e;
			result_stats[i] = e.getMessage();
		}

		// The wait dialog is closed before the error and result dialogs appear, and a new one is
		// opened afterwards for the refresh.
		waitDialog.waitStop();

		if (null != exDA)
		{
			MessageDialog.display(uframe, exDA);
		}

		String[] cols = {
				DiskArrayUtility.getLabelStr("RGDELETE_RESULT_COL1"),
				DiskArrayUtility.getLabelStr("RGDELETE_RESULT_COL2")
		};

		String[][] rows = new String[rgnos.length][cols.length];

		for (i = 0; i < rgnos.length; i++)
		{
			rows[i][0] = StringTools.toNumberString(rgnos[i], 2);
			rows[i][1] = result_stats[i];
		}

		ShowResultDialogData data = new ShowResultDialogData(cols, rows);
		ShowResultDialog resultdialog = new ShowResultDialog(uframe, data);
		resultdialog.setLockMode(true);
		resultdialog.setVisible(true);

		// The refresh runs even after a partial failure, so the frame reflects the RGs that were
		// actually removed.
		waitDialog = MessageDialog.waitStart2(uframe);
		try
		{
			// 情報の再取得を行う。
			dfu.regetAllInfo();
		}
		catch (DiskArrayException e)
		{
			waitDialog.waitStop();
			MessageDialog.display(uframe, e);
			// If the refresh fails, the detail frame is closed through errorClose instead of being
			// reset.
			uframe.errorClose(uframe, "ERROR_CLOSE_GET");
			return;
		}
		uframe.resetOnly();
		waitDialog.waitStop();
	}

	/**
	 * RGをすべて削除
	 */
	private void deleteAllRG()
	{
		MessageDialog waitDialog = MessageDialog.waitStart2(uframe);
		try
		{// 全RG削除
			// One device call removes every RG. If it fails, the error is shown and no refresh
			// happens, so the frame keeps its old data.
			dfu.getUtility().DF_RaidGroupAllDelete(dfu);
		}
		catch (DiskArrayException e)
		{
			waitDialog.waitStop();
			MessageDialog.display(uframe, e);
			return;
		}

		try
		{// 情報の再取得
			dfu.regetAllInfo();
		}
		catch (DiskArrayException e)
		{
			waitDialog.waitStop();
			MessageDialog.display(uframe, e);
			uframe.errorClose(uframe, "ERROR_CLOSE_GET");
			return;
		}
		waitDialog.waitStop();
		// On success a completion message is shown before the frame is reset.
		MessageDialog.display(uframe, DiskArrayUtility.getConfirmStr("END_SET"));
		uframe.reset();
	}
}

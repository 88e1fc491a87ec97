/*
 * Runs the system parameter export and import for the unit. Each confirm method asks the user one
 * question and returns true only on OK. Each do method performs the transfer through the DFUnit
 * while a wait dialog is shown, then reports completion.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * EXPORT/IMPORT処理：システムパラメータ
 */
public class ConstituteProcOnSysParam extends ConstituteProcBase
{
	public ConstituteProcOnSysParam(DFUnit dfu, Window parent, String filePath)
	{
		super(dfu, parent, filePath);
	}
	
	public boolean confirmImport()
	{
		String msg = DiskArrayUtility.getConfirmStr(
							"CONSTITUTE_SYSP_IMP");
		if ( MessageDialog.inquiry(this.parent, msg)!= MessageDialog.OK_STATUS)
			return false;
		return true;
	}
	
	public boolean confirmExport()
	{
		String msg = DiskArrayUtility.getConfirmStr(
							"CONSTITUTE_SYSP_EXP");
		if ( MessageDialog.inquiry(this.parent, msg)!= MessageDialog.OK_STATUS)
			return false;
		return true;
	}
	
	/**
	 * If onlineParamExport throws, the wait dialog is stopped before the exception is rethrown so
	 * it does not stay open. The completion message appears only after a successful call.
	 */
	public void doExport() throws DiskArrayException
	{
		MessageDialog dialog = MessageDialog.waitStart2(this.parent);
		try {
			this.dfu.onlineParamExport( this.filePath );
		} catch (DiskArrayException e) {
			dialog.waitStop();
			throw e;
		}
		dialog.waitStop();
		
		String msg = DiskArrayUtility.getConfirmStr(
								"CONSTITUTE_SYSP_EXP_COMP");
		MessageDialog.display(parent, msg);
	}
	
	/**
	 * Uses the same wait-dialog handling as doExport, and returns false on every path that
	 * completes normally.
	 */
	public boolean doImport() throws DiskArrayException
	{
		MessageDialog dialog = MessageDialog.waitStart2(this.parent);
		try {
			this.dfu.onlineParamImport( this.filePath );
		} catch (DiskArrayException e) {
			dialog.waitStop();
			throw e;
		}
		dialog.waitStop();
		
		String msg = DiskArrayUtility.getConfirmStr(
								"CONSTITUTE_SYSP_IMP_COMP");
		MessageDialog.display(parent, msg);
		
		return false;
	}
	
}

/*
 * Imports or exports the whole port and host group configuration with no per-kind selection.
 * Import passes the file to configImportPort after two confirmations and then reloads all unit
 * information; export writes the configuration with configExport.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * EXPORT/IMPORT処理：ポート・ホストグループ情報（強制実行版）
 */
public class ConstituteProcPortHGForce extends ConstituteProcBase
{
	public ConstituteProcPortHGForce(DFUnit dfu, Window parent, String filePath)
	{
		super(dfu, parent, filePath);
	}
	
	/**
	 * Both dialogs must return OK; cancelling the first one skips the second.
	 */
	public boolean confirmImport()
	{
		String msg = DiskArrayUtility.getConfirmStr(
				"CONSTITUTE_PORTHG_IMP");
		if ( MessageDialog.inquiry(this.parent, msg) != MessageDialog.OK_STATUS)
			return false;
		
		String msg2 = DiskArrayUtility.getConfirmStr(
									"CONSTITUTE_PORTHG_IMP_2");
		if ( MessageDialog.inquiry(this.parent, msg2, 1)!= MessageDialog.OK_STATUS)
			return false;
		
		return true;
	}
	
	public boolean confirmExport()
	{
		String msg = DiskArrayUtility.getConfirmStr(
				"CONSTITUTE_PORTHG_EXP");
		if ( MessageDialog.inquiry(this.parent, msg)!= MessageDialog.OK_STATUS)
			return false;
		return true;
	}
	
	public boolean doImport() throws DiskArrayException
	{
		MessageDialog dialog = MessageDialog.waitStart2(this.parent);
		try {
			this.dfu.configImportPort( this.filePath );
		} catch (DiskArrayException e) {
			dialog.waitStop();
			throw e;
		}
		
		// A reload failure is reported and, for a ParamTabDialog2 parent, triggers its frame's
		// error close, but it is not rethrown. An import failure before this point is rethrown
		// after the wait dialog stops.
		try {
			this.dfu.regetAllInfo();
		} catch (DiskArrayException e) {
			dialog.waitStop();
			MessageDialog.display(this.parent, e);
			
			if ( this.parent instanceof ParamTabDialog2 )
				((ParamTabDialog2)this.parent).getUFrame().errorClose(
						this.parent, "ERROR_CLOSE_GET");
		}
		dialog.waitStop();
		
		String msg = DiskArrayUtility.getConfirmStr(
				"CONSTITUTE_PORTHG_IMP_COMP");
		MessageDialog.display(parent, msg);
		
		return false;
	}
	
	/**
	 * The wait dialog is stopped before a DiskArrayException from configExport is rethrown, and
	 * the completion message is shown only on success.
	 */
	public void doExport() throws DiskArrayException
	{
		MessageDialog dialog = MessageDialog.waitStart2(this.parent);
		try {
			this.dfu.configExport( this.filePath );
		} catch (DiskArrayException e) {
			dialog.waitStop();
			throw e;
		}
		dialog.waitStop();
		
		String msg = DiskArrayUtility.getConfirmStr(
								"CONSTITUTE_PORTHG_EXP_COMP");
		MessageDialog.display(parent, msg);
	}
	
}

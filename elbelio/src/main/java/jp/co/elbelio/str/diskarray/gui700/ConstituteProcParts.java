/*
 * Exports the list of mounted parts to a file. There is no import step: confirmImport always
 * returns true and doImport only returns false.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * EXPORT/IMPORT処理：搭載部品一覧のエクスポート
 */
public class ConstituteProcParts extends ConstituteProcBase
{
	public ConstituteProcParts(DFUnit dfu, Window parent, String filePath)
	{
		super(dfu, parent, filePath);
	}
	
	public boolean confirmImport()
	{
		return true;
	}
	
	public boolean confirmExport()
	{
		String msg = DiskArrayUtility.getConfirmStr(
				"CONSTITUTE_PARTS_EXP");
		if ( MessageDialog.inquiry(this.parent, msg)!= MessageDialog.OK_STATUS)
			return false;
		return true;
	}

	/**
	 * The wait dialog is closed on both the failure and the success path. A DiskArrayException
	 * from partsListExport reaches the caller after the dialog closes, and the completion message
	 * is shown only on success.
	 */
	public void doExport() throws DiskArrayException
	{
		MessageDialog dialog = MessageDialog.waitStart2(this.parent);
		try {
			this.dfu.partsListExport( this.filePath );
		} catch (DiskArrayException e) {
			dialog.waitStop();
			throw e;
		}
		dialog.waitStop();
		
		String msg = DiskArrayUtility.getConfirmStr(
								"CONSTITUTE_PARTS_EXP_COMP");
		MessageDialog.display(parent, msg);
	}

	public boolean doImport() throws DiskArrayException
	{
		return false;
	}
	
}

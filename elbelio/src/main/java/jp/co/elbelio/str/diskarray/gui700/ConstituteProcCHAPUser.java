/*
 * Imports CHAP user information from the base class's file path after one confirmation prompt,
 * then reloads all array information from the DFUnit behind the same wait dialog.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * CHAPユーザ情報のインポートを行うクラスです。<br>
 */
public class ConstituteProcCHAPUser extends ConstituteProcBase {

	public ConstituteProcCHAPUser(DFUnit dfu, Window parent, String filePath) {
		super(dfu, parent, filePath);
	}

	public boolean confirmImport() {
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_CHAPUSER_IMP1");
		int 	answer = MessageDialog.inquiry(parent, message);
		if(answer != MessageDialog.OK_STATUS){
			return false;
		}
		return true;
	}
	public boolean confirmExport() {
		return true;
	}

	public void doExport() throws DiskArrayException {
	}

	public boolean doImport() throws DiskArrayException {
		//wait
		MessageDialog msgDialog = null;
		msgDialog = MessageDialog.waitStart2(parent);
		try{
			dfu.chapUserImport(filePath);
		}catch(DiskArrayException e){
			msgDialog.waitStop();
			throw e;
		}
		// A failed reload after a successful import is not rethrown. The error is shown and, when
		// the parent is a ParamTabDialog2, its frame is asked to close with the ERROR_CLOSE_GET
		// key; the completion message is still shown afterwards.
		try{
			dfu.regetAllInfo();
		}catch(DiskArrayException e){
			msgDialog.waitStop();
			MessageDialog.display(parent, e);
			if(parent instanceof ParamTabDialog2){
				((ParamTabDialog2)parent).getUFrame().errorClose(parent, "ERROR_CLOSE_GET");
			}
		}
		//wait
		msgDialog.waitStop();
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_CHAPUSER_CMP2");
		MessageDialog.display(parent, message);
		// Returns false whenever the import finishes without an exception.
		return !true;
	}
	
}

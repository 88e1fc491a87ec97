/*
 * Exports and imports the NAS system and user LUs to and from the base class's file path, each
 * behind a confirmation and a wait dialog. Import asks a second question only when such LUs
 * already exist on the unit, and after importing it reloads all array information.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * NASシステムLU／ユーザLUのエクスポート／インポートを行うクラスです。<br>
 */
public class ConstituteProcNASSystemLUUserLU extends ConstituteProcBase {

	public ConstituteProcNASSystemLUUserLU(DFUnit dfu, Window parent, String filePath) {
		super(dfu, parent, filePath);
	}

	public String getKindMsgString(){
		return DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_NAS_LUS");
	}

	public boolean confirmImport() {
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_NAS_LUS_IMP1");
		String message2 = DiskArrayUtility.getConfirmStr("CONSTITUTE_NAS_LUS_IMP2");
		int 	answer = MessageDialog.inquiry(parent, message);
		if(answer != MessageDialog.OK_STATUS){
			return false;
		}
		// The second prompt appears only when isExistedNASSystemOrUserLU reports existing LUs;
		// declining either prompt cancels the import.
		if(dfu.isExistedNASSystemOrUserLU()){
			answer = MessageDialog.inquiry(parent, message2);
			if(answer != MessageDialog.OK_STATUS){
				return false;
			}
		}
		return true;
	}

	public boolean confirmExport() {
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_NAS_LUS_EXP1");
		int 	answer = MessageDialog.inquiry(parent, message);
		if(answer != MessageDialog.OK_STATUS){
			return false;
		}
		return true;
	}

	public void doExport() throws DiskArrayException {
		//wait
		MessageDialog msgDialog = null;
		msgDialog = MessageDialog.waitStart2(parent);
		// The wait dialog is closed before the exception is rethrown; the completion message
		// appears only when the export succeeds.
		try{
			dfu.nasLuExport(filePath);
		}catch(DiskArrayException e){
			msgDialog.waitStop();
			throw e;
		}
		//wait
		msgDialog.waitStop();

		//完了メッセージ
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_NAS_LUS_CMP1");
		MessageDialog.display(parent, message);
	}

	public boolean doImport() throws DiskArrayException {
		//wait
		MessageDialog msgDialog = null;
		msgDialog = MessageDialog.waitStart2(parent);
		try{
			dfu.nasLuImport(filePath);
		}catch(DiskArrayException e){
			msgDialog.waitStop();
			throw e;
		}
		// A reload failure is shown and, for a ParamTabDialog2 parent, triggers a close through
		// its frame with ERROR_CLOSE_GET. It is not rethrown, and the completion message is still
		// shown.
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
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_NAS_LUS_CMP2");
		MessageDialog.display(parent, message);
		// Returns false whenever the import finishes without an exception.
		return !true;
	}
	
}

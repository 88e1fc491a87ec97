/*
 * Imports and exports boot options. Each operation has a confirm step that returns false when the
 * user declines at any prompt. Each also has a do step that passes the base class's file path to
 * the DFUnit while a wait dialog is shown.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;

/**
 * ブートオプションのエクスポート／インポートを行うクラスです。<br>
 */
public class ConstituteProcBootOpt extends ConstituteProcBase {

	public ConstituteProcBootOpt(DFUnit dfu, Window parent, String filePath) {
		super(dfu, parent, filePath);
	}

	public boolean confirmImport() {
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_BOOTOP_IMP");
		int answer = MessageDialog.inquiry(parent, message);
		if(answer != MessageDialog.OK_STATUS){
			return false;
		}
		// After the first OK, a second warning dialog is built from four confirm lines plus the
		// agree label, and the import goes ahead only if that dialog also returns OK.
		message = DiskArrayUtility.getConfirmStr("BOOTOPT_SET_CONFIRM_3") + "\n" 
			+ DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1_BOOT") + "\n" 
			+ DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE2") + "\n" 
			+ DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE3");
		int ans = MessageDialogEx.inquiry(parent,message,
				2,
				DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
				DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE")
				);
		if(ans != MessageDialogEx.OK_STATUS){
			return false;
		}
		return true;
	}

	public boolean confirmExport() {
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_BOOTOP_EXP");
		int answer = MessageDialog.inquiry(parent, message);
		if(answer != MessageDialog.OK_STATUS){
			return false;
		}
		return true;
	}

	public void doExport() throws DiskArrayException {
		//wait
		MessageDialog msgDialog = null;
		msgDialog = MessageDialog.waitStart2(parent);

		// The wait dialog is stopped before the exception is rethrown, so a failed export leaves
		// no wait dialog open; the completion message is shown only on success.
		try{
			dfu.bootOptionExport(filePath);
		}catch(DiskArrayException e){
			msgDialog.waitStop();
			throw e;
		}
		//wait
		msgDialog.waitStop();

		//完了メッセージ
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_BOOTOP_EXP_COMP");
		MessageDialog.display(parent, message);
	}

	public boolean doImport() throws DiskArrayException {
		//wait
		MessageDialog msgDialog = null;
		msgDialog = MessageDialog.waitStart2(parent);

		try{
			dfu.bootOptionImport(filePath);
		}catch(DiskArrayException e){
			msgDialog.waitStop();
			throw e;
		}
		//wait
		msgDialog.waitStop();
		// Unlike export, a successful import shows no completion message here and returns true.
		return true;
	}
	
}

/*
 * Reads a license key file for a unit and lets the user pick keys in a lock-mode selection dialog.
 * It then shows a per-option result table, followed by an account-login notice or a reboot prompt.
 * start() drives the whole sequence through dialogs, reading each dialog's state right after
 * setVisible returns. When start() returns, isNormalEnd, isCanceled and isRebooted report how it
 * ended.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Dialog;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.FlagObject;
import jp.co.elbelio.str.diskarray.LicenseInformation;
import jp.co.elbelio.str.diskarray.LicenseTable;
import jp.co.elbelio.str.diskarray.gui700.ShowResultDialog;
import jp.co.elbelio.str.diskarray.gui700.ShowResultDialogData;


public class LicenseKeyFileUnlockProc {

	private Dialog parent;
	private DFUnit dfu;
	private UnitDetailFrameBase uFrame;
	private String filePath;

	private boolean normalEnd = false;
	private boolean canceled = false;

	/**
	 * Passed to uFrame.rebootEx so the reboot path can set it; isRebooted reads it.
	 */
	private FlagObject rebooted = new FlagObject(false);

	public LicenseKeyFileUnlockProc(Dialog parent, DFUnit dfu, UnitDetailFrameBase uFrame, String filePath) {
		this.parent = parent;
		this.dfu = dfu;
		this.uFrame = uFrame;
		this.filePath = filePath;
	}

	public boolean start() {

		DiskArrayUtility.putAppLog("[LicenseKey] Path:" + filePath);

		LicenseInformation licInfo = null;
		// The wait dialog is stopped on both the error path and the success path before any
		// message is shown.
		MessageDialog waitDlg = MessageDialog.waitStart2(parent);
		try{
			licInfo = dfu.getUtility().DF_GetLicenseFile(dfu, filePath);
		}catch (DiskArrayException e){
			waitDlg.waitStop();
			MessageDialog.display(parent, e);
			return false;
		}
		waitDlg.waitStop();

		// A file with no keys ends with an error; DF type 4 uses its own message key.
		if (licInfo.getLicenseCount()==0){
			if (dfu.getDFType()==4){
				MessageDialog.displayError(parent, "LICENSEKEY_ERR_NOTEXISTKEY2");
			}else{
				MessageDialog.displayError(parent, "LICENSEKEY_ERR_NOTEXISTKEY");
			}
			return false;
		}

		LicenseKeySelectDialog lksd = new LicenseKeySelectDialog(parent, licInfo, dfu, uFrame);
		lksd.setLockMode(true);
		lksd.setVisible(true);

		if (!lksd.isNormalEnd()){
			// canceled is set only here, so it separates a user cancel from any other abnormal
			// end; normalEnd stays false in both cases.
			canceled = lksd.isCanceled();
			return false;
		}

		showResult(lksd.getResultInfo());

		return true;
	}

	private void showResult(LicenseInformation licInfo){

		Vector licTable = licInfo.getLicenseTable();
		int count = licTable.size();
		int nIndex = 0;

		String[] columnName = {
				DiskArrayUtility.getLabelStr("LICENSEKEY_RESULT_HEADER_OPTION"),
				DiskArrayUtility.getLabelStr("LICENSEKEY_RESULT_HEADER_RESULT")};
		// Rows are sized by getSettingFlagONCount, and only entries whose flag is on are filled.
		// For example, with 5 entries and 2 flagged, the table has 2 rows and nIndex ends at 2.
		String[][] cellValues = new String[licInfo.getSettingFlagONCount()][2];

		for(int i=0; i<count; i++){
			LicenseTable lt = (LicenseTable)licTable.elementAt(i);
			if (lt.isSettingFlagON()){
				cellValues[nIndex][0] = lt.getName();
				cellValues[nIndex][1] = lt.getResultString(dfu);
				nIndex++;
			}
		}

		final ShowResultDialogData  showlistData = new ShowResultDialogData (columnName, cellValues);
		final boolean needReboot = licInfo.isNeedReboot();
		final boolean accountOpen = licInfo.isAccountOpened();

		final ShowResultDialog dlg = new ShowResultDialog(parent, showlistData, 500);
		dlg.setSize(580, 240);
		// When account login was opened, a notice is shown and both the parent and uFrame are
		// disposed. Otherwise a required reboot is confirmed, with type 4 adding the AGREE2 line,
		// and answer 1 calls rebootEx with the matching key.
		dlg.setShowResultDialogListener(new ShowResultDialog.ShowResultDialogListener(){
			public void requestClose() {
				if (accountOpen){
					if (needReboot){
						String str = DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_OPTION_INSTALLED_NEED_REBOOT");
						MessageDialog.display(parent, str);
						parent.dispose();
						uFrame.dispose();
					}else{
						String str = DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_OPTION_INSTALLED");
						MessageDialog.display(parent, str);
						parent.dispose();
						uFrame.dispose();
					}
				}else{
					if (needReboot){
						String str;

						if (dfu.getDFType()==4){
							str = DiskArrayUtility.getConfirmStr("LICENSEKEY_CONFIRM_REBOOT2") + "\n" +
										DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1") + "\n" +
										DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE2") + "\n" +
										DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE3");
						}else{
							str = DiskArrayUtility.getConfirmStr("LICENSEKEY_CONFIRM_REBOOT") + "\n" +
										DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1") + "\n" +
										DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE3");
						}


						int result = MessageDialogEx.inquiry(parent, str, 2,
								DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
								DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE"));

						if (result == 1)
						{
							if (dfu.getDFType()==4){
								uFrame.rebootEx(dlg, "LICENSEKEY_CONFIRM_REBOOT2", false, true, rebooted);
							}else{
								uFrame.rebootEx(dlg, "LICENSEKEY_CONFIRM_REBOOT", false, true, rebooted);
							}

						}
					}
				}
			}
		});
		dlg.setLockMode(true);

		dlg.setVisible(true);

		// Set only after the result dialog's setVisible returns.
		normalEnd = true;
	}

	public boolean isNormalEnd(){
		return normalEnd;
	}

	public boolean isRebooted() {
		return rebooted.getFlag();
	}

	public boolean isCanceled() {
		return canceled;
	}
}

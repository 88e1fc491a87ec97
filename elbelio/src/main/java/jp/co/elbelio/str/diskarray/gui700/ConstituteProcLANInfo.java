/*
 * Exports and imports LAN information by passing the DFUnit a ConstiteLanInfo built from the file
 * path. Before an import, the file is loaded and compared with the current LAN settings to build a
 * notice about maintenance addresses that will be set automatically. Declining that notice, or
 * declining the logout of all accounts when the account manager is enabled, cancels the import and
 * clears mainteIPMsg. isMainteIPMsg lets the caller tell whether one of those prompts was
 * declined, since the flag starts true and is only ever set to false.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.ConstiteLanInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUserLANInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * ＬＡＮ情報のエクスポート／インポートを行うクラスです。<br>
 */
public class ConstituteProcLANInfo extends ConstituteProcBase {

	/** The maintei p msg. */
	private boolean mainteIPMsg = true;
	
	public ConstituteProcLANInfo(DFUnit dfu, Window parent, String filePath) {
		super(dfu, parent, filePath);
	}

	public boolean confirmImport() {
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_LANINFO_IMP");
		int 	answer = MessageDialog.inquiry(parent, message);
		if(answer != MessageDialog.OK_STATUS){
			return false;
		}
		return true;
	}

	public boolean confirmExport() {
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_LANINFO_EXP");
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
		try{
			dfu.lanExport(setLanInfo());
		}catch(DiskArrayException e){
			msgDialog.waitStop();
			throw e;
		}
		//wait
		msgDialog.waitStop();

		//完了メッセージ
		String message = DiskArrayUtility.getConfirmStr("CONSTITUTE_LANINFO_EXP_COMP");
		MessageDialog.display(parent, message);
	}

	public boolean doImport() throws DiskArrayException {

		//メンテ用ＩＰアドレスのエラーメッセージ設定
		String message = this.createMainteIPMsg();
		// An empty notice means no LAN entry gets an automatic maintenance address, so no prompt
		// is shown.
		if(message.length() > 0){
			int ret = MessageDialog.inquiry(parent, message);
			if(ret != MessageDialog.OK_STATUS){
				this.mainteIPMsg = false;
				return false;
			}
		}
		// Account 機能有効化チェック
		if (dfu.isEnableAccountManager()) {
			// When the account manager is enabled, setLanInfo sets the logout instruction to 1, so
			// the user must agree before the import runs.
			message = DiskArrayUtility.getConfirmStr("ACCOUNT_ALL_LOGOUT_CONFIRM");
			if(MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, message)){
				this.mainteIPMsg = false;
				return false;
			}
		}
		
		//wait
		MessageDialog msgDialog = null;
		msgDialog = MessageDialog.waitStart2(parent);
		try{
			dfu.lanImport(setLanInfo());
		}catch(DiskArrayException e){
			msgDialog.waitStop();
			throw e;
		}
		//wait
		msgDialog.waitStop();
		//完了メッセージ
		message = DiskArrayUtility.getConfirmStr("CONSTITUTE_LANINFO_IMP_COMP");
		MessageDialog.display(parent, message);
		// Returns false whenever the import finishes without an exception.
		return !true;
	}
	
	/**
	 * ＬＡＮ情報設定処理。<br>
	 *
	 * @return the constite lan info
	 */
	private ConstiteLanInfo setLanInfo(){
		// Export and import both use mode 1; the logout instruction is 1 only when the account
		// manager is enabled, and 0 otherwise.
		ConstiteLanInfo constiteLanInfo = new ConstiteLanInfo();
		//モード
		constiteLanInfo.setMode(1);
		//ファイル名
		constiteLanInfo.setFileName(filePath);
		//ログアウト指示
		if (dfu.isEnableAccountManager()) {
			constiteLanInfo.setLogoutInstruction(1);
		} else {
			constiteLanInfo.setLogoutInstruction(0);
		}
		return constiteLanInfo;
	}
	
	/**
	 * メッセージ作成処理。<br>
	 *
	 * @return the string
	 * @throws DiskArrayException the disk array exception
	 */
	private String createMainteIPMsg() throws DiskArrayException {
		MessageDialog msgDialog = null;
		
		DFUserLANInformation infImp = null;


		//ＬＡＮファイル取得
		//wait
		msgDialog = MessageDialog.waitStart2(parent);
		// The imported file is loaded behind its own wait dialog; a load failure propagates out of
		// doImport before any prompt is shown.
		try{
			infImp = dfu.loadDFUserLANInfo(filePath);
		}catch(DiskArrayException dae){
			msgDialog.waitStop();
			throw dae;
		}
		//wait
		msgDialog.waitStop();

		//メンテ用ＩＰアドレスのエラーメッセージ設定
		int capacity = 1;
		// There is one message slot for LAN detail 0, plus a slot for detail 1 when isSingle
		// returns false.
		if(!dfu.isSingle()){
			capacity++;
		}
		String[] mainteString = new String[capacity];
		for(int i=0; i<mainteString.length; i++){
			mainteString[i] = "";
		}

		int mainteAddrCount = 0;

		//現在のＬＡＮ情報を取得
		DFUserLANInformation infNow = dfu.getAllInfo().getDFUserLANInformation().copy();

		// A slot gets a line only when the current setting for that index is not DHCP, the
		// imported change mode is 1 and the imported address is non-empty; otherwise the slot
		// stays empty.
		for(int i=0; i<mainteString.length; i++){
			//１．DHCP?
			if(infNow.getDFUserLANDetail(i).isDHCPMode()){
				continue;
			}
			//２．自動設定モード?
			if(infImp.getMainteIPChangeMode() != 1){
				continue;
			}
			//３．ＩＰアドレスが未設定?
			String strIPImp = infImp.getDFUserLANDetail(i).getSetIPAddress();
			if(strIPImp.length() == 0){
				continue;
			}

			//先頭オクテットが10ならば192.168.0.系、それ以外は10.0.0.系を使用
			String head;
			// The first octet is the text before the first dot; when it is 10 the other prefix is
			// chosen, so the maintenance address never shares the imported address's first octet.
			if(Integer.valueOf(strIPImp.substring(0, strIPImp.indexOf("."))).intValue() == 10){
				head = "192.168.0.";
			}else{
				head = "10.0.0.";
			}

			String ipForMainte = "";
			mainteString[i] = DiskArrayUtility.getConfirmStr("LAN_AUTO_MAINTE_MODE2");
			// XXX becomes the running count and YYY becomes the prefix plus count + 16. The first
			// slot that qualifies uses host 16 and a second one uses 17, and a skipped slot does
			// not advance the count.
			mainteString[i] = StringTools.replace(mainteString[i],"XXX", String.valueOf(mainteAddrCount));
			mainteString[i] = StringTools.replace(mainteString[i],"YYY", head + String.valueOf(mainteAddrCount + 16));
			mainteAddrCount++;
		}

		String message1 = DiskArrayUtility.getConfirmStr("LAN_AUTO_MAINTE_MODE1");
		String m0 = mainteString[0];
		String m1 = "";
		if(mainteString.length >1 ){
			m1 = mainteString[1];
		}
		String message2 = DiskArrayUtility.getConfirmStr("LAN_AUTO_MAINTE_MODE3");
		// When neither slot has a line, the header and footer are dropped as well, so the whole
		// result is empty.
		if(m0.length()==0 && m1.length()==0){
			message1 = "";
			message2 = "";
		}

		String message = message1 + m0 + m1 + message2;
		return message;

	}
	
	/**
	 * メンテ用ＩＰメッセェージ表示プロパティアクセス
	 *
	 * @return true, if is mainte i p msg
	 */
	public boolean isMainteIPMsg(){
		return mainteIPMsg;
	}

}

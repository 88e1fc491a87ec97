/*
 * Edits the LAN settings of a unit's two controllers through two LanCtlPanel instances placed in
 * one GridBagLayout. layoutInit builds both panels and then calls reset, which takes a copy of the
 * unit's LANInformationEx and resets each panel. checkParameter checks controller 0, and also
 * controller 1 unless the unit is single, before asking for confirmation. okPressed writes the
 * panels' LanDetail values into that copy and stores it back on the unit. It then records the old
 * and new IP of each flagged controller, so that showMessage can offer to reconnect to the unit at
 * its new address.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LANInformationEx;
import jp.co.elbelio.str.diskarray.LanDetail;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.WizardFunctionPanel;

/**
 *	LAN構成
 *	@see		jp.co.elbelio.str.diskarray.gui.WizardFunctionPanel
 */
public class WZLANConstPanel2 extends WizardFunctionPanel {

	//	コントローラＰａｎｅｌ
	private LanCtlPanel			ctl0panel;
	private LanCtlPanel			ctl1panel;

	//	ＬＡＮ情報
	private LANInformationEx 	laninfoex;

	//	LAN情報
	private LanDetail			laninfo0;
	/**
	 * Set by okPressed only while ctl0panel.ctlflag is true, and read afterwards by checkMessage
	 * and showMessage.
	 */
	private	String				oldip_ctl0;
	private	String				newip_ctl0;

	private LanDetail 			laninfo1;
	private String				oldip_ctl1;
	private String				newip_ctl1;


	/**
	 * 初期化関数
	 * @param		void
	 * @return		void
	 */
	public void layoutInit() {

		// The first argument is the controller index, 0 or 1.
		ctl0panel = new LanCtlPanel(0, dfu, wparam);
		ctl1panel = new LanCtlPanel(1, dfu, wparam);

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		// With no wparam the panels stretch horizontally only; otherwise they fill their cells in
		// both directions.
		if(wparam == null){
			gbc.fill	= GridBagConstraints.HORIZONTAL;
		}else{
			gbc.fill	= GridBagConstraints.BOTH;
		}
		gbc.anchor  = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1;
		gbc.weighty = 1;

		setLayout(gbl);


		gbl.setConstraints(ctl0panel, gbc);
		add(ctl0panel);


		// The same constraints are reused, and gridx and gridy are left RELATIVE, so ctl1panel is
		// placed to the right of ctl0panel.
		gbl.setConstraints(ctl1panel, gbc);
		add(ctl1panel);

		// reset touches both panels, so it must run after they are created.
		reset();
	}




	/**
	 * パラメータのチェック
	 * @param
	 * @return		String type
	 */
	public String checkParameter() {
		String res_ctl0 = null;
		String res_ctl1 = null;

		res_ctl0 = ctl0panel.checkParam();
		if(res_ctl0!=null){
			return res_ctl0;
		}

		// A single unit has no controller 1, so its panel is not checked.
		if(dfu.isSingle()){

			return showInquiryMsg();
		}

		res_ctl1 = ctl1panel.checkParam();
		if(res_ctl1!=null){
			return res_ctl1;
		}

		return showInquiryMsg();


	}




	/**
	 * 確認メッセージの出力
	 * @return
	 */
	private String showInquiryMsg(){

		String msg = DiskArrayUtility.getConfirmStr("LAN_INQUIRY");

		// Any status other than OK returns the cancel key; a null result lets the apply go on.
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, msg)){
			return "PARAMPANEL_APPLY_CANCELED";
		}

		return null;
	}


	/**
	 * Apply
	 *	@param
	 * @return
	 */
	public boolean okPressed(boolean isDfuGroupMember) throws DiskArrayException {

		ctl0panel.pushokcheck(false);
		ctl1panel.pushokcheck(false);

		// Controller 0 always takes Laninfo_get_c, while controller 1 takes it only when its
		// ctlflag is set and falls back to Laninfo_get otherwise.
		LanDetail laninfo[] = new LanDetail[2];
		laninfo[0] = ctl0panel.Laninfo_get_c;
		if(ctl1panel.ctlflag){
			laninfo[1] = ctl1panel.Laninfo_get_c;
		}else{
			laninfo[1] = ctl1panel.Laninfo_get;
		}

		laninfoex.setLaninfo(laninfo);

		//setLANInformationEX
		dfu.getAllInfo().setLANInformationEx(laninfoex);

		//oldIPとnewIPの比較
		if (ctl0panel.ctlflag) {
			laninfo0 = ctl0panel.Laninfo_get_c;
			oldip_ctl0 = ctl0panel.Laninfo_get.getIPAddress();
			newip_ctl0 = laninfo0.getIPAddress();
		}

		if (ctl1panel.ctlflag) {
			laninfo1 = ctl1panel.Laninfo_get_c;
			oldip_ctl1 = ctl1panel.Laninfo_get.getIPAddress();
			newip_ctl1 = laninfo1.getIPAddress();
		}

		// showMessage reads the IP fields filled just above, so it must come after them.
		showMessage();

//		検証済みフラグON
		ctl0panel.ctlflag = true;
		ctl1panel.ctlflag = true;

		// Always returns false once the settings have been stored and the message shown.
		return false;
	}

	/**
	 *	メッセージの表示
	 *	@throws DiskArrayException
	 */
	private void showMessage() throws DiskArrayException{

		String info = DiskArrayUtility.getConfirmStr("IP_CHANGE_END0") + "\n" +
					  DiskArrayUtility.getConfirmStr("IP_CHANGE_END1");

		// Only a changed static IP needs the address-change question; otherwise only the end
		// notice is shown.
		if (checkMessage()) {

			String msg = null;

			msg = DiskArrayUtility.getConfirmStr("IP_CHANGE0") + dfu.getName() + DiskArrayUtility.getConfirmStr("IP_CHANGE1");

			//現在のＩＰを入れる。
			msg = msg + DiskArrayUtility.getConfirmStr("IP_CHANGE_CON0") + oldip_ctl0;
			// Controller 1 is listed only when it is not detached and its panel is flagged.
			if(!dfu.isDetach(1) && ctl1panel.ctlflag){
				msg = msg + DiskArrayUtility.getConfirmStr("IP_CHANGE_CON1") + oldip_ctl1;
			}


			msg = msg + DiskArrayUtility.getConfirmStr("IP_CHANGE2");

			//新しいＩＰを入れる。
			msg = msg + DiskArrayUtility.getConfirmStr("IP_CHANGE_CON0") + newip_ctl0;
			if(!dfu.isDetach(1) && ctl1panel.ctlflag){
				msg = msg + DiskArrayUtility.getConfirmStr("IP_CHANGE_CON1") + newip_ctl1;
			}



			// A reply of 1 switches the unit to its new IP and reloads all of its information; any
			// other reply adds an extra line to the end notice.
			if(1 == MessageDialog.askYesNo(getParentDialog(), msg)){
				dfu.getAllInfo().UnitChangeByIP(dfu.getParam());

				dfu.getUtility().getArrayAllInformation(dfu);
			}else{
				info =  DiskArrayUtility.getConfirmStr("IP_CHANGE_END0") + "\n" +
						DiskArrayUtility.getConfirmStr("IP_CHANGE_END0_1")+
						DiskArrayUtility.getConfirmStr("IP_CHANGE_END1");
			}
		}

		// The end notice is shown in every case, with or without the question.
		MessageDialog.display(this, info);
	}

	//メッセージの必要性判別
	/**
	 * @return
	 */
	private boolean checkMessage() {

		boolean chk = false;

		if (ctl0panel.ctlflag) {
			chk = !oldip_ctl0.equals(newip_ctl0) && !laninfo0.isDhcpMode();
		}

		if(ctl1panel.ctlflag){
			// Controller 1 is compared only if controller 0 showed no change.
			if(!chk){
				chk = !oldip_ctl1.equals(newip_ctl1) && !laninfo1.isDhcpMode();
			}
		}

		return chk;
	}

	/**
	 * どんなことをするとOKを押すと情報を更新するのかの定義
	 * @param
	 * @return
	 */
	public void endAPI() {
	}

	/**
	 * メッセージ
	 * @return
	 */
	public String getRebootString() {

		return DiskArrayUtility.getConfirmStr("LAN_TITLE");
	}

	/**
	 * リブートが必要かどうか
	 * @return
	 */
	public boolean isNeedReboot() {

		// A true revision check for "0502" means the change needs a reboot.
		if(dfu.checkRevision("0502")){
			return true;
		}

		return false;
	}

	/**
	 * 機能名取得
	 * @return
	 */
	public String getFunctionName() {
		return "LAN Composition";
	}

	/**
	 * ウィザードサポート
	 * @return
	 */
	public boolean isWZSupport() {
		return true;
	}

	/**
	 * 機能サポート
	 * @return
	 */
	public boolean isSupport() {
		return true;
	}

	/**
	 *	ヘルプキー取得
	 *	@return		ヘルプキー取得
	 */
	public String getHelpKey() {
		return "";
	}

	/**
	 *	UI上のタイトル
	 *	@return		ＵＩ上のタイトル
	 */
	public String getTitle() {
		return "LAN";
	}

	/**
	 * 値の比較
	 *	@return
	 */
	public boolean equals() throws DiskArrayException {
		return false;
	}

	/**
	 * ウィザードに登録
	 *	@return		true
	 */
	public boolean setWizard() throws DiskArrayException{
		boolean ctl0result = false;
		// Starts true so that a single unit passes on controller 0 alone.
		boolean ctl1result = true;

		ctl0result = ctl0panel.setWizard();
		if(!dfu.isSingle()){
			ctl1result = ctl1panel.setWizard();
		}

		if(!ctl0result || !ctl1result){
			return false;
		}else{
			return true;
		}
	}

	/**
	 * リセット処理
	 */
	public void reset() {
		// The copy keeps edits away from the unit's own data until okPressed stores it back.
		laninfoex = dfu.getAllInfo().getLANInformationEx(dfu).getCopy();

		ctl0panel.reset();
		ctl1panel.reset();
	}

	/**
	 * 検証
	 * @return
	 */
	public boolean needFDCheck() {

		return true;
	}

	/**
	 * チェックがいるかどうか
	 * @return
	 */
	public boolean isFDEnable() {

		return false;
	}

	/**
	 * ウィザードのタイトル
	 * @return
	 */
	public String getWZTitleString() {
		return "LAN Setting";
	}
}

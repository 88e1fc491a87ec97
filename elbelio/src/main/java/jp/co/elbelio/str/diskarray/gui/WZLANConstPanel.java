/*
 * Wizard and tab panel for the LAN settings of a unit's two controllers, each edited by its own
 * LanCtlPanel built for index 0 and 1. checkParameter validates CTL0, then CTL1 unless the unit is
 * single. On DF700 it also asks for confirmation, and it finally runs the reboot prompt that sets
 * rebootTiming. okPressed writes each changed controller's LAN information into the unit's info,
 * setWizard forwards to the sub-panels, and reset reloads both of them.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * LAN Compositionパネル
 *
 *
 *
 */
public class WZLANConstPanel extends WizardFunctionPanel {

	private int dfType = 0;

	private String errorMsg;

	private boolean lanFdback;

	private JPanel allPanel;

	// CTL0用
	private LanCtlPanel ctl0panel;

	// CTL1用
	private LanCtlPanel ctl1panel;

	// 再起動タイミング
	private int rebootTiming = 0;

	public void layoutInit() {
		ctl0panel = new LanCtlPanel(0, dfu, wparam);
		ctl1panel = new LanCtlPanel(1, dfu, wparam);

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		if(wparam == null)
			constraints.fill = GridBagConstraints.HORIZONTAL;
		else
			// wizardの時は縦横に広げる
			constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.weightx = 1;
		constraints.weighty = 1;

		this.setLayout(gbl);

		gbl.setConstraints(ctl0panel, constraints);
		add(ctl0panel);
		gbl.setConstraints(ctl1panel, constraints);
		add(ctl1panel);

		reset();

	}

	/**
	 * パネル内容の妥当性チェック.
	 * @return 入力エラーメッセージ/確認メッセージIDセット用.
	 		DiskArrayUtilityクラスのメソッドから取得.
	 */
	public String checkParameter(){

		// Returns the first non-null message ID. A single unit skips the CTL1 check, but both
		// paths end the same way: the DF700 inquiry, then the reboot prompt, which runs only if
		// the inquiry was accepted.
		String msg = null;

		// CTL0パネルの検査
		msg = ctl0panel.checkParameter();
		if(msg != null)
			return msg;

		// シングルの時は終了
		if(dfu.isSingle()){
			if(dfu.getDFType() == DFUnit.DF700){
				msg = showInquiryMsg();
			}
			if(msg == null)
				msg = confirmReboot();
			return msg;
		}

		// CTL1パネルの検査
		msg = ctl1panel.checkParameter();
		if(msg != null)
			return msg;

		// DFタイプ4では問い合わせ後に再起動の確認をする
		if(dfu.getDFType() == DFUnit.DF700){
			msg = showInquiryMsg();
		}
		if(msg == null)
			msg = confirmReboot();
		return msg;
	}

	/**
	 * Maps the frame's answer to rebootTiming. Answer 1 asks agreeReboot, which cancels with
	 * timing 0 if it returns 0 and otherwise sets timing 1. Answer 0 cancels with timing 0, and
	 * any other answer sets timing 2. parent must be a ParamTabDialog for the cast.
	 */
	private String confirmReboot(){
		UnitDetailFrameBase udf = ((ParamTabDialog)parent).getUFrame();
		int reboot = udf.confirmReboot(parent);
		if(reboot == 1){
			if(0 == udf.agreeReboot(parent, true, null)){
				rebootTiming = 0;
				return "PARAMPANEL_APPLY_CANCELED";
			}
			else
				rebootTiming =1;
		}
		else if(reboot == 0){
			rebootTiming = 0;
			return "PARAMPANEL_APPLY_CANCELED";
		}
		else
			rebootTiming =2;
		return null;
	}

	private String showInquiryMsg(){
		String confirmString = DiskArrayUtility.getConfirmStr("LAN_INQUIRY");
		// Any answer other than OK_STATUS cancels the apply.
		int ans = MessageDialog.inquiry(parent, confirmString);
		if(ans != MessageDialog.OK_STATUS)
			return "PARAMPANEL_APPLY_CANCELED";
		return null;
	}

	/**
	 * okPressedメソッド.
	 * <p>okボタンが押下された時の動作を定義する.
	 * @param checkOnly "チェックのみ"のオプションがtrueの場合は、
	 * trueを返す前に、入力エラーがある場合にはエラーメッセージの表示が必要.
	 * @return 全ての入力が有効で実際にアプライされた場合は true.
	 * @exception DiskArrayException エラーが発生した場合.
	 */
	public boolean okPressed(boolean checkOnly) throws DiskArrayException{

		// The || short-circuits, so CTL1 is not checked when CTL0 fails.
		if(!ctl0panel.pushokcheck(checkOnly) ||
			!ctl1panel.pushokcheck(checkOnly))
			return false;

		// LANに変更があったらLAN情報を設定する
		if(ctl0panel.ctlflag){
			dfu.getAllInfo().setLANInformation(0, ctl0panel.Laninfo_get_c, ctl0panel.Lan_fdback);
		}
		if(ctl1panel.ctlflag){
			dfu.getAllInfo().setLANInformation(1, ctl1panel.Laninfo_get_c, ctl1panel.Lan_fdback);
		}

		// After applying, both ctlflag fields are set to true regardless of their earlier values.
		ctl0panel.ctlflag = true;
		ctl1panel.ctlflag = true;

		return true;
	}

	/**
	 * 特殊な仕様での再起動メッセージを設定.
	 * @return 文字列，null の場合は通常の再起動メッセージを表示する.
	 */
	public String getRebootString(){
		return DiskArrayUtility.getConfirmStr("LAN_TITLE");
	}

	/**
	 * 設定変更後に再起動が必要かどうかの取得
	 * return true 再起動が必要,false 再起動不要.
	 */
	public boolean isNeedReboot(){
		// A reboot is reported as needed exactly when the 0502 revision check passes.
		if(dfu.checkRevision("0502"))
			return true;
		return false;
	}

	/**
	 * 機能表示名，解説用.
	 */
	public String getFunctionName(){
		return "LAN Composition";
	}

	/**
	 * WZサポートの有無.
	 */
	public boolean isWZSupport(){
		return true;
	}

    /**
     * 機能のサポートの有無.
     */
	public boolean isSupport(){
		// DF350 needs the 0307/P revision and a non-fibre unit, and DF400 needs 0401/A. DF600 is
		// unsupported when online LAN setting is executable, and every other type is supported.
		if(dfu.getDFType() == DFUnit.DF350){
			if(!dfu.checkRevision("0307/P") ||
				dfu.isFibre())
	            return false;
		}
		else if(dfu.getDFType() == DFUnit.DF400){
			if(!dfu.checkRevision("0401/A"))
				return false;
		}else if(dfu.getDFType() == DFUnit.DF600){
			if(dfu.isExecutableOnlineLANSetting())
				return false;
		}
        return true;
    }

	/**
	 * 機能表示名.
	 */
	public String getTabName() {
		return "LAN";
	}

	/**
	 * ヘルプ用キー.
	 */
	public String getHelpKey() {
		return "";
	}

	/**
	 * タイトルバーの表示名設定用.
	 */
	public String getTitle(){
		return "LAN";
	}

	/** 値に変更有り true 値に変更なし false */
	public boolean equals() throws DiskArrayException{
		return false;
	}

	public boolean setWizard() throws DiskArrayException {
		// 各CTLパネルの値をwparamにセットする(シングルの時はCTL0のみ)
		boolean cont0flag, cont1flag;
		// Unlike okPressed, CTL1's setWizard still runs when CTL0 fails, because both calls finish
		// before the flags are combined; a single unit uses only CTL0.
		cont0flag = ctl0panel.setWizard();
		cont1flag = true;
		if(!dfu.isSingle()) {
			cont1flag = ctl1panel.setWizard();
		}
		if(cont0flag && cont1flag)
			 return true;
		else
			return false;
	}

	public String getWZTitleString() {
		return "LAN Setting";
	}

	public void reset() {
		ctl0panel.reset();
		ctl1panel.reset();
	}

	public boolean needFDCheck() {
		return true;
	}

	public boolean isFDEnable() {
		// Only DF500 enables this.
		if(dfu.getDFType() == DFUnit.DF500) return true;
		return false;
	}

	public int getRebootTiming() {
		return rebootTiming;
	}

	public String getConpleteString(){
		return DiskArrayUtility.getConfirmStr("LAN_SET_COMPLETE2");
	}
}

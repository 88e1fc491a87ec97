/*
 * Launches an external NAS setup program on the local machine, passing the unit name as a host
 * argument. isVisible is the real gate, since isSupport always returns true. It checks the OS, the
 * boot type, the mode, the unit type, the NNC connection, whether the two executables exist and
 * whether the account manager is off. actionPerformed2 builds the command, logs it and runs it
 * through the unit utility, showing any DiskArrayException on the detail frame.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ExProgramDirect;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * NAS Setup Tool を実行するアクションです。<br>
 * 
 */
public class NasSetupToolModularAction extends CAction {
	private DFUnit dfu;
	private UnitDetailFrameBase uframe;

	/**
	 * Only NAS_SETUP_CONF is launched; NAS_SETUP_FTPD is checked for presence in isVisible but
	 * never run here.
	 */
	private static final String NAS_SETUP_CONF	= "enasconf.exe";
	private static final String NAS_SETUP_FTPD	= "enasftpd.exe";
	/**
	 * Argument template in which xxx is replaced by the unit name; for example, a unit named
	 * ARRAY1 gives -h "ARRAY1", with the quotes kept around the name.
	 */
	private static final String NAS_SETUP_CMD	= "-h \"xxx\"";

	/**
	 * コンストラクタです。<br>
	 * 
	 * @param uframe UnitDetailFrameBase
	 * @param dfu DFUnit
	 */
	public NasSetupToolModularAction(UnitDetailFrameBase uframe, DFUnit dfu) {
		this.uframe = uframe;
		this.dfu = dfu;

		initialize();
	}

	/**
	 * ユーザーインターフェースの文字列UID取得メソッドです。
	 * @return ユーザーインターフェースの文字列UIDを返します。
	 */
	public String getMenuKey() {
		return "NAS_SETUP";
	}

/**
 * アクションを実行します。<br>
 * ここでは、NAS Setup Tool の起動を定義、実装します。<br>
 * @param e ActionEvent
 */
	public void actionPerformed2(ActionEvent e) {
		// Name and arguments are logged before execution, so the log records the attempt even if
		// the launch then fails.
		ExProgramDirect epd = new ExProgramDirect();
		epd.setProgramName(NAS_SETUP_CONF);

		epd.setProgramArg(
					StringTools.replace(NAS_SETUP_CMD, "xxx", dfu.getName())
						);

		DiskArrayUtility.putAppLog("[NAS Setup Launch]");
		DiskArrayUtility.putAppLog("Program Name:" + epd.getProgramName());
		DiskArrayUtility.putAppLog("Arguments:" + epd.getProgramArg());
		
		try{
			dfu.getUtility().DF_ExecuteProgramDirect(epd);
		}catch(DiskArrayException dae){
			MessageDialog.display(uframe, dae);
			return;
		}
	}

/**
 * ツールチップの文字列UID取得メソッドです。
 * @return ツールチップの文字列UIDを返します。
 */
	public String getTooltipKey() {
		return "";
	}

/**
 * アクションのアイコンの名称取得メソッドです。
 * @return アクションのアイコンの名称を返します。
 */
	public String getIconName() {
		return "";
	}

/**
 * ボタンが無効の場合のアイコンの名称取得メソッドです。
 * @return ボタンが無効の場合のアイコンの名称を返します。
 */
	public String getDisableIconName() {
		return "";
	}

/**
 * アクションが有効か判断します。
 * @param cm ConmanMode
 * @return 有効な場合はtrue、無効の場合はfalseを返します。
 */
	public boolean isSupport(ConmanMode cm) {
		return true;
	}

/**
 * ポップアップメニューとしてアクションが有効か判断します。
 * @param cm ConmanMode
 * @return 有効な場合はtrue、無効の場合はfalseを返します。
 */
	public boolean isPopupSupport(ConmanMode cm){
		return isSupport(cm);
	}

	/**
	 * The checks run in order and the first one that fails returns false. The two file checks each
	 * call the utility, so the cheaper platform and mode checks run before them.
	 */
	public boolean isVisible(ConmanMode cm) {
		if(!ConmanCommon.isWindows()){
			return false;
		}

		if(ConmanCommon.isAppletBoot()){
			return false;
		}

		// The action is visible only in maintenance mode or free mode.
		if(!(cm.isMaintenanceMode() || cm.isFreeMode())){
			return false;
		}

		if(dfu.getDFType()!= DFUnit.DF700){
			return false;
		}

		if(!dfu.isNNCConnected()){
			return false;
		}

		if(!isCheckConf(cm)){
			return false;
		}

		if(!isCheckFtpd(cm)){
			return false;
		}

		// An enabled account manager hides the action even when every other condition holds.
		if(dfu.isEnableAccountManager()){
			return false;
		}
		return true;
	}

	/**
	 * Returns false both when the file is reported missing and when the check throws; only the
	 * thrown case is logged.
	 */
	public boolean isCheckConf(ConmanMode cm) {
		try{
			if(!cm.getUtility().DF_ExistFile(NAS_SETUP_CONF)){
				return false;
			}
		}catch(DiskArrayException dae){
			DiskArrayUtility.putAppLog("[NAS Setup Launch]");
			DiskArrayUtility.putAppLog("exe file nothing : " + NAS_SETUP_CONF);
			return false;
		}
		return true;
	}

	/**
	 * The same check as isCheckConf, made for the FTP daemon executable.
	 */
	public boolean isCheckFtpd(ConmanMode cm) {
		try{
			if(!cm.getUtility().DF_ExistFile(NAS_SETUP_FTPD)){
				return false;
			}
		}catch(DiskArrayException dae){
			DiskArrayUtility.putAppLog("[NAS Setup Launch]");
			DiskArrayUtility.putAppLog("exe file nothing : " + NAS_SETUP_FTPD);
			return false;
		}
		return true;
	}

	/**
	 * Popup visibility ignores the conditions in isVisible and always returns true.
	 */
	public boolean isPopupVisible(ConmanMode cm) {
		return true;
	}
}

/*
 * Reads and writes the command device settings of a subsystem. Reading takes the CommandDevice
 * from the ArrayAllInformation object and wraps each entry in a bean numbered by its position.
 * Writing needs a full list of 128 beans. It fetches the current CommandDevice, sets the mode and
 * each entry on it, then sends it either through the ArrayAllInformation object or through the
 * subsystem utility. Array errors become SNMException.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.CommandDeviceBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.CmdDevInfo;
import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * コマンドデバイスコントローラー
 *
 */
public class CommandDeviceController extends BaseController {

	/** クラス名称 */
	private final String CLASS_NM = getClass().getName();


	/**
	 * Mode codes; setCommandDevices passes cmdDevMode to setMode as given and does not compare it
	 * with these.
	 */
	public static final int CMDDEV_MODE_REGIST = 0;
	public static final int CMDDEV_MODE_CLEAR = 1;
	public static final int CMDDEV_MODE_RMSEC_CHANGE = 2;

	/**
	 *
	 * コンストラクタ
	 * @param subsystem サブシステムオブジェクト
	 * @param unitName 選択しているサブシステムの提供情報
	 * @param locale ログインユーザのロケール
	 */
	public CommandDeviceController(SubsystemModel subsystem, String unitName, Locale locale) {
		super(subsystem, unitName, locale);
		Object[] o = {
				subsystem,
				unitName,
				locale
		};
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, o, SNMMgrLogger.DEBUG);
	}

	/**
	 * コマンドデバイスのリストを取得する。
	 *
	 * @return コマンドデバイスのリスト
	 * @throws SNMException
	 */
	public List getCommandDevices() throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getCommandDevices()", null);

		CommandDevice commandDevice = null;
		try{
			commandDevice = this.getArrayAllInfo().getCommandDeviceEXT();
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}

		CmdDevInfo[] cmdDevInfoArray = commandDevice.getCmdDevInfos();

		List result = new ArrayList();
		for(int i = 0; i < cmdDevInfoArray.length; i ++){
			// Each entry's number is set to its array index before wrapping, so the third entry
			// gets 2.
			cmdDevInfoArray[i].setCmdDevNo(i);
			result.add(new CommandDeviceBean(cmdDevInfoArray[i], locale));
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getCommandDevices()", result);
		return result;
	}

	/**
	 * コマンドデバイスを設定する。
	 *
	 * @param cmdDevMode コマンドデバイスのモード
	 * @param cmdDevInfos コマンドデバイスのリスト
	 * @throws SNMException
	 */
	public void setCommandDevices(int cmdDevMode, List cmdDevInfos) throws SNMException{
		Object[] o = {
				new Integer(cmdDevMode),
				cmdDevInfos
		};
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setCommandDevices()", o);
		// Delegates with isKeep true, so this overload always writes through the
		// ArrayAllInformation object; both overloads log their own start and end.
		setCommandDevices(cmdDevMode, cmdDevInfos, true);
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setCommandDevices()", void.class);
	}

	/**
	 * コマンドデバイスを設定する。
	 * isKeepがfalseの場合は、ArrayAllInformationオブジェクトではなくutilityを使用し実行する。
	 *
	 * @param cmdDevMode コマンドデバイスのモード
	 * @param cmdDevInfos コマンドデバイスのリスト(128件)
	 * @param isKeep ArrayAllInformationオブジェクトを使用する場合はtrue
	 * @throws SNMException
	 */
	public void setCommandDevices(int cmdDevMode, List cmdDevInfos, boolean isKeep) throws SNMException{
		Object[] o = new Object[]{
				new Integer(cmdDevMode),
				cmdDevInfos,
				new Boolean(isKeep)
		};
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setCommandDevices()", o);
		// The size is checked before any array call; a list of 127 or 129 entries throws
		// DMEGFF0000 and nothing is sent.
		if(cmdDevInfos.size() != 128){
			// ＵＩ不正
			throw new SNMException("DMEGFF0000");
		}

		CommandDevice commandDevice = null;
		try{
			// The current settings are always read through the array object, even when isKeep is
			// false and the write goes through the utility.
			commandDevice = this.getArrayAllInfo().getCommandDeviceEXT();
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}

		commandDevice.setMode(cmdDevMode);
		// Every element must be a CommandDeviceBean or the cast throws ClassCastException; entries
		// are applied in list order.
		for(Iterator iter = cmdDevInfos.iterator();iter.hasNext();) {
			CommandDeviceBean bean = (CommandDeviceBean)iter.next();
			commandDevice.setCmdDevInfo(bean.getCmdDevInfo());
		}

		try{
			// When true, the write goes through setCommandDeviceEXT; when false, the same object
			// is sent with the DF unit to DF_SetCommandDevice.
			if(isKeep){
				this.getArrayAllInfo().setCommandDeviceEXT(commandDevice);
			}else{
				subsystem.getUtility().DF_SetCommandDevice(subsystem.getDFUnit(), commandDevice);
			}
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setCommandDevices()", void.class);
	}

	/**
	 * コマンドデバイスを更新する。
	 *
	 * @throws SNMException
	 */
	public void refreshCommandDevices() throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "refreshCommandDevices()", null);

		try{
			this.getArrayAllInfo().refreshCommandDeviceEXT();
		}catch(DiskArrayException d){
			throw new SNMException(d);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "refreshCommandDevices()", void.class);
	}
}

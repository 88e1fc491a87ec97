/*
 * Serves the user and disk-array unit operations, logging one line at the start of each and
 * turning any DiskArrayException into an SNMException with the same long code. The constructor
 * creates the native utility and runs one GUI initialization purely as an environment check. If
 * that check fails, the utility field is set to null and every unit operation refuses before
 * touching it. User and event-history calls go to the shared AppletUserManager and do not depend
 * on the utility. Unit calls convert between SNMUnitInfo and DFUnitParam with the public helpers
 * at the end. Every operation except those helpers is synchronized on this instance, so calls are
 * handled one at a time.
 */
package jp.co.elbelio.str.diskarray.rmi;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.GUIInitialize;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMEventHistory;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMException;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMUnitInfo;

/**
 * Disk Array Management Utility Server Methods
 * サーバメソッド集
 */
public class DAUServerMethods {

	/**
	 * Null after a failed environment check; each unit operation tests this first and fails with a
	 * fixed code instead.
	 */
	DiskArrayUtilityInterface dauIF=null;
	AppletUserManager userManager=null;

	public DAUServerMethods(AppletUserManager userManager){
		DiskArrayServerUtilities.outputLog("Initializing remote methods...");
		this.userManager=userManager;
		dauIF = new DiskArrayUtilityJNI();
		// 初期化のため、環境チェックのみ実行
		try{
			DiskArrayServerUtilities.outputLog("Checking envronment...");
			dauIF.DF_GUIInitialize(new GUIInitialize(DiskArrayUtilityJNI.currentPath));
			DiskArrayServerUtilities.outputLog("Envronment OK.");
		}
		catch(DiskArrayException e){
			// Construction still succeeds, so the user and event-history operations keep working
			// even though the native side is unusable.
			dauIF=null;
			// 例外は飲んで、以降のユニット操作はエラーとして処理させる。
			DiskArrayServerUtilities.outputLog("Envronment NG. [code:"+e.getCode()+"]");
		}
	}

	/**
	 * 登録ユーザでログインしているユーザがいるか返す
	 */
	public synchronized boolean isUserLogin() throws SNMException
	{
		DiskArrayServerUtilities.outputLog("Checking user logined...");
		boolean ret=false;
		int i=0;
		ret=userManager.isSomebodyMainLogined();
		return ret;
	}

	/**
	 * 登録ユーザのユーザ一覧をStringListとして取得する
	 */
	public synchronized String[] getUserList() throws SNMException{
		DiskArrayServerUtilities.outputLog("Listing registered user...");
		String[][] userlist=null;
		try{
			userlist=userManager.getUserList();
		}
		catch(DiskArrayException e){
			throw new SNMException(e.getCodeLong());
		}
		String[] retlist=null;
		// If the manager returns null, the caller gets null rather than an empty array.
		if(null!=userlist){
			int i=0;
			retlist=new String[userlist.length];
			for(i=0;i<retlist.length;i++){
				// Only the first column of each user row is kept; for example, rows {"alice",…}
				// and {"bob",…} give {"alice","bob"} in the same order.
				retlist[i]=userlist[i][0];
				DiskArrayServerUtilities.outputLog(" User[No."+i+"]:"+retlist[i]);
			}
		}
		return retlist;
	}


	/**
	 * 登録ユーザーを起動ユーザーとして登録する。
	 */
	public synchronized void registerLaunchUser(
			String username, String password, int userlevel,
			String fullname, String department, String directphone, String memo
		) throws SNMException{
		DiskArrayServerUtilities.outputLog("Registering launch user...");
		try{
			userManager.registerUser(
					username, password, true, userlevel,
					fullname, department, directphone, memo);
		}
		catch(DiskArrayException e){
			throw new SNMException(e.getCodeLong());
		}
	}

	/**
	 * 登録済みの登録ユニット一覧を取得する。
	 */
	public synchronized SNMUnitInfo[] getUnitList() throws SNMException{
		DiskArrayServerUtilities.outputLog("Listing registered unit...");
		SNMUnitInfo[] unitinfo = null;
		try {
			// Checked before the table is read, so a failed start-up check surfaces as an ordinary
			// SNMException.
			if (null == dauIF)
				throw new DiskArrayException(45073);
			// The whole registered table is read in one call and then converted element by
			// element.
			DFUnitParam[] param=DFUnitParam.getUnitParamTableCommon(dauIF);
			unitinfo=toSNMUnitInfoArray(param);
		}
		catch (DiskArrayException e) {
			throw new SNMException(e.getCodeLong());
		}
		return unitinfo;
	}

	/**
	 * ユニットを登録する。
	 */
	public synchronized void addUnit(SNMUnitInfo unit) throws SNMException{
		DiskArrayServerUtilities.outputLog("Registering unit...");
		try {
			if (null == dauIF)
				throw new DiskArrayException(45073);
			// A null unit must be stopped here because toDFUnitParam dereferences it without any
			// check.
			if (null == unit)
				throw new DiskArrayException(45105);
			dauIF.DF_UnitAdd(toDFUnitParam(unit));
		}
		catch (DiskArrayException e) {
			throw new SNMException(e.getCodeLong());
		}
	}

	/**
	 * 登録ユニット情報を編集する。
	 */
	public synchronized void changeUnit(String unitname, SNMUnitInfo unit) throws SNMException{
		DiskArrayServerUtilities.outputLog("Changing registered unit...");
		try {
			if (null == dauIF)
				throw new DiskArrayException(45073);
			// A missing name and missing settings each get their own code, so the caller can tell
			// which argument was absent.
			if (null == unitname)
				throw new DiskArrayException(45104);
			if (null == unit)
				throw new DiskArrayException(45105);
			// The target name and the converted settings, which carry their own name, go to the
			// utility as separate arguments.
			dauIF.DF_UnitChange(unitname, toDFUnitParam(unit));
		}
		catch (DiskArrayException e) {
			throw new SNMException(e.getCodeLong());
		}
	}

	/**
	 * 登録ユニットを削除する
	 */
	public synchronized void removeUnit(String unitname) throws SNMException{
		DiskArrayServerUtilities.outputLog("Removing registered unit...");
		try {
			if (null == dauIF)
				throw new DiskArrayException(45073);
			if (null == unitname)
				throw new DiskArrayException(45104);
			dauIF.DF_UnitDelete(unitname);
		}
		catch (DiskArrayException e) {
			throw new SNMException(e.getCodeLong());
		}
	}

	/**
	 * イベント履歴を取得する。
	 */
	public synchronized SNMEventHistory getEventHistory() throws SNMException{
		DiskArrayServerUtilities.outputLog("Informing event history...");
		try{
			// Comes from the user manager, so it works even when dauIF is null.
			return userManager.getEventHistory();
		}
		catch(DiskArrayException e){
			throw new SNMException(e.getCodeLong());
		}
	}

	/**
	 * SNMUnitInfoをDFUnitParamに変換する。
	 */
	public DFUnitParam toDFUnitParam(SNMUnitInfo info){
		// Copies each field into a new DFUnit, with the two addresses in slots 0 and 1, and
		// returns its parameter form. toSNMUnitInfo reads the same fields back in the same order.
		DFUnit unit = new DFUnit(info.getUnitName());
		unit.setGroupName(info.getGroupName());
		unit.setDFType(info.getType());
		unit.setConnectionType(info.getConnection());
		unit.setUnitConfig(info.getConf());
		unit.setIPAddress(0, info.getAddress0());
		unit.setIPAddress(1, info.getAddress1());
		unit.setAlertCheck(info.isAlertTarget());
		return unit.getParam();
	}
	/**
	 * DFUnitParamをSNMUnitInfoに変換する。
	 */
	public SNMUnitInfo toSNMUnitInfo(DFUnitParam param){
		return new SNMUnitInfo(param.getName(), param.getGroupName(), param.getDFType(),
				param.getConnectionType(), param.getUnitConfig(),
				param.getIPAddress(0), param.getIPAddress(1), param.isAlertCheck());
	}
	/**
	 * DFUnitParam[]をSNMUnitInfo[]に変換する。
	 */
	public SNMUnitInfo[] toSNMUnitInfoArray(DFUnitParam[] params){
		// The output matches the input's length and order; a null array fails on params.length.
		SNMUnitInfo[] units=new SNMUnitInfo[params.length];
		for(int i=0;i<params.length;i++){
			units[i]=toSNMUnitInfo(params[i]);
		}
		return units;
	}
}

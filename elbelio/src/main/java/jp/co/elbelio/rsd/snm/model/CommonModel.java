/*
 * Sets up the native storage-device interface once in its constructor and then acts as the shared
 * hub for registered arrays. It keeps a map of SubsystemParamModel by unit name and caches lazily
 * created controllers by string key. The refresh methods read the registrations from
 * ArrayController, reuse unchanged SubsystemParamModel objects, and carry over or create each
 * device's ArrayAccessUser through the ClientModel. Once the loop is done, they replace both this
 * model's map and the ClientModel's ClientAccessInfo map. ClientModel calls getSubsystemparamModel
 * to detect stale access entries.
 */
package jp.co.elbelio.rsd.snm.model;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.controller.ArrayConditionController;
import jp.co.elbelio.rsd.snm.controller.ArrayController;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.controller.UnitMonitoringController;
import jp.co.elbelio.rsd.snm.datatype.DTArrayInfo;
import jp.co.elbelio.str.diskarray.ArrayAccessUser;
import jp.co.elbelio.str.diskarray.ArrayCondition;
import jp.co.elbelio.str.diskarray.ConmanLoggerJNI;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.GUIInitialize;

public class CommonModel{
	
	/**
	 * Holds one controller per CTL_ key; each is created on first request by the getters below and
	 * reused for the life of this model.
	 */
	private HashMap ctlMap =new HashMap();
	
	//Controllerに渡すよう
	protected HashMap subsysParamMap = new HashMap();

	/** DiskArrayUtilityクラス */
	protected DiskArrayUtility utility = null;
	
	/** 接続モード */
	protected ConmanMode conmanMode = ConmanMode.optionAnalysis(new String[]{""});

	/** アレイ諸元取得モジュールのコントローラを正常制御するクラスのキー */
	private static final String CTL_DFUNITPARAMS = "DFUnitParams";
	
	/** アレイ監視モジュールのコントローラを正常制御するクラスのキー */
	private static final String CTL_ERRORMONITORING = "ErrorMonitoring";
	
	/** アレイ稼働状況モジュールのコントローラを正常制御するクラスのキー */
	private static final String CTL_ARRAYCONDITION = "ArrayCondition";
	
	/** 各モジュールの非同期タスクを制御するクラスのキー */
	private static final String CTL_ASYNCTASKCONTROLLER = "AsyncTaskController";
	
	
	public CommonModel() throws SNMException {
		// GUIログのIOをストレージデバイス側に移譲するためconmanインタフェースクラスを渡す。
		String installPath = SNMPropertyManager.getInstance().getSnmInstallPath();
		// The library subdirectory passed to the JNI layer, for example "/lib" where the file
		// separator is "/".
		String storagePrefix = File.separator + "lib";
		
		// Encryption of the private connection follows the SSL support flag in the function
		// control configuration; false is only the starting value.
		boolean isEnableEncryptConnect  = false;
		//設定値によりプライベート通信の暗号化を有効化
		isEnableEncryptConnect = SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnableSupportSSL();
		
		//ｽﾄﾚｰｼﾞﾃﾞﾊﾞｲｽ制御IF固有初期化
		DiskArrayUtilityJNI diskArrayUtilityJNI = new DiskArrayUtilityJNI(installPath, storagePrefix, isEnableEncryptConnect);
		// A static setter, so this logger interface is set on the DiskArrayUtility class rather
		// than on one instance, and it is set before the utility object is created.
		DiskArrayUtility.setConmanLoggerInterface(new ConmanLoggerJNI(diskArrayUtilityJNI));
		
		utility = new DiskArrayUtility();
		utility.setInterface(diskArrayUtilityJNI);
		
		// The connection mode gets the same utility; getDFUnit passes conmanMode into each DFUnit
		// it builds.
		conmanMode.setUtility(utility);
		
		//ライブラリ初期化
		GUIInitialize initialize = new GUIInitialize(installPath);
		String shareDirPath = SNMPropertyManager.getInstance().getSharedSNMDirPath();
		
		// guiInitialize must run before DF_SetAPIEnvironment, which is reached only if
		// initialization did not throw. A DiskArrayException from either call is wrapped in
		// SNMException, so the constructor fails.
		try {
			utility.guiInitialize(initialize);

			//ライブラリの動作環境を設定
			utility.DF_SetAPIEnvironment(0, shareDirPath);
		
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}
	} 
	
	public HashMap getSubsystemParamMap(){
		return subsysParamMap;
	}
	
	/**
	 * Throws DMEG000016 instead of returning null for an unknown unit;
	 * ClientModel.getClientAccessInfo relies on this to reject entries for units that are no
	 * longer registered.
	 */
	public SubsystemParamModel getSubsystemparamModel(String unitName)throws SNMException {
		SubsystemParamModel subsystemParam = (SubsystemParamModel)subsysParamMap.get(unitName);
		
		if(subsystemParam == null){
			//ストレージデバイスがない場合
			throw new SNMException("DMEG000016");
		}
		
		return subsystemParam;
	}
	
	
	/**
	 * 接続アレイ情報取得のコントローラを返します。
	 * 当該コントローラを利用することで、アレイ諸元取得処理、ストレージデバイスの構造体、ストレージデバイス情報更新 
	 * ストレージデバイス追加などが可能となります。
	 * @return DFUnitParamsのコントローラ
	 */
	public ArrayController getArrayController(){
		// Created with this model as its argument on the first call, with later calls returning
		// the same instance; the next two getters follow the same pattern.
		ArrayController arrayController = (ArrayController)ctlMap.get(CTL_DFUNITPARAMS);

		if (arrayController == null){
			arrayController = new ArrayController(this);
			ctlMap.put(CTL_DFUNITPARAMS, arrayController);
		}
		
		return arrayController;
	}
	
	/**
	 * エラーモニタリング情報取得のコントローラを返します。
	 * 当該コントローラを利用することで、エラー監視コントローラ、ストレージデバイス構成のエラー、
	 * ストレージデバイス状態のエラー、SIMエラー、配置エラーなどの監視が可能となります。
	 * @return エラー監視コントローラ
	 */
	public UnitMonitoringController getUnitMonitoringController(){
		UnitMonitoringController unitMonitoringController = (UnitMonitoringController)ctlMap.get(CTL_ERRORMONITORING);
		
		if (unitMonitoringController == null){
			unitMonitoringController = new UnitMonitoringController(this);
			ctlMap.put(CTL_ERRORMONITORING, unitMonitoringController);
		}
		
		return unitMonitoringController;
	}
	
	/**
	 * アレイ稼働状況取得のコントローラを返します。
	 * 当該コントローラを利用することで、アレイ稼動状況コントローラ、アレイ稼動状況取得処理が可能となります。
	 * @return アレイ稼動状況取得のコントローラ
	 */
	public ArrayConditionController getArrayConditionController(){
		ArrayConditionController arrayConditionController = (ArrayConditionController)ctlMap.get(CTL_ARRAYCONDITION);
		
		if (arrayConditionController == null){
			arrayConditionController = new ArrayConditionController( this );
			ctlMap.put(CTL_ARRAYCONDITION, arrayConditionController);
		}
		
		return arrayConditionController;
	}
		
	
	public AsyncTaskController getAsyncTaskController(){
		
		AsyncTaskController asyncTaskController = (AsyncTaskController)ctlMap.get(CTL_ASYNCTASKCONTROLLER);
		
		if(asyncTaskController == null){
			// Unlike the other controllers, this one is constructed without a reference to this
			// model.
			asyncTaskController = new AsyncTaskController();
			ctlMap.put(CTL_ASYNCTASKCONTROLLER, asyncTaskController);
		}
		
		return asyncTaskController;
	}
	
	/**
	 * 
	 * @param unitName	ストレージデバイスの接続ID
	 * @return			DFUnit
	 * @throws SNMException
	 */
	public DFUnit getDFUnit(String unitName) throws SNMException {
		//DFUnitを生成
		DFUnitParam arrayInfo = getArrayController().getDFUnitParam(unitName);
		// Each call builds a new DFUnit from the current registration and the shared conmanMode.
		// DMEG000007 is thrown when ArrayController has no parameters for the unit.
		if (arrayInfo == null) {
			throw new SNMException("DMEG000007");
		}
		return new DFUnit(arrayInfo, conmanMode);
	}
	
	
	/**
	 * DiskArayUtilityを取得します。
	 * @return DiskArrayUtility
	 */
	public DiskArrayUtility getUtility(){
		return utility;
	}
	
	/**
	 * ConmanModeを取得します。
	 * @return ConmanMode
	 */
	public ConmanMode getConmanMode(){
		return conmanMode;
	}
	
	
	/**
	 * 登録情報を更新する（データ取得遅延対応版）
	 */
	public void refreshSubsystemParams(ClientModel parentModel, boolean monitoringFlag) throws SNMException{
		
		//新しい内容を保持するバッファを生成
		HashMap newSubsysParamMap = new HashMap();
		// Both maps are built from empty and swapped in only after the loop, so units that are no
		// longer registered drop out. If an exception escapes before the swap, the old
		// subsysParamMap and the ClientModel's map stay as they were.
		HashMap unitInfoMap = new HashMap();
		
		SubsystemBaseModel subsystemBase = null;
		
		//アレイ諸元を取得
		ArrayController arrayController = getArrayController();
		DFUnitParam[] arrayInfoList = arrayController.getDFUnitParams();
		
		SubsystemParamModel oldSubsystemParam;
		SubsystemParamModel subsystemParam;
		
		for(int idx = 0; idx < arrayInfoList.length; idx++) {
		
			///////////
			// STEP1
			//既存の登録情報と比較して変化点を見る（１つずつ）
			oldSubsystemParam = (SubsystemParamModel) subsysParamMap.get(arrayInfoList[idx].getName());
			// An unchanged registration keeps the existing SubsystemParamModel object, so its
			// hashCode still equals the spmHash stored in the old ClientAccessInfo, and STEP2
			// carries the authentication over. A new or changed registration gets a new model, and
			// that model's hash is the one compared.
			if(oldSubsystemParam == null || !oldSubsystemParam.isMatchingRegistInfo(arrayInfoList[idx])){

				//まったく変化がない場合は、再生成する必要はない
				//変化がある場合は、作り直す
				subsystemParam = new SubsystemParamModel(arrayInfoList[idx]);

			} else {
				subsystemParam = oldSubsystemParam;
			}
			
			///////////
			// STEP2
			
			//既存の認証状態と比較して変化点をみる（１つずつ）
			ClientAccessInfo unitInfo = parentModel.getClientAccessInfo(subsystemParam.getUnitName(), subsystemParam.hashCode());
			
			ArrayAccessUser arrayAccess  = null;
			// With no cached entry that is still valid, a new ArrayAccessUser is seeded from the
			// client's HSSO user ID and password.
			if(unitInfo == null) {
			
				//認証情報がない、または登録情報が変更されたストレージデバイスの場合
				//新たなユーザを設定（認証もないし、１つも権限もない）
				arrayAccess = new ArrayAccessUser(parentModel.getHssoUserID(), parentModel.getHssoPassword());
			
			} else {			
				// その他の場合
				//既にある認証情報を新しいアレイ諸元に適用する
				arrayAccess = unitInfo.getArrayAccess();
			}
			//ライトモードかつ監視フラグなしの場合はログイン要求種別2、それ以外は0とする
			if(SNMPropertyManager.getInstance().getSnmConfinfo().isArraysScreenGetInfoModeLight() && !monitoringFlag) {
				 // Login request 2 is used only when the light info-mode setting is on and
				 // monitoringFlag is false. Light mode with monitoringFlag true, or light mode
				 // off, gives 0. Reused ArrayAccessUser objects are reset here too.
				 arrayAccess.setLoginRequest(2);
			} else {
				 arrayAccess.setLoginRequest(0);
			}
			
			///////////
			// STEP3
			//認証を有効使った形で、アレイ情報（状態）を取得する
			
			ArrayCondition condition = null;
			subsystemBase = subsystemParam.getSubsystemBase();
			
			try{
				// Unsupported arrays skip the condition request, which leaves condition null and
				// the base model as it was.
				if(subsystemParam.isSupportedArray()){
					condition = getArrayConditionController().getArrayCondition(subsystemParam.getUnitName(), arrayAccess);
				}
				
				//状態情報が取得できた場合のみ更新する
				if ( null != condition ){
					subsystemBase.updateSubsystemBaseModel(condition);
				}
			}
			catch(SNMException snmEx) {
				// Catching SNMException here sets only this array's monitoring status to 2 and
				// lets the loop go on, so one failing array does not abort the whole refresh.
				subsystemBase.getMonitoringStatus().setStatus(2);
			}
			
			//新調のアレイ諸元のマップへの登録
			newSubsysParamMap.put(subsystemParam.getUnitName(), subsystemParam);
			
			//新調のアレイ認証状態のマップへの登録
			unitInfo = new ClientAccessInfo(subsystemParam.getUnitName(), arrayAccess, subsystemParam.hashCode());
			// A new ClientAccessInfo is built for every unit and stamped with this refresh's
			// parameter hash; setEnableParam receives condition even when it is null.
			unitInfo.setEnableParam(subsystemParam, condition);
			// Both new maps are keyed by unit name, so if two registrations report the same name,
			// the later one replaces the earlier.
			unitInfoMap.put(unitInfo.getUnitName(), unitInfo);
		}
		
		//新調のアレイ諸元マップを
		subsysParamMap = newSubsysParamMap;
		
		//新調のアレイ認証情報マップを
		parentModel.setClientAccessInfoMap(unitInfoMap);
		
		return;
	}
	
	/**
	 * Performs the same rebuild as refreshSubsystemParams without the login-request setting, the
	 * condition fetch and the setEnableParam call. No array condition is requested, and each new
	 * ClientAccessInfo holds only the carried-over or new ArrayAccessUser.
	 */
	public void refreshSubsystemParamsForExternal(ClientModel parentModel) throws SNMException{
		//新しい内容を保持するバッファを生成
		HashMap newSubsysParamMap = new HashMap();
		HashMap unitInfoMap = new HashMap();
		
		//アレイ諸元を取得
		ArrayController arrayController = getArrayController();
		DFUnitParam[] arrayInfoList = arrayController.getDFUnitParams();
		
		SubsystemParamModel oldSubsystemParam;
		SubsystemParamModel subsystemParam;
		
		for(int idx = 0; idx < arrayInfoList.length; idx++) {
			//既存の登録情報と比較して変化点を見る（１つずつ）
			oldSubsystemParam = (SubsystemParamModel) subsysParamMap.get(arrayInfoList[idx].getName());
			if(oldSubsystemParam == null || !oldSubsystemParam.isMatchingRegistInfo(arrayInfoList[idx])){
				//まったく変化がない場合は、再生成する必要はない
				//変化がある場合は、作り直す
				subsystemParam = new SubsystemParamModel(arrayInfoList[idx]);
			} else {
				subsystemParam = oldSubsystemParam;
			}
			
			//既存の認証状態と比較して変化点をみる（１つずつ）
			ClientAccessInfo unitInfo = parentModel.getClientAccessInfo(subsystemParam.getUnitName(), subsystemParam.hashCode());
			
			ArrayAccessUser arrayAccess  = null;
			if(unitInfo == null) {
			
				//認証情報がない、または登録情報が変更されたストレージデバイスの場合
				//新たなユーザを設定（認証もないし、１つも権限もない）
				arrayAccess = new ArrayAccessUser(parentModel.getHssoUserID(), parentModel.getHssoPassword());
			
			} else {			
				// その他の場合
				//既にある認証情報を新しいアレイ諸元に適用する
				arrayAccess = unitInfo.getArrayAccess();
			}

			//新調のアレイ諸元のマップへの登録
			newSubsysParamMap.put(subsystemParam.getUnitName(), subsystemParam);
			
			//新調のアレイ認証状態のマップへの登録
			unitInfo = new ClientAccessInfo(subsystemParam.getUnitName(), arrayAccess, subsystemParam.hashCode());
			unitInfoMap.put(unitInfo.getUnitName(), unitInfo);
		}
		
		// The map is replaced only after every registration has been processed, as in
		// refreshSubsystemParams.
		subsysParamMap = newSubsysParamMap;
		
		//新調のアレイ認証情報マップを
		parentModel.setClientAccessInfoMap(unitInfoMap);
		return;
	}
	
	/**
	 * SubsystemParamModelのログ出力
	 */
	public synchronized void putLogSubsystemParamModelInfo(Locale loc){
		
		SNMMgrLogger.printTraceLog("[SubsystemParamModel List]", SNMMgrLogger.SYSTEM);
		
		// Logs one block per non-null model, giving its registration fields, the IP addresses at
		// indexes 0 and 1, and the counts and capacities from SubsystemBaseModel. The count logged
		// here includes null values that the loop skips.
		int size = subsysParamMap.size();
		SNMMgrLogger.printTraceLog(" SubsystemParamModel Count : " + size, SNMMgrLogger.SYSTEM);
		SNMMgrLogger.printTraceLog(" ", SNMMgrLogger.SYSTEM);
		
		Collection subsysParamCol = subsysParamMap.values();
		Iterator subsysParamIter = subsysParamCol.iterator();
		while(subsysParamIter.hasNext()){
			SubsystemParamModel subsysParam = (SubsystemParamModel)subsysParamIter.next();
			if(null == subsysParam){
				continue;
			}
			DFUnitParam arrayInfo = subsysParam.getSubsystemParam();
			SubsystemBaseModel subsystemBase = subsysParam.getSubsystemBase();
			
			SNMMgrLogger.printTraceLog("-- " + subsysParam.getUnitName() + " --", SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  Unit Name          : " + arrayInfo.getName(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  Group Name         : " + arrayInfo.getGroupName(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  DFType             : " + DTArrayInfo.getDeviceTypeString(arrayInfo.getDFType(), arrayInfo.getDevice_type(), loc), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  Configration       : " + DTArrayInfo.getUnitConfString(arrayInfo.getUnitConfig(), loc), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  Serial No.         : " + arrayInfo.getSerialNo(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  Error Monitoring   : " + DTArrayInfo.getAlertString(arrayInfo.isAlertCheck(), loc), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  IPAddress CTL0     : " + arrayInfo.getIPAddress(0), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  IPAddress CTL1     : " + arrayInfo.getIPAddress(1), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  Status             : " + DTArrayInfo.getErrMonitorStatus(subsystemBase.getMonitoringStatus().getStatus(), arrayInfo.getUnitConfig(), loc), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  All LU Count       : " + subsystemBase.getLUCount(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  All LU Capa        : " + subsystemBase.getAllLUCapacity(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  All Drive Count    : " + subsystemBase.getAllDriveCount(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  All Drive Capa     : " + subsystemBase.getAllDriveCapacity(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  Unused Drive Count : " + subsystemBase.getUnusedDriveCount(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("  Unused Drive Capa  : " + subsystemBase.getUnusedDriveCapacity(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog(" ", SNMMgrLogger.SYSTEM);
		}
		SNMMgrLogger.printTraceLog(" ", SNMMgrLogger.SYSTEM);
	}
	
	/**
	 * 登録配列情報があるかを判断します。
	 */
	public boolean isRegistedArray(){
		
		boolean ret = false;
		// True once at least one unit is registered; the map starts empty and is filled by a
		// refresh.
		if(subsysParamMap.size() > 0){
			ret = true;
		}
		return ret;
	}
	
	/**
	 * 登録配列数を取得します
	 * @return 配列数
	 */
	public int getRegistedArray(){
		int ret = 0;
		
		// Checks the map reference for null before counting; each call also writes the count to
		// the trace log.
		if(null != subsysParamMap){
			ret = subsysParamMap.size();
		}
		
		SNMMgrLogger.printTraceLog("  Registed Arrays Count  : " + ret, SNMMgrLogger.SYSTEM);
		return ret;
	}
}

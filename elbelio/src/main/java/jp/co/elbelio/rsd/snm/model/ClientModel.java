/*
 * Holds one client's GUI session state: HSSO credentials and permission rights, the selected
 * SubsystemModel and login state, the GUI mode, and a map of per-device ClientAccessInfo entries
 * keyed by unit name. CommonModel's refresh methods build a new ClientAccessInfo map and install
 * it through setClientAccessInfoMap. The lookups here return null for a cached entry whose stored
 * spmHash no longer matches the hash of the device's SubsystemParamModel. Permission checks
 * compare the HSSOPermission rights against fixed static sets. Special-function flags are OR'd
 * into a bitmask, one bit for each marker file found under the install path.
 */
package jp.co.elbelio.rsd.snm.model;

import com.hitachi.truenorth.HiCommand.Base.HssoClient.HSSOPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.OwnUserPermission;

public class ClientModel{
	
	/** 本クラス名 */
	private final String CLASS_NAME = getClass().getName();
	
	/** SNMモード 管理 */
	public static final int MODE_MANAGEMENT = 0;
	
	/** SNMモード 保守 */
	public static final int MODE_MAINTENANCE = 1;
	
	/** HSSOパーミッション リスト：ユーザ管理モジュールのアカウント参照・変更リソース */
	private static final Set HSSO_PERMISSION_USERMANAGEMENT_SET = new HashSet();
	
	/** HSSOパーミッション リスト：SNM2の管理リソース */
	private static final Set HSSO_PERMISSION_SNM2_ADMIN_SET = new HashSet();
	
	/** HSSOパーミッション リスト：SNM2の参照/変更リソース */
	private static final Set HSSO_PERMISSION_SNM2_MODIFY_SET = new HashSet();
	
	/** HSSOパーミッション リスト：SNM2の参照リソース */
	private static final Set HSSO_PERMISSION_SNM2_VIEW_SET = new HashSet();
    
	static{
		/** ユーザ管理モジュールのアカウント参照・変更リソース */
		HSSO_PERMISSION_USERMANAGEMENT_SET.add("User Management");
		
		/** SNM2の管理リソース */
		HSSO_PERMISSION_SNM2_ADMIN_SET.add("Admin");
		// The admin set holds all three rights, so isEnableSNM2AdminPermission needs Admin, Modify
		// and View together; a rights set holding only Admin fails the containsAll check.
		HSSO_PERMISSION_SNM2_ADMIN_SET.add("Modify");
		HSSO_PERMISSION_SNM2_ADMIN_SET.add("View");
		
		/** SNM2の参照/変更リソース */
		HSSO_PERMISSION_SNM2_MODIFY_SET.add("Modify");
		// The modify check needs both Modify and View; for example, rights {Modify} alone fail it,
		// while {Admin, Modify, View} pass it.
		HSSO_PERMISSION_SNM2_MODIFY_SET.add("View");
		
		/** SNM2の参照リソース */
		HSSO_PERMISSION_SNM2_VIEW_SET.add("View");
	}
	
	/** 特殊機能：SATAライトコンペア */
	public static final String SP_FUNCTION_SATA_WRITE_COMPARE_PATH = File.separator + "conf" + File.separator + "sata_write_compare";
	
	/** 特殊機能：ライトコンペアチェック完全モード  */
	public static final String SP_FUNCTION_SATA_WRITE_COMPARE_FULLMODE_PATH = File.separator + "conf" + File.separator + "sata_write_compare_full";
			
	/** 特殊機能が有効か(SATAライトコンペア) */
	public static final int SP_FUNCTION_SATA_WRITE_COMPARE_VAL  = 0x0001;
	
	/** 特殊機能が有効か(ライトコンペアチェック完全モード) */
	public static final int SP_FUNCTION_SATA_WRITE_COMPARE_FULLMODE_VAL  = 0x0002;
	
	/** HSSOログインID */
	private String hssoUserID;
	
	/** HSSOログインパスワード */
	private String hssoPassword;
	
	/** HSSOログイントークン */
	private String hssoToken;
	
	/** HSSOパーミッション */
	private HSSOPermission hssoPermission;
    
   	// Key:ストレージデバイスの接続ID、Value:ClientAccessInfo
  	private HashMap clientAccessInfoMap = new HashMap();
	//サブシステム管理
	private SubsystemModel subsystem = null;
	
	//ログインCHECK
	private boolean loginFlg = false;		
		
	//ログインTYPE
	private int loginType = 1;
	
	//GUI動作モード
	private int mode = MODE_MANAGEMENT;
	
	/** アクセス情報取得用の単体テストパスワード */
	private String unitMonitoringTestPass = null;

	// 外部接続モード（false: 接続しない, true： 接続）を保持します
	private boolean externalMode = false;

	
    /**
     * Starts true and changes only through setFirstView; nothing else in this class resets it.
     */
    private boolean isFirstView = true; 
	private String accountPassword = null;

	private String forceLoginUserId = null; 
	
	private String forceLoginPasswd = null;
	
	/**
	 * Epoch milliseconds of the last updateLastAccessTime call; it stays 0 until that method is
	 * first called.
	 */
	private long lastAccessTimeMillis = 0;
	
	/**
	 * Starts true and changes only through setShowWaitting.
	 */
	private boolean isShowWaitting = true;
	
	/** 特殊機能が有効か */
	private int specialFuncValid = 0x0000;
    
	/**
	 * コンストラクタ
	 */
	public ClientModel(String hssoUserID, String hssoPassword, String hssoToken, HSSOPermission hssoPermission){
    
		// The given references are stored as they are. The permission checks below call
		// hssoPermission.getRights(), so they need a non-null permission here or through
		// setHssoPermission.
		SNMMgrLogger.printObjectCreateLog(CLASS_NAME, new Object[0], SNMMgrLogger.DEBUG);
		
		this.hssoUserID = hssoUserID;
		this.hssoPassword = hssoPassword;
		this.hssoToken = hssoToken;
		this.hssoPermission = hssoPermission;
	}
	
	/**
	 * HSSOログインIDを取得します。
	 * @return ログインID
	 */
	public String getHssoUserID(){
		return hssoUserID;
	}

	/**
	 * HSSOログインIDを設定します。
	 * @param hssoUserID ログインID
	 */
	public void setHssoUserID(String hssoUserID){
		this.hssoUserID = hssoUserID;
	}

	/**
	 * HSSOログインパスワードを取得します。
	 * @return ログインパスワード
	 */
	public String getHssoPassword(){
		return hssoPassword;
	}

	/**
	 * HSSOログインパスワードを設定します。
	 * @param hssoPassword ログインパスワード
	 */
	public void setHssoPassword(String hssoPassword){
		this.hssoPassword = hssoPassword;
	}

	/**
	 * HSSOトークンを取得します。
	 * @return トークン
	 */ 
	public String getHssoToken(){
		return hssoToken;
	}

	/**
	 * HSSOトークンを設定します。
	 * @param hssoToken トークン
	 */
	public void setHssoToken(String hssoToken){
		this.hssoToken = hssoToken;
	}

	/**
	 * HSSOパーミッションを取得します。
	 * @return HSSOパーミッション
	 */
	public HSSOPermission getHssoPermission(){
		return hssoPermission;
	}

	/**
	 * HSSOパーミッションを設定します。
	 * @param hssoPermission HSSOパーミッション
	 */
	public void setHssoPermission(HSSOPermission hssoPermission){
		this.hssoPermission = hssoPermission;
	}

	/**
	 * SNMモード：０（管理）／１（保守）を取得します。
	 * @return SNMモード：０（管理）／１（保守）
	 */
	public int getMode(){
		return mode;
	}

	/**
	 * SNMモード：０（管理）／１（保守）を設定します。
	 * @param mode SNMモード：０（管理）／１（保守）
	 */
	public void setMode(int mode){
		this.mode = mode;
	}

	/**
	 * 保守モードか確認します。
	 * @return 保守モードであればtrue
	 */
	public boolean isMainteMode(){
		boolean result = false;
		// Only the value 1 (MODE_MAINTENANCE) counts as maintenance; setMode accepts any int, and
		// every other value, 0 or otherwise, yields false.
		if(MODE_MAINTENANCE == mode){
			result = true;
		}
		
		return result;
	}
	
	/**
	 * サブシステムモデルを取得します。
	 */
	public SubsystemModel getSubsystemModel(){
		return subsystem;
	}
	
	public void setSubsystemModel(SubsystemModel subsystem){
		this.subsystem = subsystem;
	}
	
	public int getLoginType(){
		return this.loginType;
	}
	
	public void setLoginType(int loginType){
		this.loginType = loginType;
	}
	
	/**
	 * 認証をとった
	 * 現在のサブシステムのユニット名を返却します
	 */
	public String getUnitName(){
		String unitName = null;
		
		// Returns null rather than throwing when no subsystem is selected, for example after
		// initSubsystemModel.
		if (null != subsystem){
			unitName = subsystem.getUnitName();
		}
		return unitName;
	}
	
	/**
	 * 認証をとった
	 * StorageDeviceのセッションIDを返却します
	 * 
	 * @return DFSessionInfo 
	 */
	public DFSessionInfo getSessionID(){
		// Unlike getUnitName, this dereferences subsystem directly, so a SubsystemModel must have
		// been set through setSubsystemModel before the call.
		return subsystem.getUtility().getSessionID();
	}
	
	/**
	 * 認証をとった
	 * StorageDeviceのユーザ権限を取得します
	 * @return int[] 
	 */
	public int[] getPermission(){
		// Also needs a selected subsystem. When the utility reports no OwnUserPermission, the case
		// is logged and null is returned; hasAccModifyResource treats null as no permission.
		int[] permission = null;
		OwnUserPermission userParmission = subsystem.getUtility().getUserParmission();
		if(null != userParmission){
			permission = userParmission.getOparationAuth();
		}
		else
		{
			SNMMgrLogger.printTraceLog(CLASS_NAME, "getPermission", "UserPermission is null.", SNMMgrLogger.MSG);
		}
		
		return permission;
	}
	
	
	/**
	 * (Jobが破棄され、現在のStorageDeviceと認証をとれないように、認証情報を破棄します
	 * 初期化します）
	 */
	public void initSubsystemModel(){
		
		// Clears the selected subsystem and puts loginFlg and loginType back to their starting
		// values (false and 1), so later calls cannot reuse the old device authentication. The
		// clientAccessInfoMap and the HSSO credentials are left as they are.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "initSubsystemModel", new Object[0]);

		//認証はとれない
		subsystem = null;
		
		//ログイン状態
		loginFlg = false;
		
		//ログインTYPE
		loginType = 1;
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "initSubsystemModel", void.class);
		
	}
	
	/**
	 * ClientAccessInfoMapを取得します。
	 * @return ClientAccessInfoMap
	 */  
	public HashMap getClientAccessInfoMap(){
		return clientAccessInfoMap;
	}
	
	/**
	 * ClientAccessInfoMapを設定します。
	 * @param clientAccessInfoMap ClientAccessInfoMap
	 */
	public void setClientAccessInfoMap(HashMap clientAccessInfoMap){
		this.clientAccessInfoMap = clientAccessInfoMap;
	}
	
	/**
	 * ログイン状態を確認します。
	 * @return ログイン状態
	 */
	public boolean isLoginFlg(){
		return loginFlg;
	}
	
	/**
	 * ログイン状態を設定します。
	 * @param loginFlg ログイン状態
	 */
	public void setLoginFlg(boolean loginFlg){
		this.loginFlg = loginFlg;
	}
	
	/**
	 * ClientAccessInfoを取得します(登録情報に変更が無いかぎり、同じものを返す）
	 * @param unitName ストレージデバイスの接続ID
	 * @return ClientAccessInfo
	 * @throws SNMException 
	 */
	public ClientAccessInfo getClientAccessInfo(String unitName) throws SNMException{
		// After finding the cached entry, asks CommonModel for the unit's current
		// SubsystemParamModel. getSubsystemparamModel throws SNMException DMEG000016 when the unit
		// is no longer registered, and that exception propagates out of this method.
		ClientAccessInfo unitInfo = (ClientAccessInfo)clientAccessInfoMap.get(unitName);
		if(null != unitInfo){
			//ストレージデバイスの登録情報に変更があるかチェックする
			CommonModel commonModel = CommonController.getInstance().getCommonModel();
			SubsystemParamModel oldParam = commonModel.getSubsystemparamModel(unitName);
			// A stale entry makes this method return null, but the entry stays in the map until
			// CommonModel installs a new map.
			if(unitInfo.getSpmHash() != oldParam.hashCode()){
				//なかったことにする
				unitInfo = null;
			}
		}
		
		return unitInfo;
	}
	
	/**
	 * Runs the same staleness check against a hash supplied by the caller and throws nothing.
	 * CommonModel's refresh passes the hash of the SubsystemParamModel it is building, a model
	 * that is not yet in CommonModel's map.
	 */
	public ClientAccessInfo getClientAccessInfo(String unitName, int spmHash){
		ClientAccessInfo unitInfo = (ClientAccessInfo)clientAccessInfoMap.get(unitName);
		if(null != unitInfo){
			//ストレージデバイスの登録情報に変更があるかチェックする
			if(unitInfo.getSpmHash() != spmHash){
				//なかったことにする
				unitInfo = null;
			}
		}
		
		return unitInfo;
	}
	
	/**
	 * 登録されたClientAccessInfoにログインユーザIDとパスワードを設定する
	 * @param unitName ストレージデバイスのデバイス番号
	 * @param userID ログインユーザID
	 * @param password ログインパスワード
	 * @throws SNMException unitNameなし
	 */
	public void setClientAccessInfo(String unitName,  String userID,  String password) throws SNMException{
		// Because this goes through the staleness check, both a missing unit and an entry built
		// for an older registration end in DMEG000016, thrown either here or by
		// getSubsystemparamModel. The entry found is changed in place inside the map, so later
		// lookups see the new user ID and password.
		ClientAccessInfo clientAccessInfo = this.getClientAccessInfo(unitName);
		if (clientAccessInfo == null){
			throw new SNMException("DMEG000016");
		}
		//サブシステムに対して、設定を行う
		clientAccessInfo.setUserID(userID);
		clientAccessInfo.setPassword(password);
	}
	
	
	/**
	 *  ユーザ管理モジュールのアカウント参照・変更リソースが有効かどうかをチェックします。
	 *  
	 *  @return ユーザ管理モジュールのアカウント参照・変更リソースが有効ならtrue
	 */
	public boolean isEnableUserManagementPermission() throws SNMException{
		// The rights set must contain every element of the fixed set, and extra rights make no
		// difference. getRights is called again on every check; nothing is cached.
		Set rights = hssoPermission.getRights();
		return rights.containsAll(HSSO_PERMISSION_USERMANAGEMENT_SET);
	}
		
	/**
	 *  SNM2の管理リソースが有効かどうかをチェックします。
	 *  
	 *  @return SNM2の管理リソースが有効ならtrue
	 * @throws SNMException 
	 */
	public boolean isEnableSNM2AdminPermission() throws SNMException{
		// For example, rights {Admin, View} fail here but pass isEnableSNM2ViewPermission.
		Set rights = hssoPermission.getRights();
		return rights.containsAll(HSSO_PERMISSION_SNM2_ADMIN_SET);
	}
	
	
	/**
	 *  SNM2の参照/変更リソースが有効かどうかをチェックします。
	 *  
	 *  @return SNM2の参照/変更リソースが有効ならtrue
	 * @throws SNMException 
	 */
	public boolean isEnableSNM2ModifyPermission() throws SNMException{
		Set rights = hssoPermission.getRights();
		return rights.containsAll(HSSO_PERMISSION_SNM2_MODIFY_SET);
	}
	
	/**
	 *  SNM2の参照リソースが有効かどうかをチェックします。
	 *  
	 *  @return SNM2の参照リソースが有効ならtrue
	 * @throws SNMException 
	 */
	public boolean isEnableSNM2ViewPermission() throws SNMException{
		Set rights = hssoPermission.getRights();
		return rights.containsAll(HSSO_PERMISSION_SNM2_VIEW_SET);
	}

	/**
	 * アクセス情報取得用の単体テストパスワードを取得します。
	 * @return アクセス情報取得用の単体テストパスワード
	 */
	public String getUnitMonitoringTestPass() {
		return unitMonitoringTestPass;
	}

	/**
	 * アクセス情報取得用の単体テストパスワードを設定します。
	 * @param unitMonitoringTestPass アクセス情報取得用の単体テストパスワード
	 */
	public void setUnitMonitoringTestPass(String unitMonitoringTestPass) {
		this.unitMonitoringTestPass = unitMonitoringTestPass;
	}

	/**
	 * 外部接続モード（false: 接続しない, true： 接続）を保持します
	 * @return 外部接続モード（false: 接続しない, true： 接続）
	 */
	public boolean isExternalMode() {
		return externalMode;
	}

	/**
	 * 外部接続モード（false: 接続しない, true： 接続）を設定します
	 * @param externalMode 外部接続モード（false: 接続しない, true： 接続） 
	 */
	public void setExternalMode(boolean externalMode) {
		this.externalMode = externalMode;
	}

	/**
	 * 最初のビューなのかを判別します
	 * @return 最初のビューならばtrue
	 */
	public boolean isFirstView() {
		return isFirstView;
	}

	/**
	 * 最初のビューかどうかの状態を設定します
	 * @param isFirstView 最初のビューにする場合はtrue
	 */
	public void setFirstView(boolean isFirstView) {
		this.isFirstView = isFirstView;
	}
	
	public String getAccountPassword(){
		return accountPassword;
	}
	
	public void setAccountPassword(String accountPassword){
		this.accountPassword = accountPassword;
	}
	
	/**
	 * デバッグ用：
	 * ClientAccessInfo一覧の詳細情報をログに出力します。
	 */
	public void pubLogClientAccessInfo(){
		SNMMgrLogger.printTraceLog("  [ClientAccessInfo List]", SNMMgrLogger.SYSTEM);
		
		int size = clientAccessInfoMap.size();
		SNMMgrLogger.printTraceLog("   ClientAccessInfo Count : " + size, SNMMgrLogger.SYSTEM);
		SNMMgrLogger.printTraceLog(" ", SNMMgrLogger.SYSTEM);
		
		Collection unitInfoSet = clientAccessInfoMap.values();
		Iterator iterator = unitInfoSet.iterator();
		while(iterator.hasNext()){
			ClientAccessInfo unitInfo = (ClientAccessInfo)iterator.next();
			// Null map values are skipped here, although the count logged above includes them.
			if(null == unitInfo){
				continue;
			}
			SNMMgrLogger.printTraceLog("    - " + unitInfo.getUnitName() + " -", SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("      Unit Name       : " + unitInfo.getUnitName(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("      Login UserID    : " + unitInfo.getArrayAccess().getUserId(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog("      View Permission : " + unitInfo.getEnableParam(), SNMMgrLogger.SYSTEM);
			SNMMgrLogger.printTraceLog(" ", SNMMgrLogger.SYSTEM);
		}
		
		SNMMgrLogger.printTraceLog(" ", SNMMgrLogger.SYSTEM);
	}


	/**
	 * 閉塞を編集/解除できる権限を持っているのかの判定を行います。
	 * 現在のサブシステムに対して権限を持っているかを判定します。
	 * @return 取れている場合:true　取れていない場合false
	 */
	public boolean hasAccModifyResource(){
		
		int[] permArray = getPermission();
		if (null != permArray){
			// Returns true at the first entry with both low bits set. Values 3 and 7 pass because
			// 3 & 3 and 7 & 3 both equal 3, while 1 and 2 fail. A null array gives false.
			for(int i = 0; i < permArray.length; i++){
				
				// 参照・変更の両権限ビットが立っているか
				if ((permArray[i] & 3) == 3){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * ClientAccessInfoListを取得します。
	 * @param unitName ストレージデバイスの接続ID
	 * @param userId ユーザーID
	 * @return List ログイン済みUnitInfoList
	 */
	public List getClientAccessInfoLogined(String unitName, String userId){
		
		// Returns a new list, which is empty rather than null when nothing matches. An entry is
		// included only when both its unit name and its getUserID value equal the arguments.
		List unitInfoList = new ArrayList();

		Collection unitInfoSet = clientAccessInfoMap.values();
		Iterator iterator = unitInfoSet.iterator();
		while(iterator.hasNext()){
			ClientAccessInfo findUnitInfo = (ClientAccessInfo)iterator.next();
			if(null == findUnitInfo){
				continue;
			}
			
			String findUnitName = findUnitInfo.getUnitName();
			// The stored name is compared with equals, so a null stored name never matches and a
			// null unitName argument matches nothing; the user ID check below works the same way.
			if(null == findUnitName || !findUnitName.equals(unitName)){
				continue;
			}
			
			String findUserId = findUnitInfo.getUserID();
			if(null == findUserId || !findUserId.equals(userId)){
				continue;
			}
			
			unitInfoList.add(findUnitInfo);
		}
		
		return unitInfoList;
	}
	
	/**
	 * 特殊機能が有効かチェック
	 */
	public void checkSpecialFunctionFile(){
		// Each marker file that exists sets one bit. Bits already set are kept because
		// setSpecialFuncValid ORs, so deleting a file later does not clear its flag in this
		// instance. For example, with both files present, specialFuncValid becomes 0x0003.
		String snmInstallPath = SNMPropertyManager.getInstance().getSnmInstallPath();
		
		// SATAライトコンペア
		if(FileUtility.isExistFile(snmInstallPath + SP_FUNCTION_SATA_WRITE_COMPARE_PATH)){
			// The path checked is the install path followed by the separator-prefixed conf path
			// constant.
			this.setSpecialFuncValid(SP_FUNCTION_SATA_WRITE_COMPARE_VAL);
		}
			// ライトコンペアチェック完全モード
		if(FileUtility.isExistFile(snmInstallPath + SP_FUNCTION_SATA_WRITE_COMPARE_FULLMODE_PATH)){
			// The two checks are independent, so full mode can be enabled without the base
			// write-compare file, giving 0x0002.
			this.setSpecialFuncValid(SP_FUNCTION_SATA_WRITE_COMPARE_FULLMODE_VAL);
		}
	}
	
	public void setForceLoginUserId(String forceLoginUserId) {
		this.forceLoginUserId = forceLoginUserId;
	}
	
	public String getForceLoginUserId() {
		return this.forceLoginUserId;
	}
	
	public void setForceLoginPasswd(String forceLoginPasswd) {
		this.forceLoginPasswd = forceLoginPasswd;
	}
	
	public String getForceLoginPasswd() {
		return this.forceLoginPasswd;
	}

	/**
	 * Records the current wall-clock time, which getLastAccessTimeMillis then returns.
	 */
	public void updateLastAccessTime() {
		this.lastAccessTimeMillis = System.currentTimeMillis();
	}

	public long getLastAccessTimeMillis() {
		return lastAccessTimeMillis;
	}

	public boolean isShowWaitting() {
		return isShowWaitting;
	}

	public void setShowWaitting(boolean isShowWaitting) {
		this.isShowWaitting = isShowWaitting;
	}
	
	/**
	 * 特殊機能が有効かを返す
	 * @return 特殊機能有効ビット
	 */
	public int getSpecialFuncValid(){
		return this.specialFuncValid;
	}
	
	/**
	 * 特殊機能有効ビットを設定する 
	 * @param flag	
	 */
	public void setSpecialFuncValid(int flag){
		// Bitwise OR accumulates flags and cannot clear them. For example, 0x0001 followed by
		// 0x0002 gives 0x0003, and passing 0 leaves the value unchanged.
		this.specialFuncValid = this.specialFuncValid | flag; 
	}
	
	/**
	 * 特殊機能SATAライトコンペアが有効か
	 */
	public boolean isEnableSPFuncSATAWriteCompare(){
		// Tests a single bit, so the result is true for 0x0001 or 0x0003 and false for 0x0002.
		return ((this.getSpecialFuncValid() & SP_FUNCTION_SATA_WRITE_COMPARE_VAL) == 
				SP_FUNCTION_SATA_WRITE_COMPARE_VAL) ? true : false;
	}
	
	/**
	 * 特殊機能ライトコンペアチェック完全モード
	 */
	public boolean isEnableSPFuncWCCheckFullMode(){
		// True for 0x0002 or 0x0003, whatever the write-compare bit is.
		return ((this.getSpecialFuncValid() & SP_FUNCTION_SATA_WRITE_COMPARE_FULLMODE_VAL) == 
				SP_FUNCTION_SATA_WRITE_COMPARE_FULLMODE_VAL) ? true : false;
	}
}

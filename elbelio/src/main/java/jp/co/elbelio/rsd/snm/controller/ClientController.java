/*
 * Gives the application one shared entry point to the ClientManager. initialize must run first: it
 * builds the single instance and stores the manager in it, and getInstance returns null until
 * then. A later initialize replaces the instance. The instance methods forward to the manager with
 * logging, and refreshing subsystem information also needs CommonController to be initialized.
 */
package jp.co.elbelio.rsd.snm.controller;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.ClientManager;
import jp.co.elbelio.rsd.snm.model.ClientModel;

public class ClientController {

	/** クライアントマネージャー */
	private ClientManager clientManager;

	/** 自分自身のインスタンス */
	private static ClientController clientModelCtl;

	/** クラス名称 */
	private static final String CLASS_NAME = "jp.co.elbelio.rsd.snm.controller.ClientController";

	/**
	 * Each call creates a new instance, so references taken from getInstance before a
	 * re-initialize keep the old manager.
	 */
	public static void initialize(ClientManager clientManager) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "initialize", new Object[]{clientManager});
		clientModelCtl = new ClientController();
		clientModelCtl.clientManager = clientManager;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "initialize", void.class);
	}

	/**
	 * Returns the stored instance without creating one, so this is null before initialize.
	 */
	public static ClientController getInstance() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getInstance", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getInstance", clientModelCtl);
		return clientModelCtl;
	}

	/**
	* 自分のクライアントマネージャーを取得します。
	* @return クライアントマネージャー
	*/
	public ClientManager getClientManager(){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getClientManager", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getClientManager", clientManager);
		return clientManager;
	}

	/**
	 * サブシステムIDからクライアントモデルを取得する。
	 *
	 * @param subsystemId サブシステムID
	 * @return クライアントモデル
	 * @throws SNMException
	 */
	public ClientModel getClientModel(String subsystemId) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getClientModel", new Object[]{subsystemId});
		// The model comes straight from the manager, with no check on the ID here.
		ClientModel clientModel = clientManager.getClientModel(subsystemId);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getClientModel", clientModel);
		return clientModel;
	}

	/**
	 * サブシステム情報を更新します。
	 * このメソッドは排他的に実行されます。
	 * @param unitName サブシステムID
	 * @param flag 更新フラグ
	 * @throws SNMException
	 */
	public synchronized void refreshSubsystemInfomation(String unitName , boolean flag) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "refreshSubsystemInfomation", new Object[]{unitName, Boolean.toString(flag)});
		// Runs under this instance's lock, so refreshes through the shared instance happen one at
		// a time; the client model is resolved first, then passed with the flag to the common
		// model's refreshSubsystemParams.
		CommonController.getInstance().getCommonModel().refreshSubsystemParams(getClientModel(unitName),flag);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "refreshSubsystemInfomation", void.class);
	}
	/**
	 * 変更されたアカウントのログアウトをクライアントマネージャーに通知します。
	 * @param subsystemId サブシステムID
	 * @param modifyType 更新タイプ
	 * @param modifyAccountId 更新対象アカウントID
	 */
	public void logoutAccountModify(String subsystemId, String modifyType, String modifyAccountId){
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "logoutAccountModify()", new Object[] {subsystemId, modifyType, modifyAccountId});
		// Plain delegation with message-level start and end logs, unlike the debug-level logs of
		// most other methods here.
		clientManager.logoutAccountModify(subsystemId, modifyType, modifyAccountId);
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "logoutAccountModify()", void.class);
	}
	/**
	* サブシステムに対して 権限が変更されたアカウント、または削除されたアカウント
	* が自分自身と同じかどうかを判断します。
	* @param subsystemId サブシステムID
	* @param modifyType 更新タイプ
	* @param modifyAccountId 更新対象となるアカウントID
	* @return 同じアカウントである場合は true, 異なるアカウントである場合は false
	*/
	public boolean isAccountLoginedModifyUser(String subsystemId, String modifyType, String modifyAccountId){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isAccountLoginedModifyUser()", new Object[] {subsystemId, modifyType, modifyAccountId});
		// The result is boxed with new Boolean only for the end log.
		boolean result = clientManager.isAccountLoginedModifyUser(subsystemId, modifyType, modifyAccountId);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isAccountLoginedModifyUser()", new Boolean(result));
		return result;
	}
}

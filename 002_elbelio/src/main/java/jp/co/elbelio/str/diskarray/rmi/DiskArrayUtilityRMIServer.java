package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DiskDriveRestoration;
import jp.co.elbelio.str.diskarray.EmailInfo;
import jp.co.elbelio.str.diskarray.FibreInformation;
import jp.co.elbelio.str.diskarray.FibreInformationPermission;
import jp.co.elbelio.str.diskarray.LANInformation;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuFormatStatusList;
import jp.co.elbelio.str.diskarray.OnlineVerify;
import jp.co.elbelio.str.diskarray.PrefetchInformation;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.SyncControl;
import jp.co.elbelio.str.diskarray.TargetId;
import jp.co.elbelio.str.diskarray.Threshold;
import jp.co.elbelio.str.diskarray.TurboLu;
import jp.co.elbelio.str.diskarray.UnitCondition;

public class DiskArrayUtilityRMIServer extends UnicastRemoteObject implements DiskArrayUtilityRMIInterface, Runnable {

	private boolean processExecFlg = false;
	
	private DiskArrayUtilityJNI iexe = new DiskArrayUtilityJNI();

	private String unitName;
	private ArrayAllInformation arrayAllInformation;
	private DiskArrayException diskArrayException;

	private DFSessionInfo sessionInfo;

	// 全情報取得の排他制御用ロックオブジェクト
	private static final Object getAllInfoLockObj = new Object();

	/**
	 * コンストラクタ
	 *
	 * @throws RemoteException RMIエラーが発生した場合にスローされます。
	 */
	public DiskArrayUtilityRMIServer() throws RemoteException {
	}


	/**
	 * コンストラクタ<br>
	 * 引数で設定したポートからアクセスできるようにRMIの準備を行います。
	 *
	 * @param port RMIオブジェクトを公開するポート
	 * @param clientSocketFactory クライアント用ソケットファクトリー
	 * @param serverSocketFactory サーバ用ソケットファクトリー
	 *
	 * @throws RemoteException RMIエラーが発生した場合にスローされます。
	 */
	public DiskArrayUtilityRMIServer(
					final int port, final RMIClientSocketFactory clientSocketFactory,
					final RMIServerSocketFactory serverSocketFactory)
					throws RemoteException {

		super(port, clientSocketFactory, serverSocketFactory);
	}



/* ****************************************
 * ディスク装置情報
 * **************************************** */
	/**
	 * ディスクの状態を取得します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return ディスク状態情報が格納されたDiskDriveをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public DiskDrive[] DF_GetDriveStatus( String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		DiskDrive[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetDriveStatus(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ディスクの詳細情報を取得します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param HDU - ディスク番号
	 * @param mode - モード
	 * @return ディスク詳細状態情報が格納されたDiskDriveInformationをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public DiskDriveInformation DF_GetDriveInformation( String unitParamName, DFSessionInfo dfSessionInfo, int HDU, int mode) throws java.rmi.RemoteException {
		DiskDriveInformation returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetDriveInformation(unitParamName, dfSessionInfo, HDU, mode);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}


/* ****************************************
 * 装置情報
 * **************************************** */
	/**
	 * ユニット状態取得
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param command - コマンド
	 * @return ユニット状態情報が格納されたUnitConditionをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public UnitCondition DF_GetUnitCondition( String unitParamName, DFSessionInfo dfSessionInfo, int command) throws java.rmi.RemoteException {
		UnitCondition returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetUnitCondition(unitParamName, dfSessionInfo, command);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}


	/**
	 * LAN情報を取得します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param portNo - ポート番号
	 * @return LAN情報が格納されたLANInformationをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public LANInformation DF_GetLANInformation( String unitParamName, DFSessionInfo dfSessionInfo, int portNo) throws java.rmi.RemoteException {
		LANInformation returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetLANInformation(unitParamName, dfSessionInfo, portNo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * LAN情報を設定します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param portNo - ポート番号
	 * @param lanInformation -  LAN情報を格納するLANInformationを指定します。
	 * @param action - 設定条件
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetLANInformation( String unitParamName, DFSessionInfo dfSessionInfo, int portNo, LANInformation lanInformation, int action) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetLANInformation(unitParamName, dfSessionInfo, portNo, lanInformation, action);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 装置情報同期タイマー取得
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param mode - モード
	 * @return 同期タイマー情報が格納されたSyncControlをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public SyncControl DF_GetSyncControl(String unitParamName, int mode) throws java.rmi.RemoteException {
		SyncControl returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetSyncControl(unitParamName, mode);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * 装置情報同期タイマー設定
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param action - 設定条件
	 * @param syncControl - 設定する同期タイマー情報
	 * @param option - オプション
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetSyncControl(String unitParamName, int action, SyncControl syncControl, int option) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetSyncControl(unitParamName, action, syncControl, option);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * Target Id を取得します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param portNo - ポート番号
	 * @return Target IDが格納されたTargetIdの配列をリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public TargetId[] DF_GetTargetId(String unitParamName, int portNo) throws java.rmi.RemoteException {
		TargetId[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetTargetId(unitParamName, portNo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Target Id をインポートします。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param path - インポートファイルのパス
	 * @return Target IDが格納されたTargetIdの配列をリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public TargetId[] DF_TargetIdImport(String unitParamName, String path) throws java.rmi.RemoteException {
		TargetId[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_TargetIdImport(unitParamName, path);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Target Id を設定します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param action - 設定条件
	 * @param targetId - TarGetIdを格納するTargetIDクラスを指定します。
	 * @param option - オプション
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetTargetId(String unitParamName, int action, TargetId targetId, int option) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetTargetId(unitParamName, action, targetId, option);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * ディスク故障閉塞・回復設定
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return  ディスクドライブ関連状態情報が格納されたDiskDriveRestorationをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public DiskDriveRestoration DF_GetDiskDriveRestoration(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		DiskDriveRestoration returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetDiskDriveRestoration(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ディスク故障閉塞・回復情報を設定します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param diskDriveRestoration - ディスクドライブ関連状態情報を格納するDiskDriveRestorationクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetDiskDriveRestoration(String unitParamName, DFSessionInfo dfSessionInfo, DiskDriveRestoration diskDriveRestoration) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetDiskDriveRestoration(unitParamName, dfSessionInfo, diskDriveRestoration);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * プリフェッチ設定
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return  プリフェッチ関連状態情報が格納されたPrefetchInformationをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public PrefetchInformation DF_GetPrefetchInformation(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		PrefetchInformation returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetPrefetchInformation(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * プリフェッチ情報を設定します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param prefetchInformation - プリフェッチ関連状態情報を格納するPrefetchInformationクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetPrefetchInformation(String unitParamName, DFSessionInfo dfSessionInfo, PrefetchInformation prefetchInformation) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetPrefetchInformation(unitParamName, dfSessionInfo, prefetchInformation);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * オンラインベリファイ設定を表示します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return  オンラインベリファイ情報が格納されたOnlineVerifyをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public OnlineVerify DF_GetOnlineVerify(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		OnlineVerify returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetOnlineVerify(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * オンラインベリファイの設定をします。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param onlineVerify - オンラインベリファイ情報を格納するOnlineVerifyクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetOnlineVerify(String unitParamName, DFSessionInfo dfSessionInfo, OnlineVerify onlineVerify) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetOnlineVerify(unitParamName, dfSessionInfo, onlineVerify);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * しきい値設定表示を取得します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return ユニットのしきい値情報が格納されたThresholdクラスをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public Threshold DF_GetThreshold(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		Threshold returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetThreshold(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * しきい値を設定します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param threshold - しきい値を格納するThresholdクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetThreshold(String unitParamName, DFSessionInfo dfSessionInfo, Threshold threshold) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetThreshold(unitParamName, dfSessionInfo, threshold);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * ファイバ情報を取得します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 *
	 * @return ファイバ情報が格納されたFibreInformationをリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public FibreInformation[] DF_GetFibreInformation(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		FibreInformation[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetFibreInformation(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ファイバ情報を設定します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param fibreInformation - 設定するファイバ情報
	 * @param secondFibreInformation - 設定する2次ファイバ情報
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_SetFibreInformation(String unitParamName, DFSessionInfo dfSessionInfo, FibreInformation fibreInformation, FibreInformation secondFibreInformation) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetFibreInformation(unitParamName, dfSessionInfo, fibreInformation, secondFibreInformation);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * ファイバ情報のインポートを行います。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param path - インポートファイルのパス
	 * @param portNo - ポート番号
	 * @param nickNo - ニック番号
	 *
	 * @return パーミッション情報が格納されたFibreInformationPermissionの配列をリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public FibreInformationPermission[] DF_FibreInfoPermissionImport(String unitParamName, String path, int portNo, int nickNo) throws java.rmi.RemoteException {
		FibreInformationPermission[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_FibreInfoPermissionImport(unitParamName, path, portNo, nickNo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * PASSWORDチェックを行う。
	 * @param passwd - 入力するパスワード
	 * @return チェック結果をリターン
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public int DF_PasswdCheck(String passwd) throws java.rmi.RemoteException {
		int returnResult = -1;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_PasswdCheck(passwd);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * PASSWORDを変更する。
	 * @param passwd - 変更するパスワード
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_PasswdChange(String passwd) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_PasswdChange(passwd);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * E-mail環境の取得を行う。<br>
	 * @return EmailInfo - E-mail環境情報
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public EmailInfo DF_GetEmailInfo() throws java.rmi.RemoteException {
		EmailInfo returnResult;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetEmailInfo();
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * E-mail環境の設定を行う。
	 * @param emailInfo - 設定する情報
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetEmailInfo(EmailInfo emailInfo) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetEmailInfo(emailInfo);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * E-mail送信を行う。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SendEmail(String unitParamName, String dfSessionInfo, String option) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SendEmail(unitParamName, dfSessionInfo, option);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * アラートロギングの確認を行う。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param wait - 待ち合わせ指定
	 * @return 溜まっているアラート数をリターンする
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public int DF_AlertCheck(String unitParamName, DFSessionInfo dfSessionInfo, int wait) throws java.rmi.RemoteException {
		int  returnResult = -1;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_AlertCheck(unitParamName, dfSessionInfo, wait);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}


	/* ****************************************
	 * ＬＵ情報
	 * **************************************** */
	/**
	 * 論理ユニット情報を取得します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return 論理ユニット情報を格納したLogicalUnitの配列をリターンします。<br>
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public LogicalUnit[] DF_GetLogicalUnit(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		LogicalUnit[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetLogicalUnit(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * 指定した論理ユニット情報を取得します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param logicalNo - ＬＵ番号
	 *
	 * @return 論理ユニット情報を格納したLogicalUnitをリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public LogicalUnit DF_GetLogicalUnit1(String unitParamName, DFSessionInfo dfSessionInfo, int logicalNo) throws java.rmi.RemoteException {
		LogicalUnit returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetLogicalUnit1(unitParamName, dfSessionInfo, logicalNo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * 論理ユニットを作成します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param logicalUnit - 設定する情報
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitAdd(String unitParamName, DFSessionInfo dfSessionInfo, LogicalUnit logicalUnit) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitAdd(unitParamName, dfSessionInfo, logicalUnit);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 論理ユニットを削除します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitDelete(String unitParamName) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitDelete(unitParamName);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 全論理ユニットの削除をします。
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitDeleteAll(String unitParamName) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitDeleteAll(unitParamName);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 論理ユニットの拡張をします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param logicalUnitNo - 論理ユニット番号
	 * @param expandSize - 拡張する容量
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitExpand(String unitParamName, int logicalUnitNo, int expandSize) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitExpand(unitParamName, logicalUnitNo, expandSize);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 論理ユニットの属性（ステージング指定）の変更をします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param logicalUnitNo - 論理ユニット番号
	 * @param staging - ステージング指定
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitChangeStaging(String unitParamName, DFSessionInfo dfSessionInfo, int logicalUnitNo, int staging) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitChangeStaging(unitParamName, dfSessionInfo, logicalUnitNo, staging);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 論理ユニットの属性（コントローラ指定）の変更をします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param logicalUnitNo - 論理ユニット番号
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitChangeCtl(String unitParamName, DFSessionInfo dfSessionInfo, int logicalUnitNo) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitChangeCtl(unitParamName, dfSessionInfo, logicalUnitNo);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}


	/**
	 * 論理ユニットのフォーマットを実施します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param logicalUnitNo - 論理ユニット番号
	 * @param formatMode - フォーマットモード
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitFormat(String unitParamName, int logicalUnitNo, int formatMode) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitFormat(unitParamName, logicalUnitNo, formatMode);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 論理ユニットのフォーマット終了チェックをします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param logicalUnitNo - 論理ユニット番号
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public int DF_LogicalUnitFormatStatus(String unitParamName, int logicalUnitNo) throws java.rmi.RemoteException {
		int  returnResult = -1;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_LogicalUnitFormatStatus(unitParamName, logicalUnitNo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * フォーマット終了リストを取得します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 *
	 * @return LuFormatStatusListをリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public LuFormatStatusList DF_LogicalUnitFormatStatusList(String unitParamName) throws java.rmi.RemoteException {
		LuFormatStatusList returnResult;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_LogicalUnitFormatStatusList(unitParamName);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * LUターボ設定表示を取得します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 *
	 * @return TurboLUをリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public TurboLu DF_GetTurboLU(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		TurboLu returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetTurboLU(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * LUターボ設定をします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param turboLu - TURBOLU
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_SetTurboLU(String unitParamName, DFSessionInfo dfSessionInfo, TurboLu turboLu) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetTurboLU(unitParamName, dfSessionInfo, turboLu);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}


	/**
	 * RG-LU対応付け結果チェックをします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param fileName - ＲＧ－ＬＵ対応付け結果を格納する
	 *                    ファイルのフルパスを指定する
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_RgLuFileOutput(String unitParamName, String fileName) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_RgLuFileOutput(unitParamName, fileName);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * ＲＧ情報を取得します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 *
	 * @return ＲＧ情報を格納したRaidGroupの配列をリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public RaidGroup[] DF_GetRaidGroups(String unitParamName) throws java.rmi.RemoteException {
		RaidGroup[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetRaidGroups(unitParamName);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ＲＧを作成します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param raidGroup - 作成する情報
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_RaidGroupAdd(String unitParamName, RaidGroup raidGroup) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_RaidGroupAdd(unitParamName, raidGroup);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 指定ＲＧを削除します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param parityGroupNo - RAIDグループ番号
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_RaidGroupDelete(String unitParamName, DFSessionInfo dfSessionInfo, int parityGroupNo) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_RaidGroupDelete(unitParamName, dfSessionInfo, parityGroupNo);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 全ＲＧを削除します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_RaidGroupAllDelete(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_RaidGroupAllDelete(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * ＲＧを拡張します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param raidGroup - 拡張する情報
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_RaidGroupExpand(String unitParamName, RaidGroup raidGroup) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_RaidGroupExpand(unitParamName, raidGroup);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}


	/**
	 * ユニット定義リストの数を取得します。
	 * @return ユニット定義リストに格納されている数を表します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public int DF_GetUnitCount() throws java.rmi.RemoteException {
		int returnResult = -1;
		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetUnitCount();
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ユニットパラメータテーブルを取得します。
	 * @param index - 取得する数を指定します。
	 * @return DFUnitParamの配列をリターンします。<br>
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public DFUnitParam[] DF_GetUnitParamTable(int index) throws java.rmi.RemoteException {
		DFUnitParam[] returnResult = null;
		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetUnitParamTable(index);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * 指定したユニット名の情報を取得します。
	 * @param unitName - ユニット名
	 * @return 指定したユニット名の情報を格納したDFUnitParamをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public DFUnitParam DF_GetUnitParam(String unitName) throws java.rmi.RemoteException {
		DFUnitParam returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetUnitParam(unitName);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * 指定したユニットの定義情報を変更します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param unitParam - ユニット定義情報を格納するDFUnitParamクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_UnitChange(String unitParamName, DFUnitParam unitParam) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_UnitChange(unitParamName, unitParam);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 指定したユニットを新規に追加します。<br>
	 * @param unitParam - ユニット定義情報を格納するDFUnitParamクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_UnitAdd(DFUnitParam unitParam) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_UnitAdd(unitParam);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 指定したユニットの定義情報を削除します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_UnitDelete(String unitParamName) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_UnitDelete(unitParamName);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * IPを指定してユニットを新規に追加します。<br>
	 * @param unitParam - ユニット定義情報を格納するDFUnitParamクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_UnitAddByIP(DFUnitParam unitParam) throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_UnitAddByIP(unitParam);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

}

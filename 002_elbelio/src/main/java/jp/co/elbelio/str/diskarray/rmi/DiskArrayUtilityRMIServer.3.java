package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;
import jp.co.elbelio.str.diskarray.AutoDump;
import jp.co.elbelio.str.diskarray.CouplingInfo;
import jp.co.elbelio.str.diskarray.DFLabel;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.DriveReconstructInformation;
import jp.co.elbelio.str.diskarray.GUIInitialize;
import jp.co.elbelio.str.diskarray.HGOption;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo;
import jp.co.elbelio.str.diskarray.IntegrationLUSet;
import jp.co.elbelio.str.diskarray.LuMapping;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.NowWZParameter;
import jp.co.elbelio.str.diskarray.PINInformation;
import jp.co.elbelio.str.diskarray.PortOption;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
import jp.co.elbelio.str.diskarray.UnitInformation;
import jp.co.elbelio.str.diskarray.WWNInformation;
import jp.co.elbelio.str.diskarray.WarningInfo;
import jp.co.elbelio.str.diskarray.WebTrace;

/**
 * リモート接続用Class(RMI Server)
 *
 *
 */
public class DiskArrayUtilityRMIServer extends UnicastRemoteObject
    implements DiskArrayUtilityRMIInterface, Runnable {
  /**
   * 処理中フラグ(true:処理中、false:停止中).
   *
   */
  private boolean processExecFlg = false;
  /**
   * 資源情報コントロールクラス.
   *
   */
  private DiskArrayUtilityJNI iexe = new DiskArrayUtilityJNI();

  /**
   * ユニット名.
   *
   */
  private String unitName;

  /**
   * アレイ装置全情報
   */
  private ArrayAllInformation arrayAllInformation;
  
  /**
   * ダイアグ例外
   */
  private DiskArrayException diskArrayException;
  
  /**
   * セッション情報
   */
  private DFSessionInfo sessionInfo;

/**
   * パラメータ設定(補助グループ).
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param groupId
   *            事象補助グループID.
   * @param onOff
   *            0:OFF、1:ON.
   * @return リターンコード.
   * @exception RemoteException
   *                RMI通信例外
   */
  public int DF_SetOptionEnabled(String unitName, DFSessionInfo sessionInfo,
      int groupId, int onOff) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_SetOptionEnabled(unitName, sessionInfo, groupId, onOff);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }


/**
   * パラメータ設定(親グループ).
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param groupId
   *            事象親グループID.
   * @param dEvent
   *            0:0イベント系以外、1:0イベント系.
   * @param fileName
   *            ファイル名(フルパス).
   * @return リターンコード.
   * @exception RemoteException
   *                RMI通信例外
   */
  public int DF_SetOptionOpen(String unitName, DFSessionInfo sessionInfo,
      int groupId, int dEvent, String fileName) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_SetOptionOpen(unitName, sessionInfo, groupId, dEvent,
          fileName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * ドライブモード変更.
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param major
   *            モードメジャーコード.
   * @param minor
   *            モードマイナーコード.
   * @param driveId
   *            ドライブID.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetDriveMode(String unitName, DFSessionInfo sessionInfo,
      int major, int minor, int driveId) throws RemoteException {
    
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetDriveMode(unitName, sessionInfo, major, minor, driveId);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  
  /**
   * システムパラメータエクスポート
   *
   * @param unitName
   *            ユニット名.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SystemParamExport(String unitName, String userId,
      int port, int mode) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SystemParamExport(unitName, userId, port, mode);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * システムパラメータインポート
   *
   * @param unitName
   *            ユニット名.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SystemParamImport(String unitName, String userId,
      int port) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SystemParamImport(unitName, userId, port);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  /**
   * RAIDLU-MAP-GUI取り込みファイル出力
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param outFile
   *            出力ファイル(フルパス).
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_RaidLuExport(String unitName, DFSessionInfo sessionInfo,
      String outFile) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_RaidLuExport(unitName, sessionInfo, outFile);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  
  /**
   * RAIDLU-MAP-GUI取込み
   *
   * @param unitName
   *            ユニット名.
   * @param importFile
   *            取込みファイル(フルパス).
   * @return 取込み結果.
   * @exception RemoteException
   *                RMI通信例外
   */
  public Object[] DF_RaidLuImport(String unitName, String importFile)
      throws RemoteException {
    Object[] rtnObj;
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      rtnObj = iexe.DF_RaidLuImport(unitName, importFile);
      return rtnObj;
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * ドライブ再構築情報取得
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報
   * @param major
   *            モードメジャーコード.
   * @param minor
   *            モードマイナーコード.
   * @return ドライブ再構築情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public DriveReconstructInformation DF_DriveReconstructInformation(String unitName,
	  DFSessionInfo sessionInfo, int major, int minor) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_DriveReconstructInformation(unitName, sessionInfo, major, minor);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * 自動ダンプ設定情報取得.
   *
   * @param unitName
   *            ユニット名.
   * @param dumpGetMode
   *            取得種別.
   * @return 指定された種別の自動ダンプ設定情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public AutoDump DF_GetAutoDump(String unitName, int dumpGetMode)
      throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetAutoDump(unitName, dumpGetMode);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  
  /**
   * 自動ダンプ取得データ出力.
   *
   * @param unitName
   *            ユニット名.
   * @param dumpGetMode
   *            取得種別.
   * @param fileName
   *            出力先ファイル名(フルパス).
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_OutputAutoDump(String unitName, int dumpGetMode,
      String fileName) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_OutputAutoDump(unitName, dumpGetMode, fileName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  
  /**
   * SNMPアラート通報間隔時間
   *
   * @exception RemoteException
   *                RMI通信例外
   */
  public int  DF_GetAlertInterval() throws RemoteException {
	  int rtCode = 0;
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      rtCode = iexe.DF_GetAlertInterval();
      return rtCode;
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  
  /**
   * SNMPアラート通報間隔時間設定
   *
   * @param interval
   * インターバル時間
   * @exception RemoteException
   *                RMI通信例外
   */
  public void  DF_SetAlertInterval(int interval) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetAlertInterval(interval);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  
  /**
   * アクセスランプ点灯
   * 
   * @param unitName
   *            ユニット名.
   * @param driveId
   *            ドライブId
   * @return エラーコード.
   * @exception RemoteException
   *                RMI通信例外
   */
  public int DF_FDDTest(String unitName, int driveId) throws RemoteException {
    int rtCode = 0;
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      rtCode = iexe.DF_FDDTest(unitName, driveId);
      return rtCode;
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * 警告情報取得
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @return 警告情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public WarningInfo DF_GetWarningInfo(String unitName, DFSessionInfo sessionInfo)
      throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetWarningInfo(unitName, sessionInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * 警告情報設定
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param warningInfo
   *            警告情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetWarningInfo(String unitName, DFSessionInfo sessionInfo,
      WarningInfo warningInfo) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetWarningInfo(unitName, sessionInfo, warningInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * 設定情報(全)取得.
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @return アレイ装置全情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public synchronized ArrayAllInformation DF_GetAllInformation(String unitName, DFSessionInfo sessionInfo)
	      throws RemoteException {
	    try {
		  this.sessionInfo = sessionInfo;	
	      // 処理中フラグをtrueにセット
	      processExecFlg = true;
	      if (iexe == null) {
	        throw new DiskArrayException(45057);
	      }
	      this.unitName = unitName;

	      // 取得処理は別スレッド(run)で行い、終了を待つ
	      Thread Th = new Thread(this);
	      Th.start();
	      
		  try {
			Th.join();
		  } catch (InterruptedException e) {
			e.printStackTrace();		
			throw new DiskArrayException(45056);
		  }
		  
		  if(null != diskArrayException)
			  throw diskArrayException;
		  
	      return arrayAllInformation;
	    } catch (DiskArrayException e) {
	      throw new RemoteException(e.getMessage(), e);
	    } catch (RuntimeException e) {
	      throw e;
	    } catch (Error e) {
	      throw e;
	    }
	  }
  
  public void run(){
	  try {
		this.diskArrayException = null;
	    arrayAllInformation = iexe.DF_GetAllInformation(unitName, this.sessionInfo);
	  }catch (DiskArrayException e) {
		  this.diskArrayException = e;
	  }
	  return;
  }
  
  
  /**
   * 管理サーバアップテクト
   *
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_UptectCheck() throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_UptectCheck();
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * テストユニットレディ
   *
   * @param unitName
   *            ユニット名.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_TestUnitReady(String unitName, int timeOut)
      throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_TestUnitReady(unitName, timeOut);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * VRS用サーバ情報取込
   *
   * @param unitName
   *            ユニット名.
   * @param inputFileName
   *            VRS用サーバ情報ファイルパス名.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_CreateVrsInformation(String unitName, String inputFileName)
      throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_CreateVrsInformation(unitName, inputFileName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  /**
   * 設定情報(NowWZ値取得)取得.
   *
   * @param unitName
   *            ユニット名.
   * @return アレイ装置NowWZ値情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public NowWZParameter DF_GetNowWZParam(String unitName, int mode)
	      throws RemoteException {
	    try {
	      // 処理中フラグをtrueにセット
	      processExecFlg = true;
	      if (iexe == null) {
	        throw new DiskArrayException(45057);
	      }
	      return iexe.DF_GetNowWZParam(unitName, mode);
	    } catch (DiskArrayException e) {
	      throw new RemoteException(e.getMessage(), e);
	    } catch (RuntimeException e) {
	      throw e;
	    } catch (Error e) {
	      throw e;
	    }
	  }
  
  /**
   * 設定情報(NowWZ値設定)取得.
   *
   * @param unitName
   *            ユニット名.
   * @param param
   *            NowWZ値パラメータ.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetNowWZParam(String unitName, int mode , NowWZParameter param)
	      throws RemoteException {
	    try {
	      // 処理中フラグをtrueにセット
	      processExecFlg = true;
	      if (iexe == null) {
	        throw new DiskArrayException(45057);
	      }
	      iexe.DF_SetNowWZParam(unitName, mode, param);
	    } catch (DiskArrayException e) {
	      throw new RemoteException(e.getMessage(), e);
	    } catch (RuntimeException e) {
	      throw e;
	    } catch (Error e) {
	      throw e;
	    }
	  }
  
  /**
   * トレース情報 出力2
   *
   * @param unitName
   *            ユニット名.
   * @param type
   *            種別
   * @param outFileName
   *            出力ファイル名(フルパス).
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_CreateTraceFile2(String unitName, int type,
		  String outFileName) throws RemoteException{
	    try {
	      // 処理中フラグをtrueにセット
	      processExecFlg = true;
	      if (iexe == null) {
	        throw new DiskArrayException(45057);
	      }
	      iexe.DF_CreateTraceFile2(unitName, type, outFileName);
	    } catch (DiskArrayException e) {
	      throw new RemoteException(e.getMessage(), e);
	    } catch (RuntimeException e) {
	      throw e;
	    } catch (Error e) {
	      throw e;
	    }
  }
  
  /**
   * 設定情報（親子カップル）取得
   *
   * @param unitName
   *                ユニット名.
   * @param sessionInfo
   *                セッション情報.
   * @return 固定カップル情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public CouplingInfo DF_GetCouplingInfo(String unitName,
      DFSessionInfo sessionInfo) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetCouplingInfo(unitName, sessionInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * メール送信情報取得(V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @param userPassWd
   *            ユーザパスワード.
   * @return メール送信情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public String DF_GetMailAppendInfo(String unitName, String userPassWd) throws RemoteException {
    String rtnVal;
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      rtnVal = iexe.DF_GetMailAppendInfo(unitName, userPassWd);
      return rtnVal;
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  
  /**
   * メール送信情報設定(V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @param mailInfo
   *            メール送信情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetMailAppendInfo(String unitName, String mailInfo) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetMailAppendInfo(unitName, mailInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * メール送信情報削除 (V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_DelMailAppendInfo(String unitName) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_DelMailAppendInfo(unitName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * 複数範囲LUN設定 (V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param integrationLUSetting
   *            複数範囲LUN設定.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetIntegrationLU(String unitName, DFSessionInfo sessionInfo, IntegrationLUSet integrationLUSetting) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetIntegrationLU(unitName, sessionInfo, integrationLUSetting);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * 複数範囲LUN設定情報取得 (V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @return 複数範囲LUN設定情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public IntegrationLUInfo DF_IntegrationLUInfo(String unitName) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_IntegrationLUInfo(unitName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * PIN範囲設定情報取得 (V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @return PIN範囲情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public PINInformation DF_GetIntegrationPinInfo(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetIntegrationPinInfo(unitName, sessionInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  
  /**
   * 最終ＬＵノ号機記憶情報通知 (VSPGx00)
   *
   * @param unitName
   *            ユニット名.
   * @return 最終LUノ号機記憶情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public int DF_GetLastLogicalUnit(String unitName) throws RemoteException {
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetLastLogicalUnit(unitName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * ＷＥＢトレース情報取得
   * 
   * @param unitName ユニット名
   * @param sessionInfo セッション情報
   * @return ＷＥＢトレース情報
   * @throws RemoteException
   *                RMI通信例外
   */
  public WebTrace DF_GetWebTrace(String unitName, DFSessionInfo sessionInfo)
      throws RemoteException {
    try {
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetWebTrace(unitName, sessionInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * WWN設定情報取得
   * 
   * @param unitName ユニット名
   * @return WWN設定情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public WWNInformation DF_GetWWNInformation(String unitName)
      throws RemoteException {
    try {
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetWWNInformation(unitName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * WWN設定情報設定
   * 
   * @param unitName ユニット名
   * @param info WWN設定情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetWWNInformation(String unitName, WWNInformation info)
      throws RemoteException {
    try {
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetWWNInformation(unitName, info);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * ＨＧオプション設定情報取得(全)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @return ＨＧオプション情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public HGOption DF_GetHGOptionAll(String unitName,DFSessionInfo sessionInfo)throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
       throw new DiskArrayException(45057);
      }
      return iexe.DF_GetHGOptionAll(unitName ,sessionInfo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    }
  }
  /**
   * ＨＧオプション設定情報設定(全)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param hgOption ＨＧオプション設定情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetHGOptionAll(String unitName,DFSessionInfo sessionInfo,HGOption hgOption)throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetHGOptionAll(unitName,sessionInfo,hgOption);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * ＨＧオプション設定情報取得(単一)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param ssId                    SSID
   * @param scbId                   SCBビットID
   * @param scId                    SCID
   * @return ＨＧオプション情報
   * @exception RemoteException RMI通信例外
   */
  public HGOptionInfo DF_GetHGOption(String unitName, DFSessionInfo sessionInfo,
      int ssId ,int scbId ,int scId)throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetHGOption(unitName, sessionInfo,ssId, scbId, scId);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * ＨＧオプション設定情報設定(個別)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param ssId                    SSID
   * @param scbId                   SCBビットID
   * @param scId                    SCID
   * @param hgOptionInfo            ＨＧオプション情報
   * @exception RemoteException RMI通信例外
   */
  public void DF_SetHGOption(String unitName, DFSessionInfo sessionInfo,
      int ssId ,int scbId ,int scId , HGOptionInfo hgOptionInfo)throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetHGOption(unitName, sessionInfo, ssId, scbId, scId, hgOptionInfo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * ポートオプション設定情報取得
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @return ポートオプション
   * @exception RemoteException RMI通信例外
   */
  public PortOption DF_GetPortOption(String unitName,  DFSessionInfo sessionInfo)throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetPortOption(unitName, sessionInfo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * ポートオプション設定情報設定
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報
   * @param portOpt               ポートオプション
   * @exception RemoteException RMI通信例外
   */
  public void DF_SetPortOption(String unitName,  DFSessionInfo sessionInfo, PortOption portOpt)throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetPortOption(unitName, sessionInfo,portOpt);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * LUマッピング設定情報履歴取得(全)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @return ＬＵマッピング情報
   * @exception RemoteException RMI通信例外
   */
  public LuMapping DF_GetLuMappingListAll(String unitName,  DFSessionInfo sessionInfo) throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetLuMappingListAll(unitName, sessionInfo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * LUマッピング設定情報設定(全)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報
   * @param luMapping               ＬＵマッピング情報
   * @exception RemoteException RMI通信例外
   */
  public void DF_SetLuMappingListAll(String unitName,  DFSessionInfo sessionInfo, LuMapping luMapping) throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetLuMappingListAll(unitName, sessionInfo,luMapping);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * LUマッピング設定情報取得(単一)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param ssId                    SSID
   * @param scbId                   SCBビットID
   * @param scId                    SCID
   * @return LUマッビング情報(HG毎) 
   * @exception RemoteException RMI通信例外
   */
  public Object[] DF_GetLuMappingList(String unitName,  DFSessionInfo sessionInfo,
      int ssId ,int scbId ,int scId) throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetLuMappingList(unitName, sessionInfo,ssId, scbId, scId);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * LUマッピング設定情報設定(単一)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param ssId                    SSID
   * @param scbId                   SCBビットID
   * @param scId                    SCID
   * @param lun                     LUN
   * @param luMappingHgInfo         LUマッピング設定情報
   * @exception RemoteException RMI通信例外
   */
  public void DF_SetLuMappingList(String unitName,  DFSessionInfo sessionInfo,
      int ssId ,int scbId ,int scId , int lun , LuMappingHGInfo luMappingHgInfo) throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetLuMappingList(unitName, sessionInfo, ssId, scbId, scId, lun, luMappingHgInfo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * マッピングモード設定変更
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param mode                    マッピングモード
   * @exception RemoteException RMI通信例外
   */
  public void DF_ChangeMappingMode(String unitName, DFSessionInfo sessionInfo, 
      int mode) throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_ChangeMappingMode(unitName, sessionInfo, mode);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * GUIインシャライズ情報設定
   *
   * @param guiInitialize GUIインシャライズ情報
   * @exception RemoteException RMI通信例外
   */
  public void DF_GUIInitialize(GUIInitialize guiInitialize) throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_GUIInitialize(guiInitialize);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
    
  }
  /**
   * モードセンス情報取得
   *
   * @param unitName ユニット名.
   * @param pageCode                  モードセンスページコード
   * @param modNumber                 MODNUMBER
   * @param dadNumber                 DADNUMBER
   * @param fileName                  ファイル名
   * @exception RemoteException RMI通信例外
   */
  public void DF_ModeSense(String unitName, int pageCode, int modNumber, int dadNumber, String fileName) throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_ModeSense(unitName,pageCode,modNumber,dadNumber, fileName);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * モードセレクト設定
   *
   * @param unitName ユニット名.
   * @param pageCode                  値
   * @param modNumber                 値
   * @param dadNumber                 値
   * @param fileName                  ファイル名
   * @exception RemoteException RMI通信例外
   */
  public void DF_ModeSelect(String unitName, int pageCode, int modNumber, int dadNumber, String fileName) throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_ModeSelect(unitName,pageCode, modNumber,dadNumber, fileName);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  
  /**
   * LABEL読込
   *
   * @return ラベル一覧
   * @exception RemoteException RMI通信例外
   */
  public DFLabel[] DF_GetLabelList( ) throws RemoteException{
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
     return  iexe.DF_GetLabelList();
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  
  /**
   * リモート側ユニット情報取得 (VSPGx00以降)
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報
   * @return リモート側ユニット情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public RvrfSrcInfo DF_GetRvrfSrcPath(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
	  try {
		  // 処理中フラグをtrueにセット
		  processExecFlg = true;
		  if (iexe == null) {
			  throw new DiskArrayException(45057);
		  }
		  
		  return iexe.DF_GetRvrfSrcPath(unitName , sessionInfo);
		  
	  } catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
	  } catch (RuntimeException e) {
			throw e;
	  } catch (Error e) {
			throw e;
	  }
  }
  
  /**
   * リモート側ユニット情報設定 (VSPGx00以降)
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報
   * @param arrayUnit
   *            リモート側ユニットID
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetRvrfSrcPath(String unitName, DFSessionInfo sessionInfo, RvrfSrcArrayUnit arrayUnit) throws RemoteException {
	  try {
		  // 処理中フラグをtrueにセット
		  processExecFlg = true;
		  if (iexe == null) {
			  throw new DiskArrayException(45057);
		  }
		  
		  iexe.DF_SetRvrfSrcPath(unitName , sessionInfo , arrayUnit);
		  
	  } catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
	  } catch (RuntimeException e) {
			throw e;
	  } catch (Error e) {
			throw e;
	  }
  }
  
  /**
   * リモート側ユニット情報削除 (VSPGx00以降)
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_DelRvrfSrcPath(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
	  try {
		  // 処理中フラグをtrueにセット
		  processExecFlg = true;
		  if (iexe == null) {
			  throw new DiskArrayException(45057);
		  }
		  
		  iexe.DF_DelRvrfSrcPath(unitName, sessionInfo);
		  
	  } catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
	  } catch (RuntimeException e) {
			throw e;
	  } catch (Error e) {
			throw e;
	  }
  }
  
  /**
   * 識別情報取得
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報
   * @return 識別情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public UnitInformation DF_GetUnitInformation(String unitName,  DFSessionInfo sessionInfo) throws RemoteException {
	  try {
		  // 処理中フラグをtrueにセット
		  processExecFlg = true;
		  if (iexe == null) {
			  throw new DiskArrayException(45057);
		  }
		  	  
		  return iexe.DF_GetUnitInformation(unitName , sessionInfo);
	  
	  } catch (DiskArrayException e) {
	      throw new RemoteException(e.getMessage(), e);
	  } catch (RuntimeException e) {
	      throw e;
	  } catch (Error e) {
	      throw e;
	  }
  }
}

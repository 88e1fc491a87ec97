package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DFUserInfo;
import jp.co.elbelio.str.diskarray.DFUserRegist;
import jp.co.elbelio.str.diskarray.DiscoverEntry;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.EmailInfo;
import jp.co.elbelio.str.diskarray.ExProgramInfo;
import jp.co.elbelio.str.diskarray.Option;
import jp.co.elbelio.str.diskarray.StatisticalCommand;
import jp.co.elbelio.str.diskarray.StatisticalInformation;
import jp.co.elbelio.str.diskarray.WZTargetId;
import jp.co.elbelio.str.diskarray.WizardParam;

/**
 * RMI server that forwards remote calls to the native utility layer,
 * marking the server busy on each call and translating disk array errors
 * into remote exceptions.
 */
public class DiskArrayUtilityRMIServer extends UnicastRemoteObject implements DiskArrayUtilityRMIInterface, Runnable {
    private boolean processExecFlg = false;

    private DiskArrayUtilityJNI iexe = new DiskArrayUtilityJNI();

    /******************************************************************
     * IPアドレス変更処理呼び出し機能のインターフェース
     ******************************************************************/
    public void DF_UnitChangeByIP(String target, DFUnitParam param) throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_UnitChangeByIP(target, param);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユニット検索機能のインターフェース
     ******************************************************************/
    public DiscoverUnit DF_DiscoverUnitInformation(DiscoverEntry entry) throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_DiscoverUnitInformation(entry);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ウイザード情報取得機能のインターフェース
     ******************************************************************/
    public WizardParam DF_GetWizardParam(String target, String user, int typeNo) throws RemoteException {
        WizardParam wizard = null;
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            wizard = this.iexe.DF_GetWizardParam(target, user, typeNo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        return wizard;
    }

    /******************************************************************
     * ウイザード情報設定機能のインターフェース
     ******************************************************************/
    public void DF_SetWizardParam(String target, WizardParam param, String user, int pID) throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetWizardParam(target, param, user, pID);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ウイザードパラメータ確認機能のインターフェース
     ******************************************************************/
    public void DF_TestWizardParam(String target, WizardParam param, String user, int pID) throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_TestWizardParam(target, param, user, pID);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ターゲットID取得機能のインターフェース
     ******************************************************************/
    public WZTargetId[] DF_WZTargetIdImport(String target, String user, String sStorageModel, int pID)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_WZTargetIdImport(target, user, sStorageModel, pID);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 日時情報取得機能のインターフェース
     ******************************************************************/
    public DFTime DF_GetUnitTime(String target, DFSessionInfo session) throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetUnitTime(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 現在時刻設定機能のインターフェース
     ******************************************************************/
    public void DF_SetUnitTime(String target, DFSessionInfo session, DFTime old) throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetUnitTime(target, session, old);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 現在時刻設定機能のインターフェース
     ******************************************************************/
    public void DF_SetUnitTimeNow(String target, DFSessionInfo session) throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetUnitTimeNow(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 統計資料収集開始機能のインターフェース
     ******************************************************************/
    public StatisticalInformation DF_GetStatisticalInformation(String target, DFSessionInfo session, int pinfo)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetStatisticalInformation(target, session, pinfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 統計資料収集機能のインターフェース
     ******************************************************************/
    public StatisticalCommand[] DF_GetPerformance(String target, DFSessionInfo session) throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetPerformance(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 統計資料出力機能のインターフェース
     ******************************************************************/
    public void DF_PerformanceOutput(String sFileName, DFSessionInfo session, String sType, StatisticalCommand oldInformation, StatisticalCommand oldUnit, StatisticalCommand oldLogicalUnit, StatisticalCommand oldPathDraft)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_PerformanceOutput(sFileName, session, sType, oldInformation, oldUnit, oldLogicalUnit, oldPathDraft);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 統計資料(パス指定)出力機能のインターフェース
     ******************************************************************/
    public void DF_PerformanceOutputLU(String sFileName, DFSessionInfo session, String startTime, StatisticalCommand information, StatisticalCommand unit, StatisticalCommand logicalUnit, StatisticalCommand pathDraft, int targetCount, byte[] logicalUnits, int localPort)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_PerformanceOutputLU(sFileName, session, startTime, information, unit, logicalUnit, pathDraft, targetCount, logicalUnits, localPort);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * トレースファイル作成機能のインターフェース
     ******************************************************************/
    public void DF_CreateTraceFile(String target, int pinfo, int tinfo, int limit, String name)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_CreateTraceFile(target, pinfo, tinfo, limit, name);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * トレースファイル表示機能のインターフェース
     ******************************************************************/
    public String DF_GetTraceText(String target, int pinfo, int tinfo, int limit)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetTraceText(target, pinfo, tinfo, limit);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * アプリケーションログ出力機能のインターフェース
     ******************************************************************/
    public void DF_AppLogPut(String text)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_AppLogPut(text);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * SNMP設定機能のインターフェース
     ******************************************************************/
    public void DF_SetSnmpConfig(String target, DFSessionInfo session, String ip, String val)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetSnmpConfig(target, session, ip, val);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * SNMP設定出力機能のインターフェース
     ******************************************************************/
    public void DF_SnmpConfigOutput(String target, DFSessionInfo session, String name, String level)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SnmpConfigOutput(target, session, name, level);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ通知情報取得処理機能のインターフェース
     ******************************************************************/
    public int DF_GetPinInfoGetTime(String target, int pinfo)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetPinInfoGetTime(target, pinfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ通知情報取得処理機能のインターフェース
     ******************************************************************/
    public int DF_GetPinInfo(String target, int pinfo)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetPinInfo(target, pinfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * コマンド実行デバイス操作機能のインターフェース
     ******************************************************************/
    public CommandDevice DF_GetCommandDevice(String target, DFSessionInfo session)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetCommandDevice(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * コマンド実行デバイス設定操作機能のインターフェース
     ******************************************************************/
    public void DF_SetCommandDevice(String target, DFSessionInfo session, CommandDevice device)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetCommandDevice(target, session, device);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 未通知ユーザ通知情報取得処理機能のインターフェース
     ******************************************************************/
    public int[] DF_GetPinInfo2(String target, DFSessionInfo session)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetPinInfo2(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイル連結機能のインターフェース
     ******************************************************************/
    public int DF_MicroFileConcat(String outName, DFSessionInfo session, String inName, int index)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_MicroFileConcat(outName, session, inName, index);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイル連結(R600形式)機能のインターフェース
     ******************************************************************/
    public void DF_MicroFileConcat2(String outName, DFSessionInfo session, String inName)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_MicroFileConcat2(outName, session, inName);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイル連結中止機能のインターフェース
     ******************************************************************/
    public void DF_CancelMicroFileConcat()
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_CancelMicroFileConcat();
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイルダウンロード回数取得機能のインターフェース
     ******************************************************************/
    public int DF_GetMicroDownloadCount(String target)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetMicroDownloadCount(target);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイルダウンロード機能のインターフェース
     ******************************************************************/
    public void DF_MicroDownload(String target, DFSessionInfo session, int limit, int index, int pin)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_MicroDownload(target, session, limit, index, pin);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイル入替機能のインターフェース
     ******************************************************************/
    public void DF_MicroReplace(String target, DFSessionInfo session, int pin)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_MicroReplace(target, session, pin);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 最新リビジョン取得機能のインターフェース
     ******************************************************************/
    public String DF_GetNewMicroRevision()
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetNewMicroRevision();
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * Email接続テスト機能のインターフェース
     ******************************************************************/
    public void DF_SendEmailTest(String target, EmailInfo info, String from, String address)
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_SendEmailTest(target, info, from, address);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * 外部プログラム設定機能のインターフェース
     ******************************************************************/
    public void DF_SetExProgramInfo(ExProgramInfo info)
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_SetExProgramInfo(info);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }

    /******************************************************************
     * 外部プログラム取得機能のインターフェース
     ******************************************************************/
    public ExProgramInfo DF_GetExProgramInfo()
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        return this.iexe.DF_GetExProgramInfo();
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * 外部プログラム実行機能のインターフェース
     ******************************************************************/
    public void DF_ExecuteProgram()
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_ExecuteProgram();
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * 外部プログラムテスト実行機能のインターフェース
     ******************************************************************/
    public void DF_ExecuteProgramTest(ExProgramInfo info)
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_ExecuteProgramTest(info);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }

    /******************************************************************
     * テキストファイル取得機能のインターフェース
     ******************************************************************/
    public String DF_GetFileText(String path)
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        return this.iexe.DF_GetFileText(path);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }

    /******************************************************************
     * テキストファイル取得(指定行目)機能のインターフェース
     ******************************************************************/
    public String DF_GetFileLine(String path, int line)
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        return this.iexe.DF_GetFileLine(path, line);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * ファイル存在チェック機能のインターフェース
     ******************************************************************/
    public int DF_ExistFile(String path)
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        return this.iexe.DF_ExistFile(path);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * 動作環境チェック機能のインターフェース
     ******************************************************************/
    public void DF_EnvironmentCheck()
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_EnvironmentCheck();
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * エラーログ出力機能のインターフェース
     ******************************************************************/
    public void DF_ErrLogPut(String functionName)
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_ErrLogPut(functionName);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * エラーログ消去機能のインターフェース
     ******************************************************************/
    public void DF_ErrLogDelete()
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_ErrLogDelete();
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
       
    /******************************************************************
     * Javaバージョンチェック機能のインターフェース
     ******************************************************************/
    public void DF_JavaVersionCheck(String functionName)
    		throws RemoteException {
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_JavaVersionCheck(functionName);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
     
    /******************************************************************
     * ユーザ管理機能のログイン実行機能のインターフェース
     ******************************************************************/
    public String[] DF_LoginDFUnit(String target, int timeout, DFUserInfo user)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_LoginDFUnit(target, timeout, user);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のログインユーザ情報取得機能のインターフェース
     ******************************************************************/
    public String[] DF_GetLoginUser(String target, int timeout)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }

            return this.iexe.DF_GetLoginUser(target, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のログアウト実行機能のインターフェース
     ******************************************************************/
    public void DF_LogoutDFUnit(String sStorage, int timeout)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_LogoutDFUnit(sStorage, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のユーザ情報取得機能のインターフェース
     ******************************************************************/
    public DFUserRegist DF_GetUserInformation(String target, int timeout)
            throws RemoteException {

        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetUserInformation(target, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のログインチェック機能のインターフェース
     ******************************************************************/
    public int DF_CheckLogin(String target, int timeout)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_CheckLogin(target, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のユーザ登録実行機能のインターフェース
     ******************************************************************/
    public void DF_RegistUser(String target, int timeout, DFUserInfo user)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_RegistUser(target, timeout, user);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のユーザ情報変更実行機能のインターフェース
     ******************************************************************/
    public void DF_ChangeUser(String target, int timeout, DFUserInfo user, DFUserInfo regist)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_ChangeUser(target, timeout, user, regist);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のユーザ削除実行機能のインターフェース
     ******************************************************************/
    public void DF_DeleteUser(String target, int timeout, DFUserInfo user)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_DeleteUser(target, timeout, user);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能の全ユーザ削除実行機能のインターフェース
     ******************************************************************/
    public void DF_DeleteAllUser(String target, int timeout)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_DeleteAllUser(target, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のログイン状態仮削除実行機能のインターフェース
     ******************************************************************/
    public void DF_ResetLogin(String target, int timeout)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_ResetLogin(target, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユニット再起動機能のインターフェース
     ******************************************************************/
    public void DF_UnitReboot(String target, DFSessionInfo session)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_UnitReboot(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * SP情報設定機能のインターフェース
     ******************************************************************/
    public void DF_SetSPinformation(String target, DFSessionInfo session, int infoType, int limit, int infoCount)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetSPinformation(target, session, infoType, limit, infoCount);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 全ドライブ情報取得機能のインターフェース
     ******************************************************************/
    public DiskDriveInformation[] DF_GetDriveInformationAll(String target, DFSessionInfo session)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetDriveInformationAll(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * オプション情報取得機能のインターフェース
     ******************************************************************/
    public Option[] DF_GetOption(String target, DFSessionInfo session)
            throws RemoteException {
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetOption(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

}

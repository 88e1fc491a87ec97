package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiscoverEntry;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StatisticalCommand;
import jp.co.elbelio.str.diskarray.StatisticalInformation;
import jp.co.elbelio.str.diskarray.TurboLu;
import jp.co.elbelio.str.diskarray.WZTargetId;
import jp.co.elbelio.str.diskarray.WizardParam;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * Client-side proxy for DiskArrayUtilityInterface that forwards each call unchanged to the remote
 * object held in obj. It turns RMI transport failures into DiskArrayException, so callers handle
 * one checked exception type. Every method dereferences obj before doing anything else, so obj
 * must be set before the first call. Otherwise a NullPointerException escapes instead of a
 * DiskArrayException. The class holds no lock and no state besides obj. Concurrent calls go
 * straight through to the remote side, and any ordering between them is up to the server.
 */
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface {

    /** リモート呼び出し先 */
    private DiskArrayUtilityRMIInterface obj;

    /**
     * TurboLUの設定・変更を行う。
     * @param id ユニットID
     * @param sessionInfo セッションID 構造体
     * @param tloInfo TurboLU情報構造体
     */
    public void DF_SetTurboLU(String id,DFSessionInfo sessionInfo,TurboLu tloInfo) throws DiskArrayException {
        // Only RemoteException is caught. A DiskArrayException that the stub throws directly
        // passes out of the method untouched, and so does any unchecked exception. Every method in
        // this class repeats this same try/catch shape, so a change to the error mapping has to be
        // made in each of them.
        try {
            obj.DF_SetTurboLU(id, sessionInfo, tloInfo);
        }catch(RemoteException e) {
            // detail is the cause RMI attached to the exception and may be null when the failure
            // carried no cause.
            Throwable w = e.detail;
            // Server-side errors can arrive wrapped more than once, for example a ServerException
            // whose detail is itself a RemoteException. The loop therefore walks the chain down to
            // the first cause that is not a RemoteException. A chain of ServerException, then
            // RemoteException, then DiskArrayException stops at the DiskArrayException. A null
            // detail anywhere ends the loop with w set to null.
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            // The server's own DiskArrayException is rethrown as the same object, keeping its
            // error code, so the caller sees exactly what the array side reported. The instanceof
            // test is also false for null, so a chain that ends without a cause goes to the else
            // branch.
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                // The stack trace printed here is the only record of the underlying failure. The
                // replacement exception below is built from a code alone and carries no cause, so
                // dropping this line loses the original error entirely.
                e.printStackTrace(ConmanCommon.out);
                // Every other failure collapses into the single code 45057. That includes a lost
                // connection, an unmarshalling error, a null detail or a cause of some other type.
                // Callers cannot tell these cases apart from the exception alone.
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * RG-LU関連情報を出力する。
     * @param id ユニットID
     * @param sessionid セッションID
     */
    public void DF_RgLuFileOutput(String id, String sessionid) throws DiskArrayException {
        try {
            // This method and DF_WZTargetIdImport take the session as a String, while most other
            // methods take a DFSessionInfo. The two forms are different types at this layer and
            // cannot be swapped.
            obj.DF_RgLuFileOutput(id, sessionid);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * IDからRG情報を得る。
     * @param id ユニットID
     * @return RaidGroup情報構造体の配列
     */
    public RaidGroup[] DF_GetRaidGroups(String id) throws DiskArrayException
    {
        try {
            // The returned array is built on this side by RMI deserialization and is not shared
            // with the server. Changes to the RAID groups have to go back through calls such as
            // DF_RaidGroupAdd or DF_RaidGroupExpand.
            return obj.DF_GetRaidGroups(id);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * RAIDグループの追加を行う。
     * @param id ユニットID
     * @param raidGroup 構造体
     */
    public void DF_RaidGroupAdd(String id, RaidGroup raidGroup) throws DiskArrayException
    {
        try {
            obj.DF_RaidGroupAdd(id, raidGroup);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * 指定した値をメンバに持つRAIDグループを削除する
     * @param id ユニットID
     * @param sessionInfo セッションID 構造体
     * @param raidGroupid RAIDグループID
     */
    public void DF_RaidGroupDelete(String id, DFSessionInfo sessionInfo,
                       int raidGroupid) throws DiskArrayException
    {
        try {
            obj.DF_RaidGroupDelete(id, sessionInfo, raidGroupid);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }
    
    /**
     * RAIDグループの全削除
     * @param unitid 対象ユニット
     * @param session セッションID
     */
    public void DF_RaidGroupAllDelete(String unitid,DFSessionInfo session) throws DiskArrayException
    {
        try {
            // When the failure ends up as code 45057, for example because the connection dropped
            // after the request went out, the caller cannot tell whether the deletion ran on the
            // array. RMI gives no guarantee either way once a RemoteException is raised mid-call.
            // A retry should check the current RAID group state first. The same holds for every
            // method here that changes the array.
            obj.DF_RaidGroupAllDelete(unitid,session);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }

    }



    /**
     * RAIDグループに新たなドライブを追加する。
     * @param id ユニットID
     * @param raidGroup RaidGroup クラス
     */
    public void DF_RaidGroupExpand(String id, RaidGroup raidGroup) throws DiskArrayException
    {
        try {
            obj.DF_RaidGroupExpand(id, raidGroup);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

	/**
	 * ユニット登録数を取得する。
	 * @return ユニット登録数
	 */
	public int DF_GetUnitCount() throws DiskArrayException {
	    try {
	        // A failure always throws and never yields a fallback count. A returned 0 therefore
	        // means the remote side reported zero units, not that the call failed.
	        return obj.DF_GetUnitCount();
	    }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * ユニットのパラメータを一括取得する。
     * @return DFUnitParam クラスの配列
     */
    public DFUnitParam[] DF_GetUnitParamTable(int flag) throws DiskArrayException {
        try {
            return obj.DF_GetUnitParamTable(flag);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

	/**
	 * ユニットのパラメータを取得する。
	 * @param id ユニットID
	 * @return DFUnitParam クラス
	 */
	public DFUnitParam DF_GetUnitParam(String id) throws DiskArrayException {
	    try {
	        return obj.DF_GetUnitParam(id);
	    }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * ユニットを追加する。
     * @param param DFUnitParam クラス
     */
    public void DF_UnitAdd(DFUnitParam param) throws DiskArrayException {
        try {
            obj.DF_UnitAdd(param);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * ユニットを削除する。
     * @param id ユニットID
     */
    public void DF_UnitDelete(String id) throws DiskArrayException {
        try {
            obj.DF_UnitDelete(id);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * ユニットのパラメータを変更する。
     * @param id ユニットID
     * @param param DFUnitParam クラス
     */
    public void DF_UnitChange(String id, DFUnitParam param) throws DiskArrayException {
        try {
            obj.DF_UnitChange(id, param);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * ユニットを追加する。
     * @param param DFUnitParam クラス
     */
    public void DF_UnitAddByIP(DFUnitParam param) throws DiskArrayException {
        try {
            obj.DF_UnitAddByIP(param);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }
    
   /**
    * ユニットのパラメータを変更する。
    * @param id ユニットID
    * @param param DFUnitParam クラス
    */
   public void DF_UnitChangeByIP(String id, DFUnitParam param) throws DiskArrayException {
        try {
            obj.DF_UnitChangeByIP(id, param);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }
    
	/**
	 * ユニットの検出を行う。
	 * @param param DiscoverEntry クラス
	 * @return DiscoverUnit クラス
	 */
	public DiscoverUnit DF_DiscoverUnitInformation(DiscoverEntry param) throws DiskArrayException {
	    try {
	        return obj.DF_DiscoverUnitInformation(param);
	    }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * 指定したウィザードのパラメータを取得する。
     * @param id ユニットID
     * @param password パスワード
     * @param wizardId ウィザードID
     */
    public WizardParam DF_GetWizardParam(String id, String password, int wizardId) throws DiskArrayException {
        try {
            // The password is handed to the remote call as given. This class neither checks it nor
            // keeps it. DF_SetWizardParam and DF_TestWizardParam treat their password argument the
            // same way.
            return obj.DF_GetWizardParam(id, password, wizardId);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * 指定したウィザードのパラメータを変更する。
     * @param id ユニットID
     * @param param ウィザードのパラメータ
     * @param password パスワード
     * @param wizardId ウィザードID
     */
    public void DF_SetWizardParam(String id, WizardParam param, String password, int wizardId) throws DiskArrayException {
        try {
            obj.DF_SetWizardParam(id, param, password, wizardId);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * 指定したウィザードのパラメータで検査を行う。
     * @param id ユニットID
     * @param param ウィザードのパラメータ
     * @param password パスワード
     * @param wizardId ウィザードID
     */
    public void DF_TestWizardParam(String id, WizardParam param, String password, int wizardId) throws DiskArrayException {
        try {
            obj.DF_TestWizardParam(id, param, password, wizardId);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * WZTarget設定用の情報を取り込む。
     * @param id ユニットID
     * @param sessionid セッションID
     * @param filename ファイル名
     * @param mode モード
     */
    public WZTargetId[] DF_WZTargetIdImport(String id, String sessionid, String filename, int mode) throws DiskArrayException {
        try {
            return obj.DF_WZTargetIdImport(id, sessionid, filename, mode);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * システム内の時刻を取得する。
     * @param id ユニットID
     * @param sessionInfo セッション情報
     */
    public DFTime DF_GetUnitTime(String id, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return obj.DF_GetUnitTime(id, sessionInfo);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * システム内の時刻を設定する。
     * @param id ユニットID
     * @param sessionInfo セッション情報
     * @param param DFTime クラス
     */
    public void DF_SetUnitTime(String id, DFSessionInfo sessionInfo, DFTime param) throws DiskArrayException {
        try {
            obj.DF_SetUnitTime(id, sessionInfo, param);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
	 * システム内の時刻をクライアントの時刻と同期させる。
	 * @param id ユニットID
	 * @param sessionInfo セッション情報
	 */
	public void DF_SetUnitTimeNow(String id, DFSessionInfo sessionInfo) throws DiskArrayException {
	    try {
	        // No timestamp is passed from here; only id and sessionInfo cross the call.
	        // DF_SetUnitTime, by contrast, sends an explicit DFTime. Any time value used comes
	        // from beyond this class.
	        obj.DF_SetUnitTimeNow(id, sessionInfo);
	    }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetStatisticalInformation
     * @param id ユニットID
     * @param sessionInfo セッション情報
     * @param kind 種別
     */
    public StatisticalInformation DF_GetStatisticalInformation(String id, DFSessionInfo sessionInfo, int kind) throws DiskArrayException {
        try {
            return obj.DF_GetStatisticalInformation(id, sessionInfo, kind);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetPerformance
     * @param id ユニットID
     * @param sessionInfo セッション情報
     */
    public StatisticalCommand[] DF_GetPerformance(String id, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return obj.DF_GetPerformance(id, sessionInfo);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}


    /**
     * Forwards filename and the four StatisticalCommand entries in one remote call, in parameter
     * order. This class checks none of them, so entries swapped at the call site are not detected
     * here.
     */
    public void DF_PerformanceOutput(String id, DFSessionInfo sessionInfo, String filename,
        StatisticalCommand ocentry, StatisticalCommand rdentry, StatisticalCommand wrentry, StatisticalCommand pdentry) throws DiskArrayException {
        try {
            obj.DF_PerformanceOutput(id, sessionInfo, filename,
                                     ocentry, rdentry, wrentry, pdentry);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}


    /**
     * Takes the same arguments as DF_PerformanceOutput, plus luNo, fileBytes and flag. RMI
     * serializes fileBytes, so the server works on its own copy. Nothing the server writes into
     * the array reaches the caller's array. A null fileBytes is passed on as null.
     */
    public void DF_PerformanceOutputLU(String id, DFSessionInfo sessionInfo, String filename,
                                       StatisticalCommand ocentry, StatisticalCommand rdentry, StatisticalCommand wrentry, StatisticalCommand pdentry,
                                       int luNo, byte[] fileBytes, int flag) throws DiskArrayException {
        try {
            obj.DF_PerformanceOutputLU(id, sessionInfo, filename,
                                       ocentry, rdentry, wrentry, pdentry,
                                       luNo, fileBytes, flag);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}


    /**
     * DF_CreateTraceFile
     * @param id ユニットID
     * @param steplen ステップ長
     * @param mode モード
     * @param asciimode ASCII変換モード
     * @param filename ファイル名
     */

    public void DF_CreateTraceFile(String id, int steplen, int mode, int asciimode, String filename) throws DiskArrayException  {

        try {
            obj.DF_CreateTraceFile(id, steplen, mode, asciimode, filename);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetTraceText 
     * 文字列にして返す
     * @param id ユニットID
     * @param steplen ステップ長
     * @param mode モード
     * @param asciimode ASCII変換モード
     */

    public String DF_GetTraceText(String id, int steplen, int mode, int asciimode) throws DiskArrayException {
        try {
            return obj.DF_GetTraceText(id, steplen, mode, asciimode);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_AppLogPut 
     * アプリケーションログを出力する。
     * @param msg メッセージ
     */ 
    public void DF_AppLogPut(String msg) throws DiskArrayException {
        try {
            obj.DF_AppLogPut(msg);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                // Unlike every other method here, this branch prints no stack trace. A failure of
                // the log call leaves no record in ConmanCommon.out, and the DiskArrayException
                // with code 45057 is the only signal.
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * DF_SetSnmpConfig 
     * @param id ユニットID
     * @param sessionInfo セッション情報
     * @param filename ファイル名
     * @param buf バッファ
     */
    public void DF_SetSnmpConfig(String id, DFSessionInfo sessionInfo, String filename, String buf) throws DiskArrayException {
        try {
            obj.DF_SetSnmpConfig(id, sessionInfo, filename, buf);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * DF_SnmpConfigOutput 
     * @param id ユニットID
     * @param sessionInfo セッション情報
     * @param filename ファイル名
     * @param buf バッファ
     */
    public void DF_SnmpConfigOutput(String id, DFSessionInfo sessionInfo, String filename, String buf) throws DiskArrayException {
        try {
            obj.DF_SnmpConfigOutput(id, sessionInfo, filename, buf);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * DF_GetPinInfoGetTime
     * @param id ユニットID
     * @param flag フラグ
     */
    public int DF_GetPinInfoGetTime(String id, int flag) throws DiskArrayException {
        try {
            return obj.DF_GetPinInfoGetTime(id, flag);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetPinInfo
     * @param id ユニットID
     * @param offset オフセット
     * @return PIN情報                          
     */
    public int DF_GetPinInfo(String id, int offset) throws DiskArrayException {
        try {
            return obj.DF_GetPinInfo(id, offset);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetCommandDevice
     * @param id ユニットID
     * @param sessionInfo セッションID
     * @return CommandDeviceへの設定                         
     */
    public CommandDevice DF_GetCommandDevice(String id,DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return obj.DF_GetCommandDevice(id, sessionInfo);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_SetCommandDevice
     * @param id ユニットID
     * @param sessionInfo セッションID
     * @param cmdvinfo CommandDeviceへの設定
     */
    public void DF_SetCommandDevice(String id,DFSessionInfo sessionInfo,CommandDevice cmdvinfo) throws DiskArrayException {
        try {
            obj.DF_SetCommandDevice(id, sessionInfo, cmdvinfo);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetPinInfo2
     * @param id ユニットID
     * @param sessionInfo セッションID
     * @return PIN情報                          
     */
    public int[] DF_GetPinInfo2(String id,DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return obj.DF_GetPinInfo2(id, sessionInfo);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_MicroFileConcat
     * @param id ユニットID
     * @param sessionInfo セッションID
     * @param flnm ファイル名
     * @param kind 種別
     */
    public int DF_MicroFileConcat(String id,DFSessionInfo sessionInfo,String flnm,int kind) throws DiskArrayException {
        try {
            return obj.DF_MicroFileConcat(id, sessionInfo, flnm, kind);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * DF_MicroFileConcat2
     * @param id ユニットID
     * @param sessionInfo セッションID
     * @param flnm ファイル名
     */
    public void DF_MicroFileConcat2(String id,DFSessionInfo sessionInfo,String flnm) throws DiskArrayException {
        try {
            obj.DF_MicroFileConcat2(id, sessionInfo, flnm);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Takes no unit or session, so it travels as an independent remote call. This proxy holds no
     * lock, so the call can be issued from another thread while DF_MicroFileConcat or
     * DF_MicroFileConcat2 is still waiting for its reply. What actually gets cancelled is decided
     * on the remote side.
     */
    public void DF_CancelMicroFileConcat() throws DiskArrayException {
        try {
            obj.DF_CancelMicroFileConcat();
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }
}

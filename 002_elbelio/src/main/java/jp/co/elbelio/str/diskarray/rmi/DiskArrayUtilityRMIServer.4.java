package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;
import jp.co.elbelio.str.diskarray.ChgPoolInfo;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DeleteHGList;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.FormatList;
import jp.co.elbelio.str.diskarray.FormatStatusList;
import jp.co.elbelio.str.diskarray.HGConfig;
import jp.co.elbelio.str.diskarray.HGList;
import jp.co.elbelio.str.diskarray.HGParameterID;
import jp.co.elbelio.str.diskarray.HGParameterList;
import jp.co.elbelio.str.diskarray.InitHGList;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo2;
import jp.co.elbelio.str.diskarray.LUReallocInfo;
import jp.co.elbelio.str.diskarray.LuAccessLevel;
import jp.co.elbelio.str.diskarray.LuGuardInformation;
import jp.co.elbelio.str.diskarray.OnlineSystemParam;
import jp.co.elbelio.str.diskarray.OnlineTuningParam;
import jp.co.elbelio.str.diskarray.PairInfo;
import jp.co.elbelio.str.diskarray.PerformanceAll;
import jp.co.elbelio.str.diskarray.PoolInfo;
import jp.co.elbelio.str.diskarray.PoolLuAddList;
import jp.co.elbelio.str.diskarray.QuickFormatList;
import jp.co.elbelio.str.diskarray.QuickFormatOption;
import jp.co.elbelio.str.diskarray.QuickFormatStatusList;
import jp.co.elbelio.str.diskarray.TuningParam;
import jp.co.elbelio.str.diskarray.UnitIdentifier;
import jp.co.elbelio.str.diskarray.WWNHGInformation;

/**
 * ディスクアレイ構築ライブラリのリモートオブジェクトを生成するクラス。このクラスを使用してディスクアレイ構築ライブラリを呼び出すことが出来る
 */
public class DiskArrayUtilityRMIServer extends java.rmi.server.UnicastRemoteObject implements DiskArrayUtilityRMIInterface,
		Runnable {

	/*
	 * 非同期監視フラグ
	 */
	private boolean processExecFlg = false;

	private DiskArrayUtilityJNI iexe = new DiskArrayUtilityJNI();
	private ArrayAllInformation arrayAllInformation;

	public String DF_ModifyInfo(String unitName, int execType)
			throws java.rmi.RemoteException {

		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_ModifyInfo(unitName, execType);

		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public UnitIdentifier DF_GetUnitIdentifier(String unitName)
			throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetUnitIdentifier(unitName);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_SetUnitIdentifier(String unitName, UnitIdentifier unitIdentifier) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetUnitIdentifier(unitName, unitIdentifier);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public int[] DF_BlockToByte(int unitLun, int lun, int block)throws RemoteException		{
		try	{
			processExecFlg = true;
			if(iexe == null)
			{
				throw new DiskArrayException(45057);
			}
			return iexe.DF_BlockToByte(unitLun,lun,block);
		}
		catch(DiskArrayException d){
			throw new java.rmi.RemoteException(d.getMessage(),d);
		}
	}

	public void DF_ConfigImport(String unitName, DFSessionInfo sessionInfo, String filePath) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ConfigImport(unitName, sessionInfo, filePath);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_ConfigExport(String unitName, DFSessionInfo sessionInfo, String filePath) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ConfigExport(unitName, sessionInfo, filePath);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public HGList DF_GetHGList(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetHGList(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_CreateHG(String unitName, DFSessionInfo sessionInfo, int unitLun, int port, int logLun, HGConfig hgConfig) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_CreateHG(unitName, sessionInfo, unitLun, port, logLun, hgConfig);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_DeleteHGList(String unitName, DFSessionInfo sessionInfo, DeleteHGList deleteList) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_DeleteHGList(unitName, sessionInfo, deleteList);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_InitHGList(String unitName, DFSessionInfo sessionInfo, InitHGList initList) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_InitHGList(unitName, sessionInfo, initList);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_ChangeHG(String unitName, DFSessionInfo sessionInfo, int unitLun, int port, int logLun, HGConfig hgConfig) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ChangeHG(unitName, sessionInfo, unitLun, port, logLun, hgConfig);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public WWNHGInformation DF_GetWWNHGInformation(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetWWNHGInformation(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_SetWWNHGInformation(String unitName, DFSessionInfo sessionInfo, WWNHGInformation wwnHGInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetWWNHGInformation(unitName, sessionInfo, wwnHGInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public OnlineSystemParam DF_GetOnlineSystemParam(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetOnlineSystemParam(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_SetOnlineSystemParam(String unitName, DFSessionInfo sessionInfo, OnlineSystemParam onlineSystemParam) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetOnlineSystemParam(unitName, sessionInfo, onlineSystemParam);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public boolean isExecute()throws java.rmi.RemoteException {
		return processExecFlg;
	}

	public void setExecute(boolean processExecFlg)throws java.rmi.RemoteException {
		this.processExecFlg = processExecFlg;
	}

	public void initializeJNI(){
		iexe = null;
		arrayAllInformation = null;
	}

	public void DF_LogicalUnitInvalid(String unitName, int lunNumber) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_LogicalUnitInvalid(unitName, lunNumber);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_LogicalUnitRestore(String unitName, int lunNumber) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_LogicalUnitRestore(unitName, lunNumber);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_LogicalUnitRealloc(String unitName, LUReallocInfo DF_LUReallocInfobject) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_LogicalUnitRealloc(unitName, DF_LUReallocInfobject);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_EntryFormatList(String unitName,	FormatList entFormatLUObject) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_EntryFormatList(unitName, entFormatLUObject);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public FormatStatusList DF_GetFormatStatusList(String unitName) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetFormatStatusList(unitName);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public OnlineTuningParam DF_GetOnlineTuningParam(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetOnlineTuningParam(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_SetOnlineTuningParam(String unitName, DFSessionInfo sessionInfo, OnlineTuningParam onlineTuning) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetOnlineTuningParam(unitName, sessionInfo, onlineTuning);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public TuningParam DF_GetTuningParam(String unitName) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTuningParam(unitName);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_SetTuningParam(String unitName, TuningParam tuningParam) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetTuningParam(unitName, tuningParam);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public PoolInfo DF_GetPoolInformation(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPoolInformation(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_ChangePoolInformation(String unitName, DFSessionInfo sessionInfo, ChgPoolInfo poolInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ChangePoolInformation(unitName, sessionInfo, poolInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_PoolLUAdd(String unitName, DFSessionInfo sessionInfo, int poolID, int unitLun, int lun) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_PoolLUAdd(unitName, sessionInfo, poolID, unitLun, lun);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_PoolLUAddList(String unitName, DFSessionInfo sessionInfo, int poolID, int tiering, PoolLuAddList poolVolList) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_PoolLUAddList(unitName, sessionInfo, poolID, tiering, poolVolList);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_PoolLUAllDelete(String unitName, DFSessionInfo sessionInfo, int poolID, int tieringFlag) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_PoolLUAllDelete(unitName, sessionInfo, poolID, tieringFlag);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_CreateVVOL(String unitName, DFSessionInfo sessionInfo, int baseLun, int poolId, int number) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_CreateVVOL(unitName, sessionInfo, baseLun, poolId, number);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_DeleteVVOL(String unitName, DFSessionInfo sessionInfo, int unitLun, int number) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_DeleteVVOL(unitName, sessionInfo, unitLun, number);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public PairInfo DF_GetPairInformation(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPairInformation(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public PairInfo DF_GetPairInformationLite(String unitName,	DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPairInformationLite(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public PairInfo DF_GetPairInformationLite2(String unitName,	DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPairInformationLite2(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public IntegrationLUInfo2 DF_IntegrationLUInfo2(String unitName,	DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_IntegrationLUInfo2(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_ConfigImportEx(String unitName, DFSessionInfo sessionInfo, String filePath, int unitID) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ConfigImportEx(unitName, sessionInfo, filePath, unitID);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public PerformanceAll[] DF_GetPerformanceAll(String unitName, DFSessionInfo sessionInfo, int kind) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPerformanceAll(unitName, sessionInfo, kind);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public int DF_GetPfmStatisCfg(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPfmStatisCfg(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_SetPfmStatisCfg(String unitName, DFSessionInfo sessionInfo, int pfmStatisCfg) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetPfmStatisCfg(unitName, sessionInfo, pfmStatisCfg);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public HGParameterID DF_GetHGParameterID(String unitName, DFSessionInfo sessionInfo, int hgNum) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetHGParameterID(unitName, sessionInfo, hgNum);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public HGParameterList DF_GetHGParameterList(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetHGParameterList(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public LuGuardInformation DF_GetLuGuardInformation(String unitName,	DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetLuGuardInformation(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_SetLuAccessLevel(String unitName, DFSessionInfo sessionInfo, LuAccessLevel luAccessLevel) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetLuAccessLevel(unitName, sessionInfo, luAccessLevel);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_SetSvolDisableMode(String unitName, DFSessionInfo sessionInfo, int operationInfo, int lun) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetSvolDisableMode(unitName, sessionInfo, operationInfo, lun);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_ExtendRetentionTerm(String unitName, DFSessionInfo sessionInfo, int concurrent, int lun) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ExtendRetentionTerm(unitName, sessionInfo, concurrent, lun);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_SetExpirationLock(String unitName, DFSessionInfo sessionInfo, int lun) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetExpirationLock(unitName, sessionInfo, lun);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public QuickFormatOption DF_GetQuickFormatOption(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetQuickFormatOption(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_SetQuickFormatOption(String unitName, DFSessionInfo sessionInfo, QuickFormatOption quickFormatOption) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetQuickFormatOption(unitName, sessionInfo, quickFormatOption);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public void DF_EntryQuickFormatList(String unitName, DFSessionInfo sessionInfo, QuickFormatList quickFormatList) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_EntryQuickFormatList(unitName, sessionInfo, quickFormatList);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	public QuickFormatStatusList DF_GetQuickFormatStatusList(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetQuickFormatStatusList(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

}

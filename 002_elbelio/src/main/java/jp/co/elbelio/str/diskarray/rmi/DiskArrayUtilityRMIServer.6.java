package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import jp.co.elbelio.str.diskarray.BootOption;
import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.DFLabel;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DMLUInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.ENCDownloadOption;
import jp.co.elbelio.str.diskarray.ExProgramDirect;
import jp.co.elbelio.str.diskarray.LicenseInformation;
import jp.co.elbelio.str.diskarray.LuCachePartition;
import jp.co.elbelio.str.diskarray.LuWZSetContents;
import jp.co.elbelio.str.diskarray.MainteIPAddress;
import jp.co.elbelio.str.diskarray.MainteLanAvailableList;
import jp.co.elbelio.str.diskarray.MainteLanInfo;
import jp.co.elbelio.str.diskarray.NASOSControl;
import jp.co.elbelio.str.diskarray.NASOSStatusList;
import jp.co.elbelio.str.diskarray.NASSystemLU;
import jp.co.elbelio.str.diskarray.NASSystemLUAll;
import jp.co.elbelio.str.diskarray.NASUserLU;
import jp.co.elbelio.str.diskarray.NASUserLUAll;
import jp.co.elbelio.str.diskarray.NNCBiosRevision;
import jp.co.elbelio.str.diskarray.NNCBiosRevisionList;
import jp.co.elbelio.str.diskarray.NNCLANInformation;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfoEx;
import jp.co.elbelio.str.diskarray.PrefetchTuning;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RaidLUInformation;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.SnmpConfigInformation;
import jp.co.elbelio.str.diskarray.TimeInfo;
import jp.co.elbelio.str.diskarray.TimeZoneList;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncOption;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformation;
import jp.co.elbelio.str.diskarray.TrueCopyPairInformation;

/**
 * Remote server that forwards calls to the native utility layer and
 * converts disk array errors into remote exceptions.
 */
public class DiskArrayUtilityRMIServer extends UnicastRemoteObject implements DiskArrayUtilityRMIInterface, Runnable {
	
	/** DiskArrayUtilityJNIの参照を保持 */
	private DiskArrayUtilityJNI iexe = new DiskArrayUtilityJNI();
	/** 処理実行フラグ */
	private boolean processExecFlg = false;

	/**
	 * This method allows to Create RAID Group.<br/> This is description of
	 * &quot;DF_CreateRaidGroup&quot;.<br/>
	 */
	public void DF_CreateRaidGroup(String arrayName, DFSessionInfo sessionInfo,
			CreateRaidGroup createRaidGroup) throws RemoteException {
		// Every remote method below follows the same three steps: mark that a call was made, make
		// sure the native reference exists, then forward the arguments unchanged. Only
		// DiskArrayException is caught, so any other exception from the native layer leaves the
		// method as it is.
		try {
			// The flag is set before the null check and before the native call. It therefore
			// records that a request arrived, not that it succeeded, and it stays true when the
			// call fails.
			processExecFlg = true;
			// The field is assigned when the server is constructed. This check makes a missing
			// reference fail as a disk array error instead of a NullPointerException, so it
			// reaches the client as a RemoteException like any native failure.
			if (iexe == null) {
				// Every method in this class raises code 45057 for a missing native reference. It
				// then passes through the same catch as an error from the native call itself.
				throw new DiskArrayException(45057);
			}
			// No argument is checked here. Null or out-of-range values reach the native layer
			// unchanged, and only a DiskArrayException raised from it is converted below.
			iexe.DF_CreateRaidGroup(arrayName, sessionInfo, createRaidGroup);
		} catch (DiskArrayException e) {
			// Both the message and the original exception are kept. A client can read the disk
			// array error through getCause, and getMessage of RemoteException also carries the
			// nested message. The DiskArrayException never leaves the server unwrapped.
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get RAID Group Information.<br/> This is
	 * description of &quot;DF_GetRaidGroupInformation&quot;.<br/>
	 */
	public RaidGroupInformation DF_GetRaidGroupInformation(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// Getters return whatever the native call gives back, including null, with no check or
			// conversion on this side.
			return iexe.DF_GetRaidGroupInformation(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get Cache Partition.<br/> This is description of
	 * &quot;DF_GetCachePartition&quot;.<br/>
	 */
	public CachePartition DF_GetCachePartition(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetCachePartition(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get LU Cache Partition.<br/> This is description
	 * of &quot;DF_GetLuCachePartition&quot;.<br/>
	 */
	public LuCachePartition DF_GetLuCachePartition(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetLuCachePartition(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set LU Cache Partition.<br/> This is description
	 * of &quot;DF_SetLuCachePartition&quot;.<br/>
	 */
	public void DF_SetLuCachePartition(String arrayName,
			DFSessionInfo sessionInfo, LuCachePartition luCachePartition)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The partition object is passed as received. Nothing here compares it with what
			// DF_GetLuCachePartition returned.
			iexe.DF_SetLuCachePartition(arrayName, sessionInfo, luCachePartition);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Delete Logical Unit by LUN.<br/> This is
	 * description of &quot;DF_LogicalUnitDeleteByLUN&quot;.<br/>
	 */
	public void DF_LogicalUnitDeleteByLUN(String arrayName,
			DFSessionInfo sessionInfo, int lun)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The LUN goes through as a plain int with no range or existence check here. A
			// negative or unknown number is left for the native layer to accept or reject.
			iexe.DF_LogicalUnitDeleteByLUN(arrayName, sessionInfo, lun);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get Performance Output All.<br/> This is
	 * description of &quot;DF_PerformanceOutputAllEx&quot;.<br/>
	 */
	public void DF_PerformanceOutputAllEx(String arrayName,
			DFSessionInfo sessionInfo, PerformanceOutputInfoEx performanceOutputInfoEx)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// This method returns nothing, so a successful call gives the client no result object.
			// The only signal it can send back is a RemoteException on failure.
			iexe.DF_PerformanceOutputAllEx(arrayName, sessionInfo, performanceOutputInfoEx);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get TrueCopy Pair Information.<br/> This is
	 * description of &quot;DF_GetTrueCopyPairInformation&quot;.<br/>
	 */
	public TrueCopyPairInformation DF_GetTrueCopyPairInformation(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTrueCopyPairInformation(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get TrueCopy Async Pair Information.<br/> This is
	 * description of &quot;DF_GetTrueCopyAsyncPairInformation&quot;.<br/>
	 */
	public TrueCopyAsyncPairInformation DF_GetTrueCopyAsyncPairInformation(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTrueCopyAsyncPairInformation(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get TrueCopy Async Option.<br/> This is
	 * description of &quot;DF_GetTrueCopyAsyncOption&quot;.<br/>
	 */
	public TrueCopyAsyncOption DF_GetTrueCopyAsyncOption(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTrueCopyAsyncOption(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set TrueCopy Async Option.<br/> This is
	 * description of &quot;DF_SetTrueCopyAsyncOption&quot;.<br/>
	 */
	public void DF_SetTrueCopyAsyncOption(String arrayName,
			DFSessionInfo sessionInfo, TrueCopyAsyncOption trueCopyAsyncOption)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetTrueCopyAsyncOption(arrayName, sessionInfo, trueCopyAsyncOption);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to &quot;DF_RaidLuImportEx&quot;.<br/> This is
	 * description of &quot;DF_RaidLuImportEx&quot;.<br/>
	 */
	public RaidLUInformation DF_RaidLuImportEx(String arrayName,
			DFSessionInfo sessionInfo, String fileName) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The file name is forwarded unchanged, and the imported result is returned as the
			// native layer builds it.
			return iexe.DF_RaidLuImportEx(arrayName, sessionInfo, fileName);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get ENC Download Option.<br/> This is description
	 * of &quot;DF_GetENCDownloadOption&quot;.<br/>
	 */
	public ENCDownloadOption DF_GetENCDownloadOption(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetENCDownloadOption(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set ENC Download Option.<br/> This is description
	 * of &quot;DF_SetENCDownloadOption&quot;.<br/>
	 */
	public void DF_SetENCDownloadOption(String arrayName,
			DFSessionInfo sessionInfo, ENCDownloadOption encDownloadOption)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetENCDownloadOption(arrayName, sessionInfo, encDownloadOption);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get DMLU Information.<br/> This is description of
	 * &quot;DF_GetDMLU&quot;.<br/>
	 */
	public DMLUInformation DF_GetDMLU(String arrayName, DFSessionInfo sessionInfo)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetDMLU(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set DMLU.<br/> This is description of
	 * &quot;DF_SetDMLU&quot;.<br/>
	 */
	public void DF_SetDMLU(String arrayName, DFSessionInfo sessionInfo,
			DMLUInformation dmluInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetDMLU(arrayName, sessionInfo, dmluInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Load SNMP.<br/> This is description of
	 * &quot;DF_LoadSnmpConfig&quot;.<br/>
	 */
	public SnmpConfigInformation DF_LoadSnmpConfig(String arrayName, String fileName)
			throws RemoteException {
		// SNMP load and save take no session info. Only the array name and the file name reach the
		// native call.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_LoadSnmpConfig(arrayName, fileName);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Save SNMP.<br/> This is description of
	 * &quot;DF_SaveSnmpConfig&quot;.<br/>
	 */
	public void DF_SaveSnmpConfig(String arrayName, String fileName,
			SnmpConfigInformation snmpConfigInfo) throws RemoteException {
		// Like the load above, this passes no session. The file name and the configuration object
		// are forwarded as received.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SaveSnmpConfig(arrayName, fileName, snmpConfigInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set SNMP Configuration on Memory.<br/> This is
	 * description of &quot;DF_SetSnmpConfigonMemory&quot;.<br/>
	 */
	public void DF_SetSnmpConfigonMemory(String arrayName,
			DFSessionInfo sessionInfo, SnmpConfigInformation snmpConfigInfo)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetSnmpConfigonMemory(arrayName, sessionInfo, snmpConfigInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get Prefetch Tuning.<br/> This is description of
	 * &quot;DF_GetPrefetchTuning&quot;.<br/>
	 */
	public PrefetchTuning DF_GetPrefetchTuning(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPrefetchTuning(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to &quot;DF_SetPrefetchTuning&quot;.<br/> This is
	 * description of &quot;DF_SetPrefetchTuning&quot;.<br/>
	 */
	public void DF_SetPrefetchTuning(String arrayName, DFSessionInfo sessionInfo,
			PrefetchTuning prefetchTuning) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetPrefetchTuning(arrayName, sessionInfo, prefetchTuning);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Test &quot;DF_TestBootOption&quot;.<br/> This is description of
	 * &quot;DF_TestBootOption&quot;.<br/>
	 */
	public void DF_TestBootOption(String arrayName, DFSessionInfo sessionInfo,
			BootOption bootOption) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The boot option is handed to the native layer as received. No result comes back
			// apart from a possible exception.
			iexe.DF_TestBootOption(arrayName, sessionInfo, bootOption);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set Cache Partition.<br/> This is description of
	 * &quot;DF_SetCachePartition&quot;.<br/>
	 */
	public void DF_SetCachePartition(String arrayName, DFSessionInfo sessionInfo,
			CachePartition cachePartition) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The cache partition setting goes through unchanged. The value the client sends is
			// the value the native layer receives.
			iexe.DF_SetCachePartition(arrayName, sessionInfo, cachePartition);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get Raid Group Creation Capacity.<br/> This is
	 * description of &quot;DF_GetRaidGroupCreationCapacity&quot;.<br/>
	 */
	public RgDetail DF_GetRaidGroupCreationCapacity(String arrayName,
			DFSessionInfo sessionInfo, CreateRaidGroup createRaidGroup)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// This takes the same CreateRaidGroup type as DF_CreateRaidGroup but calls a different
			// native entry and returns its RgDetail. Nothing here links the two calls.
			return iexe.DF_GetRaidGroupCreationCapacity(arrayName, sessionInfo,
					createRaidGroup);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to &quot;DF_LuWizardOutput&quot;.<br/> This is
	 * description of &quot;DF_LuWizardOutput&quot;.<br/>
	 */
	public void DF_LuWizardOutput(String arrayName, DFSessionInfo sessionInfo,
			String filePath, LuWZSetContents luWZSetContents)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_LuWizardOutput(arrayName, sessionInfo, filePath, luWZSetContents);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get Label List2.<br/> This is description of
	 * &quot;DF_GetLabelList2&quot;.<br/>
	 */
	public DFLabel[] DF_GetLabelList2()
			throws RemoteException {
		// This call takes no arguments, so the flag and the null check are its only steps on this
		// side.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetLabelList2();
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_MicroFileConcatEx.<br/> This is description of
	 * &quot;DF_MicroFileConcatEx&quot;.<br/>
	 */
	public void DF_MicroFileConcatEx(String arrayName,
			DFSessionInfo sessionInfo, String fileUncName)
			throws RemoteException {
		// The file name is forwarded unchanged. Any check that it exists or can be read is left to
		// the native layer.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_MicroFileConcatEx(arrayName, sessionInfo, fileUncName);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_ENCMicroFileConcatEx.<br/> This is description
	 * of &quot;DF_ENCMicroFileConcatEx&quot;.<br/>
	 */
	public void DF_ENCMicroFileConcatEx(String arrayName,
			DFSessionInfo sessionInfo, String fileUncName, int encIndex)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The enclosure index is not range-checked here, and the file name is forwarded as
			// given.
			iexe.DF_ENCMicroFileConcatEx(arrayName, sessionInfo, fileUncName,
					encIndex);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get License File.<br/> This is description of
	 * &quot;DF_GetLicenseFile&quot;.<br/>
	 */
	public LicenseInformation DF_GetLicenseFile(String arrayName,
			DFSessionInfo sessionInfo, String filePath)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The file path is forwarded unchanged, and the license information comes only from
			// the native result.
			return iexe.DF_GetLicenseFile(arrayName, sessionInfo, filePath);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_Set OptionOpen Multi.<br/> This is description
	 * of &quot;DF_SetOptionOpenMulti&quot;.<br/>
	 */
	public LicenseInformation DF_SetOptionOpenMulti(String arrayName,
			DFSessionInfo sessionInfo, LicenseInformation licenseInfoList)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The result is the value returned by the native call. It is not merged with or
			// compared to the licenseInfoList passed in.
			return iexe.DF_SetOptionOpenMulti(arrayName, sessionInfo, licenseInfoList);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_GetTimeZoneList.<br/> This is description of
	 * &quot;DF_GetTimeZoneList&quot;.<br/>
	 */
	public TimeZoneList DF_GetTimeZoneList(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTimeZoneList(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_GetTimeInfo.<br/> This is description of
	 * &quot;DF_GetTimeInfo&quot;.<br/>
	 */
	public TimeInfo DF_GetTimeInfo(String arrayName, DFSessionInfo sessionInfo)
			throws RemoteException {

		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTimeInfo(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to &quot;DF_SetTimeInfo&quot;.<br/> This is
	 * description of &quot;DF_SetTimeInfo&quot;.<br/>
	 */
	public void DF_SetTimeInfo(String arrayName, DFSessionInfo sessionInfo,
			TimeInfo timeInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The time info is forwarded unchanged, and its fields are not validated on this side.
			iexe.DF_SetTimeInfo(arrayName, sessionInfo, timeInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_GetMainteLanInfo.<br/> This is description of
	 * &quot;DF_GetMainteLanInfo&quot;.<br/>
	 */
	public MainteLanInfo DF_GetMainteLanInfo(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {

		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetMainteLanInfo(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_SetMainteIP Address.<br/> This is description
	 * of &quot;DF_SetMainteIPAddress&quot;.<br/>
	 */
	public void DF_SetMainteIPAddress(String arrayName,
			DFSessionInfo sessionInfo, MainteIPAddress mainteIPAddress)
			throws RemoteException {

		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The maintenance address object is forwarded as received, and its fields are not
			// checked here.
			iexe.DF_SetMainteIPAddress(arrayName, sessionInfo, mainteIPAddress);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Get Mainte LanAvailable List.<br/> This is description of
	 * &quot;DF_GetMainteLanAvailableList&quot;.<br/>
	 */
	public MainteLanAvailableList DF_GetMainteLanAvailableList(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {

		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetMainteLanAvailableList(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Get NNC LANInformation.<br/> This is description of
	 * &quot;DF_GetNNCLANInformation&quot;.<br/>
	 */
	public NNCLANInformation DF_GetNNCLANInformation(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {

		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetNNCLANInformation(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Set NNC LANInformation.<br/> This is description of
	 * &quot;DF_SetNNCLANInformation&quot;.<br/>
	 */
	public void DF_SetNNCLANInformation(String arrayName,
			DFSessionInfo sessionInfo, NNCLANInformation nncLANInformation)
			throws RemoteException {

		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The LAN information object is passed unchanged to the native setter.
			iexe.DF_SetNNCLANInformation(arrayName, sessionInfo,
					nncLANInformation);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This forwards to the native NAS LU export with the same flag, null check and error wrapping
	 * as the methods above. The file path is not checked here.
	 */
	public void DF_NASLuExport(String arrayName, DFSessionInfo sessionInfo, String filePath) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_NASLuExport(arrayName, sessionInfo, filePath);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This is the import counterpart of DF_NASLuExport, with the same steps. The file path is
	 * handed to the native layer as given.
	 */
	public void DF_NASLuImport(String arrayName, DFSessionInfo sessionInfo, String filePath) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_NASLuImport(arrayName, sessionInfo, filePath);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This returns the native result for the system LU list as it is, including null, with the
	 * usual wrapping of errors.
	 */
	public NASSystemLUAll DF_GetNASSystemLU(String arrayName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetNASSystemLU(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This returns the native result for the user LU list as it is, in the same way as the system
	 * LU getter.
	 */
	public NASUserLUAll DF_GetNASUserLU(String arrayName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetNASUserLU(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * The action code is passed through as an int. Its allowed values are not checked here, so any
	 * int reaches the native layer.
	 */
	public void DF_SetNASSystemLU(String arrayName, DFSessionInfo sessionInfo, int action, NASSystemLU list) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetNASSystemLU(arrayName, sessionInfo, action, list);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * The user LU setter mirrors the system LU one: same action handling, with a NASUserLU object
	 * instead.
	 */
	public void DF_SetNASUserLU(String arrayName, DFSessionInfo sessionInfo, int action, NASUserLU list) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetNASUserLU(arrayName, sessionInfo, action, list);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Unlike most methods here, this one takes no array name or session. Everything the native
	 * call receives is inside exProgramDirect, which is not inspected here.
	 */
	public void DF_ExecuteProgramDirect(ExProgramDirect exProgramDirect) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ExecuteProgramDirect(exProgramDirect);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * As with the NAS LU setters, the action code and the control object are forwarded without any
	 * check.
	 */
	public void DF_NASOSControl(String arrayName, DFSessionInfo sessionInfo, int action, NASOSControl list) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_NASOSControl(arrayName, sessionInfo, action, list);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This returns the native status list as it is. A failure reaches the client only as a
	 * RemoteException.
	 */
	public NASOSStatusList DF_GetNASOSStatusList(String arrayName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetNASOSStatusList(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * No array name or session is passed; the native call is made with no arguments at all.
	 */
	public NNCBiosRevision DF_GetLocalNNCBiosRevision() throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetLocalNNCBiosRevision();
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This returns the native revision list for the array, without any filtering on this side.
	 */
	public NNCBiosRevisionList DF_GetNNCBiosRevisionList(String arrayName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetNNCBiosRevisionList(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}
}

package jp.co.elbelio.str.diskarray.rmi;

import jp.co.elbelio.str.diskarray.BootOption;
import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.DFLabel;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DMLUInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.ENCDownloadOption;
import jp.co.elbelio.str.diskarray.ExProgramDirect;
import jp.co.elbelio.str.diskarray.LicenseInformation;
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
import jp.co.elbelio.str.diskarray.PrefetchTuning;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.SnmpConfigInformation;
import jp.co.elbelio.str.diskarray.TimeInfo;
import jp.co.elbelio.str.diskarray.TimeZoneList;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/*
 * Wrapper methods that forward calls to the remote interface held in obj and
 * convert remote failures into DiskArrayException.
 */
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface
{

	/**
	 * Remote stub that every method forwards to. It must be set before the first call. A null
	 * value shows up as a NullPointerException, and no catch block here handles that.
	 */
	private DiskArrayUtilityRMIInterface obj;
	
	/**
	 * Returns whatever the remote call returns, null included. Only java.rmi.RemoteException is
	 * caught, so runtime exceptions from the stub reach the caller unchanged. Every method below
	 * repeats this catch block, so a change to the error mapping has to be made in all of them.
	 */
	public DMLUInformation DF_GetDMLU(String unit,DFSessionInfo Con)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		return obj.DF_GetDMLU(unit,Con);
	} catch (java.rmi.RemoteException ex) {
		// The server's exception may arrive inside several RemoteException layers. detail is
		// followed until the first value that is not a RemoteException. For RemoteException ->
		// RemoteException -> DiskArrayException, the loop stops at the third.
		Throwable subex = ex.detail;
		// A null detail ends the loop, and null fails the instanceof test below. So a bare
		// RemoteException with no detail falls through to the generic error.
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		// The unwrapped exception is rethrown as it is, keeping the error code the remote side
		// set. This path writes nothing to ConmanCommon.out.
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			// The outer exception is printed rather than subex, so the trace covers the whole
			// chain; RemoteException reports detail as its cause.
			ex.printStackTrace(ConmanCommon.out);
			// Every transport failure and every server failure that is not a DiskArrayException
			// becomes this one code, so callers cannot tell them apart by code alone.
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Nothing is returned, so a DiskArrayException is the only sign that the remote update failed.
	 */
	public void DF_SetDMLU(String unit,DFSessionInfo CON,DMLUInformation DMLU)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		obj.DF_SetDMLU(unit,CON,DMLU);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}	
	/**
	 * Same unwrapping and error mapping as DF_GetDMLU.
	 */
	public ENCDownloadOption DF_GetENCDownloadOption(String unit,DFSessionInfo CON)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		return obj.DF_GetENCDownloadOption(unit,CON);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * The option object is sent exactly as the caller built it; nothing is checked here.
	 */
	public void DF_SetENCDownloadOption(String unit,DFSessionInfo CON,ENCDownloadOption Encopt)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		obj.DF_SetENCDownloadOption(unit,CON,Encopt);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Unlike most calls here, this one passes no session info; only unit and editname are sent.
	 */
	public SnmpConfigInformation DF_LoadSnmpConfig(String unit,String editname)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		return obj.DF_LoadSnmpConfig(unit,editname);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Also takes no session. The configuration is sent as given under editname.
	 */
	public void DF_SaveSnmpConfig(String unit,String editname,SnmpConfigInformation SNMPconf)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		obj.DF_SaveSnmpConfig(unit,editname,SNMPconf);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Unlike DF_SaveSnmpConfig, this one passes the session and no editname.
	 */
	public void DF_SetSnmpConfigonMemory(String unit , DFSessionInfo CON , SnmpConfigInformation SNMPconf)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		obj.DF_SetSnmpConfigonMemory(unit,CON,SNMPconf);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * The result of the remote call is passed straight through.
	 */
	public PrefetchTuning DF_GetPrefetchTuning(String unit,DFSessionInfo CON)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		return obj.DF_GetPrefetchTuning(unit,CON);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Setter counterpart of DF_GetPrefetchTuning, with the same error handling.
	 */
	public void DF_SetPrefetchTuning(String unit,DFSessionInfo CON,PrefetchTuning ptuning)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		obj.DF_SetPrefetchTuning(unit,CON,ptuning);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Returns nothing. A failed test only shows up as a DiskArrayException.
	 */
	public void DF_TestBootOption(String unit,DFSessionInfo CONinf, BootOption Bopt)
				  throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		obj.DF_TestBootOption(unit,CONinf,Bopt);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Cpart is forwarded unchecked.
	 */
	public void DF_SetCachePartition(String unit,DFSessionInfo CON,CachePartition Cpart)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		obj.DF_SetCachePartition(unit,CON,Cpart);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Declares the imported DiskArrayException, the same type as the fully qualified name used
	 * above.
	 */
	public RgDetail DF_GetRaidGroupCreationCapacity(String unit , DFSessionInfo CONinf , CreateRaidGroup Crlu) 
				throws	DiskArrayException{
	try{
		return obj.DF_GetRaidGroupCreationCapacity(unit,CONinf,Crlu);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * filename and lwscon are both forwarded as given; no file is touched in this method.
	 */
	public void DF_LuWizardOutput(String unit , DFSessionInfo CONinf , String filename , LuWZSetContents lwscon)
				  throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		obj.DF_LuWizardOutput(unit,CONinf,filename,lwscon);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Takes no arguments. The array is returned as the remote side gives it, including null or
	 * empty.
	 */
	public DFLabel[] DF_GetLabelList2()
					throws	DiskArrayException{
		try{
			return obj.DF_GetLabelList2();
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * filepath is passed through as a plain string; it is not resolved or checked here.
	 */
	public void DF_MicroFileConcatEx(String unit , DFSessionInfo CONinf , String filepath)
				throws	DiskArrayException{
		try{
			obj.DF_MicroFileConcatEx(unit,CONinf,filepath);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * enctype is forwarded with no range check in this method.
	 */
	public void DF_ENCMicroFileConcatEx(String unit , DFSessionInfo CONinf , String filepath , int enctype)
				throws	DiskArrayException{
		try{
			obj.DF_ENCMicroFileConcatEx(unit,CONinf,filepath,enctype);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * filename is forwarded unchecked, and the license data comes back from the remote call.
	 */
	public LicenseInformation DF_GetLicenseFile(String unit,DFSessionInfo CONinf,String filename)
				throws	DiskArrayException{
		try{
			return obj.DF_GetLicenseFile(unit,CONinf,filename);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * The result comes from the remote call; licinfo is only passed in.
	 */
	public LicenseInformation DF_SetOptionOpenMulti(String unit , DFSessionInfo CONinf , LicenseInformation licinfo)
				throws	DiskArrayException{
		try{
			return obj.DF_SetOptionOpenMulti(unit,CONinf,licinfo);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call with the usual unit and session pair.
	 */
	public TimeZoneList DF_GetTimeZoneList(String unit,DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return obj.DF_GetTimeZoneList(unit,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call with the usual unit and session pair.
	 */
	public TimeInfo DF_GetTimeInfo(String unit,DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return obj.DF_GetTimeInfo(unit,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Setter counterpart of DF_GetTimeInfo.
	 */
	public void DF_SetTimeInfo(String unit,DFSessionInfo CONinf,TimeInfo tinfo)
				throws	DiskArrayException{
		try{
			obj.DF_SetTimeInfo(unit,CONinf,tinfo);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call; the result is passed straight through.
	 */
	public NNCLANInformation DF_GetNNCLANInformation(String unit,DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return obj.DF_GetNNCLANInformation(unit,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Setter counterpart of DF_GetNNCLANInformation.
	 */
	public void DF_SetNNCLANInformation(String unit,DFSessionInfo CONinf,NNCLANInformation nnci)
				throws	DiskArrayException{
		try{
			obj.DF_SetNNCLANInformation(unit,CONinf,nnci);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call; the result is passed straight through.
	 */
	public MainteLanInfo DF_GetMainteLanInfo(String unit,DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return obj.DF_GetMainteLanInfo(unit ,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * mlipa is forwarded unchecked.
	 */
	public void DF_SetMainteIPAddress(String unit, DFSessionInfo CONinf, MainteIPAddress mlipa)
				throws	DiskArrayException{
		try{
			obj.DF_SetMainteIPAddress(unit,CONinf,mlipa);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call; the result is passed straight through.
	 */
	public MainteLanAvailableList DF_GetMainteLanAvailableList(String unit,DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return obj.DF_GetMainteLanAvailableList(unit ,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Returns an NASSystemLUAll, while the matching setter takes one NASSystemLU per card.
	 */
	public NASSystemLUAll DF_GetNASSystemLU(String unit , DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return obj.DF_GetNASSystemLU(unit ,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Returns an NASUserLUAll, while the matching setter takes one NASUserLU per card.
	 */
	public NASUserLUAll DF_GetNASUserLU(String unit, DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return obj.DF_GetNASUserLU(unit ,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * cardno is not checked in this method.
	 */
	public void DF_SetNASSystemLU(String unit,DFSessionInfo CONinf,int cardno,NASSystemLU nslu)
				throws	DiskArrayException{
		try{
			obj.DF_SetNASSystemLU(unit,CONinf,cardno,nslu);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * cardno is not checked in this method, the same as in DF_SetNASSystemLU.
	 */
	public void DF_SetNASUserLU(String unit,DFSessionInfo CONinf,int cardno,NASUserLU nuslu)
				throws	DiskArrayException{
		try{
			obj.DF_SetNASUserLU(unit,CONinf,cardno,nuslu);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * The only call here that takes neither a unit nor a session; everything travels inside
	 * expdir.
	 */
	public void DF_ExecuteProgramDirect(ExProgramDirect expdir)
				throws	DiskArrayException{
		try{
			obj.DF_ExecuteProgramDirect(expdir);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * targetcardno and noscon are forwarded unchecked.
	 */
	public void DF_NASOSControl(String unit , DFSessionInfo CONinf , int targetcardno , NASOSControl noscon)
				throws	DiskArrayException{
		try{
			obj.DF_NASOSControl(unit,CONinf,targetcardno,noscon);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call; the result is passed straight through.
	 */
	public NASOSStatusList DF_GetNASOSStatusList(String unit , DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return obj.DF_GetNASOSStatusList(unit,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Takes no arguments, like DF_GetLabelList2, and has the same error handling.
	 */
	public NNCBiosRevision DF_GetLocalNNCBiosRevision()
				throws	DiskArrayException{
		try{
			return obj.DF_GetLocalNNCBiosRevision();
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call; the result is passed straight through.
	 */
	public NNCBiosRevisionList DF_GetNNCBiosRevisionList(String unit , DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return obj.DF_GetNNCBiosRevisionList(unit,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}			
	/**
	 * waitsec is only forwarded. This method does no waiting of its own and returns once the
	 * remote call returns.
	 */
	public void DF_PreparesNNCBiosDownload(String unit , DFSessionInfo CON , int waitsec)
				throws	DiskArrayException{
		try{
			obj.DF_PreparesNNCBiosDownload(unit,CON,waitsec);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * code and OptionValue are forwarded unchecked.
	 */
	public void DF_NNCBiosDownload(String unit , DFSessionInfo conn , int code , int OptionValue)
				throws	DiskArrayException{
		try{
			obj.DF_NNCBiosDownload(unit,conn,code,OptionValue);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
}

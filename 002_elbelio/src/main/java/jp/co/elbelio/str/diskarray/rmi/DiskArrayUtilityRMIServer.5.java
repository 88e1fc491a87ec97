package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import jp.co.elbelio.str.diskarray.BootOption;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.DriveResponseDiag;
import jp.co.elbelio.str.diskarray.ENCMicroInformation;
import jp.co.elbelio.str.diskarray.ENCStatusList;
import jp.co.elbelio.str.diskarray.HiCopyInformation;
import jp.co.elbelio.str.diskarray.LANInformationEx;
import jp.co.elbelio.str.diskarray.MappingGuardList;
import jp.co.elbelio.str.diskarray.MicroFileInformation;
import jp.co.elbelio.str.diskarray.MicroReplaceInformation;
import jp.co.elbelio.str.diskarray.ModeSelSns_Page0A;
import jp.co.elbelio.str.diskarray.ParityCorrectionList;
import jp.co.elbelio.str.diskarray.ParityCorrectionStatusList;
import jp.co.elbelio.str.diskarray.PartsList;
import jp.co.elbelio.str.diskarray.PerformanceCSVInfo;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphInfo;
import jp.co.elbelio.str.diskarray.PerformanceMngInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputGraphInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfo;
import jp.co.elbelio.str.diskarray.RGAreaInformation;
import jp.co.elbelio.str.diskarray.RemoteDeviceInformation;
import jp.co.elbelio.str.diskarray.SATADriveInformation;
import jp.co.elbelio.str.diskarray.SATADriveRestoration;

public class DiskArrayUtilityRMIServer 
	extends UnicastRemoteObject 
	implements DiskArrayUtilityRMIInterface, Runnable {

	private boolean processExecFlg = false;
	
	private DiskArrayUtilityJNI iexe = new DiskArrayUtilityJNI();

	public MicroFileInformation DF_GetMicroFileInformation() 
		throws RemoteException {

		MicroFileInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetMicroFileInformation( );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public int DF_GetMicroDownloadCountEx( String in_ENCMicroFilePath, int in_Type )  
		throws RemoteException {

		int res ;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetMicroDownloadCountEx( 
					in_ENCMicroFilePath,
					in_Type );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public void DF_MicroDownloadEx(
			String in_FileName, 
			DFSessionInfo in_DFSessionInfo,
			int in_Compulsory, 
			int in_ForceReboot, 
			int in_ActivateNow,
			int in_ENCMicroFilePath ) 
		throws RemoteException {

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_MicroDownloadEx(
					in_FileName,
					in_DFSessionInfo,
					in_Compulsory,
					in_ForceReboot,
					in_ActivateNow,
					in_ENCMicroFilePath );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public MicroReplaceInformation DF_MicroReplaceEx( 
			String in_StorageDevice,
			DFSessionInfo in_DFSessionInfo,
			int in_ActivateNow )  
		throws RemoteException{

		MicroReplaceInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_MicroReplaceEx( 
					in_StorageDevice, 
					in_DFSessionInfo, 
					in_ActivateNow );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public void DF_CompleteMicroReplace( 
			String in_StorageDevice,
			DFSessionInfo in_DFSessionInfo,
			int in_ENCMicroFilePath )
		throws RemoteException {  	

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_CompleteMicroReplace( 
					in_StorageDevice, 
					in_DFSessionInfo, 
					in_ENCMicroFilePath );

		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public void DF_PerformanceOutputAll( 
			String in_StorageDevice,
			PerformanceOutputInfo in_PerformanceOutputInfo )
		throws RemoteException {

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_PerformanceOutputAll( in_StorageDevice, in_PerformanceOutputInfo );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public void DF_PerformanceOutputSkip( 
			String in_StorageDevice,
			int in_PerformanceBaseInfo,
			int in_PerformanceDetailInfo,
			DFTime in_PerformanceMainInfo )  
		throws RemoteException {

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_PerformanceOutputSkip( 
					in_StorageDevice, 
					in_PerformanceBaseInfo, 
					in_PerformanceDetailInfo, 
					in_PerformanceMainInfo );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	
	public int DF_LogicalUnitFormatImmediateCTL( 
			String in_StorageDevice, 
			int in_CTLNo, 
			int in_luNumber ) 
		throws RemoteException {

		int res = -1;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_LogicalUnitFormatImmediateCTL( 
					in_StorageDevice, in_CTLNo, in_luNumber );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}

	
	public RemoteDeviceInformation DF_GetRemoteDeviceInformation( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation ) 
		throws RemoteException{

		RemoteDeviceInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetRemoteDeviceInformation( 
					in_StorageDevice,
					in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public void DF_SetRemoteDeviceInformation(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			RemoteDeviceInformation in_RemoteDeviceInformation ) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SetRemoteDeviceInformation( 
					in_StorageDevice,
					in_DiskArrayAccountInformation, 
					in_RemoteDeviceInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}

	public SATADriveInformation DF_GetSATADriveInformation(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation ) 
		throws RemoteException{
		
		SATADriveInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetSATADriveInformation(in_StorageDevice,in_DiskArrayAccountInformation);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}	
	
	public void DF_SetSATADriveInformation(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			SATADriveInformation in_SATADriveInformation) 
		throws RemoteException{

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SetSATADriveInformation(in_StorageDevice,in_DiskArrayAccountInformation,in_SATADriveInformation);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}

	public SATADriveRestoration DF_GetSATADriveRestoration(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation ) 
		throws RemoteException{

		SATADriveRestoration res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetSATADriveRestoration( in_StorageDevice, in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public void DF_SetSATADriveRestoration(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			SATADriveRestoration in_SATADriveRestoration ) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SetSATADriveRestoration( in_StorageDevice, in_DiskArrayAccountInformation, in_SATADriveRestoration );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}

	public void DF_EntryParityCorrectionList(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			ParityCorrectionList in_ParityCorrectionList ) 
		throws RemoteException{
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_EntryParityCorrectionList( in_StorageDevice, 
					in_DiskArrayAccountInformation, in_ParityCorrectionList );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public ParityCorrectionStatusList DF_GetParityCorrectionStatusList(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation) 
		throws RemoteException{

		ParityCorrectionStatusList res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetParityCorrectionStatusList( in_StorageDevice, in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public ModeSelSns_Page0A DF_ModeSensePage0A( String in_StorageDevice, int in_CTLNo ) 
		throws RemoteException {
		
		ModeSelSns_Page0A res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_ModeSensePage0A( in_StorageDevice, in_CTLNo );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}

	public void DF_ModeSelectPage0A(
			String in_StorageDevice,
			int in_CTLNo,
			ModeSelSns_Page0A in_ModeSelSns_Page0A) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_ModeSelectPage0A( in_StorageDevice, in_CTLNo, in_ModeSelSns_Page0A );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public PerformanceCollectGraphInfo DF_PerformanceOutputGraphInfo( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			PerformanceOutputGraphInfo in_PerformanceOutputGraphInfo) 
		throws RemoteException{
	
		PerformanceCollectGraphInfo res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_PerformanceOutputGraphInfo( in_StorageDevice,
					in_DiskArrayAccountInformation, in_PerformanceOutputGraphInfo );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}

	public void DF_ENCMicroFileConcat( String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_MicroFilePath) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_ENCMicroFileConcat( in_StorageDevice,
					in_DiskArrayAccountInformation, in_MicroFilePath );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}

	public void DF_CancelENCMicroFileConcat( ) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_CancelENCMicroFileConcat( );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public ENCMicroInformation DF_GetENCMicroInformation( ) 
		throws RemoteException{
	
		ENCMicroInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetENCMicroInformation( );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public ENCMicroInformation DF_GetENCMicroInformationEx(  
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation) 
		throws RemoteException{
	
		ENCMicroInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetENCMicroInformationEx( in_StorageDevice, in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public int DF_GetENCMicroDownloadCount( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation )
		throws RemoteException {

		int res = -1;	

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetENCMicroDownloadCount( in_StorageDevice, in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public int DF_ENCMicroDownload( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			int in_Execute,
			int in_ENCMicroFilePath ) 
		throws RemoteException{

		int res = -1;	

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_ENCMicroDownload( in_StorageDevice,
					in_DiskArrayAccountInformation, 
					in_Execute,
					in_ENCMicroFilePath );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public void DF_ENCMicroReplace(  
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			int in_ENCMicroFilePath )
		throws RemoteException {

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_ENCMicroReplace( in_StorageDevice,
					in_DiskArrayAccountInformation, 
					in_ENCMicroFilePath );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public ENCStatusList DF_GetENCStatusList( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation) 
		throws RemoteException{
		
		ENCStatusList res = null;	

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetENCStatusList( in_StorageDevice,
					in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}

	public int DF_GetPfmFileMaxCount( ) 
		throws RemoteException {
		
		int res = 0;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetPfmFileMaxCount( );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public void DF_PerformanceDataInitialize( 
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_StorageDevice,
			PerformanceMngInfo in_PerformanceMngInfo) 
		throws RemoteException{

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_PerformanceDataInitialize( in_DiskArrayAccountInformation,
					in_StorageDevice, in_PerformanceMngInfo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public void DF_PerformanceDataOutput( 
			String in_StorageDevice,
			PerformanceCollectGraphInfo in_PerformanceCollectGraphInfo) 
		throws RemoteException{

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_PerformanceDataOutput( in_StorageDevice, in_PerformanceCollectGraphInfo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public void DF_PerformanceOutputCSV( 
			String in_StorageDevice,
			PerformanceCSVInfo in_PerformanceCSVInfo)
		throws RemoteException {

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_PerformanceOutputCSV( in_StorageDevice, in_PerformanceCSVInfo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public int DF_GetPerformanceCSVNum( 
			String in_StorageDevice,
			PerformanceCSVInfo in_PerformanceCSVInfo) 
		throws RemoteException{

		int res = 0;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetPerformanceCSVNum( in_StorageDevice, in_PerformanceCSVInfo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public PerformanceMngInfo DF_PerformanceInputMngFile( String in_StorageDevice) 
		throws RemoteException{

		PerformanceMngInfo res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_PerformanceInputMngFile( in_StorageDevice );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public String[] DF_APIRevision( ) 
		throws RemoteException{

		String[] res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_APIRevision( );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public MappingGuardList DF_GetMappingGuardList( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation) 
		throws RemoteException{

		MappingGuardList res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetMappingGuardList( in_StorageDevice,
					in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public void DF_SetMappingGuardList( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			MappingGuardList in_MappingGuardList) 
		throws RemoteException{

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
								
			iexe.DF_SetMappingGuardList( in_StorageDevice,
					in_DiskArrayAccountInformation, in_MappingGuardList );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public HiCopyInformation DF_GetHiCopyInformation( 
			String in_StorageDevice) 
		throws RemoteException{

		HiCopyInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetHiCopyInformation( in_StorageDevice );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}

	public void DF_SplitHiCopyPair( 
			String in_StorageDevice,
			int in_PairNo ) 
		throws RemoteException{

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SplitHiCopyPair(in_StorageDevice,in_PairNo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public DriveResponseDiag DF_GetDriveResponseDiag( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation ) 
		throws RemoteException{

		DriveResponseDiag res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetDriveResponseDiag(in_StorageDevice,
					in_DiskArrayAccountInformation);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	public void DF_SetDriveResponseDiag( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			DriveResponseDiag in_DriveResponseDiag) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SetDriveResponseDiag( in_StorageDevice,
					in_DiskArrayAccountInformation, in_DriveResponseDiag );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public PartsList DF_GetPartsList( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation ) 
		throws RemoteException{

		PartsList res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetPartsList( in_StorageDevice, in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	} 

	public void DF_SetLANInformationEx( 
			String in_StorageDevice,
			LANInformationEx in_LANInformationEx) 
		throws RemoteException{
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SetLANInformationEx( in_StorageDevice, in_LANInformationEx);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}
		
	} 

	public LANInformationEx DF_GetLANInformationEx( 
			String in_StorageDevice) 
		throws RemoteException{
		
		LANInformationEx res = null;
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetLANInformationEx( in_StorageDevice );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	} 

	public void DF_OnlineParamImport( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_Path) 
		throws RemoteException{
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_OnlineParamImport( in_StorageDevice,
					in_DiskArrayAccountInformation, in_Path);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public void DF_OnlineParamExport( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_Path) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			iexe.DF_OnlineParamExport( in_StorageDevice,
					in_DiskArrayAccountInformation, in_Path);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public void DF_BootOptionExport( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_Path) 
		throws RemoteException{
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			iexe.DF_BootOptionExport( 
					in_StorageDevice,
					in_DiskArrayAccountInformation, 
					in_Path);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public void DF_BootOptionImport( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_Path) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			iexe.DF_BootOptionImport(
					in_StorageDevice,
					in_DiskArrayAccountInformation, 
					in_Path);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	public void DF_PartsListExport( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_Path) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			iexe.DF_PartsListExport( in_StorageDevice, in_DiskArrayAccountInformation, in_Path);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	} 
	
	public void DF_SetBootOption(String deviceIdentifier, DFSessionInfo accountInfo, BootOption bootOpt)
			throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			iexe.DF_SetBootOption(deviceIdentifier, accountInfo,
					bootOpt);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}
	}
	
	
	public BootOption DF_GetBootOption(String deviceIdentifier, DFSessionInfo accountInfo)
			throws RemoteException {
		BootOption res= null;
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			res=iexe.DF_GetBootOption(deviceIdentifier, accountInfo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}
		
		return res;
	}
	

	public RGAreaInformation DF_GetRGAreaInformation(String deviceIdentifier, DFSessionInfo accountInfo, int rgNumber)
			throws RemoteException {
		
		RGAreaInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetRGAreaInformation( deviceIdentifier, 
					accountInfo, rgNumber );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
}

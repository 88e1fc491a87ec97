package jp.co.elbelio.str.diskarray.rmi;

import jp.co.elbelio.str.diskarray.APICallerRunner;
import jp.co.elbelio.str.diskarray.AddAdditionalUnit;
import jp.co.elbelio.str.diskarray.AdditionalUnitInformation;
import jp.co.elbelio.str.diskarray.ArrayAccessUser;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_GetOpt;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Tuning;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;
import jp.co.elbelio.str.diskarray.ArrayCondition;
import jp.co.elbelio.str.diskarray.BatteryConfig;
import jp.co.elbelio.str.diskarray.CTGInfo;
import jp.co.elbelio.str.diskarray.CTGInformation;
import jp.co.elbelio.str.diskarray.ChangePairInfo;
import jp.co.elbelio.str.diskarray.CreateSIPairInfo;
import jp.co.elbelio.str.diskarray.CreateSSPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCEPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCPairInfo;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DeleteHGPortList;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.InitHGPortList;
import jp.co.elbelio.str.diskarray.LocateLEDInformation;
import jp.co.elbelio.str.diskarray.LuMapping;
import jp.co.elbelio.str.diskarray.LuMappingPortList;
import jp.co.elbelio.str.diskarray.ReconstructRemotePath;
import jp.co.elbelio.str.diskarray.RestoreSIPairInfo;
import jp.co.elbelio.str.diskarray.RestoreSSPairInfo;
import jp.co.elbelio.str.diskarray.ResyncSIPairInfo;
import jp.co.elbelio.str.diskarray.ResyncSSPairInfo;
import jp.co.elbelio.str.diskarray.ResyncTCEPairInfo;
import jp.co.elbelio.str.diskarray.ResyncTCPairInfo;
import jp.co.elbelio.str.diskarray.SimpleSIPairInfo;
import jp.co.elbelio.str.diskarray.SimpleSSPairInfo;
import jp.co.elbelio.str.diskarray.SimpleTCEPairInfo;
import jp.co.elbelio.str.diskarray.SimpleTCPairInfo;
import jp.co.elbelio.str.diskarray.SplitSIPairInfo;
import jp.co.elbelio.str.diskarray.SplitSSPairInfo;
import jp.co.elbelio.str.diskarray.SplitTCEPairInfo;
import jp.co.elbelio.str.diskarray.SplitTCPairInfo;
import jp.co.elbelio.str.diskarray.SwapTCEPairInfo;
import jp.co.elbelio.str.diskarray.SwapTCPairInfo;
import jp.co.elbelio.str.diskarray.VvolDetailInformation;
import jp.co.elbelio.str.diskarray.VvolInformation;

/**
 * Remote server that forwards the disk array API calls to the native
 * interface, turning API errors into remote exceptions.
 */
public class DiskArrayUtilityRMIServer extends java.rmi.server.UnicastRemoteObject implements DiskArrayUtilityRMIInterface, Runnable{
  /**
   * This flag is set at the start of every remote call, before the native interface check, so it
   * is set even by calls that then fail.
   */
  private boolean processExecFlg = false;

  /**
   * This one native interface instance is shared by every remote call on this server object. Every
   * method checks it for null and reports code 45057 rather than failing with a
   * NullPointerException.
   */
  private DiskArrayUtilityJNI iexe = new DiskArrayUtilityJNI();

  /**
   * ロック用オブジェクト
   */
  private static final Object getAllInfoLockObj = new Object();

  /**
   * Each remote method follows one pattern: set the flag, check iexe, forward the arguments
   * unchanged, and turn a DiskArrayException into a RemoteException. Any other exception passes
   * out unconverted.
   */
  public ArrayAllInfo_Tuning DF_GetAllInfo_Tuning( String f_name, DFSessionInfo f_session, ArrayAllInfo_GetOpt f_opt ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        // Error 45057 goes through the same conversion as errors from the native side, so the
        // client gets it as a RemoteException carrying that error's message.
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetAllInfo_Tuning( f_name, f_session, f_opt );
    }catch( DiskArrayException ex ){
      // The original DiskArrayException is kept as the cause of the RemoteException.
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }

  /**
   * The LU number and OS LU number are passed through unchanged; no range check is done at this
   * layer.
   */
  public LuMappingPortList DF_GetLuMappingPortList( String f_name, DFSessionInfo f_session, int f_lun,int f_oslun) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetLuMappingPortList( f_name, f_session, f_lun,f_oslun);
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * This is the setter counterpart of DF_GetLuMappingPortList and uses the same LU number pair to
   * pick the mapping.
   */
  public void DF_SetLuMappingPortList( String f_name, DFSessionInfo f_session, int f_lun,int f_oslun, LuMappingPortList f_list ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SetLuMappingPortList( f_name, f_session, f_lun,f_oslun, f_list );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * Unlike most methods here, this one takes an ArrayAccessUser in place of a DFSessionInfo.
   */
  public ArrayCondition DF_GetArrayCondition( String f_name,ArrayAccessUser arrayaccessuser) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetArrayCondition( f_name,arrayaccessuser );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }

  /**
   * The subsystem and port controller ids are forwarded as given, together with the list of
   * entries to delete.
   */
  public void DF_DeleteHGPortList( String f_name, DFSessionInfo f_session, int f_subSystemId, int f_portControllerId, DeleteHGPortList f_list ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_DeleteHGPortList( f_name, f_session, f_subSystemId, f_portControllerId, f_list );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_InitHGPortList( String f_name, DFSessionInfo f_session, int f_subSystemId, int f_portControllerId, InitHGPortList f_list ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_InitHGPortList( f_name, f_session, f_subSystemId, f_portControllerId, f_list );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * Only the array name and session are sent; there is no result to return.
   */
  public void DF_FlushPinInfo( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_FlushPinInfo( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public BatteryConfig DF_GetBatteryConfig( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetBatteryConfig( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SetBatteryConfig( String f_name, DFSessionInfo f_session, BatteryConfig f_batteryConfig ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SetBatteryConfig( f_name, f_session, f_batteryConfig );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public AdditionalUnitInformation DF_GetAdditionalUnitInformation( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetAdditionalUnitInformation( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_AddAdditionalUnit( String f_name, DFSessionInfo f_session, AddAdditionalUnit f_addInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_AddAdditionalUnit( f_name, f_session, f_addInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public LocateLEDInformation DF_GetLocateLEDInformation( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetLocateLEDInformation( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SetLocateLEDInformation( String f_name, DFSessionInfo f_session, LocateLEDInformation f_ledInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SetLocateLEDInformation( f_name, f_session, f_ledInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public VvolInformation DF_GetVVOLInformation( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetVVOLInformation( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_CreateVVOLEx( String f_name, DFSessionInfo f_session,VvolDetailInformation f_vvolDetailInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_CreateVVOLEx( f_name, f_session, f_vvolDetailInfo);
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_ReconstructRemotePath( String f_name, DFSessionInfo f_session, ReconstructRemotePath f_remotePathInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ReconstructRemotePath( f_name, f_session, f_remotePathInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * This call takes no array name or session; the flag and input string are forwarded as given.
   */
  public void DF_SetAPIEnvironment( int flg, String inputData ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SetAPIEnvironment( flg, inputData );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public CTGInformation DF_GetCTGInformation( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetCTGInformation( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_ChangeReplicationCTG( String f_name, DFSessionInfo f_session, CTGInfo f_ctgInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ChangeReplicationCTG( f_name, f_session, f_ctgInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_ChangeReplicationPair( String f_name, DFSessionInfo f_session, ChangePairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ChangeReplicationPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * The ShadowImage, SnapShot, TrueCopy and TrueCopy Extended Distance pair operations below
   * differ only in the pair info type they forward.
   */
  public void DF_CreateShadowImagePair( String f_name, DFSessionInfo f_session, CreateSIPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_CreateShadowImagePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SplitShadowImagePair( String f_name, DFSessionInfo f_session, SplitSIPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SplitShadowImagePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SimpleShadowImagePair( String f_name, DFSessionInfo f_session, SimpleSIPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SimpleShadowImagePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_ResyncShadowImagePair( String f_name, DFSessionInfo f_session, ResyncSIPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ResyncShadowImagePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_RestoreShadowImagePair( String f_name, DFSessionInfo f_session, RestoreSIPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_RestoreShadowImagePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_CreateSnapShotPair( String f_name, DFSessionInfo f_session, CreateSSPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_CreateSnapShotPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SplitSnapShotPair( String f_name, DFSessionInfo f_session, SplitSSPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SplitSnapShotPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SimpleSnapShotPair( String f_name, DFSessionInfo f_session, SimpleSSPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SimpleSnapShotPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_ResyncSnapShotPair( String f_name, DFSessionInfo f_session, ResyncSSPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ResyncSnapShotPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_RestoreSnapShotPair( String f_name, DFSessionInfo f_session, RestoreSSPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_RestoreSnapShotPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_CreateTrueCopyPair( String f_name, DFSessionInfo f_session, CreateTCPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_CreateTrueCopyPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SplitTrueCopyPair( String f_name, DFSessionInfo f_session, SplitTCPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SplitTrueCopyPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SimpleTrueCopyPair( String f_name, DFSessionInfo f_session, SimpleTCPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SimpleTrueCopyPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_ResyncTrueCopyPair( String f_name, DFSessionInfo f_session, ResyncTCPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ResyncTrueCopyPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SwapTrueCopyPair( String f_name, DFSessionInfo f_session, SwapTCPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SwapTrueCopyPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_CreateTrueCopyExtendedDistancePair( String f_name, DFSessionInfo f_session, CreateTCEPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_CreateTrueCopyExtendedDistancePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SplitTrueCopyExtendedDistancePair( String f_name, DFSessionInfo f_session, SplitTCEPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SplitTrueCopyExtendedDistancePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SimpleTrueCopyExtendedDistancePair( String f_name, DFSessionInfo f_session, SimpleTCEPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SimpleTrueCopyExtendedDistancePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_ResyncTrueCopyExtendedDistancePair( String f_name, DFSessionInfo f_session, ResyncTCEPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ResyncTrueCopyExtendedDistancePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SwapTrueCopyExtendedDistancePair( String f_name, DFSessionInfo f_session, SwapTCEPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SwapTrueCopyExtendedDistancePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * The parameters are final so the anonymous caller below can capture them.
   */
  public ArrayAllInformation DF_GetAllInformationLite( final String f_name, final DFSessionInfo f_session ) throws java.rmi.RemoteException{
    ArrayAllInformation retAll;

    // The lock is static, so only one DF_GetAllInformationLite call runs at a time across every
    // instance of this server in the JVM. No other remote method takes it, so those calls can
    // still run alongside a full information fetch.
    synchronized (getAllInfoLockObj) {
      Thread thread = Thread.currentThread();
      // The current thread's hash code tags the start and end lines, so log output from separate
      // calls can be paired up.
      DiskArrayUtility.putAppLogLocal("["+thread.hashCode()+"]DF_GetAllInformationLite...start");
      // Memory is logged on both sides of the forced collection to separate reclaimable garbage
      // from heap actually in use.
      DiskArrayUtility.putAppLogLocal(DiskArrayUtility.getMemoryInfo());

      // A collection is requested before the fetch so heap is freed for the full array information
      // it builds. System.gc is only a request to the JVM, so the following memory line may show
      // little change.
      System.gc();
      DiskArrayUtility.putAppLogLocal(DiskArrayUtility.getMemoryInfo());

      try{
        processExecFlg = true;
        // The native call is wrapped in an APICallerRunner and run through startCall rather than
        // called directly. Its result comes back through the caller's object array, not as a
        // return value.
        APICallerRunner caller = new APICallerRunner(){
          @Override
          public void callAPI()
              throws DiskArrayException {
            // This check runs inside callAPI, so code 45057 is raised within startCall and reaches
            // the same catch as native errors.
            if(iexe==null){
              throw new DiskArrayException( 45057 );
            }
            ArrayAllInformation ret = iexe.DF_GetAllInformationLite( f_name, f_session );
            // The result is handed back as a one-element array because callAPI returns nothing;
            // the read after startCall depends on this layout.
            setObjectArray(new Object[]{ ret });
            }
          };
          APICallerRunner.startCall(caller);

          // The cast assumes element 0 is the ArrayAllInformation that callAPI stored. Keep this
          // index and type in step with the array built inside callAPI.
          retAll = (ArrayAllInformation)((Object[])
              caller.getObjectArray())[0];

          // The second collection and the end log lines run only when startCall returns normally.
          // After a DiskArrayException the end marker is missing from the log for that thread's
          // start line.
          System.gc();
          DiskArrayUtility.putAppLogLocal("["+thread.hashCode()+"]DF_GetAllInformationLite...end");
          DiskArrayUtility.putAppLogLocal(DiskArrayUtility.getMemoryInfo());
      } catch( DiskArrayException ex ){
        // The wrapping keeps the native message and attaches the original exception as the cause,
        // so the client can still reach its error details.
        throw new java.rmi.RemoteException( ex.getMessage(), ex );
      }
    }
    // The value is returned after the lock is released. retAll is always assigned here, because
    // the catch always throws.
    return retAll;
  }

  /**
   * Unlike DF_GetAllInformationLite, this lite call takes no lock and forces no collection. It
   * calls the native interface directly and can overlap with other requests.
   */
  public LuMapping DF_GetLuMappingListAllLite( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      // The mapping is returned as the native interface produced it.
      LuMapping retMapping = iexe.DF_GetLuMappingListAllLite( f_name, f_session );

      return retMapping;
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
}

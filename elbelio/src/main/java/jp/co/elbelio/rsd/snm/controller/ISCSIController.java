/*
 * Reads and writes the iSCSI settings of a disk array with two controllers of eight ports each,
 * and hands them to callers as beans. Each reader fetches a whole-array snapshot through
 * getArrayAllInfo(), walks controllers 0–1 and ports 0–7, and keeps only entries whose valid flag
 * is set. It wraps each kept entry in a bean that carries its controller, port and index numbers.
 * Each writer rebuilds the array-side structure from beans and sends it either through
 * getArrayAllInfo() or through subsystem.getUtility() with subsystem.getDFUnit(), and rethrows any
 * DiskArrayException as SNMException. Whether the LUN Manager option license is enabled decides
 * whether every target is visible or only target 0.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.CHAPUserBean;
import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.bean.ISNSBean;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetOptionBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.bean.TargetSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserInfo;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserInformationAll;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserPortInfo;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorInfo;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorInformationAll;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorPortInfo;
import jp.co.elbelio.str.diskarray.DFiSCSILoginInitiatorInfo;
import jp.co.elbelio.str.diskarray.DFiSCSILoginInitiatorInformationAll;
import jp.co.elbelio.str.diskarray.DFiSCSILoginInitiatorPortInfo;
import jp.co.elbelio.str.diskarray.DFiSCSIPortInformation;
import jp.co.elbelio.str.diskarray.DFiSCSIPortPortInfo;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInfo;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInformationAll;
import jp.co.elbelio.str.diskarray.DFiSCSITargetPortInfo;
import jp.co.elbelio.str.diskarray.DFiSNSInformation;
import jp.co.elbelio.str.diskarray.DFiSNSPortInfo;
import jp.co.elbelio.str.diskarray.DeleteiSCSITarget;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.HGOption;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGParameterID;
import jp.co.elbelio.str.diskarray.HGParameterList2;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.LuMappingPortList;
import jp.co.elbelio.str.diskarray.MiddlewareInfo;
import jp.co.elbelio.str.diskarray.PlatformInfo2;

/**
 <p><b>管理対象:</b><br>
    iSCSIに関する情報
 */
public class ISCSIController extends BaseController {
  /** クラス名 */
  private final String CLASS_NM = this.getClass().getName();

  /** 1ポートに設定可能なターゲットの最大数 */
  public static final int TARGET_MAX = 0xff;
 
  /** 1ポートに設定可能なイニシエータの最大数 */
  public static final int INITIATOR_MAX = 0x100;
 
  /** 1ポートに設定可能なCHAPユーザの最大数 */
  public static final int CHAPUSER_MAX = 0x200;

  /**
   * コンストラクタ
   * @param subsystem  サブシステムマネージャクラス
   * @param userName   ユーザ名
   * @param locale     ロケール
   */
  public ISCSIController(SubsystemModel subsystem, String userName, Locale locale) {
    // The base constructor receives subsystem and locale, and every method below reads them
    // through the inherited fields of the same names.
    super(subsystem, userName, locale);
    
    // The three constructor arguments go to the object-creation log at DEBUG level; nothing else
    // is done with them here.
    Object [] args = {subsystem, userName, locale};
    SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);
  }
  
  
  /**
   * ターゲットセキュリティ情報の取得
   * @return ターゲットセキュリティ情報リスト
   * @exception SNMException 
   */
  public List getTargetSecurity() throws SNMException {
    // The result is null, not an empty list, when the LUN Manager license is off or when no port
    // passes isValidPort. Otherwise it holds one TargetSecurityBean per valid port, in
    // controller-then-port order: 0/0, 0/1 … 0/7, 1/0 … 1/7.
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getTargetSecurity()", null);
    
    // 戻り値
    List     list = null;
    
    // LUNマネージャ導入かどうかチェック
    if (subsystem.getOptionLicenseController(locale).isEnableLUNManager()) {
      // The target snapshot is read only inside the license branch, so no array call is made when
      // LUN Manager is disabled.
      DFiSCSITargetInformationAll tInfoAll = null;
      try {
        // 有効ポートの検索&取得
        tInfoAll = getArrayAllInfo().getTargetInformationEXT();
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      
      // セキュリティ設定オンオフの情報を取得
      // ポート行で検索、ポートオブジェクト生成
      // ターゲットセキュリティリストに追加
      for (int ctlNo = 0; ctlNo < 2; ctlNo++) {
        for (int portNo = 0; portNo < 8; portNo++) {
          // Ports are chosen with isValidPort, which asks the subsystem whether the port is iSCSI.
          // The snapshot's getPortValid flag is not consulted here, unlike in getTargetsAll.
          if (this.isValidPort(ctlNo, portNo)) {
            // The list is created only when the first valid port is found, which is why an array
            // with no iSCSI ports yields null.
            if (list == null) {
              list = new ArrayList();
            }
            
            // get DFiSCSITargetPortInfo
            DFiSCSITargetPortInfo tPortInfo = tInfoAll.getCTL(ctlNo).getPort(portNo);
            
            // get TargetSecurityBean
            TargetSecurityBean bean = new TargetSecurityBean(ctlNo, portNo, tPortInfo, locale);
            
            // add TargetSecurityBean to list
            list.add(bean);
          }
        }
      }
    }
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getTargetSecurity()", list);
    return list;
  }
  
  
  /**
   * ターゲットセキュリティ情報更新処理
   * @param  targetSecurityBean  ターゲットセキュリティ情報
   * @param  single 処理対象のポートを限定するかしないか、バルク処理のリフレッシュを考慮
   * @exception SNMException 
   */
  public void setTargetSecurity(TargetSecurityBean targetSecurityBean, boolean single)
                                throws SNMException {
    // The boolean is boxed only so it can be logged with the bean.
    Object [] args = {targetSecurityBean, new Boolean(single)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setTargetSecurity()", args);
    
    // ターゲットセキュリティ情報更新
    if (null == targetSecurityBean) {
      // A null bean is rejected before any array call. Every argument check in this class throws
      // the same message key.
      throw new SNMException("DMEGFF0000");
    }
    
    int ctlNo = targetSecurityBean.getCtlNo();
    int portNo = targetSecurityBean.getPortNo();
    // The security value is passed to the array unchanged; it is not range-checked here.
    int security = targetSecurityBean.getSecurityValid();
    
    try {
      // When single is true the change goes through getArrayAllInfo() for the one port. When it is
      // false it goes through the subsystem utility with the DF unit, the path the parameter doc
      // links to bulk processing.
      if (single) {
        // DF_ChangeiSCSITargetSecurity
        // 単数ポート処理
        getArrayAllInfo().chgTargetPortSecurityEXT(ctlNo,portNo,security);
      } else {
        // DF_ChangeiSCSITargetSecurity
        // バルク処理
        subsystem.getUtility().DF_ChangeiSCSITargetSecurity(subsystem.getDFUnit(), ctlNo,portNo, security);
      }
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setTargetSecurity()", void.class);
  }
  
  
  /**
   * ターゲット情報の一括取得
   * @return ターゲット情報リスト
   * @exception SNMException 
   */
  public List getTargetsAll() throws SNMException {
    // メソッド開始ログ
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getTargetsAll()", null);
    
    // 戻り値
    List list = new ArrayList();
    
    // Unlike getTargetSecurity, the result is never null: it is an empty list when no port is
    // valid. There is no license check here, because getTargetPort applies it for each port.
    DFiSCSITargetInformationAll tInfoAll = null;
    try {
      // DFiSCSITargetInformationAll取得
      tInfoAll = getArrayAllInfo().getTargetInformationEXT();
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
      
    for (int ctlNo = 0; ctlNo < 2; ctlNo++) {
      for (int portNo = 0; portNo < 8; portNo++) {
        // 現在のPortInfo取得
        DFiSCSITargetPortInfo tPortInfo = tInfoAll.getCTL(ctlNo).getPort(portNo);
        // Only port entries whose flag equals exactly 1 are expanded. Every other value skips the
        // port, and isValidPort is not called.
        if (tPortInfo.getPortValid() == 1) {
          // get list by port
          List portList = this.getTargetPort(ctlNo, portNo, tPortInfo);
          
          // add to list
          list.addAll(portList);
        }
      }
    }
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getTargetsAll()", list);
    return list;
  }
  
  
  /**
   * ターゲット情報の取得
   * @param  ctlNo         コントローラ番号
   * @param  portNo        ポート番号
   * @return ターゲット情報リスト
   * @exception SNMException
   */
  public List getTargets(int ctlNo, int portNo) throws SNMException {
    // Returns null when isValidPort fails or the port flag is not 1, and otherwise the list built
    // by getTargetPort. A caller must therefore tell null apart from an empty list.
    Object [] args = {new Integer(ctlNo), new Integer(portNo)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getTargets()", args);
    
    // ターゲット情報リスト
    List list = null;
    
    // 有効ポートの検索&取得
    // ctlNo&portNo -> List DFiSCSITargetInfo
    if (this.isValidPort(ctlNo, portNo)) {
      DFiSCSITargetInformationAll tInfoAll = null;
      try {
        tInfoAll = getArrayAllInfo().getTargetInformationEXT();
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      
      // get DFiSCSITargetPortInfo
      DFiSCSITargetPortInfo tPortInfo = tInfoAll.getCTL(ctlNo).getPort(portNo);
      // The snapshot flag is checked in addition to isValidPort, so a port the subsystem reports
      // as iSCSI but whose record is not valid still yields null.
      if (tPortInfo.getPortValid() == 1) {
        // get list by port
        list = this.getTargetPort(ctlNo, portNo, tPortInfo);
      }
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getTargets()", list);
    return list;
  }
       
  
  /**
   * ターゲットポートの全ターゲットのデフォルト値取得<p>
   * 無効なターゲットも返す。
   *
   * @param  ctlNo         コントローラ番号
   * @param  portNo        ポート番号
   * @return ターゲット情報リスト
   * @exception SNMException
   */
  public List getTargetPortAll(int ctlNo, int portNo) throws SNMException {
    // Unlike getTargets, every target slot of the port is returned, whether or not its target is
    // valid, and the license is not checked. The result is an empty list, not null, when the port
    // is rejected.
    Object [] args ={ new Integer(ctlNo), new Integer(portNo)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getTargetPortAll()", args);
    
    // 戻り値
    List list = new ArrayList();
    
    // 有効ポートの検索&取得
    // ctlNo&portNo -> List DFiSCSITargetInfo
    if (this.isValidPort(ctlNo, portNo)) {
      DFiSCSITargetInformationAll tInfoAll = null;
      try {
        tInfoAll = getArrayAllInfo().getTargetInformationEXT();
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      // get DFiSCSITargetPortInfo
      DFiSCSITargetPortInfo tPortInfo = tInfoAll.getCTL(ctlNo).getPort(portNo);
      if (tPortInfo.getPortValid() == 1) {
        // No isTargetValid filter is applied to this array, so disabled slots also become beans.
        DFiSCSITargetInfo [] tgInfoArray = tPortInfo.getTargets();
        
        DFiSCSITargetInfo tTgInfo;
        // The array index is used as the target number of each bean, so slot i of the port always
        // maps to target number i.
        for (int i = 0; i < tgInfoArray.length; i++) {
          tTgInfo = tgInfoArray[i];
          
          // get TargetBean
          TargetBean bean = new TargetBean(ctlNo, portNo, i, tTgInfo, locale);
          
          // add to list
          list.add(bean);
        }
      }
    }
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getTargetPortAll()", list);
    return list;
  }
    
  
  /**
   * ターゲットの追加<p>
   *
   * @param  bean          ターゲットの情報が含まれたTargetBean
   * @param  single 処理対象のポートを限定するかしないか、バルク処理のリフレッシュを考慮
   * @exception SNMException 
   */
  public void addTarget(TargetBean bean, boolean single) throws SNMException {
    // The controller, port and target number all come from the bean. The bean's DFiSCSITargetInfo
    // is written into that target slot as it stands.
    Object [] args = {bean, new Boolean(single)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "addTarget()", args);
    
    // ターゲット情報更新
    if (null == bean) {
      // A null bean fails before any field is read, which avoids a NullPointerException on the
      // getters below.
      throw new SNMException("DMEGFF0000");
    }
    
    int ctlNo = bean.getCtlNo();
    int portNo = bean.getPortNo();
    int tgNumber = bean.getTgNumber();
    DFiSCSITargetInfo tgInfo = bean.getTgInfo();
   
    try {
      // single picks the path: true calls createTargetEXT through getArrayAllInfo(), false calls
      // DF_CreateiSCSITarget on the subsystem utility with the DF unit. The arguments are
      // otherwise identical.
      if (single) {
        // DF_CreateiSCSITarget
        // 単数ポート処理
        getArrayAllInfo().createTargetEXT(ctlNo,portNo,tgNumber,tgInfo);
      } else {
        // DF_CreateiSCSITarget
        // バルク処理
        subsystem.getUtility().DF_CreateiSCSITarget(subsystem.getDFUnit(), ctlNo, portNo, tgNumber, tgInfo);
      }
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "addTarget()", void.class);
  }
  
  
  /**
   * ターゲットの変更<p>
   * 
   * @param  bean          DFiSCSITargetInfoが含まれたTargetBean
   * @param  single 処理対象のポートを限定するかしないか、バルク処理のリフレッシュを考慮
   * @exception SNMException
   */
  public void changeTarget(TargetBean bean, boolean single) throws SNMException {
    // Same shape as addTarget: the bean supplies controller, port, target number and target info.
    // Only the array calls differ, changeTargetEXT and DF_ChangeiSCSITarget.
    Object [] args = {bean, new Boolean(single)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "changeTarget()", args);
    
    // ターゲット情報更新
    if (null == bean) {
      throw new SNMException("DMEGFF0000");
    }
    
    int ctlNo = bean.getCtlNo();
    int portNo = bean.getPortNo();
    int tgNumber = bean.getTgNumber();
    DFiSCSITargetInfo tgInfo = bean.getTgInfo();
    
    try {
      // The same single-versus-bulk choice as addTarget applies; no validity check of the target
      // number is made before the change is sent.
      if (single) {
        // DF_ChangeiSCSITarget
        // 単数ポート処理
        getArrayAllInfo().changeTargetEXT(ctlNo, portNo, tgNumber, tgInfo);
      } else {
        // DF_ChangeiSCSITarget
        // バルク処理
        subsystem.getUtility().DF_ChangeiSCSITarget(subsystem.getDFUnit(), ctlNo, portNo, tgNumber, tgInfo);
      }
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "changeTarget()", void.class);
  }
  
  
  /**
   * ターゲットの削除
   *
   * @param  ctlNo    コントローラ番号
   * @param  portNo   ポート番号
   * @param  tgIdArray  ターゲット番号配列
   * @param  single 処理対象のポートを限定するかしないか、バルク処理のリフレッシュを考慮
   * @exception SNMException 
   */
  public void deleteTargets(int ctlNo, int portNo, int[] tgIdArray, boolean single)
                      throws SNMException {
    // Deletes several targets of one port in a single request built from tgIdArray.
    Object [] args = {new Integer(ctlNo), new Integer(portNo), tgIdArray, new Boolean(single)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteTargets()", args);
    
    // ターゲット番号配列
    if (null == tgIdArray) {
      throw new SNMException("DMEGFF0000");
    }
    // Arrays longer than TARGET_MAX are refused. With TARGET_MAX equal to 0xff, 255 ids are
    // accepted and 256 are rejected.
    if (tgIdArray.length > TARGET_MAX) {
      throw new SNMException("DMEGFF0000");
    }
    
    // DeleteiSCSITarget作成
    DeleteiSCSITarget delTarget = new DeleteiSCSITarget();
    // 対象のターゲットをセット
    for (int i = 0; i < tgIdArray.length; i++) {
      // Each listed id is marked for deletion in the request object. Ids are not range-checked
      // here, and an empty array passes and sends a request with no setDelete call made.
      delTarget.setDelete(true, tgIdArray[i]);
    }
    
    try {
      // The whole marked request goes to the one port, through getArrayAllInfo() when single is
      // true or through the utility otherwise.
      if (single) {
        // DF_DeleteiSCSITarget
        // 単数ポート処理
        getArrayAllInfo().deleteTGListEXT(ctlNo, portNo, delTarget);
      } else {
        // DF_DeleteiSCSITarget
        // バルク処理
        subsystem.getUtility().DF_DeleteiSCSITarget(subsystem.getDFUnit(), ctlNo, portNo, delTarget);
      }
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "deleteTargets()", void.class);
  }
  
  
  /**
    * ターゲットの初期化
    * @param  ctlNo    コントローラ番号
    * @param  portNo   ポート番号
    * @param  single 処理対象のポートを限定するかしないか、バルク処理のリフレッシュを考慮
    * @exception SNMException
    */
  public void initTarget(int ctlNo, int portNo, boolean single) throws SNMException {
    // ctlNo and portNo go to the array without any isValidPort check; validation is left to the
    // array calls.
    Object [] args = {new Integer(ctlNo), new Integer(portNo), new Boolean(single)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "initTarget()", args);
        
    try {
      if (single) {
        // DF_InitiSCSITarget
        // 単数ポート処理
        getArrayAllInfo().initTargetEXT(ctlNo, portNo);
      } else {
        // DF_InitiSCSITarget
        // バルク処理
        subsystem.getUtility().DF_InitiSCSITarget(subsystem.getDFUnit(), ctlNo, portNo);
      }
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "initTarget()", void.class);
  }
  
  
  /*ターゲットオプションここから*/
  
  /**
   * ターゲットのオプション情報の取得<p>
   * @param  ctlNo    コントローラ番号
   * @param  portNo   ポート番号
   * @param  tgNumber ターゲット番号
   * @return ターゲットのオプション情報
   * @exception SNMException
   */
  public TargetOptionBean getTargetOption(int ctlNo, int portNo, int tgNumber)
                        throws SNMException {
    // Returns null when the port is invalid. With the license enabled it also returns null for an
    // invalid target. Without the license it returns null for any target number other than 0.
    Object [] args ={ new Integer(ctlNo), 
                     new Integer(portNo),
                     new Integer(tgNumber)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getTargetOption()", args);
    
    TargetOptionBean option = null;
    
    if (this.isValidPort(ctlNo, portNo)) {
      // With LUN Manager, any valid target may be read. Without it, target 0 is read even without
      // an isValidTarget check.
      if (subsystem.getOptionLicenseController(locale).isEnableLUNManager()) {
        // もしLUNManager導入なら
        if (this.isValidTarget(ctlNo, portNo, tgNumber)) {
          // 有効ポート&&有効ターゲットの検索
          // ターゲット単位の情報取得
          option = this.getTargetOptionCommon(ctlNo, portNo, tgNumber);
        }
      }
      else {
        // LUNManager未導入時は第1ターゲット（ターゲット0）のみ取得
        if (0 == tgNumber) {
          // ターゲット単位の情報取得
          option = this.getTargetOptionCommon(ctlNo, portNo, tgNumber);
        }
      }
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getTargetOption()", option);
    return option;
  }
  
  
  /**
   * 共通処理
   * @param  ctlNo     コントローラ番号
   * @param  portNo    ポート番号
   * @param  tgNumber  ターゲット番号
   * @return ターゲットのオプション情報
   * @exception SNMException 
   */
  private TargetOptionBean getTargetOptionCommon(int ctlNo, int portNo, int tgNumber)
                           throws SNMException {
    // Performs no validity checks of its own: getTargetOption and other callers must have checked
    // the port and target before calling.
    HGOptionInfo hgOptionInfo = null;
    TargetOptionBean option = null;
    
    Object [] args ={new Integer(ctlNo), new Integer(portNo), new Integer(tgNumber)};
    
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetOptionCommon()", args);
    try {
      // Reads the option record for just this one target.
      hgOptionInfo = getArrayAllInfo().getHGOptionEXT(ctlNo, portNo, tgNumber);
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
      
    // The bean holds the fetched HGOptionInfo together with the numbers used to fetch it, so
    // setTargetOption can later write it back to the same slot.
    option = new TargetOptionBean(ctlNo, portNo, tgNumber, hgOptionInfo, locale);
    
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetOptionCommon()", option);
    
    return option;
  }
  
  
  /**
   * iSCSiTarget全ての簡易オプション情報を取得。
   * @return ターゲットの簡易オプション一覧
   * @exception SNMException
   */
  public List getTargetOptionAll() throws SNMException {
    // Builds simple-option beans for all targets the caller may see. The license flag is read once
    // before the loops and not re-read for each port.
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getTargetOptionAll()", null);
    
    TargetOptionBean targetOptionBean = null;
    HGOption hgOption = null;
    DFiSCSITargetInformationAll tInfoAll = null;
    HGOptionInfo hgOptionInfo = null;
    
    // LUNManager本導入チェック
    boolean isLUNManager = subsystem.getOptionLicenseController(locale).isEnableLUNManager();
    
    // Both snapshots are read once, before the loops, so that every target check and option lookup
    // in the loops reads this single pair of objects.
    try {
      hgOption = getArrayAllInfo().getHGOptionAllEXT();
      tInfoAll = getArrayAllInfo().getTargetInformationEXT();
    }catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    
    // iSCSiTargetBean List
    List list = new ArrayList();
    
    // 全てのHGOptionInfoから、ポートValidなCtrlとPortののみTargetごとのTargetoptionBeanを作成
    // CTL:0～1
    for (int i = 0; i < 2; i++) {
      // PORT:0～7
      for (int j = 0; j < 8; j++) {
        // Only ports accepted by isValidPort are expanded; the port flags of the snapshots are not
        // checked here.
        if (this.isValidPort(i, j)) {
          if (isLUNManager) {
            // 　LUNManager本導入有時
            // Targetループ
            for (int k = 0; k < TARGET_MAX; k++) {
              // The overload that takes tInfoAll is used so the loop checks target numbers 0 to
              // TARGET_MAX-1 against the snapshot read above, instead of calling
              // getTargetInformationEXT once per target.
              if (this.isValidTarget(i, j, k, tInfoAll)) {
                // The option snapshot is indexed with the same controller, port and target numbers
                // as the target snapshot.
                hgOptionInfo = hgOption.getHGOptionCtlInfo(i).getHGOptionPortInfo(j).getHGOptionInfo(k);
                targetOptionBean = new TargetOptionBean(i, j, k, hgOptionInfo, locale);
              
                // add to list
                list.add(targetOptionBean);
              }
            }
          }
          else {
            // LUNManager未導入時はターゲット0のみ
            hgOptionInfo = hgOption.getHGOptionCtlInfo(i).getHGOptionPortInfo(j).getHGOptionInfo(0);
            // Without the license, target 0 of every valid port is added without checking whether
            // that target is valid.
            targetOptionBean = new TargetOptionBean(i, j, 0, hgOptionInfo, locale);
              
            // add to list
            list.add(targetOptionBean);
          }
        }
      }
    }
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getTargetOptionAll()", list);
    
    return list;
  }


  /**
   * iSCSIターゲットに割り当て可能な接続装置タイプの一覧をGUI表示用に取得する。
   * @param  ctlNo       コントローラ番号
   * @param  portNo      ポート番号
   * @return 接続装置タイプリスト
   * @exception SNMException
   */
  public List getSimpleOptionPlatformList(int ctlNo, int portNo)
          throws SNMException {
    // Returns null when the port is rejected. Otherwise it returns a list with one bean per
    // platform in the parameter list, which may be empty.
    Object[] args ={new Integer(ctlNo), new Integer(portNo)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getSimpleOptionPlatformList()", args);
    
    List platformList = null;
    
    if (this.isValidPort(ctlNo, portNo)) {
      TargetSimpleOptionListBean bean;
      String platformName;
      
      platformList = new ArrayList();
      
      // The helper returns the locale-specific name table at index 0 and the platform/middleware
      // list at index 1; the casts below rely on that order.
      Object[] objs = getSimpleOptionIDandList();
      
      HGParameterID parameterID = (HGParameterID)objs[0];
      HGParameterList2 parameterList = (HGParameterList2)objs[1];
      
      // The default encoding is only written to the trace log; it does not affect the names
      // produced.
      SNMMgrLogger.printTraceLog(CLASS_NM, "getSimpleOptionPlatformList()",
          "Encoding:" + FileUtility.getDefaultEncodingName(), SNMMgrLogger.MSG);


      // Each platform's id is turned into a display name through the name table chosen for the
      // locale. For a Japanese locale this is table element 1; for any other locale it is element
      // 0.
      for (int i = 0; i < parameterList.getPlatformCount(); i++) {
        PlatformInfo2 platformInfo = parameterList.getPlatformInfo(i);
        int id = platformInfo.getPlatformID();
        // 接続装置名
        // HGParameterID.platformID2NameUnicode(int ID)から取得する。
        platformName = parameterID.platformID2NameUnicode(id);
        // リストに追加
        bean = new TargetSimpleOptionListBean(id, platformName, locale);
        // Beans keep the parameter list's order, and that order is what the GUI receives.
        platformList.add(bean);
      }
    }
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getSimpleOptionPlatformList()", platformList);
    return platformList;
  }
  
  
  /**
   * 指定した接続装置タイプで割り当て可能なミドルウェアの一覧をGUI表示用に取得する。
   * @param  ctlNo       コントローラ番号
   * @param  portNo      ポート番号
   * @param  iPlatformID 接続装置タイプのID
   * @return ミドルウェアリスト
   * @exception SNMException
   */
  public List getSimpleOptionMiddlewareList(int ctlNo, int portNo, int iPlatformID)
          throws SNMException {
    // Returns null when the port is rejected or when iPlatformID is not in the parameter list. A
    // known platform with no middleware gives an empty list.
    Object[] args ={new Integer(ctlNo), new Integer(portNo), new Integer(iPlatformID)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getSimpleOptionMiddlewareList()", args);
    
    List mwList = null;
    
    if (this.isValidPort(ctlNo, portNo)) {
      TargetSimpleOptionListBean bean;
      String mwName;
      
      
      Object[] objs = getSimpleOptionIDandList();

      
      HGParameterID parameterID = (HGParameterID)objs[0];
      HGParameterList2 parameterList = (HGParameterList2)objs[1];
      
      SNMMgrLogger.printTraceLog(CLASS_NM, "getSimpleOptionMiddlewareList()",
          "Encoding:" + FileUtility.getDefaultEncodingName(), SNMMgrLogger.MSG);

      // The platform is looked up by id rather than by position, and a miss is handled by the null
      // check below.
      PlatformInfo2 platformInfo = parameterList.getPlatformInfoByID(iPlatformID);
      
      // The list is created only after the platform is found, so an unknown id stays
      // distinguishable from a platform with no middleware.
      if (null != platformInfo) {
        mwList = new ArrayList();
        
        for (int j = 0; j < platformInfo.getMiddleWareCount(); j++) {
          MiddlewareInfo mwInfo = platformInfo.getMiddleWareInfo(j);
          int id = mwInfo.getMiddleWareID();
          // ミドルウェア名
          // HGParameterID.middlewareID2NameUnicode(int ID)から取得する。
          mwName = parameterID.middlewareID2NameUnicode(id);
          // リストに追加
          bean = new TargetSimpleOptionListBean(id, mwName, locale);
          // Each middleware id is named through the same locale-chosen table used for platform
          // names.
          mwList.add(bean);
        }
      }
    }
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getSimpleOptionMiddlewareList()", mwList);
    return mwList;
  }
  
  
  /**
   * 接続装置タイプ、ミドルウェア、からターゲットの詳細オプションを返す。
   * @param  ctlNo       コントローラ番号
   * @param  portNo      ポート番号
   * @param  iTargetNo   ターゲット番号
   * @param  iPlatformID 接続装置タイプのID
   * @param  iMiddlewareID ミドルウェアのID
   * @return ターゲットの詳細オプション
   * @exception SNMException
   */
  public TargetOptionBean getDetailOptionFromSimpleOption(
          int ctlNo, int portNo, int iTargetNo, int iPlatformID, int iMiddlewareID)
            throws SNMException {
    // Turns a platform and middleware choice into a full TargetOptionBean without writing
    // anything. A caller can pass the result to setTargetOption to apply it.
    Object[] args = {new Integer(ctlNo), new Integer(portNo), new Integer(iTargetNo),
                    new Integer(iPlatformID), new Integer(iMiddlewareID)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getDetailOptionFromSimpleOption()", args);
    TargetOptionBean bean = null;
    
    if (this.isValidPort(ctlNo, portNo)) {
      // Only the parameter list is needed here, not the name tables, so getSimpleOptionInfo is
      // used instead of getSimpleOptionIDandList.
      HGParameterList2 parameterList = getSimpleOptionInfo();
      
      PlatformInfo2 platformInfo = parameterList.getPlatformInfoByID(iPlatformID);
      if (null != platformInfo) {
        // A null platform or a null middleware entry makes the method return null rather than
        // throw.
        MiddlewareInfo mwInfo = platformInfo.getMiddleWareInfoByID(iMiddlewareID);
        if (null != mwInfo) {
          HGOptionInfo hgOptionInfo = mwInfo.getHGOptionInfo();
          // The bean takes the preset HGOptionInfo of the chosen middleware and tags it with the
          // target number passed in. iTargetNo is not checked for validity here.
          bean = new TargetOptionBean(ctlNo, portNo, iTargetNo, hgOptionInfo, locale);
        }
      }
    }

    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getDetailOptionFromSimpleOption()", bean);
    
    return bean;
  }
  
  
  
  /**
   * ターゲットオプション情報更新処理
   * 
   * @param  bean     TargetOptionBean
   * @param  single 処理対象のポートを限定するかしないか、バルク処理のリフレッシュを考慮
   * @exception SNMException
   */
  public void setTargetOption(TargetOptionBean bean, boolean single) throws SNMException {
    // Writes one target's options by editing the full option set and sending the whole set back.
    Object [] args = {bean, new Boolean(single)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setTargetOption()", args);
    
    // ターゲット情報更新
    if (null == bean) {
      throw new SNMException("DMEGFF0000");
    }
    
    // 全ターゲットのオプション情報のコピー
    HGOption hgOption = null;
    try {
      // Works on the result of copy(), so the slot replacement below is applied to that copy.
      hgOption = getArrayAllInfo().getHGOptionAllEXT().copy();
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    
    // 接続装置タイプとミドルウェア情報
    int ctlNo = bean.getCtlNo();
    int portNo = bean.getPortNo();
    int tgNumber = bean.getTgNumber();
    // Only the target named by the bean gets new options; every other slot keeps the values just
    // read from the array.
    HGOptionInfo hgOptionInfo = bean.getTGOptionInfo();
    
    // 対象ターゲットのオプション情報を置き換え
    hgOption.getHGOptionCtlInfo(ctlNo).getHGOptionPortInfo(portNo).setHGOptionInfo(hgOptionInfo, tgNumber);
    
    // オプション情報をセット
    try {
      // Either path sends the full HGOption covering both controllers, all ports and all targets,
      // not only the edited slot.
      if (single) {
        // 単数ポート処理
        getArrayAllInfo().setHGOptionEXT(hgOption);
      } else {
        // バルク処理
        subsystem.getUtility().DF_SetHGOptionAll(subsystem.getDFUnit(), hgOption);
      }
    }catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setTargetOption()", void.class);
  }
  /*ターゲットオプションここまで*/
  
  
  /*マッピング情報ここから*/
  
  /**
   * マッピング情報の取得
   * @param  ctlNo     コントローラ番号
   * @param  portNo    ポート番号
   * @param  targetNo   ターゲット番号
   * @return マッピング情報リスト
   * @exception SNMException
   */
  public List getMapping(int ctlNo, int portNo, int targetNo)
                  throws SNMException {
    // Returns null when the port or the target is rejected, or when targetNo is not 0 without the
    // license. For an accepted target it returns getMappingCommon's list, which is empty rather
    // than null when mapping mode is off.
    Object [] args ={new Integer(ctlNo), 
                    new Integer(portNo),
                    new Integer(targetNo)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getMapping()", args);
    
    List list = null;
    
    // 有効ポートの検索&データの取得 CtrlNo & PortNo
    if (this.isValidPort(ctlNo, portNo)) {
      if (subsystem.getOptionLicenseController(locale).isEnableLUNManager()) {
        // もしLUNManager導入なら
        // 有効ポート&&有効ターゲットの検索
        // ターゲット単位の情報取得
        if (this.isValidTarget(ctlNo, portNo, targetNo)) {
          // With LUN Manager, the target must pass isValidTarget, which reads a fresh target
          // snapshot.
          list = this.getMappingCommon(ctlNo, portNo, targetNo);
        }
      } else {
        // LUNManager未導入時は第1ターゲット（ターゲット0）のみ
        if (0 == targetNo) {
          // ターゲット単位の情報取得
          list = this.getMappingCommon(ctlNo, portNo, targetNo);
        }
      }
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getMapping()", list);
    return list;
  }
  
  
  /**
   * ポート単位のマッピング情報の取得
   * @param  ctlNo     コントローラ番号
   * @param  portNo    ポート番号
   * @return MappingBeanのリスト
   * @exception SNMException
   */
  public List getPortMapping(int ctlNo, int portNo)
                  throws SNMException {
    // Returns null when the port is rejected or mapping mode is off. Otherwise it returns a list,
    // possibly empty, of MappingBeans for every target of the port.
    Object [] args ={new Integer(ctlNo), new Integer(portNo)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getPortMapping()", args);
    
    // ポートの有効性 && マッピングモードONチェック
    List list = null;
    // The && short-circuits, so isMappingModeOn is consulted only for ports that already passed
    // isValidPort.
    if (this.isValidPort(ctlNo, portNo)
        && getArrayAllInfo().isMappingModeOn()) {
      // マッピング情報の取得
      LuMappingPortList mapping = null;
      try {
        // One call fetches the mapping of all targets on this port.
        mapping = getArrayAllInfo().getLuMappingPortEXT(ctlNo, portNo);
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      
      // The list exists from this point on, so an accepted port always returns a non-null list
      // even when no LU is mapped.
      list = new ArrayList();
      
      // List MappingBeanを作成
      LuMappingHGInfo[] elems = mapping.getLuMappingPortInfo().getLuMappingHGInfos();
      
      // LUNManager導入チェック
      if (subsystem.getOptionLicenseController(locale).isEnableLUNManager()) {
        // The element index i is used as the target number of each bean.
        for (int i = 0; i < elems.length; i++) {
          // 各要素は1つのターゲットを表す
          // 要素の内容はLUNリスト
          // Set properties
          int[] lus = elems[i].getLus();
          
          for (int j = 0 ; j < lus.length; j++) {
            int lun = lus[j];
            // Entries equal to -1 are skipped. For lus = {5, -1, 7}, two beans are made: position
            // 0 with value 5, and position 2 with value 7.
            if (-1 != lun) {
              MappingBean bean = new MappingBean(ctlNo, portNo, i, j, lun, locale);
              
              // リストに追加
              list.add(bean);
            }
          }
        }
      } else {
        // LUNManager未導入時は第1要素を利用
        LuMappingHGInfo luMapping = elems[0];
        
        // Without the license only the first element is read, and its beans are all given target
        // number 0.
        int[] lus = luMapping.getLus();
        
        // ターゲットは0のみとなる
        for (int j = 0 ; j < lus.length; j++) {
          int lun = lus[j];
          if (-1 != lun) {
            MappingBean bean = new MappingBean(ctlNo, portNo, 0, j, lun, locale);
            
            // リストに追加
            list.add(bean);
          }
        }
      }
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getPortMapping()", list);
    return list;
  }
  
  
  /**
   * 共通処理
   * @param  ctlNo     コントローラ番号
   * @param  portNo    ポート番号
   * @param  tgNumber  ターゲット番号
   * @return マッピング情報リスト
   * @exception SNMException
   */
  private List getMappingCommon(int ctlNo, int portNo, int tgNumber)
               throws SNMException {
    // Returns an empty list, never null, both when mapping mode is off and when every entry is -1.
    // It does no validity checks; getMapping checks the port and target first.
    Object [] args ={new Integer(ctlNo), 
                    new Integer(portNo),
                    new Integer(tgNumber)};
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMappingCommon()", args);
    
    // マッピングモードチェック
    List list = new ArrayList();
    
    // Mapping mode is checked before the fetch, so with mode off no mapping call is made.
    if (getArrayAllInfo().isMappingModeOn()) {
      LuMappingHGInfo mapping = null;
      try {
        mapping = getArrayAllInfo().getLuMappingHGEXT(ctlNo, portNo, tgNumber);
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      
      // Set properties
      int[] lus = mapping.getLus();
      
      for (int i = 0 ; i < lus.length; i++) {
        int lun = lus[i];
        // The array position i and its value are stored in each bean; positions holding -1 produce
        // no bean.
        if (-1 != lun) {
          MappingBean bean = new MappingBean(ctlNo, portNo, tgNumber, i, lun, locale);
          
          // リストに追加
          list.add(bean);
        }
      }
    }
    
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMappingCommon()", list);
    
    return list;
  }
  

  /**
   * マッピング情報更新処理
   * 
   * @param  ctlNo      コントローラ番号
   * @param  portNo     ポート番号
   * @param  tgNumber   ターゲット番号
   * @param  bmList     MappingBeanのリスト
   * @param  single 処理対象のポートを限定するかしないか、バルク処理のリフレッシュを考慮
   * @exception SNMException
   */
  public void setMapping(int ctlNo, int portNo, int tgNumber, List bmList, boolean single)
                  throws SNMException {
    // Replaces the whole LU mapping of one target with the pairs in bmList.
    Object [] args ={new Integer(ctlNo), new Integer(portNo),new Integer(tgNumber), bmList, new Boolean(single)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setMapping()", args);
    
    if (null == bmList) {
      // 引数List nullチェック
      throw new SNMException("DMEGFF0000");
    }
    // Lists of up to 2048 beans are accepted; 2049 are rejected.
    if (bmList.size() > 2048) {
      // List サイズチェック
      throw new SNMException("DMEGFF0000");
    }
    
    // list-> LuMappingHGInfo
    LuMappingHGInfo mHGInfo = new LuMappingHGInfo();
    // The new mapping starts cleared, so any pair absent from bmList is not carried over from the
    // array's current mapping.
    mHGInfo.clear();
    
    MappingBean mBean = null;
    int lun;
    int hlun;
    
    for (int i = 0; i < bmList.size(); i++) {
      mBean = (MappingBean)bmList.get(i);
      lun = mBean.getLunValue();
      hlun = mBean.getHlunValue();
      
      // Each bean's LUN and HLUN values are added in list order. An empty list passes the checks
      // and sends the cleared mapping.
      mHGInfo.setLu(lun, hlun);
    }
    
    // DF_SetLuMappingList
    try {
      // Both paths send the same target number and the same built mapping; single only picks
      // getArrayAllInfo() or the utility.
      if (single) {
        // 単数ポート処理
        getArrayAllInfo().setHGLuMappingEXT(ctlNo, portNo, tgNumber, 0, mHGInfo);
      } else {
        // バルク処理
        subsystem.getUtility().DF_SetLuMappingList(subsystem.getDFUnit(), ctlNo, portNo,
                           tgNumber, 0, mHGInfo);
      }
    }catch (DiskArrayException e) {
      throw new SNMException(e);
    }
   
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setMapping()", void.class);
  }
  
  /*マッピング情報ここまで*/
  
  
  /*イニシエータここから*/
  
  /**
   * イニシエータ情報の一括取得
   * @return イニシエータ情報リスト
   * @exception SNMException
   */
  public List getInitiatorsAll() throws SNMException {
    // Returns null when the license is off or no valid initiator exists anywhere. Ports are
    // selected by their snapshot flag, not by isValidPort.
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getInitiatorsAll()", null);
    List includeAllList = null;
    
    // LUNManager導入チェック
    // LUNManager未導入時の処理は無し
    if (subsystem.getOptionLicenseController(locale).isEnableLUNManager()) {
      DFiSCSIInitiatorInformationAll allICol = null;
      try {
        allICol = getArrayAllInfo().getInitiatorInformationEXT();
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      
      // get ctrlNo
      for (int ctlNo = 0; ctlNo < 2; ctlNo++) {
        // get portNo
        for (int portNo = 0; portNo < 8; portNo++) {
          // get DFiSCSIInitiatorPortInfo
          DFiSCSIInitiatorPortInfo iPortInfo = allICol.getCTL(ctlNo).getPort(portNo);
          
          // 有効なポートのみ取得
          if (iPortInfo.getPortValid() == 1) {
            // Every slot of a valid port is visited, and the slot index becomes the initiator
            // number stored in the bean.
            DFiSCSIInitiatorInfo[] initiatorInfos = iPortInfo.getInitiators();
            for (int iniNumber = 0; iniNumber < initiatorInfos.length; iniNumber ++) {
              DFiSCSIInitiatorInfo iniInfo = initiatorInfos[iniNumber];
              // Only slots whose isInitiatorValid is true produce beans; the list is created on
              // the first such slot.
              if (iniInfo.isInitiatorValid()) {
                if (includeAllList == null) {
                  includeAllList = new ArrayList();
                }
                
                // set properties
                InitiatorBean bean = new InitiatorBean(ctlNo, portNo, iniNumber, iniInfo, locale);
                
                // add to list
                includeAllList.add(bean); 
              }
            }
          }
        }
      }
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getInitiatorsAll()", includeAllList);
    
    return includeAllList;
  }
  
  
  /**
   * ポートのイニシエータ情報の取得
   * @param  ctlNo     コントローラ番号
   * @param  portNo    ポート番号
   * @return イニシエータ情報リスト
   * @exception SNMException
   */
  public List getInitiators(int ctlNo, int portNo) throws SNMException {
    // Returns null when the license is off, the port is rejected, the port flag is not 1, or no
    // initiator on it is valid.
    Object [] args ={new Integer(ctlNo), new Integer(portNo)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getInitiators()", args);
    
    // 戻り値
    List includeList = null;
    
    // LUNManager導入チェック
    // LUNManager未導入時の処理は無し
    if (subsystem.getOptionLicenseController(locale).isEnableLUNManager()) {
      // 有効ポートの検索&データの取得
      if (this.isValidPort(ctlNo, portNo)) {
        // get DFiSCSIInitiatorInformationAll
        DFiSCSIInitiatorInformationAll allCache = null;
        try {
          allCache = getArrayAllInfo().getInitiatorInformationEXT();
        } catch (DiskArrayException e) {
          throw new SNMException(e);
        }
        // 現在のポートのInformationAllからiSCSIイニシエータポートInfo取得
        DFiSCSIInitiatorPortInfo iPortInfo = allCache.getCTL(ctlNo).getPort(portNo);
        
        // イニシエータ0から有効なイニシエータを取得していく
        if (iPortInfo.getPortValid() == 1) {
          DFiSCSIInitiatorInfo[] initiatorInfos = iPortInfo.getInitiators();
          for (int initiatorNumber = 0; initiatorNumber < initiatorInfos.length; initiatorNumber++) {
            // The array index is the initiator number, so the bean keeps the slot it came from.
            if (initiatorInfos[initiatorNumber].isInitiatorValid()) {
              // List未生成の場合は生成
              if (includeList == null) {
                includeList = new ArrayList();
              }
              
              // set properties
              InitiatorBean bean = new InitiatorBean(ctlNo, portNo, initiatorNumber, initiatorInfos[initiatorNumber], locale);
              
              // add to list
              includeList.add(bean);
            }
          }
        }
      }
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getInitiators()", includeList);
    
    return includeList;
  }
  
  
  /**
   * イニシエータ情報の設定
   * @param  iniBeanList  InitiatorBeanのリスト
   * @param  single       処理対象を１コントローラとする
   * @exception SNMException
   */
  public void setInitiator(List iniBeanList, boolean single) throws SNMException {
    // Writes the initiators of one port from a list of beans. Slots not named in the list keep
    // their current settings.
    Object [] args ={iniBeanList, new Boolean(single)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setInitiator()", args);
    
    if (null == iniBeanList) {
      // 引数List nullチェック
      throw new SNMException("DMEGFF0000");
    }
    // At most INITIATOR_MAX (0x100, that is 256) beans are accepted.
    if (iniBeanList.size() > INITIATOR_MAX) {
      // List サイズチェック
      throw new SNMException("DMEGFF0000");
    }
    
    // カレントのDFiSCSIInitiatorInformationAll取得
    DFiSCSIInitiatorInformationAll ait = null;
    try {
      // Works on the result of copy(), and the edits below are applied to that copy.
      ait = getArrayAllInfo().getInitiatorInformationEXT().copy();
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    
    // ポートオブジェクト生成のため、いずれかのイニシエータのポートが必要
    // List第1要素からポート情報をもらう
    InitiatorBean sBean = (InitiatorBean) iniBeanList.get(0);
    // The controller and port are taken from the first bean only; the controller and port of later
    // beans are never read, and each bean is applied to the first bean's port by its initiator
    // number.
    int ctlNo = sBean.getCtlNo();
    int portNo = sBean.getPortNo();
    
    // ポートオブジェクトを取得
    DFiSCSIInitiatorPortInfo iPortInfo = ait.getCTL(ctlNo).getPort(portNo);
    
    // List -> DFiSCSIInitiatorPortInfoへ反映
    InitiatorBean mBean = null;
    DFiSCSIInitiatorInfo mIniInfo = null;
    
    DFiSCSIInitiatorInfo candidate = null;
    for (int i = 0; i < iniBeanList.size(); i++) {
      mBean = (InitiatorBean)iniBeanList.get(i);
      // Beans whose getLoginValid is true are skipped, so their slots keep the values read from
      // the array.
      if (!mBean.getLoginValid()) {
        // ログイン中のものは変更しない。
        mIniInfo = mBean.getIniInfo();
        // get initiator object    
        candidate = iPortInfo.getInitiator(mBean.getIniNumber());
        // set properties
        candidate.setCtrlFlag(mIniInfo.getCtrlFlag());
        // Only the control flag, initiator name, iSCSI name and target bitmap are copied into the
        // slot; its other fields stay as read from the array.
        candidate.setInitiatorName(mIniInfo.getInitiatorName());
        candidate.setiSCSIName(mIniInfo.getiSCSIName());
        candidate.setTargetBitmap(mIniInfo.getTargetBitmap());
      }
    }
    
    // イニシエータオブジェクトの設定
    // 該当のポートのイニシエータのみチェンジ
    //   DF_SetiSCSIInitiatortInformation
    try {
      // Only the one port's record is sent, through getArrayAllInfo() when single is true or
      // through the utility otherwise.
      if (single) {
        // 単数ポート設定
        getArrayAllInfo().setInitiatorInformationEXT(ctlNo, portNo, iPortInfo);
      } else {
        // バルク処理
        subsystem.getUtility().DF_SetiSCSIInitiatortInformation(subsystem.getDFUnit(), ctlNo, portNo, iPortInfo);
      }
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setInitiator()", void.class);
  }
  
  
  /**
   * ログイン状態のイニシエータ情報の一括取得
   * @return InitiatorBeanのリスト
   * @exception SNMException
   */
  public List getLoginInitiatorsAll()
               throws SNMException {
    // Returns null when the license is off or no logged-in initiator is valid. Ports are chosen by
    // their snapshot flag.
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getLoginInitiatorsAll()", null);
    
    List includeAllList = null;
    
    // LUNManager導入チェック
    // LUNManager未導入時の処理は無し
    if (subsystem.getOptionLicenseController(locale).isEnableLUNManager()) {
      // ログインイニシエータの全情報取得
      DFiSCSILoginInitiatorInformationAll allCache = null;
      try {
        allCache = getArrayAllInfo().getLoginInitiatorInformationEXT();
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      
      // get ctrlNo
      for (int ctlNo = 0; ctlNo < 2; ctlNo++) {
        // get portNo
        for (int portNo = 0; portNo < 8; portNo++) {
          // get DFiSCSILoginInitiatorPortInfo
          DFiSCSILoginInitiatorPortInfo iPortInfo = allCache.getCTL(ctlNo).getPort(portNo);
          
          if (iPortInfo.getPortValid() == 1) {
            DFiSCSILoginInitiatorInfo[] initiatorInfos = iPortInfo.getLoginInitiators();
            for (int iniNumber = 0; iniNumber < initiatorInfos.length; iniNumber ++) {
              DFiSCSILoginInitiatorInfo iniInfo = initiatorInfos[iniNumber];
              // The bean here is built without an index number, unlike the beans of
              // getInitiatorsAll, which pass the slot index.
              if (iniInfo.isInitiatorValid()) {
                if (includeAllList == null) {
                  includeAllList = new ArrayList();
                }
                
                // set properties
                InitiatorBean bean = new InitiatorBean(ctlNo, portNo, initiatorInfos[iniNumber], locale);
                
                // add to list
                includeAllList.add(bean); 
              }
            }
          }
        }
      }
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getLoginInitiatorsAll()", includeAllList);
    
    return includeAllList;
  }
  
  
  /*CHAPユーザーここから*/
  
  /**
   * CHAPユーザー情報の一括取得
   * @return CHAPユーザー情報リスト
   * @exception SNMException
   */
  public List getCHAPUsersAll(
          ) throws SNMException {
    // Unlike the initiator readers, there is no license check. The result is null only when no
    // valid CHAP user is found on any valid port.
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getCHAPUsersAll()", null);
    
    // return
    List includeAllList = null;
    
    // 全情報の取得
    DFiSCSICHAPUserInformationAll allCache = null;
    try {
      allCache = getArrayAllInfo().getCHAPUserInformationEXT();
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    
    // getCtrlNo
    for (int ctlNo = 0; ctlNo < 2; ctlNo++) {
      for (int portNo = 0; portNo < 8; portNo++) {
        // get DFiSCSICHAPUserPortInfo
        DFiSCSICHAPUserPortInfo userPortInfo = allCache.getCTL(ctlNo).getPort(portNo);
        // Ports are selected by the snapshot flag equal to 1, not by isValidPort.
        if (userPortInfo.getPortValid() == 1) {
          DFiSCSICHAPUserInfo[] chapInfoArray = userPortInfo.getCHAPUsers();
          DFiSCSICHAPUserInfo chapInfo;
          CHAPUserBean chapUserBean;
          
          for (int i = 0; i < chapInfoArray.length; i ++) {
            chapInfo = chapInfoArray[i];
            // The slot index i becomes the CHAP user number in the bean, so setCHAPUser writes
            // back to the same slot.
            if (chapInfo.isUserValid()) {
              if (includeAllList == null) {
                includeAllList = new ArrayList();
              }
              
              // get CHAPUserBean
              chapUserBean = new CHAPUserBean(ctlNo, portNo, i, chapInfo, locale);
              
              // add list
              includeAllList.add(chapUserBean);
            }
          }
        }
      }
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getCHAPUsersAll()", includeAllList);
    return includeAllList;
  }
  
  
  /**
   * ポートのCHAPユーザー情報の一括取得
   * @param  ctlNo      コントローラ番号
   * @param  portNo     ポート番号
   * @return CHAPユーザー情報リスト
   * @exception SNMException
   */
  public List getCHAPUsers(int ctlNo, int portNo) throws SNMException {
    // Returns null when the port is rejected, its flag is not 1, or it has no valid CHAP user.
    Object [] args ={new Integer(ctlNo), new Integer(portNo)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getCHAPUsers()", args);
    
    // return
    List includeList = null;
    
    // 有効ポートのチェック
    if (this.isValidPort(ctlNo, portNo)) {
      DFiSCSICHAPUserInformationAll allCache = null;
      try {
        allCache = getArrayAllInfo().getCHAPUserInformationEXT();
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      
      DFiSCSICHAPUserPortInfo userPortInfo = allCache.getCTL(ctlNo).getPort(portNo);
      
      if (userPortInfo.getPortValid() == 1) {
        DFiSCSICHAPUserInfo[] chapInfoArray = userPortInfo.getCHAPUsers();
        DFiSCSICHAPUserInfo chapInfo;
        CHAPUserBean chapUserBean;
        
        for (int userNo = 0; userNo < chapInfoArray.length; userNo ++) {
          chapInfo = chapInfoArray[userNo];
          if (chapInfo.isUserValid()) {
            if (includeList == null) {
              includeList = new ArrayList();
            }
            
            chapUserBean = new CHAPUserBean(ctlNo, portNo, userNo, chapInfo, locale);
              
            // add list
            includeList.add(chapUserBean);
          }
        }
      }
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getCHAPUsers()", includeList);
    return includeList;
  }
  
  
  /**
   * CHAPユーザー情報の設定
   * @param  userBeanList  CHAPUserBeanのリスト
   * @param  single        処理対象を１コントローラとする
   * @exception SNMException
   */
  public void setCHAPUser(List userBeanList, boolean single) throws SNMException {
    // Writes the CHAP users of one port, using the same edit-a-copy pattern as setInitiator.
    Object [] args ={userBeanList, new Boolean(single)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setCHAPUser()", args);
    
    if (null == userBeanList) {
      // 引数List nullチェック
      throw new SNMException("DMEGFF0000");
    }
    // At most CHAPUSER_MAX (0x200, that is 512) beans are accepted.
    if (userBeanList.size() > CHAPUSER_MAX) {
      // List サイズチェック
      throw new SNMException("DMEGFF0000");
    }
    
    // カレントのDFiSCSICHAPUserInformationAll取得
    DFiSCSICHAPUserInformationAll cui = null;
    try {
      // Works on the result of copy(), and the edits below are applied to that copy.
      cui = getArrayAllInfo().getCHAPUserInformationEXT().copy();
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    
    // ポートオブジェクト生成のため、いずれかのCHAPユーザーのポートが必要
    // List第1要素からポート情報をもらう
    CHAPUserBean sBean = (CHAPUserBean) userBeanList.get(0);
    // Only the first bean's controller and port are used; every bean is written into that port by
    // its CHAP number.
    int ctlNo = sBean.getCtlNo();
    int portNo = sBean.getPortNo();
    
    // ポートオブジェクトを取得
    DFiSCSICHAPUserPortInfo cupi = cui.getCTL(ctlNo).getPort(portNo);
    
    // List -> DFiSCSICHAPUserPortInfoへ反映
    CHAPUserBean mBean = null;
    DFiSCSICHAPUserInfo mIniInfo = null;
    
    DFiSCSICHAPUserInfo candidate = null;
    
    // There is no login check here, unlike setInitiator: every bean in the list overwrites its
    // slot.
    for (int i = 0; i < userBeanList.size(); i++) {
      mBean = (CHAPUserBean)userBeanList.get(i);
      
      mIniInfo = mBean.getChapInfo();
      
      // get CHAP user object    
      candidate = cupi.getCHAPUser(mBean.getChapNumber());
      
      // set properties
      candidate.setCtrlFlag(mIniInfo.getCtrlFlag());
      // The control flag, user name, secret and target bitmap are copied into the slot; its other
      // fields stay as read.
      candidate.setUserName(mIniInfo.getUserName());
      candidate.setSecret(mIniInfo.getSecret());
      candidate.setTargetBitmap(mIniInfo.getTargetBitmap());
    }
    
    // CHAPユーザーオブジェクトの設定
    // 該当のポートのCHAPユーザーのみチェンジ
    //   DF_SetiSCSICHAPUserInformation
    try {
      // Only this port's record is sent, and single chooses between getArrayAllInfo() and the
      // utility.
      if (single) {
        // 単数ポート設定
        getArrayAllInfo().setCHAPUserInformationEXT(ctlNo, portNo, cupi);
      } else {
        // バルク処理
        subsystem.getUtility().DF_SetiSCSICHAPUserInformation(subsystem.getDFUnit(), ctlNo, portNo, cupi);
      }
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setCHAPUser()", void.class);
  }


    /*デフォルトシステム情報ここから*/
    
    /**
     * iSCSIポート情報の取得
     * @return ISCSIPortBeanのリスト
     * @exception SNMException
     */
    public List getISCSIPortInfo() throws SNMException {
      // Returns null when no port has flag 1; otherwise it returns one ISCSIPortBean per such
      // port, in controller-then-port order. isValidPort is not used.
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getISCSIPortInfo()", null);
  
      List list = null;
      DFiSCSIPortInformation iPortInfoAll = null;
      try {
        iPortInfoAll = getArrayAllInfo().getiSCSIPortInformationEXT();
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
    
      for (int ctlNo = 0; ctlNo < 2; ctlNo++) {
        for (int portNo = 0; portNo < 8; portNo++) {
          // 現在のPortInfo取得
          DFiSCSIPortPortInfo iPortInfo = iPortInfoAll.getCTL(ctlNo).getPort(portNo);
          if (iPortInfo.getPortValid() == 1) {
            if (list == null) {
              list = new ArrayList();
            }
            
            // get ISCSIPortBean
            ISCSIPortBean bean = new ISCSIPortBean(ctlNo, portNo, iPortInfo, locale);
            
            // add to list
            list.add(bean);
          }
        }
      }
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getISCSIPortInfo()", list);
      return list;
    }
    
    
    /**
     * iSCSIポート情報の設定
     * @param  bList  ISCSIPortBeanのリスト
     * @param  exLockFlag 設定後にiSCSIポート情報を再取得するか
     * @exception SNMException
     */
    public void setISCSIPortInfo(List bList, boolean exLockFlag)
                throws SNMException {
      // Writes the network settings of up to eight ports in one utility call.
      Object [] args ={bList, new Boolean(exLockFlag)};
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setISCSIPortInfo()", args);
      
      if (null == bList) {
        // 引数List nullチェック
        throw new SNMException("DMEGFF0000");
      }
      // More than eight beans are rejected; eight are allowed.
      if (bList.size() > 8) {
        // List サイズチェック
        throw new SNMException("DMEGFF0000");
      }
      
      // DFiSCSIPortInformationを作成
      DFiSCSIPortInformation ufi = new DFiSCSIPortInformation();
      
      DFiSCSIPortPortInfo portInfo;
      // The structure is newly constructed, not read from the array, so only ports named in bList
      // receive values; other ports keep whatever the constructor set.
      for (int i = 0; i < bList.size(); i ++) {
        ISCSIPortBean tBean = (ISCSIPortBean)bList.get(i);
        
        int ctlNo = tBean.getCtlNo();
        int portNo = tBean.getPortNo();
        
        DFiSCSIPortPortInfo bean = tBean.getISCSIPortInfo();
        
        // ポート情報をセット
        portInfo = ufi.getCTL(ctlNo).getPort(portNo);
        // The six fields copied are the set-valid flag, IP address, subnet mask, default gateway,
        // port number and keep-alive timer.
        portInfo.setSetValid(bean.getSetValid());
        portInfo.setIPAddress(bean.getIPAddress());
        portInfo.setSubnetMask(bean.getSubnetMask());
        portInfo.setDefaultGateway(bean.getDefaultGateway());
        portInfo.setPortNumber(bean.getPortNumber());
        portInfo.setKeepAliveTimer(bean.getKeepAliveTimer());
      }
      
      try {
        // iSCSIPortInfo要素をセット
        subsystem.getUtility().DF_SetiSCSIPortInformation(subsystem.getDFUnit(), ufi);
        // The write always uses the utility. exLockFlag only decides whether
        // regetiSCSIPortInformation is then called on getArrayAllInfo() to reload port data.
        if (exLockFlag) {
          getArrayAllInfo().regetiSCSIPortInformation();
        }
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setISCSIPortInfo()", void.class);
    }
    
    
    /**
     * iSCSIポート情報の取得
     * @param  ctlNo       コントローラ番号
     * @param  portNo      ポート番号
     * @return ISCSIPortBean
     * @exception SNMException
     */
    public ISCSIPortBean getISCSIPortProperty(int ctlNo, int portNo) throws SNMException {
      // メソッド開始ログ
      Object [] args = {new Integer(ctlNo), new Integer(portNo)};
      // Returns null when the port flag is not 1. It relies on that flag instead of isValidPort,
      // so the subsystem's iSCSI check is not applied.
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getISCSIPortProperty()", args);
      
      // 戻り値
      ISCSIPortBean bean = null;
      
      // DFiSCSIPortInformation取得
      DFiSCSIPortInformation uFInfoAll = null;
      try {
        uFInfoAll = getArrayAllInfo().getiSCSIPortInformationEXT();
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      
      // get DFiSCSIPortPortInfo
      DFiSCSIPortPortInfo uPortInfo = uFInfoAll.getCTL(ctlNo).getPort(portNo);
      
      // The bean is built only for a valid port record; otherwise the null set above is returned.
      if (uPortInfo.getPortValid() == 1) {
        // ポートが有効な場合のみBeanを作成
        bean = new ISCSIPortBean(ctlNo, portNo, uPortInfo, locale);
      }
      
      // メソッド終了ログ
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getISCSIPortProperty()", bean);
      return bean;
    }
    
    
    /**
     * iSNSポート情報の取得
     * @param  ctlNo       コントローラ番号
     * @param  portNo      ポート番号
     * @return ISNSBean
     * @exception SNMException
     */
    public ISNSBean getISNSPortProperty(int ctlNo, int portNo) throws SNMException {
      // メソッド開始ログ
      Object [] args = {new Integer(ctlNo), new Integer(portNo)};
      // Returns one ISNSBean for the port, or null when the port's iSNS record does not have flag
      // 1.
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getISNSPortProperty()", args);
      
      // 戻り値
      ISNSBean isnsBean = null;
      
      // DFiSNSInformation取得
      DFiSNSInformation isnsInfoAll = null;
      try {
        isnsInfoAll = getArrayAllInfo().getISNSInformationEXT();
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      
      // 現在のポートのiSNSPortInfo取得
      DFiSNSPortInfo isnsPortInfo = isnsInfoAll.getCTL(ctlNo).getPort(portNo);
      
      if (isnsPortInfo.getPortValid() == 1) {
        isnsBean = new ISNSBean(ctlNo, portNo, isnsPortInfo, locale);
      }
      
      // メソッド終了ログ
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getISNSPortProperty()", isnsBean);
      
      return isnsBean;
    }
    
    
    /**
     * iSNSポート情報の取得
     * @return ISNSBeanのリスト
     * @exception SNMException
     */
    public List getISNSInfo(
    ) throws SNMException {
      // Returns null when no port's iSNS record has flag 1; otherwise it returns one bean per such
      // port, in controller-then-port order.
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getISNSInfo()", null);
      
      List list = null;
      DFiSNSInformation isnsInfoAll = null;
      try {
        isnsInfoAll = getArrayAllInfo().getISNSInformationEXT();
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      
      for (int ctlNo = 0; ctlNo < 2; ctlNo++) {
        for (int portNo = 0; portNo < 8; portNo++) {
          // 現在のPortInfo取得
          DFiSNSPortInfo isnsPortInfo = isnsInfoAll.getCTL(ctlNo).getPort(portNo);
          if (isnsPortInfo.getPortValid() == 1) {
            if (list == null) {
              list = new ArrayList();
            }
            
            // get isnsInfoBean
            ISNSBean isnsBean = new ISNSBean(ctlNo, portNo, isnsPortInfo, locale);
            
            // add to list
            list.add(isnsBean);
          }
        }
      }
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getISNSInfo()", list);
      return list;
    }
    
    
    /**
     * iSNSポート情報の設定
     * @param  bList  ISNSBeanのリスト
     * @param  exLockFlag 処理対象のポートを限定するかしないか、バルク処理のリフレッシュを考慮
     * @exception SNMException
     */
    public void setISNSInfo(List bList, boolean exLockFlag)
                throws SNMException {
      // Writes iSNS settings of up to eight ports in one call.
      Object [] args ={bList, new Boolean(exLockFlag)};
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setISNSInfo()", args);
      
      if (null == bList) {
        // 引数List nullチェック
        throw new SNMException("DMEGFF0000");
      }
      if (bList.size() > 8) {
        // List サイズチェック
        throw new SNMException("DMEGFF0000");
      }
  
      // ufiを直接作成
      DFiSNSInformation ufi = new DFiSNSInformation();
      
      // The structure is newly constructed, so only ports listed in bList carry values from beans.
      for (int i = 0; i < bList.size(); i ++) {
        ISNSBean tBean = (ISNSBean)bList.get(i);
        
        int ctlNo = tBean.getCtlNo();
        int portNo = tBean.getPortNo();
        
        DFiSNSPortInfo bean = tBean.getISNSInfo();
        
        // ポート情報をセット
        DFiSNSPortInfo portInfo = ufi.getCTL(ctlNo).getPort(portNo);
        // The four fields copied are the set-valid flag, iSNS use flag, IP address and port
        // number.
        portInfo.setSetValid(bean.getSetValid());
        portInfo.setISNSUse(bean.getISNSUse());
        portInfo.setIPAddress(bean.getIPAddress());
        portInfo.setPortNumber(bean.getPortNumber());
      }
      
      // iSNS情報の設定
      try {
        // Unlike setISCSIPortInfo, exLockFlag chooses the write path: true uses getArrayAllInfo(),
        // false uses the utility with the DF unit.
        if (exLockFlag) {
          // 単数ポート設定
          getArrayAllInfo().setISNSInformationEXT(ufi);
        } else {
          subsystem.getUtility().DF_SetiSNSInformation(subsystem.getDFUnit(), ufi);
        }
      } catch (DiskArrayException e) {
        throw new SNMException(e);
      }
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setISNSInfo()", void.class);
    }
  
  
  /**
   * コントローラ番号、ポート番号が有効かどうか
   * @param  ctlNo       コントローラ番号
   * @param  portNo      ポート番号
   * @return true:有効なポート<br>
   *         false:無効な場合はfalse
   * @exception SNMException
   */
  private boolean isValidPort(int ctlNo, int portNo) throws SNMException {
    // Only upper bounds are tested here; other numbers below 2 and 8 are passed on to the
    // subsystem.
    if (ctlNo >= 2) {
      return false;
    }
    if (portNo >= 8) {
      return false;
    }
    
    // The final answer comes from the subsystem's isPortISCSI for this controller and port.
    return this.subsystem.isPortISCSI(ctlNo, portNo);
  }
  
  
  /**
   * コントローラ番号、ポート番号、ターゲット番号が有効かどうか
   * @param  ctlNo       コントローラ番号
   * @param  portNo      ポート番号
   * @param  targetNo    ターゲット番号
   * @return true:有効なターゲット<br>
   *         false:無効な場合はfalse
   * @exception SNMException
   */
  private boolean isValidTarget(int ctlNo, int portNo, int targetNo) throws SNMException {
    // Checks the port first so that no target snapshot is read for a rejected port.
    if (false == this.isValidPort(ctlNo, portNo)) {
      return false;
    }
    
    // Target numbers from TARGET_MAX upward are refused before indexing the snapshot; with 0xff,
    // numbers up to 254 go on.
    if (targetNo >= TARGET_MAX) {
      return false;
    }
    
    DFiSCSITargetInformationAll tInfoAll = null;
    try {
      // Each call reads the target snapshot again, so loops over many targets use the overload
      // that takes a snapshot.
      tInfoAll = getArrayAllInfo().getTargetInformationEXT();
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    // get DFiSCSITargetInfo
    DFiSCSITargetInfo tgInfo 
        = tInfoAll.getCTL(ctlNo).getPort(portNo).getTarget(targetNo);
    
    return tgInfo.isTargetValid();
  }
  
  
  /**
   * コントローラ番号、ポート番号、ターゲット番号が有効かどうか
   * @param  ctlNo       コントローラ番号
   * @param  portNo      ポート番号
   * @param  tgNumber    ターゲット番号
   * @param  tInfoAll    ターゲット情報すべて
   * @return true:有効なターゲット<br>
   *         false:無効な場合はfalse
   * @exception SNMException
   */
  private boolean isValidTarget(int ctlNo, int portNo,
                                    int tgNumber,
                                    DFiSCSITargetInformationAll tInfoAll
                                    ) throws SNMException {
    // Same checks as the other overload, but against the snapshot the caller passes in, so no
    // array read is made here.
    if (this.isValidPort(ctlNo, portNo) == false) {
      return false;
    }
    
    if (tgNumber >= TARGET_MAX) {
      return false;
    }
    
    DFiSCSITargetInfo tgInfo 
        = tInfoAll.getCTL(ctlNo).getPort(portNo).getTarget(tgNumber);
    
    // 有効ターゲットチェック
    return tgInfo.isTargetValid();
  }
  
  
  /**
   * 接続装置名・ミドルウェア名とIDの対応を管理しているHGParameterIDと、
   * 接続装置、ミドルウェア情報を管理しているHGParameterList2を取得する。
   * @return オブジェクト配列 <br>
   *         [0]HGParameterID [1]HGParameterList2
   */
  private Object[] getSimpleOptionIDandList()
        throws SNMException {
    // Loads the name tables and the parameter list in one step and returns them in a fixed
    // two-element array.
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSimpleOptionIDandList()", null);
    
    Object[] objects = new Object[2];

    /* generate HGParameterID, HGParameterList2*/
    HGParameterID[] paraArray = null;
    HGParameterList2 paraList = null;
    
    try {
      // Both reads share one try, so a failure in either becomes the same SNMException and no
      // partial array is returned.
      paraArray = getArrayAllInfo().getHGParameterIDsEXT();
      paraList = getArrayAllInfo().getHGParameterList2EXT();
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }
    
    // The table is chosen by language alone. Locale.JAPAN has language ja and selects element 1,
    // while Locale.US has en and selects element 0, as does any other language.
    HGParameterID parameterID = null;
    
    // 日本語以外の場合は、英語ID（要素0）
    // 日本語の場合は日本語ID（要素1）
    if (locale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
      parameterID = paraArray[1];
    } else {
      parameterID = paraArray[0];
    }
    
    // Callers cast objects[0] and objects[1] directly, so this order must not change.
    objects[0] = parameterID;
    objects[1] = paraList;
    
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSimpleOptionIDandList()", objects);
    
    return objects;
  }
  
  
  /**
   * 現在の接続装置、ミドルウェア名情報を管理している
   * HGParameterList2を取得する。
   * 
   * @return HGParameterList2
   * @exception SNMException
   */
  private HGParameterList2 getSimpleOptionInfo() throws SNMException {
    // Reads only the parameter list, for callers that need no display names.
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSimpleOptionInfo()", null);

    /* generate HGParameterList2*/
    HGParameterList2 paraList = null;
    
    try {
      paraList = getArrayAllInfo().getHGParameterList2EXT();
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSimpleOptionInfo()", paraList);
    
    return paraList;
  }
  
  /**
   * ポートのターゲット情報を
   * TargetBean のリストにして返す
   * @param  ctlNo       コントローラ番号
   * @param  portNo      ポート番号
   * @param  tcpPortInfo ターゲットポート情報
   * @return TargetBeanのリスト
   * @exception SNMException
   */
  private List getTargetPort(int ctlNo, int portNo, DFiSCSITargetPortInfo tcpPortInfo)
               throws SNMException {
    // Turns one port's target record into TargetBeans; the callers have already checked the port
    // flag.
    Object [] args ={new Integer(ctlNo), new Integer(portNo), tcpPortInfo};
    
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetPort()", args);
    
    List list = new ArrayList();
    DFiSCSITargetInfo tInfo;
    TargetBean bean;
    
    // LUNManager導入チェック
    if (subsystem.getOptionLicenseController(locale).isEnableLUNManager()) {
      // Targetリストを生成
      DFiSCSITargetInfo[] tList = tcpPortInfo.getTargets();
      // With the license, every valid target is included, and the array index is its target
      // number.
      for (int i = 0 ; i < tList.length; i++) {
        tInfo = tList[i];
        if (tInfo.isTargetValid()) {
          // リストに追加
          bean = new TargetBean(ctlNo, portNo, i, tInfo, locale);
          list.add(bean);
        }
      }
    } else {
      // LUNManager未導入の場合
      int targetNumber = 0;
      // 該当のターゲットを取得
      tInfo = tcpPortInfo.getTargets()[targetNumber];
      
      // リストに追加
      bean = new TargetBean(ctlNo, portNo, targetNumber, tInfo, locale);
      // Without the license, target 0 is always added, even if its isTargetValid is false.
      list.add(bean);
    }
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetPort()", list);
    
    return list;
  }


  /**
   * 全ての情報をリフレッシュ<br>
   * ログ出力のみで処理は行わない。
   * @exception SNMException
   */
  public void refreshAll()
              throws SNMException {
    // Logs entry and exit only; no data is reloaded.
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "refreshAll()", null);
    
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "refreshAll()", void.class);
  }


  /**
   * マッピングモードを確認<br>
   * @return マッピングモードの状態 true:マッピングモード On<br>
   *                                false:マッピングモード Off
   * @exception SNMException
   */
  public boolean isMappingModeOn()
      throws SNMException {
    // Passes through the answer of getArrayAllInfo().isMappingModeOn(); the value is logged as a
    // string.
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "isMappingModeOn()", null);
    boolean condition = getArrayAllInfo().isMappingModeOn();
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "isMappingModeOn()", 
        Boolean.toString(condition));
    
    return condition;
  }

  /**
   * 指定ポートのiSCSIマッピング情報を再取得
   * @param ctlNo  コントローラ番号
   * @param portNo ポート番号
   * @exception SNMException
   */
  public void refresh(int ctlNo, int portNo) throws SNMException {
    Object[] args = { new Integer(ctlNo), new Integer(portNo)};
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "refresh()", args);

    try {
    	// Asks getArrayAllInfo() to reload the iSCSI mapping data of the given port, and rethrows
    	// any failure as SNMException.
    	getArrayAllInfo().refreshLUListAddInfoMappingISCSI(ctlNo,
			portNo);
    } catch (DiskArrayException e) {
      throw new SNMException(e);
    }

    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "refresh()", void.class);
  }
}

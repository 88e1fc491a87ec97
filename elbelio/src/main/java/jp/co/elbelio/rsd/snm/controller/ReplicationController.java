package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.CTGInfoBean;
import jp.co.elbelio.rsd.snm.bean.ChangeDataPoolBean;
import jp.co.elbelio.rsd.snm.bean.CreateShadowImageBean;
import jp.co.elbelio.rsd.snm.bean.CreateSnapshotBean;
import jp.co.elbelio.rsd.snm.bean.CreateTrueCopyBean;
import jp.co.elbelio.rsd.snm.bean.CreateTrueCopyExtendedDistanceBean;
import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.bean.DataPoolLuAddBean;
import jp.co.elbelio.rsd.snm.bean.DataPoolPropertyBean;
import jp.co.elbelio.rsd.snm.bean.DeleteTrueCopyBean;
import jp.co.elbelio.rsd.snm.bean.DeleteTrueCopyExtendedDistanceBean;
import jp.co.elbelio.rsd.snm.bean.EditReplicationBean;
import jp.co.elbelio.rsd.snm.bean.ISCSIRemotePathBean;
import jp.co.elbelio.rsd.snm.bean.LocalReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.LocalReplicationBean;
import jp.co.elbelio.rsd.snm.bean.LocalReplicationPropertyBean;
import jp.co.elbelio.rsd.snm.bean.RecoverRemotePathBean;
import jp.co.elbelio.rsd.snm.bean.RemotePathBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationPropertyBean;
import jp.co.elbelio.rsd.snm.bean.RemoteSrcBean;
import jp.co.elbelio.rsd.snm.bean.ReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.ResyncTrueCopyBean;
import jp.co.elbelio.rsd.snm.bean.ResyncTrueCopyExtendedDistanceBean;
import jp.co.elbelio.rsd.snm.bean.SplitShadowImageBean;
import jp.co.elbelio.rsd.snm.bean.SplitSnapshotBean;
import jp.co.elbelio.rsd.snm.bean.SplitTrueCopyBean;
import jp.co.elbelio.rsd.snm.bean.SplitTrueCopyExtendedDistanceBean;
import jp.co.elbelio.rsd.snm.bean.SwapTrueCopyBean;
import jp.co.elbelio.rsd.snm.bean.SwapTrueCopyExtendedDistanceBean;
import jp.co.elbelio.rsd.snm.bean.TrueCopyExtendedDistanceOptionBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.VVolInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.CTGInfo;
import jp.co.elbelio.str.diskarray.CTGInformation;
import jp.co.elbelio.str.diskarray.ChangePairInfo;
import jp.co.elbelio.str.diskarray.ChgPoolInfo;
import jp.co.elbelio.str.diskarray.CouplingInfo;
import jp.co.elbelio.str.diskarray.CouplingLU;
import jp.co.elbelio.str.diskarray.CreateSIPairInfo;
import jp.co.elbelio.str.diskarray.CreateSSPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCEPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCPairInfo;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePathInfo;
import jp.co.elbelio.str.diskarray.DeleteDFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DeleteRemotePath;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.MirrorLUInfo;
import jp.co.elbelio.str.diskarray.PairInfo;
import jp.co.elbelio.str.diskarray.PairLUInfo;
import jp.co.elbelio.str.diskarray.PoolDetailInfo;
import jp.co.elbelio.str.diskarray.PoolInfo;
import jp.co.elbelio.str.diskarray.PoolLuAddList;
import jp.co.elbelio.str.diskarray.ReconstructRemotePath;
import jp.co.elbelio.str.diskarray.RemotePathSerial;
import jp.co.elbelio.str.diskarray.RestoreSIPairInfo;
import jp.co.elbelio.str.diskarray.RestoreSSPairInfo;
import jp.co.elbelio.str.diskarray.ResyncSIPairInfo;
import jp.co.elbelio.str.diskarray.ResyncSSPairInfo;
import jp.co.elbelio.str.diskarray.ResyncTCEPairInfo;
import jp.co.elbelio.str.diskarray.ResyncTCPairInfo;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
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
import jp.co.elbelio.str.diskarray.TrueCopyAsyncLuInfo;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncOption;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformation;
import jp.co.elbelio.str.diskarray.TrueCopyLuInfo;
import jp.co.elbelio.str.diskarray.TrueCopyPairInformation;
import jp.co.elbelio.str.diskarray.VvolDetailInformation;
import jp.co.elbelio.str.diskarray.VvolInformation;

/**
 * 複製関連を管轄するコントローラー
 */
public class ReplicationController extends BaseController {
	
	/** クラス名の定義 */
    private final String CLASS_NM = this.getClass().getName();
	
	/**
	 * コンストラクタ。
	 * @param model モデル
	 * @param ipAddr IPアドレス
	 * @param locale Locale
	 */
	public ReplicationController(SubsystemModel model, String ipAddr, Locale locale) {
	    // The superclass receives the model, address and locale. The subsystem, locale and
	    // getArrayAllInfo() used by every method below are not declared in this class, so they
	    // come from that superclass.
	    super(model, ipAddr, locale);
        // Records the construction and its three arguments at DEBUG level, so a log reader can tie
        // later method logs to the model and address this instance was built for.
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, 
                new Object[] {model, ipAddr, locale}, 
                SNMMgrLogger.DEBUG);
    }
	
	/** 
	 * ローカル側の複製ペア情報とStorage Navigatorの
	 * GUIに表示するためのBeanを構成する。
	 * 
	 * @return ローカル側の複製ペア情報がないときには null を返す。 
	 * 			member={LocalReplicationBean}  
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public List getLocalReplication() throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, 
                "getLocalReplication()", null);

	    // The list is created only when the first pair is found. If neither option is licensed, or
	    // the array reports no pairs of either kind, the caller gets null, not an empty list.
	    List list = null;
	    CouplingInfo couplingInfo = null;
		PairInfo pairInfo = null;
		try {
			// Each source is read only when its option license is enabled; an unlicensed source
			// stays null and its loop below is skipped. Both queries share one try block, so a
			// failure in either one aborts the whole method and no partial list is returned.
			if (subsystem.getOptionLicenseController(locale).isEnableShadowImage()) {
			    couplingInfo = getArrayAllInfo().getCouplingInfoEXT();
			}
			if (subsystem.getOptionLicenseController(locale).isEnableSnapshot()) {
			    // The list uses the Lite variant of the Snapshot pair query, while
			    // getLocalReplicationProperty calls getPairInformationEXT for a single pair.
			    pairInfo = getArrayAllInfo().getPairInformationLiteEXT();
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
		
		// ShadowImage rows are added before Snapshot rows, so the returned list holds all
		// ShadowImage pairs first and then all Snapshot pairs in array order.
		if (couplingInfo != null) {
			int numberOfCoupling = couplingInfo.getCouplingNum();
			for (int i = 0; i < numberOfCoupling; i++) {
				// Lazy creation happens inside the loop, so a zero coupling count leaves the list
				// null.
				if (list == null) {
				    list = new ArrayList();
				}
				
				CouplingLU couplingLU = couplingInfo.getCouplingLU(i);
				LocalReplicationBean temp = null;
				// 0: シャドウイメージ
				temp = new LocalReplicationBean(0,
						couplingLU.getPairName(),
						couplingLU.getPrimaryLU(),
						couplingLU.getSecondLU(),
						couplingLU.getPrimaryStatus(),
						couplingLU.getSecondStatDetail(),
						couplingLU.getSyncRate(),
						couplingLU.getProgressRate(),
						couplingLU.getCtgValid(),
						couplingLU.getCtgNo(),
						couplingLU.getCtgName(),
						couplingLU.getSplitTimeString(),
						couplingLU.getAddMessage(), 
						locale);
				// The S-VOL switch status is not a constructor argument, so it is set afterwards.
				// Snapshot rows never receive it.
				temp.setSvolSwitch(couplingLU.getSecondSwitchStat());
				list.add(temp);
			}
		}
		
		if (pairInfo != null) {
			int numberOfPair = pairInfo.getPairCount();
			// Snapshot data is nested: each entry is a P-VOL, and each P-VOL holds its own mirrors
			// (V-VOLs). One bean is built per mirror, not per P-VOL. With a pair count of 2 and
			// mirror counts of 3 and 0, for example, three beans are added, all sharing the first
			// P-VOL's LUN.
			for (int i = 0; i < numberOfPair; i++) {
				PairLUInfo pairLU = pairInfo.getPairLUInfoByIndx(i);
				int pvolLu = pairLU.getLUN();
				int mirrorCount = pairLU.getMirrorCount();
				for (int j = 0; j < mirrorCount; j++) {
				    // The list is also created lazily here, so a P-VOL whose mirror count is zero
				    // adds nothing. If the list is still null after this loop, the method returns
				    // null.
				    if (list == null) {
	                    list = new ArrayList();
	                }
				    
					MirrorLUInfo mirrorLU = pairLU.getMirrorLUInfoByIndex(j);
					LocalReplicationBean temp = null;
					// 1: Snapshot
					temp = new LocalReplicationBean(1,
							mirrorLU.getPairName(),
							pvolLu,
							mirrorLU.getLUN(),
							0,
							mirrorLU.getPairStatusDetail(),
							mirrorLU.getSynchronizedRate(),
							0,
							mirrorLU.getCtgValid(),
							mirrorLU.getCtgNo(),
							mirrorLU.getCtgName(),
							mirrorLU.getSplitTimeString(),
							mirrorLU.getAddMessage(),
							locale);
					list.add(temp);
				}
			}
		}

		// The result logged here may be null when no pairs were found.
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "getLocalReplication()", list);

		return list;
	}
	
	/**
	 * ローカル側の複製ペア情報のプロパティを特定して取得する。<br>
	 * 対象の複製ペアが存在しない場合はnullを返す。
	 * 	
	 * @param pairAttribute ペア属性(0:シャドウイメージ、それ以外:Snapshot)
	 * @param lun プライマリLU番号
	 * @param slot セカンダリLU番号(Snapshotの場合はV-VOLのLU番号)
	 * @return LocalReplicationPropertyBean
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public LocalReplicationPropertyBean getLocalReplicationProperty(
			int pairAttribute, int lun, int slot) throws SNMException {
	    // pairAttribute 0 searches ShadowImage pairs; any other value, not only 1, searches
	    // Snapshot pairs. lun is the primary LU, and slot is the secondary LU or, for Snapshot,
	    // the V-VOL LUN.
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getLocalReplicationProperty()", 
                new Object[] {new Integer(pairAttribute), new Integer(lun), new Integer(slot)});

	    LocalReplicationPropertyBean localProp = null;
		
        CouplingInfo couplingInfo = null;
        CouplingLU couplingLU = null;
        PairInfo pairInfo = null;
        PairLUInfo pairLU = null;
        MirrorLUInfo mirrorLU = null;
        
		// The capacity text starts empty and is filled in only when a matching pair is found. On
		// no match it is never used, because localProp stays null.
		String capacityString = "";

		if (pairAttribute == 0) {
			try {
				// Without the ShadowImage license couplingInfo stays null and the method returns
				// null, just as it does when no pair matches.
				if (subsystem.getOptionLicenseController(locale).isEnableShadowImage()) {
				    couplingInfo = getArrayAllInfo().getCouplingInfoEXT();
				}
			} catch (DiskArrayException de) {
			    throw new SNMException(de);
			}
			
			if (couplingInfo != null) {
				int numberOfCoupling = couplingInfo.getCouplingNum();
				for (int i = 0; i < numberOfCoupling; i++) {
					couplingLU = couplingInfo.getCouplingLU(i);
					// Both LUs must match. With lun 5 and slot 12, an entry with primary 5 and
					// secondary 13 is skipped, and the entry with primary 5 and secondary 12 is
					// used. The break keeps the first match.
					if (couplingLU.getPrimaryLU() == lun
							&& couplingLU.getSecondLU() == slot) {
						// The array reports capacity in blocks; the utility turns it into a text
						// value with an automatically chosen unit for display.
						capacityString = subsystem.getUtility()
								.blockToFloatedAutoUnitString(couplingLU.getCapacity());
						// The two zeros after the capacity text fill the positions where the
						// Snapshot branch passes the pool number and the pool used rate, since a
						// ShadowImage pair has neither.
						localProp = new LocalReplicationPropertyBean(
								0,
								couplingLU.getPairName(),
								couplingLU.getPrimaryLU(),
								couplingLU.getSecondLU(),
								couplingLU.getPrimaryStatus(),
								couplingLU.getSecondStatDetail(),
								couplingLU.getSyncRate(),
								couplingLU.getProgressRate(),
								couplingLU.getCtgValid(),
								couplingLU.getCtgNo(),
								couplingLU.getCtgName(),
								capacityString,
								0,
								0,
								couplingLU.getSplitTimeString(),
								couplingLU.getAddMessage(),
								couplingLU.getCopySpeed(),
								locale);
						// As in the list view, the S-VOL switch status is set separately and only
						// for ShadowImage.
						localProp.setSvolSwitch(couplingLU.getSecondSwitchStat());
						break;
					}
				}
			}
		} else {
			try {
				if (subsystem.getOptionLicenseController(locale).isEnableSnapshot()) {
				    // This uses the full pair information query rather than the Lite one used by
				    // getLocalReplication, because this bean also needs the pool number, pool used
				    // rate and copy speed.
				    pairInfo = getArrayAllInfo().getPairInformationEXT();
				}
			} catch (DiskArrayException de) {
			    throw new SNMException(de);
			}
			
			if (pairInfo != null) {
				// Here the lookup is by key rather than by loop: first the P-VOL by lun, then its
				// mirror by V-VOL LUN. A null at either step leaves localProp null, and the method
				// returns null.
				pairLU = pairInfo.getPairLUInfoByPvolLun(lun);
				if (pairLU != null) {
					mirrorLU = pairLU.getMirrorLUInfoByVvolLun(slot);
					if (mirrorLU != null) {
						// Capacity is taken from the P-VOL record, not the mirror, and so is the
						// pool used rate passed below. The pool number comes from the mirror.
						capacityString = subsystem.getUtility()
								.blockToFloatedAutoUnitString(pairLU.getCapacity());
						localProp = new LocalReplicationPropertyBean(
								1,
								mirrorLU.getPairName(),
								lun,
								slot,
								0,
								mirrorLU.getPairStatusDetail(),
								mirrorLU.getSynchronizedRate(),
								0,
								mirrorLU.getCtgValid(),
								mirrorLU.getCtgNo(),
								mirrorLU.getCtgName(),
								capacityString,
								mirrorLU.getPoolNo(),
								pairLU.getPoolUsedRate(),
								mirrorLU.getSplitTimeString(),
								mirrorLU.getAddMessage(),
								mirrorLU.getCopySpeed(),
								locale);
					}
				}
			}
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "getLocalReplicationProperty()", localProp);

		return localProp;
	}
	
	/** 
	 * ローカルだけが実施できる複製ペア操作のうち
	 * シャドウイメージペアの結合を実施する。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param createInfo シャドウイメージペア結合の設定情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void createShadowImagePair(
            LocalReplicationBaseInfoBean baseInfo,
            CreateShadowImageBean createInfo, boolean isExtend) 
                    throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createShadowImagePair()", 
                new Object[] {baseInfo, createInfo, new Boolean(isExtend)});

        // Both beans are required. A missing one is reported with the shared argument error code
        // used by every write method in this class, before anything is sent to the array.
        if (baseInfo == null || createInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // The request object comes from the bean, and the four common fields below are set on it
        // from the base info, overwriting whatever it held. The set division, consistency group
        // flag and info, and pair identification therefore always come from baseInfo.
        CreateSIPairInfo createSIPairInfo = createInfo.getCreateInfo();
        createSIPairInfo.setSetDivision(baseInfo.getSetDivision());
        // The base info holds the consistency group flag as a boolean, while the library request
        // takes an int, so true becomes 1 and false becomes 0.
        createSIPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        createSIPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        createSIPairInfo.setPairInfo(baseInfo.getPairInfo());
		try {
			// isExtend picks the command path: the EXT method on the array info object, or the
			// older utility call, which also needs the DF unit. Both receive the same request
			// object.
			if (isExtend) {
				getArrayAllInfo().createShadowImagePairEXT(createSIPairInfo);
			} else {
				subsystem.getUtility().DF_CreateShadowImagePair(subsystem.getDFUnit(),
						createSIPairInfo);
			}
		} catch (DiskArrayException de) {
		    // Wrapping keeps the array library's exception type out of callers. The end log below
		    // is skipped on failure.
		    throw new SNMException(de);
		}
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "createShadowImagePair()", void.class);
	}

	/**
	 * ローカルだけが実施できる複製ペア操作のうち
	 * シャドウイメージペアの編集を実施する。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param modifyInfo シャドウイメージペア編集の設定情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void editShadowImagePair(
			LocalReplicationBaseInfoBean baseInfo,
			EditReplicationBean modifyInfo, boolean isExtend) 
                    throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "editShadowImagePair()", 
                new Object[] {baseInfo, modifyInfo, new Boolean(isExtend)});

		// Editing is shared by all four pair kinds. The only difference is the copy type code: 0
		// is ShadowImage, 1 is Snapshot, 2 is TrueCopy and 3 is TrueCopy Extended Distance.
		editPairInfo(0, baseInfo, modifyInfo, isExtend);
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "editShadowImagePair()", void.class);
	}
	
	/**
	 * ペア編集（各複製ペア共通）
	 * @param copyType コピータイプ(0:シャドウイメージ/1:Snapshot/2:True Copy/3:True Copy Extended Distance)
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param modifyInfo ペア編集の設定情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    private void editPairInfo(int copyType, 
            ReplicationBaseInfoBean baseInfo,
			EditReplicationBean modifyInfo, boolean isExtend) 
                    throws SNMException {
        // This helper logs at debug level, while the public wrappers that call it log at message
        // level.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "editPairInfo()", 
                new Object[] {baseInfo, modifyInfo, new Boolean(isExtend)});

        // The check is repeated here because editPairInfo is the only guard for all four edit
        // wrappers, and none of them checks its arguments first.
        if (baseInfo == null || modifyInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        ChangePairInfo changePairInfo = modifyInfo.getChangePairInfo();
        // Unlike create, split and the other operations, no set division is copied for an edit.
        // The copy type code goes into the request's consistency group copy type instead, together
        // with the other three common fields.
        changePairInfo.setCtgCopyType(copyType);
        changePairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        changePairInfo.setCtgInfo(baseInfo.getCtgInfo());
        changePairInfo.setPairInfo(baseInfo.getPairInfo());
		try {
		    // The same EXT-or-utility choice is made here for every pair kind, using the
		    // change-pair command in both paths.
		    if (isExtend) {
                getArrayAllInfo().changeReplicationPairEXT(changePairInfo);
            } else {
                subsystem.getUtility().DF_ChangeReplicationPair(
                        subsystem.getDFUnit(), changePairInfo);
            }
		} catch (DiskArrayException e) {
		    throw new SNMException(e);
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "editPairInfo()", void.class);
	}
	
	/** 
	 * ローカルだけが実施できる複製ペア操作のうち
	 * シャドウイメージペアの分割を実施する。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param splitInfo ペア分割の設定情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void splitShadowImagePair(LocalReplicationBaseInfoBean baseInfo, 
            SplitShadowImageBean splitInfo, boolean isExtend) 
                    throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "splitShadowImagePair()", 
                new Object[] {baseInfo, splitInfo, new Boolean(isExtend)});

        if (baseInfo == null || splitInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // The split request comes from the bean with its split-specific settings, and only the
        // four common fields are filled in from baseInfo.
        SplitSIPairInfo splitSIPairInfo = splitInfo.getSplitInfo();
        splitSIPairInfo.setSetDivision(baseInfo.getSetDivision());
        splitSIPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        splitSIPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        splitSIPairInfo.setPairInfo(baseInfo.getPairInfo());
		try {
			if (isExtend) {
				// isExtend chooses between the EXT split call and the utility split call on the DF
				// unit.
				getArrayAllInfo().splitShadowImagePairEXT(splitSIPairInfo);
			} else {
				subsystem.getUtility().DF_SplitShadowImagePair(subsystem.getDFUnit(),
						splitSIPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "splitShadowImagePair()", void.class);
	}
	
	/**
	 * シャドウイメージペアを解消する
	 *
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void deleteShadowImagePair(LocalReplicationBaseInfoBean baseInfo, 
            boolean isExtend) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteShadowImagePair()", 
                new Object[] {baseInfo, new Boolean(isExtend)});

        if (baseInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // Deletion needs no settings beyond the common fields, so a fresh request is built here
        // instead of being taken from a bean.
        SimpleSIPairInfo simpleSIPairInfo = new SimpleSIPairInfo();
        simpleSIPairInfo.setSetDivision(baseInfo.getSetDivision());
        simpleSIPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        simpleSIPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        simpleSIPairInfo.setPairInfo(baseInfo.getPairInfo());
        try {
			if (isExtend) {
				// isExtend chooses between the EXT call and the utility call on the DF unit for
				// the simple-pair (delete) command.
				getArrayAllInfo().simpleShadowImagePairEXT(simpleSIPairInfo);
			} else {
				subsystem.getUtility().DF_SimpleShadowImagePair(subsystem.getDFUnit(),
						simpleSIPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "deleteShadowImagePair()", void.class);
	}
	
	/**
	 * シャドウイメージペアの再同期を行う。<br>
	 * クイックモードはOFF
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void resyncShadowImagePair(LocalReplicationBaseInfoBean baseInfo, 
            boolean isExtend) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "resyncShadowImagePair()", 
                new Object[] {baseInfo, new Boolean(isExtend)});

        // This overload only fixes quick mode to false and delegates, so it logs its own start and
        // end around the delegate's start and end log lines.
        resyncShadowImagePair(baseInfo, false, isExtend);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "resyncShadowImagePair()", void.class);
	
	}
	

	/**
	 * シャドウイメージペアの再同期を行う。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param isQuickMode クイックモード
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void resyncShadowImagePair(LocalReplicationBaseInfoBean baseInfo,
            boolean isQuickMode, boolean isExtend)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "resyncShadowImagePair()", 
                new Object[] {baseInfo, new Boolean(isQuickMode), new Boolean(isExtend)});

        if (baseInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        ResyncSIPairInfo resyncSIPairInfo = new ResyncSIPairInfo();
        resyncSIPairInfo.setSetDivision(baseInfo.getSetDivision());
        resyncSIPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        resyncSIPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        resyncSIPairInfo.setPairInfo(baseInfo.getPairInfo());
        // Quick mode is the one field that sets this resync request apart from the other
        // ShadowImage requests; true becomes 1 and false becomes 0.
        resyncSIPairInfo.setQuickMode(isQuickMode ? 1 : 0);
        try {
			if (isExtend) {
				// Both paths receive the same request, with quick mode already set.
				getArrayAllInfo().resyncShadowImagePairEXT(resyncSIPairInfo);
			} else {
				subsystem.getUtility()
						.DF_ResyncShadowImagePair(subsystem.getDFUnit(), resyncSIPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "resyncShadowImagePair()", void.class);
	}
	
	/**
	 * シャドウイメージペアのリストアを行う。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void restoreShadowImagePair(LocalReplicationBaseInfoBean baseInfo, 
            boolean isExtend)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "restoreShadowImagePair()", 
                new Object[] {baseInfo, new Boolean(isExtend)});

        if (baseInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // A restore, like delete and resync, builds a fresh request and carries only the common
        // fields.
        RestoreSIPairInfo restoreSIPairInfo = new RestoreSIPairInfo();
        restoreSIPairInfo.setSetDivision(baseInfo.getSetDivision());
        restoreSIPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        restoreSIPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        restoreSIPairInfo.setPairInfo(baseInfo.getPairInfo());
        try {
			if (isExtend) {
				// isExtend chooses between the EXT restore call and the utility restore call on
				// the DF unit.
				getArrayAllInfo().restoreShadowImagePairEXT(restoreSIPairInfo);
			} else {
				subsystem.getUtility()
						.DF_RestoreShadowImagePair(subsystem.getDFUnit(), restoreSIPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "restoreShadowImagePair()", void.class);
	}
	
	/** 
	 * ローカルだけが実施できる複製ペア操作のうち
	 * Snapshotペアの結合を実施する。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param createInfo Snapshotペア結合の設定情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void createSnapshotPair(LocalReplicationBaseInfoBean baseInfo, 
            CreateSnapshotBean createInfo, boolean isExtend) 
                    throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createSnapshotPair()", 
                new Object[] {baseInfo, createInfo, new Boolean(isExtend)});

        if (baseInfo == null || createInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // The Snapshot create request is taken from the bean, and the common fields are filled in
        // exactly as for ShadowImage. Only the library types and commands differ.
        CreateSSPairInfo createSSPairInfo = createInfo.getCreateInfo();
        createSSPairInfo.setSetDivision(baseInfo.getSetDivision());
        createSSPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        createSSPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        createSSPairInfo.setPairInfo(baseInfo.getPairInfo());
        try {
			if (isExtend) {
				// The library method names spell it "SnapShot" with a capital S; the EXT and
				// utility calls receive the same request.
				getArrayAllInfo().createSnapShotPairEXT(createSSPairInfo);
			} else {
				subsystem.getUtility().DF_CreateSnapShotPair(subsystem.getDFUnit(),
						createSSPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "createSnapshotPair()", void.class);
	}
	
	/**
	 * ローカルだけが実施できる複製ペア操作のうち
	 * Snapshotペアの編集を実施する。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param modifyInfo Snapshotペア編集の設定情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void editSnapshotPair(LocalReplicationBaseInfoBean baseInfo, 
            EditReplicationBean modifyInfo, boolean isExtend) 
                    throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "editSnapshotPair()", 
                new Object[] {baseInfo, modifyInfo, new Boolean(isExtend)});

		// Copy type 1 marks a Snapshot edit for the shared change-pair command.
		editPairInfo(1, baseInfo, modifyInfo, isExtend);
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "editSnapshotPair()", void.class);
	}
	
	/** 
	 * ローカルだけが実施できる複製ペア操作のうち
	 * Snapshotペアの分割を実施する。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param splitInfo ペア分割の設定情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void splitSnapshotPair(LocalReplicationBaseInfoBean baseInfo, 
            SplitSnapshotBean splitInfo, boolean isExtend)
                    throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "splitSnapshotPair()", 
                new Object[] {baseInfo, splitInfo, new Boolean(isExtend)});

        if (baseInfo == null || splitInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // The split request comes from the bean; the common fields are overwritten from baseInfo.
        SplitSSPairInfo splitSSPairInfo = splitInfo.getSplitInfo();
        splitSSPairInfo.setSetDivision(baseInfo.getSetDivision());
        splitSSPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        splitSSPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        splitSSPairInfo.setPairInfo(baseInfo.getPairInfo());
        
        try {
			if (isExtend) {
				getArrayAllInfo().splitSnapShotPairEXT(splitSSPairInfo);
			} else {
				subsystem.getUtility().DF_SplitSnapShotPair(subsystem.getDFUnit(),
						splitSSPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "splitSnapshotPair()", void.class);
	}
	
	/**
	 * Snapshotペアを解消する
	 *
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void deleteSnapshotPair(LocalReplicationBaseInfoBean baseInfo, 
            boolean isExtend)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteSnapshotPair()", 
            new Object[] {baseInfo, new Boolean(isExtend)});
	    
        if (baseInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // A Snapshot delete builds a fresh request that carries only the common fields.
        SimpleSSPairInfo simpleSSPairInfo = new SimpleSSPairInfo();
        simpleSSPairInfo.setSetDivision(baseInfo.getSetDivision());
        simpleSSPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        simpleSSPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        simpleSSPairInfo.setPairInfo(baseInfo.getPairInfo());
        try {
			if (isExtend) {
				getArrayAllInfo().simpleSnapShotPairEXT(simpleSSPairInfo);
			} else {
				subsystem.getUtility().DF_SimpleSnapShotPair(subsystem.getDFUnit(),
						simpleSSPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "deleteSnapshotPair()", void.class);
	}
	
	/**
	 * Snapshotペアの再同期を行う。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void resyncSnapshotPair(LocalReplicationBaseInfoBean baseInfo, 
            boolean isExtend)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "resyncSnapshotPair()", 
                new Object[] {baseInfo, new Boolean(isExtend)});

	    if (baseInfo == null) {
			throw new SNMException("DMEGFF0000");
		}
		
		// The Snapshot resync has no quick mode setting, unlike the ShadowImage resync.
		ResyncSSPairInfo resyncSSPairInfo = new ResyncSSPairInfo();
		resyncSSPairInfo.setSetDivision(baseInfo.getSetDivision());
		resyncSSPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
		resyncSSPairInfo.setCtgInfo(baseInfo.getCtgInfo());
		resyncSSPairInfo.setPairInfo(baseInfo.getPairInfo());
		try {
			if (isExtend) {
				getArrayAllInfo().resyncSnapShotPairEXT(resyncSSPairInfo);
			} else {
				subsystem.getUtility()
						.DF_ResyncSnapShotPair(subsystem.getDFUnit(), resyncSSPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "resyncSnapshotPair()", void.class);
	}
	
	/**
	 * Snapshotペアのリストアを行う。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void restoreSnapshotPair(LocalReplicationBaseInfoBean baseInfo, 
            boolean isExtend) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "restoreSnapshotPair()", 
                new Object[] {baseInfo, new Boolean(isExtend)});

        if (baseInfo == null) {
			throw new SNMException("DMEGFF0000");
		}
		
		// The Snapshot restore also builds a fresh request with only the common fields.
		RestoreSSPairInfo restoreSSPairInfo = new RestoreSSPairInfo();
		restoreSSPairInfo.setSetDivision(baseInfo.getSetDivision());
		restoreSSPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
		restoreSSPairInfo.setCtgInfo(baseInfo.getCtgInfo());
		restoreSSPairInfo.setPairInfo(baseInfo.getPairInfo());
		try {
			if (isExtend) {
				getArrayAllInfo().restoreSnapShotPairEXT(restoreSSPairInfo);
			} else {
				subsystem.getUtility().DF_RestoreSnapShotPair(subsystem.getDFUnit(),
						restoreSSPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "restoreSnapshotPair()", void.class);
	}

	/**
	 * CTG情報を構成して、CTGInfoBeanのListを返す。
	 * CTG情報を取得しなかった場合にはnullを返す。
	 *
	 * @return CTG情報のListを返す。
	 * 			member={CTGInfoBean}
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public List getCTGInfo() throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getCTGInfo()", null);

	    CTGInformation ctgInfo = null;
		List list = null;
		// Consistency groups are read when any of the four replication options is licensed. With
		// none licensed the method returns null.
		OptionLicenseController optionLicenseController = subsystem.getOptionLicenseController(locale);
		try {
			if (optionLicenseController.isEnableShadowImage() || optionLicenseController.isEnableSnapshot()
					|| optionLicenseController.isEnableTrueCopy() || optionLicenseController.isEnableTCEorSDR()) {
				ctgInfo = getArrayAllInfo().getCTGInformationEXT();
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		if (ctgInfo != null) {
			CTGInfo[] ctgs = null;
			CTGInfo[] ctges = null;
			ctgs = ctgInfo.getSISSCtgInfos();
			ctges = ctgInfo.getTCTCECtgInfos();

			// Unlike most getters here, the list is created as soon as the group data exists, so
			// the caller can get an empty list rather than null when no group is valid.
			list = new ArrayList();
			CTGInfoBean temp = null;
			// ShadowImage/Snapshot groups come first, then TrueCopy/Extended Distance groups, and
			// only entries flagged valid are kept. With flags true, false, true in the first array
			// and false, true in the second, three beans are returned.
			for (int i = 0; i < ctgs.length; i++) {
				if (ctgs[i].isCtgValid()) {
					temp = new CTGInfoBean(ctgs[i], locale);
					list.add(temp);
				}
			}

			for (int i = 0; i < ctges.length; i++) {
				if (ctges[i].isCtgValid()) {
					temp = new CTGInfoBean(ctges[i], locale);
					list.add(temp);
				}
			}
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getCTGInfo()", list);

		return list;
	}
	
	/**
	 * CTGの情報を変更する。
	 * 
	 * @param ctgInfoBean ctg情報ビーン
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void changeCTGInfo(CTGInfoBean ctgInfoBean, boolean isExtend) 
	    throws SNMException {
	    
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "changeCTGInfo()", 
                new Object[] {ctgInfoBean, new Boolean(isExtend)});

	    if (ctgInfoBean == null) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    // The bean supplies the library CTG object, which is sent unchanged through whichever path
	    // isExtend selects.
	    CTGInfo ctgInfo = ctgInfoBean.getCtgInfo();
	    try {
			if (isExtend) {
				getArrayAllInfo().changeReplicationCTGEXT(ctgInfo);
			} else {
				subsystem.getUtility()
						.DF_ChangeReplicationCTG(subsystem.getDFUnit(), ctgInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "changeCTGInfo()", void.class);
	}


	/**
	 * データプール情報を構成して、List（DataPoolBeanのList）を返す。
	 * （データプールがないときには、nullを返す）
	 * 
	 * @return データプール情報のList
	 * 			member={DataPoolBean}
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public List getPoolInfo() throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getPoolInfo()", null);

	    PoolInfo poolInfo = null;
		DataPoolBean temp = null;
		List list = null;
		OptionLicenseController optionLicenseController = subsystem.getOptionLicenseController(locale);
		try {
			// Pools are read when Snapshot or TrueCopy Extended Distance/SDR is licensed, since
			// either option can use data pools.
			if (optionLicenseController.isEnableSnapshot() || optionLicenseController.isEnableTCEorSDR()) {
			    poolInfo = getArrayAllInfo().getPoolInformationEXT();
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
		
		if (poolInfo != null) {
			// The loop reads only the first getPoolEnableCount() entries of the detail array. With
			// an enabled count of 2, only indexes 0 and 1 are read, whatever the array length is.
			int numberOfPool = poolInfo.getPoolSysInfo().getPoolEnableCount();
			PoolDetailInfo[] poolDetailInfo = poolInfo.getPoolSysInfo().getPoolDetailInfo();

			for (int i = 0; i < numberOfPool; i++) {
				if (list == null) {
					list = new ArrayList();
				}

				// Each capacity is passed twice: as display text with an automatic unit, and as
				// the raw block count, so the bean has both a shown value and a numeric value.
				String allCapacity = subsystem.getUtility()
						.blockToFloatedAutoUnitString(poolDetailInfo[i].getAllCapa());
				String usedCapacity = subsystem.getUtility()
						.blockToFloatedAutoUnitString(poolDetailInfo[i].getUsedCapa());
				temp = new DataPoolBean(
						poolDetailInfo[i].getPoolNo(),
						allCapacity,
						poolDetailInfo[i].getAllCapa(),
						usedCapacity,
						poolDetailInfo[i].getUsedCapa(),
						poolDetailInfo[i].getUsedRate(),
						poolDetailInfo[i].getThreshold(),
						poolDetailInfo[i].getPoolStatus(),
						poolDetailInfo[i].getLuCount(),
						locale);
				list.add(temp);
			}
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "getPoolInfo()", list);
		
		return list;
	}
	
	/**
	 * データプールプロパティの情報を取得する。
	 * <br>
	 * プール番号から該当するDataPoolPropertyBeanを返す。<br>
	 * 
	 * @param poolNo プール番号
	 * @return DataPoolPropertyBean プール番号に対応したデータプールプロパティービン
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public DataPoolPropertyBean getPoolPropertyInfo(int poolNo) 
			throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getPoolPropertyInfo()", 
                new Object[] {new Integer(poolNo)});
	    
	    PoolInfo poolInfo = null;
		DataPoolPropertyBean propertyBean = null;
		OptionLicenseController optionLicenseController = subsystem.getOptionLicenseController(locale);
		try {
			if (optionLicenseController.isEnableSnapshot() || optionLicenseController.isEnableTCEorSDR()) {
			    poolInfo = getArrayAllInfo().getPoolInformationEXT();
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
		
		if (poolInfo != null) {
			int numberOfPool = poolInfo.getPoolSysInfo().getPoolEnableCount();
			PoolDetailInfo[] poolDetailInfo = poolInfo.getPoolSysInfo().getPoolDetailInfo();

			for (int i = 0; i < numberOfPool; i++) {
				// A pool is found by its pool number field, not by array index, so pool 3 may sit
				// at index 0. The break keeps the first match, and only the enabled-count prefix
				// is searched.
				if (poolNo == poolDetailInfo[i].getPoolNo()) { 
					// The property bean carries only the pool's LU count and its LU data, not
					// capacity or status.
					propertyBean = new DataPoolPropertyBean(poolNo,
							poolDetailInfo[i].getLuCount(),
							poolDetailInfo[i].getLu(),
							locale);
					break;
				}
			}
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "getPoolPropertyInfo()", propertyBean);

		return propertyBean;
	}
	
	/**
	 * データプールの情報を変更する。
	 * 
	 * @param changeDataPoolBean データプール情報変更ビーン
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void changePoolInfo(ChangeDataPoolBean changeDataPoolBean, 
	        boolean isExtend)
	        throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "changePoolInfo()", 
                new Object[] {changeDataPoolBean, new Boolean(isExtend)});

	    if (changeDataPoolBean == null) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    // The bean supplies the library pool change object, which is sent unchanged through the
	    // path chosen by isExtend.
	    ChgPoolInfo chgPoolInfo = changeDataPoolBean.getChgPoolInfo();
	    try {
			if (isExtend) {
				getArrayAllInfo().changePoolInformationEXT(chgPoolInfo);
			} else {
				subsystem.getUtility()
						.DF_ChangePoolInformation(subsystem.getDFUnit(), chgPoolInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "changePoolInfo()", void.class);
	}
	
	/**
	 * データプールへLUを追加する。
	 * @param dataPoolLuAddBean データプールLU追加ビーン
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void addLuDataPool(DataPoolLuAddBean dataPoolLuAddBean, 
	        boolean isExtend)
			throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "addLuDataPool()", 
                new Object[] {dataPoolLuAddBean, new Boolean(isExtend)});

	    if (dataPoolLuAddBean == null) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    PoolLuAddList poolLuAddList = dataPoolLuAddBean.getLuAddInfo();
	    try {
			if (isExtend) {
				// Both paths pass the same leading 0 argument, then the pool number from the bean
				// and the list of LUs to add.
				getArrayAllInfo().addPoolLUListEXT(
						0, dataPoolLuAddBean.getPoolNo(),
						poolLuAddList);
			} else {
				subsystem.getUtility().DF_PoolLUAddList(subsystem.getDFUnit(),
						0, dataPoolLuAddBean.getPoolNo(), poolLuAddList);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "addLuDataPool()", void.class);
	}
	
	/**
	 * データプールのLUをすべて削除する。
	 * @param poolNo プール番号
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void deleteLuDataPool(int poolNo, boolean isExtend)
			throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteLuDataPool()", 
                new Object[] {new Integer(poolNo), new Boolean(isExtend)});

	    // The pool number is a primitive, so there is nothing to null-check. The same leading 0 is
	    // passed here as in addLuDataPool, and every LU of the pool is removed in one call.
	    try {
			if (isExtend) {
				getArrayAllInfo().deleteAllPoolLUEXT(
						0, poolNo);
			} else {
				subsystem.getUtility().DF_PoolLUAllDelete(subsystem.getDFUnit(),
						0, poolNo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "deleteLuDataPool()", void.class);
	}

	/**
	 * 仮想ボリューム情報を構成して、List（VVolInfoBeanのList）を返す。<br>
	 * 
	 * @return 仮想ボリューム情報のList
	 * 			member={VVolInfoBean}
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public List getVVolInfo() throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getVVolInfo()", null);

	    VvolInformation vvolInfo = null;
		VVolInfoBean temp = null;
		List list = null;
		try {
			// Virtual volumes are read only under the Snapshot license, since they act as Snapshot
			// secondary volumes.
			if (subsystem.getOptionLicenseController(locale).isEnableSnapshot()) {
			    vvolInfo = getArrayAllInfo().getVvolInformationEXT();
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
		
		if (vvolInfo != null) {
			// The loop bound is the reported volume count, applied to the LU array from index 0. A
			// count of zero leaves the list null.
			int numberOfVvol = vvolInfo.getVvolCount();
			VvolDetailInformation[] lus = vvolInfo.getLUs();

			for (int i = 0; i < numberOfVvol; i++) {
				if (list == null) {
					list = new ArrayList();
				}

				String capacity = subsystem.getUtility()
						.blockToFloatedAutoUnitString(lus[i].getCapacity());
				// The bean keeps the raw detail record plus the capacity text, which is formatted
				// from blocks like every other capacity here.
				temp = new VVolInfoBean(lus[i], capacity, locale);
				list.add(temp);
			}
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getVVolInfo()", list);

		return list;
	}
	
	/**
	 * 仮想ボリュームを作成する。<br>
	 * 
	 * @param createVvolBean 仮想ボリューム作成ビーン
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void createVVolInfo(VVolInfoBean createVvolBean, boolean isExtend) 
			throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createVVolInfo()", 
                new Object[] {createVvolBean, new Boolean(isExtend)});

	    if (createVvolBean == null) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    // The detail record inside the bean is sent as the create request, so its fields must be
	    // set before this call.
	    VvolDetailInformation vvol = createVvolBean.getVvolInfo();
	    try {
			if (isExtend) {
				getArrayAllInfo().createVVOLExEXT(vvol);
			} else {
				subsystem.getUtility().DF_CreateVVOLEx(subsystem.getDFUnit(), vvol);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createVVolInfo()", void.class);
	}
	
	/**
	 * 仮想ボリュームを削除する。
	 * 
	 * @param vvolNo 仮想ボリューム番号
	 * @param slot 仮想ボリュームに対するスロット番号
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void deleteVVolInfo(int vvolNo, int slot, boolean isExtend) 
			throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteVVolInfo()", 
                new Object[] {new Integer(vvolNo), new Integer(slot), 
                new Boolean(isExtend)});

	    try {
			if (isExtend) {
				// The volume number and slot pass straight through to the delete command on either
				// path.
				getArrayAllInfo().deleteVVOLEXT(vvolNo, slot);
			} else {
				subsystem.getUtility().DF_DeleteVVOL(subsystem.getDFUnit(), vvolNo, slot);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "deleteVVolInfo()", void.class);
	}

	/**
	 * Remote複製ペア情報とStorage Navigatorの
	 * GUIに表示するためのBeanを構成する。
	 * 
	 * @return Remote複製ペア情報がないときには null を返す
	 * 			member={RemoteReplicationBean}
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public List getRemoteReplication() throws SNMException {
	    // This method logs at debug level, unlike its local counterpart getLocalReplication.
	    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getRemoteReplication()", null);

	    TrueCopyPairInformation tcpi = null;
		TrueCopyAsyncPairInformation tcapi = null;
		try {
			// Each remote pair source is read only under its own license. A failure in either
			// query aborts the whole method.
			if (subsystem.getOptionLicenseController(locale).isEnableTrueCopy()) {
			    tcpi = getArrayAllInfo().getTCPairInfoEXT();
			}
			if (subsystem.getOptionLicenseController(locale).isEnableTCEorSDR()) {
			    tcapi = getArrayAllInfo().getTCAPairInfoEXT();
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		List list = null;
		RemoteReplicationBean temp = null;
		// TrueCopy rows are added before Extended Distance rows. The list stays null when neither
		// source yields a pair.
		if (tcpi != null) {
			int numberOfPair = tcpi.getPairCount();
			TrueCopyLuInfo[] tcLuInfos = tcpi.getLUInfos();
			for (int i = 0; i < numberOfPair; i++) {
				if (list == null) {
					list = new ArrayList();
				}
				// 0: True Copy
				temp = new RemoteReplicationBean(0,
						tcLuInfos[i].getPairName(),
						tcLuInfos[i].getLUNo(),
						tcLuInfos[i].getPairAttr(),
						tcLuInfos[i].getRemoteLUNo(),
						tcLuInfos[i].getRemoteSerialNo(),
						tcLuInfos[i].getPairStatus(),
						tcLuInfos[i].getPairStatusDetail(),
						0,
						tcLuInfos[i].getChangedRate(),
						tcLuInfos[i].getCtgValid(),
						tcLuInfos[i].getCtgNo(),
						tcLuInfos[i].getCtgName(),
						0, 
						locale);
				list.add(temp);
			}
		}
		
		if (tcapi != null) {
			int numberOfPair = tcapi.getPairCount();
			TrueCopyAsyncLuInfo[] tcaLuInfos = tcapi.getLUInfos();
			for (int i = 0; i < numberOfPair; i++) {
				if (list == null) {
					list = new ArrayList();
				}
				// 1: True Copy Extended Distance
				temp = new RemoteReplicationBean(1,
						tcaLuInfos[i].getPairName(),
						tcaLuInfos[i].getLUNo(),
						tcaLuInfos[i].getPairAttr(),
						tcaLuInfos[i].getRemoteLUNo(),
						tcaLuInfos[i].getRemoteSerialNo(),
						tcaLuInfos[i].getPairStatus(),
						0,
						tcaLuInfos[i].getPairStatusDistFlag(),
						tcaLuInfos[i].getChangedRate(),
						1,
						tcaLuInfos[i].getCTGNo(),
						tcaLuInfos[i].getCtgName(),
						tcaLuInfos[i].getMemberValid(), 
						locale);
				list.add(temp);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getRemoteReplication()", list);

		return list;
	}
	
	/**
	 * Remote複製ペア情報のプロパティを特定して取得する。
	 * <br>
	 * 対象の複製ペアが存在しない場合はnullを返す。<br>
	 * 
	 * @param pairAttribute ペア属性(0:True Copy、それ以外:True Copy Extended Distance)
	 * @param lun ローカルLU番号
	 * @param remoteLun リモートLU番号
	 * @return 対象の複製ペアが存在しなければnull。その他はRemoteReplicationPropertyBean
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public RemoteReplicationPropertyBean getRemoteReplicationProperty(
			int pairAttribute, int lun, int remoteLun) throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getRemoteReplicationProperty()", 
                new Object[] {new Integer(pairAttribute), new Integer(lun), new Integer(remoteLun)});

		TrueCopyPairInformation tcpi = null;
		TrueCopyLuInfo[] tclus = null;
		TrueCopyAsyncPairInformation tcapi = null;
		TrueCopyAsyncLuInfo[] taclus = null;

		String capacityString = "";
		String differenceSizeString = "";

		RemoteReplicationPropertyBean remoteProp = null;
		
		// pairAttribute 0 selects TrueCopy; any other value selects Extended Distance. A pair is
		// identified by both its local and its remote LU.
		if (pairAttribute == 0) {
			try {
				if (subsystem.getOptionLicenseController(locale).isEnableTrueCopy()) {
				    tcpi = getArrayAllInfo().getTCPairInfoEXT();
				}
			} catch (DiskArrayException de) {
			    throw new SNMException(de);
			}
			
			if (tcpi != null) {
				int numberOfPair = tcpi.getPairCount();
				tclus = tcpi.getLUInfos();
			    for (int i = 0; i < numberOfPair; i++) {
					// The first pair whose local LU equals lun and whose remote LU equals
					// remoteLun is used; the break stops the search.
					if (tclus[i].getLUNo() == lun
							&& tclus[i].getRemoteLUNo() == remoteLun) {
						capacityString = subsystem.getUtility()
								.blockToFloatedAutoUnitString(tclus[i].getCapacity());
						// The trailing ten placeholders (zeros and empty strings) fill the slots
						// the Extended Distance branch fills with the pool number, pool used rate,
						// difference size, difference rate, decision time, synchronized sequence
						// number, P-VOL and S-VOL resync counts, cycle time and member valid
						// value.
						remoteProp = new RemoteReplicationPropertyBean(
								0,
								tclus[i].getPairName(),
								tclus[i].getLUNo(),
								tclus[i].getPairAttr(),
								capacityString,
								tclus[i].getRemoteLUNo(),
								tclus[i].getRemoteSerialNo(),
								tclus[i].getPairStatus(),
								tclus[i].getPairStatusDetail(),
								0,
								tclus[i].getChangedRate(),
								tclus[i].getCtgValid(),
								tclus[i].getCtgNo(),
								tclus[i].getCtgName(),
								tclus[i].getCopySpeed(),
								tclus[i].getFenceLevel(),
								0, 0, "", 0,
								"", 0, 0, 0, 0, 0,
								locale);
						
						break;
					}
				}
			}
		} else {
			try {
				if (subsystem.getOptionLicenseController(locale).isEnableTCEorSDR()) {
				    tcapi = getArrayAllInfo().getTCAPairInfoEXT();
				}
			} catch (DiskArrayException de) {
			    throw new SNMException(de);
			}
			
			if (tcapi != null) {
				int numberOfPair = tcapi.getPairCount();
				taclus = tcapi.getLUInfos();
			    for (int i = 0; i < numberOfPair; i++) {
					if (taclus[i].getLUNo() == lun
							&& taclus[i].getRemoteLUNo() == remoteLun) {
						capacityString = subsystem.getUtility()
								.blockToFloatedAutoUnitString(taclus[i].getCapacity());
						// The difference size is reported in blocks and formatted the same way as
						// the capacity.
						differenceSizeString = subsystem.getUtility()
								.blockToFloatedAutoUnitString(taclus[i].getDifferenceSize());
						// As in the list view, the status detail is passed as 0 and the
						// consistency group flag is fixed at 1 for Extended Distance pairs.
						remoteProp = new RemoteReplicationPropertyBean(
								1,
								taclus[i].getPairName(),
								taclus[i].getLUNo(),
								taclus[i].getPairAttr(),
								capacityString,
								taclus[i].getRemoteLUNo(),
								taclus[i].getRemoteSerialNo(),
								taclus[i].getPairStatus(),
								0,
								taclus[i].getPairStatusDistFlag(),
								taclus[i].getChangedRate(),
								1,
								taclus[i].getCTGNo(),
								taclus[i].getCtgName(),
								taclus[i].getCopySpeed(),
								taclus[i].getFenceLevel(),
								taclus[i].getPoolNo(),
								taclus[i].getPoolUsedRate(),
								differenceSizeString,
								taclus[i].getDifferenceRate(),
								taclus[i].getDecisionTimeString(),
								taclus[i].getSynchronizedSequenceNo(),
								taclus[i].getPvolResyncCount(),
								taclus[i].getSvolResyncCount(),
								taclus[i].getCycleTime(),
		                        taclus[i].getMemberValid(),
		                        locale);
								
						break;
					}
				}
			}
		}
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, 
                "getRemoteReplicationProperty()", remoteProp);
		
		return remoteProp;
	}
	
	/**
	 * True Copyのペアの生成をする。
	 *
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param createInfo 複製ペア操作でペア生成に必要な情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void createTrueCopyPair(RemoteReplicationBaseInfoBean baseInfo,
            CreateTrueCopyBean createInfo, boolean isExtend)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createTrueCopyPair()", 
                new Object[] {baseInfo, createInfo, new Boolean(isExtend)});

        if (baseInfo == null || createInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // The TrueCopy create request comes from the bean, and the four common fields are filled
        // in from the remote base info, the same way local pairs are handled.
        CreateTCPairInfo createTCPairInfo = createInfo.getCreateInfo();
        createTCPairInfo.setSetDivision(baseInfo.getSetDivision());
        createTCPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        createTCPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        createTCPairInfo.setPairInfo(baseInfo.getPairInfo());
        try {
			if (isExtend) {
				getArrayAllInfo().createTrueCopyPairEXT(createTCPairInfo);
			} else {
				subsystem.getUtility().DF_CreateTrueCopyPair(subsystem.getDFUnit(),
						createTCPairInfo);
			} 
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
            
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createTrueCopyPair()", void.class);
	}
	
	/**
	 * TrueCopyペアのペア編集を行う
	 *
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param modifyInfo 複製ペア操作で修正に必要な情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void editTrueCopyPair(RemoteReplicationBaseInfoBean baseInfo,
			EditReplicationBean modifyInfo, boolean isExtend) throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "editTrueCopyPair()", 
                new Object[] {baseInfo, modifyInfo, new Boolean(isExtend)});

		// Copy type 2 marks a TrueCopy edit for the shared change-pair command.
		editPairInfo(2, baseInfo, modifyInfo, isExtend);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "editTrueCopyPair()", void.class);
	}
	
	/**
	 * True Copyペアの分割
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param splitInfo 複製ペア操作でペア分割に必要な情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void splitTrueCopyPair(RemoteReplicationBaseInfoBean baseInfo, 
            SplitTrueCopyBean splitInfo, boolean isExtend)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "splitTrueCopyPair()", 
                new Object[] {baseInfo, splitInfo, new Boolean(isExtend)});

        if (baseInfo == null || splitInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // The TrueCopy split settings come from the bean; only the common fields are overwritten.
        SplitTCPairInfo splitTCPairInfo = splitInfo.getSplitInfo();
        splitTCPairInfo.setSetDivision(baseInfo.getSetDivision());
        splitTCPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        splitTCPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        splitTCPairInfo.setPairInfo(baseInfo.getPairInfo());
        try {
			if (isExtend) {
				getArrayAllInfo().splitTrueCopyPairEXT(splitTCPairInfo);
			} else {
				subsystem.getUtility().DF_SplitTrueCopyPair(subsystem.getDFUnit(),
						splitTCPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
            
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "splitTrueCopyPair()", void.class);
	}
	
	/**
	 * シンプルな（ペアの状態遷移のない）True Copy ペアの削除
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param simpleInfo 複製ペア操作でペア削除に必要な情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void deleteTrueCopyPair(RemoteReplicationBaseInfoBean baseInfo, 
            DeleteTrueCopyBean simpleInfo, boolean isExtend)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteTrueCopyPair()", 
                new Object[] {baseInfo, simpleInfo, new Boolean(isExtend)});

        if (baseInfo == null || simpleInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // Unlike the local deletes, the TrueCopy delete takes its request from a bean, so
        // delete-specific settings can be supplied by the caller.
        SimpleTCPairInfo simpleTCPairInfo = simpleInfo.getSimpleInfo();
        simpleTCPairInfo.setSetDivision(baseInfo.getSetDivision());
        simpleTCPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        simpleTCPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        simpleTCPairInfo.setPairInfo(baseInfo.getPairInfo());
        try {
			if (isExtend) {
				getArrayAllInfo().simpleTrueCopyPairEXT(simpleTCPairInfo);
			} else {
				subsystem.getUtility().DF_SimpleTrueCopyPair(subsystem.getDFUnit(),
						simpleTCPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
            
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "deleteTrueCopyPair()", void.class);
	}
	
	/**
	 * True Copyのペアの再同期を行う。
	 *
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void resyncTrueCopyPair(RemoteReplicationBaseInfoBean baseInfo, boolean isExtend) 
	    throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "resyncTrueCopyPair()", 
                new Object[] {baseInfo, new Boolean(isExtend)});

	    if (baseInfo == null) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    // This overload builds an empty resync request, so only the common fields are sent. The
	    // overload below takes a prepared request from a bean.
	    ResyncTCPairInfo resyncTCPairInfo = new ResyncTCPairInfo();
	    resyncTCPairInfo.setSetDivision(baseInfo.getSetDivision());
	    resyncTCPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
	    resyncTCPairInfo.setCtgInfo(baseInfo.getCtgInfo());
	    resyncTCPairInfo.setPairInfo(baseInfo.getPairInfo());
	    try {
			if (isExtend) {
				getArrayAllInfo().resyncTrueCopyPairEXT(resyncTCPairInfo);
			} else {
				subsystem.getUtility().DF_ResyncTrueCopyPair(subsystem.getDFUnit(),
						resyncTCPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "resyncTrueCopyPair()", void.class);
	}
	
	/**
	 * True Copyのペアの再同期を、指定された再同期情報を用いて行う。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param resyncInfo 再同期に必要な情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void resyncTrueCopyPair(RemoteReplicationBaseInfoBean baseInfo,
    		ResyncTrueCopyBean resyncInfo, boolean isExtend)
    		throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "resyncTrueCopyPair()", 
                new Object[] {baseInfo, resyncInfo, new Boolean(isExtend)});

		if (baseInfo == null) {
			throw new SNMException("DMEGFF0000");
		}


		// The request comes from resyncInfo, and the common fields are then overwritten from
		// baseInfo, so any values the bean set for those four fields are replaced.
		ResyncTCPairInfo resyncTCPairInfo = resyncInfo.getResyncTCPairInfo();
		resyncTCPairInfo.setSetDivision(baseInfo.getSetDivision());
		resyncTCPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
		resyncTCPairInfo.setCtgInfo(baseInfo.getCtgInfo());
		resyncTCPairInfo.setPairInfo(baseInfo.getPairInfo());
		
		try {
			if (isExtend) {
				getArrayAllInfo().resyncTrueCopyPairEXT(resyncTCPairInfo);
			} else {
				subsystem.getUtility().DF_ResyncTrueCopyPair(subsystem.getDFUnit(), resyncTCPairInfo);
			}

		} catch (DiskArrayException de) {
			throw new SNMException(de);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "resyncTrueCopyPair()", void.class);
	}
	
	/**
	 * True Copyペアのスワップを行う。
	 *
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void swapTrueCopyPair(RemoteReplicationBaseInfoBean baseInfo, boolean isExtend)
		throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "swapTrueCopyPair()", 
                new Object[] {baseInfo, new Boolean(isExtend)});

	    if (baseInfo == null) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    // This overload sends a fresh swap request with only the common fields. The next overload
	    // takes a prepared one from a bean.
	    SwapTCPairInfo swapTCPairInfo = new SwapTCPairInfo();
	    swapTCPairInfo.setSetDivision(baseInfo.getSetDivision());
	    swapTCPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
	    swapTCPairInfo.setCtgInfo(baseInfo.getCtgInfo());
	    swapTCPairInfo.setPairInfo(baseInfo.getPairInfo());
	    try {
			if (isExtend) {
				getArrayAllInfo().swapTrueCopyPairEXT(swapTCPairInfo);
			} else {
				subsystem.getUtility().DF_SwapTrueCopyPair(subsystem.getDFUnit(),
						swapTCPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "swapTrueCopyPair()", void.class);
	}
	
	/**
	 * True Copyペアのスワップを、指定されたスワップ情報を用いて行う。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param swapInfo スワップに必要な情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void swapTrueCopyPair(RemoteReplicationBaseInfoBean baseInfo, 
            SwapTrueCopyBean swapInfo, boolean isExtend)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "swapTrueCopyPair()", 
                new Object[] {baseInfo, swapInfo, new Boolean(isExtend)});

        if (baseInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
    	// The swap request from swapInfo keeps its own settings, and only the four common fields
    	// are replaced from baseInfo.
    	SwapTCPairInfo swapTCPairInfo = swapInfo.getSwapTCPairInfo();
    	swapTCPairInfo.setSetDivision(baseInfo.getSetDivision());
	    swapTCPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
	    swapTCPairInfo.setCtgInfo(baseInfo.getCtgInfo());
	    swapTCPairInfo.setPairInfo(baseInfo.getPairInfo());
	    try {
			if (isExtend) {
				getArrayAllInfo().swapTrueCopyPairEXT(swapTCPairInfo);
			} else {
				subsystem.getUtility().DF_SwapTrueCopyPair(subsystem.getDFUnit(),
						swapTCPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "swapTrueCopyPair()", void.class);
	}
	
	/**
	 * True Copy Extended Distanceペアを生成する。
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param createInfo ペア生成時の情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void createTrueCopyExtendedDistancePair(
            RemoteReplicationBaseInfoBean baseInfo,
            CreateTrueCopyExtendedDistanceBean createInfo, boolean isExtend)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createTrueCopyExtendedDistancePair()", 
                new Object[] {baseInfo, createInfo, new Boolean(isExtend)});

        if (baseInfo == null || createInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // The Extended Distance create request comes from the bean, and the common fields are
        // filled in from baseInfo.
        CreateTCEPairInfo createTCEPairInfo = createInfo.getCreateInfo();
        createTCEPairInfo.setSetDivision(baseInfo.getSetDivision());
        createTCEPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        createTCEPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        createTCEPairInfo.setPairInfo(baseInfo.getPairInfo());

        try {
			if (isExtend) {
				getArrayAllInfo().createTrueCopyExtendedDistancePairEXT(createTCEPairInfo);
			} else {
				subsystem.getUtility().DF_CreateTrueCopyExtendedDistancePair(subsystem.getDFUnit(),
						createTCEPairInfo);
			}
		} catch (DiskArrayException e) {
		    throw new SNMException(e);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createTrueCopyExtendedDistancePair()", void.class);
	}
	
	/**
	 * True Copy Extended Distanceペアの編集をする。
	 * 
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param modifyInfo ペア修正情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void editTrueCopyExtendedDistancePair(
			RemoteReplicationBaseInfoBean baseInfo,
			EditReplicationBean modifyInfo, boolean isExtend) throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "editTrueCopyExtendedDistancePair()", 
                new Object[] {baseInfo, modifyInfo, new Boolean(isExtend)});

		// Copy type 3 marks an Extended Distance edit for the shared change-pair command.
		editPairInfo(3, baseInfo, modifyInfo, isExtend);
	
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "editTrueCopyExtendedDistancePair()", void.class);
	}
	
	/**
	 * True Copy Extended Distanceペアを分割する。
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param splitInfo ペア分割のための情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void splitTrueCopyExtendedDistancePair(
            RemoteReplicationBaseInfoBean baseInfo, 
            SplitTrueCopyExtendedDistanceBean splitInfo, boolean isExtend)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "splitTrueCopyExtendedDistancePair()", 
                new Object[] {baseInfo, splitInfo, new Boolean(isExtend)});

        if (baseInfo == null || splitInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // The Extended Distance split settings come from the bean; the common fields are
        // overwritten from baseInfo.
        SplitTCEPairInfo splitTCEPairInfo = splitInfo.getSplitInfo();
        splitTCEPairInfo.setSetDivision(baseInfo.getSetDivision());
        splitTCEPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        splitTCEPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        splitTCEPairInfo.setPairInfo(baseInfo.getPairInfo());
        try {
			if (isExtend) {
				getArrayAllInfo().splitTrueCopyExtendedDistancePairEXT(splitTCEPairInfo);
			} else {
				subsystem.getUtility().DF_SplitTrueCopyExtendedDistancePair(subsystem.getDFUnit(),
						splitTCEPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "splitTrueCopyExtendedDistancePair()", void.class);
	}
	
	/**
	 * True Copy Extended Distanceペアを解除する（シンプルペアコンフィグレーションアクション）。
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param simpleInfo 解除のための情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
    public void deleteTrueCopyExtendedDistancePair(
            RemoteReplicationBaseInfoBean baseInfo, 
            DeleteTrueCopyExtendedDistanceBean simpleInfo, boolean isExtend)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteTrueCopyExtendedDistancePair()", 
                new Object[] {baseInfo, simpleInfo, new Boolean(isExtend)});

        if (baseInfo == null || simpleInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // The Extended Distance delete, like the TrueCopy delete, takes its request from a bean
        // rather than building a fresh one.
        SimpleTCEPairInfo simpleTCEPairInfo = simpleInfo.getSimpleInfo();
        simpleTCEPairInfo.setSetDivision(baseInfo.getSetDivision());
        simpleTCEPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        simpleTCEPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        simpleTCEPairInfo.setPairInfo(baseInfo.getPairInfo());
        try {
			if (isExtend) {
				getArrayAllInfo().simpleTrueCopyExtendedDistancePairEXT(simpleTCEPairInfo);
			} else {
				subsystem.getUtility().DF_SimpleTrueCopyExtendedDistancePair(subsystem.getDFUnit(),
						simpleTCEPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "deleteTrueCopyExtendedDistancePair()", void.class);
	}
	
	/**
	 * True Copy Extended Distanceの再同期をする。
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void resyncTrueCopyExtendedDistancePair(
			RemoteReplicationBaseInfoBean baseInfo, boolean isExtend) throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "resyncTrueCopyExtendedDistancePair()", 
                new Object[] {baseInfo, new Boolean(isExtend)});

	    if (baseInfo == null) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    // This overload sends a fresh resync request carrying only the common fields.
	    ResyncTCEPairInfo resyncTCEPairInfo = new ResyncTCEPairInfo();
		resyncTCEPairInfo.setSetDivision(baseInfo.getSetDivision());
		resyncTCEPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
		resyncTCEPairInfo.setCtgInfo(baseInfo.getCtgInfo());
		resyncTCEPairInfo.setPairInfo(baseInfo.getPairInfo());
		try {
			if (isExtend) {
				getArrayAllInfo().resyncTrueCopyExtendedDistancePairEXT(resyncTCEPairInfo);
			} else {
				subsystem.getUtility().DF_ResyncTrueCopyExtendedDistancePair(subsystem.getDFUnit(),
						resyncTCEPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "resyncTrueCopyExtendedDistancePair()", void.class);
	}
	
	/**
	 * True Copy Extended Distanceの再同期を、指定された再同期情報を用いて行う。
	 *  
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param updateInfo 再同期に必要な情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void resyncTrueCopyExtendedDistancePair(final RemoteReplicationBaseInfoBean baseInfo, 
	        final ResyncTrueCopyExtendedDistanceBean updateInfo, final boolean isExtend)
			throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "resyncTrueCopyExtendedDistancePair()", 
                new Object[] {baseInfo, updateInfo, new Boolean(isExtend)});

	    if (baseInfo == null) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    // The resync request comes from updateInfo, and its four common fields are then replaced
	    // from baseInfo before sending.
	    ResyncTCEPairInfo resyncTCEPairInfo = updateInfo.getResyncTCEPairInfo();
	    resyncTCEPairInfo.setSetDivision(baseInfo.getSetDivision());
	    resyncTCEPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
	    resyncTCEPairInfo.setCtgInfo(baseInfo.getCtgInfo());
	    resyncTCEPairInfo.setPairInfo(baseInfo.getPairInfo());
	    
	    try {
			if (isExtend) {
				getArrayAllInfo().resyncTrueCopyExtendedDistancePairEXT(resyncTCEPairInfo);
			} else {
				subsystem.getUtility().DF_ResyncTrueCopyExtendedDistancePair(subsystem.getDFUnit(),
						resyncTCEPairInfo);
			}

		} catch (DiskArrayException e) {
		    throw new SNMException(e);
		}
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "resyncTrueCopyExtendedDistancePair()", void.class);
	}
	
	/**
	 * True Copy Extended Distanceペアのスワップを行う。
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void swapTrueCopyExtendedDistancePair(RemoteReplicationBaseInfoBean baseInfo,
			boolean isExtend)
		throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "swapTrueCopyExtendedDistancePair()", 
                new Object[] {baseInfo, new Boolean(isExtend)});

        if (baseInfo == null) {
            throw new SNMException("DMEGFF0000");
        }
        
        // This overload sends a fresh swap request carrying only the common fields.
        SwapTCEPairInfo swapTCEPairInfo = new SwapTCEPairInfo();
        swapTCEPairInfo.setSetDivision(baseInfo.getSetDivision());
        swapTCEPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
        swapTCEPairInfo.setCtgInfo(baseInfo.getCtgInfo());
        swapTCEPairInfo.setPairInfo(baseInfo.getPairInfo());
        try {
			if (isExtend) {
				getArrayAllInfo().swapTrueCopyExtendedDistancePairEXT(swapTCEPairInfo);
			} else {
				subsystem.getUtility().DF_SwapTrueCopyExtendedDistancePair(subsystem.getDFUnit(),
						swapTCEPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "swapTrueCopyExtendedDistancePair()", void.class);
    }
    
    /**
	 * True Copy Extended Distanceペアのスワップを、指定されたスワップ情報を用いて行う。
	 * @param baseInfo 複製ペア操作の基本情報
	 * @param swapInfo TCEのスワップのための情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void swapTrueCopyExtendedDistancePair(
			RemoteReplicationBaseInfoBean baseInfo, 
			SwapTrueCopyExtendedDistanceBean swapInfo, boolean isExtend)
			throws SNMException {
		
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "swapTrueCopyExtendedDistancePair()", 
                new Object[] {baseInfo, swapInfo, new Boolean(isExtend)});

        if (baseInfo == null) {
	        throw new SNMException("DMEGFF0000");
	    }
		
		// The swap request comes from swapInfo, and its four common fields are replaced from
		// baseInfo before sending.
		SwapTCEPairInfo swapTCEPairInfo = swapInfo.getSwapTCEPairInfo();
		swapTCEPairInfo.setSetDivision(baseInfo.getSetDivision());
		swapTCEPairInfo.setCtgValid(baseInfo.getCtgValid() ? 1 : 0);
		swapTCEPairInfo.setCtgInfo(baseInfo.getCtgInfo());
		swapTCEPairInfo.setPairInfo(baseInfo.getPairInfo());
		try {
			if (isExtend) {
				getArrayAllInfo().swapTrueCopyExtendedDistancePairEXT(swapTCEPairInfo);
			} else {
				subsystem.getUtility().DF_SwapTrueCopyExtendedDistancePair(subsystem.getDFUnit(),
						swapTCEPairInfo);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "swapTrueCopyExtendedDistancePair()", void.class);
	}

	/**
	 * リモートパス情報を構成して、Listを返す。<br>
	 * 使用しない
	 * 	
	 * @return 値は返らない
	 * @throws SNMException 常に発生する
	 */
	public List getRemotePathInfo() throws SNMException {
	    // Throws unconditionally and writes no log; remote path data is read through
	    // getRemotePathAllInfo.
	    throw new SNMException("Cannot use this method.");
	}
	
	/**
	 * リモートパス情報をGUIに表示するために、RemoteSrcBeanを構成しREADする。<br>
	 * リモートパス情報を取得しなかった場合はnullを返す。
	 * 	
	 * @return RemoteSrcBean
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public RemoteSrcBean getRemotePathAllInfo() throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getRemotePathInfo()", null);

	    RemoteSrcBean src = null;
		RvrfSrcInfo info = null;
		OptionLicenseController optionLicenseController = subsystem.getOptionLicenseController(locale);
		try {
			// Remote path data is read when TrueCopy or Extended Distance/SDR is licensed;
			// otherwise the method returns null.
			if (optionLicenseController.isEnableTrueCopy() || optionLicenseController.isEnableTCEorSDR()) {
				info = getArrayAllInfo().getRvrfInfoEXT();
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		if (info != null) {
			// The bean is built from the whole source record first. The loop below then adds the
			// individual path beans to it.
			src = new RemoteSrcBean(info, locale);
			// RemoteSrcBeanにリモートパス情報を設定
			RvrfSrcArrayUnit[] arrayUnits = info.getRvrfArrayunits();
			// The loop bound is the unit's remote path count, not the length of the array-unit
			// array. Invalid entries are skipped: with a count of 4 and valid flags true, false,
			// false, true, two path beans are added.
			int remotePathCount = subsystem.getUnitInformationController(locale).getUnitInformation()
			        .getRemotePathCount();
			for (int i = 0; i < remotePathCount; i ++) {
			    if (arrayUnits[i].isValid()) {
		            src.addRemotePathList(new RemotePathBean(arrayUnits[i], locale));
			    }
			}
		}
        
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getRemotePathInfo()", src);
        
		return src;
	}
	
	/**
	 * リモートパス情報を設定する。
	 * 
	 * @param pathInfo 設定するリモートパス情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void setRemotePathInfo(RemotePathBean pathInfo, boolean isExtend) throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setRemotePathInfo()", 
                new Object[] {pathInfo, new Boolean(isExtend)});

	    if (pathInfo == null) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    // The bean's array-unit record is sent as the path setting. The EXT call is a setter on
	    // the array info object, while the older path uses the utility's setRvrfPath.
	    RvrfSrcArrayUnit arrayUnit = pathInfo.getArrayUnit();
	    try {
			if (isExtend) {
				getArrayAllInfo().setRvrfArrayUnitEXT(arrayUnit);
			} else {
				subsystem.getUtility().setRvrfPath(subsystem.getDFUnit(), arrayUnit);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setRemotePathInfo()", void.class);
	}
	
	/**
	 * リモートパスをシリアルナンバー単位で削除する。
	 * 
	 * @param remoteSerialList 削除するリモートパスのシリアル番号を指定する。(最大8件, member=remoteSerialNo(String))
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void deleteRemotePathInfo(List remoteSerialList, boolean isExtend) throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setRemotePathInfo()", 
                new Object[] {remoteSerialList, new Boolean(isExtend)});

	    // The serial list must be present and hold at most eight entries. An empty list is
	    // accepted and results in a delete count of 0.
	    if (remoteSerialList == null || remoteSerialList.size() > 8) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    DeleteRemotePath deleteRemotePath = new DeleteRemotePath();
	    // The delete count tells the command how many serial entries are in use. The loop fills
	    // the first size() entries of the request's serial array, so two serials fill indexes 0
	    // and 1. Each list element must be a String, or the cast fails.
	    deleteRemotePath.setDeleteCount(remoteSerialList.size());
	    RemotePathSerial[] remoteSerial = deleteRemotePath.getRemotePathSerial();
	    for (int i = 0; i < remoteSerialList.size(); i++) {
	        remoteSerial[i].setRemoteSerial((String) remoteSerialList.get(i));
	    }
	    try {
			if (isExtend) {
				getArrayAllInfo().deleteRvrfPathEXT(deleteRemotePath);
			} else {
				subsystem.getUtility().DF_DelRemotePath(subsystem.getDFUnit(), deleteRemotePath);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setRemotePathInfo()", void.class);
	}
	
	/**
	 * リモートパス情報を復旧する。
	 * 
	 * @param pathInfo リモートパス復旧に必要な情報をビーンで保持
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void recoverRemotePathInfo(RecoverRemotePathBean pathInfo, boolean isExtend) 
	        throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "recoverRemotePathInfo()", 
                new Object[] {pathInfo, new Boolean(isExtend)});

	    if (pathInfo == null) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    // The bean supplies the library reconstruct request, which is sent unchanged through the
	    // path chosen by isExtend.
	    ReconstructRemotePath rebuild = pathInfo.getPathInfo();
	    try {
			if (isExtend) {
				getArrayAllInfo().reconstructRvrfPathEXT(rebuild);
			} else {
				subsystem.getUtility().DF_ReconstructRemotePath(subsystem.getDFUnit(), rebuild);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "recoverRemotePathInfo()", void.class);
	}

	/**
	 * ISCSIリモートパス情報を構成して、Listを返す。<br>
	 * 	
	 * @return リモートパス情報のList、ISCSIリモートパス設定に未対応のアレイでは null が返る
	 * 			member={ISCSIRemotePathBean}
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public List getISCSIRemotePath() throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getISCSIRemotePath()", null);

	    DFiSCSIRemotePathInfo info = null;
	    List list = null;
	    OptionLicenseController olc = subsystem.getOptionLicenseController(locale);
	    // iSCSI paths are read only when the unit reports support for them and TrueCopy or
	    // Extended Distance/SDR is licensed. Otherwise the method returns null.
	    UnitConditionBean condition = subsystem.getUnitInformationController(locale)
	            .getCurrentUnitCondition();
	    try {
	        if (condition.isSupportiSCSIRemotePath_DF800()
	                && (olc.isEnableTrueCopy() || olc.isEnableTCEorSDR())) {
	            info = getArrayAllInfo().getISCSIRemotePathInfoEXT();
	        }
	    } catch (DiskArrayException de) {
	        throw new SNMException(de);
	    }
	    
	    if (info != null) {
	        // Once the data exists the list is created, so an array with no valid iSCSI path
	        // returns an empty list, not null.
	        list = new ArrayList();
	        DFiSCSIRemotePath[] pathInfo = info.getArrayunit();
	        int remotePathCount = subsystem.getUnitInformationController(locale).getUnitInformation()
	                .getRemotePathCount();
            // As in getRemotePathAllInfo, the unit's remote path count bounds the loop over the
            // path array.
            for (int i = 0; i < remotePathCount ; i ++) {
                // 1: パス有効
                if (pathInfo[i].getPathValid() == 1) {
                    list.add(new ISCSIRemotePathBean(pathInfo[i], locale));
                }
            }
	    }
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getISCSIRemotePath()", list);
	    
	    return list;
	}
	
	/**
     * ISCSIリモートパス情報を設定する。
     * 
     * @param iscsiPath リモートパス情報
     * @throws SNMException メソッド実行中に何らかの例外が発生した場合
     */
	public void setISCSIRemotePath(ISCSIRemotePathBean iscsiPath) throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setISCSIRemotePath()", 
                new Object[] {iscsiPath});
	    
	    // This method has no isExtend parameter: the path record from the bean always goes through
	    // the utility call on the DF unit.
	    DFiSCSIRemotePath path = iscsiPath.getISCSIRemotePath();
	    try {
            subsystem.getUtility().DF_SetiSCSIRemotePath(subsystem.getDFUnit(), path);
        } catch (DiskArrayException de) {
            throw new SNMException(de);
        }
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setISCSIRemotePath()", void.class);
	}
	
	/**
     * ISCSIリモートパスをシリアルナンバー単位で削除する。
     * 
     * @param remoteStorageSerialNo 削除するリモートパスのシリアル番号を指定する。
     * @throws SNMException メソッド実行中に何らかの例外が発生した場合
     */
	public void deleteISCSIRemotePath(String remoteStorageSerialNo) throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteISCSIRemotePath()", 
                new Object[] {remoteStorageSerialNo});
	    
	    // A fresh delete request carries only the remote storage serial number, and it is sent
	    // through the utility call on the DF unit.
	    DeleteDFiSCSIRemotePath path = new DeleteDFiSCSIRemotePath();
	    path.setOtherSerialNo(remoteStorageSerialNo);
	    try {
            subsystem.getUtility().DF_DeliSCSIRemotePath(subsystem.getDFUnit(), path);
        } catch (DiskArrayException de) {
            throw new SNMException(de);
        }
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "deleteISCSIRemotePath()", void.class);
	}

    /**
     * True Copy Extended Distanceのオプション情報を取得する。
     * <br>
     * True Copy Extended Distance/SDRが有効でない場合にはnullを返す。<br>
     * @return True Copy Extended Distanceのオプション情報、取得しなかった場合はnull
     * @throws SNMException メソッド実行中に何らかの例外が発生した場合
     */
	public TrueCopyExtendedDistanceOptionBean getTrueCopyExtendedDistanceOptionInfo()
			throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getTrueCopyExtendedDistanceOptionInfo()", null);
	    
	    TrueCopyExtendedDistanceOptionBean optionBean = null;
	    TrueCopyAsyncOption taOption = null;
    
	    try {
			// Options are read only under the Extended Distance/SDR license. Otherwise the method
			// returns null.
			if (subsystem.getOptionLicenseController(locale).isEnableTCEorSDR()) {
				taOption = getArrayAllInfo().getTCOptionInfoEXT();
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		if (taOption != null) {
			// The bean wraps the library option record together with the locale for display.
			optionBean = new TrueCopyExtendedDistanceOptionBean(taOption, locale);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getTrueCopyExtendedDistanceOptionInfo()", optionBean);
                
		return optionBean;
	}
	
	/**
	 * True Copy Extended Distanceのオプション設定を行う。
	 * @param optionInfo オプション設定情報
	 * @param isExtend EXT対応アレイかどうか
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void setTrueCopyExtendedDistanceOptionInfo(
	        TrueCopyExtendedDistanceOptionBean optionInfo, boolean isExtend)
				throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setTrueCopyExtendedDistanceOptionInfo()", 
                new Object[] {optionInfo, new Boolean(isExtend)});

	    if (optionInfo == null) {
	        throw new SNMException("DMEGFF0000");
	    }
	    
	    // The bean's option record is sent unchanged through whichever path isExtend selects.
	    TrueCopyAsyncOption taOption = optionInfo.getOptionInfo();
		try {
			if (isExtend) {
				getArrayAllInfo().setTCOptionInfoEXT(taOption);
			} else {
				subsystem.getUtility().DF_SetTrueCopyAsyncOption(subsystem.getDFUnit(),
						taOption);
			}
		} catch (DiskArrayException de) {
		    throw new SNMException(de);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setTrueCopyExtendedDistanceOptionInfo()", void.class);
	}
	
	/**
	 * 複製関連の配下（Snapshot・Shadow Image・True Copy）の情報をすべて
	 * リフレッシュするよう指示
	 * @throws SNMException メソッド実行中に何らかの例外が発生した場合
	 */
	public void refreshAll() throws SNMException {
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "refreshAll()", null);
	    
	    try {
            // Refreshing needs no license check or isExtend choice: it always asks the array info
            // object to refresh all of its base information through the EXT call.
            getArrayAllInfo().refreshAllInfoBaseEXT();
        } catch (DiskArrayException de) {
            throw new SNMException(de);
        }
	    
	    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "refreshAll()", void.class);
	}
}

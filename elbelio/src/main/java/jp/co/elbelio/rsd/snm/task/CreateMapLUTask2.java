/*
 * Runs a storage-array wizard as one fixed sequence of steps. It can create a RAID group, create
 * and format logical units, create a host group (port type 0) or an iSCSI target, connect host
 * WWNs or initiators, and map the LUs to that host group or target. doTask calls the process*
 * steps in order. Each step reads the shared CreateMapLUParamBean2 and writes a progress number to
 * the task status (10, 20, 30, 40/45, 50/55, 60). Any step that changes the array sets the shared
 * doRefresh flag, and processRefresh reads that flag at the end to decide whether to reload the
 * cached SubsystemModel. Every controller is fetched again through getController from the model
 * for the task's token and unit name.
 */
package jp.co.elbelio.rsd.snm.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import jp.co.elbelio.rsd.snm.bean.AreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.CreateMapLUAreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.CreateMapLUParamBean2;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupOptionBean;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetOptionBean;
import jp.co.elbelio.rsd.snm.bean.ViewMappingLuResultBean;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.BaseController;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.AreaInfo;

/**
 * 「論理ボリューム作成・接続」機能のタスク処理です。
 *
 */
public class CreateMapLUTask2 extends BaseTask {

	/** 自クラス名 */
	private final String CLASS_NM = getClass().getName();

	/** Task処理中にRefreshが必要であった場合trueとする */
	private boolean doRefresh = false;

	/** featuresに対するフラグの初期値 */
	private static final int DEFAULT_OPTION = 0;

	/** RAIDグループに含まれるドライブ毎にRAIDグループを作成モード */
	private static final int DRIVE_DEPTH = 1;

	/** RAIDグループ作成自動判定モード */
	private static final int RG_CREATE_AUTO_MODE = 1;


	/* ************************************
	 * 論理ボリューム作成・接続のコントローラ種別
	 * ************************************/
	/** 論理ボリュームのControllerクラス */
	private static final int LOGICAL_UNIT_CONTROLLER = 1;

	/** RAIDグループのControllerクラス */
	private static final int RAID_GROUP_CONTROLLER = 2;

	/** iSCSITarget関連のControllerクラス */
	private static final int ISCSI_CONTROLLER = 3;

	/** ホストグループ関連のControllerクラス */
	private static final int HOST_GROUP_CONTROLLER = 4;


	/** 装置情報取得のControllerクラス */
	private static final int UNIT_INFORMATION_CONTROLLER = 5;
	/*==== コントローラ種別ここまで ====*/


	/* ************************************
	 * 作成・選択LUのモード
	 * ************************************/
	/** 容量指定でLUを作成するモード */
	private static final int CREATE_LU_ALL_SPACE_VALUE = 0;
	/*==== 作成・選択LUのモードここまで ====*/

	/* ************************************
	 * Initiator情報のフラグ定義
	 * ************************************/
	/** Initiatorとターゲットの接続追加を行うフラグ値 */
	private static final int ADD_CHANGE_INITIATOR_CONTROL = 3;
	/** Initiatorとターゲットの接続削除を行うフラグ値 */
	private static final int DELETE_INITIATOR_CONTROL = 2;
	/** Initiatorとターゲットの接続に変更がないフラグ値 */
	private static final int NO_CHANGE_INITIATOR_CONTROL = 0;
	/*==== Initiator情報のフラグ定義ここまで ====*/

	private static final String TARGET_DELIMITER = ":";
	private static final String LOG_PREFIX_LUWZ = "[LUWZ]";
	/**
	 * Every trace line written by this task starts with this prefix, so a log line reads, for
	 * example, "[LUWZ][TASK] Parameters. Create LU".
	 */
	private static final String TASK_PREFIX = LOG_PREFIX_LUWZ + "[TASK] ";

	@Override
	protected BaseTaskStatus createStatus() {
		// getTaskStatus casts the base status to this type, so returning any other status class
		// would make every step fail with a ClassCastException.
		return new CreateMapLUTaskStatus2();
	}

	@Override
	public void doTask() {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTask()", null);
		// The order matters because each step depends on the one before it. LUN numbers feed
		// formatting, the host group or target number feeds host connection, and mapping needs
		// both the LUs and the host group or target to exist. A thrown SNMException skips all
		// remaining steps.
		try {
			//RAIDグループの作成 ※RAIDグループの作成がスキップされた場合は何もしない
			processCreateRG();

			//論理ボリュームの作成、フォーマット
			int[] luns = processCreateLogicalUnit();
			// luns is the create-LUN array from the parameters. It is passed on even when no LU
			// was created; processFormatLogicalUnit then ignores it.
			processFormatLogicalUnit(luns);

			//ホストグループ・ターゲットの作成、ホスト接続
			int hnum = processCreateHGTG();
			// hnum is the parameter's host group or target number, the same value whether that
			// group was created or only selected.
			processConnectHGTGHost(hnum);

			//マッピング作成
			processMappingLogicalUnit();

		} catch (SNMException e) {
			// The exception is stored on the task instead of being rethrown, so the refresh below
			// still runs after a partial configuration change.
			super.setTaskException(e);
		}

		//refresh処理
		try {
			// Runs after both success and failure, so the cached model reflects whatever steps
			// finished before an error.
			processRefresh();
		} catch (SNMException e) {
			// Refresh処理に失敗してもウィザードは失敗として戻さず、
			// エラー情報をログに出力するのみとする。
			String msg = "Error(Refresh for CreateMapLU):" + e.getMessage(getLocale()) + "(" + e.getMsgCode() + ")";
			// The refresh error is only written to the trace log; the task's stored exception, if
			// any, is left unchanged.
			SNMMgrLogger.printTraceLog(CLASS_NM, "doTask()", msg, SNMMgrLogger.MSG);
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTask()", void.class);
	}

	/**
	 * RAIDグループを作成します。
	 * @throws SNMException SNM要因で、RAIDグループの作成に失敗した場合
	 */
	private void processCreateRG() throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processCreateRG()", null);

		CreateMapLUParamBean2 p = getTaskParam();

		// Progress value 10 marks the RAID group stage; the later stages write 20, 30, 40 or 45,
		// 50 or 55, and 60.
		getTaskStatus().setStatus(10);
		// RGMode 0 means a new group is created here. Any other value skips creation, and the same
		// rgNo is then used by LU creation as an existing group.
		if (p.getRGMode() == 0) {
			// RAIDグループ作成モードの場合
			int rgNo = p.getRgNo();									//RAIDグループ番号
			int rlevel = p.getRAIDLevel();							//RAIDレベル
			int dtype = p.getDriveType();							//ドライブ種別
			int dcap = p.getDriveCapacity();						//ドライブ容量
			// Creation passes the constants RG_CREATE_AUTO_MODE and DRIVE_DEPTH (both 1) and null
			// as the last argument. It sets doRefresh only after createRAIDGroup returns without
			// throwing.
			int combination = p.getCombination();					//ドライブ組み合わせ
			//RAIDグループ作成
			((RAIDGroupController)getController(RAID_GROUP_CONTROLLER)).createRAIDGroup(RG_CREATE_AUTO_MODE, rgNo, rlevel, dtype, dcap, combination, DRIVE_DEPTH, null);
			//refreshを行う
			doRefresh = true;
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processCreateRG()", void.class);
	}

	/**
	 * 論理ボリュームを作成します。
	 * @return int[] 作成された論理ボリューム番号
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private int[] processCreateLogicalUnit() throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processCreateLogicalUnit()", null);
		CreateMapLUParamBean2 p = getTaskParam();

		// Progress value 20 marks the LU creation stage.
		getTaskStatus().setStatus(20);
		// luns is returned whether or not creation happens, so callers always receive the
		// create-LUN array from the parameters.
		int[] luns = p.getCreateLUN();
		boolean iscreate = p.isCreateLU();

		SNMMgrLogger.printTraceLog(
			TASK_PREFIX + "Parameters. " + (iscreate? "Create LU" : "Select LU"),
			SNMMgrLogger.MSG);

		// When existing LUs are selected, nothing is created and doRefresh is left as it was.
		if (iscreate) {
			//論理ボリュームを作成する場合
			//論理ボリューム作成に必要な情報を取得
			int rgno = p.getRgNo();
			int count = p.getCreatecount();
			long cap = p.getCapacity();
			String valcap = p.getUnitCapacity();
			String rlevel = p.getViewRAIDLevel();
			int mode = p.getLuCapacityMode();
			// isSupport selects which of the two capacity-mode creation paths createLogicalUnit
			// takes.
			boolean isSupport = p.getIsSupportLUExp();

			SNMMgrLogger.printTraceLog(TASK_PREFIX +
				"Parameters. RAIDGroupNo:" + rgno +
				", CreateCount:" + count +
				", Capacity:" + cap +
				", UnitCapacity:" + valcap +
				", RAIDLevel:" + rlevel +
				", LUCapacityMode(0:Many, 1:ALL, 2:RGALL):" + mode +
				", IsSupportLUExp:" + isSupport,
				SNMMgrLogger.MSG);

			//refreshを行う
			this.doRefresh = true;

			//論理ボリューム作成
			createLogicalUnit(luns, rgno, count, cap, valcap, rlevel, mode, isSupport);
		}

		// Reached only if creation did not throw. doRefresh was already set before creation
		// started, so a failure partway through several LUs still triggers a refresh.
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processCreateLogicalUnit()", luns);
		return luns;
	}

	/**
	 * 論理ボリュームの作成を実行します。
	 * @param luns 作成LU番号
	 * @param rgno RAIDグループ番号
	 * @param count 作成個数
	 * @param cap 作成容量
	 * @param valcap 作成容量(単位つき)
	 * @param rlevel RAIDレベル
	 * @param mode 容量指定のモード(Many(0), ALL(1), RG_ALL(2))
	 * @param isSupport LU拡張に対応しているかどうか
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private void createLogicalUnit(int[] luns, int rgno, int count, long cap, String valcap, String rlevel,
			int mode, boolean isSupport) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createLogicalUnit()", new Object[]{ luns, rgno, count, cap, valcap, rlevel, mode, isSupport });
		//LogicalUnitControllerを取得
		LogicalUnitController luController = (LogicalUnitController)getController(LOGICAL_UNIT_CONTROLLER);
		// The RAID group controller is used only to look up free areas, in the capacity mode
		// without expansion support and in the largest-free-area mode.
		RAIDGroupController rgController = (RAIDGroupController)getController(RAID_GROUP_CONTROLLER);
		// Mode 0 creates count LUs of a given capacity. Mode 2 creates one LU over the whole RAID
		// group. Any other value creates one LU in the group's largest free area.
		if (mode == CREATE_LU_ALL_SPACE_VALUE) {
			// 容量指定で複数作成するモードの場合
			long cap2 = UtilityController.gByteToBlock(cap);
			// The capacity is first converted to blocks by the utility controller, because every
			// LU builder takes capacity in blocks. luns must hold at least count entries, or
			// luns[i] throws ArrayIndexOutOfBoundsException.
			if (isSupport) {
				// LU拡張対応の場合
				for (int i=0; i<count; i++) {
					// Each LU is created and recorded before the next one starts. A failure on LU
					// i therefore leaves LUs 0 to i-1 both created and listed as completed.
					createLUisSupportLUexp(luns[i], rgno, cap2);

					//LU作成完了リストにLUNを設定
					ViewMappingLuResultBean vlr = new ViewMappingLuResultBean(luns[i], this.locale);
					// The completed-LU entry carries the display capacity string, the RAID group
					// and the RAID level text, not the block count.
					vlr.setCapacity(valcap);
					vlr.setRgNo(rgno);
					vlr.setRaidLevel(rlevel);
					getTaskStatus().addCompLU(vlr);
				}
				// This early return also skips the method's end-of-method log, which is written
				// only by the other paths.
				return;
			} else {
				//RAIDグループの未使用領域サイズを取得
				List<CreateMapLUAreaInfoBean> areas = rgController.getMatchedRGFreeArea(rgno, cap2);
				// Each area bean has a count that the loop below treats as how many more LUs of
				// this size it may receive.
				ListIterator<CreateMapLUAreaInfoBean> itr = areas.listIterator();
				// An area is reused while its count stays above zero; after that the iterator
				// moves on to the next area.
				for (int i=0; i<count; i++) {
					//論理ボリューム作成
					if (!itr.hasNext()) {
						//作成個数が未使用領域内のLU数より多い場合はエラーとする
						SNMMgrLogger.printTraceLog(CLASS_NM, "createLogicalUnit()", "CreateLogicalUnit. No FreeArea", SNMMgrLogger.MSG);
						// Thrown once all areas are used up before count LUs exist. LUs created in
						// earlier iterations are not removed.
						throw new SNMException("DMEG552003");
					}
					CreateMapLUAreaInfoBean areaInfoBean = itr.next();
					AreaInfo areaInfo = areaInfoBean.getAreaInfo();
					int lun = luns[i];
					// The LU bean is placed after the area's current before-LUN, which starts as
					// the value the area reported and then follows each LU made in that area.
					LogicalUnitBean luBean = createLUisNotSupportLUexp(lun, rgno, cap2, areaInfo.getBeforeLUN());
					loggingCreateLU(luBean);
					luController.createLogicalUnit(luBean, false);

					//LU作成完了リストにLUNを設定
					ViewMappingLuResultBean vlr = new ViewMappingLuResultBean(lun, this.locale);
					vlr.setCapacity(valcap);
					vlr.setRgNo(rgno);
					vlr.setRaidLevel(rlevel);
					getTaskStatus().addCompLU(vlr);

					//設定するbefore LUNを更新
					int remainingCount = areaInfoBean.getCount();
					remainingCount--;
					areaInfoBean.setCount(remainingCount);
					if (remainingCount > 0) {
						areaInfo.setBeforeLUN(lun);
						// previous() undoes the last next(), so the next iteration gets the same
						// area bean with its updated before-LUN.
						itr.previous();
					}
				}
			}
		} else {
			// Only luns[0] is used here; these modes create exactly one LU whatever count says,
			// and they add nothing to the completed-LU list.
			LogicalUnitBean luBean = new LogicalUnitBean(luns[0], this.locale);
			//論理ボリュームの作成
			if (mode == 2) {
				// RAIDグループ丸ごとLU作成モードの場合
				luBean = createLURGAllFreeSpace(luBean, rgno);
			} else {
				// 空き領域最大LU作成モードの場合
				AreaInfoBean areaInfo = rgController.getRGMaxFreeAreaInfo(rgno);
				// null means the group reported no free area, so the task aborts with DMEG800009.
				if (areaInfo == null) {
					throw new SNMException("DMEG800009");
				}
				// The largest area's before-LUN decides where the single LU is placed.
				luBean = createLUMaxFreeSpace(luBean, rgno, areaInfo.getBeforeLUN());
			}
			// The bean is logged just before it is submitted, so the trace shows what was sent
			// even if creation then fails.
			loggingCreateLU(luBean);
			//論理ボリューム作成
			luController.createLogicalUnit(luBean, false);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createLogicalUnit()", luns);
	}

	/**
	 * 作成モードで論理ボリュームを作成するBeanの作成を行います。
	 * 実際の作成は行いません。
	 * @param lun LU Number
	 * @param rgno RAIDグループNumber
	 * @param cap 容量(Block)
	 * @param beforelun 前詰めLU番号
     * @return LogicalUnitBean 作成モード用のLogicalUnitBean
	 */
	private LogicalUnitBean createLUisNotSupportLUexp(int lun, int rgno, long cap, int beforelun) {
		// Only builds the bean; the caller logs it and submits it through the LU controller.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createLUisNotSupportLUexp()", new Object[]{ lun, rgno, cap, beforelun });
		LogicalUnitBean luBean = new LogicalUnitBean(lun, this.locale);
		luBean.setRgNumber(rgno);
		luBean.setLuCapacity(cap);
		// beforelun positions the new LU after that LU in the RAID group's free space.
		luBean.setBeforeLuNumber(beforelun);
		// Cache partition -1, pair cache partition 0, stripe 256 and format 0 are the same fixed
		// values every LU builder in this class sets.
		luBean.setCacheprtNo(-1);
		luBean.setPairCachepartValid(0);
		luBean.setStripe(256);
		luBean.setFormat(0);
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createLUisNotSupportLUexp()", luBean);
		return luBean;
	}

	/**
	 * 作成モードで論理ボリュームを作成します。
	 * @param lun LU Number
	 * @param rgno RAIDグループNumber
	 * @param cap 容量(Block)
	 * @throws SNMException SNM要因でLUの作成に失敗した場合
	 */
	private void createLUisSupportLUexp(int lun, int rgno, long cap) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createLUisSupportLUexp()", new Object[]{ lun, rgno, cap });
		LogicalUnitController luController = (LogicalUnitController)getController(LOGICAL_UNIT_CONTROLLER);
		LogicalUnitBean luBean = new LogicalUnitBean(lun, this.locale);
		luBean.setRgNumber(rgno);
		// Area mode 1 with no before-LUN differs from the non-expansion builder, which sets a
		// before-LUN instead of an area mode.
		luBean.setLUCreateAreaMode(1);
		luBean.setLuCapacity(cap);
		luBean.setChildLuNumberingMode(0);
		luBean.setCacheprtNo(-1);
		luBean.setPairCachepartValid(0);
		luBean.setStripe(256);
		luBean.setFormat(0);

		loggingCreateLU(luBean);
		// Unlike the other builders, this method submits the LU itself, so the caller only records
		// the result.
		luController.createLogicalUnit(luBean, false);
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createLUisSupportLUexp()", luBean);
	}

	/**
	 * 空き容量最大で論理ボリュームを作成します。
	 * @param luBean 作成情報Bean
	 * @param rgno RAIDグループNumber
	 * @param beforelun 前詰めLU番号
   * @return LogicalUnitBean 空き領域最大モード用のLogicalUnitBean
	 */
	private LogicalUnitBean createLUMaxFreeSpace(LogicalUnitBean luBean, int rgno,int beforelun) {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createLUMaxFreeSpace()", new Object[]{ luBean, rgno,beforelun });

		// The single before-LUN is set both as the scalar value and as a one-entry array with a
		// count of 1.
		int[] beforeLUNs = new int[]{beforelun};
		luBean.setRgNumber(rgno);
		luBean.setLUCreateAreaMode(0);
		// Capacity is sent as 0 in this mode; the size is not computed here.
		luBean.setLuCapacity(0L);
		luBean.setBeforeLuNumber(beforelun);
		luBean.setBeforeLUNs(beforeLUNs);
		luBean.setBeforeLuNumberCount(1);
		luBean.setCacheprtNo(-1);
		luBean.setPairCachepartValid(0);
		luBean.setStripe(256);
		luBean.setFormat(0);
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createLUMaxFreeSpace()", luBean);
		return luBean;
	}

	/**
	 * RAIDグループ丸ごとモードで論理ボリュームを作成します。
	 * @param luBean 作成情報Bean
	 * @param rgno RAIDグループNumber
   * @return LogicalUnitBean RAIDグループ全体モード用のLogicalUnitBean
	 */
	private LogicalUnitBean createLURGAllFreeSpace(LogicalUnitBean luBean, int rgno) {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createLURGAllFreeSpace()", new Object[]{ luBean, rgno });
		luBean.setRgNumber(rgno);
		// Area mode 2 is set with no capacity and no before-LUN; luBean still carries luns[0] from
		// the caller.
		luBean.setLUCreateAreaMode(2);
		luBean.setChildLuNumberingMode(0);
		luBean.setCacheprtNo(-1);
		luBean.setPairCachepartValid(0);
		luBean.setStripe(256);
		luBean.setFormat(0);
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createLURGAllFreeSpace()", luBean);
		return luBean;
	}

	/**
	 * 論理ボリュームをフォーマットします。
	 * @param luns フォーマットを実行する論理ボリュームの番号
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private void processFormatLogicalUnit(int[] luns) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processFormatLogicalUnit()", new Object[]{ luns });
		CreateMapLUParamBean2 p = getTaskParam();

		// Progress value 30 marks the format stage.
		getTaskStatus().setStatus(30);
		boolean createLU = p.isCreateLU();

		SNMMgrLogger.printTraceLog(
			TASK_PREFIX + "Parameters. " + (createLU? "Create LU" : "Select LU"),
			SNMMgrLogger.MSG);

		// Only LUs created in this run are formatted; selected existing LUs are never formatted.
		if (createLU) {
			//「論理ボリューム作成し」「フォーマットする」場合
			formatLogicalUnit(luns);
			//refreshを行う
			doRefresh = true;
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processFormatLogicalUnit()", void.class);
	}

	/**
	 * 論理ボリュームのフォーマットを行います。
	 * @param luns フォーマット対象の論理ボリューム番号
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private void formatLogicalUnit(int[] luns) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "formatLogicalUnit()", new Object[]{ luns });

		LogicalUnitController controller = (LogicalUnitController)getController(LOGICAL_UNIT_CONTROLLER);

		// All LUNs are passed in one call, in the same order as the create-LUN array.
		controller.formatLogicalUnits(luns);
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "formatLogicalUnit()", void.class);
	}

	/**
	 * ホストグループ/ターゲットの作成を行います。
	 * @return int 作成したホストグループ番号/ターゲット番号
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private int processCreateHGTG() throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processCreateHGTG()", null);
		CreateMapLUParamBean2 p = getTaskParam();
		CreateMapLUTaskStatus2 status = getTaskStatus();

		//ステータス設定を行う
		if (p.getPortType() == 0) {
			status.setStatus(40);
		} else {
			status.setStatus(45);
		}

		// The number is returned unchanged in both create and select modes, so later steps always
		// use the parameter value.
		int hgtgnum = p.getHGTGNo();	//Host group/Target number

		// HGTGMode 0 creates a new host group or target. Any other value selects an existing one
		// and only logs it.
		if (p.getHGTGMode() == 0) {
			//Forwardのモードがホストグループ/ターゲット 作成モードの場合
			//ホストグループ/ターゲット 作成に必要な情報を取得

			int cno = p.getCtlNo();
			int portno = p.getPortNo();
			int platform = p.getPlatform();
			int middlewareValue = p.getMiddleware();

			// Port type 0 takes the host group path; every other value takes the iSCSI target
			// path.
			if (p.getPortType() == 0) {
				String hgname = p.getHostGroupName();

				SNMMgrLogger.printTraceLog(TASK_PREFIX +
					"Parameters. HostGroupNumber:" + hgtgnum +
					", HostGroupMode:Create HostGroup Mode",
					SNMMgrLogger.MSG);

				//ホストグループ作成
				createHostGroup(cno, portno, hgtgnum, hgname, platform, middlewareValue);
			} else {
				String targetAlias = p.getAlias();		//ターゲットAlias
				String iscsiName = p.getISCSIName();	//ターゲットIQN名

				SNMMgrLogger.printTraceLog(TASK_PREFIX +
					"Parameters. TargetNumber:" + hgtgnum +
					", iSCSIMode:Create ISCSI Target Mode",
					SNMMgrLogger.MSG);

				//ターゲット作成
				createTarget(cno, portno, hgtgnum, targetAlias, iscsiName, platform, middlewareValue);
			}
			//refreshを行う
			this.doRefresh = true;

		} else { // Forwardのモードが選択モードの場合
			if (p.getPortType() == 0) {
				SNMMgrLogger.printTraceLog(TASK_PREFIX +
					"Parameters. HostGroupNumber:" + hgtgnum +
					", HostGroupMode:Select HostGroup Mode",
					SNMMgrLogger.MSG);
			} else {
				SNMMgrLogger.printTraceLog(TASK_PREFIX +
					"Parameters. TargetNumber:" + hgtgnum +
					", iSCSIMode:Select ISCSI Target Mode",
					SNMMgrLogger.MSG);
			}
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processCreateHGTG()", new Integer(hgtgnum));
		return hgtgnum;
	}

	/**
	 * ホストグループの作成を実行します。
	 * @param ctlNo [in] 作成するポートが所属するコントローラ番号
	 * @param portNo [in] 作成するポート番号
	 * @param hgNo [in] 作成するHG番号
	 * @param hgName [in] 作成するHG名
	 * @param platformId [in] 作成するHGに追加するプラットフォームID
	 * @param middlewareId [in] 作成するHGに追加するミドルウェアID
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private void createHostGroup(int ctlNo, int portNo, int hgNo, String hgName, int platformId, int middlewareId) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM, "createHostGroup()",
			new Object[]{
				new Integer(ctlNo), new Integer(portNo), new Integer(hgNo), hgName,
				new Integer(platformId), new Integer(middlewareId)
			});

		// The group is added first because the option lookup below needs the existing group's
		// controller, port and number.
		HostGroupController controller = (HostGroupController)getController(HOST_GROUP_CONTROLLER);

		//create element structure of host group.
		HostGroupBean hg = new HostGroupBean(this.locale);
		hg.setCtlNo(ctlNo);
		hg.setPortNo(portNo);
		hg.setHgNumber(hgNo);
		hg.setHgname(hgName);

		SNMMgrLogger.printTraceLog(TASK_PREFIX +
			"HostGroup create information. ctlNo:" + ctlNo +
			", portNo:" + portNo +
			", hostNo:" + hgNo +
			", hostName:" + hgName,
			SNMMgrLogger.MSG);

		//create host group.
		controller.addHostGroup(hg,false);

		//ホストグループオプション情報を取得する
		HostGroupOptionBean hgopt = controller.getDetailOptionFromSimpleOption(ctlNo, portNo, hgNo, platformId, middlewareId);
		// A null option bean aborts with DMEG800009; the host group already added above is left in
		// place.
		if (hgopt == null) {
			throw new SNMException("DMEG800009");
		}

		//オプションを初期値に設定する
		int newOption = DEFAULT_OPTION;
		// All feature flags are reset to DEFAULT_OPTION (0) before the option bean is written
		// back.
		hgopt.setOption(newOption);

		SNMMgrLogger.printTraceLog(TASK_PREFIX +
			"Host group option information. platformId:" + platformId +
			", middlewareId:" + middlewareId +
			", option:" + newOption,
			SNMMgrLogger.MSG);

		//Optionを更新する
		controller.setHostGroupOption(hgopt);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createHostGroup()", void.class);
	}

	/**
	 * ターゲットの作成を実行します。
	 * @param ctlNo 作成するポートが所属するコントローラ番号
	 * @param portNo 作成するポート番号
	 * @param tgNo 作成するターゲット番号
	 * @param alias Alias
	 * @param iscsiName ターゲットIQN
	 * @param platformId [in] 作成するターゲットに追加するプラットフォームID
	 * @param middlewareId [in] 作成するターゲットに追加するミドルウェアID
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private void createTarget(int ctlNo, int portNo, int tgNo, String alias, String iscsiName, int platformId, int middlewareId) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM, "createTarget()",
			new Object[]{
				ctlNo, portNo, tgNo, alias, iscsiName,
				platformId, middlewareId

			});

		// Follows the same create, look up options, reset to 0, write back sequence as
		// createHostGroup, using the iSCSI controller.
		ISCSIController controller = (ISCSIController)getController(ISCSI_CONTROLLER);

		//create element structure of iSCSI target
		TargetBean target = new TargetBean(this.locale);
		target.setCtlNo(ctlNo);
		target.setPortNo(portNo);
		target.setTgNumber(tgNo);
		target.setTargetName(alias);
		target.setIscsiName(iscsiName);
		// Authentication fields get fixed values: method 3, auth 0, and an empty user name and
		// secret.
		target.setAuthmethod(3);
		target.setAuth(0);
		target.setUserName("");
		target.setSecret("");

		SNMMgrLogger.printTraceLog(TASK_PREFIX +
			"iSCSI target create information. ctlNo:" + target.getCtlNo() +
			", portNo:" + target.getPortNo() +
			", Alias:" + target.getTargetName() +
			", iSCSIName:" + target.getIscsiName(),
			SNMMgrLogger.MSG);

		//create iSCSI target
		controller.addTarget(target, false);

		//iSCSIターゲットオプション情報を取得する
		TargetOptionBean tgopt = controller.getDetailOptionFromSimpleOption(ctlNo, portNo, tgNo, platformId, middlewareId);
		// A null option bean aborts with DMEG800009; the target already added above is left in
		// place.
		if (tgopt == null) {
			throw new SNMException("DMEG800009");
		}
		//オプションを初期値に設定する
		int newOption = DEFAULT_OPTION;
		tgopt.setOption(newOption);

		SNMMgrLogger.printTraceLog(TASK_PREFIX +
			"iSCSI target option information. platformId:" + platformId +
			", middlewareId:" + middlewareId +
			", option:" + newOption,
			SNMMgrLogger.MSG);

		//Optionを更新する
		controller.setTargetOption(tgopt, false);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createTarget()", void.class);
	}

	/**
	 * WWN/Initiatorの接続を行います。
	 * @param hgtgnum Targetのtgnumber/Host GroupのhgNumber
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private void processConnectHGTGHost(int hgtgnum) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processConnectHGTGHost()", new Object[]{ new Integer(hgtgnum) });
		CreateMapLUParamBean2 p = getTaskParam();
		CreateMapLUTaskStatus2 status = getTaskStatus();

		//ステータス設定を行う
		if (p.getPortType() == 0) {
			// Progress 50 is for host groups; any other port type reports 55.
			status.setStatus(50);
		} else {
			status.setStatus(55);
		}

		// WWNまたはHostiSCSI名の選択が行われた場合
		boolean enable = p.isEnableHostConnect();
		SNMMgrLogger.printTraceLog(TASK_PREFIX + "Parameters. EnableHostConnect:" + enable, SNMMgrLogger.MSG);

		// When host connection is disabled, no WWN or initiator changes are sent, and doRefresh is
		// left unchanged here.
		if (enable) {
			//optionからWWN/Initiatorの接続に必要なパラメータを取得
			int cno = p.getCtlNo();	//ctlNumber として利用
			int port = p.getPortNo(); //portNumber として利用

			if (p.getPortType() == 0) {
				// The WWN entries are matched against each WWN bean's row ID in getWWNBeanList.
				String[] wwns = p.getWWN(); //WWN

				connectHostGroup(hgtgnum, wwns, cno, port);
			} else {
				String[] iscsis = p.getHostISCSIName();
				connectTargetHost(hgtgnum, iscsis, cno, port);
			}

			//refreshを行う
			doRefresh = true;
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processConnectHGTGHost()", void.class);
	}

	/**
	 * ホストグループに対するWWNの接続を実行します。
	 * @param hgNo HGNumber
	 * @param newWWNs 接続するWWNName
	 * @param ctlNo ctlNumber
	 * @param portNo portNumber
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private void connectHostGroup(int hgNo, String[] newWWNs, int ctlNo, int portNo) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM, "connectHostGroup()",
			new Object[]{ new Integer(hgNo), newWWNs, new Integer(ctlNo), new Integer(portNo) });

		List<String> beforeNewWWNs = Arrays.asList(newWWNs);
		List<WWNBean> wwnlist = getWWNBeanList(beforeNewWWNs, ctlNo, portNo, hgNo);

		// The list covers every WWN on the port that needs updating; an empty list means no call
		// is made.
		if (wwnlist.size() != 0) {
			HostGroupController controller = (HostGroupController)getController(HOST_GROUP_CONTROLLER);
			// setWWNs receives the WWN beans for the whole port, including ones belonging to other
			// groups.
			controller.setWWNs(ctlNo, portNo, wwnlist);
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "connectHostGroup()", void.class);
	}

	/**
	 * ターゲットに対するInitiatorの接続を実行します。
	 * @param tgNo TargetNumber
	 * @param newInitiators 接続するiSCSI名
	 * @param ctlNo ctlNumber
	 * @param portNo portNumber
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private void connectTargetHost(int tgNo, String[] newInitiators, int ctlNo, int portNo) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM, "connectTargetHost()",
			new Object[]{ new Integer(tgNo), newInitiators, new Integer(ctlNo), new Integer(portNo) });

		List<String> beforeNewInitiators = Arrays.asList(newInitiators);
		// Each iSCSI name entry has the form "port:name", as split by splitHostName.
		List<InitiatorBean> inilist = getInitiatorBeanList(beforeNewInitiators, ctlNo, portNo, tgNo);
		// An empty list skips the controller call entirely.
		if (inilist.size() != 0) {
			//Initiatorの設定を実行
			ISCSIController controller = (ISCSIController)getController(ISCSI_CONTROLLER);
			controller.setInitiator(inilist, false);
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "connectTargetHost()", void.class);
	}

	/**
	 * マッピングの作成を行います。
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private void processMappingLogicalUnit() throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processMappingLogicalUnit()", null);
		CreateMapLUParamBean2 p = getTaskParam();

		// Progress value 60 marks the mapping stage.
		getTaskStatus().setStatus(60);

		int ctlNo = p.getCtlNo();		//ctl
		int portNo = p.getPortNo();		//port
		// This is the same HGTGNo used by processCreateHGTG, so the mapping targets the host group
		// or target created or selected there.
		int hgtgnum = p.getHGTGNo();	//Host group/Target number

		//マッピング作成処理
		//マッピングListの取得
		List<MappingBean> mappinglist = new ArrayList<MappingBean>();
		//既存LUのマッピングListの作成
		mappinglist.addAll(getMappingList(p.getSelectLUN(), p.getSelectHLUN(), ctlNo, portNo, hgtgnum));

		//作成LUのマッピングListの作成
		mappinglist.addAll(getMappingList(p.getCreateLUN(), p.getCreateHLUN(), ctlNo, portNo, hgtgnum));

		//マッピングを設定
		if (p.getPortType() == 0) {
			//HOST_GROUP_CONTROLLER
			HostGroupController controller = (HostGroupController)getController(HOST_GROUP_CONTROLLER);
			//既存のマッピングを取得し、先頭に追加する
			List<MappingBean> beforemap = controller.getMapping(ctlNo, portNo, hgtgnum);
			// The existing mappings are required; a null result aborts before anything is written.
			if (beforemap == null) {
				throw new SNMException("DMEG800009");
			}
			// Existing mappings go first, so the full list sent to setMapping holds the current
			// entries, then selected LUs, then created LUs.
			mappinglist.addAll(0, beforemap);
			controller.setMapping(ctlNo, portNo, hgtgnum, mappinglist);
		} else {
			//TARGET_CONTROLLER
			ISCSIController controller = (ISCSIController)getController(ISCSI_CONTROLLER);
			//既存のマッピングを取得し、先頭に追加する
			List<MappingBean> beforemap = controller.getMapping(ctlNo, portNo, hgtgnum);
			if (beforemap == null) {
				throw new SNMException("DMEG800009");
			}
			mappinglist.addAll(0, beforemap);
			controller.setMapping(ctlNo, portNo, hgtgnum, mappinglist, false);
		}
		// Set only after setMapping returns, unlike LU creation, which sets the flag before it
		// starts.
		this.doRefresh = true;

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processMappingLogicalUnit()", void.class);
	}

	/**
	 * 更新用にWWNNameからWWNBeanのListを取得します。
	 * @param newList 新しく接続を追加するWWNのList
	 * @param ctlNo ctl
	 * @param portNo port
	 * @param hgNumber HGNumber
	 * @return List<WWNBean> WWNBean
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private List<WWNBean> getWWNBeanList(List<String> newList, int ctlNo, int portNo, int hgNumber) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getWWNBeanList()", new Object[]{ newList, new Integer(ctlNo), new Integer(portNo), new Integer(hgNumber) });

		// CONTROLLER取得
		HostGroupController controller = (HostGroupController)getController(HOST_GROUP_CONTROLLER);

		// templist collects the port's WWN beans that must be sent, with hgValid and hgNumber
		// already adjusted.
		List<WWNBean> templist = new ArrayList<WWNBean>();
		//接続するWWNが指定されていない場合
		if (newList.size() == 0) {
			// An empty selection means this group's connections are removed, applying the same
			// rule as the leftover handling below.
			List<WWNBean> beanlist = controller.getWWNs(ctlNo, portNo);

			//WWNの一覧が取得できた場合のみ処理する
			if (beanlist != null) {
				int lsize = beanlist.size();

				for (int i=0 ; i<lsize; i++) {
					WWNBean wn = beanlist.get(i);
					// For a WWN connected to this group, an auto-registered one is detached and
					// sent, while a manually registered one is left out of the list. WWNs not on
					// this group are sent unchanged.
					if (wn.isHgValid() && wn.getHgNumber() == hgNumber) {
						if (wn.isAutoRegist()) {
							//自動登録されたWWNは対象ホストグループとの接続を解除する
							wn.setHgValid(false);
							templist.add(wn);
						}
					} else {
						templist.add(wn);
					}
				}
			}
		} else {
			//ホストグループに対してWWNの選択が行われている場合
			List<WWNBean> befList = controller.getWWNs(ctlNo, portNo);

			//RowIDをキーにしたMapを作成する
			Map<String, WWNBean> beanmap = new HashMap<String, WWNBean>();
			// A null list is treated as empty, so no selection matches and only an empty list can
			// result.
			int lsize = (befList == null) ? 0 : befList.size();
			for (int i=0 ; i<lsize; i++) {
				WWNBean wn = befList.get(i);
				// Keys are row IDs, so the selection entries must be row IDs; if row IDs repeat,
				// the later bean wins.
				String key = wn.getRowID();
				beanmap.put(key, wn);
			}

			//新しく選択されたWWNBeanListを作成する
			lsize = newList.size();
			for (int i=0; i<lsize; i++) {
				String nname = newList.get(i);

				// Unknown names are skipped. A name repeated in the selection is added only once,
				// because the first match removes it from the map.
				WWNBean wn = beanmap.get(nname);
				if (wn != null) {
					wn.setHgNumber(hgNumber);
					wn.setHgValid(true);
					templist.add(wn);
					//選択済みCollectionからは削除する
					beanmap.remove(nname);
				}
			}

			//残った削除する必要があるものの処理
			if (!beanmap.isEmpty()) {
				// Example for group 3: A is auto-registered on 3, B is manual on 3, C is on group
				// 1, and the selection is {C}. C is moved to 3, A is detached, and B is omitted.
				Iterator<WWNBean>  ite = beanmap.values().iterator();
				while (ite.hasNext()) {
					WWNBean wb = ite.next();
					if (wb.isHgValid() && wb.getHgNumber() == hgNumber) {
						if (wb.isAutoRegist()) {
							//自動登録されたWWNは対象ホストグループとの接続を解除する
							wb.setHgValid(false);
							templist.add(wb);
						}
					} else {
						templist.add(wb);
					}
				}
			}
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getWWNBeanList()", templist);
		return templist;
	}

	/**
	 * 更新用にInitiatorNameからInitiatorBeanのListを取得します。
	 * @param newList 新しく接続を追加するInitiatorNameのList
	 * @param ctlNo ctlNumber
	 * @param portNo portNumber
	 * @param tgNumber TargetNumber
	 * @return InitiatorBeanのList
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private List<InitiatorBean> getInitiatorBeanList(List<String> newList, int ctlNo, int portNo, int tgNumber) throws SNMException {
		Object[] args = new Object[]{ newList, new Integer(ctlNo), new Integer(portNo), new Integer(tgNumber), this.locale };
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getInitiatorBeanList", args);

		ISCSIController controller = (ISCSIController)getController(ISCSI_CONTROLLER);

		List<InitiatorBean> templist = new ArrayList<InitiatorBean>();
		//接続するInitiatorが指定されていない場合
		if (newList.size() == 0) {
			// Every initiator on the port is sent, each flagged by setDeletionInitiatorBean as
			// removed from this target, updated, or unchanged.
			List<InitiatorBean> beanlist = controller.getInitiators(ctlNo, portNo);

			if (beanlist != null) {
				//既存のInitiatorから対象ターゲットの接続を外す
				int lsize = beanlist.size();
				for (int i=0 ; i<lsize; i++) {
					InitiatorBean ib = beanlist.get(i);
					setDeletionInitiatorBean(ib, tgNumber);
					templist.add(ib);
				}
			}

		} else {
			//ターゲットに対してInitiatorの選択が行われている場合
			List<InitiatorBean> befList = controller.getInitiators(ctlNo, portNo);

			//未使用のInitiator番号を取得する
			int[] inums = getUndefinedInitiatorNumber(befList);
			// inums holds the free initiator numbers in ascending order. New initiators take them
			// in order of appearance; when befList is null, the i-th name gets inums[i].
			if (befList == null) {
				for (int i=0; i<newList.size(); i++) {
					String nname = newList.get(i);
					InitiatorBean ib = getNewInitiatorBean(nname, tgNumber, inums[i]);
					templist.add(ib);
				}
			} else {

				//iSCSI名をキーにしたMapを作成する
				Map<String, InitiatorBean> beanmap = new HashMap<String, InitiatorBean>();
				// Existing initiators are keyed by iSCSI name; a repeated name keeps the later
				// bean.
				int lsize = befList.size();
				for (int i=0 ; i<lsize; i++) {
					InitiatorBean ini = befList.get(i);
					String key = ini.getIscsiName();
					beanmap.put(key, ini);
				}

				//新しく選択されたInitiatorBeanListを作成する
				int inumcount = 0;
				lsize = newList.size();
				for (int i=0; i<lsize; i++) {
					String nname = newList.get(i);
					//Initiator名を取り出す
					String hname = splitHostName(nname)[1];

					// Example: the entry "0A:host1" is looked up as "host1", because only the part
					// after the first ':' is matched.
					InitiatorBean ib = beanmap.get(hname);
					if (ib != null) {
						//ターゲットが選択されている場合
						if (ib.isTgValid(tgNumber)) {
							//変更しない場合
							ib.setCtrlFlag(NO_CHANGE_INITIATOR_CONTROL);
						} else {
							//ターゲットが未選択だったInitiatorが選択された場合、追加フラグを立てる
							ib.setTgValid(tgNumber, true);
							// Flag 3 marks an add or change for an existing initiator that was not
							// yet on this target.
							ib.setCtrlFlag(ADD_CHANGE_INITIATOR_CONTROL);
						}
						templist.add(ib);
						//選択済みCollectionからは削除する
						beanmap.remove(hname);

					} else {
						// inumcount advances only for initiators not already on the port. More new
						// names than free numbers throws ArrayIndexOutOfBoundsException.
						ib = getNewInitiatorBean(nname, tgNumber, inums[inumcount]);
						templist.add(ib);
						inumcount++;
					}
				}

				//残った削除する必要のあるターゲット選択を処理する
				if (!beanmap.isEmpty()) {
					// Initiators left unselected are passed through the deletion rule, so they end
					// up removed, changed or unchanged for this target.
					Iterator<InitiatorBean>  ite = beanmap.values().iterator();
					while (ite.hasNext()) {
						InitiatorBean init = ite.next();
						setDeletionInitiatorBean(init, tgNumber);
						templist.add(init);
					}
				}
			}
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getInitiatorBeanList", templist);
		return templist;
	}

	/**
	 * 新規のInitiatorBeanのオブジェクトを生成します。
	 * @param nname 接続するInitiatorName
	 * @param tgnum TargetNumber
	 * @param iniNumber Initiator#
	 * @return 新規のInitiatorBeanオブジェクト
	 */
	private InitiatorBean getNewInitiatorBean(String nname, int tgnum, int iniNumber) {

		Object[] args = new Object[]{ nname, new Integer(tgnum), new Integer(iniNumber) };
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getNewInitiatorBean", args);

		//ポート名とInitiator名の分離を行う
		String[] pns = splitHostName(nname);
		// Example: "1B:host1" gives controller 1, port 1 (the index of B) and name "host1". A
		// non-digit first character makes parseInt throw, and a second character outside A to Z
		// gives port -1.
		String portname = pns[0];
		String hostname = pns[1];

		//ポート名の1文字目はコントローラ番号
		int ctl = Integer.parseInt(String.valueOf("" + portname.charAt(0)));

		//ポート名の2文字目(A-Z)をポート番号に変換する
		int port = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf("" + portname.charAt(1));

		//新規に選択されたInitiatorを作成する
		InitiatorBean ib = new InitiatorBean(ctl, port, this.locale);
		ib.setIscsiName(hostname);
		ib.setTgValid(tgnum, true);

		// The number comes from getUndefinedInitiatorNumber, so it does not collide with numbers
		// already used on the port.
		ib.setIniNumber(iniNumber);

		//追加フラグを設定する
		ib.setCtrlFlag(ADD_CHANGE_INITIATOR_CONTROL);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getNewInitiatorBean", ib);
		return ib;
	}

	/**
	 * 使用されていないIniNumberを設定するための配列を作成します。
	 * @param initiatorBeanList InitiatorBeanのList(接続されているもの)
	 * @return 未設定のIninumberの配列
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private int[] getUndefinedInitiatorNumber(List<InitiatorBean> initiatorBeanList) throws SNMException {
		Object[] args = new Object[]{ initiatorBeanList };
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getUndefinedInitiatorNumber", args);

		//装置情報の最大Initiator#を取得する
		UnitInformationController uctl = (UnitInformationController)getController(UNIT_INFORMATION_CONTROLLER);
		// maxinum bounds the candidate numbers to 0 through maxinum-1.
		int maxinum = uctl.getUnitInformation().getIniMaxCount();

		int[] uninums = null;
		if (initiatorBeanList == null) {
			//Initiatorの一覧が取得できなかった場合はすべてを未設定として扱う
			uninums = new int[maxinum];
			for (int i=0; i<maxinum; i++) {
				uninums[i] = i;
			}
		} else {

			//未使用のiniNumberを取得する
			uninums = new int[maxinum - initiatorBeanList.size()];

			// The result array is sized as the maximum minus the number of existing beans, and it
			// is filled with each candidate not found among them.
			int count = 0;
			// Example: maximum 4 and existing numbers {0, 2} give an array of size 2 holding {1,
			// 3}.
			for (int ciniNumber=0; ciniNumber<maxinum; ciniNumber++) {

				//ciniNumberが既存のInitiatorで使用されているかどうかの確認
				int nrslt = Arrays.binarySearch(initiatorBeanList.toArray(), new Integer(ciniNumber), new Comparator<Object>() {
					// The comparator compares a bean's iniNumber with the searched Integer.
					// Arrays.binarySearch needs the list sorted by iniNumber in ascending order;
					// otherwise its result is undefined.
					public int compare(Object o1, Object o2) {
						Integer iniNumber = ((InitiatorBean)o1).getIniNumber();	//List内はiniNumber順である前提
						Integer searchedNumber = (Integer)o2;
						return  iniNumber - searchedNumber;
					}
				});

				// A negative result from binarySearch means the number was not found, so it counts
				// as free.
				if (nrslt < 0) {
					//ciniNumberが使用されていない場合
					uninums[count++] = ciniNumber;
				}
			}
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getUndefinedInitiatorNumber", uninums);
		return uninums;
	}

	/**
	 * InitiatorListから削除不要のものと削除を行うものの判断を行います。
	 * @param init 接続されているInitiator
	 * @param tgNum TargetNumber
	 */
	private void setDeletionInitiatorBean(InitiatorBean init, int tgNum) {
		//Initiatorに対象のTargetが接続されている場合
		if (init.isTgValid(tgNum)) {
			//対象ターゲットとの接続を外す
			init.setTgValid(tgNum, false);

			//他のTargetとの接続有無で更新か削除かを決定する
			if (init.isTgValid()) {
				//残りのTargetで接続されているものがある場合
				init.setCtrlFlag(ADD_CHANGE_INITIATOR_CONTROL);
			} else {
				//残りのTargetで接続されていない場合
				init.setCtrlFlag(DELETE_INITIATOR_CONTROL);
			}
		} else {
			//対象のTargetに接続されていないものは変更しない
			init.setCtrlFlag(NO_CHANGE_INITIATOR_CONTROL);
		}
	}

	/**
	 * マッピングを作成するためのMappingListを作成します。
	 * @param luns 配列 LUN
	 * @param hluns 配列 HLUN
	 * @param ctlNo コントローラ番号
	 * @param portNo ポート番号
	 * @param hgtgNo Host group/Target number
	 * @return List MappingListを返します。
	 * @throws SNMException SNMの実行エラーが発生した場合
	 */
	private List<MappingBean> getMappingList(int[] luns, int[] hluns, int ctlNo, int portNo, int hgtgNo) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getMappingList()", new Object[]{ luns, hluns, new Integer(ctlNo), new Integer(portNo), new Integer(hgtgNo) });
		List<MappingBean> mapList = new ArrayList<MappingBean>();
		// LUNs and HLUNs are paired by index, so hluns must be at least as long as luns. An empty
		// luns array yields an empty list.
		for (int i=0; i<luns.length; i++) {
			MappingBean map = new MappingBean(ctlNo, portNo, hgtgNo, hluns[i], luns[i], this.locale);
			mapList.add(map);
			StringBuffer sb = new StringBuffer();
			sb.append(TASK_PREFIX).append("Mapping LUN values. number:").append(hgtgNo).append(", LUN:").append(map.getLun()).append(", HLUN:").append(map.getHlun());
			SNMMgrLogger.printTraceLog(sb.toString(), SNMMgrLogger.MSG);
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getMappingList()", mapList);
		return mapList;
	}

	/**
	 * Host名と元々のポート名を取得します。
	 * @param hostName ホスト
	 * @return hostname
	 */
	private String[] splitHostName(String hostName) {
		// 文字列の先頭から":"を探して、前半をポート名後半をInitiator名に分離
		String[] strs = new String[2];

		// Splits at the first ':' only, so "0A:host:x" gives "0A" and "host:x". Without a ':'
		// indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
		int i = hostName.indexOf(TARGET_DELIMITER);
		strs[0] = hostName.substring(0, i);
		strs[1] = hostName.substring(i + 1);

		return strs;
	}

	/**
	 * 論理ボリューム作成時のログを表示します。
	 * @param luBean 情報
	 */
	private void loggingCreateLU(LogicalUnitBean luBean) {
		StringBuffer sb = new StringBuffer();
		sb.append(TASK_PREFIX);
		sb.append("LogicalUnit create information. ");
		sb.append("LUN:");
		sb.append(luBean.getLuNumber());
		sb.append(", beforeLUN:");
		// Uses the *Value getters, so the trace shows what the bean will send, including a
		// before-LUN only where one was set.
		sb.append(luBean.getBeforeLuNumberValue());
		sb.append(", RAIDGroupNo:");
		sb.append(luBean.getRgNumberValue());
		sb.append(", BlockSize:");
		sb.append(luBean.getLuCapacityValue());

		SNMMgrLogger.printTraceLog(sb.toString(), SNMMgrLogger.MSG);
	}

	/**
	 * アクセス排他種別を返します。
	 * @return 種別
	 */
	@Override
	public int getExclusionType() {
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", new Integer(2));
		// This task always reports exclusion type 2.
		return 2;
	}

	/**
	 * 排他エラー時のメッセージIDを返します。
	 * @return メッセージID(なし)
	 */
	@Override
	public String getExclusionErrorMessageID() {
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", null);
		// null means this task supplies no message ID for an exclusion error.
		return null;
	}

	/**
	 * refreshを行います。
	 * 論理ボリュームが作成された場合、キャッシュ中の
	 * 空きLU数値などを更新する必要があるので、
	 * doRefresh true の場合にrefresh実行を行う。
	 */
	private void processRefresh() throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processRefresh()", null);

		CreateMapLUTaskStatus2 status = getTaskStatus();

		//refreshが要求されていない場合は何もせず戻る
		if (!doRefresh) {
			SNMMgrLogger.printTraceLog(CLASS_NM, "processRefresh()", "Skip refresh. return.", SNMMgrLogger.MSG);
			// compRefresh is marked true even when the refresh is skipped, so the status reports
			// completion either way.
			status.setCompRefresh(true);
			return;
		}

		//構成が変更されたため、キャッシュのリフレッシュが必要
		getSubsystemModel().refreshAll();
		// If refreshAll throws, compRefresh stays unset, and doTask only logs the error.
		status.setCompRefresh(true);

		 SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processRefresh()", void.class);
	}

	/** タスクの実行に使用するパラメータを返します。
	 * @return タスクパラメータ
	 */
	private CreateMapLUParamBean2 getTaskParam() {
		// The base class's param field must hold a CreateMapLUParamBean2, or every step fails here
		// with a ClassCastException.
		return (CreateMapLUParamBean2)param;
	}

	/** タスクの状態を返します。
	 * @return タスクステータス
	 */
	private CreateMapLUTaskStatus2 getTaskStatus() {
		return (CreateMapLUTaskStatus2)status;
	}

	/**
	 * 指定tokenのSubsystemModelを取得します。
	 * @return SubsystemModel
	 * @throws SNMException 何らかの理由でSubsystemModelの取得に失敗した場合
	 */
	private SubsystemModel getSubsystemModel() throws SNMException {
		// Looks up the model again on each call; getController calls this for every controller it
		// fetches.
		return SubsystemController.getInstance().getSubsystemModel(getHssoToken(), getUnitName(), this.locale);
	}

	/**
	 * コントローラを取得します。
	 * @param controllerType コントローラ種別
	 * @return コントローラ
	 * @throws SNMException 何らかの理由でコントローラの取得に失敗した場合
	 */
	private BaseController getController(int controllerType) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getController()", new Object[]{ new Integer(controllerType) });
		SubsystemModel model = getSubsystemModel();

		BaseController controller = null;
		// An unknown type falls to the default case and returns null, which the callers cast and
		// then use directly.
		switch (controllerType) {
		case LOGICAL_UNIT_CONTROLLER:
			controller = model.getLogicalUnitController(this.locale);
			break;
		case RAID_GROUP_CONTROLLER:
			controller = model.getRAIDGroupController(this.locale);
			break;
		case ISCSI_CONTROLLER:
			controller = model.getISCSIController(this.locale);
			break;
		case HOST_GROUP_CONTROLLER:
			controller = model.getHostGroupController(this.locale);
			break;
		case UNIT_INFORMATION_CONTROLLER:
			controller = model.getUnitInformationController(this.locale);
			break;
		default:
			break;
		}
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getController()", controller);
		return controller;
	}
}

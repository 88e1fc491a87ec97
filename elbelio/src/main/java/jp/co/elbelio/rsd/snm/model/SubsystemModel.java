/*
 * Holds the state of one disk-array subsystem, picked by its unit name, and hands it to the
 * feature controllers that act on that subsystem. The model must be created and initialized, and
 * its array information fetched, in that order, before any query runs. initialize builds the
 * native utility layer and uses the matching DFUnitParam to create the DFUnit.
 * getArrayAllInformation or refreshAll then stores the DFUnit's full information in arrayAllInfo,
 * which the condition, detach, reconstruction, alert and summary queries read. Each
 * get...Controller method creates its controller on first use, passing this model and the unit
 * name, and caches it in ctlMap under a fixed string key.
 */
package jp.co.elbelio.rsd.snm.model;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.ArraySummaryBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.controller.AccountAuthenticationController;
import jp.co.elbelio.rsd.snm.controller.AlertController;
import jp.co.elbelio.rsd.snm.controller.AuditLogController;
import jp.co.elbelio.rsd.snm.controller.AutoMigrationController;
import jp.co.elbelio.rsd.snm.controller.CachePartitionController;
import jp.co.elbelio.rsd.snm.controller.CommandDeviceController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.DMLUController;
import jp.co.elbelio.rsd.snm.controller.DriveResponseController;
import jp.co.elbelio.rsd.snm.controller.EMailAlertController;
import jp.co.elbelio.rsd.snm.controller.FibreInformationController;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.InformationMessageController;
import jp.co.elbelio.rsd.snm.controller.LANInformationController;
import jp.co.elbelio.rsd.snm.controller.LUNExpansionController;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.MappingGuardController;
import jp.co.elbelio.rsd.snm.controller.MicroProgramController;
import jp.co.elbelio.rsd.snm.controller.NTPController;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.PasswordProtectionController;
import jp.co.elbelio.rsd.snm.controller.PowerSavingController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.RMIAppletController;
import jp.co.elbelio.rsd.snm.controller.RTCController;
import jp.co.elbelio.rsd.snm.controller.RebootController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SNMPController;
import jp.co.elbelio.rsd.snm.controller.SecurePortController;
import jp.co.elbelio.rsd.snm.controller.SpareDriveController;
import jp.co.elbelio.rsd.snm.controller.TuningParameterController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.controller.UnitLoginController;
import jp.co.elbelio.str.diskarray.AlertCheck;
import jp.co.elbelio.str.diskarray.AlertCheckEx;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;
import jp.co.elbelio.str.diskarray.ArrayCondition;
import jp.co.elbelio.str.diskarray.ConmanLoggerJNI;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.GUIInitialize;
import jp.co.elbelio.str.diskarray.PhysicalInformation;
import jp.co.elbelio.str.diskarray.UnitCondition;
import jp.co.elbelio.str.diskarray.UnitInformation;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * サブシステムモデルクラスです。<br>
 * クラス名称: SubsystemModel<br>
 * 1つのサブシステムにおける情報を保持します。<br>
 * @see jp.co.elbelio.str.diskarray.DFUnit
 * @see jp.co.elbelio.str.diskarray.ArrayAllInformation
 */
public class SubsystemModel {


	/** HashMapにおけるKEY定数(RAIDグループ)です。　 */
	private static final String CTL_RAIDGROUP = "RAIDGroup";

	/** HashMapにおけるKEY定数(論理LU)です。　 */
	private static final String CTL_LOGICALUNIT = "LogicalUnit";

	/** HashMapにおけるKEY定数(スペアドライブ)です。　 */
	private static final String CTL_SPAREDRIVE = "SpareDrive";

	/** HashMapにおけるKEY定数(ホストグループ)です。　 */
	private static final String CTL_HOSTGROUP = "HostGroup";

	/** HashMapにおけるKEY定数(コンポーネント数)です。　 */
	private static final String CTL_COMPONENT = "Components";

	/** HashMapにおけるKEY定数(ログイン)です。　 */
	private static final String CTL_UNITLOGIN = "UnitLogin";

	/** HashMapにおけるKEY定数　ユニットリブートです。 */
	private static final String CTL_REBOOT = "Reboot";

	/** HashMapにおけるKEY定数 キャッシュメモリ分割操作です。 */
	private static final String CTL_CACHEPARTITION = "CachePartition";

	/** HashMapにおけるKEY定数 RMIApplet起動 操作です。*/
	private static final String CTL_RMIAPPLET = "RMIApplet";

	/** DF600フラグ。 */
	public static final int DF600 = 0x3;

	/** DF700フラグ。 */
	public static final int DF700 = 0x4;

	/** DF800フラグ。 */
	public static final int DF800 = 0x5;

	/** HashMapにおけるKEY定数(DMLU設定関連定義) */
	private static final String CTL_DMLU = "DMLU";

	/** HashMapにおけるKEY定数(command device設定管理) */
	private static final String CTL_COMMANDDEVICE = "CommandDevice";

	/** HashMapにおけるKEY定数(ファイバ情報設定モデル) */
	private static final String CTL_FIBREINFO = "FibreInformation";
	
	/** HashMapにおけるKEY定数(LAN情報リンク情報取得モデル) */
	private static final String CTL_LANINFO = "LANInformation";
	
	/** HashMapにおけるKEY定数(オプションライセンス情報設定モデル) */
	private static final String CTL_OPTION = "OptionLicense";
	
	/** HashMapにおけるKEY定数     マイクロプログラム */
	private static final String CTL_MICROPROGRAM = "MicroProgram"; 
	
	/** HashMapにおけるKEY定数(装置表示メッセージ) */
	private static final String CTL_INFORMATIONMESSAGE = "InformationMessage";
	
	/** HashMapにおけるKEY定数(n:1接続情報設定) */
	private static final String CTL_MAPPINGGUARD = "MappingGuard";
	
	/** HashMapにおけるKEY定数(ユニット情報設定操作) */
	private static final String CTL_UNITINFO = "UnitInformation";
	
	/** HashMapにおけるKEY定数(複製ファンクション操作) */
	private static final String CTL_REPLICATION = "Replication";
	
	/** HashMapにおけるKEY定数(iSCSI機能操作) */
	private static final String CTL_ISCSI = "ISCSI";
	
	/** HashMapにおけるKEY定数(E-mailアラート設定操作) */
	private static final String CTL_EMAILALERT = "EMailAlert";
	
	/** HashMapにおけるKEY定数(自動データ移動機能操作) */
	private static final String CTL_AUTOMIGRATION = "AutoMigration";
	
	/** HashMapにおけるKEY定数(LUN拡張機能操作) */
	private static final String CTL_LUNEXPANSION = "LUNExpansion";
	
	/** HashMapにおけるKEY定数（アラートメッセージ閾値設定操作） */
	private static final String CTL_ALERT = "Alert";

	/** HashMapにおけるKEY定数（時刻設定操作） */
	private static final String CTL_RTC = "RTC";

	/** HashMapにおけるKEY定数（NTP設定操作） */
	private static final String CTL_NTP = "NTP";

	/** HashMapにおけるKEY定数（パスワード保護設定操作） */
	private static final String CTL_PASSWORDPROTECTION = "PasswordProtection";

	/** HashMapにおけるKEY定数（SNMP設定操作） */
	private static final String CTL_SNMP = "SNMP";

	/** HashMapにおけるKEY定数(アカウント認証設定) */
	private static final String CTL_ACCOUNTAUTHENTICATION = "AccountAuthentication";

	/** HashMapにおけるKEY定数(セキュアポート設定) */
	private static final String CTL_SECUREPORT = "SecurePort";

	/** HashMapにおけるKEY定数（監査ログ設定） */
	private static final String CTL_AUDITLOG = "Auditlog";
	
	/** HashMapにおけるKEY定数(省電力設定操作) */
	private static final String CTL_POWERSAVING = "PowerSaving";
	
	/** HashMapにおけるKEY定数(チューニングパラメータ操作) */
	private static final String CTL_TUNINGPARAMETER = "TuningParameter";
	
	/** HashMapにおけるKEY定数(ドライブ復習レスポンス参加ドライブ設定) */
	private static final String CTL_DRIVERESPONSE = "DriveResponse";

	/** ユニット名称を保持します。 */
	private String unitName;

	/** アレイ全情報。 */
	private ArrayAllInformation arrayAllInfo = null;

	/** DFUnitオブジェクト変数です。 */
	private DFUnit dfu;

	/** GUI共通のデータを持つConmanModeクラスです。 */
	private ConmanMode conmanMode;

	/** DFUnitParamの配列です。 */
	private DFUnitParam[] unitParams;

	/** ユーティリティクラス。 */
	protected DiskArrayUtility utility = null;

	/** コントローラの最大数　*/
	public static final int CTL_MAX_COUNT = 2;

	/**
	 * CtlModelのMap.
	 */
	private HashMap ctlMap = new HashMap();

	/**
	 * コンストラクタです。<br>
	 * 共通情報モデルとして設定コントローラよりユニット名で生成されます。<br>
	 * @param unitName ユニット名
	 * @exception SNMException SNM内部で発生する例外
	 */
	public SubsystemModel(String unitName) throws SNMException {

		// The constructor only logs and stores the name; no native or array access happens here,
		// so the model cannot answer queries until initialize has run and information has been
		// fetched.
		SNMMgrLogger.printObjectCreateLog(this.getClass().getName(), new Object[] {unitName }, SNMMgrLogger.DEBUG);

		// The unit name is the key used in initialize to find this subsystem's DFUnitParam and in
		// several methods to find its parameter model in CommonController; it is compared with
		// equals, so it must match the registered name exactly, case included.
		this.unitName = unitName;
	}

	/**
	 * 初期化処理<br>
	 * DFUnitオブジェクトを生成するための初期化を行います。<br>
	 * @exception SNMException SNM内部で発生する例外
	 * @see DFUnit
	 */
	public void initialize() throws SNMException {

		// The whole setup sits behind the utility == null check, so only the first call does the
		// work and later calls just log entry and exit; utility, conmanMode, unitParams and dfu
		// are all assigned inside that block.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "initialize", null);

		//一度だけ実行
		if (utility == null) {

			//オプション変換
			conmanMode = ConmanMode.optionAnalysis(new String[] {"" });

			// The install path serves twice: as the base directory handed to the JNI utility
			// together with the library segment, and as the root given to GUIInitialize below.
			String root = SNMPropertyManager.getInstance().getSnmInstallPath();
			// Only the relative segment is built here, with the platform separator, so it reads as
			// "/lib" on Unix-like systems and "\lib" on Windows; the JNI constructor receives it
			// separately from root.
			String libPath = File.separator + "lib";

			// Two variables are declared, but after the assignment below both refer to the same
			// JNI object: uj feeds the logger and uji is registered as the utility's interface.
			DiskArrayUtilityJNI uj = null;
			DiskArrayUtilityJNI uji = null;

			//SSL機能がONの場合
			boolean isSSL = SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnableSupportSSL();

			// ユーティリティ関連のインスタンス生成
			uj = new DiskArrayUtilityJNI(root, libPath, isSSL);
			// Because uji is the same instance as uj, the logger and the utility operations share
			// one JNI object and the state it holds.
			uji = uj;

			//ロガーのセット
			DiskArrayUtility.setConmanLoggerInterface(new ConmanLoggerJNI(uj));
			// The logger is registered through a static call on the class before the instance
			// exists, so it is already in place for the setInterface and guiInitialize calls that
			// follow.
			utility = new DiskArrayUtility();

			//ユーティリティ操作用のインターフェースを登録
			utility.setInterface(uji);

			// ConmanModeにユーティリティをセット
			conmanMode.setUtility(utility);

			// The shared directory path is read here, before the try, and is used only by
			// DF_SetAPIEnvironment once GUI initialization has succeeded.
			String sharedSNMDirPath = SNMPropertyManager.getInstance().getSharedSNMDirPath();

			// GUI initialization and the API environment call share one try, so if guiInitialize
			// throws, DF_SetAPIEnvironment is skipped; the DiskArrayException's code is handed to
			// ConmanCommon.exit with the mode and the exception is then logged.
			try {
				// ユーティリティ初期化
				GUIInitialize ginit = new GUIInitialize(root);
				// The utility is reached through conmanMode rather than the field, which works
				// because setUtility placed the same object there just above.
				conmanMode.getUtility().guiInitialize(ginit);

				utility.DF_SetAPIEnvironment(0, sharedSNMDirPath);
			} catch (DiskArrayException e) {
				// 失敗したので終了
				ConmanCommon.exit(e.getCode(), conmanMode);
				SNMMgrLogger.printErrorLog(this.getClass().getName(), "SubsystemModel", e);
			}

			// unitParams is cleared before the lookup so that a failed lookup leaves null, which
			// the check below turns into an empty array.
			unitParams = null;

			// The parameter list comes from the array controller of the common model; an
			// SNMException here is only logged and not rethrown, so the method goes on with no
			// parameters and ends with the DMEG000007 exception below.
			try {
				//設定されたサブシステムのパラメータを取得
				unitParams = CommonController.getInstance().getCommonModel().getArrayController().getDFUnitParams();
			} catch (SNMException e) {
				SNMMgrLogger.printErrorLog(this.getClass().getName(), "SubsystemModel", e);
			}

			// A null list is replaced by an empty one so the search loop runs zero times instead
			// of throwing NullPointerException; with no entries dfu stays null.
			if (unitParams == null) {
				unitParams = new DFUnitParam[0];
			}

			//設定データの中から本サブシステムの情報のみを抜き出し、そのパラメータを用いて
			//DFUnitオブジェクトを生成
			dfu = null;
			// The scan is linear and stops at the first match, so with duplicate names only the
			// first entry is used: for entries named A, B, B and unit name B, index 1 builds the
			// DFUnit.
			for (int i = 0; i < unitParams.length; i++) {
				if (this.unitName.equals(unitParams[i].getName())) {
					// The DFUnit gets the same ConmanMode that holds the utility configured above,
					// so its operations go through that utility and JNI object.
					dfu = new DFUnit(unitParams[i], conmanMode);
					break;
				}
			}

			// When no entry carries this unit name the method throws SNMException with message id
			// DMEG000007, so callers never receive a model that passed initialization without a
			// DFUnit.
			if (dfu == null) {
				throw new SNMException("DMEG000007");
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "initialize", void.class);
	}

	/**
	 * 初めてアレイ全情報を取得するメソッドです。<br>
	 * @exception SNMException SNM内部で発生する例外
	 */
	public void getArrayAllInformation() throws SNMException {

		// On the first call, while arrayAllInfo is null and dfu exists, the array information is
		// re-read with the hold flag set; any DiskArrayException is logged and wrapped in
		// SNMException.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getArrayAllInformation", null);

		// まだ取得していなければ
		if (arrayAllInfo == null) {
			if (dfu != null) {
				// 保持時間のフラグを設定
				try {
					// The hold-info flag is set before regetAllInfo so the re-read runs with it;
					// refreshAll passes the same value 513.
					dfu.setHoldInfoFlag(513);
					// regetAllInfo refreshes the data inside the DFUnit, and getAllInfo on the
					// next line returns that data as the model's snapshot.
					dfu.regetAllInfo();
					arrayAllInfo = dfu.getAllInfo();
				} catch (DiskArrayException e) {
					SNMMgrLogger.printErrorLog(this.getClass().getName(),
							"getArrayAllInformation", e);
					// Wrapping keeps the DiskArrayException as the cause, and arrayAllInfo stays
					// null, so the next call tries the first fetch again.
					throw new SNMException(e);
				}
			}
		}
		// Even when the snapshot already exists, the reference is re-read from the DFUnit on every
		// call, without calling regetAllInfo, so it reflects whatever the DFUnit last loaded.
		arrayAllInfo = dfu.getAllInfo();
	}

	/**
	 * 状態最新化です。<br>
	 * 
	 * @exception SNMException SNM内部で発生する例外
	 */
	public void refreshAll() throws SNMException {

		// Unlike getArrayAllInformation, refreshAll re-reads the array information on every call,
		// whether or not a snapshot exists; it needs dfu from initialize.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "refreshAll", null);

		try {
			// 保持時間のフラグを設定
			dfu.setHoldInfoFlag(513);

			// The re-read runs after the hold flag is set, matching the order used in
			// getArrayAllInformation.
			dfu.regetAllInfo();

			// The end-of-method log is written inside the try, so it appears only when the re-read
			// succeeds.
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "refreshAll", void.class);
		} catch (DiskArrayException e) {
			SNMMgrLogger.printErrorLog(this.getClass().getName(), "refreshAll", e);
			// The throw skips the assignment below, so after a failed re-read arrayAllInfo keeps
			// the previous snapshot, or null if none existed.
			throw new SNMException(e);
		}
		// The snapshot reference is replaced only after a successful re-read, so readers of
		// getArrayAllInfo see the new data from here on.
		arrayAllInfo = dfu.getAllInfo();
	}

	/**
	 * ユニット名を取得します。<br>
	 * @return String ユニット名
	 */
	public String getUnitName() {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getUnitName", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getUnitName", unitName);
		return unitName;
	}

	/**
	 * アレイ全情報を取得します。<br>
	 * @return ArrayAllInformation アレイ全情報クラス
	 */
	public ArrayAllInformation getArrayAllInfo() {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getArrayAllInfo", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getArrayAllInfo", arrayAllInfo);
		// Returns the stored snapshot without fetching; it is null until getArrayAllInformation or
		// refreshAll succeeds, and the condition queries below all read through this getter.
		return arrayAllInfo;
	}

	/**
	 * 物理情報を取得します。<br>
	 * @return PhysicalInformation 物理情報クラス
	 * @exception SNMException SNM内部で発生する例外
	 */
	public PhysicalInformation getPhysicalInformation() throws SNMException {

		// Physical information is taken from the extended unit information in the stored snapshot,
		// not from a fresh read of the array.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getPhysicalInformation", null);

		PhysicalInformation phyInfo = null;
		UnitInformation unitInfo = null;

		try {
			// A DiskArrayException from the snapshot accessor is wrapped so callers deal only with
			// SNMException.
			unitInfo = getArrayAllInfo().getUnitInformationEXT();
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}

		// When the snapshot has no extended unit information the method returns null instead of
		// throwing, so callers must handle a null result.
		if (null != unitInfo) {
			phyInfo = unitInfo.getPhysicalInformation();
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getPhysicalInformation", phyInfo);
		return phyInfo;
	}

	/**
	 * DFUnitオブジェクトです。<br>
	 * @return DFUnit DFUnitオブジェクト
	 * @see DFUnit
	 */
	public DFUnit getDFUnit() {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getDFUnit", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getDFUnit", dfu);
		// Returns null until initialize has found a matching unit, since dfu is assigned only
		// there.
		return dfu;
	}

	/**
	 * サブシステムのDFタイプです。<br>
	 * @return int DFタイプ
	 * @exception SNMException SNM内部で発生する例外
	 */
	public int getDFType() throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getDFType", null);

		// The type is read from the arrayAllInfo field directly rather than through the getter, so
		// the snapshot must already be fetched; the class constants DF600, DF700 and DF800 hold
		// the values 3, 4 and 5.
		int dfType = this.arrayAllInfo.getUnitInformation().getBaseInformation().getDFType();

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getDFType", new Integer(dfType));
		return dfType;
	}

	/**
	 * コントローラが装置登録されているかチェックするメソッドです。<br>
	 * @param controller コントローラ番号
	 * @return boolean 装置登録されているかどうか
	 * @exception SNMException SNM内部で発生する例外
	 */
	public boolean isRegistController(int controller) throws SNMException {

		// A controller counts as registered when the subsystem parameters held by CommonController
		// carry an IP address for that controller number; the array snapshot is not consulted.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "isRegistController", new Object[] {
				new Integer(controller) });

		// Starts as registered and is cleared only for a null or zero-length address, so an
		// address made only of spaces still counts as registered.
		boolean isExist = true;

		//存在しない（ブランク）の場合

		String ip = CommonController.getInstance().getCommonModel().getSubsystemparamModel(unitName).getSubsystemParam()
				.getIPAddress(controller);

		// Null and empty are tested separately; checking null first avoids calling length on a
		// null reference.
		if (ip == null) {
			isExist = false;
		} else if (ip.length() == 0) {
			isExist = false;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "isRegistController", new Boolean(isExist));
		return isExist;
	}

	/**
	 * コントローラがデタッチ状態になっているかどうかをチェックするメソッドです。<br>
	 * @param myControllerNo コントローラ番号
	 * @return boolean デタッチ状態かどうか
	 * @exception SNMException SNM内部で発生する例外
	 */
	public boolean isDetach(int myControllerNo) throws SNMException {

		// The detach test looks at the partner controller, found as (myControllerNo + 1) % 2: 0
		// gives 1 and 1 gives 0; since only the remainder is used, 2 gives 1 and 3 gives 0.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "isDetach", new Object[] {
				new Integer(myControllerNo) });

		//反対側のコントローラ番号を求める
		int otherControllerNo = (myControllerNo + 1) % 2;

		//反対側のユニットコンディションを取得
		UnitCondition uc = null;

		try {
			// The partner's condition comes from the stored snapshot, so a change on the array
			// shows only after the next refreshAll.
			uc = this.getArrayAllInfo().getUnitConditionEXT(otherControllerNo);
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}

		// A missing condition for the partner is reported as not detached rather than as an error.
		if (uc == null) {
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "isDetach", new Boolean(false));
			return false;
		}

		//ユニットコンディション中のコントローラ状態を取得
		int controllerCondition = uc.getControllerCondition();

		//反対側のコントローラ状態が192か224ならデタッチ状態としてtrue
		//それ以外ならfalse
		if (controllerCondition == 192
				|| controllerCondition == 224) {
			// A partner condition of 192 or 224 yields true and any other value false; for
			// example, a partner reporting 224 makes isDetach true while isReconst for the same
			// partner is false.
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "isDetach", new Boolean(true));
			return true;
		} else {
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "isDetach", new Boolean(false));
			return false;
		}
	}

	/**
	 * 2つのコントローラがもちあわせる装置イベント、装置ステータスを一つのオブジェクトとして返します。<br>
	 * @return AlertCheck 配列アラートクラス
	 * @exception SNMException SNM内部で発生する例外
	 */
	public AlertCheck getAlertCheck() throws SNMException {

		// Builds one AlertCheck from the alert and alertSA values of controllers 0 and 1; the loop
		// bound is fixed at 2, matching CTL_MAX_COUNT, and controllers without a registered
		// address are skipped.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getAlertCheck", null);

		//arrayAlertと装置ステータス
		int[] alerts = new int[2];
		// Java int arrays start filled with zeros, so a controller that is unregistered or whose
		// alert read fails adds 0 to both the alert and the alertSA slot.
		int[] alertSAs = new int[2];
		
		// The mask keeps only one bit: 0x10000003 & 0x10000000 gives 0x10000000, while 0x00000003
		// & 0x10000000 gives 0.
		int mask = 0x10000000;
		
		int[] ctrlCondtions = null;

		try {
			// The controller conditions are read once from the stored snapshot before the loop and
			// indexed by controller number, so the array must hold an entry for each registered
			// controller.
			ctrlCondtions = this.getArrayAllInfo().getCtrlConditionEXT();
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}

		//それぞれ、アラートを取得して設定
		for (int i = 0; i < 2 ; i++) {
			// Registration is checked through isRegistController for each index, which reads the
			// subsystem parameters, not the array.
			if (this.isRegistController(i)) {
				AlertCheckEx alertCheck = null;
				try {
					// The alert is read from the array on each call through the utility and dfu,
					// unlike the conditions, which come from the snapshot.
					alertCheck = this.getUtility().DF_AlertCheckEx(dfu, i);
					// The alert and alertSA values are assigned only after the call returns, so a
					// failure leaves both slots at 0.
					alerts[i] = alertCheck.getAlert();
					alertSAs[i] = alertCheck.getAlertSA();
				} catch (DiskArrayException e) {
					//取得に失敗した場合はなにもしない
				}
				
				//CtrlConditionがNormal以外の場合は下記処理を実行する
				if ( ctrlCondtions[i] != 0 ) {
					// For a controller whose condition is not 0, only the masked bit of its alert
					// survives; alertSA is kept as read, and a failed read stays 0 because 0 &
					// mask is 0.
					alerts[i] = alerts[i] & mask;
				}
			}
		}

		//フラグ構造体にセットして、それを返す
		AlertCheck ac = new AlertCheck(alerts[0], alerts[1], alertSAs[0], alertSAs[1]);

		// The AlertCheck is built with controller 0 and 1 alerts first, then controller 0 and 1
		// alertSA values, all as plain ints.
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getAlertCheck", ac);
		return ac;
	}

	/**
	 * リコンストラクション中かどうかをチェックするメソッドです。<br>
	 * @param controllerNo コントローラの番号です。
	 * @return boolean リコンストラクション中であれば true、
	 * それ以外であれば false を返します。
	 * @exception SNMException : SNM内部で発生する例外です。
	 */
	public boolean isReconst(int controllerNo) throws SNMException {

		// Uses the same partner mapping as isDetach, (controllerNo + 1) % 2, but accepts only one
		// condition value.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "isReconst", new Object[] {
				new Integer(controllerNo) });

		//反対側のコントローラ番号を求める
		int otherControllerNo = (controllerNo + 1) % 2;

		UnitCondition otherUc = null;

		try {
			// The partner's condition comes from the stored snapshot, so refreshAll must run
			// before a state change on the array is seen.
			otherUc = this.getArrayAllInfo().getUnitConditionEXT(otherControllerNo);
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}

		// As in isDetach, a missing partner condition returns false instead of throwing.
		if (otherUc == null) {
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "isReconst", new Boolean(false));
			return false;
		}

		//ユニットコンディションのエラー状態を取得
		int controllerCondition = otherUc.getControllerCondition();

		// Only 192 yields true, so every partner state that makes this true also makes isDetach
		// true, while 224 makes only isDetach true.
		if (controllerCondition == 192) {
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "isReconst", new Boolean(true));
			return true;
		} else {
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "isReconst", new Boolean(false));
			return false;
		}
	}

	/**
	 * RAIDGroupControllerを取得します。<br>
	 * @param pLocale Localeロケール
	 * @return RAIDGroupController RAIDグループコントローラ
	 */
	public RAIDGroupController getRAIDGroupController(Locale pLocale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getRAIDGroupController", new Object[] {
				pLocale });

		// Controllers are created on first request and cached under a string key; the Locale is
		// used only when the controller is built, so later calls return the same instance whatever
		// locale they pass.
		RAIDGroupController rgCtl = (RAIDGroupController) ctlMap.get(CTL_RAIDGROUP);

		if (rgCtl == null) {
			// Each controller is given this model and the unit name, so it shares this model's
			// DFUnit, utility and array snapshot.
			rgCtl = new RAIDGroupController(this, unitName, pLocale);
			ctlMap.put(CTL_RAIDGROUP, rgCtl);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getRAIDGroupController", rgCtl);
		return rgCtl;
	}

	/**
	 * LogicalUnitControllerを取得します。<br>
	 * @param pLocale Localeロケール
	 * @return LogicalUnitController 論理LUコントローラ
	 */
	public LogicalUnitController getLogicalUnitController(Locale pLocale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getLogicalUnitController", new Object[] {
				pLocale });

		// The map is untyped and the value is cast on read, so each key constant must stay
		// distinct; two getters sharing a key would cause a ClassCastException in whichever ran
		// second.
		LogicalUnitController luCtl = (LogicalUnitController) ctlMap.get(CTL_LOGICALUNIT);

		if (luCtl == null) {
			luCtl = new LogicalUnitController(this, unitName, pLocale);
			ctlMap.put(CTL_LOGICALUNIT, luCtl);
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getLogicalUnitController", luCtl);
		return luCtl;
	}

	/**
	 * RebootControllerを取得します。<br>
	 * @param pLocale Localeロケール
	 * @return RebootController ユニットリブートコントローラ
	 */
	public RebootController getRebootController(Locale pLocale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getRebootController", new Object[] {});

		// As with the other getters, the controller is cached under its own key, and the locale
		// used is the one passed to the first call.
		RebootController rbCtl = (RebootController) ctlMap.get(CTL_REBOOT);

		if (rbCtl == null) {
			rbCtl = new RebootController(this, unitName, pLocale);
			ctlMap.put(CTL_REBOOT, rbCtl);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getRebootController", rbCtl);
		return rbCtl;
	}

	/**
	 * HostGroupControllerを取得します。<br>
	 * @param pLocale Localeロケール
	 * @return HostGroupController ホストグループコントローラ
	 */
	public HostGroupController getHostGroupController(Locale pLocale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getHostGroupController", new Object[] {
				pLocale });

		// A null lookup result means no controller has been stored yet, because only non-null
		// instances are ever put into the map.
		HostGroupController hgCtl = (HostGroupController) ctlMap.get(CTL_HOSTGROUP);

		if (hgCtl == null) {
			hgCtl = new HostGroupController(this, unitName, pLocale);
			ctlMap.put(CTL_HOSTGROUP, hgCtl);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getHostGroupController", hgCtl);
		return hgCtl;
	}

	/**
	 * SpareDriveControllerを取得します。<br>
	 * @param pLocale Localeロケール
	 * @return SpareDriveController スペアドライブコントローラ
	 */
	public SpareDriveController getSpareDriveController(Locale pLocale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getSpareDriveController", new Object[] {
				pLocale });

		// The spare-drive controller is cached under SpareDrive and built once per model.
		SpareDriveController sdCtl = (SpareDriveController) ctlMap.get(CTL_SPAREDRIVE);

		if (sdCtl == null) {
			sdCtl = new SpareDriveController(this, unitName, pLocale);
			ctlMap.put(CTL_SPAREDRIVE, sdCtl);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getSpareDriveController", sdCtl);
		return sdCtl;
	}

	/**
	 * ComponentsControllerを取得します。<br>
	 * @param pLocale Localeロケール
	 * @return ComponentsController コンポーネントコントローラ
	 */
	public ComponentsController getComponentsController(Locale pLocale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getComponentsController", new Object[] {
				pLocale });

		// Stored under the key Components, so every caller on this model shares one components
		// controller.
		ComponentsController cpCtl = (ComponentsController) ctlMap.get(CTL_COMPONENT);

		if (cpCtl == null) {
			cpCtl = new ComponentsController(this, unitName, pLocale);
			ctlMap.put(CTL_COMPONENT, cpCtl);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getComponentsController", cpCtl);
		return cpCtl;
	}

	/**
	 * UnitLoginControllerを取得します。<br>
	 * @param pLocale Localeロケール
	 * @return UnitLoginController ユニットログインコントローラ
	 */
	public UnitLoginController getUnitLoginController(Locale pLocale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getUnitLoginController", new Object[] {
				pLocale });

		// Lookup and creation follow the same create-once pattern under the UnitLogin key.
		UnitLoginController ulCtl = (UnitLoginController) ctlMap.get(CTL_UNITLOGIN);

		if (ulCtl == null) {
			ulCtl = new UnitLoginController(this, unitName, pLocale);
			ctlMap.put(CTL_UNITLOGIN, ulCtl);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getComponentsController", ulCtl);
		return ulCtl;
	}

	/**
	 * DMLUControllerを取得します。<br>
	 * @param pLocale Localeロケール
	 * @return DMLUController DMLUコントローラ
	 */
	public DMLUController getDMLUController(Locale pLocale) {

		// The class name is read once into a local and reused for both the entry and the exit log.
		String className = this.getClass().getName();
		SNMMgrLogger.printMethodStartDebugLevelLog(className, "getDMLUController()",
				new Object[] {pLocale });

		DMLUController ctl = (DMLUController) ctlMap.get(CTL_DMLU);

		if (ctl == null) {
			// Created on the first request and then reused; the locale passed later has no effect
			// on the cached instance.
			ctl = new DMLUController(this, unitName, pLocale);
			ctlMap.put(CTL_DMLU, ctl);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(className, "getDMLUController()", ctl);
		return ctl;
	}

	/**
	 * CommandDeviceControllerを取得します。<br>
	 * @param pLocale Localeロケール
	 * @return CommandDeviceController CommandDeviceコントローラ
	 */
	public CommandDeviceController getCommandDeviceController(Locale pLocale) {

		String className = this.getClass().getName();
		SNMMgrLogger.printMethodStartDebugLevelLog(className, "getCommandDeviceController()",
				new Object[] {pLocale });

		CommandDeviceController ctl = (CommandDeviceController) ctlMap.get(CTL_COMMANDDEVICE);

		if (ctl == null) {
			// The command-device controller is cached under CommandDevice with the same
			// create-once rule.
			ctl = new CommandDeviceController(this, unitName, pLocale);
			ctlMap.put(CTL_COMMANDDEVICE, ctl);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(className, "getCommandDeviceController()", ctl);
		return ctl;
	}

	/**
	 * InformationMessageControllerを取得します。<br>
	 * @param pLocale Localeロケール
	 * @return InformationMessageControllerインスタンス
	 */
	public InformationMessageController getInformationMessageController(Locale pLocale) {

		String className = this.getClass().getName();
		SNMMgrLogger.printMethodStartDebugLevelLog(className, "getInformationMessageController()",
				new Object[] {pLocale });

		InformationMessageController ctl = (InformationMessageController) ctlMap.get(CTL_INFORMATIONMESSAGE);

		if (ctl == null) {
			// Built with this model and the unit name, then cached under InformationMessage.
			ctl = new InformationMessageController(this, unitName, pLocale);
			ctlMap.put(CTL_INFORMATIONMESSAGE, ctl);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(className, "getInformationMessageController()", ctl);
		return ctl;
	}
	
	/**
	 * MappingGuardControllerを取得します。<br>
	 * @param pLocale Localeロケール
	 * @return MappingGuardControllerインスタンス
	 */
	public MappingGuardController getMappingGuardController(Locale pLocale) {

		String className = this.getClass().getName();
		SNMMgrLogger.printMethodStartDebugLevelLog(className, "getMappingGuardController()",
				new Object[] {pLocale });

		MappingGuardController ctl = (MappingGuardController) ctlMap.get(CTL_MAPPINGGUARD);

		if (ctl == null) {
			// Cached under MappingGuard; repeated calls return the same instance.
			ctl = new MappingGuardController(this, unitName, pLocale);
			ctlMap.put(CTL_MAPPINGGUARD, ctl);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(className, "getMappingGuardController()", ctl);
		return ctl;
	}
	
	/**
	 * ユーティリティクラスを取得します。<br>
	 * @return DiskArrayUtilityユーティリティクラス
	 */
	public DiskArrayUtility getUtility() {

		String className = this.getClass().getName();
		SNMMgrLogger.printMethodStartDebugLevelLog(className, "getUtility()", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(className, "getUtility()", utility);
		// Returns null until initialize has run, since the utility is created only there; several
		// methods in this class call it on live paths.
		return utility;
	}

	/**
	 * FibreInformationControllerモデルを取得します。<br>
	 * @param locale 利用するロケール
	 * @return FibreInformationControllerモデル
	 */
	public FibreInformationController getFibreInformationController(Locale locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getFibreInformationController",
				new Object[] {locale });

		// Cached under FibreInformation, so later calls return the instance built with the first
		// locale.
		FibreInformationController model = (FibreInformationController) ctlMap.get(CTL_FIBREINFO);

		if (model == null) {
			model = new FibreInformationController(this, unitName, locale);
			ctlMap.put(CTL_FIBREINFO, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getFibreInformationController", model);
		return model;
	}
	
	/**
	 * LANInformationControllerモデルを取得します。<br>
	 * @param locale 利用するロケール
	 * @return LANInformationControllerモデル
	 */
	public LANInformationController getLANInformationController(Locale locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getLANInformationController",
				new Object[] {locale });

		// Created once under LANInformation, then reused for this model.
		LANInformationController model = (LANInformationController) ctlMap.get(CTL_LANINFO);

		if (model == null) {
			model = new LANInformationController(this, unitName, locale);
			ctlMap.put(CTL_LANINFO, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getLANInformationController", model);
		return model;
	}
	
	/**
	 * OptionLicenseControllerモデルを取得します。<br>
	 * @param locale 利用するロケール
	 * @return OptionLicenseControllerモデル
	 */
	public OptionLicenseController getOptionLicenseController(Locale locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getOptionLicenseController",
				new Object[] {locale });

		// Cached under the key OptionLicense, whose constant is named CTL_OPTION.
		OptionLicenseController model = (OptionLicenseController) ctlMap.get(CTL_OPTION);

		if (model == null) {
			model = new OptionLicenseController(this, unitName, locale);
			ctlMap.put(CTL_OPTION, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getOptionLicenseController", model);
		return model;
	}
	
	/**
	 * MicroProgramControllerモデルを取得します。<br>
	 * @param locale 利用するロケール
	 * @return MicroProgramControllerモデル
	 */
	public MicroProgramController getMicroProgramController(Locale locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getMicroProgramController",
				new Object[] {locale });

		// The microprogram controller is built once per model and cached under MicroProgram.
		MicroProgramController model = (MicroProgramController) ctlMap.get(CTL_MICROPROGRAM);

		if (model == null) {
			model = new MicroProgramController(this, unitName, locale);
			ctlMap.put(CTL_MICROPROGRAM, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getMicroProgramController", model);
		return model;
	}
	
	/**
	 * CachePartitionControllerモデルを取得します。<br>
	 * @param locale 利用するロケール
	 * @return CachePartitionControllerモデル
	 */
	public CachePartitionController getCachePartitionController(Locale locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getCachePartitionController",
				new Object[] {locale });

		// Cached under CachePartition with the same create-once rule as the other getters.
		CachePartitionController model = (CachePartitionController) ctlMap.get(CTL_CACHEPARTITION);

		if (model == null) {
			model = new CachePartitionController(this, unitName, locale);
			ctlMap.put(CTL_CACHEPARTITION, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getCachePartitionController", model);
		return model;
	}
	
	/**
	 * UnitInformationControllerモデルを取得します。<br>
	 * @param locale 利用するロケール
	 * @return UnitInformationControllerモデル
	 */
	public UnitInformationController getUnitInformationController(Locale locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getUnitInformationController",
				new Object[] {locale });

		// Cached under UnitInformation; this controller is separate from the UnitInformation
		// object read from the array snapshot.
		UnitInformationController model = (UnitInformationController) ctlMap.get(CTL_UNITINFO);

		if (model == null) {
			model = new UnitInformationController(this, unitName, locale);
			ctlMap.put(CTL_UNITINFO, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getUnitInformationController", model);
		return model;
	}
	
	/**
	 * RMIAppletControllerモデルを取得します。<br>
	 * @param locale 利用するロケール
	 * @return RMIAppletControllerモデル
	 */
	public RMIAppletController getRMIAppletController(Locale locale) {

		// Same create-once lookup under RMIApplet; unlike the other getters, this one writes no
		// entry or exit log.
		RMIAppletController model = (RMIAppletController) ctlMap.get(CTL_RMIAPPLET);

		if (model == null) {
			model = new RMIAppletController(this, unitName, locale);
			ctlMap.put(CTL_RMIAPPLET, model);
		}

		return model;
	}

	/**
	 * ReplicationControllerモデルを取得します。<br>
	 * @param locale 利用するロケール
	 * @return ReplicationControllerモデル
	 */
	public ReplicationController getReplicationController(Locale locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getReplicationController",
				new Object[] {locale });

		// Cached under Replication and returned from the map on later calls.
		ReplicationController model = (ReplicationController) ctlMap.get(CTL_REPLICATION);

		if (model == null) {
			model = new ReplicationController(this, unitName, locale);
			ctlMap.put(CTL_REPLICATION, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getReplicationController", model);
		return model;
	}
	/**
	 * ISCSIControllerモデルを取得します。<br>
	 * @param locale 利用するロケール
	 * @return ISCSIControllerモデル
	 */
	public ISCSIController getISCSIController(Locale locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getISCSIController",
				new Object[] {locale });

		// Built once under the key ISCSI and shared by all callers of this model.
		ISCSIController model = (ISCSIController) ctlMap.get(CTL_ISCSI);

		if (model == null) {
			model = new ISCSIController(this, unitName, locale);
			ctlMap.put(CTL_ISCSI, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getISCSIController", model);
		return model;
	}
	
	/**
	 * E-mailアラートController取得 
	 * @param pLocale Localeロケール
	 * @return EMailAlertController　E-mailアラートコントローラのインスタンス
	 */
	public EMailAlertController getEMailAlertController(Locale pLocale) {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getEMailAlertController",
				new Object[] {pLocale });

		// Cached under EMailAlert; the locale from the first call stays with the instance.
		EMailAlertController model = (EMailAlertController) ctlMap.get(CTL_EMAILALERT);

		if (model == null) {
			model = new EMailAlertController(this, unitName, pLocale);
			ctlMap.put(CTL_EMAILALERT, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getEMailAlertController", model);
		return model;
		
	}
	/**
	 * 自動データ移動機能Controller取得 
	 * @param pLocale Localeロケール
	 * @return AutoMigrationController　自動データ移動機能コントローラのインスタンス
	 */
	public AutoMigrationController getAutoMigrationController(Locale pLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getAutoMigrationController",
				new Object[] {pLocale });

		// The auto-migration controller is cached under AutoMigration.
		AutoMigrationController model = (AutoMigrationController) ctlMap.get(CTL_AUTOMIGRATION);

		if (model == null) {
			model = new AutoMigrationController(this, unitName, pLocale);
			ctlMap.put(CTL_AUTOMIGRATION, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getAutoMigrationController", model);
		return model;
	}
	/**
	 * LUN拡張機能Controller取得 
	 * @param pLocale Localeロケール
	 * @return LUNExpansionController　LUN拡張機能コントローラのインスタンス
	 */
	public LUNExpansionController getLUNExpansionController(Locale pLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getLUNExpansionController",
				new Object[] {pLocale });

		// Cached under LUNExpansion with the create-once rule.
		LUNExpansionController model = (LUNExpansionController) ctlMap.get(CTL_LUNEXPANSION);

		if (model == null) {
			model = new LUNExpansionController(this, unitName, pLocale);
			ctlMap.put(CTL_LUNEXPANSION, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getLUNExpansionController", model);
		return model;
	}
	
	/**
	 * アラートメッセージ閾値設定 モデル取得 
	 * @param pLocale Localeロケール
	 * @return AlertController　アラートコントローラのインスタンス
	 */
	public AlertController getAlertController(Locale pLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getAlertController",
				new Object[] {pLocale });

		// Cached under the key Alert; it is distinct from the AlertCheck built by getAlertCheck.
		AlertController model = (AlertController) ctlMap.get(CTL_ALERT);

		if (model == null) {
			model = new AlertController(this, unitName, pLocale);
			ctlMap.put(CTL_ALERT, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getAlertController", model);
		return model;
	}
	
	/**
	 * 時刻設定 モデル取得 
	 * @param pLocale Localeロケール
	 * @return RTCController　時刻コントローラのインスタンス
	 */
	public RTCController getRTCController(Locale pLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getRTCController",
				new Object[] {pLocale });

		// The clock controller is created once under RTC.
		RTCController model = (RTCController) ctlMap.get(CTL_RTC);

		if (model == null) {
			model = new RTCController(this, unitName, pLocale);
			ctlMap.put(CTL_RTC, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getRTCController", model);
		return model;
	}
	
	/**
	 * NTP設定 モデル取得 
	 * @param pLocale Localeロケール
	 * @return NTPController NTPコントローラのインスタンス
	 */
	public NTPController getNTPController(Locale pLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getNTPController",
				new Object[] {pLocale });

		// Cached under NTP and reused on later calls.
		NTPController model = (NTPController) ctlMap.get(CTL_NTP);

		if (model == null) {
			model = new NTPController(this, unitName, pLocale);
			ctlMap.put(CTL_NTP, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getNTPController", model);
		return model;
	}
	
	/**
	 * パスワード保護設定 モデル取得 
	 * @param pLocale Localeロケール
	 * @return PasswordProtectionController パスワード保護コントローラのインスタンス
	 */
	public PasswordProtectionController getPasswordProtectionController(Locale pLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getPasswordProtectionController",
				new Object[] {pLocale });

		// Built once under PasswordProtection.
		PasswordProtectionController model = (PasswordProtectionController) ctlMap.get(CTL_PASSWORDPROTECTION);

		if (model == null) {
			model = new PasswordProtectionController(this, unitName, pLocale);
			ctlMap.put(CTL_PASSWORDPROTECTION, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getPasswordProtectionController", model);
		return model;
	}
	
	/**
	 * SNMP設定 モデル取得 
	 * @param pLocale Localeロケール
	 * @return SNMPController SNMPコントローラのインスタンス
	 */
	public SNMPController getSNMPController(Locale pLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getSNMPController",
				new Object[] {pLocale });

		// Cached under SNMP, created on the first request.
		SNMPController model = (SNMPController) ctlMap.get(CTL_SNMP);

		if (model == null) {
			model = new SNMPController(this, unitName, pLocale);
			ctlMap.put(CTL_SNMP, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getSNMPController", model);
		return model;
	}

	/**
	 * アカウント認証設定 モデル取得 
	 * @param pLocale Localeロケール
	 * @return AccountAuthenticationController アカウント認証コントローラのインスタンス
	 */
	public AccountAuthenticationController getAccountAuthenticationController(Locale pLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getAccountAuthenticationController",
				new Object[] {pLocale });

		// Cached under AccountAuthentication with the same lookup-then-create order.
		AccountAuthenticationController model = (AccountAuthenticationController) ctlMap.get(CTL_ACCOUNTAUTHENTICATION);

		if (model == null) {
			model = new AccountAuthenticationController(this, unitName, pLocale);
			ctlMap.put(CTL_ACCOUNTAUTHENTICATION, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getAccountAuthenticationController", model);
		return model;
	}

	/**
	 * セキュアポート設定 モデル取得 
	 * @param pLocale Localeロケール
	 * @return SecurePortController セキュアポートコントローラのインスタンス
	 */
	public SecurePortController getSecurePortController(Locale pLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getSecurePortController",
				new Object[] {pLocale });

		// The secure-port controller is built once under SecurePort.
		SecurePortController model = (SecurePortController) ctlMap.get(CTL_SECUREPORT);

		if (model == null) {
			model = new SecurePortController(this, unitName, pLocale);
			ctlMap.put(CTL_SECUREPORT, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getSecurePortController", model);
		return model;
	}

	/**
	 * 監査ログ設定 モデル取得
	 * @param pLocale Localeロケール
	 * @return AuditLogController 監査ログコントローラのインスタンス
	 */
	public AuditLogController getAuditLogController(Locale pLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getAuditLogController",
		new Object[] {pLocale });

		// Cached under Auditlog, written with a lowercase l in the key string.
		AuditLogController model = (AuditLogController) ctlMap.get(CTL_AUDITLOG);

		if (model == null) {
			model = new AuditLogController(this, unitName, pLocale);
			ctlMap.put(CTL_AUDITLOG, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getAuditLogController", model);
		return model;
	}
	
	/**
	 * 省電力設定 モデル取得 
	 * @param pLocale Localeロケール
	 * @return PowerSavingController 省電力設定コントローラのインスタンス
	 */
	public PowerSavingController getPowerSavingController(Locale pLocale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getPowerSavingController",
				new Object[] {pLocale });

		// Cached under PowerSaving and reused for this model.
		PowerSavingController model = (PowerSavingController) ctlMap.get(CTL_POWERSAVING);

		if (model == null) {
			model = new PowerSavingController(this, unitName, pLocale);
			ctlMap.put(CTL_POWERSAVING, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getPowerSavingController", model);
		return model;
	}
	
	/**
	 * チューニングパラメータ設定 モデル取得 
	 * @param pLocale Localeロケール
	 * @return TuningParameterController チューニングパラメータ設定コントローラのインスタンス
	 */
	public TuningParameterController getTuningParameterController(Locale pLocale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getTuningParameterController",
				new Object[] {pLocale });

		// Cached under TuningParameter with the create-once rule.
		TuningParameterController model = (TuningParameterController) ctlMap.get(CTL_TUNINGPARAMETER);

		if (model == null) {
			model = new TuningParameterController(this, unitName, pLocale);
			ctlMap.put(CTL_TUNINGPARAMETER, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getTuningParameterController", model);
		return model;
	}
	
	/**
	 * ドライブ復習レスポンス参加ドライブ設定 モデル取得 
	 * @param pLocale Localeロケール
	 * @return DriveResponseController ドライブ復習レスポンス参加ドライブ設定コントローラのインスタンス
	 */
	public DriveResponseController getDriveResponseController(Locale pLocale) {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getDriveResponseController",
				new Object[] {pLocale });

		// Cached under DriveResponse; after this call every key constant declared in the class has
		// its own getter.
		DriveResponseController model = (DriveResponseController) ctlMap.get(CTL_DRIVERESPONSE);

		if (model == null) {
			model = new DriveResponseController(this, unitName, pLocale);
			ctlMap.put(CTL_DRIVERESPONSE, model);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getDriveResponseController", model);
		return model;
	}
	
	/**
	 * ポートがFCか否かを返します。
	 * @param controllerNo コントローラ番号
	 * @param portNo ポート番号
	 * @return ポートがFCか否か
	 * @throws SNMException SNM内部で発生する例外
	 */
	public boolean isPortFibre(int controllerNo, int portNo) throws SNMException {
		// The port type is taken from the current controller's condition in the stored snapshot,
		// not from a fresh read of the array.
		return getCurrentUnitCondition().isFibreMounted(controllerNo, portNo);
	}

	/**
	 * ポートがiSCSIか否かを返します。
	 * @param controllerNo コントローラ番号
	 * @param portNo ポート番号
	 * @return ポートがiSCSIか否か
	 * @throws SNMException SNM内部で発生する例外
	 */
	public boolean isPortISCSI(int controllerNo, int portNo) throws SNMException {
		// Same source as isPortFibre: the snapshot's current unit condition, with a
		// DiskArrayException surfacing as SNMException.
		return getCurrentUnitCondition().isISCSIMounted(controllerNo, portNo);
	}

	
	/**
	 * ユーザポートが接続されているか否かを返します。
	 * @return ポートが接続されているか否か
	 */
	public boolean isUserPortConnected() {
		// Asked directly of the DFUnit, so this needs a successful initialize rather than a
		// fetched snapshot.
		return dfu.isUserPortConnected();
	}
	
	/**
	 * 保守ポートが接続されているか否かを返します。
	 * @return ポートが接続されているか否か
	 */
	public boolean isMaintePortConnected() {
		// Like isUserPortConnected, this reads from the DFUnit and needs dfu to exist.
		return dfu.isMaintePortConnected();
	}

	/**
	 * カレントコントローラのUnitConditionを返します。
	 * @return UnitConditionクラスオブジェクト
	 * @throws SNMException SNM内部で発生する例外
	 */
	public UnitCondition getCurrentUnitCondition() throws SNMException {
		try {
			// The no-argument EXT accessor returns the current controller's condition;
			// getUnitCondition below takes an explicit controller number instead.
			return this.getArrayAllInfo().getUnitConditionEXT();
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}
	}

	/**
	 * 指定コントローラのUnitConditionを返します。
	 * @param controllerNo コントローラ番号
	 * @return UnitConditionクラスオブジェクト
	 * @throws SNMException SNM内部で発生する例外
	 */
	public UnitCondition getUnitCondition(int controllerNo) throws SNMException {
		try {
			// The controller number is passed through unchanged; isDetach and isReconst call the
			// same accessor with the partner's number.
			return this.getArrayAllInfo().getUnitConditionEXT(controllerNo);
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}
	}

	/**
	 * シングルか否かを取得します。<br>
	 * @return boolean シングルか否かのフラグ　true(シングル)、false(デュアル)
	 * @exception SNMException SNM内部で発生する例外
	 */
	public boolean isSingle() throws SNMException {
		
		// Single or dual is decided from the registered subsystem parameters, not from the array
		// snapshot.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "isSingle", null);

		boolean isSingle = false;

		// ユニット構成が0ならシングル
		if (CommonController.getInstance().getCommonModel().getSubsystemparamModel(unitName).getSubsystemParam()
				.getUnitConfig() == 0) {
			// Only a unit configuration of exactly 0 counts as single; any other value, such as 1,
			// is treated as dual.
			isSingle = true;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "isSingle", new Boolean(isSingle));
		return isSingle;
	}
	
	/**
	 * コントローラ数を取得します。<br>
	 * @return int コントローラ数
	 * @exception SNMException SNM内部で発生する例外
	 */
	public int getCtlCount() throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getCtlCount", null);

		int count;

		// The count follows isSingle: 1 for single and 2 otherwise, so it never exceeds
		// CTL_MAX_COUNT.
		if (this.isSingle()) {
			count = 1;
		} else {
			count = 2;
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getCtlCount", new Integer(count));
		return count;
	}
	
	/**
	 * サマリ情報に使用するArraySummaryBeanの情報を渡します。
	 * @param pLocale Localeロケール
	 * @return ArraySummaryBean アレイ情報のサマリbean
	 * @exception SNMException 例外マネージャに送信するメッセージIDが格納されます。
	 */
	public ArraySummaryBean getArraySummary(Locale pLocale) throws SNMException {

		// The summary combines three sources: the registered parameters, the current unit
		// condition from the snapshot, and an array condition read live without login; the bean
		// gets the status and three capacities, then the live condition updates the subsystem base
		// model.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getArraySummary",
				new Object[] {pLocale });
			
		ArraySummaryBean summaryBean = null;
		
		// The same parameter object gives the DF type for the status check and is passed into the
		// bean's constructor.
		DFUnitParam uParam = CommonController.getInstance().getCommonModel().getSubsystemparamModel(unitName)
				.getSubsystemParam();

		// A missing snapshot or accessor failure here surfaces as SNMException before any live
		// call is made.
		UnitCondition usCon = getCurrentUnitCondition();

		ArrayCondition condition = null;
		try {
			// A failed live read is logged and rethrown, so no bean is built and the base model is
			// not updated.
			condition = getUtility().DF_GetArrayConditionWithoutLogin(getDFUnit());
		} catch (DiskArrayException e) {
			SNMMgrLogger.printErrorLog(this.getClass().getName(), "getArraySummary", e);
			throw new SNMException(e);
		}

		//オブジェクト生成
		summaryBean = new ArraySummaryBean(usCon, uParam, pLocale);
	
		//アラートが有効ならsubsystemStatusを取得する　ただし不正な値は0とする
		if (condition.isValidAlert()) {
			// A valid alert leads to getArrayStatus, which runs getAlertCheck and so reads the
			// alerts live for each registered controller; an invalid alert flag sets status 0
			// without those reads.
			summaryBean.setSubsystemStatus(getArrayStatus(uParam.getDFType(), usCon.getDeviceType()));
		} else {
			summaryBean.setSubsystemStatus(0);
		}
		
		//論理容量
		if (condition.isValidLUCapacity()) {
			// in Block
			long luCapacity = condition.getLUCapacity();
			// -1(0xFFFFFFFFFFFFFFFF) 取得できない時に設定される
			if (-1L == luCapacity) {
				// Each capacity follows one rule: an invalid flag or the -1 marker gives "---",
				// and any other block count is turned into text by blockToFloatedAutoUnitString.
				summaryBean.setAllLUCapacity("---");
			} else {
				// The LU capacity is a block count, and the utility picks the unit and formats the
				// number as a string.
				summaryBean.setAllLUCapacity(getUtility().blockToFloatedAutoUnitString(luCapacity));
			}
		} else {
			//不正値の場合は ---とする
			summaryBean.setAllLUCapacity("---");
		}
		
		//VDEVと未使用ドライブの空き容量
		if (condition.isValidUnUsedDriveCapacity()) {
			// in Block
			long capacity = condition.getUnUsedDriveCapacity();
			// -1(0xFFFFFFFFFFFFFFFF) 取得できない時に設定される
			if (-1L == capacity) {
				// The free capacity shown is the unused drive capacity from the live condition,
				// not a value from the snapshot.
				summaryBean.setUnUsedDriveCapacity("---");
			} else {
				summaryBean.setUnUsedDriveCapacity(getUtility().blockToFloatedAutoUnitString(capacity));
			}
		} else {
			//不正値の場合は ---とする
			summaryBean.setUnUsedDriveCapacity("---");
		}

		//ドライブ総容量
		if (condition.isValidAllDriveCapacity()) {
			// in Block
			long allDriveCapacity = condition.getAllDriveCapacity();
			// -1(0xFFFFFFFFFFFFFFFF) 取得できない時に設定される
			if (-1L == allDriveCapacity) {
				summaryBean.setAllDriveCapacity("---");
			} else {
				// Total drive capacity uses the same three cases as the other two values.
				summaryBean.setAllDriveCapacity(getUtility().blockToFloatedAutoUnitString(allDriveCapacity));
			}
		} else {
			//不正値の場合は ---とする
			summaryBean.setAllDriveCapacity("---");
		}

		//サブシステムベースモデルのupdate
		CommonController.getInstance().getCommonModel().getSubsystemparamModel(unitName).getSubsystemBase()
				.updateSubsystemBaseModel(condition);
		
		// The base model is updated only after every step above succeeds, since any earlier
		// exception leaves the method first.
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getArraySummary", summaryBean);
		return summaryBean;
	}

	/**
	 * サブシステムのステータスを取得します。<br>
	 * @param dfType DFユニットタイプ
	 * @param deviceType Alertから取得されたタイプ
	 * @return int 装置ステータス(正常:2、警告:4)
	 * @throws SNMException SNM内部で発生する例外
	 */
	public int getArrayStatus(int dfType, int deviceType) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getArrayStatus", null);

		// Status starts at 2 and changes only to 4, so this method never returns any other value.
		int subsystemStatus = 2;

		// The warning test depends on the DF type and device type passed in, and any SNMException
		// from getAlertCheck propagates to the caller.
		if (getAlertCheck().isWarningAlert(dfType, deviceType)) {
			subsystemStatus = 4;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getArrayStatus", new Integer(
				subsystemStatus));
		return subsystemStatus;
	}

    /**
     * IPアドレスチェックを行う。
     * @param 	iPAddress		チェック対象のIPアドレス
     * @return 	boolean 		true:正常値 false:不正値
     */
    public boolean checkAddress(String iPAddress) {
		// The result of the static isValidIPAddress check is returned as is, false for an invalid
		// address and true otherwise.
		if (!DiskArrayUtility.isValidIPAddress(iPAddress)) {
			return false;
		}
    	return true;
    }
	
}

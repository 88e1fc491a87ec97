/*
 * Monitors registered disk array units for new hardware faults on a background thread and reports
 * each one to the array error log, by mail and optionally by running a configured program. start()
 * loads settings, then launches the monitoring thread and a timeout runner. Each cycle builds a
 * fresh AlertStatus per unit, compares it with the previous cycle's and runs an ordered chain of
 * component checks. Cycles are separated by waitInterval, which waits on this object's monitor;
 * stop() and checkTimeOut() set stopFlg and notify under that same lock. getErrMonitoringStatus
 * returns a locked snapshot and can refresh lastCheckTime, which checkTimeOut compares against
 * timeOutTime.
 */
package jp.co.elbelio.rsd.snm.common;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.str.diskarray.AlertCheck;
import jp.co.elbelio.str.diskarray.AlertCheckEx;
import jp.co.elbelio.str.diskarray.AlertStatus;
import jp.co.elbelio.str.diskarray.CacheStatus;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveStatusAll;
import jp.co.elbelio.str.diskarray.EmailInfo;
import jp.co.elbelio.str.diskarray.ExProgramInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.UnitCondition;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.UnitTestObj;

/**
 * 筐体 エラー監視クラス<br>
 *
 */
public class UnitMonitoringRunner implements Runnable {

	private final String CLASS_NM = getClass().getName();

	// エラー監視状態定義
	public static final int NOT_WATCH_MODE = 0; // 監視していない状態
	/**
	 * watchMode moves through these values: initialUpdate and each cycle set WATCH_SEARCH_MODE,
	 * and waitInterval sets WATCH_STANDBY_MODE while sleeping and restores search mode afterwards.
	 * stop sets WATCH_DURING_STOP_MODE.
	 */
	public static final int WATCH_SEARCH_MODE = 3; // エラー監視中
	public static final int WATCH_STANDBY_MODE = 4; // 次の監視開始まで待機中

	/**
	 * The value -2 is also stored in watchMode without a named constant. execErrorMonitor and run
	 * set it when monitoring ends on an error, and run keeps it instead of falling back to
	 * NOT_WATCH_MODE, so getErrMonitoringStatus can still report the failure.
	 */
	public static final int WATCH_DURING_STOP_MODE = -1; // 停止したことを示す

	/** ユニット表記のラベルキー。 */
	private static final String UNITLABEL_CTU = "errlog.monitor.unitlabel.ctu";
	/**
	 * Both labels name the enclosure in ENC, SENC, AC and fan reports. UNITLABEL_CTU is used when
	 * the location lookup returns unit -1. Otherwise UNITLABEL_UNITNO is followed by the unit
	 * number, e.g. unit 2 gives the label text plus "2".
	 */
	private static final String UNITLABEL_UNITNO = "errlog.monitor.unitlabel.unitno";

	/**
	 * 権限キー
	 */
	private final String PERMISSION_KEY_ERROR_MONITORING = "SUBSYSTEM_ERROR_MONITORING";

	/**
	 * Supplies everything the monitor touches: the array controller for the unit list, the DFUnit
	 * objects, the utility API (alert checks, mail, program execution, error log writes) and the
	 * per-subsystem status models.
	 */
	private CommonModel commonModel;

	// 監視停止フラグ
	private boolean stopFlg;
	/**
	 * Set false before each account-checked unit and true right after loginAccountMonitoring
	 * succeeds in checkAccountLogin. This lets execErrorMonitor(List) log out only units it
	 * actually logged into, even when the watch threw afterwards.
	 */
	private boolean loginFlg;

	/**
	 * エラー監視状態<br>
	 */
	private int watchMode = NOT_WATCH_MODE;

	/**
	 * Minutes between cycles, read once in initialUpdate; waitInterval turns it into milliseconds
	 * and treats 0 as a 100 ms pause.
	 */
	private int intervalTime;
	/**
	 * 0 during the first cycle after start and 1 from the second cycle on; it is passed through to
	 * loginAccountMonitoring on every login.
	 */
	private int firstTimeValue;
	/**
	 * Timestamp that prefixes every unit error log line through outputErrLog. execErrorMonitor
	 * sets it before the first cycle, so it is not null once units are checked, and each watch
	 * method renews it when a unit shows an alert.
	 */
	private Date errDate;
	/**
	 * Loaded by initialUpdate; only their switches are copied into isSendMail and isExecute, and
	 * exprogramInfo's mode is read again after each program run.
	 */
	private EmailInfo emailInfo;
	private ExProgramInfo exprogramInfo;
	/**
	 * Mail gate read by sendMessage; cleared for the rest of the session after the first send
	 * failure and restored only by initialUpdate.
	 */
	private boolean isSendMail;
	/**
	 * Program gate read by programExec. It is cleared after a failed execution, or after a
	 * successful one when the program mode is 1, and restored only by initialUpdate.
	 */
	private boolean isExecute;
	/**
	 * Allows one program run until it is cleared: foundError, checkDiskDrive and executeProgram
	 * call programExec only while it is true and then clear it. It is set true by initialUpdate
	 * and at the start of every watchForUnitSinceDF500 pass.
	 */
	private boolean needProg;

	/**
	 * リソース未取得時のエラーメッセージID。
	 * MessageIDに置き換え可能なエラーコードが返った場合にセットされる。
	 */
	private String errorMsgID = "";

	/**
	 * 直前の筐体エラーチェック時刻(ms)<br>
	 * 値が -1 の場合、監視停止中であることを意味する。
	 */
	private static final long TIME_UNINITIAL = -1;
	/**
	 * Wall-clock milliseconds of the last liveness mark. start and getErrMonitoringStatus(true)
	 * set it to now. stop and a detected timeout put it back to TIME_UNINITIAL, which makes
	 * checkTimeOut report no timeout.
	 */
	private long lastCheckTime = TIME_UNINITIAL;

	/**
	 * エラー監視のタイムアウト時間(ms)
	 */
	private long timeOutTime;

	/**
	 * エラー監視を実行するスレッド
	 */
	private volatile Thread blinker;

	/**
	 * 筐体エラーチェックタイムアウトを監視するスレッド
	 */
	private UnitMonitoringTimeOutRunner timeOutRunner;

	/**
	 * 装置から返されたエラーメッセージID保持。
	 * 装置から返された16進表記のエラーコード。
	 */
	private String apiErrorMsgID = "";

	/**
	 * コンストラクタ
	 *
	 * @param commonModel 共通Model
	 */
	public UnitMonitoringRunner(CommonModel commonModel) {
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[] { commonModel }, SNMMgrLogger.DEBUG);

		this.commonModel = commonModel;

		this.stopFlg = false;

		try {
			// Integer.parseInt throws NumberFormatException for a null argument too, so a missing
			// errmonitor.timeout property falls back to 300000 ms (5 minutes) the same way as a
			// malformed one.
			timeOutTime = Integer.parseInt(SNMPropertyManager.getInstance().getSnmConfinfo()
					.getProperty("errmonitor.timeout"));

		} catch (NumberFormatException e) {
			// The parse failure is only logged; construction still completes with the default
			// timeout.
			SNMMgrLogger.printErrorLog(CLASS_NM, "UnitMonitoringRunner", e);

			// 変換に失敗した場合は、初期値(5分)を使用する
			timeOutTime = Integer.parseInt("300000");
		}
	}

	/**
	 * checkTimeOutメソッド<br>
	 * 監視がタイムアウトしていないかチェックする。<br>
	 * 最後にエラーチェック(正確には優先監視フラグチェック)した時刻から
	 * プロパティで指定された時間以上経過している場合、タイムアウトしたと判断する。
	 *
	 * @return 判定結果(true:タイムアウト)
	 */
	public boolean checkTimeOut() {

		final String METHOD_NM = "checkTimeOut";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

		// Stays false while lastCheckTime is TIME_UNINITIAL, that is before start stamps it and
		// after stop or a previous timeout.
		boolean isTimeOut = false;

		// 直前のエラー監視が初期化されている場合は、未処理
		if (lastCheckTime != TIME_UNINITIAL) {

			long currentTime = System.currentTimeMillis();
			// Strictly greater than: with timeOutTime 300000 and the last mark exactly 300000 ms
			// ago this is not yet a timeout; at 300001 ms it is.
			isTimeOut = (currentTime - lastCheckTime > timeOutTime);

		}

		if (isTimeOut) {

			SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "Unit Monitoring is time out.", SNMMgrLogger.ALERT);

			// タイムアウトした場合は、待機中のエラー監視を停止する。
			synchronized (this) {
				// Done under the monitor lock so the flag change and notify reach a thread
				// sleeping in waitInterval. That wait returns, waitInterval reports stopFlg and
				// execErrorMonitor leaves its loop. Resetting lastCheckTime keeps later calls from
				// firing again until the next mark.
				stopFlg = true;
				lastCheckTime = -1;

				// エラー監視待機中は、notifyを行い、待機していたエラー監視を終了する。
				notify();

				// タイムアウトした場合はMonitorClientをリセットする。
				commonModel.getUnitMonitoringController().resetMonitorClient(this);

			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(isTimeOut));
		return isTimeOut;
	}

	/**
	 * エラー監視を開始する
	 *
	 * @throws SNMException 障害発生時
	 */
	public void start() throws SNMException {

		final String METHOD_NM = "start";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

		// initialUpdate runs before the thread starts so interval, mail and program settings are
		// in place for the first cycle. If it throws, neither thread is created and watchMode is
		// left as it was.
		initialUpdate();
		// Start Thread
		blinker = new Thread(this);
		blinker.start();
		// The timeout runner receives this instance. stop later calls its stop method, so start
		// must have run before stop is called.
		timeOutRunner = new UnitMonitoringTimeOutRunner(this);
		// lastCheckTime is stamped only after both threads are running; until then checkTimeOut
		// sees TIME_UNINITIAL and reports no timeout.
		timeOutRunner.start();

		// 初期化した現在時刻を保持する。(タイムアウトチェック用)
		lastCheckTime = System.currentTimeMillis();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * 初期化情報をアップデートする。
	 *
	 * @throws SNMException 障害発生時
	 */
	private void initialUpdate() throws SNMException {

		final String METHOD_NM = "initialUpdate";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

		// Resets per-session state so a restarted monitor logs in as a first pass again and starts
		// with cleared error IDs.
		this.firstTimeValue = 0;
		this.errorMsgID = "";
		this.apiErrorMsgID = "";
		// Email and program settings are fetched fresh from the array on each start. Either fetch
		// may throw SNMException, which stops start before any thread exists.
		this.intervalTime = commonModel.getUnitMonitoringController().getUnitMonitoringInterval();
		this.emailInfo = getEmailInfo();
		this.exprogramInfo = getExProgramInfo();
		this.isSendMail = emailInfo.getSwitch();
		this.isExecute = exprogramInfo.getSwitch();
		// needProg true lets the first reported error of the session trigger the configured
		// program.
		this.needProg = true;

		this.watchMode = WATCH_SEARCH_MODE;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * エラー監視を停止する
	 */
	public void stop() {

		final String METHOD_NM = "stop";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

		// All changes happen under the lock that waitInterval waits on, so the notify ends a
		// pending wait and the loop in execErrorMonitor exits at its next stopFlg check.
		synchronized (this) {
			stopFlg = true;
			this.watchMode = WATCH_DURING_STOP_MODE;
			lastCheckTime = TIME_UNINITIAL;

			timeOutRunner.stop();

			// Clearing blinker does not end the thread; the thread finishes on its own once it
			// sees stopFlg.
			blinker = null;

			// エラー監視待機中は、notifyを行い、待機していたエラー監視を終了する。
			notify();
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * 筐体エラー監視。<p>
	 *
	 * @throws SNMException エラー監視失敗時
	 */
	public void execErrorMonitor() throws SNMException {

		final String METHOD_NM = "execErrorMonitor";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

		// Wraps every registered unit in a UnitTestObj and gives each DFUnit an empty AlertStatus,
		// so the first cycle compares every unit against a blank previous state.
		List unitParams = new ArrayList();
		DFUnitParam[] dfUnitParams = commonModel.getArrayController().getDFUnitParams();

		for (int i = 0 ; i < dfUnitParams.length ; i++) {

			DFUnit targetDFUnit = commonModel.getDFUnit(dfUnitParams[i].getName());

			targetDFUnit.setAlertStatus(new AlertStatus());

			UnitTestObj testObj = new UnitTestObj(targetDFUnit);

			unitParams.add(testObj);
		}

		this.errDate = new Date();
		// Writes the monitoring start marker to the device error log, prefixed with the date
		// string of errDate.
		outputErrLog(dateString(errDate) + "//ARRAY " + SNMMessageUtil.getLabel("errlog.monitor.start", getLocale()));

		// Each call of execErrorMonitor(List) checks all units once and returns stopFlg. The loop
		// continues while neither says stop, checks whether any unit is still reachable, then
		// sleeps.
		while (!stopFlg && !execErrorMonitor(unitParams)) {

			// 監視対象であったユニットが存在するかチェック
			boolean isAllLoginNG = isAllUnitLoginError(unitParams);

			// When every checked unit failed login, or no unit is checked at all, monitoring ends
			// with error ID DMEG000005 and watchMode -2, which run keeps after exit.
			if (isAllLoginNG) {

				SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "monitoring unit is nothing", SNMMgrLogger.SYSTEM);

				synchronized (this) {
					this.errorMsgID = "DMEG000005";
					this.stopFlg = true;
					this.watchMode = -2;
				}

				break;

			}

			// waitInterval returns true when stop or a timeout woke it with stopFlg set.
			if (waitInterval()) {

				break;

			}

			// From the second cycle on, logins pass 1 instead of 0.
			firstTimeValue = 1;
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * 全監視対象ユニットでアカウントログインエラーが発生したかチェックする。<p>
	 *
	 * [注意]<br>
	 * 対象ユニットが存在しない場合には true 全てがエラーの場合も true になる。
	 *
	 * @param unitParams 監視対象ユニットパラメータ
	 * @return アカウントログインエラー結果 false：一件以上エラーなしが存在する、true：全ユニットでエラーが発生
	 */
	private boolean isAllUnitLoginError(List unitParams) {

		final String METHOD_NM = "isAllUnitLoginError";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { unitParams });

		// Starts true and is cleared by any checked unit whose result is not 3, so an empty list,
		// or one where isAlertCheck2 excludes every unit, still yields true. Example: results 3,
		// 1, 3 give false; results 3 and 3 plus one excluded unit give true.
		boolean isAllLoginError = true;

		for (int i = 0; i < unitParams.size(); i++) {

			UnitTestObj testObj = (UnitTestObj) unitParams.get(i);

			// Units excluded from checking count neither for nor against the result.
			if (!testObj.getDFUnit().isAlertCheck2()) continue;

			// loginエラーが発生しないユニットが一件でも存在する場合
			if (testObj.getTestResult() != 3) {

				isAllLoginError = false;

			}

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(isAllLoginError));
		return isAllLoginError;
	}

	/**
	 * 筐体エラー監視の実体。<p>
	 * エラー監視対象ユニットの数だけループする。<br>
	 * DF500のユニットとDF700以降のユニットでエラー監視内容が異なる。
	 *
	 * @param unitParams 監視対象ユニットパラメータ
	 * @return stopFlg true:ユーザによる停止指示等で監視中断 false:監視完了
	 */
	private boolean execErrorMonitor(List unitParams) {

		final String METHOD_NM = "execErrorMonitor";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { unitParams });

		// Marks the monitor as searching for the length of this pass; waitInterval switches it to
		// standby between passes.
		this.watchMode = WATCH_SEARCH_MODE;

		for (int i = 0; i < unitParams.size(); i++) {

			UnitTestObj testObj = (UnitTestObj) unitParams.get(i);

			// Unit types 4 and 5 go through account login and watchForUnitSinceDF700. Type 3 goes
			// through watchForUnitSinceDF500 without login. Any other type is skipped.
			if (testObj.getUnitType() == 4 || testObj.getUnitType() == 5) {

				this.loginFlg = false;

				if (checkMonitoringUnitType(testObj.getDFUnit())) {

					try {

						// Any exception from one unit is logged and swallowed, so one failing unit
						// does not stop the rest of the pass.
						watchForUnitSinceDF700(testObj);

					} catch (Exception e) {
						SNMMgrLogger.printErrorLog(CLASS_NM, METHOD_NM, e);
					}

				}

				// Logout runs after the watch, including when it threw, but only if this pass
				// logged in.
				if (loginFlg)
					testObj.getDFUnit().logoutAccountMonitoring();

			} else if (testObj.getUnitType() == 3 && checkMonitoringUnitType(testObj.getDFUnit())) {

				try {

					watchForUnitSinceDF500(testObj.getDFUnit());

				} catch (Exception e) {
					SNMMgrLogger.printErrorLog(CLASS_NM, METHOD_NM, e);
				}

			}
			// A stop request between units ends the pass early, leaving the remaining units
			// unchecked in this cycle.
			if (stopFlg)
				break;

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * モニタリングユニットかチェックする。<p>
	 * 該当ユニットが監視対象でない場合は、トレースログを出力する。
	 *
	 * @param targetDFUnit 監視対象ユニット
	 * @return true:監視対象 false:監視対象外
	 */
	private boolean checkMonitoringUnitType(DFUnit targetDFUnit) {

		final String METHOD_NM = "execErrorMonitor";

		boolean checkFlg = true;

		// Units failing isAlertCheck2 are skipped by both watch paths here and ignored by
		// isAllUnitLoginError.
		if (!targetDFUnit.isAlertCheck2()) {

			SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, targetDFUnit.getName() + ": non check", SNMMgrLogger.SYSTEM);

			checkFlg = false;
		}

		return checkFlg;
	}

	/**
	 * 登録されているEメール通知情報を取得。
	 *
	 * @return EMailInfoオブジェクト
	 * @throws SNMException 回復不可能な例外発生時
	 */
	public EmailInfo getEmailInfo() throws SNMException {

		final String METHOD_NM = "getEmailInfo";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

		EmailInfo info;
		try {

			info = commonModel.getUtility().DF_GetEmailInfo();

		} catch (DiskArrayException e) {

			// Error code 0xa02 is not treated as a failure: an EmailInfo built from null is
			// returned at once, without fixToList. Every other code is logged and rethrown as
			// SNMException.
			if (e.getCode() == 0xa02) {

				info = new EmailInfo(null);
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, info);

				return info;
			}

			SNMMgrLogger.printErrorLog(CLASS_NM, METHOD_NM, e);
			throw new SNMException(e);
		}

		// fixToList runs only on the object returned by the array.
		info.fixToList();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, info);
		return info;
	}

	/**
	 * 実行プログラム取得。
	 *
	 * @return ExProgramInfoオブジェクト
	 * @throws SNMException 回復不可能な例外発生時
	 */
	public ExProgramInfo getExProgramInfo() throws SNMException {

		final String METHOD_NM = "getExProgramInfo";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);
		ExProgramInfo info;
		try {

			info = commonModel.getUtility().DF_GetExProgramInfo();
		} catch (DiskArrayException e) {
			// Error code 0x104 yields a default ExProgramInfo instead of an exception; other codes
			// are logged and wrapped in SNMException.
			if (e.getCode() == 0x104) {
				info = new ExProgramInfo();

				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, info);

				return info;
			}

			SNMMgrLogger.printErrorLog(CLASS_NM, METHOD_NM, e);
			throw new SNMException(e);

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, info);
		return info;
	}

	/**
	 * アカウント認証の実体。<p>
	 *
	 * @param unitTestObj 監視対象ユニットのラッパーオブジェクト
	 * @return true:Monitoringがログインログアウトによるエラーでない false:Monitoringがログインログアウトによるエラー
	 */
	private boolean checkAccountLogin(UnitTestObj unitTestObj) {

		final String METHOD_NM = "checkAccountLogin";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { unitTestObj });

		DFUnit targetDFUnit = unitTestObj.getDFUnit();

		// Result codes stored on the test object: 1 for permission present, 3 for a login error
		// (missing permission or a listed login error code), and 2 for any other
		// DiskArrayException. A 0 set by the caller stays when no login is needed. Only result 3
		// makes this method return false.
		boolean checkFlg = false;

		try {
			// Whether a login is needed depends on the unit's connection mode.
			if (targetDFUnit.isNeedAccountLogin(unitTestObj.getDFUnit().getConmanMode())) {

				targetDFUnit.loginAccountMonitoring(targetDFUnit.getName(), firstTimeValue);
				// Set immediately after the login call so that a later failure in this block still
				// leads to logout by the caller.
				this.loginFlg = true;

				targetDFUnit.getUserParmission();

				// The permission array is looked up through the monitoring controller and tested
				// against the SUBSYSTEM_ERROR_MONITORING key.
				int[] funcPermArray = commonModel.getUnitMonitoringController().getMonitoringTestOwnPermission(unitTestObj.getDFUnit()).getOparationAuth();

				if (AccountPermissionManager.getInstance().isEnablePermission(PERMISSION_KEY_ERROR_MONITORING, funcPermArray)) {

					SNMMgrLogger.printTraceLog(CLASS_NM, "watchForUnitSinceDF700", targetDFUnit.getName() + " : Monitoring Test OK", SNMMgrLogger.SYSTEM);

					checkFlg = true;

					unitTestObj.setTestResult(1);

				} else {
					SNMMgrLogger.printTraceLog(CLASS_NM, "watchForUnitSinceDF700", targetDFUnit.getName() + " : Monitoring Test NG (Login Error)", SNMMgrLogger.SYSTEM);

					unitTestObj.setTestResult(3);

				}

			} else {

				checkFlg = true;
			}

		} catch (DiskArrayException e) {

			boolean matchFlg = false;

			// Linear search of the known login error codes. A match marks a login failure;
			// anything else is treated as a monitoring failure that still lets the watch continue.
			for (int i = 0; i < UnitTestObj.ACCOUNT_LOGIN_ERROR_CODES.length; i++) {

				if (UnitTestObj.ACCOUNT_LOGIN_ERROR_CODES[i] == e.getCode()) {

					matchFlg = true;

					SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, targetDFUnit.getName() + " : Monitoring Test NG (Login Error)", SNMMgrLogger.SYSTEM);

					break;
				}
			}

			if (matchFlg) {

				unitTestObj.setTestResult(3);

			} else {

				SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, targetDFUnit.getName() + " : Monitoring Test NG", SNMMgrLogger.SYSTEM);

				// Result 2 makes watchForUnitSinceDF700 skip reading controller conditions but
				// still run the alert check.
				unitTestObj.setTestResult(2);

				checkFlg = true;

			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(checkFlg));
		return checkFlg;

	}

	/**
	 * CTLエラーの報告
	 *
	 * @param targetDFUnit 障害が発生した筐体。
	 * @param ctl CTLNO
	 */
	private void reportErrorCTL(DFUnit targetDFUnit, int ctl) {

		final String METHOD_NM = "reportErrorCTL";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, new Integer(ctl) });

		SNMMgrLogger.printTraceLog(CLASS_NM, "checkAccountLogin", "[ErrorWatch] found CTL error. CTL:" + ctl, SNMMgrLogger.SYSTEM);

		// The XXX placeholder in both the log label and the mail body is replaced by the
		// controller number, e.g. ctl 1 puts "1" in place of XXX. The subject comes from the
		// mailsubject.ctl key.
		reportErrorCommon(targetDFUnit, //
				StringTools.replace(SNMMessageUtil.getLabel("errlog.monitor.ctl2", getLocale()), "XXX", String.valueOf(ctl)), //
				"mailsubject.ctl", //
				StringTools.replace(SNMMessageUtil.getLabel("mailmsg.ctl2", getLocale()), "XXX", String.valueOf(ctl)));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * 装置側で使用されているフォーマットに合わせて日時文字列を作成する。
	 *
	 * @param date 日時
	 * @return 文字列
	 */
	private String dateString(Date date) {

		final String METHOD_NM = "dateString";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { date });

		// The pattern gives abbreviated weekday, comma, abbreviated month with a period, two-digit
		// day, 24-hour time and four-digit year. Locale.US keeps weekday and month names in
		// English whatever the default locale is. A new formatter is made on each call, so no
		// formatter instance is shared between threads.
		SimpleDateFormat format = new SimpleDateFormat("EEE, MMM. dd HH:mm:ss yyyy", Locale.US);

		String result = format.format(date);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, result);
		return result;
	}

	/**
	 * 共通のエラー報告。<br>
	 * エラーログの出力、メールの送信、事後処理の実行を行う。
	 *
	 * @param targetDFUnit 障害発生する筐体
	 * @param errLogMsg エラーログ用のメッセージ
	 * @param mailSubject メールのタイトル
	 * @param mailMsg メールのメッセージ
	 */
	private void reportErrorCommon(DFUnit targetDFUnit, String errLogMsg, String mailSubject, String mailMsg) {

		final String METHOD_NM = "reportErrorCommon";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, errLogMsg, mailSubject, mailMsg });
		// Order is error log, mail, then program; foundError uses log, program, mail instead. Here
		// the program runs at most once per needProg window through executeProgram.
		outputErrLog(targetDFUnit, errLogMsg);

		sendMessage(targetDFUnit, mailSubject, mailMsg);

		executeProgram();
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * プログラム実行判定。<p>
	 * プログラム実行を行った場合は、2回目以降行わない。<br>
	 * エラー監視の取得範囲での1回のみとなる。
	 */
	private void executeProgram() {

		final String METHOD_NM = "executeProgram";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);
		// needProg lets the program run only for the first reported error until needProg is set
		// true again.
		if (needProg) {
			programExec();
			this.needProg = false;
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * プログラムの実行。
	 */
	private void programExec() {

		final String METHOD_NM = "programExec";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

		// Two gates apply: isExecute here (program switch, earlier failure, mode 1) and needProg
		// in the callers.
		if (isExecute) {

			try {
				commonModel.getUtility().DF_ExecuteProgram();

				// After a successful run with mode 1, isExecute goes false, so no further run
				// happens until initialUpdate.
				if (exprogramInfo.getMode() == 1)
					isExecute = false;


			} catch (DiskArrayException e) {

				SNMMgrLogger.printErrorLog(CLASS_NM, METHOD_NM, e);

				// 実行エラーが発生すれば、二度と実行しない
				this.apiErrorMsgID = Integer.toHexString(e.getCode());
				// The hex code is kept for getErrMonitoringStatus, e.g. code 500 becomes "1f4";
				// isExecute false blocks every later run.
				this.isExecute = false;
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * エラーログの出力。日時とユニットを一緒に表示。
	 *
	 * @param targetDFUnit エラーログ出力ユニット
	 * @param subMsg メッセージ
	 */
	private void outputErrLog(DFUnit targetDFUnit, String subMsg) {

		final String METHOD_NM = "outputErrLog";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, subMsg });
		// Builds "<date>/<unit name>/<message>" from errDate, so the time shown is the last alert
		// detection or the monitoring start, not the moment of writing.
		String msg = dateString(errDate) + "/" + targetDFUnit.getName() + "/";
		outputErrLog(msg + subMsg);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * エラーログの出力。実際の呼び出しはこっち
	 *
	 * @param message エラー出力ログ
	 */
	private void outputErrLog(String message) {

		final String METHOD_NM = "outputErrLog";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { message });
		// Every log line, with or without the unit prefix, ends up in the array's error log
		// through DF_ErrLogPut.
		commonModel.getUtility().DF_ErrLogPut(message);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * メッセージ送信。
	 *
	 * @param targetDFUnit メール送信ユニット
	 * @param mailSubjectKey メール件名文字列キー
	 * @param mailMsg メッセージ
	 */
	private void sendMessage(DFUnit targetDFUnit, String mailSubjectKey, String mailMsg) {

		final String METHOD_NM = "sendMessage";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, mailSubjectKey, mailMsg });

		// メール送信フラグがオフになっていれば、以降処理しない
		if (isSendMail) {

			// Only the subject is looked up as a label; the body is sent as given.
			String mailSubject = SNMMessageUtil.getLabel(mailSubjectKey, getLocale());

			try {

				commonModel.getUtility().DF_SendEmail(targetDFUnit, mailSubject, mailMsg);

			} catch (DiskArrayException e) {

				SNMMgrLogger.printErrorLog(CLASS_NM, METHOD_NM, e);

				// メール送信エラーが発生すれば、二度と送信しない
				this.apiErrorMsgID = Integer.toHexString(e.getCode());
				// One failure disables mail for the rest of the session; the hex error code is
				// kept for status reporting.
				this.isSendMail = false;
			}

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * DF500のエラー監視。
	 *
	 * @param targetDFUnit 監視ユニット
	 * @throws SNMException 回復不可能な例外発生時
	 */
	private void watchForUnitSinceDF500(DFUnit targetDFUnit) throws SNMException {

		final String METHOD_NM = "watchForUnitSinceDF500";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit });
		// Unit status to record: stays 0 when there is no alert, otherwise it is the connection
		// alert level raised to at least 1.
		int errStatus = 0;

		// プログラム実行を許可する <-- 一回の取得範囲内のエラー監視につき、一回のみプログラム実行を可能とするため。
		this.needProg = true;

		// 前回のアラート状態を取得する
		AlertStatus srcAlertStat = targetDFUnit.getAlertStatus();

		// 新しくアラート状態を作る
		AlertStatus tarAlertStat = new AlertStatus();

		// ユニット監視用ステータスにセットする
		targetDFUnit.setAlertStatus(tarAlertStat);

		// The previous AlertStatus is captured and replaced before this first stop check, so even
		// an aborted pass leaves the fresh status as the next baseline.
		if (stopFlg) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		// CTLについてループ、CTL0, CTL1について状態を準備する
		UnitCondition[] conditions = new UnitCondition[2];
		// Controllers 0 and 1 are each read only when registered. An unregistered controller or a
		// null condition leaves no usable condition in that slot, and the later checks fall back
		// to the other controller's condition.
		for (int ctlNo = 0; ctlNo < conditions.length; ++ctlNo) {

			if (targetDFUnit.isRegistController(ctlNo)) {

				// A non-null condition also becomes the unit's current condition, which
				// getDriveMsg and checkDiskDrive read for their SATA and BD drive tests.
				conditions[ctlNo] = targetDFUnit.getUnitConditionTemp(ctlNo);
				if (conditions[ctlNo] != null) {

					// 取得した状態で状態を更新する
					targetDFUnit.setCurrentUnitCondition(conditions[ctlNo]);

				}

				tarAlertStat.setCondition(ctlNo, conditions[ctlNo]);
			}
		}

		// alertCheck queries both controllers and may add cache or interface board flags from the
		// conditions just stored in tarAlertStat, so the conditions must be set first.
		AlertCheck alertChk = alertCheck(targetDFUnit, tarAlertStat);

		// ユニット監視状態に現在のアラートチェック状態をセット
		tarAlertStat.setAlert(alertChk);

		// パスワードアラートの場合は終了
		if (alertChk.isPasswordAlert()) {

			// A password alert ends this pass without updating the unit status; the type 4/5 path
			// records status 3 in the same case.
			SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, targetDFUnit.getName() + ": password alert", SNMMgrLogger.SYSTEM);

			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		if (stopFlg) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		// アラートが出ているかチェックする
		if (alertChk.isAlertOccured(targetDFUnit)) {

			SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, targetDFUnit.getName() + ": found alert", SNMMgrLogger.SYSTEM);

			errDate = new Date();

			// アラートが出ているCTLで最上位のエラー状態を取得
			errStatus = alertChk.getConnectionAlert(targetDFUnit);
			// The raw level is stored in the AlertStatus before the 0 to 1 bump, so the stored
			// level and the recorded unit status can differ.
			tarAlertStat.setUnitStatus(errStatus);

			// ステータス設定のためにエラーがなければW状態としておく
			if (errStatus == 0)
				errStatus = 1;

		} else {
			SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, targetDFUnit.getName() + ": normal state", SNMMgrLogger.SYSTEM);
		}

		if (stopFlg) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		// 筐体状態を設定する。異常なしも含む
		setErrorMonitorStatus(targetDFUnit.getName(), errStatus);

		if (stopFlg) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		// アラート状態がなし(0)の場合は何もチェックせず終了させる。
		if (errStatus == 0) {
			// No alert means none of the component checks below run for this unit.
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		if (stopFlg) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		// subjMsg is passed empty to every check and becomes the prefix of each log line and mail
		// body built by foundError and checkDiskDrive.
		String subjMsg = "";

		// Interfaceエラー報告チェック
		if (checkInterface(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			// checkInterface returns true whenever it reports an interface error, which ends the
			// pass. Every other check returns stopFlg, so they all run in this order unless a stop
			// request arrives, finishing with the drive scan.
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		if (checkController(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		if (checkCache(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		if (checkFan(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		if (checkBatteryBackup(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		if (checkPowerSource(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		if (checkBattery(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		if (checkENC(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		if (checkLoop(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		if (checkRemotePath(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		if (checkSENC(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		// The drive scan runs last, and it also stores the fetched drive list in tarAlertStat as
		// the next baseline.
		checkDrive(targetDFUnit, alertChk, srcAlertStat, tarAlertStat, subjMsg);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * SA接続離脱エラー確認。<p>
	 * SA接続離脱が発生していれば、エラーログとメールによるエラー報告と必要ならばプログラム実行を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回取得時のAlert状態
	 * @param tarAlertStat 現在の取得結果のAlert状態
	 * @param subMsg サブメッセージ
	 * @return 停止フラグ
	 */
	private boolean checkSAWarning(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkSAWarning";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		// Reports only when AlertStatus judges the SA warning state new relative to the previous
		// pass; returns stopFlg so the caller can end the chain.
		if (srcAlertStat.isSAWarningCheck(tarAlertStat)) {

			foundError(targetDFUnit, subMsg, //
					SNMMessageUtil.getLabel("mailmsg.sa.warning", getLocale()), //
					"mailsubject.sa.warning");
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * SA修復スロットエラー確認。<p>
	 * 発生していれば、エラーログとメールによるエラー報告と必要ならばプログラム実行を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回取得時のAlert状態
	 * @param tarAlertStat 現在の取得結果のAlert状態
	 * @param subMsg サブメッセージ
	 * @return 停止フラグ
	 */
	private boolean checkSARepairSlot(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkSARepairSlot";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		if (srcAlertStat.isSARepairSlot1Check(tarAlertStat)) {

			foundError(targetDFUnit, subMsg, //
					SNMMessageUtil.getLabel("mailmsg.sa.repairslot1", getLocale()), //
					"mailsubject.sa.repairslot");

		}

		if (srcAlertStat.isSARepairSlot2Check(tarAlertStat)) {

			foundError(targetDFUnit, subMsg, //
					SNMMessageUtil.getLabel("mailmsg.sa.repairslot2", getLocale()), //
					"mailsubject.sa.repairslot");

		}

		// Device type 8 has a third repair slot that is checked as well.
		if (targetDFUnit.getDeviceType() == 8) {

			if (srcAlertStat.isSARepairSlot3Check(tarAlertStat)) {

				foundError(targetDFUnit, subMsg, //
						SNMMessageUtil.getLabel("mailmsg.sa.repairslot3", getLocale()), //
						"mailsubject.sa.repairslot");

			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * SAユニットエラー確認。<p>
	 * SAユニットエラーが発生していれば、エラーログとメールによるエラー報告と必要ならばプログラム実行を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回取得時のAlert状態
	 * @param tarAlertStat 現在の取得結果のAlert状態
	 * @param subMsg サブメッセージ
	 * @return 停止フラグ
	 */
	private boolean checkSAUnit(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkSAUnit";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		// Units 0 and 1 are checked independently, so both can be reported in the same pass.
		if (srcAlertStat.isSAUnit0Check(tarAlertStat)) {

			foundError(targetDFUnit, subMsg, //
					SNMMessageUtil.getLabel("mailmsg.sa.unit0", getLocale()), //
					"mailsubject.sa.unit");
		}

		if (srcAlertStat.isSAUnit1Check(tarAlertStat)) {

			foundError(targetDFUnit, subMsg, //
					SNMMessageUtil.getLabel("mailmsg.sa.unit1", getLocale()), //
					"mailsubject.sa.unit");
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * DF700以降のエラー監視。
	 *
	 * @param unitTestObj 監視対象ユニットのラッパーオブジェクト
	 * @throws SNMException 回復不可能な例外発生時
	 */
	private void watchForUnitSinceDF700(UnitTestObj unitTestObj) throws SNMException {

		final String METHOD_NM = "watchForUnitSinceDF700";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { unitTestObj });
		int errStatus = 0;

		DFUnit targetDFUnit = unitTestObj.getDFUnit();

		// 前回のアラート状態を取得する
		AlertStatus srcAlertStat = targetDFUnit.getAlertStatus();

		// 新しくアラート状態を作る
		AlertStatus tarAlertStat = new AlertStatus();

		// ユニット監視用ステータスにセットする
		targetDFUnit.setAlertStatus(tarAlertStat);

		// The result is reset to 0 before login so a stale result from the previous cycle never
		// reaches isAllUnitLoginError.
		unitTestObj.setTestResult(0);

		if (stopFlg) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		// アカウント権限チェック
		if (!checkAccountLogin(unitTestObj)) {

			// A failed login or missing permission records unit status 3 and skips every check;
			// the empty tarAlertStat becomes the next baseline.
			setErrorMonitorStatus(targetDFUnit.getName(), 3);
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;

		}

		// Result 2 (a non-login API failure during login) skips reading and storing controller
		// conditions, but the alert check and the steps after it still run.
		if (unitTestObj.getTestResult() != 2) {

			// CTLについてループ、CTL0, CTL1について状態を準備する
			UnitCondition[] conditions = new UnitCondition[2];
			for (int ctlNo = 0; ctlNo < conditions.length; ++ctlNo) {

				if (targetDFUnit.isRegistController(ctlNo)) {

					conditions[ctlNo] = targetDFUnit.getUnitConditionTemp(ctlNo);
					if (conditions[ctlNo] != null) {

						// 取得した状態で状態を更新する
						targetDFUnit.setCurrentUnitCondition(conditions[ctlNo]);

					}

					tarAlertStat.setCondition(ctlNo, conditions[ctlNo]);
				}
			}

		}

		AlertCheck alertChk = alertCheck(targetDFUnit, tarAlertStat);

		// ユニット監視状態に現在のアラートチェック状態をセット
		tarAlertStat.setAlert(alertChk);

		// パスワードアラートの場合は終了
		if (alertChk.isPasswordAlert()) {

			SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, targetDFUnit.getName() + ": password alert", SNMMgrLogger.SYSTEM);

			// A password alert is recorded as unit status 3, the same value used for login
			// failures.
			setErrorMonitorStatus(targetDFUnit.getName(), 3);

			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		if (stopFlg) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		// アラートが出ているかチェックする
		if (alertChk.isAlertOccured(targetDFUnit)) {

			SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, targetDFUnit.getName() + ": found alert", SNMMgrLogger.SYSTEM);

			// 以降の事後処理で必要なのでエラー検出時刻をセットしておく
			errDate = new Date();

			// アラートが出ているCTLで最上位のエラー状態を取得
			errStatus = alertChk.getConnectionAlert(targetDFUnit);
			// The raw level is stored before the bump to 1.
			tarAlertStat.setUnitStatus(errStatus);

			// ステータス設定のためにエラーがなければW状態としておく
			if (errStatus == 0)
				errStatus = 1;

		} else {
			SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, targetDFUnit.getName() + ": normal state", SNMMgrLogger.SYSTEM);
		}

		if (stopFlg) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		// 筐体状態を設定する。初期値は正常を示す0なので、正常ケースもここを通る。
		setErrorMonitorStatus(targetDFUnit.getName(), errStatus);

		if (stopFlg) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		// アラート状態がなし(0)の場合は何もチェックせず終了させる。
		if (errStatus == 0) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;
		}

		if (stopFlg) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		String subjMsg = "";

		// Interfaceエラー報告チェック
		if (checkInterface(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		// DF800の装置種別4, 8の場合、SAのチェックのみ行う
		if (targetDFUnit.getDFType() == 5 && (targetDFUnit.getDeviceType() == 4 || targetDFUnit.getDeviceType() == 8)) {

			// A unit of DF type 5 with device type 4 or 8 gets only the SA warning, SA unit and
			// repair slot checks. It then returns without the controller, component or drive
			// checks.
			if (checkSAWarning(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkSAUnit(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkSARepairSlot(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			// This branch ends here regardless of the SA results.
			return;

		} else {

			// Other units get the full chain; compared with watchForUnitSinceDF500 it adds the
			// interface board, host connector and NNC checks.
			if (checkController(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkCache(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkIFBoard(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkFan(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkBatteryBackup(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkPowerSource(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkBattery(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkENC(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkLoop(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkRemotePath(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			if (checkSENC(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			// Host Connectorエラー
			if (checkConnector(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			// NAS NNCエラー
			if (checkNNC(targetDFUnit, srcAlertStat, tarAlertStat, subjMsg)) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

				return;
			}

			// ディスクを確認する
			checkDrive(targetDFUnit, alertChk, srcAlertStat, tarAlertStat, subjMsg);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * ディスクドライブのエラー文字列を作る。<p>
	 * SATA Drive/BD Driveの区別を行う。
	 *
	 * @param targetDFUnit 対象のDFUnit
	 * @param port ドライブのポート(搭載位置とは異なる)
	 * @param driveNo ドライブのドライブ番号
	 * @param method 0:コンソール用, 1:メール用
	 * @return エラー出力文字列
	 */
	private String getDriveMsg(DFUnit targetDFUnit, int port, int driveNo, int method) {

		final String METHOD_NM = "getDriveMsg";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, new Integer(port), new Integer(driveNo), new Integer(method) });
		String ret = null;
		String str = null;

		// Type 3 and above pick the base label by drive kind. Type 5 has its own label; otherwise
		// BD drives (checked inside the SATA case) use the bd label, other SATA drives the at
		// label, and the rest the fc label. Method 0 picks errlog keys, method 1 mailmsg keys, and
		// types below 3 use a single disk label.
		if (targetDFUnit.getDFType() >= 3) {

			if (method == 0) {

				// DF800対応
				if (targetDFUnit.getDFType() == 5) {

					str = SNMMessageUtil.getLabel("errlog.monitor.disk.df800", getLocale());
				} else {

					// The SATA and BD tests look at driveNo, which callers fill with the drive's
					// row.
					if (targetDFUnit.getUnitCondition().isSATADriveUnit(driveNo)) {

						if (targetDFUnit.getUnitCondition().isBDDriveUnit(driveNo)) {

							str = SNMMessageUtil.getLabel("errlog.monitor.disk.bd", getLocale());

						} else {

							str = SNMMessageUtil.getLabel("errlog.monitor.disk.at", getLocale());
						}

					} else {
						str = SNMMessageUtil.getLabel("errlog.monitor.disk.fc", getLocale());
					}
				}

			} else {

				// DF800対応
				if (targetDFUnit.getDFType() == 5) {

					str = SNMMessageUtil.getLabel("mailmsg.disk.df800", getLocale());

				} else {

					if (targetDFUnit.getUnitCondition().isSATADriveUnit(driveNo)) {

						if (targetDFUnit.getUnitCondition().isBDDriveUnit(driveNo)) {

							str = SNMMessageUtil.getLabel("mailmsg.disk.bd", getLocale());

						} else {

							str = SNMMessageUtil.getLabel("mailmsg.disk.at", getLocale());
						}

					} else {
						str = SNMMessageUtil.getLabel("mailmsg.disk.fc", getLocale());

					}

				}

			}

		} else {

			if (method == 0) {
				str = SNMMessageUtil.getLabel("errlog.monitor.disk", getLocale());

			} else {
				str = SNMMessageUtil.getLabel("mailmsg.disk", getLocale());

			}
		}

		// The suffix uses mailmsg labels for either method. Type 3 and above append the kind
		// label, driveNo, mailmsg.d500.2 and port. Type 2 uses mailmsg.d500.1, driveNo,
		// mailmsg.d500.2 and port, and lower types put port first. Example, type 2, port 1,
		// driveNo 4: base + " " + d500.1 label + "4 " + d500.2 label + "1.".
		if (targetDFUnit.getDFType() >= 3) {

			// DF800対応
			if (targetDFUnit.getDFType() == 5) {

				str += " " + SNMMessageUtil.getLabel("mailmsg.disk.df800.1", getLocale());

			} else {

				if (targetDFUnit.getUnitCondition().isSATADriveUnit(driveNo)) {

					if (targetDFUnit.getUnitCondition().isBDDriveUnit(driveNo)) {

						str += " " + SNMMessageUtil.getLabel("mailmsg.disk.bd.1", getLocale());

					} else {

						str += " " + SNMMessageUtil.getLabel("mailmsg.disk.at.1", getLocale());
					}

				} else {

					str += " " + SNMMessageUtil.getLabel("mailmsg.disk.fc.1", getLocale());

				}
			}

			str += driveNo + " " + SNMMessageUtil.getLabel("mailmsg.d500.2", getLocale()) + port + ".";

		} else if (targetDFUnit.getDFType() >= 2) {

			str += " " + SNMMessageUtil.getLabel("mailmsg.d500.1", getLocale()) + driveNo + " " + SNMMessageUtil.getLabel("mailmsg.d500.2", getLocale()) + port + ".";

		} else {
			str += " " + SNMMessageUtil.getLabel("mailmsg.disk.1", getLocale()) + port + " " + SNMMessageUtil.getLabel("mailmsg.disk.2", getLocale()) + driveNo + ".";
		}

		ret = str;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, ret);
		return ret;
	}

	/**
	 * ディスクドライブのエラーを確認する。<p>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param alertChk 現在のアラートチェックフラグ状態
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在取得したアラート状態
	 * @param subMsg サブメッセージ
	 * @return 停止フラグ
	 */
	public boolean checkDrive(DFUnit targetDFUnit, AlertCheck alertChk, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkDrive";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, alertChk, srcAlertStat, tarAlertStat, subMsg });

		// Without a drive or SATA drive alert the stored drive list is cleared, so the next pass
		// has no stored drives as its baseline.
		if (!alertChk.isDriveAlert() && !alertChk.isSATADriveAlert()) {

			tarAlertStat.setDiskDrive(null);

		} else {

			DiskDrive[] drives = null;

			// DF800対応
			if (targetDFUnit.getDFType() == 5) {

				// Type 5 reads all drive units in one call; a failure is logged and leaves the
				// stored list null.
				DiskDriveStatusAll ddrvsa = null;

				try {

					ddrvsa = commonModel.getUtility().DF_GetDiskDriveStatusAll(targetDFUnit);

				} catch (DiskArrayException e) {

					SNMMgrLogger.printErrorLog(CLASS_NM, METHOD_NM, e);
					drives = null;

				}
				if (ddrvsa != null) {

					List retDrv = new ArrayList();

					// Exactly 60 unit entries are read, so getUnits must return at least 60; each
					// contributes getDriveMountCount drives.
					for (int i = 0; i < 60; ++i) {

						int driveCount = ddrvsa.getUnits()[i].getDriveMountCount();

						for (int j = 0; j < driveCount; ++j) {

							DiskDrive drv = ddrvsa.getUnits()[i].getDrives()[j];
							// Every mounted drive goes into the baseline list, but only drives
							// with nonzero status and either a nonzero attribute or status 14 are
							// examined. E.g. status 0 is never examined, attribute 0 with status 5
							// is skipped, and attribute 0 with status 14 is examined.
							retDrv.add(drv);
							if ((0 != drv.getAttr() || 14 == drv.getStatus()) && 0 != drv.getStatus()) {

								checkDiskDrive(targetDFUnit, srcAlertStat, subMsg, drv);

							}
						}
					}

					drives = (DiskDrive[]) retDrv.toArray(new DiskDrive[retDrv.size()]);
				}

			} else {

				try {

					// Other types fetch the drive array directly and examine every drive; a
					// failure leaves drives null.
					drives = commonModel.getUtility().DF_GetDiskDrive(targetDFUnit);

				} catch (DiskArrayException e) {

					SNMMgrLogger.printErrorLog(CLASS_NM, METHOD_NM, e);
					drives = null;
				}

				if (drives != null) {

					for (int j = 0; j < drives.length; j++) {

						checkDiskDrive(targetDFUnit, srcAlertStat, subMsg, drives[j]);

					}
				}
			}

			// Stored as the baseline for the next pass, including null after a failed fetch.
			tarAlertStat.setDiskDrive(drives);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;

	}

	/**
	 * ディスクの状態確認。<br>
	 * 新しく離脱状態となったドライブについてエラー報告を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param subMsg サブメッセージ
	 * @param drv 確認対象ドライブ
	 */
	private void checkDiskDrive(DFUnit targetDFUnit, AlertStatus srcAlertStat, String subMsg, DiskDrive drv) {

		final String METHOD_NM = "checkDiskDrive";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, subMsg });

		// A drive is reported only on a move into a detached state: it is detached now, its state
		// differs from before, and its previous state was not detached.
		int drvErr = drv.getStatus();

		// 離脱状態でなければ、処理なしで帰る。
		if (!srcAlertStat.isDetachedState(drvErr)) {

			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;

		}

		// getPort becomes driveNo and getRow becomes driveLocation, and they are passed to
		// getDriveMsg in its (port, driveNo) order.
		int driveNo = drv.getPort();
		int driveLocation = drv.getRow();

		// ドライブの以前の状態を取得
		DiskDrive srcDrive = srcAlertStat.searchDisk(driveNo, driveLocation);

		// A drive missing from the previous list counts as status 0. Example: absent before and
		// detached now is reported; detached state A before and detached state B now is stopped by
		// the third test; the same state as before is stopped by the second.
		int srcDrvErr = 0;

		if (srcDrive != null) {
			srcDrvErr = srcDrive.getStatus();
		}

		// 前回と同じ状態であれば、何もせずに終了
		if (srcDrvErr == drvErr) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		// 以前も離脱状態であれば、何もせずに終了
		if (srcAlertStat.isDetachedState(srcDrvErr)) {

			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

			return;
		}

		// 前回と同じ状態でなく、それでいて以前も離脱しているわけではない状態
		// <-- つまり、新しく離脱状態が追加された場合のみこの処理は行う
		String str = "";

		// The console text (method 0) goes to the error log; the mail body (method 1) gets the
		// subMsg prefix.
		str = getDriveMsg(targetDFUnit, driveNo, driveLocation, 0);

		outputErrLog(targetDFUnit, str);

		str = subMsg + getDriveMsg(targetDFUnit, driveNo, driveLocation, 1);
		// As in foundError, the program runs before the mail and only while needProg is set.
		if (needProg) {
			programExec();
			this.needProg = false;
		}

		// DF800対応
		if (targetDFUnit.getDFType() == 5) {

			sendMessage(targetDFUnit, "mailsubject.disk", str);

		} else {

			// Subject choice: type 5 always uses disk; BD drives use disk.bd; other SATA drives
			// use disk.at; remaining drives use disk.fc on types 3 and 4 and disk otherwise. The
			// SATA test uses the row value.
			if (targetDFUnit.getUnitCondition().isSATADriveUnit(driveLocation)) {

				if (targetDFUnit.getUnitCondition().isBDDriveUnit(driveLocation)) {

					sendMessage(targetDFUnit, "mailsubject.disk.bd", str);

				} else {

					sendMessage(targetDFUnit, "mailsubject.disk.at", str);
				}

			} else {

				if (targetDFUnit.getDFType() == 3 || targetDFUnit.getDFType() == 4) {

					sendMessage(targetDFUnit, "mailsubject.disk.fc", str);

				} else {

					sendMessage(targetDFUnit, "mailsubject.disk", str);

				}

			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * インターフェースのエラーチェック。<p>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ
	 * @return true:エラー発生 false:発生せず
	 */
	public boolean checkInterface(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkInterface";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		// A new interface error is reported with per-controller API error text and returns true,
		// which makes both watch methods end the pass.
		if (srcAlertStat.isInterfaceCheck(tarAlertStat)) {

			foundError(targetDFUnit, subMsg, //
					getConnectErrorMessage(tarAlertStat, targetDFUnit), //
					"mailsubject.conn");

			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(true));
			return true;

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;

	}

	/**
	 * NAS NNCエラーの検出。<p>
	 * checkNNCから呼び出される。エラーが検出されたら、ログを出力しメールを送信し事後処理を呼び出す。
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 */
	private void detectErrorNNC(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat) {

		final String METHOD_NM = "detectErrorNNC";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat });
		// Uses controller 0's condition, else controller 1's; with neither there is nothing to
		// compare and the method returns.
		UnitCondition curUc = tarAlertStat.getUnitCondition(0);

		if (curUc == null) {

			curUc = tarAlertStat.getUnitCondition(1);

			if (curUc == null)
				return;

		}

		// The previous condition follows the same fallback and may be null, in which case every
		// NNC in state 3 or 6 is reported.
		UnitCondition befUc = srcAlertStat.getUnitCondition(0);
		if (befUc == null)
			befUc = srcAlertStat.getUnitCondition(1);

		int nasNncSt[] = curUc.getNASNNCStatus();
		int befNncSt[] = null;

		if (befUc != null)
			befNncSt = befUc.getNASNNCStatus();

		for (int i = 0; i < nasNncSt.length; i++) {
			int staCd = nasNncSt[i];

			// States 3 and 6 are reported when they differ from the same index in the previous
			// array. E.g. previous 6 and current 3 reports again, while previous 3 and current 3
			// does not.
			if (staCd == 3 || staCd == 6) {

				// NNCの離脱と警告
				if (befNncSt == null || befNncSt[i] != staCd) {

					reportErrorNNC(targetDFUnit, i, staCd);

				}
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * NNCエラーの報告。<p>
	 * エラー発生時の報告ログ、メール送信処理を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param nnc NNCNo
	 * @param stacd NNC状態
	 */
	private void reportErrorNNC(DFUnit targetDFUnit, int nnc, int stacd) {

		final String METHOD_NM = "reportErrorNNC";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, new Integer(nnc), new Integer(stacd) });
		// State 3 uses the detached labels and 6 the warning labels, with XXX replaced by the NNC
		// index; both share the mailsubject.nnc subject.
		if (3 == stacd) {

			SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "[ErrorWatch] found nnc error(Detached). NNC:" + nnc, SNMMgrLogger.SYSTEM);

			reportErrorCommon(targetDFUnit, //
					StringTools.replace(SNMMessageUtil.getLabel("errlog.monitor.nnc.detached", getLocale()), "XXX", String.valueOf(nnc)), //
					"mailsubject.nnc", //
					StringTools.replace(SNMMessageUtil.getLabel("mailmsg.nnc.detached", getLocale()), "XXX", String.valueOf(nnc)));

		} else if (6 == stacd) {

			SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "[ErrorWatch] found nnc error(Warning). NNC:" + nnc, SNMMgrLogger.SYSTEM);

			reportErrorCommon(targetDFUnit, //
					StringTools.replace(SNMMessageUtil.getLabel("errlog.monitor.nnc.warning", getLocale()), "XXX", String.valueOf(nnc)), //
					"mailsubject.nnc", //
					StringTools.replace(SNMMessageUtil.getLabel("mailmsg.nnc.warning", getLocale()), "XXX", String.valueOf(nnc)));

		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * NNCのエラーをチェックする。<p>
	 * isNNCCheckが真の場合にのみdetectErrorNNCを呼び出す。
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ<br/>
	 * @return 停止フラグ
	 */
	public boolean checkNNC(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkNNC";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		// detectErrorNNC runs only when AlertStatus flags an NNC change; NNC findings themselves
		// never end the chain.
		if (srcAlertStat.isNNCCheck(tarAlertStat)) {

			detectErrorNNC(targetDFUnit, srcAlertStat, tarAlertStat);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * ホストコネクターエラーの検出。<p>
	 * checkConnectorから呼び出される。エラーが検出されたら、ログを出力しメールを送信し事後処理を呼び出す。
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param curUC 現在のUnitCondition
	 * @param befUC 前回のUnitCondition
	 */
	private void detectErrorConnector(DFUnit targetDFUnit, UnitCondition curUC, UnitCondition befUC) {

		final String METHOD_NM = "detectErrorConnector";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, curUC, befUC });

		// 現在の状態が取得できていなければ何もしない。
		if (null == curUC)
			return;

		// The array is indexed [controller][port][connector]; the previous array, when present, is
		// read with the same indexes.
		byte[][][] CurConn = curUC.getConnector();
		byte[][][] BefConn = null;
		if (null != befUC)
			BefConn = befUC.getConnector();

		for (int ctl = 0; ctl < CurConn.length; ++ctl) {
			for (int port = 0; port < CurConn[ctl].length; ++port) {
				// A connector is reported when its status is 3 now and either no previous
				// condition exists or it was not 3 before.
				for (int conn = 0; conn < CurConn[ctl][port].length; ++conn) {

					// 以前の状態が取れてなくても取れてても、離脱をチェックする。
					if (CurConn[ctl][port][conn] == 3 && (null == BefConn || BefConn[ctl][port][conn] != 3))
						reportErrorConnector(targetDFUnit, ctl, port, conn);
				}
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * ホストコネクターエラーの報告。<p>
	 * エラー発生時の報告ログ、メール送信処理を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param ctl CTLNo
	 * @param port HostPort
	 * @param conn コネクタNo
	 */
	private void reportErrorConnector(DFUnit targetDFUnit, int ctl, int port, int conn) {

		final String METHOD_NM = "reportErrorConnector";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, new Integer(ctl), new Integer(port), new Integer(conn) });

		SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "[ErrorWatch] found host connector error. CTL:" + ctl + ",Port:" + port + ",Conn:" + conn, SNMMgrLogger.SYSTEM);

		String msgbase = SNMMessageUtil.getLabel("errlog.monitor.hc", getLocale());
		// The port index becomes a letter: 0 gives A, 2 gives C.
		String portstr = String.valueOf((char) ('A' + port));

		// Placeholders XXX, YYY and ZZZ take the controller, port letter and connector; e.g. ctl
		// 1, port 2, conn 0 fill in "1", "C" and "0". The mail body gets the same three
		// replacements.
		msgbase = StringTools.replace(StringTools.replace(StringTools.replace(msgbase, "XXX", String.valueOf(ctl)), "YYY", portstr), "ZZZ", String.valueOf(conn));

		reportErrorCommon(targetDFUnit, msgbase, //
				"mailsubject.hc", //
				StringTools.replace(StringTools.replace(StringTools.replace(SNMMessageUtil.getLabel("mailmsg.hc", getLocale()), "XXX", String.valueOf(ctl)), "YYY", portstr), "ZZZ", String.valueOf(conn)));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * ホストコネクターのエラーをチェックする。<p>
	 * isConnectorCheckが真の場合にのみdetectErrorConnectorを呼び出す。
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ<br/>
	 * @return 停止フラグ
	 */
	public boolean checkConnector(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkConnector";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });
		if (srcAlertStat.isConnectorCheck(tarAlertStat)) {

			// Current and previous conditions each prefer controller 0 and fall back to controller
			// 1; without a current condition no connector check runs.
			UnitCondition curUc = tarAlertStat.getUnitCondition(0);
			if (null == curUc)
				curUc = tarAlertStat.getUnitCondition(1);

			UnitCondition befUc = srcAlertStat.getUnitCondition(0);
			if (null == befUc)
				befUc = srcAlertStat.getUnitCondition(1);

			if (null != curUc)
				detectErrorConnector(targetDFUnit, curUc, befUc);

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * 拡張ENCエラーの検出。<p>
	 * checkSENCから呼び出される。エラーが検出されたら、ログを出力しメールを送信し事後処理を呼び出す。
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param curUC 現在のUnitCondition
	 * @param befUC 前回のUnitCondition
	 */
	private void detectErrorSENC(DFUnit targetDFUnit, UnitCondition curUC, UnitCondition befUC) {

		final String METHOD_NM = "detectErrorSENC";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, curUC, befUC });

		// 現在の状態が取得できていなければ何もしない。
		if (null == curUC)
			return;

		int[] encSt = curUC.getEnclosureStatus();
		int[] befENCSt = null;
		if (null != befUC)
			befENCSt = befUC.getEnclosureStatus();

		for (int i = 0; i < encSt.length; i++) {
			int stacd = encSt[i];

			// Only enclosure entries flagged as SENC are handled here; entries not flagged as SENC
			// are left to detectErrorENC.
			if (stacd == 3 && curUC.isSENC(i) == true) {
				// 以前の状態が取れてなくても取れてても、離脱をチェックする。
				if (null == befENCSt || befENCSt[i] != stacd) {

					// getENCLocation maps the index to [unit, position]; unit -1 selects the CTU
					// label in the report.
					int loc[] = curUC.getENCLocation(targetDFUnit.getDFType(), i);
					reportErrorSENC(targetDFUnit, loc[0], loc[1]);
				}
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * 拡張ENCエラーの報告。<p>
	 * エラー発生時の報告ログ、メール送信処理を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param unitNo 箱番号
	 * @param encNo 箱内のENCNo
	 */
	private void reportErrorSENC(DFUnit targetDFUnit, int unitNo, int encNo) {

		final String METHOD_NM = "reportErrorSENC";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, new Integer(unitNo), new Integer(encNo) });
		String unitstr = null;

		// Example: unit 2, SENC 1 puts the unit label followed by "2" in place of XXX and "1" in
		// place of YYY; the subject key is mailsubject.rtr.
		if (-1 == unitNo) {
			unitstr = SNMMessageUtil.getLabel(UNITLABEL_CTU, getLocale());
		} else {
			unitstr = SNMMessageUtil.getLabel(UNITLABEL_UNITNO, getLocale()) + String.valueOf(unitNo);
		}
		SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "[ErrorWatch] found SENC error. Unit:" + unitstr + ",SENC:" + encNo, SNMMgrLogger.SYSTEM);

		reportErrorCommon(targetDFUnit, //
				StringTools.replace(StringTools.replace(SNMMessageUtil.getLabel("errlog.monitor.senc", getLocale()), "XXX", unitstr), "YYY", String.valueOf(encNo)), //
				"mailsubject.rtr", //
				StringTools.replace(StringTools.replace(SNMMessageUtil.getLabel("mailmsg.senc", getLocale()), "XXX", unitstr), "YYY", String.valueOf(encNo)));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * 拡張ENCのエラーをチェックする。<p>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ<br/>
	 * @return 停止フラグ
	 */
	public boolean checkSENC(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkSENC";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		if (srcAlertStat.isRouterCheck(tarAlertStat)) {

			// Types 4 and 5 report each newly failed SENC with its location; other types send one
			// generic router message.
			if (targetDFUnit.getDFType() == 4 || targetDFUnit.getDFType() == 5) {

				// ユニットの取得状態をチェックする。
				UnitCondition curUc = tarAlertStat.getUnitCondition(0);
				if (null == curUc)
					curUc = tarAlertStat.getUnitCondition(1);

				UnitCondition befUc = srcAlertStat.getUnitCondition(0);
				if (null == befUc)
					befUc = srcAlertStat.getUnitCondition(1);

				if (null != curUc)
					detectErrorSENC(targetDFUnit, curUc, befUc);

			} else {

				foundError(targetDFUnit, subMsg, //
						SNMMessageUtil.getLabel("mailmsg.rtr", getLocale()), //
						"mailsubject.rtr");

			}

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * リモートパス(RVRF)エラーチェック。<p>
	 * エラーが確認されると、ログの出力、メールの送信と事後処理が行われる。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ<br/>
	 * @return 停止フラグ
	 */
	public boolean checkRemotePath(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkRemotePath";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		// Reported through foundError with the rvrf labels whenever AlertStatus flags a remote
		// path change.
		if (srcAlertStat.isRvrfCheck(tarAlertStat)) {

			foundError(targetDFUnit, subMsg, //
					SNMMessageUtil.getLabel("mailmsg.rvrf", getLocale()), //
					"mailsubject.rvrf");

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;

	}

	/**
	 * ループエラーチェック。<p>
	 * エラーが確認されると、ログの出力、メールの送信と事後処理が行われる。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ<br/>
	 * @return 停止フラグ
	 */
	public boolean checkLoop(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkLoop";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });
		// Reported through foundError with the loop labels whenever AlertStatus flags a loop
		// change.
		if (srcAlertStat.isLoopCheck(tarAlertStat)) {

			foundError(targetDFUnit, subMsg, //
					SNMMessageUtil.getLabel("mailmsg.loop", getLocale()), //
					"mailsubject.loop");

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * （拡張でない）ENCエラーの検出。<p>
	 * checkENCから呼び出される。エラーが検出されたら、ログを出力しメールを送信し事後処理を呼び出す。
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param curUC 現在のUnitCondition
	 * @param befUC 前回のUnitCondition
	 */
	private void detectErrorENC(DFUnit targetDFUnit, UnitCondition curUC, UnitCondition befUC) {

		final String METHOD_NM = "detectErrorENC";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, curUC, befUC });

		// 現在の状態が取得できていなければ何もしない。
		if (null == curUC)
			return;

		int[] encSt = curUC.getEnclosureStatus();
		int[] befENCSt = null;
		if (null != befUC)
			befENCSt = befUC.getEnclosureStatus();

		for (int i = 0; i < encSt.length; i++) {
			int stacd = encSt[i];

			// Counterpart of detectErrorSENC: entries not flagged as SENC are reported when they
			// are in state 3 now and were not 3 before, or when no previous data exists.
			if (stacd == 3 && curUC.isSENC(i) == false) {
				// 以前の状態が取れてなくても取れてても、離脱をチェックする。
				if (null == befENCSt || befENCSt[i] != stacd) {

					int loc[] = curUC.getENCLocation(targetDFUnit.getDFType(), i);
					reportErrorENC(targetDFUnit, loc[0], loc[1]);
				}
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * （拡張でない）ENCエラーの報告。<p>
	 * エラー発生時の報告ログ、メール送信処理を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param unitNo 箱番号
	 * @param encNo 箱内のENCNo
	 */
	private void reportErrorENC(DFUnit targetDFUnit, int unitNo, int encNo) {

		final String METHOD_NM = "reportErrorENC";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, new Integer(unitNo), new Integer(encNo) });
		String unitstr = null;

		// Unit -1 selects the CTU label, any other number the unit label plus the number. Log and
		// mail use the enc2 labels, with XXX for the unit and YYY for the ENC number.
		if (-1 == unitNo) {
			unitstr = SNMMessageUtil.getLabel(UNITLABEL_CTU, getLocale());
		} else {
			unitstr = SNMMessageUtil.getLabel(UNITLABEL_UNITNO, getLocale()) + String.valueOf(unitNo);
		}
		SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "[ErrorWatch] found ENC error. Unit:" + unitstr + ",ENC:" + encNo, SNMMgrLogger.SYSTEM);

		reportErrorCommon(targetDFUnit, //
				StringTools.replace(StringTools.replace(SNMMessageUtil.getLabel("errlog.monitor.enc2", getLocale()), "XXX", unitstr), "YYY", String.valueOf(encNo)), //
				"mailsubject.enc", //
				StringTools.replace(StringTools.replace(SNMMessageUtil.getLabel("mailmsg.enc2", getLocale()), "XXX", unitstr), "YYY", String.valueOf(encNo)));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * （拡張でない）ENCエラーのチェック。<p>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ<br/>
	 * @return 停止フラグ
	 */
	public boolean checkENC(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkENC";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		if (srcAlertStat.isEncCheck(tarAlertStat)) {

			// Types 4 and 5 report each failed enclosure by location; other types report one
			// generic ENC error.
			if (targetDFUnit.getDFType() == 4 || targetDFUnit.getDFType() == 5) {

				// ユニットの取得状態をチェックする。
				UnitCondition curUc = tarAlertStat.getUnitCondition(0);
				if (null == curUc)
					curUc = tarAlertStat.getUnitCondition(1);

				UnitCondition befUc = srcAlertStat.getUnitCondition(0);
				if (null == befUc)
					befUc = srcAlertStat.getUnitCondition(1);

				if (null != curUc)
					detectErrorENC(targetDFUnit, curUc, befUc);

			} else {
				foundError(targetDFUnit, subMsg, //
						SNMMessageUtil.getLabel("mailmsg.enc", getLocale()), //
						"mailsubject.enc");

			}

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * バッテリーエラーの検出。<p>
	 * checkBatteryから呼び出される。エラーが検出されたら、ログを出力しメールを送信し事後処理を呼び出す。
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 */
	private void detectErrorBattery(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat) {

		final String METHOD_NM = "detectErrorBattery";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat });
		// The current condition prefers controller 0, then 1; with neither the method returns
		// before reading any battery data.
		UnitCondition curUc = tarAlertStat.getUnitCondition(0);

		if (curUc == null) {

			curUc = tarAlertStat.getUnitCondition(1);

			if (curUc == null)
				return;

		}

		UnitCondition befUc = srcAlertStat.getUnitCondition(0);
		if (befUc == null)
			befUc = srcAlertStat.getUnitCondition(1);

		int batState[] = curUc.getBatteryStatus();
		int befBatState[] = null;

		if (befUc != null)
			befBatState = befUc.getBatteryStatus();

		for (int i = 0; i < batState.length; i++) {

			int staCd = batState[i];

			// A battery is reported when it is 3 now and was not 3 before or no previous data
			// exists; e.g. previous [0, 3] and current [3, 3] reports only battery 0.
			if (staCd == 3) {

				// Battery異常
				if (befBatState == null || befBatState[i] != 3) {
					reportErrorBattery(targetDFUnit, i);

				}

			}
		}

		// DF800は追加BATの状態も取得
		if (targetDFUnit.getDFType() == 5) {

			// Type 5 also checks added batteries with the same rule and reports them through
			// reportErrorAddBattery.
			int addbatState[] = curUc.getAddBatteryStatus();
			int befAddBatState[] = null;

			if (befUc != null)
				befAddBatState = befUc.getAddBatteryStatus();

			for (int i = 0; i < addbatState.length; i++) {

				int staCd = addbatState[i];

				if (staCd == 3) {

					// 追加バッテリー異常
					if (befAddBatState == null || befAddBatState[i] != 3) {
						reportErrorAddBattery(targetDFUnit, i);

					}

				}
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * 追加バッテリーエラーの報告。<p>
	 * エラー発生時の報告ログ、メール送信処理を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param no バッテリーの箇所
	 */
	private void reportErrorAddBattery(DFUnit targetDFUnit, int no) {

		final String METHOD_NM = "reportErrorAddBattery";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "reportErrorBattery", new Object[] { targetDFUnit, new Integer(no) });

		SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "[ErrorWatch] found battery error. Expand Battery:" + no, SNMMgrLogger.SYSTEM);

		// The mailmsg.addbattery label serves as both log text and mail body, with XXX replaced by
		// the battery index.
		reportErrorCommon(targetDFUnit, //
				StringTools.replace(SNMMessageUtil.getLabel("mailmsg.addbattery", getLocale()), "XXX", String.valueOf(no)), //
				"mailsubject.addbattery", //
				StringTools.replace(SNMMessageUtil.getLabel("mailmsg.addbattery", getLocale()), "XXX", String.valueOf(no)));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * バッテリーエラーの報告。<p>
	 * エラー発生時の報告ログ、メール送信処理を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param no バッテリーの箇所
	 */
	private void reportErrorBattery(DFUnit targetDFUnit, int no) {

		final String METHOD_NM = "reportErrorBattery";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, new Integer(no) });

		SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "[ErrorWatch] found battery error. Batt:" + no, SNMMgrLogger.SYSTEM);

		// The same label, mailmsg.battery2, is used for log and mail, with XXX replaced by the
		// battery index.
		reportErrorCommon(targetDFUnit, //
				StringTools.replace(SNMMessageUtil.getLabel("mailmsg.battery2", getLocale()), "XXX", String.valueOf(no)), //
				"mailsubject.battery", //
				StringTools.replace(SNMMessageUtil.getLabel("mailmsg.battery2", getLocale()), "XXX", String.valueOf(no)));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * バッテリーのエラーをチェックする。<p>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ<br/>
	 * @return 停止フラグ
	 */
	public boolean checkBattery(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkBattery";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		if (srcAlertStat.isBatteryCheck(tarAlertStat)) {

			// Types 4 and 5 report each newly failed battery by index; other types send one
			// generic battery message.
			if (targetDFUnit.getDFType() == 4 || targetDFUnit.getDFType() == 5) {

				detectErrorBattery(targetDFUnit, srcAlertStat, tarAlertStat);

			} else {

				foundError(targetDFUnit, subMsg, //
						SNMMessageUtil.getLabel("mailmsg.battery", getLocale()), //
						"mailsubject.battery");
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * ACエラーの検出。<p>
	 * checkPowerSourceから呼び出される。エラーが検出されたら、ログを出力しメールを送信し事後処理を呼び出す。
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param curUC 現在のUnitCondition
	 * @param befUC 前回のUnitCondition
	 */
	private void detectErrorAC(DFUnit targetDFUnit, UnitCondition curUC, UnitCondition befUC) {

		final String METHOD_NM = "detectErrorAC";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, curUC, befUC });

		// 現在の状態が取得できていなければ何もしない。
		if (null == curUC)
			return;

		int[] psSt = curUC.getPsStatus();
		int[] befPSSt = null;
		if (null != befUC)
			befPSSt = befUC.getPsStatus();

		for (int i = 0; i < psSt.length; i++) {
			int stacd = psSt[i];

			// Power supplies in state 3 that were not 3 before, or that lack previous data, are
			// mapped by getACLocation to [unit, AC number] and reported.
			if (stacd == 3) {

				// 以前の状態が取れてなくても取れてても、離脱をチェックする。
				if (null == befPSSt || befPSSt[i] != 3) {

					int loc[] = curUC.getACLocation(targetDFUnit.getDFType(), i);
					reportErrorAC(targetDFUnit, loc[0], loc[1]);
				}
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * ACエラーの報告。<p>
	 * エラー発生時の報告ログ、メール送信処理を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param unitNo 箱番号
	 * @param acNo 箱内のACNo
	 */
	private void reportErrorAC(DFUnit targetDFUnit, int unitNo, int acNo) {

		final String METHOD_NM = "reportErrorAC";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, new Integer(unitNo), new Integer(acNo) });
		String unitstr = null;

		// Unit -1 selects the CTU label. Log and mail use the ac2 labels, with XXX for the unit
		// and YYY for the AC number.
		if (-1 == unitNo) {
			unitstr = SNMMessageUtil.getLabel(UNITLABEL_CTU, getLocale());
		} else {
			unitstr = SNMMessageUtil.getLabel(UNITLABEL_UNITNO, getLocale()) + String.valueOf(unitNo);
		}
		SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "[ErrorWatch] found AC error. Unit:" + unitstr + ",AC:" + acNo, SNMMgrLogger.SYSTEM);

		reportErrorCommon(targetDFUnit, //
				StringTools.replace(StringTools.replace(SNMMessageUtil.getLabel("errlog.monitor.ac2", getLocale()), "XXX", unitstr), "YYY", String.valueOf(acNo)), //
				"mailsubject.ac", //
				StringTools.replace(StringTools.replace(SNMMessageUtil.getLabel("mailmsg.ac2", getLocale()), "XXX", unitstr), "YYY", String.valueOf(acNo)));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * 電源のエラーチェック。<p>
	 * エラーが確認されると、ログの出力、メールの送信と事後処理が行われる。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ
	 * @return 停止フラグ
	 */
	public boolean checkPowerSource(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkPowerSource";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		// DFType 4, 5 以外の場合のみACチェックを行う
		if (targetDFUnit.getDFType() != 4 && targetDFUnit.getDFType() != 5) {

			// Types other than 4 and 5 first get the AC check; a stop request after it skips the
			// power supply check.
			if (srcAlertStat.isAcCheck(tarAlertStat)) {

				foundError(targetDFUnit, subMsg, //
						SNMMessageUtil.getLabel("mailmsg.ac", getLocale()), //
						"mailsubject.ac");

			}

			if (stopFlg) {
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
				return stopFlg;
			}

		}
		// On a power supply change, types 4 and 5 report each failed supply by location. Other
		// types of type 2 and above use the AC labels, and lower types the PS labels.
		if (srcAlertStat.isPsCheck(tarAlertStat)) {

			String pTitle = null;
			String pSubjectKey = null;

			if (targetDFUnit.getDFType() == 4 || targetDFUnit.getDFType() == 5) {

				// ユニットの取得状態をチェックする。
				UnitCondition curUc = tarAlertStat.getUnitCondition(0);
				if (null == curUc)
					curUc = tarAlertStat.getUnitCondition(1);

				UnitCondition befUc = srcAlertStat.getUnitCondition(0);
				if (null == befUc)
					befUc = srcAlertStat.getUnitCondition(1);

				if (null != curUc)
					detectErrorAC(targetDFUnit, curUc, befUc);

			} else {

				if (targetDFUnit.getDFType() >= 2) {
					pTitle = SNMMessageUtil.getLabel("mailmsg.ac", getLocale());
					pSubjectKey = "mailsubject.ac";
				} else {
					pTitle = SNMMessageUtil.getLabel("mailmsg.ps", getLocale());
					pSubjectKey = "mailsubject.ps";

				}
				foundError(targetDFUnit, subMsg, pTitle, pSubjectKey);

			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * バッテリーバックアップのエラーチェック。<p>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ
	 * @return 停止フラグ
	 */
	public boolean checkBatteryBackup(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkBatteryBackup";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		// Reported through foundError with the batbk labels when AlertStatus flags a battery
		// backup change.
		if (srcAlertStat.isBatteryBackupCheck(tarAlertStat)) {

			foundError(targetDFUnit, subMsg, //
					SNMMessageUtil.getLabel("mailmsg.batbk", getLocale()), //
					"mailsubject.batbk");
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * ファンのエラーの検出。<p>
	 * checkFanから呼び出される。エラーが検出されたら、ログを出力しメールを送信し事後処理を呼び出す。
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param curUC 現在のUnitCondition
	 * @param befUC 前回のUnitCondition
	 */
	private void detectErrorFan(DFUnit targetDFUnit, UnitCondition curUC, UnitCondition befUC) {

		final String METHOD_NM = "detectErrorFan";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, curUC, befUC });

		// 現在の状態が取得できていなければ何もしない。
		if (null == curUC)
			return;

		int[] fanSt = curUC.getFanStatus();
		int[] befFanSt = null;
		if (null != befUC)
			befFanSt = befUC.getFanStatus();

		for (int i = 0; i < fanSt.length; i++) {
			int stacd = fanSt[i];

			// A fan in state 3 that was not 3 before, or that has no previous data, is mapped by
			// getFanLocation to [unit, fan number] and reported.
			if (stacd == 3) {

				// 以前の状態が取れてなくても取れてても、離脱をチェックする。
				if (null == befFanSt || befFanSt[i] != 3) {

					int loc[] = curUC.getFanLocation(targetDFUnit.getDFType(), i);
					reportErrorFan(targetDFUnit, loc[0], loc[1]);
				}
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * ファンのエラーの報告。<p>
	 * エラー発生時の報告ログ、メール送信処理を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param unitNo 箱番号
	 * @param fanNo 箱内のファンNo
	 */
	private void reportErrorFan(DFUnit targetDFUnit, int unitNo, int fanNo) {

		final String METHOD_NM = "reportErrorFan";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, new Integer(unitNo), new Integer(fanNo) });
		String unitstr = null;

		// Unit -1 selects the CTU label. Log and mail use the fan2 labels, with XXX for the unit
		// and YYY for the fan number.
		if (-1 == unitNo) {
			unitstr = SNMMessageUtil.getLabel(UNITLABEL_CTU, getLocale());
		} else {
			unitstr = SNMMessageUtil.getLabel(UNITLABEL_UNITNO, getLocale()) + String.valueOf(unitNo);
		}
		SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "[ErrorWatch] found Fan error. Unit:" + unitstr + ",Fan:" + fanNo, SNMMgrLogger.SYSTEM);

		reportErrorCommon(targetDFUnit, //
				StringTools.replace(StringTools.replace(SNMMessageUtil.getLabel("errlog.monitor.fan2", getLocale()), "XXX", unitstr), "YYY", String.valueOf(fanNo)), //
				"mailsubject.fan", //
				StringTools.replace(StringTools.replace(SNMMessageUtil.getLabel("mailmsg.fan2", getLocale()), "XXX", unitstr), "YYY", String.valueOf(fanNo)));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * ファンのエラーチェック。<p>
	 * エラーが確認されると、ログの出力、メールの送信と事後処理が行われる。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ<br/>
	 * @return 停止フラグ
	 */
	public boolean checkFan(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkFan";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		if (srcAlertStat.isFanCheck(tarAlertStat)) {

			// Types 4 and 5 report each new fan failure by location; other types send one generic
			// fan message.
			if (targetDFUnit.getDFType() == 4 || targetDFUnit.getDFType() == 5) {

				// ユニットの取得状態をチェックする。
				UnitCondition curUc = tarAlertStat.getUnitCondition(0);
				if (null == curUc)
					curUc = tarAlertStat.getUnitCondition(1);

				UnitCondition befUc = srcAlertStat.getUnitCondition(0);
				if (null == befUc)
					befUc = srcAlertStat.getUnitCondition(1);

				if (null != curUc)
					detectErrorFan(targetDFUnit, curUc, befUc);

			} else {

				foundError(targetDFUnit, subMsg, //
						SNMMessageUtil.getLabel("mailmsg.fan", getLocale()), //
						"mailsubject.fan");

			}

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * キャッシュのエラーチェック。<p>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ<br/>
	 * @return 停止フラグ
	 */
	public boolean checkCache(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkCache";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		// DF800はcacheのチェック方法が異なり、複雑な為特別処理とする。
		if (targetDFUnit.getDFType() == 5) {

			// Type 5 compares per-controller cache lists through isCacheCheckDF800; other types
			// rely on AlertStatus.isCacheCheck. Both report with the same cache labels.
			if (isCacheCheckDF800(srcAlertStat, tarAlertStat)) {

				foundError(targetDFUnit, subMsg, //
						SNMMessageUtil.getLabel("mailmsg.cache", getLocale()), //
						"mailsubject.cache");

			}

		} else {

			// DF800以外の場合のみ、cacheチェックをかける。
			if (srcAlertStat.isCacheCheck(tarAlertStat)) {

				foundError(targetDFUnit, subMsg, //
						SNMMessageUtil.getLabel("mailmsg.cache", getLocale()), //
						"mailsubject.cache");

			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * DF800のCacheエラーチェック(入れ子)<br>
	 *
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @return true:エラーが発生した false:発生せず
	 */
	public boolean isCacheCheckDF800(AlertStatus srcAlertStat, AlertStatus tarAlertStat) {

		final String METHOD_NM = "isCacheCheckDF800";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { srcAlertStat, tarAlertStat });

		boolean cacheAlert = false;

		// The alert bits of the current pass decide which controllers are compared. The first
		// controller with a new cache error returns true at once, so controller 1 is not examined
		// when controller 0 already reports.
		AlertCheck tarAc = tarAlertStat.getAlert();

		if (tarAc.isCacheAlert(0)) {

			boolean isDetach = isCacheCheckNewAlert(getCacheStatus(0, srcAlertStat), getCacheStatus(0, tarAlertStat));

			if (isDetach) {

				return true;

			}

		}
		if (tarAc.isCacheAlert(1)) {

			boolean isDetach = isCacheCheckNewAlert(getCacheStatus(1, srcAlertStat), getCacheStatus(1, tarAlertStat));

			if (isDetach) {

				return true;

			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(cacheAlert));
		return cacheAlert;
	}

	/**
	 * DF800のCacheに新しいエラーが発生したかチェックする<br>
	 *
	 * @param preCacheStatus 前回のCache状態
	 * @param curCacheStatus 現在のCache状態
	 * @return true:エラーが発生した false:発生せず
	 */
	private boolean isCacheCheckNewAlert(CacheStatus[] preCacheStatus, CacheStatus[] curCacheStatus) {

		final String METHOD_NM = "isCacheCheckNewAlert";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { preCacheStatus, curCacheStatus });

		// No current list means nothing new. A current list with no previous list counts as new,
		// even if no entry has condition 1.
		if (curCacheStatus == null) {

			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(false));
			return false;

		}
		if (preCacheStatus == null) {

			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(true));
			return true;

		}

		boolean isNewAlert = false;

		final int preCount = preCacheStatus.length;
		final int curCount = curCacheStatus.length;

		int i = 0;

		// Entries are compared by index: condition 1 now and not 1 before is new. When the current
		// list is longer, extra entries count as new if they have condition 1. Example: previous
		// [0, 1] and current [0, 1, 1] leave indexes 0 and 1 unchanged, but index 2 lies beyond
		// the previous list with condition 1, so the result is true.
		if (curCount <= preCount) {

			for (int j = 0; j < curCount; j++) {

				if (curCacheStatus[j].getCondition() == 1 && preCacheStatus[j].getCondition() != 1) {
					isNewAlert = true;
					break;

				}
			}

		} else {

			for (; i < preCount; i++) {

				if (curCacheStatus[i].getCondition() == 1 && preCacheStatus[i].getCondition() != 1) {

					SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(true));
					return true;

				}
			}

			for (; i < curCount; i++) {

				if (curCacheStatus[i].getCondition() == 1) {

					SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(true));
					return true;
				}
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(isNewAlert));
		return isNewAlert;
	}

	/**
	 * DF800のCache情報を取得する。
	 * 入れ子にする(CTLで取得要否が異なる為)
	 *
	 * @param ctl ctl
	 * @param as 対象とするアラートステータス
	 * @return ctl情報に依存するCache状態
	 */
	private CacheStatus[] getCacheStatus(int ctl, AlertStatus as) {

		final String METHOD_NM = "getCacheStatus";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { new Integer(ctl), as });
		CacheStatus[] rval = null;

		UnitCondition[] uc = new UnitCondition[2];
		uc[0] = as.getUnitCondition(0);
		uc[1] = as.getUnitCondition(1);

		// With no detached controller (-1), the list for ctl is read from ctl's own condition.
		// Otherwise, or when that condition is missing, it is read from controller 0's condition,
		// then controller 1's. Example: ctl 1 with controller 1 detached reads controller 0's
		// condition for controller 1's cache.
		if (as.getDetachedController() == -1) {

			if (uc[ctl] != null) {

				rval = uc[ctl].getCacheStatusDF600(ctl);
			}
		}

		if (rval == null) {

			if (uc[0] != null) {
				rval = uc[0].getCacheStatusDF600(ctl);

			} else if (uc[1] != null) {

				rval = uc[1].getCacheStatusDF600(ctl);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, rval);
		return rval;
	}

	/**
	 * IFBoardのエラーチェック。<p>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ<br/>
	 * @return 停止フラグ
	 */
	private boolean checkIFBoard(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkIFBoard";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		// Interface boards are checked only on type 5 units.
		if (targetDFUnit.getDFType() == 5) {

			findIFBoardError(targetDFUnit, srcAlertStat, tarAlertStat);

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * IFBoardエラーの報告。<p>
	 * エラー発生時の報告ログ、メール送信処理を行う。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param ctl CTLNo
	 * @param boardNo Boardの位置
	 */
	private void reportIFBoardError(DFUnit targetDFUnit, int ctl, int boardNo) {

		final String METHOD_NM = "reportIFBoardError";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, new Integer(ctl), new Integer(boardNo) });

		SNMMgrLogger.printTraceLog(CLASS_NM, METHOD_NM, "[ErrorWatch] found interface board error. ctl:" + String.valueOf(ctl) + " bordNo:" + String.valueOf(boardNo), SNMMgrLogger.SYSTEM);

		// mailmsg.ifboard serves as both log text and mail body, with XXX as the controller and
		// YYY as the board index.
		reportErrorCommon(targetDFUnit, //
				StringTools.replace(StringTools.replace(SNMMessageUtil.getLabel("mailmsg.ifboard", getLocale()), "XXX", String.valueOf(ctl)), "YYY", String.valueOf(boardNo)), //
				"mailsubject.ifboard", //
				StringTools.replace(StringTools.replace(SNMMessageUtil.getLabel("mailmsg.ifboard", getLocale()), "XXX", String.valueOf(ctl)), "YYY", String.valueOf(boardNo)));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * IFBoardのエラーを検索する。<p>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 */
	private void findIFBoardError(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat) {

		final String METHOD_NM = "findIFBoardError";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat });

		AlertCheck tarAc = tarAlertStat.getAlert();

		// Both controllers are checked when the current alert has the interface board flag, which
		// alertCheck may have added from the other controller's data.
		if (tarAc.isIFBoardAlert()) {

			// CTL毎にIFBoardの状態を確認する。
			findIFBoardCheckNewAlert(targetDFUnit, getIFBoardStatus(0, srcAlertStat), getIFBoardStatus(0, tarAlertStat), 0);
			findIFBoardCheckNewAlert(targetDFUnit, getIFBoardStatus(1, srcAlertStat), getIFBoardStatus(1, tarAlertStat), 1);

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * 新しく発生したIFBoardのエラーを報告する。<p>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param preCndIfStatus 前回のIFBoard状態
	 * @param curCndIfStatus 現在のIFBoard状態
	 * @param ctl CTL
	 */
	private void findIFBoardCheckNewAlert(DFUnit targetDFUnit, int[] preCndIfStatus, int[] curCndIfStatus, int ctl) {

		final String METHOD_NM = "findIFBoardCheckNewAlert";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, preCndIfStatus, curCndIfStatus, new Integer(ctl) });

		if (curCndIfStatus == null) {

			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;

		}

		int i = 0;
		final int curCount = curCndIfStatus.length;
		// Without a previous list, every board in state 3 is reported. Otherwise boards are
		// compared by index, and boards beyond the previous list are reported when in state 3.
		// Unlike the cache check, every matching board is reported, not only the first.
		if (preCndIfStatus == null) {

			for (i = 0; i < curCount; i++) {

				if (curCndIfStatus[i] == 3) {

					reportIFBoardError(targetDFUnit, ctl, i);

				}
			}

			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
			return;

		}

		final int preCount = preCndIfStatus.length;

		if (curCount <= preCount) {

			for (i = 0; i < curCount; i++) {

				if (curCndIfStatus[i] == 3 && preCndIfStatus[i] != 3) {

					reportIFBoardError(targetDFUnit, ctl, i);

				}
			}

		} else {

			for (i = 0; i < preCount; i++) {

				if (curCndIfStatus[i] == 3 && preCndIfStatus[i] != 3) {

					reportIFBoardError(targetDFUnit, ctl, i);

				}
			}
			for (; i < curCount; i++) {

				if (curCndIfStatus[i] == 3) {

					reportIFBoardError(targetDFUnit, ctl, i);

				}
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

		return;
	}

	/**
	 * DF800のIfboard状態を情報を取得する(ctlによる差異が大きい為入れ子扱い)。
	 *
	 * @param ctl ctl情報
	 * @param as 対象のアラートステータス
	 * @return Ctl情報に依存するIfBoard状態
	 */
	private int[] getIFBoardStatus(int ctl, AlertStatus as) {

		final String METHOD_NM = "getIFBoardStatus";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { new Integer(ctl), as });
		int[] rval = null;

		UnitCondition[] uc = new UnitCondition[2];
		uc[0] = as.getUnitCondition(0);
		uc[1] = as.getUnitCondition(1);

		// Uses the same selection as getCacheStatus: the controller's own condition when none is
		// detached, otherwise controller 0's, then controller 1's. Row ctl of getIFBoardStatusAll
		// is returned.
		if (as.getDetachedController() == -1) {

			if (uc[ctl] != null) {

				rval = uc[ctl].getIFBoardStatusAll()[ctl];
			}
		}

		if (rval == null) {

			if (uc[0] != null) {
				rval = uc[0].getIFBoardStatusAll()[ctl];

			} else if (uc[1] != null) {

				rval = uc[1].getIFBoardStatusAll()[ctl];
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, rval);
		return rval;
	}

	/**
	 * コントローラ、及びインターフェースエラーの確認。<p>
	 * エラーが確認されると、ログの出力、メールの送信と事後処理が行われる。<br>
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param srcAlertStat 前回のアラート状態
	 * @param tarAlertStat 現在のアラート状態
	 * @param subMsg サブメッセージ<br/>
	 * @return 停止フラグ
	 */
	public boolean checkController(DFUnit targetDFUnit, AlertStatus srcAlertStat, AlertStatus tarAlertStat, String subMsg) {

		final String METHOD_NM = "checkController";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, srcAlertStat, tarAlertStat, subMsg });

		// The warning check runs first and ends the method only if a stop is requested.
		if (srcAlertStat.isWarningCheck(tarAlertStat)) {

			foundError(targetDFUnit, subMsg, //
					SNMMessageUtil.getLabel("mailmsg.warn", getLocale()), //
					"mailsubject.warn");
		}

		if (stopFlg) {
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
			return stopFlg;
		}

		// On types 4 and 5, a controller change reports the detached controller number through
		// reportErrorCTL; other types send a generic controller message. The single-interface
		// check runs only when no controller change is flagged.
		if (srcAlertStat.isControllerCheck(tarAlertStat)) {

			if (targetDFUnit.getDFType() == 4 || targetDFUnit.getDFType() == 5) {

				reportErrorCTL(targetDFUnit, tarAlertStat.getDetachedController());

			} else {
				foundError(targetDFUnit, subMsg, //
						SNMMessageUtil.getLabel("mailmsg.ctl", getLocale()), //
						"mailsubject.ctl");
			}

		} else {

			if (srcAlertStat.isSingleInterfaceCheck(tarAlertStat)) {

				foundError(targetDFUnit, subMsg, //
						getConnectErrorMessage(tarAlertStat, targetDFUnit), //
						"mailsubject.conn");

			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * 共通のエラー処理。<p>
	 * ログ出力、メール送信を行う。また、必要ならばプログラムを実行する。
	 *
	 * @param targetDFUnit 対象ユニット
	 * @param subMsg サブメッセージ
	 * @param mailMsg メールの本文
	 * @param mailSubjectKey メールの件名ラベルのキー
	 */
	private void foundError(DFUnit targetDFUnit, String subMsg, String mailMsg, String mailSubjectKey) {

		final String METHOD_NM = "foundError";

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit, subMsg, mailMsg, mailSubjectKey });
		String str = "";

		// The text combines subMsg and the body. It is logged, the program runs if needProg still
		// allows it, and then mail is sent with the subject from mailSubjectKey.
		str = subMsg + mailMsg;

		outputErrLog(targetDFUnit, str);

		if (needProg) {
			programExec();
			this.needProg = false;
		}

		sendMessage(targetDFUnit, mailSubjectKey, str);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * ステータスを設定する
	 *
	 * @param uniName 対象ユニット
	 * @param watchMode エラー監視状態
	 * @throws SNMException 回復不可能な例外発生時
	 */
	private void setErrorMonitorStatus(String uniName, int watchMode) throws SNMException {

		final String METHOD_NM = "setErrorMonitorStatus";

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { uniName, new Integer(watchMode) });

		// The watchMode parameter is a unit status, not this.watchMode: 0 for normal, 3 for login
		// or password problems, otherwise the connection alert level raised to at least 1. It is
		// written to the subsystem's monitoring status.
		commonModel.getSubsystemparamModel(uniName).getSubsystemBase().getMonitoringStatus().setStatus(watchMode);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * 装置のアラートチェックフラグ状態を取得する。
	 *
	 * @param targetDFUnit アラートチェックの確認を行う筐体。
	 * @param as アラートステータス
	 * @return アラートチェックのインスタンス
	 */
	private AlertCheck alertCheck(DFUnit targetDFUnit, AlertStatus as) {

		final String METHOD_NM = "alertCheck";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { targetDFUnit });

		int alert0 = 0;
		int alert1 = 0;
		int alertsa0 = 0;
		int alertsa1 = 0;
		// errorCode keeps the API error code of each controller whose check failed and 0
		// otherwise; getConnectErrorMessage turns it into text.
		int errorCode[] = new int[] { 0, 0 };

		// CTL毎にAPIアラートチェックを実行する
		try {

			// An unregistered controller contributes alert 0 and SA alert 0.
			if (targetDFUnit.isRegistController(0) == false) {
				alert0 = 0;

			} else {

				AlertCheckEx alertChkEx = commonModel.getUtility().DF_AlertCheckEx(targetDFUnit, 0);

				alert0 = alertChkEx.getAlert();
				alertsa0 = alertChkEx.getAlertSA();
			}

		} catch (DiskArrayException e) {

			// Error code 17536305 maps to alert value 536870912 (1 << 29) without recording the
			// code. Any other failure maps to 268435456 (1 << 28) and records the code. The SA
			// alert stays 0 in both cases.
			if (e.getCode() == 17536305) {
				alert0 = 536870912;

			} else {

				alert0 = 268435456;
				errorCode[0] = e.getCode();

			}
		}

		try {

			if (targetDFUnit.isRegistController(1) == false) {
				alert1 = 0;

			} else {

				AlertCheckEx alertChkEx = commonModel.getUtility().DF_AlertCheckEx(targetDFUnit, 1);

				alert1 = alertChkEx.getAlert();
				alertsa1 = alertChkEx.getAlertSA();

			}

		} catch (DiskArrayException e) {

			if (e.getCode() == 17536305) {
				alert1 = 536870912;

			} else {

				alert1 = 268435456;
				errorCode[1] = e.getCode();

			}
		}
		// DF800では片方のCTLだけがアラートを示す場合、もう片方のCTLのcache/ifboard状態を調べる
		if (targetDFUnit.getUnitCondition() != null && (as.getUnitCondition(0) != null || as.getUnitCondition(1) != null)) {

			// Runs only if the unit has a current condition and as holds at least one controller
			// condition, which checkCache2Alert and checkIFBoardAlert rely on. For type 5 outside
			// device types 4 and 8, when exactly one controller has bit 0x800, the other
			// controller gets 0x100 if its cache list has a condition-1 entry and 0x100000 if one
			// of its boards is in state 3. Example: alert1 0x800, alert0 0 and a failed cache for
			// controller 0 give alert0 0x100.
			if (targetDFUnit.getDFType() == 5 && (targetDFUnit.getDeviceType() != 4 && targetDFUnit.getDeviceType() != 8)) {

				// When both controllers have 0x800, this branch is taken, its inner test fails and
				// nothing is added.
				if ((alert1 & 0x800) != 0) {
					if ((alert0 & 0x800) == 0) {

						if (checkCache2Alert(0, as)) {
							alert0 = alert0 | 0x100;

						}
						if (checkIFBoardAlert(0, as)) {
							alert0 = alert0 | 0x100000;

						}
					}
				} else if ((alert0 & 0x800) != 0) {
					if (checkCache2Alert(1, as)) {
						alert1 = alert1 | 0x100;

					}
					if (checkIFBoardAlert(1, as)) {
						alert1 = alert1 | 0x100000;

					}

				}

			}

		}
		AlertCheck retObj = new AlertCheck(alert0, alert1, alertsa0, alertsa1);

		retObj.setErrorCode(errorCode);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, retObj);
		return retObj;
	}

	/**
	 * ifboardのエラー状態をチェックする。<p>
	 *
	 * @param ctl CTL
	 * @param as アラートステータス
	 * @return true:エラーであり、false:正常
	 */
	private boolean checkIFBoardAlert(int ctl, AlertStatus as) {

		final String METHOD_NM = "checkIFBoardAlert";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { new Integer(ctl), as });
		boolean alert = false;

		// Reads controller 0's stored condition, else controller 1's; the caller's guard ensures
		// one exists. Returns true at the first board of ctl in state 3.
		UnitCondition uc = as.getUnitCondition(0);

		if (uc == null)
			uc = as.getUnitCondition(1);

		int[][] iS = uc.getIFBoardStatusAll();
		int ctlIs = iS[ctl].length;

		for (int i = 0; i < ctlIs; i++) {

			if (iS[ctl][i] == 3) {
				alert = true;

				break;

			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(alert));
		return alert;
	}

	/**
	 * cacheのエラー状態をチェックする。<p>
	 *
	 * @param ctl CTL
	 * @param as アラートステータス
	 * @return true:エラーであり、false:正常
	 */
	private boolean checkCache2Alert(int ctl, AlertStatus as) {

		final String METHOD_NM = "checkCache2Alert";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { new Integer(ctl), as });
		boolean alert = false;

		UnitCondition uc = as.getUnitCondition(0);

		if (uc == null)
			uc = as.getUnitCondition(1);

		// Returns true at the first cache entry of ctl with condition 1.
		CacheStatus[] cS = uc.getCacheStatusDF600(ctl);
		int ctlChs = cS.length;

		for (int i = 0; i < ctlChs; i++) {

			if (cS[i].getCondition() == 1) {

				alert = true;
				break;
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(alert));
		return alert;
	}

	/**
	 * エラー監視の待ち受け処理。<p>
	 * 割り込まれた場合を想定しここのみtry-catchする。
	 *
	 * @return 停止フラグ <br>
	 *         false: 何も動作無し<br>
	 *         true: 停止指示による終了
	 */
	private boolean waitInterval() {

		final String METHOD_NM = "waitInterval";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

		try {

			// stopFlg is read before taking the lock, and stop and checkTimeOut set it and notify
			// under that same lock.
			if (!stopFlg) {

				// 次の検索までの間の待機モード。
				this.watchMode = WATCH_STANDBY_MODE;

				synchronized (this) {

					// 0分に設定されている場合、次の処理も速やかに実行するために0.1秒待たせる
					if (intervalTime == 0) {
						// A 0-minute interval becomes a 100 ms pause, so the next cycle starts
						// almost at once.
						wait(100);

					} else {
						// Minutes to milliseconds, e.g. 5 gives 300000. The product is computed in
						// int, so it stays positive only up to 35791 minutes.
						wait(intervalTime * 60 * 1000);
					}

				}
			}

		} catch (InterruptedException e) {

			// An interrupt ends the wait early and is only printed; the return value still comes
			// from stopFlg.
			e.printStackTrace();

		}

		// Back to search mode whether the wait ended by timeout, notify or interrupt.
		this.watchMode = WATCH_SEARCH_MODE;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(stopFlg));
		return stopFlg;
	}

	/**
	 * エラー監視を実行するスレッドのエントリーポイント。<br>
	 * 実態はexecErrorMonitorメソッド呼び出し。
	 *
	 */
	public void run() {

		final String METHOD_NM = "run";
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, null);

		try {
			// Blocks for the whole monitoring session. Any SNMException escaping it records its
			// message ID and code for getErrMonitoringStatus and marks watchMode -2.
			execErrorMonitor();

		} catch (SNMException e) {

			// The error fields are written under the lock so getErrMonitoringStatus never sees a
			// half-updated set.
			synchronized (this) {

				this.errorMsgID = e.getMsgId();
				this.apiErrorMsgID = e.getMsgCode();
				this.stopFlg = true;
				this.watchMode = -2;

			}
		}

		// あえてsynchronizeをつけない
		this.stopFlg = false;

		// エラー状態(-2)は保持する。
		if (watchMode != -2)
			this.watchMode = NOT_WATCH_MODE;

		// By this point stopFlg has been cleared, so isDuringStop reports false once the thread
		// has ended. watchMode is NOT_WATCH_MODE unless the run ended with -2.
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, void.class);

	}

	/**
	 * 監視の停止状態を取得する
	 *
	 * @return 停止フラグ。true で停止状態。
	 */
	public boolean isDuringStop() {

		synchronized (this) {
			// Read under the lock so a value set by stop or checkTimeOut on another thread is
			// seen.
			return stopFlg;
		}

	}

	/**
	 * GUIで表示できる待ち時間(分)を取得する
	 *
	 * @return 待ち時間（分）
	 */
	public int getIntervalTime() {

		// Minutes as loaded at the last start.
		return intervalTime;
	}

	/**
	 * ロケールを取得する。
	 *
	 * @return Locale インスタンス
	 */
	private Locale getLocale() {

		// Every label and API message uses the JVM default locale, except dateString, which always
		// formats with Locale.US.
		return Locale.getDefault();
	}

	/**
	 * エラー監視の状態を取得する
	 *
	 * @param clearErrorFlg エラーメッセージID、エラーメッセージをクリアするフラグ
	 * @return UnitMonitoringStatus インスタンス
	 */
	public UnitMonitoringStatus getErrMonitoringStatus(boolean clearErrorFlg) {
		UnitMonitoringStatus status;
		// The snapshot is taken under the lock so watchMode, both error IDs and intervalTime
		// belong together. With clearErrorFlg true, the call also refreshes lastCheckTime, which
		// keeps checkTimeOut from firing while a caller keeps polling.
		synchronized (this) {

			status = new UnitMonitoringStatus(watchMode, errorMsgID, apiErrorMsgID, intervalTime, clearErrorFlg);
			if (clearErrorFlg) {
				// エラー監視情報取得時刻を更新して返す。(タイムアウトチェック用)
				lastCheckTime = System.currentTimeMillis();
			}
		}

		return status;
	}

	/**
	 * インターフェースエラーのメッセージ文字列を取得する。<p>
	 * 登録されているコントローラ単位でエラーコードを取得する。<br>
	 */
	private String getConnectErrorMessage(AlertStatus as, DFUnit targetDFUnit) {

		String retMsg = "";
		String msgStr = "";
		String[] msg = { SNMMessageUtil.getLabel("mailmsg.conn.ctl0", getLocale()), SNMMessageUtil.getLabel("mailmsg.conn.ctl1", getLocale()) };

		boolean readyFlg = false;

		// Only registered controllers are listed, joined by ", ". Each entry is the controller
		// label followed by the part of the API message before the first colon. A controller whose
		// check succeeded has error code 0, looked up as "0".
		for (int i = 0; i < 2; i++) {

			if (targetDFUnit.isRegistController(i)) {
				int ec = as.getAlert().getErrorCode(i);
				if (readyFlg) {
					msgStr += ", ";
				}

				// APIメッセージの":"より前の部分をエラー文字列として使用する。
				String errorStr = SNMMessageUtil.getAPIMessage(Integer.toHexString(ec), getLocale()).split(":")[0];
				msgStr += msg[i] + errorStr;

				readyFlg = true;
			}
		}

		// Example with both controllers registered: start label + ctl0 label + text0 + ", " + ctl1
		// label + text1 + end label. With no registered controller the generic mailmsg.conn label
		// is used.
		if (0 < msgStr.length()) {

			retMsg = SNMMessageUtil.getLabel("mailmsg.conn.start", getLocale()) + msgStr + SNMMessageUtil.getLabel("mailmsg.conn.end", getLocale());
		} else {

			retMsg = SNMMessageUtil.getLabel("mailmsg.conn", getLocale());
		}

		return retMsg;
	}

}

/*
 * Watches a set of disk array units for faults on a background thread. It polls each unit at a
 * fixed interval and reports faults that are new since the last pass, by error log, email and an
 * external program. run() sends unit-type-4 units through a login-aware check and all other units
 * except DF type 1 through an older check. Both checks replace the unit's AlertStatus each pass
 * and compare it with the previous one, so only transitions into a fault are reported. Watch mode,
 * unit status, errors and the end notice go to the ObstacleListener. setEmailInfo and
 * setExProgramInfo must be called before the thread starts, and setStopFlg ends the loop from any
 * thread.
 */
package jp.co.elbelio.str.diskarray;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.UnitTestObj;

/**
 * Runs as the body of its own thread, and the instance itself is the monitor used both for the
 * interval wait in run and for the notify in setStopFlg.
 */
public class ObstacleExecution implements Runnable {

	/**
	 * Units to watch; null entries are skipped by run, and every non-null unit has its AlertStatus
	 * replaced on each pass of either watch method.
	 */
	private DFUnit[] units;
	private Thread watchThread;
	/**
	 * Set only by setStopFlg and polled between nearly every step of the watch methods, so a stop
	 * request cuts a pass short instead of waiting for it to finish.
	 */
	private boolean stopFlg;
	private boolean isSendMail;
	private boolean isExecute;
	private int intervalTime;
	private EmailInfo emailInfo;
	private ExProgramInfo exprogramInfo;
	/**
	 * Reset to true at the start of each unit check and cleared by executeProgram, so the external
	 * program runs at most once per unit per pass however many faults that unit reports.
	 */
	private boolean needProg = true;
	/**
	 * Timestamp written at the front of every error log line; set when run starts and refreshed
	 * each time a unit reports an alert.
	 */
	private Date date;
	private Thread unitViewerThread = null;
	/**
	 * Cleared at the start of every pass and set by either watch method when a unit reports an
	 * alert; run uses it to switch the listener back to the error-off mode.
	 */
	private boolean errorFlg;
	private boolean onetimeFlg = false;
	private ObstacleListener obstListener;
	/**
	 * When true the old watch method does not push unit status to the listener, and programExec
	 * never runs the external program.
	 */
	private boolean bundleFlg;
	/**
	 * Chooses the unit of intervalTime for the wait in run: seconds when true, minutes when false.
	 */
	private boolean allFlg;
	/**
	 * Reset before each type-4 unit and set once its monitoring login succeeds, so run logs out
	 * only units that actually logged in.
	 */
	private boolean loginFlg;
	/**
	 * 0 during the first pass and 1 afterwards; handed to loginAccountMonitoring so the first
	 * login of a run can be told apart from later ones.
	 */
	private int firstTimeValue;

	/**
	 * Mode values passed to the listener's setWatchMode and changeButtonImage calls.
	 */
	public static final int NOT_WATCH_MODE = 0;
	public static final int WATCH_ERR_OFF_MODE = 1;
	public static final int WATCH_ERR_ON_MODE = 2;
	public static final int WATCH_SEARCH_MODE = 3;
	public static final int WATCH_STANDBY_MODE = 4;


	/**
	 * Source of the utility object through which all device queries, error logging, mail and
	 * program execution pass.
	 */
	private ConmanMode conmanMode;

	/**
	 * The interval given here only stands until the thread starts, because run overwrites it with
	 * the value read from the utility.
	 */
	public ObstacleExecution(DFUnit[] units, ObstacleListener obstListener, int intervalTime, boolean allFlg, ConmanMode conmanMode) {
		this.units = units;
		this.obstListener = obstListener;			
		this.intervalTime = intervalTime;			
		this.allFlg = allFlg;
		this.conmanMode = conmanMode;
	}

	/**
	 *  入力し、選択された監視ユニット中に能動監視を設定されているユニットがあるかどうかチェックする。
	 */
	public boolean preCheck(){
		// An empty list gives false; otherwise the result is true as soon as one unit has the
		// alert check enabled.
		if ( units.length == 0 )
			return false;
		for( int i=0; i<units.length; i++ ){
			if ( units[i].isAlertCheck2() ){
				return true;
			}
		}
		return false;
	}

	/**
	 *  障害監視を開始する
	 */
	public void executionObstacleWatch() {
		// Only a call made while no watcher thread is recorded starts one; setStopFlg clears the
		// reference, which is also what ends the loop in run.
		if ( unitViewerThread == null ) {
			unitViewerThread = new Thread(this);
			unitViewerThread.start();
		}
	}

	/** 
	 *  1回のみの監視チェック動作モードを設定する。
	 *  @param onetimeFlg <tt>false</tt>を指定した場合は通常の動作モードとなる。<br>
	 *                    <tt>true</tt>の場合は{@link #run()}にて1回のみ監視チェックを行い自身のスレッドを終了する。<br>
	 */
	public void setOneTimeMode ( boolean onetimeFlg ){
		this.onetimeFlg = onetimeFlg;
	}


	/**
	 * Must be set before the thread starts, since run calls getSwitch on it to decide whether
	 * failures are mailed.
	 */
	public void setEmailInfo(EmailInfo emailInfo) {
		this.emailInfo = emailInfo;
	}

	/**
	 * Must be set before the thread starts; run reads its switch, and programExec reads its mode
	 * after each run of the program.
	 */
	public void setExProgramInfo(ExProgramInfo exprogramInfo) {
		this.exprogramInfo = exprogramInfo;
	}

	public void run() {
		errorFlg = false;
		date = new Date();
		// Makes the first pass of this run log in with 0; the value becomes 1 after the first
		// wait.
		firstTimeValue = 0;
		// Parallel to units, with null kept wherever the unit is null, so indexes in the loop
		// refer to the same unit in both arrays.
		UnitTestObj[] objs = new UnitTestObj[units.length];

		try {
			// The interval is read again on every run; if the device query fails, 1 is used, which
			// means one second or one minute depending on allFlg.
			intervalTime = conmanMode.getUtility().DF_GetAlertInterval();
		}catch (DiskArrayException e){
			intervalTime = 1;
		}

		try {
			// Both switches are read again here, so mail or program execution that was turned off
			// after a failure in an earlier run is restored from the settings; either info object
			// left unset throws NullPointerException here.
			isSendMail = emailInfo.getSwitch();
			isExecute = exprogramInfo.getSwitch();
			for( int i=0; i<units.length; i++ ){
				if ( units[i] != null ){
					// Each unit starts the run with a freshly constructed status, so the first
					// pass compares against that rather than a status left by an earlier run.
					units[i].setAlertStatus(new AlertStatus());
					objs[i] = new UnitTestObj(units[i]);
				}
			}
			outputErrLog(dateString(date) + "//ARRAY " + DiskArrayUtility.getLabelStr("LOGMSG_START"));
			Thread thread=Thread.currentThread();
			// The loop continues only while this thread is still the recorded watcher; setStopFlg
			// nulls the reference so the next check fails.
			while ( unitViewerThread == thread ) {
				errorFlg = false;
				for( int i=0; i<units.length; i++ ){
					if ( objs[i] == null )
						continue;
					// Type-4 units go through the login-aware check, which records a test result,
					// and are logged out afterwards only if loginFlg shows a successful login.
					if ( objs[i].getUnitType() == 4 ){
						loginFlg = false;
						if ( objs[i].getDFUnit().isAlertCheck2() ){
							obstacleWatchforUnit2(objs[i]);			// 監視新方式
						}else{
							DiskArrayUtility.putAppLog(objs[i].getDFUnit().getName() + ": non check");
						}
						if ( loginFlg ) objs[i].getDFUnit().logoutAccountMonitoring();
					}else if(units[i].getDFType() != 1){
						obstacleWatchforUnit(objs[i].getDFUnit());			// 監視旧方式
					}
					// Leaves the unit loop at once when a stop was requested during the check of a
					// unit.
					if ( stopFlg )
						break;
				}
				if ( stopFlg )
					break;
				// Stops the watch when every alert-checked unit ended with test result 3; this
				// also happens when no unit has the alert check enabled, since the check then has
				// nothing to reject.
				if ( isAllUnitLoginError(objs) ){
					DiskArrayUtility.putAppLog("monitoring unit is nothing");
					MessageDialog.displayError((ConmanFrame)obstListener, "OBS_NO_ERR");
					setStopFlg();
					obstListener.watchEnd();
					break;
				}
				// No unit raised an alert in this pass, so the listener is returned to the
				// error-off mode and button image.
				if ( !errorFlg ){
					DiskArrayUtility.putAppLog("not found error unit");
					obstListener.setWatchMode(WATCH_ERR_OFF_MODE);
					obstListener.changeButtonImage(WATCH_ERR_OFF_MODE);
				}
				// In one-time mode a single pass is made, then the watch stops and the listener is
				// told it ended.
				if ( onetimeFlg ){
					setStopFlg();
					obstListener.watchEnd();				
					break;
				}
				try {
					if ( stopFlg ) break;
					obstListener.setWatchMode(WATCH_STANDBY_MODE);
					synchronized ( this ){
						// An interval of 0 gives a 100 ms wait. Otherwise, for example, an
						// interval of 5 waits 5000 ms when allFlg is true and 5 * 60 * 1000 =
						// 300000 ms when it is false. setStopFlg's notify ends the wait early.
						if( intervalTime == 0){
							wait(100);
						}else{
							if(allFlg == true){
								wait(intervalTime * 1000);
							}else{
								wait(intervalTime * 60 * 1000);
							}
						}
					}
				} catch (InterruptedException e) {}
				// A stop request that woke the wait must end the loop before the listener is put
				// back into search mode.
				if ( stopFlg ) break;
				obstListener.setWatchMode(WATCH_SEARCH_MODE);
				// From the second pass on, logins are made with 1 instead of 0.
				if (firstTimeValue == 0){
					firstTimeValue=1;
				}
			}

		} catch (OutOfMemoryError e) {

			// Running out of memory ends the whole process with exit status 200 instead of letting
			// the thread die quietly.
			System.out.println("Out of Memory");
			System.exit(200);
		}
		// Reached by every exit from the loop, including the paths above that already called
		// watchEnd before breaking.
		obstListener.watchEnd();
	}

	/**
	 *  監視を停止する。
	 */	
	public void setStopFlg() {
		// The flag is set first so that any check already under way sees it, and the thread
		// reference is nulled so the loop condition in run fails.
		stopFlg = true;
		unitViewerThread = null;
		// notify must be called while holding this object's monitor, which is also the one run
		// waits on, so a pending interval wait ends at once.
		synchronized ( this ){
			notify();
		}
		obstListener.setWatchMode(NOT_WATCH_MODE);		
	}

	/**
	 *  旧障害監視を行う場合のメイン処理。
	 */

	/** 
	 * @param unit 監視対象のユニット情報を取得するユニットオブジェクト
	 */
	private void obstacleWatchforUnit ( DFUnit unit ) {
		int gon_status;

		// Allows the external program to run once for this unit in this pass.
		needProg = true;
		// The previous snapshot is kept for comparison while a fresh one is installed, so the
		// unit's status always reflects the latest pass.
		AlertStatus alertStatus = unit.getAlertStatus();	// 以前の状態
		AlertStatus newStatus = new AlertStatus();
		unit.setAlertStatus(newStatus);					// 現在の状態 (新しいエントリ）
		// Units without the alert check still get the fresh empty status, so a later pass with the
		// check on compares against that.
		if ( ! unit.isAlertCheck2() ) {							// 監視対象になっていない
			DiskArrayUtility.putAppLog(unit.getName() + ": non check");
			return;
		}

		if ( stopFlg ) return;

		// Conditions of both controllers are fetched. Each non-null one is made current in turn,
		// so when both exist, controller 1's condition is the one left current. Null entries are
		// still stored in the new status.
		UnitCondition[] condition = new UnitCondition[2];
		for ( int c = 0; c < condition.length; c++ ) {
			condition[c] = unit.getUnitConditionTemp ( c );
			if ( condition[c] != null )
				unit.setCurrentUnitCondition ( condition[c] );
			newStatus.setCondition(c,condition[c]);	// 現在の状態を保持		
		}

		AlertCheck alc = alertCheck(unit);				// 障害発生チェック
		newStatus.setAlert(alc);					// 現在のStressを保持

		// A password alert returns before the listener or errorFlg is touched, so such a unit is
		// shown neither as failed nor as normal in this pass.
		if ( alc.isPasswordAlert() ) {	// パスワード異常
			DiskArrayUtility.putAppLog(unit.getName() + ": password alert");
			return;
		}

		if ( stopFlg ) return;

		// The returned connection value is stored as the unit status. If it is 0 it is forced to 1
		// afterwards, so a nonzero gon_status always means an alert; for example a 0 result still
		// reaches the checks below as 1.
		if ( alc.isAlertOccured( unit ) ) {			// 障害発生
			DiskArrayUtility.putAppLog ( unit.getName() + ": found alert" );
			date = new Date();						// 発生時刻を更新する
			gon_status = alc.getConnectionAlert( unit );
			newStatus.setUnitStatus( gon_status );
			obstListener.changeButtonImage ( WATCH_ERR_ON_MODE );
			obstListener.setWatchMode(WATCH_ERR_ON_MODE);
			if( gon_status == 0 ) gon_status = 1;
			errorFlg = true;
		} else {									// 正常時
			DiskArrayUtility.putAppLog(unit.getName() + ": normal state");
			gon_status = 0;
		}

		if ( stopFlg ) return;

		// In bundle mode the frame is not told about this unit's status.
		if(bundleFlg == false){
			obstListener.setUnitStatus( unit, gon_status );			// フレームに現在の状態を通知する
			if ( stopFlg ) {
				return;
			}
		}
		// Only units in alert go on to the checks that log, mail and run the program.
		if ( gon_status == 0 ) return;			// 正常状態ならメール出力等を行わない。

		if ( stopFlg ) return;

		String header = "";
		// An interface failure is reported alone; the return skips every other check for this
		// pass.
		if ( alertStatus.isInterfaceCheck( newStatus ) ) {
			// インターフェイス(接続)チェック
			foundError ( unit, header, getConnectErrorMessage(newStatus,unit), "SUBJECT_CONN" );
			return;
		}
		if ( stopFlg ) return;
		// Each check below compares the previous snapshot with the new one, and each one that
		// matches produces its own log entry and mail.
		if ( alertStatus.isWarningCheck( newStatus ) ) {
			// ワーニング発生チェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_WARN"), "SUBJECT_WARN" );
		}
		if ( stopFlg ) return;
		// A controller fault and a single-side interface fault are mutually exclusive here; the
		// controller fault takes precedence.
		if ( alertStatus.isControllerCheck( newStatus ) ) {
			// 前状態からコントローラ状態・接続状態チェック (コントローラ片方デタッチ
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_CTL"), "SUBJECT_CTL" );
		} else if ( alertStatus.isSingleInterfaceCheck( newStatus ) ) {
			// 片系インターフェイスチェック
			foundError ( unit, header, getConnectErrorMessage(newStatus,unit), "SUBJECT_CONN" );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isCacheCheck( newStatus ) ) {
			// キャッシュのチェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_CACHE"), "SUBJECT_CACHE" );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isFanCheck( newStatus ) ) {
			// 冷却ファンのチェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_FAN"), "SUBJECT_FAN" );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isBatteryBackupCheck( newStatus ) ) {
			// バッテリーバックアップチェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_BATBK"), "SUBJECT_BATBK" );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isAcCheck( newStatus ) ) {
			// ACの系統異常チェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_AC"), "SUBJECT_AC" );
		}

		if ( stopFlg ) return;

		if ( alertStatus.isPsCheck( newStatus ) ) {
			// 電源のチェック
			String msg = null, subject = null;
			// Units with DF type 2 or above report a power supply fault with the AC texts and
			// subject instead of the PS ones.
			if ( unit.getDFType()  >= 2 ) {
				msg = DiskArrayUtility.getLabelStr("MAILMSG_AC");
				subject = "SUBJECT_AC";
			}
			else {
				msg = DiskArrayUtility.getLabelStr("MAILMSG_PS");
				subject = "SUBJECT_PS";
			}
			foundError ( unit, header, msg ,subject );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isBatteryCheck( newStatus ) ) {
			// バッテリーチェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_BATT"),"SUBJECT_BATT" );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isEncCheck( newStatus ) ) {
			// ENCチェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_ENC"), "SUBJECT_ENC" );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isLoopCheck( newStatus ) ) {
			// FCループ
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_LOOP"), "SUBJECT_LOOP" );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isRvrfCheck( newStatus ) ) {
			// RVRFチェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_RVRF"), "SUBJECT_RVRF" );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isRouterCheck( newStatus ) ) {
			// ルータ
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_RTR"), "SUBJECT_RTR" );
		}
		if ( stopFlg ) return;
		// Drive information is fetched only when the alert reports a drive or SATA drive problem.
		if (alc.isDriveAlert() || alc.isSATADriveAlert()) { //ユニットが持つディスク情報(正常/エラー）を調べる

			DiskDrive[] newDriveStatus = null;
			try {
				// A failed fetch leaves the list null, which skips drive reporting and stores null
				// as this pass's drive list.
				newDriveStatus = conmanMode.getUtility().DF_GetDiskDrive(unit);
			}catch (DiskArrayException e){
				newDriveStatus = null;
			}

			if ( newDriveStatus != null ) {

				int newDD;
				for( int i = 0; i < newDriveStatus.length; i++ ){
					DiskDrive newDriveStatusItem = newDriveStatus[i];
					newDD = newDriveStatusItem.getStatus();

					//新しい状態 が ドライブエラーじゃない場合は処理しない
					if ( !alertStatus.isDetachedState(newDD) ) {
						continue;
					}

					int port = newDriveStatusItem.getPort();
					int id = newDriveStatusItem.getRow();

					//以前の状態がエラー　であれぱ処理しない)
					DiskDrive lastDriveStatusItem = alertStatus.searchDisk(port,id);	//以前の状態
					int OD = 0;
					if( lastDriveStatusItem != null ){
						OD = lastDriveStatusItem.getStatus();
					}
					// A report is made only when the state changed and the previous state was not
					// already detached, so a drive that stays detached is reported once. For
					// example, a previous state of 0 and a detached state now gives one report,
					// and the next pass finds the drive already detached and stays silent.
					if ( OD != newDD && !alertStatus.isDetachedState(OD) ) {
						outputErrLog(unit, getDriveMsg(unit, port, id, 0))	;

						String msg = header + getDriveMsg(unit, port, id, 1);
						executeProgram();
						// Mail subject for the drive: SATA drives that are also BD use the BD
						// subject, other SATA drives the AT one; non-SATA drives use FC on DF type
						// 3 and above and the plain disk subject otherwise.
						if ( unit.getUnitCondition().isSATADriveUnit(id) ) {
							if ( unit.getUnitCondition().isBDDriveUnit(id) ) {
								sendMessage ( unit, "SUBJECT_DISK_BD", msg );
							} else {
								sendMessage ( unit, "SUBJECT_DISK_AT", msg );
							}
						} else if ( unit.getDFType() >= 3 ) {
							sendMessage ( unit, "SUBJECT_DISK_FC", msg );
						} else {
							sendMessage ( unit, "SUBJECT_DISK", msg );
						}
					}
				}
			}
			// The fetched list, or null, becomes the previous list that the next pass compares
			// against.
			newStatus.setDiskDrive(newDriveStatus);
		} else {
			newStatus.setDiskDrive(null);
		}
	}

	/**
	 *  新障害監視を行う場合のメイン処理。
	 */

	/**
	 * @param unit 監視対象のユニット情報を取得するユニット管理試験結果オブジェクト
	 */
	private void obstacleWatchforUnit2 ( UnitTestObj obj ) {
		int gon_status;
		DFUnit unit = obj.getDFUnit();

		needProg = true;
		AlertStatus alertStatus = unit.getAlertStatus();	// 以前の状態
		AlertStatus newStatus = new AlertStatus();
		unit.setAlertStatus(newStatus);					// 現在の状態 (新しいエントリ）
		// Result 0 remains when no login is needed; the login path sets 1 for success, 3 for a
		// login or permission failure and 2 for any other device error.
		obj.setTestResult(0);

		if ( stopFlg ) return;
		try{
			if ( unit.isNeedAccountLogin( conmanMode ) ){
				unit.loginAccountMonitoring ( unit.getName(), firstTimeValue );
				// Set right after a successful login, so run logs the unit out even if the
				// permission steps below fail.
				loginFlg = true;
				unit.getUserParmission();

				// A login without the monitoring permission ends this unit's check with result 3,
				// which isAllUnitLoginError counts as a failed login.
				if ( ! unit.checkPermission(getPermissionKey()) ) {
					DiskArrayUtility.putAppLog(unit.getName() + " : Monitoring Test NG (Login Error)");
					obj.setTestResult(3);
					return;
				}else{
					DiskArrayUtility.putAppLog(unit.getName() + " : Monitoring Test OK");
					obj.setTestResult(1);
				}
			}
		}catch(DiskArrayException de){
			// Exception codes listed as login errors give result 3 and stop the check; any other
			// code gives result 2 and the check goes on without fetching conditions.
			for ( int i=0;i<UnitTestObj.ACCOUNT_LOGIN_ERROR_CODES.length; i++ ){
				if ( UnitTestObj.ACCOUNT_LOGIN_ERROR_CODES[i] == de.getCode() ){
					DiskArrayUtility.putAppLog(unit.getName() + " : Monitoring Test NG (Login Error)");
					obj.setTestResult(3);
					return;
				}
			}
			DiskArrayUtility.putAppLog(unit.getName() + " : Monitoring Test NG");
			obj.setTestResult(2);
		}

		if ( stopFlg ) return;

		// With result 2 the controller conditions are not fetched, so the new status keeps its
		// freshly constructed conditions while the alert check below still runs.
		if (obj.getTestResult() != 2 ){
			UnitCondition[] condition = new UnitCondition[2];
			for ( int c = 0; c < condition.length; c++ ) {
				condition[c] = unit.getUnitConditionTemp ( c );
				if ( condition[c] != null )
					unit.setCurrentUnitCondition ( condition[c] );
				newStatus.setCondition(c,condition[c]);	// 現在の状態を保持		
			}
		}

		AlertCheck alc = alertCheck(unit);				// 障害発生チェック
		newStatus.setAlert(alc);					// 現在のStressを保持

		if ( alc.isPasswordAlert() ) {	// パスワード異常
			DiskArrayUtility.putAppLog(unit.getName() + ": password alert");
			return;
		}

		if ( stopFlg ) return;

		if ( alc.isAlertOccured( unit ) ) {			// 障害発生
			DiskArrayUtility.putAppLog ( unit.getName() + ": found alert" );
			date = new Date();						// 発生時刻を更新する
			gon_status = alc.getConnectionAlert( unit );
			newStatus.setUnitStatus( gon_status );
			obstListener.changeButtonImage ( WATCH_ERR_ON_MODE );
			obstListener.setWatchMode(WATCH_ERR_ON_MODE);
			if( gon_status == 0 ) gon_status = 1;
			errorFlg = true;
		} else {									// 正常時
			DiskArrayUtility.putAppLog(unit.getName() + ": normal state");
			gon_status = 0;
		}

		if ( stopFlg ) return;

		// Unlike the old method, this one updates the frame regardless of bundle mode.
		obstListener.setUnitStatus( unit, gon_status );			// フレームに現在の状態を通知する
		if ( stopFlg ) {
			return;
		}

		if ( gon_status == 0 ) return;			// 正常状態ならメール出力等を行わない。

		if ( stopFlg ) return;

		String header = "";
		if ( alertStatus.isInterfaceCheck( newStatus ) ) {
			// インターフェイス(接続)チェック
			foundError ( unit, header, getConnectErrorMessage(newStatus,unit), "SUBJECT_CONN" );
			return;
		}
		if ( stopFlg ) return;
		if ( alertStatus.isWarningCheck( newStatus ) ) {
			// ワーニング発生チェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_WARN"), "SUBJECT_WARN" );
		}
		if ( stopFlg ) return;
		// The controller fault is reported with the number of the detached controller taken from
		// the new status.
		if ( alertStatus.isControllerCheck( newStatus ) ) {
			// 前状態からコントローラ状態・接続状態チェック (コントローラ片方デタッチ
			reportErrorCTL(unit, newStatus.getDetachedController() );
		} else if ( alertStatus.isSingleInterfaceCheck( newStatus ) ) {
			// 片系インターフェイスチェック
			foundError ( unit, header, getConnectErrorMessage(newStatus,unit), "SUBJECT_CONN" );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isCacheCheck( newStatus ) ) {
			// キャッシュのチェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_CACHE"), "SUBJECT_CACHE" );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isFanCheck( newStatus ) ) {
			// 冷却ファンのチェック
			UnitCondition lastCond = newStatus.getUnitCondition(0);
			if ( null == lastCond ){
				lastCond = newStatus.getUnitCondition(1);
			}
			UnitCondition currentCond = alertStatus.getUnitCondition(0);
			if ( null == currentCond ){
				currentCond = alertStatus.getUnitCondition(1);
			}
			if ( null != lastCond )
				detectErrorFan( unit, lastCond, currentCond );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isBatteryBackupCheck( newStatus ) ) {
			// バッテリーバックアップチェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_BATBK"), "SUBJECT_BATBK" );
		}
		if ( stopFlg ) return;

        // Power supply faults are reported through detectErrorAC, one report per supply that newly
        // entered state 3.
        if ( alertStatus.isPsCheck( newStatus ) ) {
			// 電源のチェック
			UnitCondition lastCond = newStatus.getUnitCondition(0);
			if ( null == lastCond ){
				lastCond = newStatus.getUnitCondition(1);
			}
			UnitCondition currentCond = alertStatus.getUnitCondition(0);
			if ( null == currentCond ){
				currentCond = alertStatus.getUnitCondition(1);
			}
			if ( null != lastCond )
				 detectErrorAC( unit, lastCond, currentCond );
		}
		if ( stopFlg ) return;
		// Batteries are compared one by one, so each battery that newly failed gets its own
		// report.
		if ( alertStatus.isBatteryCheck( newStatus ) ) {
			// バッテリーチェック
			detectErrorBattery( unit, alertStatus, newStatus );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isEncCheck( newStatus ) ) {
			// ENCチェック
			UnitCondition lastCond = newStatus.getUnitCondition(0);
			if ( null == lastCond ){
				lastCond = newStatus.getUnitCondition(1);
			}
			UnitCondition currentCond = alertStatus.getUnitCondition(0);
			if ( null == currentCond ){
				currentCond = alertStatus.getUnitCondition(1);
			}
			if ( null != lastCond )
				detectErrorENC( unit, lastCond, currentCond );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isLoopCheck( newStatus ) ) {
			// FCループ
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_LOOP"), "SUBJECT_LOOP" );
		}
		if ( stopFlg ) return;
		if ( alertStatus.isRvrfCheck( newStatus ) ) {
			// RVRFチェック
			foundError ( unit, header, DiskArrayUtility.getLabelStr("MAILMSG_RVRF"), "SUBJECT_RVRF" );
		}
		if ( stopFlg ) return;

		// A router alert is reported as a fault of a SENC-type enclosure element.
		if ( alertStatus.isRouterCheck( newStatus ) ) {
			// SENCチェック
			UnitCondition lastCond = newStatus.getUnitCondition(0);
			if ( null == lastCond ){
				lastCond = newStatus.getUnitCondition(1);
			}
			UnitCondition currentCond = alertStatus.getUnitCondition(0);
			if ( null == currentCond ){
				currentCond = alertStatus.getUnitCondition(1);
			}
			if ( null != lastCond )
				detectErrorSENC( unit, lastCond, currentCond );
		}
		if ( stopFlg ) return;
		// Host connectors are compared by controller, port and connector index.
		if ( alertStatus.isConnectorCheck( newStatus ) ) {
			// コネクタチェック
			UnitCondition lastCond = newStatus.getUnitCondition(0);
			if ( null == lastCond ){
				lastCond = newStatus.getUnitCondition(1);
			}
			UnitCondition currentCond = alertStatus.getUnitCondition(0);
			if ( null == currentCond ){
				currentCond = alertStatus.getUnitCondition(1);
			}
			if ( null != lastCond )
				detectErrorConnector( unit, lastCond, currentCond );
		}
		if ( stopFlg ) return;

		// NNC entries report both the detached and the warning state.
		if ( alertStatus.isNNCCheck( newStatus ) ) {
			detectErrorNNC ( unit, alertStatus, newStatus );
		}
		if ( stopFlg ) return;

		// Drive handling matches the old method, except that every non-SATA drive uses the FC
		// subject whatever the DF type.
		if ( alc.isDriveAlert() || alc.isSATADriveAlert() ) { //ユニットが持つディスク情報(正常/エラー）を調べる
			DiskDrive[] newDriveStatus = null;
			try {
				newDriveStatus = conmanMode.getUtility().DF_GetDiskDrive(unit);
			}catch (DiskArrayException e){
				newDriveStatus = null;
			}
			if ( newDriveStatus != null ) {

				int newDD;
				for( int i = 0; i < newDriveStatus.length; i++ ){
					DiskDrive newDriveStatusItem = newDriveStatus[i];
					newDD = newDriveStatusItem.getStatus();

					//新しい状態 が ドライブエラーじゃない場合は処理しない
					if ( !alertStatus.isDetachedState(newDD) ) {
						continue;
					}

					int port = newDriveStatusItem.getPort();
					int id = newDriveStatusItem.getRow();

					//以前の状態がエラー　であれぱ処理しない)
					DiskDrive lastDriveStatusItem = alertStatus.searchDisk(port,id);	//以前の状態
					int OD = 0;
					if( lastDriveStatusItem != null ){
						OD = lastDriveStatusItem.getStatus();
					}
					if ( OD != newDD && !alertStatus.isDetachedState(OD) ) {
						outputErrLog(unit, getDriveMsg(unit, port, id, 0))	;

						String msg = header + getDriveMsg(unit, port, id, 1);
						executeProgram();
						if ( unit.getUnitCondition().isSATADriveUnit(id) ) {
							if ( unit.getUnitCondition().isBDDriveUnit(id) ) {
								sendMessage ( unit, "SUBJECT_DISK_BD", msg );
							} else {
								sendMessage ( unit, "SUBJECT_DISK_AT", msg );
							}
						} else {
							sendMessage ( unit, "SUBJECT_DISK_FC", msg );
						}
					}
				}
			}
			newStatus.setDiskDrive(newDriveStatus);
		} else {
			newStatus.setDiskDrive(null);
		}
	}

	private void detectErrorBattery ( DFUnit unit, AlertStatus lastStatus, AlertStatus currentStatus ){
		// The parameter names are swapped relative to their use: currentStatus is the new snapshot
		// and lastStatus the previous one. Nothing is reported when the new snapshot has no
		// condition for either controller.
		UnitCondition lastCond = currentStatus.getUnitCondition(0);
		if ( null == lastCond ){
			lastCond = currentStatus.getUnitCondition(1);
			if ( null == lastCond ){
				return;
			}
		}
		UnitCondition currentCond = lastStatus.getUnitCondition(0);
		if ( null == currentCond ){
			currentCond = lastStatus.getUnitCondition(1);
		}

		int[] lastBatt = lastCond.getBatteryStatus();
		int[] currentBatt = null;
		if ( null != currentCond )
			currentBatt = currentCond.getBatteryStatus();
		// A battery is reported when it is 3 now and was not 3 before, or when there was no
		// previous condition. For example, new {3,0} against previous {0,0} reports battery 0,
		// while against previous {3,0} it reports nothing. The previous array is read with the
		// same index as the new one.
		for ( int i = 0; i < lastBatt.length; i++ ){
			if ( (lastBatt[i] == 3) && ((null==currentBatt)||(currentBatt[i] != 3)) ){
				reportErrorBattery( unit, i );
			}
		}
	}

	private void reportErrorBattery ( DFUnit unit, int batt ){
		DiskArrayUtility.putAppLog ( "[ErrorWatch] found battery error. Batt:" + batt );
		// The same text, with XXX replaced by the battery index, serves as both log line and mail
		// body.
		reportErrorCommon(unit,StringTools.replace( DiskArrayUtility.getLabelStr ( "MAILMSG_BATT2" ),"XXX",String.valueOf(batt)),"SUBJECT_BATT",StringTools.replace( DiskArrayUtility.getLabelStr ( "MAILMSG_BATT2" ),"XXX",String.valueOf(batt)));
	}

	private void detectErrorConnector ( DFUnit unit, UnitCondition lastCond, UnitCondition currentCond ){
		// lastCond is the new snapshot; the nested loops cover every controller, port and
		// connector of the new connector array.
		if ( null == lastCond )
			return;

		byte[][][] lastStatus = lastCond.getConnector();
		byte[][][] currentStatus = (byte[][][])null;
		if ( null != currentCond )
			currentStatus = currentCond.getConnector();
		for ( int ctl = 0; ctl < lastStatus.length; ctl++ ){
			for ( int port = 0; port < lastStatus[ctl].length; port++ ){
				for ( int conn = 0; conn < lastStatus[ctl][port].length; conn++ ){
					// Reports a connector that is 3 now but was not 3 in the previous snapshot, or
					// that has no previous snapshot to compare against.
					if ( (lastStatus[ctl][port][conn] == 3) && ((null==currentStatus)||(currentStatus[ctl][port][conn] != 3)) ){
						reportErrorConnector( unit, ctl,port,conn );
					}
				}
			}
		}
	}

	private void reportErrorConnector ( DFUnit unit, int ctl, int port, int conn ){
		DiskArrayUtility.putAppLog ( "[ErrorWatch] found host connector error. CTL:" + ctl + ",Port:" + port + ",Conn:" + conn );
		String str = DiskArrayUtility.getLabelStr ( "LOGMSG_HC" );
		// The port index is shown as a letter counted from A, so port 0 becomes "A" and port 2
		// becomes "C".
		String portName = String.valueOf((char)('A' + port));
		// XXX, YYY and ZZZ in the log and mail templates are replaced with the controller number,
		// the port letter and the connector number.
		reportErrorCommon(unit,StringTools.replace( StringTools.replace ( StringTools.replace ( str,"XXX",String.valueOf(ctl) ),"YYY", portName ),"ZZZ", String.valueOf(conn)),"SUBJECT_HC",StringTools.replace( StringTools.replace ( StringTools.replace ( DiskArrayUtility.getLabelStr ( "MAILMSG_HC" ),"XXX",String.valueOf(ctl) ),"YYY", portName ),"ZZZ", String.valueOf(conn)));
	}

	private void detectErrorSENC ( DFUnit unit, UnitCondition lastCond, UnitCondition currentCond ){
		if ( null == lastCond )
			return;

		int[] lastStatus = lastCond.getEnclosureStatus();
		int[] currentStatus = null;
		if ( null != currentCond )
			currentStatus = currentCond.getEnclosureStatus();
		for ( int i = 0; i < lastStatus.length; i++ ){
			// Only enclosure entries that isSENC accepts are handled here; detectErrorENC takes
			// the remaining ones, so each failed entry is reported by exactly one of the two.
			if ( (lastStatus[i] == 3) && lastCond.isSENC(i) && ((null==currentStatus)||(currentStatus[i] != 3)) ){
				// The location array gives the unit number at index 0 and the enclosure number
				// within it at index 1.
				int[] loc = lastCond.getENCLocation ( unit.getDFType(), i );
				reportErrorSENC( unit, loc[0], loc[1] );
			}
		}
	}

	private void reportErrorSENC ( DFUnit unit, int unitNo, int enc ){
		String unitStr;
		// A unit number of -1 is shown with the CTU label; any other number is shown as the UNITNO
		// label followed by the number.
		if ( -1 == unitNo )
			unitStr = DiskArrayUtility.getLabelStr("CTU");
		else
			unitStr = DiskArrayUtility.getLabelStr("UNITNO") + String.valueOf(unitNo);
		DiskArrayUtility.putAppLog ( "[ErrorWatch] found SENC error. Unit:" + unitStr + ",SENC:" + enc );
		// XXX is replaced with the unit text and YYY with the enclosure number, and the mail goes
		// out under the router subject.
		reportErrorCommon(unit,StringTools.replace ( StringTools.replace ( DiskArrayUtility.getLabelStr ( "LOGMSG_SENC" ),"XXX",unitStr ),"YYY", String.valueOf(enc)),"SUBJECT_RTR",StringTools.replace ( StringTools.replace ( DiskArrayUtility.getLabelStr ( "MAILMSG_SENC" ),"XXX",unitStr ),"YYY", String.valueOf(enc)));
	}

	private void detectErrorENC ( DFUnit unit, UnitCondition lastCond, UnitCondition currentCond ){
		if ( null == lastCond )
			return;

		int[] lastStatus = lastCond.getEnclosureStatus();
		int[] currentStatus = null;
		if ( null != currentCond )
			currentStatus = currentCond.getEnclosureStatus();
		for ( int i = 0; i < lastStatus.length; i++ ){
			// Entries that isSENC rejects are ordinary enclosures, reported under the ENC subject
			// with their own texts.
			if ( (lastStatus[i] == 3) && !lastCond.isSENC(i) && ((null==currentStatus)||(currentStatus[i] != 3)) ){
				int[] loc = lastCond.getENCLocation ( unit.getDFType(), i );
				reportErrorENC( unit, loc[0], loc[1] );
			}
		}
	}

	private void reportErrorENC ( DFUnit unit, int unitNo, int enc ){
		String unitStr;
		if ( -1 == unitNo )
			unitStr = DiskArrayUtility.getLabelStr("CTU");
		else
			unitStr = DiskArrayUtility.getLabelStr("UNITNO") + String.valueOf(unitNo);
		DiskArrayUtility.putAppLog ( "[ErrorWatch] found ENC error. Unit:" + unitStr + ",ENC:" + enc );
		// Same placeholder replacement as the SENC report, using the ENC2 log and mail templates.
		reportErrorCommon(unit,StringTools.replace ( StringTools.replace ( DiskArrayUtility.getLabelStr ( "LOGMSG_ENC2" ),"XXX",unitStr ),"YYY", String.valueOf(enc)),"SUBJECT_ENC",StringTools.replace ( StringTools.replace ( DiskArrayUtility.getLabelStr ( "MAILMSG_ENC2" ),"XXX",unitStr ),"YYY", String.valueOf(enc)));
	}

	private void detectErrorAC ( DFUnit unit, UnitCondition lastCond, UnitCondition currentCond ){
		if ( null == lastCond )
			return;

		// Power supply status decides the AC report, with the location of each supply taken from
		// getACLocation for the unit's DF type.
		int[] lastStatus = lastCond.getPsStatus();
		int[] currentStatus = null;
		if ( null != currentCond )
			currentStatus = currentCond.getPsStatus();
		for ( int i = 0; i < lastStatus.length; i++ ){
			if ( (lastStatus[i] == 3) && ((null==currentStatus)||(currentStatus[i] != 3)) ){
				int[] loc = lastCond.getACLocation ( unit.getDFType(), i );
				reportErrorAC( unit, loc[0], loc[1] );
			}
		}
	}

	private void reportErrorAC ( DFUnit unit, int unitNo, int ac ){
		String unitStr;
		if ( -1 == unitNo )
			unitStr = DiskArrayUtility.getLabelStr("CTU");
		else
			unitStr = DiskArrayUtility.getLabelStr("UNITNO") + String.valueOf(unitNo);
		DiskArrayUtility.putAppLog ( "[ErrorWatch] found AC error. Unit:" + unitStr + ",AC:" + ac );
		// XXX becomes the unit text and YYY the AC number in both the log and the mail template.
		reportErrorCommon(unit,StringTools.replace ( StringTools.replace ( DiskArrayUtility.getLabelStr ( "LOGMSG_AC2" ),"XXX",unitStr ),"YYY", String.valueOf(ac)),"SUBJECT_AC",StringTools.replace ( StringTools.replace ( DiskArrayUtility.getLabelStr ( "MAILMSG_AC2" ),"XXX",unitStr ),"YYY", String.valueOf(ac)));
	}

	private void detectErrorFan ( DFUnit unit, UnitCondition lastCond, UnitCondition currentCond ){
		if ( null == lastCond )
			return;

		// Fan entries that are 3 now and were not 3 before, or that lack a previous snapshot, are
		// mapped to a unit and fan number and reported.
		int[] lastStatus = lastCond.getFanStatus();
		int[] currentStatus = null;
		if ( null != currentCond )
			currentStatus = currentCond.getFanStatus();
		for ( int i = 0; i < lastStatus.length; i++ ){
			if ( (lastStatus[i] == 3) && ((null==currentStatus)||(currentStatus[i] != 3)) ){
				int[] loc = lastCond.getFanLocation ( unit.getDFType(), i );
				reportErrorFan( unit, loc[0], loc[1] );
			}
		}
	}

	private void reportErrorFan ( DFUnit unit, int unitNo, int fan ){
		String unitStr;
		if ( -1 == unitNo )
			unitStr = DiskArrayUtility.getLabelStr("CTU");
		else
			unitStr = DiskArrayUtility.getLabelStr("UNITNO") + String.valueOf(unitNo);
		DiskArrayUtility.putAppLog ( "[ErrorWatch] found Fan error. Unit:" + unitStr + ",Fan:" + fan );
		// XXX becomes the unit text and YYY the fan number in both the log and the mail template.
		reportErrorCommon(unit,StringTools.replace ( StringTools.replace ( DiskArrayUtility.getLabelStr ( "LOGMSG_FAN2" ),"XXX",unitStr ),"YYY", String.valueOf(fan)),"SUBJECT_FAN",StringTools.replace ( StringTools.replace ( DiskArrayUtility.getLabelStr ( "MAILMSG_FAN2" ),"XXX",unitStr ),"YYY", String.valueOf(fan)));
	}

	private void reportErrorCTL ( DFUnit unit, int ctl ){
		DiskArrayUtility.putAppLog ( "[ErrorWatch] found CTL error. CTL:" + ctl );
		// XXX in the log and mail templates becomes the controller number passed in.
		reportErrorCommon(unit,StringTools.replace( DiskArrayUtility.getLabelStr ( "LOGMSG_CTL2" ),"XXX",String.valueOf(ctl)),"SUBJECT_CTL",StringTools.replace( DiskArrayUtility.getLabelStr ( "MAILMSG_CTL2" ),"XXX",String.valueOf(ctl)));
	}

	private void detectErrorNNC ( DFUnit unit, AlertStatus lastStatus, AlertStatus currentStatus ) {

		// As in detectErrorBattery, currentStatus is the new snapshot and lastStatus the previous
		// one; nothing happens without a new condition.
		UnitCondition lastCond = currentStatus.getUnitCondition(0);
		if ( null == lastCond ){
			lastCond = currentStatus.getUnitCondition(1);
			if ( null == lastCond ){
				return;
			}
		}
		UnitCondition currentCond = lastStatus.getUnitCondition(0);
		if ( null == currentCond ){
			currentCond = lastStatus.getUnitCondition(1);
		}

		int[] lastNNC = lastCond.getNASNNCStatus();
		int[] currentNNC = null;
		if ( null != currentCond ){
			currentNNC = currentCond.getNASNNCStatus();
		}

		// 3:デタッチ 6:ワーニング
		for ( int i = 0; i < lastNNC.length; i++ ){
			// Unlike the other checks, an NNC is reported whenever its state is 3 or 6 and differs
			// from the previous value, so a move from 3 to 6 reports again. For example, previous
			// 0 and now 6 reports a warning, and previous 6 and now 6 reports nothing.
			if ( ( ( lastNNC[i] == 3 ) || ( lastNNC[i] == 6 ) ) && ((null==currentNNC)||(currentNNC[i] != lastNNC[i])) ){
				reportErrorNNC(unit, i, lastNNC[i]);
			}
		}
	}

	private void reportErrorNNC ( DFUnit unit, int nnc, int nnc_state ){
		// Only states 3 and 6 produce a report; any other state is ignored here.
		if ( 3 == nnc_state  ){
			DiskArrayUtility.putAppLog ( "[ErrorWatch] found nnc error(Detached). NNC:" + nnc );
			reportErrorCommon(unit,StringTools.replace( DiskArrayUtility.getLabelStr ( "LOGMSG_NNC_DETACHED" ),"XXX",String.valueOf(nnc)),"SUBJECT_NNC",StringTools.replace( DiskArrayUtility.getLabelStr ( "MAILMSG_NNC_DETACHED" ),"XXX",String.valueOf(nnc)));
		}else if ( 6 == nnc_state  ){
			DiskArrayUtility.putAppLog ( "[ErrorWatch] found nnc error(Warning). NNC:" + nnc );
			reportErrorCommon(unit,StringTools.replace( DiskArrayUtility.getLabelStr ( "LOGMSG_NNC_WARNING" ),"XXX",String.valueOf(nnc)),"SUBJECT_NNC",StringTools.replace( DiskArrayUtility.getLabelStr ( "MAILMSG_NNC_WARNING" ),"XXX",String.valueOf(nnc)));
		}
	}

	/** 
	 * @param unit 監視対象のディスクアレイオブジェクト
	 * @param head メッセージの先頭文字列
	 * @param ota エラーメッセージ
	 * @param subject メール件名のラベルキー
	 */
	private void foundError ( DFUnit unit, String head, String ota, String subject ) {
		// Order here is log, then program, then mail; reportErrorCommon runs the program after
		// sending the mail instead.
		String errmsg = head + ota;
		outputErrLog(unit, errmsg);
		executeProgram();							// 外部プログラムを実行
		sendMessage ( unit, subject, errmsg);
	}

	private void executeProgram() {
		// needProg limits the program to one run per unit per pass, and programExec may still skip
		// it.
		if ( needProg ) {
			programExec();								// 外部プログラムを実行
			needProg = false;
		}
	}

	private void reportErrorCommon ( DFUnit unit, String logMsg, String subjectKey, String mailMsg ){
		// Log and mail use separate texts, and the subject key is resolved into a label by
		// sendMessage.
		outputErrLog(unit, logMsg);
		sendMessage ( unit, subjectKey, mailMsg);
		executeProgram();							// 外部プログラムを実行
	}

	//エラーログ出力
	private void outputErrLog(String errmsg) {

		// Every error log line passes through the utility's log writer.
		conmanMode.getUtility().DF_ErrLogPut(errmsg);
	}

	//エラーログ出力
	private void outputErrLog(DFUnit unit, String errmsg) {

		// keystr is always empty, so lines take the form date/unit name/message with no key
		// segment.
		String keystr = "";
		// Uses the date field, which is the time of the most recent alert or of the run start, not
		// the time this line is written.
		String errmsg2 =  dateString(date) + "/" + unit.getName()  + "/";
		if(keystr.length()!=0){
			errmsg2 += keystr + "/";
		}
		errmsg2 += errmsg;
		outputErrLog(errmsg2);
	}

	//メール送信
	private void sendMessage(DFUnit unit, String key, String text) {
		// Mail is attempted only while isSendMail holds; the first send failure is shown to the
		// user and turns mail off for the rest of this run.
		if (isSendMail){
			String subject =  DiskArrayUtility.getLabelStr ( key );
			try {
				conmanMode.getUtility().DF_SendEmail(unit, subject, text);
			} catch (DiskArrayException e) {
				obstListener.displayError( e );	// メール送信失敗のエラーを表示。			
				isSendMail = false;
			}
		}
	}

	private String getDriveMsg ( DFUnit unit, int port, int id, int type ) {
		String msg = null;
		// Type 0 picks a log template and any other type a mail template. DF type 3 and above
		// choose by drive kind (BD, AT or FC), and lower types use a single disk template.
		if ( unit.getDFType() >= 3 ) {
			if ( type == 0 ) {	// ログ出力メッセージ
				if ( unit.getUnitCondition().isSATADriveUnit ( id ) ) {
					if ( unit.getUnitCondition().isBDDriveUnit ( id ) ) {
						msg = DiskArrayUtility.getLabelStr ( "LOGMSG_DISK_BD" );
					} else {
						msg = DiskArrayUtility.getLabelStr ( "LOGMSG_DISK_AT" );
					}
				} else {
					msg = DiskArrayUtility.getLabelStr ( "LOGMSG_DISK_FC" );
				}
			} else {	// メール送信メッセージ
				if ( unit.getUnitCondition().isSATADriveUnit ( id ) ) {
					if ( unit.getUnitCondition().isBDDriveUnit ( id ) ) {
						msg = DiskArrayUtility.getLabelStr ( "MAILMSG_DISK_BD" );
					} else {
						msg = DiskArrayUtility.getLabelStr ( "MAILMSG_DISK_AT" );
					}
				} else {
					msg = DiskArrayUtility.getLabelStr ( "MAILMSG_DISK_FC" );
				}
			}
		} else {
			if ( type == 0 ) {	// ログ出力メッセージ
				msg = DiskArrayUtility.getLabelStr ( "LOGMSG_DISK" );
			} else {	// メール送信メッセージ
				msg = DiskArrayUtility.getLabelStr ( "MAILMSG_DISK" );
			}
		}

		String retStr;
		if ( unit.getDFType() >= 3 ) {
			retStr = msg;
			if ( unit.getUnitCondition().isSATADriveUnit ( id ) ) {
				if ( unit.getUnitCondition().isBDDriveUnit( id ) ) {
					retStr += DiskArrayUtility.getLabelStr ( "MAILMSG_DISK_BD_1" );
				}else{
					retStr += DiskArrayUtility.getLabelStr ( "MAILMSG_DISK_AT_1" );
				}
			}else{
				retStr += DiskArrayUtility.getLabelStr ( "MAILMSG_DISK_FC_1" );
			} 
			// DF type 3 and above give template, kind suffix, drive id, port label and port. For
			// example, an FC drive with id 5 on port 1 gives the template, the FC suffix, "5 ",
			// the port label, then "1.".
			retStr += id + " "  + DiskArrayUtility.getLabelStr ( "MAILMSG_D500_2" ) + port + ".";
		} else if ( unit.getDFType()  >= 2 ) {
			// DF type 2 builds the text as id label, drive id, port label, then port.
			retStr = msg + DiskArrayUtility.getLabelStr ( "MAILMSG_D500_1" ) + id  + " "  + DiskArrayUtility.getLabelStr ( "MAILMSG_D500_2" ) + port + ".";
		} else {
			// Below DF type 2 the order is reversed: the port comes first, then the drive id.
			retStr = msg + DiskArrayUtility.getLabelStr ( "MAILMSG_DISK1" ) + port + " "  + DiskArrayUtility.getLabelStr ( "MAILMSG_DISK2" ) + id + ".";
		}

		return retStr;
	}

	// 外部スクリプト（プログラム）の実行
	private void programExec() {
		// Bundle mode never runs the program, even when execution is switched on.
		if(bundleFlg){
			return;
		}
		if ( isExecute ) {
			try {
				conmanMode.getUtility().DF_ExecuteProgram();

				// In mode 1 the program runs once per watch run, because execution is switched off
				// after the first success.
				if ( exprogramInfo.getMode() == 1 ) {
					isExecute = false;
				}
			} catch (DiskArrayException e) {
				// A failure is shown to the user and stops further program runs for the rest of
				// this run.
				obstListener.displayError( e );
				isExecute = false;
			}
		}	
	}

	private String dateString(Date date) {
		// A new formatter is made on every call, and the US locale keeps weekday and month names
		// in English whatever the default locale is.
		return new SimpleDateFormat("EEE, MMM. dd HH:mm:ss yyyy", Locale.US).format(date);
	}

	/** 
	 * 全てのコントローラのストレスレジスタを取得し、mainの方へ渡す。
	 * @param unit チェックを行う対象ディスクアレイオブジェクト
	 */

	private AlertCheck alertCheck(DFUnit unit) {
		int ss, ret;
		// Holds the raw exception code per controller, with 0 meaning no error code was captured
		// for that controller.
		int[] stress = { 0, 0 };
		try
		{
			// A controller that is not registered contributes 0 without any query to the device.
			if ( ! unit.isRegistController(0) ) {	// コントローラ0は非接続
				ss = 0;
			} else {
				ss = conmanMode.getUtility().DF_AlertCheck(unit, 0);
			}
		} catch (DiskArrayException e) {
			// Exception code 17536305 is replaced by its own fixed value and is not recorded in
			// stress; any other code is recorded and replaced by a second fixed value.
			if ( e.getCode() == 17536305 ) {
				ss = 536870912;
			} else {
				stress[0] = e.getCode();
				ss = 268435456;
			}
		}
		try {
			if ( ! unit.isRegistController(1) ) {	// コントローラ1は非接続
				ret = 0;
			} else {
				ret = conmanMode.getUtility().DF_AlertCheck(unit, 1);
			}
		} catch (DiskArrayException e) {
			if ( e.getCode() == 17536305 ) {
				ret = 536870912;
			} else {
				stress[1] = e.getCode();
				ret = 268435456;
			}
		}

		// Controller 0's value and controller 1's value go into the check object together with the
		// captured codes.
		AlertCheck alc = new AlertCheck(ss, ret);
		alc.setErrorCode(stress);
		return(alc);
	}
	/**
	 *  バンドルモードを設定する。
	 * 	@param  bundleFlg
	 */
	public void setBundle(boolean bundleFlg){
		// Affects the old watch method's status updates to the listener and every external program
		// run.
		this.bundleFlg = bundleFlg;
	}	

	private String getConnectErrorMessage( AlertStatus newStatus, DFUnit unit ){
		String msg = "";
		// The arguments are ignored; the same connection message label is returned for every unit.
		return DiskArrayUtility.getLabelStr("MAILMSG_CONN");
	}

	/**
	 * Units with the alert check off are ignored. Null entries of objs are skipped.
	 */
	private boolean isAllUnitLoginError ( UnitTestObj[] objs ){
		// A null entry or a unit with the alert check off never ends the search early, so with no
		// considered units the loop finishes and the result is true.
		for( int i=0; i<objs.length; i++ ){
			if ( objs[i] != null && objs[i].getDFUnit().isAlertCheck2() ){
				if ( objs[i].getTestResult() != 3 ){
					return false;
				}
			}
		}
		return true;
	}

	/**
	 *  監視に必要な権限キーを返す。
	 *  @return 監視権限キー
	 */
	public int[][] getPermissionKey(){
		// Permission table that obstacleWatchforUnit2 passes to checkPermission after logging a
		// unit in.
		return AccountPermissionCheck.PM_MONITORING_PERMISSION;
	}


}

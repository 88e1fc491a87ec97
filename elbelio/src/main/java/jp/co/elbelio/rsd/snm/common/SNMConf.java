/*
 * Holds the key names, allowed values and string defaults of the SNM configuration file
 * conf/snm.conf, built on AbstractConf. setDefaultInfo fills a Properties object with one default
 * per key, and the boolean helpers read values back through getProperty and compare them
 * case-insensitively. The two ArraysScreen mode checks are complements, because
 * isArraysScreenGetInfoModeNormal is defined as the negation of isArraysScreenGetInfoModeLight.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.File;
import java.util.Properties;

/**
 * SNM設定パラメータ
 * 
 * 
 */
public class SNMConf extends AbstractConf {
		
	/** 設定ファイル名 */
	public static final String FILE_NAME = "snm.conf";

	// タスクタイムアウトチェック間隔
	/** タスクタイムアウトチェック間隔 */
	public static final String KEY_TASK_TIMEOUT_CHECK = "task.timeoutcheck";
	
	// タスクタイムアウト時間
	/** タスクタイムアウト時間 */
	public static final String KEY_TASK_TIMEOUT = "task.timeout";
	
	// タスク最大数
	/** タスク最大数 */
	public static final String KEY_TASK_MAX_NUM = "task.taskmaxnum";
	
	// エラー通知タイムアウトチェック間隔
	/** エラー通知タイムアウトチェック間隔 */
	public static final String KEY_ERRMONITOR_TIMEOUT_CHECK = "errmonitor.timeoutcheck";

	// エラー通知タイムアウト時間
	/** エラー通知タイムアウト時間 */
	public static final String KEY_ERRMONITOR_TIMEOUT = "errmonitor.timeout";

	// Fatal Error時SNM起動URL
	/** Fatal Error時SNM起動URL */
	public static final String KEY_LAUNCH_URL = "launch.url";
	
	// SNM起動用RMIポート
	/** SNM起動用RMIポート */
	public static final String KEY_LAUNCH_PORT = "launch.port";

	/** ファイルのアップロードやダウンロードで利用するバッファのサイズ */
	public static final String KEY_FILEUPLOAD_DAWNLOAD_IO_BUFFER_SIZE = "file.upload.dawnload.io.buffer.size";
	
	/** パスワード保護対策機能の有効／無効 の切替え */
	public static final String KEY_PASSWORD_PROTECTION_DISCON_MODE = "discon.mode";

	/** SNM<->CTL間の通信の監視間隔 */
	public static final String KEY_CLIENT_MONITORING_INTERVAL = "client.monitoring.interval";

	/** 自動チェックマイクロ プログラム更新確認の実行間隔 */
	public static String KEY_INTERVAL = "updateMicroprogram.intervalSecond";

	/** 自動チェックマイクロ プログラム更新確認の有効／無効 */
	public static String KEY_CHECK_VERSION = "updateMicroprogram.checkVersion";

	/** ArraysScreenの情報取得APIモード */
	public static final String KEY_ARRAYS_SCREEN_GET_INFO_MODE = "arraysscreen.getinfo.mode";

	/** SimpleDRリモートパス作成待ち時間(ミリ秒) */
	public static final String KEY_SIMPLEDR_WAITTIMEMILLIS_AFTERCREATEREMOTEPATH = "simpleDR.waitTimeMillis.afterCreateRemotePath";
	
	/** SNMアカウントログイン失敗後、再ログインするまでの待ち時間[ミリ秒] */
	public static final String KEY_ACCOUNT_LOGIN_LOCK_TIME_MILLIS = "accountLogin.lockTimeMillis";

	/** 情報取得APIの待機中約最大時間（ミリ秒） */
	public static final String KEY_ARRAYS_WAITTING_MAX_TIME = "arraysscreen.getinfo.maxtime";

	/** パスワード保護対策機能の有効状態 */
	public static final String PASSWORD_PROTECTION_DISCON_MODE_ENABLE = "enable";

	/** パスワード保護対策機能の無効状態 */
	public static final String PASSWORD_PROTECTION_DISCON_MODE_DISABLE = "disable";
	
	/** ArraysScreen API取得モード：Normal */
	public static final String ARRAYS_SCREEN_GET_INFO_MODE_NORMAL = "normal";
	
	/** ArraysScreen API取得モード：Light */
	public static final String ARRAYS_SCREEN_GET_INFO_MODE_LIGHT = "light";

	// ----------------------------------
	// デフォルト値
	// ----------------------------------
	/** デフォルト値：タスクタイムアウトチェック間隔 */
	public static final String DEF_TASK_TIMEOUT_CHECK = "10000";
	
	/** デフォルト値タスクタイムアウト時間 */
	public static final String DEF_TASK_TIMEOUT = "30000";
	
	/** デフォルト値タスク最大数 */
	public static final String DEF_TASK_MAX_NUM = "12";
	
	/** デフォルト値エラー通知タイムアウトチェック間隔 */
	public static final String DEF_ERRMONITOR_TIMEOUT_CHECK = "60000";

	/** デフォルト値エラー通知タイムアウト時間 */
	public static final String DEF_ERRMONITOR_TIMEOUT = "300000";

	/** デフォルト値Fatal Error時SNM起動URL */
	public static final String DEF_LAUNCH_URL = "";
	
	/** デフォルト値SNM起動用RMIポート */
	public static final String DEF_LAUNCH_PORT = "1099";
	
	/** デフォルト値ファイルのアップロードやダウンロードで利用するバッファのサイズ */
	public static final String DEF_FILEUPLOAD_DAWNLOAD_IO_BUFFER_SIZE = "1048576";

	/** デフォルト値パスワード保護対策機能の有効／無効 */
	public static final String DEF_PASSWORD_PROTECTION_DISCON_MODE = "enable";

	/** デフォルト値SNM<->CTL間の通信の監視間隔 */
	public static final String DEF_CLIENT_MONITORING_INTERVAL = "1020000";

	/** デフォルト値自動チェックマイクロ プログラム更新確認の実行間隔 */
	public static String DEF_INTERVAL = "0";

	/** デフォルト値自動チェックマイクロ プログラム更新確認の有効／無効 */
	public static String DEF_CHECK_VERSION = "1";

	/** ArraysScreen情報取得APIモード：Normal */
	public static final String DEF_ARRAYS_SCREEN_GET_INFO_MODE = "normal";

	/** SimpleDRリモートパス作成待ち時間[ミリ秒] */
	public static final String DEF_SIMPLEDR_WAITTIMEMILLIS_AFTERCREATEREMOTEPATH = "10000";
	
	/** SNMアカウントログイン失敗後、再ログインするまでの待ち時間 */
	public static final String DEF_ACCOUNT_LOGIN_LOCK_TIME_MILLIS = "0";

	/** 情報取得APIの待機中約最大時間（ミリ秒） */
	public static final String DEF_ARRAYS_WAITTING_MAX_TIME = "4000";

	/**
	 * コンストラクタ
	 * @param filePath ファイルパス
	 */
	public SNMConf(String filePath) {
		super(filePath);
	}
	

	/** {@inheritDoc} */
	@Override
	protected String getConfFileName() {
		// File.separator makes this conf/snm.conf on Unix-like systems and conf\snm.conf on
		// Windows.
		return "conf" + File.separator + FILE_NAME;
	}

	/** {@inheritDoc} */
	@Override
	protected void setDefaultInfo(Properties defProp) {
		// Each key constant declared above gets exactly one default here, all stored as strings;
		// e.g. task.taskmaxnum defaults to 12 and the upload and download buffer size to 1048576,
		// which is 1024 times 1024.
		defProp.setProperty(KEY_TASK_TIMEOUT_CHECK, DEF_TASK_TIMEOUT_CHECK);
		defProp.setProperty(KEY_TASK_TIMEOUT, DEF_TASK_TIMEOUT);		
		defProp.setProperty(KEY_TASK_MAX_NUM, DEF_TASK_MAX_NUM);
		defProp.setProperty(KEY_ERRMONITOR_TIMEOUT_CHECK, DEF_ERRMONITOR_TIMEOUT_CHECK);		
		defProp.setProperty(KEY_ERRMONITOR_TIMEOUT, DEF_ERRMONITOR_TIMEOUT);
		defProp.setProperty(KEY_LAUNCH_URL, DEF_LAUNCH_URL);
		defProp.setProperty(KEY_LAUNCH_PORT, DEF_LAUNCH_PORT);
		defProp.setProperty(KEY_FILEUPLOAD_DAWNLOAD_IO_BUFFER_SIZE, DEF_FILEUPLOAD_DAWNLOAD_IO_BUFFER_SIZE);
		// With the default enable, isEnableDisconMode returns true unless the file sets disable.
		defProp.setProperty(KEY_PASSWORD_PROTECTION_DISCON_MODE, DEF_PASSWORD_PROTECTION_DISCON_MODE);
		defProp.setProperty(KEY_CLIENT_MONITORING_INTERVAL, DEF_CLIENT_MONITORING_INTERVAL);
		// KEY_INTERVAL, KEY_CHECK_VERSION and their defaults are non-final statics, so whatever
		// they hold when this runs is what gets stored; as declared, the defaults are the strings
		// 0 and 1.
		defProp.setProperty(KEY_INTERVAL,DEF_INTERVAL);
		defProp.setProperty(KEY_CHECK_VERSION,DEF_CHECK_VERSION);
		// The default normal makes isArraysScreenGetInfoModeLight return false.
		defProp.setProperty(KEY_ARRAYS_SCREEN_GET_INFO_MODE, DEF_ARRAYS_SCREEN_GET_INFO_MODE);
		defProp.setProperty(KEY_SIMPLEDR_WAITTIMEMILLIS_AFTERCREATEREMOTEPATH, DEF_SIMPLEDR_WAITTIMEMILLIS_AFTERCREATEREMOTEPATH);
		defProp.setProperty(KEY_ACCOUNT_LOGIN_LOCK_TIME_MILLIS, DEF_ACCOUNT_LOGIN_LOCK_TIME_MILLIS);
		// arraysscreen.getinfo.maxtime defaults to 4000, which its field comment gives in
		// milliseconds.
		defProp.setProperty(KEY_ARRAYS_WAITTING_MAX_TIME, DEF_ARRAYS_WAITTING_MAX_TIME);
	}
	
	/**
	 * パスワード保護対策機能が有効か調べる
	 * 
	 * @return true パスワード保護対策機能が有効。falseの場合は無効。
	 */
	public boolean isEnableDisconMode () {
		// Only disable, in any case, turns the feature off; any other value, such as Disable's
		// opposite enable or an unknown word like off, counts as enabled.
		return !getProperty(KEY_PASSWORD_PROTECTION_DISCON_MODE).equalsIgnoreCase(PASSWORD_PROTECTION_DISCON_MODE_DISABLE);
	}

	/**
	 * ArraysScreenの情報取得APIモードがNormal(通常モード)か判断を返す
	 * @return true : Normalモード
	 * 		   false : Lightモード
	 */
	public boolean isArraysScreenGetInfoModeNormal(){

		// Any value other than light in any case, e.g. normal, NORMAL or an unknown word, counts
		// as Normal.
		if(isArraysScreenGetInfoModeLight()){
			return false;
		}
	
		return true;
	}
	

	/**
	 * ArraysScreenの情報取得APIモードがLight(軽量化モード)か判断を返す
	 * @return true : Lightモード
	 * 		   false : Normalモード
	 */
	public boolean isArraysScreenGetInfoModeLight(){

		// The comparison ignores case, so Light and LIGHT also select the light mode.
		if (getProperty(KEY_ARRAYS_SCREEN_GET_INFO_MODE).equalsIgnoreCase(ARRAYS_SCREEN_GET_INFO_MODE_LIGHT)) {
			return true;
		}
		return false;
	}
}

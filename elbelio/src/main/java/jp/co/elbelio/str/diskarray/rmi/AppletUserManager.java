/*
 * Keeps one in-memory list of users and controls their main login, unit login, auto-logoff
 * interval and subsystem logout. Users come from two places: lines read from the "userinfo" file,
 * and temporary users registered at runtime. The first main login of a user checks the password
 * against the file, binds a ConmanServer RMI object, and stores that server's name on the user.
 * That name is the license key that every later call uses to find the user, so loginMain must
 * succeed before loginUnit, logoutUnit or logoutMain can work. Every public method is synchronized
 * on this instance, because the AppletUserMonitor thread started in the constructor also holds a
 * reference to it.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.rmi.Naming;
import java.util.GregorianCalendar;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFAccountLogout;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMEventHistory;

/**<p>
 * ログインユーザ管理クラス。
 * ログインユーザの状態を管理します。<br>
 * ログインユーザ情報は、以下の通り保持します。<br>
 * <ul>
 * <li>ユーザＩＤ・パスワードの組み合わせによる通常ユーザ（ユーザファイルに保存）</li>
 * <li>一時的なユーザ（メモリ上のみ）</li>
 * </ul>
 *				<p>
 * <dl>
 * <dt><!-- label -->[処理概要]<br><br></dt><dd><!-- content -->
 *   本クラスが提供するインタフェースは、主に以下の４種類があります。<br>
 *   <br>
 *   <br>1)自動ログアウト情報操作：<br>
 *   「自動ログアウトの時間設定」、「自動ログアウトの時間取得」、
 *   「自動ログアウトの時間減算」を提供します。<br>
 *   <br>
 *   <br>2)本体ログイン：<br>
 *   「本体ログイン」および「本体ログアウト」を提供します。<br>
 *   「本体ログイン」を行う際、指定されたユーザＩＤ・パスワードの組み合わせを
 *   ユーザファイルの情報と突き合わせ、正しい組み合わせの場合のみ進行します。<br>
 *   <br>
 *   <br>3)ユニットログイン：<br>
 *   「ユニットログイン」および「ユニットログアウト」を提供します。<br>
 *   「本体ログイン」をしていない場合、エラーとなります。<br>
 *   <br>
 *   <br>4)ユーザ登録・削除：<br>
 *   「ユーザ登録」による通常ユーザは、ユーザファイルに追加されます。<br>
 *   「ユーザ削除」による削除は、ログイン中のユーザの場合、ログアウト時に行われます。<br>
 * </dd></dl>
 */
public class AppletUserManager implements Serializable{
	// ユーザ情報が保存されたファイル名称
	private static		final		String USERINFO_FILENAME = "userinfo";

	// 登録可能な最大ユーザ数
	public static final int		REGIST_USER_MAX_COUNT = 1024;

	// 一時的なユーザ登録可能最大ユーザ数
	public static final int		REGIST_USER_MAX_COUNT_APPLET = 20;

	// １ユーザの最大本体ログイン数
	private static final int		USER_MAX_LOGIN = 1024;

	// 本体ﾛｸﾞｲﾝ可能総ユーザ数
	private static final int		MAIN_LOGIN_MAX_USER = 1024;

	// １ユーザが発行可能なユニット数
	private static final int		USER_MAX_UNIT = 1024;

	// ユーザ情報を保持するベクタ
	private						Vector appletUserInfoVector = new Vector();

	// 本体ログイン総数
	private						int mainLoginTotalCount;

	// アプレットユーザ監視オブジェクト
	private						AppletUserMonitor userMonitor;

	// 現在のログイン状態
	public static final int	LOGIN_STATUS_NOUSER = 0;
	/**
	 * getLoginStatus returns these values. The first user in the list with a main login count
	 * above zero decides the status: APPLET for a user read from the file or registered
	 * permanently, LAUNCH for a temporary user.
	 */
	public static final int	LOGIN_STATUS_APPLET = 1;
	public static final int	LOGIN_STATUS_LAUNCH = 2;

	// イベント履歴
	private EventManager		eventManager = new EventManager();

	/**
	 * コンストラクタ
	 */
	public AppletUserManager(){
		// ユーザファイルからユーザ情報を読み込む
		try {
			// A missing or unreadable file is ignored here, so the manager starts with an empty
			// list. loginMain and getRegisteredUserCount read the file again later, so users
			// written to it afterwards can still be picked up.
			readUserFile();
		}
		catch (DiskArrayException d) {
		}

		// ユーザ監視処理開始
		userMonitor = new AppletUserMonitor(this);
		// The monitor is given this manager and runs on its own thread. Any state it reads or
		// changes goes through the synchronized methods, which share the single user vector.
		userMonitor.start();
	}

	/**
	 * 自動ログアウトの時間取得
	 * 
	 * @param licenseKey ライセンスキー。
	 * @return 自動ログアウトインターバル時間。
	 * @throws 自動ログアウトインターバルの情報取得に失敗した場合にthrowします。
	 */
	public synchronized int getAutoLogoffIntervalTime(String licenseKey) throws DiskArrayException{
		// The license key matches only the server name stored on a user by its first main login.
		// Calling this before loginMain, or with any other string, throws 45072.
		AppletUserInfo userInfo = getUserInfoByKey(licenseKey);
		if (null == userInfo) {
			DiskArrayServerUtilities.outputLog(" Error:User is not registered.");
			throw new DiskArrayException(45072);
		}

		return userInfo.getIntervalTime();
	}

	/**
	 * 自動ログアウトの時間設定
	 * 
	 * @param licenseKey ライセンスキー。
	 * @param interval 自動ログアウトインターバル時間。
	 * @throws 自動ログアウトインターバルの情報設定に失敗した場合にthrowします。
	 */
	public synchronized void setAutoLogoffIntervalTime(String licenseKey, int interval) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("setAutoLogoffIntervalTime...start");
		DiskArrayServerUtilities.outputLog(" licenseKey:" + licenseKey);
		DiskArrayServerUtilities.outputLog(" interval  :" + interval);

		AppletUserInfo userInfo = getUserInfoByKey(licenseKey);
		if (null == userInfo) {
			DiskArrayServerUtilities.outputLog(" Error:User is not registered.");
			throw new DiskArrayException(45072);
		}

		// How the new interval combines with any value already held is decided inside
		// AppletUserInfo. The value logged as currentmax afterwards shows the result.
		userInfo.setIntervalTime(interval);
		DiskArrayServerUtilities.outputLog(" currentmax:" + userInfo.getIntervalTime());
		DiskArrayServerUtilities.outputLog("setAutoLogoffIntervalTime...end");
	}

	/**
	 * 自動ログアウトの時間減算
	 * 
	 * @param licenseKey ライセンスキー。
	 * @param interval 自動ログアウトインターバル時間。
	 * @throws 自動ログアウトインターバルの情報設定に失敗した場合にthrowします。
	 */
	public synchronized void unsetAutoLogoffIntervalTime(String licenseKey, int interval) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("unsetAutoLogoffIntervalTime...start");
		DiskArrayServerUtilities.outputLog(" licenseKey:" + licenseKey);
		DiskArrayServerUtilities.outputLog(" interval  :" + interval);

		AppletUserInfo userInfo = this.getUserInfoByKey(licenseKey);
		if (null == userInfo) {
			DiskArrayServerUtilities.outputLog(" Error:User is not registered.");
			throw new DiskArrayException(45072);
		}

		// This is the counterpart of setAutoLogoffIntervalTime. The stored value is reduced by
		// AppletUserInfo, and the result is logged so a maintainer can follow it.
		userInfo.unsetIntervalTime(interval);
		DiskArrayServerUtilities.outputLog(" currentmax:" + userInfo.getIntervalTime());
		DiskArrayServerUtilities.outputLog("unsetAutoLogoffIntervalTime...end");
	}

	/**
	 * 本体ログイン
	 * 
	 * @param userId ユーザＩＤ。
	 * @param password パスワード。
	 * @param hostName ホスト名。
	 * @param portNo ポート番号。
	 * @param forceLogin 強制ログイン。
	 * @return リモートバインド時のオブジェクトバインド情報(サーバ名)。
	 * ユーザファイルが読めない場合、または登録ユーザが無い場合は"-2"。
	 * @throws 本体ログインに失敗した場合にthrowします。
	 * ・ユーザＩＤ、もしくはパスワードがnullまたは空文字列の場合
	 * ・ユーザ情報が未登録の場合
	 * ・パスワードを間違えた場合
	 * ・当ユーザが最大ログイン数以上にログインしている場合
	 * ・当ユーザが本体ログインしていない場合で、システムのログインユーザ数が上限値に達している場合
	 */
	public synchronized String loginMain(String userId, String password, String hostName, int portNo, boolean forceLogin) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("loginMain...start");
		DiskArrayServerUtilities.outputLog(" userId    :" + userId);
		DiskArrayServerUtilities.outputLog(" hostName  :" + hostName);
		DiskArrayServerUtilities.outputLog(" portNo    :" + portNo);
		DiskArrayServerUtilities.outputLog(" forceLogin:" + forceLogin);

		String ret = "";
		// ユーザファイルが読めない場合、または登録ユーザが無い場合は"-2"を返す
		try {
			// The file is read again on every main login, so users added to the file are found.
			// readUserFile skips IDs that are already in the list, so login counts and server data
			// held in memory are kept.
			readUserFile();
		}
		catch (DiskArrayException e) {
			return "-2";
		}

		// This check runs before the arguments are validated. With no users at all, even a null
		// user ID gets "-2" rather than an exception.
		if (appletUserInfoVector.size() == 0) {
			return "-2";
		}

		if (null == userId) {
			DiskArrayServerUtilities.outputLog(" Error:User ID is null.");
			throw new DiskArrayException(45088);
		}

		if (null == password) {
			DiskArrayServerUtilities.outputLog(" Error:Password is null.");
			throw new DiskArrayException(45089);
		}

		if (userId.length() < 1) {
			DiskArrayServerUtilities.outputLog(" Error:User ID is empty.");
			throw new DiskArrayException(45088);
		}

		if (password.length() < 1) {
			DiskArrayServerUtilities.outputLog(" Error:Password is empty.");
			throw new DiskArrayException(45089);
		}

		// 指定されたユーザが登録済みかチェックする
		AppletUserInfo userInfo = getUserInfo(userId);
		// getUserInfo skips users flagged for deletion after logout and users for which
		// isTemporaryLogined is true. A user removed with removeUser therefore cannot start a new
		// main login, even while its old session lasts.
		if (null == userInfo) {
			DiskArrayServerUtilities.outputLog(" Error:User is not registered.");
			throw new DiskArrayException(45120);
		}

		// パスワードが正しいかチェックする
		if (!userInfo.getPassword().equals(password)) {
			DiskArrayServerUtilities.outputLog(" Error:Password is invalid.");
			throw new DiskArrayException(45122);
		}

		// このユーザのログイン数が上限に達していないかチェックする
		int loginCount = userInfo.getMainLoginCount();
		// This counts this user's own concurrent main logins, not other users. For example, a user
		// with 1024 open sessions gets 45121 on the next attempt.
		if ( loginCount >= USER_MAX_LOGIN ) {
			DiskArrayServerUtilities.outputLog(" Error:User has already logined max.");
			throw new DiskArrayException(45121);
		}

		// Only the first login of a user (count 0) binds a new RMI server. A repeat login reuses
		// the stored server name, so all sessions of one user share one ConmanServer and one
		// license key.
		String serverName;
		// ２重ログインの場合は、同一サーバが使用されるのでサーバ生成を行わない
		if ( loginCount == 0 ) {
			// 本体ログイン可能なユーザ数を超えていないかチェックする
			if (getMainLoginedUserCount() >= MAIN_LOGIN_MAX_USER) {
				DiskArrayServerUtilities.outputLog(" Error:Logined user are max.");
				throw new DiskArrayException(45123);
			}

			// ここまでくれば、ログイン状態とする
			String useHostName = "localhost";
			// A null or empty host name falls back to "localhost". The chosen value is stored on
			// the user so that logout can read it back.
			if ((null != hostName) && (0 != hostName.length()))
				useHostName = hostName;

			// serverName(= licenseKey)の作成
			serverName = userId + StringTools.getRandamString();

			// RMIへのバインド
			ConmanServer conmanServer = this.bindRMIServer(useHostName, serverName, portNo);

			// ユーザ情報へのサーバ情報の登録
			userInfo.setHostName(useHostName);
			// The server name is the user ID followed by StringTools.getRandamString(). It doubles
			// as the license key that getUserInfoByKey compares against. It stays valid until the
			// last main logout unbinds it.
			userInfo.setServerName(serverName);
			userInfo.setConmanServer(conmanServer);
			userInfo.setPortNo(portNo);

		} else {
			// For example, a second login by the same user finds count 1, returns the same key,
			// and then raises the count to 2. MAIN_LOGIN_MAX_USER is checked only on the first
			// login, because a repeat login does not add a logged-in user.
			serverName = userInfo.getServerName();
		}

		// The count goes up on both paths. logoutMainPrm uses it to tell whether a logout is the
		// last one, which decides whether the server is torn down.
		userInfo.incrMainLoginCount();

		DiskArrayServerUtilities.outputLog("loginMain...end");
		return serverName;
	}

	/**
	 * 本体ログアウト
	 * 
	 * @param licenseKey ライセンスキー。
	 * @throws 本体ログアウトに失敗した場合にthrowします。
	 * ・ユーザ情報が未登録の場合
	 * ・当ユーザが本体ログインしていない場合
	 */
	public synchronized void logoutMain(String licenseKey) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("logoutMain...start");
		DiskArrayServerUtilities.outputLog(" licenseKey:" + licenseKey);

		// A normal logout passes forcibly=false. The full teardown then happens only when the
		// count is exactly 1, and otherwise the count just drops by one.
		logoutMainPrm(licenseKey, false);

		DiskArrayServerUtilities.outputLog("logoutMain...end");
	}

	/**
	 * This is the logout shared by logoutMain and disconnectAllUser. With forcibly=true, the
	 * teardown runs whatever the login count is.
	 */
	public synchronized void logoutMainPrm(String licenseKey, boolean forcibly) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("logoutMainPrm...start");
		DiskArrayServerUtilities.outputLog(" licenseKey:" + licenseKey);
		DiskArrayServerUtilities.outputLog(" forcibly  :" + ( forcibly ? "true" : "false" ));

		// 指定されたユーザが登録済みかチェックする
		AppletUserInfo userInfo = this.getUserInfoByKey(licenseKey);
		if (null == userInfo) {
			DiskArrayServerUtilities.outputLog(" Error:User is not registered.");
			throw new DiskArrayException(45136);
		}

		// このユーザがログインしているかチェックする
		if (userInfo.getMainLoginCount() < 1) {
			DiskArrayServerUtilities.outputLog(" Error:User has not logined.");
			throw new DiskArrayException(45137);
		}
		// The teardown runs in this order: log out all units, lower the count (not when forced),
		// reset JNI on the ConmanServer, unbind it, then initialize the user. Temporary users and
		// users flagged by removeUser are also dropped from the list. If unbinding throws, the
		// steps after it do not run.
		if(( userInfo.getMainLoginCount() == 1 ) || ( forcibly )){
			// 最後のログアウト、または強制ログアウトの場合
			// 全ユニットをログアウトする
			logoutAllUnit(userInfo, forcibly);

			// 強制ログアウトでない場合はログインカウンタを減らす
			if ( ! forcibly ) {
				// On a forced logout the count is not lowered here. Clearing this user's state is
				// left to userInfo.initialize() below.
				userInfo.decrMainLoginCount();
			}

			// initializeJNI runs while the server is still bound. The unbind that follows uses the
			// same host, key and port that loginMain stored on the user.
			userInfo.getConmanServer().initializeJNI();

			// RMIのバインド解除
			unbindRMIServer(userInfo.getHostName(), userInfo.getServerName(), userInfo.getPortNo());

			// 一時的なユーザの場合
			if (userInfo.isTemporary()) {
				// 一時的なユーザ情報を破棄する
				appletUserInfoVector.removeElement(userInfo);
				// ユーザ情報の初期化
				userInfo.initialize();
				DiskArrayServerUtilities.outputLog(" Removed temporary user.");
			}
			// 削除済みのユーザの場合
			else if (userInfo.isDeleteAfterLogout()) {
				// ユーザ情報を破棄する
				appletUserInfoVector.removeElement(userInfo);
				// ユーザ情報の初期化
				userInfo.initialize();
				DiskArrayServerUtilities.outputLog(" Removed already deleted user.");
			}
			else {
				// ユーザ情報の初期化
				userInfo.initialize();
			}
		}
		else {
			// ２重ログイン時はログインカウンタを減らすのみ
			userInfo.decrMainLoginCount();
		}

		// When a logout is not the last one, the user stays bound and keeps its server name. Only
		// the count has changed.
		DiskArrayServerUtilities.outputLog("logoutMainPrm...end");
	}

	// 全ユニットをログアウトする
	private synchronized void logoutAllUnit(AppletUserInfo userInfo, boolean forcibly) {
		DiskArrayServerUtilities.outputLog("logoutAllUnit...start");

		// These are the units this user is logged into at this moment. The count is taken once,
		// before the loop starts.
		Vector loginedUnitList = userInfo.getUnitInfoLogined();
		int loginedCount = loginedUnitList.size();

		for (int i = 0 ; i < loginedCount ; ++ i) {
			AppletUnitInfo unitInfo = (AppletUnitInfo) loginedUnitList.elementAt(i);
			try {
				// Each unit is logged out through logoutUnit, using the user's server name as the
				// license key, so a logout event is recorded for every unit. The forcibly flag is
				// passed as the event flag. An exception on one unit is swallowed so that the
				// remaining units are still logged out.
				logoutUnit(userInfo.getServerName(), unitInfo.getUnitName(), forcibly); 
			}
			catch (DiskArrayException e) {
			}
		}

		DiskArrayServerUtilities.outputLog("logoutAllUnit...end");
	}

	/**
	 * ユニットログイン。
	 * 
	 * @param licenseKey ライセンスキー。
	 * @param unitName ユニット名。
	 * @param userMode ユーザモード。
	 * @param loginType ログイン種別
	 * @throws ユニットログインに失敗した場合にthrowします。
	 * ・ユーザ情報が未登録の場合
	 * ・当ユーザが本体ログインしていない場合
	 * ・指定されたユニット名に対して、すでに他のユーザがログインしている場合
	 */
	public synchronized void loginUnit(String licenseKey, String unitName, int userMode, int loginType) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("loginUnit...start");
		DiskArrayServerUtilities.outputLog(" licenseKey:" + licenseKey);
		DiskArrayServerUtilities.outputLog(" unitName  :" + unitName);
		DiskArrayServerUtilities.outputLog(" userMode  :" + userMode);
		DiskArrayServerUtilities.outputLog(" loginType :" + loginType);

		// 指定されたユーザが登録済みかチェックする
		AppletUserInfo userInfo = this.getUserInfoByKey(licenseKey);
		if (null == userInfo) {
			DiskArrayServerUtilities.outputLog(" Error:User is not registered.");
			throw new DiskArrayException(45124);
		}

		// このユーザがログインしているかチェックする
		if (userInfo.getMainLoginCount() < 1) {
			DiskArrayServerUtilities.outputLog(" Error:User has not logined.");
			throw new DiskArrayException(45124); 
		}

		// 指定されたユニット名に対して、すでに他のユーザがログインしていないかチェックする
		for (int i = 0 ; i < appletUserInfoVector.size() ; ++ i) {
			// The scan covers every user in the list, including the caller. A unit this same user
			// already has logged in is therefore also found.
			AppletUserInfo otherUserInfo = (AppletUserInfo) appletUserInfoVector.elementAt(i);
			AppletUnitInfo unitInfo = otherUserInfo.getUnitInfo(unitName);
			if (unitInfo != null) {
				// 最初に見つかったログイン済みユニットの種別が0または1の場合はエラー
				if (unitInfo.isLogined()) {
					// Only the first logged-in match found is judged. For example, if another user
					// holds the unit with login type 0 or 1, this throws 45125. If the first match
					// has type 2, the loop stops and the login goes ahead.
					if((unitInfo.getLoginType() == 0 ) || (unitInfo.getLoginType() == 1 )) {
						DiskArrayServerUtilities.outputLog(" Error:User has already logined unit.");
						throw new DiskArrayException(45125); 
					}
					// The break stops the scan at the first logged-in match. A later user holding
					// the same unit with type 0 or 1 is not examined.
					break;
				}
			}
		}

		// The unit entry is created or updated inside AppletUserInfo. It is recorded as a login
		// event only after this step succeeds.
		userInfo.unitLogin(unitName, userMode, loginType);

		// イベント情報の追加(ログインのみ)
		eventManager.addLoginEvent(userInfo, unitName);

		// No event is recorded when the checks above throw, because addLoginEvent is reached only
		// after unitLogin.
		DiskArrayServerUtilities.outputLog("loginUnit...end");
	}

	/**
	 * ユニットログアウト。
	 * 
	 * @param licenseKey ライセンスキー。
	 * @param unitName ユニット名。
	 * @param eventFlag イベント状態
	 * @throws ユニットログアウトに失敗した場合にthrowします。
	 * ・ユーザ情報が未登録の場合
	 * ・当ユーザが本体ログインしていない場合
	 */
	public synchronized void logoutUnit(String licenseKey, String unitName, boolean eventFlag) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("logoutUnit...start");
		DiskArrayServerUtilities.outputLog(" licenseKey:" + licenseKey);
		DiskArrayServerUtilities.outputLog(" unitName  :" + unitName);

		// 指定されたユーザが登録済みかチェックする
		AppletUserInfo userInfo = this.getUserInfoByKey(licenseKey);
		if (null == userInfo) {
			DiskArrayServerUtilities.outputLog(" Error:User is not registered.");
			throw new DiskArrayException(45138); 
		}

		// このユーザがログインしているかチェックする
		if (userInfo.getMainLoginCount() < 1) {
			DiskArrayServerUtilities.outputLog(" Error:User has not logined.");
			throw new DiskArrayException(45138); 
		}

		// イベント情報登録
		eventManager.addLogoutEvent(userInfo, unitName, eventFlag);

		// The logout event is added before unitLogout, so the event manager still sees the unit as
		// it was before the logout.
		userInfo.unitLogout(unitName);

		DiskArrayServerUtilities.outputLog("logoutUnit...end");
	}

	/**
	 * ユーザ登録。
	 * 
	 * @param userId ユーザＩＤ。
	 * @param password パスワード。
	 * @param temporary 一時的なユーザ。
	 * @param launcherId ユーザの種類。
	 * @param pwpUserId ＳＶＰ用ユーザID。
	 * @param pwpPassword ＳＶＰ用パスワード。
	 * @param accountUserId 管理用ユーザID。
	 * @param accountPassword 管理用パスワード。
	 * @throws ユーザ登録に失敗した場合にthrowします。
	 * ・各パラメータがnull、もしくは不正な場合
	 * ・ユーザＩＤが既に登録済みの場合
	 */
	public synchronized void registerUser(String userId, String password, boolean temporary, int launcherId, String pwpUserId, String pwpPassword,
					String accountUserId, String accountPassword) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("registerUser...start");

		if (null == userId) {
			DiskArrayServerUtilities.outputLog(" Error:User ID is null.");
			throw new DiskArrayException(45088);
		}

		if (userId.length() < 1) {
			DiskArrayServerUtilities.outputLog(" Error:User ID is empty.");
			throw new DiskArrayException(45088);
		}

		// Rules for user IDs: 4 to 24 characters, alphanumeric only. The checks for null and empty
		// above throw the same code, 45088.
		if (!StringTools.isValidLength(userId, 4, 24)) {
			DiskArrayServerUtilities.outputLog(" Error:User ID length is invalid.");
			throw new DiskArrayException(45088);
		}

		if (!StringTools.isAlphanumerics(userId)) {
			DiskArrayServerUtilities.outputLog(" Error:User ID contains invalid charactor.");
			throw new DiskArrayException(45088);
		}

		if (null == password) {
			DiskArrayServerUtilities.outputLog(" Error:Password is null.");
			throw new DiskArrayException(45089); 
		}

		if (password.length() < 1) {
			DiskArrayServerUtilities.outputLog(" Error:Password is empty.");
			throw new DiskArrayException(45089);
		}
		// Rules for passwords: 4 to 32 alphanumeric characters, failing with 45089.
		if (!StringTools.isValidLength(password, 4, 32)) {
			DiskArrayServerUtilities.outputLog(" Error:Password length is invalid.");
			throw new DiskArrayException(45089);
		}

		if (!StringTools.isAlphanumerics(password)) {
			DiskArrayServerUtilities.outputLog(" Error:Password contains invalid charactor.");
			throw new DiskArrayException(45089);
		}

		if (null == pwpUserId) {
			DiskArrayServerUtilities.outputLog(" Error:PWP User ID is null.");
			throw new DiskArrayException(45092); 
		}

		// The SVP user ID may be empty. When it is not empty, it needs 4 to 12 characters drawn
		// from letters, digits, '-' and '_'.
		if (pwpUserId.length() != 0) {
			if (!StringTools.isValidLength(pwpUserId, 4, 12)) {
				DiskArrayServerUtilities.outputLog(" Error:PWP User ID length is invalid.");
				throw new DiskArrayException(45092); 
			}
			if (!StringTools.isAlphanumerics(pwpUserId, new char[]{'-', '_'})) {
				DiskArrayServerUtilities.outputLog(" Error:PWP User ID contains invalid charactor.");
				throw new DiskArrayException(45092); 
			}
		}

		if (null == pwpPassword) {
			DiskArrayServerUtilities.outputLog(" Error:PWP Password is null.");
			throw new DiskArrayException(45093); 
		}

		// ＳＶＰ用ユーザIDが指定された場合のみＳＶＰ用パスワードをチェックする
		if (pwpUserId.length() != 0) {
			// This block is reached only when an SVP user ID is present. With an empty SVP user
			// ID, any non-null SVP password is accepted unchecked.
			if (!StringTools.isValidLength(pwpPassword, 4, 12)) {
				DiskArrayServerUtilities.outputLog(" Error:PWP Password length is invalid.");
				throw new DiskArrayException(45093); 
			}
			if (!StringTools.isAlphanumerics(pwpPassword, new char[]{'-', '_'})) {
				DiskArrayServerUtilities.outputLog(" Error:PWP Password contains invalid charactor.");
				throw new DiskArrayException(45093); 
			}
		}

		if (null == accountUserId) {
			DiskArrayServerUtilities.outputLog(" Error:AC Password is null.");
			throw new DiskArrayException(45095); 
		}

		if (accountUserId.length() != 0) {
			// The management account ID and password are optional. When given, each must be 1 to
			// 256 characters, with no character rule.
			if (!StringTools.isValidLength(accountUserId, 1, 256)) {
				DiskArrayServerUtilities.outputLog(" Error:AC Password length is invalid.");
				throw new DiskArrayException(45095); 
			}
		}

		if (null == accountPassword) {
			DiskArrayServerUtilities.outputLog(" Error:AC Password is null.");
			throw new DiskArrayException(45096); 
		}

		if (accountPassword.length() != 0) {
			if (!StringTools.isValidLength(accountPassword, 1, 256)) {
				DiskArrayServerUtilities.outputLog(" Error:AC Password length is invalid.");
				throw new DiskArrayException(45096); 
			}
		}

		// ＳＶＰ／管理の排他チェック（双方を同時に指定することはできない）
		if (pwpUserId.length() != 0) {
			// The SVP and management user IDs are mutually exclusive. For example, pwpUserId
			// "abcd" together with accountUserId "x" throws 45097, while either one alone passes.
			if (accountUserId.length() != 0) {
				DiskArrayServerUtilities.outputLog(" Error:AC Password is null.");
				throw new DiskArrayException(45097); 
			}
		}

		// すでにユーザが登録済みかチェックする
		if (null != getUserInfo(userId)) {
			// The duplicate check uses the same filter as login. An ID that is still in the list
			// but flagged for deletion can therefore be registered again.
			DiskArrayServerUtilities.outputLog(" Error:User has already registered.");
			throw new DiskArrayException(45094);
		}
		// 一時的なユーザの場合はユーザ名をチェックする
		if (temporary) {
			// Temporary users must also have a launcher ID of 1 or 2 and a matching 4-character
			// prefix on the user ID.
			checkTemporaryUserName(launcherId, userId);
		}

		// 登録の実行
		AppletUserInfo userInfo = new AppletUserInfo();
		userInfo.setUserId(userId);
		userInfo.setPassword(password);
		userInfo.setTemporary(temporary);
		userInfo.setPWPUserId(pwpUserId);
		userInfo.setPWPPassword(pwpPassword);
		userInfo.setAccountUserId(accountUserId);
		userInfo.setAccountPassword(accountPassword);

		// The user is added to memory before the file is written. If writeUserFile then throws
		// 45075, the entry stays in the list even though the call fails.
		appletUserInfoVector.addElement(userInfo);

		userInfo.dump();

		// 通常ユーザの場合はファイルに書き込む
		if (!temporary) {
			// The whole file is rewritten from the list, so this new user and all other permanent
			// users are saved together.
			writeUserFile();
		}
		// 一時的なユーザの場合は登録時刻をセットする
		else {
			// Only temporary users get a registration time, in milliseconds. They are never
			// written to the file, and they disappear from memory on their last main logout.
			userInfo.setRegisteredTimeMillis(new GregorianCalendar().getTimeInMillis());
		}

		DiskArrayServerUtilities.outputLog("registerUser...end");

	}

	/**
	 * ＳＶＰ用ユーザID／パスワードの設定
	 * 
	 * 指定されたユーザ情報に、以下の値を設定する。<br>
	 * 　・ＳＶＰ用ユーザＩＤ<br>
	 * 　・ＳＶＰ用パスワード<br>
	 */
	public synchronized void setPWPUserIdPassword(String licenseKey, String pwpUserId, String pwpPassword) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("setPWPUserIdPassword...start");
		if (null == pwpUserId) {
			DiskArrayServerUtilities.outputLog(" Error:PWP User ID is null.");
			throw new DiskArrayException(45092); 
		}

		if (pwpUserId.length() != 0) {
			if (!StringTools.isValidLength(pwpUserId, 4, 12)) {
				DiskArrayServerUtilities.outputLog(" Error:PWP User ID length is invalid.");
				throw new DiskArrayException(45092); 
			}
		}

		if (null == pwpPassword) {
			DiskArrayServerUtilities.outputLog(" Error:PWP Password is null.");
			throw new DiskArrayException(45092); 
		}

		if (pwpUserId.length() != 0) {
			if (!StringTools.isValidLength(pwpPassword, 4, 12)) {
				DiskArrayServerUtilities.outputLog(" Error:PWP Password length is invalid.");
				throw new DiskArrayException(45092); 
			}
		}

		// 指定されたユーザが登録済みかチェックする
		AppletUserInfo userInfo = this.getUserInfo(licenseKey);
		if (null == userInfo) {
			DiskArrayServerUtilities.outputLog(" Error:User is not registered.");
			throw new DiskArrayException(45072);
		}

		// ＳＶＰ用ユーザID／パスワードを設定する
		userInfo.setPWPUserId(pwpUserId);
		userInfo.setPWPPassword(pwpPassword);

		DiskArrayServerUtilities.outputLog("setPWPUserIdPassword...end");
	}

	/*
	 * ユーザ削除。
	 * 指定されたユーザＩＤのユーザ情報を削除し、ユーザファイルを更新します。
	 * 本体ログイン中のユーザの場合は、ログアウト後に削除されるよう設定します。
	 * パスワードが正しくない場合は削除しません。
	 */
	public synchronized void removeUser(String userId, String password) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("removeUser...start");

		// 指定されたユーザが登録済みかチェックする
		AppletUserInfo userInfo = this.getUserInfo(userId);
		if (null == userInfo) {
			DiskArrayServerUtilities.outputLog(" Error:User is not registered.");
			throw new DiskArrayException(45152);
		}

		// パスワードが正しいかチェックする
		if (!userInfo.getPassword().equals(password)) {
			DiskArrayServerUtilities.outputLog(" Error:Password is invalid.");
			throw new DiskArrayException(45122);
		}

		// A logged-in user is only flagged. The entry stays in the list until logoutMainPrm's last
		// logout removes it, so getUserInfoByKey can still find its open session.
		if (userInfo.getMainLoginCount() > 0) {
			DiskArrayServerUtilities.outputLog(" Note:User has logined. When user logout, user will be removed.");
			userInfo.setDeleteAfterLogout(true);
		}
		else {
			appletUserInfoVector.removeElement(userInfo);
		}

		// writeUserFile leaves out flagged and temporary users, so the file loses this user at
		// once, on both paths.
		writeUserFile();

		DiskArrayServerUtilities.outputLog("removeUser...end");
	}

	/**
	 * ログインユーザの確認
	 * 
	 * @return 本体ログインしているユーザが１人でもいればtrue。
	 */
	public synchronized boolean isSomebodyMainLogined(){
		DiskArrayServerUtilities.outputLog("isSomebodyMainLogined...start");

		boolean ret = false;

		// The scan stops at the first user with a main login count above zero.
		int userCount = appletUserInfoVector.size();
		for (int i = 0 ; i < userCount ; ++ i) {
			AppletUserInfo userInfo = (AppletUserInfo) appletUserInfoVector.elementAt(i);
			if (userInfo.getMainLoginCount() > 0) {
				ret = true;
				break;
			}
		}

		DiskArrayServerUtilities.outputLog("isSomebodyMainLogined...end");
		return ret;
	}

	/**
	 * 登録ユーザ数の取得
	 * 
	 * @return 登録ユーザ数。
	 * @throws ユーザファイルの読み込みに失敗した場合にthrowします。
	 */
	public synchronized int getRegisteredUserCount() throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("getRegisteredUserCount...start");

		// The file is re-read first, so the count includes newly added file entries. Temporary
		// users and users pending deletion are also counted, because the list is not filtered
		// here.
		readUserFile();

		int userCount = appletUserInfoVector.size();

		DiskArrayServerUtilities.outputLog("getRegisteredUserCount...end");
		return userCount;
	}

	/**
	 * 本体ログインユーザ数の取得
	 * 
	 * @return 本体ログインユーザ数。
	 */
	public synchronized int getMainLoginedUserCount(){
		DiskArrayServerUtilities.outputLog("getMainLoginedUserCount...start");

		int ret = 0;
		// This counts users, not sessions. For example, one user logged in three times plus
		// another logged in once gives 2.
		int userCount = appletUserInfoVector.size();
		for (int i = 0 ; i < userCount ; ++ i) {
			AppletUserInfo userInfo = (AppletUserInfo) appletUserInfoVector.elementAt(i);
			if (userInfo.getMainLoginCount() > 0)
				++ ret;
		}

		DiskArrayServerUtilities.outputLog("getMainLoginedUserCount...end");
		return ret;
	}

	/**
	 * ライセンスキーの有効性
	 * 
	 * @param licenseKey ライセンスキー。
	 * @return 有効性。
	 */
	public synchronized boolean isAvailableLicenseKey(String licenseKey) throws DiskArrayException{
		// The key is valid exactly when some user in the list has it as its server name, including
		// temporary users and users pending deletion.
		AppletUserInfo userInfo = this.getUserInfoByKey(licenseKey);
		if (null == userInfo)
			return false;
		else
			return true;
	}

	/**
	 * 登録ユーザリスト取得
	 * 
	 * @return ユーザ一覧(ユーザ名、パスワード)。
	 * ※一時ログイン中のユーザと削除予定のユーザは返さない
	 */
	public synchronized String[][] getUserList() throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("getUserList...start");
		int userCount = appletUserInfoVector.size();
		// The array is sized for every user and then trimmed. For example, with 3 users of which 1
		// is skipped, a 3-row array is filled to 2 rows and copied into a 2-row result.
		String[][] userIdPasswordList = new String[userCount][2];

		int regCount = 0;
		for (int i = 0 ; i < userCount ; ++ i) {
			AppletUserInfo userInfo = (AppletUserInfo) appletUserInfoVector.elementAt(i);
			// Users for which isTemporaryLogined is true, and users pending deletion, are left
			// out. Their IDs and passwords are not returned.
			if(( userInfo.isTemporaryLogined() ) || ( userInfo.isDeleteAfterLogout() == true )){ continue; }

			userIdPasswordList[regCount][0] = userInfo.getUserId();
			userIdPasswordList[regCount][1] = userInfo.getPassword();
			++ regCount;
		}

		String[][] retuserIdPasswordList = new String[regCount][2];
		for (int i = 0 ; i < regCount; i++) {
			retuserIdPasswordList[i][0] = userIdPasswordList[i][0];
			retuserIdPasswordList[i][1] = userIdPasswordList[i][1];
		}

		DiskArrayServerUtilities.outputLog("getUserList...end");
		return retuserIdPasswordList;
	}

	/**
	 * 登録ユーザリスト取得
	 * 
	 * @return ユーザ一覧(ユーザ名、パスワードは空文字)。
	 * ※一時的なユーザと削除予定のユーザは返さない
	 */
	public synchronized String[][] getUserListApplet() throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("getUserListApplet...start");
		int userCount = appletUserInfoVector.size();
		String[][] userIdPasswordList = new String[userCount][2];

		int regCount = 0;
		for (int i = 0 ; i < userCount ; ++ i) {
			AppletUserInfo userInfo = (AppletUserInfo) appletUserInfoVector.elementAt(i);
			// This variant skips every temporary user, not only those for which isTemporaryLogined
			// is true, and it leaves the password column empty.
			if(( userInfo.isTemporary() ) || ( userInfo.isDeleteAfterLogout() == true )){ continue; }

			userIdPasswordList[regCount][0] = userInfo.getUserId();
			userIdPasswordList[regCount][1] = "";
			++ regCount;
		}

		String[][] retuserIdPasswordList = new String[regCount][2];
		for (int i = 0 ; i < regCount; i++) {
			retuserIdPasswordList[i][0] = userIdPasswordList[i][0];
			retuserIdPasswordList[i][1] = userIdPasswordList[i][1];
		}

		DiskArrayServerUtilities.outputLog("getUserListApplet...end");
		return retuserIdPasswordList;
	}

	/**
	 * ユーザID／パスワード取得
	 * 
	 * @param licenseKey ライセンスキー。
	 * @throws ライセンスキーに対するユーザ情報なし。<br>
	 * ログインしているユーザのユーザ、パスワード取得
	 */
	public synchronized String[] getUserIdPassword(String licenseKey) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("getUserIdPassword...start");
		DiskArrayServerUtilities.outputLog(" licenseKey:" + licenseKey);

		// Both slots start as empty strings, but an unknown key throws before the array is
		// returned.
		String[] userIdPassword = new String[2];
		userIdPassword[0] = "";
		userIdPassword[1] = "";

		AppletUserInfo userInfo = this.getUserInfoByKey(licenseKey);
		if (null == userInfo)
			throw new DiskArrayException(45072);

		userIdPassword[0] = userInfo.getUserId();
		userIdPassword[1] = userInfo.getPassword();

		DiskArrayServerUtilities.outputLog("getUserIdPassword...end");
		return userIdPassword;
	}

	/**
	 * ＳＶＰ用・管理用ユーザID／パスワードの取得
	 * 
	 * @param licenseKey ライセンスキー。
	 * @return ＳＶＰ用ユーザ／パスワード、管理用ユーザ／パスワード。
	 * @throws ライセンスキーに対するユーザ情報なし。
	 */
	public synchronized String[] getPWPUserIdPassword(String licenseKey) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("getPWPUserIdPassword...start");
		DiskArrayServerUtilities.outputLog(" licenseKey:" + licenseKey);

		// The order is SVP user ID, SVP password, management user ID, management password. Values
		// never set keep whatever AppletUserInfo holds for them.
		String[] userIdPassword = new String[4];
		userIdPassword[0] = "";
		userIdPassword[1] = "";
		userIdPassword[2] = "";
		userIdPassword[3] = "";

		// 指定されたユーザが登録済みかチェックする
		AppletUserInfo userInfo = this.getUserInfoByKey(licenseKey);
		if (null == userInfo) {
			DiskArrayServerUtilities.outputLog(" Error:User is not registered.");
			throw new DiskArrayException(45072);
		}

		userIdPassword[0] = userInfo.getPWPUserId();
		userIdPassword[1] = userInfo.getPWPPassword();
		userIdPassword[2] = userInfo.getAccountUserId();
		userIdPassword[3] = userInfo.getAccountPassword();

		DiskArrayServerUtilities.outputLog("getPWPUserIdPassword...end");
		return userIdPassword;
	}

	// 一時的なユーザ情報の取得
	public synchronized Vector getTemporaryUserVector(){
		// A new Vector holding the same AppletUserInfo objects is returned. The list itself is not
		// exposed, but changes made to the returned users affect the manager.
		Vector temporaryUserInfoVector = new Vector();

		int userCount = appletUserInfoVector.size();
		for (int i = 0 ; i < userCount ; ++ i) {
			AppletUserInfo userInfo = (AppletUserInfo) appletUserInfoVector.elementAt(i);
			if (userInfo.isTemporary()) {
				temporaryUserInfoVector.addElement(userInfo);
			}
		}

		return temporaryUserInfoVector;
	}

	// ユーザファイルの読み込み
	private synchronized void readUserFile() throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("readUserFile...start");

		byte[] read = new byte[0];
		try {
			FileInputStream fin = new FileInputStream(USERINFO_FILENAME);
			// The file size is taken from available(), and a single read call fills the buffer. An
			// empty file leaves the buffer at zero length, which produces an empty string and adds
			// no users.
			int fileLength = fin.available();
			if (fileLength > 0) {
				read= new byte[fileLength];
				fin.read(read, 0, fileLength);
			}
			fin.close();
		}
		catch (IOException e) {
			DiskArrayServerUtilities.outputLog(" Error:Failed to read user file.");
			throw new DiskArrayException(45074);
		}

		// ファイル読み込み結果のデコード
		byte[] readDecode = StringTools.convertInvertBytesFromBytes(read);
		String readDecodeStr = new String(readDecode, 0, readDecode.length);
		if (null == readDecodeStr) {
			DiskArrayServerUtilities.outputLog(" Error:User file is empty.");
			return;	
		}

		// ユーザ情報の解析（１行に「ユーザＩＤ 空白 パスワード」）
		String id = "";
		String pass = "";
		// Each record is "id password\n". Characters go into id until a space, or a character that
		// fails isStringCheck, is met. The inner loop then collects the password up to the
		// newline. For example, "user01 pass01\n" gives id "user01" and pass "pass01".
		for (int i = 0 ; i < readDecodeStr.length() ; ++ i) {
			char ch = readDecodeStr.charAt(i);
			// The separator is a space or any character that fails isStringCheck. The inner loop
			// starts on that character, but skips it because of the same test.
			if(( StringTools.isStringCheck(ch + "") == false) || (ch == '\u0020')){
				for (int j = i ; j < readDecodeStr.length() ; ++ j) {
					ch = readDecodeStr.charAt(j);
					if(( StringTools.isStringCheck(ch + "") ) && (ch != '\u0020')) {
						pass += ch;
					}

					// Setting i to the newline's position makes the outer loop resume on the first
					// character of the next record.
					if (ch == '\n') {
						i = j;
						break;
					}
				}
				// 各情報をユーザ情報テーブルにコピーする
				if (null == getUserInfo(id)) {
					// Only IDs not already found by getUserInfo are added. Entries already in
					// memory keep their login state, and a duplicate ID later in the file is
					// ignored.
					DiskArrayServerUtilities.outputLog("user:" + id);
					AppletUserInfo userInfo = new AppletUserInfo();
					userInfo.setUserId(id);
					userInfo.setPassword(pass);
					appletUserInfoVector.addElement(userInfo);
				}

				id = "";
				pass = "";
			}
			else {
				id += ch;
			}
		}

		DiskArrayServerUtilities.outputLog("readUserFile...end");
	}

	// ユーザファイルへの書き込み
	private synchronized void writeUserFile() throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("writeUserFile...start");

		String writeStr = "";
		int userCount = appletUserInfoVector.size();
		for (int i = 0 ; i < userCount ; ++ i) {
			AppletUserInfo userInfo = (AppletUserInfo) appletUserInfoVector.elementAt(i);
			// Temporary users and users flagged for deletion are never written. The file holds
			// only permanent users that are still registered.
			if(( userInfo.isTemporary() ) || ( userInfo.isDeleteAfterLogout() == true ))
				continue;

			String id = userInfo.getUserId();
			String pass = userInfo.getPassword();
			// Each user becomes one line, "id password\n", the format that readUserFile parses.
			writeStr += id + " " + pass +'\n';
		}

		// ユーザ情報の変換
		byte[] read = StringTools.convertInvertBytesFromString(writeStr);
		try {
			// The file is opened with append=false, so each write replaces the whole previous
			// content.
			FileOutputStream fout = new FileOutputStream(USERINFO_FILENAME, false);
			fout.write(read);
			fout.close();
		}
		catch (IOException e) {
			DiskArrayServerUtilities.outputLog(" Error:Failed to write user file.");
			throw new DiskArrayException(45075);
		}

		DiskArrayServerUtilities.outputLog("writeUserFile...end");
	}

	// 指定されたユーザＩＤのユーザ情報を取得する
	private synchronized AppletUserInfo getUserInfo(String userId) {
		AppletUserInfo retUserInfo = null;
		int userCount = appletUserInfoVector.size();
		for (int i = 0 ; i < userCount ; ++ i) {
			AppletUserInfo userInfo = (AppletUserInfo) appletUserInfoVector.elementAt(i);
			// The lookup by ID skips users pending deletion and users for which isTemporaryLogined
			// is true. It returns the first remaining match, or null.
			if(( userInfo.isTemporaryLogined() ) || ( userInfo.isDeleteAfterLogout() == true )) continue;
			if (userId.equals(userInfo.getUserId())) {
				retUserInfo = userInfo;
				break;
			}
		}

		return retUserInfo;
	}

	// 指定されたライセンスキーのユーザ情報を取得する
	private synchronized AppletUserInfo getUserInfoByKey(String licenseKey) {
		AppletUserInfo retUserInfo = null;

		int userCount = appletUserInfoVector.size();
		// A null key returns null, so callers report the user as not registered instead of
		// failing.
		if (null == licenseKey) return null;
		for (int i = 0 ; i < userCount ; ++ i) {
			AppletUserInfo userInfo = (AppletUserInfo) appletUserInfoVector.elementAt(i);
			// The lookup by key does not filter, so temporary users and users pending deletion can
			// still be found and logged out.
			if (licenseKey.equals(userInfo.getServerName())) {
				retUserInfo = userInfo;
				break;
			}
		}

		return retUserInfo;
	}

	// RMIサーバをバインドする
	private synchronized ConmanServer bindRMIServer(String hostName, String licenseKey, int portNo) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("bindRMIServer...start");
		DiskArrayServerUtilities.outputLog(" hostName  :" + hostName);
		DiskArrayServerUtilities.outputLog(" licenseKey:" + licenseKey);

		ConmanServer conmanServer = null;
		// ConmanServer（RMIのサーバ機能）のバインド
		try{
			// Any exception while building the ConmanServer is turned into 45076. loginMain then
			// stores nothing on the user and does not raise its count.
			conmanServer = new ConmanServer(this, hostName, portNo, licenseKey);
		}
		catch(Exception e) {
			DiskArrayServerUtilities.outputLog(" Error:Failed to bind.");
			throw new DiskArrayException(45076);
		}

		DiskArrayServerUtilities.outputLog("bindRMIServer...end");
		return conmanServer;
	}

	// RMIサーバを解除する
	private synchronized void unbindRMIServer(String hostName, String licenseKey, int portNo) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("unbindRMIServer...start");
		DiskArrayServerUtilities.outputLog(" hostName  :" + hostName);
		DiskArrayServerUtilities.outputLog(" licenseKey:" + licenseKey);

		// RMIサーバ名の作成
		String url = DiskArrayServerUtilities.makeURLRMI(DiskArrayServerProperties.getHostname(), licenseKey, portNo);

		try{
			// The RMI URL is built from DiskArrayServerProperties.getHostname(), the key and the
			// port. The hostName argument is only written to the log. Any unbind failure becomes
			// 45077.
			Naming.unbind(url);	
		}
		catch(Exception e) {
			DiskArrayServerUtilities.outputLog(" Error:Failed to unbind.");
			throw new DiskArrayException(45077);
		}

		DiskArrayServerUtilities.outputLog("unbindRMIServer...end");
	}

	// 一時的なユーザでユーザ名のチェックを行う
	private synchronized void checkTemporaryUserName(int launcherId, String userId) throws DiskArrayException{
		DiskArrayServerUtilities.outputLog("checkTemporaryUserName...start");

		// ユーザ種類のチェック
		int[] typeList = {1, 2};

		// Only launcher IDs 1 and 2 are accepted. Any other value throws 45090 before the prefix
		// is checked.
		boolean validLauncher = false;
		for (int i = 0 ; i < typeList.length ; ++ i) {
			if (launcherId == typeList[i]) {
				validLauncher = true;
				break;
			}
		}

		if (!validLauncher) {
			DiskArrayServerUtilities.outputLog(" Error:Launcher ID is invalid.");
			throw new DiskArrayException(45090);
		}

		// ユーザIDの頭４文字チェック
		String correctId = "";
		switch (launcherId){
			case 1:
				correctId = "HDVM";
				break;
			case 2:
				correctId = "SNM2";
				break;
		}

		// The user ID is at least 4 characters long after registerUser's length check, so this
		// substring cannot go out of range. For example, launcher 2 with "SNM2user" passes, and
		// "HDVMuser" fails.
		if (!userId.substring(0, 4).equals(correctId)) {
			DiskArrayServerUtilities.outputLog(" Error:User ID is invalid.");
			throw new DiskArrayException(45091);
		}

		DiskArrayServerUtilities.outputLog("checkTemporaryUserName...end");
	}

	// 現在のログイン状態を返す
	private synchronized int getLoginStatus(){
		// 本体ログインを判定する
		int status = LOGIN_STATUS_NOUSER;
		// Only the first logged-in user found decides the result. Other logged-in users are not
		// looked at.
		int userCount = appletUserInfoVector.size();
		for (int i = 0 ; i < userCount ; ++ i) {
			AppletUserInfo userInfo = (AppletUserInfo) appletUserInfoVector.elementAt(i);
			if (userInfo.getMainLoginCount() > 0) {
				if (userInfo.isTemporary())
					status = LOGIN_STATUS_LAUNCH;
				else
					status = LOGIN_STATUS_APPLET;
				break;
			}
		}

		return status;
	}

	// 強制ログアウト
	private synchronized void disconnectAllUser() throws DiskArrayException{
		// Every user with an open main login gets a forced logout. The user count is taken once,
		// before the loop starts.
		int userCount = appletUserInfoVector.size();
		for (int i = 0 ; i < userCount ; ++ i) {
			AppletUserInfo userInfo = (AppletUserInfo) appletUserInfoVector.elementAt(i);
			if (userInfo.getMainLoginCount() > 0) {
				this.logoutMainPrm(userInfo.getServerName(), true);
			}
		}
	}

	// イベント履歴を取得する
	public synchronized SNMEventHistory getEventHistory() throws DiskArrayException{
		return eventManager.getEventHistory();
	}

	/**
	 * サブシステムログイン／アウト情報の設定
	 * 
	 * @param licenseKey ライセンスキー。
	 * @param unitName ユニット名。
	 * @param loginedSubsystem ログイン状態(true:ログイン状態、false:ログアウト状態)。
	 * @param sessionId セッションID。
	 * ユニットのログインによりサブシステムにログインしたかどうかの設定
	 */
	public synchronized void notifyLoginedSubsystem(String licenseKey, String unitName, boolean loginedSubsystem, byte[] sessionId) throws DiskArrayException{
		// An unknown key or unit name is ignored without an error. Otherwise the subsystem flag
		// and the session ID are stored for logoutAllSubsystems to use.
		AppletUserInfo userInfo = this.getUserInfoByKey(licenseKey);
		if(null != userInfo){
			AppletUnitInfo unitInfo = userInfo.getUnitInfo(unitName);
			if(null != unitInfo){
				unitInfo.setLoginedSubsystem(loginedSubsystem);
				unitInfo.setAccSessionId(sessionId);
			}
		}
	}

	/**
	 * ファイルセパレーター
	 * 
	 * @return ファイルセパレーター。
	 * ＯＳのファイルセパレータを取得
	 */
	public synchronized String getSeparator(){
		return System.getProperty("file.separator");
	}

	/**
	 * クライアントJavaメモリ容量
	 * 
	 * @return クライアントJavaメモリ容量
	 * 設定ファイルからのJavaメモリ容量の取得
	 */
	public synchronized long getClientJavaMemoryConf(){
		return DiskArrayServerProperties.getClientJavaMemory();
	}

	/**
	 * 全サブシステムログアウト
	 * 
	 * @param licenseKey ライセンスキー。
	 * ログインしている全ユニットのサブシステムにログインしていたら、ログアウトする
	 */
	public synchronized void logoutAllSubsystems(String licenseKey){
		DiskArrayServerUtilities.outputLog("logoutAllSubsystems...start");
		DiskArrayServerUtilities.outputLog(" licenseKey:" + licenseKey);

		AppletUserInfo userInfo = this.getUserInfoByKey(licenseKey);
		if(null != userInfo){
			// 全ユニットをログアウトする
			Vector loginedUnitList = userInfo.getUnitInfoLogined();
			int loginedCount = loginedUnitList.size();

			for(int i = 0; i < loginedCount; ++i){
				AppletUnitInfo unitInfo = (AppletUnitInfo)loginedUnitList.elementAt(i);
				// Only units marked by notifyLoginedSubsystem are handled. Login type 1 goes
				// through the SVP logout and type 2 through the ACC logout, and other types are
				// skipped.
				if(unitInfo.isLoginedSubsystem()){
					String unitName = unitInfo.getUnitName();
					int loginType = unitInfo.getLoginType();

					// 1:ＳＶＰ、2:ＡＣＣ
					if(1 == loginType){
						logoutPWP(unitName);
					}
					else if(2 == loginType){
						logoutACC(unitName, unitInfo.getAccSessionId());
					}
				}
			}
		}

		DiskArrayServerUtilities.outputLog("logoutAllSubsystems...end");
	}

	// ＳＶＰからログアウトする
	private void logoutPWP(String unitName){
		DiskArrayServerUtilities.outputLog("logoutPWP...start");
		DiskArrayServerUtilities.outputLog(" unitName:" + unitName);

		DiskArrayUtilityInterface daui = new DiskArrayUtilityJNI();

		DFUnitParam[] unitParamList;
		try{
			// The unit table is fetched through JNI to find the unit's parameters by name. If
			// fetching fails, the error is only logged.
			unitParamList = DFUnitParam.getUnitParamTableCommon(daui);
			DFUnitParam unitParam = null;
			for(int i = 0; i < unitParamList.length; ++i){
				if(unitName.equals(unitParamList[i].getName())){
					unitParam = unitParamList[i];
					break;
				}
			}

			if(null != unitParam){
				// Controllers 0 and 1 are tried in turn, skipping any without an IP address. The
				// first successful logout ends the loop, and a failure moves on to the next
				// controller.
				for(int i = 0; i < 2; ++i){
					String ipAddress = unitParam.getIPAddress(i);
					if((null == ipAddress) || (ipAddress.length() <= 0)){
						continue;
					}

					try{
						DiskArrayServerUtilities.outputLog(" execute logout. CTL:" + i);
						daui.DF_LogoutDFUnit(unitName, i);
						DiskArrayServerUtilities.outputLog(" logout succeed.");
						break;
					}
					catch(DiskArrayException e){
						DiskArrayServerUtilities.outputLog(" logout failed.");
					}
				}
			}
		}
		catch(DiskArrayException e){
			DiskArrayServerUtilities.outputLog(" get unitparam failed.");
		}

		DiskArrayServerUtilities.outputLog("logoutPWP...end");
	}

	// ＡＣＣからログアウトする
	private void logoutACC(String unitName, byte[] sessionId){
		DiskArrayServerUtilities.outputLog("logoutACC...start");
		DiskArrayServerUtilities.outputLog(" unitName:" + unitName);

		// Without a stored session ID, the ACC logout is skipped.
		if(null != sessionId){
			DiskArrayUtilityInterface daui = new DiskArrayUtilityJNI();

			DFSessionInfo sessionInfo = new DFSessionInfo();
			sessionInfo.setSessionID(sessionId);

			// The account logout is built with the fixed argument 1. A failure is only logged, so
			// logoutAllSubsystems carries on.
			DFAccountLogout accountLogout = new DFAccountLogout(1);
			try{
				DiskArrayServerUtilities.outputLog(" execute logout.");
				daui.DF_LogoutDFAccount(unitName, sessionInfo, accountLogout);
				DiskArrayServerUtilities.outputLog(" logout succeed.");
			}
			catch(DiskArrayException e){
				DiskArrayServerUtilities.outputLog(" logout failed.");
			}
		}
		DiskArrayServerUtilities.outputLog("logoutACC...end");
	}

	// ユーザ情報のトレース
	private void traceUserInfoVector(){
		// Each entry is logged with its index, using the entry's toString().
		for(int i = 0; i < this.appletUserInfoVector.size(); ++i){
			String str = appletUserInfoVector.elementAt(i).toString();
			DiskArrayServerUtilities.outputLog("user[" + i + "] : " + str); 
		}
	}

	/**
	 * ユーザ情報の出力
	 */
	protected void dumpUserList(){
		// Calls dump() on every user in the list, in order, including temporary users and users
		// pending deletion.
		for(int i = 0; i < this.appletUserInfoVector.size(); ++i){
			((AppletUserInfo)appletUserInfoVector.elementAt(i)).dump();
		}
	}
}

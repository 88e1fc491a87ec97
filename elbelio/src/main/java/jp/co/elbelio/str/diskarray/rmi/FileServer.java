/*
 * Starts the server process. It sets up logging and the user manager, reads properties, creates
 * RMI registries and binds two remote objects on each enabled port. The plain port and the SSL
 * port are each enabled only when configured to something other than their default. For the secure
 * port, the JVM-wide SSL store properties are set first and the objects use secure socket
 * factories. Both ports share one user manager and log manager. A configured non-loopback hostname
 * is probed through RMI and reset to the default on failure. A hostname that is still non-loopback
 * becomes java.rmi.server.hostname before any object is exported.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.ExportException;
import java.rmi.server.RemoteObject;
import java.util.Enumeration;

/**
 * File Server
 */
public class FileServer {

	/**
	 * アプレットサーバの名前
	 */
	private static final String NAME_APPLETSERVER = "SNMAppletServer";

	/**
	 * 起動サーバの名前
	 */
	private static final String NAME_LAUNCHSERVER = "SNMLaunchServer";

	// --------------------------------------------------------------------

	/**
	 * コンストラクタ
	 */
	public FileServer() throws RemoteException, MalformedURLException {

		// ログ出力用
		AppletLogManager logManager = new AppletLogManager();

		// ユーザ管理を行うクラス
		AppletUserManager userManager = new AppletUserManager();

		// ログマネージャーを設定
		DiskArrayServerUtilities.setLogManager(logManager);

		// アドレスをログに出力
		outputLogNetInfo();

		// プロパティ読み込み
		DiskArrayServerProperties.readProperties();
		int port       = DiskArrayServerProperties.getPort();
		int portSecure = DiskArrayServerProperties.getPortSecure();
		// A port left at its default counts as disabled, meaning no registry and no bound objects.
		// For example, changing only the secure port brings up only the secure services.
		boolean isPort = (port != DiskArrayServerProperties.DEFAULT_PORT);
		boolean isPortSecure = (portSecure != DiskArrayServerProperties.DEFAULT_PORT_SECURE);

		// One keystore file and one passphrase serve as both key store and trust store. These are
		// system properties, so they apply to every SSL socket in the JVM.
		if (isPortSecure) {
			// ssl設定
			System.setProperty("javax.net.ssl.trustStore", DiskArrayServerProperties.getKeyStore());
			System.setProperty("javax.net.ssl.trustStorePassword", DiskArrayServerProperties.getKeyStorePassphrase());
			System.setProperty("javax.net.ssl.keyStore", DiskArrayServerProperties.getKeyStore());
			System.setProperty("javax.net.ssl.keyStorePassword", DiskArrayServerProperties.getKeyStorePassphrase());
		}

		if (isPort) {
			try {
				// RMIレジストリの作成
				DiskArrayServerUtilities.outputLog("LocateRegistry.createRegistry(NORMAL) start.");
				DiskArrayServerUtilities.outputLog(" Port Number:" + port);
				LocateRegistry.createRegistry(port);
			}
			catch (ExportException e) {
				DiskArrayServerUtilities.outputLog("LocateRegistry.createRegistry failed:");
				DiskArrayServerUtilities.outputLogException(e);
			}
		}

		if (isPortSecure) {
			try {
				// RMIレジストリの作成 for secure
				DiskArrayServerUtilities.outputLog("LocateRegistry.createRegistry(SECURE) start.");
				DiskArrayServerUtilities.outputLog(" Port Number:" + portSecure);
				LocateRegistry.createRegistry(portSecure);
			}
			catch (ExportException e) {
				DiskArrayServerUtilities.outputLog("LocateRegistry.createRegistry failed:");
				DiskArrayServerUtilities.outputLogException(e);
			}
		}

		// ループバック以外のホスト名は接続テストを行い、失敗した場合はlocalhostに戻す。
		boolean hostnameOK = true;
		if (!DiskArrayServerProperties.isHostnameLocalhost()) {
			// This runs after the registries exist because the probe binds into one. It uses the
			// plain port if enabled and otherwise the secure port; if neither is enabled, that is
			// the secure default.
			hostnameOK = testConnection(DiskArrayServerProperties.getHostname(), (isPort ? port : portSecure));
		}
		if (!hostnameOK) {
			DiskArrayServerProperties.setHostname(DiskArrayServerProperties.DEFAULT_HOSTNAME);
		}

		// ループバック以外のホスト名が設定された場合は使用する。
		String hostname = DiskArrayServerProperties.getHostname();
		if (!DiskArrayServerProperties.isHostnameLocalhost()) {
			// Set before any server object below is created, so the stubs exported afterwards
			// carry this hostname.
			setServerHostname(hostname);
		}

		// Server Impl Classのインスタンス化
		AppletUserServer   appletServer = null;
		AppletUserServer   appletServerSecure   = null;
		SNMFunctionsManager functionsManager = null;
		SNMFunctionsManager functionsManagerSecure = null;

		if (isPort) {
			appletServer   = new AppletUserServer(userManager, logManager);
			functionsManager = new SNMFunctionsManager(userManager);
		}

		if (isPortSecure) {
			RMISecureClientSocketFactory  rmiscsf = RMISecureClientSocketFactory.getInstance();  // for secure
			RMISecureServerSocketFactory  rmissf  = RMISecureServerSocketFactory.getInstance();  // for secure
			// Port 0 lets RMI choose an anonymous port for the object, and its calls travel
			// through the two SSL socket factories.
			appletServerSecure = new AppletUserServer(userManager, logManager, 0, rmiscsf, rmissf);
			functionsManagerSecure = new SNMFunctionsManager(userManager, 0, rmiscsf, rmissf);
		}

		// RMIレジストリへ登録する。
		if (isPort) {
			// Each applet server gets its own configuration object, set before binding so it is in
			// place once clients can look the server up.
			appletServer.setSNMAppletFunctionCtlConf(new SNMAppletFunctionCtlConf());
			bindRMIObject(appletServer, NAME_APPLETSERVER, port);
			bindRMIObject(functionsManager, NAME_LAUNCHSERVER, port);
		}

		if (isPortSecure) {
			appletServerSecure.setSNMAppletFunctionCtlConf(new SNMAppletFunctionCtlConf());
			bindRMIObject(appletServerSecure, NAME_APPLETSERVER, portSecure);
			bindRMIObject(functionsManagerSecure, NAME_LAUNCHSERVER, portSecure);
		}
	}

	/**
	 * The URL is built from the current hostname property, which may be the fallback, and rebind
	 * replaces any existing entry of that name instead of failing.
	 */
	private void bindRMIObject(RemoteObject ro, String name, int port) throws RemoteException, MalformedURLException {
		String url = DiskArrayServerUtilities.makeURLRMI(DiskArrayServerProperties.getHostname(), name, port);
		DiskArrayServerUtilities.outputLog("bind: "+url+": start");
		Naming.rebind(url,ro);
		DiskArrayServerUtilities.outputLog("bind: "+url+": complete");
	}

	// ----------------------------------------------------------------

	/**
	 * メイン
	 */
	public static void main(String[] args){
		try{
			// All startup happens in the constructor. The process stays alive through the exported
			// RMI objects, and any startup failure is only logged.
			new FileServer();
		}
		catch(Exception e){
			DiskArrayServerUtilities.outputLogException(e);
		}
	}

	// ----------------------------------------------------------------

	/**
	 * 接続テストの実行
	 * @param hostname ホスト名
	 * @param port ポート
	 *
	 * @return true:OK、false:NG
	 */
	private boolean testConnection(String hostname, int port){

		DiskArrayServerUtilities.outputLog("Test Connection: start");
		String url = DiskArrayServerUtilities.makeURLRMI(hostname, "TestConnectRMI", port);
		boolean retValue = false;
		try {
			// The probe covers binding at that hostname, looking the name up and making a remote
			// call. A name that resolves but cannot be reached therefore still fails.
			Naming.rebind(url, new TestConnectRMIImpl());
			DiskArrayServerUtilities.outputLog("Test Connection: rebind success");
			TestConnectRMIInterface tcrmii = (TestConnectRMIInterface)Naming.lookup(url);
			DiskArrayServerUtilities.outputLog("Test Connection: lookup success");
			tcrmii.getTime(); // 単にアクセスするだけ。例外が出た場合は接続失敗とみなす。
			DiskArrayServerUtilities.outputLog("Test Connection: success");
			retValue = true;
		}
		catch (Exception e) {
			DiskArrayServerUtilities.outputLog("Test Connection: failed:");
			DiskArrayServerUtilities.outputLogException(e);
		}
		DiskArrayServerUtilities.outputLog("Test Connection: end");
		return retValue;
	}

	/**
	 * RMIサーバのホスト名を設定する
	 * @param hostname ホスト名
	 */
	private void setServerHostname(String hostname) {
		DiskArrayServerUtilities.outputLog("Set Hostname: start");
		// This is a JVM-wide property read by RMI when objects are exported, so later exports in
		// this process use it too.
		System.setProperty("java.rmi.server.hostname", hostname);
		DiskArrayServerUtilities.outputLog("Set Hostname: " + "java.rmi.server.hostname: " + hostname);
		DiskArrayServerUtilities.outputLog("Set Hostname: end");
	}

	/**
	 * ネットワークインターフェースの情報をログに出力
	 */
	private void outputLogNetInfo(){
		// Runs on a separate thread so slow address and name lookups do not hold up startup. Its
		// lines may interleave with the startup log, and any exception silently ends the listing.
		new Thread(){
			@Override
			public void run(){
				try{
					InetAddress localAddress = InetAddress.getLocalHost();
					DiskArrayServerUtilities.outputLog("[NET] Local Host:");
					DiskArrayServerUtilities.outputLog("[NET]  IP Address:"+localAddress.getHostAddress());
					DiskArrayServerUtilities.outputLog("[NET]  Host Name :"+localAddress.getHostName());

					Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
					while (nis.hasMoreElements()) {
						NetworkInterface ni = (NetworkInterface) nis.nextElement();
						DiskArrayServerUtilities.outputLog("[NET] NetworkInterface:"+ni.getDisplayName()+"["+ni.getName()+"]");
						for (Enumeration<InetAddress> eInetAddress = ni.getInetAddresses(); eInetAddress.hasMoreElements(); ) {
							InetAddress inetAddress = (InetAddress) eInetAddress.nextElement();
							DiskArrayServerUtilities.outputLog("[NET]  IP Address:"+inetAddress.getHostAddress());
							DiskArrayServerUtilities.outputLog("[NET]  Host Name :"+inetAddress.getHostName());
						}
					}
				}
				catch (Exception e) {
					// nop
				}
			}
		}.start();
	}
}

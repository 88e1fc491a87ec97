/*
 * Runs the command-line steps of a key setup tool: it checks, starts and stops two server
 * services, generates a JKS keystore and an exported certificate with keytool, and moves them into
 * fixed paths under the security directory. The constructor derives every command and file path
 * from the two install directories, choosing the Windows or Unix form once. Each external command
 * runs through SNMKeyUtilities, and most methods print a progress message, then SUCCESS or FAILED
 * with the exception message, instead of throwing. The path createKeystore returns feeds
 * selfcertKeystore and createCertification, and the suffixed files they write reach the fixed
 * paths only through renewKeystore and renewCert. Console input comes through one reader shared by
 * askYesNo and inputLine.
 */
package jp.co.elbelio.rsd.snm.tools.snmkey;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * コマンド発行に関連する処理を集めたクラスです。
 * 
 */
public class CommandOperation {

	private String baseHome;
	private String snmHome;

	// 実行するコマンドパス
	private String hcmdssrvCmd;
	/**
	 * On Windows the service is controlled through the net command with the service name as an
	 * argument; elsewhere through the snm2srv script, which takes start or stop alone.
	 */
	private String appsrvCmd;
	private String keytoolCmd;

	/**
	 * Fixed destination paths used by the existence checks and the renew methods; newly generated
	 * files carry a suffix and are moved here later.
	 */
	private String keystorePath;
	private String certPath;

	// 標準入力(全ての入力で共有する)
	private BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));

	// 定数
	private final String SERVICENAME_SNM2SERVER_RAW = "SNM2 Server";
	/**
	 * The quoted form goes into the net start and stop commands; the unquoted form is what
	 * isExecutingAppletSrv searches for in net start output.
	 */
	private final String SERVICENAME_SNM2SERVER = "\"SNM2 Server\"";

	/**
	 * コンストラクタです。
	 * 
	 * @param baseHome
	 *            Common ComponentsインストールディレクトリのPATH
	 * @param snmHome
	 *            RMI Serverインストールディレクトリ
	 */
	public CommandOperation(String baseHome, String snmHome) {

		// 引数設定
		this.baseHome = baseHome;
		this.snmHome = snmHome;

		// パス作成
		this.hcmdssrvCmd = SNMKeyUtilities.createPathName(new String[] { this.baseHome, "bin", "hcmdssrv" });
		if (SNMKeyUtilities.isWindows()) {
			this.appsrvCmd = "net";
		} else {
			// Windows以外の場合
			this.appsrvCmd = SNMKeyUtilities.createPathName(new String[] { this.snmHome, "server", "snm2srv" });
		}
		// keytool is taken from the JRE under the server directory, for example
		// snmHome/server/jre1.6.0/bin/keytool, not from the PATH.
		this.keytoolCmd = SNMKeyUtilities.createPathName(new String[] { this.snmHome, "server", "jre1.6.0", "bin",
				"keytool" });
		this.keystorePath = SNMKeyUtilities.createPathName(new String[] { this.snmHome, "security", "snm2rmi.keystore" });
		this.certPath = SNMKeyUtilities.createPathName(new String[] { this.snmHome, "security", "snm2rmi.cert" });
	}

	/**
	 * Keystoreファイルが存在するかどうかを判断します。
	 * 
	 * @return true ファイルが存在する
	 */
	public boolean isExistKeystore() {
		if (new File(this.keystorePath).exists()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 証明書ファイルが存在するかどうかを判断します。
	 * 
	 * @return true ファイルが存在する
	 */
	public boolean isExistCert() {
		if (new File(this.certPath).exists()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * HiCommand Server(hcmdssrv)が起動しているかどうかを取得します。
	 * 
	 * @return true 起動している。false 起動していない。
	 */
	public boolean isExecutingHcmdSrv() {
		// コマンド
		String[] cmd;
		if (SNMKeyUtilities.isWindows()) {
			cmd = new String[] { this.hcmdssrvCmd, "/check", "/nolog" };
		} else {
			cmd = new String[] { this.hcmdssrvCmd, "-check", "-nolog" };
		}

		try {
			// Only exit code 1 counts as running; any other code, or an SNMKeyException while
			// running the command, reports not running.
			if (1 != SNMKeyUtilities.execProcWrap(cmd)) {
				return false;
			} else {
				return true;
			}
		} catch (SNMKeyException e) {
			return false;
		}
	}

	/**
	 * 
	 * RMI Server(snm2srv)が起動しているかどうかを取得します。
	 * 
	 * @return true 起動している。false 起動していない。
	 */
	public boolean isExecutingAppletSrv() {

		boolean isExecuted = false;
		// On Windows, running means the service name appears in some line of net start output; the
		// loop stops at the first match, at end of output, or on a read error, and the last two
		// leave false. Elsewhere only the existence of the PID file is checked and no process is
		// queried.
		if (SNMKeyUtilities.isWindows()) {
			// コマンド
			String[] cmd = { "net", "start" };

			InputStream is;
			try {
				is = SNMKeyUtilities.execProcWrapPrm(cmd, false).getInputStream();

				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				String str = null;
				while (true) {
					try {
						if ((str = br.readLine()) == null) {
							break;
						}
						if (str.contains(SERVICENAME_SNM2SERVER_RAW)) {
							isExecuted = true;
							break;
						}
					} catch (IOException e) {
						break;
					}
				}
			} catch (SNMKeyException e) {
				isExecuted = false;
			}

		} else {
			// SNMのPIDファイルが存在するかどうかで起動判断
			String pidPath = SNMKeyUtilities.createPathName(new String[] { this.snmHome, "server", "snm.pid" });
			if (new File(pidPath).exists()) {
				isExecuted = true;
			} else {
				isExecuted = false;
			}
		}
		return isExecuted;
	}

	/**
	 * HiCommand Server(hcmdssrv)を起動します。
	 */
	public void startHcmdSrv() {

		// コマンド
		String[] cmd;
		if (SNMKeyUtilities.isWindows()) {
			cmd = new String[] { this.hcmdssrvCmd, "/start", "/nolog" };
		} else {
			cmd = new String[] { this.hcmdssrvCmd, "-start", "-nolog" };
		}

		try {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("PROGRESS_STARTHCMDSRV"));
			int rc = SNMKeyUtilities.execProcWrap(cmd);
			// Exit codes 0 and 1 both count as success; any other code raises DMET001099, which is
			// caught just below, so the method prints FAILED and the message rather than throwing.
			if (0 == rc || 1 == rc) {
				SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("SUCCESS") + "\n");
			} else {
				throw new SNMKeyException("DMET001099");
			}

		} catch (SNMKeyException e) {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("FAILED") + "\n");
			SNMKeyUtilities.printOut(e.getMessage() + "\n");
		}
	}

	/**
	 * RMI Server(snm2srv)を起動します。
	 */
	public void startAppletSrv() {

		// コマンド
		String[] cmd;
		if (SNMKeyUtilities.isWindows()) {
			cmd = new String[] { this.appsrvCmd, "start", SERVICENAME_SNM2SERVER };
		} else {
			cmd = new String[] { this.appsrvCmd, "start" };
		}

		try {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("PROGRESS_STARTAPPSRV"));
			// The exit code is not inspected, so only an SNMKeyException from running the command
			// leads to FAILED.
			SNMKeyUtilities.execProcWrap(cmd);
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("SUCCESS") + "\n");
		} catch (SNMKeyException e) {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("FAILED") + "\n");
			SNMKeyUtilities.printOut(e.getMessage() + "\n");
		}
	}

	/**
	 * HiCommand Server(hcmdssrv)を停止します。
	 */
	public void stopHcmdSrv() {

		// コマンド
		String[] cmd;
		if (SNMKeyUtilities.isWindows()) {
			cmd = new String[] { this.hcmdssrvCmd, "/stop", "/nolog" };
		} else {
			cmd = new String[] { this.hcmdssrvCmd, "-stop", "-nolog" };
		}

		try {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("PROGRESS_STOPHCMDSRV"));
			int rc = SNMKeyUtilities.execProcWrap(cmd);
			// Same rule as startHcmdSrv: exit codes 0 and 1 are success, and other codes become
			// DMET001099, which is printed, not thrown.
			if (0 == rc || 1 == rc) {
				SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("SUCCESS") + "\n");
			} else {
				throw new SNMKeyException("DMET001099");
			}
		} catch (SNMKeyException e) {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("FAILED") + "\n");
			SNMKeyUtilities.printOut(e.getMessage() + "\n");
		}
	}

	/**
	 * RMI Server(snm2srv)を停止します。 このメソッド呼び出し時にはRMI Serverが起動されていることが前提です。
	 */
	public void stopAppletSrv() {

		// コマンド
		String[] cmd;
		if (SNMKeyUtilities.isWindows()) {
			cmd = new String[] { this.appsrvCmd, "stop", SERVICENAME_SNM2SERVER };
		} else {
			cmd = new String[] { this.appsrvCmd, "stop" };
		}

		try {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("PROGRESS_STOPAPPSRV"));
			// As in startAppletSrv, the exit code is not inspected.
			SNMKeyUtilities.execProcWrap(cmd);
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("SUCCESS") + "\n");
		} catch (SNMKeyException e) {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("FAILED") + "\n");
			SNMKeyUtilities.printOut(e.getMessage() + "\n");
		}
	}

	/**
	 * securityフォルダが存在しなければ作成します。
	 */
	public void createSecurityDir() {

		String securityPath = SNMKeyUtilities.createPathName(new String[] { this.snmHome, "security" });
		File securityDir = new File(securityPath);
		// mkdir creates only the last level, so snmHome itself must already exist; an existing
		// directory is left alone.
		if (!securityDir.exists()) {
			securityDir.mkdir();
		}
	}

	/**
	 * Keystoreファイルを作成します。
	 * 
	 * @param passowrd
	 *            パスワード
	 * @param suffix
	 *            ファイル名の接尾辞
	 * @param alias
	 *            エイリアス
	 * @return String 作成したkeystoreのパスを返します。
	 */
	public String createKeystore(String passowrd, String suffix, String alias) {

		// 返却値
		String keystoreOut = null;

		// コマンド実行内容
		String keystoreName = "snm2rmi" + suffix + ".keystore";
		// For example, suffix "_new" gives snmHome/security/snm2rmi_new.keystore, so the generated
		// file sits beside the current keystore until renewKeystore moves it.
		String keystoreFile = SNMKeyUtilities
				.createPathName(new String[] { this.snmHome, "security", keystoreName });
		// The same password serves as both key password and store password. The self-generated key
		// is valid for 365 days. The key algorithm is named because newer keytools have no default;
		// RSA, since the TLS of current JREs offers no DSA signature for the RMI secure port.
		String[] args = { this.keytoolCmd, "-genkey", "-alias", alias, "-keyalg", "RSA", "-storetype", "jks", "-keypass", passowrd,
				"-validity", "365", "-dname", "CN=HSNM2AppletServer, OU=HSNM2, O=ExampleCorp, L=, S=, C=US",
				"-keystore", keystoreFile, "-storepass", passowrd };

		// These lists collect the command's standard output and error lines, which are printed
		// only on failure to show what keytool reported.
		ArrayList outList = new ArrayList();
		ArrayList errList = new ArrayList();

		// 実行
		try {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("PROGRESS_CREATEKEYSTORE"));

			int rc = SNMKeyUtilities.execProcWrap(args, outList, errList);

			// A nonzero exit raises DMET001014; the catch prints FAILED and the captured output,
			// and the method returns null, so callers must test the result before passing it on.
			if (rc != 0) {
				throw new SNMKeyException("DMET001014");
			} else {
				keystoreOut = keystoreFile;
				SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("SUCCESS") + "\n");
			}
		} catch (SNMKeyException e) {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("FAILED") + "\n");
			SNMKeyUtilities.printOut(e.getMessage() + "\n");
			SNMKeyUtilities.printOut(outList);
			SNMKeyUtilities.printOut(errList);
		}

		return keystoreOut;
	}

	/**
	 * Keystoreへの電子証明書の登録を行います。
	 * 
	 * @param keystore
	 *            keystoreファイルPATH
	 * @param password
	 *            パスワード
	 * @param alias
	 *            エイリアス
	 * @return boolean
	 */
	public boolean selfcertKeystore(String keystore, String password, String alias) {

		// コマンド実行内容
		String[] args = { this.keytoolCmd, "-selfcert", "-alias", alias, "-keystore", keystore, "-storepass",
				password };

		ArrayList outList = new ArrayList();
		ArrayList errList = new ArrayList();

		try {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("PROGRESS_SIGNKEYSTORE"));

			// No -keypass is given here; createKeystore set the key password equal to the store
			// password, so passing the one password as -storepass is enough.
			int rc = SNMKeyUtilities.execProcWrap(args, outList, errList);

			// Returns true only for exit code 0; a nonzero code raises DMET001015, which is
			// printed with the captured output, and the method returns false.
			if (rc != 0) {
				throw new SNMKeyException("DMET001015");
			} else {
				SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("SUCCESS") + "\n");
				return true;
			}

		} catch (SNMKeyException e) {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("FAILED") + "\n");
			SNMKeyUtilities.printOut(e.getMessage() + "\n");
			SNMKeyUtilities.printOut(outList);
			SNMKeyUtilities.printOut(errList);

			return false;
		}

	}

	/**
	 * 証明書ファイルを作成します。
	 * 
	 * @param keystore
	 *            keystoreファイルPATH
	 * @param password
	 *            パスワード
	 * @param suffix
	 *            ファイル名の接尾辞
	 * @param alias
	 *            エイリアス
	 * @return String 作成した証明書ファイルのパスを返します。
	 */
	public String createCertification(String keystore, String password, String suffix, String alias) {
		// 返却値
		String certOut = null;

		// コマンド実行内容
		String certName = "snm2rmi" + suffix + ".cert";
		String certFile = SNMKeyUtilities.createPathName(new String[] { this.snmHome, "security", certName });
		// Exports the alias's certificate to the suffixed file, for example
		// snmHome/security/snm2rmi_new.cert for suffix "_new".
		String[] args = { this.keytoolCmd, "-export", "-alias", alias, "-file", certFile, "-keystore", keystore,
				"-storepass", password };

		ArrayList outList = new ArrayList();
		ArrayList errList = new ArrayList();

		// 実行
		try {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("PROGRESS_CREATECERT"));
			int rc = SNMKeyUtilities.execProcWrap(args, outList, errList);

			// A nonzero exit raises DMET001016 and leaves the result null; on success the new
			// certificate path is returned.
			if (rc != 0) {
				throw new SNMKeyException("DMET001016");
			} else {
				certOut = certFile;
				SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("SUCCESS") + "\n");
			}
		} catch (SNMKeyException e) {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("FAILED") + "\n");
			SNMKeyUtilities.printOut(e.getMessage() + "\n");
			SNMKeyUtilities.printOut(outList);
			SNMKeyUtilities.printOut(errList);
		}

		return certOut;
	}

	/**
	 * KeystoreファイルをSNMServer下のkeystoreファイルへ移動します。既存のファイルは上書きされます。
	 * 
	 * @param newKeystore
	 *            keystoreファイルPATH
	 * @return 移動先のkeystoreファイルのPATH
	 * @throws SNMKeyException
	 */
	public String renewKeystore(String newKeystore) throws SNMKeyException {

		// The old keystore is deleted before the rename so that renameTo, which can refuse an
		// existing target, can succeed. If the rename then fails, DMET001017 is thrown and no file
		// remains at keystorePath.
		if (isExistKeystore()) {
			if (!new File(this.keystorePath).delete()) {
				throw new SNMKeyException("DMET001017");
			}
		}

		if (!new File(newKeystore).renameTo(new File(this.keystorePath))) {
			throw new SNMKeyException("DMET001017");
		}

		return this.keystorePath;
	}

	/**
	 * 証明書ファイルの移動を行います。既存のファイルは上書きされます。
	 * 
	 * @param newCert
	 *            証明書ファイルPATH
	 * @return 移動先の証明書ファイルのPATH
	 * @throws SNMKeyException
	 */
	public String renewCert(String newCert) throws SNMKeyException {

		// Same delete-then-rename order as renewKeystore, with DMET001018 for either failure.
		if (isExistCert()) {
			if (!new File(this.certPath).delete()) {
				throw new SNMKeyException("DMET001018");
			}
		}

		if (!new File(newCert).renameTo(new File(this.certPath))) {
			throw new SNMKeyException("DMET001018");
		}

		return this.certPath;
	}

	/**
	 * Keystoreパスを返す
	 * 
	 * @return Keystoreパス
	 */
	public String getKeystorePath() {
		return this.keystorePath;
	}

	/**
	 * YesNo応答を行います。
	 * 
	 * @param defaultValue
	 *            デフォルト値
	 * @return YesNo
	 */
	public boolean askYesNo(boolean defaultValue) {
		boolean answer = defaultValue;

		// 入力待ち
		String input = inputLine().toUpperCase();
		if (null == input) {
			SNMKeyUtilities.exitInterrupt();
		}
		// Input is upper-cased first, so y and Y both give true; anything other than a bare Y or
		// N, including an empty line or yes, keeps defaultValue.
		if (input.equals("Y")) {
			answer = true;
		} else if (input.equals("N")) {
			answer = false;
		}

		return answer;
	}

	/**
	 * 文字列の標準入力を行います。
	 * 
	 * @return 入力文字列
	 */
	public String inputLine() {
		// Every call reads from the one shared reader, so lines it has buffered ahead are not lost.
		// An IOException leaves the line empty, while end of input (null) ends the tool through
		// exitInterrupt.
		String line = "";
		try {
			line = this.stdin.readLine();
		} catch (IOException e) {
		}

		if (null == line) {
			SNMKeyUtilities.exitInterrupt();
		}

		// The line comes without its terminator and is not trimmed, so " y" does not match in
		// askYesNo.
		return line;
	}

}

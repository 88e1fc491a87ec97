/*
 * Interactive console tool that asks for confirmation, stops the two services found running, and
 * prompts for a normal and a secure port. When a secure port is set, it builds a keystore and
 * certificate through CommandOperation. PropertiesOperation holds the port and keystore values
 * until saveProperties writes them. Services that were running are restarted before the
 * overwrite-declined exit and at the end, and failure ends with exit code 1.
 */
package jp.co.elbelio.rsd.snm.tools.snmkey;

/**
 * SNM security key utilityの起動クラスです。
 * RMI Serverの通常ポートとセキュアポートを設定し、セキュアポートを使う場合はkeystoreファイルと証明書ファイルを作成します。
 * 
 * 引数: Common ComponentsインストールディレクトリのPATH, RMI Serverインストールディレクトリ
 */
public class SNMKey {

	// 定数
	private static final String UNSET = "unset";
	private static final String DEFAULT_ALIAS = "snm2rmi";

	/**
	 * 設定処理を行います。終了コードは成功時0、キャンセルまたは失敗時1です。
	 * 
	 * @param args
	 *            Common ComponentsインストールディレクトリのPATH, RMI Serverインストールディレクトリ
	 */
	public static void main(String[] args) {
		// Both directories are required; args[1] feeds both CommandOperation and
		// PropertiesOperation.
		if (args.length != 2) {
			SNMKeyUtilities.printOut("Usage: SNMKey <Common Components directory> <RMI Server directory>\n");
			System.exit(1);
		}
		CommandOperation cmd = new CommandOperation(args[0], args[1]);
		PropertiesOperation prop = new PropertiesOperation(args[1]);

		// 確認
		SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("CONFIRM_STOPSRV"));
		// Declining here exits before any service is stopped, so nothing needs restarting.
		if (!cmd.askYesNo(false)) {
			SNMKeyUtilities.exitInterrupt();
		}

		// サービス停止(起動していたサービスを最後に起動し直す)
		boolean hcmdSrv = cmd.isExecutingHcmdSrv();
		// Running state is captured first so that only services that were running get restarted
		// later.
		boolean appletSrv = cmd.isExecutingAppletSrv();
		if (hcmdSrv) {
			cmd.stopHcmdSrv();
		}
		if (appletSrv) {
			cmd.stopAppletSrv();
		}

		// ポート番号入力
		while (true) {
			prop.setPortNormal(askPort(cmd, "CONFIRM_NORMALPORT", prop.getPortNormal()));
			prop.setPortSecure(askPort(cmd, "CONFIRM_SECUREPORT", prop.getPortSecure()));
			// At least one port must be set and the two must differ, otherwise both are asked
			// again; for example normal 1099 with a blank secure answer while unset gives 1099 and
			// -1 and ends the loop.
			if (-1 == prop.getPortNormal() && -1 == prop.getPortSecure()) {
				printErr("DMET001012");
			} else if (prop.getPortNormal() == prop.getPortSecure()) {
				printErr("DMET001011");
			} else {
				break;
			}
		}

		// セキュアポートを使う場合はkeystoreファイルと証明書ファイルを作成
		boolean result = true;
		String certPath = null;
		// With the secure port unset, result stays true and certPath stays null, so only the
		// properties are saved.
		if (-1 != prop.getPortSecure()) {
			if (cmd.isExistKeystore() || cmd.isExistCert()) {
				SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("CONFIRM_OVERWRITE"));
				if (!cmd.askYesNo(false)) {
					// Restarts services in reverse order of stopping, matching the end of main.
					if (appletSrv) {
						cmd.startAppletSrv();
					}
					if (hcmdSrv) {
						cmd.startHcmdSrv();
					}
					SNMKeyUtilities.exitInterrupt();
				}
			}
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("CONFIRM_ALIAS").replace("xxxx", DEFAULT_ALIAS));
			String alias = cmd.inputLine();
			// An empty answer takes the default alias shown in the prompt.
			if (alias.length() == 0) {
				alias = DEFAULT_ALIAS;
			}
			String password;
			while (true) {
				SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("CONFIRM_PASSWORD"));
				password = cmd.inputLine();
				// The password must be at least 6 characters and pass isAlphanumerics; "abc12" is
				// rejected and asked again.
				if (password.length() >= 6 && SNMKeyUtilities.isAlphanumerics(password)) {
					break;
				}
				printErr("DMET001013");
			}

			cmd.createSecurityDir();
			// The same suffix is passed to both createKeystore and createCertification.
			String suffix = String.valueOf(System.currentTimeMillis());
			String keystore = cmd.createKeystore(password, suffix, alias);
			String cert = null;
			// Short-circuits: a null keystore or a failed self-cert skips certificate creation,
			// leaving cert null.
			if (null != keystore && cmd.selfcertKeystore(keystore, password, alias)) {
				cert = cmd.createCertification(keystore, password, suffix, alias);
			}
			if (null == cert) {
				result = false;
			} else {
				try {
					// Renewal and encryption run only after all three creation steps succeed; an
					// SNMKeyException prints its message and sets result false so saving is
					// skipped.
					prop.setKeystore(cmd.renewKeystore(keystore));
					certPath = cmd.renewCert(cert);
					prop.setKeypassEncrypt(SNMKeyUtilities.encryptPasswd(password));
				} catch (SNMKeyException e) {
					SNMKeyUtilities.printOut(e.getMessage() + "\n");
					result = false;
				}
			}
		}

		// 設定ファイル更新
		if (result) {
			// A save failure also sets result false, so the process exits with 1 after the
			// restart.
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("PROGRESS_UPDATECONF"));
			if (prop.saveProperties()) {
				SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("SUCCESS") + "\n");
				SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("RESULT_SETTINGSUCCESS") + "\n");
				if (null != certPath) {
					SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("RESULT_CERTPATH").replace("xxxx", certPath) + "\n");
				}
			} else {
				SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("FAILED") + "\n");
				printErr("DMET001019");
				result = false;
			}
		}

		// サービス起動
		if (appletSrv) {
			// Services are restarted even on failure, before exit(1).
			cmd.startAppletSrv();
		}
		if (hcmdSrv) {
			cmd.startHcmdSrv();
		}
		if (!result) {
			System.exit(1);
		}
		SNMKeyUtilities.printOut(SNMKeyUtilities.getResource("RESULT_COMPLETE") + "\n");
	}

	/**
	 * ポート番号を入力します。空入力は現在値、"unset"は未設定(-1)です。範囲外の場合は再入力します。
	 * 
	 * @param cmd
	 *            入力を行うCommandOperation
	 * @param key
	 *            確認メッセージのキー
	 * @param current
	 *            現在のポート番号
	 * @return ポート番号(未設定の場合は-1)
	 */
	private static int askPort(CommandOperation cmd, String key, int current) {
		// An unset port (-1) is shown as "unset", so pressing Enter keeps it unset.
		String currentStr = (-1 == current) ? UNSET : String.valueOf(current);
		while (true) {
			SNMKeyUtilities.printOut(SNMKeyUtilities.getResource(key).replace("xxxx", currentStr));
			String input = cmd.inputLine().trim();
			// Empty input reuses the current value; with current 1099, Enter gives "1099", which
			// is then validated and returned.
			if (input.length() == 0) {
				input = currentStr;
			}
			// The comparison is case-sensitive, so "UNSET" goes on to the port check.
			if (input.equals(UNSET)) {
				return -1;
			}
			// Invalid input prints an error and prompts again, with no limit on retries.
			if (SNMKeyUtilities.isPortNoValid(input)) {
				return Integer.parseInt(input);
			}
			printErr("DMET001010");
		}
	}

	/**
	 * エラーメッセージを出力します。
	 * 
	 * @param key
	 *            エラーキー
	 */
	private static void printErr(String key) {
		SNMKeyUtilities.printOut(SNMKeyUtilities.getErrMsg(key) + "\n");
	}
}

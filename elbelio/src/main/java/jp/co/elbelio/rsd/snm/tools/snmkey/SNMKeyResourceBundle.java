/*
 * Supplies the English texts for the key tool as a ListResourceBundle: prompt, progress and result
 * messages, followed by error messages under DMET keys. getContents hands the whole static table
 * to the base class, which looks keys up by exact string. The DMET keys are the ones the tool code
 * throws in SNMKeyException; DMET001014, for example, is thrown when keytool fails to create the
 * keystore. SUCCESS and FAILED are printed after each progress message.
 */
package jp.co.elbelio.rsd.snm.tools.snmkey;

import java.util.ListResourceBundle;

/**
 * SNM security key utilityで使用するメッセージを格納するリソースバンドルです。
 * 
 */
public class SNMKeyResourceBundle extends ListResourceBundle {
	/**
	 * Some texts contain xxxx as a literal placeholder and \n line breaks; the bundle returns them
	 * unchanged. The empty key appears twice with the same empty value, so the duplicate changes
	 * no lookup.
	 */
	static final Object[][] contents = {
		// 各キーに対応するメッセージを設定します。
		{"CONFIRM_STOPSRV", "This Settings need to stop the HiCommand Suite Common " +
				"Components services and the RMI server service.\nDo you want to " +
				"continue processing? (y/n)[n]:"},
		{"PROGRESS_STOPHCMDSRV", "Stopping the HiCommand Suite Common Components services..."},
		{"PROGRESS_STOPAPPSRV", "Stopping the RMI server service..."},
		{"CONFIRM_NORMALPORT", "Current RMI normal port number:xxxx\nInput the normal port " +
				"number(Input \"unset\" to unset) [xxxx]:"},
		{"CONFIRM_SECUREPORT", "Current RMI secure port number:xxxx\nInput the secure port " +
				"number(Input \"unset\" to unset) [xxxx]:"},
		{"CONFIRM_ALIAS", "Input the alias name of keystore file [xxxx]:"},
		{"CONFIRM_PASSWORD", "Input the new password of keystore file:"},
		{"PROGRESS_CREATEKEYSTORE", "Creating keystore..."},
		{"PROGRESS_SIGNKEYSTORE", "Signing to keystore..."},
		{"PROGRESS_CREATECERT", "Creating certification file..."},
		{"PROGRESS_UPDATECONF", "Updating configuration file..."},
		{"RESULT_SETTINGSUCCESS", "RMI security settings have been set successfully."},
		{"RESULT_CERTPATH", "Certification file have been output to the following path.\n<xxxx>"},
		{"PROGRESS_STARTAPPSRV", "Starting the RMI server service..."},
		{"PROGRESS_STARTHCMDSRV", "Starting the HiCommand Suite Common Components services..."},
		{"RESULT_COMPLETE", "All process completed."},
		{"RESULT_CANCELED" , "Operation has been canceled."},
		{"CONFIRM_OVERWRITE", "Keystore file or certification file are already existed.\nIf you " +
				"set the secure port as use, the files are overwritten.\nAre you sure you want " +
				"to continue? (y/n)[n]:"},
		{"SUCCESS",		"success"},
		{"FAILED",		"failed"},
		{"", ""},

		// エラーキー
		{"DMET001010", "Port number is invalid.\nPlease specify 1-65535 number."},
		{"DMET001011", "Cannot set same number of normal port to secure port.\n" +
				"Please specify different number."},
		{"DMET001012", "Cannot unset normal port both secure ports.\nPlease specify " +
				"valid number."},
		{"DMET001013", "Password is invalid.\nPlease specify 6 or more alphanumeric characters."},
		{"DMET001014", "Failed to create keystore.\nPlease re-install the program and try again."},
		{"DMET001015", "Failed to sign to keystore.\nPlease re-install the program and try again."},
		{"DMET001016", "Failed to create certification file.\nPlease re-install the program " +
				"and try again."},
		{"DMET001017", "Failed to update keystore.\nConfirm the execution environment and try again."},
		{"DMET001018", "Failed to update certification file.\nConfirm the execution environment" +
				" and try again."},
		{"DMET001019", "Failed to update configuration file.\nConfirm the execution " +
				"environment and try again."},
		{"DMET001099", "Internal error occurred.\nPlease re-install the program and try again."},
		{"", ""}
	};

	/**
	 * 該当リソースバンドルが格納するキーと値のペアを返します。
	 * 
	 * @return キーと値のペアの配列
	 */
	protected Object[][] getContents() {
		// The same array is returned on every call; ListResourceBundle copies its pairs into its
		// own lookup table when it is first used.
		return contents;
	}
}

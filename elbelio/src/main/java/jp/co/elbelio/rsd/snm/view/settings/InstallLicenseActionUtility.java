/*
 * Builds the location of an uploaded license key file from the session directory, the session id,
 * a "license" folder and a fixed file name. Each part is joined with the platform file separator.
 * Two public string constants are exposed for callers.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import java.io.File;

import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * ライセンス設定用のユーティリティクラス.</br>
 */
public class InstallLicenseActionUtility {

    public static final String RADIO_BUTTON_KEYFILE = "radioButtonKeyFile";

    public static final String RADIO_BUTTON_KEYCODE = "radioButtonKeyCode";

    /** クラス名 */
    private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.view.settings.InstallLicenseActionUtility";

    private static final String LICENSE_DIR = "license";

    private static final String LICENSE_FILE_NAME = "licenseKeyFile";

    /**
     * アップロードしたライセンスキーファイルのパスを取得する<br>
     * @param sessionId セッションID
     */
    public static String getUploadedKeyFileFilePath(String sessionId) {
        // Start log
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getUploadedKeyFileFilePath()", new Object[]{sessionId});

        // 処理
        StringBuffer result = new StringBuffer();
        // The result has the form <session path>/<sessionId>/license/licenseKeyFile. sessionId is
        // appended as given, so a null id appears as the text "null".
        result.append(FileUtility.getSnmSessionPath());
        result.append(File.separator).append(sessionId);
        result.append(File.separator).append(LICENSE_DIR);
        result.append(File.separator).append(LICENSE_FILE_NAME);

        // End log
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getUploadedKeyFileFilePath()", result.toString());
        // Only the path string is returned; this method opens and creates no file.
        return result.toString();
    }
}

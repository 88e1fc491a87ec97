/*
 * Decides whether the array chooser screen may switch into maintenance mode. checkShiftPermission
 * reads the conf/mode file under the install path and stores two flags in the form: the first line
 * gives maintenance permission and the second gives dump mode. isShiftMaintenanceMode then relies
 * on that stored permission flag, so checkShiftPermission must run on the same form first. After
 * that it checks the reported platform, the browser name and up to three operated keys for an E,
 * Ctrl and Shift combination.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowPickArrayForm;

public class MaintenanceModeUtility {

    private static final String CLASS_NM = MaintenanceModeUtility.class.getName();

    /**
     * Appended directly to the install path, so it begins with a separator; for example, install
     * path /opt/snm gives /opt/snm/conf/mode.
     */
    private static final String PERMISSION_FILE = File.separator + "conf" + File.separator + "mode"; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Compared exactly, case-sensitive and untrimmed, with the whole first line of the mode file.
     */
    private static final String FILE_VALUE_MAINTENANCE_MODE = "StorageNavigatorModular"; //$NON-NLS-1$

    /**
     * Compared exactly with the second line only, so "DumpMode" on the first line does not count.
     */
    private static final String FILE_VALUE_DUMP_MODE = "DumpMode"; //$NON-NLS-1$

    /**
     * The platform constants are matched as substrings of the reported platform, so for example
     * "Win32" matches "Win".
     */
    private static final String PLATFORM_WIN = "Win"; //$NON-NLS-1$

    private static final String PLATFORM_SUN = "SunOS"; //$NON-NLS-1$

    private static final String PLATFORM_LINUX = "Linux"; //$NON-NLS-1$

    /**
     * The application names, unlike the platforms, must equal the reported browser name exactly.
     */
    private static final String APP_NAME_IE = "Microsoft Internet Explorer"; //$NON-NLS-1$

    private static final String APP_NAME_NM = "Netscape"; //$NON-NLS-1$

    /**
     * The modifier keys arrive as these literal tokens in the operated-key fields, not as numeric
     * codes.
     */
    private static final String KEY_CODE_CTRL = "KEY_CODE_CTRL"; //$NON-NLS-1$

    private static final String KEY_CODE_SHIFT = "KEY_CODE_SHIFT"; //$NON-NLS-1$

    private static final String KEY_CODE_E_BY_WIN_AND_IE = "69"; //$NON-NLS-1$

    /**
     * Used for both SunOS and Linux; it has the same value as the Windows constant.
     */
    private static final String KEY_CODE_E_BY_SUN_AND_MZ = "69"; //$NON-NLS-1$

    public static void checkShiftPermission(ShowPickArrayForm baseForm) {
        loggingMethodStart("isShiftPermission()", new Object[] { baseForm });
        StringBuffer filePath = new StringBuffer();
        filePath.append(SNMPropertyManager.getInstance().getSnmInstallPath());
        filePath.append(PERMISSION_FILE);
        debugLogging("isShiftPermission()", "file path[" + filePath.toString() + "]");
        // loadFile never returns null, so a missing or unreadable file simply yields both flags
        // false.
        List fileValueList = loadFile(filePath.toString());
        boolean isMantenanceModePermission = false;
        boolean isDumpMode = false;
        if (!isEmpty(fileValueList)) {
            // Line order matters: a file with lines "StorageNavigatorModular" then "DumpMode" sets
            // both flags, while a trailing space on either line makes that comparison fail.
            isMantenanceModePermission = isEquals((String) fileValueList.get(0), FILE_VALUE_MAINTENANCE_MODE);
            if (fileValueList.size() > 1) {
                isDumpMode = isEquals((String) fileValueList.get(1), FILE_VALUE_DUMP_MODE);
            }
        }
        // Both flags are written every time, so a permission granted earlier is cleared once the
        // file no longer grants it.
        baseForm.setMaintenanceModePermission(isMantenanceModePermission);
        baseForm.setDumpMode(isDumpMode);
        loggingMethodEnd("isShiftPermission()", void.class);
    }

    /**
     * The file is read with the platform default charset, one list entry per line. A
     * FileNotFoundException from the constructor is caught like any other IOException, leaving br
     * null.
     */
    private static List loadFile(String filePath) {
        loggingMethodStart("loadFile()", new Object[] { filePath });
        BufferedReader br = null;
        List valueList = new ArrayList();
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(filePath)));
            String fileValue = null;
            while ((fileValue = br.readLine()) != null) {
                valueList.add(fileValue);
            }
        } catch (IOException e) {
            // 読み込めない場合は空（または途中まで）のリストを返す
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                // A failure on close is reported, but the lines already read are still returned.
                e.printStackTrace();
                SNMMgrLogger.printErrorLog(CLASS_NM, "loadFile()", e);

            }
        }
        loggingMethodEnd("loadFile()", valueList);
        return valueList;
    }

    /**
     * Returns false at once unless checkShiftPermission has already set the permission flag on
     * this form.
     */
    public static boolean isShiftMaintenanceMode(ShowPickArrayForm baseForm) {
        loggingMethodStart("isShiftMaintenanceMode()", new Object[] { baseForm });
        Boolean returnValue = Boolean.FALSE;
        if (!baseForm.isMaintenanceModePermission()) {
            loggingMethodEnd("isShiftMaintenanceMode()", returnValue);
            return returnValue;
        }
        // The three key slots are searched without regard to order, and an empty slot is a null
        // that isEquals handles.
        String[] operatedKeys = { baseForm.getOperatedKey1(), baseForm.getOperatedKey2(), baseForm.getOperatedKey3() };
        boolean isCtrlDown = false;
        boolean isShiftDown = false;
        boolean isEDown = false;
        debugLogging("isShiftMaintenanceMode()", "baseForm.getOperatedPlatform()[" + baseForm.getOperatedPlatform() + "]");
        debugLogging("isShiftMaintenanceMode()", "baseForm.getOperatedAppName()[" + baseForm.getOperatedAppName() + "]");
        debugLogging("isShiftMaintenanceMode()", "baseForm.getOperatedAppVersion()[" + baseForm.getOperatedAppVersion() + "]");
        debugLogging("isShiftMaintenanceMode()", "baseForm.getOperatedKey1()[" + baseForm.getOperatedKey1() + "]");
        debugLogging("isShiftMaintenanceMode()", "baseForm.getOperatedKey2()[" + baseForm.getOperatedKey2() + "]");
        debugLogging("isShiftMaintenanceMode()", "baseForm.getOperatedKey3()[" + baseForm.getOperatedKey3() + "]");

        // Platforms are tried in the order Win, SunOS, Linux, and only Internet Explorer on
        // Windows and Netscape on SunOS or Linux are accepted. Any other platform leaves isEDown
        // false.
        if (isExist(baseForm.getOperatedPlatform(), PLATFORM_WIN)) {
            if (isEquals(baseForm.getOperatedAppName(), APP_NAME_IE)) {
                // WIN and IEの場合、E keyの押下情報を取得する。
                isEDown = isExist(operatedKeys, KEY_CODE_E_BY_WIN_AND_IE);

            } else if (isEquals(baseForm.getOperatedAppName(), APP_NAME_NM)) {
                // NETSCAPEはサポート外。そのためE key押下は常にFALSEとする。
                isEDown = Boolean.FALSE.booleanValue();

            } else {
                // WinではIE以外は非サポートのためE key押下はFALSEとする。
                isEDown = Boolean.FALSE.booleanValue();
            }
        } else if (isExist(baseForm.getOperatedPlatform(), PLATFORM_SUN)) {
            // SUNからのアクセス
            if (isEquals(baseForm.getOperatedAppName(), APP_NAME_NM)) {
                // NETSCAPEはサポート
                isEDown = isExist(operatedKeys, KEY_CODE_E_BY_SUN_AND_MZ);
            } else {
                // SUNはNETSCAPEのみをサポートとする。
                isEDown = Boolean.FALSE.booleanValue();
            }
        } else if (isExist(baseForm.getOperatedPlatform(), PLATFORM_LINUX)) {
            // Linuxからのアクセス
            if (isEquals(baseForm.getOperatedAppName(), APP_NAME_NM)) {
                // Linux reuses the SunOS key-code constant.
                isEDown = isExist(operatedKeys, KEY_CODE_E_BY_SUN_AND_MZ);
            } else {
                // NETSCAPE以外はサポート外のためE key押下はFALSEとする。
                isEDown = Boolean.FALSE.booleanValue();
            }
        }
        // Ctrl is looked up only when E was found, and Shift only when Ctrl was found, so a false
        // in the logs below can mean the key was never checked.
        if (isEDown) {
            // E keyが押されていれば、CTRLとSHIFT keyの押下情報を取得する。
            isCtrlDown = isExist(operatedKeys, KEY_CODE_CTRL);
            if (isCtrlDown) {
                // CTRLが押されていればSHIFT keyの押下情報も取得する。
                isShiftDown = isExist(operatedKeys, KEY_CODE_SHIFT);
            }
        }
        debugLogging("isShiftMaintenanceMode()", " [CTRL] key pushed[" + isCtrlDown + "]");
        debugLogging("isShiftMaintenanceMode()", "[SHIFT] key pushed[" + isShiftDown + "]");
        debugLogging("isShiftMaintenanceMode()", "    [E] key pushed[" + isEDown + "]");
        // Example: platform "Win32", app "Microsoft Internet Explorer" and keys {"69",
        // "KEY_CODE_CTRL", "KEY_CODE_SHIFT"} give true; dropping any one of the three keys gives
        // false.
        if (isCtrlDown && isShiftDown && isEDown) {
            returnValue = Boolean.TRUE;
        }
        loggingMethodEnd("isShiftMaintenanceMode()", returnValue);
        return returnValue;
    }

    /**
     * 一致判定を行います。<br />
     * 
     * @param orgStr String
     * @param detStr String
     * @return 一致する場合はtrue、一致しない場合はfalse
     */
    private static final boolean isEquals(String orgStr, String detStr) {
        boolean isEqual = false;

        // Null-safe only for the first argument: two nulls are equal, and a non-null first
        // argument with a null second gives false through String.equals.
        if (orgStr == null) {
            if (detStr == null) {
                return true;
            } else {
                return false;
            }
        }

        isEqual = orgStr.equals(detStr);

        return isEqual;
    }

    private static final boolean isExist(String orgStr, String detStr) {
        // A null or empty source string never matches; otherwise this is a substring test.
        if (orgStr == null || orgStr.length() <= 0) {
            return false;

        } else {
            return ((orgStr.indexOf(detStr)) >= 0);
        }
    }

    private static boolean isExist(String[] materialArray, String searchWord) {
        // The array itself must be non-null; its elements may be null.
        for (int index = 0; index < materialArray.length; index++) {
            if (isEquals(materialArray[index], searchWord)) {
                return true;
            }
        }
        return false;
    }

    /**
     * リストが空か判断します。<br />
     * 
     * @param list 判断対象リスト<br />
     * @return 空の場合はtrue<br />
     */
    public static boolean isEmpty(Collection list) {
        // Public helper in which a null collection counts as empty.
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * These three logging helpers tag every entry with this class name and write at debug level
     * through SNMMgrLogger.
     */
    private static void debugLogging(String methodNm, String message) {
        SNMMgrLogger.printTraceLog(CLASS_NM, methodNm, message, SNMMgrLogger.DEBUG);
    }

    private static void loggingMethodStart(String methodNm, Object[] obj) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, obj);
    }

    private static void loggingMethodEnd(String methodNm, Object returnValue) {
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, returnValue);
    }

}

/*
 * Wraps one DFUnit for the monitoring account test table and keeps that unit's latest test result.
 * The dialog reads the name, type text and result text from it to build each table row, and writes
 * results with setTestResult. The result is one of four int codes, and the error-code list sorts
 * login failures from other failures.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class UnitTestObj {

    private DFUnit dfu;
    
    /**
     * Starts as untested, which is also what the dialog sets for every row before each test run.
     */
    private int testResult = UNIT_TEST_RESULT_UNTESTED;
    
    public static final int UNIT_TEST_RESULT_UNTESTED = 0;
    public static final int UNIT_TEST_RESULT_OK       = 1;
    public static final int UNIT_TEST_RESULT_NG       = 2;
    public static final int UNIT_TEST_RESULT_NG_LOGIN = 3;
    
    /**
     * Exception codes that the monitoring test reports as a login failure instead of a plain
     * failure.
     */
    public static final int[] ACCOUNT_LOGIN_ERROR_CODES = {
            52363301,
            52363306,
            52363307,
            52363308,
            52363299,
            8194
    };
    
    public UnitTestObj(DFUnit dfu) {
        this.dfu = dfu;
    }

    /**
     * DFUnitを取得します。
     * @return dfu
     */
    public DFUnit getDFUnit() {
        return dfu;
    }
    
    public String getUnitName() {
        String name = dfu.getName();
        // Names longer than 16 characters are cut to their first 16 and end with "...", so a
        // 20-character name shows as 16 characters plus "...".
        if (name.length() > 16) {
            name = name.substring(0, 16) + "...";
        }
        return name;
    }
    
    public int getUnitType() {
        return dfu.getDFType();
    }

    public String getUnitTypeString() {
        return dfu.getUtility().getArrayName(dfu.getUnitTypeString());
    }
    
    public int getTestResult() {
        return testResult;
    }
    
    public String getTestResultString() {
        
        String result = "---";
        
        // Any code other than the four listed leaves the text as "---".
        switch (testResult) {
        case UNIT_TEST_RESULT_UNTESTED:
            result = DiskArrayUtility.getLabelStr(
                    "ACCOUNT_LOGIN_MONITORING_TEST_RESULT_UNTESTED");
            break;
        case UNIT_TEST_RESULT_OK:
            result = DiskArrayUtility.getLabelStr(
                    "ACCOUNT_LOGIN_MONITORING_TEST_RESULT_OK");
            break;
        case UNIT_TEST_RESULT_NG:
            result = DiskArrayUtility.getLabelStr(
                    "ACCOUNT_LOGIN_MONITORING_TEST_RESULT_NG");
            break;
        case UNIT_TEST_RESULT_NG_LOGIN:
            result = DiskArrayUtility.getLabelStr(
                    "ACCOUNT_LOGIN_MONITORING_TEST_RESULT_NG_LOGIN");
            break;
        default:
        }
        
        return result;
    }

    public void setTestResult(int testResult) {
        this.testResult = testResult;
    }
}

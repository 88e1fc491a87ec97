/*
 * Holds the outcome of testing one monitoring account against one unit. The result is stored as
 * one of the UNIT_TEST_RESULT_ codes and turned into localized text only when read. copy() makes
 * an independent bean with the same unit name, code and locale.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTAccountMonitoringResult;

/**
 * アカウント情報(監視クライアント用)のテスト結果を保持するBeanです.
 *
 */
public class AccountMonitoringResultBean extends AbstractBean {
    
    /**
     * Holds the runtime class name and is read only by toString.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** 未テスト */
    public static final int UNIT_TEST_RESULT_UNTESTED = 0;
    /** OK（正常終了） */
    public static final int UNIT_TEST_RESULT_OK = 1;
    /** NG（機能エラー） */
    public static final int UNIT_TEST_RESULT_NG = 2;
    /** NG_LOGIN（ログインエラー） */
    public static final int UNIT_TEST_RESULT_NG_LOGIN = 3;

    /** テスト結果.(UNIT_TEST_RESULT_xxxx) */
    private int testResult = UNIT_TEST_RESULT_UNTESTED;
    /** 接続先ユニット名. */
    private String unitName;
    
    
    /**
     * インスタンスを生成します.
     * 
     * @param locale - 地域
     */
    public AccountMonitoringResultBean(Locale locale) {
        super(locale);
    }
    
    /**
     * テスト結果をセットします.
     * 
     * @param testResult （UNIT_TEST_RESULT_xxxx）
     */
    public void setTestResult(int testResult) {
        // The value is stored as given; nothing here limits it to the four UNIT_TEST_RESULT_
        // codes.
        this.testResult = testResult;
    }
    
    /**
     * テスト結果を取得します.
     * 
     * @return String テスト結果
     */
    public String getTestResult() {
        // The stored code is turned into text on each call, using this bean's locale.
        return DTAccountMonitoringResult.getTestResult(this.testResult, this.locale);
    }
    
    /**
     * ユニット名を取得します.
     * 
     * @return String ※ null 不可
     */
    public String getUnitName() {
        // This is null until setUnitName is called.
        return this.unitName;
    }
    
    /**
     * ユニット名をセットします.
     * 
     * @param unitName - String ※ null 不可
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
    
    /**
     * アカウント情報(監視クライアント用)のテスト結果Beanをコピーします.
     * 
     * @return アカウント情報(監視クライアント用)のテスト結果Bean
     */
    public AccountMonitoringResultBean copy() {
        // アカウント情報(監視クライアント用)のテスト結果Bean
        AccountMonitoringResultBean _result = 
            new AccountMonitoringResultBean(this.locale);
        
        // パラメータを設定
        _result.setUnitName(this.unitName);
        // The raw int code is copied, not the localized text, so the copy turns it into text with
        // the same locale.
        _result.setTestResult(this.testResult);
        
        return _result;
    }
    
    /*
     * (非 Javadoc)
     * 
     * @see jp.co.elbelio.rsd.snm.common.AbstractBean#toString()
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("CLASS_NAME").append(this.CLASS_NM);
        buf.append(",").append(super.toString());
        // toString shows the raw code; a login error, for example, appears as "testResult=3".
        buf.append(",").append("testResult").append("=").append(this.testResult);
        buf.append(",").append("unitName").append("=").append(this.unitName);
        return buf.toString();
    }
}

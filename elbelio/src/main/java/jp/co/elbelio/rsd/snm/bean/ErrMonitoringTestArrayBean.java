package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * 保守動作テスト表示画面 Bean。
 */
public class ErrMonitoringTestArrayBean extends AbstractBean implements ListItemBean {

    private String unitName;
    private String deviceType;
    private String testResult;

    /**
     * All three fields are left null. The compare methods and getRowID then work with null values.
     */
    protected ErrMonitoringTestArrayBean(Locale locale) {
        super(locale);
    }

    public ErrMonitoringTestArrayBean(String unitName, String deviceType, String testResult, Locale locale) {
        super(locale);
        this.unitName = unitName;
        this.deviceType = deviceType;
        this.testResult = testResult;
    }

    /**
     * 装置種別を取得する。<br>
     * @return String 装置種別
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * 装置種別を設定する。<br>
     * @param param String deviceType
     */
    public void setDeviceType(String param) {
          deviceType = param;
    }

    /**
     * 保守動作テスト結果を取得する。<br>
     * @return String 保守動作テスト結果
     */
    public String getTestResult() {
        return testResult;
    }

    /**
     * 保守動作テスト結果を設定する。<br>
     * @param param String testResult
     */
    public void setTestResult(String param) {
          testResult = param;
    }

    /**
     * 監視対象名を取得する。<br>
     * @return String 監視対象名
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * 監視対象名を設定する。<br>
     * @param param String unitName
     */
    public void setUnitName(String param) {
          unitName = param;
    }

    /**
     * 監視対象同士比較メソッド<br>
     * 監視対象名を比較する。
     * @param ite
     * @return 比較結果
     */
    public int doCompareUnitName(ErrMonitoringTestArrayBean ite) {
        // ite must not be null. AbstractBean.doCompare decides the order and how null names are
        // handled.
        return super.doCompare(getUnitName(), ite.getUnitName());
    }

    /**
     * 装置種別比較メソッド<br>
     * 装置種別を比較する。
     * @param ite
     * @return 比較結果
     */
    public int doCompareDeviceType(ErrMonitoringTestArrayBean ite) {
        return super.doCompare(getDeviceType(), ite.getDeviceType());
    }

    /**
     * 保守動作テスト結果 比較メソッド<br>
     * 保守動作テスト結果を比較する。
     * @param ite
     * @return 比較結果
     */
    public int doCompareResult(ErrMonitoringTestArrayBean ite) {
        return super.doCompare(getTestResult(), ite.getTestResult());
    }

    /**
     * 選択行ID<br>
     * 監視対象名を行IDとする
     * @return String 選択行ID
     */
    public String getRowID() {
        // The row ID is the unit name. Two rows with the same unit name share an ID, and a null
        // name gives a null ID.
        return getUnitName();
    }
}

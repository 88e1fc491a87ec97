/*
 * Holds a list of array information and an operation-mode code, both given at construction, plus a
 * monitoring-status string that is set later. The display getters pass the list or the mode code
 * to DTErrorMonitoring with this bean's locale and return the resulting strings and icon names.
 * Nothing is cached, so each call recomputes its result from the current fields.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTErrorMonitoring;

/**
 * エラー監視Bean。<br>
 */
public class ErrorMonitoringBean extends AbstractBean {
    
    /**
     * 保持するアレイ情報リスト
     */
    private List arrayInfos;
    
    /**
     * エラー監視（ETB参加）
     */
    private String monitoringStatus;
    
    /**
     * 動作モード
     */
    private int operationMode;
    

    
    
    /**
    * コンストラクタ
    * @param arrayInfos エラー監視情報
    * @param operationMode 動作モード
    * @param locale ロケール
    */
    public ErrorMonitoringBean(List arrayInfos, int operationMode, Locale locale){
        
        // The locale reaches AbstractBean and is read back as this.locale by every
        // DTErrorMonitoring call below.
        super(locale);
        
        // The list is assigned as given, with no copy, so later changes to the caller's list show
        // up in the status results.
        this.arrayInfos = arrayInfos;            
        this.operationMode = operationMode;
    }

    /**
     * 全サブシステムについての保守状態アイコンを取得する。
     * @return 常に空文字
     */
    public String getgetAllSubsystemStatusIcon() {

        String ret = "";

        
        return ret;
    }

    /**
     * 全サブシステムについての保守状態文字列を取得する。
     * @return 保守状態文字列
     */
    public String getAllSubsystemStatus() {

        String ret = "";

        // The subsystem status text is derived from the whole arrayInfos list on every call.
        ret = DTErrorMonitoring.getAllSubsystemStatusString(this.arrayInfos, this.locale);

        return ret;
    }


    /**
     * 全サブシステムについての保守状態アイコンを取得する。
     * @return アイコン名
     */
    public String getAllSubsystemStatusIconName() {

        String ret = null;

        // The icon name comes from the same list as getAllSubsystemStatus, so the two results stay
        // consistent with each other.
        ret = DTErrorMonitoring.getAllSubsystemStatusIconName(this.arrayInfos, this.locale);

        return ret;
    }



    /**
     * 監視状態を取得する。
     * @return 監視状態
     * 
     */
    public String getMonitoringMode() {
        // Returns null until setMonitoringMode is called, because the constructor never sets this
        // field.
        return this.monitoringStatus;
    }

    /**
     * 監視状態を設定する。
     * @param status 監視状態
     */
    public void setMonitoringMode(String status) {
        this.monitoringStatus = status;
    }


    /**
     * 動作モードを取得する。
     * @return OperationMode 動作モード
     */
    public String getOperationMode() {
        // The int mode is kept raw and converted to localized text on every read, so
        // setOperationMode takes an int while this getter returns a String.
        return DTErrorMonitoring.getOperationModeString(this.operationMode, this.locale);
    }
    
    /**
     * 動作モードを設定する。
     * @param operationMode 動作モード
     */
    public void setOperationMode(int operationMode) {
        this.operationMode = operationMode;
    }

}

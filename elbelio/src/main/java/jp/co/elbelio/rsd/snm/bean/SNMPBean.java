package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * SNMPの設定を行う画面を表現するBeanです
 *
 */
public class SNMPBean extends AbstractBean {

    /**
     * 構成情報の設定情報サイズ
     */
    public static final int SNMP_CONF_DATA_SIZE     = 4095;

    /**
     * SNMP名称の設定情報サイズ
     */
    public static final int SNMP_NAME_DATA_SIZE     = 254;

    /**
     * 構成情報
     */
    private String confInfo     = "";

    /**
     * SNMP名称
     */
    private String nameInfo       = "";

    /**
     * コンストラクタ
     * @param locale ロケール
     */
    public SNMPBean(Locale locale){
        // confInfo and nameInfo stay at their initial empty strings.
        super(locale);
    }

    /**
     * コンストラクタ
     * @param confInfo 構成情報
     * @param nameInfo SNMP名称
     * @param locale ロケール
     */
    public SNMPBean(String confInfo, String nameInfo, Locale locale){
        super(locale);

        // Overwrites the empty defaults, so passing null leaves null rather than an empty string.
        // Neither value is checked against SNMP_CONF_DATA_SIZE (4095) or SNMP_NAME_DATA_SIZE
        // (254).
        this.confInfo   = confInfo;
        this.nameInfo    = nameInfo;
    }

    /**
     * 構成情報のセッターです
     * @param confInfo SNMP構成情報
     */
    public void setConfInfo(String confInfo){
        this.confInfo    = confInfo;
    }

    /**
     * SNMP名称のセッターです
     * @param nameInfo SNMP名称
     */
    public void setNameInfo(String nameInfo){
        this.nameInfo    = nameInfo;
    }

    /**
     * 構成情報のゲッターです
     * @return String SNMP構成情報
     */
    public String getConfInfo(){
        return this.confInfo;
    }

    /**
     * SNMP名称のゲッターです
     * @return String SNMP名称
     */
    public String getNameInfo(){
        return this.nameInfo;
    }
}

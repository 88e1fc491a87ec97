/*
 * Holds one row of an alert parts table. Callers fill the icon, name, status, tray, type and index
 * fields through setters, and the table reads them back through the getters, the doCompare methods
 * for sorting and getRowID for row identity. Every setter except setAlertPartsStatus stores its
 * argument as given; that one takes a resource key and stores the text SNMStringResolver finds for
 * the bean's locale. Each doCompare method hands a pair of getter values to
 * AbstractBean.doCompare.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;

public class AlertsListItemBean extends AbstractBean {

    /** パーツリペア用ボタンキー */
    public static final String KEY_ALERT_PARTS_REPAIR = "Alerts.PartsList.Parts.RepairSlot";

    /** リペア手順用コンテンツキー */
    public static final String KEY_CONTENTS_TITLE       = "AlartInfoDialog.title.Repair";
    /**
     * These are resource keys, not display text. Like the key given to setAlertPartsStatus, they
     * must be looked up for a locale before they are shown.
     */
    public static final String KEY_INSERTREPAIR_TITLE   = "AlartInfoDialog.Repair.procedures.step2";
    public static final String KEY_INSERTREPAIR_DESC    = "AlartInfoDialog.Repair.procedures.step2.text1";
    public static final String KEY_NUMBER_ORDINAL_MAIN  = "Number.ordinal.";
    public static final String KEY_NUMBER_CARDINAL_MAIN = "Number.cardinal.";

    public static final String  PARTS_STATUS_EMPTY     = "Alerts.PartsList.Status.Empty";
    public static final String  PARTS_TYPE_TRAY0       = "Alerts.PartsList.Parts.Tray00";
    public static final String  PARTS_TYPE_TRAY1       = "Alerts.PartsList.Parts.Tray01";
    public static final String  PARTS_STATUS_WARN      = "Alerts.PartsList.Status.Warning";
    public static final String  PARTS_STATUS_ALARM     = "bean.AlertsListItemBean.status.alarm";
    public static final String  PARTS_STATUS_WARNING   = "bean.AlertsListItemBean.status.warning";

    /**
     * Lowercase names matching the suffixes of the four doCompare methods below: part, status,
     * tray and type.
     */
    public static final String ALERTSLISTITEMBEAN_PART   = "part";
    public static final String ALERTSLISTITEMBEAN_STATUS = "status";
    public static final String ALERTSLISTITEMBEAN_TRAY   = "tray";
    public static final String ALERTSLISTITEMBEAN_TYPE   = "type";

    /**
     * Every field starts null and stays null until its setter runs, so the getters, the
     * comparisons and getRowID can all see null.
     */
    private String alertPartsIcon;
    private String alertPartsName;
    private String alertPartsStatusIcon;
    private String alertPartsStatus;
    private String alertPartsTray;
    private String alertPartsType;
    private String obstPartIndex;

    public AlertsListItemBean(Locale locale) {
        super(locale);
    }

    /**
     * "alertPartsIcon"パラメータを設定する
     *
     * @param String パラメータ
     */
    public void setAlertPartsIcon (String alertPartsIcon) {
        this.alertPartsIcon = alertPartsIcon;
    }

    public String getAlertPartsIcon() {
        return alertPartsIcon;
    }

    /**
     * "alertPartsName"パラメータを設定する
     *
     * @param String パラメータ
     */
    public void setAlertPartsName (String alertPartsName) {
        this.alertPartsName = alertPartsName;
    }

    public String getAlertPartsName() {
        return alertPartsName;
    }

    /**
     * "alertPartsStatusIcon"パラメータを設定する
     *
     * @param String パラメータ
     */
    public void setAlertPartsStatusIcon (String alertPartsStatusIcon) {
        this.alertPartsStatusIcon = alertPartsStatusIcon;
    }

    public String getAlertPartsStatusIcon() {
        return alertPartsStatusIcon;
    }

    /**
     * "alertPartsStatus"パラメータを設定する
     *
     * @param String パラメータ
     */
    public void setAlertPartsStatus (String resolverKey) {
        // Stores the looked-up text, not the key. getAlertPartsStatus therefore returns localized
        // text, and doCompareStatus orders rows by that text, which can differ between locales for
        // the same keys.
        this.alertPartsStatus = SNMStringResolver.getInstance().getString(resolverKey, locale);
    }

    public String getAlertPartsStatus() {
        return alertPartsStatus;
    }

    /**
     * "alertPartsTray"パラメータを設定する
     *
     * @param String パラメータ
     */
    public void setAlertPartsTray (String alertPartsTray) {
        this.alertPartsTray = alertPartsTray;
    }

    public String getAlertPartsTray() {
        return alertPartsTray;
    }

    /**
     * "alertPartsType"パラメータを設定する
     *
     * @param String パラメータ
     */
    public void setAlertPartsType (String alertPartsType) {
        this.alertPartsType = alertPartsType;
    }

    public String getAlertPartsType() {
        return alertPartsType;
    }

    /**
     * "obstPartIndex"パラメータを設定する
     *
     * @param String パラメータ
     */
    public void setObstPartIndex (String obstPartIndex) {
        this.obstPartIndex = obstPartIndex;
    }

    public String getObstPartIndex() {
        return obstPartIndex;
    }

    /**
     * テーブルをソートするときに呼び出される。<BR>
     * オブジェクトのコンテキストが一致しているかいないかを確認する。<BR>
     * 一致している場合には１、していない場合には－１を復帰します。
     *
     * @param  object 比較対象のオブジェクト
     * @return 比較結果を復帰
     */
    public int doComparePart(AlertsListItemBean object) {
        // Compares by part name. The argument must not be null, since its getter is called
        // directly.
        return super.doCompare(getAlertPartsName(), object.getAlertPartsName());
    }

    /**
     * テーブルをソートするときに呼び出される。<BR>
     * オブジェクトのコンテキストが一致しているかいないかを確認する。<BR>
     * 一致している場合には１、していない場合には－１を復帰します。
     *
     * @param  object 比較対象のオブジェクト
     * @return 比較結果を復帰
     */
    public int doCompareStatus(AlertsListItemBean object) {
        return super.doCompare(getAlertPartsStatus(), object.getAlertPartsStatus());
    }

    /**
     * テーブルをソートするときに呼び出される。<BR>
     * オブジェクトのコンテキストが一致しているかいないかを確認する。<BR>
     * 一致している場合には１、していない場合には－１を復帰します。
     *
     * @param  object 比較対象のオブジェクト
     * @return 比較結果を復帰
     */
    public int doCompareTray(AlertsListItemBean object) {
        // Compares the tray strings exactly as passed to setAlertPartsTray, with no locale lookup.
        return super.doCompare(getAlertPartsTray(), object.getAlertPartsTray());
    }

    /**
     * テーブルをソートするときに呼び出される。<BR>
     * オブジェクトのコンテキストが一致しているかいないかを確認する。<BR>
     * 一致している場合には１、していない場合には－１を復帰します。
     *
     * @param  object 比較対象のオブジェクト
     * @return 比較結果を復帰
     */
    public int doCompareType(AlertsListItemBean object) {
        return super.doCompare(getAlertPartsType(), object.getAlertPartsType());
    }

    /**
     * 列が特定できるID情報を復帰する
     *
     */
    public String getRowID() {
        // The row ID is whatever string setObstPartIndex stored. It is null until that setter
        // runs, and two rows given the same index share an ID.
        return getObstPartIndex();
    }

 }

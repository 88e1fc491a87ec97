/*
 * Holds one row of the host group option list: an option label number, a boolean setting, a
 * first-row flag and a common flag. DTHostGroup turns the label number and the locale into display
 * text. The boolean becomes the strings a page needs, such as "true"/"false", "selected" or
 * "checked". The common flag is off after construction and is changed only by setCommon; when set,
 * it makes getName and getLabel return the common-value text instead of the per-option text.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;

/**
 * 【View】ホストグループ作成画面の[ホストグループオプション]のリストに表示されるデータを格納します。
 */
public class ViewHostGroupOptionBean extends AbstractBean {

    /**
     * Read through getClass at run time, so a subclass instance reports its own class name in
     * toString.
     */
    private final String    CLASS_NM = this.getClass().getName();

    /**
     * ホストグループオプションのラベル番号を表します。
     * @see    DTHostGroup
     */
    protected int label;

    /**
     * ホストグループオプションのパラメータを表します。
     * @see    DTHostGroup
     */
    protected boolean param;

    /**
     * 一覧で値を先頭に表示する場合に、trueにセットされます。
     */
    protected boolean isFirst;

    /**
     * ホストグループ以外の場合（または全ホストグループ）、trueになります。
     */
    protected boolean isCommon;

    /**
     * 正を表す文字列です。
     */
    public static final String TRUE = "true";

    /**
     * 偽を表す文字列です。
     */
    public static final String FALSE = "false";

    /**
     * ホストグループオプションが選択されていた場合、"selected"とする文字列です。
     */
    protected static final String SELECTED = "selected";

    /**
     * ホストグループオプションのチェックボックスをチェック状態にする場合に使う文字列です。
     */
    protected static final String CHECKED = "checked";

    /**
    * 指定されたオプションを使って設定情報保持Beanインスタンスを生成します。
    *
    * @param  label ホストグループオプションのラベル番号
    * @param  param ホストグループオプションのパラメータ。
    * @param  isFirst 一覧で値を先頭に表示する場合にtrue。
    * @param  locale    ロケール
     *
    */
    public ViewHostGroupOptionBean(int label, boolean param, boolean isFirst, Locale locale) {

        super(locale);
        this.label = label;
        this.param = param;
        this.isFirst = isFirst;
        // Every instance starts as a per-option row; setCommon(true) must be called afterwards for
        // the common entry, which changes what getName and getLabel return.
        this.isCommon = false;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {

        StringBuffer sb = new StringBuffer();
        sb.append("CLASS_NAME").append(CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("label").append("=").append(this.label);
        sb.append(",").append("param").append("=").append(this.param);
        sb.append(",").append("isFirst").append("=").append(this.isFirst);

        return sb.toString();
    }

    /**
     * ホストグループオプションの名前を返します。
     *
     * @return ホストグループオプションの名前
     */
    public String getName() {

        // The common flag wins over the label: when it is set, the name depends on neither label
        // nor locale.
        if (isCommon) {
            return DTHostGroup.getCommonName();
        } else {
            return DTHostGroup.getOptionName(label, locale);
        }
    }

    /**
    * ホストグループオプションの値を返します。
    *
    * @return ホストグループオプションの値
     */
    public String getValue() {

        // Gives the boolean as text, for example param true gives "true", matching the value
        // getTrueString returns.
        return param ? TRUE : FALSE;
    }

    /**
     * trueを表す値を返します。
     *
     * @return  trueを表す値
     */
    public String getTrueString() {

        return TRUE;
    }

    /**
    * チェックボックスを選択状態にするためのラベルを返します。
    *
    * @return 選択されている場合は"selected"を返します。
    */
    public String getSelected() {

        // Only the param flag decides this; a false param yields an empty string, so nothing is
        // added.
        return param ? SELECTED : "";
    }

    /**
     * チェックボックスを選択状態にするためのラベルを返します。
     *
     * @return 選択されている場合は"checked"を返します。
     */
    public String getChecked() {

        // Same rule as getSelected but for checkboxes: true gives "checked", false an empty
        // string.
        return param ? CHECKED : "";
    }

    /**
     * 1つ目のホストグループオプションの値かどうかを返します。
     *
     * @return 1つ目のホストグループオプションの値の場合は"true"を返します。
     */
    public String getIsFirst() {

        return isFirst ? TRUE : FALSE;
    }

    /**
     * 1つ目のホストグループオプションの値であることを設定します。
     */
    public void setIsFirst(boolean isFirst) {

        this.isFirst = isFirst;
    }

    /**
     * ホストグループオプションのラベルを返します。
     *
     * @return ホストグループオプションのラベル
     */
    public String getLabel() {

        // With the common flag set, the label number goes to getCommon instead of getOptionLabel,
        // so the same number can give different text.
        if (isCommon) {
            return DTHostGroup.getCommon(label, locale);
        } else {
            return DTHostGroup.getOptionLabel(label, locale);
        }
    }

    /**
     * ホストグループオプションのラベルIDを返します。
     *
     * @return ホストグループオプションのラベルID
     */
    public String getLabelID() {

        // Plain decimal form of the label number, for example 3 becomes "3", unlike getLabel,
        // which returns localized text.
        return String.valueOf(label);
    }

    /**
     * 操作対象のホストグループオプションのラベルを設定します。
     *
     * @param  label ホストグループオプションのラベル番号
     */
    public void setLabel(int label) {

        this.label = label;
    }

    /**
     * ホストグループオプションのパラメータを返します。
     *
     * @return ホストグループオプションのパラメータ
     */
    public String getParam() {

        return DTHostGroup.getOptionParam(this.param, locale);
    }

    /**
    * 操作対象のホストグループオプションに対し、
    * パラメータを設定します。
    *
    * @param  param ホストグループオプションのパラメータ
    */
    public void setParam(boolean param) {
        this.param = param;
    }

    /**
    * 共通値の場合はtrueを設定します。
    *
    * @param  flag 共通値の場合はtrue
    */
    public void setCommon(boolean flag) {

        this.isCommon = flag;
    }
}

/*
 * Base for pull-down entries holding a label number and a selected flag. Subclasses supply the
 * getName and getLabel text. This class gives the label as a string or an int, the "selected"
 * marker derived from the flag, and a toString listing both values.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * 【View】プルダウンリストに表示されるデータを格納します。
 */
public abstract class ViewPullDownListBean extends AbstractBean {

    /**
     * Read through getClass, so it names the concrete subclass rather than this abstract class.
     */
    private final String    CLASS_NM = this.getClass().getName();

    /**
     * プルダウンリストのラベル番号を表します。
     */
    protected int label;

    /**
     * プルダウンリストのパラメータを表します。
     */
    protected boolean param;

    /**
     * 正を表す文字列です。
     */
    public static final String TRUE = "true";

    /**
     * 偽を表す文字列です。
     */
    public static final String FALSE = "false";

    /**
     * プルダウンリストが選択されていた場合、"selected"とする文字列です。
     */
    protected static final String SELECTED = "selected";

    /**
    * 指定されたオプションを使って設定情報保持Beanインスタンスを生成します。
    *
    * @param  label プルダウンリストのラベル番号
    * @param  param プルダウンリストのパラメータ。
    * @param  locale    ロケール
     *
    */
    public ViewPullDownListBean(int label, boolean param, Locale locale) {

        super(locale);
        this.label = label;
        this.param = param;
    }

    /**
     * 名前を返します。
     *
     * @return 名前
     */
    public abstract String getName();

    /**
     * 名前に対応するラベルを返します。
     *
     * @return ラベル
     */
    public abstract String getLabel();

    /**
     * {@inheritDoc}
     */
    public String toString() {

        StringBuffer sb = new StringBuffer();
        sb.append("CLASS_NAME").append(CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("label").append("=").append(this.label);
        sb.append(",").append("param").append("=").append(this.param);

        return sb.toString();
    }

    /**
    * プルダウンをパラメータにあわせて選択状態にするためのラベルを返します。
    *
    * @return 選択されている場合は"selected"を返します。
    */
    public String getSelected() {

        // A true param gives "selected"; false gives an empty string, so nothing is added.
        return param  ? SELECTED : "";
    }

    /**
     * プルダウンリストのラベルIDを返します。
     *
     * @return プルダウンリストのラベルID
     */
    public String getLabelID() {

        // Decimal text of the label number, for example 2 becomes "2"; getLabelValue returns the
        // same number as an int.
        return String.valueOf(label);
    }

    /**
     * プルダウンリストのラベル数値を返します。
     *
     * @return プルダウンリストのラベル数値
     */
    public int getLabelValue() {

        return label;
    }

    /**
     * プルダウンリストのラベル番号を設定します。
     *
     * @param  label プルダウンリストのラベル番号
     */
    public void setLabel(int label) {

        this.label = label;
    }

    /**
     * リストの選択状態を切り替えます。
     *
     * @param  flag trueの場合、リスト選択されます。
     */
    public void setParam(boolean flag) {

        // Changing the flag alters what getSelected returns on its next call.
        this.param = flag;
    }

}

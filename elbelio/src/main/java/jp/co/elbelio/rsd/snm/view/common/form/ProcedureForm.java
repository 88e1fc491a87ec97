package jp.co.elbelio.rsd.snm.view.common.form;

/**
 * <p>
 * 共通Form
 * リフレッシュフラグ持ち
 * 親クラス : BaseForm
 * </p>
 *
 */
public class ProcedureForm extends BaseForm {

    /**
     * シリアライズ用シリアルバージョンUID.
     */
    private static final long serialVersionUID = 0L;

    /**
     * <pre>
     * [ リフレッシュフラグ ]
     * </pre>
     */
    private boolean refreshFlg = false;

    /**
     * 属性情報を出力
     */
    public String toString() {
        // BaseForm's text already ends with a comma, so this gives
        // ...,refreshAfterErr=false,refreshFlg=true,.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("refreshFlg").append(EQUAL).append(getRefreshFlgString()).append(SEPARATOR);
        return sb.toString();
    }

    /**
     * refreshFlgを取得
     * @return refreshFlg属性値
     */
    public boolean isRefreshFlg() {
        return refreshFlg;
    }

    /**
     * refreshFlgをセット
     * @param refreshFlg
     */
    public void setRefreshFlg(boolean refreshFlg) {
        this.refreshFlg = refreshFlg;
    }

    /**
     * refreshFlgを文字列型表現で取得.
     * @return refreshFlgの値
     */
    public String getRefreshFlgString() {
        // Always returns "true" or "false", never null.
        return Boolean.toString(refreshFlg);
    }
}

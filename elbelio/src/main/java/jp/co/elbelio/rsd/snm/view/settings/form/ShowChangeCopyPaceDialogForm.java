/*
 * Clone-pair copy-speed form that holds the speed as a string. The field is protected, so
 * subclasses can read it directly.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>クローンペアコピースピード変更画面のフォームクラス</p>
 *
 */
public class ShowChangeCopyPaceDialogForm extends ProcedureForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

    /**
     * Taken from the runtime class, so subclasses report their own name.
     */
    private final String CLASS_NAME = this.getClass().getName();

    protected String copyPace;

    /**
     * <p>コピースピードを取得します。</p>
     * @return 変更対象のコピースピード
     */
    public String getCopyPace() {
        // Null until setCopyPace is called.
        return copyPace;
    }

    /**
     * <p>コピースピードを設定します。</p>
     * @param copyPace 変更対象のコピースピード
     */
    public void setCopyPace(String copyPace) {
        this.copyPace = copyPace;
    }

    /**
     * 内容文字列を取得します.
     * @return String デバッグ用に使う内容文字列
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // With no speed set, the result is "{<class>,copyPace=null}->" followed by the parent's
        // text.
        StringBuffer buf = new StringBuffer();

        //デバッグ文字列の開始
        buf.append("{").append(CLASS_NAME).append(",");
        buf.append("copyPace").append("=").append(copyPace);
        buf.append("}->").append(super.toString());
        //デバッグ文字列の終了

        return buf.toString();
    }

}

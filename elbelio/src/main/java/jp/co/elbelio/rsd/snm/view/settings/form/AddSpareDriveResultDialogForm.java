/*
 * Result-screen form that inherits all fields of the spare-drive-add form and only changes the
 * debug string.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

/**
 * <p>
 * 「スペアドライブの追加」完了画面のフォームクラス
 * </p>
 *
 */
public class AddSpareDriveResultDialogForm extends ShowAddSpareDriveDialogForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();


    /**
     * 内容文字列を取得します.
     * @see java.lang.Object#toString()
     */
    public String toString() {

        // Output begins "CLASS_NAME" followed directly by the runtime class name, with no "="
        // between them.
        StringBuffer buf = new StringBuffer();

        //デバッグ文字列の開始
        buf.append("CLASS_NAME").append(CLASS_NM).append(",");
        // The parent's text also starts with the runtime class name, so the name appears twice.
        buf.append(super.toString()).append(",");
        //メンバー変数の文字列
        buf.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
        //デバッグ文字列の終了

        return buf.toString();
    }
}

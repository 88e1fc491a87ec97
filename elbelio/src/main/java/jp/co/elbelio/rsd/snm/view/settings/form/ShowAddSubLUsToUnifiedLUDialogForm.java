/*
 * Form for adding sub-LUs to a unified LU. It holds the target LUN as a string and the serialized
 * sub-LU table state, both stored and returned as given. Its debug text lists its own fields
 * first, then the parent's text.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * 「統合LUへのサブLU追加」画面のフォームです。
 *
 */
public class ShowAddSubLUsToUnifiedLUDialogForm extends BaseForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1L;

    /**
     * Taken from the runtime class, so a subclass instance reports the subclass name.
     */
    private final String CLASS_NAME = this.getClass().getName();

    /** 統合LUのLUN */
    private String unifiedLUN;

    /**
     * サブLU一覧のシリアライズオブジェクト
     */
    private String subLUsTableContext;

    /**
     * 統合LUのLUNのgetterメソッドです
     * @return unifiedLUN 統合LUのLUN
     */
    public String getUnifiedLUN() {
        return unifiedLUN;
    }

    /**
     * 統合LUのLUNのsetterメソッドです
     * @param unifiedLUN 統合LUのLUN
     */
    public void setUnifiedLUN(String unifiedLUN) {
        this.unifiedLUN = unifiedLUN;
    }

    /**
     * サブLU一覧のシリアライズオブジェクトのgetterメソッドです
     * @return subLUsTableContext サブLU一覧のシリアライズオブジェクト
     */
    public String getSubLUsTableContext() {
        return subLUsTableContext;
    }

    /**
     * サブLU一覧のシリアライズオブジェクトのsetterメソッドです
     * @param subLUsTableContext サブLU一覧のシリアライズオブジェクト
     */
    public void setSubLUsTableContext(String subLUsTableContext) {
        this.subLUsTableContext = subLUsTableContext;
    }

    /**
     * 内容文字列を取得します.
     * @return String デバッグ用に使う内容文字列
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // With unifiedLUN "5" and no table state, the result is
        // "{<class>,unifiedLUN=5,subLUsTableContext=null,}->" followed by the parent's text.
        StringBuffer buf = new StringBuffer();

        // デバッグ文字列の開始
        buf.append("{").append(CLASS_NAME).append(",");
        buf.append("unifiedLUN").append("=").append(unifiedLUN).append(",");
        buf.append("subLUsTableContext").append("=").append(subLUsTableContext).append(",");
        // Own fields are wrapped in braces before the arrow, and the parent's part is appended
        // last.
        buf.append("}->").append(super.toString());
        // デバッグ文字列の終了

        return buf.toString();
    }
}

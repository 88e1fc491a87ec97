/*
 * Holds one string, the target table context from the CHAP filter dialog, on top of the shared
 * BaseForm state; the setter stores it unchanged and the getter returns it with no checks or
 * conversion.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * CHAPフィルターダイアログでのユーザーの選択肢を格納するためのフォームオブジェクトです。
 *
 */
public class ChapDetailDialogTargetFilterForm extends BaseForm {

    private static final long serialVersionUID = 0L;

    private String targetTableContext;

    /**
     * @return targetTableContext
     */
    public String getTargetTableContext() {
        return targetTableContext;
    }

    /**
     * @param targetTableContext セットする targetTableContext
     */
    public void setTargetTableContext(String targetTableContext) {
        this.targetTableContext = targetTableContext;
    }

}

/*
 * Carries the dialog's write-compare value, check mode and confirm flag between requests. Defaults
 * are value 1, check mode 0 and confirm on, so an unchanged new form makes the result action
 * forward to the confirm screen.
 */
package jp.co.elbelio.rsd.snm.view.settings.satawritecompare.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowChangeSATAWriteCompareDialogForm extends ProcedureForm {
    private static final long serialVersionUID = 1L;

    /** ライトベリファイ有効フラグ */
    private int sataWriteCompare = 1;

    /** ライトベリファイモード */
    private int sataWriteCompareCheckMode = 0;

    /** 確認画面へ遷移するかどうかフラグ */
    private boolean confirmFlg;

    /**
     * Confirm starts true, so confirmation is the default path.
     */
    public ShowChangeSATAWriteCompareDialogForm() {
        confirmFlg = true;
    }

    public int getSataWriteCompare() {return sataWriteCompare;}

    public void setSataWriteCompare(int sataWriteCompare) {this.sataWriteCompare = sataWriteCompare;}

    public int getSataWriteCompareCheckMode() {return sataWriteCompareCheckMode;}

    public void setSataWriteCompareCheckMode(int sataWriteCompareCheckMode) {this.sataWriteCompareCheckMode = sataWriteCompareCheckMode;}

    public boolean isConfirmFlg() {return confirmFlg;}

    public void setConfirmFlg(boolean confirmFlg) {this.confirmFlg = confirmFlg;}
}

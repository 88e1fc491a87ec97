package jp.co.elbelio.rsd.snm.view.groups.rgexp.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ChangePriorityRGExpダイアログに表示するデータを持つFormクラス。
 *
 */
public class ShowChangePriorityRGExpDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    /**
     * The constant for priority mode - RG Expansion.
     */
    private static final int PRIORITY_MODE_RGEXP = 1;
    
    /**
     * 拡張処理優先モード
     */
    private int priorityMode = 0;

    /**
     * 拡張処理優先モードのgetter
     *
     * @return 拡張処理優先モード
     */
    public int getPriorityMode() {
        return priorityMode;
    }

    /**
     * 拡張処理優先モードのsetter
     *
     * @param priorityMode
     *             拡張処理優先モード
     */
    public void setPriorityMode(int priorityMode) {
        // Any int is stored unchecked; only 1 is treated as RG expansion mode.
        this.priorityMode = priorityMode;
    }
    
    /**
     * RG拡張モードか判定する
     * 
     * @return 判定結果。trueの場合はRG拡張モード
     */
    public boolean isPriorityModeRGExp() {
        // Only the exact value 1 counts; the default 0 and every other value give false.
        return priorityMode == PRIORITY_MODE_RGEXP;
    }

    /**
     * RG拡張モードを設定する。
     * @param bln 設定値
     */
    public void setPriorityModeRGExp(boolean bln) {
        // Passing false always writes 0, so any earlier value other than 1 is lost.
        this.priorityMode = bln ? PRIORITY_MODE_RGEXP : 0;
    }

}

/*
 * Form bean for the RAID group expansion cancel dialog and, through its confirm and result
 * subclasses, the following steps. ShowRemoveRGExpDialogAction casts its form to this type and
 * reads the checked RAID group numbers from rgTableContext. In maintenance mode, the action sets
 * originalMode to "0" when it is null before forwarding. targetRGNos is only stored and returned
 * here.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 拡張中RAIDGroup縮退処理のフォームクラス。
 * 
 * 
 */
public class ShowRemoveRGExpDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    /**
     * RAIDグループ・テーブルコンテキスト
     */
    private String rgTableContext;

    /**
     * 動的画面遷移を行うために使用するオリジナルモード
     */
    private String originalMode = null;

    /*******************************************
     * 定数宣言
     *******************************************/
    /** 拡張モードAfter */
    private static final String ORIGINALMODE_AFTER = "0";

    /**
     * Maintenance画面に送る拡張中のRAIDGroupのRAIDGroup番号
     */
    private String[] targetRGNos = null;

    /**
     * RAIDグループ・テーブルコンテキストのgetter
     * 
     * @return rgTableContext
     */
    public String getRGTableContext() {
        return rgTableContext;
    }

    /**
     * RAIDグループ・テーブルコンテキストのsetter
     * 
     * @param rgTableContext
     *            rgTableContext
     */
    public void setRGTableContext(String rgTableContext) {
        this.rgTableContext = rgTableContext;
    }

    /**
     * 動的画面遷移を行うために使用するOriginalModeのgetter
     * 
     * @return originalModeモード値
     */
    public String getOriginalMode() {
        return originalMode;
    }

    /**
     * 動的画面遷移を行うために使用するOriginalModeのsetter
     * 
     * @param originalMode
     *            設定するオリジナルモード値
     */
    public void setOriginalMode(String originalMode) {
        this.originalMode = originalMode;
    }

    /**
     * 変更後のモードか判断
     *
     * @return 変更後のモードの場合true
     */
    public boolean isCancelModeAfter() {
        // True only when originalMode is "0", so "0" gives true and "1" gives false. Because
        // equals is called on the field, a null originalMode throws NullPointerException, which
        // the action's null-to-"0" step avoids on its success path.
        if (originalMode.equals(ORIGINALMODE_AFTER)) {
            return true;
        }
        return false;
    }

    /**
     * Maintenance画面に送る拡張中のRAIDGroupのRAIDGroup番号
     * 
     * @return targetRGNos
     */
    public String[] getTargetRGNos() {
        return targetRGNos;
    }

    /**
     * Maintenance画面に送る拡張中のRAIDGroupのRAIDGroup番号
     * 
     * @param targetRGNos
     *            RAIDGroup番号
     */
    public void setTargetRGNos(String[] targetRGNos) {
        // Keeps the caller's array reference as given; the default is null.
        this.targetRGNos = targetRGNos;
    }

}

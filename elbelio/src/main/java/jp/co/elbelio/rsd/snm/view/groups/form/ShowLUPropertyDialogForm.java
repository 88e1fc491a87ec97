/*
 * Holds the values of the LU property dialog: the target LU number as a string, the context string
 * of its sub-LU table and the tab ID of the selected LU. Each is a plain field with a getter and a
 * setter.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * LUプロパティダイアログ画面
 *
 */
public class ShowLUPropertyDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 1L;

    /**
     * プロパティダイアログに対象となるLUの情報を保持
     */
    private String targetLUN;

    /**
     * コンテキスト
     */
    private String subLUsTableContext;

    /**
     * 選択LUのTabID
     */
    private String logicalUnitTabID;

    /**
     *
     * 対象のLUN(No)を取得します。
     *
     * @return 選択中のLUN
     */
    public String getTargetLUN() {
        // Null until setTargetLUN is called; the string is returned as stored and is not parsed
        // into a number.
        return targetLUN;
    }

    /**
     *
     * 対象のLUN(No)を設定します。
     *
     * @param targetLUN 対象のLUN
     */
    public void setTargetLUN(String targetLUN) {
        this.targetLUN = targetLUN;
    }

    /**
     *
     * コンテキスト
     * コンテキストを取得します。
     *
     * @return コンテキスト
     */
    public String getSubLUsTableContext() {
        return subLUsTableContext;
    }

    /**
     *
     * コンテキスト
     * コンテキストを設定します。
     *
     * @param subLUsTableContext コンテキスト
     */
    public void setSubLUsTableContext(String subLUsTableContext) {
        // Stored as given; nothing here checks or parses the context string.
        this.subLUsTableContext = subLUsTableContext;
    }

    /**
     * 選択LUのTabIDを取得します。
     *
     * @return 選択LUのTabID
     */
    public String getLogicalUnitTabID() {
        return logicalUnitTabID;
    }

    /**
     *  選択LUのTabIDを設定します。
     *
     * @param logicalUnitTabID 選択LUのTabID
     */
    public void setLogicalUnitTabID(String logicalUnitTabID) {
        this.logicalUnitTabID = logicalUnitTabID;
    }

}

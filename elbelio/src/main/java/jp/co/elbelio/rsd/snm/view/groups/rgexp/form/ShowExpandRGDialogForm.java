/*
 * Form bean for the RAID group expansion dialog, holding five properties: two table-context
 * strings, the expanded capacity, the target group number and a refresh flag. Its accessors only
 * store and return values, with no parsing, validation or derived logic. ExpandRGConfirmDialogForm
 * and ExpandRGResultDialogForm extend it, so the same properties carry through those steps. The
 * strings start as null and the flag as false until set.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ExpandRGダイアログに表示するデータを持つFormクラス。
 * 
 * 
 */
public class ShowExpandRGDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    /**
     * RAIDグループ・テーブルコンテキスト
     */
    private String rgTableContext;

    /**
     * ExpandRGDialogテーブルコンテキスト
     */
    private String expandRGDialog_TableContext;

    /**
     * 拡張容量
     */
    private String expandedCapacity = null;

    /**
     * ターゲットRGNo
     */
    private String targetRGNo = null;

    /**
     * 容量情報更新フラグ
     */
    private boolean refreshCapacityFlag = false;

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
     * ExpandRGDialogテーブルコンテキストのgetter
     * 
     * @return expandRGDialog_TableContext
     */
    public String getExpandRGDialog_TableContext() {
        return expandRGDialog_TableContext;
    }

    /**
     * ExpandRGDialogテーブルコンテキストのsetter
     * 
     * @param expandRGDialog_TableContext
     *            expandRGDialog_TableContext
     */
    public void setExpandRGDialog_TableContext(String expandRGDialog_TableContext) {
        this.expandRGDialog_TableContext = expandRGDialog_TableContext;
    }

    /**
     * 拡張容量のgetter
     * 
     * @return 拡張容量
     */
    public String getExpandedCapacity() {
        // Capacity is kept as text exactly as set; any conversion to a number happens elsewhere,
        // and null is returned until a value is set.
        return expandedCapacity;
    }

    /**
     * 拡張容量のsetter
     * 
     * @param expandedCapacity
     *            拡張容量
     */
    public void setExpandedCapacity(String expandedCapacity) {
        this.expandedCapacity = expandedCapacity;
    }

    /**
     * ターゲットRGNo
     *
     * @return ターゲットRGNo
     */
    public String getTargetRGNo() {
        return targetRGNo;
    }

    /**
     * ターゲットRGNo
     *
     * @param targetRGNo
     *              targetRGNo
     */
    public void setTargetRGNo(String targetRGNo) {
        this.targetRGNo = targetRGNo;
    }

    /**
     * 容量情報更新フラグ
     *
     * @return 容量情報更新フラグ
     */
    public boolean isRefreshCapacityFlag() {
        // Stays false unless setRefreshCapacityFlag(true) is called; nothing in this class changes
        // it.
        return refreshCapacityFlag;
    }

    /**
     * 容量情報更新フラグ
     *
     * @param refreshCapacityFlag
     *              refreshCapacityFlag
     */
    public void setRefreshCapacityFlag(boolean refreshCapacityFlag) {
        this.refreshCapacityFlag = refreshCapacityFlag;
    }

}

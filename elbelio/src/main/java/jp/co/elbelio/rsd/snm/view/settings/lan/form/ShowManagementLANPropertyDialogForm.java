/*
 * Holds the target controller string for the management LAN property dialog and includes it in
 * toString.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <code>jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowManagementLANPropertyDialogForm</code>
 * 
 * 管理LANプロパティダイアログForm
 */
public class ShowManagementLANPropertyDialogForm extends ProcedureForm {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Null until setTargetCtl is called; stored as text with no checks.
     */
    private String targetCtl;

    public String getTargetCtl() {
        return targetCtl;
    }

    public void setTargetCtl(
     String targetCtl) {
        this.targetCtl = targetCtl;
    }

    @Override
    public String toString() {

        // Same layout as the maintenance property form: "form:ShowManagementLANPropertyDialogForm
        // ", the parent string, then ",targetCtl=" and the value, or null when unset.
        StringBuffer buffer = new StringBuffer();

        buffer.append("form:").append("ShowManagementLANPropertyDialogForm")
         .append(" ");
        buffer.append(super.toString());
        buffer.append(",").append("targetCtl").append("=").append(getTargetCtl());

        return buffer.toString();
    }

}

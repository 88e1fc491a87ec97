/*
 * Carries four strings for the LAN settings screen, a tab ID and text contexts for the management,
 * maintenance and port-number tables, and renders them in toString.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <code>jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowLANForm</code>
 * 
 * LAN設定画面Form
 */
public class ShowLANForm extends ProcedureForm {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Null until set, as are the three table context strings.
     */
    private String LANTabID;

    private String manageTableContext;

    private String mainteTableContext;

    private String portNumTableContext;

    public String getLANTabID() {
        return LANTabID;
    }

    public void setLANTabID(
     String LANTabID) {
        this.LANTabID = LANTabID;
    }

    public String getManageTableContext() {
        return manageTableContext;
    }

    public void setManageTableContext(
     String manageTableContext) {
        this.manageTableContext = manageTableContext;
    }

    public String getMainteTableContext() {
        return mainteTableContext;
    }

    public void setMainteTableContext(
     String mainteTableContext) {
        this.mainteTableContext = mainteTableContext;
    }

    public String getPortNumTableContext() {
        return portNumTableContext;
    }

    public void setPortNumTableContext(
     String portNumTableContext) {
        this.portNumTableContext = portNumTableContext;
    }

    @Override
    public String toString() {

        // Builds the text as "form:ShowLANForm ", then the ProcedureForm string, then
        // ",name=value" for each field in declaration order; a field still null appends the word
        // null, e.g. an unset LANTabID gives ",LANTabID=null".
        StringBuffer buffer = new StringBuffer();

        buffer.append("form:").append("ShowLANForm").append(" ");
        // Placed before this form's own fields, so the parent's part comes first in the output.
        buffer.append(super.toString());
        buffer.append(",").append("LANTabID").append("=").append(
         getLANTabID());
        buffer.append(",").append("manageTableContext").append("=").append(
         getManageTableContext());
        buffer.append(",").append("mainteTableContext").append("=").append(
         getMainteTableContext());
        buffer.append(",").append("portNumTableContext").append("=").append(
         getPortNumTableContext());

        return buffer.toString();
    }

}

/*
 * Holds the iSCSI ports table context string for the iSCSI settings view; the accessors store and
 * return it unchanged and no toString override adds it to the output.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowISCSISettingsForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    private String            iscsiPortsTableContext;

    /**
     * default constructor
     */
    public ShowISCSISettingsForm() {

    }

    public String getIscsiPortsTableContext() {
        return iscsiPortsTableContext;
    }

    public void setIscsiPortsTableContext(final String pIscsiPortsTableContext) {
        this.iscsiPortsTableContext = pIscsiPortsTableContext;
    }
}

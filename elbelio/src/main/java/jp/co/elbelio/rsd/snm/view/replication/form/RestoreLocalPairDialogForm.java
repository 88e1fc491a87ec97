package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Form for the restore local pair dialog.
 */
public class RestoreLocalPairDialogForm extends ProcedureForm {

    /**
     * Fixed so serialized instances stay compatible across changes that keep the same fields.
     */
    private static final long serialVersionUID = 0L;

    // Class name
    private final String CLASS_NAME = getClass().getName();

    // Table context
    private String tableContext;

    /**
     * @return tableContext table context
     */
    public String getTableContext() {
        return tableContext;
    }

    /**
     * @param tableContext table context
     */
    public void setTableContext(String tableContext) {
        this.tableContext = tableContext;
    }

    @Override
    public String toString() {

        StringBuffer str = new StringBuffer();

        // CLASS_NAME comes from getClass(), so a subclass prints its own name here.
        str.append("{").append(CLASS_NAME).append(",");
        str.append("tableContext").append("=").append(tableContext).append(",");
        str.append("}->").append(super.toString());

        return str.toString();
    }

}

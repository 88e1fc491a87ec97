package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Form for the delete local pair dialog.
 */
public class DeleteLocalPairDialogForm extends ProcedureForm {

    /**
     * Fixed so serialized instances stay compatible across changes that keep the same fields.
     */
    private static final long serialVersionUID = 0L;

    // Class name
    private final String CLASS_NAME = getClass().getName();

    // Table context
    private String tableContext;

    /**
     * Returns the table context.
     * @return tableContext table context
     */
    public String getTableContext() {
        return tableContext;
    }

    /**
     * Sets the table context.
     * @param table table context
     */
    public void setTableContext(String table) {
        this.tableContext = table;
    }

    @Override
    public String toString() {

        StringBuffer str = new StringBuffer();

        // Prints {class,tableContext=value,}-> and then the ProcedureForm part; an unset context
        // prints as null.
        str.append("{").append(CLASS_NAME).append(",");
        str.append("tableContext").append("=").append(tableContext).append(",");
        str.append("}->").append(super.toString());

        return str.toString();

    }
}

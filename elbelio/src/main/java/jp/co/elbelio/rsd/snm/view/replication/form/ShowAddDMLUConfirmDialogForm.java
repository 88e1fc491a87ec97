package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Form for the add DMLU confirmation dialog.
 */
public class ShowAddDMLUConfirmDialogForm extends ProcedureForm {

    /**
     * Fixed so serialized instances stay compatible across changes that keep the same fields.
     */
    private static final long serialVersionUID = 0L;

    // Class name
    private final String CLASS_NAME = getClass().getName();
    
    /**
     * Table context
     */
    private String tableContext;

    /**
     * Remaining size.
     */
    private String remainSize;

    /**
     * Returns the table context.
     * 
     * @return tableContext
     */
    public String getTableContext() {
        return tableContext;
    }

    /**
     * Sets the table context.
     * 
     * @param tableContext
     */
    public void setTableContext(String tableContext) {
        this.tableContext = tableContext;
    }

    /**
     * Returns the remaining size.
     * @return remainSize remaining size
     */
    public String getRemainSize() {
        // The remaining size stays the posted string; nothing here parses or checks it.
        return remainSize;
    }

    /**
     * Sets the remaining size.
     * @param remainSize remaining size
     */
    public void setRemainSize(String remainSize) {
        this.remainSize = remainSize;
    }

    @Override
    public String toString() {

        StringBuffer str = new StringBuffer();

        // Output lists remainSize before tableContext, then the parent form's string after "}->".
        str.append(CLASS_NAME).append(",");
        str.append("remainSize").append("=").append(remainSize).append(",");
        str.append("tableContext").append("=").append(tableContext).append(",");
        str.append("}->").append(super.toString());

        return str.toString();
        
    }
}

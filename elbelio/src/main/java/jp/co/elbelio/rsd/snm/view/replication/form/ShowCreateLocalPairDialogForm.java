package jp.co.elbelio.rsd.snm.view.replication.form;

/**
 * Form for the create local pair dialog.
 */
public class ShowCreateLocalPairDialogForm extends
        ShowCreateLocalPairConfirmDialogForm {

    /**
     * Each class in the hierarchy keeps its own serialVersionUID; this one differs from the
     * parent's 1L.
     */
    private static final long serialVersionUID = 0L;

    // Class name
    private final String CLASS_NAME = getClass().getName();

    // Table context
    private String tableContext;

    /**
     * Sets the table context.
     * 
     * @param tableContext
     *            table context
     */
    public void setTableContext(String tableContext) {
        // This context is separate from the parent's P-VOL and S-VOL contexts.
        this.tableContext = tableContext;
    }

    @Override
    public String toString() {

        StringBuffer str = new StringBuffer();
        // CLASS_NAME here and in the parent both come from getClass(), so the subclass name
        // appears twice in the output.
        str.append("{").append(CLASS_NAME).append(",");
        str.append("tableContext").append("=").append(tableContext)
                .append("}->");
        str.append(super.toString());

        return str.toString();
    }
}

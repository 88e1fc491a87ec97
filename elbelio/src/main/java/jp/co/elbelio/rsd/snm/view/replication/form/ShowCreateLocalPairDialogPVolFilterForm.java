package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * Form for the P-VOL filter of the create local pair dialog.
 */
public class ShowCreateLocalPairDialogPVolFilterForm extends BaseForm {

    /**
     * Fixed so serialized instances stay compatible across changes that keep the same fields.
     */
    private static final long serialVersionUID = 1L;

    // Class name
    private final String CLASS_NM = getClass().getName();

    // P-VOL table context
    private String pvolTableContext;

    /**
     * Returns the P-VOL table context.
     * 
     * @return pvolTableContext P-VOL table context
     */
    public String getPvolTableContext() {
        return pvolTableContext;
    }

    /**
     * Sets the P-VOL table context.
     * 
     * @param pvolTableContext
     *            P-VOL table context
     */
    public void setPvolTableContext(String pvolTableContext) {
        this.pvolTableContext = pvolTableContext;
    }

    @Override
    public String toString() {
        StringBuffer str = new StringBuffer();
        // Output starts with the literal "CLASS_NAME" followed directly by the class name, then
        // the BaseForm string.
        str.append("CLASS_NAME").append(CLASS_NM).append(",");
        str.append(super.toString()).append(",");
        // pvolTableContext is printed under the label "tableContext".
        str.append("tableContext").append("=").append(pvolTableContext)
                .append(",");
        return str.toString();
    }

}

package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 
 * Create map lu wizard LU filter dialog Form of Form.
 *
 */
public class CreateMapLUWizardLUListFilterDialogForm extends ProcedureForm {

    // -------------------------------------------------------------------------
    // Field
    // -------------------------------------------------------------------------
    /** Serialized version No. */
    private static final long serialVersionUID = 0;
    
    /** Logical Unit Table context. */
    private String luTableContext;

    // constructor
    public CreateMapLUWizardLUListFilterDialogForm() { }
    
    // -------------------------------------------------------------------------
    // Settings
    // -------------------------------------------------------------------------
    /** Logical Unit Table context. */
    public String getLuTableContext() {
        // Null until the setter runs. This field is independent of the same-named one in
        // CreateMapLUWizardForm.
        return luTableContext;
    }

    /** Logical Unit Table context. */
    public void setLuTableContext(String luTableContext) {
        // Stores the value as given, with no check.
        this.luTableContext = luTableContext;
    }
}

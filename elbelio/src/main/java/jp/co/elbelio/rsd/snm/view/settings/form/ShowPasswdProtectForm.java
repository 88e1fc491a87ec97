/*
 * Adds no fields or behaviour to ProcedureForm; it gives the password-protect view a form type of
 * its own.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 
 * PasswdProtect
 */
public class ShowPasswdProtectForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    /**
     * Constructor
     */
    public ShowPasswdProtectForm() {
        
    }

}

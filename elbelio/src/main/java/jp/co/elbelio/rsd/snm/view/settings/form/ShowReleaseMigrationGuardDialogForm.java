/*
 * Has no fields of its own; toString prints {className}-> followed by the ProcedureForm text, the
 * name being taken from getClass when the form is built.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowReleaseMigrationGuardDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    private final String      CLASS_NAME       = this.getClass().getName();

    public ShowReleaseMigrationGuardDialogForm() {

    }

    @Override
    public String toString() {

        StringBuffer oSB = new StringBuffer();

        oSB.append("{").append(CLASS_NAME);
        oSB.append("}->");
        oSB.append(super.toString());

        return oSB.toString();
    }

}

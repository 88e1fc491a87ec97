/*
 * Form for the settings screen; adds nothing to ProcedureForm besides serialVersionUID.
 */
package jp.co.elbelio.rsd.snm.view.settings.satawritecompare.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowSATAWriteCompareForm extends ProcedureForm {
    private static final long serialVersionUID = 1L;
}

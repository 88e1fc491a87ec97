/*
 * Form adding one boolean tuning-mode flag to the inherited ProcedureForm fields; it reads false
 * until setTuningMode is called.
 */
package jp.co.elbelio.rsd.snm.view.performance.tuning.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowTuningParameterForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    private boolean tuningMode;

    public void setTuningMode(boolean tuningMode) {

        this.tuningMode = tuningMode;
    }

    public boolean isTuningMode() {

        return tuningMode;
    }
}

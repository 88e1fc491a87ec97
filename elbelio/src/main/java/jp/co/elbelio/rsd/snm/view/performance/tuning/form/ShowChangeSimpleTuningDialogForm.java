/*
 * Form holding two independent boolean flags, tuning mode and check-change mode, on top of the
 * inherited ProcedureForm fields; each reads false until its setter is called, and the setters do
 * no checks.
 */
package jp.co.elbelio.rsd.snm.view.performance.tuning.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowChangeSimpleTuningDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    private boolean tuningMode;

    private boolean checkChangeMode;

    public void setTuningMode(boolean tuningMode) {

        this.tuningMode = tuningMode;
    }

    public boolean isTuningMode() {

        return tuningMode;
    }

    public void setCheckChangeMode(boolean checkChangeMode) {

        this.checkChangeMode = checkChangeMode;
    }

    public boolean isCheckChangeMode() {

        return checkChangeMode;
    }
}

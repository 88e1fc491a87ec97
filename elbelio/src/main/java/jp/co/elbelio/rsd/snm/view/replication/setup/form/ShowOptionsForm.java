/*
 * Declares only a serial version, so all of its state and behavior come from ProcedureForm.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * オプション画面Form
 * 
 */
public class ShowOptionsForm extends ProcedureForm {
	private static final long serialVersionUID = 0L;
}

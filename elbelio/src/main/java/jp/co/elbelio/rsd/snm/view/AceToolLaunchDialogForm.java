package jp.co.elbelio.rsd.snm.view;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * AceToolLaunchDialog画面のフォームクラス。
 */
public class AceToolLaunchDialogForm extends ProcedureForm{

	/** Serial version ID. */
	private static final long serialVersionUID = 1L;
}

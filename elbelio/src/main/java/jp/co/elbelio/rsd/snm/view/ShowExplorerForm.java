/*
 * Form bean for the explorer action; it adds nothing to BaseForm.
 */
package jp.co.elbelio.rsd.snm.view;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * {@link ShowExplorerAction} のアクションフォーム.
 */
public class ShowExplorerForm extends BaseForm {
	private static final long serialVersionUID = 0L;
}

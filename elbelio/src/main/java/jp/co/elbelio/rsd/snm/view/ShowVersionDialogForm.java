/*
 * Form bean for the version dialog; unlike its siblings, its serial version is 1.
 */
package jp.co.elbelio.rsd.snm.view;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * {@link ShowVersionDialogAction} のアクションフォーム.
 *
 */
public class ShowVersionDialogForm extends BaseForm {
	private static final long serialVersionUID = 1L;
}

/*
 * Form bean for the placeholder node action; it declares only a serial version.
 */
package jp.co.elbelio.rsd.snm.view;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * {@link ShowNodeDummyAction} のアクションフォーム.
 */
public class ShowNodeDummyForm extends BaseForm {
	private static final long serialVersionUID = 0L;
}

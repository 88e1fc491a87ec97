/*
 * Form bean for the tree action; the unit name, token and maintenance flag come from BaseForm.
 */
package jp.co.elbelio.rsd.snm.view;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * {@link ShowSubsystemsTreeAction} のアクションフォーム.
 * <p>固有のプロパティは持たず、共通のフォームを利用している
 */
public class ShowSubsystemsTreeForm extends BaseForm {

	private static final long serialVersionUID = 0L;

}

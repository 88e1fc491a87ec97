/*
 * Array screen form that adds only a serial version ID to ProcedureForm.
 */
package jp.co.elbelio.rsd.snm.view.array.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * アレイ画面のFormクラスです。
 */
public class ShowArrayForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

}

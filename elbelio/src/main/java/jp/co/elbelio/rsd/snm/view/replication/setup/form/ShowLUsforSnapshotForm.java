/*
 * Keeps one logical-unit table context string for a snapshot LU screen; all other state and
 * behavior come from ProcedureForm.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * DPスナップショットロジカルユニット画面Form
 * 
 */
public class ShowLUsforSnapshotForm extends ProcedureForm {
	private static final long serialVersionUID = 0L;

	/** ロジカルユニットテーブルURL */
	private String luTableContext;

	/**
	 * luTableContextを取得
	 * @return luTableContext
	 */
	public String getLuTableContext() {
		return luTableContext;
	}

	/**
	 * luTableContextを設定
	 * @param luTableContext ロジカルユニットURL
	 */
	public void setLuTableContext(String luTableContext) {
		// The value is stored as given, with no check, so null stays null.
		this.luTableContext = luTableContext;
	}
}

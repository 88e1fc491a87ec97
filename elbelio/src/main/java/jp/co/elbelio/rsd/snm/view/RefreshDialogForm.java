package jp.co.elbelio.rsd.snm.view;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

/**
 * リフレッシュ画面フォームクラス<br>
 *
 */
public class RefreshDialogForm extends AsyncTaskForm {

	private static final long serialVersionUID = 1L;

	// リフレッシュ処理クラス名
	private String refreshClassName;

	/**
	 * refreshClassNameを設定する
	 * @param refreshClassName the refreshClassName to set
	 */
	public void setRefreshClassName(String refreshClassName) {
		// Stored as given, with no check for null or empty. doAction passes it unchanged to the
		// refresh task.
		this.refreshClassName = refreshClassName;
	}

	/**
	 * refreshClassNameを取得する<br>
	 * @return the refreshClassName
	 */
	public String getRefreshClassName() {
		return refreshClassName;
	}

}

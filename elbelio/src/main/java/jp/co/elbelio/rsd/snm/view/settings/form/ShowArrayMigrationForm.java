/*
 * Array-migration screen form that derives a boolean auto-refresh flag from a string value each
 * time the value is set.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * アレイマイグレーション画面のフォームクラス
 *
 */
public class ShowArrayMigrationForm extends ProcedureForm{

	/** シリアルバージョンID */
	private static final long serialVersionUID = 0L;

	/** 自動更新 */
	private String autoRefresh = null;

	/** 自動更新実行フラグ */
	private boolean autoRefreshValid = false;

	/** 自動更新値の正 */
	private static final String TRUE = "Yes";

	/**
	 *  自動更新のgetterメソッドです
	 * @return autoRefresh
	 */
	public String getAutoRefresh() {
		return autoRefresh;
	}

	/**
	 *  自動更新のsetterメソッドです
	 * @param autoRefresh 自動更新
	 */
	public void setAutoRefresh(String autoRefresh) {
		this.autoRefresh = autoRefresh;
		// Only the exact, case-sensitive "Yes" turns the flag on. Values such as "yes" or null
		// leave it as it was, and no call resets it to false.
		if(autoRefresh != null && autoRefresh.equals(TRUE)){
			autoRefreshValid = true;
		}
	}

	/**
	 * 自動更新実行フラグのgetterメソッドです
	 * @return autoRefreshValid
	 */
	public boolean isAutoRefreshValid() {
		return autoRefreshValid;
	}

}

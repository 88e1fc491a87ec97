/*
 * Form bean for the performance page. It carries one string, the saved table state, which
 * ShowPerformanceAction passes to TableUtility to rebuild the list's table context.
 */
package jp.co.elbelio.rsd.snm.view.performance.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 「パフォーマンス構成監視画面」画面表示用のFormBeanクラスです。
 */
public class ShowPerformanceForm extends ProcedureForm {

	// シリアルバージョンUID
	private static final long serialVersionUID = 0L;

	//カスタマイズテーブル情報
	private String tableContext;

	/**
	 * カスタマイズテーブル情報を取得します。
	 * @return カスタマイズテーブル情報
	 */
	public String getTableContext() {
		return tableContext;
	}

	/**
	 * カスタマイズテーブル情報を設定します。
	 * @param tableContext カスタマイズテーブル情報
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}
}

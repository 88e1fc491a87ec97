package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * DP詳細画面Form.
 * 
 */
public class ShowDataPoolForm extends ProcedureForm {
	private static final long serialVersionUID = 0L;

	/** データポールテーブルURL */
	private String tableContext;

	/** ロジカルユニットテーブルURL */
	private String luTableContext;

	/**
	 * tableContextを取得
	 * @return tableContext
	 */
	public String getTableContext() {
		// tableContext and luTableContext are independent; setting one leaves the other unchanged.
		return tableContext;
	}

	/**
	 * tableContextを設定
	 * @param tableContext データポールURL
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}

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
		this.luTableContext = luTableContext;
	}
	
	
	/** ドリル画面のDP番号 **/
	private String drillDpNo;

	/**
	 * @return the drillDpNo
	 */
	public String getDrilldpNo() {
		// The accessor is getDrilldpNo, so the bean property is drilldpNo, not drillDpNo as in
		// ShowDataPoolsForm. Bound names must use this spelling.
		return drillDpNo;
	}

	/**
	 * @param drillDpNo the drillDpNo to set
	 */
	public void setDrilldpNo(String drillDpNo) {
		this.drillDpNo = drillDpNo;
	}
}

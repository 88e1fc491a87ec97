package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * データポール画面Form.
 * 
 */
public class ShowDataPoolsForm extends ProcedureForm {
	private static final long serialVersionUID = 0L;



	/** データポールテーブルURL */
	private String tableContext;

	/**
	 * tableContextを取得
	 * @return tableContext
	 */
	public String getTableContext() {
		return tableContext;
	}

	/**
	 * tableContextを設定
	 * @param tableContext データポールURL
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}

	/** ドリル画面のDP番号 **/
	private String drillDpNo;

	/**
	 * @return the drillDpNo
	 */
	public String getDrillDpNo() {
		// The property here is drillDpNo; the matching one in ShowDataPoolForm is spelled
		// drilldpNo.
		return drillDpNo;
	}

	/**
	 * @param drillDpNo the drillDpNo to set
	 */
	public void setDrillDpNo(String drillDpNo) {
		this.drillDpNo = drillDpNo;
	}
}

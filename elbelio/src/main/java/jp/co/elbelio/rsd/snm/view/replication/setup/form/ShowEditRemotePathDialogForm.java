package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * リモートパス編集DialogForm.
 * 
 */
public class ShowEditRemotePathDialogForm extends ProcedureForm {
	/**
	 * Holds only serial number, line band and table context. EditRemotePathResultDialogForm
	 * inherits these fields.
	 */
	private static final long serialVersionUID = 1L;

	/** 他システムSN */
	private String otherSerialNo;

	/** 回線帯域 */
	private String lineBand;

	/** リモートパスURL */
	private String tableContext;

	/**
	 * <p>
	 * リモートパスURLを取得
	 * @return URL
	 */
	public String getTableContext() {
		return tableContext;
	}

	/**
	 * <p>
	 * リモートパスURLを設定
	 * @param tableContext
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}

	/**
	 * <p>
	 * 他システムSNを取得
	 * @return otherSerialNo
	 */
	public String getOtherSerialNo() {
		return otherSerialNo;
	}

	/**
	 * <p>
	 * 他システムSNを設定
	 * @param otherSerialNo
	 */
	public void setOtherSerialNo(String otherSerialNo) {
		this.otherSerialNo = otherSerialNo;
	}

	/**
	 * <p>
	 * 回線帯域を取得
	 * @return lineBand
	 */
	public String getLineBand() {
		// Kept as text as entered; no parsing happens here.
		return lineBand;
	}

	/**
	 * <p>
	 * 回線帯域を設定
	 * @param lineBand
	 */
	public void setLineBand(String lineBand) {
		this.lineBand = lineBand;
	}
}

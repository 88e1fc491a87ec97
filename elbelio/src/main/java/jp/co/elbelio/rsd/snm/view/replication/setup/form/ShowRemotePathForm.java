package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Form for the remote path screen. It holds the list context, the CHAP list context and the tab ID
 * as plain strings, each null until its setter is called.
 */
public class ShowRemotePathForm extends ProcedureForm {

	/**
	 * The fixed zero serial version keeps the stream identifier unchanged when fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = 0l;
	/**
	 * 一覧のコンテキスト情報
	 */
	private String tableContext;
	/**
	 * CHAP一覧のコンテキスト情報
	 */
	private String chapTableContext;
	/**
	 * タブID
	 */
	private String tabID;

	/**
	 * @return the tableContext
	 */
	public String getTableContext() {
		return tableContext;
	}

	/**
	 * @param tableContext
	 *            the tableContext to set
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}

	/**
	 * @return the tabID
	 */
	public String getTabID() {
		return tabID;
	}

	/**
	 * @param tabID
	 *            the tabID to set
	 */
	public void setTabID(String tabID) {
		this.tabID = tabID;
	}

	/**
	 * @return the chapTableContext
	 */
	public String getChapTableContext() {
		return chapTableContext;
	}

	/**
	 * @param chapTableContext
	 *            the chapTableContext to set
	 */
	public void setChapTableContext(String chapTableContext) {
		this.chapTableContext = chapTableContext;
	}

}

/*
 * Carries the remote-path table context and an int row selection between requests, and it has no
 * toString of its own, so ProcedureForm's applies.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * リモートパスの障害回復の矢立
 * 
 */
public class RecoverRemotePathResultDialogForm extends ProcedureForm {
	private static final long serialVersionUID = 0L;

	/** リモートパスURL */
	private String tableContext;

	/** リモートパスの選択行 */
	private int path;


	/**
	 * <p>
	 * リモートパスURLの選択行URL取得
	 * @return URL
	 */
	public String getTableContext() {
		return tableContext;
	}

	/**
	 * <p>
	 * リモートパスURLの選択行URL設定
	 * @param tableContext
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}

	public int getpath() {
		// path is a primitive int, so it reads 0 until setpath is called.
		return path;
	}

	/**
	 * Under JavaBeans naming the lowercase getpath/setpath pair forms the bean property path.
	 */
	public void setpath(int path) {
		this.path = path;
	}
}

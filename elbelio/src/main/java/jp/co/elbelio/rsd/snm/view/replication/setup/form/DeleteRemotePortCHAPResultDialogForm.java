/*
 * Stores the context string for the remote CHAP user table, and its toString gives the class name,
 * the parent's text and the serial version.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * リモートチャップユーザ削除の矢立
 * 
 */
public class DeleteRemotePortCHAPResultDialogForm extends ProcedureForm {
	private static final long serialVersionUID = 0L;
	private final String CLASS_NM    = getClass().getName();

	/** リモートチャップユーザURL */
	private String chapTableContext;

	/**
	 * <p>
	 * リモートチャップユーザURLの取得
	 * @return chapTableContext
	 */
	public String getchapTableContext() {
		// Under JavaBeans naming the lowercase pair getchapTableContext/setchapTableContext still
		// maps to the property chapTableContext.
		return chapTableContext;
	}

	/**
	 * <p>
	 * リモートチャップユーザURLの設定
	 * @param chapTableContext
	 */
	public void setchapTableContext(String chapTableContext) {
		this.chapTableContext = chapTableContext;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		// The label and the class name are joined with no separator, e.g.
		// CLASS_NAMEjp.co.elbelio...DeleteRemotePortCHAPResultDialogForm,
		buf.append("CLASS_NAME").append(CLASS_NM).append(",");
		buf.append(super.toString()).append(",");
		buf.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
		return buf.toString();
	}

}

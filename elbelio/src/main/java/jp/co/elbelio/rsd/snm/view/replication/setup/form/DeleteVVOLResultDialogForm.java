/*
 * Holds the V-VOL table context string between requests, and its toString prints the class name,
 * the parent's text and the serial version, not the context.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * V-VOL削除の矢立
 * 
 */
public class DeleteVVOLResultDialogForm extends ProcedureForm {
	private static final long serialVersionUID = 0L;
	/**
	 * An instance field from getClass(), so it shows the runtime subclass when there is one.
	 */
	private final String CLASS_NM    = getClass().getName();

	/** V-VOLテーブルURL */
	private String luTableContext;

	/**
	 * <p>
	 * V-VOLテーブルURLの選択URL取得
	 * @return URL
	 */
	public String getLuTableContext() {
		return luTableContext;
	}

	/**
	 * <p>
	 * V-VOLテーブルURLの選択URL設定
	 * @param luTableContext
	 */
	public void setLuTableContext(String luTableContext) {
		this.luTableContext = luTableContext;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("CLASS_NAME").append(CLASS_NM).append(",");
		buf.append(super.toString()).append(",");
		// serialVersionUID is 0 here, so the output ends with this.serialVersionUID=0 followed by
		// a comma.
		buf.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
		return buf.toString();
	}

}

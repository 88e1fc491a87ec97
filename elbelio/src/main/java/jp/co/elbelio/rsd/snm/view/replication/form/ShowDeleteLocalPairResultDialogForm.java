/*
 * Holds the state of the result dialog for deleting local replication pairs: a title string and an
 * array of IDs. toString renders this class's fields first, then the ProcedureForm string.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import java.util.Arrays;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ローカル複製ペア削除結果画面用のフォーム。
 * 
 *
 */
public class ShowDeleteLocalPairResultDialogForm 
		extends ProcedureForm {

	private static final long serialVersionUID = 0L;
	
	/** クラス名 */
	private final String CLASS_NAME = getClass().getName();

	/** 一覧が押下された後のタイトル文字列。 */
	private String titleStr;

	/** ID。 */
	private String[] ids;

	/**
	 * titleStrのGetter。
	 * @return titleStr
	 */
	public String getTitleStr() {
		return titleStr;
	}

	/**
	 * titleStrのSetter。
	 * @param titleStr
	 */
	public void setTitleStr(String titleStr) {
		this.titleStr = titleStr;
	}

	/**
	 * idsのGetter。
	 * @return ids
	 */
	public String[] getIds() {
		return ids;
	}

	/**
	 * idsのSetter。
	 * @param ids
	 */
	public void setIds(String[] ids) {
		// The array is stored by reference, not copied, so later changes a caller makes to it show
		// through getIds.
		this.ids = ids;
	}

	
	/**
	 * toStringメソッド。
	 */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		// CLASS_NAME comes from getClass() at runtime, so a subclass instance prints its own class
		// name.
		buff.append("{").append(this.CLASS_NAME).append(",");
		buff.append("titleStr").append("=").append(this.titleStr);
		buff.append(",");
		// Arrays.toString prints the elements, such as [a, b], and prints null for a null array.
		buff.append("ids").append("=").append(Arrays.toString(this.ids));

		buff.append("}").append("->").append(super.toString());

		return buff.toString();
	}

}

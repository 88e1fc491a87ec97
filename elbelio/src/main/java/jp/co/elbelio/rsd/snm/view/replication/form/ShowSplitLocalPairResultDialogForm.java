/*
 * Holds the inputs of a local pair split request on top of ProcedureForm: a title string, a
 * description, a force-split flag kept as a string, and an array of ids. The setters store what
 * they are given; setIds and getIds pass the array reference itself, so later changes a caller
 * makes to that array show through the form. toString writes the fields in declaration order
 * inside braces, followed by the ProcedureForm text.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import java.util.Arrays;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ローカル複製ペア分割画面用のフォーム。
 * 
 *
 */
public class ShowSplitLocalPairResultDialogForm 
		extends ProcedureForm {

	private static final long serialVersionUID = 0L;
	
	/** クラス名 */
	private final String CLASS_NAME = getClass().getName();

	/** ローカル複製ペア分割画面の一覧が押下された後のタイトル文字列。 */
	private String titleStr;

	/** ペア状態。 */
	private String description;

	/** 強制分割か否かフラグ。 */
	private String forceSplit;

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
	 * descriptionのGetter。
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * descriptionのSetter。
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * forceSplitのGetter。
	 * @return forceSplit
	 */
	public String getForceSplit() {
		return forceSplit;
	}

	/**
	 * forceSplitのSetter。
	 * @param forceSplit
	 */
	public void setForceSplit(String forceSplit) {
		this.forceSplit = forceSplit;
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
		this.ids = ids;
	}

	
	/**
	 * toStringメソッド。
	 */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("{").append(this.CLASS_NAME).append(",");
		buff.append("titleStr").append("=").append(this.titleStr);
		buff.append(",");
		buff.append("description").append("=").append(this.description);
		buff.append(",");
		buff.append("forceSplit").append("=").append(this.forceSplit);
		buff.append(",");
		// Arrays.toString prints the elements rather than the array's identity, so ids {"1","2"}
		// appear as [1, 2], and a null array prints as null.
		buff.append("ids").append("=").append(Arrays.toString(this.ids));

		buff.append("}").append("->").append(super.toString());

		return buff.toString();
	}

}

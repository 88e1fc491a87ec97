/*
 * Holds the fields of a local pair edit request on top of ProcedureForm: pair name, group name,
 * copy speed, an id, a CTG valid flag and a title string, all kept as strings. Each setter stores
 * its argument as given and each getter returns it, with no checks, so null and empty values pass
 * through. toString lists the fields in a fixed order inside braces and appends the ProcedureForm
 * text after an arrow.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ローカル複製ペア設定アクセス用のフォーム。
 * 
 *
 */
public class ShowEditLocalPairResultDialogForm
		extends ProcedureForm {

	private static final long serialVersionUID = 0L;

	/** クラス名 */
	private final String CLASS_NAME = getClass().getName();

	/** ペア名。 */
	private String pairName;

	/** グループ名。 */
	private String groupName;

	/** コピースピード。 */
	private String copySpeed;

	/** ID。 */
	private String id;

	/** CTG有効フラグ。*/
	private String ctgValid;
	
	/** ローカル複製ペアの一覧が押下された後のタイトル文字列。 */
	private String titleStr;

	/**
	 * IDのGetter。
	 * @return ID
	 */
	public String getId() {
		return id;
	}

	/**
	 * IDのSetter。
	 * @param id ID
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * ローカル複製ペアの一覧が押下された後のタイトル文字列を設定します。
	 *
	 * @param titleStr
	 *            ローカル複製ペアの一覧が押下された後のタイトル文字列
	 */
	public void setTitleStr(String titleStr) {
		this.titleStr = titleStr;
	}

	/**
	 * ローカル複製ペアの一覧が押下された後のタイトル文字列を取得します。
	 *
	 * @return ローカル複製ペアの一覧が押下された後のタイトル文字列
	 */
	public String getTitleStr() {
		return titleStr;
	}

	/**
	 * copySpeedのGetter。
	 * @return copySpeed
	 */
	public String getCopySpeed() {
		return copySpeed;
	}

	/**
	 * copySpeedのSetter。
	 * @param copySpeed
	 */
	public void setCopySpeed(String copySpeed) {
		this.copySpeed = copySpeed;
	}

	/**
	 * groupNameのGetter。
	 * @return groupName
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * groupNameのSetter。
	 * @param groupName
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * pairNameのGetter。
	 * @return pairName
	 */
	public String getPairName() {
		return pairName;
	}

	/**
	 * pairNameのSetter。
	 * @param pairName
	 */
	public void setPairName(String pairName) {
		this.pairName = pairName;
	}

	/**
	 * ctgValidのGetter。
	 * @return ctgValid
	 */
	public String getCtgValid() {
		return ctgValid;
	}

	/**
	 * ctgValidのSetter。
	 * @param ctgValid
	 */
	public void setCtgValid(String ctgValid) {
		this.ctgValid = ctgValid;
	}

	/**
	 * toStringメソッド。
	 */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("{").append(
				this.CLASS_NAME).append(",");
		// The printed order is pairName, groupName, copySpeed, ctgValid, titleStr, id, which
		// differs from the declaration order, where id comes before ctgValid.
		buff.append("pairName").append("=").append(this.pairName);
		buff.append(",");
		buff.append("groupName").append("=").append(this.groupName);
		buff.append(",");
		buff.append("copySpeed").append("=").append(this.copySpeed);
		buff.append(",").
				append("ctgValid").append("=").append(this.ctgValid);
		buff.append(",").
				append("titleStr").append("=").append(
						this.titleStr);
		buff.append(",").
				append("id").append("=").append(this.id);

		// The closing brace is written before the arrow, so with pairName p and every other field
		// null the text reads {name,pairName=p,groupName=null,...,id=null}-> followed by the
		// ProcedureForm text.
		buff.append("}").append(
				"->").append(super.toString());

		return buff.toString();
	}
}

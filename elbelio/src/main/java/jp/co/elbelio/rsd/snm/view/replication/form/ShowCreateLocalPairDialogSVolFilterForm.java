/*
 * Carries one string value, svolTableContext, on top of the BaseForm state; the setter stores it,
 * the getter returns it unchanged, and toString prints it in braces followed by the BaseForm text.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * ローカル複製ペア作成画面用のフォーム。
 * 
 */
public class ShowCreateLocalPairDialogSVolFilterForm	extends BaseForm {

	private static final long serialVersionUID = 1L;

	/** クラス名 */
	private final String CLASS_NAME = getClass().getName();

	/** テーブルコンテキスト。 */
	private String svolTableContext;

	/**
	 * テーブルコンテキストオブジェクトのGetter。
	 * 
	 * @return テーブルコンテキストオブジェクト
	 */
	public String getSvolTableContext() {
		return svolTableContext;
	}

	/**
	 * テーブルコンテキストオブジェクトのSetter。
	 * 
	 * @param tableContext
	 *            テーブルコンテキストオブジェクト
	 */
	public void setSvolTableContext(String tableContext) {
		this.svolTableContext = tableContext;
	}

	/**
	 * toStringメソッド。
	 */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("{").append(this.CLASS_NAME).append(",");
		// The label printed here is tableContext, not svolTableContext, so searching the text for
		// the field name will not match this entry; a null value prints as null.
		buff.append("tableContext").append("=").append(this.svolTableContext);
		buff.append("}").append("->").append(super.toString());
		return buff.toString();
	}
}

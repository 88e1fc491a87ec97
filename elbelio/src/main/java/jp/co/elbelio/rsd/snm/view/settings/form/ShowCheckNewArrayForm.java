/*
 * Array-selection form for a new array that adds no fields. It only wraps the parent's debug text
 * with its runtime class name.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * 新アレイ時のアレイ選択画面のフォームクラス
 *
 */
public class ShowCheckNewArrayForm extends BaseForm{

	/** シリアルバージョンID */
	private static final long serialVersionUID = 0L;

	private final String CLASS_NAME = this.getClass().getName();

	/**
	 * 内容文字列を取得します.
	 * @return String デバッグ用に使う内容文字列
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		 // Output is "{<class>}->" followed by the parent's text.
		 StringBuffer buf = new StringBuffer();

		 //デバッグ文字列の開始
		 buf.append("{").append(CLASS_NAME);
		 buf.append("}->").append(super.toString());
		 //デバッグ文字列の終了

		 return buf.toString();
	}
}

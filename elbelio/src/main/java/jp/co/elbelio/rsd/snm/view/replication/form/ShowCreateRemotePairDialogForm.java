/*
 * Extends the remote pair confirmation form with one more string, tableContext, which can be set
 * here but has no getter in this class; toString prints it ahead of the inherited fields.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

/**
 * リモート複製ペア作成画面用のフォーム。
 * 
 */
public class ShowCreateRemotePairDialogForm
		extends ShowCreateRemotePairConfirmDialogForm {

	private static final long serialVersionUID = 0L;

	/** クラス名 */
	private final String CLASS_NAME = getClass().getName();

	/** テーブルコンテキスト。 */
	private String tableContext;

	/**
	 * テーブルコンテキストオブジェクトのSetter。
	 * 
	 * @param tableContext
	 *            テーブルコンテキストオブジェクト
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}

	/**
	 * toStringメソッド。
	 */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		// CLASS_NAME comes from getClass(), which gives the runtime class, so the parent's
		// CLASS_NAME also holds this subclass name and both braced blocks in the output begin with
		// it.
		buff.append("{").append(this.CLASS_NAME).append(
				",");
		buff.append("tableContext").append("=").append(
				this.tableContext);
		buff.append("}").append("->").append(
				super.toString());
		return buff.toString();
	}
}

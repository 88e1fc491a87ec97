/*
 * Adds a tableContext string to the remote pair result form, with a getter and setter, and puts
 * its own braced block before the parent's toString text.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

/**
 * リモート複製ペア設定画面用のフォーム。
 * 
 */
public class ShowEditRemotePairDialogForm 	
		extends ShowEditRemotePairResultDialogForm {

	private static final long serialVersionUID = 0L;
	
	/** クラス名 */
	private final String CLASS_NAME = getClass().getName();

	/** テーブルコンテキスト。 */
	private String tableContext;

	/**
	 * テーブルコンテキストオブジェクトのGetter。
	 * 
	 * @return テーブルコンテキストオブジェクト
	 */
	public String getTableContext() {
		return tableContext;
	}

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
		// CLASS_NAME is read through getClass(), so this line and the parent's first block both
		// print this subclass's runtime name rather than the name of the class that declares each
		// field.
		buff.append("{").append(this.CLASS_NAME).append(",");
		buff.append("tableContext").append("=").append(this.tableContext);
		buff.append("}").append("->").append(super.toString());
		return buff.toString();
	}

}

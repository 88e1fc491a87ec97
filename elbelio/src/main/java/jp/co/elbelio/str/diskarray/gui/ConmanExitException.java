package jp.co.elbelio.str.diskarray.gui;

/**
 * Applet起動時に、JVMを終了させる代わりに終了コードを呼び出し元へ
 * 通知するための例外です。
 */
public class ConmanExitException extends RuntimeException {

	/** 終了コード */
	private int code;

	/**
	 * コンストラクタです。
	 * @param code 終了コード
	 */
	public ConmanExitException(int code)
	{
		super("exit code: " + code);
		this.code = code;
	}

	/**
	 * 終了コードを返します。
	 * @return 終了コード
	 */
	public int getCode()
	{
		return code;
	}
}

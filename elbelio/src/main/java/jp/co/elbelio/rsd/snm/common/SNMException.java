package jp.co.elbelio.rsd.snm.common;

import java.util.Locale;

import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * SNMException は、SNMにおいて基底部分のエラー処理を
 * 受け持つクラスです。<br>
 * java.lang.Exception を継承しているので本クラスを継承し、
 * 必要な情報を追加したメッセージ処理を実装してください。<br>
 * 
 * 
 */
public class SNMException extends Exception {

	/** シリアルバージョンUID **/
	private static final long serialVersionUID = 0L;

	//---------------------------------------------------------------
	// フィールド内で共通的に利用する変数
	//---------------------------------------------------------------
	/**
	 * メッセージID
	 */
	protected String msgId = "";
	/**
	 * メッセージコード<br>
	 * SNMもしくはAPI等のエラーコード<br>
	 */
	protected String msgCode = "";
	/**
	 * メッセージ<br>
	 */
	protected String msg = "";
	/**
	 * メッセージアイコン<br>
	 */
	protected String msgIcon = "icn_err32.gif";

	/**
	 * 要因Exception
	 */
	protected Exception exception;

	/** daExceptionメンバ **/
	protected DiskArrayException daException = null;

	//---------------------------------------------------------------
	// コンストラクタ
	//---------------------------------------------------------------
	/**
	 * メッセージIDでインスタンスを生成する。
	 * 
	 * @param msgId (String)メッセージID
	 * @param msgIcon (String)アイコン
	 */
	public SNMException(String msgId, String msgIcon) {

		// Logging メッセージ生成
		Object[] beforeObjects = {
				msgId,
				msgIcon
		};
		// Creation is logged even if the exception is never thrown.
		SNMMgrLogger.printObjectCreateLog(this.getClass().getName(), beforeObjects,
				SNMMgrLogger.DEBUG);

		this.msgId = msgId;
		this.msgIcon = msgIcon;
	}

	/**
	 * （明示的な）メッセージIDでインスタンスを生成する<br>
	 * 
	 * @param msgId (String)メッセージID
	 */
	public SNMException(String msgId) {

		// Logging メッセージ生成
		Object[] beforeObjects = {
				msgId,
		};
		SNMMgrLogger.printObjectCreateLog(this.getClass().getName(), beforeObjects,
				SNMMgrLogger.DEBUG);

		this.msgId = msgId;
	}

	/**
	 * APIからの結果でインスタンスを生成する<BR>
	 * 以下の情報を保持する<BR>
	 * メッセージコード：エラーコード(DiskArrayExceptionから自動的に取得する)<BR>
	 * メッセージ：DiskArrayExceptionのメッセージ<BR>
	 * 
	 * @param daException (DiskArrayException) API例外
	 */
	public SNMException(DiskArrayException daException) {

		// Logging メッセージ生成
		Object[] beforeObjects = {
				daException
		};
		SNMMgrLogger.printObjectCreateLog(this.getClass().getName(), beforeObjects,
				SNMMgrLogger.DEBUG);

		this.daException = daException;
		this.msg = daException.getMessage();
		// The code is stored as hex without leading zeros, e.g. 0x00012345 becomes "12345". A
		// non-empty msgCode makes getMessage() take the API message path.
		this.msgCode = Integer.toHexString(daException.getCode());
	}

	/**
	 * Exceptionからインスタンスを生成する。
	 * 
	 * 以下の情報を保持する。
	 * メッセージ：getClass().getName() + e.getMessage()
	 * メッセージコード：No Data
	 * 
	 * @param exception
	 */
	public SNMException(Exception exception) {

		// Logging メッセージ生成
		Object[] beforeObjects = {
				exception
		};
		SNMMgrLogger.printObjectCreateLog(this.getClass().getName(), beforeObjects,
				SNMMgrLogger.DEBUG);

		// msgId and msgCode stay empty, so getMessage() returns this text, e.g.
		// "java.io.IOException disk full".
		this.msg = exception.getClass().getName() + " " + exception.getMessage();
		this.exception = exception;
	}



	//---------------------------------------------------------------
	// getter/setter メソッド
	//---------------------------------------------------------------
	/**
	 * メッセージIDを返す
	 * 
	 * @return msgId
	 */
	public String getMsgId() {
		return msgId;
	}

	/**
	 * メッセージIDにセットする。
	 * 
	 * @param msgId (String)メッセージID
	 */
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	/**
	 * メッセージを取得する(toString)。
	 * 
	 * @return (String)メッセージ
	 */
	@Override
	public String getMessage() {
		// Uses the JVM default locale, not the client's locale.
		return this.getMessage(Locale.getDefault());
	}

	/**
	 * メッセージを取得する。
	 * 
	 * @param locale ロケール
	 * @return (String)メッセージ
	 */
	public String getMessage(Locale locale) {

		String ret = "";
		// Precedence is msgCode, then msgId, then msg. The first non-empty one decides the text.
		if (this.msgCode.length() != 0) {
			// 以下の形式のコードを文字列にする。
			// library-component-specification-error
			// 8 4 12 8
			ret = SNMMessageUtil.getAPIMessage(this.msgCode, locale);
		} else if (this.msgId.length() != 0) {
			ret = SNMMessageUtil.getMessage(this.msgId, locale);
		} else {
			ret = this.msg;
		}
		return ret;
	}

	/**
	 * メッセージを返す
	 * 
	 * @return msg
	 */
	public String getMsg() {
		return this.msg;
	}

	/**
	 * メッセージをセットする
	 * 
	 * @param msg
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * メッセージアイコンを取得する。
	 * 
	 * @return msgIcon (String)メッセージアイコン
	 */
	public String getMsgIcon() {
		return msgIcon;
	}

	/**
	 * メッセージアイコンをセットする。
	 * 
	 * @param msgIcon (String)メッセージアイコン
	 */
	public void setMsgIcon(String msgIcon) {
		this.msgIcon = msgIcon;
	}

	/**
	 * メッセージコードを取得する<BR>
	 * APIからの情報の場合は以下の形式のコードを文字列にする。<BR>
	 * [library-component-specification-error]<BR>
	 * 8 4 12 8<BR>
	 * 
	 * @return msgCode
	 */
	public String getMsgCode() {
		return this.msgCode;
	}

	/**
	 * コンストラクタ(隠蔽)<BR>
	 */
	private SNMException() {
	}

	/**
	 * このオブジェクトを複製する<BR>
	 * 
	 * @return 複製したオブジェクト
	 */
	public SNMException copy() {
		// The copy does not carry exception or daException, so getException() returns null and
		// getAPIErrorCode() returns 0 on it.
		SNMException ex = new SNMException();
		ex.msgCode = this.msgCode;
		ex.msg = this.msg;
		ex.msgIcon = this.msgIcon;
		ex.msgId = this.msgId;
		return ex;
	}

	/**
	 * 要因Exceptionを取得する。
	 * 
	 * @return 要因Exception
	 */
	public Exception getException() {
		return this.exception;
	}

	/**
	 * APIからの情報かの判断
	 * 以下の形式のコードがAPIエラーのコード
	 * [library-component-specification-error]
	 * 8 4 12 8
	 * @return true API，false Not API
	 */
	public boolean isAPIError() {

		// 16進数文字からINTEGERに変換
		if (this.msgCode.length() == 0) {
			return false;
		}
		Integer iCode = (int) Long.parseLong(this.msgCode, 16);
		// A zero top byte (the 8-digit library part) marks an API error. "12345" gives true;
		// "1000001" (0x01000001) gives false.
		if (!((iCode.intValue() & 0xff000000) == 0)){
			return false;
		}
		return true;
	}

	/**
	 * APIエラーコードの取得。生のエラーコードを利用可能
	 * 
	 * @return DiskArrayExceptionに設定されているエラーコード
	 */
	public int getAPIErrorCode() {

		if (null != this.daException) {
			return this.daException.getCode();
		} else {
			// 0 is returned for any instance not built from a DiskArrayException.
			return 0;
		}
	}

}

package jp.co.elbelio.rsd.snm.tools.snmkey;

/**
 * SNM security key utilityでスローされる例外を表します。
 * 
 */
public class SNMKeyException extends Exception {
	// フィールド
	private String key;
	private String message;

	/**
	 * 指定されたエラーキーをIDとして持つSNMKeyExceptionを構築します。
	 * 
	 * @param key
	 *            ResourceBundleで定義されるエラーキー
	 */
	public SNMKeyException(String key) {
		this.key = key;
		// The message text is resolved once, from the key, when the exception is built.
		this.message = SNMKeyUtilities.getErrMsg(key);
	}

	/**
	 * このSNMKeyExceptionが持つエラーIDを戻します。
	 * 
	 * @return エラーID
	 */
	public String getKey() {
		return this.key;
	}

	/**
	 * このSNMKeyExceptionで起こったエラー内容を戻します。
	 * 
	 * @return エラー内容
	 */
	public String getMessage() {
		return this.message;
	}
}

/*
 * Checked exception that carries a numeric error code, read back with getCode, for failures in the
 * extension part. The public long constants list the codes in groups: unit-management and common
 * errors of the extension part, then internal, login and unit-management errors of the API part.
 * Nothing ties the stored code to these constants; the class records whatever long it is given.
 */
package jp.co.elbelio.str.diskarray.rmi.ext;

/**
 * SNMの拡張部で発生する例外に関するクラス。<br/>
 * エラーコードを保持する。
 * 
 */
public class SNMException extends Exception {

	/*
	 * ****************************************************** 拡張部としての定義エリア
	 * *******************************************************
	 */
	/*
	 * ---------------------------------------------- RMI提供ユニット管理機能にかかわる
	 * エラー
	 * ----------------------------------------------
	 */
	/** ユニット情報ファイルオープンエラー */
	public static final long RMI_API_UNIT_FILE_OPEN_ERROR = 1L;
	/** ユニット情報データ形式エラー */
	public static final long RMI_API_UNIT_DATA_FORMAT_ERROR = 2L;
	/** 登録ユニット名重複 */
	public static final long RMI_API_UNIT_NAME_DEFINED = 3L;
	/** 登録ユニット未定義 */
	public static final long RMI_API_UNIT_NAME_NOT_DEFINED = 4L;
	/** ユニット数過多 */
	public static final long RMI_API_UNIT_COUNT_OVERFLOW = 6L;
	/** グループ数過多 */
	public static final long RMI_API_GROUP_COUNT_OVERFLOW = 7L;
	/** ユニット構成相違エラー */
	public static final long RMI_API_DIFFERENT_CONFIGURATION_ERROR = 8L;
	/** ユニット情報ファイル読み込みエラー */
	public static final long RMI_API_UNIT_FILE_READ_ERROR = 9L;
	/** ユニット情報ファイル書き込みエラー */
	public static final long RMI_API_UNIT_FILE_WRITE_ERROR = 10L;

	/*
	 * ---------------------------------------------- RMI提供部共通機能にかかわるエラー
	 * ----------------------------------------------
	 */
	/** パラメータエラー */
	public static final long RMI_API_PARAM_ERROR = 258L;
	/** コントローラ番号不正 */
	public static final long RMI_API_ILLEGAL_CONTROLLER = 259L;
	/** サポート対象外デバイス */
	public static final long RMI_API_UNSUPPORTED_DEVICE = 279L;
	/** メモリを割り当てられない */
	public static final long RMI_API_MEMORY_NOT_ALLOCATED = 65535L;
	/** SVP接続エラー */
	public static final long RMI_API_SVP_CONNECTION_ERROR = 393216L;

	/*
	 * ****************************************************** API部の定義エリア
	 * *******************************************************
	 */
	/*
	 * ---------------------------------------------- RMI内部機能にかかわるエラー
	 * ----------------------------------------------
	 */
	/** ＲＭＩエラー */
	public static final long RMI_INTERNAL_ERROR = 45072L;
	/** API呼び出し不可 */
	public static final long RMI_INTERNAL_CANNOT_CALL_API = 45073L;

	/*
	 * ---------------------------------------------- RMIログイン機能にかかわるエラー
	 * ----------------------------------------------
	 */
	/** ユーザID不正 */
	public static final long RMI_PARAM_USERID_INVALID = 45088L;
	/** パスワード不正 */
	public static final long RMI_PARAM_PASSWORD_INVALID = 45089L;
	/** ログインユーザ権限不正 */
	public static final long RMI_PARAM_LAUNCHERID_INVALID = 45090L;
	/** ログインユーザID／権限の組み合わせエラー */
	public static final long RMI_PARAM_USERID_INCONSIST_LAUNCHERID = 45091L;
	/** パスワード設定用ユーザID不正 */
	public static final long RMI_PARAM_PSWPRT_USERID_INVALID = 45092L;
	/** パスワード設定用ユーザパスワード不正 */
	public static final long RMI_PARAM_PSWPRT_PASSWORD_INVALID = 45093L;
	/** 既に同一ユーザが登録済 */
	public static final long RMI_USER_ALREADY_REGISTERED = 45094L;

	/*
	 * ---------------------------------------------- RMIユニット管理機能にかかわる
	 * エラー
	 * ----------------------------------------------
	 */
	/** ユニット名不正 */
	public static final long RMI_PARAM_UNITNAME_INVALID = 45104L;
	/** ユニット情報不正 */
	public static final long RMI_PARAM_UNITINFO_INVALID = 45105L;

	// ---------- データメンバ群
	private long code = 0L;

	// ---------- コンストラクタ群
	public SNMException() {
		// Leaves code at its default 0, a value none of the constants uses, and sets no message.
		super();
	}

	public SNMException(long errCode) {
		super();
		// Any long is accepted, including values not among the constants, and the message stays
		// null because super() gets no text.
		code = errCode;
	}

	// ---------- アクセサ群
	/**
	 * Extension Exception Code
	 * 
	 * @return エラーコード
	 */
	public long getCode() {
		// Returns the stored code unchanged: new
		// SNMException(SNMException.RMI_PARAM_PASSWORD_INVALID).getCode() gives 45089, and the
		// no-argument form gives 0.
		return code;
	}

}// class

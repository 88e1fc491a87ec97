package jp.co.elbelio.rsd.snm.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * トレースログ出力クラス
 *
 *
 */
public class SNMMgrLogger {

	/**
	 * private const
	 */
	private static final String TRACE_LOG_FILE_NAME_PREFIX = "SNM2_Trace";

	/**
	 * ロケール.
	 */
	public static Locale s_locale = Locale.getDefault();

	/**
	 * システムエラーレベル
	 */
	public static final int SYSTEM = 0;

	/**
	 * リソースキーエラーレベル
	 */
	public static final int ALERT = 10;

	/**
	 * 引数／戻り値ログレベル
	 */
	public static final int MSG = 20;

	/**
	 * メソッド開始／終了ログレベル
	 */
	public static final int INFO = 25;

	/**
	 * デバッグログレベル.
	 */
	public static final int DEBUG = 30;

	/**
	 * 開き波括弧
	 */
	public static final char START_BRACE = '{';

	/**
	 * 閉じ波括弧
	 */
	public static final char END_BRACE = '}';

	/**
	 * カンマ
	 */
	public static final char COMMA = ',';

	/**
	 * 省略文字列
	 */
	public static final String DOTS = "...";

	/* ************************************************************* */

	/**
	 * ログメッセージ配列部に出力する最大要素数
	 */
	private static int s_arrayMax = 10;

	/**
	 * rotateするファイル数
	 */
	private static int fileNumber = 0;

	/**
	 * ファイルサイズ(KB)
	 */
	private static int fileSize = 0;
	/**
	 * ログレベル
	 */
	private static int logLevel = 0;

	/**
	 * mgr独自のログ出力クラス
	 */
	private static MgrLogger logger = null;

	//--------------------------------------
	// ログ初期化
	//--------------------------------------
	/**
	 * Trace Log初期化
	 *
	 * @exception SNMException
	 * @exception DiskArrayException ログの初期化に失敗した場合
	 */
	public static void initLog() throws DiskArrayException, SNMException {

		//ローテーションするファイル数
		try {
			// A missing key makes getProperty return null, and parseInt(null) throws
			// NumberFormatException, so the default is used. SNMPropertyManager.initialize must
			// already have run, or getInstance returns null and the resulting NullPointerException
			// is not caught.
			fileNumber = Integer.parseInt(SNMPropertyManager.getInstance().getLoggerConfinfo()
				.getProperty(LoggerConf.KEY_FILE_NUMBER));
		} catch (NumberFormatException ne) {
			fileNumber = Integer.parseInt(LoggerConf.DEF_FILE_NUMBER);
		}
		//ファイルサイズ(KB)
		try {
			fileSize = Integer.parseInt(SNMPropertyManager.getInstance().getLoggerConfinfo()
				.getProperty(LoggerConf.KEY_FILE_SIZE));
		} catch (NumberFormatException ne) {
			fileSize = Integer.parseInt(LoggerConf.DEF_FILE_SIZE);
		}
		//ログレベル
		try {
			logLevel = Integer.parseInt(SNMPropertyManager.getInstance().getLoggerConfinfo()
				.getProperty(LoggerConf.KEY_LOG_LEVEL));
		} catch (NumberFormatException ne) {
			logLevel = Integer.parseInt(LoggerConf.DEF_LOG_LEVEL);
		}

		DiskArrayException dae = null;

		// CommonController must be initialized before this call.
		DiskArrayUtility utility = CommonController.getInstance().getCommonModel().getUtility();
		// logger stays null until this line runs. Any print call that passes its level check
		// before initLog throws NullPointerException in putLog.
		logger = new MgrLogger(utility, TRACE_LOG_FILE_NAME_PREFIX, fileNumber, fileSize);
		logger.setParam();

	}

	/**
	 * ロケール設定
	 *
	 * @param aLocale ロケール
	 */
	public static void setLocale(Locale aLocale) {
		// Rejecting null keeps s_locale non-null for all readers.
		if (aLocale == null) {
			throw new IllegalArgumentException();
		}
		s_locale = aLocale;
	}

	//--------------------------------------
	// Mgr出力(ログ出力)
	//--------------------------------------
	/**
	 * mgr 独自ログ出力.
	 *
	 * @param aMsgKey 事象に対応するメッセージコードが格納されたキー
	 * @param aClassName クラス名
	 * @param aFuncName 関数名
	 * @param aDetailMsg 呼び出し元で作る事象の説明
	 */
	private static void printTraceLog(
		String aMsgKey, String aClassName, String aFuncName, String aDetailMsg) {

		// trace用
		String traceMsg =
			makeTraceLogMessageTextFormat(aClassName, aFuncName, aMsgKey, aDetailMsg);

		logger.putLog(traceMsg);
	}

	/**
	 * mgr 独自ログ出力. 任意の文字列をログに出力します。
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param aFreeLine 任意の書式で出力する文字列
	 * @param aLevel ログレベル
	 */
	public static void printTraceLog(
		String className, String functionName, String aFreeLine, int aLevel) {
		// A message is written when its level is at most logLevel. With logLevel 20 (MSG), DEBUG
		// (30) and INFO (25) calls are dropped, while ALERT and SYSTEM calls are written. Before
		// initLog, logLevel is 0, so only SYSTEM passes.
		if (logLevel < aLevel) {
			return;
		}
		// aFreeLine is a MessageFormat argument, not the pattern, so braces or quotes inside it
		// are written as they are.
		printTraceLog(
			null,
			className,
			functionName,
			SNMMgrLogger.getMessage("Free format log. Message = {0}", new String[] { aFreeLine }));
	}

	/**
	 * printTraceLog.<br>
	 * メッセージをそのままログに出力する
	 *
	 * @param aMsg ログメッセージ
	 * @param aLevel ログレベル
	 */
	public static void printTraceLog(String aMsg, int aLevel) {
		if (logLevel < aLevel) {
			return;
		}

		// Written verbatim, with no "Class#method" prefix.
		logger.putLog(aMsg);
	}

	/**
	 * printMethodStartLog.<br>
	 * メソッド開始時引数のログ出力を行う
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param params 引数
	 * @param aLevel ログレベル
	 */
	public static void printMethodStartLog(
		String className, String functionName, Object[] params, int aLevel) {
		if (logLevel < aLevel) {
			return;
		}
		printTraceLog(
			null,
			className,
			functionName,
			SNMMgrLogger.getMessage(
				"Method has started. Parameters= {0}", new String[] { toTraceFormat(params) }));
	}

	/**
	 * printMethodEndLog.<br>
	 * メソッド終了時戻り値ログ出力を行う
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param returnValue 戻り値
	 * @param aLevel ログレベル
	 */
	public static void printMethodEndLog(
		String className, String functionName, Object returnValue, int aLevel) {
		if (logLevel < aLevel) {
			return;
		}
		printTraceLog(
			null,
			className,
			functionName,
			SNMMgrLogger.getMessage("Method has finished. Return value = {0}", new String[] { toTraceFormat(returnValue) }));
	}

	/**
	 * printMethodStartSystemLevelLog.<br>
	 * システムエラーレベルで設定されるメソッド開始時引数ログ出力.<br>
	 * 設定ファイルに記述されたログ出力レベルに関わらず出力を行う。<br>
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param params 引数
	 */
	public static void printMethodStartSystemLevelLog(
		String className, String functionName, Object[] params) {
		// SYSTEM is 0, so this is written for any configured logLevel of 0 or more.
		printMethodStartLog(className, functionName, params, SYSTEM);
	}

	/**
	 * printMethodEndSystemLevelLog.<br>
	 * システムエラーレベルで設定されるメソッド終了時戻り値ログ出力.<br>
	 * 設定ファイルに記述されたログ出力レベルに関わらず出力を行う。<br>
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param returnValue 戻り値
	 */
	public static void printMethodEndSystemLevelLog(
		String className, String functionName, Object returnValue) {
		printMethodEndLog(className, functionName, returnValue, SYSTEM);
	}

	/**
	 * printMethodStartMsgLevelLog.<br>
	 * メッセージレベルで設定されるメソッド開始時引数ログ出力
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param params 引数
	 */
	public static void printMethodStartMsgLevelLog(
		String className, String functionName, Object[] params) {
		printMethodStartLog(className, functionName, params, MSG);
	}

	/**
	 * printMethodEndMsgLevelLog.<br>
	 * メッセージレベルで設定されるメソッド終了時戻り値ログ出力
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param returnValue 戻り値
	 */
	public static void printMethodEndMsgLevelLog(
		String className, String functionName, Object returnValue) {
		printMethodEndLog(className, functionName, returnValue, MSG);
	}

	/**
	 * printMethodStartDebugLevelLog.<br>
	 * デバッグレベルで設定されるメソッド開始時引数ログ出力
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param params 引数
	 */
	public static void printMethodStartDebugLevelLog(
		String className, String functionName, Object[] params) {
		printMethodStartLog(className, functionName, params, DEBUG);
	}

	/**
	 * printMethodEndDebugLevelLog.<br>
	 * デバッグレベルで設定されるメソッド終了時戻り値ログ出力
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param returnValue 戻り値
	 */
	public static void printMethodEndDebugLevelLog(
		String className, String functionName, Object returnValue) {
		printMethodEndLog(className, functionName, returnValue, DEBUG);
	}

	/**
	 * printOperationStartLog.<br>
	 * 開始ログ
	 *
	 * @param aActionClass アクションクラス名
	 * @param aUri URI
	 * @param aForm 入力値
	 */
	public static void printOperationStartLog(String aActionClass, String aUri, String aForm) {
		// Operation logs use the fixed ALERT threshold (10), not a caller-supplied level.
		if (logLevel < ALERT) {
			return;
		}
		printTraceLog(
			aUri,
			aActionClass,
			null,
			SNMMgrLogger.getMessage(
				"SNM Operation has started. ActionClass = {0} , InputValue = {1} ", new String[] {
					aActionClass, aForm }));
	}

	/**
	 * printOperationEndLog.<br>
	 * 終了ログ
	 *
	 * @param aActionClass アクションクラス名
	 * @param aUri URI
	 */
	public static void printOperationEndLog(String aActionClass, String aUri) {
		if (logLevel < ALERT) {
			return;
		}
		printTraceLog(aUri, aActionClass, null, "SNM Operation has finished.");
	}

	/**
	 * printOperationErrorLog.<br>
	 * 異常ログ
	 *
	 * @param aActionClass アクションクラス名
	 * @param aUri URI
	 * @param aThrowable Throwable
	 */
	public static void printOperationErrorLog(
		String aActionClass, String aUri, Throwable aThrowable) {
		if (logLevel < ALERT) {
			return;
		}
		// aThrowable must be non-null. toString and getStackTraceString both fail on null.
		printTraceLog(

			aUri,
			aActionClass,
			null,
			SNMMgrLogger.getMessage(
				"An error occurred during operation. Exception = {0} StackTrace = {1}", new String[] {
					aThrowable.toString(), getStackTraceString(aThrowable) }));
	}

	/**
	 * printObjectCreateLog.<br>
	 * オブジェクト生成時ログ
	 *
	 * @param className クラス名
	 * @param params 引数
	 * @param aLevel ログレベル
	 */
	public static void printObjectCreateLog(String className, Object[] params, int aLevel) {
		// The simple class name also serves as the method name. For SNMLoginException the entry
		// starts "SNMLoginException#SNMLoginException Constracter has called."
		if (logLevel < aLevel) {
			return;
		}
		printTraceLog(
			null,
			className,
			toTraceFormatOfClassName(className),
			SNMMgrLogger.getMessage(
				"Constracter has called. Parameters = {0}", new String[] { toTraceFormat(params) }));
	}

	/**
	 * 他プロセス呼出し開始ログ出力.。<br>
	 * 他プロセスとして呼び出すものは以下のようなものを含む。
	 * <ul>
	 * <li>イベント処理（場合によっては発行処理も）</li>
	 * <li>API 呼び出し</li>
	 * <li>Global領域 更新時</li>
	 * </ul>
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param strProcName プロセス名
	 * @param params 引数
	 */
	public static void printCallOtherStartLog(
		String className, String functionName, String strProcName, Object[] params) {
		if (logLevel < ALERT) {
			return;
		}
		printTraceLog(
			null,
			className,
			functionName,
			SNMMgrLogger.getMessage(
				"Calling other process has started. Process = {0} , Parameters = {1}", new String[] {
					strProcName, toTraceFormat(params) }));
	}

	/**
	 * 他プロセス呼出し終了ログ出力.。<br>
	 * 他プロセスとして呼び出すものは以下のようなものを含む。
	 * <ul>
	 * <li>イベント処理（場合によっては発行処理も）</li>
	 * <li>API 呼び出し</li>
	 * <li>Global領域 更新時</li>
	 * </ul>
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param strProcName プロセス名
	 * @param returnValue 戻り値
	 */
	public static void printCallOtherEndLog(
		String className, String functionName, String strProcName, Object returnValue) {
		if (logLevel < ALERT) {
			return;
		}
		printTraceLog(
			null,
			className,
			functionName,
			SNMMgrLogger.getMessage(
				"Calling other process has finished, Process = {0} , Return = {1}", new String[] {
					strProcName, toTraceFormat(returnValue) }));
	}

	/**
	 * printErrorLog.<br>
	 * メソッド内異常ログ
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param e Exception
	 */
	public static void printErrorLog(String className, String functionName, Throwable e) {
		if (logLevel < ALERT) {
			return;
		}
		printTraceLog(
			null,
			className,
			functionName,
			SNMMgrLogger.getMessage(
				"Exception occurred. Exception = {0} printStackTrace={1}", new String[] {
					e.toString(), getStackTraceString(e) }));
	}

	/**
	 * printSystemErrorLog.<br>
	 * メソッド内システムエラーログ<br>
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param e Exception
	 */
	public static void printSystemErrorLog(String className, String functionName, Throwable e) {
		if (logLevel < SYSTEM) {
			return;
		}
		printTraceLog(
			null,
			className,
			functionName,
			SNMMgrLogger.getMessage(
				"Exception occurred. Exception = {0} printStackTrace={1}", new String[] {
					e.toString(), getStackTraceString(e) }));
	}

	/**
	 * printWarnLog.<br>
	 * 警告例外ログを出力
	 *
	 * @param className クラス名
	 * @param functionName 関数名
	 * @param e Exception
	 */
	public static void printWarnLog(String className, String functionName, Throwable e) {
		if (logLevel < MSG) {
			return;
		}
		printTraceLog(
			null,
			className,
			functionName,
			SNMMgrLogger.getMessage(
				"Warning exception occurred, but continues processing. Exception={0} StackTrace={1}",
				new String[] { e.toString(), getStackTraceString(e) }));
	}

	/**
	 * Trace Log Message Text.<br>
	 * TraceLogのメッセージテキストフォーマットを取得します。
	 *
	 * @param aClassName クラス名
	 * @param aFuncName 関数名
	 * @param aMsgKey 事象に対応するメッセージコードが格納されたキー
	 * @param aDetailMsg ログメッセージテキスト
	 * @return ログメッセージテキスト
	 */
	private static String makeTraceLogMessageTextFormat(
		String aClassName, String aFuncName, String aMsgKey, String aDetailMsg) {
		StringBuffer sb = new StringBuffer();

		// Produces "Simple#method detail", for example "SNMMgrLogger#initLog Method has started.
		// Parameters= {a,b}". A null class or method name becomes "n/a".
		sb
			.append(toTraceFormatOfClassName(aClassName))
			.append("#")
			.append(toTraceFormatOfMethodName(aFuncName))
			.append(' ')
			.append(aDetailMsg);

		return sb.toString();
	}

	/**
	 * Trace Log クラス名文字列.<br>
	 * クラス名文字列に対してフォーマットの変換を行います。
	 *
	 * @param aClassName クラス名
	 * @return クラス名文字列
	 */
	private static String toTraceFormatOfClassName(String aClassName) {
		if (aClassName == null) {
			return "n/a";
		}
		int indexOfDot = aClassName.lastIndexOf('.');
		if (indexOfDot != -1) {
			return aClassName.substring(indexOfDot + 1);
		}
		return aClassName;
	}

	/**
	 * Trace Log メソッド名文字列.<br>
	 * メソッド名文字列に対してフォーマットの変換を行います。
	 *
	 * @param a_strFuncName 関数名
	 * @return メソッド名文字列
	 */
	private static String toTraceFormatOfMethodName(String a_strFuncName) {
		if (a_strFuncName == null) {
			return "n/a";
		}
		return a_strFuncName;
	}

	/**
	 * 配列オブジェクトをトレースログフォーマットの文字列に変換する.
	 *
	 * @param subjects 配列オブジェクト
	 * @return 配列オブジェクトのトレースログフォーマットの文字列
	 */
	private static String toTraceFormat(Object[] subjects) {
		// A null array returns null, which MessageFormat writes as "null".
		if (subjects == null) {
			return null;
		}

		StringBuffer text = new StringBuffer();
		text.append(START_BRACE);
		for (int i = 0; i < subjects.length; ++i) {
			if (i != 0) {
				text.append(COMMA);
			}

			// At most s_arrayMax (10) elements are printed. A 12-element array prints as
			// "{e0,...,e9,...}", with a comma before the dots.
			if (i < s_arrayMax) {
				// Each element goes through the Object overload, so a nested array prints via
				// Object.toString, not element by element.
				text.append(toTraceFormat(subjects[i]));
			} else {
				text.append(DOTS);
				break;
			}
		}
		text.append(END_BRACE);

		return text.toString();
	}

	/**
	 * 任意のオブジェクトをトレースログフォーマットの文字列に変換する.
	 *
	 * @param subject 任意のオブジェクト
	 * @return 任意のオブジェクトのトレースログフォーマットの文字列
	 */
	private static String toTraceFormat(Object subject) {
		if (subject == null) {
			return null;
		}
		else if (subject instanceof String) {
			return (String) subject;
		} else {
			return subject.toString();
		}
	}

	//--------------------------------------
	// ToolUtility
	//--------------------------------------
	/**
	 * スタックトレース文字列を取得します。<br>
	 * 渡された例外オブジェクトからすべての階層のスタックトレースを取得して1行にまとめます。
	 *
	 * @param e 例外オブジェクト
	 * @return スタックトレース文字列
	 */
	private static String getStackTraceString(Throwable e) {
		// A null exception is rejected explicitly rather than printing an empty trace.
		if (e == null) {
			throw new NullPointerException();
		}

		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		e.printStackTrace(printWriter);
		// Closing flushes the writer. The replacements then fold the whole trace into one log
		// line, so "X: msg\n\tat A.b(A.java:1)" becomes "X: msg at A.b(A.java:1)".
		printWriter.close();
		//改行・タブを半角スペースに置き換え、連続する半角スペースを半角スペース1つに置き換える
		return stringWriter.toString().replaceAll("[\n\r\f\t]+", " ").replaceAll(" {2,}", " ");
	}

	/**
	 * メッセージにパラメータを埋め込んだ文字列を取得します。
	 *
	 * @param msgKey メッセージキー
	 * @param args メッセージに表示するパラメータ
	 * @return パラメータを埋め込んだメッセージ
	 */
	public static String getMessage(String msgKey, String args[]) {
		// With no arguments, msgKey is returned untouched. With arguments, it is a MessageFormat
		// pattern, so a single quote starts quoting and "{n}" is substituted.
		if (args == null || !(0 < args.length)) {
			return msgKey;
		} else {
			return MessageFormat.format(msgKey, (Object[]) args);
		}
	}

	/**
	 * @return logLevel
	 */
	public static int getLogLevel() {
		return logLevel;
	}
}

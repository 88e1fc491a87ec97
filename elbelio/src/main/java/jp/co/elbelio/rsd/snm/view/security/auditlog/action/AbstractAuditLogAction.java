/*
 * Shared base for the audit log screens. It checks each request against the unit's audit log
 * license and gives subclasses access to the unit's audit log controller, its settings bean and
 * its internal log lines. checkParam runs the license check, which throws when the option is off,
 * while checkPermission adds no check of its own. Every unit lookup goes through the
 * SubsystemController singleton using the form's session token and unit name, so subclasses need a
 * form that carries both. Reading the internal log exports it to a numbered temporary file under
 * the session directory, reads it back line by line and then deletes it; the counter used for file
 * names is instance state kept across calls.
 */
package jp.co.elbelio.rsd.snm.view.security.auditlog.action;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.bean.AuditLogBean;
import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AuditLogController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * <strong>「監査ログ設定」</strong><br>
 * <strong>AbstractAuditLogAction</strong>
 *
 * <ul>
 * <li>
 * <display> このクラスを継承するaction特徴：<br>
 * <br>以下のパタンを全て満たすaction
 * <ul>
 * <li>ライセンス有::監査ログが有効の場合
 * <li>SNMロールでアクセス可能
 * </ul>
 * </display>
 * </li>
 * <li>
 * </ul>
 *
 *
 */
public abstract class AbstractAuditLogAction extends ProcedureAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/** 一時ファイル出力先ディレクトリ(監査ログ) */
	private static final String AUDITLOG_DIR = "auditlog";

	/** 一時ファイル名(監査ログ) */
	private static final String AUDITLOG_FILE = "auditlog";

	/** 一時ファイル拡張子(操作監査ログ) */
	private static final String AUDITLOG_FILE2 = ".txt";

	/** ファイル名生成用カウンタ **/
	private int count = 0;

	/**
	 * <strong>【概 要】</strong><br>
	 * 監査ログが有効かを判定する。<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * ライセンスの監査ログ有効化状態にて判定を行う。<br>
	 *
	 * @param _form BaseForm
	 * @param _locale Locale
	 * @return boolean 監査ログが有効か否か
	 * @throws SNMException SNM例外
	 */
	protected boolean isAuditLogEnable(BaseForm _form, Locale _locale)
			throws SNMException {

		// The result comes from the option license controller of the unit model selected by the
		// session token and unit name, so it is read from the license and not from the audit log
		// settings bean.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"isAuditLogEnable()", new Object[] { _form });

		// ユニット名称取得
		String unitName = _form.getUnitName();

		// ライセンスの監査ログ有効状態を取得
		boolean ret = SubsystemController.getInstance()
				.getSubsystemModel(_form.getHssoToken(), unitName, _locale)
				.getOptionLicenseController(_locale).isEnableAuditLog();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isAuditLogEnable()", String.valueOf(ret));

		return ret;
	}

	/**
	 * <strong>【概 要】</strong><br>
	 * 監査ログが有効かをチェックして無効時は例外をスローする。<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * 監査ログが有効かを判定して無効の場合、例外をスローする。<br>
	 *
	 * @param _form BaseForm
	 * @param _locale Locale
	 * @throws SNMException SNM例外
	 */
	protected void chkAuditLog(BaseForm _form, Locale _locale)
			throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkAuditLog()",
				new Object[] { _form });

		boolean ret = isAuditLogEnable(_form, _locale);

		// A disabled license ends the request with an SNMException carrying message ID DMEG620000;
		// when the license is enabled, the method only logs and returns.
		if (!ret) {
			SNMException ex = new SNMException("DMEG620000");
			throw ex;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkAuditLog()", null);
		return;
	}

	/**
	 * <strong>【概 要】</strong><br>
	 * パラメータチェックを行う。<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * ライセンスチェックを行う。<br>
	 * <ul>
	 * <li>監査ログライセンスがONであること</li>
	 * </ul>
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkParam(HttpServletRequest _request, BaseForm _form)
			throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
				new Object[] { _request, _form });
		// Only the license is checked here. Subclasses that also validate input, such as the
		// settings result dialog, override this method and call chkAuditLog themselves.
		Locale locale = getLocale(_request);


		chkAuditLog(_form, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
		return;
	}


	/**
	 * <strong>【概 要】</strong><br>
	 * パーミッションチェックは行わない。<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * 処理無し。<br>
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkPermission(BaseForm _form) {

		// No check is made here, so access to these screens rests on the license check in
		// checkParam and on whatever the calling framework enforces.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"checkPermission()", new Object[] { _form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
		return;
	}

	/**
	 * 監査ログ用コントローラを取得します。<br>
	 *
	 * @param _form BaseForm
	 * @return AuditLogController
	 * @throws SNMException SNM例外
	 */
	protected AuditLogController getAlCtl(BaseForm _form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getAlCtl()",
				new Object[] { _form });

		// ローカルから監査ログのプロパティ情報を抜き取り
		Locale	locale = this.getLocale(_form.getRequest());
		String unitName = _form.getUnitName();
		AuditLogController alCtl = null;

		// The controller is looked up again on every call. The locale comes from the request held
		// by the form, and the token and unit name select the subsystem model.
		alCtl = SubsystemController.getInstance().getSubsystemModel(
				_form.getHssoToken(), unitName, locale).getAuditLogController(locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getAlCtl()", alCtl);
		return alCtl;

	}

	/**
	 * 監査ログ設定情報を取得します。<br>
	 *
	 * @param _form BaseForm
	 * @return AuditLogBean 監査ログビーン
	 * @throws SNMException SNM例外
	 */
	protected AuditLogBean getAuditLog(BaseForm _form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getAuditLog()",
				new Object[] { _form });

		Locale locale = null;

		// 監査ログ用コントローラ取得
		AuditLogController alCtl = this.getAlCtl(_form);

		// 監査ログのプロパティ情報を取得
		AuditLogBean auditLog = alCtl.getAuditLogInfo();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getAuditLog()", auditLog);
		return auditLog;
	}

	/**
	 * ユニットの操作内部ログをリストで収集取得する。<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * ユニットより取得した内部ログをファイルに出力して<br>
	 * それをバッファに読み込み取得する。<br>
	 *
	 * @param _form BaseForm
	 * @return List<String> 監査ログの文字列リスト
	 * @throws SNMException SNM例外
	 */
	protected List<String> getInternalLog(BaseForm _form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getInternalLog()",
				new Object[] { _form });

		// Lines are collected here. The export must finish before the file is opened, because the
		// lines are read back from the file the controller writes to filePath.
		List<String> rtnList = new ArrayList<String>();

		// 監査ログ出力パス
		String filePath = this.getTempFilePath(_form);

		// ユニット取得
		AuditLogController alCtl = this.getAlCtl(_form);
		// 監査ログデータをファイルとして書き出し
		alCtl.exportAuditLog(filePath);

		// 一時監査ログファイル
		File file = new File(filePath);

		//ファイルを読み込むBufferクラスを生成
		BufferedInputStream bis = null;

		// Once reading has started, the finally block closes the stream and deletes the temporary
		// file whether reading succeeds or fails.
		try {

			// ファイルよりデータを読み込み
			bis = new BufferedInputStream (new FileInputStream(file));
			int buf = 0;
			StringBuffer sbuf = new StringBuffer("");
			// Each byte becomes one char of the same value (0 to 255) through Character.toChars,
			// so bytes are not decoded as a multi-byte charset. For example, the bytes 'a', 'b',
			// 0x0A, 'c', 0x0A give the list ["ab", "c"].
			while ((buf = bis.read()) != -1) {

				if (buf == 0x0A) {
					//改行時
					rtnList.add(sbuf.toString());
					// A new buffer starts the next line; the line feed itself is never appended to
					// any line.
					sbuf = new StringBuffer("");

				} else {
					sbuf.append(Character.toChars(buf));
				}
			}

		} catch (IOException e) {
            // IO例外
            SNMException ex = new SNMException("DMEG620001");
            // Any failure to open or read the file is reported as DMEG620001, the same ID that is
            // used when no free temporary file name can be found.
            throw ex;

		} finally {
			// ストリーム閉塞処理
			try {
				if (bis != null) {
					bis.close();
				}
			} catch (IOException e) {
				// IO例外は無視する
			}

			// ファイルを削除
			file.delete();
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getInternalLog()",
				rtnList);
		return rtnList;
	}

	/**
	 * 監査ログ出力先のパスを生成する。<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * セッショントークンを含んだパスを生成する。<br>
	 *
	 * @param _form BaseForm
	 * @return String 監査ログ出力先パス
	 * @throws SNMException SNM例外
	 */
	private String getTempFilePath(BaseForm _form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTempFilePath()",
				new Object[] { _form });

		// セッショントークンを含んだパスを生成
		StringBuffer sslPath = new StringBuffer();
		// The directory is session path/token/auditlog, so each session token writes into its own
		// folder; mkdirs leaves a directory that already exists in place.
		sslPath.append(FileUtility.getSnmSessionPath());
		sslPath.append(File.separator).append(_form.getHssoToken());
		sslPath.append(File.separator).append(AUDITLOG_DIR);

		// ディレクトリが存在しない場合は作成
		File sslDir = new File(sslPath.toString());
		sslDir.mkdirs();

		// firstNum marks where the search started, so a full pass over all int values can be
		// detected. Example: with count 5, auditlog5.txt present and auditlog6.txt absent, the
		// method returns .../auditlog6.txt and leaves count at 7.
		int firstNum = this.count;
		// 存在しないファイル名の生成
		while (true) {
			StringBuffer sb = new StringBuffer(sslPath.toString());
			sb.append(File.separator).append(AUDITLOG_FILE);
			sb.append(this.count).append(AUDITLOG_FILE2);
			File file = new File(sb.toString());
			this.count++;

			// マイナス値にはならないようにする
			if (this.count < 0) {
				// Past Integer.MAX_VALUE the increment wraps to a negative value; resetting it to
				// 0 keeps a minus sign out of every file name.
				this.count = 0;
			}

			// A name is taken when no regular file of that name exists. The counter has already
			// moved past it, so the next call starts one number higher.
			if (!file.isFile()) {
				// 存在しないファイルを採用
				String rtnPath = sb.toString();

				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTempFilePath()", rtnPath);
				return rtnPath;
			}
			// Reached only when every candidate from firstNum, wrapping through 0 and back to
			// firstNum, is already in use.
			if (this.count == firstNum) {
				// 一巡してしまったので無限ループ回避のため例外をスロー
				SNMException ex = new SNMException("DMEG620001");
				throw ex;
			}
		}
	}

}

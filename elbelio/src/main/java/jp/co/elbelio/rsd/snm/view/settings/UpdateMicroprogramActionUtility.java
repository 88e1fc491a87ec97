/*
 * Drives the Struts dialogs for updating a storage unit's microprogram: the input screen, the
 * confirmation screen or its cancel, the processing dialog and the end message. Each action reads
 * the form and subsystem controllers and passes its results to the page only as request
 * attributes. The confirm step for the install options saves the uploaded zip under the session
 * path, token and micro directory, then unzips it beside the zip. It copies the first extracted
 * directory into the token's micro2 directory through the MicroProgramController and deletes the
 * micro directory again. Cancel later removes that micro2 content through the same controller. The
 * processing helpers turn file counts and download intervals, or the unit's reported replace
 * times, into a minute range with a formatted start time.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.MicroProgramRevisionBean;
import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.LinkConf;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMUploadDownloadUtility;
import jp.co.elbelio.rsd.snm.common.ZipUtility;
import jp.co.elbelio.rsd.snm.controller.MicroProgramController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.task.UpdateMicroprogramTaskStatus;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowUpdateMicroprogramConfirmDialogForm;
import jp.co.elbelio.rsd.snm.view.settings.form.UpdateMicroprogramDialogForm;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.LogicalInformation;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * <p>
 * マイクロプログラム更新に関する機能を提供するユーティリティクラスです。
 * </p>
 */
public class UpdateMicroprogramActionUtility {

	/* **********************************************************************
	 * 共通情報
	 ********************************************************************** */

	/** このクラスのフルコンポーネント名 */
	private static final String CLASS_NM = UpdateMicroprogramActionUtility.class.getName();

	/* **********************************************************************
	 * Input
	 ********************************************************************** */

	/** アップデートフォームより、受け取るアップデートのオプションを意味する数値です。(アップデートとインストール)*/
	public static final int UPDATE_OPTIONS_INSTALL_AND_UPDATE = 0;

	/** アップデートフォームより、受け取るアップデートのオプションを意味する数値です。(インストールのみ)*/
	public static final int UPDATE_OPTIONS_INSTALL_ONLY = 1;

	/** アップデートフォームより、受け取るアップデートのオプションを意味する数値です。(リプレースのみ)*/
	public static final int UPDATE_OPTIONS_UPDATE_ONLY = 2;

	/**
	 * <p>
	 * アップデートのオプションを意味する数値{@value #UPDATE_OPTIONS_INSTALL_AND_UPDATE}を
	 * 設定する属性名です。
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_UPDATE_OPTIONS_INSTALL_AND_UPDATE = "UpdateMicroprogramDialog_updateOptions_installAndUpdate";

	/**
	 * <p>
	 * アップデートのオプションを意味する数値{@value #UPDATE_OPTIONS_INSTALL_ONLY}を
	 * 設定する属性名です。
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_UPDATE_OPTIONS_INSTALL_ONLY = "UpdateMicroprogramDialog_updateOptions_installOnly";

	/**
	 * <p>
	 * アップデートのオプションを意味する数値{@value #UPDATE_OPTIONS_UPDATE_ONLY}を
	 * 設定する属性名です。
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_UPDATE_OPTIONS_UPDATEL_ONLY = "UpdateMicroprogramDialog_updateOptions_updateOnly";

	/**
	 * <p>
	 * アップデートオプションの選択状態を設定する属性名です。
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_UPDATE_OPTIONS_SELECTED = "UpdateMicroprogramDialog_updateOptions_selected";

	/**
	 * <p>
	 * 第一部品のリンク先表示を取得するラベルのキー<br/>
	 * {@value} = $LABEL{UpdateMicroprogramDialog.label.partition.Here}
	 * </p>
	 */
	public static final String KEY_LINK_HERE = "UpdateMicroprogramDialog.label.partition.Here";

	/**
	 * <p>
	 * マイクロプログラムのリビジョン情報を設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramDialog.MicroprogramRevision}
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_MICROPROGRAM_REVISION = "UpdateMicroprogramDialog_MicroprogramRevision";

	/**
	 * <p>
	 * サイトURLを設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramDialog.SiteUrl}
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_SITE_URL = "UpdateMicroprogramDialog_SiteUrl";

	/**
	 * <p>
	 * リンク先表示を設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramDialog.Here}
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_HERE = "UpdateMicroprogramDialog_Here";

	/**
	 * <p>
	 * Busyオプションの初期値です。<br/>
	 * 初期値として{@value}が設定されます。
	 * </p>
	 */
	public static final boolean DEFAULT_BUSY_OPTION = true;

	/**
	 * <p>
	 * Busyオプション状態を設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramDialog.busyOption}
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_BUSY_OPTION = "UpdateMicroprogramDialog_busyOption";

	/**
	 * <p>
	 * リビジョンチェックの初期値です。<br/>
	 * 初期値として{@value}が設定されます。
	 * </p>
	 */
	public static final boolean DEFAULT_CHECK_REVISION = true;

	/**
	 * <p>
	 * リビジョンチェック状態を設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramDialog.checkRevision}
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_CHECK_REVISION = "UpdateMicroprogramDialog_checkRevision";

	/**
	 * <p>
	 * ダウンロード時の初期間隔(秒)です。<br/>
	 * 初期値として{@value}秒が設定されます。
	 * </p>
	 */
	public static final int DEFAULT_INTERVAL = 3;

	/**
	 * <p>
	 * ダウンロード時の間隔を設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramDialog.interval}
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_INTERVAL = "UpdateMicroprogramDialog_interval";

	/**
	 * <p>
	 * ダウンロードのみを扱う状態を設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramDialog.limiterDownloadOnly}
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_LIMITER_DOWNLOAD_ONLY = "UpdateMicroprogramDialog_limiterDownloadOnly";

	/* **********************************************************************
	 * Confirm
	 ********************************************************************** */

	/**
	 * <p>
	 * アップデートのオプションを意味する数値を設定する属性名です。<br/>
	 * {@value} = $SNM{ShowUpdateMicroprogramConfirmDialog.UpdateOptions}
	 * </p>
	 */
	private static final String ATTRIBUTE_KEY_UPDATE_OPTIONS = "ShowUpdateMicroprogramConfirmDialog_UpdateOptions";

	/**
	 * <p>
	 * busyオプションを意味するbooleanを設定する属性名です。<br/>
	 * {@value} = $SNM{ShowUpdateMicroprogramConfirmDialog.busyOption}
	 * </p>
	 */
	private static final String ATTRIBUTE_KEY_BUSYOPTION = "ShowUpdateMicroprogramConfirmDialog_busyOption";

	/**
	 * <p>
	 * リビジョンチェックのオプションを意味するbooleanを設定する属性名です。<br/>
	 * {@value} = $SNM{ShowUpdateMicroprogramConfirmDialog.checkRevision}
	 * </p>
	 */
	private static final String ATTRIBUTE_KEY_CHECKREVISION = "ShowUpdateMicroprogramConfirmDialog_checkRevision";

	/**
	 * <p>
	 * ダウンロードの間隔時間(秒)を設定する属性名です。<br/>
	 * {@value} = $SNM{ShowUpdateMicroprogramConfirmDialog.intervalSecond}
	 * </p>
	 */
	private static final String ATTRIBUTE_KEY_INTERVALSECOND = "ShowUpdateMicroprogramConfirmDialog_intervalSecond";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramConfirmDialog.check_msg}
	 * </p>
	 */
	private static final String ATTRIBUTE_KEY_CHECK_MSG = "UpdateMicroprogramConfirmDialog_check_msg";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.confirm.installOnly.check.msg}
	 * </p>
	 */
	private static final String CHECK_MSG_INSTALL_ONLY = "UpdateMicroprogram.confirm.installOnly.check.msg";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.confirm.updateOnly.check.msg}
	 * </p>
	 */
	private static final String CHECK_MSG_UPDATE_ONLY = "UpdateMicroprogram.confirm.updateOnly.check.msg";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.confirm.installAndUpdate.check.msg}
	 * </p>
	 */
	private static final String CHECK_MSG_INSTALL_AND_UPDATE = "UpdateMicroprogram.confirm.installAndUpdate.check.msg";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramConfirmDialog.confirm_msg}
	 * </p>
	 */
	private static final String ATTRIBUTE_KEY_CONFIRM_MSG = "UpdateMicroprogramConfirmDialog_confirm_msg";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.confirm.installOnly.confirm.msg}
	 * </p>
	 */
	private static final String CONFIRM_MSG_INSTALL_ONLY = "UpdateMicroprogram.confirm.installOnly.confirm.msg";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.confirm.updateOnly.confirm.msg}
	 * </p>
	 */
	private static final String CONFIRM_MSG_UPDATE_ONLY = "UpdateMicroprogram.confirm.updateOnly.confirm.msg";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.confirm.installAndUpdate.confirm.msg}
	 * </p>
	 */
	private static final String CONFIRM_MSG_INSTALL_AND_UPDATE = "UpdateMicroprogram.confirm.installAndUpdate.confirm.msg";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramConfirmDialog.desc}
	 * </p>
	 */
	private static final String ATTRIBUTE_KEY_DESC = "UpdateMicroprogramConfirmDialog_desc";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.confirm.installOnly.desc}
	 * </p>
	 */
	private static final String DESC_INSTALL_ONLY = "UpdateMicroprogram.confirm.installOnly.desc";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.confirm.updateOnly.desc}
	 * </p>
	 */
	private static final String DESC_UPDATE_ONLY = "UpdateMicroprogram.confirm.updateOnly.desc";

	/**
	 * <p>
	 * アップデートのオプションにより異なるメッセージを取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.confirm.installAndUpdate.desc}
	 * </p>
	 */
	private static final String DESC_INSTALL_AND_UPDATE = "UpdateMicroprogram.confirm.installAndUpdate.desc";

	/**
	 * <p>
	 * キャンセルボタン押下の有無を設定する属性名です。<br/>
	 * {@value} = $SNM{ShowUpdateMicroprogramConfirmDialog.Cancel}
	 * </p>
	 */
	private static final String ATTRIBUTE_KEY_CANCEL = "ShowUpdateMicroprogramConfirmDialog_Cancel";

	/**
	 * <p>
	 * 現在のマイクロプログラムリビジョン値を設定するための属性名です。<br/>
	 * {@value} = ${SNM{ShowUpdateMicroprogramConfirmDialog.currentRevision}
	 * </p>
	 */
	private static final String ATTRIBUTE_KEY_CURRENT_REVISION = "ShowUpdateMicroprogramConfirmDialog_currentRevision";

	/**
	 * <p>
	 * アップロードしたマイクロプログラムのリビジョン値を設定するための属性名です。<br/>
	 * {@value} = ${SNM{ShowUpdateMicroprogramConfirmDialog.updateRevision}
	 * </p>
	 */
	private static final String ATTRIBUTE_KEY_UPDATE_REVISION = "ShowUpdateMicroprogramConfirmDialog_updateRevision";

	/* **********************************************************************
	 * Processing
	 ********************************************************************** */

	/**
	 * <p>
	 * ファームウェアインストールのプロセスメッセージを取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.processing.install.processingMsg}
	 * </p>
	 */
	private static final String KEY_PROCESSING_MSG_INSTALL = "UpdateMicroprogram.processing.install.processingMsg";

	/**
	 * <p>
	 * ファームウェアアップデートのプロセスメッセージを取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.processing.update.processingMsg}
	 * </p>
	 */
	private static final String KEY_PROCESSING_MSG_UPDATE = "UpdateMicroprogram.processing.update.processingMsg";

	/**
	 * <p>
	 * ファームウェアアップデートの処理時間の説明を取得するラベルのキーです。<br/>
	 * {@value} = $LABEL{UpdateMicroprogram.processing.processingTimeMsg}
	 * </p>
	 */
	private static final String KEY_PROCESSING_MSG_WAIT = "UpdateMicroprogram.processing.processingTimeMsg";

	/**
	 * <p>
	 * インストール処理の処理時間詳細を取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.processing.processingTime.Download}
	 * </p>
	 */
	private static final String KEY_PROCESSING_MSG_DOWNLOAD = "UpdateMicroprogram.processing.processingTime.Download";

	/**
	 * <p>
	 * ファームウェアアップデート処理の処理時間詳細を取得するキーです。<br/>
	 * {@value}= $SNM{UpdateMicroprogram.processing.processingTime.Replace}
	 * </p>
	 */
	private static final String KEY_PROCESSING_MSG_REPLACE = "UpdateMicroprogram.processing.processingTime.Replace";


	/**
	 * <p>
	 * プロセスメッセージを設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramConfirmDialog.processingMsg"}
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_PROCESSING_MSG = "processingMsg";

	/**
	 * <p>
	 * 処理時間の説明メッセージを設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogramConfirmDialog.processingTimeMsg}
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_PROCESSINGTIME_MSG = "processingTimeMsg";

	/**
	 * <p>
	 * インストールorリプレースのどちらかの動作をしているかを設定する属性名です。<br/>
	 * {@value} = $SNM{UpdateMicroprogram.ProcessingDialog.Action"}
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_ACTION = "UpdateMicroprogramProcessingDialog_Action";

	/**
	 * <p>
	 * ダウンロード時間 最小時間 単位（分）
	 * </p>
	 */
	public static final int DOWNLOAD_TIME_MIN_LIMIT = 1;

	/**
	 * <p>
	 * 処理開始時間の説明を取得するラベルのキーです。<br/>
	 * {@value} = $LABEL{UpdateMicroprogram.processing.startTime.msg}
	 * </p>
	 */
	private static final String TASK_START_TIME_MSG = "UpdateMicroprogram.processing.startTime.msg";

	/**
	 * <p>
	 * 処理開始時間を取得するための書式です。<br/>
	 * {@value}
	 * </p>
	 */
	private static final String TASK_START_TIME_FORMAT = "HH:mm";

	/* **********************************************************************
	 * Task
	 ********************************************************************** */

	/**
	 * <p>
	 * 結果メッセージを設定する属性名です。
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_RESULT_MESSAGE = "UpdateMicroprogram_resultMessage";

	/**
	 * <p>
	 * パッチアップデート＆ファームウェアインストールに成功した際に表示する文字列を取得するラベルのキーです<br/>
	 * {@value} = $LABEL{UpdateMicroprogram.result.installAndUpdate.msg}
	 * </p>
	 */
	public static final String KEY_RESULT_MESSAGE_INSTALL_AND_UPDATE = "UpdateMicroprogram.result.installAndUpdate.msg";

	/**
	 * <p>
	 * ファームウェアインストールに成功した際に表示する文字列を取得するラベルのキーです<br/>
	 * {@value} = $LABEL{UpdateMicroprogram.result.install.msg}
	 * </p>
	 */
	public static final String KEY_RESULT_MESSAGE_INSTALL = "UpdateMicroprogram.result.install.msg";

	/**
	 * <p>
	 * パッチアップデートに成功した際に表示する文字列を取得するラベルのキーです<br/>
	 * {@value} = $LABEL{UpdateMicroprogram.result.update.msg}
	 * </p>
	 */
	public static final String KEY_RESULT_MESSAGE_UPDATE = "UpdateMicroprogram.result.update.msg";

	/**
	 * <p>
	 *  維持モードにより、インストールのみ実行された場合の注釈を取得するラベルのキーです<br/>
	 * {@value} = $LABEL{UpdateMicroprogram.result.install.sub.msg}
	 * </p>
	 */
	public static final String KEY_RESULT_MESSAGE_INSTALL_LIMIT = "UpdateMicroprogram.result.install.sub.msg";

	/* **********************************************************************
	 * その他
	 ********************************************************************** */

	/**
	 * <p>
	 * マイクロプログラムを格納しているzipファイルを格納するディレクトリ名です。<br/>
	 * {@value} = "micro"
	 * </p>
	 */
	private static final String MICRO_DIR = "micro";

	/**
	 * <p>
	 * 保存するzipファイルのファイル名です。<br/>
	 * {@value} = "microZipFile"
	 * </p>
	 */
	private static final String ZIP_FILE_NAME = "microZipFile";

	/**
	 * <p>
	 * バージョン情報を取得/処理を実行する場合に使う閾値
	 * </p>
	 */
	public static int CHECK_VERSION_EXE_FLG = 1;

	/**
	 * <p>
	 * バージョン情報を取得/処理を実行しない場合に使う閾値
	 * </p>
	 */
	public static int CHECK_VERSION_NOT_EXE_FLG = 0;

	/**
	 * <p>
	 * バージョン情報を取得する
	 * </p>
	 */
	public static boolean CHECK_VERSION_EXE = true;

	/**
	 * <p>
	 * バージョン情報を取得しない
	 * </p>
	 */
	public static boolean CHECK_VERSION_NOT_EXE = !CHECK_VERSION_EXE;

	/**
	 * <p>
	 * ログに出力する時のMark用文字列
	 * </p>
	 */
	private static final String DEBUG_SIGN = "-<*>-";

	/**
	 * <p>リビジョンを保持する配列のサイズ</p>
	 */
	private static final int REVISION_ARRAY_SIZE = 2;

	/**
	 * <p>リビジョン情報を保持する配列インデックス(新)</p>
	 */
	private static final int IDX_NEW_REVISION = 0;

	/**
	 * <p>リビジョン情報を保持する配列インデックス(旧)</p>
	 * {@value}
	 */
	private static final int IDX_OLD_REVISION = 1;

	/**
	 * <p>
	 * 指定可能なインターバルの下限値です。<br/>
	 * 保守モードの場合は0より指定可能とます。<br/>
	 * {@value}
	 * </p>
	 */
	private static final int INPUT_INTERVAL_MIN_LIMIT_MAINTENANCE = 0;

	/**
	 * <p>
	 * 指定可能なインターバルの下限値です。<br/>
	 * {@value}
	 * </p>
	 */
	private static final int INPUT_INTERVAL_MIN_LIMIT = 3;

	/**
	 * <p>
	 * 指定可能なインターバルの上限値です。
	 * {@value}
	 * </p>
	 */
	private static final int INPUT_INTERVAL_MAX_LIMIT = 60;

	/**
	 * <p>
	 * アップデートアドバンスドダイアログのフォームを取得する属性名です。<br/>
	 * {@value} = "updateMicroprogramDialogForm"
	 * </p>
	 */
	public static final String ATTRIBUTE_KEY_PROCESSING_FORM = "updateMicroprogramDialogForm";

	/**
	 * <p>
	 * ファームを組み込むためのデータ保存先
	 * </p>
	 */
	private static final String API_MICRO_DIR = "micro2";


	/* **********************************************************************
	 * API
	 ********************************************************************** */

	/**
	 * <p>
	 * アップロードしたZipファイルの全パスを取得します。<br/>
	 * 格納先は「[セッションパス]/[hssoToken]/micro/microZipFile」です。
	 * </p>
	 *
	 * @param hssoToken hssoToken
	 * @return ZIPファイルの全パス
	 */
	public static String getUploadedZipFileName(String hssoToken) {
		// Builds the same path that executeFileUpload writes to; its parent directory is what
		// executeReadMicroProgram unzips into and deletes afterward. For example, session path /s
		// and token abc give /s/abc/micro/microZipFile with a slash separator.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getUploadedZipFileName()",
				new Object[] { hssoToken });

		// The token is appended as given with no check, so a null token becomes the literal
		// segment "null" in the path.
		StringBuffer buffer = new StringBuffer();
		buffer.append(FileUtility.getSnmSessionPath());
		buffer.append(File.separator).append(hssoToken);
		buffer.append(File.separator).append(MICRO_DIR);
		buffer.append(File.separator).append(ZIP_FILE_NAME);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getUploadedZipFileName()",
				buffer.toString());

		return buffer.toString();
	}

	/**
	 * <p>
	 * マイクロプロブラム更新のフォームの入力画面のアクション処理を行います。
	 * </p>
	 *
	 * @param mapping ActionMapping
	 * @param form BaseForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 *
	 * @throws SNMException
	 *      ・java.lang.NullPointerException
	 *      ・java.lang.IllegaalArgumentException
	 *      ・jp.co.elbelio.rsd.snm.common.SNMException：フォーム､ロケール時のコントローラーの取得失敗
	 */
	public static void doActionUpdateMicroprogramInput(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale) throws SNMException {
		// Prepares the input screen. Defaults apply on first entry, but when the form is a
		// confirm-dialog form (returning from confirmation) its choices override them so the user
		// sees what they picked before. The revision fetch comes first, so any SNMException from
		// it leaves the request without attributes.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
				"doActionUpdateMicroprogramInput()", new Object[] {mapping, form, request, response, locale});

		//　マイクロプログラムのリビジョンを取得
		MicroProgramRevisionBean mpRevisionInfo
			= getMicroProgramController(form, locale).getRevision();
		//　デフォルトのアップデートオプション
		Integer updateOptions= new Integer(UPDATE_OPTIONS_INSTALL_AND_UPDATE);
		// Defaults are option 0 (install and update), busy option on, revision check on and an
		// interval of "3" seconds as a string.
		boolean busyOption = DEFAULT_BUSY_OPTION;
		boolean checkRevision = DEFAULT_CHECK_REVISION;
		String intervalSecond = String.valueOf(DEFAULT_INTERVAL);

		// Only the confirm-dialog form type carries the earlier choices; any other BaseForm keeps
		// the defaults set above.
		if (form instanceof ShowUpdateMicroprogramConfirmDialogForm) {
			ShowUpdateMicroprogramConfirmDialogForm tmpForm = (ShowUpdateMicroprogramConfirmDialogForm)form;
			updateOptions = new Integer(tmpForm.getUpdateOptions());
			busyOption = tmpForm.isBusyOption();
			checkRevision = tmpForm.isCheckRevision();
			intervalSecond = tmpForm.getIntervalSecond();
		}

		// 言語に応じたサイトURLを取得する
		String siteUrl = null;
		// Compares only the language code, so Locale.JAPAN and Locale.JAPANESE both select the
		// Japanese site key, while Locale.US or any other language selects the English one. A null
		// locale fails here with NullPointerException.
		if (locale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
			siteUrl = getProperty(LinkConf.KEY_SITE_URL_JA);
		} else {
			siteUrl = getProperty(LinkConf.KEY_SITE_URL_EN);
		}
		// A missing or empty link property falls back to the built-in default URL, so the page
		// always receives a non-empty site URL.
		if (siteUrl == null || siteUrl.length() == 0) {
			siteUrl = LinkConf.DEF_SITE_URL;
		}

		// True for a single configuration or when crosscall replace is not supported; the page
		// gets it as a Boolean under the limiter attribute.
		boolean isLimiterDownloadOnly = isLimiterDownloadOnly(form, locale);

		// 第1部品メッセージ取得
		String here = SNMMessageUtil.getLabel(UpdateMicroprogramActionUtility.KEY_LINK_HERE, locale);

		// ダイアルログ表示リンク設定フラグ取得
		SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);
		// The support-site link flag becomes true when the unit reports SA or when the DF user
		// maintenance function is enabled in the function control settings; false only when both
		// are false.
		boolean isSA = subsystemModel.getUnitInformationController(locale).getUnitInformation().isSA();
		boolean enableDFUserMainte = SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnableDFUserMainte();

		// The current revision string comes from the bean fetched at the start of the method; this
		// screen has no new revision yet.
		request.setAttribute(ATTRIBUTE_KEY_MICROPROGRAM_REVISION, mpRevisionInfo.getCurrentRevision());
		request.setAttribute(ATTRIBUTE_KEY_SITE_URL, siteUrl);
		request.setAttribute(ATTRIBUTE_KEY_HERE, here);
		request.setAttribute("showsupportsite", new Boolean (isSA || enableDFUserMainte));

		// マイクロプログラム更新オプションをセット
		request.setAttribute(ATTRIBUTE_KEY_UPDATE_OPTIONS_INSTALL_AND_UPDATE, String.valueOf(UPDATE_OPTIONS_INSTALL_AND_UPDATE));
		request.setAttribute(ATTRIBUTE_KEY_UPDATE_OPTIONS_INSTALL_ONLY, String.valueOf(UPDATE_OPTIONS_INSTALL_ONLY));
		request.setAttribute(ATTRIBUTE_KEY_UPDATE_OPTIONS_UPDATEL_ONLY, String.valueOf(UPDATE_OPTIONS_UPDATE_ONLY));
		// The three option codes are published as the strings "0", "1" and "2", while the selected
		// option is an Integer, so the attribute types differ between the choices and the
		// selection.
		request.setAttribute(ATTRIBUTE_KEY_UPDATE_OPTIONS_SELECTED, updateOptions);

		//　BUSYオプションの初期値を設定画面へセット
		request.setAttribute(ATTRIBUTE_KEY_BUSY_OPTION, new Boolean(busyOption));

		//　リビジョンチェックの初期値を設定画面へセット
		request.setAttribute(ATTRIBUTE_KEY_CHECK_REVISION, new Boolean(checkRevision));

		// ファームウェアダウンロード時の間隔時間（秒）の初期値を設定
		request.setAttribute(ATTRIBUTE_KEY_INTERVAL, intervalSecond);

		// ダウンロードのみ選択可能かを設定
		request.setAttribute(ATTRIBUTE_KEY_LIMITER_DOWNLOAD_ONLY, new Boolean(isLimiterDownloadOnly));

		// The end log records void because the method's only output is the request attributes set
		// above.
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
				"doActionUpdateMicroprogramInput()", void.class);
	}

	/**
	 * <p>
	 * マイクロプログラム更新の確認画面表示時のアクション処理を行います。
	 * </p>
	 *
	 * @param mapping ActionMapping
	 * @param form BaseForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 * @param updateOptions マイクロプログラム更新のオプション
	 *
	 * @throws SNMException
	 *      ・java.lang.NullPointerException
	 *      ・java.lang.IllegaalArgumentException
	 *      ・jp.co.elbelio.rsd.snm.common.SNMException：フォーム、ロケール時のコントローラーの取得失敗
	 *      ・jp.co.elbelio.rsd.snm.common.SNMException：マイクロプログラムのダウンロード処理失敗
	 *      ・jp.co.elbelio.rsd.snm.common.SNMException：マイクロプログラムのリビジョン取得失敗
	 */
	public static void doActionUpdateMicroprogramConfirmNomal(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale, int updateOptions) throws SNMException {
		// Handles the confirm button of the input screen. The form is cast to the confirm-dialog
		// form without a check, so any other form type fails with ClassCastException. The install
		// options upload and read the zip; update-only reads revisions already on the unit. The
		// matching message keys are resolved to labels for the chosen option.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
				"doActionUpdateMicroprogramConfirmNomal()", new Object[] {mapping, form, request, response, locale, new Integer(updateOptions)});

		// 変数宣言
		String[] crntAndNewRev  = null;
		// Message texts and keys start empty and are filled by the switch; any option that matches
		// no case keeps them empty.
		String   checkMsg       = "";
		String   confirmMsg     = "";
		String   descMsg        = "";
		String   checkKey       = "";
		String   confirmKey     = "";
		String   descKey        = "";
		int      divisorTimeMin = 0;
		int      multiCntInt    = 0;
		int      updateCntInt   = -1;

		ShowUpdateMicroprogramConfirmDialogForm tmpForm = null;

		// These initial values are replaced from the form a few lines below before use.
		boolean busyOption = true;
		boolean checkRevision = true;
		int intervalSecond = INPUT_INTERVAL_MAX_LIMIT/2;
		boolean cancel = false;

		// 画面の入力値取得
		tmpForm = (ShowUpdateMicroprogramConfirmDialogForm)form;
		busyOption = tmpForm.isBusyOption();
		checkRevision = tmpForm.isCheckRevision();
		// The interval text from the form is converted by StringTools into the int that is later
		// stored as the confirmed interval.
		intervalSecond = StringTools.convertStringToUIntValue(tmpForm.getIntervalSecond());

		// 更新オプションによる処理の振り分け
		switch(updateOptions) {
			// Install-only saves the uploaded zip, reads it into micro2 and gets the old and new
			// revisions from that reading.
			case UPDATE_OPTIONS_INSTALL_ONLY:
				// インストールのみのメッセージキー
				checkKey    = CHECK_MSG_INSTALL_ONLY;
				confirmKey  = CONFIRM_MSG_INSTALL_ONLY;
				descKey     = DESC_INSTALL_ONLY;

				// マイクロプログラムダウンロード
				crntAndNewRev = executeReadMicroProgram(tmpForm, executeFileUpload(tmpForm), locale);
				break;

			// Update-only uploads nothing; it takes the current revision and the revision already
			// downloaded to the unit, so it relies on an earlier install having put firmware on
			// the unit.
			case UPDATE_OPTIONS_UPDATE_ONLY:
				// リプレースのみのメッセージキー
				checkKey    = CHECK_MSG_UPDATE_ONLY;
				confirmKey  = CONFIRM_MSG_UPDATE_ONLY;
				descKey     = DESC_UPDATE_ONLY;

				//　ファームウェアダウンロード済状態確認
				crntAndNewRev = getDownloadedRevisions(tmpForm, locale);
				break;

			// Install-and-update shares the upload and read path with install-only and differs
			// only in its message keys.
			case UPDATE_OPTIONS_INSTALL_AND_UPDATE:
				// インストールとアップデートのメッセージキー
				checkKey    = CHECK_MSG_INSTALL_AND_UPDATE;
				confirmKey  = CONFIRM_MSG_INSTALL_AND_UPDATE;
				descKey     = DESC_INSTALL_AND_UPDATE;

				// マイクロプログラムダウンロード
				crntAndNewRev = executeReadMicroProgram(tmpForm, executeFileUpload(tmpForm), locale);
				break;
		}

		// An option outside 0 to 2 matches no case and leaves crntAndNewRev null, so the revision
		// traces just below throw NullPointerException before any attribute is set.
		SNMMgrLogger.printTraceLog(CLASS_NM, "doActionUpdateMicroprogramConfirmNomal()",
				DEBUG_SIGN+"updateOptions["+updateOptions+"]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "doActionUpdateMicroprogramConfirmNomal()",
				DEBUG_SIGN+" oldRev["+crntAndNewRev[IDX_OLD_REVISION]+"]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "doActionUpdateMicroprogramConfirmNomal()",
				DEBUG_SIGN+" newRev["+crntAndNewRev[IDX_NEW_REVISION]+"]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "doActionUpdateMicroprogramConfirmNomal()",
				DEBUG_SIGN+"confKey["+confirmKey+"]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "doActionUpdateMicroprogramConfirmNomal()",
				DEBUG_SIGN+"descKey["+descKey+"]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "doActionUpdateMicroprogramConfirmNomal()",
				DEBUG_SIGN+"chckKey["+checkKey+"]", SNMMgrLogger.DEBUG);

		// 現在のファームウェアリビジョンと、DLした新しいファームウェアリビジョンを比較してリビジョンが一致する場合の注釈取得
		checkMsg   = SNMMessageUtil.getLabel(checkKey, locale);
		// ファームウェアアップデート実行の確認メッセージ取得
		confirmMsg = SNMMessageUtil.getLabel(confirmKey, locale);
		// 画面表記メッセージ取得
		descMsg    = SNMMessageUtil.getLabel(descKey, locale);

		// アップデートオプションをセット
		request.setAttribute(ATTRIBUTE_KEY_UPDATE_OPTIONS, new Integer(updateOptions));
		//　BUSYオプションの値をリクエストにセット
		request.setAttribute(ATTRIBUTE_KEY_BUSYOPTION, new Boolean(busyOption));
		//　リビジョンチェックの値をリクエストにセット
		request.setAttribute(ATTRIBUTE_KEY_CHECKREVISION, new Boolean(checkRevision));
		//　ダウンロード間隔の値をリクエストにセット
		request.setAttribute(ATTRIBUTE_KEY_INTERVALSECOND, new Integer(intervalSecond));

		// リクエストへセット
		// ダイアログタイトル
		request.setAttribute(ATTRIBUTE_KEY_CHECK_MSG, checkMsg);
		// ダイアログメッセージ
		request.setAttribute(ATTRIBUTE_KEY_CONFIRM_MSG, confirmMsg);
		// ダイアログ説明文
		request.setAttribute(ATTRIBUTE_KEY_DESC, descMsg);
		// キャンセル有無
		request.setAttribute(ATTRIBUTE_KEY_CANCEL, new Boolean(cancel));
		// Index 1 holds the running (old) revision and index 0 the new one, following
		// IDX_OLD_REVISION and IDX_NEW_REVISION as filled by executeReadMicroProgram and
		// getDownloadedRevisions.
		request.setAttribute(ATTRIBUTE_KEY_CURRENT_REVISION, crntAndNewRev[IDX_OLD_REVISION]);
		request.setAttribute(ATTRIBUTE_KEY_UPDATE_REVISION, crntAndNewRev[IDX_NEW_REVISION]);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
				"doActionUpdateMicroprogramConfirmNomal()", void.class);
	}

	/**
	 * <p>
	 * マイクロプログラム更新の確認画面表示時のキャンセルアクション処理を行います。
	 * </p>
	 *
	 * @param mapping ActionMapping
	 * @param form BaseForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 * @param updateOptions マイクロプログラム更新のオプション
	 *
	 * @throws SNMException	フォーム、ロケール時のコントローラーの取得失敗
	 */
	public static void doActionUpdateMicroprogramConfirmCancel(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale,
			int updateOptions) throws SNMException {
		// Handles cancel on the confirm screen: it asks the controller to delete the token's
		// micro2 content and flags the cancel in the request. updateOptions is only logged, so
		// every option takes the same cleanup path.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
				"doActionUpdateMicroprogramConfirmCancel()", new Object[] {mapping, form, request, response, locale, new Integer(updateOptions)});

		boolean cancel = true;

		// Runs before the cancel flag is set, so a controller failure here propagates and the
		// request gets no cancel attribute.
		removeDownlodedMicroprogram(form, locale);

		// リクエストへセット
		// キャンセル有無
		request.setAttribute(ATTRIBUTE_KEY_CANCEL, new Boolean(cancel));

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
				"doActionUpdateMicroprogramConfirmCancel()", void.class);

	}

	/**
	 * <p>
	 * リンク設定プロパティの値を取得します。
	 * </p>
	 *
	 * @param key キー
	 * @return 値
	 */
	public static String getProperty(String key){
		// Reads a key from the link configuration held by SNMPropertyManager; the result may be
		// null or empty, which the input action replaces with the default site URL.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
				"getProperty()", new Object[] {key});

		String value = SNMPropertyManager.getInstance().getLinkConf().getProperty(key);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
				"getProperty()", value);

		return value;
	}

	/**
	 * <p>
	 * SNM定義情報プロパティの値を取得します。
	 * </p>
	 *
	 * @param key キー
	 * @param defaultValue デフォルト値。<br/>
	 * 	値が正しく取得できなかった場合に採用されます。
	 * @return 値
	 */
	public static int getSNMConfIntProperty(String key,String defaultValue){
		// Parses a value from the SNM configuration. Integer.parseInt throws NumberFormatException
		// for null and for non-numeric text, so both a missing key and text such as "abc" fall
		// back to the default. For example, "abc" with default "5" gives 5.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
				"getSNMConfIntProperty()", new Object[] {key});

		int value = 0;

		try{
			value = Integer.parseInt(SNMPropertyManager.getInstance().getSnmConfinfo().getProperty(key));
		}catch (NumberFormatException e) {
			// The default is parsed as well, so a non-numeric defaultValue makes this line throw
			// NumberFormatException out of the method.
			value = Integer.parseInt(defaultValue);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
				"getSNMConfIntProperty()", new Integer(value));

		return value;
	}

	/**
	 * <p>
	 * タスクの実行中のアクション処理を行います。
	 * </p>
	 *
	 * @param mapping ActionMapping
	 * @param request HttpServletRequest
	 * @param form AsyncTaskForm
	 * @param taskStatus BaseTaskStatus
	 * @param flg	リプレース中の場合true
	 */
	public static void doTaskRunning(
			ActionMapping mapping, HttpServletRequest request,
			AsyncTaskForm form, BaseTaskStatus taskStatus,
			Boolean flg) {
		// Refreshes the processing dialog while the task runs, copying messages and choices from
		// the dialog form into the request. Both casts are unchecked, so the form and status must
		// be the update-dialog and update-task types. flg must be non-null, as it is unboxed
		// below.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
				"doTaskRunning()", new Object[] { mapping, request, form, taskStatus, flg });

		UpdateMicroprogramDialogForm tmpForm = (UpdateMicroprogramDialogForm)form;

		UpdateMicroprogramTaskStatus taskStatusTmp = (UpdateMicroprogramTaskStatus)taskStatus;
		String method;



		// The label only prefixes the trace line; the flag itself goes to the page unchanged under
		// the action attribute.
		if ( flg.booleanValue() ) {
			method = "Replace:";
		} else {
			method = "Download:";
		}

		SNMMgrLogger.printTraceLog(CLASS_NM, "doTaskRunning()",
				method + taskStatusTmp.toString(), SNMMgrLogger.DEBUG);

		// リクエストに設定
		request.setAttribute(UpdateMicroprogramActionUtility.ATTRIBUTE_KEY_ACTION, flg);
		// The messages are taken from the form, not computed again, so they must already have been
		// stored there for this dialog to show text.
		request.setAttribute(UpdateMicroprogramActionUtility.ATTRIBUTE_KEY_PROCESSING_MSG, tmpForm.getProcessingMsg());
		request.setAttribute(UpdateMicroprogramActionUtility.ATTRIBUTE_KEY_PROCESSINGTIME_MSG, tmpForm.getProcessingTimeMsg());
		//　フォームへ値をセット
		request.setAttribute(ATTRIBUTE_KEY_UPDATE_OPTIONS_SELECTED, new Integer(tmpForm.getUpdateOptions()));
		// The busy option is wrapped as a Boolean to match the type the input screen stores under
		// the same attribute name.
		request.setAttribute(ATTRIBUTE_KEY_BUSY_OPTION, new Boolean(tmpForm.isBusyOption()));

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
				"doTaskRunning()", void.class);
	}

	/**
	 * <p>
	 *　アップロードリクエストに付加されているファイルをファイルに保存します。 <br/>
	 * 保存場所は「[セッションパス]/[hssoToken]/micro/microZipFile」となります。 <br/>
	 * </p>
	 *
	 * @param form ShowUpdateMicroprogramConfirmDialogForm
	 * @return ZIPファイル出力ファイルのフルパス
	 * @throws SNMException ・zipファイル保存失敗 ・java.io.FileNotFoundException
	 */
	public static String executeFileUpload(
			ShowUpdateMicroprogramConfirmDialogForm form) throws SNMException {
		// Writes the uploaded file to the fixed per-token zip path, replacing whatever an earlier
		// upload left there, and returns that path for executeReadMicroProgram.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"executeFileUpload()", new Object[] { form });

		// 送信されたファイルを一旦ファイルに保存
		FormFile importFile = form.getImportFile();

		// 保存先ファイルパス取得
		String zipFileName = getUploadedZipFileName(form.getHssoToken());

		// FileNotFoundException is caught before IOException because it is a subclass; both are
		// logged and mapped to the same message code, so the page cannot tell them apart.
		try {

			// zipファイル出力
			SNMUploadDownloadUtility.saveBinaryFileByFormFile(
					importFile, zipFileName, true);

		} catch (FileNotFoundException e) {
			// The original exception reaches only the error log; the thrown SNMException carries
			// just the message code.
			SNMMgrLogger.printErrorLog(CLASS_NM, "executeFileUpload()", e);

			// ログ取得、ファイル操作でException発生
			throw new SNMException("DMEG000014");
		} catch (IOException e) {

			SNMMgrLogger.printErrorLog(CLASS_NM, "executeFileUpload()", e);

			// 入出力エラーが発生しました。入力情報を確認し、再度アップロードしてください。
			throw new SNMException("DMEG000014");
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"executeFileUpload()", zipFileName);
		return zipFileName;
	}

	/**
	 * <p>
	 * サブシステムモデルクラスを取得します。
	 * </p>
	 *
	 * @param form BaseForm
	 * @param locale Locale
	 * @return SubsystemModel
	 * @throws SNMException
	 *      ・java.lang.NullPointerException
	 *      ・java.lang.NullPointerException
	 */
	public static SubsystemModel getSubsystemModel(BaseForm form, Locale locale)
	throws SNMException {
		// Looks the subsystem up by the form's token and unit name; every controller lookup in
		// this class goes through here except the one inside the input action.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getSubsystemModel()", new Object[] {form, locale});

		String hssoToken = form.getHssoToken();
		String unitName = form.getUnitName();

		SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(hssoToken, unitName, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getSubsystemModel()", model);

		return model;
	}

	/**
	 * <p>
	 * マイクロプログラムコントローラークラスを取得します。
	 * </p>
	 *
	 * @param form BaseForm
	 * @param locale Locale
	 * @return MicroProgramController
	 * @throws SNMException
	 *      ・java.lang.NullPointerException
	 *      ・java.lang.NullPointerException
	 *      ・SNMException フォーム、ロケール時のコントローラーの取得失敗
	 */
	public static MicroProgramController getMicroProgramController(BaseForm form, Locale locale)
	throws SNMException {
		// Each call repeats the subsystem lookup, so methods that call this and getSubsystemModel
		// look the subsystem up twice.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getMicroProgramController()", new Object[] {form, locale});

		SubsystemModel subsystemModel = getSubsystemModel(form, locale);
		MicroProgramController controller = subsystemModel.getMicroProgramController(locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getMicroProgramController()", controller);

		return controller;
	}

	/**
	 * <p>
	 * 新旧マイクロプログラムのリビジョンをストレージから取得します。
	 * </p>
	 *
	 * @param form ShowUpdateMicroprogramConfirmDialogForm
	 * @param zipFilePath Zipファイルパス
	 * @param locale Locale
	 * @return String[] 新旧リビジョン（IDX_NEW_REVISION=0:新, IDX_OLD_REVISION=1:旧）
	 * @throws SNMException
	 *      ・java.lang.NullPointerException
	 *      ・java.lang.NullPointerException
	 *      ・マイクロプログラムのダウンロード処理失敗
	 * 	    ・マイクロプログラムのリビジョン取得失敗
	 *      ・アーカイブの解凍に失敗しました。アーカイブ情報を確認し、再度アップロードしてください。
	 */
	public static String[] executeReadMicroProgram(
			ShowUpdateMicroprogramConfirmDialogForm form, String zipFilePath, Locale locale)
	throws SNMException {
		// Turns the saved zip into firmware under micro2 and returns {new, old} revisions. The
		// zip's parent directory (micro) is unzipped and then always removed in finally, zip
		// included. micro2 is deleted only when an SNMException occurs after its path is known, so
		// no partial copy survives a failed read.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"executeReadMicroProgram()", new Object[] {form, zipFilePath,locale});

		String[] crntAndNewRev  = new String[REVISION_ARRAY_SIZE];
		String  processDir = "";
		String  microdir = "";

		try {

			File zipFile = new File(zipFilePath);
			processDir = zipFile.getParent();
			// File.length() returns 0 both for an empty file and for one that does not exist, so
			// either case is reported as an empty upload.
			if(zipFile.length()==0) {
				// アップロードしたファイルが空の場合
				throw new SNMException("DMEG400001");
			}
			// The controller is fetched before unzipping, so a subsystem lookup failure leaves the
			// zip unextracted; finally still removes the micro directory.
			MicroProgramController ctrlMicro = UpdateMicroprogramActionUtility.getMicroProgramController(form, locale);
			try{
				// Extracts into the same directory as the zip, so the listing in
				// getReadTargetMicroProgram sees the zip file next to the extracted entries.
				ZipUtility.executeUnZip(zipFilePath, processDir);
			} catch (SNMException e){
				// アーカイブの解凍に失敗しました。アーカイブ情報を確認し、再度アップロードしてください。
				throw new SNMException("DMEG400002");
			}

			// Kept empty until this point, so the failure handler below does not delete micro2 for
			// errors that occur before it is assigned.
			microdir = getStoreddir(form.getHssoToken());

			// mkdirs creates the token and micro2 levels as needed and does nothing if they
			// already exist.
			new File(microdir).mkdirs();

			// The first directory found in the extracted content is handed over as the firmware
			// source.
			ctrlMicro.readMicroProgram(getReadTargetMicroProgram(processDir),microdir);
			// 現在のファームウェアリビジョン取得
			crntAndNewRev[IDX_OLD_REVISION] = ctrlMicro.getRevision().getCurrentRevision();
			// 新しいファームウェアリビジョン取得
			crntAndNewRev[IDX_NEW_REVISION] = ctrlMicro.getNewMicroRevision(microdir);

		} catch (SNMException e) {
			// Removes the partly written micro2 directory before rethrowing the same exception, so
			// callers see the original message code.
			if (microdir != null && microdir.length() > 0) {
				FileUtility.deleteAllPath(microdir);
			}
			throw e;
		} finally {
			// Runs on success and on every exception type, so neither the zip nor the extracted
			// files outlive this call.
			if (processDir != null && processDir.length() > 0){
				FileUtility.deleteAllPath(processDir);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"executeReadMicroProgram()", crntAndNewRev);
		return crntAndNewRev;
	}


	/**
	 * <p>
	 * 選択したZipフォルダの解凍先フォルダ内で、一番最初に見つかったディレクトリを保存したマイクロプログラムとして処理する。
	 * </p>
	 *
	 * @param expandDirPath String Zipフォルダの解凍先ディレクトリ
	 * @return String マイクロプログラム保存ディレクトリ
	 * @throws SNMException	マイクロプログラムのリビジョン取得失敗
	 */
	public static String getReadTargetMicroProgram(String expandDirPath)
	throws SNMException {
		// Picks the firmware directory from the extracted archive. File.list returns null when the
		// path is not a readable directory, which is reported as an extraction failure. Files are
		// skipped and the first directory in listing order wins; an archive with no directory
		// yields an empty string.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getReadTargetMicroProgram()", new Object[] {expandDirPath});

		String microProgramDirPath = "";

		// ファイルリストのインスタンスを生成
		File dir = new File(expandDirPath);
		String filelist[] = dir.list();
		if(filelist==null) {
			// アーカイブの解凍に失敗しました。
			throw new SNMException("DMEG400002");
		}

		File fileTmp;
		// File.list gives no guaranteed order, so with several top-level directories the one
		// chosen depends on the platform.
		for (int i = 0; i < filelist.length; i++) {
			// ファイル名チェック
			StringBuffer filepath = new StringBuffer();
			filepath.append(expandDirPath);
			filepath.append(File.separator);
			filepath.append(filelist[i]);
			fileTmp = new File(filepath.toString());

			// For example, a listing of microZipFile and FW01 skips the zip file and returns the
			// absolute path of FW01.
			if(fileTmp.isDirectory()) {
				microProgramDirPath = fileTmp.getAbsolutePath();
				break;
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getReadTargetMicroProgram()", microProgramDirPath);

		return microProgramDirPath;
	}

	/**
	 * <p>
	 * 新旧マイクロプログラムのリビジョンをストレージから取得します。
	 * </p>
	 *
	 * @param form BaseForm
	 * @param locale Locale
	 * @return String[] 新旧リビジョン（IDX_NEW_REVISION=0:新, IDX_OLD_REVISION=1:旧）
	 * @throws SNMException
	 *      ・java.lang.NullPointerException
	 *      ・java.lang.NullPointerException
	 * 	    ・マイクロプログラムのリビジョン取得失敗
	 *      ・指定されたディレクトリの下にマイクロプログラムのファイルがありません。アーカイブ情報を確認してください。
	 */
	public static String[] getDownloadedRevisions(BaseForm form, Locale locale)
	throws SNMException {
		// Used by the update-only confirmation, which has no upload: the old revision comes from
		// the unit's current state and the new one from firmware already downloaded to the DF
		// unit.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getDownloadedRevisions()", new Object[] {form, locale});

		String[] crntAndNewRev = new String[REVISION_ARRAY_SIZE];

		// クライアント接続情報から現在のマイクロプログラムのリビジョンを取得する。
		crntAndNewRev[IDX_OLD_REVISION] = getMicroProgramController(form, locale).getRevision().getCurrentRevision();

		// ストレージからDLしたマイクロプログラムのリビジョンを取得する。
		crntAndNewRev[IDX_NEW_REVISION] = getSubsystemModel(form, locale).getDFUnit().getDLMicroRevision();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getDownloadedRevisions()", crntAndNewRev);
		return crntAndNewRev;
	}

	/**
	 * ダウンロードしたマイクロプログラムを削除する。
	 * @param form BaseForm
	 * @param locale Locale
	 * @throws SNMException
	 */
	public static void removeDownlodedMicroprogram(BaseForm form,
			Locale locale) throws SNMException {
		// Builds the same micro2 path that executeReadMicroProgram fills and lets the controller
		// delete it; the log entries use a different method name from this one.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getDownlodedRevisions()", new Object[] {form, locale});
		String storeddir = getStoreddir(form.getHssoToken());

		MicroProgramController mpController = getMicroProgramController(form,locale);
		mpController.deleteMicroProgram(storeddir);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getDownlodedRevisions()", void.class);
	}

	/**
	 *
	 * <p>
	 * ダウンロード処理中ダイアルログのメッセージを設定します。
	 * </p>
	 *
	 * <br/>
	 *  <b>設定する属性:</b>
	 *  <ul>
	 *  	<li>{@value #ATTRIBUTE_KEY_PROCESSING_MSG}</li>
	 *  	<li>{@value #ATTRIBUTE_KEY_PROCESSINGTIME_MSG}</li>
	 *  </ul>
	 *
	 * @param request HttpServletRequest
	 * @param form BaseForm
	 * @param interval int
	 * @param locale Locale
	 * @throws SNMException java.lang.NullPointer,IllegalArgumentException
	 * @throws SNMException subsystemControllerの取得失敗
	 * @throws SNMException MicroProgramControllerの取得失敗
	 */
	public static void setProcessingDialogMessageDownload(HttpServletRequest request, BaseForm form, int interval, Locale locale) throws SNMException {
		// Fills the processing-dialog messages for a download. The file count from micro2 gives a
		// minute range: the minimum uses the given interval and the maximum the interval plus 2
		// seconds. For example, 100 files at 3 s give ceil(300/60)=5 and at 5 s give
		// ceil(500/60)=9, shown as 5 to 9 minutes.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"setProcessingDialogMessageDownload()", new Object[] {request, form, locale});

		// Both stay 0 only until the two estimates below, which never return less than 1.
		int crntTimeMinInt = 0;// 時間の最小値
		int crntTimeMaxInt = 0;// 時間の最大値

			// マイクロプログラム情報のリビジョンが有るディレクトリを取得
			String strddir;
			int fileCnt;

			strddir = getStoreddir(form.getHssoToken());
			// ダウンロード対象のファイル数を取得
			fileCnt = getMicroProgramController(form,locale).getDownloadCount(0, strddir);
			crntTimeMinInt= getDownloadProcessingTime(fileCnt,interval);
			crntTimeMaxInt= getDownloadProcessingTime(fileCnt,interval+2);

			// Index 0 is the minimum and index 1 the maximum, matching the arguments the time
			// label's pattern formats.
			Integer []minAndMax = {new Integer(crntTimeMinInt), new Integer(crntTimeMaxInt)};
			String startTime = getProcessStartTime(locale);
			SNMMgrLogger.printTraceLog(CLASS_NM, "setProcessingDialogMessageDownload()",
					" downloadCount["+fileCnt+"]", SNMMgrLogger.DEBUG);
			SNMMgrLogger.printTraceLog(CLASS_NM, "setProcessingDialogMessageDownload()",
					 "intervalSecond["+interval+"]", SNMMgrLogger.DEBUG);
			SNMMgrLogger.printTraceLog(CLASS_NM, "setProcessingDialogMessageDownload()",
					 "          time["+crntTimeMinInt+"]", SNMMgrLogger.DEBUG);

			// The install processing message is paired with the download-time detail label, so the
			// dialog shows install text with a download estimate.
			setProcessingDialogMessage(request,
					UpdateMicroprogramActionUtility.KEY_PROCESSING_MSG_INSTALL,
					UpdateMicroprogramActionUtility.KEY_PROCESSING_MSG_WAIT,
					UpdateMicroprogramActionUtility.KEY_PROCESSING_MSG_DOWNLOAD,
					minAndMax, startTime , locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"setProcessingDialogMessageDownload()", void.class);
	}

	/**
	 *
	 * <p>
	 * リプレース処理中ダイアログのメッセージを設定します。
	 * </p>
	 *
	 * <br/>
	 *  <b>設定する属性:</b>
	 *  <ul>
	 *  	<li>{@value #ATTRIBUTE_KEY_PROCESSING_MSG}</li>
	 *  	<li>{@value #ATTRIBUTE_KEY_PROCESSINGTIME_MSG}</li>
	 *  </ul>
	 *
	 * @param request HttpServletRequest
	 * @param form BaseForm
	 * @param locale Locale
	 * @throws SNMException java.lang.NullPointer,IllegalArgumentException
	 * @throws SNMException subsystemControllerの取得失敗
	 * @throws SNMException MicroProgramControllerの取得失敗
	 */
	public static void setProcessingDialogMessageReplace(HttpServletRequest request, BaseForm form, Locale locale) throws SNMException {
		// Fills the processing-dialog messages for a replace from times the storage reports. Units
		// that support crosscall replace use the crosscall reboot and max crosscall replace times;
		// others use the replace and max replace times. A DiskArrayException while reading the
		// logical information is wrapped in SNMException.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"setProcessingDialogMessageReplace()", new Object[] {request, form, locale});

		SubsystemModel subSystemController = getSubsystemModel(form,locale);
		LogicalInformation info = null;
		try {
			info = subSystemController.getDFUnit().getLogicalInformation2();
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}

		// -1 marks that no valid time was read; it stays so when either validity flag of the
		// chosen pair is false.
		int crntTimeMin = -1;// 時間の最小値
		int crntTimeMax = -1;// 時間の最大値

		// リプレース時間を取得
		boolean nowSupportCrosscall = subSystemController.getUnitInformationController(locale).getCurrentUnitCondition().isSupportUpdateMicroprogramReplaceCrosscallTime();
		if ( nowSupportCrosscall ) {
			// ストレージよりファームウェア更新時間が取得出来た場合
			if((info.isValidCrosscallRebootTime() == true) && (info.isValidMaxCrossacallReplaceTime() == true)) {
				crntTimeMin = info.getCrosscallRebootTimeMin();
				crntTimeMax = info.getMaxCrosscallReplaceTimeMin();
			}
		} else {
			// ストレージよりファームウェア更新時間が取得出来た場合
			if((info.isValidReplaceTime2() == true) && (info.isValidMaxReplaceTime() == true)) {
				crntTimeMin = info.getReplaceTimeMin();
				crntTimeMax = info.getMaxReplaceTimeMin();
			}
		}
		// The low and high values are traced before any doubling, so the log shows the raw times
		// reported by the storage.
		SNMMgrLogger.printTraceLog(CLASS_NM, "setProcessingDialogMessageReplace()",
				"  low["+crntTimeMin+"]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "setProcessingDialogMessageReplace()",
				"hight["+crntTimeMax+"]", SNMMgrLogger.DEBUG);

		// シングル構成以外は時間を2倍にする
		if(crntTimeMin != -1 ) {
			// For non-single configurations both bounds are doubled, for example 10 and 25 minutes
			// become 20 and 50. Only the minimum is tested for -1 because both values are set
			// together.
			if(subSystemController.isSingle()==false) {
				crntTimeMin = crntTimeMin * 2;
				crntTimeMax = crntTimeMax * 2;
			}
			Integer []minAndMax = {new Integer(crntTimeMin), new Integer(crntTimeMax)};


			// With valid times the message shows the minute range followed by the current start
			// time.
			setProcessingDialogMessage(request,
					UpdateMicroprogramActionUtility.KEY_PROCESSING_MSG_UPDATE,
					UpdateMicroprogramActionUtility.KEY_PROCESSING_MSG_WAIT,
					UpdateMicroprogramActionUtility.KEY_PROCESSING_MSG_REPLACE,
					minAndMax, getProcessStartTime(locale) , locale);
		}else {
			// Without valid times the overload without minutes is used, so the dialog shows only
			// the update message and the wait label, with no range and no start time.
			setProcessingDialogMessage(request,
					UpdateMicroprogramActionUtility.KEY_PROCESSING_MSG_UPDATE,
					UpdateMicroprogramActionUtility.KEY_PROCESSING_MSG_WAIT,
					UpdateMicroprogramActionUtility.KEY_PROCESSING_MSG_REPLACE, locale);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"setProcessingDialogMessageReplace()", void.class);
	}

	/**
	 * <p>
	 * 処理中ダイアログ表示メッセージを設定します。
	 * </p>
	 *
	 * @param request HttpServletRequest
	 * @param confKey String 確認メッセージ用キー
	 * @param writeKey String 注釈メッセージ用キー
	 * @param minutesKey String 処理時間用キー
	 * @param minutes Object[]
	 * 	<[0]最小時間（分） [1]最大時間（分）>
	 * @param startTime String 処理開始時間
	 * @param locale Locale
	 * @throws SNMException
	 *      ・ java.lang.NullPointerException
	 *      ・ java.lang.IllegalArgumentException
	 */
	private static void setProcessingDialogMessage(HttpServletRequest request, String confKey, String writeKey,
			String minutesKey, Object[] minutes, String startTime, Locale locale) throws SNMException {

		// Builds both dialog texts: the processing message is the plain label for confKey, and the
		// time text joins the wait label, the range formatted with the minutesKey pattern, and the
		// start time with no separators added. For example, a pattern "{0}-{1} min" with {5, 9}
		// gives "5-9 min".
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"setProcessingDialogMessage()", new Object[] {request, confKey, writeKey, minutesKey, minutes, locale});

		StringBuffer confMsg = new StringBuffer();
		StringBuffer writeMsg = new StringBuffer();
		String format =  SNMMessageUtil.getLabel(minutesKey, locale);
		// MessageFormat treats single quotes in the label as quoting, and built without a locale
		// it formats numbers in the default locale, so 1000 minutes would show as "1,000" in an
		// English locale.
		MessageFormat form = new MessageFormat(format);

		confMsg.append(SNMMessageUtil.getLabel(confKey,   locale));

		writeMsg.append(SNMMessageUtil.getLabel(writeKey, locale));
		writeMsg.append(form.format(minutes));
		writeMsg.append(startTime);
		SNMMgrLogger.printTraceLog(CLASS_NM, "setProcessingDialogMessage()",
				 "ConfMsg["+confMsg.toString()+"]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "setProcessingDialogMessage()",
				"WiteMsg["+writeMsg.toString()+"]", SNMMgrLogger.DEBUG);
		request.setAttribute(ATTRIBUTE_KEY_PROCESSING_MSG, confMsg.toString());
		request.setAttribute(ATTRIBUTE_KEY_PROCESSINGTIME_MSG, writeMsg.toString());

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"setProcessingDialogMessage()", void.class);
	}

	/**
	 * <p>
	 * 処理中ダイアログ表示メッセージを設定します。
	 * </p>
	 *
	 * @param request HttpServletRequest
	 * @param confKey String 確認メッセージ用キー
	 * @param writeKey String 注釈メッセージ用キー
	 * @param minutesKey String 処理時間用キー
	 * @param locale Locale
	 * @throws SNMException
	 *      ・ java.lang.NullPointerException
	 *      ・ java.lang.IllegalArgumentException
	 */
	private static void setProcessingDialogMessage(HttpServletRequest request,String confKey,String writeKey,
			String minutesKey,Locale locale) throws SNMException {
		// Same attributes as the overload above but without a time range or start time; the time
		// attribute holds only the wait label.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"setProcessingDialogMessage()", new Object[] {request, confKey, writeKey, minutesKey, locale});

		StringBuffer confMsg = new StringBuffer();
		StringBuffer writeMsg = new StringBuffer();

		confMsg.append(SNMMessageUtil.getLabel(confKey,   locale));

		writeMsg.append(SNMMessageUtil.getLabel(writeKey, locale));

		SNMMgrLogger.printTraceLog(CLASS_NM, "setProcessingDialogMessage()",
				 "ConfMsg["+confMsg.toString()+"]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "setProcessingDialogMessage()",
				"WiteMsg["+writeMsg.toString()+"]", SNMMgrLogger.DEBUG);

		request.setAttribute(ATTRIBUTE_KEY_PROCESSING_MSG, confMsg.toString());
		request.setAttribute(ATTRIBUTE_KEY_PROCESSINGTIME_MSG, writeMsg.toString());

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"setProcessingDialogMessage()", void.class);
	}

	/**
	 * <p>
	 * リプレースのみのフラグを返します。
	 * </p>
	 *
	 * @param updateOptions アップデートのオプションを意味する数値
	 * @return (リプレースのみの場合「true」、その他「false」)
	 */
	public static boolean isReplaseOnly(int updateOptions) {
		// True only for option 2 (replace only); options 0 and 1 and any unknown value give false.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"isReplaseOnly()", new Object[] {new Integer(updateOptions)});

		// The default covers values outside 0 to 2, which match no case in the switch.
		Boolean ret = Boolean.FALSE;

		switch ( updateOptions ) {
		case UPDATE_OPTIONS_INSTALL_ONLY:
			ret = Boolean.FALSE;
			break;
		case UPDATE_OPTIONS_UPDATE_ONLY:
			ret = Boolean.TRUE;
			break;
		case UPDATE_OPTIONS_INSTALL_AND_UPDATE:
			ret = Boolean.FALSE;
			break;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"isReplaseOnly()", ret);

		return ret.booleanValue();
	}

	/**
	 * <p>
	 * インストールのみのフラグを返します。
	 * </p>
	 *
	 * @param updateOptions アップデートのオプションを意味する数値
	 * @return (インストールのみの場合「true」、その他「false」)
	 */
	public static boolean isInstallOnly(int updateOptions) {
		// True only for option 1 (install only); options 0 and 2 and any unknown value give false.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"isInstallOnly()", new Object[] {new Integer(updateOptions)});

		Boolean ret = Boolean.FALSE;

		switch ( updateOptions ) {
		case UPDATE_OPTIONS_INSTALL_ONLY:
			ret = Boolean.TRUE;
			break;
		case UPDATE_OPTIONS_UPDATE_ONLY:
			ret = Boolean.FALSE;
			break;
		case UPDATE_OPTIONS_INSTALL_AND_UPDATE:
			ret = Boolean.FALSE;
			break;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"isInstallOnly()", ret);
		return ret.booleanValue();
	}

	/**
	 * <p>
	 * 終了メッセージを取得します。
	 * </p>
	 *
	 * @param updateOptions アップデートのオプションを意味する数値
	 * @param locale Locale
	 * @return 終了メッセージ
	 */
	public static String getEndMessage(int updateOptions, Locale locale) {
		// Maps the option to its result label key: 0 to install-and-update, 1 to install, 2 to
		// update.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getEndMessage()", new Object[] {new Integer(updateOptions), locale});

		String key = null;

		switch( updateOptions ){
		case UPDATE_OPTIONS_INSTALL_AND_UPDATE:
			key = KEY_RESULT_MESSAGE_INSTALL_AND_UPDATE;
			break;
		case UPDATE_OPTIONS_INSTALL_ONLY:
			key = KEY_RESULT_MESSAGE_INSTALL;
			break;
		case UPDATE_OPTIONS_UPDATE_ONLY:
			key = KEY_RESULT_MESSAGE_UPDATE;
			break;
		}

		// Any other option leaves the key null, and it is passed to getLabel as it is.
		String ret = SNMMessageUtil.getLabel(key, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getEndMessage()", ret);

		return ret;
	}

	/**
	 * <p>
	 * ダウンロードの処理時間の目安（分）を算出します。
	 * </p>
	 *
	 * @param targetCount 対象となるファイル数
	 * @param interval ダウンロード間隔（秒）
	 * @return 処理時間の目安（分）
	 */
	public static int getDownloadProcessingTime(int targetCount,int interval){
		// Estimates minutes as ceil(count times interval / 60), with a floor of
		// DOWNLOAD_TIME_MIN_LIMIT. For example, 10 files at 3 s give 30/60 = 0.5, rounded up to 1;
		// 0 files give 0, raised to 1.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getDownloadProcessingTime()", new Object[] {new Integer(targetCount),new Integer(interval)});

		// The product is computed in int arithmetic before the division by a double, so products
		// above Integer.MAX_VALUE wrap before rounding.
		double time = Math.ceil((targetCount * interval / 60D));

		int ret = (int)time;

		// 最小時間算出
		if(ret == 0){
			// Only an exact 0 is raised; any positive result is already at least 1 because of the
			// ceiling.
			ret = DOWNLOAD_TIME_MIN_LIMIT;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getDownloadProcessingTime()", new Integer(ret));

		return ret;
	}

	/**
	 * 指定可能なダウンロード間隔の最小時間を取得します。
	 * @param form ShowUpdateMicroprogramConfirmDialogForm
	 * @return 最小時間
	 * @throws SNMException 維持モードの判定処理失敗
	 */
	public static int getMinLimitIntervalSecond(ShowUpdateMicroprogramConfirmDialogForm form)
			throws SNMException {
		// Maintenance mode allows an interval down to 0 seconds; otherwise the lower limit is 3
		// seconds.
		int ret = 0;
		if (form.isMaintenance()){
			ret = INPUT_INTERVAL_MIN_LIMIT_MAINTENANCE;
		} else {
			ret = INPUT_INTERVAL_MIN_LIMIT;
		}

		return ret;
	}

	/**
	 * 指定可能なダウンロード間隔の最大時間を取得します。
	 * @param form ShowUpdateMicroprogramConfirmDialogForm
	 * @return 最大時間
	 */
	public static int getMaxLimitIntervalSecond(ShowUpdateMicroprogramConfirmDialogForm form)
			throws SNMException {
		// The upper limit is 60 seconds in every mode; the form argument is not consulted.
		return INPUT_INTERVAL_MAX_LIMIT;
	}

	/**
	 * <p>
	 * マイクロプログラムの格納先を取得します。
	 * </p>
	 *
	 * @param hssoToken hssoToken
	 * @return 格納先
	 */
	public static String getStoreddir(String hssoToken) {
		// Gives the token's micro2 directory, a sibling of the micro upload directory, so removing
		// micro after unzipping leaves the copied firmware in place. For example, session path /s
		// and token abc give /s/abc/micro2.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getStoreddir()", new Object[] { hssoToken });

		StringBuffer buffer = new StringBuffer();
		buffer.append(FileUtility.getSnmSessionPath());
		buffer.append(File.separator).append(hssoToken);
		buffer.append(File.separator).append(API_MICRO_DIR);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getStoreddir()", buffer.toString());

		return buffer.toString();
	}

	/**
	 * <p>
	 * リミッタによりダウンロードのみの処理のみ実行が可能であるかを取得します。
	 * </p>
	 *
	 * <p>
	 *  (1) シングル構成の場合は、trueを返します。<br/>
	 *  (2) それ以外の場合は、クロスコールでのリプレースをサポートしていなければtrueを返します。
	 * </p>
	 *
	 * @param form BaseForm
	 * @param locale Locale ロケール
	 * @return ダウンロードのみ実行可能な場合true
	 * @throws SNMException サブシステムモデルクラスの取得失敗
	 */
	public static boolean isLimiterDownloadOnly(BaseForm form, Locale locale) throws SNMException {
		// Decides whether only the download choice is allowed. A single DF unit always gives true;
		// otherwise the result is the negation of the unit condition's crosscall replace support.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"isLimiterDownloadOnly()", new Object[] {form, locale});

		boolean ret = false;
		SubsystemModel subsystemModel = getSubsystemModel(form,locale);

		// シングル構成の場合
		if (subsystemModel.getDFUnit().isSingle()){
			// Single configuration is taken from the DF unit here, while the replace-time doubling
			// uses the subsystem model's own isSingle.
			ret = true;
		} else {
			// クロスコールでのリプレース非対応の場合はダウンロードのみ
			ret = !(subsystemModel.getCurrentUnitCondition().isSupportUpdateMicroprogramReplaceCrosscall());
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"isLimiterDownloadOnly()", ret);

		return ret;
	}

	/**
	 * <p>
	 * 処理の開始時間を取得します。
	 * </p>
	 *
	 * @param locale ロケール
	 * @return 処理開始時間
	 */
	public static String getProcessStartTime(Locale locale){
		// Formats the current time as 24-hour HH:mm in the JVM default time zone and inserts it as
		// argument {0} of the start-time label, for example "14:05".
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getProcessStartTime()", new Object[] {locale});

		Date date = new Date();
		// A new SimpleDateFormat is made on each call, so no formatter instance is shared between
		// requests.
		SimpleDateFormat simpleDateFormate = new SimpleDateFormat(TASK_START_TIME_FORMAT);
		String dateString = simpleDateFormate.format(date);

		String[] param = {dateString};

		String format =  SNMMessageUtil.getLabel(TASK_START_TIME_MSG, locale);
		MessageFormat form = new MessageFormat(format);

		String ret =  form.format(param);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getProcessStartTime()", ret);

		// The locale selects only the label text; the time digits come from the fixed pattern.
		return ret;

	}
}

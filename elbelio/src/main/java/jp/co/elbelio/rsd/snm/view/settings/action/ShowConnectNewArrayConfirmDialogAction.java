/*
 * Backs the connect-new-array dialog: doAction decides whether to show the input form or the
 * confirmation page, and checkParam validates the iSCSI fields before confirmation. checkParam
 * does any work only when the form's confirm flag is "true", and it validates fields only when the
 * connection type is iSCSI. It collects per-field errors through checkIP and checkPort, then puts
 * them in the request along with one summary message per error kind. doAction then checks the
 * request's input error list. With errors it clears the confirm flag and returns to the input
 * page, keeping the typed values; otherwise it forwards to the confirm page with a message key
 * chosen by connection type.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.ActionUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowConnectNewArrayForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The shared state between calls is the ShowConnectNewArrayForm and the request attributes set
 * here; the protected constants are also read by the result dialog action, which extends this
 * class.
 */
public class ShowConnectNewArrayConfirmDialogAction extends AbstractReplaceArraysAction {

  // クラス名
  private String CLASS_NAME = this.getClass().getName();

  // タイトルのラベルキー
  private String LABEL_KEY_TITLE = "ConnectNewArrayConfirmDialog.title";
  
  // インポート先種別
  protected static final String ID_CONTYPE_EXT = "ext" ;           ;
  /**
   * Connection-type values compared with the form's connect type; "iscsi" turns on field
   * validation in checkParam and selects the iSCSI confirm text, while any other value, including
   * null, is handled like "ext".
   */
  protected static final String ID_CONTYPE_ISCSI = "iscsi" ;       ;

  // iSCSI接続時入力項目無効
  protected static final String ID_SINGLE = "isSingle";            ;
  /**
   * Request attribute set to "true" only for single units on the input path, mirroring checkIP and
   * checkPort, which skip the 1A and 1B fields for single units.
   */
  protected static final String ID_SINGLE_TRUE = "true";           ;
  /**
   * Set to "true" when the unit condition reports no iSCSI connection; like isSingle, it is only
   * set on the input-page path of doAction.
   */
  protected static final String ID_DISABLE_ISCSI = "iscsiDisable"; ;
  protected static final String ID_DISABLE_ISCSI_TRUE = "true";    ;

  // 確認メッセージ表示
  protected static final String ID_CONFIRM_FLAG_TRUE = "true" ;       ;

  // 確認メッセージ
  private static final String  ID_CONFIRM_TEXT = "confirmText";
  /**
   * Message keys placed under confirmText on the confirm path: the iSCSI key when the connect type
   * is "iscsi", the ext key otherwise.
   */
  private static final String  KEY_CONFIRM_TEXT_EXT = "ConnectNewArrayConfirmDialog.confirm.ext";
  private static final String  KEY_CONFIRM_TEXT_ISCSI
                                          = "ConnectNewArrayConfirmDialog.confirm.iscsi";

  // デフォルト設定
  private static final String DEFAULT_ARRAY_ID = "";
  private static final String DEFAULT_IP = "";
  /**
   * Initial value for all four port fields, the standard iSCSI port; initForm stores it as the
   * string "3260".
   */
  private static final int DEFAULT_PORT = 3260;

  // フォワード先定義
  private static final String FORWARD_CONFIRM = "confirm";
  /**
   * doAction starts with the "input" forward and switches to "confirm" only when the confirm flag
   * ends up "true".
   */
  private static final String FORWARD_INPUT = "input";

  // エラーメッセージID
  private static final String ID_ERR_MESSAGE = "errMessage";

  // 接続任意入力項目ID
  private static final String KEY_INPUT_ARRAYID
                                          = "ConnectNewArrayDialog.Contents.ArrayID";

  /**
   * Label keys attached to the per-field error beans; the IP0A and Port0A keys also tag the single
   * summary messages in checkParam.
   */
  private static final String KEY_INPUT_IP0A
                                          = "ConnectNewArrayDialog.Contents.IP0A";
  private static final String KEY_INPUT_PORT0A
                                          = "ConnectNewArrayDialog.Contents.Port0A";
  private static final String KEY_INPUT_IP0B
                                          = "ConnectNewArrayDialog.Contents.IP0B";
  private static final String KEY_INPUT_PORT0B
                                          = "ConnectNewArrayDialog.Contents.Port0B";
  private static final String KEY_INPUT_IP1A
                                          = "ConnectNewArrayDialog.Contents.IP1A";
  private static final String KEY_INPUT_PORT1A
                                          = "ConnectNewArrayDialog.Contents.Port1A";
  private static final String KEY_INPUT_IP1B
                                          = "ConnectNewArrayDialog.Contents.IP1B";
  private static final String KEY_INPUT_PORT1B
                                          = "ConnectNewArrayDialog.Contents.Port1B";

  // ============================================================
  // Protected Method
  // ============================================================

  /******************************************************************************
   * <p>
   * パラメータ内容のチェックを行います。
   * </p>
   *
   * @param req HTTPリクエスト
   * @param form ActionForm
   * @throws SNMException 共通例外
   */
  @Override
  protected void checkParam(HttpServletRequest req, BaseForm form) throws SNMException {

    // 処理　開始前ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(
                     CLASS_NAME, "checkParam()", new Object[]{req,form});

    // 入力エラーメッセージ
    List<SNMInputErrorBean> inputErrorList = new ArrayList<SNMInputErrorBean>();

    // エラーメッセージ
    List<SNMInputErrorBean> errorMessages = new ArrayList<SNMInputErrorBean>();

    // セットタイプチェック
    chkTypeSA(form) ;

    // ActionForm
    ShowConnectNewArrayForm cForm = (ShowConnectNewArrayForm) form;
    Locale locale = getLocale(req) ;

    // 確認ダイアログ表示時のみ
    if (! ID_CONFIRM_FLAG_TRUE.equals(cForm.getConfirmFlag())) {
      // 処理　終了前ログ
      SNMMgrLogger.printMethodEndDebugLevelLog(
                     CLASS_NAME, "checkParam()", void.class);
      // Before confirmation nothing is validated, so neither errMessage nor the input error list
      // is put in the request on this path.
      return;
    }

    // iSCSI接続時のみ入力内容をチェック
    if (ID_CONTYPE_ISCSI.equals(cForm.getConnectType())) {

      // ArrayID
      if ((ActionUtility.chkNum(cForm.getArrayID())) || (cForm.getArrayID().length() != 8)) {
        // The array ID fails when chkNum returns true or its length is not exactly 8; e.g.
        // "1234567" fails on length alone.
        SNMInputErrorBean errorBean =
            new SNMInputErrorBean(locale, "DMEG471000"
                                  , null, KEY_INPUT_ARRAYID);
        inputErrorList.add(errorBean);
        // The same array ID bean goes into both lists, but IP and port failures add per-field
        // beans through the helpers and only one summary each to errMessage; e.g. bad IP0A and
        // IP0B give two input errors and one IP summary.
        errorMessages.add(errorBean);
      }

      // IPアドレスチェック
      if (checkIP(cForm, inputErrorList, locale)) {
        // IPアドレスエラー
        errorMessages.add(new SNMInputErrorBean(locale, "DMEG471001"
            , null, KEY_INPUT_IP0A));
      }

      // ポートチェック
      if (checkPort(cForm, inputErrorList, locale)) {
        // ポートエラー
        errorMessages.add(new SNMInputErrorBean(locale, "DMEG471002"
            , null, KEY_INPUT_PORT0A));
      }
    }

    // リクエストにセット
    req.setAttribute(ID_ERR_MESSAGE, errorMessages);

    // ArrayID,IPアドレス,ポート番号の入力エラーをリクエストにセット
    setInputErrorBean(req, inputErrorList);

    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(
                   CLASS_NAME, "checkParam()", void.class);
  }

  /**
   * ＜概要＞<br>
   * 接続設定情報のIPアドレスのチェックを行います。
   *
   * @param form ActionForm
   * @param inputErrorList 入力エラーメッセージ
   * @param locale Locale
   * @return エラー有り:true,エラー無し:false
   * @throws SNMException
   */
  private boolean checkIP(ShowConnectNewArrayForm form, List<SNMInputErrorBean> inputErrorList, Locale locale) throws SNMException {

    // 処理開始ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkIP()", new Object[] { form, inputErrorList, locale });

    // エラー判定用
    boolean flg = false;


    // 装置名
    String unitName = form.getUnitName();

    // サブシステムモデル取得
    SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, locale);

    // IPv6サポート判定
    boolean flagIPv6 = model.getUnitInformationController(locale).getCurrentUnitCondition()
                                                                 .isSupportIPv6_DF800();

    // シングル装置判定
    boolean flgSingle = model.isSingle();

    // チェック処理
    // エラーの場合、リストにエラーメッセージを追加
    ;
    // Controller 0 ports A and B are always checked; chkIPAddress returns true for a bad address
    // and is given the unit's IPv6 support flag.
    if (ActionUtility.chkIPAddress(form.getIp0A(), flagIPv6)) {
      inputErrorList.add(new SNMInputErrorBean(locale, "DMEG471001"
                                          , null, KEY_INPUT_IP0A));
      // flg only ever goes from false to true, so the result is true if any checked field failed,
      // and each failing field still gets its own bean.
      flg = true;
    }

    ;
    if (ActionUtility.chkIPAddress(form.getIp0B(), flagIPv6)) {
      inputErrorList.add(new SNMInputErrorBean(locale, "DMEG471001"
                                          , null, KEY_INPUT_IP0B));
      flg = true;
    }

    // マルチの場合、その他のポートも判定
    if ( (!flgSingle) && (ActionUtility.chkIPAddress(form.getIp1A(), flagIPv6)) ) {
      inputErrorList.add(new SNMInputErrorBean(locale, "DMEG471001"
                                          , null, KEY_INPUT_IP1A));
      flg = true;
    }

    // For a single unit the !flgSingle test short-circuits, so chkIPAddress is never called for
    // IP1A or IP1B; e.g. a single unit with a bad IP0B and a blank IP1A gets only the IP0B error
    // and returns true.
    if ( (!flgSingle) && (ActionUtility.chkIPAddress(form.getIp1B(), flagIPv6)) ) {
      inputErrorList.add(new SNMInputErrorBean(locale, "DMEG471001"
                                          , null, KEY_INPUT_IP1B));
      flg = true;
    }

    // 処理終了ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkIP()", Boolean.toString(flg));

    // エラー判定を戻す
    return flg;
  }

  /**
   * ＜概要＞<br>
   * 接続設定情報のポート番号のチェックを行います。
   *
   * @param form ActionForm
   * @param inputErrorList 入力エラーメッセージ
   * @param locale Locale
   * @return エラー有り:true,エラー無し:false
   * @throws SNMException
   */
  private boolean checkPort(ShowConnectNewArrayForm form, List<SNMInputErrorBean> inputErrorList, Locale locale) throws SNMException {

    // 処理開始ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPort()", new Object[] { form, inputErrorList, locale });

    // エラー判定用
    boolean flg = false;

    // 装置名
    String unitName = form.getUnitName();

    // サブシステムモデル取得
    SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, locale);
    // シングル装置判定
    boolean flgSingle = model.isSingle();

    // チェック処理
    // エラーの場合、リストにエラーメッセージを追加
    // 数字チェックはここで行う
    ;
    // A port fails when chkNum returns true or the text is empty; because of ||, the length is
    // tested only when chkNum returns false, so "" is rejected either way.
    if (ActionUtility.chkNum(form.getPort0A()) || (form.getPort0A().length() == 0)) {
      inputErrorList.add(new SNMInputErrorBean(locale, "DMEG471002"
                                          , null, KEY_INPUT_PORT0A));
      flg = true;
    }

    ;
    if (ActionUtility.chkNum(form.getPort0B()) || (form.getPort0B().length() == 0)) {
      inputErrorList.add(new SNMInputErrorBean(locale, "DMEG471002"
                                          , null, KEY_INPUT_PORT0B));
      flg = true;
    }

    // マルチの場合、その他のポートも判定
    if ( (!flgSingle) && (ActionUtility.chkNum(form.getPort1A()) || (form.getPort1A().length() == 0)) ) {
      inputErrorList.add(new SNMInputErrorBean(locale, "DMEG471002"
                                          , null, KEY_INPUT_PORT1A));
      flg = true;
    }

    // As in checkIP, the controller 1 ports are checked only for non-single units.
    if ( (!flgSingle) && (ActionUtility.chkNum(form.getPort1B()) || (form.getPort1B().length() == 0)) ) {
      inputErrorList.add(new SNMInputErrorBean(locale, "DMEG471002"
                                          , null, KEY_INPUT_PORT1B));
      flg = true;
    }

    // 処理終了ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPort()", Boolean.toString(flg));

    // エラー判定を戻す
    return flg;
  }


  /******************************************************************************
   * <p>
   * リクエストに設定されたパラメータからパーミッションチェックを行います。
   * </p>
   *
   * @param form ActionForm
   * @throws SNMException 共通例外
   */
  @Override
  protected void checkPermission(BaseForm form) throws SNMException {

    // 処理　開始前ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(
                     CLASS_NAME, "checkPermission()", new Object[]{form});

    // 本メソッドは処理を行わない
    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(
                   CLASS_NAME, "checkPermission()", void.class);
  }

  /********************************************************************
   * <p>
   * 処理を実行します。
   * </p>
   *
   * @param mapping ActionMapping
   * @param form ActionForm
   * @param req HttpServletRequest
   * @param res HttpServletResponse
   * @param locale Locale
   * @return ActionForward
   * @throws SNMException 共通例外
   */
  @Override
  protected ActionForward doAction(
        ActionMapping mapping
      , BaseForm      form
      , HttpServletRequest     req
      , HttpServletResponse    res
      , Locale                 locale)
      throws SNMException {

    // 処理　開始前ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(
                   CLASS_NAME, "doAction()", new Object[]{form});

    // ActionForm
    ShowConnectNewArrayForm cForm = (ShowConnectNewArrayForm)form;

    // フォワード
    ActionForward fw = mapping.findForward(FORWARD_INPUT) ;

    // 接続不可状態チェック
    if (ReplaceArrayActionUtility.isConnectDisabled(getMigInfo(form))) {
       // Thrown before the form is touched, when the migration info says connecting is not
       // possible.
       throw new SNMException("DMEG472001");
    }

    // 入力項目の初期化要否
    boolean initFlg = true;

    // 確認ダイアログ表示時に入力エラーがあれば、入力値を保持したまま入力画面に戻す
    if (ID_CONFIRM_FLAG_TRUE.equals(cForm.getConfirmFlag())
        && !getInputErrorBean(req).isEmpty()) {
      // Clearing the flag sends this request down the input branch, and initFlg false keeps
      // initForm from wiping what the user typed.
      cForm.setConfirmFlag(null);
      initFlg = false;
    }

    // サブシステムモデル取得
    SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), getLocale(form.getRequest()));

    // AutoMigration2未サポートの場合は外部ストレージ接続の確認を表示
    if (! model.getUnitInformationController(locale).getCurrentUnitCondition()
                                                    .isSupportAutoMigration2_DF800()) {
      // Units without AutoMigration2 always get the confirm page with connect type ext, which
      // overrides both the user's choice and the error return above.
      cForm.setConfirmFlag(ID_CONFIRM_FLAG_TRUE);
      cForm.setConnectType(ID_CONTYPE_EXT);
    }

    // 確認フラグの値により分岐
    if (ID_CONFIRM_FLAG_TRUE.equals(cForm.getConfirmFlag())) {
      fw = mapping.findForward(FORWARD_CONFIRM) ;

      // 外部ボリューム／アレイの接続により、確認メッセージを変化させる。
      if (ID_CONTYPE_ISCSI.equals(cForm.getConnectType())) {
        // 外部アレイのISCSI接続
        req.setAttribute(ID_CONFIRM_TEXT, KEY_CONFIRM_TEXT_ISCSI);
      } else {
        // 外部ボリューム/FC接続
        req.setAttribute(ID_CONFIRM_TEXT, KEY_CONFIRM_TEXT_EXT);
      }
    } else {

      // Only a fresh visit resets the fields; after the error return the user's values stay in the
      // form.
      if (initFlg) {
        // 初期化
        // これで画面項目の値が再び設定される
        initForm(cForm) ;
      }

       // iSCSI接続無効の場合
      if (! model.getUnitInformationController(locale).getCurrentUnitCondition()
                                                      .isISCSIConnected()) {
        req.setAttribute(ID_DISABLE_ISCSI, ID_DISABLE_ISCSI_TRUE) ;
      }

      ;
      // Set independently of the iSCSI attribute, so both attributes can appear together on one
      // request.
      if (model.isSingle()) {
        // シングルの場合
        req.setAttribute(ID_SINGLE, ID_SINGLE_TRUE) ;
      }

    }

    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndMsgLevelLog(
                   CLASS_NAME, "doAction()", fw);
    return fw;
  }

  /******************************************************************************
   * <p>
   * 接続アレイ選択項目を初期化します。
   * </p>
   *
   * @param form ShowConnectNewArrayForm
   */
  private void initForm(ShowConnectNewArrayForm form) {

    // 処理　開始前ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(
                     CLASS_NAME, "initForm()", new Object[]{form});

    // インポート先設定
    form.setConnectType(ID_CONTYPE_EXT) ;

    // ArrayID
    form.setArrayID(DEFAULT_ARRAY_ID) ;

    // IPアドレス
    form.setIp0A(DEFAULT_IP) ;
    form.setIp0B(DEFAULT_IP) ;
    form.setIp1A(DEFAULT_IP) ;
    form.setIp1B(DEFAULT_IP) ;

    // ポート番号
    form.setPort0A(Integer.toString(DEFAULT_PORT)) ;
    form.setPort0B(Integer.toString(DEFAULT_PORT)) ;
    form.setPort1A(Integer.toString(DEFAULT_PORT)) ;
    form.setPort1B(Integer.toString(DEFAULT_PORT)) ;

    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(
                   CLASS_NAME, "initForm()", null);
  }

  /******************************************************************************
   * <p>
   * タイトルを取得します。
   * </p>
   *
   * @param form ActionForm
   * @param locale Locale
   * @return String
   * @throws SNMException 共通例外
   */
  @Override
  protected String getTitle(BaseForm form, Locale locale)
          throws SNMException {
    // 処理　開始前ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(
                     CLASS_NAME, "getTitle()", new Object[]{form});

    // タイトル
    StringBuffer sb = new StringBuffer() ;
    // The title is the localized label, " - ", then the unit name; e.g. label "Connect" and unit
    // "U1" give "Connect - U1".
    sb.append(SNMMessageUtil.getLabel(LABEL_KEY_TITLE, locale)) ;
    sb.append(" - ") ;
    sb.append(form.getUnitName()) ;

    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(
                   CLASS_NAME, "getTitle()", sb.toString());

    return sb.toString();
  }

  /******************************************************************************
   * <p>
   * メインウィンドウに対する処理の有無を取得します。
   * </p>
   *
   * @return boolean
   */
  @Override
  protected boolean isMainWindowFlg() {

    // 処理　開始前ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(
                     CLASS_NAME, "isMainWindowFlg()", null);

    // Always false, so this dialog reports no processing for the main window.
    boolean mainWindow = false;

    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(
                   CLASS_NAME, "isMainWindowFlg()", new Boolean(mainWindow));

    return mainWindow;
  }
}

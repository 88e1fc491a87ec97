package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Completion dialog for connecting a new array. It only checks the set type, puts the resolved
 * completion text (not a key) into "completeMessage", and forwards to "success".
 */
public class ShowConnectNewArrayFinishDialogAction extends AbstractReplaceArraysAction {

  // クラス名
  private String CLASS_NAME = this.getClass().getName();

  // タイトルのラベルキー
  private String LABEL_KEY_TITLE = "ConnectNewArrayProgressEndDialog.title";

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

    // セットタイプチェック
    chkTypeSA(form) ;

    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(
                   CLASS_NAME, "checkParam()", void.class);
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

    // 完了メッセージを設定
    req.setAttribute("completeMessage"
                  , SNMMessageUtil.
                    getLabel("ConnectNewArrayProgressEndDialog.resultMessage"
                           , locale)) ;

    // フォワード
    ActionForward fw = mapping.findForward("success") ;

    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndMsgLevelLog(
                   CLASS_NAME, "doAction()", fw);
    // The forward comes from the mapping's "success" entry and is the same for every connection
    // type.
    return fw;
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
    // The title is the label, " - " and the unit name, as in the other connect dialogs.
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

    // Always false: this dialog never reports work on the main window.
    boolean mainWindow = false;

    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(
                   CLASS_NAME, "isMainWindowFlg()", new Boolean(mainWindow));

    return mainWindow;
  }

}

/*
 * Handles the final step of the connect-new-array dialog and refuses to run when the migration
 * info marks connecting as disabled. For an iSCSI connection, doAction has doISCSIConnect build a
 * StartAutoMigration2Bean from the form and start AutoMigration2 through the migration controller.
 * Otherwise it records one additional unit and shows the success page with an info icon.
 * doISCSIConnect copies the array ID, four IP addresses and four ports into the bean's two
 * controller entries, each of which has two port entries.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AutoMigration2RemotePathiSCSICTLInfoBean;
import jp.co.elbelio.rsd.snm.bean.AutoMigration2RemotePathiSCSIPortInfoBean;
import jp.co.elbelio.rsd.snm.bean.StartAutoMigration2Bean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.ActionUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowConnectNewArrayForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Extends the confirm action to reuse ID_CONTYPE_ISCSI; every non-private hook is overridden, so
 * none of the parent's field checks or form initialization run here, and checkParam only calls
 * chkTypeSA.
 */
public class ShowConnectNewArrayResultDialogAction extends ShowConnectNewArrayConfirmDialogAction {

  // クラス名
  private String CLASS_NAME = this.getClass().getName();

  // タイトルのラベルキー
  private String LABEL_KEY_TITLE = "ConnectNewArrayResultDialog.title";

  // 追加装置フラグ
  private static final int ADDITIONAL_UNIT_MODE_ADD = 1 ;

  // 完了メッセージ
  private static final String KEY_RESULTMESSAGE = "ConnectNewArrayResultDialog.resultMessage.am2";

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
    SNMMgrLogger.printMethodStartMsgLevelLog(
                   CLASS_NAME, "doAction()", new Object[]{form});

    // 接続不可状態チェック
    if (ReplaceArrayActionUtility.isConnectDisabled(getMigInfo(form))) {
       // Checked before branching, so neither the iSCSI start nor the unit addition happens when
       // connecting is disabled.
       throw new SNMException("DMEG472001");
    }

    // ActionForm
    ShowConnectNewArrayForm cForm = (ShowConnectNewArrayForm)form;

    // フォワード
    ActionForward fw = null ;

    // インポート先種別による分岐
    if (ID_CONTYPE_ISCSI.equals(cForm.getConnectType())) {
      // iSCSI接続
      this.doISCSIConnect(cForm, locale) ;
      // メッセージ処理へ
      fw = resultCompleteAction(mapping, req, SNMMessageUtil.getLabel(KEY_RESULTMESSAGE, locale));
      // doAction() の終了ログ
      SNMMgrLogger.printMethodEndMsgLevelLog(
          CLASS_NAME, "doAction()", fw);
      // The iSCSI path returns here, skipping the result icon and the additional-unit call; its
      // page comes from resultCompleteAction with the AutoMigration2 completion label.
      return fw;
    }

    // メッセージアイコンの設定
    req.setAttribute("resultIcon"
                   , new StringBuilder()
                       .append(SNMUrlResolver.getInstance().getImagePath())
                       .append("/")
                       .append("icn_info32.gif").toString());

    // サブシステムモデル取得
    SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);
    // 追加単位管理
    model.getComponentsController(locale).addAdditionalUnit(ADDITIONAL_UNIT_MODE_ADD) ;

    // フォワード
    fw = mapping.findForward("success") ;

    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndMsgLevelLog(
                   CLASS_NAME, "doAction()", fw);
    // Non-iSCSI path: the icon path is the image directory plus "/icn_info32.gif", and the
    // components controller is asked to add an additional unit with mode 1 before forwarding to
    // "success".
    return fw;
  }

  /******************************************************************************
   * <p>
   * iSCSI接続のコントローラ呼出を行います。
   *</p>
   *
   * @param form ShowConnectNewArrayForm
   * @param locale Locale
   * @throws SNMException 共通例外
   */
  private void doISCSIConnect(ShowConnectNewArrayForm form, Locale locale) throws SNMException {

    // 処理　開始前ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(
                   CLASS_NAME, "doISCSIConnect()", new Object[]{form, locale});

    // マイグレーション開始情報の作成
    StartAutoMigration2Bean dto = new StartAutoMigration2Bean(locale);
    // The array ID text is passed unchanged as the serial.
    dto.setSerial(form.getArrayID());

    // コントローラ0、1情報
    List<AutoMigration2RemotePathiSCSICTLInfoBean> ctls = dto.getRemotePathiSCSICTLInfo();
    // Relies on the new bean's controller list having entries at index 0 and 1, each with port
    // entries at 0 and 1, or get throws IndexOutOfBoundsException; controller 0 takes ports 0A and
    // 0B, controller 1 takes 1A and 1B.
    AutoMigration2RemotePathiSCSICTLInfoBean nd0 = ctls.get(0);
    AutoMigration2RemotePathiSCSICTLInfoBean nd1 = ctls.get(1);

    // ポート0(0A,0B)、ポート1(1A,1B)情報
    List<AutoMigration2RemotePathiSCSIPortInfoBean> ci0ctl0 = nd0.getRemotePathiSCSIPortInfo();
    List<AutoMigration2RemotePathiSCSIPortInfoBean> ci0ctl1 = nd1.getRemotePathiSCSIPortInfo();
    AutoMigration2RemotePathiSCSIPortInfoBean i0ap = ci0ctl0.get(0);
    AutoMigration2RemotePathiSCSIPortInfoBean i0bp = ci0ctl0.get(1);
    AutoMigration2RemotePathiSCSIPortInfoBean i1ap = ci0ctl1.get(0);
    AutoMigration2RemotePathiSCSIPortInfoBean i1bp = ci0ctl1.get(1);

    // IPアドレス
    // ポートバージョン設定
    if (ActionUtility.chkIPv4(form.getIp0A())) {
      // IPv4を指定
      i0ap.setSetIPVersion(1);
    } else {
      // IPv6を指定
      i0ap.setSetIPVersion(0);
    }
    // The address is stored as typed after its version flag, which is 1 when chkIPv4 returns true
    // and 0 otherwise; the same pairing repeats for 0B, 1A and 1B.
    i0ap.setIpAddress(form.getIp0A());
    // ポート番号
    i0ap.setPortNum(Integer.parseInt(form.getPort0A()));

    // ポートバージョン設定
    if (ActionUtility.chkIPv4(form.getIp0B())) {
      // IPv4を指定
      i0bp.setSetIPVersion(1);
    } else {
      // IPv6を指定
      i0bp.setSetIPVersion(0);
    }
    // Port0B goes through Integer.parseInt like Port0A, so text that is not a plain integer,
    // including an empty string, throws NumberFormatException here.
    i0bp.setIpAddress(form.getIp0B());
    // ポート番号
    i0bp.setPortNum(Integer.parseInt(form.getPort0B()));

    // IPアドレス
    // ポートバージョン設定
    if (ActionUtility.chkIPv4(form.getIp1A())) {
      // IPv4を指定
      i1ap.setSetIPVersion(1);
    } else {
      // IPv6を指定
      i1ap.setSetIPVersion(0);
    }
    // Ports 1A and 1B, which checkPort skips for single units, are converted with
    // ReplaceArrayActionUtility.getInt rather than Integer.parseInt, while IP1A and IP1B are still
    // copied and versioned for every unit.
    i1ap.setIpAddress(form.getIp1A());
    // ポート番号
    i1ap.setPortNum(ReplaceArrayActionUtility.getInt(form.getPort1A()));

    // ポートバージョン設定
    if (ActionUtility.chkIPv4(form.getIp1B())) {
      // IPv4を指定
      i1bp.setSetIPVersion(1);
    } else {
      // IPv6を指定
      i1bp.setSetIPVersion(0);
    }
    // Once all four port entries are filled, the bean is handed to the controller from getMigCtl
    // to start the migration.
    i1bp.setIpAddress(form.getIp1B());
    // ポート番号
    i1bp.setPortNum(ReplaceArrayActionUtility.getInt(form.getPort1B()));

    //マイグレーション開始のコントローラ呼出
    this.getMigCtl(form).startAutoMigration2(dto) ;

    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(
                   CLASS_NAME, "doISCSIConnect()", null);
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
    // Same title pattern as the confirm step, label plus " - " plus unit name, but with the result
    // dialog's label key.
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

    // Always false, matching the confirm and finish actions.
    boolean mainWindow = false;

    // 処理　終了前ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(
                   CLASS_NAME, "isMainWindowFlg()", new Boolean(mainWindow));

    return mainWindow;
  }
}

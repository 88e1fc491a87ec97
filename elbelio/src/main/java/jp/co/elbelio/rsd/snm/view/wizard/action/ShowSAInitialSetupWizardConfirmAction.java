/*
 * Builds the confirmation screen of the storage initial setup wizard. checkParam validates the RTC
 * mode: a blank or unknown mode throws, and the manual mode runs the date/time check, whose errors
 * are stored on the request instead of thrown. doAction looks for those stored errors; if present,
 * it redraws the RTC step through ShowSAInitialSetupWizardStep4RtcAction and forwards to "redraw".
 * Otherwise it turns the form's e-mail, management network, RTC, DHCP and link speed values into
 * display strings on the request, substituting the NA label for blank or disabled entries, and
 * sizes the confirmation tables from which controllers are available.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RTCBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowSAInitialSetupWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ストレージ管理初期設定ウィザード確認画面表示用Actionクラスです。
 * 
 */
public class ShowSAInitialSetupWizardConfirmAction
  extends AbstractSAInitialSetupWizardAction {
  /** クラス名 */
  private final String CLASS_NAME = getClass().getName();

  /** 確認画面のステップ番号 */
  private static final int STEP_NO = 5;

  /** RTCモード(キー) */
  private static final String RTC_MODE = "ConfirmRTCMode";

  /** RTC日付(キー) */
  private static final String RTC_DATE = "ConfirmRTCDate";

  /** RTC時刻(キー) */
  private static final String RTC_TIME = "ConfirmRTCTime";

  /** RTCモード(自動日時)JSPラベル */
  private static final String RTC_ID_AUTO =
    "SAInitialSetupWizardConfirm.RTC.Mode.Auto";

  /** RTC日時(自動日時)JSPラベル */
  private static final String RTC_ID_DT_AUTO =
    "SAInitialSetupWizardConfirm.RTC.DT.Auto";

  /** RTCモード(手動日時)JSPラベル */
  private static final String RTC_ID_MAN =
    "SAInitialSetupWizardConfirm.RTC.Mode.Man";

  /** RTCモード(未設定)JSPラベル */
  private static final String RTC_ID_NOT =
    "SAInitialSetupWizardConfirm.RTC.Mode.NotSet";

  /**
   * 入力パラメータをチェックします。
   * @param request HTTPリクエスト
   * @param form 入力データを格納したForm(BaseForm)
   * @throws SNMException
   */
  @Override
  protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
    SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NAME, "checkParam()", new Object[]{ request, form });
    // The cast assumes this action is always mapped to the initial setup wizard form.
    ShowSAInitialSetupWizardForm theForm = (ShowSAInitialSetupWizardForm)form;

    //パラメータチェック
    super.checkParam(request, form);

    // 入力データ
    List list = new ArrayList();

    // RTCモード
    String str = theForm.getRtcMode();
    // A null, empty or whitespace-only mode throws; "man" gets the date/time check, while "auto"
    // and "notSet" pass with an empty error list.
    if (str == null || str.trim().equals("")) {
      // RTCモードが未選択の場合
      throw new SNMException("DMEG000008");
    }
    else if (str.equals("man")) {
      // 手動時刻設定の場合日時の確認
      list = chkDateTime(theForm);
    }
    else if (!(str.equals("auto")
      || str.equals("notSet"))) {
      // RTCモードの値が未知の場合
      throw new SNMException("DMEG000008");
    }

    // エラーがあればエラー情報を画面に返す
    if (list.size() > 0) {
      // Errors are kept on the request instead of being thrown so that doAction can send the user
      // back to the RTC step with the entered values.
      setInputErrorBean(request, list);
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NAME, "checkParam()", null);
  }

  /**
   * ストレージ管理初期設定ウィザード確認画面を表示します。
   * @throws SNMException 入力画面或いは実行ボタン押下後表示する画面エラーの種類を返します。
   */
  @Override
  protected ActionForward doAction(
    ActionMapping mapping,
    BaseForm baseForm,
    HttpServletRequest request,
    HttpServletResponse response,
    Locale locale) throws SNMException {

    SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NAME, "doAction",
      new Object[] { mapping, baseForm, request, response, locale });

    // Formクラス
    ShowSAInitialSetupWizardForm theForm = (ShowSAInitialSetupWizardForm)baseForm;

    // 入力エラーがある場合RTC画面にもどる
    if (null != getInputErrorBean(request)) {
      // The RTC step action is created here and asked to rebuild its page data for the same form
      // and request before the redraw forward.
      ShowSAInitialSetupWizardStep4RtcAction rtcAction = new ShowSAInitialSetupWizardStep4RtcAction();
      rtcAction.doActionSetRtc(false, mapping, baseForm, request, response, locale);
      return mapping.findForward("redraw");
    }

    // リクエストにstepNoをセットする。
    request.setAttribute("stepNo", Integer.toString(STEP_NO));

    //各コントローラが有効か取得
    //0番目がコントローラ0に対応
    boolean[] availableController = this.getAvailableController(theForm);

    // ステップ1（E-mail通知設定登録）
    setAttributeStep1InputForConfirm(theForm, request);

    // ステップ2（管理用ネットワーク設定登録）
    setAttributeStep2InputForConfirm(theForm, request);

    // ステップ4（RTC設定登録）
    setAttributeStep4InputForConfirm(theForm, request);

    // ステップ1のパラメータ
    setAttributeStep1Input(theForm, request);

    // ステップ2のパラメータ
    setAttributeStep2Input(theForm, request);

    // ステップ3のパラメータ
    setAttributeStep3Input(theForm, request);

    // 有効無効
    request.setAttribute(
      "errRepFlgStr",
      this.getErrRepFlgStr(Boolean.valueOf(theForm.getErrRepFlg()), locale));
    
    // Ctl0UseDhcp
    if (availableController[0]) {
      // Attributes for a controller are set only when its availability flag is true, so the view
      // must not rely on them for an unavailable controller. Boolean.valueOf gives true only for
      // "true" in any case; any other string, including null, gives false.
      request.setAttribute("ctl0UseDhcpStr", 
        this.getUseDHCPStr(Boolean.valueOf(theForm.getCtl0DhcpFlg()), locale));      
    }

    // Ctl1UseDhcp
    if (availableController[1]) {
      request.setAttribute("ctl1UseDhcpStr",
        this.getUseDHCPStr(Boolean.valueOf(theForm.getCtl1DhcpFlg()), locale));      
    }

    //Ctl0 Port0 ネゴシエーション
    if (availableController[0]) {
      // The negotiation value must be a decimal integer string, because Integer.parseInt throws
      // NumberFormatException otherwise, and nothing here catches it.
      request.setAttribute(
        "ctl0NegotiationStr",
        DTLANInformation.getLinkSpeedString(
          Integer.parseInt(theForm.getCtl0Negotiation()), locale));      
    }

    //Ctl1 Port0 ネゴシエーション
    if (availableController[1]) {
      request.setAttribute(
        "ctl1NegotiationStr",
        DTLANInformation.getLinkSpeedString(
          Integer.parseInt(theForm.getCtl1Negotiation()), locale));      
    }

    // ネットワーク設定確認テーブルのサイズ
    request.setAttribute(
      "mngRowSize",
      Integer.toString(this.getMngRowSize(availableController)));
    // iSCSI設定確認テーブルのサイズ
    request.setAttribute(
      "iscsiRowSize",
      Integer.toString(this.getIscsiRowSize(availableController)));
    // 有効無効
    request.setAttribute("ctl0Valid", Boolean.toString(availableController[0]));
    // The view gets the availability flags as the strings "true" or "false".
    request.setAttribute("ctl1Valid", Boolean.toString(availableController[1]));
    
    // The success forward is reached only when no input error bean was found.
    ActionForward ret = mapping.findForward("success");

    SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NAME, "doAction", ret);

    return ret;
  }

  /**
   * ステップ1（E-mail通知設定登録）の値を設定します。
   * @param theForm formデータ
   * @param request リクエストデータ
   */
  protected void setAttributeStep1InputForConfirm(
    ShowSAInitialSetupWizardForm theForm,HttpServletRequest request) {

    // A null or empty flag returns without setting any confirm e-mail attribute, so the view then
    // finds none of them.
    String str = theForm.getErrRepFlg();
    if (null == str || str.length() == 0) {
      // 未入力の場合は何も設定しない
      return;
    }
    // The string flag is parsed with Boolean.valueOf, so any value other than "true" in any case
    // is treated as e-mail disabled.
    boolean isEnableEmail = Boolean.valueOf(str);
    // The locale is taken from the request stored on the form, not from the request argument.
    Locale locale = this.getLocale(theForm.getRequest());

    // E-mail通知
    if (isEnableEmail) {
      // ドメイン名
      request.setAttribute("confirmDomainName", this.returnNAIfBlank(theForm.getDomainName(), locale));

      // SMTPサーバアドレス
      request.setAttribute("confirmSvrAddress", this.returnNAIfBlank(theForm.getMailServerAddress(), locale));

      // 送信元メールアドレス
      request.setAttribute("confirmFromAddress", this.returnNAIfBlank(theForm.getFromAddress(), locale));

      // 宛先メールアドレス1
      request.setAttribute("confirmSendToAddress1", this.returnNAIfBlank(theForm.getSendToAddress1(), locale));

      // 宛先メールアドレス2
      request.setAttribute("confirmSendToAddress2", this.returnNAIfBlank(theForm.getSendToAddress2(), locale));

      // 宛先メールアドレス3
      request.setAttribute("confirmSendToAddress3", this.returnNAIfBlank(theForm.getSendToAddress3(), locale));

      // リプライ先メールアドレス
      request.setAttribute("confirmReplyToAddress", this.returnNAIfBlank(theForm.getReplyToAddress(), locale));

    }
    else {	// E-mail通知しない場合はすべてNA相当の文字列を設定する
      // With e-mail disabled, all seven attributes get the same NA label and the entered addresses
      // are not shown.
      String naStr = getNA(locale);

      // ドメイン名
      request.setAttribute("confirmDomainName", naStr);

      // SMTPサーバアドレス
      request.setAttribute("confirmSvrAddress", naStr);

      // 送信元メールアドレス
      request.setAttribute("confirmFromAddress", naStr);

      // 宛先メールアドレス1
      request.setAttribute("confirmSendToAddress1", naStr);

      // 宛先メールアドレス2
      request.setAttribute("confirmSendToAddress2", naStr);

      // 宛先メールアドレス3
      request.setAttribute("confirmSendToAddress3", naStr);

      // リプライ先メールアドレス
      request.setAttribute("confirmReplyToAddress", naStr);
    }

  }

  /**
   * 引数の文字列(s)がnull or 空の場合、NA相当の文字列を返します。
   * @param s 確認する文字列
   * @param locale ロケール
   * @return 引数の文字列(s)がnull or 空の場合、NA相当の文字列
   */
  private String returnNAIfBlank(String s, Locale locale) {
    String ret = s;
    // Only null and the empty string are replaced; a whitespace-only value such as " " is returned
    // as is.
    if (s == null || s.length() == 0) {
      ret = SNMMessageUtil.getLabel("SAInitialSetupWizard.common.NA", locale);
    }
    return ret;
  }

  /**
   * NA相当の文字列を取得します。
   * @param locale ユーザロケール
   * @return NA相当文字列
   */
  private String getNA(Locale locale) {
    // This is the same label returnNAIfBlank uses, so blank and disabled fields look alike on the
    // screen.
    return SNMMessageUtil.getLabel("SAInitialSetupWizard.common.NA", locale);
  }

  /**
   * ステップ2（管理用ネットワーク設定登録）の値を設定します。
   * @param theForm formデータ
   * @param request リクエストデータ
   */
  protected void setAttributeStep2InputForConfirm(ShowSAInitialSetupWizardForm theForm, HttpServletRequest request) {

    // The NA label is fetched once and shared by both controllers below.
    String naStr = this.getNA(this.getLocale(theForm.getRequest()));

    String str = theForm.getCtl0DhcpFlg();

    // A null or empty DHCP flag leaves all three attributes for that controller unset.
    if (null == str || str.length() == 0) {
      // 未入力の場合は何も設定しない
    }
    else {
      // CTL0MngIpAddress
      if (!Boolean.valueOf(str)){
        // With DHCP off, the entered address, subnet mask and gateway are shown as given, without
        // NA substitution.
        request.setAttribute("confirmCtl0MngIpAddress",
          theForm.getCtl0MngIpAddress());
        
        request.setAttribute("confirmCtl0MngSubnetMask",
          theForm.getCtl0MngSubnetMask());
        
        request.setAttribute("confirmCtl0MngGateway",
          theForm.getCtl0MngGateway());
      }
      else {
        // With DHCP on, all three fields show the NA label instead of the entered values.
        request.setAttribute("confirmCtl0MngIpAddress",
          naStr);
        
        request.setAttribute("confirmCtl0MngSubnetMask",
          naStr);
        
        request.setAttribute("confirmCtl0MngGateway",
          naStr);
      }
    }

    // Controller 1 follows the same rules as controller 0.
    str = theForm.getCtl1DhcpFlg();

    if (null == str || str.length() == 0) {
      // 未入力の場合は何も設定しない
    }
    else {
      // CTL1MngIpAddress
      if (!Boolean.valueOf(theForm.getCtl1DhcpFlg())){
        
        request.setAttribute("confirmCtl1MngIpAddress",
          theForm.getCtl1MngIpAddress());
        
        request.setAttribute("confirmCtl1MngSubnetMask",
          theForm.getCtl1MngSubnetMask());
        
        request.setAttribute("confirmCtl1MngGateway",
          theForm.getCtl1MngGateway());
      }
      else {
        request.setAttribute("confirmCtl1MngIpAddress",
          naStr);
        
        request.setAttribute("confirmCtl1MngSubnetMask",
          naStr);
        
        request.setAttribute("confirmCtl1MngGateway",
          naStr);
      }
    }
  }

  /**
   * 管理用ネットワーク設定確認テーブルの行数を取得します。
   * @param controllerAvailable
   *  コントローラが有効な場合のみ処理を行うため有効、無効のBOOLEANを示す。
   *  [0]はコントローラ0、[1]はコントローラ1の有効、無効判断
   * @return 管理用ネットワーク設定確認テーブルの行数
   */
  private int getMngRowSize(boolean[] controllerAvailable){
    int rowSize = 0;

    // Each available controller adds 5 rows; for example, both available gives 10, only controller
    // 0 gives 5, and none gives 0. The array needs at least two elements.
    if (controllerAvailable[0]) {
      rowSize += 5;  // Ctl0ネットワーク設定分
    }

    if (controllerAvailable[1]) {
      rowSize += 5;  // Ctl1ネットワーク設定分
    }

    return rowSize;
  }

  /**
   * iSCSI設定確認テーブルの行数を取得します。
   * @param controllerAvailable
   *  コントローラが有効な場合のみ処理を行うため有効、無効のBOOLEANを示す。
   * @return iSCSI設定確認テーブルの行数
   */
  private int getIscsiRowSize(boolean[] controllerAvailable){
    int rowSize = 0;

    // Each available controller adds 6 rows; for example, both give 12, one gives 6, and none
    // gives 0.
    if (controllerAvailable[0]) {
      //コントローラ0のiSCSI行数
      rowSize += 6;
    }

    if (controllerAvailable[1]) {
      //コントローラ1のiSCSI行数
      rowSize += 6;
    }

    return rowSize;
  }

  /**
   * E-mail通知可否状態を表す文字列を取得します。
   *
   * @param isEnable E-mail通知可否 true：通知する false：通知しない
   * @return E-mail通知可否状態を表す文字列
   */
  private String getErrRepFlgStr(boolean isEnable, Locale locale) {
    String ret = "";

    // The flag selects between the e-mail enable and disable labels in the user's locale.
    if (isEnable) {
      ret = SNMMessageUtil.getLabel("SAInitialSetupWizardConfirm.Email.Enable", locale);
    }
    else {
      ret = SNMMessageUtil.getLabel("SAInitialSetupWizardConfirm.Email.Disable", locale);
    }

    return ret;
  }

  /**
   * DHCPの使用、未使用の'はい・いいえ'を取得します。
   * @param isUse  DHCP使用有無
   * @return DHCP使用有無の'はい・いいえ'相当の文字列
   */
  private String getUseDHCPStr(boolean isUse, Locale locale) {
    String ret = "";
    // The flag selects the common yes or no label for display.
    if (isUse) {
      ret = SNMMessageUtil.getLabel("common.yes", locale);
    }
    else {
      ret = SNMMessageUtil.getLabel("common.no", locale);
    }

    return ret;
  }

  /**
   * ステップ4（RTC設定登録）の値を設定します。
   * @param theForm formデータ
   * @param request リクエストデータ
   * @throws SNMException
   */
  private void setAttributeStep4InputForConfirm(
    ShowSAInitialSetupWizardForm theForm,
    HttpServletRequest request) throws SNMException {

    // getRtcMode is called without a null check; checkParam rejects a null mode before this point.
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
      "setAttributeStep4InputForConfirm()", new Object[]{theForm, request});

    // RTC動作・オフセット
    if (theForm.getRtcMode().equals("man")) {
      // 手動時刻設定の場合

      RTCBean rtcBean = this.getRtcBean(theForm,this.getLocale(request));
      // Manual mode shows the manual label plus the date and time taken from the RTCBean built
      // from the form.
      request.setAttribute(
          RTC_MODE,
          SNMMessageUtil.getLabel(RTC_ID_MAN,this.getLocale(request)));

      request.setAttribute(RTC_DATE,rtcBean.getDate());

      request.setAttribute(RTC_TIME,rtcBean.getTime());

    }
    else if (theForm.getRtcMode().equals("auto")) {
      // 自動日時調整機能を使用する場合

      request.setAttribute(
          RTC_DATE,
          SNMMessageUtil.getLabel(RTC_ID_DT_AUTO,this.getLocale(request)));

      // In automatic mode, date and time both show the same automatic label instead of values.
      request.setAttribute(
          RTC_TIME,
          SNMMessageUtil.getLabel(RTC_ID_DT_AUTO,this.getLocale(request)));

      request.setAttribute(
          RTC_MODE,
          SNMMessageUtil.getLabel(RTC_ID_AUTO,this.getLocale(request)));

    }
    else {
      // RTCを設定しない
      request.setAttribute(
        RTC_DATE,
        this.getNA(this.getLocale(request)));
      
      // Any mode other than "man" or "auto" reaches here; after checkParam that can only be
      // "notSet", and date and time then show NA.
      request.setAttribute(
        RTC_TIME,
        this.getNA(this.getLocale(request)));
      
      request.setAttribute(
          RTC_MODE,
          SNMMessageUtil.getLabel(RTC_ID_NOT,this.getLocale(request)));
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
      "setAttributeStep4InputForConfirm()", null);

  }
}

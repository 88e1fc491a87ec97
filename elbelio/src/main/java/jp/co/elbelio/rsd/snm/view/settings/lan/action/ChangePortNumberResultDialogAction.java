/*
 * Validates and applies changes to the non-SSL and SSL port numbers of two controllers, numbered 0
 * and 1. checkParam records input errors on the form's request in stages: nothing selected, then
 * per-field format through LANActionUtility.checkPortNumber, then consistency between ports; it
 * skips every check once the form is confirmed. doAction redraws with the kept input when an error
 * bean exists, and asks for account logoff confirmation when the account is enabled and not yet
 * confirmed. Otherwise it fills a LANPortNumberBean through createSettingBean and sends it to
 * LANInformationController once per changed controller. keepInputParam puts the raw inputs on the
 * request for the redraw and confirm views.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LANPortNumberBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.LANInformationController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.LANActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangePortNumberDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ポート番号変更ダイアログ「OK」ボタン押下処理クラス
 */
public class ChangePortNumberResultDialogAction extends ShowChangePortNumberDialogAction {

	/** クラス名（ログ用）*/
	private final String CLASS_NM = this.getClass().getName();

	/** エラーメッセージ表示用ラベルキー*/
	private static final String ERRLABEL_KEY_CHECK0       = "ChangePortNumberDialog.label.Check0";
	/** エラーメッセージ表示用ラベルキー*/
	private static final String ERRLABEL_KEY_CHECK1       = "ChangePortNumberDialog.label.Check1";
	/** エラーメッセージ表示用ラベルキー*/
	private static final String ERRLABEL_KEY_NONSEC_PORT_CTL0 = "ChangePortNumberDialog.label.NonSecPort0";
	/** エラーメッセージ表示用ラベルキー*/
	private static final String ERRLABEL_KEY_SEC_PORT_CTL0    = "ChangePortNumberDialog.label.SecPort0";
	/** エラーメッセージ表示用ラベルキー*/
	private static final String ERRLABEL_KEY_NONSEC_PORT_CTL1 = "ChangePortNumberDialog.label.NonSecPort1";
	/** エラーメッセージ表示用ラベルキー*/
	private static final String ERRLABEL_KEY_SEC_PORT_CTL1    = "ChangePortNumberDialog.label.SecPort1";
	/** アカウントログオフ告知処理中用フォワード先定数*/
	private static final String FORWARD_CONFIRM = "confirm";
	/** アカウントログオフ告知処理中アイコン表示用定数*/
	private static final String CONFIRM_ICON       = "confirmIcon";
	/** アカウントログオフ告知処理中メッセージ表示用定数*/
	private static final String CONFIRM_MSG		 = "confirmMesssage";
	/** アカウントログオフ告知処理完了後用フォワード先定数*/
	private static final String FORWARD_COMPLETE   = "complete";
	/** アカウントログオフ告知処理完了アイコン表示用定数*/
	private static final String COMPLETE_ICON      = "resultIcon";
	/** アカウントログオフ告知処理完了メッセージ表示用定数*/
	private static final String COMPLETE_MSG		 = "resultMesssage";


	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkParam()", new Object[]{request, form});
		ShowChangePortNumberDialogForm f = (ShowChangePortNumberDialogForm)form;
		Locale locale = this.getLocale(request);

		// 確認済みの場合はチェックを行わない
		if (f.isConfirmed()) {
			// A confirmed form gets no port checks here, so doAction finds no input error bean
			// from this method and goes on toward saving.
			SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);
			return;
		}

		List<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();
		// When neither controller is selected, the error goes to the first enabled controller. If
		// controller 0 is enabled, DMEG630000 goes on the Check0 label, plus a label-only Check1
		// entry if controller 1 is also enabled. If only controller 1 is enabled, DMEG630000 goes
		// on Check1. If neither is enabled, the list stays empty.
		if ((!f.isChgController0()) && (!f.isChgController1())){
			if (f.isEnableCtl0()) {
				errorList.add( new SNMInputErrorBean(locale, "DMEG630000", null, ChangePortNumberResultDialogAction.ERRLABEL_KEY_CHECK0) );
				if (f.isEnableCtl1()) {
					errorList.add( new SNMInputErrorBean(locale, null, null,  ChangePortNumberResultDialogAction.ERRLABEL_KEY_CHECK1) );
				}
			} else {
				if (f.isEnableCtl1()) {
					errorList.add( new SNMInputErrorBean(locale, "DMEG630000", null,  ChangePortNumberResultDialogAction.ERRLABEL_KEY_CHECK1) );
				}
			}
			// The list is stored even when it is empty, and the method returns before any port is
			// examined.
			setInputErrorBean(f.getRequest(), errorList);
			SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);
			return;
		}
		// -1 marks both a port that was not checked (its controller is not selected, or SSL is
		// off) and one that checkPortNumber rejected.
		int secPort0Cde     = -1;
		int nonSecPort0Cde  = -1;
		int secPort1Cde     = -1;
		int nonSecPort1Cde  = -1;
		if (f.isChgController0()) {
			// Format errors are gathered for every selected field before returning, so one
			// submission can report up to four codes, DMEG630001 to DMEG630004.
			nonSecPort0Cde  = LANActionUtility.checkPortNumber(f.getNonSecPortNum0());
			if (-1 == nonSecPort0Cde){
				errorList.add( new SNMInputErrorBean(locale, "DMEG630001", null, ChangePortNumberResultDialogAction.ERRLABEL_KEY_NONSEC_PORT_CTL0) );
			}
			if (f.isEnableSecure()) {
				secPort0Cde     = LANActionUtility.checkPortNumber(f.getSecPortNum0());
				if (-1 == secPort0Cde){
					errorList.add( new SNMInputErrorBean(locale, "DMEG630002", null, ChangePortNumberResultDialogAction.ERRLABEL_KEY_SEC_PORT_CTL0) );
				}
			}
		}
		if (f.isChgController1()) {
			nonSecPort1Cde  = LANActionUtility.checkPortNumber(f.getNonSecPortNum1());
			if (-1 == nonSecPort1Cde){
				errorList.add( new SNMInputErrorBean(locale, "DMEG630003", null, ChangePortNumberResultDialogAction.ERRLABEL_KEY_NONSEC_PORT_CTL1) );
			}
			if (f.isEnableSecure()) {
				secPort1Cde     = LANActionUtility.checkPortNumber(f.getSecPortNum1());
				if (-1 == secPort1Cde){
					errorList.add( new SNMInputErrorBean(locale, "DMEG630004", null, ChangePortNumberResultDialogAction.ERRLABEL_KEY_SEC_PORT_CTL1) );
				}
			}
		}

		// 形式的なエラーがある場合はここで終了
		if (!errorList.isEmpty()) {
			// Format errors stop here, so the comparisons below only use values that passed
			// checkPortNumber.
			setInputErrorBean(f.getRequest(), errorList);
			SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);
			return;
		}

		// ポート番号重複チェック
		boolean errNonDup = false;
		// The three Dup flags choose which message codes are added, and the four errNS/errS flags
		// mark which fields get a label; each message block clears the flag of the field it
		// labelled.
		boolean errSecDup = false;
		boolean errSecDupA = false;
		boolean errNS0 = false;
		boolean errS0  = false;
		boolean errNS1 = false;
		boolean errS1  = false;
		//Controller0とController1の[非SSLチェック]ポート番号が異なっているか
		if(f.isChgController0() && f.isChgController1()) {
			// With both controllers selected, non-SSL ports that are not equal set errNonDup: 80
			// and 80 pass, while 80 and 8080 flag both non-SSL fields.
			if (! (nonSecPort0Cde == nonSecPort1Cde) ){
				errNonDup = true;
				errNS0 = true;
				errNS1 = true;
			}
		}
		//[運用中SSL]有効時のみ以下のチェックを行う
		if (f.isEnableSecure()) {
			//Controller0の非SSLポートとSSLポートの重複チェック
			if (f.isChgController0()) {
				// Within one controller the non-SSL and SSL ports must differ.
				if (nonSecPort0Cde == secPort0Cde) {
					errSecDup = true;
					errNS0 = true;
					errS0  = true;
				}
			}
			//Controller1の非SSLポートとSSLポートの重複チェック
			if(f.isChgController1()) {
				if (nonSecPort1Cde == secPort1Cde){
					errSecDup = true;
					errNS1 = true;
					errS1  = true;
				}
			}
			if (f.isChgController0() && f.isChgController1()) {
				// Across controllers, each controller's non-SSL port must not equal the other's
				// SSL port, and the two SSL ports must be equal, otherwise errSecDupA is set.
				if(nonSecPort0Cde == secPort1Cde) {
					errSecDup = true;
					errNS0 = true;
					errS1  = true;
				}
				if(nonSecPort1Cde == secPort0Cde) {
					errSecDup = true;
					errS0  = true;
					errNS1 = true;
				}
				if(secPort0Cde != secPort1Cde) {
					//相互のController間でSSLポートが異なる場合
					errSecDupA = true;
					errS0 = true;
					errS1 = true;
				}
			}
		}
		// Any port clash adds a single DMEG630005 entry, placed on the controller 0 SSL label if
		// errS0 is set and otherwise on the controller 1 SSL label. Example: only controller 0
		// selected, with non-SSL 443 and SSL 443, sets errSecDup, errNS0 and errS0. The message
		// then goes on SecPort0, errS0 is cleared, and the NonSecPort0 label is added further
		// down.
		if (errSecDup){
			if (errS0){
				errorList.add( new SNMInputErrorBean(locale, "DMEG630005", null, ChangePortNumberResultDialogAction.ERRLABEL_KEY_SEC_PORT_CTL0) );
				errS0= false;
			}else{
				errorList.add( new SNMInputErrorBean(locale, "DMEG630005", null, ChangePortNumberResultDialogAction.ERRLABEL_KEY_SEC_PORT_CTL1) );
				errS1= false;
			}
		}
		if (errNonDup) {
			// DMEG630006 carries the message on the controller 0 non-SSL label, and a label-only
			// entry marks controller 1's non-SSL field; both flags are then cleared.
			errorList.add( new SNMInputErrorBean(locale, "DMEG630006", null, ChangePortNumberResultDialogAction.ERRLABEL_KEY_NONSEC_PORT_CTL0) );
			errorList.add( new SNMInputErrorBean(locale, null, null, ChangePortNumberResultDialogAction.ERRLABEL_KEY_NONSEC_PORT_CTL1) );
			errNS0 = false;
			errNS1 = false;
		}
		if (errSecDupA) {
			// If the DMEG630005 block already used and cleared errS0, DMEG630007 falls to the
			// controller 1 SSL label whether or not errS1 is still set.
			if (errS0) {
				errorList.add( new SNMInputErrorBean(locale, "DMEG630007", null, ChangePortNumberResultDialogAction.ERRLABEL_KEY_SEC_PORT_CTL0) );
				errS0 = false;
			}else{
				errorList.add( new SNMInputErrorBean(locale, "DMEG630007", null, ChangePortNumberResultDialogAction.ERRLABEL_KEY_SEC_PORT_CTL1) );
				errS1 = false;
			}
		}
		// エラーのある項目名をラベル一覧へ登録
		if (errNS0) { errorList.add( new SNMInputErrorBean(locale, null, null,  ChangePortNumberResultDialogAction.ERRLABEL_KEY_NONSEC_PORT_CTL0) );}
		// Fields still flagged after the message entries get label-only entries with a null
		// message code, so every field involved in a clash appears in the list.
		if (errNS1) { errorList.add( new SNMInputErrorBean(locale, null, null,  ChangePortNumberResultDialogAction.ERRLABEL_KEY_NONSEC_PORT_CTL1) );}
		if (errS0) { errorList.add( new SNMInputErrorBean(locale, null, null,  ChangePortNumberResultDialogAction.ERRLABEL_KEY_SEC_PORT_CTL0) );}
		if (errS1) { errorList.add( new SNMInputErrorBean(locale, null, null,  ChangePortNumberResultDialogAction.ERRLABEL_KEY_SEC_PORT_CTL1) );}

		// Unlike the earlier exits, the list is stored here only when it has entries.
		if (!errorList.isEmpty()) {
			setInputErrorBean(f.getRequest(), errorList);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});
		ShowChangePortNumberDialogForm f = (ShowChangePortNumberDialogForm)form;

		// 入力値エラー時の処理(基本チェック)
		if (this.getInputErrorBean(request) != null) {
			// The raw inputs are copied to the request so the redrawn dialog shows what was typed;
			// this exit logs at debug level rather than the message level used for the normal
			// start and end.
			ActionForward result = mapping.findForward("redraw");
			this.keepInputParam(request, f);
			SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "doAction()", result);
			return result;
		}

		// アカウント有効かつ未確認の場合は確認メッセージを表示する
		if (f.isEnableAccount() && ! f.isConfirmed()) {
			// As on the redraw path, the inputs are copied to the request before forwarding to the
			// confirm view.
			this.keepInputParam(request, f);

			//アカウントログオフ告知確認メッセージの表示
			String iconName = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_warn32.gif";
			String message2  = SNMMessageUtil.getMessage("MSG63000C", this.getLocale(request));
			request.setAttribute(ChangePortNumberResultDialogAction.CONFIRM_ICON, iconName);
			request.setAttribute(ChangePortNumberResultDialogAction.CONFIRM_MSG,  message2);
			return  mapping.findForward(ChangePortNumberResultDialogAction.FORWARD_CONFIRM);
		}

		// 変更を保存する
		LANPortNumberBean beanLAN = LANActionUtility.getLANPortNumberBean(f, locale);
		// createSettingBean overwrites only the selected controllers' ports in the bean from
		// getLANPortNumberBean (SSL ports only when SSL is enabled) and then sets mode 0.
		this.createSettingBean(f, beanLAN);

		LANInformationController lanInformationController = LANActionUtility.getLANInformationController(f, locale);

		// setLANPortNumberの第３引数はfalse固定とする。

		if (f.isChgController0() && f.isChgController1()) {
			// When both controllers change, the same bean is sent for controller 0 with logout
			// instruction 0 and then for controller 1 with instruction 1. A failure on controller
			// 0 propagates unchanged; a failure on controller 1 is rewrapped below.
			beanLAN.setLogoutInstruction(0);
			lanInformationController.setLANPortNumber(0, beanLAN, false);

			try {
				beanLAN.setLogoutInstruction(1);
				lanInformationController.setLANPortNumber(1, beanLAN, false);
			}catch (SNMException e){
				String msgHead = SNMMessageUtil.getMessage("MSG63000D", this.getLocale(request));
				String msgTail = SNMMessageUtil.getMessage("MSG63000E", this.getLocale(request));
				SNMException e2 = new SNMException("", "icn_err32.gif");	// メッセージは後でsetMsgでセットする
				// The new text is MSG63000D, the original message in the locale parameter, and
				// MSG63000E, joined by newlines.
				e2.setMsg(msgHead + "\n" + e.getMessage(locale) + "\n" + msgTail);
				// エラー後にリフレッシュを行うためフラグを立てる
				f.setRefreshAfterErr(true);
				// refreshAfterErr is set on the form before the exception is thrown.
				throw e2;
			}
		} else if (f.isChgController0()) {
			// A single changed controller is always sent with logout instruction 1.
			beanLAN.setLogoutInstruction(1);
			lanInformationController.setLANPortNumber(0, beanLAN, false);
		} else if (f.isChgController1()) {
			beanLAN.setLogoutInstruction(1);
			lanInformationController.setLANPortNumber(1, beanLAN, false);
		}

		//左右のControllerの設定完了メッセージ
		String message = SNMMessageUtil.getMessage("MSG630008", this.getLocale(request));
		// The result text is MSG630008, then MSG630009 unless the form is in single mode, then
		// MSG63000B when SSL is enabled or MSG63000A otherwise, all joined with no separator.
		if(!f.isSingleMode()){
			message += SNMMessageUtil.getMessage("MSG630009", this.getLocale(request));
		}
		String message2 = SNMMessageUtil.getMessage("MSG63000A", this.getLocale(request));
		// SSLが有効ならメッセージ変更
		if(f.isEnableSecure()){
			message2 = SNMMessageUtil.getMessage("MSG63000B", this.getLocale(request));
		}

		//設定完了メッセージ表示
		String iconName = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_info32.gif";
		request.setAttribute(ChangePortNumberResultDialogAction.COMPLETE_ICON, iconName);
		request.setAttribute(ChangePortNumberResultDialogAction.COMPLETE_MSG,  message + message2 );

		ActionForward result = mapping.findForward(ChangePortNumberResultDialogAction.FORWARD_COMPLETE);
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", result);
		return result;
	}

	/************************************************************************************
	 * LANポート番号変更情報の作成。
	 * @param f LANポート変更ダイアログのForm
	 * @param bean LANポート番号変更情報
	 ***********************************************************************************/
	private void createSettingBean(ShowChangePortNumberDialogForm f, LANPortNumberBean bean) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "createSettingBean()", new Object[]{f, bean});
		try {
			if (f.isChgController0()) {
				// Any NumberFormatException, for example from an empty string, becomes
				// SNMException DMEGFF0000, and in that case the mode is not set.
				bean.getCtl0().setPortNum(Integer.parseInt(f.getNonSecPortNum0()));
				if (f.isEnableSecure()) {
					bean.getCtl0().setSSLPortNum(Integer.parseInt(f.getSecPortNum0()));
				}
			}
			if (f.isChgController1()) {
				bean.getCtl1().setPortNum(Integer.parseInt(f.getNonSecPortNum1()));
				if (f.isEnableSecure()) {
					bean.getCtl1().setSSLPortNum(Integer.parseInt(f.getSecPortNum1()));
				}
			}
		} catch (NumberFormatException e) {
			throw new SNMException("DMEGFF0000");
		}
		// モードは０固定
		bean.setMode(0);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "createSettingBean()", null);
	}


	/************************************************************************************
	 * LANポート番号変更ダイアログのForm要素をRequestに保持させる。
	 * @param req      リクエスト
	 * @param f        LANポート変更ダイアログのForm
	 ***********************************************************************************/
	private void keepInputParam(HttpServletRequest req, ShowChangePortNumberDialogForm f) {
		// The attribute names match the form properties, booleans are stored as boxed Boolean
		// values, and the SSL fields are stored even when SSL is off.
		req.setAttribute("chgController0", f.isChgController0());
		req.setAttribute("nonSecPortNum0", f.getNonSecPortNum0());
		req.setAttribute("secPortNum0",    f.getSecPortNum0());
		req.setAttribute("chgController1", f.isChgController1());
		req.setAttribute("nonSecPortNum1", f.getNonSecPortNum1());
		req.setAttribute("secPortNum1",    f.getSecPortNum1());
	}
}

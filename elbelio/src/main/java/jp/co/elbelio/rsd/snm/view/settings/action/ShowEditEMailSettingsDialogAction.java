/*
 * Prepares the edit dialog for e-mail alert settings. Each field comes from the submitted form
 * when it is non-null and otherwise from the alert settings stored on the unit. A redisplay
 * therefore keeps what the user entered, while a first display shows the current values. The
 * merged values, the send-type choices and two flags are then set as request attributes for the
 * view reached by the "success" forward. The send-type list and the form's default send type are
 * filled in only when the unit condition reports DF800 send-type support.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.EMailAlertBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowEditEMailSettingsDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Email設定ダイアログ Struts Action.
 */
public class ShowEditEMailSettingsDialogAction extends ProcedureAction
{
	/** クラス名を取得 */
	private final String CLASS_NM = this.getClass().getName();

	/** ドメイン名．リクエストキー */
	protected static final String EMAIL_DOMAIN_NAME = "domainName";

	/** メールサーバアドレス．リクエストキー */
	protected static final String EMAIL_SERVER_ADDRESS = "mailServerAddress";

	/** 送信元メールアドレス．リクエストキー */
	protected static final String EMAIL_FROM_ADDRESS = "fromAddress";

	/** 送信種別選択値．リクエストキー */
	protected static final String EMAIL_SEND_TYPE_SELECT = "selectSendType";

	/** 送信先メールアドレス．リクエストキー */
	protected static final String EMAIL_SEND_ADDRESS = "sendAddr";

	/** 返信先メールアドレス．リクエストキー */
	protected static final String EMAIL_REPLY_ADDRESS = "replyToAddress";

	/** 補足情報．リクエストキー */
	protected static final String EMAIL_ADDITIONAL_INFO = "mailAdditionalInfomation";

	/** タイトルキー */
	protected static final String TITLE_EDIT_EMAIL
		= "EMailAlert.EditEmailSettingsDialog.title";

	/** 操作モード判定キー */
    private static final String KEY_OPERATION_MODE = "isMainte";

    /** 送信種別サポート判定キー */
    private static final String KEY_SUPPORT_SEND_TYPE = "isSendType";

	/**
	 * No parameter is rejected; this hook only logs.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
		throws SNMException
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
				new Object[] { request, form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	/* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
    	// No permission is checked here; the hook only logs.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { form } );

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException
	{
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping,
				form, request, response, locale });

        //フォワード情報
		ActionForward forward = null;

		// The cast assumes the mapping binds a ShowEditEMailSettingsDialogForm.
		ShowEditEMailSettingsDialogForm selectForm = (ShowEditEMailSettingsDialogForm) form;

		String unitName = form.getUnitName();

		// IFインスタンスの取得
		SubsystemModel subsystemModel = SubsystemController.getInstance()
				.getSubsystemModel(form.getHssoToken(), unitName, getLocale(request));

        //メールアラート情報
        EMailAlertBean eMailAlertBean = subsystemModel.getEMailAlertController(locale).getEMailAlertInfo();

		// ドメイン名
		String domainName = selectForm.getDomainName();

		// Null means the field was not submitted, so the stored domain is used instead. An empty
		// string is not null, so it is kept as entered and does not fall back.
		if (domainName == null)
			domainName = eMailAlertBean.getDomain();

		// メールサーバアドレス
		String mailServerAddress = selectForm.getMailServerAddress();

		if (mailServerAddress == null)
			mailServerAddress = eMailAlertBean.getSmtp();

		// 送信元メールアドレス
		String fromAddress = selectForm.getFromAddress();

		if (fromAddress == null)
			fromAddress = eMailAlertBean.getFromAddress();

		// 送信種別
        // 送信種別選択値リスト
        List selectSendType = null;

        // This one flag decides whether the combo list is built, whether it is put on the request,
        // and the value published as "isSendType".
        boolean emailAlertSendTypeDf800Support =
        	subsystemModel.getCurrentUnitCondition().isSupportEmailAlertSendType_DF800();

	    if (emailAlertSendTypeDf800Support) {
	    	// A new two-entry list is built on every request.
	    	selectSendType = getSendTypeComboData(form);

	    	// Unlike the other fields, the send type is written back into the form, not onto the
	    	// request. It is only given a default when support is on.
	    	if (selectForm.getSendType() == null)
				selectForm.setSendType(eMailAlertBean.getSendType());
	    }

		// 送信先メールアドレス
		String[] sendAddr = selectForm.getSendAddr();

		// The recipients are handled as a whole array: a submitted array, even an empty one,
		// replaces the stored addresses.
		if (sendAddr == null)
			sendAddr = eMailAlertBean.getToAddress();

		// 返信先メールアドレス
		String replyToAddress = selectForm.getReplyToAddress();

		if (replyToAddress == null)
			replyToAddress = eMailAlertBean.getReplyAddress();

		// 補足情報
		String mailAdditionalInfomation = selectForm.getMailAdditionalInfomation();

		if (mailAdditionalInfomation == null)
			mailAdditionalInfomation = eMailAlertBean.getAdditionalInfo();

	    //ユーザモードもしくは保守員モードの判定を行う。
	    boolean switchOperationFlag = form.isMaintenance();

		// リクエストにそれぞれの値をセット
        request.setAttribute(EMAIL_DOMAIN_NAME, domainName);
		request.setAttribute(EMAIL_SERVER_ADDRESS, mailServerAddress);
        request.setAttribute(EMAIL_FROM_ADDRESS, fromAddress);
        // Without support the "selectSendType" attribute is never set, so the view finds it absent
        // rather than empty.
        if (emailAlertSendTypeDf800Support) {
        	request.setAttribute(EMAIL_SEND_TYPE_SELECT, selectSendType);
        }
    	request.setAttribute(EMAIL_SEND_ADDRESS, sendAddr);
    	request.setAttribute(EMAIL_REPLY_ADDRESS, replyToAddress);
        request.setAttribute(EMAIL_ADDITIONAL_INFO, mailAdditionalInfomation);
	    //リクエストにユーザモードもしくは保守員モードのいずれかの値をセットする
	    request.setAttribute(KEY_OPERATION_MODE, new Boolean(switchOperationFlag));
	    request.setAttribute(KEY_SUPPORT_SEND_TYPE, new Boolean(emailAlertSendTypeDf800Support));

		// フォワード設定
		forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		return forward;
	}

    /**
     * 送信種別選択値リストを作成して返す。
     *
     * @param form BaseForm
     * @return 送信種別選択値リスト<ComboBoxBean>
     */
    private List getSendTypeComboData(BaseForm form) {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSendTypeComboData",
				new Object[] {form});
    	// Entry order fixes the display order: To first with value 0, then Bcc with value 1.
    	List	resultList = new ArrayList();

		// The label locale comes from the form's request, not from the locale argument of
		// doAction.
		resultList.add(new ComboBoxBean(Integer.valueOf(0),
				SNMMessageUtil.getLabel("EMailAlert.SendType.To",
								getLocale(form.getRequest()))));
		resultList.add(new ComboBoxBean(Integer.valueOf(1),
				SNMMessageUtil.getLabel("EMailAlert.SendType.Bcc",
								getLocale(form.getRequest()))));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSendTypeComboData", resultList);
		return	resultList;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException
	{
		// The title is the localised label for the dialog key; the form is only logged.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form,
				locale });

		// Emailアラートダイアログのタイトル
		String title = SNMMessageUtil.getLabel(TITLE_EDIT_EMAIL, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

		return title;
	}

	@Override
	protected boolean isMainWindowFlg()
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// False marks this as a dialog rather than a main-window page.
		final boolean isMainWindow = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(
				isMainWindow));

		return isMainWindow;
	}
}

/*
 * Builds the main-window E-Mail alert page for one unit. It looks up the unit's subsystem model
 * from the form's token and unit name, and switches the alert send mode if the form carries a
 * button value. It then reads the alert settings back and sets them, with three flags, as request
 * attributes before forwarding to "success". The switch runs before the read, so the page shows
 * the mode just chosen. The parameter and permission hooks only log and never reject a request.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.EMailAlertBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.EMailAlertController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowEMailAlertForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The Class ShowEMailAlertAction.
 *
 */
public class ShowEMailAlertAction extends ProcedureAction {

    /** クラス名を取得 */
	private final String CLASS_NAME = this.getClass().getName();

    /** "E-Mailアラート"ダイアログタイトル */
	private static final String TITLE_KEY = "EMailAlert.title";

	/** E-Mailアラート bean情報リクエストキー */
	private static final String KEY_BEAN_EMAILALERT = "emailalert";

	/** メール通報機能実装判定キー */
	private static final String KEY_EMAIL_ERROR_REPORT = "isSendEnable";

	/** 操作モード判定キー */
	private static final String KEY_OPERATION_MODE = "isMainte";

	/** 送信種別サポート判定キー */
	private static final String KEY_SUPPORT_SEND_TYPE = "isSendType";

    /** メインウィンドウ表示を行うかどうかを決定する */
	private static final boolean MAIN_WINDOW = true;

    /* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {
    	// No input is checked here; an unknown button value is simply ignored later in doAction.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam()", new Object[]{form, request});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
    }

    /* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
    @Override
    protected void checkPermission(BaseForm form) {
    	// Access is not restricted at this level; the hook only logs entry and exit.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()", new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
    }

    /* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()", new Object[]{mapping, form, request, response, locale});

        ActionForward fwd;

        // The cast assumes the mapping binds a ShowEMailAlertForm; any other form type fails here
        // with a ClassCastException.
        ShowEMailAlertForm selectform = (ShowEMailAlertForm)form;

    	// IFインスタンスの取得
		SubsystemModel subsystemModel =
			SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), selectform.getUnitName(), locale);
        // This one controller both changes the mode and reads the settings, so both act on the
        // same unit.
        EMailAlertController controller = subsystemModel.getEMailAlertController(locale);

        //"送信OFF","送信ON"ボタンを押下時の処理
        String push = selectform.getPushButton();

        // Only the exact strings "true" and "false" change the mode. Null, an empty string or
        // other text such as "TRUE" leaves the stored mode as it was, and the page just
        // redisplays.
        if (push != null) {
            if (push.equals("true")) {
                //送信ONモードに切り替え
                controller.changeEMailAlertMode(true);
            } else if (push.equals("false")) {
                //送信OFFモードに切り替え
                controller.changeEMailAlertMode(false);
            }
        }

        // メールアラート情報
        EMailAlertBean emailalert = controller.getEMailAlertInfo();

        // The whole bean goes under "emailalert", so the page reads every alert field from this
        // one attribute.
        request.setAttribute(KEY_BEAN_EMAILALERT, emailalert);

        // メール通報機能実装判定
        boolean emailErrorReport = emailalert.isSendMode();
        // The send mode is read after any switch, so pressing the ON button gives true here within
        // the same request.
        request.setAttribute(KEY_EMAIL_ERROR_REPORT, new Boolean(emailErrorReport));

	    //ユーザモードもしくは保守員モードの判定を行う。
	    boolean switchOperationFlag = form.isMaintenance();

	    //リクエストにユーザモードもしくは保守員モードのいずれかの値をセットする
	    request.setAttribute(KEY_OPERATION_MODE, new Boolean(switchOperationFlag));

	    // メール送信区分のサポート可否情報
	    boolean emailAlertSendTypeDf800Support =
	    	subsystemModel.getCurrentUnitCondition().isSupportEmailAlertSendType_DF800();
	    // Under "isSendType" the page learns whether the current unit condition reports DF800
	    // send-type support.
	    request.setAttribute(KEY_SUPPORT_SEND_TYPE, new Boolean(emailAlertSendTypeDf800Support));

        //成功フォワードを取得
        fwd = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", fwd);

        return fwd;
    }

    /* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
    	// The title depends only on the locale and the message resources, not on the form.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[]{form, locale});

        //"E-Mailアラート"ダイアログタイトルを取得
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title);

        return title;
    }

    /* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
	 */
    @Override
    protected boolean isMainWindowFlg() {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);

    	// Returns true, unlike the dialog actions in this package shown here, which return false.
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", new Boolean(MAIN_WINDOW));

        return MAIN_WINDOW;
    }
}

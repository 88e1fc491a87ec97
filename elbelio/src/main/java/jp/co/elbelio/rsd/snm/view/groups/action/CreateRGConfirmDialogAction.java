/*
 * Validates the RAID group creation input and, when it passes, shows a confirmation step; no RAID
 * group is created here. checkParam runs RAIDGroupActionUtility.checkCreateRGParam against the
 * form and stores any errors on the request. doAction reads that error bean back. With errors, it
 * runs the superclass's input-error handling and forwards to "redraw". Without errors, it puts a
 * localized confirmation message on the request under KEY_CONFIRM_MSG and forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.RAIDGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateRGDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * RAIDグループ新規作成確認ダイアログのアクションクラス<br>
 *
 */
public class CreateRGConfirmDialogAction extends ShowCreateRGDialogAction {

    /** 当クラスの FQDN */
    private final String CLASS_NM = this.getClass().getName();

    /** 確認メッセージリクエストキー */
    protected static final String KEY_CONFIRM_MSG = "confirmMessage";

    @Override
	protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, baseForm});

    	// The cast requires the form to be a ShowCreateRGDialogForm; any other BaseForm fails here
    	// with a ClassCastException.
    	ShowCreateRGDialogForm form = (ShowCreateRGDialogForm)baseForm;

    	// パラメータをチェックする
    	List inputErrorBean = RAIDGroupActionUtility.checkCreateRGParam(form, this.getLocale(request));

    	// An empty list means the input passed and nothing is stored, so the error bean stays
    	// absent and doAction takes the confirmation path.
    	if (!inputErrorBean.isEmpty()) {
    		// エラーがある場合は、入力エラー時の処理を行う
    		setInputErrorBean(request, inputErrorBean);
    	}

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
    }

    /**
     * Performs no check of its own, only entry and exit logging, so it never throws for this
     * dialog.
     */
    @Override
    protected void checkPermission(BaseForm form) {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{form});
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", void.class);
    }

    @Override
    protected ActionForward doAction(
    								ActionMapping mapping,
    								BaseForm form,
    								HttpServletRequest request,
    								HttpServletResponse response,
    								Locale locale)
    								throws SNMException {

    	SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

    	String MID_MSG310017	= "MSG310017";

    	// InputErrorBeanのチェック
    	Object errBean = getInputErrorBean(request);

		// 入力エラーがある場合
		if (errBean != null) {
			// 直接スーパークラスの入力エラー処理を呼び出す
			super.doAction(mapping, form, request, response, locale);

			// The superclass's forward is discarded; this action always redraws the dialog when
			// input errors exist.
			ActionForward forward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", forward);
			return forward;
		}

		// 作成確認メッセージを設定
		request.setAttribute(KEY_CONFIRM_MSG, SNMMessageUtil.getMessage(MID_MSG310017, this.getLocale(request)));

		// 結果JSPへ
		ActionForward forward = mapping.findForward("success");
		// The confirmation message comes from MSG310017 resolved in the request locale, not the
		// locale parameter passed to doAction.
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
		return forward;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{form, locale});

		// ラベルを取得する
    	String title = SNMMessageUtil.getLabel("CreateRGDialog.title", locale);

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
    	return title;
    }

    /**
     * Fixed at false for this dialog; the value is logged before it is returned.
     */
    @Override
	protected boolean isMainWindowFlg() {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);
    	boolean flg = false;
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(flg));
    	return flg;
    }
}

/*
 * Prepares the confirmation dialog for initializing a unit's logical unit, reusing the
 * delete-target dialog flow it extends. checkParam runs the inherited common check. doAction puts
 * three localized confirmation texts and the result URL into request attributes, then hands
 * control to the inherited doConfirm. getTitle builds the title from the init-dialog label through
 * the inherited getTargetTitle. The attributes are set before doConfirm is called, so they are
 * already in the request for whatever view it forwards to.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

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
 * ユニットの論理ユニットを初期化ダイアログを表示するクラスです。
 * 
 * 
 */
public class ShowInitTargetDialogAction extends ShowDeleteTargetDialogAction {

    /**
     * Runtime class name passed to each entry and exit log call, so a subclass logs under its own
     * name.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** 確認画面のメッセージのリソースキーです。 */
    private static final String MES1_INITTG = "InitTargetDialog.Confirm.Message";

    /** 確認画面のコメントのリソースキーです。 */
    private static final String MES2_INITTG = "InitTargetDialog.Confirm.Message2";

    /** 確認画面のコメントのリソースキーです。 */
    private static final String MES3_INITTG = "InitTargetDialog.Confirm.Message3";

    /** ResultURLです。 */
    private static final String RESULT_URL_INIT = "/groups/initTargetResultDialog.do";

    /**
     * パラメータから取得した情報が正しいかをチェックします。
     * 
     * @param request HTTPリクエスト
     * @param baseForm Formクラスオブジェクト
     * @throws SNMException 例外
     * 
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm)
            throws SNMException {

        SNMMgrLogger
                .printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request,
                        baseForm});

        // Delegates all validation to the inherited checkCommon, with false selecting a variant
        // defined there. Any SNMException it throws propagates to the caller unchanged.
        checkCommon(request, baseForm, false);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * コントロールの実行を行います。
     * 
     * @param mapping ActionMappingクラスオブジェクト
     * @param baseForm Formクラスオブジェクト
     * @param request HTTPリクエスト
     * @param response HTTPレスポンス
     * @param locale ロケール
     * @return ActionForward アクションフォワード
     * @throws SNMException 例外
     * 
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping,
                baseForm, request, response, locale});

        // 確認画面のメッセージ
        request.setAttribute("confirmMes", SNMMessageUtil.getLabel(MES1_INITTG, locale));
        request.setAttribute("confirmMes2", SNMMessageUtil.getLabel(MES2_INITTG, locale));
        request.setAttribute("confirmMes3", SNMMessageUtil.getLabel(MES3_INITTG, locale));

        // Points the confirm step at the initialization result action instead of a delete result,
        // which is what sets this dialog apart from the one it extends.
        request.setAttribute("ResultURL", RESULT_URL_INIT);

        // The forward from the inherited confirm step is returned unchanged after logging.
        ActionForward ret = doConfirm(mapping, baseForm, request, response, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", ret);
        return ret;
    }

    /**
     * ダイアログのタイトルに表示する文字列を取得します。
     * 
     * @param baseForm Formクラスオブジェクト
     * @param locale ロケール
     * @return ダイアログのタイトルに表示する文字列
     * 
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm,
                locale});

        // The localized init-dialog label is the base text handed to getTargetTitle, which builds
        // the final title from it and the form.
        String targetName = getTargetTitle(baseForm, SNMMessageUtil.getLabel(
                "InitTargetDialog.Title", locale));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", targetName);

        return targetName;
    }
}

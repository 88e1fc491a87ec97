/*
 * Shows the result of initializing a target by reusing the result flow inherited from
 * DeleteTargetResultDialogAction. checkParam runs only the inherited checkCommon with false.
 * doAction hands the work to the inherited doResult with false; a true result leads to the
 * completion page with the target-initialize message, and false leads to the "success" forward.
 * getTitle builds the dialog title by passing the initialize-target label to the inherited
 * getTargetTitle.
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
 * [概要]
 * <br>ターゲット初期化結果アクションクラス
 * <br>[説明]
 * <br>ターゲット初期化終了後の画面表示を行う。
 */
public class InitTargetResultDialogAction extends DeleteTargetResultDialogAction  {

    /**
     * Built from the runtime class, so log output names the actual class, including any subclass.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ターゲット初期化処理が完了時のメッセージID
     */
    private static final String MESID =
        "InitTargetDialog.Result.Message.Complete";

    /**
     * <pre>
     * [概要]
     * <br>チェック処理。
     * <br>[説明]
     * <br>共通のパラメータチェックを行う。
     * </pre>
     *
     * @param request リクエスト情報
     * @param form アクションフォームクラス
     * @throws jp.co.elbelio.rsd.snm.common.SNMException チェックが失敗した場合
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

        // This override replaces the inherited parameter check with only the call to checkCommon
        // using false; what that flag changes is decided inside checkCommon.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "checkParam()",
                                                   new Object[] { request, form });

        // 共通処理
        checkCommon(request, form, false);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", null);
    }

    /**
     * <pre>
     * [概要]
     * <br>アクション実行処理
     * <br>[説明]
     * <br>指定のターゲットデバイスの初期化処理を行う。
     * <br>処理終了後は完了画面へ遷移する。
     * </pre>
     *
     * @param mapping アクションマッピングクラス actionFormに対する設計値を保持
     * @param form アクションフォームクラス
     * @param request リクエスト情報
     * @param response レスポンス情報
     * @param locale ロケール情報
     * @return アクションフォワード
     *         <ul>
     *           <li>初期化が完了した場合は完了画面用のActionForwardを返す</li>
     *           <li>success 初期化が完了しなかった場合に返す</li>
     *         </ul>
     * @throws jp.co.elbelio.rsd.snm.common.SNMException doActionに失敗した場合
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM,
                                                 "doAction()",
                                                 new Object[] { mapping,
                                                                form,
                                                                request,
                                                                response,
                                                                locale });

        ActionForward result;
        // The boolean returned by doResult alone chooses the page. Nothing is put on the request
        // here on the false path, so any message the "success" page shows has to come from
        // doResult.
        if (doResult(mapping, form, request, response, locale, false)) {
            // The completion page gets this class's initialize message, not the inherited delete
            // message.
            result = resultCompleteAction(mapping, request,
                    SNMMessageUtil.getLabel(this.MESID, locale));
        } else {
            result = mapping.findForward("success");
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM,
                                               "doAction()",
                                               result);
        return (result);
    }

    /**
     * <pre>
     * [概要]
     * <br>ダイアログのタイトルを取得する
     * <br>[説明]
     * <br>ターゲット初期化ダイアログのタイトルを元に、ターゲット用のタイトルを取得する。
     * </pre>
     *
     * @param form アクションフォームクラス
     * @param locale ロケール情報
     * @return String ターゲットタイトルを返す
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "getTitle()",
                                                   new Object[] { form, locale });

        // The initialize-target label is looked up for the request locale and then adapted by
        // getTargetTitle, so the title follows the same rules as the inherited delete dialog.
        String title =
            getTargetTitle(form, SNMMessageUtil.getLabel(
                                 "InitTargetDialog.Title", locale));

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", title);
        return (title);
    }

}

/*
 * Resets the automatic migration status and shows a completion message. doAction asks
 * ReplaceArrayActionUtility whether the migration info from getMigInfo(form) forbids a reset, and
 * if so throws SNMException DMEG472001 before anything changes. Otherwise it calls
 * resetAutoMigrationStatus on the controller from getMigCtl(form). It then returns the forward
 * that resultCompleteAction builds from the localized completion label. Title, checks and window
 * flag are not overridden here and come from ShowResetMigrationStatusDialogAction.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 自動マイグレーション状態をリセットする処理を実装したアクションクラスです。<br>
 *
 */
public class ResetMigrationStatusResultDialogAction extends ShowResetMigrationStatusDialogAction {

    /** 実行クラスの名前を格納 */
    private String CLASS_NAME = this.getClass().getName();

    /** メッセージキー */
    private static final String KEY_RESULTMESSAGE = "ResetMigrationStatusResultDialog.CompleteMessage";

    /**
     * 業務処理を実行します。<br>
     * <br>
     *   自動マイグレーション状態をリセットし、完了メッセージを表示します。<br>
     *   リセットできない状態の場合は例外を送出します。<br>
     * <br>
     * @param mapping リクエスト内容に応じたフォワード先情報
     * @param form <interface>BaseFormを継承しているアプリケーション入力フォーム
     * @param request リクエスト
     * @param response 結果画面
     * @param locale Locale
     *
     * @return mapping 次画面へフォワードするアクション情報
     *
     * @throws SNMException 処理におけるエラー時に通知される
     */
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {
        // ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()", new Object[] {form});

        // リセット不可の状態ならエラー
        if(ReplaceArrayActionUtility.isResetDisabled(getMigInfo(form))){
            // The check must stay ahead of the reset call; throwing here leaves the status
            // unchanged.
            throw new SNMException("DMEG472001");
        }

        // 設定
        this.getMigCtl(form).resetAutoMigrationStatus();

        // 戻り値にセット
        ActionForward result = resultCompleteAction(mapping, request,
                SNMMessageUtil.getLabel(KEY_RESULTMESSAGE, locale));

        // ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", result);

        // Reached only when the check passed and the reset call returned normally.
        return result;
    }
}

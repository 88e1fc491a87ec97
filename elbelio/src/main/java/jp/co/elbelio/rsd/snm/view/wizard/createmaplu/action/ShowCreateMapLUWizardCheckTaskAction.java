/*
 * Polls an asynchronous LU-creation task for the LU creation wizard and picks the page to show
 * next from the task's state. The running, normal-finish and exception methods each read the
 * CreateMapLUTaskStatus, set the wizard form's step number, put display values into the request
 * and return a Struts forward. While the task runs the wizard stays on step 5 and goes to
 * "redraw"; on finish or a handled failure it moves to step 6 and goes to "success". The finish
 * page reads the request attributes iconPath, msg, descMsg and errFlg, and on a failure also
 * createdLUListTable.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.task.CreateMapLUTaskStatus;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu.form.ShowCreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * LU作成ウィザードタスクチェック(LUN対ホストパス準備想定)処理アクションクラス
 */
public class ShowCreateMapLUWizardCheckTaskAction extends AsyncTaskCheckAction {

    /** クラス名文字列 */
    private final String CLASS_NM = this.getClass().getName();

    /** 画面のタイトルキー */
    private static final String KEY_TITLE = "wizard.CreateMapLUWizard.toparea.title";

    /** ロゴ部文言キー */
    private static final String KEY_LOGO_TITLE = "wizard.CreateMapLUWizard.toparea.logoarea.title";

    /** LU作成ウィザードのステップNo：再表示(生成処理中.再描画) */
    private static final int STEP_NO_PROGRESS = 5;

    /** 共通のステップNo：完了 */
    private static final int STEP_NO_FINISH = 6;

    /** 遷移先の名前(エラーの場合) */
    private static final String FORWARD_PAGE_ERROR = "createMapLUErr";

    /**
     * タスクが正常完了した場合の処理を行う<br>
     *
     * @param mapping
     *            マップ情報
     * @param request
     *            リクエスト情報
     * @param tmpForm
     *            フォーム情報
     * @param tmpStatus
     *            タスクステータス情報
     * @return 自動更新を行うフォワード情報を返却
     * @throws SNMException
     *             共通例外
     */
    protected ActionForward doTaskNormalFinish(ActionMapping mapping,
            HttpServletRequest request, AsyncTaskForm tmpForm,
            BaseTaskStatus tmpStatus) throws SNMException {
        // Logs method entry with every argument; a matching end log with the chosen forward is
        // written just before each return.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "doTaskNormalFinish", new Object[] { mapping, request,
                        tmpForm, tmpStatus });
        // Stays false unless the task did not refresh the created LUs; the page reads it from the
        // errFlg request attribute.
        boolean errFlg = false;
        String msg = null;
        String iconPath = null;
        // Both casts assume the caller passes the wizard's own form and status types; any other
        // type throws ClassCastException here.
        ShowCreateMapLUWizardForm wizardForm = (ShowCreateMapLUWizardForm) tmpForm;
        CreateMapLUTaskStatus sta = (CreateMapLUTaskStatus) tmpStatus;

        // 完了ステップを設定
        wizardForm.setStepNo(STEP_NO_FINISH);

        // マッピング数更新を行った場合としなかった場合でメッセージを分ける
        if (sta.isCompRefresh()) {
            // The icon path is the resolver's image directory, a slash and the file name, so a
            // completed refresh shows the info icon.
            iconPath = SNMUrlResolver.getInstance().getImagePath() + "/"
                    + "icn_info32.gif";
            msg = SNMMessageUtil.getMessage("MSG545001", getLocale(request));
        } else {
            // If the task ended normally but did not refresh the LUs, the result is still reported
            // as an error: error icon, MSG544004 text and errFlg true.
            iconPath = SNMUrlResolver.getInstance().getImagePath() + "/"
                    + "icn_err32.gif";
            msg = SNMMessageUtil.getMessage("MSG544004", getLocale(request));
            errFlg = true;
        }

        request.setAttribute("iconPath", iconPath);
        request.setAttribute("msg", msg);
        // A normal finish has no detail text, so descMsg is set to an empty string.
        request.setAttribute("descMsg", "");
        request.setAttribute("errFlg", new Boolean(errFlg));

        // Both outcomes of a normal finish use the same "success" forward and differ only in the
        // request attributes.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTaskNormalFinish",
                forward);
        return forward;
    }

    /**
     * タスク処理中の処理を行う<br>
     *
     * @param mapping
     *            マップ情報
     * @param request
     *            リクエスト情報
     * @param tmpForm
     *            フォーム情報
     * @param tmpStatus
     *            タスクステータス情報
     * @return 自動更新を行うフォワード情報を返却
     * @throws SNMException
     *             共通例外
     */
    protected ActionForward doTaskRunning(ActionMapping mapping,
            HttpServletRequest request, AsyncTaskForm tmpForm,
            BaseTaskStatus tmpStatus) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTaskRunning",
                new Object[] { mapping, request, tmpForm, tmpStatus });

        ShowCreateMapLUWizardForm wizardForm = (ShowCreateMapLUWizardForm) tmpForm;

        // The processing message is looked up again in the request's locale on every poll.
        request.setAttribute("processingMsg", SNMMessageUtil.getMessage(
                "MSG545000", getLocale(request)));
        request.setAttribute("descMsg", "");

        // Step 5 keeps the wizard on the progress display, and "redraw" asks for the same check to
        // run again.
        wizardForm.setStepNo(STEP_NO_PROGRESS);

        ActionForward forward = mapping.findForward("redraw");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTaskRunning",
                forward);
        return forward;
    }

    /**
     * 共通例外発生時の処理を行う<br>
     *
     * @param mapping
     *            マップ情報
     * @param request
     *            リクエスト情報
     * @param tmpForm
     *            フォーム情報
     * @param snme
     *            共通例外
     * @param tmpStatus
     *            タスクステータス情報
     * @return 自動更新を行うフォワード情報を返却
     * @throws SNMException
     *             共通例外
     */
    protected ActionForward doTaskException(ActionMapping mapping,
            HttpServletRequest request, AsyncTaskForm tmpForm, SNMException snme,
            BaseTaskStatus tmpStatus) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTaskException",
                new Object[] { mapping, request, tmpForm, snme, tmpStatus });

        // Unlike doTaskRunning, a handled failure also moves the form to the finish step, so the
        // wizard stops polling.
        ShowCreateMapLUWizardForm wizardForm = (ShowCreateMapLUWizardForm) tmpForm;

        CreateMapLUTaskStatus sta = (CreateMapLUTaskStatus) tmpStatus;

        Locale locale = getLocale(request);

        // The numeric task status alone decides which lead message is used; the exception supplies
        // only the second line.
        int taskStatus = sta.getStatus();
        String msg = "";
        String descMsg = "";

        // LU作成に部分的に成功した場合用の変数
        TableContext createdLUListTable = null;

        // 完了ステップを設定
        wizardForm.setStepNo(STEP_NO_FINISH);

        // Only statuses 10, 15, 20, 30 and 40 are handled here; any other value rethrows the
        // original exception unchanged, so no finish-page attributes are set. For example, status
        // 20 gives msg = MSG544001 text + "\n" + the exception's localized message.
        switch (taskStatus) {
        case 10:
            // LU作成処理で失敗した場合
            List createdluList = sta.getCompLUs();
            // For status 10, if the task reports at least one completed LU, the page also gets a
            // table context sized to that count, the LU list as ListLUBean and the MSG544005
            // detail text. With an empty list, descMsg stays "" and the table stays null.
            String tmpDesc = SNMMessageUtil.getMessage("MSG544000", locale);
            msg = tmpDesc + "\n" + snme.getMessage(locale);

            // 作成したLUが存在する場合に以下の処理を行う
            if (createdluList.size() != 0) {
                // 完了したＬＵが存在する旨のメッセージを取得
                descMsg = SNMMessageUtil.getMessage("MSG544005", locale);
                // 作成したLUの一覧作成用にテーブルコンテキストを生成
                createdLUListTable = TableUtility.getTableContext(null,
                        "CreateMapLUWizardFinishLUList", "luNumber");
                // 作成したLUの数を設定
                createdLUListTable.setNumberOfAllRows(createdluList.size());
                // リクエストにLUの一覧を追加
                request.setAttribute("ListLUBean", createdluList);
            }
            // Each break leads to the shared refresh check below, where MSG544006 is added on a
            // new line whenever isCompRefresh() is false. So status 30 without a refresh gives
            // three lines: MSG544002, the exception text, MSG544006.
            break;
        case 15:
            // セッションにLU作成対象の一覧がない場合
            tmpDesc = SNMMessageUtil.getMessage("MSG544007", locale);
            msg = tmpDesc + "\n" + snme.getMessage(locale);
            break;
        case 20:
            // インストールパターンの確認で未実装のキーが検出された場合
            tmpDesc = SNMMessageUtil.getMessage("MSG544001", locale);
            msg = tmpDesc + "\n" + snme.getMessage(locale);
             break;
        case 30:
            // インストールパターンの確認でキー欠損が検出された場合
               tmpDesc = SNMMessageUtil.getMessage("MSG544002", locale);
               msg = tmpDesc + "\n" + snme.getMessage(locale);
            break;
        case 40:
            // インストールパターンの確認でキーの対応関係が一致しなかった場合
               tmpDesc = SNMMessageUtil.getMessage("MSG544003", locale);
               msg = tmpDesc + "\n" + snme.getMessage(locale);
            break;
        default:
            // 上記以外の場合
            throw snme;
        }

        // 作成したLUの最新化に失敗した場合、メッセージにLU更新のメッセージ追加
        if (!sta.isCompRefresh()) {
            // LU最新化に失敗した旨のメッセージを取得
            String refreshMsg = SNMMessageUtil.getMessage("MSG544006", locale);
            // メッセージに挿入
            msg += "\n" + refreshMsg;
        }

        // Every handled failure shows the error icon, whatever the refresh outcome.
        request.setAttribute("iconPath", SNMUrlResolver.getInstance()
                .getImagePath()
                + "/" + "icn_err32.gif");
        request.setAttribute("msg", msg);
        request.setAttribute("descMsg", descMsg);
        // This is null for every status except 10 with completed LUs, so the page must allow for a
        // missing table.
        request.setAttribute("createdLUListTable", createdLUListTable);
        // errFlg is always true on this path, unlike doTaskNormalFinish, where it depends on the
        // refresh.
        request.setAttribute("errFlg", new Boolean(true));

        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTaskException",
                forward);
        return forward;
    }

    /**
     * このアクション処理において遷移先の画面を<br>
     * メインウインドウとして表示する場合はtrueを返却する<br>
     * ドロップダウンウィンドウとして表示する場合はfalseを返却する
     */
    protected boolean isMainWindowFlg() {
        // Fixed at false, so the next page of this action is always shown in the drop-down window.
        return false;
    }

    /**
     * パラメータチェックを行う<br>
     *
     * @param request
     *            リクエスト情報
     * @param form
     *            フォーム情報
     * @throws SNMException
     *             共通例外
     */
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

    }

    /**
     * 権限チェックを行う<br>
     *
     * @param form
     *            フォーム情報
     * @throws SNMException
     *             共通例外
     */
    protected void checkPermission(BaseForm form) throws SNMException {

    }

    /**
     * 画面のタイトルを取得する<br>
     *
     * @param form
     *            フォーム情報
     * @param locale
     *            ロケール情報
     * @return タイトル
     * @throws SNMException
     *             共通例外
     */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        // The title is looked up by a fixed key for the given locale; the form argument is not
        // used.
        return SNMMessageUtil.getLabel(KEY_TITLE, locale);
    }

    /**
     * ロゴ部の文言を取得する
     *
     * @param form
     *            フォーム情報
     * @param locale
     *            ロケール情報
     * @return ロゴ部文言
     * @throws SNMException
     *             共通例外
     */
    protected String getLogoTitle(BaseForm form, Locale locale)
            throws SNMException {
        // Like getTitle, this looks up a fixed label key and ignores the form.
        return SNMMessageUtil.getLabel(KEY_LOGO_TITLE, locale);
    }

    /**
     * エラー時のフォワード指定
     */
    protected String getErrorForwardKey() {
        // Gives the forward name "createMapLUErr", which is separate from the "success" and
        // "redraw" forwards chosen above.
        return FORWARD_PAGE_ERROR;
    }

}

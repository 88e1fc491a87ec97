/*
 * Backs the confirmation dialog shown before command devices are removed. doAction changes nothing
 * and only forwards to "success". The dialog title is extended with a subtitle built from the rows
 * checked in the form's command device table. The parameter and permission checks are empty apart
 * from logging.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowCommandDevicesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * コマンドデバイス削除確認ダイアログのアクションクラスです。
 */
public class RemoveCommandDeviceConfirmDialogAction extends
        ProcedureAction {

    // 自クラス
    private final String CLASS_NM = this.getClass().getName();
    /** ダイアログタイトル文言 */
    protected static final String TITLE_REMOVE_CMDDEV_CONFIRM =
        "RemoveCommandDeviceDialog.title";
    /** ダイアログサブタイトル文言 */
    protected static final String SUBTITLE_CMDDEV =
        "CommandDeviceDialog.subtitle";

    /** 削除確認コマンドデバイステーブルListID */
    private static final String LIST_REMOVE_CMDDEVDIALOG_CMDDEV =
            "RemoveCommandDeiveDialogCommanddeviceList";

    /** コマンドデバイス番号IDカラム */
    private static final String COLUMN_CMDDEVNO_ID = "commandDevice";


    /**
     * コンストラクタ
     */
    public RemoveCommandDeviceConfirmDialogAction() {
    }

    /**
     * パラメータをチェックします。<br>
     */
    @Override
    protected void checkParam(
            final HttpServletRequest request, final BaseForm baseForm)
            throws SNMException {

        // No parameter check is done; only the start and end debug lines are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{baseForm, request});

        // なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * ユーザ権限をチェックします。<br>
     */
    @Override
    protected void checkPermission(final BaseForm baseForm)
            throws SNMException {

        // No permission check is done for the confirmation dialog.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{baseForm});

        // なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,  "checkPermission()", void.class);
    }

    /**
     * 該当の処理を実行します。<br>
     * 
     * @param mapping アクションマッピング
     * @param baseForm アクションフォーム
     * @param request HTTPリクエスト
     * @param response HTTPレスポンス
     * @param locale ロケール 
     * @return ActionForward 遷移先URL
     * @throws SNMException
     */
    @Override
    protected ActionForward doAction(
            final ActionMapping mapping, final BaseForm baseForm,
            final HttpServletRequest request, final HttpServletResponse response,
            final Locale locale) throws SNMException {

        // TRC_METHOD_ARG
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{mapping, baseForm, request, response, locale});

        // No device or model is touched here; confirming only moves on to the "success" forward.
        ActionForward forward = mapping.findForward("success");

        // TRC_METHOD_RETURN
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

        // 遷移先URLを返します。
        return forward;

    }

    /**
     * ダイアログタイトルを取得します。<br>
     * 
     * @param baseForm アクションフォーム
     * @param locale ロケール
     * @return String ダイアログタイトル
     */
    @Override
    protected String getTitle(final BaseForm baseForm, final Locale locale) {

        // The title is built in this method from the form's table state rather than in doAction.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});

        // ダイアログタイトル
        String dialogTitle =
                SNMMessageUtil.getLabel(TITLE_REMOVE_CMDDEV_CONFIRM, locale);

        // サブタイトル文字列を取得する
        String msg;
        // The subtitle label is fetched even when it ends up unused because no target was found.
        msg = SNMMessageUtil.getLabel(SUBTITLE_CMDDEV, locale);
        // 表示対象を取得する
        // 表示対象選択情報のTABLEの表示対象を取得する。
        ShowCommandDevicesForm form = (ShowCommandDevicesForm) baseForm;

        // Rebuilds the table context from the string held in the form, keyed by this dialog's list
        // ID and the command device column.
        TableContext removeCommandDeviceDialogCommandDeviceTableContext =
            TableUtility.getTableContext(form.getCommandDevicesTableContext(),
                    LIST_REMOVE_CMDDEVDIALOG_CMDDEV, COLUMN_CMDDEVNO_ID);
        // The clicked row keys are the devices the user checked; they are sorted and turned into
        // display text by the inherited helpers.
        String[] checkedRowKeys =
            removeCommandDeviceDialogCommandDeviceTableContext.getCheckCondition()
                    .getClickedRowKeys();

        // 表示対象を生成する。
        String targetTitle = getTargetTitle(sortTargetData(checkedRowKeys));

        // The subtitle is added only when the target text is non-empty; for example, title "T",
        // subtitle "M" and target "X" give "T - MX".
        if (!targetTitle.equals("")) {
            // サブタイトル文字列を生成する
            dialogTitle += " - " + msg + targetTitle;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", dialogTitle);

        // With nothing checked, only the plain dialog title is returned.
        return dialogTitle;
    }

    /**
     * <p>メインウィンドウ表示判定を返します。
     * 
     * @return メインウィンドウ表示必要フラグ</p>
     */
    @Override
    protected boolean isMainWindowFlg() {

        // The debug log records the constant result.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // メインウィンドウ表示なし
        boolean boolMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "isMainWindowFlg()", new Boolean(boolMainWindowFlg));

        // Always false, so the main window is not requested from this dialog.
        return boolMainWindowFlg;
    }

}

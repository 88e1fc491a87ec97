/*
 * Handles the Next button of the add-spare-drive dialog by setting the selected drives as spare
 * drives one at a time. checkParam records DMEG410006 when no row-ID list is posted. doAction
 * first checks for input errors; if any exist, it rebuilds the dialog through the parent action
 * and forwards to "redraw". Otherwise it resolves the row IDs to drive beans and calls
 * setSpareDrive on each in order, stopping at the first failure. On success it forwards through
 * resultCompleteAction. On failure it puts on the request a message naming the failed drive's
 * position, the error text and, when some drives succeeded, a table of those drives. Both outcomes
 * then refresh the subsystem model.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SpareDriveController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHDU;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.SpareDriveActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAddSpareDriveDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [SpareDrive追加ダイアログ] の [次へ] ボタンを押下後の処理を実装します。<br>
 * サブシステムに対してSpareDriveを追加する処理を行います。<br>
 *
 */
public class AddSpareDriveResultDialogAction
    extends ShowAddSpareDriveDialogAction {

    /** 当クラスの完全修飾クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** ラベルキー：SpareDrive最大設定数 */
    protected static final String LABEL_KEY_SPAREDRIVE_MAXCNT
        = "AddSpareDriveDialog.label.Drives";

    /** ID：[処理結果] */
    private static final String ID_RESULT_MSG
        = "Message";

    /** ID：[エラー内容] */
    private static final String ID_ERR_MSG
        = "errMessage";

    /** ID：[説明] */
    private static final String ID_DESC_MSG
        = "description";

    /** ID：[一覧見出し] */
    private static final String ID_LIST_TITLE
        = "listTitle";

    /** メッセージ共通鍵：[処理結果] の基本文言 */
    private static final String KEY_RESULT_MSG_BEFORE
        = "AddSpareDriveDialog.result.mes.before";
    /**
     * The text placed after the failed drive's position string; KEY_RESULT_MSG_BEFORE supplies the
     * text placed in front of it.
     */
    private static final String KEY_RESULT_MSG_AFTER
        = "AddSpareDriveDialog.result.mes.after";

    /** メッセージ共通鍵：[説明] */
    private static final String KEY_DESC_MSG
        = "AddSpareDriveDialog.result.desc";

    /** メッセージ共通鍵：[一覧見出し] */
    private static final String KEY_LIST_TITLE
        = "AddSpareDriveDialog.result.label.list";

    /** ID：[SpareDrive設定情報] のリクエストスコープ識別子 */
    private static final String ID_RESULT_LIST
        = "resultList";

    /** リスト識別子。<br>リスト毎に一意となる値にする。 */
    private static final String LISTID_RESULT_LIST
        = "SpareDriveResultList";

    /** テーブルコンテキスト識別子。<br>各リストのテーブルコンテキスト
     * の識別子。リスト毎に一意となる値にする。*/
    private static final String TABLECONTEXT_RESULT_LIST
        = "SpareDriveResultList_TableContext";

    /**
     * コンストラクタ
     */
    public AddSpareDriveResultDialogAction() {
        super();
    }

    /** {@inheritDoc} */
    @Override
    protected void checkParam(
            HttpServletRequest request,
            BaseForm form) throws SNMException {

        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "checkParam()",
            new Object[] { request, form });

        // Errors are stored on the request only when the list is non-empty; doAction reads them
        // back through getInputErrorBean.
        List<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();
        ShowAddSpareDriveDialogForm addForm =
            (ShowAddSpareDriveDialogForm)form;

        // Only a null row-ID array is reported here, against the maximum-count label.
        String targetRowIDArray[] = addForm.getSDsALLList();

        if (targetRowIDArray == null) {
            errorList.add(new SNMInputErrorBean(getLocale(request),
                    "DMEG410006",
                    null,
                    LABEL_KEY_SPAREDRIVE_MAXCNT));
        } else  if (targetRowIDArray.length < 0) {
            errorList.add(new SNMInputErrorBean(getLocale(request),
                    "DMEG410006",
                    null,
                    LABEL_KEY_SPAREDRIVE_MAXCNT));
        }

        if (!errorList.isEmpty()) {
            setInputErrorBean(request, errorList);
        }

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
            "checkParam()",
            void.class);

    }

    /** {@inheritDoc} */
    @Override
    protected void checkPermission(BaseForm form) {
        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "checkPermission()",
            new Object[] { form });

        // 権限チェック処理は無い

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "checkPermission()",
            void.class);
    }

    /** {@inheritDoc} */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale) throws SNMException {

        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartMsgLevelLog(
            CLASS_NM,
            "doAction()",
            new Object[] { mapping, form, request, response, locale });

        // 入力チェックでエラーがあったか確認する。
        // エラーがあった場合は前画面の入力項目にエラー情報を表示して返す。
        if (getInputErrorBean(request) != null) {
            // 画面定義データをセット
            super.doAction(mapping, form, request, response, locale);
            //BaseActionにリダイレクト先にエラーがあることを通知する
            ActionForward forward = mapping.findForward("redraw");
            // LogUtilログ出力 終了
            SNMMgrLogger
            .printMethodEndDebugLevelLog(CLASS_NM, "doAction()", forward);
            // With input errors present, no drive is touched and no refresh runs; the parent
            // doAction has already filled in the screen data for the redraw.
            return forward;
        }

        // ユニット名を取得
        String unitName = ((ShowAddSpareDriveDialogForm)form).getUnitName();

        // スペアドライブコントローラ取得
        SubsystemModel subsystemModel =
            SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(),
                unitName,
                locale);

        // This controller, taken from the model for the form's unit name, performs every
        // setSpareDrive call below.
        SpareDriveController controller =
            subsystemModel.getSpareDriveController(locale);

        // 対象ドライブ一覧取得
        List<TrayPartsHDUBean> targetList = SpareDriveActionUtility
                .getTargetDriveListFromRowID(form,
                        ((ShowAddSpareDriveDialogForm)form).getSDsALLList(),
                        locale);

        // 処理済ドライブ
        List<TrayPartsHDUBean> completedList = new ArrayList<TrayPartsHDUBean>();

        // 処理成否フラグ
        boolean result = true;

        // 途中エラー詳細ドライブ
        TrayPartsHDUBean errorTargetBean = null;

        // 途中エラー詳細
        String errMessage = "";

        // SpareDrive設定
        for (int count = 0; count < targetList.size(); count++) {

            // SpareDrive設定情報
            TrayPartsHDUBean targetBean = targetList.get(count);

            // With an empty target list the loop runs no times, result stays true, and the success
            // path is taken.
            if (result) {
                try {
                    // The first SNMException stores its localized message and the failing bean,
                    // then breaks out of the loop. Drives before it stay set and drives after it
                    // are never tried. For example, with three drives where the second fails,
                    // completedList holds the first, errorTargetBean is the second, and the third
                    // is untouched.
                    controller.setSpareDrive(
                        targetBean.getUnitNoValue(),
                        targetBean.getHduNoValue());
                } catch (SNMException e) {
                    // エラーメッセージ確保
                    errMessage = e.getMessage(locale);

                    // エラーフラグを下げる
                    result = false;

                    // エラーになった設定情報を保持
                    errorTargetBean = targetBean;

                    // エラーの場合は以降の処理は行わない
                    break;
                }

                // This line is reached only when setSpareDrive returned normally, so completedList
                // holds exactly the drives that were set.
                completedList.add(targetBean);
            }

        }

        // 処理結果アクションフォワード
        ActionForward forward = mapping.findForward("success");

        // 処理に成功した場合
        if (result) {
            // This replaces the "success" forward found above with the completion forward carrying
            // MSG410002. The failure branch keeps the plain "success" forward.
            forward = resultCompleteAction(
                mapping, request,
                SNMMessageUtil.getMessage(
                    "MSG410002", locale));

        // 処理に失敗した場合
        } else {
            // 処理結果メッセージセット
            StringBuffer sb = new StringBuffer("");

            // The result message is built as before-text, then the drive position, then
            // after-text, each taken from a localized label.
            String beforeMsg = SNMMessageUtil.getLabel(
                KEY_RESULT_MSG_BEFORE, locale);
            String afterMsg = SNMMessageUtil.getLabel(
                    KEY_RESULT_MSG_AFTER, locale);

            // A model is fetched again only to ask whether a CTU exists, because that flag changes
            // how the drive position string is formatted.
            SubsystemModel tmpModel = SubsystemController.getInstance()
                    .getSubsystemModel(
                            form.getHssoToken(),
                            form.getUnitName(),
                            locale);

            boolean isCtuExists = tmpModel.getComponentsController(locale)
                    .isCTUExists();

            // errorTargetBean is non-null here because result becomes false only in the catch
            // block, which also sets the bean.
            sb.append(beforeMsg)
              .append(DTTrayPartsHDU.getHduPositionString(
                    errorTargetBean.getUnitNoValue(),
                    errorTargetBean.getHduNoValue(),
                    isCtuExists, locale))
              .append(afterMsg);
            // The failure page reads the result message, the error text and the optional list
            // through these request attribute names.
            request.setAttribute(ID_RESULT_MSG, sb.toString());

            // エラー内容をセット
            request.setAttribute(ID_ERR_MSG, errMessage);

            // 正常終了したドライブがある場合はその一覧を表示する
            if (completedList.size() > 0) {
                // [説明]
                request.setAttribute(ID_DESC_MSG,
                        SNMMessageUtil.getLabel(KEY_DESC_MSG, locale));
                // [一覧見出し]
                request.setAttribute(ID_LIST_TITLE,
                        SNMMessageUtil.getLabel(KEY_LIST_TITLE, locale));

                // The table context is created fresh, since no stored context is passed, for the
                // completed-drive list only.
                TableContext tableContext =
                    TableUtility.getTableContext(
                            null,
                            LISTID_RESULT_LIST,
                            "Unit");

                // 全行数 = 処理済ドライブ数
                tableContext.setNumberOfAllRows(completedList.size());
                // The list and its context are stored only when at least one drive succeeded, so
                // the failure page shows no table when the very first drive failed.
                request.setAttribute(ID_RESULT_LIST, completedList);
                request.setAttribute(TABLECONTEXT_RESULT_LIST, tableContext);
            }

        }

        // サブシステム情報の更新
        try {
            // The refresh runs after both success and failure so partial changes become visible.
            // Its SNMException is discarded so a refresh failure does not replace the forward
            // already chosen.
            SubsystemController.getInstance()
                    .getSubsystemModel(form.getHssoToken(),
                            unitName, locale).refreshAll();
        } catch (SNMException e0) {
            // 無視
        }

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndMsgLevelLog(
            CLASS_NM, "doAction()", forward);

        return forward;
    }

    /** {@inheritDoc} */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "getTitle()",
            new Object[] { form, locale });

        // ローカライズ対応
        String title = SNMMessageUtil.getLabel(
            "AddSpareDriveDialog.title", locale);

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "getTitle()",
            title);

        return title;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isMainWindowFlg() {
        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "isMainWindowFlg()",
            null);

        // 値はfalse。変更時注意
        boolean isMainFlg = false;

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
            "isMainWindowFlg()",
            new Boolean(isMainFlg));

        return isMainFlg;
    }  // isMainWindowFlg


}

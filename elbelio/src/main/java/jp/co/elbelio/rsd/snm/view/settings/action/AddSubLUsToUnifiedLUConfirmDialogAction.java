/*
 * Validates the sub-LUs chosen for a unified LU and shows the confirmation step before they are
 * added. checkParam takes the checked row keys from the sub-LU table context and loads the unified
 * LU and each selected LU through LogicalUnitController. It records an error when nothing is
 * selected, when the unified LU itself is picked, when drive type or stripe size differ, or when
 * cache partitions differ outside partitions 0 and 1. If errors exist, doAction redraws the
 * selection dialog through ShowAddSubLUsToUnifiedLUDialogAction. Otherwise it puts the formatted
 * confirmation message, the unified LUN, the table context and the checkbox label on the request.
 * getTitle inserts the unified LUN into the localized dialog title.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAddSubLUsToUnifiedLUDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [確認] を押下後の処理を実装するActionクラスです。<br>
 * ユニファイドLUに対してサブLUを追加する操作に関するAction実装クラスです。<br>
 * 入力チェックを行い、追加確認画面を表示します。
 *
 */
public class AddSubLUsToUnifiedLUConfirmDialogAction extends ProcedureAction {

    /** このクラスの完全限定名 */
    private final String CLASS_NM = this.getClass().getName();

    /** 画面タイトル用キー。 **/
    protected static final String TITLE_ID =
            "AddSubLUsToUnifiedLUDialog.title";

    /** LUコンテキストID **/
    protected static final String LU_CONTEXT_ID =
            "subLUsTableContext";

    /** 概要・確認ラベル */
    protected static final String LABEL_CONFIRM_CHECK_MESSAGE =
            "AddSubLUsToUnifiedLUConfirmDialog.confirm.check.msg";

    /** 確認チェックラベル用画面パラメータKey */
    protected static final String KEY_CONFIRM_CHECK_MESSAGE = "checkMessage";

    /**
     * コンストラクタ
     */
    public AddSubLUsToUnifiedLUConfirmDialogAction() {
        super();
    }

    /**
     * パラメータチェックの実装クラスで具体的な処理を実装します。
     *
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.getClass().getName(), "checkParam",
                new Object[] {request, form});

        // エラーリストを新規作成
        List<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();
        // Locale設定の変換
        Locale locale = getLocale(request);

        // The unit name selects which subsystem's LogicalUnitController resolves the unified LU
        // and every selected LU below.
        String unitName = form.getUnitName();

        // LogicalUnitControllerを取得
        LogicalUnitController controller =
            SubsystemController.getInstance()
                .getSubsystemModel(form.getHssoToken(), unitName, locale)
                .getLogicalUnitController(locale);


        // フォームの取得
        ShowAddSubLUsToUnifiedLUDialogForm subForm = (ShowAddSubLUsToUnifiedLUDialogForm)form;

        // Tableコンテキストを取得
        TableContext tableContext = TableUtility.getTableContext(
                subForm.getSubLUsTableContext(),
                "AddSubLUsToUnifiedLUDialogSubLUsList",
                "dummy");

        // Row keys are the LU numbers of the checked rows; a null result becomes an empty array,
        // which then raises DMEG912108.
        String[] addTargetLdevIds = tableContext.getCheckCondition().getClickedRowKeys() == null ? new String[0]
                : tableContext.getCheckCondition().getClickedRowKeys();

        // 選択されたユニファイドLUNの取得
        LogicalUnitBean UnifiedLun = controller.getLogicalUnit(
                StringTools.convertStringToUIntValue(
                        subForm.getUnifiedLUN()));

        // The unified LU has already been looked up above, so that lookup runs even when nothing
        // is selected.
        if (addTargetLdevIds.length == 0) {
            errorList.add(new SNMInputErrorBean(locale, "DMEG912108",
                    null, "AddSubLUsToUnifiedLUDialog.label.selectedLUs"));
        }

        // Each selected LU is tested against the else-if chain, so it adds at most one error,
        // taken from the first rule it breaks. Several LUs can each add one.
        for (int index = 0; index < addTargetLdevIds.length; index++) {

            // 選択されたLUNの取得
            LogicalUnitBean lun = controller.getLogicalUnit(
                    StringTools.convertStringToUIntValue(
                            addTargetLdevIds[index]));

            // 先頭LUと同じか
            if (lun.getLuNumberValue() == UnifiedLun.getLuNumberValue()) {
                // Choosing the unified LU itself as a sub-LU is rejected with DMEG912110.
                errorList.add(new SNMInputErrorBean(locale,
                        "DMEG912110", null,
                        "AddSubLUsToUnifiedLUDialog.label.selectedLUs"));
            }
            // ドライブ種別・ストライプサイズ確認
            else if (!lun.getDriveType().equals(
                            UnifiedLun.getDriveType()) ||
                     !(lun.getStripeValue() ==
                            UnifiedLun.getStripeValue())) {
                // Drive type is compared with equals and stripe size by value; a mismatch in
                // either gives DMEG912107.
                errorList.add(new SNMInputErrorBean(locale,
                    "DMEG912107", null,
                    "AddSubLUsToUnifiedLUDialog.label.selectedLUs"));
            }
            // キャッシュパーティションアサイン
            else if (UnifiedLun.getCacheprtNoValue()
                        != lun.getCacheprtNoValue() &&

                     ((UnifiedLun.getCacheprtNoValue()
                        != 0 &&
                     UnifiedLun.getCacheprtNoValue()
                       != 1) ||
                     (lun.getCacheprtNoValue()
                        != 0 &&
                     lun.getCacheprtNoValue()
                        != 1))) {
                // Differing cache partitions are rejected only if either side is outside
                // partitions 0 and 1. For example, unified 0 with sub 1 passes. Unified 0 with sub
                // 2 fails. Unified 2 with sub 2 passes because they are equal.
                errorList.add(new SNMInputErrorBean(locale,
                        "DMEG912113", null,
                        "AddSubLUsToUnifiedLUDialog.label.selectedLUs"));
            }
        }

        // The list is stored only when non-empty, so doAction's getInputErrorBean check sees null
        // for a valid selection.
        if (!errorList.isEmpty()) {
            setInputErrorBean(request, errorList);
        }

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "checkParam", void.class);
    }

    /**
     * 権限チェックの実装クラスで具体的な処理を実装します。
     *
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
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

    /**
     * Actionの処理の実装クラスで具体的な処理を実装します。
     *
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {

        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[] {mapping, form, request, response, locale });

        // 入力チェックでエラーがあった場合は前画面を再表示する
        if (getInputErrorBean(request) != null) {
            // A fresh instance of the selection-dialog action is used so its helper can rebuild
            // that screen's data onto this request.
            ShowAddSubLUsToUnifiedLUDialogAction redrawAction =
                new ShowAddSubLUsToUnifiedLUDialogAction();

            redrawAction.doActionHelper(mapping, form, request, response, locale);

            // The "redraw" forward shows the previous dialog again with the recorded input errors.
            ActionForward forward = mapping.findForward("redraw");
            // LogUtilログ出力 終了
            SNMMgrLogger.printMethodEndDebugLevelLog(
                    this.getClass().getName(), "doAction()", forward);

            return forward;
        }

        // フォームの取得
        ShowAddSubLUsToUnifiedLUDialogForm subForm =
                (ShowAddSubLUsToUnifiedLUDialogForm)form;

        // 確認メッセージ作成
        String infoMsg = SNMMessageUtil.getMessage(
                "MSG912111", locale);
        // 追加する場合の確認ラベル
        String checkMsg = SNMMessageUtil.getLabel(
                LABEL_CONFIRM_CHECK_MESSAGE, locale);


        // MessageFormat replaces {0} in MSG912111 with the unified LUN; single quotes in the
        // message text act as MessageFormat quote characters.
        MessageFormat infoMessageParameter = new MessageFormat(infoMsg);

        Object[] infoMessageMSG_046 = {subForm.getUnifiedLUN()};

        infoMsg = infoMessageParameter.format(infoMessageMSG_046);

        // The confirmation page reads these four request attributes. The table context is passed
        // through unchanged, so the checked rows carry forward to the next step.
        request.setAttribute("confirmMsg", infoMsg);
        request.setAttribute("unifiedLUN", subForm.getUnifiedLUN());
        request.setAttribute(LU_CONTEXT_ID, subForm.getSubLUsTableContext());
        request.setAttribute(KEY_CONFIRM_CHECK_MESSAGE, checkMsg);

        // The "success" forward is used only when checkParam recorded no errors.
        ActionForward forward = mapping.findForward("success");

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "doAction()", forward);

        return forward;
    }

    /**
     * ポップアップダイアログのタイトルを返します。
     *
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
                new Object[] {form, locale});

        // フォームの取得
        ShowAddSubLUsToUnifiedLUDialogForm subForm =
                (ShowAddSubLUsToUnifiedLUDialogForm)form;
        // The title label is a pattern whose {0} receives the unified LUN, the same way the
        // confirmation message is built.
        String title = SNMMessageUtil.getLabel(TITLE_ID, locale);

        MessageFormat pageTitleFormat = new MessageFormat(title);

        Object[] pageTitleMSG_026 = { subForm.getUnifiedLUN() };

        title = pageTitleFormat.format(pageTitleMSG_026);

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;

    }

    /**
     * メイン画面の更新有無を返します。
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                "isMainWindowFlg()", null);

        // 値はfalse。変更時注意
        boolean isMainFlg = false;

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,
                "isMainWindowFlg()", new Boolean(isMainFlg));

        // Always false; the value is passed to the base action, and the existing comment warns
        // against changing it.
        return isMainFlg;
    }

}

/*
 * Validates and confirms the three multiple-LDEV operations of the capacity dialog: adding sub
 * LDEVs to a unified LDEV (mode 1), separating its last sub LDEV (mode 2) and separating all of
 * them (mode 3). checkParam stores an error list in the request, and it may be empty. doAction
 * reads that list back. If there are errors, it redraws the dialog. If there are none, it chooses
 * a Struts forward by mode and puts the confirmation text and the checkbox label into the request.
 * Only mode 1 is validated, and only mode 1 stores the selected sub LUNs, sorted, under
 * "selectedSubLuns" for the next step.
 */
package jp.co.elbelio.rsd.snm.view.groups.luexp.action;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.luexp.form.ShowChangeLUCapacityDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <PRE>
 * LDEV拡張/結合のダイアログのAction
 * </PRE>
 */
public class AddSeparateConfirmAction extends ShowChangeLUCapacityDialogAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * 選択された結合LDEVのLUN
     */
    private static final String KEY_SELECTED_SUB_LUNS = "selectedSubLuns";

    /** 結合LDEVの入力エラーに使用するラベルキー */
    private static final String ERROR_NO_SELECT_ADDLU_KEY = "ShowChangeLUCapacityDialog.label.addSubLUList";

    /** マルチプル LDEV追加 */
    private static final String FORWARD_ADDLU = "addLU";

    /** マルチプル LDEV分離(末尾) */
    private static final String FORWARD_SEPARATELASTLU = "separateLastLU";

    /** マルチプル LDEV分離(全て) */
    private static final String FORWARD_SEPARATEALLLU = "separateAllLU";

    /** 確認ダイアログのチェック項目 LDEV追加*/
    private static final String LABEL_CONFIRM_CHECK_MSG_ADDLU = "AddSubLUsToUnifiedLUConfirmDialog.confirm.check.msg";

    /** 確認ダイアログのチェック項目 LDEV分離(末尾) */
    private static final String LABEL_CONFIRM_CHECK_MSG_LASTLU = "SeparateLUConfirmDialog.confirm.check.msg";

    /** 確認ダイアログのチェック項目 LDEV分離(全て)*/
    private static final String LABEL_CONFIRM_CHECK_MSG_ALLLU = "SeparateAllLUsConfirmDialog.confirm.check.msg";

    /**
     * 【Override】
     * LDEV拡張/結合ダイアログ（基底クラス）入力不正チェック
     *
     * @param request HttpServletRequest
     * @param form BaseForm
     * @throws SNMException SNMExceptionを報告する場合
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "checkParam()", new Object[]{request, form});

        // The cast requires the Struts form to be a ShowChangeLUCapacityDialogForm, otherwise a
        // ClassCastException is thrown.
        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;

        // エラーリスト
        List<SNMInputErrorBean> errors = new ArrayList<SNMInputErrorBean>();

        // Only mode 1 is checked, so modes 2 and 3 always store an empty list. For each selected
        // LUN the checks are an else-if chain, so each LUN adds at most one error: DMEG912110 if
        // it is the base LDEV itself, DMEG912107 if the drive type or stripe differs, and
        // DMEG912113 if the cache partitions differ and either one is outside 0 and 1. For
        // example, base 0 with sub 1 passes, base 0 with sub 2 fails, and base 3 with sub 3
        // passes. No selection at all gives the single error DMEG310044.
        int luChangeMode = dialogForm.getLuChangeMode();
        // LDEV結合モードの場合
        if (luChangeMode == 1) {

            // Getting locale.
            Locale locale = getLocale(request);

            // ロジカルユニットコントローラーを取得
            LogicalUnitController lUController = getLogicalUnitCtl(form, locale);

            // 結合LDEVのチェックボックスで選択されたLDEVのLUN
            String[] subLuns = this.getSubLUListSelectLUN(form);

            // 基本情報タブ内のLDEV情報を取得
            LogicalUnitBean baseLdevBean = lUController.getLogicalUnit(
                UtilityController.convertStringToUIntValue(dialogForm.getLuNo()));

            // 結合LDEVが未選択の場合
            if (subLuns == null) {

                // DMEG310044
                errors.add(new SNMInputErrorBean(
                        locale, "DMEG310044", null, ERROR_NO_SELECT_ADDLU_KEY));

            } else {

                // 1つ以上選択した場合
                LogicalUnitBean subLdevBean = null;
                // 選択した結合LDEVでループ
                for (int lunCount = 0; lunCount < subLuns.length; lunCount++) {

                    // ロジカルユニットを取得
                    subLdevBean =
                        lUController.getLogicalUnit(
                            UtilityController.convertStringToUIntValue(subLuns[lunCount]));

                    // エラーチェック対象がベースLDEVと同じ場合
                    if (subLdevBean.getLuNumberValue() == baseLdevBean.getLuNumberValue()) {

                        // DMEG912110
                        errors.add(new SNMInputErrorBean(
                                locale, "DMEG912110", null, ERROR_NO_SELECT_ADDLU_KEY));

                    // ドライブタイプまたはストライプサイズが一致しない場合
                    }else if ((subLdevBean.getDriveType()).equals(baseLdevBean.getDriveType()) == false
                        || subLdevBean.getStripeValue() != baseLdevBean.getStripeValue()) {

                        // DMEG912107
                        errors.add(new SNMInputErrorBean(
                                locale, "DMEG912107", null, ERROR_NO_SELECT_ADDLU_KEY));

                    // キャッシュパーティションが異なり、いずれかが0,1以外の場合
                    }else if (baseLdevBean.getCacheprtNoValue() != subLdevBean.getCacheprtNoValue()
                            && ((baseLdevBean.getCacheprtNoValue() != 0
                            && baseLdevBean.getCacheprtNoValue() != 1)
                            || (subLdevBean.getCacheprtNoValue() != 0
                            && subLdevBean.getCacheprtNoValue() != 1))) {

                        // DMEG912113
                        errors.add(new SNMInputErrorBean(
                                locale, "DMEG912113", null, ERROR_NO_SELECT_ADDLU_KEY));
                    }
                }
            }
        }

        // 入力エラーBeanをrequestにセット
        setInputErrorBean(request, errors);

        // Any error sends the dialog back to the Basic tab, where the sub LDEV list is shown.
        if (errors.isEmpty() == false) {
            // エラーが存在する場合、基本情報タブ表示
            dialogForm.setTabID("Basic");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * 【Override】
     * LDEV拡張/結合ダイアログ（基底クラス）アクション処理
     *
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @return actionForward ActionForward
     * @throws SNMException SNM5 Exception
     */
    @Override
    protected ActionForward doAction(
        ActionMapping mapping, BaseForm form, HttpServletRequest request,
        HttpServletResponse response, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{mapping, form, request, response, locale});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;

        // LDEV番号
        String lun = dialogForm.getLuNo();
        // 確認メッセージ
        String confirmMsg = "";
        // 確認チェックボックスメッセージ
        String checkMessage = "";
        // This stays null if the mode is not 1, 2 or 3. The request attributes are then still set,
        // to empty strings.
        ActionForward aForward = null;

        // 入力エラーが出ている場合
        if (getInputErrorBean(request).isEmpty() == false) {
            // The base dialog processing runs again before the redraw, and no confirmation
            // attributes are set on this path.
            super.doAction(mapping, form, request, response, locale);
            aForward = mapping.findForward("redraw");
        } else {
            // LDEV操作モードにより処理分岐
            switch (dialogForm.getLuChangeMode()) {
            // マルチプルLDEVの追加
            case 1:
                // 選択されたLUNをリクエストに設定(ソートして設定)
                this.setSelectedSubLUN(form, request);

                // 確認メッセージ
                confirmMsg = new MessageFormat(SNMMessageUtil.getMessage("MSG912111", locale)).format(new Object[]{lun});
                // 確認チェックボックスのメッセージ
                checkMessage = SNMMessageUtil.getLabel(LABEL_CONFIRM_CHECK_MSG_ADDLU,locale);
                // This is reached only when checkParam found no errors, so the selection was
                // non-null, and the sorted LUNs are already in the request.
                aForward = mapping.findForward(FORWARD_ADDLU);
                break;

            // マルチプルLDEVの分離(末尾)
            case 2:
                // 切り離すLDEVを取得する
                String subLun = this.getLastSubLU(dialogForm, lun);
                // 確認メッセージ
                String message= SNMMessageUtil.getMessage("MSG912101", locale);
                checkMessage = SNMMessageUtil.getLabel(LABEL_CONFIRM_CHECK_MSG_LASTLU,locale);
                // In the pattern, {0} is the sub LDEV being detached and {1} is the unified LDEV.
                // For example, children ending in 12 on LDEV 5 give the arguments ("12", "5").
                confirmMsg = new MessageFormat(message).format(new Object[]{subLun, lun});
                aForward = mapping.findForward(FORWARD_SEPARATELASTLU);
                break;
            // マルチプルLDEVの分離(全て)
            case 3:
                // 確認メッセージ
                message= SNMMessageUtil.getMessage("MSG912102", locale);
                // This reuses the `message` variable declared in case 2. Switch cases share one
                // scope, and the variable is assigned here before it is used.
                checkMessage = SNMMessageUtil.getLabel(LABEL_CONFIRM_CHECK_MSG_ALLLU,locale);
                confirmMsg = new MessageFormat(message).format(new Object[]{lun});
                aForward = mapping.findForward(FORWARD_SEPARATEALLLU);
                break;
            // For an unknown mode the forward stays null and both messages stay empty.
            default :
                break;
            }

            // 確認ダイアログのメッセージをリクエストに設定
            request.setAttribute("confirmMsg", confirmMsg);
            // 確認チェックボックスのメッセージをリクエストに設定
            request.setAttribute("checkMessage", checkMessage);
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", aForward);
        return aForward;
    }

    /**
     * LDEVの分離における切断先LDEVを取得する
     * @param form ActionForm
     * @param lun LUN
     * @return LDEV番号(切断するLDEV)
     * @throws SNMException SNMException
     */
    private String getLastSubLU(ShowChangeLUCapacityDialogForm form, String lun) throws SNMException {

        // Takes the last entry of the child LUN array that the LUN expansion controller returns,
        // and formats it with DTLogicalUnit.getLuNo. For example, children {5, 9, 12} give the
        // formatted form of 12. The code assumes the array has at least one entry.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "getLastSubLU()", new Object[]{form, lun});

        // Getting locale.
        Locale locale = getLocale(form.getRequest());

        // サブシステムモデルから結合LDEVの取得
        int[] luExChildLUNs = this.getSubsystemModel(form, locale)
                                .getLUNExpansionController(locale).getLUExChildLUNs(
                                UtilityController.convertStringToUIntValue(lun));

        // 切り離し先のLUN取得
        String separateLun = DTLogicalUnit.getLuNo(luExChildLUNs[luExChildLUNs.length - 1]);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLastSubLU()", separateLun);

        return separateLun;
    }

    /**
     * 選択された結合LDEVのLUNをaction内で使用するためセットします。
     * @param form
     * @param request
     * @throws SNMException SNMException
     */
    private void setSelectedSubLUN(BaseForm form, HttpServletRequest request) throws SNMException {
        // Sorts the form's selection array in place before storing it. The sort compares Strings,
        // so the order is lexicographic: {"9", "10"} becomes {"10", "9"}. Callers reach this only
        // after mode-1 validation has passed, so the array is non-null here.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "getLastSubLU()", new Object[]{form, request});

        // 結合LDEVのチェックボックスで選択されたLDEVのLUN
	    String[] subLuns = this.getSubLUListSelectLUN(form);

	    // ソート
	    Arrays.sort(subLuns);

	    // ソートした選択LUを設定する
	    request.setAttribute(KEY_SELECTED_SUB_LUNS, subLuns);

	    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLastSubLU()", void.class);
    }

    /**
     * 【Override】
     * validationエラーがあった場合、画面のタイトル文字列生成
     *
     * @param form BaseForm
     * @param locale Locale
     * @return titleString 画面のタイトル文字列
     */
    @Override
    protected String getTitle(BaseForm form,Locale locale) {
        // The title is the dialog label followed by a space and the LDEV number, for example label
        // + " 0012".
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "getTitle()", new Object[]{form, locale});

        // 設定画面のタイトル
        String titleString =
            SNMMessageUtil.getLabel("groups.luexp.dialog.ShowChangeLUCapacityDialog.dlgtitlearea.title",
                                    locale);

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;

        // LDEV番号
        String lun = dialogForm.getLuNo();

        // タイトル
        titleString += " " + lun;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", titleString);
        return titleString;
    }

    /**
     * 【Override】
     * LDEV拡張/結合ダイアログ（基底クラス）画面が、メイン画面かどうかを判定
     * (メイン画面の場合、true)
     *
     * @return isMainWindowFlg メイン画面かどうか
     */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // This dialog always reports itself as not being the main window.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
}

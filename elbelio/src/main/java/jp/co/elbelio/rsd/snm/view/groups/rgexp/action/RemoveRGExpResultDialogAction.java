/*
 * Cancels a RAID Group expansion and shows what remains on that group. doAction resolves the
 * subsystem from the form's unit name and token, then builds a CancelRGGrowBean for the first
 * selected group number and asks the RAID Group controller to cancel the growth. It then reads the
 * logical units of that same group from the logical unit controller. Those units go into request
 * attributes for the result page, together with a table context sized to their count. The
 * parameter and permission checks only log, and the title appends the sorted target group text
 * when there is any.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CancelRGGrowBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.rgexp.form.RemoveRGExpResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <P>
 * クラス構成：<BR>
 * 　RAIDGroup拡張キャンセル処理(リフレッシュ待たない)Actionクラス<BR>
 * <P>
 */
public class RemoveRGExpResultDialogAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    /**  RAID Group拡張キャンセルダイアログのリソースキー */
    private static final String TITLE_REMOVE_RGEXP = "RemoveRGExpDialog.title";

    /**  RAID Group拡張キャンセルダイアログの結果重複登録情報リストのリソースキー */
    private static final String KEY_RESULT_LIST = "resultList";

    /**
     * Only logs entry and exit; the group number is not checked here before doAction parses it.
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
            new Object[] { request, form });

        // 処理なし

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * Only logs; this class adds no permission check of its own.
     */
    protected void checkPermission(BaseForm form) throws SNMException {
        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
            new Object[] { form });

        // 処理なし

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * Only the first entry of getTargetRGNos is used. Integer.valueOf throws NumberFormatException
     * if that entry is not a decimal integer, and an empty array fails with
     * ArrayIndexOutOfBoundsException before any cancellation is sent.
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        // ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping,
                        form, request, response, locale });

        // ストレージユニット名称を取得
        String unit = form.getUnitName();

        // サブシステムを取得
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
            form.getHssoToken(), unit, locale);

        // ＜処理＞

        // フォームから、キャンセルするRGを取得する。
        int targetRGNoString = Integer.valueOf(((RemoveRGExpResultDialogForm) form)
                .getTargetRGNos()[0]).intValue();

        // キャンセル後のモードを取得
        // true/false
        boolean cancelModeAfter = ((RemoveRGExpResultDialogForm) form).isCancelModeAfter();

        // RG拡張キャンセルBeanを生成
        CancelRGGrowBean cancelRGGrowBean = new CancelRGGrowBean(locale);
        // The parsed group number goes into the bean, and the same number later chooses which
        // logical units are listed.
        cancelRGGrowBean.setRgnum(targetRGNoString);
        // The maintenance-operation flag is always set to true on this path.
        cancelRGGrowBean.setOparationMainte(true);
        // Passes on the posted true/false choice for the mode after cancellation unchanged.
        cancelRGGrowBean.setCancelModeAfter(cancelModeAfter);

        // RG拡張をキャンセル
        subsystemModel.getRAIDGroupController(locale).cancelRGGrow(cancelRGGrowBean, true);

        // 重複登録によるLU情報を取得（リフレッシュ待たない）
        LogicalUnitController luController = subsystemModel.getLogicalUnitController(locale);

        // A new list is filled, so the request attribute holds its own list object and not the one
        // the controller returned.
        List duplicateLUList = new ArrayList();

        // 対象RGのLU情報一覧を登録対象リストに登録
        duplicateLUList.addAll(luController.getLogicalUnits(targetRGNoString));

        // 重複登録リスト
        TableContext tc = TableUtility.getTableContext(null, "RemoveRGExpResultDialogLUList",
            "luNumber");
        // The row count equals the number of logical units found, so a group with no units gives a
        // zero-row table.
        tc.setNumberOfAllRows(duplicateLUList.size());
        // 重複登録リスト(LU情報)を設定
        request.setAttribute("RemoveRGExpResultDialogLUList_TableContext", tc);

        // キャンセル結果情報を設定
        request.setAttribute(KEY_RESULT_LIST, duplicateLUList);

        // 返却フォワード
        ActionForward forward = mapping.findForward("success");

        // ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

        return forward;
    }

    /**
     * Every call returns false, marking this dialog as a separate screen.
     */
    protected boolean isMainWindowFlg() {

        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // RAID Group拡張キャンセルダイアログは、新画面なので、常に「false」
        boolean flg = false;

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(flg));

        return flg;

    }

    protected String getTitle(BaseForm form, Locale locale) throws SNMException {

        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
            new Object[] { form, locale });

        // 返却用の文字列
        String title = SNMMessageUtil.getLabel(TITLE_REMOVE_RGEXP, locale);

        // 対象がある場合、ラベル取得
        String targetTitle = getTargetTitle(sortTargetData(((RemoveRGExpResultDialogForm) form)
                .getTargetRGNos()));
        // 付加情報がある場合のみ区切り文字を付加
        if (!targetTitle.equals("")) {
            // The separator appears only when the target text is non-empty; otherwise the plain
            // dialog label is returned.
            title = title + " - " + targetTitle;
        }

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;

    }

}

/*
 * Prepares the dialog that changes the RAID Group expansion priority. doAction resolves the
 * subsystem from the form's unit name and token and reads the current growth priority from the
 * RAID Group controller. It stores whether growth has priority in the form, so the dialog opens
 * showing the current setting. Nothing on the subsystem is changed here. The parameter and
 * permission checks only log, the window flag is always false, and the title is the fixed dialog
 * label.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.rgexp.form.ShowChangePriorityRGExpDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowChangePriorityRGExpDialogAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    /** RAID Group拡張優先ダイアログのリソースキー */
    private static final String TITLE_CHANGEPRIORITY_RGEXP = "ChangePriorityRGExpDialog.title";

    /**
     * Only logs; the dialog reads no request parameters before it fetches the current priority.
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
     * Reads state only. Any failure while resolving the subsystem or the priority surfaces as
     * SNMException, and every normal return uses the 'success' forward.
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        // ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping,
                        form, request, response, locale });

        // ＜開始処理＞

        // ストレージユニット名称を取得
        String unit = form.getUnitName();

        // サブシステムを取得
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
            form.getHssoToken(), unit, locale);

        // ＜処理＞

        // RG拡張の優先モードを取得
        boolean growPriority = subsystemModel.getRAIDGroupController(locale).getRGGrowPriority().isGrowPriorityGrow();

        // formに格納
        ((ShowChangePriorityRGExpDialogForm) form).setPriorityModeRGExp(growPriority);

        // 返却フォワード
        ActionForward forward = mapping.findForward("success");

        // ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

        return forward;
    }

    /**
     * Returns false on every call, since the dialog is a separate screen.
     */
    protected boolean isMainWindowFlg() {

        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // RAID Group拡張優先ダイアログは、新画面なので、常に「false」
        boolean flg = false;

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(flg));

        return flg;

    }

    /**
     * No target group text is appended, so the title depends only on the locale.
     */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {

        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
            new Object[] { form, locale });

        // 返却用の文字列
        String title = SNMMessageUtil.getLabel(TITLE_CHANGEPRIORITY_RGEXP, locale);

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;

    }

}

/*
 * Handles the choice of a different RAID group in the logical unit creation dialog. It clears
 * every free-area field, the selected and last-selected area numbers, and the free-area table
 * context on the form. It then hands the cleared form to the parent's doAction, which redisplays
 * the dialog.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateLUDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * [RAIDGR選択(RAIDグループ選択（結果ダイアログの選択リスト内使用）)]Action。<br>
 * 
 */
public class ChangeRaidGroupAction extends ShowCreateLogicalUnitsDialogAction {

    private final String CLASS_NM = this.getClass().getName();

    /**
     * 選択されていた空き領域の情報をクリアし、親クラスの処理で再表示する。<br>
     * 
     * @param mapping アクションマッピング情報。
     * @param baseForm ベースフォーム。
     * @param request リクエスト情報。
     * @param response レスポンス情報。
     * @param locale ロケール。
     * 
     * @return アクションフォワード。
     * 
     * @throws SNMException アクション処理失敗。
     */
    protected ActionForward doAction(
        ActionMapping mapping,
        BaseForm baseForm,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
            this.CLASS_NM, "doAction", new Object[] {
                mapping, baseForm, request, response, locale});

        ShowCreateLUDialogForm form = (ShowCreateLUDialogForm) baseForm;

        // The free-area number, capacity, preceding LUN and capacity value all belong to the
        // previously chosen RAID group, so they are cleared before redisplay.
        form.setFreeAreaNo(null);
        form.setFreeAreaCapa(null);
        form.setFreeAreaBeforeLUN(null);
        form.setFreeAreaCapaValue(null);

        // Both the current and the last selected area numbers are reset, so no earlier area
        // selection is carried over to the new group.
        form.setSelectedAreaNo(null);
        form.setLastSelectedAreaNo(null);

        // The free-area table context is reset too.
        form.setFreeAreaTableContext(null);

        // The parent does the rest with the cleared form, and its forward is returned unchanged.
        ActionForward ret = super.doAction(
            mapping, form, request, response, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(
            this.CLASS_NM, "doAction", ret);

        return ret;
    }
}

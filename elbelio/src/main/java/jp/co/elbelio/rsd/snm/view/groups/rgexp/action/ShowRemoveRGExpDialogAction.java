/*
 * Opens the dialog for cancelling a RAID group's expansion (grow). doAction resolves the subsystem
 * model from the form's token and unit name, reads the checked RAID group numbers from the table
 * context, and loads a bean for each one. In maintenance mode with the first group's grow state at
 * 3, it stores the bean list in the request and forwards to "success". Otherwise it hands off to
 * cancelRGExpAction, which cancels growth on the first selected group and forwards to the
 * completion screen. Every caller of getSelectedRGNos rereads the selection from the same form.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CancelRGGrowBean;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.rgexp.form.ShowRemoveRGExpDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * RemoveRGExpダイアログ表示処理を行うクラスです。
 *
 */
public class ShowRemoveRGExpDialogAction extends ProcedureAction {

    /**
     * Holds the runtime class name from getClass(), so a subclass logs under its own name; it is
     * the first argument of every log call here.
     */
    private final String CLASS_NM = this.getClass().getName();
    
    /**
     * ダイアログタイトルを指すメッセージID
     */
    private static final String TITLE_REMOVE_RGEXP = "RemoveRGExpDialog.title";
    
    /**
     * RAIDグループ・テーブルID
     */
    private static final String LIST_RAIDGROUPS_RAIDGROUPS = "RAIDGroups_RAIDGroupsList";

    /**
     * RAIDグループ番号
     */
    private static final String COLUMN_RGNO_ID = "rgNo";

    /**
     * RemoveRGExpConfirmダイアログから参照されるRAID情報データリスト格納キー
     */
    private static final String BEAN_RAIDGROUP_LIST = "rgBeanList";

    /**
     * (non-Javadoc)
     *
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam
     * (javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // Performs no validation and only logs entry and exit, so an empty selection is not
        // rejected here; doAction reads element 0 of the selection and relies on at least one
        // checked row.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] {request, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * (non-Javadoc)
     *
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission
     * (jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] {form});

        /* 権限チェックを行う必要はない */

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * (non-Javadoc)
     *
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction
     * (org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
     *  javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[] {mapping, form, request, response, locale});

        /* ユニット名の取得 */
        String unitName = form.getUnitName();

        /* サブシステムの取得 */
        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), unitName, locale);

        /* RAIDグループ・一覧から選択したRAIDグループナンバーを取得 */
        String[] rgNos = getSelectedRGNos(form);

        /* コントローラの取得 */
        RAIDGroupController con = model.getRAIDGroupController(this.getLocale(request));

        /* RAIDグループ情報の取得 */
        List<RAIDGroupBean> rgBeanList = new ArrayList<RAIDGroupBean>();
        // Resolves every selected number in click order. The first number with no bean aborts the
        // whole action with DMEG800008 before anything is stored in the request or cancelled, so
        // no partial list reaches the next screen.
        for (int i = 0; rgNos.length > i; i++) {
            RAIDGroupBean raidGroupBean = con.getRAIDGroup(StringTools.convertStringToUIntValue(rgNos[i]));
            if (null == raidGroupBean){
                throw new SNMException("DMEG800008");
            }
            rgBeanList.add(raidGroupBean);
        }

        /* 管理モードかつ拡張状態が3の場合 */
        RAIDGroupBean raidGroupBean = rgBeanList.get(0);
        // Only the first bean decides the branch. Example: with groups 4 and 9 selected,
        // maintenance on and group 4 at grow state 3, the success forward is taken whatever group
        // 9 holds. With maintenance off, the cancel path runs regardless of grow state.
        if (form.isMaintenance() && raidGroupBean.getGrowStateValue() == 3) {

            /* 動的な画面制御を行うためにoriginalModeプロパティを設定 */
            /* nullの場合 --> 分散/集約変更前 */
            if (null == ((ShowRemoveRGExpDialogForm)form).getOriginalMode()) {
                ((ShowRemoveRGExpDialogForm)form).setOriginalMode("0");
            }

            /* request領域にSelectedRAIDGroupをセットする */
            request.setAttribute(BEAN_RAIDGROUP_LIST, rgBeanList);
            // The success target is looked up by name in the Struts mapping; the bean list set
            // just before lives in request scope, so it is available to that forward only for this
            // request.
            ActionForward forward = mapping.findForward("success");

            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
            return forward;
        }

        /* RAIDGroupの拡張キャンセル処理 */
        return cancelRGExpAction(mapping, form, request, response, locale);
    }

    /**
     * RAIDグループの拡張キャンセル処理
     *
     * @param mapping
     *            ActionMapping
     * @param form
     *            BaseForm
     * @param request
     *            HttpServletRequester
     * @param response
     *            HttpServletResponse
     * @param locale
     *            Locale
     * @return ActionForward
     * @throws SNMException
     *             SNMException
     */
    protected ActionForward cancelRGExpAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
        // Repeats the model and selection lookup instead of reusing doAction's beans, and gets the
        // controller with the locale argument, whereas doAction passes getLocale(request).
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "cancelRGExpAction()",
                new Object[] {mapping, form, request, response, locale});

        /* ユニット名の取得 */
        String unitName = form.getUnitName();

        /* サブシステムの取得 */
        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), unitName, locale);

        /* コントローラの取得 */
        RAIDGroupController raidGroupController = model.getRAIDGroupController(locale);

        /* 画面で選択されたRAIDグループ番号の取得 */
        String[] rgNo = getSelectedRGNos(form);
        // Uses only the first selected number, parsed with Integer.valueOf. With 5 and 7 selected,
        // only group 5 is cancelled, and a non-numeric key throws NumberFormatException rather
        // than SNMException.
        int selectedRgNo = Integer.valueOf(rgNo[0]);

        /* 拡張キャンセル情報の設定 */
        CancelRGGrowBean cancelRGGrowBean = new CancelRGGrowBean(locale);
        cancelRGGrowBean.setRgnum(selectedRgNo);
        // The flag is set false unconditionally, even when this path is reached in maintenance
        // mode because the grow state was not 3.
        cancelRGGrowBean.setOparationMainte(false);

        // Runs before the completion forward is built, so any exception from the cancel propagates
        // out and the completion screen with MSG310103 is never shown.
        raidGroupController.cancelRGGrow(cancelRGGrowBean, true);

        /* 完了画面遷移させる */
        ActionForward forward =
                resultCompleteAction(mapping, request, SNMMessageUtil.getMessage("MSG310103", locale));
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "cancelRGExpAction()", forward);
        return forward;
    }

    /**
     * (non-Javadoc)
     *
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle
     * (jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] {form, locale});

        String title = SNMMessageUtil.getLabel(TITLE_REMOVE_RGEXP, locale);

        // ターゲットを追加して返す
        String target = getTargetTitle(sortTargetData(getSelectedRGNos(form)));
        // An empty target leaves the bare label; otherwise label and target are joined by " - ",
        // so label T and target X give "T - X".
        if (!target.equals("")) {
            title += " - " + target;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * (non-Javadoc)
     *
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // Fixed at false; nothing in this class changes it.
        boolean flg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", flg);
        return flg;
    }

    /*
     * メソッド名: getSelectedRGNos ( ) 機能: RAIDグループ・一覧から選択したRAIDグループナンバーの取得 引数: form -->
     * ShowRemoveRGExpDialogForm 戻り値: String[] --> RAIDグループ番号 説明: なし
     */
    private String[] getSelectedRGNos(BaseForm form) {

        // Casts to ShowRemoveRGExpDialogForm, so the form must be that class or a subclass such as
        // RemoveRGExpConfirmDialogForm, else ClassCastException. The table is looked up by its
        // list ID with rgNo as the column argument, and every caller uses the returned clicked row
        // keys as RAID group numbers.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSelectedRGNos()", new Object[] {form});

        /* RAIDグループ・一覧の取得し、選択された行の値を取得 */
        String[] rgNos =
                TableUtility.getTableContext(((ShowRemoveRGExpDialogForm)form).getRGTableContext(),
                    LIST_RAIDGROUPS_RAIDGROUPS, COLUMN_RGNO_ID).getCheckCondition().getClickedRowKeys();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSelectedRGNos()", rgNos);
        return rgNos;
    }

}

/*
 * Handles the dialog that sets a unit's valid battery count. checkParam parses the form's setting
 * as an integer and registers an input error when the setting is not a number or is negative.
 * doAction returns the "redraw" forward when an input error is present. Otherwise it resolves the
 * unit's components controller through the subsystem controller, applies the count, and forwards
 * to the completion screen with message MSG210002. getTitle supplies the localized title,
 * checkPermission does nothing, and isMainWindowFlg reports a parent that is not the main window.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowBatteriesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ChangeBatteryNumberResultDialogAction.java
 * <p>
 * バッテリ数変更ダイアログアクションクラス
 * </p>
 *
 */
public class ChangeBatteryNumberResultDialogAction extends ProcedureAction {

    // クラス名
    private final String CLASS_NAME = this.getClass().getName();

    /**
     * Label key for the dialog title, resolved for each locale in getTitle.
     */
    private static final String TITLE_KEY = "Components.ChangeBatteryNumberDialog.Title";

    /**
     * 引数の妥当性をチェックします。
     * <p>
     *
     * @param req リクエスト
     * @param f フォーム
     * @throws SNMException IsNM2で例外が発生した場合
     */
    @Override
    protected void checkParam(HttpServletRequest req, BaseForm f) throws SNMException {

        // エラーリストを作成
        List errorList = new ArrayList();
        // 各フォームデータに変換
        ShowBatteriesForm form = (ShowBatteriesForm) f;

        // Locale read from the request, used to localize the error entry.
        Locale l = getLocale(req);
        // -1 is the sentinel for a failed parse, so non-numeric text lands in the same error
        // branch as negative input: "abc" stays -1 and is an error, "-2" is an error, "0" passes.
        int batteryNumber = -1;
        try {
            batteryNumber = Integer.parseInt(form.getSettingBatteryNumber());
        } catch (NumberFormatException e) {
            // 数値でない場合は-1のままエラーとする
        }
        // Zero is accepted and no upper bound is checked here; the error list is registered only
        // when this test fails.
        if (batteryNumber < 0) {
            // エラーリストにエラー内容を追加
            // 0未満ならエラー
            errorList.add(new SNMInputErrorBean(l, "DMEG210001", null,
                    "Components.ChangeBatteryNumberDialog.Label.Setting"));
            // 入力エラーリストを登録
            setInputErrorBean(form.getRequest(), errorList);
        }
    }

    /**
     * 実行権限チェック
     *
     * @param f フォーム
     * @exception SNMException 権限がない場合
     */
    @Override
    protected void checkPermission(BaseForm f) throws SNMException {
    }

    /**
     * 処理を実行する。
     * <p>
     *
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @exception SNMException 例外
     * @return ActionForward
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        final String METHOD_NAME = "doAction";
        Object[] params = { mapping, form, request, response, locale };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, METHOD_NAME, params);

        // 入力エラーがある場合
        if (getInputErrorBean(request) != null) {
            // A registered input error sends the user back to the dialog before the setting is
            // parsed again below, so the parse at the update only sees text that passed
            // checkParam.
            return mapping.findForward("redraw");
        }

        // 各フォームデータに変換
        ShowBatteriesForm f = (ShowBatteriesForm) form;

        // 有効バッテリ数を設定する
        SubsystemController subsystemCtrl = SubsystemController.getInstance();
        // The unit is chosen by the form's token and unit name; both lookups use the locale passed
        // to doAction.
        ComponentsController ctrl = subsystemCtrl.getSubsystemModel(f.getHssoToken(),
                f.getUnitName(), locale).getComponentsController(locale);
        // The string is parsed a second time rather than reusing checkParam's value, which that
        // method kept in a local variable.
        ctrl.setValidBatteryCount(Integer.parseInt(f.getSettingBatteryNumber()));

        // 完了画面に遷移
        ActionForward forward = resultCompleteAction(mapping, request, SNMMessageUtil.getMessage(
                "MSG210002", locale));
        // The completion forward built above is logged as the result.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NAME, forward);
        return forward;
    }

    /**
     * ダイアログの表題名を返します。
     *
     * @param form BaseForm
     * @param locale Locale
     * @return タイトル
     * @exception SNMException 例外
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        final String METHOD_NAME = "getTitle";
        Object[] params = { form, locale };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, params);

        // Looked up fresh on each call; the form is not consulted.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, title);
        return title;
    }

    /**
     * 親ウィンドウがメインウィンドウの場合はtrue、そうでない場合はfalseを返します。
     * <p>
     *
     * @return true： メインウィンドウ
     */
    @Override
    protected boolean isMainWindowFlg() {
        // False: this dialog's parent is not the main window.
        return false;
    }
}

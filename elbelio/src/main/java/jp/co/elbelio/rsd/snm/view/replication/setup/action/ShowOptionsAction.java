/*
 * Builds the options summary screen for one storage unit. It reads whether a licensed feature is
 * enabled and the current cycle time settings, turns them into display values and forwards to
 * "success". checkParam and checkPermission only log. doAction gets the SubsystemModel from the
 * session token and unit name, then asks its option license controller and its replication
 * controller for current values. It stores those values, the screen identifiers and the summary
 * page path as request attributes. getTitle supplies the breadcrumb label, and isMainWindowFlg
 * places the screen in the main window.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.TrueCopyExtendedDistanceOptionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowOptionsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 機能名 ：ShowOptionsAction <br>
 *
 * <p>
 * [機能] : ShowOptionsAction <br>
 * </p>
 */
public class ShowOptionsAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    // ----ページのタイトル
    /** ページのタイトル */
    private static final String TITLE_Options = "Options.title";

    // ----実行対象画面情報
    /** ページＩＤ */
    private static final String VIEW_ID = "showOptions";

    /** グループID */
    private static final String GROUP_ID = "Setup";

    /** アクションURL */
    private static final String ACTION_URL = "/showOptions.do";

    /** ヘルプＩＤ */
    private static final String HELP_ID = "SNM2_cs_options";

    /** サマリーレポートURL */
    private static final String SUMMARY_URL = "/jsp/replication/setup/summary/OptionsOptions.jsp";


    /**
     * 入力パラメタの検査を行います。
     *
     * @param request  コンテキスト
     * @param form  フォーム
     * @throws SNMException 例外が発生した場合
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // ------- メソッド開始DEBUGログを出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

        // 入力検査は何も行わない

        // ------- メソッド終了DEBUGログを出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }


    /**
     * 当操作を行うユーザーが実行する権限があるかどうかの検査を行います。
     *
     * @param form   フォーム
     */
    @Override
    protected void checkPermission(BaseForm form) {

        // ------- メソッド開始DEBUGログを出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

        // 権限検査は何も行わない

        // ------- メソッド終了DEBUGログを出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }


    /**
     * 業務処理を行い、フォワード先を返します。
     *
     * @param mapping マップ
     * @param form  フォーム
     * @param request  コンテキスト
     * @param response  レスポンス
     * @param locale  ロケール
     *
     * @return  フォワード
     *
     * @throws SNMException 例外が発生した場合
     */
    @Override
    protected ActionForward doAction (ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

        // ------- メソッド開始メッセージログを出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{
                mapping, form, request, response, locale});

        // ---- 処理
        // actionFormのキャスト
        ShowOptionsForm thisForm = (ShowOptionsForm) form;

        // unitNameの取得

        String unitName = thisForm.getUnitName();
        // SubsystemModelのインスタンスを取得
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),
                unitName, locale);

        // The license controller and the labels use the locale argument, while the replication
        // controller below is created with getLocale(request).
        OptionLicenseController optionLicenseController = subsystemModel.getOptionLicenseController(locale);
        // -1 is only a starting value; the if/else always replaces it with 1 or 0.
        int simpleDR = -1;
        // 1 means enabled and 0 disabled; the number is passed on as a string in the "isSA800"
        // attribute.
        if (optionLicenseController.isEnableSimpleDR()) {
            simpleDR = 1;
        } else {
            simpleDR = 0;
        }

        //最新情報取得
        ReplicationController replicationController = subsystemModel.getReplicationController(
                getLocale(request));
        // Settings are read from the subsystem on every request, not taken from the form, so the
        // summary shows current values.
        TrueCopyExtendedDistanceOptionBean trueCopyExtendedDistanceOptionBean = replicationController.getTrueCopyExtendedDistanceOptionInfo();
        // The cycle time is passed through as a raw int, with no unit conversion or range check.
        int cycleTime = trueCopyExtendedDistanceOptionBean.getCycleTime();
        String cycleTimeMessage;
        // The "false" label is the default; only a true flag from the bean swaps in the "true"
        // label, so exactly one of the two fixed labels is shown.
        cycleTimeMessage = SNMMessageUtil.getLabel("EditOptionsDialog.cycleTimeMessage.false", locale);
        if (trueCopyExtendedDistanceOptionBean.getCycleTimeMessage()) {
            cycleTimeMessage = SNMMessageUtil.getLabel("EditOptionsDialog.cycleTimeMessage.true", locale);
        }

        // ----サマリレポート操作用
        request.setAttribute("isSA800", Integer.toString(simpleDR));
        request.setAttribute("CycleTimeMessage", cycleTimeMessage);
        // Boxed as an Integer because request attributes hold objects.
        request.setAttribute("CycleTime", new Integer(cycleTime));

        // ---- JSP出力用表示用データ
        // ------- 画面情報
        request.setAttribute("SNMViewID", VIEW_ID);
        // These are the same screen-info attribute keys that the other list screens in this
        // package set.
        request.setAttribute("SNMGroupID", GROUP_ID);
        request.setAttribute("SNMHelpID", HELP_ID);
        request.setAttribute("SNMActionURL", ACTION_URL);
        // ------- サマリーレポート用
        request.setAttribute("SNMSummaryURL", SUMMARY_URL);

        // The forward is looked up by name in the Struts mapping; findForward returns null if
        // "success" is not configured.
        return mapping.findForward("success");
    }


    /**
     * 当画面タイトル(パンくずリストの部分)を返します。
     *
     * @param form   フォーム
     * @param locale ロケール
     *
     * @return タイトル
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        // ------- メソッド開始DEBUGログを出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

        // 当タイトルの取得
        String rtnTitle = SNMMessageUtil.getLabel(TITLE_Options, locale);

        // ------- メソッド終了DEBUGログを出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", rtnTitle);

        // The label key is fixed, so the title is the same for every unit and form.
        return rtnTitle;
    }


    /**
     * 当画面がメインウィンドウとして表示する画面か否か
     * @return true:メインウィンドウ、false:サブウィンドウ
     */
    @Override
    protected boolean isMainWindowFlg() {
        // ------- ログの出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // ------- 処理

        // メインウィンドウの場合はtrue
        boolean result = true;

        // ------- ログの出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(result));

        // true shows this screen in the main window, while the edit dialog actions return false.
        return result;
    }

}

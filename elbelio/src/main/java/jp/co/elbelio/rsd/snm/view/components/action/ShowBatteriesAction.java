/*
 * Builds the Components > Batteries page: it resolves the subsystem model for the unit named in
 * the form, gathers battery beans into one list for a table, and puts that list, a table context
 * and a button flag into request attributes before forwarding to "success". Of the ProcedureAction
 * hooks it overrides, only doAction does work beyond logging. getTitle resolves a localized label
 * and isMainWindowFlg reports that the page belongs in the main window. Nothing but constants is
 * kept between requests.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.TrayPartsBatteryBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowBatteriesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 画面＞Components＞Batteries画面のアクションクラスです。
 */
public class ShowBatteriesAction extends ProcedureAction {

    /**
     * クラス名
     */
    private final String CLASS_NAME = this.getClass().getName();

    /**
     * 検索タイトル
     */
    private static final String TITLE_KEY = "Batteries.title";

    /**
     * メインウインドウで表示するか
     */
    private static final boolean MAIN_WINDOW = true;

    /**
     * Batteriesから開けるページ名（リストページ）
     */
    private static final String LIST_BATTERIES_BATTERIES = "Batteries_BatteriesList";

    /**
     * テーブルコンテキスト
     */
    private static final String KEY_TABLE_BATTERIES = "batteries_TableContext";

    /**
     * Batteriesのデフォルトソートカラム
     */
    private static final String BATTERIES_DEFAULT_SORT_COLUMN_ID = "battery";

    /**
     * Batteries一覧
     */
    private static final String KEY_BEANLIST_BATTERIES = "batteriesBeans";

    /**
     * バッテリー個数変更ボタン有効フラグ
     */
    private static final String KEY_HAS_CHANGE_BATTERY_NUMBER_BUTTON = "hasChangeBatteryNumberButton";

    /*
     * (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest,
     * jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkParam(HttpServletRequest httpServletRequest, BaseForm form) {

        // Logs entry and exit only; no parameter is checked here, so nothing in this method
        // rejects a request.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] {
                form, httpServletRequest });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /*
     * (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkPermission(BaseForm form) {

        // Logs entry and exit only; no permission condition is tested here.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] {
            form
        });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

    /*
     * (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org.apache.struts.action.ActionMapping,
     * jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest,
     * javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", new Object[] {
                mapping, form, request, response, locale });

        // The cast requires the mapping to supply a ShowBatteriesForm; any other BaseForm subtype
        // throws ClassCastException at this point.
        ShowBatteriesForm batteriesForm = (ShowBatteriesForm)form;

        // サブシステムクラス取得
        SubsystemController subsystemController = SubsystemController.getInstance();
        // The form's token, unit name and locale select the subsystem model, and every controller
        // used below is taken from that model with the same locale.
        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(form.getHssoToken(),
                form.getUnitName(), locale);
        // テーブルコンテキスト生成or取得
        TableContext tableContext = TableUtility.getTableContext(batteriesForm
                .getBatteriesTableContext(), LIST_BATTERIES_BATTERIES, BATTERIES_DEFAULT_SORT_COLUMN_ID);
        // 状態が0以外のBatteriesとAdditionalBatteriesのリスト
        List<TrayPartsBatteryBean> list = new ArrayList<TrayPartsBatteryBean>();
        ComponentsController componentsController = subsystemModel.getComponentsController(locale);
        // Regular batteries are filtered so that a bean whose parts status is 0 is left out; for
        // example, statuses 1, 0, 2, 0 keep only the first and third beans.
        List<TrayPartsBatteryBean> trayPartsBatteryBeanList = (List<TrayPartsBatteryBean>) componentsController.getBatteryList();
        for (TrayPartsBatteryBean bean : trayPartsBatteryBeanList) {
            if (bean.getPartsStatus() != 0) {
                list.add(bean);
            }
        }

        // Additional batteries are appended after the filtered ones with no status check, so
        // regular batteries come first in the table; with the example above plus 2 additional
        // beans, the list holds 4 rows.
        List<TrayPartsBatteryBean> additionalBatteryList = (List<TrayPartsBatteryBean>) componentsController.getAdditionalBatteryList();
        list.addAll(additionalBatteryList);
        // The total row count is set from the merged list, so the table context matches this
        // request's data rather than any count the stored context carried before.
        tableContext.setNumberOfAllRows(list.size());

        // 画面表示
        request.setAttribute(KEY_BEANLIST_BATTERIES, list);
        // Renaming either attribute key needs matching changes wherever these request attributes
        // are read.
        request.setAttribute(KEY_TABLE_BATTERIES, tableContext);

        // バッテリー個数変更ボタン有効フラグ設定
        boolean hasChangeBatteryNumberButton = !subsystemModel.getUnitInformationController(locale).getUnitInformation().isSA() && form.isMaintenance();
        // The change-number button is enabled only when the unit information's isSA() is false and
        // the form is in maintenance. For example, isSA() false with maintenance true gives true;
        // any other combination gives false.
        request.setAttribute(KEY_HAS_CHANGE_BATTERY_NUMBER_BUTTON, new Boolean(hasChangeBatteryNumberButton));

        // Only the "success" forward is returned; an SNMException from the controller calls above
        // propagates before this point.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
        return forward;
    }

    /*
     * (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
     * java.util.Locale)
     */
    /** {@inheritDoc} */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] {
                form, locale });

        // The title is the label stored under TITLE_KEY, resolved for the given locale.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        return title;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[] {
        });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", Boolean
                .toString(MAIN_WINDOW));
        // Always true, so this page opens in the main window, unlike the change-number dialog,
        // which returns false.
        return MAIN_WINDOW;
    }
}

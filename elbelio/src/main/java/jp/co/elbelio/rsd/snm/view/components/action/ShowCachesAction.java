/*
 * Builds the Components > Caches page: it resolves the subsystem model for the unit in the form,
 * reads the cache list from its components controller, and puts the list and a table context into
 * request attributes before forwarding to "success". The flow follows the batteries page but
 * passes the list through unfiltered and sets no button flag. checkParam and checkPermission only
 * log, getTitle resolves a localized label, and isMainWindowFlg reports the main window.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowCachesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 画面＞Components＞Caches画面のアクションクラスです。
 */
public class ShowCachesAction extends ProcedureAction {

    /**
     * クラス名
     */
    private final String CLASS_NAME = this.getClass().getName();

    /**
     * 検索タイトル
     */
    private static final String TITLE_KEY = "Caches.title";

    /**
     * メインウインドウで表示するか
     */
    private static final boolean MAIN_WINDOW = true;

    /**
     * Cachesから開けるページ名（リストページ）
     */
    private static final String LIST_CACHES_CACHES = "Caches_CachesList";

    /**
     * テーブルコンテキスト
     */
    private static final String KEY_TABLE_CACHES = "caches_TableContext";

    /**
     * Cachesのデフォルトソートカラム
     */
    private static final String CACHES_DEFAULT_SORT_COLUMN_ID = "cache";

    /**
     * Caches一覧
     */
    private static final String KEY_BEANLIST_CACHES = "cachesBeans";

    /*
     * (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest,
     * jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkParam(HttpServletRequest httpServletRequest, BaseForm form) {

        // Logs entry and exit only; no parameter is checked.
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

        // Logs entry and exit only; no permission condition is tested.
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

        // Requires a ShowCachesForm; any other BaseForm subtype fails this cast with
        // ClassCastException.
        ShowCachesForm cachesForm = (ShowCachesForm)form;

        // サブシステムクラス取得
        SubsystemController subsystemController = SubsystemController.getInstance();
        // The form's token, unit name and locale select the subsystem model whose components
        // controller supplies the cache data.
        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(form.getHssoToken(),
                form.getUnitName(), locale);
        // テーブルコンテキスト生成or取得
        TableContext tableContext = TableUtility.getTableContext(cachesForm
                .getCachesTableContext(), LIST_CACHES_CACHES, CACHES_DEFAULT_SORT_COLUMN_ID);
        // Every cache bean is shown: the list is not filtered, and its element type stays
        // unchecked as List<?>. An empty list yields a table with zero rows.
        List<?> list = subsystemModel.getComponentsController(locale).getCacheList();
        // The total row count comes from this request's list, so three caches give a count of 3
        // whatever count the stored context held.
        tableContext.setNumberOfAllRows(list.size());

        // 画面表示
        request.setAttribute(KEY_BEANLIST_CACHES, list);
        // Renaming either attribute key needs matching changes wherever these request attributes
        // are read.
        request.setAttribute(KEY_TABLE_CACHES, tableContext);

        // Only the "success" forward is used; failures surface as SNMException thrown by the calls
        // above.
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
        // Always true, so the Caches page is shown in the main window.
        return MAIN_WINDOW;
    }
}

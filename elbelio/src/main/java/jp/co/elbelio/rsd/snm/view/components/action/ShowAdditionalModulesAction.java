/*
 * Prepares the "Adding multiple modules" dialog, which lists a unit's additional batteries.
 * doAction resolves the unit's components controller from the form's token and unit name, then
 * copies the battery list into a new list stored as "listItems". It disables the reduce-battery
 * button when that list is empty. It then builds a table context from the form's saved context,
 * the list name and the default sort column, and sizes it to the row count. Finally it sets the
 * six common view parameters and returns "success". The parameter and permission checks only log,
 * the title comes from a label key, and the parent window is reported as the main window.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowAdditionalModulesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *<p>
 * Adding multiple modulesダイアログを表示するアクション。
 *</p>
 *
 */
public class ShowAdditionalModulesAction extends ProcedureAction {
	//クラス名
	private final String CLASS_NAME = this.getClass().getName();
	/** メインウィンドウがどうか */
	private static final boolean MAIN_WINDOW = true;
	/** タイトル */
	private static final String TITLE_KEY = "AdditionalModules.title";
    /** table要素名 */
    private static final String LIST_NAME = "AdditionalModulesList";
    /** table ソートカラムID*/
    private static final String DEFAULT_SORT_COLUMN_ID = "additionalModule";

	/**
	 * Request attribute names under which doAction publishes the rows, the table context and the
	 * reduce-button flag.
	 */
	private static final String LIST_ITEMS_ATTR_KEY = "listItems";
    private static final String TABLE_CONTEXT_ATTR_KEY = "tableContext";
    private static final String KEY_DISABLE_REDUCE_BATTERY_BUTTON = "disableReduceBatteryButton";

	/** レポート認識用View ID */
	private static final String COMMON_JSP_PARAM_VIEW_ID = "ShowAdditionalModules";
	/** レポート認識用Group ID */
	private static final String COMMON_JSP_PARAM_GROUP_ID = "Components";
	/** アクションURL */
	private static final String COMMON_JSP_PARAM_ACTION_URL = "/showAdditionalModules.do";
	/** ヘルプID */
	private static final String COMMON_JSP_PARAM_HELP_ID = "SNM2_addlmod";
	/** レポートURL */
	private static final String COMMON_JSP_PARAM_REPORT_URL = "/jsp/components/list/AdditionalModulesAdditionalModulesList.jsp";
	/** 画面更新用リフレッシュ処理再定義クラス名 */
	private static final String COMMON_JSP_PARAM_REFRESH_CLASS = "RefreshTrayParts";

    /**
     * 引数の妥当性をチェックします。<br>
     * @param form フォーム
     * @param request リクエスト
     * @throws SNMException IsNM2で例外が発生した場合
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // No validation is done; void.class is logged as the result.
        final String METHOD_NAME = "checkParam";
    	Object[] params = { form, request };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, params);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, void.class);
    }

    /**
     * 実行権限チェックを行います。
     * @param form フォーム
     * @throws SNMException IsNM2で例外が発生した場合
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        // No permission test is made; void.class is logged as the result.
        final String METHOD_NAME = "checkPermission";
    	Object[] params = { form };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, params);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, void.class);
    }


    /**
     * 処理を実行します。
     *
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @return ActionForward
     * @exception SNMException 例外
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form, 
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {
        final String METHOD_NAME = "doAction";
        Object[] params = { mapping, form, request, response, locale };
        
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, METHOD_NAME, params);
        ActionForward forward = null;
        
        ShowAdditionalModulesForm f = (ShowAdditionalModulesForm) form;
        SubsystemController subsystemCtrl = SubsystemController.getInstance();
        // The same form fields, the token and the unit name, select the unit as in the battery
        // count dialog.
        ComponentsController  ctrl = subsystemCtrl.getSubsystemModel(f.getHssoToken(), f.getUnitName(), locale).getComponentsController(locale);
        
        /* adding multiple modules Dialog. */
        List list = new ArrayList();
        List additionalList = ctrl.getAdditionalBatteryList();
        // The controller's list is copied into a new ArrayList, so adding or removing entries in
        // the request's list leaves the controller's list as it was.
        list.addAll(additionalList);
        // After the rows are stored, the next step flags the reduce-battery button as disabled
        // when size <= 0. Zero batteries give TRUE, disabling the button; 3 batteries give FALSE.
        request.setAttribute(LIST_ITEMS_ATTR_KEY, list);

        /* ***************************************************************
        * コントロールセット
        * ****************************************************************/
        //削除可能設定:削除可能なバッテリーが存在するかどうかで判断する(Modify the reduce battery)
        request.setAttribute(KEY_DISABLE_REDUCE_BATTERY_BUTTON, new Boolean(additionalList.size() <= 0));

        // テーブルコンテキスト
        TableContext tablecontext = TableUtility.getTableContext(f.getAdditionalModulesTableContext(), 
                                                                 LIST_NAME, 
                                                                 DEFAULT_SORT_COLUMN_ID);
        // The total row count is always set from the current list, whatever context the form
        // carried; 3 batteries give 3 rows.
        tablecontext.setNumberOfAllRows(list.size());
        // The context is published under "tableContext" together with the rows.
        request.setAttribute(TABLE_CONTEXT_ATTR_KEY, tablecontext);
    

		/* スーパークラスのcommon.jspで参照される共通パラメータ */
		request.setAttribute("SNMActionURL",COMMON_JSP_PARAM_ACTION_URL);
		// Besides the action URL, these describe the screen by group "Components", help ID,
		// refresh class "RefreshTrayParts", report JSP and view ID "ShowAdditionalModules".
		request.setAttribute("SNMGroupID",COMMON_JSP_PARAM_GROUP_ID);
		request.setAttribute("SNMHelpID",COMMON_JSP_PARAM_HELP_ID);
		request.setAttribute("SNMRefreshClass",COMMON_JSP_PARAM_REFRESH_CLASS);
		request.setAttribute("SNMReportURL",COMMON_JSP_PARAM_REPORT_URL);
		request.setAttribute("SNMViewID",COMMON_JSP_PARAM_VIEW_ID);
		

        // Always "success"; doAction has no error or redraw branch.
        forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NAME, forward);
        return forward;
    }

	/**
	 * ダイアログの表題名を返します。<br>
	 * @param form Form-bean
	 * @param locale Locale
	 * @return タイトル
	 * @exception SNMException エラー発生時
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        final String METHOD_NAME = "getTitle";
    	Object[] params = { form, locale };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, params);

        // The title is resolved for the given locale on every call.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, title);
		return title;
	}

	/**
	 * 親ウィンドウがメインウィンドウの場合はtrueにする。
	 *
	 * @return true
	 */
	@Override
	protected boolean isMainWindowFlg() {
        final String METHOD_NAME = "isMainWindowFlg";
        Object[] params = new Object[0];
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, params);
        
        // Converted to a string only for the log entry; the boolean constant itself is returned.
        String isMainWin = Boolean.toString(MAIN_WINDOW);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, isMainWin);
		return MAIN_WINDOW;
	}
}

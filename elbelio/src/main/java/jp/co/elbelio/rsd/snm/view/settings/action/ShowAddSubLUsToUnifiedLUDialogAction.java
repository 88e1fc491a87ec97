/*
 * Shows the dialog that lists logical units which can be added as sub LUs to a unified LU, given
 * that unified LU's number from the form. doAction hands all preparation to doActionHelper, then
 * forwards to success. The helper looks up the subsystem and the unified LU and gets the candidate
 * LU list. It then runs the filter's init and filtering steps, sets the total row count, sorts,
 * pages, and stores the page and related values in the request. checkParam and checkPermission
 * only log, and the title inserts the unified LU number into a label.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.DataPoolLogicalUnitComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.AddSubLUsToUnifiedLUDialogSubLUsListFilter;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.SelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAddSubLUsToUnifiedLUDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 統合LU新規作成(子LU追加)ダイアログを表示するアクションクラスです.
 */
public class ShowAddSubLUsToUnifiedLUDialogAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** Unified LU ID for title */
    protected static final String TITLE_ID = "AddSubLUsToUnifiedLUDialog.title";
    
    /** TABLE ID for リスト */
    protected static final String LU_TABLE_ID = "AddSubLUsToUnifiedLUDialogSubLUsList";
    
    /** Sub LUS リスト用TableContextコンテキストキー名. */
    protected static final String LU_CONTEXT_ID = "subLUsTableContext";
    
    /** Sub LUS リスト用TableContext初期ソート用キー. */
    protected static final String LU_DEFAULT_SORT_KEY = "luNumber";
    
    /** フィルタリング遷移URLキー */
    private static final String KEY_FILTERING_ACTION_URL
        = LU_TABLE_ID + "_FilteringActionUrl";
     
    /**
     * パラメータチェックを行います. パラメータとして渡された リクエストの内容をチェックします.
     * エラーがあった場合、SNMExceptionがthrowされます。
     * 
     * @param request
     *            リクエストオブジェクト
     * @param form
     *            actionForm
     * @throws SNMException
     *             SNM用Exception
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {
        // Only logs entry and exit; no parameter is validated here.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", 
            new Object[]{request,form});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", 
            void.class);
    }

    /**
     * 権限のチェックを行います.
     * 
     * @param form
     *            actionForm
     * @throws SNMException
     *             SNM用Exception
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        // Only logs entry and exit; no permission check is made here.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkPermission()",new Object[]{form});
            
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "checkPermission()", void.class);
    }
    
    /**
     * アクションの実行処理を行います.
     * 
     * @param mapping
     *            ActionMapping
     * @param form
     *            ActionForm
     * @param request
     *            HttpServletRequest
     * @param response
     *            HttpServletResponse
     * @param locale 
     *            ロケール
     * @throws SNMException 
     *            SNMException
     * @return "success"のforward
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, 
        BaseForm form, HttpServletRequest request,
        HttpServletResponse response, Locale locale)
            throws SNMException {
                
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
            "doAction()", new Object[]{mapping,form,request,response,locale});
        
        // All data preparation is in doActionHelper, which is protected so a subclass can override
        // it without changing the forward.
        doActionHelper(mapping, form, request, response, locale);
        // 成功のforward. ("success")
        ActionForward afd = mapping.findForward("success");
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
            "doAction()", afd);
        
        return afd;
    }
    
    /** (doAction()ヘルパー メソッド) 
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @param locale 
     * @throws SNMException  */
    protected void doActionHelper(ActionMapping mapping, 
        BaseForm form, HttpServletRequest request,
        HttpServletResponse response, Locale locale)
            throws SNMException {
        
        //== [0] SubsystemおよびUnifiedLU用Modelを取得する ==
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
            form.getHssoToken(), form.getUnitName(), locale);
        ShowAddSubLUsToUnifiedLUDialogForm addSubLUsDialogForm = 
            (ShowAddSubLUsToUnifiedLUDialogForm)form;
        // The LU number text is converted for the controller lookup, while the unchanged string is
        // used for the title and the unifiedLUN attribute.
        int unifiedLUNumber = StringTools.convertStringToUIntValue(addSubLUsDialogForm.getUnifiedLUN());

        LogicalUnitBean unifiedLU = 
            subsystemModel.getLogicalUnitController(locale).getLogicalUnit(unifiedLUNumber);
        
        //== [1] Table 情報の更新 ==
        TableContext subLUTableContext = TableUtility.getTableContext(
            addSubLUsDialogForm.getSubLUsTableContext(),
            LU_TABLE_ID, LU_DEFAULT_SORT_KEY);
        
        // The filter is bound to the sub LU table context and the request.
        AddSubLUsToUnifiedLUDialogSubLUsListFilter filter = 
            new AddSubLUsToUnifiedLUDialogSubLUsListFilter(
                subLUTableContext, locale, request);

        // The init action runs before filtering is applied below.
        filter.executeInitAction();

        List accessPathLUList = null;
        // Candidate LUs come from SelectorForEachFunction for the unified LU case; the null above
        // is overwritten at once.
        accessPathLUList = SelectorForEachFunction.getLUListforUnifiedLU(subsystemModel, locale);
        
        // フィルタリング.
        accessPathLUList = filter.executeFilteringAction(accessPathLUList);
        // 総Row数の設定
        subLUTableContext.setNumberOfAllRows(accessPathLUList.size());
        // ソート.
        Collections.sort(accessPathLUList, 
            new DataPoolLogicalUnitComparator(subLUTableContext.getSortCondition()));
        
        // ページコントロールユーティリティの生成.
        PageControllUtility pageController = 
            new PageControllUtility(subLUTableContext.getPageCondition(),
                accessPathLUList);
        // Pageの設定
        subLUTableContext.setPageCondition(pageController.getPageCondition());
        // PageControll対象となるリストの取得
        List subLUPage = pageController.getViewList();
        
        //== [2] Requestスコープに情報をセットする ==
        request.setAttribute("unifiedLUN", addSubLUsDialogForm.getUnifiedLUN());
        request.setAttribute("unifiedLU", unifiedLU);
        request.setAttribute(LU_CONTEXT_ID, subLUTableContext);
        request.setAttribute("LogicalUnitBean", subLUPage);
        request.setAttribute(KEY_FILTERING_ACTION_URL, filter.getFilteringActionUrl());
    }
    
    /**
     * タイトルを取得します.
     * <p>
     *
     * @param locale
     *            ロケール
     * @param 	form ActionForm
     * @return タイトル
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", 
            new Object[]{form,locale});
            
        ShowAddSubLUsToUnifiedLUDialogForm addSubLUsDialogForm = 
            (ShowAddSubLUsToUnifiedLUDialogForm)form;
        String title = SNMMessageUtil.getLabel(TITLE_ID, locale);
        // MessageFormat fills any {0} in the label with the unified LU number string from the
        // form, following MessageFormat's quoting rules for apostrophes.
        title = new MessageFormat(title).format(new Object[]{
            addSubLUsDialogForm.getUnifiedLUN()});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }
    
    
    /**
     * メインフレームまたは、サブフレームに表示しているかのフラグを返します.
     * <p>
     * 
     * @return true: メインフレーム又はウィンドウの場合, 
     *         false: 上記以外の場合
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // Always false, so this dialog is treated as not shown in the main frame or window.
        boolean mainwindowflg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, 
            "isMainWindowFlg()", new Boolean(mainwindowflg));
        return mainwindowflg;
    }
    
}

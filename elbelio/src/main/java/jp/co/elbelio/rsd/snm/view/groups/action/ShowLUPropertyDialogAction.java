/*
 * Serves the logical unit property dialog. It loads the property data of one LU and then,
 * depending on the selected tab, adds either a cache partition flag or a filtered, sorted and
 * paged list of the sub-LUs that make up an expanded LU, all as request attributes for the view.
 * doAction does the work, while checkParam and checkPermission only log. getTitle joins a label
 * with the target LUN, and isMainWindowFlg marks the screen as a sub-window. The property bean is
 * fetched and checked before the tab branch, so a missing bean fails both tabs the same way.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitPropertyBean;
import jp.co.elbelio.rsd.snm.bean.ViewSubLogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.SubLogicalUnitBeanComparator;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.UnifiedLUSubLUsFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowLUPropertyDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 論理ユニットのプロパティを表示するクラスです。
 * 
 * 
 */
public class ShowLUPropertyDialogAction extends ProcedureAction {

    /**
     * Runtime class name used as the logger source in every log call of this class.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** 論理ユニットの Bean のキーです。 */
    private static final String LU_BEAN = "unifiedLU";

    /** 利用者が使用する論理ユニット(SubLU含む)リストのキーです。 */
    private static final String LIST_LUS_LUS = "UnifiedLUSubLUsList";

    /** テーブルコンテキストのキーです。 */
    private static final String KEY_TABLE_LUS = LIST_LUS_LUS + "_" + "TableContext";

    /** LU Beanのキーです。 */
    private static final String BEAN_LUSLIST = "UnifiedLogicalUnitBean";

    /** フィルタリングアクションのURLのキーです。 */
    private static final String KEY_FILTERING_ACTION_URL = "LUPropertySubLUsList"
            + "_FilteringActionUrl";

    /** ソート条件のキーです。 */
    private static final String KEY_SORT_CONDITION = "SequenceNum";

    /** タブ(プロパティ)です。 */
    private static final String TAB_PROPERTY = "Property";

    // メソッド

    /**
     * パラメータをチェックします。
     * 
     * @param request Request クラスオブジェクト
     * @param baseForm Formクラスオブジェクト
     * @throws SNMException 例外
     * 
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm)
            throws SNMException {

        // No parameter validation happens here; the method only records entry and exit.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam",
                new Object[]{request, baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
    }

    /**
     * 権限をチェックします。
     * 
     * @param baseForm Formクラスオブジェクト
     * @throws SNMException 例外
     * 
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {

        // No permission check is performed; only entry and exit are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission",
                new Object[]{baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);
    }

    /**
     * ActionForward にレスポンス情報を出力します。
     * 
     * @param mapping ActionMapping クラスオブジェクト
     * @param baseForm Formクラスオブジェクト
     * @param request Request クラスオブジェクト
     * @param response Response クラスオブジェクト
     * @param locale ロケール
     * @return ActionForward クラス
     * @throws SNMException 例外
     * 
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[]{mapping,
                baseForm, request, response, locale});

        // The unit name, together with the user's token, selects which subsystem model the
        // controller returns.
        String unitName = baseForm.getUnitName();

        // モデルの取得
        SubsystemModel subSysMod = SubsystemController.getInstance().getSubsystemModel(
                baseForm.getHssoToken(), unitName, locale);

        // Formの取得
        ShowLUPropertyDialogForm lUPropertyForm = (ShowLUPropertyDialogForm) baseForm;

        // タブを切り替えるために、どのタブが選択されているかをチェックする
        String tabId = lUPropertyForm.getLogicalUnitTabID();
        // An absent or blank tab ID means first display. The property tab is then selected and
        // stored back in the form so later requests keep it. Any other value, including an unknown
        // one, takes the sub-LU branch, because the comparison below is an exact equals.
        if (tabId == null || tabId.trim().equals("")) {
            lUPropertyForm.setLogicalUnitTabID(TAB_PROPERTY);
            tabId = lUPropertyForm.getLogicalUnitTabID();
        }

        // LU No の取得
        int luNumber = StringTools.convertStringToUIntValue(lUPropertyForm.getTargetLUN());

        // LUを取得するための準備
        LogicalUnitController luControl = subSysMod.getLogicalUnitController(locale);

        // プロパティー情報の取得
        LogicalUnitPropertyBean luPropeBean = luControl.getLogicalUnitProperty(luNumber);
        // A missing property bean aborts the request with DMEG800008 on either tab, because this
        // check runs before the tab branch.
        if (luPropeBean == null) {
            // LUPropertyDialogで取得する情報が取得できない場合、例外を投げる。
            throw new SNMException("DMEG800008");
        }

        // プロパティータブの場合
        if (tabId.equals(TAB_PROPERTY)) {
            // キャッシュパーティションが使用できるかをチェックする
            boolean isCachePartition = subSysMod.getOptionLicenseController(locale)
                    .isEnableCachePartition();
            // The license flag is boxed so it can be stored as a request attribute for the view.
            request.setAttribute("cachePartitionPP", new Boolean(isCachePartition));
        } else {

            // Restores the sub-LU table state from the form's serialized context, with SequenceNum
            // passed as the default sort key.
            TableContext tc = TableUtility.getTableContext(
                    lUPropertyForm.getSubLUsTableContext(), LIST_LUS_LUS, KEY_SORT_CONDITION);

            // 論理ユニット(SubLU含む)フィルタリングオブジェクトの作成
            UnifiedLUSubLUsFilterUtility allSubLUsfu = new UnifiedLUSubLUsFilterUtility(tc,
                    locale, request);
            // The filter is initialized from the table context and request before
            // executeFilteringAction is applied to the list further down.
            allSubLUsfu.executeInitAction();

            // 選択された LU を取得
            LogicalUnitBean newLUBean = luControl.getLogicalUnit(luNumber);

            // 選択された LU(拡張LU) に紐づく、SubLU リストを取得
            int[] subLUNs = subSysMod.getLUNExpansionController(locale)
                    .getLUExChildLUNs(luNumber);

            // SubLU リストを論理ユニット(SubLU含む)リストとして保存
            List<ViewSubLogicalUnitBean> subLUList = new ArrayList<ViewSubLogicalUnitBean>();

            // Each child LUN of the expanded LU is resolved to its bean. An empty child array
            // yields an empty list, and the row total then becomes zero.
            for (int i = 0; i < subLUNs.length; i++) {
                LogicalUnitBean subLU = luControl.getLogicalUnit(subLUNs[i]);
                // One unresolvable child aborts the whole dialog with DMEG800009 instead of
                // showing a partial list.
                if (subLU == null) {
                    // Not Found が発生した場合、例外を投げる。
                    throw new SNMException("DMEG800009");
                }
                ViewSubLogicalUnitBean subLUBean = null;
                // The loop index is stored with each bean as its position among the children. For
                // example, the third child LUN gets 2.
                subLUBean = new ViewSubLogicalUnitBean(subLU, i);
                subLUList.add(subLUBean);
            }

            List<ViewSubLogicalUnitBean> viewSLUList = null;

            // The filtered list replaces the unfiltered one, so counting, sorting and paging below
            // only see matching sub-LUs.
            viewSLUList = allSubLUsfu.executeFilteringAction(subLUList);

            // The row total is taken after filtering and before paging, so it counts matches. For
            // example, 5 children with 3 passing the filter give 3.
            tc.setNumberOfAllRows(viewSLUList.size());

            // ソート順の設定
            SubLogicalUnitBeanComparator alusubluc = new SubLogicalUnitBeanComparator(tc
                    .getSortCondition());
            // Sorts in place by the sort condition held in the table context, whether that is the
            // restored one or the SequenceNum default.
            Collections.sort(viewSLUList, alusubluc);

            // ページコントロールの設定
            PageControllUtility alusublupu = new PageControllUtility(tc.getPageCondition(),
                    viewSLUList);
            // Only the rows of the current page, as set by the context's page condition, reach the
            // view.
            List<ViewSubLogicalUnitBean> alusublul = alusublupu.getViewList();

            // JSPへ回す
            request.setAttribute(LU_BEAN, newLUBean);
            // The LU bean, the table context and the paged list go to the view under fixed keys
            // that the JSP reads.
            request.setAttribute(KEY_TABLE_LUS, tc);
            request.setAttribute(BEAN_LUSLIST, alusublul);
            // Exposes the filter utility's action URL under this list's key.
            request.setAttribute(KEY_FILTERING_ACTION_URL, allSubLUsfu.getFilteringActionUrl());

        }

        // JSPへ回す
        request.setAttribute("luProperty", luPropeBean);

        // ActionForwardを返却して終了
        ActionForward ret = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", ret);
        return ret;
    }

    /**
     * ダイアログのタイトルを返却します。<br>
     * 画面キーのラベルと対象のLUNからタイトルを作成します。
     * 
     * @param baseForm Formクラスオブジェクト
     * @param locale ロケール
     * @return ダイアログのタイトル文字列
     * @throws SNMException 例外
     * 
     */
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{baseForm,
                locale});

        String formTitle = SNMMessageUtil.getLabel("LUPropertyDialog.property.title.lun", locale);
        // The title shows the raw LUN text from the form, not the converted number. For LUN 12 it
        // is the localized label, a space, and 12.
        String targetLUN = ((ShowLUPropertyDialogForm) baseForm).getTargetLUN();
        formTitle = formTitle + " " + targetLUN;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", formTitle);
        return formTitle;
    }

    /**
     * メインのウィンドウか判断するためのフラグを返します。<br>
     * このクラスの場合は常にfalseを返却します。
     * 
     * @return false
     * 
     */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[0]);

        // Always false, marking this dialog as a sub-window rather than the main window.
        boolean ret = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", new Boolean(ret));
        return ret;
    }

}

/*
 * Shows the detail page of one RAID group, which has a logical units tab and a drives tab.
 * doAction parses the RAID group number from the form and restores the table state of the selected
 * tab. It then fetches either the group's non-child LUs, which are filtered, sorted and paged, or
 * its drive list, which is passed whole. Finally it loads the RAID group bean and places
 * everything in request attributes for the view. createApplicationPanelHead and getTitle both
 * derive an RG- label from the same form value, and both private helpers parse that value again.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.LogicalUnitComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;
import jp.co.elbelio.rsd.snm.filter.RAIDGroupLogicalUnitsFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowRAIDGroupForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * RAIDグループの詳細を表示するクラスです。
 * 
 * 
 */
public class ShowRAIDGroupAction extends ProcedureAction {

    /**
     * Runtime class name used as the logger source in every log call of this class.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** "RAIDGroup.title"のキーです。*/
    private static final String TITLE_RAIDGROUP = "RAIDGroup.title";

    /** 論理ユニットタブのIDです。 */
    private static final String TABID_LOGICALUNITS = "LogicalUnits";

    /** LogicalUnitsListに渡すListのキーです */
    private static final String LIST_RAIDGROUP_LOGICALUNITS = "RAIDGroup_LogicalUnitsList";

    /** DriveListに渡すListのキーです */
    private static final String LIST_RAIDGROUP_DRIVES = "RAIDGroup_DrivesList";

    /** LogicalUnitsListのデフォルトソートキーです。 */
    private static final String COLUMN_LUNO_ID = "luNo";

    /** DriveListのソートキーです。 */
    private static final String COLUMN_UNITNO_ID = "Unit";

    /** フィルタリングアクションのURLのキーです。 */
    private static final String KEY_FILTERING_ACTION_URL = LIST_RAIDGROUP_LOGICALUNITS
            + "_FilteringActionUrl";

    /** LogicalUnitsListで使用するテーブルコンテキストのキーです。 */
    protected static final String KEY_TABLE_RAIDGROUP_LU = "luTableContext";

    /** DriveListで使用するテーブルコンテキストのキーです。 */
    protected static final String KEY_TABLE_RAIDGROUP_DRIVE = "driveTableContext";

    /** RAIDグループのBean のキーです。 */
    protected static final String BEAN_RAIDGROUP = "RAIDGroupBean";

    /** LogicalUnit のBean のキーです。 */
    protected static final String BEAN_LOGICALUNIT = "LogicalUnitBean";

    /** DriveListのBeanのキーです。 */
    protected static final String BEAN_DRIVELIST = "DriveListBean";

    /**
     * 入力チェック（共通）を行います。<br>
     * <br>
     * <li>(1) なし</li> <li>(2) なし</li> <li>(3) なし</li><br>
     * 
     * @param request Request クラスオブジェクト
     * @param baseForm Formクラスオブジェクト
     * 
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) {

        // No input validation is done; the method only logs entry and exit.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request,
                baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
    }

    /**
     * 権限をチェックします。<br>
     * <br>
     * <li>(1) なし</li><br>
     * 
     * @param baseForm Formクラスオブジェクト
     * 
     */
    protected void checkPermission(BaseForm baseForm) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission",
                new Object[]{baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);

    }

    /**
     * アプリケーションヘッド情報を作成し、返却します。<br>
     * 
     * @param baseForm Formクラスオブジェクト
     * @return AppAreaHead クラスオブジェクト
     * @throws SNMException 例外
     * 
     */
    protected AppAreaHead createApplicationPanelHead(BaseForm baseForm) throws SNMException {

        // Builds the breadcrumb title as RG- plus the form's group number text, so 3 gives RG-3.
        // The same string is passed as both titles to the inherited getApplicationPanelHead.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createApplicationPanelHead",
                new Object[]{baseForm});

        // 初期文字列となるタイトル文字列（パンくず用）
        String title = "RG-" + ((ShowRAIDGroupForm) baseForm).getDrillRgNo();

        // ApplicationPanelHeadを返却
        AppAreaHead appAreaHead = getApplicationPanelHead(baseForm, title, title);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createApplicationPanelHead", appAreaHead);
        return appAreaHead;
    }

    /**
     * コントロールの実行を行います。<br>
     * <br>
     * <li>(1) 取得したList情報をフォームに出力します</li>
     * 
     * @param mapping ActionMapping クラス
     * @param baseForm Formクラス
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

        // The group number is read with Integer.parseInt, so a missing or non-numeric form value
        // ends the action with an unchecked NumberFormatException before anything is loaded.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[]{mapping,
                baseForm, request, response, locale});

        // Formを取得
        ShowRAIDGroupForm raidGroupForm = (ShowRAIDGroupForm) baseForm;

        // 選択されたタブ情報
        String tabId = raidGroupForm.getRAIDGroupTabID();
        // RAIDグループ番号
        int rgNoInt = Integer.parseInt(raidGroupForm.getDrillRgNo());
        // ユニット名
        String unitName = raidGroupForm.getUnitName();
        // サブシステムモデル
        SubsystemModel subSysMod = SubsystemController.getInstance().getSubsystemModel(
                baseForm.getHssoToken(), unitName, locale);
        // RAIDグループLUリスト
        List rgLUList = null;
        // RAIDグループBean
        RAIDGroupBean raidGroupBean = null;
        // DriveリストBeanリスト
        List driveBeanList = null;

        // 初回表示時のデフォルト時の設定
        if (tabId == null || tabId.trim().equals("")) {
            // First display has no tab ID, so the logical units tab is selected and stored back in
            // the form.
            raidGroupForm.setRAIDGroupTabID(TABID_LOGICALUNITS);
            tabId = raidGroupForm.getRAIDGroupTabID();
        }

        // テーブルコンテキスト
        TableContext tc = null;

        // 詳細情報の取得
        if (tabId.compareTo(TABID_LOGICALUNITS) == 0) {
            // The saved context string, the list key and luNo as the default sort column are
            // passed to TableUtility.getTableContext.
            String luTableStr = raidGroupForm.getLuTableContext();
            tc = TableUtility.getTableContext(luTableStr, LIST_RAIDGROUP_LOGICALUNITS,
                    COLUMN_LUNO_ID);

            rgLUList = getLogicalUnitBeanList(request, subSysMod, raidGroupForm);

            // chkListItem runs only when the form carried a saved context, so a first display
            // skips it. Its returned context replaces tc.
            if (luTableStr != null) {
                tc = TableUtility.chkListItem(tc, rgLUList);
            }

            // フィルタリングオブジェクトの生成
            RAIDGroupLogicalUnitsFilterUtility rgFilteringUtility = new RAIDGroupLogicalUnitsFilterUtility(
                    tc, getLocale(request), request);
            // The filter is initialized before it is applied. The filtered list then replaces the
            // full one, so the row count, sort and paging see only matching LUs.
            rgFilteringUtility.executeInitAction();
            rgLUList = rgFilteringUtility.executeFilteringAction(rgLUList);
            request.setAttribute(KEY_FILTERING_ACTION_URL, rgFilteringUtility
                    .getFilteringActionUrl());

            // Sorts the filtered LU list in place by the context's sort condition.
            LogicalUnitComparator luComp = new LogicalUnitComparator(tc.getSortCondition());
            Collections.sort(rgLUList, luComp);

            // キャッシュパーティションが使用できるかをチェックする
            boolean isCachePartition = subSysMod.getOptionLicenseController(locale)
                    .isEnableCachePartition();
            // The cache partition flag is set only on the logical units tab.
            request.setAttribute("cachePartitionPP", new Boolean(isCachePartition));

        } else {
            // Any tab ID other than LogicalUnits shows drives. That list is not filtered, sorted
            // or paged, and Unit is only the context's default sort column.
            String driveTableString = raidGroupForm.getDriveTableContext();
            tc = TableUtility.getTableContext(driveTableString, LIST_RAIDGROUP_DRIVES,
                    COLUMN_UNITNO_ID);
            driveBeanList = getDriveBeanList(request, subSysMod, raidGroupForm);
        }

        // RAIDグループ情報の取得
        raidGroupBean = subSysMod.getRAIDGroupController(getLocale(request)).getRAIDGroup(rgNoInt);

        // RAIDグループBeanのEmpty判定
        // RAIDグループが存在しない場合は例外を投げる。
        if (raidGroupBean == null) throw new SNMException("DMEG800008");

        // テーブルコンテキストの設定
        // 最大ページ数の変更
        if (tabId.compareTo(TABID_LOGICALUNITS) == 0) {
            // Reached only when the RAID group exists, since a null bean ends the request with
            // DMEG800008 after the tab's list was already queried. The row total matches the list
            // shown: the filtered LUs, or the full drive list.
            tc.setNumberOfAllRows(rgLUList.size());
        } else {
            tc.setNumberOfAllRows(driveBeanList.size());
        }

        // Writes the number back into the form as formatted by DTRAIDGroup.getRgNo from the parsed
        // int. Anything that reads the form's group number afterwards sees that formatted value,
        // not the raw request text.
        raidGroupForm.setDrillRgNo(DTRAIDGroup.getRgNo(rgNoInt));

        // ページコントローラ生成
        if (tabId.compareTo(TABID_LOGICALUNITS) == 0) {
            // Pages the LU list with the context's page condition. The utility's page condition is
            // copied back into tc so the view's paging state matches the rows returned by
            // getViewList.
            PageControllUtility pc = new PageControllUtility(tc.getPageCondition(), rgLUList);
            // ページコントロールの設定
            // テーブルコンテキストへの反映
            tc.setPageCondition(pc.getPageCondition());
            List viewList = pc.getViewList();

            request.setAttribute(KEY_TABLE_RAIDGROUP_LU, tc);
            request.setAttribute(BEAN_LOGICALUNIT, viewList);
        } else {
            // The drive tab stores its context under its own key together with the complete drive
            // list.
            request.setAttribute(KEY_TABLE_RAIDGROUP_DRIVE, tc);
            request.setAttribute(BEAN_DRIVELIST, driveBeanList);
        }

        // JSPへ回す
        request.setAttribute(BEAN_RAIDGROUP, raidGroupBean);

        // 次の画面へ移動する準備をする
        ActionForward ret = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", ret);
        return ret;
    }

    /**
     * DriveListの一覧を取得します。<br>
     * <br>
     * <li>(1) RAIDグループのドライブリストを取得します。</li><br>
     * 
     * @param request Request クラスオブジェクト
     * @param subSysMod サブシステムモデル
     * @param raidGroupForm Formクラスオブジェクト
     * @return ドライブリスト
     * @throws NumberFormatException 例外
     * @throws SNMException 例外
     * 
     */
    private List getDriveBeanList(HttpServletRequest request, SubsystemModel subSysMod,
            ShowRAIDGroupForm raidGroupForm) throws NumberFormatException, SNMException {

        // Uses the request's locale rather than the doAction locale parameter. It parses the
        // form's group number again, so it relies on that value still being numeric.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDriveBeanList", new Object[]{
                request, subSysMod, raidGroupForm});

        // RAIDグループデータの取得
        List driveList = subSysMod.getRAIDGroupController(getLocale(request)).getRGHDUList(
                Integer.parseInt(raidGroupForm.getDrillRgNo()));

        // DriveList情報を返却
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDriveBeanList", driveList);
        return driveList;
    }

    /**
     * 論理ユニットBeanリストを取得します。<br>
     * <br>
     * <li>(1) 子LUを除いた論理ユニットBeanリストを取得します。</li><br>
     * 
     * @param request Request クラスオブジェクト
     * @param subSysMod サブシステムモデル
     * @param raidGroupForm Formクラスオブジェクト
     * @return 論理ユニットBeanリスト
     * @throws NumberFormatException 例外
     * @throws SNMException 例外
     * 
     */
    private List getLogicalUnitBeanList(HttpServletRequest request,
            SubsystemModel subSysMod, ShowRAIDGroupForm raidGroupForm)
            throws NumberFormatException, SNMException {

        // Asks the logical unit controller for the group's LUs that are not child LUs, parsing the
        // form number again and using the request locale.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLogicalUnitBeanList", new Object[]{
                request, subSysMod, raidGroupForm});

        // 子LU情報を除いた論理ユニットリストの取得
        List rgLUList = subSysMod.getLogicalUnitController(getLocale(request))
                .getNotChildLogicalUnits(Integer.parseInt(raidGroupForm.getDrillRgNo()));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLogicalUnitBeanList", rgLUList);
        return rgLUList;
    }

    /**
     * このクラスの処理を行うページのタイトルを返却します。<br>
     * <br>
     * <li>(1) RAIDグループ番号がない場合、本画面のタイトルをメッセージリソースより取得します。</li><br>
     * 
     * @param baseForm Formクラスオブジェクト
     * @param locale ロケール
     * @return タイトルの文字列
     * 
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{baseForm,
                locale});

        ShowRAIDGroupForm raidGroupForm = (ShowRAIDGroupForm) baseForm;
        String pageTitle = "";
        // A null or empty group number falls back to the localized RAID group title. Otherwise the
        // title is RG- plus the number text, so 12 gives RG-12.
        if (null == raidGroupForm.getDrillRgNo() || 0 == raidGroupForm.getDrillRgNo().length()) {
            // ダイアログのタイトルの文字列をセット（メッセージリソースのキーをセットするのが基本）
            pageTitle = SNMMessageUtil.getLabel(TITLE_RAIDGROUP, locale);
        } else {
            pageTitle = new StringBuffer().append("RG-").append(raidGroupForm.getDrillRgNo()).toString();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", pageTitle);
        return pageTitle;
    }

    /**
     * メインウィンドウ画面か判断するフラグを返却します。<br>
     * <br>
     * <li>(1) 本画面の呼び出し元をメインウィンドウとする場合true、サブウィンドウの場合false</li><br>
     * 
     * @return true
     * 
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);

        // True marks this page as a main window, unlike the LU property dialog, which returns
        // false.
        boolean ret = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(ret));
        return ret;
    }

}

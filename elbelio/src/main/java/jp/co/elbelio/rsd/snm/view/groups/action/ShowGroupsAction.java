/*
 * Builds the Groups menu screen, a small icon list of the group types that the selected storage
 * unit supports. doAction resets the list's filter, page and sort conditions, and reads the unit's
 * current condition through the subsystem model. It then adds menu entries, each with a label key,
 * an icon path, a description key and an ID: RAID Groups always, Hosts only for fibre-connected
 * units, and iSCSI only when iSCSI settings are supported and iSCSI is connected. The table
 * context and menu list are passed to the view as request attributes.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.FilterCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.PageCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.MenuItemBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowGroupsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「Groups」表示のActionクラスです。
 */
public class ShowGroupsAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトル文字列 */
    private static final String TITLE_GROUPS = "Groups.title";

    /** 画面のListboxのID */
    private static final String LIST_GROUPS_ITEM = "Groups_GroupsItemList";

    /** 画面ListboxのItemカラムID */
    private static final String COLUMN_GROUPS_ITEM_ID = "Item";

    /** 画面のListboxに表示する行の数 */
    protected static final int LIST_ROW_NUM = 4;

    /** Groups画面のTableContextのキー値 */
    protected static final String KEY_TABLE_GROUPS = LIST_GROUPS_ITEM + "_TableContext";

    /**
     * 事前パラメータチェックを行います。
     * 
     * @param request リクエスト
     * @param baseForm ベースフォーム
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, baseForm });

        // パラメータはないので処理なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * パーミッションのチェックを行います。
     * 
     * @param baseForm ベースフォーム
     */
    @Override
    protected void checkPermission(BaseForm baseForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { baseForm });

        // 権限チェックは行わない

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    /**
     * アクション処理メイン
     * 
     * @param mapping マッピング
     * @param baseForm ベースフォーム
     * @param request リクエスト
     * @param response レスポンス
     * @param locale ロケール
     * @return ActionForward
     * @throws SNMException SNMプロジェクトで発生した例外
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, baseForm, request, response, locale });

        // フォームからTableContextを取得する
        TableContext context = TableUtility.getTableContext(((ShowGroupsForm)baseForm).getTableContext(), LIST_GROUPS_ITEM, COLUMN_GROUPS_ITEM_ID);

        // FilterCondition/PageCondition/SortConditionをリセットする
        context.setFilterCondition(new FilterCondition());
        // The row count is fixed at LIST_ROW_NUM (4), however many menu entries are added below;
        // there are at most three.
        context.setNumberOfAllRows(LIST_ROW_NUM);
        // New page and sort conditions are set on every request, so paging or sorting from an
        // earlier request does not carry over.
        context.setPageCondition(new PageCondition());
        context.setSortCondition(new SortCondition());

        // アイコンのフルpathをImagePathに取得
        String imagePath = SNMUrlResolver.getInstance().getImagePath();

        String unitName = baseForm.getUnitName();

        // ユニット情報を取得
        UnitConditionBean unitCondition = SubsystemController.getInstance().getSubsystemModel(//
                baseForm.getHssoToken(), unitName, locale).getUnitInformationController(locale).getCurrentUnitCondition();

        // メニュー項目リストを作成する
        List menuItemList = new ArrayList();
        MenuItemBean menuItemBean = null;

        // RAID Groups
        String path = imagePath + "/icons/raidgroups.gif";
        // RAID Groups is added unconditionally with ID "1", so the menu is never empty.
        menuItemBean = new MenuItemBean("Groups.item.RAIDGroups", //
                path, "Groups.item.RAIDGroups.description", "1", locale);
        menuItemList.add(menuItemBean);

        // ホストグループは、ファイバーチャネル有効の場合のみ表示する
        if (unitCondition.isFibreConnected()) {
            // Hosts, with ID "2", is added only when the unit reports a fibre connection.
            path = imagePath + "/icons/hostgroups.gif";
            menuItemBean = new MenuItemBean("Groups.item.Hosts", //
                    path, "Groups.item.Hosts.description", "2", locale);
            menuItemList.add(menuItemBean);
        }

        // iSCSITarget
        // iSCSI設定画面対応機種の場合。
        if (unitCondition.isSupportiSCSISetting_DF800()) {
            // iSCSIが接続されていない場合はiSCSITargetアイコンは表示しない。
            if (unitCondition.isISCSIConnected()) {
                // Both checks must pass to add the iSCSI entry with ID "3". For example, a unit
                // without fibre but with supported and connected iSCSI gets entries "1" and "3".
                path = imagePath + "/icons/iscsitarget.gif";
                menuItemBean = new MenuItemBean("Groups.item.iSCSI", // リスト内iSCSITarget文字
                        path, // アイコンへのパス
                        "Groups.item.iSCSI.description", "3", locale);// 説明文字を指定する
                menuItemList.add(menuItemBean);
            }
        }

        // tableContextをリクエストに設定して返す
        request.setAttribute(KEY_TABLE_GROUPS, context);

        request.setAttribute("menuList", menuItemList);

        // 遷移先を設定する
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * ウィンドウのタイトルを取得します。
     * 
     * @param baseForm ベースフォーム
     * @param locale ロケール
     * @return String ウィンドウのタイトル
     */
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { baseForm, locale });

        String title = SNMMessageUtil.getLabel(TITLE_GROUPS, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * メインウィンドウか否かを設定します。
     * 
     * @return Groupsの場合、true
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // True marks this screen as the main window, unlike the dialog actions.
        boolean mainWindowFlg = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainWindowFlg));
        return mainWindowFlg;
    }

}

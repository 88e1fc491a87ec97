/*
 * Supplies the filter-dialog settings for the Ahosts list of the target group creation wizard. It
 * overrides two parent hooks: a fixed action path and three filterable columns, for nickname, port
 * name and iSCSI name. Row matching is inherited unchanged. The column IDs and codes are the same
 * as in CreateTGHostsListFilterUtility; only the label keys and the action path differ.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * TG(Target Group)作成ウィザードのAhosts一覧用フィルタリングのユーティリティークラス
 * 
 */
public class CreateTGAhostsListFilterUtility extends TargetsHostsListFilterUtility {

    /** このクラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** このURLはフィルタリングのアクションURL */
    private static final String FILTERING_ACTION = "/showCreateTGDialogAhostsListFilterDialog";

    /** ダイアログの Target Group名のカラム名のキー */
    private static final String VIEW_NAME_NICKNAME = "CreateTargetDialogAhostsList.Column.Nickname";

    /** ダイアログの ポート名のカラム名のキー */
    private static final String VIEW_NAME_PORTNAME = "CreateTargetDialogAhostsList.Column.PortName";

    /** ダイアログの iSCSI名のカラム名のキー */
    private static final String VIEW_NAME_ISCSI = "CreateTargetDialogAhostsList.Column.iSCSIName";

    /**
     * コンストラクタ
     * 
     * @param tableContext
     *            テーブルコンテキスト
     * @param locale
     *            ロケール
     * @param request
     *            リクエスト
     * @throws IllegalArgumentException
     *             引数チェック
     */
    public CreateTGAhostsListFilterUtility(final TableContext tableContext,
            final Locale locale, final HttpServletRequest request)
            throws IllegalArgumentException {

        // The parent constructor runs first; the creation log follows only if it returns normally.
        super(tableContext, locale, request);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[] {
                tableContext, locale, request }, SNMMgrLogger.DEBUG);

    }

    /**
     * カラムのリストを作成します。
     * 
     * @return カラムのリスト
     */
    @Override
    protected List createIdAndDisplayNameArray() {

        final String METHOD_NM = "createIdAndDisplayNameArray()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // A new list on every call; none of the three entries carries a value type.
        List list = new ArrayList();

        // All three entries use code "1" and the three-argument overload; the order of the adds is
        // the order of the returned list.
        list.add(super.createFilterDialogBean("nickname",
                VIEW_NAME_NICKNAME, "1"));
        list.add(super.createFilterDialogBean("portName",
                VIEW_NAME_PORTNAME, "1"));
        list.add(super.createFilterDialogBean("iscsiName",
                VIEW_NAME_ISCSI, "1"));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, list);
        return list;

    }

    /**
     * 各サブクラスからフィルタリングの実行アクションのURLを返すメソッド
     * 
     * @return フィルタリングのアクションのURL
     */
    @Override
    protected String getActionPath() {

        final String METHOD_NM = "getActionPath()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // The path is fixed; the local keeps the logged and returned values identical.
        String actionPath = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                actionPath);
        return actionPath;

    }

}

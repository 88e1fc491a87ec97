/*
 * Supplies the filter-dialog settings for the Hosts list of the target group creation wizard. It
 * overrides two parent hooks: a fixed action path and three filterable columns, for nickname, port
 * name and iSCSI name. Row matching is inherited unchanged. Its column IDs and codes match the
 * Ahosts utility; only the CreateTargetDialogHostsList label keys and the action path differ.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * TG(Target Group)作成ウィザードのHosts一覧用フィルタリングのユーティリティークラス
 * 
 */
public class CreateTGHostsListFilterUtility extends TargetsHostsListFilterUtility {

    /** このクラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** このURLはフィルタリングのアクションURL */
    private static final String FILTERING_ACTION = "/showCreateTGDialogHostsListFilterDialog";

    /** ダイアログの Target Group名のカラム名のキー */
    private static final String VIEW_NAME_NICKNAME = "CreateTargetDialogHostsList.Column.Nickname";

    /** ダイアログの ポート名のカラム名のキー */
    private static final String VIEW_NAME_PORTNAME = "CreateTargetDialogHostsList.Column.PortName";

    /** ダイアログの iSCSI名のカラム名のキー */
    private static final String VIEW_NAME_ISCSI = "CreateTargetDialogHostsList.Column.iSCSIName";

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
    public CreateTGHostsListFilterUtility(final TableContext tableContext,
            final Locale locale, final HttpServletRequest request)
            throws IllegalArgumentException {

        // Arguments reach the parent before anything else; the creation log is written only after
        // the parent accepts them.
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

        // Built fresh per call, so the returned list is never shared between calls.
        List list = new ArrayList();

        // Each of the three entries uses code "1" and no value type; they appear in the returned
        // list in this order.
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

        // The path is fixed; it is logged and returned from the same local.
        String actionPath = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                actionPath);
        return actionPath;

    }

}

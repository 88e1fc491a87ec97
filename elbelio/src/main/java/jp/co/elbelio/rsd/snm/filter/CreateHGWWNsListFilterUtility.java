/*
 * Configures the filter dialog for the WWN list in the create host group dialog with three columns
 * and an action path. Only the column list and the path are overridden; row matching is inherited
 * through HostGroupsWWNsListFilterUtility. The IDs it registers are the same as
 * CreateHGAWWNsListFilterUtility's, and only the resource key prefix and action path differ.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * I/O定義＞ホストグループの作成ダイアログ内のWWN画面向けのフィルタユーティリティクラス。
 *
 * @see HostGroupsWWNsListFilterUtility
 */
public class CreateHGWWNsListFilterUtility extends HostGroupsWWNsListFilterUtility{

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    // 表示名のプロパティキー

    /** [Name]のプロパティキー */
    private static final String VIEW_NAME_WNAME
        = "CreateHostGroupDialogWwnList.Column.Name";
    /** [Port Name]のプロパティキー */
    private static final String VIEW_NAME_PORTNAME
        = "CreateHostGroupDialogWwnList.Column.PortName";
    /** [Port No.]のプロパティキー */
    private static final String VIEW_NAME_PORTNONAME
        = "CreateHostGroupDialogWwnList.Column.Port";

    // フィルタリングアクションのパスを定数化
    /** フィルターアクションのパス */
    private static final String FILTERING_ACTION = "/showCreateHGDialogWWNsListFilterDialog";

    /**
     * Delegates to the parent constructor first, then logs creation at debug level.
     */
    public CreateHGWWNsListFilterUtility(TableContext tableContext,
                                        Locale locale,
                                        HttpServletRequest request)
        throws IllegalArgumentException {
        super(tableContext, locale, request);
        SNMMgrLogger.printObjectCreateLog(CLASS_NM,
                                          new Object[]{tableContext, locale, request},
                                          SNMMgrLogger.DEBUG);
    }

    /**
     * フィルタ画面に表示するフィルタリング対象の<br>
     * 項目 ID を格納する配列、及び対応するリソースキーを取得する。
     *
     * @return 項目 ID とリソースキーのListオブジェクト
     */
    @Override
    protected List createIdAndDisplayNameArray(){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);
        // A new list per call, with entries for name, port name and port number in that order.
        List tableBeanList = new ArrayList();
        // All three columns pass the same code "1", and the IDs are literals shared with the AWWN
        // list utility.
        tableBeanList.add(super.createFilterDialogBean(
            "wname",
            VIEW_NAME_WNAME,
            "1"
        ));
        tableBeanList.add(super.createFilterDialogBean(
            "portName",
            VIEW_NAME_PORTNAME,
            "1"
        ));
        tableBeanList.add(super.createFilterDialogBean(
            "portNoName",
            VIEW_NAME_PORTNONAME,
            "1"
        ));
        // The list is logged as the result before being returned.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()",
                                                 tableBeanList);
        return tableBeanList;
    }


    /**
     * フィルタのアクションパスを取得する。<br>
     * ホストグループ作成ダイアログのWWN一覧フィルタ画面アクションパスを返す
     *
     * @return アクションパス ("/showCreateHGDialogWWNsListFilterDialog")
     * @see #FILTERING_ACTION
     */
    @Override
    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);
        // Copied to a local so the logged and returned values match.
        String actionPath = FILTERING_ACTION;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionPath);
        return actionPath;
    }

}

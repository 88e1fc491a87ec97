/*
 * Configures the filter dialog for the AWWN list in the create host group dialog with three
 * columns and an action path. Only the column list and the path are overridden; matching rows
 * against a filter is inherited through HostGroupsWWNsListFilterUtility. It registers the same
 * three IDs as CreateHGWWNsListFilterUtility and differs from it only in its resource key prefix
 * and action path.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * I/O定義＞ホストグループの作成ダイアログ内のAWWN画面向けのフィルタユーティリティクラス。
 *
 * @see HostGroupsWWNsListFilterUtility
 */
public class CreateHGAWWNsListFilterUtility extends HostGroupsWWNsListFilterUtility{

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    // 表示名のプロパティキー

    /** [Name]のプロパティキー */
    private static final String VIEW_NAME_WNAME
        = "CreateHostGroupDialogAwwnList.Column.Name";
    /** [Port Name]のプロパティキー */
    private static final String VIEW_NAME_PORTNAME
        = "CreateHostGroupDialogAwwnList.Column.PortName";
    /** [Port No.]のプロパティキー */
    private static final String VIEW_NAME_PORTNONAME
        = "CreateHostGroupDialogAwwnList.Column.Port";

    // フィルタリングアクションのパスを定数化
    /** フィルターアクションのパス */
    private static final String FILTERING_ACTION = "/showCreateHGDialogAWWNsListFilterDialog";


    /**
     * Calls the parent constructor with all arguments first, then logs creation at debug level.
     */
    public CreateHGAWWNsListFilterUtility(TableContext tableContext,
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
        // Built anew on each call; entries are name, port name, then port number, and all three
        // pass the same code "1".
        List tableBeanList = new ArrayList();
        // The IDs are literals rather than constants; the WWN list utility registers the same
        // three strings.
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
        // Logs the completed list as the result before returning it.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "createIdAndDisplayNameArray()",
                                                 tableBeanList);
        return tableBeanList;
    }


    /**
     * フィルタのアクションパスを取得する。<br>
     * ホストグループ作成ダイアログのAWWN一覧フィルタ画面アクションパスを返す
     *
     * @return アクションパス ("/showCreateHGDialogAWWNsListFilterDialog")
     * @see #FILTERING_ACTION
     */
    @Override
    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);
        // Copied to a local so the logged value matches the returned one.
        String actionPath = FILTERING_ACTION;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionPath);
        return actionPath;
    }
}

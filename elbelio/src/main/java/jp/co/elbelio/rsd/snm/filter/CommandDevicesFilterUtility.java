/*
 * Supplies the command device list's filter dialog with three filterable columns, the action path
 * the dialog posts to, and the test applied to each row while filtering. The three methods
 * override hooks of AbstractFilterUtility. createIdAndDisplayNameArray pairs each column ID with a
 * resource key, getActionPath returns a fixed path, and isFiltering hands a CommandDeviceBean to
 * the bean's own match method for the column named by kind. The COLUMN_ID_* constants are read by
 * both the list builder and isFiltering, so a column added to one also needs an entry or branch in
 * the other.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CommandDeviceBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * 準備-ストレージ 内のコマンドデバイス画面向けのフィルタユーティリティクラス。
 *
 * @see AbstractFilterUtility
 */
public class CommandDevicesFilterUtility extends AbstractFilterUtility{

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    // フィルタリング対象のコラム ID
    // 　コラムを増やす時はこの辺の定数も追加する
    /** コマンドデバイスのコラムのID */
    private static final String COLUMN_ID_CMDDEV = "Command Device";
    /** LUNのコラムのID */
    private static final String COLUMN_ID_LUN = "LUN";
    /** [RAID Managerによる保護]コラムのID */
    private static final String COLUMN_ID_DRIVE_RAIDMGR = "RAID Manager Protection";

    // 表示名のプロパティキー
    //  　コラムを増やす時はこの辺の定数も追加する
    /** [コマンドデバイス]のプロパティキー */
    private static final String VIEW_NAME_CMDDEV
        = "CommandDevices.CommandDevicesList.Column.CommandDevice";
    /** [LUN]のプロパティキー */
    private static final String VIEW_NAME_LUN
        = "CommandDevices.CommandDevicesList.Column.Lun";
    /** [RAID Managerの保護]のプロパティキー */
    private static final String VIEW_NAME_DRIVE_RAIDMGR
        = "CommandDevices.CommandDevicesList.Column.RaidManagerProtection";

    // フィルタリングアクションのパスを定数化
    /** フィルターアクションのパス */
    private static final String FILTERING_ACTION = "/showCommandDevicesListFilterDialog";

    /**
     * Passes all three arguments to AbstractFilterUtility first, as Java requires of a super call,
     * then writes a debug-level creation log with the same arguments.
     */
    public CommandDevicesFilterUtility(TableContext tableContext,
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
    protected List createIdAndDisplayNameArray() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);

        // A new list is built on each call, so changing a returned list does not affect later
        // calls; entries keep the order they are added: command device, LUN, then the
        // COLUMN_ID_DRIVE_RAIDMGR column.
        List tableBeanList = new ArrayList();
        // The third argument is a code that createFilterDialogBean interprets; the command device
        // and LUN columns both pass "2", while the last column passes "1".
        tableBeanList.add(super.createFilterDialogBean(
            COLUMN_ID_CMDDEV,
            VIEW_NAME_CMDDEV,
            "2"
        ));
        tableBeanList.add(super.createFilterDialogBean(
            COLUMN_ID_LUN,
            VIEW_NAME_LUN,
            "2"
        ));
        tableBeanList.add(super.createFilterDialogBean(
            COLUMN_ID_DRIVE_RAIDMGR,
            VIEW_NAME_DRIVE_RAIDMGR,
            "1"
        ));
        // The finished list is logged as the return value before it is handed back.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()",
                                                 tableBeanList);

        return tableBeanList;
    }

    /**
     * フィルタのアクションパスを取得する。<br>
     * コマンドデバイス一覧画面のフィルタ<br>
     * アクションパスを返す
     *
     * @return アクションパス ("/showCommandDevicesListFilterDialog")
     * @see #FILTERING_ACTION
     */
    @Override
    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);
        // Copied to a local so that the value logged and the value returned are the same.
        String actionPath = FILTERING_ACTION;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionPath);
        return actionPath;
    }

    /**
     * CommandDeviceBeanの内容がフィルタリング条件にマッチするかを調べる。
     *
     * @param bean フィルタリング対象であるCommandDeviceBeanのBeanオブジェクト
     * @param kind フィルタリングする項目を示す Keyword 値を表す文字列
     * @param searchValue フィルタ条件の値の配列
     * @param filterConditionValue フィルタ条件[Condition]の値
     * @return trueならmatch
     * @throws IllegalArgumentException 第２引数の値が不正の時発生
     * @see jp.co.elbelio.rsd.snm.bean.CommandDeviceBean
     */
    @Override
    protected boolean isFiltering(AbstractBean bean, String kind, SearchValue[] searchValue,
                                  String filterConditionValue) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()",
                                                   new Object[]{bean, kind, searchValue,
                                                                filterConditionValue});
        // Starts false, but every branch below either assigns it or throws, so the default itself
        // is never returned.
        boolean matches = false;
        // The cast assumes the rows are CommandDeviceBean objects; any other AbstractBean raises
        // ClassCastException here, before any column is checked.
        CommandDeviceBean cmdDevBean = (CommandDeviceBean)bean;

        // kind is compared with the same IDs registered in createIdAndDisplayNameArray. For
        // example, kind "LUN" fails this test, matches the next one and reaches
        // isFilteringMatchLUNValue, with the search values and condition passed to the bean
        // unchanged.
        if (isEquals(kind, COLUMN_ID_CMDDEV)) {
            matches = cmdDevBean.isFilteringMatchCmdDevNoValue(searchValue, filterConditionValue);
        } else if (isEquals(kind, COLUMN_ID_LUN)) {
            matches = cmdDevBean.isFilteringMatchLUNValue(searchValue, filterConditionValue);
        } else if (isEquals(kind, COLUMN_ID_DRIVE_RAIDMGR)) {
            matches = cmdDevBean.isFilteringMatchRAIDMgr(searchValue, filterConditionValue);
        } else {
            // Any kind besides the three column IDs, such as "Capacity", ends here with no message
            // and without writing the end log.
            throw new IllegalArgumentException();
        }

        // Reached only after a branch assigned matches; the primitive is boxed for the logger.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(matches));
        return matches;
    }
}

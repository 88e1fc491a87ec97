/*
 * Provides the filter dialog for the secondary-volume LU list of the local pair creation dialog
 * with four columns, an action path, and the test applied to each row. The COLUMN_ID_* constants
 * carry an "s_" prefix and are shared by createIdAndDisplayNameArray and isFiltering. Because of
 * that prefix, this class and the primary-volume utility accept different IDs even though they use
 * the same resource keys and bean type. Each row is cast to ViewCreateLocalPairLUBean, and the
 * bean's method for the named column decides whether the row matches.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewCreateLocalPairLUBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * ローカルペア作成ダイアログ内にあるSVOL
 * LUリソースのフィルタを行うユーティリティクラス
 */
public class CreateLocalReplicationDialogSVolFilterUtility extends AbstractFilterUtility {
    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    // フィルタリング対象のコラム ID
    /** LUNのコラムのID */
    private static final String COLUMN_ID_LUN = "s_lun";
    /** 容量のコラムのID */
    private static final String COLUMN_ID_CAPACITY = "s_capacity";
    /** RAIDGroupコラムのID */
    private static final String COLUMN_ID_RAID_GROUP = "s_raidGroup";
    /** RAIDLevelコラムのID */
    private static final String COLUMN_ID_RAID_LEVEL = "s_raidLevel";

    // 表示名のプロパティキー
    /** LUNのコラムのプロパティキー */
    private static final String VIEW_NAME_LUN
        = "CreateLocalPairDialog.LUList.LUN";
    /** 容量のコラムのプロパティキー */
    private static final String VIEW_NAME_CAPACITY
        = "CreateLocalPairDialog.LUList.Capacity";
    /** RAIDGroupコラムのプロパティキー */
    private static final String VIEW_NAME_RAID_GROUP
        = "CreateLocalPairDialog.LUList.RAIDGroup";
    /** RAIDLevelコラムのプロパティキー */
    private static final String VIEW_NAME_RAID_LEVEL
        = "CreateLocalPairDialog.LUList.RAIDLevel";

    // フィルタリングアクションのパスを定数化
    /** フィルターアクションのパス */
    private static final String FILTERING_ACTION
        = "/replication/showCreateLocalPairDialogSVolFilter";

    /**
     * Calls the parent constructor with the table context, locale and request, then writes a
     * debug-level creation log; no throws clause is declared.
     */
    public CreateLocalReplicationDialogSVolFilterUtility(TableContext tableContext,
                                              Locale locale,
                                              HttpServletRequest request) {

        super(tableContext, locale, request);
        SNMMgrLogger.printObjectCreateLog(CLASS_NM,
                                          new Object[]{tableContext, locale, request},
                                          SNMMgrLogger.DEBUG);
    }

    @Override
    protected List createIdAndDisplayNameArray() {
        // Logs entry, fills a new list with LUN, capacity, RAID group and RAID level entries in
        // that order, logs the list as the result and returns it.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "createIdAndDisplayNameArray()", null);
        // value型(Capacity)設定(フィルターで使用する変数型)
        ValueTypeEnum capaValueTypeEnum = super.createValueTypeEnumCapacity();
        List tableBeanList = new ArrayList();
        tableBeanList.add(super.createFilterDialogBean(
            COLUMN_ID_LUN,
            VIEW_NAME_LUN,
            "2"
        ));
        // Only the capacity entry takes the value type created above, through the four-argument
        // form with code "5".
        tableBeanList.add(super.createFilterDialogBean(
            COLUMN_ID_CAPACITY,
            VIEW_NAME_CAPACITY,
            "5",
            capaValueTypeEnum
        ));
        // RAID group passes the same code "2" as LUN, and RAID level below passes "1".
        tableBeanList.add(super.createFilterDialogBean(
            COLUMN_ID_RAID_GROUP,
            VIEW_NAME_RAID_GROUP,
            "2"
        ));
        tableBeanList.add(super.createFilterDialogBean(
            COLUMN_ID_RAID_LEVEL,
            VIEW_NAME_RAID_LEVEL,
            "1"
        ));
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, "createIdAndDisplayNameArray()", tableBeanList);

        return tableBeanList;
    }

    @Override
    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                           "getActionPath()", null);
        // Held in a local so the value written to the end log is the one returned.
        String actionPath = FILTERING_ACTION;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                         "getActionPath()", actionPath);
        return actionPath;
    }

    /**
     * No debug logs are written here, unlike the list builder and getActionPath.
     */
    @Override
    protected boolean isFiltering(AbstractBean bean,
                                  String kind,
                                  SearchValue[] searchValue,
                                  String filterConditionValue) {

        // Every row is expected to be a ViewCreateLocalPairLUBean; any other AbstractBean causes
        // ClassCastException before kind is compared.
        ViewCreateLocalPairLUBean luBean = (ViewCreateLocalPairLUBean)bean;
        // Not initialised; the return compiles only because each branch below either assigns it or
        // throws.
        boolean matches;
        // kind is compared with the registered IDs one at a time. For example, "s_raidGroup" fails
        // the first two tests and reaches isFilteringMatchRaidGroup with the search values and
        // condition unchanged.
        if(isEquals(kind, COLUMN_ID_LUN)) {
            matches = luBean.isFilteringMatchLUN(searchValue, filterConditionValue);

        } else if(isEquals(kind, COLUMN_ID_CAPACITY)) {
            matches = luBean.isFilteringMatchCapacity(searchValue, filterConditionValue);

        } else if(isEquals(kind, COLUMN_ID_RAID_GROUP)) {
            matches = luBean.isFilteringMatchRaidGroup(searchValue, filterConditionValue);

        } else if(isEquals(kind, COLUMN_ID_RAID_LEVEL)) {
            matches = luBean.isFilteringMatchRaidLevel(searchValue, filterConditionValue);

        } else {
            // Any other kind ends here with no message, including the primary-volume IDs such as
            // "p_lun".
            throw new IllegalArgumentException();
        }
        return matches;
    }
}

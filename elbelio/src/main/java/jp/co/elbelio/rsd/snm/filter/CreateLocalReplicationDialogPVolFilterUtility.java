/*
 * Provides the filter dialog for the primary-volume LU list of the local pair creation dialog with
 * four columns, an action path, and the test applied to each row. createIdAndDisplayNameArray and
 * isFiltering both use the COLUMN_ID_* constants, which carry a "p_" prefix, so isFiltering here
 * accepts only IDs with that prefix. Rows are ViewCreateLocalPairLUBean objects, and each column
 * is matched by the bean's own method for it. The resource keys are the same as those of the
 * secondary-volume utility; only the IDs and the action path differ.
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
 * ローカルペア作成ダイアログ内にあるPVOL
 * LUリソースのフィルタを行うユーティリティクラス
 */
public class CreateLocalReplicationDialogPVolFilterUtility extends AbstractFilterUtility {
    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    // フィルタリング対象のコラム ID
    /** LUNのコラムのID */
    private static final String COLUMN_ID_LUN = "p_lun";
    /** 容量のコラムのID */
    private static final String COLUMN_ID_CAPACITY = "p_capacity";
    /** RAIDGroupコラムのID */
    private static final String COLUMN_ID_RAID_GROUP = "p_raidGroup";
    /** RAIDLevelコラムのID */
    private static final String COLUMN_ID_RAID_LEVEL = "p_raidLevel";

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
        = "/replication/showCreateLocalPairDialogPVolFilter";

    /**
     * Passes the arguments to AbstractFilterUtility, then logs creation at debug level; unlike the
     * host group utilities, no throws clause is declared.
     */
    public CreateLocalReplicationDialogPVolFilterUtility(TableContext tableContext,
                                              Locale locale,
                                              HttpServletRequest request) {

        super(tableContext, locale, request);
        SNMMgrLogger.printObjectCreateLog(CLASS_NM,
                                          new Object[]{tableContext, locale, request},
                                          SNMMgrLogger.DEBUG);
    }

    @Override
    protected List createIdAndDisplayNameArray() {
        // Logs entry, builds a fresh list of LUN, capacity, RAID group and RAID level entries in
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
        // Capacity is the only column given the value type built above, using the four-argument
        // form with code "5".
        tableBeanList.add(super.createFilterDialogBean(
            COLUMN_ID_CAPACITY,
            VIEW_NAME_CAPACITY,
            "5",
            capaValueTypeEnum
        ));
        // RAID group shares code "2" with LUN, while RAID level below uses "1".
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
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);
        // Copied to a local so the logged and returned path are the same value.
        String actionPath = FILTERING_ACTION;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionPath);
        return actionPath;
    }

    /**
     * Unlike the other two overrides, this method writes no debug logs.
     */
    @Override
    protected boolean isFiltering(AbstractBean bean, String kind,
            SearchValue[] searchValue, String filterConditionValue) {
        // The cast assumes every row is a ViewCreateLocalPairLUBean; another AbstractBean raises
        // ClassCastException before kind is examined.
        ViewCreateLocalPairLUBean luBean = (ViewCreateLocalPairLUBean)bean;
        // Left unassigned; the compiler accepts the final return only because every branch assigns
        // it or throws.
        boolean matches;
        // Each branch tests kind against one registered ID. For example, kind "p_capacity" fails
        // this test and the next one matches it, so the search values and condition go to
        // isFilteringMatchCapacity.
        if(isEquals(kind, COLUMN_ID_LUN)) {
            matches = luBean.isFilteringMatchLUN(searchValue, filterConditionValue);

        } else if(isEquals(kind, COLUMN_ID_CAPACITY)) {
            matches = luBean.isFilteringMatchCapacity(searchValue, filterConditionValue);

        } else if(isEquals(kind, COLUMN_ID_RAID_GROUP)) {
            matches = luBean.isFilteringMatchRaidGroup(searchValue, filterConditionValue);

        } else if(isEquals(kind, COLUMN_ID_RAID_LEVEL)) {
            matches = luBean.isFilteringMatchRaidLevel(searchValue, filterConditionValue);

        } else {
            // Reached for any other kind; for example, an ID from the secondary-volume list such
            // as "s_lun" throws here with no message.
            throw new IllegalArgumentException();
        }
        return matches;
    }
}

/*
 * Supplies the filter dialog for a host group's logical unit list, where each row is a
 * ViewHostGroupLuBean. createIdAndDisplayNameArray declares eight columns, getActionPath names the
 * action that shows the dialog, and isFiltering sends one column's search values to the matching
 * bean method. The column id strings join the two methods: each declared id has a branch in the
 * dispatch, and an id with no branch throws IllegalArgumentException. The superclass holds the
 * context, locale and request and calls these overrides.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupLuBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * ホストグループ-論理ユニットのフィルタリングUtility
 */
public class HostGroupLogicalUnitsListFilterUtility extends AbstractFilterUtility {

    /**
     * Runtime class name, used only as the tag for debug logging; a subclass would log under its
     * own name.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * フィルタリング時に使用するアクションURL（アクション定義のパス）<br>
     */
    private static final String FILTERING_ACTION = "/showHostGroupLogicalUnitsListFilterDialog";

    // カラムID
    protected static final String COLUMN_ID_HLUN = "hLun";
    protected static final String COLUMN_ID_LUN = "lun";
    protected static final String COLUMN_ID_MAP = "mappingGuard";
    protected static final String COLUMN_ID_CAPA = "capacity";
    protected static final String COLUMN_ID_RGN = "rgNo";
    protected static final String COLUMN_ID_RAIDLV = "raidLV";
    protected static final String COLUMN_ID_DRIVE = "type";
    protected static final String COLUMN_ID_STATUS = "status";

    // ViewNameキー
    private static final String VIEW_NAME_HLUN = "HostGroupLogicalUnitsList.Column.HLun";
    private static final String VIEW_NAME_LUN = "HostGroupLogicalUnitsList.Column.Lun";
    private static final String VIEW_NAME_MAP = "HostGroupLogicalUnitsList.Column.MapGuard";
    private static final String VIEW_NAME_CAPA = "HostGroupLogicalUnitsList.Column.Capa";
    private static final String VIEW_NAME_RGN = "HostGroupLogicalUnitsList.Column.RG";
    private static final String VIEW_NAME_RAIDLV = "HostGroupLogicalUnitsList.Column.RGLevel";
    private static final String VIEW_NAME_TYPE = "HostGroupLogicalUnitsList.Column.Type";
    private static final String VIEW_NAME_STATUS = "HostGroupLogicalUnitsList.Column.Status";

    /**
     * コンストラクタ
     * @param tableContext テーブルコンテキスト
     * @param locale ロケール
     * @param request リクエスト
     * @throws IllegalArgumentException インスタンス生成時のエラー
     */
    public HostGroupLogicalUnitsListFilterUtility(TableContext tableContext, Locale locale, HttpServletRequest request) throws IllegalArgumentException {

        // The superclass takes the context, locale and request first; the creation log then
        // records them.
        super(tableContext, locale, request);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tableContext, locale, request}, SNMMgrLogger.DEBUG);
    }

    @Override
    protected List createIdAndDisplayNameArray() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);

        // Built once for the capacity column, which is the only entry given a value type and type
        // code 5.
        ValueTypeEnum vte = super.createValueTypeEnumCapacity();

        List list = new ArrayList();
        // The constant names do not all line up: column id type is held in COLUMN_ID_DRIVE but
        // paired with VIEW_NAME_TYPE, so when renaming or adding a column, check both this list
        // and the matching branch in isFiltering.
        list.add(super.createFilterDialogBean(COLUMN_ID_HLUN, VIEW_NAME_HLUN, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_LUN, VIEW_NAME_LUN, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_MAP, VIEW_NAME_MAP, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_CAPA, VIEW_NAME_CAPA, "5", vte));
        list.add(super.createFilterDialogBean(COLUMN_ID_RGN, VIEW_NAME_RGN, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_RAIDLV, VIEW_NAME_RAIDLV, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_DRIVE, VIEW_NAME_TYPE, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_STATUS, VIEW_NAME_STATUS, "1"));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", list);

        return list;
    }

    @Override
    protected String getActionPath() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);

        // Fixed action path for this list's filter dialog, logged on entry and exit.
        final String actionPath = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionPath);

        return actionPath;
    }

    @Override
    protected boolean isFiltering(AbstractBean abstractBean, String id, SearchValue[] searchValues, String filterValue) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()", new Object[]{abstractBean, id, searchValues, filterValue});

        boolean isFiltering;
        // Every row must be a ViewHostGroupLuBean; any other type throws ClassCastException before
        // a column is tested.
        ViewHostGroupLuBean bean = (ViewHostGroupLuBean) abstractBean;

        // Ids are tested in the same order as the dialog list; for example, id hLun calls
        // isFilteringMatchHlun and id mappingGuard calls isFilteringMatchMappingGuard, each given
        // the search values and filterValue unchanged.
        if (isEquals(id, COLUMN_ID_HLUN)) {
            isFiltering = bean.isFilteringMatchHlun(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_LUN)) {
            isFiltering = bean.isFilteringMatchLun(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_MAP)) {
            isFiltering = bean.isFilteringMatchMappingGuard(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_CAPA)) {
            isFiltering = bean.isFilteringMatchCapacity(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_RGN)) {
            isFiltering = bean.isFilteringMatchRgNo(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_RAIDLV)) {
            isFiltering = bean.isFilteringMatchRaidLV(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_DRIVE)) {
            isFiltering = bean.isFilteringMatchDrive(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_STATUS)) {
            isFiltering = bean.isFilteringMatchStatus(searchValues, filterValue);
        } else {
            // An id outside the eight declared columns throws without a message, so the end log is
            // skipped for that call.
            throw new IllegalArgumentException();
        }

        // Boxed only so the logger can take the result as an object.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(isFiltering));

        return isFiltering;
    }
}

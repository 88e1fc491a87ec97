/*
 * Supplies the filter dialog for the HDD list in the RAID group expand dialog, where each row is a
 * TrayPartsHDUBean. createIdAndDisplayNameArray declares four columns, getActionPath names the
 * action that shows the dialog, and isFiltering routes one column's test to the matching method on
 * the bean. The column ids link the dialog list to the dispatch, so the two must change together.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * RG拡張ダイアログ：HDDsリストビューのフィルタリングUtility
 */
public class ExpandRGDialogHDDsListFilterUtility extends AbstractFilterUtility {

    /**
     * Runtime class name, taken per instance, so a subclass would log under its own name; used
     * only as the log tag.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * フィルタリング時に使用するアクションURL（アクション定義のパス）<br>
     */
    private static final String FILTERING_ACTION = "/showExpandRGDialogHDDsListFilterDialog";

    // カラムID
    protected static final String COLUMN_ID_UNIT = "Unit";
    protected static final String COLUMN_ID_HDU = "HDU";
    protected static final String COLUMN_ID_DRIVE_TYPE = "DriveType";
    protected static final String COLUMN_ID_DRIVE_STATUS = "Status";

    // ViewNameキー
    protected static final String VIEW_NAME_UNIT = "ExpandRGDialog.HDDsList.Column.Unit";
    protected static final String VIEW_NAME_HDU = "ExpandRGDialog.HDDsList.Column.HDU";
    protected static final String VIEW_NAME_DRIVE_TYPE = "ExpandRGDialog.HDDsList.Column.DriveType";
    protected static final String VIEW_NAME_DRIVE_STATUS = "ExpandRGDialog.HDDsList.Column.Status";

    /**
     * コンストラクタ
     * @param tableContext テーブルコンテキスト
     * @param locale ロケール
     * @param request リクエスト
     * @throws IllegalArgumentException インスタンス生成時のエラー
     */
    public ExpandRGDialogHDDsListFilterUtility(TableContext tableContext, Locale locale, HttpServletRequest request) throws IllegalArgumentException {

        super(tableContext, locale, request);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tableContext, locale, request}, SNMMgrLogger.DEBUG);
    }

    @Override
    protected List createIdAndDisplayNameArray() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);

        List list = new ArrayList();
        // Unit and HDU use type code 2 and the two drive columns use 1, and no entry here takes a
        // value type. Each id added must also get a branch in isFiltering, or filtering on that
        // column throws.
        list.add(super.createFilterDialogBean(COLUMN_ID_UNIT, VIEW_NAME_UNIT, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_HDU, VIEW_NAME_HDU, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_TYPE, VIEW_NAME_DRIVE_TYPE, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_STATUS, VIEW_NAME_DRIVE_STATUS, "1"));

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
        // Every row must be a TrayPartsHDUBean; another bean type throws ClassCastException here,
        // before any column is tested.
        TrayPartsHDUBean hduBean = (TrayPartsHDUBean) abstractBean;

        // For example, id DriveType goes to isFilteringMatchDriveTypeCapacity, so that column is
        // tested by whatever that bean method compares; filterValue is passed on unchanged in
        // every branch.
        if (isEquals(id, COLUMN_ID_UNIT)) {
            isFiltering = hduBean.isFilteringMatchUnitNoValue(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_HDU)) {
            isFiltering = hduBean.isFilteringMatchHduNoValue(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_DRIVE_TYPE)) {
            isFiltering = hduBean.isFilteringMatchDriveTypeCapacity(searchValues, filterValue);
        } else if (isEquals(id, COLUMN_ID_DRIVE_STATUS)) {
            isFiltering = hduBean.isFilteringMatchStatus(searchValues, filterValue);
        } else {
            // Any id other than the four declared throws without a message, and the end log is
            // skipped.
            throw new IllegalArgumentException();
        }

        // Boxed only so the logger can take the result as an object.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(isFiltering));

        return isFiltering;
    }
}

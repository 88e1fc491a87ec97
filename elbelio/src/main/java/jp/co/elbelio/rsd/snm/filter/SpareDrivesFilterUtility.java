/*
 * Supplies the filter settings for the spare drives list and decides whether each row matches.
 * createIdAndDisplayNameArray defines four columns: tray unit and HDU as type "2", drive
 * type/capacity and status as "1". getActionPath returns the dialog action, and isFiltering casts
 * each row to TrayPartsHDUBean and sends the filter values to the bean matcher for that column id.
 * The same COLUMN_ID constants drive both the entry list and the dispatch, so a new column must be
 * added to both, or filtering on it throws. Each overridden method logs its start at debug level,
 * and its end on a normal return.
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

/***********************************************************************
 * <p>スペアドライブ画面でのフィルタリング機能に対応するクラス.<br>
 *
 ***********************************************************************/

public class SpareDrivesFilterUtility extends AbstractFilterUtility {

    //===========================================================
    // Declare of Constants
    //===========================================================

    private final String CLASS_NM                       = this.getClass().getName();

    // フィルタリング結果(を表示するための)アクション名
    private static final String FILTERING_ACTION        = "/showSpareDrivesListFilterDialog";

    // プロパティ値
    private static final String COLUMN_ID_UNIT       = "Unit";
    /**
     * These column ids are the strings isFiltering compares; the Unit id is labelled with the Tray
     * message key.
     */
    private static final String COLUMN_ID_HDU        = "HDU";
    private static final String COLUMN_ID_DRIVE_TYPE = "DriveTypeCapacity";
    private static final String COLUMN_ID_DRIVE_STATUS   = "Status";

    // Propertyファイルからnameを取得
    private static final String VIEW_NAME_UNIT      = "SpareDrives.SpareDrivesList.Column.Tray";
    /**
     * Message keys for the dialog labels; the DriveType key labels the DriveTypeCapacity column.
     */
    private static final String VIEW_NAME_HDU       = "SpareDrives.SpareDrivesList.Column.HDU";
    private static final String VIEW_NAME_DRIVE_TYPE   = "SpareDrives.SpareDrivesList.Column.DriveType";
    private static final String VIEW_NAME_DRIVE_STATUS = "SpareDrives.SpareDrivesList.Column.Status";

    //===========================================================
    // Constructor
    //===========================================================
    /********************************************************************
     * <p>コンストラクタ。<br>
     * @param model
     * @param pLocale
     * @param request
     * @throws IllegalArgumentException
     *******************************************************************/

    public SpareDrivesFilterUtility (TableContext model,
                                    Locale pLocale,
                                    HttpServletRequest request) throws IllegalArgumentException {

        super(model, pLocale, request);

        // The creation log records the three constructor arguments under the runtime class name.
        SNMMgrLogger.printObjectCreateLog(
                        CLASS_NM,
                        new Object[] { model, pLocale, request },
                        SNMMgrLogger.DEBUG);

    }
    //=============================================================
    // Protected Method
    //=============================================================
    /******************************************************************
     * <p>ValueEnumのIDと、その画面表示言語名(ヘッダーラベル)と、フィルタリング対象の値の変換場所、<br>
     * フィルターカラムの区分("STRING"=1,"INTEGER"=2,"CAPACITY"=5 など)<br>
     *  のセットリストを作成し、返す。<br>
     *  ※FilteringDialogにてFilter設定時にこの情報を元にダイアログ画面が作成される。<br>
     *
     * @return id と 画面言語名のペアリスト
     */
    @Override
    protected List createIdAndDisplayNameArray()  {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);

        // Entries are appended in the order unit, HDU, drive type, status.
        List idDispname = new ArrayList();

        // Unit and HDU use type "2" (INTEGER per the method comment); drive type and status use
        // "1" (STRING).
        idDispname.add( super.createFilterDialogBean(
                                COLUMN_ID_UNIT,
                                VIEW_NAME_UNIT,
                                "2"));
        idDispname.add( super.createFilterDialogBean(
                                COLUMN_ID_HDU,
                                VIEW_NAME_HDU,
                                "2"));
        idDispname.add( super.createFilterDialogBean(
                                COLUMN_ID_DRIVE_TYPE,
                                VIEW_NAME_DRIVE_TYPE,
                                "1"));
        idDispname.add( super.createFilterDialogBean(
                                COLUMN_ID_DRIVE_STATUS,
                                VIEW_NAME_DRIVE_STATUS,
                                "1"));


        SNMMgrLogger.printMethodEndDebugLevelLog(
                                CLASS_NM, "createIdAndDisplayNameArray()", idDispname);

        return idDispname;
    }

    /******************************************************************
     * <p>フィルタリングダイアログを表示する場合の、画面遷移先のアクションパスを返す。<br>
     *
     * @return アクションパス
     */

    @Override
    protected String getActionPath(){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);

        String returnPath = FILTERING_ACTION;

        // Logs the constant path as the result, then returns it.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", returnPath);

        return returnPath;
    }

    /*****************************************************************
     * <p>該当する行に対し、フィルタ指定の有無の判定を行う。<br>
     *
     * @param bean ドライブ(HDU)情報
     * @param filterColumnId 対象となるフィルタリングのカラムのリソースID
     * @param filterValues テーブルのフィルタ指定で選択され、入力されたリスト
     * @param columnValueType フィルター項目の型
     * @return FILTERINGがある場合――->true ないば―――->false
     */
    @Override
    protected boolean isFiltering(AbstractBean bean,
                                  String filterColumnId,
                                  SearchValue[] filterValues,
                                  String columnValueType) {

        // The start log records all four arguments, including the filter value array itself.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()", new Object[]{bean, filterColumnId, filterValues, columnValueType});

        // The local variable has the same name as its type. Java resolves the calls below to the
        // variable, so each one is an instance call on this row. A row of any other class throws
        // ClassCastException here.
        TrayPartsHDUBean TrayPartsHDUBean = (TrayPartsHDUBean) bean;

        // The false set here never survives: each branch assigns the bean's answer or throws.
        boolean result = false;

        // Ids are tested in the order unit, HDU, drive type, status. The first match decides, and
        // the filter values and value type pass through unchanged.
        if (isEquals(filterColumnId, COLUMN_ID_UNIT)) {

            result = TrayPartsHDUBean.isFilteringMatchUnitNoValue(filterValues, columnValueType);

        } else if (isEquals(filterColumnId, COLUMN_ID_HDU)) {

            result = TrayPartsHDUBean.isFilteringMatchHduNoValue(filterValues, columnValueType);

        } else if (isEquals(filterColumnId, COLUMN_ID_DRIVE_TYPE)) {

            result = TrayPartsHDUBean.isFilteringMatchDriveTypeCapacity(filterValues, columnValueType);

        } else if (isEquals(filterColumnId, COLUMN_ID_DRIVE_STATUS)) {
            result = TrayPartsHDUBean.isFilteringMatchStatus(filterValues, columnValueType);

        } else {

            // An unknown column id throws, so no end log is written for it.
            throw new IllegalArgumentException();

        }

        // result is boxed into a Boolean only for the log call; the primitive is what gets
        // returned.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(result));
        return result;
    }

}

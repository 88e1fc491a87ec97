/*
 * Defines filtering for the HDD list in the RAID group creation dialog. It fixes the filter action
 * path, declares four filterable columns, and decides for each row whether a drive matches. The
 * COLUMN_ID_* constants tie the two halves together: createIdAndDisplayNameArray passes them into
 * the dialog beans, and isFiltering dispatches on the same IDs to the matching test on
 * TrayPartsHDUBean. Every row that reaches isFiltering must be a TrayPartsHDUBean, and any other
 * column ID raises an exception. A new column therefore needs both a list entry and a dispatch
 * branch.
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
 * RG(RAID Group)作成ダイアログのHDD一覧用フィルタリングのユーティリティークラス
 */
public class CreateRGDialogHDDsFilterUtility extends AbstractFilterUtility {

    /** このクラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** このURLはフィルタリングのアクションURL */
    private static final String FILTERING_ACTION = "/showCreateRGDialogHDDsListFilterDialog";

    /** RGのユニット番号のカラム名のキー */
    protected static final String COLUMN_ID_UNIT = "Unit";
    /** RGのHDU番号のカラム名のキー */
    protected static final String COLUMN_ID_HDU = "HDU";
    /** RGのドライブのタイプ(形態 容量)のカラム名のキー */
    protected static final String COLUMN_ID_DRIVE_TYPE = "DriveType";
    /** RGのHDDの状態のカラム名のキー */
    protected static final String COLUMN_ID_DRIVE_STATUS = "Status";




    /** ダイアログのUnitのカラム名のキー */
    protected static final String VIEW_NAME_UNIT = "CreateRGDialog.HDDsList.Column.Unit";
    /** ダイアログのHDUのカラム名のキー */
    protected static final String VIEW_NAME_HDU = "CreateRGDialog.HDDsList.Column.HDU";
    /** ダイアログのドライブタイプ(形態 容量)のカラム名のキー */
    protected static final String VIEW_NAME_DRIVE_TYPE = "CreateRGDialog.HDDsList.Column.DriveType";
    /** ダイアログのステータスのカラム名のキー */
    protected static final String VIEW_NAME_DRIVE_STATUS = "CreateRGDialog.HDDsList.Column.Status";



    /**
     * コンストラクタ
     * @param tableContext テーブルコンテキスト
     * @param locale ロケール
     * @param request リクエスト
     * @throws IllegalArgumentException 引数チェック
     */
    public CreateRGDialogHDDsFilterUtility(final TableContext tableContext,
                                         final Locale locale,
                                         final HttpServletRequest request)
                                            throws IllegalArgumentException {

        // The parent deals with the arguments first; the creation log runs only if that call
        // returns normally, so a rejected construction logs nothing.
        super(tableContext, locale, request);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM,
                                          new Object[]{tableContext, locale, request},
                                          SNMMgrLogger.DEBUG);

    }

    /**
     * 各サブクラスからフィルタリングの実行アクションのURLを返すメソッド
     * @return フィルタリングのアクションのURL
     */
    @Override
    protected String getActionPath() {

        final String METHOD_NM = "getActionPath()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // The path is fixed; the local exists so exactly the same value is logged and returned.
        String actionPath = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, actionPath);
        return actionPath;

    }

    /**
     * カラムのリストを作成します。
     * @return カラムのリスト
     */
    @Override
    protected List createIdAndDisplayNameArray() {


        final String METHOD_NM = "createIdAndDisplayNameArray()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);


        // No capacity value type is used in this list, since every entry goes through the
        // three-argument overload.
        List list = new ArrayList();

        // Unit and HDU share code "2", drive type and status share code "1"; these codes reach the
        // parent's bean factory unchanged.
        list.add(super.createFilterDialogBean(COLUMN_ID_UNIT, VIEW_NAME_UNIT, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_HDU, VIEW_NAME_HDU, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_TYPE, VIEW_NAME_DRIVE_TYPE, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_STATUS, VIEW_NAME_DRIVE_STATUS, "1"));


        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, list);
        return list;

    }

    /**
     * ドライブ一覧用のフィルタリングはカスタム実装しているので、オーバーライドします。
     *
     * @param bean フィルタリング対象のBean
     * @param columnID カラムのID
     * @param searchValueArray フィルタリング用の検索条件
     * @param searchValue フィルタリング用の検索ワード
     * @return true ... フィルタリング対象、false ... フィルタリング対象外
     */
    @Override
    protected boolean isFiltering(final AbstractBean bean,
                                  final String columnID,
                                  final SearchValue[] searchValueArray,
                                  final String searchValue) {

        final String METHOD_NM = "isFiltering()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   METHOD_NM,
                                                   new Object[]{
                                                                  bean,
                                                                  columnID,
                                                                  searchValueArray,
                                                                  searchValue
                                                               });

        // This cast assumes every row bean in this table is a TrayPartsHDUBean; any other
        // AbstractBean subtype fails here with ClassCastException before any column is tested.
        TrayPartsHDUBean trayPartHduBean = (TrayPartsHDUBean) bean;

        // Being final and assigned in exactly one branch, it is always set before the end log on
        // every path that does not throw.
        final boolean resultBoolean;
        // Each branch hands both the condition array and the search word to the bean, so how a
        // condition is evaluated for a column lives in TrayPartsHDUBean, not here.
        if (isEquals(columnID, COLUMN_ID_UNIT)) {
            resultBoolean = trayPartHduBean.isFilteringMatchUnitNoValue(searchValueArray,
                                                                        searchValue);
        } else if (isEquals(columnID, COLUMN_ID_HDU)) {
            resultBoolean = trayPartHduBean.isFilteringMatchHduNoValue(searchValueArray,
                                                                       searchValue);
        } else if (isEquals(columnID, COLUMN_ID_DRIVE_TYPE)) {
            resultBoolean = trayPartHduBean.isFilteringMatchDriveTypeCapacity(searchValueArray,
                                                                              searchValue);
        } else if (isEquals(columnID, COLUMN_ID_DRIVE_STATUS)) {
            resultBoolean = trayPartHduBean.isFilteringMatchStatus(searchValueArray,
                                                                   searchValue);
        } else {
            // Reached by any ID other than the four constants, including one added to
            // createIdAndDisplayNameArray without a branch above; the exception has no message and
            // the end log is skipped.
            throw new IllegalArgumentException();
        }

        // The result is boxed only for the log call; the primitive value is what is returned.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 METHOD_NM,
                                                 new Boolean(resultBoolean));

        return resultBoolean;
    }

}

/*
 * Builds the filter-dialog definition for the LU list in the LU mapping dialog on the wizard's
 * second page. It does this by overriding two parent hooks: the action path the filter form is
 * sent to, and the list of filterable columns. Each column entry pairs a column ID with a label
 * message key and a code string. The capacity entry also carries a value type built by the parent.
 * The constructor only forwards its arguments, so the class holds no state of its own apart from
 * the class name used in logs.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * ウィザードの第2ページ目の「LUのマッピング」ダイアログのLUリスト用フィルタリングのユーティリティークラス
 */
public class CreateMapLUWizardLUListFilterUtility extends MappingLogicalUnitsFilterUtility {

    /** このクラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** このURLはフィルタリングのアクションURL */
    private static final String FILTERING_ACTION = "/wizard/createMapLUWizardLUListFilter";

    /** ダイアログのLUNのカラム名のキー */
    protected static final String VIEW_NAME_LUN = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.LUNumber";
    /** ダイアログのLU容量のカラム名のキー */
    protected static final String VIEW_NAME_CAPACITY = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.LUCapacity";
    /** ダイアログの所属RGのカラム名のキー */
    protected static final String VIEW_NAME_RAID_GROUPT = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.RGNo";
    /** ダイアログのRAIDレベルのカラム名のキー */
    protected static final String VIEW_NAME_RAID_LEVEL = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.RAIDLevel";
    /** ダイアログのドライブタイプのカラム名のキー */
    protected static final String VIEW_NAME_DRIVE_TYPE = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.DriveType";
    /** ダイアログのホストグループ/ターゲットグループのカラム名のキー */
    protected static final String VIEW_NAME_MAPPING_HGTG = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.MappingHGTG";


    /** ダイアログのLUNのリストフィルターラベルのキー */
    protected static final String VIEW_NAME_LUN_FILTER = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.LUNumber.Filter";
    /** ダイアログのLU容量のリストフィルターラベルのキー */
    protected static final String VIEW_NAME_CAPACITY_FILTER = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.LUCapacity.Filter";
    /** ダイアログの所属RGのリストフィルターラベルのキー */
    protected static final String VIEW_NAME_RAID_GROUPT_FILTER = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.RGNo.Filter";
    /** ダイアログのRAIDレベルのリストフィルターラベルのキー */
    protected static final String VIEW_NAME_RAID_LEVEL_FILTER = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.RAIDLevel.Filter";
    /** ダイアログのドライブタイプのリストフィルターラベルのキー */
    protected static final String VIEW_NAME_DRIVE_TYPE_FILTER = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.DriveType.Filter";
    /** ダイアログのホストグループ/ターゲットグループのリストフィルターラベルのキー */
    protected static final String VIEW_NAME_MAPPING_FILTER_HGTG = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.column.MappingHGTG.Filter";

    /**
     * コンストラクタ
     * @param tableContext テーブルコンテキスト
     * @param locale ロケール
     * @param request リクエスト
     * @throws IllegalArgumentException 引数チェック
     */
    public CreateMapLUWizardLUListFilterUtility(final TableContext tableContext,
                                                final Locale locale,
                                                final HttpServletRequest request) throws IllegalArgumentException {

        // Any argument check is done by the parent constructor, the only place here that can raise
        // the declared IllegalArgumentException; unlike the sibling utilities, this constructor
        // writes no creation log.
        super(tableContext, locale, request);
    }

    /**
     * 各サブクラスからフィルタリングの実行アクションのURLを返すメソッド
     *
     * @return フィルタリングのアクションのURL
     */
    @Override
    protected String getActionPath() {
        // Returns the fixed path directly, without the start and end debug logging that
        // createIdAndDisplayNameArray does.
        return FILTERING_ACTION;
    }



    /**
     * カラムのリストを作成します。
     * @return カラムのリスト
     */
    @Override
    protected List createIdAndDisplayNameArray() {


        // CLASS_NM is taken from getClass(), so an instance of a subclass logs its own runtime
        // class name rather than this one.
        final String METHOD_NM = "createIdAndDisplayNameArray()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{null});

        // The capacity value type is built once, before the list, because it is attached to the
        // luCapacity entry alone.
        ValueTypeEnum vte = super.createValueTypeEnumCapacity();
        List list = new ArrayList();

        // The first argument is the column ID, the second the label key from the .Filter
        // constants, the third a code string passed unchanged to the parent factory; the adds'
        // order is the returned list's order.
        list.add(super.createFilterDialogBean("luNumber", VIEW_NAME_LUN_FILTER, "2"));
        // Only this entry uses code "5" and the four-argument overload that carries the capacity
        // value type; luNumber and rgNo use "2", the remaining three use "1".
        list.add(super.createFilterDialogBean("luCapacity", VIEW_NAME_CAPACITY_FILTER, "5", vte));
        list.add(super.createFilterDialogBean("rgNo", VIEW_NAME_RAID_GROUPT_FILTER, "2"));
        list.add(super.createFilterDialogBean("raidLevel", VIEW_NAME_RAID_LEVEL_FILTER, "1"));
        list.add(super.createFilterDialogBean("driveType", VIEW_NAME_DRIVE_TYPE_FILTER, "1"));
        list.add(super.createFilterDialogBean("mapping", VIEW_NAME_MAPPING_FILTER_HGTG, "1"));

        // A new ArrayList is built on every call, so a caller changing the returned list does not
        // affect later calls.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, list);
        return list;

    }

}

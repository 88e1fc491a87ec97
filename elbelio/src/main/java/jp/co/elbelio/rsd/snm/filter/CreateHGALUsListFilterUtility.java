/*
 * Configures the filter dialog for the ALU list inside the create host group dialog by naming five
 * filterable columns and the dialog's action path. Only createIdAndDisplayNameArray and
 * getActionPath are overridden. Matching rows against a filter is not defined here and comes from
 * HostGroupLogicalUnitsListFilterUtility or its ancestors. Column IDs are written as literals,
 * while their display names come from resource keys under the CreateHostGroupDialogAlunList
 * prefix.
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
 * I/O定義＞ホストグループの作成ダイアログ内のALU画面向けのフィルタユーティリティクラス。
 *
 * @see HostGroupLogicalUnitsListFilterUtility
 */
public class CreateHGALUsListFilterUtility extends HostGroupLogicalUnitsListFilterUtility{

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    // 表示名のプロパティキー

    /** [HLUN]のプロパティキー */
    private static final String VIEW_NAME_HLUN
        = "CreateHostGroupDialogAlunList.Column.HLUN";
    /** [LUN]のプロパティキー */
    private static final String VIEW_NAME_LUN
        = "CreateHostGroupDialogAlunList.Column.LUN";
    /** [Capacity]のプロパティキー */
    private static final String VIEW_NAME_CAPA
        = "CreateHostGroupDialogAlunList.Column.Capacity";
    /** [RG]のプロパティキー */
    private static final String VIEW_NAME_RGN
        = "CreateHostGroupDialogAlunList.Column.RG";
    /** [RLv]のプロパティキー */
    private static final String VIEW_NAME_RAIDLV
        = "CreateHostGroupDialogAlunList.Column.RLv";

    // フィルタリングアクションのパスを定数化
    /** フィルターアクションのパス */
    private static final String FILTERING_ACTION = "/showCreateHGDialogALUsListFilterDialog";


    /**
     * Hands all arguments to the parent constructor before writing a debug-level creation log with
     * the same arguments.
     */
    public CreateHGALUsListFilterUtility(TableContext tableContext,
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
        // value型(Capacity)設定(フィルターで使用する変数型)
        ValueTypeEnum capaValueTypeEnum = super.createValueTypeEnumCapacity();
        // A new list on each call; it holds HLUN, LUN, capacity, RG and RLv entries in that order.
        List tableBeanList = new ArrayList();
        // "hLun" is the one ID this list has that CreateHGLUsListFilterUtility lacks; the other
        // four IDs and their codes are the same in both classes.
        tableBeanList.add(super.createFilterDialogBean(
            "hLun",
            VIEW_NAME_HLUN,
            "2"
        ));
        tableBeanList.add(super.createFilterDialogBean(
            "lun",
            VIEW_NAME_LUN,
            "2"
        ));
        // Only the capacity entry uses the four-argument form, adding the value type built above;
        // its code "5" differs from the "2" and "1" used by the other columns.
        tableBeanList.add(super.createFilterDialogBean(
            "capacity",
            VIEW_NAME_CAPA,
            "5",
            capaValueTypeEnum
        ));
        tableBeanList.add(super.createFilterDialogBean(
            "rgNo",
            VIEW_NAME_RGN,
            "2"
        ));
        tableBeanList.add(super.createFilterDialogBean(
            "raidLV",
            VIEW_NAME_RAIDLV,
            "1"
        ));
        // The completed list is logged as the method's return value.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()",
                                                 tableBeanList);
        return tableBeanList;
    }


    /**
     * フィルタのアクションパスを取得する。<br>
     * ホストグループ作成ダイアログのALU一覧フィルタ画面アクションパスを返す
     *
     * @return アクションパス ("/showCreateHGDialogALUsListFilterDialog")
     * @see #FILTERING_ACTION
     */
    @Override
    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);
        // Held in a local so the logged value and the returned value are one and the same.
        String actionPath = FILTERING_ACTION;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionPath);
        return actionPath;
    }

}

/*
 * Configures the filter dialog for the LU list of the create host group dialog by naming four
 * filterable columns and the dialog's action path. Only createIdAndDisplayNameArray and
 * getActionPath are overridden. Row matching is not defined here and is inherited from
 * HostGroupLogicalUnitsListFilterUtility or its ancestors. The display names are read from
 * resource keys under the CreateHostGroupDialogLunList prefix.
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
 * I/O定義＞ホストグループの作成ダイアログ内のLU画面向けのフィルタユーティリティクラス。
 *
 * @see HostGroupLogicalUnitsListFilterUtility
 */
public class CreateHGLUsListFilterUtility extends HostGroupLogicalUnitsListFilterUtility{

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    // 表示名のプロパティキー

    /** [LUN]のプロパティキー */
    private static final String VIEW_NAME_LUN
        = "CreateHostGroupDialogLunList.Column.LUN";
    /** [Capacity]のプロパティキー */
    private static final String VIEW_NAME_CAPA
        = "CreateHostGroupDialogLunList.Column.Capacity";
    /** [RG]のプロパティキー */
    private static final String VIEW_NAME_RGN
        = "CreateHostGroupDialogLunList.Column.RG";
    /** [RLv]のプロパティキー */
    private static final String VIEW_NAME_RAIDLV
        = "CreateHostGroupDialogLunList.Column.RLv";

    // フィルタリングアクションのパスを定数化
    /** フィルターアクションのパス */
    private static final String FILTERING_ACTION = "/showCreateHGDialogLUsListFilterDialog";


    /**
     * Calls the parent constructor with the table context, locale and request, then logs creation
     * at debug level with the same arguments.
     */
    public CreateHGLUsListFilterUtility(TableContext tableContext,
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
        // A fresh list per call, holding LUN, capacity, RG and RLv entries in that order.
        List tableBeanList = new ArrayList();
        // The IDs and codes match the ALU list except that no "hLun" entry is added, so LUN comes
        // first here.
        tableBeanList.add(super.createFilterDialogBean(
            "lun",
            VIEW_NAME_LUN,
            "2"
        ));
        // The capacity column is the only one given the value type built above, through the
        // four-argument form with code "5".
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
        // Logs the completed list as the return value.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()",
                                                 tableBeanList);
        return tableBeanList;
    }


    /**
     * フィルタのアクションパスを取得する。<br>
     * ホストグループ作成ダイアログのLU一覧フィルタ画面アクションパスを返す
     *
     * @return アクションパス ("/showCreateHGDialogLUsListFilterDialog")
     * @see #FILTERING_ACTION
     */
    @Override
    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);
        // Held in a local so the logged and returned path are the same value.
        String actionPath = FILTERING_ACTION;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionPath);
        return actionPath;
    }
}

/*
 * Supplies the filter-dialog settings for the ALU list of the target group creation wizard. It
 * overrides two parent hooks: a fixed action path and a list of five filterable columns. Row
 * matching is not overridden here and is inherited unchanged. Apart from the creation log in the
 * constructor and the per-call debug logs, the class keeps no state.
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
 * TG(Target Group)作成ウィザードのALU一覧用フィルタリングのユーティリティークラス
 *
 */
public class CreateTGALUsListFilterUtility extends TargetLogicalUnitsListFilterUtility {

    /** このクラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** このURLはフィルタリングのアクションURL */
    private static final String FILTERING_ACTION = "/showCreateTGDialogALUsListFilterDialog";

    /** ダイアログの仮想LUNのカラム名のキー */
    private static final String VIEW_NAME_HLUN = "CreateTargetDialogAlunList.Column.HLUN";

    /** ダイアログのLU番号のカラム名のキー */
    private static final String VIEW_NAME_LUN = "CreateTargetDialogAlunList.Column.LUN";

    /** ダイアログの容量のカラム名のキー */
    private static final String VIEW_NAME_CAPA = "CreateTargetDialogAlunList.Column.Capacity";

    /** ダイアログのRGNのカラム名のキー */
    private static final String VIEW_NAME_RGN = "CreateTargetDialogAlunList.Column.RG";

    /** ダイアログのRAIDレベルのカラム名のキー */
    private static final String VIEW_NAME_RAIDLV = "CreateTargetDialogAlunList.Column.RLv";

    /**
     * コンストラクタ
     * @param tableContext テーブルコンテキスト
     * @param locale ロケール
     * @param request リクエスト
     * @throws IllegalArgumentException 引数チェック
     */
    public CreateTGALUsListFilterUtility(final TableContext tableContext,
                                       final Locale locale,
                                       final HttpServletRequest request) throws IllegalArgumentException {

        // Arguments go to the parent first; the creation log records the same three objects once
        // the parent has returned.
        super(tableContext, locale, request);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM,
                                new Object[]{tableContext, locale, request},
                                SNMMgrLogger.DEBUG);

    }

    /**
     * カラムのリストを作成します。
     * @return カラムのリスト
     */
    @Override
    protected List createIdAndDisplayNameArray() {

        final String METHOD_NM = "createIdAndDisplayNameArray()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // The capacity value type is built before the list and attached only to the capacity
        // entry, the one entry with code "5".
        ValueTypeEnum vte = super.createValueTypeEnumCapacity();
        List list = new ArrayList();
        // Column IDs here are written as literals rather than constants, so renaming a column
        // means editing the string in this call.
        list.add(super.createFilterDialogBean("hLun", VIEW_NAME_HLUN, "2"));
        list.add(super.createFilterDialogBean("lun", VIEW_NAME_LUN, "2"));
        list.add(super.createFilterDialogBean("capacity", VIEW_NAME_CAPA, "5", vte));
        list.add(super.createFilterDialogBean("rgNo", VIEW_NAME_RGN, "2"));
        // raidLV is the only entry with code "1"; hLun, lun and rgNo use "2", and capacity uses
        // "5".
        list.add(super.createFilterDialogBean("raidLV", VIEW_NAME_RAIDLV, "1"));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, list);
        return list;

    }

    /**
     * 各サブクラスからフィルタリングの実行アクションのURLを返すメソッド
     * @return フィルタリングのアクションのURL
     */
    @Override
    protected String getActionPath() {

        final String METHOD_NM = "getActionPath()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // The path is fixed; keeping it in a local makes the logged value and the returned value
        // the same.
        String actionPath = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, actionPath);
        return actionPath;

    }

}

/*
 * Supplies the filter-dialog settings for the LU list of the target group creation wizard. It
 * overrides two parent hooks: a fixed action path and four filterable columns. Row matching is
 * inherited unchanged. The columns are those of the ALU list utility without hLun, and they use
 * the same codes.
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
 * TG(Target Group)作成ウィザードのLU一覧用フィルタリングのユーティリティークラス
 * 
 */
public class CreateTGLUsListFilterUtility extends TargetLogicalUnitsListFilterUtility {

    /** このクラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** このURLはフィルタリングのアクションURL */
    private static final String FILTERING_ACTION = "/showCreateTGDialogLUsListFilterDialog";

    /** ダイアログのLU番号のカラム名のキー */
    private static final String VIEW_NAME_LUN = "CreateTargetDialogLunList.Column.LUN";

    /** ダイアログの容量のカラム名のキー */
    private static final String VIEW_NAME_CAPA = "CreateTargetDialogLunList.Column.Capacity";

    /** ダイアログのRGNのカラム名のキー */
    private static final String VIEW_NAME_RGN = "CreateTargetDialogLunList.Column.RG";

    /** ダイアログのRAIDレベルのカラム名のキー */
    private static final String VIEW_NAME_RAIDLV = "CreateTargetDialogLunList.Column.RLv";

    /**
     * コンストラクタ
     * 
     * @param tableContext
     *            テーブルコンテキスト
     * @param locale
     *            ロケール
     * @param request
     *            リクエスト
     * @throws IllegalArgumentException
     *             引数チェック
     */
    public CreateTGLUsListFilterUtility(final TableContext tableContext,
            final Locale locale, final HttpServletRequest request)
            throws IllegalArgumentException {

        // The parent handles the arguments first; the creation log is written only after it
        // returns.
        super(tableContext, locale, request);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[] {
                tableContext, locale, request }, SNMMgrLogger.DEBUG);

    }

    /**
     * カラムのリストを作成します。
     * 
     * @return カラムのリスト
     */
    @Override
    protected List createIdAndDisplayNameArray() {

        final String METHOD_NM = "createIdAndDisplayNameArray()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // The capacity value type is created once and attached only to the capacity entry.
        ValueTypeEnum vte = super.createValueTypeEnumCapacity();
        List list = new ArrayList();

        // lun and rgNo use code "2", capacity uses "5" together with the value type, and raidLV
        // uses "1"; the adds' order is the list's order.
        list.add(super.createFilterDialogBean("lun",
                VIEW_NAME_LUN, "2"));
        list.add(super.createFilterDialogBean("capacity",
                VIEW_NAME_CAPA, "5", vte));
        list.add(super.createFilterDialogBean("rgNo",
                VIEW_NAME_RGN, "2"));
        list.add(super.createFilterDialogBean("raidLV",
                VIEW_NAME_RAIDLV, "1"));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, list);
        return list;

    }

    /**
     * 各サブクラスからフィルタリングの実行アクションのURLを返すメソッド
     * 
     * @return フィルタリングのアクションのURL
     */
    @Override
    protected String getActionPath() {

        final String METHOD_NM = "getActionPath()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // The path is fixed; the local makes the logged and returned values identical.
        String actionPath = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                actionPath);
        return actionPath;

    }

}

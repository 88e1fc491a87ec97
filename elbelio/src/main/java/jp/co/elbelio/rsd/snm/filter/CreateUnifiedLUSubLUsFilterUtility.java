/*
 * Handles filtering for the sub-LU list of the unified LU creation and LU expansion wizard.
 * Besides overriding the action path and the six filterable columns, it adds an
 * executeFilteringAction overload. That overload first removes the LU being expanded from the
 * candidate list and from the table's checked row keys, then passes the reduced list to the
 * parent's one-argument filtering. The list passed in is changed in place, and the TableContext's
 * check state may be updated as a side effect. Calling the one-argument overload directly skips
 * this removal.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * 統合LU作成・LU拡縮ウィザードの副LU一覧用フィルタリングのユーティリティークラス
 * 
 */
public class CreateUnifiedLUSubLUsFilterUtility extends UnifiedLogicalUnitsFilterUtility {

    /** このクラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** このURLはフィルタリングのアクションURL */
    private static final String FILTERING_ACTION = "/showCreateUnifiedLUDialogSubLUsListFilter";

    /**
     * コンストラクタ
     * @param tableContext テーブルコンテキスト
     * @param locale ロケール
     * @param request リクエスト
     */
    public CreateUnifiedLUSubLUsFilterUtility(final TableContext tableContext,
                                         final Locale locale,
                                         final HttpServletRequest request) {
        // This constructor declares no exception; the creation log follows the parent call.
        super(tableContext, locale, request);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM,
                                          new Object[]{tableContext, locale, request},
                                          SNMMgrLogger.DEBUG);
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

        ValueTypeEnum vte = super.createValueTypeEnumCapacity();
        List list = new ArrayList();

        // Label keys are written inline rather than as constants; Capacity is the only entry with
        // code "5" and the capacity value type.
        list.add(super.createFilterDialogBean("LUN", 
                                              "LUNExpansion.LUsList.Column.LUN", 
                                              "2"));
        list.add(super.createFilterDialogBean("Capacity", 
                                              "LUNExpansion.LUsList.Column.Capacity", 
                                              "5", 
                                              vte));
        list.add(super.createFilterDialogBean("RgNumber", 
                                              "LUNExpansion.LUsList.Column.RgNumber", 
                                              "2"));
        list.add(super.createFilterDialogBean("RaidLevel", 
                                              "LUNExpansion.LUsList.Column.RaidLevel", 
                                              "1"));
        list.add(super.createFilterDialogBean("Type", 
                                              "LUNExpansion.LUsList.Column.Type", 
                                              "1"));
        list.add(super.createFilterDialogBean("Status", 
                                              "LUNExpansion.LUsList.Column.Status", 
                                              "1"));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, list);

        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getActionPath() {
        final String METHOD_NM = "getActionPath()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        String actionPath = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, actionPath);

        return actionPath;
    }

    /**
     * 拡張対象のLUを一覧と選択状態から除いてから、フィルタリングを実行します。
     *
     * @param list LU選択一覧
     * @param extensionLU 拡張対象のLU
     * @param tableContext テーブルコンテキスト
     * @return フィルターされたリスト
     * @throws SNMException
     */
    public List executeFilteringAction(final List list,
                                    LogicalUnitBean extensionLU,
                                    final TableContext tableContext) throws SNMException {
        // With no expansion target, both the list and the check state are left untouched and go
        // straight to the parent.
        if (extensionLU != null) {
            for (int i = 0; i < list.size(); i++) {
                // The list is matched on getLuNumberValue(), while the checked keys below are
                // compared with the string from getLuNumber(); the break means only the first
                // matching bean is handled.
                if (((LogicalUnitBean)list.get(i)).getLuNumberValue() == extensionLU.getLuNumberValue()) {
                    // 現在のTableContextのチェックされた項目を取得する。
                    String[] currentRowKeys = tableContext.getCheckCondition().getClickedRowKeys();
                    // Checked keys are only adjusted when the target LU is actually present in the
                    // list; a null key array leaves the check state alone.
                    if (currentRowKeys != null) {
                        for (int j = 0; j < currentRowKeys.length; j++) {
                            if (currentRowKeys[j].equals(extensionLU.getLuNumber())) {
                                // 拡張対象のLUのキーを選択されたキーから除く。
                                String[] newRowKeys = new String[currentRowKeys.length - 1];
                                // Example: keys {"3","7","9"} with target "7" gives j=1; the first
                                // copy takes "3", the second copies one element from index 2,
                                // giving {"3","9"}.
                                System.arraycopy(currentRowKeys, 0, newRowKeys, 0, j);
                                System.arraycopy(currentRowKeys, j + 1, newRowKeys, j, currentRowKeys.length - j - 1);

                                // Select-all is turned off along with the key replacement, so the
                                // selection is then described only by the remaining explicit keys.
                                tableContext.getCheckCondition().setIsSelectAll(false);
                                tableContext.getCheckCondition().setClickedRowKeys(newRowKeys);
                            }
                        }
                    }

                    // Removing at index i changes the caller's list; the break ends the loop at
                    // once, so the shifted indices are never visited.
                    list.remove(i);
                    break;
                }
            }
        }

        // The reduced list is filtered by the parent's one-argument executeFilteringAction, and
        // its result is returned as is.
        return super.executeFilteringAction(list);
    }
}

/*
 * Filter utility for the assigned CHAP user list in the CHAP user edit dialog; it overrides only
 * getActionPath, so everything else, the columns and the matching included, comes from the
 * superclass.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * CHAPユーザ編集ダイアログ/保持CHAPユーザリスト用のフィルタリングUtility<br>
 *
 * <pre>
 * 保持CHAPユーザリスト、未割り当てCHAPユーザリストでアクションファイルが異なるため
 * クラスを分けている
 * </pre>
 */
public class EditChapUserAssignedListFilterUtility extends AbstractChapDialogTargetListFilterUtility {

    /**
     * Runtime class name, used only as the debug log tag.
     */
    private final String CLASS_NAME = this.getClass().getName();

    /** フィルタリング時に使用するアクションURL（アクション定義のパス） */
    private static final String FILTERING_ACTION_URL = "/showEditChapUserAssignedListFilter";

    /**
     * コンストラクタ
     * @param tableContext テーブルコンテキスト
     * @param locale ロケール
     * @param request リクエスト
     */
    public EditChapUserAssignedListFilterUtility(TableContext tableContext, Locale locale, HttpServletRequest request) {

        // The superclass takes the context, locale and request before the creation log records
        // them.
        super(tableContext, locale, request);

        SNMMgrLogger.printObjectCreateLog(CLASS_NAME, new Object[]{tableContext, locale, request}, SNMMgrLogger.DEBUG);
    }

    @Override
    protected String getActionPath() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getActionPath()", null);

        // This path is what separates this class from the available-list one: each list opens its
        // own filter action.
        final String actionPath = FILTERING_ACTION_URL;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getActionPath()", actionPath);

        return actionPath;
    }
}

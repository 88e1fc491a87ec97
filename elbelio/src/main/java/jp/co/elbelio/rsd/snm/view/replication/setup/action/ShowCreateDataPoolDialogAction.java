/*
 * Prepares the pool creation dialog. checkParam rejects the request when there is no empty pool,
 * no unregistered logical unit, or no unregistered unit usable for a pool. doAction rebuilds that
 * candidate list, then filters, sorts and pages it through the TableContext from the form. It also
 * chooses a default pool number and threshold and publishes everything as request attributes.
 * checkPermission only logs.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.DataPoolLogicalUnitComparator;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.DataPoolLogicalUnitsFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.SelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowCreateDataPoolDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * プール作成ダイアログを表示するAction
 * 
 */
public class ShowCreateDataPoolDialogAction extends ProcedureAction
{
    // クラス名
    private final String CLASS_NM = getClass().getName();

    // 論理ユニット一覧
    protected List logicalUnitList;

    /** 画面ID */
    private static final String VIEW_ID = "showCreateDataPoolDialog";

    /** 論理ユニットのリストボックス名 */
    private final String LIST_LOGICALUNITS = "CreateDataPoolDialogLogicalUnitList";

    /** 論理ユニット一覧のTableContextID */
    private final String LIST_TABLE_CONTEXT_ID = "logicalUnitTableContext";

    /** 列名(論理ユニット番号) */
    private static final String COLUMN_LUN_ID = "luNumber";

    /** スレッショルドのデフォルト値 */
    private static final String THRESHOLD_DEFAULT = "70";

    /** フィルタリングURLのキー名 */
    private static final String KEY_FILTERING_ACTION_URL = "CreateDataPoolDialogLogicalUnitList_FilteringActionUrl";

    /**(必須) コンストラクタ
     */
    public ShowCreateDataPoolDialogAction()
    {}

    /**
     * リクエストのパラメータをチェックする
     * 
     * @param req
     *            HttpRequest
     * @param afm
     *            フォーム
     * @throws SNMException
     *             メッセージ処理において発生した例外
     */

    protected void checkParam(HttpServletRequest req, BaseForm afm) throws SNMException
    {
        final String METHOD_NM = "checkParam";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { req, afm });
        // Entry is logged at both debug and message level; the end of the method logs both levels
        // too.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, new Object[] { req, afm });
        /**
         * チェック１）空きデータプールが存在しない場合、
         * エラーとする。エラーIDは”ＤＭＥＧ９１０００１“
         */

        // フォームより、サブシステム名を取得
        String unitName = afm.getUnitName(); // サブシステム名

        // Controller関連の処理
        //////////////////////////////////////////////////////////////
        // 業務機能：サブシステムモデルインスタンス取得
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(afm.getHssoToken(),
                unitName, getLocale(req));
        // 業務機能：リプリケーションコントローラ取得
        ReplicationController replicationController = subsystemModel.getReplicationController(getLocale(req));
        // The empty list is replaced at once by the controller result; a null result is turned
        // back into an empty list so the loop below can run.
        List list = new ArrayList();
        // 業務機能：コントロールより、pool情報を取得
        list = replicationController.getPoolInfo();
        if (list == null)
            list = new ArrayList();

        // i is declared outside the loop so that afterwards it holds the index of the first pool
        // with zero logical units, or list.size() if none has zero.
        int i = 0;
        // Traces: LU counts [2,0,5] break at i=1, so no error. Counts [2,3] end with i=2, which
        // throws DMEG910001. An empty pool list gives i=0, so the i > 0 test lets it pass.
        for (i = 0; i < list.size(); i++)
        {
            DataPoolBean temDataPoolBean = (DataPoolBean) list.get(i);
            int count = temDataPoolBean.getLuCount();
            if (count == 0)
                break;
        }

        // 空きデータプールが存在しない場合、エラーをスローし、処理を終了する。
        if (i > 0 && i >= list.size())
            throw new SNMException("DMEG910001");

        /**
         * 「未登録の論理ユニット」を取得する。
         * (詳細は、選択式コマンドボタンのクラス SelectorForEachFunction の
         * getUnRegistedLUList参照)
         */
        // 選択式コマンドボタン用のビーンズ取得
        //////////////////////////////////////////////////////////////
        // 業務機能：選択式コマンドボタン-＞追加用LU一覧取得
        List addUnRegistedLUList = SelectorForEachFunction.getUnRegistedLUList(subsystemModel, getLocale(req));
        /**
         * 「未登録の論理ユニット」の数が0の場合、例外をスローし、処理を終了する。 
         */
        if (addUnRegistedLUList.size() == 0)
            throw new SNMException("DMEG910006");

        /**
         * 「未登録の論理ユニット」のうちプール作成に使用できるものが
         * 0の場合 ”DMEG910007” の例外をスローし、処理を終了する。 
         */
        List addUnRegistedLUListForCreateDataPool = SelectorForEachFunction.getLUListforCreateDataPool(
                subsystemModel, getLocale(req), addUnRegistedLUList);
        // The second list narrows the unregistered units to those usable for pool creation; it can
        // be empty even when the first one is not.
        if (addUnRegistedLUListForCreateDataPool.size() == 0)
            throw new SNMException("DMEG910007");
        // ログ出力：メソッドの終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
        // The message-level end log is given the method's arguments rather than a return value.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, new Object[] { req, afm });
    }

    /**
     * 権限をチェックする
     * No.1 プール作成ダイアログの場合、権限チェックは不要
     * 
     * @param afm
     *            フォーム
     * @throws SNMException
     *             権限をもたないユーザによる操作の場合
     */

    protected void checkPermission(BaseForm afm) throws SNMException
    {

        final String METHOD_NM = "checkPermission";

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { afm });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);

    }

    /**
     * Actionの実処理を行う
     * 
     * @param am
     *            アクションマッピング
     * @param af
     *            リクエストがもつアクションフォーム
     * @param req
     *            リクエスト
     * @param res
     *            レスポンス
     * @param locale
     *            ロケール
     * @return スクリーン遷移
     * @throws SNMException
     *             メッセージ処理において発生した例外
     */

    protected ActionForward doAction(ActionMapping am, BaseForm af, HttpServletRequest req, HttpServletResponse res,
            Locale locale) throws SNMException
    {

        final String METHOD_NM = "doAction";

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, new Object[] { am, af, req, res, locale });

        // フォームより、サブシステム名を取得
        String unitName = af.getUnitName(); // サブシステム名

        // Controller関連の処理
        //////////////////////////////////////////////////////////////
        // 業務機能：サブシステムモデルインスタンス取得
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(af.getHssoToken(),
                unitName, getLocale(req));
        // 業務機能：リプリケーションコントローラ取得
        ReplicationController replicationController = subsystemModel.getReplicationController(locale);

        /**
         * １）テーブル表示用リスト作成
         * 「未登録の論理ユニット」を選択の
         * コントロールから取得
         * （詳細は、選択式コマンドボタンのクラス SelectorForEachFunction の
         * getUnRegistedLUList参照）
         */

        // FormよりLUListTableContext取得
        ShowCreateDataPoolDialogForm form = (ShowCreateDataPoolDialogForm) af;
        // The table state comes from the form, with the list name and luNumber as the default
        // column.
        TableContext tc = TableUtility.getTableContext(form.getLutableContext(), LIST_LOGICALUNITS, COLUMN_LUN_ID);
        // フィルター処理
        DataPoolLogicalUnitsFilterUtility filterUtility = new DataPoolLogicalUnitsFilterUtility(tc,
                locale, req);
        // The filter is initialised before filtering.
        filterUtility.executeInitAction();
        // The candidate list is recomputed with the same two SelectorForEachFunction calls that
        // checkParam used.
        List filterList = filterUtility.executeFilteringAction(SelectorForEachFunction.getLUListforCreateDataPool(
                subsystemModel, locale, SelectorForEachFunction.getUnRegistedLUList(subsystemModel, locale)));
        // The total row count is the filtered size, set before paging so that the pager counts
        // every matching row, not just the current page.
        tc.setNumberOfAllRows(filterList.size());

        // ソート処理
        Collections.sort(filterList, new DataPoolLogicalUnitComparator(tc.getSortCondition()));

        // ページ処理
        PageControllUtility pageContorllUtility = new PageControllUtility(tc.getPageCondition(), filterList);
        // Sorting happens before paging, so each page is a slice of the sorted list. The adjusted
        // page condition is then stored back into the TableContext.
        tc.setPageCondition(pageContorllUtility.getPageCondition());
        // Only the beans of the current page are published.
        List logicalUnitBeans = pageContorllUtility.getViewList();

        /**
         * ２）プール番号、しきい値の取得 画面初期表示の場合、プール番号は空きプールの番号を使用する。
         * 画面再表示の場合、パラメータの値を使用する。 
         */
        int defaultPoolNo = 0;
        // リクエストより取得。
        String poolNo = form.getPoolNo();
        // 画面初期表示の場合
        if (poolNo == null)
        {
            // 業務機能：コントロールより、pool情報を取得
            List dataPoolList = replicationController.getPoolInfo();
            // A null pool list leaves defaultPoolNo at 0.
            if (dataPoolList != null)
            {
                int iloop = 0;
                // Example: pools (no 3, 2 LUs) and (no 4, 0 LUs) give defaultPoolNo 4. When no
                // pool has 0 LUs, the value stays 0.
                for (iloop = 0; iloop < dataPoolList.size(); iloop++)
                {
                    DataPoolBean temDataPoolBean = (DataPoolBean) dataPoolList.get(iloop);
                    int defaultPoolNoTem = temDataPoolBean.getPoolNo();
                    int count = temDataPoolBean.getLuCount();
                    // 論理ユニット数が 0のデータプールが見つかるまでループする。
                    if (count == 0)
                    {
                        defaultPoolNo = defaultPoolNoTem;
                        break;
                    } // end if
                } // end for
                // 空きプールが存在する(総ループ回数＜データプールの総数）ならば
                // 上でdefaultPoolNoを設定することにした。
                // 空きプールが存在しない（総ループ回数＝データプールの総数）時
                // ここでdefaultPoolNoを設定する必要は無い
                if (iloop == dataPoolList.size())
                {
                }
            } // end if
            // Only on first display is the pool number derived; a redisplay keeps the form's
            // value.
            poolNo = String.valueOf(defaultPoolNo);
        } // end if
        String threshold = form.getThreshold();
        // A missing threshold falls back to "70"; both values stay Strings.
        if (threshold == null)
        {
            threshold = THRESHOLD_DEFAULT;
        }

        //////////////////////////////////////////////
        // リクエストを更新
        //////////////////////////////////////////////
        req.setAttribute(LIST_TABLE_CONTEXT_ID, tc);

        req.setAttribute("LogicalUnitBean", logicalUnitBeans);

        // プール番号
        req.setAttribute("poolNo", poolNo);

        // しきい値
        req.setAttribute("threshold", threshold);

        // Identifies this view to the page as showCreateDataPoolDialog.
        req.setAttribute("SNMViewID", VIEW_ID);

        // The filtering URL is read from the same filter utility that filtered the list.
        req.setAttribute(KEY_FILTERING_ACTION_URL, filterUtility.getFilteringActionUrl());

        ActionForward forward = am.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, forward);

        return forward;
    }

    /**
     * 画面タイトルを取得する。
     * 
     * @param af
     *            アクションフォーム
     * @param locale
     *            Locale
     * @return 画面タイトル
     * @throws SNMException
     *             システムエラー
     */
    protected String getTitle(BaseForm af, Locale locale) throws SNMException
    {

        final String METHOD_NM = "getTitle";

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { af, locale });

        // The title is the CreateDataPoolDialog.title label for the given locale.
        String title = SNMMessageUtil.getLabel("CreateDataPoolDialog.title", locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, title);

        return title;
    }

    /**
     * メインウィンドウかどうかを判定する。常にfalseを返す。
     * 
     * @return boolean
     *         false
     */
    protected boolean isMainWindowFlg()
    {
        final String METHOD_NM = "isMainWindowFlg";

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(false));

        // Returns false on every call.
        return false;
    }
}

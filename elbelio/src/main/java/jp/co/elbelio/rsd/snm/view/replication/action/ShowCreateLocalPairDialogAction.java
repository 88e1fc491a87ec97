/*
 * Builds everything the local pair creation dialog needs to render and stores it all as request
 * attributes. doAction runs doActionHelper and then forwards to "success"; an SNMException from
 * the helper skips the forward. The helper loads the subsystem model and rejects the request when
 * neither license is enabled. It then settles on the replication type and runs the P-VOL and S-VOL
 * lists, each on its own, through filter, row count, sort and paging against the table contexts
 * posted by the form. Last, it collects the usable pools for the snapshot type and puts back what
 * the user had entered, falling back to defaults on the first display.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.ViewCreateLocalPairLUBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.CreateLocalPairPVolComparator;
import jp.co.elbelio.rsd.snm.comparator.CreateLocalPairSVolComparator;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.CreateLocalReplicationDialogPVolFilterUtility;
import jp.co.elbelio.rsd.snm.filter.CreateLocalReplicationDialogSVolFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.LUSelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowCreateLocalPairConfirmDialogForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowCreateLocalPairDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ローカルペア作成ダイアログのアクションクラス
 */
public class ShowCreateLocalPairDialogAction extends
        ProcedureAction {

    // クラス名取得
    private final String CLASS_NM = this.getClass().getName();

    /** 関数のタイトルキー */
    protected static final String TITLE_ID = "CreateLocalPairDialog.title";
    /** P-VOLテーブルのID */
    protected static final String PVOL_TABLE_ID = "CreateLocalPairDialog_PVol";
    /** P-VOLテーブルコンテキストのID */
    protected static final String PVOL_CONTEXT_ID = "CreateLocalPair_TableContext_PVol";
    /** P-VOLテーブルのデフォルトソートキー */
    protected static final String PVOL_DEFAULT_SORT_KEY = "p_lun";
    /** S-VOLテーブルのID */
    protected static final String SVOL_TABLE_ID = "CreateLocalPairDialog_SVol";
    /** S-VOLテーブルコンテキストのID */
    protected static final String SVOL_CONTEXT_ID = "CreateLocalPair_TableContext_SVol";
    /** S-VOLテーブルのデフォルトソートキー */
    protected static final String SVOL_DEFAULT_SORT_KEY = "s_lun";

    /** コピー速度最高のキー */
    protected static final String KEY_COPYSPEED_HIGH_VAL = "copySpeed_high_val";
    /** コピー速度中のキー */
    protected static final String KEY_COPYSPEED_MID_VAL = "copySpeed_middle_val";
    /** コピー速度最低のキー */
    protected static final String KEY_COPYSPEED_LOW_VAL = "copySpeed_low_val";

    // 以下は、サブルーチン間グローバルな値を引き渡すためのキー値

    /** シャドウイメージID */
    private static final String KEY_COPYTYPE_SI = "SI_ID";
    /** スナップショットID */
    private static final String KEY_COPYTYPE_COW = "COW_ID";
    /** P-VOLリスト */
    private static final String KEY_PVOLS = "pvols";
    /** S-VOLリスト */
    private static final String KEY_SVOLS = "svols";
    /** テキストボックス横のマージン */
    private static final int TEXT_BOX_MARGIN = 30;
    /** グループ番号入力フィールドの長さ */
    private static final String CTG_NO_LEN = "3";

    /**
     * パラメータチェック
     * 
     * @param request
     *            HTTPリクエスト
     * @param baseForm
     *            Beanオブジェクト
     */
    @Override
    protected void checkParam(
        HttpServletRequest request,
        BaseForm baseForm) throws SNMException {
        // No request parameters are validated here; the method only writes the start and end debug
        // logs.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "checkParam()",
            new Object[] {
                request,
                baseForm });

        // パラメータチェックは行わない

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "checkParam()",
            void.class);
    }

    /**
     * ライセンス有効チェック
     * 
     * @param optionLicenseController
     *            オプションライセンスコントローラ
     * @param locale
     *            ロケール
     * @return boolean ShadowImageかSnapshotのいずれかが有効ならtrue
     * @throws SNMException
     */
    private boolean isLicenseEnable(
        OptionLicenseController optionLicenseController,
        Locale locale) throws SNMException {
        // Uses the non-short-circuit | operator, so both license queries always run; the result is
        // true when at least one of the two copy functions is enabled.
        return optionLicenseController.isEnableShadowImage()
                | optionLicenseController.isEnableSnapshot();
    }

    /**
     * 権限チェック
     * 
     * 
     * @param baseForm
     *            Beanオブジェクト
     */
    @Override
    protected void checkPermission(
        BaseForm baseForm) throws SNMException {
        // No permission check is made for this dialog; the method only logs entry and exit.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "checkPermission()",
            new Object[] { baseForm });

        // 権限チェックは行わない

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "checkPermission()",
            void.class);
    }

    /**
     * 以下のことを行う。
     * <ul>
     * <li>doActionHelperで業務処理を行います。</li>
     * <li>成功時フォワード先を見つけ、ActionForwardオブジェクトを作成して返します。</li>
     * </ul>
     * <p>
     * フォワード先: success
     * </p>
     * 
     * @param mapping
     *            実行マッピング
     * @param baseForm
     *            Beanオブジェクト
     * @param request
     *            HTTPリクエスト
     * @param response
     *            HTTPレスポンス
     * @param locale
     *            ロケール
     */
    @Override
    protected ActionForward doAction(
        ActionMapping mapping,
        BaseForm baseForm,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
            CLASS_NM,
            "doAction()",
            new Object[] {
                    mapping,
                    baseForm,
                    request,
                    response,
                    locale
            });

        // 戻り値
        ActionForward forward;

        // Fills the request with every attribute the view needs; any SNMException it throws, such
        // as the license error, propagates out of doAction before a forward is chosen.
        doActionHelper(
            mapping,
            baseForm,
            request,
            response,
            locale);

        // 成功時フォワード先を見つけ
        forward = mapping.findForward("success");

        // Logs the chosen forward, which is null if the mapping defines no "success" forward.
        SNMMgrLogger.printMethodEndMsgLevelLog(
            CLASS_NM,
            "doAction()",
            forward);

        return forward;
    }

    /**
     * ダイアログ表示に必要な値をリクエストに設定する。
     * 
     * 
     * @param mapping
     *            実行マッピング
     * @param baseForm
     *            Beanオブジェクト
     * @param request
     *            HTTPリクエスト
     * @param response
     *            HTTPレスポンス
     * @param locale
     *            ロケール
     */
    protected void doActionHelper(
        ActionMapping mapping,
        BaseForm baseForm,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale) throws SNMException {

        // SubsystemModelを取得
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
            baseForm.getHssoToken(),
            baseForm.getUnitName(), locale);

        // OPTIONライセンスが有効かチェック
        OptionLicenseController optionLicenseController
        = subsystemModel.getOptionLicenseController(locale);
        // Fails before any LU or pool data is read when neither license is on, raising the error
        // under this message key.
        if (!isLicenseEnable(optionLicenseController,locale)) {
            throw new SNMException(
                "DMEG900010");
        }

        // OPTIONライセンス取得
        boolean si = optionLicenseController.isEnableShadowImage();
        // Both flags are read again here: si picks the default replication type, and the two
        // together drive the enable flags handed to the JSP at the end.
        boolean cow = optionLicenseController.isEnableSnapshot();

        // 数々のパラメータを取得(Action from 異なる)

        // コピータイプ
        ShowCreateLocalPairConfirmDialogForm showCreateLocalPairDialogForm
        = (ShowCreateLocalPairConfirmDialogForm) baseForm;
        // The cast requires the form to be a ShowCreateLocalPairConfirmDialogForm or a subclass of
        // it; any other form type raises ClassCastException.
        String copyType = showCreateLocalPairDialogForm.getSelectedCopyType();

        // P-VOLテーブルコンテキスト
        String pvolTableContextParam = showCreateLocalPairDialogForm.getPvolTableContext();
        // S-VOLテーブルコンテキスト
        String svolTableContextParam = showCreateLocalPairDialogForm.getSvolTableContext();
        // The dialog's own reposts (a row picked, paging, a filter, Apply) carry its lists' table
        // states and keep what was entered; only the first display takes the defaults.
        boolean firstDisplay = baseForm instanceof ShowCreateLocalPairDialogForm && pvolTableContextParam == null;

        // 選択されたP-VOL
        String selectedPvol = showCreateLocalPairDialogForm.getSelectedPvol();
        // 選択されたS-VOL
        String selectedSvol = showCreateLocalPairDialogForm.getSelectedSvol();
        // ペア名
        String pairName = showCreateLocalPairDialogForm.getPairName();
        // グループ名
        String groupName = showCreateLocalPairDialogForm.getCtgName();
        // グループ番号
        String groupNo = showCreateLocalPairDialogForm.getCtgNo();
        // S-VOL自動分割
        String autoSplit = showCreateLocalPairDialogForm.getAutoSplit();
        // コピーしない
        String noCopy = showCreateLocalPairDialogForm.getNoCopy();
        // ホストアクセス禁止
        String noRead = showCreateLocalPairDialogForm.getNoRead();

        // 選択されたデータプール
        String selectedDataPoolNo = showCreateLocalPairDialogForm.getDataPool();
        // コピー速度
        String copySpeed = showCreateLocalPairDialogForm.getCopySpeed();

        // ctg check box has been clicked flag is set
        String ctgSetFlg = showCreateLocalPairDialogForm.getCtgSetFlg();

        // コピータイプの解析
        int replicationType;
        // With no copy type posted, the default is 0 when the SI license is on and 1 otherwise;
        // for example, with only the snapshot license enabled, replicationType becomes 1.
        if ((copyType == null) || copyType.equals("")) {
            // IDが設定されていない場合はSI=0, SS=1
            if (si) {
                /* si = true時は replicationType = 0固定 */
                replicationType = 0;
            } else {
                replicationType = 1;
            }
        } else {
            // A posted value that is not an integer throws NumberFormatException here.
            replicationType = Integer.parseInt(copyType);
        }

        // TABタイトルを決定
        String tabTitle;
        if (replicationType == 0) {
            tabTitle = "Basic";
        } else {
            tabTitle = "Basic";
        }

        // LU情報リスト
        List pvolLUList = new ArrayList();
        // Any type other than 0 goes to the snapshot branch. Each selector returns an array whose
        // index 0 holds the P-VOL candidates and whose index 1 holds the S-VOL candidates, and
        // these are copied into the two fresh lists.
        List svolLUList = new ArrayList();

        // コピータイプに応じてLUリストを取得
        if (replicationType == 0) {
            // SI

            // LUリストを取得
            Object[] LUs = LUSelectorForEachFunction.getLUListforSI(
                subsystemModel, locale);
            // P-VOL
            pvolLUList.addAll((List)LUs[0]);
            // S-VOL
            svolLUList.addAll((List)LUs[1]);

        } else {
            // SS

            // LUリストを取得
            Object[] LUs = LUSelectorForEachFunction.getLUListforSS(
                subsystemModel, locale);
            // P-VOL
            pvolLUList.addAll((List)LUs[0]);
            // S-VOL
            svolLUList.addAll((List)LUs[1]);

        }

        // テーブルコンテキスト生成
        TableContext pvolTableContext
        = TableUtility.getTableContext(pvolTableContextParam,PVOL_TABLE_ID,PVOL_DEFAULT_SORT_KEY);
        // ビーンからビューBeanリストを作り
        List pvolViewBeanList = getViewBeans(pvolLUList, null, locale);
        // P-VOLのフィルタ条件を適用する
        CreateLocalReplicationDialogPVolFilterUtility pvolFilter =
            new CreateLocalReplicationDialogPVolFilterUtility(pvolTableContext, locale, request);
        // The filter must be initialised from the table context and request before filtering; the
        // filtered list replaces the full one.
        pvolFilter.executeInitAction();
        // From here the order matters: filter, then record the row count, then sort, then page, so
        // the total counts every filtered row and not just the page.
        pvolViewBeanList = pvolFilter.executeFilteringAction(pvolViewBeanList);
        // テーブルコンテキストに登録
        pvolTableContext.setNumberOfAllRows(pvolViewBeanList.size());
        // ソートとページ分割をPVOL用に実施
        Collections.sort(pvolViewBeanList,new CreateLocalPairPVolComparator(
            pvolTableContext.getSortCondition()));
        // Paging takes the sorted, filtered list and the requested page condition, and hands back
        // a possibly adjusted page condition and the rows of that page.
        PageControllUtility pcu = new PageControllUtility(
            pvolTableContext.getPageCondition(), pvolViewBeanList);
        // The page condition returned by the pager is written back so that the context sent to the
        // view matches the page actually shown.
        pvolTableContext.setPageCondition(pcu.getPageCondition());
        // From this point the P-VOL list holds only the current page.
        pvolViewBeanList = pcu.getViewList();
        // 同じ処理をSVOL用に実施
        TableContext svolTableContext
        = TableUtility.getTableContext(svolTableContextParam,SVOL_TABLE_ID,SVOL_DEFAULT_SORT_KEY);
        // The S-VOL list goes through the same steps with its own table context, filter and
        // comparator, so paging and sorting in one table never affect the other.
        List svolViewBeanList = getViewBeans(svolLUList, null, locale);
        // S-VOLのフィルタ条件を適用する
        CreateLocalReplicationDialogSVolFilterUtility svolFilter =
            new CreateLocalReplicationDialogSVolFilterUtility(svolTableContext, locale, request);
        svolFilter.executeInitAction();
        svolViewBeanList = svolFilter.executeFilteringAction(svolViewBeanList);
        // The S-VOL total is taken after filtering and before paging, just as for the P-VOL table.
        svolTableContext.setNumberOfAllRows(svolViewBeanList.size());
        Collections.sort(svolViewBeanList,new CreateLocalPairSVolComparator(
            svolTableContext.getSortCondition()));
        // The same pcu variable is reused for the S-VOL list; the P-VOL results were already taken
        // from it above.
        pcu = new PageControllUtility(
            svolTableContext.getPageCondition(), svolViewBeanList);
        svolTableContext.setPageCondition(pcu.getPageCondition());
        svolViewBeanList = pcu.getViewList();

        // プールはLUが割り当てられているもののみ抽出する
        int defaultPoolNo = -1;
        // Pools are collected only when replicationType is exactly 1. Otherwise pools stays empty,
        // poolSize becomes "0" and the default pool number stays -1.
        List pools = new ArrayList();
        if (replicationType == 1) {
            List srcPools = subsystemModel.getReplicationController(
                locale).getPoolInfo();
            // Only pools with at least one LU assigned are kept, in their source order.
            pools.addAll(getAvailablePool(srcPools));

            // With candidate pools numbered 3, 1 and 5, the default pool becomes 1; with no
            // candidates it stays -1.
            if (pools.size() > 0) {
                // 最小のプール番号をデフォルトにする
                defaultPoolNo = getMinPoolNo(pools);
            }
        }

        // 引き渡すパラメータを登録する
        request.setAttribute("selectedCopyType", Integer.toString(
            replicationType));
        request.setAttribute("tabName", tabTitle);
        // These two attributes give the JSP the type IDs 0 and 1 to compare against
        // selectedCopyType.
        request.setAttribute(KEY_COPYTYPE_SI, Integer.toString(0));
        request.setAttribute(KEY_COPYTYPE_COW, Integer.toString(1));
        // コピー速度の定数
        request.setAttribute(KEY_COPYSPEED_HIGH_VAL, Integer.toString(143));
        request.setAttribute(KEY_COPYSPEED_MID_VAL, Integer.toString(134));
        request.setAttribute(KEY_COPYSPEED_LOW_VAL, Integer.toString(129));
        // On the initial display the middle speed 134 is preselected. Otherwise (a repost, or back
        // from the confirmation) the submitted value is passed through and may be null.
        if (firstDisplay) {
            request.setAttribute("copySpeed", Integer.toString(134));
        } else {
            request.setAttribute("copySpeed", copySpeed);
        }

        // Both lists stored here hold only the current page after filtering and sorting.
        request.setAttribute(KEY_PVOLS, pvolViewBeanList);
        request.setAttribute(KEY_SVOLS, svolViewBeanList);
        // 選択されたボリュームが表示リストにある場合のみセット
        if (selectedPvol != null) {
            // A selected P-VOL is carried over only when its LU number appears on the displayed
            // page. If it was filtered out or lies on another page, no selectedPvol attribute is
            // set and the selection is dropped.
            if (pvolViewBeanList != null) {
                for (int i = 0; i < pvolViewBeanList.size(); i++) {
                    if (selectedPvol.equals(((ViewCreateLocalPairLUBean) pvolViewBeanList.get(i))
                            .getLuNumber())) {
                        request.setAttribute("selectedPvol", selectedPvol);
                        break;
                    }
                }
            }
        }
        // The same rule as for the P-VOL: the S-VOL selection survives only if it is visible on
        // the current S-VOL page.
        if (selectedSvol != null) {
            if (svolViewBeanList != null) {
                for (int i = 0; i < svolViewBeanList.size(); i++) {
                    if (selectedSvol.equals(((ViewCreateLocalPairLUBean) svolViewBeanList.get(i))
                            .getLuNumber())) {
                        request.setAttribute("selectedSvol", selectedSvol);
                        break;
                    }
                }
            }
        }
        // ペア名もセット
        if (pairName != null) {
            // A missing pair name becomes the empty string, so the view never receives null for
            // this field.
            request.setAttribute("pairName", pairName);
        } else {
            request.setAttribute("pairName", "");
        }
        // 入力フィールドの長さ
        request.setAttribute("pairNameLen", Integer.toString(31));
        // テキストボックス横のマージン
        request.setAttribute("margin", Integer.toString(TEXT_BOX_MARGIN));
        // ctg check is clicked flag
        if (ctgSetFlg == null) {
            // "-1" marks that the group check box flag was never posted; any posted value is
            // passed through unchanged.
            request.setAttribute("ctgSetFlg", "-1");
        } else {
            request.setAttribute("ctgSetFlg", ctgSetFlg);
        }
        // グループ番号
        if (groupNo != null) {
            // A missing group number becomes the empty string, just like the pair name.
            request.setAttribute("groupNo", groupNo);
        } else {
            request.setAttribute("groupNo", "");
        }
        // グループ番号入力フィールドの長さ
        request.setAttribute("ctgNoLen", CTG_NO_LEN);
        // グループ名
        if (groupName != null) {
            request.setAttribute("groupName", groupName);
        } else {
            request.setAttribute("groupName", "");
        }
        // The group name field gets the same length of 31 as the pair name field.
        request.setAttribute("ctgStrLen", Integer.toString(31));
        // テーブルコンテキスト
        request.setAttribute(PVOL_CONTEXT_ID, pvolTableContext);
        // The contexts stored here already carry the updated row counts and page conditions from
        // above.
        request.setAttribute(SVOL_CONTEXT_ID, svolTableContext);
        // プール
        if (selectedDataPoolNo == null) {
            // デフォルト状態
            request.setAttribute("selectedPoolNo", Integer.toString(
                defaultPoolNo));
        } else {
            // A posted pool number is passed through as a string without any check against the
            // pool list; without one, the computed default is used, which is "-1" when no pool
            // qualifies.
            request.setAttribute("selectedPoolNo", selectedDataPoolNo);
        }
        request.setAttribute("pools", pools);
        // プールのサイズも設定する
        request.setAttribute("poolSize", Integer.toString(pools.size()));
        // チェックボックス
        if (firstDisplay) {
            // 初期値は固定
            // No Copyは必ずチェックを入れる
            request.setAttribute("noCopyValue", "yes");
            // On the first display the noRead box is also checked and autoSplit is left empty.
            request.setAttribute("noReadValue", "yes");
            request.setAttribute("autoSplitValue", "");
        } else {
            // 確認からの遷移
            request.setAttribute("noCopyValue", noCopy);
            // On any later display the posted check box values are passed through as they are and
            // may be null.
            request.setAttribute("noReadValue", noRead);
            request.setAttribute("autoSplitValue", autoSplit);
        }

        // ダイアログでSI/COWを有効、無効にするため、JSP内で使用する変数
        // IS SI ENABLE
        if (si) {
            // The enable flags reach the JSP as the strings "1" and "0", not as booleans.
            request.setAttribute("isSIEnabled", "1");
        } else {
            request.setAttribute("isSIEnabled", "0");
        }

        // IS Cow ENABLE
        if (cow) {
            request.setAttribute("isCOWEnabled", "1");
        } else {
            request.setAttribute("isCOWEnabled", "0");
        }

    }

    /**
     * LUが割り当てられているプールのみ取得
     * 
     * @param srcPools
     *            プールのリスト
     * @return List LU数が1以上のプールのリスト
     */
    private List getAvailablePool(
        List srcPools) {
        // A null source list yields an empty list rather than an exception.
        List dstPools = new ArrayList();
        if (srcPools != null) {
            for (int i = 0; i < srcPools.size(); i++) {
                DataPoolBean pool = (DataPoolBean) srcPools.get(i);
                if (pool.getLuCount() > 0) {
                    dstPools.add(pool);
                }
            }
        }
        return dstPools;
    }

    /**
     * 
     * 渡されたプールのうち、最小のプール番号を取得
     * 
     * @param srcPools
     *            プールのリスト
     * @return int プール番号
     * 
     */
    private int getMinPoolNo(
        List srcPools) {
        // Returns -1 for an empty list. Because the comparison is strict, ties keep the first pool
        // found. For numbers 4, 2 and 7 the result is 2.
        int ret = -1;
        int max = Integer.MAX_VALUE;
        for (int i = 0; i < srcPools.size(); i++) {
            DataPoolBean pool = (DataPoolBean) srcPools.get(i);
            if (pool.getPoolNo() < max) {
                ret = pool.getPoolNo();
                max = pool.getPoolNo();
            }
        }
        return ret;
    }

    /**
     * ViewBeanをListに追加する
     * 
     * @return ViewBeanのList
     */
    private List getViewBeans(
        List logicalUnitBeans,
        List ctgPairLuRelInfo,
        Locale locale) {

        // Wraps each LogicalUnitBean in a view bean in list order; an element of any other type
        // raises ClassCastException.
        int i;
        List ret = new ArrayList();

        for (i = 0; i < logicalUnitBeans.size(); i++) {
            ret.add(getViewBean(
                (LogicalUnitBean) logicalUnitBeans.get(i),
                null,
                locale));
        }

        return ret;
    }

    /**
     * ViewBeanのインスタンスを取得する
     * 
     * @param lunit
     * @param ctgPairLuRelInfo
     * @param locale
     * @return ViewCreateLocalPairLUBean
     */
    private ViewCreateLocalPairLUBean getViewBean(
        LogicalUnitBean lunit,
        List ctgPairLuRelInfo,
        Locale locale) {

        return new ViewCreateLocalPairLUBean(
            lunit,
            0,
            0,
            locale);

    }

    /**
     * タイトルを取得する
     * 
     * @return String タイトル
     */
    @Override
    protected String getTitle(
        BaseForm form,
        Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "getTitle()",
            new Object[] {
                    form,
                    locale });

        // The title is the localized label for TITLE_ID in the given locale.
        String title = SNMMessageUtil.getLabel(
            TITLE_ID,
            locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "getTitle()",
            title);
        return title;
    }

    /**
     * メインウィンドウフラグを取得する
     * 
     * @return boolean 常にfalse
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "isMainWindowFlg()",
            null);

        boolean mainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "isMainWindowFlg()",
            new Boolean(mainWindowFlg));

        // Always returns false for this dialog.
        return mainWindowFlg;
    }

}

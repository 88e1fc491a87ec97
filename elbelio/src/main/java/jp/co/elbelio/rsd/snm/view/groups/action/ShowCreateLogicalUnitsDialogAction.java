/*
 * Builds and validates the create-logical-unit dialog as a Struts action with Basic and Advanced
 * tabs. checkParam raises an SNMException with a message code to stop the dialog when no LUN or
 * free area is left. On later requests it collects input errors and switches the form's tab to the
 * one holding them. doAction applies one-time defaults guarded by the form's init flags, then
 * fills request attributes with combo lists and free-area tables. Each time, it reaches the
 * storage through controllers fetched freshly from the SubsystemModel. On later requests, flags
 * cached in the form (lubit, enableCachePartition, changeRgNo, drillRgNo) replace the
 * first-display lookups.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.CachePartitionBean;
import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.SelectCachePartitionBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.AreaInfoComparator;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.LogicalUnitActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateLogicalUnitsDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * LU作成ダイアログを表示するためのアクションクラスです。
 */
public class ShowCreateLogicalUnitsDialogAction extends ProcedureAction {

    // クラス名
    private final String CLASS_NM = this.getClass().getName();
    
    // タイトル文字列のラベルキー定数
    private static final String LABEL_KEY_TITLE = "groups.dialog.ShowCreateLUDialog.dlgtitlearea.title";
    
    // LU作成ダイアログ共通リソースキー
    // RG All
    private static final String LABEL_KEY_RGALL = "groups.dialog.ShowCreateLUDialog.label.RGALL";
    // All
    private static final String LABEL_KEY_ALL = "groups.dialog.ShowCreateLUDialog.label.ALL";
    // TB
    private static final String LABEL_KEY_TB = "groups.dialog.ShowCreateLUDialog.label.TB";
    // GB
    private static final String LABEL_KEY_GB = "groups.dialog.ShowCreateLUDialog.label.GB";
    // MB
    private static final String LABEL_KEY_MB = "groups.dialog.ShowCreateLUDialog.label.MB";
    // Block
    private static final String LABEL_KEY_BLOCK = "groups.dialog.ShowCreateLUDialog.label.Block";

    // ダイアログ[LU作成]のLUN用の入力エラーリソースキー
    private static final String LABEL_KEY_LUN = "groups.dialog.ShowCreateLUDialog.contentsarea.tab.basic.label.LUN";

    // ダイアログ[LU作成]のChildLUN用の入力エラーリソースキー
    private static final String LABEL_KEY_CHILDLUN = "groups.dialog.ShowCreateLUDialog.contentsarea.tab.advanced.selectFreeSpaces.manual.label.LUN";
    
    // ダイアログ[LU作成]のRG用の入力エラーリソースキー
    private static final String LABEL_KEY_RG = "groups.dialog.ShowCreateLUDialog.contentsarea.tab.basic.label.RG";
    
    // ダイアログ[LU作成]のCapacity用の入力エラーリソースキー
    private static final String LABEL_KEY_CAPACITY = "groups.dialog.ShowCreateLUDialog.contentsarea.tab.basic.label.luCapacity";

    // ダイアログ[LU作成]のFree Space Mode用の入力エラーリソースキー
    private static final String LABEL_KEY_FREEAREAMODE = "groups.dialog.ShowCreateLUDialog.contentsarea.tab.advanced.label.selectFreeSpaces";

    // ダイアログ[LU作成]のFree Space用の入力エラーリソースキー
    private static final String LABEL_KEY_FREEAREA = "groups.dialog.ShowCreateLUDialog.contentsarea.tab.advanced.selectFreeSpaces.manual.label.freeSpace";
    
    /**
     * サイズ指定 Block数 の格納位置
     */
    public static final int CAPACITY_TYPE_BLOCK_NUM     = 0;

    /**
     * サイズ指定 MB の格納位置
     */
    public static final int CAPACITY_TYPE_MB_NUM        = 1;

    /**
     * サイズ指定 GB の格納位置
     */
    public static final int CAPACITY_TYPE_GB_NUM        = 2;

    /**
     * サイズ指定 TB の格納位置
     */
    public static final int CAPACITY_TYPE_TB_NUM        = 3;

    /**
     * サイズ指定 ALLの格納位置
     */
    public static final int CAPACITY_TYPE_ALL_NUM       = 4;

    /**
     * サイズ指定 RG All の格納位置
     */
    public static final int CAPACITY_TYPE_RG_ALL_NUM    = 5;
    
    // ダイアログ[LU作成]のリスト用のキー
    private static final String RG_BEAN_LIST = "rgBeanList";
    /**
     * Only one of SELECT_RG and RG_BEAN_LIST is set per request: a single RAIDGroupBean when the
     * dialog belongs to one RG, the combo list when it was opened from the all-LU list.
     */
    private static final String SELECT_RG = "selectRG";
    /**
     * Holds the capacity-unit combo list, whose values are the CAPACITY_TYPE_* indexes.
     */
    private static final String SELECT_CAPACITY_TYPE = "selectCapacityType";
    /**
     * Both tabs store their free-area list under this key; the Advanced tab's copy is sorted by
     * the table context before it is stored.
     */
    private static final String FREE_AREA_LIST = "freeAreaList";
    /**
     * Holds the fixed 64/256/512 stripe-size combo list.
     */
    private static final String SELECT_STRIPE_SIZE = "selectStripeSize";
    /**
     * Set only when cache partitioning is enabled for the unit.
     */
    private static final String SELECT_CACHE_PARTITION = "selectCachePartition";
    
    // ダイアログ[LU作成]のテーブルコンテキスト用キー
    private static final String FREE_AREA_TABLE_CONTEXT = "freeAreaTableContext";
    
    // ダイアログ[LU作成]のテーブルID
    private static final String FREE_AREA_TABLEID = "LUDialogFreeSpaceList";

    // ダイアログ[LU作成]のデフォルト値
    // 容量
    private static final String CAPACITY_DEFAULT_VALUE = "";

    // LU論理フォーマット
    private static final boolean LU_FORMAT_DEFAULT_VALUE = true;

    // フリースペースモード
    private static final int FREE_AREA_MODE_DEFAULT_VALUE = 0;

    // ストライプサイズ
    private static final int STRIPE_SIZE_DEFAULT_VALUE = 256;

    // キャッシュ区画
    private static final int CACHE_PARTITION_DEFAULT_VALUE = -1;

    // ペアLU用のキャッシュ指定時のコンボボックスの値
    protected static int PAIR_CACHE_AUTO_NUM = -1;
    /**
     * The -1/"AUTO" pair is the leading entry of the cache-partition combo and of every pair-cache
     * combo list.
     */
    protected static String PAIR_CACHE_AUTO = "AUTO";

    // ダイアログ[LU作成]のタブID
    private static final String TAB_ID_BASIC = "LUBasic";
    /**
     * doAction and checkParam only test for TAB_ID_BASIC, so any other tab id, this one included,
     * takes the Advanced path.
     */
    private static final String TAB_ID_ADVANCED = "LUAdvanced";
    
    // ダイアログ[LU作成]のフリースペース指定(マニュアル時)
    private static final int FREE_AREA_MODE_MANUAL = 1;

    // LU作成ダイアログを開いたのがRG閲覧ミニメインか全LUミニメインかを識別するための定数
    // 0：全LUミニメイン
    private static final int PARENT_WINDOW_ALL_LU_LIST = 0;

    /**
     * 機能:フォームから渡されたパラメータをチェックします。<br />
     * <br />
     * 実装:<br />
     * 1.初回表示時、空きLUNとRGの空き領域の有無をチェック<br />
     * 2.ボタン押下時、入力値をチェック<br />
     * <br />
     * @param request リクエストオブジェクト
     * @param form 親クラスから受け取ったフォームオブジェクトです。
     * @throws SNMException 本メソッドでスローされる例外です。
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog
        (CLASS_NM, "checkParam", new Object[]{request, form});

        // The cast requires the action mapping to supply a ShowCreateLogicalUnitsDialogForm; any
        // other form type raises ClassCastException here.
        ShowCreateLogicalUnitsDialogForm logicalUnitsDialogForm =
            (ShowCreateLogicalUnitsDialogForm) form;

        // 空きLUなし、もしくは空き領域が存在しないのにダイアログを開こうとした場合は、
        // エラーを出力して画面遷移を行いません。
        if (logicalUnitsDialogForm.isInitBasicFlag()) {

            // An empty free-LUN list aborts the dialog with DMEG310019. setBasicDefaultValue later
            // reads element 0 of this same list without its own size check.
            List freeLUNList = getLogicalUnitController(form).getFreeLUNList();

            // 空きLUNがない場合はエラー表示をして画面遷移しない
            if (freeLUNList.isEmpty()) {
                // DMEG310019
                throw new SNMException("DMEG310019");
            }

            // Yields the form's drillRgNo when set, otherwise the first RG with a free area, or -1
            // when there is none.
            int rgNo = getRgNo(logicalUnitsDialogForm);

            // ミニメインウィンドウタイプが全LUミニメインの場合のときのみ
            if (logicalUnitsDialogForm.getParentWindowType() == PARENT_WINDOW_ALL_LU_LIST) {

                // RGNoが-1の場合は選択可能なRGが存在しない
                // (RGの空き領域がすべて0の場合、または、RGが1つも存在しない場合)
                // DMEG912903
                if (rgNo  == -1 ) {
                    // Only the all-LU path can receive -1 here, because the RG-view path always
                    // passes its own RG number in drillRgNo to the checks below.
                    throw new SNMException("DMEG912903");
                }

            // RG閲覧ミニメインからのLU作成の場合
            } else {
                // 指定されたRGが
                // 選択できないRG(RG最大LU数に達している、空き領域が無い)の場合エラーを出して画面遷移しない
                checkRGMaxLUCount(logicalUnitsDialogForm);
                // checkRGMaxLUCount runs first and may already throw DMEG31001B; only an RG below
                // its LU limit reaches this free-area check, which throws DMEG31001C when the RG
                // has no free area.
                List freeAreaList = getFreeAreaList(rgNo, logicalUnitsDialogForm);

                //  DMEG31001C
                if (freeAreaList.isEmpty()) {
                    throw new SNMException("DMEG31001C");
                }
            }
        }
        
        //-------------------------------------------------
        // ボタン押下後(動作)処理
        // 1.値のチェック
        // 2.エラー時のタブ切り替え
        //-------------------------------------------------
        // ボタン押下後処理時のみ実施
        if (logicalUnitsDialogForm.isInitBasicFlag()) {
            // Input checks run only on requests after the first display. Note the pairing: with
            // tabId Basic the Advanced inputs are checked and the tab becomes Advanced on error,
            // and otherwise the Basic inputs are checked and the tab becomes Basic. Errors go into
            // the request through setInputErrorBean.
            return;
        }

        // エラーのBean List
        List inputErrorBeans = null;
        
        // 現在のタブの種類がベーシックだった場合
        if (logicalUnitsDialogForm.getTabId().equals(TAB_ID_BASIC)) {
            // 詳細設定で入力されたパラメータを取得、チェック
            inputErrorBeans = checkInputAdvancedSetup(logicalUnitsDialogForm);

            // エラーがあった場合
            if (inputErrorBeans != null && !inputErrorBeans.isEmpty()) {
                // InputErrorBeanのListをリクエストに設定
                setInputErrorBean(request, inputErrorBeans);
                // 現在のタブ状態をアドバンスに設定
                logicalUnitsDialogForm.setTabId(TAB_ID_ADVANCED);
            }

        } else {
            // 基本設定で入力されたパラメータを取得、チェック
            inputErrorBeans = checkInputBasicSetup(logicalUnitsDialogForm);

            // エラーがあった場合
            if (inputErrorBeans != null && !inputErrorBeans.isEmpty()) {
                // InputErrorBeanのListをリクエストに設定
                setInputErrorBean(request, inputErrorBeans);
                // 現在のタブ状態をベーシックに設定
                logicalUnitsDialogForm.setTabId(TAB_ID_BASIC);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class);
    }

    /**
     * 機能:<br />
     * 権限をチェックします。<br />
     * <br />
     * 実装:何もしません。<br />
     * <br />
     * @param form 親クラスから受け取ったフォームオブジェクトです。
     * @throws SNMException 本メソッドでスローされる例外です。
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{form});

        //この画面に権限を必要とする機能はないため、チェックなし。
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", void.class);
    }

    /**
     * 機能:<br />
     * 「LU作成」ダイアログを表示するために必要な情報を取得し、JSPにフォワードします。<br />
     * <br />
     * 実装:<br />
     * 1.初期値を設定する<br />
     * 2.タブごとにリクエストに設定する<br />
     * 3.アクションハンドラ（JSP用遷移クラス）を取得して返却<br />
     * <br />
     * @param mapping アクションクラスの親クラスを結びつけるマッピングです。
     * @param form 親クラスから受け取ったフォームオブジェクトです。
     * @param request リクエストオブジェクト
     * @param response レスポンスオブジェクト
     * @param locale ロケールオブジェクト
     * @return アクションハンドラ
     * @throws SNMException 本メソッドでスローされる例外
     */
    @Override
    protected ActionForward doAction(
        ActionMapping mapping,
        BaseForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale) throws SNMException {

        // A null tabId is defaulted to Basic before anything else, so the equals calls below and
        // in checkParam never see null on this path.
        SNMMgrLogger.printMethodStartMsgLevelLog
        (CLASS_NM, "doAction", new Object[]{mapping, form, request, response, locale});
        
        // 現在のフォームオブジェクト、処理結果格納オブジェクト
        ShowCreateLogicalUnitsDialogForm logicalUnitsDialogForm = 
            (ShowCreateLogicalUnitsDialogForm)form;
        // Stays null until findForward supplies the result; no branch returns early.
        ActionForward forward = null;
        
        // タブの種類が指定されていない場合、ベーシックタブが表示される
        if (logicalUnitsDialogForm.getTabId() == null) {
            // 現在のタブ状態をベーシックに設定
            logicalUnitsDialogForm.setTabId(TAB_ID_BASIC);
        }

        //-------------------------------------------------
        // ダイアログ初期表示時動作
        // 1.ダイアログ各項目へのデフォルト値設定
        // 2.ダイアログ各リストの作成値設定
        // 3.ダイアログ表示JSPへのフォワード(STRUTS)
        //-------------------------------------------------
        if (logicalUnitsDialogForm.getTabId().equals(TAB_ID_BASIC)) {
            // 初回起動時の場合
            if (logicalUnitsDialogForm.isInitBasicFlag()) {
                // ★主な処理★
                // ・ActionFormに初期値を設定
                // ・+αの処理（デフォルトのRGNo設定、LUNの初期値設定）
                setBasicDefaultValue(logicalUnitsDialogForm);

                // 初回表示/起動フラグをOffに設定
                logicalUnitsDialogForm.setInitBasicFlag(false);
            }
            // ★主な処理★
            // ・各リスト、テーブルのデータをセット
            // 　（ベーシック-RGリスト、キャパシティリスト、空き領域テーブル）
            setAttributeBasicSetup(logicalUnitsDialogForm);
            
       } else {
            // 初回起動時の場合
            if (logicalUnitsDialogForm.isInitAdvancedFlag()) {
                // ★主な処理★
                // ・ActionFormに初期値を設定
                // ・ラジオボタンやチェックボックスのデフォルト値設定
                setAdvancedDefaultValue(logicalUnitsDialogForm);
                
                // 初回表示/起動フラグをOffに設定
                logicalUnitsDialogForm.setInitAdvancedFlag(false);
            }
         
            // ★主な処理★
            // ・各リスト、テーブルのデータをセット
            // 　（アドバンス-ストライプサイズリスト、キャッシュ区画、フリースペーステーブル）
            setAttributeAdvancedSetup(logicalUnitsDialogForm);

            // 前回RGNoと現在RGNoを比較しなおすための情報保持を実施
            if (logicalUnitsDialogForm.isChangeRgNo() ) {
                // Records the RG the Advanced tab was built for, whenever changeRgNo is set.
                // getRgNo may fall back to its first-RG-with-free-area search here if drillRgNo is
                // unset.
                logicalUnitsDialogForm.setOldRgNo(getRgNo(logicalUnitsDialogForm));
            }
        }

        // JSPへのフォーワード

        forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);

        // Struts' findForward returns null when the mapping has no "success" forward, and that
        // null would be returned unchanged.
        return forward;
    }

    /**
     * 機能:リクエストスコープに基本設定のデフォルト値を設定します。<br />
     * <br />
     * 実装:<br />
     * 1.画面上のポップアップを呼び出したミニメイン種類が全LUミニメインか否かを判定し、<br />
     * 全LUミニメインだった場合には選択するRGNoをフォームに設定する。<br />
     * 2.画面上に展開するLUNの先頭値をフォームに設定する<br />
     * 3.容量のテキストフィールドの値を初期値(空文字)に設定する。<br />
     * 4.容量選択コンボボックスの値を初期値に設定する。<br />
     * 5.LU Capacity Grow/Shrinkのサポート有無をフォームに設定する。<br />
     * <br />
     * @param form ActionForm
     * @throws SNMException 個別型枠によってスローされた例外です。
     */
    protected void setBasicDefaultValue(ShowCreateLogicalUnitsDialogForm form) throws SNMException {

        // Runs only while initBasicFlag is still true; doAction clears the flag afterwards. That
        // ordering is what makes isSupportLUGrowShrink query the unit in this method.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "setBasicDefaultValue", new Object[] {form});

        // 画面上のポップアップを呼び出したミニメイン種類が全LUミニメインの場合
        if (form.getParentWindowType() == PARENT_WINDOW_ALL_LU_LIST) {
            // 選択するRGNoをフォームに設定する
            int defaultRGNo = getRgNo(form);
            // Writing the found RG into drillRgNo lets every later getRgNo call return it directly
            // instead of repeating the per-RG free-area search. If no RG has free area, -1 is
            // stored; checkParam raises DMEG912903 under the same condition.
            form.setDrillRgNo(String.valueOf(defaultRGNo));
        }

        // このパラメータが設定されてある場合はダイアログでRGを変更したと判断する。
        // BasicタブではRGの変更はすべて変更された変更として扱う
        form.setChangeRgNo(true);

        // LUN
        // List中の先頭項目のLU番号
        List nextAvailableLuns = getLogicalUnitController(form).getFreeLUNList();
        // Uses the lowest-positioned entry of the free-LUN list as the proposed LUN; the list must
        // hold at least one entry, which checkParam's DMEG310019 check enforces.
        form.setLuNo(DTLogicalUnit.getLuNo((Integer) nextAvailableLuns.get(0)));

        // LU容量 フォームにnull入れると例外になるので空で
        form.setCapacityNumber(CAPACITY_DEFAULT_VALUE);

        // 容量種類
        // LU Capacity Grow/Shrinkをサポートする場合のみRGALLとする。
        if (isSupportLUGrowShrink(form)) {

            // With grow/shrink support the default unit is RG All (5), an option that
            // getCapacityTypeComboData only offers in that case.
            form.setCapacityType(CAPACITY_TYPE_RG_ALL_NUM);
        } else {

            // Without grow/shrink support RG All is not in the combo, so ALL (4) is the default.
            form.setCapacityType((CAPACITY_TYPE_ALL_NUM));
        }

        // LU Capacity Grow/Shrinkをサポートする場合のみTRUEとなる。
        form.setLubit(isSupportLUGrowShrink(form));

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setBasicDefaultValue", void.class);
    }

    /**
     * 機能:<br />
     * リクエストスコープに詳細設定のデフォルト値を設定します。<br />
     * <br />
     * 実装:<br />
     * 1.ストライプサイズの初期値(64,256,512KBより256KB)を設定する。<br />
     * 2.キャッシュ区画の初期値を設定する。<br />
     * 3.LU論理フォーマットの初期値を設定する。<br />
     * 4.（DF800のみ）フリースペースモードの初期値を設定する。<br />
     * 5.（DF800のみ）ChildLUNの初期値を設定する。<br />
     * <br />
     * @param form ActionForm
     * @throws SNMException 個別型枠によってスローされた例外です。
     */
    protected void setAdvancedDefaultValue(ShowCreateLogicalUnitsDialogForm form) throws SNMException {

        // Runs while initAdvancedFlag is true, so isEnableCachePartition reads the option license
        // once and the result is kept in the form. After this, doAction clears the flag and later
        // requests read the form value.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "setAdvancedDefaultValue", new Object[] {form});

        // デフォルトのストライプサイズを選択
        form.setStripeSize(STRIPE_SIZE_DEFAULT_VALUE);

        // キャッシュ区画が有効かどうか
        form.setEnableCachePartition(isEnableCachePartition(form));
        // デフォルトのキャッシュ区画を選択
        form.setCachePartition(CACHE_PARTITION_DEFAULT_VALUE);

        // LU論理フォーマットの初期値を設定
        form.setLuFormat(LU_FORMAT_DEFAULT_VALUE);

        //DF800のみ
        if (isSupportLUGrowShrink(form)) {
            // デフォルトのフリースペースモードを選択
            form.setFreeAreaMode(FREE_AREA_MODE_DEFAULT_VALUE);

            // ChildLUN
            // LU番号基準値はフリーLUNリスト中の最後の値を取得する
            List luNoBaseList = getLogicalUnitController(form).getFreeLUNList();
            // The child LUN proposal comes from the last element of the free-LUN list, while the
            // Basic LUN comes from the first. For example, with free LUNs [5, 9, 12], the LUN
            // defaults from 5 and the child LUN from 12. The list must be non-empty for size()-1
            // to be a valid index.
            Integer luNoBase = (Integer) luNoBaseList.get((luNoBaseList.size() - 1));
            form.setChildLun(DTLogicalUnit.getLuNo(luNoBase));
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setAdvancedDefaultValue", void.class);
    }
    
    /**
     * 機能:<br />
     * リクエストスコープに基本設定のデータを設定します。<br />
     * ダイアログ表示時の初回と、ボタン押下後の共通部分です。<br />
     * <br />
     * 実装:<br />
     * 1.RGリストを取得してリクエストに設定する<br />
     * 2.容量区分リストを取得してリクエストに設定する<br />
     * 3.空き容量リストを取得してリクエストに設定する<br />
     * <br />
     * @param form ActionForm
     * @throws SNMException 個別型枠によってスローされた例外です。
     */
    protected void setAttributeBasicSetup(ShowCreateLogicalUnitsDialogForm form) throws SNMException {

        // Called on every Basic-tab request, first display included, so the combo lists and
        // free-area list are rebuilt from the controllers each time.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "setAttributeBasicSetup", new Object[] {form});

        // リクエストオブジェクトを取得
        HttpServletRequest request = form.getRequest();

        // RGの決定
        // 画面上のポップアップを呼び出したミニメイン種類が全LUミニメインの場合はRGリスト、
        // それ以外の場合は対象RGのみを設定
        if (form.getParentWindowType() == PARENT_WINDOW_ALL_LU_LIST) {
            // In the all-LU case the user picks the RG from this combo list; its values are the
            // int RG numbers read back in getRgNo.
            request.setAttribute(RG_BEAN_LIST, getRGNoComboBoxBeanList(form));
        } else {
            // Outside the all-LU case the RG is fixed: getRgNo returns the drillRgNo passed in,
            // and its bean is shown in place of a combo.
            RAIDGroupBean targetRG = getRAIDGroupController(form).getRAIDGroup(getRgNo(form));
            request.setAttribute(SELECT_RG, targetRG);
        }

        // 容量区分リストの設定
        request.setAttribute(SELECT_CAPACITY_TYPE, getCapacityTypeComboData(form));

        // 空き容量リスト
        request.setAttribute(FREE_AREA_LIST, getCurrentRGFreeAreaList(form));

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setAttributeBasicSetup", void.class);
    }
    
    /**
     * 機能:<br />
     * リクエストスコープに詳細設定のデータを設定します。<br />
     * ダイアログ表示時の初回と、ボタン押下後の共通部分です。<br />
     * <br />
     * 実装:<br />
     * 1.ストライプサイズリストを取得してリクエストに設定する<br />
     * 2.（キャッシュ区画が有効なとき）キャッシュ区画リストを取得してリクエストに設定する<br />
     * 3.空き容量テーブルオブジェクトを取得してリクエストに設定する<br />
     * 4.（LU Capacity Grow/Shrink非サポートのとき）選択中のエリアを取得する<br />
     * <br />
     * @param form ActionForm
     * @throws SNMException 個別型枠によってスローされた例外です。
     */
    protected void setAttributeAdvancedSetup(ShowCreateLogicalUnitsDialogForm form) throws SNMException {

        // Builds the free-area list, then the table context, which re-reads the same free-area
        // source to set its row count. The list is then sorted by the context's sort condition,
        // and both are stored for the table.
        SNMMgrLogger.printMethodStartDebugLevelLog
        (CLASS_NM, "setAttributeAdvancedSetup", new Object[]{form});
        // リクエストオブジェクトの準備
        HttpServletRequest request = form.getRequest();

        // ストライプサイズリストを設定
        request.setAttribute(SELECT_STRIPE_SIZE, getStripeSizeComboData(form));

        // キャッシュ区画が有効な場合のみキャッシュ区画リストを設定
         if (isEnableCachePartition(form)) {
             // The enabled flag comes from the license on the first Advanced display and from the
             // form afterwards, so the list appears or not consistently across requests.
             request.setAttribute(SELECT_CACHE_PARTITION, getCachePartitionComboData(form));
         }

         // フリースペースの準備
         List freeAreaList = getCurrentRGFreeAreaList(form);
         // 空き領域テーブルコンテキストを取得
         TableContext tableContext = getFreeAreaTableContext(form);

         // テーブルコンテキストのソート条件でソートをかける
         Collections.sort(freeAreaList, new AreaInfoComparator(tableContext.getSortCondition()));

         // 空き領域のリストをリクエストにセット
         request.setAttribute(FREE_AREA_LIST, freeAreaList);
         // リクエストにテーブルコンテキストを設定
         request.setAttribute(FREE_AREA_TABLE_CONTEXT, tableContext);

        // フリースペースの選択を行って保持
        // LU Capacity Grow/Shrink非サポート時のみに実施
        if (!isSupportLUGrowShrink(form)) {
            // 選択しているエリアNoを取得して保持する
            // (隠し変数として用意し、ボタン押下時に使用するため)
            // JSPはこの隠し変数を見て選択行のセットをするようにしている。
            form.setSelectedAreaNo(getSelectedFreeAreaNo(form));
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setAttributeAdvancedSetup", void.class);   
    }

    /**
     * 機能:キャッシュパーティションのコンボボックス用リストを取得します。<br />
     * <br />
     * 実装:<br />
     * 1.AUTOの要素をリストにセットする<br />
     * 2.キャッシュパーティションリストを作成し、リストに格納する。<br />
     * <br />
     * @param form ActionForm
     * @return キャッシュパーティションのコンボボックス用リスト
     * @throws SNMException 自メソッド及び個別型枠によってスローされた例外です。
     */
    private List getCachePartitionComboData(BaseForm form) throws SNMException {

        // Each partition's entry carries its own pair-cache list, so the page can show pair-cache
        // choices per selected partition without another request.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getCachePartitionComboData", new Object[]{form});
    
        // JSP上に選択されるリストとして返される
        List selectCachePartitions = new ArrayList();
    
        // 最初のリスト要素を作成する(仕様上オートリストは上に来るのでこのように追加)
        SelectCachePartitionBean partitionBean = new
            SelectCachePartitionBean(new Integer(PAIR_CACHE_AUTO_NUM), PAIR_CACHE_AUTO, getPairCacheComboData(null, null));
        
        // The AUTO entry's pair-cache list is built with null arguments, so it holds only the AUTO
        // item.
        selectCachePartitions.add(partitionBean);
        
        // ユニット名を取得（サブシステムモデル取得のため)
        String unitName = form.getUnitName();
        
        // キャッシュ区画リストを取得
        List partitionBeans = 
            SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), 
                unitName, getLocale(form.getRequest())).getCachePartitionController
                (getLocale(form.getRequest())).getCachePartionList();
    
        // リストにセット
        for (int i = 0; i < partitionBeans.size(); i++) {
            // JSP上の1つのリストとなる
            CachePartitionBean rowData = (CachePartitionBean)partitionBeans.get(i);
            
            // キャッシュ区画のセグメントサイズに応じたPAIRのLUキャッシュ指定のコンボデータを取得
            List pairCache = getPairCacheComboData(partitionBeans, rowData);
            
            // The pair-cache list for this row is built by scanning all partitions again, so
            // building the whole combo takes time proportional to the square of the partition
            // count.
            partitionBean = new SelectCachePartitionBean(
                new Integer(rowData.getPrtNoValue()),
                rowData.getCachePartitionItemName(),
                pairCache);
    
            // JSP上の1つのリストとして追加
            selectCachePartitions.add(partitionBean);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog
            (CLASS_NM, "getCachePartitionComboData", selectCachePartitions);
        
        // Resulting order: AUTO first, then partitions in the order the cache-partition controller
        // returned them.
        return selectCachePartitions;
    }
    
    /**
     * 機能:PairLUキャッシュ指定のコンボボックス用リストを取得します。<br />
     * <br />
     * 実装:<br />
     * 1.AUTOの要素（常に表示）をリストに作成<br />
     * 2.キャッシュ区画リストが取得できた場合のみリスト要素を作成する（全キャッシュ区画ループ）<br />
     * 3.パラメータのキャッシュ区画と対象キャッシュ区画のセグメントサイズが同じで<br />
     * 異なるCTLを持つもの<br />
     * <br />
     * @param partitionBeans リストに反映させるキャッシュ区画
     * @param rowData リストに反映させるエントリデータ
     * @return PairLUキャッシュ指定のコンボボックス用リスト
     */
    private List getPairCacheComboData(List partitionBeans, CachePartitionBean rowData) {

        // A partition qualifies as a pair cache for rowData when its segment size is equal and its
        // CTL number differs. For example, with P0 (CTL 0, segment 16), P1 (CTL 1, segment 16) and
        // P2 (CTL 1, segment 8), the list for P0 is AUTO then P1. P2 is dropped for its segment
        // size, and P0 itself for its matching CTL.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getPairCacheComboData", new Object[]{partitionBeans, rowData});

        // リスト作成
        List pairCaches = new ArrayList();
        
        // 最初のリスト要素を作成する（常に追加）
        // 仕様上リストはAutoが上からくるのでこのように追加。
        ComboBoxBean pairCacheBean = 
            new ComboBoxBean(new Integer(PAIR_CACHE_AUTO_NUM), PAIR_CACHE_AUTO);
        // AUTO is added before the null test, so even a call with null arguments returns a
        // one-element list.
        pairCaches.add(pairCacheBean);
    
        // キャッシュ区画が存在する場合のみ追加する
        if (partitionBeans != null && rowData != null) {
            // キャッシュパーティションをループしてリスト要素を作成
            for (int j = 0; j < partitionBeans.size(); j++) {
                CachePartitionBean pairCacheData = (CachePartitionBean)partitionBeans.get(j);
    
                // SegmentSizeが同じで異なるCTLを持つもの
                if (pairCacheData.getSegmentSizeValue() == rowData.getSegmentSizeValue()) {
                    if (pairCacheData.getCTLNoValue() != rowData.getCTLNoValue()) {
                        // The value is the partition number and the label the partition's display
                        // name, mirroring the outer cache-partition combo.
                        pairCacheBean = new ComboBoxBean(
                            new Integer(pairCacheData.getPrtNoValue()),
                            pairCacheData.getCachePartitionItemName());
                        // 作成したデータをリストに追加する
                        pairCaches.add(pairCacheBean);
                    }
                }
            }
            SNMMgrLogger.printMethodEndDebugLevelLog
                (CLASS_NM, "getPairCacheComboData", pairCaches);
            return pairCaches;
        }
        // This return is reached when either argument is null and yields the list holding AUTO
        // alone.
        return pairCaches;
    }
    
    /**
     * 機能:<br />
     * 容量種類のコンボボックス用データクラスを取得します。<br />
     * <br />
     * 実装:<br />
     * 1.（LU Capacity Grow/Shrinkサポート時）RG Allのオプションをコンボボックスリストに設定します。<br />
     * 2.ALLのオプションをコンボボックスリストに設定します。<br />
     * 3.MBのオプションをコンボボックスリストに設定します。<br />
     * 4.GBのオプションをコンボボックスリストに設定します。<br />
     * 5.TBのオプションをコンボボックスリストに設定します。<br />
     * 6.Blockのオプションをコンボボックスリストに設定します。<br />
     * <br />
     * @param form ActionForm
     * @return 容量種類のコンボボックス用データクラス
     * @throws SNMException 自メソッド及び個別型枠によってスローされた例外です。
     */
    private List getCapacityTypeComboData(ShowCreateLogicalUnitsDialogForm form) throws SNMException {

        // The display order (RG All, ALL, MB, GB, TB, Block) differs from the numeric order of the
        // values. Code must therefore compare against the CAPACITY_TYPE_* constants, never against
        // a combo position.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getCapacityTypeComboData", new Object[]{form});

        // The locale selects the language of every unit label fetched below.
        Locale locale = getLocale(form.getRequest());

        List list = new ArrayList();
        
        ComboBoxBean bean = null;
        
        // LU Capacity Grow/Shrinkをサポートする場合のみRG Allが表示される
        if (isSupportLUGrowShrink(form)) {
            // Only offered with grow/shrink support, matching the RG All default chosen in
            // setBasicDefaultValue.
            bean = new ComboBoxBean(
                Integer.valueOf(CAPACITY_TYPE_RG_ALL_NUM),
                SNMMessageUtil.getLabel(LABEL_KEY_RGALL, locale));
            list.add(bean);
        }
        
        // ALL
        bean = new ComboBoxBean(
            Integer.valueOf(CAPACITY_TYPE_ALL_NUM),
            SNMMessageUtil.getLabel(LABEL_KEY_ALL, locale));
        list.add(bean);

        // MB
        bean = new ComboBoxBean(
            Integer.valueOf(CAPACITY_TYPE_MB_NUM),
            SNMMessageUtil.getLabel(LABEL_KEY_MB, locale));
        list.add(bean);

        // GB
        bean = new ComboBoxBean(
            Integer.valueOf(CAPACITY_TYPE_GB_NUM),
            SNMMessageUtil.getLabel(LABEL_KEY_GB, locale));
        list.add(bean);

        // TB
        bean = new ComboBoxBean(
            Integer.valueOf(CAPACITY_TYPE_TB_NUM),
            SNMMessageUtil.getLabel(LABEL_KEY_TB, locale));
        list.add(bean);

        // Block
        bean = new ComboBoxBean(
            Integer.valueOf(CAPACITY_TYPE_BLOCK_NUM),
            SNMMessageUtil.getLabel(LABEL_KEY_BLOCK, locale));
        // Block carries value 0, the same index checkInputCapacity passes to
        // UtilityController.getBlockSize for block-count input.
        list.add(bean);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCapacityTypeComboData", list);

        return list;
    }

    /**
     * 機能:<br />
     * ストライプサイズコンボボックス用データクラスを取得します。<br />
     * <br />
     * 実装:<br />
     * 1.ストライプサイズリストを作成します。<br />
     * 2.ストライプサイズの64KBのオプションをコンボボックスリストに表示します。<br />
     * 3.ストライプサイズの256KBのオプションをコンボボックスリストに表示します。<br />
     * 4.ストライプサイズの512KBのオプションをコンボボックスリストに表示します。<br />
     * <br />
     * @param form ActionForm(ログ出力のみ)
     * @return ストライプサイズコンボボックス用データクラス
     */
    private List getStripeSizeComboData(BaseForm form) {
        // The values are KB sizes. STRIPE_SIZE_DEFAULT_VALUE (256) equals the middle entry's
        // value, which is how the default selects it.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getStripeSizeComboData", new Object[]{form});

        List list = new ArrayList();

        ComboBoxBean bean = null;

        // 64KB
        bean = new ComboBoxBean(new Integer(64), "64KB");
        list.add(bean);

        // 256KB
        bean = new ComboBoxBean(new Integer(256), "256KB");
        list.add(bean);

        // 512KB
        bean = new ComboBoxBean(new Integer(512), "512KB");
        list.add(bean);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getStripeSizeComboData", list);

        return list;
    }

    /**
     * 機能:<br />
     * 選択するRGNoを取得します。<br />
     * フォームにRGNoが設定されていない場合は、一番最初に空き領域のあるRGが選ばれます。<br />
     * 空き領域のあるRGが存在しない場合は-1を返します。<br />
     * <br />
     * 実装:<br />
     * 　フォームに保存されているRGNoを取得して返します。 <br />
     * <br />
     * @param form ActionForm
     * @return 選択されているRG
     * @throws SNMException 個別型枠でスローされる例外です。
     */
    protected int getRgNo(ShowCreateLogicalUnitsDialogForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getRgNo", new Object[]{form});

        // A result of -1 is treated as "no RG given". Any other value, including an RG without
        // free area, is returned at once.
        int rgNo = UtilityController.convertStringToUIntValue(form.getDrillRgNo());

        // フォームにRGNoが設定されている場合はそれを返す
        if (rgNo  != -1) {
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getRgNo", rgNo);
            // No free-area or existence check is made on a supplied RG; checkParam checks the
            // RG-view case separately with checkRGMaxLUCount and the free-area test.
            return rgNo;
        }

        // 一番最初に空き領域が1つでもあるRGNoを取得する(RG中の最大LU数は無視)
        List rgNoList = getRGNoComboBoxBeanList(form);
        // 空き領域のある一番最初のRGを取得
        for (int i = 0; i < rgNoList.size(); i++) {
            // コンボボックスビーンの値からRGNOを取得する
            int candidateRgNo = (Integer)((ComboBoxBean)rgNoList.get(i)).getValue();
        
            // Candidates are tried in the order getRAIDGroupList returns them, and each try
            // fetches that RG's area information through a fresh controller. For example, if RG 0
            // has no free area and RG 1 has two, the result is 1. The RG's LU limit is not
            // considered here.
            if (getFreeAreaList(candidateRgNo, form).size() != 0) {
                // 空き領域のあるRGをRG番号順に見ていった場合の一番最初のRG
                rgNo = candidateRgNo;
                break;
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getRgNo", rgNo);
        // Still -1 when the list is empty, when getRAIDGroupList returned null, or when every RG
        // has an empty free-area list.
        return rgNo;
    }

    /**
     * 機能:<br />
     * フリースペーステーブルで選択されているフリースペースを取得します。<br />
     * <br />
     * 実装:<br />
     * 1.RGが変更された場合＝RGの最大の空き領域のエリア番号を取得して返す<br />
     * 2.RGが変更されていない場合＝アクションフォームに保持していたエリア番号(文字)を取得して返す。<br />
     * <br />
     * @param form ActionForm
     * @return 選択されているフリースペース
     * @throws SNMException 個別型枠でスローされる例外です。
     */
    protected String getSelectedFreeAreaNo(ShowCreateLogicalUnitsDialogForm form) throws SNMException {

        // Called only when grow/shrink is unsupported; the chosen area number is kept in a hidden
        // form field for the next request.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getSelectedFreeAreaNo", new Object[]{form});

        // Either branch overwrites this empty-string initial value.
        String areaNo = "";
        // 再描画でRGが変更されたかチェックする
        if (form.isChangeRgNo()) {
            // RGを新しく選択した場合はRGの最大の空き領域を選択する。
            areaNo = getRAIDGroupController(form).getRGMaxFreeAreaInfo
                (getRgNo(form)).getAreaNo();
            
        } else {
            // フォームに保持していた選択領域を返す
            areaNo = form.getSelectedAreaNo();
        }
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getSelectedFreeAreaNo", areaNo);
        return areaNo;
    }

    /**
     * 機能:｢RG指定｣コンボボックスのコンボリストを取得します。<br />
     * <br />
     * 実装:<br />
     * 1.リスト作成<br />
     * 2.RAIDGroup単位で繰り返す<br />
     * 　ComboBoxBeanを作成し、リストに追加する。<br />
     * 　表示するテキスト内容は、RGNo（文字列）<br />
     * 　保持する値は、RGNo（int型）<br />
     * 3.作成したリストを返す<br />
     * <br />
     * @param form ActionForm
     * @return ｢RG指定｣コンボボックス用リスト
     * @throws SNMException 個別型枠でスローされる例外です。
     */
    private List getRGNoComboBoxBeanList(BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getRGNoComboBoxBeanList", new Object[]{form});

        // RAIDGroupコントローラからRAIDGroupのリストを取得する
        List rgList = getRAIDGroupController(form).getRAIDGroupList();
        List rgNoList = new ArrayList();
        
        // リストを回すときに使用
        ComboBoxBean rgNoBean = null;
    
        // A null RG list yields an empty combo, which getRgNo turns into -1.
        if (rgList == null) {
            // 念のためnullチェック
            return rgNoList;
        }
    
        // The value is the numeric RG number (read back with an Integer cast in getRgNo) and the
        // label is the bean's string form.
        for (int index = 0; index < rgList.size(); index++) {
            // RGの取得とキャスト
            RAIDGroupBean rgBean = (RAIDGroupBean)rgList.get(index);
    
            // コンボボックスビーンを生成
            rgNoBean = new ComboBoxBean(Integer.valueOf(rgBean.getRgNoValue()), rgBean.getRgNo());
    
            // リストにコンボボックスビーンを追加
            rgNoList.add(rgNoBean);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog
            (CLASS_NM, "getRGNoComboBoxBeanList", rgNoList);

        return rgNoList;
    }

   /**
    * 機能:現在選択されているRGの空き領域をリストの形式で取得します。<br />
    * <br />
    * 実装:<br />
    * 1.（RG変更時）現在操作中のRGから <br />
    * 　空き領域情報を取得して（AreaInfo型のリスト）、そのリストを返す。<br />
    * 2.（ボタン押下時）フォームから直接取得<br />
    * <br />
    * @param form ActionForm
    * @return 現在選択されているRGの空き領域
    * @throws SNMException 空き領域情報の取得に失敗した場合にスローされる例外です。
    */
   protected List getCurrentRGFreeAreaList(ShowCreateLogicalUnitsDialogForm form) throws SNMException {
       // With changeRgNo set, the list is fetched live for the current RG. Otherwise it is rebuilt
       // from the parallel arrays the page posted back, so the table keeps showing the rows the
       // user saw.
       SNMMgrLogger.printMethodStartDebugLevelLog
           (CLASS_NM, "getCurrentRGFreeAreaList", new Object[]{form});
    
       List freeSpaceList = null;
       // 空き領域データ
       AreaInfoBean areaData = null;
    
       // ロケールを取得する
       Locale locale = getLocale(form.getRequest());
    
       // 再描画イベントの場合
       if (form.isChangeRgNo()) {
           
           // 選択されているRGNoを取得
           int rgNo = getRgNo(form);
           // 変更後　RGの空き領域を取得する
           freeSpaceList = getFreeAreaList(rgNo, form);
           
       // ボタン押下時
       } else {
    
           // 空きエリアリストの準備
           freeSpaceList = new ArrayList();
    
           // フォームに設定されているはずのデータを内部オブジェクトに変換
           String[] areaNo = form.getFreeAreaNo();
           // Index i of areaNo, areaCapa, beforeLun and areaCapaValue together describe one area;
           // the loop length is taken from areaNo alone.
           String[] areaCapa = form.getFreeAreaCapa();
           int[] beforeLun = form.getFreeAreaBeforeLUN();
           // areaCapaValue is the numeric capacity and areaCapa its display text; both go into the
           // rebuilt bean.
           long[] areaCapaValue = form.getFreeAreaCapaValue();
           
           // 表示すべき空き領域の個数分ループ
           for (int i = 0; i < areaNo.length; i++) {
               // 空き領域リストに追加する
               areaData = new AreaInfoBean(UtilityController.convertStringToUIntValue(areaNo[i]),
                       beforeLun[i], areaCapaValue[i], areaCapa[i], locale);
               // The area number text is parsed back to int with the same converter that getRgNo
               // uses.
               freeSpaceList.add(areaData);
           }
       }
    
       SNMMgrLogger.printMethodEndMsgLevelLog
           (CLASS_NM, "getCurrentRGFreeAreaList", freeSpaceList);
    
       return freeSpaceList;
   }

    /**
     * 機能:指定されたRGNOの空き領域リストを返します。<br />
     * <br />
     * 実装:<br />
     * 1.空き領域情報を取得する（リストを返す）<br />
     * <br />
     * @param rgNo RG番号
     * @param form ActionForm
     * @return 指定されたRGNOの空き領域リスト
     * @throws SNMException RAIDGroup情報の取得に失敗した場合にスローされる例外です。
     */
    private List getFreeAreaList(int rgNo, ShowCreateLogicalUnitsDialogForm form) throws SNMException {

        // Each call resolves a new RAIDGroupController through getSubsystemModel and reads that
        // RG's area information; callers that loop over RGs repeat this per RG.
        List freeSpaceList =
            getRAIDGroupController(form)
                .getRGAreaInfomation(rgNo)
                .getFreeAreaInfo();

        return freeSpaceList;
    }

    /**
     * 機能:空き領域テーブルオブジェクトを作成して取得します。<br />
     * <br />
     * 実装:<br />
     * 以下の処理を実施<br />
     * 1.テーブルオブジェクト用のテキスト部分を取得<br />
     * 2.テーブルオブジェクトに全行数を設定<br />
     * <br />
     * @param form ActionForm
     * @return 空き領域テーブルオブジェクト
     * @throws SNMException 個別型枠でスローされる例外です。
     */
    protected TableContext getFreeAreaTableContext(ShowCreateLogicalUnitsDialogForm form)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getFreeAreaTableContext", new Object[]{form});

        // When the RG has changed, the form's saved context text is ignored and an empty string is
        // passed, so the previous RG's table state is not applied to the new one.
        String contextTxt = "";
        // RGが変更されていない場合、フォームから
        // テーブルコンテキストのテキストを取得
        if (!form.isChangeRgNo()) {

            // テーブルオブジェクト用のテキスト部分をフォームから取得
            contextTxt = form.getFreeAreaTableContext();
        }

        // 初期化メソッドを実行してテーブルコンテキストを取得
        TableContext tableContext = TableUtility.getTableContext(
             contextTxt,        //TableContext形式
             FREE_AREA_TABLEID, //テーブルID
             "no");             //行ラベルカラム名

        // 空き容量の全数を取得
        tableContext.setNumberOfAllRows(getCurrentRGFreeAreaList(form).size());
    
        SNMMgrLogger.printMethodEndMsgLevelLog
            (CLASS_NM, "getFreeAreaTableContext", tableContext);

        // The row count is filled from a second getCurrentRGFreeAreaList call, which follows the
        // same changeRgNo rule as the caller's list.
        return tableContext;
    }

    /**
     * 機能:LU Capacity Grow/Shrinkをサポートしているかを取得します。<br />
     * <br />
     * 実装:<br />
     * 以下の処理を実施<br />
     * ・初回表示時のときは、ユニット状態から取得し、それ以外はフォームの値を返す<br />
     * <br />
     * @param form ActionForm
     * @return LU Capacity Grow/Shrinkをサポートしているか否か（true/false）
     * @throws SNMException UnitNumが不正の場合にスローされる例外です。
     */
    protected boolean isSupportLUGrowShrink(ShowCreateLogicalUnitsDialogForm form)
            throws SNMException {

        // InitFlagがONの場合（初回表示時）
        if (form.isInitBasicFlag()) {
             // ユニット状態から取得する。
            return getSubsystemModel(form).getUnitInformationController(getLocale(form.getRequest()))
                                          .getCurrentUnitCondition()
                                          .isSupportLUGrowShrink_DF800();
        }

        // InitFlagがOFFの場合（ボタン押下時）
        return form.isLubit();
    }

    /**
     * 機能:キャッシュ区画が有効かチェックします。<br />
     * <br />
     * 実装:<br />
     * 以下の処理を実施<br />
     * ・初回表示時のときはオプションライセンス情報から取得し、それ以外はフォームの値を返す<br />
     * <br />
     * @param form ActionForm
     * @return キャッシュ区画が有効か否か （true/false）
     * @throws SNMException UnitNumが不正の場合にスローされる例外です。
     */
    private boolean isEnableCachePartition(ShowCreateLogicalUnitsDialogForm form) throws SNMException {

        // InitFlagがONの場合（初回表示時）
        if (form.isInitAdvancedFlag()) {
            // オプションライセンス情報から取得する。
            return getSubsystemModel(form).getOptionLicenseController(getLocale(form.getRequest()))
                                          .isEnableCachePartition();
        }

        // InitFlagがOFFの場合（ボタン押下時）
        return form.isEnableCachePartition();
    }

    /**
     * 機能:該当のSubsystemModelを取得します。<br />
     * <br />
     * 実装:<br />
     * 1.ユニット名からSubsystemModelを取得する<br />
     * <br />
     * @param form ActionForm
     * @return 該当のSubsystemModel
     * @throws SNMException 該当のSubsystemModelを取得する際の例外です。
     */
    private SubsystemModel getSubsystemModel(BaseForm form) throws SNMException {
        // Each call looks the model up again from the singleton SubsystemController by session
        // token, unit name and locale; nothing is cached in this action.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getSubsystemModel", new Object[]{form});

        // ユニット名を取得する
        String unitName = form.getUnitName();
        // SubsystemModelを取得
        SubsystemModel model =
            SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),
                unitName, getLocale(form.getRequest()));
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSubsystemModel", model);
        return model;
    }

    /**
     * 機能:RAIDGroupコントローラを取得します。<br />
     * <br />
     * 実装:<br />
     * 1.SubsystemModelを取得する<br />
     * 2.SubsystemModelからRAIDGroupコントローラを取得する<br />
     * <br />
     * @param form ActionForm
     * @return RAIDGroupコントローラ
     * @throws SNMException 取得に失敗した場合にスローされる例外です。
     */
    protected RAIDGroupController getRAIDGroupController(BaseForm form) throws SNMException {
        // Every call repeats the SubsystemModel lookup.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getRAIDGroupController", new Object[]{form});
        
        // SubsystemModelを取得する
        SubsystemModel utModel = getSubsystemModel(form);
        // SubsystemModelからRAIDGroupコントローラを取得する
        RAIDGroupController controller =
            utModel.getRAIDGroupController(getLocale(form.getRequest()));
        
        SNMMgrLogger.printMethodEndMsgLevelLog
            (CLASS_NM, "getRAIDGroupController", controller);
        return controller;
    }

    /**
     * 機能:LogicalUnitControllerを取得します。<br />
     * <br />
     * 実装:<br />
     * 1.SubsystemModelを取得する<br />
     * 2.SubsystemModelからLogicalUnitControllerを取得する<br />
     * <br />
     * @param form ActionForm
     * @return LogicalUnitController
     * @throws SNMException 取得に失敗した場合にスローされる例外です。
     */
    protected LogicalUnitController getLogicalUnitController(BaseForm form) throws SNMException {
        // As with the RAIDGroup controller, each call repeats the SubsystemModel lookup, so
        // checkInputLun and checkRGMaxLUCount fetch it anew.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getLogicalUnitController", new Object[]{form});
        
        // SubsystemModelを取得する
        SubsystemModel utModel = getSubsystemModel(form);
        // SubsystemModelからLogicalUnitControllerを取得する
        LogicalUnitController controller =
            utModel.getLogicalUnitController(getLocale(form.getRequest()));
        
        SNMMgrLogger.printMethodEndMsgLevelLog
            (CLASS_NM, "getLogicalUnitController", controller);
        return controller;
    }

    /**
     * 機能:基本設定で入力された値のチェックを行います。<br />
     * <br />
     * 実装:<br />
     * 以下の項目についてチェック<br />
     * 1.RGの空き領域の確認（全LUミニメインからの場合のみ）<br />
     * 2.LUN　範囲、重複のチェック<br />
     * 3.容量チェック<br />
     * 　・容量未入力はNG　・ALL/RG Allの場合はブロック数への変換チェックをしない<br />
     * <br />
     * @param form ActionForm
     * @return SNMInputErrorBeanのList
     * @throws SNMException UnitNumが不正の場合にスローされる例外です。
     */
    protected List checkInputBasicSetup(ShowCreateLogicalUnitsDialogForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "checkInputBasicSetup", new Object[]{form});

        // Errors from all checks are gathered rather than stopping at the first, so one request
        // can report RG, LUN and capacity problems together.
        List errorList = new ArrayList();

        // 全LUミニメインからの場合に実施される
        if (form.getParentWindowType() == PARENT_WINDOW_ALL_LU_LIST) {
            // RG空き領域チェック
            errorList.addAll(checkInputSelectedRGFreeAreaCount(form));
        }

        // LUNの入力チェック
        errorList.addAll(checkInputLun(form.getLuNo(), LABEL_KEY_LUN, form));

        // 容量の入力チェック
        errorList.addAll(checkInputCapacity(form));

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "checkInputBasicSetup", errorList);

        return errorList;
    }

    /**
     * 機能:詳細設定で入力された値のチェックを行います。<br />
     * <br />
     * 実装:<br />
     * 以下の項目について、DF800のときにチェック<br />
     * 1.フリースペースモード<br />
     * 2.ChildLUN　範囲などのチェック<br />
     * <br />
     * @param form ActionForm
     * @return SNMInputErrorBeanのリスト
     * @throws SNMException UnitNumが不正の場合にスローされる例外です。
     */
    protected List checkInputAdvancedSetup(ShowCreateLogicalUnitsDialogForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "checkInputAdvancedSetup", new Object[]{form});

        List errorList = new ArrayList();

        // DF800のときのみ確認
        // フリースペースモードの入力チェック
        if (isSupportLUGrowShrink(form)) {
            // Free-area mode errors are collected whether or not the child LUN check below also
            // runs.
            errorList.addAll(checkInputFreeAreaMode(form));

            // ChildLUNチェック
            // マニュアル選択で、容量種類がALL/RG All以外の場合のみ実施
            if (form.getFreeAreaMode() ==FREE_AREA_MODE_MANUAL) {
                // The child LUN is only checked for manual mode with an explicit size. For
                // example, mode 1 with type 1 (MB) is checked, while mode 1 with type 4 (ALL) or 5
                // (RG All) is skipped.
                if (form.getCapacityType() != CAPACITY_TYPE_ALL_NUM){
                    if (form.getCapacityType() != CAPACITY_TYPE_RG_ALL_NUM){
                        errorList.addAll(checkInputLun(form.getChildLun(), LABEL_KEY_CHILDLUN, form));
                    }
                }
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "checkInputAdvancedSetup", errorList);
        return errorList;
    }

    /**
     * 機能:RG空き領域の有無をチェックします。<br />
     * <br />
     * 実装:<br />
     * 以下の項目についてチェック。<br />
     * 1.画面に表示されているテーブルの領域数が0ならエラー<br />
     * <br />
     * @param form ActionForm
     * @return SNMInputErrorBeanのList
     * @throws SNMException 空き領域情報の取得に失敗した場合にスローされる例外です。
     */
    private List checkInputSelectedRGFreeAreaCount(ShowCreateLogicalUnitsDialogForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "checkInputSelectedRGFreeAreaCount", new Object[]{form});

        List errorList = new ArrayList();

        // 画面に現在表示されている領域リストを取得
        List areaInfoList = getCurrentRGFreeAreaList(form);

        // 現在表示されている領域リストの大きさが0ならエラー
        if (areaInfoList.isEmpty()) {
            // The RG label key ties this error to the RG field even though the count comes from
            // the free-area table.
            errorList.add(new SNMInputErrorBean(getLocale(form.getRequest()),
                "DMEG31001C", null, LABEL_KEY_RG));
        }

        SNMMgrLogger.printMethodEndMsgLevelLog
            (CLASS_NM, "checkInputSelectedRGFreeAreaCount", errorList);

        return errorList;
    }

    /**
     * 機能:LUNをチェックします。<br />
     * <br />
     * 実装:<br />
     * 以下の項目についてチェック。<br />
     * 1.数字（整数）のみか判定<br />
     * 2.数字が0から設定可能な最大LU-1以下にあるか<br />
     * 3.既に設定されたLUNを設定していないか（LUテーブルと比較）<br />
     * <br />
     * @param text チェック対象文字列
     * @param label テキストフィールドラベル
     * @param form ActionForm
     * @return SNMInputErrorBeanのList
     * @throws SNMException UnitNumが不正の場合にスローされる例外です。
     */
    private List checkInputLun(String text, String label, BaseForm form) throws SNMException {
        // The same routine checks the Basic LUN and the child LUN; only the label key differs, so
        // both fields get identical rules.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "checkInputLun", new Object[]{text, label, form});

        // LUNの数値判定
        int luNo = UtilityController.convertStringToUIntValue(text);
        
        // コントローラを取得
        LogicalUnitController lunController = getLogicalUnitController(form);
    
        // At most one error is added: a range failure skips the duplicate scan, and the scan stops
        // at its first match.
        List list = new ArrayList();
    
        // 範囲のチェック
        if ((luNo < 0) || (lunController.getMaxLU() <= luNo)) {
    
            // 0から設定可能な最大LU-1以下かチェック
            list.add(new SNMInputErrorBean(getLocale(form.getRequest()),
                "DMEG310020", null, label));
        } else {
            // 他に同じ値を持つLUがないかチェック
            List luList = lunController.getLogicalUnits();
            int luCount = luList.size();

            // A linear scan over every existing LU; its cost grows with the unit's LU count, not
            // the RG's.
            for (int i = 0; i < luCount; i++) {
                int luNumber1 = luNo;
                int luNumber2 = ((LogicalUnitBean)luList.get(i)).getLuNumberValue();

                //同じ値が存在したら無条件でエラー
                if (luNumber1 == luNumber2) {
                    list.add(new SNMInputErrorBean(getLocale(form.getRequest()),
                        "DMEG310032", null, label));

                    //一度チェックで引っかかったらLUを回すループは必要なくなるのでbreakして抜ける
                    break;
                }
            }
        }
    
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "checkInputLun", list);
    
        return list;
    }

    /**
     * 機能:容量をチェックします。<br />
     * <br />
     * 実装:<br />
     * 1.入力された容量をチェックする<br />
     * 2.容量種類がALL/RG All以外の場合、ブロック数に変換できるかチェックする<br />
     * <br />
     * @param form ActionForm
     * @return SNMInputErrorBeanのList
     * @throws SNMException 個別型枠でスローされる例外です。
     */
    private List checkInputCapacity(ShowCreateLogicalUnitsDialogForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "checkInputCapacity", new Object[]{form});

        // 容量テキストの入力内容を取得
        String capacity = form.getCapacityNumber();
        // 単位選択の選択されている単位のインデックス
        int indexOfUnit = form.getCapacityType();
        
        List list = new ArrayList();
        
        // 容量のチェックエラーが返ってきた場合はリターン
        SNMInputErrorBean errorBean =
            LogicalUnitActionUtility.checkCapacity(getLocale(form.getRequest()),
                LABEL_KEY_CAPACITY, capacity, indexOfUnit);

       // A failure from LogicalUnitActionUtility.checkCapacity ends the check immediately, so at
       // most one capacity error is reported.
       if (errorBean != null) {
           list.add(errorBean);
           return list;
       }

       // ALL、RG All以外が選択されている場合、
       // 入力された容量文字列と単位からブロック数を求めてチェック
       if ((indexOfUnit != CAPACITY_TYPE_ALL_NUM)
               && (indexOfUnit != CAPACITY_TYPE_RG_ALL_NUM)
               && (UtilityController.getBlockSize(capacity, indexOfUnit) < 0)) {
           list.add(new SNMInputErrorBean(getLocale(form.getRequest()),
                   "DMEG310022", null, LABEL_KEY_CAPACITY));
           return list;
       }
       SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "checkInputCapacity", list);

       return list;
    }

    /**
     * 機能:フリースペースモードをチェックします。<br />
     * <br />
     * 実装:<br />
     * 1.キャパシティタイプがRGAllの場合はフリースペースモードでマニュアル指定は選択できない<br />
     * 2.マニュアル指定の場合、フリースペースの選択行数をチェックする<br />
     * 　キャパシティタイプがALLの場合は1行まで、それ以外は128行までの選択しか認めない<br />
     * <br />
     * @param form ActionForm
     * @return SNMInputErrorBeanのList
     * @throws SNMException 個別型枠でスローされる例外です。
     */
    private List checkInputFreeAreaMode(ShowCreateLogicalUnitsDialogForm form) throws SNMException {
        // Only reached with grow/shrink support, via checkInputAdvancedSetup.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "checkInputFreeAreaMode", new Object[]{form});

        List errorList = new ArrayList();

        // キャパシティタイプでRGAllが選択されている場合
        if (form.getCapacityType() == CAPACITY_TYPE_RG_ALL_NUM) {
            // フリースペースモードでマニュアルを選択中の場合
            if ( form.getFreeAreaMode() == FREE_AREA_MODE_MANUAL) {
                // RG All combined with manual free-space selection is rejected outright, before
                // any row count is looked at.
                errorList.add(new SNMInputErrorBean(getLocale(form.getRequest()),
                    "DMEG310036", null, LABEL_KEY_FREEAREAMODE));
            }

        // RGAll以外の場合（フリースペーステーブル選択行数のチェック）
        } else {
            // マニュアル指定の場合のみ
            if (form.getFreeAreaMode() == FREE_AREA_MODE_MANUAL) {

                // Clicked rows come from the table context, which is rebuilt from the form's saved
                // text unless the RG has changed.
                String[] clickRowkeys = 
                    getFreeAreaTableContext(form).getCheckCondition().getClickedRowKeys();
                if (form.getCapacityType() == CAPACITY_TYPE_ALL_NUM) {
    
                    // With ALL, a null selection or two or more rows is rejected; one row passes.
                    if ((clickRowkeys == null)  || (clickRowkeys.length >= 2)) {
                        errorList.add(new SNMInputErrorBean(getLocale(form.getRequest()),
                            "DMEG310035", null, LABEL_KEY_FREEAREA));
                    }
                } else {
                    // For sized units a null selection or more than 128 rows is rejected; for
                    // example, 128 rows pass and 129 fail.
                    if ((clickRowkeys == null) || (clickRowkeys.length > 128)) {
                        errorList.add(new SNMInputErrorBean(getLocale(form.getRequest()),
                            "DMEG310021", null, LABEL_KEY_FREEAREA));
                    }
                }
            }
        }        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "checkInputFreeAreaMode", errorList);
        return errorList;
    }

    /**
     * RGの最大LU数チェックを行います。<br />
     * RGミニメインからダイアログを開いたときのみ実行されます。<br />
     * <br />
     * @param form ActionForm
     * @throws SNMException RGのLU数が最大LU数以上の場合、情報が取得できない場合にスローされる例外です。
     */
    private void checkRGMaxLUCount(ShowCreateLogicalUnitsDialogForm form) throws SNMException {

        // Compares the LUs already in the form's RG against the unit-wide per-RG limit. For
        // example, with a limit of 128, an RG holding 128 LUs throws DMEG31001B and one holding
        // 127 passes.
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "checkRGMaxLUCount", new Object[]{form});

        // UnitInformationBeanを取得する
        UnitInformationBean ut =
            getSubsystemModel(form).getUnitInformationController(
                getLocale(form.getRequest())).getUnitInformation();
        
        // 指定されたRGNOにあるLUを取得する
        List luList = getLogicalUnitController(form).getLogicalUnits(getRgNo(form));

        // 作成済みのLU数がRGの最大LU数以上の場合LU作成はエラーとする
        if (ut.getRGLUCount() <= luList.size()) {
            // DMEG31001B
            throw new SNMException("DMEG31001B");
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "checkRGMaxLUCount", void.class);
    }

    /**
     * 機能:タイトルを文字列で取得します。<br />
     * <br />
     * 実装:<br />
     * ラベルキーと言語を引数にして、ラベルから文字列を取得し、それを返す。<br />
     * <br />
     * @param form ActionForm
     * @param locale 言語
     * @return タイトル文字列
     * @throws SNMException 個別型枠でスローされた時の例外
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog
            (CLASS_NM, "getTitle", new Object[]{form, locale});

        // The title comes from the resource bundle for the given locale under LABEL_KEY_TITLE.
        String title = SNMMessageUtil.getLabel(LABEL_KEY_TITLE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);

        return title;
    }

    /**
     * 機能:メインウィンドウかを識別するフラグフィールドの取得<br />
     * <br />
     * 実装:<br />
     * falseを返してメインWindowではないことを明示<br />
     * <br />
     * @return falseを返す
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(false));
        // Reporting false marks this action's page as a dialog rather than a main window to the
        // ProcedureAction base class.
        return false;
    }
}

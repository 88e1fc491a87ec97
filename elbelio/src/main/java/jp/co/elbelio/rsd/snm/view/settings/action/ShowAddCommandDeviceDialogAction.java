/*
 * Struts action for the add-command-device dialog, which shows candidate LUs in a left table and
 * LUs chosen as command devices in a right table, and moves checked rows between them for the Add
 * and Remove buttons. checkParam throws when there is no candidate LU, or when the enabled command
 * devices already reach the unit's maximum. For a bad selection it records input errors instead.
 * doAction rebuilds both lists on each request: from the subsystem when the LU table context
 * string is empty, otherwise from the row-ID arrays the form posts back. It applies the move only
 * when no input error is present, then stores the right list's row IDs back into the form for the
 * next round trip. Both lists are then wrapped in display beans, filtered, sorted, paged and put
 * on the request under the key constants.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AddCommandDeviceDialogCDsListBean;
import jp.co.elbelio.rsd.snm.bean.CommandDeviceBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.AddCommandDeviceCDsComparator;
import jp.co.elbelio.rsd.snm.controller.CommandDeviceController;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.AddCommandDeviceCDsFilterUtility;
import jp.co.elbelio.rsd.snm.filter.AddCommandDeviceLUsFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.DialogDoubleListsMover;
import jp.co.elbelio.rsd.snm.view.common.LUSelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAddCommandDeviceDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * コマンドデバイス追加（メイン）画面表示時のアクションクラス<br>
 * 画面上のボタン押下によって以下のように処理を行う<br>
 * 1.Addボタン ：　選択されたLUをコマンドデバイス対象にする<br>
 * 2.Removeボタン：　選択されたLUをコマンドデバイス対象から外す<br>
 *
 */
public class ShowAddCommandDeviceDialogAction extends ProcedureAction {

    // クラス名（ログから出力する）
    private final String CLASS_NM = getClass().getName();

    //コマンドデバイス設定ダイアログのタイトルキー
    protected static final String TITLE_ADD_CMDDEV = "AddCommandDeviceDialog.title";
    //コマンドデバイス設定ダイアログのすべてLUリスト
    protected static final String LIST_CMDDEV_LUS = "AddCommandDeviceLUsList";
    //コマンドデバイス設定ダイアログのすべてコマンドデバイスリスト
    protected static final String LIST_CMDDEV_CMDDEV = "AddCommandDeviceCDsList";
    //コマンドデバイス設定ダイアログのテーブルカラムのLUN IDのキー
    protected static final String COLUMN_LUN_ID = "LUN";
    //コマンドデバイス設定ダイアログのテーブルカラムのCDのキー
    protected static final String COLUMN_CMDDEV_ID = "CDs";
    //コマンドデバイス設定ダイアログ LUテーブルコンテキストキー
    protected static final String KEY_TABLE_LUS = "AddCommandDeviceList_TableContextLUs";
    //コマンドデバイス設定ダイアログ コマンドデバイステーブルコンテキストキー
    protected static final String KEY_TABLE_CMDDEV = "AddCommandDeviceList_TableContextCDs";
    //LUのjspへの受け渡し変数名
    protected static final String BEAN_CMDDEV_LUS = "CommandDeviceLUsBean";
    //LUのjspへの受け渡し変数名(全情報)
    protected static final String BEAN_CMDDEV_LUSALL = "CommandDeviceLUsALLBean";
    //コマンドデバイスのjspへの受け渡し変数名
    protected static final String BEAN_CMDDEV_CDS = "CommandDeviceCDsBean";
    //コマンドデバイスのjspへの受け渡し変数名（全情報）
    protected static final String BEAN_CMDDEV_CDSALL = "CommandDeviceCDsALLBean";
    //ページ設定の1ページ当たりの行数
    private static final int[] LINE_OF_PAGE_LIST = {25, 50, 100};

    // フィルタリングアクションURLのリクエスト属性キー
    // LUs用
    private static final String KEY_FILTERING_ACTION_URL_LUS = "AddCommandDeviceLUsList_FilteringActionUrl";
    // コマンドデバイス用
    private static final String KEY_FILTERING_ACTION_URL_CDS = "AddCommandDeviceCDsList_FilteringActionUrl";

	//SNMMessage.propertiesのラベルキー
	protected static final String LABEL_KEY_CMDDEV = "AddCommandDeviceDialog.label.LU";
    // コマンドデバイス候補のコマンドデバイス番号リスト
    protected static final String LABEL_KEY_CMDDEV_UNUSED = "UnusedCmdDevNums";

	//コマンドデバイス設定のModeキー(ADD)
	public static final String BUTTON_ADD = "button_add";
	//コマンドデバイス設定のModeキー(REMOVE)
	public static final String BUTTON_REMOVE = "button_remove";

    /**
     * パラメータのバリデーションを行う。<br>
     * (1)コマンドデバイス候補のLUが無い場合<br>
     * (2)ストレージ装置のコマンドデバイスの最大数に達している場合<br>
     * (3)Addボタン押下時、選択されたLUが0の場合<br>
     * (4)Addボタン押下時、コマンドデバイスの最大数を超えた場合<br>
     * (5)Removeボタン押下時、選択されたLUが0の場合<br>
     * @param request リクエスト情報
     * @param form フォーム
     * @throws SNMException 選択されたLUが無い場合もしくは最大数に達している場合
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // Conditions that make the dialog unusable throw SNMException. Problems with the user's
        // selection are collected into errors and stored on the request rather than thrown, so the
        // page can still be rendered with messages.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

        List errors = new ArrayList();

        String unitName = ((ShowAddCommandDeviceDialogForm)form).getUnitName();

        // The subsystem model is resolved twice from the same token, unit name and locale: once
        // for its command device controller, and once for the LU candidates and the unit
        // information.
        CommandDeviceController cdc = SubsystemController.getInstance()
        .getSubsystemModel(form.getHssoToken(),unitName,getLocale(request)).getCommandDeviceController(getLocale(request));
        SubsystemModel sm = SubsystemController.getInstance()
        .getSubsystemModel(form.getHssoToken(), form.getUnitName(), getLocale(request));

        // コマンドデバイス候補のLUリストを取得する
        List mList = LUSelectorForEachFunction.getLUListforCommandDevice(sm, getLocale(request));
        List commandDeviceList = null;

        // With no candidate LU there is nothing to offer, so this throws before command devices
        // are fetched; past this point commandDeviceList has been assigned.
        if(mList.size() == 0) {
            throw new SNMException("DMEG43000A", "icn_err32.gif");
        } else {
            // コマンドデバイスの取得
            commandDeviceList = cdc.getCommandDevices();
        }

        // 把握済みコマンドデバイスの数を数えるカウンタ
        int iCmdDevMappedCount = 0;
        // 把握済みコマンドデバイスの数を数える
        for (Iterator iter = commandDeviceList.iterator(); iter.hasNext();) {
            // Only enabled command devices count toward the limit; disabled ones are the numbers
            // doAction later offers as unused.
            CommandDeviceBean commandDeviceBean = (CommandDeviceBean) iter.next();
            if(commandDeviceBean.isEnabled()) {
                iCmdDevMappedCount++;
            }
        }

        // 最大コマンドデバイス数の取得
        int maxCmdDevCount = sm.getUnitInformationController(getLocale(request)).getUnitInformation().getMaxCommandDeviceCount();

        // コマンドデバイス数の最大値チェック 
        if(iCmdDevMappedCount >= maxCmdDevCount) {
            // The >= refuses the dialog even when exactly at the limit, e.g. 8 enabled with a
            // maximum of 8, because no slot is left for any Add.
            throw new SNMException("DMEG430005", "icn_err32.gif");
        }

        // チェック実行
        String aMode = ((ShowAddCommandDeviceDialogForm)form).getButtonAction();

        // A null button action means a plain display, so only the two throwing checks above apply.
        if(aMode != null) {

            if(aMode.equals(BUTTON_ADD)) {
                int iOptionTextNum = 0;
                // The Add count is the number of rows checked in the left LU table; a null key
                // array counts as zero.
                TableContext tc = TableUtility.getTableContext(((ShowAddCommandDeviceDialogForm)form).getTableContextLUs(), LIST_CMDDEV_LUS, COLUMN_LUN_ID);
                CheckCondition cc = tc.getCheckCondition();
    
                iOptionTextNum = cc.getClickedRowKeys() == null ? 0 : cc.getClickedRowKeys().length;
    
                // (3)LU選択なし
                if(iOptionTextNum == 0 ) {
                    errors.add(new SNMInputErrorBean(getLocale(request), "DMEG430006", null, LABEL_KEY_CMDDEV));
                }

                //(4)最大数チェック
                //  現在把握数＋選択数＋設定用のコマンドデバイス数＜＝最大数

                //コマンドデバイスリストの数を取得
                tc = TableUtility.getTableContext(((ShowAddCommandDeviceDialogForm)form).getTableContextCDs(), LIST_CMDDEV_CMDDEV, COLUMN_CMDDEV_ID);
                // The right list's size is taken from the row IDs that doAction stored in the form
                // on the previous round trip, not from the table context decoded just above.
                String[] cdsAllRows = ((ShowAddCommandDeviceDialogForm)form).getCDsALLList();
                int iOptionCmdDevNum = cdsAllRows == null ? 0 : cdsAllRows.length;

                if(iOptionCmdDevNum < 0)  {
                    iOptionCmdDevNum = 0;
                }

                // 登録済みのコマンドデバイス数 + 設定用リストのコマンドデバイス数
                // + 選択数 > MAX数 ならエラー
                if((iCmdDevMappedCount + iOptionCmdDevNum + iOptionTextNum) > maxCmdDevCount) {
                    // Example: 5 enabled devices, 2 rows already on the right list and 2 newly
                    // checked give 9, which exceeds a maximum of 8 and records an error. With 1
                    // checked the total is 8 and passes. Both this error and the empty-selection
                    // error can be recorded on the same request.
                    errors.add(new SNMInputErrorBean(getLocale(request), "DMEG430007", null, LABEL_KEY_CMDDEV));
                }
            } else if(aMode.equals(BUTTON_REMOVE)) {
                // Removeボタン

                // 該当情報を取得
                TableContext tc = TableUtility.getTableContext(((ShowAddCommandDeviceDialogForm)form).getTableContextCDs(), LIST_CMDDEV_CMDDEV, COLUMN_CMDDEV_ID);
                // For Remove, the checked rows are read from the right-hand command device table
                // instead of the LU table.
                CheckCondition cc = tc.getCheckCondition();

                // コマンドデバイスリストから削除するチェック
                if(cc.getClickedRowKeys() == null || cc.getClickedRowKeys().length == 0) {
                    errors.add(new SNMInputErrorBean(getLocale(request), "DMEG430008", null, LABEL_KEY_CMDDEV));
                }
            }
        }

        // The errors are stored rather than thrown, and doAction skips the move whenever
        // getInputErrorBean returns a list.
        if(!errors.isEmpty()){
            setInputErrorBean(request, errors);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * パーミッションをチェックする。<br>
     * @param form フォーム
     */
    @Override
    protected void checkPermission(BaseForm form) {

        // No check is made here; only entry and exit are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }


    /**
     * コマンドデバイス追加画面の表示処理を行う。<br>
     * (入力エラーチェックはcheckParamで事前に行われている)<br>
     * @param mapping マッピング情報
     * @param form フォーム
     * @param request リクエスト
     * @param response レスポンス
     * @param locale ロケール
     * @return アクションフォワード
     * @throws SNMException システム例外
     */
    @Override
    protected ActionForward doAction(
            ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale) throws SNMException {

        // The dialog keeps its state only in form fields: the two table context strings, the LU
        // and command device row-ID arrays and the unused-number array. This method rebuilds
        // everything from them.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

        // アクションフォーム
        ShowAddCommandDeviceDialogForm lForm = (ShowAddCommandDeviceDialogForm) form;

        // List of Input Errors
        List lErrors = getInputErrorBean(request);

        // 選択LUリストテーブルコンテキスト
        String lTCStringLUs = lForm.getTableContextLUs();
        // Each context is decoded from its form string together with its list ID and key column.
        // This must happen before the filter utilities are built, because they take the contexts
        // as arguments.
        TableContext tcLUs = TableUtility.getTableContext(
                lTCStringLUs,
                LIST_CMDDEV_LUS,
                COLUMN_LUN_ID);

        // コマンドデバイスリストテーブルコンテキスト
        String lTCStringCmdDev  = lForm.getTableContextCDs();
        TableContext tcCmdDev = TableUtility.getTableContext(
                lTCStringCmdDev,
                LIST_CMDDEV_CMDDEV,
                COLUMN_CMDDEV_ID);

        // 選択LUUtility
        AddCommandDeviceLUsFilterUtility filteringUtilityLUs = new AddCommandDeviceLUsFilterUtility(tcLUs, locale, request);
        // フィルタ機能の初期化
        filteringUtilityLUs.executeInitAction();

        // コマンドデバイスUtility
        AddCommandDeviceCDsFilterUtility filteringUtilityCmdDev = new AddCommandDeviceCDsFilterUtility(tcCmdDev, locale, request);
        // フィルタ機能の初期化
        filteringUtilityCmdDev.executeInitAction();

        // テーブルコンテキストが空の場合、初期設定
        if (isEmpty(lTCStringLUs)) {
            // テーブルの行数を設定する。
        	tcLUs.getPageCondition().setSelectableRowsPerPage(LINE_OF_PAGE_LIST);
        	// An empty LU context string also decides the command device table's paging, so both
        	// tables start with the same 25, 50 and 100 rows-per-page choices.
        	tcCmdDev.getPageCondition().setSelectableRowsPerPage(LINE_OF_PAGE_LIST);
        }

        // 対象となるサブシステムのModelクラスを取得する。
        SubsystemModel lSubsystemModel = SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), form.getUnitName(), locale);

        // リソースコントローラー取得
        LogicalUnitController LUController = lSubsystemModel.getLogicalUnitController(locale);

        // 未使用コマンドデバイス番号リスト
        List unusedList = new ArrayList();

        // LUリスト（左側）
        List mList = null;

        // コマンドデバイスリスト（右側）
        List rList = null;
        // rListAll is later made to point to the same list object as rList, so whatever the move
        // does to rList is what gets written back to the form.
        List rListAll = null;       // 全件

        // 選択ペアの架け替えが無い場合(コマンドデバイスダイアログ初回表示時)
        if(isEmpty(lTCStringLUs)) {

            // 選択対象LUの取得
            mList =LUSelectorForEachFunction.getLUListforCommandDevice(lSubsystemModel, locale);

            // On first display the right list starts empty.
            rList = new ArrayList();
            rListAll = rList;
            // 有効でないコマンドデバイスの番号を未使用番号リストに追加する
            CommandDeviceController cdc = lSubsystemModel.getCommandDeviceController(locale);
            // Each disabled command device adds its number, as a string, to the pool of numbers
            // offered for the rows of the right list.
            List commandDeviceList = cdc.getCommandDevices();
            for (Iterator iter = commandDeviceList.iterator(); iter.hasNext();) {
                CommandDeviceBean commandDeviceBean = (CommandDeviceBean) iter.next();
                if(!commandDeviceBean.isEnabled()) {
                    unusedList.add(Integer.toString(commandDeviceBean.getCmddevNoValue()));
                }
            }
        } else {
        // 選択ペアの架け替えがあった場合（コマンドデバイス選択後の新設など）

            // コマンドデバイスセレクタ対応
            mList = this.getLUNListAsInt(lForm.getLUsALLList(), LUController);
            // Each posted row ID is parsed as an integer LUN and looked up again, in the order of
            // the posted array.
            rList = this.getLUNListAsInt(lForm.getCDsALLList(), LUController);
            rListAll = rList;           // 選択コマンドデバイスリストのすべては削除しない

            // 未使用コマンドデバイス番号リストをActionForm内容から再生成
            String str[] = lForm.getUnusedCmdDevNums();
            // On this branch the form must carry the unused-number array posted back with the
            // page.
            for (int i = 0; i < str.length; i++) {
                unusedList.add(str[i]);
            }
        }
        // 未使用コマンドデバイス番号リストをリクエストに格納する
        request.setAttribute(LABEL_KEY_CMDDEV_UNUSED, unusedList);

        // AddまたはRemoveの時、その処理を行う
        // まだ入力エラーが存在しない時
        if (lForm.getButtonAction() != null && lErrors == null) {
            // Reaching this point needs both a button value and no stored input errors, so a
            // selection rejected by checkParam leaves both lists as they were.
            String listCmd = lForm.getButtonAction();

            int mode = 0;

            // ボタンに応じて設定（1:追加、2:削除）
            if(listCmd.equals(BUTTON_ADD)) {
            	mode = 1;

            } else if(listCmd.equals(BUTTON_REMOVE)) {
            	mode = 2;
            } else {
                // ここには来ないはず（画面上に本来ないもの）
            	throw new SNMException("DMEG43000D", "icn_err32.gif");
            }

            // 選択LUリストのチェック状態
            CheckCondition cc = tcLUs.getCheckCondition();

            // LUNでソート
            String[] sortedClickedRowKeys = sortTargetData(cc.getClickedRowKeys());
            // The sorted keys are written back into the LU context so the mover receives them in
            // sorted order; only the LU table's keys are sorted, for Remove as well as Add.
            cc.setClickedRowKeys(sortedClickedRowKeys);
            tcLUs.setCheckCondition(cc);

            DialogDoubleListsMover.MoveListItems(tcLUs, tcCmdDev, mode, mList, rList);

        }

        // コマンドデバイスリストの全行IDをフォームに保持する
        String allData[] = new String[rListAll.size()];
        // This reads the right list's row IDs while its elements are still LogicalUnitBean
        // objects, before the loop below replaces them. The resulting array is what the next
        // request posts back and what checkParam counts against the limit.
        for(int ii = 0; ii < rListAll.size(); ii++) {
            allData[ii] = ((LogicalUnitBean)rListAll.get(ii)).getRowID();
        }
        lForm.setCDsALLList(allData);

        // 一覧表示用に再編成（左側）
        for (int i = 0; i < mList.size(); i++) {
            // Each left row is replaced in place by a display bean, so mList, later stored as the
            // full LU list attribute, holds display beans.
            LogicalUnitBean lub = (LogicalUnitBean) mList.get(i);
            AddCommandDeviceDialogCDsListBean h1 = new AddCommandDeviceDialogCDsListBean(lub, locale);
            mList.set(i, h1);
        }

        // 一覧表示用に再編成（右側、表示データはあるので左側と合わせないといけない）
        for (int i = 0; i < rList.size(); i++) {
            // LUの中身は全く変わらない
            LogicalUnitBean lub = (LogicalUnitBean) rList.get(i);
            // CDsの中身を追加し、つくりなおす
            AddCommandDeviceDialogCDsListBean h1 = new AddCommandDeviceDialogCDsListBean(lub, locale);
            // 選択されたコマンドデバイス設定をセットする
            h1.setCmddevNo(Integer.parseInt(lForm.getUnusedCmdDevNums()[i]));
            // The i-th right row gets the i-th entry of the form's unused-number array, not of
            // unusedList, so that array needs at least rList.size() entries. For example, two rows
            // with numbers {"3", "7"} get 3 and 7 in list order, and a non-numeric entry throws
            // NumberFormatException.
            rList.set(i, h1);
        }

        // Filtering runs on the display beans, and the filtered sizes, not the full list sizes,
        // become each table's total row count.
        List filteredLUsList = filteringUtilityLUs.executeFilteringAction(mList);
        List filteredCmdDevList = filteringUtilityCmdDev.executeFilteringAction(rList);

        // フィルタリング後の全体件数をセットする。
        tcLUs.setNumberOfAllRows(filteredLUsList.size());
        tcCmdDev.setNumberOfAllRows(filteredCmdDevList.size());

        //テーブルのソート状態に応じてソートする
        Collections.sort(filteredLUsList, new AddCommandDeviceCDsComparator(tcLUs.getSortCondition()));
        // Both tables use the same comparator class, each with its own table's sort condition.
        Collections.sort(filteredCmdDevList, new AddCommandDeviceCDsComparator(tcCmdDev.getSortCondition()));

        // テーブルページングの設定
        PageControllUtility pcUtility = null;
        List pcVList = null;
        boolean pcErrorFlg = false;

        // If PageControllUtility rejects the page condition with IllegalArgumentException, the
        // whole filtered list is shown unpaged and the decoded page condition stays in the
        // context.
        try {
            // ページングユーティリティーを生成する。
            pcUtility = new PageControllUtility(tcLUs.getPageCondition(), filteredLUsList);
        } catch (IllegalArgumentException iaex) {
            pcErrorFlg = true;
        }

        if (!pcErrorFlg) {
            // テーブルにページングを設定する。
            tcLUs.setPageCondition(pcUtility.getPageCondition());
            // 描画リストを取得する。
            pcVList = pcUtility.getViewList();

        } else {
            // 描画リストを変数に代入する。
            pcVList = filteredLUsList;
        }  

        PageControllUtility pcUtility2 = null;
        List pcVList2 = null;
        boolean pcErrorFlg2 = false;
        // Same fallback for the command device table: an IllegalArgumentException leaves the full
        // filtered list as the view list.
        try {
            // ページングユーティリティーを生成する。
            pcUtility2 = new PageControllUtility(tcCmdDev.getPageCondition(), filteredCmdDevList);
        } catch (IllegalArgumentException iaex) {
            pcErrorFlg2 = true;
        }

        if (!pcErrorFlg2) {
            // テーブルにページングを設定する。
            tcCmdDev.setPageCondition(pcUtility2.getPageCondition());
            // 描画リストを取得する。
            pcVList2 = pcUtility2.getViewList();

        } else {
            // 描画リストを変数に代入する。
            pcVList2 = filteredCmdDevList;
        }  

        // テーブルコンテキストをRequestに格納する。
        request.setAttribute(KEY_TABLE_LUS, tcLUs);
        // The contexts go on the request after paging has updated their page conditions.
        request.setAttribute(KEY_TABLE_CMDDEV, tcCmdDev);

        // リクエストデータを格納する。
        request.setAttribute(BEAN_CMDDEV_LUS, pcVList);
        request.setAttribute(BEAN_CMDDEV_CDS, pcVList2);
        // The page-sized view lists go under the plain bean keys, and the unfiltered, unpaged
        // display lists go under the ALL keys.
        request.setAttribute(BEAN_CMDDEV_LUSALL, mList);
        request.setAttribute(BEAN_CMDDEV_CDSALL, rList);
        // Each filter utility supplies the URL that its table's filter action posts to.
        request.setAttribute(KEY_FILTERING_ACTION_URL_LUS, filteringUtilityLUs.getFilteringActionUrl());
        request.setAttribute(KEY_FILTERING_ACTION_URL_CDS, filteringUtilityCmdDev.getFilteringActionUrl());

        // 結果返却
        ActionForward af = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", af);

        return af;
    }

    /**
     * ページのタイトルを戻す<br>
     * @param locale リクエストのロケール
     * @return タイトルキー
     */
    @Override
    protected String getTitle(
            BaseForm form,
            Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",  new Object[]{form, locale});

        // The title is the label for TITLE_ADD_CMDDEV in the given locale; form is only logged.
        String title = SNMMessageUtil.getLabel(TITLE_ADD_CMDDEV, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }


    /**
     * メインウィンドウ表示フラグを戻す。<br>
     */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // メインウィンドウ表示フラグ
        boolean returnVal = false;

        // Always false, so this page is not flagged as the main window.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(returnVal));

        return returnVal;
    }

    /**
     * パラメータを元にLUData取得
     * @param aLUNs パラメータ
     * @param aLUController　LU取得用コントローラ
     * @return TCに表示するLUリスト
     * @throws SNMException システム例外
     */
    private List getLUNListAsInt(String aLUNs[], LogicalUnitController aLUController) throws SNMException {
        // A null array yields an empty list. Each entry goes through Integer.parseInt, so a
        // non-numeric ID throws NumberFormatException, and it is not caught here or in doAction.
        List lList = new ArrayList();

        if(aLUNs != null) {
            for (int i = 0; i < aLUNs.length; i++) {
                lList.add(aLUController.getLogicalUnit(Integer.parseInt(aLUNs[i])));
            }
        }

        return lList;
    }

    /**
     * 空文字列判定
     *
     * <p>
     * 処理内容:指定文字列が空文字列の場合、trueを返す。
     * </p>
     *
     * @param str  判定対象文字列
     * @return  空文字列の場合、true
     */
    private static final boolean isEmpty(String str) {

        // Null and zero length both count as empty; a string of spaces does not, so it would be
        // taken as a table context already in use.
        SNMMgrLogger.printMethodStartDebugLevelLog("ShowAddCommandDeviceDialogAction", "isEmpty()", new Object[]{str});

        // 戻り値の初期値はfalse
        boolean rtn = false;

        // 受け取った文字列がnullもしくは空文字の場合
        if(str == null || str.length () <= 0) {
            // trueを返す。
            rtn = true;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog("ShowAddCommandDeviceDialogAction", "isEmpty()", new Boolean(rtn)); 

        return rtn;

    }
}

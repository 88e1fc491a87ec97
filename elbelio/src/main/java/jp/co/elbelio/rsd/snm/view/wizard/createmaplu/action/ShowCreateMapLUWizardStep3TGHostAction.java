/*
 * Validates the LU-mapping wizard's step 2 input and builds the step 3 host (initiator) selection
 * table for the Struts flow. checkParam runs its checks only when the form's stepNo is 2 and the
 * target mode is 0 (create), and stores any errors as the "inputErrorBean" request attribute;
 * doAction consults getInputErrorBean(request) and, on error, re-renders step 2 instead of step 3.
 * Otherwise doAction decides whether host connection is enabled. It compares the current port and
 * target number with the ones saved on the form, and lets doHostsViewAction build a sorted, paged
 * table whose mapped rows are pre-checked only after such a change. The form carries the state
 * between requests: stepNo, oldPortName, oldTargetNumber, initFlgStep3, isEnableHostConnect and
 * the stored host table context key.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.InitiatorComparator;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu.form.ShowCreateMapLUWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * WIZARD Step3 Host選択画面の初期表示時の処理です。
 *
 */
public class ShowCreateMapLUWizardStep3TGHostAction
    extends AbstractCreateMapLUWizardAction
{
    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();
    
    /** Hostリストのリクエスト属性キー */
    protected static final String KEY_HOSTS_LIST = "createMapLUTGHostList";
    
    /** エラー項目キー(TG:TG番号) */
    private static final String ERRKEY_TGNO = "CreateMapLUWizardStep2TG.label.tgNumber";
    
    /** エラー項目キー(TG:TG名) */
    private static final String ERRKEY_ALIAS = "CreateMapLUWizardStep2TG.label.tgName";

    /**
     * Prefix put in front of every trace line written by the target-list and initiator-list
     * logging helpers, so step 3 entries can be told apart in the log.
     */
    private static final String STEP3_PREFIX = "[LUWZ][STEP3] ";
    
    /**
     * 入力値チェックを行います。
     *
     * @param request リクエスト
     * @param form フォーム
     *
     * @throws SNMException
     *  SV側のAPIがErrorをreturnした際、そのErrorを表すExceptionが送出されます。
     */
    @Override
    protected void checkParam( final HttpServletRequest request, final BaseForm form )
        throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

        // Collects SNMInputErrorBean entries: the number checks add at most one and the alias
        // checks add at most one, so the list never holds more than two.
        List lstError = new ArrayList();
        Locale locale = getLocale(request);

        ShowCreateMapLUWizardForm showForm = (ShowCreateMapLUWizardForm)form;

        // Step2からの遷移以外はチェックしない
        if ( showForm.getStepNo() != 2 ) {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
            return ;
        }
        
        // Step2からStep3へ進めたフォームの値をログに出力
        outPutFormStep2ToStep3Log( showForm );
        
        // Target Modeを取得
        int mode = showForm.getTgMode();
        
        // 0:CREATE
        if ( mode == 0 )
        {
            // 選択PortのTarget一覧を取得
            List targets = getTargetList( showForm );
            
            // ↑ログ
            outPutTargetListLog( targets );
            
            // [入力フォーム項目値 TG番号チェック]
            // a)	TG番号は、1～最大数までの数字であること。
            if (chkEditTgNoErr(showForm))
            {
                // エラー文字列の生成
                SNMInputErrorBean bean = new SNMInputErrorBean(
                        locale,
                        "DMEG542000",
                        null,
                        ERRKEY_TGNO );
                
                // Because the duplicate check is an else-if, a non-numeric or out-of-range number
                // never reaches isExistTg, which would otherwise parse an invalid string.
                lstError.add( bean );
                
            }
            // b)	TG番号はPort内で重複しないこと。
            else if (isExistTg( targets, showForm.getTargetNumber())) 
            {
                // エラー文字列の生成
                SNMInputErrorBean bean = new SNMInputErrorBean(
                        locale,
                        "DMEG542001",
                        null,
                        ERRKEY_TGNO );
                
                lstError.add( bean );
            }
            
            
            
            // [入力フォーム項目値 TGALIAS項目チェック]
            // 未入力、32文字超、使用不可文字を含む場合はエラーとする。
            if ( chkTgAliasErr(showForm.getAlias()))
            {
                // エラー文字列の生成
                SNMInputErrorBean bean = new SNMInputErrorBean(
                        locale,
                        "DMEG542002",
                        null,
                        ERRKEY_ALIAS );
                // A format error on the alias skips the duplicate check; this also keeps a null or
                // empty alias away from isExistAlias, which calls trim() on it.
                lstError.add(bean);
            }
            // [TGALIAS重複チェック]
            // TGALIASはPort内で一意とすること。重複している場合はエラーとする。
            else if (isExistAlias(targets, showForm.getAlias()))
            {
                // エラー文字列の生成
                SNMInputErrorBean bean = new SNMInputErrorBean(
                        locale,
                        "DMEG542003",
                        null,
                        ERRKEY_ALIAS );
                
                lstError.add( bean );
            }
            
        }
        
        
        // エラーが存在した場合にRequestに入れる
        if(!lstError.isEmpty())
        {
            // Set only when at least one error exists, so an absent attribute means the input
            // passed.
            request.setAttribute("inputErrorBean", lstError);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }
    
    
    /**
     * 画面表示用データ作成処理を行います。
     *
     * @param actionMapping
     * @param actionForm   Formクラスオブジェクト
     * @param request      リクエスト
     * @param response     レスポンス
     * @param locale       Localeオブジェクト
     *
     * @return ActionForward オブジェクト
     *
     * @throws SNMException
     *  SV側のAPIがErrorをreturnした際、そのErrorを表すExceptionが送出されます。
     */
    @Override
    protected ActionForward doAction( final ActionMapping actionMapping,
                                      final BaseForm actionForm,
                                      final HttpServletRequest request,
                                      final HttpServletResponse response,
                                      final Locale locale )
        throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM
            , "doAction()", new Object[]{actionMapping, actionForm, request, response, locale});

        //------------------------------------
        // パラメータの取得
        //------------------------------------
        ShowCreateMapLUWizardForm form = (ShowCreateMapLUWizardForm)actionForm;

        //------------------------------------
        // 事前共通処理
        //------------------------------------
        boolean isEnableHostConnect = false;
        boolean isChanged           = false;
        List    tgs                 = null;            //TargetSecurity List
        
        // Captured before setStepNo(3) overwrites it; the error branch and the change detection
        // below depend on the step the request came from.
        int stepNo = form.getStepNo();
        
        // 入力エラー時はStep2を再表示する
        if (getInputErrorBean(request) != null  && stepNo == 2) {
            // Runs step 2's own display logic to rebuild its page data; its returned forward is
            // ignored and "redraw" is used instead.
            ShowCreateMapLUWizardStep2TGAction target = new ShowCreateMapLUWizardStep2TGAction();
            target.doAction(actionMapping, actionForm, request, response, locale);

            // Step 3 state (stepNo, saved port and target number) is left untouched on this path,
            // because the method returns before setStepNo(3).
            ActionForward forward = actionMapping.findForward("redraw");
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", forward);
            return forward;
        }
        
        // 現画面位置を記録しておく。
        form.setStepNo(3);
        
        
        // TargetSecurity情報を取得
        tgs  = getTargetSecurityList(actionForm);
        
        
        // Coming from step 2, host connection is enabled only when both isLunManagerEnable and
        // isTgsOn (target security on for the selected port) are true; otherwise it stays false.
        if (stepNo == 2) {          // Step2からの遷移
            if (isLunManagerEnable(actionForm) == true) {
                if (isTgsOn(actionForm, tgs, form.getPort())) {                  // 選択PortのTargetSecurityが有効
                    isEnableHostConnect = true;
                }
            }

            // Host接続可能な場合に限り、変更チェックを実施
            if (isEnableHostConnect  == true) {
                // Change detection runs only when hosts will be shown; with connection disabled
                // isChanged stays false and no table is built.
                isChanged = isChanged(form);
            }

            // 今回の選択内容を保存
            form.setOldPortName(form.getPort());
            // Saves the current port and number (from getTgNo, so mode-dependent) as the baseline
            // for the next isChanged comparison; this happens even when host connection is
            // disabled.
            form.setOldTargetNumber(getTgNo(form));

        } else {                    // その他
            // For any other step number (e.g. paging or sorting on step 3 itself), the flag
            // decided on the last step 2 transition is reused from the form.
            isEnableHostConnect = form.getIsEnableHostConnect();
        }
        
        form.setIsEnableHostConnect(isEnableHostConnect);
        
        if (isEnableHostConnect == true) {
            // The host table and its context go into the request only on this path; with
            // connection disabled the page gets neither attribute.
            doHostsViewAction(form, request, locale, tgs, isChanged);
        }

        // 初回表示フラグをクリア
        form.setInitFlgStep3(false);

        // Clearing initFlgStep3 above means the next isChanged call compares saved values instead
        // of forcing a change.
        ActionForward forward = actionMapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }


    /**
     * Initiator一覧の表示処理を行います。
     *
     * @param form formBean
     * @param request リクエスト
     * @param locale Localeオブジェクト
     * @param tgs TargetSecurity List
     * @param isChanged Port・Target情報が変更されている場合 true
     *
     * @throws SNMException
     *             SV側のAPIがErrorをreturnした際、そのErrorを表すExceptionが送出されます。
     */
    protected void doHostsViewAction(final ShowCreateMapLUWizardForm form,
                                     final HttpServletRequest request,
                                     final Locale locale,
                                     final List  tgs,
                                     final boolean isChanged)

        throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "doHostsViewAction()", new Object[]{form, request, locale, tgs, new Boolean(isChanged)});
        
        // A null key is passed when the port or target changed, so the table state saved for the
        // previous selection is not reused; otherwise the form's stored key restores sort, page
        // and check state.
        String akey = null;
        
        // 変更されている場合はTableContextを新規作成する
        if (isChanged == true) {
            akey = null;
        } else {
            akey = form.getHostTableContext();
        }
        
        TableContext tableContext = TableUtility.getTableContext( akey, "CreateMapLUTGHostListTable", "portName" );
        
        // Target number for the current mode, used to decide which initiators count as mapped.
        int number = getTgNo(form);
        List list = getInitiatorList(form, tgs, form.getPort());

        // On an unchanged selection chkListItem is skipped, so check marks the user set earlier in
        // the stored context are preserved.
        if (isChanged == true) {
            // 選択中TGにマッピング済みのHostをチェック状態にする
            chkListItem(list, tableContext, number);
        }
        
        // The total is taken from the full list before paging cuts it down to one page.
        tableContext.setNumberOfAllRows(list.size());
        
        // Sorting happens before paging so each page is a slice of the list in the context's sort
        // order.
        Collections.sort(list, new InitiatorComparator(tableContext.getSortCondition()));
        
        if ( isChanged == true ) {
            // ↑ログ
            outPutInitiatorListLog(list, number );
        }
        
        // PageControllUtility takes the context's page condition and the full list, and yields an
        // adjusted page condition plus the rows for the current page.
        PageControllUtility pageUtil
                = new PageControllUtility(tableContext.getPageCondition(), list);

        tableContext.setPageCondition(pageUtil.getPageCondition());

        List lstView = pageUtil.getViewList();
        
        // Initiator リストを Request スコープに保存します。        
        request.setAttribute("createMapLUTGHostList", lstView);   
        // TableContext を Request スコープに保存します。 
        request.setAttribute("hostTableContext", tableContext);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doHostsViewAction()", void.class);
    }
    
    
    /**
     * Target Modeに応じたTG番号を取得します。
     *
     * @param form
     * @return TG番号
     */
    protected int getTgNo(ShowCreateMapLUWizardForm form)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "getTgNo()", new Object[]{form});

        // Mode 0 (create) parses the typed text, e.g. targetNumber "5" gives 5; any other mode
        // uses the integer of the selected existing target.
        int number = 0;        
        // CREATEが選択されている場合
        if (form.getTgMode() == 0) {
            number = ISCSIActionUtility.getValue(form.getTargetNumber());
        } else {
            number = form.getIscsiTarget();
        }
                
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTgNo()", new Integer(number));
        return number;
    }
    

    /**
     * Port・Target情報に変更があるかを判別します。
     *
     * @param form フォームBean
     * @return 変更されている場合 true ／ 未変更の場合 false
     */
    protected boolean isChanged(ShowCreateMapLUWizardForm form)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "isChanged()", new Object[]{form});

        boolean isChanged = false;
        
        // 初回表示時の処理
        if (form.isInitFlgStep3() == true) {
            // The first step 3 display always counts as changed, so a fresh table is built and
            // mapped hosts are pre-checked.
            isChanged = true;
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isChanged()", new Boolean(isChanged));
            return isChanged;
        }
        
        int number = getTgNo(form);

        // getPort() is dereferenced here, so it must be non-null; a port difference alone marks a
        // change.
        if (!form.getPort().equals(form.getOldPortName())) {
            isChanged = true;
        }
        // 現在のTG番号と以前の番号を比較
        else if (number != form.getOldTargetNumber()) {
            isChanged = true;
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isChanged()", new Boolean(isChanged));
        return isChanged;
    }

    
    /**
     * 選択中のTGにマッピングされているHostをチェック状態に設定します。
     * 
     * @param list 現在のInitiatiorList
     * @param tableContext ListTableの保存情報
     * @param number 現在選択中のTargetNumber
     */
    protected void chkListItem(final List list, final TableContext tableContext, final int number)
    {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "chkListItem()", new Object[]{list, tableContext, new Integer(number)});
        
        // A null list or context leaves the check state as it is.
        if (list == null || tableContext == null) {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkListItem()", void.class);
            return;
        }
        
        // 現在選択中のTgにマッピングされている行のRowIDを取得        
        List mappedRowIDs = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            InitiatorBean bean = (InitiatorBean)list.get(i);
            
            // A row counts as mapped when its bean reports the given target number as valid, and
            // its row ID becomes a key for the check state.
            if (bean.isTgValid(number) == true) {
                mappedRowIDs.add(bean.getRowID());
            }
        }
        
        // ListTable 情報を取得
        CheckCondition ckCondition = tableContext.getCheckCondition();
        
        // With no mapped rows the check condition is not written, so whatever clicked keys the
        // context already held remain.
        if (mappedRowIDs.size() != 0) {
                
            String[] upd = (String[])mappedRowIDs.toArray(new String[mappedRowIDs.size()]);

            // Replaces the clicked row keys with exactly the mapped rows, then stores the
            // condition back into the context.
            ckCondition.setClickedRowKeys(upd);
            
            // TableContext - CheckState更新
            tableContext.setCheckCondition(ckCondition);
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkListItem()", void.class);
    }


    /**
     * TG番号の入力チェックを行います。
     *
     * @param form
     * @return エラーの場合 true
     */
    protected boolean chkEditTgNoErr(ShowCreateMapLUWizardForm form)
        throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "chkEditTgNo()", new Object[]{form});

        // [TG番号入力チェック]
        String targetNumber = form.getTargetNumber();
        boolean isError = false;
        
        // 数値以外の項目が混入
        if (!StringTools.isStringAllNumeric(targetNumber)) {
            isError = true;
        } else {
            
            int number = ISCSIActionUtility.getValue(targetNumber);
            
            // 1～最大TG数の範囲外はエラー
            if (number > getMaxTg(form) || number < 1) {
                isError = true;
            }
            
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkEditTgNo()", new Boolean(isError));
        return isError;
    }
    
    
    /**
     * TG ALIASの入力チェックを行います。
     *
     * @param tgAlias
     * @return エラーの場合 true
     */
    protected boolean chkTgAliasErr(String tgAlias)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "chkTgAliasErr()", new Object[]{tgAlias});
        
        // [TG名入力チェック]
        boolean isError = false;

        // e)	TGALIASが指定されていない(未入力、空文字)場合、エラーとする。
        if (tgAlias == null || tgAlias.length() == 0) {
            // Null and the empty string fail here, before trim() is called.
            isError = true;
        } else {
            // Trimming means a whitespace-only alias becomes empty and fails the length test
            // below, e.g. "   " becomes "" and is an error, while " ab " becomes "ab" with length
            // 2.
            tgAlias = tgAlias.trim();
            
            // f)	文字数が32文字（半角）を超える場合、エラーとする。
            if (tgAlias.length() > 32 || tgAlias.length() <= 0) {
                isError = true;
            } else {
                // g)	使用可能文字は、半角英数字と「! # $ % & ' + - . = @ ^ _ { } ~ ( ) [ ]、空白」とする。
                char cString;
                // Every character is checked with no early exit; one character outside digits,
                // ASCII letters and the listed symbols (space included, so inner spaces are
                // allowed) sets the error.
                for (int i = 0; i < tgAlias.length(); i++) {
                    cString = tgAlias.charAt(i);
                    if (('0' <= cString && cString <='9')||('A' <= cString && cString <='Z')
                    || ('a' <= cString && cString <='z') || ("!#$%&'+-.=@^_{}~()[] ".indexOf(cString ) >= 0)) {
                        
                    } else {
                        isError = true;
                    }
                }
            }                       
        }
        
        // The result is logged as a string, but the method returns the boolean.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkTgAliasErr()", String.valueOf(isError));
        return isError;
    }
    


    /**
     * Port情報から対応するTarget管理情報を取得します。
     *
     * @param form
     * @return List
     */
    protected List getTargetList(ShowCreateMapLUWizardForm form)
        throws SNMException
    {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "getTargetList()", new Object[]{form});
        
        // Port情報からCTL/Port番号を取得
        int[] ctl = ISCSIActionUtility.getPortValue(form.getPort());
        // Fetches the existing targets of that controller and port; checkParam uses this list for
        // both duplicate checks.
        List list = getISCSICtl(form).getTargets(ctl[0], ctl[1]);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetList()", list);
        return list;
    }




    /**
     * TG番号の重複チェック
     * getTargetsの取得したものをそのまま利用
     *
     * @param targets Target List
     * @param strNum TG番号
     * @return true:重複しているTG番号 , false:未存在
     */
    protected boolean isExistTg(List targets, String strNum)
        throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "isExistTg()", new Object[]{targets, strNum});
        
        boolean isExist = false;
        // Parses the typed number the same way chkEditTgNoErr did, then compares it with each
        // target's number.
        int number = ISCSIActionUtility.getValue(strNum);
        
        for (int i = 0; i < targets.size(); i++) {
            
            TargetBean target = (TargetBean)targets.get(i);
            
            if (target.getTgNumber() == number) {
                isExist = true;
                // Stops at the first match; an empty target list means no duplicate.
                break;
            }
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isExistTg()", new Boolean(isExist));
        return isExist;
    }


    /**
     * ALIAS重複チェック
     * @param targets
     * @param alias
     *
     * @return true:重複している alias , false:未存在
     */
    protected boolean isExistAlias(List targets, String alias)
        throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "isExistAlias()", new Object[]{targets, alias});
        
        boolean isExist = false;
        // Only the typed alias is trimmed; it is compared case-sensitively with each target name
        // as stored, so " web " matches an existing "web".
        alias = alias.trim();
        
        for (int i = 0; i < targets.size(); i++) {
            
            TargetBean target = (TargetBean)targets.get(i);
            if (target.getTargetName().equals(alias)) {
                isExist = true;
                break;
            }
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isExistAlias()", new Boolean(isExist));
        return isExist;
    }
    
    
    /**
     * TargetListのログ出力を担当します。
     * 
     * @param targets Target List
     */
    private void outPutTargetListLog( List targets )
    {

        // Nothing is logged for a null list; an empty list is still passed on to outPutLogList.
        if (targets == null)
            return;
        
        List tmp = new ArrayList();
        
        for (int i = 0; i < targets.size(); i++) {
            TargetBean target = (TargetBean)targets.get(i);
            // Only each target's combined number and name text is logged.
            tmp.add(target.getTgNumName());
        }
        
        // ログ
        outPutLogList(STEP3_PREFIX, "Target List", tmp);
    }
    
    
    /**
     * Host-Initiator List のロギングを担います。
     *
     * @param lstHosts List-Initiatior
     * @param number 選択中のTG番号
     */
    private void outPutInitiatorListLog( List lstHosts, int number )
    {
        
        if (lstHosts == null)
            return;
        
        // The count is logged first so that the per-host lines below can be matched to it.
        SNMMgrLogger.printTraceLog(STEP3_PREFIX + "Host List Count:" + lstHosts.size()
            , SNMMgrLogger.MSG);

        // ログ HOSTS--------------        
        for (int i = 0; i < lstHosts.size(); i++) {
            InitiatorBean bean = (InitiatorBean)lstHosts.get(i);
            // Each line shows whether the host is mapped to the given target number, alongside its
            // port, iSCSI name and nickname.
            SNMMgrLogger.printTraceLog(STEP3_PREFIX + "Mapping:" +  bean.isTgValid(number)
                + ", Port:" + bean.getPortName() + ", iSCSI Name:" + bean.getIscsiName()
                + ", Nick Name:" + bean.getInitiatorName()                                                    
                , SNMMgrLogger.MSG);
        }
    }


    /**
     * Formの内容をtraceログに吐き出します。
     *
     * @param form formBean
     */
    private void outPutFormStep2ToStep3Log( ShowCreateMapLUWizardForm form )
    {
        
        // Port
        SNMMgrLogger.printTraceLog(
            "[LUWZ][Form][STEP2->3] "
                + "Port         :" + form.getPort()
                , SNMMgrLogger.MSG );

        // Target Mode
        SNMMgrLogger.printTraceLog(
            "[LUWZ][Form][STEP2->3] "
                + "Target Mode  :" + form.getTgMode()  + " (0:CREATE 1:SELECT)"
                , SNMMgrLogger.MSG );
        
        // Target No
        SNMMgrLogger.printTraceLog(
            "[LUWZ][Form][STEP2->3] "
                + "Target No    :" + form.getTargetNumber()
                , SNMMgrLogger.MSG );
        
        // Target Alias
        SNMMgrLogger.printTraceLog(
            "[LUWZ][Form][STEP2->3] "
                + "Alias        :" + form.getAlias()
                , SNMMgrLogger.MSG );
        
        // PlatForm
        SNMMgrLogger.printTraceLog(
            "[LUWZ][Form][STEP2->3] "
                + "PlatForm     :" + form.getPlatform()
                , SNMMgrLogger.MSG );
        
        // MiddleWare
        SNMMgrLogger.printTraceLog(
            "[LUWZ][Form][STEP2->3] "
                + "MiddleWare   :" + form.getMiddleware()
                , SNMMgrLogger.MSG );
        
        // [選択Target]
        SNMMgrLogger.printTraceLog(
            "[LUWZ][Form][STEP2->3] "
                + "Select Target:" + form.getIscsiTarget()
                , SNMMgrLogger.MSG );

        
    }


}

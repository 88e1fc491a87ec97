/*
 * Builds the create-target dialog as a Struts action, running doAction, doCreate and then
 * doTabAction on every request. On first display it selects a port and the lowest free target
 * number, and it fills in a default alias, name mode and options. After that it renders one of
 * three tabs: host (initiator) assignment, LU-to-HLUN mapping, or target options. Each tab's state
 * round-trips through the form. Selected hosts live in the hostsInfo strings (setHostList and
 * getAhostList), mappings in mappingInfo (setMappingList and getMappingList), and options in the
 * option fields (setOption and getOption). The view reads lists, table contexts and labels from
 * request attributes.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetOptionBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.bean.TargetSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.bean.ViewTargetLuBean;
import jp.co.elbelio.rsd.snm.bean.ViewTargetOptionBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.InitiatorComparator;
import jp.co.elbelio.rsd.snm.comparator.TargetLuComparator;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.rsd.snm.filter.CreateTGALUsListFilterUtility;
import jp.co.elbelio.rsd.snm.filter.CreateTGAhostsListFilterUtility;
import jp.co.elbelio.rsd.snm.filter.CreateTGHostsListFilterUtility;
import jp.co.elbelio.rsd.snm.filter.CreateTGLUsListFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateTargetDialogForm;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInfo;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** <p>
 * ターゲット作成ダイアログを表示します。
 * </p><p>
 * Form:<code>ShowCreateTargetDialogForm</code>
 * </p><p>
 * <strong>フォワード定義名:</strong><br/>
 * "success" => ターゲット作成ダイアログ
 * </p><p>
 * @see        ShowCreateTargetDialogForm
 * </p>
 */
public class ShowCreateTargetDialogAction extends AbstractISCSIAction
{
    // put a name of this class.
    private final String CLASS_NM = this.getClass().getName();
    /** 「ターゲットを作成」ダイアログのタイトル */
    protected static final String TITLE_ID_CREATE = "CreateTargetDialog.Title.Create";
    /** 「ターゲットを作成」ダイアログのタイトル */
    private static final String TITLE_ID = TITLE_ID_CREATE;
    /** RequestスコープのAttributeName:Moveタイプ を渡すのに使用します。*/
    protected static final String MOVE_TYPE_ID = "moveType";
    /** RequestスコープのAttributeName:ターゲットの作成可能な最大値を渡すのに使用します。*/
    protected final static String MAX_TGN_ID = "maxTgn";
    /** RequestスコープのAttributeName:ポートリストを渡すのに使用します。*/
    protected static final String LIST_CREATETG_PORT = "CreateTgPortsList";
    /** テーブルのカラム名:portName */
    protected static final String COLUMN_PORTNAME_ID = "portName";
    /** RequestスコープのAttributeName:ポートリストを渡すのに使用します。*/
    protected static final String PORT_LIST = "createTgPortList";
    /** RequestスコープのAttributeName:テーブルコンテキストを渡すのに使用します。 */
    protected final static String KEY_TABLE_CREATETG_PORT = "createTgPortTableContext";
    /** デフォルト */
    protected static final String ISCSI_NAME_INPUTMODE_DEF = "default";
    /** マニュアル型 */
    protected static final String ISCSI_NAME_INPUTMODE_MAN = "manual";
    /** RequestスコープのAttributeName:HLUNリストを渡すのに使用します。*/
    protected static final String LIST_CREATETG_HLUN = "CreateTgHlunsList";
    /** テーブルのカラム名:hLun */
    protected static final String COLUMN_HLUN_ID = "hLun";
    /** テーブルのカラム名:Lun */
    protected static final String COLUMN_LUN_ID = "lun";
    /** テーブルのカラム名:portName */
    protected static final String COLUMN_PORTNONAME_ID = "portName";
    /** RequestスコープのAttributeName:HLUNリストを渡すのに使用します。*/
    protected static final String HLUN_LIST = "createTgHlunList";
    /** RequestスコープのAttributeName:テーブルコンテキストを渡すのに使用します。 */
    protected final static String KEY_TABLE_CREATETG_HLUN = "createTgHlunTableContext";
    /** RequestスコープのAttributeName:LUNリストを渡すのに使用します。*/
    protected static final String LIST_CREATETG_LUN = "CreateTgLunsList";
    /** RequestスコープのAttributeName:LUNリストを渡すのに使用します。*/
    protected static final String LUN_LIST = "createTgLunList";
    /** RequestスコープのAttributeName:テーブルコンテキストを渡すのに使用します。 */
    protected final static String KEY_TABLE_CREATETG_LUN = "createTgLunTableContext";
    /**
     * ターゲット作成ダイアログ(LUN)の絞込み機能において、フィルタリングアクションUrlを渡すのに使用します。(LUN)
     */
    protected static final String KEY_FILTERING_ACTION_URL_LUN = "CreateTgDialog_LunsList_FilteringActionUrl";
    /** RequestスコープのAttributeName:HOSTSリストを渡すのに使用します。*/
    protected static final String LIST_CREATETG_HOSTS = "CreateTgHostssList";
    /** RequestスコープのAttributeName:HOSTSリストを渡すのに使用します。*/
    protected static final String HOSTS_LIST = "createTgHostsList";
    /** RequestスコープのAttributeName:テーブルコンテキストを渡すのに使用します。 */
    protected final static String KEY_TABLE_CREATETG_HOSTS = "createTgHostsTableContext";
    /**
     * ターゲット作成ダイアログ(Hosts)の絞込み機能において、フィルタリングアクションUrlを渡すのに使用します。(Hosts)
     */
    protected static final String KEY_FILTERING_ACTION_URL_HOSTS = "CreateTgDialog_HostsList_FilteringActionUrl";
    /** RequestスコープのAttributeName:AHOSTSリストを渡すのに使用します。*/
    protected static final String LIST_CREATETG_AHOSTS = "CreateTgAhostsList";
    /** RequestスコープのAttributeName:AHOSTSリストを渡すのに使用します。*/
    protected static final String AHOSTS_LIST = "createTgAhostsList";
    /** RequestスコープのAttributeName:テーブルコンテキストを渡すのに使用します。 */
    protected final static String KEY_TABLE_CREATETG_AHOSTS = "createTgAhostsTableContext";
    /**
     * ターゲット作成ダイアログ(Ahosts)の絞込み機能において、フィルタリングアクションUrlを渡すのに使用します。(Ahosts)
     */
    protected static final String KEY_FILTERING_ACTION_URL_AHOSTS = "CreateTgDialog_AhostsList_FilteringActionUrl";
    /** RequestスコープのAttributeName:ALUNリストを渡すのに使用します。*/
    protected static final String LIST_CREATETG_ALUN = "CreateTgAlunsList";
    /** RequestスコープのAttributeName:ALUNリストを渡すのに使用します。*/
    protected static final String ALUN_LIST = "createTgAlunList";
    /** RequestスコープのAttributeName:テーブルコンテキストを渡すのに使用します。 */
    protected final static String KEY_TABLE_CREATETG_ALUN = "createTgAlunTableContext";
    /**
     * ターゲット作成ダイアログ(Alun)の絞込み機能において、フィルタリングアクションUrlを渡すのに使用します。(Alun)
     */
    protected static final String KEY_FILTERING_ACTION_URL_ALUN = "CreateTgDialog_AlunsList_FilteringActionUrl";
    /** moveType:"CREATE" */
    protected static final String MOVE_TYPE_CREATE = "CREATE";
    /** moveType:"CREATE" */
    private static final String MOVE_TYPE = MOVE_TYPE_CREATE;
    /** RequestスコープのAttributeName:ヘルプID を渡すのに使用します。*/
    protected static final String HELP_ID = "CreateTgHelpID";
    /** ヘルプID(ターゲット作成) */
    protected static final String HELP_CREATE = "SNM2_create_tg";
    /** ヘルプID(ターゲット作成) */
    private static final String HELP = HELP_CREATE;
    /** ターゲットエイリアスの先頭文字 */
    protected static final String TGHEAD = "T";

    /** <code>Label</code>ID:ターゲット番号ラベル */
    protected static final String LABEL_ID_TGNO = "CreateTargetDialog.Contents.Label.TGN";
    /** <code>Label</code>ID:ターゲットエイリアスラベル */
    protected static final String LABEL_ID_TGALIAS = "CreateTargetDialog.Contents.Label.Alias";
    /** <code>Label</code>ID:ターゲット名ラベル */
    protected static final String LABEL_ID_TGNAME = "CreateTargetDialog.Contents.Label.Name";
    /** <code>Label</code>ID:作成先の構成ラベル */
    protected static final String LABEL_ID_PORT = "CreateTargetDialog.Contents.Label.CreateTo";
    /** <code>Label</code>ID:iSCSI名ヘッダラベル */
    protected static final String LABEL_ID_HOSTS = "CreateTargetDialog.HOSTSTab.Label.iSCSI";
    /** RequestスコープのAttributeName:エラーメッセージを渡すのに使用します。*/
    protected static final String INPUTERR_HOSTS_ID = "hostsInputErrorBean";

    // RequestスコープのAttributeName 関連
    /** RequestスコープのAttributeName:作成ボタンがクリックされた時のリターンURLを渡すのに使用します。*/
    protected static final String RESULT_ID = "ResultURL";
    /** ターゲット作成ダイアログの作成ボタンクリック時遷移先 */
    private static final String RESULT_URL = "/groups/createTargetResultDialog.do";
    /** RequestスコープのAttributeName:現在のフォームアクションを渡すのに使用します。*/
    protected static final String FORMACTION_ID = "FormAction";
    /** ターゲット作成ダイアログへの遷移用URL */
    private static final String FORMACTION = "/groups/showCreateTargetDialog.do";
    /**this.createTgTabID*/
    private static final String TABID_LU = "LU";
    /** this.createTgTabID */
    private static final String TABID_HOSTS = "HOSTS";
    /** this.createTgTabID */
    private static final String TABID_OPT = "OPT";
    /** this.createTgButtonAction */
    private static final String BUTTON_ACT_LU_ADD = "lu_add";
    /** this.createTgButtonAction */
    private static final String BUTTON_ACT_LU_REMOVE = "lu_remove";
    /** this.createTgButtonAction */
    private static final String BUTTON_ACT_HOSTS_ADD = "hosts_add";
    /** this.createTgButtonAction */
    private static final String BUTTON_ACT_HOSTS_REMOVE = "hosts_remove";
    /** this.createTgButtonAction */
    private static final String BUTTON_ACT_OPT_PLAT = "opt_plat";
    /** this.createTgButtonAction */
    private static final String BUTTON_ACT_OPT_MID = "opt_mid";
    /** this.hostsInputType */
    private static final String HOSTS_INPUTTYPE_LIST = "fromList";
    /** this.hostsInputType */
    private static final String HOSTS_INPUTTYPE_FORM = "fromForm";
    /**オプションリストを渡すのに使用します。*/
    protected static final String LIST_CREATETG_OPT = "CreateTgOptionList";
    /** プラットフォームリストを渡すのに使用します。*/
    private static final String LIST_CREATETG_PLAT = "CreateTgPlatformList";
    /** ミドルウェアリストを渡すのに使用します。*/
    private static final String LIST_CREATETG_MID = "CreateTgMiddlewareList";
    /** 共通オプションリストを渡すのに使用します。*/
    private static final String List_CREATETG_COM = "CreateTgCommonOptionList";
    /** 選択されたプラットフォームを渡すのに使用します。*/
    private static final String PLAT_ID = "CreateTgPlatform";
    /** 選択されたミドルウェアを渡すのに使用します。*/
    private static final String MID_ID = "CreateTgMiddleware";

    /** ターゲット一覧を渡すのに使用します。*/
    private static final String LIST_TARGETS_TG = "TargetsTargetsList";
    /** 追加ボタン無効時*/
    private static final String ADD_DISABLE_ID = "AddDisable";
    /** 追加ボタン無効時*/
    private static final String ADD_DISABLE = "Disable";
    /**最大iSCSI名長*/
    private static final String ISCSI_LENGTH_ID = "iscsiMaxLen";

    /** マッピング不可を示す固定値 */
    private static final String MAPPING_ID = "MappingInvalid";
    /** マッピングエリア無効化用固定値 */
    private static final String MAPPING_INVALID = "True";

    public static final String ENABLE_ISCSI_NAME_SET = "true";


    /** 
     * フォームのValidate,セキュリティ,オブジェクトチェック処理を実施します。
     * このメソッド内にフォーム単位のセキュリティ・オブジェクトチェック処理を実装してください。
     * @param req 処理対象リクエスト
     * @param form フォームオブジェクト
     * @exception SNMException Validate,セキュリティ,オブジェクトチェックエラーが発生した場合に送出します。
     * @see <code>super#chkLunManager</code>
     */
    protected void checkParam(HttpServletRequest req, BaseForm form) throws SNMException
    {
        // Only logs and delegates. The actual validation is whatever the inherited chkLunManager
        // does with the form; this class adds no request-level check of its own.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "checkParam",
                                                   new Object[]{req, form});

        // Any SNMException thrown here propagates out of checkParam unchanged, so the action stops
        // before doAction runs.
        chkLunManager(form);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "checkParam",
                                                 null);

    }

    /** 
     * セキュリティチェックを行います。<br />
     * @param form フォームオブジェクト
     * @exception SNMException セキュリティエラーが発生した場合に送出されます。
     */
    protected void checkPermission(BaseForm form) throws SNMException
    {
        // Performs no permission test at all: it logs entry and exit and returns normally, so
        // every form passes.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "checkPermission()",
                                                   new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "checkPermission()",
                                                 null);
    }

    /**
     * 業務処理を実行します。<br>
     * @param mapping The ActionMapping used to select this instance
     * @param form ユーザ入力情報を持つForm Bean
     * @param req The HTTP requestを取得す 
     * @param res The HTTP responseを取得す
     * @param locale ロケール情報
     * @return 遷移先へのActionForward
     * @exception SNMException 処理に失敗した場合スロせす。
     */
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest req,
                                     HttpServletResponse res,
                                     Locale locale) throws SNMException
    {
        // A thin wrapper. All work happens in doCreate, so a subclass can override doCreate alone
        // to change the dialog's behaviour while this method keeps the message-level logging.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                                                 "doAction()",
                                                 new Object[]{mapping, form, req, res, locale});

        // The forward returned by doCreate is returned as is; doAction neither inspects nor
        // replaces it.
        ActionForward forward = doCreate(mapping, form, req, res, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
                                               "doAction()",
                                               forward);
        return forward;
    }

    /**
     * ターゲット作成画面の業務処理を実行します。<br>
     * @param mapping The ActionMapping used to select this instance
     * @param form ユーザ入力情報を持つForm Bean
     * @param req The HTTP requestを取得す 
     * @param res The HTTP responseを取得す
     * @param locale ロケール情報
     * @return 遷移先へのActionForward
     * @exception SNMException 処理に失敗した場合スロせす。
     */
    protected ActionForward doCreate(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest req,
                                     HttpServletResponse res,
                                     Locale locale) throws SNMException
    {
        // Runs the whole dialog pipeline in a fixed order. It loads the valid ports and fails if
        // there are none. It initialises defaults on first display, reconciles the port table's
        // check state, and renders the current tab. Finally it publishes the port list and
        // navigation values. initCreate must run before doTabAction because doTabAction reads the
        // option, host and mapping fields that initCreate may have just filled.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "doCreate()",
                                                   new Object[]{mapping, form, req, res, locale});

        // The cast assumes the Struts mapping binds ShowCreateTargetDialogForm to this action; any
        // other form type fails here with ClassCastException.
        ShowCreateTargetDialogForm fm = (ShowCreateTargetDialogForm)form;

        // テーブルのコンテキストを取得
        TableContext tc = TableUtility.getTableContext(fm.getCreateTgPortTableContext(),
                                                     LIST_CREATETG_PORT,
                                                     COLUMN_PORTNAME_ID);

        // 有効なポート一覧を取得
        List tgList = getPortList(form);

        // An empty valid-port list means no target can be placed anywhere. DMEG330003 is raised
        // here so that initCreate and doOptTabAction, which read selTg.get(0), never see an empty
        // list.
        if (tgList.size() < 1) {
            // ポートなし
            throw new SNMException("DMEG330003");
        }

        // 未選択の場合は、一番上のポートを選択してみる。
        // それでもポートが存在しない場合はエラーとする。
        initCreate(fm, tc, tgList, locale);
        // チェック項目をセット        
        chkListItem(tgList, tc);

        // タブのハンドリング
        doTabAction(fm, req, tgList, locale, true, false);

        // セット
        tc.setNumberOfAllRows(tgList.size()); // トータルのタプル数を代入
        // The port list is not filtered or paged. The row count set just above equals the full
        // list size, and the whole list goes to the view.
        req.setAttribute(PORT_LIST, tgList);
        req.setAttribute(KEY_TABLE_CREATETG_PORT, tc);

        // 遷移パラメータをセット
        req.setAttribute(MOVE_TYPE_ID, MOVE_TYPE);
        // getMaxTg is inherited; its int result is stringified because the view reads request
        // attributes as strings.
        String maxTgn = String.valueOf(getMaxTg(form));
        req.setAttribute(MAX_TGN_ID, maxTgn);
        req.setAttribute(HELP_ID, HELP);
        req.setAttribute(RESULT_ID, RESULT_URL);
        req.setAttribute(FORMACTION_ID, FORMACTION);

        // forwardのインスタンスを取得
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "doCreate()",
                                                 forward);
        return forward;
    }

    /**
     * タブハンドリング処理を実施します<br>
     * @param fm フォーム
     * @param req リクエスト
     * @param locale ロケール
     * @param init 初回表示flag
     * @exception SNMException タブ切替時処理に失敗した場合或いはユーザーデータ登録に失敗した場合に送出す。
     */
    protected void doTabAction(ShowCreateTargetDialogForm fm,
                               HttpServletRequest req,
                               List selTg,
                               Locale locale,
                               boolean init,
                               boolean edit) throws SNMException
    {
        // Picks which tab to render and renders it. For the two tabs not shown, it still re-reads
        // their state from the form and writes it back, so the hidden tabs' values survive this
        // request and are validated on the way. The edit flag is only passed through; doCreate
        // always calls with init=true and edit=false. After the branch, the value 223 is published
        // under the iSCSI-name maximum-length key.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "doTabAction()",
                                                   new Object[]{fm,
                                                                req,
                                                                locale,
                                                                String.valueOf(init),
                                                                String.valueOf(edit)});
        String tab = fm.getCreateTgTabID();
        // Holds the result of isMappingModeOn() despite the local name. When it is false the view
        // gets MappingInvalid="True", which disables the mapping area; when true the attribute is
        // not set.
        boolean mappingInvalid = getIsCtl(fm).isMappingModeOn();
        // マッピング不可の場合
        if (!mappingInvalid) {
            // Mapping部分を無効化
            req.setAttribute(MAPPING_ID, MAPPING_INVALID);
        }

        // A blank tab ID means no tab was requested. On initial display the HOSTS tab is chosen.
        // Otherwise the choice is LU when mapping mode is on and OPT when it is off.
        if (tab == null || tab.trim().equals("")) {
            // タブIDがnullの場合はデフォルトのタブを選ぶ
            if (init) {
                //初期表示の場合はHOSTSタブ
                fm.setCreateTgTabID(TABID_HOSTS);
                tab = fm.getCreateTgTabID();
            } else {
                // マッピングモードOnならLUタブに、
                if (mappingInvalid) {
                    fm.setCreateTgTabID(TABID_LU);
                    tab = fm.getCreateTgTabID();
                } else {
                    // マッピングモードOffなら OPTタブに
                    fm.setCreateTgTabID(TABID_OPT);
                    tab = fm.getCreateTgTabID();
                }
            }
        }

        // Branch selection, traced. With init=false, tab HOSTS and mapping off, the OPT branch
        // runs. With init=false, tab HOSTS and mapping on, the LU branch runs, because of !init.
        // So with init=false the HOSTS branch is never reached. With init=true only the tab ID
        // decides: OPT, then LU, otherwise HOSTS.
        if (tab.equals(TABID_OPT) || !(init || mappingInvalid)) {
            // OPTタブの場合
            fm.setCreateTgTabID(TABID_OPT);
            doOptTabAction(fm, selTg, req, locale, edit);

            // hosts設定
            setHostList(getAhostList(fm), fm);
            setMappingList(getMappingList(fm), fm);
        } else if (tab.equals(TABID_LU) || !init) {
            //LUタブの場合
            fm.setCreateTgTabID(TABID_LU);
            // In the LU branch the host list is only round-tripped through the form. setOption is
            // given a null list array, so setViewOptParam fetches the platform and middleware
            // lists itself.
            doLuTabAction(fm, req, locale);
            // hosts設定
            setHostList(getAhostList(fm), fm);
            // option設定
            setOption(fm, getOption(fm), null, selTg, req, edit);
        } else {
            // HOSTSタブの場合
            fm.setCreateTgTabID(TABID_HOSTS);
            // The HOSTS branch must come before setOption because doHostsTabAction may change the
            // form's host list. Mappings and options are only re-read and re-written here.
            doHostsTabAction(fm, selTg, req, locale, edit);
            // mapping設定
            setMappingList(getMappingList(fm), fm);
            // option設定
            setOption(fm, getOption(fm), null, selTg, req, edit);
        }

        // 入力可能最大文字数をリクエストにセット
        req.setAttribute(ISCSI_LENGTH_ID, String.valueOf(223));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "doTabAction()",
                                                 null);
        return;

    }

    /**
     * OPTタブの業務処理を実行します<br>
     * @param fm フォーム
     * @param req リクエスト
     * @param locale ロケール
     * @param edit 編集時Flag
     * @exception SNMException Option一覧の生成に失敗した場合或いはユーザーデータ登録に失敗した場合に送出す。
     */
    protected void doOptTabAction(ShowCreateTargetDialogForm fm,
                                  List selTg,
                                  HttpServletRequest req,
                                  Locale locale,
                                  boolean edit) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "doOptTabAction()",
                                                   new Object[]{fm,
                                                                selTg,
                                                                req,
                                                                locale,
                                                                String.valueOf(edit)});
        // Locates the controller, port and target number whose option lists apply, then loads the
        // platform list and the middleware list for the form's platform. It applies a platform or
        // middleware button press and marks the current choices as selected. In create mode tgNo
        // stays 0 and ctl/port come from the first valid port; in edit mode all three come from
        // the edit target string.
        int ctl = 0;
        int port = 0;
        int tgNo = 0;

        // In edit mode getTgValue must return at least three ints in the order controller, port,
        // target number; indices 0 to 2 are read without checks.
        if (edit) {
            // 編集時の場合

            // 編集対象ターゲット
            String target = getEditTarget(fm);

            // Format:int[]{ctl,port,tg};
            int[] values = ISCSIActionUtility.getTgValue(target);
            ctl = values[0];
            port = values[1];
            tgNo = values[2];
        } else {
            // 追加時の場合

            TargetSecurityBean security = (TargetSecurityBean)selTg.get(0);
            // selTg must be non-empty here; doCreate guarantees this by throwing DMEG330003 for an
            // empty port list.
            ctl = security.getCtlNo();
            port = security.getPortNo();
        }

        TargetOptionBean option = getOption(fm);

        // 選択されたボタンを取得 
        String action = fm.getCreateTgButtonAction();

        ISCSIController isCtl = getIsCtl(fm);
        // Slot 0 holds the platform entries and slot 1 the middleware entries for the chosen
        // platform. The pair is passed on to setOption so that setViewOptParam does not fetch it a
        // second time.
        List[] optList = new ArrayList[2];

        // プラットフォームリストの取得
        optList[0] = isCtl.getSimpleOptionPlatformList(ctl, port);

        // A null or empty platform list makes the option tab unusable, so it fails with DMEG000008
        // instead of rendering an empty selector.
        if (optList[0] == null || optList[0].size() <= 0) {
            // プラットフォームが存在しない場合はエラーとする。
            throw new SNMException("DMEG000008");
        }
        // 選択されたプラットフォームに対応するミドルウェアリストを取得する。
        optList[1] = isCtl.getSimpleOptionMiddlewareList(ctl,
                                                         port,
                                                         option.getPlatformID());
        // The middleware list depends on the platform ID taken from the form by getOption. If that
        // platform has no middleware, the request fails the same way.
        if (optList[1] == null || optList[1].size() <= 0) {
            // ミドルウェアが存在しない場合はエラーとする。
            throw new SNMException("DMEG000008");
        }

        // ボタンが選択されている場合に対応する値を設定する
        if (action != null) {
            // When the platform button was pressed, the middleware list already belongs to the new
            // platform. Resetting middleware to the list's first entry keeps the pair consistent,
            // and the detailed option for that pair then replaces the form-derived option,
            // including its flag bits.
            if (action.equals(BUTTON_ACT_OPT_PLAT)) {
                // プラットフォームが選択された場合

                // ミドルウェアに先頭の値をセットし直す
                option.setMiddlewareID(((TargetSimpleOptionListBean)optList[1].get(0)).getParamID());

                // The returned bean replaces the option read from the form. Flags the user changed
                // on the form are discarded whenever either selector button is pressed; without a
                // button press the form's option is kept as is.
                option = isCtl.getDetailOptionFromSimpleOption(ctl,
                                                               port,
                                                               tgNo,
                                                               option.getPlatformID(),
                                                               option.getMiddlewareID());
            } else if (action.equals(BUTTON_ACT_OPT_MID)) {
                // ミドルウェアが選択された場合

                option = isCtl.getDetailOptionFromSimpleOption(ctl,
                                                               port,
                                                               tgNo,
                                                               option.getPlatformID(),
                                                               option.getMiddlewareID());
            }
        }

        // setOption runs before the selection marking. It writes the platform and middleware IDs
        // back to the form and puts their display names on the request, and it throws DMEG000008
        // if either ID is absent from optList.
        setOption(fm, option, optList, selTg, req, edit);

        TargetSimpleOptionListBean bean = null;
        // プラットフォームに選択済みをセット
        for (int i = 0; i < optList[0].size(); i++) {
            bean = (TargetSimpleOptionListBean)optList[0].get(i);
            // Only entries whose ID equals the option's platform ID are flagged. Writing the same
            // bean back with set keeps the list unchanged apart from the flag.
            if (bean.getParamID() == option.getPlatformID()) {
                bean.setSelected(true);
                optList[0].set(i, bean);
            }
        }

        // ミドルウェアに選択済みをセット
        for (int i = 0; i < optList[1].size(); i++) {
            bean = (TargetSimpleOptionListBean)optList[1].get(i);
            // Same marking for middleware. After a platform change this is the first entry,
            // because the middleware ID was reset to it above.
            if (bean.getParamID() == option.getMiddlewareID()) {
                bean.setSelected(true);
                optList[1].set(i, bean);
            }
        }

        // プラットフォームリストをセット
        req.setAttribute(LIST_CREATETG_PLAT, optList[0]);
        // ミドルウェアリストをセット
        req.setAttribute(LIST_CREATETG_MID, optList[1]);
        // 共通オプションをセット
        req.setAttribute(List_CREATETG_COM, DTTarget.getCommonOptionList(option.getOption(),
                                                                         locale));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "doOptTabAction()",
                                                 null);
        return;
    }

    /**
     * HOSTSタブの業務処理を実行します<br>
     * @param fm フォーム
     * @param req リクエスト
     * @param locale ロケール
     * @param edit 編集時Flag
     * @exception SNMException Hosts一覧の生成に失敗した場合或いはユーザーデータ登録に失敗した場合に送出す。
     */
    protected void doHostsTabAction(ShowCreateTargetDialogForm fm,
                                    List selTg,
                                    HttpServletRequest req,
                                    Locale locale,
                                    boolean edit) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "doHostsTabAction()",
                                                   new Object[]{fm,
                                                                selTg,
                                                                req,
                                                                locale,
                                                                String.valueOf(edit)});
        // Renders the HOSTS tab in one of two input modes. List mode moves initiators between an
        // available table and a selected table. Form mode validates a typed iSCSI name and assigns
        // it to every checked port. Either way the selected set ends up in the form's hostsInfo,
        // and a filtered, sorted, paged selected-hosts table is published.
        List[] list = null;

        // 選択されたボタンを取得 
        String action = fm.getCreateTgButtonAction();

        // iSCSI名初期化
        if (fm.getHostsName() == null) {
            // Normalises a missing name to "" so later trim and length calls cannot fail on null.
            fm.setHostsName("");
        }

        // InputType初期化
        String inputType = fm.getHostsInputType();
        // A blank input type defaults to list mode, so the first visit to the tab shows the
        // available-initiator table.
        if (inputType == null || inputType.trim().equals("")) {
            fm.setHostsInputType(HOSTS_INPUTTYPE_LIST);
        }

        // iSCSIリスト取得
        List initiators = getInitiatorList(selTg, fm);

        // Any input type other than "fromList" takes form mode, and the else branch rewrites it to
        // "fromForm"; unexpected values are normalised rather than rejected.
        if (fm.getHostsInputType().equals(HOSTS_INPUTTYPE_LIST)) {
            // Listから入力モードの場合

            if (action != null) {
                // ボタンが選択されている場合に対応する値を設定する
                if (action.equals(BUTTON_ACT_HOSTS_ADD)) {
                    doAddHostList(fm);
                } else if (action.equals(BUTTON_ACT_HOSTS_REMOVE)) {
                    doRemoveHost(fm);
                }
            }

            // 追加先/削除先設定
            list = getInitiatorInfo(fm, initiators, edit);

            List availHosts = list[0];
            List selectHosts = list[1];

            TableContext tc = TableUtility.getTableContext(fm.getCreateTgHostsTableContext(),
                                                         LIST_CREATETG_HOSTS,
                                                         COLUMN_PORTNAME_ID);

            // チェックリストの項目をセット
            chkListItem(availHosts, tc);

            // Filtering runs after chkListItem, so the check state is reconciled against the full
            // available list. The filter's returned list replaces availHosts, and the row count is
            // set from it afterwards so paging counts only filtered rows.
            CreateTGHostsListFilterUtility hostsListFilterUtility = new CreateTGHostsListFilterUtility(tc,
                                                                                                       locale,
                                                                                                       req);
            hostsListFilterUtility.executeInitAction();
            // 一覧をフィルタリングする。
            availHosts = hostsListFilterUtility.executeFilteringAction(availHosts);
            // フィルタリングアクションURLをセットする。
            req.setAttribute(KEY_FILTERING_ACTION_URL_HOSTS,
                             hostsListFilterUtility.getFilteringActionUrl());


            // 表示コンテンツとしてセットする
            tc.setNumberOfAllRows(availHosts.size());

            // Sorting happens before PageControllUtility slices the list, so the page shows the
            // correct sorted window rather than sorting only one page.
            Collections.sort(availHosts,
                             new InitiatorComparator(tc.getSortCondition()));

            // ページ処理
            PageControllUtility pcu = new PageControllUtility(tc.getPageCondition(),
                                                              availHosts);
            tc.setPageCondition(pcu.getPageCondition());

            req.setAttribute(HOSTS_LIST, pcu.getViewList());
            req.setAttribute(KEY_TABLE_CREATETG_HOSTS, tc);
        } else {
            // Formから入力モードの場合

            // Form入力モードにセット 
            fm.setHostsInputType(HOSTS_INPUTTYPE_FORM);

            if (action != null) {
                // ボタンが選択されている場合に対応する値を設定する
                if (action.equals(BUTTON_ACT_HOSTS_ADD)) {
                    // Collects at most one error in this path: the name check. errorFlag turns
                    // non-zero exactly when that check returns a message ID.
                    List errs = new ArrayList();
                    int errorFlag = 0;
                    // 選択されているポートを取得する。
                    List selPort = getSelPortList(fm, selTg, false);
                    // iSCSI名チェック
                    String iscsinameErr = chkISCSINameLocal(fm);
                    // chkISCSINameLocal returns a message ID or null. The error bean is tied to
                    // the iSCSI-name header label so the view can show it next to that field.
                    if (iscsinameErr != null) {
                        errs.add(new SNMInputErrorBean(locale,
                                                       iscsinameErr,
                                                       null,
                                                       LABEL_ID_HOSTS));
                        errorFlag = 1;
                    }

                    // On a validation error the host list is left untouched and only the error
                    // list is published. doAddHostForm, which needs a name at least four
                    // characters long, is reached only with a valid name.
                    if (errorFlag != 0) {
                        req.setAttribute(INPUTERR_HOSTS_ID, errs);
                    } else {
                        // 選択されたポートに対してiSCSI名を設定する。
                        doAddHostForm(fm, selPort);
                    }
                } else if (action.equals(BUTTON_ACT_HOSTS_REMOVE)) {
                    doRemoveHost(fm);
                }
            }

            // 追加先/削除先設定
            list = getInitiatorInfo(fm, initiators, edit);
            List availHosts = list[0];
            List selectHosts = list[1];

        }
        // 選択されたホストをform にセット
        setHostList(list[1], fm);

        // Runs in both modes. The selected-hosts table always comes from list[1] after any add or
        // remove, which is also what setHostList just stored in the form.
        TableContext tc = TableUtility.getTableContext(fm.getCreateTgAhostsTableContext(),
                                                     LIST_CREATETG_AHOSTS,
                                                     COLUMN_PORTNAME_ID);

        // チェックリストの項目をセット
        chkListItem(list[1], tc);

        // The filtered result is a separate list from list[1]. list[1] has already gone to the
        // form unfiltered, so filtering affects only what is displayed.
        CreateTGAhostsListFilterUtility ahostsListFilterUtility = new CreateTGAhostsListFilterUtility(tc,
                                                                                                   locale,
                                                                                                   req);
        ahostsListFilterUtility.executeInitAction();
        // 一覧をフィルタリングする。
        List selectHosts = ahostsListFilterUtility.executeFilteringAction(list[1]);
        // フィルタリングアクションURLをセットする。
        req.setAttribute(KEY_FILTERING_ACTION_URL_AHOSTS,
                         ahostsListFilterUtility.getFilteringActionUrl());

        // 表示コンテンツとしてセットする
        tc.setNumberOfAllRows(selectHosts.size());

        // ソートする
        Collections.sort(selectHosts,
                         new InitiatorComparator(tc.getSortCondition()));

        // ページ処理
        PageControllUtility pcu = new PageControllUtility(tc.getPageCondition(),
                                                          selectHosts);
        tc.setPageCondition(pcu.getPageCondition());

        req.setAttribute(AHOSTS_LIST, pcu.getViewList());
        req.setAttribute(KEY_TABLE_CREATETG_AHOSTS, tc);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "doHostsTabAction()",
                                                 null);
        return;

    }

    /**
     * iSCSI名の設定済みリストと未設定リストを取得します。<br>
     * このメソッドは副作用なし
     * 
     * @param fm フォーム
     * @param initiators iSCSIリスト
     * @param edit 編集時Flag
     * @return 取得したリスト
     * @exception SNMException iSCSIリストの生成に失敗した場合に送出す。
     */
    private List[] getInitiatorInfo(ShowCreateTargetDialogForm fm,
                                    List initiators,
                                    boolean edit) throws SNMException
    {
        // Splits initiators into available (slot 0) and selected (slot 1), matching by row ID.
        // Example: initiators A, B, C with form selection B, D gives selected [B from initiators,
        // D from form] and available [A, C]. Selected keeps the form's order, and entries unknown
        // to the controller are still kept.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getInitiatorInfo()",
                                                   new Object[]{fm,
                                                                initiators,
                                                                String.valueOf(edit)});

        List[] list = new ArrayList[2];
        list[0] = new ArrayList(); //未設定
        list[1] = new ArrayList(); //設定済み

        //フォームに設定されているiSCSIリストを取得する
        List selectedInitiators = getAhostList(fm);

        // フォームに設定済みのiSCSI名をResultList(list[1])に格納
        for (int k = 0; k < selectedInitiators.size(); k++) {
            InitiatorBean selectedInitiator = (InitiatorBean)selectedInitiators.get(k);

            // The loop index is declared outside the loop so that, after it ends, l equal to the
            // size means no initiator matched this selection.
            int l = 0;
            for (l = 0; l < initiators.size(); l++) {
                InitiatorBean initiator = (InitiatorBean)initiators.get(l);

                if (initiator.getRowID().equals(selectedInitiator.getRowID())) {
                    list[1].add(initiator);
                    break;
                }
            }
            // A selected host with no matching initiator is kept as parsed from the form, so
            // selections survive even when the controller no longer reports them.
            if (l >= initiators.size()) {
                // 該当するホストがない場合
                list[1].add(selectedInitiator);
            }
        }

        // 未設定iニシエータをResultList(list[0])に格納
        for (int k = 0; k < initiators.size(); k++) {
            InitiatorBean initiator = (InitiatorBean)initiators.get(k);
            // The same outside-index test: an initiator enters the available list only when no
            // selected entry has its row ID.
            int m = 0;
            for (m = 0; m < list[1].size(); m++) {
                InitiatorBean selectedInitiator = (InitiatorBean)list[1].get(m);

                if (initiator.getRowID().equals(selectedInitiator.getRowID())) {
                    break;
                }
            }
            if (m >= list[1].size()) {
                list[0].add(initiator);
            }

        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getInitiatorInfo()",
                                                 list);
        return list;
    }

    /**
     * iSCSI名の不正チェックを行います<br>
     * このメソッドは副作用なし
     * 
     * @param fm フォーム
     * @return チェック結果(エラーメッセージ ex.エラーなしの場合null)
     */
    private String chkISCSINameLocal(ShowCreateTargetDialogForm fm)
    {
        // Validates the typed iSCSI name and returns a message ID or null. Null gives DMEG33000A.
        // A name shorter than four characters gives DMEG330015. The "eui." prefix sends the rest
        // of the name to chkEuiName, and a true result is an error. The "iqn." prefix fails when
        // nothing follows it; otherwise chkIqnName checks the whole name. Any other prefix gives
        // DMEG330015.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "chkISCSINameLocal()",
                                                   new Object[]{fm});

        String err = null;
        String name = fm.getHostsName();

        // iSCSIName
        if (name == null) {
            err = "DMEG33000A";
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                     "chkISCSINameLocal()",
                                                     err);
            return err;
        }
        // The length check must come first because the substring below needs at least four
        // characters. For example, "abc" returns DMEG330015 here.
        if (name.length() < "eui.".length()) {
            err = "DMEG330015";
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                     "chkISCSINameLocal()",
                                                     err);
            return err;
        }
        // Prefix matching is case-sensitive: "EUI.1234" takes the else branch and yields
        // DMEG330015.
        String head = name.substring(0, "eui.".length());
        if (head.equals("eui.")) {
            if (chkEuiName(name.substring("eui.".length()))) {
                err = "DMEG33000A";
            }
        } else if (head.equals("iqn.")) {
            // Exactly "iqn." with nothing after it is rejected without calling chkIqnName.
            if (name.length() == "iqn.".length()) {
                err = "DMEG33000A";
            } else if (chkIqnName(name)) {
                err = "DMEG33000A";
            }
        } else {
            // Neither known prefix: the name is reported with DMEG330015, the same ID as a
            // too-short name.
            err = "DMEG330015";
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "chkISCSINameLocal()",
                                                 String.valueOf(err));
        return err;
    }

    /**
     * インプットされたiSCSI名をフォームに設定します<br>
     * このメソッドは副作用あり
     * 
     * @param fm フォーム
     * @param list 選択されたポートのリスト
     *
     */
    private void doAddHostForm(ShowCreateTargetDialogForm fm,
                               List list)
    {
        // Adds the typed iSCSI name for each port in list to the selected hosts already in the
        // form, then stores the result back with setHostList. An entry is skipped when an existing
        // one has the same row ID, so repeating the same add leaves the list unchanged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "doAddHostForm()",
                                                   new Object[]{fm, list});
        List ihBean = new ArrayList();

        // hostsInfo の選択値をリストにセット
        String[] ahostnames = fm.getHostsInfo();
        String[] ahostname2 = null;

        // A null hostsInfo is treated as an empty selection, so the first add starts from an empty
        // list.
        if (ahostnames == null) {
            ahostname2 = new String[0];
        } else {
            ahostname2 = ahostnames;
        }

        // テキストフィールドの値を取得、大文字、小文字変換後、整形
        String content = convISCIName(fm.getHostsName()
                                          .trim());

        for (int i = 0; i < ahostname2.length; i++) {
            InitiatorBean iniBean = ISCSIActionUtility.getInitiatorValue(ahostname2[i],
                                                                         getLocale(fm.getRequest()));

            ihBean.add(iniBean);
        }

        // Each port produces one candidate initiator. If the selected port list is empty, nothing
        // is added and the form only gets its existing hosts re-stored.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TargetSecurityBean titleBean = (TargetSecurityBean)list.get(i);

            // The new bean takes its controller and port from the selected port row and its name
            // from the converted text; its row ID decides duplicates below.
            InitiatorBean ini = new InitiatorBean(titleBean.getCtlNo(),
                                                  titleBean.getPortNo(),
                                                  getLocale(fm.getRequest()));
            ini.setIscsiName(content);

            int j = 0;
            for (j = 0; j < ihBean.size(); j++) {
                InitiatorBean bean = (InitiatorBean)ihBean.get(j);
                if (ini.getRowID().equals(bean.getRowID())) {
                    break;
                }
            }

            // Because ihBean grows inside this loop, later ports are also checked against
            // candidates added for earlier ports in the same call.
            if (j >= ihBean.size()) {
                //重複チェック済み注意...副作用             
                ihBean.add(ini);
            }
        }

        // 選択済みにセット
        setHostList(ihBean, fm);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "doAddHostForm()",
                                                 null);
    }

    /**
     * iSCSI名の変換を行います<br>
     * このメソッドは副作用なし
     * 
     * @param name 変換対象ISCSI名
     *
     */
    private String convISCIName(String name)
    {
        // Normalises an iSCSI name. With the "eui." prefix, everything after the prefix is
        // upper-cased, for example "eui.abc1" becomes "eui.ABC1". Other names are returned
        // unchanged. The substring call requires at least four characters, which chkISCSINameLocal
        // guarantees before doAddHostForm calls this.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "convISCSIName()",
                                                   new Object[]{name});
        String iSCSIName = null;
        // 先頭が「eui.」の場合、ヘッダ以外を大文字に変換する。
        // EUIヘッダ取得 
        String head = name.substring(0, "eui.".length());

        // ヘッダ以外は大文字に変換してiSCSI名をセット
        if (head.equals("eui.")) {
            // The prefix is rebuilt from the literal, not copied from the input, so the result
            // always starts with lower-case "eui.".
            StringBuffer buf = new StringBuffer();
            buf.append("eui.")
                .append(name.substring("eui.".length()).toUpperCase());
            iSCSIName = buf.toString();
        } else {
            // ヘッダにEUIがない場合はそのままiSCSI名をセット(大文字化しない)
            iSCSIName = name;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "convISCSIName()",
                                                 iSCSIName);
        return iSCSIName;
    }

    /**
     * iSCSI名リストに選択されたiSCSI名をセットします。<br>
     * このメソッドは副作用あり
     * 
     * @param fm フォーム
     *
     */
    private void doAddHostList(ShowCreateTargetDialogForm fm)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "doAddHostList()",
                                                   new Object[]{fm});
        // Appends the rows checked in the available-hosts table to the form's selected hosts,
        // keeping existing entries first and skipping any row ID already present. With no rows
        // checked it returns without touching the form.
        List tempLst = new ArrayList();

        // 選択されたiSCSI一覧を取得
        TableContext tc = TableUtility.getTableContext(fm.getCreateTgHostsTableContext(),
                                                     LIST_CREATETG_HOSTS,
                                                     COLUMN_PORTNAME_ID);

        String[] ths = tc.getCheckCondition()
                             .getClickedRowKeys();

        // getClickedRowKeys returns null when nothing is checked. Returning early leaves hostsInfo
        // exactly as submitted.
        if (ths == null) {
            //選択が無いならば無視する
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                     "doAddHostList()",
                                                     null);
            return;
        }

        // Checked keys are ordered by sortTargetData before being appended, so additions appear in
        // that order rather than click order.
        ths = sortTargetData(ths);

        // 選択済みを取得
        String[] ahostnames = fm.getHostsInfo();
        String[] ahostnames2 = null;
        if (ahostnames == null) {
            // 選択済みがない場合
            ahostnames2 = new String[0];
        } else {
            ahostnames2 = ahostnames;
        }

        // 追加済みのiSCSI名
        for (int i = 0; i < ahostnames2.length; i++) {
            InitiatorBean bean = 
                ISCSIActionUtility.getInitiatorValue(ahostnames2[i], 
                                                     getLocale(fm.getRequest()));
            tempLst.add(bean);
        }

        // 選択済みを追加
        for (int i = 0; i < ths.length; i++) {
            // Each checked key is parsed into an InitiatorBean; its row ID is compared with the
            // existing ones, so checking an already selected host adds nothing.
            InitiatorBean tbean = ISCSIActionUtility.getInitiatorValue(ths[i],
                                                                       getLocale(fm.getRequest()));

            int j = 0;
            for (j = 0; j < tempLst.size(); j++) {
                InitiatorBean listedBean = (InitiatorBean)tempLst.get(j);

                if (tbean.getRowID().equals(listedBean.getRowID())) {
                    break;
                }
            }

            // The index reaching the list size means no existing entry matched, so the bean is
            // appended. tempLst grows, so duplicates within ths are caught too.
            if (j >= tempLst.size()) {
                tempLst.add(tbean);
            }
        }

        // 選択済みにセット
        setHostList(tempLst, fm);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "doAddHostList()",
                                                 null);
        return;
    }

    /**
     * 選択されたiSCSI名を削除します<br>
     * このメソッドは副作用あり
     * 
     * @param fm フォーム
     *
     */
    private void doRemoveHost(ShowCreateTargetDialogForm fm)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "doRemoveHost()",
                                                   new Object[]{fm});

        // Removes the hosts checked in the selected-hosts table from the form's hostsInfo,
        // comparing raw key strings with the stored strings, and re-stores the survivors in their
        // original order. With nothing checked the form is left unchanged.
        List tempLst = new ArrayList();

        // 削除するiSCSI一覧を取得
        TableContext tc = TableUtility.getTableContext(fm.getCreateTgAhostsTableContext(),
                                                     LIST_CREATETG_AHOSTS,
                                                     COLUMN_PORTNAME_ID);
        String[] ths = tc.getCheckCondition()
                             .getClickedRowKeys();

        if (ths == null) {
            //選択が無いならば無視する
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                     "doRemoveHost()",
                                                     null);
            return;
        }

        // Sorting the keys does not change the outcome, since each stored entry is tested against
        // every key.
        ths = sortTargetData(ths);

        // 選択済みを取得
        String[] ahostnames = fm.getHostsInfo();

        //選択済みから選択された項目を削除
        for (int i = 0; i < ahostnames.length; i++) {
            // The inner loop ends with j below ths.length only when this stored string equals some
            // checked key.
            int j = 0;
            for (j = 0; j < ths.length; j++) {
                if (!ahostnames[i].equals(ths[j])) {
                    // 削除対象でない場合
                    continue;
                } else {
                    break;
                }
            }

            // Only unmatched entries are re-parsed and kept. For example, stored [A, B, C] with
            // checked [B] leaves [A, C].
            if (j >= ths.length) {
                // 削除対象でない場合のみセット
                tempLst.add(ISCSIActionUtility.getInitiatorValue(ahostnames[i],
                                                                 getLocale(fm.getRequest())));
            }
        }

        // 選択済みにセット
        setHostList(tempLst, fm);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "doRemoveHost()",
                                                 null);
    }

    /**
     * 選択されたポートリストを取得します。<br>
     * このメソッドは副作用なし
     * @param fm  リクエストパラメータの情報を格納した form インスタンス。
     * @param targetList 選択元のリスト(nullの場合はフォームのリストから選択する)
     * @param check 該当するポートがない場合にエラーとするか
     * @return ターゲットリスト
     */
    protected List getSelPortList(ShowCreateTargetDialogForm fm,
                                  List targetList,
                                  boolean check) throws SNMException
    {
        // Maps the port keys checked in the port table to the matching TargetSecurityBean rows, in
        // sorted key order, taking the first row with the same controller and port number. With
        // check false, a key that matches no row is silently skipped; with check true it raises
        // DMEG000008.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getSelPortList()",
                                                   new Object[]{fm,
                                                                targetList,
                                                                String.valueOf(check)});
        //フォームが保持するiSCSILIST格納
        List ihBean = new ArrayList();

        // A null targetList falls back to the form's full target/security list from getTgsList, so
        // callers may omit the list.
        if (targetList == null) {
            targetList = getTgsList(fm);
        }

        // ターゲットリスト(フォーム)を取得する。
        String[] ports = getSelPortSt(fm);

        for (int i = 0; i < ports.length; i++) {
            // 制御ボード、ポート情報を取得
            int[] targets = ISCSIActionUtility.getPortValue(ports[i]);

            // getPortValue must return at least two ints, controller then port; only indices 0 and
            // 1 are read.
            int cTgtNo = targets[0];
            int pTgtNo = targets[1];

            // 選択されたポートに対して入力済みiSCSI名を設定する。
            int k = 0;
            for (k = 0; k < targetList.size(); k++) {
                TargetSecurityBean psRow = (TargetSecurityBean)targetList.get(k);

                if (cTgtNo == psRow.getCtlNo()
                        && pTgtNo == psRow.getPortNo()) {
                    ihBean.add(psRow);
                    break;
                }
            }

            // k equal to the size means the scan found nothing. The exception is raised only in
            // checking mode, so form-mode host adds tolerate stale port keys.
            if (check && k == targetList.size()) {
                throw new SNMException("DMEG000008");
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getSelPortList()",
                                                 ihBean);
        return ihBean;

    }

    /**
     * iSCSIリストを取得します。<br>
     * このメソッドは副作用なし
     * 
     * @param selectTargetList 選択されたターゲット
     * @param form リクエストパラメータの情報を格納した form インスタンス。
     * @return iSCSIリスト
     * @exception SNMException iSCSIリストの生成に失敗した場合or 一覧生成完了待機中である場合に送出す。
     */
    protected List getInitiatorList(List selectTargetList, BaseForm form) throws SNMException
    {
        // Builds the initiator candidates for the HOSTS tab. It takes the not-logged-in and the
        // logged-in initiators from the controller, treats null as empty, and passes each list
        // through initiatorListFilter with the selected targets. It then merges the logged-in ones
        // into the not-logged-in list by row ID.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getInitiatorList()",
                                                   new Object[]{selectTargetList, form});
        //iSCSI取得用コントローラ取得
        ISCSIController isCtl = getIsCtl(form);

        //未ログインiSCSI設定
        List notLoginInitiatorList = isCtl.getInitiatorsAll();
        // The null check before filtering guarantees initiatorListFilter and mergeInitiatorList
        // always receive a list.
        if (notLoginInitiatorList == null) {
            notLoginInitiatorList = new ArrayList();
        }
        //選択されたターゲットリストからiSCSIリストをフィルタリングする。
        ISCSIActionUtility.initiatorListFilter(selectTargetList,
                                               notLoginInitiatorList);

        //ログイン済みiSCSI設定
        List logInInitiatorList = isCtl.getLoginInitiatorsAll();
        // The same null normalisation for logged-in initiators; both lists are filtered
        // independently before the merge.
        if (logInInitiatorList == null) {
            logInInitiatorList = new ArrayList();
        }
        //選択されたターゲットリストからiSCSIリストをフィルタリングする。
        ISCSIActionUtility.initiatorListFilter(selectTargetList, logInInitiatorList);

        //選択されたターゲットリストに登録されたiSCSIリストを格納する。
        List initiatorList = mergeInitiatorList(notLoginInitiatorList,
                                                logInInitiatorList);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getInitiatorList()",
                                                 initiatorList);
        return initiatorList;
    }

    /**
     * 未ログインiSCSIとログイン済みiSCSIを統合します。<br>
     * このメソッドは副作用あり
     * 
     * @param initiatorList  未ログインiSCSI
     * @param logInInitiatorList  ログイン済みiSCSI
     * @return 統合したiSCSI
     */
    protected List mergeInitiatorList(List initiatorList, List logInInitiatorList)
    {
        // Appends each logged-in bean to initiatorList unless that list already holds the same row
        // ID. The first list is modified and returned. On a duplicate the not-logged-in bean wins:
        // for example, not-logged-in [A, B] and logged-in [B, C] give [A, B (not-logged-in), C].
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "mergeInitiatorList()",
                                                   new Object[]{initiatorList, logInInitiatorList});
        //ログイン済みのiSCSI名をinitiatorListに追加する
        for (int j = 0; j < logInInitiatorList.size(); j++) {
            InitiatorBean bean = (InitiatorBean)logInInitiatorList.get(j);
            int i = 0;
            for (i = 0; i < initiatorList.size(); i++) {
                InitiatorBean listedBean = (InitiatorBean)initiatorList.get(i);

                if (bean.getRowID().equals(listedBean.getRowID())) {
                    break;
                }
            }
            // The index reaching the size means no match, so the bean is added. Later logged-in
            // beans are also compared against ones added in this loop.
            if (i >= initiatorList.size()) {
                initiatorList.add(bean);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "mergeInitiatorList()",
                                                 initiatorList);
        return initiatorList;
    }

    /**
     * フォームに格納されたターゲットリストを取得します。<br>
     * このメソッドは副作用なし
     * 
     * @param fm フォーム
     *
     * @return ターゲット配列
     */
    protected String[] getSelPortSt(ShowCreateTargetDialogForm fm)
    {
        // Returns the port keys checked in the port table, never null. initCreate seeds this
        // selection with one key on first display.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getSelPortSt()",
                                                   new Object[]{fm});
        // 選択されたターゲットリストを取得
        TableContext tc = TableUtility.getTableContext(fm.getCreateTgPortTableContext(),
                                                     LIST_CREATETG_PORT,
                                                     COLUMN_PORTNAME_ID);
        String[] ports = tc.getCheckCondition()
                               .getClickedRowKeys();
        if (ports == null) {
            ports = new String[0];
        }

        // The keys pass through sortTargetData so getSelPortList walks ports in that order
        // regardless of click order.
        String[] sortedPorts = sortTargetData(ports);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getSelPortSt()",
                                                 sortedPorts);
        return sortedPorts;
    }

    /**
     * 有効なポートのリストを取得します。<br>
     * このメソッドは副作用なし
     * @param form  リクエストパラメータの情報を格納した form インスタンス。
     * @return ポートリスト
     */
    protected List getPortList(BaseForm form) throws SNMException
    {
        // Keeps only the rows of getTgsList whose isTgsValid() is true, preserving their order. A
        // null source gives an empty list, which doCreate turns into DMEG330003.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getPortList()",
                                                   new Object[]{form});
        List portList = new ArrayList();
        List list = getTgsList(form);

        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                TargetSecurityBean bean = (TargetSecurityBean)list.get(i);
                // Rows are cast to TargetSecurityBean, so getTgsList must hold only that type.
                if (bean.isTgsValid()) {
                    portList.add(bean);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getPortList()",
                                                 portList);
        return portList;
    }

    /**
     * 作成画面のデータ初期化を行います<br>
     * @param fm リクエストパラメータの情報を格納した form インスタンス。
     * @param tc テーブルコンテキスト
     * @param list ポートのリスト
     * @param locale ロケール
     */
    private void initCreate(ShowCreateTargetDialogForm fm,
                            TableContext tc,
                            List list,
                            Locale locale) throws SNMException
    {
        // Runs only on first display, recognised by a null target number, alias or name on the
        // form. It picks the first free target number on the valid ports and checks that port in
        // the port table. It sets the number, alias, empty name and default name mode, loads
        // default options for platform 0 and middleware 0, and refreshes LU data. A later request
        // carries all three fields and skips this method.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "initCreate()",
                                                   new Object[]{fm, tc, list, locale});

        ISCSIController isCtl = getIsCtl(fm);

        // 初期設定

        // 初回表示の場合
        if (fm.getTargetNumber() == null
                || fm.getTargetAlias() == null
                || fm.getTargetName() == null) {

            // 空いてるポートの中で、一番若い番号を持つポートを表示する。

            // デフォルトTG番号を取得
            TargetBean tgt = getDefaultTgNo(fm,
                                                isCtl.getTargetsAll(),
                                                list);
            // Null means every valid port already uses every number from 1 to getMaxTg, so no
            // target can be created.
            if (tgt == null) {
                // ターゲットが登録できるポートが存在しない場合
                throw new SNMException("DMEG330003");
            }

            // デフォルトのポートを選択する
            // *** HTableContextのCheckConditionを取得 ***
            CheckCondition checkCondition = tc.getCheckCondition();

            // *** HTableContextからポートを選択する ***
            // 空いてるポートの中での一番若いポートを1つチェック
            String[] rowKeys = new String[1];
            // Exactly one row key, the chosen port's name, is marked as checked, replacing any
            // previous check state in this table context.
            rowKeys[0] = tgt.getPortName();
            checkCondition.setClickedRowKeys(rowKeys);

            //ターゲット名の設定
            StringBuffer buf = new StringBuffer("");

            // ターゲット番号の表示名を取得する
            String name = DTTarget.getTGNoName(tgt.getTgNumber(),locale);
            
            // The target number field holds the display name from DTTarget.getTGNoName, not the
            // raw number.
            fm.setTargetNumber(name);

            // AliasにTを付けて上記の名前を設定
            buf.append(TGHEAD).append(name);
            
            // The alias is "T" followed by that display name; for example, a display name X gives
            // alias "TX".
            fm.setTargetAlias(buf.toString());
            fm.setTargetName("");

            // ターゲット名の入力モードをデフォルトにする
            fm.setTargetNameMode(ISCSI_NAME_INPUTMODE_DEF);

            // オプションを設定   
            TargetOptionBean option = isCtl.getDetailOptionFromSimpleOption(tgt.getCtlNo(),
                                                                            tgt.getPortNo(),
                                                                            tgt.getTgNumber(),
                                                                            0,
                                                                            0);

            // LU情報を最新の情報に更新
            refreshLUInfo(fm, locale);
            // The request argument is null, so setOption only writes the option fields into the
            // form. The view attributes are produced later by doTabAction, which calls setOption
            // again with the request.
            setOption(fm, option, null, list, null, false);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "initCreate()",
                                                 (Object[])null);
    }

    /**
     * LU情報をRefreshします。<br>
     * 
     * @param fm 業務処理実行Form
     * @param locale locale
     * @exception SNMException レポジトリ最新化に失敗した場合に送出します。
     */
    protected void refreshLUInfo(ShowCreateTargetDialogForm fm, Locale locale) throws SNMException
    {
        // Re-reads the RAID group data and then the logical unit data for the form's unit through
        // the subsystem model, so the LU lists built afterwards reflect current storage. The two
        // refreshAll calls run in that order, RAID groups first.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "refreshInfo()",
                                                   new Object[]{fm, locale});
        // The model is looked up by the form's session token and unit name; the controllers are
        // then obtained with the locale passed in.
        String unitName = fm.getUnitName();
        SubsystemController model_Ctl = SubsystemController.getInstance();
        SubsystemModel model = model_Ctl.getSubsystemModel(fm.getHssoToken(),
                                                           unitName,
                                                           getLocale(fm.getRequest()));

        // RAIDGroup、LogicalUnitの順に最新化を行う。

        // RAIDGroupの最新化
        model.getRAIDGroupController(locale).refreshAll();

        // LogicalUnitの最新化
        model.getLogicalUnitController(locale).refreshAll();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "refreshInfo()",
                                                 (Object[])null);

    }

    /**
     * ターゲットの設定オプションの値を設定します<br>
     * @param fm フォーム
     *
     * @return TargetOptionBean
     */
    protected TargetOptionBean getOption(ShowCreateTargetDialogForm fm) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getOption()",
                                                   new Object[]{fm});
        // Rebuilds a TargetOptionBean from the form's string fields: the platform and middleware
        // IDs, the common option value, and one validity flag per option index. The indices match
        // those setOption uses when writing the fields, for example CCHS is 10 and HPUX is 0, so
        // the two methods must change together.
        TargetOptionBean bean = new TargetOptionBean(getLocale(fm.getRequest()));

        int plat = ISCSIActionUtility.getValue(fm.getPlatform());
        int mid = ISCSIActionUtility.getValue(fm.getMiddleware());

        // プラットフォーム、ミドルウェアが不正な場合は
        // ターゲットのオプションを設定できないためエラーとする。
        if (plat < 0 || mid < 0) {
            // A negative platform or middleware value is treated as unparsable input and fails
            // with DMEG000008.
            throw new SNMException("DMEG000008");
        }

        bean.setPlatformID(plat);
        bean.setMiddlewareID(mid);

        int com = ISCSIActionUtility.getCommonValue(fm.getOptionCommon());
        // Only -1 is treated as no selection here; other values are stored as the common option
        // unchanged.
        if (com == -1) {
            // 共通オプションが選択されていない場合
            throw new SNMException("DMEG000008");
        }
        bean.setOption(com);

        // CCHS
        bean.setOptionValid(10,
                            ISCSIActionUtility.isOptionValid(fm.getOptionCCHS()));
        // HPUX
        bean.setOptionValid(0,
                            ISCSIActionUtility.isOptionValid(fm.getOptionHPUX()));
        // NACA
        bean.setOptionValid(3,
                            ISCSIActionUtility.isOptionValid(fm.getOptionNACA()));
        // NODE
        bean.setOptionValid(9,
                            ISCSIActionUtility.isOptionValid(fm.getOptionNODE()));
        // PORT
        bean.setOptionValid(6,
                            ISCSIActionUtility.isOptionValid(fm.getOptionPORT()));
        // PSUE
        bean.setOptionValid(1,
                            ISCSIActionUtility.isOptionValid(fm.getOptionPSUE()));
        // RESET
        bean.setOptionValid(4,
                            ISCSIActionUtility.isOptionValid(fm.getOptionRESET()));
        // SERIAL
        bean.setOptionValid(8,
                            ISCSIActionUtility.isOptionValid(fm.getOptionSERIAL()));
        // TRU
        bean.setOptionValid(7,
                            ISCSIActionUtility.isOptionValid(fm.getOptionTRU()));
        // UA                    
        bean.setOptionValid(2,
                            ISCSIActionUtility.isOptionValid(fm.getOptionUA()));
        // UNIQ                    
        bean.setOptionValid(5,
                            ISCSIActionUtility.isOptionValid(fm.getOptionUNIQ()));
        // INQ
        bean.setOptionValid(11,
                            ISCSIActionUtility.isOptionValid(fm.getOptionINQ()));
        // NOP
        if (isHGOptNopEnable(fm)) {
            // Index 12 (NOP) is read only when isHGOptNopEnable allows it; otherwise the bean
            // keeps whatever default it has for that index.
            bean.setOptionValid(12,
                                ISCSIActionUtility.isOptionValid(fm.getOptionNOP()));
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getOption()",
                                                 bean);
        return bean;
    }

    /**
     * ターゲットの設定オプションのパラメータ値をセットします<br>
     * @param fm フォーム
     * @param bean ターゲットオプションのパラメータ値
     * @param list プラットフォームとミドルウェアのリスト
     * @param selTg 選択されたターゲットのリスト
     * @param req リクエスト
     * @param edit 編集時Flag
     *
     */
    protected void setOption(ShowCreateTargetDialogForm fm,
                             TargetOptionBean bean,
                             List[] list,
                             List selTg,
                             HttpServletRequest req,
                             boolean edit) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "setOption()",
                                                   new Object[]{fm,
                                                                bean,
                                                                list,
                                                                req,
                                                                String.valueOf(edit)});
        // Writes an option bean back to the form and, when a request is given, also publishes a
        // view list of ViewTargetOptionBean entries for indices 0 to 11, plus 12 when NOP is
        // enabled. Each form field receives the view bean's value, so the form's strings are
        // normalised from the bean. With a null request only the form is updated and
        // setViewOptParam is skipped.
        List viewOptionList = new ArrayList();
        
        // One variable is reused for every index; each new bean is added to viewOptionList before
        // being overwritten.
        ViewTargetOptionBean option = null;
        
        // プラットフォームとミドルウェアをform にセット
        fm.setPlatform(String.valueOf(bean.getPlatformID()));
        fm.setMiddleware(String.valueOf(bean.getMiddlewareID()));
        fm.setOptionCommon(String.valueOf(bean.getOption()));
        
        // HPUX(HP)
        option = new ViewTargetOptionBean(0,
                                          bean.getOptionValid(0),
                                          false,
                                          getLocale(fm.getRequest()));
        // The order of the add calls, by index from 0 upward, is the order the options appear in
        // the view list.
        fm.setOptionHPUX(option.getValue());
        viewOptionList.add(option);
        
        // PSUE(PS)
        option = new ViewTargetOptionBean(1,
                                          bean.getOptionValid(1),
                                          false,
                                          getLocale(fm.getRequest()));
        fm.setOptionPSUE(option.getValue());
        viewOptionList.add(option);

        // UA(UA)
        option = new ViewTargetOptionBean(2,
                                          bean.getOptionValid(2),
                                          false,
                                          getLocale(fm.getRequest()));
        fm.setOptionUA(option.getValue());
        viewOptionList.add(option);

        // NACA(NA)
        option = new ViewTargetOptionBean(3,
                                          bean.getOptionValid(3),
                                          false,
                                          getLocale(fm.getRequest()));
        fm.setOptionNACA(option.getValue());
        viewOptionList.add(option);

        // RESET(RE)
        option = new ViewTargetOptionBean(4,
                                          bean.getOptionValid(4),
                                          false,
                                          getLocale(fm.getRequest()));
        fm.setOptionRESET(option.getValue());
        viewOptionList.add(option);
        
        // UNIQ(UN)
        option = new ViewTargetOptionBean(5,
                                          bean.getOptionValid(5),
                                          false,
                                          getLocale(fm.getRequest()));
        fm.setOptionUNIQ(option.getValue());
        viewOptionList.add(option);
        
        // PORT(PO)
        option = new ViewTargetOptionBean(6,
                                          bean.getOptionValid(6),
                                          false,
                                          getLocale(fm.getRequest()));
        fm.setOptionPORT(option.getValue());
        viewOptionList.add(option);

        // TRU(TR)
        option = new ViewTargetOptionBean(7,
                                          bean.getOptionValid(7),
                                          false,
                                          getLocale(fm.getRequest()));
        fm.setOptionTRU(option.getValue());
        viewOptionList.add(option);

        // SERIAL(SE)
        option = new ViewTargetOptionBean(8,
                                          bean.getOptionValid(8),
                                          false,
                                          getLocale(fm.getRequest()));
        fm.setOptionSERIAL(option.getValue());
        viewOptionList.add(option);

        // NODE(NO)
        option = new ViewTargetOptionBean(9,
                                          bean.getOptionValid(9),
                                          false,
                                          getLocale(fm.getRequest()));
        fm.setOptionNODE(option.getValue());
        viewOptionList.add(option);

        // CCHS(CC)
        option = new ViewTargetOptionBean(10,
                                          bean.getOptionValid(10),
                                          false,
                                          getLocale(fm.getRequest()));
        fm.setOptionCCHS(option.getValue());
        viewOptionList.add(option);
        // INQUIRY(IN)
        option = new ViewTargetOptionBean(11,
                                          bean.getOptionValid(11),
                                          false,
                                          getLocale(fm.getRequest()));
        fm.setOptionINQ(option.getValue());
        viewOptionList.add(option);
        // The same gate as in getOption, so NOP is shown and written only when it can also be read
        // back.
        if (isHGOptNopEnable(fm)) {
            // NOP
            option = new ViewTargetOptionBean(12,
                                              bean.getOptionValid(12),
                                              false,
                                              getLocale(fm.getRequest()));
            fm.setOptionNOP(option.getValue());
            viewOptionList.add(option);
        }
        // リクエストがnullの場合、セットしない。
        if (req != null) {
            // StupOptionParamのView補足
            setViewOptParam(fm, bean, list, selTg, req, edit);
            req.setAttribute(LIST_CREATETG_OPT, viewOptionList);
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "setOption()",
                                                 (Object[])null);
    }

    /**
     * 選択されたプラットフォームとミドルウェアの表示名をリクエストにセットします。setOption のヘルパーメソッドです。<br>
     * @param fm フォーム
     * @param bean ターゲットオプションのパラメータ値
     * @param list プラットフォームとミドルウェアのリスト
     * @param selTg 選択されたターゲットのリスト
     * @param req リクエスト
     * @param edit 編集時Flag
     *
     */
    private void setViewOptParam(ShowCreateTargetDialogForm fm,
                                 TargetOptionBean bean,
                                 List[] list,
                                 List selTg,
                                 HttpServletRequest req,
                                 boolean edit) throws SNMException
    {
        // Puts the display names of the selected platform and middleware on the request. When no
        // lists are passed it loads them for the edit target or the first selected port. It throws
        // DMEG000008 if a list cannot be loaded or an ID is not in its list, so the view never
        // shows a selection without a name.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "setViewOptParam()",
                                                   new Object[]{fm,
                                                                bean,
                                                                list,
                                                                req,
                                                                String.valueOf(edit)});
        // 選択されたプラットフォーム設定
        int plat = bean.getPlatformID();
        fm.setPlatform(String.valueOf(plat));

        // 選択されたミドルウェア設定
        int mid = bean.getMiddlewareID();
        
        // Callers other than doOptTabAction pass null, so the lists are fetched here with the same
        // controller and port rule as doOptTabAction.
        if (list == null) {
            // リストの引数がnullの場合は取得して設定する
            // ターゲット処理
            int ctl = 0;
            int port = 0;

            // Edit mode reads the controller and port from the edit target string. Create mode
            // reads them from selTg.get(0), which must be non-empty.
            if (edit) {
                // 編集時の場合
 
                int[] values = ISCSIActionUtility.getTgValue(getEditTarget(fm));
                ctl = values[0];
                port = values[1];
            } else {
                // 追加画面の場合

                TargetSecurityBean tgt = (TargetSecurityBean)selTg.get(0);
                ctl = tgt.getCtlNo();
                port = tgt.getPortNo();
            }

            list = new ArrayList[2];
            // Option Controller取得
            ISCSIController isCtl = getIsCtl(fm);
            // オプションロード+リスト取得
            list[0] = isCtl.getSimpleOptionPlatformList(ctl, port);
            // Only null is rejected here. An empty list passes, but then the lookup below fails
            // with the same message ID.
            if (list[0] == null) {
                throw new SNMException("DMEG000008");
            }
            list[1] = isCtl.getSimpleOptionMiddlewareList(ctl, port, plat);
            if (list[1] == null) {
                throw new SNMException("DMEG000008");
            }
        }

        // i is declared outside the loops so that, after each loop, i reaching the size signals
        // that no entry matched.
        TargetSimpleOptionListBean sbean = null;
        int i = 0;

        // 選択されたプラットフォーム表示セット
        for (i = 0; i < list[0].size(); i++) {
            sbean = (TargetSimpleOptionListBean)list[0].get(i);
            // プラットフォームIDが一致した場合
            if (sbean.getParamID() == plat) {
                req.setAttribute(PLAT_ID, sbean.getParamName());
                break;
            }
        }
        // The platform ID from the bean must exist in the platform list for this port; otherwise
        // the request fails.
        if (i >= list[0].size()) {
            // 有効な値がない場合はエラーとする。
            throw new SNMException("DMEG000008");
        }

        // 選択されたミドルウェア表示セット
        for (i = 0; i < list[1].size(); i++) {
            sbean = (TargetSimpleOptionListBean)list[1].get(i);
            // ミドルウェアIDが一致した場合
            if (sbean.getParamID() == mid) {
                req.setAttribute(MID_ID, sbean.getParamName());
                break;
            }
        }
        // The same for middleware. Because the middleware list was fetched for plat, a platform
        // and middleware pair that does not belong together fails here.
        if (i >= list[1].size()) {
            // 有効な値がない場合はエラーとする。
            throw new SNMException("DMEG000008");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "setViewOptParam()",
                                                 (Object[])null);
    }

    /**
     * LUタブのハンドリング処理を実施します<br>
     * @param fm フォーム
     * @param req リクエスト
     * @param locale ロケール
     * @exception SNMException LUタブ切替時に処理失敗した場合或いはユーザーデータ登録に失敗した場合に送出す。
     */
    protected void doLuTabAction(ShowCreateTargetDialogForm fm,
                                 HttpServletRequest req,
                                 Locale locale) throws SNMException
    {
        // Renders the LU tab's three tables: free HLUNs, unmapped LUs and mapped pairs. getLuInfo
        // builds the lists, and an add or remove button press updates them. The mapped list is
        // stored back in the form, and each table is sorted and paged. The unmapped and mapped
        // tables are also filtered. The HLUN table is not filtered, and its first row on the
        // current page is pre-checked.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "doLuTabAction()",
                                                   new Object[]{fm, req, locale});
        List[] ilist = null; // 処理後の結果格納用

        // 選択されたボタンを取得 
        String action = fm.getCreateTgButtonAction();

        // LUリスト、マッピング状態リスト初期化補足
        ilist = getLuInfo(fm);

        // The button is applied to freshly built lists, so a press acts on the current form
        // mappings, not on what was last displayed.
        if (action != null) {
            // ボタンが選択されている場合に対応する値を設定する

            if (action.equals(BUTTON_ACT_LU_ADD)) {
                // 割当押下
                ilist = doAddLU(fm, ilist);
            } else if (action.equals(BUTTON_ACT_LU_REMOVE)) {
                // HLUN解除押下
                ilist = doRemoveLU(fm, ilist);
            }
        }

        // Slot order, as built by getLuInfo: 0 is free HLUNs, 1 is unmapped LUs, 2 is mapped LUs.
        List alList = ilist[0];
        List avList = ilist[1];
        List aaList = ilist[2];

        // 割当済みのマッピング情報をフォームにセット
        setMappingList(aaList, fm);

        // hLun側のテーブルの処理..割当可能HLUN
        TableContext hLunTC = TableUtility.getTableContext(
                fm.getCreateTgHlunTableContext(),
                LIST_CREATETG_HLUN, 
                COLUMN_HLUN_ID);
        // hlunList is the same list object as alList; the sort below reorders the free-HLUN list
        // in place.
        List hlunList = alList; 
  
        hLunTC.setNumberOfAllRows(hlunList.size());

        Collections.sort(hlunList, 
                         new TargetLuComparator(hLunTC.getSortCondition()));
                
        // ページ処理
        PageControllUtility pcu3 
            = new PageControllUtility(hLunTC.getPageCondition(), hlunList);
        hLunTC.setPageCondition(pcu3.getPageCondition());

        // Only the first row of the current page is checked. If that page is empty, no free HLUN
        // exists, so the add button is disabled through the AddDisable attribute.
        List viewBeans = pcu3.getViewList();
        // 先頭のHLUNを選択状態にする。
        if (viewBeans.size() > 0) {
            ViewTargetLuBean viewBean = (ViewTargetLuBean)viewBeans.get(0);
            // 設定を行う。 
            viewBean.setCheck(true);
            viewBeans.set(0, viewBean);
        } else {
            // 追加ボタンを無効にする。
            req.setAttribute(ADD_DISABLE_ID, ADD_DISABLE);
        }
        req.setAttribute(HLUN_LIST, viewBeans);
        req.setAttribute(KEY_TABLE_CREATETG_HLUN, hLunTC);

        // LUそれぞれ未マッピングLU
        TableContext lunTC = TableUtility.getTableContext(
                                fm.getCreateTgLunTableContext(),
                                LIST_CREATETG_LUN, 
                                COLUMN_LUN_ID);

        // チェックリストの項目をセット
        chkListItem(avList, lunTC);

        // Filtering happens after chkListItem and before the row count is set, so paging reflects
        // the filtered unmapped LUs.
        CreateTGLUsListFilterUtility lusListFilterUtility = 
                        new CreateTGLUsListFilterUtility(lunTC, locale, req);
        lusListFilterUtility.executeInitAction();
        // 一覧をフィルタリングする。
        List filteredLunList = lusListFilterUtility.executeFilteringAction(avList);
        // フィルタリングアクションURLをセットする。
        req.setAttribute(KEY_FILTERING_ACTION_URL_LUN,
                         lusListFilterUtility.getFilteringActionUrl());

        lunTC.setNumberOfAllRows(filteredLunList.size());

        Collections.sort(filteredLunList, 
                         new TargetLuComparator(lunTC.getSortCondition()));

        // ページ処理
        PageControllUtility pcu 
            = new PageControllUtility(lunTC.getPageCondition(), filteredLunList);
        lunTC.setPageCondition(pcu.getPageCondition());

        req.setAttribute(LUN_LIST, pcu.getViewList());
        req.setAttribute(KEY_TABLE_CREATETG_LUN, lunTC);

        // The mapped table is keyed by the HLUN column, unlike the LUN table. doRemoveLU reads its
        // clicked keys as HLUN numbers.
        TableContext alunTC = TableUtility.getTableContext(
                                fm.getCreateTgAlunTableContext(),
                                LIST_CREATETG_ALUN, 
                                COLUMN_HLUN_ID);

        chkListItem(aaList, alunTC);

        CreateTGALUsListFilterUtility alus = 
                        new CreateTGALUsListFilterUtility(alunTC, locale, req);
        alus.executeInitAction();
        // 一覧をフィルタリングする。
        List filteredAluns = alus.executeFilteringAction(aaList);
        // フィルタリングアクションURLをセットする。
        req.setAttribute(KEY_FILTERING_ACTION_URL_ALUN,
                         alus.getFilteringActionUrl());

        alunTC.setNumberOfAllRows(filteredAluns.size());

        Collections.sort(filteredAluns, 
                         new TargetLuComparator(alunTC.getSortCondition()));

        // ページ処理
        pcu = new PageControllUtility(alunTC.getPageCondition(), filteredAluns);
        alunTC.setPageCondition(pcu.getPageCondition());

        req.setAttribute(ALUN_LIST, pcu.getViewList());
        req.setAttribute(KEY_TABLE_CREATETG_ALUN, alunTC);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "doLuTabAction()",
                                                 null);
        return;

    }

    /**
     * LU割当処理を実行します<br>
     * @param fm フォーム
     * @param ilist リスト
     * @return for workリスト
     */
    private List[] doAddLU(ShowCreateTargetDialogForm fm, List[] ilist) throws SNMException
    {
        // Maps the LUs checked in the LUN table onto consecutive free HLUNs, starting at the HLUN
        // chosen in the form. Example: free HLUNs [0, 2, 3, 5], chosen 2, checked LUNs 7 and 9,
        // unmapped LUs in list order [4, 7, 9]. LU 7 gets HLUN 2 and LU 9 gets HLUN 3, LU 4 stays
        // unmapped, and the free list becomes [0, 5]. Assignment follows the unmapped list's
        // order, not click order.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "doAddLU()",
                                                   new Object[]{fm, ilist});
        List[] olist = new ArrayList[3];

        // 割り当てるLUを取得
        TableContext tc = TableUtility.getTableContext(fm.getCreateTgLunTableContext(),
                                                     LIST_CREATETG_LUN,
                                                     COLUMN_LUN_ID);

        String[] luStrs = tc.getCheckCondition()
                                .getClickedRowKeys();

        // With nothing checked, the input lists are returned unchanged and no HLUN is consumed.
        if (luStrs == null) {
            //選択が無いならば無視する
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                     "doAddLU()",
                                                     ilist);
            return ilist;
        }

        luStrs = sortTargetData(luStrs);

        // 選択済みを取得
        String hlunStr = fm.getSelectedHlun();
        // A missing HLUN choice is also a silent no-op rather than an error.
        if (hlunStr == null) {
            // HLUNが選択されていない場合は何もせずに終了する。
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                     "doAddLU()",
                                                     ilist);
            return ilist;
        }

        // 選択されたHLUNを取得
        int hlun = ISCSIActionUtility.getValue(hlunStr);
        // The chosen HLUN must lie in the range 0 to getMaxHlun inclusive; anything outside raises
        // DMEG000008.
        if (hlun < 0 || getMaxHlun(fm) < hlun) {
            throw new SNMException("DMEG000008");
        }

        // 選択されたLunを整数配列にセットする
        int[] lunIntStrs = ISCSIActionUtility.getStringArrayValue(luStrs);
        for (int x = 0; x < lunIntStrs.length; x++) {
            if (lunIntStrs[x] < 0) {
                throw new SNMException("DMEG000008");
            }
        }
        
        // The mapped slot reuses ilist[2] itself, so newly mapped LUs are appended to the caller's
        // list object.
        olist[0] = new ArrayList();
        olist[1] = new ArrayList();
        olist[2] = ilist[2];

        int i = 0;

        // Copies the free HLUNs before the chosen one, leaving i at the chosen HLUN's position. If
        // the chosen HLUN is not free, i ends at the size, every HLUN is copied, and no LU gets
        // mapped.
        for (i = 0; i < ilist[0].size(); i++) {
            ViewTargetLuBean hbean = (ViewTargetLuBean)ilist[0].get(i);

            if (hbean.getHlunValue() == hlun) {
                break;
            }
            olist[0].add(hbean);
        }

        for (int j = 0; j < ilist[1].size(); j++) {

            ViewTargetLuBean lbean = (ViewTargetLuBean)ilist[1].get(j);

            // Only while free HLUNs remain from position i onward. After they run out, further
            // checked LUs stay unmapped instead of failing.
            if (i < ilist[0].size()) {
                // 割当可能なHLUNが残っている場合のみ処理
                int k = 0;
                for (k = 0; k < lunIntStrs.length; k++) {
                    if (lunIntStrs[k] == lbean.getLunValue()) {
                        lbean.setHlun(
                                ((ViewTargetLuBean)ilist[0].get(i)).getHlunValue());
                        olist[2].add(lbean);
                        i++;
                        break;
                    }
                }

                if (k >= lunIntStrs.length) {
                    olist[1].add(lbean);
                }
            } else {
                olist[1].add(lbean);
            }

        }

        // Appends the free HLUNs that were not consumed, so the free list stays in its original
        // relative order minus the assigned ones.
        for (; i < ilist[0].size(); i++) {
            ViewTargetLuBean hbean = (ViewTargetLuBean)ilist[0].get(i);
            olist[0].add(hbean);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "doAddLU()",
                                                 olist);
        return olist;
    }

    /**
     * LU割当解除処理を実行します<br>
     * @param fm フォーム
     * @param ilist リスト
     * @return for workリスト
     */
    private List[] doRemoveLU(ShowCreateTargetDialogForm fm,
                              List[] ilist) throws SNMException
    {
        // Unmaps the pairs whose HLUNs are checked in the mapped table. Each freed HLUN is
        // appended to the free list. The LU returns to the unmapped list with HLUN -1, unless it
        // is marked disabled or guarded, in which case it is dropped from all three lists.
        // Unchecked pairs stay mapped in their order.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "doRemoveLU()",
                                                   new Object[]{fm, ilist});

        List[] olist = new ArrayList[3];

        // The free and unmapped slots are the caller's list objects, so appended entries also
        // appear in ilist; only the mapped slot is rebuilt.
        olist[0] = ilist[0];
        olist[1] = ilist[1];
        olist[2] = new ArrayList();

        // 割当解除するLUを取得
        TableContext tc = TableUtility.getTableContext(fm.getCreateTgAlunTableContext(),
                                                     LIST_CREATETG_ALUN,
                                                     COLUMN_HLUN_ID);

        String[] hlunStrs = tc.getCheckCondition()
                                  .getClickedRowKeys();

        // With nothing checked, the original lists are returned unchanged.
        if (hlunStrs == null) {
            //選択が無いならば無視する
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                     "doRemoveLU()",
                                                     ilist);
            return ilist;
        }

        hlunStrs = sortTargetData(hlunStrs);

        // 選択されたHlunを整数配列にセットする
        int[] lunIntStrs = ISCSIActionUtility.getStringArrayValue(hlunStrs);

        for (int x = 0; x < lunIntStrs.length; x++) {
            if (lunIntStrs[x] < 0) {
                throw new SNMException("DMEG000008");
            }
        }
        // A freed HLUN is appended at the end of the free list; doLuTabAction re-sorts that list
        // with TargetLuComparator, so the order here does not matter.
        for (int i = 0; i < ilist[2].size(); i++) {
            ViewTargetLuBean bean = (ViewTargetLuBean)ilist[2].get(i);

            int k = 0;
            for (k = 0; k < lunIntStrs.length; k++) {
                if (lunIntStrs[k] != bean.getHlunValue()) {
                    // 該当しない場合は次へ
                    continue;
                }
                // 選択されたHLUNの場合
                olist[0].add(
                        new ViewTargetLuBean(bean.getHlunValue(), 
                                             getLocale(fm.getRequest())));

                // Example: a mapped pair whose LU reports isLuDisable() true frees its HLUN but
                // does not reappear among the unmapped LUs.
                if (!bean.isLuDisable() && !bean.isMappingGuardValid()) {
                    // ガードがかかっている場合と未ドライブの場合以外は未マッピングリストに追加する。
                    bean.setHlun(-1);
                    olist[1].add(bean);
                }

                break;
            }

            // k reaching the length means this pair's HLUN was not checked, so it is carried over
            // as still mapped.
            if (k >= lunIntStrs.length) {
                // マッピング済みのリストに追加する。
                olist[2].add(bean);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "doRemoveLU()",
                                                 olist);
        return olist;
    }

    /**
     * LUリストを取得します<br>
     * このメソッドは副作用なし
     * @param fm フォーム
     *
     * @return リスト
     */
    private List[] getLuInfo(ShowCreateTargetDialogForm fm) throws SNMException
    {
        // Builds the LU tab's lists. Each LU from getLUList is matched by LUN to a mapping from
        // the form: a matched LU takes that HLUN and becomes mapped, an unmatched and unguarded LU
        // becomes unmapped. Leftover mappings without an LU are kept as mapped with their guard
        // cleared. Free HLUNs are every value from 0 to getMaxHlun not used by a mapped entry.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getLuInfo()",
                                                   new Object[]{fm});
        List[] list = new ArrayList[3];
        list[0] = new ArrayList();

        list[1] = new ArrayList();
        list[2] = new ArrayList();
        List aluList = getLUList(fm);
        List aaList = getMappingList(fm);

        // マッピング済みのLUと未マッピングのLUに振り分ける。

        for (int i = 0; i < aluList.size(); i++) {
            // Each LU consumes at most one mapping, the first with the same LUN.
            ViewTargetLuBean bean = (ViewTargetLuBean)aluList.get(i);

            int j = 0;
            for (j = 0; j < aaList.size(); j++) {
                ViewTargetLuBean hBean = (ViewTargetLuBean)aaList.get(j);

                if (hBean.getLunValue() != bean.getLunValue()) {
                    // 対象でない場合のみ 
                    continue;
                }

                bean.setHlun(hBean.getHlunValue());
                list[2].add(bean);

                // 処理済みのマッピングを削除し、インデックスを戻す。
                aaList.remove(j);
                // The decrement keeps the test below false after a match. Without it, matching the
                // last remaining mapping would leave j equal to the shrunken size, and the mapped
                // LU would also be added to the unmapped list.
                j--;

                break;
            }

            // マッピングされていないLUの場合
            if (j >= aaList.size() && !bean.isMappingGuardValid()) {
                // Guarded LUs with no mapping are omitted from every list, so they cannot be
                // assigned from this dialog.
                list[1].add(bean);
            }

        }

        // マッピングは済んでいるが、LUが存在しない場合
        for (int i = 0; i < aaList.size(); i++) {
            ViewTargetLuBean bean = (ViewTargetLuBean)aaList.get(i);
            // These entries come from the form only, so the guard is cleared and they remain
            // removable from the mapped table.
            bean.setMappingGuard(false);

            list[2].add(bean);
        }

        // HLUNリストの生成を行う。
        // 先にソート情報を取得しておく
        SortCondition sc = TableUtility.getTableContext(fm.getCreateTgHlunTableContext(),
                                                      LIST_CREATETG_HLUN,
                                                      COLUMN_HLUN_ID).getSortCondition();

        // Example for the loops below: getMaxHlun 3 with mapped HLUNs {1} gives free HLUNs [0, 2,
        // 3]. They are generated in reverse, [3, 2, 0], when the HLUN table's sort state equals 3,
        // and in ascending order otherwise.
        int maxHlun = getMaxHlun(fm);

        // ソートステートが指定の状態か判断
        if (sc.getSortState() == 3) {
            // 降順に生成する
            for (int i = maxHlun; i >= 0; i--) {
                // A linear scan of the mapped list for each candidate HLUN; j reaching the size
                // means the value is unused and becomes a free row.
                int j = 0;
                for (j = 0; j < list[2].size(); j++) {
                    ViewTargetLuBean lm = (ViewTargetLuBean)list[2].get(j);
                    if (i == lm.getHlunValue()) {
                        break;
                    } else {
                        continue;
                    }
                }
                if (j >= list[2].size()) {

                    ViewTargetLuBean hbean = new ViewTargetLuBean(i, 
                                             getLocale(fm.getRequest()));
                    list[0].add(hbean);
                }
            }
        } else {
            // 昇順に生成する
            for (int i = 0; i <= maxHlun; i++) {
                int j = 0;
                for (j = 0; j < list[2].size(); j++) {
                    ViewTargetLuBean lm = (ViewTargetLuBean)list[2].get(j);
                    if (i == lm.getHlunValue()) {
                        break;
                    } else {
                        continue;
                    }
                }
                if (j >= list[2].size()) {
                    ViewTargetLuBean hbean = new ViewTargetLuBean(i, 
                                                 getLocale(fm.getRequest()));
                    list[0].add(hbean);
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getLuInfo()",
                                                 list);
        return list;

    }

    /**
     * Form(iSCSI名セット)<br>
     * @param list iSCSIリスト
     * @param fm フォーム
     *
     */
    protected void setHostList(List list, ShowCreateTargetDialogForm fm)
    {
        // Stores the selected hosts in the form as their row ID strings, in list order.
        // getAhostList parses these same strings back, so the row ID format must stay parseable by
        // ISCSIActionUtility.getInitiatorValue.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "setHostList()",
                                                   new Object[]{list, fm});

        // getAhostList参照
        String[] ihStr = new String[list.size()];
        // iSCSI名を格納
        for (int i = 0; list.size() > i; i++) {
            // The array is sized to the list up front; an empty list stores an empty array rather
            // than null.
            ihStr[i] = ((InitiatorBean)list.get(i)).getRowID();
        }

        fm.setHostsInfo(ihStr);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "setHostList()",
                                                 (Object[])null);

    }

    /**
     * Formに設定されたiSCSI名を取得します<br>
     * このメソッドは副作用なし
     * @param fm フォーム
     *
     * @return iSCSIリスト
     */
    protected List getAhostList(ShowCreateTargetDialogForm fm) throws SNMException
    {

        // Parses the form's hostsInfo strings back into InitiatorBean objects in order. A null
        // array gives an empty list, and any unparsable entry fails with DMEG000008, so invalid
        // host data from the request stops the whole request.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getAhostList()",
                                                   new Object[]{fm});
        
        
        // FormからiSCSI名取得
        List list = new ArrayList();

        // FormからiSCSI名取得
        String[] ahosts = fm.getHostsInfo();

        if (ahosts != null) {
            // iSCSI名をリストにセット
            for (int i = 0; ahosts.length > i; i++) {
                InitiatorBean bean = ISCSIActionUtility.getInitiatorValue(
                                             ahosts[i], 
                                             getLocale(fm.getRequest()));
                // getInitiatorValue signals a malformed string by returning null; that is turned
                // into an error instead of a null list element.
                if (bean == null) {
                    throw new SNMException("DMEG000008");
                }
                list.add(bean);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getAhostList()",
                                                 list);
        return list;
    }

    /**
     * Formに設定されたマッピングリストを取得します<br>
     * このメソッドは副作用なし
     * @param fm フォーム
     *
     * @return マッピングリスト
     */
    protected List getMappingList(ShowCreateTargetDialogForm fm) throws SNMException
    {

        // Parses the form's mappingInfo strings into ViewTargetLuBean objects carrying an HLUN and
        // a LUN. A null array gives an empty list, and a negative value from getMapValue fails
        // with DMEG000008.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getMappingList()",
                                                   new Object[]{fm});
        
        List mappingList = new ArrayList();   // マッピングリスト

        // Formからマッピング情報取得
        String[] mappings = fm.getMappingInfo();
        int[] info = new int[2];    // hlun,lun

        if (mappings != null) {
            // マッピング情報をリストにセット
            for (int i = 0; mappings.length > i; i++) {

                // getMapValue must return the HLUN at index 0 and the LUN at index 1; the
                // preallocated array is simply replaced.
                info = ISCSIActionUtility.getMapValue(mappings[i]);

                int hlun = info[0];
                int lun = info[1];

                // Negative values mark an unparsable entry, so any malformed mapping aborts the
                // request instead of being dropped.
                if (hlun < 0 || lun < 0) {
                    throw new SNMException("DMEG000008");
                }

                // ヘルパーの生成
                ViewTargetLuBean bean = 
                    new ViewTargetLuBean(hlun, getLocale(fm.getRequest()));
                bean.setLun(lun);

                mappingList.add(bean);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getMappingList()",
                                                 mappingList);
        return mappingList;

    }

    /**
     * マッピングリストを設定します<br>
     * @param mappingList マッピングリスト
     * @param fm フォーム
     *
     */
    protected void setMappingList(List mappingList, 
                                  ShowCreateTargetDialogForm fm)
    {

        // Stores each bean's getMappingString() in the form, in list order. getMappingList must be
        // able to parse these strings back, so both sides depend on the same format.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "setMappingList()",
                                                   new Object[]{mappingList, fm});
        
        String[] ms = new String[mappingList.size()];

        // マッピング情報をセット
        for (int i = 0; mappingList.size() > i; i++) {
            ms[i] = ((ViewTargetLuBean)mappingList.get(i)).getMappingString();
        }

        fm.setMappingInfo(ms);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "setMappingList()",
                                                 (Object[])null);

    }

    /**
     * 作成可能なターゲットを返します<br>
     * このメソッドは副作用あり(tglistの要素を削除する)
     * @param fm フォーム
     *
     * @param tglist ターゲットのリスト
     * @param selTg 選択されたターゲットのリスト
     * @return 一覧情報 TargetBean, ターゲット生成不可能の場合 null
     */
    private TargetBean getDefaultTgNo(ShowCreateTargetDialogForm fm,
                                        List tglist,
                                        List selTg) throws SNMException
    {
        // Finds the lowest unused target number on the first port that has one. Ports are tried in
        // list order and numbers from 1 to getMaxTg, comparing against existing targets with the
        // same controller and port. Example: existing numbers 1, 2 and 4 on the first port with
        // getMaxTg 5 gives 3. Matched entries are removed from tglist, so the caller's list
        // shrinks.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getDefaultTgNo()",
                                                   new Object[]{fm, tglist, selTg});

        TargetBean tgt = null;

        // 指定の制御、ポートについてターゲット番号を割り当てる
        int maxTg = getMaxTg(fm);
        // Only when every number on a port is taken does the search move to the next port; null is
        // returned when all ports are full.
        for (int i = 0; i < selTg.size(); i++) {
            TargetSecurityBean psbean 
                = (TargetSecurityBean)selTg.get(i);

            // 使っていないターゲット番号を検索して格納
            for (int j = 1; j <= maxTg; j++) {
                // k is declared outside so that, after the scan, k reaching the size means number
                // j is unused on this port.
                int k = 0;
                for (k = 0; k < tglist.size(); k++) {
                    TargetBean listedBean = (TargetBean)tglist.get(k);

                    if (psbean.getCtlNo() == listedBean.getCtlNo()
                            && psbean.getPortNo() == listedBean.getPortNo()) {
                        if (j == listedBean.getTgNumber()) {
                            tglist.remove(k);
                            // The decrement before break leaves k below the shrunken size. Without
                            // it, a match at the last position would make k equal the new size,
                            // and the taken number would be treated as free.
                            k--;
                            break;
                        }
                    }
                }
                // The new bean carries an empty DFiSCSITargetInfo; it only supplies the
                // controller, port and number used by initCreate.
                if (k >= tglist.size()) {
                    // 該当なしの場合
                    tgt = new TargetBean(psbean.getCtlNo(),
                                         psbean.getPortNo(),
                                         j,
                                         new DFiSCSITargetInfo(),
                                         getLocale(fm.getRequest()));
                    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                             "getDefaultTgNo()",
                                                             tgt);
                    return tgt;
                }
            }

        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getDefaultTgNo()",
                                                 tgt);
        return tgt;
    }

    /**
     * 編集対象ターゲットを取得します<br>
     * このメソッドは副作用なし
     * @param fm フォーム
     *
     * @return 編集対象ターゲット
     */
    protected String getEditTarget(ShowCreateTargetDialogForm fm) throws SNMException
    {
        // Returns the form's edit target string. When it is null, the first key checked in the
        // targets table is used instead, and DMEG000008 is raised when nothing is checked.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getEditTarget()",
                                                   new Object[]{fm});
        String etgStr = fm.getEditTarget();
        // nullの場合（ターゲットリストから選択した場合）
        if (etgStr == null) {
            String[] selTg = getSelTgSt(fm);

            // getSelTgSt never returns null, so an empty selection is what triggers the error
            // here.
            if (selTg == null || selTg.length < 1) {
                throw new SNMException("DMEG000008");
            }
            // 先頭のターゲット値を取得
            etgStr = selTg[0];
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getEditTarget()",
                                                 etgStr);
        return etgStr;
    }

    /**
     * 選択されたターゲットを取得します<br>
     * このメソッドは副作用なし
     * @param fm フォーム
     *
     * @return ターゲットリスト
     */
    protected String[] getSelTgSt(ShowCreateTargetDialogForm fm)
    {
        // Returns the keys checked in the targets table, or an empty array; unlike getSelPortSt it
        // keeps them in their original order.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getSelTgSt()",
                                                   new Object[]{fm});

        // getEditTarget参照
        TableContext tc = TableUtility.getTableContext(fm.getTgTableContext(),
                                                     LIST_TARGETS_TG,
                                                     COLUMN_PORTNAME_ID);

        String[] tgs = tc.getCheckCondition()
                             .getClickedRowKeys();

        // Normalising null to an empty array lets getEditTarget test only the length.
        if (tgs == null) {
            tgs = new String[0];
        }

        // ソートしない Createには不要

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getSelTgSt()",
                                                 tgs);
        return tgs;
    }

    /**
     * 画面タイトルを返します<br>
     * @param form  Action Form
     * @param locale ロケール
     * @return タイトル
     */
    protected String getTitle(BaseForm form, Locale locale)
    {
        // The title label is the create-dialog title for any form and is localised with the given
        // locale.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "getTitle()",
                                                   new Object[]{form, locale});

        String title = SNMMessageUtil.getLabel(TITLE_ID,
                                                       locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "getTitle()",
                                                 title);
        return title;
    }

    /**
     * メインウィンドウのフラグを返します<br>
     * @return 常にfalse
     */
    protected boolean isMainWindowFlg()
    {
        // Always returns false.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                                   "isMainWindowFlg()",
                                                   (Object[])null);
        boolean flg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                 "isMainWindowFlg()",
                                                 new Boolean(flg));
        return flg;
    }
}

/*
 * Prepares the Edit Target dialog by reusing the create-target dialog base and switching it to
 * edit mode. checkParam resolves which target is being edited, either from the form's edit-target
 * value or from exactly one selected row. doEdit then chooses the port list or the target-security
 * list through isTgsLocal, fills the form from the controller once through initEdit, and
 * optionally loads host settings. It passes the list, table context and dialog settings to the
 * view as request attributes. Each step reads the target through ISCSIActionUtility.getTgValue,
 * whose slots 0, 1 and 2 are used as controller, port and target number.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetOptionBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateTargetDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * TargetEditダイアログ表示アクションクラスです。
 */
public class ShowEditTargetDialogAction extends ShowCreateTargetDialogAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** EDIT_TARGET画面のタイトルID*/
    protected static final String TITLE_EDIT = "CreateTargetDialog.Title.Edit";

    /** EDIT_TARGET画面のタイトル文字列 */
    private static final String TITLE_ID = TITLE_EDIT;
    /** EDIT_TARGETの画面遷移の種別 */
    protected static final String MOVE_TYPE_EDIT = "EDIT";

    /** EDIT_TARGETの画面遷移の種別 */
    private static final String MOVE_TYPE = MOVE_TYPE_EDIT;

    /** ヘルプID(ヘルプ機能) */
    private static final String HELP = "SNM2_edit_tg";

    /** RESULT_URL(Target情報表示結果ダイアログ画面遷移先URL) */
    private static final String RESULT_URL = "/groups/editTargetResultDialog.do";

    /** FORMACTION(ShowEditTargetDialogAction URL) */
    private static final String FORMACTION = "/groups/showEditTargetDialog.do";

    /** ISCSI無効データのTGs数不正による値判定に使用するリクエストアトリビュート */
    private static final String TGS_ID = "TgsInvalid";
    /** ISCSI無効データのTGs数不正データ */
    private static final String TGS_INVALID = "True";

    /**
     * 事前パラメータチェックを行います。
     * 
     * @param request リクエスト
     * @param baseForm ベースフォーム
     * @throws SNMException SNMプロジェクトで発生した例外
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, baseForm });

        // EDIT TARGET画面のチェック
        this.chkEditTarget((ShowCreateTargetDialogForm)baseForm);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * EDITメニュー指定のターゲットポートデータチェックを行います。
     * 
     * @param form フォーム
     * @throws SNMException SNMプロジェクトで発生した例外
     */
    protected void chkEditTarget(ShowCreateTargetDialogForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkEditTarget()", new Object[] { form });

        // フォームからEditTarget値を取得します。
        String editTarget = form.getEditTarget();
        // EditTarget値がnullの場合
        if (editTarget == null) {
            // 選択されたiSCSI Targetを取得します。
            String[] selData = this.getSelTgSt(form);
            // Null is tested first so that length is read only on an array; more than one
            // selection throws DMEG330008 before the empty case, which throws DMEG330002.
            if (selData == null) {
                throw new SNMException("DMEG000008");
            } else if (selData.length > 1) {
                throw new SNMException("DMEG330008");
            } else if (selData.length == 0) {
                throw new SNMException("DMEG330002");
            }
            // Only reached with exactly one selected value; this local value is used for
            // validation here and is not written back to the form.
            editTarget = selData[0];
        }
        // A negative value in any slot throws DMEG000008; for example {0, -1, 3} fails on the port
        // slot. After that, target number 0 skips the chkLunManager check, and any other number
        // runs it.
        int[] ctlPortTgNoArray = ISCSIActionUtility.getTgValue(editTarget);
        // 存在しないTargetを指定された場合
        if ((ctlPortTgNoArray[0] < 0) || (ctlPortTgNoArray[1] < 0) || (ctlPortTgNoArray[2] < 0)) {
            throw new SNMException("DMEG000008");
        }

        // ターゲット番号が0以外の場合
        if (ctlPortTgNoArray[2] != 0) {
            // Forcemovedチェック
            chkLunManager(form);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkEditTarget()", null);
    }

    /**
     * パーミッションのチェックを行います。
     * 
     * @param baseForm ベースフォーム
     * @throws SNMException SNMプロジェクトで発生した例外
     */
    @Override
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        // Overrides the inherited check with a body that only logs entry and exit, so this action
        // applies no permission test of its own.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { baseForm });

        // パーミッションチェックは行わない

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    /**
     * アクション処理メイン
     * 
     * @param mapping マッピング
     * @param baseForm ベースフォーム
     * @param request リクエスト
     * @param response レスポンス
     * @param locale ロケール
     * @return ActionForward アクションフォワード
     * @throws SNMException SNMプロジェクトで発生した例外
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        // All work is delegated to the protected doEdit, so a subclass can replace the edit flow
        // while keeping this message-level logging.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, baseForm, request, response, locale });

        // アクション処理を行います。
        ActionForward actionForward = doEdit(mapping, baseForm, request, response, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
        // ActionForwardインスタンスを返します。
        return actionForward;
    }

    /**
     * EDITアクション処理を行います。
     * 
     * @param mapping マッピング
     * @param baseForm ベースフォーム
     * @param request リクエスト
     * @param response レスポンス
     * @param locale ロケール
     * @return ActionForward アクションフォワード
     * @throws SNMException SNMプロジェクトで発生した例外
     */
    protected ActionForward doEdit(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doEdit()", new Object[] { mapping, baseForm, request, response, locale });

        // The cast assumes the dialog always receives a ShowCreateTargetDialogForm; any other form
        // type fails here with ClassCastException.
        ShowCreateTargetDialogForm form = (ShowCreateTargetDialogForm)baseForm;
        // Rows are keyed by the portName column, which matches inputInformation setting the port
        // name as the clicked and non-activated row key.
        TableContext tc = TableUtility.getTableContext(form.getCreateTgPortTableContext(), "CreateTgPortsList", "portName");
        // コントローラの状態により名称変更時にポートリスト
        // またはiSCSI TargetSecurityリストから
        // TargetSecurityデータを取得する
        List tgs = null;
        // This call can throw before any list is read, when the target number is invalid for the
        // current LUN Manager state.
        boolean tgsLocal = this.isTgsLocal(form);
        // 通常ポートリスト
        if (tgsLocal) {
            // A true result means the target was found in the target-security list, and the edit
            // shows the plain port list.
            tgs = getPortList(form);
        }
        // iSCSI TargetSecurityリスト
        else {
            // Otherwise the edit shows the target-security list, and further down TgsInvalid is
            // set to True. In either case, an empty list throws DMEG330003 before any form
            // initialization.
            tgs = this.getTgsList(form);
        }
        // リストが存在しない場合
        if (tgs.size() < 1) {
            // 一覧にTargetが存在しません。
            throw new SNMException("DMEG330003");
        }

        // Edit画面の初期化を行う
        boolean flg = this.initEdit(form, tc, tgs, locale);

        // Tabelコンテキストのチェック
        this.chkListItem(tgs, tc);

        // フォームのTitleを再設定
        StringBuffer title = new StringBuffer(form.getTitle());
        title.append(" - ");
        title.append(SNMMessageUtil.getLabel("ISCSI.Common.TargetPort", locale));
        title.append(getEditTarget(form));
        // Host settings load only when the port list is in use and initEdit did its first-time
        // fill on this request. doTabAction runs in every case, with its last argument set to
        // true.
        form.setTitle(title.toString());

        // 初期設定したデータがカレントの場合
        if (tgsLocal && flg) {
            // 一般ホスト情報を設定
            this.initEditHosts(form, tgs, locale);
        }

        // Tabタイプによる処理のカスタマイズを呼出します。
        this.doTabAction(form, request, tgs, locale, tgsLocal, true);

        // 選択件数設定
        tc.setNumberOfAllRows(tgs.size());

        // レスポンスにTarget一覧を設定します。
        request.setAttribute("createTgPortList", tgs);
        // レスポンスにテーブルコンテキストを設定します。
        request.setAttribute("createTgPortTableContext", tc);
        // レスポンスに画面種別を設定します。
        request.setAttribute("moveType", MOVE_TYPE);

        // HelpIDを設定します。
        request.setAttribute("CreateTgHelpID", HELP);
        // Target情報表示結果ダイアログ画面遷移先URLを設定します。
        request.setAttribute("ResultURL", RESULT_URL);
        // ShowEditTargetDialogAction URLを設定します。
        request.setAttribute(FORMACTION, FORMACTION);
        // TargetSecurityデータがローカルでない場合
        if (!tgsLocal) {
            // 設定確認変数を格納します。
            request.setAttribute(TGS_ID, TGS_INVALID);
        }

        // 遷移先を設定します。
        ActionForward actionForward = mapping.findForward("success");

        // Before this, the request gets the list, the table context, move type EDIT, the help ID
        // and the result URL. The form action URL is stored with itself as the key, and
        // TgsInvalid=True is added only for the target-security list.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doEdit()", actionForward);

        // ActionForwardインスタンスを返します。
        return actionForward;
    }

    /**
     * ポート名称変更操作状態を判断します。
     * 
     * @param form フォーム
     * @return boolean 状態
     * @throws SNMException SNM例外
     */
    protected boolean isTgsLocal(ShowCreateTargetDialogForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isTgsLocal()", new Object[] { form });

        // 状態OFF
        boolean result = false;
        // ターゲット情報を取得します。
        int[] ctlPortTgNoArray = ISCSIActionUtility.getTgValue(getEditTarget(form));
        int ctlNo = ctlPortTgNoArray[0];
        int portNo = ctlPortTgNoArray[1];
        int tgNo = ctlPortTgNoArray[2];

        // LUN Manager Enableの場合
        if (this.isLunManagerEnable(form)) {
            // With LUN Manager enabled, the result is whether ctlNo and portNo are found in the
            // target-security list. A miss with a target number above 0 throws DMEG33000B, while
            // target 0 returns false.
            result = this.isTgs(ctlNo, portNo, this.getTgsList(form));
            // 非カレントデータは編集対象外
            if (!result && (tgNo > 0)) {
                throw new SNMException("DMEG33000B");
            }
        }
        // LUN Manager disableの場合
        else {
            // ターゲット番号が0より大きい場合はエラー
            if (tgNo > 0) {
                // With LUN Manager disabled, the result stays false, so any target number above 0
                // throws DMEG330007 and target 0 goes on to the target-security list.
                throw new SNMException("DMEG330007");
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isTgsLocal()", String.valueOf(result));
        return result;
    }

    /**
     * Edit画面を初期化します。
     * 
     * @param form フォーム
     * @param context TableContext
     * @param tgs ターゲットポートデータリスト
     * @param locale ロケール
     * @return 初期化実行状態
     * @throws SNMException SNM例外
     */
    private boolean initEdit(ShowCreateTargetDialogForm form, TableContext context, List tgs, Locale locale) throws SNMException {
        // The body runs only while any of target number, alias or name is null on the form. Once
        // all three are filled, later requests skip it and return false, which also suppresses
        // initEditHosts.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "initEdit()", new Object[] { form, context, tgs, locale });
        // 実行OFF
        boolean flg = false;
        // 初期化処理が既に完了している場合は処理を行わない
        if ((form.getTargetNumber() == null) || (form.getTargetAlias() == null) || (form.getTargetName() == null)) {
            // ベースフォームからiSCSIコントローラを取得します。
            ISCSIController isCtl = getIsCtl(form);
            // ターゲット情報を取得します。
            String selTgSt = getEditTarget(form);
            int[] ctlPortTgNoArray = ISCSIActionUtility.getTgValue(selTgSt);
            int ctlNo = ctlPortTgNoArray[0];
            int portNo = ctlPortTgNoArray[1];
            int tgNo = ctlPortTgNoArray[2];
            // The resolved target string is stored on the form so later calls and requests read
            // the same target.
            form.setEditTarget(selTgSt);
            // ターゲットポートからターゲット情報を取得します。
            List tgInfos = isCtl.getTargets(ctlNo, portNo);
            TargetBean tgBean = null;

            // 対象のターゲットを選択
            int i = 0;
            // Linear search by target number; if nothing matches, i ends equal to the list size
            // and tgBean holds the last element, so the check below tests i rather than tgBean and
            // throws DMEG330009.
            for (i = 0; i < tgInfos.size(); i++) {
                tgBean = (TargetBean)tgInfos.get(i);
                if (tgBean.getTgNumber() == tgNo) {
                    break;
                }
            }
            // 対象のターゲットが存在しない場合
            if (i == tgInfos.size()) {
                // ターゲット情報を取得できません。
                throw new SNMException("DMEG330009");
            }

            // 対象の情報をフォームにセットします。
            this.inputInformation(tgBean, context, form);

            // 名称作成方式の初期化を行います。
            form.setTargetNameMode("manual");

            // 論理ユニット選択情報を取得します。
            this.refreshLUInfo(form, locale);

            // 論理ユニット情報を取得します。
            List luInfos = isCtl.getMapping(ctlNo, portNo, tgNo);
            // A null mapping result is replaced by an empty list so that the conversion and
            // setMappingList always receive a list.
            if (luInfos == null) {
                luInfos = new ArrayList();
            }

            // MappingリストLu型をTgLuBeanリスト型に変換します。
            luInfos = convertMapToTgLu(luInfos, form);
            // 論理ユニット詳細情報を設定します。
            this.setMappingList(luInfos, form);

            // 詳細オプション情報を取得します。
            TargetOptionBean bean = isCtl.getTargetOption(ctlNo, portNo, tgNo);
            // DetailOption情報が存在しない場合(設定が無い場合)
            if (bean == null) {
                // When the controller has no stored detail option for this target, one is derived
                // from the simple option for the same controller, port and target.
                bean = isCtl.getDetailOptionFromSimpleOption(ctlNo, portNo, tgNo, 0, 0);
            }

            // 詳細オプション情報を設定します。
            this.setOption(form, bean, null, tgs, null, true);

            // 初期処理を実行済みとします。
            flg = true;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "initEdit()", String.valueOf(flg));
        // True only after the whole first-time fill above has completed without throwing.
        return flg;
    }

    /**
     * 一般ホスト設定の初期化を行います。
     * 
     * @param form フォーム
     * @param tgs ターゲット情報リスト
     * @param locale ロケール
     * @throws SNMException SNM例外
     */
    private void initEditHosts(ShowCreateTargetDialogForm form, List tgs, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "initEditHosts()", new Object[] { form, tgs, locale });

        ISCSIController isCtl = this.getIsCtl(form);
        List ids = new ArrayList();
        int[] ctlPortTgNoArray = ISCSIActionUtility.getTgValue(this.getEditTarget(form));
        int tgNo = ctlPortTgNoArray[2];
        // Each entry is cast to TargetSecurityBean, and only that entry's controller and port
        // number are read. Initiators are gathered from every port in the list.
        for (int i = 0; i < tgs.size(); i++) {
            TargetSecurityBean bean = (TargetSecurityBean)tgs.get(i);
            List initiators = isCtl.getInitiators(bean.getCtlNo(), bean.getPortNo());
            // A port with no initiator list adds nothing. An initiator is kept only if isTgValid
            // accepts the edited target number, and matches from several ports all go into the
            // host list.
            if (initiators != null) {
                for (int ii = 0; ii < initiators.size(); ii++) {
                    InitiatorBean iBean = (InitiatorBean)initiators.get(ii);
                    if (iBean.isTgValid(tgNo)) {
                        ids.add(iBean);
                    }
                }
            }
        }

        // 一般ホスト情報を設定します。
        this.setHostList(ids, form);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "initEditHosts()", null);
    }

    /**
     * Targetを選択してターゲット情報を画面表示します。
     * 
     * @param bean ターゲット情報
     * @param context TableContext
     * @param form フォーム
     */
    private void inputInformation(TargetBean bean, TableContext context, ShowCreateTargetDialogForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "inputInformation()", new Object[] { bean, context, form });

        // The target number shown in the dialog is the display name that DTTarget builds from the
        // numeric target and the request's locale.
        form.setTargetNumber(DTTarget.getTGNoName(bean.getTgNumber(), getLocale(form.getRequest())));
        form.setTargetAlias(bean.getTargetName());
        form.setTargetName(bean.getIscsiName());

        CheckCondition cc = context.getCheckCondition();
        // The same single-element array, holding the target's port name, is set as both the
        // clicked and the non-activated row keys of the port table.
        String[] ports = { bean.getPortName() };
        cc.setClickedRowKeys(ports);
        cc.setNonActivatedRowKeys(ports);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "inputInformation()", null);
    }

    /**
     * ウィンドウのタイトルを取得します。
     * 
     * @param baseForm ベースフォーム
     * @param locale ロケール
     * @return String ウィンドウのタイトル
     */
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { baseForm, locale });

        // TITLE_ID is TITLE_EDIT, so the base title is the edit label, to which doEdit later
        // appends the target.
        String title = SNMMessageUtil.getLabel(TITLE_ID, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

}

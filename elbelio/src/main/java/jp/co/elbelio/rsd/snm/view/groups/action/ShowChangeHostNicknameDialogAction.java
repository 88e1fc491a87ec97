/*
 * Prepares the dialog for editing one iSCSI host's nickname. checkParam requires the LUN manager
 * check and a non-empty selected host. doAction only wraps doMain with logging. doMain turns the
 * selected host string into an InitiatorBean key through ISCSIActionUtility, extends the form
 * title, and requires target security to be on for the key's port. It then finds the host by row
 * ID among the port's assigned initiators plus logged-in initiators not already assigned, and
 * rejects a host that is missing or not valid. Each failure throws an SNMException with its own
 * code. On success the nickname defaults to the initiator name, and the request forwards to
 * "success" with the help ID.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowChangeHostNicknameDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [概要]
 * <br>ホストニックネーム設定アクションクラス
 * <br>[説明]
 * <br>ホストニックネーム設定の管理画面を表示する。
 */
public class ShowChangeHostNicknameDialogAction extends AbstractISCSIAction {

    /**
     * Built from the runtime class, so log output names the actual class, including any subclass.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ホストニックネーム設定ダイアログのタイトル用リソースIDを表します。
     */
    protected static final String TITLE_CHANGEWWN =
        "ChangeHostNicknameDialog.Title";

    /**
     * ホストニックネーム設定ダイアログのサブタイトル用リソースIDを表します。
     */
    protected static final String TITLE_TARGET =
        "ChangeHostNicknameDialog.Title.Target";

    /**
     * ホストニックネーム設定ダイアログのヘルプ名表します。
     */
    private static final String HELP = "SNM2_cs_edit_hstname";

    /**
     * ヘルプIDのアトリビュート名
     */
    private static final String HELP_ID = "ChangeHostsHelpID";

    /**
     * アクションの実行権限のチェック。
     * <br>[説明]
     * <br>このアクションでは権限チェックを行わない。
     *
     * @param form アクションフォーム
     * @throws jp.co.elbelio.rsd.snm.common.SNMException アクションの実行権限をチェックに失敗した場合
     */
    @Override
    protected void checkPermission(BaseForm form)
            throws SNMException {

        // The body does nothing between the two log calls and does not call the parent, so no
        // superclass permission rule is applied here.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "checkPermission()",
                                                   new Object[] { form });

        // 権限チェックは行わない

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", null);
    }

    /**
     * <pre>
     * [概要]
     * <br>パラメータ確認
     * <br>[説明]
     * <br>選択されたホストのパラメータが異常な場合はエラーとする。
     * </pre>
     *
     * @param request リクエスト情報
     * @param form アクションフォーム
     * @throws jp.co.elbelio.rsd.snm.common.SNMException チェックが失敗した場合
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "checkParam()",
                                                   new Object[] { request, form });

        // The form must be a ShowChangeHostNicknameDialogForm, or this cast fails before any check
        // runs.
        ShowChangeHostNicknameDialogForm localForm = (ShowChangeHostNicknameDialogForm)form;

        // ログインLUNManager票チェック
        chkLunManager(form);

        // 選択したホストのチェック
        String selectedHost = localForm.getSelectedHost();
        // Both null and the empty string are rejected, so doMain can always pass a non-empty host
        // string to ISCSIActionUtility.
        if ( selectedHost == null || selectedHost.length() == 0 ) {
            throw new SNMException("DMEG33000D");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", null);
    }

    /**
     * <pre>
     * [概要]
     * <br>アクション実行処理。
     * <br>[説明]
     * <br>メイン処理を呼び出し、マッピングを設定する。
     * </pre>
     *
     * @param mapping アクションマッピングクラス actionFormに対する設計値を保持。
     * @param form アクションフォーム。
     * @param request リクエスト情報。
     * @param response レスポンス情報。
     * @param locale ロケール情報。
     * @return アクションフォワード。
     *         <ul>
     *           <li>success ホストニックネーム設定ダイアログの画面へ遷移する</li>
     *         </ul>
     * @throws jp.co.elbelio.rsd.snm.common.SNMException doActionに失敗した場合。
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM,
                                                 "doAction()",
                                                 new Object[] { mapping,
                                                                form,
                                                                request,
                                                                response,
                                                                locale });

        // All the work and all the failure paths are in doMain; this method adds only
        // message-level start and end logging around it.
        ActionForward result = doMain(mapping, form, request, response, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM,
                                               "doAction()",
                                               result);
        return (result);
    }

    /**
     * <pre>
     * [概要]
     * <br>メイン処理。
     * <br>[説明]
     * <br>選択したホストのイニシエータ情報を取得し、ダイアログのタイトルとニックネームを設定する。
     * <br>処理終了後はホストニックネーム設定ダイアログへ遷移する。
     * </pre>
     *
     * @param mapping アクションマッピングクラス actionFormに対する設計値を保持。
     * @param form アクションフォーム。
     * @param request リクエスト情報。
     * @param response レスポンス情報。
     * @param locale ロケール情報。
     * @return アクションフォワード。
     *         <ul>
     *           <li>success ホストニックネーム設定ダイアログの画面へ遷移する</li>
     *         </ul>
     * @throws jp.co.elbelio.rsd.snm.common.SNMException doActionに失敗した場合。
     */
    protected ActionForward doMain(ActionMapping mapping,
                                   BaseForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response,
                                   Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "doMain()",
                                                   new Object[] { mapping,
                                                                  form,
                                                                  request,
                                                                  response,
                                                                  locale });

        ShowChangeHostNicknameDialogForm localForm = (ShowChangeHostNicknameDialogForm)form;

        // 選択したホストのイニシエータ情報を取得する
        String selectedHost = localForm.getSelectedHost();
        // The selected host string is parsed into a key that holds the controller, port and row ID
        // used by every later lookup. A negative controller or port number is treated as a bad
        // selection.
        InitiatorBean key = ISCSIActionUtility.getInitiatorValue(selectedHost, locale);
        if (key.getCtlNo() < 0 || key.getPortNo() < 0) {
            throw new SNMException("DMEG000008");
        }

        // ダイアログのタイトル
        String title = localForm.getTitle();
        // With form title T, label L and host H, the title becomes "T - LH". It is set before the
        // checks below, so it is already changed if one of them throws.
        StringBuffer comma = new StringBuffer(title);
        comma.append(" - ");
        comma.append(
            SNMMessageUtil.getLabel(ShowChangeHostNicknameDialogAction.TITLE_TARGET, locale));
        comma.append(selectedHost);
        localForm.setTitle(comma.toString());

        // ターゲットセキュリティを取得して有効なのかチェックする
        if (!isTsValid(localForm, key)) {
            // isTsValid throws DMEG000008 when the port has no target security entry at all.
            // Reaching this line means the entry exists but is off, so the two situations give
            // different codes.
            throw new SNMException("DMEG33000B");
        }

        // ホストの情報を取得する
        InitiatorBean nicknameTemp = getInitiatorBean(key, localForm);
        // Null means no assigned or logged-in initiator has the selected row ID.
        if (nicknameTemp == null) {
            throw new SNMException("DMEG330011");
        }

        // The host was found but its own isTgValid flag is false, which gets a separate code from
        // "not found".
        if (!nicknameTemp.isTgValid()) {
            throw new SNMException("DMEG330019");
        }

        // ホストニックネームがnullの場合イニシエータ名を設定する
        if (localForm.getNickname() == null) {
            // The initiator name is filled in only when the nickname is null. A value already in
            // the form, including an empty string, is kept.
            localForm.setNickname(nicknameTemp.getInitiatorName());
        }

        // help
        request.setAttribute(ShowChangeHostNicknameDialogAction.HELP_ID,
                             ShowChangeHostNicknameDialogAction.HELP);

        // The help ID is set only on the success path, since every failure above leaves by
        // exception.
        ActionForward result = mapping.findForward("success");

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "doMain()", result);

        return (result);
    }

    /**
     * <pre>
     * [概要]
     * <br>ダイアログのタイトルを取得する。
     * <br>[説明]
     * <br>ダイアログのタイトルを返す。
     * </pre>
     *
     * @param form アクションフォーム。
     * @param locale ロケール情報。
     * @return String  ホストニックネーム設定ダイアログのダイアログタイトルを返す。
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "getTitle()",
                                                   new Object[] { locale });

        // Returns only the base label; doMain later adds the target label and the host to the
        // form's title.
        String title =
            SNMMessageUtil.getLabel(ShowChangeHostNicknameDialogAction.TITLE_CHANGEWWN, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", title);
        return (title);
    }

    /**
     * <pre>
     * [概要]
     * <br>ホストの情報を取得する。
     * <br>[説明]
     * <br>選択したポートの割り当て済みイニシエータと、割り当て済みに含まれないログイン中の
     * <br>イニシエータから、rowIDが一致するものを取得する。
     * </pre>
     *
     * @param portBean 選択したホストのInitiatorBean。
     * @param form アクションフォーム。
     * @return InitiatorBean 一致するイニシエータ。見つからない場合はnull
     */
    private InitiatorBean getInitiatorBean(
            InitiatorBean portBean,
            ShowChangeHostNicknameDialogForm form)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "geTargetBean()",
                                                   new Object[] { portBean, form });

        InitiatorBean rtnValue = null;
        List iscsiList = new ArrayList();

        // Holds the row IDs of the initiators assigned to the port, so logged-in entries for the
        // same row ID can be left out below.
        Set rowIdSet = new HashSet(iscsiList.size());

        // 選択したホストの割り当て済みリスト
        List temp = getIsCtl(form).getInitiators(portBean.getCtlNo(), portBean.getPortNo());
        if (temp != null) {
            InitiatorBean iscsi;
            for (Iterator it = temp.iterator(); it.hasNext(); ) {
                iscsi = (InitiatorBean)it.next();
                rowIdSet.add(iscsi.getRowID());
            }
            // Assigned initiators go into the search list first, ahead of any logged-in ones.
            iscsiList.addAll(temp);
        }

        // ログイン中のリスト
        List temp2 = getIsCtl(form).getLoginInitiatorsAll();
        if (temp2 != null) {
            InitiatorBean loginiscsi;
            for (Iterator it = temp2.iterator(); it.hasNext(); ) {
                loginiscsi = (InitiatorBean)it.next();
                // Logged-in initiators whose row ID is already assigned are skipped. Example:
                // assigned row IDs {A, B} and logged-in {B, C} give the list A, B (assigned
                // entry), C, so the assigned entry is the one found for B.
                if (!rowIdSet.contains(loginiscsi.getRowID())) {
                    // ログインのものは割り当て済みセットに含まれないものを追加
                    iscsiList.add(loginiscsi);
                }
            }
        }

        if (iscsiList == null) {
            throw new SNMException("DMEG330020");
        }

        // 該当のホストの情報を取得する
        InitiatorBean iscsiTemp = null;
        for (Iterator it = iscsiList.iterator(); it.hasNext(); ) {
            iscsiTemp = (InitiatorBean)it.next();
            // The first entry with an equal row ID wins. The selected key's row ID must be
            // non-null, since equals is called on it.
            if (portBean.getRowID().equals(iscsiTemp.getRowID())) {
                rtnValue = iscsiTemp;
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "geTargetBean()", rtnValue);
        return (rtnValue);
    }

    /**
     * <pre>
     * [概要]
     * <br>指定したポートのターゲットセキュリティの有効・無効の取得
     * <br>[説明]
     * <br>選択したホストのポートに対応するターゲットセキュリティの有効・無効を取得する。<br>
     * </pre>
     *
     * @param form ShowChangeHostNicknameDialogForm。
     * @param key 選択したホストのInitiatorBean。
     * @return boolean ターゲットセキュリティの有効・無効を返す。
     * @throws SNMException 選択したポートの情報が見つからない場合
     */
    protected boolean isTsValid(ShowChangeHostNicknameDialogForm form, InitiatorBean key)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "isTsValid()",
                                                   new Object[] { form, key });

        boolean rtnValue = false;
        TargetSecurityBean ts = null;

        // ターゲットセキュリティーリストの取得
        List tsList = getIsCtl(form).getTargetSecurity();
        if (tsList != null) {
            // 選択したポートのTargetSecurityの情報を取得し返す
            for (Iterator it = tsList.iterator(); it.hasNext(); ) {
                ts = (TargetSecurityBean)it.next();
                // Returns the isTgsValid flag of the first security entry whose controller and
                // port numbers both match the selected host's key.
                if (ts.getCtlNo() == key.getCtlNo() && ts.getPortNo() == key.getPortNo()) {
                    rtnValue = ts.isTgsValid();

                    SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,
                                                             "isTsValid()",
                                                             String.valueOf(rtnValue));

                    return (rtnValue);
                }
            }
        }

        // Reached when the list is null or no entry matches the key's controller and port. This is
        // the same code doMain uses for negative numbers in the key.
        throw new SNMException("DMEG000008");
    }

    /**
     * メインウィンドウーを表示フラグを取得します。<br>
     *  サブクラスでダイアログのみ対応する場合、当メソッドをオーバーライドしてfalseを返します。<br>
     *
     *@return メインウィンドウーを表示フラグ
     */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", null);

        // ダイアログのみ対応にする
        boolean rtnValue = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,
                                                 "isMainWindowFlg()",
                                                 new Boolean(rtnValue));
        return (rtnValue);
    }
}

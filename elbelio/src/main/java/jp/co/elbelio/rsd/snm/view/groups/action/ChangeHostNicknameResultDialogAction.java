/*
 * Applies a new nickname to the iSCSI host selected in the dialog. checkParam rejects requests
 * that have no selected host or no nickname. It also stores a list in the request that holds a
 * field error when the nickname fails chkName. doAction reads that list back: when it is
 * non-empty, the dialog is prepared again and redrawn; otherwise doEdit does the change. doEdit
 * resolves the host string to an InitiatorBean, extends the form title, and runs the inherited
 * duplicate-transition check. It then hands the bean to setHostNickname, which updates the
 * matching entry in the controller's initiator list for that controller and port and writes the
 * whole list back.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowChangeHostNicknameDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * [iSCSIターゲット情報]-[次へ(ホストニックネーム変更実行)]押下時アクション
 * 
 */
public class ChangeHostNicknameResultDialogAction extends ShowChangeHostNicknameDialogAction {

    /**
     * Uses the runtime class name as the logger label, so a subclass would log under its own name.
     */
    private final String CLASS_NM = this.getClass().getName();

    // ラベルID
    /** ホストニックネーム入力欄ラベル */
    private static final String LABEL_ID_NICK = "ChangeHostNicknameDialog.Contents.Nick";

    // メッセージ
    /** 完了メッセージ */
    private static final String RESMES = "ChangeHostNicknameDialog.Message.Result";

    /**
     * <p>参照権限チェックを行う。このダイアログではチェックを行わない。<br>
     * </p>
     * 
     * @param baseForm ベースフォーム。
     * 
     * @throws SNMException 権限チェック失敗。
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        // Only entry and exit are logged, so this override never throws and no permission check
        // takes place for this dialog.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "checkPermission()", new Object[] {baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NM, "checkPermission()", null);
    }

    /**
     * <p>
     * 入力値およびリクエスト値のチェックを行う。<br>
     * </p>
     * 
     * @param request リクエスト情報。
     * @param baseForm ベースフォーム。
     * 
     * @throws SNMException リクエストパラメータが不正。
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "checkParam()", new Object[] {request, baseForm});

        // L-UN設定から呼び出されていない場合、リクエストがおかしいのでエラー
        chkLunManager(baseForm);

        // The cast assumes the Struts form is a ShowChangeHostNicknameDialogForm; any other form
        // type fails here with ClassCastException.
        ShowChangeHostNicknameDialogForm form = (ShowChangeHostNicknameDialogForm) baseForm;

        // A missing host selection is treated as a malformed request, so it throws DMEG000008
        // rather than adding an input error, and the dialog is not redrawn.
        if (form.getSelectedHost() == null) {
            throw new SNMException("DMEG000008");
        }

        String nickname = form.getNickname();

        // Only null is rejected here; an empty string passes on to chkName, which decides whether
        // it is acceptable.
        if (nickname == null) {
            throw new SNMException("DMEG000008");
        }

        // A true result is treated as an invalid nickname.
        boolean isNicknameError = chkName(nickname, false);

        // The list is stored even when empty, and doAction takes the edit path only when the
        // stored list is empty.
        List<SNMInputErrorBean> inputErrorList = new ArrayList<SNMInputErrorBean>();

        if (isNicknameError) {
            Locale locale = this.getLocale(request);
            // The error carries message DMEG330010 and the nickname field's label ID, so it is
            // tied to the nickname input.
            inputErrorList.add(new SNMInputErrorBean(locale, "DMEG330010", null,
                ChangeHostNicknameResultDialogAction.LABEL_ID_NICK));
        }

        // エラーリストをセット
        setInputErrorBean(request, inputErrorList);

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NM, "checkParam()", null);
    }

    /**
     * <p>
     * formタイプに応じた処理を実行。<br>
     * 処理完了後は、結果ウィンドウへ遷移するかエラーメッセージとともに操作対象参照ウィンドウへ遷移。<br>
     * </p>
     * 
     * @param mapping アクションマッピング情報。
     * @param baseForm ベースフォーム。
     * @param request リクエスト情報。
     * @param response レスポンス情報。
     * @param locale ロケール情報。
     * 
     * @return アクションフォワード。
     * 
     * @throws SNMException アクション処理失敗。
     */
    protected ActionForward doAction(
        ActionMapping mapping,
        BaseForm baseForm,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale)
        throws SNMException {

        // Entry and exit of doAction are logged at message level, while the other methods here use
        // debug level.
        SNMMgrLogger.printMethodStartMsgLevelLog(
            this.CLASS_NM, "doAction()", new Object[] {
                mapping, baseForm, request, response, locale});

        ActionForward ret;

        // 入力不正
        if (!getInputErrorBean(request).isEmpty()) {

            // The inherited doMain prepares the dialog again so it can be shown with the errors;
            // its return value is not used, because the forward is always "redraw".
            doMain(mapping, baseForm, request, response, locale);

            ret = mapping.findForward("redraw");

            // 正常処理
        } else {
            // Only error-free input reaches the actual nickname change.
            ret = doEdit(mapping, baseForm, request, response, locale);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
            this.CLASS_NM, "doAction()", ret);

        return ret;
    }

    /**
     * <p>
     * ラジオボタンで選択されたホストのニックネームを入力された値に変更する。<br>
     * 変更後ウィンドウへ遷移する。<br>
     * </p>
     * 
     * @param mapping アクションマッピング情報。
     * @param baseForm ベースフォーム。
     * @param request リクエスト情報。
     * @param response レスポンス情報。
     * @param locale ロケール情報。
     * 
     * @return アクションフォワード。
     * 
     * @throws SNMException アクション処理失敗。
     */
    private ActionForward doEdit(
        ActionMapping mapping,
        BaseForm baseForm,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "doEdit()", new Object[] {
                mapping, baseForm, request, response, locale});

        ShowChangeHostNicknameDialogForm form = (ShowChangeHostNicknameDialogForm) baseForm;

        // 変更対象としてセットされているホスト
        String target = form.getSelectedHost();

        // The selected host string is turned into a bean carrying controller and port numbers; a
        // negative value in either one means the string did not give a usable target.
        InitiatorBean targetInitiator = ISCSIActionUtility.getInitiatorValue(
            target, locale);

        if ((targetInitiator.getCtlNo() < 0)
            || (targetInitiator.getPortNo() < 0)) {
            // 正しいターゲットが設定されていない
            throw new SNMException("DMEG000008");
        }

        // 以下タイトルバーに選択されたホスト表示
        // タイトルバーを作成する
        String title = form.getTitle();

        // Builds "<title> - <target label><host>". For example, title "Nickname", label "Target: "
        // and host "iqn.a" give "Nickname - Target: iqn.a". The form title is changed before the
        // duplicate-transition check, so it stays changed even when that check throws.
        StringBuffer titleBuf = new StringBuffer(title);
        titleBuf.append(" - ");
        String targetStr = SNMMessageUtil.getLabel(
            "ChangeHostNicknameDialog.Title.Target", locale);

        titleBuf.append(targetStr);
        String infoTarget = target;
        titleBuf.append(infoTarget);
        title = titleBuf.toString();

        form.setTitle(title);
        // タイトルバーを表示するためここまでの処理

        // 二重遷移チェック
        if (!isTsValid(form,
            targetInitiator)) {

            // Thrown when isTsValid rejects the form and bean; nothing has been written to the
            // controller yet.
            throw new SNMException("DMEG32000B");
        }

        // ニックネームをセット
        targetInitiator.setInitiatorName(form.getNickname());

        // The nickname must already be in targetInitiator, because setHostNickname reads the new
        // value from getInitiatorName.
        setHostNickname(targetInitiator, form);

        // On success, control goes to the completion screen with the localized result message.
        ActionForward ret = resultCompleteAction(
            mapping, request,
            SNMMessageUtil.getLabel(ChangeHostNicknameResultDialogAction.RESMES,
                locale));

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NM, "doEdit()", ret);

        return ret;
    }

    /**
     * <p>
     * 入力されたニックネームに変更する<br>
     * </p>
     * 
     * @param name 変更対象のホスト。
     * @param baseForm ベースフォーム。
     * 
     * @throws SNMException ホストのニックネーム設定に失敗。
     */
    private void setHostNickname(
        InitiatorBean name,
        ShowChangeHostNicknameDialogForm baseForm)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "setHostNickname()", new Object[] {
                name, baseForm});

        // The controller comes from the form and supplies the current initiator list for the
        // target's controller and port.
        ISCSIController isCtl = getIsCtl(baseForm);

        List targetList = isCtl.getInitiators(
            name.getCtlNo(),
            name.getPortNo());

        // A null list throws DMEG330020. An empty list instead ends the search with no match and
        // throws DMEG320011.
        if (targetList == null) {
            throw new SNMException("DMEG330020");
        }

        // 変更対象のInitiatorBeanがリストのどの位置にあるかを探す
        int i;

        // i is declared outside the loop so that after it ends, i < size means a match at index i,
        // and i == size means no match. Only the first entry with an equal iSCSI name is changed.
        for (i = 0; i < targetList.size(); i++) {
            // iSCSI名で当たりをつける
            InitiatorBean target = (InitiatorBean) targetList.get(i);

            if (name.getIscsiName().equals(target.getIscsiName())) {
                // 当たり発見ニックネーム設定した後、ループを抜ける
                target.setInitiatorName(name.getInitiatorName());
                // The matched entry is changed in place, so set at i stores the same object back.
                target.setCtrlFlag(3);
                targetList.set(i, target);

                break;
            }
        }

        // The whole list, not just the changed entry, goes to setInitiator with true.
        if (i < targetList.size()) {

            // 更新結果を設定
            isCtl.setInitiator(targetList, true);

        } else {
            // 当たり該当なし
            throw new SNMException("DMEG320011");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NM, "setHostNickname()", null);

    }
}

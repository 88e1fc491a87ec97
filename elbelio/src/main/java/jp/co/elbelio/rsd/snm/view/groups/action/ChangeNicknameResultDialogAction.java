/*
 * Applies a new nickname to the WWN selected in the dialog. checkParam rejects requests without a
 * selected WWN or nickname, and stores a list holding a field error when the nickname fails
 * chkName. doAction redraws the dialog when that list is non-empty and otherwise calls doEdit.
 * doEdit takes the first selected WWN and resolves it to a WWNBean whose port name must be 16
 * characters. It extends the form title and runs the inherited isHgsValid duplicate-transition
 * check. setWWNNickname then updates the matching entry in the controller's WWN list for that
 * controller and port and writes the whole list back.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowChangeNicknameDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * [FPWWN情報]-[次へ(WWNニックネーム変更)]押下時アクション
 * 
 */
public class ChangeNicknameResultDialogAction extends ShowChangeNicknameDialogAction {

    /**
     * Uses the runtime class name as the logger label.
     */
    private final String CLASS_NM = this.getClass().getName();

    // ラベルID
    /** ニックネーム入力欄ラベル */
    private static final String LABEL_ID_NICK = "ChangeNicknameDialog.Contents.Nick";

    // メッセージ
    /** 完了メッセージ */
    private static final String RESMES = "ChangeNicknameDialog.Message.Result";

    /**
     * <p>参照権限チェックを行う。このダイアログではチェックを行わない。<br>
     * </p>
     * 
     * @param baseForm ベースフォーム。
     * 
     * @throws SNMException 権限チェック失敗。
     */
    protected void checkPermission(final BaseForm baseForm) throws SNMException {

        // Only logging happens here, so no permission failure can be raised by this dialog.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "checkPermission()", new Object[] {baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NM, "checkPermission()", null);
    }

    /**
     * <p>
     * パラメータチェックを行う。<br>
     * </p>
     * 
     * @param request リクエスト情報。
     * @param baseForm ベースフォーム。
     * 
     * @throws SNMException リクエストパラメータが不正。
     */
    protected void checkParam(
        final HttpServletRequest request,
        final BaseForm baseForm)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "checkParam()", new Object[] {request, baseForm});

        // L-UN設定から呼び出されていない場合、リクエストがおかしいのでエラー
        chkLunManager(baseForm);

        // The cast assumes a ShowChangeNicknameDialogForm; any other form type fails with
        // ClassCastException.
        ShowChangeNicknameDialogForm form = (ShowChangeNicknameDialogForm) baseForm;

        if (form.getSelectedWwn() == null) {

            // A missing WWN selection means a malformed request: it throws DMEG000008 instead of
            // redrawing with an input error.
            throw new SNMException("DMEG000008");
        }

        String nickname = form.getNickname();

        // Only null is rejected; an empty string is left for chkName to judge.
        if (nickname == null) {
            throw new SNMException("DMEG000008");
        }

        // A true result from chkName is treated as an invalid nickname.
        boolean isNicknameError = chkName(nickname, false);

        // The list is stored even when empty; an empty stored list is what sends doAction to
        // doEdit.
        List<SNMInputErrorBean> inputErrorList = new ArrayList<SNMInputErrorBean>();

        if (isNicknameError) {
            Locale locale = this.getLocale(request);
            // The error uses message DMEG320010 and the nickname field's label ID.
            inputErrorList.add(new SNMInputErrorBean(locale, "DMEG320010", null,
                ChangeNicknameResultDialogAction.LABEL_ID_NICK));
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
        final ActionMapping mapping,
        final BaseForm baseForm,
        final HttpServletRequest request,
        final HttpServletResponse response,
        final Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
            this.CLASS_NM, "doAction()", new Object[] {
                mapping, baseForm, request, response, locale});

        ActionForward ret;

        // 入力不正
        if (!getInputErrorBean(request).isEmpty()) {

            // The inherited doMain prepares the dialog again and its forward is ignored; "redraw"
            // is always returned on this path.
            doMain(mapping, baseForm, request, response, locale);

            ret = mapping.findForward("redraw");

            // 正常処理
        } else {
            // Only input with no errors reaches the actual WWN change.
            ret = doEdit(mapping, baseForm, request, response, locale);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
            this.CLASS_NM, "doAction()", ret);

        return ret;
    }

    /**
     * <p>
     * 選択されたWWNのニックネームを入力された値に変更する。<br>
     * 結果ウィンドウへ遷移する。<br>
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
        final ActionMapping mapping,
        final BaseForm baseForm,
        final HttpServletRequest request,
        final HttpServletResponse response,
        final Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "doEdit()", new Object[] {
                mapping, baseForm, request, response, locale});

        ShowChangeNicknameDialogForm form = (ShowChangeNicknameDialogForm) baseForm;

        // 変更対象としてセットされているWWN
        String[] target = getTargetWWN(form);

        WWNBean targetWwn = HostGroupActionUtility.getWWNValue(target[0], locale);

        // The target is rejected if the controller or port number is negative, or if the port name
        // length is anything other than 16. For example, a 15-character port name throws
        // DMEG000008.
        if ((targetWwn.getCtlNo() < 0) || (targetWwn.getPortNo() < 0) || (targetWwn.getPortName().length() != 16)) {

            // 正しいターゲットが設定されていない
            throw new SNMException("DMEG000008");
        }

        // 以下タイトルバーに選択されたWWN表示

        // タイトルバーを作成する
        String title = form.getTitle();

        // Builds "<title> - <target label><WWN>". The form title is set before the
        // duplicate-transition check, so it stays changed even if that check throws.
        StringBuffer titleBuf = new StringBuffer(title);
        titleBuf.append(" - ");
        String targetStr = SNMMessageUtil.getLabel(
            "ChangeNicknameDialog.Title.Target", locale);

        titleBuf.append(targetStr);

        String infoTarget = target[0];

        titleBuf.append(infoTarget);
        title = titleBuf.toString();

        form.setTitle(title);
        // タイトルバーを表示するためここまでの処理

        // 二重遷移チェック
        if (!isHgsValid(form,
            targetWwn)) {

            // Thrown when isHgsValid rejects the form and bean, before anything is sent to the
            // controller.
            throw new SNMException("DMEG32000B");
        }

        // ニックネームをセット
        targetWwn.setWwnName(form.getNickname());

        // The nickname must already be in targetWwn, because setWWNNickname copies it from
        // getWwnName.
        setWWNNickname(targetWwn, form);

        ActionForward ret = resultCompleteAction(
            mapping, request,
            SNMMessageUtil.getLabel(ChangeNicknameResultDialogAction.RESMES, locale));

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NM, "doEdit()", ret);

        return ret;
    }

    /**
     * <p>
     * 選択されたWWNのニックネームを入力された名前に変更する<br>
     * </p>
     * 
     * @param target 変更対象のWWN。
     * @param baseForm ベースフォーム。
     * 
     * @throws SNMException WWNのニックネーム設定に失敗。
     */
    private void setWWNNickname(final WWNBean target, final ShowChangeNicknameDialogForm baseForm)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM, "setWWNNickname()", new Object[] {
                target, baseForm});

        // The controller from the form supplies the WWN list for the target's controller and port.
        HostGroupController hgCtl = getHgCtl(baseForm);

        List<WWNBean> wwnList = hgCtl.getWWNs(
            target.getCtlNo(),
            target.getPortNo());

        // A null list and a failed search both throw DMEG320011, so the two cases cannot be told
        // apart by message.
        if (wwnList == null) {

            throw new SNMException("DMEG320011");      // WWN情報取得失敗
        }

        // 変更対象のWWNBeanがリストのどの位置にあるかを探す
        int i;

        // i is kept after the loop: i < size means a match at index i. The match is on port name,
        // and only the first equal entry is changed.
        for (i = 0; i < wwnList.size(); i++) {
            // ポート名(WWN)で当たりをつける
            WWNBean wwnBean = wwnList.get(i);

            if (target.getPortName().equals(wwnBean.getPortName())) {
                // 当たり発見ニックネーム設定した後、ループを抜ける
                wwnBean.setWwnName(target.getWwnName());
                // The bean was already changed in place; set stores the same object back at i.
                wwnList.set(i, wwnBean);

                break;
            }
        }

        // The whole list is written back with the same controller and port it was read from.
        if (i < wwnList.size()) {

            // 更新結果を設定
            hgCtl.setWWNs(
                target.getCtlNo(),
                target.getPortNo(),
                wwnList,
                true);

        } else {
            // 当たり該当なし
            throw new SNMException("DMEG320011");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NM, "setWWNNickname()", null);
    }

}

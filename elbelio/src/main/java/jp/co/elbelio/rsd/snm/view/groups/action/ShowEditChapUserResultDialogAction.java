/*
 * Validates and applies an edit to one CHAP user, then returns the dialog to redisplay or
 * completion. checkParam checks the user name and, only when the change-secret flag is set, the
 * secret and its retype. It stores any input errors in the request instead of throwing. doAction
 * reads those stored errors: if any exist it rebuilds the edit dialog and forwards to "redraw".
 * Otherwise it resolves the single selected user and recomputes its target bitmap in one of two
 * ways, depending on target security. It then copies the name and optional secret and submits the
 * user through the iSCSI controller.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CHAPUserBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ChapDialogUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowEditChapUserDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [処理概要] 実行結果表示ダイアログのアクションクラス
 *
 */
public class ShowEditChapUserResultDialogAction extends AbstractChapDialogAction {

    /**
     * Class name
     */
    private final String CLASS_NAME = this.getClass().getName();
    
    /**
     * Title of this dialog
     */
    private static final String TITLE_KEY = "EditChapUserDialog.title";

    /**
     * [処理概要] 入力チェックを行う
     *
     * @param request HttpServletRequest
     * @param form BaseForm
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()", new Object[] { form });

        // Base-class checks run first, so an exception there skips every field check below.
        super.checkParam(request, form);

        // Errors are collected rather than thrown, so a bad user name and a bad secret are
        // reported together in one redisplay.
        List errorList = new ArrayList();
        Locale currentLocale = getLocale(request);
        ShowEditChapUserDialogForm chapForm = (ShowEditChapUserDialogForm) form;
        // ユーザ名チェック
        if (!ChapDialogUtility.isValidUserName(chapForm.getUserName(), currentLocale)) {
            errorList.add(new SNMInputErrorBean(currentLocale, "DMEG331001", null, "EditChapUserDialog_Label_UserName"));
        }

        // シークレットチェック
        String changeSecretFlag = chapForm.getChangeSecret();
        // Secret fields are examined only when the change flag is non-null and non-empty;
        // otherwise whatever the form holds for secret and retype is ignored.
        if (changeSecretFlag != null && (!changeSecretFlag.equals(""))) {
            // 変更する場合
            String secret = chapForm.getSecret();
            // With the flag set, a missing secret is a system-level failure thrown at once, not an
            // input error shown beside the field.
            if (secret == null) {
                // シークレットが取得できない場合はエラー
                throw new SNMException("DMEG000008");
            }
            // The format check and the retype check are independent, so one secret can add both
            // DMEG331002 and DMEG331003 to the list.
            if (!ChapDialogUtility.isValidSecret(secret, currentLocale)) {
                errorList.add(new SNMInputErrorBean(currentLocale, "DMEG331002", null,
                    "EditChapUserDialog_Label_Secret"));
            }
            // シークレット確認チェック
            if (!secret.equals(chapForm.getRetypeSecret())) {
                // A null retype counts as a mismatch because String.equals(null) is false.
                errorList.add(new SNMInputErrorBean(currentLocale, "DMEG331003", null,
                    "EditChapUserDialog_Label_Secret"));
            }
        }
        // エラーがあった場合はエラーセット
        if (errorList.size() > 0) {
            // The error list is stored only when it has at least one entry; doAction treats a
            // non-null stored value as the signal to go back to the input dialog.
            setInputErrorBean(request, errorList);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);

        return;
    }

    /**
     * [処理概要] iSCSIユーザの編集を行う
     *
     * @param mapping アクションマッピング情報
     * @param form AxProForm
     * @param request HTTPリクエスト
     * @param response HTTPレスポンス
     * @param locale ロケール
     *
     * @exception SNMException 本製品で定義される例外を表す
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
        HttpServletResponse response, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()", new Object[] { mapping, form, request,
            response, locale });
        ShowEditChapUserDialogForm chapForm = (ShowEditChapUserDialogForm) form;

        // エラーがあった場合、前画面に戻る
        if (getInputErrorBean(request) != null) {
            // On input errors the edit dialog's own helper repopulates the form and request, so
            // the redrawn dialog shows the same data plus the error messages.
            ShowEditChapUserDialogAction action = new ShowEditChapUserDialogAction();
            action.doActionHelper(mapping, form, request, response, locale);

            // 再表示画面へ遷移
            ActionForward fwd = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", fwd);
            return fwd;
        }
        // リクエストパラメータの取得
        String[] ids = chapForm.getIds();

        // chapForm.getIdsの長さが１でなければエラー
        if (ids == null || ids.length != 1) {
            // CHAP認証のユーザー名が取れなかった場合
            throw new SNMException("DMEG000008");
        }
        // Exactly one id is accepted; zero, several or null ids were rejected just above as a
        // system error.
        CHAPUserBean targetChapUserBean = getSelectedUser(ids[0], form);
        // 割り当て対象のターゲットを取得
        String[] assignedPorts = chapForm.getAssignedTargetId();

        byte[] bitMap = null;
        TargetSecurityBean targetSecurityBean = getTargetSecurityBean(targetChapUserBean, chapForm);
        // With no security bean, or security invalid (0), only bit 0 of the user's existing first
        // bitmap byte is rewritten. Otherwise a fresh bitmap is built from every assigned target
        // number.
        if (targetSecurityBean == null || (targetSecurityBean.getSecurityValid() == 0)) {
            bitMap = editBitmap(targetChapUserBean.getTgBitmap(), assignedPorts);
        } else {
            bitMap = createBitmap(assignedPorts);
        }

        // ユーザー情報の編集
        // ダイアログタイトルを編集
        modifyDialogTitle(targetChapUserBean, chapForm);

        // ユーザーネームを設定
        targetChapUserBean.setUserName(chapForm.getUserName());
        String secret = chapForm.getSecret();
        String changeSecretFlag = chapForm.getChangeSecret();
        // A null or empty secret, or an unset change flag, keeps the user's current secret.
        if (changeSecretFlag != null && (!changeSecretFlag.equals("")) && secret != null && (!secret.equals(""))) {
            // シークレットを変更する場合
            targetChapUserBean.setSecret(secret);
        }
        targetChapUserBean.setCtrlFlag(3);
        targetChapUserBean.setTgBitmap(bitMap);
        // setCHAPUser takes a list, so the single edited user is wrapped in a one-element list.
        List chapUserList = new ArrayList();
        chapUserList.add(targetChapUserBean);

        // ユーザーを設定
        getISCSICtl(form, locale).setCHAPUser(chapUserList, true);

        // ダイアログの終了処理
        request.setAttribute("completeMessage", SNMMessageUtil.getLabel("EditChapUserResultDialog.message", locale));
        // The completion message is placed in the request before forwarding, so the "success" view
        // can show it.
        ActionForward fwd = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", fwd);
        return fwd;
    }

    /**
     * [処理概要] 既存のビットマップの先頭ビットを編集する
     * 
     * @param oriBitmap 編集対象のビットマップ
     * @param assignedTagetId 割り当て対象に指定されたターゲット名
     *  
     */
    private byte[] editBitmap(byte[] oriBitmap, String[] assignedTagetId) throws SNMException {
        // Modifies the caller's array in place and returns that same array, so oriBitmap must be
        // non-null with at least one byte.
        byte bitMap = 0;
        // 先頭バイトの最下位ビットをクリアする
        bitMap = (byte) (oriBitmap[0] >> 1);
        // Shifting right then left clears only bit 0 and keeps bits 1 to 7, including the sign
        // bit. Example: 0x05 becomes 0x02, then 0x04; (byte)0x81 becomes 0xC0, then 0x80.
        bitMap = (byte) (bitMap << 1);
        // ビットマップを作成
        if (assignedTagetId != null && assignedTagetId.length == 1) {
            // 割り当てを行う
            bitMap |= 0x01;
        }

        // Bit 0 is set only when exactly one target id is given; null, empty or several ids leave
        // it cleared. For example, 0x04 with one id becomes 0x05.
        oriBitmap[0] = bitMap;

        return oriBitmap;
    }

    /**
     * [処理概要] 割り当て対象のターゲットからビットマップを作成する
     * 
     * @param assignedTagetId 割り当て対象に指定されたターゲット名
     *  
     */
    private byte[] createBitmap(String[] assignedTagetId) {
        // 32 bytes give 256 bits, one per target number 0 to 255; a number above 255 throws
        // ArrayIndexOutOfBoundsException when its byte is indexed.
        byte[] bitMap = new byte[32];
        for (int i = 0; i < bitMap.length; i++) {
            bitMap[i] = 0;
        }
        // ビットマップを作成
        if (assignedTagetId != null) {
            for (int i = 0; i < assignedTagetId.length; i++) {
                // Each id must be a decimal integer; anything else makes parseInt throw
                // NumberFormatException out of doAction.
                int targetNo = Integer.parseInt(assignedTagetId[i]);
                int bytePos = -1;
                int bitPos = -1;
                if (targetNo == 0) {
                    bytePos = 0;
                    bitPos = 0;
                } else {
                    // Byte index is the number divided by 8, bit index the remainder. Example:
                    // target 13 gives byte 1, bit 5, so bitMap[1] gets 0x20; target 0 gives byte
                    // 0, bit 0.
                    bytePos = targetNo / 8;
                    bitPos = targetNo % 8;
                }
                // 割り当てを行う
                bitMap[bytePos] |= (1 << bitPos);
            }
        }

        return bitMap;
    }

    /**
     * [処理概要] ダイアログタイトルを取得する
     * 
     * @param form FilterBaseForm
     * 
     * @exception SNMException 本製品で定義される例外を表す
     */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { form, locale });
        // The label comes from the message resources for the request locale, keyed by TITLE_KEY.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        return title;
    }

}

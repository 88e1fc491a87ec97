/*
 * Validates a remote serial number and two CHAP secrets from the remote-port CHAP dialog and, when
 * they are valid, registers them through ReplicationController.setISCSIRemotePath. checkParam
 * collects every failure into one list of SNMInputErrorBean, stores it on the request when it is
 * non-empty, and sets the otherSerialNo and margin attributes whether or not errors were found.
 * doAction then either runs the parent's doAction and redraws, or builds an ISCSIRemotePathBean,
 * writes it, refreshes the subsystem model and returns the completion forward. The serial must be
 * 8 digits not used by an existing iSCSI remote path, and each secret must be 12 to 32 allowed
 * characters and match its retyped copy.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ISCSIRemotePathBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowAddRemotePortCHAPDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リモートポートCHAP追加の実行結果アクションクラスです。 <br>
 * < 説明> <br>
 * リモートポートのCHAP秘密鍵を設定します。
 */
public class AddRemotePortCHAPResultDialogAction extends ShowAddRemotePortCHAPDialogAction {

    /** このクラスの名前 */
    private final String CLASS_NM = this.getClass().getName();

    /** 秘密鍵長（最小） */
    private static final int SECRET_MIN_LEN = 12;
    /** 秘密鍵長（最大） */
    private static final int SECRET_MAX_LEN = 32;
    /** テキストボックス間の余白 */
    private static final int TEXT_BOX_MARGIN = 50;

    /** リモートパス追加ダイアログメッセージプロパティキー：実行結果 */
    private static final String RESMES = "AddRemotePortCHAPDialog.Message.Result";

    /**
     * リクエストパラメータのチェックを行います。 <br>
     * [説明] <br>
     * 　リクエストパラメータのチェックを行います。
     * 　リクエストパラメータが不正な場合は、適切なエラーメッセージを画面に
     * 　表示します。
     *
     * @param request
     *            リクエスト
     * @param form
     *            アクションフォーム
     * @throws SNMException
     *             システムエラー
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // Each failed check appends to one list rather than returning, so the serial and the two
        // secrets can each contribute errors in the same request.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkParam", new Object[] { request, form });
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "checkParam", new Object[] { request, form });

        // パラメータ取得
        String unitName = null; // ユニット名


        List vInpuErrorMessage = new ArrayList();

        ShowAddRemotePortCHAPDialogForm actForm = (ShowAddRemotePortCHAPDialogForm) form;

        // ユニット名取得
        unitName = form.getUnitName();// エラー判定には用いないが、後でモデルを取得する為

        //コントローラ取得
        ReplicationController repCtlr = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),unitName, getLocale(request)).getReplicationController(getLocale(request));

        // ---------------------------------------------------
        // パラメータチェック
        // ---------------------------------------------------

        // 1.リモートシリアルNoのチェック

        String otherSerialNoPattern = "[0-9]*";
        // matches() tests the whole string against [0-9]*, and the empty string also matches, so
        // an empty serial is handled by the length branch below rather than the character check.
        String otherSerialNo = actForm.getOtherSerialNo();

        // チェック1：ユーザの入力値が 00000000 形式か？
        Pattern pattern = Pattern.compile(otherSerialNoPattern);
        Matcher matcher = pattern.matcher(otherSerialNo);

        // The branches are tried in order: 12a45678 gives DMEG918216, "" gives DMEG918201,
        // 12345678 goes on to the duplicate check, and 1234 or 123456789 give DMEG918210.
        if (!matcher.matches()) {
            vInpuErrorMessage.add(new SNMInputErrorBean(
                    this.getLocale(request),
                    "DMEG918216",
                    null,
                    "AddRemotePortCHAPDialog.label.otherSerialNo"));
        } else if(otherSerialNo.length() == 0){
            vInpuErrorMessage.add(new SNMInputErrorBean(this.getLocale(request),
                    "DMEG918201",
                    null,
                    "AddRemotePortCHAPDialog.label.otherSerialNo"));
        } else if(otherSerialNo.length() == 8 ){//0～9までで構成されているか

            // チェック2：取得したリモートシリアルNoと同じリモートシリアルNo
            //           というものが既に存在しないか？

            // iSCSIリモートパスの一覧を取得します。
            List vIP = repCtlr.getISCSIRemotePath();

            // A null list is treated as empty, so with no iSCSI remote paths the serial is
            // accepted.
            if (vIP == null) {
                vIP = new ArrayList();
            }

            // 既存のリモートシリアル番号と重複しないかチェック
            for (int i = 0; i < vIP.size(); i++) {
                // Each bean's serial is compared with the form's serial by String.equals, and the
                // loop breaks on the first match, so at most one DMEG918202 is added.
                ISCSIRemotePathBean bean = (ISCSIRemotePathBean) vIP.get(i);

                // 既に存在しているリモートシリアルNoと一致しないか？
                if ( bean.getOtherSerialNo().equals(actForm.getOtherSerialNo()) ) {
                    vInpuErrorMessage.add(
                        new SNMInputErrorBean(
                            getLocale(request),
                            "DMEG918202",
                            null,
                            "AddRemotePortCHAPDialog.label.otherSerialNo"));
                    break;
                }
            }
        }else{// 文字数が8ケタではない場合
            vInpuErrorMessage.add(
                new SNMInputErrorBean(
                    getLocale(request),
                    "DMEG918210",
                    null,
                    "AddRemotePortCHAPDialog.label.otherSerialNo"));
        }

        // 3.秘密鍵チェック
        String secretPattern = "[0-9a-zA-Z+-\\./=@_:\\[\\]~ ]*";
        // Secrets may contain only the letters, digits, space and symbols listed in secretPattern,
        // and must be 12 to 32 characters long inclusive: 11 fails, 12 and 32 pass, 33 fails. Both
        // failures share DMEG918212 for path 0.
        String path0Secret = actForm.getPath0Secret();
        String path0SecretRetype = actForm.getPath0SecretRetype();

        // チェック5：ユーザの入力値が使用可能文字か？
        Pattern pattern0 = Pattern.compile(secretPattern);
        Matcher matcher0 = pattern0.matcher(path0Secret);
        if (!matcher0.matches()) {
            vInpuErrorMessage.add(new SNMInputErrorBean(this.getLocale(request),
                    "DMEG918212",
                    null,
                    "AddRemotePortCHAPDialog.label.Path0Secret"));
        } else if (path0Secret.length() < SECRET_MIN_LEN || path0Secret.length() > SECRET_MAX_LEN) {
            // The length is checked only when the characters are allowed (else if), so one path
            // adds at most one of these two errors.
            vInpuErrorMessage.add(new SNMInputErrorBean(this.getLocale(request),
                        "DMEG918212",
                        null,
                        "AddRemotePortCHAPDialog.label.Path0Secret"));
        }

        // チェック6：秘密鍵と秘密鍵の再入力値が一致するか
        if (!path0Secret.equals(path0SecretRetype)) {
            // The match check is independent of the checks above, so a secret that is too short
            // and differs from its retype adds two errors.
            vInpuErrorMessage.add(new SNMInputErrorBean(this.getLocale(request),
                    "DMEG918213",
                    null,
                    "AddRemotePortCHAPDialog.label.Path0Secret"));
        }

        // Path 1 follows the same rules with its own fields; character and length failures give
        // DMEG918214 and a mismatch gives DMEG918215.
        String path1Secret = actForm.getPath1Secret();
        String path1SecretRetype = actForm.getPath1SecretRetype();

        // チェック7：ユーザの入力値が使用可能文字か？
        Pattern pattern1 = Pattern.compile(secretPattern);
        Matcher matcher1 = pattern1.matcher(path1Secret);
        if (!matcher1.matches() ) {
            vInpuErrorMessage.add(new SNMInputErrorBean(this.getLocale(request),
                    "DMEG918214",
                    null,
                    "AddRemotePortCHAPDialog.label.Path1Secret"));
        } else if (path1Secret.length() < SECRET_MIN_LEN || path1Secret.length() > SECRET_MAX_LEN) {
            vInpuErrorMessage.add(new SNMInputErrorBean(this.getLocale(request),
                        "DMEG918214",
                        null,
                        "AddRemotePortCHAPDialog.label.Path1Secret"));
        }

        // チェック8：秘密鍵と秘密鍵の再入力値が一致するか
        if (!path1Secret.equals(path1SecretRetype)) {
            vInpuErrorMessage.add(new SNMInputErrorBean(this.getLocale(request),
                    "DMEG918215",
                    null,
                    "AddRemotePortCHAPDialog.label.Path1Secret"));
        }

        // リクエストの入力チェック結果を判定します。
        // 不正な場合は、入力エラーを画面に表示します。
        if (vInpuErrorMessage.isEmpty() == false) {
            // Stored only when something failed; doAction treats a non-null
            // getInputErrorBean(request) as the signal to redraw instead of writing the secrets.
            setInputErrorBean(request, vInpuErrorMessage);
        }

        // 次の画面にパラメータを引き渡し
        request.setAttribute("otherSerialNo", otherSerialNo );
        // Both attributes are set after validation whether or not errors were found, and the
        // margin goes out as the text "50".
        request.setAttribute("margin", Integer.toString(TEXT_BOX_MARGIN));

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.getClass().getName(),
            "checkParam", void.class);
        SNMMgrLogger.printMethodEndMsgLevelLog(
            this.getClass().getName(),
            "checkParam", new Object[] { request, form });
    }

    /**
     * ダイアログタイトル文字列生成 【説明】 リモートポートCHAP追加ダイアログで表示するダイアログタイトルを生成します。
     *
     * @param form
     *            アクションフォーム
     * @param locale
     *            ユーザのロケール
     * @return ダイアログタイトル
     */
    protected String getTitle(BaseForm form, Locale locale)
        throws SNMException {
        // The title is always the AddRemotePortCHAPDialog.title label in the given locale; the
        // form is not read.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[] { form, locale });

        // メッセージリソースからダイアログタイトル文字列取得
        String title = SNMMessageUtil.getLabel("AddRemotePortCHAPDialog.title", locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
        return title;
    }

    /**
     * 前提条件チェック 【説明】 チェックは行わない
     *
     * @param form
     *            フォーム
     */
    protected void checkPermission(BaseForm form) {
        // There is no super call, so this override only logs and never rejects a request.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkPermission", new Object[] { form });
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkPermission", void.class);
    }

    /**
     * アクションメソッド 【説明】 リモートポートCHAP追加画面で入力した内容にしたがって、CHAP秘密鍵を
     * 設定します。 サブシステムにアクセスし、要求を実行します。 アクセスに失敗した場合は、例外の詳細情報を持ったエラー画面を表示します。
     *
     * @param mapping
     *            アクションマッピング
     * @param form
     *            アクションフォーム
     * @param request
     *            リクエスト
     * @param response
     *            レスポンス
     * @param locale
     *            ユーザのロケール
     * @return 画面遷移先
     * @throws SNMException
     *             システムエラー
     */
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog( this.getClass().getName(), "doAction", new Object[] { mapping, form, request, response, locale });

        ActionForward forward;
        // 入力チェックエラーが存在する場合
        if (getInputErrorBean(request) != null) {
            // The parent's doAction runs to prepare the dialog, but its returned forward is
            // discarded and replaced with redraw. AddRemotePathResultDialogAction calls
            // doActionHelper at this point instead.
            super.doAction(mapping, form, request, response, locale);

            // 入力エラーがある場合は、入力エラーを表示します。
            // 「redraw」でダイアログを再表示します。
            forward = mapping.findForward("redraw");

            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doAction", forward);
            return forward;
        }

        // ユニット名取得
        String unitName = form.getUnitName();

        // サブシステムからコントローラを取得
        ReplicationController replicationController = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),unitName, locale).getReplicationController(locale);

        // アクションフォーム型キャスト
        ShowAddRemotePortCHAPDialogForm actForm = (ShowAddRemotePortCHAPDialogForm) form;

        String otherSerialNo = actForm.getOtherSerialNo();
        String path0Secret = actForm.getPath0Secret();
        String path1Secret = actForm.getPath1Secret();
        ISCSIRemotePathBean iscsiBean;
        // Only the serial and the two secrets are set on the bean; every other field keeps
        // whatever the ISCSIRemotePathBean constructor gives it.
        iscsiBean = new ISCSIRemotePathBean(locale);

        // 必要な情報をセットする
        iscsiBean.setOtherSerialNo( otherSerialNo);
        iscsiBean.setSecretPath0( path0Secret);
        iscsiBean.setSecretPath1( path1Secret);

        // フォーム内容を、コントローラ、Livingクラスにセット
        replicationController.setISCSIRemotePath(iscsiBean);
        // キャッシュアウト要求
        SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),unitName, locale).refreshAll();

        // 画面遷移先を設定
        String resultMessage = SNMMessageUtil.getLabel( RESMES, locale);
            // Reached only after setISCSIRemotePath and refreshAll have both returned; an
            // SNMException from either one propagates out without a completion message.
            forward = resultCompleteAction(mapping,
                                           request,
                                           resultMessage);
        SNMMgrLogger.printMethodEndMsgLevelLog(
            this.getClass().getName(), "doAction", forward);
        return forward;
    }
}

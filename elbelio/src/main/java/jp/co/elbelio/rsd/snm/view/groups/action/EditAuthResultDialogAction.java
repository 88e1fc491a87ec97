/*
 * Handles the result step of the dialog that edits a target's authentication settings. checkParam
 * validates the target and the authentication method; when mutual authentication is on, it also
 * validates the user name and secret and stores any errors on the request. doAction reads that
 * stored error list. If it has errors, the dialog is rebuilt through the inherited doMain and the
 * "redraw" forward is used. Otherwise doResult writes the settings to the target bean, sends them
 * through the controller's changeTarget and forwards to the completion result.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowEditAuthDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 認証方式設定[結果]ダイアログ
 *
 */
public class EditAuthResultDialogAction extends ShowEditAuthDialogAction {

    /**
     * CLASS名称
     */
    private final String CLASS_NM = this.getClass().getName();

    //  [認証方式設定]ダイアログ メッセージID --------------------------------------
    /**
     * ユーザー
     */
    private static final String LABEL_ID_USER = "EditAuthDialog.Contents.MuthalAuth.User";
    
    /**
     * シークレット
     */
    private static final String LABEL_ID_SEC = "EditAuthDialog.Contents.MuthalAuth.Secret";

    /**
     * 完了メッセージ
     */
    private static final String LABEL_ID_END = "EditAuthDialog.Message.Result";

    //==========================================================================
    // Main メソッド
    //==========================================================================
    
    
    /**
     * 入力されたパラメータをチェックします。<BR>
     * 
     * @param request ＨｔｔｐＳｅｒｖｌｅｔＲｅｑｕｅｓｔ クライアントリクエスト
     * @param form ＢａｓｅＦｏｒｍ ＡｃｔＩｔｏｎＦｏｒｍ
     * @throws SNMException SNM例外
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",new Object[]{request, form});

        /** ターゲットの形式チェック */
        checkTarget(request, form);
        
        /** 動作モードチェック */
        ShowEditAuthDialogForm sForm = (ShowEditAuthDialogForm)form;
        // Storing an empty list first means doAction always finds a list, even when mutual
        // authentication is off and chkInputFormat never runs.
        setInputErrorBean(request, new ArrayList<SNMInputErrorBean>());
        // A negative value from getValue counts as an unknown method. It throws instead of adding
        // an input error, so the request fails rather than redrawing the dialog.
        if(ISCSIActionUtility.getValue(sForm.getAuthMethod())<0) {
            throw new SNMException("DMEG000008");
        }
        /** ユーザ、シークレットチェック */
        if(sForm.isMutualAuthValid()) {
            // The user name and secret are checked only when mutual authentication is enabled.
            chkInputFormat(request, sForm);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()",null);
    }
    
    /**
     * ユーザ、シークレットのフォーマットチェックを行います<BR>
     * 
     * @param request ＨｔｔｐＳｅｒｖｌｅｔＲｅｑｕｅｓｔ クライアントリクエスト
     * @param form ShowEditAuthDialogForm ＡｃｔＩｔｏｎＦｏｒｍ
     * @throws SNMException
     */
    private void chkInputFormat(HttpServletRequest request, ShowEditAuthDialogForm form)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "cchkInputFormat()", new Object[]{request, form});
    
        // Every failing field is collected, not just the first, so the dialog can show all the
        // errors together.
        List<SNMInputErrorBean> retLst = new ArrayList<SNMInputErrorBean>();
        /** ユーザ */
        if(form.getUserName() == null){
            // A null user name reports the same DMEG330016 error as a badly formatted one.
            retLst.add(new SNMInputErrorBean(getLocale(request),"DMEG330016"
                    ,null, LABEL_ID_USER));
        }else{
            if(chkUserName(form.getUserName())) {
                retLst.add(new SNMInputErrorBean(getLocale(request),"DMEG330016"
                        ,null, LABEL_ID_USER));
            }
        }
        /** シークレット */
        if(form.getSecret() == null){
            retLst.add(new SNMInputErrorBean(getLocale(request),"DMEG330017"
                    ,null, LABEL_ID_SEC));
        }else{
            // chkSecret returns true on error, as chkUserName does.
            if(chkSecret(form.getSecret())) {
                retLst.add(new SNMInputErrorBean(getLocale(request),"DMEG330017"
                        ,null, LABEL_ID_SEC));
            }
            
            // シークレットの一致チェック
            if(!form.getSecret().equals(form.getSecretRet())) {
                retLst.add(new SNMInputErrorBean(getLocale(request),"DMEG330018"
                        ,null, LABEL_ID_SEC));
            }
        }
        // Replaces the empty list stored in checkParam. doAction treats any non-empty list as a
        // reason to redraw.
        setInputErrorBean(request, retLst);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "cchkInputFormat()", null);
    }
    
    /**
     * ユーザ名のチェックを行います<BR>
     * 入力規則：1～256文字、0～9/A～Z/a～z/.-+@_=:/[]~ /以外の文字はエラーを返す
     * 
     * @param st　String 対象文字列
     * @return boolean (true：エラー、false：正常)
     */
    private boolean chkUserName(String st) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "chkUserName()", new Object[]{st});
        // true means invalid. Both length checks and the character scan can only set this flag,
        // never clear it.
        boolean flg = false;

        // Allowed length is 1 to 256 characters.
        if (st.length() > 256) {
            flg = true;
        }
        if (st.length() <= 0) {
            flg = true;
        }
        for (int i = 0; i < st.length(); i++) {
            char cr = st.charAt(i);

            // A character fails when it is outside 0-9, A-Z and a-z and is also not one of the
            // twelve symbols in the string, space included. For example, "admin@host" passes,
            // while "a#b" fails on '#'.
            if ((('0' > cr) || (cr > '9')) 
                    && (('A' > cr) || (cr > 'Z'))
                    && (('a' > cr) || (cr > 'z'))
                    && (-1 == ".-+@_=:/[]~ ".indexOf(cr))) {
                flg = true;
                break;
            }
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "chkUserName()", String.valueOf(flg));
        return flg;
    }

    /**
     * シークレットのチェックを行います<BR>
     * 入力規則：12～32文字、0～9/A～Z/a～z/.-+@_=:/[]~ /以外の文字はエラーを返す
     * 
     * @param st　String 対象文字列
     * @return boolean (true：エラー、false：正常)
     */
    private boolean chkSecret(String st) {
        // シークレットの値はログに出力しない
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "chkSecret()", new Object[]{"********"});
        boolean flg = false;

        // Allowed length is 12 to 32 characters. For example, an 11-character secret is flagged
        // even if every character is allowed.
        if (st.length() > 32) {
            flg = true;
        }
        if (st.length() < 12) {
            flg = true;
        }
        for (int i = 0; i < st.length(); i++) {
            char cr = st.charAt(i);

            // Uses the same allowed characters as chkUserName.
            if ((('0' > cr) || (cr > '9')) 
                    && (('A' > cr) || (cr > 'Z'))
                    && (('a' > cr) || (cr > 'z'))
                    && (-1 == ".-+@_=:/[]~ ".indexOf(cr))) {
                flg = true;
                break;
            }
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "chkSecret()", String.valueOf(flg));
        return flg;
    }

    /**
     * アクションを処理します。<BR>
     * 
     * @param mapping ＡｃｔｉｏｎＭａｐｐｉｎｇ ＳＴｒｕｔｓの設定ファイルで定義されたマッピングインスタンス
     * @param form ＢａｓｅＦｏｒｍ ＡｃｔＩｔｏｎＦｏｒｍ
     * @param request ＨｔｔｐＳｅｒｖｌｅｔＲｅｑｕｅｓｔ クライアントリクエスト
     * @param response ＨｔｔｐＳｅｒｖｌｅｔＲｅｓｐｏｎｓｅ サーブレットレスポンス
     * @param locale ＬＯＣＡＬＥ
     * @return ActionForward
     * @throws SNMException SNM例外
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "doAction()", new Object[]{mapping, form, request, response, locale});
        
        ActionForward forward = null;

        // The error list comes from checkParam.
        if (!getInputErrorBean(request).isEmpty()) {
            doMain(mapping, form, request, response, locale);
            forward = mapping.findForward("redraw");
        } else {
            forward = doResult(mapping, form, request, response, locale);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",
                forward);
        return  forward;
    }
    
    /**
     * 結果設定を行います。<BR>
     * 
     * @param mapping ＡｃｔｉｏｎＭａｐｐｉｎｇ ＳＴｒｕｔｓの設定ファイルで定義されたマッピングインスタンス
     * @param form ＢａｓｅＦｏｒｍ ＡｃｔＩｔｏｎＦｏｒｍ
     * @param request ＨｔｔｐＳｅｒｖｌｅｔＲｅｑｕｅｓｔ クライアントリクエスト
     * @param response ＨｔｔｐＳｅｒｖｌｅｔＲｅｓｐｏｎｓｅ サーブレットレスポンス
     * @param locale ＬＯＣＡＬＥ
     * @return ActionForward
     * @throws SNMException SNM例外
     */
    protected ActionForward doResult(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doMain()",
                new Object[] { mapping, form, request, response, locale });

        ShowEditAuthDialogForm sForm = (ShowEditAuthDialogForm) form;
        
        /** タイトル文字の編集 */
        StringBuffer sb = new StringBuffer(sForm.getTitle());
        // Example: title "T", port label "L" and target "X" give the title "T - LX".
        sb.append(" - ");
        sb.append(SNMMessageUtil.getLabel("ISCSI.Common.TargetPort", locale));
        sb.append(sForm.getEditTarget());
        sForm.setTitle(sb.toString());
        
        /** 設定 **/
        // ターゲット取得
        TargetBean tb = getTargetBean(sForm);
        // 動作モード
        tb.setAuthmethod(ISCSIActionUtility.getValue(sForm.getAuthMethod()));
        // 相互認証 (1:有効、0:無効)
        if(sForm.isMutualAuthValid()){
            // Mutual authentication is stored as 1 when on and 0 when off.
            tb.setAuth(1);
        }else{
            tb.setAuth(0);
        }

        /** 認証方式の編集 **/
        if(sForm.isMutualAuthValid()){
            // The user name and secret are copied only when mutual authentication is on. Otherwise
            // the bean keeps the values getTargetBean gave it.
            tb.setUserName(sForm.getUserName());
            tb.setSecret(sForm.getSecret());
        }
        ISCSIController isCtrl = getIsCtl(sForm);
        // If changeTarget throws, the exception leaves this method and no completion forward is
        // built.
        isCtrl.changeTarget(tb, true);

        ActionForward forward = resultCompleteAction(mapping, request,SNMMessageUtil
                .getLabel(LABEL_ID_END, locale)); 
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doMain()",
                forward);
                
        return forward;
    }
    
}

/*
 * Base class for license-setting actions built on ProcedureAction. Its checkParam and
 * checkPermission only log, leaving real validation to subclasses. The helpers resolve the
 * subsystem model from the form's token, unit name and request locale and return either the
 * Password Protection controller or a yes/no answer about the license and registered users.
 * isUIDEnable builds on getPpCtl, and refreshAllIgnoreError lets a subclass reload a model without
 * aborting the request when the reload fails.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.PasswordProtectionController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/*******************************************************************************
 * ライセンス設定に関するActionの抽象クラスです。
 */
public abstract class AbstractLicenseAction extends ProcedureAction {
    
    /**
     * Evaluated per instance with getClass(), so log lines carry the concrete subclass name rather
     * than this abstract class.
     */
    private final String CLASS_NM = this.getClass().getName();
    /**
     * Message code compared by isUIDEnable against an SNMException from getUserCount; a match
     * counts the same as a nonzero user count.
     */
    private static final String LOGIN_ERROE_CODE = "10b9531";


    /***************************************************************************
     * 入力チェックを行います。
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkParam(HttpServletRequest request, BaseForm aForm) throws SNMException {

        // Empty apart from logging; a subclass that does not override it gets no parameter
        // validation.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, aForm });

        // 項目個別チェックは派生クラスで実装

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /***************************************************************************
     * 権限チェックとロック権チェックを行います。
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkPermission(BaseForm aForm) throws SNMException {

        // Same empty shape as checkParam; permission and lock checks happen only where a subclass
        // overrides this method.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { aForm });

        // 権限チェックと排他ロック権チェックは、派生クラスで実装

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }


    /**
     * PasswordProtection処理用のコントローラクラスを取得します。
     * @param aForm 呼び出し元アクションフォーム
     * @return PasswordProtectionController
     * @throws SNMException その他業務エラーが発生時
     */
    protected PasswordProtectionController getPpCtl(BaseForm aForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPpCtl()", new Object[] { aForm });

        PasswordProtectionController result = null;

        SubsystemController ctl = SubsystemController.getInstance();
        String   unitNm = aForm.getUnitName();
        
        // The locale is taken from the form's own request rather than a parameter; any
        // SNMException from the model lookup reaches the caller.
        result = ctl.getSubsystemModel(aForm.getHssoToken(), unitNm, getLocale(aForm.getRequest())).getPasswordProtectionController(getLocale(aForm.getRequest()));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPpCtl()", String.valueOf(result));
        return result;
    }


    /**
     * Password Protection ライセンスが設定されているかの判定を行います。
     * @param aForm 呼び出し元アクションフォーム
     * @return true:設定されている
     * @throws SNMException その他業務エラーが発生時
     */
    protected boolean isPasswdProtectEnable(BaseForm aForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isPasswdProtectEnable()", new Object[] { aForm });

        boolean result = false;

        SubsystemController ctl = SubsystemController.getInstance();
        String   unitNm = aForm.getUnitName();
        // Reads the flag from the OptionLicenseController of the same model; lookup failures
        // propagate as SNMException.
        result = ctl.getSubsystemModel(aForm.getHssoToken(), unitNm, getLocale(aForm.getRequest())).getOptionLicenseController(getLocale(aForm.getRequest())).isEnablePasswordProtection();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isPasswdProtectEnable()", String.valueOf(result));
        return result;
    }

    /**
     * <P> 
     *  ユーザIDが登録されているかどうかのチェックを行う
     * </P>
     * 
     * @param aForm 呼び出し元アクションフォーム
     * @return true ユーザ数が0以外、またはログインエラーの場合、false それ以外
     * @throws SNMException PasswordProtectionECResultEntity内部の業務エラーの場合
     */
    protected boolean isUIDEnable(BaseForm aForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkPasswdProtectEnable()", new Object[] { aForm });

        // Obtained outside the try block, so a failure to resolve the controller propagates
        // instead of becoming a boolean.
        PasswordProtectionController ctl = getPpCtl(aForm);
        boolean result = false;
        // Outcomes: count 3 gives true, count 0 gives false, an exception whose code equals
        // LOGIN_ERROE_CODE gives true, and any other SNMException is swallowed and gives false.
        try {
            if (ctl.getUserCount() != 0) {
                result = true;
            }
        } catch (SNMException e) {

            String msgId = e.getMsgCode();
            if (msgId.equals(LOGIN_ERROE_CODE)) {
                result = true;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkPasswdProtectEnable()", result);

        return result;
    }



    /**
     * 装置情報を取得します。<br>
     * エラー発生時も起因例外は上位に伝播しません。
     * @param  model 取得対象の SubsystemModel
     */
    protected void refreshAllIgnoreError(SubsystemModel model) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkPasswdProtectEnable()", new Object[] { model });
        // Any SNMException from refreshAll is discarded, so the caller cannot tell whether the
        // model was refreshed; unchecked exceptions are not caught and still propagate.
        try {
            model.refreshAll();
        } catch (SNMException e) {
            // エラーは無視する
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkPasswdProtectEnable()", null);
    }
}

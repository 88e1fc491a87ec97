/*
 * Base class for Password Protection actions built on ProcedureAction. Its checkParam runs
 * chkPasswdProtectEnable first, so a subclass that keeps the inherited check rejects the request
 * when the license is off, before any field checks. The helpers share one lookup path from form
 * token, unit name and request locale to the subsystem model, from which they take the Password
 * Protection controller or the license flag. chkUIDEnable turns an empty user registry into an
 * error. These checks report failure by throwing SNMException with a fixed message code rather
 * than returning false.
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
 * パスワード保護に関するActionの抽象クラスです。
 */
public abstract class AbstractPasswdProtectAction extends ProcedureAction {
    /**
     * Evaluated per instance with getClass(), so logs show the concrete subclass name.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * UserID許可文字 
     */
    public static final String UID_SPCHAR = "-_";
    
    /**
     * Password 許可文字 
     */    
    public static final String PASS_SPCHAR = "-_";
    

    /***************************************************************************
     * 入力チェックを行います。
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkParam(HttpServletRequest request, BaseForm aForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, aForm });
        
        // Password Protection オプションの有効の有無チェック
        chkPasswdProtectEnable(aForm);
        
        // 項目個別チェックは派生クラスで実装
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /***************************************************************************
     * 権限チェックとロック権チェックを行います。
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkPermission(BaseForm aForm) {
        // Unlike checkParam this declares no SNMException, so by Java rules an override here
        // cannot throw that checked exception; otherwise it is an empty hook.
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
        
        // Same lookup as the license base class, with the locale taken from the form's request.
        result = ctl.getSubsystemModel(aForm.getHssoToken(), unitNm, getLocale(aForm.getRequest())).getPasswordProtectionController(getLocale(aForm.getRequest()));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPpCtl()", String.valueOf(result));
        return result;
    }


    /**
     * Password Protection ライセンスが設定されているかの判定を行います。
     * @param aForm 呼び出し元アクションフォーム
     * @return true:設定されている
     * @throws SNMException 業務エラーが発生時
     */
    protected boolean isPasswdProtectEnable(BaseForm aForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isPasswdProtectEnable()", new Object[] { aForm });

        boolean result = false;

        SubsystemController ctl = SubsystemController.getInstance();
        String   unitNm = aForm.getUnitName();
        // Model lookup kept in a local; an SNMException from either this step or the license
        // controller reaches the caller.
        SubsystemModel subsystemModel = ctl.getSubsystemModel(aForm.getHssoToken(), unitNm, getLocale(aForm.getRequest()));
        result = subsystemModel.getOptionLicenseController(getLocale(aForm.getRequest())).isEnablePasswordProtection();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isPasswdProtectEnable()", String.valueOf(result));
        return result;
    }


    /**
     * Password Protection ライセンスが設定されていることを判定します。
     * @param aForm 呼び出し元アクションフォーム
     * @throws SNMException Password Protection ライセンスが設定されていない場合(DMEG480000)
     */
    protected void chkPasswdProtectEnable(BaseForm aForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkPasswdProtectEnable()", new Object[] { aForm });

        // A false flag aborts here; errors raised while reading the flag propagate unchanged with
        // their own codes.
        if (!isPasswdProtectEnable(aForm)) {
            throw new SNMException("DMEG480000");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkPasswdProtectEnable()", null);
    }


    /**
     * ユーザIDが登録されていることを判定します。
     * @param aForm 呼び出し元アクションフォーム
     * @throws SNMException ユーザ数が0の場合(DMEG480009)、またはPasswordProtectionECResultEntity内部の業務エラーの場合
     */
    protected void chkUIDEnable(BaseForm aForm) throws SNMException {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkPasswdProtectEnable()", new Object[] { aForm });
        
        PasswordProtectionController ctl = getPpCtl(aForm);
        
        // Exactly zero users raises DMEG480009; an SNMException thrown by getUserCount itself
        // passes straight through, since there is no catch as in isUIDEnable of the license base
        // class.
        if (ctl.getUserCount() == 0) {
            throw new SNMException("DMEG480009");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkPasswdProtectEnable()", null);
    }

}

/*
 * Base class for Replace Array actions built on ProcedureAction, with helpers that resolve the
 * subsystem model for the form's token, unit name and request locale. chkTypeSA throws when the
 * unit information reports isSA as false. getMigInfo and getMigCtl return the migration bean and
 * controller that subclasses work with, and both let lookup errors reach the caller.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AutoMigrationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;

/*******************************************************************************
 * Replace Arrayに関するActionの抽象クラスです。
 */
public abstract class AbstractReplaceArraysAction extends ProcedureAction {
    
    /**
     * Evaluated per instance, so logs carry the concrete subclass name.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * SA ではない装置の場合、エラーを発生させます。
     * @param aForm 呼び出し元アクションフォーム
     * @throws SNMException SA ではない装置の場合(DMEG000008)
     */
    protected void chkTypeSA(BaseForm aForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkTypeSA()", new Object[] { aForm });

        String unitNm = aForm.getUnitName();
        SubsystemController ctl = SubsystemController.getInstance();

        // One chain from model to unit information controller to unit information; a false isSA
        // throws before the end log, and lookup errors propagate unchanged.
        if (!ctl.getSubsystemModel(aForm.getHssoToken(), unitNm, this.getLocale(aForm.getRequest())).getUnitInformationController(this.getLocale(aForm.getRequest())).getUnitInformation().isSA()) {
            throw new SNMException("DMEG000008");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkTypeSA()", null);
    }

    /**
     * すべてのEntityをラッパーする ViewAutoMigrationBeanを取得します。
     * @param aForm 呼び出し元アクションフォーム
     * @return ViewAutoMigrationBean
     * @throws SNMException 業務エラーが発生時
     */
    protected ViewAutoMigrationBean getMigInfo(BaseForm aForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMigInfo()", new Object[] { aForm });

        ViewAutoMigrationBean result = null;

        // Building the bean is left to ReplaceArrayActionUtility with the locale of the form's
        // request; this method adds only logging.
        result = ReplaceArrayActionUtility.getMigBean(aForm, getLocale(aForm.getRequest()));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMigInfo()", result);
        return result;
    }


    /**
     * AutoMigrationControllerを取得します。
     * @param aForm 呼び出し元アクションフォーム
     * @return AutoMigrationController
     * @throws SNMException 業務エラーが発生時
     */
    protected AutoMigrationController getMigCtl(BaseForm aForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMigCtl()", new Object[] { aForm });

        AutoMigrationController result = null;

        SubsystemController ctl = SubsystemController.getInstance();
        String  unitNm = aForm.getUnitName();

        // Returns the model's AutoMigrationController for the request locale; any SNMException
        // from the model lookup reaches the caller.
        result = ctl.getSubsystemModel(aForm.getHssoToken(), unitNm, getLocale(aForm.getRequest())).getAutoMigrationController(getLocale(aForm.getRequest()));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMigCtl()", result);
        return result;
    }
}

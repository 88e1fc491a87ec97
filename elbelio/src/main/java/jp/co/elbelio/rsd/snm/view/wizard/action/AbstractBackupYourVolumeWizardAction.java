/*
 * Provides the shared base for the backup-volume wizard actions built on ProcedureAction. It turns
 * off the inherited parameter and permission checks, marks the window as not the main window,
 * routes errors to the wizard's error forward and supplies a localized logo title. Subclasses call
 * procError to redraw the page after an error; it runs their doActionHelper hook, refreshes the
 * form title and forwards to "redraw". getAvailablePool reads pool data from a SubsystemModel's
 * replication controller and keeps only pools that hold at least one LU, converting each to a
 * ViewDataPoolBean.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.bean.ViewDataPoolBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 運用容易化機能のウィザード用Actionの抽象クラス<br>
 * 
 * 
 */
public abstract class AbstractBackupYourVolumeWizardAction extends ProcedureAction {
    
    /** クラス名 */
    protected final String CLASS_NAME = this.getClass().getName();
    
    /**ステップ番号を格納するキー*/
    protected static final String STEPNO = "stepNo";

    /**
     * コンストラクタ
     */
    public AbstractBackupYourVolumeWizardAction() {
        super();
    }

    
    /**
     * パラメータチェックを行わない。<br>
     *
     * @param request リクエスト情報
     * @param form 画面アクションフォームデータ
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {

        final String METHOD_NM = "checkParam";
        // Only entry and exit are logged and no request value is examined, so any input passes
        // this stage.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, new Object[]{request, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, void.class);
    }

    /**
     * {@inheritDoc}<br>
     * <br>
     * ProcedureActionの実装を切る<br>
     *
     */
    @Override
    protected void checkPermission(BaseForm form) {

        final String METHOD_NM = "checkPermission";
        // The inherited permission check is replaced by a log-only body, so every form passes.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, void.class);
    }

    
    @Override
    protected String getErrorForwardKey() {        
        // The Struts mapping must define this forward name for every action derived from this
        // class.
        return "backupYourVolumeWizardError";
    }
    
    @Override
    protected boolean isMainWindowFlg() {
        
        final String METHOD_NM = "isMainWindowFlg";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, null);

        // Fixed at false, so these wizard pages are never treated as the main window.
        boolean mainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, mainWindowFlg);

        return mainWindowFlg;
    }

     
    @Override
    protected String getLogoTitle(BaseForm form, Locale locale) {
       
        final String METHOD_NM = "getLogoTitle";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, new Object[]{form, locale});
        
        // The label key is resolved for the caller's locale and returned with no prefix added.
        String loadTitle = SNMMessageUtil.getLabel("BackupYourVolumeLogoTitle", locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, loadTitle);

        return loadTitle;
    }


    /**
     * エラー時に画面を再描画するためのフォワードを返却する
     */
    protected ActionForward procError(
        AbstractBackupYourVolumeWizardAction action,
        ActionMapping mapping,
        BaseForm form,
        HttpServletRequest req,
        HttpServletResponse res,
        Locale locale
    ) throws SNMException {

        final String METHOD_NM = "doAction";

        // The hook runs on the action passed in, not on this one. It runs first so that any form
        // state it sets is in place before getTitle reads the form.
        action.doActionHelper(mapping, form, req, res, locale);

        form.setTitle(action.getTitle(form, locale));

        // The mapping must define a "redraw" forward, and the page is re-rendered through it
        // instead of through the error forward.
        ActionForward ret = mapping.findForward("redraw");

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, ret);
        return ret;
    }

    /**
     * エラー時の再描画前に呼ばれる補助処理。サブクラスでオーバーライドする
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @param locale
     * @throws SNMException
     */
    protected void doActionHelper(ActionMapping mapping, 
                                     BaseForm form, 
                                     HttpServletRequest request, 
                                     HttpServletResponse response, 
                                     Locale locale) throws SNMException {

    }
    
    /**
     * LUを持つプールの一覧を返却する
     * @param model SubsystemModel
     * @param locale
     * @return
     * @throws SNMException
     */
    protected List getAvailablePool(SubsystemModel model, Locale locale) throws SNMException {

        // The pool list comes from the model's replication controller for the given locale. A null
        // list yields an empty result rather than an exception.
        List dataPoolBeanList = model.getReplicationController(locale).getPoolInfo();

        List ret = new ArrayList();
        ViewDataPoolBean viewDataPoolBean = null;
        if (dataPoolBeanList != null) {
            for (int i = 0; i < dataPoolBeanList.size(); i++) {
                DataPoolBean dataPoolBean = (DataPoolBean)dataPoolBeanList.get(i);
                // Pools with no LUs are dropped. For example, pools with LU counts 0, 2 and 5 give
                // a two-element list that keeps the original order.
                if (dataPoolBean.getLuCount() > 0) {
                    viewDataPoolBean = convertToViewDataPoolBean(dataPoolBean, locale);
                    ret.add(viewDataPoolBean);
                }
            }
        }

        return ret;
    }

    /**
     * DataPoolBeanセットに対応するViewDataPoolBeanセットを作成し返却する
     * @param dataPoolBean  DataPoolBeanオブジェクト
     * @param locale        ローカル情報
     * @return              ViewDataPoolBeanオブジェクト
     * @throws SNMException パラメータが不正な場合
     */
    private ViewDataPoolBean convertToViewDataPoolBean(DataPoolBean dataPoolBean, Locale locale) throws SNMException {
        int poolNo             = dataPoolBean.getPoolNo();
        String allCapacity     = dataPoolBean.getAllCapacity();
        long allCapacityValue  = dataPoolBean.getAllCapacityValue();
        String usedCapacity    = dataPoolBean.getUsedCapacity();
        long usedCapacityValue = dataPoolBean.getUsedCapacityValue();
        int usedRate           = dataPoolBean.getUsedRate();
        int threshold          = dataPoolBean.getThreshold();
        int status             = dataPoolBean.getStatus();
        int LuCount            = dataPoolBean.getLuCount();
        
        // Arguments are positional, so their order must match the ViewDataPoolBean constructor:
        // the nine pool values first, then the locale as the last argument.
        ViewDataPoolBean ret = new ViewDataPoolBean(poolNo, allCapacity, allCapacityValue, usedCapacity, usedCapacityValue, usedRate, threshold, status, LuCount, locale);
        
        return ret;
    }

}

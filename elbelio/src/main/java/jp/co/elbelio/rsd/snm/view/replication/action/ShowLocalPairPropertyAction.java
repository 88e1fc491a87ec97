/*
 * Shows the property dialog for one local replication pair chosen from the list. doAction looks
 * the pair up by the form's selected id, checks the option license for its copy type, appends the
 * pair name to the title, and puts the pair bean and a pool description string in the request
 * before forwarding to "success". getPoolStr builds that string; for copy type 1 it relies on
 * getPoolBean to find the pair's pool among all pools the replication controller reports.
 * checkParam and checkPermission perform no checks and only log.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.bean.LocalReplicationPropertyBean;
import jp.co.elbelio.rsd.snm.bean.ViewLocalReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowLocalPairPropertyForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ローカルレプリケーション ペアプロパティ画面のアクションクラスです。<br>
 * 一覧表示されたコピーペアの中で選択されたペアの情報を取得し、ペア名を画面名表示に追加します。<br>
 */
public class ShowLocalPairPropertyAction extends ProcedureAction
{

    /**
     * Class name given to each logger call in this class.
     */
    private final String CLASS_NAME = this.getClass().getName();
    
    // タイトルキー
    private static final String TITLE_KEY = "LocalPairProperty.title";

    // リクエスト情報のキー名(ローカルペアのプロパティをLocalReplicationPropertyBeanとして格納)
    private static final String KEY_BEANLIST_LOCAL_PAIR_PROP = "localPairPropBean";

    public ShowLocalPairPropertyAction()
    {
        super();
    }

    protected void checkParam(HttpServletRequest request, BaseForm initForm) 
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] { initForm, request });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }
   
    protected void checkPermission(BaseForm initForm)
    {
        // 何もしない
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] { initForm });
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }
   
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm initForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
        throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
                new Object[] { mapping, initForm, request, response, locale });

        // パラメータから値を取得
        ShowLocalPairPropertyForm form = (ShowLocalPairPropertyForm)initForm;
        
        SubsystemController subsystemController = SubsystemController.getInstance();
        SubsystemModel subsystemModel = 
            subsystemController.getSubsystemModel(initForm.getHssoToken(), initForm.getUnitName(), locale);
        ReplicationController replicationController  = subsystemModel.getReplicationController(locale);
        
        //選択したペアのプロパティを取得
        LocalReplicationPropertyBean bean = 
            ViewLocalReplicationBean.getLocalReplicationPropetyBean(form.getSelectedId(), replicationController);
        
        //ライセンス情報の取得 
        SubsystemController subSysController = SubsystemController.getInstance();
        // The subsystem model is fetched a second time with the same token and unit name, this
        // time to reach the license controller.
        subsystemModel = subSysController.getSubsystemModel(initForm.getHssoToken(),
                                                            initForm.getUnitName(), locale);
        OptionLicenseController optionLicenseController = subsystemModel.getOptionLicenseController(locale);
        
        // ライセンスを持ってないときは例外
        if (bean.getCopyType() == 0) {
            // Copy type 0 needs isEnableShadowImage and every other copy type needs
            // isEnableSnapshot. Both failures throw the same DMEG900010.
            if (!optionLicenseController.isEnableShadowImage())
            {
                throw new SNMException("DMEG900010");
            }
        }
        else {
            if (!optionLicenseController.isEnableSnapshot())
            {
                throw new SNMException("DMEG900010");
            }
        }
        
        // The title becomes the form's title, then " - ", then the pair name. For example, a title
        // T and pair "pair01" give "T - pair01".
        String pair_name = bean.getPairName();
        // 選択したペア名をペアプロパティの後に表示
        form.setTitle(form.getTitle() + " - " + pair_name) ;
        
        // The dialog's data goes into two request attributes: the pair bean under
        // "localPairPropBean" and the pool text under "poolStr".
        request.setAttribute(KEY_BEANLIST_LOCAL_PAIR_PROP, bean);
        // getPoolStr can throw DMEG900001 for a copy type 1 pair whose pool is not found, which
        // aborts the request before the forward.
        request.setAttribute("poolStr" , this.getPoolStr(bean, replicationController, form));

        // 成功時
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
        return forward;
    }

    /**
     * コピー種別に応じた、プールの文字列を取得します。<br>
     * @param bean
     * @param replicationController
     * @param form ロケールの取得に使用するフォーム
     * @return プールナンバー(プール容量, 使用率)、または利用不可を表すラベル
     * @throws SNMException
     */
    private String getPoolStr(LocalReplicationPropertyBean bean,
            ReplicationController replicationController, BaseForm form) throws SNMException
    {
        StringBuffer poolBuf = new StringBuffer();
        
        // Only copy type 1 gets pool details; every other type, including 0, gets the
        // not-available label. For a pool with capacity 100 and usage 40, the text is the pool
        // number as StringTools formats it with argument 2, followed by "(100, 40%)".
        if (bean.getCopyType() == 1) {
            
            // プールの情報を取得 
            DataPoolBean pool = this.getPoolBean(bean, replicationController);
            
            // プールのナンバーを取得 
            poolBuf.append(StringTools.toNumberString(bean.getPoolNo(), 2));
            poolBuf.append("(");
            
            //プールの容量を取得 
            poolBuf.append(pool.getAllCapacity());
            poolBuf.append(", ");
            
            //プールの使用率を取得 
            poolBuf.append(pool.getUsedRate());
            poolBuf.append("%)");
        }
        else {
            //シャドウイメージ
            poolBuf.append(
                    SNMMessageUtil.getLabel("LocalReplication.Common.NotAvailable", getLocale(form.getRequest())));
        }
        
        return poolBuf.toString();
    }

    /**
     * 選択したローカルペアの使用しているプールを取得します。<br>
     * @param pairBean
     * @param replicationController
     * @return プール情報
     * @throws SNMException
     */
    private DataPoolBean getPoolBean(LocalReplicationPropertyBean pairBean,
            ReplicationController replicationController) throws SNMException
    {
        // すべてのプール情報を取得する。 
        List<DataPoolBean> poolInfo = replicationController.getPoolInfo();
        
        DataPoolBean poolBean = null;
        
        // A null pool list is treated like a list with no match and ends in the DMEG900001
        // exception below.
        if (poolInfo != null)
        {
            // プール情報から選択したペアのプール番号の情報のみ取得
            for (int i = 0; i < poolInfo.size(); i++)
            {
                DataPoolBean pBean = poolInfo.get(i);
                
                // The loop has no break, so when several pools share the number, the last one in
                // the list is kept.
                if (pairBean.getPoolNo() == pBean.getPoolNo())
                {
                    poolBean = pBean;
                }
            }
        }
        
        // 該当するプール情報が取得できなかった場合
        if (poolBean == null) 
        {
            // DMEG900001 = 情報の取得に失敗しました。
            throw new SNMException("DMEG900001");
        }
        
        return poolBean;
    }
    
    
    /**
     * 現アクションのページタイトルを返します。<br>
     * @param initForm データ保持用のBaseFormです。<br>
     * @param locale 言語<br>
     * @return 現アクションのページの表題<br>
     */
    protected String getTitle(BaseForm initForm, Locale locale) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { initForm,locale });

        // Returns only the localized label. The pair name is appended to the form's title in
        // doAction, not here.
        StringBuffer titleBuffer = new StringBuffer();
        titleBuffer.append(SNMMessageUtil.getLabel(TITLE_KEY, locale));
        String title = titleBuffer.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        return title;
    }

    protected boolean isMainWindowFlg()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[] { });
        
        // メインウインドウではないので、falseを返す
        boolean result = false;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", Boolean.toString(result));
        return result;
    }
}

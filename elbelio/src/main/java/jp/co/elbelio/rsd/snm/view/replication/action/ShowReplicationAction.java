/*
 * Builds the Replication overview table, whose rows link to local replication, remote replication
 * and replication setup. doAction asks getReplicationListItems for the rows, refuses an empty
 * result with DMEG900010, then stores the table context under KEY_TABLE and the row list under
 * LIST_BEAN for the view. Which rows appear depends only on the option license flags of the
 * subsystem named by the form's token and unit name. checkParam and checkPermission only log entry
 * and exit.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ShowReplicationListItemBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowReplicationForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Replication画面アクションです。
 */
public class ShowReplicationAction extends ProcedureAction {

    /** クラス名  */
    private final String CLASS_NAME = this.getClass().getName();
    /** タイトルキー  */
    private static final String TITLE              = "Replication.title";
    /** テーブルID  */
    private static final String LIST_ITEM  = "Replication_ReplicationItemList";
    /** リスト項目のキー名  */
    private static final String LIST_BEAN             = "ReplicationItemList";
    /** 項目名  */
    private static final String COLUMN_ITEM_ID = "Item";
    
    /** テーブルコンテキストのキー名  */
    protected static final String KEY_TABLE;
    
    static {
        // The table context key is the table ID plus a suffix, which gives
        // "Replication_ReplicationItemList_TableContext". Views reading the context must use this
        // exact name.
        KEY_TABLE = LIST_ITEM + "_TableContext";
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {
        // No parameters are validated here, so this method never throws.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[]{form, request});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) {
        // No permission check is made; only entry and exit are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, 
        HttpServletRequest request, HttpServletResponse response, Locale locale) 
        throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()", 
            new Object[]{mapping, form, request, response, locale});

        // テーブルコンテキストの設定
        TableContext tableContext = TableUtility.getTableContext(((ShowReplicationForm) form).getTableContext(), LIST_ITEM, COLUMN_ITEM_ID);
        // The context is resolved with LIST_ITEM as the table ID and COLUMN_ITEM_ID as the column
        // name before the rows are built, so its row count can be set from the list below.
        List replicationItems = getReplicationListItems(form, locale);
        // Replicationでサポートされる機能がない場合、エラーを発生する
        if(replicationItems.size() == 0)
        {
            // The list is empty only when none of the four license checks in
            // getReplicationListItems is true. In that case no table is shown, and the action
            // fails with DMEG900010.
            throw new SNMException("DMEG900010");
        }
        
        // The row count comes from the built list and can be 1 to 3 here, since each of the three
        // blocks in getReplicationListItems adds at most one row.
        tableContext.setNumberOfAllRows(replicationItems.size()); 
        
        // Both attributes must be set for the view. The context is keyed by KEY_TABLE and the rows
        // by LIST_BEAN, which is "ReplicationItemList".
        request.setAttribute(KEY_TABLE, tableContext);
        request.setAttribute(LIST_BEAN, replicationItems);

        ActionForward af = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", af);
        return af;
    }
    
    /**
     * レプリケーション機能設定項目のリストを取得します。
     * @param form BaseForm
     * @param locale locale
     * @return Replicationでサポートされる各機能を表すReplicationListItemBean
     * @throws SNMException
     */
    private List<ShowReplicationListItemBean> getReplicationListItems(BaseForm form, Locale locale) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getReplicationListItems()", new Object[]{form, locale});
        
        // Rows are added in a fixed order (local, remote, setup), and a row appears only if its
        // own license condition holds. This gives the table's display order.
        List<ShowReplicationListItemBean> replications = new ArrayList<ShowReplicationListItemBean>();
        
        // OptionLicenseControllerを取得して、各レプリケーション機能のインスタンス設定値を取得する
        OptionLicenseController optionLicense = SubsystemController.getInstance()
            .getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getOptionLicenseController(locale);
        
        // ローカルレプリケーション
        if (optionLicense.isEnableShadowImage() || optionLicense.isEnableSnapshot())
        {
            // リスト項目をセットする
            ShowReplicationListItemBean itemBean = new ShowReplicationListItemBean(locale);
            // ローカルレプリケーション項目のイメージパスをセット
            itemBean.setReplicationImage(SNMUrlResolver.getInstance().getImagePath() + "/icons/localreplicaiton.gif");
            // ローカルレプリケーション項目の表示名キーをセット
            itemBean.setReplicationItemNameKey("TreeView.LocalReplication.DisplayName");
            // ローカルレプリケーション項目のリンクキーをセット
            itemBean.setLinkKey("objectType=Subsystem,objectId=LocalReplication");
            // ローカルレプリケーション項目の説明キーをセット
            itemBean.setReplicationItemDescription("Replication.item.LocalReplication.description");
  
            // The local row needs isEnableShadowImage or isEnableSnapshot. If only
            // isEnableShadowImage is true, this is the only row, because the setup condition below
            // does not test it.
            replications.add(itemBean);
        }
        
        // リモートレプリケーション
        if (optionLicense.isEnableTrueCopy() || optionLicense.isEnableTCEorSDR())
        {
            // リスト項目をセットする
            ShowReplicationListItemBean itemBean = new ShowReplicationListItemBean(locale);
            // リモートレプリケーション項目のイメージパスをセット
            itemBean.setReplicationImage(SNMUrlResolver.getInstance().getImagePath() + "/icons/remotereplicaiton.gif");
            // リモートレプリケーション項目の表示名キーをセット
            itemBean.setReplicationItemNameKey("TreeView.RemoteReplication.DisplayName");
            // リモートレプリケーション項目のリンクキーをセット
            itemBean.setLinkKey("objectType=Subsystem,objectId=RemoteReplication");
            // リモートレプリケーション項目の説明キーをセット
            itemBean.setReplicationItemDescription("Replication.item.RemoteReplication.description");
  
            // The remote row needs isEnableTrueCopy or isEnableTCEorSDR. Both of these also enable
            // the setup row below, so the remote row never appears without the setup row.
            replications.add(itemBean);
        }
        
        // レプリケーション機能設定
        if (optionLicense.isEnableTrueCopy() || optionLicense.isEnableTCEorSDR() || optionLicense.isEnableSnapshot())
        {
            // リスト項目をセットする
            ShowReplicationListItemBean itemBean = new ShowReplicationListItemBean(locale);
            // レプリケーション機能設定項目のイメージパスをセット
            itemBean.setReplicationImage(SNMUrlResolver.getInstance().getImagePath() + "/icons/setup.gif");
            // レプリケーション機能設定項目の表示名キーをセット
            itemBean.setReplicationItemNameKey("TreeView.Setup.DisplayName");
            // レプリケーション機能設定項目のリンクキーをセット
            itemBean.setLinkKey("objectType=Subsystem,objectId=Setup");
            // レプリケーション機能設定項目の説明キーをセット
            itemBean.setReplicationItemDescription("Replication.item.ReplicationSetup.description");
  
            // The setup row needs isEnableTrueCopy, isEnableTCEorSDR or isEnableSnapshot. For
            // example, with only isEnableSnapshot true, the list holds the local row and this
            // setup row, two rows in all.
            replications.add(itemBean);
        }
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "getReplicationListItems()", replications);
        return replications;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[]{form, locale});
        
        // The title is the localized label for "Replication.title". It does not depend on the
        // form.
        String title = SNMMessageUtil.getLabel(TITLE, locale);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title);
        return title;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
	protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);
        
        // Returns true, so unlike the two result dialog actions, this screen is flagged as the
        // main window.
        boolean rtn = true;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", new Boolean(rtn));
        return rtn;
    }
}

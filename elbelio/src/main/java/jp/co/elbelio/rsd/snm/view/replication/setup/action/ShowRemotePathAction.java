/*
 * Drives the remote path list screen. doAction takes the subsystem model for the unit named in the
 * form and works out whether the iSCSI tab may be enabled. It then loads only the list for the
 * selected tab: either the remote path rows wrapped for display, or the iSCSI remote path rows.
 * chkListItem merges that list into the table context sent back by the form. The rows, the context
 * and the shared screen identifiers are placed in request attributes before forwarding to
 * "success". The remaining overrides give the title label, mark the screen as a main window, and
 * run no parameter or permission checks.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ListItemBean;
import jp.co.elbelio.rsd.snm.bean.RemotePathBean;
import jp.co.elbelio.rsd.snm.bean.RemoteSrcBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.ViewRemotePathBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowRemotePathForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ShowRemotePathAction.<br>
 * リモートパス画面処理を制御するAction
 */
public class ShowRemotePathAction extends ProcedureAction {

    /**
     * クラス名
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * 画面タイトルラベルキー
     */
    private static final String TITLE_RemotePath = "RemotePath.title";
    /**
     * FC用リモートパス一覧(全体)のLIST_ID
     */
    private static final String LIST_RemotePath_RemotePath = "RemotePathRemotePathList";
    /**
     * IPSAN用リモートパス一覧(全体)のLIST_ID
     */
    private static final String LIST_RemotePath_RemotePortChap = "RemotePathRemotePortChapList";

    /**
     * テーブルに使用するBeanName。
     */
    private static final String COLUMN_NO_ID = "otherSerialNo";

    /**
     * 画面ID
     */
    private static final String VIEW_ID = "showRemotePath";
    /**
     * グループID
     */
    private static final String GROUP_ID = "Setup";
    /**
     * アクションURL
     */
    private static final String ACTION_URL = "/showRemotePath.do";
    /**
     * ヘルプメッセージID
     */
    private static final String HELP_ID = "SNM2_remotepath";
    /**
     * レポートJSP URL
     */
    private static final String REPORT_URL = "/jsp/replication/setup/reports/RemotePathReport.jsp";
    /**
     * リモートパスタブのViewに対するテーブルコンテキストキー
     */
    private static final String KEY_TABLE_RemotePath
                                            = "remotePathRemotePathList_TableContext";
    /**
     * IPSANリモートパスタブのViewに対するテーブルコンテキストキー
     */
    private static final String KEY_TABLE_RemotePortChap
                                            = "RemotePathRemotePortChapList_TableContext";
    /**
     * Viewにリモートパス一覧を識別するキー
     */
    private static final String BEAN_LIST = "remotePathBean";

    /**
     * ViewにIPSANリモートパス一覧を識別するキー
     */
    private static final String ISCSI_BEAN_LIST = "ISCSIRemotePathBean";

    /**
     * CHAP情報タブの活性状態を示すフラグのキー
     */
    private static final String RemotePortChap_FLG = "RemotePortChapEnable";

    /**
    * リモートパスのタブをクリックした場合にViewより渡されるパラメータ
    */
    private static final String TAB_ID_REMOTEPATH = "RemotePath";
    /**
    * IPSANリモートパスのタブをクリックした場合にViewより渡されるパラメータ
    */
    private static final String TAB_ID_REMOTEPORTCHAP = "RemotePortChap"; 
    

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
                    throws SNMException {
        // Only logs entry and exit; no request value is validated, so an empty, null or unknown
        // tab ID reaches doAction unchanged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                    "checkParam()", new Object[]{request, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * @see ProcedureAction#checkPermission
     */
    @Override
    protected void checkPermission(BaseForm form){

        // Performs no access check, so any caller that reaches this action is served.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "checkPermission()", new Object[]{form});

        // ここではチェック無し

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
                                        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                    new Object[]{mapping, form, request, response, locale});

        // The cast requires the mapping to supply a ShowRemotePathForm; any other form type throws
        // ClassCastException before anything is logged or set.
        ShowRemotePathForm actionForm = (ShowRemotePathForm)form;
        UnitConditionBean unitCondition = null;

        //unitNameから各モデルを取得
        String unitName = actionForm.getUnitName();
        // The session token and the unit name together select the model; the unit condition and
        // the replication controller used below both come from it.
        SubsystemModel ssm = SubsystemController.getInstance().
            getSubsystemModel(form.getHssoToken(), unitName, locale);

        boolean showISCSIPathTab = true;
        unitCondition = ssm.getUnitInformationController(locale).getCurrentUnitCondition();
        ReplicationController replicationController =
            ssm.getReplicationController(getLocale(request));

        // The tab flag stays true only when the unit both supports the iSCSI setting and reports
        // an iSCSI connection. For example, supported but not connected gives !(true && false), so
        // the flag becomes false.
        if(!(unitCondition.isSupportiSCSISetting_DF800() &&
                    unitCondition.isISCSIConnected())) {
            showISCSIPathTab = false;
        }

        String tabId = actionForm.getTabID();
        // A missing or empty tab ID falls back to the remote path tab, and it is written back to
        // the form so the view marks that tab as selected.
        if(tabId == null || tabId.length() == 0) {
            tabId = TAB_ID_REMOTEPATH;
            actionForm.setTabID(tabId);
        }

        // Only the selected tab's data is fetched and published. The match is exact and
        // case-sensitive. An ID matching neither constant sets no list or context, but the common
        // attributes below are still set.
        if(tabId.equals(TAB_ID_REMOTEPATH)) {
            RemoteSrcBean retParam = replicationController.getRemotePathAllInfo();
            
            List bodyRemotePathList = new ArrayList();
            // A null result leaves the empty list in place, so the table renders with zero rows
            // instead of failing.
            if(retParam != null) {
                bodyRemotePathList = retParam.getRemotePathList();
            }
            List remotePathList = new ArrayList();
            RemotePathBean bean = null;
            // Each element must be a RemotePathBean, or the cast throws. Each one is wrapped in a
            // locale-aware ViewRemotePathBean for display.
            for(int i=0; i<bodyRemotePathList.size(); i++) {
                bean = (RemotePathBean)bodyRemotePathList.get(i);
                remotePathList.add(new ViewRemotePathBean(bean, locale ));
            }
            //テーブルコンテキストを更新する
            TableContext context = TableUtility.getTableContext(
                                                actionForm.getTableContext(),
                                                LIST_RemotePath_RemotePath,
                                                COLUMN_NO_ID);
            // chkListItem casts every row to ListItemBean, so each ViewRemotePathBean built above
            // has to be one.
            TableContext list1ColumnModel = chkListItem(
                                                 remotePathList, context);

            //見出しは一覧の件数を設定する
            list1ColumnModel.setNumberOfAllRows(remotePathList.size());
            // These attribute keys must match the names the view reads, including their exact
            // capitalisation.
            request.setAttribute( KEY_TABLE_RemotePath, list1ColumnModel );
            request.setAttribute( BEAN_LIST, remotePathList ) ;

        }  else if (tabId.equals(TAB_ID_REMOTEPORTCHAP)) {

            //IPSAN
            List retISCSIRemotePath = replicationController.getISCSIRemotePath();
            // A null iSCSI list is replaced with an empty one, so the row count becomes 0 and the
            // view gets a list rather than null.
            if(retISCSIRemotePath == null){
                retISCSIRemotePath = new ArrayList();
            }
            //IPSANリモートパスコンテキストを更新する
            TableContext context = TableUtility.getTableContext(
                                                actionForm.getChapTableContext(),
                                                LIST_RemotePath_RemotePortChap,
                                                COLUMN_NO_ID);
            // The controller's rows are passed unwrapped, so each element must already be a
            // ListItemBean for the cast inside chkListItem.
            TableContext chapTableContext = chkListItem(retISCSIRemotePath, context);

            // The header count is the size of the full list, e.g. two iSCSI paths give 2, whatever
            // the check state.
            chapTableContext.setNumberOfAllRows(retISCSIRemotePath.size());
            request.setAttribute(KEY_TABLE_RemotePortChap,chapTableContext);
            request.setAttribute(ISCSI_BEAN_LIST, retISCSIRemotePath);
        }
        
        // The tab flag and the screen identifiers are set for every tab ID. The common frame
        // therefore has its view, group, help, action and report values even when no list was
        // published.
        request.setAttribute( RemotePortChap_FLG, new Boolean(showISCSIPathTab));
        request.setAttribute("SNMViewID", VIEW_ID);
        request.setAttribute("SNMGroupID", GROUP_ID);
        request.setAttribute("SNMHelpID", HELP_ID);
        request.setAttribute("SNMActionURL", ACTION_URL);
        request.setAttribute("SNMReportURL", REPORT_URL);

        // The "success" forward must be configured for this action's mapping, or findForward
        // returns null.
        return mapping.findForward("success");
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
                                                    new Object[]{form, locale});
        // The title is just the localized label for TITLE_RemotePath; the buffer holds that single
        // append.
        StringBuffer title = new StringBuffer();

        title.append(SNMMessageUtil.getLabel(TITLE_RemotePath, locale));
        String ret = title.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", ret);
        return ret;
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#
     *                                                          isMainWindowFlg()
     */
    @Override
    protected boolean isMainWindowFlg(){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                    "isMainWindowFlg()", null);

        // Returns true, marking this screen as a main window, unlike the property action in this
        // package, which returns false.
        boolean ret = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                    "isMainWindowFlg()", Boolean.valueOf(ret));
        return ret;
    }

    /**
     * リモートパスListItem情報からチェック状態のListItemBeanのチェック状態を設定し、
     * ListItemBeanのコンテキストで返す。
     * 
     *          ViewよりプルダウンでリストBOX上の情報を変更した際、
     *          変更前の表示データでのチェック状態を保持する。
     *          変更後のデータでチェックが変更になった場合は正しく動作しない。
     * @param  allListItem リモートパス情報List
     * @param  orgContext  リモートパス情報チェック状態Context
     * @return 設定済み番号コンテキスト
     */
    protected TableContext chkListItem(List allListItem,
                                                 TableContext orgContext) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chListItem()",
                                                new Object[]{allListItem, orgContext});
        // Stays null when no context is given, and that null is what the method returns.
        TableContext ret = null;
        // データコンテキストが存在する場合
        if (null != orgContext) {
            // 存在しない場合
            if (allListItem == null) {
                // A null list is treated as empty, so the context is still refreshed with no rows.
                allListItem = new ArrayList();
            }
            // 全ListItemの格納リスト
            List newListItem = new ArrayList();
            ListItemBean bean = null;
            // Every element is cast to ListItemBean to read its row ID, so a row of any other type
            // throws ClassCastException before the context is touched.
            for (int i = 0; i < allListItem.size(); i++) {
                bean = (ListItemBean)allListItem.get(i);
                newListItem.add(bean.getRowID());
            }
            // The check states are recomputed by TableUtility.updateCheckData from the incoming
            // context and the full list of current rows.
            ret = TableUtility.updateCheckData(orgContext, allListItem);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chListItem()", ret);
        return ret;
    }
}

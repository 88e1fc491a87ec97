/*
 * Builds the iSCSI port list screen for one unit. doAction restores the table context for the
 * "ISCSI_ISCSIPortsList" table and turns the iSCSI controller's port list and iSNS list into one
 * row bean per port. It records the row count and sorts the rows by the table's sort condition. It
 * then sets the table context, the rows and the remote-path support flag on the request.
 * getISCSIPortsListItems pairs the two source lists by position, so the i-th port entry is joined
 * with the i-th iSNS entry. getTitle returns a fixed label, and the parameter and permission hooks
 * only log.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.bean.ISNSBean;
import jp.co.elbelio.rsd.snm.bean.ShowISCSIPortsListItemBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.ISCSISettingsComparator;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowISCSISettingsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * iSCSI設定画面表示用Action
 *
 */
public class ShowISCSISettingsAction extends ProcedureAction {

    /** クラスの完全修飾名 */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトルラベル メッセージKEY */
    private static final String TITLE_KEY = "ISCSISettings.title";

    /** iSCSIポートテーブルリスト名 */
    private static final String LIST_ISCSI_ISCSIPORTS = "ISCSI_ISCSIPortsList";

    /** iSCSIポートテーブルKEY */
    private static final String KEY_TABLE_ISCSIPORTS = "iscsiPortsTableContext";

    /** iSCSIポート ポートカラム ( カラムID ) */
    private static final String COLUMN_ID_PORT = "port";

    /** iSCSIポート表示Beanリストキー */
    private static final String KEY_BEANLIST_ISCSIPORTS = "iscsiitemBeans";

    /** {@inheritDoc} */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
            new Object[] { form, request });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()",
            void.class);
    }

    /** {@inheritDoc} */
    @Override
    protected void checkPermission(BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkPermission()", new Object[] { form });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()",
            void.class);
    }

    /** {@inheritDoc} */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
            new Object[] { mapping, form, request, response, locale });

        ShowISCSISettingsForm iscsiSettingsForm = (ShowISCSISettingsForm) form;

        SubsystemController subController = SubsystemController.getInstance();

        SubsystemModel subModel = subController.getSubsystemModel(form
            .getHssoToken(), iscsiSettingsForm.getUnitName(), locale);

        // テーブルコンテキストを取得
        TableContext tableContext = TableUtility.getTableContext(
            iscsiSettingsForm.getIscsiPortsTableContext(),
            LIST_ISCSI_ISCSIPORTS, COLUMN_ID_PORT);

        // iSCSIポート表示Beanリストの生成
        List<ShowISCSIPortsListItemBean> iscsiBeanList = getISCSIPortsListItems(
                locale, subModel.getISCSIController(locale));
        // Total row count for the table. It is 0 when getISCSIPortsListItems built no rows, for
        // example when either source list was null. Sorting later does not change the size.
        tableContext.setNumberOfAllRows(iscsiBeanList.size());

        // Read only for the remote-path support flag that is set on the request below.
        UnitConditionBean condition = subModel.getUnitInformationController(locale)
                .getCurrentUnitCondition();

        // iSCSIポート表示Beanリストのソート
        Collections.sort(iscsiBeanList,
            new ISCSISettingsComparator(tableContext.getSortCondition()));

        // リクエストセット
        request.setAttribute(KEY_TABLE_ISCSIPORTS, tableContext);
        // Attribute names come from the constants above. The rows are stored already sorted, in
        // the order given by the table context stored with them.
        request.setAttribute(KEY_BEANLIST_ISCSIPORTS, iscsiBeanList);
        // The support flag is boxed, because request attributes hold objects.
        request.setAttribute("iscsiRemoteSupport", new Boolean(condition.isSupportiSCSIRemotePath_DF800()));

        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * iSCSI設定画面 ポート表示Beanリストを生成する。
     * @param locale
     * @param iscsiController
     * @return ポート表示Beanリスト
     * @throws SNMException
     */
    private List<ShowISCSIPortsListItemBean> getISCSIPortsListItems(Locale locale,
            ISCSIController iscsiController) throws SNMException {

        // Starts empty and is returned even when no row is added, so the result is never null and
        // doAction can call size on it directly.
        List<ShowISCSIPortsListItemBean> iscsiBeanList = new ArrayList<ShowISCSIPortsListItemBean>();

        List<ISCSIPortBean> iscsiPortInfoList = iscsiController.getISCSIPortInfo();
        List<ISNSBean> isnsInfoList = iscsiController.getISNSInfo();

        // Rows are built only when both lists are present; if either is null, the screen shows no
        // rows, even if the other list has entries.
        if ((iscsiPortInfoList != null) && (isnsInfoList != null)) {
            ISCSIPortBean iscsiPortInfoBean = null;
            ISNSBean isnsInfoBean = null;
            // The loop runs over the port list's length and reads the iSNS entry at the same
            // index. For example, port entry 2 and iSNS entry 2 form the third row bean.
            for (int i = 0; i < iscsiPortInfoList.size(); i++) {
                iscsiPortInfoBean = iscsiPortInfoList.get(i);
                isnsInfoBean = isnsInfoList.get(i);
                // Each row bean also receives the locale.
                iscsiBeanList.add(new ShowISCSIPortsListItemBean(iscsiPortInfoBean, isnsInfoBean, locale));
            }
        }

        return iscsiBeanList;
    }

    /** {@inheritDoc} */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
            new Object[] { form, locale });

        // Fixed title with no port suffix, unlike the iSCSI port property screen.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "isMainWindowFlg()", null);

        // Constant true, as in the other settings screens in this package.
        boolean isMainWindow = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
            new Boolean(isMainWindow));
        return isMainWindow;
    }
}

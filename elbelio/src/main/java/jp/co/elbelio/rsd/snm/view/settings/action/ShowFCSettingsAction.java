/*
 * Builds the FC port list screen for one unit. doAction fetches the unit's fibre information list,
 * drops the entries with controller number 1 when the model reports a single configuration, and
 * sorts the rest by the table's current sort condition. It then publishes the list, the table
 * context and a port icon path as request attributes. The table context is restored from the
 * form's saved state for the "FC_FCPortsList" table, with "port" given as the column argument. Its
 * total row count is set after the filtering, so it matches the rows the view receives. getTitle
 * returns a fixed label, and checkParam and checkPermission do nothing.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.FCSettingsComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowFCSettingsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * FCポート設定画面表示用Action
 *
 */
public class ShowFCSettingsAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** {@inheritDoc} */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

        // no operation
    }

    /** {@inheritDoc} */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {

        // no operation
    }

    /** {@inheritDoc} */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
        HttpServletRequest request, HttpServletResponse response, Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
            new Object[] { mapping, form, request, response, locale });

        // フォーム
        ShowFCSettingsForm fcSettingsForm = (ShowFCSettingsForm) form;

        // Subsystem
        SubsystemController subController = SubsystemController.getInstance();
        SubsystemModel subModel = subController.getSubsystemModel(form
            .getHssoToken(), fcSettingsForm.getUnitName(), locale);

        // FCポート情報リスト
        List<FibreInformationBean> fcInfoList = subModel
            .getFibreInformationController(locale).getFibreInformation();

        // A single configuration has no data for the second controller, so each entry whose
        // controller number is 1 is removed in place from the list the controller returned.
        if (subModel.isSingle()) {
            // 単体構成の場合はCTL2の情報は無いので取り出さない。
            for (int i = fcInfoList.size() - 1; i >= 0; i--) {
                // Walking from the end keeps the indices of the entries not yet visited valid
                // after remove(i). For example, with controller numbers 0,0,1,1 the loop removes
                // index 3 and then index 2, leaving two rows.
                FibreInformationBean fcInfo = fcInfoList.get(i);
                if (fcInfo.getCtlNo() == 1) {
                    fcInfoList.remove(i);
                }
            }
        }

        // テーブルコンテキストを取得
        TableContext tableContext = TableUtility.getTableContext(fcSettingsForm
            .getFcPortsTableContext(), "FC_FCPortsList", "port");

        // ポート情報リストのソート
        Collections.sort(fcInfoList, new FCSettingsComparator(tableContext
            .getSortCondition()));

        // 全行数を保持
        tableContext.setNumberOfAllRows(fcInfoList.size());

        // リクエストに必要な情報を登録
        request.setAttribute("fcitemBeans", fcInfoList);
        // The table context carries the sort condition used above and the row count of the
        // filtered list, so it is stored next to the list it describes.
        request.setAttribute("fcPortsTableContext", tableContext);

        // ポートのアイコン画像パス
        request.setAttribute("portIconName", SNMUrlResolver.getInstance()
            .getImagePath() + "/icons/fcport.gif");

        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
        return forward;
    }

    /** {@inheritDoc} */
    @Override
    protected String getTitle(BaseForm form, Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle",
            new Object[] { form, locale });

        // Unlike the port property screen, this title has no port suffix.
        String title = SNMMessageUtil.getLabel(
            "settings.ShowFCSettings.titlearea.title", locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
        return title;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isMainWindowFlg() {
        return true;
    }

}

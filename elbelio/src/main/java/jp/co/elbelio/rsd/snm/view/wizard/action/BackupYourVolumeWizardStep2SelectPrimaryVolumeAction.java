/*
 * Builds the primary-volume selection page of the backup wizard: the subsystem's logical units are
 * loaded, passed through a filter built from the request, counted into the table context and
 * sorted by that context's sort condition. doAction only delegates to doActionHelper and returns
 * the "success" forward. The next step passes a new instance of this class to procError when its
 * own input check fails. Everything the page needs travels as request attributes, and
 * doActionHelper only reads the form, never writes it.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.BackupYourVolumePVolComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.BackupYourVolumeWizardPVolFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.LUSelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowBackupYourVolumeWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BackupYourVolumeWizardStep2SelectPrimaryVolumeAction extends AbstractBackupYourVolumeWizardAction {

    /** 本クラスでのタイトル文字列参照時に利用するキー。 */
    private static final String TITLE_BACKUPYOURVOLUMEWIZARDSTEP2SELECTPRIMARYVOLUME = "BackupYourVolumeWizardStep2SelectPrimaryVolume.title";

    /** PVOLテーブルを識別するID */
    protected static final String PVOL_TABLE_ID = "BackupYourVolumeWizard_PVol";

    /** PVOLテーブルコンテキストを識別するID */
    protected static final String PVOL_CONTEXT_ID = "BackupYourVolume_TableContext_PVol";

    /** PVOLテーブルのソート対象カラム種別 */
    protected static final String PVOL_DEFAULT_SORT_KEY = "p_lun";

    /** PVOL候補の一覧をリクエストに格納するキー。 */
    private static final String KEY_PVOLS = "pvols";

    /**
     * アクションを実行します。
     * 
     * @param mapping
     *            対応するマッピング
     * @param form
     *            対応するFORM
     * @param request
     *            HttpServletRequest
     * @param response
     *            HttpServletResponse
     * @param locale
     *            ロケール情報
     * @return 次画面へのフォワード
     * @throws SNMException
     *             画面遷移に失敗した場合
     */
    @Override
    protected ActionForward doAction(final ActionMapping mapping, final BaseForm form,
			final HttpServletRequest request, final HttpServletResponse response, final Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", new Object[] { mapping, form, request,
				response, locale });
		
        // No input check is made before this, so the page is built from whatever the form carries,
        // including an empty selection.
        doActionHelper(mapping, form, request, response, locale);

        // Struts findForward returns null when the mapping has no forward named "success".
        ActionForward forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
		return forward;
    }

    /**
     * タイトルを取得します。
     * 
     * @param form
     *            対応するFORM
     * @param locale
     *            ロケール情報
     * @return タイトル
     */
    @Override
    protected String getTitle(final BaseForm form, final Locale locale) {
		SNMMgrLogger
				.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { form, locale });
		
        // The title is a localized label looked up by this class's title key.
        final String title = SNMMessageUtil.getLabel(
                BackupYourVolumeWizardStep2SelectPrimaryVolumeAction.TITLE_BACKUPYOURVOLUMEWIZARDSTEP2SELECTPRIMARYVOLUME,
                locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
		return title;
	}

    @Override
    protected void doActionHelper(final ActionMapping mapping, final BaseForm baseForm,
			final HttpServletRequest request, final HttpServletResponse response, final Locale locale)
			throws SNMException {

        final SubsystemController ssController = SubsystemController.getInstance();
		// The model is looked up per request from the form's token and unit name, so the list
		// reflects the unit named in the form.
		final SubsystemModel subsystemModel = ssController.getSubsystemModel(baseForm.getHssoToken(),
				baseForm.getUnitName(), locale);

        final ShowBackupYourVolumeWizardForm form = (ShowBackupYourVolumeWizardForm) baseForm;
        final String pvolTableContext = form.getPvolTableContext();
        String selectedPvol = form.getSelectedPvol();

        final List pvols = new ArrayList();
        // Element 0 of the array from getLUListforSS is the list used here; it is copied into a
        // new ArrayList, so the filtering and sorting below work on a separate list object.
        pvols.addAll((List) LUSelectorForEachFunction.getLUListforSS(subsystemModel, locale)[0]);

        // getTableContext gets the form's saved context string, the init flag, the table id and
        // the default sort key "p_lun". The context it returns supplies the sort condition and
        // receives the row count below.
        TableContext tableContext = TableUtility.getTableContext(pvolTableContext, form.isInitTableFlg(),
        		PVOL_TABLE_ID, PVOL_DEFAULT_SORT_KEY);
        BackupYourVolumeWizardPVolFilterUtility backupYourVolumePvolFilterUtility = 
        		new BackupYourVolumeWizardPVolFilterUtility(tableContext, locale, request);
        // executeInitAction runs before executeFilteringAction on the same instance, which was
        // built from the table context and the request.
        backupYourVolumePvolFilterUtility.executeInitAction();
        List result = backupYourVolumePvolFilterUtility.executeFilteringAction(pvols);
        // The row count comes from the filtered list, not the full one: with 10 units and 3
        // passing the filter, numberOfAllRows is 3.
        tableContext.setNumberOfAllRows(result.size());

        // Sorting after counting leaves the size unchanged; the comparator takes the context's
        // current sort condition.
        Collections.sort(result, new BackupYourVolumePVolComparator(tableContext.getSortCondition()));

        // 未選択の場合は先頭のPVOLを選択状態にする
        if ((selectedPvol == null || selectedPvol.length() == 0) && !result.isEmpty()) {
            // The default is taken after sorting, so it is the first row in the current order.
            // With an empty result the selection stays null or empty. Only the request attribute
            // gets this default; the form field keeps its value.
            selectedPvol = ((LogicalUnitBean) result.get(0)).getLuNumber();
        }

        // The view gets these values only through these string attribute names, so renaming one
        // requires the same change where the page reads it.
        request.setAttribute(KEY_PVOLS, result);
        request.setAttribute("selectedPvol", selectedPvol);

        request.setAttribute(PVOL_CONTEXT_ID, tableContext);
        request.setAttribute("BackupYourVolumeWizardPvolList_FilteringActionUrl", backupYourVolumePvolFilterUtility
				.getFilteringActionUrl());

        // stepNo is 1 here, one less than the step number in the class name; the following steps
        // set 2, 3 and 4 the same way.
        request.setAttribute("stepNo", new Integer(1));
    }
}

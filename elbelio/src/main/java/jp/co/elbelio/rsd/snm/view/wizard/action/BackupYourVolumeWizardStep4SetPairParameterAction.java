/*
 * Checks the secondary-volume LUN from the previous page and prepares the pair-parameter page.
 * checkParam gets the logical-unit controller for the form's unit, rejects a LUN outside 0 to
 * getMaxLU()-1 or one already used by an existing logical unit, and stores any errors on the
 * request. doAction sends a request with errors to procError with a new secondary-volume step
 * action. Otherwise doActionHelper sorts the available pools, derives a default pair name and a
 * pool value, and places them on the request before the "success" forward.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.comparator.DataPoolsComparator;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowBackupYourVolumeWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BackupYourVolumeWizardStep4SetPairParameterAction extends
        AbstractBackupYourVolumeWizardAction {

    /** 本クラスでのタイトル文字列参照時に利用するキー。 */
    private static final String TITLE_BACKUPYOURVOLUMEWIZARDSTEP4SETPAIRPARAMETER = "BackupYourVolumeWizardStep4SetPairParameter.title";

    /** テキストボックス長さのマージン */
    protected static final int TEXT_BOX_MARGIN = 30;

	@Override
	protected void checkParam(final HttpServletRequest request, final BaseForm form) throws SNMException {
		SNMMgrLogger
				.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] { request, form });

        final List<SNMInputErrorBean> errorBeans = new ArrayList<SNMInputErrorBean>();

        final String workUnitName = form.getUnitName();
        final SubsystemController ssController = SubsystemController.getInstance();
		// Both the model lookup and the controller use the request's locale, fetched again with
		// getLocale(request) for each call.
		final LogicalUnitController luController = ssController.getSubsystemModel(form.getHssoToken(), workUnitName,
				getLocale(request)).getLogicalUnitController(getLocale(request));

        final ShowBackupYourVolumeWizardForm wizardForm = (ShowBackupYourVolumeWizardForm) form;
        int nSvolList = StringTools.convertStringToUIntValue(wizardForm.getSvolLUN());
        // Range check example: if getMaxLU() returns 128, LUNs 0 to 127 pass and 128 is rejected.
        // A negative conversion result, which the code treats as invalid input, is rejected too.
        if (nSvolList < 0 ||
                luController.getMaxLU() <= nSvolList) {
            // LUNに範囲外の数が指定されました
            final SNMInputErrorBean error = new SNMInputErrorBean(
                    getLocale(request),
                    "DMEG912004",
                    null,
                    "BackupYourVolumeWizardStep3PrepareSecondaryVolume.Label.LUN");
            errorBeans.add(error);
        }

        // The duplicate check runs even when the range check failed, so one LUN can produce two
        // errors. A null list skips the check.
        final List<LogicalUnitBean> luList = luController.getLogicalUnits();
        if (luList != null) {
            Iterator<LogicalUnitBean> ite = luList.iterator();
            while(ite.hasNext()) {
                LogicalUnitBean lu = ite.next();
                // The form value is converted again on each pass; the result equals nSvolList and
                // is compared with each unit's numeric LUN.
                if (StringTools.convertStringToUIntValue(wizardForm.getSvolLUN()) == lu.getLuNumberValue()) {
                    // 指定されたLUNは既に存在しています。
                    final SNMInputErrorBean error = new SNMInputErrorBean(
                            getLocale(request),
                            "DMEG912016",
                            null,
                            "BackupYourVolumeWizardStep3PrepareSecondaryVolume.Label.LUN");
                    errorBeans.add(error);
                    // The break stops at the first match, so at most one duplicate error is added.
                    break;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
        // As in the other steps, the error list is stored on the request only when non-empty.
        if (!errorBeans.isEmpty()) {
            setInputErrorBean(request, errorBeans);
        }
    }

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
		
        final BaseForm baseForm = form;

        // A stored error hands control to procError with a new secondary-volume step action, and
        // this page's helper does not run.
        if (getInputErrorBean(request) != null) {
            return procError(new BackupYourVolumeWizardStep3PrepareSecondaryVolumeAction(), mapping, baseForm,
                    request, response, locale);
        }

        doActionHelper(mapping, baseForm, request, response, locale);

        ActionForward forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
		return forward;
	}

    @Override
    protected void doActionHelper(final ActionMapping mapping, final BaseForm baseForm,
			final HttpServletRequest request, final HttpServletResponse response, final Locale locale)
			throws SNMException {

        final SubsystemController ssController = SubsystemController.getInstance();
		final SubsystemModel subsystemModel = ssController.getSubsystemModel(baseForm.getHssoToken(),
				baseForm.getUnitName(), locale);

        final ShowBackupYourVolumeWizardForm form = (ShowBackupYourVolumeWizardForm) baseForm;
        final String pvol = form.getSelectedPvol();
        final String svolLUN = form.getSvolLUN();
        final String pairName = form.getPairName();
        final String dataPool = form.getDataPool();

        // The pool list is sorted in place, so it must be modifiable or Collections.sort throws
        // UnsupportedOperationException.
        final List allPools = getAvailablePool(subsystemModel, locale);
        final SortCondition sortCondition = new SortCondition();
        sortCondition.setColumnId("poolNo");
        // The comparator orders the pools by the "poolNo" column with sort state 2.
        sortCondition.setSortState(2);
        Collections.sort(allPools, new DataPoolsComparator(sortCondition));

        String pairNameTmp = pairName;
        // When an error is already stored on the request, the entered name is kept as is, even
        // when it is empty.
        if (getInputErrorBean(request) == null){
            // Example: selected PVOL "5" and SVOL LUN "12" give the default name "SS_LU5_12".
            if (pairNameTmp == null || pairNameTmp.length() == 0) {
                // 既定のペア名: "SS_LU" + PVOLのLUN + "_" + SVOLのLUN
                pairNameTmp = "SS_LU" + pvol + "_" + svolLUN;
            }
        }

        // -1 marks that no pool was chosen and reaches the request as the string "-1". The confirm
        // step's checkParam rejects exactly that string, as well as null or empty.
        int dataPoolTmp = -1;
        if (dataPool != null && dataPool.length() != 0) {
            dataPoolTmp = StringTools.convertStringToUIntValue(dataPool);
        }

        request.setAttribute("pairName", pairNameTmp);
        request.setAttribute("dataPool", String.valueOf(dataPoolTmp));
        request.setAttribute("pools", allPools);
        // pairNameLen is "31", the same maximum length the confirm step enforces on the pair name;
        // margin is TEXT_BOX_MARGIN (30).
        request.setAttribute("pairNameLen", Integer.toString(31));
        request.setAttribute("margin", Integer
				.toString(BackupYourVolumeWizardStep4SetPairParameterAction.TEXT_BOX_MARGIN));
        // stepNo 3 follows the 2 set by the secondary-volume step.
        request.setAttribute("stepNo", new Integer(3));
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
    protected String getTitle(final BaseForm form, final Locale locale) throws SNMException {
		SNMMgrLogger
				.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { form, locale });
		
        // The title is a localized label looked up by this class's title key.
        final String title = SNMMessageUtil.getLabel(
                BackupYourVolumeWizardStep4SetPairParameterAction.TITLE_BACKUPYOURVOLUMEWIZARDSTEP4SETPAIRPARAMETER,
                locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
		return title;
	}
}

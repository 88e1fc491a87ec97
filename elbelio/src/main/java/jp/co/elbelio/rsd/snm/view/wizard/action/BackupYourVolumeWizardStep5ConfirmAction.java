/*
 * Checks the pair name and data pool from the previous page and prepares the confirmation page.
 * checkParam requires a non-empty name made only of the allowed characters and at most 31
 * characters long, and a pool value other than empty or "-1"; it stores any errors on the request.
 * doAction sends a request with errors to procError with a new pair-parameter step action.
 * Otherwise it looks up the selected primary unit and the chosen pool, and puts capacity, RAID
 * group, RAID level and pool text on the request before the "success" forward.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowBackupYourVolumeWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BackupYourVolumeWizardStep5ConfirmAction extends
        AbstractBackupYourVolumeWizardAction {

    /** 本クラスでのタイトル文字列参照時に利用するキー。 */
    private static final String TITLE_BACKUPYOURVOLUMEWIZARDSTEP5CONFIRM = "BackupYourVolumeWizardStep5Confirm.title";

    /** テキストボックス長さのマージン */
    protected static final int TEXT_BOX_MARGIN = 40;

	@Override
	protected void checkParam(final HttpServletRequest request, final BaseForm form) throws SNMException {
		SNMMgrLogger
				.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] { request, form });

        final List<SNMInputErrorBean> errorBeans = new ArrayList<SNMInputErrorBean>();
        final ShowBackupYourVolumeWizardForm wizardForm = (ShowBackupYourVolumeWizardForm) form;
        // The trailing * lets the empty string match, which is why emptiness is tested on its own
        // before the pattern is used.
        final String patternStr = "[0-9a-zA-Z%*+-\\./=@_:\\[\\]]*";
        final String name = wizardForm.getPairName();

        // An empty name and a name with disallowed characters both produce message code
        // DMEG912007.
        if (name == null || name.equals("")) {
            // 必須入力項目ですので、値を入力してください。
            final SNMInputErrorBean error = new SNMInputErrorBean(
                    getLocale(request),
                    "DMEG912007",
                    null,
                    "BackupYourVolumeWizardStep4SetPairParameter.Label.PairName");
            errorBeans.add(error);
        } else {
            // The pattern is compiled on every call; matches() requires the whole name to match,
            // not just a prefix.
            final Pattern pattern = Pattern.compile(patternStr);
            final Matcher matcher = pattern.matcher(name);
            if (!matcher.matches()) {
                // ペア名に使用できない文字が含まれている
                final SNMInputErrorBean error = new SNMInputErrorBean(
                        getLocale(request),
                        "DMEG912007",
                        null,
                        "BackupYourVolumeWizardStep4SetPairParameter.Label.PairName");
                errorBeans.add(error);
            }
        }

        // The length test is independent of the checks above, so a 40-character name with a
        // disallowed character yields two errors; 31 equals the pairNameLen the previous step
        // gives the page.
        if (name != null && name.length() > 31) {
            // Unlike the other errors, this message is formatted here with the limit 31 and passed
            // as the third argument, while the code argument is null.
            String arg = MessageFormat.format(
                    SNMMessageUtil.getMessage("DMEG912017", getLocale(request)), new Integer(
                            31));
            final SNMInputErrorBean error = new SNMInputErrorBean(
                    getLocale(request),
                    null,
                    arg,
                    "BackupYourVolumeWizardStep4SetPairParameter.Label.PairName");
            errorBeans.add(error);

        }

        final String dataPool = wizardForm.getDataPool();
        // "-1" is the value the previous step writes when no pool was chosen, so it is treated as
        // missing.
        if (dataPool == null || dataPool.length() == 0
                || dataPool.equals("-1")) {
            // 必須入力項目ですので、値を入力してください。
            final SNMInputErrorBean error = new SNMInputErrorBean(
                    getLocale(request),
                    "DMEG912008",
                    null,
                    "BackupYourVolumeWizardStep4SetPairParameter.Label.DataPool");
            errorBeans.add(error);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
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

        // A stored error hands control to procError with a new pair-parameter step action, and no
        // confirmation data is gathered.
        if (getInputErrorBean(request) != null) {
            return procError(new BackupYourVolumeWizardStep4SetPairParameterAction(), mapping, baseForm, request,
                    response, locale);
        }

        final SubsystemController ssController = SubsystemController.getInstance();
		final SubsystemModel subsystemModel = ssController.getSubsystemModel(baseForm.getHssoToken(),
				baseForm.getUnitName(), locale);
        final ShowBackupYourVolumeWizardForm form1 = (ShowBackupYourVolumeWizardForm) baseForm;

        final int pvol = StringTools.convertStringToUIntValue(form1.getSelectedPvol());
        final int pool = StringTools.convertStringToUIntValue(form1.getDataPool());

        // The primary LUN is resolved to its LogicalUnitBean, whose capacity, RAID group number
        // and RAID level are placed on the request below.
        final LogicalUnitBean lu = subsystemModel.getLogicalUnitController(locale).getLogicalUnit(pvol);

        // Each pool whose number equals the chosen one overwrites poolStr, and the loop does not
        // stop early, so the last match wins. With a null list or no match, poolStr stays empty.
        // Example: chosen pool 2 among pools 0, 1 and 2 gives the info string of pool 2.
        final List<DataPoolBean> dataPoolList = subsystemModel.getReplicationController(locale).getPoolInfo();
        String poolStr = "";
        if (dataPoolList != null) {
            for (DataPoolBean bean : dataPoolList) {
                if (pool == bean.getPoolNo()) {
                    poolStr = bean.getPoolInfoStr();
                }
            }
        }

        request.setAttribute("capacity", lu.getLuCapacity());
        request.setAttribute("rgNum", lu.getRgNumber());
        request.setAttribute("raidLevel", lu.getRaidLevel());
        request.setAttribute("poolStr", poolStr);
        // stepNo 4 is the last value in the sequence the wizard steps set.
        request.setAttribute("stepNo", new Integer(4));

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
    protected String getTitle(final BaseForm form, final Locale locale) throws SNMException {
		SNMMgrLogger
				.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { form, locale });
		
        // The title is a localized label looked up by this class's title key.
        final String title = SNMMessageUtil.getLabel(
                BackupYourVolumeWizardStep5ConfirmAction.TITLE_BACKUPYOURVOLUMEWIZARDSTEP5CONFIRM,
                locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
		return title;
	}
}

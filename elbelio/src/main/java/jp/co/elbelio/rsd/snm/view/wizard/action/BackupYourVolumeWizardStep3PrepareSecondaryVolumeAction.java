/*
 * Checks the primary volume chosen on the previous page and prepares the page where the
 * secondary-volume LUN is entered. checkParam parses the selected LUN and stores an input error on
 * the request when the result is negative. doAction then looks for a stored error; if there is
 * one, it passes a new primary-volume selection action to procError instead of building this page.
 * Otherwise doActionHelper copies the entered secondary LUN and the text box sizes into request
 * attributes, and the "success" forward is returned.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowBackupYourVolumeWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BackupYourVolumeWizardStep3PrepareSecondaryVolumeAction extends
        AbstractBackupYourVolumeWizardAction {

    /** 本クラスでのタイトル文字列参照時に利用するキー。 */
    private static final String TITLE_BACKUPYOURVOLUMEWIZARDSTEP3PREPARESECONDARYVOLUME = "BackupYourVolumeWizardStep3PrepareSecondaryVolume.title";

    /** テキストボックス長さのマージン */
    protected static final int TEXT_BOX_MARGIN = 20;

    /**
     * Errors are collected in a local list and stored on the request only when it is non-empty, so
     * a valid selection adds no error bean.
     */
    @Override
    protected void checkParam(final HttpServletRequest request, final BaseForm form)
			throws SNMException {
		SNMMgrLogger
				.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] { request, form });
		
        final List<SNMInputErrorBean> errors = new ArrayList<SNMInputErrorBean>();

        // A negative result from convertStringToUIntValue counts as no valid primary volume having
        // been selected.
        int pvolLun = StringTools.convertStringToUIntValue(((ShowBackupYourVolumeWizardForm) form).getSelectedPvol());
        if (pvolLun < 0) {
            final SNMInputErrorBean error = new SNMInputErrorBean(getLocale(request),
                    "DMEG912002",
                    null, "BackupYourVolumeWizard.Label.SelectPVol");
            errors.add(error);
        }

        // The end log is written before the errors are stored, so the log does not show whether
        // validation failed.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
        if (!errors.isEmpty()) {
            setInputErrorBean(request, errors);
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
		
        // A non-null error bean, such as one stored by checkParam, makes doActionHelper be skipped
        // entirely.
        if (getInputErrorBean(request) != null) {
            return procError(new BackupYourVolumeWizardStep2SelectPrimaryVolumeAction(), mapping, form, request,
                    response, locale);
        }

        doActionHelper(mapping, form, request, response, locale);

        ActionForward forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
		return forward;
	}

    @Override
    protected void doActionHelper(final ActionMapping mapping, final BaseForm form,
    		final HttpServletRequest request, final HttpServletResponse response, final Locale locale)
			throws SNMException {

        final ShowBackupYourVolumeWizardForm wizardForm = (ShowBackupYourVolumeWizardForm) form;
        // svolLUN is passed back unchanged; if it is null, setAttribute with a null value removes
        // the attribute instead of storing it.
        final String svolLUN = wizardForm.getSvolLUN();

        request.setAttribute("svolLUN", svolLUN);
        // svolLUNLen is the fixed string "4" and margin is TEXT_BOX_MARGIN (20), both turned into
        // strings for the page.
        request.setAttribute("svolLUNLen", Integer.toString(4));
        request.setAttribute("margin", Integer.toString(BackupYourVolumeWizardStep3PrepareSecondaryVolumeAction.TEXT_BOX_MARGIN));
        // stepNo 2 continues the sequence started by the previous step's 1.
        request.setAttribute("stepNo", new Integer(2));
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
                BackupYourVolumeWizardStep3PrepareSecondaryVolumeAction.TITLE_BACKUPYOURVOLUMEWIZARDSTEP3PREPARESECONDARYVOLUME,
                locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
		return title;
	}
}

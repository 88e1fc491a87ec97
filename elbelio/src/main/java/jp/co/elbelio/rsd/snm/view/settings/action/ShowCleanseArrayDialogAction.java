/*
 * Opens the confirmation dialog for cleansing arrays. The dialog is refused with SNMException
 * "DMEG474000" when ReplaceArrayActionUtility reports cleaning disabled for the migration bean.
 * This is the same check the cleanse screen uses to disable its clean control. Otherwise doAction
 * sets a help ID and the unit name on the request and forwards to "success". The title gets the
 * unit name appended when one is available.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [SNM Test 2 View/Action] ShowCleanseArrayDialog 配列削除ダイアログ表示Action
 *
 */
public class ShowCleanseArrayDialogAction extends AbstractReplaceArraysAction {

	/**
	 * Runtime class name used as the logging tag for every method here.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/** 画面タイトルキー */
	private static final String TITLE_CLEANSE = "CleanseArrayDialog.Title";

	/** 機能情報画面キー */
	private static final String HELP = "CleanseArrayHelpID";

	/** ヘルプID */
	private static final String HELP_ID = "SNM2_clean_array";
	
	/** キー　ユニット名 */
	private static final String KEY_UNIT_NAME = "rebootUnitName";

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkParam(final HttpServletRequest request, final BaseForm form)
		throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, form });

		// Validation is delegated to the inherited chkTypeSA; an SNMException from it propagates
		// to the caller.
		chkTypeSA(form);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkPermission(final BaseForm form) {
		// Performs no permission check, only entry and exit logging.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.settings.action.AbstractReplaceArraysAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	protected ActionForward doAction(final ActionMapping mapping, final BaseForm form,
			final HttpServletRequest request, final HttpServletResponse response, final Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, form, request, response, locale });
		
		ViewAutoMigrationBean bizBean = getMigInfo(form);

		// The guard throws before any request attribute is set, so a refused dialog leaves the
		// request untouched and returns no forward.
		if(ReplaceArrayActionUtility.isCleanDisabled(bizBean)) {
			throw new SNMException("DMEG474000");
		}
		
		request.setAttribute(HELP, HELP_ID);
		// The unit name is stored under the key "rebootUnitName", which the dialog view reads by
		// that exact string.
		request.setAttribute(KEY_UNIT_NAME, form.getUnitName());
		
		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
		return forward;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
	protected String getTitle(final BaseForm form, final Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form, locale });

		String ret = SNMMessageUtil.getLabel(TITLE_CLEANSE, locale);
		// Starts as an empty string so the title stays unsuffixed if getUnitName throws.
		String firstT = "";
		
		// getTitle declares no checked exception here, so the SNMException from getUnitName must
		// be caught locally and is ignored.
		try {
			firstT = form.getUnitName();
		} catch(SNMException e) {
			/** No such case */
		}
		// With label L and unit "U1" the title becomes "L - U1"; a null or empty unit name leaves
		// the label unchanged.
		if(firstT != null && !firstT.equals("")) {
			ret = ret + " - " + firstT;
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", ret);
		return ret;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// Always false, unlike ShowCleanseArrayAction, which returns true.
		boolean ret = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(ret));
		return ret;
	}

}

/*
 * Shows the current microprogram revision of one subsystem. doAction gets the subsystem model from
 * the login token and unit name and asks its microprogram controller for the revision. It stores
 * the current revision string under one request key and forwards to "success". The other methods
 * only log, supply the title, or mark the page as a main window.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Shows the microprogram revision.
 */
public class ShowMicroprogramAction extends BaseAction {
	/** Class name */
	private final String CLASS_NM = this.getClass().getName();

	/** Title key */
	private static final String TITLE = "Microprogram.title";
	/** Key of the revision attribute */
	protected static final String KEY_TABLE = "MicroprogramRevision";

	/**
	 * Accepts every request; only entry and exit are logged.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) {

		Object[] paramArray = { request, form };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", paramArray);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/**
	 * Adds no permission rule; only entry and exit are logged.
	 */
	@Override
	protected void checkPermission(BaseForm form) {

		Object[] paramArray = { form };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", paramArray);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
	}

	@Override
	protected ActionForward doAction(	ActionMapping mapping,
										BaseForm form,
										HttpServletRequest request,
										HttpServletResponse response,
										Locale locale )
			throws SNMException {

		Object[] paramArray = { mapping, form, request, response, locale };
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,"doAction()", paramArray);

		String unitName = form.getUnitName();

		SubsystemController subsystemCtl = SubsystemController.getInstance();
		// One chain runs from the subsystem model to its microprogram controller, then the
		// revision object, then its current revision string; only that string is kept.
		String rev = subsystemCtl.getSubsystemModel(form.getHssoToken(),
													unitName,
													locale)
				.getMicroProgramController(locale).getRevision().getCurrentRevision();

		// The view reads the revision by this key; it is protected, so subclasses share the same
		// key.
		request.setAttribute(KEY_TABLE, rev);

		ActionForward actionForward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
		return actionForward;
	}

	/**
	 * Title text comes from the message key in the given locale.
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {

		Object[] paramArray = { form, locale };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", paramArray);

		String title = SNMMessageUtil.getLabel(TITLE, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/**
	 * Always true: shown as a main window.
	 */
	@Override
	protected boolean isMainWindowFlg() {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		boolean isMainFlg = true;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainFlg));
		return isMainFlg;
	}

}

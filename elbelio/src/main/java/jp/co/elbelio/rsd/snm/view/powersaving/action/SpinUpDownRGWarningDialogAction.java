/*
 * Handles the warning dialog for RAID groups that are not spin-down/up targets. doAction only logs
 * entry and exit and returns the "success" forward. It reads nothing from the form or the
 * subsystem and sets no request attribute.
 */
package jp.co.elbelio.rsd.snm.view.powersaving.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * スピンダウン/アップ非対象RG警告ダイアログ表示処理。
 */
public class SpinUpDownRGWarningDialogAction extends
	AbstractSpinUpDownRGDialogAction {

	/**
	 * クラス名。
	 */
	private final String CLASS_NM = this.getClass().getName();

	protected ActionForward doAction(final ActionMapping mapping,
		final BaseForm fm,
		final HttpServletRequest request, final HttpServletResponse response,
		final Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object [] { mapping,
			fm, request, response, locale });

		// No condition is checked, so this action always returns the "success" forward.
		final ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		return forward;

	}

}

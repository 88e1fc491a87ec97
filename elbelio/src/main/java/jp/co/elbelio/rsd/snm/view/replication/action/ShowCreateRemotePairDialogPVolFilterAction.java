/*
 * Supplies the shared filter-dialog behavior from AbstractFilterDialogAction with this dialog's
 * two specific values. These are the P-VOL table context id, read from the filter form, and the
 * localized dialog title. Both overrides log their start and end through two small wrappers around
 * the debug logger, tagged with the runtime class name.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowCreateRemotePairDialogPVolFilterForm;

public class ShowCreateRemotePairDialogPVolFilterAction extends AbstractFilterDialogAction {

	private final String CLASS_NM = this.getClass().getName();

	private static final String KEY_TITLE = "ShowCreateRemotePairDialogPVolFilter.title";


	@Override
	protected String getTableContext(BaseForm baseForm) {
		loggingMethodStart("getTableContext()", new Object[]{baseForm});

		String tableContextId = ((ShowCreateRemotePairDialogPVolFilterForm) baseForm).getPvolTableContext();

		loggingMethodEnd("getTableContext()", tableContextId);
		return tableContextId;
	}


	@Override
	protected String getTitle(BaseForm baseForm, Locale locale) {
		loggingMethodStart("getTitle()", new Object[]{baseForm, locale});

		String title = SNMMessageUtil.getLabel(KEY_TITLE, locale);

		loggingMethodEnd("getTitle()", title);
		return title;
	}


	private void loggingMethodStart(String methodName, Object[] params) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, params);
	}

	private void loggingMethodEnd(String methodName, Object result) {
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, result);
	}
}

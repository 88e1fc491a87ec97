/*
 * Placeholder Struts action that skips both checks and forwards to the mapping's "success" entry.
 * It returns no title and reports itself as not a main window, and unlike its sibling actions it
 * logs nothing.
 */
package jp.co.elbelio.rsd.snm.view;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 中身無し.
 * 常に success へフォワードする.
 */
public class ShowNodeDummyAction extends BaseAction {

	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) {
	}

	@Override
	protected void checkPermission(BaseForm form) {
	}

	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {
		// success/forward
		return mapping.findForward("success");
	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		// No label key is looked up, so the title for this action is null.
		return null;
	}

	@Override
	protected boolean isMainWindowFlg() {
		// False marks this as not a main window, the opposite of the explorer and tree actions.
		return false;
	}
}

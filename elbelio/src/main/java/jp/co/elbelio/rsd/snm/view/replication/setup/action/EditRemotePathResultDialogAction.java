/*
 * Handles the result step of the Edit Remote Path dialog, which validates a line bandwidth typed
 * as a decimal with at most one fractional digit and writes it to the subsystem in tenths of a
 * unit. checkParam runs checkLineBand and stores any error in the request with setInputErrorBean.
 * doAction reads that back with getInputErrorBean: if errors exist, it runs the parent dialog
 * action and forwards to "redraw". Otherwise it parses the text again, sends a RemotePathBean to
 * the replication controller, refreshes the subsystem model and builds the completion forward.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RemotePathBean;
import jp.co.elbelio.rsd.snm.bean.ResultBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.EditRemotePathResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 *Replication/Set up/Edit Remote Path - Result dialog action<br>
 *<br>
 */
public class EditRemotePathResultDialogAction extends ShowEditRemotePathDialogAction {
	/**
	 * Label key for the completion message that doAction passes to resultCompleteAction.
	 */
	private static final String RESMES = "EditRemotePathDialog.Message.Result";

	/**
	 *Value checking
	 *@param request HTTP request
	 *@param form form
	 *@throws SNMException
	 */
	@Override
	protected void checkParam(HttpServletRequest request,  BaseForm form)
	    throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"checkParam", new Object[] { request, form });
		SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),
				"checkParam", new Object[] { request, form });

		// Collects errors so they can be stored together; at most one entry is added here.
		List errList = new ArrayList();

		EditRemotePathResultDialogForm editRemotePathResultDialogForm = (EditRemotePathResultDialogForm) form;

		SNMInputErrorBean errPath = this.checkLineBand(request,
		    editRemotePathResultDialogForm.getLineBand());

		if (errPath != null) {
			errList.add(errPath);
		}

		// Nothing is stored when the input is valid, so the request carries errors only when
		// validation failed.
		if (!errList.isEmpty()) {
			setInputErrorBean(request, errList);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"checkParam", void.class);
		SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),
				"checkParam", new Object[] { request, form });
	}

	/**
	 *Access control
	 *@param form form
	 */
	@Override
	protected void checkPermission(BaseForm form) {
		// Logs entry and exit only; this class adds no permission rule of its own.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"checkPermission", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"checkPermission", void.class);
	}

	/**
	 *Do
	 *@param mapping Action mapping
	 *@param form form
	 *@param request HTTP request
	 *@param response HTTP response
	 *@param locale locale
	 *@return 動作後のアクションフォワード
	 *@throws SNMException
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
	                                 HttpServletResponse response, Locale locale)
	    throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),
				"doAction",
				new Object[] { mapping, form, request, response, locale });

		//Input error check
		List errorBean = getInputErrorBean(request);
		// A non-null list means checkParam stored errors, so the dialog is redrawn and no change
		// is sent to the subsystem.
		if (errorBean != null) {
			super.doAction(mapping, form, request, response, locale);

			ActionForward forwardFoward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
					"doAction", forwardFoward);

			return forwardFoward;
		}

		String unitName = form.getUnitName();
		SubsystemController subsystemController = SubsystemController.getInstance();

		SubsystemModel subsystemModel = subsystemController.getSubsystemModel(form.getHssoToken(), unitName,
		    locale);

		ReplicationController controller = subsystemModel.getReplicationController(locale);

		EditRemotePathResultDialogForm editRemotePathResultDialogForm = (EditRemotePathResultDialogForm) form;

		String otherIds = editRemotePathResultDialogForm.getOtherSerialNo();

		// Parses with the request locale, the same locale checkLineBand validated with, so "12,5"
		// in a comma-decimal locale reads as 12.5.
		NumberFormat nf = NumberFormat.getInstance(getLocale(request));
		// If parsing fails, the bandwidth stays 0 and 0 is what gets sent.
		double tmpLineBand = 0;

		try {
			Number number = nf.parse(editRemotePathResultDialogForm.getLineBand());
			tmpLineBand = number.doubleValue();
		} catch (ParseException pe) {
		}

		RemotePathBean bean = new RemotePathBean(locale);
		bean.setMode(3);
		bean.setOtherSerialNo(otherIds);

		bean.setLineBandValid(true);

		// For example, "12.5" becomes 125; the int cast truncates toward zero.
		bean.setLineBand((int)(tmpLineBand * 10)); //RemotePathBean holds tenths of units

		List results = new ArrayList();

		// The result starts with the not-set label and is switched to the set label only after
		// setRemotePathInfo returns; an SNMException from that call propagates out of doAction.
		ResultBean resultBean = new ResultBean(SNMMessageUtil.getLabel("EditRemotePathDialog.result.nonset",
		        locale), bean);

		controller.setRemotePathInfo(bean, false);

		resultBean.setResult(SNMMessageUtil.getLabel("EditRemotePathDialog.result.set", locale));

		results.add(resultBean);

		// Fetches the subsystem model again and calls refreshAll after the change.
		subsystemController.getSubsystemModel(form.getHssoToken(), unitName, locale).refreshAll();

		ActionForward forward = resultCompleteAction(mapping, request,
		    SNMMessageUtil.getLabel(RESMES, locale));

		SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),
				"doAction", forward);

		return forward;
	}

	/**
	 *Line bandwidth check
	 *@param request HTTP request
	 *@param theLineBand line bandwidth input
	 *@return error information, or null on success
	 */
	private SNMInputErrorBean checkLineBand(HttpServletRequest request, String theLineBand) {
		// Label key passed with every error so the message can name the bandwidth field.
		String strHash = "EditRemotePathDialog.label.lineBand";

		// use禁止文字ofcheck
		if (UtilityController.isMultiByteContained(theLineBand)) {
			return new SNMInputErrorBean(getLocale(request), "DMEG918219",
			                             null, strHash);
		}

		try {
			//numeric format check
			if ((theLineBand != null) && (theLineBand.length() > 0)) {
				// The whole text must parse in the request locale, without grouping separators.
				// Null and empty text skip this and are rejected just below.
				if (!UtilityController.isLocaleNumber(theLineBand, getLocale(request))) {
					// Thrown only to reach the catch below, which returns the same error code as
					// the multibyte case.
					throw new NumberFormatException(theLineBand);
				}
			}
		} catch (NumberFormatException e) {
			return new SNMInputErrorBean(getLocale(request), "DMEG918219",
			                             null, strHash);
		}

		//empty string
		if ((theLineBand == null) || (theLineBand.length() == 0)) {
			// Checked after the format check because that check skips null and empty text.
			return new SNMInputErrorBean(getLocale(request), "DMEG918218",
			                             null, strHash);
		}

		// Counts every character, separator included: "4000.0" (6) passes, while "0000012" (7)
		// fails even though its value is small.
		if ((theLineBand != null) && (theLineBand.length() > 6)) {
			return new SNMInputErrorBean(getLocale(request), "DMEG918003",
			                             null, strHash);
		}

		//decimal places check (one digit after the separator)
		String errMes = null;
		Number param = null;

		DecimalFormatSymbols dfs = new DecimalFormatSymbols(getLocale(request));
		String decstr = theLineBand;

		// Finds the first separator of the request locale, such as '.' in English or ',' in
		// German.
		int decptr = decstr.indexOf(dfs.getDecimalSeparator());

		// check when a decimal separator is present
		if (decptr != -1) {
			// Keeps the separator and everything after it, so length 2 means exactly one digit:
			// ".5" passes, "." from "12." and ".50" from "12.50" fail.
			decstr = decstr.substring(decptr);
			if (decstr.length() != 2) {
				errMes = "DMEG918003";
			}
		}

		if (errMes == null) {
			NumberFormat nf = NumberFormat.getInstance(getLocale(request));
			try {
				// A ParseException here returns the same error code as the length check.
				param = nf.parse(theLineBand);
			} catch (ParseException pe) {
				errMes = "DMEG918003";
			}
		}

		if (errMes == null) {
			// The value times ten must already be a whole number; the truncated int is compared
			// with the unrounded product.
			int calB = (int) (param.doubleValue() * 10);

			if (calB != param.doubleValue() * 10) {
				errMes = "DMEG918003";
			}

		}

		if (errMes != null) {
			return new SNMInputErrorBean(getLocale(request), errMes, null, strHash);
		}

		//range check (in tenths: 2 to 40000)
		if ((int) (param.doubleValue() * 10) < 2
		    || (int) (param.doubleValue() * 10) > 40000) {
			// Bounds are in tenths: 0.2 (2) is the smallest value accepted and 4000.0 (40000) the
			// largest, so "0.1" gives 1 and "4000.1" gives 40001, and both are rejected.
			return new SNMInputErrorBean(getLocale(request), "DMEG918003",
			                             null, strHash);
		}

		// Null means valid; checkParam then adds nothing to its error list.
		return null;
	}
}

/*
 * Prepares the Edit Options dialog for the subsystem picked by the form's unit name and token.
 * doAction reads whether the SNMP option license is enabled, then takes the cycle time and its
 * message flag from the form. When the form carries no cycle time, both values come from the
 * replication controller's TrueCopyExtendedDistanceOptionBean instead. The license flag, the cycle
 * time and the flag are published as request attributes before forwarding to "success". checkParam
 * and checkPermission only log, and isMainWindowFlg reports a dialog window.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.TrueCopyExtendedDistanceOptionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowEditOptionsDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * EditOptionsDialog画面用ビジネスロジッククラス。<br>
 * 
 * 
 */
public class ShowEditOptionsDialogAction extends ProcedureAction {

	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax
	 * .servlet.http.HttpServletRequest,
	 * jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {

		// No parameter validation happens here; only debug logs are written.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam",
				new Object[] { request, form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission
	 * (jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkPermission(BaseForm form) throws SNMException {

		// No permission rule is applied; only debug logs are written.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission",
				new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission",
				void.class);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org
	 * .apache.struts.action.ActionMapping,
	 * jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
	 * javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {

		SNMMgrLogger
				.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
						new Object[] { mapping, form, request, response,
								locale });

		// フォーム
		ShowEditOptionsDialogForm showeditoptionsdialogform = (ShowEditOptionsDialogForm) form;
		// The unit name and the form's token together select the subsystem model.
		String ssnm_ss_unit_id = form.getUnitName();

		// サブシステムモデル取得
		SubsystemModel ssmodel = SubsystemController.getInstance()
				.getSubsystemModel(form.getHssoToken(), ssnm_ss_unit_id, locale);

		// リプリケーションコントローラを取得する
		ReplicationController replicationController = ssmodel
				.getReplicationController(getLocale(request));

		// The SNMP flag always comes from the option license controller, whatever the form holds.
		boolean isEnableSNMP = ssmodel
				.getOptionLicenseController(getLocale(request)).isEnableSNMP();
		
		// Cycle Time
		String cycleTime = showeditoptionsdialogform.getCycleTime();
		
		// Cycle Time の編集有無フラグ
		boolean cycleTimeMessage = showeditoptionsdialogform.isCycleTimeMessage();

		/******************************
		 * フォームに値がない場合は、コントローラから取得する
		 ******************************/
		if (showeditoptionsdialogform.getCycleTime() == null) {

			// Only when the form's cycle time is null is the controller queried; both the cycle
			// time and the message flag are then replaced, so the form's own flag is ignored in
			// that case.
			TrueCopyExtendedDistanceOptionBean trueCopyExtendedDistanceOptionBean = replicationController
					.getTrueCopyExtendedDistanceOptionInfo();

			// The numeric cycle time is turned into its decimal string, for example 300 becomes
			// "300".
			cycleTime = String.valueOf(trueCopyExtendedDistanceOptionBean
					.getCycleTime());
			cycleTimeMessage = trueCopyExtendedDistanceOptionBean
					.getCycleTimeMessage();			
		}

		// Boolean wrappers are used because request attributes hold objects.
		request.setAttribute("isEnableSNMP", new Boolean(isEnableSNMP));
		request.setAttribute("cycleTime", cycleTime);
		request.setAttribute("cycleTimeMessage", new Boolean(cycleTimeMessage));

		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.
	 * co.hitachi.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle",
				new Object[] { form, locale });

		// The title is the localized label alone, with no subsystem or option value appended.
		String title = SNMMessageUtil.getLabel(
				"EditOptionsDialog.title", locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
		return title;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg
	 * ()
	 */
	protected boolean isMainWindowFlg() {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg",
				null);

		// False marks this screen as a dialog, not a main window.
		boolean isMainFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg",
				new Boolean(isMainFlg));
		return isMainFlg;
	}
}

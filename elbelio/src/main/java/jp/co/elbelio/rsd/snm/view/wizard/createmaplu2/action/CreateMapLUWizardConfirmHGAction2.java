package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * The ConfirmHGAction2 class.
 *
 */
public class CreateMapLUWizardConfirmHGAction2 extends CreateMapLUWizardConfirmHGAction1
{
	/** This class name */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Constructor. <br>
	 *
	 */
	public CreateMapLUWizardConfirmHGAction2()
	{
		super();
	}

	/**
	 * This method is doAction. <br>
	 *
	 * @param mapping		:The ActionMapping used to select this instance.
	 * @param form			:The ActionForm bean for this request.
	 * @param request		:The HTTP Request currently being processed.
	 * @param response		:The HTTP Response being created.
	 * @param locale		:The Locale from the session.
	 * @return ActionForward:Where control should now be forwarded.
	 * @throws SNMException :SNM base exception.
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form,
				request, response, locale});

		CreateMapLUWizardForm castForm = (CreateMapLUWizardForm)form;

		// Step 7 makes CreateMapLUWizardConfirmHGAction1's list builders skip recomputation for
		// this form.
		castForm.setStepNo(7);

		// hostGroupList
		createViewHostGroupList(castForm.getConfirmHGTGName(), castForm.getConfirmPlatform(), castForm.getConfirmMiddleware(), castForm);

		// host List
		createViewHostList(castForm.getConfirmNickName(), castForm.getConfirmPort(), castForm);

		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		return forward;
	}
}

package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowChangeTargetSecurityDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * This class is an action class for the Change Target Security dialog.<br>
 *<br>
 * When the forward comes to this action class, this class verifies the parameter<br>
 * which was set to its Form, and sets the data of the selected port for the dialog.<br>
 *
 */
public class ShowChangeTargetSecurityDialogAction extends AbstractISCSIAction {

	/**
	 * Taken from the runtime class, so a subclass logs under its own name.
	 */
	private final String CLASS_NM = this.getClass().getName();
	private static final String TITLE_CHANGETS = "ChangeTargetSecurityDialog.Title";
	private static final String TITLE_TARGET = "ChangeTargetSecurityDialog.Title.Target";

	/**
	 * The page receives the Target Security state as the string "true" or "false", not as a
	 * Boolean.
	 */
	private static final String TS = "ChangeTargetSecurityDialog_SettingTS";

	private static final String TS_TRUE = "true";

	private static final String TS_FALSE = "false";

	private static final String PORTNAME = "ChangeTargetSecurityDialog_SelectedPort";

	private static final String HELP = "SNM2_chg_ischgsecu";

    private static final String HELP_ID = "ChangeTargetSecurityHelpID";

	/* =================   Constructors   ================= */

	public ShowChangeTargetSecurityDialogAction() {
		super();
	}

	/**
	 * This method is to be called "doAction in super class".<br>
	 * No permission is checked in this method.
	 */
	@Override
	protected void checkPermission(BaseForm form)
	        throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { form } );

		// 権限チェックはcheckParam()のchkLunManager()で行うため、
		// 本メソッドは何もしない。

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
	}

	/**
	 * There is processing this method is to call to "doAction in super class."<br>
	 * Checks that a port is selected.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
	        throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, form });

		// This is the permission check for the dialog, because checkPermission() does nothing. It
		// runs before the port selection is examined.
		chkLunManager(form);

		// 画面で選択されたポートのチェック。
		ShowChangeTargetSecurityDialogForm cForm = (ShowChangeTargetSecurityDialogForm) form;
		String strSelectedPort = cForm.getSelectedPort();

		// Only null is rejected here. An empty port string passes, and the controller and port
		// numbers are checked in doAction().
		if ( strSelectedPort == null ) {
			throw new SNMException("DMEG32000C");
		}


		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/**
	 * This method is to be called "doAction in super class".<br>
	 * It adds the selected port to the dialog title and sets the
	 * dialog data to the request.<br>
	 *
	 * @param mapping     the <code>ActionMapping</code> used to select this instance.
	 * @param basebForm   the <code>ActionForm</code> bean for this request (if any).
	 * @param request     the HTTP request we are processing.
	 * @param response    the HTTP response we are creating.
	 * @param locale      locale information for this request.
	 * @return            the ActionForward for get next parts.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm basebForm, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, basebForm, request, response, locale });

		// Actionform
		ShowChangeTargetSecurityDialogForm form = (ShowChangeTargetSecurityDialogForm) basebForm;

		// This check runs before the title is changed, so a rejected request leaves the form title
		// as it was.
		if(form.getCtlNo() < 0 || form.getPortNo() < 0) {
			throw new SNMException("DMEG000008");
		}

		//　Dialog画面のタイトル表示を変更する。
		String title = form.getTitle();
		// No separator comes between the label and the port. For example, title "T", label "L" and
		// port "P" give "T - LP".
		title = title + " - " + SNMMessageUtil.getLabel(TITLE_TARGET, locale) + form.getSelectedPort();
		form.setTitle(title);

		request.setAttribute(HELP_ID, HELP);
		request.setAttribute(PORTNAME, form.getSelectedPort());

		// isTsValid() throws when the port has no entry, so TS is only set for a port that exists
		// in the Target Security list.
		if ( isTsValid( form ) ) {
			request.setAttribute(TS, TS_TRUE);
		} else {
			request.setAttribute(TS, TS_FALSE);
		}

		ActionForward actionforward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionforward);

		return actionforward;
	}

	/* =================   Protected Methods   ================= */

	/**
	 * return Title of this Dialog page.<br>
	 *
	 * @param form    the <code>ActionForm</code> bean for this request (if any).
	 * @param locale  locale information for this request.
	 * @return java.lang.String
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { locale });

		String title = SNMMessageUtil.getLabel(TITLE_CHANGETS, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title );

		return title;
	}

	/**
	 * Check Target Security is valid or not.<br>
	 * when valid, return true. invalid, return false.<br>
	 * when the list is null or has no entry for the port, throw the SNMException.<br>
	 *
	 * @param  changeForm the <code>ActionForm</code> to use when calling the iSCSI controller
	 * @return boolean    the value of Target Security.
	 */
	protected boolean isTsValid(ShowChangeTargetSecurityDialogForm changeForm) throws SNMException {
		// Matches on the controller and port numbers held in the form, not on the selectedPort
		// string. The first matching entry decides the result.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isTSValid()"
                                                          , new Object[] { changeForm });

		boolean isValid = false;

		List tsList = getIsCtl(changeForm).getTargetSecurity();
		TargetSecurityBean tsBean;

		if ( tsList != null ) {
			Iterator tsListIte = tsList.iterator();
			while ( tsListIte.hasNext() ) {
				tsBean = (TargetSecurityBean)tsListIte.next();
				if( tsBean.getCtlNo() == changeForm.getCtlNo() &&
				    tsBean.getPortNo() == changeForm.getPortNo() ) {
				    isValid = tsBean.isTgsValid();
					SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isTSValid()"
					                                                     , String.valueOf(isValid) );
					
					return isValid;
				}
			}
		}

        // 正常な画面遷移なら、CtlNo, PortNoに一致するTarget Securityは必ず存在するはずなので、ここには来ない筈

		throw new SNMException("DMEG000008");
		
	}

	/**
	 * It is invoked in the Dialog screen.
	 * It is not the main window.
	 *
	 * @return false（Dialog window）
	 */
	@Override
	protected boolean isMainWindowFlg() {
		// Always false, so the framework treats this page as a dialog.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null );
		
		boolean isMainWindowFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg) );
		
		return isMainWindowFlg;
	}

}

package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowChangeNicknameDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * This class is an action class for the Change Nickname dialog.<br>
 *<br>
 * When the forward comes to this action class, this class verifies the parameter<br>
 * which was set to its Form, and sets the data of the selected WWN for the dialog.<br>
 *
 */
public class ShowChangeNicknameDialogAction extends AbstractHostGroupAction {
	/**
	 * Taken from the runtime class, so a subclass logs under its own name.
	 */
	private final String CLASS_NM = this.getClass().getName();

	protected static final String TITLE_CHANGEWWN = "ChangeNicknameDialog.Title";
	protected static final String TITLE_TARGET = "ChangeNicknameDialog.Title.Target";

	/**
	 * Request attribute that hands the selected WWN string to the dialog page.
	 */
	private static final String PORTNAME = "ChangeNicknameDialog_SelectedWWN";
	private static final String HELP = "SNM2_chg_wwnname";

	private static final String HELP_ID = "ChangeWWNHelpID";
	private static final String LIST_HOSTGROUPS_WWN = "HostGroupsWWNsList";
	private static final String COLUMN_PORTNONAME_ID = "portNoName";

	/* =================   Constructors   ================= */

	public ShowChangeNicknameDialogAction() {
		super();
	}

	/**
	 * This method is to be called "doAction in super class".<br>
	 * No permission is checked in this method.
	 */
	@Override
	protected void checkPermission(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

		// 権限チェックはcheckParam()のchkLunManager()で行うため、
		// ここでは権限があるかどうかを判定しない。

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()".equals("") ? null : "checkPermission()", null);
	}

	/**
	 * There is processing this method is to call to "doAction in super class."<br>
	 * Checks that exactly one WWN is selected.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

		// This is the permission check for the dialog, because checkPermission() does nothing.
		// Keep it first so a rejected user fails before the selection is read.
		chkLunManager(form);


		ShowChangeNicknameDialogForm changeForm = (ShowChangeNicknameDialogForm) form;

		// 選択値を取得する。
		String[] hgWwn = this.getTargetWWN(changeForm);

		// Null is tested first so that length is never read from a null array. Null gives
		// DMEG000008, more than one entry gives DMEG32000F, and none gives DMEG32000D.
		if (hgWwn == null) {
			throw new SNMException("DMEG000008");
		} else if (hgWwn.length > 1) {
			throw new SNMException("DMEG32000F");
		} else if (hgWwn.length == 0) {
			throw new SNMException("DMEG32000D");
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/**
	 * This method is to be called "doAction in super class".<br>
	 * It delegates the processing to doMain.<br>
	 *
	 * @param mapping     the <code>ActionMapping</code> used to select this instance.
	 * @param form        the <code>ActionForm</code> bean for this request (if any).
	 * @param request     the HTTP request we are processing.
	 * @param response    the HTTP response we are creating.
	 * @param locale      locale information for this request.
	 * @return            the ActionForward for get next parts.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
	        HttpServletResponse response, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

		ActionForward actionforward = doMain(mapping, form, request, response, locale);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionforward);

		return actionforward;
	}


	/**
	 * Validates the selected WWN, adds it to the dialog title and sets
	 * the current nickname and the dialog data to the Form and the request.
	 *
	 * @param mapping     the <code>ActionMapping</code> used to select this instance.
	 * @param basebForm   the <code>ActionForm</code> bean for this request (if any).
	 * @param request     the HTTP request we are processing.
	 * @param response    the HTTP response we are creating.
	 * @param locale      locale information for this request.
	 * @return            the ActionForward for get next parts.
	 */
	protected ActionForward doMain(ActionMapping mapping, BaseForm basebForm, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doMain()", new Object[]{mapping, basebForm, request, response, locale});

		// The selection is read again from the form rather than carried over from checkParam().
		ShowChangeNicknameDialogForm form = (ShowChangeNicknameDialogForm) basebForm;
		ActionForward actionforward = null;

		// 一つしか選択されていないはずなので、[0]に対してのみ処理を行う。
		String[] hgWwn = getTargetWWN(form);

		// Index 0 is only in range after checkParam() has accepted exactly one entry.
		WWNBean wwnBean = HostGroupActionUtility.getWWNValue(hgWwn[0], locale);

		// PortNo, CtlNo, PortNameに対して正しい値かチェックする。

		if (wwnBean.getCtlNo() < 0 || wwnBean.getPortNo() < 0 || wwnBean.getPortName().length() != 16) {
			// A negative controller or port number, or a port name that is not exactly 16
			// characters long, counts as an invalid selection.
			throw new SNMException("DMEG000008");
		}

		// ダイアログのタイトルにWWN情報を追加する。

		String title = form.getTitle();
		// The label and the WWN are joined with no separator, so the label must carry its own
		// spacing. For example, title "T", label "L" and WWN "W" give "T - LW".
		StringBuffer dialogTitle = new StringBuffer(title);
        dialogTitle.append(" - ");

        dialogTitle.append(SNMMessageUtil.getLabel(TITLE_TARGET, locale));
        dialogTitle.append(hgWwn[0]);
        // The title is written before the checks below, so a later exception still leaves the
        // extended title on the form.
        form.setTitle(dialogTitle.toString());


		// Verify  Validation hgs.
		if (isHgsValid(form, wwnBean) == false) {
			throw new SNMException("DMEG32000B");
		}

		// Get the registered WWN information of the target.
		WWNBean targetWWNBean = getWWNBean(wwnBean, form);

		if (targetWWNBean == null) {
			throw new SNMException("DMEG320011");
		}

		// A nickname already on the form is kept. Only a null one is filled from the registered
		// WWN.
		if (form.getNickname() == null) {
			form.setNickname(targetWWNBean.getWwnName());
		}


		request.setAttribute(HELP_ID, HELP);
		request.setAttribute(PORTNAME, hgWwn[0]);

		actionforward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doMain()", actionforward);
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
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{locale});

		String title = SNMMessageUtil.getLabel(TITLE_CHANGEWWN, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

		return title;
	}

	/**
	 * return the array of HG's WWN as the selected target.<br>
	 * If no WWN is set in the Form, the clicked row keys of the WWN table are returned.<br>
	 *
	 * @param changeForm  Form object for this dialog (if any).
	 * @return java.lang.String[]
	 */
	protected String[] getTargetWWN(ShowChangeNicknameDialogForm changeForm) {
		// A WWN set directly on the form takes precedence. Only when it is null are the clicked
		// rows of the WWN table used, and that may give zero or several keys.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetWWN()", new Object[]{changeForm});

		String[] hgWwn = null;
		String wwn = changeForm.getSelectedWwn();

		if (wwn == null) {
			hgWwn = TableUtility.getTableContext(changeForm.getWwnTableContext(), LIST_HOSTGROUPS_WWN, COLUMN_PORTNONAME_ID).getCheckCondition().getClickedRowKeys();
		} else {
			hgWwn = new String[1];
			hgWwn[0] = wwn;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetWWN()", hgWwn);

		return hgWwn;
	}

	/**
	 * Returns the registered WWN of the port whose port name matches the target,
	 * or null when there is none.
	 *
	 * @param targetWWNBean
	 * @param changeForm
	 * @return jp.co.elbelio.rsd.snm.bean.WWNBean
	 */
	private WWNBean getWWNBean(WWNBean targetWWNBean, ShowChangeNicknameDialogForm changeForm) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getWWNBean()", new Object[]{targetWWNBean, changeForm});

		List wwns = null;

		// Looks up the WWNs of the target's controller and port. A null list throws DMEG320011. An
		// empty list or no match returns null, and the first match by port name wins.
		wwns = getHgCtl(changeForm).getWWNs(targetWWNBean.getCtlNo(), targetWWNBean.getPortNo());

		if (wwns == null) {
			throw new SNMException("DMEG320011");
		}

		WWNBean wwnBean = null;
		for(int i = 0; i < wwns.size(); i++) {
			wwnBean = (WWNBean)wwns.get(i);
			if (targetWWNBean.getPortName().equals(wwnBean.getPortName()) == true) {
				break;
			} else {
				// Reset on every miss, so a loop that ends without a match returns null rather
				// than the last element.
				wwnBean = null;
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getWWNBean()", wwnBean);

		return wwnBean;
	}


	/**
	 * Check HostGroupSecurity is valid or not.<br>
	 * when valid, return true. invalid, return false.<br>
	 * when the list is null or has no entry for the port, throw the SNMException<br>
	 *
	 * @param  changeForm the <code>ActionForm</code> to use when calling HostGroupController
	 * @param  wwnBean    the <code>WWNBean</code> bean of target Port.
	 * @return boolean    the value of HostGroupSecurity.
	 * @see    jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean
	 */
	protected boolean isHgsValid(ShowChangeNicknameDialogForm changeForm, WWNBean wwnBean) throws SNMException {
		// Returns the flag of the first entry whose controller and port numbers both match. A null
		// list, or no matching entry, throws DMEG000008 instead of returning false.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isHGSValid()", new Object[]{changeForm, wwnBean});

		boolean isValid = false;

		List hgsList = getHgCtl(changeForm).getHostGroupSecurity();
		HostGroupSecurityBean hgsBean;

		if ( hgsList != null ) {
			for (int i = 0; i < hgsList.size(); i++) {
				hgsBean = (HostGroupSecurityBean)hgsList.get(i);

				if( hgsBean.getCtlNo() == wwnBean.getCtlNo() &&
				    hgsBean.getPortNo() == wwnBean.getPortNo() ) {
					isValid = hgsBean.isHgsValid();
					SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isHGSValid()", String.valueOf(isValid));
					return isValid;
				}
			}
		}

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
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		boolean isMainWindowFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg) );

		return isMainWindowFlg;
	}
}

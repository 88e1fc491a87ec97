package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateChapUserDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * <br>
 * This class is an action class for the Create CHAP User dialog.<br>
 * <br>
 * When the forward comes to this action class, this class sets the iSCSI port<br>
 * information and the user name of its Form to the request for the dialog page.<br>
 *
 */

public class ShowCreateChapUserDialogAction extends AbstractChapDialogAction {
	/**
	 * Taken from the runtime class, so a subclass logs under its own name.
	 */
	private final String CLASS_NAME = this.getClass().getName();

	// Page title
	private static final String TITLE_KEY = "CreateChapUserDialog.title";
	// Server side table keys
	private static final String PORT_TABLE_NAME = "CreateChapUser_PortList";
	private static final String PORT_TABLE_CONTEXT_NAME = "portTableContext";
	// Key Value separator
	private static final char SEPCHAP = '_';

	/**
	 * Constructor
	 */
	public ShowCreateChapUserDialogAction() {
		super();
	}

	/**
	 * This method is to be called "doAction in super class".
	 * It sets the dialog data to the request by doActionHelper.
	 *
	 * @param mapping	the <code>ActionMapping</code> used to select this instance.
	 * @param form   	the <code>ActionForm</code> bean for this request (if any).
	 * @param request	the HTTP request we are processing.
	 * @param response	the HTTP response we are creating.
	 * @param locale	locale information for this request.
	 * @return ActionForward	the ActionForward for get next parts.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
        throws SNMException {
        
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()", new Object[]{mapping, form, request, response, locale});
		
		// All request data is set here. A helper exception stops the forward to "success" from
		// being looked up.
		doActionHelper(mapping, form, request, response, locale);

		ActionForward actionForward = mapping.findForward("success");
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", actionForward);
		return actionForward;		
	}

	/**
	 * Sets the user name, the iSCSI ports and the port table context
	 * for the dialog to the request.
	 */	
	protected void doActionHelper(ActionMapping mapping, BaseForm form,
	            HttpServletRequest request, HttpServletResponse response, Locale locale)
	        throws SNMException {
		
		ShowCreateChapUserDialogForm createChapUserForm = ((ShowCreateChapUserDialogForm) form);
		
		// get User name
		String strCHAPUserName = createChapUserForm.getUserName();
		if (null == strCHAPUserName) {
			// A null user name is replaced, so the page always receives a non-null value.
			strCHAPUserName = new String();
		}
		
		// get ISCSI controller object
		ISCSIController iscsiCtl = getISCSICtl(form, locale);

		// get iSCSI port information
		List iscsiPortInfo = iscsiCtl.getISCSIPortInfo();

		// 例外チェック
		if (iscsiPortInfo == null) {
			// 元画面から正常に遷移された場合は、
			// ISCSIポート情報は無いはずがない
			throw new SNMException("DMEG000008");
		}

		// 全てのISCSI Portで設定可能なChap userの上限数(512)に達しているかをチェック
		if (checkNumberOfChapUser(iscsiPortInfo, iscsiCtl)) {
			// Raised only when the check finds every port already at 512 CHAP users.
			throw new SNMException("DMEG331005");
		}

		// PORT選択用のテーブルのセットアップ処理
	    TableContext portTC = TableUtility.getTableContext(createChapUserForm.getPortTableContext(), PORT_TABLE_NAME, null);
		
		// 選択用テーブルコンテキストに初期値を設定
		// (初期値：全てのポート)
		List targetPortValues = new ArrayList();
		// One check key is built per port, in the form controller, separator, port. For example,
		// controller 0 and port 1 give "0_1".
		for (int i = 0; i < iscsiPortInfo.size(); i++) {
			ISCSIPortBean portBean = (ISCSIPortBean) iscsiPortInfo.get(i);

			StringBuffer keyValue = new StringBuffer();
			keyValue.append(portBean.getCtlNo()).append(SEPCHAP).append(portBean.getPortNo());

			targetPortValues.add(keyValue.toString());
		}
		portTC = TableUtility.updateCheckData(portTC, targetPortValues);
		// The row count is the number of ports, not the number of keys checked.
		portTC.setNumberOfAllRows(iscsiPortInfo.size());

		// set request(Dialog画面に表示するデータ)
		request.setAttribute("userName", strCHAPUserName);
		request.setAttribute("ports", iscsiPortInfo);
		// The name and secret length limits are handed to the page as strings, 256 and 32.
		request.setAttribute("nameLen", Integer.toString(256));
		request.setAttribute("secretLen", Integer.toString(32));
		request.setAttribute(PORT_TABLE_CONTEXT_NAME, portTC);
	}

	/**
	 * Returns true when every port already has the maximum number (512)
	 * of CHAP users.
	 * 
	 * @param iscsiPortInfo
	 * @param iscsiCtl
	 * @return
	 * @throws SNMException
	 */
	private boolean checkNumberOfChapUser(List iscsiPortInfo, ISCSIController iscsiCtl)
			throws SNMException {

		// Starts true and turns false as soon as one port can still take a user. With no ports the
		// loop does not run and true is returned.
		boolean result = true;

		for (int i = 0; i < iscsiPortInfo.size(); i++) {
			ISCSIPortBean port = (ISCSIPortBean) iscsiPortInfo.get(i);

			List chapUserList = iscsiCtl.getCHAPUsers(port.getCtlNo(), port.getPortNo());

			// A null list means the port has no CHAP users, so it still has room.
			if (chapUserList == null) {
				// chapユーザが一件も登録されていない
				result = false;
				break;
			}
			// 512 is the per-port limit. A port with 511 users still has room, while one with 512
			// or more does not.
			if (chapUserList.size() < 512){
				result = false;
				break;
			}
		}

		return result;
	}

	/**
	 * foward先のdialog画面に表示するtitleを返す
	 * 
	 * @param form
	 * @param locale
	 * @return java.lang.String
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[]{form, locale});
		
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
		return title;
	}

}

package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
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
import jp.co.elbelio.rsd.snm.view.groups.form.ShowDeleteWWNResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action that deletes the selected WWNs and shows the result dialog.
 */
public class ShowDeleteWWNResultDialogAction extends AbstractHostGroupAction
{
	/**
	 * Class name used for logging
	 */
	private final String CLASS_NM =  this.getClass().getName();

	/** Dialog title label key */
	private final static String TITLE_DELETEWWN = "DeleteWWNDialog.Title";

	/** Table id of the host group WWN list */
	private final static String LIST_HOSTGROUPS_WWN = "HostGroupsWWNsList";

	/** Key column of the host group WWN list */
	private final static String COLUMN_PORTNONAME_ID = "portNoName";

	/** Result message label keys */
	private final static String MESID = "DeleteWWNDialog.Result.Message.Complete";
	private final static String ERR_MESID1 = "DeleteWWNDialog.Result.Message.Error1";
	private final static String ERR_MESID2 = "DeleteWWNDialog.Result.Message.Error2";
	private final static String ERR_MESID3 = "DeleteWWNDialog.Result.Message.Error3";
	private final static String ERR_MESID4 = "DeleteWWNDialog.Result.Message.Error4";

	/** Request attribute for the result message */
	private final static String MESSAGE = "Message";

	/** Request attribute for the error detail message */
	private final static String ERR_MESSAGE = "errMessage";

	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"checkParam()", new Object[]{request, form});

		ShowDeleteWWNResultDialogForm f = (ShowDeleteWWNResultDialogForm) form;

		if(f.getWwnTableContext() == null){
			throw new SNMException("DMEG000008");
		}

		// at least one WWN must be selected
		String[] wwns = this.getWwns(f);
		if (wwns == null) {
			throw new SNMException("DMEG32000D");
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"checkParam()", null);
	}

	@Override
	protected void checkPermission(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"checkPermission()", new Object[]{form});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"checkPermission()", null);
	}

	/**
	 * Deletes the selected WWNs port by port and reports the result.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
				new Object[]{mapping, form, request, response, locale});

		ShowDeleteWWNResultDialogForm f = (ShowDeleteWWNResultDialogForm) form;
		ActionForward ret = null;

		// The keys pass through sortTargetData before conversion, and ports are later processed in
		// the order they first appear here. A key with a negative controller or port number
		// rejects the whole request before any port is changed.
		List targetList = this.getWWNList(this.sortTargetData(this.getWwns(f)), f);

		this.setTitleFull(f, locale);

		List[] newList = null;
		List newWwnList = null;
		List newPortList = null;
		List portNoList = new ArrayList();
		HostGroupSecurityBean port = null;

		// [0]: WWNs that remain, [1]: affected ports
		newList = this.getWWNPortList(targetList, f);
		newWwnList = newList[0];
		newPortList = newList[1];

		// Ports are updated one at a time with no undo. When one port fails, the ports before it
		// keep their new WWN lists and the ports after it are not touched.
		try {
			if (null != newPortList) {
				for(int i = 0; i < newPortList.size(); i++){

					HostGroupSecurityBean portBean = (HostGroupSecurityBean)(newPortList.get(i));
					// Assigned before the call so the catch block can name the failing port. It is
					// non-null there because only doDeleteWWN can throw SNMException inside the
					// loop.
					port = portBean;
					this.doDeleteWWN(newWwnList, portBean, f);
					// remember ports that were already processed
					portNoList.add(portBean.getPortName());
				}

			}
		} catch(SNMException snme) {

			StringBuffer sb = new StringBuffer("");
			sb.append(snme.getMessage(locale));

			// The message reads ERR_MESID1 + failing port + ERR_MESID2. When ports P1 and P2 were
			// done first, ERR_MESID3 + "P1, P2" + ERR_MESID4 follows.
			StringBuffer msgsb = new StringBuffer("");
			msgsb.append(SNMMessageUtil.getLabel(ERR_MESID1,locale));
			msgsb.append(port.getPortName());
			msgsb.append(SNMMessageUtil.getLabel(ERR_MESID2,locale));

			// list the ports that were completed before the failure
			if (portNoList.size() > 0) {
				msgsb.append(SNMMessageUtil.getLabel(ERR_MESID3,locale));
				msgsb.append(this.getCompPort(portNoList));
				msgsb.append(SNMMessageUtil.getLabel(ERR_MESID4,locale));
			}
			request.setAttribute(MESSAGE, msgsb.toString());
			request.setAttribute(ERR_MESSAGE, sb.toString());

			// A failure still forwards to "success", so the result dialog renders with the two
			// error attributes set above.
			ret = mapping.findForward("success");
			SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", ret);
			return ret;
		}

		// Reached only when every affected port was updated.
		ret = this.resultCompleteAction(mapping, request,
				SNMMessageUtil.getLabel(MESID, locale));

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", ret);
		return ret;
	}

	/**
	 * Sets the remaining WWNs of the given port.
	 *
	 * @param list WWNs that remain after deletion
	 * @param port target port
	 * @param form form
	 * @throws SNMException on failure
	 */
	private void doDeleteWWN(List list, HostGroupSecurityBean port, BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doDeleteWWN()",
				new Object[]{list, port, form});

		if (list != null) {
			// The port's whole WWN list is replaced by the remaining WWNs on the same controller
			// and port, so selected WWNs disappear by being left out. A port whose WWNs were all
			// selected gets an empty list.
			List changeList = new ArrayList();

			for (int i = 0; i < list.size(); i++) {
				WWNBean bean = (WWNBean) list.get(i);
				if (bean.getCtlNo() == port.getCtlNo() && bean.getPortNo() == port.getPortNo()) {
					changeList.add(bean);
				}
			}

			getHgCtl(form).setWWNs(port.getCtlNo(), port.getPortNo(), changeList);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doDeleteWWN()", null);
	}

	/**
	 * Builds the list of WWNs that remain after deletion and the list of affected ports.
	 *
	 * @param list WWNs to delete
	 * @param f form
	 * @return [0]: remaining WWNs, [1]: affected ports
	 * @throws SNMException when a WWN to delete is still used by a host group
	 */
	private List[] getWWNPortList(List list, ShowDeleteWWNResultDialogForm f) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getWWNPortList()",
				new Object[]{list, f});

		List[] retList = new ArrayList[2];
		retList[0] = new ArrayList();
		retList[1] = new ArrayList();

		int i;
		int j = 0;

		HostGroupSecurityBean bean = null;

		// collect the distinct ports of the WWNs to delete
		for (i = 0; i < list.size(); i++) {
			WWNBean bean1 = (WWNBean)list.get(i);
			for (j = 0; j < retList[1].size(); j++) {
				HostGroupSecurityBean bean2 = (HostGroupSecurityBean)retList[1].get(j);
				if (bean1.getCtlNo() == bean2.getCtlNo() && bean1.getPortNo() == bean2.getPortNo()) {
					break;
				}
			}
			// j reaches the list size only when no port with the same controller and port number
			// was found. Each port therefore appears once, in first-seen order: WWNs on (0,1),
			// (0,1), (1,1) give ports (0,1), (1,1).
			if (j >= retList[1].size()) {
				bean = new HostGroupSecurityBean(getLocale(f.getRequest()));
				bean.setSecurity(1);
				bean.setCtlNo(bean1.getCtlNo());
				bean.setPortNo(bean1.getPortNo());
				retList[1].add(bean);
			}
		}

		// A WWN from this list matches a selected one only when the controller number, port number
		// and portName are all equal.
		List aliveList = this.getWWNBeanList(f, retList[1]);

		for(i = 0; i < aliveList.size(); i++){
			WWNBean bean1 = (WWNBean) aliveList.get(i);

			for(j = 0; j < list.size(); j++){
				WWNBean bean2 = (WWNBean)list.get(j);

				if(bean2.getCtlNo() == bean1.getCtlNo() &&
						bean2.getPortNo() == bean1.getPortNo() &&
						bean2.getPortName().equals(bean1.getPortName())){
					// a WWN still assigned to a host group cannot be deleted
					if(bean1.isHgValid()){
						// Thrown before any port is changed, so a single such WWN cancels the
						// whole deletion.
						throw new SNMException("DMEG32000E");
					}
					break;
				}
			}

			// j equals the list size only when no selected WWN matched. Matched WWNs that are not
			// assigned are never added, which is what deletes them.
			if(j >= list.size()){
				// not selected for deletion: keep it
				retList[0].add(bean1);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getWWNPortList()", retList);
		return retList;
	}

	/**
	 * Joins the names of completed ports with ", ".
	 *
	 * @param portNoList port names
	 * @return joined port names
	 */
	private String getCompPort(List portNoList){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCompPort()",
				new Object[]{portNoList});

		StringBuffer sb = new StringBuffer("");
		String rc = "";

		String value = null;

		// ["P1","P2","P3"] gives "P1, P2, P3", and an empty list gives "".
		for (int i = 0; i < portNoList.size(); i++) {

			value = (String) portNoList.get(i);

			if (i == 0) {
				sb.append(value);
			} else {
				sb.append(", ").append(value);
			}
		}

		rc = sb.toString();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCompPort()", rc);
		return rc;

	}

	/**
	 * Converts the selected row keys into WWN beans.
	 *
	 * @param keyArr selected row keys
	 * @param form form
	 * @return WWN list
	 * @throws SNMException when a key has an invalid controller or port number
	 */
	private List getWWNList(String[] keyArr, BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getWWNList()",
				new Object[]{keyArr});

		List wwnList = new ArrayList();
		// A null key array yields an empty list.
		if (null != keyArr) {
			for (int i = 0; i < keyArr.length; i++) {
				WWNBean wwnBean = HostGroupActionUtility.getWWNValue(keyArr[i], getLocale(form.getRequest()));
				// Zero is accepted. A negative controller or port number rejects the whole
				// selection, not just that key.
				if (0 <= wwnBean.getCtlNo() && 0 <= wwnBean.getPortNo()) {
					wwnList.add(wwnBean);
				} else {
					throw new SNMException("DMEG000008");
				}
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getWWNList()", wwnList);
		return wwnList;
	}

	/**
	 * Returns the keys of the selected WWN rows.
	 *
	 * @param f form
	 * @return selected row keys
	 */
	private String[] getWwns(ShowDeleteWWNResultDialogForm f) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getWwns()",
				new Object[]{f});

		// May return null. checkParam rejects a null result, which the later calls from doAction
		// and setTitleFull rely on.
		String[] wwns = TableUtility.getTableContext(
				f.getWwnTableContext(),
				LIST_HOSTGROUPS_WWN,
				COLUMN_PORTNONAME_ID
			).getCheckCondition().getClickedRowKeys();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getWwns()", wwns);
		return wwns;

	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
				new Object[]{form, locale});

		String ret = SNMMessageUtil.getLabel(TITLE_DELETEWWN, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", ret);
		return ret;
	}

	/**
	 * Sets the dialog title including the target ports.
	 *
	 * @param form form
	 * @param locale locale
	 */
	private void setTitleFull(ShowDeleteWWNResultDialogForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setTitleFull()",
				new Object[]{form, locale});

		String tmpTitle = SNMMessageUtil.getLabel(TITLE_DELETEWWN, locale);

		String str = this.getTargetTitlePort(this
				.sortTargetData(this.getWwns(form)), form);
		// The " - " suffix is added only when getTargetTitlePort returns a non-empty string.
		if (!str.equals("")) {
			tmpTitle = tmpTitle + " - " + str;
		}

		form.setTitle(tmpTitle);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setTitleFull()", null);
	}

	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
				null);

		boolean rc = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
				new Boolean(rc));
		return rc;
	}

}

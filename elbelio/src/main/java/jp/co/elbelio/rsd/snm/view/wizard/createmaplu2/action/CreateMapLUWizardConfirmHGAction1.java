package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupOptionBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.bean.ViewCreateMapLUHGBean;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * The ConfirmHGAction1 class.
 *
 */
public class CreateMapLUWizardConfirmHGAction1 extends AbstractCreateMapLUWizardConfirmAction
{
	/** This class name */
	private final String CLASS_NM = this.getClass().getName();

	/** 'ListHostGroupBean' */
	private final static String KEY_HOST_HOSTGROUP = "ListHostGroupBean";

	/** 'CreateMapLUComfirmHostGroupListTable' */
	private final static String LIST_ID_HOSTGROUP = "CreateMapLUComfirmHostGroupListTable";

	/** 'hostGroupTableContext' */
	private final static String LIST_TABLE_HOSTGROUP = "hostGroupTableContext";

	/** 'ListHostBean' */
	private final static String KEY_HOST_HOST = "ListHostBean";

	/** 'CreateMapLUComfirmHostListTable' */
	private final static String LIST_ID_HOST = "CreateMapLUComfirmHostListTable";

	/** 'hostTableContext' */
	private final static String LIST_TABLE_HOST = "hostTableContext";

	/** 'height' */
	private final static String VIEW_HEIGHT = "height";

	/**
	 * Constructor. <br>
	 *
	 */
	public CreateMapLUWizardConfirmHGAction1()
	{
		super();
	}

	/**
	 * This method is doAction. <br>
	 *
	 * @param mapping		:The ActionMapping used to select this instance.
	 * @param baseForm		:The ActionForm bean for this request.
	 * @param request		:The HTTP Request currently being processed.
	 * @param response		:The HTTP Response being created.
	 * @param locale		:The Locale from the session.
	 * @return ActionForward:Where control should now be forwarded.
	 * @throws SNMException :SNM base exception.
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, baseForm,
				request, response, locale});

		// The step-7 checks in doCreateHostGroupList and doCreateHostList read the step number
		// left by the previous step, so setStepNo(6) below must stay after them.
		CreateMapLUWizardForm form = (CreateMapLUWizardForm)baseForm;

		// The RAID group list is built only when SADFType is 0.
		if(form.getSADFType() == 0){
			// raidGroupList
			doCreateRAIDGroupList(form);
		}

		// luList
		doCreateLUList(form);

		// hostGroupList
		doCreateHostGroupList(form);

		// host List
		doCreateHostList(form);

		// Setting step 6 only after the lists are built keeps the step-7 skip working for this
		// request.
		form.setStepNo(6);

		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		return forward;
	}

	/**
	 * This method is exec doCreateHostGroupList. <br>
	 *
	 * @param form		:ActionForm bean.
	 * @throws SNMException :SNM base exception.
	 */
	protected void doCreateHostGroupList(CreateMapLUWizardForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doCreateHostGroupList()", new Object[]{form});

		// step7
		if(form.getStepNo() == 7){
			// At step 7 the confirm values already saved on the form are kept, and nothing is
			// fetched from the controller.
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doCreateHostGroupList()", void.class);
			return;
		}

		int hgNo = 0;
		String hgName = null;
		String platformName = null;
		String middlewareName = null;
		int middlewareId = 0;
		int platformId = 0;

		// Split the port value into port number and sub number.
		int[] portNos = HostGroupActionUtility.getPortValue(form.getPort());
		// Index 0 is the port number and index 1 is the sub number. createViewHostList reads the
		// same pair as subPortValue and pathIdValue.
		int portNo = portNos[0];
		int portSubNo = portNos[1];

		// create Controller.
		HostGroupController controller = getHostGroupCtl(form);

		// Mode 0 takes the name and IDs from the form, and hgNo stays 0. Any other mode looks up
		// the group numbered getHGTG() on this port.
		if(form.getHGTGMode() == 0){
			// Values entered on the form.
			hgName = form.getHGTGName();
			platformId = form.getPlatform();
			middlewareId = form.getMiddleware();

		} else {
			// Get host group
			hgNo = form.getHGTG();

			// Get Host Group list
			List hostGrouptList = controller.getHostGroups(portNo, portSubNo);
			// A missing list, a missing group and a missing option all raise the same DMEG800009.
			if(hostGrouptList == null) {

				throw new SNMException("DMEG800009");
			}

			// Get HostGroupBean instance from hostGrouptList.
			HostGroupBean hostGroupBean = getHostGroupBean(hostGrouptList, hgNo);

			if(hostGroupBean != null) {

				// Get host group option
				HostGroupOptionBean hgOptionBean = controller.getHostGroupOption(portNo, portSubNo, hgNo);
				if(hgOptionBean == null) {

					throw new SNMException("DMEG800009");
				}

				hgName = hostGroupBean.getHgname();
				middlewareId = hgOptionBean.getMiddlewareID();
				platformId = hgOptionBean.getPlatformID();

			} else {

				throw new SNMException("DMEG800009");
			}
		}

		// This is null when no platform entry has a matching ID. The middleware name below behaves
		// the same way.
		platformName = getPlatformName(controller, portNo, portSubNo, platformId);

		middlewareName = getMiddlewareName(controller, portNo, portSubNo, middlewareId);

		// Only SADFType 1 builds the host group view here. The confirm values below are saved in
		// every case, so the step-7 action can rebuild the view from them.
		if(form.getSADFType() == 1){
			// View.
			createViewHostGroupList(hgName.trim(), platformName, middlewareName, form);
		}

		// save hgName, platformName, middlewareName.
		form.setConfirmHGTGName(hgName.trim());
		// These saved values are what CreateMapLUWizardConfirmHGAction2 passes back into
		// createViewHostGroupList.
		form.setConfirmPlatform(platformName);
		form.setConfirmMiddleware(middlewareName);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doCreateHostGroupList()", void.class);
	}

	/**
	 * This method is exec createViewHostGroupList. <br>
	 *
	 * @param hgName			 :HostGroup name.
	 * @param platformName		 :Platform name.
	 * @param middlewareName	 :Middleware name.
	 * @param form				 :CreateMapLUWizardForm
	 * @throws SNMException :SNM base exception.
	 */
	protected void createViewHostGroupList(String hgName, String platformName,  String middlewareName, CreateMapLUWizardForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createViewHostGroupList()", new Object[]{hgName, platformName, middlewareName, form});

		List hostGroupViewList = new ArrayList();
		HttpServletRequest request = form.getRequest();

		// Generate Bean and enter value.
		ViewCreateMapLUHGBean hgViewBean = new ViewCreateMapLUHGBean(getLocale(request));

		// The row number shown comes from getHgNo(form), not from the getHGTG() lookup in
		// doCreateHostGroupList. It is also stored back as the confirm number.
		int hgNo = getHgNo(form);

		hgViewBean.setHgNumber(hgNo);
		hgViewBean.setHgName(hgName);
		hgViewBean.setPortName(form.getPort());
		hgViewBean.setPlatformName(platformName);
		hgViewBean.setMiddlewareName(middlewareName);

		hostGroupViewList.add(hgViewBean);

		TableContext hgTableContext = TableUtility.getTableContext(null, LIST_ID_HOSTGROUP, "");
		// The list always holds exactly one row, so the row count is 1.
		hgTableContext.setNumberOfAllRows(hostGroupViewList.size());

		// set list to request.
		request.setAttribute(KEY_HOST_HOSTGROUP, hostGroupViewList);
		request.setAttribute(LIST_TABLE_HOSTGROUP, hgTableContext);

		// save to form
		form.setConfirmHGTGNumber(hgNo);

		// out Log
		outLogHostGroupList(hostGroupViewList);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createViewHostGroupList()", void.class);
	}

	/**
	 * This method is exec doCreateHostList. <br>
	 *
	 * @param form		:ActionForm bean.
	 * @throws SNMException :SNM base exception.
	 */
	protected void doCreateHostList(CreateMapLUWizardForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doCreateHostList()", new Object[]{form});

		// Before step7 and host connection enabled.
		if(form.getStepNo() != 7 && form.getIsEnableHostConnect()) {

			// The checked rows are read from the host table context posted with the form, keyed by
			// "portNoName".
			TableContext wwnListTable = TableUtility.getTableContext(form.getHostTableContext(), LIST_ID_HOST, "portNoName");
			String[] checkedKey = wwnListTable.getCheckCondition().getClickedRowKeys();

			// A null key array means no row was checked, so an empty host list is built instead.
			if(checkedKey != null){
				// Sort the checked keys.
				String[] sortedCheckKeys = sortTargetData(checkedKey);

				// The arrays follow the sorted key order. An entry stays null when no WWN bean has
				// a matching row ID.
				String[] confirmNickNames = new String[sortedCheckKeys.length];
				String[] confirmPorts = new String[sortedCheckKeys.length];

				// get host list
				List wwnList = getWWNList(form, form.getPort());

				// Organize in order of selection.
				for(int i = 0 ; i < sortedCheckKeys.length ; i++) {

					for(int j = 0; j < wwnList.size(); j++) {
						WWNBean wwnBean = (WWNBean)wwnList.get(j);

						// There is no break, so if several beans share a row ID, the last one in
						// wwnList wins.
						if(wwnBean.getRowID().equals(sortedCheckKeys[i])){
							confirmNickNames[i] = wwnBean.getWwnName();
							confirmPorts[i] = wwnBean.getPortName();
						}
					}
				}

				// SADFType 1 builds the host view now. Otherwise the names and ports are only
				// stored on the form, and no host list attribute is set on the request.
				if(form.getSADFType() == 1) {

					// Host nickname, host port.
					createViewHostList(confirmNickNames, confirmPorts, form);

				} else {
					// save host nickname, host port to form.
					form.setConfirmNickName(confirmNickNames);
					form.setConfirmPort(confirmPorts);
				}

				// save checked keys to form.
				form.setConfirmPortName(sortedCheckKeys);

			} else {

				// Create empty list.
				createViewHostList(null,null,form);
			}

		} else {
			// Create empty list.
			createViewHostList(null,null,form);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doCreateHostList()", void.class);
	}

	/**
	 * This method is exec createViewHostList. <br>
	 *
	 * @param wwnName		:Host nick name array.
	 * @param portName		:Host port array
	 * @param form			:ActionForm bean.
	 * @throws SNMException :SNM base exception.
	 */
	protected void createViewHostList(String[] wwnName, String[] portName, CreateMapLUWizardForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createViewHostList()", new Object[]{wwnName, portName, form});

		HttpServletRequest request = form.getRequest();
		List hostViewList = new ArrayList();
		// A null portName gives an empty list. When portName is given, wwnName must be at least as
		// long.
		if(portName != null){
			int[] portNos = HostGroupActionUtility.getPortValue(form.getPort());
			int subPortValue = portNos[0];
			int pathIdValue = portNos[1];

			for(int i=0; i<portName.length; i++) {
				WWNBean wwnBean = new WWNBean(subPortValue, pathIdValue, getLocale(request));
				wwnBean.setWwnName(wwnName[i]);
				wwnBean.setPortName(portName[i]);
				hostViewList.add(wwnBean);
			}
		}

		TableContext wwnTableContext = TableUtility.getTableContext(null, LIST_ID_HOST, "portNoName");
		wwnTableContext.setNumberOfAllRows(hostViewList.size());

		// set list to request.
		request.setAttribute(KEY_HOST_HOST, hostViewList);
		request.setAttribute(LIST_TABLE_HOST, wwnTableContext);

		// SADFType 0 leaves the height empty, and any other type uses a fixed 120px.
		if(form.getSADFType() == 0){
			// Mv Next.
			request.setAttribute(VIEW_HEIGHT, "");
		} else {
			// Open.
			request.setAttribute(VIEW_HEIGHT, "120px");
		}

		// out Log
		outLogHostList(hostViewList);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createViewHostList()", void.class);
	}
	/**
	 * Get Middleware name.
	 *
	 * @param controller	 :Host Group Controller
	 * @param portNo		 :AKA subPortValue.
	 * @param portSubNo		 :AKA pathIdValue.
	 * @param middlewareId   :Middware id;
	 * @return String		 :Middleware name.
	 * @throws SNMException
	 */
	private String getMiddlewareName(HostGroupController controller, int portNo, int portSubNo, int middlewareId) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMiddlewareName()", new Object[]{controller, new Integer(portNo), new Integer(portSubNo), new Integer(middlewareId)});

		String middlewareName = null;

		// Get Middkeware list
		List middlewarePlatformBeans = controller.getSimpleOptionMiddlewareList(portNo, portSubNo, middlewareId);

		// The first entry whose paramID matches wins. The result is null when none matches.
		for (int i = 0; i < middlewarePlatformBeans.size(); i++) {
			HostGroupSimpleOptionListBean platformBean = (HostGroupSimpleOptionListBean) middlewarePlatformBeans.get(i);
			if( platformBean.getParamID() == middlewareId){

				// Get new Middleware name.
				middlewareName = platformBean.getParamName();
				break;
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMiddlewareName()", middlewareName);
		return middlewareName;
	}

	/**
	 * Get platform name.
	 *
	 * @param controller	 :Host Group Controller
	 * @param portNo		 :AKA subPortValue.
	 * @param portSubNo		 :AKA pathIdValue.
	 * @param platformId	 :Platform id;
	 * @return String		 :platform name.
	 * @throws SNMException
	 */
	private String getPlatformName(HostGroupController controller, int portNo, int portSubNo, int platformId) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPlatformName()", new Object[]{controller, new Integer(portNo), new Integer(portSubNo), new Integer(platformId)});

		String platformName = null;

		List platformBeans = controller.getSimpleOptionPlatformList(portNo, portSubNo);
		// The first entry whose paramID matches wins. The result is null when none matches.
		for (int i = 0; i < platformBeans.size(); i++) {
			HostGroupSimpleOptionListBean platformBean = (HostGroupSimpleOptionListBean) platformBeans.get(i);
			if( platformBean.getParamID() == platformId){

				// Get new platform name.
				platformName = platformBean.getParamName();
				break;
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPlatformName()", platformName);
		return platformName;
	}

	/**
	 * Get HostGroupBean instance from hostGrouptList.
	 *
	 * @param hostGroupList  :List.
	 * @param hostGroupNo    :hostGroup Number.
	 * @return HostGroupBean :hostGroup Bean.
	 */
	private HostGroupBean getHostGroupBean(List hostGroupList, int hostGroupNo) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHostGroupBean()", new Object[]{hostGroupList, new Integer(hostGroupNo)});

		HostGroupBean ret = null;
		HostGroupBean tmpHostGroupBean = null;

		// A null list or a number that is not found both return null. The caller turns that into
		// DMEG800009.
		if (hostGroupList != null) {
			for (int i = 0; i < hostGroupList.size(); i++) {

				// Get hostGroup Bean instance.
				tmpHostGroupBean = (HostGroupBean) hostGroupList.get(i);

				// Check HG number.
				if (tmpHostGroupBean.getHgNumber() == hostGroupNo) {
					ret = tmpHostGroupBean;
					break;
				}
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHostGroupBean()", ret);
		return ret;
	}

	/**
	 * out hostGroup information to log.
	 *
	 * @param hostGroupList  :List.
	 */
	private void outLogHostGroupList(List hostGroupList){

		for(int i=0; i<hostGroupList.size(); i++) {
			ViewCreateMapLUHGBean hgBean = (ViewCreateMapLUHGBean)hostGroupList.get(i);
			// The name is taken from getHgNameOut, not getHgName, and written at trace level 20.
			SNMMgrLogger.printTraceLog("[LUWZ][Confirm] HostGroupName:" + hgBean.getHgNameOut() + ", Port:" + hgBean.getPortName() + ", Platform:" + hgBean.getPlatformName() + ", Middleware:" + hgBean.getMiddlewareName(), SNMMgrLogger.MSG);
		}
	}

	/**
	 * out wwn list information to log.
	 *
	 * @param hostList  :List.
	 */
	private void outLogHostList(List hostList){

		if(hostList.size() != 0){
			for(int i=0; i<hostList.size(); i++) {
				WWNBean wwnBean = (WWNBean)hostList.get(i);
				SNMMgrLogger.printTraceLog("[LUWZ][Confirm] Port:" + wwnBean.getPortName() + ", Port Name:" + wwnBean.getPortName()  + ", Nick Name:" + wwnBean.getWwnName(), SNMMgrLogger.MSG);
			}
		} else {
			// An empty host list still writes one trace line, so the log always records the host
			// connection state.
			SNMMgrLogger.printTraceLog("[LUWZ][Confirm] Connect to Host:No Object", SNMMgrLogger.MSG);
		}
	}
}

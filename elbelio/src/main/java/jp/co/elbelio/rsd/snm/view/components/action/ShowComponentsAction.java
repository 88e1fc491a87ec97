/*
 * Builds the Components page of a Struts web UI for one storage subsystem and fills request
 * attributes for the view to render. doAction loads the subsystem model for the form's token and
 * unit, publishes page-wide flags, then picks a tab. The Components tab gets a table of component
 * groups from getComponentsListItems. On SA units outside maintenance mode it also gets array
 * status icons, repair-slot states and row-span counts. The Remote Paths tab gets a table of
 * remote paths, and it is used only when isExistsRemotePath finds a matching license.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ShowComponentsListItemBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTTray;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsBattery;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsCache;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsController;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHostConnector;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsIFBoard;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowComponentsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowComponentsAction extends ProcedureAction{
	/**
	 * Taken from getClass() at runtime, so a subclass logs under its own class name.
	 */
	private final String CLASS_NAME = getClass().getName();

	private static final String TITLE_KEY =
		  "Components.title";
	/**
	 * Returned by isMainWindowFlg; this page always reports itself as a main window.
	 */
	private static final boolean MAIN_WINDOW = true;

	private static final String KEY_BEAN_COMPONENTS_SUMMARY = "componentsSummaryBean";

	private static final String LIST_COMPONENTS_COMPONENTS =
		  "Components_ComponentsList";
	private static final String KEY_TABLE_COMPONENTS =
		  "components_TableContext";
	private static final String COMPONENTS_DEFAULT_SORT_COLUMN_ID =
		  "components";
	private static final String KEY_BEANLIST_COMPONENTS = "componentsBeans";
	/**
	 * Request attribute holding whether the Remote Paths tab can be shown; the same flag drives
	 * the tab fallback in doAction.
	 */
	private static final String KEY_IS_EXISTS_REMOTE_PATH = "isExistsRemotePath";

	//Remote Paths List
	private static final String LIST_COMPONENTS_REMOTEPATHS =
		  "Components_RemotePathsList";
	private static final String KEY_TABLE_REMOTEPATHS =
		  "remotePaths_TableContext";
	private static final String REMOTEPATHS_DEFAULT_SORT_COLUMN_ID =
		  "remoteSerialNumber";
	private static final String KEY_BEANLIST_REMOTEPATHS =
		  "remotePathsBeans";

	// TabID
	private static final String TAB_ID_COMPONENTS    = "ComponentsComponentsTab";
	private static final String TAB_ID_REMOTEPATHS   = "ComponentsRemotePathsTab";

	// forward parameter key
	private static final String KEY_DEVICETYPE       = "deviceType";
	private static final String KEY_MAINTENANCE_MODE = "maintenanceMode";

	// Components Status(normal/warning)
	private static final String STATUS_NORMAL = "ComponentStatus.Normal";
	private static final String STATUS_WARN = "ComponentStatus.Warning";

	//Repair Slot Status(empty/installed)
	private static final String KEY_REPAIR_SLOT1_STATUS = "repareSlot1Status";
	private static final String KEY_REPAIR_SLOT2_STATUS = "repareSlot2Status";
	private static final String KEY_REPAIR_SLOT3_STATUS = "repareSlot3Status";
	//RowSpan(must be close component)
	private static final String KEY_ROWSPAN_OLD     = "rowSpanOLD";
	//RowSpan(array and new array)
	private static final String KEY_ROWSPAN_ALL     = "rowSpan";
	//Hard disk number
	private static final int REPAIR_SLOT1_HDU_NUM     = 12;
	/**
	 * HDU numbers in the original array that doAction reads as the two repair slots on SA800
	 * units.
	 */
	private static final int REPAIR_SLOT2_HDU_NUM     = 13;
	//Hard disk number(SA810,820)
	private static final int REPAIR_SLOT1_HDU_NUM_810     = 23;
	/**
	 * Used with REPAIR_SLOT1_HDU_NUM_810 and REPAIR_SLOT3_HDU_NUM_810 on SA units that are not
	 * SA800; slots 1 to 3 map to HDU 23, 22 and 21, counting downward.
	 */
	private static final int REPAIR_SLOT2_HDU_NUM_810     = 22;
	private static final int REPAIR_SLOT3_HDU_NUM_810     = 21;
	//Repair Slot Status
	private static final String REPAIR_SLOT_EMPTY = "Components.RepairSlot.Empty";
	private static final String REPAIR_SLOT_INSTALLED = "Components.RepairSlot.Installed";
	//Icon name
	private static final String ICON_ORIGINAL_ARRAY_STATUS = "componentsOriginalArrayStatusIcon";
	private static final String ICON_NEW_ARRAY_STATUS      = "componentsNewArrayStatusIcon";
	//Array status
	private static final String KEY_ORIGINAL_ARRAY_STATUS = "componentsOriginalArrayStatus";
	private static final String KEY_NEW_ARRAY_STATUS = "componentsNewArrayStatus";
	//Array tray number
	private static final int ORIGINAL_ARRAY = 0;
	/**
	 * ORIGINAL_ARRAY and NEW_ARRAY serve both as unit numbers passed to the components controller
	 * and as indexes into the exchange-request array.
	 */
	private static final int NEW_ARRAY = 1;
	//Key to judge if new array is connected or not
	private static final String KEY_CONNECT_NEW_ARRAY = "connectedNewArray";

	/**
	 * Does no validation; every request passes, and only entry and exit are logged.
	 */
	protected void checkParam(
			HttpServletRequest req, BaseForm form) {
		final String METHOD_NAME = "checkParam";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME,
		new Object[] { form, req});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, void.class);
	}

	/**
	 * Imposes no permission restriction; it only logs entry and exit.
	 */
	@Override
	protected void checkPermission(BaseForm form) {
		final String METHOD_NAME = "checkPermission";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {form});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, void.class);
	}

	/**
	 * The subsystem model must resolve before anything else runs, because every attribute comes
	 * from its controllers. Declared SNMExceptions from those controllers propagate unchanged. An
	 * unknown tab ID also ends in an SNMException, and in that case no forward is returned.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
		HttpServletRequest req, HttpServletResponse webType, Locale locale)
	throws SNMException {

		String METHOD_NAME = "doAction";
		SNMMgrLogger.printMethodStartMsgLevelLog(
				CLASS_NAME, METHOD_NAME, new Object[] { mapping, form, req, webType, locale });

		ShowComponentsForm cForm = (ShowComponentsForm) form;

		SubsystemController subsystem = SubsystemController.getInstance();
		String hssoToken = form.getHssoToken();
		SubsystemModel subsystemModel = subsystem.getSubsystemModel(hssoToken, form.getUnitName(), locale);

		//Maintenance mode
		final boolean maintenance = cForm.isMaintenance();
		// Published as a boxed Boolean because request attributes take objects; the view reads it
		// under "maintenanceMode".
		req.setAttribute(KEY_MAINTENANCE_MODE, new Boolean(maintenance));
		// Device Type(TRUE:SA)
		final boolean deviceType =
			subsystemModel.getUnitInformationController(locale).getUnitInformation().isSA();
		req.setAttribute(KEY_DEVICETYPE, new Boolean(deviceType));

		//Get isExistsRemotePath
		final boolean isExistsRemotePath = isExistsRemotePath(subsystemModel, locale);
		// Computed before the tab is chosen, because the fallback below depends on it.
		req.setAttribute(KEY_IS_EXISTS_REMOTE_PATH, new Boolean(isExistsRemotePath));

		ComponentsController componentsController = subsystemModel.getComponentsController(locale);

		//Set components summary
		req.setAttribute(KEY_BEAN_COMPONENTS_SUMMARY,
		subsystemModel.getComponentsController(locale).getComponentsSummary());

		// Get current tabID
		String currentTabID = ((ShowComponentsForm) form).getComponentsTabID();

		// Default TabID
		if (currentTabID == null || currentTabID.length() == 0) {
			// The default is also written back to the form, so the view sees the Components tab as
			// selected.
			currentTabID = TAB_ID_COMPONENTS;
			((ShowComponentsForm) form).setComponentsTabID(currentTabID);
		}

		// define tabid ( If Remote Paths Tab is current, but there isn't Remote Paths, change tab to components tab)
		if ( currentTabID.equals(TAB_ID_REMOTEPATHS) &&
				 isExistsRemotePath == false) {
				// Only the local value changes, and the form still holds the Remote Paths ID. Any
				// ID other than the two known tabs falls through to the final else and throws.
				currentTabID = TAB_ID_COMPONENTS;
		}

		// Components Tab
		if (currentTabID.equals(TAB_ID_COMPONENTS) ) {
			// Get the Components List
			TableContext componentsTable =
				TableUtility.getTableContext(cForm.getComponentsTableContext(),
										LIST_COMPONENTS_COMPONENTS,
										COMPONENTS_DEFAULT_SORT_COLUMN_ID);

			// Holds four to six group rows, depending on unit type and host connection; the row
			// count set next comes from this size.
			List componentsBeans = getComponentsListItems(locale, subsystemModel);

			componentsTable.setNumberOfAllRows(componentsBeans.size());

			req.setAttribute(KEY_BEANLIST_COMPONENTS, componentsBeans);
			req.setAttribute(KEY_TABLE_COMPONENTS, componentsTable);

			//Get unit information
			UnitInformationBean unitInfomationBean = subsystemModel.getUnitInformationController(locale).getUnitInformation();
			//If Type=SA and not in the maintenance mode
			if(unitInfomationBean.isSA()&& !maintenance){
				//Get the exchange request of each unit
				int[] unitXCReq = componentsController.getSAParts().getUnitExchangeReq();
				//Set icon and array status
				boolean isMount;
				// rowSpanOld starts at 1 for the original array's status row, and each repair slot
				// adds one. rowSpan counts extra rows for the new array, which is 0 or 1.
				int rowSpanOld = 1;
				int rowSpan = 0;
				//Original Array
				isMount = componentsController.isUnitMounted(ORIGINAL_ARRAY);
				// Status attributes are set only for a mounted unit. An exchange-request value of
				// 0 gives the normal icon, 1 gives the warning icon, and any other value leaves
				// both attributes unset.
				if(isMount){
					if(unitXCReq[ORIGINAL_ARRAY] == 0){
						req.setAttribute(ICON_ORIGINAL_ARRAY_STATUS,
								SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_normal.gif");
						req.setAttribute(KEY_ORIGINAL_ARRAY_STATUS,
								SNMStringResolver.getInstance().getString(STATUS_NORMAL, locale));
					}
					else if(unitXCReq[ORIGINAL_ARRAY] == 1){
						req.setAttribute(ICON_ORIGINAL_ARRAY_STATUS,
								SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_warn.gif");
						req.setAttribute(KEY_ORIGINAL_ARRAY_STATUS,
								SNMStringResolver.getInstance().getString(STATUS_WARN, locale));
					}
				}
				//New Array
				isMount = componentsController.isUnitMounted(NEW_ARRAY);
				// A mounted new array adds one row to the overall span and gets the same 0/1 icon
				// mapping as the original array.
				if(isMount){
					//increment RowSpan of All(Only in New Array status)
					rowSpan++;
					if(unitXCReq[NEW_ARRAY] == 0){
						req.setAttribute(ICON_NEW_ARRAY_STATUS,
								SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_normal.gif");
						req.setAttribute(KEY_NEW_ARRAY_STATUS,
								SNMStringResolver.getInstance().getString(STATUS_NORMAL, locale));
					}
					else if(unitXCReq[NEW_ARRAY] == 1){
						req.setAttribute(ICON_NEW_ARRAY_STATUS,
								SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_warn.gif");
						req.setAttribute(KEY_NEW_ARRAY_STATUS,
								SNMStringResolver.getInstance().getString(STATUS_WARN, locale));
					}
				}
				else{
					// When the new array is not mounted, no status icon is set. Its mount flag is
					// published instead under the connected-new-array key.
					isMount = componentsController.isUnitMounted(NEW_ARRAY);
					req.setAttribute(KEY_CONNECT_NEW_ARRAY, new Boolean(isMount));
				}
				//2 Repair Slots(SA800)
				if(unitInfomationBean.isSA800()){
					//Slot1 status
					if(componentsController.getHDU(ORIGINAL_ARRAY, REPAIR_SLOT1_HDU_NUM).getMountValue() == 0){
						// Mount value 0 means the slot reads as empty; any nonzero value reads as
						// installed. The same rule applies to every slot below.
						req.setAttribute(KEY_REPAIR_SLOT1_STATUS, SNMStringResolver.getInstance().getString(REPAIR_SLOT_EMPTY, locale));
					}
					else{
						req.setAttribute(KEY_REPAIR_SLOT1_STATUS, SNMStringResolver.getInstance().getString(REPAIR_SLOT_INSTALLED, locale));
					}
					//Slot2 status
					if(componentsController.getHDU(ORIGINAL_ARRAY, REPAIR_SLOT2_HDU_NUM).getMountValue() == 0){
						req.setAttribute(KEY_REPAIR_SLOT2_STATUS, SNMStringResolver.getInstance().getString(REPAIR_SLOT_EMPTY, locale));
					}
					else{
						req.setAttribute(KEY_REPAIR_SLOT2_STATUS, SNMStringResolver.getInstance().getString(REPAIR_SLOT_INSTALLED, locale));
					}
					//increment RowSpan of except StatusText row
					rowSpanOld += 2;
				}
				else{
					//3 Repair Slots(other models)
					//Slot1 status
					if(componentsController.getHDU(ORIGINAL_ARRAY, REPAIR_SLOT1_HDU_NUM_810).getMountValue() == 0){
						req.setAttribute(KEY_REPAIR_SLOT1_STATUS, SNMStringResolver.getInstance().getString(REPAIR_SLOT_EMPTY, locale));
					}
					else{
						req.setAttribute(KEY_REPAIR_SLOT1_STATUS, SNMStringResolver.getInstance().getString(REPAIR_SLOT_INSTALLED, locale));
					}
					//Slot2 status
					if(componentsController.getHDU(ORIGINAL_ARRAY, REPAIR_SLOT2_HDU_NUM_810).getMountValue() == 0){
						req.setAttribute(KEY_REPAIR_SLOT2_STATUS, SNMStringResolver.getInstance().getString(REPAIR_SLOT_EMPTY, locale));
					}
					else{
						req.setAttribute(KEY_REPAIR_SLOT2_STATUS, SNMStringResolver.getInstance().getString(REPAIR_SLOT_INSTALLED, locale));
					}
					//Slot3 status
					if(componentsController.getHDU(ORIGINAL_ARRAY, REPAIR_SLOT3_HDU_NUM_810).getMountValue() == 0){
						req.setAttribute(KEY_REPAIR_SLOT3_STATUS, SNMStringResolver.getInstance().getString(REPAIR_SLOT_EMPTY, locale));
					}
					else{
						req.setAttribute(KEY_REPAIR_SLOT3_STATUS, SNMStringResolver.getInstance().getString(REPAIR_SLOT_INSTALLED, locale));
					}
					//increment RowSpan of except StatusText row
					rowSpanOld += 3;
				}
				// Example: an SA800 unit with a mounted new array gives rowSpanOld 1+2=3 and
				// rowSpan 3+1=4. Another SA model without a new array gives 1+3=4 for both.
				req.setAttribute(KEY_ROWSPAN_OLD, rowSpanOld);
				req.setAttribute(KEY_ROWSPAN_ALL, rowSpanOld + rowSpan);
			}
		// Remote Paths Tab
		} else if (currentTabID.equals(TAB_ID_REMOTEPATHS)) {
			// Create the Remote Paths List
			TableContext remotePathsTable =
				TableUtility.getTableContext(cForm.getRemotePathsTableContext(),
										LIST_COMPONENTS_REMOTEPATHS,
										REMOTEPATHS_DEFAULT_SORT_COLUMN_ID);

			// The row count comes from the list size; a null list here would throw before any
			// attribute is set.
			List remotePathsBeans = componentsController.getComponentsRemotePathList();
			remotePathsTable.setNumberOfAllRows(remotePathsBeans.size());

			req.setAttribute(KEY_BEANLIST_REMOTEPATHS, remotePathsBeans);
			req.setAttribute(KEY_TABLE_REMOTEPATHS, remotePathsTable);
		}
		else{
			// wrong parameters
			throw (new SNMException("DMEG000008"));
		}

		// Both tabs forward to the same "success" mapping; the view tells them apart through the
		// attributes set above.
		ActionForward actFwd = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NAME, actFwd);
		return actFwd;
	}

	/**
	 * True when either the TrueCopy or the TCE/SDR license is enabled, and false only when both
	 * are off.
	 */
	private boolean isExistsRemotePath(SubsystemModel subModel, Locale locale)
	throws SNMException{
		// get option license controller
		OptionLicenseController olc = subModel.getOptionLicenseController(locale);

		// check remote paths existence. (TrueCopy or TCE/SDR)
		return olc.isEnableTrueCopy() || olc.isEnableTCEorSDR();
	}

	/**
	 * Rows are added in a fixed order: controllers, caches, interface boards, host connectors,
	 * batteries, units. Each row has a group icon, a status icon taken from that group's item
	 * list, a label key and a link key naming the tree object to open.
	 */
	private List getComponentsListItems(Locale loc, SubsystemModel subsystemModel)
			throws SNMException {
		//Get Component controller
		ComponentsController componentsController = subsystemModel.getComponentsController(loc);

		//Get Unit information
		boolean isSA = subsystemModel.getUnitInformationController(loc).getUnitInformation().isSA();

		// A new list is built on every call, so sorting or paging applied to it does not carry
		// over between requests.
		List list = new ArrayList();

		// 1. Controllers
		ShowComponentsListItemBean cBean = new ShowComponentsListItemBean(loc);
		// Icon index 0 is passed for every parts-based group, so each row shows one representative
		// icon.
		cBean.setComponentsImage(DTTrayPartsController.getTrayPartsIconName(0));
		cBean.setStatusIcon(componentsController.getCTLList());
		cBean.setComponentsTextKey("TreeView.Controllers.DisplayName");
		cBean.setLinkKey("objectType=Subsystem,objectId=Controllers");
		list.add(cBean);

		// 2. Caches
		cBean = new ShowComponentsListItemBean(loc);
		cBean.setComponentsImage(DTTrayPartsCache.getTrayPartsIconName(0));
		cBean.setStatusIcon(componentsController.getCacheList());
		cBean.setComponentsTextKey("TreeView.Caches.DisplayName");
		cBean.setLinkKey("objectType=Subsystem,objectId=Caches");
		list.add(cBean);

		// 3. IF Boards
		if (!isSA) {
			// Interface boards are listed only for non-SA units.
			cBean = new ShowComponentsListItemBean(loc);
			cBean.setComponentsImage(DTTrayPartsIFBoard.getTrayPartsIconName(0));
			cBean.setStatusIcon(componentsController.getIFBoardList());
			cBean.setComponentsTextKey("TreeView.InterfaceBoards.DisplayName");
			cBean.setLinkKey("objectType=Subsystem,objectId=InterfaceBoards");
			list.add(cBean);
		}

		// 4. Host Connectors
		if (5 == subsystemModel.getDFType() && subsystemModel.getCurrentUnitCondition().isFibreConnected()) {
			// Host connectors are added only when getDFType returns 5 and the current unit
			// condition reports a fibre connection; both must hold.
			cBean = new ShowComponentsListItemBean(loc);
			cBean.setComponentsImage(DTTrayPartsHostConnector.getTrayPartsIconName(0));
			cBean.setStatusIcon(componentsController.getHostConnectorList());
			cBean.setComponentsTextKey("TreeView.HostConnectors.DisplayName");
			cBean.setLinkKey("objectType=Subsystem,objectId=HostConnectors");
			list.add(cBean);
		}

		// 5. Batteries
		cBean = new ShowComponentsListItemBean(loc);
		cBean.setComponentsImage(DTTrayPartsBattery.getTrayPartsIconName(0));
		cBean.setStatusIcon(componentsController.getBatteryList());
		cBean.setComponentsTextKey("TreeView.Batteries.DisplayName");
		cBean.setLinkKey("objectType=Subsystem,objectId=Batteries");
		list.add(cBean);

		// 6. Units
		cBean = new ShowComponentsListItemBean(loc);
		cBean.setComponentsImage(DTTray.getTraysIconName());
		// The Units row's status comes from the tray list that ShowUnitsAction builds for all
		// trays.
		cBean.setStatusIcon(ShowUnitsAction.getAllTrayList(componentsController));
		cBean.setComponentsTextKey("TreeView.Units.DisplayName");
		cBean.setLinkKey("objectType=Subsystem,objectId=Units");
		list.add(cBean);

		// Never empty: controllers, caches, batteries and units are always present.
		return list;
	}

	/**
	 * The title is looked up from the message resources for the request locale.
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		final String METHOD_NAME = "getTitle";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {form, locale});
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, title);
		return title;
	}

	/**
	 * Always returns true; the logging only records that value.
	 */
	@Override
	protected boolean isMainWindowFlg() {
		final String METHOD_NAME = "isMainWindowFlg";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, Boolean.toString(MAIN_WINDOW));
		return MAIN_WINDOW;
	}
}

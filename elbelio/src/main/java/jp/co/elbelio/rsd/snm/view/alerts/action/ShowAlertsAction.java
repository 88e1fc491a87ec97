package jp.co.elbelio.rsd.snm.view.alerts.action;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AlertsInformationMessageListBean;
import jp.co.elbelio.rsd.snm.bean.AlertsListItemBean;
import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.bean.DateTimeBean;
import jp.co.elbelio.rsd.snm.bean.ObstPartsInfoBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.AlertsListItemComparator;
import jp.co.elbelio.rsd.snm.controller.AlertController;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTTray;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsAC;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsAdditionalBattery;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsBattery;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsCache;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsController;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsENC;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsFan;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHDU;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHostConnector;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsIFBoard;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsUPS;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.alerts.AlertsUtilities;
import jp.co.elbelio.rsd.snm.view.alerts.form.ShowAlertsForm;
import jp.co.elbelio.rsd.snm.view.arraychooser.ArrayChooserDialogUtility;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * A page of an alert parts list and a tab of the control part common information
 *<br>
 */
public class ShowAlertsAction extends BaseAction {
	/**
	 * Taken from the runtime class, so a subclass logs under its own name rather than this one.
	 */
	private final String CLASS_NAME = this.getClass().getName();

	//=== Struts resource key ===
	private static final String  TITLE_KEY                          = "Alerts.title";                      // Message key of page title



	private static final String  KEY_BEAN_COMPONENTS_SUMMARY        = "componentsSummaryBean";                 // attribute key from summary information

	private static final String  TAB_ID_ALERTPARTS                  = "Tab_Id_AlertParts";                 // Tab ID of an alert parts list

	private static final String  TAB_ID_COMMONINFO                  = "Tab_Id_Ctl01CommonInfo";          // Tab ID of common information

	private static final String KEY_BEANLIST_ALERTPARTS             = "alertPartsBeans";                     // bean used for an alert parts list tab when it is displayed

	private static final String LIST_ALERTS_CTL01COMMONINFO =  "Alerts_Ctl01CommonInfoList";            // URL parameter key used for the common information tab

	private static final String KEY_TABLE_CTL01COMMONINFO =  "ctl01CommonInfo_TableContext";    // key of table context used for the common information tab

	private static final String CTL01COMMONINFO_DEFAULT_SORT_COLUMN_ID =  "messages";    // default sorts column label used for the common information tab

	private static final String KEY_BEANLIST_CTL01COMMONINFO        = "ctl01CommonInfoBeans";                      // bean used for the common information tab when displayed

	/**
	 * Request attribute that tells the page whether the unit is in Set Storage Mode; doAction
	 * always sets it, whichever tab is shown.
	 */
	private static final String KEY_SA_MODE        = "isSA";												// storage setting mode(Set Storage Mode)

	private static final String LIST_ALERTS_ALERTPARTS =  "Alerts_AlertPartsList";     // URL parameter key used for an alert parts list

	private static final String KEY_TABLE_ALERTPARTS =  "alertParts_TableContext";    // key of table context used for an alert parts list tab

	private static final String ALERTPARTS_DEFAULT_SORT_COLUMN_ID =  "part";    // default sorting column label used for an alert parts list tab

	protected static final String KEY_TRACEWEBSITE_URL              = "traceWebSiteURL";                  // Trace WebSite's URLString

	protected static final String KEY_BUILDDATE                     = "buildDate";                 // Date of Build

	/**
	 * Tray number used for the tray name when no CTU exists; every part named by the
	 * three-argument setTrayName then shows tray 0.
	 */
	private static final int      DF800MS_BASE_TRAY_NUM             = 0;//Basic tray number of DF800MS(Flat 2U)

	/**
	 * checkParam() method <br>
	 * 
	 */
	@Override
	protected void checkParam(HttpServletRequest poRequest, BaseForm poform) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam()", new Object[]{poform, poRequest});
                                
		//-#nop処理
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
		return;
	}

	/**
	 * checkPermission method <br>
	 * 
	 */
	@Override
	protected void checkPermission(BaseForm poform) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()", new Object[]{poform});
                                
		//-#nop処理
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
		return;
                                
	}

	/**
	 * Acquire all the information messages <br>
	 * 
	 * 
	 */
	private List getInfomationMessageBeanList(SubsystemModel model, Locale locale) throws SNMException {
		List result = new LinkedList();
		// The text is already in memory, so an IOException can only come from the reader, and it
		// is rethrown as an SNMException carrying only its message.
		BufferedReader br = new BufferedReader(new StringReader(model.getInformationMessageController(locale).getInformationMessage().getCommon()));
		try {
			String messageStr = null;
			while((messageStr = br.readLine()) != null) {
				AlertsInformationMessageListBean bean = new AlertsInformationMessageListBean();
				bean.setMessage(messageStr.trim());
				result.add(bean);
			}
		} catch (IOException e) {
			throw new SNMException(e.getMessage());
		}
		return result;
	}

	/**
	 * doAction method <br>
	 * 
	 */
	@Override
	protected ActionForward doAction(ActionMapping poMapping, BaseForm poform, HttpServletRequest poRequest, HttpServletResponse poResponse, Locale poLocale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()", new Object[]{poMapping, poform, poRequest, poResponse, poLocale});

		ActionForward actionForward = null;

		//Subsystem model acquisition 
		SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(poform.getHssoToken(), poform.getUnitName(), poLocale);

		//Information acquisition from the Subsystem controlled model 
		ComponentsController componentsController = subsystemModel.getComponentsController(poLocale);

		AlertController alertControler = subsystemModel.getAlertController(poLocale);

		//Set Storage Mode acquisition 
		ShowAlertsForm aryForm = (ShowAlertsForm)poform;
		UnitInformationBean unitInformationBean = subsystemModel.getUnitInformationController(poLocale).getUnitInformation();
		boolean isSA =unitInformationBean.isSA();
		poRequest.setAttribute(KEY_SA_MODE, new Boolean(isSA));

		//Tab ID acquisition to display
		String alertsTabID = aryForm.getAlertsTabID();
		// A null, empty or blank tab ID falls back to the alert parts tab, and the form is updated
		// so the page marks that tab as selected.
		if (alertsTabID == null || alertsTabID.trim().equals("")) {
			aryForm.setAlertsTabID(TAB_ID_ALERTPARTS);
			alertsTabID = aryForm.getAlertsTabID();
		}
		if(alertsTabID.equals(TAB_ID_ALERTPARTS)) {
			//if you display the tab of an alert parts list
			String alertPartsTableContext = aryForm.getAlertPartsTableContext();
			TableContext alertPartsListTableContext = TableUtility.getTableContext(alertPartsTableContext, LIST_ALERTS_ALERTPARTS, ALERTPARTS_DEFAULT_SORT_COLUMN_ID);

			//Alert parts information list
			List alertPartsList = new ArrayList();

			//Get all the number of rows of an alert parts list
			int repObstPartsCnt = alertControler.getObstPartsInformation().getObstReportPartsCnt();
			// The total row count is the count reported by the controller, not the size of the
			// built list. The list can be shorter, because cache and IF board entries may be
			// skipped.
			alertPartsListTableContext.setNumberOfAllRows(repObstPartsCnt);

			// With no reported parts the list stays empty and is still set on the request, so the
			// page shows an empty table with [Show Details] disabled.
			if (repObstPartsCnt == 0) {
				//Setting of disabled condition of the [Show Details] button
				poRequest.setAttribute("ShowDetailsButtonDisable", "true");
			} else {
				//Tab processing of an alert parts list
				doAlertPartsTab(poLocale, subsystemModel, componentsController, alertControler, alertPartsList, 
								subsystemModel.getUnitInformationController(poLocale).getUnitInformation().getDeviceType());

				// sort setting of regular part
				if(!isSA){
					//sort setting of regular part
					Comparator comparatorAlertPartsListBean = new AlertsListItemComparator(alertPartsListTableContext.getSortCondition());
					Collections.sort(alertPartsList, comparatorAlertPartsListBean);
				}
				// setting of enable/disable of [Show Details] button
				poRequest.setAttribute("ShowDetailsButtonDisable", "false");
			}

			//    Setting obtained table context to request for dispaying
			poRequest.setAttribute(KEY_TABLE_ALERTPARTS, alertPartsListTableContext);
			//IndexBean list set of alert parts list tab
			poRequest.setAttribute(KEY_BEANLIST_ALERTPARTS, alertPartsList);
		} else if(alertsTabID.equals(TAB_ID_COMMONINFO)) {
			//if you display the tab of common information
			String ctl01CommonInfoTableContext = aryForm.getCtl01CommonInfoTableContext();
			// The common information tab defaults to sorting by the "messages" column, but the
			// list is paged below without being sorted.
			TableContext ctl01CommonInfoTable = TableUtility.getTableContext(ctl01CommonInfoTableContext, LIST_ALERTS_CTL01COMMONINFO, CTL01COMMONINFO_DEFAULT_SORT_COLUMN_ID);

			// Tab processing of common information
			List infoMsgBeanList = getInfomationMessageBeanList(subsystemModel, poLocale);

			// Get the number of all rows of the list to display
			ctl01CommonInfoTable.setNumberOfAllRows(infoMsgBeanList.size());

			// Get the page information setting that matches the number of displayed rows
			PageControllUtility pageUtil = new PageControllUtility(ctl01CommonInfoTable.getPageCondition(), infoMsgBeanList);
			// The page condition is replaced by the one fitted to the list, so a requested page
			// beyond the end does not reach the page unadjusted.
			ctl01CommonInfoTable.setPageCondition(pageUtil.getPageCondition());

			//Settings for dispaying common information tab
			poRequest.setAttribute(KEY_BEANLIST_CTL01COMMONINFO, pageUtil.getViewList());
			poRequest.setAttribute(KEY_TABLE_CTL01COMMONINFO, ctl01CommonInfoTable);
		} else {
			//Error if specified tab of ID doesn't exist
			throw new SNMException("DMEG710001");
		}
                   
		//Details of summary information 
		poRequest.setAttribute(KEY_BEAN_COMPONENTS_SUMMARY, componentsController.getComponentsSummary());

		// Setup  of Trace WebSite link
		poRequest.setAttribute(KEY_TRACEWEBSITE_URL, getTraceURL(poform,poRequest,poLocale,subsystemModel));

		// Setup of Date of Build
		poRequest.setAttribute(KEY_BUILDDATE, getBuildDate(alertControler));

		// The same forward is used for both tabs; the page picks the tab from the request
		// attributes set above.
		actionForward = poMapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", actionForward);
		return actionForward;
	}

	/**
	 * Tab processing of an alert parts list is performed. <br>
	 * 
	 * 
	 */
	private void doAlertPartsTab(Locale poLocale, SubsystemModel subsystemModel, ComponentsController componentsController, AlertController alertControler, List alertPartsList, int deviceType) throws SNMException {
		/*
		　Obtains the list of all alert parts
		 */
		List alertParts = alertControler.getObstPartsInformation().getObstPartsInfos();

		//Acquisition of storage configuration information 
		UnitInformationBean unitInformationBean = subsystemModel.getUnitInformationController(poLocale).getUnitInformation();

		// Read again here rather than passed in; it gives the same answer as the isSA value in
		// doAction only if the controller returns the same unit information both times.
		boolean isSetStorageMode = unitInformationBean.isSA();
		if (isSetStorageMode) {
			//Storage setting mode
			for(Iterator it = alertParts.iterator(); it.hasNext();) {
				ObstPartsInfoBean obstPartsInfoBean = (ObstPartsInfoBean)it.next();

				switch(obstPartsInfoBean.getObstPartsCode()) {
				//Repair Slot repair down notification
				case 33 :
					getRepairHDUInfo(poLocale, alertPartsList, obstPartsInfoBean, unitInformationBean.getRepairSlotCount());
					break;
				case 34 ://Informs that tray_exchange from file system may be necessary

					getTrayExchangeInfo(poLocale, alertPartsList, obstPartsInfoBean);
					break;

				default:
					throw new SNMException("DMEG000008");
				}// end case
			}//end for
		} else {
			//Non-Storage Setting Mode

			// Cache and IF board entries are listed only when order information is not displayed
			boolean isDSPFlg = !SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isDisplayOrderInfo();

			// Codes 9 (cache) and 10 (IF board) are silently left out when order information is
			// displayed; every other code always adds exactly one row.
			for(Iterator it = alertParts.iterator(); it.hasNext();) {

				ObstPartsInfoBean obstPartsInfoBean = (ObstPartsInfoBean)it.next();

				switch(obstPartsInfoBean.getObstPartsCode()) {
				case 1 :
					getCTLInfo(poLocale, alertPartsList, obstPartsInfoBean, componentsController);
					break;
				case 2 :
					getBatteryInfo(poLocale, alertPartsList, obstPartsInfoBean, componentsController);
					break;
				case 3 :
					getFANInfo(poLocale, alertPartsList, obstPartsInfoBean, componentsController, alertControler);
					break;
				case 4 :
					getPSInfo(poLocale, alertPartsList, obstPartsInfoBean, componentsController, alertControler);
					break;
				case 5 :
					getDriveInfo(poLocale, alertPartsList, obstPartsInfoBean, componentsController,alertControler);
					break;
				case 6 :
					getENCInfo(poLocale, alertPartsList, obstPartsInfoBean, componentsController, alertControler);
					break;
				case 7 :
					getUPSInfo(poLocale, alertPartsList, obstPartsInfoBean, componentsController);
					break;
				case 8 :
					getConnectorInfo(poLocale, alertPartsList, obstPartsInfoBean, componentsController);
					break;
				case 9 :
					if (isDSPFlg == true) {
						getCacheInfo(poLocale, alertPartsList, obstPartsInfoBean, componentsController);
					}
					break;
				case 10 :
					if (isDSPFlg == true) {
						// The IF board type is looked up from the current unit condition, by
						// controller number and board number.
						getIFBoardInfo(poLocale, alertPartsList, obstPartsInfoBean, componentsController,
								subsystemModel.getUnitInformationController(poLocale).getCurrentUnitCondition());
					}
					break;
				case 11 :
					getAddBatteryInfo(poLocale, alertPartsList, obstPartsInfoBean, componentsController);
					break;
				default:
					throw new SNMException("DMEG000008");
				}// end case
			}// end for
		}// end if
	}

	/**
	 * Get control part information <br>
	 * 
	 */
	private void getCTLInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, ComponentsController componentsController) throws SNMException {
		// Javabean for display creation
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);
		// Icon
		dataBean.setAlertPartsIcon(DTTrayPartsController.getTrayPartsIconName(0));
		// parts
		dataBean.setAlertPartsName(DTTrayPartsController.getTrayPartsIDString(obstPartsInfoBean.getCtlNum(), poLocale));
		// Display of failure icon
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif");
		dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.alarm");
		// Tray

		//Configure chassis names according to the tray configuration
		setTrayName(dataBean, componentsController.isCTUExists(), poLocale);
		// Type
		dataBean.setAlertPartsType(DTTrayPartsController.getTrayPartsTypeString(poLocale));

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();
		// CTL Number
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		// The row index encodes the part code and the controller number; these keys identify the
		// part when the row is selected.
		alertsUtilities.put("placeNum", obstPartsInfoBean.getCtlNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());
		// Setting information 
		alertPartsList.add(dataBean);

	}

	/**
	 * Cache battery Info obtainment<br>
	 * 
	 */
	private void getBatteryInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, ComponentsController componentsController) throws SNMException {
		// Javabean for display creation
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);
		// Icon
		dataBean.setAlertPartsIcon(DTTrayPartsBattery.getTrayPartsIconName(0));
		// parts
		dataBean.setAlertPartsName(DTTrayPartsBattery.getTrayPartsIDString(obstPartsInfoBean.getBatteryNum(), poLocale));
		// Display of failure icon
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif");
		// Failure
		dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.alarm");
		// Tray

		//Configure chassis names according to the tray configuration
		setTrayName(dataBean, componentsController.isCTUExists(), poLocale);
		// Type
		dataBean.setAlertPartsType(DTTrayPartsBattery.getTrayPartsTypeString(poLocale));

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();
                            
		// Cache battery rows are keyed by the part code and the battery number only, with no unit
		// number.
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		alertsUtilities.put("placeNum", obstPartsInfoBean.getBatteryNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());
		// Setting information 
		alertPartsList.add(dataBean);
	}

	/**
	 * Get fan information. <br>
	 * 
	 */
	private void getFANInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, ComponentsController componentsController, AlertController alertControler) throws SNMException {
		// Fan rows take the tray name from the reported unit number, so a fan on the CTU shows the
		// CTU name.
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);

		// icon
		dataBean.setAlertPartsIcon(DTTrayPartsFan.getTrayPartsIconName(0));

		// parts
		dataBean.setAlertPartsName(DTTrayPartsFan.getTrayPartsIDString(obstPartsInfoBean.getFanNum(), poLocale));

		// Display of [Alarm]
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif");
		dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.alarm");

		setTrayName(dataBean, componentsController.isCTUExists(), obstPartsInfoBean.getUnitNum(), alertControler.getCTUNumber(), poLocale);

		// Type
		dataBean.setAlertPartsType(DTTrayPartsFan.getTrayPartsTypeString(poLocale));

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();
		// Fan number 
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		// The index carries no unit number, only the part code and the fan number.
		alertsUtilities.put("placeNum", obstPartsInfoBean.getFanNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());
		alertPartsList.add(dataBean);
	}

	/**
	 * Obtain and set power parts information. <br>
	 * 
	 */
	private void getPSInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, ComponentsController componentsController, AlertController alertControler) throws SNMException {
		// Javabean for display creation
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);

		// Icon
		dataBean.setAlertPartsIcon(DTTrayPartsAC.getTrayPartsIconName(0));
		// parts
		dataBean.setAlertPartsName(DTTrayPartsAC.getTrayPartsIDString(obstPartsInfoBean.getPsNum(), poLocale));
		// Display of [Alarm]
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif");
		// Power supply rows, unlike fan rows, also put the unit number in the index.
		dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.alarm");

		setTrayName(dataBean, componentsController.isCTUExists(), obstPartsInfoBean.getUnitNum(), alertControler.getCTUNumber(), poLocale);
                              
		// Type
		dataBean.setAlertPartsType(DTTrayPartsAC.getTrayPartsTypeString(poLocale));

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		// The unit number is needed with the place number because power supply numbers are given
		// per tray.
		alertsUtilities.put("unitNum", obstPartsInfoBean.getUnitNum());
		alertsUtilities.put("placeNum", obstPartsInfoBean.getPsNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());
		alertPartsList.add(dataBean);
	}

	/**
	 * Obtain and set HDU parts information. <br>
	 * 
	 */
	private void getDriveInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, ComponentsController componentsController, AlertController alertControler) throws SNMException {
		// Javabean for display creation
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);

		// parts
		dataBean.setAlertPartsName(DTTrayPartsHDU.getTrayPartsIDString(obstPartsInfoBean.getHduNum(), poLocale));
		// Display of [Alarm]
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif");
                                
		// The tray name is set before the HDU is looked up, so a failed lookup throws with the
		// bean half built; the bean is only added at the end.
		setTrayName(dataBean, componentsController.isCTUExists(), obstPartsInfoBean.getUnitNum(), alertControler.getCTUNumber(), poLocale);

		//Hard disk drive information acquisition 
		TrayPartsHDUBean trayPartsHDUBean = componentsController.getHDU(obstPartsInfoBean.getUnitNum(), obstPartsInfoBean.getHduNum());

		// Icon
		int driveType = trayPartsHDUBean.getDriveTypeValue();

		// The icon and the type text both depend on the drive type of that HDU.
		dataBean.setAlertPartsIcon(DTTrayPartsHDU.getTrayPartsIconName(driveType));

		// Type
		dataBean.setAlertPartsType(DTTrayPartsHDU.getDriveType(driveType));
		// Status
		int alertState = trayPartsHDUBean.getAlertStateValue();
		// Alert state 0 shows as an alarm and 1 as a warning; any other value throws and aborts
		// the whole list.
		switch(alertState) {
		case 0 :        //Failure
			dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.alarm");
			break;

		case 1 ://Failure prediction
			dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.warning");
			break;

		default:
			throw new SNMException("DMEG000008");
		}

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();
		// The index carries the part code, the unit number and the HDU number, so the drive can be
		// found again in its tray.
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		alertsUtilities.put("unitNum", obstPartsInfoBean.getUnitNum());
		alertsUtilities.put("placeNum", obstPartsInfoBean.getHduNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());

		alertPartsList.add(dataBean);
	}

	/**
	 * Get ENC information. <br>
	 * 
	 */
	private void getENCInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, ComponentsController componentsController, AlertController alertControler) throws SNMException {
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);

		// Common information
		// icon
		dataBean.setAlertPartsIcon(DTTrayPartsENC.getTrayPartsIconName(0));
		// parts
		dataBean.setAlertPartsName(DTTrayPartsENC.getTrayPartsIDString(obstPartsInfoBean.getEncNum(), poLocale));
		// Display of [Alarm]
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif");
		// ENC rows are always shown as alarms, with the tray name from the reported unit number.
		dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.alarm");

		setTrayName(dataBean, componentsController.isCTUExists(), obstPartsInfoBean.getUnitNum(), alertControler.getCTUNumber(), poLocale);

		// Type
		dataBean.setAlertPartsType(DTTrayPartsENC.getTrayPartsTypeString(3, poLocale));

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		alertsUtilities.put("unitNum", obstPartsInfoBean.getUnitNum());
		// The index carries the part code, the unit number and the ENC number.
		alertsUtilities.put("placeNum", obstPartsInfoBean.getEncNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());

		// Setting information 
		alertPartsList.add(dataBean);
	}

	/**
	 * Get UPS information. <br>
	 * 
	 */
	private void getUPSInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, ComponentsController componentsController) throws SNMException {
		// Javabean for display creation
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);

		// Icon
		dataBean.setAlertPartsIcon(DTTrayPartsUPS.getTrayPartsIconName(0));
		// parts
		dataBean.setAlertPartsName(DTTrayPartsUPS.getTrayPartsIDString(obstPartsInfoBean.getUpsNum(), poLocale));
		// Display of [Alarm]
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif");
		// UPS rows use the tray name with no unit number, like controller rows.
		dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.alarm");
		// Tray
		//Configure chassis names according to the tray configuration
		setTrayName(dataBean, componentsController.isCTUExists(), poLocale);
		// Type
		dataBean.setAlertPartsType(DTTrayPartsUPS.getTrayPartsTypeString(poLocale));

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		alertsUtilities.put("placeNum", obstPartsInfoBean.getUpsNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());
		// Setting information 
		alertPartsList.add(dataBean);

	}

	/**
	 * Get connection information. <br>
	 * 
	 */
	private void getConnectorInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, ComponentsController componentsController) throws SNMException {
		// Javabean for display creation
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);

		// Icon
		dataBean.setAlertPartsIcon(DTTrayPartsHostConnector.getTrayPartsIconName(0));
		// parts
		dataBean.setAlertPartsName(DTTrayPartsHostConnector.getTrayPartsIDString(obstPartsInfoBean.getCtlNum(), obstPartsInfoBean.getPortNum(), poLocale));
		// Display of [Alarm]
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif");
		// A host connector is named by both the controller number and the port number.
		dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.alarm");
		// Tray
		//Configure chassis names according to the tray configuration
		setTrayName(dataBean, componentsController.isCTUExists(), poLocale);
		// Type
		dataBean.setAlertPartsType(DTTrayPartsHostConnector.getTrayPartsTypeString(poLocale));

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();
		// CTL Number
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		// Connector, cache and IF board rows key the index on "CTLNum" plus the place number
		// instead of "unitNum".
		alertsUtilities.put("CTLNum", obstPartsInfoBean.getCtlNum());
		alertsUtilities.put("placeNum", obstPartsInfoBean.getPortNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());
		// Setting information 
		alertPartsList.add(dataBean);
	}// end getConnectorInfo

	/**
	 * Get Cache information. <br>
	 * 
	 */
	private void getCacheInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, ComponentsController componentsController) throws SNMException {
		// Javabean for display creation
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);

		// Icon
		dataBean.setAlertPartsIcon(DTTrayPartsCache.getTrayPartsIconName(0));
		// parts
		dataBean.setAlertPartsName(DTTrayPartsCache.getTrayPartsIDString(obstPartsInfoBean.getCtlNum(), obstPartsInfoBean.getCacheNum(), poLocale));
		// Display of [Alarm]
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif");
		// Cache rows are named by controller number and cache number, and are only reached when
		// order information is not displayed.
		dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.alarm");
		// Tray
		//Configure chassis names according to the tray configuration
		setTrayName(dataBean, componentsController.isCTUExists(), poLocale);
		// Type
		dataBean.setAlertPartsType(DTTrayPartsCache.getTrayPartsTypeString(poLocale));

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();
		// CTL Number
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		alertsUtilities.put("CTLNum", obstPartsInfoBean.getCtlNum());
		alertsUtilities.put("placeNum", obstPartsInfoBean.getCacheNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());
		// Setting information 
		alertPartsList.add(dataBean);
	}

	/**
	 * Acquisition of IF boards Information<br>
	 * 
	 */
	private void getIFBoardInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, ComponentsController componentsController, UnitConditionBean unitConditionBean) throws SNMException {
		// Javabean for display creation
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);

		// Icon
		dataBean.setAlertPartsIcon(DTTrayPartsIFBoard.getTrayPartsIconName(0));
		// parts
		dataBean.setAlertPartsName(DTTrayPartsIFBoard.getTrayPartsIDString(obstPartsInfoBean.getCtlNum(), obstPartsInfoBean.getIfBoardNum(), poLocale));
		// Display of [Alarm]
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif");
		// IF board rows are only reached when order information is not displayed.
		dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.alarm");
		// Tray
		//Configure chassis names according to the tray configuration
		setTrayName(dataBean, componentsController.isCTUExists(), poLocale);
		// Type
		dataBean.setAlertPartsType(DTTrayPartsIFBoard.getTrayPartsTypeString(unitConditionBean.getIfBoardType(obstPartsInfoBean.getCtlNum(), obstPartsInfoBean.getIfBoardNum()), poLocale));

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();
		// CTL Number
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		alertsUtilities.put("CTLNum", obstPartsInfoBean.getCtlNum());
		alertsUtilities.put("placeNum", obstPartsInfoBean.getIfBoardNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());
		// Setting information 
		alertPartsList.add(dataBean);
	}// end getIFBoardInfo

	/**
	 * Extra-Cache battery Info obtainment<br>
	 * 
	 */
	private void getAddBatteryInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, ComponentsController componentsController) throws SNMException {
		// Javabean for display creation
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);
		// Icon
		dataBean.setAlertPartsIcon(DTTrayPartsAdditionalBattery.getTrayPartsIconName(0));
		// parts
		dataBean.setAlertPartsName(DTTrayPartsAdditionalBattery.getTrayPartsIDString(obstPartsInfoBean.getAddBatteryNum(), poLocale));
		// Display of [Alarm]
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif");
		// Failure
		dataBean.setAlertPartsStatus("bean.AlertsListItemBean.status.alarm");
		// Tray 
		//Configure chassis names according to the tray configuration
		setTrayName(dataBean, componentsController.isCTUExists(), poLocale);
		// Type
		dataBean.setAlertPartsType(DTTrayPartsAdditionalBattery.getTrayPartsTypeString(poLocale));

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();
		// Keyed like cache battery rows, by part code and additional battery number.
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		alertsUtilities.put("placeNum", obstPartsInfoBean.getAddBatteryNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());
		// Setting information 
		alertPartsList.add(dataBean);
	}

	/**
	 * Get repair slot information. <br>
	 * 
	 */
	private void getRepairHDUInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean, int repairSlotCount) throws SNMException {
		// Javabean for display creation
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);

		// Icon
		dataBean.setAlertPartsIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/repairslot.gif");
		// Display of warning icon
		dataBean.setAlertPartsStatusIcon(SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_warn.gif");
		// The status is the "Empty" label key, with a warning icon rather than an error icon.
		dataBean.setAlertPartsStatus("Alerts.PartsList.Status.Empty");
		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();

		// Insert count
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		// The index carries the insert count instead of a place number.
		alertsUtilities.put("repairInsertCnt", obstPartsInfoBean.getRepairInsertCnt());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());

		// For example, with 3 repair slots, counts 1, 2 and 3 are shown and 0 or 4 throws. The
		// index is set before this check, but the bean is only added when the check passes.
		if ((0 < obstPartsInfoBean.getRepairInsertCnt()) && (obstPartsInfoBean.getRepairInsertCnt() <= repairSlotCount)) {
			// The ordinal label is looked up by number, e.g. count 2 uses key "Number.ordinal.2",
			// and its text replaces the first "XXX" in the slot label. With replaceFirst, any '$'
			// or '\' in the ordinal text is treated as a replacement pattern character.
			dataBean.setAlertPartsName(SNMMessageUtil.getLabel("Alerts.PartsList.Parts.RepairSlot", poLocale).replaceFirst("XXX",
					SNMMessageUtil.getLabel("Number.ordinal." + String.valueOf(obstPartsInfoBean.getRepairInsertCnt()), poLocale)));
			// Setting information 
			alertPartsList.add(dataBean);
		} else {
			// Error if the number of repair slots is exceeded.
			throw new SNMException("DMEG800009");
		}
	}

	/**
	 * It acquires and sets a tray exchange information. <br>
	 * 
	 */
	private void getTrayExchangeInfo(Locale poLocale, List alertPartsList, ObstPartsInfoBean obstPartsInfoBean) throws SNMException {
		// Javabean for display creation
		AlertsListItemBean dataBean = new AlertsListItemBean(poLocale);

		SNMUrlResolver pathInstance = SNMUrlResolver.getInstance();

		// icon
		dataBean.setAlertPartsIcon(pathInstance.getImagePath() + "/icons/controlunit.gif");

		// It is caution a display
		dataBean.setAlertPartsStatusIcon(pathInstance.getImagePath() + "/icons/icn_warn.gif");

		dataBean.setAlertPartsStatus("Alerts.PartsList.Status.Warning");

		//Set //withdrawal (from a tray control unit) Information in the list level
		AlertsUtilities alertsUtilities = new AlertsUtilities();

		// The index carries the part code and the unit number; there is no place number for this
		// row.
		alertsUtilities.put("obstPartsCode", obstPartsInfoBean.getObstPartsCode());
		alertsUtilities.put("unitNum", obstPartsInfoBean.getUnitNum());
		dataBean.setObstPartIndex(alertsUtilities.EncodeAlartsListIndex());

		// Setting information 
		switch(obstPartsInfoBean.getUnitNum()) {
		case 0 :
			dataBean.setAlertPartsName(SNMStringResolver.getInstance().getString("Alerts.PartsList.Parts.Tray00", poLocale));
			break;

		case 1:
			dataBean.setAlertPartsName(SNMStringResolver.getInstance().getString("Alerts.PartsList.Parts.Tray01", poLocale));
			break;

		default:
			throw new SNMException("DMEG710001");
		}

		// Reached only after a name has been set; the default case throws before the bean is
		// added.
		alertPartsList.add(dataBean);
	}

	/**
	 * Set the appropriate Display of tray name. <br>
	 * 
	 */
	private void setTrayName(AlertsListItemBean dataBean, boolean isCTUExists, Locale poLocale) throws SNMException {
		if (isCTUExists) {
			// tray (change the display according to the CTU existence)
			dataBean.setAlertPartsTray(DTTray.getCtuTrayNameString(poLocale));
		} else {
			// tray (change the display according to the CTU existence)
			dataBean.setAlertPartsTray(DTTray.getHduTrayNameString(DF800MS_BASE_TRAY_NUM, poLocale));
		}
	}

	/**
	 * Set the appropriate Display of tray name. <br>
	 * 
	 */
	private void setTrayName(AlertsListItemBean dataBean, boolean isCTUExists , int trayNum, int CTUNum, Locale poLocale) throws SNMException {
		if (isCTUExists && (trayNum == CTUNum)) {
			dataBean.setAlertPartsTray(DTTray.getCtuTrayNameString(poLocale));
		} else {
			dataBean.setAlertPartsTray(DTTray.getHduTrayNameString(trayNum, poLocale));
		}
	}

	/**
	 * Get Click_Trace Link. <br>
	 * 
	 */
	private String getTraceURL(BaseForm poform,HttpServletRequest poRequest,Locale poLocale,SubsystemModel subsystemModel) throws SNMException {
		String traceWebSiteURL = null;
		String traceIPAddress= null;
		String trace0IPAddress= null;
		String trace1IPAddress= null;

		// The property is appended right after the address with nothing between them, so it must
		// start with its own separator.
		String traceWebSite = SNMPropertyManager.getInstance().getTraceConfinfo().getProperty("trace.url");

		// The array is looked up by unit name in the array list of this client, found through the
		// session token.
		ArrayInfoBean arrayInfoBean = ArrayChooserDialogUtility.findArrayInfoBean(
				CommonController.getInstance().getCommonModel().getArrayController()
						.getArrayInfoBeanList(ClientController.getInstance().getClientModel(poform.getHssoToken()), poLocale),
				subsystemModel.getUnitName());

		trace0IPAddress = arrayInfoBean.getCtl0ip();
		trace1IPAddress = arrayInfoBean.getCtl1ip();

		// CTL#0Use the address first. When CTL#0 IP address is not set, CTL#1 IP address is used.
		boolean ctl0IP = (trace0IPAddress == null) || trace0IPAddress.equals("N/A") || (trace0IPAddress.equals(""));
		if (ctl0IP == false){
			traceIPAddress = trace0IPAddress;
			traceWebSiteURL = "http://" + traceIPAddress + traceWebSite;
		} else {
			traceIPAddress = trace1IPAddress;
			traceWebSiteURL = "http://" + traceIPAddress + traceWebSite;
		}
		return traceWebSiteURL;
	}

	/**
	 *Get the build date<br>
	 *
	 */
	private String getBuildDate(AlertController alertController) throws SNMException {
		String buildDate = null;

		DateTimeBean date = alertController.getObstPartsInformation().getCtoTime();
		//build data of the year 
		String buildYear = date.getYearString();
		//build Data month
		String buildMonth = date.getMonthString();
		//build data date
		String buildDay = date.getDayString();

		buildDate = buildYear + "/" + buildMonth +"/"+ buildDay;

		return buildDate;
	}

	/**
	 * getTitle method <br>
	 * 
	 */
	@Override
	protected String getTitle(BaseForm poform, Locale poLocale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[]{poform, poLocale});

		String Title = SNMMessageUtil.getLabel(TITLE_KEY, poLocale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()",Title);
		return  Title;
	}

	/**
	 * {@inheritDoc}<br>
	 * <br>
	 * Return true always<br>
	 * <br>
	 */
	@Override
	protected boolean isMainWindowFlg(){
		return true;
	}	 

}

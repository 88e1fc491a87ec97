/*
 * Builds the request data for the dialog that creates a remote pair. doAction hands off to
 * doActionHelper. The helper checks the license and that a remote path exists. It then loads the
 * primary-volume LU list for the selected copy type, turns it into view beans, and sorts and pages
 * them through a table context. It stores everything as request attributes before forwarding to
 * "success". A null tab name marks the first display: fixed defaults are used then, and on later
 * displays the submitted form values are echoed back. Each failed precondition ends the request
 * with an SNMException carrying a message id.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.RemotePathBean;
import jp.co.elbelio.rsd.snm.bean.ViewCreateRemotePairLUBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.CreateRemotePairPVolComparator;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.SelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowCreateRemotePairConfirmDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Processing order and the hooks it calls (checkParam, checkPermission, doAction, getTitle,
 * isMainWindowFlg) come from ProcedureAction.
 */
public class ShowCreateRemotePairDialogAction extends ProcedureAction {
	/**
	 * Runtime class name, passed to every log call so entries name the concrete action.
	 */
	private final String CLASS_NM = this.getClass().getName();

	protected static final String TITLE_ID = "CreateRemotePairDialog.title";
	protected static final String PVOL_TABLE_ID = "CreateRemotePairDialog_PVol";
	protected static final String PVOL_CONTEXT_ID = "CreateRemotePair_TableContext_PVol";
	protected static final String PVOL_DEFAULT_SORT_KEY = "p_lun";
	protected static final String KEY_COPYSPEED_HIGH_VAL = "copySpeed_high_val";
	protected static final String KEY_COPYSPEED_MID_VAL = "copySpeed_middle_val";
	protected static final String KEY_COPYSPEED_LOW_VAL = "copySpeed_low_val";
	private static final String KEY_COPYTYPE_SI = "SI_ID";
	private static final String KEY_COPYTYPE_COW = "COW_ID";
	private static final String KEY_PVOLS = "pvols";
	private static final String KEY_FENCELV_NEVER_VAL = "fenceLv_never_val";
	private static final String KEY_FENCELV_DATA_VAL = "fenceLv_data_val";
	/**
	 * Sent to the page as the "margin" attribute next to the text-box length limits.
	 */
	private static final int TEXT_BOX_MARGIN = 30;
	/**
	 * Length limit for the group number when copy type 0 is selected; copy type 1 uses "2"
	 * instead.
	 */
	private static final String CTG_NO_LEN = "3";


	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});


		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	/**
	 * True when the TrueCopy license or the TCE-or-SDR license is enabled. The non-short-circuit |
	 * makes both controller queries run every time; locale is not used.
	 */
	private boolean isLicenseEnable(OptionLicenseController objController,
			Locale locale) throws SNMException {
		return objController.isEnableTrueCopy() | objController.isEnableTCEorSDR();
	}


	@Override
	protected void checkPermission(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});


		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	@Override
	protected ActionForward doAction(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

		// All request attributes are set by the helper, so the forward only happens after every
		// check has passed.
		this.doActionHelper(mapping, form, request, response, locale);

		ActionForward af = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", af);
		return af;
	}


	/**
	 * Runs the checks in a fixed order: license, then remote paths, then the LU list, then pools
	 * for type 1. The first failure throws and nothing is placed on the request.
	 */
	protected void doActionHelper(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale) throws SNMException {

		SubsystemModel subModel = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);

		OptionLicenseController oController = subModel.getOptionLicenseController(locale);
		ReplicationController replicationController = subModel.getReplicationController(locale);

		// Simple DR enabled is recorded as 1, otherwise 0. This flag later forces the group number
		// to "0".
		int isSA800 = -1;
		if (oController.isEnableSimpleDR()) {
			isSA800 = 1;
		} else {
			isSA800 = 0;
		}

		if (!isLicenseEnable(oController, locale)) {
			throw new SNMException("DMEG916007");
		}

		// A null path list is treated as empty, so both cases end in DMEG916031. Past this check
		// the list holds at least one path.
		List remotePathList = replicationController.getRemotePathAllInfo().getRemotePathList();
		if (remotePathList == null) {
			remotePathList = new ArrayList();
		}

		if (remotePathList.size() == 0) {
			throw new SNMException("DMEG916031");
		}

		boolean tcLicenseEnabled = oController.isEnableTrueCopy();
		boolean tceLicenseEnabled = oController.isEnableTCEorSDR();

		ShowCreateRemotePairConfirmDialogForm createPairForm = (ShowCreateRemotePairConfirmDialogForm) form;

		String selectedCopyType = createPairForm.getSelectedCopyType();
		String pvolTableContext = createPairForm.getPvolTableContext();
		String selectedPvol = createPairForm.getSelectedPvol();
		String pairName = createPairForm.getPairName();
		String ctgName = createPairForm.getCtgName();
		String ctgNo = createPairForm.getCtgNo();
		String noCopy = createPairForm.getNoCopy();
		String selectedPoolNo = createPairForm.getDataPool();
		String copySpeed = createPairForm.getCopySpeed();
		String ctgSetFlg = createPairForm.getCtgSetFlg();
		String sVolList = createPairForm.getSVol();
		String selectedRemotePoolNo = createPairForm.getRemotePool();

		String selectedFencelv = createPairForm.getFenceLevel();

		String tabName = createPairForm.getTabName();
		// The tab name is null only on the first display. In that case defaults are used instead
		// of echoing submitted values for tab, fence level, copy speed and no-copy.
		boolean isTabNameNull = (tabName == null) ? true : false;

		// A missing copy type defaults to 0 when TrueCopy is licensed and to 1 otherwise; for
		// example, with only TCE licensed the type is 1. A non-numeric value makes parseInt throw
		// NumberFormatException.
		int selectedCopyTypeInt = -1;
		if (!(selectedCopyType == null || selectedCopyType.equals(""))) {
			selectedCopyTypeInt = Integer.parseInt(selectedCopyType);
		} else {
			if (tcLicenseEnabled) {
				selectedCopyTypeInt = 0;
			} else {
				selectedCopyTypeInt = 1;
			}
		}

		List lunList_TC = new ArrayList();
		List lunList_TCE = new ArrayList();
		List pvolList = new ArrayList();
		Object[] lunData_TC = null;
		Object[] lunData_TCE = null;
		// The LU list of the selected copy type is loaded when its license is enabled. Element 0
		// of the returned array holds the LU list.
		if (tcLicenseEnabled && selectedCopyTypeInt == 0) {
			lunData_TC = SelectorForEachFunction.getLUListforTC(subModel, locale);
			lunList_TC.addAll((List) lunData_TC[0]);
			if (lunList_TC == null) {
				lunList_TC = new ArrayList();
			}
			if (lunList_TC.size() == 0) {
				throw new SNMException("DMEG916032");
			}
		} else if (tceLicenseEnabled && selectedCopyTypeInt == 1) {
			// Only pools with at least one LU count as available. Type 1 needs both a non-empty LU
			// list (DMEG916032) and an available pool (DMEG916033), checked in that order.
			List pools = getAvailablePool(replicationController.getPoolInfo());
			lunData_TCE = SelectorForEachFunction.getLUListforTCE(subModel, locale);
			lunList_TCE.addAll((List) lunData_TCE[0]);
			if (lunList_TCE == null) {
				lunList_TCE = new ArrayList();
			}
			if (lunList_TCE.size() == 0) {
				throw new SNMException("DMEG916032");
			}
			if (!(lunList_TCE.size() == 0) && (pools.size() == 0)) {
				throw new SNMException("DMEG916033");
			}
		}

		if (isTabNameNull) {
			tabName = "Basic";
		}

		// If the selected type's license is off, no LU data was loaded and pvolList stays empty;
		// the table then shows no rows.
		if (selectedCopyTypeInt == 0) {
			if (lunData_TC != null) {
				pvolList.addAll((List) lunData_TC[0]);
			}
		} else {
			if (lunData_TCE != null) {
				pvolList.addAll((List) lunData_TCE[0]);
			}
		}

		// The table context is rebuilt or restored from the form's context string, depending on
		// the init flag. Without a sort condition it sorts on "p_lun".
		TableContext tc = TableUtility.getTableContext(pvolTableContext, form.isInitTableFlg(), PVOL_TABLE_ID, PVOL_DEFAULT_SORT_KEY);

		List viewList = getViewBeans(pvolList, null, locale);
		// The total row count is recorded before paging, so it counts every LU, not just the rows
		// on the current page.
		tc.setNumberOfAllRows(viewList.size());
		Collections.sort(viewList, new CreateRemotePairPVolComparator(tc.getSortCondition()));

		// Sorting comes before paging so each page is a slice of the fully sorted list. From here
		// viewList holds only the current page.
		PageControllUtility pageControll = new PageControllUtility(tc.getPageCondition(), viewList);
		tc.setPageCondition(pageControll.getPageCondition());
		viewList = pageControll.getViewList();

		List pools = new ArrayList();
		// Stays -1 for type 0 or when no pool is available. It becomes the default selectedPoolNo
		// in that case.
		int minPoolNo = -1;
		if (selectedCopyTypeInt == 1) {
			pools.addAll(this.getAvailablePool(
					subModel.getReplicationController(locale).getPoolInfo()));
			if (pools.size() > 0) {
				minPoolNo = getMinPoolNo(pools);
			}
		}
		String remoteSerial = "";
		if (remotePathList.size() != 0) {
			// The remote path list is non-empty here, so the first path's other-side serial number
			// is always taken.
			RemotePathBean pathBean = (RemotePathBean) remotePathList.iterator().next();
			remoteSerial = pathBean.getOtherSerialNo();
		}

		request.setAttribute("isSA800", Integer.toString(isSA800));
		request.setAttribute("selectedCopyType", Integer.toString(selectedCopyTypeInt));
		request.setAttribute("tabName", tabName);
		request.setAttribute("remoteSerial", remoteSerial);

		request.setAttribute(KEY_COPYTYPE_SI, Integer.toString(0));
		request.setAttribute(KEY_COPYTYPE_COW, Integer.toString(1));

		// Copy speed choices are published as fixed numbers. On first display the middle value,
		// 134, is preselected.
		request.setAttribute(KEY_COPYSPEED_HIGH_VAL, Integer.toString(143));
		request.setAttribute(KEY_COPYSPEED_MID_VAL, Integer.toString(134));
		request.setAttribute(KEY_COPYSPEED_LOW_VAL, Integer.toString(129));
		request.setAttribute(KEY_FENCELV_NEVER_VAL, Integer.toString(0));
		request.setAttribute(KEY_FENCELV_DATA_VAL, Integer.toString(1));

		if (isTabNameNull) {
			request.setAttribute("fenceLevel", Integer.toString(0));
		} else {
			request.setAttribute("fenceLevel", selectedFencelv);
		}
		if (isTabNameNull) {
			request.setAttribute("copySpeed", Integer.toString(134));
		} else {
			request.setAttribute("copySpeed", copySpeed);
		}
		request.setAttribute(KEY_PVOLS, viewList);

		if (pvolList == null) {
			pvolList = new ArrayList();
		}
		// When no P-VOL was submitted, the first LU of the unsorted pvolList is preselected, not
		// the first row of the sorted page.
		if (pvolList.size() != 0) {
			if (selectedPvol == null) {
				LogicalUnitBean element = (LogicalUnitBean) pvolList.get(0);
				request.setAttribute("selectedPvol", element.getLuNumber());
			} else {
				request.setAttribute("selectedPvol", selectedPvol);
			}
		}

		if (pairName != null) {
			request.setAttribute("pairName", pairName);
		} else {
			request.setAttribute("pairName", "");
		}
		request.setAttribute("pairNameLen", Integer.toString(31));
		request.setAttribute("margin", Integer.toString(TEXT_BOX_MARGIN));

		// For type 0 a missing flag becomes "-1". For type 1 a missing flag or a submitted "-1"
		// becomes "0", so "-1" never reaches the page for type 1. A non-numeric flag makes
		// parseInt throw.
		if (selectedCopyTypeInt == 0) {
			if (ctgSetFlg == null) {
				request.setAttribute("ctgSetFlg", "-1");
			} else {
				request.setAttribute("ctgSetFlg", ctgSetFlg);
			}
		} else {
			if (ctgSetFlg == null) {
				request.setAttribute("ctgSetFlg", "0");
			} else {
				int ctgFlg = -1;
				ctgFlg = Integer.parseInt(ctgSetFlg);
				if (ctgFlg == -1) {
					request.setAttribute("ctgSetFlg", "0");
				} else {
					request.setAttribute("ctgSetFlg", ctgSetFlg);
				}
			}
		}
		// With Simple DR enabled the group number is always "0", whatever was submitted.
		if (isSA800 == 1) {
			request.setAttribute("groupNo", "0");
		} else if (ctgNo != null) {
			request.setAttribute("groupNo", ctgNo);
		} else {
			request.setAttribute("groupNo", "");
		}
		if (selectedCopyTypeInt == 1) {
			request.setAttribute("ctgNoLen", "2");
		} else {
			request.setAttribute("ctgNoLen", CTG_NO_LEN);
		}
		if (ctgName != null) {
			request.setAttribute("groupName", ctgName);
		} else {
			request.setAttribute("groupName", "");
		}
		request.setAttribute("ctgStrLen", Integer.toString(31));

		request.setAttribute(PVOL_CONTEXT_ID, tc);

		// A submitted pool number wins; otherwise the smallest available pool number is used, or
		// -1.
		if (selectedPoolNo == null) {
			request.setAttribute("selectedPoolNo", Integer.toString(minPoolNo));
		} else {
			request.setAttribute("selectedPoolNo", selectedPoolNo);
		}
		request.setAttribute("pools", pools);
		request.setAttribute("poolSize", Integer.toString(pools.size()));

		request.setAttribute("SVol", sVolList);
		request.setAttribute("RemotePool", selectedRemotePoolNo);

		// First display preselects "yes" for no-copy; later displays echo the submitted value,
		// which may be null.
		if (isTabNameNull) {
			request.setAttribute("noCopyValue", "yes");
		} else {
			request.setAttribute("noCopyValue", noCopy);
		}

		if (tcLicenseEnabled) {
			request.setAttribute("isTCEnabled", "1");
		} else {
			request.setAttribute("isTCEnabled", "0");
		}
		if (tceLicenseEnabled) {
			request.setAttribute("isTCEEnabled", "1");
		} else {
			request.setAttribute("isTCEEnabled", "0");
		}
	}

	/**
	 * Keeps, in order, the pools whose LU count is greater than zero. A null input gives an empty
	 * list.
	 */
	private List getAvailablePool(List pools) {
		List available = new ArrayList();
		if (pools != null) {
			for (int i = 0; i < pools.size(); i++) {
				DataPoolBean pool = (DataPoolBean) pools.get(i);
				if (pool.getLuCount() > 0) {
					available.add(pool);
				}
			}
		}
		return available;
	}

	/**
	 * Returns the smallest pool number, or -1 for an empty list. For pool numbers 3, 1, 5 the
	 * minimum drops from MAX_VALUE to 3, then to 1, and 1 is returned; because the comparison is
	 * strict, duplicates are harmless.
	 */
	private int getMinPoolNo(List pool) {
		int minValue = Integer.MAX_VALUE;
		int minNo = -1;
		for (int i = 0; i < pool.size(); i++) {
			DataPoolBean dp = (DataPoolBean) pool.get(i);
			if (dp.getPoolNo() < minValue) {
				minNo = dp.getPoolNo();
				minValue = dp.getPoolNo();
			}
		}
		return minNo;
	}


	/**
	 * Wraps each LogicalUnitBean in a ViewCreateRemotePairLUBean, keeping the source order; the
	 * destList argument is not read.
	 */
	private List getViewBeans(List srcList, List destList, Locale locale) {
		List result = new ArrayList();
		for (int i = 0; i < srcList.size(); i++) {
			result.add(getViewBean((LogicalUnitBean) srcList.get(i), null, locale));
		}
		return result;
	}

	private ViewCreateRemotePairLUBean getViewBean(LogicalUnitBean srcBean, List destList, Locale locale) {
		return new ViewCreateRemotePairLUBean(srcBean, 0 , 0, locale);
	}


	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

		String title = SNMMessageUtil.getLabel(TITLE_ID, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		boolean mainWindowFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainWindowFlg));
		return mainWindowFlg;
	}
}

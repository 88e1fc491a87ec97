/*
 * Drives the setup-array wizard's move between the management port step and the host port step,
 * using the form's step number to decide the path. checkParam validates step 3's management port
 * addresses (IPv4 or IPv6, controller 1 only on dual-controller units) and stores any errors in
 * the request. doAction then either redraws the management port page or sets the next or previous
 * host port kind and hands off to the inherited showActionForHostPortKind. The FC and iSCSI show
 * methods copy device port values into the form once, guarded by per-kind init flags, and publish
 * display attributes to the request.
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTFibreInformation;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * セットアップアレイウィザードホストポート画面のアクションクラスです。
 *
 */
public class SetupArrayWizardHostPortAction extends AbstractSetupArrayWizardAction {

	/**
	 * Uses the runtime class name, so a subclass logs under its own name rather than this one.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Label key prefix handed to the inherited IP checks together with the controller suffix
	 * "Ctl0" or "Ctl1" for error messages.
	 */
	protected static final String KEY_MANAGEMENT_PORT_MAIN = "wizard.SetupArrayWizardManagementPort.middlearea.contentsarea.table.managementPorts.label.";

	/**
	 * Both helper loops read indices 0 to 7 of the mount and display arrays, so those arrays must
	 * hold at least this many entries; it is also the size of the all-false display array used for
	 * a missing controller 1.
	 */
	private final int MAX_PORT = 8;
	
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[] {request, form});
		// フォームのキャスト（型変換）をおこなう
		ShowSetupArrayWizardForm actForm = (ShowSetupArrayWizardForm) form;

		// Validation runs only when leaving step 3; any other step returns without recording
		// errors.
		if (actForm.getStepNo() == 3) {
			Locale locale = this.getLocale(request);

			List inputErrorList = new ArrayList();
			// Any ipversion other than the IPv4 constant falls into the IPv6 branch below.
			if (actForm.getIpversion() == ShowSetupArrayWizardForm.MANAGE_LAN_PROTOCOL_IPV4) {
				// 入力チェック
				if (!Boolean.valueOf(actForm.getUseDHCPCtl0())) {
					// 入力チェック
					checkIPSetting(
							actForm.getManagementIPAddressCtl0(),
							actForm.getManagementSubnetMaskCtl0(),
							actForm.getManagementDefaultGatewayCtl0(),
							KEY_MANAGEMENT_PORT_MAIN,
							"Ctl0",
							inputErrorList,
							locale
					);
				}
				// The subsystem model is fetched only to learn whether the unit has a second
				// controller.
				SubsystemModel subsystemModel = SubsystemController.getInstance()
						.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);
				// Single-controller units have no controller 1 fields worth checking, so they are
				// skipped.
				if (!subsystemModel.isSingle()) {
					if (!Boolean.valueOf(actForm.getUseDHCPCtl1())) {
						// 入力チェック
						checkIPSetting(
								actForm.getManagementIPAddressCtl1(),
								actForm.getManagementSubnetMaskCtl1(),
								actForm.getManagementDefaultGatewayCtl1(),
								KEY_MANAGEMENT_PORT_MAIN,
								"Ctl1",
								inputErrorList,
								locale
						);
					}
				}
			} else {
				// Addresses are checked only when the auto setting is 0; any other value skips the
				// manual IPv6 fields for that controller.
				if (actForm.getIpv6AutoCtl0() == 0) {
					// 入力チェック
					checkIPv6Setting(
						actForm.getIpaddressIPV6Ctl0(),
						actForm.getSubnetPrefixCtl0(),
						actForm.getGatewayIPV6Ctl0(),
						KEY_MANAGEMENT_PORT_MAIN,
						"Ctl0",
						inputErrorList,
						locale
					);
				}
				SubsystemModel subsystemModel = SubsystemController.getInstance()
						.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);
				if (!subsystemModel.isSingle()) {
					if (actForm.getIpv6AutoCtl1() == 0) {
						// 入力チェック
						checkIPv6Setting(
							actForm.getIpaddressIPV6Ctl1(),
							actForm.getSubnetPrefixCtl1(),
							actForm.getGatewayIPV6Ctl1(),
							KEY_MANAGEMENT_PORT_MAIN,
							"Ctl1",
							inputErrorList,
							locale
						);
					}
				}
			}

			// The error bean is stored only when something failed, so a null bean later means the
			// input passed.
			if (!inputErrorList.isEmpty()) {
				setInputErrorBean(request, inputErrorList);
			}

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class);

	}

	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
				new Object[] { mapping, form, request, response, locale });

        ShowSetupArrayWizardForm actForm =(ShowSetupArrayWizardForm)form;
		ActionForward forward =null;

		// Reads back what checkParam may have stored through setInputErrorBean; non-null means
		// step 3 input failed.
		Object inputErrorBean = getInputErrorBean(request);

		// Errors count only on step 3; the management port page is rebuilt by its own action so
		// the user can correct the fields, then the "redraw" forward is used.
		if (inputErrorBean != null && actForm.getStepNo() == 3) {
			//入力チェックでエラーがある場合、対象ダイアログを再表示する
	    	SetupArrayWizardManagementPortAction showManagementPortAction = new SetupArrayWizardManagementPortAction();
	    	showManagementPortAction.showManagementPortAction(actForm, request, locale);

	    	forward =mapping.findForward("redraw");
		} else {

			// Step 3 moves forward to the next host port kind, steps 5 and 6 move back to the
			// previous one, and every other step number is rejected with DMEG800009.
			if (actForm.getStepNo() == 3) {
				// 次のホストポートの種類を取得
				actForm.setHostPortKind(getNextPageKind(actForm, locale));
			} else if (actForm.getStepNo() == 5 || actForm.getStepNo() == 6){
				// 前のホストポートの種類を取得
				actForm.setHostPortKind(getBackPageKind(actForm, locale));
			} else {
				throw new SNMException("DMEG800009");
			}

	        // The chosen host port kind decides which page is shown and which forward is returned.
	        forward = showActionForHostPortKind(mapping, actForm, request, locale);

		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;

	}

	/**
	 * <pre>
	 * 	「FC データ転送速度」、「FC トポロジ」、「FC ポートアドレス」
	 * 	、ポートの実装・表示情報を取得する。
	 * </pre>
	 * @param actForm セットアップアレイウィザードのフォーム
	 * @param request HttpServletRequestオブジェクト
	 * @param locale ロケール
	 * @throws SNMException
	 */
	protected void showFCPortAction(ShowSetupArrayWizardForm actForm,
			HttpServletRequest request,
			Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showFCPortAction",
				new Object[] { actForm, request, locale });
		// Records that the wizard now stands on the host port step.
		actForm.setStepNo(4);
		SubsystemModel subsystemModel = SubsystemController.getInstance()
				.getSubsystemModel(actForm.getHssoToken(), actForm.getUnitName(), locale);
		List<ComboBoxBean> transferComboList = getTransferComboData(locale);
		List<ComboBoxBean> topologyComboList = getTopologyComboData(locale);
		// Port beans carry a controller number used below as an index into two-element arrays.
		List<FibreInformationBean> fcPortList = getFCPorts(subsystemModel, locale);
		
		// FCポート情報を取得し、初期表示値を設定
		if(actForm.isInitFlgFC()) {
			
			// コントローラ毎のList
			List<String>[] fcPortAddressList = new List[2];
			// Index 0 and 1 are the two controllers; a port whose controller number is outside 0
			// to 1 would raise ArrayIndexOutOfBoundsException.
			List<Integer>[] fcTransferList = new List[2];
			List<Integer>[] fcTopologyList = new List[2];
			for(int i=0;i<2;i++) {
				fcPortAddressList[i] = new ArrayList<String>();
				fcTransferList[i] = new ArrayList<Integer>();
				fcTopologyList[i] = new ArrayList<Integer>();
			}
			
			for (FibreInformationBean fcPortBean : fcPortList) {
				int ctl = fcPortBean.getCtlNo();
				fcPortAddressList[ctl].add(fcPortBean.getNportID());
				// The port's stored speed and topology values are turned into positions in the
				// combo lists, so the form holds list indexes rather than raw values.
				fcTransferList[ctl].add(getSelectedIndex(transferComboList, new Integer(fcPortBean.getSetSpeedValue())));
				fcTopologyList[ctl].add(getSelectedIndex(topologyComboList, new Integer(fcPortBean.getTopologyValue())));
			}
			
			// FCポートアドレスの文字列配列に変換
			actForm.setFCPortAddressCtl0(fcPortAddressList[0].toArray(new String[fcPortAddressList[0].size()]));
			// getIntList unboxes the collected indexes into the int arrays the form setters take.
			actForm.setFCTransferIndexCtl0(getIntList(fcTransferList[0]));
			actForm.setFCTopologyIndexCtl0(getIntList(fcTopologyList[0]));
			// On single-controller units the controller 1 form fields are left untouched.
			if (!subsystemModel.isSingle()) {
				actForm.setFCPortAddressCtl1(fcPortAddressList[1].toArray(new String[fcPortAddressList[1].size()]));
				actForm.setFCTransferIndexCtl1(getIntList(fcTransferList[1]));
				actForm.setFCTopologyIndexCtl1(getIntList(fcTopologyList[1]));
			}
			// Clearing the flag keeps the user's edits when the page is shown again instead of
			// reloading device values.
			actForm.setInitFlgFC(false);
		}
		
		UnitInformationBean unitInfoBean = subsystemModel
				.getUnitInformationController(locale).getUnitInformation();
		// 表示ポート数
		int portSize = getPortNumPerFCIFBoard(unitInfoBean.getDeviceType());
		request.setAttribute("displayPortSizeCtl0", portSize);
		// A single-controller unit reports 0 ports for controller 1, so no rows are shown for it.
		request.setAttribute("displayPortSizeCtl1", subsystemModel.isSingle() ? 0 : portSize);

		// マウントポート取得（true: マウントされている false: されていない）
		UnitConditionBean conditionBean = subsystemModel
				.getUnitInformationController(locale).getCurrentUnitCondition();
		// Mount status is read separately for each controller from the current unit condition.
		boolean[] portMountCheck0 = getFCPortsMountStatus(0, conditionBean);
		request.setAttribute("portMountCtl0", portMountCheck0);
		boolean[] portMountCheck1 = getFCPortsMountStatus(1, conditionBean);
		request.setAttribute("portMountCtl1", portMountCheck1);

		// ボード取得（true: 表示 false: 非表示）
		int ctlno = 1;
		// The FC page passes 1 as the first argument of getPortsDisplayStatus where the iSCSI page
		// passes 3; the board number comes from the host port kind.
		int boardno = getIFBoardNo(actForm.getHostPortKind());
		int devType = unitInfoBean.getDeviceType();
		boolean[] dispDisk = getPortsDisplayStatus(ctlno, boardno, devType);
		boolean[] dispDiskChk1 = new boolean[MAX_PORT];
		request.setAttribute("portDisplayCtl0", dispDisk);
		// Dual-controller units reuse the same display flags for both controllers; single units
		// get the all-false array so nothing is shown.
		request.setAttribute("portDisplayCtl1", subsystemModel.isSingle() ? dispDiskChk1 : dispDisk);
		// Only controller 0 gets this flag; it is true when at least one port is both mounted and
		// displayed.
		request.setAttribute("isMountDisplayCtl0", new Boolean(isMountDisplayCtl0(dispDisk, portMountCheck0)));
		String[] fcPortNameList0 = getPortNameList(0, locale);
		request.setAttribute("portNameCtl0", fcPortNameList0);
		String[] fcPortNameList1 = getPortNameList(1, locale);
		request.setAttribute("portNameCtl1", fcPortNameList1);
		
		// Each controller's focus index counts mounted but hidden ports ahead of its first
		// mounted, displayed port.
		request.setAttribute("focusIndexCtl0", getFocusIndex(dispDisk, portMountCheck0));
		request.setAttribute("focusIndexCtl1", getFocusIndex(dispDisk, portMountCheck1));
		request.setAttribute("transferCombo", transferComboList);
		request.setAttribute("topologyCombo", topologyComboList);
		// Port addresses allow 6 characters and the text box is sized at twice that, 12.
		int fcAddrSize = 6;
		request.setAttribute("portAddressMaxLength", new Integer(fcAddrSize));
		request.setAttribute("portAddressTextSize", new Integer(fcAddrSize * 2));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showFCPortAction",
				 void.class);
	}

	/** 
	 * マウントされていて表示されるポートがあるかを判定します。
	 * @param displayStatus 表示ポート表示フラグ
	 * @param mountStatus マウント済みポート表示フラグ
	 * @return 該当するポートがある場合 true
	 */
	private boolean isMountDisplayCtl0(boolean[] displayStatus,boolean[] mountStatus){
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFocusIndex",
				 new Object[] { displayStatus,mountStatus });
		
		// 初期設定
		boolean check = false;
	
		// The loop does not stop early; it returns true when any of the first 8 positions is both
		// mounted and displayed, e.g. mount [F,T,...] and display [F,T,...] gives true at index 1.
		for(int i=0;i<MAX_PORT;i++){
			if(mountStatus[i] && displayStatus[i]){
				// マウントされていて表示されている画面表示オブジェクトがある場合
				check=true;
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFocusIndex",
				 check);
		return check;
		
	}
	
	/** 
	 * マウント済みポートのうち、最初に表示されるポートのインデックスを返します。
	 * @param displayStatus 表示ポート表示フラグ
	 * @param mountStatus マウント済みポート表示フラグ
	 * @return フォーカスインデックス
	 */
	private int getFocusIndex(boolean[] displayStatus, boolean[] mountStatus) {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFocusIndex",
				 new Object[] { displayStatus, mountStatus });
		
		// 初期設定
		int focusIndex = 0;
		
		// Unmounted ports are not counted; each mounted but hidden port adds one until a mounted,
		// displayed port stops the loop. Example: mount [F,T,T,...], display [F,F,T,...] gives 1,
		// since index 1 counts and index 2 breaks. With no mounted displayed port, the result is
		// the count of mounted ports in the first 8.
		for(int i=0;i<MAX_PORT;i++){
			if (mountStatus[i]) {
				// マウントされている画面表示オブジェクトがある場合
				if (displayStatus[i]) {
					// 表示有りの場合、そのまま抜ける
					break;
				} else {
					// 表示無しの場合、next
					focusIndex++;
				}
			} else {
				// 実装されていない場合、next
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFocusIndex",
				 focusIndex);
		return focusIndex;
	}
	
	/**
	 * iscsiポート画面を表示します。
	 * @param actForm セットアップアレイウィザードのフォーム
	 * @param request HttpServletRequestオブジェクト
	 * @param locale ロケール
	 */
	@SuppressWarnings("unchecked")
	protected void showISCSIPortAction(ShowSetupArrayWizardForm actForm,
			HttpServletRequest request,
			Locale locale) throws SNMException{

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showISCSIPortAction",
				new Object[] { actForm, request, locale });
		// Same step marking as the FC page; the iSCSI flow mirrors the FC one with address fields
		// instead of combo indexes.
		actForm.setStepNo(4);
		SubsystemModel subsystemModel = SubsystemController.getInstance()
				.getSubsystemModel(actForm.getHssoToken(), actForm.getUnitName(), locale);
		List<ISCSIPortBean> localISCSIPortList = getISCSIPorts(subsystemModel, locale);
		
		// iscsiポート情報を取得し、初期表示値を設定
		if (actForm.isInitFlgISCSI()) {

			// コントローラ毎のList
			List<String>[] ipAddressList = new List[2];
			List<String>[] subnetMaskList = new List[2];
			List<String>[] defaultGatewayList = new List[2];
			for (int i = 0; i < 2; i++) {
				ipAddressList[i] = new ArrayList<String>();
				subnetMaskList[i] = new ArrayList<String>();
				defaultGatewayList[i] = new ArrayList<String>();
			}

			// The controller number indexes the two-element arrays, so values outside 0 to 1 would
			// raise ArrayIndexOutOfBoundsException.
			for (ISCSIPortBean iscsiPortBean : localISCSIPortList) {
				int ctl = iscsiPortBean.getCtlNo();
				ipAddressList[ctl].add(iscsiPortBean.getIpAddress());
				subnetMaskList[ctl].add(iscsiPortBean.getSubnet());
				defaultGatewayList[ctl].add(iscsiPortBean.getGateway());
			}

			// iscsiポート情報の文字列配列に変換
			actForm.setISCSIIPAddressCtl0(ipAddressList[0]
					.toArray(new String[ipAddressList[0].size()]));
			actForm.setISCSISubnetMaskCtl0(subnetMaskList[0]
					.toArray(new String[subnetMaskList[0].size()]));
			actForm.setISCSIDefaultGatewayCtl0(defaultGatewayList[0]
					.toArray(new String[defaultGatewayList[0].size()]));

			// Controller 1 address fields are filled only on dual-controller units.
			if (!subsystemModel.isSingle()) {
				actForm.setISCSIIPAddressCtl1(ipAddressList[1]
						.toArray(new String[ipAddressList[1].size()]));
				actForm.setISCSISubnetMaskCtl1(subnetMaskList[1]
						.toArray(new String[subnetMaskList[1].size()]));
				actForm.setISCSIDefaultGatewayCtl1(defaultGatewayList[1]
						.toArray(new String[defaultGatewayList[1].size()]));
			}

			// Cleared so later visits keep the user's iSCSI edits rather than reloading them from
			// the device.
			actForm.setInitFlgISCSI(false);
		}

		UnitInformationBean unitInfoBean = subsystemModel
				.getUnitInformationController(locale).getUnitInformation();
		// 表示ポート数
		int portSize = getPortNumPerISCSIIFBoard(unitInfoBean.getDeviceType());
		request.setAttribute("displayPortSizeCtl0", portSize);
		request.setAttribute("displayPortSizeCtl1", subsystemModel.isSingle() ? 0 : portSize);

		// マウントポート取得（true: マウントされている false: されていない）
		UnitConditionBean conditionBean = subsystemModel
				.getUnitInformationController(locale).getCurrentUnitCondition();
		boolean[] portMountCheck0 = getISCSIPortsMountStatus(0, conditionBean);
		request.setAttribute("portMountCtl0", portMountCheck0);
		boolean[] portMountCheck1 = getISCSIPortsMountStatus(1, conditionBean);
		request.setAttribute("portMountCtl1", portMountCheck1);

		// ボード取得（true: 表示 false: 非表示）
		int ctlno = 3;
		int boardno = getIFBoardNo(actForm.getHostPortKind());
		int devType = unitInfoBean.getDeviceType();
		boolean[] dispDisk = getPortsDisplayStatus(ctlno, boardno, devType);
		boolean[] dispDiskChk1 = new boolean[MAX_PORT];
		request.setAttribute("portDisplayCtl0", dispDisk);
		request.setAttribute("portDisplayCtl1", subsystemModel.isSingle() ? dispDiskChk1 : dispDisk);
		request.setAttribute("isMountDisplayCtl0", new Boolean(isMountDisplayCtl0(dispDisk, portMountCheck0)));
		String[] iscsiPortNameList0 = getPortNameList(0, locale);
		request.setAttribute("portNameCtl0", iscsiPortNameList0);
		String[] iscsiPortNameList1 = getPortNameList(1, locale);
		request.setAttribute("portNameCtl1", iscsiPortNameList1);

		request.setAttribute("focusIndexCtl0", getFocusIndex(dispDisk, portMountCheck0));
		request.setAttribute("focusIndexCtl1", getFocusIndex(dispDisk, portMountCheck1));
		// IPアドレスの最大入力長（39桁）
		request.setAttribute("IPAddressMaxLength", new Integer(39));
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showISCSIPortAction",
				 void.class);
	}
	/**
	 * リスト形式のデータから int[] 型データに変更します。
	 *
	 * <pre>
	 * 変換できるリストは {@link List<Integer>} 型のリストです。
	 * </pre>
	 *
	 * @param list {@link List<Integer>} 型の変換元データ
	 * @return int[] 型データ
	 */
	private int[] getIntList(List<Integer> list){
		// An empty list yields an empty array; a null element would throw NullPointerException on
		// unboxing.
		int[] rtnIntArray = new int[list.size()];

		for(int i=0;i<list.size();i++){
			rtnIntArray[i] = list.get(i).intValue();
		}

		return rtnIntArray;
	}

	/**
	 * Builds one combo entry per TRANSFER_LIST element, in the same order, with the raw value and
	 * its localized speed label from DTFibreInformation; the FC transfer indexes in the form are
	 * positions in this list, so its order must stay stable.
	 */
	private List<ComboBoxBean> getTransferComboData(Locale loc) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getTransferComboData()", new Object[] {loc});

		List<ComboBoxBean> list = new ArrayList<ComboBoxBean>();

		for(int i = 0;i < TRANSFER_LIST.length; i++){
			list.add(new ComboBoxBean(
					new Integer(TRANSFER_LIST[i]),
					DTFibreInformation.getSpeedString(TRANSFER_LIST[i],loc)));
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getTransferComboData()", list);

		return list;
	}

	/**
	 * Builds topology combo entries from TOPOLOGY_LIST in order, each pairing the raw value with
	 * its localized label; the stored topology indexes refer to positions in this list.
	 */
	private List<ComboBoxBean> getTopologyComboData(Locale loc) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getTopologyComboData()", new Object[] {loc});

		List<ComboBoxBean> list = new ArrayList<ComboBoxBean>();

		for(int i = 0;i < TOPOLOGY_LIST.length; i++){
			list.add(new ComboBoxBean(
					new Integer(TOPOLOGY_LIST[i]),
					DTFibreInformation.getTopologyString(TOPOLOGY_LIST[i],loc)));
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getTopologyComboData()", list);

		return list;
	}
	
}

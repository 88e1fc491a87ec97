/*
 * Validates the step-2 management-port entries and prepares the request for the step-3 user-port
 * screen of the initial setup wizard. checkParam checks each enabled controller whose DHCP flag is
 * not true and records any errors on the request. doAction then either redraws the previous screen
 * through the step-2 action's helper, or calls doActionHelper. doActionHelper reads the device's
 * iSCSI port list and writes two ports per enabled controller into request attributes, filling
 * empty fields from device values when asked. It also adds controller flags, the row count and
 * earlier-step input, and the step-4 action reuses it with defaults off to redraw this screen.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.ActionUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowSAInitialSetupWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <PRE>
 * 初期セットアップウィザードのステップ3（ユーザポート）画面を表示するアクション。
 * 表示前にステップ2（管理用ポート）の入力値をチェックする。
 * </PRE>
 *
 * {@link ShowSAInitialSetupWizardForm}
 */
public class ShowSAInitialSetupWizardStep3UsrPortAction extends AbstractSAInitialSetupWizardAction {

	/**
	 * This is the runtime class name, so a subclass instance would log under its own name rather
	 * than this one.
	 */
	private final String CLASS_NAME = this.getClass().getName();

	/** ステップNo */
	private static final int STEP_NO = 3;

	/**
	 * 入力のチェックを行う。エラーが存在しなければ何もreturnしない。
	 * @param request request
	 * @param form    form
	 * @throws SNMException SNM共通例外　入力エラーではない
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		// 親クラスでのチェック処理
		super.checkParam(request, form);

		// The form must be a ShowSAInitialSetupWizardForm; any other BaseForm fails here with a
		// ClassCastException.
		ShowSAInitialSetupWizardForm _form = (ShowSAInitialSetupWizardForm)form;

		// Errors from both controllers go into one list, so every failing field is reported
		// together rather than stopping at the first.
		List<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();

		// コントローラ情報
		boolean[] ctlInfo = this.getAvailableController(_form);

		// コントローラー1に関する入力チェック
		if (ctlInfo[0]) {
			// DHCPフラグがONでない場合、ここで入力値チェックを行う。
			if( !Boolean.valueOf( _form.getCtl0DhcpFlg() ) ) {
				// 管理用IPアドレスのチェック
				String address = _form.getCtl0MngIpAddress();
				// Boolean.valueOf is true only for the text "true" in any case, so a null, empty
				// or other flag counts as DHCP off and all three fields are checked. A field is
				// flagged when it is null, empty, or chkIPv4 returns true for it.
				if(address == null || address.length() == 0 || ActionUtility.chkIPv4(address)) {
					// Each error carries the request locale, its own message code and the step-2
					// label key naming the failing field; the controller-0 codes run DMEG510006 to
					// DMEG510008 for address, mask and gateway.
					errorList.add(new SNMInputErrorBean(this.getLocale(request),
							"DMEG510006", null,
							"SAInitialSetupWizardStep2MngPort_Label_Ctl0MngIpAddress"));
				}

				// サブネットマスクのチェック
				String subnetMask = _form.getCtl0MngSubnetMask();
				if(subnetMask == null || subnetMask.length() == 0 || ActionUtility.chkIPv4(subnetMask)) {
					errorList.add(new SNMInputErrorBean(this.getLocale(request),
							"DMEG510007", null,
							"SAInitialSetupWizardStep2MngPort_Label_Ctl0MngSubnetMask"));
				}

				// ゲートウェイのチェック
				String gateway = _form.getCtl0MngGateway();
				if(gateway == null || gateway.length() == 0 || ActionUtility.chkIPv4(gateway)) {
					errorList.add(new SNMInputErrorBean(this.getLocale(request),
							"DMEG510008", null,
							"SAInitialSetupWizardStep2MngPort_Label_Ctl0MngGateway"));
				}
			}
		}

		// Controller 1 is checked on its own, with its own DHCP flag, field getters and codes
		// DMEG510009 to DMEG510011. For example, with both controllers static and only controller
		// 1's gateway empty, the list ends up holding only DMEG510011.
		if (ctlInfo[1]) {
			// DHCPフラグがONでない場合、ここで入力値チェックを行う。
			if( !Boolean.valueOf( _form.getCtl1DhcpFlg() ) ) {
				// 管理用IPアドレスのチェック
				String address = _form.getCtl1MngIpAddress();
				if(address == null || address.length() == 0 || ActionUtility.chkIPv4(address)) {
					errorList.add(new SNMInputErrorBean(this.getLocale(request),
							"DMEG510009", null,
							"SAInitialSetupWizardStep2MngPort_Label_Ctl1MngIpAddress"));
				}

				// サブネットマスクのチェック
				String subnetMask = _form.getCtl1MngSubnetMask();
				if(subnetMask == null || subnetMask.length() == 0 || ActionUtility.chkIPv4(subnetMask)) {
					errorList.add(new SNMInputErrorBean(this.getLocale(request),
							"DMEG510010", null,
							"SAInitialSetupWizardStep2MngPort_Label_Ctl1MngSubnetMask"));
				}

				// ゲートウェイのチェック
				String gateway = _form.getCtl1MngGateway();
				if(gateway == null || gateway.length() == 0 || ActionUtility.chkIPv4(gateway)) {
					errorList.add(new SNMInputErrorBean(this.getLocale(request),
							"DMEG510011", null,
							"SAInitialSetupWizardStep2MngPort_Label_Ctl1MngGateway"));
				}
			}
		}

		// エラーが有れば、入力エラーとしてセット
		if(errorList.size() > 0) {
			// Only a non-empty list is stored; doAction branches on getInputErrorBean to choose
			// between redrawing the previous screen and showing step 3.
			this.setInputErrorBean(request, errorList);
		}
	}

	/**
	 * 初期セットアップウィザードのステップ3（ユーザポート）画面を表示する。
	 * @param   mapping 遷移先URL
	 * @param   form    リクエストから取得したフォーム値
	 * @param   request リクエスト情報
	 * @param   response レスポンス情報
	 * @param   locale  ロケール
	 * @return アクションフォワード
	 * @throws SNMException SNM共通例外
	 */
	@Override
	protected ActionForward doAction(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
				new Object[]{ mapping, form, request, response, locale });

		// 前画面から退避データを設定する。
		if( this.getInputErrorBean(request) != null ) {
			final boolean restoreParamFlag = false;
			// A fresh step-2 action rebuilds the step-2 request attributes from the same form with
			// false as its first flag, and the "redraw" forward replaces "success".
			ShowSAInitialSetupWizardStep2MngPortAction prevAction = new ShowSAInitialSetupWizardStep2MngPortAction();
			prevAction.doActionHelper(restoreParamFlag, mapping, form, request, response, locale);
			ActionForward forward = mapping.findForward("redraw");

			return  forward;
		}

		// With fillDefault true, any empty port field on the form is shown with the value the
		// device currently reports.
		this.doActionHelper(true, mapping, form, request, response, locale);

		ActionForward actionForward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", actionForward);
		return actionForward;
	}

	/**
	 * iSCSIポート情報を取得する
	 * @param form ウィザードフォーム
	 * @return ISCSIポート情報
	 */
	protected List getIscsiPorts(BaseForm form) throws SNMException {
		//----------------------------------------------------------------------
		// コントローラーからiSCSIコントローラーを取得し、iSCSIポート情報を得る。
		//----------------------------------------------------------------------
		List iscsiPorts = SubsystemController.getInstance()
				.getSubsystemModel(form.getHssoToken(), form.getUnitName(), this.getLocale(form.getRequest()))
				.getISCSIController(this.getLocale(form.getRequest())).getISCSIPortInfo();

		if (iscsiPorts == null) {
			//----------------------------------------------------------------------
			// iSCSIポート情報が取得できなかった場合、例外を発生。
			//----------------------------------------------------------------------
			throw new SNMException("DMEG800009");
		}

		return iscsiPorts;
	}

	/**
	 * 指定したコントローラ、ポートのiSCSIポート情報を取得する
	 * @param targetCtl コントローラ番号
	 * @param targetPort ポート番号
	 * @param iscsiPorts ISCSIPortBean のリスト
	 * @return ISCSIPortBean
	 */
	protected ISCSIPortBean getIscsiPortBean(int targetCtl, int targetPort, List iscsiPorts) {
		ISCSIPortBean portBean = null;
		// Linear scan that returns the first bean whose controller and port numbers both match, or
		// null when none does. For example, (1, 1) selects the controller-1 port-B entry. Every
		// element must be an ISCSIPortBean or the cast fails.
		for (int i=0; i<iscsiPorts.size(); i++) {
			ISCSIPortBean tmpPortBean = (ISCSIPortBean)iscsiPorts.get(i);
			if (tmpPortBean.getCtlNo() == targetCtl &&
				tmpPortBean.getPortNo() == targetPort) {
				portBean = tmpPortBean;
				break;
			}
		}

		return portBean;
	}

	//**************************************************************************
	// protected methods
	//**************************************************************************

	/**
	 * 初期セットアップウィザードのステップ3（ユーザポート）の
	 * 遷移先画面を表示するためのヘルパーメソッド。
	 * @param fillDefault     値を代入するかどうかのフラグ
	 * @param   mapping 遷移先URL
	 * @param   form    リクエストから取得したフォーム値
	 * @param   request リクエスト情報
	 * @param   response レスポンス情報
	 * @param   locale  ロケール
	 * @throws SNMException SNM共通例外
	 */
	protected void doActionHelper(
			boolean fillDefault,
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale) throws SNMException {

		// The port list is fetched before the controller flags are read, so a null list from the
		// device raises DMEG800009 even when neither controller is enabled.
		ShowSAInitialSetupWizardForm _form = (ShowSAInitialSetupWizardForm) form;

		// iSCSIポート情報
		List iscsiPorts = this.getIscsiPorts(_form);

		// コントローラ情報
		boolean[] ctlInfo = this.getAvailableController(_form);

		String strVal = null;
		ISCSIPortBean portBean = null;

		//----------------------------------------------------------------------
		// コントローラー0  iSCSIポート情報　データマネージャーから取得する
		//----------------------------------------------------------------------
		if (ctlInfo[0]) {
			// portBean can be null if the list has no (0, 0) entry; it is dereferenced only when a
			// field is empty and fillDefault is true.
			portBean = this.getIscsiPortBean(0, 0, iscsiPorts);  // Controller 0  PortA

			strVal = _form.getPort0AIpAddress();
			// A value already on the form always wins. For example, "" with fillDefault true
			// becomes the device address, "" with fillDefault false stays "", and a typed address
			// is kept as entered.
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getIpAddress();
			}
			String port0AIpAddress = strVal;

			strVal = _form.getPort0ASubnetMask();
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getSubnet();
			}
			String port0ASubnetMask = strVal;

			strVal = _form.getPort0AGateway();
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getGateway();
			}
			String port0AGateway = strVal;

			// Results go to request attributes and the form itself is left unchanged, so the
			// user's own entries are still on the form.
			request.setAttribute("port0AIpAddress",  port0AIpAddress);
			request.setAttribute("port0ASubnetMask", port0ASubnetMask);
			request.setAttribute("port0AGateway",    port0AGateway);


			// strVal and portBean are reused for port B; port index 1 selects the second port of
			// the same controller.
			portBean = this.getIscsiPortBean(0, 1, iscsiPorts);  // Controller 0  PortB

			strVal = _form.getPort0BIpAddress();
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getIpAddress();
			}
			String port0BIpAddress = strVal;

			strVal = _form.getPort0BSubnetMask();
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getSubnet();
			}
			String port0BSubnetMask = strVal;

			strVal = _form.getPort0BGateway();
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getGateway();
			}
			String port0BGateway = strVal;

			request.setAttribute("port0BIpAddress",  port0BIpAddress);
			request.setAttribute("port0BSubnetMask", port0BSubnetMask);
			request.setAttribute("port0BGateway",    port0BGateway);

		}

		//----------------------------------------------------------------------
		// コントローラー1  iSCSIポート情報 　データマネージャーから取得する
		//----------------------------------------------------------------------
		if (ctlInfo[1]) {
			// Controller 1 repeats the same lookup and fallback with controller number 1, giving
			// the port1A and port1B attribute sets.
			portBean = this.getIscsiPortBean(1, 0, iscsiPorts);  // Controller 1  PortA

			strVal = _form.getPort1AIpAddress();
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getIpAddress();
			}
			String port1AIpAddress = strVal;

			strVal = _form.getPort1ASubnetMask();
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getSubnet();
			}
			String port1ASubnetMask = strVal;

			strVal = _form.getPort1AGateway();
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getGateway();
			}
			String port1AGateway = strVal;

			request.setAttribute("port1AIpAddress",  port1AIpAddress);
			request.setAttribute("port1ASubnetMask", port1ASubnetMask);
			request.setAttribute("port1AGateway",    port1AGateway);


			portBean = this.getIscsiPortBean(1, 1, iscsiPorts);  // Controller 1  PortB

			strVal = _form.getPort1BIpAddress();
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getIpAddress();
			}
			String port1BIpAddress = strVal;

			strVal = _form.getPort1BSubnetMask();
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getSubnet();
			}
			String port1BSubnetMask = strVal;

			strVal = _form.getPort1BGateway();
			if( (strVal == null || strVal.length() == 0) && fillDefault ) {
				strVal = portBean.getGateway();
			}
			String port1BGateway = strVal;

			request.setAttribute("port1BIpAddress",  port1BIpAddress);
			request.setAttribute("port1BSubnetMask", port1BSubnetMask);
			request.setAttribute("port1BGateway",    port1BGateway);
		}

		//----------------------------------------------------------------------
		// コントローラー情報、表示端子数、ステップNO、アドレス文字数上限、
		// ステップ1の入力情報、ステップ2の入力情報の値をセットする。
		//----------------------------------------------------------------------
		request.setAttribute("ctl0Valid",  Boolean.toString(ctlInfo[0]));
		// Controller flags are passed as the strings "true" or "false".
		request.setAttribute("ctl1Valid",  Boolean.toString(ctlInfo[1]));
		// rowSize is 2 per enabled controller, matching the two ports written above for each.
		request.setAttribute("rowSize",    Integer.toString(this.getRowSpan(ctlInfo)));
		request.setAttribute("stepNo",     Integer.toString(STEP_NO));
		request.setAttribute("addressSize", Integer.toString(39));
		this.setAttributeStep1Input(_form, request);
		this.setAttributeStep2Input(_form, request);
	}

	//**************************************************************************
	// private methods
	//**************************************************************************

	/**
	 * コントローラー情報から、iSCSIポート情報を取得する際の表示端子数を取得する
	 * @param   controller  コントローラー情報。lengthは2。
	 * @return  取得するiSCSIポート数
	 */
	private int getRowSpan(boolean[] controller) {
		// 表示端子数
		int rowSpan = 0;

		// コントローラー情報からiSCSIポート数を取得する。
		// コントローラによって異なる為、その個数を求める。
		if (controller[0]) {
			// Each enabled controller adds two ports. Both enabled gives 4, one gives 2, neither
			// gives 0. The array must have at least two elements.
			rowSpan += 2;
		}

		if (controller[1]) {
			rowSpan += 2;
		}

		return rowSpan;
	}
}

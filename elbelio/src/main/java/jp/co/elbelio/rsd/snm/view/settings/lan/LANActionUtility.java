/*
 * Static helpers behind the LAN settings dialogs. Each query resolves the subsystem model from the
 * form's HSSO token and unit name through SubsystemController, reads LAN, maintenance-port and
 * port-number data from that model's LANInformationController, and wraps it in per-CTL beans sized
 * by the simplex/duplex flag. The setFormToBean... methods copy bean values into dialog forms and
 * build combo lists of selectable maintenance addresses, picking the index that matches the
 * current address. The setBeanToForm... methods copy the user's choices back into beans, rebuild
 * and validate addresses, and throw SNMException DMEGFF0000 for an unsupported protocol choice or
 * an invalid result. Other helpers validate port and IPv4/IPv6 input into an error-bean list, map
 * link-speed values to combo indexes through a fixed six-entry table, and decide whether a
 * confirmation dialog or an automatic refresh is needed; every helper asks SubsystemController for
 * the model again instead of holding it.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.LANInformationBean;
import jp.co.elbelio.rsd.snm.bean.LANInformationCtlBean;
import jp.co.elbelio.rsd.snm.bean.LANPortNumberBean;
import jp.co.elbelio.rsd.snm.bean.LANSummaryBean;
import jp.co.elbelio.rsd.snm.bean.MainteHostAddressBean;
import jp.co.elbelio.rsd.snm.bean.MainteIPAddressBean;
import jp.co.elbelio.rsd.snm.bean.MainteLanAvailableListBean;
import jp.co.elbelio.rsd.snm.bean.MainteLanInfoBean;
import jp.co.elbelio.rsd.snm.bean.MainteLanInfoCtlBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.controller.LANInformationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.secureport.SecurePortActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangeMainteLANDialogForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangeMainteLANPlusDialogForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangePortNumberDialogForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowEditChangeLANBaseForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowEditManagementLANDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * LAN情報設定系Actionのユーティリティクラス。
 * 
 */
public class LANActionUtility {

	/**
	 * Fully qualified class name that every SNMMgrLogger call in this class passes as the log
	 * source.
	 */
	private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.view.settings.lan.LANActionUtility";
	/**
	 * Sentinel that checkPortNumber returns for any rejected input; valid ports run from 1 to
	 * 65535, so -1 cannot collide with a real port.
	 */
	public static final int PORT_NUM_INVALID = -1;
	
	/** プロトコルバージョン選択状態：無し */
	public static final int PROTOCOL_SELECTED_NA = -1;
	/** プロトコルバージョン選択状態：IPv4 */
	public static final int PROTOCOL_SELECTED_IPV4 = 0;
	/** プロトコルバージョン選択状態：IPv6 */
	public static final int PROTOCOL_SELECTED_IPV6 = 1;
	/** プロトコルバージョン選択状態：すべて */
	public static final int PROTOCOL_SELECTED_ALL = 2;

	/** 0コンポーネント。 */
	public static final int CTL0 = 0;
	/** 1コンポーネント。 */
	public static final int CTL1 = 1;

	/** Negotiationのindexとリストの対応テーブル。 */
	private static final int[] NEGOTIATION_LIST = {
		0
		,160
		,128
		,192
		,144
		,208
	};

	/** エラー対象のラベル：アドレス */
	private static final String ERRLABEL_KEY_ADDRESS = "EditManagementLANDialog.label.Addr";
	/** エラー対象のラベル：サブネットマスク/プレフィックス長 */
	private static final String ERRLABEL_KEY_SUBNET = "EditManagementLANDialog.label.Subnet";
	/** エラー対象のラベル：ゲートウェイ */
	private static final String ERRLABEL_KEY_GATEWAY = "EditManagementLANDialog.label.Gateway";

	/** IPv4ドット区切り文字。 */
	private static final String DIVIDE_STRING_IPV4 = ".";
	/** IPv6コロン区切り文字。 */
	private static final String DIVIDE_STRING_IPV6 = ":";



	/**
	 * subsystemModelを取得する。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return							subsystemModel
	 * @throws	SNMException	SNM例外
	 */
	public static SubsystemModel getSubsystemModel(BaseForm form, Locale locale)
		throws SNMException
	{
		// Looks up the model by the form's HSSO token and unit name. Every other subsystem query
		// in this class starts here, so each depends on the form carrying the token and unit name
		// of the target subsystem.
		SubsystemController subsystemController = SubsystemController.getInstance();
		return subsystemController.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);
	}



	/**
	 * LANInformationControllerを取得する。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return							LANInformationController
	 * @throws	SNMException	SNM例外
	 */
	public static LANInformationController getLANInformationController(BaseForm form, Locale locale)
		throws SNMException
	{
		// Goes through the subsystem model on each call; the controller returned is the one that
		// model hands out for this locale.
		SubsystemModel subsystemModel = getSubsystemModel(form, locale);
		return subsystemModel.getLANInformationController(locale);
	}



	/**
	 * LANInformationBeanを取得する。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return							LANInformationBean
	 * @throws	SNMException	SNM例外
	 */
	public static LANInformationBean getLANInformationBean(BaseForm form, Locale locale)
		throws SNMException
	{
		// Reads the current LAN settings for the controllers into one bean; the per-CTL beans
		// below index into it by CTL number.
		LANInformationController lanInformationController = getLANInformationController(form, locale);
		return lanInformationController.getLANInformation();
	}



	/**
	 * MainteLanInfoBeanを取得する。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return							MainteLanInfoBean
	 * @throws	SNMException	SNM例外
	 */
	public static MainteLanInfoBean getMainteLanInfoBean(BaseForm form, Locale locale)
		throws SNMException
	{
		// Current maintenance-port settings; the combo list builders take the host part of CTL0's
		// address from this bean.
		LANInformationController lanInformationController = getLANInformationController(form, locale);
		return lanInformationController.getMainteLanInfo();
	}



	/**
	 * MainteLanAvailableListBeanを取得する。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return							MainteLanAvailableListBean
	 * @throws	SNMException	SNM例外
	 */
	public static MainteLanAvailableListBean getMainteLanAvailableListBean(BaseForm form, Locale locale)
		throws SNMException
	{
		// Candidate networks, hosts and range rules for the maintenance port; the combo list
		// builders read from this bean.
		LANInformationController lanInformationController = getLANInformationController(form, locale);
		return lanInformationController.getMainteLanAvailableList();
	}



	/**
	 * LANSummaryBeanを取得する。
	 * 
	 * @param	form				フォーム
	 * @param	lanInformationBean	LAN情報詳細データ
	 * @param	mainteLanInfoBean	管理IP情報
	 * @param	locale				ロケール情報
	 * @return							LANSummaryBean
	 * @throws	SNMException	SNM例外
	 */
	public static LANSummaryBean getLANSummaryBean(
		BaseForm form
		, LANInformationBean lanInformationBean
		, MainteLanInfoBean mainteLanInfoBean
		, Locale locale
	)
	   throws SNMException
	{
		// Wraps both beans, then sets the simplex and IPv6 flags separately because the
		// constructor does not receive the form; each flag costs its own subsystem model lookup.
		LANSummaryBean lanSummaryBean = new LANSummaryBean(lanInformationBean, mainteLanInfoBean, locale);

		lanSummaryBean.setSingleMode(isSingle(form, locale));
		lanSummaryBean.setEnableIPv6(isEnableIPv6(form, locale));

		return lanSummaryBean;
	}



	/**
	 * LANInformationCtlBeanのリストを取得する。
	 * 
	 * @param	form					フォーム
	 * @param	lanInformationBean	LAN情報詳細データ
	 * @param	locale				ロケール情報
	 * @return							List of LANInformationCtlBean
	 * @throws	SNMException	SNM例外
	 */
	public static List getLANInformationCtlBeans(
		BaseForm form
		, LANInformationBean lanInformationBean
		, Locale locale
	)
	   throws SNMException
	{
		// The result holds one LANInformationCtlBean per controller in CTL order: index 0 for CTL0
		// and, in duplex only, index 1 for CTL1.
		List list = new ArrayList();

		// Two controllers unless the subsystem is simplex, in which case the list has one element,
		// CTL0.
		int ctlCount = 2;
		boolean isSingle = isSingle(form, locale);
		if(isSingle) {
			ctlCount = 1;
		}

		for(int ctl = 0; ctl < ctlCount; ctl++) {
			LANInformationCtlBean lanInformationCtlBean = new LANInformationCtlBean(lanInformationBean, ctl, locale);
			lanInformationCtlBean.setSingleMode(isSingle);
			// isEnableIPv6 is evaluated again on every pass, so a duplex unit looks up the IPv6
			// capability twice.
			lanInformationCtlBean.setEnableIPv6(isEnableIPv6(form, locale));
			list.add(lanInformationCtlBean);
		}

		return list;
	}



	/**
	 * LANInformationCtlBeanを取得する。
	 * 
	 * @param	form	フォーム
	 * @param	ctl		CTL取得値(0 or 1)
	 * @param	locale	ロケール情報
	 * @return							LANInformationCtlBean
	 * @throws	SNMException	SNM例外
	 */
	public static LANInformationCtlBean getLANInformationCtlBean(
		BaseForm form
		, int ctl
		, Locale locale
	)
	   throws SNMException
	{
		// Unlike the list variant, this fetches a fresh LANInformationBean itself. ctl is passed
		// through unchecked, so the caller must supply 0 or 1 as documented.
		LANInformationBean lanInformationBean = getLANInformationBean(form, locale);
		LANInformationCtlBean lanInformationCtlBean = new LANInformationCtlBean(lanInformationBean, ctl, locale);
		lanInformationCtlBean.setSingleMode(isSingle(form, locale));
		lanInformationCtlBean.setEnableIPv6(isEnableIPv6(form, locale));

		return lanInformationCtlBean;
	}



	/**
	 * MainteLanInfoCtlBeanのリストを取得する。
	 * 
	 * @param	form						フォーム
	 * @param	mainteLanInfoBean		管理IP情報
	 * @param	mainteLanAvailableBean管理IPチェンジ可能リストデータ
	 * @param	locale					ロケール情報
	 * @return							List of MainteLanInfoCtlBean
	 * @throws	SNMException	SNM例外
	 */
	public static List getMainteLanInfoCtlBeans(
		BaseForm form
		, MainteLanInfoBean mainteLanInfoBean
		, MainteLanAvailableListBean mainteLanAvailableBean
		, Locale locale
	)
	   throws SNMException
	{
		// Same shape as getLANInformationCtlBeans: one entry per controller, CTL0 first and CTL1
		// only in duplex, each built from both the current settings and the available list.
		List list = new ArrayList();

		int ctlCount = 2;
		boolean isSingle = isSingle(form, locale);
		if(isSingle) {
			ctlCount = 1;
		}

		for(int ctl = 0; ctl < ctlCount; ctl++) {
			MainteLanInfoCtlBean mainteLanInfoCtlBean = new MainteLanInfoCtlBean(mainteLanInfoBean, mainteLanAvailableBean, ctl, locale);
			mainteLanInfoCtlBean.setSingleMode(isSingle);
			mainteLanInfoCtlBean.setEnableIPv6(isEnableIPv6(form, locale));
			list.add(mainteLanInfoCtlBean);
		}

		return list;
	}



	/**
	 * MainteLanInfoCtlBeanを取得する。
	 * 
	 * @param	form		フォーム
	 * @param	ctl			CTL取得値(0 or 1)
	 * @param	locale		ロケール情報
	 * @return							MainteLanInfoCtlBean
	 * @throws	SNMException	SNM例外
	 */
	public static MainteLanInfoCtlBean getMainteLanInfoCtlBean(
		BaseForm form
		, int ctl
		, Locale locale
	)
	   throws SNMException
	{
		// Both beans are read fresh on each call, so the returned bean reflects current state at
		// the cost of two controller reads.
		MainteLanInfoBean mainteLanInfoBean = getMainteLanInfoBean(form, locale);
		MainteLanAvailableListBean mainteLanAvailableBean = getMainteLanAvailableListBean(form, locale);
		MainteLanInfoCtlBean mainteLanInfoCtlBean = new MainteLanInfoCtlBean(mainteLanInfoBean, mainteLanAvailableBean, ctl, locale);
		mainteLanInfoCtlBean.setSingleMode(isSingle(form, locale));
		mainteLanInfoCtlBean.setEnableIPv6(isEnableIPv6(form, locale));

		return mainteLanInfoCtlBean;
	}



	/**
	 * IPv6機能が有効かどうかを返す。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return	IPv6機能が有効の場合、true.動作を行わない場合はfalse
	 * @throws SNMException	SNM例外
	 */
	public static boolean isEnableIPv6(
		BaseForm form
		, Locale locale
	)
		throws SNMException
	{
		// Debug entry and exit logging bracket the check; the exit log records the same boolean
		// that is returned.
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "isEnableIPv6()", new Object[]{form, locale}
		);
		boolean ret = false;

		// サブシステムモデルを取得
		SubsystemModel subsystemModel = getSubsystemModel(form, locale);

		// The answer comes only from the unit's current condition; unlike isEnableSecure, no
		// SNMMgr property gates it.
		if(subsystemModel.getUnitInformationController(locale).getCurrentUnitCondition().isSupportIPv6_DF800()) {
			ret = true;
		}
		else {
			ret = false;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "isEnableIPv6()", Boolean.toString(ret)
		);
		return ret;
	}



	/**
	 * LAN Port Numberを取得する。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return							LANPortNumberBean
	 * @throws	SNMException	SNM例外
	 */
	public static LANPortNumberBean getLANPortNumberBean(BaseForm form, Locale locale)
		throws SNMException
	{
		LANInformationController lanInformationController = getLANInformationController(form, locale);
		return lanInformationController.getLANPortNumber();
	}



	/**
	 * LANPortNumberCtlBeanのリストを取得する。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return							List of LANPortNumberCtlBean
	 * @throws	SNMException	SNM例外
	 */
	public static List getLANPortNumberCtlBeans(BaseForm form, Locale locale)
	   throws SNMException
	{
		// Port numbers come from SecurePortActionUtility rather than from getLANPortNumberBean in
		// this class, and the simplex test reads the subsystem model directly.
		LANPortNumberBean lanPortNumberBean = SecurePortActionUtility.getLANPortNumberBean(form, locale);
		List list = new ArrayList();

		// CTL0 always comes first and CTL1 is appended only in duplex, so the list has 1 or 2
		// entries and the list index equals the CTL number.
		list.add(lanPortNumberBean.getCtl0());
		if(!getSubsystemModel(form, locale).isSingle()) {	// Simplexの場合には1のデータを設定しない
			list.add(lanPortNumberBean.getCtl1());
		}

		return list;
	}



	/**
	 * ポート番号設定ページ制御を行う。
	 * 
	 * @param form  ShowChangePortNumberDialogForm
	 * @param locale 対象ロケール
	 * @throws SNMException 全例外
	 */
	public static void setPortSettingStatus(ShowChangePortNumberDialogForm form, Locale locale)
		throws SNMException
	{
		// Fills every flag the port-number dialog needs; each call below fetches the subsystem
		// model separately.
		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM, "setPortSettingStatus()", new Object[] { form, locale });
		
		form.setEnableSecure(isEnableSecure(form, locale));
		form.setSecureConected(isSecureConected(form, locale));
		form.setSingleMode(isSingle(form, locale));
		// Both controllers are checked even in simplex; the form receives the single-mode flag
		// alongside them.
		form.setEnableCtl0(isEnableSettingCtl(form, locale, 0));
		form.setEnableCtl1(isEnableSettingCtl(form, locale, 1));
		form.setEnableAccount(isEnableAccount(form, locale));

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setPortSettingStatus()", null);
	}



	/**
	 * セキュア通信の設定機能が有効かどうかを返す。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return	セキュア通信の接続設定を変更できる場合、true.動作を行わない場合はfalse
	 * @throws SNMException	SNM例外
	 */
	public static boolean isEnableSecure(
		BaseForm form
		, Locale locale
	)
		throws SNMException
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "isEnableSecure()", new Object[]{form, locale}
		);
		boolean ret = false;

		// サブシステムモデルを取得
		SubsystemModel subsystemModel = getSubsystemModel(form, locale);

		// Both conditions must hold: the unit must report SSL support and the SNMMgr
		// function-control property must enable it. Either one false gives false.
		if(
			subsystemModel.getCurrentUnitCondition().isSupportSSL_DF800()					//くるくるXでSSL対応であること
			&& SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnableSupportSSL()	//SNMMgrのSSL制御プロパティがtrueであること
		) {
			ret = true;
		} else {
			ret = false;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isEnableSecure()", Boolean.toString(ret));
		return ret;
	}



	/**
	 * セキュア通信の接続中かどうかを返す。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return	SNM<->くるくるX間のセキュア通信中の場合、true.通信していない場合はfalse
	 * @throws SNMException	SNM例外
	 */
	public static boolean isSecureConected(
		BaseForm form
		, Locale locale
	)
		throws SNMException
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "isSecureConected()", new Object[]{form, locale}
		);
		boolean ret = false;

		// 共通モデルからサブシステムパラメータを取得
		CommonModel commonModel = CommonController.getInstance().getCommonModel();
		// Reads the SSL-used value from the shared CommonModel's parameters for this unit. Any
		// non-zero value counts as connected; only 0 means not connected.
		if (0 != commonModel.getSubsystemparamModel(
						getSubsystemModel(form, locale).getUnitName()
					).getSubsystemParam().getSSLUsed() )  {

			ret = true;
		} else {
			ret = false;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isSecureConected()", Boolean.toString(ret));
		return ret;
	}



	/**
	 * シンプレクス構成かどうかを返す。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return	シンプレクス構成の場合、true.デュプレクス構成の場合はfalse
	 * @throws SNMException	SNM例外
	 */
	public static boolean isSingle(
		BaseForm form
		, Locale locale
	)
		throws SNMException
	{
		SubsystemModel subsystemModel = getSubsystemModel(form, locale);
		return subsystemModel.isSingle();
	}



	/**
	 * CTL要素の設定が可能な状態か否かを返す。(サブシステムパラメータのIPアドレスがnull、または空の場合と、CTLが切り離されている場合は不可とする)
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @param	ctl			CTL取得値(0 or 1)
	 * @return	設定可能な場合、true.設定不可の場合はfalse
	 * @throws SNMException	SNM例外
	 */
	public static boolean isEnableSettingCtl(
		BaseForm form
		, Locale locale
		, int ctl
	)
		throws SNMException
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "isEnableSettingCtl()", new Object[]{form, locale}
		);
		// Starts true and is cleared by either disqualifying condition. The address check runs
		// first, so a detached CTL with no address is rejected by the first branch.
		boolean ret = true;

		CommonModel commonModel = CommonController.getInstance().getCommonModel();

		// サブシステム構成モデルを取得
		SubsystemModel subsystemModel = getSubsystemModel(form, locale);

		// The address comes from the subsystem parameters held in CommonModel, keyed by the unit
		// name resolved through the subsystem model.
		String ipAddr = commonModel.getSubsystemparamModel(
							subsystemModel.getUnitName()
							).getSubsystemParam().getIPAddress(ctl);

		// A null or empty address for this CTL means it cannot be configured. For example, ""
		// gives false, while a non-empty address on an attached CTL gives true.
		if (null == ipAddr ||
				0 == ipAddr.length() ||
				ipAddr.equals("")
		){
			ret = false;
		} else if (subsystemModel.isDetach(ctl)) {
			ret = false;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "isEnableSettingCtl()", Boolean.toString(ret)
		);

		return ret;
	}



	/**
	 * アカウントの設定機能が有効かどうかを返す。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return	アカウント認証が有効な場合、true.無効な場合はfalse
	 * @throws SNMException	SNM例外
	 */
	public static boolean isEnableAccount(
		BaseForm form
		, Locale locale
	)
		throws SNMException
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "isEnableAccount()", new Object[]{form, locale}
		);

		// サブシステムモデルを取得
		SubsystemModel subsystemModel = getSubsystemModel(form, locale);

		// The result comes straight from the option license controller; no property or
		// unit-condition check is combined with it.
		boolean ret = subsystemModel.getOptionLicenseController(locale).isEnableAccountAuthetication();

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "isEnableAccount()", Boolean.toString(ret)
		);

		return ret;
	}



	/**
	 * 引数で指定された値がポート番号として正しいか確認する。
	 * 
	 * @param portNumber ポート番号としての値
	 * @return int ポート番号値(範囲外の場合はPORT_NUM_INVALIDを返す)
	 */
	public static int checkPortNumber(String portNumber) {

		// Input containing multi-byte characters is rejected before parsing, so full-width digits
		// never reach Integer.parseInt.
		if ( UtilityController.isMultiByteContained(portNumber) ) {
			return PORT_NUM_INVALID;
		}

		int portNum = 0;
		try {
			// parseInt accepts a leading sign, so "-80" parses and is then rejected by the range
			// check. Input such as "8o" or "" throws NumberFormatException and yields
			// PORT_NUM_INVALID.
			portNum = Integer.parseInt(portNumber);
		}
		catch(NumberFormatException e) {
			return PORT_NUM_INVALID;
		}

		// Accepts 1 to 65535 inclusive: "443" returns 443, while "0" and "65536" return -1.
		if (
				(1 <= portNum) &&
				(65535 >= portNum)
		) {
			return portNum;
		} else {
			return PORT_NUM_INVALID;
		}
	}



	/**
	 * LAN情報詳細設定Action用：フォームにBeanの値を設定する。
	 * 
	 * @param	form		ShowEditManagementLANDialogForm
	 * @param	bean		LAN情報詳細設定情報Bean
	 * @param	locale		ロケール
	 * @throws	SNMException半角数字変換不可例外
	 */
	public static void setFormToBeanEditManagementLAN(
		ShowEditManagementLANDialogForm form
		, LANInformationBean bean
		, Locale locale
	)
		throws SNMException
	{
		// The flags are set first because the CTL1 and IPv6 blocks below read them back from the
		// form.
		form.setSingleMode(isSingle(form, locale));
		form.setEnableIPv6(LANActionUtility.isEnableIPv6(form, locale));

		// Address type 1 means DHCP and 0 means a static address; setBeanToFormEditManagementLAN
		// reads the same coding back.
		form.setAddrTypeCtl0(
			bean.isDhcpON(0)
			? 1
			: 0);
		form.setAddressCtl0(bean.getIpaddress(0));
		form.setSubnetCtl0(bean.getSubnet(0));
		form.setGatewayCtl0(bean.getGateway(0));
		// The stored link-speed value becomes a combo index, e.g. value 128 gives index 2. A value
		// missing from the table shows as index 0.
		form.setNegotiationCtl0(LANActionUtility.getNegotiationIndexForValue(bean.getLinkspeedDuplexValue(0)));

		// CTL1 fields are left untouched on simplex units.
		if(!form.isSingleMode()) {
			form.setAddrTypeCtl1(
				bean.isDhcpON(1)
				? 1
				: 0);
			form.setAddressCtl1(bean.getIpaddress(1));
			form.setSubnetCtl1(bean.getSubnet(1));
			form.setGatewayCtl1(bean.getGateway(1));
			form.setNegotiationCtl1(LANActionUtility.getNegotiationIndexForValue(bean.getLinkspeedDuplexValue(1)));
		}

		form.setMainteIPAuto(bean.isMainteIPChangeModeON());


		if(form.isEnableIPv6()) {
			form.setAddrTypeIPv6Ctl0(bean.getIpv6Auto(0));
			form.setAddressIPv6Ctl0(bean.getIpaddressIPv6(0));
			// The numeric prefix length is stored as its decimal string, e.g. 64 becomes "64", and
			// is parsed back with Integer.parseInt on save.
			form.setSubnetIPv6Ctl0(Integer.toString(bean.getSubnetPrefix(0)));
			form.setGatewayIPv6Ctl0(bean.getGatewayIPv6(0));

			if(!form.isSingleMode()) {
				form.setAddrTypeIPv6Ctl1(bean.getIpv6Auto(1));
				form.setAddressIPv6Ctl1(bean.getIpaddressIPv6(1));
				form.setSubnetIPv6Ctl1(Integer.toString(bean.getSubnetPrefix(1)));
				form.setGatewayIPv6Ctl1(bean.getGatewayIPv6(1));
			}
		}

	}



	/**
	 * LAN情報詳細設定Action用：Beanにフォームの値を設定する。
	 * 
	 * @param	bean		LANInformationBean
	 * @param	form		ShowEditManagementLANDialogForm
	 * @throws	SNMException	半角数字変換不可例外
	 */
	public static void setBeanToFormEditManagementLAN(
		LANInformationBean bean
		, ShowEditManagementLANDialogForm form
	)
		throws SNMException
	{

		// Only PROTOCOL_SELECTED_IPV4 and PROTOCOL_SELECTED_IPV6 are accepted; NA and ALL fall
		// through to the final branch and throw.
		if( PROTOCOL_SELECTED_IPV4 == form.getProtocolVer() ) {
			// IPv4の場合

			bean.setIpversion(0);
			//CTL0の設定値
			bean.setDhcp(0, form.getAddrTypeCtl0());
			// setDhcp runs first so that isDhcpON reflects the form's choice. With DHCP on, the
			// address, subnet and gateway keep their previous bean values.
			if(!bean.isDhcpON(0)) {
				bean.setIpaddress(0, form.getAddressCtl0());
				bean.setSubnet(0, form.getSubnetCtl0());
				bean.setGateway(0, form.getGatewayCtl0());
			}
			// Link speed is written whether or not DHCP is on. The form index must be 0 to 5, or
			// getNegotiationValueForIndex throws ArrayIndexOutOfBoundsException.
			bean.setLinkspeedDuplex(0, LANActionUtility.getNegotiationValueForIndex(form.getNegotiationCtl0()));

			//CTL1の設定値
			if(!form.isSingleMode()) {
				bean.setDhcp(1, form.getAddrTypeCtl1());
				if(!bean.isDhcpON(1)) {
					bean.setIpaddress(1, form.getAddressCtl1());
					bean.setSubnet(1, form.getSubnetCtl1());
					bean.setGateway(1, form.getGatewayCtl1());
				}
				bean.setLinkspeedDuplex(1, LANActionUtility.getNegotiationValueForIndex(form.getNegotiationCtl1()));
			}

			// The maintenance IP change mode is written only on the IPv4 path; the IPv6 path
			// leaves it as it was.
			bean.setMainteIPChangeMode(
				form.isMainteIPAuto()
				? 1
				: 0
			);
		}
		else if( PROTOCOL_SELECTED_IPV6 == form.getProtocolVer() ) {
			// IPv6の場合

			bean.setIpversion(1);

			//CTL0の設定値
			bean.setIpv6(0, form.getAddrTypeIPv6Ctl0());
			// With automatic IPv6 addressing, the address, prefix and gateway are not taken from
			// the form.
			if(!bean.isIpv6Auto(0)) {
				bean.setIpaddressIPv6(0, form.getAddressIPv6Ctl0());

				try {
					// A prefix that is not a decimal integer, such as "64a" or "", is logged and
					// rethrown as SNMException DMEGFF0000 wrapping the cause. By then the IP
					// version, address type and address have already been written to the bean.
					bean.setSubnetPrefix(0, Integer.parseInt(form.getSubnetIPv6Ctl0()));
				} catch(Exception e){
					SNMException snme = new SNMException(e);
					SNMMgrLogger.printErrorLog(CLASS_NM, "setBeanToFormEditManagementLAN", snme);
					snme.setMsgId("DMEGFF0000");
					throw snme;
				}

				bean.setGatewayIPv6(0, form.getGatewayIPv6Ctl0());
			}
			bean.setLinkspeedDuplex(0, LANActionUtility.getNegotiationValueForIndex(form.getNegotiationCtl0()));

			//CTL1の設定値
			if(!form.isSingleMode()) {
				bean.setIpv6(1, form.getAddrTypeIPv6Ctl1());
				if(!bean.isIpv6Auto(1)) {
					bean.setIpaddressIPv6(1, form.getAddressIPv6Ctl1());

					try {
						bean.setSubnetPrefix(1, Integer.parseInt(form.getSubnetIPv6Ctl1()));
					} catch(Exception e){
						SNMException snme = new SNMException(e);
						SNMMgrLogger.printErrorLog(CLASS_NM, "setBeanToFormEditManagementLAN", snme);
						snme.setMsgId("DMEGFF0000");
						throw snme;
					}

					bean.setGatewayIPv6(1, form.getGatewayIPv6Ctl1());
				}
				bean.setLinkspeedDuplex(1, LANActionUtility.getNegotiationValueForIndex(form.getNegotiationCtl1()));
			}

		}
		else {
			// Raised for any other protocol value, before anything has been written to the bean.
			SNMException snme = new SNMException("DMEGFF0000");
			SNMMgrLogger.printErrorLog(CLASS_NM, "setBeanToFormEditManagementLAN", snme);
			throw snme;
		}

		// Reached only after a successful IPv4 or IPv6 branch; the account flag becomes 1 or 0 as
		// the logout instruction.
		bean.setLogoutInstruction(
			form.isEnableAccount()
			? 1
			: 0
		);
	}



	/**
	 * Negotiationの選択リスト(ComboBoxBeanのリスト)を返す。
	 * 
	 * @param	locale		ロケール
	 * @return	Negotiationのリスト
	 */
	public static List getNegotiationComboList(Locale locale)
	{
		// Builds one ComboBoxBean per table entry, in table order, holding the value as an Integer
		// plus its locale label, so a combo index equals a NEGOTIATION_LIST index.
		List list = new ArrayList();
		for(int i = 0; i < NEGOTIATION_LIST.length; i++) {
			list.add(new ComboBoxBean(
				new Integer(NEGOTIATION_LIST[i])
				, DTLANInformation.getLinkSpeedString(NEGOTIATION_LIST[i], locale)
			));
		}
		return list;
	}



	/**
	 * 指定されたNegotiationリスト上の値からindexを取得する。
	 * 
	 * @param	value		Negotiation値
	 * @return	リストのindex
	 */
	public static int getNegotiationIndexForValue(int value)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getNegotiationIndexForValue()", new Object[]{value}
		);

		// Linear search that returns the first matching position, e.g. 192 gives 3. An unknown
		// value falls back to index 0, the first entry.
		int index = 0;
		for(int i = 0; i < NEGOTIATION_LIST.length; i++) {
				if(NEGOTIATION_LIST[i] == value) {
				index = i;
				break;
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getNegotiationIndexForValue()", index
		);

		return index;
	}



	/**
	 * 指定されたindexのNegotiationリスト上の値を取得する。
	 * 
	 * @param	index		リストのindex
	 * @return	Negotiation値
	 */
	public static int getNegotiationValueForIndex(int index)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getNegotiationValueForIndex()", new Object[]{index}
		);

		// Direct table lookup, e.g. index 1 gives 160. There is no bounds check, so an index
		// outside 0 to 5 throws ArrayIndexOutOfBoundsException.
		int value = NEGOTIATION_LIST[index];

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getNegotiationValueForIndex()", value
		);

		return value;
	}



	/**
	 * エラーID指定で、リストの入力エラーチェックと、DUPLICATE回避しつつエラー追加を行う。
	 * 
	 * @param list		エラーリスト（List of SNMInputErrorBean）
	 * @param errID		エラーID
	 * @param labelKey	エラー対象のラベルキー
	 * @param locale	Locale
	 */
	public static void addErrorBeanCheckForDuplicate(List list, String errID, String labelKey, Locale locale)
	{
		// Every call appends a bean, so each failing field keeps its own label, but only the first
		// bean for a given errID carries the message key; later ones get null. For example, a bad
		// CTL0 address and then a bad CTL1 address produce two beans, and only the first has a
		// key. List elements must be SNMInputErrorBean and errID must be non-null.
		String msgKey = errID;
		int listSize = list.size();
		for(int i = 0; i < listSize; i++) {
			SNMInputErrorBean bean = (SNMInputErrorBean)list.get(i);
			if(errID.equals(bean.getErrID())) {
				msgKey = null;
				break;
			}
		}

		list.add(new SNMInputErrorBean(
			locale
			, msgKey
			, null
			, labelKey
		));

	}



	/**
	 * LAN設定で入力チェック(IPv4)を行う。
	 * 
	 * @param ctl			0,1のCTL番号
	 * @param addr			addr
	 * @param subnet		subnet
	 * @param gateway		gateway
	 * @param errBeanList	エラーBeanを追加するエラーリスト（List of SNMInputErrorBean）
	 * @param locale		Locale
	 * @throws SNMException
	 */
	public static void checkInputErrorIPv4(
		int ctl
		, String addr
		, String subnet
		, String gateway
		, List errBeanList
		, Locale locale
	)
		throws SNMException
	{
		// Each field is checked on its own, so one call can add up to three beans. The label key
		// gets the CTL number appended, e.g. ctl 1 yields "EditManagementLANDialog.label.Addr1".
		if(!UtilityController.checkIPv4(addr)) {
			addErrorBeanCheckForDuplicate(
					errBeanList
					, "DMEG63000F"
					, ERRLABEL_KEY_ADDRESS + ctl
					, locale
			);
		}

		if(!UtilityController.checkIPv4(subnet)) {
			addErrorBeanCheckForDuplicate(
					errBeanList
					, "DMEG630010"
					, ERRLABEL_KEY_SUBNET + ctl
					, locale
			);
		}

		if(!UtilityController.checkIPv4(gateway)) {
			addErrorBeanCheckForDuplicate(
					errBeanList
					, "DMEG630011"
					, ERRLABEL_KEY_GATEWAY + ctl
					, locale
			);
		}
	}



	/**
	 * LAN設定で入力チェック(IPv6)を行う。
	 * 
	 * @param ctl			0,1のCTL番号
	 * @param addr			addr
	 * @param subnet		subnet
	 * @param gateway		gateway
	 * @param errBeanList	エラーBeanを追加するエラーリスト（List of SNMInputErrorBean）
	 * @param locale		Locale
	 * @throws SNMException
	 */
	public static void checkInputErrorIPv6(
		int ctl
		, String addr
		, String subnet
		, String gateway
		, List errBeanList
		, Locale locale
	)
		throws SNMException
	{
		// Same pattern as checkInputErrorIPv4, but the address and gateway go through checkIPv6
		// and use their own message IDs.
		if(!UtilityController.checkIPv6(addr)) {
			addErrorBeanCheckForDuplicate(
					errBeanList
					, "DMEG630012"
					, ERRLABEL_KEY_ADDRESS + ctl
					, locale
			);
		}

		// Any negative result from convertStringToUIntValue, or a value above
		// LANInformationBean.DFUSERLAN_SUBNETPREFIX_MAX, adds the subnet error; values from 0 to
		// the maximum pass.
		int subnetInt = UtilityController.convertStringToUIntValue(subnet);
		if(
			subnetInt < 0
			|| subnetInt > LANInformationBean.DFUSERLAN_SUBNETPREFIX_MAX
		) {
			addErrorBeanCheckForDuplicate(
					errBeanList
					, "DMEG630013"
					, ERRLABEL_KEY_SUBNET + ctl
					, locale
			);
		}

		if(!UtilityController.checkIPv6(gateway)) {
			addErrorBeanCheckForDuplicate(
					errBeanList
					, "DMEG630014"
					, ERRLABEL_KEY_GATEWAY + ctl
					, locale
			);
		}
	}



	/**
	 * 管理ポート設定の実行後に自動refreshが必要かどうかを返す。
	 * 
	 * @param	form		フォーム
	 * @param	locale		ロケール情報
	 * @return	refresh必要ならtrue/不要ならfalse
	 * @throws SNMException	SNM例外
	 */
	public static boolean isRefreshAfterManagePortSetting(
		ShowEditManagementLANDialogForm form
		, Locale locale
	)
		throws SNMException
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "isRefreshAfterManagePortSetting()", new Object[]{form, locale}
		);
		boolean ret = false;

		// All of these must hold: account authentication is off, the user port is not connected,
		// and the save is either IPv4 with a manually set maintenance IP or IPv6 in any mode. So
		// IPv4 with an automatic maintenance IP never refreshes, and NA or ALL never refresh.
		if(
			!form.isEnableAccount()
			&& !getSubsystemModel(form, locale).isUserPortConnected()
			&&
			(
				(
					PROTOCOL_SELECTED_IPV4 == form.getProtocolVer()
					&& !form.isMainteIPAuto()
				)
				|| PROTOCOL_SELECTED_IPV6 == form.getProtocolVer()
			)
		) {
			ret = true;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "isRefreshAfterManagePortSetting()", Boolean.toString(ret)
		);
		return ret;
	}



	/**
	 * IPv4管理IP設定用のコンボリストを返す。
	 * 
	 * @param	ctl					0,1のCTL番号
	 * @param	mainteLanInfoBean	管理IP情報
	 * @param	availableListBean	管理IP選択可能なアドレスリスト
	 * @param	locale				Locale
	 * @return	IPv4の管理IP設定可能アドレスリスト
	 */
	public static String[] getIPv4MainteAddrComboList(
		int ctl
		, MainteLanInfoBean mainteLanInfoBean
		, MainteLanAvailableListBean availableListBean
		, Locale locale
	)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getIPv4MainteAddrComboList()"
			, new Object[]{ctl, mainteLanInfoBean, availableListBean, locale}
		);

		String settingMainteHostBase = mainteLanInfoBean.getsettingCTL0().getIpAddr();
		settingMainteHostBase = settingMainteHostBase.substring(settingMainteHostBase.lastIndexOf(DIVIDE_STRING_IPV4) + 1);
		List bases = availableListBean.getAvailableNetwork();

		// One entry per available network, in list order; an empty network list gives an empty
		// array.
		String[] availables = new String[bases.size()];
		for(int i = 0; i < availables.length; i++) {
			String tempBase = ((MainteIPAddressBean)bases.get(i)).getIpAddr();
			tempBase = tempBase.substring(0, tempBase.lastIndexOf(DIVIDE_STRING_IPV4) + 1);
			availables[i] = DTLANInformation.getSettingMainteIPv4Address(tempBase + settingMainteHostBase, availableListBean, ctl);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getIPv4MainteAddrComboList()", availables
		);
		return availables;

	}



	/**
	 * IPv6管理IP設定用のコンボリストを返す。
	 * 
	 * @param	ctl					0,1のCTL番号
	 * @param	mainteLanInfoBean	管理IP情報
	 * @param	availableListBean	管理IP選択可能なアドレスリスト
	 * @return	IPv6の管理IP設定可能アドレスリスト
	 */
	public static String[] getIPv6MainteAddrComboList(
		int ctl
		, MainteLanInfoBean mainteLanInfoBean
		, MainteLanAvailableListBean availableListBean
	)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getIPv6MainteAddrComboList()"
			, new Object[]{ctl, mainteLanInfoBean, availableListBean}
		);

		// The array holds every network-host pair, so its size is the number of IPv6 networks
		// times the number of CTL0 IPv6 hosts.
		List bases = availableListBean.getAvailableNetworkIPv6();
		List hosts = availableListBean.getAvailableHostCTL0IPv6();
		String[] availables = new String[bases.size() * hosts.size()];


		// 管理IPの最後のコロン以降のホスト部分を切り出す。
		String settingMainteHostBase = mainteLanInfoBean.getsettingCTL0().getIpv6Addr();
		// Takes the host part after the last colon, e.g. "fe80::1a05" gives "1a05".
		settingMainteHostBase = settingMainteHostBase.substring(settingMainteHostBase.lastIndexOf(LANActionUtility.DIVIDE_STRING_IPV6) + 1);
		int baseIPnum = 0;
		// For example, 0x1a05 & 0xff00 = 0x1a00. A part that is not hex, such as the empty string
		// after a trailing colon, logs the error and returns a one-element array holding "".
		try {
			// 16進数として解釈し、上位バイトのみ残す.
			baseIPnum = (Integer.parseInt(settingMainteHostBase, 16) & 0xff00);
		} catch(Exception ex) {
			SNMMgrLogger.printErrorLog(CLASS_NM, "getIPv6MainteAddrComboList", new SNMException(ex));
			return new String[]{""};
		}

		for(int i = 0; i < bases.size(); i++) {
			String tempBase = ((MainteIPAddressBean)bases.get(i)).getIpv6Addr();
			// Keeps the prefix up to and including the last colon, e.g. "fe80::0" gives "fe80::".
			tempBase = tempBase.substring(0, tempBase.lastIndexOf(DIVIDE_STRING_IPV6) + 1);
			for(int j = 0; j < hosts.size(); j++) {
				MainteHostAddressBean mainteHost = (MainteHostAddressBean)hosts.get(j);
				int hostIPnum = mainteHost.getHostAddress();
				// Fills row by row: network i and host j go to position i * hosts + j. Each host
				// value is ORed into the kept upper byte and written as lower-case hex without
				// leading zeros, e.g. 0x1a00 | 0x10 gives "fe80::1a10" before
				// getSettingMainteIPv6Address receives it with ctl.
				availables[i * hosts.size() + j] = DTLANInformation.getSettingMainteIPv6Address(
					tempBase + Integer.toHexString(baseIPnum | hostIPnum)
					, availableListBean
					, ctl
				);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getIPv6MainteAddrComboList()", availables
		);
		return availables;

	}



	/**
	 * コンボリスト上のアドレス選択状態(IPv4用とIPv6用共通)を取得する。
	 * 
	 * @param	availables		コンボリスト用アドレス
	 * @param	currentMainteIP	設定中の管理ポートIPアドレス
	 * @return	現在選択中のインデックス
	 */
	public static int getSelectedAvailable(
		String[] availables
		, String currentMainteIP
	)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getSelectedAvailable()", new Object[]{availables, currentMainteIP}
		);

		// Returns the first index whose text exactly equals currentMainteIP, or 0 if none does;
		// that includes a null currentMainteIP and an empty array. Elements must be non-null
		// because equals is called on each one.
		int index = 0;
		for(int i = 0; i < availables.length; i++) {
				if(availables[i].equals(currentMainteIP)) {
				index = i;
				break;
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getSelectedAvailable()", index
		);

		return index;
	}



	/**
	 * 管理ポートIP変更Action用：フォームにBeanの値を設定する。
	 * 
	 * @param	form				ShowChangeMainteLANDialogForm
	 * @param	mainteLanInfoBean	管理Port情報詳細データ
	 * @param	availableListBean	管理ポート変更可能アドレス一覧
	 * @param	locale				ロケール
	 * @throws	SNMException変換不可例外
	 */
	public static void setFormToBeanChangeMainteLAN(
		ShowChangeMainteLANDialogForm form
		, MainteLanInfoBean mainteLanInfoBean
		, MainteLanAvailableListBean availableListBean
		, Locale locale
	)
		throws SNMException
	{
		// The flags are set first because the CTL1 and IPv6 blocks read them back from the form.
		form.setSingleMode(isSingle(form, locale));
		form.setEnableIPv6(LANActionUtility.isEnableIPv6(form, locale));
		//IPv4

		String[] settingMainteAddrs = getIPv4MainteAddrComboList(CTL0, mainteLanInfoBean, availableListBean, locale);
		form.setIpv4AddrComboCtl0(settingMainteAddrs);

		// The current CTL0 address selects its combo entry; if no entry matches exactly, the first
		// entry is selected.
		form.setIpv4AddrComboIndex(getSelectedAvailable(
				settingMainteAddrs
				, mainteLanInfoBean.getsettingCTL0().getIpAddr()
		));

		if(!form.isSingleMode()) {
			// CTL1 gets only its list, stored through the text setter, with no selected index.
			String[] settingMainteAddrsCtl1 = getIPv4MainteAddrComboList(CTL1, mainteLanInfoBean, availableListBean, locale);
			form.setIpv4AddrTextCtl1(settingMainteAddrsCtl1);
		}

		if(form.isEnableIPv6()) {
			//IPv6

			
			String[] settingMainteAddrs6Ctl0 = getIPv6MainteAddrComboList(CTL0, mainteLanInfoBean, availableListBean);
			form.setIpv6AddrComboCtl0(settingMainteAddrs6Ctl0);

			form.setIpv6AddrComboIndex(getSelectedAvailable(
					settingMainteAddrs6Ctl0
					, mainteLanInfoBean.getsettingCTL0().getIpv6Addr()
			));

			if(!form.isSingleMode()) {
				String[] settingMainteAddrs6Ctl1 = getIPv6MainteAddrComboList(CTL1, mainteLanInfoBean, availableListBean);
				form.setIpv6AddrTextCtl1(settingMainteAddrs6Ctl1);
			}
		}

	}



	/**
	 * 管理ポートIP変更Action用：Beanにフォームの値を設定する。
	 * 
	 * @param	bean		MainteIPAddressBean
	 * @param	form		ShowChangeMainteLANDialogForm
	 * @throws	SNMException	半角数字変換不可例外
	 */
	public static void setBeanToFormChangeMainteLAN(
		MainteIPAddressBean bean
		, ShowChangeMainteLANDialogForm form
	)
		throws SNMException
	{
		// The protocol choice is written before validation, so a later throw still leaves this
		// field set on the bean.
		bean.setSetIPversion(form.getProtocolVer());

		String mainteIP = "";
		if( PROTOCOL_SELECTED_IPV4 == form.getProtocolVer() ) {
			// The address is the selected CTL0 combo entry and only CTL0 is written. The stored
			// index must lie inside the stored list, or an ArrayIndexOutOfBoundsException is
			// thrown.
			mainteIP = form.getIpv4AddrComboCtl0()[form.getIpv4AddrComboIndex()];

			// A value that checkIPv4 rejects is logged and thrown as SNMException DMEGFF0000,
			// leaving the bean's address unchanged.
			if(!UtilityController.checkIPv4(mainteIP)) {
				SNMException snme = new SNMException("DMEGFF0000");
				SNMMgrLogger.printErrorLog(CLASS_NM, "setBeanToFormChangeMainteLAN", snme);
				throw snme;
			}
			bean.setIpAddr(mainteIP);
		}
		else if( PROTOCOL_SELECTED_IPV6 == form.getProtocolVer() ) {
			mainteIP = form.getIpv6AddrComboCtl0()[form.getIpv6AddrComboIndex()];

			// The IPv6 combo can hold "" after a host parse failure; such an entry fails here and
			// becomes SNMException DMEGFF0000.
			if(!UtilityController.checkIPv6(mainteIP)) {
				SNMException snme = new SNMException("DMEGFF0000");
				SNMMgrLogger.printErrorLog(CLASS_NM, "setBeanToFormChangeMainteLAN", snme);
				throw snme;
			}
			bean.setIpv6Addr(mainteIP);
		}
		else {
			SNMException snme = new SNMException("DMEGFF0000");
			SNMMgrLogger.printErrorLog(CLASS_NM, "setBeanToFormChangeMainteLAN", snme);
			throw snme;
		}

		// Here the account flag is passed as a boolean, whereas the edit dialog stores 1 or 0 on
		// LANInformationBean.
		bean.setLogoutInstruction(form.isEnableAccount());
	}



	/**
	 * 管理ポート詳細(AC)で、IP/NetmaskのAccountLogoutの確認処理を行うべきかどうかを返す。
	 * 
	 * @param	form	フォーム
	 * @return	必要ならtrue/不要ならfalse
	 */
	public static boolean isAccountLogoutConfirm(
		ShowEditChangeLANBaseForm form
	)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "isAccountLogoutConfirm()", new Object[]{form}
		);

		// True only when the form asks for the logout confirmation and account authentication is
		// enabled; if either is false, the confirmation is skipped.
		boolean ret = false;
		if(
			form.isConfirmACLogout()
			&& form.isEnableAccount()
		) {
			ret = true;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "isAccountLogoutConfirm()", Boolean.toString(ret)
		);

		return ret;
	}



	/**
	 * [DF800]自動割り当ての場合、IPv4管理IPアドレスの重複チェック警告ダイアログの表示を行うかどうかを返す。
	 * 
	 * @param	form	フォーム
	 * @return	表示を行う場合 : true / 表示しない場合 : false
	 */
	public static boolean isAutoMainteIPConfirm(
		ShowEditManagementLANDialogForm form
	)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "isAutoMainteIPConfirm()", new Object[]{form}
		);

		// True only for an IPv4 save with automatic maintenance IP and the confirm flag set, and
		// only when CTL0 uses a static address (type 0) or, in duplex, CTL1 does. For example,
		// duplex with CTL0 on DHCP and CTL1 static gives true, while simplex with CTL0 on DHCP
		// gives false.
		boolean ret = false;
		if(
				form.isConfirmMainteIP()
			&&
				(
					form.getProtocolVer() == LANActionUtility.PROTOCOL_SELECTED_IPV4
				)
			&&
				form.isMainteIPAuto()
			&&
				(
					(form.getAddrTypeCtl0() == 0)
				||
					(
						!form.isSingleMode()
						&& (form.getAddrTypeCtl1() == 0)
					)
				)
		) {
			ret = true;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "isAutoMainteIPConfirm()", Boolean.toString(ret)
		);

		return ret;
	}



	/**
	 * 管理ポートIPアドレス設定変更後に自動refreshが必要かどうかを返す。
	 * 
	 * @param	form	フォーム
	 * @param	locale	ロケール情報
	 * @return	refresh必要ならtrue/不要ならfalse
	 * @throws SNMException	SNM例外
	 */
	public static boolean isRefreshAfterMainteIPChanging(
		ShowEditChangeLANBaseForm form
		, Locale locale
	)
		throws SNMException
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "isRefreshAfterMainteIPChanging()", new Object[]{form, locale}
		);
		boolean ret = false;

		// Refreshes when account authentication is off and the maintenance port is not the
		// connected one; unlike isRefreshAfterManagePortSetting, the protocol and mode play no
		// part.
		if(
			!form.isEnableAccount()
			&& !getSubsystemModel(form, locale).isMaintePortConnected()
		) {
			ret = true;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "isRefreshAfterMainteIPChanging()", Boolean.toString(ret)
		);
		return ret;
	}



	/**
	 * 簡易変更用のネットワーク部分のコンボリスト(IPv4)を返す。
	 * 
	 * @param availableListBean	管理IP選択可能なアドレスリスト
	 * @return	ネットワーク部分のリスト
	 */
	public static String[] getIPv4MaintePlusNetworkComboList(
		MainteLanAvailableListBean availableListBean
	)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getIPv4MaintePlusNetworkComboList()", new Object[]{availableListBean}
		);

		List bases = availableListBean.getAvailableNetwork();

		String[] availables = new String[bases.size()];
		// Each entry is element 0 of divideAddressNetworkToHost's split of an available network
		// address, in list order. setBeanToFormChangeMainteLANPlus later joins this element to the
		// host entry with ".".
		for(int i = 0; i < availables.length; i++) {
			String tempBase = ((MainteIPAddressBean)bases.get(i)).getIpAddr();
			availables[i] = DTLANInformation.divideAddressNetworkToHost(tempBase, LANActionUtility.DIVIDE_STRING_IPV4)[0];
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getIPv4MaintePlusNetworkComboList()", availables
		);
		return availables;

	}



	/**
	 * 簡易変更用のホスト部分のコンボリスト(IPv4)を返す。
	 * 
	 * @param	ctl				0,1のCTL番号
	 * @param availableListBean	管理IP選択可能なアドレスリスト
	 * @return	ホスト部分のリスト
	 */
	public static String[] getIPv4MaintePlusHostComboList(
		int ctl
		, MainteLanAvailableListBean availableListBean
	)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getIPv4MaintePlusHostComboList()", new Object[]{ctl, availableListBean}
		);

		// 取得したシステム上のホスト部の範囲可能値最小・最大値を取得
		int minAddr			= availableListBean.getRuleIPv4Minaddr();
		int maxAddr			= availableListBean.getRuleIPv4Maxaddr();
		int baseIPv4Value	= availableListBean.getRuleIPv4BaseValue();
		int baseAddValue	= availableListBean.getRuleIPv4AdditionValue();

		int baseAddition = 0;
		// For CTL1, every entry is shifted by CTL1's available host minus CTL0's, e.g. hosts 20
		// and 21 give +1; CTL0 uses no shift.
		if(CTL1 == ctl) {
			// ctl側の補正値を取得
			MainteHostAddressBean HostAddressCtl0 = availableListBean.getAvailableHostCTL0();
			MainteHostAddressBean HostAddressCtl1 = availableListBean.getAvailableHostCTL1();

			// CTL0とCTL1のホストアドレスの差分
			baseAddition =
				HostAddressCtl1.getHostAddress() - HostAddressCtl0.getHostAddress();
		}

		List list = new ArrayList();

		// Steps from min+base to max+base inclusive, e.g. min 0, max 30, base 100 and step 10 give
		// "100","110","120","130" for CTL0, or "101" to "131" with a +1 shift. The loop ends only
		// if the step is positive, and entries are unpadded decimal strings.
		for(int addr = minAddr + baseIPv4Value; addr <= maxAddr + baseIPv4Value; addr += baseAddValue) {
			String tempBase = new String(Integer.toString(addr + baseAddition));
			list.add(tempBase);
		}

		// Converted to String[] in loop order; a range with min above max gives an empty array.
		String[] availables = (String[])list.toArray(new String[0]);

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getIPv4MaintePlusHostComboList()", availables
		);
		return availables;

	}



	/**
	 * 簡易変更用のホスト部分Front側のコンボリスト(IPv6)を返す。
	 * 
	 * @param availableListBean	管理IP選択可能なアドレスリスト
	 * @return	ホスト部分Front側のリスト
	 */
	public static String[] getIPv6MaintePlusHostFrontComboList(
		MainteLanAvailableListBean availableListBean
	)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getIPv6MaintePlusHostFrontComboList()", new Object[]{availableListBean}
		);

		int minAddr			= availableListBean.getRuleIPv6Minaddr();
		int maxAddr			= availableListBean.getRuleIPv6Maxaddr();
		int baseAddition	= availableListBean.getRuleIPv6AdditionValue();

		List list = new ArrayList();

		// Each value's upper byte becomes unpadded lower-case hex, e.g. min 0x1000, max 0x1200 and
		// step 0x100 give "10","11","12". A step below 0x100 repeats the same byte, and
		// getSelectedAvailable then picks the first copy.
		for(int addr = minAddr; addr <= maxAddr; addr += baseAddition) {
			String tempBase = new String(Integer.toHexString((addr & 0xFF00) >> 8));
			list.add(tempBase);
		}

		String[] availables = (String[])list.toArray(new String[0]);

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getIPv6MaintePlusHostFrontComboList()", availables
		);
		return availables;

	}



	/**
	 * 簡易変更用のホスト部分Rear側のコンボリスト(IPv6)を返す。
	 * 
	 * @param	ctl				0,1のCTL番号
	 * @param availableListBean	管理IP選択可能なアドレスリスト
	 * @return	ホスト部分Rear側のリスト
	 */
	public static String[] getIPv6MaintePlusHostRearComboList(
		int ctl
		, MainteLanAvailableListBean availableListBean
	)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getIPv6MaintePlusHostRearComboList()", new Object[]{ctl, availableListBean}
		);

		List list = new ArrayList();
		List hosts;
		// CTL1 reads its own IPv6 host list; any other ctl value uses CTL0's.
		if(CTL1 == ctl) {
			hosts = availableListBean.getAvailableHostCTL1IPv6();
		} else {
			hosts = availableListBean.getAvailableHostCTL0IPv6();
		}

		// One entry per host in list order; an empty host list gives an empty array.
		String[] availables = new String[hosts.size()];
		for(int i = 0; i < availables.length; i++) {
			MainteHostAddressBean bean = (MainteHostAddressBean)hosts.get(i);
			// Keeps the lower byte of each host, e.g. 0x1a05 gives 0x05, and formats it with
			// StringTools.toHexString using width 2.
			String hostRear = StringTools.toHexString(bean.getHostAddress() & 0x00FF, 2);
			availables[i] = hostRear;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getIPv6MaintePlusHostRearComboList()", availables
		);
		return availables;
	}



	/**
	 * LAN情報詳細設定簡易変更Action用：フォームにBeanの値を設定する。
	 * 
	 * @param	form					フォーム
	 * @param	mainteLanInfoBean		管理Port情報詳細データ
	 * @param	availableListBean		管理ポート変更可能アドレス一覧
	 * @param	locale					ロケール
	 * @throws	SNMException変換不可例外
	 */
	public static void setFormToBeanChangeMainteLANPlus(
		ShowChangeMainteLANPlusDialogForm form
		, MainteLanInfoBean mainteLanInfoBean
		, MainteLanAvailableListBean availableListBean
		, Locale locale
	)
		throws SNMException
	{
		// The flags are set first because the CTL1 and IPv6 blocks read them back from the form.
		form.setSingleMode(isSingle(form, locale));
		form.setEnableIPv6(LANActionUtility.isEnableIPv6(form, locale));
		//IPv4

		// 管理ポートIPをネットワーク部とホスト部に分離
		String[] settingMainteAddrs = DTLANInformation.divideAddressNetworkToHost(mainteLanInfoBean.getsettingCTL0().getIpAddr(), LANActionUtility.DIVIDE_STRING_IPV4);

		// 各コンボボックスリストの選択可能数値リスト作成
		String[] available = getIPv4MaintePlusNetworkComboList(availableListBean);

		// リスト値とindexの組み合わせをFormに設定
		form.setIpv4NetAddrCombo(available);

		// 選択可能IPからcurrentIPと合致するものを検索し、そのindexを返却
		form.setIpv4NetAddrComboIndex(getSelectedAvailable(available,
				settingMainteAddrs[0]
		));

		// 各コンボボックスリストの選択可能数値リスト作成
		available = getIPv4MaintePlusHostComboList(CTL0, availableListBean);

		// リスト値とindexの組み合わせをFormに設定
		form.setIpv4HostAddrComboCtl0(available);

		// 選択可能IPからcurrentIPと合致するものを検索し、そのindexを返却
		form.setIpv4HostAddrComboIndex(getSelectedAvailable(available,
				settingMainteAddrs[1]
		));


		// CTL1 gets only its shifted host list, with no selected index.
		if(!form.isSingleMode()) {
			// DUPレックス構成のみ処理実行
			String[] available1 = getIPv4MaintePlusHostComboList(CTL1, availableListBean);
			form.setIpv4HostAddrTextCtl1(available1);
		}


		if(form.isEnableIPv6()) {
			//IPv6
			// 管理ポートIPをネットワーク部とホスト部に分離
			String[] settingMainteAddrs6Ctl0 = DTLANInformation.divideAddressNetworkToHost(mainteLanInfoBean.getsettingCTL0().getIpv6Addr(), LANActionUtility.DIVIDE_STRING_IPV6);


			String currentFront = "";
			String currentRear = "";
			// Splits the current IPv6 host part into its upper and lower byte; the front is unpadded
			// lower-case hex and the rear is two-digit hex as in the rear combo list; for example,
			// "1a05" gives front "1a" and rear "05". If parsing fails,
			// both stay "" and the combo selections fall back to index 0.
			try {
				// 数字を16進数と判断して、10進数化して上位バイトを抽出
				currentFront = Integer.toHexString((Integer.parseInt(settingMainteAddrs6Ctl0[1], 16) & 0xFF00) >> 8);
				// 数字を16進数と判断して、10進数化して下位バイトを抽出
				currentRear  = StringTools.toHexString((Integer.parseInt(settingMainteAddrs6Ctl0[1], 16) & 0x00FF), 2);
			} catch(Exception ex) {
				SNMMgrLogger.printErrorLog(CLASS_NM, "setFormToBeanChangeMainteLANPlus", new SNMException(ex));
			}
			// The label is the whole address of the first available IPv6 network. The list must be
			// non-empty, or get(0) throws IndexOutOfBoundsException.
			// setBeanToFormChangeMainteLANPlus appends the front and rear strings directly to this
			// label.
			form.setIpv6NetAddrLabel(((MainteIPAddressBean)availableListBean.getAvailableNetworkIPv6().get(0)).getIpv6Addr());

			// 各コンボボックスリストの選択可能数値リスト作成
			String[] available6Front = getIPv6MaintePlusHostFrontComboList(availableListBean);

			// リスト値とindexの組み合わせをFormに設定
			form.setIpv6HostFrontAddrCombo(available6Front);

			// 選択可能IPからcurrentIPと合致するものを検索し、そのindexを返却
			form.setIpv6HostFrontAddrComboIndex(getSelectedAvailable(available6Front,
					currentFront
			));

			// 各コンボボックスリストの選択可能数値リスト作成
			String[] available6Rear = getIPv6MaintePlusHostRearComboList(CTL0, availableListBean);

			// リスト値とindexの組み合わせをFormに設定
			form.setIpv6HostRearAddrComboCtl0(available6Rear);

			// 選択可能IPからcurrentIPと合致するものを検索し、そのindexを返却
			form.setIpv6HostRearAddrComboIndex(getSelectedAvailable(available6Rear,
					currentRear
			));



			// CTL1 gets only its own rear list, with no selected index.
			if(!form.isSingleMode()) {
				// DUPレックス構成のみ処理実行
				String[] available6Rear1 = getIPv6MaintePlusHostRearComboList(CTL1, availableListBean);
				form.setIpv6HostRearAddrTextCtl1(available6Rear1);
			}
		}
	}



	/**
	 * LAN情報詳細設定簡易変更Action用：Beanにフォームの値を設定する。
	 * 
	 * @param	bean		MainteIPAddressBean
	 * @param	form		フォーム
	 * @throws	SNMException	半角数字変換不可例外
	 */
	public static void setBeanToFormChangeMainteLANPlus(
		MainteIPAddressBean bean
		, ShowChangeMainteLANPlusDialogForm form
	)
		throws SNMException
	{
		// The protocol choice is written before validation, so a later throw still leaves this
		// field set.
		bean.setSetIPversion(form.getProtocolVer());

		String mainteIP = "";
		if( PROTOCOL_SELECTED_IPV4 == form.getProtocolVer() ) {
			// IPの再構成
			mainteIP = 	
				form.getIpv4NetAddrCombo()[form.getIpv4NetAddrComboIndex()]
					+ LANActionUtility.DIVIDE_STRING_IPV4
						+ form.getIpv4HostAddrComboCtl0()[form.getIpv4HostAddrComboIndex()];

			if(!UtilityController.checkIPv4(mainteIP)) {
				SNMException snme = new SNMException("DMEGFF0000");
				SNMMgrLogger.printErrorLog(CLASS_NM, "setBeanToFormChangeMainteLAN", snme);
				throw snme;
			}
			bean.setIpAddr(mainteIP);
		}
		else if( PROTOCOL_SELECTED_IPV6 == form.getProtocolVer() ) {
			// IPの再構成
			mainteIP = 	
				form.getIpv6NetAddrLabel()
					+ form.getIpv6HostFrontAddrCombo()[form.getIpv6HostFrontAddrComboIndex()]
						+ form.getIpv6HostRearAddrComboCtl0()[form.getIpv6HostRearAddrComboIndex()];

			// The address is label + front + rear with no separator added; a label of "fe80::"
			// with "1a" and "05" gives "fe80::1a05". checkIPv6 must accept the joined text, or
			// DMEGFF0000 is thrown.
			if(!UtilityController.checkIPv6(mainteIP)) {
				SNMException snme = new SNMException("DMEGFF0000");
				SNMMgrLogger.printErrorLog(CLASS_NM, "setBeanToFormChangeMainteLAN", snme);
				throw snme;
			}
			bean.setIpv6Addr(mainteIP);
		}
		else {
			SNMException snme = new SNMException("DMEGFF0000");
			SNMMgrLogger.printErrorLog(CLASS_NM, "setBeanToFormChangeMainteLANPlus", snme);
			throw snme;
		}

		// The logout instruction mirrors the account flag as a boolean.
		bean.setLogoutInstruction(
			form.isEnableAccount()
			? true
			: false
		);
	}



}

/*
 * Prepares the iSCSI target step of the LU creation wizard. doAction either rewinds to the
 * previous step or calls doParamAction and moves the form on to step 4. doParamAction picks the
 * port and works out whether it changed since the last request. It builds the target list for that
 * port and, when the port changed, looks for the lowest free target number to offer in create
 * mode. It then fills request attributes through doISCSITargetAction and doOptionAction, which
 * fetch platform and middleware lists from the iSCSI controller, and writes the results back to
 * the shared CreateMapLUWizardForm.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.SelectPlatformBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [LUウィザード作成] ホストグループ/iSCSI選択ステップ画面のActionクラスです。
 *
 */
public class CreateMapLUWizardTGAction extends AbstractCreateMapLUWizardHGTGAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();


	/**
	 * ISCSIターゲットセレクト表示用キー
	 */
	protected static final String KEY_ISCSITARGET_LIST = "iscsiTargetList";


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(
				CLASS_NM,
				"doAction()",
				new Object[] {mapping, form, request, response, locale});

		// The form is cast without a check, so the mapping must bind a CreateMapLUWizardForm or a
		// ClassCastException is thrown.
		CreateMapLUWizardForm createMapLUWizardForm = (CreateMapLUWizardForm)form;

		// 前画面に戻って進む場合は、入力チェックは行わない
		// ※前画面に戻った場合は入力チェックを行わずステップを戻す
		if ((getInputErrorBean(request) != null) && (createMapLUWizardForm.getStepNo() == 3)) {

			// 前画面へ戻る場合は初期化処理を行う
			new CreateMapLUWizardLUAction().doAction(mapping, form, request, response, locale);

			// 再描画
			ActionForward forward = mapping.findForward("redraw");

			SNMMgrLogger.printMethodEndMsgLevelLog(
					CLASS_NM,
					"doAction()",
					forward);

			return forward;

		} else {

			// doParamAction must run before the init flag is cleared, because it reads that flag
			// to reset the port to the first target's port. Clearing it afterwards keeps the
			// user's chosen port on later submissions.
			doParamAction(createMapLUWizardForm, request, locale);

			// iFrame押下のステップ遷移情報をセットする
			createMapLUWizardForm.setStepNo(4);
			// 初期化フラグOFF
			createMapLUWizardForm.setInitFlgHGTGStep(false);

			ActionForward forward = mapping.findForward("success");

			SNMMgrLogger.printMethodEndMsgLevelLog(
					CLASS_NM,
					"doAction()",
					forward);

			return forward;
		}
	}

	/////////////////////////////////////////////////////////////////////////////
	// doAction関連
	/////////////////////////////////////////////////////////////////////////////
	/**
	 * doActionでの初期表示０件目データ取得処理です。
	 *
	 * @param form 共通フォーム
	 * @param request HTTPのRequestオブジェクト
	 * @param locale ロケール
	 * @throws SNMException 処理に失敗した場合
	 */
	private void doParamAction(BaseForm form, HttpServletRequest request, Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"doParamAction()",
				new Object[] {form, request, locale});

		CreateMapLUWizardForm createMapLUWizardForm = (CreateMapLUWizardForm)form;

		// port is the current selection and prePort the one stored at the end of the previous call
		// by setSelectPortName below; comparing the two detects a port switch.
		String port = createMapLUWizardForm.getPort();
		String prePort = createMapLUWizardForm.getSelectPortName();

		// These start as the form's values and are recomputed only when the port changed;
		// otherwise they are written back unchanged at the end.
		String hgtgNumber = createMapLUWizardForm.getHGTGNumber();
		String hgtgName = createMapLUWizardForm.getHGTGName();
		int hgtgMode = createMapLUWizardForm.getHGTGMode();
		boolean enableCreateHGTG = createMapLUWizardForm.getIsEnableCreateHGTG();
		boolean enableHGTG = createMapLUWizardForm.getIsEnableHGTGCmb();


		// iSCSIターゲット情報を取得
		List<TargetBean> targetList = getISCSICtl(form).getTargetsAll();
		// ポートが切り替わったかのフラグ
		boolean changePort = false;
		// ポート初期化
		if (createMapLUWizardForm.isInitFlgHGTGStep()) {
			// On first display the port comes from the first of all targets; an empty list makes
			// get(0) throw IndexOutOfBoundsException.
			port = targetList.get(0).getPortName();

			changePort = true;
		} else if (prePort != null && !port.equals(prePort)) {
			changePort = true;
		}

		int ctlNo;
		int portNo;
		// Index 0 of the result is used as the controller number and index 1 as the port number
		// for every controller call below.
		int[] portValue = ISCSIActionUtility.getPortValue(port);
		ctlNo = portValue[0];
		portNo = portValue[1];

		// The target security list is read once and shared by getISCSITargetList and the isTgsOn
		// checks.
		List tsBeanList = getISCSITargetSecurityList(form);

		// 選択されたポートに対するiSCSIターゲットを保持
		List<TargetBean> iscsiTargetList = getISCSITargetList(form, tsBeanList, port);

		// Create mode is recalculated only on a port switch. enableHGTG starts true and is cleared
		// when LUN Manager or target security is off.
		if (changePort) {

			// ポート切替のチェック
			enableHGTG = true;

			TargetBean availableTargetBean = null;
			// iSCSI制御可の場合、空きターゲットがあるか検索する
			if (isLunManagerEnable(form)) {
				if (isTgsOn(tsBeanList, port)) {
					// The free-number search gets its own ArrayList holding the same beans, a
					// separate list object from the one later passed to doISCSITargetAction.
					List<TargetBean> targetBeans = new ArrayList<TargetBean>(iscsiTargetList);
					availableTargetBean = getFreeMinimumISCSITarget(form, targetBeans, ctlNo, portNo);
					if (availableTargetBean == null) {
						SNMMgrLogger.printTraceLog("[LUWZ][Create or select host group/iSCSI target]" +
							" iSCSI Target cannot be created because maximum iSCSI Targets already exist.",
							SNMMgrLogger.MSG);
					}

				} else {
					enableHGTG = false;
					SNMMgrLogger.printTraceLog("[LUWZ][Create or select host group/iSCSI target]" +
						" iSCSI Target cannot be created because iSCSI Target security is disable.[port:" + port + "]",
						SNMMgrLogger.MSG);
				}
			} else {
				enableHGTG = false;
				SNMMgrLogger.printTraceLog("[LUWZ][Create or select host group/iSCSI target]" +
					" iSCSI Target cannot be created because LUN Manager is disable.", SNMMgrLogger.MSG);
			}

			// availableTargetBean stays null in both disabled branches as well as when no number
			// is free, so all three cases end in mode 1 with creation disabled and the number and
			// name cleared.
			if (availableTargetBean == null) {
				// 空きが無い場合、作成不可
				hgtgMode = 1;
				enableCreateHGTG = false;
				hgtgNumber = "";
				hgtgName = "";

			} else {
				// 空きが存在する場合、作成モード
				hgtgMode = 0;
				enableCreateHGTG = true;
				// Example: if targets 1 and 2 exist on the port and the maximum allows more,
				// number 3 is offered, and its number label and default name come from DTTarget
				// for the locale.
				hgtgNumber = DTTarget.getTGNoName(availableTargetBean.getTgNumber(), locale);
				hgtgName = DTTarget.getDefaultTGName(availableTargetBean.getTgNumber(), locale);
			}

		}

		// iSCSIターゲット生成
		doISCSITargetAction(form, request, iscsiTargetList, changePort);

		// オプション情報設定
		doOptionAction(form, request, ctlNo, portNo, changePort);

		// FC/iSCSIどちらを選択しているかをポートラジオから判別し、各種ボタンを表示非表示を制御
		doPortRadioButtonAction(request, form, port, locale);


		// 各種情報をセット
		createMapLUWizardForm.setSelectPortType(1);
		// Port type 1, set just above, is what CreateMapLUWizardTaskAction reads as the iSCSI case
		// (0 selects FC).
		createMapLUWizardForm.setHGTGMode(hgtgMode);
		createMapLUWizardForm.setHGTGNumber(hgtgNumber);
		createMapLUWizardForm.setHGTGName(hgtgName);
		// Storing the port here makes it the prePort of the next request, so a later call sees a
		// switch only when another port is picked.
		createMapLUWizardForm.setSelectPortName(port);
		createMapLUWizardForm.setIsEnableCreateHGTG(enableCreateHGTG);
		createMapLUWizardForm.setIsEnableHGTGCmb(enableHGTG);

		// LU番号をセット
		createMapLUWizardForm.setLuNumbers(getLUNumbers(form));

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM,
				"doParamAction()",
				void.class);
	}

	/**
	 * ISCSITargetリスト表示アクション処理です。
	 *
	 * @param form 共通フォーム
	 * @param request リクエストオブジェクト
	 * @param targetBeanList ターゲットリスト
	 * @param changePort ポート変更フラグ
	 * @throws SNMException 処理に失敗した場合
	 */
	private void doISCSITargetAction(BaseForm form, HttpServletRequest request, List<TargetBean> targetBeanList, boolean changePort) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"doISCSITargetAction()",
				new Object[] {form, request, targetBeanList, new Boolean(changePort)});

		CreateMapLUWizardForm createMapLUWizardForm = (CreateMapLUWizardForm)form;

		// Combo entries keep the order of the target list they are built from.
		List<ComboBoxBean> iscsiTargetList = getISCSITargetNumNameComboData(targetBeanList);

		// ISCSIターゲットセレクトボックスをセット
		int iscsiTargetNumVal = createMapLUWizardForm.getHGTGValue();
		// On a port switch the selected value is reset to 0 whatever target numbers the new list
		// holds; otherwise the previous selection is kept.
		if (changePort) {
			// ポート番号が切り替わった場合は最小の値を設定
			iscsiTargetNumVal = 0;
		}
		// 各種情報をセット
		createMapLUWizardForm.setHGTGValue(iscsiTargetNumVal);
		// The combo list lives only in this request under KEY_ISCSITARGET_LIST, so it is rebuilt
		// on every call.
		request.setAttribute(KEY_ISCSITARGET_LIST, iscsiTargetList);

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM,
				"doISCSITargetAction()",
				void.class);
	}

	/**
	 * OPT情報一覧表示アクション処理です。
	 *
	 * @param form 共通フォーム
	 * @param request リクエストオブジェクト
	 * @param ctlNo CTL番号
	 * @param portNo Port番号
	 * @param changePort ポート変更フラグ
	 * @throws SNMException 処理に失敗した場合
	 */
	private void doOptionAction(BaseForm form, HttpServletRequest request, int ctlNo, int portNo, boolean changePort) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"doOptAction()",
				new Object[] {form, request, new Integer(ctlNo), new Integer(portNo), new Boolean(changePort)});

		CreateMapLUWizardForm createMapLUWizardForm = (CreateMapLUWizardForm)form;

		int platVal = createMapLUWizardForm.getPlatformValue();
		int midDefVal = createMapLUWizardForm.getMiddlewareDefaultIndex();
		int midVal = createMapLUWizardForm.getMiddlewareIndex();

		// A port switch resets the selected platform to paramID 0; the middleware indexes are then
		// recomputed in the loop below for that platform.
		if (changePort) {
			//ポートが変わった場合は初期化
			platVal = 0;
		}

		// getPlatformInfo throws SNMException rather than returning an empty list, so the loop
		// always sees at least one platform.
		List<TargetSimpleOptionListBean> platList = getPlatformInfo(form, ctlNo, portNo);

		List<SelectPlatformBean> midList = new ArrayList<SelectPlatformBean>();
		for (int i = 0; i < platList.size(); i++) {
			TargetSimpleOptionListBean listSoBean = platList.get(i);

			// Each platform whose paramID equals platVal is flagged selected; if none matches, no
			// platform is flagged.
			if (listSoBean.getParamID() == platVal) {
				listSoBean.setSelected(true);
				platList.set(i, listSoBean);
			}

			// The middleware list is fetched once per platform entry, each time for that entry's
			// paramID. A null or empty result aborts the step with SNMException.
			List<TargetSimpleOptionListBean> middleTsolBeanList = getMiddlewareInfo(form, ctlNo, portNo, listSoBean.getParamID());
			// ポートが変わった場合における変数初期化
			if (changePort && listSoBean.getParamID() == platVal) {
				// mIdxを初期化
				for (int k = 0; k < middleTsolBeanList.size(); k++) {
					// The index of the middleware entry with paramID 0 becomes both the default
					// and the current index. If several match, the last one wins, and if none
					// matches the form's indexes are kept. Example: paramIDs [3, 0, 5] give index
					// 1.
					TargetSimpleOptionListBean targetSimpleOptionListBean = middleTsolBeanList.get(k);
					if (targetSimpleOptionListBean.getParamID() == 0) {
						midDefVal = k;
						midVal = k;
					}
				}
			}

			// Each platform is wrapped with its own middleware list, so midList holds one entry
			// per platform in platList order.
			SelectPlatformBean selectPlatformBean = new SelectPlatformBean(new Integer(listSoBean.getParamID()), listSoBean.getParamIDString(), middleTsolBeanList);
			midList.add(selectPlatformBean);
		}

		// 初期設定値をセットする。
		createMapLUWizardForm.setPlatformValue(platVal);
		createMapLUWizardForm.setMiddlewareIndex(midVal);
		createMapLUWizardForm.setMiddlewareDefaultIndex(midDefVal);

		// Both lists are handed over as request attributes and are not stored in the form.
		request.setAttribute("platformList", platList);
		request.setAttribute("middlewareList", midList);

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM,
				"doOptAction()",
				void.class);
	}

	/**
	 * プラットフォームの情報を取得します。
	 *
	 * @param form 共通フォーム
	 * @param ctlNo CTL番号
	 * @param portNo Port番号
	 *
	 * @exception SNMException プラットフォームリストが存在しない場合
	 * @return プラットフォーム情報リスト
	 */
	private List<TargetSimpleOptionListBean> getPlatformInfo(BaseForm form, int ctlNo, int portNo) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"getPlatformInfo()",
				new Object[] {form, new Integer(ctlNo), new Integer(portNo)});

		CreateMapLUWizardForm createMapLUWizardForm = (CreateMapLUWizardForm)form;

		ISCSIController iscsiCtl = getISCSICtl(form);

		List<TargetSimpleOptionListBean> result = new ArrayList<TargetSimpleOptionListBean>();
		result = iscsiCtl.getSimpleOptionPlatformList(ctlNo, portNo);

		// A null result and an empty result are treated alike: the step number is set to 4, a
		// trace is logged and SNMException is thrown with a message ID.
		if (result != null && result.size() > 0) {
			SNMMgrLogger.printMethodEndDebugLevelLog(
					CLASS_NM,
					"getPlatformInfo()",
					void.class);

			return result;

		} else {
			// プラットフォームリストが存在しない場合
			createMapLUWizardForm.setStepNo(4);
			SNMMgrLogger.printTraceLog("[LUWZ][Create or select host group/iSCSI target] PlatformList does not exist.", SNMMgrLogger.MSG);
			throw new SNMException("DMEG800009");
		}

	}

	/**
	 * 選択されたプラットフォームに応じたミドルウェア情報を取得します。
	 *
	 * @param form 共通フォーム
	 * @param ctlNo CTL番号
	 * @param portNo Port番号
	 * @param platID プラットフォームID
	 *
	 * @exception SNMException ミドルウェアリストが存在しない場合
	 * @return ミドルウェア情報リスト
	 */
	private List<TargetSimpleOptionListBean> getMiddlewareInfo(BaseForm form, int ctlNo, int portNo, int platID) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"getMiddlewareInfo()",
				new Object[] {form, new Integer(ctlNo), new Integer(portNo)});

		CreateMapLUWizardForm createMapLUWizardForm = (CreateMapLUWizardForm)form;

		ISCSIController iscsiCtl = getISCSICtl(form);

		List<TargetSimpleOptionListBean> result = new ArrayList<TargetSimpleOptionListBean>();
		result = iscsiCtl.getSimpleOptionMiddlewareList(ctlNo, portNo, platID);

		// This is the same rule as getPlatformInfo, applied to one platform ID, so a single empty
		// middleware list aborts the whole option step.
		if (result != null && result.size() > 0) {
			SNMMgrLogger.printMethodEndDebugLevelLog(
					CLASS_NM,
					"getMiddlewareInfo()",
					void.class);

			return result;

		} else {
			// ミドルウェアリストが存在しない場合
			createMapLUWizardForm.setStepNo(4);
			SNMMgrLogger.printTraceLog("[LUWZ][Create or select host group/iSCSI target] MiddlewareList does not exist.", SNMMgrLogger.MSG);
			throw new SNMException("DMEG800009");
		}

	}

	/**
	 * ISCSIターゲット情報を取得します。
	 *
	 * @param form 共通フォーム
	 * @param tragetSecurityList ターゲットセキュリティ情報
	 * @param port ポート情報
	 *
	 * @exception SNMException 処理に失敗した場合
	 * @return ISCSIターゲットリスト
	 */
	private List<TargetBean> getISCSITargetList(BaseForm form, List tragetSecurityList, String port) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"getISCSITargetList()",
				new Object[] {form, tragetSecurityList, port});

		ISCSIController iscsiCtl = getISCSICtl(form);
		List<TargetBean> result = new ArrayList<TargetBean>();

		List<TargetBean> iscsiTarList = null;

		int ctlVal;
		int portVal;

		// The port is split into controller and port numbers the same way doParamAction does
		// before calling getTargets.
		int[] portValue = ISCSIActionUtility.getPortValue(port);
		ctlVal = portValue[0];
		portVal = portValue[1];

		iscsiTarList = iscsiCtl.getTargets(ctlVal, portVal);

		// LUN Manager on with target security on keeps all targets, and with security off keeps
		// only the first. LUN Manager on with a null list gives an empty result. LUN Manager off
		// keeps only the first.
		if (isLunManagerEnable(form)) {
			if (iscsiTarList != null) {
				if (isTgsOn(tragetSecurityList, port)) {
					// TGS有りの場合はすべて追加
					for (int i = 0; i < iscsiTarList.size(); i++) {
						result.add(iscsiTarList.get(i));
					}
				} else {
					// TGS無しの場合はパブリックターゲットに絞込する。
					result.add(iscsiTarList.get(0));
				}
			}
		} else {
			result.add(iscsiTarList.get(0));
		}


		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM,
				"getISCSITargetList()",
				result);

		return result;

	}

	/**
	 * 空きが存在するISCSIターゲットの中で最小のISCSITargetを取得します。
	 *   空きがない場合はnullを返します。
	 *
	 * @param form 共通フォーム
	 * @param iscsiTargetList ISCSIターゲットリスト
	 * @param ctlVal CTL番号
	 * @param portVal Port番号
	 *
	 * @exception SNMException 処理に失敗した場合
	 * @return ISCSIターゲット
	 */
	private TargetBean getFreeMinimumISCSITarget(BaseForm form, List<TargetBean> iscsiTargetList, int ctlVal, int portVal) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"getFreeMinimumISCSITarget()",
				new Object[] {form, iscsiTargetList, new Integer(ctlVal), new Integer(portVal)});

		TargetBean result = null;

		// Candidate numbers run from 1 to getMaxTg(form), so 0 is never offered; a maximum of 0 or
		// less leaves the loop empty and the method returns null.
		int maxsize = getMaxTg(form);

		// 初期値として使用可能な値を設定
		int minval = maxsize;

		// minval starts at the maximum and only falls, so whenever a number is free it ends as the
		// smallest free one.
		boolean exist = false;
		int editVal = 0;
		for (int i = 1; i <= maxsize; i++) {
			editVal = i;

			boolean existIn = false;
			for (int j = 0; j < iscsiTargetList.size(); j++) {
				// Each candidate is compared with every listed target number, so the cost is the
				// maximum times the list size.
				if (editVal == iscsiTargetList.get(j).getTgNumber()) {
					existIn = true;
					break;
				}
			}

			if (!existIn) {
				exist = true;

				if (minval > editVal) {
					minval = editVal;
				}
			}
		}

		// Example: maximum 4 and existing numbers {1, 2, 4} leave only 3 free, so a new bean with
		// number 3 and the given controller and port numbers is returned. With {1, 2, 3, 4}, exist
		// stays false and null is returned.
		if (exist) {
			// The bean is built with the locale of the form's request, not with the locale passed
			// to doParamAction.
			result = new TargetBean(getLocale(form.getRequest()));
			result.setCtlNo(ctlVal);
			result.setPortNo(portVal);
			result.setTgNumber(minval);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM,
				"getFreeMinimumISCSITarget()",
				result);

		return result;
	}

	/**
	 * ISCSIターゲットリストからコンボ表示データ(ターゲットNo-名前)を取得します。
	 *
	 * @param iscsiTargetList iSCSIターゲットリスト
	 *
	 * @exception SNMException 処理に失敗した場合
	 * @return iSCSIターゲットのコンボ表示データ
	 */
	private List<ComboBoxBean> getISCSITargetNumNameComboData(List<TargetBean> iscsiTargetList) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"getISCSITargetNumNameComboData()",
				new Object[] {iscsiTargetList});

		List<ComboBoxBean> result = new ArrayList<ComboBoxBean>();

		int targetNo;
		String targetName;
		for (int i = 0; i < iscsiTargetList.size(); i++) {

			TargetBean bean = iscsiTargetList.get(i);
			targetNo = bean.getTgNumber();
			targetName = bean.getTgNumName();

			// The combo value is the target number and the label is the bean's number-name text;
			// an empty target list yields an empty combo.
			result.add(new ComboBoxBean(
					new Integer(targetNo),
					targetName));
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM,
				"getISCSITargetNumNameComboData()",
				result);

		return result;
	}
}

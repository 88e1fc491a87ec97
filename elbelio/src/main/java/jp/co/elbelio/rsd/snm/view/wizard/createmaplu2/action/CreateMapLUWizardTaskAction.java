/*
 * Runs the final step of the LU creation wizard. doAction sets the form's step to the progress
 * value 99 and copies RAID group, LU, port and host group or target choices from
 * CreateMapLUWizardForm into a CreateMapLUParamBean2. It registers that bean as a task through
 * requestTaskAction, puts a processing message on the request and forwards to success. The other
 * overrides fill the hooks of AsyncTaskAction: checkParam and checkPermission only log, while the
 * error forward key, the window flag and the label keys used for the titles are fixed.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CreateMapLUParamBean2;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [LUウィザード作成] タスク提供画面のActionクラスです。
 *
 */
public class CreateMapLUWizardTaskAction extends AsyncTaskAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/** 画面タイトルメッセージIDキー */
	private static final String KEY_TITLE = "wizard.CreateMapLUWizard2.toparea.title";

	/** ロゴタイトルメッセージIDキー */
	private static final String KEY_LOGO_TITLE = "wizard.CreateMapLUWizard2.toparea.logoarea.title";

	/** タスクエラー時のフォワード先 */
	private static final String FORWARD_PAGE_ERROR = "createMapLUErr";

	/** 進捗表示時のステップ番号 */
	private static final int STEP_NO_PROGRESS = 99;


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		// No parameter check is made here; the method only logs entry and exit, so nothing is
		// rejected at this hook.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"checkParam()",
				new Object[] {request, form});

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM,
				"checkParam()",
				void.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void checkPermission(BaseForm form) throws SNMException {

		// No permission check is made either; the method logs and returns, so every caller passes
		// this hook.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"checkPermission()",
				new Object[] {form});

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM,
				"checkPermission()",
				void.class);
	}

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

		// The form is cast without a check, so the mapping must bind a CreateMapLUWizardForm.
		CreateMapLUWizardForm createMapLUWizardForm = (CreateMapLUWizardForm)form;

		// ステップを進捗表示にセットする
		createMapLUWizardForm.setStepNo(STEP_NO_PROGRESS);

		// A new bean is filled on each request. Every field comes straight from the form except
		// capacity, create count, controller number and port number, which are converted first.
		CreateMapLUParamBean2 createMapLUParamBean2 = new CreateMapLUParamBean2();

		//-----------------------------------------------------------
		// RG Flgに対する設定
		//-----------------------------------------------------------
		/** RG Mode */
		createMapLUParamBean2.setRGMode(createMapLUWizardForm.getRgMode());

		/** RAID Group No */
		createMapLUParamBean2.setRgNo(createMapLUWizardForm.getRgNo());

		/** RAID Level */
		createMapLUParamBean2.setRAIDLevel(createMapLUWizardForm.getRaidLevel());

		/** Drive Capacity */
		createMapLUParamBean2.setDriveCapacity(createMapLUWizardForm.getDriveCapa());

		/** Drive Type */
		createMapLUParamBean2.setDriveType(createMapLUWizardForm.getDriveType());

		/** Combination */
		createMapLUParamBean2.setCombination(createMapLUWizardForm.getCombination());

		/** CreateLU */
		createMapLUParamBean2.setCreateLU(createMapLUWizardForm.getIsCreateLU());

		//-----------------------------------------------------------
		// LU設定に対する設定
		//-----------------------------------------------------------
		/** LU Number 選択LU単位、移動情報 */
		createMapLUParamBean2.setSelectLUN(createMapLUWizardForm.getLuNumbers());

		/** HLU Number 選択移動先HLUN */
		createMapLUParamBean2.setSelectHLUN(createMapLUWizardForm.getSelectHLUN());

		/** LUN 作成するLUのLUN */
		createMapLUParamBean2.setCreateLUN(createMapLUWizardForm.getCreateLUN());

		/** HLUN 作成するLUのHLUN */
		createMapLUParamBean2.setCreateHLUN(createMapLUWizardForm.getCreateHLUN());

		/** Capacity */
		// 文字列からLONG値に変換
		createMapLUParamBean2.setCapacity(UtilityController.convertStringToULongValue(createMapLUWizardForm.getCapacity()));

		/** LU作成個数 */
		createMapLUParamBean2.setCreatecount(UtilityController.convertStringToUIntValue(createMapLUWizardForm.getCreatecount()));

		/** Unit(LU容量単位) */
		createMapLUParamBean2.setUnitCapacity(createMapLUWizardForm.getConfirmCapacity());

		/** RAID Level */
		createMapLUParamBean2.setViewRAIDLevel(createMapLUWizardForm.getConfirmRaidLevel());

		/** LUN容量計算モード（バイト単位、メガバイト単位） */
		createMapLUParamBean2.setLuCapacityMode(createMapLUWizardForm.getLuCapacityMode());

		/** LU拡張対応フラグ */
		createMapLUParamBean2.setIsSupportLUExp(createMapLUWizardForm.getIsSupportLUExp());

		//-----------------------------------------------------------
		// ホストグループ/ターゲット選択に対する設定
		//-----------------------------------------------------------
		String select_host = createMapLUWizardForm.getPort();
		// The port string is read as a controller digit followed by a port letter. Example: "1C"
		// gives controller 1 and port 2, the index of C in A to Z. A non-digit first character
		// makes parseInt throw NumberFormatException, and a character outside A to Z gives -1.
		int ctlVal = Integer.parseInt(select_host.charAt(0) + "");
		int portVal = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(select_host.charAt(1) + "");

		createMapLUParamBean2.setPort(select_host);
		createMapLUParamBean2.setCtlNo(ctlVal);
		createMapLUParamBean2.setPortNo(portVal);
		// Mode 0 is the create mode chosen by the TG step when a free target exists, and 1 is set
		// when none can be created. The number sent is the confirm-page value.
		createMapLUParamBean2.setHGTGMode(createMapLUWizardForm.getHGTGMode());
		createMapLUParamBean2.setHGTGNo(createMapLUWizardForm.getConfirmHGTGNumber());
		createMapLUParamBean2.setPlatform(createMapLUWizardForm.getPlatform());
		createMapLUParamBean2.setMiddleware(createMapLUWizardForm.getMiddleware());

		// Port type 0 takes the FC branch. Any other value, including the 1 set by
		// CreateMapLUWizardTGAction, takes the iSCSI branch.
		int portType = createMapLUWizardForm.getSelectPortType();
		createMapLUParamBean2.setPortType(portType);
		createMapLUParamBean2.setEnableHostConnect(createMapLUWizardForm.getIsEnableHostConnect());

		if (portType == 0) {
			// FC選択時
			createMapLUParamBean2.setHostGroupName(createMapLUWizardForm.getConfirmHGTGName());
			// In the FC case the confirm-page port-name array is sent as the WWN; the iSCSI branch
			// sends the same array as host iSCSI names.
			createMapLUParamBean2.setWWN(createMapLUWizardForm.getConfirmPortName());
		} else {
			// ISCSI選択時
			String confISCSIName = createMapLUWizardForm.getConfirmDefaultiSCSIName();
			createMapLUParamBean2.setISCSIName(confISCSIName);

			// For iSCSI, the confirmed host group or target name is sent as the target alias.
			String confISCSIAlias = createMapLUWizardForm.getConfirmHGTGName();
			createMapLUParamBean2.setAlias(confISCSIAlias);

			String[] confHostISCSIName = createMapLUWizardForm.getConfirmPortName();
			createMapLUParamBean2.setHostISCSIName(confHostISCSIName);
		}



		// タスク登録
		requestTaskAction(
				request,
				(AsyncTaskForm)form,
				AsyncTaskController.TASKID_CREATEMAPLUFC,
				createMapLUParamBean2);

		// 実処理実行中画面へのパラメータ設定
		request.setAttribute("processingMsg", SNMMessageUtil.getMessage("MSG555000", locale));
		// processingMsg is the localized text of MSG555000, and descMsg is set to an empty string.
		request.setAttribute("descMsg", "");

		// doAction reads no task result before forwarding; the forward is chosen right after the
		// task is requested.
		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(
				CLASS_NM,
				"doAction()",
				forward);

		return forward;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getErrorForwardKey() {
		return FORWARD_PAGE_ERROR;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"getTitle()",
				new Object[] {form, locale});

		// The title text is looked up by label key for the given locale.
		String result = SNMMessageUtil.getLabel(KEY_TITLE, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM,
				"getTitle()",
				result);

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"isMainWindowFlg()",
                null);

		// The result is always false for this screen.
		boolean result = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM,
				"isMainWindowFlg()",
				new Boolean(result));

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getLogoTitle(BaseForm form, Locale locale)	throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"getLogoTitle()",
				new Object[] {form, locale});

		// This is the same lookup as getTitle, but with the logo area key.
		String result = SNMMessageUtil.getLabel(KEY_LOGO_TITLE, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM,
				"getLogoTitle()",
				result);

		return result;
	}
}

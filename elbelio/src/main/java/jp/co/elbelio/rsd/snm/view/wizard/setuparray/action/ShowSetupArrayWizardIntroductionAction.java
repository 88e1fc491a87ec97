/*
 * Shows the Introduction step (step 1) of the setup-array wizard. On the first display it records
 * whether the unit is an SA or a DF device and its host interface type on the form. Before the
 * host interface is worked out, it refuses to open the wizard with error DMEG500000 when the
 * subsystem's e-mail alert is in send mode. The init flag is cleared only after these steps
 * succeed, so a request that throws runs them again next time.
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowSetupArrayWizardIntroductionAction
		extends AbstractSetupArrayWizardAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Every call sets step 1 and forwards to "success"; the subsystem lookups and checks run only
	 * while the introduction init flag is set.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form
			, HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
				new Object[]{ mapping, form, request, response, locale });

		ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm)form;

		// wizard表示をIntroductionに変更
		wizardForm.setStepNo(1);

		// 初期表示の場合
		if (wizardForm.isInitFlgIntro()) {
			// サブシステムModelを取得
			SubsystemModel subSystemModel =
					SubsystemController.getInstance().getSubsystemModel(
							form.getHssoToken(), form.getUnitName(), locale);

			// One unit-information controller serves both the device-type check and getHostIFStr,
			// so the unit data is fetched once for both.
			UnitInformationController unitInfoController =
					subSystemModel.getUnitInformationController(locale);

			// Wizardを立ち上げる装置がSAかDFかを判定
			if (unitInfoController.getUnitInformation().isSA()) {

				wizardForm.setDeviceType("SA");
			} else {

				wizardForm.setDeviceType("DF");
			}

			// Wizard表示可能なステータスかを判定
			if (!isAvailableWizard(form, locale)) {

				// エラーダイアログを表示（メールが送信モードな場合はWizardを見せないようにする）
				throw new SNMException("DMEG500000");
			}

			// ホストIF種別の判定と設定
			wizardForm.setHostIFType(getHostIFStr(unitInfoController));

			// フォームの初期化フラグを下ろす
			wizardForm.setInitFlgIntro(false);
		}

		// Reached only if no SNMException was thrown, so an unavailable wizard or an unknown host
		// interface never reaches the view.
		ActionForward forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;
	}

	// wizard表示可能ステータス判定
	private boolean isAvailableWizard(BaseForm form, Locale locale) throws SNMException {

		// Fetches the subsystem model again and returns false only when the e-mail alert bean is
		// in send mode; any other state allows the wizard.
		SNMMgrLogger.printMethodStartMsgLevelLog(
				CLASS_NM, "isAvailableWizard", new Object[]{ form, locale });

		boolean result = true;

		// サブシステムModelを取得
		SubsystemController subsystemController = SubsystemController.getInstance();
		SubsystemModel subSystemModel =
				subsystemController.getSubsystemModel(
						form.getHssoToken(), form.getUnitName(), locale);

		if (getEmailAlertBean(subSystemModel, locale).isSendMode()) {

			// メールが送信モードな場合はWizardを見せないようにする
			result = false;
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(
				CLASS_NM, "isAvailableWizard", result);
		return result;
	}

	// Host interfaceの種別判別
	private String getHostIFStr(UnitInformationController unitInfoController) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(
				CLASS_NM, "getHostIFStr", new Object[]{ unitInfoController });

		String hostIF = "";
		// FC or iSCSIを判定
		UnitConditionBean unitConditionBean =
				unitInfoController.getCurrentUnitCondition();

		// Fibre Channel together with iSCSI gives "FCISCSI", Fibre Channel alone gives "FC", and
		// iSCSI alone gives "iSCSI".
		if (unitConditionBean.isFibreConnected()) {

			// FCの場合
			if (unitConditionBean.isISCSIConnected()) {
				hostIF = "FCISCSI";
			} else {
				hostIF = "FC";
			}

		} else if (unitConditionBean.isISCSIConnected()) {
			hostIF = "iSCSI";
		} else {
			// A unit with neither connection type has no valid host interface, so the wizard stops
			// with an error instead of storing the empty string.
			throw new SNMException("DMEG000008");
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getHostIFStr", hostIF);
		return hostIF;
	}
}

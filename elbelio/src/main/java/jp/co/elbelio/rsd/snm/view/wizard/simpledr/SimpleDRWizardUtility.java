/*
 * Static helpers shared by the wizard actions that read the unit's license and port state and pick
 * the window titles from it. Both flag methods look up the subsystem model by the form's unit name
 * and token, then combine bits with OR. The title methods read the license flag stored in the
 * form, but recompute it from the subsystem while the form's init flag is set. The TCE bit is
 * tested before the SimpleDR bit, so it decides the label when both are set.
 */
package jp.co.elbelio.rsd.snm.view.wizard.simpledr;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.form.ShowSimpleDRWizardForm;

public class SimpleDRWizardUtility {

	/**
	 * RemoteライセンスのFlgを返します。<br>
	 * licenseFlg = 0x1 TCE<br>
	 * licenseFlg = 0x2 SimpleDR
	 *
	 * @param form 本クラスをコールする元となるForm
	 * @param locale
	 * @return RemoteライセンスのFlg
	 * @throws SNMException SNM例外
	 */
	public static int getRemoteLicense(BaseForm form, Locale locale)
		throws SNMException {
		// Bits are ORed in, so the result ranges from 0 to 3; a unit with both licenses and
		// SimpleDR support yields 0x3.
		int licenseFlg = 0x0;
		String unitName =form.getUnitName();
		SubsystemModel model = SubsystemController.getInstance()
				.getSubsystemModel(form.getHssoToken(), unitName, locale);
		OptionLicenseController optionContoller
			= model.getOptionLicenseController(locale);
		UnitConditionBean bean = model.getUnitInformationController(locale)
			.getCurrentUnitCondition();

		// TCEのライセンスを持っている場合
		if(optionContoller.isEnableTCE()) {
			licenseFlg = licenseFlg|0x1;
		}

		// SimpleDRのライセンスを持っている場合
		if(optionContoller.isEnableSimpleDR()
				&& bean.isSupportSimpleDR_DF800()) {
			// The SimpleDR bit needs both the license and the unit's support; the license alone
			// leaves the bit clear.
			licenseFlg = licenseFlg|0x2;
		}
		return licenseFlg;
	}


	/**
	 * Portの接続状態のFlgを返します。<br>
	 * portFlg = 0x2 FD接続<br>
	 * portFlg = 0x1 iSCSI接続
	 *
	 * @param form 本クラスをコールする元となるForm
	 * @param locale
	 * @return Portの接続状態のFlg
	 * @throws SNMException SNM例外
	 */
	public static int getPortFlg(BaseForm form, Locale locale)
		throws SNMException {
		int portFlg = 0x0;
		String unitName =form.getUnitName();
		SubsystemModel model = SubsystemController.getInstance()
				.getSubsystemModel(form.getHssoToken(), unitName, locale);
		UnitConditionBean bean = model.getUnitInformationController(locale)
			.getCurrentUnitCondition();

		// Both bits can be set, so a unit with fibre and iSCSI connected yields 0x3.
		if(bean.isFibreConnected()) portFlg = portFlg|0x2;
		if(bean.isISCSIConnected()) portFlg = portFlg|0x1;

		return portFlg;
	}
	/**
	 * タイトル文字列を返します。
	 *
	 * @param form 本クラスをコールする元となるForm
	 * @param locale
	 * @return タイトル文字列
	 * @throws SNMException SNM例外
	 */
	public static String getTitle(BaseForm form,Locale locale)
	throws SNMException {

		// This default label is kept when the flag has neither bit, for example 0.
		String ret = SNMMessageUtil.
			getLabel("wizard.ShowSimpleDRWizard.def.toparea.title", locale);
		ShowSimpleDRWizardForm sdrForm = (ShowSimpleDRWizardForm)form;
		int flg = sdrForm.getRemoteLicenseFlg();
		// While the init flag is set, the flag is recomputed from the subsystem rather than read
		// from the form.
		if(sdrForm.isInitFlg())
			flg = SimpleDRWizardUtility.getRemoteLicense(form, locale);

		// TCE
		if((flg&0x1) == 0x1) {
			ret = SNMMessageUtil.
				getLabel("wizard.ShowSimpleDRWizard.tce.toparea.title"
				, locale);
		// SimpleDR
		}else if((flg&0x2) == 0x2) {
			ret = SNMMessageUtil.
				getLabel("wizard.ShowSimpleDRWizard.toparea.title", locale);
		}

		return ret;
	}


	/**
	 * ロゴタイトル文字列を返します。
	 *
	 * @param form 本クラスをコールする元となるForm
	 * @param locale
	 * @return ロゴタイトル文字列
	 * @throws SNMException SNM例外
	 */
	public static String getLogoTitle(BaseForm form,Locale locale)
	throws SNMException {

		// Unlike the page title, the logo title stays empty when neither bit is set.
		String ret = "";
		ShowSimpleDRWizardForm sdrForm = (ShowSimpleDRWizardForm)form;
		int flg = sdrForm.getRemoteLicenseFlg();
		if(sdrForm.isInitFlg())
			flg = SimpleDRWizardUtility.getRemoteLicense(form, locale);

		// TCE
		if((flg&0x1) == 0x1) {
			ret = SNMMessageUtil.getLabel(
				"wizard.ShowSimpleDRWizard.tce.toparea.logoarea.title"
				, locale);
		// SimpleDR
		}else if((flg&0x2) == 0x2) {
			ret = SNMMessageUtil
				.getLabel("wizard.ShowSimpleDRWizard.toparea.logoarea.title"
				, locale);
		}
		return ret;

	}
}

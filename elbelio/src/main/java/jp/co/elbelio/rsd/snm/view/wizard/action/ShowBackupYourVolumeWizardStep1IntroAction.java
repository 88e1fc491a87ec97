/*
 * Checks the preconditions of the backup wizard before its intro page is shown. In order, it
 * requires an enabled snapshot license, at least one valid DMLU, at least one available pool, at
 * least one selectable LU for snapshot, and fewer existing LUs than the unit's maximum. The first
 * failed check throws an SNMException with its own code, so no later check runs and no page is
 * forwarded to. Only when every check passes does it set stepNo to 0 and forward to "success".
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.DMLUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.LUSelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Backup Your Volume Wizard Introductory Page 実行用Action。
 * 
 */
public class ShowBackupYourVolumeWizardStep1IntroAction extends AbstractBackupYourVolumeWizardAction {

	// タイトル用メッセージリソースキー
	private static final String TITLE_BACKUPYOURVOLUMEWIZARDSTEP1INTRO                  = "BackupYourVolumeWizardStep1Intro.title";

	/**
	 * 導入画面
	 * 
	 */
	protected ActionForward doAction(
			ActionMapping mapping,
			BaseForm      baseForm,
			HttpServletRequest        request,
			HttpServletResponse        response,
			Locale locale) 
	throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(
				CLASS_NAME, 
				"doAction", 
				new Object[] { mapping, baseForm, request, response, locale });

		// Modelを取得
		SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(
				baseForm.getHssoToken(),
				baseForm.getUnitName(),
				locale);

		/** 
		 * 以下のAPIを実行する
		 * ① ライセンスAPI
		 * ② DMLU
		 * ③ プールの存在
		 * ④ LDEVの存在
		 * ⑤ 空きLUの存在
		 */

		// ライセンス
		boolean isAvl = model.getOptionLicenseController(locale).isEnableSnapshot(); // Snapshot使用可能が必要
		// Without the snapshot license the wizard stops here, before any DMLU or pool lookup.
		if (isAvl == false)
			throw new SNMException("DMEG912001");

		// DMLUを取得
		List dmluList = model.getDMLUController(locale).getDMLUs();
		boolean avDmlu          = false;

		// The loop sets avDmlu as soon as any entry is a valid DMLU; an empty list or a list of
		// only invalid ones leaves it false and leads to the throw below.
		for (int i=0; i < dmluList.size(); i++){
			DMLUBean dmluBean = (DMLUBean)dmluList.get(i);

			if(avDmlu==false && dmluBean.isValidDMLU()==true ) avDmlu = true;
		}
		if (avDmlu==false) 	throw new SNMException("DMEG912009");
		
		// プールの存在
		List availablePool = getAvailablePool(model, locale);

		// プールがない
		if (availablePool.size() < 1) {
			// getAvailablePool is inherited from the wizard base action; an empty result stops the
			// wizard.
			throw new SNMException("DMEG912010");
		}

		// 選択可能なLU（List）
		List availableLogicalUnit = (List) LUSelectorForEachFunction.getLUListforSS(model, locale)[0];

		// 空きLUがない
		if (availableLogicalUnit.size() <1) {
			// Element 0 of the array from getLUListforSS is the list of selectable LUs; an empty
			// list means no LU can be picked as the primary.
			throw new SNMException("DMEG912011");
		}

		// 作成可能なLUがない
		// LUコントローラを取得します
		LogicalUnitController luCtlr = model.getLogicalUnitController(getLocale(request));

		// LUを取得します
		List luList = luCtlr.getLogicalUnits();
		// The count of existing LUs is compared with the unit's maximum to ensure at least one
		// more LU can be created.
		int maxLu = luCtlr.getMaxLU();

		// Example: with maxLu 64, 64 existing LUs throw and 63 pass.
		if (maxLu <= luList.size()){
			throw new SNMException("DMEG912012");			
		}
		
		// リクエストにstepNoをセットする。
		request.setAttribute("stepNo", new Integer(0));

		ActionForward ret = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", ret);

		return ret;
	}

	/**
	 * ページのタイトルを取得します。
	 *
	 * @param form 実行画面用フォーム
	 * @param locale ロケール情報
	 * @return ページタイトル
	 */
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[]{ form, locale });
		// The title is the label for this step's resource key in the given locale.
		String title = SNMMessageUtil.getLabel(TITLE_BACKUPYOURVOLUMEWIZARDSTEP1INTRO, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);

		return title;
	}

}

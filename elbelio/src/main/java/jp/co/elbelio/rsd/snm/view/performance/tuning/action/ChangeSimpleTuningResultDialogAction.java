/*
 * Handles submission of the simple tuning dialog. It inherits the parent dialog action's parameter
 * check, permission check, title and window flag, and replaces only doAction. The tuning setting
 * is written only when the form's change flag is set, and the completion result is returned either
 * way.
 */
package jp.co.elbelio.rsd.snm.view.performance.tuning.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.TuningParameterController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.performance.tuning.form.ShowChangeSimpleTuningDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *「チューニングパラメータ 簡易チューニング」の動作結果出力画面のActionクラスです。
 */
public class ChangeSimpleTuningResultDialogAction
	extends ShowChangeSimpleTuningDialogAction {

	// クラス名
	private final String CLASS_NM = getClass().getName();

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm needForm,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {
		// When isCheckChangeMode is false, nothing is sent to the controller. When it is true, the
		// subsystem model is looked up by the form's token and unit name, and setSimpleSetting
		// receives the form's tuning mode.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping,
				needForm, request, response, locale});

		// フォームの取得
		ShowChangeSimpleTuningDialogForm form = (ShowChangeSimpleTuningDialogForm) needForm;

		// 変更を選択した場合のみ、チューニングパラメータを設定する
		if (form.isCheckChangeMode()) {

			// サブシステムモデルからチューニングパラメータコントローラ取得
			TuningParameterController tuningParameterController = SubsystemController.getInstance()
				.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale)
				.getTuningParameterController(locale);

			// チューニングパラメータを設定する
			tuningParameterController.setSimpleSetting(form.isTuningMode());
		}

		// Actionフレーム用Actionを返す
		ActionForward forward = resultCompleteAction(mapping, request,
			SNMMessageUtil.getMessage("MSG640000", locale));

		// ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		// The completion result carries message MSG640000 whether or not a change was made. An
		// exception from the model lookup or the write propagates before this result is built.
		return forward;
	}
}

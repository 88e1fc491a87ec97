/*
 * Runs the spin-down or spin-up on each selected RAID group in array order and chooses the result
 * page. The form's isSpiningDown picks both the operation and the success message key passed to
 * the inherited resultCompleteAction. An SNMException stops the loop. If no group had finished,
 * the exception propagates. Otherwise the finished group numbers, an error bean built from the
 * exception and the table context are placed on the request, and the "partialSuccess" forward is
 * returned.
 */
package jp.co.elbelio.rsd.snm.view.powersaving.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.SNMPageErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.controller.PowerSavingController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.powersaving.form.ShowRGPowerSavingForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * スピンダウン/アップ実行結果ダイアログ表示処理。
 */
public class SpinUpDownRGResultDialogAction extends
	AbstractSpinUpDownRGDialogAction {

	/**
	 * スピンダウン完了メッセージキー。
	 */
	private static final String MSGKEY_SUCCESS_SPIN_DOWN = "RGPowerSaving.SpinDown.ResultDialog.Success.Message";
	/**
	 * スピンアップ完了メッセージキー。
	 */
	private static final String MSGKEY_SUCCESS_SPIN_UP = "RGPowerSaving.SpinUp.ResultDialog.Success.Message";

	/**
	 * フォワード：部分的失敗。
	 */
	private static final String FORWARD_PARTIAL_SUCCESS = "partialSuccess";

	/**
	 * フォワード：部分的失敗／完了したRG番号集合。
	 */
	private static final String BEAN_DONE_RGNUMS = "doneRgNums";

	/**
	 * クラス名。
	 */
	private final String CLASS_NM = this.getClass().getName();

	protected ActionForward doAction(final ActionMapping mapping,
			final BaseForm fm, final HttpServletRequest request,
			final HttpServletResponse response, final Locale locale)
			throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object [] { mapping,
				fm, request, response, locale });

		final ShowRGPowerSavingForm viewForm = (ShowRGPowerSavingForm)fm;
		final SubsystemController subsystemCtrlr = SubsystemController
			.getInstance();
		final SubsystemModel subsystemModel = subsystemCtrlr.getSubsystemModel(
			viewForm.getHssoToken(), viewForm.getUnitName(), locale);
		final PowerSavingController powerSavingCtrlr = subsystemModel
			.getPowerSavingController(locale);
		// The array order is the execution order, and so the order of the finished list.
		final int [] runRgNums = viewForm.getSpinUpDownRGNums();
		final List<Object> doneRgs = new ArrayList<Object>(
			runRgNums.length);

		/* フォワード：  */
		ActionForward forward;

		try {

			// Groups after a failing one are not attempted, because the exception leaves the loop.
			for (int i = 0; i < runRgNums.length; ++i) {

				final int rgNum = runRgNums[i];

				if (viewForm.isSpiningDown()) {
					powerSavingCtrlr.spinDownDriveByRG(rgNum);
				}
				else {
					powerSavingCtrlr.spinUpDriveByRG(rgNum);
				}

				// 完了一覧に追加します。
				doneRgs.add(DTRAIDGroup.getRgNo(rgNum));

			}

			String msgKey;

			if (viewForm.isSpiningDown()) {
				msgKey = MSGKEY_SUCCESS_SPIN_DOWN;
			}
			else {
				msgKey = MSGKEY_SUCCESS_SPIN_UP;
			}

			forward = resultCompleteAction(mapping, request,
				SNMStringResolver.getInstance().getString(msgKey, locale));

		}
		catch (SNMException e) {

			// 実行対象が、一つでも成功した場合には、その情報を表示する。
			if (doneRgs.isEmpty()) {
				// A failure on the first group leaves nothing to report, so the exception goes up
				// unchanged.
				throw e;
			}

			request.setAttribute(BEAN_DONE_RGNUMS, doneRgs);

			// エラーメッセージをセットする。
			final SNMPageErrorBean error = new SNMPageErrorBean();
			error.setPageErrorIconPath(e.getMsgIcon());
			error.setPageErrorID(e.getMsgId());
			// The message text is resolved for the user's locale from the exception itself.
			error.setPageErrorMsg(e.getMessage(locale));

			request.setAttribute("pageErrorBean", error);

			final TableContext tc = viewForm.getRgTableContextObj();
			// The table's row total is the number of groups that finished.
			tc.setNumberOfAllRows(doneRgs.size());

			request.setAttribute("rgTableContext", tc);

			// A partial failure leaves through this forward instead of through
			// resultCompleteAction.
			forward = mapping.findForward(FORWARD_PARTIAL_SUCCESS);

		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		return forward;

	}

}

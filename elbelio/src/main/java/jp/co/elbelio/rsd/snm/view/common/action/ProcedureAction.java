/*
 * Base for procedure actions that adds refreshArrayList on top of BaseAction's pipeline. It
 * refreshes subsystem information for the form's session token only while the form's refresh flag
 * is set, then clears the flag and asks for the table to be re-initialised.
 */
package jp.co.elbelio.rsd.snm.view.common.action;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 手順用Actionの基底クラス。<br>
 * <p>
 *
 */
public abstract class ProcedureAction extends BaseAction {
	/**
	 * Set per instance, so it holds the concrete subclass name used in log lines.
	 */
	private final String CLASSNM = this.getClass().getName();

	/**
	 * 一覧の情報を更新する
	 *
	 * @param procForm 手順用BaseForm
	 * @param forceUpdate キャッシュ消去するかないか
	 * @throws SNMException
	 */
	protected void refreshArrayList(ProcedureForm procForm, boolean forceUpdate) throws SNMException {
		String mn = "refreshArrayList()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASSNM, mn, new Object[] { procForm,
			Boolean.toString(forceUpdate) });

		// modelを取得
		CommonController ctro = CommonController.getInstance();
		// The returned model is not used here.
		ctro.getCommonModel();

		// refreshFlgがtrueのとき：
		if (procForm.isRefreshFlg()) {
			// Refreshes only when the flag is set; clearing it below stops repeat refreshes on
			// later calls until something sets it again.
			ClientController.getInstance().refreshSubsystemInfomation(procForm.getHssoToken(), forceUpdate);
			// refreshFlgをfalseにする
			procForm.setRefreshFlg(false);
			// initTableFlgをtrueにする
			procForm.setInitTableFlg(true);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASSNM, mn, null);
	}

}

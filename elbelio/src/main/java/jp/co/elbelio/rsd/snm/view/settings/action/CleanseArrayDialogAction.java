/*
 * Confirms the cleanup step of automatic data migration on a unit, then starts a reboot of that
 * unit as an asynchronous task. doAction resolves the unit's SubsystemModel from the form's token
 * and unit name and rejects units not flagged SA. It then reads the migration and cleanup status
 * through ReplaceArrayActionUtility and rejects states where cleanup is disabled. Unless the
 * cleanup status is 4, it deletes the auto migration; it then fetches the reboot time text,
 * registers a normal reboot task and forwards to "success" with two messages on the request.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.controller.AutoMigrationController;
import jp.co.elbelio.rsd.snm.controller.RebootController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.task.RebootTask;
import jp.co.elbelio.rsd.snm.view.arraychooser.action.RebootDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 自動データ移行クリーンナップ確認ダイアログアクション
 */
public class CleanseArrayDialogAction extends RebootDialogAction {
                                                                            
	/** ログ用クラス名 */
	private final String CLASS_NM = this.getClass().getName();    

	/** フォワードキー定数名：システムメッセージ */
	private static final String KEY_PROCESSING_MSG = "processingMsg";

	/** フォワードキー定数名：再起動予定 */
	private static final String KEY_REBOOTTIME_MSG = "rebootTimeMsg";

	/**
	 * 処理実装.<br>
	 *
	 * @param mapping ActionMapping
	 * @param bForm BaseForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 * @return ActionForward
	 * @throws SNMException SNM例外
	 */
	@Override
	protected ActionForward doAction(ActionMapping         mapping,
									 BaseForm              bForm,
									 HttpServletRequest    request,
									 HttpServletResponse   response,
									 Locale                locale)
	throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM,
			"doAction()",
			new Object[]{mapping, bForm, request, response, locale});

		//1. ActionForm に指定されたユニット名から、サブシステムコントローラーを取得
		SubsystemController ctlSubsystem = SubsystemController.getInstance();
		String sUnitName = bForm.getUnitName();
		SubsystemModel subsystemModel = ctlSubsystem.getSubsystemModel(bForm.getHssoToken(), sUnitName, getLocale(bForm.getRequest()));

		// 1.1 対象ユニットが SA ではない場合、エラー
		if (!subsystemModel.getUnitInformationController(getLocale(bForm.getRequest())).getUnitInformation().isSA()) {
			throw new SNMException("DMEG000008");
		}

		// 自動データ移行コントローラーを取得
		AutoMigrationController autoMigrationCtl = subsystemModel.getAutoMigrationController(locale);         

		// 自動データ移行/クリーンナップのステータスを取得
		ViewAutoMigrationBean viewBean = ReplaceArrayActionUtility.getMigBean(bForm, locale);         

		// 2. ステータスから、クリーンナップ実行できない状態のとき異常終了（内部処理異常）
		if(ReplaceArrayActionUtility.isCleanDisabled(viewBean)){
			throw new SNMException("DMEG474000");         
		}

		// 4. ステータス ≠ 状態 'Success Monitoring'(4) であれば、内部処理「DELETE  AUTO MIGRATION」を実行
		int cleanStatus = viewBean.getCleanStatus();         
		// Status 4 only skips the delete; every status that passed isCleanDisabled still goes on
		// to the reboot request.
		if (cleanStatus != 4) {         
			autoMigrationCtl.deleteAutoMigration();         
		}         

		// 3. 非同期処理「RESET SUBSYSTEM」を起動         

		// フォワード
		// 再起動予定時刻取得
		String msgStart = SNMMessageUtil.getMessage("MSG100016", this.getLocale(request));         
		RebootController rebootCtl = subsystemModel.getRebootController(locale);         
		// The reboot time text is fetched before the task is requested; the displayed string joins
		// the MSG100016 text, one space and this value.
		String msgTimeOut = rebootCtl.getStartTimeAndResetRebootTime();         
		String rebootTimeMsg = msgStart + " " + msgTimeOut;     
                                                                            
		// 非同期タスク待機画面（再起動）への遷移処理の設定               
		requestTaskAction(
			request,
			(AsyncTaskForm)bForm,
			AsyncTaskController.TASKID_REBOOT,
			RebootTask.REBOOT_TYPE_NORMAL);
																		
		// 画面生成情報を設定
		String msg =SNMMessageUtil.getMessage("MSG100004", this.getLocale(request));	
		// A trailing space is appended to the processing message.
		request.setAttribute(
				KEY_PROCESSING_MSG,
				msg + " ");
		
		request.setAttribute(KEY_REBOOTTIME_MSG, rebootTimeMsg);
																		
		ActionForward forward = mapping.findForward("success");
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
		return forward; 
	}

}

/*
 * Runs a refresh on a subsystem through a class loaded by name at run time. doTask prefixes the
 * String parameter with the refresh package and creates an instance by reflection. If that
 * succeeds, it fetches the SubsystemModel for the task's token and unit and passes it, with the
 * locale, to refreshProcess. Load failures become DMEGFF0000, and an SNMException from the model
 * lookup or the refresh is stored as the task exception.
 */
package jp.co.elbelio.rsd.snm.task;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface;

/**
 * リフレッシュタスク。
 */
public class RefreshTask extends BaseTask {

	/**
	 * SubsystemModelのリフレッシュ処理クラスを動的に読み込む為に使用します。
	 */
	private static final String REFRESH_CLASS_PATH_NAME = "jp.co.elbelio.rsd.snm.view.common.refresh.";

	/**
	 * コンストラクタ
	 */
	public RefreshTask() {
		//ログ書き込み
		SNMMgrLogger.printObjectCreateLog(getClass().getName(), null, SNMMgrLogger.DEBUG);
	}

	/**
	 * リフレッシュタスク。
	 */
	public void doTask(){
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "doTask", null);
		// The param is a class name relative to the refresh package, e.g. "Sample" becomes
		// "jp.co.elbelio.rsd.snm.view.common.refresh.Sample".
		String classNm = (String)this.param;
		//クラス名を組み立てます。
		classNm = REFRESH_CLASS_PATH_NAME + classNm;
		// Staying null is how a failed load tells the step below to skip the refresh.
		RefreshProcessInterface refreshProcessInterface = null;
		// newInstance needs a no-argument constructor the caller can reach. A null parameter
		// becomes the name ending in "null" through string concatenation. A class that does not
		// implement RefreshProcessInterface throws ClassCastException, which is not among the
		// caught types.
		try {
			//リフレッシュ処理クラスを動的に生成します。
			refreshProcessInterface =
				(RefreshProcessInterface)Class.forName(classNm).newInstance();
		} catch (ClassNotFoundException e) {
			// All three failures print their stack trace and map to the same message ID, so the
			// exact cause shows only in the printed trace.
			e.printStackTrace();
			super.setTaskException(new SNMException("DMEGFF0000"));
		} catch (InstantiationException e) {
			e.printStackTrace();
			super.setTaskException(new SNMException("DMEGFF0000"));
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			super.setTaskException(new SNMException("DMEGFF0000"));
		}
		//正常に動的クラスロードが完了した場合のみ、処理を行う。
		if(null != refreshProcessInterface){
			try {
				//SubsystemModelの取得
				SubsystemController controller = SubsystemController.getInstance();
				SubsystemModel subsystemModel = controller.getSubsystemModel(
						this.hssoToken, this.unitName, getLocale());
				//リフレッシュ
				refreshProcessInterface.refreshProcess(subsystemModel, getLocale());
			} catch (SNMLoginException e) {
				//例外発生
				super.setTaskException(e);
			} catch (SNMException e) {
				//例外発生
				super.setTaskException(e);
			}
		}
		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "doTask", void.class);
	}

	/**
	 * 排他種類。
	 * @return 排他種類。
	 */
	public int getExclusionType() {
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getExclusionType", null);
		// Exclusion type 0, the same value MonitoringAccountTestTask returns.
		int exclusionType = 0;

		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getExclusionType", new Integer(exclusionType));
		return exclusionType;
	}

	protected BaseTaskStatus createStatus() {
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "createStatus", null);
		RefreshTaskStatus status = new RefreshTaskStatus();
		
		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "createStatus", status);
		return status;
	}

	public String getExclusionErrorMessageID() {
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", null);

		String exclusionErrMsgID = "DMEG000001";

		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", exclusionErrMsgID);

		return exclusionErrMsgID;
	}
}

/*
 * Replaces a subsystem's microprogram through the microprogram controller's crosscall replace.
 * doTask reads an UpdateMicroprogramTaskBean parameter and fetches the SubsystemModel. It writes
 * progress into UpdateMicroprogramTaskStatus (phase 50, maximum count 2, current pass index). It
 * runs one or two crosscall passes and then refreshes all component data. Failures are stored with
 * setTaskException, not thrown.
 */
package jp.co.elbelio.rsd.snm.task;

import jp.co.elbelio.rsd.snm.bean.UpdateMicroprogramTaskBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.MicroProgramController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * マイクロプログラム入れ替え　処理タスｸ
 */
public class ReplaceMicroprogramTask extends BaseTask {
	
	/**
	 * クラス名。
	 */
	private final String CLASS_NM = this.getClass().getName();
	
	/**
	 * デバッグ用記号。
	 */
	private static final String DEBUG_SIGN = "-<*>-";

	/**
	 * コンストラクタ。
	 */
	public ReplaceMicroprogramTask(){
		//オブジェクト生成ログ書き込み
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, null, SNMMgrLogger.DEBUG);
	}
	
	/**
	 * マイクロプログラム入れ替え　処理タスｸ
	 */
	public void doTask(){
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doTask()", null);
		
		// Both casts rely on createStatus and on an UpdateMicroprogramTaskBean parameter. A null
		// parameter throws NullPointerException at the isBusyOption trace line.
		UpdateMicroprogramTaskStatus status = (UpdateMicroprogramTaskStatus)super.status;
		UpdateMicroprogramTaskBean param = (UpdateMicroprogramTaskBean)super.param;
		SNMMgrLogger.printTraceLog(CLASS_NM, "doTask()", DEBUG_SIGN+"UpdateMicroprogramTaskBean", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "doTask()", DEBUG_SIGN+"    #isBusyOption()["+param.isBusyOption()+"]", SNMMgrLogger.DEBUG);
		
		//入れ替えモード・次処理実行可否
		boolean isReplaceMode = true;
		boolean isNextStep = true;
		// The busy option inverts the mode: busy option true gives isReplaceMode false, and that
		// flag goes to every crosscall.
		isReplaceMode = !param.isBusyOption();
		
		// Left null when the lookup fails. isNextStep is then false, so cntrl, also null, is never
		// called.
		SubsystemModel model = null;

		try {
			model = SubsystemController.getInstance().getSubsystemModel(
					hssoToken, unitName, getLocale());
		} catch (SNMLoginException e) {
			super.setTaskException(e);
			isNextStep = false;
		} catch (SNMException e) {
			super.setTaskException(e);
			isNextStep = false;
		}
		
		//マイクロプログラムコントローラー取得
		MicroProgramController cntrl = (model != null) ? model.getMicroProgramController(getLocale()) : null;
		
		//処理フェーズの更新
		status.setPhase(50);
		
		//MaxCount の設定
		status.setReplaceMaxCount(2);
		
		//入れ替えなのでクロスコール処理		
		if(isNextStep){
			// Phase 50 and maximum count 2 are already in the status at this point, even when the
			// lookup above failed.
			try {
				
				//クロスコール処理最大実行回数
				int maxCrosscallCount = this.getMaxControllCount(model);
				
				// For a single model the loop runs once with i = 0, otherwise twice with i = 0
				// then 1. Each pass stores i as the replace count before its crosscall, so a
				// failure leaves the failing pass index in the status.
				for(int i=0; i<maxCrosscallCount ; i++){
					//処理回数の更新
					status.setReplaceCount(i);
					// An exception here skips the remaining passes and refreshAll.
					cntrl.crosscallMicroReplace(i ,isReplaceMode);
				}
				
				//全コンポーネントデータ更新処理
				model.refreshAll();

			} catch (SNMException e) {
				// Unlike a lookup failure, this path also writes an error log before storing the
				// exception.
				SNMMgrLogger.printErrorLog(CLASS_NM, "doTask()", e);
				super.setTaskException(e);
			}
		}
		
		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTask()", void.class);
		
	}
	
	/**
	 * タスクと同時実行不可能な他のタスクタイプを返します。
	 * @return 排他種類。
	 */
	public int getExclusionType() {
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getExclusionType()", null);
		
		// Exclusion type 3; the other tasks here return 0 or 2.
		int exclusionType = 3;
		
		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getExclusionType()", new Integer(exclusionType));
		
		return exclusionType;
	}
	
	/**
	 * このタスククラスに対応する、処理経過状態クラスのインスタンスを返します。
	 * @return 処理経過状態クラスのインスタンス。
	 */
	protected BaseTaskStatus createStatus() {
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createStatus()", null);
		
		UpdateMicroprogramTaskStatus status = new UpdateMicroprogramTaskStatus();
		
		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createStatus()", status);
		
		return status;
	}
	
	/**
	 * 排他エラーメッセージIDを取得します。
	 * @return 排他エラーメッセージID。
	 */
	public String getExclusionErrorMessageID(){
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getExclusionErrorMessageID()", null);

		String exclusionErrMsgID = "DMEG000012";

		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getExclusionErrorMessageID()", exclusionErrMsgID);

		return exclusionErrMsgID;
	}
	
	/**
	 * クロスコール処理最大実行回数を返します。
	 * @param model
	 * @return 最大実行回数
	 * @throws SNMException
	 */
	public int getMaxControllCount(SubsystemModel model) throws SNMException{
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMaxControllCount()", null);
		
		int count = 2;
		// model must be non-null here. An SNMException from isSingle reaches the catch in doTask,
		// so no crosscall runs.
		if(model.isSingle()){
			count = 1;
		}
		
		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMaxControllCount()", new Integer(count));
		return count;
	}
}

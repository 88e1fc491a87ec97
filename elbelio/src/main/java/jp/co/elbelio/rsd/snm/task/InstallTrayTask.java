/*
 * Adds an expansion unit to a subsystem and waits for the device to finish. doTask sends an add
 * request in add mode and reads the unit info for its wait settings. It sleeps for the inquiry
 * time, then polls the unit status until it reports done, reports failure or the timeout passes.
 * Only a done status leads to a full component refresh, and any SNMException is stored with
 * setTaskException instead of thrown.
 */
package jp.co.elbelio.rsd.snm.task;

import jp.co.elbelio.rsd.snm.bean.AdditionalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * 増設ユニット追加タスク
 */
public class InstallTrayTask extends BaseTask {

	private final String CLASS_NM = this.getClass().getName();
	
	//定数：ユニット増設モード=追加
	private static final int ADDITIONAL_UNIT_MODE_ADD = 1;

	//定数：ミリの1000倍
	private static final int KIRO = 1000;

	//コンストラクタ
	public InstallTrayTask(){
		//オブジェクト生成ログ書き込み
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, null, SNMMgrLogger.DEBUG);
	}
	
	/**
	 * タスク処理
	 */
	public void doTask(){
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTask()", null);

		try{
			//SubsystemModelの取得
			SubsystemModel subsystemModel = SubsystemController.getInstance()
					.getSubsystemModel(this.hssoToken, this.unitName, getLocale());

			//トレイ追加・L70ユニット情報取得
			ComponentsController compController = subsystemModel.getComponentsController(this.locale);
			// The add request comes first, and the unit info read next supplies the inquiry,
			// polling and timeout values used below.
			compController.addAdditionalUnit(ADDITIONAL_UNIT_MODE_ADD);
			//ミリ秒単位に変換
			AdditionalUnitBean addUnitBean =compController.getAdditionalUnitInfo();
			// Seconds become milliseconds: an inquiry time of 5 becomes 5000 for Thread.sleep.
			int inquiryTime = addUnitBean.getInquiryTime() * KIRO;
			int pollingTime = addUnitBean.getPollingTime() * KIRO;
			int timeOut = addUnitBean.getTimeOut() * KIRO;

			boolean isNormalEnd = false;
			// The clock starts before the inquiry sleep, so that sleep counts toward timeOut. With
			// inquiry 5, polling 10 and timeout 30, elapsed time reaches 15, then 25, then 35, so
			// the loop gives up after the third in-progress poll.
			long timeOusStartTime = System.currentTimeMillis();
			try {
				//inquiryTimeだけ待機
				Thread.sleep(inquiryTime);

				while(true){

					//増設ユニット情報取得
					addUnitBean = compController.getAdditionalUnitInfo();
					int unitStatus = addUnitBean.getUnitStatus();

					// Status 0 is the only way to set isNormalEnd. Status 1 keeps waiting, status
					// 2 maps its subcode to a message ID, and any other value raises DMEG000008.
					if(unitStatus == 0){
						//正常完了
						isNormalEnd = true;
						break;
					}
					else if(unitStatus == 1){
						//処理中：pollingTimeだけ待機
						Thread.sleep(pollingTime);
						
						//タイムアウト判定
						long nowTime = System.currentTimeMillis();
						// Elapsed time is checked only after a polling sleep, so the wait can pass
						// timeOut by up to one polling interval. Breaking here leaves isNormalEnd
						// false.
						if(nowTime - timeOusStartTime >= timeOut){
							break;
						}else{
							continue;
						}
					}
					else if(unitStatus == 2){
						//異常終了：サブステータスごとに例外発生
						int unitStatusSubcode = addUnitBean.getUnitStatusSubcode();
						switch(unitStatusSubcode){
						case 0 :
							throw new SNMException("DMEG200006"); 
						case 1 :
							throw new SNMException("DMEG200003"); 
						case 2 :
						case 3 :
							throw new SNMException("DMEG200004"); 
						case 4 : 
							throw new SNMException("DMEG200007"); 
						case 5 : 
							throw new SNMException("DMEG200008"); 
						default :
							throw new SNMException("DMEG000008");
						}
					}
					else{
						throw new SNMException("DMEG000008");
					}
				}
			} catch(InterruptedException e) {
				//割り込み時は待機を打ち切る（正常完了していなければタイムアウト扱い）
			}

			//タイムアウト判定
			if(!isNormalEnd){
				// Reached both on timeout and on an interrupt before a normal end, and the refresh
				// below is then skipped.
				throw new SNMException("DMEG200009");
			}

			//全コンポーネントデータリフレッシュ
			compController.refreshAll();

		} catch (SNMException e) {
			//例外発生
			super.setTaskException(e);
			// Returning here skips the end-of-method log, which is written only on success.
			return;
		}

		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTask()", void.class);
	}

	/**
	 * 排他種類の取得
	 * @return 排他種類。
	 */
	public int getExclusionType() {

		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getExclusionType()", null);

		int exclusionType = 2;

		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getExclusionType()", new Integer(exclusionType));

		return exclusionType;
	}

	protected BaseTaskStatus createStatus() {

		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createStatus()", null);

		InstallTrayTaskStatus status;
		status = new InstallTrayTaskStatus();

		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createStatus()", status);

		return status;
	}

	public String getExclusionErrorMessageID() {

		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getExclusionErrorMessageID()", null);

		String exclusionErrMsgID = "DMEG00001D";

		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getExclusionErrorMessageID()", exclusionErrMsgID);

		return exclusionErrMsgID;
	}
}

/*
 * Runs one of three actions chosen by an Integer task parameter: a normal reboot of a unit, or a
 * reboot or shutdown of a unit under automatic migration. doTask records the chosen type in
 * RebootTaskStatus and fetches the SubsystemModel for the task's token and unit. It then calls the
 * matching controller, and any SNMException goes to setTaskException.
 */
package jp.co.elbelio.rsd.snm.task;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AutoMigrationController;
import jp.co.elbelio.rsd.snm.controller.RebootController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * ユニットリブートタスク
 */
public class RebootTask extends BaseTask {
	/**
	 * リブートタイプ定数：通常のリブート
	 */
	public static final Integer REBOOT_TYPE_NORMAL = new Integer(0);
	/**
	 * リブートタイプ定数：自動移行対象ユニットのリブート
	 */
	public static final Integer REBOOT_TYPE_AUTOMIGRATION = new Integer(1);
	/**
	 * リブートタイプ定数：自動移行対象ユニットのシャットダウン
	 */
	public static final Integer SHUTDOWN_TYPE_AUTOMIGRATION = new Integer(2);


	/**
	 * コンストラクタ
	 */
	public RebootTask() {
		//ログ書き込み
		SNMMgrLogger.printObjectCreateLog(getClass().getName(), null, SNMMgrLogger.DEBUG);
	}

	/**
	 * リブート用タスク。
	 */
	public void doTask(){
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "doTask", null);
		
		//キャストしてIntegerで保持している。
		Integer rebootType = (Integer)this.param;
		// The cast relies on createStatus having supplied a RebootTaskStatus.
		RebootTaskStatus   status = (RebootTaskStatus)  this.status;
		
		// A null parameter means a normal reboot. The type is then stored in the status as an int
		// by auto-unboxing, before any work, so it stays readable even if the action fails.
		if(rebootType == null){
			rebootType = REBOOT_TYPE_NORMAL;
		}
		
		//保持しておく。
		status.setRebootType(rebootType);
		
		try {
			// equals compares values, so any Integer of 0, 1 or 2 matches, not only these constant
			// objects. Any other value runs no branch, and the task ends with no exception set.
			if(rebootType.equals(REBOOT_TYPE_NORMAL)){
				//通常のリブートを行う。
				SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModelPure(
						this.getHssoToken(), this.getUnitName(),false, this.getLocale());

				//リブートします。
				RebootController rebootController = subsystemModel.getRebootController(getLocale());
				// The normal path gets its model through getSubsystemModelPure, while both
				// automatic-migration paths use getSubsystemModel.
				rebootController.unitReboot();
			}else if(rebootType.equals(REBOOT_TYPE_AUTOMIGRATION)){
				//自動移行対象ユニットのリブート
				SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
						this.getHssoToken(), this.getUnitName(), this.getLocale());
				AutoMigrationController amc = subsystemModel.getAutoMigrationController(getLocale());
				amc.rebootAutoMigrationUnit();
			}else if(rebootType.equals(SHUTDOWN_TYPE_AUTOMIGRATION)){
				//自動移行対象ユニットのシャットダウン
				SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
						this.getHssoToken(), this.getUnitName(), this.getLocale());
				AutoMigrationController amc = subsystemModel.getAutoMigrationController(getLocale());
				amc.shutdownAutoMigrationUnit();
			}
		} catch (SNMException e) {
			super.setTaskException(e);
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
		// Exclusion type 2, the same value InstallTrayTask returns.
		int exclusionType = 2;

		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getExclusionType", new Integer(exclusionType));
		return exclusionType;
	}

	protected BaseTaskStatus createStatus() {
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "createStatus", null);
		RebootTaskStatus status = new RebootTaskStatus();
		
		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "createStatus", status);
		return status;
	}

	public String getExclusionErrorMessageID() {
		//メソッド開始ログ書き込み
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", null);

		String exclusionErrMsgID = "DMEG000000";

		//メソッド終了ログ書き込み
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", exclusionErrMsgID);

		return exclusionErrMsgID;
	}

}

/*
 * Tests account-linked monitoring on each unit named in the task parameter and collects one result
 * per unit in the task status. The parameter gives the user ID, password and unit names. One test
 * AccountMonitoringBean, built with true as its first argument, is reused for every unit. Results
 * go into the MonitoringAccountTestTaskStatus that createStatus supplies and doTask reads through
 * super.status.
 */
package jp.co.elbelio.rsd.snm.task;

import java.util.List;

import jp.co.elbelio.rsd.snm.bean.AccountMonitoringBean;
import jp.co.elbelio.rsd.snm.bean.AccountMonitoringResultBean;
import jp.co.elbelio.rsd.snm.bean.MonitoringAccountTestParamBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.controller.UnitMonitoringController;
import jp.co.elbelio.rsd.snm.model.CommonModel;

/**
 * 一括管理用監視設定機能（アカウント連携監視テストタスク）
 */
public class MonitoringAccountTestTask extends BaseTask {

	protected BaseTaskStatus createStatus() {
		return new MonitoringAccountTestTaskStatus();
	}
	
	public void doTask() {

		String CLASS_NM = this.getClass().getName();
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTask", null);
		

		MonitoringAccountTestParamBean monitoringAccountTestParamBean = (MonitoringAccountTestParamBean)super.param;
		
		List testUnitNameList = monitoringAccountTestParamBean.getTestUnitNameList();
		
		MonitoringAccountTestTaskStatus monitoringAccountTestTaskStatus = (MonitoringAccountTestTaskStatus)super.status;
		
		try {
			//ユニット監視コントローラーを取得します。
			CommonController commonController = CommonController.getInstance();
			CommonModel commonModel = commonController.getCommonModel();
			UnitMonitoringController unitMonitoringController = commonModel.getUnitMonitoringController();
			
			//テスト用のアカウント連携監視情報を生成します。
			AccountMonitoringBean accountMonitoringBean = new AccountMonitoringBean(true, monitoringAccountTestParamBean.getUserID(), monitoringAccountTestParamBean.getPass(), super.locale);

			// The stop flag is checked before each unit, so a stop request ends the run after the
			// current test and keeps the results already added.
			for(int i=0; i<testUnitNameList.size()  && !super.isStopFlg(); i++){

				AccountMonitoringResultBean accountResultBean =
				unitMonitoringController.testAccountMonitoring(accountMonitoringBean, (String)testUnitNameList.get(i), super.locale);

				monitoringAccountTestTaskStatus.addTestResultList(accountResultBean); 
			}

		}catch(SNMException e){
			// An exception from any unit ends the loop, and results from earlier units stay in the
			// status.
			super.setTaskException(e);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTask", void.class);
		
	}
	
	/**
	 * 競合チェックエラーメッセージID。
	 * @return 競合チェックエラーメッセージID。
	 */
	public String getExclusionErrorMessageID(){
		return "DMEG000015";
	}
	
	/**
	 * 排他種類。
	 * @return 排他種類。
	 */
	public int getExclusionType(){
		// Exclusion type 0, the same value RefreshTask returns.
		return 0;
	}
}

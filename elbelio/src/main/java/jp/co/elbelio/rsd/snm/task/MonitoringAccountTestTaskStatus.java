/*
 * Collects per-unit account monitoring test results. copyStatus appends a copy() of each result to
 * another MonitoringAccountTestTaskStatus, after whatever that status already holds.
 */
package jp.co.elbelio.rsd.snm.task;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.rsd.snm.bean.AccountMonitoringResultBean;

/**
 * 一括管理用監視設定機能（アカウント連携監視テストステータス）
 */
public class MonitoringAccountTestTaskStatus extends BaseTaskStatus{

	List testResultList = new ArrayList();

	/**
	 * Returns the field itself, not a copy.
	 */
	public List getTestResultList() {
		return testResultList;
	}

	public void addTestResultList(AccountMonitoringResultBean accountMonitoringResultBean) {
		testResultList.add(accountMonitoringResultBean);
	}

	protected void copyStatus(BaseTaskStatus baseTaskStatus) {

		for(int i=0; i<testResultList.size(); i++){

			((MonitoringAccountTestTaskStatus)baseTaskStatus).addTestResultList(((AccountMonitoringResultBean)testResultList.get(i)).copy());
		}
	}

}

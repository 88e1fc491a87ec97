/*
 * Status for the expansion-unit task; it holds no fields, so copyStatus copies nothing.
 */
package jp.co.elbelio.rsd.snm.task;

/**
 * 増設ユニット追加タスクステータス
 */
public class InstallTrayTaskStatus extends BaseTaskStatus {

	//コンストラクタ
	public InstallTrayTaskStatus() {
		super();
	}

	protected void copyStatus(BaseTaskStatus baseTaskStatus) {
	}

}

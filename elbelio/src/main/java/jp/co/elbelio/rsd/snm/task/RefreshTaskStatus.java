/*
 * Status for the refresh task; it holds no task data, so copyStatus does nothing.
 */
package jp.co.elbelio.rsd.snm.task;

/**
 * リフレッシュタスクステータス
 */
public class RefreshTaskStatus extends BaseTaskStatus {

	/**
	 * コンストラクタ
	 */
	public RefreshTaskStatus() {
		super();
	}

	/**
	 * 各変数の値をコピーします。
	 */
	protected void copyStatus(BaseTaskStatus baseTaskStatus){
		//本件は変数を保持していないため、処理なし
	}

}

/*
 * Holds the reboot type chosen by RebootTask as a plain int. The constants mirror RebootTask's
 * Integer values, so getRebootType() can be compared with REBOOT_TYPE_NORMAL (0),
 * REBOOT_TYPE_AUTOMIGRATION (1) or SHUTDOWN_TYPE_AUTOMIGRATION (2). copyStatus passes the type to
 * another RebootTaskStatus.
 */
package jp.co.elbelio.rsd.snm.task;

/**
 * ユニットリブートタスクステータス
 */
public class RebootTaskStatus extends BaseTaskStatus {
	/**
	 * リブートタイプ定数：通常のリブート
	 */
	public static final int REBOOT_TYPE_NORMAL = RebootTask.REBOOT_TYPE_NORMAL.intValue();
	/**
	 * リブートタイプ定数：自動移行対象ユニットのリブート
	 */
	public static final int REBOOT_TYPE_AUTOMIGRATION = RebootTask.REBOOT_TYPE_AUTOMIGRATION.intValue();
	/**
	 * リブートタイプ定数：自動移行対象ユニットのシャットダウン
	 */
	public static final int SHUTDOWN_TYPE_AUTOMIGRATION = RebootTask.SHUTDOWN_TYPE_AUTOMIGRATION.intValue();



	//リブートタイプ
	private int rebootType;


	/**
	 * コンストラクタ
	 */
	public RebootTaskStatus() {
		super();
	}

	/**
	 * 各変数の値をコピーします。
	 */
	protected void copyStatus(BaseTaskStatus baseTaskStatus){
		((RebootTaskStatus)baseTaskStatus).setRebootType(this.getRebootType());
	}

	/**
	 * @return Returns the rebootType.
	 */
	public int getRebootType() {
		// Reads 0, the normal type, until setRebootType is called.
		return rebootType;
	}
	/**
	 * @param rebootType The rebootType to set.
	 */
	public void setRebootType(int rebootType) {
		this.rebootType = rebootType;
	}

}

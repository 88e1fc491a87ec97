/*
 * Wraps one array's auto-migration record with an extra status code and a device type, and turns
 * the raw status into view codes and localized display strings through DTArrayMigration.
 * getMigrationStatus builds the migration code from getStatus(), deviceType and addStatus.
 * getCleanStatus builds the cleanup code from getStatus() alone. The display getters pass one of
 * these codes, plus the raw progress, speed, error or mode value, to DTArrayMigration with the
 * locale. Migration codes 1 to 13 and clean codes 1 to 7 share the same small integers, so a value
 * only has meaning together with the getter that produced it.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTArrayMigration;

public class ViewAutoMigrationBean extends AutoMigrationBean {

	private final String CLASS_NM = this.getClass().getName();

	// マイグレーションステータス：コピー未実行
	public static final int VIEW_AUTOMIG_MIGSTAT_NOTEXEC = 1;
	
	// マイグレーションステータス：アレイ接続中
	public static final int VIEW_AUTOMIG_MIGSTAT_ARRAYDETECT = 2;

	// マイグレーションステータス：コピー実行確認中
	public static final int VIEW_AUTOMIG_MIGSTAT_CHECKCOPY = 3;
	
	// マイグレーションステータス：コピー実行待ち
	public static final int VIEW_AUTOMIG_MIGSTAT_STANDBYCOPY = 4;

	// マイグレーションステータス：コピー中
	public static final int VIEW_AUTOMIG_MIGSTAT_COPYING = 5;

	// マイグレーションステータス：コピー実行
	public static final int VIEW_AUTOMIG_MIGSTAT_EXECCOPY = 6;

	// マイグレーションステータス：切替処理中
	public static final int VIEW_AUTOMIG_MIGSTAT_SWITCHING = 7;

	// マイグレーションステータス：マイグレーション実行中
	public static final int VIEW_AUTOMIG_MIGSTAT_MIGEXEC = 8;

	// マイグレーションステータス：アレイ接続失敗
	public static final int VIEW_AUTOMIG_MIGSTAT_CONNECTFAIL = 9;
	
	// マイグレーションステータス：コピー失敗
	public static final int VIEW_AUTOMIG_MIGSTAT_COPYSTARTFAIL = 10;

	// マイグレーションステータス：マイグレーション失敗
	public static final int VIEW_AUTOMIG_MIGSTAT_MIGFAIL = 11;
	
	// マイグレーションステータス：切り替え失敗
	public static final int VIEW_AUTOMIG_MIGSTAT_SWITCHFAIL = 12;

	// マイグレーションステータス：未知
	public static final int VIEW_AUTOMIG_MIGSTAT_UNKNOWN = 13;
	
	// マイグレーションステータス：接続中
	public static final int VIEW_AUTOMIG_MIGSTAT_CONNECTIONG2 = 40;

	// マイグレーションステータス：コピー実行確認中
	public static final int VIEW_AUTOMIG_MIGSTAT_CHECKCOPY2 = 41;
	
	// マイグレーションステータス：コピー実行待ち
	public static final int VIEW_AUTOMIG_MIGSTAT_STANDBYCOPY2 = 42;

	// マイグレーションステータス：コピー中
	public static final int VIEW_AUTOMIG_MIGSTAT_COPYING2 = 43;

	// マイグレーションステータス：コピー実行
	public static final int VIEW_AUTOMIG_MIGSTAT_EXECCOPY2 = 44;

	// マイグレーションステータス：切替処理中
	public static final int VIEW_AUTOMIG_MIGSTAT_SWITCHING2 = 45;

	// マイグレーションステータス：マイグレーション実行中
	public static final int VIEW_AUTOMIG_MIGSTAT_MIGEXEC2 = 46;

	// マイグレーションステータス：マイグレーション失敗
	public static final int VIEW_AUTOMIG_MIGSTAT_MIGFAIL2 = 47;
	
	// マイグレーションステータス：切り替え失敗
	public static final int VIEW_AUTOMIG_MIGSTAT_SWITCHFAIL2 = 48;
	

	// クリーン後データステータス：利用不可
	public static final int VIEW_AUTOMIG_CLESTAT_NOTAVAILABLE = 1;
	
	// クリーン後データステータス：利用可能
	public static final int VIEW_AUTOMIG_CLESTAT_AVAILABLE = 2;

	// クリーン後データステータス：消去待ち
	public static final int VIEW_AUTOMIG_CLESTAT_STANDBY = 3;

	// クリーン後データステータス：消去実行中
	public static final int VIEW_AUTOMIG_CLESTAT_EXECUTING = 4;

	// クリーン後データステータス：消去完了
	public static final int VIEW_AUTOMIG_CLESTAT_COMP = 5;

	// クリーン後データステータス：消去失敗
	public static final int VIEW_AUTOMIG_CLESTAT_FAIL = 6;

	// クリーン後データステータス：未知
	public static final int VIEW_AUTOMIG_CLESTAT_UNKNOWN = 7;
	
	/**
	 * Extra status passed with getStatus() and deviceType into getMigrationValue. No other shown
	 * getter reads it except toString.
	 */
	int addStatus;
    
	int deviceType;

	/**
	 * コンストラクタ
	 * @param autoMigBean 1アレイ分のマイグレーション情報
	 * @param addStatus  追加ステータス
	 * @param deviceType 装置種別
	 * @param locale      ロケール
	 */
	public ViewAutoMigrationBean(AutoMigrationBean autoMigBean, int addStatus, int deviceType, Locale locale) {
		// The parent is built from the info held by the given bean, not from the bean itself. Only
		// what getAutoMigrationInfo returns carries over; the addStatus and deviceType passed here
		// are kept separately.
		super(autoMigBean.getAutoMigrationInfo(), locale);
		this.addStatus = addStatus;
		this.deviceType = deviceType;
	}

	/**
	 * Auto Migration ver2の場合はtrueを返す
	 */
	public boolean isAutoMigration2(){
		boolean bool = false;
		// The cases fall through to a single assignment, and there is no default. Any other code,
		// including 1 to 13, leaves the result false. For example, 44 gives true and 5 gives
		// false.
		switch (this.getMigrationStatus()) {
			case VIEW_AUTOMIG_MIGSTAT_CONNECTIONG2:
			case VIEW_AUTOMIG_MIGSTAT_CHECKCOPY2:
			case VIEW_AUTOMIG_MIGSTAT_STANDBYCOPY2:
			case VIEW_AUTOMIG_MIGSTAT_COPYING2:
			case VIEW_AUTOMIG_MIGSTAT_EXECCOPY2:
			case VIEW_AUTOMIG_MIGSTAT_SWITCHING2:
			case VIEW_AUTOMIG_MIGSTAT_MIGEXEC2:
			case VIEW_AUTOMIG_MIGSTAT_MIGFAIL2:
			case VIEW_AUTOMIG_MIGSTAT_SWITCHFAIL2:
				bool = true;
		}
		return bool;
	}
	
	/**
	 * Single to Dual pathの場合trueを返す
	 */
	public boolean isSingleToDual(){
		// Tests only the lowest bit of the upgrade function value. For example, 0x03 gives true
		// and 0x02 gives false.
		return  (this.getUpgradeFunc() & 0x01) != 0;
	}
	/**
	 * マイグレーションステータスを返す
	 * @return possible value VIEW_AUTOMIG_MIGSTAT_*
	 */
	public int getMigrationStatus(){
		// Recomputed on every call rather than cached, so the display getters below always reflect
		// the current status, deviceType and addStatus.
		return DTArrayMigration.getMigrationValue(this.getStatus(), this.deviceType, this.addStatus);
	}
	/**
	 * クリーンステータスを返す
	 */
	public int getCleanStatus(){
		int curCleanStatus;
    	curCleanStatus = DTArrayMigration.getCleanValue(this.getStatus());
    	return curCleanStatus;
	}
	
	/**
	 * マイグレーションステータス表示文字を返す
	 */
	public String getMigrationStatusSt(){
		return DTArrayMigration.getMigrationStatus(this.getMigrationStatus(), locale);
	}
	
	/**
	 * マイグレーションエラー表示文字を返す
	 */
	public String getMigrationErrorSt(){
		// Passes both the derived view code and the raw error value, so the same error value can
		// display differently depending on the migration stage.
		return DTArrayMigration.getMigrationError(this.getMigrationStatus(), 
				this.getMigrationError(), this.locale);
	}
	
	/**
	 * クリーンアップステータス表示文字を返す
	 */
	public String getCleanStatusSt(){
		return DTArrayMigration.getCleanStatus(getCleanStatus(), locale);
	}
	
	/**
	 * クリーンアップエラー表示文字を返す
	 */
	public String getCleanErrorSt(){
		// Uses the same raw error value as the migration error, paired here with the cleanup code.
		return DTArrayMigration.getCleanError(getCleanStatus(), getMigrationError(), locale);
	}
	
	/**
	 * コピー速度表示文字を返す
	 */
	public String getCopySpeedSt(){
		// The speed text also depends on the derived migration code, not just on the raw copy
		// speed.
		return DTArrayMigration.getSpeed(this.getMigrationStatus(), getCopySpeed(), locale);
	}

	/**
	 * Pairs the copy percentage with the migration code.
	 */
	public String getProgressSt(){
		return DTArrayMigration.getMigrationProgress(this.getCopyPercent(), this.getMigrationStatus(), locale);
	}

	/**
	 * Pairs the delete percentage with the cleanup code, mirroring getProgressSt.
	 */
	public String getCleanProgressSt(){
		return DTArrayMigration.getCleanProgress(this.getDeletePercent(), this.getCleanStatus(), locale);
	}

	public String getMigrationModeSt(){
		return DTArrayMigration.getMigModeSt(getMigrationMode(), locale);
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("CLASS_NAME").append(CLASS_NM);
		// Includes the parent's text first, followed by the two fields this class adds.
		sb.append(",").append(super.toString());
		sb.append(",").append("addStatus").append("=").append(this.addStatus);
		sb.append(",").append("deviceType").append("=").append(this.deviceType);
		
		return sb.toString();
	}

}

/*
 * Holds one mutable status code, which starts at NON_CHECK_STATE (3) until setStatus changes it.
 * copy returns a new instance with the same code, so a caller keeps a snapshot that later
 * setStatus calls on the original do not alter.
 */
package jp.co.elbelio.rsd.snm.common;

/**
 * 構成情報監視で最新の情報を保持するクラスです。
 */
public class UnitMonitoringUnitStatus {
	
	/** 正常 */
	public static final int NORMAL_STATE = 0;
	
	/** ALERT状態 */
	public static final int ALERT_STATE = 1;
	
	/** 接続エラー状態 */
	public static final int CONECT_ERROR_STATE = 2;
	
	/** 未チェック状態 */
	public static final int NON_CHECK_STATE = 3;
	
	/** ユニット単位での接続エラー状態 */
	public static final int SINGLE_CONNECT_ERROR_STATE = 4;
	
	/** 前回ステータス */
	private int status = NON_CHECK_STATE;
	
	/**
	 * コンストラクタ
	 */
	public UnitMonitoringUnitStatus(){
	}
	
	/**
	 * UnitMonitoringUnitStatusのコピーを作成します。
	 * @return UnitMonitoringUnitStatus
	 */
	public UnitMonitoringUnitStatus copy(){
		UnitMonitoringUnitStatus retStatus = new UnitMonitoringUnitStatus();
		retStatus.status = status;
		return retStatus;
	}
	
	/**
	 * 保持しているステータスを取得する
	 * @return ステータス
	 */
	public int getStatus(){
		return status;
	}
	
	/**
	 * ステータス情報を設定する
	 * @param status ステータス情報
	 */
	public synchronized void setStatus(int status){
		this.status = status;
	}
}

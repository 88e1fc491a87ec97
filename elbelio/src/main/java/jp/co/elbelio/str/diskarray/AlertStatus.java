package jp.co.elbelio.str.diskarray;

/**
 * アレート情報を管理するクラスです。<br />
 * ストレージ装置アレートの状態変化をチェックします。
 */
public class AlertStatus {
	
	/** 筐体情報(UnitInformation) */
	private UnitCondition conditions[]	= new UnitCondition[2];
	/** ディスクドライブ情報 */
	private DiskDrive drive[];
	/** アレート情報 */
	private AlertCheck alert;
	/** ユニット状態 */
	private int unitStatus;
	
	
	/**
	 * コンストラクタ
	 */
	public AlertStatus() {
		// Both enclosure slots start empty and the alert starts as AlertCheck(0,0), so getAlert()
		// is non-null until setAlert is called.
		conditions[0] = null;
		conditions[1] = null;
		drive = null;
		alert = new AlertCheck(0,0);
	}
	
	
	/**
	 * 筐体情報を消去します。 
	 * 
	 */
	public void clearCondition() {
		conditions[0] = null;
		conditions[1] = null;
		// The drive list and alert are kept here; clearAlert resets those as well.
		unitStatus = 0;
	}
	/**
	 * 筐体情報を設定します。 
	 * 
	 * @param idx               UnitInformationに対するindex
	 * @param condition         筐体情報
	 */
	public void setCondition(int idx, UnitCondition condition) {
		// idx must be 0 or 1. The array has two slots, so any other value throws
		// ArrayIndexOutOfBoundsException.
		conditions[idx] = condition;
	}
	/**
	 * 筐体情報を取得します。 
	 * 
	 * @param idx 取得する筐体情報に対するindex
	 * @return 筐体情報
	 */
	public UnitCondition getUnitCondition(int idx) {
		// idx must be 0 or 1; a slot may still be null after clearCondition.
		return conditions[idx];
	}
	
	
	/**
	 * ディスクドライブ情報を設定します。 
	 * 
	 * @param drive ディスクドライブ情報
	 */
	public void setDiskDrive(DiskDrive[] drive) {
		// The array is kept by reference, so later changes by the caller are seen here.
		this.drive = drive;
	}
	/**
	 * ディスクドライブ情報を取得します。 
	 * 
	 * @return ディスクドライブ情報
	 */
	public DiskDrive[] getDiskDrive() {
		return drive;
	}
	
	
	/**
	 * アレート情報を設定します。 
	 * 
	 * @param alert アレート情報
	 */
	public void setAlert(AlertCheck alert) {
		this.alert = alert;
	}
	/**
	 * アレート情報を消去します。 
	 * 
	 */
	public void clearAlert() {
		conditions[0] = null;
		conditions[1] = null;
		drive = null;
		alert = new AlertCheck(0,0);
		unitStatus = 0;
	}
	/**
	 * アレート情報を取得します。 
	 * 
	 * @return アレート情報
	 */
	public AlertCheck getAlert() {
		return alert;
	}
	
	
	
	//--- isXXXCheck() ----------------------------------------------------------------
	
	/**
	 * コントローラの閉塞状態かどうか評価します。 
	 * 
	 * @param        condition     評価する筐体情報
	 * @param        side          評価コントローラ(0:A 1:B)
	 * @retval true  閉塞状態
	 * @retval false 縮退状態・正常状態
	 */
	public boolean isDetach(UnitCondition condition, int side) {
		boolean rc = false;
		// Only condition codes 192 and 224 count as detached; any other code returns false. A null
		// condition throws NullPointerException.
		switch (condition.getControllerCondition()) {
		case 192:
		case 224:
			rc = true;
			break;
		}
		return rc;
	}
	/**
	 * コントローラがオンライン状態かどうか評価します。
	 *
	 * @param        ctrl_status    コントローラの状態
	 * @retval true  正常状態
	 * @retval false 閉塞状態
	 */
	public boolean isNormalState(int ctrl_status) {
		boolean rc = true;
		// 14, 16 and 10 count as not normal. Any other value, including an unlisted one, counts as
		// normal.
		if (ctrl_status == 14 ||
			ctrl_status == 16 ||
			ctrl_status == 10) {
			rc = false;
		}
		return rc;
	}
	/**
	 * コントローラが閉塞状態かどうか評価します。
	 *
	 * @param        ctrl_status    コントローラの状態
	 * @retval true  閉塞状態
	 * @retval false それ以外の状態
	 */
	public boolean isDetachedState(int ctrl_status) {
		boolean rc = false;
		// Only 14 and 16 count as detached. Code 10 is therefore neither normal nor detached.
		if (ctrl_status == 14 ||
			ctrl_status == 16) {
			rc = true;
		}
		return rc;
	}
	/**
	 * ディスク情報を検索し結果を返します。
	 *
	 * @param        p_no       ディスクドライブの保守部品番号（ポート）
	 * @param        r_no       ディスクドライブの保守部品番号（ロウ）
	 * @return       DiskDriveInfoの要素、Not Found null
	 */
	public DiskDrive searchDisk(int p_no, int r_no) {
		DiskDrive[] disks = this.getDiskDrive();
		DiskDrive rc = null;

		// With no drive list set, null is returned, the same as not found.
		if( disks == null ) {
			return rc;
		}
		for (int ii=0; ii < disks.length; ii++) {
			// The first drive matching both port and row wins. Elements must be non-null.
			rc = disks[ii];
			if ((rc.getPort() == p_no) && (rc.getRow() == r_no)) {
				return rc;
			}
		}
		return null;
	}
	
	/**
	 * 筐体閉塞チェックを行います。
	 *
	 * @param       alertstatus0  変更前アレート情報
	 * @retval true 新たな筐体閉塞を検出
	 * @retval false 新たな筐体閉塞は検出なし
	 *
	 */
	public boolean isWarningCheck(AlertStatus alertstatus0) {
		//	筐体閉塞状態
		AlertCheck ac0 = alertstatus0.getAlert();
		// True when side 0 or side 1 is alerted in alertstatus0 and the same side is not alerted
		// in this object. An alert set in both objects gives false.
		return (
				(
					(ac0.isWarningAlert( 0 ) && !getAlert().isWarningAlert( 0 ))
					|| 
					( ac0.isWarningAlert( 1 ) && !getAlert().isWarningAlert( 1 )) 
				) 
		);
	}
	/**
	 * コントローラ閉塞チェックを行います。
	 *
	 * @param        alertstatus0  変更前アレート情報
	 * @retval true  新たなコントローラ閉塞を検出
	 * @retval false 新たなコントローラ閉塞は検出なし
	 *
	 */
	public boolean isControllerCheck(AlertStatus alertstatus0) {
		//	コントローラ A 閉塞状態
		AlertCheck ac0 = alertstatus0.getAlert();
		// Same flag-only rule as isWarningCheck, applied per controller side.
		return (
				(
					(ac0.isControllerAlert( 0 ) && !getAlert().isControllerAlert( 0 ))
					|| 
					( ac0.isControllerAlert( 1 ) && !getAlert().isControllerAlert( 1 )) 
				) 
		);
	}
	/**
	 * アレートステータスから閉塞した筐体を取得するメソッドです。
	 *
	 * @return       筐体識別子<br />
	 *               閉塞が無い場合		:-1 <br />
	 *               コントローラA閉塞	:00 <br />
	 *               コントローラB閉塞	:01<br />
	 */
	public int getDetachedController() {
		AlertCheck ac0 = this.getAlert();
		// Side 0 is tested first, so 0 is returned when both controllers are alerted; -1 means
		// neither is.
		if (ac0.isControllerAlert(0)) {
			return 0;
		} else if (ac0.isControllerAlert(1)) {
			return 1;
		} else {
			return -1;
		}
	}
	/**
	 * キャッシュ縮退状態チェックを行います。
	 *
	 * @param        alertstatus0  変更前アレート情報
	 * @retval true  新たなキャッシュ縮退状態を検出
	 * @retval false 新たなキャッシュ縮退状態は検出なし
	 *
	 */
	public boolean isCacheCheck(AlertStatus alertstatus0) {
		//	キャッシュ 縮退状態
		AlertCheck ac0 = alertstatus0.getAlert();
		UnitCondition cs0[] = new UnitCondition[2];
		cs0[0] = alertstatus0.getUnitCondition(0);
		cs0[1] = alertstatus0.getUnitCondition(1);

		// Each side needs the alert flag in alertstatus0 and a non-null enclosure record there.
		// That record is then compared with this object's record for the same side, which may be
		// null. Short-circuit evaluation keeps newCacheAlert from being called on a null record.
		return (
					(
					(ac0.isCacheAlert( 0 )) &&
					(null != cs0[0]) &&
					(cs0[0].newCacheAlert(this.conditions[0]))
					)
					|| 
					(
					(ac0.isCacheAlert( 1 ))  &&
					(null != cs0[1]) &&
					(cs0[1].newCacheAlert(this.conditions[1]))
					)
		);
	}
	/**
	 * ファン縮退状態チェックを行い縮退状態の変化を返します。
	 *
	 * @param        alertstatus0  変更前アレート情報
	 * @retval true  新たなファン縮退状態を検出
	 * @retval false 新たなファン縮退状態は検出なし
	 *
	 */
	public boolean isFanCheck(AlertStatus alertstatus0) {
		//	ファン 縮退状態
		AlertCheck ac0 = alertstatus0.getAlert();
		UnitCondition cs0[] = new UnitCondition[2];
		cs0[0] = alertstatus0.getUnitCondition(0);
		cs0[1] = alertstatus0.getUnitCondition(1);
		// The fan flag has no side index, so the same flag gates both sides and only the enclosure
		// records differ. AC, PS, battery, enclosure, loop, router, connector and NNC checks
		// follow this pattern.
		return (
					(
					(ac0.isFanAlert()) &&
					(null != cs0[0]) &&
					(cs0[0].newFanAlert(this.conditions[0]) )
					)
					|| 
					(
					(ac0.isFanAlert()) &&
					(null != cs0[1]) &&
					(cs0[1].newFanAlert(this.conditions[1]))
					)
		);
	}
	/**
	 * バッテリバックアップ縮退状態チェックを行い縮退状態の変化を返します。
	 *
	 * @param        alertstatus0  変更前アレート情報
	 * @retval true  新たなバッテリバックアップ縮退状態を検出
	 * @retval false 新たなバッテリバックアップ縮退状態は検出なし
	 *
	 */
	public boolean isBatteryBackupCheck(AlertStatus alertstatus0) {
		//	バッテリ バックアップ縮退状態
		AlertCheck ac0 = alertstatus0.getAlert();
		UnitCondition cs0[] = new UnitCondition[2];
		cs0[0] = alertstatus0.getUnitCondition(0);
		cs0[1] = alertstatus0.getUnitCondition(1);
		// Sided flag per enclosure, with the same null guard as isCacheCheck.
		return ( 
						( (ac0.isBatteryBackupAlert( 0 )) && (null != cs0[0]) && (cs0[0].newBatteryBackupAlert(this.conditions[0]) ) )
					|| 
						( (ac0.isBatteryBackupAlert( 1 )) && (null != cs0[1]) && (cs0[1].newBatteryBackupAlert(this.conditions[1])) )
				);
	}
	/**
	 * AC縮退状態チェックを行い縮退状態の変化を返します。
	 *
	 * @param        alertstatus0  変更前アレート情報
	 * @retval true  新たなAC縮退状態を検出
	 * @retval false 新たなAC縮退状態は検出なし
	 *
	 */
	public boolean isAcCheck(AlertStatus alertstatus0) {
		//	 AC 閉塞状態
		AlertCheck ac0 = alertstatus0.getAlert();
		UnitCondition cs0[] = new UnitCondition[2];
		cs0[0] = alertstatus0.getUnitCondition(0);
		cs0[1] = alertstatus0.getUnitCondition(1);
		return (
					( (ac0.isAcAlert()) && (null != cs0[0]) && (cs0[0].newAcAlert(this.conditions[0])) )
					|| 
					( (ac0.isAcAlert()) && (null != cs0[1]) && (cs0[1].newAcAlert(this.conditions[1])) )
			);
	}
	/**
	 * PS縮退状態チェックを行い縮退状態の変化を返します。
	 *
	 * @param        alertstatus0 変更前アレート情報
	 * @retval true  新たなPS縮退状態を検出
	 * @retval false 新たなPS縮退状態は検出なし
	 *
	 */
	public boolean isPsCheck(AlertStatus alertstatus0) {
		//	 PS 閉塞状態
		AlertCheck ac0 = alertstatus0.getAlert();
		UnitCondition cs0[] = new UnitCondition[2];
		cs0[0] = alertstatus0.getUnitCondition(0);
		cs0[1] = alertstatus0.getUnitCondition(1);
		return (
					( (ac0.isPsAlert()) && (null != cs0[0]) && (cs0[0].newPsAlert(this.conditions[0])) ) 
					|| 
					( (ac0.isPsAlert()) && (null != cs0[1]) && (cs0[1].newPsAlert(this.conditions[1])) )
			);
	}
	/**
	 * バッテリ縮退状態チェックを行い縮退状態の変化を返します。
	 *
	 * @param        alertstatus0  変更前アレート情報
	 * @retval true  新たなバッテリ縮退状態を検出
	 * @retval false 新たなバッテリ縮退状態は検出なし
	 *
	 */
	public boolean isBatteryCheck(AlertStatus alertstatus0) {
		//	 Battery 閉塞状態
		AlertCheck ac0 = alertstatus0.getAlert();
		UnitCondition cs0[] = new UnitCondition[2];
		cs0[0] = alertstatus0.getUnitCondition(0);
		cs0[1] = alertstatus0.getUnitCondition(1);
		return (
				( (ac0.isBatteryAlert()) && (null != cs0[0]) && (cs0[0].newBatteryAlert(this.conditions[0])) )
				|| 
				( (ac0.isBatteryAlert()) && (null != cs0[1]) && (cs0[1].newBatteryAlert(this.conditions[1])) )
				);
	}
	/**
	 * Controller Enclosure 閉塞状態チェックを行い変化を返します。
	 *
	 * @param alertstatus0  変更前アレート情報 
	 * @retval true  新たなController Enclosure 閉塞状態を検出 
	 * @retval false 新たなController Enclosure 閉塞状態は検出なし
	 */
	public boolean isEncCheck(AlertStatus alertstatus0) {
		//	 Enclosure 閉塞状態
		AlertCheck ac0 = alertstatus0.getAlert();
		UnitCondition cs0[] = new UnitCondition[2];
		cs0[0] = alertstatus0.getUnitCondition(0);
		cs0[1] = alertstatus0.getUnitCondition(1);
		return (
					( (ac0.isEnclosureAlert()) && (null != cs0[0]) && (cs0[0].newEnclosureAlert(this.conditions[0])) )
					|| 
					( (ac0.isEnclosureAlert()) && (null != cs0[1]) && (cs0[1].newEnclosureAlert(this.conditions[1])) )
			);
	}
	/**
	 * loop card 閉塞状態チェックを行い変化を返します。
	 *
	 * @param        alertstatus0  変更前アレート情報
	 * @retval true  新たなloop card 閉塞状態を検出
	 * @retval false 新たなloop card 閉塞状態は検出なし
	 *
	 */
	public boolean isLoopCheck(AlertStatus alertstatus0) {
		//	 Loop 閉塞状態
		AlertCheck ac0 = alertstatus0.getAlert();
		UnitCondition cs0[] = new UnitCondition[2];
		cs0[0] = alertstatus0.getUnitCondition(0);
		cs0[1] = alertstatus0.getUnitCondition(1);
		return (
					( (ac0.isLoopAlert()) && (null != cs0[0]) && (cs0[0].newLoopAlert(this.conditions[0])) )
					|| 
					( (ac0.isLoopAlert()) && (null != cs0[1]) && (cs0[1].newLoopAlert(this.conditions[1])) )
			);
	}
	/**
	 * 	Rear	RVRF直前チェックを行い変化を返します。
	 	• Rear RVRF 閉塞状態変化チェック
	 	• Rear RVRF 回復予告・回復状態変化チェック
	 	（交換作業直前であるため、ウォーニングで使用）
	 * 	
	 * @param alertstatus0 変更前アレート情報 
	 * @retval true  新たなRear RVRF閉塞状態を検出 
	 * @retval false 新たなRear RVRF閉塞状態は検出なし
	 */
	public boolean isRvrfCheck(AlertStatus alertstatus0) {
		//	 Rvrf 閉塞状態
		AlertCheck ac0 = alertstatus0.getAlert();
		
		// Only alert flags are compared, not enclosure records, so null conditions cannot affect
		// the result.
		return (
				(
					(ac0.isRvrfAlert( 0 ) && !getAlert().isRvrfAlert( 0 ))
					|| 
					( ac0.isRvrfAlert( 1 ) && !getAlert().isRvrfAlert( 1 ))
				)
		);
	}	
	/**
	 * SENC(Router)閉塞チェックを行い変化を返します。
	 *
	 * @param        alertstatus0  変更前アレート情報
	 * @retval true  新たなSENC(Router)閉塞状態を検出
	 * @retval false 新たなSENC(Router)閉塞状態は検出なし
	 *
	 */
	public boolean isRouterCheck(AlertStatus alertstatus0) {
		//	 Router 閉塞状態
		AlertCheck ac0 = alertstatus0.getAlert();
		UnitCondition cs0[] = new UnitCondition[2];
		cs0[0] = alertstatus0.getUnitCondition(0);
		cs0[1] = alertstatus0.getUnitCondition(1);

		return (
					( (ac0.isRouterAlert()) && (null != cs0[0]) && (cs0[0].newSencAlert(this.conditions[0]) != false) )
					|| 
					( (ac0.isRouterAlert()) && (null != cs0[1]) && (cs0[1].newSencAlert(this.conditions[1]) != false) )
			);
	}
	/**
	 * Connector縮退状態チェックを行い変化を返します。
	 *
	 * @param        alertstatus0  変更前アレート情報
	 * @retval true  新たなConnector縮退を検出
	 * @retval false 新たなConnector縮退は検出なし
	 *
	 */
	public boolean isConnectorCheck(AlertStatus alertstatus0) {
		
		//	Connector 縮退状態
		AlertCheck ac0 = alertstatus0.getAlert();
		UnitCondition cs0[] = new UnitCondition[2];
		cs0[0] = alertstatus0.getUnitCondition(0);
		cs0[1] = alertstatus0.getUnitCondition(1);
		
		// Side 0 is tried first, and side 1 only when side 0 gives false. This matches the
		// single-expression checks.
		if ( ac0.isConnectorAlert()){
			if(null != cs0[0] && cs0[0].newConnectorAlert(this.conditions[0]) != false){
				return true;
			} else if(null != cs0[1] && cs0[1].newConnectorAlert(this.conditions[1]) != false) {
				return true;
			} else {
				return false;
			}
		}

		return false;
	}/**
	 * NNC縮退状態チェックを行い変化を返します。
	 *
	 * @param        alertstatus0  変更前アレート情報
	 * @retval true  新たなNNC縮退を検出
	 * @retval false 新たなNNC縮退は検出なし
	 *
	 */
	public boolean isNNCCheck(AlertStatus alertstatus0) {
		//	     NNC 閉塞状態
		AlertCheck ac0 = alertstatus0.getAlert();
		UnitCondition cs0[] = new UnitCondition[2];
		cs0[0] = alertstatus0.getUnitCondition(0);
		cs0[1] = alertstatus0.getUnitCondition(1);
		
		if ( ac0.isNNCAlert()){
			if(null != cs0[0] && cs0[0].newNNCAlert(this.conditions[0]) != false){
				return true;
			} else if(null != cs0[1] && cs0[1].newNNCAlert(this.conditions[1]) != false) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	/**
	 * FC/iSCSICTL閉塞状態チェックを行い状態変化を返します。
	 *
	 * @param       alertstatus0 変更前アレート情報
	 *
	 * @retval      true    新たなインターフェース閉塞限界状態を検出
	 * @retval      false   新たなインターフェース閉塞限界状態は検出なし
	 */
	public boolean isInterfaceCheck(AlertStatus alertstatus0) {
		boolean rc = false;
		// True only when alertstatus0 holds status 2 and this object does not. After
		// clearCondition or clearAlert this object holds 0, so a 2 in alertstatus0 then counts as
		// new.
		if ((getUnitStatus() != 2) &&
			(alertstatus0.getUnitStatus() == 2)) {
			rc = true;
		}
		return rc;
	}
	/**
	 * FC/iSCSICTL閉塞状態チェックを行い状態変化を返します。
	 *
	 * @param       alertstatus0 変更前アレート情報
	 *
	 * @retval      true    新たなインターフェース閉塞限界状態を検出
	 * @retval      false   新たなインターフェース閉塞限界状態は検出なし
	 */
	public boolean isSingleInterfaceCheck(AlertStatus alertstatus0) {
		boolean rc = false;
		// Same rule as isInterfaceCheck, but with status 4. The two checks are independent: a
		// change from 2 to 4 makes only this one true.
		if ((getUnitStatus() != 4) &&
			(alertstatus0.getUnitStatus() == 4)) {
			rc = true;
		}
		return rc;
	}
	/**
	 *.S/A閉塞状態チェック(片系)を行い状態変化を返します。
	 *
	 * @param       alertstatus0 変更前アレート情報
	 *
	 * @retval      true    新たなS/Aの片系閉塞状態を検出
	 * @retval      false   新たなS/Aの片系閉塞状態は検出なし
	 */
	public boolean isSAUnit0Check( AlertStatus alertstatus0 ) {
		boolean ret = false;
		// Flag-only comparison like isWarningCheck; enclosure records are not consulted. The other
		// S/A checks below follow the same rule.
		if( alertstatus0.getAlert().isSAUnit0Alert() && ! this.alert.isSAUnit0Alert() ) {
			ret = true;
		}
		return ret;
	}
	/**
	 * S/A閉塞状態チェック(両系)を行い状態変化を返します。
	 *
	 * @param       alertstatus0 変更前アレート情報
	 *
	 * @retval      true    新たなS/Aの両系閉塞状態を検出
	 * @retval      false   新たなS/Aの両系閉塞状態は検出なし
	 */
	public boolean isSAUnit1Check( AlertStatus alertstatus0 ) {
		boolean ret = false;
		if( alertstatus0.getAlert().isSAUnit1Alert() && ! this.alert.isSAUnit1Alert() ) {
			ret = true;
		}
		return ret;
	}
	/**
	 * Repair Slot縮退状態チェック(Slot1)を行い状態変化を返します。
	 *
	 * @param       alertstatus0 変更前アレート情報
	 *
	 * @retval      true    新たなRepair Slot 0 縮退状態を検出
	 * @retval      false   新たなRepair Slot 0 縮退状態は検出なし
	 */
	public boolean isSARepairSlot1Check( AlertStatus alertstatus0 ) {
		boolean ret = false;
		if( alertstatus0.getAlert().isSARepairSlot1Alert() && ! this.alert.isSARepairSlot1Alert() ) {
			ret = true;
		}
		return ret;
	}
	/**
	 * Repair Slot縮退状態チェック(Slot2)を行い状態変化を返します。
	 *
	 * @param       alertstatus0 変更前アレート情報
	 *
	 * @retval      true    新たなRepair Slot 1 縮退状態を検出
	 * @retval      false   新たなRepair Slot 1 縮退状態は検出なし
	 */
	public boolean isSARepairSlot2Check( AlertStatus alertstatus0 ) {
		boolean ret = false;
		if( alertstatus0.getAlert().isSARepairSlot2Alert() && ! this.alert.isSARepairSlot2Alert() ) {
			ret = true;
		}
		return ret;
	}
	/**
	 * Repair Slot縮退状態チェック(Slot3)を行い状態変化を返します。
	 *
	 * @param       alertstatus0 変更前アレート情報
	 *
	 * @retval      true    新たなRepair Slot 2 縮退状態を検出
	 * @retval      false   新たなRepair Slot 2 縮退状態は検出なし
	 */
	public boolean isSARepairSlot3Check( AlertStatus alertstatus0 ) {
		boolean ret = false;
		if( alertstatus0.getAlert().isSARepairSlot3Alert() && ! this.alert.isSARepairSlot3Alert() ) {
			ret = true;
		}
		return ret;
	}
	/**
	 * S/A Warning	Defect Afterチェックを行い変化を返します。
	 *
	 * @param       alertstatus0 変更前アレート情報
	 *
	 * @retval      true    新たなS/A Warning 検出
	 * @retval      false   新たなS/A Warning は検出なし
	 */
	public boolean isSAWarningCheck( AlertStatus alertstatus0 ) {
		boolean ret = false;
		if( alertstatus0.getAlert().isSAWarningAlert() && ! this.alert.isSAWarningAlert() ) {
			ret = true;
		}
		return ret;
	}
	/**
	 * アレート履歴用のユニットステータスをセットします。
	 *
	 * @param status     構築済,オンライン(ISCSIのみ),. . .
	 */
	public void setUnitStatus( int status )
	{
		unitStatus = status;
	}
	/**
	 * アレート履歴用のユニットステータスを取得します。
	 *
	 * @return       構築済,オンライン(ISCSIのみ),. . .
	 */
	public int getUnitStatus(){ return unitStatus; }
	
	
	/**
	 * ユニット情報を文字列に変換します。 
	 * 
	 * @see java.lang.Object#toString()
	 * @return 概略表記情報
	 */
	@Override
	public String toString() {
		// The drive list and unit status are not included.
		return ( "alert: " + alert +
				"\n" +
				"conditions0: " + conditions[0] +
				"\n" +
				"conditions1: " + conditions[1]
				);
	}	
}

/*
 * Keeps one array unit's LU count, LU capacity, unused and total drive counts and capacities, and
 * a monitoring status object. The constructor sets every number to -1 and creates a fresh status
 * object. updateSubsystemBaseModel copies from an ArrayCondition only the values that the
 * condition reports as valid, so a value from an earlier update survives a later condition that
 * lacks it. The same method also derives the monitoring status from alert bits. copy() builds a
 * second instance that keeps its own numbers while the original goes on being updated, and each
 * getter logs at debug level and returns its field unchanged.
 */
package jp.co.elbelio.rsd.snm.model;

import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.UnitMonitoringUnitStatus;
import jp.co.elbelio.str.diskarray.ArrayCondition;

/********************************************************************************
 概要 :
 アレイ装置を管理、操作するにあたってのベースとなる情報を一貫して保持するモデル
 ********************************************************************************/
public class SubsystemBaseModel {

    // クラス名
    private final String CLASS_NAME = this.getClass().getName();

    // LU数
    private int lu_count;
    // LU総容量
    private long all_lu_capa;
    // 未使用ドライブ容量
    private long unused_drive_capa;
    // 未使用ドライブ数
    private int unused_drive_count;
    // 全ドライブ容量
    private long all_drive_capa;
    // 全ドライブ数
    private int all_drive_count;
    // 監視状況
    private UnitMonitoringUnitStatus monitoringStatus = null;

    /********************************************************************************
     概要 :
     コンストラクタ
     制約:
     ********************************************************************************/
    public SubsystemBaseModel() {
        // オブジェクト初期化ログ
        SNMMgrLogger.printObjectCreateLog("SubsystemBaseModel", new Object[] {}, SNMMgrLogger.DEBUG);

        // プロパティの初期化
        // LU数
        this.lu_count = -1;
        // LU総容量
        this.all_lu_capa = -1L;
        // 未使用ドライブ容量
        this.unused_drive_capa = -1L;
        // 未使用ドライブ数
        this.unused_drive_count = -1;
        // 全ドライブ容量
        this.all_drive_capa = -1L;
        // 全ドライブ数
        this.all_drive_count = -1;

        // 監視状態の初期化
        this.monitoringStatus = new UnitMonitoringUnitStatus();
    }

    /********************************************************************************
     概要 :
     自インスタンスのディープコピーを行う
     制約:
     ********************************************************************************/
    public SubsystemBaseModel copy() {
        // Building the copy through the constructor gives it the creation log and a default status
        // object, which the status copy below replaces. Every numeric field is then overwritten,
        // so none of the -1 defaults remain in the copy.
        SubsystemBaseModel copy = new SubsystemBaseModel();
        // LU数
        copy.lu_count = lu_count;
        // LU総容量
        copy.all_lu_capa = all_lu_capa;
        // 未使用ドライブ容量
        copy.unused_drive_capa = unused_drive_capa;
        // 未使用ドライブ数
        copy.unused_drive_count = unused_drive_count;
        // 全ドライブ容量
        copy.all_drive_capa = all_drive_capa;
        // 全ドライブ数
        copy.all_drive_count = all_drive_count;
        // 監視状況
        copy.monitoringStatus = monitoringStatus.copy();
        // Because the numeric fields are primitives, later updates to either instance leave the
        // other instance's counts and capacities unchanged. The status object is whatever its own
        // copy() returns.
        return copy;
    }

    /********************************************************************************
     概要 :
     アレイ装置のベース情報を更新する
     制約:
     ********************************************************************************/
    public void updateSubsystemBaseModel(ArrayCondition _condition) {
        // Each field below changes only when the condition flags it as valid; otherwise it keeps
        // its previous value, which is still -1 if no update has ever supplied it. A null
        // condition gets through the start log and then throws NullPointerException at the first
        // validity check.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "updateSubsystemBaseModel",
                new Object[] {_condition});

        // LU数
        if (_condition.isValidLUCount()) {
            lu_count = _condition.getLUCount();
        }
        // LU総容量
        if (_condition.isValidLUCapacity()) {
            all_lu_capa = _condition.getLUCapacity();
        }
        // 未使用ドライブ容量
        if (_condition.isValidUnUsedDriveCapacity()) {
            unused_drive_capa = _condition.getUnUsedDriveCapacity();
        }
        // 未使用ドライブ数
        if (_condition.isValidUnusedDriveCount()) {
            unused_drive_count = _condition.getUnusedDriveCount();
        }
        // 全ドライブ容量
        if (_condition.isValidAllDriveCapacity()) {
            all_drive_capa = _condition.getAllDriveCapacity();
        }
        // 全ドライブ数
        if (_condition.isValidDriveCount()) {
            all_drive_count = _condition.getDriveCount();
        }

        // 監視状態 (アラート有効フラグの上位ビットで判定)
        if (_condition.isValidAlert()) {
            // The two bits 0x10000000 and 0x20000000 of alertValid choose the status. Both set
            // gives 2, exactly one set gives 4, and neither set leaves the alert value to decide.
            // For example, 0x30000000 gives 2, 0x20000000 gives 4, and 0 with a non-zero alert
            // gives 1. When the condition has no valid alert, the status object is not touched.
            int alertValid = _condition.getAlertValid();
            // The both-bits test has to come first, because either single-bit test below would
            // also match a value with both bits set and turn a 2 into a 4.
            if ((alertValid & 0x30000000) == 0x30000000) {
                monitoringStatus.setStatus(2);
            } else if (((alertValid & 0x10000000) == 0x10000000)
                    || ((alertValid & 0x20000000) == 0x20000000)) {
                monitoringStatus.setStatus(4);
            } else {
                // This branch is reached only when neither bit is set, so the plain alert value
                // picks 1 when it is non-zero and 0 when it is zero.
                if (_condition.getAlert() != 0) {
                    monitoringStatus.setStatus(1);
                } else {
                    monitoringStatus.setStatus(0);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "updateSubsystemBaseModel", void.class);
    }

    /********************************************************************************
     概要 :
     アレイ装置のLU数を取得する
     制約:
     ********************************************************************************/
    public int getLUCount() {
        // Returns the constructor's -1 until some update has supplied a valid LU count. The other
        // count and capacity getters below behave the same way.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getLUCount", new Object[] {});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getLUCount", Integer.toString(lu_count));
        return lu_count;
    }

    /********************************************************************************
     概要 :
     アレイ装置のLU総容量を取得する
     制約:
     ********************************************************************************/
    public long getAllLUCapacity() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getAllLUCapacity", new Object[] {});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getAllLUCapacity", Long.toString(all_lu_capa));
        return all_lu_capa;
    }

    /********************************************************************************
     概要 :
     アレイ装置の未使用ドライブ容量を取得する
     制約:
     ********************************************************************************/
    public long getUnusedDriveCapacity() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getUnusedDriveCapacity", new Object[] {});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getUnusedDriveCapacity", Long.toString(unused_drive_capa));
        return unused_drive_capa;
    }

    /********************************************************************************
     概要 :
     アレイ装置の未使用ドライブ数を取得する
     制約:
     ********************************************************************************/
    public int getUnusedDriveCount() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getUnusedDriveCount", new Object[] {});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getUnusedDriveCount",
                Integer.toString(unused_drive_count));
        return unused_drive_count;
    }

    /********************************************************************************
     概要 :
     アレイ装置の全ドライブ容量を取得する
     制約:
     ********************************************************************************/
    public long getAllDriveCapacity() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getAllDriveCapacity", new Object[] {});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getAllDriveCapacity", Long.toString(all_drive_capa));
        return all_drive_capa;
    }

    /********************************************************************************
     概要 :
     アレイ装置の全ドライブ数を取得する
     制約:
     ********************************************************************************/
    public int getAllDriveCount() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getAllDriveCount", new Object[] {});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getAllDriveCount", Integer.toString(all_drive_count));
        return all_drive_count;
    }

    /********************************************************************************
     概要 :
     アレイ装置の監視状態を取得する
     制約:
     ********************************************************************************/
    public UnitMonitoringUnitStatus getMonitoringStatus() {
        // Returns the live status object, not a copy. Status changes made by later updates are
        // seen through a reference a caller already holds, and changes a caller makes through it
        // affect this model.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getMonitoringStatus", new Object[] {});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getMonitoringStatus", monitoringStatus);
        return monitoringStatus;
    }

}

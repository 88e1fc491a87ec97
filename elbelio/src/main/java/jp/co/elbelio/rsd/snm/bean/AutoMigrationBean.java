package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AutoMigrationInformation;

/**
 * Exposes the values of one AutoMigrationInformation as ints for comparison with the constants
 * below. State, copy speed and error codes reuse numbers. 129 is
 * AUTO_MIGRATION2_STATE_NEW_ARRAY_CONNECTING, COPY_SPEED_SLOW and AUTO_MIGRATION_ERR_SHR_ALARM,
 * and 134 is both AUTO_MIGRATION2_STATE_ACCESS_PASS_CHANGE and COPY_SPEED_MIDDLE. A value can only
 * be read against the set that matches the getter it came from.
 */
public class AutoMigrationBean extends AbstractBean {

    /** データ移行実行中かを示す値 接続方法(ExternalBox) */
    public static final int AUTO_MIGRATION_CONNECT_METHOD_EXT = 0;

    /** データ移行実行中かを示す値 接続方法(iSCSI) */
    public static final int AUTO_MIGRATION_CONNECT_METHOD_ISCSI = 1;

    /** データ移行実行中かを示す値 移行方式(ExternalBox) */
    public static final int AUTO_MIGRATION_MODE_NORMAL = 0;

    /** データ移行実行中かを示す値 移行方式(ExternalBox) */
    public static final int AUTO_MIGRATION_MODE_MIGRATION = 1;

    /** データ移行状態を示す値 未実行 */
    public static final int AUTO_MIGRATION_STATE_NOTEXEC = 0;

    /** データ移行状態を示す値 コピー開始前チェック中 */
    public static final int AUTO_MIGRATION_STATE_COPY_START_CHECK = 1;

    /** データ移行状態を示す値 コピー開始前チェック異常終了 */
    public static final int AUTO_MIGRATION_STATE_COPY_START_CHECK_ERROR = 2;

    /** データ移行状態を示す値 コピー実行待ち状態 */
    public static final int AUTO_MIGRATION_STATE_COPY_STANDBY = 3;

    /** データ移行状態を示す値 コピー中 */
    public static final int AUTO_MIGRATION_STATE_COPYING = 4;

    /** データ移行状態を示す値 コピーエラー終了状態 */
    public static final int AUTO_MIGRATION_STATE_COPY_ERROR = 5;

    /** データ移行状態を示す値 コピー完了状態 */
    public static final int AUTO_MIGRATION_STATE_COPY_COMPLETED = 6;

    /** データ移行状態を示す値 アクセスパス変更中 */
    public static final int AUTO_MIGRATION_STATE_ACCESS_PASS_CHANGE = 7;

    /** データ移行状態を示す値 アクセスパス変更完了状態 */
    public static final int AUTO_MIGRATION_STATE_ACCESS_PASS_CHANGE_COMPLETED = 8;

    /** データ移行状態を示す値 アクセスパス変更エラー終了状態 */
    public static final int AUTO_MIGRATION_STATE_ACCESS_PASS_CHANGE_ERROR = 9;

    /** データ移行状態を示す値 削除中 */
    public static final int AUTO_MIGRATION_STATE_DELETING = 10;

    /** データ移行状態を示す値 削除完了状態 */
    public static final int AUTO_MIGRATION_STATE_DELETE_COMPLETED = 11;

    /** データ移行状態を示す値 削除エラー終了状態 */
    public static final int AUTO_MIGRATION_STATE_DELETE_ERROR = 12;

    /** データ移行状態を示す値 完了状態 */
    public static final int AUTO_MIGRATION_STATE_COMPLETED = 13;

    /** データ移行状態を示す値 削除待ち状態 */
    public static final int AUTO_MIGRATION_STATE_DELETE_STANDBY = 14;

    /** データ移行状態を示す値 新アレイ接続中 */
    public static final int AUTO_MIGRATION2_STATE_NEW_ARRAY_CONNECTING = 129;

    /** データ移行状態を示す値 コピー開始前チェック中 */
    public static final int AUTO_MIGRATION2_STATE_COPY_START_CHECK = 130;

    /** データ移行状態を示す値 コピー実行待ち状態 */
    public static final int AUTO_MIGRATION2_STATE_COPY_STANDBY = 131;

    /** データ移行状態を示す値 コピー中 */
    public static final int AUTO_MIGRATION2_STATE_COPYING = 132;

    /** データ移行状態を示す値 コピー完了状態 */
    public static final int AUTO_MIGRATION2_STATE_COPY_COMPLETED = 133;

    /** データ移行状態を示す値 アクセスパス変更中 */
    public static final int AUTO_MIGRATION2_STATE_ACCESS_PASS_CHANGE = 134;

    /** データ移行状態を示す値 完了状態 */
    public static final int AUTO_MIGRATION2_STATE_COMPLETED = 0xffffffff;

    /** データ移行状態を示す値 異常状態 */
    public static final int AUTO_MIGRATION2_STATE_ERROR = 136;

    /** データ移行状態を示す値 アクセスパス変更エラー終了状態 */
    public static final int AUTO_MIGRATION2_STATE_ACCESS_PASS_CHANGE_ERROR = 137;

    /** データ移行コピー速度を示す値 遅い */
    public static final int COPY_SPEED_SLOW = 129;
    /** データ移行コピー速度を示す値 普通 */
    public static final int COPY_SPEED_MIDDLE = 134;
    /** データ移行コピー速度を示す値 速い-3 */
    public static final int COPY_SPEED_FAST = 143;

    /** データ移行状態可否フラグを示す値 データ移行可能状態 */
    public static final int AUTO_MIGRATION_STATUS_USABLE = 0;
    /** データ移行状態可否フラグを示す値 データ移行不可状態 */
    public static final int AUTO_MIGRATION_STATUS_UNUSABLE = 1;

    /*
     * [0x01 ～ 0x1B : DW版］
     */
    /** コピー開始可否不可要因を示す値 ShadowImage設定中による不可 */
    public static final int AUTO_MIGRATION_CHK_SHADOWIMAGE = 1;
    /** コピー開始可否不可要因を示す値 SnapShot設定中による不可 */
    public static final int AUTO_MIGRATION_CHK_SNAPSHOT = 2;
    /** コピー開始可否不可要因を示す値 正副逆無にする要因が発生した（魔法の1分） */
    public static final int AUTO_MIGRATION_CHK_WNG = 3;
    /** コピー開始可否不可要因を示す値 QuickFormat実行中 */
    public static final int AUTO_MIGRATION_CHK_QF = 4;
    /** コピー開始可否不可要因を示す値 ディレクトリエントリ異常 */
    public static final int AUTO_MIGRATION_CHK_DMLU = 5;
    /** コピー開始可否不可要因を示す値 ディレクトリシンクデータ異常 */
    public static final int AUTO_MIGRATION_CHK_SSDLU = 6;
    /** コピー開始可否不可要因を示す値 ディレクトリコントロールユニットの交換要求が出ている */
    public static final int AUTO_MIGRATION_CHK_DIR_CHGREQ = 7;
    /** コピー開始可否不可要因を示す値 マイクロダウンロードペアが閉塞状態 */
    public static final int AUTO_MIGRATION_CHK_PIN_OVER = 8;
    /** コピー開始可否不可要因を示す値 FANが閉塞状態 */
    public static final int AUTO_MIGRATION_CHK_FAN_ALARM = 9;
    /** コピー開始可否不可要因を示す値 PSが閉塞状態 */
    public static final int AUTO_MIGRATION_CHK_PS_ALARM = 10;
    /** コピー開始可否不可要因を示す値 HDUが閉塞状態 */
    public static final int AUTO_MIGRATION_CHK_HDU_ALARM = 11;
    /** コピー開始可否不可要因を示す値 Expanderが閉塞状態 */
    public static final int AUTO_MIGRATION_CHK_ENC_ALARM = 12;
    /** コピー開始可否不可要因を示す値 コントロールユニットのHDU種類が不一致 */
    public static final int AUTO_MIGRATION_CHK_HDU_KIND = 13;
    /** コピー開始可否不可要因を示す値 コントロールユニットのHDU台数が不一致 */
    public static final int AUTO_MIGRATION_CHK_HDU_NUM = 14;
    /** コピー開始可否不可要因を示す値 コントロールユニットのHDU容量が不一致 */
    public static final int AUTO_MIGRATION_CHK_HDU_CAPA = 15;
    /** コピー開始可否不可要因を示す値 コントロールユニットのExpanderマイクロバージョンが不一致 */
    public static final int AUTO_MIGRATION_CHK_ENCMICRO_VER = 16;
    /** コピー開始可否不可要因を示す値 ConfigLU使用容量が項目18,20,22の加算値より小さい */
    public static final int AUTO_MIGRATION_CHK_USED_FLG = 17;
    /** コピー開始可否不可要因を示す値 コントロールユニットの状態が差異 */
    public static final int AUTO_MIGRATION_CHK_CTL_SINGDUAL = 18;
    /** コピー開始可否不可要因を示す値 コントロールユニットのMainコントロールユニットマイクロバージョンが不一致 */
    public static final int AUTO_MIGRATION_CHK_MAINMICRO_VER = 19;
    /** コピー開始可否不可要因を示す値 コントロールユニットの種類が不一致 */
    public static final int AUTO_MIGRATION_CHK_FTDIF_KIND = 20;
    /** コピー開始可否不可要因を示す値 コントロールユニットのポート数が不一致 */
    public static final int AUTO_MIGRATION_CHK_FTDIF_PORT = 21;
    /** コピー開始可否不可要因を示す値 コントロールユニットのポート速度が不一致 */
    public static final int AUTO_MIGRATION_CHK_FTDIF_SPEED = 22;
    /** コピー開始可否不可要因を示す値 Auto-LUNで問題が発生した */
    public static final int AUTO_MIGRATION_CHK_NEWSA_ALARM = 23;
    /** コピー開始可否不可要因を示す値 Auto-LUN処理中 */
    public static final int AUTO_MIGRATION_CHK_TCE = 24;
    /** コピー開始Abort要因を示す値 DW 新旧装置のRGの構成が違う場合 */
    public static final int AUTO_MIGRATION_CHK_RG_CONF = 25;
    /** コピー開始Abort要因を示す値 未使用（NG領域） */
    public static final int AUTO_MIGRATION_CHK_USE_NGNEW = 26;
    /** コピー開始Abort要因を示す値 移行方式が前提条件と矛盾 */
    public static final int AUTO_MIGRATION_CHK_MIGRATION_MODE = 27;

    /*
     * [0x41 ～ 0x42 : ERF通知で検出する版］
     */
    /** ERF通知検出時エラー要因を示す値 旧アレイの仕様よりアラーム */
    public static final int AUTO_MIGRATION_ERR_OLDSA_ALARM = 65;
    /** ERF通知検出時エラー要因を示す値 新アレイの仕様よりアラーム */
    public static final int AUTO_MIGRATION_ERR_NEWSA_ALARM = 66;

    /*
     * [0x61 ～ 0x62 : SM経由のSNMP通知で検出する版］
     */
    /** SNMP通知検出時エラー要因を示す値 アクセスパス変更前チェック異常より終了 */
    public static final int AUTO_MIGRATION_ERR_PATHCHG_ALARM = 97;
    /** SNMP通知検出時エラー要因を示す値 新アレイの構成が変更された場合 */
    public static final int AUTO_MIGRATION_ERR_SNMOLD = 98;

    /*
     * [0x81 : WND経由のSNMP通知で検出する版］
     */
    /** WND検出時エラー要因を示す値 アクセスパス変更前チェック異常より終了 */
    public static final int AUTO_MIGRATION_ERR_SHR_ALARM = 129;
    
    /*
     * [0x04010000 ～ 0x04180000 : DW版］
     */
    /** コピー開始可否不可要因を示す値 ShadowImage設定中による不可 */
    public static final int AUTO_MIGRATION2_CHK_SHADOWIMAGE = 0x04010000;
    /** コピー開始可否不可要因を示す値 SnapShot設定中による不可 */
    public static final int AUTO_MIGRATION2_CHK_SNAPSHOT = 0x04020000;
    /** コピー開始可否不可要因を示す値 QuickFormat実行中 */
    public static final int AUTO_MIGRATION2_CHK_QF = 0x04040000;
    /** コピー開始可否不可要因を示す値 ディレクトリシンクデータ異常 */
    public static final int AUTO_MIGRATION2_CHK_SSDLU = 0x04060000;
    /** コピー開始可否不可要因を示す値 ディレクトリコントロールユニットの交換要求が出ている */
    public static final int AUTO_MIGRATION2_CHK_DIR_CHGREQ = 0x04070000;
    /** コピー開始可否不可要因を示す値 FANが閉塞状態 */
    public static final int AUTO_MIGRATION2_CHK_FAN_ALARM = 0x04090000;
    /** コピー開始可否不可要因を示す値 PSが閉塞状態 */
    public static final int AUTO_MIGRATION2_CHK_PS_ALARM = 0x040A0000;
    /** コピー開始可否不可要因を示す値 HDUが閉塞状態 */
    public static final int AUTO_MIGRATION2_CHK_HDU_ALARM = 0x040B0000;
    /** コピー開始可否不可要因を示す値 Expanderが閉塞状態 */
    public static final int AUTO_MIGRATION2_CHK_ENC_ALARM = 0x040C0000;
    /** コピー開始可否不可要因を示す値 コントロールユニットのHDU種類が不一致 */
    public static final int AUTO_MIGRATION2_CHK_HDU_KIND = 0x040D0000;
    /** コピー開始可否不可要因を示す値 コントロールユニットのHDU台数が不一致 */
    public static final int AUTO_MIGRATION2_CHK_HDU_NUM = 0x040E0000;
    /** コピー開始可否不可要因を示す値 コントロールユニットのHDU容量が不一致 */
    public static final int AUTO_MIGRATION2_CHK_HDU_CAPA = 0x040F0000;
    /** コピー開始可否不可要因を示す値 コントロールユニットのExpanderマイクロバージョンが不一致 */
    public static final int AUTO_MIGRATION2_CHK_ENCMICRO_VER = 0x04100000;
    /** コピー開始可否不可要因を示す値 ConfigLU使用容量が項目18,20,22の加算値より小さい */
    public static final int AUTO_MIGRATION2_CHK_USED_FLG = 0x04110000;
    /** コピー開始可否不可要因を示す値 コントロールユニットの状態が差異 */
    public static final int AUTO_MIGRATION2_CHK_CTL_SINGDUAL = 0x04120000;
    /** コピー開始可否不可要因を示す値 コントロールユニットのMainコントロールユニットマイクロバージョンが不一致 */
    public static final int AUTO_MIGRATION2_CHK_MAINMICRO_VER = 0x04130000;
    /** コピー開始可否不可要因を示す値 コントロールユニットの種類が不一致 */
    public static final int AUTO_MIGRATION2_CHK_FTDIF_KIND = 0x04140000;
    /** コピー開始可否不可要因を示す値 コントロールユニットのポート数が不一致 */
    public static final int AUTO_MIGRATION2_CHK_FTDIF_PORT = 0x04150000;
    /** コピー開始可否不可要因を示す値 コントロールユニットのポート速度が不一致 */
    public static final int AUTO_MIGRATION2_CHK_FTDIF_SPEED = 0x04160000;
    /** コピー開始可否不可要因を示す値 Auto-LUNで問題が発生した */
    public static final int AUTO_MIGRATION2_CHK_NEWSA_ALARM = 0x04170000;
    /** コピー開始可否不可要因を示す値 Auto-LUN処理中 */
    public static final int AUTO_MIGRATION2_CHK_TCE = 0x04180000;

    /*
     * [0x04410000 ～ 0x04420000 : ERF通知で検出する版］
     */
    /** ERF通知検出時エラー要因を示す値 旧アレイの仕様よりアラーム */
    public static final int AUTO_MIGRATION2_ERR_OLDSA_ALARM = 0x04410000;
    /** ERF通知検出時エラー要因を示す値 新アレイの仕様よりアラーム */
    public static final int AUTO_MIGRATION2_ERR_NEWSA_ALARM = 0x04420000;

    /*
     * [0x04610000 ～ 0x04620000 : SM経由のSNMP通知で検出する版］
     */
    /** SNMP通知検出時エラー要因を示す値 アクセスパス変更前チェック異常より終了 */
    public static final int AUTO_MIGRATION2_ERR_PATHCHG_ALARM = 0x04610000;
    /** SNMP通知検出時エラー要因を示す値 新アレイの構成が変更された場合 */
    public static final int AUTO_MIGRATION2_ERR_SNMOLD = 0x04620000;

    /*
     * [0x04810000 : WND経由のSNMP通知で検出する版］
     */
    /** WND検出時エラー要因を示す値 */
    public static final int AUTO_MIGRATION2_ERR_SHR_ALARM = 0x04810000;

    /*
     * [0x04910000 ～ 0x04B40000 : サポートツールで検出する版］
     */
    /** 接続先コントロールユニット数不一致を示す値 */
    public static final int AUTO_MIGRATION2_CHK_CTL_ALARM = 0x04910000;
    /** RM未インストールを示す値 */
    public static final int AUTO_MIGRATION2_CHK_RM_PATH = 0x04A10000;
    /**
     * Every AUTO_MIGRATION2 check and error code has 0x04 in the top byte and zero in the low 16
     * bits. The second byte carries the number and matches the first-generation code where one
     * exists. AUTO_MIGRATION_CHK_QF 4 becomes 0x04040000, and AUTO_MIGRATION_ERR_OLDSA_ALARM 0x41
     * (65) becomes 0x04410000.
     */
    public static final int AUTO_MIGRATION2_CHK_TEMP_PATH = 0x04A20000;
    /** コントロールユニット0ポート0AにIPアドレスが重複しているを示す値 */
    public static final int AUTO_MIGRATION2_CHK_PORT0A_IPDUP = 0x04A30000;
    /** コントロールユニット0ポート0BにIPアドレスが重複しているを示す値 */
    public static final int AUTO_MIGRATION2_CHK_PORT0B_IPDUP = 0x04A40000;
    /** コントロールユニット1ポート1AにIPアドレスが重複しているを示す値 */
    public static final int AUTO_MIGRATION2_CHK_PORT1A_IPDUP = 0x04A50000;
    /** コントロールユニット1ポート1BにIPアドレスが重複しているを示す値 */
    public static final int AUTO_MIGRATION2_CHK_PORT1B_IPDUP = 0x04A60000;
    /** コントロールユニット0ポート0AのIPアドレス設定未実施を示す値 */
    public static final int AUTO_MIGRATION2_CHK_PORT0A_PATH = 0x04A70000;
    /** コントロールユニット0ポート0BのIPアドレス設定未実施を示す値 */
    public static final int AUTO_MIGRATION2_CHK_PORT0B_PATH = 0x04A80000;
    /** コントロールユニット1ポート1AのIPアドレス設定未実施を示す値 */
    public static final int AUTO_MIGRATION2_CHK_PORT1A_PATH = 0x04A90000;
    /** コントロールユニット1ポート1BのIPアドレス設定未実施を示す値 */
    public static final int AUTO_MIGRATION2_CHK_PORT1B_PATH = 0x04AA0000;
    /** コントロールユニット0ポート0AのIPアドレスがグレー設定未実施を示す値 */
    public static final int AUTO_MIGRATION2_CHK_NEWSA_PORT0A_PATH = 0x04B10000;
    /** コントロールユニット1ポート1AのIPアドレスがグレー設定未実施を示す値 */
    public static final int AUTO_MIGRATION2_CHK_NEWSA_PORT1A_PATH = 0x04B20000;
    /** アレイ再始動リトライの回数超過を示す値 */
    public static final int AUTO_MIGRATION2_CHK_REBOOT_TIMEOUT = 0x04B30000;
    /** 他のAM,SMFが起動中を示す値 */
    public static final int AUTO_MIGRATION2_CHK_AM1_RUNNING = 0x04B40000;

    /*
     * [0x04C10000 ～ 0x04D20000: 新ｱﾚｲ側で発生したｱﾗｰﾑ、エラーを通知する版］
     */
    public static final int AUTO_MIGRATION2_CHK_RM_PATH_ALARM = 0x04C10000;
    public static final int AUTO_MIGRATION2_CHK_VU_FAILD = 0x04C20000;
    public static final int AUTO_MIGRATION2_CHK_UNIT_TYPE = 0x04D10000;
    public static final int AUTO_MIGRATION2_CHK_CONF_NG = 0x04D20000;

    /**
     * The nonzero upgrade values are distinct single bits (1, 2, 4), so they can be tested with &
     * without overlapping.
     */
    public static final int UPGRADE_FUNC_NO_CHANGE = 0x0000;
    public static final int UPGRADE_FUNC_CTL_EXP = 0x0001;
    public static final int UPGRADE_FUNC_DRIVE_CAPA_EXP = 0x0002;
    public static final int UPGRADE_FUNC_RG_COMBI_EXP = 0x0004;
    /**
     * 0xFFFFFFFF is -1 as an int and has every bit set. A test such as (func &
     * UPGRADE_FUNC_CTL_EXP) != 0 is therefore also true for INVALID, so compare with INVALID
     * first.
     */
    public static final int UPGRADE_FUNC_INVALID = 0xFFFFFFFF;

    /**
     * Holds the result of copy(), never the caller's argument. getAutoMigrationInfo returns this
     * same object.
     */
    private AutoMigrationInformation autoMigration;

    public AutoMigrationBean(AutoMigrationInformation autoMigration,
            Locale locale) {
        super(locale);

        // A null autoMigration throws NullPointerException here, before the field is set.
        this.autoMigration = autoMigration.copy();
    }

    /**
     * 【共通メソッド】 現在のデータ移行状態を返します。
     * 
     * @return int データ移行状態
     */
    public int getStatus() {
        // States run from 0 to 14 in the first-generation flow and from 129 to 137 for
        // AUTO_MIGRATION2. The exception is AUTO_MIGRATION2_STATE_COMPLETED, which is 0xffffffff,
        // that is -1 as an int. A range test such as state >= 129 misses it, so match it by
        // constant.
        return autoMigration.getState();
    }

    /**
     * 【共通メソッド】 コピー済の容量の割合を取得する
     * 
     * @return int パーセント
     */
    public int getCopyPercent() {
        // Returned as is; nothing here clamps it to 0 to 100.
        return autoMigration.getCopyPercent();
    }

    /**
     * 【共通メソッド】 削除済の容量の割合を取得する
     * 
     * @return int パーセント
     */
    public int getDeletePercent() {
        // Returned as is; nothing here clamps it.
        return autoMigration.getDeletePercent();
    }

    /**
     * 【共通メソッド】 コピー速度を取得する
     * 
     * @return int コピー速度
     */
    public int getCopySpeed() {
        // Compare with COPY_SPEED_SLOW, MIDDLE and FAST (129, 134, 143). Other values are returned
        // unchanged.
        return autoMigration.getCopySpeed();
    }

    /**
     * 【DW】コピー開始可否不可要因を返します
     * 【EXT or ISCSI】移行実行の可否状態 を取得します。
     * 
     * @return int コピー開始可否不可要因
     */
    public int getMigrationError() {
        // First-generation codes are at most 129, and AUTO_MIGRATION2 codes start at 0x04010000.
        // One value can therefore be matched against both sets without ambiguity.
        return autoMigration.getMigrationError();
    }

    /**
     * 【共通メソッド】 データ移行状態可否フラグ取得 をします。
     * 
     * @return boolean trueデータ移行可能状態,falseデータ移行不可状態
     */
    public boolean isUsableStatus() {
        // Only AUTO_MIGRATION_STATUS_USABLE (0) gives true; 1 and any unknown value give false.
        return (autoMigration.getUsableStatus() == AUTO_MIGRATION_STATUS_USABLE);
    }

    /**
     * 【共通メソッド】 アップグレード機能を取得する。
     * 
     * @return int アップグレード機能
     */
    public int getUpgradeFunc() {
        // Compare with UPGRADE_FUNC_INVALID before testing bits, since -1 passes every bit test.
        return autoMigration.getUpgradeFunc();
    }

    /**
     * 【共通メソッド】 生のAutoMigrationInformationを取得する。
     * 
     * @return AutoMigrationInformation
     */
    public AutoMigrationInformation getAutoMigrationInfo() {
        // Returns the held object itself, not another copy. Changes made through it show up in
        // every getter of this bean.
        return autoMigration;
    }

    /**
     * 【共通メソッド】 接続方法を取得する。
     * 
     * @return AutoMigrationConnectMethod
     */
    public int getConnectMethod() {
        // Compare with AUTO_MIGRATION_CONNECT_METHOD_EXT (0) or ISCSI (1). The value is not
        // checked here.
        return autoMigration.getConnectMethod();
    }

    /**
     * 【EXT only】 移行方式を取得する。
     * 
     * @return AutoMigrationMode
     */
    public int getMigrationMode() {
        // Compare with AUTO_MIGRATION_MODE_NORMAL (0) or MIGRATION (1). These share their numbers
        // with the connect method constants, so the two sets must not be mixed.
        return autoMigration.getMigrationMode();
    }

}

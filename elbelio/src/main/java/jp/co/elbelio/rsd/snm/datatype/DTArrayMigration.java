/*
 * Turns raw migration, cleaning, error, speed and mode codes into message keys or localized labels
 * for the auto-migration and cleanse views. getMigrationValue and getCleanValue convert raw state
 * numbers into small display codes (1–13 and 40–48 for migration, 1–7 for cleaning). The status,
 * description, progress, speed and error methods then switch on those display codes, so raw values
 * must go through the converters first. Labels are resolved through SNMMessageUtil.getLabel with
 * the caller's Locale, while the getDescID-style methods return the bare key. Every member is
 * static and no method changes shared state.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.bean.ViewNegotiationBean;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;

/**
 * 機能名： ArrayMigration DataType.
 */
public class DTArrayMigration {

	// ------ ------ ------ ------ ------ ------ ------ ------ ------ ----
	// □Migration Status
	// ------ ------ ------ ------ ------ ------ ------ ------ ------
	private static final String UNKNOWN = "ReplaceArrays.Common.Unknown";
	/**
	 * Key for the not-applicable label. getNA returns it, as do both progress methods outside
	 * their active states and getSpeed outside the copy phases. UNKNOWN above is the fallback key
	 * for any code that a status or description switch does not map.
	 */
	private static final String NA = "ReplaceArrays.Common.NA";
	/**
	 * Each status label key pairs with a description key. getMigrationStatus uses the labels and
	 * getDescID uses the descriptions for display codes 1 to 12.
	 */
	private static final String STATUS_NOTEXEC = "AutoMigration.MigStatus.NotExec";
	private static final String DESC_STATUS_NOTEXEC = "ArrayMigration.Report.Desc.NotExec";
	private static final String STATUS_CONNECTED = "AutoMigration.MigStatus.Connected";
	private static final String DESC_STATUS_CONNECTED = "ArrayMigration.Report.Desc.Connected";
	private static final String STATUS_CHECKCOPY = "AutoMigration.MigStatus.CopyChecking";
	private static final String DESC_STATUS_CHECKCOPY = "ArrayMigration.Report.Desc.CopyChecking";
	private static final String STATUS_STANDBYCOPY = "AutoMigration.MigStatus.StandByCopy";
	private static final String DESC_STATUS_STANDBYCOPY = "ArrayMigration.Report.Desc.StandByCopy";
	private static final String STATUS_COPYING = "AutoMigration.MigStatus.Copying";
	private static final String DESC_STATUS_COPYING = "ArrayMigration.Report.Desc.Copying";
	private static final String STATUS_COPIED = "AutoMigration.MigStatus.Copied";
	private static final String DESC_STATUS_COPIED = "ArrayMigration.Report.Desc.Copied";
	private static final String STATUS_SWITCHING = "AutoMigration.MigStatus.Switching";
	private static final String DESC_STATUS_SWITCHING = "ArrayMigration.Report.Desc.Switching";
	private static final String STATUS_COMP = "AutoMigration.MigStatus.Comp";
	private static final String DESC_STATUS_COMP = "ArrayMigration.Report.Desc.Comp";
	private static final String STATUS_CONNECTFAIL = "AutoMigration.MigStatus.ConnectFail";
	private static final String DESC_STATUS_CONNECTFAIL = "ArrayMigration.Report.Desc.ConnectFail";
	private static final String STATUS_COPYFAIL = "AutoMigration.MigStatus.CopyFail";
	private static final String DESC_STATUS_COPYFAIL = "ArrayMigration.Report.Desc.CopyFail";
	private static final String STATUS_MIGRATEFAIL = "AutoMigration.MigStatus.MigrateFail";
	private static final String DESC_STATUS_MIGRATEFAIL = "ArrayMigration.Report.Desc.MigrateFail";
	private static final String STATUS_SWITCHFAIL = "AutoMigration.MigStatus.SwitchFail";
	private static final String DESC_STATUS_SWITCHFAIL = "ArrayMigration.Report.Desc.SwitchFail";
	/**
	 * Display code 40 has its own label. Codes 41 to 48 reuse the labels of codes 3 to 8, 11 and
	 * 12, so the two families can only be told apart through the "2" description keys below.
	 */
	private static final String STATUS_CONNECTING = "AutoMigration.MigStatus.Connecting";
	private static final String DESC_STATUS_CONNECTING = "ArrayMigration.Report.Desc.Connecting";
	/**
	 * Description keys used by getDescID for display codes 41 to 48. Changing one does not change
	 * the label shown for the same code.
	 */
	private static final String DESC_STATUS_CHECKCOPY2 = "ArrayMigration.Report.Desc.CopyChecking2";
	private static final String DESC_STATUS_STANDBYCOPY2 = "ArrayMigration.Report.Desc.StandByCopy2";
	private static final String DESC_STATUS_COPYING2 = "ArrayMigration.Report.Desc.Copying2";
	private static final String DESC_STATUS_COPIED2 = "ArrayMigration.Report.Desc.Copied2";
	private static final String DESC_STATUS_SWITCHING2 = "ArrayMigration.Report.Desc.Switching2";
	private static final String DESC_STATUS_COMP2 = "ArrayMigration.Report.Desc.Comp2";
	private static final String DESC_STATUS_MIGRATEFAIL2 = "ArrayMigration.Report.Desc.MigrateFail2";
	private static final String DESC_STATUS_SWITCHFAIL2 = "ArrayMigration.Report.Desc.SwitchFail2";

	// ------ ------ ------ ------ ------ ------ ------ ------ ------ ----
	// □Cleaning Status
	// ------ ------ ------ ------ ------ ------ ------ ------ ------
	private static final String CLEAN_STATUS_NA = "AutoMigration.CleStatus.NA";
	/**
	 * Cleaning label and description pairs for the display codes 1 to 6 that getCleanValue
	 * produces. getCleanStatus uses the labels and getCleanDescID uses the descriptions.
	 */
	private static final String DESC_CLEAN_STATUS_NA = "CleanseArray.Report.Desc.NA";
	private static final String CLEAN_STATUS_READY = "AutoMigration.CleStatus.Ready";
	private static final String DESC_CLEAN_STATUS_READY = "CleanseArray.Report.Desc.Ready";
	private static final String CLEAN_STATUS_STANDBY = "AutoMigration.CleStatus.StandBy";
	private static final String DESC_CLEAN_STATUS_STANDBY = "CleanseArray.Report.Desc.StandBy";
	private static final String CLEAN_STATUS_CLEANING = "AutoMigration.CleStatus.Cleaning";
	private static final String DESC_CLEAN_STATUS_CLEANING = "CleanseArray.Report.Desc.Cleaning";
	private static final String CLEAN_STATUS_COMP = "AutoMigration.CleStatus.Comp";
	private static final String DESC_CLEAN_STATUS_COMP = "CleanseArray.Report.Desc.Comp";
	private static final String CLEAN_STATUS_FAIL = "AutoMigration.CleStatus.Fail";
	private static final String DESC_CLEAN_STATUS_FAIL = "CleanseArray.Report.Desc.Fail";

	// ------ ------ ------ ------ ------ ------ ------ ------ ------ ----
	// □スピードステータス
	// ------ ------ ------ ------ ------ ------ ------ ------ ------
	private static final String SPEED_SLOW = "AutoMigration.Speed.Slow";
	/**
	 * Only getSpeed reads these keys. It picks slow for raw speed 129, mid for 134 and fast for
	 * 143.
	 */
	private static final String SPEED_MID = "AutoMigration.Speed.Mid";
	private static final String SPEED_FAST = "AutoMigration.Speed.Fast";

	// ------ ------ ------ ------ ------ ------ ------ ------ -----
	// □マイグレーションエラーステータス
	// ------ ------ ------ ------ ------ ------ ------ ------ ------
	private static final String DESC_AUTO_MIGRATION_CHK_SHADOWIMAGE = "AutoMigration.ErrStatus.SI";

	/**
	 * Keys chosen by getErrorSt. Most of this block can be reached by both a small error code and
	 * a large one.
	 */
	private static final String DESC_AUTO_MIGRATION_CHK_SNAPSHOT = "AutoMigration.ErrStatus.SS";
	private static final String DESC_AUTO_MIGRATION_CHK_WNG = "AutoMigration.ErrStatus.PIN";
	private static final String DESC_AUTO_MIGRATION_CHK_QF = "AutoMigration.ErrStatus.QF";
	private static final String DESC_AUTO_MIGRATION_CHK_DMLU = "AutoMigration.ErrStatus.NoDMLU";
	private static final String DESC_AUTO_MIGRATION_CHK_SSDLU = "AutoMigration.ErrStatus.RegiLU";
	private static final String DESC_AUTO_MIGRATION_CHK_DIR_CHGREQ = "AutoMigration.ErrStatus.CP";
	private static final String DESC_AUTO_MIGRATION_CHK_PIN_OVER = "AutoMigration.ErrStatus.PINOver";
	private static final String DESC_AUTO_MIGRATION_CHK_FAN_ALARM = "AutoMigration.ErrStatus.FAN";
	private static final String DESC_AUTO_MIGRATION_CHK_PS_ALARM = "AutoMigration.ErrStatus.PS";
	private static final String DESC_AUTO_MIGRATION_CHK_HDU_ALARM = "AutoMigration.ErrStatus.HDU";
	private static final String DESC_AUTO_MIGRATION_CHK_ENC_ALARM = "AutoMigration.ErrStatus.ENC";
	private static final String DESC_AUTO_MIGRATION_CHK_HDU_KIND = "AutoMigration.ErrStatus.BadHDD";
	private static final String DESC_AUTO_MIGRATION_CHK_HDU_NUM = "AutoMigration.ErrStatus.NumHDD";
	private static final String DESC_AUTO_MIGRATION_CHK_HDU_CAPA = "AutoMigration.ErrStatus.CapHDD";
	private static final String DESC_AUTO_MIGRATION_CHK_ENCMICRO_VER = "AutoMigration.ErrStatus.OldENC";
	private static final String DESC_AUTO_MIGRATION_CHK_USED_FLG = "AutoMigration.ErrStatus.Guard";
	private static final String DESC_AUTO_MIGRATION_CHK_CTL_SINGDUAL = "AutoMigration.ErrStatus.NGCtl";
	private static final String DESC_AUTO_MIGRATION_CHK_MAINMICRO_VER = "AutoMigration.ErrStatus.OldMicro";
	private static final String DESC_AUTO_MIGRATION_CHK_FTDIF_KIND = "AutoMigration.ErrStatus.BadIF";
	private static final String DESC_AUTO_MIGRATION_CHK_FTDIF_PORT = "AutoMigration.ErrStatus.NumIF";
	private static final String DESC_AUTO_MIGRATION_CHK_FTDIF_SPEED = "AutoMigration.ErrStatus.BWIF";
	private static final String DESC_AUTO_MIGRATION_CHK_NEWSA_ALARM = "AutoMigration.ErrStatus.Incor";
	private static final String DESC_AUTO_MIGRATION_CHK_TCE_ERROR = "AutoMigration.ErrStatus.TCE";

	/**
	 * This block is reached in getErrorSt only through large error codes, which have no small
	 * alias. The migration-mode key at the end is the exception and is reached by code 27.
	 */
	private static final String DESC_AUTO_MIGRATION2_CHK_CTL_ALARM = "AutoMigration.ErrStatus.CtlArm";
	private static final String DESC_AUTO_MIGRATION2_CHK_RM_PATH = "AutoMigration.ErrStatus.RmPathNG";
	private static final String DESC_AUTO_MIGRATION2_CHK_TEMP_PATH = "AutoMigration.ErrStatus.TmpPathNG";
	private static final String DESC_AUTO_MIGRATION2_CHK_PORT0A_IPDUP = "AutoMigration.ErrStatus.IPDUP0A";
	private static final String DESC_AUTO_MIGRATION2_CHK_PORT0B_IPDUP = "AutoMigration.ErrStatus.IPDUP0B";
	private static final String DESC_AUTO_MIGRATION2_CHK_PORT1A_IPDUP = "AutoMigration.ErrStatus.IPDUP1A";
	private static final String DESC_AUTO_MIGRATION2_CHK_PORT1B_IPDUP = "AutoMigration.ErrStatus.IPDUP1B";
	private static final String DESC_AUTO_MIGRATION2_CHK_PORT0A_PATH = "AutoMigration.ErrStatus.0APathNG";
	private static final String DESC_AUTO_MIGRATION2_CHK_PORT0B_PATH = "AutoMigration.ErrStatus.0BPathNG";
	private static final String DESC_AUTO_MIGRATION2_CHK_PORT1A_PATH = "AutoMigration.ErrStatus.1APathNG";
	private static final String DESC_AUTO_MIGRATION2_CHK_PORT1B_PATH = "AutoMigration.ErrStatus.1BPathNG";
	private static final String DESC_AUTO_MIGRATION2_CHK_NEWSA_PORT0A_PATH = "AutoMigration.ErrStatus.New0APathNG";
	private static final String DESC_AUTO_MIGRATION2_CHK_NEWSA_PORT1A_PATH = "AutoMigration.ErrStatus.New1APathNG";
	private static final String DESC_AUTO_MIGRATION2_CHK_REBOOT_TIMEOUT = "AutoMigration.ErrStatus.RebootTimeOut";
	private static final String DESC_AUTO_MIGRATION2_CHK_AM1_RUNNING = "AutoMigration.ErrStatus.AM1Run";
	private static final String DESC_AUTO_MIGRATION2_CHK_RM_PATH_ALARM = "AutoMigration.ErrStatus.PathArm";
	private static final String DESC_AUTO_MIGRATION2_CHK_VU_FAILD = "AutoMigration.ErrStatus.VUFail";
	private static final String DESC_AUTO_MIGRATION2_CHK_UNIT_TYPE = "AutoMigration.ErrStatus.UnitType";
	private static final String DESC_AUTO_MIGRATION2_CHK_CONF_NG = "AutoMigration.ErrStatus.ConfigNG";
	private static final String DESC_AUTO_MIGRATION_CHK_MIGRATION_MODE = "AutoMigration.ErrStatus.MigMode";

	/**
	 * Failure keys. Each one is reached in getErrorSt by a small code and by a large one, for
	 * example 65 and 71368704.
	 */
	private static final String DESC_AUTO_MIGRATION_ERR_OLDSA_ALARM = "AutoMigration.ErrStatus.OriFail";
	private static final String DESC_AUTO_MIGRATION_ERR_NEWSA_ALARM = "AutoMigration.ErrStatus.NewFail";
	private static final String DESC_AUTO_MIGRATION_ERR_PATHCHG_ALARM = "AutoMigration.ErrStatus.IntFail";
	private static final String DESC_AUTO_MIGRATION_ERR_SHR_ALARM = "AutoMigration.ErrStatus.OriFail2";
	private static final String DESC_AUTO_MIGRATION_ERR_OLDHSNM2 = "AutoMigration.ErrStatus.HSNM2Old";

	/**
	 * RGNG and NGNEW are reached only by codes 25 and 26. NONE is what both error methods show
	 * when the status is not a failure. Etc is the default in getErrorSt.
	 */
	private static final String DESC_AUTO_MIGRATION_ERR_RGNG = "AutoMigration.ErrStatus.RGNG";
	private static final String DESC_AUTO_MIGRATION_ERR_NGNEW = "AutoMigration.ErrStatus.NGNew";
	private static final String DESC_AUTO_MIGRATION_ERR_NONE = "AutoMigration.ErrStatus.None";
	private static final String DESC_AUTO_MIGRATION_ERR_UNKNOWN = "AutoMigration.ErrStatus.Etc";

	// ------ ------ ------ ------ ------ ------ ------ ------ -----
	// □進捗率表示
	// ------ ------ ------ ------ ------ ------ ------ ------ ------
	private static final String PER = "%";

	// ------ ------ ------ ------ ------ ------ ------ ------ ------ ----
	// □ネゴシエーション
	// ------ ------ ------ ------ ------ ------ ------ ------ ------
	private static final String NEGOTIATION_ID = "nego";

	// ------ ------ ------ ------ ------ ------ ------ ------ ------ ----
	// □マイグレーション接続失敗用説明テキスト
	// ------ ------ ------ ------ ------ ------ ------ ------ ------
	private static final String DESC_CONNECTION_FAILED = "AutoMigration.ErrStatus.ConnectionFail";

	// ------ ------ ------ ------ ------ ------ ------ ------ ------ ----
	// □Migration Reset Status
	// ------ ------ ------ ------ ------ ------ ------ ------ ------
	private static final String RESET_ENABLE = "ShowResetMigrationStatus.Summary.Status.Enable";
	/**
	 * Each reset summary key has a matching description key. getResetStatus and getResetDescID
	 * make the same branch choice, so both always report the same case.
	 */
	private static final String DESC_RESET_ENABLE = "ShowResetMigrationStatus.Report.Desc.Enable";
	private static final String RESET_DISABLE = "ShowResetMigrationStatus.Summary.Status.Disable";
	private static final String DESC_RESET_DISABLE = "ShowResetMigrationStatus.Report.Desc.Disable";
	private static final String RESET_NOT_EXEC = "ShowResetMigrationStatus.Summary.Status.NotExec";
	private static final String DESC_RESET_NOT_EXEC = "ShowResetMigrationStatus.Report.Desc.NotExec";

	// Migration Mode Status
	private static final String MIG_MODE_MIGMODE = "AutoMigration.MigrationMode.Migration";
	/**
	 * Used by getMigModeSt: mode 1 maps to the migration label, 0 to the normal label, and
	 * anything else to UNKNOWN.
	 */
	private static final String MIG_MODE_NORMAL = "AutoMigration.MigrationMode.Normal";

	/**
	 * Lets callers show the not-applicable text without knowing the key, for example when no state
	 * is available.
	 */
	public static String getNA(Locale locale) {
		return SNMMessageUtil.getLabel(NA, locale);
	}
	// Migration Reset Status
	public static String getResetStatus(ViewAutoMigrationBean bean, Locale locale) {

		// Reset Status
		String resetStatus = "";
		// Display code 1 is the one getMigrationStatus labels "Not Exec". For it, Not Exec wins
		// without consulting ReplaceArrayActionUtility. Any other status uses the utility's answer
		// to pick Disable or Enable. A null bean throws NullPointerException here.
		if (bean.getMigrationStatus() == 1) {
			// MigrationStatus が "Not Exec" の場合
			resetStatus = RESET_NOT_EXEC;
		} else {
			// Reset の有効、無効を取得
			if (ReplaceArrayActionUtility.isResetDisabled(bean)) {
				resetStatus = RESET_DISABLE;
			} else {
				resetStatus = RESET_ENABLE;
			}
		}

		return SNMMessageUtil.getLabel(resetStatus, locale);
	}

	// Migration Reset Status の説明Status
	public static String getResetDescID(ViewAutoMigrationBean bean) {

		// Reset Status
		String resetDescStatus = "";
		// This repeats the test in getResetStatus but returns the description key unresolved. If
		// either method's conditions change, the other must change too, or the label and its
		// description will disagree.
		if (bean.getMigrationStatus() == 1) {
			// MigrationStatus が "Not Exec" の場合
			resetDescStatus = DESC_RESET_NOT_EXEC;
		} else {
			// Reset の有効、無効を取得
			if (ReplaceArrayActionUtility.isResetDisabled(bean)) {
				resetDescStatus = DESC_RESET_DISABLE;
			} else {
				resetDescStatus = DESC_RESET_ENABLE;
			}
		}

		return resetDescStatus;
	}

	/**
	 * Returns a key, not text; the caller resolves it. Example: display code 43 gives the Copying2
	 * description. Code 13, which getMigrationValue returns for unrecognised input, falls to the
	 * default and yields UNKNOWN.
	 */
	public static String getDescID(int migrationStatus) {
		String descriptionID = "";
		switch(migrationStatus) {
			case 1:
				descriptionID = DESC_STATUS_NOTEXEC;
				break;
			case 2:
				descriptionID = DESC_STATUS_CONNECTED;
				break;
			case 3:
				descriptionID = DESC_STATUS_CHECKCOPY;
				break;
			case 4:
				descriptionID = DESC_STATUS_STANDBYCOPY;
				break;
			case 5:
				descriptionID = DESC_STATUS_COPYING;
				break;
			case 6:
				descriptionID = DESC_STATUS_COPIED;
				break;
			case 7:
				descriptionID = DESC_STATUS_SWITCHING;
				break;
			case 8:
				descriptionID = DESC_STATUS_COMP;
				break;
			case 9:
				descriptionID = DESC_STATUS_CONNECTFAIL;
				break;
			case 10:
				descriptionID = DESC_STATUS_COPYFAIL;
				break;
			case 11:
				descriptionID = DESC_STATUS_MIGRATEFAIL;
				break;
			case 12:
				descriptionID = DESC_STATUS_SWITCHFAIL;
				break;
			case 40:
				descriptionID = DESC_STATUS_CONNECTING;
				break;
			case 41:
				descriptionID = DESC_STATUS_CHECKCOPY2;
				break;
			case 42:
				descriptionID = DESC_STATUS_STANDBYCOPY2;
				break;
			case 43:
				descriptionID = DESC_STATUS_COPYING2;
				break;
			case 44:
				descriptionID = DESC_STATUS_COPIED2;
				break;
			case 45:
				descriptionID = DESC_STATUS_SWITCHING2;
				break;
			case 46:
				descriptionID = DESC_STATUS_COMP2;
				break;
			case 47:
				descriptionID = DESC_STATUS_MIGRATEFAIL2;
				break;
			case 48:
				descriptionID = DESC_STATUS_SWITCHFAIL2;
				break;
			default:
				descriptionID = UNKNOWN;
		}
		return descriptionID;
	}

	/**
	 * Same pattern as getDescID for cleaning display codes 1 to 6. Code 7, the fallback from
	 * getCleanValue, yields UNKNOWN.
	 */
	public static String getCleanDescID(int cleanStatus) {
		String descriptionID = "";
		switch(cleanStatus) {
			case 1:
				descriptionID = DESC_CLEAN_STATUS_NA;
				break;
			case 2:
				descriptionID = DESC_CLEAN_STATUS_READY;
				break;
			case 3:
				descriptionID = DESC_CLEAN_STATUS_STANDBY;
				break;
			case 4:
				descriptionID = DESC_CLEAN_STATUS_CLEANING;
				break;
			case 5:
				descriptionID = DESC_CLEAN_STATUS_COMP;
				break;
			case 6:
				descriptionID = DESC_CLEAN_STATUS_FAIL;
				break;
			default:
				descriptionID = UNKNOWN;
		}
		return descriptionID;
	}

	// Copying 状態のみ進捗率を表示する
	public static String getMigrationProgress(int progress, int migrationStatus, Locale locale) {
		// Progress arrives in hundredths of a percent. Copying (5) and its second form (43) print
		// it as a double plus "%": 1234 gives "12.34%" and 5000 gives "50.0%". Every other status
		// returns the localized not-applicable label straight away, so the buffer is never used.
		StringBuffer buf = new StringBuffer("");
		switch (migrationStatus) {
			case 5:
			case 43:
				buf.append((double) progress / 100).append(PER);
				break;
			default:
				return SNMMessageUtil.getLabel(NA, locale);
		}
		return buf.toString();
	}

	// Cleaning 状態のみ進捗率を表示する
	public static String getCleanProgress(int progress, int cleanStatus, Locale locale) {
		// Same hundredths-of-a-percent formatting as getMigrationProgress, but only for cleaning
		// display code 4. For example, 250 gives "2.5%". Any other cleaning status returns the
		// not-applicable label.
		StringBuffer buf = new StringBuffer("");
		switch (cleanStatus) {
			case 4:
				buf.append((double) progress / 100).append(PER);
				break;
			default:
				return SNMMessageUtil.getLabel(NA, locale);
		}
		return buf.toString();
	}

	// 装置の状態値から表示用の Migration Status の値に変換
	public static int getMigrationValue(int array, int model, int operating) {
		// 13 is the fallback for any combination not matched below. No label method maps 13, so it
		// shows as Unknown. Array values -1 and 129 to 137 (except 135) are decided before model
		// and operating are looked at. For example, 132 becomes 43, the second copying state,
		// whatever the model.
		int value = 13;
		switch (array) {
			case -1:
				value = 46;
				break;
			case 129:
				value = 40;
				break;
			case 130:
				value = 41;
				break;
			case 131:
				value = 42;
				break;
			case 132:
				value = 43;
				break;
			case 133:
				value = 44;
				break;
			case 134:
				value = 45;
				break;
			case 136:
				value = 47;
				break;
			case 137:
				value = 48;
				break;
			default:
				// Model 0 depends on operating. For arrays 10 to 14, operating 0 gives 8, 1 gives
				// 1 and anything else gives 9. For any other array, 2 gives 9, 0 or 1 gives 1, and
				// other values leave 13. Example: array 12 with operating 5 becomes 9.
				switch (model) {
					case 0:
						switch (array) {
							case 10:
							case 11:
							case 12:
							case 13:
							case 14:
								switch (operating) {
									case 0:
										value = 8;
										break;
									case 1:
										value = 1;
										break;
									default:
										value = 9;
										break;
								}
								break;
							default:
								switch (operating) {
									case 2:
										value = 9;
										break;
									case 0:
									case 1:
										value = 1;
										break;
									default:
										break;
								}
								break;
						}
						break;
					// Models 3 and 4 ignore operating and map the array value directly. For
					// example, 4 becomes 5 (copying) and 2 becomes 10 (copy failure). Array 8, and
					// any array value not listed here, keeps 13. So does any model other than 0, 3
					// or 4.
					case 3:
					case 4:
						switch (array) {
							case 0:
							case 10:
							case 11:
							case 12:
							case 13:
							case 14:
								value = 2;
								break;
							case 1:
								value = 3;
								break;
							case 2:
								value = 10;
								break;
							case 3:
								value = 4;
								break;
							case 4:
								value = 5;
								break;
							case 5:
								value = 11;
								break;
							case 6:
								value = 6;
								break;
							case 7:
								value = 7;
								break;
							case 9:
								value = 12;
								break;
							default:
								break;
						}
						break;
					default:
						break;
				}
				break;
		}
		return value;
	}

	// 装置の状態値から表示用の Clean Status の値に変換
	public static int getCleanValue(int cleanStatus) {
		// 7 is the fallback; no clean label maps it, so it shows as Unknown. -1 and 13 give 2, 14
		// gives 3, 10 gives 4, 11 gives 5 and 12 gives 6. The values 0 to 9 and 129 to 137 give 1.
		// Because 135 is not listed, it falls back to 7.
		int value = 7;
		switch (cleanStatus) {
			case -1:
			case 13:
				value = 2;
				break;
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 129:
			case 130:
			case 131:
			case 132:
			case 133:
			case 134:
			case 136:
			case 137:
				value = 1;
				break;
			case 10:
				value = 4;
				break;
			case 11:
				value = 5;
				break;
			case 12:
				value = 6;
				break;
			case 14:
				value = 3;
				break;
		}
		return value;
	}

	/**
	 * Codes 41 to 48 share wording with their first-family counterparts. For example, both 43 and
	 * 5 show the copying label; only getDescID separates them. An unmatched code, including 13,
	 * keeps UNKNOWN and is still passed through getLabel.
	 */
	public static String getMigrationStatus(int status, Locale locale) {
		String returnData = UNKNOWN;
		switch (status) {
			case 1:
				returnData = STATUS_NOTEXEC;
				break;
			case 2:
				returnData = STATUS_CONNECTED;
				break;
			case 3:
				returnData = STATUS_CHECKCOPY;
				break;
			case 4:
				returnData = STATUS_STANDBYCOPY;
				break;
			case 5:
				returnData = STATUS_COPYING;
				break;
			case 6:
				returnData = STATUS_COPIED;
				break;
			case 7:
				returnData = STATUS_SWITCHING;
				break;
			case 8:
				returnData = STATUS_COMP;
				break;
			case 9:
				returnData = STATUS_CONNECTFAIL;
				break;
			case 10:
				returnData = STATUS_COPYFAIL;
				break;
			case 11:
				returnData = STATUS_MIGRATEFAIL;
				break;
			case 12:
				returnData = STATUS_SWITCHFAIL;
				break;
			case 40:
				returnData = STATUS_CONNECTING;
				break;
			case 41:
				returnData = STATUS_CHECKCOPY;
				break;
			case 42:
				returnData = STATUS_STANDBYCOPY;
				break;
			case 43:
				returnData = STATUS_COPYING;
				break;
			case 44:
				returnData = STATUS_COPIED;
				break;
			case 45:
				returnData = STATUS_SWITCHING;
				break;
			case 46:
				returnData = STATUS_COMP;
				break;
			case 47:
				returnData = STATUS_MIGRATEFAIL;
				break;
			case 48:
				returnData = STATUS_SWITCHFAIL;
				break;
		}
		return SNMMessageUtil.getLabel(returnData, locale);
	}

	// Cleaning Status
	public static String getCleanStatus(int cleanStatus, Locale locale) {
		// Cleaning display codes 1 to 6 map to their labels. Anything else, including 7 from
		// getCleanValue, is looked up as UNKNOWN.
		String returnData = UNKNOWN;
		switch (cleanStatus) {
			case 1:
				returnData = CLEAN_STATUS_NA;
				break;
			case 2:
				returnData = CLEAN_STATUS_READY;
				break;
			case 3:
				returnData = CLEAN_STATUS_STANDBY;
				break;
			case 4:
				returnData = CLEAN_STATUS_CLEANING;
				break;
			case 5:
				returnData = CLEAN_STATUS_COMP;
				break;
			case 6:
				returnData = CLEAN_STATUS_FAIL;
				break;
		}
		return SNMMessageUtil.getLabel(returnData, locale);
	}

	/**
	 * Only failure states look at errorCode. Status 9 always shows the fixed connection-failed
	 * text. Statuses 10, 11, 12, 47 and 48 decode errorCode through getErrorSt. Every other
	 * status, including the in-progress codes 40 to 46, shows None, whatever errorCode holds.
	 */
	public static String getMigrationError(int migStatus, int errorCode, Locale locale) {
		String returnData;
		switch (migStatus) {
			case 9:
				returnData = SNMMessageUtil.getLabel(DESC_CONNECTION_FAILED, locale);
				break;
			case 10:
			case 11:
			case 12:
			case 47:
			case 48:
				returnData = getErrorSt(errorCode, locale);
				break;
			default:
			// エラー以外は None を表示
				returnData = SNMMessageUtil.getLabel(DESC_AUTO_MIGRATION_ERR_NONE, locale);
		}
		return returnData;
	}

	/**
	 * Only cleaning display code 6 decodes errorCode, using the same table as migration errors.
	 * Any other cleaning status shows None.
	 */
	public static String getCleanError(int cleanStatus, int errorCode, Locale locale) {
		String returnData = "";
		switch (cleanStatus) {
			case 6:
				returnData = getErrorSt(errorCode, locale);
				break;
			default:
			// エラー以外は None を表示
				returnData = SNMMessageUtil.getLabel(DESC_AUTO_MIGRATION_ERR_NONE, locale);
		}
		return returnData;
	}

	// Migration Mode
	public static String getMigModeSt(int migmode, Locale locale) {
		// modestr starts empty but is always overwritten by getLabel, so this method never returns
		// that initial empty value.
		String modestr = "";
		String str = UNKNOWN;
		switch (migmode) {
			case 1:
				str = MIG_MODE_MIGMODE;
				break;
			case 0:
				str = MIG_MODE_NORMAL;
				break;
			default:
				str = UNKNOWN;
				break;
		}
		modestr = SNMMessageUtil.getLabel(str, locale);
		return modestr;
	}

	/**
	 * Several conditions can arrive as a small code or a large one, and both map to the same key.
	 * For example, 1 and 67174400 both give the ShadowImage key. Codes 3, 5, 8, 25, 26 and 27 have
	 * only the small form. Any code not listed, 0 included, gives Etc. The chosen key is resolved
	 * once at the end.
	 */
	private static String getErrorSt(int errorCode, Locale locale) {
		String returnData = "";
		switch (errorCode) {
		case 1:
		case 67174400:
			returnData = DESC_AUTO_MIGRATION_CHK_SHADOWIMAGE;
			break;
		case 2:
		case 67239936:
			returnData = DESC_AUTO_MIGRATION_CHK_SNAPSHOT;
			break;
		case 3:
			returnData = DESC_AUTO_MIGRATION_CHK_WNG;
			break;
		case 4:
		case 67371008:
			returnData = DESC_AUTO_MIGRATION_CHK_QF;
			break;
		case 5:
			returnData = DESC_AUTO_MIGRATION_CHK_DMLU;
			break;
		case 6:
		case 67502080:
			returnData = DESC_AUTO_MIGRATION_CHK_SSDLU;
			break;
		case 7:
		case 67567616:
			returnData = DESC_AUTO_MIGRATION_CHK_DIR_CHGREQ;
			break;
		case 8:
			returnData = DESC_AUTO_MIGRATION_CHK_PIN_OVER;
			break;
		case 9:
		case 67698688:
			returnData = DESC_AUTO_MIGRATION_CHK_FAN_ALARM;
			break;
		case 10:
		case 67764224:
			returnData = DESC_AUTO_MIGRATION_CHK_PS_ALARM;
			break;
		case 11:
		case 67829760:
			returnData = DESC_AUTO_MIGRATION_CHK_HDU_ALARM;
			break;
		case 12:
		case 67895296:
			returnData = DESC_AUTO_MIGRATION_CHK_ENC_ALARM;
			break;
		case 13:
		case 67960832:
			returnData = DESC_AUTO_MIGRATION_CHK_HDU_KIND;
			break;
		case 14:
		case 68026368:
			returnData = DESC_AUTO_MIGRATION_CHK_HDU_NUM;
			break;
		case 15:
		case 68091904:
			returnData = DESC_AUTO_MIGRATION_CHK_HDU_CAPA;
			break;
		case 16:
		case 68157440:
			returnData = DESC_AUTO_MIGRATION_CHK_ENCMICRO_VER;
			break;
		case 17:
		case 68222976:
			returnData = DESC_AUTO_MIGRATION_CHK_USED_FLG;
			break;
		case 18:
		case 68288512:
			returnData = DESC_AUTO_MIGRATION_CHK_CTL_SINGDUAL;
			break;
		case 19:
		case 68354048:
			returnData = DESC_AUTO_MIGRATION_CHK_MAINMICRO_VER;
			break;
		case 20:
		case 68419584:
			returnData = DESC_AUTO_MIGRATION_CHK_FTDIF_KIND;
			break;
		case 21:
		case 68485120:
			returnData = DESC_AUTO_MIGRATION_CHK_FTDIF_PORT;
			break;
		case 22:
		case 68550656:
			returnData = DESC_AUTO_MIGRATION_CHK_FTDIF_SPEED;
			break;
		case 23:
		case 68616192:
			returnData = DESC_AUTO_MIGRATION_CHK_NEWSA_ALARM;
			break;
		case 24:
		case 68681728:
			returnData = DESC_AUTO_MIGRATION_CHK_TCE_ERROR;
			break;

			// 27 has no large alias.
			case 27:
				returnData = DESC_AUTO_MIGRATION_CHK_MIGRATION_MODE;
				break;

			// These large codes have no small-number alias. To add an alias, you must add a new
			// case label.
			case 76611584:
				returnData = DESC_AUTO_MIGRATION2_CHK_CTL_ALARM;
				break;
			case 77660160:
				returnData = DESC_AUTO_MIGRATION2_CHK_RM_PATH;
				break;
			case 77725696:
				returnData = DESC_AUTO_MIGRATION2_CHK_TEMP_PATH;
				break;
			case 77791232:
				returnData = DESC_AUTO_MIGRATION2_CHK_PORT0A_IPDUP;
				break;
			case 77856768:
				returnData = DESC_AUTO_MIGRATION2_CHK_PORT0B_IPDUP;
				break;
			case 77922304:
				returnData = DESC_AUTO_MIGRATION2_CHK_PORT1A_IPDUP;
				break;
			case 77987840:
				returnData = DESC_AUTO_MIGRATION2_CHK_PORT1B_IPDUP;
				break;
			case 78053376:
				returnData = DESC_AUTO_MIGRATION2_CHK_PORT0A_PATH;
				break;
			case 78118912:
				returnData = DESC_AUTO_MIGRATION2_CHK_PORT0B_PATH;
				break;
			case 78184448:
				returnData = DESC_AUTO_MIGRATION2_CHK_PORT1A_PATH;
				break;
			case 78249984:
				returnData = DESC_AUTO_MIGRATION2_CHK_PORT1B_PATH;
				break;
			case 78708736:
				returnData = DESC_AUTO_MIGRATION2_CHK_NEWSA_PORT0A_PATH;
				break;
			case 78774272:
				returnData = DESC_AUTO_MIGRATION2_CHK_NEWSA_PORT1A_PATH;
				break;
			case 78839808:
				returnData = DESC_AUTO_MIGRATION2_CHK_REBOOT_TIMEOUT;
				break;
			case 78905344:
				returnData = DESC_AUTO_MIGRATION2_CHK_AM1_RUNNING;
				break;
			case 79757312:
				returnData = DESC_AUTO_MIGRATION2_CHK_RM_PATH_ALARM;
				break;
			case 79822848:
				returnData = DESC_AUTO_MIGRATION2_CHK_VU_FAILD;
				break;
			case 80805888:
				returnData = DESC_AUTO_MIGRATION2_CHK_UNIT_TYPE;
				break;
			case 80871424:
				returnData = DESC_AUTO_MIGRATION2_CHK_CONF_NG;
				break;

			// This errorCode 129 is a different code from array state 129 in getMigrationValue.
			// The two switches are not related.
			case 65:
			case 71368704:
				returnData = DESC_AUTO_MIGRATION_ERR_OLDSA_ALARM;
				break;
			case 66:
			case 71434240:
				returnData = DESC_AUTO_MIGRATION_ERR_NEWSA_ALARM;
				break;
			case 97:
			case 73465856:
				returnData = DESC_AUTO_MIGRATION_ERR_PATHCHG_ALARM;
				break;
			case 129:
			case 75563008:
				returnData = DESC_AUTO_MIGRATION_ERR_SHR_ALARM;
				break;
			case 98:
			case 73531392:
				returnData = DESC_AUTO_MIGRATION_ERR_OLDHSNM2;
				break;

			// 25 and 26 have no large alias.
			case 25:
				returnData = DESC_AUTO_MIGRATION_ERR_RGNG;
				break;
			case 26:
				returnData = DESC_AUTO_MIGRATION_ERR_NGNEW;
				break;
			default:
				returnData = DESC_AUTO_MIGRATION_ERR_UNKNOWN;
	}

		return SNMMessageUtil.getLabel(returnData, locale);
	}



	/**
	 * Speed only means something in the check, standby and copy phases, both first and second
	 * family (3, 4, 5, 41, 42, 43). Every other state shows not-applicable, whatever the speed.
	 * Inside those phases, a speed other than 129, 134 or 143 gives Unknown. For example, state 42
	 * with speed 143 gives the fast label.
	 */
	public static String getSpeed(int migstate, int speed, Locale locale) {
		String returnData = UNKNOWN;
		switch (migstate) {
			case 3:
			case 4:
			case 5:
			case 41:
			case 42:
			case 43:
				switch (speed) {
					case 134:
						returnData = SPEED_MID;
						break;
					case 129:
						returnData = SPEED_SLOW;
						break;
					case 143:
						returnData = SPEED_FAST;
						break;
					default:
						returnData = UNKNOWN;
						break;
				 }
				break;
			default:
				returnData = NA;
				break;

		 }
		return SNMMessageUtil.getLabel(returnData, locale);
	}

	//***** ネゴシエーション***********
	public static String getNegotiationName() {
		return NEGOTIATION_ID;
	}
	// ネゴシエーション選択肢のコード値一覧
	public static List<ViewNegotiationBean> getNegoPullDownList(Locale locale) {
		// Builds a new ArrayList on each call, so a caller may change its copy. The six codes 0,
		// 160, 128, 192, 144 and 208 are added in that order, each with false and the caller's
		// locale.
		List<ViewNegotiationBean> dataList = new ArrayList<ViewNegotiationBean>();
		dataList.add(new ViewNegotiationBean(0, false, locale));
		dataList.add(new ViewNegotiationBean(160, false, locale));
		dataList.add(new ViewNegotiationBean(128, false, locale));
		dataList.add(new ViewNegotiationBean(192, false, locale));
		dataList.add(new ViewNegotiationBean(144, false, locale));
		dataList.add(new ViewNegotiationBean(208, false, locale));
		return dataList;
	}
}

/*
 * Turns numeric power-saving codes for RAID groups and LUs into localized display text, fetching
 * each label from SNMMessageUtil by message key and locale. getRgPowerSaving picks the outer label
 * from the group status and hands the sub-state text from getPowerSavingString to
 * StringTools.replace for that label's "XXX" token. getPowerSavingString calls
 * createSpinDownString only for the spin-down-failure sub-state, which lists failure reasons taken
 * from a bit mask. getLuPowerSaving works on its own and maps a two-value LU state. All methods
 * are static and share no mutable state.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * 節電ステータスのラベル生成を行います。
 */
public class DTPowerSaving {
	/**
	 * Outer RAID group status codes read by getRgPowerSaving; 1 means the group is power saving,
	 * and a sub-state code below then describes it.
	 */
	public static final int SPIN_DOWNUP_RG_NOT_POWER_SAVING							= 0; // 通常状態
	public static final int SPIN_DOWNUP_RG_POWER_SAVING								= 1; // 節電中
	
	/**
	 * Sub-state codes read by getPowerSavingString; they share the values 0 and 1 with the outer
	 * codes, so the switches only give the right label when each argument is passed in its own
	 * position.
	 */
	public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP						= 0; // 節電中・スピンアップ状態
	public static final int SPIN_DOWNUP_RG_POWER_SAVING_IO_MONITORING				= 1; // 節電中・I/O監視
	public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_EXEC				= 2; // 節電中・スピンダウン処理中
	public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN					= 3; // 節電中・スピンダウン状態
	public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP_EXEC				= 4; // 節電中・スピンアップ処理中
	public static final int SPIN_DOWNUP_RG_POWER_SAVING_WAITING_RECOVERY			= 5; // 節電中・回復待ち
	public static final int SPIN_DOWNUP_RG_POWER_SAVING_ONLINE_VERIFY_CHECKING		= 6; // 節電中・Online-Verify or Check処理中
	/**
	 * Only this sub-state makes the spin error bits matter.
	 */
	public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_FAILURE			= 7; // 節電中・スピンダウン失敗

	/**
	 * Single-bit masks tested one by one in createSpinDownString, so one value can carry several
	 * reasons at once, e.g. 3 means host I/O and internal copy together.
	 */
	public static final int SPIN_DOWNUP_RG_SPIN_ERROR_HOST_IO						= 1; // スピンダウン失敗理由：ホストI/O
	public static final int SPIN_DOWNUP_RG_SPIN_ERROR_COPY_IO						= 2; // スピンダウン失敗理由：内部コピー
	public static final int SPIN_DOWNUP_RG_SPIN_ERROR_ALARM							= 4; // スピンダウン失敗理由：障害閉塞
	
	/**
	 * LU status codes for getLuPowerSaving, a value space separate from the RAID group codes
	 * above.
	 */
	public static final int SPIN_DOWNUP_LU_NOT_POWER_SAVING							= 0; // 通常状態
	public static final int SPIN_DOWNUP_LU_POWER_SAVING								= 1; // 節電中

	/**
	 * Message keys resolved through SNMMessageUtil.getLabel with the caller's locale;
	 * getRgPowerSaving passes the text of the two outer status keys to StringTools.replace with
	 * the "XXX" token.
	 */
	private static final String RG_POWER_SAVING_STATUS_NOT_POWER_SAVING 			= "datatype.PowerSaving.RGPowerSavingStatus.NotPowerSaving";
	private static final String RG_POWER_SAVING_STATUS_POWER_SAVING 			= "datatype.PowerSaving.RGPowerSavingStatus.PowerSaving";
	private static final String RG_POWER_SAVING_STATUS_SPIN_UP 					= "datatype.PowerSaving.RGPowerSavingStatus.SpinUp";
	private static final String RG_POWER_SAVING_STATUS_IO_MONITORING 			= "datatype.PowerSaving.RGPowerSavingStatus.IoMonitoring";
	private static final String RG_POWER_SAVING_STATUS_SPIN_DOWN_EXEC 			= "datatype.PowerSaving.RGPowerSavingStatus.SpinDownExec";
	private static final String RG_POWER_SAVING_STATUS_SPIN_DOWN 				= "datatype.PowerSaving.RGPowerSavingStatus.SpinDown";
	private static final String RG_POWER_SAVING_STATUS_SPIN_UP_EXEC 			= "datatype.PowerSaving.RGPowerSavingStatus.SpinUpExec";
	private static final String RG_POWER_SAVING_STATUS_WAITING_RECOVERY 		= "datatype.PowerSaving.RGPowerSavingStatus.WaitingRecovery";
	/**
	 * Key used for sub-state 6, the online verify or check case.
	 */
	private static final String RG_POWER_SAVING_STATUS_HEALTH_CHECK 			= "datatype.PowerSaving.RGPowerSavingStatus.HealthCheck";
		
	/**
	 * Reason keys for spin-down failure text: the reason labels found are joined with "/" and
	 * passed in for the Failure label's "XXX" token, while Failure0 is used when no reason bit is
	 * set.
	 */
	private static final String RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_IO_HOST = "datatype.PowerSaving.RGPowerSavingStatus.SpinDown.FailureIoHost";
	private static final String RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_IO_NOTHOST = "datatype.PowerSaving.RGPowerSavingStatus.SpinDown.FailureIoNotHost";
	private static final String RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_ERROR 	= "datatype.PowerSaving.RGPowerSavingStatus.SpinDown.FailureError";
	private static final String RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE 		= "datatype.PowerSaving.RGPowerSavingStatus.SpinDown.Failure";
	private static final String RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_0 		= "datatype.PowerSaving.RGPowerSavingStatus.SpinDown.Failure0";

	private static final String LU_DIALOG_STATUS_NOT_POWER_SAVING 				= "datatype.PowerSaving.LUPowerSavingStatus.NotPowerSaving";
	private static final String LU_DIALOG_STATUS_POWER_SAVING 					= "datatype.PowerSaving.LUPowerSavingStatus.PowerSaving";
	
	/**
	 * RAIDグループ節電ステータスのラベル生成を行います。
	 *
	 * @param rgStatus RAIDグループ節電ステータス
	 * @param state 節電ステータス
	 * @param spinErrorBits スピンダウン失敗理由
	 * @param locale ロケール
	 *
	 * @return ラベル生成文字列
	 */
	public static String getRgPowerSaving(int rgStatus, int state, int spinErrorBits, Locale locale) {
		// Default kept when rgStatus matches neither case; the replace call below still runs on
		// it.
		String status = "---";

		switch(rgStatus) {
			case SPIN_DOWNUP_RG_NOT_POWER_SAVING: { // 通常状態？
				status = SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_NOT_POWER_SAVING, locale);
				break;
			}
			case SPIN_DOWNUP_RG_POWER_SAVING: { // 節電中?
				status = SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_POWER_SAVING, locale);
				break;
			}
		}

		// The sub-state text is built whatever rgStatus is; e.g. rgStatus 1 with state 3 hands the
		// SpinDown label to StringTools.replace for the PowerSaving label's "XXX" token.
		return StringTools.replace(status, "XXX", getPowerSavingString(state, spinErrorBits, locale));
	}
	
	/**
	 * Maps sub-state codes 0 to 7 to their labels; any other value returns "---", and only code 7
	 * reads spinErrorBits.
	 */
	public static String getPowerSavingString(int state, int spinErrorBits, Locale locale) {
		String retStatus = "---";

		switch(state) {
			case SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP: {
				retStatus = SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_SPIN_UP, locale);
				break;
			}
			case SPIN_DOWNUP_RG_POWER_SAVING_IO_MONITORING: {
				retStatus = SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_IO_MONITORING, locale);
				break;
			}
			case SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_EXEC: {
				retStatus = SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_SPIN_DOWN_EXEC, locale);
				break;
			}
			case SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN: {
				retStatus = SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_SPIN_DOWN, locale);
				break;
			}
			case SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP_EXEC: {
				retStatus = SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_SPIN_UP_EXEC, locale);
				break;
			}
			case SPIN_DOWNUP_RG_POWER_SAVING_WAITING_RECOVERY: {
				retStatus = SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_WAITING_RECOVERY, locale);
				break;
			}
			case SPIN_DOWNUP_RG_POWER_SAVING_ONLINE_VERIFY_CHECKING: {
				retStatus = SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_HEALTH_CHECK, locale);
				break;
			}
			// The failure text depends on the reason bits, so it is built by a helper instead of
			// coming from one fixed key.
			case SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_FAILURE: {
				retStatus = createSpinDownString(spinErrorBits, locale);
				break;
			}
		}

		return retStatus;

	}
	
	/**
	 * Tests each reason bit in a fixed order (host I/O, internal copy, alarm) and joins the labels
	 * found with "/". Example: 5 (1|4) gives the host label, "/", then the error label, passed in
	 * for the Failure label's "XXX" token; 0, or 8 (no tested bit set), finds no reason and
	 * returns the Failure0 label.
	 */
	private static String createSpinDownString(int spinErrorBits, Locale locale) {
		String status = "";
		// Records whether any label has been appended; this decides both whether a separator is
		// needed and which final key is used.
		boolean hasReason = false;

		// Masking before comparing means other bits in the value do not affect this test.
		if(SPIN_DOWNUP_RG_SPIN_ERROR_HOST_IO == (spinErrorBits & SPIN_DOWNUP_RG_SPIN_ERROR_HOST_IO)) { // I/Oエラー
			status += SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_IO_HOST, locale);
			hasReason = true;
		}
		
		if(SPIN_DOWNUP_RG_SPIN_ERROR_COPY_IO == (spinErrorBits & SPIN_DOWNUP_RG_SPIN_ERROR_COPY_IO)) { // 内部I/Oエラー
			if(hasReason) { // 2つ目以降の要素ならセパレーターを入れる
				status += "/";
			}
			status += SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_IO_NOTHOST, locale);
			hasReason = true;
		}
		
		if(SPIN_DOWNUP_RG_SPIN_ERROR_ALARM == (spinErrorBits & SPIN_DOWNUP_RG_SPIN_ERROR_ALARM)) { // 障害閉塞
			if(hasReason) { // 2つ目以降の要素ならセパレーターを入れる
				status += "/";
			}
			status += SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_ERROR, locale);
			hasReason = true;
		}

		String retStatus = "---";
		if(hasReason) {
			// [要因：<要因1>/<要因2>/<要因3>]
			retStatus = StringTools.replace(SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE, locale), "XXX", status);
		}
		else {
			// 要因なし
			retStatus = SNMMessageUtil.getLabel(RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_0, locale);
		}

		return retStatus;
	}

	/**
	 * Maps LU state 0 or 1 to its label; any other value returns "---".
	 */
	public static String getLuPowerSaving(int state, Locale locale)  {
		String type = "---";

		switch(state) {
			case SPIN_DOWNUP_LU_NOT_POWER_SAVING: { // 通常状態？
				type = SNMMessageUtil.getLabel(LU_DIALOG_STATUS_NOT_POWER_SAVING, locale);
				break;
			}
			case SPIN_DOWNUP_LU_POWER_SAVING: { // 節電中?
				type = SNMMessageUtil.getLabel(LU_DIALOG_STATUS_POWER_SAVING, locale);
				break;
			}
		}
		return type;
	}
}

/*
 * Formats the columns of the prefetch and online tuning lists as display strings. Each method maps
 * one raw value either to a localized label from SNMMessageUtil or to a number formatted by
 * StringTools.toNumberString. The methods are static and independent: none calls another in this
 * class, so each can be changed alone. Most choose between two or a few message keys on a flag or
 * small code, and several fetch a default label first that stays when no case matches.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * プリフェッチチューニングのラベル生成を行います。
 */
public class DTPrefetchTuning {

	/**
	 * プリフェッチチューニングLUNラベルのラベル生成を行います。
	 *
	 * @param lun LUN
	 * @param assigned アサイン済みかどうか
	 * @param locale ロケール
	 *
	 * @return ラベル生成文字列
	 */
	public static String getPrefetchLUNString(int lun, boolean assigned, Locale locale) {
		// An unassigned LUN shows the System label instead of a number, so lun is ignored in that
		// case.
		String lunLabel = "";
		
		if(assigned) { // アサイン済みの場合
			// Width 4 is the same one getLUNString passes, so both methods render a LUN number the
			// same way.
			lunLabel = StringTools.toNumberString(lun, 4);
		}
		else { // アサイン済みでない場合
			lunLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.LUN.System", locale);
		}
		
		return lunLabel;
	}
	
	/**
	 * Widths passed to toNumberString are LUN 4, RAID group 3 and cache 2; the RAID group width of
	 * 3 is also the one DTRAIDGroup.getRgNo passes.
	 */
	public static String getLUNString(int lun) {
		return StringTools.toNumberString(lun, 4);
	}
	
	public static String getRgNoString(int rgNo) {
		return StringTools.toNumberString(rgNo, 3);
	}

	public static String getCacheNoString(int cacheNo) {
		return StringTools.toNumberString(cacheNo, 2);
	}
	
	/**
	 * LU種別ラベルのラベル生成を行います。
	 *
	 * @param type	ドライブ種別
	 * @param locale ロケール
	 *
	 * @return ラベル生成文字列
	 */
	public static String getLuTypeString(int type, Locale locale) {
		
		// UnKnown stays for any code other than 1, 2 or 3, including 0; this numbering differs
		// from DTRAIDGroup.getDriveType, which maps 0, 1 and 2 to FC, SATA and SAS.
		String typeLabel = 	SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.LuType.UnKnown", locale);
		
		switch(type) {
			case 1 : { // FC
				typeLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.LuType.FC", locale); 
				break;
			}
			case 2 : { // SATA
				typeLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.LuType.SATA", locale); 
				break;
			}
			case 3 : { // SAS
				typeLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.LuType.SAS", locale); 
				break;
			}
		}
		
		return typeLabel;
	}
	
	/**
	 * コアNoラベルのラベル生成を行います。
	 *
	 * @param maxCores 最大コア数
	 * @param coreNo	コアNo
	 * @param locale ロケール
	 *
	 * @return ラベル生成文字列
	 */
	public static String getCoreNoString(int maxCores, int coreNo, Locale locale) {
		
		// None stays unless there is more than one core and coreNo is 0 or 1; e.g. maxCores 1 with
		// coreNo 0 shows None, as does maxCores 2 with coreNo 2.
		String coreNoLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.CoreNo.None", locale);
		
		// 最大コア数が1より大きい場合
		if(maxCores > 1) {
			switch (coreNo) {
				case 0 : { // X
					coreNoLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.CoreNo.X", locale); 
					break;
				}
				case 1 : { // Y
					coreNoLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.CoreNo.Y", locale); 
					break;
				}
			}
		}
		
		return coreNoLabel;
	}
	
	public static String getMultiStreamString(boolean isRead, boolean isWrite, Locale locale) {
		// The branches below give ReadWrite when both flags are true, Read for read only, and
		// Write whenever isRead is false, whatever isWrite holds.
		String multiStreamLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.MultiStream.Normal", locale);	
		
		if(isRead) { // リード
			if(isWrite) { // リード/ライト
				multiStreamLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.MultiStream.ReadWrite", locale); 
			}
			else { // リード
				multiStreamLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.MultiStream.Read", locale); 
			}
		}
		else {	// ライトのみ
			multiStreamLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.MultiStream.Write", locale); 
		}
		
		return multiStreamLabel;
	}
	
	public static String getNextPreModeString(boolean nextPre, Locale locale) {		
		String nextPreLabel = "---";
		
		// true selects the Enable label and false the Disable label.
		if(nextPre) { // ネクストプリにチェックがある場合
			nextPreLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.NextPreMode.Enable", locale); 
		}
		else { // ネクストプリにチェックが無い場合
			nextPreLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.NextPreMode.Disable", locale);
		}
		
		return nextPreLabel;
	}
	

	/**
	 * プリフェッチ選択方法ラベルのラベル生成を行います。
	 *
	 * @param preStd	プリフェッチ選択方法
	 * @param locale ロケール
	 *
	 * @return ラベル生成文字列
	 */
	public static String getPreStdString(boolean preStd, Locale locale) {
		String preStdLabel = "---";
		
		// true selects the Base label and false the Fixed label.
		if(preStd) { // ベース
			preStdLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.PreStd.Base", locale); 
		}
		else { // 固定
			preStdLabel = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.PreStd.Fixed", locale);
		}
		
		return preStdLabel;
	}
	
	/**
	 * システムデフォルト時、プリフェッチサイズラベルのラベル生成を行います。
	 *
	 * @param length 長さ
	 * @param override オーバーライド
	 * @param locale ロケール
	 *
	 * @return ラベル生成文字列
	 */
	public static String getPreSizeString(int length , boolean override, Locale locale) {
		// Without override the System label is shown and length is ignored; with override the text
		// is length in decimal followed by the LU label, e.g. 256 gives "256" and then that label.
		String preSizeLable = SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.PreSize.System", locale);
		
		if(override) { // オーバーライド可
			preSizeLable = Integer.toString(length);
			preSizeLable += SNMMessageUtil.getLabel("PrefetchTuning.PrefetchTuningList.Column.PreSize.LU", locale);
		}
		
		return preSizeLable;
	}
	
	public static String getCacheControlModeString(boolean mode, Locale locale) {
		String cacheControlModeString = SNMMessageUtil.getLabel("PrefetchTuning.OnlineTuningList.Column.CacheControlMode.FIFO", locale);
		
		// false leaves the FIFO label; true switches to LRU.
		if(mode) {	// LRU
			cacheControlModeString = SNMMessageUtil.getLabel("PrefetchTuning.OnlineTuningList.Column.CacheControlMode.LRU", locale);
		}
		
		return cacheControlModeString;
	}
	
	public static String getDetailedTraceModeString(boolean mode, Locale locale) {
		// Disable stays unless mode is true.
		String detailedTraceModeString = SNMMessageUtil.getLabel("PrefetchTuning.OnlineTuningList.Column.DetailedTraceMode.Disable", locale);
		
		if(mode) { 	// Enable
			detailedTraceModeString = SNMMessageUtil.getLabel("PrefetchTuning.OnlineTuningList.Column.DetailedTraceMode.Enable", locale);
		}
		
		return detailedTraceModeString;
	}
	
	public static String getLoadBalancingString(boolean mode, Locale locale) {
		// Disable stays unless mode is true.
		String loadBalancingString = SNMMessageUtil.getLabel("PrefetchTuning.OnlineTuningList.Column.LoadBalancing.Disable", locale);
		
		if(mode) { 	// Enable
			loadBalancingString = SNMMessageUtil.getLabel("PrefetchTuning.OnlineTuningList.Column.LoadBalancing.Enable", locale);
		}

		return loadBalancingString;
	}

	/**
	 * These keys come from the performance tuning parameter set rather than the PrefetchTuning
	 * keys; true selects ResponsePerformance and false Normal.
	 */
	public static String getSimplePerformanceSettingString(boolean isResPerformance, Locale locale) {
		String perfSetting = "";
		if (isResPerformance) {
			perfSetting = SNMMessageUtil.getLabel("Performance.TuningParameter.property.columu.mode.ResponsePerformance", locale);
		} else {
			perfSetting = SNMMessageUtil.getLabel("Performance.TuningParameter.property.columu.mode.Normal", locale);
		}
		
		return perfSetting;
	}

}

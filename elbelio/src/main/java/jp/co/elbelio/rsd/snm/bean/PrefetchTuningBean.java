/*
 * Edits a disk array's prefetch tuning through a copy of the PrefetchTuning passed in. Boolean
 * setters map onto its fields, and DTPrefetchTuning turns flags into locale text. The setting
 * range is stored as 1 for per-LU and 0 for system-wide. getLuInfo builds one
 * PrefetchTuningLuInfoBean per LU range using the current range flag. getPrefetchTuning returns
 * the edited copy itself.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTPrefetchTuning;
import jp.co.elbelio.str.diskarray.PrefetchLUInfo;
import jp.co.elbelio.str.diskarray.PrefetchTuning;
import jp.co.elbelio.str.diskarray.PrefetchTuningLURange;

public class PrefetchTuningBean extends AbstractBean
{
	private final String CLASS_NM				= getClass().getName();			//クラス名

	/** PreTuning パラメータ値 */

	/** 条件設定の対象 */
	private static final int PRE_TUNING_SETTING_RANGE_LOGICAL_UNIT = 1;
	private static final int PRE_TUNING_SETTING_RANGE_SYSTEM = 0;


	public static final int SEQ_COUNT_MIN = 0;  /** シーケンシャルカウント値の最小値 */
	public static final int SEQ_COUNT_MAX = 10; /** シーケンシャルカウント値の最大値 */
    public static final int LU_MAX_COUNT = 8192; /** 最大のLUの数 */

 	/** Prefetch */
 	private PrefetchTuning prefetch;

	/**
	 * コンストラクタ<br>
	 *
	 */
	public PrefetchTuningBean(PrefetchTuning prefetch, Locale locale){
		super(locale);

		// Keeps the result of copy(), not the argument; a null argument throws
		// NullPointerException here.
		this.prefetch = prefetch.copy();
	}

	/**
	 * 条件設定の対象がLUか判断する。
	 *
	 */
	public boolean isSettingRangeLu() {
		// Only 1 counts as per-LU; 0 or any other value reads as system-wide.
		return  ( this.prefetch.getSettingRange() == PRE_TUNING_SETTING_RANGE_LOGICAL_UNIT );
	}

	/**
	 * 条件設定の対象を設定する。
	 *
	 */
	public void setSettingRangeLu( boolean findLu) {
		int settingRange =  ( findLu) ? PRE_TUNING_SETTING_RANGE_LOGICAL_UNIT : PRE_TUNING_SETTING_RANGE_SYSTEM ;
		this.prefetch.setSettingRange( settingRange );
	}
	/**
	 * マルチストリーム機能の先読みがONか判断する。
	 *
	 */
	public boolean isMultiStreamReadEnable(){
		// Read-only here: the bean has a setter for the write flag but none for read.
		return this.prefetch.isEnabledMultiStreamRead();
	}

	/**
	 * マルチストリーム機能のライトがONか判断する。
	 *
	 */
	public boolean isMultiStreamWriteEnable() {
		return this.prefetch.isEnabledMultiStreamWrite();
	}

	/**
	 * マルチストリーム機能のライトを設定する。
	 *
	 */
	public void setMultiStreamWriteEnable( boolean multiStreamWriteEnable) {
		this.prefetch.setEnabledMultiStreamWrite( multiStreamWriteEnable);
	}
	/**
	 * マルチストリーム機能の設定の表示文字列を取得する。
	 *
	 */
	public String getMultiStream() {
		// Both flags feed one string, so read and write together decide the text.
		return DTPrefetchTuning.getMultiStreamString( isMultiStreamReadEnable(), isMultiStreamWriteEnable(), locale);
	}

	/**
	 * 先読みを実行するのに必要なシーケンシャルライト回数を取得する。
	 *
	 */
	public int getSeqCount() {
		return this.prefetch.getSeqCount();
	}

	/**
	 * 先読みを実行するのに必要なシーケンシャルライト回数を設定する。
	 *
	 */
	public void setSeqCount( int seqCount) {
		// Passed on as given; not checked against SEQ_COUNT_MIN or SEQ_COUNT_MAX here.
		this.prefetch.setSeqCount( seqCount);
	}

	/**
	 * 後続先読みモードがONか判断する。
	 *
	 */
	public boolean isNextPreModeON() {
		return this.prefetch.isOnNextPreMode();
	}

	/**
	 * 後続先読みモードを設定する。
	 *
	 */
	public void setNextPreModeON( boolean nextPreModeOn) {
		this.prefetch.setOnNextPreMode( nextPreModeOn);
	}

	/**
	 * 後続先読みモードを取得する。
	 *
	 */
	public String getNextPreMode() {
		return DTPrefetchTuning.getNextPreModeString( isNextPreModeON(), locale);
	}

	/**
	 * 先読み量の基準が性能型（固定でない）か判断する。
	 *
	 */
	public boolean isPreStdBasis() {
		// Inverted: true means the prefetch amount is not fixed.
		return !this.prefetch.isFixedPreStd();
	}

	/**
	 * 先読み量の基準性能型を設定する。
	 *
	 */
	public void setPreStdBasis( boolean performance) {
		// setPreStdBasis(true) stores fixed = false, and false stores fixed = true.
		this.prefetch.setFixedPreStd( !performance);
	}


	/**
	 * 先読み量の基準性能型を取得する。
	 *
	 */
	public String getPreStd() {
		return DTPrefetchTuning.getPreStdString(isPreStdBasis(), locale);
	}

	/**
	 * LU情報のリストを取得する。
	 *
	 */
	public List getLuInfo() {
		// Builds a new list on every call rather than keeping one in the bean.
		List list = new ArrayList();
		PrefetchTuningLURange[] prefetchTuningLURange = this.prefetch.getPrefetchTuningLURange();
		PrefetchLUInfo[] luInfos = this.prefetch.getPrefetchLUInfos();
		// Element i pairs range i with LU info i, so the LU info array must be at least as long as
		// the range array or indexing throws ArrayIndexOutOfBoundsException. The range flag is
		// read again for each element.
		for ( int i = 0; i < prefetchTuningLURange.length; i++ ) {
			list.add( new PrefetchTuningLuInfoBean( i, isSettingRangeLu(), prefetchTuningLURange[i], luInfos[i], this.locale));
		}
		return list;
	}
	public PrefetchTuning getPrefetchTuning(){
		// Returns the internal copy, with every change made through the setters above.
		return this.prefetch;
	}

	@Override
	public String toString() {
		StringBuffer sb					= new StringBuffer();

		sb.append("CLASS_NAME").append( this.CLASS_NM );
		sb.append(",").append( super.toString() );

		return sb.toString();

	}

}

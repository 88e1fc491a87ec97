/*
 * Edits a disk array's online tuning parameters through a private OnlineTuningParam that the
 * constructor fills from the given one. Boolean setters turn into the int codes defined below. The
 * display getters pass the same booleans, with the bean's locale, to DTPrefetchTuning. The
 * encodings differ per setting: LRU is 1, while an enabled trace or enabled load balancing is 0.
 * getOnlineTuningParam hands back the private object, so values set here reach whoever reads it.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTPrefetchTuning;
import jp.co.elbelio.str.diskarray.OnlineTuningParam;

public class OnlineTuningParamBean extends AbstractBean
{
	/**
	 * Resolved per instance with getClass(), so a subclass reports its own name in toString.
	 */
	private final String CLASS_NM				= getClass().getName();			//クラス名

	/** ONTuning パラメータ値 */
	/** キャッシュ管理方式の管理の設定 */
	private static final int ONTUNING_CACHE_CONTROL_LRU = 1;
	private static final int ONTUNING_CACHE_CONTROL_FIFO = 0;

	/** 詳細トレース機能の設定 */
	private static final int ONTUNING_DETAILED_TRACE_ENABLE = 0;
	private static final int ONTUNING_DETAILED_TRACE_DISABLE = 1;

	/** 負荷デュバランシングの有効/無効の設定 */
	private static final int ONTUNING_LOAD_BALANCING_ENABLE	 = 0;
	private static final int ONTUNING_LOAD_BALANCING_DISABLE = 1;

	/** ディレクトリ掃出の制御の最小値 */
	public static final int DIR_SWEEP_MIN = 0;

	/** ディレクトリ掃出の制御の最大値 */
	public static final int DIR_SWEEP_MAX = 50;

	/** ディレクトリ掃出の制御のデフォルト値 */
	public static final int DIR_SWEEP_DEFAULT = 5;

	/** ディレクトリ掃出の制御の性能最大値 */
	public static final int DIR_SWEEP_PERFORMANCE = 50;

	/** ONTuning */
	private OnlineTuningParam tuning = new OnlineTuningParam();

	/**
	 * コンストラクタ<br>
	 *
	 */
	public OnlineTuningParamBean(OnlineTuningParam tuning, Locale locale) {
		super(locale);
		// The field initializer has already created tuning by now, since it runs after
		// super(locale); the argument's values are copied into it instead of keeping the argument.
		this.tuning.copy(tuning);
	}

	/**
	 * ディレクトリ掃出の制御を取得する。
	 *
	 */
	public int getDirSweep() {
		return this.tuning.getDirSweep();
	}

	/**
	 * ディレクトリ掃出の制御を設定する。
	 *
	 */
	public void setDirSweep( int dirSweep) {
		// Passed on as given; this bean checks it against neither DIR_SWEEP_MIN nor DIR_SWEEP_MAX.
		this.tuning.setDirSweep( dirSweep);
	}

	/**
	 * ディレクトリ掃出の停止値を取得する。
	 *
	 */
	public int getDirSweepStop() {
		return this.tuning.getDirSweepStop();
	}

	/**
	 * ディレクトリ掃出の停止値を設定する。
	 *
	 */
	public void setDirSweepStop( int dirSweepStop) {
		this.tuning.setDirSweepStop( dirSweepStop);
	}

	/**
	 * キャッシュ管理方式のモードがLRUか判断する。
	 *
	 */
	public boolean isCacheControlModeLRU() {
		// Only code 1 counts as LRU; 0 or any other stored value gives false.
		return this.tuning.getCacheControl() == ONTUNING_CACHE_CONTROL_LRU;
	}

	/**
	 * キャッシュ管理方式のモードを設定する。
	 *
	 */
	public void setCacheControlModeLRU( boolean cacheControlModeLru ) {
		// true stores 1 (LRU) and false stores 0 (FIFO).
		int cacheControl = ( cacheControlModeLru) ? ONTUNING_CACHE_CONTROL_LRU : ONTUNING_CACHE_CONTROL_FIFO;
		this.tuning.setCacheControl( cacheControl);
	}

	/**
	 * キャッシュ管理方式のモードを取得する。
	 *
	 */
	public String getCacheControlMode() {
		return DTPrefetchTuning.getCacheControlModeString( isCacheControlModeLRU(), locale);
	}

	/**
	 * 詳細トレース機能が有効か判断する。
	 *
	 */
	public boolean isDetailedTraceModeEnable() {
		// Enabled is code 0 here, so a stored 1 or any other nonzero value reads as disabled.
		return this.tuning.getDetailedTrace() == ONTUNING_DETAILED_TRACE_ENABLE;
	}

	/**
	 * 詳細トレース機能を設定する。
	 *
	 */
	public void setDetailedTraceModeEnable( boolean detailedTraceModeEnable) {
		int detailedTrace = ( detailedTraceModeEnable ) ? ONTUNING_DETAILED_TRACE_ENABLE : ONTUNING_DETAILED_TRACE_DISABLE;
		this.tuning.setDetailedTrace(detailedTrace);
	}

	/**
	 * 詳細トレース機能を取得する。
	 *
	 */
	public String getDetailedTraceMode() {
		return DTPrefetchTuning.getDetailedTraceModeString( isDetailedTraceModeEnable(), locale);
	}

	/**
	 * 負荷デュバランシングの有効/無効を判断する。
	 *
	 */
	public boolean isLoadBalancingEnable(){
		// Reads the flag through OnlineTuningParam's own test instead of comparing with the
		// constants the setter uses.
		return this.tuning.isLoadBalancingEnable();
	}


	/**
	 * 負荷デュバランシングの有効/無効を設定する。
	 *
	 */
	public void setLoadBalancingEnable( boolean loadBalancingEnable){
		// true stores 0 and false stores 1, the reverse of the cache control encoding.
		int loadBalancing = ( loadBalancingEnable ) ? ONTUNING_LOAD_BALANCING_ENABLE : ONTUNING_LOAD_BALANCING_DISABLE;
		this.tuning.setLoadBalancing(loadBalancing);
	}

	/**
	 * 負荷デュバランシングの有効/無効を取得する。
	 *
	 */
	public String getLoadBalancing() {
		return DTPrefetchTuning.getLoadBalancingString( isLoadBalancingEnable(), locale);
	}

	/**
	 * ONTuning パラメータを取得する。
	 */
	public OnlineTuningParam getOnlineTuningParam(){
		return this.tuning;
	}
	@Override
	public String toString() {
		StringBuffer sb					= new StringBuffer();

		// The output is CLASS_NAME followed directly by the class name, then a comma and the
		// superclass string.
		sb.append("CLASS_NAME").append( this.CLASS_NM );
		sb.append(",").append( super.toString() );

		return sb.toString();

	}
}

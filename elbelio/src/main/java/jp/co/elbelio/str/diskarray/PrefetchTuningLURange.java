/*
 * Holds one LU's prefetch tuning values as raw int codes and interprets them with the constants of
 * PrefetchTuning, which keeps one instance per LU in its lu_range array. Unlike PrefetchTuning,
 * the setters store whatever int they are given, and the predicates and *String methods decide
 * what a value means by exact comparison with those constants. copy() and makeDummy() each build a
 * new instance field by field.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ポリュームのプリフェッチチューニングの複数LUの状態を扱うクラスです。
 * 
 */
public class PrefetchTuningLURange extends ApiData
{
	/** 複数ストリーム対応のプリフェッチ有効状態(READ) */
	private int multi_stream_read;
	
	/** 複数ストリーム対応のプリフェッチ有効状態(WRITE) */
	private int multi_stream_write;
	
	/** Next Prefetch Mode の有効/無効情報 */
	private int next_pre_mode;
	
	/** プリフェッチ対象ゾーンに関する設定値(PRE_STD) */
	private int pre_std;

	/** 連続カウント */
	private int seq_count;
	
	/** 
	 * インスタンスのディープ・コピーを行います。
	 */
	public PrefetchTuningLURange copy()
	{
		// All five fields are ints, so copying them one by one gives a fully independent instance.
		PrefetchTuningLURange tmp = new PrefetchTuningLURange();
		tmp.multi_stream_read = this.multi_stream_read;
		tmp.multi_stream_write = this.multi_stream_write;
		tmp.next_pre_mode = this.next_pre_mode;
		tmp.pre_std = this.pre_std;
		tmp.seq_count = this.seq_count;
		return tmp;
	}

	/** 
	 * インスタンス変数multi_stream_readがPRE_TUNING_MULTI_READ_ENABLEかどうかを返します。
	 */
	public boolean isEnabledMultiStreamRead()
	{
		// Only the value 1 counts as enabled; a stored 2 or -1 reads as disabled.
		return ( PrefetchTuning.PRE_TUNING_MULTI_READ_ENABLE == this.multi_stream_read )
		? true : false;
	}

	/** 
	 * インスタンス変数multi_stream_readを変更します。
	 */
	public void setEnabledMultiStreamRead( int value )
	{
		// There is no range check: the value is stored as passed, and only
		// PRE_TUNING_MULTI_READ_ENABLE (1) makes isEnabledMultiStreamRead return true.
		this.multi_stream_read = value;
	}

	/** 
	 * インスタンス変数multi_stream_writeがPRE_TUNING_MULTI_WRITE_ENABLEかどうかを返します。
	 */
	public boolean isEnabledMultiStreamWrite()
	{
		return ( PrefetchTuning.PRE_TUNING_MULTI_WRITE_ENABLE == this.multi_stream_write )
		? true : false;
	}

	/** 
	 * インスタンス変数multi_stream_writeを設定します。
	 */
	public void setEnabledMultiStreamWrite( int value )
			{
		this.multi_stream_write = value;
			}

	/** 
	 * 複数ストリーム対応のプリフェッチ動作状態を、
	 * "通常", "READアクセス", "WRITEアクセス", "READ/WRITEアクセス"のいずれかで返します。
	 */
	public String getMultiStreamString()
	{
		// Uses the same mapping as PrefetchTuning: read 1 with write 0 returns the READ label,
		// both 1 return READ_AND_WRITE, write alone returns WRITE, and anything else returns
		// NORMAL.
		String str = DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_NORMAL");
		if ( this.isEnabledMultiStreamRead() )
		{
			if( this.isEnabledMultiStreamWrite() )	
				str = DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_READ_AND_WRITE");
			else	str = DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_READ");
		}
		else
		{
			if( this.isEnabledMultiStreamWrite() )	str = DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_WRITE");
		}
		return str;
	}

	/** 
	 * インスタンス変数next_pre_modeが PRE_TUNING_NEXT_PRE_MODE_ON かどうかを返します。
	 */
	public boolean isOnNextPreMode()
	{
		return ( PrefetchTuning.PRE_TUNING_NEXT_PRE_MODE_ON == this.next_pre_mode ) 
				? true : false;
	}

	/** 
	 * インスタンス変数next_pre_modeを変更します。
	 */
	public void setOnNextPreMode( int next_pre_mode )
	{
		this.next_pre_mode = next_pre_mode;
	}
	
	/** 
	 * Next Prefetch の Enable/Disable の状態を意味する文字列を返します。
	 */
	public String getNextPrefetchString()
	{
		String str = "---";
		if( this.isOnNextPreMode() )	str = DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF_ON");
		else							str = DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF_OFF");
		return str;
	}

	/** 
	 * 連続カウントを返します。
	 */
	public int getSeqCount()
	{
		return this.seq_count;
	}

	/** 
	 * 連続カウントを設定します。
	 */
	public void setSeqCount( int seq_count )
	{
		this.seq_count = seq_count;
	}

	/** 
	 * インスタンス変数pre_stdがPRE_TUNING_PRE_STD_FIXATIONかどうかを返します。
	 */
	public boolean isFixedPreStd()
	{
		// pre_std 0 is the fixed setting, so an instance built with pre_std 0, as most
		// PrefetchTuning samples are, reads as fixed, and any other value reads as basis.
		return ( PrefetchTuning.PRE_TUNING_PRE_STD_FIXATION == this.pre_std ) 
				? true : false;
	}

	/** 
	 * インスタンス変数pre_stdを設定します。
	 */
	public void setFixedPreStd( int pre_std )
	{
		this.pre_std = pre_std;
	}

	/** 
	 * Prefetch Criteria の Basis/Fixed の状態を意味する文字列を返します。
	 */
	public String getPrefetchCriteriaString()
	{
		String str = "---";
		if( this.isFixedPreStd() )	str = DiskArrayUtility.getLabelStr("TUNING_MLT_PREFRULE_FIXED");
		else							str = DiskArrayUtility.getLabelStr("TUNING_MLT_PREFRULE_BASE");
		return str;
	}

	/** 
	 * テスト用のPrefetchTuningLURangeクラス・インスタンスを生成して返します。
	 */
	public static PrefetchTuningLURange makeDummy( int multi_stream_read , int multi_stream_write ,
			int next_pre_mode  , int pre_std )
	{
		// seq_count is not among the arguments, so every sample keeps it at 0.
		PrefetchTuningLURange prefetchTuningLURange = new PrefetchTuningLURange();
		prefetchTuningLURange.multi_stream_read  = multi_stream_read;
		prefetchTuningLURange.multi_stream_write = multi_stream_write;
		prefetchTuningLURange.next_pre_mode = next_pre_mode;
		prefetchTuningLURange.pre_std = pre_std;
		
		return prefetchTuningLURange;
	}
}

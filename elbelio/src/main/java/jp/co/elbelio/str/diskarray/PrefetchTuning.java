/*
 * Holds a disk array's prefetch tuning settings, either for the whole array or per LUN as
 * setting_range says, with the array-level flags kept as int codes. Two parallel 4096-entry arrays
 * hold per-LU objects (PrefetchLUInfo and PrefetchTuningLURange) that share the same index. The
 * boolean accessors map true and false onto the PRE_TUNING_* codes, and the *String methods turn
 * those codes into display labels through DiskArrayUtility.getLabelStr. copy() builds a fresh
 * instance and then overwrites every field and slot, while makeDummy and setDummy manage one
 * shared static sample instance.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ポリュームのプリフェッチチューニングを扱うクラスです。
 * 
 */
public class PrefetchTuning extends ApiData
{
	/** 有効ビットに対応した、複数ストリーム対応のプリフェッチ・インデックス(1) */
	public static final int PRE_TUNING_IDX_MULTI_READ = 0x01;
	
	/** 有効ビットに対応した、複数ストリーム対応の WRITE プリフェッチ・インデックス(2) */
	public static final int PRE_TUNING_IDX_MULTI_WRITE = 0x02;
	
	/** 有効ビットに対応した、シーケンシャル確定に必要なシーケンシャルカウントのインデックス(4) */
	public static final int PRE_TUNING_IDX_SEQ_COUNT = 0x04;
	
	/** 有効ビットに対応した、Next Prefetch のインデックス(8) */
	public static final int PRE_TUNING_IDX_NEXT_PRE_MODE = 0x08;
	
	/** 有効ビットに対応した、プリフェッチ対象ゾーンに関するインデックス(16) */
	public static final int PRE_TUNING_IDX_PRE_STD = 0x10;
	
	/** 有効ビットに対応した、プリフェッチ基準値のインデックス(65536) */
	public static final int PRE_TUNING_IDX_PRE_SIZE_BASIS = 0x10000;
	
	/** 有効ビットに対応した、プリフェッチ基準値(フェッチ固定値)のインデックス(131072) */
	public static final int PRE_TUNING_IDX_PRE_SIZE_FIXATION = 0x20000;
	
	/** 設定状態の取得で取得する情報を設定 -> 通常時(0) */
	public static final int PRE_TUNING_SET_NORMAL = 0;
	
	/** 設定状態の取得で取得する情報を設定 -> DEFAULT時(1)(=> 設定値のクリア) */
	public static final int PRE_TUNING_SET_DEFAULT = 1;
	
	/** 取得した設定状態が装置全体の状態を表す事を示す(0) */
	public static final int PRE_TUNING_SETTING_RANGE_SYSTEM = 0;
	
	/** 取得した設定状態がLUNごとの状態を表す事を示す(1) */
	public static final int PRE_TUNING_SETTING_RANGE_LOGICAL_UNIT = 1;
	
	/** マルチストリームリードの状態 -> 有効(1) */
	public static final int PRE_TUNING_MULTI_READ_ENABLE = 1;
	
	/** マルチストリームリードの状態 -> 無効(0) */
	public static final int PRE_TUNING_MULTI_READ_DISABLE = 0;
	
	/** マルチストリームライトの状態 -> 有効(1) */
	public static final int PRE_TUNING_MULTI_WRITE_ENABLE = 1;
	
	/** マルチストリームライトの状態 -> 無効(0) */
	public static final int PRE_TUNING_MULTI_WRITE_DISABLE = 0;
	
	/** Next Prefetch Mode の状態 -> ON(1) */
	public static final int PRE_TUNING_NEXT_PRE_MODE_ON = 1;
	
	/** Next Prefetch Mode の状態 -> OFF(0) */
	public static final int PRE_TUNING_NEXT_PRE_MODE_OFF = 0;
	
	/** プリフェッチ対象ゾーンに関する設定の値 -> PRE_SIZE_BASIS(1) */
	public static final int PRE_TUNING_PRE_STD_BASIS = 1;
	
	/** プリフェッチ対象ゾーンに関する設定の値 -> PRE_SIZE_FIXATION(0) */
	public static final int PRE_TUNING_PRE_STD_FIXATION = 0;
	
	/** シーケンシャルカウントの最小値(0) */
	public static final int SEQ_COUNT_MIN = 0;
	
	/** シーケンシャルカウントの最大値(10) */
	public static final int SEQ_COUNT_MAX = 10;
	
	/** 取得した設定状態が装置全体か、LUNごとの状態かを表す情報 */
	private int setting_range;
	
	/** サポートビットマップを表す情報 */
	private int support_index;
	
	/** 有効ビットマップを表す情報 */
	private int valid_index;
	
	/** DEFAULTか、デフォルト以外の値かを表す情報 */
	private int set_mode;
	
	/** 複数ストリーム対応のプリフェッチ有効状態(READ) */
	private int multi_stream_read;
	
	/** 複数ストリーム対応のプリフェッチ有効状態(WRITE) */
	private int multi_stream_write;
	
	/** シーケンシャルカウント */
	private int seq_count;
	
	/** Next Prefetch Mode の有効/無効情報 */
	private int next_pre_mode;
	
	/** プリフェッチ対象ゾーンに関する設定値(PRE_STD) */
	private int pre_std;
	
	/** LU のプリフェッチチューニング状態 */
	private PrefetchLUInfo[] lu = new PrefetchLUInfo[4096];
	
	/** LU のプリフェッチチューニング状態 */
	private PrefetchTuningLURange[] lu_range = new PrefetchTuningLURange[4096];
	
	/** テストで使用するための空データ */
	private static PrefetchTuning dummy;
	
	/** 
	 * コンストラクタ
	 */
	public PrefetchTuning()
	{
		// Every slot of both arrays gets its own default object, so a new instance can be read at
		// any index from 0 to 4095 without a null check; copy() relies on this because it calls
		// copy() on each element.
		for ( int i = 0; i < lu.length ; i++ ) {
			lu[i] = new PrefetchLUInfo();
			lu_range[i] = new PrefetchTuningLURange();
		}
	}
	
	/** 
	 * インスタンスのディープ・コピーを行います。
	 */
	public PrefetchTuning copy()
	{
		// Starts from a new instance whose constructor allocates fresh 4096-slot arrays, so the
		// copy never shares an array with this one; each slot is then replaced by the element's
		// own copy().
		PrefetchTuning tmp = new PrefetchTuning();
		tmp.support_index = this.support_index;
		tmp.valid_index = this.valid_index;
		tmp.set_mode = this.set_mode;
		tmp.multi_stream_read = this.multi_stream_read;
		tmp.multi_stream_write = this.multi_stream_write;
		tmp.seq_count = this.seq_count;
		tmp.next_pre_mode = this.next_pre_mode;
		tmp.pre_std = this.pre_std;
		// Each element goes through its own copy(), so a null slot throws NullPointerException
		// here; such a slot can only exist after setPrefetchLUInfos installs an array with gaps.
		for ( int i = 0; i < lu.length ; i++ ) {
			tmp.lu[i] = this.lu[i].copy();
		}
		
		// lu_range is walked over lu.length indexes, so both arrays are expected to keep the same
		// length, which is 4096 as the constructor makes them.
		for ( int i = 0; i < lu.length ; i++ ) {
			tmp.lu_range[i] = this.lu_range[i].copy();
		}
		
		tmp.setting_range = this.setting_range;
		
		return tmp;
	}

	/** 
	 * インスタンス変数support_indexの値を取得します。
	 */
	public int getSupportIndex() {
		return support_index;
	}

	/** 
	 * インスタンス変数valid_indexの値を取得します。
	 */
	public int getValidIndex() {
		return valid_index;
	}

	/** 
	 * インスタンス変数set_modeの値を取得します。
	 */
	public int getSetMode() {
		return set_mode;
	}

	/** 
	 * インスタンス変数set_modeの値を設定します。
	 */
	public void setSetMode( int set_mode )
	{
		this.set_mode = set_mode;
	}

	/** 
	 * インスタンス変数setting_rangeの値を取得します。
	 */
	public int getSettingRange() {
		return setting_range;
	}

	/** 
	 * インスタンス変数setting_rangeの値を設定します。
	 */
	public void setSettingRange( int setting_range )
	{
		this.setting_range = setting_range;
	}

	/** 
	 * インスタンス変数multi_stream_readがPRE_TUNING_MULTI_READ_ENABLEかどうかを返します。
	 */
	public boolean isEnabledMultiStreamRead()
	{
		// Only the exact value 1 counts as enabled; 0 or any other stored value reads as disabled,
		// so a fresh instance whose multi_stream_read is still 0 reports false.
		return ( PrefetchTuning.PRE_TUNING_MULTI_READ_ENABLE == this.multi_stream_read )
		? true : false;
	}

	/** 
	 * インスタンス変数multi_stream_readを変更します。
	 */
	public void setEnabledMultiStreamRead( boolean on )
	{
		this.multi_stream_read = on ? 
				PrefetchTuning.PRE_TUNING_MULTI_READ_ENABLE : PrefetchTuning.PRE_TUNING_MULTI_READ_DISABLE;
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
	 * インスタンス変数multi_stream_writeを変更します。
	 */
	public void setEnabledMultiStreamWrite( boolean on )
	{
		this.multi_stream_write = on ? 
				PrefetchTuning.PRE_TUNING_MULTI_WRITE_ENABLE : PrefetchTuning.PRE_TUNING_MULTI_WRITE_DISABLE;
	}

	/** 
	 * 複数ストリーム対応のプリフェッチ動作状態を、
	 * "通常", "READアクセス", "WRITEアクセス", "READ/WRITEアクセス"のいずれかで返します。
	 */
	public String getMultiStreamString()
	{
		// The label starts as NORMAL and is replaced only when a flag is on: read 1 with write 1
		// gives READ_AND_WRITE, read alone gives READ, write alone gives WRITE, and neither leaves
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
	 * インスタンス変数seq_countの値を返します。
	 */
	public int getSeqCount() {
		return seq_count;
	}

	/** 
	 * インスタンス変数seq_countの値を設定します。
	 */
	public void setSeqCount( int seq_count ) {
		this.seq_count = seq_count;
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
	public void setOnNextPreMode( boolean on )
	{
		this.next_pre_mode = on ? 
				PrefetchTuning.PRE_TUNING_NEXT_PRE_MODE_ON : PrefetchTuning.PRE_TUNING_NEXT_PRE_MODE_OFF;
	}
	
	/** 
	 * Next Prefetch の Enable/Disable の状態を意味する文字列を返します。
	 */
	public String getNextPrefetchString()
	{
		String str = "---";
		// Both branches assign, so the result is always one of the two looked-up labels.
		if( this.isOnNextPreMode() )	str = DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF_ON");
		else							str = DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF_OFF");
		return str;
	}

	/** 
	 * インスタンス変数pre_stdがPRE_TUNING_PRE_STD_FIXATIONかどうかを返します。
	 */
	public boolean isFixedPreStd()
	{
		// The fixed setting is the value 0, so a new instance whose pre_std was never set reads as
		// fixed, and any value other than 0, not only 1, reads as basis.
		return ( PrefetchTuning.PRE_TUNING_PRE_STD_FIXATION == this.pre_std ) 
				? true : false;
	}

	/** 
	 * インスタンス変数pre_stdを変更します。
	 */
	public void setFixedPreStd( boolean on )
	{
		// true stores FIXATION (0) and false stores BASIS (1), which is the reverse of the
		// 1-for-true mapping the other boolean setters use.
		this.pre_std = on ? 
				PrefetchTuning.PRE_TUNING_PRE_STD_FIXATION : PrefetchTuning.PRE_TUNING_PRE_STD_BASIS;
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
	 * インスタンス変数luの値を取得します。
	 */
	public PrefetchLUInfo[] getPrefetchLUInfos() {
		// Returns the live array rather than a copy, so writes through the result change this
		// instance.
		return lu;
	}

	/** 
	 * 指定されたインデックス番号のLUに対するPrefetchLUInfoインスタンスを返します。
	 */
	public PrefetchLUInfo getPrefetchLUInfo( int index ) 
	{
		// An index outside 0 to lu.length - 1 throws ArrayIndexOutOfBoundsException; with the
		// constructor's array the valid range is 0 to 4095.
		return lu[index];
	}

	/** 
	 * インスタンス変数luを設定します。
	 */
	public void setPrefetchLUInfos( PrefetchLUInfo[] lu ) {
		// Replaces the array reference outright, dropping the constructor's default entries; later
		// index lookups run over the new array's length.
		this.lu = lu;
	}

	/** 
	 * インスタンス変数lu_rangeの値を取得します。
	 */
	public PrefetchTuningLURange[] getPrefetchTuningLURange() {
		return this.lu_range;
	}

	/** 
	 * 指定されたインデックス番号のLUに対するPrefetchTuningLURangeインスタンスを返します。
	 */
	public PrefetchTuningLURange getPrefetchTuningLURange( int index ) 
	{
		return lu_range[index];
	}

	/** 
	 * インスタンス変数lu_rangeを設定します。
	 */
	public void setPrefetchTuningLURange( PrefetchTuningLURange[] lu_range ) {
		this.lu_range = lu_range;
	}

	/** 
	 * テスト用データを返します。
	 */
	public static PrefetchTuning makeDummy()
	{
		// The sample is built once and cached in the static field, so every later call returns the
		// same object and any change made to it is seen by all callers.
		if( null != dummy )	return dummy;

		dummy = new PrefetchTuning();
		
		// 0xffffffff sets all 32 bits (the int value -1), so every bit of both bitmaps is on,
		// including each PRE_TUNING_IDX_* bit.
		dummy.support_index = 0xffffffff;
		dummy.valid_index = 0xffffffff;
		dummy.set_mode = PrefetchTuning.PRE_TUNING_SET_NORMAL;
		
		// ダミーでは、装置全体の設定
		dummy.setting_range = PrefetchTuning.PRE_TUNING_SETTING_RANGE_SYSTEM;
		
		dummy.multi_stream_read  = PrefetchTuning.PRE_TUNING_MULTI_READ_ENABLE;
		dummy.multi_stream_write = PrefetchTuning.PRE_TUNING_MULTI_WRITE_DISABLE;
		dummy.seq_count = 2;
		dummy.next_pre_mode = PrefetchTuning.PRE_TUNING_NEXT_PRE_MODE_ON;
		dummy.pre_std = PrefetchTuning.PRE_TUNING_PRE_STD_FIXATION;
		
		// Entries 0 to 7 pair the same PrefetchLUInfo sample with different LURange flag sets,
		// given in the order read, write, next prefetch mode, pre_std; for example entry 3, (1, 0,
		// 1, 0), has multi-stream read on, write off, next prefetch on, and pre_std 0, which
		// isFixedPreStd reports as fixed.
		dummy.lu[0] = PrefetchLUInfo.makeDummy( 256, 64 );
		dummy.lu_range[0] = PrefetchTuningLURange.makeDummy( 0, 0, 0, 0 );
		dummy.lu[1] = PrefetchLUInfo.makeDummy( 256, 64 );
		dummy.lu_range[1] = PrefetchTuningLURange.makeDummy( 0, 0, 0, 1 );
		dummy.lu[2] = PrefetchLUInfo.makeDummy( 256, 64 );
		dummy.lu_range[2] = PrefetchTuningLURange.makeDummy( 1, 0, 0, 0 );
		dummy.lu[3] = PrefetchLUInfo.makeDummy( 256, 64 );
		dummy.lu_range[3] = PrefetchTuningLURange.makeDummy( 1, 0, 1, 0 );
		dummy.lu[4] = PrefetchLUInfo.makeDummy( 256, 64 );
		dummy.lu_range[4] = PrefetchTuningLURange.makeDummy( 0, 1, 0, 0 );
		dummy.lu[5] = PrefetchLUInfo.makeDummy( 256, 64 );
		dummy.lu_range[5] = PrefetchTuningLURange.makeDummy( 0, 1, 0, 1 );
		dummy.lu[6] = PrefetchLUInfo.makeDummy( 256, 64 );
		dummy.lu_range[6] = PrefetchTuningLURange.makeDummy( 1, 1, 0, 0 );
		dummy.lu[7] = PrefetchLUInfo.makeDummy( 256, 64 );
		dummy.lu_range[7] = PrefetchTuningLURange.makeDummy( 1, 1, 1, 0 );
		
		// Entries 8 and 9 use the argument pairs (1, 1) and (65535, 65535) in place of the (256,
		// 64) used everywhere else.
		dummy.lu[8] = PrefetchLUInfo.makeDummy( 1, 1 );
		dummy.lu_range[8] = PrefetchTuningLURange.makeDummy( 0, 0, 0, 0 );
		dummy.lu[9] = PrefetchLUInfo.makeDummy( 65535, 65535 );
		dummy.lu_range[9] = PrefetchTuningLURange.makeDummy( 0, 0, 0, 0 );
		
		// All remaining entries, 10 to 4095, repeat the (256, 64) sample with multi-stream read on
		// and the other three LURange values at 0.
		for ( int i = 10; i < dummy.lu.length ; i++ ) {
			dummy.lu[i] = PrefetchLUInfo.makeDummy( 256, 64 );
			dummy.lu_range[i] = PrefetchTuningLURange.makeDummy( 1, 0, 0, 0 );
		}
		
		return dummy;
	}
	
	/** 
	 * テスト用データを設定します。
	 */
	public static void setDummy( PrefetchTuning dummy )
	{
		// When no sample exists yet, one is built first and then immediately replaced by the
		// argument; passing null clears the cache, so the next makeDummy call builds a new sample.
		if( null == PrefetchTuning.dummy )	makeDummy();
		PrefetchTuning.dummy = dummy;
	}
}

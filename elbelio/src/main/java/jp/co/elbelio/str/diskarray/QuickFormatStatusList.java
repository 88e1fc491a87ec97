/*
 * Holds quick format state for 4096 LUNs, one QuickFormatStatus per LUN number, along with a
 * priority mode and a format mode. A new instance reports 0 from both mode getters.
 */
package jp.co.elbelio.str.diskarray;

/**
 * クイックフォーマットの実行状態一覧を保持するクラスです。
 */
public class QuickFormatStatusList extends ApiData
{
	/** 優先度 */
	private int priority_mode;

	/** ゼロフォーマットの変更時のフォーマット指定を表す情報 */
	int format_mode;

	/** ディスクアレイが管理するLUNが現在状態 QuickFormatStatusのリストです。 */
	private QuickFormatStatus[] lu = new QuickFormatStatus[4096];

	/** テストで使用するための空データ */
	static QuickFormatStatusList dummy;

	/**
	 * コンストラクタ
	 */
	public QuickFormatStatusList()
	{
		// Every slot is filled with a default status, so getLu() elements can be read without null
		// checks and show no request and an empty status string.
		for( int i = 0; i < lu.length ; i++ )
			lu[i] = new QuickFormatStatus();
	}


	/**
	 * 優先度を返します。
	 * @return 優先度を表す値
	 */
	public int getPriorityMode() {
		return priority_mode;
	}

	/**
	 * ゼロフォーマットの変更時のフォーマット指定を返します。
	 * @return フォーマット指定を表す値
	 */
	public int getFormatMode() {
		return format_mode;
	}


	/** 
	 * インスタンス変数luの値を返します。
	 * @return クイックフォーマットの実行状態一覧を表すQuickFormatStatusの配列(長さは 4096 で、
	 * LUNの番号に対応しています。)。
	 */
	public QuickFormatStatus[] getLu() {
		return lu;
	}


	/** 
	 * テストで使用するデータを返します。
	 */
	static QuickFormatStatusList makeDummy()
	{
		// The sample is built on the first call and then cached; LUNs 0, 1, 2, 9 and 10 are
		// running at different percents, LUN 13 is waiting at position 511 with 90 percent, and
		// every other LUN keeps its default.
		if( null == dummy )
		{
			dummy = new QuickFormatStatusList();
			
			dummy.lu[0] = new QuickFormatStatus( QuickFormatStatus.LU_QUICKFORMAT_ENTRY , 
					QuickFormatStatus.LU_QUICKFORMAT_EXEC , 12 , 0 );
			dummy.lu[1] = new QuickFormatStatus( QuickFormatStatus.LU_QUICKFORMAT_ENTRY , 
			QuickFormatStatus.LU_QUICKFORMAT_EXEC , 30 , 0 );
			dummy.lu[2] = new QuickFormatStatus( QuickFormatStatus.LU_QUICKFORMAT_ENTRY , 
			QuickFormatStatus.LU_QUICKFORMAT_EXEC , 45 , 0 );
			
			dummy.lu[9] = new QuickFormatStatus( QuickFormatStatus.LU_QUICKFORMAT_ENTRY , 
			QuickFormatStatus.LU_QUICKFORMAT_EXEC , 20 , 0 );
			dummy.lu[10] = new QuickFormatStatus( QuickFormatStatus.LU_QUICKFORMAT_ENTRY , 
			QuickFormatStatus.LU_QUICKFORMAT_EXEC , 76 , 0 );
			
			dummy.lu[13] = new QuickFormatStatus( QuickFormatStatus.LU_QUICKFORMAT_ENTRY , 
			QuickFormatStatus.LU_QUICKFORMAT_WAITING , 90 , 511 );
		}
		return dummy;
	}
}

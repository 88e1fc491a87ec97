package jp.co.elbelio.str.diskarray;

/**
 * @brief  キャッシュメモリの障害状態の統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalCacheMemory
extends		jp.co.elbelio.str.diskarray.ApiData {

	/**
	 * @brief	バッテリダウン回数。
	 */
	private int	battery;

	/**
	 * @brief   CM縮退閾値。
	 */
	private int	threshold;

	/**
	 * CM訂正エラー回数。
	 */
	private	int	correct_err[] = new int[StatisticalInformation.MAX_CACHE_COUNT];

	/**
	 * CM縮退回数。
	 */
	private	int	segment[][] = new int[StatisticalInformation.MAX_CACHE_COUNT][StatisticalInformation.MAX_SEGMENT_COUNT];


    StatisticalCacheMemory()
    {
    }
	/**
	 * @brief バッテリダウン回数を返します。
	 * @return バッテリダウン回数
 	 */
    public int getBatteryDownCount()
    {
		return  this.battery;
    }

	/**
	 * @brief CM縮退閾値。
	 * @return CM縮退閾値。
	 */
    public int getCorrectableThreshold()
    {
		return this.threshold;
    }

	/** 
	 * @brief    CM設置毎の訂正エラー回数を取得します。
 	 * @param index  CMのインデックス。
 	 * @return 訂正エラー回数。
  	 */
    public int getCorrectableErrorCount(int index)
    {
		// index must be from 0 to MAX_CACHE_COUNT-1 (0 to 3). Anything else throws
		// ArrayIndexOutOfBoundsException.
		return this.correct_err[index];
    }


	/** 
	 * @brief    CM設置毎の縮退回数を返します。
	 * @return 2次元配列の形で Segmentを保持しているテーブルを返します。
 	 * @see 	getSegment(int,int):int
 	 */
	public int[][] getSegments()
	{
		// This returns the internal array, so writes by the caller change this object.
		return this.segment;
	}

	/** 
	 * @brief    CM設置毎の縮退回数を返します。
	 * @return 指定されたSB、CMの縮退回数を返します。
	 * 	検索位置はテーブルそのままなので、segment[x][y]的な扱いです
 	 */
    public int getSegment(int sb, int cm)
    {
		// sb ranges from 0 to 3 (MAX_CACHE_COUNT) and cm from 0 to 17 (MAX_SEGMENT_COUNT).
		return this.segment[sb][cm];
    }

    static StatisticalCacheMemory makeDummy()
    {
		// A new instance is made per call, with all counts and thresholds left at 0.
		return new StatisticalCacheMemory();
    }
}

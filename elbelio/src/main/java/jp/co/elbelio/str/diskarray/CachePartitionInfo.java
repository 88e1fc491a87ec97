package jp.co.elbelio.str.diskarray;

/** アプリ用キャッシュパーティション情報クラス
 * <p>
 * キャッシュパーティション情報を格納するモデルです。
 * キャッシュ詳細情報を使用したい場合、ステージアプリ適用に
 * このモデルを用います。
 * </p>
 */
public class CachePartitionInfo extends ApiData {

	/*-- 変数定義 --*/

	/** サポートIDパラメータ*/
	private int support_index;
	/** 有効IDパラメータ*/
	private int valid_index;
	/** 割合 */
	private int part_rate;
	/** セグメントサイズ */
	private int segmente_size;
	/** パーティションサイズ */
	private int part_size;
	/** 予約値割合 */
	private int reserve_part_rate;
	/** 予約値セグメントサイズ */
	private int reserve_segmente_size;


	/** アプリ用パーティションサイズ返却
	 * <p>
	 * @return アプリ用パーティションサイズ
	 */
	public int getPartitionSize() {
		return part_size;
	}

	/** アプリ用セグメントサイズ返却
	 * <p>
	 * @return アプリ用セグメントサイズ
	 */
	public int getSegmentSize() {
		return segmente_size;
	}

	/**
	 * アプリ用 予約値セグメントサイズ 返却
	 * @return アプリ用 予約値セグメントサイズ
	 */
	public int getReserveSegmentSize() {
		return reserve_segmente_size;
	}


	/*--- ダミー情報作成 ---*/

	public static CachePartitionInfo makeDummy(int partition_size, int segment_size, int reserve_segment_size) {
		// Only the three sizes are set; both rates and both index masks stay 0. Values are stored
		// as given, with no range check.
		CachePartitionInfo data= new CachePartitionInfo();

		/*-- ダミー情報 --*/
		data.part_size = partition_size;
		data.segmente_size = segment_size;
		data.reserve_segmente_size = reserve_segment_size;

		return data;
	}
}

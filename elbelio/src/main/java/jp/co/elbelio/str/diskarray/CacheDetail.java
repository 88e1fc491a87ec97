/*
 * Models cache detail as a fixed pair of directory entries, each holding partition entries. The
 * constructor fills both slots with empty objects. makeDummy builds sample partitions from
 * parallel size arrays and wraps each set through CacheDirInfo.makeDummy.
 */
package jp.co.elbelio.str.diskarray;

/** アプリ用キャッシュ詳細情報クラス
 * <p>
 * キャッシュパーティションの詳細情報を格納するモデルです。
 * キャッシュ詳細情報を使用したい場合、ステージアプリ適用に
 * このモデルを用います。
 * </p>
 */
public class CacheDetail extends ApiData {

	/** CACHEDIR構造体の配列数 */
	public static final int CACHE_DIR_MAX_COUNT = 2;

	/** キャッシュディレクトリ情報を持つ配列 */
	private CacheDirInfo[] dir = new CacheDirInfo[CACHE_DIR_MAX_COUNT];

	/*--- コンストラクタ ---*/

	/**
	 * デフォルトコンストラクタ
	 * <p>
	 * 配列をインスタンス化し、配列数分のCacheDirInfoを
	 * インスタンス化します。
	 * </p>
	 */
	public CacheDetail() {
		// Filling every slot means a new object never exposes null directory entries.
		for(int i = 0; i < dir.length; i++) {
			dir[i] = new CacheDirInfo();
		}
	}


	/*--- アプリ用キャッシュ詳細情報参照 ---*/

	/**
	 * アプリ用キャッシュディレクトリ情報の配列返却
	 * <p>
	 * {@link CacheDirInfo}を返却します。
	 * </p>
	 * @return アプリ用キャッシュディレクトリ情報の配列
	 */
	public CacheDirInfo[] getCacheDirInfos() {
		// Returns the internal array, so changes made through it change this object.
		return dir;
	}


	/*--- ダミー情報作成 ---*/

	public static CacheDetail makeDummy() {
		CacheDetail data= new CacheDetail();

		CachePartitionInfo pt[] = null;

		/*-- ダミー情報 --*/
		int[] PART_SIZE = {0x0400, 0x0080, 0x0100, 0x200};
		// Index i of each array feeds partition i; for example, the first partition of directory 0
		// gets partition size 0x0400, segment size 64 and reserve 64.
		int[] SEGMENT_SIZE = {64, 4, 8, 16};
		int[] RESERVE_SEGMENT_SIZE = {64, 4, 8, 16};
		int[] PART_SIZE2 = {0x0800, 0x0100, 0x200, 0x0400};
		int[] SEGMENT_SIZE2 = {256, 8, 16, 64};
		int[] RESERVE_SEGMENT_SIZE2 = {256, 8, 16, 64};

		/*-- DIR0用のダミーデータ設定 --*/
		pt = new CachePartitionInfo[PART_SIZE.length];

		// The bound comes from PART_SIZE, so the segment arrays must be at least as long.
		for (int i = 0; i <pt.length; i++) {
			pt[i] = CachePartitionInfo.makeDummy( PART_SIZE[i], SEGMENT_SIZE[i], RESERVE_SEGMENT_SIZE[i] );
		}
		// Replaces the constructor's empty entry; the four partitions fill slots 0 to 3 of 16, and
		// the rest stay default.
		data.dir[0] = CacheDirInfo.makeDummy(pt);

		/*-- DIR1用のダミーデータ設定 --*/
		pt = new CachePartitionInfo[PART_SIZE2.length];

		for (int i = 0; i <pt.length; i++) {
			pt[i] = CachePartitionInfo.makeDummy( PART_SIZE2[i], SEGMENT_SIZE2[i], RESERVE_SEGMENT_SIZE2[i] );
		}
		data.dir[1] = CacheDirInfo.makeDummy(pt);

		return data;
	}


}

package jp.co.elbelio.str.diskarray;

/** アプリ用キャッシュディレクトリ情報クラス
 * <p>
 * キャッシュディレクトリの詳細情報を格納するモデルです。
 * キャッシュ詳細情報を使用したい場合、ステージアプリ適用に
 * このモデルを用います。
 * </p>
 */
public class CacheDirInfo extends ApiData {

	/** {@link CachePartitionInfo}構造体の配列数 = 16 */
	public static final int CACHE_PARTITION_MAX_COUNT = 16;

	/** キャッシュパーティション情報を持つ配列 */
	private CachePartitionInfo[] pt = new CachePartitionInfo[CACHE_PARTITION_MAX_COUNT];

	/*--- コンストラクタ ---*/

	/**
	 * デフォルトコンストラクタ
	 * <p>
	 * 配列をインスタンス化し、配列数分のCachePartitionInfoを
	 * インスタンス化します。
	 * </p>
	 */
	public CacheDirInfo() {
		// Filling all 16 slots keeps the array free of nulls even when fewer partitions are copied
		// in later.
		for(int i = 0; i < pt.length; i++) {
			pt[i] = new CachePartitionInfo();
		}
	}


	/*--- アプリ用キャッシュディレクトリ情報参照 ---*/

	/**
	 * アプリ用キャッシュパーティション詳細情報の配列返却
	 * <p>
	 * 指定したキャッシュ管理ディレクトリ情報の
	 * {@link CachePartitionInfo}配列を返却します。
	 * </p>
	 * @return アプリ用キャッシュパーティション情報の配列
	 */
	public CachePartitionInfo[] getCachePartitionInfos() {
		return pt;
	}


	/*--- ダミー情報作成 ---*/

	public static CacheDirInfo makeDummy(CachePartitionInfo[] pt) {
		CacheDirInfo data = new CacheDirInfo();
		System.arraycopy(pt, 0, data.pt, 0, pt.length);
		return data;
	}
}

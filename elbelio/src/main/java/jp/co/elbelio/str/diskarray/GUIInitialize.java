package jp.co.elbelio.str.diskarray;

/**
 * ライブラリ初期化情報(DF_GUIInitialize)。
 * Holds the directory the library works from, usually the install path.
 */
public class GUIInitialize extends ApiData {

	private String path;		// 動作ディレクトリのパス

	/**
	 * コンストラクタ
	 * @param path 動作ディレクトリのパス
	 */
	public GUIInitialize(String path) {
		super();
		this.path = path;
	}
}

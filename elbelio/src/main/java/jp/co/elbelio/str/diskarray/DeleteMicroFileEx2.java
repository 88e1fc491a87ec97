/*
 * Carries a single revision string, empty by default, with a setter and a copy method that builds
 * a new instance.
 */
package jp.co.elbelio.str.diskarray;

/**
 * マイクロファイル削除Ex2時に使用するパラメータ型<br>
 *
 */
public class DeleteMicroFileEx2 extends ApiData {

	/**
	 * 工事不要アップロードのコード
	 */
	private String	revision = "";

	
	//setメソッド	
	public void setRevision(String revision) {this.revision = revision;}

	
	//コピー
	public DeleteMicroFileEx2 copy() {
		DeleteMicroFileEx2 m = new DeleteMicroFileEx2();
		m.revision = this.revision;
		return m;
	}
}

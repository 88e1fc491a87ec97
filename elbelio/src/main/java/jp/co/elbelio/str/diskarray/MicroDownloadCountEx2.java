/*
 * Holds the revision string and update flag for a microcode download request. copy returns a new
 * object holding both values.
 */
package jp.co.elbelio.str.diskarray;

/**
 * マイクロコード更新時の取得しているの埋め込みカウントEx2クラス。
 *
 */
public class MicroDownloadCountEx2 extends ApiData {

	private String revision;		//リビジョン
	/**
	 * Defaults to 0, the "do not load" value in the comment.
	 */
	private int utilupdflag;		//既存マイクロはアンロードせずにマイクロを搭載するかどうかのフラグ 1：搭載、0：搭載しない

	/**
	 * constructor
	 */
	public MicroDownloadCountEx2(){
		revision="";
	}

	/**
	 * リビジョンのセッターメソッド
	 * @param revision リビジョン
	 */
	public void setRevision(String revision) {
		this.revision = revision;
	}

	/**
	 * utilupdflagのセッターメソッド
	 * @param utilupdflag 既存マイクロのアンロードを行うかどうかのフラグ
	 */
	public void setUtilUpdFlag(int utilupdflag) {
		this.utilupdflag = utilupdflag;
	}

	
	/**
	 * Copies both fields, so the result can be changed apart from this object.
	 */
	public MicroDownloadCountEx2 copy() {
		MicroDownloadCountEx2 koitu = new MicroDownloadCountEx2();
		koitu.revision = this.revision;
		koitu.utilupdflag = this.utilupdflag; 
		return koitu;
	}
}

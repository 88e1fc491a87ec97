/*
 * Holds two independent boolean search settings, both false on construction, which callers set
 * before a unit search and read back through the matching getters.
 */
package jp.co.elbelio.str.diskarray.gui;

/**
 * 検索処理用オプションクラス
 */
public class SearchUnitProcessOption
{
	/**
	 * コンストラクタ
	 */
	public SearchUnitProcessOption()
	{
		// Default options leave both flags off, so the address-ending filter and the detect-all
		// behaviour stay disabled unless a caller turns them on.
		this.skipSearch = false;
		this.detectAll = false;
	}

	/**
	 * 検索IPアドレスを6、7の末尾を持つものとし、その他の末尾のものを弾く設定の変更
	 * (CEMモードのみ)
	 *
	 * @param s true:6、7の末尾を持つIPアドレスのみ検索する
	 */
	public void setSkipSearch(boolean s)
	{
		this.skipSearch = s;
	}
	
	/**
	 * 検索IPアドレスを6、7の末尾を持つものとし、その他の末尾のものを弾く設定を返す
	 * (CEMモードのみ)
	 */
	public boolean isSkipSearch()
	{
		return this.skipSearch;
	}

	/**
	 * 検索IPアドレスに対し、ユニットを検出した場合にOVMに未登録かの判定設定を行う
	 *
	 * @param a true:OVMは無視して全てのユニットを検出する
	 */
	public void setDetectAll(boolean a)
	{
		this.detectAll = a;
	}

	/**
	 * 検索IPアドレスに対し、ユニットを検出した場合にOVMに未登録かの判定設定を行う
	 *
	 * @return true:OVMは無視して全てのユニットを検出する
	 */
	public boolean isDetectAll()
	{
		return this.detectAll;
	}

	private boolean skipSearch;
	private boolean detectAll;
}

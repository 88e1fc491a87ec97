package jp.co.elbelio.str.diskarray;

/**
 * <B>ＬＵ所属コントローラ情報を構成するクラスです。</B><BR>
 * ＊注：このクラスは内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 *
 */
public class LuOwnership extends ApiData 
{
	/**
	 * 構築
	 */
	public LuOwnership()
	{
		// The array always has 8192 entries; count is kept separately and is not tied to this
		// length.
		lu = new LuOwnershipInfo[8192];
		for(int i=0; i<lu.length; i++) lu[i] = new LuOwnershipInfo();
	}

	/**
	 * ＬＵ情報数を取得します。
	 * @return ＬＵ情報数
	 */
	public int getCount() {
		return count;
	}

	/** 
	 * ＬＵ情報数を設定します。
	 * @param count ＬＵ情報数
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * ＬＵ所属コントローラ情報を取得します。
	 * @return ＬＵ所属コントローラ情報
	 */
	public LuOwnershipInfo[] getLUOwnershipInfo() {
		return lu;
	}

	/** 
	 * ＬＵ所属コントローラ情報を設定します。<BR>
	 * （＊このメソッドを呼び出すことはできません。）
	 * @param lu ＬＵ所属コントローラ情報
	 */
	public void setLUOwnershipInof(LuOwnershipInfo lu[]) {
		this.lu = lu;
	}

	/**
	 * コピーを返します。
	 * @return このクラスのコピー
	 */
	public LuOwnership copy()
	{
		LuOwnership ret = new LuOwnership();
		// Every array entry is copied regardless of count. An installed array longer than 8192
		// throws here, and a shorter one leaves later entries at their defaults.
		for(int i=0; i<lu.length; i++) ret.lu[i] = lu[i].copy();
		ret.count = count;
		return ret;
	}
	/**
	 * ＬＵ情報数
	 */
	private int count;
	/**
	 * ＬＵ所属コントローラ情報
	 */
	private LuOwnershipInfo[] lu;
}

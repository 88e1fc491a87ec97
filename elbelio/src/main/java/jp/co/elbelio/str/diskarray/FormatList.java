/*
 * Holds one format-request flag per LU for 2048 LUs, all starting as not requested.
 */
package jp.co.elbelio.str.diskarray;

public class FormatList extends ApiData{
	//=== Constant ===
	protected byte[] lu = new byte[2048];
	/** <p>フォーマット未登録（LUに対してフォーマット指示「しない」を表す定数)。 */
	static public final byte SET_FORMAT_NOT_ENTRY = 0x00;
	/** <p>フォーマット登録済（LUに対してフォーマット指示「する」を表す定数)。 */
	static public final byte SET_FORMAT_ENTRY     = 0x01;

	public FormatList(){
		for(int i=0; i<this.lu.length; i++) this.lu[i] = SET_FORMAT_NOT_ENTRY;
	}

	/**
	 * luno must be 0 to 2047 or the array throws; nothing here clears a set flag.
	 */
	public void setLuEntry(int luno){this.lu[luno] = SET_FORMAT_ENTRY;}   			//指定されたLUの場所にフォーマット実行ｹｰｽｲﾝﾃﾞｯｸｽを設定する。
}

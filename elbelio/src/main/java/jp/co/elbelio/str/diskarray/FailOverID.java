/*
 * Holds a failover ID together with its name, kept as a byte buffer that starts at 31 bytes and is
 * decoded by getFailOverName through StringTools. A separate Unicode string is returned by
 * getFailOverNameUnicode. A static dummy instance is created once by makeDummy and replaced by
 * updateDummy.
 */
package jp.co.elbelio.str.diskarray;

/** 
 *フェイルオーバーIDの設定に関する情報を持つデータクラス。<br>
 */
public class FailOverID extends ApiData {
	private int  failover_id;		/*FailOverID					*/
	private byte	failover_name[] = new byte[31];/*FailOver名						*/
	private String failover_name_str = "";/*FailOver名　ユニコード化					*/
	private static FailOverID dummyFailOverID;	 // ダミーの FailOverIDの情報

	public FailOverID copy(){
		FailOverID res =new FailOverID();
		res.failover_id =this.failover_id;
		// The byte array is shared between the original and the copy.
		res.failover_name =this.failover_name;
		return res;
	}
	
	
	/**
	 *  FailOverID を取得する。<br>
	 * @return FailOverID
	 */
	public int getFailOverID(){
		return this.failover_id;
	}
	
	/**
	 *  FailOver名	を取得する。<br>
	 * @return FailOver名
	 */
	public String getFailOverName(){
		return StringTools.byte2String(this.failover_name);
	}
	
	/**
	 *  FailOver名をユニコード文字列で取得する。<br>
	 * 
	 * @return FailOver名
	 */
	public String getFailOverNameUnicode(){
		return this.failover_name_str;
	}
	
	
	/**
	 * ダミークラスの生成を行います。
	 */
	public static FailOverID makeDummy(int failover_id) {
		if (null == dummyFailOverID) {
			dummyFailOverID = new FailOverID();
			dummyFailOverID.failover_id =1;
			// getBytes uses the platform default charset.
			dummyFailOverID.failover_name =new String("FailOver").getBytes();
		}
		return dummyFailOverID;
	}

	/**
	 * ダミーデータを更新します。
	 * @param failover_id FailOverID
	 * @param failOverID 新しいダミーデータ
	 */
	public static void updateDummy(int failover_id ,FailOverID failOverID) {
		makeDummy(failover_id);
		// Every later makeDummy call returns this object.
		dummyFailOverID = failOverID;
	}
	
	
}

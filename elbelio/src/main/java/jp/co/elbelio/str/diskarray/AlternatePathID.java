/*
 * Holds a path ID and a byte-array path name for a path switch, plus a shared dummy instance.
 * makeDummy builds the dummy once and caches it in a static field. updateDummy can replace that
 * cached instance, so later makeDummy calls return whatever was stored last.
 */
package jp.co.elbelio.str.diskarray;

/**
 * パス切り替えに使用するクラスです。
 */
public class AlternatePathID extends ApiData {
	/** 閉塞したパスのパスID */
	private int alternate_path_id;
	/** 閉塞したパスの代替パス名 */
	private byte alternate_path_name[] = new byte[31];
	/** 変換後代替パス名 */
	private String alternate_path_name_str = "";
	/** ダミー代替パスID */
	private static AlternatePathID dummyAlternatePathID = null;
	
/**
 * コンストラクタ 
 */	
	public AlternatePathID() {
		super();
	}
	
	/**
 * 自クラスのインスタンスをコピーします。 
 * 
 * @return 自クラスのインスタンス
 */	
	public AlternatePathID copy() {
		// The copy shares the same name array instead of a new one, and its Unicode name string
		// stays at the empty default.
		AlternatePathID instance = new AlternatePathID();
		instance.alternate_path_id		= alternate_path_id;
		instance.alternate_path_name	= alternate_path_name;
		return instance;
	}	
	
	/**
	 * 代替パスIDを返します。 
	 * 
	 * @return	代替パスID
	 */	
	public int getAlternatePathID() {
		return this.alternate_path_id;
	}
	
	
	/**
	 * 代替パス名を返します。 
	 * 
	 * @return	代替パス名
	 */	
	public String getAlternatePathName() {
		return StringTools.byte2String(this.alternate_path_name);
	}
	
	public String getAlternatePathNameUnicode() {
		return this.alternate_path_name_str;
	}
	
	/**
	 * ダミーのAlternatePathIDを作成します。
	 * @param port ポート番号 
	 * @return ダミーのAlternatePathID
	 */
	public static AlternatePathID makeDummy(int port) {
		// The dummy is built only when nothing is cached, with ID 1 and the bytes of "Path" as its
		// name.
		if ( null == dummyAlternatePathID) {
			AlternatePathID dummy	= new AlternatePathID();
			dummy.alternate_path_id		= 0x0001;
			dummy.alternate_path_name	= new String("Path").getBytes();
			dummyAlternatePathID = dummy;
		}
		return dummyAlternatePathID;
	}
	
	public static void updateDummy(int port,AlternatePathID lunpathinfo) {
		// The cache is overwritten right after this call, so passing null clears it and the next
		// makeDummy rebuilds the default.
		makeDummy(port);
		dummyAlternatePathID = lunpathinfo;
}
}

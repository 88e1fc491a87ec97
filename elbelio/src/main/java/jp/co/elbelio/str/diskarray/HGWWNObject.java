package jp.co.elbelio.str.diskarray;

/**
 * One WWN of a port as the host group screens list it: its slot in the port's WWN table, its
 * nickname, node name and port name.
 */
public class HGWWNObject {

	private int table_index;		// ポートのWWNテーブル上のインデックス
	private String name;			// WWN名称(ニックネーム)
	private String nodename;		// ノード名称
	private String portname;		// ポート名称

	/**
	 * コンストラクタ
	 * @param table_index ポートのWWNテーブル上のインデックス
	 * @param name WWN名称
	 * @param nodename ノード名称
	 * @param portname ポート名称
	 */
	public HGWWNObject(int table_index, String name, String nodename, String portname) {
		this.table_index = table_index;
		this.name = name;
		this.nodename = nodename;
		this.portname = portname;
	}

	public int getTableIndex() {
		return table_index;
	}

	public String getName() {
		return name;
	}

	public String getNodename() {
		return nodename;
	}

	public String getPortname() {
		return portname;
	}
}

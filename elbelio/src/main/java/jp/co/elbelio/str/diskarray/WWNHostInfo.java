/*
 * Describes one host WWN entry: node and port names, a host flag word, a host group number and a
 * WWN label. Boolean accessors read and write two bits of the flag word, and each touches only its
 * own bit. copy duplicates every field, and makeDummy builds a cached table of 128 sample entries.
 */
package jp.co.elbelio.str.diskarray;

public class WWNHostInfo extends ApiData {

    private String node_name = "0000000000000000";  // ノード名称
    private String port_name = "0000000000000000";  // ポート名称
    /**
     * Bit 0 marks the group number as valid, and bit 1 marks automatic rather than user
     * registration.
     */
    private int hostflag = 0;                       // ホストフラグ
    private int hg_number = 0;                      // ＨＧ番号
    private String wname = "";                      // ＷＷＮ名称

    // ホストフラグ
    public static final int WWN_HGNUMBER_INVALID            = 0x0000; // bit:0 HG番号設定有無    無効
    /**
     * Each pair names one bit: the zero constant is the cleared state, and the nonzero one is the
     * mask the boolean accessors apply with OR, AND-NOT and AND.
     */
    public static final int WWN_HGNUMBER_VALID              = 0x0001; // bit:0 HG番号設定有無    有効
    public static final int WWN_USER_REGIST                 = 0x0000; // bit:1 ユーザ／自動登録  ユーザー登録
    public static final int WWN_AUTO_REGIST                 = 0x0002; // bit:1 ユーザ／自動登録  自動登録

    public static final int WWN_NAME_LENGTH                 = 32;

    // メソッド
    public WWNHostInfo copy() {
        WWNHostInfo dest = new WWNHostInfo();

        dest.node_name = this.node_name;
        dest.port_name = this.port_name;
        dest.hostflag = this.hostflag;
        dest.hg_number = this.hg_number;
        dest.wname = this.wname;

        return dest;
    }

    public String getNodeName() { return node_name; }
    public void setNodeName(String node_name) {
        this.node_name = node_name;
    }
    public String getPortName() { return port_name; }
    public void setPortName(String port_name) {
        this.port_name = port_name;
    }

    public boolean isHgnumberValid() {
        return (0 != (hostflag & WWN_HGNUMBER_VALID));
    }
    /**
     * Sets or clears bit 0 alone. For example, a flag of 2 becomes 3 when set and goes back to 2
     * when cleared.
     */
    public void setHgnumberValid(boolean valid) {
        if (valid) {
            hostflag |= WWN_HGNUMBER_VALID;
        } else {
            hostflag &= ~WWN_HGNUMBER_VALID;
        }
    }

    public boolean isAutoRegist() {
        return (0 != (hostflag & WWN_AUTO_REGIST));
    }
    public void setAutoRegist(boolean autoRegist) {
        if (autoRegist) {
            hostflag |= WWN_AUTO_REGIST;
        } else {
            hostflag &= ~WWN_AUTO_REGIST;
        }
    }

    public int getHgNumber() { return hg_number; }
    public void setHgNumber(int hg_number) {
        this.hg_number = hg_number;
    }

    public String getWname() { return wname; }
    public void setWname(String wname) {
        this.wname = wname;
    }

    static private WWNHostInfo[] dummyWWNHostInfos;

    /**
     * Allocates 128 entries on the first call only; later calls ignore len. The first len entries
     * get sample names with hex i appended and auto registration, so i = 11 gives the node
     * 000000000000000b. The rest keep their defaults, and len must not exceed 128 or
     * ArrayIndexOutOfBoundsException is thrown. Entry 1 is then reset to user registration with a
     * valid group number of 0, which leaves its flag at 1.
     */
    static public WWNHostInfo[] makeDummy(int len) {
        if (null == dummyWWNHostInfos) {
            dummyWWNHostInfos = new WWNHostInfo[128];

            for (int i = 0; i < len; i++) {
                dummyWWNHostInfos[i] = new WWNHostInfo();
                dummyWWNHostInfos[i].node_name = "000000000000000" + Long.toHexString(i);
                dummyWWNHostInfos[i].port_name = "FFFFFFFF0000000" + Long.toHexString(i);
                dummyWWNHostInfos[i].setAutoRegist(true);
            }

            for (int i = len; i < dummyWWNHostInfos.length; i++) {
                dummyWWNHostInfos[i] = new WWNHostInfo();
            }

            dummyWWNHostInfos[1].setAutoRegist(false);
            dummyWWNHostInfos[1].setHgNumber(0);
            dummyWWNHostInfos[1].setHgnumberValid(true);
        }

        return dummyWWNHostInfos;
    }
}

/*
 * Pairs a WWN node name and port name with a 256-byte access table indexed by LUN. Accessors read
 * and write single entries by LUN or swap the whole table. copy duplicates the names and the table
 * bytes into a new instance, and makeDummy builds a cached set of sample entries.
 */
package jp.co.elbelio.str.diskarray;

public class WWNPermInfo extends ApiData  {

    private String node_name;    // ノード名称
    private String port_name;    // ポート名称
    /**
     * Holds one byte per LUN index. getLunSecurity and setLunSecurity index it directly, so a lun
     * outside 0 to 255 on the default table throws ArrayIndexOutOfBoundsException.
     */
    private byte lun_security_bitmap[] = new byte[256];   // アクセス可不可ビットマップ

    // コンストラクタ
    public WWNPermInfo() {
        for (int i = 0; i < lun_security_bitmap.length; i++) {
            lun_security_bitmap[i] = (byte)0X00;
        }
        this.node_name = "";
        this.port_name = "";
    }

    // メソッド
    public WWNPermInfo copy() {
        WWNPermInfo dest = new WWNPermInfo();

        dest.node_name = this.node_name;
        dest.port_name = this.port_name;

        System.arraycopy( this.lun_security_bitmap, 0,
                          dest.lun_security_bitmap, 0,
                          this.lun_security_bitmap.length        );

        return dest;
    }

    public String getNodeName() { return this.node_name; }
    public void setNodeName(String node_name) {
        this.node_name = node_name;
    }
    public String getPortName() { return this.port_name; }
    public void setPortName(String port_name) {
        this.port_name = port_name;
    }

    /**
     * These accessors return and accept the live array, so a caller's edits change this record
     * directly.
     */
    public byte[] getLunSecurities() { return this.lun_security_bitmap; }
    public void setLunSecurities(byte[] lun_security_bitmap) {
        this.lun_security_bitmap = lun_security_bitmap;
    }

    @Override
    public String toString() {
        return node_name + "      " + port_name;
    }

    public byte getLunSecurity(int lun) {
        return this.lun_security_bitmap[lun];
    }
    public void setLunSecurity(byte security, int lun) {
        this.lun_security_bitmap[lun] = security;
    }

    static private WWNPermInfo[] dummyWWNPermInfos;
    /**
     * Builds the array once at length len, and later calls return it unchanged whatever len they
     * pass. Entry i gets hex i after fixed prefixes and byte 0xFF at LUN 0, so i = 11 gives the
     * node 000000000000000b.
     */
    static public WWNPermInfo[] makeDummy(int len) {
        if (null == dummyWWNPermInfos) {
            dummyWWNPermInfos = new WWNPermInfo[len];

            for (int i = 0; i < len; i++) {
                dummyWWNPermInfos[i] = new WWNPermInfo();
                dummyWWNPermInfos[i].node_name = "000000000000000" + Long.toHexString(i);
                dummyWWNPermInfos[i].port_name = "FFFFFFFF0000000" + Long.toHexString(i);
                dummyWWNPermInfos[i].lun_security_bitmap[0] = (byte)0xFF;
            }
        }

        return dummyWWNPermInfos;
    }
}

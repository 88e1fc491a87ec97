/*
 * Carries a middleware ID with its name held twice, as raw bytes and as a String. It also keeps
 * one lazily built static dummy, which makeDummy returns and updateDummy replaces.
 */
package jp.co.elbelio.str.diskarray;

/**
 *  ミドルウェアID情報(RAID#MWRaidIF) MiddleWareID
 *
 * RAID
 */
public class MiddlewareID extends ApiData {
    private int middleware_id;

    /**
     * ミドルウェア名
     */
    private byte[] middleware_name = new byte[31];
    private String middleware_name_str="";

    public MiddlewareID copy() {

        MiddlewareID new_obj = new MiddlewareID();

        new_obj.middleware_id = this.middleware_id;
        // The copy and this object share one byte array rather than each holding its own.
        new_obj.middleware_name = this.middleware_name;
        new_obj.middleware_name_str = this.middleware_name_str;

        return new_obj;
    }

    /**
     * ミドルウェアIDを取得する。
     */
    public int getMiddleWareID() {

        return middleware_id;
    }

    /**
     * ミドルウェア名を取得する。
     */
    public String getMiddleWareName() {

        // Decodes the byte form through StringTools.byte2String. The String returned by
        // getMiddleWareNameUnicode is a separate field and is not derived from these bytes.
        return StringTools.byte2String(this.middleware_name);
    }

    public String getMiddleWareNameUnicode() {
        return this.middleware_name_str;
    }

    // -------------------------------------------------------------------------------------//
    // ダミーデータ関連
    // -------------------------------------------------------------------------------------//
    /**
     * ダミー [RAID] ミドルウェアID情報(MiddlewareID)
     */
    static private MiddlewareID dummyMiddleWareID = null;

    /**
     * ダミーデータを生成します。
     * 
     * @return ダミーデータ(シングルトン)
     */
    static public MiddlewareID makeDummy(int index) {

        // The first call builds an object with ID 1, and every later call returns that same object
        // whatever the index. Its String name stays "", so only getMiddleWareName shows the dummy
        // name.
        if (null == dummyMiddleWareID) {
            dummyMiddleWareID = new MiddlewareID();

            dummyMiddleWareID.middleware_id = 1;
            dummyMiddleWareID.middleware_name = new String("MiddleWare").getBytes();
        }

        return MiddlewareID.dummyMiddleWareID;
    }

    /**
     * ダミーデータを設定します。
     * 
     * @param index
     *            インデックス
     * @param dummy
     *            ダミーデータ
     */
    static public void updateDummy(int index, MiddlewareID dummy) {
        MiddlewareID.makeDummy(index);
        // Storing a null dummy makes the next makeDummy build a fresh object.
        MiddlewareID.dummyMiddleWareID = dummy;
    }
}

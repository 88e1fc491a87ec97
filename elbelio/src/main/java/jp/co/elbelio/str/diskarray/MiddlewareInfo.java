/*
 * Pairs a middleware ID with an HGOptionInfo object and keeps one static dummy instance. The dummy
 * is built on the first makeDummy call and replaced by updateDummy.
 */
package jp.co.elbelio.str.diskarray;

/**
 *  ミドルウェア情報(MW#MWMiddleWareIF) MiddlewareInfo
 *
 */
public class MiddlewareInfo extends ApiData {
    private int middleware_id;

    private HGOptionInfo hgoptinfo = new HGOptionInfo();

    public MiddlewareInfo copy() {

        MiddlewareInfo new_obj = new MiddlewareInfo();

        new_obj.middleware_id = this.middleware_id;
        // The copy shares this object's HGOptionInfo instead of building a new one.
        new_obj.hgoptinfo = this.hgoptinfo;
        return new_obj;
    }

    public int getMiddleWareID() {

        return this.middleware_id;
    }

    public HGOptionInfo getHGOptionInfo() {

        return this.hgoptinfo;
    }

    // -------------------------------------------------------------------------------------//
    // ダミーデータ関連
    // -------------------------------------------------------------------------------------//
    /**
     * ダミー [RAID] ミドルウェア情報(MiddlewareInfo)
     */
    static private MiddlewareInfo dummyMiddleWareInfo = null;

    /**
     * ダミーデータを生成します。
     * 
     * @return ダミーデータ(シングルトン)
     */
    static public MiddlewareInfo makeDummy(int index) {

        // Only the first call's index becomes the ID. For example, makeDummy(3) followed by
        // makeDummy(5) returns one object whose ID is 3.
        if (null == dummyMiddleWareInfo) {
            dummyMiddleWareInfo = new MiddlewareInfo();

            dummyMiddleWareInfo.middleware_id = index;
        }

        return dummyMiddleWareInfo;
    }

    /**
     * ダミーデータを設定します。
     * 
     * @param index
     *            ミドルウェアID
     * @param dummy
     *            ダミーデータ
     */
    static public void updateDummy(int index, MiddlewareInfo dummy) {
        MiddlewareInfo.makeDummy(index);
        // Whatever is stored here, even null, decides what the next makeDummy returns. A null
        // makes it build again, using that call's index.
        dummyMiddleWareInfo = dummy;
    }


}

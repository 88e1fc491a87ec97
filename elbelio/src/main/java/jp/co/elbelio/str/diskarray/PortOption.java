/*
 * Groups port option settings for two controllers with two bitmask records, one kept as the
 * support index and one as the valid index. The constructor creates all four parts, and copy
 * clones each one through its own copy method. A static cached dummy supplies sample data until
 * updateDummy replaces it.
 */
package jp.co.elbelio.str.diskarray;

public class PortOption extends ApiData {

    //--------------------------------------------------------------------------
    //   Instance
    //--------------------------------------------------------------------------
    private PortOptionCtlInfo ctl[];        // コントローラ情報
    private PortOptionValidIndex support_index;           // サポートインデックス
    private PortOptionValidIndex valid_index;             // 有効インデックス

    public PortOption() {
        // コントローラ数を2に設定
        ctl = new PortOptionCtlInfo[2];
        ctl[0] = new PortOptionCtlInfo();
        ctl[1] = new PortOptionCtlInfo();
        support_index = new PortOptionValidIndex();
        valid_index = new PortOptionValidIndex();
    }

    public PortOptionValidIndex getSupportIndex(){
        return support_index;
    }

    public PortOptionValidIndex getValidIndex(){
        return valid_index;
    }

    /**
     * Returns the live array, not a copy; writes through it change this object.
     */
    public PortOptionCtlInfo[] getPortOptionCtlInfos(){
        return ctl;
    }

    /**
     * Stores the given array itself, so the caller's later changes to it show here.
     */
    public void setPortOptionCtlInfos(PortOptionCtlInfo data[]){
        ctl = data;
    }

    public PortOptionCtlInfo getPortOptionCtlInfo(int ptNo){
        return ctl[ptNo];
    }

    public void setPortOptionCtlInfo(PortOptionCtlInfo data, int port_number) {
        ctl[port_number] = data;
    }

    public PortOption copy() {
        PortOption newData = new PortOption();
        // Deep copy: each controller entry and both index records are cloned, so editing the copy
        // leaves this object unchanged.
        for(int ii = 0; ii < ctl.length; ++ii)
            newData.ctl[ii] = ctl[ii].copy();
        newData.support_index = support_index.copy();
        newData.valid_index = valid_index.copy();
        return newData;
    }

    //--------------------------------------------------------------------------
    //   DummyData
    //--------------------------------------------------------------------------
    private static PortOption dummyPortOption;

    public static PortOption makeDummy() {
        if(null==dummyPortOption) {
            dummyPortOption = new PortOption();
            // Both controller slots get the same cached PortOptionCtlInfo, so a change through one
            // slot is seen through the other.
            dummyPortOption.ctl[0] = PortOptionCtlInfo.makeDummy();
            dummyPortOption.ctl[1] = PortOptionCtlInfo.makeDummy();
            dummyPortOption.support_index = PortOptionValidIndex.makeDummyPortSupport();
            dummyPortOption.valid_index = PortOptionValidIndex.makeDummyPortValid();
        }
        return dummyPortOption;
    }

    public static void updateDummy(PortOption dummyData) {
        // ダミーデータが既に作成されているかもしれないので先に作っておく
        makeDummy();
        dummyPortOption = dummyData;
    }
}

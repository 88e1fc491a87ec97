/*
 * Holds per-pool capacity entries for one controller. It keeps a fixed array of PoolDetailCapa
 * sized by PoolCtlInfo.POOL_MAX_COUNT and a count of how many leading entries are in use. Lookups
 * scan just that leading range, and makeDummy fills it with sample entries from
 * PoolDetailCapa.makeDummy.
 */
package jp.co.elbelio.str.diskarray;

public class PoolCtlCapa extends ApiData {

    //--------------------------------------------------------------------------
    //   Instance
    //--------------------------------------------------------------------------
    private int pool_enable_count;               // 有効プール情報数
    private PoolDetailCapa pool[];               // プール容量情報

    public PoolCtlCapa(){
        // プール数を1に設定
        pool = new PoolDetailCapa[PoolCtlInfo.POOL_MAX_COUNT];
        // Every slot gets an object up front, so unused slots start as empty objects rather than
        // null.
        for(int ii = 0; ii < pool.length; ++ii)
            pool[ii] = new PoolDetailCapa();
    }

    public int getPoolEnableCount(){
        return pool_enable_count;
    }

    public PoolDetailCapa getPoolDetailCapaByPoolNo(int poolNo){
        // Linear search over the first pool_enable_count slots; with a count of 0, or with no
        // matching pool number, null is returned, so callers must check the result.
        for(int ii = 0; ii < pool_enable_count; ++ii)
            if(pool[ii].getPoolNo() == poolNo)
                return pool[ii];
        return null;
    }

    //--------------------------------------------------------------------------
    //   DummyData
    //--------------------------------------------------------------------------
    private static PoolCtlCapa dummyPoolCtlCapa;

    public static PoolCtlCapa makeDummy(int ctlNo) {
        // A new object is built on every call; the static field just keeps the latest one.
        dummyPoolCtlCapa = new PoolCtlCapa();

        // Only ctlNo 0 and 1 set a count of 1 and fill slot 0; any other value returns a fresh
        // object with count 0, whose lookups all return null.
        switch(ctlNo) {
            case 0:
                dummyPoolCtlCapa.pool_enable_count = 1; // プール数
                for(int ii = 0; ii < dummyPoolCtlCapa.pool_enable_count; ++ii)
                    dummyPoolCtlCapa.pool[ii] = PoolDetailCapa.makeDummy(ctlNo, ii);
                break;
            case 1:
                dummyPoolCtlCapa.pool_enable_count = 1; // プール数
                for(int ii = 0; ii < dummyPoolCtlCapa.pool_enable_count; ++ii)
                    dummyPoolCtlCapa.pool[ii] = PoolDetailCapa.makeDummy(ctlNo, ii);
                break;
        }
        return dummyPoolCtlCapa;
    }
}

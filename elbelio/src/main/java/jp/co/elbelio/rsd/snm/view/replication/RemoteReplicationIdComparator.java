package jp.co.elbelio.rsd.snm.view.replication;

import java.util.Comparator;

/**
 * <p>
 * リモートレプリケーションペアソートのためのComparator<br>
 * </p>
 */
public class RemoteReplicationIdComparator implements Comparator {


    /**
     * リモートレプリケーションペアソート
     *
     * @param o1 比較対象の配列
     * @param o2 比較対象の配列
     *
     * @return int
     */
    public int compare(Object o1, Object o2) {

        // 2列目(list_data[1])のIntegerを比較する
        int id1 = ((Integer)((Object[])o1)[1]).intValue();
        // Each element must be an Object[] holding an Integer at index 1; otherwise the cast
        // throws ClassCastException.
        int id2 = ((Integer)((Object[])o2)[1]).intValue();

        // Comparing with < and > rather than subtracting cannot overflow for values of opposite
        // sign.
        if (id1 < id2) {
            return -1;
        } else if (id1 > id2) {
            return 1;
        }
        return 0;
    }

}

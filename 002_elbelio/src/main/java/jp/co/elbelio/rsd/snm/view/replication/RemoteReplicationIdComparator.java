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
     * @param arg0 比較対象の配列
     * @param arg1 比較対象の配列
     *
     * @return int
     */
    public int compare(Object arg0, Object arg1) {

        // 2列目(list_data[1])のIntegerを比較する
        int str1 = ((Integer)((Object[])arg0)[1]).intValue();
        // Each element must be an Object[] holding an Integer at index 1; otherwise the cast
        // throws ClassCastException.
        int str2 = ((Integer)((Object[])arg1)[1]).intValue();

        // Comparing with < and > rather than subtracting cannot overflow for values of opposite
        // sign.
        if (str1 < str2) {
            return -1;
        } else if (str1 > str2) {
            return 1;
        }
        return 0;
    }

}

/*
 * Sorts the given list in place, ascending by the Integer at index 1 of each Object[] row, through
 * RemoteReplicationIdComparator; an element of any other shape fails with ClassCastException.
 */
package jp.co.elbelio.rsd.snm.view.replication;

import java.util.Collections;
import java.util.List;

/**
 * <p>
 * リモートレプリケーションペアソートのためのユーティリティ<br>
 * </p>
 */
public class RemoteReplicationUtility {

    /**
     * Replicationペアのソート
     *
     * @param  remoteReplicationPairs RemoteReplicationのList
     */
    public static void sortPairInfo(List remoteReplicationPairs) {

        Collections.sort(remoteReplicationPairs, new RemoteReplicationIdComparator());
    }
}

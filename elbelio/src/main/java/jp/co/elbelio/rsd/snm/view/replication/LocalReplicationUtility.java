/*
 * Sorts pair-info rows in place, ascending by each row's Integer at index 1.
 */
package jp.co.elbelio.rsd.snm.view.replication;

import java.util.Collections;
import java.util.List;

public class LocalReplicationUtility {

	public static void sortPairInfo(List pairInfo){

		Collections.sort(pairInfo, new LocalReplicationIdComparator());
	}
}

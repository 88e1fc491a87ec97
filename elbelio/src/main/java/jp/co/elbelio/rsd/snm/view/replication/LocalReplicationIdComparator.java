/*
 * Orders Object-array rows in ascending order by the Integer at index 1.
 */
package jp.co.elbelio.rsd.snm.view.replication;

import java.util.Comparator;

/**
 * ペア情報を要素1のIDでソートするComparator
 */
public class LocalReplicationIdComparator implements Comparator{

	public LocalReplicationIdComparator(){ }

	public int compare(Object obj1, Object obj2){

		Object[] vo1 = (Object[])obj1;
		Object[] vo2 = (Object[])obj2;
		// Each element must be an Object array whose index 1 holds an Integer; otherwise these
		// casts throw.
		int lid1 = ((Integer)vo1[1]).intValue();
		int lid2 = ((Integer)vo2[1]).intValue();

		if (lid1>=lid2){
			return (lid1==lid2)? 0:  1;
		}else{
			return -1;
		}
	}
}

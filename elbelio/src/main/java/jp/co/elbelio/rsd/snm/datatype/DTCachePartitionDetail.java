/*
 * Builds the display name of a cache partition from its number, partition size and segment size,
 * with localized labels. Partition size is counted in units of 10 MB, so 25 becomes "250MB";
 * segment size is shown as given in KB.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.str.diskarray.StringTools;

/*******************************************************************************
 * <p><b>File:</b> DTCachePartitionDetail.java</p>
 *
 */
public class DTCachePartitionDetail {
	
	public static String getCachePartitionItemName(int partitionNo, int partitionSize, int segmentSize, Locale locale) {
		// The number is formatted by StringTools with width 2, then followed in parentheses by the
		// partition size label and size, a comma, and the segment size label and size.
		return StringTools.toNumberString(partitionNo, 2) + " (" + SNMMessageUtil.getLabel("CachePartition.PartitionSize.label",locale) +"" + getPartitionSize(partitionSize,locale) + ", " + SNMMessageUtil.getLabel("CachePartition.SegmentSize.label",locale) + getSegmentSize(segmentSize,locale) + ")";
	}

	public static String getPartitionSize(int partitionSize,Locale locale) {
		return partitionSize*10 + "MB";
	}
	
	public static String getSegmentSize(int segmentSize,Locale locale) {
		return segmentSize + "KB";
	}
}

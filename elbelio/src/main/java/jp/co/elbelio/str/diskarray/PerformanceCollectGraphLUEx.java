/*
 * Holds the extended counters of one LU, a tag count and a tag average, each gated by its own bit
 * of valid. Each is offered raw, as a chart value of -1 when missing, or as text that falls back
 * to the N/A label.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceCollectGraphLUEx extends ApiData{
		private int valid;
		private int tag_count;
		private int tag_average;
    

		public int getValid(){
			return this.valid;
		}
		public long getTagCount(){
			// Reads the int as unsigned: a raw -2 becomes 4294967294.
			return 0xFFFFFFFFL & tag_count;
		}
		public boolean isValidTagCount(){
			// Uses the LUEX group of masks, where tag count is 0x1 and tag average is 0x2, unlike
			// the drive record's 0x2 and 0x4.
			return (PerformanceCollectGraphInfo.COLLECTINFO_LUEX_TAG_COUNT_VALID == (valid & PerformanceCollectGraphInfo.COLLECTINFO_LUEX_TAG_COUNT_VALID)) ? true : false;
		}
		public double getTagCountForChart(){
			double tagCount = -1;
			if(isValidTagCount()){
				tagCount = getTagCount();
			}
			return tagCount;
		}
		public String getTagCountString(){
			String tagString = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
			if(isValidTagCount()){
				tagString = Long.toString(getTagCount());
			}
			return tagString;
		}
		public long getTagAverage(){
			return 0xFFFFFFFFL & tag_average;
		}
		public boolean isValidTagAverage(){
			return (PerformanceCollectGraphInfo.COLLECTINFO_LUEX_TAG_AVERAGE_VALID == (valid & PerformanceCollectGraphInfo.COLLECTINFO_LUEX_TAG_AVERAGE_VALID)) ? true : false;
		}
		public double getTagAverageForChart(){
			double tagAverage = -1;
			if(isValidTagAverage()){
				tagAverage = getTagAverage();
			}
			return tagAverage;
		}
		public String getTagAverageString(){
			String tagString = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
			if(isValidTagAverage()){
				tagString = Long.toString(getTagAverage());
			}
			return tagString;
		}



	private static PerformanceCollectGraphLUEx dummyBase;
	/**
	 * The argument no is not read. Only tag count is flagged valid, so tag average shows -1 or N/A
	 * for samples.
	 */
	public static PerformanceCollectGraphLUEx makeDummy(int no){
    	
	    dummyBase = new PerformanceCollectGraphLUEx();
	    dummyBase.valid = PerformanceCollectGraphInfo.COLLECTINFO_LUEX_TAG_COUNT_VALID;
	    dummyBase.tag_count = (int)(Math.random() * 65535);
		return dummyBase;
	}

}

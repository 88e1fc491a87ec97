/*
 * Holds one drive's operation counters: an operate rate stored in hundredths, a tag count and a
 * tag average, plus a valid bit mask saying which of them were collected. Each value is offered
 * raw, as a chart value that is -1 when its bit is clear, and as a display string that falls back
 * to the N/A label.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceCollectGraphDriveOpr extends ApiData{
		private int valid;
		private short operate_rate;

		private int tag_count;
		private int tag_average;


	public int getValid(){
		return this.valid;
	}
	public double getOprRate(){
		// Stored in hundredths: a raw 1234 gives 12.34.
		return ((double) operate_rate) / 100;
	}
	public long getTagCount(){
		// Masks the int to read it as unsigned 32-bit, so a raw -1 yields 4294967295 instead of a
		// negative count.
		return 0xFFFFFFFFL & tag_count;
	}
	public boolean isValidOperateRate(){
		// True only when the operate-rate bit (0x1) is set in valid; all other bits are ignored.
		return (PerformanceCollectGraphInfo.COLLECTINFO_OPERATE_RATE_VALID == (valid & PerformanceCollectGraphInfo.COLLECTINFO_OPERATE_RATE_VALID)) ? true : false;
	}
	public boolean isValidTagCount(){
		return (PerformanceCollectGraphInfo.COLLECTINFO_TAG_COUNT_VALID == (valid & PerformanceCollectGraphInfo.COLLECTINFO_TAG_COUNT_VALID)) ? true : false;
	}
	public double getOprRateForChart(){
		// Returns -1 whenever the valid bit is clear, so a chart can tell a missing sample from a
		// zero.
		double oprRate = -1;
		if(isValidOperateRate()){
			oprRate = getOprRate();
		}
		return oprRate;
	}
	public double getTagCountForChart(){
		double tagCount = -1;
		if(isValidTagCount()){
			tagCount = getTagCount();
		}
		return tagCount;
	}
	public String getOperateRateString(){
		String rateString = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if(PerformanceCollectGraphInfo.COLLECTINFO_OPERATE_RATE_VALID == (valid & PerformanceCollectGraphInfo.COLLECTINFO_OPERATE_RATE_VALID)){
			rateString = Double.toString(DiskArrayUtility.roundTwoDecimalPoint(getOprRate()));
		}
		return rateString;
	}
	public String getTagCountString(){
		String tagString = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if(PerformanceCollectGraphInfo.COLLECTINFO_TAG_COUNT_VALID == (valid & PerformanceCollectGraphInfo.COLLECTINFO_TAG_COUNT_VALID)){
			tagString = Long.toString(getTagCount());
		}
		return tagString;
	}
	public long getTagAverage(){
		return 0xFFFFFFFFL & tag_average;
	}
	public boolean isValidTagAverage(){
		return (PerformanceCollectGraphInfo.COLLECTINFO_TAG_AVERAGE_VALID == (valid & PerformanceCollectGraphInfo.COLLECTINFO_TAG_AVERAGE_VALID)) ? true : false;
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
		if(PerformanceCollectGraphInfo.COLLECTINFO_TAG_AVERAGE_VALID == (valid & PerformanceCollectGraphInfo.COLLECTINFO_TAG_AVERAGE_VALID)){
			tagString = Long.toString(getTagAverage());
		}
		return tagString;
	}

	private static PerformanceCollectGraphDriveOpr dummyDrvOpr;
	public static PerformanceCollectGraphDriveOpr makeDummy(){

	    	// Marks only operate rate and tag count as valid, so the tag-average getters give -1
	    	// or N/A for samples. The rate is random in 0..9999 hundredths, which reads as 0.00 to
	    	// 99.99.
	    	dummyDrvOpr = new PerformanceCollectGraphDriveOpr();
 	    	dummyDrvOpr.valid = PerformanceCollectGraphInfo.COLLECTINFO_OPERATE_RATE_VALID | PerformanceCollectGraphInfo.COLLECTINFO_TAG_COUNT_VALID;

	    	dummyDrvOpr.operate_rate = (short) (Math.random() * 10000);
	    	dummyDrvOpr.tag_count = (int) (Math.random() * 100);

		return dummyDrvOpr;
	}

}

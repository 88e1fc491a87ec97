/*
 * Holds processor usage: an overall used rate and four per-core rates, all stored in hundredths,
 * with valid bits 0x1 and 0x2 marking which were collected. Raw getters divide by 100. Chart
 * getters return -1, and string getters the N/A label, when the matching bit is clear.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceCollectGraphProcessor extends ApiData{
		public static final int COLLECTINFO_USED_RATE_VALID = 0x00000001;
		public static final int COLLECTINFO_USED_RATE_CORE_VALID = 0x00000002;
		private int valid;
		private short used_rate;
		private short[] used_rate_core = new short[4];


		public int getValid(){
			return this.valid;
		}
		public double getUsedRate(){
			// A raw 5025 gives 50.25.
			return ((double) used_rate) / 100;
		}
		/**
		 * Builds a new array on every call, so edits to the result never reach the stored values.
		 */
		public double[] getUsedRateCore() {
			double used_rate_core_int[] = new double[this.used_rate_core.length];
			for(int i = 0; i < this.used_rate_core.length; i++) {
				used_rate_core_int[i] = ((double) this.used_rate_core[i]) / 100;
			}
			return used_rate_core_int;
		}

		public boolean isValidUsedRate(){
			return (COLLECTINFO_USED_RATE_VALID == (valid & COLLECTINFO_USED_RATE_VALID)) ? true : false;
		}
		public boolean isValidUsedRateCore(){
			return (COLLECTINFO_USED_RATE_CORE_VALID == (valid & COLLECTINFO_USED_RATE_CORE_VALID)) ? true : false;
		}
		public double getUsedRateForChart(){
			double usedRate = -1;
			if(isValidUsedRate()){
				usedRate = getUsedRate();
			}
			return usedRate;
		}
		/**
		 * When the core bit is set, position must be 0..3 or the array access throws. When the bit
		 * is clear, the index is never read.
		 */
		public double getUsedRateCoreForChart(int position){
			double usedRateCore = -1;
			if(isValidUsedRateCore()){
				usedRateCore = getUsedRateCore()[position];
			}
			return usedRateCore;
		}
		
		public String getUsedRateString(){
			String usedRateStr = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
			if(COLLECTINFO_USED_RATE_VALID == (valid & COLLECTINFO_USED_RATE_VALID)){
				usedRateStr = Double.toString(DiskArrayUtility.roundTwoDecimalPoint(this.getUsedRate()));
			}
			return usedRateStr;
		}
	
		public String[] getUsedRateCoreString(){
			// One flag covers all four cores, so either every entry is a number or every entry is
			// N/A.
			double usedRateCoreTemp[] = getUsedRateCore();
			String usedRateCore[] = new String[usedRateCoreTemp.length];
			
			for(int i=0; i<usedRateCoreTemp.length; i++) {
				usedRateCore[i] = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
				if(COLLECTINFO_USED_RATE_CORE_VALID == (valid & COLLECTINFO_USED_RATE_CORE_VALID)){
					usedRateCore[i] = Double.toString(DiskArrayUtility.roundTwoDecimalPoint(usedRateCoreTemp[i]));
				}
			}
			return usedRateCore;
		}
		
		
		
	private static PerformanceCollectGraphProcessor dummyProces;
	/**
	 * Sets only the overall-rate bit, so per-core charts get -1 and per-core strings N/A. The rate
	 * is random in 0..9999 hundredths.
	 */
	public static PerformanceCollectGraphProcessor makeDummy(){

	    	dummyProces = new PerformanceCollectGraphProcessor();
	    	dummyProces.valid = COLLECTINFO_USED_RATE_VALID;
	    	dummyProces.used_rate = (short) (Math.random() * 10000);

		return dummyProces;
	}

}

/*
 * Holds one cache write-pending ratio in hundredths, gated by valid bit 0x1. The ratio is exposed
 * raw, as a chart value of -1 when the bit is clear, or as rounded text that falls back to the
 * not-available label.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceCollectGraphCache extends ApiData {
	private int valid;
	private short cachewritependingrate;
	private static PerformanceCollectGraphCache dummyCache;


	public PerformanceCollectGraphCache(){
	}

	public int getValid() {
		return valid;
	}

	public double getPendRate() {
		return cachewritependingrate / 100.0;
	}

    public boolean isValidPendRate(){
		return (1 == (valid & 0x1));
    }

	public double getPendRateForChart() {
		double rate = (double)-1;
		if(isValidPendRate()) rate = getPendRate();
		return rate;
	}

	public String getPendRateString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (1 == (valid & 0x1)) {
			double value = getPendRate();
			value = DiskArrayUtility.roundTwoDecimalPoint(value);
			str = Double.toString(value);
		}
		return str;
	}

	public static PerformanceCollectGraphCache makeDummy(){
		dummyCache = new PerformanceCollectGraphCache();
		dummyCache.valid = 1;
		// The random value is below 10000, so it reads back as 0.00 to 99.99; valid 1 makes it
		// always show.
		dummyCache.cachewritependingrate = (short)(10000 * Math.random());
		return dummyCache;
	}
}

/*
 * Holds four cache usage ratios, each stored as hundredths in a short and gated by its own valid
 * bit, 0x1 to 0x8. Each ratio is offered three ways. It comes divided by 100 as a double, as a
 * chart value that is -1 when its bit is clear, or as text rounded to two decimals that falls back
 * to the not-available label. makeDummy fills all four with random values.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceCollectGraphCache2 extends ApiData {
	/**
	 * Bit mask: 0x1 clean, 0x2 middle, 0x4 physical, 0x8 total; set bits outside these are
	 * ignored.
	 */
	private int valid;
	private short cachecleanusagerate;
	private short cachemiddleusagegrate;
	private short cachephysicalusagerate;
	private short cachetotalusagerate;
	private static PerformanceCollectGraphCache2 dummyCache2;


	public PerformanceCollectGraphCache2(){
	}

	public int getValid() {
		return valid;
	}

	public double getCleanRate(){
		// A stored 1234 reads back as 12.34.
		return cachecleanusagerate / 100.0;
	}

	public double getMiddleRate(){
		return cachemiddleusagegrate / 100.0;
	}

	public double getPhysicalRate(){
		return cachephysicalusagerate / 100.0;
	}

	public double getTotalRate(){
		return cachetotalusagerate / 100.0;
	}

    public boolean isValidCleanRate(){
		return (1 == (valid & 0x1));
    }

    public boolean isValidMiddleRate(){
		return (2 == (valid & 0x2));
    }

    public boolean isValidPhysicalRate(){
		return (4 == (valid & 0x4));
    }

    public boolean isValidTotalRate(){
		return (8 == (valid & 0x8));
    }

	public double getCleanRateForChart() {
		// -1 stands in the chart for a ratio whose bit is clear.
		double rate = (double)-1;
		if(isValidCleanRate()) rate = getCleanRate();
		return rate;
	}

	public double getMiddleRateForChart() {
		double rate = (double)-1;
		if(isValidMiddleRate()) rate = getMiddleRate();
		return rate;
	}

	public double getPhysicalRateForChart() {
		double rate = (double)-1;
		if(isValidPhysicalRate()) rate = getPhysicalRate();
		return rate;
	}

	public double getTotalRateForChart() {
		double rate = (double)-1;
		if(isValidTotalRate()) rate = getTotalRate();
		return rate;
	}

	public String getCleanRageString(){
		// The label is the default and is replaced only when bit 0x1 is set, after rounding the
		// ratio with roundTwoDecimalPoint.
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (1 == (valid & 0x1)) {
			double value = getCleanRate();
			value = DiskArrayUtility.roundTwoDecimalPoint(value);
			str = Double.toString(value);
		}
		return str;
	}

	public String getMiddleRageString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (2 == (valid & 0x2)) {
			double value = getMiddleRate();
			value = DiskArrayUtility.roundTwoDecimalPoint(value);
			str = Double.toString(value);
		}
		return str;
	}

	public String getPhysicalRageString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (4 == (valid & 0x4)) {
			double value = getPhysicalRate();
			value = DiskArrayUtility.roundTwoDecimalPoint(value);
			str = Double.toString(value);
		}
		return str;
	}

	public String getTotalRageString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (8 == (valid & 0x8)) {
			double value = getTotalRate();
			value = DiskArrayUtility.roundTwoDecimalPoint(value);
			str = Double.toString(value);
		}
		return str;
	}

	public static PerformanceCollectGraphCache2 makeDummy(){
		dummyCache2 = new PerformanceCollectGraphCache2();
		// 1|2|4|8 is 0xf, so all four ratios are marked valid. Each random value is below 10000,
		// which is under 99.99 once divided.
		dummyCache2.valid = 1|2|4|8;
		dummyCache2.cachecleanusagerate = (short)(10000 * Math.random());
		dummyCache2.cachemiddleusagegrate = (short)(10000 * Math.random());
		dummyCache2.cachephysicalusagerate = (short)(10000 * Math.random());
		dummyCache2.cachetotalusagerate = (short)(10000 * Math.random());
		return dummyCache2;
	}
}

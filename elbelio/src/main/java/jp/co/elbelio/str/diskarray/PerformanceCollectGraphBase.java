/*
 * Holds one sample of rate counters and two hit ratios, each paired with a bit in valid that says
 * whether it was collected. Each value comes in three forms: raw, a chart value that is -1 when
 * missing, and display text that is the not-available label when missing. The int counters are
 * read as unsigned 32-bit values and the short hit fields as hundredths. Every chart and string
 * getter tests its valid bit before it calls the raw getter.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceCollectGraphBase extends ApiData {
	/**
	 * Bit mask of collected values: 0x1 I/O rate, 0x2 read rate, 0x4 write rate, 0x8 read hit,
	 * 0x10 write hit, 0x20 transfer rate, 0x40 read transfer, 0x80 write transfer, 0x100 online
	 * verify.
	 */
	private int valid;
	private int iorate;
	private int readrate;
	private int writerate;
	/**
	 * Hit ratios are stored in hundredths, so a stored 9876 reads back as 98.76.
	 */
	private short readhit;
	private short writehit;
	private int transrate;
	private int readtransrate;
	private int writetransrate;
	private int onverirate;

	private static PerformanceCollectGraphBase dummyBase;

	public int getValid() {
		return valid;
	}

	public long getIoRate() {
		// Masking the sign-extended long with 0xffffffff reads the int as unsigned, so an iorate
		// of -1 yields 4294967295 rather than -1.
		return (long)(0xffffffffl & (long) iorate);
	}

	public long getReadRate() {
		return (long)(0xffffffffl & (long) readrate);
	}

	public long getWriteRate() {
		return (long)(0xffffffffl & (long) writerate);
	}

	public double getReadHit() {
		return readhit / 100.0;
	}

	public double getWriteHit() {
		return writehit / 100.0;
	}

	public long getTransRate() {
		return (long)(0xffffffffl & (long) transrate);
	}

	public long getReadTransRate() {
		return (long)(0xffffffffl & (long) readtransrate);
	}

	public long getWriteTransRate() {
		return (long)(0xffffffffl & (long) writetransrate);
	}

	public long getOnveriRate() {
		return (long)(0xffffffffl & (long) onverirate);
	}

    public boolean isValidIORate(){
        // Each check isolates a single bit, so valid 0x3 makes both this and isValidReadRate true.
        return (1 == (valid & 0x1));
    }
    public boolean isValidReadRate(){
        return (2 == (valid & 0x2));
    }
    public boolean isValidWriteRate(){
        return (4 == (valid & 0x4));
    }
    public boolean isValidReadHit(){
        return (8 == (valid & 0x8));
    }
    public boolean isValidWriteHit(){
        return (0x10 == (valid & 0x10));
    }
    public boolean isValidTransRate(){
        return (0x20 == (valid & 0x20));
    }
    public boolean isValidReadTransRate(){
        return (0x40 == (valid & 0x40));
    }
    public boolean isValidWriteTransRate(){
        return (0x80 == (valid & 0x80));
    }
    public boolean isValidOnlineVerifyRate(){
        return (0x100 == (valid & 0x100));
    }

	public double getIoRateForChart() {
		// -1 marks a missing chart point; a masked rate is never negative.
		double rate = (double)-1;
		if(isValidIORate()) rate = getIoRate();
		return rate;
	}

	public double getReadRateForChart() {
		double rate = (double)-1;
		if(isValidReadRate()) rate = getReadRate();
		return rate;
	}

	public double getWriteRateForChart() {
		double rate = (double)-1;
		if(isValidWriteRate()) rate = getWriteRate();
		return rate;
	}

	public double getReadHitForChart() {
		double rate = (double)-1;
		if(isValidReadHit()) rate = getReadHit();
		return rate;
	}

	public double getWriteHitForChart() {
		double rate = (double)-1;
		if(isValidWriteHit()) rate = getWriteHit();
		return rate;
	}

	public double getTransRateForChart() {
		double rate = (double)-1;
		if(isValidTransRate()) rate = getTransRate();
		return rate;
	}

	public double getReadTransRateForChart() {
		double rate = (double)-1;
		if(isValidReadTransRate()) rate = getReadTransRate();
		return rate;
	}

	public double getWriteTransRateForChart() {
		double rate = (double)-1;
		if(isValidWriteTransRate()) rate = getWriteTransRate();
		return rate;
	}

	public double getOnveriRateForChart() {
		double rate = (double)-1;
		if(isValidOnlineVerifyRate()) rate = getOnveriRate();
		return rate;
	}

	public String getIoRateString(){
		// The not-available label is the default and is replaced only when bit 0x1 is set; the
		// test repeats isValidIORate inline.
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (1 == (valid & 0x1)) {
			str = Long.toString(getIoRate());
		}
		return str;
	}

	public String getReadRateString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (2 == (valid & 0x2)) {
			str = Long.toString(getReadRate());
		}
		return str;
	}

	public String getWriteRateString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (4 == (valid & 0x4)) {
			str = Long.toString(getWriteRate());
		}
		return str;
	}

	public String getReadHitString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (8 == (valid & 0x8)) {
			double value = getReadHit();
			// Hit text goes through roundTwoDecimalPoint before Double.toString, while rate text
			// is printed as a whole unsigned number.
			value = DiskArrayUtility.roundTwoDecimalPoint(value);
			str = Double.toString(value);
		}
		return str;
	}

	public String getWriteHitString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (0x10 == (valid & 0x10)) {
			double value = getWriteHit();
			value = DiskArrayUtility.roundTwoDecimalPoint(value);
			str = Double.toString(value);
		}
		return str;
	}


	public String getTransRateString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (0x20 == (valid & 0x20)) {
			str = Long.toString(getTransRate());
		}
		return str;
	}
	public String getReadTransRateString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (0x40 == (valid & 0x40)) {
			str = Long.toString(getReadTransRate());
		}
		return str;
	}
	public String getWriteTransRateString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (0x80 == (valid & 0x80)) {
			str = Long.toString(getWriteTransRate());
		}
		return str;
	}

	public String getOnlineVerifyRateString(){
		String str = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		if (0x100 == (valid & 0x100)) {
			str = Long.toString(getOnveriRate());
		}
		return str;
	}


	/**
	 * Replaces the shared static dummyBase on every call and returns it. valid 0xff sets bits 0x1
	 * to 0x80 but leaves 0x100 clear, so a dummy's online verify rate reads as not available.
	 */
	public static PerformanceCollectGraphBase makeDummy(int drive) {
		dummyBase = new PerformanceCollectGraphBase();
		dummyBase.valid = 0xff;
		// Drives below 4 get 2400 + drive*400 plus up to 400, truncated: drive 1 gives 2800 to
		// 3199. Other drives get 0 to 99.
		if (drive < 4)
			dummyBase.iorate = (int) (2400 + (drive * 400) + 400 * Math.random());
		else
			dummyBase.iorate = (int) (100 * Math.random());
		dummyBase.readrate = (int) (100 * Math.random());
		dummyBase.writerate = (int) (100 * Math.random());
		// 10000 * Math.random() stays below 10000, which fits in a short and reads back as 0.00 to
		// 99.99.
		dummyBase.readhit = (short) (10000 * Math.random());
		dummyBase.writehit = (short) (10000 * Math.random());
		dummyBase.transrate = (int) (100 * Math.random());
		dummyBase.readtransrate = (int) (100 * Math.random());
		dummyBase.writetransrate = (int) (100 * Math.random());
		dummyBase.onverirate = (int) (100 * Math.random());
		return dummyBase;
	}
}

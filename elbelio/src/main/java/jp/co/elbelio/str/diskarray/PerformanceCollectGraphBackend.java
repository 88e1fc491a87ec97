/*
 * Wraps one PerformanceCollectGraphBase and forwards the string getters for its rates to it, so
 * each value text here comes from that base's valid bits and fields. makeDummy swaps in a randomly
 * filled base built for drive 0.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceCollectGraphBackend extends ApiData {
	private PerformanceCollectGraphBase base;
	private static PerformanceCollectGraphBackend dummyBk;
	public PerformanceCollectGraphBackend(){
		// A fresh base has valid 0, so every forwarded string getter returns the not-available
		// label until base is replaced.
		base = new PerformanceCollectGraphBase();
	}

	public PerformanceCollectGraphBase getBaseInfo(){
		return base;
	}

	public String getIoRateString(){
		return base.getIoRateString();
	}

	public String getReadRateString(){
		return base.getReadRateString();
	}

	public String getWriteRateString(){
		return base.getWriteRateString();
	}

	public String getTransRateString(){
		return base.getTransRateString();
	}
	public String getReadTransRateString(){
		return base.getReadTransRateString();
	}
	public String getWriteTransRateString(){
		return base.getWriteTransRateString();
	}

	public String getOnlineVerifyRateString(){
		return base.getOnlineVerifyRateString();
	}

	public static PerformanceCollectGraphBackend makeDummy(){
		dummyBk = new PerformanceCollectGraphBackend();
		dummyBk.base = PerformanceCollectGraphBase.makeDummy(0);
		return dummyBk;
	}
}

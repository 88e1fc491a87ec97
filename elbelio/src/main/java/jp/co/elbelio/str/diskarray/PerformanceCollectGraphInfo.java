/*
 * Pairs two performance snapshots, addressed as 0 and 1, and defines the bit masks that each
 * record's valid field is tested against. The masks form separate groups, one per record kind, so
 * equal values such as 0x1 mean different counters depending on which record reads them.
 * compactData passes the unit on to both snapshots. That needs both slots filled by the long
 * constructor or by makeDummy, since the no-argument constructor leaves them null.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceCollectGraphInfo extends ApiData{
	private PerformanceCollectGraph[] graphinfo = new PerformanceCollectGraph[2];

	/**
	 * Bits 0x1 through 0x100 form one group of rate and hit flags; each group below starts again
	 * at 0x1.
	 */
	public static final int COLLECTINFO_IO_RATE_VALID =					0x00000001;

	public static final int COLLECTINFO_READ_RATE_VALID = 				0x00000002;
	public static final int COLLECTINFO_WRITE_RATE_VALID = 				0x00000004;
	public static final int COLLECTINFO_READ_HIT_VALID = 				0x00000008;
	public static final int COLLECTINFO_WRITE_HIT_VALID = 				0x00000010;


	public static final int COLLECTINFO_TRANS_RATE_VALID =				0x00000020;
	public static final int COLLECTINFO_READ_TRANS_RATE_VALID =			0x00000040;
	public static final int COLLECTINFO_WRITE_TRANS_RATE_VALID =		0x00000080;
	public static final int COLLECTINFO_ONVERI_RATE_VALID =				0x00000100;
	/**
	 * Tested against the valid field of PerformanceCollectGraphLUEx.
	 */
	public static final int COLLECTINFO_LUEX_TAG_COUNT_VALID				= 0x00000001;
	public static final int COLLECTINFO_LUEX_TAG_AVERAGE_VALID				= 0x00000002;

	public static final int COLLECTINFO_CACHE_PART_WRITE_PENDING_RATE_VALID			= 0x00000001;
	public static final int COLLECTINFO_CACHE_PART_CLEAN_USAGE_RATE_VALID			= 0x00000002;
	public static final int COLLECTINFO_CACHE_PART_MIDDLE_USAGE_RATE_VALID			= 0x00000004;
	public static final int COLLECTINFO_CACHE_PART_PHYSICAL_USAGE_RATE_VALID		= 0x00000008;
	public static final int COLLECTINFO_CACHE_PART_TOTAL_USAGE_RATE_VALID			= 0x00000010;

	public static final int COLLECTINFO_CACHE_WRITE_PENDING_RATE_VALID				= 0x00000001;
	/**
	 * Same values as the copies inside PerformanceCollectGraphProcessor, which tests its own
	 * copies.
	 */
	public static final int COLLECTINFO_USED_RATE_VALID							= 0x00000001;

	public static final int COLLECTINFO_USED_RATE_CORE_VALID				= 0x00000002;
	/**
	 * Tested against the valid field of PerformanceCollectGraphDriveOpr; TAG_COUNT and TAG_AVERAGE
	 * below belong to the same group.
	 */
	public static final int COLLECTINFO_OPERATE_RATE_VALID						= 0x00000001;
	public static final int COLLECTINFO_TAG_COUNT_VALID								= 0x00000002;

	public static final int COLLECTINFO_TAG_AVERAGE_VALID								= 0x00000004;

	public static final int COLLECTINFO_CACHE_CLEAN_USAGE_RATE_VALID				= 0x00000001;
	public static final int COLLECTINFO_CACHE_MIDDLE_USAGE_RATE_VALID				= 0x00000002;
	public static final int COLLECTINFO_CACHE_PHYSICAL_USAGE_RATE_VALID			= 0x00000004;
	public static final int COLLECTINFO_CACHE_TOTAL_USAGE_RATE_VALID				= 0x00000008;

	public PerformanceCollectGraphInfo(){
	};

	public void compactData(DFUnit unit){
		for (int graphinfoCnt = 0; graphinfoCnt < this.graphinfo.length; ++graphinfoCnt){
			this.graphinfo[graphinfoCnt].compactData(unit);
		}
	}

	/**
	 * Builds both snapshots with the same time, now, so they start with identical timestamps.
	 */
	public PerformanceCollectGraphInfo(long now){
		for (int graphinfoCnt = 0; graphinfoCnt < this.graphinfo.length; ++graphinfoCnt){
			this.graphinfo[graphinfoCnt] = new PerformanceCollectGraph(now);
		}
	}

	public PerformanceCollectGraph getPerformanceCollectGraph(int number){
		// Only 0 and 1 are accepted; any other number throws ArrayIndexOutOfBoundsException.
		return this.graphinfo[number];
	}
	private static PerformanceCollectGraphInfo dummyGraphInfo;
	/**
	 * The two snapshots come from separate makeDummy calls, so they hold independent random values
	 * and times taken a moment apart.
	 */
	public static PerformanceCollectGraphInfo makeDummy(){

    	dummyGraphInfo = new PerformanceCollectGraphInfo();
		dummyGraphInfo.graphinfo[0] = PerformanceCollectGraph.makeDummy();
		dummyGraphInfo.graphinfo[1] = PerformanceCollectGraph.makeDummy();
		return dummyGraphInfo;
	}
}

package jp.co.elbelio.str.diskarray;

/**
 * This class has no setters, so a new instance reports 0 for every count.
 */
public class PINInfoDetail extends ApiData {

	private int middle;				// PIN 中間報告の ON 数
	private int physical;			// PIN 物理の ON 数
	private int write_uncompleted;	// 未反映の ON 数

	public int getMiddleCount() { return middle; }

	public int getPhysicalCount() { return physical; }

	public int getWriteUncompletedCount() { return write_uncompleted; }
	
}

/*
 * Holds the two SMART settings of a disk array, an enable value and a threshold, and mirrors the C
 * struct of two unsigned char fields shown below the class. copy gives an independent instance.
 * makeDummy hands out one shared sample instance.
 */
package jp.co.elbelio.str.diskarray;

public class SmartInfo extends ApiData {

	// SMART有効設定
	public static final int SATA_SMART_ENABLE  = 0;
	public static final int SATA_SMART_DISABLE = 1;

	/**
	 * SMARTの有効設定
	 */
	private int smart_valid; //unsigne char
	/**
	 * 閾値
	 */
	private int reassign_thres; //unsigned char

	/**
	 * Both fields are primitives, so the copy shares no state with this object and later setter
	 * calls on either one do not affect the other.
	 */
	public SmartInfo copy() {
		SmartInfo copy = new SmartInfo();
		copy.smart_valid = this.smart_valid;
		copy.reassign_thres = this.reassign_thres;

		return copy;
	}

	public int getReassignThres() {
		return reassign_thres;
	}

	public void setReassignThres(int reassign_thres) {
		this.reassign_thres = reassign_thres;
	}

	public int getSmartValid() {
		return smart_valid;
	}

	public void setSmartValid(int smart_valid) {
		this.smart_valid = smart_valid;
	}

	private static SmartInfo dummySmartThresInfo;

	/**
	 * Built only on the first call, with 0 (SATA_SMART_ENABLE) and a threshold of 55. Later calls
	 * return the same object, so setter changes made on it are seen by every caller.
	 */
	public static SmartInfo makeDummy() {
		if (null == dummySmartThresInfo) {
			dummySmartThresInfo = new SmartInfo();
			dummySmartThresInfo.smart_valid = 0;
			dummySmartThresInfo.reassign_thres = 55;
		}
		return dummySmartThresInfo;

	}
}

/*
 * typedef struct _SMART_Thres_info_3 { unsigned char smart_valid; unsigned char
 * reassign_thres; }SMART_ThresInfo_3;
 */

/*
 * Keeps a fixed table of 2048 user LUN slots, in which -1 marks a free slot. addLUAutomaticNAS
 * places a LUN in the table, and makeDummy returns the stored dummy or builds a sample one.
 */
package jp.co.elbelio.str.diskarray;

public class NASUserLU extends ApiData {
	/**
	 * Elements start at 0, not -1, so a fresh table has no free slot until slots are marked
	 * undefined.
	 */
	private int[] lu = new int[HOST_LUN_MAX_COUNT];
	
	public static final int NAS_USERDISK_UNDEF_LUN =-1;
	public static final int HOST_LUN_MAX_COUNT         = 2048;

	public NASUserLU copy(){

    	NASUserLU new_obj = new NASUserLU();
    	
    	for(int index=0; index < HOST_LUN_MAX_COUNT ; index++) {
    		new_obj.lu[index] = this.lu[index];
    	}
    	    	
    	return new_obj;
    }
	
	public int[] getUserLus() {
		// Returns the internal array itself, so writes through it change this object.
		return this.lu;
	}
	public int getUserLu(int index) {
		return this.lu[index];
	}
	
	public boolean isUserLuUndefined(int index) {
		return this.lu[index] == NAS_USERDISK_UNDEF_LUN;
	}
	public void setUserLu(int index,int value) {
		this.lu[index] = value;
	}
	public void setUserLuUndefined(int index) {
		this.lu[index] = NAS_USERDISK_UNDEF_LUN;
	}
	/* 該当するLUNがすでにあれば、そこに値を上書きする。
	 * また、一つもなければ空いているところを第一候補とする。
	 */
	public int addLUAutomaticNAS(int value) {
		int result = -1;
		// Scanning down from the top, a match stops the loop at its highest index. Each -1 seen
		// replaces the candidate, which leaves the lowest free index. In the dummy table, 200
		// returns 10 and 400 takes index 1. If neither is found, -1 is returned and nothing is
		// changed.
		for(int index = this.lu.length -1 ; index >= 0 ; index--) {
			if(this.lu[index] == value) {
				//重複においては一番後ろ(大きい方)のIndexを指定
				result = index;
				break;
			}
			if(NASUserLU.NAS_USERDISK_UNDEF_LUN == this.lu[index]) {
				//同じものがなければ、小さいIndexを候補とする
				result = index;
			}
		}
		if(result != -1) {
			this.lu[result] = value;
		}
		
		return result;
	}
	/** ダミーデータ */
	static private NASUserLU dummy = null;
	
	/** ダミーデータを変更 */
	static public void setDummy(NASUserLU dummy) {
		NASUserLU.dummy = dummy;
	}
	
	/** ダミーデータを生成します。
	 * 
	 * @return ダミーデータ
	 */
	static public NASUserLU makeDummy(){
	    if (null != dummy) {
	        return dummy;
	    }
	    dummy = new NASUserLU();
	    for (int i = 0; i < dummy.lu.length; i++) {
	        dummy.lu[i] = NAS_USERDISK_UNDEF_LUN;
	    }
	    dummy.lu[0] = 100;
	    dummy.lu[10] = 200;
	    dummy.lu[255] = 300;
	    return dummy;
	}
}

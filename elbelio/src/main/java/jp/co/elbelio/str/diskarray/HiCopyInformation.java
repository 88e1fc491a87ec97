/*
 * Holds an option flag, a pair count and 2048 HiCopyLuInfo slots, of which the first pair_count
 * are live; the constructor fills every slot. The package-private makeDummy and setDummy share one
 * static instance: makeDummy builds it once and resets option on every call, and setDummy removes
 * an entry from it, so makeDummy must run before setDummy or dummy is null.
 */
package jp.co.elbelio.str.diskarray;

public class HiCopyInformation extends ApiData {
	private int option;
	private int pair_count;
	private HiCopyLuInfo[] lu = new HiCopyLuInfo[2048];

	public static final int HICOPY_OPTION_DISABLE = 0;
	public static final int HICOPY_OPTION_ENABLE = 1;
	public HiCopyInformation(){
		for(int i=0;i<lu.length;i++){
			lu[i] = new HiCopyLuInfo();
		}
	}
	public boolean isOptionOpen(){
		return (HICOPY_OPTION_ENABLE == option)? true : false;
	}
	public int getPairCount() {
		return pair_count;
	}
	public HiCopyLuInfo getHiCopyLuInfoByIndex(int index){
		return lu[index];
	}

	static HiCopyInformation dummy = null;
	static HiCopyInformation makeDummy(String modelName){
		if( null == dummy ){
			dummy = new HiCopyInformation();
			dummy.pair_count = 7;
			dummy.lu[0] = HiCopyLuInfo.makeDummy(0x1E, HiCopyLuInfo.HICOPY_PAIR_STATUS_COPY,  HiCopyLuInfo.HICOPY_PAIR_ATTR_PVOL, 0,   "0450", "012345", "0000");
			dummy.lu[1] = HiCopyLuInfo.makeDummy(0x1F, HiCopyLuInfo.HICOPY_PAIR_STATUS_PSUS,  HiCopyLuInfo.HICOPY_PAIR_ATTR_SVOL, 100, "0450", "222222", "0001");
			dummy.lu[2] = HiCopyLuInfo.makeDummy(0x20, HiCopyLuInfo.HICOPY_PAIR_STATUS_PSUE,  HiCopyLuInfo.HICOPY_PAIR_ATTR_PVOL, 100, "0450", "012345", "1111");
			dummy.lu[3] = HiCopyLuInfo.makeDummy(0x21, HiCopyLuInfo.HICOPY_PAIR_STATUS_COPY,  HiCopyLuInfo.HICOPY_PAIR_ATTR_SVOL, 0,   "0450", "222222", "0123");
			dummy.lu[4] = HiCopyLuInfo.makeDummy(0x22, HiCopyLuInfo.HICOPY_PAIR_STATUS_PSUS,  HiCopyLuInfo.HICOPY_PAIR_ATTR_PVOL, 80,  "0451", "111111", "FFFF");
			dummy.lu[5] = HiCopyLuInfo.makeDummy(0x23, HiCopyLuInfo.HICOPY_PAIR_STATUS_PSUE,  HiCopyLuInfo.HICOPY_PAIR_ATTR_PVOL, 100, "50 ", "040722", "0A0B");
			dummy.lu[6] = HiCopyLuInfo.makeDummy(0x24, HiCopyLuInfo.HICOPY_PAIR_STATUS_PSUE,  HiCopyLuInfo.HICOPY_PAIR_ATTR_SVOL, 0,   "50 ", "040722", "9999");
		}
		// Re-evaluated on each call even when the cached instance already exists: a model name
		// containing "NAS" disables the option, while null or any other name enables it.
		if( null == modelName ){
			dummy.option = HICOPY_OPTION_ENABLE;
		} else if( modelName.indexOf("NAS") > -1 ){
			dummy.option = HICOPY_OPTION_DISABLE;
		} else {
			dummy.option = HICOPY_OPTION_ENABLE;
		}
		return dummy;
	}
	static void setDummy(final int lun) {
		// Removes the first entry whose LUN equals lun by shifting later entries down one slot:
		// with pair_count 7 and a match at index 2, slots 2 to 6 take the contents of slots 3 to
		// 7, so slot 7's empty entry lands at index 6.
		for(int i=0;i<dummy.pair_count;i++){
			if( dummy.lu[i].getLUN() == lun ){
				for(int j=i;j<dummy.pair_count;j++){
					dummy.lu[j] = dummy.lu[j+1];
				}
				break;
			}
		}
		// Decremented whether or not an entry matched, but never below 0.
		if( dummy.pair_count > 0 ) dummy.pair_count--;
	}
}

/*
 * Holds up to 20 PlatformInfo2 entries plus a count of the leading ones in use. The constructor
 * fills all 20 slots, copy replaces every slot with its element's copy(), and a lazily built
 * static sample instance can be swapped out through updateDummy.
 */
package jp.co.elbelio.str.diskarray;

public class HGParameterList2 extends ApiData {
	private int platform_count;
	private PlatformInfo2[] platinfo = new PlatformInfo2[20];
	public HGParameterList2(){
		for(int i=0;i<20;i++){
			platinfo[i] = new PlatformInfo2();
		}
	}
    public HGParameterList2 copy(){
        HGParameterList2 return_class = new HGParameterList2();
        return_class.platform_count = platform_count;
        for(int i=0;i<20;i++){
            return_class.platinfo[i] = platinfo[i].copy();
        }
        return return_class;
    }

	public int getPlatformCount() {
		return platform_count;
	}

	public PlatformInfo2[] getPlatformInfos() {
		return platinfo;
	}

	public PlatformInfo2 getPlatformInfo(final int i) {
		return platinfo[i];
	}

	/**
	 * Scans only the first platform_count slots and returns the first entry with a matching ID, or
	 * null when none match, so callers must check for null.
	 */
	public PlatformInfo2 getPlatformInfoByID(final int platformID) {
		PlatformInfo2 platInfo = null;
		for (int i = 0; i < platform_count; i++) {
            if (platinfo[i].getPlatformID() == platformID) {
                platInfo = platinfo[i];
                break;
            }
        }
		return platInfo;
	}

	private static HGParameterList2 dummyParameterList2 = null;

	public static HGParameterList2 makeDummy(){
		if( null == dummyParameterList2 ){
			dummyParameterList2 = new HGParameterList2();
			dummyParameterList2.platform_count = 3;
			for (int i = 0; i < 20; i++) {
				dummyParameterList2.platinfo[i] = PlatformInfo2.makeDummy(i);
			}
		}
		return dummyParameterList2;
	}

	public static void updateDummy(final HGParameterList2 list) {
		makeDummy();
		dummyParameterList2 = list;
	}
}

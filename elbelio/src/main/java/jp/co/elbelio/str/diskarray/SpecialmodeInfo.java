/*
 * Pairs a special-mode id with an HGOptionInfo, following the C struct below the class. copy
 * duplicates both parts, calling HGOptionInfo.copy for the nested one. makeDummy builds a single
 * static sample instance, and updateDummy can swap it for another.
 */
package jp.co.elbelio.str.diskarray;

public class SpecialmodeInfo extends ApiData {

	private int specialmode_id;            //char
	private HGOptionInfo hgoptinfo = new HGOptionInfo();

	public SpecialmodeInfo copy() {
		SpecialmodeInfo copy = new SpecialmodeInfo();
		copy.specialmode_id = this.specialmode_id;
		copy.hgoptinfo = this.hgoptinfo.copy();

		return copy;
	}

	public int getSpecialmodeID() {
		return specialmode_id;
	}
	
	public HGOptionInfo getHGOptionInfo() {
		return hgoptinfo;
	}

	private static SpecialmodeInfo dummySpecialmodeInfo;

	/**
	 * The id is used only on the first call. Later calls return the existing instance whatever id
	 * is passed.
	 */
	public static SpecialmodeInfo makeDummy(int specialmode_id) {
		if (null == dummySpecialmodeInfo) {
			dummySpecialmodeInfo = new SpecialmodeInfo();
			dummySpecialmodeInfo.specialmode_id = specialmode_id;
			dummySpecialmodeInfo.hgoptinfo = HGOptionInfo.makeDummy()[0];
		}
		return dummySpecialmodeInfo;
	}

	/**
	 * Swaps the shared reference to newDummy. Later makeDummy calls return it, while objects
	 * handed out earlier stay as they were.
	 */
	public static void updateDummy(int indexNumber, SpecialmodeInfo newDummy) {
		makeDummy(indexNumber);
		dummySpecialmodeInfo = newDummy;
	}
}

/*
 * typedef struct _Specialmode_info { unsigned char specialmode_id; HG_optinfo
 * hgoptinfo; }SpecialmodeInfo;
 */

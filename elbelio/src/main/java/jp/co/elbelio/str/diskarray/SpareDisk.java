/*
 * Identifies one spare disk by unit number and HDU number, following the two-byte C struct below
 * the class. makeDummy returns a single shared sample.
 */
package jp.co.elbelio.str.diskarray;

public class SpareDisk extends ApiData {

	private int unit_no;
	private int hdu_no;

	public void setUnitNo(int unit_no) {
		this.unit_no = unit_no;
	}

	public void setHduNo(int hdu_no) {
		this.hdu_no = hdu_no;
	}

	public int getUnitNo() {
		return unit_no;
	}

	public int getHduNo() {
		return hdu_no;
	}

	private static SpareDisk dummy;

	/**
	 * Created on the first call with unit 2 and HDU 3. Later calls return that same object, so
	 * setter changes on it persist.
	 */
	public static SpareDisk makeDummy() {
		if (null != dummy) {
			return dummy;
		}
		dummy = new SpareDisk();
		dummy.unit_no = 2;
		dummy.hdu_no = 3;
		return dummy;
	}
}

/*
 * typedef struct _Spare_disk { unsigned char unit_no; unsigned char hdu_no; }Spare_disk;
 */

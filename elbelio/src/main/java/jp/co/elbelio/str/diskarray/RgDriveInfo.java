/*
 * Holds one link in a chain of drives: whether the entry is defined, the unit and hdu numbers of
 * the next drive, and a parity group number. A chain ends at an entry whose next unit and hdu are
 * both -1, which isNextDriveValid reports as false. makeDummy builds a sample table indexed by
 * unit then hdu, in which each entry's next numbers point at another cell of the same table. The
 * table is cached in a static field, so every later call returns the same array.
 */
package jp.co.elbelio.str.diskarray;

/**
 * this class needs for showing one rg drive info.
 */
public class RgDriveInfo extends ApiData {
	/**
	 * Values for valid_index: 0 marks an entry with no drive defined, 1 a defined one. A new
	 * object starts at 0 because int fields default to zero.
	 */
	public static final int RG_DRV_INFO_VALID_UNDEFINED	= 0;	/** 0:undefined */
	public static final int RG_DRV_INFO_VALID_DEFINED	= 1;	/** 1:defined */
	/**
	 * Stored in next_unit_no and next_hdu_no to end a chain. isNextDriveValid compares against the
	 * literal -1 rather than this constant, so the two must keep the same value.
	 */
	public static final int RG_DRV_INFO_LAST_DEFINE		= -1;	/** no next drive */

	/** identifier if 1 valid */
	private int valid_index;
	/** next unit  */
	private int next_unit_no;
	/** next hdu  */
	private int next_hdu_no;
	/** paritygroup  */
	private int paritygroup_no;

	/**
	 * do deep copy.
	 * @return Object copy
	 */
	public RgDriveInfo copy() {
		// All four fields are primitives, so plain assignment gives an object that shares nothing
		// with this one.
		RgDriveInfo info = new RgDriveInfo();
		info.valid_index	= valid_index;
		info.next_unit_no	= next_unit_no;
		info.next_hdu_no	= next_hdu_no;
		info.paritygroup_no	= paritygroup_no;
		return info;
	}

	/**
	 * is next drive information exist.
	 * @return true/false
	 */
	public boolean isNextDriveValid() {
		boolean valid = false;
		// Both numbers must differ from -1, so either one being -1 makes the result false. A
		// freshly constructed object holds 0 and 0 and reports true. Example: dummy[0][3] gives
		// true (unit 0, hdu 4), while dummy[0][4] holds -1 and -1 and gives false.
		if ( next_unit_no != -1 && next_hdu_no != -1) {
			valid = true;
		}
		return valid;
	}

	/**
	 * get next drive unit no.
	 * @return unit no
	 */
	public int getNextDriveUnitNo() {
		return next_unit_no;
	}

	/**
	 * get next drive hdu no.
	 * @return hdu_no
	 */
	public int getNextDriveHDUNo() {
		return next_hdu_no;
	}

	/**
	 * get paritygroup's no.
	 * @return no
	 */
	public int getParitygroupNo() {
		return paritygroup_no;
	}

	/**
	 * Null until the first makeDummy call, then shared by all callers, so a change one caller
	 * makes to a cell is seen by every later caller.
	 */
	static private RgDriveInfo dummy[][] = null;
	static public RgDriveInfo[][] makeDummy() {
		// Later calls return the cached table as it is, without rebuilding or resetting it.
		if ( null != dummy) return dummy;

		// Sized as 30 units by 15 hdu slots. Every cell gets an object first, so cells not set
		// below read as undefined entries with all fields 0 rather than null.
		dummy = new RgDriveInfo[30][15];
		for(int i = 0; i < dummy.length; i++) {
			for(int j = 0; j < dummy[i].length; j++) {
				dummy[i][j] = new RgDriveInfo();
			}
		}

		// Unit 0 holds two chains. Hdus 0 to 4 link 0→1→2→3→4 and end at hdu 4. Hdus 5 to 14 link
		// onward and end at hdu 14, with hdus 5 to 9 in parity group 0 and hdus 10 to 14 in parity
		// group 1.
		dummy[0][0].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][0].next_unit_no=0; dummy[0][0].next_hdu_no=1;  dummy[0][0].paritygroup_no=0;
		dummy[0][1].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][1].next_unit_no=0; dummy[0][1].next_hdu_no=2;  dummy[0][1].paritygroup_no=0;
		dummy[0][2].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][2].next_unit_no=0; dummy[0][2].next_hdu_no=3;  dummy[0][2].paritygroup_no=0;
		dummy[0][3].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][3].next_unit_no=0; dummy[0][3].next_hdu_no=4;  dummy[0][3].paritygroup_no=0;
		dummy[0][4].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][4].next_unit_no=-1; dummy[0][4].next_hdu_no=-1;  dummy[0][4].paritygroup_no=0;
		dummy[0][5].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][5].next_unit_no=0; dummy[0][5].next_hdu_no=6;  dummy[0][5].paritygroup_no=0;
		dummy[0][6].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][6].next_unit_no=0; dummy[0][6].next_hdu_no=7;  dummy[0][6].paritygroup_no=0;
		dummy[0][7].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][7].next_unit_no=0; dummy[0][7].next_hdu_no=8;  dummy[0][7].paritygroup_no=0;
		dummy[0][8].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][8].next_unit_no=0; dummy[0][8].next_hdu_no=9;  dummy[0][8].paritygroup_no=0;
		dummy[0][9].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][9].next_unit_no=0; dummy[0][9].next_hdu_no=10;  dummy[0][9].paritygroup_no=0;
		dummy[0][10].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][10].next_unit_no=0; dummy[0][10].next_hdu_no=11;  dummy[0][10].paritygroup_no=1;
		dummy[0][11].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][11].next_unit_no=0; dummy[0][11].next_hdu_no=12;  dummy[0][11].paritygroup_no=1;
		dummy[0][12].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][12].next_unit_no=0; dummy[0][12].next_hdu_no=13;  dummy[0][12].paritygroup_no=1;
		dummy[0][13].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][13].next_unit_no=0; dummy[0][13].next_hdu_no=14;  dummy[0][13].paritygroup_no=1;
		dummy[0][14].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[0][14].next_unit_no=-1; dummy[0][14].next_hdu_no=-1;  dummy[0][14].paritygroup_no=1;

		// Unit 1 holds a single five-drive chain, hdu 0 to 4, in parity group 0.
		dummy[1][0].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[1][0].next_unit_no=1; dummy[1][0].next_hdu_no=1;  dummy[1][0].paritygroup_no=0;
		dummy[1][1].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[1][1].next_unit_no=1; dummy[1][1].next_hdu_no=2;  dummy[1][1].paritygroup_no=0;
		dummy[1][2].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[1][2].next_unit_no=1; dummy[1][2].next_hdu_no=3;  dummy[1][2].paritygroup_no=0;
		dummy[1][3].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[1][3].next_unit_no=1; dummy[1][3].next_hdu_no=4;  dummy[1][3].paritygroup_no=0;
		dummy[1][4].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[1][4].next_unit_no=-1; dummy[1][4].next_hdu_no=-1;  dummy[1][4].paritygroup_no=0;

		// Unit 2 holds a thirteen-drive chain, hdu 0 to 12, ending at hdu 12.
		dummy[2][0].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][0].next_unit_no=2; dummy[2][0].next_hdu_no=1;  dummy[2][0].paritygroup_no=0;
		dummy[2][1].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][1].next_unit_no=2; dummy[2][1].next_hdu_no=2;  dummy[2][1].paritygroup_no=0;
		dummy[2][2].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][2].next_unit_no=2; dummy[2][2].next_hdu_no=3;  dummy[2][2].paritygroup_no=0;
		dummy[2][3].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][3].next_unit_no=2; dummy[2][3].next_hdu_no=4;  dummy[2][3].paritygroup_no=0;
		dummy[2][4].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][4].next_unit_no=2; dummy[2][4].next_hdu_no=5;  dummy[2][4].paritygroup_no=0;
		dummy[2][5].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][5].next_unit_no=2; dummy[2][5].next_hdu_no=6;  dummy[2][5].paritygroup_no=0;
		dummy[2][6].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][6].next_unit_no=2; dummy[2][6].next_hdu_no=7;  dummy[2][6].paritygroup_no=0;
		dummy[2][7].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][7].next_unit_no=2; dummy[2][7].next_hdu_no=8;  dummy[2][7].paritygroup_no=0;
		dummy[2][8].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][8].next_unit_no=2; dummy[2][8].next_hdu_no=9;  dummy[2][8].paritygroup_no=0;
		dummy[2][9].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][9].next_unit_no=2; dummy[2][9].next_hdu_no=10;  dummy[2][9].paritygroup_no=0;
		dummy[2][10].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][10].next_unit_no=2; dummy[2][10].next_hdu_no=11;  dummy[2][10].paritygroup_no=0;
		dummy[2][11].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][11].next_unit_no=2; dummy[2][11].next_hdu_no=12;  dummy[2][11].paritygroup_no=0;
		dummy[2][12].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[2][12].next_unit_no=-1; dummy[2][12].next_hdu_no=-1;  dummy[2][12].paritygroup_no=0;

		// Unit 3 defines only even hdus, each pointing two ahead (0→2→4→6→8). The odd cells keep
		// valid_index 0 and next numbers 0.
		dummy[3][0].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[3][0].next_unit_no=3; dummy[3][0].next_hdu_no=2;  dummy[3][0].paritygroup_no=0;
		dummy[3][2].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[3][2].next_unit_no=3; dummy[3][2].next_hdu_no=4;  dummy[3][2].paritygroup_no=0;
		dummy[3][4].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[3][4].next_unit_no=3; dummy[3][4].next_hdu_no=6;  dummy[3][4].paritygroup_no=0;
		dummy[3][6].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[3][6].next_unit_no=3; dummy[3][6].next_hdu_no=8;  dummy[3][6].paritygroup_no=0;
		dummy[3][8].valid_index = RG_DRV_INFO_VALID_DEFINED;	dummy[3][8].next_unit_no=-1; dummy[3][8].next_hdu_no=-1;  dummy[3][8].paritygroup_no=0;

		// Units 4 to 29 are left with every cell undefined.
		return dummy;
	}

}

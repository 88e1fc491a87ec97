package jp.co.elbelio.str.diskarray;

/**
 * This class contains drive information for creating raidgroup.<br>
 * <br>
 * You won't need to instantiate this class in users prgrams.<br>
 */
public class CreateRgDrive extends ApiData implements DriveLocationIF{

	private int unit_no;					//!< Defines the unit in which the drive is mounted.
	private int hdu_no;						//!< Defines the slot number on the unit in which the drive is mounted.

	
	/**
	 * The default location is unit 0, slot 0. CreateRaidGroup uses this to fill every drive slot
	 * the caller does not supply.
	 */
	public CreateRgDrive(){
		unit_no = 0;
		hdu_no  = 0;
	}
	
	/**
	 * Constructor
	 * @param unit_no Defines the unit in which the drive is mounted.
	 * @param hdu_no Defines the slot number on the unit in which the drive is mounted.
	 */
	public CreateRgDrive(int unit_no, int hdu_no) {
		this.unit_no = unit_no;
		this.hdu_no  = hdu_no;
	}

	/**
	 * get the unit_no in which the drive is mounted
	 * @return UnitNumber
	 */
	public int getUnitNo()		{return unit_no;}

	/**
	 * get the slot_no on the unit in which the drive is mounted.
	 * @return SlotNumber
	 */
	public int getHDUNo()		{return hdu_no;}
}

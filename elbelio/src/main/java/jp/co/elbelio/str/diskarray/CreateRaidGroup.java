/*
 * Describes a RAID group creation request: mode, group number, RAID level, drive type and
 * capacity, a width-by-depth layout, and a fixed table of 450 drive slots. The no-argument
 * constructor fills every slot with a fresh CreateRgDrive. The full constructor runs it first and
 * then overlays the caller's drives from slot 0. outputLog writes the settings to the application
 * log and lists drives only in manual mode.
 */
package jp.co.elbelio.str.diskarray;

public class CreateRaidGroup extends ApiData
{
	// 作成モード
	public static final int RG_CREATE_MODE_AUTO = 1;
	public static final int RG_CREATE_MODE_MANUAL = 2;

	//	ドライブ種別
	public static final int RG_CREATE_DRIVE_FC = 0;
	public static final int RG_CREATE_DRIVE_SATA = 1;
	public static final int RG_CREATE_DRIVE_SAS = 2;
	
	private int create_mode;	//作成モード
	private int rgnum;			//RG番号
	private int level;			//RAIDレベル
	private int drive_type;		//ドライブ種別
	private int drive_capa;		//ドライブ容量
	private int parity_hdu_count;
	private int parity_count;
	//選択ドライブ情報（ドライブ論理番号(0～,ユニット,HDU)）
	private CreateRgDrive rgdrv[] = new CreateRgDrive[450];
	private int selectedDriveCount;
	
	public CreateRaidGroup()
	{
		for( int i=0; i<rgdrv.length; i++ )
		{
			rgdrv[i] = new CreateRgDrive();
		}
	}
	
	public void outputLog()
	{
		DiskArrayUtility.putAppLog("---------------------------");
		DiskArrayUtility.putAppLog("[RGCreate] Mode           :" + create_mode);
		DiskArrayUtility.putAppLog("[RGCreate] RG No.         :" + rgnum);
		DiskArrayUtility.putAppLog("[RGCreate] RAID Level     :" + level);
		DiskArrayUtility.putAppLog("[RGCreate] Drive Type     :" + drive_type);
		DiskArrayUtility.putAppLog("[RGCreate] Drive Capacity :" + drive_capa);
		DiskArrayUtility.putAppLog("[RGCreate] Width          :" + parity_hdu_count);
		DiskArrayUtility.putAppLog("[RGCreate] Depth          :" + parity_count);
		if( RG_CREATE_MODE_MANUAL == create_mode )
		{
			DiskArrayUtility.putAppLog("[RGCreate] Drives are...");
			// Logs width × depth slots, so width 4 and depth 2 list drives 0–7. The loop stops
			// early at slot 450 or at the first null entry, which a caller's table can put in
			// place.
			int slotCount = parity_hdu_count * parity_count;
			for( int i=0; i<slotCount && i<rgdrv.length && null!=rgdrv[i]; i++ )
			{
				DiskArrayUtility.putAppLog("[RGCreate]  Drive" + i + ":(unit:" + rgdrv[i].getUnitNo() + ", hdu:" + rgdrv[i].getHDUNo() + ")");
			}
		}
	}

	public CreateRaidGroup(
		int new_create_mode,
		int new_rgnum,
		int new_level,
		int new_drive_type,
		int new_drive_capa,
		int new_whidth,
		int new_depth,
		CreateRgDrive[] tbl_rg_manual_mode_hdu)
	{
		// Runs first so slots past the end of the caller's table still hold blank drives.
		this();
		create_mode = new_create_mode;
		rgnum = new_rgnum;
		level = new_level;
		drive_type = new_drive_type;
		drive_capa = new_drive_capa;
		parity_hdu_count = new_whidth;
		parity_count = new_depth;
		if (tbl_rg_manual_mode_hdu != null) {
			// Copies references from the caller's array into slots 0 onward, so those drive
			// objects are shared with the caller. A null table keeps all blank drives, and a table
			// longer than 450 makes System.arraycopy throw ArrayIndexOutOfBoundsException.
			System.arraycopy(
				tbl_rg_manual_mode_hdu, 0, rgdrv, 0,
				tbl_rg_manual_mode_hdu.length);
		}
	}

	public int getRGNo()
	{
		return rgnum;
	}
	
	public String getRGNoString()
	{
		return StringTools.toRGNString(getRGNo());
	}
	
	public int getRAIDLevel()
	{
		return level;
	}
	
	public int getDriveType()
	{
		return drive_type;
	}
	
	public int getDriveCapa()
	{
		return drive_capa;
	}
	
	public int getWidth()
	{
		return parity_hdu_count;
	}
	
	public int getDepth()
	{
		return parity_count;
	}
	
	/**
	 * Returns the internal array itself, so changes made through it alter this request.
	 */
	public CreateRgDrive[] getDrives()
	{
		return rgdrv;
	}
	
	/**
	 * Stored on its own; nothing here ties it to the width, the depth or the drive table.
	 */
	public void setSelectedDriveCount( int aCount )
	{
		selectedDriveCount = aCount;
	}
	
	public int getSelectedDriveCount()
	{
		return selectedDriveCount;
	}
}

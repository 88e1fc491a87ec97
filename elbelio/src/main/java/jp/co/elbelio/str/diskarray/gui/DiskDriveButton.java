/*
 * A Swing button that draws one disk drive as a stack of layered JPEG icons composed by CIcon. The
 * base icon name comes from the drive's attribute and status through a lookup table, with a
 * warning variant when icon_mode is ICON_MODE_EX. setHilight adds a RAID-level mark and a selected
 * icon, while setHilightDrive swaps in a drive-only highlight, and each resets the other's flag.
 * Overlay marks come from the DiskDriveInformation SATA/BD flags. getPartsStatus reports on the
 * drive through the icon name recorded by the last setHilight.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.RGDrive;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 *		ディスクドライブボタン<br>
 *		(RG構成用のドライブアイコン). RGUD,コンフィグ情報,リム情報に応じたアイコンを表示.
 */

public class DiskDriveButton extends JButton implements PropertyPartsHandler {

	/**
	 * Holds the drive icon file name from the last setHilight drawing; isOutRGUndef tests it.
	 */
	private String name;
	private DiskDrive  drive;
	/**
	 * RAID level used for the level mark; it is -1 from the constructors that take a bare
	 * DiskDrive.
	 */
	private int level;
	private int icon_mode = 0;
	static public final int ICON_MODE_NORMAL = 0;	//!< 通常のアイコンモード
	static public final int ICON_MODE_EX = 1;		//!< 拡張されたアイコンモード
	private DiskDriveInformation driveInfo;


	public DiskDriveButton(RGDrive drive, DiskDriveInformation drive_info, int icon_mode){
		this(drive.getDiskDrive(), drive_info, drive.getRaidLevel(), false, icon_mode);
	}

	public DiskDriveButton(DiskDrive drive, DiskDriveInformation drive_info, int icon_mode){
		this(drive, drive_info, -1, false, icon_mode);
	}

	/**
	 * setHilight runs here after all field initializers, while both highlight flags still hold
	 * their initial true values. Its no-change check therefore never returns early, and the icons
	 * are always drawn once.
	 */
	public DiskDriveButton(DiskDrive drive, DiskDriveInformation drive_info, int level, boolean hilightMode, int icon_mode){
		super();
		this.drive = drive;
		this.level = level;
		this.icon_mode = icon_mode;
		this.driveInfo = drive_info;
		setHilight(hilightMode);
	}

	public DiskDriveButton(RGDrive drive, DiskDriveInformation drive_info){
		this(drive.getDiskDrive(), drive_info, drive.getRaidLevel(), false, ICON_MODE_NORMAL);
	}

	public DiskDriveButton(DiskDrive drive, DiskDriveInformation drive_info){
		this(drive, drive_info, -1, false, ICON_MODE_NORMAL);
	}

	public DiskDriveButton(DiskDrive drive, DiskDriveInformation drive_info, int level, boolean hilightMode) {
		this(drive, drive_info, level, hilightMode, ICON_MODE_NORMAL);
	}

	/**
	 * Rows are indexed by attribute, after getIconNameBase maps unknown values to 0, and columns
	 * by status/2. Each status must fall in 0..17 to stay within the nine columns, and an empty
	 * entry falls back to the undefined-drive icon.
	 */
	private String driveNames[][] = {
		{"outrgu","","outrgd","","","","","detach","",},
		{"outrgu","inrg","outrgd","normal","","reconst","standby","detach","detachu",},				// data disk
		{"","","","","substi","reconst","standby","detach","detachu",},	// spare disk
	};
	/**
	 * Same layout as driveNames; only the detach entries differ, taking _w variants for
	 * ICON_MODE_EX.
	 */
	private String driveNamesWarn[][] = {
		{"outrgu","","outrgd","","","","","detach_w","",},
		{"outrgu","inrg","outrgd","normal","","reconst","standby","detach_w","detachu_w",},
		{"","","","","substi","reconst","standby","detach_w","detachu_w",},
	};

	/**
	 *		全てのドライブボタン画像の名前を返す．
	 */
	private String[][] getDriveNames() {
		return (ICON_MODE_EX == icon_mode ? driveNamesWarn : driveNames);
	}

	/**
	 *		RGUDに対するアイコンの名前を返す.
	 */
	private String getIconNameBase(){
		int attr = drive.getAttr();
		int status = drive.getStatus();
		String iconNames = "hdd/";
		// Any attribute other than 1 or 2 uses row 0 and the data_ prefix.
		if(attr != 1 && attr != 2){
			attr = 0;
		}
		if(attr == 1 || attr == 0) {
			iconNames += "data_";
		} else if(attr == 2){
			iconNames += "spare_";
		}
		// Example: attr 1 with status 7 gives column 3 and "hdd/data_normal"; attr 2 with status 1
		// hits the empty column-0 entry and becomes "hdd/data_outrgu".
		String name = getDriveNames()[attr][status/2];
		if(name.equals(""))
			iconNames = "hdd/data_outrgu";		//"unknown"の時などはRGUDアイコン．
		else
			iconNames += name;
		return iconNames;
	}


	/**
	 *		ビューwindowの選択状態を設定する．<br>
	 *		RG構成ウィンドウでの選択などをハイライト表示するために使う．
	 *		@param setting 選択状態 ONの場合は選択状態を明示的に表す
	 */
	public void setHilight( boolean setting ){
		// Returns early only when the requested state is already shown and no drive-only highlight
		// is active; otherwise the drive-highlight icon would stay on screen.
		if( setting == hilightMode && hilightModeDrive == false ){
			// 状態に変化なし
			return;
		}
		hilightModeDrive = false;
		this.hilightMode = setting;
		String base = getIconNameBase();
		String suffix = "";
		String levelIcon = "";
		String empty = "";
		if(hilightMode){
			suffix = "_H";
			// When not highlighted, the level layer stays an empty name.
			levelIcon = "hdd/DriveMark-"+RaidGroup.getLevelString(level)+".jpg";
		}
		String driveIcon = base+suffix+".jpg";
		String overs[] = getOverIconNames();
		String icons[] = new String[ 2 + overs.length ];
		icons[0] = driveIcon;	// ドライブアイコン
		icons[1] = levelIcon;	// レベルアイコン
		// 重なりアイコン
		System.arraycopy( overs, 0, icons, 2, overs.length );
		// Only the drive icon name is kept, suffix included, so isOutRGUndef matches only the
		// unhighlighted undefined-drive icon.
		name = icons[0];
		ImageIcon icon = CIcon.getMultiIcon(icons);
		this.setIcon(icon);
		// The selected icon is the composed icon with DriveSelect layered on top.
		this.setSelectedIcon(CIcon.getMultiIcon(icon,"hdd/DriveSelect.jpg"));
	}

	/**
	 *		ビューwindowのドライブ単独選択状態を設定する．<br>
	 *
	 */
	public void setHilightDrive( boolean setting ){
		// Mirrors setHilight: it clears the RAID highlight, uses the _DH suffix, adds no level
		// layer, and leaves name and the selected icon unchanged.
		if( setting == hilightModeDrive && hilightMode == false ){
			// 状態に変化なし
			return;
		}
		this.hilightMode = false;
		this.hilightModeDrive = setting;
		String base = getIconNameBase();
		String suffix = "";
		if(hilightModeDrive){
			suffix = "_DH";
		}
		String driveIcon = base+suffix+".jpg";
		String overs[] = getOverIconNames();
		String icons[] = new String[ 1 + overs.length ];
		icons[0] = driveIcon;	// ドライブアイコン
		// 重なりアイコン
		System.arraycopy( overs, 0, icons, 1, overs.length );

		ImageIcon icon = CIcon.getMultiIcon(icons);
		this.setIcon(icon);
	}

	protected String[] getOverIconNames() {
		String[] icons = new String[1];
		for (int i = 0; i < icons.length; i++) {
			icons[i] = "";
		}

		// No mark is shown when drive information is missing or the drive shows the
		// undefined-drive icon; SATA drives get the BD or AT mark.
		if(null != driveInfo && !getIconNameBase().equals("hdd/data_outrgu") && driveInfo.isSATADrive()){
			if(driveInfo.isBDDrive()) {
			    icons[0] = "hdd/DriveMark-BD.jpg";
			} else {
			    icons[0] = "hdd/DriveMark-AT.jpg";
			}
		}
		return icons;
	}

	/**
	 * Both flags start true, so the first setHilight always redraws.
	 */
	private boolean hilightMode = true;
	private boolean hilightModeDrive = true;

	public DiskDrive getDiskDrive() { return drive; }

	public CAction[] getPopupActions() { return new CAction[] {}; }

	//=======================================================================
	//	以下　パーツを表すだけのボタン用のメソッド
	//=======================================================================

	public PropertyPartsPanel getPropertyPartsPanel(Frame frame){
		return null;
	}

	/**
	 *		ディスク未定義状態か
	 */
	public boolean isOutRGUndef() { return name.equals("hdd/data_outrgu.jpg"); }

	/**
	 * Returns 2 for an enabled drive whose recorded icon is not the unhighlighted undefined-drive
	 * icon, and 0 otherwise, including whenever the button is disabled.
	 */
	public int  getPartsStatus(){
		int rt;
		if(this.isEnabled()){
			rt = 2;
			if(this.isOutRGUndef()){
				rt = 0;
			}
		}else{
			rt = 0;
		}
		return rt;
	}
}

/*
 * Represents drives in the array viewer at three scopes: every drive (the no-argument constructor
 * sets wholeObject), all drives of one unit (hdu_no left at -1), or one drive (unit and HDU both
 * given). A fourth constructor only stores a DriveLocation array. Each display method branches on
 * that scope. The whole and per-unit scopes reduce to a warning-or-normal label or a DRV-E/DRV-N
 * icon, while a single drive reads its DiskDrive attribute and status from the DFUnit passed in.
 * Rebuild text is assembled by getReconstStatusString and getReconstPercent, and single-drive icon
 * names come from the driveNames table. Most device-information getters return a dash placeholder
 * unless both numbers are set and the drive allows vendor info to be shown.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.DriveReconstructInformation;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ドライブをGUI上で表現するクラス。<br/>
 * 本クラスが表すターゲットは、１つの場合と全てのドライブの場合がある。
 * 後者の場合、ｗｈｏｌｅＯｂｊｅｃｔが真となる。
 */
public class DFViewObjDrive extends DFViewObjPhysicals {
	/** ユニット番号。 */
	private int unit_no = -1;

	/** 物理HDU番号。 */
	private int hdu_no = -1;
	
	/**
	 * Set only by the DriveLocation[] constructor and handed back by getDriveLocations; no status,
	 * icon or device getter in this class reads it.
	 */
	private DriveLocation[] drive_locations;

	/** アイコン選択時のベースとなる部分のアイコン名。 */
	private String[][] driveNames = {
		{"",         "",       "outrgd", "",       "",         "",        "",        "detach", ""        },
		{"",         "inrg",   "outrgd", "normal", "",	        "reconst", "standby", "detach", "detachu" },
		{"",         "",	   "",       "",       "substi",   "reconst", "standby", "detach", "detachu" }
	};

	/**
	 * 全てのドライブを表すコンストラクタ。
	 */
	public DFViewObjDrive() {
		// unit_no and hdu_no keep their -1 defaults, so any two whole objects pass every check in
		// equals.
		wholeObject = true;
	}

	/**
	 * 指定ユニットを指定して、本クラスが表すターゲットを設定するコンストラクタ。
	 * @param unit_no ユニット番号。
	 */
	public DFViewObjDrive(int unit_no) {
		// hdu_no stays -1, which getStatus and getIconBaseName take as the per-unit scope.
		this.unit_no = unit_no;
	}

	/**
	 * 指定ユニット及び物理HDU番号を指定して、本クラスが表すターゲットを設定するコンストラクタ。
	 * @param unit_no ユニット番号。
	 * @param hdu_no 物理HDU番号。
	 */
	public DFViewObjDrive(int unit_no, int hdu_no) {
		this.unit_no = unit_no;
		this.hdu_no = hdu_no;
	}
	
	/**
	 * unit_no and hdu_no stay -1, so the device-information getters return their placeholder
	 * strings for an object built this way.
	 */
	public DFViewObjDrive(DriveLocation[] drive_locations) {
	    this.drive_locations = drive_locations;	    
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#equals(jp.co.elbelio.str.diskarray.gui.DFViewObj)
	 */
	public boolean equals(DFViewObj obj) {
	    // The parameter is a DFViewObj, so this matches DFViewObj's equals(DFViewObj) and not
	    // Object.equals(Object).
	    if(null == obj){
	        return false;
	    }
		if ( !(obj instanceof DFViewObjDrive) ){
		    return false;
		}
		DFViewObjDrive o = (DFViewObjDrive)obj;
		// The whole-object flag, unit number and HDU number are compared. drive_locations is
		// not.
		if ( wholeObject != o.isWholeObject()) {
		    return false;
		}
		// Unset numbers are -1 on both sides, so a per-unit object (hdu_no -1) never equals a
		// single-drive object in the same unit.
		if ( unit_no != o.getUnitNo() ){
		    return false;
		}
		if ( hdu_no != o.getHDUNo() ){
		    return false;
		}
		return true;
	}

	/**
	 * ユニット番号を取得する。
	 * @return 本クラスが表すターゲットのユニット番号。
	 */
	public int getUnitNo() {
		return unit_no;
	}
	
	/**
	 * Returns -1 for the whole and per-unit scopes.
	 */
	public int getHDUNo(){
	    return this.hdu_no;
	}
	
	/**
	 * Returns the stored array itself, or null unless the array constructor set it.
	 */
	public DriveLocation[] getDriveLocations(){
	    return drive_locations;
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals#getName(jp.co.elbelio.str.diskarray.DFUnit)
	 */
	public String getName(DFUnit unit) {
		// The same label is returned for every scope, and unit is not read.
		return DiskArrayUtility.getLabelStr("COMPONENT_DRIVE");
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals#getStatus(jp.co.elbelio.str.diskarray.DFUnit)
	 */
	public String getStatus(DFUnit unit) {
		// Every branch below overwrites this default, so the result always comes from a label
		// lookup or from getDriveStatusString.
		String ret = "---";
		if (isWholeObject()) {
			// 全体オブジェクトの場合。
			if (unit.isDriveWarning()) {
				// ドライブ警告があれば警告とする。
				ret = DiskArrayUtility.getLabelStr(
						"COMPONENT_STATUS_WARNING");
			} else {
				ret = DiskArrayUtility.getLabelStr(
						"COMPONENT_STATUS_NORMAL");
			}
		} else {
			// -1 selects the per-unit scope; any other value is passed to DFUnit as a single-drive
			// lookup.
			if (-1 == hdu_no) {
				// 1ユニット分のオブジェクトの場合。
				// 該当ユニットに対して警告があるか否かを判定して、
				// 最終的な判定を行う。
				if (unit.isDriveWarning(unit_no)) {
					// 警告があった場合。
					ret = DiskArrayUtility.getLabelStr(
							"COMPONENT_STATUS_WARNING");
				} else {
					// 異常な箇所はなかった場合。
					ret = DiskArrayUtility.getLabelStr(
							"COMPONENT_STATUS_NORMAL");
				}
			} else {
				// 単一ドライブのオブジェクトの場合。ステータスを文字列で返す。
				ret = getDriveStatusString(unit, unit_no, hdu_no);
			}
		}

		return ret;
	}
	
	/**
	 * ユニット番号及び物理HDU番号を指定して、当該ドライブのステータスを表す文字列を取得する。<br/>
	 * 状態をそのまま返すだけで、アイコンのような統括した表現を行わない。
	 * @param unit DFUnitクラス
	 * @param unitNo ユニット番号。
	 * @param hduNo 物理HDU番号。
	 * @return ドライブ状態を表す文字列。
	 */
	private String getDriveStatusString(DFUnit unit, int unitNo, int hduNo) {
		// This default is kept when the status code has no case for the drive's attribute. For
		// example, a data drive (attr 1) with status 8 returns "---".
		String ret = "---";
		// The drive is looked up on each call; this object caches nothing about it.
		DiskDrive info = unit.getDiskDrive(unitNo, hduNo);
		// ドライブの属性
		if ( info.getAttr() == 1 ) {
			// データディスク
			switch ( info.getStatus() ) {
				case 0:
					// Status 0 on a data drive yields an empty string, not the "---" default.
					ret = "";
					break;
				case 2:
					ret = DiskArrayUtility.getLabelStr("UN_RG");
					break;
				case 4:
					ret = DiskArrayUtility.getLabelStr("UNDEFINE2");
					break;
				case 6:
					ret = DiskArrayUtility.getLabelStr("NORMAL");
					break;
				case 10:
					// isSpare false, so the progress ends up inside the first text segment and no
					// location is shown.
					ret = getReconstStatusString(unit, unitNo, hduNo, false);
					break;
				case 12:
					ret = DiskArrayUtility.getLabelStr("STANDBY");
					break;
				case 14:
					ret = DiskArrayUtility.getLabelStr("DETACHED");
					break;
				case 16:
					ret = DiskArrayUtility.getLabelStr("UN_DETACHED");
					break;
				default:
					// 上記以外は---を表示する。
			}
		} else if ( info.getAttr() == 2 ) {
			// スペアディスク
			switch ( info.getStatus() ) {
				// The spare's target row and port are appended with Integer.toString, so they
				// appear unpadded after the SPARE label.
				case 8:
					// 代替中の場合、代替先を表示する。
					ret = DiskArrayUtility.getLabelStr("SPARE")
						+ " Unit#" + Integer.toString(info.getSpareRow())
						+ " HDU#" + Integer.toString(info.getSparePort());
					break;
				case 10:
					// リビルト中
					ret = getReconstStatusString(unit, unitNo, hduNo, true);
					break;
				case 12:
					ret = DiskArrayUtility.getLabelStr("SP_STANDBY");
					break;
				case 14:
					ret = DiskArrayUtility.getLabelStr("DETACHED");
					break;
				case 16:
					ret = DiskArrayUtility.getLabelStr("UN_DETACHED");
					break;
				default:
					// 上記以外は---を表示する。
			}
		} else {
			// 未定義ディスク
			switch ( info.getStatus() ) {
				// Any attribute other than 1 or 2 lands in this branch, and only statuses 4 and 14
				// produce text for it.
				case 4:
					ret = DiskArrayUtility.getLabelStr("UNDEFINE2");
					break;
				case 14:
					ret = DiskArrayUtility.getLabelStr("DETACHED");
					break;
				default:
					// 上記以外は---を表示する。
			}
		}
		return ret;
	}
	
	/**
	 * ユニット番号及び物理HDU番号を指定して、当該ドライブのリビルト状況を表す文字列を取得する。
	 * <br/><br/>
	 * スペアディスクの場合/データディスクの場合で、リビルド中を表す文字列が
	 * 異なる。
	 * @param unit DFUnitクラス
	 * @param unitNo ユニット番号。
	 * @param hduNo 物理HDU番号。
	 * @param isSpare スペアディスクの場合。
	 * @return ドライブ状態を表す文字列。
	 */
	private String getReconstStatusString(DFUnit unit,
			int unitNo, int hduNo, boolean isSpare) {
		// Stays null if getDriveReconst throws DiskArrayException. The exception is swallowed, so
		// the caller falls back to the plain rebuild label.
		DriveReconstructInformation dri = null;
		try {
			dri = unit.getDriveReconst(unitNo, hduNo);
		} catch (DiskArrayException e) {
			// 何もしない。
		}
		
		String ret = "";
		// With no rebuild record, or getValid() other than 1, only the RECONS label is shown,
		// without progress.
		if ( dri == null || dri.getValid() != 1 ) {
			ret = DiskArrayUtility.getLabelStr("RECONS");
		} else {
			// The three segments are joined in order. Unused segments are empty strings, so a
			// data-drive result contributes only its first segment.
			String[] str = getReconstPercent(dri, isSpare);
			for (int i = 0; i < str.length; i++) {
				ret += str[i];
			}
		}
		return ret;
	}

	/**
	 * リビルド状況(処理ステータス)の情報配列を取得する。<br/>
	 * 中断の場合、例として,
	 * <pre>
	 * getReconstPercent(dri, false)  → {"Reconst", " (12% Aborted)", ""}
	 * getReconstPercent(dri, true)   → {"Reconst", " Unit#02 HDU#05", " (58% Aborted)"}
	 * </pre>
	 * のような配列を返す。dri は DriveReconstructInformation クラスのインスタンスとする。
	 * <br/>
	 * 通常の場合(中断でない場合)の例。dri は DriveReconstructInformation クラスのインスタンスとする。
	 * <pre>
	 * getReconstPercent(dri, false)  → {"Reconst (12%)", "", ""}
	 * getReconstPercent(dri, true)   → {"Reconst", " Unit#02 HDU#05", " (98%)"}
	 * </pre>
	 * @param dri リビルド情報
	 * @param isSpare スペアの場合、true
	 * @return リビルド状況の情報配列
	 */
	private String[] getReconstPercent(
			DriveReconstructInformation dri, boolean isSpare) {
		// Every path below fills all three slots, so the concatenation in getReconstStatusString
		// never meets a null element.
		String[] str = new String[3];

		int    percent   = 0;		// リビルドの割合[%]
		boolean aborted  = false;	// リビルドの中断の有り/無し

		// Status code 2 marks an aborted rebuild. The aborted branches print getProgressRatio
		// directly rather than the computed percent.
		if ( dri != null && 2 == dri.getStatusCode() ) {
			aborted = true;
		}

		// リビルドの割合[%]の計算
		switch (dri.getStatusCode()) {
			// Codes 1 and 8 show 100, and codes 2 and 4 use the reported progress ratio. Code 0
			// and any unknown code show 0. For example, code 4 with ratio 37 gives 37.
			case 0:
				// 0[%]固定
				percent = 0;
				break;
			case 1:
				// 100[%]固定
				percent = 100;
				break;
			case 2:
				percent = dri.getProgressRatio();
				break;
			case 4:
				percent = dri.getProgressRatio();
				break;
			case 8:
				// 100[%]固定
				percent = 100;
				break;
			default:
				// 「unknown」の場合
				percent = 0;
		}

		int hduNo  = 0;
		int unitNo = 0;
		// Aborted layout: the label alone goes in str[0]. A spare adds the unit and HDU from the
		// rebuild record in str[1] and the progress in str[2]; a data drive puts the progress in
		// str[1].
		if ( aborted ) {
			str[0] = DiskArrayUtility.getLabelStr("RECONS");
			if ( isSpare ) {
				hduNo   = dri.getHDUNumber();
				unitNo  = dri.getUnitNumber();
				// The numbers are concatenated as plain ints, so unit 2 and HDU 5 give " Unit#2
				// HDU#5".
				str[1] = " Unit#" + unitNo + " HDU#" + hduNo;
				str[2] = " (" + dri.getProgressRatio()
					+ DiskArrayUtility.getLabelStr("PERSENT")
					+ " Aborted" + ")";
			} else {
				str[1] = " (" + dri.getProgressRatio()
					+ DiskArrayUtility.getLabelStr("PERSENT")
					+ " Aborted" + ")";
				str[2] = "";
			}
		} else {
			// Not aborted: a spare spreads label, location and percent over three slots, while a
			// data drive packs label and percent into str[0].
			if ( isSpare ) {
				hduNo   = dri.getHDUNumber();
				unitNo  = dri.getUnitNumber();
				str[0] = DiskArrayUtility.getLabelStr("RECONS");
				str[1] = " Unit#" + unitNo + " HDU#" + hduNo;
				str[2] = " (" + percent
						+ DiskArrayUtility.getLabelStr("PERSENT") + ")";
			} else {
				str[0] = DiskArrayUtility.getLabelStr("RECONS")
					+ " (" + percent + DiskArrayUtility.getLabelStr("PERSENT") + ")";
				str[1] = "";
				str[2] = "";
			}
		}
		return str;
	}
	

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals#getIconBaseName(jp.co.elbelio.str.diskarray.DFUnit)
	 */
	public String getIconBaseName(DFUnit unit) {
		// Whole and per-unit scopes use the parts/16 DRV icons. A single drive gets an hdd/16 name
		// from getIconNameBaseDetail, which can be empty.
		String iconName = "";
		if (isWholeObject()) {
			if (unit.isDriveWarning()) {
				iconName = "parts/16/DRV-E";
			} else {
				iconName = "parts/16/DRV-N";
			}
		} else {
			if (-1 == hdu_no) {
				// ユニットに対する処理の場合。
				if (unit.isDriveWarning(unit_no)) {
					// ある場合は「異常」アイコン。
					iconName = "parts/16/DRV-E";
				} else {
					// ない場合は、「正常」アイコン。
					iconName = "parts/16/DRV-N";
				}
			} else {
				// ドライブに対する処理の場合。
				iconName = getIconNameBaseDetail(unit, unit_no, hdu_no);
			}
		}

		return iconName;
	}

	/**
	 * ドライブのアイコン名の一部を取得する。
	 * @param unit DFUnitクラス
	 * @param unitNo ユニット番号。
	 * @param hduNo 物理HDU番号。
	 * @return アイコン名の一部。
	 */
	private String getIconNameBaseDetail(DFUnit unit, int unitNo, int hduNo) {
		// This prefix is shared by all single-drive icon names and is discarded entirely when the
		// table cell is empty.
		String iconName = "hdd/16/";
		DiskDrive info = unit.getDiskDrive(unitNo, hduNo);
		int attr = info.getAttr();
		int state = info.getStatus();
		// データ・スペア以外の属性は未定義として扱う。
		if (attr != 1 && attr != 2) {
			// Normalising keeps attr within the three rows of driveNames. Undefined drives then
			// reuse the data_ prefix through the default case below.
			attr = 0;
		}
		switch (attr) {
		case 2:
			iconName += "spare_";
			break;
		default:
			iconName += "data_";
			break;
		}

		// The row is the attribute and the column is the status divided by two with integer
		// division. For example, a spare (2) with status 10 reads driveNames[2][5], "reconst",
		// giving "hdd/16/spare_reconst". A data drive with status 0 hits an empty cell and the
		// method returns "".
		if (!driveNames[attr][state/2].equals("")) {
			iconName += driveNames[attr][state/2];
		} else {
			iconName = "";
		}
		
		return iconName;
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals#getOverIconNames(jp.co.elbelio.str.diskarray.DFUnit)
	 */
	public String[] getOverIconNames(DFUnit unit) {
		//オーバーラップアイコンのファイル名
		String[] names = new String[1];
		// The array has one slot. It stays "" for whole and per-unit objects and for drives that
		// are not SATA.
		for (int i = 0; i < names.length; i++) {
			names[i] = "";
		}
		//全体オブジェクトの場合は、オーバーラップアイコン無し
		if(isWholeObject() == false && -1 != hdu_no) {
			// BD is tested only inside the SATA case, so a drive that is not SATA gets no mark at
			// all.
			if (unit.getDiskDriveInfo(unit_no, hdu_no).isSATADrive()) {
				if (unit.getDiskDriveInfo(unit_no, hdu_no).isBDDrive()) {
					names[0] = "hdd/16/DriveMark-BD.jpg";
				} else {
					names[0] = "hdd/16/DriveMark-AT.jpg";
				}
			}
		}
		return names;
	}

	/**
	 * ユニット番号を文字列として表現して取得する。<br/>
	 * ただし、数値のみの表現であって、単位等は一切付加しない。
	 * @return 本クラスが表すターゲットのユニット番号。
	 */
	public String getUnitNoString() {
		// Unlike the ENC and fan versions, no CTU offset is applied; unit_no is formatted as
		// stored.
		return StringTools.toNumberString(unit_no, 2);
	}

	/**
	 * 物理HDU番号を文字列として表現して取得する。<br/>
	 * ただし、数値のみの表現であって、単位等は一切付加しない。
	 * @return 本クラスが表すターゲットの物理HDU番号。
	 */
	public String getHDUNoString() {
		return StringTools.toNumberString(hdu_no, 2);
	}	

	/*
	 * 装置情報関連
	 */
	/**
	 * ベンダーIDを取得する。<br/>
	 * ユニット番号または物理HDU番号が -1 の場合、"---"を返す。
	 * ベンダID表示設定の値で表示内容が変わる。
	 * @param unit DFUnit クラス
	 * @return ベンダID
	 * @see jp.co.elbelio.str.diskarray.DiskDriveInformation#getVendor();
	 */
	public String getVendorID(DFUnit unit) {
		String vendor = "---";
		// Both numbers must be set, and even then the vendor string replaces "---" only when the
		// drive's isShowVendorInfo allows it.
		if (-1 != unit_no && -1 != hdu_no) {
			DiskDriveInformation info = unit.getDiskDriveInfo(unit_no, hdu_no);
			if (unit.getDiskDrive(unit_no, hdu_no).isShowVendorInfo()) {
				vendor = info.getVendor();
			}
		}
		return vendor;
	}

	/**
	 * プロダクトIDを取得する。<br/>
	 * ユニット番号または物理HDU番号が -1 の場合、"---"を返す。
	 * ベンダID表示設定の値で表示内容が変わる。
	 * @param unit DFUnit クラス
	 * @return プロダクトID
	 * @see jp.co.elbelio.str.diskarray.DiskDriveInformation#getProduct();
	 */
	public String getProductID(DFUnit unit) {
		String product = "---";
		// Same guard as getVendorID: both numbers set and vendor info allowed, otherwise "---".
		if (-1 != unit_no && -1 != hdu_no) {
			DiskDriveInformation info = unit.getDiskDriveInfo(unit_no, hdu_no);
			if (unit.getDiskDrive(unit_no, hdu_no).isShowVendorInfo()) {
				product = info.getProduct();
			}
		}
		return product;
	}
	
	/**
	 * リビジョンを取得する。<br/>
	 * ユニット番号または物理HDU番号が -1 の場合、"---"を返す。
	 * ベンダID表示設定の値で表示内容が変わる。
	 * @param unit DFUnit クラス
	 * @return リビジョン
	 * @see jp.co.elbelio.str.diskarray.DiskDriveInformation#getRevision();
	 */
	public String getRevision(DFUnit unit) {
		String revision = "---";
		// Same two-step guard as getVendorID; a drive that hides vendor info still yields "---".
		if (-1 != unit_no && -1 != hdu_no) {
			DiskDriveInformation info = unit.getDiskDriveInfo(unit_no, hdu_no);
			if (unit.getDiskDrive(unit_no, hdu_no).isShowVendorInfo()) {
				revision = info.getRevision();
			}
		}
		return revision;
	}

	/**
	 * シリアル番号を取得する。<br/>
	 * ユニット番号または物理HDU番号が -1 の場合、"---"を返す。
	 * ベンダID表示設定の値で表示内容が変わる。
	 * @param unit DFUnit クラス
	 * @return シリアル番号
	 * @see jp.co.elbelio.str.diskarray.DiskDriveInformation#getSerial();
	 */
	public String getSerial(DFUnit unit) {
		String serial = "---";
		// Same guard as getVendorID, so the serial is shown only for a single drive that allows
		// vendor info.
		if (-1 != unit_no && -1 != hdu_no) {
			DiskDriveInformation info = unit.getDiskDriveInfo(unit_no, hdu_no);
			if (unit.getDiskDrive(unit_no, hdu_no).isShowVendorInfo()) {
				serial = info.getSerial();
			}
		}
		return serial;
	}
	
	/**
	 * 種類を取得する。<br/>
	 * ユニット番号または物理HDU番号が -1 の場合、"---"を返す。
	 * 種類は次の通り
	 * <ul>
	 * <li>データ
	 * <li>スペア
	 * <li>未定義
	 * </ul>
	 * @param unit DFUnit クラス
	 * @return 種別
	 */
	public String getTypeString(DFUnit unit) {
		String ret = "---";
		// Unlike the neighbouring getters, this one ignores isShowVendorInfo. An attribute outside
		// 0 to 2 keeps "---".
		if (-1 != unit_no && -1 != hdu_no) {
			DiskDrive drive = unit.getDiskDrive(unit_no, hdu_no);
			switch(drive.getAttr()){
			case 0:
				ret = DiskArrayUtility.getLabelStr("UNDEFINE");
				break;
			case 1:
				ret = DiskArrayUtility.getLabelStr("DATA");
				break;
			case 2:
				ret = DiskArrayUtility.getLabelStr("SPARE_STATE");
				break;
			default:
				break;
			}
		}
		return ret;
	}
	
	/**
	 * 容量の文字列を取得する。<br/>
	 * ユニット番号または物理HDU番号が -1 の場合、"---"を返す。
	 * @param unit DFUnit クラス
	 * @return 容量の文字列
	 * @see jp.co.elbelio.str.diskarray.DiskDriveInformation#getCapacityString()
	 */
	public String getCapacityString(DFUnit unit) {
		String capacity = "---";
		// Capacity is also hidden behind isShowVendorInfo, so a drive that hides vendor info shows
		// "---" here.
		if (-1 != unit_no && -1 != hdu_no) {
			DiskDriveInformation info = unit.getDiskDriveInfo(unit_no, hdu_no);
			if (unit.getDiskDrive(unit_no, hdu_no).isShowVendorInfo()) {
				capacity = info.getCapacityString();
			}
		}

		return capacity;
	}

	
	/**
	 * ドライブユニットの種類を取得する。
	 * <ul>
	 * <li>FC
	 * <li>AT
	 * <li>BD
	 * </ul>
	 * @param unit DFUnit クラス
	 * @return ドライブユニットの種類[String]
	 */
	public String getUnitTypeString(DFUnit unit) {
		// This four-dash default is also returned when vendor info is hidden or the type codes are
		// unknown.
		String ret = "----";		// デフォルト値(無効値)
		if (-1 != unit_no && -1 != hdu_no) {
			DiskDriveInformation info = unit.getDiskDriveInfo(unit_no, hdu_no);
			if (unit.getDiskDrive(unit_no, hdu_no).isShowVendorInfo()) {
				// FCならばFCとする。
				// それ以外はサブコードでAT,BDを判別する。
				switch (info.getUnitType()) {
					// Type 1 maps straight to FC. Type 2 needs the sub code, 0 for AT and 1 for
					// BD. For example, type 2 with sub code 1 gives the BD label.
					case 1:
						ret = DiskArrayUtility.getLabelStr("COMPONENT_DRIVE_FC");
						break;
					case 2:
						switch (info.getUnit_type_sub_code()) {
			                case 1:
			                    ret = DiskArrayUtility.getLabelStr("COMPONENT_DRIVE_BD");
			                    break;
			                case 0:
			                    ret = DiskArrayUtility.getLabelStr("COMPONENT_DRIVE_AT");
			                    break;
						 	default:
						 		ret = "----";
						}
						break;
					default:
						ret = "----";
						break;
				}
			}
		}
		return ret;
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals#getPopupMenu(jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase, jp.co.elbelio.str.diskarray.DFUnit, jp.co.elbelio.str.diskarray.ConmanMode)
	 */
	public JPopupMenu getPopupMenu(UnitDetailFrameBase frame, DFUnit unit, ConmanMode mode) {
		// There is one action, a DriveConfigurationAction subclassed inline only to supply its
		// menu key. A new menu and new actions are built on every call.
		CAction[] actions = new CAction[] {
			// ドライブコンフィグレーション設定のアクション
            new DriveConfigurationAction(frame, unit) {
                public String getMenuKey() {
                    return "MENU_POPUP_DRIVECONFIG";
                }
            },
		};
		DFPopupMenu menu = new DFPopupMenu();
		for (int i = 0; i < actions.length; i++)  {
			//タブ表示の変更を行ってはいけないアクションを設定
			actions[i].setCheckTabPanel(false, frame.getArrayViewerListener());
			// Each action is configured before it is added, and mode is passed on to DFPopupMenu
			// with it.
			menu.addAction(actions[i], mode);
		}
		return menu;
	}	
}

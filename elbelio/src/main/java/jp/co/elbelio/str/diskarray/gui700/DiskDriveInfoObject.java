/*
 * Turns the state of one disk drive, addressed by rack and slot, into labels and icon paths. Each
 * public method reads DiskDrive or DiskDriveInformation from the shared DFUnit afresh. The
 * attribute code selects a data, spare or other branch, and the status code then selects a label
 * or an icon part. Reconstruction status adds progress text taken from
 * DriveReconstructInformation. Vendor-style fields show "---" unless the drive allows vendor info.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DriveReconstructInformation;

public class DiskDriveInfoObject {

	private DFUnit dfu;
	
	/**
	 * Rows are indexed by the normalized attribute (0 other, 1 data, 2 spare) and columns by
	 * status / 2, so statuses 6 and 7 both pick column 3; an empty cell means no icon.
	 */
	private final String[][] DRIVE_ICON_BASENAMES = {
			{"","","outrgd","","","","","detach","",},
			{"","inrg","outrgd","normal","","reconst","standby","detach","detachu"},
			{"","","","","substi","reconst","standby","detach","detachu",}
	};
	
	public DiskDriveInfoObject(DFUnit _dfu) {
		dfu = _dfu;
	}

	
	/**
	 * Any attribute/status pair not listed keeps "---". A data drive in status 0 gives an empty
	 * string, and attributes other than 1 and 2 label only statuses 14 and 4.
	 */
	public String getStatusString(int rackNo, int sloNo) {
		String res = "---";
		DiskDrive dd = dfu.getDiskDrive(rackNo, sloNo);
		if (dd.getAttr() == 1) {
			switch(dd.getStatus()) {
				case 0:	
					res = "";
					break;
				case 12:
					res = DiskArrayUtility.getLabelStr("STANDBY");
					break;
				case 14:
					res = DiskArrayUtility.getLabelStr("DETACHED");
					break;
				case 4:
					res = DiskArrayUtility.getLabelStr("UNDEFINE2");
					break;
				case 2:
					res = DiskArrayUtility.getLabelStr("UN_RG");
					break;
				case 6:
					res = DiskArrayUtility.getLabelStr("NORMAL");
					break;
				case 16:
					res = DiskArrayUtility.getLabelStr("UN_DETACHED");
					break;
				case 10:
					res = this.getReconstStatusString(rackNo, sloNo, false);
					break;
			}
		}else {
			if (dd.getAttr() == 2) {
				switch(dd.getStatus()) {
					case 8:
						// A spare in status 8 gets its row and port appended; row 3 and port 5
						// give the SPARE label followed by " Unit#3 HDU#5".
						res = "" +
						DiskArrayUtility.getLabelStr("SPARE")+
						" Unit#" + Integer.toString(dd.getSpareRow()) +
						" HDU#" + Integer.toString(dd.getSparePort());
						break;

					case 12:
						res = DiskArrayUtility.getLabelStr("SP_STANDBY");
						break;
					case 14:
						res = DiskArrayUtility.getLabelStr("DETACHED");
						break;
					case 16:
						res = DiskArrayUtility.getLabelStr("UN_DETACHED");
						break;
						
					case 10:
						res = this.getReconstStatusString(rackNo, sloNo, true);
						break;
				}
			}else {
				switch(dd.getStatus()) {
					case 14:
						res = DiskArrayUtility.getLabelStr("DETACHED");
						break;
					case 4:
						res = DiskArrayUtility.getLabelStr("UNDEFINE2");
						break;
				}
			}
		}
		return res;
		
	}
	
	/**
	 * Falls back to the bare RECONS label when the read throws (the exception is ignored), returns
	 * null, or has a valid flag other than 1; otherwise it joins the three parts.
	 */
	private String getReconstStatusString(int rackNo, int slotNo, boolean spare) {
		String res = "";
		
		DriveReconstructInformation dr = null;
		try {
			dr = dfu.getDriveReconst(rackNo, slotNo);
		}				
		catch (DiskArrayException e) {
		}

		if (null == dr || dr.getValid() != 1) {
			res = DiskArrayUtility.getLabelStr("RECONS"); 
		}
		else {
			String[] info = getReconstPercent(dr, spare);
			for (int i = 0; i <info.length; i++) {
				res += info[i];
			}
		}
		
		return res;
	}
	
	/**
	 * Status codes 2 and 4 take the progress ratio, 1 and 8 count as 100, and 0 or any other code
	 * gives 0. Code 2 also marks an aborted run, whose text uses the raw ratio and appends "
	 * Aborted". Unused parts are empty strings.
	 */
	private String[] getReconstPercent(DriveReconstructInformation dr, boolean spare) {
		String[] res = new String[3];	

		int percentInt = 0;
		boolean isAborted = false;
		if (dr!=null) {
			if(2 == dr.getStatusCode()){
				isAborted = true;
			}
		}
		
		switch(dr.getStatusCode()) {
			case 2:
			case 4:
				percentInt = dr.getProgressRatio();
				break;
				
			case 1:
			case 8:
				percentInt = 100;
				break;
				
			case 0:
				percentInt = 0;
				break;
			default:
				break;
		}
		String progStr = "0";
		
		// For example, a spare aborted at 40 on unit 1, HDU 7 gives RECONS + " Unit#1 HDU#7" + "
		// (40" + PERSENT + " Aborted)". A non-spare running at 40 puts RECONS + " (40" + PERSENT +
		// ")" in the first part alone.
		if(isAborted){
			res[0] = DiskArrayUtility.getLabelStr("RECONS");
			progStr = Integer.toString(dr.getProgressRatio());
			if(spare) {
    		    String hduStr = Integer.toString(dr.getHDUNumber());
			    String unitStr = Integer.toString(dr.getUnitNumber());
    		    res[1] = " Unit#" + unitStr + " HDU#" + hduStr;
				res[2] = " (" + progStr + DiskArrayUtility.getLabelStr("PERSENT") + " Aborted" +")";

			}else {
				res[1] = " (" + progStr + DiskArrayUtility.getLabelStr("PERSENT") + " Aborted" +")";
				res[2] = "";

			}
		}
		else {
			if (spare) {
	    		String hduStr = Integer.toString(dr.getHDUNumber());
			    String unitStr = Integer.toString(dr.getUnitNumber());
			    res[0] = DiskArrayUtility.getLabelStr("RECONS");
	    		res[1] = " Unit#" + unitStr + " HDU#" + hduStr;
				res[2] = " (" + percentInt + DiskArrayUtility.getLabelStr("PERSENT") + ")";
	
			}
			else {

				res[0] = DiskArrayUtility.getLabelStr("RECONS") + " (" + percentInt + DiskArrayUtility.getLabelStr("PERSENT") + ")";
				res[1] = "";
				res[2] = "";
			}

		}
		
		
		return res;
	}

	public String getIconBaseName(int rackNo, int slotNo) {
		String iconName = "";
		iconName = getIconNameBaseDetail(rackNo, slotNo);
		return iconName;
	}
	
	/**
	 * Builds "hdd/16/" plus a data_ or spare_ prefix plus the table cell; attributes other than 1
	 * and 2 fold into row 0 and still get data_. For example, attr 2 with status 12 gives
	 * "hdd/16/spare_standby", while attr 1 with status 0 hits an empty cell and the whole result
	 * becomes "".
	 */
	private String getIconNameBaseDetail(int rackNo, int slotNo) {
		
		String iconName = "";
		DiskDrive dd = dfu.getDiskDrive(rackNo, slotNo);
		int attr = dd.getAttr();
		int status = dd.getStatus();
		
		iconName = "hdd/16/";
		
		if ((attr != 1) && (attr != 2))
			attr = 0;
		
		if ((attr == 1) || (attr == 0))
			iconName += "data_";
		else if (attr == 2) 
			iconName += "spare_";
		
		String parts = this.DRIVE_ICON_BASENAMES[attr][status/2];
		if (parts.equals(""))
			iconName = "";
		else 
			iconName += parts;
		
		return iconName;
	}

	/**
	 * The single entry stays "" unless the drive reports SATA; a BD drive then gets the BD mark,
	 * and any other SATA drive gets the AT mark.
	 */
	public String[] getOverIconNames(int rackNo, int slotNo) {
		String[] overIcons = new String[1];
		for (int i = 0; i < overIcons.length; i++) overIcons[i] = "";
		
		if (dfu.getDiskDriveInfo(rackNo, slotNo).isSATADrive()) {
			if(dfu.getDiskDriveInfo(rackNo, slotNo).isBDDrive()){
				overIcons[0] = "hdd/16/DriveMark-BD.jpg";
			}else{
				overIcons[0] = "hdd/16/DriveMark-AT.jpg";
			}
		}
		
		return overIcons;
	}

	public String getVendorID(int rackNo, int slotNo) {
		String res = "---";
		DiskDriveInformation dinfo = dfu.getDiskDriveInfo(rackNo, slotNo);
		// The drive information is fetched first but read only when isShowVendorInfo is true; the
		// product, revision, serial, capacity and unit type getters follow the same pattern.
		if (dfu.getDiskDrive(rackNo, slotNo).isShowVendorInfo()) {
			res = dinfo.getVendor();
		}
		return res;
		
	}
	
	public String getProductID(int rackNo, int slotNo) {
		String res = "---";
		DiskDriveInformation dinfo = dfu.getDiskDriveInfo(rackNo, slotNo);
		if (dfu.getDiskDrive(rackNo, slotNo).isShowVendorInfo()) {
			res = dinfo.getProduct();
		}
		return res;
	}
	
	public String getRevision(int rackNo, int slotNo) {
		String res = "---";
		DiskDriveInformation dinfo = dfu.getDiskDriveInfo(rackNo, slotNo);
		if (dfu.getDiskDrive(rackNo, slotNo).isShowVendorInfo()) {
			res = dinfo.getRevision();
		}		
		return res;
	}
	
	public String getSerial(int rackNo, int slotNo) {
		String res = "---";
		DiskDriveInformation dinfo = dfu.getDiskDriveInfo(rackNo, slotNo);
		if (dfu.getDiskDrive(rackNo, slotNo).isShowVendorInfo()) {
			res = dinfo.getSerial();
		}
		return res;
	}
	
	/**
	 * Attributes 0, 1 and 2 map to the undefined, data and spare labels, and any other attribute
	 * keeps "---".
	 */
	public String getTypeString(int rackNo, int slotNo) {
		String res = "---";
		DiskDrive dd = dfu.getDiskDrive(rackNo, slotNo);
		switch(dd.getAttr()) {
			case 0:
				res = DiskArrayUtility.getLabelStr("UNDEFINE");
				break;
			case 1:
				res = DiskArrayUtility.getLabelStr("DATA");
				break;
			case 2:
				res = DiskArrayUtility.getLabelStr("SPARE_STATE");
				break;
		}
		return res;
	}
	
	public String getCapacityString(int rackNo, int slotNo) {
		String res = "---";
		DiskDriveInformation dinfo = dfu.getDiskDriveInfo(rackNo, slotNo);
		
		if (dfu.getDiskDrive(rackNo, slotNo).isShowVendorInfo()) {
					res = dinfo.getCapacityString();
		}
		
		return res;
	}
	
	public String getUnitTypeString(int rackNo, int slotNo) {
		String res = "---";
		DiskDriveInformation dinfo = dfu.getDiskDriveInfo(rackNo, slotNo);
		if (dfu.getDiskDrive(rackNo, slotNo).isShowVendorInfo()) {
			// Type 1 is labelled directly, and type 2 is split by sub code 0 or 1; every other
			// type or sub code shows "---".
			int type = dinfo.getUnitType();
			switch (type) {
			case 1:
				res = DiskArrayUtility.getLabelStr("COMPONENT_DRIVE_FC");
				break;
			case 2: 
				int subType = dinfo.getUnit_type_sub_code();
				switch (subType) {
				case 0:
					res = DiskArrayUtility.getLabelStr("COMPONENT_DRIVE_AT");
					break;
				case 1:
					res = DiskArrayUtility.getLabelStr("COMPONENT_DRIVE_BD");
					break;
				default:
					res = "---";						
				}
				
				break;
				
			default:
				res = "---";
			}
		}
		return res;
	}
	
}

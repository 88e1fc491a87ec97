/*
 * Represents one power supply under the unit numbered nnc_no, or all of its supplies when
 * nas_ps_no is -1, as a display object. Its status text and icon are read from a DFUnit on each
 * call. getStatus and getIconBaseName take the same branches, so the text and the icon stay in
 * step. The whole-supply form asks the unit for a warning flag. A single supply maps status code 2
 * to normal and code 3 to alarm.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

public class DFViewObjNASPS extends DFViewObjPhysicals {

	private int nnc_no;
	/**
	 * Defaults to -1, so the one-argument constructor builds the whole-supply object.
	 */
	private int nas_ps_no = -1;

	public DFViewObjNASPS(int nnc_no){
		this.nnc_no = nnc_no;
	}

	public DFViewObjNASPS(int nnc_no, int nas_ps_no){
		this.nnc_no = nnc_no;
		this.nas_ps_no = nas_ps_no;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){

		if (null == obj){
			return false;
		}

		if (!(obj instanceof DFViewObjNASPS)){
			return false;
		}

		DFViewObjNASPS nasps = (DFViewObjNASPS)obj;

		// The whole and single forms are never equal, even when their numbers match.
		if (wholeObject != nasps.isWholeObject()){
			return false;
		}

		if (nnc_no != nasps.getNNCNo()){
			return false;
		}

		if(nas_ps_no != nasps.getNASPSNo()) {
			return false;
		}

		return true;
	}

	public int getNNCNo(){
		return nnc_no;
	}

	public int getNASPSNo(){
		return nas_ps_no;
	}

	public String getName(DFUnit unit){
		return DiskArrayUtility.getLabelStr("COMPONENT_NAS_PS");
	}

	public String getStatus(DFUnit unit){

		String status_str = "---";

		// -1 は電源全体を表す
		if(-1 == nas_ps_no){

			if(unit.isNASPSWarning(nnc_no)){
				status_str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
			}
			else{
				status_str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			}

		}else{
			// Codes other than 2 or 3 leave the "---" placeholder; for example, code 3 yields the
			// alarm label.
			int nasps_status = unit.getNASPSStatus(nnc_no, nas_ps_no);
			if(nasps_status == 2){
				status_str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			}else if(nasps_status == 3){
				status_str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_ALARM");
			}
		}

		return status_str;
	}

	public String getIconBaseName(DFUnit unit){

		// Stays empty for codes other than 2 and 3, matching the "---" text from getStatus.
		String base_name = "";

		if(-1 == nas_ps_no){

			if(unit.isNASPSWarning(nnc_no)){
				base_name = "parts/16/NAS_PS-E";
			}
			else{
				base_name = "parts/16/NAS_PS-N";
			}

		}else{
			int nasps_status = unit.getNASPSStatus(nnc_no, nas_ps_no);
			if(nasps_status == 2){
				base_name = "parts/16/NAS_PS-N";
			}else if(nasps_status == 3){
				base_name = "parts/16/NAS_PS-E";
			}
		}

		return base_name;
	}

	public String getUnitNoString(DFUnit unit){
		return StringTools.toNumberString(nnc_no, 1);
	}

	public String getNASPSNoString(){
		// Yields "-1" for the whole-supply object.
		return String.valueOf(nas_ps_no);
	}
}

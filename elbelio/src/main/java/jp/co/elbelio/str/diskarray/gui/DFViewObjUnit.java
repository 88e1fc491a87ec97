/*
 * A physical-component view object for either the whole stack of enclosures or one numbered unit,
 * chosen by constructor. For a single unit, the name, status, base icon and overlay mark all come
 * from unit_no, queried against the DFUnit passed to each call: its model, its warning flag and
 * its SATA/BD condition. On 600H and 600AT models, unit 0 is treated as the CTU and the other
 * units are displayed one number lower.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

public class DFViewObjUnit extends DFViewObjPhysicals {

	private int unit_no;

	/**
	 * wholeObject true marks the combined-units node; unit_no stays 0.
	 */
	public DFViewObjUnit(){
		super();
		wholeObject = true;
	}

	public DFViewObjUnit(int unit_no){
		super();
		this.unit_no = unit_no;
	}

	//===================================================================
	//	Public
	//===================================================================

	public boolean equals(DFViewObj obj){
		if(null == obj)
			return false;
		if(!(obj instanceof DFViewObjUnit))
			return false;
		DFViewObjUnit target = (DFViewObjUnit)obj;
		// A whole-units object never matches a single unit, and single units match only by number.
		if( wholeObject != target.isWholeObject() ) return false;
		if( unit_no     != target.getUnitNo() ) return false;
		return true;
	}

	public int getUnitNo() { return unit_no; }

	public String getName(DFUnit unit){
		if(isWholeObject()){
			// 筐体積層
			return DiskArrayUtility.getLabelStr("COMPONENT_UNITS");
		} else {
			String unitstr = "";
			// On 600H/600AT the displayed number is shifted down by one because unit 0 is the CTU:
			// unit_no 3 is labelled with 2.
			int prnno = unit_no;
			if( unit.is600H() || unit.is600AT() ){
				if(0==unit_no){
					//600H/600ATのCTU
					return DiskArrayUtility.getLabelStr("COMPONENT_CTU");
				} else {
					prnno--;
				}
			}
			// SATA units get a BD or AT prefix and all others get FC; each prefix is followed by a
			// space, then the COMPONENT_UNIT label and the number from
			// StringTools.toNumberString(prnno, 2).
			if(unit.getUnitCondition().isSATAUnit(unit_no)) {
				if(unit.getUnitCondition().isBDUnit(unit_no)) {
					unitstr += DiskArrayUtility.getLabelStr("COMPONENT_UNIT_BD") + " ";
				} else {
					unitstr += DiskArrayUtility.getLabelStr("COMPONENT_UNIT_AT") + " ";
				}
			} else {
				unitstr += DiskArrayUtility.getLabelStr("COMPONENT_UNIT_FC") + " ";
			}
			unitstr = unitstr + DiskArrayUtility.getLabelStr("COMPONENT_UNIT");
			unitstr += StringTools.toNumberString(prnno, 2);
			return unitstr;
		}
	}

	public String getStatus(DFUnit unit){
		// The whole-units node has no single status, so it keeps "---".
		String status = "---";
		if(!isWholeObject()){
			if(unit.isUnitWarning(unit_no)){
				status = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
			} else {
				status = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			}
		}
		return status;
	}

	private boolean isCTU(DFUnit unit) {
		boolean isCtu = false;
		if( (0 == unit_no) && (unit.is600H() || unit.is600AT()) ) {
			isCtu = true;
		}
		return isCtu;
	}

	public String getIconBaseName(DFUnit unit){
		String iconname = "";
		// This branch is empty, so the whole-units object still gets an icon picked from unit_no,
		// which is 0 when built with the no-argument constructor.
		if(isWholeObject()){
			// 筐体積層
		}
		// E icons mark units with a warning and N icons the rest; CTU icons apply only to unit 0
		// on 600H/600AT.
		if( isCTU(unit) ){
			if( unit.isUnitWarning(unit_no) )
				iconname = "parts/16/CTU-E";
			else
				iconname = "parts/16/CTU-N";
		} else {
			if( unit.isUnitWarning(unit_no) )
				iconname = "parts/16/Unit-E";
			else
				iconname = "parts/16/Unit-N";
		}
		return iconname;
	}

	public String[] getOverIconNames(DFUnit unit){
		// There is one overlay slot, left empty unless this is a single non-CTU SATA unit, which
		// gets the BD or AT mark.
		String[] icons = new String[1];
		for( int i = 0; i < icons.length; i++ )
			icons[i] = "";
		if(!isWholeObject() && !isCTU(unit) && unit.getUnitCondition().isSATAUnit(unit_no)) {
			if(unit.getUnitCondition().isBDUnit(unit_no)) {
			    icons[0] = "parts/16/UnitMark-BD.jpg";
			} else {
			    icons[0] = "parts/16/UnitMark-AT.jpg";
			}
		}
		return icons;
	}
}

/*
 * Physical-view node for either the whole set of units or one numbered unit. Name, status, icons
 * and overlay each branch first on wholeObject, and then, on a 700H, treat unit 0 as the CTU. The
 * unit argument supplies the model check, warning state and SATA flag.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

public class DFViewObjUnit2 extends DFViewObjPhysicals {
	private int unit_no;

	public DFViewObjUnit2() {
		super();
		wholeObject = true;
	}

	/**
	 * Leaves wholeObject as the superclass sets it. Equality needs both wholeObject and unit_no to
	 * match.
	 */
	public DFViewObjUnit2(int unit_no) {
		this.unit_no = unit_no;
	}

	public boolean equals(DFViewObj obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof DFViewObjUnit2))
			return false;

		DFViewObjUnit2 ret = (DFViewObjUnit2) obj;
		if (wholeObject != ret.isWholeObject())
			return false;
		if (unit_no != ret.getUnitNo())
			return false;

		return true;
	}

	public int getUnitNo() {
		return unit_no;
	}

	public String getName(DFUnit unit) {
		if (isWholeObject())
			return DiskArrayUtility.getLabelStr("COMPONENT_UNITS");
		String name = "";
		// On a 700H the displayed number is one less than unit_no, because unit 0 is the CTU. For
		// example, unit_no 3 is shown with 2, while the SATA check still uses the raw 3.
		int unit_no = this.unit_no;
		if (unit.is700H()) {
			if (0 == this.unit_no)
				return DiskArrayUtility.getLabelStr("COMPONENT_CTU");
			unit_no--;
		}
		if (unit.getUnitCondition().isSATAUnit(this.unit_no))
			name = DiskArrayUtility.getLabelStr("COMPONENT_UNIT_AT") + " ";
		else
			name = DiskArrayUtility.getLabelStr("COMPONENT_UNIT_FC") + " ";

		name += DiskArrayUtility.getLabelStr("COMPONENT_UNIT");
		name += StringTools.toNumberString(unit_no, 2);
		return name;
	}

	public String getStatus(DFUnit unit) {
		// The whole-units node always shows "---" as its status.
		String status = "---";
		if (!isWholeObject()) {
			if (unit.isUnitWarning700(unit_no))
				status = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
			else
				status = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
		}
		return status;
	}

	private boolean isCTU(DFUnit unit) {
		boolean CTU = false;
		// Unit 0 counts as the CTU only on a 700H. On other models unit 0 is an ordinary unit.
		if (unit_no == 0 && unit.is700H())
			CTU = true;

		return CTU;
	}

	public String getIconBaseName(DFUnit unit) {
		String base_name = "";
		if (isWholeObject()) {
		}
		if (isCTU(unit)) {
			if (unit.isUnitWarning700(unit_no))
				base_name = "parts/16/CTU-E";
			else
				base_name = "parts/16/CTU-N";
		} else {
			if (unit.isUnitWarning700(unit_no))
				base_name = "parts/16/Unit-E";
			else
				base_name = "parts/16/Unit-N";
		}
		return base_name;
	}

	public String[] getOverIconNames(DFUnit unit) {
		// There is one overlay slot, empty by default. Only a single non-CTU unit that is SATA
		// gets the AT mark.
		String[] names = new String[1];
		for (int i = 0; i < names.length; i++) {
			names[i] = "";
		}
		if (!isWholeObject()) {
			if (!isCTU(unit)) {
				boolean isATUnit = unit.getUnitCondition().isSATAUnit(unit_no);
				if (isATUnit)
					names[0] = "parts/16/UnitMark-AT.jpg";
			}
		}
		return names;
	}

}

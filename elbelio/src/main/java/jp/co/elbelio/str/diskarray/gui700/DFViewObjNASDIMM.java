/*
 * Describes NAS memory (DIMM) entries in the GUI's physical component view, keyed by a controller
 * number and an optional DIMM number. A DIMM number of -1 makes the object stand for all DIMMs of
 * that controller, so its status and icon come from the controller-wide warning flag. Otherwise
 * they come from the per-DIMM status code read from DFUnit. The label for a DIMM number comes from
 * one of two fixed tables, chosen by whether the controller has a C2NAS connection.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

//--------------------------------------
//メモリオブジェクトクラス
//
public class DFViewObjNASDIMM extends DFViewObjPhysicals
{
	private int nnc_no;
	/**
	 * -1 marks the group entry for every DIMM of the controller; only the two-argument constructor
	 * sets a real DIMM number.
	 */
	private int nas_dimm_no = -1;
	private static final String[] DIMM_NO_STRINGS = { "B0", "A0", "B1", "A1" }; 
	private static final String[] DIMM_NO_STRINGS_C2NAS = { "B0", "A0", "D0", "C0" }; 
	// コンストラクタ
	public DFViewObjNASDIMM(int _nnc)
	{
		nnc_no = _nnc;
	}
	public DFViewObjNASDIMM(int _nnc, int _nas_dimm)
	{
		nnc_no = _nnc;
		nas_dimm_no = _nas_dimm;
	}
	// 比較
	public boolean equals(DFViewObj obj)
	{
		if (null == obj) return false;
		if (!(obj instanceof DFViewObjNASDIMM)) return false;
		DFViewObjNASDIMM obj_nasdimm = (DFViewObjNASDIMM)obj; 
		if (wholeObject != obj_nasdimm.isWholeObject()) return false;
		if (nnc_no != obj_nasdimm.getNNCNo()) return false;
		// Both the controller and DIMM numbers must match, so the group entry never equals a
		// single DIMM of the same controller.
		if (nas_dimm_no != obj_nasdimm.getNASDIMMNo()) return false;
		return true;
	}
	//
	public int getNNCNo()
	{
		return nnc_no;
	}
	public int getNASDIMMNo()
	{
		return nas_dimm_no;
	}
	// コンポーネント名称
	public String getName(DFUnit unit)
	{
		return DiskArrayUtility.getLabelStr("COMPONENT_NAS_DIMM");
	}
	// 状態
	public String getStatus(DFUnit unit)
	{
		String str = "---";
		if (-1 == nas_dimm_no)
		{
			if (unit.isNASDIMMWarning(nnc_no))
			{
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
			}
			else
			{
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			}
		}
		else
		{
			// Only codes 2 and 3 map to a label; any other code keeps the "---" placeholder, and
			// in getIconBaseName it keeps an empty icon name.
			if (unit.getNASDIMMStatus(nnc_no, nas_dimm_no) == 2)
			{
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			}
			else if (unit.getNASDIMMStatus(nnc_no, nas_dimm_no) == 3)
			{
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_ALARM");
			}
		}
		return str;
	}
	// アイコン名
	public String getIconBaseName(DFUnit unit)
	{
		String str = "";
		if (-1 == nas_dimm_no)
		{
			if (unit.isNASDIMMWarning(nnc_no))
			{
				str = "parts/16/NAS_DIMM-E";
			}
			else
			{
				str = "parts/16/NAS_DIMM-N";
			}
		}
		else
		{
			if (unit.getNASDIMMStatus(nnc_no, nas_dimm_no) == 2)
			{
				str = "parts/16/NAS_DIMM-N";
			}
			else if (unit.getNASDIMMStatus(nnc_no, nas_dimm_no) == 3)
			{
				str = "parts/16/NAS_DIMM-E";
			}
		}
		return str;
	}
	public String getNNCNoString(DFUnit unit)
	{
		return StringTools.toNumberString(this.nnc_no, 1);
	}
	public String getNASDIMMNoString(DFUnit unit)
	{
		// Index 2 shows as "D0" on a C2NAS connection and as "B1" otherwise; an index outside
		// 0..3, including the -1 group value, yields "---".
		if (unit.isConnectC2NAS(nnc_no))
		{
			if (nas_dimm_no < 0 || nas_dimm_no >= DIMM_NO_STRINGS_C2NAS.length) return "---"; 
			return DIMM_NO_STRINGS_C2NAS[nas_dimm_no];
		}
		else
		{
			if (nas_dimm_no < 0 || nas_dimm_no >= DIMM_NO_STRINGS.length) return "---";
			return DIMM_NO_STRINGS[nas_dimm_no];
		}
	}
}

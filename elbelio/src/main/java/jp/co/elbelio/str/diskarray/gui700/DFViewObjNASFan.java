/*
 * Represents the NAS fans of one controller, either all of them (fan number -1) or a single fan,
 * for the physical component view. The group form reads the controller-wide fan warning flag from
 * DFUnit. The single form reads that fan's status code and maps 2 to normal and 3 to alarm, for
 * both the label and the icon.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

//--------------------------------------
//NASファンオブジェクトクラス
//
public class DFViewObjNASFan extends DFViewObjPhysicals
{
	private int nnc_no;
	/**
	 * -1 is the group entry; only the two-argument constructor sets a real fan number.
	 */
	private int nas_fan_no = -1;
	public DFViewObjNASFan(int _nnc)
	{
		nnc_no = _nnc;
	}
	public DFViewObjNASFan(int _nnc, int _nas_fan)
	{
		nnc_no = _nnc;
		nas_fan_no = _nas_fan;
	}
	public boolean equals(DFViewObj obj)
	{
		if (null == obj) return false;
		if (!(obj instanceof DFViewObjNASFan)) return false;
		DFViewObjNASFan obj_nas_fan = (DFViewObjNASFan)obj;

		if (wholeObject != obj_nas_fan.isWholeObject()) return false;
		if (nnc_no != obj_nas_fan.getNNCNo()) return false;
		// The fan number must match, so the group entry never equals a single fan of the same
		// controller.
		if (nas_fan_no != obj_nas_fan.getNASFanNo()) return false;
		return true;
	}
	//
	public int getNNCNo()
	{
		return nnc_no;
	}
	public int getNASFanNo()
	{
		return nas_fan_no;
	}
	// コンポーネント名称
	public String getName(DFUnit unit)
	{
		return DiskArrayUtility.getLabelStr("COMPONENT_NAS_FAN");
	}
	// 状態
	public String getStatus(DFUnit unit)
	{
		String str = "---";
		if (-1 == nas_fan_no)
		{
			if (unit.isNASFanWarning(nnc_no))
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
			// A code other than 2 or 3 keeps the "---" placeholder here, and it keeps an empty
			// icon name in getIconBaseName.
			if (unit.getNASFanStatus(nnc_no, nas_fan_no) == 2)
			{
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			}
			else if (unit.getNASFanStatus(nnc_no, nas_fan_no) == 3)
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
		if (-1 == nas_fan_no)
		{
			if (unit.isNASFanWarning(nnc_no))
			{
				str = "parts/16/NAS_FAN-E";
			}
			else
			{
				str = "parts/16/NAS_FAN-N";
			}
		}
		else
		{
			if (unit.getNASFanStatus(nnc_no, nas_fan_no) == 2)
			{
				str = "parts/16/NAS_FAN-N";
			}
			else if (unit.getNASFanStatus(nnc_no, nas_fan_no) == 3)
			{
				str = "parts/16/NAS_FAN-E";
			}
		}
		return str;
	}
	public String getUnitNoString(DFUnit unit)
	{
		// Formats the controller number with StringTools.toNumberString and a second argument of
		// 1, the same call the DIMM view uses.
		return StringTools.toNumberString(nnc_no, 1);
	}
	public String getNASFanNoString()
	{
		// For the group entry this yields "-1".
		return String.valueOf(nas_fan_no);
	}
}

/*
 * Represents the base board of one NAS controller in the physical component view. It turns the
 * base status code that DFUnit reports for that controller into a status label and an icon name.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

//--------------------------------------
//NASユニットベースオブジェクトクラス
//
public class DFViewObjNASNNCBase extends DFViewObjPhysicals
{
	private int nnc_no;

	public DFViewObjNASNNCBase(int _nnc)
	{
		nnc_no = _nnc;
	}
	public boolean equals(DFViewObj obj)
	{
		if (null == obj) return false;
		if (!(obj instanceof DFViewObjNASNNCBase)) return false;
		DFViewObjNASNNCBase obj_nas_nnc_base = (DFViewObjNASNNCBase)obj;
		if (wholeObject != obj_nas_nnc_base.isWholeObject()) return false;
		// Apart from the inherited whole-object flag, the controller number is the only thing
		// compared, so two base objects of the same controller compare equal.
		if (nnc_no != obj_nas_nnc_base.getNNCNo()) return false;
		return true;
	}
	//
	public int getNNCNo()
	{
		return nnc_no;
	}
	public String getNNCNoString()
	{
		return Integer.toString(nnc_no);
	}
		// コンポーネント名称
	public String getName(DFUnit unit)
	{
		return DiskArrayUtility.getLabelStr("COMPONENT_NAS_NNC_BASE");
	}
	// 状態
	public String getStatus(DFUnit unit)
	{
		String str = "---";
		// Code 2 maps to normal and code 3 to alarm; any other code leaves "---".
		int nnc_status  = unit.getNASNNCBaseStatus(nnc_no);
		if (2 == nnc_status)			// 正常
		{
			str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
		}
		else if (3 == nnc_status)		// 障害
		{
			str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_ALARM");
		}
		return str;
	}
	// アイコン名
	public String getIconBaseName(DFUnit unit)
	{
		String str = "";
		// Only code 3 selects the error icon; every other code, including those shown as "---",
		// uses the normal icon.
		if (3 == unit.getNASNNCBaseStatus(nnc_no))		// 障害
		{
			str = "parts/16/NAS_NNCBASE-E";
		}
		else
		{
			str = "parts/16/NAS_NNCBASE-N";
		}
		return str;
	}
}

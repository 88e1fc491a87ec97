/*
 * Represents a single NAS controller unit, or, through the no-argument constructor, the whole set
 * of NAS units, in the physical component view. The whole-object flag set by that constructor
 * decides the name and whether a status is shown. The controller number selects which unit's
 * status code DFUnit returns for the label and the icon.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

//--------------------------------------
// NASユニット用クラス
//
public class DFViewObjNASNNC extends DFViewObjPhysicals
{
	private int nnc_no;

	// 全体コンストラクタ
	public DFViewObjNASNNC ( )
	{
		// The controller number stays at its default of 0 in this form.
		wholeObject = true;
	}
	// ユニット指定コンストラクタ
	public DFViewObjNASNNC (int _nnc)
	{
		nnc_no = _nnc;
	}
	// 比較
	public boolean equals(DFViewObj obj)
	{
		if (null == obj) return false;
		if (!(obj instanceof DFViewObjNASNNC)) return false;

		DFViewObjNASNNC obj_nas_nnc = (DFViewObjNASNNC)obj;
		if (wholeObject != obj_nas_nnc.isWholeObject()) return false;
		if (nnc_no != obj_nas_nnc.getNNCNo()) return false;
		return true;
	}
	/**
	*	コントローラユニット番号の取得
	*	@return				コントローラユニット番号
	*/
	public int getNNCNo()
	{
		return nnc_no;
	}

	/**
	*	コンポーネント名の取得
	*	@return				コンポーネント名
	*/
	public String getName(DFUnit unit)
	{
		if (true == isWholeObject()) return DiskArrayUtility.getLabelStr("COMPONENT_NAS_NNC");
		String str = "";
		// A single unit is named with the parts label followed by the controller number, formatted
		// by StringTools.toNumberString with 1.
		str += DiskArrayUtility.getLabelStr("COMPONENT_NAS_NNCPARTS");
		str += StringTools.toNumberString (nnc_no, 1);
		return str;
	}
	/**
	*	コンポーネントの状態名の取得
	*	@param	unit		配置情報クラス
	*	@return				状態名
	*/
	public String getStatus(DFUnit unit)
	{
		String str = "---";

		if (true == unit.isSupportC2NAS())		// C2NASをサポートしているかどうか
		{
			// On units that support C2NAS, a controller with neither a C2NAS nor a NAS connection
			// shows "---" before its status code is read.
			if (false == unit.isConnectC2NAS(nnc_no) && false == unit.isConnectNAS(nnc_no))
			{
				return str;
			}
		}
		// The whole-set object keeps "---". A single unit maps code 3 to detached, code 6 to
		// warning and any other code to normal.
		if (false == isWholeObject())
		{
			if(unit.getNASNNCStatus(nnc_no) == 3)
			{
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_DETACHED");
			}
			else if(unit.getNASNNCStatus(nnc_no) == 6)
			{
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
			}
			else
			{
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			}
		}
		return str;
	}

	/**
	*	コンポーネントのアイコンファイル名の取得
	*	@param	unit		配置情報クラス
	*	@return				アイコンファイル名
	*/
	public String getIconBaseName(DFUnit unit)
	{
		String str = "";
		if (true == isWholeObject()) str = "parts/16/NAS_NNCParts-N";
		// Code 3 selects the detached icon, code 6 the warning icon and any other code the normal
		// icon. This choice is made for the whole-set object too, using its controller number.
		if (unit.getNASNNCStatus(nnc_no) == 3)		// 取り外し
		{
			str = "parts/16/NAS_NNCParts-D";
		}
		else if(unit.getNASNNCStatus(nnc_no) == 6)	// 警告
		{
			str = "parts/16/NAS_NNCParts-W";
		}
		else										// 正常
		{
			str = "parts/16/NAS_NNCParts-N";
		}
		return str;
	}
}

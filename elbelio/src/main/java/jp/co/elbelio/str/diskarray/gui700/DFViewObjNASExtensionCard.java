/*
 * Represents one NAS extension card, located by controller and slot number. It turns the card
 * status code that DFUnit reports into a status label and an icon name for the physical component
 * view. Both methods read the code from the unit on each call.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

//--------------------------------------
//NAS拡張カードオブジェクトクラス
//
public class DFViewObjNASExtensionCard extends DFViewObjPhysicals
{
	private int nnc_no;
	private int slot_no = -1;
	// コンストラクタ
	public DFViewObjNASExtensionCard(int _nnc, int _slot)
	{
		this.nnc_no = _nnc;
		this.slot_no = _slot;
	}
	// 比較
	public boolean equals(DFViewObj obj)
	{
		if (null == obj) return false;
		if (!(obj instanceof DFViewObjNASExtensionCard)) return false;
		DFViewObjNASExtensionCard obj_nas_ext_card = (DFViewObjNASExtensionCard)obj;
		if (wholeObject != obj_nas_ext_card.isWholeObject()) return false;
		if (this.nnc_no != obj_nas_ext_card.getNNCNo()) return false; 
		// Both the controller and slot numbers must match for two card objects to compare equal.
		if (this.slot_no != obj_nas_ext_card.getSlotNo()) return false; 
		return true;
	}
	// コントローラ番号
	public int getNNCNo()
	{
		return nnc_no;
	}
	public String getNNCNoString()
	{
		return Integer.toString(this.nnc_no);
	}
	// スロット番号
	public int getSlotNo()
	{
		return slot_no;
	}
	public String getSlotNoString()
	{
		return Integer.toString(this.slot_no);
	}
	// コンポーネント名称
	public String getName(DFUnit unit)
	{
		return DiskArrayUtility.getLabelStr("COMPONENT_NAS_EXTENSION_CARD");
	}
	// 状態
	public String getStatus(DFUnit unit)
	{
		String str = "---";
		int nas_ext_card_status = unit.getNASExtensionCardStatus(nnc_no, slot_no);
		// Code 4 returns the placeholder at once; any code other than 2 or 3 also ends with the
		// placeholder by falling through.
		if (4 == nas_ext_card_status)
		{
			return str;
		}
		else if (2 == nas_ext_card_status)		// 正常
		{
			str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
		}
		else if (3 == nas_ext_card_status)		// 障害
		{
			str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_ALARM");
		}
		return str;
	}
	// アイコン名
	public String getIconBaseName(DFUnit unit)
	{
		String str = "";
		// Only code 3 selects the error icon; codes 2, 4 and any other value use the normal one.
		if (3 == unit.getNASExtensionCardStatus(nnc_no, slot_no))		// 障害
		{
			str = "parts/16/NAS_EXTENSIONCARD-E";
		}
		else
		{
			str = "parts/16/NAS_EXTENSIONCARD-N";
		}
		return str;
	}
}

/*
 * Represents either the extension-slot group of a NAS controller (slot number -1) or one slot in
 * it, for the physical component view. The group form takes its name, status and icon from
 * controller-wide DFUnit queries. A single slot is named with its number, and its status checks
 * the card in that slot before the slot's own warning flag.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

//--------------------------------------
//NAS拡張スロットオブジェクトクラス
//
public class DFViewObjNASExtensionSlot extends DFViewObjPhysicals
{
	private int nnc_no;
	/**
	 * -1 selects the group form; only the two-argument constructor sets a real slot.
	 */
	private int slot_no = -1;
	// コンストラクタ
	public DFViewObjNASExtensionSlot(int _nnc)
	{
		this.nnc_no = _nnc;
	}
	public DFViewObjNASExtensionSlot(int _nnc, int _slot)
	{
		this.nnc_no = _nnc;
		this.slot_no = _slot;
	}
	// 比較
	public boolean equals(DFViewObj obj)
	{
		if (null == obj) return false;
		if (!(obj instanceof DFViewObjNASExtensionSlot)) return false;
		DFViewObjNASExtensionSlot obj_nas_ext_slot = (DFViewObjNASExtensionSlot)obj;
		if (wholeObject != obj_nas_ext_slot.isWholeObject()) return false;
		if (this.nnc_no != obj_nas_ext_slot.getNNCNo()) return false; 
		if (this.slot_no != obj_nas_ext_slot.getSlotNo()) return false; 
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
		// A slot entry is named by appending its number to the slot label, so slot 2 gives that
		// label followed by "2".
		if (-1 == slot_no) return DiskArrayUtility.getLabelStr("COMPONENT_NAS_EXTENSION_SLOT");
		return DiskArrayUtility.getLabelStr("COMPONENT_NAS_SLOT") + slot_no;
	}
	// 状態
	public String getStatus(DFUnit unit)
	{
		String str = "---";
		if (-1 == this.slot_no)
		{
			// When DFUnit's all-cards check is true for the controller, the group shows "---" and
			// the warning flag is not consulted.
			if (unit.isAllExtCardsDitinction(this.nnc_no))
			{
				return str;
			}
			else if (unit.isNASExtensionSlotWarning(this.nnc_no))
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
			int nas_ext_card_status = unit.getNASExtensionCardStatus(this.nnc_no, this.slot_no);
			// Card status 4 blanks the slot status, so the slot's warning flag is read only when
			// the card reports another code.
			if (4 == nas_ext_card_status)
			{
				return str;
			}
			if (unit.isNASSlotWarning(this.nnc_no, this.slot_no))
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
	// アイコン名
	public String getIconBaseName(DFUnit unit)
	{
		String str = "";
		// The icon ignores the all-cards check and the card status 4 that getStatus uses, so a
		// slot shown as "---" still gets a normal or error icon.
		if (-1 == this.slot_no)
		{
			if (unit.isNASExtensionSlotWarning(this.nnc_no))
			{
				str = "parts/16/NAS_EXTENSIONSLOT-E";
			}
			else
			{
				str = "parts/16/NAS_EXTENSIONSLOT-N";
			}
		}
		else
		{
			if (unit.isNASSlotWarning(this.nnc_no, this.slot_no))
			{
				str = "parts/16/NAS_SLOT-E";
			}
			else
			{
				str = "parts/16/NAS_SLOT-N";
			}
		}
		return str;
	}
}

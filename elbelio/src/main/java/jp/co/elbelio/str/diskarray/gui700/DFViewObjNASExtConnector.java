/*
 * Represents a connector on a NAS extension card, identified by controller number, slot number and
 * an optional connector number, for the physical component view. With connector number -1 the
 * object sums up every connector of the slot using the slot-wide warning flag from DFUnit. With a
 * real number it reads that connector's status code. The displayed connector number depends on the
 * card type DFUnit reports for the slot, so one connector index can show differently on different
 * cards.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

//--------------------------------------
//NAS拡張カードコネクタオブジェクトクラス
//
public class DFViewObjNASExtConnector extends DFViewObjPhysicals
{
	private int nnc_no;
	private int slot_no;
	/**
	 * -1 marks the slot-wide summary entry; the two-argument constructor leaves it at that value.
	 */
	private int connector_no = -1;
	// コンストラクタ
	public DFViewObjNASExtConnector(int nnc_no, int slot_no)
	{
		this.nnc_no = nnc_no;
		this.slot_no = slot_no;
	}
	public DFViewObjNASExtConnector(int nnc_no, int slot_no, int connector_no)
	{
		this.nnc_no = nnc_no;
		this.slot_no = slot_no;
		this.connector_no = connector_no;
	}
	// 比較
	public boolean equals(DFViewObj obj)
	{
		if (null == obj) return false;
		if (!(obj instanceof DFViewObjNASExtConnector)) return false;
		DFViewObjNASExtConnector obj_nas_ext_connector = (DFViewObjNASExtConnector)obj;
		if (wholeObject != obj_nas_ext_connector.isWholeObject()) return false;
		if (this.nnc_no != obj_nas_ext_connector.getNNCNo()) return false; 
		if (this.slot_no != obj_nas_ext_connector.getSlotNo()) return false; 
		// All three numbers and the whole-object flag must match, so a summary entry never equals
		// a single connector of the same slot.
		if (this.connector_no != obj_nas_ext_connector.getConnectorNo()) return false; 
		return true;
	}
	// コントローラ番号
	public int getNNCNo()
	{
		return this.nnc_no;
	}
	// コントローラスロット番号
	public int getSlotNo()
	{
		return this.slot_no;
	}
	// コントローラ番号(文字列)
	public String getNNCNoString()
	{
		return Integer.toString(this.nnc_no);
	}
	// スロット番号(文字列)
	public String getSlotNoString()
	{
		return Integer.toString(this.slot_no);
	}
	// コネクタ番号(数値)
	public int  getConnectorNo()
	{
		return this.connector_no;
	}
	// コネクタ番号(文字列)
	public String getConnectorNoString(DFUnit unit)
	{
		String str_conec_no = "---";
		// Card type 2 numbers connectors across slots: slot 1, connector 2 gives 5 + 1*8 + 2 = 15,
		// which is appended to the 1000BASE-SX label.
		if (2 == unit.getNASExtensionCardType(this.nnc_no, this.slot_no))		// 1000BASE-SX
		{
			int conec_no = 5 + this.slot_no * 8 + this.connector_no;
			str_conec_no = DiskArrayUtility.getLabelStr("COMPONENT_NAS_EXT_CONNECTOR_1000BASE_SX") + conec_no;
		}
		else if (3 == unit.getNASExtensionCardType(this.nnc_no, this.slot_no))	// FC
		{
			// Card type 3 turns the zero-based index into a one-based one, so connector 0 shows as
			// 1 after the FC label.
			int conec_no = this.connector_no + 1;
			str_conec_no = DiskArrayUtility.getLabelStr("COMPONENT_NAS_EXT_CONNECTOR_FC") + conec_no;
		}
		else
		{
			// Any other card type shows the raw index, which is "-1" for the summary entry.
			str_conec_no = Integer.toString(this.connector_no);
		}
		return str_conec_no;
	}
	// コンポーネント名称
	public String getName(DFUnit unit)
	{
		return DiskArrayUtility.getLabelStr("COMPONENT_NAS_EXT_CONNECTOR");
	}
	// 状態
	public String getStatus(DFUnit unit)
	{
		String str = "---";
		if (-1 == this.connector_no)
		{
			if (unit.isNASExtConnectorWarning(this.nnc_no, this.slot_no))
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
			// The status code is read once into a local, so both comparisons test the same value.
			int conector_status = unit.getNASExtConnectorStatus(this.nnc_no, this.slot_no, this.connector_no);
			if (2 == conector_status)			// 正常
			{
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			}
			else  if (3 == conector_status)		// 障害
			{
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_ALARM");
			}
		}
		return str;
	}
	// アイコン名
	public String getIconBaseName(DFUnit unit)
	{
		String iconName = "";
		{
			if (-1 == this.connector_no)
			{
				if (unit.isNASExtConnectorWarning(this.nnc_no, this.slot_no))
				{
					iconName = "parts/16/NAS_EXTCONNECTOR-E";
				}
				else
				{
					iconName = "parts/16/NAS_EXTCONNECTOR-N";
				}
			}
			else
			{
				int conector_status = unit.getNASExtConnectorStatus(this.nnc_no, this.slot_no, this.connector_no);
				// getStatus shows "---" for codes other than 2 and 3, but here every code except 3
				// selects the normal icon.
				if (3 == conector_status)		// 障害
				{
					iconName = "parts/16/NAS_EXTCONNECTOR-E";
				}
				else
				{
					iconName = "parts/16/NAS_EXTCONNECTOR-N";
				}
			}
		}
		return iconName;
	}
}

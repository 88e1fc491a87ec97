/*
 * Holds the state and type of one extension card and the states of its eight connectors, written
 * through the setters and read through the getters. getExtensionCardTypeString turns the type code
 * into a display label, and the setters store whatever value they are given without checking it
 * against the constants.
 */
package jp.co.elbelio.str.diskarray;

/**
 * NNC Extension Slot Status
 *
 */
public class NNCExtensionSlotStatus extends ApiData {
	private int valid_index;		// enum nncextslotvalidpos
	private int card_state;			// unsigned char NNCE ExtCardState
	private int card_type;			// unsigned char ExtCardType;
	private int[] connector_state = new int[NNC_CONNECTOR_MAX_COUNT];				// unsigned char ExtConnectState[NNCEXTSLOT_CONNECTOR_MAX_COUNT];

	/**
	 * The three validity values are separate bits, 0x01, 0x02 and 0x04.
	 */
	public static final int NNC_EXT_CARD_STATE_VALID = 0x01; 						// NNCEXTSLOTVALISPOS_CARDSTATE(0x01)
	public static final int NNC_EXT_CARD_TYPE_VALID = 0x02;							//NNCEXTSLOTVALISPOS_CARDTYPE(0x02)
	public static final int NNC_EXT_SLOT_CONNECT_STATE_VALID = 0x04;				//NNCEXTSLOTVALISPOS_CONNECTSTATE(0x04)
	public static final int NNC_EXT_CARD_STATE_NO_EQUIP = 0x00;						// NNCE_Ext_CardState_nonequip
	public static final int NNC_EXT_CARD_STATE_NORMAL = 0x02;						// NNCE_Ext_CardState_card_normal
	public static final int NNC_EXT_CARD_STATE_PARTS_ALARM = 0x03;					// NNCE_Ext_CardState_part_alarm
	public static final int NNC_EXT_CARD_STATE_NON_DISTINCTION	= 0x04;				// NNCE_Ext_CardState_nonequip_judge
	public static final int NNC_EXT_CARD_STATE_PARTS_INVALID = -1;					// NNCE_Ext_CardState_part_invalid
	public static final int NNC_EXT_CARD_TYPE_1000BASE_T = 0x01;					// NNCE_Ext_card_1000base_t
	public static final int NNC_EXT_CARD_TYPE_1000BASE_SX = 0x02;					// NNCE_Ext_card_1000base_sx
	public static final int NNC_EXT_CARD_TYPE_FC = 0x03;							// NNCE_Ext_card_fc
	public static final int NNC_EXT_CARD_TYPE_PCIEX	=0x04;							// NNCE_Ext_card_pcie_x
	public static final int NNC_EXT_CARD_TYPE_NON_DISTINCTION = 0xFF;				// NNCE_Ext_card_invalid
	public static final int NNC_CONNECTOR_MAX_COUNT = 8;


	public int getExtensionCardStatus() {
		return this.card_state;
	}

	public int getExtensionCardType() {
		return this.card_type;
	}

	public String getExtensionCardTypeString() {
		// Any type without a case, including NNC_EXT_CARD_TYPE_NON_DISTINCTION (0xFF) and the
		// starting value 0, keeps "---"; the four known types get a label looked up by key through
		// DiskArrayUtility.getLabelStr.
		String cardType_Str = "---";
		switch ( this.card_type ) {
		case NNC_EXT_CARD_TYPE_1000BASE_T		:
			cardType_Str = DiskArrayUtility.getLabelStr( "COMPONENT_NAS_CARD_TYPE_1000BASE_T" );
			break;
		case NNC_EXT_CARD_TYPE_1000BASE_SX	:
			cardType_Str = DiskArrayUtility.getLabelStr( "COMPONENT_NAS_CARD_TYPE_1000BASE_SX" );
			break;
		case NNC_EXT_CARD_TYPE_FC				:
			cardType_Str = DiskArrayUtility.getLabelStr( "COMPONENT_NAS_CARD_TYPE_FC" );
			break;
		case NNC_EXT_CARD_TYPE_PCIEX			:
			cardType_Str = DiskArrayUtility.getLabelStr( "COMPONENT_NAS_CARD_TYPE_PCIEX" );
			break;
		}

		return cardType_Str;
	}

	/*
	 * index -> int
	 */
	public int getExtConnectorStatus(int index) {
		// Valid indexes are 0 to 7; any other index throws ArrayIndexOutOfBoundsException.
		return this.connector_state[index];
	}


	public void setExtensionCardStatus(int card_state) {
		this.card_state = card_state;
	}

	public void setExtensionCardType(int card_type) {
		this.card_type = card_type;
	}
	/**
	 * Same index range as getExtConnectorStatus; the value is stored as given.
	 */
	public void setExtConnectorStatus(int index, int connect_state) {
		this.connector_state[index] = connect_state;
	}
}

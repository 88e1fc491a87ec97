/*
 * Holds status codes for the parts of one NNC: fixed-size arrays for DIMM, PS, fan and connector
 * entries, four extension-slot objects, a base state and a type code. Every getter and setter
 * indexes straight into these arrays with no range check, so an index outside 0 to size-1 throws
 * ArrayIndexOutOfBoundsException. Calls about extension cards and their connectors are passed to
 * the NNCExtensionSlotStatus object at the given slot.
 */
package jp.co.elbelio.str.diskarray;

public class NNCPartsStatus extends ApiData {
	private int valid_index;
	private int dimm[];
	private int ps[];
	private int fan[];
	private int connector[];
	private int nnc_type;
	/**
	 * Each element holds one slot's card status, card type and connector statuses, and the class
	 * methods delegate to it.
	 */
	private NNCExtensionSlotStatus ext_slot[];
	private int nnc_base;
	
	/**
	 * These counts fix the array lengths, so valid indices are 0 to count-1, e.g. 0..3 for DIMMs
	 * and 0..1 for power supplies.
	 */
	private static final int NNC_DIMM_MAX_COUNT = 4;
	private static final int NNC_PS_MAX_COUNT = 2;
	private static final int NNC_FAN_MAX_COUNT = 3;
	private static final int NNC_CONNECTOR_MAX_COUNT = 8;
	private static final int NNC_EXTENSION_SLOT_MAX_COUNT = 4;
	
	public static final int NNC_TYPE_NON_DISTINCTION = 0x0;
	public static final int NNC_TYPE_NAS = 0x1;
	public static final int NNC_TYPE_C1NAS = 0x2;
	public static final int NNC_TYPE_C2NAS = 0x3;
	
	/**
	 * A value callers can compare against getNNCBaseStatus; the constructor starts the base at 0,
	 * not at this value.
	 */
	public static final int NNC_BASE_STATE_PARTS_INVALID = 0xff;
	
	public NNCPartsStatus() {
		nnc_base = 0;
		dimm = new int[NNC_DIMM_MAX_COUNT];
		ps = new int[NNC_PS_MAX_COUNT];
		fan = new int[NNC_FAN_MAX_COUNT];
		connector = new int[NNC_CONNECTOR_MAX_COUNT];
		ext_slot = new NNCExtensionSlotStatus[NNC_EXTENSION_SLOT_MAX_COUNT];
		// Filling every slot here lets each extension getter and setter delegate without a null
		// check.
		for(int j=0; j<ext_slot.length; j++) {
			ext_slot[j] = new NNCExtensionSlotStatus();
		}
	}
	
	//--------------------------------------------------//
	//		Getterメソッド										//
	//--------------------------------------------------//
	public int getDIMMStatus(int index) {
		return dimm[index];
	}
	
	public int getPSStatus(int index) {
		return ps[index];
	}
	
	public int getFanStatus(int index) {
		return fan[index];
	}
	
	public int getConnectorStatus(int index) {
		return connector[index];
	}
	
	public int getExtensionCardStatus(int index) {
		return ext_slot[index].getExtensionCardStatus();
	}
	
	public int getExtensionCardType(int index) {
		return ext_slot[index].getExtensionCardType();
	}
	
	public String getExtensionCardTypeString(int index) {
		return ext_slot[index].getExtensionCardTypeString();
	}
	
	/**
	 * index picks the slot, and connector_num is passed on to that slot object unchanged.
	 */
	public int getExtConnectorStatus(int index, int connector_num) {
		return ext_slot[index].getExtConnectorStatus(connector_num);
	}
	
	public int getNNCBaseStatus() {
		return nnc_base;
	}
	
	public int getNNCTypeStatus() {
		return nnc_type;
	}
	
	//--------------------------------------------------//
	//		Setterメソッド										//
	//--------------------------------------------------//
	public void setDIMMStatus(int index, int status) {
		dimm[index] = status;
	}
	
	public void setPSStatus(int index, int status) {
		ps[index] = status;
	}
	
	public void setFanStatus(int index, int status) {
		fan[index] = status;
	}
	
	public void setConnectorStatus(int index, int status) {
		connector[index] = status;
	}

	public void setExtensionCardStatus(int index, int status) {
		ext_slot[index].setExtensionCardStatus(status);
	}
	
	public void setExtensionCardType(int index, int type) {
		ext_slot[index].setExtensionCardType(type);
	}
	
	public void setExtConnectorStatus(int slot_num, int connector_num, int status) {
		ext_slot[slot_num].setExtConnectorStatus(connector_num, status);
	}
	
	public void setNNCBaseStatus(int nnc_base) {
		this.nnc_base = nnc_base;
	}
	
	public void setNNCTypeStatus(int nnc_type) {
		this.nnc_type = nnc_type;
	}
}

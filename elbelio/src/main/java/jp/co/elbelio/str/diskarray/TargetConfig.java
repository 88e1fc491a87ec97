package jp.co.elbelio.str.diskarray;

/**
 * ターゲットID設定(1ポート分)。Covers sixteen T_IDs, 0 to 15: the single-mode T_ID, the LUN of
 * each T_ID in multi mode, and the LUN list of each T_ID in mapping mode. -1 marks an unset single
 * T_ID and an unset LUN.
 */
public class TargetConfig extends ApiData {

	private int single = -1;									// SINGLE時T_ID
	private byte[] multi = new byte[16];						// MULTI時LUN
	private TargetLunList[] mapping = new TargetLunList[16];	// MAPPING時LUN_LIST

	public TargetConfig() {
		for (int i = 0; i < 16; i++) {
			multi[i] = -1;
			mapping[i] = new TargetLunList();
		}
	}

	/** コピーメソッド (each LUN list is copied through its own copy()) */
	public TargetConfig copy() {
		TargetConfig copied = new TargetConfig();
		copied.single = single;
		for (int i = 0; i < 16; i++) {
			copied.multi[i] = multi[i];
			copied.mapping[i] = mapping[i].copy();
		}
		return copied;
	}

	public int getSingleT_id() {
		return single;
	}

	public void setSingleT_id(int t_id) {
		single = t_id;
	}

	public byte getMultiLun(int t_id) {
		return multi[t_id];
	}

	public void setMultiLun(int t_id, byte lun) {
		multi[t_id] = lun;
	}

	public byte getMappingLun(int t_id, int h_lun) {
		return mapping[t_id].getLun(h_lun);
	}

	public void setMappingLun(int t_id, int h_lun, byte lun) {
		mapping[t_id].setLun(h_lun, lun);
	}
}

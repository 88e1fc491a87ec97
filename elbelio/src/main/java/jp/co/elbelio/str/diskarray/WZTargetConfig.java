/*
 * Holds target settings for 16 targets: one single target id, a per-target LUN byte in multi, and
 * a WZTargetLunList per target in mapping. The value -1 marks unset entries. The constructor sets
 * it, and reset sets it again, bringing the object back to its starting state.
 */
package jp.co.elbelio.str.diskarray;

public class WZTargetConfig extends TargetConfig {

	private int single;
	/**
	 * Entries are bytes, so setMultiLun takes values from -128 to 127, and -1 is stored as the
	 * byte 0xFF.
	 */
	private byte[] multi;
	private WZTargetLunList[] mapping;

	public WZTargetConfig() {
		multi = new byte[16];
		mapping = new WZTargetLunList[16];
		single = -1;
		for (int i = 0; i < 16; i ++) {
			multi[i] = -1;
			mapping[i] = new WZTargetLunList();
		}
	}

	public WZTargetConfig WZcopy() {
		WZTargetConfig copied = new WZTargetConfig();

		copied.single = single;
		for (int i = 0; i < 16; i ++) {
			copied.multi[i] = multi[i];
			copied.mapping[i] = mapping[i].WZcopy();
		}

		return copied;
	}

	boolean equals(WZTargetConfig lhs) {
		if (lhs.single != single)
			return false;

		for (int i = 0; i < 16; i ++) {
			if (lhs.multi[i] != multi[i])
				return false;
			if (!lhs.mapping[i].equals(mapping[i]))
				return false;
		}

		return true;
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

	public byte getMappingLun(int t_id, int lun) {
		return mapping[t_id].getLun(lun);
	}

	public void setMappingLun(int t_id, int lun, byte value) {
		mapping[t_id].setLun(lun, value);
	}

	public void reset() {
		single = -1;
		for (int i = 0; i < 16; i ++) {
			multi[i] = -1;
			mapping[i].reset();
		}
	}
}

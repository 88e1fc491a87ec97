/*
 * Keeps the target ID setup of four ports for one controller, in one of three modes, and converts
 * between that setup and flat TargetIdCombination records. Each port owns a WZTargetConfig, which
 * holds a single T_ID, a LUN per T_ID (multi), or a LUN per T_ID and H_LUN (mapping). The mode
 * field picks which of these add, delete and getCombinationList read or write. add and delete drop
 * records whose controller differs from valid_ctl, so valid_ctl and the mode should be set before
 * records are applied. Static helpers build pairs of sample instances for controllers 0 and 1.
 */
package jp.co.elbelio.str.diskarray;

import java.util.Vector;

public class WZTargetId extends TargetId {

	/** TARGET_ID_MODE
	 */
	static final int TARGET_MODE_SINGLE	= 0x0000;
	/**
	 * Mode values are matched by equality in switch statements, not tested as bit flags, so a
	 * value combining 0x0080 and 0x0040 falls into no case.
	 */
	static final int TARGET_MODE_MULTI	= 0x0080;
	static final int TARGET_MODE_MAPPING	= 0x0040;

	/**
	 * Marks an unset LUN. As a byte it is -1, and after promotion it compares equal to an int -1,
	 * which add relies on.
	 */
	static final byte TARGET_UNDEF_LUN	= -1;

	/**
	 * Defaults to 0, so a new instance is in single mode until setMode is called.
	 */
	private int target_id_mode;
	private WZTargetConfig[]target_config;

	/** コンストラクタ
	 */
	public WZTargetId () {
		// The array is indexed by port number, so any port outside 0 to 3 throws
		// ArrayIndexOutOfBoundsException in every per-port method.
		target_config = new WZTargetConfig[4];
		for (int i = 0; i < 4; i++) {
			target_config[i] = new WZTargetConfig();
		}
	}

	/** WZTargetIdクローン作成
	 * @return クローン
	 */
	public WZTargetId WZcopy () {
		WZTargetId id = new WZTargetId();
		// valid_ctl is copied so that the clone filters add and delete by the same controller.
		// Each port config is cloned through its own WZcopy rather than shared.
		id.valid_ctl = valid_ctl;
		id.target_id_mode = target_id_mode;
		for (int i = 0; i < 4; i++) {
			id.target_config[i] = target_config[i].WZcopy();
		}
		return id;
	}

	/** WZTargetId等値判定
	 * @param id 比較対象
	 * @return 真偽値
	 */
	boolean equals (WZTargetId id) {
		// Compares the mode and the four port configs only. valid_ctl is not compared, so
		// instances for different controllers with the same contents are equal. This overloads
		// Object.equals rather than overriding it.
		if (id.target_id_mode != target_id_mode) {
			return false;
		}
		for (int i = 0; i < 4; i++) {
			if (!id.target_config[i].equals(target_config[i])) {
				return false;
			}
		}
		return true;
	}

	/** TARGET_ID_MODE取得
	 * @return TARGET_ID_MODE
	 */
	public int getMode() {
		return target_id_mode;
	}

	/** TARGET_ID_MODE指定
	 * @param n_mode TARGET_ID_MODE
	 */
	public void setMode (int n_mode) {
		target_id_mode = n_mode;
	}

	/** SINGLE時T_ID取得
	 * @param n_port ポート番号
	 * @return 対象コントローラのT_ID
	 */
	public int getSingleT_id (int n_port) {
		return target_config[n_port].getSingleT_id();
	}

	/** SINGLE時T_ID指定
	 * @param n_port ポート番号
	 * @param n_t_id T_ID
	 */
	public void setSingleT_id (int n_port, int n_t_id) {
		target_config[n_port].setSingleT_id(n_t_id);
	}

	/** （当該コントローラの）マルチモード時LUN取得
	 * @param n_port ポート番号
	 * @param n_t_id T_ID 
	 * @return LUN。コントローラがアクセスできない場合はTARGET_UNDEF_LUN。
	 */
	public byte getMultiLun (int n_port, int n_t_id) {
		return target_config[n_port].getMultiLun(n_t_id);
	}

	/** （当該コントローラの）マルチモード時LUN設定
	 * @param n_port ポート番号
	 * @param n_t_id T_ID
	 * @param n_lun LUN。コントローラがアクセスできない場合はTARGET_UNDEF_LUN。
	 */
	public void setMultiLun(int n_port, int n_t_id, byte n_lun) {
		target_config[n_port].setMultiLun(n_t_id, n_lun);
	}

	/** （当該コントローラの）マッピングモード時LUN取得
	 * @param n_port ポート番号
	 * @param n_t_id T_ID
	 * @param n_h_lun H_LUN
	 * @return LUN
	 */
	public byte getMappingLun (int n_port, int n_t_id, int n_h_lun) {
		return target_config[n_port].getMappingLun(n_t_id, n_h_lun);
	}

	/** （当該コントローラの）マッピングモード時LUN設定
	 * @param n_port ポート番号
	 * @param n_t_id T_ID
	 * @param n_h_lun H_LUN
	 * @param n_lun LUN。コントローラがアクセスできない場合はTARGET_UNDEF_LUN。
	 */
	public void setMappingLun (int n_port, int n_t_id, int n_h_lun, byte n_lun) {
		target_config[n_port].setMappingLun(n_t_id, n_h_lun, n_lun);
	}

	/** リセット
	 */
	public void reset () {
		for (int i = 0; i < 4; i++) {
			target_config[i].reset();
		}
	}

	/** T_ID情報追加（変更）
	 * @param n_controller　コントローラ番号
	 * @param n_port ポート番号
	 * @param n_t_id T_ID
	 * @param n_h_lun H_LUN
	 * @param n_lun LUN
	 */
	public void add (int n_controller, int n_port, int n_t_id, int n_h_lun, int n_lun) {
		WZTargetConfig wz = target_config[n_port];

		// Records for another controller are ignored, so a list covering both controllers can be
		// fed to each instance.
		if (n_controller != valid_ctl) {
			return;
		}
		switch (target_id_mode) {
		case TARGET_MODE_SINGLE:
			// A T_ID of -1 leaves the stored single T_ID unchanged rather than clearing it.
			if (n_t_id != -1) {
				wz.setSingleT_id(n_t_id);
			}
			break;
		case TARGET_MODE_MAPPING:
			// A mapping entry needs both an H_LUN and a LUN, so a record with either one set to -1
			// changes nothing.
			if (n_h_lun == -1 || n_lun == TARGET_UNDEF_LUN) {
				return;
			}
			wz.setMappingLun(n_t_id, n_h_lun, (byte)n_lun);
			break;
		case TARGET_MODE_MULTI:
			// Multi mode stores the LUN unconditionally, so a LUN of -1 clears the entry for that
			// T_ID. The cast keeps only the low 8 bits; for example, 200 becomes -56.
			wz.setMultiLun(n_t_id, (byte)n_lun);
			break;
		}
	}

	/** T_ID情報追加（変更）
	 * @param n_tcb ターゲットID組み合わせ
	 */
	public void add (TargetIdCombination n_tcb) {
		add(n_tcb.getController(), n_tcb.getPORT(), n_tcb.getT_ID(), n_tcb.getH_LUN(), n_tcb.getLUN());
	}

	/** T_ID情報削除
	 * @param n_tcb ターゲットID組み合わせ
	 */
	public void delete (TargetIdCombination n_tcb) {
		// As in add, records for other controllers are ignored.
		if (valid_ctl != n_tcb.getController()) {
			return;
		}
		byte port = n_tcb.getPORT();
		byte t_id = n_tcb.getT_ID();
		byte h_lun = n_tcb.getH_LUN();
		byte lun = n_tcb.getLUN();

		WZTargetConfig wz = target_config[port];
		switch (target_id_mode) {
		case TARGET_MODE_SINGLE:
			// A slot is cleared only while its stored value still matches the record, so deleting
			// an outdated combination leaves a newer assignment in place.
			if (wz.getSingleT_id() == t_id) {
				wz.setSingleT_id(-1);
			}
			break;
		case TARGET_MODE_MAPPING:
			if (wz.getMappingLun(t_id, h_lun) == lun) {
				wz.setMappingLun(t_id, h_lun, TARGET_UNDEF_LUN);
			}
			break;
		case TARGET_MODE_MULTI:
			if (wz.getMultiLun(t_id) == lun) {
				wz.setMultiLun(t_id, TARGET_UNDEF_LUN);
			}
			break;
		}
	}
	
	/** T-ID組み合わせ取得
	 * @param n_unit 対象DFUnit
	 * @param n_ctl コントローラ番号
	 * @return ターゲットID組み合わせ
	 */
	public TargetIdCombination[] getCombinationList (DFUnit n_unit, int n_ctl) {

		// The returned records carry n_ctl as their controller, not valid_ctl.
		int ctl = n_ctl;
		Vector vector = new Vector();

		switch (target_id_mode) {

		case TARGET_MODE_SINGLE:
			// getMaxPort must not exceed 4, the size of target_config.
			for (int port = 0; port < n_unit.getMaxPort(); port++) {
				WZTargetConfig wz = target_config[port];
				int t_id = wz.getSingleT_id();
				if (t_id == -1) {
					continue;
				}
				// H_LUN and LUN are -1 because single mode stores neither.
				TargetIdCombination combination = new TargetIdCombination(ctl, port, (byte)t_id, -1, (int)TARGET_UNDEF_LUN);
				vector.addElement(combination);
			}
			break;

		case TARGET_MODE_MAPPING:
			for (int port = 0; port < n_unit.getMaxPort(); port++) {
				WZTargetConfig wz = target_config[port];
				for (byte t_id = 0; t_id < 16; t_id++) {
					// H_LUN is capped at 128. With getMaxLU at 256, each port scans 16 T_IDs by
					// 128 H_LUNs, which is 2048 lookups, and emits one record for each defined
					// LUN.
					for (int h_lun = 0; h_lun < Math.min(n_unit.getMaxLU(), 128); h_lun++) {
						byte lun = wz.getMappingLun(t_id, h_lun);
						if (lun == TARGET_UNDEF_LUN) {
							continue;
						}
						TargetIdCombination combination = new TargetIdCombination(ctl, port, t_id, h_lun, lun);
						vector.addElement(combination);
					}
				}
			}
			break;

		case TARGET_MODE_MULTI:
			for (int port = 0; port < n_unit.getMaxPort(); port++) {
				WZTargetConfig wz = target_config[port];
				for (byte t_id = 0; t_id < 16; t_id++) {
					byte lun = wz.getMultiLun(t_id);
					if (lun == TARGET_UNDEF_LUN) {
						continue;
					}
					// Multi records carry -1 as H_LUN because that mode has no H_LUN.
					TargetIdCombination combination = new TargetIdCombination(ctl, port, t_id, -1, lun);
					vector.addElement(combination);
				}
			}
			break;
		}
		
		// Copying the Vector keeps insertion order: by port, then T_ID, then H_LUN, all ascending.
		// An unknown mode yields an empty array.
		int m = vector.size();
		TargetIdCombination[] list = new TargetIdCombination[m];
		for (int i = 0; i < m; i++) {
			list[i] = (TargetIdCombination)vector.elementAt(i);
		}
		return list;
	}

	private String modeToString () {
		String result;

		// Labels follow the mode constants: 0x0000 is single T_ID, 0x0040 is mapping, and 0x0080
		// is multi T_ID with one LUN each.
		switch (getMode()) {
		case TARGET_MODE_SINGLE:
			result = "Single T-ID,  Multi LUN";
			break;

		case TARGET_MODE_MAPPING:
			result = "Multi T-ID,  Multi LUN (Mapping)";
			break;

		case TARGET_MODE_MULTI:
			result = "Multi T-ID,  Single LUN";
			break;

		default:
			result = "!!!! UNKNOWN !!!!";
			break;
		}
		return result;
	}

	public String toString () {
		return null;
	}

	/**
	 * A cached pair shared by every makeDummy caller until setDummy replaces its entries.
	 */
	static WZTargetId[] dummy = null;

	static WZTargetId[] makeDummy (DFUnit n_unit) {
		// The pair is built only on the first call. Later calls return the same array whatever
		// unit is passed.
		if (dummy == null) {
			dummy = new WZTargetId[2];

			WZTargetId tid;
			tid = new WZTargetId();
			tid.setMode(TARGET_MODE_MAPPING);
			// Index 0 gets controller-0 records and index 1 gets controller-1 records. Each record
			// goes through add, so it is filtered by the new instance's valid_ctl and handled
			// under mapping mode.
			tid.add(new TargetIdCombination(0, 0, 0, -1, 0));
			tid.add(new TargetIdCombination(0, 0, 1, -1, 1));
			tid.add(new TargetIdCombination(0, 0, 2, -1, 2));
			tid.add(new TargetIdCombination(0, 0, 3, -1, 3));
			tid.add(new TargetIdCombination(0, 0, 0, -1, 4));
			tid.add(new TargetIdCombination(0, 0, 1, -1, 5));
			tid.add(new TargetIdCombination(0, 0, 2, -1, 6));
			tid.add(new TargetIdCombination(0, 0, 3, -1, 7));
			tid.add(new TargetIdCombination(0, 1, 0, -1, 8));
			tid.add(new TargetIdCombination(0, 1, 1, -1, 9));
			tid.add(new TargetIdCombination(0, 1, 2, -1, 10));
			tid.add(new TargetIdCombination(0, 1, 3, -1, 11));
			tid.add(new TargetIdCombination(0, 1, 0, -1, 12));
			tid.add(new TargetIdCombination(0, 1, 1, -1, 13));
			tid.add(new TargetIdCombination(0, 1, 2, -1, 14));
			tid.add(new TargetIdCombination(0, 1, 3, -1, 15));
			dummy[0] = tid;

			tid = new WZTargetId();
			tid.setMode(TARGET_MODE_MAPPING);
			tid.add(new TargetIdCombination(1, 0, 0, -1, 0));
			tid.add(new TargetIdCombination(1, 0, 1, -1, 1));
			tid.add(new TargetIdCombination(1, 0, 2, -1, 2));
			tid.add(new TargetIdCombination(1, 0, 3, -1, 3));
			tid.add(new TargetIdCombination(1, 0, 0, -1, 4));
			tid.add(new TargetIdCombination(1, 0, 1, -1, 5));
			tid.add(new TargetIdCombination(1, 0, 2, -1, 6));
			tid.add(new TargetIdCombination(1, 0, 3, -1, 7));
			tid.add(new TargetIdCombination(1, 1, 0, -1, 8));
			tid.add(new TargetIdCombination(1, 1, 1, -1, 9));
			tid.add(new TargetIdCombination(1, 1, 2, -1, 10));
			tid.add(new TargetIdCombination(1, 1, 3, -1, 11));
			tid.add(new TargetIdCombination(1, 1, 0, -1, 12));
			tid.add(new TargetIdCombination(1, 1, 1, -1, 13));
			tid.add(new TargetIdCombination(1, 1, 2, -1, 14));
			tid.add(new TargetIdCombination(1, 1, 3, -1, 15));
			dummy[1] = tid;
		}
		return dummy;
	}

	static void setDummy (WZTargetId dmyc0, WZTargetId dmyc1) throws DiskArrayException {
		// makeDummy must have run first, since dummy starts null and this method writes into the
		// existing array.
		dummy[0] = dmyc0;
		dummy[1] = dmyc1;
	}

	static WZTargetId[] makeImportDummyWZ (DFUnit n_unit) {
		// Unlike makeDummy, this builds a fresh array on each call and caches nothing.
		WZTargetId[] result = new WZTargetId[2];
		WZTargetId tid;

		// Slot 0 is filled with controller-1 records, the reverse of makeDummy.
		tid = new WZTargetId();
		tid.setMode(TARGET_MODE_MAPPING);
		tid.add(new TargetIdCombination(1, 0, 0, -1, 0));
		tid.add(new TargetIdCombination(1, 0, 1, -1, 1));
		tid.add(new TargetIdCombination(1, 0, 2, -1, 2));
		tid.add(new TargetIdCombination(1, 0, 3, -1, 3));
		tid.add(new TargetIdCombination(1, 0, 0, -1, 4));
		tid.add(new TargetIdCombination(1, 0, 1, -1, 5));
		tid.add(new TargetIdCombination(1, 0, 2, -1, 6));
		tid.add(new TargetIdCombination(1, 0, 3, -1, 7));
		tid.add(new TargetIdCombination(1, 1, 0, -1, 8));
		tid.add(new TargetIdCombination(1, 1, 1, -1, 9));
		tid.add(new TargetIdCombination(1, 1, 2, -1, 10));
		tid.add(new TargetIdCombination(1, 1, 3, -1, 11));
		tid.add(new TargetIdCombination(1, 1, 0, -1, 12));
		tid.add(new TargetIdCombination(1, 1, 1, -1, 13));
		tid.add(new TargetIdCombination(1, 1, 2, -1, 14));
		tid.add(new TargetIdCombination(1, 1, 3, -1, 15));
		result[0] = tid;

		// The second instance, holding controller-0 records, exists only when the unit config is
		// 1. Otherwise result[1] stays null and callers must check it.
		if (n_unit.getUnitConfig() == 1) {
			tid = new WZTargetId();
			tid.setMode(TARGET_MODE_MAPPING);
			tid.add(new TargetIdCombination(0, 0, 0, -1, 0));
			tid.add(new TargetIdCombination(0, 0, 1, -1, 1));
			tid.add(new TargetIdCombination(0, 0, 2, -1, 2));
			tid.add(new TargetIdCombination(0, 0, 3, -1, 3));
			tid.add(new TargetIdCombination(0, 0, 0, -1, 4));
			tid.add(new TargetIdCombination(0, 0, 1, -1, 5));
			tid.add(new TargetIdCombination(0, 0, 2, -1, 6));
			tid.add(new TargetIdCombination(0, 0, 3, -1, 7));
			tid.add(new TargetIdCombination(0, 1, 0, -1, 8));
			tid.add(new TargetIdCombination(0, 1, 1, -1, 9));
			tid.add(new TargetIdCombination(0, 1, 2, -1, 10));
			tid.add(new TargetIdCombination(0, 1, 3, -1, 11));
			tid.add(new TargetIdCombination(0, 1, 0, -1, 12));
			tid.add(new TargetIdCombination(0, 1, 1, -1, 13));
			tid.add(new TargetIdCombination(0, 1, 2, -1, 14));
			tid.add(new TargetIdCombination(0, 1, 3, -1, 15));
			result[1] = tid;
		}

		return result;
	}
}

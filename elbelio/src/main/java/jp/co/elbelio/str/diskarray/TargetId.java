package jp.co.elbelio.str.diskarray;

import java.util.Vector;

/**
 * ターゲットID設定(1コントローラ分)。
 * Holds the target ID settings of the four ports of controller valid_ctl. Which port table is
 * read or written depends on target_id_mode.
 */
public class TargetId extends ApiData {

	/** TARGET_ID_MODE */
	static final int TARGET_MODE_SINGLE		= 0x0000;
	static final int TARGET_MODE_MULTI		= 0x0080;
	static final int TARGET_MODE_MAPPING	= 0x0040;

	/** 未定義のLUN */
	static final byte TARGET_UNDEF_LUN = -1;

	/** ポート数 */
	private static final int PORT_MAX = 4;
	/** T_ID数 */
	private static final int T_ID_MAX = 16;
	/** H_LUN数 */
	private static final int H_LUN_MAX = 128;

	/** 対象コントローラ番号; combinations of any other controller are ignored */
	protected int valid_ctl;

	private int target_id_mode;											// TARGET_ID_MODE
	private int lu_mapping;												// 反映方法(0, 1, 2)
	private TargetConfig[] target_config = new TargetConfig[PORT_MAX];	// ポート毎の設定

	public TargetId() {
		for (int i = 0; i < PORT_MAX; i++) {
			target_config[i] = new TargetConfig();
		}
	}

	/**
	 * コピーメソッド (each port config is copied through its own copy())
	 */
	public TargetId copy() {
		TargetId id = new TargetId();
		id.valid_ctl = valid_ctl;
		id.target_id_mode = target_id_mode;
		id.lu_mapping = lu_mapping;
		for (int i = 0; i < PORT_MAX; i++) {
			id.target_config[i] = target_config[i].copy();
		}
		return id;
	}

	/** TARGET_ID_MODE取得 */
	public int getMode() {
		return target_id_mode;
	}

	/** TARGET_ID_MODE指定 */
	public void setMode(int n_mode) {
		target_id_mode = n_mode;
	}

	/** マッピングモード(TARGET_MODE_MAPPING)ならtrue; reads the mode through getMode() */
	public boolean isMappingMode() {
		return TARGET_MODE_MAPPING == getMode();
	}

	/** 対象コントローラ番号指定 */
	public void setValidCtl(int ctl) {
		valid_ctl = ctl;
	}

	/** 反映方法指定(0:リブート後に反映, 1, 2:即時反映) */
	public void setLuMapping(int lu_mapping) {
		this.lu_mapping = lu_mapping;
	}

	/**
	 * T_ID情報追加（変更）
	 * A combination of a controller other than valid_ctl is ignored. In single mode a T_ID of -1
	 * leaves the port's T_ID as it is; in mapping mode a combination without H_LUN or LUN is
	 * skipped; in multi mode the LUN is stored as given.
	 * @param n_tcb ターゲットID組み合わせ
	 */
	public void add(TargetIdCombination n_tcb) {
		if (n_tcb.getController() != valid_ctl) {
			return;
		}
		TargetConfig config = target_config[n_tcb.getPORT()];
		switch (target_id_mode) {
		case TARGET_MODE_SINGLE:
			if (n_tcb.getT_ID() != -1) {
				config.setSingleT_id(n_tcb.getT_ID());
			}
			break;
		case TARGET_MODE_MAPPING:
			if (n_tcb.getH_LUN() == -1 || n_tcb.getLUN() == TARGET_UNDEF_LUN) {
				return;
			}
			config.setMappingLun(n_tcb.getT_ID(), n_tcb.getH_LUN(), n_tcb.getLUN());
			break;
		case TARGET_MODE_MULTI:
			config.setMultiLun(n_tcb.getT_ID(), n_tcb.getLUN());
			break;
		}
	}

	/**
	 * T-ID組み合わせ取得
	 * Entries come out ordered by port, then T_ID, then H_LUN, each carrying n_ctl.
	 * @param n_unit 対象DFUnit (its port count bounds the ports read)
	 * @param n_ctl コントローラ番号
	 * @return ターゲットID組み合わせ
	 */
	public TargetIdCombination[] getCombinationList(DFUnit n_unit, int n_ctl) {
		Vector vector = new Vector();
		int maxPort = Math.min(n_unit.getMaxPort(), PORT_MAX);

		for (int port = 0; port < maxPort; port++) {
			TargetConfig config = target_config[port];
			switch (target_id_mode) {
			case TARGET_MODE_SINGLE:
				int t_id = config.getSingleT_id();
				if (t_id != -1) {
					vector.addElement(new TargetIdCombination(n_ctl, port, t_id, -1, TARGET_UNDEF_LUN));
				}
				break;
			case TARGET_MODE_MAPPING:
				for (int id = 0; id < T_ID_MAX; id++) {
					for (int h_lun = 0; h_lun < H_LUN_MAX; h_lun++) {
						byte lun = config.getMappingLun(id, h_lun);
						if (lun != TARGET_UNDEF_LUN) {
							vector.addElement(new TargetIdCombination(n_ctl, port, id, h_lun, lun));
						}
					}
				}
				break;
			case TARGET_MODE_MULTI:
				for (int id = 0; id < T_ID_MAX; id++) {
					byte lun = config.getMultiLun(id);
					if (lun != TARGET_UNDEF_LUN) {
						vector.addElement(new TargetIdCombination(n_ctl, port, id, -1, lun));
					}
				}
				break;
			}
		}

		TargetIdCombination[] list = new TargetIdCombination[vector.size()];
		vector.copyInto(list);
		return list;
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	/**
	 * [controller][0] is the current value and [controller][1] the pending one. Built on the
	 * first makeDummy call.
	 */
	private static TargetId[][] dummy = null;

	/**
	 * Mapping mode; T_ID 0 of ports 0 and 1 each map H_LUN 0 to 3, to LUN 0 to 3 and 4 to 7.
	 */
	private static TargetId makeDummyTargetId(int ctl) {
		TargetId tid = new TargetId();
		tid.setValidCtl(ctl);
		tid.setMode(TARGET_MODE_MAPPING);
		for (int port = 0; port < 2; port++) {
			for (int h_lun = 0; h_lun < 4; h_lun++) {
				tid.add(new TargetIdCombination(ctl, port, 0, h_lun, port * 4 + h_lun));
			}
		}
		return tid;
	}

	/**
	 * ダミーデータを生成します。n_unit is not read.
	 * @param n_unit 対象DFUnit
	 * @param ctl コントローラ番号(0, 1)
	 * @return {現在値, 設定値} (the same array for a controller on every call)
	 */
	static TargetId[] makeDummy(DFUnit n_unit, int ctl) {
		if (null == dummy) {
			dummy = new TargetId[2][2];
			for (int i = 0; i < 2; i++) {
				dummy[i][0] = makeDummyTargetId(i);
				dummy[i][1] = makeDummyTargetId(i);
			}
		}
		return dummy[ctl];
	}

	/**
	 * ダミーデータを設定します。tid becomes the controller's pending value; when it is to be
	 * reflected at once (setLuMapping 1 or 2) it also becomes the current value.
	 * @param ctl コントローラ番号(0, 1)
	 * @param tid 設定値
	 */
	static void setDummy(int ctl, TargetId tid) {
		makeDummy(null, ctl);
		dummy[ctl][1] = tid;
		if (0 != tid.lu_mapping) {
			dummy[ctl][0] = tid.copy();
		}
	}

	/**
	 * インポート用ダミーデータ。A new array on every call holding one TargetId per controller, like
	 * the dummy but with T_ID 1.
	 * @param n_unit 対象DFUnit (not read)
	 */
	static TargetId[] makeImportDummy(DFUnit n_unit) {
		TargetId[] result = new TargetId[2];
		for (int ctl = 0; ctl < 2; ctl++) {
			TargetId tid = new TargetId();
			tid.setValidCtl(ctl);
			tid.setMode(TARGET_MODE_MAPPING);
			for (int port = 0; port < 2; port++) {
				for (int h_lun = 0; h_lun < 4; h_lun++) {
					tid.add(new TargetIdCombination(ctl, port, 1, h_lun, port * 4 + h_lun));
				}
			}
			result[ctl] = tid;
		}
		return result;
	}
}

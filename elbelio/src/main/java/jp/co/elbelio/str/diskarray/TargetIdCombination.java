package jp.co.elbelio.str.diskarray;

/**
 * <B>ターゲットIDの組み合わせ(コントローラ, ポート, T_ID, H_LUN, LUN)を構成するクラスです。</B><BR>
 * Port, T_ID, H_LUN and LUN are kept as bytes; -1 marks an unused H_LUN or an undefined LUN.
 * Values above 127 wrap when stored, for example a LUN of 200 reads back as -56.
 */
public class TargetIdCombination {

	private int controller;		// コントローラ番号
	private byte port;			// ポート番号
	private byte t_id;			// T_ID
	private byte h_lun;			// H_LUN
	private byte lun;			// LUN

	/**
	 * コンストラクタ
	 * @param controller コントローラ番号
	 * @param port ポート番号
	 * @param t_id T_ID
	 * @param h_lun H_LUN(-1:未使用)
	 * @param lun LUN(-1:未定義)
	 */
	public TargetIdCombination(int controller, int port, int t_id, int h_lun, int lun) {
		this.controller = controller;
		this.port = (byte)port;
		this.t_id = (byte)t_id;
		this.h_lun = (byte)h_lun;
		this.lun = (byte)lun;
	}

	/** コントローラ番号 */
	public int getController() {
		return controller;
	}

	/** ポート番号 */
	public byte getPORT() {
		return port;
	}

	/** T_ID */
	public byte getT_ID() {
		return t_id;
	}

	/** H_LUN */
	public byte getH_LUN() {
		return h_lun;
	}

	/** LUN */
	public byte getLUN() {
		return lun;
	}

	/**
	 * 組み合わせの一覧からコントローラ毎のターゲットIDを作成します。
	 * Element i of the result is controller i's TargetId in the given mode; each combination goes
	 * to the TargetId of its own controller.
	 * @param list 組み合わせの一覧
	 * @param mode TARGET_ID_MODE
	 * @return コントローラ0, 1 のターゲットID
	 */
	public static TargetId[] getTargetId(TargetIdCombination[] list, int mode) {
		TargetId[] tid = new TargetId[2];
		for (int ctl = 0; ctl < tid.length; ctl++) {
			tid[ctl] = new TargetId();
			tid[ctl].setValidCtl(ctl);
			tid[ctl].setMode(mode);
			for (int i = 0; i < list.length; i++) {
				tid[ctl].add(list[i]);
			}
		}
		return tid;
	}
}

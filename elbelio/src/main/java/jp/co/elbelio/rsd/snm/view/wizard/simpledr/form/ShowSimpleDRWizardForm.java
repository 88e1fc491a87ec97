package jp.co.elbelio.rsd.snm.view.wizard.simpledr.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

/**
 * 概要説明 </br>
 * ウィザードフォーム<br>
 * <br>
 */
public class ShowSimpleDRWizardForm extends AsyncTaskForm {
    /**
     * Fixed version so serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

	/** TCE */
	public static final int REMOTE_LICENSE_TCE = 1;
	/** SimpleDR */
	public static final int REMOTE_LICENSE_SIMPLEDR = 1 << 1;

	/** ポートI/F: iSCSI */
	public static final int PORT_IF_ISCSI = 1;
	/** ポートI/F: FC */
	public static final int PORT_IF_FIBRE = 1 << 1;

	/** ウィザードの初期化フラグ */
	private boolean initFlg = true;

	/**
	 * The task action sets this to 4 before it requests the task.
	 */
	private int stepNo = 0;

	/** パスを設定するかのフラグ */
	private boolean pathSetFlg = true;

	/** リモートアレイID */
	private String remoteArrayID = "";

	/** リモートIPアドレス */
	private String remoteIPAdd0 = "";
	private String remoteIPAdd1 = "";

	/** 使用可能なリモートローカルLUのテーブルのコンテキスト */
	private String availableLUTableContext = null;

	/** リモート側のライセンスの種類 */
	private int remoteLicenseFlg = 0;

	/** ポートI/F */
	private int portFlg = 0;

	/** ISCSIかFCが選択されたかを判別する */
	private boolean selectISCSI = true;


	/**
	 * @return portFlg を戻します。
	 */
	public int getPortFlg() {
		// Holds one of PORT_IF_ISCSI or PORT_IF_FIBRE, or 0 before any is set.
		return portFlg;
	}

	/**
	 * @param portFlg portFlg を設定。
	 */
	public void setPortFlg(int portFlg) {
		this.portFlg = portFlg;
	}

	/**
	 * @return remoteLicenseFlg を戻します。
	 */
	public int getRemoteLicenseFlg() {
		return remoteLicenseFlg;
	}

	/**
	 * @param remoteLicenseFlg remoteLicenseFlg を設定。
	 */
	public void setRemoteLicenseFlg(int remoteLicenseFlg) {
		this.remoteLicenseFlg = remoteLicenseFlg;
	}

	/**
	 * @return selectISCSI を戻します。
	 */
	public boolean isSelectISCSI() {
		return selectISCSI;
	}

	/**
	 * @param selectISCSI selectISCSI を設定。
	 */
	public void setSelectISCSI(boolean selectISCSI) {
		this.selectISCSI = selectISCSI;
	}

	/**
	 * TCEの場合trueを戻す
	 * @return TCEの場合true
	 */
	public boolean isTCEMode() {
		boolean result = false;
		// Bit test on the license flags; for example, 3 (TCE and SimpleDR) gives true, 2 (SimpleDR
		// only) gives false.
		if ((this.remoteLicenseFlg & REMOTE_LICENSE_TCE) == REMOTE_LICENSE_TCE) {
			result = true;
		}
		return result;
	}

	/**
	 * ISCSIの場合trueを戻す
	 * @return ISCSIの場合true
	 */
	public boolean isSetISCSI() {
		boolean result = false;
		// Reads portFlg, not selectISCSI; with the defaults (portFlg 0, selectISCSI true) this
		// returns false while isSelectISCSI returns true.
		if ((this.portFlg & PORT_IF_ISCSI) == PORT_IF_ISCSI) {
			result = true;
		}
		return result;
	}


	/**
	 * @return availableLUTableContext を戻します。
	 */
	public String getAvailableLUTableContext() {
		return availableLUTableContext;
	}

	/**
	 * @param availableLUTableContext availableLUTableContext を設定。
	 */
	public void setAvailableLUTableContext(String availableLUTableContext) {
		this.availableLUTableContext = availableLUTableContext;
	}

	/**
	 * @return pathSetFlg を戻します。
	 */
	public boolean isPathSetFlg() {
		return pathSetFlg;
	}

	/**
	 * @param pathSetFlg pathSetFlg を設定。
	 */
	public void setPathSetFlg(boolean pathSetFlg) {
		this.pathSetFlg = pathSetFlg;
	}

	/**
	 * @return remoteArrayID を戻します。
	 */
	public String getRemoteArrayID() {
		return remoteArrayID;
	}

	/**
	 * @param remoteArrayID remoteArrayID を設定。
	 */
	public void setRemoteArrayID(String remoteArrayID) {
		this.remoteArrayID = remoteArrayID;
	}

	/**
	 * @return remoteIPAdd0 を戻します。
	 */
	public String getRemoteIPAdd0() {
		return remoteIPAdd0;
	}

	/**
	 * @param remoteIPAdd0 remoteIPAdd0 を設定。
	 */
	public void setRemoteIPAdd0(String remoteIPAdd0) {
		this.remoteIPAdd0 = remoteIPAdd0;
	}

	/**
	 * @return remoteIPAdd1 を戻します。
	 */
	public String getRemoteIPAdd1() {
		return remoteIPAdd1;
	}

	/**
	 * @param remoteIPAdd1 remoteIPAdd1 を設定。
	 */
	public void setRemoteIPAdd1(String remoteIPAdd1) {
		this.remoteIPAdd1 = remoteIPAdd1;
	}

	/**
	 * @return stepNo を戻します。
	 */
	public int getStepNo() {
		return stepNo;
	}

	/**
	 * @param stepNo stepNo を設定。
	 */
	public void setStepNo(int stepNo) {
		this.stepNo = stepNo;
	}

	/**
	 * @return initFlg を戻します。
	 */
	public boolean isInitFlg() {
		return initFlg;
	}

	/**
	 * @param initFlg initFlg を設定。
	 */
	public void setInitFlg(boolean initFlg) {
		this.initFlg = initFlg;
	}

}

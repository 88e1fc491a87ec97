package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * リモートパス追加DialogForm.
 * 
 */
public class ShowAddRemotePathDialogForm extends ProcedureForm {
	/**
	 * Fields 【1】 to 【12】 come in pairs, one for path 0 and one for path 1.
	 * AddRemotePathResultDialogForm extends this class, so any field added here also appears in
	 * the result dialog.
	 */
	private static final long serialVersionUID = 1L;

	/** ポート種別 */
	private int selectedPortType;

	/** 他システムSN */
	private String otherSerialNo;

	/** 回線帯域 */
	private String lineBand;

	/** CHAPユーザ選択肢位置 */
	private int chap;

	/**【1】パス0 ローカルポート番号 */
	private int localPort0;

	/**【2】パス1 ローカルポート番号 */
	private int localPort1;

	/**【3】パス0 他システムポート番号*/
	private int otherPort0;

	/**【4】パス1 他システムポート番号*/
	private int otherPort1;

	/**【5】パス0 他システムIPアドレス*/
	private String remoteIP0;

	/**【6】パス1 他システムIPアドレス*/
	private String remoteIP1;

	/**【7】パス0 他システムTCPポート*/
	private String remoteTCP0;

	/**【8】パス1 他システムTCPポート*/
	private String remoteTCP1;

	/**【9】パス0 秘密鍵 */
	private String chapSecret0;

	/**【10】パス1 秘密鍵 */
	private String chapSecret1;

	/**【11】パス0 秘密鍵(再入力) */
	private String chapSecretVerify0;

	/**【12】パス1 秘密鍵(再入力) */
	private String chapSecretVerify1;

	/**
	 * @return the selectedPortType
	 */
	public int getSelectedPortType() {
		// The int fields default to 0, so an unset port type cannot be told apart from type 0.
		return selectedPortType;
	}

	/**
	 * @param selectedPortType the selectedPortType to set
	 */
	public void setSelectedPortType(int selectedPortType) {
		this.selectedPortType = selectedPortType;
	}

	/**
	 * @return the otherSerialNo
	 */
	public String getOtherSerialNo() {
		return otherSerialNo;
	}

	/**
	 * @param otherSerialNo the otherSerialNo to set
	 */
	public void setOtherSerialNo(String otherSerialNo) {
		this.otherSerialNo = otherSerialNo;
	}

	/**
	 * @return the lineBand
	 */
	public String getLineBand() {
		return lineBand;
	}

	/**
	 * @param lineBand the lineBand to set
	 */
	public void setLineBand(String lineBand) {
		this.lineBand = lineBand;
	}

	/**
	 * @return the chap
	 */
	public int getChap() {
		// Reads 0 until set, the same as the first choice position.
		return chap;
	}

	/**
	 * @param chap the chap to set
	 */
	public void setChap(int chap) {
		this.chap = chap;
	}

	/**
	 * @return the localPort0
	 */
	public int getLocalPort0() {
		// Both local and other-system port numbers are ints and read 0 when never set.
		return localPort0;
	}

	/**
	 * @param localPort0 the localPort0 to set
	 */
	public void setLocalPort0(int localPort0) {
		this.localPort0 = localPort0;
	}

	/**
	 * @return the localPort1
	 */
	public int getLocalPort1() {
		return localPort1;
	}

	/**
	 * @param localPort1 the localPort1 to set
	 */
	public void setLocalPort1(int localPort1) {
		this.localPort1 = localPort1;
	}

	/**
	 * @return the otherPort0
	 */
	public int getOtherPort0() {
		return otherPort0;
	}

	/**
	 * @param otherPort0 the otherPort0 to set
	 */
	public void setOtherPort0(int otherPort0) {
		this.otherPort0 = otherPort0;
	}

	/**
	 * @return the otherPort1
	 */
	public int getOtherPort1() {
		return otherPort1;
	}

	/**
	 * @param otherPort1 the otherPort1 to set
	 */
	public void setOtherPort1(int otherPort1) {
		this.otherPort1 = otherPort1;
	}

	/**
	 * @return the remoteIP0
	 */
	public String getRemoteIP0() {
		return remoteIP0;
	}

	/**
	 * @param remoteIP0 the remoteIP0 to set
	 */
	public void setRemoteIP0(String remoteIP0) {
		this.remoteIP0 = remoteIP0;
	}

	/**
	 * @return the remoteIP1
	 */
	public String getRemoteIP1() {
		return remoteIP1;
	}

	/**
	 * @param remoteIP1 the remoteIP1 to set
	 */
	public void setRemoteIP1(String remoteIP1) {
		this.remoteIP1 = remoteIP1;
	}

	/**
	 * @return the remoteTCP0
	 */
	public String getRemoteTCP0() {
		// TCP ports are kept as Strings exactly as given, unlike the int port numbers. They stay
		// null until set.
		return remoteTCP0;
	}

	/**
	 * @param remoteTCP0 the remoteTCP0 to set
	 */
	public void setRemoteTCP0(String remoteTCP0) {
		this.remoteTCP0 = remoteTCP0;
	}

	/**
	 * @return the remoteTCP1
	 */
	public String getRemoteTCP1() {
		return remoteTCP1;
	}

	/**
	 * @param remoteTCP1 the remoteTCP1 to set
	 */
	public void setRemoteTCP1(String remoteTCP1) {
		this.remoteTCP1 = remoteTCP1;
	}

	/**
	 * @return the chapSecret0
	 */
	public String getChapSecret0() {
		// The secret and its re-entered copy are stored separately; this form never compares them.
		return chapSecret0;
	}

	/**
	 * @param chapSecret0 the chapSecret0 to set
	 */
	public void setChapSecret0(String chapSecret0) {
		this.chapSecret0 = chapSecret0;
	}

	/**
	 * @return the chapSecret1
	 */
	public String getChapSecret1() {
		return chapSecret1;
	}

	/**
	 * @param chapSecret1 the chapSecret1 to set
	 */
	public void setChapSecret1(String chapSecret1) {
		this.chapSecret1 = chapSecret1;
	}

	/**
	 * @return the chapSecretVerify0
	 */
	public String getChapSecretVerify0() {
		// Stored as given; any match check against chapSecret0 has to happen outside this form.
		return chapSecretVerify0;
	}

	/**
	 * @param chapSecretVerify0 the chapSecretVerify0 to set
	 */
	public void setChapSecretVerify0(String chapSecretVerify0) {
		this.chapSecretVerify0 = chapSecretVerify0;
	}

	/**
	 * @return the chapSecretVerify1
	 */
	public String getChapSecretVerify1() {
		return chapSecretVerify1;
	}

	/**
	 * @param chapSecretVerify1 the chapSecretVerify1 to set
	 */
	public void setChapSecretVerify1(String chapSecretVerify1) {
		this.chapSecretVerify1 = chapSecretVerify1;
	}
}

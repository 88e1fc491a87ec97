package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * リモート複製設定確認ダイアログ表示用フォーム。
 * 
 */
public class ShowCreateRemotePairConfirmDialogForm extends BaseForm {

	/**
	 * Changing this value stops instances serialized under the old value from being read back.
	 */
	private static final long serialVersionUID = 1L;

	/** クラス名 */
	private final String CLASS_NAME = getClass().getName();

	/** コピー種別 */
	private String selectedCopyType;

	/** テーブルコンテキスト。 */
	private String pvolTableContext;

	/** P-VOL選択値 */
	private String selectedPvol;

	/** S-VOL選択値 */
	private String SVol;

	/** 複製ペア名 */
	private String pairName;

	/** CTGナンバー */
	private String ctgNo;

	/** CTG名 */
	private String ctgName;

	/** CTG設定フラグ */
	private String ctgSetFlg;

	/** 初期コピー */
	private String noCopy;

	/** コピースピード */
	private String copySpeed;

	/** データプール */
	private String dataPool;

	/** フェンスレベル */
	private String fenceLevel;

	/** リモートPOOL */
	private String remotePool;

	/** リモートシリアル */
	private String remoteSerial;

	/** 動作中のタブ名 */
	private String tabName;

	/**
	 * @return tabName
	 */
	public String getTabName() {
		return tabName;
	}

	/**
	 * @param tabName
	 *            セットする tabName
	 */
	public void setTabName(String tabName) {
		this.tabName = tabName;
	}

	/**
	 * @return remoteSerial
	 */
	public String getRemoteSerial() {
		return remoteSerial;
	}

	/**
	 * @param remoteSerial
	 *            セットする remoteSerial
	 */
	public void setRemoteSerial(String remoteSerial) {
		this.remoteSerial = remoteSerial;
	}

	/**
	 * @return fenceLevel
	 */
	public String getFenceLevel() {
		return fenceLevel;
	}

	/**
	 * @param fenceLevel
	 *            セットする fenceLevel
	 */
	public void setFenceLevel(String fenceLevel) {
		this.fenceLevel = fenceLevel;
	}

	/**
	 * @return remotePool
	 */
	public String getRemotePool() {
		return remotePool;
	}

	/**
	 * @param remotePool
	 *            セットする remotePool
	 */
	public void setRemotePool(String remotePool) {
		this.remotePool = remotePool;
	}

	/**
	 * @return copySpeed
	 */
	public String getCopySpeed() {
		return copySpeed;
	}

	/**
	 * @param copySpeed
	 *            セットする copySpeed
	 */
	public void setCopySpeed(String copySpeed) {
		this.copySpeed = copySpeed;
	}

	/**
	 * @return noCopy
	 */
	public String getNoCopy() {
		return noCopy;
	}

	/**
	 * @param noCopy
	 *            セットする noCopy
	 */
	public void setNoCopy(String noCopy) {
		this.noCopy = noCopy;
	}

	/**
	 * @return pairName
	 */
	public String getPairName() {
		return pairName;
	}

	/**
	 * @param pairName
	 *            セットする pairName
	 */
	public void setPairName(String pairName) {
		this.pairName = pairName;
	}

	/**
	 * @return pvolTableContext
	 */
	public String getPvolTableContext() {
		return pvolTableContext;
	}

	/**
	 * @param tableContext
	 *            セットする pvolTableContext
	 */
	public void setPvolTableContext(String tableContext) {
		// The parameter name differs from the field. The value always lands in pvolTableContext.
		this.pvolTableContext = tableContext;
	}

	/**
	 * @return selectedCopyType
	 */
	public String getSelectedCopyType() {
		return selectedCopyType;
	}

	/**
	 * @param selectedCopyType
	 *            セットする selectedCopyType
	 */
	public void setSelectedCopyType(String selectedCopyType) {
		this.selectedCopyType = selectedCopyType;
	}

	/**
	 * @return selectedPvol
	 */
	public String getSelectedPvol() {
		return selectedPvol;
	}

	/**
	 * @param selectedPvol
	 *            セットする selectedPvol
	 */
	public void setSelectedPvol(String selectedPvol) {
		this.selectedPvol = selectedPvol;
	}

	/**
	 * @return sVol
	 */
	public String getSVol() {
		return SVol;
	}

	/**
	 * @param sVol
	 *            セットする sVol
	 */
	public void setSVol(String sVol) {
		// Under the JavaBeans naming rule, getSVol/setSVol expose a property named SVol, because
		// two leading capitals keep their case. Any name-based binding must therefore use SVol,
		// not sVol.
		SVol = sVol;
	}

	/**
	 * toStringメソッド。
	 */
	@Override
	public String toString() {
		// Builds {class name,key=value,...}->parent text. Keys appear in the order appended below,
		// not in field declaration order. Every field is a String, so a null prints as null, e.g.
		// copySpeed=null.
		StringBuffer buff = new StringBuffer();
		// For a ShowCreateRemotePairDialogForm instance this holds the subclass name, because
		// getClass() reports the runtime class. That name then appears in both segments of the
		// output.
		buff.append("{").append(this.CLASS_NAME).append(",");
		buff.append("copySpeed").append("=").append(this.copySpeed);
		buff.append(",");
		buff.append("noCopy").append("=").append(this.noCopy);
		buff.append(",");
		buff.append("pairName").append("=").append(this.pairName);
		buff.append(",");
		buff.append("pvolTableContext").append("=")
			.append(this.pvolTableContext);
		buff.append(",");
		buff.append("selectedCopyType").append("=")
			.append(this.selectedCopyType);
		buff.append(",");
		// The SVol field is printed under the key selectedSvol, so searches in logged output must
		// use that key.
		buff.append("selectedSvol").append("=")
			.append(this.SVol);
		buff.append(",");
		buff.append("selectedPvol").append("=")
			.append(this.selectedPvol);
		buff.append(",");
		buff.append("dataPool").append("=").append(this.dataPool);
		buff.append(",");
		buff.append("ctgNo").append("=").append(this.ctgNo);
		buff.append(",");
		buff.append("ctgName").append("=").append(this.ctgName);
		buff.append(",");
		buff.append("ctgSetFlg").append("=").append(this.ctgSetFlg);
		buff.append(",");
		buff.append("remotePool").append("=").append(this.remotePool);
		buff.append(",");
		buff.append("remoteSerial").append("=").append(this.remoteSerial);
		// The parent's text comes last, after the "->" marker. Its own fields therefore follow
		// this class's fields.
		buff.append("}").append("->").append(super.toString());
		return buff.toString();
	}

	/**
	 * @return dataPool
	 */
	public String getDataPool() {
		return dataPool;
	}

	/**
	 * @param dataPool
	 *            セットする dataPool
	 */
	public void setDataPool(String dataPool) {
		this.dataPool = dataPool;
	}

	/**
	 * @return ctgName
	 */
	public String getCtgName() {
		return ctgName;
	}

	/**
	 * @param ctgName
	 *            セットする ctgName
	 */
	public void setCtgName(String ctgName) {
		this.ctgName = ctgName;
	}

	/**
	 * @return ctgNo
	 */
	public String getCtgNo() {
		return ctgNo;
	}

	/**
	 * @param ctgNo
	 *            セットする ctgNo
	 */
	public void setCtgNo(String ctgNo) {
		// No parsing or range check happens here. Numbers and flags such as ctgNo and ctgSetFlg
		// are kept exactly as the strings supplied, including null or empty.
		this.ctgNo = ctgNo;
	}

	/**
	 * @return ctgSetFlg
	 */
	public String getCtgSetFlg() {
		return ctgSetFlg;
	}

	/**
	 * @param ctgSetFlg
	 *            セットする ctgSetFlg
	 */
	public void setCtgSetFlg(String ctgSetFlg) {
		this.ctgSetFlg = ctgSetFlg;
	}



}

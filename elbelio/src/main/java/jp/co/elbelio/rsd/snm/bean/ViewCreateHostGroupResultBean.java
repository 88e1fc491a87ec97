package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;

/**
 * <p>
 * 「Create Host Group Result」画面のテーブル用Bean
 * </p>
 */
public class ViewCreateHostGroupResultBean extends AbstractBean implements ListItemBean {

	// クラス名
	private final String CLASS_NM = this.getClass().getName();

	// CTL No.
	private int ctlNo;

	// Port No.
	private int portNo;

	// HostGroup Number
	private int hgNumber;

	// 作成結果
	private int status;

	/** Ports; Registration processed successfully. */
	public static final int STATUS_SUCCESS = 0;
	/** Ports; Creation of the Host Group failed. */
	public static final int STATUS_ERR_CREATE_OPT = 1;
	/** Ports; Registration of LUN Paths failed. */
	public static final int STATUS_ERR_CREATE_LU = 2;
	/** Ports; Registration to the Host Group failed. */
	public static final int STATUS_ERR_CREATE_WWN = 3;
	/** Ports; Properties of the Host Group failed. */
	public static final int STATUS_ERR_EDIT_OPT = 4;
	/** Ports; Settings of LUN Paths failed. */
	public static final int STATUS_ERR_EDIT_LU = 5;
	/** Ports; Settings to the Host Group failed. */
	public static final int STATUS_ERR_EDIT_WWN = 6;
	/** Ports; Setting host group failed. */
	public static final int STATUS_ERR_HGSOFF_OPT = 7;
	

	/**
	 * コンストラクタ
	 * @param ctlNo CTL No.
	 * @param portNo Port No.
	 * @param hgNumber HG No.
	 * @param status 作成結果
	 * @param locale ロケール情報
	 */
	public ViewCreateHostGroupResultBean(int ctlNo, int portNo, int hgNumber, int status, Locale locale) {
		super(locale);

		this.ctlNo = ctlNo;
		this.portNo = portNo;
		this.hgNumber = hgNumber;
		// status is expected to be one of the STATUS_* values 0 to 7. It is stored without
		// checking.
		this.status = status;
	}

	/**
	 * Port Nameを返す(ListItemBeanインタフェースから呼び出す)。
	 * @return Port Name
	 */
	public String getRowID() {
		// The row key is built only from the CTL and port numbers. Two results for the same port
		// with different host group numbers therefore share a row ID.
		return this.getPortName();
	}

	/**
	 * CTL Noを返す。
	 */
	public int getCtlNo() {
		return ctlNo;
	}

	/**
	 * CTL Noを設定する。
	 */
	public void setCtlNo(int ctlNo) {
		this.ctlNo = ctlNo;
	}
	
	/**
	 * HG Noを返す。
	 */
	public String getHgNo() {
		// This returns localized display text. Use getHgNumber where the raw number is needed for
		// comparison.
		return DTHostGroup.getHGNoName(hgNumber, locale);
	}
	

	/**
	 * HG Number(不変値用)
	 */
	public int getHgNumber() {
		return hgNumber;
	}

	/**
	 * HG Numberを設定する。
	 */
	public void setHgNumber(int hgNumber) {
		this.hgNumber = hgNumber;
	}
	

	/**
	 * Port No.を返す(不変値用)。
	 */
	public int getPortNo() {
		return portNo;
	}

	/**
	 * Port No.を設定する。
	 */
	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}
	

	/**
	 * Port Nameを返す(CTL No.とPort No.から演算)。
	 */
	public String getPortName() {
		// The port name is computed on each call from ctlNo and portNo, so it follows setCtlNo and
		// setPortNo.
		return DTHostGroup.getPortNoName(ctlNo, portNo, locale);
	}

	/**
	 * 作成結果を返す。
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * 作成結果を設定する。
	 */
	public void setStatus(int status) {
		this.status = status;
	}
		
	/**
	 * 作成結果を返す。
	 */
	public String getStatusString() {
		return DTHostGroup.getCreateHgResult(status, locale);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("CLASS_NAME").append(CLASS_NM);
		sb.append(",").append(super.toString());
		sb.append(",").append("ctlNo").append("=").append(this.ctlNo);
		sb.append(",").append("portNo").append("=").append(this.portNo);
		sb.append(",").append("hgNumber").append("=").append(this.hgNumber);
		// The localized result text is written here rather than the numeric status, so this output
		// varies with the locale.
		sb.append(",").append("status").append("=").append(this.getStatusString());
		
		return sb.toString();
	}

}

/*
 * Presents one port's security setting, built from a DFiSCSITargetPortInfo, through the
 * PortSecurityBean interface with port type 1 and the port name as row id. Two values are kept
 * apart: the int security copied from the port info at construction, which setSecurity and
 * getSecurityValid use, and the port info's own enable flag, which getSecurity, isTgsValid and
 * isSecurityValid read. A checkbox flag, off by default, is rendered for a JSP as the string
 * checked or as an empty string.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.str.diskarray.DFiSCSITargetPortInfo;

/**
 * Target（セキュリティ）
 */
@SuppressWarnings("serial")
public class TargetSecurityBean extends AbstractBean implements PortSecurityBean {

	/**
	 * クラス名を保持する。
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * セキュリティStatus定義（Target）
	 */
	public static final int TARGET_SECURITY_OFF = 0;						/* OFF */
	public static final int TARGET_SECURITY_ON = 1;						/* ON */

	/**
	 *  ポート情報
	 */
	private int ctlNo;																		/* コントローラ番号 */
	private int portNo;																		/* ポート番号 */
    private int security;                                                 /* セキュリティ設定値 */
    private boolean isChecked;                                         /* Jspチェックボックス状態 */

	private DFiSCSITargetPortInfo tgPortInfo;

	private final static String CHECKED = "checked";

	/**
	 * TargetSecurityBeanコンストラクタ
	 */
	public TargetSecurityBean(int ctlNo
							, int portNo
							, DFiSCSITargetPortInfo tgPortInfo
							, Locale locale)
	{
		super(locale);

		this.ctlNo = ctlNo;
		this.portNo = portNo;
		this.isChecked = false;		// デフォルトは未選択
		this.tgPortInfo = tgPortInfo.copy();
		// Read from the copy after copy() returns, so it matches the port info at construction;
		// later setSecurity calls do not change tgPortInfo.
		security = this.tgPortInfo.getSecurity();
	}

	/**
	 * Leaves ctlNo, portNo and security at zero, with a new, empty port info.
	 */
	public TargetSecurityBean(Locale locale) {
		super(locale);
		this.tgPortInfo = new DFiSCSITargetPortInfo();	// ターゲットセキュリティ情報を生成インスタンス化
		this.isChecked = false;		// デフォルトは未選択
	}

	@Override
	public int getPortType() {
		return 1;
	}

	@Override
	public boolean isSecurityValid() {
		return isTgsValid();
	}

	@Override
	public String getRowID() {
		return this.getPortName();
	}

	public int getCtlNo() {
		return ctlNo;
	}
	public void setCtlNo(int ctlNo) {
		this.ctlNo = ctlNo;
	}
	public int getPortNo() {
		return portNo;
	}
	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}

	/**
	 * 表示用ポート名を返します。
	 * @return ポート名文字列
	 */
	public String getPortName() {

		return  DTTarget.getPortNoName(ctlNo, portNo, locale);
	}

	/**
	 * セキュリティ有効、無効の文字列を返します。
	 * @return	"有効"/"無効"の文字列
	 */
	public String getSecurity() {
		return DTTarget.getTargetSecurityName(tgPortInfo.isEnableSecurity(), locale);
	}

	public int getSecurityValid() {
		return security;
	}

	public boolean isTgsValid() {
		return tgPortInfo.isEnableSecurity();
	}

	public void setSecurity(int security) {
		this.security = security;
	}

	public DFiSCSITargetPortInfo getTargetPortInfo() {
		return this.tgPortInfo;
	}

	public void setIsChecked(boolean status) {
		isChecked = status;
	}

	/**
	 * Returns checked when selected and an empty string otherwise, so the value can be written
	 * straight into an input tag.
	 */
	public String getIsChecked() {
		if (isChecked) {
			return CHECKED;
		} else {
			return "";
		}
	}

	public String getPortIconName() {
		// Returns the same icon name for every port, whatever its security state.
		return DTTarget.getInitiatorIconName();
	}

	/**
	 * JSP画面表示のために文字列にして提供します。
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();
		sb.append("CLASS_NAME").append(CLASS_NM);
		sb.append(",").append(super.toString());
		sb.append(",").append("ctlNo").append("=").append(ctlNo);
		sb.append(",").append("portNo").append("=").append(portNo);
		sb.append(",").append("security").append("=").append(security);
		sb.append(",").append("isChecked").append("=").append(isChecked);

		return sb.toString();
	}

}

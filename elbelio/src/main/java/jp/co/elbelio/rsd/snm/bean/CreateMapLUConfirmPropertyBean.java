package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;

/**
 * マップ-LU作成確認 プロパティ情報用Bean
 *
 */
public class CreateMapLUConfirmPropertyBean extends AbstractBean {

	/** TGNo */
	private int tgNumber;

	/** TG名 */
	private String tgName;

	/** ポード名 */
	private String portName;

	/** ミドルウエア名 */
	private String middlewareName;

	/** プラットフォーム名 */
	private String platformName;

	/** iscsi名 */
	private String iscsiName;

	/**
	 * This separates the TG number label from the TG name in getTgNameOut.
	 */
	private static final String TG_NUM_NAME_DELIM	= ":";


	/**
	 * Constructor<br>
	 * ロケール情報のみ設定
	 * @param locale locale
	 */
	public CreateMapLUConfirmPropertyBean(Locale locale) {
		// Only the locale is set here, so tgNumber starts at 0 and the string fields start as
		// null.
		super(locale);
	}

	/**
	 * tgNumber を取得します。
	 * @return tgNumber tgNumber
	 */
	public int getTgNumber() {
		return tgNumber;
	}

	/**
	 * tgNumber を設定します。
	 * @param tgNumber tgNumber
	 */
	public void setTgNumber(int tgNumber) {
		this.tgNumber = tgNumber;
	}

	/**
	 * tgName を取得します。
	 * @return tgName tgName
	 */
	public String getTgName() {
		return tgName;
	}

	/**
	 * tgName を設定します。
	 * @param tgName tgName
	 */
	public void setTgName(String tgName) {
		this.tgName = tgName;
	}

	/**
	 * portName を取得します。
	 * @return portName portName
	 */
	public String getPortName() {
		return portName;
	}

	/**
	 * portName を設定します。
	 * @param portName  portName
	 */
	public void setPortName(String portName) {
		this.portName = portName;
	}

	/**
	 * TG表示文字列を作成します。
	 * @return TGNo名:TG名
	 */
	public String getTgNameOut() {
		// The result is the DTTarget label, then ":", then tgName; a null tgName is appended as
		// the text "null".
		StringBuffer str = new StringBuffer();
		str.append(DTTarget.getTGNoName(tgNumber, locale));
		str.append(TG_NUM_NAME_DELIM);
		str.append(tgName);
		return str.toString();
	}

	/**
	 * middlewareName を取得します。
	 * @return middlewareName middlewareName
	 */
	public String getMiddlewareName() {
		return middlewareName;
	}

	/**
	 * middlewareName を設定します。
	 * @param middlewareName middlewareName
	 */
	public void setMiddlewareName(String middlewareName) {
		this.middlewareName = middlewareName;
	}

	/**
	 * platformName を取得します。
	 * @return platformName platformName
	 */
	public String getPlatformName() {
		return platformName;
	}

	/**
	 * platformName を設定します。
	 * @param platformName platformName
	 */
	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}

	/**
	 * iscsiName を取得します。
	 * @return iscsiName iscsiName
	 */
	public String getIscsiName() {
		return iscsiName;
	}

	/**
	 * iscsiName を設定します。
	 * @param iscsiName iscsiName
	 */
	public void setIscsiName( String iscsiName) {
		this.iscsiName = iscsiName;
	}

}

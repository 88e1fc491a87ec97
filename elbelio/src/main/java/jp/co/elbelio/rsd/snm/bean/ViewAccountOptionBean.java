package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * <p>
 * ｢オプション設定｣画面用Bean
 * </p>
 */
public class ViewAccountOptionBean extends AbstractBean {

	private String itemName;
	private String settingValue;

	/**
	 * コンストラクタ
	 * 
	 * @param locale
	 * @param itemName 設定項目名
	 * @param settingValue 設定値
	 */
	public ViewAccountOptionBean(Locale locale, String itemName, String settingValue) {
		super(locale);
		// Both values are display strings stored as given. The bean has no setters, so they are
		// fixed once constructed.
		this.itemName = itemName;
		this.settingValue = settingValue;
	}

	
	/**
	 * 設定項目名を返す
	 * @return itemName 設定項目名(String)
	 */
	public String getItemName() {
		return this.itemName;
	}
	
	/**
	 * 設定値を返す
	 * @return settingValue 設定値(String)
	 */
	public String getSettingValue() {
		return this.settingValue;
	}
}

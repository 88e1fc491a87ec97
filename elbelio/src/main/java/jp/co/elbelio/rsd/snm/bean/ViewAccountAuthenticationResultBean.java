package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * <p>
 * アカウント認証結果のテーブル用Bean
 * </p>
 */
public class ViewAccountAuthenticationResultBean extends AbstractBean {

	// ユーザーID
	protected String userID;

	/**
	 * コンストラクタ
	 * 
	 * @param userID ユーザーID
	 * @param locale
	 */
	public ViewAccountAuthenticationResultBean(String userID, Locale locale) {
		super(locale);
		// Only the user ID is kept. It is protected so subclasses can read it directly.
		this.userID = userID;
	}

	/**
	 * ユーザIDを取得する
	 * 
	 * @return String ユーザID
	 */
	public String getUserID() {
		return this.userID;
	}
}

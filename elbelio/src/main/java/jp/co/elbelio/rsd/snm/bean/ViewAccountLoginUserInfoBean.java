package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTAccount;

/**
 * <p>
 * ログインユーザ情報のテーブル用Bean
 * </p>
 */
public class ViewAccountLoginUserInfoBean extends AbstractBean {

	// ログインユーザ
	private String userID;

	/**
	 * コンストラクタ
	 * 
	 * @param locale
	 * @param userID ユーザID
	 */
	public ViewAccountLoginUserInfoBean(Locale locale, String userID) {
		super(locale);
		this.userID = userID;
	}
	
	/**
	 * ログインユーザを返却する。
	 * @return ログインユーザ
	 */
	public String getUserID() {
		return this.userID;
	}
	
	/**
	 * アイコンを返す(ImagePart用)
	 * @return アイコン名
	 */
	public String getAccountIconName() {
		// The argument is always false, so the login user gets the non-built-in icon whatever the
		// account is.
		return DTAccount.getUserIconName(false);
	}
}

package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.DFUserInfo;

/**
 * <p>
 * ユーザ情報Bean
 * </p>
 */
public class UserInfoBean extends AbstractBean {
	/**
	 * User ID and password must each be 4 to 12 characters. The constructor does not enforce these
	 * limits, so callers must check them before building the bean.
	 */
	public static final int USER_ID_MAX = 12;
	public static final int USER_ID_MIN = 4;
	public static final int PASSWORD_MAX = 12;
	public static final int PASSWORD_MIN = 4;
	private DFUserInfo dfUserInfo;

	/**
	 * コンストラクタ
	 * 
	 * @param user
	 *            ユーザ名
	 * @param password
	 *            パスワード
	 * @param locale
	 */
	public UserInfoBean(String user, String password, Locale locale) {
		super(locale);
		// The credentials are held only inside DFUserInfo. getUser and getPassword read them back
		// from it rather than from fields of this bean.
		dfUserInfo = new DFUserInfo(user, password);
	}

	/**
	 * DFUserInfoを返します。
	 * 
	 * @return DFUserInfo
	 */
	public DFUserInfo getDFUserInfo() {
		return dfUserInfo;
	}

	/**
	 * ユーザ名を返します。
	 * 
	 * @return String
	 */
	public String getUser() {
		return dfUserInfo.getUserID();
	}

	/**
	 * パスワードを返します。
	 * 
	 * @return String
	 */
	public String getPassword() {
		return dfUserInfo.getPassword();
	}

}

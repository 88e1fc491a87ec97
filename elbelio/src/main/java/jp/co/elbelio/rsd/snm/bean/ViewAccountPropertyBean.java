package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTAccount;

/**
 * <p>
 * ｢Account Property｣画面用Bean
 * </p>
 */
public class ViewAccountPropertyBean extends AbstractBean {

	// ユーザ名
	private String userId;

	// アカウント種別
	private boolean accountType;

	// アカウント状態
	private boolean accountEnable;

	// セッション数
	private int sessionCount;

	// 設定変更可否
	private boolean modifyAuth;

	// ロール名リスト
	private List<String> roleList = new ArrayList<String>();

	/**
	 * コンストラクタ
	 * 
	 * @param locale
	 *            ロケール情報
	 */
	public ViewAccountPropertyBean(Locale locale) {
		super(locale);
	}

	/**
	 * ユーザ名を設定する
	 * 
	 * @param userId
	 *            ユーザ名
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * ユーザ名を返却する
	 * 
	 * @return userId ユーザ名
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * アカウント種別を設定する
	 * 
	 * @param builtin
	 *            ビルトインアカウント or ユーザアカウント
	 */
	public void setAccountType(boolean builtin) {
		// true means a built-in account. The type text is derived from this flag and the locale on
		// every call to getAccountTypeString.
		this.accountType = builtin;
	}

	/**
	 * アカウント種別を返却する
	 * 
	 * @return accountType アカウント種別
	 */
	public String getAccountTypeString() {
		return DTAccount.getAccountTypeString(this.accountType, this.locale);
	}

	/**
	 * アカウント状態を設定する
	 * 
	 * @param enable
	 *            アカウント状態(有効 or 無効)
	 */
	public void setAccountEnable(boolean enable) {
		this.accountEnable = enable;
	}

	/**
	 * アカウント状態を返却する
	 * 
	 * @return accountEnable アカウント状態
	 */
	public String getAccountEnableString() {
		// The enable flag is turned into localized text only when read, so a locale change takes
		// effect without resetting the flag.
		return DTAccount.getAccountEnableString(this.accountEnable, this.locale);
	}

	/**
	 * セッション数を設定する
	 * 
	 * @param count
	 *            セッション数
	 */
	public void setSessionCount(int count) {
		this.sessionCount = count;
	}

	/**
	 * セッション数を返却する
	 * 
	 * @return sessionCount セッション数
	 */
	public int getSessionCount() {
		return this.sessionCount;
	}

	/**
	 * 設定変更可否を設定する
	 * 
	 * @param scMode
	 *            設定変更可否
	 */
	public void setModifyAuth(boolean scMode) {
		this.modifyAuth = scMode;
	}

	/**
	 * 設定変更可否を返却する
	 * 
	 * @return modifyAuth 設定変更可否
	 */
	public String getModifyAuthString() {
		// The displayed permission depends on the session count as well as the flag, so
		// setSessionCount must be called before this is read.
		return DTAccount.getModifySessionString(this.modifyAuth, this.getSessionCount(), this.locale);
	}

	/**
	 * ロール名を設定する
	 * 
	 * @param role
	 *            ロール名
	 */
	public void setRole(String role) {
		// Each call appends rather than replaces. Setting the same role twice adds a duplicate
		// entry, and nothing here clears the list.
		this.roleList.add(role);
	}

	/**
	 * ロール名リストを返却する
	 * 
	 * @return roleList ロール名リスト
	 */
	public List<String> getRoleList() {
		// The internal list itself is returned, so changes made by the caller alter this bean's
		// roles.
		return this.roleList;
	}
}

package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTAccount;

/**
 * <p>
 * 「Accounts」画面のテーブル用Bean
 * </p>
 */
public class ViewAccountInfoBean extends AbstractBean implements ListItemBean {

	// セッション無しの場合
	private static final int NUMBER_SESSION_ZERO = 0;

	// AccountInfoBean
	private AccountInfoBean accountBean;

	// インデックス
	private int index;

	/**
	 * コンストラクタ
	 * @param accountBean
	 * @param index
	 * @param locale
	 */
	public ViewAccountInfoBean(AccountInfoBean accountBean, int index, Locale locale) {
		super(locale);
		this.accountBean = accountBean;
		this.index = index;
	}

	/**
	 * インデックスを返す。
	 * @return index インデックス
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * AccountInfoBeanを返す。
	 * @return accountBean AccountInfoBean
	 */
	public AccountInfoBean getAccountBean() {
		return accountBean;
	}
	
	/**
	 * ユーザIDを返す(ListItemBeanインタフェースから呼び出す)。
	 * @return ユーザID
	 */
	public String getRowID() {
		// The user ID serves as the row key for the list, and getUserID returns the same value.
		return accountBean.getBaseInfo().getUserID();
	}
	
	/**
	 * ユーザIDを返す。
	 * @return ユーザID
	 */
	public String getUserID() {
		return accountBean.getBaseInfo().getUserID();
	}

	/**
	 * アカウント種別：String
	 * @return AccountType アカウント種別
	 */
	public String getAccountType() {
		return accountBean.getBaseInfo().getAccountType();
	}

	/**
	 * アカウント状態を返す：String
	 * @return アカウント状態
	 */
	public String getAccountEnable() {
		return accountBean.getBaseInfo().getAccountEnable();
	}

	/**
	 * セッション数：int
	 * @return セッション数
	 */
	public int getNumberSession() {
		return accountBean.getNumberSession();
	}
	
	/**
	 * [画面設定用]設定変更可否
	 * @return 設定変更可否
	 */
	public String getModifySession() {
		return accountBean.getModifySessionString();
	}

	/**
	 * アイコンを返す(ImagePart用)
	 * @return アイコン名
	 */
	public String getAccountIconName() {
		// The icon depends only on whether the account is built in.
		return DTAccount.getUserIconName(accountBean.getBaseInfo().isBuiltinAccount());
	}

	/**
	 * ユーザIDが一致するか？
	 * 
	 * @param values
	 *            入力値
	 * @param vKind
	 *            比較演算子
	 * @return 処理結果
	 */
	public boolean isFilteringMatchUserID(
			SearchValue[] values, String vKind) {
		return super.isFilteringMatchString(
				this.getUserID(), values, vKind);
	}

	/**
	 * アカウント種別が一致するか？
	 * 
	 * @param values
	 *            入力値
	 * @param vKind
	 *            比較演算子
	 * @return 処理結果
	 */
	public boolean isFilteringMatchAccountType(
			SearchValue[] values, String vKind) {
		// Account type and state are filtered as enumerated strings against their display text,
		// not their underlying values.
		return super.isFilteringMatchStringEnum(
				this.getAccountType(), values, vKind);
	}

	/**
	 * アカウント状態が一致するか？
	 * 
	 * @param values
	 *            入力値
	 * @param vKind
	 *            比較演算子
	 * @return 処理結果
	 */
	public boolean isFilteringMatchAccountEnable(
			SearchValue[] values, String vKind) {
		return super.isFilteringMatchStringEnum(
				this.getAccountEnable(), values, vKind);
	}
	
	/**
	 * セッション数が一致するか？
	 * 
	 * @param values
	 *            入力値
	 * @param vKind
	 *            比較演算子
	 * @return 処理結果
	 */
	public boolean isFilteringMatchNumberSession(
			SearchValue[] values, String vKind) {
		// The session count is filtered as an integer, so numeric operators apply.
		return super.isFilteringMatchInteger(
				this.getNumberSession(), values, vKind);
	}
	
	/**
	 * [画面設定用]設定変更可否が一致するか？
	 * 
	 * @param values
	 *            入力値
	 * @param vKind
	 *            比較演算子
	 * @return 処理結果
	 */
	public boolean isFilteringMatchModifySession(
			SearchValue[] values, String vKind) {
		return super.isFilteringMatchStringEnum(
				this.getModifySession(), values, vKind);
	}

	/**
	 * ユーザIDを比較します。
	 * 
	 * @param target 比較対象
	 * @return 比較結果
	 */
	public int doCompareUserID(ViewAccountInfoBean target) {
		return super.doCompare(this.getUserID(), target.getUserID());
	}

	/**
	 * アカウント種別を比較します。
	 * 
	 * @param target 比較対象
	 * @return 比較結果
	 */
	public int doCompareAccountType(ViewAccountInfoBean target) {
		// This compares underlying type values rather than display strings, so the order does not
		// change with the locale. The sign is negated, so ascending order here runs opposite to
		// getAccountTypeValue order.
		return -super.doCompare(this.accountBean.getBaseInfo().getAccountTypeValue(),
				target.accountBean.getBaseInfo().getAccountTypeValue());
	}
	
	/**
	 * アカウント状態を比較します。
	 * 
	 * @param target 比較対象
	 * @return 比較結果
	 */
	public int doCompareAccountEnable(ViewAccountInfoBean target) {
		// Like account type, this compares underlying values with the sign negated.
		return -super.doCompare(this.accountBean.getBaseInfo().getAccountEnableValue(),
				target.accountBean.getBaseInfo().getAccountEnableValue());
	}
	
	/**
	 * セッション数を比較します。
	 * 
	 * @param target 比較対象
	 * @return 比較結果
	 */
	public int doCompareNumberSession(ViewAccountInfoBean target) {
		return super.doCompare(this.getNumberSession(), target.getNumberSession());
	}
	
	/**
	 * [画面設定用]設定変更可否を比較します。
	 * 
	 * @param target 比較対象
	 * @return 比較結果
	 */
	public int doCompareModifySession(ViewAccountInfoBean target) {
		// Accounts with zero sessions show "-" in this column. They compare equal to each other
		// and always sort after accounts that have sessions.
		int rtnBool = 0;

		// 設定変更可否(自) = -，設定変更可否(比較先) = -
		if ((this.getNumberSession() == NUMBER_SESSION_ZERO) && (target.getNumberSession() == NUMBER_SESSION_ZERO)) {
			rtnBool = 0;
		}
		// 設定変更可否(自) = -，設定変更可否(比較先) ≠ -
		else if ((this.getNumberSession() == NUMBER_SESSION_ZERO) && (target.getNumberSession() != NUMBER_SESSION_ZERO)) {
			// If this account has 0 sessions and the target has 3, the result is 1, so this row
			// goes after the target.
			rtnBool = 1;
		}
		// 設定変更可否(自) ≠ -，設定変更可否(比較先) = -
		else if ((this.getNumberSession() != NUMBER_SESSION_ZERO) && (target.getNumberSession() == NUMBER_SESSION_ZERO)) {
			rtnBool = -1;
		}
		// 設定変更可否(自) ≠ -，設定変更可否(比較先) ≠ -
		else if ((this.getNumberSession() != NUMBER_SESSION_ZERO) && (target.getNumberSession() != NUMBER_SESSION_ZERO)) {
			// Only when both accounts have sessions are the modify values compared, negated in the
			// same way as the other value columns.
			rtnBool = -super.doCompare(this.accountBean.getModifySessionValue(),
					target.accountBean.getModifySessionValue());
		}
		// The four branches cover every combination, so the initial 0 survives only in the first
		// case.
		return rtnBool;
	}
}

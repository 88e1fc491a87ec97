package jp.co.elbelio.str.diskarray;

/**
 * ユーザアカウントの各種オプション情報を扱うクラスです。<br>
 */
public class AccountOption extends ApiData {

	/** ユーザアカウント情報 */
	private AccountOptionInfo option_info;

	/** ユーザアカウント追加情報 */
	private AccountAdditionalInfo additional_info;

	public AccountOption() {}

	/**
	 * ユーザアカウント情報を取得します。
	 *
	 * @return ユーザアカウント情報
	 */
	public AccountOptionInfo getAccountOption() {
		return option_info;
	}

	/**
	 * ユーザアカウント情報を設定します。
	 *
	 * @param option ユーザアカウント情報
	 */
	public void setAccountOption(AccountOptionInfo option) {
		// Stores the given reference, so later changes through the caller's object show here.
		option_info = option;
	}

	/**
	 * ユーザアカウント追加情報を取得します。
	 *
	 * @return ユーザアカウント追加情報
	 */
	public AccountAdditionalInfo getAccountAdditionalInfo() {
		return additional_info;
	}

	/**
	 * ダミー情報を取得します。
	 *
	 * @return ダミー情報
	 */
	public static AccountOption makeDummy() {
		AccountOption data = new AccountOption();
		data.option_info = AccountOptionInfo.makeDummy();
		data.additional_info = AccountAdditionalInfo.makeDummy();

		return data;
	}

	@Override
	public AccountOption copy() {
		AccountOption data = new AccountOption();
		// A part that is null stays null in the copy. additional_info is set
		// only by makeDummy, so a constructor-built instance copies it as null.
		data.option_info = option_info == null ? null : option_info.copy();
		data.additional_info = additional_info == null ? null : additional_info.copy();

		return data;
	}
}

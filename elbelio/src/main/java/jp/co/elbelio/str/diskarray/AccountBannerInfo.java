/*
 * Carries an account's warning banner text and its display flag, with the flag stored as the int 0
 * or 1 behind both a boolean setter and a raw-int setter; copy duplicates both fields into a new
 * instance.
 */
package jp.co.elbelio.str.diskarray;

public class AccountBannerInfo extends ApiData {

	/** 注意画面非表示 */
	public static final int DFACCOUNT_WARNING_BANNER_NODISP = 0;

	/** 注意画面表示 */
	public static final int DFACCOUNT_WARNING_BANNER_DISP = 1;

	/** 注意画面文字列最大長 */
	public static final int DFACCOUNT_WARNING_BANNER_LENGTH = 6000;

	/** 注意画面表示フラグ */
	private int warning_banner_display;

	/** 注意画面文字列 */
	private String warning_banner;


	public AccountBannerInfo() {
		// Starts with empty text so getWarningBanner returns non-null until the setter is given
		// null.
		warning_banner = "";
	}

	/**
	 * 注意画面表示フラグを取得します。
	 *
	 * @return true..注意画面表示, false..注意画面非表示
	 */
	public boolean isWarningBannerDisplay() {
		// Only the value 1 reads as shown; 0 and any other int stored through the int setter read
		// as false.
		return (warning_banner_display == DFACCOUNT_WARNING_BANNER_DISP);
	}

	/**
	 * 注意画面表示フラグを設定します。
	 *
	 * @param warningBannerDisp true..注意画面表示, false..注意画面非表示
	 */
	public void setWarningBannerDisplay(boolean warningBannerDisp) {
		warning_banner_display = (warningBannerDisp ? DFACCOUNT_WARNING_BANNER_DISP : DFACCOUNT_WARNING_BANNER_NODISP);
	}

	/**
	 * 注意画面表示フラグを設定します。
	 *
	 * @param warningBannerDisp 0 or 1
	 *
	 * @see #DFACCOUNT_WARNING_BANNER_NODISP
	 * @see #DFACCOUNT_WARNING_BANNER_DISP
	 */
	public void setWarningBannerDisplay(int warningBannerDisp) {
		// Stores the value unchecked, so a value such as 2 is kept and copied as is.
		warning_banner_display = warningBannerDisp;
	}

	/**
	 * 注意画面表示文字列を取得します。
	 *
	 * @return 注意画面表示文字列
	 */
	public String getWarningBanner () {
		return warning_banner;
	}

	/**
	 * 注意画面表示文字列を設定します。
	 *
	 * @param warningBanner 注意画面表示文字列（6000文字以内）
	 */
	public void setWarningBanner (String warningBanner) {
		this.warning_banner = warningBanner;
	}

	@Override
	public AccountBannerInfo copy() {
		AccountBannerInfo abi = new AccountBannerInfo();
		abi.warning_banner_display = this.warning_banner_display;
		abi.warning_banner = this.warning_banner;

		return abi;
	}
}

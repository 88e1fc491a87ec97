package jp.co.elbelio.str.diskarray;

/**
 * アプリケーション認証用ユーザ登録情報(UserInfoControl)。
 * Holds how many users are registered in the array.
 */
public class DFUserRegist extends ApiData {

	private int user_count;			// 登録ユーザ数

	/**
	 * 登録ユーザ数を返します。
	 * @return 登録ユーザ数
	 */
	public int getUserCount() {
		return user_count;
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	/** ダミーデータ更新種別: ユーザ登録 */
	private static final int DUMMY_REGIST = 0;
	/** ダミーデータ更新種別: ユーザ削除 */
	private static final int DUMMY_DELETE = 1;
	/** ダミーデータ更新種別: 全ユーザ削除 */
	private static final int DUMMY_DELETE_ALL = 2;

	private static DFUserRegist dummyUserRegist = null;

	/**
	 * ダミーデータを生成します。
	 * @return ダミーデータ(シングルトン), one user registered at first
	 */
	public static DFUserRegist makeDummy() {
		if (null == dummyUserRegist) {
			dummyUserRegist = new DFUserRegist();
			dummyUserRegist.user_count = 1;
		}
		return dummyUserRegist;
	}

	/**
	 * ダミーデータにユーザ操作を反映します。
	 * 0 (登録) adds a user, 1 (削除) removes one while any is left, 2 (全削除) removes all.
	 * Other values change nothing.
	 * @param mode 操作種別
	 */
	public static void setDummy(int mode) {
		DFUserRegist dummy = makeDummy();
		switch (mode) {
		case DUMMY_REGIST:
			dummy.user_count++;
			break;
		case DUMMY_DELETE:
			if (0 < dummy.user_count) {
				dummy.user_count--;
			}
			break;
		case DUMMY_DELETE_ALL:
			dummy.user_count = 0;
			break;
		default:
			break;
		}
	}
}

package jp.co.elbelio.str.diskarray;

/**
 * Session of a login to an array account (DF_LoginDFAccount). The session ID is a fixed-size
 * byte array; DiskArrayUtility.setSessionId fills it from a hex string of two characters per byte.
 */
public class DFSessionInfo extends ApiData {

	/** セッションIDのバイト数 */
	private static final int SESSION_ID_LENGTH = 32;

	private byte[] session_id = new byte[SESSION_ID_LENGTH];		// セッションID

	public DFSessionInfo() {
		super();
	}

	/**
	 * セッションIDを返します。
	 * The held array is returned, so writing to it changes this session.
	 * @return セッションID
	 */
	public byte[] getSessionID() {
		return session_id;
	}

	/**
	 * セッションIDを設定します。The array is kept as passed, not copied.
	 * @param id セッションID
	 */
	public void setSessionID(byte[] id) {
		session_id = id;
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	private static DFSessionInfo dummySessionInfo = null;

	/**
	 * ダミーデータを生成します。
	 * @return ダミーデータ(シングルトン) whose ID bytes are 1, 2, ... 32
	 */
	public static DFSessionInfo makeDummy() {
		if (null == dummySessionInfo) {
			dummySessionInfo = new DFSessionInfo();
			for (int i = 0; i < SESSION_ID_LENGTH; i++) {
				dummySessionInfo.session_id[i] = (byte)(i + 1);
			}
		}
		return dummySessionInfo;
	}
}

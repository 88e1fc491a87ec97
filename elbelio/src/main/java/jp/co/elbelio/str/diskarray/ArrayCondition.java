package jp.co.elbelio.str.diskarray;

/**
 * ArrayConditionの情報を保持するためのクラスです。<br>
 * ArrayConditionの情報を取得・設定可能です。
 */
public class ArrayCondition extends ApiData {
	/*****************************************************************
	 * 有効無効フラグを保持するためのメンバ
	 *****************************************************************/
	/** 付加機能：アプリケーション認証 認証結果　有効 */
	public static final int ARRAYCOND_LOGIN_RESULT_VALID
								= 0x1 << 0;
	/** 付加機能：アプリケーション認証　アクセス制限情報　有効 */
	public static final int ARRAYCOND_OPERATION_AUTH_VALID
								= 0x1 << 1;
	/** 付加機能：アラート（Alert）状態情報　有効 */
	public static final int ARRAYCOND_ALERT_VALID
								= 0x1 << 2;
	/** 容量取得（論理ユニット数） 有効 */
	public static final int ARRAYCOND_LU_COUNT_VALID
								= 0x1 << 3;
	/** 容量取得（論理ユニット容量の総和） 有効 */
	public static final int ARRAYCOND_ALL_LU_CAPA_VALID
								= 0x1 << 4;

	/** オプション機能：<br>
	 * 未使用ドライブの数　有効*/
	public static final int ARRAYCOND_UNUSED_DRIVE_COUNT_VALID
									= 0x1 << 5;
	/** オプション機能：<br>
	 * 未使用ドライブの容量　有効*/
	public static final int ARRAYCOND_UNUSED_DRIVE_CAPA_VALID
									= 0x1 << 6;
	/** 付加機能：アラート状態情報 SA　有効*/
	public static final int ARRAYCOND_ALERT_SA_VALID
									= 0x1 << 7;
	/** ドライブ数（搭載ドライブ数）　有効*/
	public static final int ARRAYCOND_ALL_DRIVE_COUNT_VALID
									= 0x1 << 8;
	/** 搭載ドライブの総容量　有効*/
	public static final int ARRAYCOND_ALL_DRIVE_CAPA_VALID
									= 0x1 << 9;

	/*****************************************************************
	 * ArrayConditionの定数値定義
	 *****************************************************************/
	/** ログイン種別定義 DF Managerの起動にログインが必要な場合を指します。 */
	public static final int DFLOGIN_NEED = 0;
	/** ログイン種別定義 DF Managerの起動にログインが不必要の場合を指します。 */
	public static final int DFLOGIN_NOT_NEED = 1;
	/** ログイン種別定義 DF Managerの起動にログインが必要で、アカウント情報変更オプションが有効の
	 *場合を指します。 */
	public static final int DFLOGIN_NEED_ACCOUNT =2;
	
	/** ログイン結果定義 ログイン失敗 */
	public static final int ARRAYCOND_LOGIN_FAILED = 0;
	/** ログイン結果定義 ログイン成功 */
	public static final int ARRAYCOND_LOGIN_SUCCEEDED = 1;

	/** リソースアクセス権定義 アクセス権なし */
	public static final int DFACCOUNT_RESOURCE_AUTH_NONE           = 0;
	/** リソースアクセス権定義 閲覧のみ可能 */
	public static final int DFACCOUNT_RESOURCE_AUTH_VIEW_ONLY      = 1;
	/** リソースアクセス権定義 閲覧・変更・設定可能 */
	public static final int DFACCOUNT_RESOURCE_AUTH_VIEW_MODIFY    = 3;

	
	
	/** コントローラ存在定義 CTL0が存在することを示します。 */
	public static final int ARRAYCOND_ALERT_VALID_CTL0
									= 0x1 << 0;
	/** コントローラ存在定義 CTL1が存在することを示します。 */
	public static final int ARRAYCOND_ALERT_VALID_CTL1
									= 0x1 << 1;
	/** コントローラ存在定義 CTL0が存在し、故障していることを示します。 */
	public static final int ARRAYCOND_ALERT_VALID_CTL0_IF_ERROR
									= 0x1 << 28;
	/** コントローラ存在定義 CTL1が存在し、故障していることを示します。 */
	public static final int ARRAYCOND_ALERT_VALID_CTL1_IF_ERROR
									= 0x1 << 29;
	
	// アラート状態(SA)定義
	/** アラート状態(SA)定義 I/Fボード */
	public static final int ALERT_IF_BOARD = 0x1 << 20;
	/** アラート状態(SA)定義 NNC */
	public static final int ALERT_NNC = 0x1 << 19;
	/** アラート状態(SA)定義 コネクタ */
	public static final int ALERT_CONNECTOR = 0x1 << 18;
	/** アラート状態(SA)定義 SENC */
	public static final int ALERT_SENC = 0x1 << 17;
	/** アラート状態(SA)定義 SATAドライブ */
	public static final int ALERT_SATA_DRIVE = 0x1 << 16;
	/** アラート状態(SA)定義 SATAドライブ（Sドライブ） */
	public static final int ALERT_SATA_SDRIVE = 0x1 << 15;
	/** アラート状態(SA)定義 パス */
	public static final int ALERT_PATH = 0x1 << 14;
	
	// アラート状態定義
	/** アラート状態定義 エンクロージャ */
	public static final int ALERT_ENCLOSURE = 0x1 << 13;
	/** アラート状態定義 ループ */
	public static final int ALERT_LOOP = 0x1 << 12;
	/** アラート状態定義 コントローラ */
	public static final int ALERT_CONTROLLER = 0x1 << 11;
	/** アラート状態定義 警告1 */
	public static final int ALERT_WARNING_1= 0x1 << 10;
	/** アラート状態定義 警告2 */
	public static final int ALERT_WARNING_2 = 0x1 << 9;
	/** アラート状態定義 キャッシュ */
	public static final int ALERT_CACHE = 0x1 << 8;
	/** アラート状態定義 ファン */
	public static final int ALERT_FAN = 0x1 << 7;
	/** アラート状態定義 BK */
	public static final int ALERT_BK = 0x1 << 6;
	/** アラート状態定義 PS */
	public static final int ALERT_PS = 0x1 << 4;
	/** アラート状態定義 バッテリ  */
	public static final int ALERT_BATTERY = 0x1 << 3;
	/** アラート状態定義 UPS  */
	public static final int ALERT_UPS = 0x1 << 2;
	/** アラート状態定義 ドライブ  */
	public static final int ALERT_DRIVE = 0x1 << 1;
	/** アラート状態定義 S-Drive  */
	public static final int ALERT_SDRIVE = 0x1 << 0;
	
	/*****************************************************************
	 * ArrayConditionのフィールド
	 *****************************************************************/
	// ArrayConditionのログイン種別
	private int login_kind;
	// ArrayConditionの有効無効フラグ
	private int valid_index;
	// ArrayConditionの要求した認証結果
	private int login_result;
	// ArrayConditionの要求したアクセス許可レベル
	private int[] operation_auth;
	// ArrayConditionのアラート状態の有効無効フラグ
	private int alert_valid;
	// ArrayConditionのCTL0,1のアラートステータス情報
	private int[] alert;
	// ArrayConditionのSAのアラートステータス情報
	private int alert_sa;
	// ArrayConditionの論理ユニット（LU）の個数
	private int lu_count;
	// ArrayConditionの論理ユニットの論理容量の総和(u64)の上位32bit
	private int all_lu_capa_h;
	// ArrayConditionの論理ユニットの論理容量の総和(u64)の下位32bit
	private int all_lu_capa_l;
	// ArrayConditionの未使用ドライブ数
	private int unused_drive_count;
	// ArrayConditionの未使用ドライブの容量(u64)の上位32bit
	private int unused_drive_capa_h;
	// ArrayConditionの未使用ドライブの容量(u64)の下位32bit
	private int unused_drive_capa_l;
	// ArrayConditionのドライブの数（搭載ドライブ数）
	private int drive_count;
	// ArrayConditionの搭載ドライブの容量の総和(u64)の上位32bit
	private int all_drive_capa_h;
	// ArrayConditionの搭載ドライブの容量の総和(u64)の下位32bit
	private int all_drive_capa_l;
	
	/** 
	 * ログイン種別を取得します。
	 * @return DFログイン種別
	 */
	public int getLoginKind(){
		// No valid flag gates this value. It is compared against DFLOGIN_NEED (0),
		// DFLOGIN_NOT_NEED (1) and DFLOGIN_NEED_ACCOUNT (2).
		return login_kind;
	}
	
	/**
	 * 付加機能：アプリケーション認証 認証結果を保持するための情報が
	 * 有効か判定します。
	 * @return true:データが取得状態 false：データが未取得状態
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#isLoginSucceed()
	 */
	public boolean isValidLoginResult() {
		// The valid_index flags of this class use bits 0 to 9. The controller and ALERT_*
		// constants reuse some of the same bit positions, but they apply to alert_valid and the
		// alert words, never to valid_index.
		return ((valid_index & ARRAYCOND_LOGIN_RESULT_VALID)
				== ARRAYCOND_LOGIN_RESULT_VALID);
	}

	/**
	 * 付加機能：アプリケーション認証 認証結果が成功か判定します。<br>
	 * @return 認証結果 true:認証成功 false:認証失敗
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#isValidLoginResult()
	 */
	public boolean isLoginSucceed(){
		// Only the value 1 counts as success, and 0 or any other value returns false. The valid
		// flag is not checked here, so a result left at the int default of 0 also reads as
		// failure.
		return ARRAYCOND_LOGIN_SUCCEEDED == login_result;
	}
	
	/**
	 * 付加機能：アプリケーション認証 アクセス制限情報を保持するための情報が
	 * 有効か判定します。
	 * @return true:データが取得状態 false：データが未取得状態
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#getOperationAuth()
	 */
	public boolean isValidOperationAuth(){
		return ((valid_index & ARRAYCOND_OPERATION_AUTH_VALID)
				== ARRAYCOND_OPERATION_AUTH_VALID);
	}
	
	/**
	 * 付加機能：アプリケーション認証 アクセス制限情報を取得します。
	 * @return アクセス許可レベル
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#DFACCOUNT_RESOURCE_AUTH_NONE
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#DFACCOUNT_RESOURCE_AUTH_VIEW_ONLY
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#DFACCOUNT_RESOURCE_AUTH_VIEW_MODIFY
	 */
	public int[] getOperationAuth(){
		// Returns the stored array itself, so changes the caller makes to it are seen by this
		// object. Its entries are the levels 0, 1 or 3.
		return operation_auth;
	}
	
	/**
	 * 付加機能：アラート状態（Alert）状態情報が
	 * 有効か判定します。<br>
	 * @return true:データが取得状態 false：データが未取得状態
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#getAlertValid()
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#getAlert()
	 */
	public boolean isValidAlert(){
		return ((valid_index & ARRAYCOND_ALERT_VALID)
				== ARRAYCOND_ALERT_VALID);
	}

	/**
	 * アラートの有効性を取得します。<br>
	 * @return CTL0、CTL1の有効性。各ビット毎のデータを取得する事が可能です。<br>
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ARRAYCOND_ALERT_VALID_CTL0
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ARRAYCOND_ALERT_VALID_CTL1
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ARRAYCOND_ALERT_VALID_CTL0_IF_ERROR
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ARRAYCOND_ALERT_VALID_CTL1_IF_ERROR
	 */
	public int getAlertValid(){
		// Bits 0 and 1 say which controller has alert data. Bits 28 and 29 add the failed state
		// and do not change which controller getAlert reads.
		return alert_valid;
	}

	// 有効なアラートステータスを持つコントローラを返す。
	// CTL0が有効なら0、CTL1が有効なら1、どちらも無効なら-1
	private int getAlertValidCTL(){
		// Starting at -1 means that when neither controller bit is set, getAlert returns 0.
		int ctl = -1;
		// CTL0 wins when both bits are set, and CTL1 is used only when bit 0 is clear. Alert_valid
		// 0x3 gives 0, 0x2 gives 1, and 0x30000000 alone gives -1.
		if(ARRAYCOND_ALERT_VALID_CTL0 == (alert_valid & ARRAYCOND_ALERT_VALID_CTL0)){
			ctl = 0;
		} else if(ARRAYCOND_ALERT_VALID_CTL1 == (alert_valid & ARRAYCOND_ALERT_VALID_CTL1)){
			ctl = 1;
		}
		return ctl;
	}

	/**
	 * 付加機能：アラート状態（Alert）状態情報を取得します。<br>
	 * SA情報が有効な場合はSAのアラート状態を返します。<br>
	 * @return alert状態。各ビット毎のデータを取得する事が可能です。<br>
	 * 有効なコントローラが存在しない場合は0を返します。<br>
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_IF_BOARD
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_NNC
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_CONNECTOR
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_SENC
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_SATA_DRIVE
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_SATA_SDRIVE
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_PATH
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_ENCLOSURE
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_LOOP
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_CONTROLLER
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_WARNING_1
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_WARNING_2
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_CACHE
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_FAN
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_BK
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_PS
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_BATTERY
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_UPS
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_DRIVE
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#ALERT_SDRIVE
	 */
	public int getAlert(){
		// A controller bit is needed even when SA data is valid. With no controller bit, 0 is
		// returned and alert_sa is not read.
		int ctl = getAlertValidCTL();
		int alr = 0;
		if(-1 != ctl){
			// When the SA flag (bit 7 of valid_index) is set, the SA alert bits replace the
			// per-controller word. The bit layouts differ: SA uses bits 14 to 20 as well.
			if(isValidAlertSA()) {
				alr = alert_sa;
			} else {
				// Here ctl is 0 or 1, so alert must be non-null and long enough for that index, or
				// an exception is thrown.
				alr = alert[ctl];
			}
		} else {
			// 有効データが存在しない場合、0が取得される
		}
		return alr;
	}

	/**
	 * 容量取得（論理ユニット数）を保持するための情報が
	 * 有効か判定します。<br>
	 * @return true:データが取得状態 false：データが未取得状態
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#getLUCount()
	 */
	public boolean isValidLUCount() {
		return ((valid_index & ARRAYCOND_LU_COUNT_VALID)
				== ARRAYCOND_LU_COUNT_VALID);
	}

	/**
	 * 容量取得（論理ユニット数）を取得します。<br>
	 * @return 論理ユニット（LU）の個数
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#isValidLUCount()
	 */
	public int getLUCount(){
		// Returned regardless of isValidLUCount.
		return lu_count;
	}
	
	/**
	 * 容量取得（論理ユニットの論理容量の総和）を保持するための<br>
	 * 情報が有効か判定します。<br>
	 * @return true:データが取得状態 false：データが未取得状態
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#getLUCapacity()
	 */
	public boolean isValidLUCapacity(){
		return ((valid_index & ARRAYCOND_ALL_LU_CAPA_VALID)
				== ARRAYCOND_ALL_LU_CAPA_VALID);
	}
	
	/**
	 * 容量取得（論理ユニットの論理容量の総和）を取得します。<br>
	 * 上位32bitと下位32bitを符号なしとして連結した値を返します。
	 * @return 論理ユニットの論理容量の総和
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#isValidLUCapacity()
	 */
	public long getLUCapacity(){
		// Each half is masked to its low 32 bits before joining, so a negative int is read as
		// unsigned instead of being sign-extended. h = 1 and l = -1 (0xFFFFFFFF) give 0x1FFFFFFFF,
		// which is 8589934591; an unmasked l would turn every bit on and yield -1. A high half
		// with its top bit set still produces a negative long.
		return (((long)0x00000000FFFFFFFFL & all_lu_capa_h) << 32) 
			| (((long)0x00000000FFFFFFFFL & all_lu_capa_l));
	}
	
	/**
	 * オプション機能：<br>
	 * 未使用ドライブの数を保持するための情報が有効か判定します。<br>
	 * @return true:データが取得状態 false：データが未取得状態
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#getUnusedDriveCount()
	 */
	public boolean isValidUnusedDriveCount(){
		return ((valid_index & ARRAYCOND_UNUSED_DRIVE_COUNT_VALID)
				== ARRAYCOND_UNUSED_DRIVE_COUNT_VALID);
	}
	/**
	 * オプション機能：<br>
	 * 未使用ドライブの数を取得します。<br>
	 * @return 未使用ドライブの数
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#isValidUnusedDriveCount()
	 */
	public int getUnusedDriveCount(){
		return unused_drive_count;
	}
	
	/**
	 * オプション機能：<br>
	 * 未使用ドライブの容量を保持するための情報が有効か判定します。
	 * @return true:データが取得状態 false：データが未取得状態
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#getUnUsedDriveCapacity()
	 */
	public boolean isValidUnUsedDriveCapacity(){
		return ((valid_index & ARRAYCOND_UNUSED_DRIVE_CAPA_VALID)
				== ARRAYCOND_UNUSED_DRIVE_CAPA_VALID);
	}
	/**
	 * オプション機能：<br>
	 * 未使用ドライブの容量を取得します。<br>
	 * 上位32bitと下位32bitを符号なしとして連結した値を返します。<br>
	 * @return 未使用ドライブの容量
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#isValidUnUsedDriveCapacity()
	 */
	public long getUnUsedDriveCapacity(){
		// This is the same unsigned join as getLUCapacity. h = 0 and l = 0x80000000 give
		// 2147483648, not a negative value.
		return (((long)0x00000000FFFFFFFFL & unused_drive_capa_h) << 32) 
				| (((long)0x00000000FFFFFFFFL & unused_drive_capa_l));
	}

	/**
	 * 付加機能：アラート状態（Alert）状態情報 SA<br>
	 * 情報が有効か判定します。
	 * @return true:データが取得状態 false：データが未取得状態
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#getAlertSA()
	 */
	public boolean isValidAlertSA(){
		return ((valid_index & ARRAYCOND_ALERT_SA_VALID)
				== ARRAYCOND_ALERT_SA_VALID);
	}
	/**
	 * 付加機能：アラート状態（Alert）状態情報 SA<br>
	 * を取得します。<br>
	 * 各ビットが一つの項目を表しています。<br>
	 * @return Alert状態（SA）
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#isValidAlertSA()
	 */
	public int getAlertSA(){
		// Returns alert_sa even when the SA flag is clear. getAlert prefers it only when that flag
		// is set.
		return alert_sa;
	}
	
	/**
	 * ドライブ数（搭載ドライブ数）を保持するための情報が有効か判定します。
	 * @return true:データが取得状態 false：データが未取得状態
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#getDriveCount()
	 */
	public boolean isValidDriveCount(){
		return ((valid_index & ARRAYCOND_ALL_DRIVE_COUNT_VALID)
				== ARRAYCOND_ALL_DRIVE_COUNT_VALID);
	}
	/**
	 * ドライブ数（搭載ドライブ数）を取得します。<br>
	 * @return 搭載ドライブ数
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#isValidDriveCount()
	 */
	public int getDriveCount(){
		return drive_count;
	}
	
	/**
	 * 搭載ドライブの総容量を保持するための情報が有効か判定します。
	 * @return true:データが取得状態 false：データが未取得状態
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#getAllDriveCapacity()
	 */
	public boolean isValidAllDriveCapacity(){
		return ((valid_index & ARRAYCOND_ALL_DRIVE_CAPA_VALID)
				== ARRAYCOND_ALL_DRIVE_CAPA_VALID);
	}
	
	/**
	 * 搭載ドライブの総容量を取得します。<br>
	 * 上位32bitと下位32bitを符号なしとして連結した値を返します。<br>
	 * @return 搭載ドライブの総容量
	 * @see jp.co.elbelio.str.diskarray.ArrayCondition#isValidAllDriveCapacity()
	 */
	public long getAllDriveCapacity(){
		// This is the same unsigned join as getLUCapacity. h = 2 and l = 5 give 2 × 2^32 + 5 =
		// 8589934597.
		return (((long)0x00000000FFFFFFFFL & all_drive_capa_h) << 32) 
				| (((long)0x00000000FFFFFFFFL & all_drive_capa_l));
	}

}

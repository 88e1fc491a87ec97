package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * 【リモートコピー系BeanクラスL10用】
 *
 */
public class RemoteReplicationBean extends AbstractBean {
	
	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * コピータイプ：True Copy
	 */
	public static final int COPYTYPE_TRUECOPY = 0;

	/**
	 * コピータイプ：True Copy Extended
	 */
	public static final int COPYTYPE_TRUECOPY_EXTENDED = 1;

	/**
	 * ペア属性:PVOL
	 */
	public static final int PAIR_ATTR_PVOL = 0;

	/**
	 * ペア属性:SVOL
	 */
	public static final int PAIR_ATTR_SVOL = 1;

	/**
	 * True Copyペア状態：SMPL
	 */
	public static final int TC_PAIR_STATUS_SMPL = 0;

	/**
	 * True Copyペア状態：COPY
	 */
	public static final int TC_PAIR_STATUS_COPY = 1;

	/**
	 * True Copyペア状態：PAIR
	 */
	public static final int TC_PAIR_STATUS_PAIR = 2;

	/**
	 * True Copyペア状態：PSUS(両系 0x03)
	 */
	public static final int TC_PAIR_STATUS_PSUS = 3;

	/**
	 * True Copyペア状態：PSUE
	 */
	public static final int TC_PAIR_STATUS_PSUE = 4;

	/**
	 * True Copyペア状態：PSUS(他系 0x13)
	 */
	public static final int TC_PAIR_STATUS_PSUS_N = 19;

	/**
	 * True Copyペア状態：SSWS
	 */
	public static final int TC_PAIR_STATUS_SSWS = 35;

	/**
	 * True Copyペア状態：SSWS(RVRSE 0x33)
	 */
	public static final int TC_PAIR_STATUS_SSWS_R = 51;


	/**
	 * True Copyペア状態：PFUS(ジャーナルSS内 0x43)
	 */
	public static final int TC_PAIR_STATUS_PFUS_SS = 67;

	/**
	 * True Copyペア状態：PFUS(ジャーナルTCE内 0x53)
	 */
	public static final int TC_PAIR_STATUS_PFUS_TCE = 83;

	/**
	 * True Copyペア状態：不明（外部連携専用）
	 */
	public static final int TC_PAIR_STATUS_UNKNOWN = -1;

	/**
	 * True Copy Extendedペア状態：SMPL
	 */
	public static final int TCE_PAIR_STATUS_SMPL = 0;

	/**
	 * True Copy Extendedペア状態：COPY
	 */
	public static final int TCE_PAIR_STATUS_COPY = 1;

	/**
	 * True Copy Extendedペア状態：PAIR
	 */
	public static final int TCE_PAIR_STATUS_PAIR = 2;

	/**
	 * True Copy Extendedペア状態：PSUS(両系 0x03)
	 */
	public static final int TCE_PAIR_STATUS_PSUS = 3;

	/**
	 * True Copy Extendedペア状態：PSUE
	 */
	public static final int TCE_PAIR_STATUS_PSUE = 4;

	/**
	 * True Copy Extendedペア状態：PSUS(自系 0x13)
	 */
	public static final int TCE_PAIR_STATUS_PSUS_R = 19;

	/**
	 * True Copy Extendedペア状態：SSWS(WRITE 0x23)
	 */
	public static final int TCE_PAIR_STATUS_SSWS = 35;

	/**
	 * True Copy Extendedペア状態：SSWS(RVRSE 0x33)
	 */
	public static final int TCE_PAIR_STATUS_SSWS_R = 51;

	/**
	 * True Copy Extendedペア状態：PFUS
	 */
	public static final int TCE_PAIR_STATUS_PFUS = 67;

	/**
	 * True Copy Extendedペア状態：PSUS(他系 0x53)
	 */
	public static final int TCE_PAIR_STATUS_PSUS_N = 83;

	/**
	 * コンシスグループ割り当て：無効
	 */
	public static final int CTG_ASSIGN_INVALID = 0;

	/**
	 * コンシスグループ割り当て：有効
	 */
	public static final int CTG_ASSIGN_VALID = 1;

	/**
	 * コンシスグループ名称最大長
	 */
	public static final int CTG_NAME_MAX = 31;

	/**
	 * ペア名称最大長
	 */
	public static final int PAIR_NAME_MAX = 31;

	/**
	 * コンシスグループ番号最大値
	 */
	public static final int CTG_NUMBER_MAX = 256;

	/**
	 * リモートサイトにおけるストレージシリアル桁数
	 */
	public static final int REMOTE_SERIALNO_LENGTH = 16;

	/**
	 * キャッシュフラッシュ情報有効フラグ：同期率を有効とする
	 */
	public static final int TCE_PAIR_VALID_SYNC_RATE = 0x01;

	/**
	 * キャッシュフラッシュ情報有効フラグ：差分率を有効とする
	 */
	public static final int TCE_PAIR_VALID_DIFF_RATE = 0x02;

	/**
	 * キャッシュフラッシュ情報有効フラグ：差分容量を有効とする
	 */
	public static final int TCE_PAIR_VALID_DIFF_CAPACITY = 0x04;

	/**
	 * キャッシュフラッシュ情報有効フラグ：同期完了差分待ち時間を有効とする
	 */
	public static final int TCE_PAIR_VALID_SYNC_TIME = 0x08;

	/**
	 * ペア状態詳細情報：無効
	 */
	public static final int TCE_PAIR_STATUS_DIST_INVALID = 0x00;

	/**
	 * ペア状態詳細情報：CPYW
	 */
	public static final int TCE_PAIR_STATUS_DIST_CPYW = 0x01;

	/**
	 * ペア状態詳細情報：SSPD
	 */
	public static final int TCE_PAIR_STATUS_DIST_SSPD = 0x02;

	/**
	 * ペア状態詳細情報：RPGE
	 */
	public static final int TCE_PAIR_STATUS_DIST_RPGE = 0x03;

	/**
	 * ペア状態詳細情報：QSPD
	 */
	public static final int TCE_PAIR_STATUS_DIST_QSPD = 0x04;

	/**
	 * ペア状態詳細情報：DELT
	 */
	public static final int TCE_PAIR_STATUS_DIST_DELT = 0x05;

	/**
	 * ペア状態詳細情報：SSWS
	 */
	public static final int TCE_PAIR_STATUS_DIST_SSWS = 0x06;

	/**
	 * ペア状態詳細情報：PFUS
	 */
	public static final int TCE_PAIR_STATUS_DIST_PFUS = 0x07;

	/**
	 * コピータイプ<br>
	 * ( TCP.True Copy/TCE.True Copy Extended )
	 */
	private int copyType;

	/**
	 * ペア名称
	 */
	private String pairName;

	/**
	 * ローカルLUN
	 */
	private int localLUN;

	/**
	 * ペア属性<br>
	 * ( Pvol/Svol )
	 */
	private int pairAttr;

	/**
	 * 相手ストレージLUN
	 */
	private int remoteLUN;

	/**
	 * リモートシリアル
	 */
	private String remoteSerial;

	/**
	 * ペア状態
	 */
	private int pairStatus;

	/**
	 * ペア状態詳細<br>
	 * （0xff）-無効
	 */
	private int pairStatusDetail;

	/**
	 * ペア状態詳細情報チェックビットマップ<br>
	 * Noff8bit → CPYW, SSPD, RPGE, QSPD, DELT, SSWS, PFUS, --
	 */
	private int pairStatusDistFlag;

	/**
	 * 同期完了率
	 * ( 0-99,100,255 % )
	 */
	private int syncRate;

	/**
	 * コンシスグループ有効／無効フラグ
	 */
	private int ctgValid;

	/**
	 * コンシスグループ番号<br>
	 * (０⁻２５５)
	 */
	private int ctgNo;

	/**
	 * コンシスグループ名称
	 */
	private String ctgName;

	/**
	 * キャッシュフラッシュ情報有効フラグ<br>
	 * Noff8bit → --, --, --, --, --, 同期完了差分待ち時間, 差分容量, 差分率, 同期率
	 */
	private int diffInfoValid;
	
	

	/**
	 * コンストラクタ
	 * @param copyType コピータイプ
	 * @param pairName ペア名称
	 * @param localLUN ローカルLUN
	 * @param pairAttr ペア属性
	 * @param remoteLUN 相手ストレージLUN
	 * @param remoteSerial リモートシリアル
	 * @param pairStatus ペア状態
	 * @param pairStatusDetail ペア状態詳細
	 * @param pairStatusDistFlag ペア状態詳細情報チェックフラグ
	 * @param syncRate 同期完了率
	 * @param ctgValid コンシスグループ有効／無効フラグ
	 * @param ctgNo コンシスグループ番号
	 * @param ctgName コンシスグループ名称
	 * @param diffInfoValid キャッシュフラッシュ情報有効フラグ
	 * @param locale ユーザーロケール
	 */
	public RemoteReplicationBean(int copyType,String pairName,int localLUN,int pairAttr,int remoteLUN,String remoteSerial,int pairStatus,int pairStatusDetail,int pairStatusDistFlag,int syncRate,int ctgValid,int ctgNo,String ctgName,int diffInfoValid,Locale locale){
		// Values are stored exactly as given. Name lengths (31), the consistency group number and
		// sync rate are not checked here.
		super(locale);
		this.copyType = copyType;
		this.pairName = pairName;
		this.localLUN = localLUN;
		this.pairAttr = pairAttr;
		this.remoteLUN = remoteLUN;
		this.remoteSerial = remoteSerial;
		// Holds the decimal form of the status codes, e.g. 19 = 0x13, 51 = 0x33, 83 = 0x53. The
		// same number means different states per copy type: 19 is TC_PAIR_STATUS_PSUS_N for type 0
		// but TCE_PAIR_STATUS_PSUS_R for type 1. Read it together with copyType.
		this.pairStatus = pairStatus;
		this.pairStatusDetail = pairStatusDetail;
		// Detail codes run from TCE_PAIR_STATUS_DIST_CPYW (0x01) to TCE_PAIR_STATUS_DIST_PFUS
		// (0x07). 0x00 means no detail.
		this.pairStatusDistFlag = pairStatusDistFlag;
		this.syncRate = syncRate;
		this.ctgValid = ctgValid;
		this.ctgNo = ctgNo;
		this.ctgName = ctgName;
		// Bitmask of TCE_PAIR_VALID_* flags, e.g. 0x05 marks sync rate (0x01) and diff capacity
		// (0x04) as valid. Test each bit on its own.
		this.diffInfoValid = diffInfoValid;
	}

	/**
	 * コピータイプを返します。
	 * @return int copyType
	 */
	public int getCopyType() {
		// 0 is COPYTYPE_TRUECOPY and 1 is COPYTYPE_TRUECOPY_EXTENDED. It selects which set of pair
		// status constants applies.
		return this.copyType;
	}

	/**
	 * ペア名称を返します。
	 * @return String pairName
	 */
	public String getPairName() {
		return this.pairName;
	}

	/**
	 * ローカルLUNを返します。
	 * @return int localLUN
	 */
	public int getLocalLUN() {
		return this.localLUN;
	}

	/**
	 * ペア属性を返します。
	 * @return int pairAttr
	 */
	public int getPairAttr() {
		return this.pairAttr;
	}

	/**
	 * 相手ストレージLUNを返します。
	 * @return int remoteLUN
	 */
	public int getRemoteLUN() {
		return this.remoteLUN;
	}

	/**
	 *  リモートシリアルを返します。
	 * @return String remoteSerial
	 */
	public String getRemoteSerial() {
		return this.remoteSerial;
	}

	/**
	 * ペア状態を返します。
	 * @return int pairStatus
	 */
	public int getPairStatus() {
		return this.pairStatus;
	}

	/**
	 * ペア状態詳細を返します。
	 * @return int pairStatusDetail
	 */
	public int getPairStatusDetail() {
		return this.pairStatusDetail;
	}

	/**
	 * ペア状態詳細情報チェックフラグを返します。
	 * @return int pairStatusDistFlag
	 */
	public int getPairStatusDistFlag() {
		return this.pairStatusDistFlag;
	}

	/**
	 * 同期完了率を返します。
	 * @return int syncRate
	 */
	public int getSyncRate() {
		return this.syncRate;
	}

	/**
	 * コンシスグループ有効／無効フラグを返します。
	 * @return int ctgValid
	 */
	public int getCtgValid() {
		return this.ctgValid;
	}

	/**
	 * コンシスグループ番号を返します。
	 * @return int ctgNo
	 */
	public int getCtgNo() {
		return this.ctgNo;
	}

	/**
	 * コンシスグループ名称を返します。
	 * @return String ctgName
	 */
	public String getCtgName() {
		return this.ctgName;
	}

	/**
	 * キャッシュフラッシュ情報有効フラグを返します。
	 * @return int diffInfoValid
	 */
	public int getDiffInfoValid() {
		return this.diffInfoValid;
	}
	
	/**
	 * toStringメソッドのオーバーライド
	 */
	@Override
	public String toString() {
		// The bean has no setters, so this reflects the constructor values. Null strings print as
		// "null".
		StringBuffer buffer = new StringBuffer();
		// Same label form as the other beans: "CLASS_NAME" joined directly to the class name.
		buffer.append("CLASS_NAME").append(CLASS_NM);
		buffer.append(",").append(super.toString());
		buffer.append(",").append("copyType").append("=").append(copyType);
		buffer.append(",").append("pairName").append("=").append(pairName);
		buffer.append(",").append("localLUN").append("=").append(localLUN);
		buffer.append(",").append("pairAttr").append("=").append(pairAttr);
		buffer.append(",").append("remoteLUN").append("=").append(remoteLUN);
		buffer.append(",").append("remoteSerial").append("=").append(remoteSerial);
		buffer.append(",").append("pairStatus").append("=").append(pairStatus);
		buffer.append(",").append("pairStatusDetail").append("=").append(pairStatusDetail);
		buffer.append(",").append("pairStatusDistFlag").append("=").append(pairStatusDistFlag);
		buffer.append(",").append("syncRate").append("=").append(syncRate);
		buffer.append(",").append("ctgValid").append("=").append(ctgValid);
		buffer.append(",").append("ctgNo").append("=").append(ctgNo);
		buffer.append(",").append("ctgName").append("=").append(ctgName);
		buffer.append(",").append("diffInfoValid").append("=").append(diffInfoValid);
		return buffer.toString();
	}
}

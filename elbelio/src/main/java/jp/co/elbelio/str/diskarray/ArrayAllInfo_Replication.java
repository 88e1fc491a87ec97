package jp.co.elbelio.str.diskarray;

/**
 * AllInfo_複製機能の値を保持するためのクラスです。
 */
public class ArrayAllInfo_Replication extends ApiData {
	// allInfoValid用定数
	// プール情報 有効
	public static final int ALLINFO_REPLICATION_POOLINFO_VALID = 0x1 << 0;
	// 復帰元仮想ID情報テーブル 有効
	public static final int ALLINFO_REPLICATION_RVRFSRCINFO_VALID = 0x1 << 1;
	// TrueCopy Async Option 有効
	public static final int ALLINFO_REPLICATION_TRUECOPYASYNCOPTION_VALID = 0x1 << 2;
	// 仮想ボリューム情報 有効
	public static final int ALLINFO_REPLICATION_VVOLINFORMATION_VALID = 0x1 << 3;
	// CTG情報 有効
	public static final int ALLINFO_REPLICATION_CTGINFORMATION_VALID = 0x1 << 4;
	// ペア情報 有効
	public static final int ALLINFO_REPLICATION_PAIRINFORMATION_VALID = 0x1 << 5;
	// ボリューム結合情報 有効
	public static final int ALLINFO_REPLICATION_COUPLINGINFO_VALID = 0x1 << 6;
	// ペア情報 有効
	public static final int ALLINFO_REPLICATION_PAIRINFO_VALID = 0x1 << 7;
	// ローカルペア詳細情報 有効
	public static final int ALLINFO_REPLICATION_TRUECOPYPAIRINFORMATION_VALID = 0x1 << 8;
	// TC-Asyncペア詳細情報 有効
	public static final int ALLINFO_REPLICATION_TRUECOPYASYNCPAIRINFORMATION_VALID = 0x1 << 9;
	// リモートパス情報 有効
	public static final int ALLINFO_REPLICATION_ISCSIREMOTEPATH_VALID = 0x1 << 10;

	// allInfoValid
	private int valid_index;
	//プール情報
	private PoolInfo pool_info;
	//復帰元仮想ID情報テーブル
	private RvrfSrcInfo rvrfsrc;
	//TrueCopy Async Option
	private TrueCopyAsyncOption tcaopt_info;
	//仮想ボリューム情報
	private VvolInformation vvol_info;
	//CTG情報
	private CTGInformation ctg_def;
	//ボリューム結合情報
	private CouplingInfo lu_coup;
	//ペア情報
	private PairInfo pair_info;
	//ローカルペア詳細情報
	private TrueCopyPairInformation truecopy_info;
	//TC-Asyncペア詳細情報
	private TrueCopyAsyncPairInformation tcacopy_info;
	//リモートパス情報（iSCSI用）
	private DFiSCSIRemotePathInfo iscsi_rmt;

	/**
	 * プール情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.PoolInfo
	 * @return true／false 
	 */
	public boolean isValidPoolInfo() {
		// Flags use bits 0 to 10 of valid_index, one per block, and each check tests a single bit.
		// For example, valid_index 0x21 marks pool info (bit 0) and pair information (bit 5) as
		// valid and everything else as not valid.
		return ((valid_index & ALLINFO_REPLICATION_POOLINFO_VALID) ==
											ALLINFO_REPLICATION_POOLINFO_VALID);
	}

	/**
	 * プール情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.PoolInfoを返します。
	 */
	public PoolInfo getPoolInfo() {
		// The getter ignores valid_index, so check isValidPoolInfo before using the value.
		return pool_info;
	}

	/**
	 * プール情報を設定します。
	 * @param pool_info jp.co.elbelio.str.diskarray.PoolInfoを設定します。
	 */
	public void setPoolInfo(PoolInfo pool_info) {
		// Storing the object leaves valid_index untouched, so the flag and the field are kept
		// independently.
		this.pool_info = pool_info;
	}

	/**
	 * 復帰元仮想ID情報テーブルが有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.RvrfSrcInfo
	 * @return true／false 
	 */
	public boolean isValidRvrfSrcInfo() {
		// Tests bit 1 (0x2).
		return (valid_index & ALLINFO_REPLICATION_RVRFSRCINFO_VALID) 
								== ALLINFO_REPLICATION_RVRFSRCINFO_VALID;
	}

	/**
	 * 復帰元仮想ID情報テーブルを取得します。
	 * @return jp.co.elbelio.str.diskarray.RvrfSrcInfoを返します。
	 */
	public RvrfSrcInfo getRvrfSrcInfo(){
		return rvrfsrc;
	}

	/**
	 * 復帰元仮想ID情報テーブルを設定します。
	 * @param rvrfsrc jp.co.elbelio.str.diskarray.RvrfSrcInfoを設定します。
	 */
	public void setRvrfSrcInfo(RvrfSrcInfo rvrfsrc) {
		this.rvrfsrc = rvrfsrc;
	}

	/**
	 * TrueCopy Async Optionが有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.TrueCopyAsyncOption
	 * @return true／false
	 */
	public boolean isValidTrueCopyAsyncOption() {
		// Tests bit 2 (0x4).
		return ((valid_index & ALLINFO_REPLICATION_TRUECOPYASYNCOPTION_VALID)==
											ALLINFO_REPLICATION_TRUECOPYASYNCOPTION_VALID);
	}

	/**
	 * TrueCopy Async Optionを取得します。
	 * @return jp.co.elbelio.str.diskarray.TrueCopyAsyncOptionを返します。
	 */
	public TrueCopyAsyncOption getTrueCopyAsyncOption(){
		return tcaopt_info;
	}

	/**
	 * TrueCopy Async Optionを設定します。
	 * @param tcaopt_info jp.co.elbelio.str.diskarray.TrueCopyAsyncOptionを設定します。
	 */
	public void setTrueCopyAsyncOption(TrueCopyAsyncOption tcaopt_info) {
		this.tcaopt_info = tcaopt_info;
	}
	
	/**
	 * 仮想ボリューム情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.VvolInformation
	 * @return true／false 
	 */
	public boolean isValidVvolInformation() {
		// Tests bit 3 (0x8).
		return ((valid_index & ALLINFO_REPLICATION_VVOLINFORMATION_VALID) ==
											ALLINFO_REPLICATION_VVOLINFORMATION_VALID);
	}
	/**
	 * 仮想ボリューム情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.VvolInformationを返します。
	 */
	public VvolInformation getVvolInformation() {
		return vvol_info;
	}
	/**
	 * 仮想ボリューム情報を設定します。
	 * @param vvol_info jp.co.elbelio.str.diskarray.VvolInformationを設定します。
	 */
	public void setVvolInformation(VvolInformation vvol_info) {
		this.vvol_info = vvol_info;
	}

	/**
	 * CTG情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.CTGInformation
	 * @return true／false 
	 */
	public boolean isValidCTGInformation() {
		// Tests bit 4 (0x10).
		return ((valid_index & ALLINFO_REPLICATION_CTGINFORMATION_VALID) ==
											ALLINFO_REPLICATION_CTGINFORMATION_VALID);
	}
	/**
	 * CTG情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.CTGInformationを返します。
	 */
	public CTGInformation getCTGInformation() {
		return ctg_def;
	}
	/**
	 * CTG情報を設定します。
	 * @param ctg_def jp.co.elbelio.str.diskarray.CTGInformationを設定します。
	 */
	public void setCTGInformation(CTGInformation ctg_def) {
		this.ctg_def = ctg_def;
	}

	/**
	 * ペア情報が有効か判定します。
	 * @return true／false 
	 */
	public boolean isValidPairInformation() {
		// Tests bit 5 (0x20). This flag has no field or getter in this class. The stored PairInfo
		// is gated by bit 7 through isValidPairInfo, so these two checks must not be swapped.
		return ((valid_index & ALLINFO_REPLICATION_PAIRINFORMATION_VALID) ==
											ALLINFO_REPLICATION_PAIRINFORMATION_VALID);
	}

	/**
	 * ボリューム結合情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.CouplingInfo
	 * @return true／false 
	 */
	public boolean isValidCouplingInfo() {
		// Tests bit 6 (0x40).
		return ((valid_index & ALLINFO_REPLICATION_COUPLINGINFO_VALID) ==
											ALLINFO_REPLICATION_COUPLINGINFO_VALID);
	}
	
	/**
	 * ボリューム結合情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.CouplingInfoを返します。
	 */
	public CouplingInfo getCouplingInfo() {
		return lu_coup;
	}
	/**
	 * ボリューム結合情報を設定します。
	 * @param lu_coup jp.co.elbelio.str.diskarray.CouplingInfoを設定します。
	 */
	public void setCouplingInfo(CouplingInfo lu_coup) {
		this.lu_coup = lu_coup;
	}

	/**
	 * ペア情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.PairInfo
	 * @return true／false 
	 */
	public boolean isValidPairInfo() {
		// Tests bit 7 (0x80). This is the flag that goes with getPairInfo, not bit 5.
		return ((valid_index & ALLINFO_REPLICATION_PAIRINFO_VALID) ==
											ALLINFO_REPLICATION_PAIRINFO_VALID);
	}
	
	/**
	 * ペア情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.PairInfoを返します。
	 */
	public PairInfo getPairInfo() {
		return pair_info;
	}
	/**
	 * ペア情報を設定します。
	 * @param pair_info jp.co.elbelio.str.diskarray.PairInfoを設定します。
	 */
	public void setPairInfo(PairInfo pair_info) {
		this.pair_info = pair_info;
	}

	/**
	 * ローカルペア詳細情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.TrueCopyPairInformation
	 * @return true／false
	 */
	public boolean isValidTrueCopyPairInformation() {
		// Tests bit 8 (0x100).
		return ((valid_index & ALLINFO_REPLICATION_TRUECOPYPAIRINFORMATION_VALID) ==
										ALLINFO_REPLICATION_TRUECOPYPAIRINFORMATION_VALID);
	}

	/**
	 * ローカルペア詳細情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.TrueCopyPairInformationを返します。
	 */
	public TrueCopyPairInformation getTrueCopyPairInformation(){
		return truecopy_info;
	}

	/**
	 * ローカルペア詳細情報を設定します。
	 * @param truecopy_info jp.co.elbelio.str.diskarray.TrueCopyPairInformationを設定します。
	 */
	public void setTrueCopyPairInformation(TrueCopyPairInformation truecopy_info) {
		this.truecopy_info = truecopy_info;
	}

	/**
	 * TC-Asyncペア詳細情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformation
	 * @return true／false
	 */
	public boolean isValidTrueCopyAsyncPairInformation() {
		// Tests bit 9 (0x200).
		return ((valid_index & ALLINFO_REPLICATION_TRUECOPYASYNCPAIRINFORMATION_VALID) ==
								ALLINFO_REPLICATION_TRUECOPYASYNCPAIRINFORMATION_VALID);
	}

	/**
	 * TC-Asyncペア詳細情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformationを返します。
	 */
	public TrueCopyAsyncPairInformation getTrueCopyAsyncPairInformation(){
		return tcacopy_info;
	}

	/**
	 * TC-Asyncペア詳細情報を設定します。
	 * @param tcacopy_info jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformationを設定します。
	 */
	public void setTrueCopyAsyncPairInformation(TrueCopyAsyncPairInformation tcacopy_info) {
		this.tcacopy_info = tcacopy_info;
	}

	/**
	 * リモートパス情報（iSCSI用）が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.DFiSCSIRemotePathInfo
	 * @return true／false 
	 */
	public boolean isValidISCSIRemotePathInfo() {
		// Tests bit 10 (0x400), the highest flag defined in this class.
		return ((valid_index & ALLINFO_REPLICATION_ISCSIREMOTEPATH_VALID) ==
										ALLINFO_REPLICATION_ISCSIREMOTEPATH_VALID);
	}

	/**
	 * リモートパス情報（iSCSI用）を取得します。
	 * @return jp.co.elbelio.str.diskarray.DFiSCSIRemotePathInfoを返します。
	 */
	public DFiSCSIRemotePathInfo getISCSIRemotePathInfo() {
		return iscsi_rmt;
	}

	/**
	 * リモートパス情報（iSCSI用）を設定します。
	 * @param iscsi_rmt jp.co.elbelio.str.diskarray.DFiSCSIRemotePathInfoを設定します。
	 */
	public void setISCSIRemotePathInfo(DFiSCSIRemotePathInfo iscsi_rmt) {
		this.iscsi_rmt = iscsi_rmt;
	}

}

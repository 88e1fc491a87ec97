package jp.co.elbelio.str.diskarray;

/**
 * AllInfo_(PP)の値を保持するためのクラスです。
 */
public class ArrayAllInfo_PP extends ApiData {
	// allInfoValid用定数
	// 付加機能：TurboLU情報 有効
	public static final int ALLINFO_PP_TURBOLU_VALID = 0x1 << 0;
	// アプリケーション認証用ユーザ情報(UserInfoControl)　有効
	public static final int ALLINFO_PP_DFUSERREGIST_VALID = 0x1 << 1;
	// LU Guard 情報 有効
	public static final int ALLINFO_PP_LUGUARDINFORMATION_VALID = 0x1 << 2;
	// Cache Partition情報定義 有効
	public static final int ALLINFO_PP_CACHEPARTITION_VALID = 0x1 << 3;
	// アプリケーション認証用AuditLog情報取得 有効
	public static final int ALLINFO_PP_DFAUDITLOGINFORMATION_VALID = 0x1 << 4;
	// アプリケーション認証用アカウントロール情報取得 有効
	public static final int ALLINFO_PP_DFACCOUNTROLEINFORMATION_VALID = 0x1 << 5;
	
	// アプリケーション認証用ユーザアカウント情報リスト取得 有効
	public static final int ALLINFO_PP_DFACCOUNTINFOLIST_VALID = 0x1 << 6;
	
	// アプリケーション認証 アカウントオプション 取得 有効
	public static final int ALLINFO_PP_ACCOUNTOPTION_VALID = 0x1 << 7;

	// LUマイグレーション情報取得 有効
	public static final int ALLINFO_PP_LUMIGRATIONINFORMATION_VALID = 0x1 << 8;

	// SpinDown/UP情報取得 有効
	public static final int ALLINFO_PP_SPINDOWNUPINFORMATION_VALID = 0x1 << 9;

	// 省電力設定情報取得 有効
	public static final int ALLINFO_PP_UNITPOWERSAVINGINFORMATION_VALID = 0x1 << 10;

	// allInfoValid
	private int valid_index;
	//付加機能：TurboLU情報
	private TurboLu turbo_lu;
	//アプリケーション認証用ユーザ情報(UserInfoControl)
	private DFUserRegist user_reg_info;
	//LU Guard 情報
	private LuGuardInformation luguard;
	//Cache Partition情報定義
	private CachePartition cache_prt;
	//アプリケーション認証用AuditLog情報取得
	private DFAuditLogInformation auditlog_info;
	//アプリケーション認証用アカウントロール情報取得
	private DFAccountRoleInformation role;
	
	//アプリケーション認証用ユーザアカウント情報リスト取得
	private DFAccountInfoList account;
	
	//アプリケーション認証 アカウントオプション 取得
	private AccountOption account_option;

	//LUマイグレーション情報取得 
	private LuMigrationInformation lu_migration;

	//SpinDown/UP情報取得 
	private SpinDownUpInformation spin_downup;

	//省電力設定情報取得
	private UnitPowerSavingInfo unit_powersaving;

	/**
	 * 付加機能（TurboLU）情報オプションが有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.TurboLu
	 * @return true／false 
	 */
	public boolean isValidTurboLu() {
		// valid_index holds one bit per block, bits 0 to 10 in this class. Each mask is a single
		// bit, so comparing the masked value with the mask is the same as testing that bit for
		// nonzero. With valid_index 0x5, TurboLu (bit 0) and LU Guard (bit 2) read as valid and
		// the user info (bit 1) does not.
		return ((valid_index & ALLINFO_PP_TURBOLU_VALID) == ALLINFO_PP_TURBOLU_VALID);
	}
	
	/**
	 * 付加機能（TurboLU）情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.TurboLuを返します。
	 */
	public TurboLu getTurboLu() {
		// The getter does not look at valid_index, so check isValidTurboLu before relying on the
		// value.
		return turbo_lu;
	}

	/**
	 * 付加機能（TurboLU）情報を設定します。
	 * @param turbo_lu jp.co.elbelio.str.diskarray.TurboLuを設定します。
	 */
	public void setTurboLu(TurboLu turbo_lu) {
		// Only the object is stored and valid_index is left unchanged, so setting a block does not
		// make its isValid method return true.
		this.turbo_lu = turbo_lu;
	}

	/**
	 * アプリケーション認証用ユーザ情報(UserInfoControl)が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.DFUserRegist
	 * @return true／false 
	 */
	public boolean isValidDFUserRegist() {
		// Tests bit 1 (0x2), by the same single-bit rule as isValidTurboLu.
		return ((valid_index & ALLINFO_PP_DFUSERREGIST_VALID) ==
															ALLINFO_PP_DFUSERREGIST_VALID);
	}
	/**
	 * アプリケーション認証用ユーザ情報(UserInfoControl)を取得します。
	 * @return jp.co.elbelio.str.diskarray.DFUserRegistを返します。
	 */
	public DFUserRegist getDFUserRegist() {
		return user_reg_info;
	}
	/**
	 * アプリケーション認証用ユーザ情報(UserInfoControl)を設定します。
	 * @param user_reg_info jp.co.elbelio.str.diskarray.DFUserRegistを設定します。
	 */
	public void setDFUserRegist(DFUserRegist user_reg_info) {
		this.user_reg_info = user_reg_info;
	}

	/**
	 * LU Guard 情報定義が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.LuGuardInformation
	 * @return true／false 
	 */
	public boolean isValidLuGuardInformation() {
		// Tests bit 2 (0x4).
		return ((valid_index & ALLINFO_PP_LUGUARDINFORMATION_VALID) ==
											ALLINFO_PP_LUGUARDINFORMATION_VALID);
	}

	/**
	 * LU Guard 情報定義を取得します。
	 * @return jp.co.elbelio.str.diskarray.LuGuardInformationを返します。
	 */
	public LuGuardInformation getLuGuardInformation() {
		return luguard;
	}

	/**
	 * LU Guard 情報定義を設定します。
	 * @param luguard jp.co.elbelio.str.diskarray.LuGuardInformationを設定します。
	 */
	public void setLuGuardInformation(LuGuardInformation luguard) {
		this.luguard = luguard;
	}

	/**
	 * Cache Partition情報定義が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.CachePartition
	 * @return true／false 
	 */
	public boolean isValidCachePartition() {
		// Tests bit 3 (0x8).
		return ((valid_index & ALLINFO_PP_CACHEPARTITION_VALID) ==
											ALLINFO_PP_CACHEPARTITION_VALID);
	}

	/**
	 * Cache Partition情報定義を取得します。
	 * @return jp.co.elbelio.str.diskarray.CachePartitionを返します。
	 */
	public CachePartition getCachePartition() {
		return cache_prt;
	}

	/**
	 * Cache Partition情報定義を設定します。
	 * @param cache_prt jp.co.elbelio.str.diskarray.CachePartitionを設定します。
	 */
	public void setCachePartition(CachePartition cache_prt) {
		this.cache_prt = cache_prt;
	}

	/**
	 * アプリケーション認証用AuditLog情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.DFAuditLogInformation
	 * @return true／false 
	 */
	public boolean isValidDFAuditLogInformation() {
		// Tests bit 4 (0x10).
		return ((valid_index & ALLINFO_PP_DFAUDITLOGINFORMATION_VALID) ==
											ALLINFO_PP_DFAUDITLOGINFORMATION_VALID);
	}

	/**
	 * アプリケーション認証用AuditLog情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.DFAuditLogInformationを返します。
	 */
	public DFAuditLogInformation getDFAuditLogInformation() {
		return auditlog_info;
	}

	/**
	 * アプリケーション認証用AuditLog情報を設定します。
	 * @param auditlog_info jp.co.elbelio.str.diskarray.DFAuditLogInformationを設定します。
	 */
	public void setDFAuditLogInformation(DFAuditLogInformation auditlog_info) {
		this.auditlog_info = auditlog_info;
	}

	/**
	 * アプリケーション認証用アカウントロール情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.DFAccountRoleInformation
	 * @return true／false 
	 */
	public boolean isValidDFAccountRoleInformation() {
		// Tests bit 5 (0x20).
		return ((valid_index & ALLINFO_PP_DFACCOUNTROLEINFORMATION_VALID) ==
											ALLINFO_PP_DFACCOUNTROLEINFORMATION_VALID);
	}

	/**
	 * アプリケーション認証用アカウントロール情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.DFAccountRoleInformationを返します。
	 */
	public DFAccountRoleInformation getDFAccountRoleInformation() {
		return role;
	}

	/**
	 * アプリケーション認証用アカウントロール情報を設定します。
	 * @param role jp.co.elbelio.str.diskarray.DFAccountRoleInformationを設定します。
	 */
	public void setDFAccountRoleInformation(DFAccountRoleInformation role) {
		this.role = role;
	}

	
	/**
	 * アプリケーション認証用ユーザアカウント情報リストが有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.DFAccountInfoList
	 * @return true／false 
	 */
	public boolean isValidDFAccountInfoList() {
		// Tests bit 6 (0x40).
		return ((valid_index & ALLINFO_PP_DFACCOUNTINFOLIST_VALID) ==
										ALLINFO_PP_DFACCOUNTINFOLIST_VALID);
	}

	/**
	 * アプリケーション認証用ユーザアカウント情報リストを取得します。
	 * @return jp.co.elbelio.str.diskarray.DFAccountInfoListを返します。
	 */
	public DFAccountInfoList getDFAccountInfoList() {
		return account;
	}

	/**
	 * アプリケーション認証用ユーザアカウント情報リストを設定します。
	 * @param account jp.co.elbelio.str.diskarray.DFAccountInfoListを設定します。
	 */
	public void setDFAccountInfoList(DFAccountInfoList account) {
		this.account = account;
	}


	/**
	 * アプリケーション認証 アカウントオプションが有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.AccountOption
	 * @return true／false 
	 */
	public boolean isValidAccountOption() {
		// Tests bit 7 (0x80).
		return ((valid_index & ALLINFO_PP_ACCOUNTOPTION_VALID) ==
										ALLINFO_PP_ACCOUNTOPTION_VALID);
	}

	/**
	 * アプリケーション認証 アカウントオプションを取得します。
	 * @return jp.co.elbelio.str.diskarray.AccountOptionを返します。
	 */
	public AccountOption getAccountOption() {
		return account_option;
	}

	/**
	 * アプリケーション認証 アカウントオプションを設定します。
	 * @param account_option jp.co.elbelio.str.diskarray.AccountOptionを設定します。
	 */
	public void setAccountOption(AccountOption account_option) {
		this.account_option = account_option;
	}



	/**
	 * LUマイグレーション情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.LuMigrationInformation
	 * @return true／false 
	 */
	public boolean isValidLuMigrationInformation() {
		// Tests bit 8 (0x100).
		return ((valid_index & ALLINFO_PP_LUMIGRATIONINFORMATION_VALID) ==
										ALLINFO_PP_LUMIGRATIONINFORMATION_VALID);
	}

	/**
	 * LUマイグレーション情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.LuMigrationInformationを返します。
	 */
	public LuMigrationInformation getLuMigrationInformation() {
		return lu_migration;
	}

	/**
	 * LUマイグレーション情報を設定します。
	 * @param lu_migration jp.co.elbelio.str.diskarray.LuMigrationInformationを設定します。
	 */
	public void setLuMigrationInformation(LuMigrationInformation lu_migration) {
		this.lu_migration = lu_migration;
	}



	/**
	 * SpinDown/UP情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.SpinDownUpInformation
	 * @return true／false 
	 */
	public boolean isValidSpinDownUpInformation() {
		// Tests bit 9 (0x200).
		return ((valid_index & ALLINFO_PP_SPINDOWNUPINFORMATION_VALID) ==
										ALLINFO_PP_SPINDOWNUPINFORMATION_VALID);
	}

	/**
	 * SpinDown/UP情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.SpinDownUpInformationを返します。
	 */
	public SpinDownUpInformation getSpinDownUpInformation() {
		return spin_downup;
	}

	/**
	 * SpinDown/UP情報を設定します。
	 * @param spin_downup jp.co.elbelio.str.diskarray.SpinDownUpInformationを設定します。
	 */
	public void setSpinDownUpInformation(SpinDownUpInformation spin_downup) {
		this.spin_downup = spin_downup;
	}



	/**
	 * 省電力設定情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.UnitPowerSavingInfo
	 * @return true／false 
	 */
	public boolean isValidUnitPowerSavingInfo() {
		// Tests bit 10 (0x400), the highest flag used here. A new block would take bit 11, and its
		// mask must stay a single bit so that this equality test keeps working.
		return ((valid_index & ALLINFO_PP_UNITPOWERSAVINGINFORMATION_VALID) ==
										ALLINFO_PP_UNITPOWERSAVINGINFORMATION_VALID);
	}

	/**
	 * 省電力設定情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.UnitPowerSavingInfoを返します。
	 */
	public UnitPowerSavingInfo getUnitPowerSavingInfo() {
		return unit_powersaving;
	}

	/**
	 * 省電力設定情報を設定します。
	 * @param unit_powersaving jp.co.elbelio.str.diskarray.UnitPowerSavingInfoを設定します。
	 */
	public void setUnitPowerSavingInfo(UnitPowerSavingInfo unit_powersaving) {
		this.unit_powersaving = unit_powersaving;
	}


}

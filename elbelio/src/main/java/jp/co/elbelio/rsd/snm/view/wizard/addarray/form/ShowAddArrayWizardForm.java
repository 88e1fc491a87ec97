package jp.co.elbelio.rsd.snm.view.wizard.addarray.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

public class ShowAddArrayWizardForm extends AsyncTaskForm {

	/**
	 * Changing this value stops previously serialized instances of this form from deserializing.
	 */
	private static final long serialVersionUID = 0l;

	/**
	 * 検索条件
	 * SearchModeType：0 範囲指定検索
	 * SearchModeType：1 IPアドレス指定検索
	 */
	private int searchMode = 0;

	/**
	 * 検索ウィンドウのアレイ検索条件
	 */
	private String specificCTL0 = ""; //$NON-NLS-1$
	/**
	 * Both controller conditions start as "" rather than null.
	 */
	private String specificCTL1 = ""; //$NON-NLS-1$

	/**
	 * 検索対象 IPアドレス
	 */
	private String rangeIPFrom1 = ""; //$NON-NLS-1$
	/**
	 * The segments are kept as strings, so empty input stays "" and no numeric range is checked
	 * here.
	 */
	private String rangeIPFrom2 = ""; //$NON-NLS-1$
	private String rangeIPFrom3 = ""; //$NON-NLS-1$
	private String rangeIPFrom4 = ""; //$NON-NLS-1$
	/**
	 * The range end is held only as a fourth segment; there are no To1 to To3 fields.
	 */
	private String rangeIPTo4 = ""; //$NON-NLS-1$

	/**
	 * “Array”ステップ画面で管理しているアレイのテーブルコンテキスト。
	 */
	private String arrayTableContext;

	/**
	 * アレイ検索実行に成功した場合、画面表示後も引き継ぐ各監視対象アレイの検索設定情報
	 * 検索実行後は0番目にコントローラ搭載MCCM 0のアレイの検索情報が、1番目にコントローラ搭載MCCM 1のアレイの検索情報が配列に格納され引継がれる。
	 * 設定なしや設定一致の場合、null値が格納される。
	 */

	/** アレイ名 */
	private String[] searchUnitNames = null;
	/** データフォーマットタイプ */
	private int[] searchDfTypes = null;
	/** デバイスタイプ */
	private int[] searchDevTypes = null;
	/** Unitコンフィグレーション */
	private int[] searchUnitConfs = null;
	/** SSL使用設定 */
	private int[] searchSSLUseds = null;
	/** Ctl0IP */
	private String[] searchCtl0IPs = null;
	/** Ctl1IP */
	private String[] searchCtl1IPs = null;
	/** 製造番号	 */
	private String[] searchSerialNos = null;

	/**
	 * 監視対象となるアレイ名
	 */
	private String arrayName = null;

	/**
	 * アレイのMCCM搭載数（1か2）
	 */
	private int usePortType = 0; // 0:1個目 1:2個目

	/**
	 * アレイが IPv6使用可能かどうかの判定結果
	 */
	private boolean supportIPv6 = true;

	/**
	 * アレイが SSLの使用か判定テーブル
	 */
	private boolean supportSSL = true;

	/** IPv4 アドレスを範囲検索したかどうかフラグ */
	private boolean rangeSearchIPv4 = true;

	/** IPv6 アドレスを範囲検索したかどうかフラグ */
	private boolean rangeSearchIPv6 = true;

	/**
	 * @return the rangeSearchIPv4
	 */
	public boolean isRangeSearchIPv4() {
		return rangeSearchIPv4;
	}

	/**
	 * @param rangeSearchIPv4
	 *            the rangeSearchIPv4 to set
	 */
	public void setRangeSearchIPv4(boolean rangeSearchIPv4) {
		this.rangeSearchIPv4 = rangeSearchIPv4;
	}

	/**
	 * @return the rangeSearchIPv6
	 */
	public boolean isRangeSearchIPv6() {
		return rangeSearchIPv6;
	}

	/**
	 * @param rangeSearchIPv6
	 *            the rangeSearchIPv6 to set
	 */
	public void setRangeSearchIPv6(boolean rangeSearchIPv6) {
		this.rangeSearchIPv6 = rangeSearchIPv6;
	}

	/**
	 * @return アレイテーブルコンテキスト
	 */
	public String getArrayTableContext() {
		// Starts as null, unlike the search condition strings, which start as "".
		return arrayTableContext;
	}

	/**
	 * @param arrayTableContext
	 *            アレイテーブルコンテキスト
	 */
	public void setArrayTableContext(String arrayTableContext) {
		this.arrayTableContext = arrayTableContext;
	}

	/**
	 * @return 開始IPアドレスセグメント1
	 */
	public String getRangeIPFrom1() {
		return rangeIPFrom1;
	}

	/**
	 * @param rangeIPFrom1
	 *            開始IPアドレスセグメント1
	 */
	public void setRangeIPFrom1(String rangeIPFrom1) {
		this.rangeIPFrom1 = rangeIPFrom1;
	}

	/**
	 * @return 開始IPアドレスセグメント2
	 */
	public String getRangeIPFrom2() {
		return rangeIPFrom2;
	}

	/**
	 * @param rangeIPFrom2
	 *            開始IPアドレスセグメント2
	 */
	public void setRangeIPFrom2(String rangeIPFrom2) {
		this.rangeIPFrom2 = rangeIPFrom2;
	}

	/**
	 * @return 開始IPアドレスセグメント3
	 */
	public String getRangeIPFrom3() {
		return rangeIPFrom3;
	}

	/**
	 * @param rangeIPFrom3
	 *            開始IPアドレスセグメント3
	 */
	public void setRangeIPFrom3(String rangeIPFrom3) {
		this.rangeIPFrom3 = rangeIPFrom3;
	}

	/**
	 * @return 開始IPアドレスセグメント4
	 */
	public String getRangeIPFrom4() {
		return rangeIPFrom4;
	}

	/**
	 * @param rangeIPFrom4
	 *            開始IPアドレスセグメント4
	 */
	public void setRangeIPFrom4(String rangeIPFrom4) {
		this.rangeIPFrom4 = rangeIPFrom4;
	}

	/**
	 * @return 終了IPアドレスセグメント4
	 */
	public String getRangeIPTo4() {
		return rangeIPTo4;
	}

	/**
	 * @param rangeIPTo4
	 *            終了IPアドレスセグメント4
	 */
	public void setRangeIPTo4(String rangeIPTo4) {
		this.rangeIPTo4 = rangeIPTo4;
	}

	/**
	 * @return 検索モード：対象範囲指定検索の場合は0, コントローラ指定検索の場合は1
	 */
	public int getSearchMode() {
		return searchMode;
	}

	/**
	 * @param searchMode
	 *            検索モード：対象範囲指定検索の場合は0, コントローラ指定検索の場合は1
	 */
	public void setSearchMode(int searchMode) {
		// Any int is accepted; nothing here limits it to the 0 and 1 modes described above.
		this.searchMode = searchMode;
	}

	/**
	 * @return 指定検索条件：コントローラ0のIPアドレス
	 */
	public String getSpecificCTL0() {
		return specificCTL0;
	}

	/**
	 * @param specificCTL0
	 *            指定検索条件：コントローラ0のIPアドレス
	 */
	public void setSpecificCTL0(String specificCTL0) {
		this.specificCTL0 = specificCTL0;
	}

	/**
	 * @return 指定検索条件：コントローラ1のIPアドレス
	 */
	public String getSpecificCTL1() {
		return specificCTL1;
	}

	/**
	 * @param specificCTL1
	 *            指定検索条件：コントローラ1のIPアドレス
	 */
	public void setSpecificCTL1(String specificCTL1) {
		this.specificCTL1 = specificCTL1;
	}

	/**
	 * 各監視対象アレイの検索情報 コントローラ0のIPアドレス
	 * @return 各監視対象アレイの検索情報 コントローラ0のIPアドレスの配列
	 */
	public String[] getSearchCtl0IPs() {
		return searchCtl0IPs;
	}

	/**
	 * 各監視対象アレイの検索情報 コントローラ0のIPアドレス
	 * @param searchCtl0IPs
	 *            各監視対象アレイの検索情報 コントローラ0のIPアドレス
	 */
	public void setSearchCtl0IPs(String[] searchCtl0IPs) {
		// Stores the caller's array itself, not a copy, so later changes by the caller show
		// through the getter. The other array setters behave the same way.
		this.searchCtl0IPs = searchCtl0IPs;
	}

	/**
	 * 各監視対象アレイの検索情報 コントローラ1のIPアドレス
	 * @return 各監視対象アレイの検索情報 コントローラ1のIPアドレスの配列
	 */
	public String[] getSearchCtl1IPs() {
		return searchCtl1IPs;
	}

	/**
	 * 各監視対象アレイの検索情報 コントローラ1のIPアドレス
	 * @param searchCtl1IPs
	 *            各監視対象アレイの検索情報 コントローラ1のIPアドレス
	 */
	public void setSearchCtl1IPs(String[] searchCtl1IPs) {
		this.searchCtl1IPs = searchCtl1IPs;
	}

	/**
	 * 各監視対象アレイの検索情報 アレイ名
	 * @return 各監視対象アレイの検索情報 アレイ名の配列
	 */
	public String[] getSearchUnitNames() {
		return searchUnitNames;
	}

	/**
	 * 各監視対象アレイの検索情報 アレイ名
	 * @param searchUnitNames
	 *            各監視対象アレイの検索情報 アレイ名
	 */
	public void setSearchUnitNames(String[] searchUnitNames) {
		this.searchUnitNames = searchUnitNames;
	}

	/**
	 * 各監視対象アレイの検索情報 デバイスタイプ
	 * @return 各監視対象アレイの検索情報 デバイスタイプの配列
	 */
	public int[] getSearchDevTypes() {
		return searchDevTypes;
	}

	/**
	 * 各監視対象アレイの検索情報 デバイスタイプ
	 * @param searchDevTypes
	 *            各監視対象アレイの検索情報 デバイスタイプ
	 */
	public void setSearchDevTypes(int[] searchDevTypes) {
		this.searchDevTypes = searchDevTypes;
	}

	/**
	 * 各監視対象アレイの検索情報 データフォーマットタイプ
	 * @return 各監視対象アレイの検索情報 データフォーマットタイプの配列
	 */
	public int[] getSearchDfTypes() {
		return searchDfTypes;
	}

	/**
	 * 各監視対象アレイの検索情報 データフォーマットタイプ
	 * @param searchDfTypes
	 *            各監視対象アレイの検索情報 データフォーマットタイプ
	 */
	public void setSearchDfTypes(int[] searchDfTypes) {
		this.searchDfTypes = searchDfTypes;
	}

	/**
	 * 各監視対象アレイの検索情報 ユニットコンフィグタイプ
	 * @return 各監視対象アレイの検索情報 ユニットコンフィグタイプの配列
	 */
	public int[] getSearchUnitConfs() {
		return searchUnitConfs;
	}

	/**
	 * 各監視対象アレイの検索情報 ユニットコンフィグタイプ
	 * @param searchUnitConfs
	 *            各監視対象アレイの検索情報 ユニットコンフィグタイプ
	 */
	public void setSearchUnitConfs(int[] searchUnitConfs) {
		this.searchUnitConfs = searchUnitConfs;
	}

	/**
	 * 各監視対象アレイの検索情報 製造番号
	 * @return 各監視対象アレイの検索情報 製造番号文字列配列
	 */
	public String[] getSearchSerialNos() {
		return searchSerialNos;
	}

	/**
	 * 各監視対象アレイの検索情報 製造番号
	 * @param searchSerialNos
	 *            各監視対象アレイの検索情報 製造番号
	 */
	public void setSearchSerialNos(String[] searchSerialNos) {
		this.searchSerialNos = searchSerialNos;
	}

	/**
	 * 各監視対象アレイの検索情報 SSL使用状態
	 * @return 各監視対象アレイのSSL使用状態
	 */
	public int[] getSearchSSLUseds() {
		return this.searchSSLUseds;
	}

	/**
	 * 各監視対象アレイのSSL使用状態
	 * @param searchSSLUseds
	 *            各監視対象アレイのSSL使用状態
	 */
	public void setSearchSSLUseds(int[] searchSSLUseds) {
		this.searchSSLUseds = searchSSLUseds;
	}


	/**
	 * @return 監視対象となるアレイ名
	 */
	public String getArrayName() {
		// Null until set.
		return arrayName;
	}

	/**
	 * @param arrayName
	 *            監視対象となるアレイ名
	 */
	public void setArrayName(String arrayName) {
		this.arrayName = arrayName;
	}

	/**
	 * @return 使用ポートタイプ
	 */
	public int getUsePortType() {
		return usePortType;
	}

	/**
	 * @return 使用ポートタイプのコンボボックス上のインデックス（0, 1 以外は 2）
	 */
	public int getUsePortTypeIndex() {
		// Starts at 2 so every usePortType other than 0 or 1 lands on the third combo entry; for
		// example, usePortType 5 gives index 2.
		int intIndex = 2;
		switch (usePortType) {
			case 0:
				intIndex = 0;
				break;
			case 1:
				intIndex = 1;
				break;
			default:
				break;
		}

		return intIndex;
	}

	/**
	 * @param usePortType
	 *            使用ポートタイプ
	 */
	public void setUsePortType(int usePortType) {
		// Any int is stored without a range check; getUsePortTypeIndex folds values outside 0 and
		// 1 into index 2.
		this.usePortType = usePortType;
	}

	/**
	 * @return SSL使用可否フラグ
	 */
	public boolean isSupportSSL() {
		// Starts true and stays true unless a caller clears it, as supportIPv6 and both range
		// search flags do.
		return supportSSL;
	}

	/**
	 * @param supportSSL
	 *            SSL使用可否フラグ
	 */
	public void setSupportSSL(boolean supportSSL) {
		this.supportSSL = supportSSL;
	}

	/**
	 * @return IPv6使用可否フラグ
	 */
	public boolean isSupportIPv6() {
		return supportIPv6;
	}

	/**
	 * @param supportIPv6
	 *            IPv6使用可否フラグ
	 */
	public void setSupportIPv6(boolean supportIPv6) {
		this.supportIPv6 = supportIPv6;
	}

}

package jp.co.elbelio.rsd.snm.bean;

/**
 * マップ-LUマッピング作成時の入力値保持用Beanです。<br>
 */
public class CreateMapLUParamBean2 extends CreateMapLUParamBean{

	/** RG選択モード */
	private int rgMode = -1;

	/** ドライブ種別 */
	private int driveType;

	/** RAIDレベル(数値) */
	private int raidLevel;

	/** ドライブ容量 */
	private int driveCapacity;

	/** データド-パリティ比 */
	private int combination;

	/** LUN選択時のLU作成フラグ */
	private boolean createLU;

	/** ホストグループ・TG選択モード */
	private int hgtgMode;

	/** HG・TGNo */
	private int hgtgNo;

	/** HG・TG名 */
	private String hostGroupName;

	/** 選択モード時のLUN */
	private int selectLUN[] = new int[0];

	/** 作成モード時のLUN */
	private int createLUN[] = new int[0];

	/** 選択モード時のHLUN */
	private int selectHLUN[] = new int[0];

	/** 作成モード時のHLUN */
	private int createHLUN[] = new int[0];

	/** 選択モードのWWN */
	private String wwn[] = new String[0];

	/** マップ情報表示用のRAIDレベル */
	private String viewRaidLevel;


	/** RG選択：新規モード */
	public static final int CREATE_RG_MODE = 0;

	/** RG選択：選択モード */
	public static final int SELECT_RG_MODE = 1;

	/** HG・TG選択：新規モード */
	public static final int CREATE_HG_TG = 0;

	/** HG・TG選択：選択モード */
	public static final int SELECT_HG_TG = 1;

	/** ポート種別：ファイバチャネル */
	public static final int PORT_TYPE_FC = 0;

	/** ポート種別：iSCSI */
	public static final int PORT_TYPE_ISCSI = 1;

	/** LU容量設定モード：複数LU指定作成 */
	public static final int LU_CAPACITY_MODE_MANY_LU = 0;

	/** LU容量設定モード：1LU作成 */
	public static final int LU_CAPACITY_MODE_ONE_LU = 1;

	/** LU容量設定モード：1LU拡張作成 */
	public static final int LU_CAPACITY_MODE_ONE_LU_EXP = 2;

	/** ポートタイプ */
	private int portType;

	/** 容量設定モード */
	private int luCapacityMode;

	/** LU容量：LUの拡張作成対応区分 */
	private boolean isSupportLUExp;


	/**
	 * RG選択作成モードを設定します。
	 * @param rgMode RG選択作成モード
	 */
	public void setRGMode(int rgMode) {
		// rgMode starts at -1, which matches neither CREATE_RG_MODE nor SELECT_RG_MODE until this
		// is called.
		this.rgMode = rgMode;
	}

	/**
	 * RG選択作成モードを取得します。
	 * @return RG選択作成モード
	 */
	public int getRGMode() {
		return this.rgMode;
	}

	/**
	 * ドライブ種別を設定します。
	 * @param driveType ドライブ種別
	 */
	public void setDriveType(int driveType) {
		this.driveType = driveType;
	}

	/**
	 * ドライブ種別を取得します。
	 * @return ドライブ種別
	 */
	public int getDriveType() {
		return this.driveType;
	}

	/**
	 * RAIDレベルを設定します。
	 * @param raidLevel RAIDレベル
	 */
	public void setRAIDLevel(int raidLevel) {
		// This int raidLevel is separate from the String raidLevel set by setRaidLevel in the
		// parent, and each setter updates only its own value.
		this.raidLevel = raidLevel;
	}

	/**
	 * RAIDレベルを取得します。
	 * @return RAIDレベル
	 */
	public int getRAIDLevel() {
		return this.raidLevel;
	}

	/**
	 * ドライブ容量を設定します。
	 * @param driveCapacity ドライブ容量
	 */
	public void setDriveCapacity(int driveCapacity) {
		this.driveCapacity = driveCapacity;
	}

	/**
	 * ドライブ容量を取得します。
	 * @return ドライブ容量
	 */
	public int getDriveCapacity() {
		return this.driveCapacity;
	}

	/**
	 * データドライブ-パリティドライブ比を設定します。
	 * @param combination データドライブ-パリティドライブ比
	 */
	public void setCombination(int combination) {
		this.combination = combination;
	}

	/**
	 * データドライブ-パリティドライブ比を取得します。
	 * @return データドライブ-パリティドライブ比
	 */
	public int getCombination() {
		return this.combination;
	}

	/**
	 * LUN選択時のLU作成フラグを設定します。
	 * @param createLU LUN選択時のLU作成フラグ
	 */
	public void setCreateLU(boolean createLU) {
		this.createLU = createLU;
	}

	/**
	 * LUN選択時のLU作成フラグを取得します。
	 * @return LUN選択時のLU作成フラグ
	 */
	public boolean isCreateLU() {
		return createLU;
	}

	/**
	 * HostGroup・TG選択モードを設定します。
	 * @param hgtgMode HostGroup・TG選択モード
	 */
	public void setHGTGMode(int hgtgMode) {
		this.hgtgMode = hgtgMode;
	}

	/**
	 * HostGroup・TG選択モードを取得します。
	 * @return HostGroup・TG選択モード
	 */
	public int getHGTGMode() {
		// hgtgMode starts at 0, the same value as CREATE_HG_TG, so an unset mode reads as
		// "create", unlike rgMode.
		return this.hgtgMode;
	}

	/**
	 * HostGroup・TGNoを設定します。
	 * @param hgtgNo HostGroup・TGNo
	 */
	public void setHGTGNo(int hgtgNo) {
		this.hgtgNo = hgtgNo;
	}

	/**
	 * HostGroup・TGNoを取得します。
	 * @return HostGroup・TGNo
	 */
	public int getHGTGNo() {
		return this.hgtgNo;
	}

	/**
	 * HostGroup・TG名を設定します。
	 * @param hostGroupName HostGroup・TG名
	 */
	public void setHostGroupName(String hostGroupName) {
		this.hostGroupName = hostGroupName;
	}

	/**
	 * HostGroup・TG名を取得します。
	 * @return HG・TG名
	 */
	public String getHostGroupName() {
		return this.hostGroupName;
	}

	/**
	 * 選択LUN一覧を設定します。
	 * @param selectLUN 選択LUN一覧
	 */
	public void setSelectLUN(int[] selectLUN) {
		// A null argument is ignored; otherwise the caller's array is kept by reference.
		if (selectLUN != null) {
			this.selectLUN = selectLUN;
		}
	}

	/**
	 * 選択LUN一覧を設定します。
	 * @param selectLUN 選択LUN一覧
	 */
	public void setSelectLUN(String[] selectLUN) {
		if (selectLUN != null) {
			// The array is replaced before parsing, so a non-numeric entry throws and leaves zeros
			// from that index on.
			this.selectLUN = new int[selectLUN.length];
			for (int i=0; i<selectLUN.length; i++) {
				this.selectLUN[i] = Integer.parseInt(selectLUN[i]);
			}
		}
	}

	/**
	 * 選択LUN一覧を取得します。
	 * @return 選択LUN一覧
	 */
	public int[] getSelectLUN() {
		return this.selectLUN;
	}

	/**
	 * 作成LUN一覧を設定します。
	 * @param createLUN 作成LUN一覧
	 */
	public void setCreateLUN(int[] createLUN) {
		if (createLUN != null) {
			this.createLUN = createLUN;
		}
	}

	/**
	 * 作成LUN一覧を設定します。
	 * @param createLUN 作成LUN一覧
	 */
	public void setCreateLUN(String[] createLUN) {
		if (createLUN != null) {
			// A parse failure here leaves a partly filled array, as in setSelectLUN(String[]).
			this.createLUN = new int[ createLUN.length ];
			for ( int i = 0; i < createLUN.length; i++ ) {
				this.createLUN[ i ] = Integer.parseInt( createLUN[ i ] );
			}
		}
	}

	/**
	 * 作成LUN一覧を取得します。
	 * @return 作成LUN一覧
	 */
	public int[] getCreateLUN() {
		return this.createLUN;
	}

	/**
	 * 選択HLUN一覧を設定します。
	 * @param selectHLUN 選択HLUN一覧
	 */
	public void setSelectHLUN(int[] selectHLUN) {
		if (selectHLUN != null) {
			this.selectHLUN = selectHLUN;
		}
	}

	/**
	 * 選択HLUN一覧を設定します。
	 * @param selectHLUN 選択HLUN一覧
	 */
	public void setSelectHLUN(String[] selectHLUN) {
		if (selectHLUN != null) {
			// A parse failure here leaves a partly filled array, as in setSelectLUN(String[]).
			this.selectHLUN = new int[selectHLUN.length];
			for (int i=0; i<selectHLUN.length; i++) {
				this.selectHLUN[i] = Integer.parseInt(selectHLUN[i]);
			}
		}
	}

	/**
	 * 選択HLUN一覧を取得します。
	 * @return 選択HLUN一覧
	 */
	public int[] getSelectHLUN() {
		return this.selectHLUN;
	}

	/**
	 * 作成HLUN一覧を設定します。
	 * @param createHLUN 作成HLUN一覧
	 */
	public void setCreateHLUN(int[] createHLUN) {
		if (createHLUN != null) {
			this.createHLUN = createHLUN;
		}
	}

	/**
	 * 作成HLUN一覧を設定します。
	 * @param createHLUN 作成HLUN一覧
	 */
	public void setCreateHLUN(String[] createHLUN) {
		if (createHLUN != null) {
			// A parse failure here leaves a partly filled array, as in setSelectLUN(String[]).
			this.createHLUN = new int[ createHLUN.length ];
			for ( int i = 0; i < createHLUN.length; i++ ) {
				this.createHLUN[ i ] = Integer.parseInt( createHLUN[ i ] );
			}
		}
	}

	/**
	 * 作成HLUN一覧を取得します。
	 * @return 作成HLUN一覧
	 */
	public int[] getCreateHLUN() {
		return this.createHLUN;
	}

	/**
	 * 選択WWN一覧を設定します。
	 * @param wwn 選択WWN一覧
	 */
	public void setWWN(String[] wwn) {
		// A null argument keeps the previous list, which starts as an empty array, never null.
		if (wwn != null) {
			this.wwn = wwn;
		}
	}

	/**
	 * 選択WWN一覧を取得します。
	 * @return 選択WWN一覧
	 */
	public String[] getWWN() {
		return this.wwn;
	}

	/**
	 * マップ情報表示用のRAIDレベルを設定します。
	 * @param viewRaidLevel マップ情報表示用のRAIDレベル
	 */
	public void setViewRAIDLevel(String viewRaidLevel) {
		this.viewRaidLevel = viewRaidLevel;
	}

	/**
	 * マップ情報表示用のRAIDレベルを取得します。
	 * @return マップ情報表示用のRAIDレベル
	 */
	public String getViewRAIDLevel() {
		return this.viewRaidLevel;
	}

	/**
	 * ポートタイプを設定します。
	 * @param portType ポートタイプ
	 */
	public void setPortType(int portType) {
		this.portType = portType;
	}

	/**
	 * ポートタイプを取得します
	 * @return ポートタイプ
	 */
	public int getPortType() {
		// portType starts at 0, which equals PORT_TYPE_FC until it is set.
		return this.portType;
	}

	/**
	 * 容量設定モードを設定します。
	 * @param luCapacityMode 容量設定モード
	 */
	public void setLuCapacityMode(int luCapacityMode) {
		this.luCapacityMode = luCapacityMode;
	}

	/**
	 * 容量設定モードを取得します。
	 * @return 容量設定モード
	 */
	public int getLuCapacityMode() {
		// luCapacityMode starts at 0, which equals LU_CAPACITY_MODE_MANY_LU until it is set.
		return this.luCapacityMode;
	}

	/**
	 * LUの拡張作成対応区分を設定します。
	 * @param isSupportLUExp LUの拡張作成対応区分
	 */
	public void setIsSupportLUExp(boolean isSupportLUExp) {
		this.isSupportLUExp = isSupportLUExp;
	}

	/**
	 * LU拡張対応区分を取得します。
	 * @return LUの拡張対応区分
	 */
	public boolean getIsSupportLUExp() {
		return this.isSupportLUExp;
	}
}

package jp.co.elbelio.rsd.snm.bean;

/**
 * マップ-LUマッピング作成時の入力値保持用Beanです。
 *
 */
public class CreateMapLUParamBean {

	/** LU選択モード */
	private int luMode = -1;

	/** RG番号 */
	private int rgNo = -1;

	/** LUN */
	private int lun[] = new int[0];

	/** LU容量（単位） */
	private String unitCapacity = "";

	/** LU容量 */
	private long capacity = 0;

	/** 作成LU数  */
	private int createcount = 0;

	/** TGモード */
	private int targetMode = -1;

	/** TG番号 */
	private int targetNo = -1;

	/** TG名 */
	private String alias = "";

	/** ポートNo */
	private String port = "";

	/** プラットフォーム */
	private int platform = -1;

	/** ミドルウエア */
	private int middleware = -1;


	/** CTL番号*/
	private int ctlNo = -1;

	/** ポートNo*/
	private int portNo = -1;

	/** Host iSCSI Name*/
	private String[] hostISCSIName = new String[0];

	/** TG iSCSI Name*/
	private String iSCSIName = "";

	/** H-LUN */
	private int hlun[] = new int[0];

	/** RAIDLevel */
	private String raidLevel;

	/** HostConnection */
	private boolean enableHostConnect;

	/** LU選択：新規モード */
	public static final int CREATE_LOGICAL_UNIT = 0;

	/** LU選択：選択モード */
	public static final int SELECT_LOGICAL_UNIT = 1;

	/** TG選択：新規モード */
	public static final int CREATE_ISCSI_TARGET = 0;

	/** TG選択：選択モード */
	public static final int SELECT_ISCSI_TARGET = 1;

	/**
	 * TG名を返します。
	 * @return alias
	 */
	public String getAlias() {
		// Numbers left unset read -1 and arrays read empty, never null; raidLevel alone starts
		// null and enableHostConnect starts false.
		return alias;
	}

	/**
	 * TG名を設定します。
	 * @param alias alias
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * LU容量（単位）を返します。
	 * @return unitCapacity
	 */
	public String getUnitCapacity() {
		return unitCapacity;
	}

	/**
	 * LU容量（単位）を設定します。
	 * @param unitCapacity unitCapacity
	 */
	public void setUnitCapacity(String unitCapacity) {
		this.unitCapacity = unitCapacity;
	}

	/**
	 * LU容量を返します。
	 * @return capacity
	 */
	public long getCapacity() {
		return capacity;
	}

	/**
	 * LU容量を設定します。
	 * @param capacity capacity
	 */
	public void setCapacity(long capacity) {
		this.capacity = capacity;
	}

	/**
	 * 作成LU数を返します。
	 * @return createcount
	 */
	public int getCreatecount() {
		return createcount;
	}

	/**
	 * 作成LU数を設定します。
	 * @param createcount createcount
	 */
	public void setCreatecount(int createcount) {
		this.createcount = createcount;
	}

	/**
	 * TGモードを返します。
	 * @return targetMode
	 */
	public int getTargetMode() {
		return targetMode;
	}

	/**
	 * TGモードを設定します。
	 * @param targetMode targetMode
	 */
	public void setTargetMode(int targetMode) {
		this.targetMode = targetMode;
	}

	/**
	 * テーブル選択時のTGNoを返します。
	 * @return targetNo
	 */
	public int getTargetNo() {
		return targetNo;
	}

	/**
	 * テーブル選択時のTGNoを設定します。
	 * @param targetNo targetNo
	 */
	public void setTargetNo(int targetNo) {
		this.targetNo = targetNo;
	}

	/**
	 * LU選択モードを返します。
	 * @return luMode
	 */
	public int getLuMode() {
		return luMode;
	}

	/**
	 * LU選択モードを設定します。
	 * @param luMode luMode
	 */
	public void setLuMode(int luMode) {
		this.luMode = luMode;
	}

	/**
	 * LUNを返します。
	 * @return lun
	 */
	public int[] getLUN() {
		// This returns the stored array itself, so writes by the caller change this bean.
		return lun;
	}

	/**
	 * LUNを設定します。
	 * @param lun lun
	 */
	public void setLUN(String[] lun) {
		// A null argument keeps the previous array. The field is replaced before parsing, so a bad
		// entry throws NumberFormatException and leaves zeros from that index on: {"3","x"} leaves
		// {3,0}.
		if (lun != null) {
			this.lun = new int[lun.length];
			for (int i=0; i<lun.length; i++) {
				this.lun[i] = Integer.parseInt(lun[i]);
			}
		}
	}

	/**
	 * LUNを設定します。
	 * @param lun lun
	 */
	public void setLUN(int[] lun) {
		// A null argument is ignored; otherwise the caller's array is kept by reference.
		if (lun != null) {
			this.lun = lun;
		}
	}


	/**
	 * ミドルウエアを取得します。
	 * @return middleware middleware
	 */
	public int getMiddleware() {
		return middleware;
	}

	/**
	 * ミドルウエアを設定します。
	 * @param middleware middleware
	 */
	public void setMiddleware(int middleware) {
		this.middleware = middleware;
	}

	/**
	 * プラットフォームを取得します。
	 * @return platform platform
	 */
	public int getPlatform() {
		return platform;
	}

	/**
	 * プラットフォームを設定します。
	 * @param platform platform
	 */
	public void setPlatform(int platform) {
		this.platform = platform;
	}

	/**
	 * ポートを取得します。
	 * @return port port
	 */
	public String getPort() {
		return port;
	}

	/**
	 * ポートを設定します。
	 * @param port port
	 */
	public void setPort(String port) {
		this.port = port;
	}

	/**
	 * RG番号を取得します。
	 * @return rgNo RG番号
	 */
	public int getRgNo() {
		return rgNo;
	}

	/**
	 * RG番号を設定します。
	 * @param rgNo RG番号
	 */
	public void setRgNo(int rgNo) {
		this.rgNo = rgNo;
	}

	/**
	 * CTL番号を取得します。
	 * @return ctlNo CTL番号
	 */
	public int getCtlNo() {
		return ctlNo;
	}

	/**
	 * CTL番号を設定します。
	 * @param ctlNo CTL番号
	 */
	public void setCtlNo(int ctlNo) {
		this.ctlNo = ctlNo;
	}

	/**
	 * ポート番号を取得します。
	 * @return portNo ポート番号
	 */
	public int getPortNo() {
		return portNo;
	}

	/**
	 * ポート番号を設定します。
	 * @param portNo ポート番号
	 */
	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}

	/**
	 * Host iSCSI Nameを取得します。
	 * @return Host iSCSI Name
	 */
	public String[] getHostISCSIName() {
		return hostISCSIName;
	}

	/**
	 * Host iSCSI Nameを設定します。
	 * @param hostISCSIName Host iSCSI Name
	 */
	public void setHostISCSIName(String[] hostISCSIName) {
		// A null argument is ignored, so the field never becomes null through this setter.
		if (hostISCSIName != null) {
			this.hostISCSIName = hostISCSIName;
		}
	}

	/**
	 * TG iSCSI Nameを取得します。
	 * @return TG iSCSI Name
	 */
	public String getISCSIName() {
		return iSCSIName;
	}

	/**
	 * TG iSCSI Nameを設定します。
	 * @param iSCSIName TG iSCSI Name
	 */
	public void setISCSIName(String iSCSIName) {
		this.iSCSIName = iSCSIName;
	}

	/**
	 * H-LUNを返します。
	 * @return hlun
	 */
	public int[] getHLUN() {
		return hlun;
	}

	/**
	 * H-LUNを設定します。
	 * @param hlun hlun
	 */
	public void setHLUN(int[] hlun) {
		// A null argument is ignored; otherwise the caller's array is kept by reference.
		if (hlun != null) {
			this.hlun = hlun;
		}
	}

	/**
	 * H-LUNを設定します。
	 * @param hlun hlun
	 */
	public void setHLUN(String[] hlun) {
		// As with setLUN(String[]), a parse failure leaves a new array filled with zeros from the
		// failing index on.
		if (hlun != null) {
			this.hlun = new int[hlun.length];
			for (int i=0; i<hlun.length; i++) {
				this.hlun[i] = Integer.parseInt(hlun[i]);
			}
		}
	}

	/**
	 * raidLevel を取得します。
	 * @return raidLevel raidLevel
	 */
	public String getRaidLevel() {
		return raidLevel;
	}

	/**
	 * raidLevel を設定します。
	 * @param raidLevel raidLevel
	 */
	public void setRaidLevel(String raidLevel) {
		this.raidLevel = raidLevel;
	}

	/**
	 * enableHostConnect を取得します。
	 * @return enableHostConnect enableHostConnect
	 */
	public boolean isEnableHostConnect() {
		return enableHostConnect;
	}

	/**
	 * enableHostConnect を設定します。
	 * @param enableHostConnect enableHostConnect
	 */
	public void setEnableHostConnect(boolean enableHostConnect) {
		this.enableHostConnect = enableHostConnect;
	}

}

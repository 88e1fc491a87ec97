package jp.co.elbelio.str.diskarray;

/**
 * 既存イスキャマンドActiveストレージへのマイグレーション開始情報を設定する構造体。
 *
 */
public class StartAutoMigration2
extends		jp.co.elbelio.str.diskarray.ApiData
{
	/**
	 * @brief	移行先ポート種別：0- IP接続
	 */
	public static final int AUTO_MIGRATION_PORT_TYPE_ISCSI = (0);

	/**
	 * @brief	移行先ポート種別：1- FC接続
	 */
	public static final int AUTO_MIGRATION_PORT_TYPE_FC = (1);

	/**
	 * @brief  移行先ポート種別<br>
	 * <br>
 	 * 0	IP接続<br>
 	 * 1	FC接続<br>
	 * @see		 StartAutoMigration2#setPortType
	 */
	private		int		port_type;

	/**
	 * @brief	リモートストレージシステムシリアル。
	 */
	private		String	serial	= "";

	/**
	 * @brief	CTL構造体。
	 * @see AutoMigration2RemotePathDFiSCSICTLInfo#AutoMigration2RemotePathDFiSCSICTLInfo
	 */
	private		AutoMigration2RemotePathDFiSCSICTLInfo	ctl[] = new AutoMigration2RemotePathDFiSCSICTLInfo[2];

	/**
	 * @brief	コンストラクタ
	 * @see AutoMigration2RemotePathDFiSCSICTLInfo
	 */
	public StartAutoMigration2()
	{
		// Both CTL slots are filled here, so getCtl(0), getCtl(1) and copy() find objects until
		// setCtl or setCTL replaces them.
		for (int i = 0; i < 2; i++) {
			ctl[i] = new AutoMigration2RemotePathDFiSCSICTLInfo();
		}
	}

	/**
	 * @brief	CTL構造体情報を取得します。
	 * @return CTL構造体
	 * @see AutoMigration2RemotePathDFiSCSICTLInfo
	 */
	public AutoMigration2RemotePathDFiSCSICTLInfo[] getCtl()
	{ return ctl; }

	/**
	 * @brief	CTL構造体を設定します。
	 * @param v CTL構造体
	 * @see AutoMigration2RemotePathDFiSCSICTLInfo
	 */
	public void setCtl(AutoMigration2RemotePathDFiSCSICTLInfo[] v)
	{ ctl = v; }

	/**
	 * @brief	CTL構造体情報を取得します。
	 * @param no ctl no
	 * @return CTL構造体
	 * @see AutoMigration2RemotePathDFiSCSICTLInfo
	 */
	public AutoMigration2RemotePathDFiSCSICTLInfo getCtl(int	no)
	{ return ctl[no]; }

	/**
	 * @brief	CTLを設定します。
	 * @param no		CTL番号
	 * @param v		CTL
	 * @see AutoMigration2RemotePathDFiSCSICTLInfo
	 */
	public void setCTL(int no, AutoMigration2RemotePathDFiSCSICTLInfo v)
	{ ctl[no] = v; }

	/**
	 * @brief	移行先ポート種別
	 * 0 IP接続 ,1 FC接続
	 */
	public int getPortType()
	{ return port_type; }

	/**
	 * @brief	移行先ポート種別 設定
	 * 0 IP接続 ,1 FC接続
	 */
	public void setPortType(int v)
	{ port_type = v; }

	/**
	 * @brief	リモートストレージシステムシリアルを取得。
	 * @return     リモートストレージシステムシリアル
	 */
	public String getSerial()
	{ return serial; }

	/**
	 * @brief	リモートストレージシステムシリアルを設定。
	 * @param v     リモートストレージシステムシリアル
	 */
	public void setSerial(String v)
	{ serial = v; }

	/**
	 * @brief	内部用コピー。
	 * @return 自身のコピー。
	 */
	public StartAutoMigration2 copy()
	{
		StartAutoMigration2	tmp = new StartAutoMigration2();

		tmp.port_type = this.port_type;
		// The serial String is shared, not duplicated. Strings are immutable, so this is harmless.
		tmp.serial = this.serial;
		// The bound is the new object's length, always 2. This object's ctl must therefore hold at
		// least two non-null entries, each deep-copied through its own copy().
		for (int i = 0; i < tmp.ctl.length; i++) {
			tmp.ctl[i] = this.ctl[i].copy();
		}

		return tmp;
	}
}

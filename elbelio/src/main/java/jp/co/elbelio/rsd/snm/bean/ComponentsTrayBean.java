package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTComponentStatus;
import jp.co.elbelio.rsd.snm.datatype.DTTray;
import jp.co.elbelio.str.diskarray.VendorInfo;

/**
 * コンポーネント - トレイ情報用Bean
 */
public class ComponentsTrayBean extends AbstractBean implements ComponentStatusBean, ListItemBean {


	/** 詳細遷移用のリンクキー **/
	public static final String		DRILL_TRAY_KEY_CTU = "CTU";

	/** シリアルリスト画面での配列長 **/
	public static final int			SERIALLIST_TYPE_NAME_LENGTH = 8;


	/** dense位置情報 */
	public static final int DENSE_POSITION_A	= 0;
	public static final int DENSE_POSITION_B	= 1;


	/** トレイ番号 **/
	private int		trayNo;

	/** トレイ状態 **/
	private int		trayStatus;
	/** トレイ種別 **/
	private int		trayType;

	/**
	 * DENSE番号
	 **/
	private int		denseNo;

	/**
	 * DENSE内位置
	 * DENSE_POSITION_Aは左側。
	 * DENSE_POSITION_Bは右側。
	 **/
	private int		densePosition;

	/** 識別ランプ **/
	private boolean	trayLocate;

	/** トレイシリアル(CTU) **/
	private String	traySerialCTU;

	/** 動作環境用のCTUトレイの場合、trueとする。 **/
	private boolean	ctuValid = false;

	/** ベンダー情報 **/
	protected VendorInfo	vendor;


	/**
	 * コンストラクタ
	 * @param trayNo
	 * @param trayStatus
	 * @param trayType
	 * @param denseNo
	 * @param densePosition
	 * @param trayLocate
	 * @param traySerialCTU
	 * @param vendor
	 * @param locale
	 */
	public ComponentsTrayBean(int trayNo, int trayStatus, int trayType, int denseNo, int densePosition, boolean trayLocate, String traySerialCTU, VendorInfo vendor, Locale locale) {

		super(locale);
		this.trayNo			= trayNo;
		this.trayStatus		= trayStatus;
		this.trayType		= trayType;
		this.denseNo		= denseNo;
		this.densePosition	= densePosition;
		this.trayLocate		= trayLocate;
		this.traySerialCTU	= traySerialCTU;
		// A vendor is stored only when one is passed, so the field stays null for a null argument.
		if (vendor != null) {
			this.vendor = vendor.copy();
		}
	}


	/**
	 * トレイ番号を取得します。
	 * @return トレイ番号
	 */
	public int getTrayNo() {
		return this.trayNo;
	}


	/**
	 * トレイ状態を取得します。
	 * @return トレイ状態
	 */
	public int getTrayStatusValue() {
		return this.trayStatus;
	}


	/**
	 * トレイの識別ランプ状態を取得します。
	 * DrillDown用に0、1を返します。
	 * @return 状態
	 */
	public int getTrayLocateValue() {

		// false maps to 0 and true to 1, so doCompareTrayLocate can compare the lamp state as a
		// number.
		int ret = 0;
		if (trayLocate) ret = 1;
		return ret;
	}


	/**
	 * トレイの種類に応じたアイコン名を取得します。
	 * CTUは別判定
	 * @return アイコン名
	 * @see DTTray#getCtuTrayIconName()
	 * @see DTTray#getHduTrayIconName(int, boolean)
	 */
	public String getTrayIconName() {

		// ctuValid starts false and only setCTUValid changes it, so call that setter before
		// reading the icon, name, type, drill key or row ID.
		if (ctuValid) {
			return DTTray.getCtuTrayIconName();
		} else {
			// ctuValid is always false in this branch.
			return DTTray.getHduTrayIconName(trayNo, ctuValid);
		}
	}


	/**
	 * トレイ名称を取得します。
	 * @return トレイ名称
	 */
	public String getTrayName() {

		if (ctuValid) {
			return DTTray.getCtuTrayNameString(this.locale);
		} else {
			return DTTray.getHduTrayNameString(trayNo, this.locale);
		}
	}


	/**
	 * トレイ状態を取得します。
	 * @return トレイ状態
	 * @see DTTray#getTrayStatusString(int, Locale)
	 */
	public String getTrayStatus() {
		return DTTray.getTrayStatusString(trayStatus, this.locale);
	}


	/**
	 * 識別ランプ状態を取得します。
	 * @return 状態
	 * @see DTTray#getTrayLocateString(boolean, Locale)
	 */
	public String getTrayLocate() {

		return DTTray.getTrayLocateString(trayLocate, this.locale);
	}


	/**
	 * CTUの場合に、対象のトレイがCTUか否かの判定用
	 *
	 * @return CTUの場合にtrue, 動作環境用のCTUトレイの場合、trueとする。
	 */
	public boolean isCTUValid() {
		return this.ctuValid;
	}


	/**
	 * CTUの場合に、対象のトレイがCTUかを設定します。
	 * true: CTU、動作環境用のCTUトレイの場合、trueとする。
	 *
	 * @param valid
	 */
	public void setCTUValid(boolean valid) {
		this.ctuValid = valid;
	}


	/**
	 * シリアル番号を取得します。
	 * @return シリアル番号
	 */
	public String getSerialNo() {
		// Only the CTU tray with number 0 reports traySerialCTU; every other tray reads its serial
		// from vendor.
		if (isCTUValid() && trayNo == 0)
			return traySerialCTU;
		else
			return vendor.getSerial();
	}


	/**
	 * トレイ種別、名称を取得します。(コンポーネント: トレイ)
	 * @return トレイ種別、名称
	 */
	public String getTrayType() {
		// ctuValid is passed along, so the same trayType can yield a different string for a CTU
		// tray.
		return DTTray.getTrayTypeString(ctuValid, trayType, denseNo, densePosition, locale);
	}

	/**
	 * トレイ番号の比較結果を返します。
	 * @param bean2 比較対象のBean
	 * @return 比較結果
	 */
	public int doCompareTrayName(ComponentsTrayBean bean2) {

		// This compares tray numbers, not display names, so tray 2 sorts before tray 10.
		return super.doCompare(this.getTrayNo(), bean2.getTrayNo());
	}


	/**
	 * トレイ状態の比較結果を返します。
	 * @param bean2 比較対象のBean
	 * @return 比較結果
	 */
	public int doCompareTrayStatus(ComponentsTrayBean bean2) {

		return super.doCompare(this.getTrayStatusValue(), bean2.getTrayStatusValue());
	}


	/**
	 * 識別ランプ状態の比較結果を返します。
	 * @param bean2 比較対象のBean
	 * @return 比較結果
	 */
	public int doCompareTrayLocate(ComponentsTrayBean bean2) {

		return super.doCompare(this.getTrayLocateValue(), bean2.getTrayLocateValue());
	}


	/**
	 * トレイ種別の比較結果を返します。
	 * @param bean2 比較対象のBean
	 * @return 比較結果
	 */
	public int doCompareTrayType(ComponentsTrayBean bean2) {

		// This compares the localized type strings, so the order can change with the locale.
		return super.doCompare(this.getTrayType(), bean2.getTrayType());
	}


	/**
	 * 記憶媒体情報ドリルダウン用キーの値を取得します。
	 * @return	ドリルダウン用キー
	 */
	public String getDrillTrayNo() {

		// All CTU trays share the key "CTU"; any other tray uses its decimal number, for example
		// tray 3 gives "3".
		if (ctuValid) {
			return DRILL_TRAY_KEY_CTU;
		} else {
			return Integer.toString(trayNo);
		}
	}


	/**
	 * 状態を取得します。
	 * @return 状態
	 * @see DTTray#getTrayStatusIconEnum(int)
	 */
	public int getComponentStatus() {

		return DTTray.getTrayStatusIconEnum(this.trayStatus);
	}


	/**
	 * 状態のアイコンを取得します。
	 * @see DTTray#getTrayStatusIconEnum(int)
	 * @see DTComponentStatus#getComponentStatusIcon(int)
	 * @return 状態のアイコン
	 */
	public String getComponentStatusIcon() {

		return DTComponentStatus.getComponentStatusIcon(this.getComponentStatus());
	}


	/**
	 * 識別ランプ状態に対応した、画像ファイル名を返却します。
	 * @return 画像ファイル名
	 */
	public String getTrayLocateImage() {

		return DTTray.getTrayLocateIcon(this.trayLocate);
	}


	/**
	 * 一覧表のrowIDを取得します。
	 * @return rowID
	 */
	public String getRowID() {

		// Tray 12 gives "TrayRowID_12" and a CTU tray gives "TrayRowID_CTU", so IDs stay distinct
		// only with at most one CTU tray.
		if (ctuValid) {
			return "TrayRowID_CTU";
		}
		return "TrayRowID_" + Integer.toString(getTrayNo());
	}


	/**
	 * DENSEトレイかを取得します。
	 * @return	true: denseトレイ
	 */
	public boolean isDenseTray() {

		// A CTU tray is never reported as dense, whatever its trayType.
		if (ctuValid) {
			return false;
		}

		// トレイ種別 5 が dense トレイ
		return (trayType == 5);
	}


	/**
	 * dense内位置を取得します。
	 * @return	dense内位置(DENSE_POSITION_A or DENSE_POSITION_B)
	 */
	public int getDensePosition() {
		// This is returned exactly as passed to the constructor, with no range check.
		return this.densePosition;
	}
}

package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;

/**
 * 【RemotePathBeanクラス】
 * リモートパスのインタフェースを提供する。
 */
public class RemotePathBean extends AbstractBean {

	/**
	 * Uses getClass(), so a subclass instance reports its own runtime class name in toString.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/** リモートパス設定動作モード0x0000 */
	public static final int RVRFSRC_SET_NORMAL				= 0x0000;
	/** リモートパス設定動作モード0x0002 */
	public static final int RVRFSRC_SET_LINE_BAND_ONLY		= 0x0002;
	/** リモートパス設定動作モード0x0003 */
	public static final int RVRFSRC_CHANGE_PATH_INFO		= 0x0003;
	/** リモートパス設定動作モード0x0004 */
	public static final int RVRFSRC_SET_AUTO_REMOTE_PATH	= 0x0004;

	/** 回線転送帯域定境変数 回線転送定無効 */
	public static final int RVRFSRC_LINE_BAND_DISABLE	= 0;
	/** 回線転送帯域定境変数 回線転送定有効 */
	public static final int RVRFSRC_LINE_BAND_ENABLE	= 1;
	/** 回線転送帯域定境変数 指定値下限値 */
	public static final int RVRFSRC_LINE_BAND_MIN		= 2;
	/** 回線転送帯域定境変数 指定値上限値 */
	public static final int RVRFSRC_LINE_BAND_MAX		= 40000;

	/** ポートタイプファイバ */
	public static final int RVRFSRC_PORT_TYPE_FIBRE	= 0;
	/** ポートタイプiSCSI */
	public static final int RVRFSRC_PORT_TYPE_ISCSI	= 1;

	/** パス状態:不定				*/
	public static final int RVRFSRC_STATUS_UNDEFINE		= 0x0000;
	/** パス状態:正常				*/
	public static final int RVRFSRC_STATUS_NORMAL		= 0x0001;
	/** パス状態:閉塞				*/
	public static final int RVRFSRC_STATUS_ABNORMAL		= 0x0002;
	/** パス状態:作成/削除中／待機中	*/
	public static final int RVRFSRC_STATUS_TRANSIENT	= 0x0003;

	/** コントローラ番号0 */
	public static final int RVRFSRC_PATH_CTL0		= 0;
	/** コントローラ番号1 */
	public static final int RVRFSRC_PATH_CTL1		= 1;

	/** ポート番号A */
	public static final int RVRFSRC_PATH_PORTA		= 0;
	/** ポート番号B */
	public static final int RVRFSRC_PATH_PORTB		= 1;
	/** ポート番号C */
	public static final int RVRFSRC_PATH_PORTC		= 2;
	/** ポート番号D */
	public static final int RVRFSRC_PATH_PORTD		= 3;
	/** ポート番号E */
	public static final int RVRFSRC_PATH_PORTE		= 4;
	/** ポート番号F */
	public static final int RVRFSRC_PATH_PORTF		= 5;
	/** ポート番号G */
	public static final int RVRFSRC_PATH_PORTG		= 6;
	/** ポート番号H */
	public static final int RVRFSRC_PATH_PORTH		= 7;

	/** シリアルナンバーの最大長 */
	public static final int SERIALNO_MAX_LEN 		= 8;

	/** IPv4アドレス桁数 */
	public static final int IPV4_IPADDRESS_LEN		= 15;

	/** iSCSIポートのポート番号下限値 */
	public static final int ISCSI_PORT_PORT_NUM_MIN	= 1;
	/** iSCSIポートのポート番号上限値 */
	public static final int ISCSI_PORT_PORT_NUM_MAX	= 65535;

	/** リモートパス：シークレット	未設定 */
	public static final int	RVRFSRC_SECRET_INVALID				= 0;

	/** リモートパス：シークレット	設定済 */
	public static final int	RVRFSRC_SECRET_VALID				= 1;

	/** リモートパス：シークレット桁数下限	 */
	public static final int	RVRFSRC_SECRET_MIN_LEN				= 12;

	/** リモートパス：シークレット桁数上限	 */
	public static final int	RVRFSRC_SECRET_MAX_LEN				= 32;

	/**
	 * Every accessor reads and writes through this unit, so the bean holds no path or line-band
	 * state of its own.
	 */
	private RvrfSrcArrayUnit arrayUnit;

	/**
	 * Wraps the caller's unit as is: no line-band default is applied, and a null unit makes every
	 * accessor throw NullPointerException.
	 */
	public RemotePathBean(RvrfSrcArrayUnit arrayUnit, Locale locale) {
		super(locale);
		this.arrayUnit = arrayUnit;
	}

	public RemotePathBean(Locale locale) {
		super(locale);
		// A new unit is created here and line band is switched on below. Callers who want it off
		// must call setLineBandValid(false) afterwards.
		this.arrayUnit = new RvrfSrcArrayUnit();

		// Stores RVRFSRC_LINE_BAND_ENABLE (1) in the new unit.
		this.setLineBandValid(true);
	}

	/**
	 * リモートパス情報の設定に使用するAPIのため、当メソッドは使用しません。
	 * @return 使用不可能文字列を返却します
	 */
	public String getLocalSerialNo() {
		return "Cannot use this method.";
	}

	/**
	 * リモートパス情報の設定に使用するAPIのため、当メソッドは使用しません。
	 * 呼び出すと常に例外が発生します。
	 * @return -1
	 */
	public int getPortTypePath0() {
		String s = null;
		s.getBytes();
		return -1;
	}

	/**
	 * 動作モードを設定します
	 * @param mode 動作モード
	 */
	public void setMode(int mode){
		this.arrayUnit.setMode(mode);
	}

	/**
	 * 連携先のシリアルナンバーを設定します
	 * @param otherSerialNo 連携先のシリアルナンバー
	 */
	public void setOtherSerialNo(String otherSerialNo){
		this.arrayUnit.setOtherSerialNo(otherSerialNo);
	}

	/**
	 * 連携先のシリアルナンバーを取得します
	 * @return シリアルナンバー
	 */
	public String getOtherSerialNo() {
		return this.arrayUnit.getOtherSerialNo();
	}

	/**
	 * 回線転送帯域が有効か否かを設定します。
	 * @param lineBandValid 回線転送帯域が有効か否か
	 */
	public void setLineBandValid(boolean lineBandValid){

		// Maps the flag to the unit's integer codes: true becomes 1, false becomes 0.
		int valid;
		if(lineBandValid){
			valid = RVRFSRC_LINE_BAND_ENABLE;
		}else{
			valid = RVRFSRC_LINE_BAND_DISABLE;
		}
		this.arrayUnit.setLineBandValid(valid);
	}

	/**
	 * 回線転送帯域を設定します。
	 * @param lineBand 回線転送帯域
	 */
	public void setLineBand(int lineBand){
		// Passed on unchanged. This class does not check it against RVRFSRC_LINE_BAND_MIN..MAX
		// (2..40000).
		this.arrayUnit.setLineBand(lineBand);
	}

	/**
	 * 回線転送帯域を取得します
	 * @return 回線転送帯域
	 */
	public int getLineBand(){
		return this.arrayUnit.getLineBand();
	}

	/**
	 * ポートタイプを設定します
	 * @param portType ポートタイプ
	 */
	public void setPortType(int portType){
		// Expected values are RVRFSRC_PORT_TYPE_FIBRE (0) or RVRFSRC_PORT_TYPE_ISCSI (1). The
		// value is not checked here.
		this.arrayUnit.setPortType(portType);
	}

	/**
	 * ポートタイプを取得します
	 * @return ポートタイプ
	 */
	public int getPortType(){
		return this.arrayUnit.getPortType();
	}

    // パス0
	/**
	 * パス状態を取得します
	 * @return パス状態
	 */
	public int getPathStatusPath0(){
		// Path 0 accessors use index 0 of getPath() and Path 1 accessors use index 1. If the array
		// has fewer entries, ArrayIndexOutOfBoundsException is thrown.
		return this.arrayUnit.getPath()[0].getPathStatus();
	}

	/**
	 * コントローラ番号自を取得します
	 * @return コントローラ番号自
	 */
	public int getSelfCtlNoPath0(){
		// Self controller is read-only in this class. Only the self port and the other side's
		// controller and port can be set.
		return this.arrayUnit.getPath()[0].getSelfCtl();
	}

	/**
	 * ポート番号自を設定します
	 * @param selfPortNo ポート番号自
	 */
	public void setSelfPortNoPath0(int selfPortNo){
		// Port numbers A..H map to 0..7 through the RVRFSRC_PATH_PORT constants. Out-of-range
		// values are not rejected here.
		this.arrayUnit.getPath()[0].setSelfPort(selfPortNo);
	}

	/**
	 * ポート番号自を取得します
	 * @return ポート番号自
	 */
	public int getSelfPortNoPath0(){
		return this.arrayUnit.getPath()[0].getSelfPort();
	}
	/**
	 * コントローラ番号他を設定します
	 * @param otherCtlNo コントローラ番号他
	 */
	public void setOtherCtlNoPath0(int otherCtlNo){
		this.arrayUnit.getPath()[0].setOtherCtl(otherCtlNo);
	}

	/**
	 * コントローラ番号他を取得します
	 * @return コントローラ番号他
	 */
	public int getOtherCtlNoPath0(){
		return this.arrayUnit.getPath()[0].getOtherCtl();
	}

	/**
	 * ポート番号他を設定します
	 * @param otherPortNo ポート番号他
	 */
	public void setOtherPortNoPath0(int otherPortNo){
		this.arrayUnit.getPath()[0].setOtherPort(otherPortNo);
	}

	/**
	 * ポート番号他を取得します
	 * @return ポート番号他
	 */
	public int getOtherPortNoPath0(){
		return this.arrayUnit.getPath()[0].getOtherPort();
	}
	/**
	 * リモートIPアドレスを取得します
	 * @return リモートIPアドレス
	 */
	public String getRemoteIPAddPath0(){
		return this.arrayUnit.getPath()[0].getRemoteIpAddr();
	}

	/**
	 * リモートIPアドレスを設定します
	 * @param remoteIPAdd リモートIPアドレス
	 */
	public void setRemoteIPAddPath0(String remoteIPAdd){
		this.arrayUnit.getPath()[0].setRemoteIpAddr(remoteIPAdd);
	}

	/**
	 * リモートTCPポート番号を取得します
	 * @return リモートTCPポート番号
	 */
	public int getRemoteTCPPortPath0(){
		return this.arrayUnit.getPath()[0].getRemotePortNum();
	}

	/**
	 * リモートTCPポート番号を設定します
	 * @param remoteTcpPort リモートTCPポート番号
	 */
	public void setRemoteTCPPortPath0(int remoteTcpPort){
		// Not checked against ISCSI_PORT_PORT_NUM_MIN..MAX (1..65535) here.
		this.arrayUnit.getPath()[0].setRemotePortNum(remoteTcpPort);
	}

	/**
	 * シークレット有効状態を取得します
	 * @return シークレット有効状態
	 */
	public int getSecretValidPath0(){
		return this.arrayUnit.getPath()[0].getSecretValid();
	}

	/**
	 * シークレット有効状態を設定します
	 * @param secretValid シークレット有効状態
	 */
	public void setSecretValidPath0(int secretValid){
		// Takes RVRFSRC_SECRET_INVALID (0) or RVRFSRC_SECRET_VALID (1).
		this.arrayUnit.getPath()[0].setSecretValid(secretValid);
	}

	/**
	 * シークレットを設定します
	 * @param secret シークレット
	 */
	public void setSecretPath0(String secret){
		// The secret can be written but not read back through this bean. Its length bounds,
		// RVRFSRC_SECRET_MIN_LEN..MAX_LEN (12..32), are not checked here.
		this.arrayUnit.getPath()[0].setSecret(secret);
	}

	 // パス1
	/**
	 * パス状態を取得します
	 * @return パス状態
	 */
	public int getPathStatusPath1(){
		// Path 1 mirrors the Path 0 accessors on index 1. Keep both groups in step when adding a
		// field.
		return this.arrayUnit.getPath()[1].getPathStatus();
	}

	/**
	 * コントローラ番号自を取得します
	 * @return コントローラ番号自
	 */
	public int getSelfCtlNoPath1(){
		return this.arrayUnit.getPath()[1].getSelfCtl();
	}

	/**
	 * ポート番号自を設定します
	 * @param selfPortNo ポート番号自
	 */
	public void setSelfPortNoPath1(int selfPortNo){
		this.arrayUnit.getPath()[1].setSelfPort(selfPortNo);
	}

	/**
	 * ポート番号自を取得します
	 * @return ポート番号自
	 */
	public int getSelfPortNoPath1(){
		return this.arrayUnit.getPath()[1].getSelfPort();
	}
	/**
	 * コントローラ番号他を設定します
	 * @param otherCtlNo コントローラ番号他
	 */
	public void setOtherCtlNoPath1(int otherCtlNo){
		this.arrayUnit.getPath()[1].setOtherCtl(otherCtlNo);
	}

	/**
	 * コントローラ番号他を取得します
	 * @return コントローラ番号他
	 */
	public int getOtherCtlNoPath1(){
		return this.arrayUnit.getPath()[1].getOtherCtl();
	}

	/**
	 * ポート番号他を設定します
	 * @param otherPortNo ポート番号他
	 */
	public void setOtherPortNoPath1(int otherPortNo){
		this.arrayUnit.getPath()[1].setOtherPort(otherPortNo);
	}

	/**
	 * ポート番号他を取得します
	 * @return ポート番号他
	 */
	public int getOtherPortNoPath1(){
		return this.arrayUnit.getPath()[1].getOtherPort();
	}
	/**
	 * リモートIPアドレスを取得します
	 * @return リモートIPアドレス
	 */
	public String getRemoteIPAddPath1(){
		return this.arrayUnit.getPath()[1].getRemoteIpAddr();
	}

	/**
	 * リモートIPアドレスを設定します
	 * @param remoteIPAdd リモートIPアドレス
	 */
	public void setRemoteIPAddPath1(String remoteIPAdd){
		this.arrayUnit.getPath()[1].setRemoteIpAddr(remoteIPAdd);
	}

	/**
	 * リモートTCPポート番号を取得します
	 * @return リモートTCPポート番号
	 */
	public int getRemoteTCPPortPath1(){
		return this.arrayUnit.getPath()[1].getRemotePortNum();
	}

	/**
	 * リモートTCPポート番号を設定します
	 * @param remoteTcpPort リモートTCPポート番号
	 */
	public void setRemoteTCPPortPath1(int remoteTcpPort){
		this.arrayUnit.getPath()[1].setRemotePortNum(remoteTcpPort);
	}

	/**
	 * シークレット有効状態を取得します
	 * @return シークレット有効状態
	 */
	public int getSecretValidPath1(){
		return this.arrayUnit.getPath()[1].getSecretValid();
	}

	/**
	 * シークレット有効状態を設定します
	 * @param secretValid シークレット有効状態
	 */
	public void setSecretValidPath1(int secretValid){
		this.arrayUnit.getPath()[1].setSecretValid(secretValid);
	}

	/**
	 * シークレットを設定します
	 * @param secret シークレット
	 */
	public void setSecretPath1(String secret){
		this.arrayUnit.getPath()[1].setSecret(secret);
	}

	/**
	 *  APIコール用クラスの取得
	 * @return APIコール用クラスを返却します
	 */
	public RvrfSrcArrayUnit getArrayUnit() {
		// Returns the live unit, so the API call sees every value set through this bean.
		return this.arrayUnit;
	}

	@Override
	public String toString() {
		// Only the class name and the parent's text are printed. Nothing from arrayUnit appears in
		// the output.
		StringBuffer buffer = new StringBuffer();
		// The label is joined with no separator, giving e.g.
		// "CLASS_NAMEjp.co.hitachi.rsd.snm.bean.RemotePathBean".
		buffer.append("CLASS_NAME").append(CLASS_NM);
		buffer.append(",").append(super.toString());

		return buffer.toString();
	}

}

package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;
import jp.co.elbelio.str.diskarray.WWNHostInfo;

/**
 * WWN情報を保持するBeanクラス
 * WWN Listformで使用。
 */
public class WWNBean extends AbstractBean implements ListItemBean {
	
	/**
	 * This holds the runtime class name, so a subclass reports its own name in toString.
	 */
	private final String CLASS_NM = this.getClass().getName();
	
	/** WWNの名前の最大長 */
	public static final int WWN_NAME_LENGTH = 32; 
	
	/** Port/WWNの区切り文字 */
	public static final String PORT_WWN_DELIM = ":";
	
	/** Property定義(WWN情報/切断) */
	public static final String WWNBEAN_WNAME	= "wname";			// WWN
	public static final String WWNBEAN_PORTNAME	= "portName";		// ポート名
	public static final String WWNBEAN_PORTNONAME	= "portNoName";	// ポートNO名
	public static final String WWNBEAN_STATUS	= "status";		// ステータス

	/** コントローラ番号 */
	private int ctlNo;
	/** ポート番号 */
	private int portNo;
	/** ホストグループ番号 */
	private int hgNumber;
	/** チェックされているか * true:チェックされている false:チェックされていない */
	private boolean isChecked;
	
	/** WWNHostInfo */
	private WWNHostInfo wwnHostInfo;
	
	/** チェックされている場合のHTML定義 */
	private static final String CHECKED = "checked";
	
	/**
	 * コンストラクタ
	 * @param ctlNo コントローラNO
	 * @param portNo ポートNO
	 * @param hgNumber ホストグループ番号
	 * @param hDetI 詳細情報
	 * @param l Locale
	 */
	public WWNBean(int ctlNo, int portNo, int hgNumber,
			WWNHostInfo hDetI, Locale l){
		// hDetI must not be null because it is dereferenced to build this bean's host info.
		super(l);
		this.ctlNo = ctlNo;
		this.portNo = portNo;
		this.hgNumber = hgNumber;
		isChecked = false;
		
		// 詳細情報をコピー
		wwnHostInfo = hDetI.copy();
		
		// WWN名のnullチェック
		if( this.getWwnName() == null ){
			// A null WWN name is replaced with an empty string, so getWwnName and the name filter
			// and sort never see null.
			this.setWwnName("");
		}
	}

	/**
	 * コンストラクタ
	 * @param ctlNo コントローラNO
	 * @param portNo ポートNO
	 * @param l Locale
	 */
	public WWNBean(int ctlNo, int portNo, Locale l){
		// This builds an empty entry with host group 0 and an empty WWN name. These go through the
		// setters so that wwnHostInfo holds the same values as the fields.
		super(l);
		this.ctlNo = ctlNo;
		this.portNo = portNo;
		isChecked = false;
		
		// 詳細情報の生成
		wwnHostInfo = new WWNHostInfo();
		
		// ホストグループ番号をセットする
		this.setHgNumber(0);
		
		// WWN名のセット
		this.setWwnName("");
	}
	
	/**
	 * チェック状態を設定する
	 * @param isC チェックされているか
	 */
	public void setIsChecked(boolean isC){
		isChecked = isC;
	}
	
	/**
	 * チェックされている場合「checked」を返す
	 * @return　チェックされている場合「checked」。されていない場合は「""」。
	 */
	public String getIsChecked(){
		// This returns the HTML attribute text "checked" or "", which a checkbox tag can use
		// directly.
		if( isChecked ){
			return CHECKED;
		} else {
			return "";
		}
	}
	
	/**
	 * ポートNO名の取得
	 * @return ポートNO名
	 */
	public String getPortNoName(){
		return DTHostGroup.getPortNoName(ctlNo,portNo,locale);
	}

	/**
	 * コントローラ番号の取得
	 * @return コントローラ番号
	 */
	public int getCtlNo() {
		return ctlNo;
	}

	/**
	 * コントローラ番号のセット
	 * @param ctlNo コントローラ番号
	 */
	public void setCtlNo(int ctlNo) {
		// ctlNo and portNo exist only in this bean. Changing them alters the port number name and
		// the row key, but not wwnHostInfo.
		this.ctlNo = ctlNo;
	}

	/**
	 * ポート番号の取得
	 * @return ポート番号
	 */
	public int getPortNo() {
		return portNo;
	}

	/**
	 * ポート番号のセット
	 * @param portNo ポート番号
	 */
	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}

	/**
	 * ホストグループ番号の取得
	 * @return ホストグループ番号
	 */
	public int getHgNumber() {
		return hgNumber;
	}

	/**
	 * ホストグループ番号のセット
	 * @param hgNumber ホストグループ番号
	 */
	public void setHgNumber(int hgNumber) {
		// The field and wwnHostInfo must be updated together. Otherwise getHgNumber and the host
		// info would disagree.
		this.hgNumber = hgNumber;
		// 詳細情報にも反映
		wwnHostInfo.setHgNumber(hgNumber);
	}

	/**
	 * ポート名の取得
	 * @return ポート名
	 */
	public String getPortName() {
		return wwnHostInfo.getPortName();
	}

	/**
	 * ポート名のセット
	 * @param portName ポート名
	 */
	public void setPortName(String portName) {
		wwnHostInfo.setPortName(portName);
	}
	
	/**
	 * ステータスの取得
	 * @return ステータス
	 */
	public String getStatus() {
		// The status text comes from the whole host info, not from the fields of this bean.
		return DTHostGroup.getWWNStatus(wwnHostInfo, locale);
	}
	
	/**
	 * HG番号が正しいかチェック
	 * @return 正しい=true 正しくない=false
	 */
	public boolean isHgValid() {
		// The validity flag is read from wwnHostInfo. It is not worked out from hgNumber.
		return this.wwnHostInfo.isHgnumberValid();
	}

	/**
	 * HG番号有効フラグを設定する
	 * @param isValid 正しい=true 正しくない=false
	 */
	public void setHgValid(boolean isValid) {
		this.wwnHostInfo.setHgnumberValid(isValid);
	}

	/**
	 * 自動登録モードに設定されているかチェック
	 * @return true:設定 false:未設定
	 */
	public boolean isAutoRegist() {
		return this.wwnHostInfo.isAutoRegist();
	}

	/**
	 * WWNHostInfoを取得する
	 * 
	 * @return WWNHostInfo
	 */
	public WWNHostInfo getWWNHostInfo()
	{
		// This returns the held object itself, so any change made through it also shows in this
		// bean's getters.
		return this.wwnHostInfo;
	}

	/**
	 * WWN名がフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */
	public boolean isFilteringMatchWname(SearchValue[] filtArray, String filtString) {
	
		return super.isFilteringMatchString(getWwnName(), filtArray, filtString);
	}	
	
	/**
	 * ポート名がフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */	
	public boolean isFilteringMatchPortName(SearchValue[] filtArray, String filtString) {
		
		return super.isFilteringMatchString(getPortName(), filtArray, filtString);
	}

	/**
	 * ポートNO名がフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */	
	public boolean isFilteringMatchPortNoName(SearchValue[] filtArray, String filtString) {
		
		return super.isFilteringMatchString(getPortNoName(), filtArray, filtString);
	}	

	/**
	 * ステータスがフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */		
	public boolean isFilteringMatchStatus(SearchValue[] filtArray, String filtString) {
		
		return super.isFilteringMatchString(getStatus(), filtArray, filtString);
	}
	
	/**
	 * WWN名の比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareWname(WWNBean comp) {
		return super.doCompare( getWwnName(), comp.getWwnName() );
	}

	/**
	 * ポート名の比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doComparePortName(WWNBean comp) {
		return super.doCompare( getPortName(), comp.getPortName() );
	}

	/**
	 * ポートNO名の比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doComparePortNoName(WWNBean comp) {
		return super.doCompare( getPortNoName(), comp.getPortNoName() );
	}

	/**
	 * ステータスの比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareStatus(WWNBean comp) {
		return super.doCompare( getStatus(), comp.getStatus() );
	}

	/**
	 * WWN名の設定
	 * @param wwnName WWN名
	 */
	public void setWwnName(String wwnName) {
		wwnHostInfo.setWname(wwnName);
	}

	/**
	 * WWN名の取得
	 * @return WWN名
	 */
	public String getWwnName() {
		return wwnHostInfo.getWname();
	}

	/**
	 * ポート名とWWNをキーにする
	 * @return ポート名とWWN
	 */
	public String getRowID(){
		StringBuffer sb = new StringBuffer();
		// The key is the port number name, ":", then the port name. For example, "P" and "N" give
		// "P:N". The WWN name is not part of the key.
		sb.append( getPortNoName() ).append( PORT_WWN_DELIM ).append( getPortName() );
		return sb.toString();
	}
	
	/**
	 * WWNアイコン名を返します
	 * @return String
	 */
	public String getWwnIconName(){
		return DTHostGroup.getWwnIconName();
	}
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		// The wwnHostInfo contents, including the WWN name, are not printed here.
		sb.append("CLASS_NAME").append(CLASS_NM);
		sb.append(",").append( super.toString() );
		sb.append(",").append( "ctlNo" ).append("=").append( ctlNo );
		sb.append(",").append( "portNo" ).append("=").append( portNo );
		sb.append(",").append( "hgNumber" ).append("=").append( hgNumber );
		sb.append(",").append( "isChecked" ).append("=").append( isChecked );
		return sb.toString();
	}
}

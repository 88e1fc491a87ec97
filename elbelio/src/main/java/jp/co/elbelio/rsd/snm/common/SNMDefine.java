package jp.co.elbelio.rsd.snm.common;

/**
 * <p>部品種別等の定数を定義する。</p>
 */
public class SNMDefine {

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_CONTROLLER       = 0;

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */  
	public static final int PARTS_TYPE_HOSTCONNECTOR    = 1;

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_BATTERYBK        = 2;

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_CACHE            = 3;

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_ENC              = 4;

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_FAN              = 5;

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_AC               = 6;
	
	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_BATTERY          = 7;

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_ADDITIONAL_BATTERY = 8;

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_HDU              = 9;

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_ROUTE            = 10;
	
	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_REMOTEPATH       = 11;

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_IFBOARD          = 12;

	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_TRAY             = 13;
	
	/** view側(SubsystemInfoForm)において、エラー情報毎のID */
	public static final int PARTS_TYPE_REPAIR           = 14;
	
	/** 未設定文字列 */
	public static final String STRING_ITEM_NA           = "---";

}

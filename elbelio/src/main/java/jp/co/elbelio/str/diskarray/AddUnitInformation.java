/*
 * Carries the state of a unit-addition operation: an inquiry interval, a polling interval, a
 * timeout, the unit numbers and type involved, and a status with a detail subcode. Each value is a
 * plain int behind a getter and setter. Setters store values as given, with no range checks, and
 * copy() produces a separate object holding the same eight values.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ユニット追加 情報<br>
 * 
 *
 */
public class AddUnitInformation extends ApiData{
	/* *************************************************************************
	 * static 
	 *************************************************************************/
	// Add Unit Status
	public static final int ADD_UNIT_CONNECT_CTU =     0xFE;   /* 追加ユニットイメージ */

	/**
	 * Values for unit_status, matching the 00/01/02 codes in that field's description;
	 * setUnitStatus does not limit the field to these numbers.
	 */
	public static final int ADD_UNIT_STATUS_NORMAL	=	0;
	public static final int ADD_UNIT_STATUS_EXEC		=	1;
	public static final int ADD_UNIT_STATUS_ERROR		=	2;

	/**
	 * Values for unit_status_subcode, 0 to 5, in the same order as the detail codes listed on that
	 * field.
	 */
	public static final int ADD_UNIT_STATUS_SUBCODE_CANGE_MICRO			= 0;
	public static final int ADD_UNIT_STATUS_SUBCODE_UNIT_WARNING		= 1;
	public static final int ADD_UNIT_STATUS_SUBCODE_CANGE_ENC_MICEO		= 2;
	public static final int ADD_UNIT_STATUS_SUBCODE_BACKEND_EXEC		= 3;
	public static final int ADD_UNIT_STATUS_SUBCODE_UNIT_UNSUPPORTED	= 4;
	public static final int ADD_UNIT_STATUS_SUBCODE_UNIT_ALARM			= 5;

	/* *************************************************************************
	 * private 
	 *************************************************************************/
	/** 問合せ間隔(mS) */
	private int inquiry_time;

	/** ポーリング間隔(S) */
	private int polling_time;

	/** タイムアウト時間(Min) */
	private int time_out;

	/** 追加ユニット試表示用byte:接続ユニット番号+拡張ユニット種別 unsignedbyte:0xFEで追加ユニットを接続中 */
	private int add_unit_num;

	/** 接続されている拡張ユニットが何番目の番号を含み + 1される:拡張ユニット番号 */
	private int connect_unit_num;

	/** 追加ユニットの種別:拡張ユニット種別 */
	private int unit_type;

	/** 筐体拡張処理状況 00:処理なし 01:処理中 02:異常終了 */
	private int unit_status;

	/** 筐体拡張処理状況詳細コード 00:対応不要 01:筐体WARNING 02:筐体拡張マイクロプログラム反映処理中 03:筐体拡張バックアップ処理中 04:未サポート筐体 05:筐体ALARM */
	private int unit_status_subcode;

	public void setInquiryTime(int inquiry_time){
		this.inquiry_time = inquiry_time;
	}
	public int getInquiryTime(){
		return inquiry_time;
	}

	public void setPollingTime(int polling_time){
		this.polling_time = polling_time;
	}
	public int getPollingTime(){
		return polling_time;
	}

	public void setTimeOut(int time_out){
		this.time_out = time_out;
	}
	public int getTimeOut(){
		return time_out;
	}

	/**
	 * The value is held as an int, so a caller reading it from a signed byte must mask with 0xFF
	 * for it to equal ADD_UNIT_CONNECT_CTU (254).
	 */
	public void setAddUnitNum(int add_unit_num){
		this.add_unit_num = add_unit_num;
	}
	public int getAddUnitNum(){
		return add_unit_num;
	}

	public void setConnectUnitNum(int connect_unit_num){
		this.connect_unit_num = connect_unit_num;
	}
	public int getConnectUnitNum(){
		return connect_unit_num;
	}

	public void setUnitType(int unit_type){
		this.unit_type = unit_type;
	}
	public int getUnitType(){
		return unit_type;
	}

	public void setUnitStatus(int unit_status){
		this.unit_status = unit_status;
	}
	public int getUnitStatus(){
		return unit_status;
	}

	public void setUnitStatusSubcode(int unit_status_subcode){
		this.unit_status_subcode = unit_status_subcode;
	}
	public int getUnitStatusSubcode(){
		return unit_status_subcode;
	}

	/**
	 * Assigns the eight fields directly rather than through the setters. All are primitives, so
	 * later changes to either object do not affect the other. Any state inherited from ApiData is
	 * not assigned by this method.
	 */
	public AddUnitInformation copy() {
		AddUnitInformation copy = new AddUnitInformation();

		copy.inquiry_time = this.inquiry_time;
		copy.polling_time = this.polling_time;
		copy.time_out = this.time_out;
		copy.add_unit_num = this.add_unit_num;
		copy.connect_unit_num = this.connect_unit_num;
		copy.unit_type = this.unit_type;
		copy.unit_status = this.unit_status;
		copy.unit_status_subcode = this.unit_status_subcode;

		return copy;
	}

}

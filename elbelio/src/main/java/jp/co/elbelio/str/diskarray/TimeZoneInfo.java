/*
 * Holds one time-zone place name and its daylight-saving flag, and can copy both fields into a new
 * object.
 */
package jp.co.elbelio.str.diskarray;

/**
 * 時間設定を行う際に、システムに設定されているタイムゾーンとサマータイムの情報
 */

public class TimeZoneInfo extends ApiData {
	private String placename;	//	地名
	//	定義値
	private static final int TIMEZONECODE_MAX_LEN	= 4;	//	予約領域サイズ
	private static final int PLACENAME_MAX_LEN		= 127;	//	地名最大長
	private static final int DST_ENABLE		= 1;		//	サマータイム機能有効
	private static final int DST_DISABLE	= 0;		//	サマータイム機能無効

	private int dst_enable;	//	サマータイム機能制御

	public TimeZoneInfo(){}
	public TimeZoneInfo(String placeName, int dst_enable) {
		this.placename = placeName;
		this.dst_enable = dst_enable;
	}

	/**
	 * 地名取得.
	 * @return
	 */
	public String getPlaceName() {
		return placename;
	}

	/**
	 * 地名取得.
	 * @return
	 */
	public String getPlaceNameTrimmed() {
		// Requires a non-null placename. An instance from the no-argument constructor throws
		// NullPointerException here.
		return placename.trim();
	}

	/**
	 * サマータイム範囲有効取得.
	 * @return
	 */
	public boolean isSummerTimeInfoValid() {
		// Only dst_enable equal to 1 returns true, as for the Alaska entry built with 1 in
		// TimeZoneList.
		if(DST_ENABLE == this.dst_enable) return true;
		return false;
	}
	/**
	 * The place-name String reference is shared. Strings are immutable, so neither copy can change
	 * the other's name.
	 */
	public TimeZoneInfo copy() {
		TimeZoneInfo copied = new TimeZoneInfo();
		copied.placename = this.placename;
		copied.dst_enable = this.dst_enable;
		return copied;
	}
}

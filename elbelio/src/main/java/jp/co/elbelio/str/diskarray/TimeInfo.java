/*
 * Bundles a time-zone entry index, the chosen time-zone details, a fixed number of NTP server
 * slots and a daylight-saving flag into one settings object. copy() duplicates the nested objects
 * through their own copy() methods. makeDummy() and setDummy() manage one shared instance.
 */
package jp.co.elbelio.str.diskarray;

/**
 * 時間設定情報.
 */
public class TimeInfo extends ApiData {
	private int tzentryno;						//	タイムゾーンエントリ番号
	private TimeZoneInfo timezoneinfo = new TimeZoneInfo();		//	設定されたタイムゾーン情報
	/**
	 * Sized to NTP_SERVER_MAX, but setNTPServerInfos() stores whatever array it is given, so code
	 * should read the actual length.
	 */
	private NTPServer ntpinfo[] = new NTPServer[NTP_SERVER_MAX];	//	NTPサーバ情報
	private int dst_valid;						//	サマータイム有効無効

	//	定義値 Summer Time
	private static final int DST_SETTING_ENABLE		= 1;	//	サマータイム有効
	private static final int DST_SETTING_DISABLE	= 0;	//	サマータイム無効

	public static final int NTP_SERVER_MAX = 2;	//	登録可能最大サーバ数

	public TimeInfo(){
		// Filling every slot means a fresh object never holds null NTP entries. copy() relies on
		// this because it calls copy() on each element.
		for(int i=0; i<ntpinfo.length; ++i) ntpinfo[i] = new NTPServer();
	}

	public TimeInfo copy(){
		TimeInfo copied = new TimeInfo();
		copied.tzentryno = this.tzentryno;
		copied.dst_valid = this.dst_valid;
		copied.timezoneinfo = this.timezoneinfo.copy();
		// Allocated to the source length rather than NTP_SERVER_MAX, so a replaced array of
		// another size is copied in full.
		copied.ntpinfo = new NTPServer[this.ntpinfo.length];
		for(int i=0; i<this.ntpinfo.length; ++i)
			copied.ntpinfo[i] = this.ntpinfo[i].copy();
		return copied;
	}
	/**
	 * 時間設定.
	 */
	public int getTimeZoneEntryIndex() {
		return tzentryno;
	}
	public void setTimeZoneEntryIndex(int entry_index) {
		this.tzentryno = entry_index;
	}
	public TimeZoneInfo getTimeZoneInfo() {
		return timezoneinfo;
	}
	public void setTimeZoneInfo(TimeZoneInfo info){
		this.timezoneinfo = info;
	}

	/**
	 * NTPサーバ情報.
	 */
	public NTPServer[] getNTPServerInfos() {
		return ntpinfo;
	}
	public void setNTPServerInfos(NTPServer ntpinfo[]){
		this.ntpinfo = ntpinfo;
	}
	/**
	 * サマータイム機能有効/無効.
	 * @return
	 */
	public boolean isSummerTimeValid() {
		// Only the stored value 1 counts as enabled; 0 or any other int gives false.
		if(DST_SETTING_ENABLE == this.dst_valid) return true;
		return false;
	}
	public void setSummerTimeValid(boolean on_off) {
		this.dst_valid = on_off ? DST_SETTING_ENABLE : DST_SETTING_DISABLE;
	}
	/**
	 * Sets only the flag, the index and the two NTP slots. timezoneinfo stays the blank object
	 * from the field initializer.
	 */
	public static TimeInfo makeDummy() {
		if (null == dummy) {
			dummy = new TimeInfo();
			dummy.dst_valid     = DST_SETTING_DISABLE;
			dummy.tzentryno     = 63;	//	(GMT+09:00) Osaka, Sapporo, Tokyo
			dummy.ntpinfo[0] = new NTPServer(0, "203.0.113.6");
			dummy.ntpinfo[1] = new NTPServer(0, "203.0.113.7");
		}
		return dummy;
	}
	/**
	 * Whether or not makeDummy() runs first, dummy2 is what ends up stored, null included.
	 */
	static public void setDummy(TimeInfo dummy2) {
		if (null == dummy) makeDummy();
		dummy = dummy2;
	}
	static private TimeInfo dummy = null;
}

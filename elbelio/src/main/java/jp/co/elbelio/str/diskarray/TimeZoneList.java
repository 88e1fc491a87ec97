/*
 * Keeps an array of time-zone entries and a separate count of how many leading entries are valid.
 * It returns either the raw array or the trimmed names of the valid entries. A new list has 100
 * blank entries and a count of 0. makeDummy() builds a shared list from a fixed literal of 75
 * zones, whose array length equals its count.
 */
package jp.co.elbelio.str.diskarray;

/**
 * タイムゾーンリスト情報.
 */
public class TimeZoneList extends ApiData {
	/**
	 * getTimeZoneNameArray() reads only the first tzcount entries; slots beyond that are ignored.
	 */
	private int tzcount;	//	タイムゾーンリスト有効数
	//	タイムゾーンリスト
	private TimeZoneInfo[] timezoneinfo = new TimeZoneInfo[TIMEZONE_LIST];

	//	定義値
	private static final int TIMEZONE_LIST = 100;	//	タイムゾーンリスト

	/**
	 * Blank entries keep every slot non-null, though each place name stays null until the entry is
	 * replaced.
	 */
	public TimeZoneList(){
		for(int i=0; i<timezoneinfo.length; ++i) timezoneinfo[i] = new TimeZoneInfo();
	}

	/**
	 * タイムゾーンリスト情報.
	 * @return
	 */
	public TimeZoneInfo[] getTimeZoneInfo(){
		// Returns the internal array itself, whose length may exceed the valid count. Loops over
		// it should be bounded by getTimeZoneCount().
		return this.timezoneinfo;
	}

	/**
	 * タイムゾーンリスト有効数.
	 * @return
	 */
	public int getTimeZoneCount(){
		return this.tzcount;
	}

	/**
	 * タイムゾーンリスト(Nameのみ).
	 * @return
	 */
	public String[] getTimeZoneNameArray(){
		// Sized to tzcount, so a freshly built list yields an empty array without touching any
		// blank entry. The makeDummy() list yields 75 names.
		String[] rep = new String[tzcount];
		// Each valid entry needs a non-null place name, because getPlaceNameTrimmed() trims it.
		for(int i=0; i<rep.length; ++i) rep[i] = this.timezoneinfo[i].getPlaceNameTrimmed();
		return rep;
	}

	/**
	 * テスト用情報.
	 * @return
	 */
	public static TimeZoneList makeDummy(){
		// Built only while dummy is null; later calls return the same object.
		if (null == TimeZoneList.dummy) {
			TimeZoneList.dummy = new TimeZoneList();
			// Entries are addressed by position: zero-based index 63 is the Osaka/Sapporo/Tokyo
			// entry, the same place named beside the 63 that TimeInfo.makeDummy() stores. The
			// second constructor argument is the daylight-saving flag, so Hawaii (0) reports false
			// and Alaska (1) reports true.
			TimeZoneInfo[] list = {
				new TimeZoneInfo("(GMT-12:00) International Date Line West", 0),
				new TimeZoneInfo("(GMT-11:00) Midway Island/ Samoa", 0),
				new TimeZoneInfo("(GMT-10:00) Hawaii", 0),
				new TimeZoneInfo("(GMT-09:00) Alaska", 1),
				new TimeZoneInfo("(GMT-08:00) Pacific Time (US & Canada); Tijuana", 1),
				new TimeZoneInfo("(GMT-07:00) Arizona", 0),
				new TimeZoneInfo("(GMT-07:00) Chihuahua/ La Paz/ Mazatlan",1),
				new TimeZoneInfo("(GMT-07:00) Mountain Time (US & Canada)", 1),
				new TimeZoneInfo("(GMT-06:00) Central Time (US & Canada)", 1),
				new TimeZoneInfo("(GMT-06:00) Central America", 0),
				new TimeZoneInfo("(GMT-06:00) Saskatchewan",0),
				new TimeZoneInfo("(GMT-06:00) Guadalajara/ Mexico City/ Monterrey", 1),
				new TimeZoneInfo("(GMT-05:00) Eastern Time (US & Canada)", 1),
				new TimeZoneInfo("(GMT-05:00) Bogota/ Lima/ Quito", 0),
				new TimeZoneInfo("(GMT-05:00) Indiana (East)", 0),
				new TimeZoneInfo("(GMT-04:00) Atlantic Time (Canada)", 1),
				new TimeZoneInfo("(GMT-04:00) Santiago", 1),
				new TimeZoneInfo("(GMT-04:00) Caracas/ La Paz", 0),
				new TimeZoneInfo("(GMT-03:30) Newfoundland & Labrador", 1),
				new TimeZoneInfo("(GMT-03:00) Brasilia", 1),
				new TimeZoneInfo("(GMT-03:00) Buenos Aires/ Georgetown", 0),
				new TimeZoneInfo("(GMT-03:00) Greenland", 1),
				new TimeZoneInfo("(GMT-02:00) Mid-Atlantic", 1),
				new TimeZoneInfo("(GMT-01:00) Cape Verde Islands", 0),
				new TimeZoneInfo("(GMT-01:00) Azores", 1),
				new TimeZoneInfo("(GMT) Casablanca/ Monrovia", 0),
				new TimeZoneInfo("(GMT) Greenwich Mean Time : Dublin/ Edinburgh/ Lisbon/ London", 1),
				new TimeZoneInfo("(GMT+01:00) Amsterdam/ Berlin/ Bern/ Rome/ Stockholm/ Vienna", 1),
				new TimeZoneInfo("(GMT+01:00) Sarajevo/ Skopje/ Warsaw/ Zagreb", 1),
				new TimeZoneInfo("(GMT+01:00) Brussels/ Copenhagen/ Madrid/ Paris", 1),
				new TimeZoneInfo("(GMT+01:00) Belgrade/ Bratislava/ Budapest/ Ljubljana/ Prague", 1),
				new TimeZoneInfo("(GMT+01:00) West Central Africa", 0),
				new TimeZoneInfo("(GMT+02:00) Athens/ Istanbul/ Minsk", 1),
				new TimeZoneInfo("(GMT+02:00) Jerusalem", 0),
				new TimeZoneInfo("(GMT+02:00) Cairo", 1),
				new TimeZoneInfo("(GMT+02:00) Harare/ Pretoria", 0),
				new TimeZoneInfo("(GMT+02:00) Bucharest", 1),
				new TimeZoneInfo("(GMT+02:00) Helsinki/ Kyiv/ Riga/ Sofia/ Tallinn/ Vilnius", 1),
				new TimeZoneInfo("(GMT+03:00) Kuwait/ Riyadh", 0),
				new TimeZoneInfo("(GMT+03:00) Nairobi", 0),
				new TimeZoneInfo("(GMT+03:00) Baghdad", 1),
				new TimeZoneInfo("(GMT+03:00) Moscow/ St. Petersburg/ Volgograd", 1),
				new TimeZoneInfo("(GMT+03:30) Tehran", 1),
				new TimeZoneInfo("(GMT+04:00) Abu Dhabi/ Muscat", 0),
				new TimeZoneInfo("(GMT+04:00) Baku/ Tbilisi/ Yerevan", 1),
				new TimeZoneInfo("(GMT+04:30) Kabul", 0),
				new TimeZoneInfo("(GMT+05:00) Islamabad/ Karachi/ Tashkent", 0),
				new TimeZoneInfo("(GMT+05:00) Ekaterinburg", 1),
				new TimeZoneInfo("(GMT+05:30) Chennai/ Kolkata/ Mumbai/ New Delhi", 0),
				new TimeZoneInfo("(GMT+05:45) Kathmandu", 0),
				new TimeZoneInfo("(GMT+06:00) Astana/ Dhaka", 0),
				new TimeZoneInfo("(GMT+06:00) Almaty/ Novosibirsk", 1),
				new TimeZoneInfo("(GMT+06:00) Sri Jayawardenepura", 0),
				new TimeZoneInfo("(GMT+06:30) Yangon (Rangoon)", 0),
				new TimeZoneInfo("(GMT+07:00) Krasnoyarsk", 1),
				new TimeZoneInfo("(GMT+07:00) Bangkok/ Hanoi/ Jakarta", 0),
				new TimeZoneInfo("(GMT+08:00) Irkutsk/ Ulaan Bataar", 1),
				new TimeZoneInfo("(GMT+08:00) Kuala Lumpur/ Singapore", 0),
				new TimeZoneInfo("(GMT+08:00) Perth", 0),
				new TimeZoneInfo("(GMT+08:00) Taipei", 0),
				new TimeZoneInfo("(GMT+08:00) Beijing/ Chongqing/ Hong Kong SAR/ Urumqi", 0),
				new TimeZoneInfo("(GMT+09:00) Seoul", 0),
				new TimeZoneInfo("(GMT+09:00) Yakutsk", 1),
				new TimeZoneInfo("(GMT+09:00) Osaka/ Sapporo/ Tokyo", 0),
				new TimeZoneInfo("(GMT+09:30) Adelaide", 1),
				new TimeZoneInfo("(GMT+10:00) Brisbane", 0),
				new TimeZoneInfo("(GMT+09:30) Darwin", 0),
				new TimeZoneInfo("(GMT+10:00) Vladivostok", 1),
				new TimeZoneInfo("(GMT+10:00) Canberra/ Melbourne/ Sydney", 1),
				new TimeZoneInfo("(GMT+10:00) Guam/ Port Moresby", 0),
				new TimeZoneInfo("(GMT+10:00) Hobart", 1),
				new TimeZoneInfo("(GMT+11:00) Magadan/ Solomon Islands/ New Caledonia", 0),
				new TimeZoneInfo("(GMT+12:00) Auckland/ Wellington", 1),
				new TimeZoneInfo("(GMT+12:00) Fiji Islands/ Kamchatka/ Marshall Islands", 0),
				new TimeZoneInfo("(GMT+13:00) Nuku'alofa", 0)
			};
			// Count and array come from the same literal, so here tzcount equals the array length
			// of 75. A new instance, by contrast, has 100 slots.
			TimeZoneList.dummy.tzcount       = list.length;
			// Replacing the array discards the 100 blank entries built by the constructor.
			TimeZoneList.dummy.timezoneinfo  = list;
		}

		return TimeZoneList.dummy;
	}
	static private TimeZoneList dummy = null;
}

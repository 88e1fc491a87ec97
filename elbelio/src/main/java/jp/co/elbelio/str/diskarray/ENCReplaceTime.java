/*
 * Supplies two fixed sample times for ENC microcode replacement, built on the DateTime fields.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ENCマイクロ交換処理の時刻(処理実行時刻・現在時刻)を表すクラスです。<BR>
 * 年月日時分秒の保持と文字列化は DateTime と同じです。
 */
public class ENCReplaceTime extends DateTime {

	/**
	 * Writes the protected DateTime fields directly, with no range check.
	 */
	private static ENCReplaceTime makeDummyAt(int year, int month, int day, int hour, int minute,
			int second) {
		ENCReplaceTime source = new ENCReplaceTime();
		source.year = year;
		source.month = month;
		source.day = day;
		source.hour = hour;
		source.minute = minute;
		source.second = second;
		return source;
	}

	/**
	 * ダミーデータ生成(処理実行時刻)。呼ぶたびに新しいインスタンスを返す。
	 */
	public static ENCReplaceTime makeDummy() {
		return makeDummyAt(2007, 4, 10, 13, 5, 20);
	}

	/**
	 * ダミーデータ生成(現在時刻)。実行時刻の 10 分後。呼ぶたびに新しいインスタンスを返す。
	 */
	public static ENCReplaceTime makeDummyNow() {
		return makeDummyAt(2007, 4, 10, 13, 15, 20);
	}
}

package jp.co.elbelio.rsd.snm.bean;

/**
 * タイムゾーン用のコンボボックスのBeanの定義
 */
@SuppressWarnings("serial")
public class TimeZoneComboBoxBean extends ComboBoxBean {

	/**
	 * サマータイム適用フラグ
	 */
	private boolean summerTimeEnable;

	/**
	 * コンストラクタ
	 * @param value 値
	 * @param label ラベル
	 */
	public TimeZoneComboBoxBean(Object value, String label, boolean summerTimeEnable) {
		super(value, label);
		// The summer time flag is held next to ComboBoxBean's value and label. This class only
		// returns it.
		this.summerTimeEnable = summerTimeEnable;
	}

	/**
	 * サマータイム適用フラグを取得します。
	 * @return サマータイム適用フラグ
	 */
	public boolean getSummerTimeEnable() {
		return this.summerTimeEnable;
	}

}

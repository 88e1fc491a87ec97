package jp.co.elbelio.rsd.snm.bean;

/**
 * <p>ラジオボタンBean</p>
 * <p>：ラジオボタンの情報クラス</p>
 */
public class RadioButtonBean {
	
	/** ボタンのvalue */	
	private Object value;
	/** ボタンの属性名 */	
	private String name;
	/** ボタンの属性 */	
	private Object attribute;
	/** ボタンのチェック */	
	private boolean isChecked;
	/** ボタンのチェックのため */
	private static final String CHECKED = "checked";
	/** ボタンの制御 */	
	private boolean isEnable;
	/** ボタンの制御のため */
	private static final String DISABLED = "disabled";
	
	/**
	 * コンストラクタ。
	 * @param p_value ボタンのvalue
	 * @param p_name ボタンの属性名
	 * @param p_attribute ボタンの属性
	 * @param p_isChecked ボタンのチェック
	 * @param p_isEnable ボタンの制御
	 */
	public RadioButtonBean(Object p_value, String p_name, Object p_attribute , boolean p_isChecked, boolean p_isEnable) {
		// value and attribute are stored by reference, not copied.
		this.value = p_value;
		this.name = p_name;
		this.attribute = p_attribute;

		isChecked = p_isChecked;
		isEnable = p_isEnable;
	}

	/**
	 * ボタンの属性名を取得する。
	 * @return ボタンの属性名
	 */
	public String getName() {
		return name;
	}

	/**
	 * ボタンの属性名を設定する。
	 * @param p_name ボタンの属性名
	 */
	public void setName(String p_name) {
		this.name = p_name;
	}

	/**
	 * ボタンのvalueを取得する。
	 * @return ボタンのvalue
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * ボタンのvalueを設定する。
	 * @param p_value ボタンのvalue
	 */
	public void setValue(Object p_value) {
		this.value = p_value;
	}

	/**
	 * ボタンの属性を取得する。
	 * @return ボタンの属性
	 */
	public Object getAttribute() {
		return attribute;
	}

	/**
	 * ボタンの属性を設定する。
	 * @param p_attribute ボタンの属性
	 */
	public void setAttribute(Object p_attribute) {
		this.attribute = p_attribute;
	}

	/**
	 * ボタンのチェックを設定する。
	 * @param p_isChecked ボタンのチェック
	 */
	public void setIsChecked(boolean p_isChecked) {
		this.isChecked = p_isChecked;
	}

	/**
	 * ボタンのチェックを取得する。
	 * @return ボタンのチェック
	 */
	public String getIsChecked() {
		// The result is attribute text, not a boolean: "checked" when the button is checked,
		// otherwise an empty string.
		return isChecked ? CHECKED : "";
	}

	/**
	 * ボタンの制御を設定する。
	 * @param p_isEnable ボタンの制御
	 */
	public void setIsEnable(boolean p_isEnable) {
		this.isEnable = p_isEnable;
	}

	/**
	 * ボタンの制御を取得する。
	 * @return ボタンの制御
	 */
	public String getIsEnable() {
		// This is inverted compared with getIsChecked. An enabled button gives an empty string,
		// and a disabled one gives "disabled".
		return isEnable ? "" : DISABLED;
	}

}

/*
 * Describes one selectable entry, an id and its label, for a list screen, with an optional list
 * attached through setMidList. The selected flag is shown to JSP as the string selected or as an
 * empty string, and toString reports the id, label and flag but not the attached list.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * ターゲットシンプルオプションBeanの定義
 */
@SuppressWarnings("serial")
public class TargetSimpleOptionListBean extends AbstractBean {

	/**
	 * クラス名を保持する。
	 */
	private final String CLASS_NM = this.getClass().getName();

	private int paramID;
	private String paramName;
	private List midList;
	private boolean selected;

	public static final int PLATFORM_NONE = 0;
	public static final int MIDDLEWARE_NONE = 0;

	private final static String SELECTED = "selected";

	/**
	 * TargetSimpleOptionListBeanコンストラクタ
	 */
	public TargetSimpleOptionListBean(int presetID
			, String presetLabel
			, Locale locale)
	{
		super(locale);
		this.paramID = presetID;
		this.paramName = presetLabel;
		this.selected = false;
		// The list stays null until setMidList is called, so callers of getMidList must handle
		// null.
		this.midList = null;
	}

	public List getMidList() {
		return this.midList;
	}

	public void setMidList(List midList) {
		this.midList = midList;
	}

	public int getParamID() {
		return paramID;
	}
	public String getParamIDString() {
		// Decimal text of the id, for example 12 becomes "12".
		return String.valueOf(paramID);
	}
	public void setParamID(int paramID) {
		this.paramID = paramID;
	}
	public String getParamName() {
		return paramName;
	}
	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Returns selected or an empty string for direct use in an option tag.
	 */
	public String getSelected() {
		if (selected) {
			return SELECTED;
		} else {
			return "";
		}
	}

	/**
	 * このオブジェクトの文字列形式を返します。<BR>
	 * 「{@inheritDoc}」
	 *
	 * @return このオブジェクトを特定する文字列
	 */
	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();
		sb.append("CLASS_NAME").append(CLASS_NM);
		sb.append(",").append(super.toString());
		sb.append(",").append("paramID").append("=").append(paramID);
		sb.append(",").append("paramName").append("=").append(paramName);
		sb.append(",").append("selected").append("=").append(selected);

		return sb.toString();
	}
}

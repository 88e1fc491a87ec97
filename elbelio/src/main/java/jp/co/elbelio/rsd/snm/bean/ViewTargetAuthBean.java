package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTarget;

/**
 * Bean class to generate the list of target authentication method.
 */
public class ViewTargetAuthBean extends ViewPullDownListBean {

	/**
	 * Constructor
	 * @param param
	 * @param selected
	 * @param locale
	 */
	public ViewTargetAuthBean( int param, boolean selected, Locale locale) {
		super(param, selected, locale);
	}
	//name
	public String getName() {
		return DTTarget.getAuthName();
	}
	//label
	public String getLabel() {
		// Turns the label value held by ViewPullDownListBean into authentication text for this
		// bean's locale.
		return DTTarget.getAuthParam(super.label, locale);
	}
}

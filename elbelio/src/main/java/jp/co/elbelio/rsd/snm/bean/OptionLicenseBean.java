/*
 * Adapts one Option to a list row. The index and row ID are the option code minus one. The key
 * type, trial period and enabled state become locale text through DTOptionLicense. The Option is
 * kept by reference, not copied.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTOptionLicense;
import jp.co.elbelio.str.diskarray.Option;

public class OptionLicenseBean extends AbstractBean implements ListItemBean
{
	/** クラス名 */
	private final String CLASS_NM				= getClass().getName();

	public static final int LICENSE_OPTION_NAME_MAX						= 58;

	private Option option;

	public OptionLicenseBean(Option option, Locale locale ) {
		super( locale );
		this.option = option;
	}

	public int getIndex(){
		// Option code 1 gives index 0 and row ID "0".
		return this.option.getOptionCode()-1;
	}
	public String getName(){
		return this.option.getNameOption();
	}
	public String getKeyType(){
		return DTOptionLicense.getKeyTypeString( option.getLicense().getKey_type(), locale );
	}
	public String getTrialPeriod(){
		// The text depends on both the license-valid value and the trial period.
		return DTOptionLicense.getTrialPeriodString( option.getLicense().getLicense_valid(),
				option.getLicense().getTrial_period(),
				locale );
	}
	public String getEnable(){
		return DTOptionLicense.getEnableString( this.option.isOptionEnabled(), locale );
	}
	public boolean getEnableValue(){
		return this.option.isOptionEnabled();
	}
	public boolean isOpened(){
		// Any nonzero open value counts as opened.
		return this.option.getOpenOption() != 0;
	}

	@Override
	public String toString() {
		StringBuffer sb					= new StringBuffer();

		sb.append("CLASS_NAME").append( this.CLASS_NM ).append(",");
		sb.append( super.toString() ).append(",");
		sb.append( "option" ).append("=").append( this.option );

		return sb.toString();

	}
 	public String getRowID() {
 		return Integer.toString( getIndex() );
 	}
}

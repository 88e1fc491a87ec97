/*
 * Gives indexed access to the license table of the LicenseInformation copy that the constructor
 * takes. Each indexed method fetches the table list and calls get(n), so n must lie from 0 to the
 * list size minus one, or List.get throws IndexOutOfBoundsException. getLicenseCnt reports the
 * information's own count, not the list size. getLicenseInformation hands back the updated
 * information.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.LicenseInformation;
import jp.co.elbelio.str.diskarray.LicenseTable;

public class OptionLicenseFileBean extends AbstractBean
{
	/** クラス名 */
	private final String CLASS_NM				= getClass().getName();

	public static final int LICENSE_OPTION_NAME_MAX						= 58;
	public static final int LICENSEKEY_MAX_LEN						= 48;
	public static final int LICENSE_SETTING_OFF							= 0;
	public static final int LICENSE_SETTING_ON							= 1;

	private LicenseInformation info;

	public OptionLicenseFileBean(LicenseInformation info, Locale locale ) {
		super( locale );
		this.info = info.copy();
	}


	public int getLicenseCnt(){
		return this.info.getLicenseCount();
	}
	public String getName(int n){
		List list = this.info.getLicenseTable();
		LicenseTable obj = (LicenseTable) list.get(n);
		return obj.getName();
	}
	public String getLicenseKey(int n){
		List list = this.info.getLicenseTable();
		LicenseTable obj = (LicenseTable) list.get(n);
		return obj.getLicenseKey();
	}
	public void setSettingflag(int n, int flag){
		// Only LICENSE_SETTING_ON (1) selects unlock; 0 or any other flag is treated as off.
		boolean bset = LICENSE_SETTING_ON == flag;
		List list = this.info.getLicenseTable();
		LicenseTable obj = (LicenseTable) list.get(n);
		// The change goes through the information object, which is passed the entry, rather than
		// being made on the entry directly.
		this.info.setLicenseTableUnlock( bset, obj);
	}
	public int getSettingflag(int n){
		List list = this.info.getLicenseTable();
		LicenseTable obj = (LicenseTable) list.get(n);
		return obj.getSettingFlag();
	}
	public int getResult(int n){
		List list = this.info.getLicenseTable();
		LicenseTable obj = (LicenseTable) list.get(n);
		return obj.getResult();
	}
	public boolean isNeedReboot(int n){
		List list = this.info.getLicenseTable();
		LicenseTable obj = (LicenseTable) list.get(n);
		return obj.isNeedReboot();
	}
	public LicenseInformation getLicenseInformation(){
		// Returns the internal copy, including changes made by setSettingflag.
		return this.info;
	}

	@Override
	public String toString() {
		StringBuffer sb					= new StringBuffer();

		sb.append("CLASS_NAME").append( this.CLASS_NM ).append(",");
		sb.append( super.toString() ).append(",");
		sb.append( "info" ).append("=").append( this.info );

		return sb.toString();

	}
}

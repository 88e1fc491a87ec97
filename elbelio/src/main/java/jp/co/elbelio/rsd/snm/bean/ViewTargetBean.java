package jp.co.elbelio.rsd.snm.bean;

import java.util.List;
import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;

/**
 * Bean class to generate the target table.
 */
public class ViewTargetBean extends AbstractBean implements ListItemBean {
	private final String CLASS_NM = this.getClass().getName();

	public static final String VTGBEAN_TGNO = "tgNo";
	public static final String VTGBEAN_TGNAME = "tgName";
	public static final String VTGBEAN_PORTNAME = "portName";
	public static final String VTGBEAN_PLATFORM = "platform";
	public static final String VTGBEAN_MIDDLEWARE = "middleware";
	public static final String VTGBEAN_AUTH = "authMethod";
	public static final String VTGBEAN_ISCSI = "iscsiName";

	/**
	 * Holds the controller number, read and written through getCtlNo and setCtlNo.
	 */
	private int secNo;
	private int tgNumber;
	private String tgName;
	private String iscsiName;
	private int authID;
	private String authMethod;
	private int platformID;
	private String platformName;
	private int middlewareID;
	private String middlewareName;
	private int option;
	/**
	 * Stored and returned as the same array, so a change made by one holder is seen by every
	 * other.
	 */
	private int[] option2= null;
	private int option3;
	private int portNo;

	//PortName:TgNo
	private static final String TG_NUM_NAME_DELIM = ":";

	/**
	 * Constructor
	 * @param bean the instance of TargetBean
	 * @param optionbean the instance of TargetOptionBean
	 */
	public ViewTargetBean( TargetBean bean, TargetOptionBean optionbean, List platformBeanList, List middlewareBeanList, Locale locale ) {
		super(locale);

		// Values are copied once, so later changes to bean or optionbean are not seen here. Both
		// must be non-null.
		this.secNo			= bean.getCtlNo();
		this.portNo			= bean.getPortNo();
		this.tgNumber		= bean.getTgNumber();
		this.tgName			= bean.getTargetName();
		this.iscsiName		= bean.getIscsiName();
		this.authID			= bean.getAuthmethod();
		this.authMethod		= bean.getAuthmethodSt();
		this.platformID		= optionbean.getPlatformID();
		this.middlewareID	= optionbean.getMiddlewareID();
		// Names start as the unknown text. They stay so when a list is null or has no entry with a
		// matching ID.
		this.platformName	= DTTarget.getUnknown(locale);
		this.middlewareName	= DTTarget.getUnknown(locale);
		this.option			= optionbean.getOption();
		this.option2		= optionbean.getOption2();
		this.option3		= optionbean.getOption3();

		if (platformBeanList != null) {
			int listSize = platformBeanList.size();
			for (int i = 0; i < listSize;i++) {
				// Every element must be a TargetSimpleOptionListBean, or the cast throws
				// ClassCastException. If IDs repeat, the first match wins.
				TargetSimpleOptionListBean pbean = (TargetSimpleOptionListBean)platformBeanList.get(i);
				if (pbean.getParamID() == this.platformID) {
					this.platformName = pbean.getParamName();
					break;
				}
			}
		}

		if (middlewareBeanList != null) {
			int listSize = middlewareBeanList.size();
			for (int i = 0; i < listSize;i++) {
				TargetSimpleOptionListBean mbean = (TargetSimpleOptionListBean)middlewareBeanList.get(i);
				if (mbean.getParamID() == this.middlewareID) {
					this.middlewareName = mbean.getParamName();
					break;
				}
			}
		}
	}

	/**
	 * @see ListItemBean
	 */
	public String getRowID() {
		StringBuffer sb = new StringBuffer();
		// The row ID is the port name, then ":", then the target number text. It is rebuilt on
		// each call, so setCtlNo, setPortNo and setTgNumber change it.
		sb.append(this.getPortName()).append(TG_NUM_NAME_DELIM).append(DTTarget.getTGNoName(this.tgNumber,locale));
		return sb.toString();
	}

	public int getCtlNo() {
		return secNo;
	}
	public void setCtlNo(int no) {
		this.secNo = no;
	}
	/**
	 * Get iSCSI Name
	 * @return OK:iscsiName
	 *         NG:""
	 */
	public String getIscsiName() {
		return this.iscsiName;
	}
	/**
	 * Set iSCSI Name
	 * @param iscsiName
	 */
	public void setIscsiName(String iscsiName) {
		this.iscsiName = iscsiName;
	}

	public String getTgName() {
		return this.tgName;
	}
	public void setTgName(String name) {
		this.tgName = name;
	}

	public int getTgNumber() {
		return this.tgNumber;
	}
	public void setTgNumber(int number) {
		this.tgNumber = number;
	}

	public int getOption() {
		return this.option;
	}
	public void setOption(int option) {
		this.option = option;
	}

	public int getAuthID() {
		return this.authID;
	}
	public void setAuthID(int authID) {
		this.authID = authID;
	}

	/**
	 * @return NULL:""
	 *         OK:Authentication Method
	 */
	public String getAuthMethod() {
		return this.authMethod;
	}
	public void setAuthMethod(String method) {
		this.authMethod = method;
	}

	public int[] getOption2() {
		return this.option2;
	}
	public void setOption2(int[] option2) {
		this.option2 = option2;
	}

	public int getOption3() {
		return this.option3;
	}
	public void setOption3(int option3) {
		this.option3 = option3;
	}

	public int getMiddlewareID() {
		return this.middlewareID;
	}
	public void setMiddlewareID(int middlewareID) {
		this.middlewareID = middlewareID;
	}

	public String getMiddlewareName() {
		return this.middlewareName;
	}
	public void setMiddlewareName(String name) {
		this.middlewareName = name;
	}

	public int getPlatformID() {
		return this.platformID;
	}
	public void setPlatformID(int platformID) {
		this.platformID = platformID;
	}

	public String getPlatformName() {
		return this.platformName;
	}

	public void setPlatformName(String name) {
		this.platformName = name;
	}

	/**
	 * @return NULL:""
	 *         OK:Port Name
	 */
	public String getPortName() {
		// Built from the controller and port numbers on each call, never stored.
		return DTTarget.getPortNoName(this.secNo,this.portNo,locale);
	}

	public int getPortNo() {
		return this.portNo;
	}
	public void setPortNo( int port ) {
		this.portNo = port;
	}

	/**
	 * Return Target Name
	 * @return NULL:""
	 *         OK:TargetName
	 */
	public String getTgNameOut() {
		// A null target name appears as the text "null", since StringBuffer.append writes it that
		// way.
		StringBuffer sb = new StringBuffer();
		sb.append(DTTarget.getTGNoName(this.tgNumber,locale));
		sb.append(":");
		sb.append(this.tgName);
		return sb.toString();
	}

	public String getTgIconName(){
		return DTTarget.getTgIconName() ;
	}

	/**
	 * Search for target number
	 * @param value
	 * @param val: target number
	 * @return TRUE: OK
	 *         FALSE: NG
	 */
	public boolean isFilteringMatchTgNo(SearchValue[] value, String val){
		return super.isFilteringMatchInteger( this.tgNumber, value, val);
	}
	/**
	 * Search by target name
	 * @param value
	 * @param val: target name
	 * @return TRUE: OK
	 *         FALSE: NG
	 */
	public boolean isFilteringMatchTgName(SearchValue[] value, String val){
		return super.isFilteringMatchString( this.tgName, value, val);
	}
	/**
	 * Search using the port name
	 * @param value
	 * @param val
	 * @return TRUE: OK
	 *         FALSE: NG
	 */
	public boolean isFilteringMatchPortName(SearchValue[] value, String val){
		return super.isFilteringMatchString(this.getPortName(), value, val );
	}

	/**
	 * Search via the platform
	 * @param value
	 * @param val
	 * @return TRUE: OK
	 *         FALSE: NG
	 */
	public boolean isFilteringMatchPlatform(SearchValue[] value, String val){
		return super.isFilteringMatchString( this.platformName, value, val);
	}

	/**
	 * Search by middleware
	 * @param value
	 * @param val
	 * @return TRUE: OK
	 *         FALSE: NG
	 */
	public boolean isFilteringMatchMiddleware(SearchValue[] value, String val){
		return super.isFilteringMatchString( this.middlewareName, value, val);
	}

	/**
	 * Search by authentication method
	 * @param value
	 * @param val: Authentication Method
	 * @return TRUE: OK
	 *         FALSE: NG
	 */
	public boolean isFilteringMatchAuthMethod(SearchValue[] value, String val){
		return super.isFilteringMatchString( this.authMethod, value, val);
	}

	/**
	 * Search by iSCSI name
	 * @param value
	 * @param val:iscsiName
	 * @return TRUE: OK
	 *         FALSE: NG
	 */
	public boolean isFilteringMatchISCSI(SearchValue[] value, String val){
		return super.isFilteringMatchString( this.iscsiName, value, val);
	}

	/**
	 * Sort by target number
	 * @param target
	 * @return
	 */
	public int doCompareTgName(ViewTargetBean target) {
		// Orders by target number only; the target name is not compared.
		return super.doCompare(this.getTgNumber(), target.getTgNumber());
	}

	/**
	 * Sort by port name
	 * @param target
	 * @return
	 */
	public int doComparePortName(ViewTargetBean target) {
		return super.doCompare(this.getPortName(), target.getPortName());
	}

	/**
	 * Sort by platform ID
	 * @param target
	 * @return
	 */
	public int doComparePlatform(ViewTargetBean target) {
		// Sorts by ID while filtering uses the name, so the order need not follow the displayed
		// platform names.
		return super.doCompare(this.getPlatformID(), target.getPlatformID());
	}

	/**
	 * Sort by middleware ID
	 * @param target
	 * @return
	 */
	public int doCompareMiddleware(ViewTargetBean target) {
		return super.doCompare(this.getMiddlewareID(), target.getMiddlewareID());
	}

	/**
	 * Sort by authentication method
	 * @param target
	 * @return
	 */
	public int doCompareAuthMethod(ViewTargetBean target) {
		// Sorts by the numeric ID, while filtering matches the method text.
		return super.doCompare(this.getAuthID(), target.getAuthID());
	}

	/**
	 * sort by iSCSI name
	 * @param target
	 * @return
	 */
	public int doCompareISCSI(ViewTargetBean target) {
		return super.doCompare(this.getIscsiName(), target.getIscsiName());
	}

	/** toString **/
	public String toString() {
		StringBuffer str = new StringBuffer();
		str.append( "CLASS_NAME" ).append( CLASS_NM );
		// Includes the text from AbstractBean before the fields of this class.
		str.append( "," ).append( super.toString() );
		str.append( "," ).append( "ctlNo" ).append( "=").append(this.secNo);
		str.append( "," ).append( "portNo" ).append( "=").append(this.portNo);
		str.append( "," ).append( "tgNumber" ).append( "=").append(this.tgNumber);
		str.append( "," ).append( "tgName" ).append( "=").append(this.tgName);
		str.append( "," ).append( "authID" ).append( "=").append(this.authID);
		str.append( "," ).append( "authMethod" ).append( "=").append(this.authMethod);
		str.append( "," ).append( "iscsiName" ).append( "=").append(this.iscsiName);
		str.append( "," ).append( "option" ).append( "=").append(this.option);
		str.append( "," ).append( "option2" ).append( "=").append(this.option2);
		str.append( "," ).append( "option3" ).append( "=").append(this.option3);
		str.append( "," ).append( "platformID" ).append( "=").append(this.platformID);
		str.append( "," ).append( "platformName" ).append( "=").append(this.platformName);
		str.append( "," ).append( "middlewareID" ).append( "=").append(this.middlewareID);
		str.append( "," ).append( "middlewareName" ).append( "=").append(this.middlewareName);
		return str.toString();
	}
}

package jp.co.elbelio.rsd.snm.bean;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * To display the parameters of the virtual disk for pool by manager.
 *
 */
public class ViewSubLogicalUnitBean extends AbstractBean {

	private final String CLASS_NM = this.getClass().getName();
	/**
	 * Most getters, sorts and filters delegate to this bean. Only the sequence number is held
	 * here.
	 */
	private LogicalUnitBean bean ;
	private int unifiedLuSequenceNumber ;

	/**
	 * The constructor.
	 *
	 * @param bean the LogicalUnitBean instance.
	 * @param unifiedLuSequenceNumber the unique serial number of virtual disk for pool by manager.
	 */
	public ViewSubLogicalUnitBean(LogicalUnitBean bean, int unifiedLuSequenceNumber) {
		// The locale is read from bean, so a null bean throws NullPointerException here.
		super( bean.getLocale() );
		this.bean = bean ;
		this.unifiedLuSequenceNumber = unifiedLuSequenceNumber ;
	}

	/**
	 * @return icon name for the LU.
	 */
	public String getLuIconName() {
		return bean.getLuIconName() ;
	}

	/**
	 * @return number of virtual disk for pool.
	 */
	public String getLuNumber() {
		return bean.getLuNumber();
	}

	/**
	 * Obtains the capacity of virtual disk for pool.
	 *
	 * @return capacity in String.
	 */
	public String getLuCapacity() {
		return bean.getLuCapacity() ;
	}

	/**
	 * Obtains the RAID group of real disk for pool.
	 *
	 * @return RAID group number in String.
	 */
	public String getRgNumber() {
		return bean.getRgNumber() ;
	}

	/**
	 * Obtains the RAID level of real disk for pool.
	 *
	 * @return RAID level in String.
	 */
	public String getRaidLevel(){
		return bean.getRaidLevel() ;
	}

	/**
	 * @return unique number of virtual disk for pool by managers.
	 */
	public String getUnifiedLuSequenceNumber() {
		// Display form only. Sorting and filtering use the int value, so they do not depend on
		// this formatting.
		return StringTools.toNumberString( unifiedLuSequenceNumber, 4 ) ;
	}

	/**
	 * Obtains the unique number of virtual disk for pool by manager.
	 *
	 * @return number in int.
	 */
	public int getUnifiedLuSequenceNumberValue() {
		return this.unifiedLuSequenceNumber ;
	}

	/**
	 * Sort on unique number of virtual disk for pool by manager.
	 *
	 * @param target the ViewSubLogicalUnitBean instance.
	 * @return int value of comparison.
	 */
	public int doCompareUnifiedLuSequenceNumber(ViewSubLogicalUnitBean target) {
		// Compares the raw int values, not the formatted strings.
		return super.doCompare( this.unifiedLuSequenceNumber, target.unifiedLuSequenceNumber ) ;
	}

	/**
	 * Sort on the LUN of real disk in pool.
	 *
	 * @param target the ViewSubLogicalUnitBean instance.
	 * @return int value of comparison.
	 */
	public int doCompareLUN(ViewSubLogicalUnitBean target) {
		return this.bean.doCompareLUN( target.bean ) ;
	}

	/**
	 * Compare the capacity of real pool volumes.
	 *
	 * @param target the ViewSubLogicalUnitBean instance.
	 * @return int value of comparison.
	 */
	public int doCompareCapacity(ViewSubLogicalUnitBean target) {
		return this.bean.doCompareCapacity( target.bean ) ;
	}

	/**
	 * Compare the RAID group of real pool volumes.
	 *
	 * @param target the ViewSubLogicalUnitBean instance.
	 * @return int value of comparison.
	 */
	public int doCompareRaidGroup(ViewSubLogicalUnitBean target) {
		return this.bean.doCompareRaidGroup( target.bean ) ;
	}

	/**
	 * Sort on RAID Level.
	 *
	 * @param target the ViewSubLogicalUnitBean instance.
	 * @return Int comparison.
	 */
	public int doCompareRaidLevel(ViewSubLogicalUnitBean target) {
		return this.bean.doCompareRaidLevel( target.bean ) ;
	}

	/**
	 * Filters the unique serial number.
	 *
	 * @param values the array of search value.
	 * @param compornentVal Filters the information of real disk attached to virtual disk.
	 * @return true if conform to the condition, otherwise false.
	 */
	public boolean isFilteringMatchUnifiedLuSequenceNumber(SearchValue[] values, String compornentVal){
		return super.isFilteringMatchInteger( this.getUnifiedLuSequenceNumberValue(), values, compornentVal );
	}

	/**
	 * Filters on the LUN of real disk in pool.
	 *
	 * @param values the array of search value.
	 * @param compornentVal Filters the information of real disk attached to virtual disk.
	 * @return true if conform to the condition, otherwise false.
	 */
	public boolean isFilteringMatchLUN(SearchValue[] values, String compornentVal){
		// Matches on the numeric LUN, not on the display string from getLuNumber.
		return super.isFilteringMatchInteger( this.bean.getLuNumberValue(), values, compornentVal);
	}

	/**
	 * Filters the capacity of the real disk for pool.
	 *
	 * @param values the array of search value.
	 * @param compornentVal Filters the information of real disk attached to virtual disk.
	 * @return true if conform to the condition, otherwise false.
	 */
	public boolean isFilteringMatchCapacity(SearchValue[] values, String compornentVal){
		// Capacity filtering is left wholly to the wrapped bean, unlike the LUN and RAID group
		// filters run here.
		return this.bean.isFilteringMatchCapacity( values, compornentVal ) ;
	}

	/**
	 * Filters the real disk for pool by RAID group.
	 *
	 * @param values the array of search value.
	 * @param compornentVal Filters the information of real disk attached to virtual disk.
	 * @return true if conform to the condition, otherwise false.
	 */
	public boolean isFilteringMatchRaidGroup(SearchValue[] values, String compornentVal){
		// Matches on the RAID group number from the unit info, while getRgNumber returns display
		// text.
		return super.isFilteringMatchInteger( this.bean.getLUInfo().getRGNo(), values, compornentVal);
	}

	/**
	 * Filters the real disk for pool by RAID level.
	 *
	 * @param values the array of search value.
	 * @param compornentVal Filters the information of real disk attached to virtual disk.
	 * @return true if conform to the condition, otherwise false.
	 */
	public boolean isFilteringMatchRaidLevel(SearchValue[] values, String compornentVal){
		return super.isFilteringMatchString(this.bean.getRaidLevel(), values, compornentVal);
	}

	/**
	 * To display the debugging information.
	 * 
	 * @return Debugging information.
	 */
	public String toString() {
		StringBuffer str = new StringBuffer() ;
		// The output is the class name after a "CLASS_NAME" label, then the wrapped bean's text,
		// then the sequence number.
		str.append( "CLASS_NAME" ).append( CLASS_NM ) ;
		str.append( "," ).append( this.bean.toString() ) ;
		str.append( "," ).append( "unifiedLuSequenceNumber" ) ;
		str.append( "=" ).append( this.unifiedLuSequenceNumber ) ;
		return str.toString();
	}

}

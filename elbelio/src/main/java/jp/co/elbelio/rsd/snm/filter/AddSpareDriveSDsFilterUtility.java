/*
 * Sets up the filter dialog and the row matching for the drive list of the add-spare-drive dialog.
 * createIdAndDisplayNameArray lists the columns the dialog offers, each with a label key and a
 * type code. getActionPath gives the path for the dialog request. isFiltering checks one
 * TrayPartsHDUBean row against the search values for one column. The five column ids tie the first
 * method to the last: an id offered in the list but missing from isFiltering would throw
 * IllegalArgumentException when filtered.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class AddSpareDriveSDsFilterUtility extends AbstractFilterUtility {
	
	/**
	 * getClass() returns the runtime class, so a subclass instance would log under its own name;
	 * as an instance field it is already set when the constructor body logs.
	 */
	private final String CLASS_NM = this.getClass().getName() ;
	
	private static final String FILTERING_ACTION = "/showAddSpareDriveSDsListFilterDialog" ;
	
	/**
	 * Each column id is used both as the dialog entry id and as the isFiltering dispatch key, so a
	 * changed value must stay the same in both places.
	 */
	private static final String COLUMN_ID_UNIT = "Unit" ;
	
	private static final String COLUMN_ID_HDU = "HDU" ;
	
	private static final String COLUMN_ID_DRIVE_TYPE = "DriveType" ;
	
	private static final String COLUMN_ID_DRIVE_CAPA = "DriveCapacity" ;
	
	private static final String COLUMN_ID_DRIVE_STATUS = "Status" ;
	
	
	/**
	 * Message keys for the column labels; the Unit column takes the Tray label key.
	 */
	private static final String VIEW_NAME_UNIT = "AddSpareDriveDialog.HDDsList.Column.Tray" ;
	
	private static final String VIEW_NAME_HDU = "AddSpareDriveDialog.HDDsList.Column.HDU" ;
	
	private static final String VIEW_NAME_DRIVE_TYPE = "AddSpareDriveDialog.HDDsList.Column.DriveType" ;
	
	private static final String VIEW_NAME_DRIVE_CAPA = "AddSpareDriveDialog.HDDsList.Column.Capacity" ;
	
	private static final String VIEW_NAME_DRIVE_STATUS = "AddSpareDriveDialog.HDDsList.Column.Status" ;
	
	
	
	public AddSpareDriveSDsFilterUtility(TableContext spmTableContext, Locale spmLoc,
			HttpServletRequest request) throws IllegalArgumentException {
		
		super(spmTableContext, spmLoc, request) ;
		
		SNMMgrLogger.printObjectCreateLog(CLASS_NM,
			new Object[] { spmTableContext, spmLoc, request },
			SNMMgrLogger.DEBUG) ;
	}
	
	
	
	/**
	 * Builds five dialog entries in a fixed order, each pairing a column id, a label key and a
	 * type code: Unit and HDU get "2", drive type, capacity and status get "1".
	 */
	protected List createIdAndDisplayNameArray() {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "createIdAndDisplayNameArray()", null) ;
		
		List array = new ArrayList() ;
		array.add(super.createFilterDialogBean(COLUMN_ID_UNIT, VIEW_NAME_UNIT,
				"2")) ;
		array.add(super.createFilterDialogBean(COLUMN_ID_HDU, VIEW_NAME_HDU,
				"2")) ;
		array.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_TYPE, VIEW_NAME_DRIVE_TYPE,
				"1")) ;
		array.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_CAPA, VIEW_NAME_DRIVE_CAPA,
				"1")) ;
		array.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_STATUS, VIEW_NAME_DRIVE_STATUS,
				"1")) ;
		
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "createIdAndDisplayNameArray()", array) ;
		
		return array ;
	}
	
	
	
	/**
	 * Always returns the same fixed path, with start and end debug log calls around it.
	 */
	protected String getActionPath() {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "getActionPath()", null) ;
		
		String retStr = FILTERING_ACTION ;
		
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "getActionPath()", retStr) ;
		
		return retStr ;
	}
	
	
	
	/**
	 * Casts the row to TrayPartsHDUBean, so a row of any other bean type raises
	 * ClassCastException, then passes the search values and date format to that bean's matcher for
	 * the column. For example, columnId "HDU" goes to isFilteringMatchHduNoValue.
	 */
	protected boolean isFiltering(AbstractBean bean, String columnId,
			SearchValue[] arr, String date_fmt) {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "isFiltering()", new Object [] { bean, columnId, arr, date_fmt }) ;
		
		TrayPartsHDUBean data = ( TrayPartsHDUBean ) bean ;
		
		// There is no default match: an unknown column id throws below rather than leaving this
		// false.
		boolean retBool = false ;
		
		if( isEquals( columnId, COLUMN_ID_UNIT ) ) {
			retBool = data.isFilteringMatchUnitNoValue(
					arr, date_fmt ) ;
		} else if( isEquals( columnId, COLUMN_ID_HDU ) ) {
			retBool = data.isFilteringMatchHduNoValue(
					arr, date_fmt ) ;
		} else if( isEquals( columnId, COLUMN_ID_DRIVE_TYPE ) ) {
			retBool = data.isFilteringMatchDriveType(
					arr, date_fmt ) ;
		} else if( isEquals( columnId, COLUMN_ID_DRIVE_CAPA ) ) {
			retBool = data.isFilteringMatchDriveCapacity(
					arr, date_fmt ) ;
		} else if( isEquals( columnId, COLUMN_ID_DRIVE_STATUS ) ) {
			retBool = data.isFilteringMatchStatus(
					arr, date_fmt ) ;
		} else {
			throw new IllegalArgumentException() ;
		}
		
		// The primitive result is boxed only so it can be passed to the end log as an Object.
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "isFiltering()", Boolean.valueOf( retBool )) ;
		
		return retBool ;
	}
	
	
}

/*
 * Provides the backup wizard's P-VOL list filter with its four LU columns, the action path of its
 * filter dialog and a per-row match test. createIdAndDisplayNameArray pairs each "p_" column id
 * with a message key and a type code. isFiltering later receives one of those ids with the entered
 * search values and hands them to the matching LogicalUnitBean method, whose result decides
 * whether the row passes.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * Filter dialog support for the P-VOL list of the backup wizard. Every row is handled as a
 * LogicalUnitBean.
 */
public class BackupYourVolumeWizardPVolFilterUtility extends AbstractFilterUtility {
	/**
	 * Resolved from the runtime class, so logs from a subclass carry the subclass name.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * These "p_" ids must equal the ids compared in isFiltering. A column offered in the dialog
	 * without a branch there throws when filtered.
	 */
	private static final String COLUMN_ID_LUN = "p_lun";

	private static final String COLUMN_ID_CAPACITY = "p_capacity";

	private static final String COLUMN_ID_RAID_GROUP = "p_raidGroup";

	private static final String COLUMN_ID_RAID_LEVEL = "p_raidLevel";

	private static final String VIEW_NAME_LUN = "BackupYourVolumeWizard.LUList.LUN";

	private static final String VIEW_NAME_CAPACITY = "BackupYourVolumeWizard.LUList.Capacity";

	private static final String VIEW_NAME_RAID_GROUP = "BackupYourVolumeWizard.LUList.RAIDGroup";

	private static final String VIEW_NAME_RAID_LEVEL = "BackupYourVolumeWizard.LUList.RAIDLevel";

	/**
	 * Returned unchanged by getActionPath.
	 */
	private static final String FILTERING_ACTION = "/wizard/backupYourVolumeWizardPVolFilter";

	public BackupYourVolumeWizardPVolFilterUtility(
			TableContext     spmTableContext,
			Locale           spmLoc,
			HttpServletRequest request
			) {

		super(spmTableContext, spmLoc, request);
		// Logged after super returns, so nothing is logged if the base constructor throws.
		SNMMgrLogger.printObjectCreateLog(CLASS_NM,
				new Object[] {spmTableContext, spmLoc, request },
				SNMMgrLogger.DEBUG );
	}

	/**
	 * Rows are added in a fixed order: LUN, capacity, RAID group, RAID level.
	 */
	protected List createIdAndDisplayNameArray() {

		SNMMgrLogger.printMethodStartDebugLevelLog( CLASS_NM, "createIdAndDisplayNameArray()", null );

		// Only the capacity row takes a value type; the other rows pass none.
		ValueTypeEnum capacity = super.createValueTypeEnumCapacity();

		List array = new ArrayList() ;
		array.add( super.createFilterDialogBean( COLUMN_ID_LUN, VIEW_NAME_LUN, "2" ) );
		// Capacity is the only row with type code "5" and a value type. LUN and RAID group use "2"
		// and RAID level uses "1", and all codes go to the base class unchanged.
		array.add( super.createFilterDialogBean( COLUMN_ID_CAPACITY, VIEW_NAME_CAPACITY, "5", capacity ) );
		array.add( super.createFilterDialogBean( COLUMN_ID_RAID_GROUP, VIEW_NAME_RAID_GROUP, "2" ) );
		array.add( super.createFilterDialogBean( COLUMN_ID_RAID_LEVEL, VIEW_NAME_RAID_LEVEL, "1" ) );

		SNMMgrLogger.printMethodEndDebugLevelLog( CLASS_NM, "createIdAndDisplayNameArray()", array ) ;

		return array ;
	}

	protected String getActionPath() {

		SNMMgrLogger.printMethodStartDebugLevelLog( CLASS_NM, "getActionPath()", null );

		String retStr = FILTERING_ACTION;

		SNMMgrLogger.printMethodEndDebugLevelLog( CLASS_NM, "getActionPath()", retStr ) ;

		return retStr ;
	}

	/**
	 * Unlike the two methods above, this one writes no start or end debug log.
	 */
	protected boolean isFiltering( AbstractBean bean, String columnId, SearchValue[] arr, String date_fmt ) {

		// Any bean other than LogicalUnitBean fails here with ClassCastException.
		LogicalUnitBean data = ( LogicalUnitBean ) bean ;
		// The false default is never returned as is, because every branch either assigns it or
		// throws.
		boolean retBool = false ;

		if ( isEquals( columnId, COLUMN_ID_LUN ) ) {
			// date_fmt is passed on even for non-date columns, and the bean method decides whether
			// to use it.
			retBool = data.isFilteringMatchLUN( arr, date_fmt ) ;
		} else if ( isEquals( columnId, COLUMN_ID_CAPACITY)) {
			retBool = data.isFilteringMatchCapacity( arr, date_fmt );
		} else if ( isEquals( columnId, COLUMN_ID_RAID_GROUP)) {
			retBool = data.isFilteringMatchRaidGroup( arr, date_fmt );
		} else if ( isEquals( columnId, COLUMN_ID_RAID_LEVEL)) {
			retBool = data.isFilteringMatchRaidLevel( arr, date_fmt );
		} else {
			// Unknown ids throw instead of returning false.
			throw new IllegalArgumentException() ;
		}

		return retBool ;
	}
}

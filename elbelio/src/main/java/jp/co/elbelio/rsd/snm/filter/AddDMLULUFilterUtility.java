/*
 * Defines the filter dialog for choosing a logical unit in the add-DMLU dialog, and matches
 * LogicalUnitBean rows against it. createIdAndDisplayNameArray registers four columns: LUN,
 * capacity, RAID group and RAID level. Capacity uses the inherited capacity choice enum.
 * isFiltering maps those same four column IDs onto LogicalUnitBean's match methods. The action
 * path sits under /replication.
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

public class AddDMLULUFilterUtility extends AbstractFilterUtility {

	/**
	 * Runtime class name, used as the tag for creation and debug log lines.
	 */
	private final String CLASS_NM = getClass().getName();

	/**
	 * Column IDs shared by the dialog entries and isFiltering. Any ID added to one place must also
	 * be added to the other, or filtering on that column throws.
	 */
	private static final String COLUMN_ID_LUN = "luNo"; //$NON-NLS-1$
	private static final String COLUMN_ID_CAPACITY = "capacity"; //$NON-NLS-1$
	private static final String COLUMN_ID_RAID_GROUP = "rgNo"; //$NON-NLS-1$
	private static final String COLUMN_ID_RAID_LEVEL = "raidLevelCombination"; //$NON-NLS-1$

	private static final String VIEW_NAME_LUN = "AddDMLUDialog.Column.LUN"; //$NON-NLS-1$
	private static final String VIEW_NAME_CAPACITY = "AddDMLUDialog.Column.Capacity"; //$NON-NLS-1$
	private static final String VIEW_NAME_RAID_GROUP = "AddDMLUDialog.Column.RAIDGroup"; //$NON-NLS-1$
	private static final String VIEW_NAME_RAID_LEVEL = "AddDMLUDialog.Column.RAIDLevel"; //$NON-NLS-1$
	
	private static final String FILTERING_ACTION = "/replication/showLogicalUnitFilter"; //$NON-NLS-1$

	/**
	 * Logs the creation at DEBUG level, with all three arguments, after the superclass constructor
	 * has run.
	 */
	public AddDMLULUFilterUtility(TableContext context, Locale locale,
			HttpServletRequest request) {
		super(context, locale, request);
		
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object []{context, locale, request}, SNMMgrLogger.DEBUG);
	}

	/**
	 * Capacity gets type code "5" with the capacity enum. LUN and RAID group use "2", and RAID
	 * level uses "1".
	 */
	@Override
	protected List createIdAndDisplayNameArray() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null); //$NON-NLS-1$
		
		ValueTypeEnum capacityEnum = super.createValueTypeEnumCapacity();

		List list = new ArrayList();
		list.add(super.createFilterDialogBean(COLUMN_ID_LUN,
				VIEW_NAME_LUN, "2"));
		list.add(super.createFilterDialogBean(COLUMN_ID_CAPACITY,
				VIEW_NAME_CAPACITY, "5",
				capacityEnum));
		list.add(super.createFilterDialogBean(COLUMN_ID_RAID_GROUP,
				VIEW_NAME_RAID_GROUP, "2"));
		list.add(super.createFilterDialogBean(COLUMN_ID_RAID_LEVEL,
				VIEW_NAME_RAID_LEVEL, "1"));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", list); //$NON-NLS-1$
		return list;
	}

	@Override
	protected String getActionPath() {		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null); //$NON-NLS-1$
		
		String str = FILTERING_ACTION;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", str); //$NON-NLS-1$
		return str;
	}

	/**
	 * result is left unassigned on purpose. Each branch either assigns it or throws, so the
	 * compiler's definite-assignment check confirms that no path returns an unset value. A
	 * non-LogicalUnitBean row fails the cast with ClassCastException.
	 */
	@Override
	protected boolean isFiltering(AbstractBean bean, String columnID,
			SearchValue[] searchValue, String filtereRowName) {
		boolean result;
		LogicalUnitBean logicalUnit = (LogicalUnitBean) bean;

		if (isEquals(columnID, COLUMN_ID_LUN)) {
			result = logicalUnit.isFilteringMatchLUN(searchValue,
					filtereRowName);
		} else if (isEquals(columnID, COLUMN_ID_CAPACITY)) {
			result = logicalUnit.isFilteringMatchCapacity(searchValue,
					filtereRowName);
		} else if (isEquals(columnID, COLUMN_ID_RAID_GROUP)) {
			result = logicalUnit.isFilteringMatchRaidGroup(searchValue,
					filtereRowName);
		} else if (isEquals(columnID, COLUMN_ID_RAID_LEVEL)) {
			result = logicalUnit.isFilteringMatchRaidLevel(searchValue,
					filtereRowName);
		} else {
			throw new IllegalArgumentException();
		}
		return result;
	}
}

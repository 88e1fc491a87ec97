/*
 * Defines the filter dialog for the drive list in the add spare drive dialog and matches
 * TrayPartsHDUBean rows against it. createIdAndDisplayNameArray registers five columns: unit, HDU,
 * drive type, capacity and status. None of them has a choice enum. isFiltering sends each of those
 * column IDs to the matching TrayPartsHDUBean method. Both the column IDs and the label keys are
 * protected, so subclasses can refer to the same columns.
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

public class AddSpareDriveHDDsFilterUtility extends AbstractFilterUtility {
	
	/**
	 * Runtime class name, used as the tag for this class's creation and debug log lines.
	 */
	private final String CLASS_NM = getClass().getName();
	
	private static final String FILTERING_ACTION = "/showAddSpareDriveHDDsListFilterDialog"; //$NON-NLS-1$
	
	/**
	 * Column IDs that must stay identical between createIdAndDisplayNameArray and isFiltering. An
	 * ID registered but not handled makes isFiltering throw IllegalArgumentException.
	 */
	protected static final String COLUMN_ID_UNIT         = "Unit"; //$NON-NLS-1$
	protected static final String COLUMN_ID_HDU          = "HDU"; //$NON-NLS-1$
	protected static final String COLUMN_ID_DRIVE_TYPE   = "DriveType"; //$NON-NLS-1$
	protected static final String COLUMN_ID_DRIVE_CAPA   = "DriveCapacity"; //$NON-NLS-1$
	protected static final String COLUMN_ID_DRIVE_STATUS = "Status"; //$NON-NLS-1$
	
	/**
	 * Label keys for the dialog. The unit column's heading key ends in Column.Tray, while its ID
	 * is "Unit".
	 */
	protected static final String VIEW_NAME_UNIT         = "AddSpareDriveDialog.HDDsList.Column.Tray"; //$NON-NLS-1$
	protected static final String VIEW_NAME_HDU          = "AddSpareDriveDialog.HDDsList.Column.HDU"; //$NON-NLS-1$
	protected static final String VIEW_NAME_DRIVE_TYPE   = "AddSpareDriveDialog.HDDsList.Column.DriveType"; //$NON-NLS-1$
	protected static final String VIEW_NAME_DRIVE_CAPA   = "AddSpareDriveDialog.HDDsList.Column.Capacity"; //$NON-NLS-1$
	protected static final String VIEW_NAME_DRIVE_STATUS = "AddSpareDriveDialog.HDDsList.Column.Status"; //$NON-NLS-1$
	
	/**
	 * Logs the creation at DEBUG level after the superclass constructor has accepted the
	 * arguments.
	 */
	public AddSpareDriveHDDsFilterUtility(TableContext context, Locale locale
			, HttpServletRequest request) throws IllegalArgumentException {
		
		super(context, locale, request);
		
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object []{context, locale, request}, SNMMgrLogger.DEBUG);
	}

	/**
	 * Unit and HDU take type code "2". Drive type, capacity and status take "1". Capacity here is
	 * a plain "1" entry, unlike the LU dialogs, which attach a capacity enum with "5".
	 */
	@Override
    protected List createIdAndDisplayNameArray() {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null); //$NON-NLS-1$
		
		List list = new ArrayList();
		list.add(super.createFilterDialogBean(COLUMN_ID_UNIT, VIEW_NAME_UNIT, "2"));
		list.add(super.createFilterDialogBean(COLUMN_ID_HDU,  VIEW_NAME_HDU,  "2"));
		list.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_TYPE, VIEW_NAME_DRIVE_TYPE, "1"));
		list.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_CAPA, VIEW_NAME_DRIVE_CAPA, "1"));
        list.add(super.createFilterDialogBean(COLUMN_ID_DRIVE_STATUS, VIEW_NAME_DRIVE_STATUS,
				"1"));
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", list); //$NON-NLS-1$
		
		return list;
	}

	/**
	 * Wraps the constant path in start and end debug logging and returns it unchanged.
	 */
	@Override
    protected String getActionPath() {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null); //$NON-NLS-1$
		
		String str = FILTERING_ACTION;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", str); //$NON-NLS-1$
		
		return str;
	}

	/**
	 * Checks one drive row for one column. The bean is cast to TrayPartsHDUBean, which throws
	 * ClassCastException for other row types, and the column ID then picks the match method. For
	 * example, "HDU" calls isFilteringMatchHduNoValue. An ID outside the five constants throws
	 * IllegalArgumentException.
	 */
	@Override
    protected boolean isFiltering(AbstractBean bean, String columnID,
									SearchValue[] searchValue, String filtereRowName) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()",  //$NON-NLS-1$
						new Object[]{bean, columnID, searchValue, filtereRowName});
		
		// The false default never reaches the return unchanged, because every non-throwing branch
		// assigns result.
		boolean result = false;
		TrayPartsHDUBean trayPartsHdu = (TrayPartsHDUBean) bean;

		if (isEquals(columnID, COLUMN_ID_UNIT)) {
			result = trayPartsHdu.isFilteringMatchUnitNoValue(searchValue, filtereRowName);
		} else if (isEquals(columnID, COLUMN_ID_HDU)) {
			result = trayPartsHdu.isFilteringMatchHduNoValue(searchValue, filtereRowName);
		} else if(isEquals(columnID, COLUMN_ID_DRIVE_TYPE)) {
			result = trayPartsHdu.isFilteringMatchDriveType(searchValue, filtereRowName);
		} else if(isEquals(columnID, COLUMN_ID_DRIVE_CAPA)) {
			result = trayPartsHdu.isFilteringMatchDriveCapacity(searchValue, filtereRowName);
		} else if(isEquals(columnID, COLUMN_ID_DRIVE_STATUS)) {
			result = trayPartsHdu.isFilteringMatchStatus(searchValue, filtereRowName);
		} else {
			throw new IllegalArgumentException();
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(result)); //$NON-NLS-1$
		
		return result;
	}
	
}

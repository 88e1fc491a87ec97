/*
 * Defines the filter dialog for the command device CDs list. It supplies three column entries and
 * the action path the dialog uses. Row matching is not overridden here, so it is inherited from
 * AbstractAddCommandDeviceFilterUtility.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class AddCommandDeviceCDsFilterUtility extends
        AbstractAddCommandDeviceFilterUtility {

    private final String CLASS_NM = getClass().getName();

    private static final String FILTERING_ACTION = "/showAddCommandDeviceCDsListFilterDialog"; //$NON-NLS-1$

    public AddCommandDeviceCDsFilterUtility(TableContext context, Locale locale,
            HttpServletRequest request) throws IllegalArgumentException {
        super(context, locale, request);
    }

    /**
     * Builds three entries with inline IDs and label keys: CDs and LUN with type code "2", and
     * RAIDMgr with "1". The LUN entry reuses the LUs list's label key rather than a CDs list key.
     */
    @Override
    protected List createIdAndDisplayNameArray() {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "createIdAndDisplayNameArray()", null); //$NON-NLS-1$

        List list = new ArrayList();
        list.add(super.createFilterDialogBean("CDs", "AddCommandDeviceDialog.CDsList.Column.CDs", "2")); //$NON-NLS-1$
        list.add(super.createFilterDialogBean("LUN", "AddCommandDeviceDialog.LUsList.Column.LUN", "2")); //$NON-NLS-1$
        list.add(super.createFilterDialogBean("RAIDMgr", "AddCommandDeviceDialog.CDsList.Column.RAIDMgr", "1")); //$NON-NLS-1$

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "createIdAndDisplayNameArray()", list); //$NON-NLS-1$
        return list;
    }

    /**
     * Wraps the constant path in start and end debug logging and returns it unchanged.
     */
    @Override
    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getActionPath()", null); //$NON-NLS-1$

        String str = FILTERING_ACTION;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getActionPath()", str); //$NON-NLS-1$
        return str;
    }

}

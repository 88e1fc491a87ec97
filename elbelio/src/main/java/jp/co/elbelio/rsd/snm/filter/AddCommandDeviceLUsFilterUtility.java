/*
 * Defines the filter dialog for the command device LUs list. It supplies four column entries and
 * the action path the dialog uses. Only the capacity column carries a choice enum, which is built
 * by the inherited createValueTypeEnumCapacity. Row matching is not overridden here, so it comes
 * from the superclass chain.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class AddCommandDeviceLUsFilterUtility extends AbstractAddCommandDeviceFilterUtility {

    private final String CLASS_NM = this.getClass().getName();

    private static final String FILTERING_ACTION = "/showAddCommandDeviceLUsListFilterDialog"; //$NON-NLS-1$

    public AddCommandDeviceLUsFilterUtility(TableContext context, Locale locale,
            HttpServletRequest request) throws IllegalArgumentException {
        super(context, locale, request);
    }

    /**
     * Builds entries in the order LUN, Capacity, RAIDGroup and RAIDLevel. Capacity is the only
     * entry given type code "5" and an enum. LUN and RAIDGroup use "2", and RAIDLevel uses "1".
     */
    @Override
    protected List createIdAndDisplayNameArray() {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "createIdAndDisplayNameArray()", null); //$NON-NLS-1$

        // Built before the list so that it can be passed directly to the Capacity entry.
        ValueTypeEnum capacityEnum = super.createValueTypeEnumCapacity();

        List list = new ArrayList();
        list.add(super.createFilterDialogBean("LUN", "AddCommandDeviceDialog.LUsList.Column.LUN", "2"));
        list.add(super.createFilterDialogBean("Capacity", "AddCommandDeviceDialog.LUsList.Column.Capacity", "5", capacityEnum));
        list.add(super.createFilterDialogBean("RAIDGroup", "AddCommandDeviceDialog.LUsList.Column.RAIDGroup", "2"));
        list.add(super.createFilterDialogBean("RAIDLevel", "AddCommandDeviceDialog.LUsList.Column.RAIDLevel", "1"));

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

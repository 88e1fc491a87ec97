/*
 * Sets up the filter dialog for the sub-LU list used when adding sub-LUs to a unified LU, building
 * on UnifiedLogicalUnitsFilterUtility. Only the column entries and the action path are defined
 * here. isFiltering is not declared in this class, so matching for the five listed column ids
 * comes from the inherited code.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class AddSubLUsToUnifiedLUDialogSubLUsListFilter
  extends UnifiedLogicalUnitsFilterUtility {

    /**
     * getClass() gives the runtime class name, and the field is set before the constructor body
     * uses it for the creation log.
     */
    private final String CLASS_NM = this.getClass().getName() ;

    private static final String FILTERING_ACTION = "/showAddSubLUsToUnifiedLUDialogSubLUsListFilter" ;

    public AddSubLUsToUnifiedLUDialogSubLUsListFilter(
            TableContext     spmTableContext,
            Locale           spmLoc,
            HttpServletRequest request ) {
        super(spmTableContext, spmLoc, request) ;
        SNMMgrLogger.printObjectCreateLog( CLASS_NM,
            new Object[] { spmTableContext, spmLoc, request },
            SNMMgrLogger.DEBUG ) ;
    }


    protected List createIdAndDisplayNameArray() {
        SNMMgrLogger.printMethodStartDebugLevelLog( CLASS_NM, "createIdAndDisplayNameArray()", null ) ;

        // The capacity value type is built once from the parent and attached only to the Capacity
        // entry, which is the one entry using type code "5".
        ValueTypeEnum capacity            = super.createValueTypeEnumCapacity();

        List array = new ArrayList() ;
        // The column ids are string literals rather than constants. LUN and RgNumber use type code
        // "2", while RaidLevel and Status use "1"; all label keys come from the LUNExpansion list.
        array.add( super.createFilterDialogBean( "LUN",       "LUNExpansion.LUsList.Column.LUN",       "2" ) ) ;
        array.add( super.createFilterDialogBean( "Capacity",  "LUNExpansion.LUsList.Column.Capacity",  "5", capacity ) ) ;
        array.add( super.createFilterDialogBean( "RgNumber",  "LUNExpansion.LUsList.Column.RgNumber",  "2" ) ) ;
        array.add( super.createFilterDialogBean( "RaidLevel", "LUNExpansion.LUsList.Column.RaidLevel", "1" ) ) ;
        array.add( super.createFilterDialogBean( "Status",    "LUNExpansion.LUsList.Column.Status",    "1" ) ) ;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", array) ;
        return array ;
    }

    /**
     * Overrides only the path: it returns the fixed constant, with start and end debug log calls
     * around it.
     */
    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog( CLASS_NM, "getActionPath()", null ) ;
        String retStr = FILTERING_ACTION ;
        SNMMgrLogger.printMethodEndDebugLevelLog( CLASS_NM, "getActionPath()", retStr ) ;
        return retStr ;
    }
}

/*
 * Filter utility for the target list of the CHAP detail dialog. Apart from the action path and the
 * creation log, its behaviour comes from AbstractChapDialogTargetListFilterUtility.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class ChapDetailTargetListFilterUtility extends AbstractChapDialogTargetListFilterUtility {

    /**
     * getClass() gives the runtime class name, and the field is set before the constructor body
     * logs with it.
     */
    private final String CLASS_NAME =  this.getClass().getName();

    private static final String  FILTERING_ACTION_URL = "/showChapDetailTargetListFilter" ;


    public ChapDetailTargetListFilterUtility(TableContext     spmTableContext,
            Locale           spmLoc,
            HttpServletRequest request ) {
        super(spmTableContext, spmLoc, request) ;
        SNMMgrLogger.printObjectCreateLog(CLASS_NAME,
                new Object[] { spmTableContext, spmLoc, request },
                SNMMgrLogger.DEBUG) ;
    }

    /**
     * The only method this class overrides: it returns the fixed path for this dialog, with start
     * and end debug log calls around it.
     */
    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getActionPath()", null) ;
        String retStr = FILTERING_ACTION_URL ;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getActionPath()", retStr) ;
        return retStr ;
    }
}

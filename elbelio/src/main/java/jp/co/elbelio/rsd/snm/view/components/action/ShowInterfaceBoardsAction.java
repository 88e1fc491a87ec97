package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowInterfaceBoardsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class of "showInterfaceBoards.do".<BR>
 */
public class ShowInterfaceBoardsAction extends ProcedureAction {

    /**
     * Class name. <BR>
     */
    private final String CLASS_NAME = getClass().getName();

    /**
     * Main window flg. <BR>
     * 
     * The flg is true. <BR>
     */
    private static final boolean MAIN_WINDOW = true;

    /**
     * Main window title key. <BR>
     */
    private static final String TITLE_KEY = "InterfaceBoards.title";
    
    /**
     * List name. <BR>
     */
    private static final String LIST_NAME = "InterfaceBoardsList";

    /**
     * Default sort column ID. <BR>
     */
    private static final String DEFAULT_SORT_COLUMN_ID = "interfaceBoard";
    
    /**
     * List Item Attribute KEY. <BR>
     */
    private static final String LIST_ITEMS_ATTR_KEY = "listItems";
    
    /**
     * Table Context Attribute KEY. <BR>
     */
    private static final String TABLE_CONTEXT_ATTR_KEY = "tableContext";

    /**
     * Common jsp parameter values.<BR>
     */ 
    private static final String COMMON_JSP_PARAM_VIEW_ID         = "ShowInterfaceBoards";
    /**
     * Each COMMON_JSP_PARAM value is put into the request under a fixed "SNM..." attribute name in
     * doAction. The common JSP receives them there.
     */
    private static final String COMMON_JSP_PARAM_GROUP_ID        = "Components";
    /**
     * This is the path this action serves. The page receives it as SNMActionURL.
     */
    private static final String COMMON_JSP_PARAM_ACTION_URL      = "/showInterfaceBoards.do";
    private static final String COMMON_JSP_PARAM_HELP_ID         = "SNM2_hostifcards";
    /**
     * This path starts with a slash. It is passed as SNMReportURL and names the list page for the
     * interface boards.
     */
    private static final String COMMON_JSP_PARAM_REPORT_URL      = "/jsp/components/list/InterfaceBoardsInterfaceBoardsList.jsp";
    private static final String COMMON_JSP_PARAM_REFRESH_CLASS   = "RefreshTrayParts";

    /**
     * No parameters are checked. Token and unit name go to getSubsystemModel unvalidated.
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
            "checkParam",
            new Object[] { baseForm, request });

        // no operation

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
            "checkParam",
            void.class);
    }

    protected void checkPermission(BaseForm baseForm) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
            "checkPermission",
            new Object[] { baseForm });

        // no operation

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
            "checkPermission",
            void.class);
    }

    /**
     * Puts the interface board list, its table context and the common jsp params into the request.
     * 
     * @return foward <BR>
     * @throws SNMException <BR>
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME,
            "doAction",
            new Object[] { mapping, baseForm, request, response, locale });
        
        // BaseForm -> ShowInterfaceBoardsForm.
        ShowInterfaceBoardsForm showInterfaceBoardsForm = (ShowInterfaceBoardsForm)baseForm;
        
        // Get SubsystemController.
        SubsystemController subsystemController = SubsystemController.getInstance();
        
        // Get ComponentsController.
        ComponentsController componentsController = subsystemController.getSubsystemModel(baseForm.getHssoToken(), baseForm.getUnitName(), locale).getComponentsController(
            locale);

        // Set IF board list beans.
        List ifBoardList = componentsController.getIFBoardList();
        // The list must not be null, because its size is read a few lines below for the row count.
        request.setAttribute(LIST_ITEMS_ATTR_KEY, ifBoardList);

        // Get Context for Interface Boards information.
        TableContext tableContext = TableUtility.getTableContext(showInterfaceBoardsForm.getInterfaceBoardsTableContext(),
                LIST_NAME, DEFAULT_SORT_COLUMN_ID);

        // Set number of data.
        tableContext.setNumberOfAllRows(ifBoardList.size());
        
        // Set Table Context.
        request.setAttribute(TABLE_CONTEXT_ATTR_KEY, tableContext);

        // Set common jsp params.
        request.setAttribute("SNMActionURL", COMMON_JSP_PARAM_ACTION_URL);
        // These attribute names are literals shared with the common JSP. Renaming one here without
        // changing the page leaves that value unset there.
        request.setAttribute("SNMGroupID",   COMMON_JSP_PARAM_GROUP_ID);
        request.setAttribute("SNMHelpID",    COMMON_JSP_PARAM_HELP_ID);
        request.setAttribute("SNMRefreshClass", COMMON_JSP_PARAM_REFRESH_CLASS);
        request.setAttribute("SNMReportURL", COMMON_JSP_PARAM_REPORT_URL);
        request.setAttribute("SNMViewID",    COMMON_JSP_PARAM_VIEW_ID);
        
        // The mapping must define a "success" forward for this action.
        ActionForward af = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", af);

        return af;
    }

    /**
     * Return main window title.
     * 
     * @param baseForm form of this action
     * @param locale locale of the title
     * @return title <BR>
     * @throws SNMException something has failed to get
     */
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
            "getTitle",
            new Object[] { baseForm, locale });
        
        // The title comes from a fixed label key, so it needs no subsystem lookup and cannot fail
        // on a missing unit.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
            "getTitle",
            title);

        return title;
    }
    
    /**
     * @return The flag whether this is the main window
     */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
            "isMainWindowFlg",
            new Object[] {
        });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
            "isMainWindowFlg",
            Boolean.toString(MAIN_WINDOW));

        // Always true: this screen is a main window.
        return MAIN_WINDOW;
    }

}

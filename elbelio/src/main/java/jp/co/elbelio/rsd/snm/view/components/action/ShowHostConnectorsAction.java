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
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowHostConnectorsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class that shows the host connectors list.<BR>
 */
public class ShowHostConnectorsAction extends ProcedureAction {

    /**
     * Taken from getClass(), so a subclass logs under its own name.
     */
    private final String CLASS_NAME = getClass().getName();

    /**
     * Main window title key. <BR>
     */
    private static final String TITLE_KEY = "HostConnectors.title";

    /**
     * Main window flg. <BR>
     * 
     * The flg is true. <BR>
     */
    private static final boolean MAIN_WINDOW = true;

    /**
     * List name of the HostConnectors table. <BR>
     */
    private static final String LIST_HOSTCONNECTORS_HOSTCONNECTORS = "HostConnectors_HostConnectorsList";

    /**
     * Key of TableContext for Host Connectors <BR>
     */
    private static final String KEY_TABLE_HOSTCONNECTORS = "hostConnectors_TableContext";

    /**
     * Default sort column ID. <BR>
     */
    private static final String HOSTCONNECTORS_DEFAULT_SORT_COLUMN_ID = "hostConnectors";

    /**
     * HostConnector List beans. <BR>
     */
    private static final String KEY_BEANLIST_HOSTCONNECTORS = "hostConnectorsBeans";

    /**
     * No parameters are checked. Token and unit name go to getSubsystemModel unvalidated.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] { baseForm, request });

        // no operation

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);

    }

    @Override
    protected void checkPermission(BaseForm baseForm) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] { baseForm });

        // no operation

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);

    }

    /**
     * Puts the host connector list and its table context into the request.
     * 
     * @return forward <BR>
     * @throws SNMException <BR>
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm baseForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME,
            "doAction",
            new Object[] { mapping, baseForm, request, response, locale });

        // The cast is needed only for the table context. Token and unit name are read through
        // baseForm, which is the same object.
        ShowHostConnectorsForm showHostConnectorsForm = (ShowHostConnectorsForm) baseForm;

        // Get SubsystemController.

        SubsystemController subsystemController = SubsystemController.getInstance();

        // Get Subsystem Model.

        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(baseForm.getHssoToken(), baseForm.getUnitName(), locale);

        // Get Context for HostConnectors.

        TableContext tableContext = TableUtility.getTableContext(showHostConnectorsForm.getHostConnectorsTableContext(),
            LIST_HOSTCONNECTORS_HOSTCONNECTORS,
            HOSTCONNECTORS_DEFAULT_SORT_COLUMN_ID);

        // Get HostConnectors Bean information.

        ComponentsController componentsController = subsystemModel.getComponentsController(locale);

        // The list must not be null, because its size is read on the next line.
        List hostConnectorBeanList = componentsController.getHostConnectorList();

        // The row count comes from the full list. The table context therefore always counts every
        // host connector, not just a visible page.
        tableContext.setNumberOfAllRows(hostConnectorBeanList.size());

        // The list is stored exactly as returned. This action neither sorts nor slices it.
        request.setAttribute(KEY_BEANLIST_HOSTCONNECTORS, hostConnectorBeanList);

        // Set TableContext.

        request.setAttribute(KEY_TABLE_HOSTCONNECTORS, tableContext);

        // The mapping must define a "success" forward.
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
     * @throws SNMException something failed to get
     */
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {

        // The title comes from a fixed label key and needs no subsystem lookup, so it cannot fail
        // on a missing unit.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { baseForm, locale });

        // Set title.

        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);

        return title;

    }

    /**
     * @return The flag whether this is the main window
     */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[] {});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", Boolean.toString(MAIN_WINDOW));

        // Always true: this screen is a main window, unlike the drive property view.
        return MAIN_WINDOW;
    }
}

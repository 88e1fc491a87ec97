/*
 * Shows the properties of one drive. doAction looks up the subsystem model from the form's token
 * and unit name, parses the form's drive row ID, and puts the matching HDU bean into the request
 * before forwarding to "success". getTitle repeats the same lookup and parsing to build a
 * locale-specific drive position string, which also depends on whether a CTU exists. checkParam
 * and checkPermission only log, and the window reports itself as not being a main window.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTTrayParts;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHDU;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowDrivePropertyForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class that shows the property of a drive.<BR>
 */
public class ShowDrivePropertyAction extends ProcedureAction {

    /**
     * Set per instance from getClass(), so a subclass logs under its own class name instead of
     * this one.
     */
    private final String CLASS_NAME = getClass().getName();

    /**
     * Main window flg. <BR>
     * 
     * The flg is false. <BR>
     */
    private static final boolean MAIN_WINDOW = false;

    /**
     * KEY of Main table. <BR>
     */
    protected static final String KEY_TABLE_COMPONENTS = "DriveProperty_PropertyList_TableContext";

    /**
     * KEY of Main bean. <BR>
     */
    protected static final String BEAN_DRIVEPROPERTY_PROPERTY = "drivePropertyBean";

    /**
     * Does no validation beyond logging, so the drive row ID is first examined when doAction or
     * getTitle parses it.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] { baseForm, request });

        // no operation

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);

    }

    /**
     * Adds no permission restriction for this view; it only writes start and end debug logs.
     */
    @Override
    protected void checkPermission(BaseForm baseForm) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] { baseForm });

        // no operation

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);

    }

    /**
     * Puts the HDU bean of the selected drive into the request.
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

        // The cast needs the action mapping to supply a ShowDrivePropertyForm; any other form type
        // fails here with a ClassCastException.
        ShowDrivePropertyForm showDrivePropertyForm = (ShowDrivePropertyForm) baseForm;

        // Get unitName from ShowDrivePropertyForm.

        String unitName = showDrivePropertyForm.getUnitName();

        // Get ComponentsController.
        SubsystemController subsystemController = SubsystemController.getInstance();

        // The model is resolved from the form's token and unit name on each call, and getTitle
        // repeats the same resolution.
        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(showDrivePropertyForm.getHssoToken(), unitName, locale);

        ComponentsController componentsController = subsystemModel.getComponentsController(locale);

        String driveRowID = showDrivePropertyForm.getDriveRowID();

        // Only elements 1 and 2 of the parsed array are used, in the same order here and in
        // getTitle. If one place changes and the other does not, the bean and the title can
        // describe different drives.
        int[] trayInfo = DTTrayParts.parseRowID(driveRowID);

        // The bean is stored under "drivePropertyBean", the key the forwarded page must use to
        // read it.
        request.setAttribute(BEAN_DRIVEPROPERTY_PROPERTY, componentsController.getHDU(trayInfo[1], trayInfo[2]));

        // Struts returns null when no "success" forward is configured for this mapping.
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
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { baseForm, locale });

        ShowDrivePropertyForm showDrivePropertyForm = (ShowDrivePropertyForm) baseForm;

        // Make title from the drive position.

        SubsystemController subsystemController = SubsystemController.getInstance();

        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(showDrivePropertyForm.getHssoToken(), showDrivePropertyForm.getUnitName(), locale);

        ComponentsController componentsController = subsystemModel.getComponentsController(locale);

        // Whether a CTU exists is passed to the position formatter, so the same two indices can
        // produce a different title.
        boolean _ctuExists = componentsController.isCTUExists();

        String driveRowID = showDrivePropertyForm.getDriveRowID();

        int[] trayInfo = DTTrayParts.parseRowID(driveRowID);

        String title = DTTrayPartsHDU.getHduPositionString(trayInfo[1], trayInfo[2], _ctuExists, locale);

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

        // False marks this view as a secondary window rather than the main window.
        return MAIN_WINDOW;
    }
}

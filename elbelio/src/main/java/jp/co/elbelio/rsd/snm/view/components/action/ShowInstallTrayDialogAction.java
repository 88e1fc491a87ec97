package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.Iterator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LocateLEDBean;
import jp.co.elbelio.rsd.snm.bean.ObstPartsInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTInstallTray;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowInstallTrayDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class extends {@link jp.co.elbelio.rsd.snm.view.common.action.BaseAction}<BR>
 * This class shows the dialog for installing a tray.
 */
public class ShowInstallTrayDialogAction  extends BaseAction {
    
    /**
     * Class name.<BR>
     */
    private final String CLASS_NM = getClass().getName();
    
    // Configuration file
    /**
     * Title key of the dialog.<BR>
     */
    private static final String TITLE_INSTALL_TRAY = "components.dialog.ShowInstallTrayDialog.dlgtitlearea.title";
    
    /** Request attribute key of the image name. */
    private static final String SHOWINSTALLTRAY_IMAGE_ID      = "ShowInstallTrayDialog_ConnectENCCableImage";
    /** Request attribute key of ENC cable 0. */
    private static final String SHOWINSTALLTRAY_ENCCABLE0_ID  = "ShowInstallTrayDialog_ConnectENCCable0";
    /** Request attribute key of ENC cable 1. */
    private static final String SHOWINSTALLTRAY_ENCCABLE1_ID  = "ShowInstallTrayDialog_ConnectENCCable1";
    /** Label key of ENC cable 0. */
    private static final String KEY_CONNECT_ENC_CABLE0 = "components.dialog.ShowInstallTrayDialog.contentsarea.ConnectENCCable.info.A";
    /** Label key of ENC cable 1. */
    private static final String KEY_CONNECT_ENC_CABLE1 = "components.dialog.ShowInstallTrayDialog.contentsarea.ConnectENCCable.info.B";

    /**
     * No parameters are checked here. All preconditions for the dialog are enforced in
     * checkConditionsPrecedent.
     */
    protected void checkParam(HttpServletRequest request,
        BaseForm baseForm) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "checkParam",
                new Object[] { request, baseForm });
        
        // Nothing is done here.
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "checkParam",
                void.class);
    }

    
    protected void checkPermission(BaseForm baseForm) throws SNMException
    { 
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "checkPermission()",
                new Object[] { baseForm });

        // Nothing is done here.
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "checkPermission()",
                void.class);
    }


    protected ActionForward doAction(ActionMapping mapping,
        BaseForm baseForm, HttpServletRequest request, HttpServletResponse response,
        Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "doAction()",
                new Object[] {mapping, baseForm, request, response, locale});

        // Get SubsystemModel.
        
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), baseForm.getUnitName(), locale);
        
        // Get ComponentsController.

        ComponentsController componentsController =
            subsystemModel.getComponentsController(locale);

        // Check flag.
        if (((ShowInstallTrayDialogForm)baseForm).isRefreshTrayListFlg()) {
            // The refresh must happen before checkConditionsPrecedent, so the tray count and CTU
            // state checked below reflect current data when the form asks for it.
            componentsController.refreshAll();
        }
        
        // Check Condition prior.
        checkConditionsPrecedent(subsystemModel, componentsController, locale);
        
        // Get data from model.
        // Unit Infomation
        int deviceType = subsystemModel.getUnitInformationController(locale).getUnitInformation().getDeviceType();

        // componentsTrayList
        int componentsTrayListSize =
            componentsController.getComponentsTrayList().size();
        
        // AdditionalUnitInfo
        int connectUnitNum = 
            componentsController.getAdditionalUnitInfo().getConnectUnitNum();
        
        // LocateLEDInfo
        LocateLEDBean locateLEDBean = 
            componentsController.getLocateLEDInfo();
        
        // -----Set data to view----- //
        // Set LED Info.
        setLEDInfo(deviceType, connectUnitNum, locateLEDBean);
        // setLEDInfo edits locateLEDBean in place. It has to run before the bean is written back
        // here, or the old LED state is stored.
        componentsController.setLocateLEDInfo(locateLEDBean);
        
        // Set image files name into DTInstallTray class for use.
        DTInstallTray.setString(
            deviceType,
            componentsTrayListSize,
            locale);
        
        // Get the type of ENC cable.
        String connectENCCable0 =
            SNMMessageUtil.getLabel(KEY_CONNECT_ENC_CABLE0, locale);
        // This runs after DTInstallTray.setString, so the names prepared there for this device
        // type and tray count are already in place.
        request.setAttribute(SHOWINSTALLTRAY_ENCCABLE0_ID, DTInstallTray.getConnectEnc(connectENCCable0));
        String connectENCCable1 =
            SNMMessageUtil.getLabel(KEY_CONNECT_ENC_CABLE1, locale);
        request.setAttribute(SHOWINSTALLTRAY_ENCCABLE1_ID, DTInstallTray.getConnectEnc(connectENCCable1));
        
        // Get image file name.
        request.setAttribute(SHOWINSTALLTRAY_IMAGE_ID, DTInstallTray.getInstallTrayImageName(locale));
        
        // forwardするオブジェクトを取得
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
            "doAction()",
            forward);

        return forward;
    }
    
    /**
     * Check conditions prior for performing "InstallTray".
     * @param subsystemModel INPUT<BR>
     *            SubsystemModel<BR>
     * @param componentsController INPUT<BR>
     *            ComponentsController<BR>
     * @param locale INPUT<BR>
     *            Locale informaion<BR>
     * @throws SNMException<BR>
     *                 When Check failed.<BR>
     */
    private void checkConditionsPrecedent(SubsystemModel subsystemModel, ComponentsController componentsController, Locale locale)
        throws SNMException {
        
        // If the unit is Single, throw SNMException.
        if (subsystemModel.isSingle()) {
            // The checks run in a fixed order: single unit, then capacity, then blocked parts.
            // That order decides which error code the user sees when several apply.
            throw new SNMException("DMEG200001");
        }

        // If no more trays can be installed, throw SNMException.
        int connectedUnits = componentsController.getComponentsTrayList().size();
        // The CTU occupies a unit slot on top of the listed trays. Example: 3 trays plus a CTU
        // gives 4.
        if (componentsController.isCTUExists()) {
            connectedUnits++;
        }
        
        // With >=, installation is allowed only while the count is below the maximum. Example: 4
        // occupied with a maximum of 4 throws.
        if (connectedUnits >= componentsController.getMaxUnit()) {
            throw new SNMException("DMEG200002");
        }

        // Get Obstructive Parts Information Beans.
        Iterator obstPartsInfoBeanIterator = subsystemModel.getAlertController(locale)
            .getObstPartsInformation().getObstPartsInfos().iterator();
        // An empty list passes. The first part with code 1 or 6 throws immediately, and the
        // remaining parts are not examined.
        while (obstPartsInfoBeanIterator.hasNext()) {
            // The raw iterator assumes every element is an ObstPartsInfoBean. Any other element
            // throws ClassCastException.
            ObstPartsInfoBean obstPartsInfoBean = (ObstPartsInfoBean)obstPartsInfoBeanIterator.next();

            // Check there is a blocked part of code 1 or 6.
            if ((obstPartsInfoBean.getObstPartsCode() == 1) ||
                (obstPartsInfoBean.getObstPartsCode() == 6)) {
                
                throw new SNMException("DMEG200003");
            }
        }
    }
    
    /**
     * Set LED information.<BR>
     * 
     * @param deviceType INPUT<BR>
     *            Device type<BR>
     * @param connectUnitNum INPUT<BR>
     *            Connect unit number<BR>
     * @param locateLEDInfo INPUT<BR>
     *             Connect ENC Cable LED Informaion.<BR>
     */
    private void setLEDInfo(int deviceType, int connectUnitNum, LocateLEDBean locateLEDInfo) {
        // The array is new and all zeros, with the same length as the current one. Every previous
        // unit LED is cleared, and at most one is set below.
        int units[] = new int[locateLEDInfo.getUnits().length];

        // Device types 2 and 0: on Unit Number
        if (deviceType == 2 ||
            deviceType == 0) {
            // connectUnitNum is used directly as an index. It must lie between 0 and units.length
            // - 1, or ArrayIndexOutOfBoundsException is thrown.
            units[connectUnitNum] = 1;
            // Device type 1.
        } else if (deviceType == 1) {
            // In the case of CTU: on CTU
            if (connectUnitNum == 254) {
                // For device type 1, 254 selects the CTU instead of a unit index, so no unit slot
                // is set. For device types 0 and 2 the CTU value is left as it was.
                locateLEDInfo.setCTU(1);
                // Otherwise: on Unit Number
            } else {
                // Make sure that CTU is off
                locateLEDInfo.setCTU(0);
                units[connectUnitNum] = 1;
            }
        }
        // This also runs for device types other than 0, 1 and 2. For those, all units go off and
        // the CTU is left untouched.
        locateLEDInfo.setUnits(units);
    }
    
    /**
     * @param baseForm form of this action
     * @param locale locale of the title
     * @return title 
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {
        // The title comes from a fixed label key and does not depend on the form.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "getTitle()",
            new Object[] { baseForm, locale });

        // result.
        String temp =
                SNMMessageUtil.getLabel(TITLE_INSTALL_TRAY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "getTitle()",
            temp);

        return temp;
    }

    /**
     * @return The flag whether this is the main window
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "isMainWindowFlg",
                null);
        
        // Always false, so this dialog is not treated as a main window.
        boolean mainWindow = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "isMainWindowFlg",
                new Boolean(mainWindow));

        return mainWindow;
    }
}

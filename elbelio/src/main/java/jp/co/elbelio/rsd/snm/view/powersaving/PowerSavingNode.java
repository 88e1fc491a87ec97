/*
 * Tree node for the power-saving subsystem entry. The constructor registers objectType Subsystem
 * and objectId PowerSaving keys on the node. The getters then give the tree a context-relative
 * action path, a localized label, an icon under the shared image path, a fixed order value of 4
 * and a non-leaf flag, logging entry and exit. getPermissionKey and isEnableLicense supply the
 * permission key and a license test tied to the power-saving option.
 */
package jp.co.elbelio.rsd.snm.view.powersaving;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

public class PowerSavingNode extends BaseNode {

    private final String CLASS_NM = getClass().getName();

    private final String KEY_DISPLAY_NAME =
        "TreeView.PowerSaving.DisplayName";

    public PowerSavingNode(BaseTree parent) {

        super(parent);
        Object[] objs = {parent};
        // The parent tree is logged as the single construction argument after the base constructor
        // has run.
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, objs,
                                          SNMMgrLogger.DEBUG);

        addKey("objectType", "Subsystem");
        addKey("objectId", "PowerSaving");
    }

    public String getAction() {

        final String METHOD_NM = "getAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM,
                                                 null);

        // Built from the tree's current request, so with context path /snm the result is
        // /snm/showPowerSaving.do.
        String action = tree.getRequest().getContextPath()
                        + "/showPowerSaving.do";

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, action);
        return action;
    }

    public String getDisplayName() {

        final String METHOD_NM = "getDisplayName()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   null);

        // The label is looked up by KEY_DISPLAY_NAME in the locale field inherited from BaseNode.
        String dispName = SNMMessageUtil.getLabel(
                              KEY_DISPLAY_NAME,
                              super.locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 dispName);
        return dispName;
    }

    public String getIconURL() {

        final String METHOD_NM = "getIconURL()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   null);

        String iconURL = SNMUrlResolver.getInstance().getImagePath()
                        + "/icons/powersaving.gif";

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 iconURL);
        return iconURL;
    }

    public int getOrder() {

        final String METHOD_NM = "getOrder()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   null);

        // Fixed value 4; RGPowerSavingNode returns 0.
        int dispOrder = 4;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 new Integer(dispOrder));
        return dispOrder;
    }

    public boolean isLeaf() {

        final String METHOD_NM = "isLeaf()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   null);

        // Not a leaf, whereas RGPowerSavingNode reports true.
        boolean isLeaf = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 new Boolean(isLeaf));
        return isLeaf;
    }
    
    @Override
    public String getPermissionKey() {

        // Differs from the RAID group node's RG_POWER_SAVING_TREE key.
        return "POWER_SAVING_TREE";
    }
    
    @Override
    public boolean isEnableLicense(OptionLicenseController optionLicenseController) throws SNMException {
        
        // True exactly when the power-saving option is enabled; an SNMException from the
        // controller passes to the caller.
        if(optionLicenseController.isEnablePowerSaving()){
            return true;
        }
        return false;
    }
}

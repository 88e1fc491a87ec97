/*
 * Tree node for the RAID group power-saving entry, built like PowerSavingNode but with its own
 * keys and values. The constructor registers objectType Subsystem and objectId RGPowerSaving, the
 * same pair that ShowPowerSavingAction writes into its list item's link key. The getters supply
 * the showRGPowerSaving.do path, a localized label, the rgpowersaving.gif icon, order 0 and a leaf
 * flag. The license test uses the same power-saving option as PowerSavingNode.
 */
package jp.co.elbelio.rsd.snm.view.powersaving;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

public class RGPowerSavingNode extends BaseNode {

    private final String CLASS_NM = getClass().getName();

    private final String KEY_DISPLAY_NAME =
        "TreeView.RGPowerSaving.DisplayName";

    public RGPowerSavingNode(BaseTree parent) {

        super(parent);
        Object[] objs = {parent};
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, objs,
                                          SNMMgrLogger.DEBUG);

        // These two keys match the link key objectType=Subsystem,objectId=RGPowerSaving set by
        // ShowPowerSavingAction.
        addKey("objectType", "Subsystem");
        addKey("objectId", "RGPowerSaving");
    }

    public String getAction() {

        final String METHOD_NM = "getAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM,
                                                 null);

        // Uses the tree's current request; with context path /snm it returns
        // /snm/showRGPowerSaving.do.
        String action = tree.getRequest().getContextPath()
                        + "/showRGPowerSaving.do";

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, action);
        return action;
    }

    public String getDisplayName() {

        final String METHOD_NM = "getDisplayName()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   null);

        // The label comes from KEY_DISPLAY_NAME in the inherited locale.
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

        // Same icon file that ShowPowerSavingAction shows for its RAID group list item.
        String iconURL = SNMUrlResolver.getInstance().getImagePath()
                        + "/icons/rgpowersaving.gif";

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 iconURL);
        return iconURL;
    }

    public int getOrder() {

        final String METHOD_NM = "getOrder()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   null);

        // Order 0, against 4 for PowerSavingNode.
        int dispOrder = 0;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 new Integer(dispOrder));
        return dispOrder;
    }

    public boolean isLeaf() {

        final String METHOD_NM = "isLeaf()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   null);

        // Reports itself as a leaf, unlike PowerSavingNode.
        boolean isLeaf = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 new Boolean(isLeaf));
        return isLeaf;
    }
    
    @Override
    public String getPermissionKey() {

        // ShowPowerSavingAction checks this same key before it offers a link to this node.
        return "RG_POWER_SAVING_TREE";
    }
    
    @Override
    public boolean isEnableLicense(OptionLicenseController optionLicenseController) throws SNMException {
        
        // The license test is identical to PowerSavingNode's; an SNMException from the controller
        // propagates.
        if(optionLicenseController.isEnablePowerSaving()){
            return true;
        }
        return false;
    }
}

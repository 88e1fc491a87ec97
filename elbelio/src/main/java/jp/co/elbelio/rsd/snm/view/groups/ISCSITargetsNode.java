/*
 * Defines a leaf entry in a tree view for iSCSI targets, built on BaseNode around the BaseTree it
 * is given. The constructor tags it with objectType "Subsystem" and objectId "iSCSITargets". Its
 * getters return the showISCSITargets.do link under the request's context path, a localized label,
 * an icon path and the order value 2, each between start and end log calls. The node applies to an
 * array only when the unit both supports the iSCSI setting check and reports an iSCSI connection,
 * and access is checked against ISCSI_TARGETS_TREE.
 */
package jp.co.elbelio.rsd.snm.view.groups;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

public class ISCSITargetsNode extends BaseNode {

    /**
     * Resolved from the runtime class, so a subclass logs under its own name.
     */
    private final String CLASS_NM = getClass().getName();

    private final String KEY_DISPLAY_NAME = "TreeView.ISCSITargets.DisplayName";

    public ISCSITargetsNode(BaseTree inTree) {
        super(inTree);
        Object[] methodPara = { inTree };
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, methodPara, SNMMgrLogger.DEBUG);
        addKey("objectType", "Subsystem");
        // Same objectType as HostGroupsNode; only this objectId tells the two nodes apart.
        addKey("objectId", "iSCSITargets");
    }

    public String getAction() {
        String methodNm = "getAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, methodNm, null);
        // Logged at message level rather than debug level like the other getters, and the tree
        // must hold a request when this is called.
        String retVal = tree.getRequest().getContextPath() + "/showISCSITargets.do";
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, methodNm, retVal);
        return (retVal);
    }

    public String getDisplayName() {
        String methodNm = "getDisplayName()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, null);
        // The label text comes from the message key above in the node's inherited locale.
        String retVal = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, retVal);
        return (retVal);
    }

    public String getIconURL() {
        String methodNm = "getIconURL()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, null);
        String retVal = SNMUrlResolver.getInstance().getImagePath() + "/icons/iscsitarget.gif";
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, retVal);
        return (retVal);
    }

    public int getOrder() {
        String methodNm = "getOrder()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, null);
        // Fixed at 2, where HostGroupsNode returns 1.
        int retVal = 2;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, Integer.valueOf(retVal));
        return (retVal);
    }

    public boolean isLeaf() {
        String methodNm = "isLeaf()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, null);
        boolean retVal = true;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, Boolean.valueOf(retVal));
        return (retVal);
    }

    /**
     * 権限設定で判定するキーを返します。<br>
     * 
     * @return {@link BaseNode#getPermissionKey() BaseNode#getPermissionKey()}
     */
    @Override
    public String getPermissionKey() {
        return "ISCSI_TARGETS_TREE";
    }

    /**
     * サポートするアレーを返します。<br>
     * 
     * @param condition
     *            ユニット情報
     * @param pairPort
     *            判定用ペア接続ポート
     * @return {@link BaseNode#isSupportArray(UnitCondition, int, int, boolean) BaseNode#isSupportArray(UnitCondition, int, int, boolean)}
     */
    @Override
    public boolean isSupportArray(UnitCondition condition, int pairPort, int ctlNo, boolean isI2FSvr) {
        // Both conditions must hold, and && stops after the first, so the connection is not
        // queried when the setting is unsupported; pairPort, ctlNo and isI2FSvr are ignored.
        if (condition.isSupportiSCSISetting_DF800() && condition.isISCSIConnected()) {
            return true;
        } else {
            return false;
        }
    }

}

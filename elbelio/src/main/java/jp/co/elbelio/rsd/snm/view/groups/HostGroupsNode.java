/*
 * Defines a leaf entry in a tree view for host groups, built on BaseNode around the BaseTree it is
 * given. The constructor tags the node with objectType "Subsystem" and objectId "HostGroups". Its
 * getters then supply a link under the request's context path, a localized label, an icon path and
 * a fixed order value, each wrapped in start and end log calls. Whether the node applies to an
 * array depends only on the unit being fibre connected, and access is checked against the key
 * HOST_GROUPS_TREE.
 */
package jp.co.elbelio.rsd.snm.view.groups;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

public class HostGroupsNode extends BaseNode {

    /**
     * Taken from the runtime class, so log lines name whichever class was actually instantiated.
     */
    private final String CLASS_NM = getClass().getName();

    private final String KEY_DISPLAY_NAME = "TreeView.HostGroups.DisplayName";

    public HostGroupsNode(BaseTree inTree) {
        super(inTree);
        Object[] methodPara = { inTree };
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, methodPara, SNMMgrLogger.DEBUG);
        // These two keys identify this node as the host-groups subsystem object; ISCSITargetsNode
        // uses the same objectType with a different objectId.
        addKey("objectType", "Subsystem");
        addKey("objectId", "HostGroups");
    }

    public String getAction() {
        String methodNm = "getAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, methodNm, null);
        // Uses the request held by the inherited tree, so the tree must already carry one; for
        // example, context path /app gives /app/showHostGroups.do.
        String retVal = tree.getRequest().getContextPath() + "/showHostGroups.do";
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, methodNm, retVal);
        return (retVal);
    }

    public String getDisplayName() {
        String methodNm = "getDisplayName()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, null);
        // The label is looked up by the message key above in the locale inherited from BaseNode.
        String retVal = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, retVal);
        return (retVal);
    }

    public String getIconURL() {
        String methodNm = "getIconURL()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, null);
        String retVal = SNMUrlResolver.getInstance().getImagePath() + "/icons/hostgroups.gif";
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, retVal);
        return (retVal);
    }

    public int getOrder() {
        String methodNm = "getOrder()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, null);
        // Fixed at 1, while the iSCSI targets node returns 2.
        int retVal = 1;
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
        return "HOST_GROUPS_TREE";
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
        // Only the fibre-connection state counts; pairPort, ctlNo and isI2FSvr are not read, and a
        // null condition throws.
        if (condition.isFibreConnected()) {
            return true;
        } else {
            return false;
        }
    }

}

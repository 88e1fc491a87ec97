package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * アレイを置換ノードクラス。
 *
 */
public class ReplacementOfArrayNode extends BaseNode
{
    /**
     * The class name is used only as the logging tag.
     */
    private final String CLASS_NM = getClass().getName();
    /**
     * This label key is resolved against the node's locale each time getDisplayName is called.
     */
    private final String KEY_DISPLAY_NAME = "TreeView.ReplacementOfArray.DisplayName";

    /**
     * 
     * ReplacementOfArrayNodeオブジェクトを生成します。
     * 
     * @param tree
     * BaseTreeクラスのインスタンス
     * 
     */
    public ReplacementOfArrayNode(BaseTree tree)
    {
        // The base node must be set up before the keys below are added to it.
        super(tree);
        Object[] printParamList = {
            tree
        };
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, printParamList, SNMMgrLogger.DEBUG);
        // objectType and objectId identify this node as the array replacement entry under the
        // subsystem.
        this.addKey("objectType", "Subsystem");
        this.addKey("objectId", "ReplacementOfArray");
    }

    /**
     * 
     * 取得する値:String.<br>
     * 用途:アレイを置換画面へのURL
     * 
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction()
     * @return アレイを置換画面へのURL
     */
    public String getAction()
    {
        // method start message print
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        // The path is built from the request's context path, so the link follows whatever root the
        // application is deployed under.
        String action = tree.getRequest().getContextPath() + "/showReplaceArrays.do";

        // method end message print
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);

        return action;
    }

    /**
     * 
     * 取得する値:String.<br>
     * 用途:アレイを置換画面ツリーの表示名
     * 
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getDisplayName()
     * @return アレイを置換画面ツリーの表示名
     */
    public String getDisplayName()
    {
        // method start message print
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

        String displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, this.locale);

        // method end message print
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", displayName);

        return displayName;
    }

    /**
     * 
     * 取得する値：String.<br>
     * 用途：アイコンURL
     * 
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getIconURL()
     * @return アイコンURL
     */
    public String getIconURL()
    {
        // method start message print
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

        String iconURL = SNMUrlResolver.getInstance().getImagePath() + "/icons/replacementofarray.gif";

        // method end message print
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", iconURL);

        return iconURL;
    }

    /**
     * 
     * 取得する値：int.<br>
     * 用途：表示順番号
     * 
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getOrder()
     * @return 表示順番号
     */
    public int getOrder()
    {
        // method start message print
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        // Sort position among sibling nodes: before Settings (3), SNMP Agent (8) and SATA Write &
        // Compare (10).
        int order = 2;

        // method end message print
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", order);

        return order;
    }

    /**
     * 
     * 取得する値：boolean.<br>
     * 用途：自ノードはLeafか判断できる<br>
     * 
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#isLeaf()
     * @return trueはLeaf、falseはLeafではない
     */
    public boolean isLeaf()
    {
        // method start message print
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

        // This node is always a leaf.
        boolean isLeaf = true;

        // method end message print
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", isLeaf);

        return isLeaf;
    }

    /**
     * 取得する値：String.<br>
     * 用途：子ノードに対するPermissionのキーを返します。
     * 
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getPermissionKey()
     * @return ノードPermissionキー
     */
    @Override
    public String getPermissionKey()
    {
        return "REPLACEMENT_ARRAY_TREE";
    }

    /**
     * DF800SAをサポートし、ライセンスの状態が条件を満たす場合にTrueを返します。<br>
     * 
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#isSupportArray(jp.co.elbelio.str.diskarray.UnitCondition, int, int, boolean)
     * @return TrueまたはFalse
     */
    @Override
    public boolean isSupportArray(UnitCondition cond, int licenseFileStatus, int licenseStatus, boolean trialStatus)
    {
        // The node is supported only when the unit supports DF800SA, the license file status is 5,
        // and the license status is 4 or 8. trialStatus is ignored.
        if (!cond.isSupportDF800SA())
        {
            return false;
        }
        else
        {
            // ライセンスのチェック
            if (5 == licenseFileStatus
                    && (4 == licenseStatus || 8 == licenseStatus))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }
}

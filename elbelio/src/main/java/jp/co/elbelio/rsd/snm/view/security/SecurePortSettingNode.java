/*
 * Leaf tree node for the secure port setting screen. It records its object type and id, links to
 * the secure port show action, and supplies a localized label, an icon and order 0. Visibility is
 * decided through isSupportArray rather than an option license: the disk array's unit condition
 * must report SSL support and the function control setting must enable SSL, both true, or the node
 * is hidden. The unit, subsystem and privilege arguments are not consulted, and unitCondition is
 * dereferenced directly, so callers must pass a non-null one. It declares SECUREPORT_SETTING_TREE
 * as its permission key.
 */
package jp.co.elbelio.rsd.snm.view.security;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/** 
 * <PRE>
 * SecurePortSettingNodeTreeノードクラス。
 * </PRE> 
 */
public class SecurePortSettingNode extends BaseNode
{
    /**
     * Runtime class name used as the label in this class's log calls.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** 
     * ツリー表示キー。 
     */
    private final String KEY_DISPLAY_NAME = "TreeView.SecurePortSetting.DisplayName";
    
    /** 
     * <PRE>
     * コンストラクタ。
     * </PRE> 
     * @param tree ツリーデータ
     * @exception 例外なし。
     */
    public SecurePortSettingNode(BaseTree tree)
    {
        super(tree);
        
        Object[] args = new Object[]{tree};
        // Object creation is logged at debug level, with the tree as its argument.
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);

        this.addKey("objectType", "Subsystem");
        // Object id for the secure port setting node under the shared Subsystem type.
        this.addKey("objectId", "SecurePortSetting");
    }

    /** 
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction() 
     * </PRE>
     */
    public String getAction()
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);
        // Context path plus a fixed action, so a context path of /app yields
        // /app/showSecurePortSetting.do.
        String action =  tree.getRequest().getContextPath() + "/showSecurePortSetting.do";
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);
        return action;
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getDisplayName() 
     * </PRE>
     */
    public String getDisplayName()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);
        String displayName = SNMMessageUtil.getLabel(this.KEY_DISPLAY_NAME, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", displayName);
        return displayName;
    }
    
    /** 
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getIconURL() 
     * </PRE>
     */
    public String getIconURL()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);
        // Image base path from SNMUrlResolver joined with a fixed icon file name.
        String iconURL = SNMUrlResolver.getInstance().getImagePath() + "/icons/secure_lan.gif";
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()",iconURL);
        return iconURL;
    }

    /** 
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getOrder() 
     * </PRE>
     */
    public int getOrder()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);
        // Order 0, the lowest value among the nodes in this package.
        int order = 0;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(order));
        return order;
    }

    /** 
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#isLeaf() 
     * </PRE>
     */
    public boolean isLeaf()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);
        boolean isleaf = true;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(isleaf));
        return isleaf;
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getPermissionKey() 
     * </PRE>
     */
    @Override
    public String getPermissionKey()
    {
        // Fixed permission key for this node's tree entry.
        return "SECUREPORT_SETTING_TREE";
    }
    
    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#isSupportArray(UnitCondition, int, int, boolean)
     * </PRE>
     */
    @Override
    public boolean isSupportArray(UnitCondition unitCondition, int unit, int subsystem, boolean privilege)
    {
        // DF800、CTL.confを全て満たしているかチェック
        if(  unitCondition.isSupportSSL_DF800() == true
          && SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnableSupportSSL() == true )
        {
            // DF800、CTL.confを全て満たしている場合は、ノード表示
            return true;
        }
        else
        {
            // DF800、CTL.confを全て満たしていない場合は、ノード非表示
            return false;
        }
    }
}

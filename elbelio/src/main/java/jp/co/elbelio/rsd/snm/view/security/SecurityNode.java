/*
 * Tree node for the security area. It tags itself with the Subsystem object type and id Security,
 * links to the security show action, and supplies a localized label, an icon and order 5. Unlike
 * the other nodes in this package, it reports itself as not a leaf. It overrides neither the
 * license nor the permission hooks, so those answers come from BaseNode.
 */
package jp.co.elbelio.rsd.snm.view.security;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/** 
 * <PRE>
 * SecurityNodeTreeノードクラス。
 * </PRE> 
 */
public class SecurityNode extends BaseNode
{
    private final String CLASS_NM = this.getClass().getName();

    /** 
     * ツリー表示キー。 
     */
    private final String KEY_DISPLAY_NAME = "TreeView.Security.DisplayName";
    
    /** 
     * <PRE>
     * コンストラクタ。
     * </PRE> 
     * @param tree ツリーデータ
     * @exception 例外なし。
     */
    public SecurityNode(BaseTree tree)
    {
        super(tree);
        
        Object[] args = new Object[]{tree};
        // Logs construction at debug level, with the tree as its argument.
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);

        this.addKey("objectType", "Subsystem");
        this.addKey("objectId", "Security");
    }

    /** 
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction() 
     * </PRE>
     */
    public String getAction()
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);
        // The action is the request context path plus a fixed path, so a context path of /app
        // gives /app/showSecurity.do.
        String action =  tree.getRequest().getContextPath() + "/showSecurity.do";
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
        // Display text is read from the message resources under the key above, in the inherited
        // locale.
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
        String iconURL = SNMUrlResolver.getInstance().getImagePath() + "/icons/security.gif";
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", iconURL);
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
        // Fixed order 5, above every other node's value in this package.
        int order = 5;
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
        // False here, unlike the sibling nodes, which all return true.
        boolean isleaf = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(isleaf));
        return isleaf;
    }
}

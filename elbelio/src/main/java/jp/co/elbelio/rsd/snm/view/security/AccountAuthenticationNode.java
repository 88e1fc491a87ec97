/*
 * Leaf node of the navigation tree for account authentication settings. It tags itself with an
 * object type and id, and answers the BaseNode hooks with a link to its show action, a localized
 * label, an icon path and a fixed order. Whether it is shown depends only on the account
 * authentication option license reported by OptionLicenseController. Every hook except the license
 * and permission ones wraps its result in start and end log calls, so the returned value appears
 * in the log.
 */
package jp.co.elbelio.rsd.snm.view.security;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/** 
 * <PRE>
 * AccountAuthenticationNodeTreeノードクラス。
 * </PRE> 
 */
public class AccountAuthenticationNode extends BaseNode
{
    /**
     * Runtime class name, used as the class label in every log call here.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** 
     * 表示名キー。 
     */
    private final String KEY_DISPLAY_NAME = "TreeView.AccountAuthentication.DisplayName";
    
    /** 
     * <PRE>
     * コンストラクタ。
     * </PRE> 
     * @param tree ツリーデータ
     * @exception 例外なし。
     */
    public AccountAuthenticationNode(BaseTree tree)
    {
        super(tree);
        
        // Logs object creation at debug level, with the tree passed in as its only argument.
        Object[] args = new Object[]{tree};
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);

        // Key pair identifying this node; the sibling security nodes use the same object type,
        // each with its own object id.
        this.addKey("objectType", "Subsystem");
        this.addKey("objectId", "AccountAuthentication");
    }

    /** 
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction() 
     * </PRE>
     */
    public String getAction()
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);
        // Prefixes the request's context path, so a context path of /app gives
        // /app/showAccountAuthentication.do; tree and its request must already be set.
        String action =  tree.getRequest().getContextPath() + "/showAccountAuthentication.do";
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
        // locale is inherited from BaseNode; the label text comes from the message resources under
        // the key above.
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
        String iconURL = SNMUrlResolver.getInstance().getImagePath() + "/icons/account.gif";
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
        // Fixed position value 1; the sibling nodes use 0, 2, 3 and 5.
        int order = 1;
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
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#isEnableLicense(OptionLicenseController) 
     * </PRE> 
     */
    @Override
    public boolean isEnableLicense(OptionLicenseController optionLicenseCtl)
    throws SNMException
    {
       // Account Authetication のライセンスを持っているかチェック
        if(optionLicenseCtl.isEnableAccountAuthetication() == true)
        {
            // Account Authetication のライセンスを持っていればノード表示
            return true;
        }
        else
        {
            // Account Authetication のライセンスを持っていなければノード非表示
            return false;
        }
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getPermissionKey()
     * </PRE>
     */
    @Override
    public String getPermissionKey()
    {
        return null;
    }
}

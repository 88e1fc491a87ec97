/*
 * A leaf tree node that links to the SATA Write & Compare screen. It supplies the URL, localized
 * label, icon, order value and permission key used by the tree's base node. The constructor
 * registers objectType and objectId keys for the node. Whether the node applies to an array
 * depends only on the UnitCondition support flag, since isSupportArray reads none of its license
 * arguments. Every getter except getPermissionKey logs its start and end around a value that is a
 * constant or is built from the tree request or the URL resolver.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 *  「SATAのWrite &amp; Compare」ノードクラス。
 *
 */
public class SATAWriteCompareNode extends BaseNode
{

    // 自クラスの名前
    private final String CLASS_NM = getClass().getName();
    /**
     * Resource key that getDisplayName resolves against the node's locale, so the label text
     * depends on the locale at call time.
     */
    private final String KEY_DISPLAY_NAME = "TreeView.SATAWriteCompare.DisplayName";

    /**
     * コンストラクタ
     * 
     * @param tree ツリー
     */
    public SATAWriteCompareNode(BaseTree tree)
    {

        // Java requires the superclass constructor to run first. Only after it runs do the logging
        // and addKey calls operate on this node.
        super(tree);

        Object[] printParamList = {
            tree
        };
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, printParamList, SNMMgrLogger.DEBUG);
        // objectType "Subsystem" is the same value the sibling nodes in this package register.
        // objectId is the part that distinguishes this node from them.
        this.addKey("objectType", "Subsystem");
        this.addKey("objectId", "SATAWriteCompare");
    }

    /**
     * 
     * 取得する値:String.<br>
     * 用途:「SATAのWrite &amp; Compare」画面へのURL
     * 
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction()
     * @return 「SATAのWrite &amp; Compare」画面へのURL
     */
    public String getAction()
    {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        // The URL is built from the request's context path, so with a context of "/app" the result
        // is "/app/showSATAWriteCompare.do".
        String action = tree.getRequest().getContextPath() + "/showSATAWriteCompare.do";

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);

        return action;
    }

    /**
     * 
     * 取得する値:String.<br>
     * 用途:「SATAのWrite &amp; Compare」画面ツリーの表示名
     * 
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getDisplayName()
     * @return 「SATAのWrite &amp; Compare」画面ツリーの表示名
     */
    public String getDisplayName()
    {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

        // Returns whatever SNMMessageUtil supplies for KEY_DISPLAY_NAME in this.locale.
        String displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, this.locale);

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

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

        // The icon path is appended to the image root supplied by the singleton resolver at each
        // call.
        String iconURL = SNMUrlResolver.getInstance().getImagePath() + "/icons/satawriteandcompare.gif";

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

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        // Fixed order value. The sibling nodes use 2 for array replacement, 3 for settings and 8
        // for the SNMP agent.
        int order = 10;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", order);

        return order;
    }

    /**
     * 
     * 取得する値：boolean.<br>
     * 用途：自ノードはLeafか判断できる。
     * 
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#isLeaf()
     * @return trueはLeaf、falseはLeafではない
     */
    public boolean isLeaf()
    {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

        // A constant true means this node is reported as having no children.
        boolean isLeaf = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", isLeaf);

        return isLeaf;
    }

    /**
     * 
     * SATAのWrite & Compareがサポートされているかどうかを判断する
     * 
     * @param cond
     * UnitCondition クラスのインスタンス
     * @param licenseFileStatus
     * ライセンスファイルの状態
     * @param licenseEnableStatus
     * ライセンスの状態
     * @param testStatus
     * 未使用
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#isSupportArray(jp.co.elbelio.str.diskarray.UnitCondition, int, int, boolean)
     * @return SATAのWrite & Compareがサポートされている場合はtrue、それ以外の場合はfalse
     */
    @Override
    public boolean isSupportArray(UnitCondition cond, int licenseFileStatus, int licenseEnableStatus, boolean testStatus)
    {

        // Support depends only on this flag. licenseFileStatus, licenseEnableStatus and testStatus
        // are never read, so no license value can change the result.
        if (cond.isSupportSATAWriteCompare_DF800())
        {
            return true;
        }
        else
        {
            return false;
        }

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
        // Constant key that this node reports as its permission key.
        return "SATA_WRITE_COMPARE_TREE";
    }
}

/*
 * Tree node for the Spare Drives menu entry, registering its object keys at construction and then
 * answering the tree's fixed queries on how to link, label, draw and place it. The link is built
 * from the context path of the tree's current request, the label from message resources for the
 * node's locale, and the icon from the path SNMUrlResolver reports. Whether the node appears for a
 * given array depends only on the model code, make code and external flag passed to
 * isSupportArray.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/*******************************************************************************
 * Spare Drivesメニューを表すノードクラスです。
 */
public class SpareDrivesNode extends BaseNode {
    /**
     * getClass().getName() yields the runtime class name, so a subclass would log under its own
     * name.
     */
    private final String CLASS_NM = this.getClass().getName();

    /***************************************************************************
     * コンストラクタです。
     * 
     * @param aTree 所属するツリー
     */
    public SpareDrivesNode(BaseTree aTree) {
        super(aTree);
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{aTree}, SNMMgrLogger.DEBUG);

        // Both keys are added once per instance, right after the base constructor has run.
        this.addKey("objectType", "Subsystem");
        this.addKey("objectId", "SpareDrives");
    }

    /***************************************************************************
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction()
     * @return Spare Drives画面を表示するActionのURL
     */
    public String getAction() {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        // Prefixing the context path keeps the link tied to wherever the application is deployed;
        // with context path "/snm" the result is "/snm/showSpareDrives.do".
        String result = tree.getRequest().getContextPath() + "/showSpareDrives.do";

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", result);
        return result;
    }

    /***************************************************************************
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getDisplayName()
     * @return ディスプレイ名
     */
    public String getDisplayName() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

        // Looked up on each call with the inherited locale, so the label follows that locale at
        // the time of the call.
        String result = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", result);
        return result;
    }

    /***************************************************************************
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getIconURL()
     * @return アイコンURL
     */
    public String getIconURL() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

        // The file name is appended with a leading slash, so if the resolver's image path ended
        // with a slash the URL would contain a double slash.
        String result = SNMUrlResolver.getInstance().getImagePath() + "/icons/sparedrives.gif";

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", result);
        return result;
    }

    /***************************************************************************
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getOrder()
     * @return このノードの表示順序
     */
    public int getOrder() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        // Fixed position value; where it lands depends on the values returned by the sibling nodes
        // it is compared with.
        int result = 3;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(result));
        return result;
    }

    /***************************************************************************
     * @see jp.co.elbelio.rsd.snm.view.common.tree.TreeNode#isLeaf()
     * @return 子ノードを持つかどうか
     */
    public boolean isLeaf() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

        // Always true: this node reports no children.
        boolean result = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(result));
        return result;
    }
    
    @Override
    public String getPermissionKey() {
        // Constant key, the same for every instance of this node.
        return "SPARE_DRIVES_TREE";
    }

    /***************************************************************************
     * @param unitCondtion ユニット状態
     * @param mtxCd 装置の型番
     * @param makeCd 装置の製番
     * @param extflg 外部接続の有無
     * @return    このノードが表示対象のサブシステムの場合は true、それ以外は false 
     */
    @Override
    public boolean isSupportArray(UnitCondition unitCondtion, int mtxCd, int makeCd, boolean extflg){
        // Tests run in order: any model code other than 5 returns false whatever the other
        // arguments are.
        if (mtxCd != 5){
            return false;
        }
        
        // Make codes 4 and 8 hide the node only without external connection; mtxCd 5 with makeCd 4
        // gives false when extflg is false and true when it is true.
        if (!extflg && makeCd == 4) {
            return false;            
        }
        
        if (!extflg && makeCd == 8) {
            return false;            
        }
        
        // Reached for model 5 when makeCd is neither 4 nor 8, or when extflg is true with any
        // makeCd.
        return true;
    }

    /*
     * メッセージキー
     */
    private final String KEY_DISPLAY_NAME = "TreeView.SpareDrives.DisplayName";
}

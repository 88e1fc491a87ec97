/*
 * Builds the Units node of the view tree. The constructor tags the node with object type
 * "Subsystem" and object ID "Units" through addKey. The getters return the node's fixed traits: a
 * link to showUnits.do under the request's context path, a localized label, an icon under the
 * image path, sort order 6 and leaf status. Each getter logs its start and end around the value it
 * returns. isSupportArray decides per array whether the node applies: only model ID 5 qualifies,
 * and within it generations 4 and 8 are turned away unless the mixture flag is set.
 */
package jp.co.elbelio.rsd.snm.view.components;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * UnitsNode.java
 * <p>
 * ツリーの装置ノード
 * </p>
 *
 */
public class UnitsNode extends BaseNode {

    // クラス名
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ラベルのプロパティキー
     */
    private final String KEY_DISPLAY_NAME = "TreeView.Units.DisplayName";

    /**
     * コンストラクタ
     *
     * @param tree 本ノードの親となるBaseTree
     */
    public UnitsNode(BaseTree tree) {
        // The parent tree goes to the base class first; getAction later reaches the current
        // request through that tree.
        super(tree);
        
        // オブジェクト作成ログ出力
        Object[] params = {tree};
        // Logs creation at debug level, with the tree as the only recorded parameter.
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);
        
        // Two identifying keys, object type then object ID, stored on the node through the base
        // class.
        addKey("objectType", "Subsystem");
        addKey("objectId", "Units");
    }

    /**
     * ノードを選択時に実行するリンク先のアクションを返します
     * 
     * @return 表示内容を表示するURL
     */
    public String getAction() {
        Object[] params = null;
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", params);
        // Built on every call from the current request, so the link follows the deployed context
        // path; for example, a context path "/app" gives "/app/showUnits.do".
        String s = tree.getRequest().getContextPath() + "/showUnits.do";
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", s);
        return s;
    }

    /**
     * ノードに表示する名称を返します
     *
     * @return 表示する名称
     */
    public String getDisplayName() {
        Object[] params = null;
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", params);
        // The label is looked up by KEY_DISPLAY_NAME in the locale held by the base node, not one
        // taken from a request.
        String s = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", s);
        return s;
    }

    /**
     * ノードのアイコンを表示するURLを返します
     *
     * @return 表示するアイコンのURL
     */
    public String getIconURL() {
        Object[] params = null;
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", params);
        // The icon file name is fixed; only the image directory prefix comes from the URL
        // resolver.
        String s = SNMUrlResolver.getInstance().getImagePath() + "/icons/units.gif";
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", s);
        return s;
    }

    // 配下のノードの並び順を返す
    public int getOrder() {
        Object[] params = null;
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", params);
        // A constant position of 6 used when sibling nodes are ordered.
        int i = 6;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(i));
        return i;
    }

    /**
     * 自ノードが末端の場合trueを返します
     *
     * @return 末端ノードの場合はtrue、そうでない場合false
     */
    public boolean isLeaf() {

        Object[] params = null;
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", params);
        // Always true, so this node never has children under it.
        boolean bLeaf = true;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(bLeaf));

        return bLeaf;
    }

    /**
     * 権限Keyの取得
     *
     * @return 権限key
     */
    @Override
    public String getPermissionKey() {
        // A fixed key, with no logging, unlike the other getters.
        return "UNITS_TREE";
    }

    /**
     * 指定されたアレイがこのノードをサポートするかを返します
     *
     * @param unit 対象アレイ
     * @param modelID モデルID
     * @param genID 世代ID
     * @param ismixtureflag 混在フラグ
     * @return true:サポートする、false:サポートしない
     */
    @Override
    public boolean isSupportArray(UnitCondition unit, int modelID, int genID,
            boolean ismixtureflag) {

        // The unit argument is not consulted; only the IDs and the flag decide. For example: model
        // 5, gen 4, not mixed gives false; model 5, gen 4, mixed gives true; model 5, gen 6 gives
        // true; model 3 with any gen gives false.
        if (5 == modelID) {
            // 混在でない場合、世代4・8はサポートしない
            if (!ismixtureflag && ((4 == genID) || (8 == genID))) {
                return false;
            }
        }
        else{
            //対応アレイ以外は本ノードをサポートしない
            return false;
        }

        // Reached only for model 5 when the generation exclusion did not apply.
        return true;

    }

}

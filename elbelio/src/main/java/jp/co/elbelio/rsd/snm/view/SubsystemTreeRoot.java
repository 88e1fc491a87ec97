/*
 * Builds the root node of the per-array tree: a non-leaf node keyed objectType=Subsystem,
 * objectId=Array. It shows the given unit name and links to showArray.do under the request's
 * context path. SubsystemTree.getRoot makes a new one on each call.
 */
package jp.co.elbelio.rsd.snm.view;

import com.hitachi.truenorth.HiCommand.Base.frame.TreeNode;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 * Viewで使用するTreeのRootとなるノードを構築するクラスです。<br>
 */
public class SubsystemTreeRoot {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** SubsystemTreeへの参照 */
    private BaseTree tree;

    /**
     * コンストラクタです。<br>
     * @param tree SubsystemTreeへの参照
     */
    public SubsystemTreeRoot(
        BaseTree tree) {
        // The tree reference is logged at debug level and then kept for reading the request when
        // the node is built.
        Object args[] = {tree};
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);

        // アプリケーションから指定されたパラメータを設定
        this.tree = tree;
    }

    /**
     * ノードを生成します。<br>
     * @param unitNm Tree上の表示名
     * @return TreeNode Vlstorage単位のノードのインスタンス
     */
    public TreeNode getNode(
        String unitNm) {

        Object args[] = {unitNm};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getNode()", args);

        // リクエスト
        HttpServletRequest request = this.tree.getRequest();
        // リンク先URL
        String url = request.getContextPath() + "/showArray.do";

        // ノードを生成
        FixedNode root = new FixedNode(this.tree);

        // ノードのKeyを設定
        root.addKey("objectType", "Subsystem");
        // "Array" must equal the objectId that SubsystemTree.getChildren and getNode check to
        // route to the top-level branches and to the root.
        root.addKey("objectId", "Array");

        // アイコンを設定
        root.setIconURL(SNMUrlResolver.getInstance()
                                      .getImagePath() + "/" + "/icons/array.gif");
        // 表示文字列を設定
        root.setDisplayName(unitNm);

        root.setOrder(0);

        // リンク先URLを設定
        root.setAction(url);

        // 子を持つか
        root.setLeaf(false);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getNode()", root);

        return root;
    }
}

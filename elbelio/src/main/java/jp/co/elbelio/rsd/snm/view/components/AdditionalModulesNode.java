/*
 * Builds the configuration tree's node for the additional-modules list screen. The constructor
 * registers the node's objectType and objectId keys. The getters then give the tree a link URL, a
 * localized label, an icon path, a sort position, a leaf flag and a permission key, each logged on
 * entry and exit through SNMMgrLogger. isSupportArray returns false for every model, sub-model and
 * unit condition, so the node reports itself unsupported on every disk array.
 */
package jp.co.elbelio.rsd.snm.view.components;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * クラス概要： 構成情報ツリーの「追加機能一覧」ノードを表すクラス
 */
public class AdditionalModulesNode extends BaseNode {

    /**
     * Runtime class name, assigned once in the constructor and passed to every log call as the log
     * source.
     */
    private final String CLASS_NM ;

    // 「表示名」を取得するためのキー
    private final String KEY_DISPLAY_NAME = "TreeView.AdditionalModules.DisplayName";


    /**
     * コンストラクタ
     * @param tree 対象のツリー
     */
    public AdditionalModulesNode(BaseTree tree){

        super(tree);

        // getClass() yields the runtime class, so a subclass instance would log under its own
        // name; Java requires super(tree) to run before this assignment.
        CLASS_NM = this.getClass().getName() ;

        // 生成ログを出力
        Object[] params = {tree} ;
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);

        // objectType/objectIdキーを登録
        addKey( "objectType", "Subsystem" );
        // objectType is the same Subsystem value used by the sibling nodes here, so objectId is
        // the key that tells this node apart from them.
        addKey( "objectId", "AdditionalModules" );
    }

    /**
     * 「表示場所」を指すアドレス(URL)を取得
     * @return URL
     */
    public String getAction(){

        final String METHOD_NM = "getAction()";
        // getAction logs entry and exit at message level, while the other getters in this class
        // log at debug level.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, null);

        // The request's context path is prefixed to a fixed action; for example, a context path of
        // /app gives /app/showAdditionalModules.do.
        String value = tree.getRequest().getContextPath() + "/showAdditionalModules.do" ;

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, value);
        return value;
    }

    /**
     * 「表示名」を取得
     * @return 「表示名」
     */
    public String getDisplayName(){

        final String METHOD_NM = "getDisplayName()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // locale is not declared here and comes from BaseNode; the label is looked up under
        // KEY_DISPLAY_NAME in that locale.
        String value = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, value);
        return value;
    }

    /**
     * 「アイコン画像（「表示名」の左に表示される小さいやつ）」を指すアドレス(URL)を取得
     * @return URL
     */
    public String getIconURL(){

        final String METHOD_NM = "getIconURL()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // The resolver's image path plus a fixed file name; for example, /img gives
        // /img/icons/additionalmodule.gif.
        String value = SNMUrlResolver.getInstance().getImagePath() + "/icons/additionalmodule.gif";

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, value);
        return value;
    }

    /**
     * このノードを「子ノードの何番目として並べるか」
     * ソートで使用される
     * @return 順番
     */
    public int getOrder(){

        final String METHOD_NM = "getOrder()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // 5 is the highest order among the sibling list nodes, which use 0 to 4, so this node
        // sorts last among them.
        int value = 5;

        // The int is boxed so it can be passed as the logged result object.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Integer(value));
        return value;
    }

    /**
     * 子ノードを持つかどうか
     * jsp 上で isLeaf()==true の時は　「木」の表示ではなく　「葉」の表示　になる。
     * @return true:子ノード無し false:子ノードあり
     */
    public boolean isLeaf(){

        final String METHOD_NM = "isLeaf()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        // A fixed true, so the page draws this node as a leaf.
        boolean val = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(val));
        return val;
    }

    /**
     * 必要な権限を返す。
     * @return 必要な権限
     */
    @Override
    public String getPermissionKey(){
        // A constant key that does not vary with model or unit condition.
        return "ADDITIONAL_MODULES_TREE";
    }

    /**
    * この画面を現在のディスクアレイがサポートしているかどうか
    * @param unitCondition ユニットの状態
    * @param envModelNo モデルNo
    * @param envSubModelNo サブモデルNo
    * @param bottom trueの場合、サブモデルNoによる絞り込みを行わない
    * @return サポートしているかどうか。trueならサポートしている、falseならサポートしていない
    */
    @Override
    public boolean isSupportArray(UnitCondition unitCondition, int envModelNo, int envSubModelNo, boolean bottom){
        // どのモデルでも表示しない
        return false;
    }

}

/*
 * Builds the configuration tree's node for the cache list screen. The constructor registers the
 * Subsystem/Caches key pair. The getters then give the tree the link URL, localized label, icon
 * path, sort position, leaf flag and permission key, each logged on entry and exit. isSupportArray
 * admits only model number 5; when bottom is false it also rejects sub-models 4 and 8, and it
 * never reads unitCondition.
 */
package jp.co.elbelio.rsd.snm.view.components;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * クラス概要： 構成情報ツリーの「キャッシュ一覧」ノードを表すクラス
 */
public class CachesNode extends BaseNode {

    /**
     * Holds the runtime class name for logging; the constructor assigns it once.
     */
    private final String CLASS_NM ;

    // 「表示名」を取得するためのキー
    private final String KEY_DISPLAY_NAME = "TreeView.Caches.DisplayName";


    /**
     * コンストラクタ
     */
    public CachesNode(BaseTree tree){

        super(tree);

        // getClass() gives the runtime class, and super(tree) must run before this line.
        CLASS_NM = this.getClass().getName() ;

        // 生成ログを出力
        Object[] params = {tree} ;
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);

        // objectType/objectIdキーを登録
        addKey( "objectType", "Subsystem" );
        // Caches is the objectId that separates this node from the other Subsystem nodes.
        addKey( "objectId", "Caches" );
    }

    /**
     * 「表示場所」を指すアドレス(URL)を取得
     * @return URL
     */
    public String getAction(){

        final String METHOD_NM = "getAction()";
        // getAction logs at message level; the other getters here log at debug level.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, null);

        // The request context path is prepended; for example, /app gives /app/showCaches.do.
        String value = tree.getRequest().getContextPath() + "/showCaches.do" ;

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

        // locale is inherited from BaseNode and selects which language's label is returned for
        // KEY_DISPLAY_NAME.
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

        // For example, an image path of /img gives /img/icons/cache.gif.
        String value = SNMUrlResolver.getInstance().getImagePath() + "/icons/cache.gif";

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

        // 1 places this node after the two nodes with order 0, ComponentsNode and ControllersNode,
        // and before InterfaceBoardsNode's 2.
        int value = 1;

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
        // A constant permission key that is independent of model and unit condition.
        return "CACHES_TREE";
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
        // モデルNo 5 以外、またはサブモデルNo 4/8 では表示しない
        if ( (5 != envModelNo) ||
                (!bottom && (4 == envSubModelNo
                        || 8 == envSubModelNo) ) ){
            // Returned for a model other than 5, or for sub-model 4 or 8 when bottom is false; for
            // example, model 3 always lands here whatever the sub-model.
            return false;
        }
        // Returned for model 5 unless bottom is false and the sub-model is 4 or 8; for example,
        // model 5, sub-model 2 and bottom false give true.
        return true;
    }

}

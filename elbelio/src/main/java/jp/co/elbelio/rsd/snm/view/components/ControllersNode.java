/*
 * Builds the configuration tree's node for the controller list screen. The constructor registers
 * the Subsystem/Controllers key pair. The tree then reads the link URL, localized label, icon
 * path, sort position, leaf flag and permission key from the getters, each logged on entry and
 * exit. The node is supported only on model number 5. When bottom is false, sub-models 4 and 8 are
 * rejected too, and unitCondition is not consulted.
 */
package jp.co.elbelio.rsd.snm.view.components;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * クラス概要： 構成情報ツリーの「コントローラ一覧」ノードを表すクラス
 */
public class ControllersNode extends BaseNode {

    /**
     * Runtime class name that serves as the source in every log call; the constructor sets it
     * once.
     */
    private final String CLASS_NM ;

    // 「表示名」を取得するためのキー
    private final String KEY_DISPLAY_NAME = "TreeView.Controllers.DisplayName";


    /**
     * コンストラクタ
     */
    public ControllersNode(BaseTree tree){

        super(tree);

        // super(tree) must come first, and getClass() captures the runtime class rather than the
        // declaring one.
        CLASS_NM = this.getClass().getName() ;

        // 生成ログを出力
        Object[] params = {tree} ;
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);

        // objectType/objectIdキーを登録
        addKey( "objectType", "Subsystem" );
        // Controllers is the objectId that separates this node from the siblings sharing
        // objectType Subsystem.
        addKey( "objectId", "Controllers" );
    }

    /**
     * 「表示場所」を指すアドレス(URL)を取得
     * @return URL
     */
    public String getAction(){

        final String METHOD_NM = "getAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, null);

        // For example, a context path of /app gives /app/showControllers.do; logging for this
        // getter is at message level.
        String value = tree.getRequest().getContextPath() + "/showControllers.do" ;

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

        // Uses the locale field from BaseNode to pick the label for KEY_DISPLAY_NAME.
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

        // For example, an image path of /img gives /img/icons/controller.gif.
        String value = SNMUrlResolver.getInstance().getImagePath() + "/icons/controller.gif";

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

        // 0 equals ComponentsNode's order, so the sort cannot separate these two by this value
        // alone.
        int value = 0;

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

        // A fixed true, so the node is rendered as a leaf.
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
        // A constant permission key, the same regardless of model.
        return "CONTROLLERS_TREE";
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
            // Reached for any model other than 5, or for sub-model 4 or 8 when bottom is false;
            // for example, model 5, sub-model 4 and bottom false.
            return false;
        }
        // Reached for model 5 when bottom is true or the sub-model is neither 4 nor 8; for
        // example, model 5 and sub-model 8 with bottom true.
        return true;
    }

}

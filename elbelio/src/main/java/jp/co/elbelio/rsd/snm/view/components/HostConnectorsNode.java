/*
 * Builds the configuration tree's node for the host connector list screen. The constructor
 * registers the Subsystem/HostConnectors key pair. The getters supply the link URL, localized
 * label, icon, sort position, leaf flag and permission key, with entry and exit logged through
 * SNMMgrLogger. Unlike most sibling nodes, isSupportArray also reads unitCondition. Beyond
 * requiring model 5 and, when bottom is false, a sub-model other than 4 or 8, it demands that the
 * unit is fibre-connected.
 */
package jp.co.elbelio.rsd.snm.view.components;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * クラス概要： 構成情報ツリーの「ホストコネクタ一覧」ノードを表すクラス
 */
public class HostConnectorsNode extends BaseNode {

    /**
     * Runtime class name, fixed in the constructor and used as the log source.
     */
    private final String CLASS_NM ;

    // 「表示名」を取得するためのキー
    private final String KEY_DISPLAY_NAME = "TreeView.HostConnectors.DisplayName";


    /**
     * コンストラクタ
     */
    public HostConnectorsNode(BaseTree tree){

        super(tree);

        // getClass() returns the runtime class; Java requires this to follow super(tree).
        CLASS_NM = this.getClass().getName() ;

        // 生成ログを出力
        Object[] params = {tree} ;
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);

        // objectType/objectIdキーを登録
        addKey( "objectType", "Subsystem" );
        // HostConnectors is the objectId that distinguishes this node among the Subsystem nodes.
        addKey( "objectId", "HostConnectors" );
    }

    /**
     * 「表示場所」を指すアドレス(URL)を取得
     * @return URL
     */
    public String getAction(){

        final String METHOD_NM = "getAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, null);

        // For example, a context path of /app gives /app/showHostConnectors.do; this getter logs
        // at message level.
        String value = tree.getRequest().getContextPath() + "/showHostConnectors.do" ;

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

        // Looks up KEY_DISPLAY_NAME in the locale inherited from BaseNode.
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

        // For example, an image path of /img gives /img/icons/hostconnector.gif.
        String value = SNMUrlResolver.getInstance().getImagePath() + "/icons/hostconnector.gif";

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

        // 3 sorts this node after InterfaceBoardsNode's 2 and before BatteriesNode's 4.
        int value = 3;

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

        // Always true, so the page shows a leaf.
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
        // A constant key, not influenced by model or connection type.
        return "HOST_CONNECTORS_TREE";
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
        // モデルNo 5 以外、サブモデルNo 4/8、またはファイバ接続でない場合は表示しない
        if ( (5 != envModelNo) ||
                (!bottom && (4 == envSubModelNo
                        || 8 == envSubModelNo) )
                || (!unitCondition.isFibreConnected()) ){
            // Short-circuit evaluation tests model and sub-model first, so isFibreConnected is
            // called only once those pass, and a null unitCondition throws NullPointerException
            // only at that point. For example, model 5, sub-model 2, bottom false and no fibre
            // connection return false here.
            return false;
        }
        // Requires all three conditions; for example, model 5, sub-model 4, bottom true and a
        // fibre-connected unit give true.
        return true;
    }

}

package jp.co.elbelio.rsd.snm.view.components;

import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * クラス概要： 構成情報ツリーの「部品一覧」ノードを表すクラス（SA用）
 */
public class ComponentsNodeSA extends ComponentsNode {


    /**
     * コンストラクタ
     */
    public ComponentsNodeSA(BaseTree tree){

        // Only the tree is passed through. CLASS_NM, the keys, the display name, the action URL,
        // the icon and order 0 all come from ComponentsNode.
        super(tree);
    }

    /**
     * 子ノードを持つかどうか
     * jsp 上で isLeaf()==true の時は　「木」の表示ではなく　「葉」の表示　になる。
     * @return true:子ノード無し false:子ノードあり
     */
    @Override
    public boolean isLeaf(){

        final String METHOD_NM = "isLeaf()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        boolean val = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(val));
        return val;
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
        // 親クラスの判定結果を反転して返す
        if(super.isSupportArray(unitCondition, envModelNo, envSubModelNo, bottom)){
            // The node is shown exactly where ComponentsNode is hidden. For example, model 3 gives
            // true here, and model 5 with sub-model 4 and bottom false also gives true.
            return false;
        }
        return true;
    }
}

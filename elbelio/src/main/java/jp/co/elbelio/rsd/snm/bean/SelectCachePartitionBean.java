package jp.co.elbelio.rsd.snm.bean;

import java.util.List;

/**
 * Combo box entry that also carries the list of capacities settable for a pair in the selected
 * cache partition.
 */
public class SelectCachePartitionBean extends ComboBoxBean {

    //選択されたCache Partitionでペアに設定可能な容量の一覧
    private List selPairCache;
    /**
     * コンストラクタ
     * 上位のコンストラクタをコールし変数を設定する
     * @param value 値
     * @param label ラベル
     * @param selPairCache ペアに設定可能な容量の一覧
     */
    public SelectCachePartitionBean (Object value, String label, List selPairCache){
        super(value, label);
        // Kept by reference and may be null.
        this.selPairCache = selPairCache;
    }
    /**
     * @return selPairCache を戻します。
     */
    public List getSelPairCache() {
        return selPairCache;
    }
}

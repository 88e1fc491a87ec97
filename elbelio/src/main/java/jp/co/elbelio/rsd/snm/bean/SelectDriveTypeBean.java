package jp.co.elbelio.rsd.snm.bean;

import java.util.List;

/**
 * ドライブ属性と容量選択のComboboxの画面Beanです
 *
 */
public class SelectDriveTypeBean extends ComboBoxBean {

    //選択されたドライブタイプでClusterに設定可能の容量一覧
    private List selCapacity;
    /**
     * コンストラクタ
     * 上位のコンストラクタをコールし変数を設定する
     * @param value 値
     * @param label ラベル
     * @param selCapacity 設定可能の容量一覧
     */
    public SelectDriveTypeBean (Object value, String label, List selCapacity){
        super(value, label);
        this.selCapacity = selCapacity;
    }

    /**
     * @return selCapacity を戻します。
     */
    public List getSelectCapacity() {
        return selCapacity;
    }
    /**
     * @param selCapacity 設定する selCapacity。
     */
    public void setSelectCapacity(List selCapacity) {
        this.selCapacity = selCapacity;
    }
    /*
     * value値1〜3をそれぞれ0〜2に変換して返します
     */
    @Override
    public Object getValue() {
        // The stored value must be an Integer. Another type throws ClassCastException, and null
        // throws NullPointerException.
        int value = ((Integer)super.getValue()).intValue();
        // Maps 1 to 0, 2 to 1 and 3 to 2, and passes any other value through unchanged. Stored
        // values 0 and 1 therefore both come back as 0, and 4 stays 4. The value held by the
        // superclass is not altered.
        if(value==1){
            value=0;
        }else if(value==2){
            value=1;
        }else if(value==3){
            value=2;
        }
        return new Integer(value);
    }
}

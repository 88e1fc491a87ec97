package jp.co.elbelio.rsd.snm.bean;

import java.util.List;

/**
 * ドライブ属性タイプ選択のComboboxの画面Beanです
 *
 */
public class SelectDriveTypeWizardBean extends SelectDriveTypeBean {

    //選択されたドライブタイプでClusterに設定可能のRAIDレベル一覧
    private List selRAIDLevel;
    /**
     * コンストラクタ
     * 上位のコンストラクタをコールし変数を設定する
     * @param value 値
     * @param label ラベル
     * @param selRAIDLevel 設定可能のRAIDレベル一覧
     */
    public SelectDriveTypeWizardBean (Object value, String label, List selRAIDLevel){
        // Passes null as the capacity list, so getSelectCapacity() returns null until
        // setSelectCapacity is called. getValue still applies the 1-3 to 0-2 mapping inherited
        // from SelectDriveTypeBean.
        super(value, label, null);
        this.selRAIDLevel = selRAIDLevel;
    }
    /**
     * @return selRAIDLevel を戻します。
     */
    public List getSelectRAIDLevel() {
        return selRAIDLevel;
    }
    /**
     * @param selRAIDLevel 設定する selRAIDLevel。
     */
    public void setSelectRAIDLevel(List selRAIDLevel) {
        this.selRAIDLevel = selRAIDLevel;
    }
}

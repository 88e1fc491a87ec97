package jp.co.elbelio.rsd.snm.view.arraychooser.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * SubSystem追加ダイアログ画面のFormクラスです。
 * 
 */
public class ArrayChooserDialogForm extends BaseForm {
    
    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;
    
    /** 編集画面上の入力項目：ユニット名  */
    private String editUnitName;
    
    /** 編集画面上の入力項目：グループ名  */
    private String editGroupName;

    /** 編集画面上の入力項目：グループ名選択肢  */
    private String[] editGroupNameOptions;

    /** 編集画面上の入力項目：CTL0のIP */
    private String editCtl0ip;

    /** 編集画面上の入力項目：CTL1のIP */
    private String editCtl1ip;

    /** 編集画面上の入力項目：エラーのときのアラート出力のON/OFF */
    private boolean editAlert;

    /** 編集画面上の入力項目：GUI HTTPS ポート */
    private int editUsePortType = 0;

    /**
     * GUI HTTPSポートの選択可不可です。
     */
    private boolean supportSSL = true;
    
    /** テーブルのコンテキスト */
    private String tableContext;

    /**
     * <p>エラーのときのアラート出力のON/OFF設定値を取得します。
     * 
     * @return アラート出力のON/OFF設定値
     */
    public boolean getEditAlert() {
        // Defaults to false.
        return editAlert;
    }

    /**
     * <p>エラーのときのアラート出力のON/OFF設定値を設定します。
     * 
     * @param editAlert アラート出力のON/OFF設定値
     */
    public void setEditAlert(boolean editAlert) {
        this.editAlert = editAlert;
    }

    /**
     * <p>CTL0のIP設定値を取得します。
     * 
     * @return CTL0のIP設定値
     */
    public String getEditCtl0ip() {
        return editCtl0ip;
    }

    /**
     * <p>CTL0のIP設定値を設定します。
     * 
     * @param editCtl0ip CTL0のIP設定値
     */
    public void setEditCtl0ip(String editCtl0ip) {
        this.editCtl0ip = editCtl0ip;
    }

    /**
     * <p>CTL1のIP設定値を取得します。
     * 
     * @return CTL1のIP設定値
     */
    public String getEditCtl1ip() {
        return editCtl1ip;
    }

    /**
     * <p>CTL1のIP設定値を設定します。
     * 
     * @param editCtl1ip CTL1のIP設定値
     */
    public void setEditCtl1ip(String editCtl1ip) {
        this.editCtl1ip = editCtl1ip;
    }

    /**
     * <p>グループ名設定値を取得します。
     * 
     * @return グループ名設定値
     */
    public String getEditGroupName() {
        return editGroupName;
    }

    /**
     * <p>グループ名設定値を設定します。
     * 
     * @param editGroupName グループ名設定値
     */
    public void setEditGroupName(String editGroupName) {
        this.editGroupName = editGroupName;
    }

    /**
     * <p>グループ名選択肢設定値を取得します。
     * 
     * @return グループ名選択肢設定値
     */
    public String[] getEditGroupNameOptions() {
        return editGroupNameOptions;
    }

    /**
     * <p>グループ名選択肢設定値を設定します。
     * 
     * @param editGroupNameOptions グループ名選択肢設定値
     */
    public void setEditGroupNameOptions(String[] editGroupNameOptions) {
        // The array is stored as given, not copied, so later changes by the caller show through
        // getEditGroupNameOptions.
        this.editGroupNameOptions = editGroupNameOptions;
    }

    /**
     * <p>ユニット名設定値を取得します。
     * 
     * @return ユニット名設定値
     */
    public String getEditUnitName() {
        return editUnitName;
    }

    /**
     * <p>ユニット名設定値を設定します。
     * 
     * @param editUnitName ユニット名設定値
     */
    public void setEditUnitName(String editUnitName) {
        this.editUnitName = editUnitName;
    }

    /**
     * テーブルのコンテキストを取得します。
     * @return テーブルのコンテキスト
     */
    public String getTableContext() {
        return tableContext;
    }

    /**
     * テーブルのコンテキストを設定します。
     * @param tableContext テーブルのコンテキスト
     */
    public void setTableContext(String tableContext) {
        this.tableContext = tableContext;
    }
    
    /**
     * GUI HTTPSポートを取得します
     * 
     * @return GUI HTTPSポート
     */
    public int getEditUsePortType() {
        return editUsePortType;
    }
    
    /**
     * GUI HTTPSポートを設定します
     * 
     * @param editUsePortType GUI HTTPSポート
     */
    public void setEditUsePortType(int editUsePortType) {
        // No range check is made; any int is stored, and getUsePortTypeIndex turns unknown values
        // into index 2.
        this.editUsePortType = editUsePortType;
    }
    
    /**
     * GUI HTTPSポートのインデックスを取得します。
     * 
     * @return GUI HTTPSポートのインデックス
     */
    public int getUsePortTypeIndex() {
        // Maps the port type to a list index: 0 gives 0, 1 gives 1, and any other value, such as 5
        // or -1, gives 2. With the default type 0 the index is 0.
        int index = 2;

        switch (editUsePortType) {

        case 0:
            index = 0;
            break;

        case 1:
            index = 1;
            break;

        default:
            break;
        }

        return index;
    }
    
    /**
     * GUI HTTPSを指定可能かどうかの結果を取得します。
     * 
     * @return GUI HTTPSの指定の可不可
     */
    public boolean isSupportSSL() {
        // Defaults to true until set otherwise.
        return supportSSL;
    }
    
    /**
     * GUI HTTPSを指定可能かどうかをセットします。
     * 
     * @param supportSSL GUI HTTPSの指定の可不可
     */
    public void setSupportSSL(boolean supportSSL) {
        this.supportSSL = supportSSL;
    }

}

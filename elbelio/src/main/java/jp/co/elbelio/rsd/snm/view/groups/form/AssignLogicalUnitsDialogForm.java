/*
 * Adds to the state inherited from CreateLogicalUnitsResultDialogForm one field, the row ID of the
 * port that was selected; its getter and setter store and return that string unchanged.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

/**
 * 論理ユニットをホストグループ、iSCSIターゲットに割り当てるダイアログで使用するフォームオブジェクトです。
 *
 */
public class AssignLogicalUnitsDialogForm extends CreateLogicalUnitsResultDialogForm {
    /** デフォルトのシリアルUID */
    private static final long serialVersionUID = 1L;

    /**
     * 選択していたポート(ポートのrowID)
     */
    private String port;

    /**
     * 選択していたポートを取得します。
     *
     * @return 選択していたポート(ポートのrowID)
     */
    public String getPort() {
        return port;
    }

    /**
     * 選択していたポートを設定します。
     *
     * @param port 選択していたポート(ポートのrowID)
     */
    public void setPort(String port) {
        this.port = port;
    }
}

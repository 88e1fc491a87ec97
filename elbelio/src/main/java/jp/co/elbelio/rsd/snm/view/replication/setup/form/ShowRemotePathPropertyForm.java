/*
 * Carries the key of the remote path chosen for its property screen, as one string. The field
 * stays null until setSelectedId stores a value.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * リモートパスのプロパティ画面用のフォーム。
 */
public class ShowRemotePathPropertyForm extends ProcedureForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1L;

    /** 選択されたリモートパスのキー */
    private String selectedId;

    /**
     * 選択されたリモートパスのキーを取得します。
     * @return 選択されたリモートパスのキー
     */
    public String getSelectedId() {
        return selectedId;
    }

    /**
     * 選択されたリモートパスのキーを設定します。
     * @param selectedId 選択されたリモートパスのキー
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}

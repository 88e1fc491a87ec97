/*
 * Carries the ID of the remote replication pair chosen for its property screen, as one string. The
 * field stays null until setSelectedId is called.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * リモート複製ペアのプロパティ画面用のフォーム。
 */
public class ShowRemotePairPropertyForm extends ProcedureForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1L;

    /** 選択されたペアのID */
    private String selectedId;

    /**
     * 選択されたペアのIDを取得します。
     * @return 選択されたペアのID
     */
    public String getSelectedId() {
        return selectedId;
    }

    /**
     * 選択されたペアのIDを設定します。
     * @param selectedId 選択されたペアのID
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}

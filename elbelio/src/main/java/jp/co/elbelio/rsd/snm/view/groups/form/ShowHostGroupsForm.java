/*
 * Holds the state of the host group list screen: a tab ID and three table context strings, one
 * each for host groups, host group WWNs and WWNs. All four are plain fields set and read through
 * matching accessors.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * ホストグループ一覧画面
 *
 */
public class ShowHostGroupsForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * ホストグループ
     */
    private String hgTableContext;

    /**
     * HG-WWN
     */
    private String hgsTableContext;

    /**
     * WWN
     */
    private String wwnTableContext;

    /**
     * TabID
     */
    private String tabID;

    /*
     * getter/setterメソッド群
     */
    public String getHgTabID() {
        // The property name is hgTabID, taken from the accessors, while the field is tabID.
        return tabID;
    }
    public void setHgTabID(String tabID) {
        this.tabID = tabID;
    }

    public String getHgTableContext() {
        return hgTableContext;
    }
    public void setHgTableContext(String hgTableContext) {
        this.hgTableContext = hgTableContext;
    }

    /**
     * hgsTableContext and hgTableContext differ by one letter, so take care not to mix the two.
     */
    public String getHgsTableContext() {
        return hgsTableContext;
    }
    public void setHgsTableContext(String hgsTableContext) {
        this.hgsTableContext = hgsTableContext;
    }

    public String getWwnTableContext() {
        return wwnTableContext;
    }
    public void setWwnTableContext(String wwnTableContext) {
        this.wwnTableContext = wwnTableContext;
    }
}

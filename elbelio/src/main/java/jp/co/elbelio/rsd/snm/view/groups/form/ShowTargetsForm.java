/*
 * Holds the state of the target list screen: a tab ID and context strings for the target, CHAP,
 * target security and host tables. Each value is a plain field set and read through its own getter
 * and setter, with no defaults.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ターゲット一覧画面
 *
 */
public class ShowTargetsForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * タブID
     */
    private String tgTabID;

    /**
     * ターゲットコンテキスト
     */
    private String tgTableContext;

    /**
     * CHAPコンテキスト
     */
    private String chapTableContext;

    /**
     * TargetSecurityコンテキスト
     */
    private String targetSecurityTableContext;

    /**
     * ホストコンテキスト
     */
    private String hostsTableContext;

    /**
     * ターゲットコンテキスト
     */
    public String getTgTableContext() {
        return tgTableContext;
    }
    /**
     * Despite its name, the hostsTableContext parameter goes into tgTableContext; the host table
     * context has its own setter, setHostsTableContext.
     */
    public void setTgTableContext(String hostsTableContext) {
        this.tgTableContext = hostsTableContext;
    }

    /**
     * タブID
     */
    public String getTgTabID() {
        return tgTabID;
    }

    /**
     * タブID
     */
    public void setTgTabID(String tabID) {
        // Stored as given; the tab ID has no default, so it reads null until this is called.
        this.tgTabID = tabID;
    }

    /**
     * CHAPコンテキストを取得します。
     *
     * @return CHAPコンテキスト
     */
    public String getChapTableContext() {
        return chapTableContext;
    }

    /**
     * CHAPコンテキストを設定します。
     *
     * @param chapTableContext CHAPコンテキスト
     */
    public void setChapTableContext(String chapTableContext) {
        this.chapTableContext = chapTableContext;
    }

    /**
     * Target Securityコンテキストを取得します。
     *
     * @return Target Securityコンテキスト
     */
    public String getTargetSecurityTableContext() {
        return targetSecurityTableContext;
    }

    /**
     * Target Securityコンテキストを設定します。
     *
     * @param optTableContext Target Securityコンテキスト
     */
    public void setTargetSecurityTableContext(String optTableContext) {
        // The optTableContext parameter is stored in targetSecurityTableContext.
        this.targetSecurityTableContext = optTableContext;
    }

    /**
     * ホストコンテキスト
     */
    public String getHostsTableContext() {
        return hostsTableContext;
    }
    public void setHostsTableContext(String hostsTableContext) {
        this.hostsTableContext = hostsTableContext;
    }
}

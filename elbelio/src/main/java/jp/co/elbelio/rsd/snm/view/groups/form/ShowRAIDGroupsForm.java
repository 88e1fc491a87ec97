/*
 * Holds the state of the RAID group list screen: context strings for the RAID group and LU tables,
 * a tab ID, and two flags. One flag says whether RAID group expansion may be chosen and the other
 * says whether any RAID group exists. The strings start null and both flags start false, so a
 * screen that never sets them reads as having no RAID groups and no expansion.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * RAIDグループ画面（デフォルト画面）から読み込んだ情報を保持するforms
 * 
 */
public class ShowRAIDGroupsForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * RAIDグループ一覧コンテキスト
     */
    private String RGTableContext;

    /**
     * LU一覧コンテキスト
     */
    private String luTableContext;

    /**
     * TabID
     */
    private String tabID;

    /**
     * RGエクスパンション選択可否
     */
    private boolean enableRGExpansion = false;

    /**
     * RGが存在するかどうかのフラグ<br>
     */
    private boolean existRG = false;

    /**
     *
     * LU一覧コンテキストを取得します。
     *
     * @return LU一覧コンテキスト
     */
    public String getLuTableContext() {
        return this.luTableContext;
    }

    /**
     *
     * LU一覧コンテキストを設定します。
     *
     * @param path LU一覧コンテキスト
     */
    public void setLuTableContext(final String path) {
        this.luTableContext = path;
    }

    /**
     *
     * RAIDグループ一覧コンテキストを取得します。
     *
     * @return RAIDグループ一覧コンテキスト
     */
    public String getRGTableContext() {
        // The JavaBeans property name stays RGTableContext, because its first two letters are
        // capitals.
        return this.RGTableContext;
    }

    /**
     *
     * RAIDグループ一覧コンテキストを設定します。
     *
     * @param path RAIDグループ一覧コンテキスト
     */
    public void setRGTableContext(final String path) {
        this.RGTableContext = path;
    }

    /**
     * TabIDを取得します。
     *
     * @return TabID
     */
    public String getTabID() {
        return tabID;
    }

    /**
     * TabIDを設定します。
     *
     * @param TabID TabID
     */
    public void setTabID(String TabID) {
        this.tabID = TabID;
    }

    /**
     * RGエクスパンション選択可否を取得します。
     *
     * @return RGエクスパンション選択可否
     */
    public boolean isEnableRGExpansion() {
        // Stays false until setEnableRGExpansion(true) is called.
        return enableRGExpansion;
    }

    /**
     * RGエクスパンション選択可否を設定します。
     *
     * @param enableRGExpansion RGエクスパンション選択可否
     */
    public void setEnableRGExpansion(boolean enableRGExpansion) {
        this.enableRGExpansion = enableRGExpansion;
    }

    /**
     * RGが存在するかどうかのフラグを取得します。
     * 
     * @return true：RGが存在する場合、false：RGが存在しない場合。
     */
    public boolean isExistRG() {
        // Stays false until setExistRG(true) is called, which reads the same as having no RAID
        // group.
        return existRG;
    }

    /**
     * RGが存在するかどうかのフラグを設定します。
     * 
     * @param existRG RGが存在するかどうかのフラグ。<br>
     *            true：RGが存在する場合、false：RGが存在しない場合。
     */
    public void setExistRG(boolean existRG) {
        this.existRG = existRG;
    }
}

/*
 * Holds the state of the RAID group detail screen: context strings for its LU and drive tables,
 * the tab ID of the screen it was reached from, and the drilled-down RAID group number as a
 * string. Each field is a plain value with a matching getter and setter and has no default.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * RAIDグループ詳細情報画面
 *
 */
public class ShowRAIDGroupForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * LU一覧コンテキスト
     */
    private String luTableContext;

    /**
     * ドライブ一覧コンテキスト
     */
    private String driveTableContext;

    /**
     * 遷移元画面のタブID
     */
    private String RAIDGroupTabID;

    /**
     * ドリルRG番号
     */
    private String drillRgNo;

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
        // The parameter is named path but holds the LU table context; its final modifier applies
        // only inside this method.
        this.luTableContext = path;
    }

    /**
     * ドライブ一覧コンテキストを取得します。
     *
     * @return ドライブ一覧コンテキスト
     */
    public String getDriveTableContext() {
        return driveTableContext;
    }

    /**
     * ドライブ一覧コンテキストを設定します。
     *
     * @param driveTableContext ドライブ一覧コンテキスト
     */
    public void setDriveTableContext(String driveTableContext) {
        this.driveTableContext = driveTableContext;
    }


    /**
     * 遷移元画面のタブIDを取得します。
     *
     * @return 遷移元画面のタブID
     */
    public String getRAIDGroupTabID() {
        // Because its first two letters are capitals, the JavaBeans property name stays
        // RAIDGroupTabID.
        return RAIDGroupTabID;
    }

    /**
     * 遷移元画面のタブIDを設定します。
     *
     * @param RAIDGroupTabID 遷移元画面のタブID
     */
    public void setRAIDGroupTabID(String RAIDGroupTabID) {
        this.RAIDGroupTabID = RAIDGroupTabID;
    }

    /**
     * ドリルRG番号を取得します。<br>
     *
     * @return ドリルRG番号
     */
    public String getDrillRgNo() {
        return drillRgNo;
    }

    /**
     * ドリルRG番号を設定します。<br>
     * 
     * @param drillRgNo ドリルRG番号
     */
    public void setDrillRgNo(String drillRgNo) {
        // The RAID group number is kept as a string exactly as given and is not parsed.
        this.drillRgNo = drillRgNo;
    }
}

/*
 * Holds the state of the target detail screen: the selected target number as a string, a tab name,
 * and context strings for its host and LU tables. It extends BaseForm rather than ProcedureForm.
 * Each field is a plain value with a getter and setter and reads null until set.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * 
 * ターゲット詳細情報画面
 *
 */
public class ShowTargetForm extends BaseForm {

    /** */
    private static final long serialVersionUID = 1L;

    /**
     * 選択ターゲット
     */
    private String drillTgNo;

    /** 
     * タブネーム
     */
    private String tabName;

    /** 
     * ホスト情報一覧コンテキスト
     */
    private String hostTableContext;

    /** 
     * LU情報一覧コンテキスト
     */
    private String luTableContext;

    /**
     * 
     * タブネームを取得します。
     *
     * @return タブネーム
     */
    public String getTabName() {
        // This screen tracks its tab by name, where other forms in this package keep a tab ID.
        return tabName;
    }

    /** 
     * タブネームを設定します。
     * 
     * @param tabName タブネーム
     */
    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
    
    
    /**
     * ドリルターゲット
     * 選択ターゲットNo.を取得します。
     *
     * @return ドリルターゲット
     */
    public String getDrillTgNo() {
        return drillTgNo;
    }

    /**
     * ドリルターゲット
     * 選択ターゲットNo.を設定します。
     *
     * @param drillTgNo
     *            ドリルターゲットNo
     */
    public void setDrillTgNo(String drillTgNo) {
        // Kept as a string and not split into numbers, unlike setDrillHgNo in ShowHostGroupForm.
        this.drillTgNo = drillTgNo;
    }
    
    /**
     * 
     * ホスト情報一覧コンテキストを取得します。
     * 
     * @return ホスト情報一覧コンテキスト
     */
    public String getHostTableContext() {
        return hostTableContext;
    }

    /**
     * 
     * ホスト情報一覧コンテキストを設定します。
     * 
     * @param hostTableContext
     *            ホスト情報一覧コンテキスト
     */
    public void setHostTableContext(String hostTableContext) {
        this.hostTableContext = hostTableContext;
    }

    /**
     * 
     * LU情報一覧コンテキストを取得します。
     * 
     * @return LU情報一覧コンテキスト
     */
    public String getLuTableContext() {
        return luTableContext;
    }

    /**
     * 
     * LU情報一覧コンテキストを設定します。
     * 
     * @param luTableContext
     *            LU情報一覧コンテキスト
     */
    public void setLuTableContext(String luTableContext) {
        this.luTableContext = luTableContext;
    }
}

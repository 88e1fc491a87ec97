package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Holds the cache partition dialog input. Every int field is 0 until its setter runs, and the
 * array and String fields start null.
 */
public class ShowEditCachePartitionDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 1L;

    /**
     * LU No.
     */
    private String[] luNos;

    /**
     * キャッシュパーティション番号
     */
    private int cachePartition;

    /**
     * キャッシュパーティション番号基準値
     */
    private int cachePartitionIndex = 0;

    /**
     * Pair Cache Size
     */
    private int pairCache;

    /**
     * Pair Cacheチェックボックスインデックス
     */
    private int pairCacheIndex = 0;

    /**
     * 選択項目情報コンテキスト
     */
    private String luTableContext;

    /**
     * 編集モード
     */
    private int editMode = 0;

    /**
     * editModeを参照します。
     * @return editMode
     */
    public int getEditMode() {
        // Returns 0 both when never set and when set to 0, so the two cases cannot be told apart.
        return editMode;
    }

    /**
     * editModeを設定します。
     * @param editMode editMode
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    /**
     * 選択項目情報コンテキストを取得します。
     * @return 選択項目情報コンテキスト
     */
    public String getLuTableContext() {
        return luTableContext;
    }

    /**
     * 選択項目情報コンテキストを設定します。
     *
     * @param luTableContext 選択項目情報コンテキスト
     */
    public void setLuTableContext(String luTableContext) {
        this.luTableContext = luTableContext;
    }

    /**
     *
     * キャッシュパーティション番号を取得します。
     *
     * @return キャッシュパーティション番号
     */
    public int getCachePartition() {
        return cachePartition;
    }

    /**
     *
     * キャッシュパーティション番号を設定します。
     *
     * @param cachePartition キャッシュパーティション番号
     */
    public void setCachePartition(int cachePartition) {
        // There is no range check, so any int, including a negative one, is stored.
        this.cachePartition = cachePartition;
    }

    /**
     *
     * キャッシュパーティション番号基準値を取得します。
     *
     * @return キャッシュパーティション番号基準値
     */
    public int getCachePartitionIndex() {
        // Starts at 0 from its initializer, independently of cachePartition.
        return cachePartitionIndex;
    }

    /**
     *
     * キャッシュパーティション番号基準値を設定します。
     *
     * @param cachePartitionIndex キャッシュパーティション番号基準値
     */
    public void setCachePartitionIndex(int cachePartitionIndex) {
        this.cachePartitionIndex = cachePartitionIndex;
    }

    /**
     *
     * LU No.を取得します。
     *
     * @return LU No.
     */
    public String[] getLuNos() {
        // Returns the stored array itself, not a copy. It is null until setLuNos is called.
        return luNos;
    }

    /**
     *
     * LU No.を設定します。
     *
     * @param luNos LU No.
     */
    public void setLuNos(String[] luNos) {
        // Keeps the caller's array by reference rather than copying it.
        this.luNos = luNos;
    }

    /**
     *
     * Pair Cache Sizeを取得します。
     *
     * @return Pair Cache Size
     */
    public int getPairCache() {
        return pairCache;
    }

    /**
     *
     * Pair Cache Sizeを設定します。
     *
     * @param pairCache Pair Cache Size
     */
    public void setPairCache(int pairCache) {
        // Stored as given with no range check. It is 0 if never set.
        this.pairCache = pairCache;
    }
    
    /**
     *
     * Pair Cacheチェックボックスインデックスを取得します。
     *
     * @return Pair Cacheチェックボックスインデックス
     */
    public int getPairCacheIndex() {
        return pairCacheIndex;
    }

    /**
     *
     * Pair Cacheチェックボックスインデックス を設定します。
     *
     * @param pairCacheIndex Pair Cacheチェックボックスインデックス
     */
    public void setPairCacheIndex(int pairCacheIndex) {
        this.pairCacheIndex = pairCacheIndex;
    }
}

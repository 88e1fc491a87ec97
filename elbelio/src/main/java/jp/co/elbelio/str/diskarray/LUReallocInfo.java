package jp.co.elbelio.str.diskarray;

/**
 * LU再配置情報のデータ格納クラスです。
 */
public class LUReallocInfo extends ApiData {
    //
    // フィールド
    //
    /**
     * 初期の容量のまま<br/>
     * LU 再配置のパラメータで新ＬＵの指定がない場合に<br/>
     * lusize の値で指定します。
     */
    public static final int LU_REALLOC_ALL_CAPA = 0;

    private int lun;
    /**
     * Starts at 0, which equals LU_REALLOC_ALL_CAPA, so a size that is never set means keeping the
     * initial capacity.
     */
    private int lusize;
    private int newlun;

    public LUReallocInfo()
    {
    }

    //
    // setter
    //
    /**
     * 旧LU番号を設定します。
     * @param lun 旧LU番号
     */
    public void setLun(int lun)
    {
        this.lun = lun;
    }

    /**
     * LU拡張容量を設定します。
     * @param lusize LU拡張容量
     */
    public void setLusize(int lusize)
    {
        // Stored as given, with no check for LU_REALLOC_ALL_CAPA or negative values.
        this.lusize = lusize;
    }

    /**
     * 新LURNを設定します。
     * @param newlun 新LURN
     */
    public void setNewlun(int newlun)
    {
        this.newlun = newlun;
    }

    //
    // getter
    //
    /**
     * 旧LU番号を取得します。
     * @return 旧LU番号
     */
    public int getLun()
    {
        return lun;
    }

    /**
     * LU拡張容量を取得します。
     * @return LU拡張容量
     */
    public int getLusize()
    {
        return lusize;
    }

    /**
     * 新LURNを取得します。
     * @return 新LURN
     */
    public int getNewlun()
    {
        return newlun;
    }
}

package jp.co.elbelio.str.diskarray;

/**
 * ドライブの位置情報<br>
 * ユニット番号、ドライブ番号から一意に定まるドライブがシステム全体におけるどの位置にあたるかを<br>
 * 把握するために必要な情報を提示する<br>
 * <br>
 * Location information of drives<br>
 * To understand the location of the drive which is determined only from the Unit number and the<br>
 * drive number<br>
 */
public interface DriveLocationIF {

    /**
     * ユニット番号取得メソッド<br>
     * Get UNIT Number<br>
     *
     * @return ユニット番号<br>
     *          UNIT Number<br>
     */
    public int getUnitNo();

    /**
     * ドライブ番号取得メソッド<br>
     * Get drive number<br>
     *
     * @return ドライブ番号<br>
     *          Drive number<br>
     */
    public int getHDUNo();

}

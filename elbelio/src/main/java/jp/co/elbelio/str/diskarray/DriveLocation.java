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

public class DriveLocation implements DriveLocationIF {
    private int unit_no;
    private int hdu_no;

    /**
     * コンストラクタ<br>
     *
     * @param unit_no ユニット番号<br>
     * @param hdu_no  ドライブ番号<br>
     */
    public DriveLocation(int unit_no, int hdu_no) {
        this.unit_no = unit_no;
        this.hdu_no = hdu_no;
    }


    /**
     * ユニット番号取得メソッド<br>
     * Get UNIT Number<br>
     *
     * @return ユニット番号<br>
     * UNIT Number<br>
     */
    public int getUnitNo() {
        return unit_no;
    }

    /**
     * ドライブ番号取得メソッド<br>
     * Get drive number<br>
     *
     * @return ドライブ番号<br>
     * Drive number<br>
     */
    public int getHDUNo() {
        return hdu_no;
    }

    /**
     * オブジェクトの等価性を調べるメソッド<br>
     * Method for comparing objects<br>
     *
     * @param loc ドライブ位置情報<br>
     * Drive location information <br>
     * @return 等価の場合はtrue 非等価の場合はfalse<br>
     * True for equivalence, false otherwise<br>
     */
    public boolean equals(DriveLocation loc) {
        // This overloads equals(Object) rather than overriding it, and hashCode is not overridden.
        // Collections and Object-typed calls fall back to identity. A null loc throws
        // NullPointerException.
        if (loc.getUnitNo() != this.getUnitNo()) {
            return
                    false;
        }
        if (loc.getHDUNo() != this.getHDUNo()) {
            return
                    false;
        }
        return
                true;
    }

}

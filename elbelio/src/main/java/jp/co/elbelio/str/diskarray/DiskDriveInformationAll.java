package jp.co.elbelio.str.diskarray;

/********************************************************
 * ユニットごとのディスクドライブ情報をまとめて保持するクラス。
 * DiskDriveUnitInfoの配列を扱う
 *
 *********************************************************/
public class DiskDriveInformationAll extends ApiData {
    /** ユニット情報配列 */
    private DiskDriveUnitInfo[] unit = new DiskDriveUnitInfo[60];

    /**
     * ユニット情報を表す配列をセットするコンストラクタ。<br>
     * 
     */
    public DiskDriveInformationAll() {
        // All 60 slots are filled at construction, so copy() can call unit[i].copy() without a
        // null check.
        for (int i=0; i<unit.length; i++) {
            unit[i] = new DiskDriveUnitInfo();
        }
    }

    /******************************************************
     * unitMountCount数(max60)分のデータに切り詰める。
     * @param unitMountCount マウントされているユニット数
     */
    public void purgeData(int unitMountCount) {
        // unitMountCount must be between 0 and the current length. A larger value makes arraycopy
        // throw IndexOutOfBoundsException, and a negative one throws NegativeArraySizeException.
        // The kept entries are the same objects, not copies.
        DiskDriveUnitInfo[] newUnit = new DiskDriveUnitInfo[unitMountCount];
        System.arraycopy(this.unit, 0, newUnit, 0, unitMountCount);
        this.unit = newUnit;
    }


    public DiskDriveUnitInfo[] getUnits() {
        return this.unit;
    }

    /**
     * コピーを取得する。
     * @return オブジェクト
     */
    public DiskDriveInformationAll copy() {
        DiskDriveInformationAll result = new DiskDriveInformationAll();

        // This loops over this.unit.length, which may be below 60 after purgeData. The result's
        // array is sized to match, so the copy has the same unit count as this object.
        result.unit = new DiskDriveUnitInfo[unit.length];
        for (int i=0; i<unit.length; i++) {
            result.unit[i] = unit[i].copy();
        }

        return result;
    }

}

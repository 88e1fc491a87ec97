package jp.co.elbelio.str.diskarray;

/********************************************************
 * ユニットごとのドライブ状態をまとめて保持するクラス。
 *
 * jp.co.elbelio.str.diskarray.DiskDriveStatusUnit
 *
 * @see jp.co.elbelio.str.diskarray.DiskDriveStatusUnit
 *********************************************************/
public class DiskDriveStatusAll extends ApiData {
    /** ユニット状態配列 */
    private DiskDriveStatusUnit[] unit = new DiskDriveStatusUnit[60];

    /**
     * ユニット状態を表す配列をセットするコンストラクタ。<br>
     * 
     */
    public DiskDriveStatusAll() {
        // All 60 units are created up front, so copy() and getReconstDriveLocation can dereference
        // every slot.
        for (int i=0; i<unit.length; i++) {
            unit[i] = new DiskDriveStatusUnit();
        }
    }
    /**
     * 指定した数のユニット分のデータに切り詰める。
     * @param mountCount マウントされているユニット数
     */
    public void  purgeData(int mountCount) {
        // mountCount must be between 0 and the current array length, or arraycopy or the
        // allocation throws. The kept units are shared with the old array.
        DiskDriveStatusUnit[] newUnit = new DiskDriveStatusUnit[mountCount];
        System.arraycopy(this.unit, 0, newUnit, 0, mountCount);

        this.unit = newUnit;
    }


    public DiskDriveStatusUnit[] getUnits() {
        return this.unit;
    }

    /**
     * コピーを取得する。
     * @return オブジェクト
     */
    public DiskDriveStatusAll copy() {
        DiskDriveStatusAll result = new DiskDriveStatusAll();
        // Iterates over this.unit.length, which may be below 60 after a purge. The result's array
        // is sized to match, so the copy has the same unit count as this object.
        result.unit = new DiskDriveStatusUnit[unit.length];
        for (int i=0; i<unit.length; i++) {
            result.unit[i] = unit[i].copy();
        }
        return result;
    }

    /************************************************
     * 再構築中のドライブの位置を取得する。
     *
     * @return 再構築中ドライブの位置。（該当ドライブがない場合はnullが返却）
     ************************************************/
    public DriveLocation getReconstDriveLocation() {
        // Scans unit by unit, then drive by drive, and returns the first rebuilding drive. Any
        // later ones are not reported.
        for (int unitNumber=0; unitNumber<this.unit.length; unitNumber++) {
            DiskDriveStatusUnit driveUnit = this.unit[unitNumber];
            int drives = driveUnit.getDriveMountCount();
            DiskDrive[] dtlDrives = driveUnit.getDrives();

            // Only the first getDriveMountCount() drives are checked. A mount count above the
            // 30-element drives array would throw ArrayIndexOutOfBoundsException.
            for (int driveNumber=0; driveNumber<drives; driveNumber++) {
                DiskDrive detail = dtlDrives[driveNumber];
                if (detail.isReconst()) {
                    return new DriveLocation(unitNumber, driveNumber);
                }
            }
        }

        return null;
    }
}

/*
 * Holds the status of the drives in one unit: a mount count and a fixed array of 30 DiskDrive
 * entries. The constructor fills every slot, and copy() builds a new unit whose drives are copies
 * of this one's.
 */
package jp.co.elbelio.str.diskarray;

/********************************************************
 * ユニット内のドライブ状態格納クラス。
 *
 * jp.co.elbelio.str.diskarray.DiskDrive
 *
 * @see jp.co.elbelio.str.diskarray.DiskDrive
 *********************************************************/
public class DiskDriveStatusUnit extends ApiData {
    /** ドライブマウント数 */
    private int drive_mount_count;
    /** ドライブ情報配列 */
    private DiskDrive[] drives = new DiskDrive[30];

    /**
     * ドライブ情報をセットするコンストラクタ。<br>
     * 
     */
    public DiskDriveStatusUnit() {
        // Every slot gets an object, so callers can index any of the 30 entries without checking
        // for null.
        for (int i=0; i<drives.length; i++) {
            drives[i] = new DiskDrive();
        }
    }

    public int getDriveMountCount() {
        return this.drive_mount_count;
    }

    /**
     * ドライブ情報配列を取得する。
     * @return ドライブ情報配列
     */
    public DiskDrive[] getDrives() {
        return this.drives;
    }

    /**
     * コピーを取得する。
     * @return オブジェクト
     */
    public DiskDriveStatusUnit copy() {
        DiskDriveStatusUnit result = new DiskDriveStatusUnit();

        result.drive_mount_count = drive_mount_count;
        // All 30 slots are copied, not only the first drive_mount_count, and each through
        // DiskDrive.copy, so the new unit's drive objects are separate from this one's.
        for (int i=0; i<drives.length; i++) {
            result.drives[i] = drives[i].copy();
        }
        return result;
    }
}

/*
 * Holds the drive information of one unit: a mount count and an array of 30 DiskDriveInformation
 * entries, each filled by the constructor. copy() makes a new array but keeps the same drive
 * objects.
 */
package jp.co.elbelio.str.diskarray;

/********************************************************
 * DiskDriveUnitInfo情報格納クラス。<br>
 *
 *********************************************************/
public class DiskDriveUnitInfo extends ApiData {

    /** ドライブマウント数  */
    private int drive_mount_count;
    /** 各ドライブの情報 */
    private DiskDriveInformation[] drives = new DiskDriveInformation[30];

    /**
     * ドライブ情報格納クラス
     * 
     */
    public DiskDriveUnitInfo() {
        for (int i=0; i<drives.length; i++) {
            drives[i] = new DiskDriveInformation();
        }
    }

    /**
     * ドライブマウント数を取得する。
     * @return ドライブマウント数
     */
    public int getDriveMountCount() {
        return this.drive_mount_count;
    }

    /**
     * 各ドライブの情報を格納している配列を返却する。
     * @return ディスクアレイドライブ情報配列
     */
    public DiskDriveInformation[] getDrives() {
        return this.drives;
    }

    /**
     * コピーを取得する。
     * 各ドライブの情報オブジェクトは共有される。
     * @return オブジェクト
     */
    public DiskDriveUnitInfo copy() {
        DiskDriveUnitInfo result = new DiskDriveUnitInfo();
        result.drive_mount_count = this.drive_mount_count;
        // Only the references are copied, so the copy and this object share each
        // DiskDriveInformation instance. A setter called on a drive of either one is seen through
        // both, and the 30 objects the result's constructor built are discarded.
        for (int i=0; i<drives.length; i++) {
            result.drives[i] = drives[i];
        }

        return result;
    }



}

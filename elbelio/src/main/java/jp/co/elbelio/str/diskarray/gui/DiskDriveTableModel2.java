/*
 * Variant of the array-viewer model whose rows follow the number of mounted drive units, so that
 * empty-placement HDU slots appear alongside mounted ones. getNewRG bounds an open-ended run by
 * mounted units, and hilight for RAID groups iterates over the button array's bounds. hilight for
 * drive locations skips positions outside the array. Everything else comes from
 * DiskDriveTableModel.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.RGDrive;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * DiskDriveTableModelを拡張し、空配置用HDUもGUI上にマッピングする。
 */
public class DiskDriveTableModel2 extends DiskDriveTableModel {

    /**
     * コンストラクタ
     * @param dfu Disk Unit情報
     * @param drives ドライブボタン配列
     */
    public DiskDriveTableModel2
    (DFUnit dfu, DiskDriveButton[][] drives) {
        super(dfu, drives);
    }

    /**
     * テーブルの行数を取得する。
     */
    public int getRowCount() {
        if (dfu == null) {
            return 0;
        }
        // Matches the first dimension of the button array that DiskDriveTable2 creates, which
        // getValueAt uses to reverse rows.
        return dfu.getMaxMountedDriveUnit();
    }

    /**
     * 新規RAID Groupを返す設定を返す。
     *
     * @return 新規RAID Group定義
     */
    public RaidGroup getNewRG() {

        int start = -1;
        int end = -1;

        int disable = 0;
        boolean found = false;

        search:
        for (int row = 0; row < drives.length; row++) {
            for (int i = 0; i < drives[row].length; i++) {

                boolean flg = drives[row][i].isSelected();

                if ((!found) && flg) {
                    //新規RAID Groupの開始位置
                    start = DiskDrive.getIndex(row, i, dfu);
                    found = true;
                } else if (found && (!flg)) {

                    if (dfu.isValidDrive(i, row)) {
                        //新規RAID Groupの終了位置
                        end = DiskDrive.getIndex(row, i, dfu);
                        break search;
                    } else {
                        //無効要素をカウント
                        disable++;
                    }

                }

            }

        }

        if (start != -1 && end == -1) {
            // Same scan as the base model, but an open-ended run ends at mounted units times HDUs
            // per unit; 2 mounted units of 15 HDUs give end 30.
            end = dfu.getMaxMountedDriveUnit() * dfu.getMaxDriveHDU();
        }

        int du = start / dfu.getMaxDriveHDU();
        int hdu = start % dfu.getMaxDriveHDU();
        int member = end - start - disable;
        int canntains = 1;

        if (end == -1) {
            du = 0;
            hdu = 0;
            member = 0;
            canntains = 0;
        }

        // 新規RAID Groupの設定値をセットする。
        RaidGroup[] rgs = dfu.getRaidGroups();

        //デフォルトの新規RAID Group生成
        int rgn = rgs.length;

        //RaidGroupブランクのRAID Group番号を探す。
        for (int i = 0; i < rgs.length; i++) {
            // The first gap in the group numbers is taken, as in the base model, so groups 0, 2
            // and 3 yield 1.
            if (rgs[i].getNo() > i) {
                rgn = i;
                break;
            }

        }

        return new RaidGroup(rgn, 5, hdu, du, member, canntains);
    }

    /**
     * ArrayViewer上のRAID Groupをハイライトする。
     *
     * @param rgs RAID Group配列
     */
    public void hilight(RaidGroup[] rgs) {

        //RaidGroupからRGDrive作成
        RaidGroup[] rgw = dfu.getRaidGroups();
        DiskDrive[] diskdrives = dfu.getDiskDrive();
        // The loops run over the button array, so the RGDrive grid must be at least as large as
        // the button array in both dimensions.
        RGDrive[][] array = RGDrive.createRGDrives(dfu, diskdrives, rgw);

        for (int row = 0; row < drives.length; row++) {
            for (int i = 0; i < drives[row].length; i++) {

                RGDrive st = array[row][i];

                if (null != rgs) {
                    //ArrayViewer上の選択されたRAID Groupをハイライトする
                    for (int j = 0;j < rgs.length;j++) {
                        if (rgs[j].getNo() == st.getRGNumber()) {
                            drives[row][i].setHilight(true);
                            break;
                        }

                        //最後まで該当RAID Groupがない場合は、ハイライトを解除する
                        if (j == (rgs.length - 1)) {
                            drives[row][i].setHilight(false);
                            break;
                        }

                    }
                } else {
                    drives[row][i].setHilight(false);
                }

            }

        }
    }

    /**
     * アレイビュアー上の選択されたHDUをハイライトする
     *
     * @param rgs ドライブ位置配列
     */
    public void hilight(DriveLocation[] rgs) {

        //一旦、ハイライトをクリア
        hilightClear();

        for (int i = 0; i < rgs.length; i++) {
            int unitNo = rgs[i].getUnitNo();
            int hduNo  = rgs[i].getHDUNo();
            // Locations beyond the mounted units or past a unit's HDU count are skipped, so the
            // display does not change for them.
            if ((unitNo < drives.length) && (hduNo < drives[unitNo].length)) {
                drives[unitNo][hduNo].setHilightDrive(true);
            }
        }
    }

}

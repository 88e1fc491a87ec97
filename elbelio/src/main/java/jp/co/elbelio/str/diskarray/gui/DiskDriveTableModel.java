/*
 * Table model for the array viewer, reading drive buttons from a two-dimensional array indexed by
 * drive unit and HDU. Column 0 carries a two-digit unit label and columns 1 to 15 carry the
 * buttons, with the last unit drawn in the top row. The hilight, selection and getNewRG methods
 * read or change flags on the same button objects the table displays. getNewRG turns the first
 * contiguous run of selected slots into a new RaidGroup definition.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.RGDrive;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ArrayViewerのテーブルモデル
 */
public class DiskDriveTableModel extends DefaultTableModel {

    /**
     * Supplies the row count, RAID groups and drive geometry; when it is null the table has no
     * rows.
     */
    protected DFUnit dfu;

    /**
     * Held by reference from the constructor and indexed [unit][hdu], with unit 0 shown in the
     * bottom row.
     */
    protected DiskDriveButton[][] drives;

    /**
     * コンストラクタ 
     * @param dfu Disk Unit情報
     * @param drives ドライブボタン配列
     */
    public DiskDriveTableModel(DFUnit dfu, DiskDriveButton[][] drives) {
        this.dfu = dfu;
        this.drives = drives;
    }

    /**
     * テーブルの行数を取得する。
     */
    public int getRowCount() {
        if (dfu == null) {
            return 0;
        }
        return dfu.getMaxDriveUnit();
    }

    /**
     * テーブルの列数を取得する
     */
    public int getColumnCount() {
        // Fixed at one label column plus 15 HDU columns; getValueAt returns null for cells beyond
        // a unit's array.
        return 16;
    }

    /**
     * 列のクラスを取得する
     * 
     * @param index 列番号
     */
    public Class getColumnClass(int index) {
        if (index == 0) {
            return JLabel.class;
        } else {
            return DiskDriveButton.class;
        }
    }

    /**
     * 該当領域が編集可能かどうか判断する
     * 
     * @param row 行番号
     * @param col 列番号
     */
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * 列の名前を取得する
     * 
     * @param index 列番号
     */
    public String getColumnName(int index) {
        if (index == 0) {
            return " ";
        }
        // Button columns are titled by HDU number padded to two digits, so column 1 reads 00 and
        // column 15 reads 14.
        return StringTools.toNumberString(index - 1, 2);
    }

    /**
     * テーブル内の値を取得する。
     * 
     * @param row 行番号
     * @param column 列番号
     */
    public Object getValueAt(int row, int column) {

        if (column == 0) {
            // Rows are reversed: with 4 units, row 0 is labelled and filled from unit 3, and row 3
            // from unit 0.
            return StringTools.toNumberString(drives.length - 1 - row, 2);
        }

        // A unit with fewer HDUs than columns yields null for the missing cells instead of an
        // index error.
        if ((column - 1) >= drives[drives.length - 1 - row].length) {
            return null;
        }

        return drives[drives.length - 1 - row][column - 1];
    }

    /**
     * アレイビュアー上のRGをハイライトする。
     * 
     * @param rgs RaidGroup配列
     */
    public void hilight(RaidGroup[] rgs) {

        //RaidGroupからRGDrive作成
        RaidGroup[] rgw = dfu.getRaidGroups();
        DiskDrive[] diskdrives = dfu.getDiskDrive();
        // The RGDrive grid gives each slot the RAID group number of the drive there, built fresh
        // from the unit's current groups and drives.
        RGDrive[][] array = RGDrive.createRGDrives(dfu, diskdrives, rgw);

        for (int row = 0; row < array.length; row++) {
            for (int i = 0; i < array[row].length; i++) {

                RGDrive st = array[row][i];

                // A slot is highlighted when its group number matches any entry in rgs and cleared
                // otherwise. A null rgs clears every slot, while an empty array leaves each
                // highlight as it was because the inner loop never runs.
                if (null != rgs) {
                    //ArrayViewer上の選択されたRGをハイライトする
                    for (int j = 0;j < rgs.length;j++) {
                        if (rgs[j].getNo() == st.getRGNumber()) {
                            drives[row][i].setHilight(true);
                            break;
                        }

                        //最後まで該当RGがない場合は、ハイライトを解除する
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
     * アレイビュアー上のRGをハイライトする。
     * 
     * @param rgs RgDetail配列
     */
    public void hilight(RgDetail[] rgs) {

        //RgDetailからRGDrive作成
        RgDetail[] rgw = dfu.getRaidGroupInformation().getRGInfos();
        DiskDrive[] diskdrives = dfu.getDiskDrive();
        // Same matching as the RaidGroup overload, but group numbers come from the unit's RgDetail
        // records and the loops follow the button array's bounds.
        RGDrive[][] array = RGDrive.createRGDrives(dfu, diskdrives, rgw);

        for (int row = 0; row < drives.length; row++) {
            for (int i = 0; i < drives[row].length; i++) {

                RGDrive st = array[row][i];

                if (null != rgs) {
                    //ArrayViewer上の選択されたRGをハイライトする
                    for (int j = 0;j < rgs.length;j++) {
                        if (rgs[j].getNo() == st.getRGNumber()) {
                            drives[row][i].setHilight(true);
                            break;
                        }

                        //最後まで該当RGがない場合は、ハイライトを解除する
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
            // Locations index the button array directly by unit and HDU, without the row reversal
            // used for display. The drive highlight is set through setHilightDrive, a different
            // setter from the group highlight used by the other overloads.
            drives[rgs[i].getUnitNo()][rgs[i].getHDUNo()].setHilightDrive(true);
        }
    }

    /**
     * アレイビュアー上の選択されたHDUをクリアする
     */
    public void hilightClear() {

        for (int row = 0; row < drives.length; row++) {
            for (int i = 0; i < drives[row].length; i++) {
                drives[row][i].setHilightDrive(false);
            }
        }

    }

    /**
     * 該当HDUが選択済かどうかを返す。<br>
     * 
     * @param unit Driveユニット
     * @param hdu HDU
     * @return true:選択済 false:未選択
     */
    public boolean isSelected(int unit, int hdu) {

        try {
            // An out-of-range unit or HDU reads as not selected instead of failing.
            return drives[unit][hdu].isSelected();
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }

    }

    /**
     * 該当HDUを選択済にする。
     * 
     * @param unit Driveユニット
     * @param hdu HDU
     */
    public void setSelected(int unit, int hdu, boolean b) {

        try {
            // The request is logged before the bounds are checked, so an out-of-range position is
            // logged and then ignored.
            DiskArrayUtility.putAppLog("Drive Selected unit:" + unit + " hdu:" + hdu);
            drives[unit][hdu].setSelected(b);
        } catch (ArrayIndexOutOfBoundsException e) {
        }

    }

    /**
     * HDUの選択をクリアする
     */
    public void clearSelected() {

        for (int row = 0; row < drives.length; row++) {
            for (int i = 0; i < drives[row].length; i++) {
                drives[row][i].setSelected(false);
            }

        }

    }

    /**
     * 新規RGを返す設定を返す。
     */
    public RaidGroup getNewRG() {

        // Slots are scanned in index order for the first selected one, and the scan stops at the
        // next unselected slot that the unit reports valid. Unselected invalid slots in between
        // are counted in disable and do not end the run.
        int start = -1;
        int end = -1;

        int disable = 0;
        boolean found = false;

        search:
        for (int row = 0; row < drives.length; row++) {
            for (int i = 0; i < drives[row].length; i++) {

                boolean flg = drives[row][i].isSelected();

                if ((!found) && flg) {
                    //新規RGの開始位置
                    start = DiskDrive.getIndex(row, i, dfu);
                    found = true;
                } else if (found && (!flg)) {

                    if (dfu.isValidDrive(i, row)) {
                        //新規RGの終了位置
                        end = DiskDrive.getIndex(row, i, dfu);
                        break search;
                    } else {
                        //無効要素をカウント
                        disable++;
                    }

                }

            }

        }

        // A run that reaches the last slot has no end marker, so end becomes one past the last
        // index; with 4 units of 15 HDUs that is 60.
        if (start != -1 && end == -1) {
            end = dfu.getMaxDriveUnit() * dfu.getMaxDriveHDU();
        }

        // Example with 15 HDUs per unit: start 17 and end 22 with one invalid slot give unit 1,
        // HDU 2 and 4 members.
        int du = start / dfu.getMaxDriveHDU();
        int hdu = start % dfu.getMaxDriveHDU();
        int member = end - start - disable;
        int canntains = 1;

        // With nothing selected both markers stay -1, and the definition falls back to unit 0, HDU
        // 0, no members and a last argument of 0.
        if (end == -1) {
            du = 0;
            hdu = 0;
            member = 0;
            canntains = 0;
        }

        // 新規RGの設定値をセットする。
        RaidGroup[] rgw = dfu.getRaidGroups();

        //デフォルトの新規RG生成
        int rgn = rgw.length;

        //RGブランクのRG番号を探す。
        for (int i = 0; i < rgw.length; i++) {
            // The new number is the first gap in the existing numbers: groups 0, 1 and 3 give 2,
            // and groups 0, 1 and 2 give 3. Each number is compared with its array position, so
            // this relies on the groups being in ascending order.
            if (rgw[i].getNo() > i) {
                rgn = i;
                break;
            }
        }

        return new RaidGroup(rgn, 5, hdu, du, member, canntains);
    }

}

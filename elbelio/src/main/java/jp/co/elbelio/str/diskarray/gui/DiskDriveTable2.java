/*
 * Builds the grid of drive buttons behind the array-viewer table for every mounted drive unit,
 * including HDU slots set aside as empty placement, and forwards mouse presses on enabled buttons
 * to the listener. initializeArray and initializeSpare each fill a fresh DiskDriveButton array,
 * sized mounted units by HDUs per unit, and pass it to the inherited initialize.
 * createDiskDriveTableModel returns a DiskDriveTableModel2 over a given array. That model shows
 * rows in reverse order, so editCellAt converts the view row back to a unit number before calling
 * the listener.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.MouseEvent;
import java.util.EventObject;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.RGDrive;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * DiskDriveTableを拡張し、空配置用HDUもGUI上にマッピングする。
 */
public class DiskDriveTable2 extends DiskDriveTable {

    /** 
     * コンストラクタ 
     * @param dfu Disk Unit情報
     */
    public DiskDriveTable2(DFUnit dfu) {
        super(dfu);
    }

    /**
     * Overridden so the model's row count follows the mounted drive units rather than
     * getMaxDriveUnit.
     */
    protected DiskDriveTableModel createDiskDriveTableModel(DFUnit dfu,
            DiskDriveButton[][] drives) {
        return new DiskDriveTableModel2(dfu, drives);
    }

    /**
     * 
     * @return 作成したGUI ArrayViewer用DiskDriveButton配列
     */
    protected DiskDriveButton[][] createDiskDriveButtonArray() {

        // Rows are indexed by mounted drive unit and columns by HDU within a unit, so 3 mounted
        // units of 15 HDUs give a 3x15 array. Both initialize methods index the RGDrive and
        // information arrays with these same bounds, so those arrays must be at least this large.
        return new DiskDriveButton[dfu.getMaxMountedDriveUnit()][dfu.getMaxDriveHDU()];
    }

    /**
     * ArrayViewer上の内容を新規作成する。
     * 
     * @param drives 初期化対象のRGDrive変数
     */
    public void initializeArray(RGDrive[][] drives) {

        DiskDriveButton[][] drivesFromGUI = createDiskDriveButtonArray();

        // サーバーから取得したメインテナンス情報
        DiskDriveInformation[][] info = dfu.getDiskDriveAllInformation();

        //ボタンの状態を設定する
        for (int row = 0; row < drivesFromGUI.length; row++) {
            for (int col = 0; col < drivesFromGUI[row].length; col++) {
                
                // Each button combines the caller's RGDrive with the server's information for the
                // same slot, and it starts unhighlighted.
                DiskDriveButton tmpDrv = 
                    new DiskDriveButton(drives[row][col], info[row][col], 1);
                tmpDrv.setHilight(false);
                drivesFromGUI[row][col] = tmpDrv;

                //未実装の DiskDriveButtonを disable にをする。
                if (tmpDrv.getPartsStatus() == 0) {
                    tmpDrv.setEnabled(false);
                }

            }

        }

        //DiskDriveTableを作成
        initialize(drivesFromGUI);

    }

    /**
     * 空配置HDUの情報をDiskDriveTableに初期化する
     */
    public void initializeSpare() {
        // The per-slot RAID group mapping is rebuilt from the unit's current groups and drives, so
        // the spare view ignores any array a caller may hold.
        RaidGroup[] rgs = this.dfu.getRaidGroups();
        DiskDrive[] diskdrives = dfu.getDiskDrive();
        RGDrive[][] array = RGDrive.createRGDrives(dfu, diskdrives, rgs);
        DiskDriveButton[][] buttons = createDiskDriveButtonArray();
        DiskDriveInformation[][] info = dfu.getDiskDriveAllInformation();

        for (int row = 0; row < buttons.length; row++) {
            for (int col = 0; col < buttons[row].length; col++) {
                RGDrive rgDrive = array[row][col];
                DiskDrive baseDrive = rgDrive.getDiskDrive();
                // Each button gets a new DiskDrive carrying only the attribute and a display
                // state, and the unit's own DiskDrive objects stay unchanged. Drives with
                // attribute 2 keep it and become selectable, drives already in a RAID group are
                // shown disabled, and the rest are forced to attribute 1.
                DiskDrive drive = new DiskDrive();
                drive.setAttr(baseDrive.getAttr());
                //空配置VDEVの場合
                if (baseDrive.getAttr() == 2) {
                    drive.setDiskState(8);
                    buttons[row][col] = new DiskDriveButton(drive, info[row][col]);
                    buttons[row][col].setEnabled(true);
                } else if (rgDrive.getRGNumber() != -1) {
                    //RGに属したHDUは選択不可として表示する
                    drive.setAttr(1);
                    drive.setDiskState(6);
                    buttons[row][col] = new DiskDriveButton(drive, info[row][col]);
                    buttons[row][col].setEnabled(false);
                } else {
                    DiskDriveButton button = null;
                    drive.setAttr(1);
                    // A throwaway button around the original drive is built only to ask
                    // isOutRGUndef. When that is true the slot is shown disabled with state 0;
                    // otherwise it is selectable with state 4.
                    if ((new DiskDriveButton(baseDrive, info[row][col])).isOutRGUndef()) {
                        drive.setDiskState(0);
                        button = new DiskDriveButton(drive, info[row][col]);
                        button.setEnabled(false);
                    } else {
                        drive.setDiskState(4);
                        button = new DiskDriveButton(drive, info[row][col]);
                        button.setEnabled(true);
                    }
                    buttons[row][col] = button;
                }

            }

        }

        //ArrayViewerを生成
        initialize(buttons);
    }

    /**
     * 編集時の処理 
     * 
     * @param row 行番号
     * @param column 列番号
     * @param e イベントオブジェクト
     */
    public boolean editCellAt(int row, int column, EventObject e) {

        // Every path, including the successful one, returns false, so the table never enters edit
        // mode from here; the method is used only to notice clicks.
        if (listener == null) {
            return false;
        }

        if (column <= 0) {
            return false;
        }

        if (!(e instanceof MouseEvent)) {
            return false;
        }

        MouseEvent me = (MouseEvent)e;

        // Only the press itself is forwarded, so a click produces one callback and releases or
        // drags produce none.
        if (me.getID() != MouseEvent.MOUSE_PRESSED) {
            return false;
        }

        Object object = this.getValueAt(row, column);

        if (object == null) {
            return false;
        }

        DiskDriveButton button = (DiskDriveButton)object;

        if (!button.isEnabled()) {
            return false;
        }

        // The model shows the last unit in the first row, so with 4 mounted units view row 0 maps
        // to unit 3. Column 0 holds the unit label, so view column 1 maps to HDU 0.
        int rowno = (dfu.getMaxMountedDriveUnit() - 1) - row;
        int colno = column - 1;

        listener.cellSelected(button, me, rowno, colno);

        return false;

    }

}

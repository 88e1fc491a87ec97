/*
 * A disk drive grid that turns mouse presses into drive selections in the model, with plain,
 * Control and Shift clicks, and proposes a number for a new RAID group. editCellAt never opens a
 * cell editor; it only updates the selection and repaints.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.MouseEvent;
import java.util.EventObject;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * @see DiskDriveTable
 * @see RaidGroup
 */
public class SelectedDiskDriveTable extends DiskDriveTable {

  /**
   * Holds the linear index of the last accepted press, which anchors Shift ranges; it starts at 0.
   */
  private int current = 0;

  /**
   * コンストラクタ
   * 
   */
  public SelectedDiskDriveTable(DFUnit dfu) {
    super(dfu);
  }

  public boolean editCellAt(int row, int column, EventObject event) {
    // Column 0 and non-mouse events never change the selection.
    if ( column == 0 || !(event instanceof MouseEvent) )
      return false;


    // Rows run from the highest drive unit down, so with 4 units row 0 is unit 3; column 1 is HDU
    // 0.
    int driveUnit = ( dfu.getMaxDriveUnit() - 1 ) - row, hdu = column - 1;
    MouseEvent me = (MouseEvent) event;
    switch(me.getID()) {
    case MouseEvent.MOUSE_PRESSED:
      if( driveUnit >= dfu.getMaxDriveUnit() || driveUnit < 0
          || hdu >= dfu.getMaxDriveHDU() || hdu < 0
        ) {
        /* 範囲外をクリック */
        model.clearSelected();
        repaint();
        return false;
      } else if( false == dfu.isValidDrive(hdu, driveUnit) ) {
        /* ドライブがない場所をクリック */
        model.clearSelected();
        repaint();
        return false;
      }

      // A Control-click behaves like a plain click here, selecting only the clicked drive.
      if (me.isControlDown()) {
        model.clearSelected();
        model.setSelected(driveUnit, hdu, true);
      } else if (me.isShiftDown()) {
        model.clearSelected();

        int index = DiskDrive.getIndex(driveUnit, hdu, dfu);
        int from = current;
        int to = index;
        if (from > to) {
          int ii = from;
          from = to;
          to = ii;
        }

        // Each index from the anchor to the click, inclusive, is mapped back to unit and HDU by
        // dividing by the HDU count; with 15 HDUs, i 17 gives unit 1, HDU 2. Positions without a
        // drive are skipped.
        for (int i = from; i<=to; i++) {
          int u = i / dfu.getMaxDriveHDU();
          int h = i % dfu.getMaxDriveHDU();
          if( dfu.isValidDrive(h, u) ) {
            model.setSelected(u, h, true);
          }
        }
      } else {
        model.clearSelected();
        model.setSelected(driveUnit, hdu, true);
      }
      current = DiskDrive.getIndex(driveUnit, hdu, dfu);

      repaint();
      break;
    default:
    }
    return false;
  }

  public RaidGroup getNewRG() {
    if (null != model) return model.getNewRG();

    // Without a model, the method picks the first position i whose group number exceeds i, so
    // numbers 0, 1, 3 give 2. With no gap it uses the group count.
    RaidGroup[] rgs = dfu.getRaidGroups();
    int new_no = rgs.length;

    for (int i = 0; i < rgs.length; i++) {
      if (rgs[i].getNo() > i) {
        new_no = i;
        break;
      }
    }

    return new RaidGroup(new_no, 5, 0, 0, 0, 0);
  }
}

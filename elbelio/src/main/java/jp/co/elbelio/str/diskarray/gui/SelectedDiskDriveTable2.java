/*
 * A drive-selection grid that sizes its rows by the mounted drive units and turns mouse presses
 * into plain, Control or Shift selections in the model. getNewRG leaves the choice of a new RAID
 * group number to the model.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.MouseEvent;
import java.util.EventObject;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.RaidGroup;

public class SelectedDiskDriveTable2 extends DiskDriveTable2 {

  /**
   * Holds the anchor index of the last accepted press; a Shift-click before any press ranges from
   * index 0.
   */
  private int current = 0;

  public SelectedDiskDriveTable2(DFUnit dfu) {
    super(dfu);

  }

  public boolean editCellAt(int row, int column, EventObject event) {

    if (column == 0) { return false;}

    if (!(event instanceof MouseEvent)) { return false;}

    // Row 0 is the highest mounted unit, so with 3 mounted units row 0 is unit 2 and row 2 is unit
    // 0.
    int driveUnit = (dfu.getMaxMountedDriveUnit() - 1) - row;
    int hdu = column - 1;

    MouseEvent me = (MouseEvent) event;

    switch(me.getID()) {
      case MouseEvent.MOUSE_PRESSED:
          /* ドライブ範囲外をクリック */
        if ( driveUnit >= dfu.getMaxMountedDriveUnit()
            || driveUnit < 0
            || hdu >= dfu.getMaxDriveHDU()
            || hdu < 0) {

          // A press outside the grid or on an empty slot clears the whole selection.
          model.clearSelected();
          repaint();
          return false;

          /* 駆動部がない部分をクリック */
        } else if (false == dfu.isValidDrive(hdu, driveUnit)) {
          model.clearSelected();
          repaint();
          return false;

        }
          //コントロールキー押下
        if (me.isControlDown()) {
          model.clearSelected();
          model.setSelected(driveUnit, hdu, true);

          //シフトキー押下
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

          // The inclusive range between the anchor and the clicked index is split by the HDU count
          // into unit and HDU, and only valid drives are selected.
          for (int i = from; i<=to; i++) {
            int u = i / dfu.getMaxDriveHDU();
            int h = i % dfu.getMaxDriveHDU();
            if (dfu.isValidDrive(h, u)) {
              model.setSelected(u, h, true);
            }
          }

          //キー押下なし
        } else { 
          model.clearSelected();
          model.setSelected(driveUnit, hdu, true);
        }
        // The anchor is updated after every accepted press, including Shift, so the next Shift
        // range starts from this click.
        current = DiskDrive.getIndex(driveUnit, hdu, dfu);
        repaint();
      break;
    }
    // Returns false so no cell editor opens.
    return false;
  }

  public RaidGroup getNewRG() {
    return model.getNewRG();
  }
}

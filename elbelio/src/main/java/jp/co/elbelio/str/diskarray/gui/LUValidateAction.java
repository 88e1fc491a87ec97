/*
 * Menu and popup action that hides one selected logical unit (invalidate mode) or shows a hidden,
 * formatted one again (validate mode). isSupport and isVisible decide whether the action is
 * offered. actionPerformed2 asks the user to confirm, sends the change to the unit, re-reads the
 * logical unit list and resets the detail frame.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;


public class LUValidateAction extends CAction {
  public static final int LU_VALIDATE_MODE = 0;
  public static final int LU_INVALIDATE_MODE = 1;
  /**
   * Holds LU_VALIDATE_MODE or LU_INVALIDATE_MODE. It selects the menu key, the confirmation text,
   * the unit call and the visibility rule in isSupport.
   */
  private int mode;

  private ArrayViewerListener arrayViewerListener;
  private DFUnit dfu;
  private UnitDetailFrameBase uframe;

  public LUValidateAction(UnitDetailFrameBase uframe, DFUnit dfu,
                          ArrayViewerListener arrayViewerListener, int mode) {
    this.uframe = uframe;
    this.dfu = dfu;
    this.arrayViewerListener = arrayViewerListener;
    this.mode = mode;
    initialize();
  }

  public String getMenuKey() {
    if (mode == LU_VALIDATE_MODE)
      return "LU_VALIDATE";
    else
      return "LU_INVALIDATE";
  }

  public void actionPerformed2(ActionEvent event) {
    LogicalUnit[] lusel = arrayViewerListener.getSelectedLUs();
    // Exactly one logical unit must be selected; with zero or several, an error is shown and
    // nothing changes.
    if (lusel.length != 1) {
      MessageDialog.displayError(uframe, "SELECT_LU_ONE");
      return;
    }
    LogicalUnit lu = lusel[0];

    String msg;
    if (mode == LU_INVALIDATE_MODE) {
      // Invalidation uses different warnings for formatted and unformatted units; the XXX
      // placeholder is replaced with the unit's name.
      msg = lu.isFormatted() ?
          DiskArrayUtility.getConfirmStr("LU_INVALID_MSG_FMT") :
          DiskArrayUtility.getConfirmStr("LU_INVALID_MSG_UFMT");
      msg = StringTools.replace(msg, "XXX", lu.getLUName());
    }
    else {
      msg = DiskArrayUtility.getConfirmStr("LU_VALID_MSG");
      msg = StringTools.replace(msg, "XXX", lu.getLUName());
    }

    if (MessageDialog.inquiry(uframe, msg) == MessageDialog.CANCEL_STATUS) {
      return;
    }

    // Every return path below stops the wait dialog before showing a message.
    MessageDialog dialog = MessageDialog.waitStart2(uframe);
    try {
      if (mode == LU_INVALIDATE_MODE) {
        dfu.invalidateLogicalUnit(lu.getNo());
      }
      else {
        dfu.validateLogicalUnit(lu.getNo());
      }
    }
    catch (DiskArrayException ex) {
      dialog.waitStop();
      MessageDialog.display(uframe, ex);
      return;
    }

    try {
      // The LU list is re-read so the reset below shows the new state; if that fails, errorClose
      // closes the frame instead of resetting it.
      dfu.getAllInfo().regetLU();
    }
    catch (DiskArrayException ex) {
      dialog.waitStop();
      MessageDialog.display(uframe, ex);
      uframe.errorClose(uframe, "ERROR_CLOSE_GET");
      return;
    }
    dialog.waitStop();

    MessageDialog.display(uframe, DiskArrayUtility.getConfirmStr("END_SET"));
    uframe.reset();
  }

  public String getTooltipKey() {
    return getMenuKey();
  }

  public String getIconName() {
    return "";
  }

  public String getDisableIconName() {
    return "";
  }

  public boolean isSupport(ConmanMode mode) {
    // Not offered while a format is queued on the unit.
    if (dfu.isFormattingQueue()) {
      return false;
    }

    LogicalUnit[] lusel = arrayViewerListener.getSelectedLUs();
    if (lusel.length != 1) {
      return false;
    }

    if (lusel.length >= dfu.getMaxLU()) {
      return false;
    }
    // The unit must also pass the x652 revision check.
    if (!dfu.checkRevision("x652")) {
      return false;
    }
    LogicalUnit lu = lusel[0];
    // Invalidation needs a visible unit; validation needs a hidden unit that is already formatted.
    if (this.mode == LU_INVALIDATE_MODE) {
      if (!lu.isVisible()) {
        return false;
      }
    }
    else {
      if (lu.isVisible()) {
        return false;
      }
      if (!lu.isFormatted()) {
        return false;
      }
    }

    // Both bits of the mask 9 must be set in the state from getStateRGLU.
    if ( (getStateRGLU(mode) & 9) != 9) {
      return false;
    }

    return true;
  }

  public boolean isPopupSupport(ConmanMode mode) {
    return isSupport(mode);
  }

  public boolean isVisible(ConmanMode mode) {
    // Shown only for DF600 units.
    if (dfu.getDFType() == DFUnit.DF600) {
      return true;
    }
    else {
      return false;
    }
  }

  public boolean isPopupVisible(ConmanMode mode) {
    return isVisible(mode);
  }

}

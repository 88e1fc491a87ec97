/*
 * Builds the property dialog on a parent window: the static factories pick the Frame or Dialog
 * constructor from the window's runtime type, and each constructor hands its owner and edit mode
 * to TGPropertyDialog.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import jp.co.elbelio.str.diskarray.gui700.TGPropertyDialog;

/**
 * Modal dialog that hosts one HGPropertyPanel at a time, between a title bar and OK/Cancel
 * buttons.
 */
public class HGPropertyDialog extends TGPropertyDialog {

  public HGPropertyDialog(final  Frame frame, boolean editMode) {
      super(frame, editMode);
  }

  public HGPropertyDialog(final  Dialog dialog, boolean editMode) {
      super(dialog, editMode);
  }

  /**
   * Opens the dialog in edit mode.
   */
  public static HGPropertyDialog getPropertyDialog(Window window) {
      return getPropertyDialog(window, true);
  }

  public static HGPropertyDialog getPropertyDialog(Window window, boolean editMode) {
      if ((window instanceof Frame)) {
	  return new HGPropertyDialog((Frame)window, editMode);
      }
      // Any window that is not a Frame is cast to Dialog, so callers must pass one of these two
      // types.
      return new HGPropertyDialog((Dialog)window, editMode);
  }
}

/*
 * Adapts a FunctionDialog to CAction. Menu text, menu key, support and visibility all forward to
 * the dialog. Performing the action logs the function name and then opens the dialog.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

class FunctionDialogAction extends CAction {
  private FunctionDialog fdialog;

  public FunctionDialogAction(FunctionDialog fdialog) {
    this.fdialog = fdialog;
    initialize();
  }

  public String getMenuString() {
    return fdialog.getMenuString();
  }
  public String getMenuKey() {
    return fdialog.getMenuKey();
  }

  public void actionPerformed2(ActionEvent ae) {
    DiskArrayUtility.putAppLog(fdialog.getFunctionName() + " open");
    
    // When the pre hook allows it, the content is built before lock mode is set and the dialog is
    // shown. Otherwise the post hook runs at once, so it runs on both paths.
    if (fdialog.preActionPerformed(ae)) {
      fdialog.layoutInit();
      fdialog.setLockMode(fdialog.isLockMode());
      fdialog.setVisible(fdialog.isVisible);
      

    } else {
      fdialog.postActionPerformed();
    }
  }
  
  
  public boolean isSupport(ConmanMode mode) {
    return fdialog.isSupport(mode);
  }
  
  /**
   * Action visibility follows the dialog's menu visibility.
   */
  public boolean isVisible(ConmanMode mode) {
    return fdialog.isMenuVisible(mode);
  }


}

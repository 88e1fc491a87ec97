/*
 * Base for modal dialogs started from a menu action. A subclass supplies the name, menu key,
 * tooltip, icons and layoutInit. getAction wraps the dialog in a FunctionDialogAction, which calls
 * preActionPerformed, then layoutInit, sets lock mode and shows the dialog. cdispose runs
 * postActionPerformed after closing, so the post hook also runs when the dialog is dismissed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.Action;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public abstract class FunctionDialog extends CDialog {
  protected DFUnit dfu;
  /**
   * FunctionDialogAction passes this to setVisible, so a subclass that sets it to false has
   * layoutInit run without the dialog being shown.
   */
  protected boolean isVisible = true;

  public FunctionDialog(Frame parent) {
    super(parent, true);
    initFunctionDialog(null); 
  }

  public FunctionDialog(Frame parent, DFUnit dfu) {
    super(parent, true);
    initFunctionDialog(dfu); 
  }
  
  public FunctionDialog(Dialog parent, DFUnit dfu) {
    super(parent, true);
    initFunctionDialog(dfu);
  }

  private void initFunctionDialog(DFUnit dfu) {
    this.dfu = dfu;
    
  }
  
  /**
   * dfu is null when the Frame-only constructor was used, until it is set here.
   */
  public void setDFUnit(DFUnit dfu) {
    this.dfu = dfu;
  }
  
  public DFUnit getDFUnit() {
    return dfu;
  }
  
  public abstract String getFunctionName();
  
  public abstract String getMenuKey();

  public String getMenuString() {
    return DiskArrayUtility.getLabelStr(getMenuKey());
  }

  public abstract String getTooltipString(); 
  
  public abstract String getIconName();

  public abstract String getDisableIconName();

  public abstract void layoutInit();

  public CAction getAction() {
    return getAction(null);
  }
  
  public CAction getAction(ConmanMode mode) {
    // Each call makes a new action. NAME is empty, while the menu text and disabled icon name are
    // stored under custom keys.
    CAction ca = new FunctionDialogAction(this);
    ca.putValue(Action.NAME, "");
    ca.putValue(Action.SHORT_DESCRIPTION , getTooltipString());

    ca.putValue("Menu Description", getMenuString());
    ca.putValue("Disable Icon", getDisableIconName());
    
		ca.setIcon(getIconName());
    
    return ca;
  }
  
  public boolean isSupport(ConmanMode mode) {
    return true;
  }
  
  public boolean isMenuVisible(ConmanMode mode) {
    return true;
  }
  
  public boolean preActionPerformed(ActionEvent ae) {
    return true;
  }

  public void postActionPerformed() {
  }
  
  /**
   * The superclass dispose runs first, then the post hook.
   */
  public void cdispose() {
    super.cdispose();
    postActionPerformed();
  }
  
  /**
   * Defaults: wait is needed and lock mode is on; subclasses may override.
   */
  public boolean needWait() {
    return true;
  }
  
  public boolean isLockMode() {
    return true;
  }

}

/*
 * Base for panels hosted in a JDialog. The host sets the unit and the owning dialog through
 * setters, and subclasses build their content in layoutInit and supply a title and help key. Tab
 * comment, support and the two tab-selection hooks have empty or true defaults that subclasses may
 * override.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

public abstract class FunctionPanel extends JPanel {
  protected JDialog parent;
  protected DFUnit dfu;
  private int usermode = 0;
  
  /**
   * dfu and parent stay null until these setters are called, so layoutInit code should run after
   * them.
   */
  public void setDFUnit(DFUnit dfu) {
    this.dfu = dfu;
  }

  public void setDialog(JDialog parent) {
    this.parent = parent;
  }

  public abstract void layoutInit();
  
  
  public abstract String getHelpKey();
  
  public abstract String getTitle();
  
  public String getTabComment() {
  	return "";
  };
 
  
  public boolean isSupport(ConmanMode mode) {
    return true;
  }
  
  public void tabSelected() {
  }
  
  public JDialog getParentDialog() {
  	return parent;
  }
  
  
public void tabSelected2(ChangeEvent e) {
  	
  }

}

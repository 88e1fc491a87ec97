package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;

/*==============================================================================*
 * The class for ArrayUnit Infomaion Panel
 *=============================================================================*/
public class ArrayUnitContentPanel extends JPanel {
  // ----- Instance Field -----
  protected ArrayUnitPanelBase arrayUnitPanel;
  protected DFUnit dfUnit;

  protected DFTreeNode node = null;
  /**
   * The single-argument constructor replaces this with the frame's shared lock. The node
   * constructor keeps this private object, so those instances do not share the frame lock.
   */
  protected Object lockObject = new Object();

  // ----- Header Label of Panel -----
  private JLabel label;

  // ////////////////////////////////////////////////////////////////////
  // Constructor Methods
  // ////////////////////////////////////////////////////////////////////
  /**
   * Constructor
   * 
   * @param arrayUnitPanel
   */
  public ArrayUnitContentPanel(ArrayUnitPanelBase arrayUnitPanel) {
    // Subclasses override layoutInit, which runs from this constructor before any subclass
    // constructor body. Fields a subclass assigns there must have no declared initializer, or that
    // initializer would overwrite them after super() returns.
    super();
    this.arrayUnitPanel = arrayUnitPanel;
    // dfUnit must be set before layoutInit, because the subclass overrides read it while this
    // constructor is still running.
    this.dfUnit = arrayUnitPanel.getDFUnit();
    
    //Set the locked Object by global lock 
    this.lockObject = arrayUnitPanel.getUnitDetailFrame().getLockObject();
    
    layoutInit();
  }


  /**
   * Constructor
   * 
   * @param arrayUnitPanel
   * @param node
   */
  public ArrayUnitContentPanel(ArrayUnitPanelBase arrayUnitPanel, DFTreeNode node) {
    super();
    this.arrayUnitPanel = arrayUnitPanel;
    this.dfUnit = arrayUnitPanel.getDFUnit();
    this.node = node;
    
    layoutInit();
  }
  
  public void layoutInit() {

  }

  // ////////////////////////////////////////////////////////////////////
  // Properties Methods
  // ////////////////////////////////////////////////////////////////////
  public void reset() {

  }

  // ////////////////////////////////////////////////////////////////////
  // JTable operation Methods
  // ////////////////////////////////////////////////////////////////////
  public DFViewObj getSelectedObject() {
    // The default means no selection, so callers must accept null.
    return null;
  }

  public void clearSelection() {

  }

  // ////////////////////////////////////////////////////////////////////
  // Panel Helper Methods
  // ////////////////////////////////////////////////////////////////////
  /*
   * Title Get method
   */
  public JPanel getTitledPanel(JPanel targetPanel, String title, JPanel footerPanel) {
    JPanel returnPanel = new JPanel(new BorderLayout());
    // The header label is built only when a title is given. Each such call replaces the label that
    // updateLabel later changes.
    if (null != title) {
      JPanel titlePanel = new JPanel(new BorderLayout());
      this.label = new CLabel(title);
      this.label.setForeground(Color.white);
      titlePanel.add(this.label, BorderLayout.CENTER);
      titlePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
      returnPanel.add(titlePanel, BorderLayout.NORTH);
    }
    returnPanel.add(targetPanel, BorderLayout.CENTER);
    if (null != footerPanel) {
      returnPanel.add(footerPanel, BorderLayout.SOUTH);
    }
    returnPanel.setBackground(Color.white);
    return returnPanel;
  }

  public void listItemDoubleClicked(JPanel panel) {
  }
  
  public void updateLabel(String newTitle){
    // Requires an earlier getTitledPanel call with a non-null title; otherwise label is null and
    // this throws NullPointerException.
    this.label.setText(newTitle);
  }
  
  public void selectObject(DFViewObj selectObject){
    
  }

  /**
   * Selects the pair row of the given P-VOL. Panels without pairs ignore it.
   */
  public void selectPvol(int luNo){
  }

  /**
   * Selects the row of the given V-VOL. Panels without V-VOLs ignore it.
   */
  public void selectVvol(int luNo){
  }

  /**
   * Selects the row of the given data pool. Panels without data pools ignore it.
   */
  public void selectDataPool(int ctlNo, int poolNo){
  }

  /**
   * Selects the rows of the given added logical units. Panels without them ignore it.
   */
  public void selectAddedLu(int[] luNoList){
  }


  /**
   * Inherit the status at the switch refresh
   * @param inheritedStatus
   */
  public void inheritStatus(Object inheritedStatus) {
    
  }
}

/*
 * Holds an icon panel and a list panel built over the same unit Vector and shows one of them at a
 * time in the centre of a BorderLayout. viewChanger swaps the panels and carries the selection
 * across. The other methods either forward to both children or, for selection queries, pick one
 * child by nowViewMode. initialize and reset sort vDfunit by the list panel's sort status before
 * reloading the children, so both views share one order.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.sorter.UnitSorter;

/**<p><b>２つの表示モードを切替えます。</b>
 */
public class UnitViewParentPanel extends JPanel {

  /**ユニットパネル
   */
  private UnitViewPanel unitViewPanel;
  /**リストパネル
   */
  private UnitViewListPanel unitViewListPanel;
  
  /** コンマンフレーム
   */
  private ConmanFrame conmanFrame;

  /**
   * -1 means no view has been chosen yet. getNowViewMode reports it as 0, and the selection
   * getters then read the list panel.
   */
  private int nowViewMode = -1;

  public static final int UNIT_VIEW_MODE_LIST = 0;
  public static final int UNIT_VIEW_MODE_ICON = 1;

  public Vector vDfunit = new Vector();
  
  public UnitViewParentPanel(ConmanFrame conmanFrame, UnitInfoPanel unitInfoPanel, UnitViewer viewer, ConmanMode conmanMode) {
    this.conmanFrame = conmanFrame;
    this.unitViewPanel = new UnitViewPanel(conmanFrame, unitInfoPanel, viewer, conmanMode);
    this.unitViewListPanel = new UnitViewListPanel(conmanFrame, unitInfoPanel, viewer, conmanMode);
    setLayout(new BorderLayout());
  }

  /**
   * A call for the mode already shown returns without change. Any mode other than 1 selects the
   * list view. Switching to icon view takes the list panel's selection, reloads the icon panel
   * from vDfunit, and only then applies that selection; switching to list view does not reload the
   * list panel.
   */
  public void viewChanger(int mode) {
    if(nowViewMode == mode) return;

    removeAll();
    if(UNIT_VIEW_MODE_ICON == mode) {
      DFUnit[] units = unitViewListPanel.getSelectedDFUnits();

      if(units != null) {
        DiskArrayUtility.putAppLog("Selected Unit Count : " + units.length);
      }
      unitViewPanel.initialize(vDfunit);
      unitViewPanel.setSelectedDFUnits(units);
      add(BorderLayout.CENTER, unitViewPanel);
    } else {
      DFUnit[] units = unitViewPanel.getSelectedDFUnits();
      if(units != null) {
        DiskArrayUtility.putAppLog("Selected Unit Count : " + units.length);
      }
      unitViewListPanel.setSelectedDFUnits(units);
      add(BorderLayout.CENTER, unitViewListPanel);
    }
    doLayout();
    // The mode is recorded only after the swap, so an earlier call that threw would not block a
    // retry.
    nowViewMode = mode;
  }

  public int getNowViewMode() {
    return (-1 == nowViewMode) ? 0 : nowViewMode;
  }

  /**
   * Changes only the field and swaps no panel, so a later viewChanger call with the same value
   * returns early.
   */
  public void setNowViewMode(int nowViewMode) {
    this.nowViewMode = nowViewMode;
  }

  public void setBgColor(Color col) {
    unitViewPanel.setBackground(col);
    unitViewListPanel.setBackground(col);
  }

  public void initialize(Vector vDfunit) {
    // Keeps the caller's Vector itself, not a copy, as the source that later switches and resets
    // read.
    this.vDfunit = vDfunit;
    doSort();
    unitViewPanel.initialize(this.vDfunit);
    unitViewListPanel.initialize(this.vDfunit);
  }

  private void doSort() {
    // The two sort settings come from the list panel, so the icon view follows the order the list
    // is sorted by.
    int[] sortTypes = unitViewListPanel.getSortStatus();
        
    UnitSorter.doSort(vDfunit, sortTypes[0], sortTypes[1]);
    
  }

  public DFUnit getSelectedDFUnit(){
    return (1 == nowViewMode) ? unitViewPanel.getSelectedDFUnit() : unitViewListPanel.getSelectedDFUnit();
  }

  public DFUnit[] getSelectedDFUnits(){
    return (1 == nowViewMode) ? unitViewPanel.getSelectedDFUnits() : unitViewListPanel.getSelectedDFUnits();
  }   

  
  
  public void repaintImage(int kind, DFUnit unit){
    unitViewPanel.repaintImage(kind, unit);
    unitViewListPanel.repaintImage(kind, unit);
  }

  public void enabledItem(boolean enabled) {
    unitViewPanel.enabledItem(enabled);
    unitViewListPanel.enabledItem(enabled);
  }
  
  
  public void clearSelection() {
    unitViewPanel.clearAllSelections();
    unitViewListPanel.clearSelection();
  }
  
  public void reset(String searchElement) {
    
    // Only the icon panel is reloaded from vDfunit before both panels are reset with the search
    // element.
    doSort();
    unitViewPanel.initialize(vDfunit);
    unitViewPanel.reset(searchElement);
    unitViewListPanel.reset(searchElement);
  }
  

  public void addItemListener(ItemListener itemListener) {
    unitViewPanel.addItemListener(itemListener);
    unitViewListPanel.addItemListener(itemListener);
  }

  public void removeItemListener(ItemListener itemListener){
    unitViewPanel.removeItemListener(itemListener);
    unitViewListPanel.removeItemListener(itemListener);
  }

}

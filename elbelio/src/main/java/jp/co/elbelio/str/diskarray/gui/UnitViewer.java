/*
 * Operations a unit display provides: reset, group selection, access to all or selected units, and
 * redrawing one unit.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

public interface UnitViewer {

  public void reset();

  public String getSelectedGroup();

  public void selectGroup(String element);

  public DFUnit getSelectedDFUnit();

  public DFUnit[] getSelectedDFUnits();

  public DFUnit[] getDFUnits();
  
  public void repaintImage(int kind, DFUnit unit);
}

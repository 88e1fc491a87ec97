/*
 * Represents one or more sub logical units of an LU expansion, remembering the main LU, the last
 * sub LU and whether every sub LU was chosen. The popup menu offers one separate action. The two
 * query methods tell whether the selection is the last sub LU alone or the whole set.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjLUEXSubLU
extends DFViewObj {
  private int[] luns;
  private int mainLUNo;
  private int lastLUNo;
  private boolean allLUSelected;

  public DFViewObjLUEXSubLU(int[] luns, int mainLUNo, int lastLUNo, boolean allLUSelected){
    this.assoc_kind = 7;
    this.mainLUNo = mainLUNo;
    this.lastLUNo = lastLUNo;
    this.luns = luns;
    this.allLUSelected = allLUSelected;
  }
  public boolean equals(jp.co.elbelio.str.diskarray.gui.DFViewObj obj) {
    if(null == obj) return false;
    if(!(obj instanceof DFViewObjLUEXSubLU)) return false;
    DFViewObjLUEXSubLU lu = (DFViewObjLUEXSubLU) obj ;

    // Only the selected LU numbers, in order, decide equality; the main LU, last LU and
    // all-selected flag are ignored.
    if(this.luns.length != lu.getLUNos().length) return false ;
    for(int i=0;i<this.luns.length;i++){
      if(this.luns[i] != lu.getLUNos()[i]){
        return false;
      }
    }
    return true;
  }

  public int[] getLUNos() {
    return this.luns;
  }

  /**
   * LUオブジェクトに対するポップアップメニューを返します.
   * @param base 該当フレーム.
   * @param unit 対象ユニット.
   * @param mode コンフィグレーションモード.
   * @return ポップアップメニュー.
   */
  public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit,
      ConmanMode mode) {

    CAction[] actions = {
            new LUExSeparateAction(base.getArrayViewerListener(), unit)
  };

    DFPopupMenu menu = new DFPopupMenu();

    // メニューの作成
    for (int i = 0; i < actions.length; i++){
    	actions[i].setCheckTabPanel(false, base.getArrayViewerListener());
      menu.addAction(actions[i], mode);
    }

    return menu;

  }

  public boolean isLastSubLU() {
    // True only for a one-element selection equal to lastLUNo: with lastLUNo 9, {9} gives true,
    // while {8} or {8,9} give false.
    if(this.luns.length != 1){
      return false;
    }
    if(this.luns[0] != this.lastLUNo){
      return false;
    }
    return true ;
  }

  public boolean isAllSubLU() {
    // Reports the flag exactly as given to the constructor; it is not derived from luns.
    return this.allLUSelected;
  }

  public int getMainLUNo(){
    return this.mainLUNo;
  }

}

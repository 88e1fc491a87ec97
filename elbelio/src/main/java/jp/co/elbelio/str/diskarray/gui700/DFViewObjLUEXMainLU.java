/*
 * Represents the main logical unit of an LU expansion, keyed by a single LU number, with a menu
 * offering one unify action. Nodes are equal only when their LU numbers match; for example LU 4
 * matches LU 4 and nothing else.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjLUEXMainLU
extends DFViewObj {
  private int lun;
  public DFViewObjLUEXMainLU(int lun){
    // Shares assoc_kind 7 with the other LU expansion nodes.
    this.assoc_kind = 7;
    this.lun = lun;
  }
  public boolean equals(jp.co.elbelio.str.diskarray.gui.DFViewObj obj) {
    if(null == obj) return false;
    if(!(obj instanceof DFViewObjLUEXMainLU)) return false;
    DFViewObjLUEXMainLU lu = (DFViewObjLUEXMainLU) obj ;
    if(this.lun != lu.getLUNo()) return false ;
    return true;
  }

  public int getLUNo() {
    return this.lun;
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
          new LUExUnifyAction(base.getArrayViewerListener(), unit)
    };


    DFPopupMenu menu = new DFPopupMenu();

    // メニューの作成
    for (int i = 0; i < actions.length; i++){
    	// The tab panel check is switched off on the action before it joins the menu.
    	actions[i].setCheckTabPanel(false, base.getArrayViewerListener());
      menu.addAction(actions[i], mode);
    }

    return menu;

  }

}

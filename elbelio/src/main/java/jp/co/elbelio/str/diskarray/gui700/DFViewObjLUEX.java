/*
 * Represents the LU expansion function as a single tree node with a fixed icon, and a label and
 * comment drawn from the label resources. It offers a menu with one action that starts a new
 * unification.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjLUEX
extends DFViewObj {
  public DFViewObjLUEX(){
    // Sets the inherited assoc_kind to 7, the value shared by the main and sub LU expansion nodes.
    this.assoc_kind = 7;
  }
  public boolean equals(jp.co.elbelio.str.diskarray.gui.DFViewObj obj) {
    if(null == obj) return false;
    if(!(obj instanceof DFViewObjLUEX)) return false;
    // The node holds no fields, so any two instances are equal.
    return true;
  }
  public String getIconBaseName(){
      return "functions/LUEX";
  }

  public String getName(DFUnit unit) {
      return DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUNEXPANSION");
  }


  /**
   * LUEXオブジェクトに対するポップアップメニューを返します.
   * @param base 該当フレーム.
   * @param unit 対象ユニット.
   * @param mode コンフィグレーションモード.
   * @return ポップアップメニュー.
   */
  public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit,
      ConmanMode mode) {

      CAction[] actions = {
        new LUExUnifyNewAction(base.getArrayViewerListener(), unit),
      };


    DFPopupMenu menu = new DFPopupMenu();

    // メニューの作成
    for (int i = 0; i < actions.length; i++){
    	// As in the other LU menus, the tab panel check is turned off before the action is added.
    	actions[i].setCheckTabPanel(false, base.getArrayViewerListener());
      menu.addAction(actions[i], mode);
    }

    return menu;

  }


  /* (非 Javadoc)
   * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#getComment()
   */
  public String getComment() {
      return DiskArrayUtility.getLabelStr("VIEW_COMMENT_LUN_EXPANSION");
  }

}

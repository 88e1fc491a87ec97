/*
 * Represents the mapping node of the tree. All instances are equal, and its menu holds one action
 * for the host group mapping mode.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjMapping
extends DFViewObj {
  public boolean equals(jp.co.elbelio.str.diskarray.gui.DFViewObj obj) {
    if(null == obj) return false;
    if(!(obj instanceof DFViewObjMapping)) return false;
    return true;
  }


  /**
   * マッピングオブジェクトに対するポップアップメニューを返します.
   * @param base 該当フレーム.
   * @param unit 対象ユニット.
   * @param mode コンフィグレーションモード.
   * @return ポップアップメニュー.
   */
  public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit,
      ConmanMode mode) {

    // With only one action there is no array or loop, and no tab panel setting is applied before
    // adding it.
    HGMappingModeAction2 action =
      new HGMappingModeAction2(base, unit, base.getArrayViewerListener());


    DFPopupMenu menu = new DFPopupMenu();

    // メニューの作成
      menu.addAction(action, mode);


    return menu;

  }

}

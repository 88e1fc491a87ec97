/*
 * Represents one host port as a node in the unit detail tree, identified by controller number and
 * port number. Two nodes match when both numbers match. Its right-click menu holds a single
 * host-group add action, and its parent node is the host groups node.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjHostGroups;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjHGPort2
extends DFViewObj {
  private int ctl_no;
  private int port_no;
  /**
   * Sets the inherited assoc_kind to 2, the same value the host WWN node uses.
   */
  public DFViewObjHGPort2(int ctl_no, int port_no) {
    this.assoc_kind = 2;
    this.ctl_no=ctl_no;
    this.port_no = port_no;
  }
  /**
   * Matches only another DFViewObjHGPort2 with the same controller and port; for example (0,1)
   * matches (0,1) but not (1,1).
   */
  public boolean equals(jp.co.elbelio.str.diskarray.gui.DFViewObj obj) {
    if(null == obj) return false;
    if(!(obj instanceof DFViewObjHGPort2)) return false;
    DFViewObjHGPort2 port = (DFViewObjHGPort2) obj ;
    if(this.ctl_no != port.getCtlNo()) return false ;
    if(this.port_no != port.getPortNo()) return false ;
    return true;
  }
  public int getCtlNo(){
    return this.ctl_no;
  }
  public int getPortNo() {
    return this.port_no;
  }

  /**
   * ポートオブジェクトに対するポップアップメニューを返します.
   * @param base 該当フレーム.
   * @param unit 対象ユニット.
   * @param mode コンフィグレーションモード.
   * @return ポップアップメニュー.
   */
  public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit,
      ConmanMode mode) {

    CAction[] actions = {

        new HGAddHGAction2(base, unit, base.getArrayViewerListener(),true),

    };

    DFPopupMenu menu = new DFPopupMenu();

    // メニューの作成
    for (int i = 0; i < actions.length; i++){
      menu.addAction(actions[i], mode);
    }

    return menu;

  }

  /* (非 Javadoc)
   * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#getParentObj()
   */
  public DFViewObj getParentObj() {
      // A new parent node is built on every call, and it carries no controller or port numbers.
      return new DFViewObjHostGroups();
  }



}

/*
 * Represents host WWN information under one host group on a given controller port, as a tree node
 * keyed by controller, port and host group number. Its popup menu holds one action that sets WWN
 * information for that controller and port. Its parent is the host group node for the same three
 * numbers.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjHGWWN2
extends DFViewObj{
  private int ctl_no;
  private int port_no;
  private int hg_no;
  public DFViewObjHGWWN2(int ctl_no, int port_no, int hg_no){
    this.assoc_kind = 2;
    this.ctl_no=ctl_no;
    this.port_no = port_no;
    this.hg_no = hg_no;
  }
  /**
   * All three numbers must match, so a node on the same port but a different host group is not
   * equal.
   */
  public boolean equals(jp.co.elbelio.str.diskarray.gui.DFViewObj obj) {
    if(null == obj) return false;
    if(!(obj instanceof DFViewObjHGWWN2)) return false;
    DFViewObjHGWWN2 hgwwn = (DFViewObjHGWWN2) obj ;
    if(this.ctl_no != hgwwn.getCtlNo()) return false;
    if(this.port_no != hgwwn.getPortNo()) return false;
    if(this.hg_no != hgwwn.getHGNo()) return false;
    return true;
  }
  public int getCtlNo(){
    return this.ctl_no;
  }
  public int getPortNo(){
    return this.port_no;
  }
  public int getHGNo(){
    return this.hg_no;
  }
  /**
   * ホストWWNオブジェクトに対するポップアップメニューを返します.
   * @param base 該当フレーム.
   * @param unit 対象ユニット.
   * @param mode コンフィグレーションモード.
   * @return ポップアップメニュー.
   */
  public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit,
      ConmanMode mode) {

    // The action receives the controller and port numbers but not the host group number.
    CAction[] actions = {

        new HGSetWWNInfoAction2(base, unit,base.getArrayViewerListener(), true, this.ctl_no, this.port_no),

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
    // The host group node takes an array of group numbers, so the single group is wrapped; for
    // example hg_no 3 becomes {3}.
    int[] hgs = {this.hg_no};
      return new DFViewObjHG2(this.ctl_no, this.port_no, hgs);
  }
}

/*
 * Create-mode LuCreateAction whose new LU also carries a default controller; setDefaultController
 * sets it before the action runs, and it stays 0 otherwise.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * ポップアップメニューからLUを新規作成するためのインプリメント
 */
public class LuCreatePopupAction extends LuCreateAction{
  private int defctl = 0;

  public LuCreatePopupAction(ArrayViewerListener arrayLU, DFUnit dfu){
    super(arrayLU,dfu,LU_CREATE_MODE);
  }
  /**
   * インスタンス作成後のメソッドを再定義し、デフォルトコントローラを追加
   */
  protected LogicalUnit createNewLU(RaidGroup rg){
    LogicalUnit newlu = super.createNewLU(rg);
    // The controller is applied after the base class sets the number and RAID group.
    newlu.setDefaultCtl(defctl);
    return newlu;
  }

  public void setDefaultController(int defctl){
    this.defctl = defctl;
  }
}

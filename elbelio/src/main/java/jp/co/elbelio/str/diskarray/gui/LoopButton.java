/*
 * Button for one backend loop whose label splits the number into path number/2 and loop number%2;
 * for example, 5 gives "Path 2  Loop 1".
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * BoxViewerのBACKENDパスボタン
 */
class LoopButton extends PropertyPartsButton{

  public LoopButton(DFUnit dfu,int number){
    super(dfu, "Path "+(number/2)+"  Loop "+(number%2),number);
  }

  public String getIconBaseName(){
    return "LOOP";
  }

  /**
   * そのコンポーネントをプロパティ表示するときに使用するPropertyPartsPanelを
   * 返す
   */
  public PropertyPartsPanel getPropertyPartsPanel(Frame parent){
    return new LoopPropertyPanel(parent, getNumber(), getStatus());
  }

  /**
   * 再取得を行う
   */
  protected int regetStatus(){
    // Status 2 is used when the number lies past the status array; in that case the button is
    // hidden only on 500L units.
    int ret = 2;
    int no = getNumber();
    int istatus[] = ucond.getLoopStatus();

    if(no < istatus.length){
      ret = istatus[no];
    }
    setVisible(no < istatus.length || !dfu.is500L());
    return ret;
  }
}

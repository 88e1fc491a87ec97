/*
 * Menu action that selects all LUs shown by its ArrayViewerListener. The action is never offered
 * in normal mode. When the listener is an ArrayUnitPanel, it is enabled only if the selected tree
 * item has assoc kind 1; otherwise it is enabled whenever the listener reports at least one valid
 * LU.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;

/**
 * LUを全選択する為のアクションです。
 */
public class LuAllSelectAction extends CAction{
  /**
   * 選択対象のＬＵを持つリスナ
   */
  ArrayViewerListener arrayViewerListener;

  /**
   * リスナを設定します。
   * @param arrayLU
   */
  public LuAllSelectAction(ArrayViewerListener arrayLU){
    this.arrayViewerListener = arrayLU;
    this.initialize();
  }

  /**
   * メニューのキー名
   */
  public String getMenuKey(){
    return "LU_ALL_SELECT";
  }

  /**
   * ＬＵが有効な場合に真を返す。
   * @param mode ＧＵＩモード
   */
  public boolean isSupport(ConmanMode mode){
    if(mode.isNormalMode())
      return false;

    if(arrayViewerListener instanceof ArrayUnitPanel){
    // 可視化コンポーネントから呼び出された場合
      ArrayUnitPanel arrayUnitPanel = (ArrayUnitPanel)arrayViewerListener;
      DFViewObj dfViewObj = arrayUnitPanel.getSelectedTreeItem();
      if(null == dfViewObj || dfViewObj.getAssocKind() != 1){
      // 選択されているオブジェクトがLUで無い場合はメニュー非活性
        return false;
      }
      else{
      // 選択されているオブジェクトがLUの場合
        return true;
      }
    }

    return (arrayViewerListener.getValidLUCount() > 0);
  }

  /**
   * アクションを定義します。
   * 引数で渡された全てのＬＵを選択状態にします。
   */
  public void actionPerformed2(ActionEvent e){
    // Launched from UnitDetailFrame2, the action sleeps 200 ms on the calling thread before
    // selectAll, and any interruption is ignored.
    if(arrayViewerListener.getParentFrm() instanceof UnitDetailFrame2){
    // ユニット詳細画面からの起動
      // 全選択の前に200ms待つ
      try{Thread.sleep(200);}catch(Exception exception){}
    }
    arrayViewerListener.selectAll();
  }
}

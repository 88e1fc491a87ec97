/*
 * Menu action that opens the format dialog for the selected logical units in one of three modes.
 * The modes are numbered 1 to 3, and the action maps them to the letters N, S and M inside its
 * menu and tooltip resource keys.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LogicalUnit;

/**
 * 論理装置選択時のフォーマットアクション。
 */
public class LUFormatAction extends CAction {
  private int formatMode;
  private ArrayViewerListener arrayViewerListener;
  private DFUnit dfu;
  public LUFormatAction(ArrayViewerListener listener, DFUnit dfu, int mode){
    super();
    arrayViewerListener = listener;
    formatMode = mode;
    this.dfu = dfu;
    initialize();
  }

  public LUFormatAction(ArrayViewerListener alistener ,DFUnit dfu, int mode, boolean sync) {
    this(alistener, dfu, mode);
    isSync = sync;
  }

  /**
   * モードによりキー値を変更
   */
  public String getMenuKey() {
    String menuKey = "";
    // DF600 arrays use a separate menu key prefix; for example, mode 2 gives LUMENU_FORMAT_S there
    // and FORMAT_S elsewhere, while the tooltip always uses the FORMAT_ prefix.
    if(dfu.getDFType() == DFUnit.DF600) {
        menuKey = "LUMENU_FORMAT_" + getModeString(formatMode);
    }else {
        menuKey = "FORMAT_" + getModeString(formatMode);
    }
    return menuKey;
  }

  /**
   * モードによりキー値を変更
   */
  public String getTooltipKey() {
    return "FORMAT_" + getModeString(formatMode);
  }

  public String getIconName() {
    return "tools/b08Format-up.jpg";
  }

  public String getDisableIconName() {
    return "tools/b08Format-x.jpg";
  }

  private String getModeString(int mode){
    switch(mode){
      case 1: return "N";
      case 2: return "S";
      case 3: return "M";
    }
    // Any other mode gives an empty suffix, so the key ends with the underscore.
    return "";
  }

  /**
   * 使用可否を返す。
   */
  public boolean isSupport(ConmanMode mode){
    int s = getStateRGLU(mode);
    if(dfu.isFormattingQueue()) return false;

    //ＲＧ・ＬＵの状態フラグが必要な条件をすべて満たすとき
    if((s & 0xd) == 13){
        LogicalUnit[] selectedLUs = arrayViewerListener.getSelectedLUs();
        for(int i = 0; i < selectedLUs.length; ++i) {
            if(selectedLUs[i].isChild()) return false; //子LUは不可
            if(!selectedLUs[i].isVisible()) return false; //非表示LUが１つでもあれば不可
        }
        // An empty selection also passes this loop and returns true.
        return true;
    }
    return false;
  }

  /**
   * アクションが選択された時に呼び出される。
   */
  public void actionPerformed2(ActionEvent evt){
    // The selection is passed on without further checks, together with the mode chosen at
    // construction.
    LogicalUnit[] selectedLUs = arrayViewerListener.getSelectedLUs();
    //LUFormatDialogへ
    LUFormatDialog.start(arrayViewerListener, selectedLUs, formatMode);
  }
}
